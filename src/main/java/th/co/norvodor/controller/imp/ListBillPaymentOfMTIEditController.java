/*
 * Builds a batch of transactions and saves it as an MTI payment for the logged-in user. search
 * lists transactions that match the filters, one page at a time, and leaves out those already
 * picked. "add" copies ticked rows into transactionIdListForm2, and a GET with "id" removes one of
 * them. "save" hands that list to saveMtiPayment with status MTI_PAYMENT_VERIFY, while "gomain"
 * discards it. The picked list, current page and check flag are controller fields, and the last
 * search criteria are kept in the session so that paging links can rerun them.
 */
package th.co.norvodor.controller.imp;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstBankBean;
import th.co.norvodor.model.service.BankNameService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MtiPaymentService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@Scope("session")
@RequestMapping("/imp/ListBillPaymentOfMTIEdit")
public class ListBillPaymentOfMTIEditController extends AbstractMTLRAMController{

	private Logger log = Logger.getLogger(ListBillPaymentOfMTIEditController.class);
	public static final String MY_PAGE = "/imp/ListBillPaymentOfMTIEdit";
	public static final String MAIN_PAGE = "/imp/ListBillPaymentOfMTI";
	
	private String urlPage = "ListBillPaymentOfMTIEdit.html";
	private static final String FORM_NAME = "DataTransformForm";

	/**
	 * Becomes true once a bank and account value has been split in search. No code here sets it
	 * back to false.
	 */
	private boolean check = false;
	private List<DataPaymentBean> resultListForm1 = new ArrayList<DataPaymentBean>();
	private Integer totalRecordsCount = 0;
	private int currentPage = 0;
	private int pageSize = 25;
	
	private DataTransformService dataTransformService = new DataTransformService();
	/**
	 * Transactions picked for saving. The count and page queries both receive this list when they
	 * run.
	 */
	private List<DataPaymentBean> transactionIdListForm2 = new ArrayList<DataPaymentBean>();
	
	/**
	 * Runs before every handler in this controller and fills the bank account dropdown from the
	 * current user's session.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL2(super.getUserSession(request));
	}
	
	public ListBillPaymentOfMTIEditController() {
		super();
	}
	
	@RequestMapping(method=RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		// A "p" parameter comes from a paging link. It reruns the criteria saved by the search
		// POST, and without saved criteria it falls through to an empty page.
		if (request.getParameter("p") != null) {
			DataTransformForm criteria = (DataTransformForm) request.getSession().getAttribute(FORM_NAME);
			if (criteria != null) {
				try {
					// A non-numeric p leaves currentPage unchanged.
					currentPage = Integer.parseInt(request.getParameter("p"));
				} catch (Exception e) {
					// keep the current page when p is not a number
				}
				search(criteria, model, request);
				return MY_PAGE;
			}
		}
		// A plain GET clears the search results but keeps the picked list.
		resultListForm1 = new ArrayList<DataPaymentBean>();
		return MY_PAGE;
	}
	
	/**
	 * The params="id" mapping is more specific, so a GET with id comes here rather than to
	 * methodGET.
	 */
	@RequestMapping(method=RequestMethod.GET, params="id")
	public String methodGETID(@RequestParam(value="id") String id, HttpServletRequest request, Map<String, Object> model) {
		try {
			for(DataPaymentBean data : transactionIdListForm2){
				// Ids are compared as strings. The loop breaks right after remove, because going
				// on with the for-each after changing the list would throw
				// ConcurrentModificationException.
				if(id.equals(data.getTransactionId().toString())){
					transactionIdListForm2.remove(data);
					break;
				}
			}
			// If no search has been saved, form is null and search throws. The catch shows the
			// removal-failed message with the exception text.
			DataTransformForm form = (DataTransformForm) request.getSession().getAttribute(FORM_NAME);
			search(form, model, request);
			super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว ", model);
		} catch (Exception ex) {
			super.genMessageError("ไม่สามารถลบข้อมูลได้ "+ ex.getMessage(), model);
		}
		
		return MY_PAGE;
	}
	
	@RequestMapping(method=RequestMethod.POST, params="search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		try {

			// A new search always starts at page 1.
			currentPage = 1;
			search(form, model, request);
			// The form is stored after search has filled in the bank code, account and fixed
			// filters, so paging reuses them.
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessage(ex, model);
		}
		return MY_PAGE;
	}
	
	@RequestMapping(method=RequestMethod.POST, params="add")
	public String sendToFinance(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			String[] transArray = request.getParameterValues("transaction");
			// An empty selection only adds an error; search below still runs.
			if (transArray == null || transArray.length == 0) {
				super.genMessageError("กรุณาเลือกข้อมูลก่อน", model);
			} else {
				for(String eachArray:transArray){
					DataPaymentBean data = dataTransformService.findDataTransformById(new BigDecimal(eachArray));
					// check duplicate data
					boolean checkDupData = false;
					// Duplicates are found by transactionId, so adding a row twice keeps one copy.
					// For example, picked [5,7] plus ticked [7,9] gives [5,7,9].
					for(int i=0; i< transactionIdListForm2.size(); i++) {
						DataPaymentBean dataPaymentBean = transactionIdListForm2.get(i);
						if(dataPaymentBean.getTransactionId().equals(data.getTransactionId())){
							checkDupData = true;
							break;
						}
					}
					if(!checkDupData)
						transactionIdListForm2.add(data);
				}
			}
			search(form, model, request);
		} catch (Exception ex) {
			super.genMessage(ex, model);
		}
		return MY_PAGE;
	}
	
	public void search(DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		MstBankBean mstBankBean = new MstBankBean();
		BankNameService bankNameService = new BankNameService();
		// bankIdNAccountNo holds "code:account", for example "002:1234567890", which gives
		// bankCode "002" and account "1234567890". A value with no colon makes index 1 throw.
		if (VSMUtil.isNotEmpty(form.getBankIdNAccountNo())) {
			String[] bankNAccout = form.getBankIdNAccountNo().split(":");
			String bankCo = bankNAccout[0];
			String bankAcc = bankNAccout[1];
			form.setBankCode(bankCo);
			form.setBankAccountNo(bankAcc);
			check = true;
		}
		
		// Fixed filters: the user's broker, state 200 ready-for-match, status PREPARE, and rows
		// found in neither MTI payment details nor misc details.
		form.setOwnerBrokerId(super.getUserBrokerId(request));
		form.setListOfStateId(Arrays.asList(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK));
		form.setListOfStatusCode(Arrays.asList("PREPARE"));
		form.setNotInMtiPaymentDetail(true);
		form.setNotInMiscDetail(true);
		if(VSMUtil.isNotEmpty(form.getBankCode()))
			mstBankBean = bankNameService.get(form.getBankCode());
		// totalRecordsCount sets both the totalRow shown and the links built below. Only the first
		// element of the LinkPage result is used.
		totalRecordsCount = dataTransformService.countDataTransformForListBillPayment(form, transactionIdListForm2);
		resultListForm1 = dataTransformService.listDataTransformPagingForListBillPayment(form, currentPage, pageSize, transactionIdListForm2);
		
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
		
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);  
		model.put("check",check);
		model.put("resultListForm1", resultListForm1);
		model.put("resultListForm2", transactionIdListForm2);
		// With no bank code, mstBankBean stays the fresh instance created above.
		model.put("bankNameF", mstBankBean.getBankName());
		// Rebuilds the combined value so the dropdown keeps its selection when the page is shown
		// again.
		if(VSMUtil.isNotEmpty(form.getBankCode()))
			form.setBankIdNAccountNo(form.getBankCode()+":"+form.getBankAccountNo());
		model.put("DataTransformForm", form);
	}
	
	@RequestMapping(method=RequestMethod.POST, params="save")
	public String save(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		// An empty picked list is rejected and the search results are shown again.
		if(transactionIdListForm2.size()!=0 ){
			try {
				form.setBankCode(form.getBankCode());
				form.setBankAccountNo(form.getBankAccountNo());
				form.setStatusCode("MTI_PAYMENT_VERIFY");
				form.setUpdatedBy(super.getUserId(request));
				form.setPageUrl(MY_PAGE);
				MtiPaymentService mtiPaymentService = new MtiPaymentService();
				mtiPaymentService.saveMtiPayment(transactionIdListForm2,form);
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว",model);
				// The picked list is cleared only after saveMtiPayment returns. On failure it is
				// kept, but the main list view is returned in either case.
				transactionIdListForm2 = new ArrayList<DataPaymentBean>();
			} catch (Exception ex) {
				log.error(ex.toString(), ex);
				super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : "+ex.toString(), model);
			}
			form.setBankIdNAccountNo(form.getBankCode()+":"+form.getBankAccountNo());
			resultListForm1 = new ArrayList<DataPaymentBean>();
		}else{
			super.genMessageError("กรุณาเพิ่มข้อมูลก่อนจึงจะสามารถบันทึกข้อมูลได้", model);
			search(form, model, request);
			return MY_PAGE;
		}
		return MAIN_PAGE;
	}
	
	@RequestMapping(method=RequestMethod.POST,params="gomain")
	public String gomain(@ModelAttribute(FORM_NAME) DataTransformForm form,Map<String, Object> model, HttpServletRequest request) {
		// Throws away the picked list without saving anything.
		transactionIdListForm2 = new ArrayList<DataPaymentBean>();
		return MAIN_PAGE;
	}
	
	/**
	 * Also exposes pageSize to the views as a model attribute.
	 */
	@ModelAttribute("pageSize")
	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public List<DataPaymentBean> getResultListForm1() {
		return resultListForm1;
	}

	public void setResultListForm1(List<DataPaymentBean> resultListForm1) {
		this.resultListForm1 = resultListForm1;
	}

	public Integer getTotalRecordsCount() {
		return totalRecordsCount;
	}

	public void setTotalRecordsCount(Integer totalRecordsCount) {
		this.totalRecordsCount = totalRecordsCount;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}

}

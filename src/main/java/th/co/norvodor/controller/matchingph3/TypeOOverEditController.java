/*
 * Spring MVC controller for a page where a user searches payment transactions, picks rows into a
 * selection list kept in the HTTP session, removes rows from it, and saves the whole selection
 * with a payment status and bank account. Several requests share session state: the selection
 * list, the current page number, a bank-chosen flag and the last search form. The search POST
 * stores the form in the session. Paging links, row removal and the empty-selection save path all
 * re-run search() with that stored form. The save path works only when the selection is not empty,
 * and it clears the selection when it succeeds.
 */
package th.co.norvodor.controller.matchingph3;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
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
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.service.BankNameService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/matchingph3/TypeOOverEdit")
public class TypeOOverEditController extends AbstractMTLRAMController{
	private Logger log = Logger.getLogger(TypeOOverEditController.class);
	
	public static final String MY_PAGE = "/matchingph3/TypeOOverEdit";
	public static final String MAIN_PAGE = MY_PAGE;
	/**
	 * Base URL that LinkPage uses to build the paging links.
	 */
	private String urlPage = "TypeOOverEdit.html";
	private boolean check = false;
	
	private static final String FORM_NAME = "DataTransformForm";
	
	private List<DataPaymentBean> resultListForm1 = new ArrayList<DataPaymentBean>();
	private Integer totalRecordsCount = 0;
	private int currentPage = 0;
	/**
	 * Rows per result page; search() passes it to the paging query, and getPageSize publishes it
	 * to the view.
	 */
	private int pageSize = 300;
	private List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();
	private DataTransformService dataTransformService = new DataTransformService();
	@ModelAttribute("bankAccountList")
	public Map<String,String> getBankAccountList(HttpServletRequest request){
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL2(super.getUserSession(request));
	}
	
	/**
	 * The session keys carry the class name as a prefix so they do not clash with attributes
	 * stored by other controllers.
	 */
	private static final String SELECTED_LIST_NAME = TypeOOverEditController.class.getName() + ".transactionIdListForm2";
	private static final String PAGE_NAME = TypeOOverEditController.class.getName() + ".currentPage";
	private static final String CHECK_NAME = TypeOOverEditController.class.getName() + ".check";
	
	@SuppressWarnings("unchecked")
	private List<DataPaymentBean> selectedTransactions(HttpServletRequest request) {
		HttpSession session = request.getSession();
		List<DataPaymentBean> list = (List<DataPaymentBean>) session.getAttribute(SELECTED_LIST_NAME);
		if (list == null) {
			list = new ArrayList<DataPaymentBean>();
			session.setAttribute(SELECTED_LIST_NAME, list);
		}
		return list;
	}
	
	private void resetSelectedTransactions(HttpServletRequest request) {
		// Puts a fresh empty list in the session instead of clearing the old one.
		request.getSession().setAttribute(SELECTED_LIST_NAME, new ArrayList<DataPaymentBean>());
	}
	
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,HttpServletRequest request) {
		if(request.getParameter("p")!=null){
			DataTransformForm criteria = (DataTransformForm)request.getSession().getAttribute(FORM_NAME);
			if (criteria!=null) {
				try{
					// For example, ?p=3 stores page 3. A non-numeric p throws and the exception is
					// swallowed, so search keeps the page stored earlier, or page 1 if none was
					// stored.
					request.getSession().setAttribute(PAGE_NAME, Integer.valueOf(request.getParameter("p")));
				}catch (Exception e) {
				}
				search(criteria, model, request);
				return MY_PAGE;
			}
		}
		resetSelectedTransactions(request);
		return MY_PAGE;
	}
	
	@ModelAttribute("paymentMethodList")
	public Map<String, String> getPaymentMethodList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			PaymentMethodService paymentMethodService = new PaymentMethodService();
			List<MstPaymentMethodBean> list = paymentMethodService.getPaymentMethodBeanAll();
			for (MstPaymentMethodBean bean : list) {
				model.put(bean.getPaymentMethodCode(), bean.getPaymentMethodName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}
	
	@RequestMapping(method = RequestMethod.POST,params={"search"})
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,HttpServletRequest request){
		try {
			// A new search always starts at page 1.
			request.getSession().setAttribute(PAGE_NAME, Integer.valueOf(1));
			search(form, model, request);
			// The form is stored only after search succeeds, and by then search has already split
			// and filled in its bank fields. Paging, removal and the empty save path reuse these
			// criteria.
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessage(ex, model);
		}
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.GET,params = { "id" })
	public String methodGETID(@RequestParam(value = "id") String id,
			HttpServletRequest request, Map<String, Object> model) {
		try {
			List<DataPaymentBean> transactionIdListForm2 = selectedTransactions(request);
			for (DataPaymentBean data : transactionIdListForm2) {
				if (id.equals(data.getTransactionId().toString())) {
					// The break right after remove stops the for-each loop before it touches the
					// changed list, which would otherwise throw ConcurrentModificationException.
					transactionIdListForm2.remove(data);
					break;
				}
			}
			DataTransformForm form = (DataTransformForm) request.getSession().getAttribute(FORM_NAME);
			search(form, model, request);
			super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว ", model);
	       
			return MY_PAGE;
		} catch (Exception ex) {
			super.genMessageError("ไม่สามารถลบข้อมูลได้ "+ex.getMessage() , model);
		}
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST,params= {"add"})
	public String addTo(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model, HttpServletRequest request){
		try {
			List<DataPaymentBean> transactionIdListForm2 = selectedTransactions(request);
			String[] transArray = request.getParameterValues("transaction");
			// With nothing checked, an error message is shown, but the search below still
			// re-renders both lists.
			if (transArray == null || transArray.length==0) {
				super.genMessageError("กรุณาเลือกข้อมูลก่อน", model);
			}else {
				for (String eachArray : transArray) {
					DataPaymentBean data = dataTransformService.findDataTransformById(new BigDecimal(eachArray));
					boolean checkDupData = false;
					for (int i = 0; i < transactionIdListForm2.size(); i++) {
						DataPaymentBean dataPaymentBean = transactionIdListForm2.get(i);
						if (dataPaymentBean.getTransactionId().equals(data.getTransactionId())) {
							checkDupData = true;
							break;
						}
					}
					if (!checkDupData) {
						transactionIdListForm2.add(data);
					}
				}
			}
			search(form, model, request);
		} catch (Exception ex) {
			super.genMessage(ex, model);
		}
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST,params= {"save"})
	public String sendToFinance(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model, HttpServletRequest request){
		
		List<DataPaymentBean> transactionIdListForm2 = selectedTransactions(request);
		if(transactionIdListForm2.size() !=0){
			try {
				List<DataPaymentBean> newList = new ArrayList<DataPaymentBean>();
				for (DataPaymentBean newData : transactionIdListForm2) {
					// Each row reads its own parameter named after its id; for example,
					// transaction 1001 reads insuredName1001. The value is written onto the bean
					// held in the session.
					String insuredNameArray = request.getParameter("insuredName"+newData.getTransactionId());
					newData.setInsuredName(insuredNameArray);
					newList.add(newData);
				} 
				
				form.setBankCode(form.getBankCode());
				form.setBankAccountNo(form.getBankAccountNo());
				// search() later blanks this status so it is not used as a filter.
				form.setStatusCode("MARK_PAYBACK_30");
				form.setUpdatedBy(super.getUserId(request));
				form.setPageUrl(MAIN_PAGE);
				
				dataTransformService.savePaymentF2(newList, form);
				
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);
			    // The selection is cleared only after savePaymentF2 returns; after a failure the
			    // rows stay selected.
			    resetSelectedTransactions(request);
			} catch (Exception ex) {
				log.error(ex.toString(), ex);
				super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : "+ex.toString(), model);
			}
		}else{
			super.genMessageError("กรุณาเพิ่มข้อมูลก่อนจึงจะสามารถบันทึกข้อมูลได้", model);
			search(form, model, request);
		}
		
		// add values to return page
		form.setBankIdNAccountNo(form.getBankCode() + ":" + form.getBankAccountNo());
		return MY_PAGE;
	}
	
	
	
	/**
	 * Loads one page of candidate rows plus the current selection into the model. The page number
	 * comes from the session and defaults to 1. The check flag stays true once any search has
	 * chosen a bank account.
	 */
	public void search(DataTransformForm form,Map<String, Object> model,HttpServletRequest request){
		
		MstBankBean mstBankBean = new MstBankBean();
		BankNameService bankNameService = new BankNameService();
		Integer sessionPage = (Integer) request.getSession().getAttribute(PAGE_NAME);
		int currentPage = sessionPage != null ? sessionPage.intValue() : 1;
		boolean check = Boolean.TRUE.equals(request.getSession().getAttribute(CHECK_NAME));
		// bankIdNAccountNo has the form "bankCode:accountNo"
		if(VSMUtil.isNotEmpty(form.getBankIdNAccountNo())){
			// For example, "002:1234567890" gives bankCode 002 and account 1234567890. A value
			// without ':' throws ArrayIndexOutOfBoundsException.
			String[] bankNAccout = form.getBankIdNAccountNo().split(":");
			String bankCo = bankNAccout[0];
			String bankAcc = bankNAccout[1];
			form.setBankCode(bankCo);
			form.setBankAccountNo(bankAcc);
			check=true;
			request.getSession().setAttribute(CHECK_NAME, Boolean.TRUE);
		}
		
		// Limits the query to the logged-in user's broker id and broker type.
		form.setOwnerBrokerId(super.getUserBrokerId(request));
		form.setBrokerType(super.getUserBrokerType(request));
		
		if ("MARK_PAYBACK_30".equals(form.getStatusCode())) {
			form.setStatusCode("");
		}
		
		// Fixed filters for the service: states 200 and 100, status PREPARE, and the three notIn
		// flags, applied whatever the user entered.
		form.setListOfStateId(Arrays.asList(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK, StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK));
		form.setListOfStatusCode(Arrays.asList("PREPARE"));
		form.setNotInPayment30Detail(true);
		form.setNotInMiscDetail(true);
		form.setNotInMtiPaymentDetail(true);
		if(VSMUtil.isNotEmpty(form.getBankCode())){
			// Without a bank code, the empty MstBankBean's name is what goes to the model.
			mstBankBean = bankNameService.get(form.getBankCode());
		}
		// ===================== Get Data For List1 =====================//
		List<DataPaymentBean> transactionIdListForm2 = selectedTransactions(request);
		// The same selection list goes to both the count and the page query, so both work from the
		// same set.
		Integer totalRecordsCount = dataTransformService.countDataTransformForListBillPayment(form, transactionIdListForm2);
		List<DataPaymentBean> resultListForm1 = dataTransformService.listDataTransformPagingForListBillPayment2(form, currentPage, pageSize, transactionIdListForm2);
		// Builds the paging links from urlPage, the current page, the page size and the total
		// count; element 0 holds the link markup.
		String [] linkPage = LinkPage(request,urlPage, null, 10, currentPage, pageSize, 1, totalRecordsCount);
		// add values to return page
		model.put("totalRow", 		totalRecordsCount);
		model.put("currentPage", 	currentPage);
		model.put("linkPage",		linkPage[0]);
		model.put("check", 			check);
		model.put("resultListForm1" ,resultListForm1);
		model.put("resultListForm2" ,transactionIdListForm2);
		model.put("bankNameF",mstBankBean.getBankName());
		
		if (VSMUtil.isNotEmpty(form.getBankCode())) {
			// Rebuilds the combined dropdown value so the chosen account stays selected after the
			// render.
			form.setBankIdNAccountNo(form.getBankCode() + ":" + form.getBankAccountNo());
		}
		model.put(FORM_NAME, 		form);
	}
	
	@RequestMapping(method = RequestMethod.POST,params= {"gomain"})
	public String gomain(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,HttpServletRequest request){ 
		resetSelectedTransactions(request);
		return MY_PAGE;
	}
	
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

	public List<DataPaymentBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<DataPaymentBean> resultList) {
		this.resultList = resultList;
	}

	public Integer getTotalRecordsCount() {
		return totalRecordsCount;
	}

	public void setTotalRecordsCount(Integer totalRecordsCount) {
		this.totalRecordsCount = totalRecordsCount;
	}
	
	
	
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}

}

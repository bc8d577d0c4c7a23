/*
 * Serves the renewal matching page: it searches payment records by state and marks selected
 * records for renewal work. The current page number lives in the session under PAGE_NAME. A search
 * POST resets it to 1, and a paging GET sets it to "p" before rerunning the search with the
 * criteria saved in the session. approveAll checks every selected transaction, must find each in
 * state 200 with a policy number, then updates all of them with the chosen matching task code. It
 * always reruns the search afterwards. The @ModelAttribute methods fill the policy task, bank
 * account and payment method dropdowns before every handler.
 */
package th.co.norvodor.controller.matching;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstMatchingTaskBean;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MatchingTaskService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/matching/MatchingRenew")
public class MatchingRenewController extends AbstractMTLRAMController{

	public static final String MY_PAGE = "/matching/MatchingRenew";
	
	private String urlPage = "MatchingRenew.html";
	private static final String FORM_NAME = "DataTransformForm";
	/**
	 * Session key for the current page, so the page survives across paging links and the
	 * approveAll refresh.
	 */
	private static final String PAGE_NAME = "MatchingRenew.currentPage";
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0;
	private List<VwDataPayment> resultList = new ArrayList<VwDataPayment>();
	private Logger log = Logger.getLogger(MatchingRenewEditController.class);
	
	/**
	 * Lists matching tasks of the policy task type, keyed by matching task code, for the renewal
	 * task dropdown.
	 */
	@ModelAttribute("policyTaskList")
	public Map<String, String> listGiftList() {
		Map<String, String> result = new LinkedHashMap<String, String>();
		MatchingTaskService service = new MatchingTaskService();
		MstMatchingTaskBean crit = new MstMatchingTaskBean();
		crit.setTaskType(StatusUtil.TASK_TYPE_POLICY);
		
		List<MstMatchingTaskBean> list = service.listMstMatchingTaskSendFinance(crit);
		for( MstMatchingTaskBean bean : list) {
			result.put(bean.getMatchingTaskCode(),bean.getTaskName());
		}
		return result;
	}
	
	/**
	 * search expects each option value to have the form "accountNo:saleChannelId".
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNChannelNoDDL(super.getUserSession(request));
	}
	
	/* ***************************** Paymentmethod **************************************************** */

	@ModelAttribute("paymentMethodList")
	public Map<String, String> getPaymentMethodList() {
		// LinkedHashMap keeps the service's order for the dropdown.
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			PaymentMethodService paymentMethodService = new PaymentMethodService();
			List<MstPaymentMethodBean> list = paymentMethodService
					.getPaymentMethodBeanAll();
			for (MstPaymentMethodBean bean : list) {
				model.put(bean.getPaymentMethodCode(), bean.getPaymentMethodName());
			}
		} catch (Exception ex) {
			// On failure the dropdown is empty or partial, and the page still renders.
			log.error(ex.toString(), ex);
		}
		return model;
	}

	@RequestMapping(method=RequestMethod.GET)
	public String methodGET(	@ModelAttribute(FORM_NAME) DataTransformForm form,
			  					Map<String, Object> model,
			  					HttpServletRequest request) {
		// Without "p" the page renders with no search; only paging links trigger a search here.
		if (request.getParameter("p") != null) {
			DataTransformForm criteria = (DataTransformForm) request.getSession().getAttribute(FORM_NAME);
			
			if (criteria != null) {
				try {
					// A non-numeric "p" is ignored, so the page stored earlier in the session is
					// shown again.
					request.getSession().setAttribute(PAGE_NAME, Integer.parseInt(request.getParameter("p")));
				} catch (Exception e) {}
				// search puts the criteria into the model itself, so the form fields show the
				// saved search.
				search(criteria, model, request);

			}
		}
		return MY_PAGE;
	}

	@RequestMapping(method=RequestMethod.POST, params="approveAll")
	public String approveAll(@ModelAttribute(FORM_NAME) DataTransformForm form, 
				 Map<String, Object> model,
				 HttpServletRequest request) {
		try {
			DataTransformService service = new DataTransformService();
			DataPaymentBean dataPaymentBean = new DataPaymentBean();
			// Each checked row posts its transaction id. A non-numeric id throws in the BigDecimal
			// constructor and ends in the catch below.
			String[] transArray = request.getParameterValues("transaction");
			if(transArray != null && transArray.length >= 1){
				
				int rowNo = 1;
				// Every selected record is checked before any update. The first failing row
				// returns an error, and none of the rows is updated.
				for(String id : transArray){
					dataPaymentBean = service.findDataTransformById(new BigDecimal(id));
					log.info("[Send Policy] Save for ready to send to finance No : "+rowNo+" , TransactionId : "+dataPaymentBean.getTransactionId().toString()+" , Application Number : "+dataPaymentBean.getApplicationNo());
					// Only records in state 200 may be sent to work.
					if(dataPaymentBean.getStateId().intValue() != StatusUtil.STATE_200_READY_FOR_MATCH_CHECK.intValue()){
						super.addMessagesError("พบข้อมูลบางตัวอยู่ในสถานะที่ไม่สามารถเข้างานได้ ", model);
						return MY_PAGE;
					}
					// A record without a policy number cannot be sent either.
					if(dataPaymentBean.getPolicyNo() == null){
						super.addMessagesError("พบข้อมูลบางตัวไม่มีเลขที่กรมธรรม์ ", model);
						return MY_PAGE;
					}
					rowNo++;
				}
				// Updates all selected ids in one call with the posted matching task code, the
				// current user id and this page's path.
				service.updateRenewAll(form.getMatchingTaskCodeForm(), transArray, super.getUserId(request), MY_PAGE);
				super.genMessageSuccess("บันทึกข้อมูลและเตรียมเข้างานเรียบร้อยแล้ว", model);
			}else{
				// Nothing was selected, so nothing is updated.
				super.genMessageError("กรุณาเลือกข้อมูลที่จะเข้างาน", model);
				return MY_PAGE;
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " +ex.toString(), model);
		} finally {
			// finally runs on every return path, including the early returns above, so the list is
			// always refreshed. It uses the posted form and the page stored in the session.
			search(form, model, request);
		}
		return MY_PAGE;
	}

	@RequestMapping(method=RequestMethod.POST, params="search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataTransformForm form,
							   	   Map<String, Object> model, HttpServletRequest request) {
		
		try {
			// A new search always starts at page 1.
			request.getSession().setAttribute(PAGE_NAME, 1);
			search(form, model, request);
			// Stored after search, so the session copy holds the state lists, sale channel and
			// owner broker that search set.
			request.getSession().setAttribute(FORM_NAME, form);	

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถค้นหาข้อมูลได้ : " + ex.toString(), model);
		}
		return MY_PAGE;
	}
	
	public void search(DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		DataTransformService service = new DataTransformService();
		// Maps the option to filters: "0" gives states 200, 100 and 300, "1" gives 200 and 300
		// with status "PREPARE", "2" only 100, and "3" 300 with status "CHK_POLICY". Any other
		// value leaves the form's lists unchanged.
		if("0".equals(form.getOption1())){
			form.setListOfStateId(Arrays.asList(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK, 
												StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK,	
												StatusUtil.STATE_300_READY_FOR_SEND_MATCH));		
		}else if("1".equals(form.getOption1())){
			form.setListOfStateId(Arrays.asList(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK, 
												StatusUtil.STATE_300_READY_FOR_SEND_MATCH));
			form.setListOfStatusCode(Arrays.asList("PREPARE"));
		}else if("2".equals(form.getOption1())){
			form.setListOfStateId(Arrays.asList(StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK));
		}else if("3".equals(form.getOption1())){
			form.setListOfStateId(Arrays.asList(StatusUtil.STATE_300_READY_FOR_SEND_MATCH));
			form.setListOfStatusCode(Arrays.asList("CHK_POLICY"));
		}
		
		String bankAccount = form.getBankAccountNo();
		
		// bank account value is "accountNo:saleChannelId"
		if(VSMUtil.isNotEmpty(form.getBankAccountNo())){
			// Example: "12345:7" gives account "12345" and sale channel 7. A value with no colon
			// makes arry[1] throw.
			String[] arry = bankAccount.split(":");
			String bankAcc = arry[0];
			String saleChannelId = arry[1];
			
			form.setBankAccountNo(bankAcc);
			form.setSaleChannelId(new Integer(saleChannelId));
		}
		StatusUtil.setOwnerBrokerToForm(form, super.getUserSession(request));
		// Both handlers store the page as an Integer. It defaults to 1 when no search has set it
		// in this session.
		Integer page = (Integer) request.getSession().getAttribute(PAGE_NAME);
		int currentPage = page != null ? page : 1;
		Integer totalRecordsCount = service.countVwDataTransform(form);
		List<VwDataPayment> resultList = service.listVwDataTransformPaging(form, currentPage, pageSize);
		
		// Puts back the combined value so the dropdown stays selected and the session copy can be
		// split again when paging.
		form.setBankAccountNo(bankAccount);
		// Only the first element of the returned array is used, as the paging links.
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
		
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
		// Puts the form into the model, so callers such as the paging GET need not add it
		// themselves.
		model.put(FORM_NAME, form);
	}

	/* *************************************************** Getter/Setter ************************************************ */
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

	public List<VwDataPayment> getResultList() {
		return resultList;
	}
	public void setResultList(List<VwDataPayment> resultList) {
		this.resultList = resultList;
	}
	public Integer getTotalRecordsCount() {
		return totalRecordsCount;
	}
	public void setTotalRecordsCount(Integer totalRecordsCount) {
		this.totalRecordsCount = totalRecordsCount;
	}
	/**
	 * Returns null; the annotated handler methods above serve this controller's requests.
	 */
	@Override
	protected ModelAndView handleRequestInternal(
			HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}
}

/*
 * Serves a finance search page that lists payment view rows limited to manual bill-payment import
 * statuses and prepare or booking statuses. Before each handler runs, Spring calls the four
 * dropdown methods, and each one builds an insertion-ordered map from a service. A POST with
 * search runs the query at page 1 and stores the form in the session. A later GET with a p
 * parameter reruns the query from that stored form for the requested page. search forces the
 * status filters on every call, then counts, pages and publishes the rows and page links.
 */
package th.co.norvodor.controller.finance;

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
import th.co.norvodor.model.bean.DataStatusGroupBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.bean.master.MstMatchingTaskBean;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.DataStatusService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MatchingTaskService;
import th.co.norvodor.model.service.PaymentMethodService;

@Controller
@RequestMapping("/finance/EditBillPayment")
public class EditBillPaymentController extends AbstractMTLRAMController{
	private Logger log = Logger.getLogger(EditBillPaymentController.class);
	public static final String MY_PAGE = "/finance/EditBillPayment";

	private String urlPage = "EditBillPayment.html";
	/**
	 * Serves as both the model attribute name and the session key, so GET paging finds the form
	 * that the POST search stored.
	 */
	private static final String FORM_NAME = "DataTransformForm";

	private Integer totalRecordsCount = 0;
	/**
	 * Rows per page passed to listVwDataTransformPaging and exposed to the view through
	 * getPageSize.
	 */
	private int pageSize = 25;
	private List<VwDataPayment> resultList = new ArrayList<VwDataPayment>();

	@ModelAttribute("statusGroupList")
	public Map<String, String> getStatusGroupList() {
		Map<String, String> model = new LinkedHashMap<String, String>();

		DataStatusService service = new DataStatusService();
		try{

			List<DataStatusGroupBean> beans = service.listAllDataStatusGroup();

			for(DataStatusGroupBean beanData: beans){
				// A duplicate group code overwrites the earlier name but keeps its first position,
				// as LinkedHashMap keeps insertion order. If the service throws, the entries added
				// so far are returned, or an empty map.
				model.put(beanData.getStatuGroupsCode(), beanData.getStatusGroupName());
			}

		}catch (Exception ex) {
			log.error(ex.toString(),ex);
		}

		return model;
	}

	@ModelAttribute("matchingTaskCodeList")
	public Map<String, String> getTaskCodeList() {
		Map<String, String> model = new LinkedHashMap<String, String>();

		MatchingTaskService service = new MatchingTaskService();
		try{

			List<MstMatchingTaskBean> beans = service.listMstMatchingTaskSendFinance(new MstMatchingTaskBean());

			for(MstMatchingTaskBean beanData: beans){
				model.put(beanData.getMatchingTaskCode(), beanData.getTaskName());
			}

		}catch (Exception ex) {
			log.error(ex.toString(),ex);
		}

		return model;
	}

	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		BankAccountService bankAccountService = new BankAccountService();
		try {
			List<MstBankAccountBean> bankAccountBeans = bankAccountService.search(new MstBankAccountBean());

			for(MstBankAccountBean beanData: bankAccountBeans){
				// The account number is both the option value and its label.
				model.put(beanData.getBankAccountNo(), beanData.getBankAccountNo());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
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

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataTransformForm form,Map<String, Object> model,HttpServletRequest request) {

		// Runs on every GET before any paging, so the bound form always shows option1 as "0".
		form.setOption1("0");

		// Without p, only the empty form is rendered and no query runs.
		if(request.getParameter("p")!=null){
			DataTransformForm criteria = (DataTransformForm)request.getSession().getAttribute(FORM_NAME);
			int currentPage = 1;
			// With no stored criteria, for example no earlier search in this session, nothing is
			// searched and the page shows no results.
			if(criteria!=null){
				try{
					// A non-numeric p such as "abc" leaves currentPage at 1. Zero or negative
					// numbers pass through unchanged.
					currentPage = Integer.parseInt(request.getParameter("p"));
				}catch (Exception e) {
					}

				this.search(criteria,model,request,currentPage);
			}
		}

		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataTransformForm form,Map<String, Object> model,HttpServletRequest request) {

		try {
			int currentPage = 1;

			this.search(form,model,request,currentPage);

			// Stored only after search returns, so the saved form already carries the forced
			// status lists. If search throws, earlier session criteria stay in place.
			request.getSession().setAttribute(FORM_NAME, form);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return MY_PAGE;
	}

	public void search(DataTransformForm form, Map<String, Object> model, HttpServletRequest request,int currentPage) {
	
		DataTransformService service = new DataTransformService();
		
		// Overwrites any submitted values, so both fresh and session-restored criteria filter on
		// these fixed codes.
		form.setListOfStatusImpCode(Arrays.asList("ADD_BP_MANUAL", "ADD_BP_MANUAL_RECONCILE"));
		form.setListOfStatusCode(Arrays.asList("PREPARE", "BOOKING_DATA"));

		// Count and page query use the same form, so totalRow matches the filter behind the listed
		// rows.
		Integer totalRecordsCount = service.countVwDataTransform(form);
		List<VwDataPayment> resultList = service.listVwDataTransformPaging(form, currentPage, pageSize);

		// Only the first element, the rendered link markup, is used.
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);

		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage); // active page
		model.put("linkPage", linkPage[0]);// set link and active page
		model.put("resultList", resultList);// search data paging
		// Put back so the page redisplays the criteria that were used, including criteria restored
		// from the session on GET.
		model.put(FORM_NAME, form);
	}

	@ModelAttribute("pageSize")
	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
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

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}


}

/*
 * Searches and deletes staged payment records, using every field of the posted form as criteria
 * and showing 100 rows per page. A POST with search stores the form in the session and shows page
 * 1; a GET with p reruns that stored form at the requested page. A POST with del removes the rows
 * whose values arrive in the checkDel parameters, then searches page 1 with the posted form.
 * Errors from searching are only logged, while delete failures are also reported to the user.
 */
package th.co.norvodor.controller.financeph3;

import java.math.BigDecimal;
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
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.bean.master.MstBankBean;
import th.co.norvodor.model.beanph3.DataPaymentExtBean;
import th.co.norvodor.model.beanph3.form.DataPaymentExtForm;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.DataPaymentExtService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/financeph3/As400PaymentBrchOff")
public class As400PaymentBrchOffController extends AbstractMTLRAMController  {

	private Logger log = Logger.getLogger(As400PaymentBrchOffController.class);

    private static final String MY_PAGE = "/financeph3/As400PaymentBrchOff";
    private static final String FORM_NAME = "DataPaymentExtForm";
    private String urlPage = "As400PaymentBrchOff.html";
    
    private DataPaymentExtService dataPaymentExtService = new DataPaymentExtService();
    
    private Integer totalRecordsCount = 0;
	private int pageSize = 100;
   
	@ModelAttribute("brokerId")
    public BigDecimal gteBroker(HttpServletRequest request) {
    	return super.getUserBrokerId(request);
    }
	
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		BankAccountService bankAccountService = new BankAccountService();
		try {

			List<MstBankAccountBean> bankAccountBeans = bankAccountService.search(new MstBankAccountBean());
			for (MstBankAccountBean beanData : bankAccountBeans) {
				model.put(beanData.getBankAccountNo(), 
							VSMUtil.formatBankAccount(beanData.getBankAccountNo()) + " - " + beanData.getMstBankBean().getBankName()
				);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}
	
	  @ModelAttribute("bankList")
		public Map<String, String> getBankList(HttpServletRequest request) {
			SaleChannelService saleChannelService = new SaleChannelService();
			// Lists banks through listBank with an empty MstBankBean, not scoped to the user's
			// broker as on the two import pages.
			return saleChannelService.listBank(new MstBankBean());
		}

	// //// GET
		@RequestMapping(method = RequestMethod.GET)
		public String loadPageGet(@ModelAttribute(FORM_NAME) DataPaymentExtForm form, Map<String, Object> model, HttpServletRequest request)
				throws Exception {
			if (request.getParameter("p") != null) {
				DataPaymentExtForm criteria = (DataPaymentExtForm) request.getSession().getAttribute(FORM_NAME);
				// A p that does not parse leaves page 1; without criteria in the session, as
				// before any search, nothing is searched.
				int currentPage = 1;
				if (criteria != null) {
					try {
						currentPage = Integer.parseInt(request.getParameter("p"));
					} catch (Exception e) {
					}
					search(criteria, model, request, currentPage);
				}
			}
			return MY_PAGE;
		}

		// //// Search
		@RequestMapping(method = RequestMethod.POST, params = { "search" })
		public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataPaymentExtForm form, Map<String, Object> model, HttpServletRequest request) {
			String page = MY_PAGE;
			try {
				int currentPage = 1;
				// Stored so page links reuse these criteria; a failure below is logged only, and
				// the user sees no error message.
				request.getSession().setAttribute(FORM_NAME, form);
				search(form, model, request, currentPage);
			} catch (Exception ex) {
				log.error(ex.toString(), ex);
			}
			return page;
		}

		// //// Delete
		@RequestMapping(method = RequestMethod.POST, params = { "del" })
		public String methodSearchPOSTDEL(@ModelAttribute(FORM_NAME) DataPaymentExtForm form, Map<String, Object> model, HttpServletRequest request) {
			log.info(MY_PAGE + ": User : " + super.getUserId(request) + " Action Delete.");
			try {
				 String[] key = request.getParameterValues("checkDel");
				 int currentPage = 1;
				 // When isNotEmpty rejects the array, an error message is added, yet the search
				 // below still runs.
				 if (VSMUtil.isNotEmpty(key)) {
					 dataPaymentExtService.delManual(key);
					 super.addMessagesSuccess("ลบข้อมูลเรียบร้อยแล้ว ",model);
		           }
				 else {
					 super.addMessagesError("กรุณาเลือกข้อมูลที่ต้องการลบ ",model);
					 
			         }
			
				 	// Uses the posted form rather than the session copy, and always restarts at
				 	// page 1.
				 	search(form, model, request, currentPage);
				} catch (Exception ex) {
					
					// On failure no search runs, so the page shows no result list; finally still
					// puts the form back in the model.
					super.genMessageError("ไม่สามารถลบข้อมูลได้ ",model);
					log.error(ex.toString(), ex);
					return MY_PAGE;
	    	     }finally{
				model.put(FORM_NAME, form);
				}
				return MY_PAGE;
		}
		
		/**
		 * The full form is the criteria. totalRecordsCount is counted locally on each call.
		 */
		public void search(DataPaymentExtForm form, Map<String, Object> model, HttpServletRequest request, int currentPage) {
			
			Integer totalRecordsCount = dataPaymentExtService.countDataAs400PaymentExt(form);
			// Unlike the AS400 import page, which pages with listDataPaymentExtPage on a
			// group-id-only copy, this query receives the full form.
			List<DataPaymentExtBean> resultList = dataPaymentExtService.searchDataPaymentExt(form,currentPage,pageSize);
			List<DataPaymentExtForm> summaryList = dataPaymentExtService.searchVwDataPaymentDownloadTmpNoSummary(form);

			String[] linkPage = 
					LinkPage(request, urlPage, null, 10, currentPage, pageSize, 1, totalRecordsCount);
			model.put("totalRow", totalRecordsCount);
			model.put("currentPage", currentPage);
			model.put("linkPage", linkPage[0]);
			model.put("resultList", resultList);
			model.put("summaryList", summaryList);
			model.put("pageSize", pageSize);
			model.put(FORM_NAME, form);
		}
	
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}

}

/*
 * Pages MPOS payment rows and, on the impAS400 button, decides whether an import may proceed. If
 * rows already match the form, flagCheck becomes "1" and searchCheck shows them with the form's
 * import date range and a flagButton for the page. Otherwise a new data group id is drawn from the
 * GROUP_MPOS_SEQ sequence, success is reported and search runs. confirmSave takes that second path
 * without the check, and cancelSave only returns the page. Both search methods store the form in
 * the session, so a GET with "p" re-runs the same variant according to flagCheck.
 */
package th.co.norvodor.controller.financeph3;

import java.math.BigDecimal;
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
import th.co.norvodor.model.beanph3.DataPaymentMPOSBean;
import th.co.norvodor.model.beanph3.form.DataPaymentMPOSForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.osb.AS400OSBService;
import th.co.norvodor.model.service.ph3.DataPaymentMPOSService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/financeph3/SearchDataPaymentMPOSImportOSB")
public class SearchDataPaymentMPOSImportOSBController extends AbstractMTLRAMController

{
		private Logger log = Logger.getLogger(SearchDataPaymentMPOSImportOSBController.class);

		private static final String MY_PAGE = "/financeph3/SearchDataPaymentMPOSImportOSB";
		private static final String FORM_NAME = "DataPaymentMPOSForm";
		private String urlPage = "SearchDataPaymentMPOSImportOSB.html";
		private DataPaymentMPOSService dataPaymentMPOSService = new DataPaymentMPOSService();

		private Integer totalRecordsCount = 0;
		/**
		 * Rows per page for both search methods, published to views through getPageSize.
		 */
		private int pageSize = 100;

		@RequestMapping(method = RequestMethod.GET)
		public String loadPageGet(@ModelAttribute(FORM_NAME) DataPaymentMPOSForm form,
				Map<String, Object> model, HttpServletRequest request) throws Exception {

			if (request.getParameter("p") != null) {
				DataPaymentMPOSForm criteria = (DataPaymentMPOSForm) request.getSession().getAttribute(FORM_NAME);
				if (criteria != null) {
					int currentPage = 1;
					try {
						currentPage = Integer.parseInt(request.getParameter("p"));
						// The stored flagCheck picks the variant: "1" means existing rows were
						// found, so the date range and button flag are shown again.
						if(VSMUtil.isNotEmpty(criteria.getFlagCheck()) 
								&& "1".equals(criteria.getFlagCheck())){
							searchCheck(criteria, model, request, currentPage);
						}else{
							search(criteria, model, request, currentPage);
						}
					}catch(Exception e ){
						log.error(e.toString(), e);
					}
					
				}
			}
			return MY_PAGE;
		}

		@RequestMapping(method = RequestMethod.POST, params = {"impAS400"})
		public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataPaymentMPOSForm form,
												Map<String, Object> model, HttpServletRequest request) {
			String flagButton = "0";
			try{
			 
				// Only the first page is loaded, and only to test whether any rows already match.
				List<DataPaymentMPOSBean> dataAs400ExpenseFormList = this.dataPaymentMPOSService.listDataPaymentMPOSPaging(form, 1, this.pageSize);
				
				if (null != dataAs400ExpenseFormList && dataAs400ExpenseFormList.size() > 0) {
					flagButton = "1";
					form.setFlagCheck(flagButton);
					searchCheck(form, model, request, 1);
				}else{
					new AS400OSBService();

					// The new group id goes on the form, which carries it into the search below
					// and into the session.
					BigDecimal datagroupId = HibernateUtil.getSequenceInputName("GROUP_MPOS_SEQ");
					form.setDataGroupId(datagroupId);
					
					super.genMessageSuccess("บันทึกข้อมูลเรียบร้อย", model);
					// flagCheck "0" makes later page links use plain search.
					form.setFlagCheck(flagButton);
					
					search(form, model, request, 1);
				}
			}catch(Exception ex){
				log.error(ex.toString(), ex);
				super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ "+ex, model);
			}

			return MY_PAGE;
		}

		@RequestMapping(method = RequestMethod.POST, params = { "cancelSave" })
		public String cancelSave(@ModelAttribute(FORM_NAME) DataPaymentMPOSForm form, 
				 Map<String, Object> model, 
				 HttpServletRequest request) {

			return MY_PAGE;
		}
				
		@RequestMapping(method = RequestMethod.POST, params = { "confirmSave" })
		public String confirmSave(@ModelAttribute(FORM_NAME) DataPaymentMPOSForm form, 
													 Map<String, Object> model, 
													 HttpServletRequest request) {
			
			String flagButton = "0";
			try{
				new AS400OSBService();

				BigDecimal datagroupId = HibernateUtil.getSequenceInputName("GROUP_MPOS_SEQ");
				form.setDataGroupId(datagroupId);
				
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อย", model);
				// Resetting flagCheck to "0" makes page links use plain search from now on.
				form.setFlagCheck(flagButton);
			
				search(form, model, request, 1);
				// search does not set flagButton, so it is added here with "0".
				model.put("flagButton", form.getFlagCheck());
				
			}catch(Exception ex){
				log.error(ex.toString(), ex);
				super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ "+ex, model);
			}
			
			return MY_PAGE;
		}

		
		/**
		 * Exceptions from the service propagate, unlike searchCheck, so callers' catch blocks
		 * report them.
		 */
		public void search(DataPaymentMPOSForm form, Map<String, Object> model, HttpServletRequest request,
									int currentPage) {
			
			// Uses a local count, as searchCheck does.
			Integer totalRecordsCount = this.dataPaymentMPOSService.countDataPaymentMPOS(form);
			List<DataPaymentMPOSBean> resultList = this.dataPaymentMPOSService.listDataPaymentMPOSPaging(form, currentPage, pageSize);
			
			List<DataPaymentMPOSForm> summaryList = this.dataPaymentMPOSService.listDataPaymentMPOSSummary(form);
			
			String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, pageSize, 1, totalRecordsCount);
			model.put("totalRow", totalRecordsCount);
			model.put("currentPage", currentPage);
			model.put("linkPage", linkPage[0]);
			model.put("resultList", resultList);
			model.put("summaryList", summaryList);
			
            // Written to the session so that a GET with "p" can page with these criteria.
            request.getSession().setAttribute(FORM_NAME, form);
			model.put(FORM_NAME, form);
		}
		
		public void searchCheck(DataPaymentMPOSForm form, Map<String, Object> model, 
										HttpServletRequest request,
										int currentPage) {

			try{
				// Runs inside the try, so a date that cannot be formatted leaves the model with no
				// results.
				String msgDateFrom = DateUtil.toFormatString(form.getDateImportFrom(),"dd/MM/yyyy");
				String msgDateTo = DateUtil.toFormatString(form.getDateImportTo(),"dd/MM/yyyy");
				
				int totalRecordsCount = this.dataPaymentMPOSService.countDataPaymentMPOS(form);
				List<DataPaymentMPOSBean> resultList = this.dataPaymentMPOSService.listDataPaymentMPOSPaging(form, currentPage, pageSize);
				
				List<DataPaymentMPOSForm> summaryList = this.dataPaymentMPOSService.listDataPaymentMPOSSummary(form);
				
				String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, pageSize, 1, totalRecordsCount);
				model.put("totalRow", totalRecordsCount);
				model.put("currentPage", currentPage);
				model.put("linkPage", linkPage[0]);
				model.put("resultList", resultList);
				model.put("summaryList", summaryList);
				// Copies flagCheck as flagButton, which is "1" when reached from the impAS400
				// check.
				model.put("flagButton", form.getFlagCheck());

				model.put("dateFrom", msgDateFrom);
				model.put("dateTo", msgDateTo);
				
	            request.getSession().setAttribute(FORM_NAME, form);
				model.put(FORM_NAME, form);
			}catch(Exception ex){
				// Only the message is logged, without the stack trace, and the page shows no
				// error.
				log.error(ex.getMessage());
			}
		}
		
		/**
		 * Published to every view of this controller as "pageSize".
		 */
		@ModelAttribute("pageSize")
		public int getPageSize() {
			return this.pageSize;
		}

		public void setPageSize(int pageSize) {
			this.pageSize = pageSize;
		}

		/**
		 * Returns null; requests are served by the mapped methods above.
		 */
		protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
				throws Exception {
			return null;
		}

}

/*
 * Imports payment data from AS400 for the data types the user ticks, then shows a paged view of
 * only that import run. A POST with impAS400 draws a group id from the GROUP_AS400_SEQ sequence,
 * runs each selected type's AS400 import and then its transform under that id, and searches page
 * 1. The form, now carrying the group id, is kept in the session so a GET with a p parameter can
 * page through the same run. A POST with search stores the posted form and shows page 1. Spring
 * keeps one @Controller instance by default, so the currentPage field is shared by all requests.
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
import th.co.norvodor.model.beanph3.DataPaymentExtBean;
import th.co.norvodor.model.beanph3.form.DataPaymentExtForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.DataPaymentExtService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.osb.AS400OSBService;
import th.co.norvodor.model.service.ph3.As400PaymentBrchOffService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/financeph3/As400PaymentBrchOffAs400Import")
public class As400PaymentBrchOffAs400ImportController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(As400PaymentBrchOffAs400ImportController.class);

    private static final String MY_PAGE = "/financeph3/As400PaymentBrchOffAs400Import";
    private static final String FORM_NAME = "DataPaymentExtForm";
    private String urlPage = "As400PaymentBrchOffAs400Import.html";
    private As400PaymentBrchOffService service = new As400PaymentBrchOffService();
    
    /**
     * The three-argument search reads currentPage from this field; the handlers pass their page
     * to search directly.
     */
    private Integer totalRecordsCount = 0;
	private int pageSize = 100;
	/**
	 * Fallback page for GET paging and the page the three-argument search uses; both POST handlers
	 * reset it to 1, and nothing else here changes it.
	 */
	private int currentPage = 1;
	private DataPaymentExtService dataPaymentExtService = new DataPaymentExtService();
	private AS400OSBService as400OSBService = new AS400OSBService();
    
    @ModelAttribute("brokerId")
    public BigDecimal gteBroker(HttpServletRequest request) {
    	return super.getUserBrokerId(request);
    }
    
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList() {
		// LinkedHashMap keeps the service's order for the drop-down, keyed by raw account number.
		// If the search or a bean's bank lookup throws, the error is logged and the entries added
		// so far are returned.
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
			return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
		}
	  
	  @ModelAttribute("OrderList")
		public Map<String, String> getOrderList() {
			Map<String, String> model = new LinkedHashMap<String, String>();
			try {

				// These keys are the codes processUpdateFromAS400 compares against, so an option
				// added here is only imported if a matching branch exists there.
				model.put("9555","รับเบี้ย 955-5");
				model.put("5180","รับเบี้ย 518-0");
				model.put("PAYIN", "ข้อมูล Pay-in/หน้า Counter");
				model.put("MPOS", "ข้อมูล MPOS");
				model.put("PA200", "ข้อมูล PA200");
			} catch (Exception ex) {
				log.error(ex.toString(), ex);
			}
			return model;
		}

	    
	  @RequestMapping(method = RequestMethod.GET)
	    public String loadPageGet(@ModelAttribute(FORM_NAME) DataPaymentExtForm form, Map<String, Object> model, HttpServletRequest request)
	            throws Exception {
	        // Only a page link (a request with p) runs a search, and only when criteria sit in the
	        // session; a plain GET shows the empty page. A p that fails to parse falls back to the
	        // currentPage field, e.g. p=abc with the field at 1 shows page 1.
	        if (request.getParameter("p") != null) {
	        	DataPaymentExtForm criteria = (DataPaymentExtForm) request.getSession().getAttribute(FORM_NAME);
	            if (criteria != null) {
	                int page = currentPage;
	                try {
	                    page = Integer.parseInt(request.getParameter("p"));
	                } catch (Exception e) {
	                }
	                search(criteria, model, request, page);
	            }
	        }
	        return MY_PAGE;
	    }
	  
	// //// Search
		@RequestMapping(method = RequestMethod.POST, params = { "search" })
		public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataPaymentExtForm form, Map<String, Object> model, HttpServletRequest request) {
			String page = MY_PAGE;
			try {
				
				this.currentPage = 1;
				// Saved so later page links reuse these criteria, though search reads only their
				// dataGroupId.
				request.getSession().setAttribute(FORM_NAME, form);
				search(form, model, request, 1);
			} catch (Exception ex) {
				log.error(ex.toString(), ex);
				super.addMessagesError("[ERROR] : "+ex.getMessage(),model);
			}
			return page;
		}
		
		@RequestMapping(method = RequestMethod.POST, params = { "impAS400" })
		public String sendAS400POST(@ModelAttribute(FORM_NAME) DataPaymentExtForm form, Map<String, Object> model, HttpServletRequest request) {
			try {
				this.currentPage = 1;
				processUpdateFromAS400(form,model,request);
				// Stored after the import so the session copy carries the new dataGroupId that
				// page links need; it is stored even when the import reported an error.
				request.getSession().setAttribute(FORM_NAME, form);
				model.put(FORM_NAME,form);
				return MY_PAGE;
			} catch (Exception ex) {
				super.addMessagesError("[ERROR] : "+ex.getMessage(),model);
				return MY_PAGE;
			}
		}
		
		/**
		 * Exceptions raised here become error messages in the model rather than propagating to the
		 * caller.
		 */
		public void processUpdateFromAS400(DataPaymentExtForm form, Map<String, Object> model, HttpServletRequest request ) {
			try{
				BigDecimal dataGroupId = null;
				
				 // A fresh id per run ties the imported rows to this request; if the sequence
				 // yields an empty value, the form keeps whatever dataGroupId was bound from the
				 // request.
				 dataGroupId = HibernateUtil.getSequenceInputName("GROUP_AS400_SEQ");
				
				 if (VSMUtil.isNotEmpty(dataGroupId)) {
					 form.setDataGroupId(dataGroupId);
				}
				 
				 if (VSMUtil.isNotEmpty(form.getListOrderByType())) {
					 
					 // Each entry is checked against every code, so an unknown code is skipped and
					 // a code listed twice is imported and transformed twice.
					 for (int i = 0; i < form.getListOrderByType().size(); i++) {
						 
						if("9555".equals(form.getListOrderByType().get(i))){
							as400OSBService.importPayment9555(form, super.getUserId(request));
							dataPaymentExtService.callTransformData9555(form.getDataGroupId(),super.getUserId(request));
						}
						
						if("5180".equals(form.getListOrderByType().get(i))){
							as400OSBService.importPayment5180(form, super.getUserId(request));
							dataPaymentExtService.callTransformData5180(form.getDataGroupId(),super.getUserId(request));
						}
						
						if("PAYIN".equals(form.getListOrderByType().get(i))){
							// PAYIN pulls three AS400 sources before its single transform, which
							// also receives the form.
							as400OSBService.importPayinMt01f1(form, super.getUserId(request));
							as400OSBService.importPayinMt01F2(form, super.getUserId(request));
							as400OSBService.importPayinMt4F(form, super.getUserId(request));
							dataPaymentExtService.callTransformDataPayin(form.getDataGroupId(), super.getUserId(request),form);
						}
						
						if("MPOS".equals(form.getListOrderByType().get(i))){
							as400OSBService.importMPosAS400(form, super.getUserId(request));
							dataPaymentExtService.callTransformDataMPOS(form.getDataGroupId(),super.getUserId(request));
						}
						
						if("PA200".equals(form.getListOrderByType().get(i))){
							as400OSBService.importPa200AS400(form, super.getUserId(request));
							dataPaymentExtService.callTransformDataPA200(form.getDataGroupId(),super.getUserId(request));
						}
					}
					 
					// Success is judged only by a group id being present, not by what the imports
					// returned.
					if (VSMUtil.isNotEmpty(form.getDataGroupId())) {
						super.addMessagesSuccess("นำเข้าข้อมูลจาก AS400 เรียบร้อยแล้ว", model);
						search(form, model, request, 1);
					}else{
						super.addMessagesError("พบปัญหาในการนำเข้า หรือไม่พบข้อมูล ไม่สามารถทำรายการต่อได้", model);
					}
					
				}else{
					super.addMessagesError("กรุณาเลือกชนิดข้อมูลที่ต้องการนำเข้า", model);
				}
				
	        }catch(Exception ex){
	        	super.addMessagesError("พบข้อผิดพลาด : " + ex.getMessage(), model);
	        }
		}
		

	  public void search(DataPaymentExtForm form, Map<String, Object> model, HttpServletRequest request) {
		  	search(form, model, request, currentPage);
	  }

	  private void search(DataPaymentExtForm form, Map<String, Object> model, HttpServletRequest request, int currentPage) {
			
		  	// The criteria hold only the dataGroupId, so other posted fields do not narrow the
		  	// count, page or summary.
		  	DataPaymentExtForm crit = new DataPaymentExtForm();
		  	crit.setDataGroupId(form.getDataGroupId());
		  	
			Integer totalRecordsCount = dataPaymentExtService.countDataAs400PaymentExt(crit);
			List<DataPaymentExtBean> resultList = dataPaymentExtService.listDataPaymentExtPage(crit,currentPage,pageSize);
			List<DataPaymentExtForm> summaryList = dataPaymentExtService.searchVwDataPaymentDownloadTmpNoSummary(crit);
			
			String[] linkPage = 
					LinkPage(request, urlPage, null, 10, currentPage, pageSize, 1, totalRecordsCount);
			model.put("totalRow", totalRecordsCount);
			model.put("currentPage", currentPage);
			model.put("linkPage", linkPage[0]);
			model.put("resultList", resultList);
			model.put("summaryList", summaryList);
			model.put("pageSize", pageSize);
			// The posted form, not crit, goes back to the view so every entered field is
			// redisplayed.
			model.put(FORM_NAME, form);
	  }

		
		@Override
		protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
			return null;
		}

}

/*
 * Handles one finance screen where a user picks a bank account, a matching date and a daily
 * sequence number, views the matched payment transactions, and sends selected transactions back
 * through a status update. A GET can be entered from a link carrying appId and lookup keys, or use
 * p to page through criteria kept in the session. A search POST validates and stores the criteria.
 * A send POST updates the chosen transactions. Every path ends in search, which fills the model
 * with the list, headers, totals and page links for the same view.
 */
package th.co.norvodor.controller.finance;

import java.math.BigDecimal;
import java.util.ArrayList;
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
import th.co.norvodor.model.bean.MatchingHeaderBean;
import th.co.norvodor.model.bean.form.MatchingHeaderForm;
import th.co.norvodor.model.bean.master.MstGroupBankAccountHBean;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MatchingDetailService;
import th.co.norvodor.model.service.MatchingHeaderService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/finance/SendJobMatchBackSection")
public class SendJobMatchBackSectionController extends AbstractMTLRAMController {
	 /**
	  * The view name returned by every handler, so each outcome, including validation failures,
	  * re-renders this page.
	  */
	 private static final String MY_PAGE = "/finance/SendJobMatchBackSection";
	 /**
	  * Static, so setUrlPage changes the page-link target for every instance and request; search
	  * passes it to LinkPage.
	  */
	 private static String urlPage ="SendJobMatchBackSection.html";
	    
	 /**
	  * Used both as the form's model attribute name and as the model key search writes back. The
	  * session key used by the handlers is a separate literal with the same text.
	  */
	 private static final String FORM_NAME = "MatchingHeaderBean";
	 
	 private MatchingHeaderService matchingHeaderService = new MatchingHeaderService();
	 private MatchingDetailService matchingDetailService = new MatchingDetailService();
	 DataTransformService dataTransformService = new DataTransformService();
	 
	    private Integer totalRecordsCount = 0;
	    private BigDecimal headerId ;
	    private int pageSize = 25;
	    private int currentPage = 1;
	    private List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();
	    private List<MatchingHeaderBean> headList = new ArrayList<MatchingHeaderBean>();
	    
	    private Logger log = Logger.getLogger(SendJobMatchBackSectionController.class);
	    
	    /**
	     * Runs before each handler and supplies the account-group dropdown. Entries are keyed by
	     * group id as a string and keep the service's order. Any exception is logged and leaves
	     * the map empty, so the page still renders.
	     */
	    @ModelAttribute("BankAccountHLits")
	    public Map<String, String> getBankAccountH() {
	        Map<String, String> model = new LinkedHashMap<String, String>();
	        try {
	           
	            PaymentMethodService paymentMethodService = new PaymentMethodService();
	           
	            List<MstGroupBankAccountHBean> list = paymentMethodService.getGroupBankAccountH(new BigDecimal(2));
	            
	            for (MstGroupBankAccountHBean bean : list) {
	                model.put(bean.getGroupBankAccountH().toString(), bean.getGroupName());
	            }
	        } catch (Exception ex) {
	            log.error(ex.toString(), ex);
	        }
	        return model;
	    }
	    
	    /**
	     * Runs before each handler. It builds the account dropdown from the logged-in user's
	     * session, and its values must use the bankId:accountNo form that the POST handlers split.
	     */
	    @ModelAttribute("bankAccountList")
	    public Map<String, String> getBankAccountList(HttpServletRequest request) {  
	        SaleChannelService saleChannelService = new SaleChannelService();
	        return saleChannelService.listUserAccountNoDDL2(super.getUserSession(request));
	    }
	    
	    @RequestMapping(method = RequestMethod.GET)
	    public String methodGET(@ModelAttribute(FORM_NAME) MatchingHeaderForm form, Map<String, Object> model, HttpServletRequest request) {
	        // A uniqueKey parameter is copied into the session under workflowUniqueKey. When the
	        // parameter is absent, any earlier value is left in place.
	        String uniqueKey = request.getParameter("uniqueKey");
	        if (uniqueKey != null) {
	            request.getSession().setAttribute("workflowUniqueKey", uniqueKey);
	        }
	        
	        //request page number
	        if (request.getParameter("p") != null) {
	        	// Paging only works after a search POST or an appId lookup has stored criteria in
	        	// the session. Without them a p request renders the empty page.
	        	MatchingHeaderForm criteria = (MatchingHeaderForm) request.getSession().getAttribute("MatchingHeaderBean");
	            if (criteria != null) {
	                try {
	                    // A non-numeric p is ignored here. search parses p again on its own and
	                    // falls back to page 1.
	                    currentPage = Integer.parseInt(request.getParameter("p"));
	                } catch (Exception ex) {
	                    //ignore
	                }
	                search(criteria, model, request);
	            }
	        }
	        // Entry from another screen. The four request parameters identify one matching header,
	        // and when it is found the page opens already searched.
	        if (request.getParameter("appId") != null) {
	            String sequence = request.getParameter("seqNo");
	            String bankId = request.getParameter("bankId");
	            String matchDate = request.getParameter("matchedDate");
	            String accountNo = request.getParameter("accountNo");
	            String flagRequest = request.getParameter("flagRequest");
	           
	            try {
	                
		            form.setBankCode(bankId);
		            form.setBankAccountNo(accountNo);
		            // matchedDate must be dd/MM/yyyy. A null or non-numeric seqNo makes new
		            // Integer throw, which lands in the catch below with the same not-found
		            // message.
		            form.setMatchingDate(DateUtil.toDate(matchDate, "dd/MM/yyyy"));
		            form.setSeqNo(new Integer(sequence));
		            MatchingHeaderForm matchingHeaderForm = matchingHeaderService.getMatchingById(form);
		            if (matchingHeaderForm != null) {
		            	// The same object is stored in the session and then changed on the next
		            	// two lines, so the stored criteria also carry the combined account key
		            	// and the status code for later p requests.
		            	request.getSession().setAttribute("MatchingHeaderBean", matchingHeaderForm);
		            	// Rebuilds the combined key in the same bankId:accountNo form that the
		            	// POST handlers split. For example, bank 014 and account 123 give 014:123.
		            	matchingHeaderForm.setBankIdNAccountNo(bankId + ":" + accountNo);
		            	matchingHeaderForm.setStatusCode("DROP_DATA_NEW','SENT_FINANCE_NEW");
		                this.search(matchingHeaderForm, model, request);
		            }else{
		            	super.genMessageError("ไม่พบข้อมูลเลขที่ธนาคาร " + bankId + " วันที่ " + matchDate + " ลำดับข้อมูลที่ " + sequence + " เลขที่บัญชีธนาคาร " + accountNo, model);
		            }
	            } catch (Exception ex) {
	            	log.error(ex.toString(), ex);
	            	super.genMessageError("ไม่พบข้อมูลเลขที่ธนาคาร " + bankId + " วันที่ " + matchDate + " ลำดับข้อมูลที่ " + sequence + " เลขที่บัญชีธนาคาร " + accountNo, model);
	            }
	        }
	        return MY_PAGE;
	    }
	    
	    @RequestMapping(method = RequestMethod.POST)
	    public String methodSearchPOST(@ModelAttribute(FORM_NAME) MatchingHeaderForm form,
	            Map<String, Object> model, HttpServletRequest request) {
	    	// Checks run in this order (account, data type, date, sequence), and only the first
	    	// missing field is reported.
	    	if (VSMUtil.isEmpty(form.getBankIdNAccountNo())) {
	            super.genMessageError("กรุณาเลือกบัญชี", model);
	            return MY_PAGE;
	        }
	        if (VSMUtil.isEmpty(form.getStatusCode())) {
	            super.genMessageError("กรุณาเลือกประเภทข้อมูล", model);
	            return MY_PAGE;
	        }
	        if (VSMUtil.isEmpty(form.getMatchingDate())) {
	            super.genMessageError("กรุณาเลือกวันที่", model);
	            return MY_PAGE;
	        }
	        if(VSMUtil.isEmpty(form.getSeqNo())){
	        	super.genMessageError("กรุณาใส่ลำดับข้อมูลของวัน", model);
	            return MY_PAGE;
	        }
	        
	        try {
	        	// Splits the dropdown value at the colon, so 014:123 gives bankCode 014 and
	        	// accountNo 123. A value with no colon throws ArrayIndexOutOfBoundsException,
	        	// which is logged, and the page returns without results.
	        	String [] bankNAccount = form.getBankIdNAccountNo().split(":");
	        	form.setBankCode(bankNAccount[0]);
	        	form.setBankAccountNo(bankNAccount[1]);
	            // This resets the instance field. search itself reads page 1 here only because a
	            // POST normally carries no p parameter.
	            currentPage = 1;
	          
	            search(form, model, request);
	          
	            // The criteria are stored only after search returns, so later paging GETs reuse
	            // them.
	            request.getSession().setAttribute("MatchingHeaderBean", form);
	
	        } catch (Exception ex) {
	        	log.error(ex.toString(), ex);
	        }
	
	        return MY_PAGE;
	    }
	    
	    /**
	     * Chosen over the plain POST when the request has a send parameter. Selected rows arrive
	     * as repeated transaction values holding numeric ids.
	     */
	    @RequestMapping(method = RequestMethod.POST, params = "send")
	    public String sendJobMatchDrop(@ModelAttribute(FORM_NAME) MatchingHeaderForm form,
	            Map<String, Object> model, HttpServletRequest request, HttpServletResponse response) {
	    	String flag = "";
	        try {
	            List<DataPaymentBean> sendList = new ArrayList<DataPaymentBean>();
	            String[] transactions = request.getParameterValues("transaction");
	            if (null != transactions && transactions.length > 0) {
	                for (String transactionId: transactions) {
	                	// Each id is loaded one by one. A non-numeric id throws
	                	// NumberFormatException and goes to the catch block.
	                	sendList.add(dataTransformService.findDataTransformById(new BigDecimal(transactionId)));
	                }
	            }
	            // With nothing selected, the page returns without re-running search, so the model
	            // holds only the dropdowns.
	            if (sendList != null && sendList.size() > 0) {
	            	String [] bankNAccount = form.getBankIdNAccountNo().split(":");
	            	form.setBankAccountNo(bankNAccount[1]);
		        	form.setBankCode(bankNAccount[0]);
	            	// The returned flag decides the outcome. F means some item could not be sent
	            	// back. Any other value is shown as the success message once the list has been
	            	// refreshed.
	            	flag = dataTransformService.updateStatusBackSection(sendList,form,super.getUserId(request));
	            	if(flag.equals("F")){
		    			super.addMessagesError("พบหมายเลขกรมธรรม์ไม่สามารถถอยงานได้", model);
		    			search(form, model, request);
	            		return MY_PAGE;
		    		}
	            }else{
	            	return MY_PAGE;
	            }
	        } catch (Exception ex) {
	            log.error(ex.toString(), ex);
	            // Both branches give the same message handling. The list is searched again so the
	            // user still sees the current data.
	            if(ex instanceof RuntimeException){
	            	super.genMessage(ex, model);	
	            }else{
	            	super.genMessage(ex, model);
	            }
	            search(form, model, request);
	            return MY_PAGE;
	        }
	        search(form, model, request);
	        super.addMessagesSuccess(flag, model);
	        return MY_PAGE;
	    }
	
	    
	    /**
	     * Returns null, so any call that reaches this method produces no view.
	     */
	    protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
			return null;
	    }
	    
	    /**
	     * Shared by all handlers. It runs four service queries on the same criteria and publishes
	     * their results and page links to the model. It also writes the total amount and row count
	     * back onto the criteria object, and that object may be the one held in the session.
	     */
	    public void search(MatchingHeaderForm matchingHeaderBean, Map<String, Object> model, HttpServletRequest request){
	    	
	    	// A local variable that hides the field of the same name. The page comes only from the
	    	// request's p parameter and is 1 when p is missing or invalid.
	    	int currentPage = 1;
	    	try {
	    		currentPage = Integer.parseInt(request.getParameter("p"));
	    	} catch (Exception ex) {
	    		//ignore
	    	}
	    	Integer totalRecordsCount = matchingDetailService.countMatchingDetailTransactionIdSection(matchingHeaderBean);
	        	List<DataPaymentBean> resultList = matchingDetailService.getMatchingDetailTransactionIdNoPageSection(matchingHeaderBean);
	        	List<MatchingHeaderBean> headList = matchingHeaderService.listMatchingHeaderBean(matchingHeaderBean);
	        	BigDecimal sumAmount = matchingDetailService.sumMatchingDetailTransactionIdSection(matchingHeaderBean);
	        // Create page-linker (yep, old school)
	        String pages[] = LinkPage(request,urlPage,null,10,currentPage,25,1,totalRecordsCount);
	        
	        matchingHeaderBean.setTotalAmount(sumAmount);
	        // A null count from the service would make this BigDecimal conversion fail, and the
	        // failure is not caught here.
	        matchingHeaderBean.setTotalRow(new BigDecimal(totalRecordsCount));
	        model.put("totalAmount", sumAmount);
	        model.put("headerList", headList);
	        model.put("totalRow", totalRecordsCount);
	        model.put("currentPage", currentPage);
	        // Only the first element returned by LinkPage is exposed to the view.
	        model.put("linkPage", pages[0]);
	        model.put("resultList", resultList);
	        model.put(FORM_NAME, matchingHeaderBean);
	    }

		public static String getUrlPage() {
			return urlPage;
		}

		public static void setUrlPage(String urlPage) {
			SendJobMatchBackSectionController.urlPage = urlPage;
		}

		/**
		 * Neither search nor the handlers read or write this field. search works with a local
		 * variable of the same name.
		 */
		public Integer getTotalRecordsCount() {
			return totalRecordsCount;
		}

		public void setTotalRecordsCount(Integer totalRecordsCount) {
			this.totalRecordsCount = totalRecordsCount;
		}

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

		/**
		 * Returns the instance field, not the list that search puts in the model under resultList.
		 */
		public List<DataPaymentBean> getResultList() {
			return resultList;
		}

		public void setResultList(List<DataPaymentBean> resultList) {
			this.resultList = resultList;
		}
}

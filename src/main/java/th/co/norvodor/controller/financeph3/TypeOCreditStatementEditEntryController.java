/*
 * Serves a screen for editing a credit statement. It lists candidate transactions for a bank, bank
 * account and payment method, and lets the user move rows into or out of a pending "added" list,
 * which is then saved as a new statement header with detail rows. Handlers are chosen by HTTP
 * method and by which submit parameter is present: save, add, cancel, cancelAll or search. Each
 * handler updates the bound form and then runs one of the search variants, and all of these finish
 * in searchHeader. searchHeader totals the added rows, copies the stored header's dates and
 * amounts onto the form, and puts the lists into the model. The currentPage and pageSize fields
 * live on the controller instance and are read by searchHeader when it pages the header query.
 */
package th.co.norvodor.controller.financeph3;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.master.MstGroupBankAccountHBean;
import th.co.norvodor.model.beanph3.DataTypeOCreditStHeaderBean;
import th.co.norvodor.model.beanph3.DataTypeoCreditDetailBean;
import th.co.norvodor.model.beanph3.form.VwDataTypeOCreditForm;
import th.co.norvodor.model.beanph3.view.VwDataTypeoCreditBean;
import th.co.norvodor.model.beanph3.view.VwDataTypeoCreditStBean;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.ph3.DataTypeoCreditService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/financeph3/TypeOCreditStatementEditEntry")
public class TypeOCreditStatementEditEntryController extends
		AbstractMTLRAMController {

	private Logger log = Logger.getLogger(TypeOCreditStatementEditEntryController.class);
	/**
	 * View name returned by every handler that re-renders this screen; it is also passed to each
	 * service write call as a page identifier.
	 */
	public static final String MY_PAGE = "/financeph3/TypeOCreditStatementEditEntry";
	private String urlPage = "TypeOCreditStatementEditEntry.html";
	/**
	 * Model key under which searchHeader publishes the form; methodSearchPOST also stores the form
	 * in the HTTP session under this key.
	 */
	private static final String FORM_NAME = "VwDataTypeOCreditForm";
	/**
	 * Only read or written through its accessors below; no handler in this class touches it.
	 */
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	/**
	 * Starts at 0, and methodSearchPOST sets it to 1. Because it is an instance field, a value set
	 * during one request is still there for later requests that reach searchHeader.
	 */
	private int currentPage = 0;

	/**
	 * A single service instance, created here rather than injected, serves every handler and
	 * helper in this controller.
	 */
	private DataTypeoCreditService service = new DataTypeoCreditService();
	
	/**
	 * Runs before each handler of this controller and fills the bank drop-down for the logged-in
	 * user's broker id and broker type.
	 */
	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request),super.getUserBrokerType(request));

	}
	
	/**
	 * Builds the account-number drop-down from the user's session object; it runs before every
	 * handler, like the bank list.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL1(super.getUserSession(request));

	}
	
	/**
	 * Keys are group ids as strings and values are group names. The LinkedHashMap keeps the order
	 * the service returns them in.
	 */
	@ModelAttribute("BankAccountHLits")
	public Map<String, String> getBankAccountH() {
			Map<String, String> model = new LinkedHashMap<String, String>();
			try
			{
				PaymentMethodService paymentMethodService = new PaymentMethodService();
				// The group list is requested with the fixed argument 2.
				List<MstGroupBankAccountHBean> list = paymentMethodService.getGroupBankAccountH(new BigDecimal(Integer.valueOf(2)));
				for (MstGroupBankAccountHBean bean : list) {
					model.put(bean.getGroupBankAccountH().toString(),  bean.getGroupName());
				}
			}catch (Exception ex) {
				log.error(ex.toString(),ex);
			}
		return model;
	}
	
	//Default
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(
			@ModelAttribute("VwDataTypeOCreditForm") VwDataTypeOCreditForm form,
			Map<String, Object> model, HttpServletRequest request) {
		
		// Every parameter is read raw from the query string. Redirects from this class and from
		// the statement pages supply them.
		String id = request.getParameter("id");
		String delId = request.getParameter("delId");
		String trans = request.getParameter("trans");
		String bankCode = request.getParameter("bankCode");
		String bankAccountNo = request.getParameter("bankAccountNo");
		String paymentMethodCode = request.getParameter("paymentMethodCode");
		String statusCode = request.getParameter("statusCode");
		// A non-empty "trans" means a single detail row is being deleted. delId must then be a
		// numeric string, because the BigDecimal constructor throws otherwise and this handler has
		// no catch.
		if(VSMUtil.isNotEmpty(trans)){
			form.setBankCode(bankCode);
			form.setBankAccountNo(bankAccountNo);
			form.setPaymentMethodCode(paymentMethodCode);
			form.setDataTypeOCreditDetailId(new BigDecimal(delId));
			deleteOneByOne(form, model, request);
			form.setDataTypeOCreditDetailId(null);
			// The redirect carries the same header id and filters but no delId. The reload
			// therefore takes the view branch below and shows the statement without the deleted
			// row.
			return "redirect:/financeph3/TypeOCreditStatementEditEntry.html?id="+id+"&bankAccountNo="+bankAccountNo+"&bankCode="+bankCode+"&paymentMethodCode="+paymentMethodCode+"";
		}else{
		// View mode needs a header id and no delId. The header id drives the statement lookups in
		// search and searchHeader.
		if(VSMUtil.isNotEmpty(id) && VSMUtil.isEmpty(delId)){
			form.setDataTypeoCreditStHeaderId(new BigDecimal(id));
			form.setBankCode(bankCode);
			form.setBankAccountNo(bankAccountNo);
			form.setPaymentMethodCode(paymentMethodCode);
			search(form, model, request);
			form.setFlagChk("in");
			model.put("flag", "view");
			model.put("chk", "false");
			// statusFlag is true when statusCode is missing or is anything other than "A". For
			// example, "A" gives false, while "N" or no value gives true.
			model.put("statusFlag", !VSMUtil.isNotEmpty(statusCode) || !"A".equals(statusCode));
		}else{
		// Without a header id the screen opens in search mode, and search fills in the broker
		// fields from the session.
		model.put("flag", "search");
		form.setFlagChk("in");
		search(form, model, request);
		model.put("chk", "true");
		}
		}
		return MY_PAGE;
	}

	//RefreshPage
	@RequestMapping(method = RequestMethod.POST)
	public String methodPOST(
			@ModelAttribute("VwDataTypeOCreditForm") VwDataTypeOCreditForm form,
			Map<String, Object> model, HttpServletRequest request) {
		
		// Re-runs the full search with whatever the browser posted, so the bound form's filters
		// and added list decide the result.
		search(form, model, request);
		model.put("chk", "true");
		return MY_PAGE;
	}
	
	
	//Save Screen
	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String save(
			@ModelAttribute("VwDataTypeOCreditForm") VwDataTypeOCreditForm form,
			Map<String, Object> model, HttpServletRequest request) {
		
		try {

			// These are the ids of the rows the user kept in the added list. Their presence
			// decides whether a statement is actually written.
			String hiddenTransactions [] = request.getParameterValues("hiddenTransactions");
			
			VwDataTypeOCreditForm newForm = new VwDataTypeOCreditForm();
			
			// Nothing is saved unless the form carries a non-empty added list; otherwise an error
			// message is shown and the page re-renders.
			if (VSMUtil.isNotEmpty(form.getListVwDataTypeOCreditBeans()) && form.getListVwDataTypeOCreditBeans().size() > 0) {
				
				List<DataTypeoCreditDetailBean> listDataTypeOCreditDetailBean = new ArrayList<DataTypeoCreditDetailBean>();
				
				List<VwDataTypeoCreditBean> listVwDataTypeoCreditBeans = new ArrayList<VwDataTypeoCreditBean>();
				DataTypeoCreditDetailBean newStDetailBean = null;
				DataTypeOCreditStHeaderBean newStHeaderBean = null;
				VwDataTypeoCreditBean newVwBean = null;
				Date now = new Date();
				
				// With hidden ids present, the statement is rebuilt from scratch from those ids
				// rather than updated in place.
				if(null != hiddenTransactions && hiddenTransactions.length != 0){
					// When editing an existing statement, its header and details are deleted first
					// through a form that carries only the header id. The save then replaces the
					// old statement instead of adding a second one.
					if(VSMUtil.isNotEmpty(form.getDataTypeoCreditStHeaderId())){
						newForm.setDataTypeoCreditStHeaderId(form.getDataTypeoCreditStHeaderId());
						deleteAll(newForm, model, request);
						log.info("Delete St_header -->"+form.getDataTypeoCreditStHeaderId());
						log.info("####### Working Create new St_header");
					}
					String bankCode = "";
					// Each id is looked up again through the service, and the detail row is built
					// from the stored view row, not from posted values. bankCode ends up holding
					// the value from the last id in the loop.
					for (String getTransactionId : hiddenTransactions) {
						newStDetailBean = new DataTypeoCreditDetailBean();
						newVwBean = service.findVwDataTypeOCreditByTypeoCreditId(new BigDecimal(getTransactionId));
						newStDetailBean.setDataTypeoCreditDetailId(newVwBean.getDataTypeOCreditDetailId());
						newStDetailBean.setBankAccountNo(newVwBean.getBankAccountNo());
						newStDetailBean.setPaymentMethodCode(newVwBean.getPaymentMethodCode());
						newStDetailBean.setTransactionId(newVwBean.getTransactionId());
						newStDetailBean.setStatusCode(newVwBean.getStatusCode());
						newStDetailBean.setCreatedBy(super.getUserName(request));
						newStDetailBean.setCreatedDate(now);
						listDataTypeOCreditDetailBean.add(newStDetailBean);
						bankCode = newVwBean.getBankCode();
					}
					
					newStHeaderBean = new DataTypeOCreditStHeaderBean();
					
					// The list has at least one element here because hiddenTransactions is
					// non-empty. The header's account and payment method are taken from the first
					// detail.
					newStHeaderBean.setBankAccountNo(listDataTypeOCreditDetailBean.get(0).getBankAccountNo());
					newStHeaderBean.setPaymentMethodCode(listDataTypeOCreditDetailBean.get(0).getPaymentMethodCode());
					newStHeaderBean.setBankCode(bankCode);
					// The header totals come from the form's new-sum fields, which searchHeader
					// filled from the previously stored header. Status "N" marks the statement as
					// newly created.
					newStHeaderBean.setFeeAmount(form.getFeeAmountNewSum());
					newStHeaderBean.setPaybackAmount(form.getPayBackAmountNewSum());
					newStHeaderBean.setPaybackDate(form.getPaybackDate());
					newStHeaderBean.setStDate(form.getStDate());
					newStHeaderBean.setStatusCode("N");
					
					service.saveFullOptionForVwDataTypeOStatement(listDataTypeOCreditDetailBean,newStHeaderBean,form,super.getUserId(request),MY_PAGE);
					super.genMessageSuccess("\u0e1a\u0e31\u0e19\u0e17\u0e36\u0e01\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e40\u0e23\u0e35\u0e22\u0e1a\u0e23\u0e49\u0e2d\u0e22\u0e41\u0e25\u0e49\u0e27", model);
					// After a successful save, control moves to the statement list, filtered by
					// the form's bank, account and payment method.
					return "redirect:/financeph3/TypeOCreditStatement.html?"+
								"bankAccountNo="+form.getBankAccountNo()+
								"&bankCode="+form.getBankCode()+
								"&paymentMethodCode="+form.getPaymentMethodCode()+"";
				}else{
					// On this path no service save call is made; the page is only searched again
					// with flagChk set to "in".
					super.genMessageSuccess("\u0e1a\u0e31\u0e19\u0e17\u0e36\u0e01\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e40\u0e23\u0e35\u0e22\u0e1a\u0e23\u0e49\u0e2d\u0e22\u0e41\u0e25\u0e49\u0e27", model);
					form.setFeeAmount(null);
					form.setFlagChk("in");
					search(form, model, request);
					return MY_PAGE;
				}
			}else{
				super.genMessageError("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e1a\u0e31\u0e19\u0e17\u0e36\u0e01\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e44\u0e14\u0e49 :  \u0e01\u0e23\u0e38\u0e13\u0e32\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25", model);
			}
		}catch (Exception ex) {
			log.error(ex.toString(),ex);
			super.genMessageError("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e1a\u0e31\u0e19\u0e17\u0e36\u0e01\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e44\u0e14\u0e49 : "+ex.toString(), model);
		}
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "add")
	public String add(
			@ModelAttribute("VwDataTypeOCreditForm") VwDataTypeOCreditForm form,
			Map<String, Object> model, HttpServletRequest request) {
		
			try {
					// The "transaction" values are the candidate rows the user ticked to add. If
					// none are ticked, the error message is the only outcome.
					String[] transArray = request.getParameterValues("transaction");
					if (null == transArray || transArray.length == 0) {
						super.genMessageError("\u0e01\u0e23\u0e38\u0e13\u0e32\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25 <u>\u0e01\u0e48\u0e2d\u0e19\u0e17\u0e33\u0e01\u0e32\u0e23\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25</u>",
								model);
					}else{
					List<VwDataTypeoCreditBean> resultListAdded = new ArrayList<VwDataTypeoCreditBean>();
					VwDataTypeOCreditForm newForm = new VwDataTypeOCreditForm();
					VwDataTypeoCreditBean newBean = null;
					// Rows already in the added list are reloaded from the service by detail id,
					// so stale posted fields are replaced by stored values.
					if(VSMUtil.isNotEmpty(form.getListVwDataTypeOCreditBeans()) && form.getListVwDataTypeOCreditBeans().size() > 0){
						BigDecimal transactionForm = null;
						for(int i=0;i<form.getListVwDataTypeOCreditBeans().size();i++){
							newBean = new VwDataTypeoCreditBean();
							newBean = service.findVwDataTypeOCreditByTypeoCreditId(form.getListVwDataTypeOCreditBeans().get(i).getDataTypeOCreditDetailId());
							resultListAdded.add(newBean);
						}
					}
					
					// Ticked ids are appended after the existing rows. For example, 2 rows already
					// added plus 3 ticked give an added list of 5.
					for (String getTransactionId : transArray) {
						newBean = new VwDataTypeoCreditBean();
						newBean = service.findVwDataTypeOCreditByTypeoCreditId(new BigDecimal(getTransactionId));
						resultListAdded.add(newBean);
					}
					form.setListVwDataTypeOCreditBeans(resultListAdded);
					newForm.setFlagChk("in");
					// searchFromAdd removes the added rows from the candidate list by detail id,
					// so a row never appears in both tables.
					searchFromAdd(form, model, request);
					model.put("flag", "add");
				}
				
			
		}
		catch (Exception ex) {
			log.error(ex.toString(),ex);
			super.genMessageError("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e1a\u0e31\u0e19\u0e17\u0e36\u0e01\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e44\u0e14\u0e49 : "+ex.toString(), model);
		}
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "cancel")
	public String del(@ModelAttribute("VwDataTypeOCreditForm") VwDataTypeOCreditForm form,
			Map<String, Object> model, HttpServletRequest request) {
		
			try {
					// The "transaction1" values are transaction ids of added rows the user ticked
					// for removal.
					String[] transArray = request.getParameterValues("transaction1");
					if (null == transArray || transArray.length == 0) {
						super.genMessageError("\u0e01\u0e23\u0e38\u0e13\u0e32\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25 <u>\u0e01\u0e48\u0e2d\u0e19\u0e17\u0e33\u0e01\u0e32\u0e23\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25</u>",
								model);
						return MY_PAGE;
					}else{
						List<VwDataTypeoCreditBean> resultListAdded = new ArrayList<VwDataTypeoCreditBean>();
						VwDataTypeOCreditForm newForm = new VwDataTypeOCreditForm();
						VwDataTypeoCreditBean newBean1 = new VwDataTypeoCreditBean();
						// The current added list is reloaded by transaction id before rows are
						// removed from it.
						for(int b=0;b<form.getListVwDataTypeOCreditBeans().size();b++){
							newBean1 = service.findVwDataTypeOCreditByTransactionId(form.getListVwDataTypeOCreditBeans().get(b).getTransactionId());
							resultListAdded.add(newBean1);
						}
						
						newForm.setListVwDataTypeOCreditBeans(resultListAdded);
						List<VwDataTypeoCreditBean> result = new ArrayList<VwDataTypeoCreditBean>();
						// Each ticked id removes the reloaded rows with an equal transaction id,
						// and what is left becomes the form's added list.
						for (String getTransactionId : transArray) {
						BigDecimal transactionId = new BigDecimal(getTransactionId);
						for(int b=0;b<newForm.getListVwDataTypeOCreditBeans().size();b++){
							form.setListVwDataTypeOCreditBeans(null);
							if(transactionId.equals(newForm.getListVwDataTypeOCreditBeans().get(b).getTransactionId())){
								newForm.getListVwDataTypeOCreditBeans().remove(b);
							}
						}
						form.setListVwDataTypeOCreditBeans(newForm.getListVwDataTypeOCreditBeans());
					}
						form.setFlagChk("in");
						// The candidate list is rebuilt without the remaining added rows, so
						// removed rows show up as candidates again.
						searchFromCancel(form, model, request);
						model.put("flag", "add");
				}
				
			
		}
		catch (Exception ex) {
			log.error(ex.toString(),ex);
			super.genMessageError("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e1a\u0e31\u0e19\u0e17\u0e36\u0e01\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e44\u0e14\u0e49 : "+ex.toString(), model);
		}
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "cancelAll")
	public String cancalAll(@ModelAttribute("VwDataTypeOCreditForm") VwDataTypeOCreditForm form,
			Map<String, Object> model, HttpServletRequest request) {
		
			try {
					// For a saved statement, cancelling everything deletes its header and details,
					// then returns to the edit list with the same filters.
					if(VSMUtil.isNotEmpty(form.getDataTypeoCreditStHeaderId())){
						deleteAll(form, model, request);
						return "redirect:/financeph3/TypeOCreditStatementEdit.html?"+
							"bankAccountNo="+form.getBankAccountNo()+
							"&bankCode="+form.getBankCode()+
							"&paymentMethodCode="+form.getPaymentMethodCode()+"";
					}else{
						// For an unsaved selection, nothing is deleted; the page is searched again
						// with the posted added list.
						form.setFlagChk("in");
						searchFromCancel(form, model, request);
						model.put("flag", "add");
				}
		}
		catch (Exception ex) {
			log.error(ex.toString(),ex);
			super.genMessageError("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e1a\u0e31\u0e19\u0e17\u0e36\u0e01\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e44\u0e14\u0e49 : "+ex.toString(), model);
		}
		return MY_PAGE;
	}
	
	
	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(
			@ModelAttribute("VwDataTypeOCreditForm") VwDataTypeOCreditForm form,
			Map<String, Object> model, HttpServletRequest request) {

		try {
			// A new search always starts from the first page of statement headers.
			currentPage = 1;
			// If a search has already run (flagChk is "in"), this repeats the refresh handler. The
			// first search instead marks the form and also keeps it in the session.
			if ((VSMUtil.isNotEmpty(form.getFlagChk())) && "in".equals(form.getFlagChk())) {
				methodPOST(form, model, request);
			} else {
				form.setFlagChk("in");
				search(form, model, request);		
				request.getSession().setAttribute(FORM_NAME, form);
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e04\u0e49\u0e19\u0e2b\u0e32\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e44\u0e14\u0e49 : "+ex.toString(), model);
		}
		// Set after the try, so "search" is the flag the view sees even when the search failed.
		model.put("flag", "search");
		return MY_PAGE;
	}
	
	/**
	 * Removes from resultListDest every row whose transaction id equals one in resultListSource.
	 * It changes resultListDest in place and returns that same list. If either list is null or
	 * empty, the destination is returned unchanged. Source rows need a non-null transaction id for
	 * the equals call.
	 */
	public List<VwDataTypeoCreditBean> removeArray(List<VwDataTypeoCreditBean> resultListSource,List<VwDataTypeoCreditBean> resultListDest){
		
		if(VSMUtil.isNotEmpty(resultListSource) && resultListSource.size() > 0 && VSMUtil.isNotEmpty(resultListDest) && resultListDest.size() > 0){
			BigDecimal transactionId;
			for(int i=0;i<resultListSource.size();i++){
				 transactionId = resultListSource.get(i).getTransactionId();
				 for(int d=0;d<resultListDest.size();d++){
					 if(transactionId.equals(resultListDest.get(d).getTransactionId())){
						 resultListDest.remove(d);
					 }
				 }
			}
		}
		
		return resultListDest;
	}
	
	/**
	 * Works like removeArray but compares detail ids. searchFromAdd and searchFromCancel use it to
	 * drop added rows from the candidate list.
	 */
	public List<VwDataTypeoCreditBean> removeArrayDetailId(List<VwDataTypeoCreditBean> resultListSource,List<VwDataTypeoCreditBean> resultListDest){
		
		if(VSMUtil.isNotEmpty(resultListSource) && resultListSource.size() > 0 && VSMUtil.isNotEmpty(resultListDest) && resultListDest.size() > 0){
			BigDecimal transactionId;
			for(int i=0;i<resultListSource.size();i++){
				 transactionId = resultListSource.get(i).getDataTypeOCreditDetailId();
				 for(int d=0;d<resultListDest.size();d++){
					 if(transactionId.equals(resultListDest.get(d).getDataTypeOCreditDetailId())){
						 resultListDest.remove(d);
					 }
				 }
			}
		}
		
		return resultListDest;
	}
	
	
	/**
	 * Returns the amount total and the fee total joined by ":", with a null amount or fee counted
	 * as zero. For example, rows (100.50, fee 2.00) and (null, fee 1.25) give "100.50:3.25", and
	 * an empty list gives "0:0". searchHeader splits this string back into two BigDecimals.
	 */
	public String sumAmount(List<VwDataTypeoCreditBean> resultList){
		
		BigDecimal amount = BigDecimal.ZERO;
		BigDecimal feeAmount = BigDecimal.ZERO;
		
		if(VSMUtil.isNotEmpty(resultList) && resultList.size() > 0){
			for(int i=0;i<resultList.size();i++){
				amount = amount.add((VSMUtil.isEmpty(resultList.get(i).getAmount()) ? BigDecimal.ZERO : resultList.get(i).getAmount()));
				feeAmount = feeAmount.add((VSMUtil.isEmpty(resultList.get(i).getFeeAmount()) ? BigDecimal.ZERO : resultList.get(i).getFeeAmount()));
			}
		}
		
		return amount+":"+feeAmount;
	}
	
	/**
	 * Same "amount:fee" sum as sumAmount, over statement view rows instead of candidate rows.
	 */
	public String sumAmountSt(List<VwDataTypeoCreditStBean> resultList){
		
		BigDecimal amount = BigDecimal.ZERO;
		BigDecimal feeAmount = BigDecimal.ZERO;
		
		if(VSMUtil.isNotEmpty(resultList) && resultList.size() > 0){
			for(int i=0;i<resultList.size();i++){
				amount = amount.add((VSMUtil.isEmpty(resultList.get(i).getAmount()) ? BigDecimal.ZERO : resultList.get(i).getAmount()));
				feeAmount = feeAmount.add((VSMUtil.isEmpty(resultList.get(i).getFeeAmount()) ? BigDecimal.ZERO : resultList.get(i).getFeeAmount()));
			}
		}
		
		return amount+":"+feeAmount;
	}
	
	/**
	 * The form must carry the detail id to delete; the GET handler sets it just before calling
	 * this.
	 */
	public void deleteOneByOne(
			VwDataTypeOCreditForm form,
			Map<String, Object> model, HttpServletRequest request){
		
		service.saveDataTypeoCreditStDetailDelOneByOne(form, super.getUserName(request), MY_PAGE);
	}
	
	/**
	 * The form must carry the header id; the service removes that header together with its
	 * details.
	 */
	public void deleteAll(
			VwDataTypeOCreditForm form,
			Map<String, Object> model, HttpServletRequest request){
		
		service.dataTypeoCreditStDelByAllHeaderAndDetailWithUpdateFlag(form, super.getUserName(request), MY_PAGE);
	}
	

	public void search(
			VwDataTypeOCreditForm form,
			Map<String, Object> model, HttpServletRequest request){
		
				// Without a header id, the search is scoped to the user's broker and type.
				if(VSMUtil.isEmpty(form.getDataTypeoCreditStHeaderId())){
					form.setOwnerBrokerId(super.getUserBrokerId(request));
					form.setBrokerType(super.getUserBrokerType(request));
					form.setInDataTypeOCreditBean(true);
				}
				// The broker id is then set again from the session's broker bean, whether or not a
				// header id is present.
				form.setOwnerBrokerId(super.getUserSession(request).getBrokerBean().getBrokerId());
				
				VwDataTypeOCreditForm newForm = new VwDataTypeOCreditForm();
				newForm.setStFlag(BigDecimal.ZERO);
				newForm.setBankAccountNo(form.getBankAccountNo());
				newForm.setBankCode(form.getBankCode());
				newForm.setPaymentMethodCode(form.getPaymentMethodCode());
				// These are the statement rows for the current form. When no hidden ids were
				// posted, they seed the added list.
				List<VwDataTypeoCreditStBean> resultList = service.listVwDataTypeoCreditStBean(form);
				
				newForm.setFlagChk("in");
				//search List Mapping Not Add
				newForm.setInDataTypeOCreditBean(true);
				// Candidate rows use a separate form with stFlag zero and only the three filters,
				// so the user's header id and added list do not narrow them.
				List<VwDataTypeoCreditBean> resultList1 = service.listVwDataTypeoCreditBean(newForm);
				VwDataTypeoCreditBean newBean = null;
				VwDataTypeOCreditForm newForm1 = new VwDataTypeOCreditForm();
				List<VwDataTypeoCreditBean> listVw = new ArrayList<VwDataTypeoCreditBean>();
				String[] transHidden = request.getParameterValues("hiddenTransaction");
				// With no hidden ids posted, the added list is rebuilt from the stored statement,
				// one detail id at a time.
				if (null == transHidden || transHidden.length == 0) {
				for(VwDataTypeoCreditStBean stBean : resultList){
					newForm1.setPaymentMethodCode(form.getPaymentMethodCode());
					newForm1.setBankAccountNo(form.getBankAccountNo());
					newForm1.setBankCode(form.getBankCode());
					newForm1.setDataTypeOCreditDetailId(stBean.getDataTypeoCreditDetailId());
					List<VwDataTypeoCreditBean> result = service.listVwDataTypeoCreditBeanByDetailId(newForm1);
						newBean = new VwDataTypeoCreditBean();
						// If several rows match, the properties of the last one win. If none
						// match, an empty bean is still added, so the added list always has one
						// entry per statement row.
						for(VwDataTypeoCreditBean resultBeans : result){
							BeanUtils.copyProperties(resultBeans, newBean);
						}
						listVw.add(newBean);
				}
				form.setListVwDataTypeOCreditBeans(listVw);
				}else{
		
				// Otherwise the added list is rebuilt from the posted hidden ids, and every
				// candidate whose transaction id is among them is removed. The i-- keeps the index
				// on the row that slid into the removed slot. For example, candidates [A, B] with
				// hidden [A] remove A, step back to 0, then check B.
				for(int i=0;i<resultList1.size();i++){
					List<VwDataTypeoCreditBean> listNew = new ArrayList<VwDataTypeoCreditBean>();
					boolean matched = false;
					for (String transaction : transHidden) {
						newBean = new VwDataTypeoCreditBean();
						BigDecimal transactionId = new BigDecimal(transaction);
						
						if(transactionId.equals(resultList1.get(i).getTransactionId())){
							matched = true;
						}
						newBean = service.findVwDataTypeOCreditByTransactionId(transactionId);
						listNew.add(newBean);
					}
					
					form.setListVwDataTypeOCreditBeans(listNew);
					if(matched){
						resultList1.remove(i);
						i--;
					}
					}
					
				}
				//Search Header.
				searchHeader(form, model, request, resultList1);
	}
	
	
	/**
	 * Unlike search, this keeps the form's added list as the handler left it and does not reset
	 * the broker fields.
	 */
	public void searchFromAdd(
			VwDataTypeOCreditForm form,
			Map<String, Object> model, HttpServletRequest request){
			
				VwDataTypeOCreditForm newForm = new VwDataTypeOCreditForm();
				newForm.setStFlag(BigDecimal.ZERO);
				newForm.setBankAccountNo(form.getBankAccountNo());
				newForm.setBankCode(form.getBankCode());
				newForm.setPaymentMethodCode(form.getPaymentMethodCode());
				List<VwDataTypeoCreditStBean> resultList = service.listVwDataTypeoCreditStBean(form);
				
				newForm.setFlagChk("in");
				//search List Mapping Not Add
				newForm.setInDataTypeOCreditBean(true);
				List<VwDataTypeoCreditBean> resultList1 = service.listVwDataTypeoCreditBean(newForm);
				VwDataTypeoCreditBean newBean = null;
				VwDataTypeOCreditForm newForm1 = new VwDataTypeOCreditForm();
				List<VwDataTypeoCreditBean> listVw = new ArrayList<VwDataTypeoCreditBean>();
				
				for(VwDataTypeoCreditStBean stBean : resultList){
					newForm1.setPaymentMethodCode(form.getPaymentMethodCode());
					newForm1.setBankAccountNo(form.getBankAccountNo());
					newForm1.setBankCode(form.getBankCode());
					newForm1.setTransactionId(stBean.getTransactionId());
					List<VwDataTypeoCreditBean> result = service.listVwDataTypeoCreditBean(newForm1);
						newBean = new VwDataTypeoCreditBean();
						for(VwDataTypeoCreditBean resultBeans : result){
							BeanUtils.copyProperties(resultBeans, newBean);
						}
						listVw.add(newBean);
				}
				
				// Candidates are reduced by the added rows' detail ids before being shown.
				if (resultList1.size() > 0) {
					resultList1 = removeArrayDetailId(form.getListVwDataTypeOCreditBeans(), resultList1);
					
				}
				//Search Header.
				searchHeader(form, model, request, resultList1);
	}
	
	/**
	 * Uses the same steps as searchFromAdd. The cancel handlers call it after shrinking the added
	 * list.
	 */
	public void searchFromCancel(
			VwDataTypeOCreditForm form,
			Map<String, Object> model, HttpServletRequest request){
				
				VwDataTypeOCreditForm newForm = new VwDataTypeOCreditForm();
				newForm.setStFlag(BigDecimal.ZERO);
				newForm.setBankAccountNo(form.getBankAccountNo());
				newForm.setBankCode(form.getBankCode());
				newForm.setPaymentMethodCode(form.getPaymentMethodCode());
				List<VwDataTypeoCreditStBean> resultList = service.listVwDataTypeoCreditStBean(form);
				
				newForm.setFlagChk("in");
				//search List Mapping Not Add
				newForm.setInDataTypeOCreditBean(true);
				List<VwDataTypeoCreditBean> resultList1 = service.listVwDataTypeoCreditBean(newForm);
				VwDataTypeoCreditBean newBean = null;
				VwDataTypeOCreditForm newForm1 = new VwDataTypeOCreditForm();
				List<VwDataTypeoCreditBean> listVw = new ArrayList<VwDataTypeoCreditBean>();
				for(VwDataTypeoCreditStBean stBean : resultList){
					newForm1.setPaymentMethodCode(form.getPaymentMethodCode());
					newForm1.setBankAccountNo(form.getBankAccountNo());
					newForm1.setBankCode(form.getBankCode());
					newForm1.setTransactionId(stBean.getTransactionId());
					List<VwDataTypeoCreditBean> result = service.listVwDataTypeoCreditBean(newForm1);
					newBean = new VwDataTypeoCreditBean();
						for(VwDataTypeoCreditBean resultBeans : result){
							BeanUtils.copyProperties(resultBeans, newBean);
						}
						listVw.add(newBean);
				}
				
						if (resultList1.size() > 0) {
							resultList1 = removeArrayDetailId(form.getListVwDataTypeOCreditBeans(), resultList1);
							
						}
				//Search Header.
				searchHeader(form, model, request, resultList1);
	}
	
	public void searchHeader(
			VwDataTypeOCreditForm form,
			Map<String, Object> model, HttpServletRequest request, List<VwDataTypeoCreditBean> resultList1){
		
				// Called before the header query; nothing is read from its return value.
				service.listVwDataTransformForDataTypeOCreditStBean(form);
		
				// Only the form's header id goes into the lookup, which is paged with the
				// controller's currentPage and pageSize.
				DataTypeOCreditStHeaderBean headerNewBean = new DataTypeOCreditStHeaderBean();
				headerNewBean.setDataTypeOCreditStHeaderId(form.getDataTypeoCreditStHeaderId());
				List<DataTypeOCreditStHeaderBean> headerBeanList =
									service.listDataTypeOStatementHeaderForm(headerNewBean, currentPage, pageSize);
				
				// The form's payback and fee amounts are always the sums over the added list. For
				// example, "100.50:3.25" sets payback to 100.50 and fee to 3.25.
				String amountSplit = sumAmount(form.getListVwDataTypeOCreditBeans());
				String amount[] = amountSplit.split(":");
				form.setPaybackAmount(new BigDecimal(amount[0]));
				form.setFeeAmount(new BigDecimal(amount[1]));
			

				// When a header exists, its totals and dates overwrite the form's new-sum and date
				// fields; null amounts count as zero. sumPayBackAmount is fee plus payback, so a
				// fee of 3.25 and a payback of 100.50 give 103.75.
				if(headerBeanList.size() > 0 && VSMUtil.isNotEmpty(headerBeanList)){
					
					form.setPayBackAmountNewSum(headerBeanList.get(0).getPaybackAmount());
					form.setFeeAmountNewSum(headerBeanList.get(0).getFeeAmount());
					
					BigDecimal sumFee = BigDecimal.ZERO;
					Date stDate = VSMUtil.isNotEmpty(headerBeanList.get(0).getStDate()) ? headerBeanList.get(0).getStDate() : null;
					Date payBackDate = VSMUtil.isNotEmpty(headerBeanList.get(0).getPaybackDate()) ? headerBeanList.get(0).getPaybackDate() : null;
					BigDecimal feeAmount = VSMUtil.isNotEmpty(headerBeanList.get(0).getFeeAmount()) ?
							headerBeanList.get(0).getFeeAmount() : BigDecimal.ZERO;
					BigDecimal payBackAmount = VSMUtil.isNotEmpty(headerBeanList.get(0).getPaybackAmount()) ?
							headerBeanList.get(0).getPaybackAmount() : BigDecimal.ZERO;

					form.setStDate(stDate);
					form.setPaybackDate(payBackDate);
					form.setSumPayBackAmount(sumFee.add(feeAmount.add(payBackAmount)));
					form.setSumFeeAmount(feeAmount);

				}

				// totalRow counts the candidate rows left after removals, not a page of them.
				model.put("totalRow", resultList1.size());
				model.put("currentPage", currentPage);
				model.put("resultList", resultList1);
				model.put("resultListAdded", form.getListVwDataTypeOCreditBeans());
				model.put("stDate", form.getStDate());
				model.put("chk", "true");
				model.put(FORM_NAME, form);
	}
	
	public int getCurrentPage() {
		return currentPage;
	}
	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}
	
	public Integer getTotalRecordsCount() {
		return totalRecordsCount;
	}
	public void setTotalRecordsCount(Integer totalRecordsCount) {
		this.totalRecordsCount = totalRecordsCount;
	}
	
	/**
	 * Required override from the parent class; it returns null and does no work.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}
}

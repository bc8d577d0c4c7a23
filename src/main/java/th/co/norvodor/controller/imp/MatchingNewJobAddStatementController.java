/*
 * Serves a Spring MVC page for entering one bank statement line by hand and saving it. Before each
 * handler runs, Spring calls the three @ModelAttribute methods to fill dropdown maps of bank
 * accounts, banks and brokers, with banks and brokers limited to the logged-in user's broker. A
 * GET request only shows the page. A POST request with a "save" parameter validates the form, sets
 * the remaining fields, copies the form into a DataStatementBean and stores it through
 * DataStatementService.
 */
package th.co.norvodor.controller.imp;

import java.math.BigDecimal;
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
import th.co.norvodor.model.bean.DataStatementBean;
import th.co.norvodor.model.bean.form.DataStatementForm;
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.bean.master.MstBrokerBean;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.BrokerService;
import th.co.norvodor.model.service.DataStatementService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/imp/MatchingNewJobAddStatement")
public class MatchingNewJobAddStatementController extends AbstractMTLRAMController {
	
	private Logger log = Logger.getLogger(MatchingNewJobAddStatementController.class);	
	public static final String MY_PAGE = "/imp/MatchingNewJobAddStatement";
	
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		
		return null;
	}
	
	/**
	 * Searches with an empty criteria bean and keys each entry by the raw account number, with a
	 * label made of the formatted number and the bank name. The LinkedHashMap keeps the search
	 * order for the dropdown. If the search fails, the error is logged and the entries added so
	 * far are returned, so the page still renders.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(){
		Map<String, String> model = new LinkedHashMap<String, String>();		
		BankAccountService bankAccountService = new BankAccountService();
		try{
			List<MstBankAccountBean> bankAccountBeans = bankAccountService.search(new MstBankAccountBean());
			for(MstBankAccountBean beanData : bankAccountBeans){
				model.put(beanData.getBankAccountNo(), VSMUtil.formatBankAccount(beanData.getBankAccountNo()) + " - " + beanData.getMstBankBean().getBankName());
			}
		}catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}
	
	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		// The service gets both the user's broker id and broker type from the request, so only
		// banks for that broker are listed.
		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
	}
	
	@ModelAttribute("brokerList")
	public Map<BigDecimal, Object> getBrokerList(HttpServletRequest request) {
		Map<BigDecimal, Object> model = new LinkedHashMap<BigDecimal, Object>();
		BrokerService brokerService = new BrokerService();
		// The criteria is set to the user's own broker id, so the map holds the brokers returned
		// for that id, keyed by broker id; on failure it is logged and may be empty.
		MstBrokerBean crit = new MstBrokerBean();
		crit.setBrokerId(super.getUserBrokerId(request));
		try{
			List<MstBrokerBean> brokerBeanList = brokerService.search(crit);
			for(MstBrokerBean bean : brokerBeanList) {
				model.put(bean.getBrokerId(), bean.getBrokerName());
			}
		}catch(Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}
	
	
	@SuppressWarnings("unused")
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute("DataStatementForm") DataStatementForm form, Map<String, Object> model, HttpServletRequest request) {
		if(form == null)
			form = new DataStatementForm();	
		
		return MY_PAGE;
	}
	
	/**
	 * Chosen over the GET handler only when the POST carries a "save" parameter. Each failed check
	 * adds an error message and returns to the same page with the submitted form still bound.
	 */
	@SuppressWarnings("unused")
	@RequestMapping(method = RequestMethod.POST, params = "save") 
	public String save(@ModelAttribute("DataStatementForm") DataStatementForm form, Map<String, Object> model, HttpServletRequest request){
		SaleChannelService saleChannelService = new SaleChannelService();
		
		/***
		 * Validate bank code
		 */
		if(VSMUtil.isEmpty(form.getBankCode())){
			super.addMessagesError("กรุณาระบุธนาคารให้ถูกต้องการบันทึก", model);
			return MY_PAGE;
		}
		
		/***
		 * Validate account no
		 */
		if(VSMUtil.isEmpty(form.getAccountNo())){
			super.addMessagesError("กรุณาระบข้อมูลบัญชีธนาคารก่อนบันทึกข้อมูล ", model);
			return MY_PAGE;
		}
		
		/***
		 * Validate debit, credit
		 */
		if((form.getDebitAmount() == null || form.getDebitAmount().floatValue() == 0) && (form.getCreditAmount() == null || form.getCreditAmount().floatValue() == 0)){
			super.addMessagesError("กรุณากรอกข้อมูลเงิน Credit หรือ Debit ", model);
			return MY_PAGE;
		}else if(form.getDebitAmount() == null && form.getCreditAmount() == null){
			super.addMessagesError("กรุณากรอกข้อมูลเงิน Credit หรือ Debit ", model);
			return MY_PAGE;
		}
		
		Date currentDate = new Date();
		String userId = super.getUserId(request);
		DataStatementService dataStatementService = new DataStatementService();
		
		try{
			// Zero amounts are cleared to null so that only the side that carries a value is
			// stored. With debit 0 and credit 150, debit becomes null and the direction is "C".
			if(form.getDebitAmount() != null && form.getDebitAmount().floatValue() == 0){
				form.setDebitAmount(null);
			}
			if(form.getCreditAmount() != null && form.getCreditAmount().floatValue() == 0){
				form.setCreditAmount(null);
			}
			// Credit is checked first, so a form with debit 200 and credit 150 keeps both amounts
			// and is marked "C".
			if(VSMUtil.isNotEmpty(form.getCreditAmount()))
				form.setDebitCredit("C");
			else
				form.setDebitCredit("D");
			// New rows start unreconciled, with the reconcile date equal to the effective date.
			// The created and updated fields share one user and one timestamp.
			form.setReconcileDate(form.getEffectiveDate());
			form.setReconcileFlag(0);
			form.setCreatedBy(userId);
			form.setCreatedDate(currentDate);
			form.setUpdatedBy(userId);
			form.setUpdatedDate(currentDate);
			DataStatementBean dataStatementBean = new DataStatementBean();
			// All form fields must be set before this call, because copyProperties copies
			// same-named properties onto the new bean at this point.
			BeanUtils.copyProperties(form, dataStatementBean);
			dataStatementService.saveDataStatement(dataStatementBean);
			super.addMessagesSuccess("บันทึกข้อมูลธนาคารเรียบร้อยแล้ว", model);
			// After a successful save, a fresh form replaces the old one so the page shows empty
			// fields.
			model.put("DataStatementForm", new DataStatementForm());
		}catch (Exception ex) {
			// On failure, the exception text is appended to the message and the submitted form is
			// kept for correction.
			super.addMessagesError("ไม่สามารถบันทึกข้อมูลได้ ข้อผิดพลาด :"+ex, model);
			model.put("DataStatementForm", form);
		}
		
		return MY_PAGE;
	}
}

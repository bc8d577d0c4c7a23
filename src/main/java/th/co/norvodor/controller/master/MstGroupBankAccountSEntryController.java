/*
 * Serves the entry page for one group bank account S record. A GET that carries an id loads that
 * record into the form; a GET without one shows a blank form. On each request three
 * model-attribute methods build the dropdown maps for group headers, bank accounts and sys codes.
 * The bank dropdown's "bankCode:accountNo" key is rebuilt by search and split again by save. The
 * id and checkupdate fields sit on the one controller instance, so every request shares them.
 */
package th.co.norvodor.controller.master;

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
import th.co.norvodor.model.bean.master.MstGroupBankAccountDBean;
import th.co.norvodor.model.bean.master.MstGroupBankAccountHBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBankAccountBean;
import th.co.norvodor.model.beanph3.master.MstGroupBankAccountSBean;
import th.co.norvodor.model.service.MstGroupBankAccountHService;
import th.co.norvodor.model.service.MstGroupBankAccountSService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/master/MstGroupBankAccountSEntry")
public class MstGroupBankAccountSEntryController extends AbstractMTLRAMController {

	private static Logger log = Logger.getLogger(MstGroupBankAccountSEntryController.class);
	private static final String MY_PAGE = "/master/MstGroupBankAccountSEntry";
	private String urlPage = "MstGroupBankAccountSEntry.html";
	private static final String FORM_NAME = "MstGroupBankAccountSBean";
	private BigDecimal id;
	private String checkupdate;
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0;
	private String flagShow = "false";
	private List<MstGroupBankAccountSBean> resultList = new ArrayList<MstGroupBankAccountSBean>();
	
	/**
	 * Keys are each header's key as text and labels are its group name, in the order the service
	 * returns them. On any exception the error is logged and the entries gathered so far are
	 * returned, so the page still renders.
	 */
	@ModelAttribute(value = "groupBankAccountHList")
	public Map<String, String> getGroupBankAccountHList(){
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			MstGroupBankAccountHService mstGroupBankAccountHService = new MstGroupBankAccountHService();
			List<MstGroupBankAccountHBean> list = mstGroupBankAccountHService.getMstGroupBankAccountHAll();
			for(MstGroupBankAccountHBean bean:list){
				String key = bean.getGroupBankAccountH().toString();
				model.put(key, bean.getGroupName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
		
	}
	
	@ModelAttribute(value = "bankAccountList")
	public Map<String, String> getBankAccountList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			MstGroupBankAccountSService mstGroupBankAccountSService = new MstGroupBankAccountSService();
			List<MstGroupBankAccountDBean> list = mstGroupBankAccountSService.getMstGroupBankAccountDAll();
			for(MstGroupBankAccountDBean bean : list){
				// For example, bank code "002" with account "1234567890" gives the key
				// "002:1234567890"; search and save depend on this exact form.
				String key = bean.getBankCode() + ":" + bean.getBankAccountNo();
				String bankAccount = VSMUtil.formatBankAccount(bean.getBankAccountNo());
				model.put(key, bankAccount + " - " + bean.getMstBankBean().getBankName());
			}
			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}
	
	@ModelAttribute(value = "sysCodeList")
	public Map<String, String> getSysCodeList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			MstGroupBankAccountSService mstGroupBankAccountSService = new MstGroupBankAccountSService();
			List<MstSaleChannelBankAccountBean> list = mstGroupBankAccountSService.getMstSaleChannelBankAccount();
			for(MstSaleChannelBankAccountBean bean:list){
				// Key and label are both the sys code, so a sys code shared by several rows
				// appears once.
				model.put(bean.getSysCode(), bean.getSysCode());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// Returns null because requests are handled by the annotated methods instead.
		return null;
	}
	
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(value = FORM_NAME)MstGroupBankAccountSBean form ,
			Map<String, Object>model,HttpServletRequest request) {		
		
		String flagShow = "0";
		if(request.getParameter("id")!=null){
			flagShow = "1";
			// id and checkupdate live on the shared controller instance and search reads this.id,
			// so setting them and running the lookup stay together under this lock.
			synchronized (this) {
				this.id = new BigDecimal(request.getParameter("id"));
				this.checkupdate = request.getParameter("checkupdate");
				this.search(model);
			}
		}
		String bankId = request.getParameter("id");
		model.put("flagShow", flagShow);
		// Without an id, a blank bean replaces the one bound from request parameters; with an id,
		// the form placed by search is kept.
		if(VSMUtil.isEmpty(bankId)){
			model.put(FORM_NAME, new MstGroupBankAccountSBean());
			return MY_PAGE;
		}else{
			return MY_PAGE;
		}
	}
	
	/**
	 * Reads the id field, so it must be set first. If no record is found, a blank form is shown
	 * and checkupdate is not put in the model.
	 */
	public void search(Map<String, Object> model){
		MstGroupBankAccountSService service = new MstGroupBankAccountSService();
		MstGroupBankAccountSBean bean = service.findMstGroupBankAccountHById(id);
		MstGroupBankAccountSBean form = new MstGroupBankAccountSBean();
		if (bean == null) {
			model.put(FORM_NAME, form);
			return;
		}
		BeanUtils.copyProperties(bean, form);
		model.put("checkupdate", checkupdate);
		// Rebuilds the dropdown key so that the stored account is preselected.
		String bank = bean.getBankCode() + ":" + bean.getBankAccountNo();
		form.setBankAccountNo(bank);
		model.put(FORM_NAME, form);
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String save(@ModelAttribute(value = FORM_NAME)MstGroupBankAccountSBean form ,
			Map<String, Object>model,HttpServletRequest request) {	
		// A form that carries the record key means an edit; otherwise a new row is inserted.
		boolean isUpdate = form.getGroupBankAccountS() != null;
		try{
			
			MstGroupBankAccountSService service = new MstGroupBankAccountSService();
			MstGroupBankAccountSBean bean = new MstGroupBankAccountSBean();
			Date now = new Date();
			if(isUpdate){
				// Edits start from the stored row, so fields that are not on the form keep their
				// saved values.
				bean = service.findMstGroupBankAccountHById(form.getGroupBankAccountS());
				
			}
			
			// The dropdown key "002:1234567890" splits into bank code "002" and account
			// "1234567890". A value without ":" throws, and the catch below handles it. An empty
			// value leaves the bank fields as they were.
			if(VSMUtil.isNotEmpty(form.getBankAccountNo())){
				String[] bankAccount = form.getBankAccountNo().split(":");
				bean.setBankCode(bankAccount[0]);
				bean.setBankAccountNo(bankAccount[1]);
			}
			
			bean.setSysCode(form.getSysCode());
			bean.setGroupBankAccountH(form.getGroupBankAccountH());
			
			// Creator and created date are filled only when none is stored yet; updater and
			// updated date are set on every save.
			if(VSMUtil.isEmpty(bean.getCreatedBy())){
				bean.setCreatedBy(super.getUserId(request));
				bean.setCreatedDate(now);
			}
			bean.setUpdatedBy(super.getUserId(request));
			bean.setUpdatedDate(now);
			
			checkupdate = null;
			if(isUpdate){
				service.updateMethod(bean);
			}else{
				service.insertMethod(bean);
			}
			flagShow = "1";
			return "redirect:/master/MstGroupBankAccountS.html?p=1&c=1";
			
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString() ,model);
			// The entry page is shown again with the exception text, and flagShow is restored from
			// isUpdate so an edit stays in edit mode.
			model.put("flagShow",isUpdate ? "1" : "0");
			return MY_PAGE;
		}
	}
}

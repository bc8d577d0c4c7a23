/*
 * Drives the entry page for one merchant mapping. A GET with an id parameter loads that mapping
 * and its team rows into the form, and a GET without one shows a blank form. The id, the show flag
 * and the checkupdate parameter are kept in the HTTP session under keys prefixed with the page
 * path, so the later POSTs (save, add row, delete rows) read what the GET stored. Save picks
 * update or insert from the stored flag, then saves the team rows and redirects to the list page.
 * Add and delete only change the team rows shown on the page. Dropdown maps for bank accounts,
 * payment methods, work types and bank account groups are added to the model before every handler
 * in this controller.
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
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.master.MstGroupBankAccountHBean;
import th.co.norvodor.model.bean.master.MstMerchantMappingBean;
import th.co.norvodor.model.bean.master.MstNonagentWorkTypeBean;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.bean.master.form.MstMerchantMappingForm;
import th.co.norvodor.model.beanph3.form.MstMerchantByTeamForm;
import th.co.norvodor.model.beanph3.master.MstMerchantByTeamBean;
import th.co.norvodor.model.service.MstMerchantMappingService;
import th.co.norvodor.model.service.MstNonagentWorkTypeService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.ph3.MstMerchantByTeamService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/master/MstMerchantMappingEntry")
public class MstMerchantMappingEntryController extends AbstractMTLRAMController{

	private Logger log = Logger.getLogger(MstMerchantMappingEntryController.class);
	private static final String MY_PAGE = "/master/MstMerchantMappingEntry";
	private static final String FORM_NAME = "MstMerchantMappingForm";
	private BigDecimal id;
	private String flagShow = "false";
	private String checkupdate ;

	// per-user entry state is kept in the session, not in the shared controller
	private HttpSession currentSession() {
		// Takes the request bound to the current thread, so the helpers need no request argument;
		// the no-argument getSession() creates a session when there is none.
		return ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes()).getRequest().getSession();
	}

	private Object getState(String key) {
		// Keys are namespaced by the page path, for example "id" becomes
		// "/master/MstMerchantMappingEntry.id", so attributes stored by other pages keep their own
		// names.
		return currentSession().getAttribute(MY_PAGE + "." + key);
	}

	private void setState(String key, Object value) {
		currentSession().setAttribute(MY_PAGE + "." + key, value);
	}
	
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		// Builds the bank account map from the sale channel service for the user in the request's
		// session.
		return saleChannelService.listUserAccountNoDDL2(super.getUserSession(request));
	}	
	  
	
	/**
	 * Key and label are both the payment method code. If the lookup throws, the error is logged
	 * and whatever was filled so far is returned, so the page still renders.
	 */
	@ModelAttribute("paymentMethodList")
	public Map<String, String> getPaymentMethodList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try{
			PaymentMethodService paymentMethodService = new PaymentMethodService();
			List<MstPaymentMethodBean> list = paymentMethodService.getPaymentMethodBeanAll();
			for(MstPaymentMethodBean bean :list){
				model.put(bean.getPaymentMethodCode(), bean.getPaymentMethodCode());
				}
		}catch (Exception e) {
			log.error(e.toString(),e);
		}
		return model;
	}
	
	@ModelAttribute("workTypeIdList")
	public Map<String, String> getMstNonagentWorkTypeList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try{			
			MstNonagentWorkTypeService mstNonagentWorkTypeService = new MstNonagentWorkTypeService();
			List<MstNonagentWorkTypeBean> list = mstNonagentWorkTypeService.getMstNonagentWorkTypeId();
			for(MstNonagentWorkTypeBean bean :list){
				// A work type with id 5 and name "Cash" gives key "5" and label "5 : Cash"; on an
				// exception the map built so far is returned.
				model.put(bean.getWorkTypeId().toString(), bean.getWorkTypeId().toString()+" : "+bean.getWorkTypeName());
				}
		}catch (Exception e) {
			log.error(e.toString(),e);
		}
		return model;
	}
	
	 
	@ModelAttribute("BankAccountHLits")
	public Map<String, String> getBankAccountH() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			PaymentMethodService paymentMethodService = new PaymentMethodService();

			// Group headers are looked up with the argument 2, keyed by their id as text and
			// labelled with the group name.
			List<MstGroupBankAccountHBean> list = paymentMethodService.getGroupBankAccountH(new BigDecimal(2));
			for (MstGroupBankAccountHBean bean : list) {
				model.put(bean.getGroupBankAccountH().toString(), bean.getGroupName());
			}
		} catch (Exception e) {
			log.error(e.toString(), e);
		}
		return model;
	}
	
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) MstMerchantMappingForm form, Map<String, Object> model, HttpServletRequest request) {
		// The session state is reset first, so an id or flags left from an earlier edit do not
		// carry into a new entry.
		String flagShow = "0";
		BigDecimal id = null;
		String checkupdate = null;
		setState("flagShow", flagShow);
		setState("id", id);
		setState("checkupdate", checkupdate);
		if (request.getParameter("id") != null) {
			flagShow = "1";
			// A non-numeric id makes the BigDecimal constructor throw NumberFormatException.
			id = new BigDecimal(request.getParameter("id"));
			setState("flagShow", flagShow);
			setState("id", id);
			setState("checkupdate", request.getParameter("checkupdate"));
			checkupdate = request.getParameter("checkupdate");		
			// search reads id and checkupdate back from the session, so the setState calls above
			// must run first.
			search(model);		
		}
		String bankId = request.getParameter("id");
		model.put("flagShow", flagShow);
		// Without an id, the bound form is replaced by an empty one. With an id, the form that
		// search put in the model stays, and flagShow goes to the view as "1" instead of "0".
		if (VSMUtil.isEmpty(bankId)) {		
			model.put(FORM_NAME, new MstMerchantMappingForm());
			return MY_PAGE;
		}
		
		return MY_PAGE;
	}	

	// Loads the merchant mapping with the current id, plus its team rows, into the form
	public void search(Map<String, Object> model) {
		BigDecimal id = (BigDecimal) getState("id");
		String checkupdate = (String) getState("checkupdate");
		MstMerchantMappingService service = new MstMerchantMappingService();
		MstMerchantByTeamService mstMerchantByTeamService = new MstMerchantByTeamService();
		MstMerchantMappingBean bean = service.findMstMerchantMappingBeanById(id);
		MstMerchantMappingForm form = new MstMerchantMappingForm();
		// When no mapping is found, an empty form is shown with no team rows, and checkupdate is
		// not put in the model.
		if (bean == null) {
			model.put(FORM_NAME, form);
			return;
		}
		// Spring BeanUtils copies every property whose name matches and that is readable on the
		// bean and writable on the form.
		BeanUtils.copyProperties(bean, form);			
		List<MstMerchantByTeamForm> mstMerchantByTeamBeans = new ArrayList<MstMerchantByTeamForm>();
		List<MstMerchantByTeamForm> listAdd = new ArrayList<MstMerchantByTeamForm>();
		mstMerchantByTeamBeans = mstMerchantByTeamService.listMstMerchantByMerchantMapping(bean);
		// Each team bean is copied into a new MstMerchantByTeamForm, so the view binds to form
		// objects and not to the service beans.
		for(int i=0;i<mstMerchantByTeamBeans.size();i++){
			MstMerchantByTeamForm merchantByTeamForm = new MstMerchantByTeamForm();
			MstMerchantByTeamBean merchantByTeamBean = mstMerchantByTeamBeans.get(i);
			BeanUtils.copyProperties(merchantByTeamBean, merchantByTeamForm);
			listAdd.add(merchantByTeamForm);
		}
		
		form.setListOfMstMerchantByTeam(listAdd);
		model.put("checkupdate", checkupdate);		
		// Builds the same "bankCode:bankAccountNo" value that save splits, for example code "014"
		// and account "1234" give "014:1234".
		String bank = bean.getBankCode()+":"+bean.getBankAccountNo();
		form.setBankAccountNo(bank);
		
		model.put(FORM_NAME, form);
		return;
	}

	@RequestMapping(method = RequestMethod.POST, params = "save")
    public String save(@ModelAttribute(FORM_NAME) MstMerchantMappingForm form, Map<String, Object> model,HttpServletRequest request) {
        // flagShow falls back to "false" when the session holds none, and that value leads to
        // insert below, as "0" does.
        String checkupdate = (String) getState("checkupdate");
        String flagShow = getState("flagShow") != null ? (String) getState("flagShow") : "false";
        try {
        	MstMerchantMappingService service = new MstMerchantMappingService();
        	MstMerchantByTeamService mstMerchantByTeamService = new MstMerchantByTeamService();
            MstMerchantMappingBean bean = new MstMerchantMappingBean();
            Date now = new Date();           
            if(VSMUtil.isNotEmpty(checkupdate) || flagShow.equals("1")){
            	// An empty id would load the table's first mapping, so the record counts as missing.
            	bean = VSMUtil.isNotEmpty(form.getMerchantMappingId()) ? service.findMstMerchantMappingBeanById(form.getMerchantMappingId()) : null;
			}		
            // the selected value has the form "bankCode:bankAccountNo"
            if(VSMUtil.isNotEmpty(form.getBankAccountNo())){			
    			// "014:1234" splits into ["014", "1234"], which become the bank code and the
    			// account number.
    			String[] bankNAccout = form.getBankAccountNo().split(":");
    			  bean.setBankCode(bankNAccout[0]);
    	          bean.setBankAccountNo(bankNAccout[1]);
    		}
            bean.setMerchantId(form.getMerchantId());
            bean.setPaymentMethodCode(form.getPaymentMethodCode());
            bean.setFeeRate(form.getFeeRate());
            bean.setMerchantType(form.getMerchantType());
            bean.setPaymentNote(form.getPaymentNote());
            bean.setRemark(form.getRemark());
            bean.setWorkTypeId(form.getWorkTypeId());
            bean.setMatchingTaskCode(form.getMatchingTaskCode());
            bean.setSeqNo(form.getSeqNo());
            bean.setDisplayCardType(form.getDisplayCardType());
            bean.setMposFlag(form.getMposFlag());
            
            // Created-by and created-date are set only when the bean has no creator yet, so an
            // update keeps the original creator and date.
            if (VSMUtil.isEmpty(bean.getCreatedBy())) {
                bean.setCreatedBy(super.getUserId(request));
                bean.setCreatedDate(now);
            }
            bean.setUpdatedBy(super.getUserId(request));
            bean.setUpdatedDate(now);
            checkupdate = null;          
            
            // Only flagShow "1", set by a GET with an id or by an earlier successful save, selects
            // update.
            if (flagShow.equals("1")) {
                service.updateMethod(bean);
            } else {
            	service.insertMethod(bean);
            }
            
            // Team rows are saved after the mapping, with the user id and the whole form passed
            // along.
            if (VSMUtil.isNotEmpty(form.getListOfMstMerchantByTeam())) {
            	mstMerchantByTeamService.saveOrUpdateDataFromMerchantMapping(form.getListOfMstMerchantByTeam(),super.getUserId(request),form);
    		}  
            
            setState("checkupdate", null);
            // Marking the session as showing a record makes a later save in the same session
            // update instead of insert.
            flagShow="1";
            setState("flagShow", flagShow);
        } catch (Exception e) {
            log.error(e.toString(), e);
            // The error text is the Thai message followed by the exception; the form and flagShow
            // go back to the model so the page redisplays what was entered.
            super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + e.toString(), model);
            model.put("flagShow", flagShow);
            model.put(FORM_NAME, form);
            return MY_PAGE;
        }
        return "redirect:/master/MstMerchantMapping.html?p=1&c=1";
    }
	
	
	/**
	 * Appends a blank team row without saving anything. keyAddData and merchantByTeamId are both
	 * list size + 1, so with 2 rows posted the new row gets 3, and it carries the form's merchant
	 * id.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "add")
	public String addToBankAccount(@ModelAttribute(FORM_NAME) MstMerchantMappingForm form, java.util.Map<String, Object> model,HttpServletRequest request) {	
		List<MstMerchantByTeamForm> list = form.getListOfMstMerchantByTeam();
		// No team rows were posted, so a new list is attached to the form before the row is added.
		if (list == null) {
			list = new ArrayList<MstMerchantByTeamForm>();
			form.setListOfMstMerchantByTeam(list);
		}
		MstMerchantByTeamForm formAdd = new MstMerchantByTeamForm();
		formAdd.setKeyAddData(list.size()+1);
		formAdd.setMerchantByTeamId(BigDecimal.valueOf(list.size()+1));	
		formAdd.setMerchantId(form.getMerchantId());
		form.getListOfMstMerchantByTeam().add(formAdd);	
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "deleteData")
	 public String deleteDataSt(@ModelAttribute(FORM_NAME) MstMerchantMappingForm form,Map<String, Object> model,HttpServletRequest request) {
        try {
            String[] delArray = request.getParameterValues("ids");
            List<String> listDel = new ArrayList<String>();
            MstMerchantByTeamService mstMerchantByTeamService = new MstMerchantByTeamService();
            // With nothing selected, the page comes back unchanged and no message is set.
            if (delArray == null || delArray.length == 0) {
                return MY_PAGE;
            }
            // only ids without a ":" part are deleted
            for (String delItem : delArray) {
            	// An id of "15" has one part and is queued for deletion; "a:b" has two parts and
            	// is skipped.
            	String[] parts = delItem.split(":");
            	if(parts.length==1){
            		listDel.add(parts[0]);   
            	}
            }
            if(listDel.size()!=0){
            	mstMerchantByTeamService.deleteManualByList(listDel);
            }      
            // When the session holds an id, the mapping is reloaded so the page shows the rows
            // left in the database; otherwise the posted form is shown as it is.
            if (getState("id") != null) {
            	search(model);
            }
            super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว", model);
            return MY_PAGE;
        } catch (Exception e) {
            log.error(e.toString(), e);
            // On failure the exception is turned into a page message and the page is returned
            // without reloading.
            super.genMessage(e, model);
        }
        return MY_PAGE;
    }
	
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
	
		return null;
	}

}

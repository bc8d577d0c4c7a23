/*
 * Spring MVC controller for the add-or-edit page of a single credit card type. It is
 * session-scoped, so its fields carry one user's mode between the GET that opens the page and the
 * POST that saves it. A GET with id switches to edit mode and loads that record. A GET without id
 * shows an empty form. save checks for duplicates with countByForm, then inserts or updates and
 * redirects to the list page with p=1&c=1. On failure it stays on this page with an error message.
 */
package th.co.norvodor.controller.master;

import java.util.Date;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.master.MstCreditCardTypeBean;
import th.co.norvodor.model.service.MstCreditCardTypeService;
import th.co.norvodor.util.VSMUtil;

@Controller
@Scope("session")
@RequestMapping("/master/MstCreditCardTypeEntry")
public class MstCreditCardTypeEntryController extends AbstractMTLRAMController {
    private Logger                 log             = Logger.getLogger(MstCreditCardTypeEntryController.class);
    private static final String    MY_PAGE         = "/master/MstCreditCardTypeEntry";
    private String                 urlPage         = "MstCreditCardTypeEntry.html";
    private static final String FORM_NAME = "MstCreditCardTypeBean";
    private int id;
    /**
     * Only the exact text "true", taken from the GET request, makes save load the stored record
     * before changing it.
     */
    private String checkupdate = "false";
    /**
     * "1" means edit mode and "0" means new. The starting value "false" matches neither, so a save
     * before any GET takes the insert path.
     */
    private String flagShow = "false";
    
    @RequestMapping(method = RequestMethod.GET)
	public String methodGET(
			@ModelAttribute("MstCreditCardTypeBean") MstCreditCardTypeBean form,
			Map<String, Object> model, HttpServletRequest request) {
    	
    	flagShow = "0";
		if(request.getParameter("id") != null){
			flagShow = "1";
			// A non-numeric id throws NumberFormatException from this handler, because nothing
			// here catches it.
			this.id = new Integer(request.getParameter("id")).intValue();
			this.checkupdate = request.getParameter("checkupdate");
			search(model);
		}
        // Both returns give the same view. With no id, an empty bean replaces the bound form. With
        // an id, search has already put the loaded record.
        String bankId = request.getParameter("id");
        model.put("flagShow", flagShow);
        if (VSMUtil.isEmpty(bankId)) {
            model.put(FORM_NAME, new MstCreditCardTypeBean());
            return "/master/MstCreditCardTypeEntry"  ;
        }
        return "/master/MstCreditCardTypeEntry";
    }
    
    public void search(Map<String, Object> model){

        MstCreditCardTypeService service = new MstCreditCardTypeService();
        MstCreditCardTypeBean bean = service.getMstCreditCardTypeById(id);
        MstCreditCardTypeBean form = new MstCreditCardTypeBean();
        // If no record has this id, the view gets an empty form instead.
        if (bean != null) {
            BeanUtils.copyProperties(bean, form);
        }
        model.put("checkupdate",checkupdate);
        model.put(FORM_NAME, form);
        
    }
    
    @RequestMapping(method = RequestMethod.POST, params = "save")
    public String save(@ModelAttribute(FORM_NAME) MstCreditCardTypeBean form,
        Map<String, Object> model, HttpServletRequest request) {

        try {
        	MstCreditCardTypeService service = new MstCreditCardTypeService();
        	// beanChk stays empty unless the stored record is loaded, so in edit mode its null
        	// types count as different from any submitted type.
        	MstCreditCardTypeBean bean = new MstCreditCardTypeBean();
        	MstCreditCardTypeBean beanChk = new MstCreditCardTypeBean();
            Date now = new Date();
            
            // The count comes from the submitted form before the mode is chosen. Both branches use
            // it in their duplicate check.
            Integer checkData = service.countByForm(form);
            
            if(checkupdate.equals("true") && flagShow.equals("1")){
            	bean = service.getMstCreditCardTypeById(form.getCreditCardTypeId());
            	BeanUtils.copyProperties(bean, beanChk);
            }

            bean.setBankCardType(form.getBankCardType());
            bean.setGlobalCardType(form.getGlobalCardType());
            bean.setMasterType(form.getMasterType());
            
            // Creator fields are set only when the bean has no creator, so a loaded record keeps
            // its original creator and date.
            if (VSMUtil.isEmpty(bean.getCreateBy())) {
            	bean.setCreateBy(super.getUserId(request));
            	bean.setCreateDate(now);
            }
            bean.setUpdateBy(super.getUserId(request));
            bean.setUpdateDate(now);
           
            if(flagShow.equals("1")){
	            // In edit mode the save is refused when either type differs from the stored
	            // ones and a match exists.
	            if((!form.getBankCardType().equals(beanChk.getBankCardType()) || !form.getGlobalCardType().equals(beanChk.getGlobalCardType())) && checkData != 0){
	                super.genMessageError("Bank Card Type \""+form.getBankCardType()+"\" หรือ "+"Global Card Type \""+form.getGlobalCardType()+"\" นี้มีอยู่ในระบบแล้ว", model);
	                return MY_PAGE;
	            }else{
	            	// Unchanged types pass even when checkData counts the record itself. For
	            	// example, stored A/X resubmitted as A/X with a count of 1 is saved.
	            	service.updateMethod(bean);
	            }
            }else{
            	 // In insert mode, any existing match refuses the save.
            	 if(checkData != 0){
     	            super.genMessageError("Bank Card Type \""+form.getBankCardType()+"\" และ "+"Global Card Type \""+form.getGlobalCardType()+"\" นี้มีอยู่ในระบบแล้ว", model);
    	            return MY_PAGE;
    	        }else{
    	        	service.insertMethod(bean);
    	        }
            }

            // Mode and flag are reset before redirecting. p=1 makes the list re-run the stored
            // search at page 1, and c=1 shows its success message.
            flagShow = "1";
            checkupdate = "false";
            return "redirect:/master/MstCreditCardType.html?p=1&c=1";
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : "+ex.toString(), model);
            // flagShow is put back into the model so the error page keeps the current add or edit
            // mode.
            model.put("flagShow", flagShow);
            return MY_PAGE;
        } 
    }
    
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}

}

/*
 * Backs the add/edit page for a single credit-letter record. A GET with "id" loads that record and
 * copies it onto the form; without "id" a blank form is shown. A POST with "save" reloads the
 * stored record when the form has an id, copies the editable fields across, and stamps creator and
 * updater. It then updates or inserts and redirects to the list page with "p=1&c=1". The list
 * controller then re-runs its stored search on page 1 and shows its success message. On failure
 * this view is shown again with an error message.
 */
package th.co.norvodor.controller.masterph3;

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
import th.co.norvodor.model.beanph3.form.MstCreditLetterForm;
import th.co.norvodor.model.beanph3.master.MstCreditLetterBean;
import th.co.norvodor.model.beanph3.master.MstTeamBean;
import th.co.norvodor.model.service.MstTeamService;
import th.co.norvodor.model.service.ph3.MstCreditLetterService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/masterph3/MstCreditLetterEntry")
public class MstCreditLetterEntryController extends AbstractMTLRAMController {
	
	private Logger log = Logger.getLogger(MstCreditLetterEntryController.class);
	private static final String MY_PAGE = "/masterph3/MstCreditLetterEntry";
	private String urlPage = "MstCreditLetterEntry.html";
	private static final String FORM_NAME = "MstCreditLetterForm";
	private  String id;
	private MstCreditLetterService service = new MstCreditLetterService();

	
	/**
	 * Same team id-to-name map as on the list page. It is rebuilt on every request, and on an
	 * exception it is logged and the map comes back partly filled or empty.
	 */
	@ModelAttribute("teamModel")
	public Map<BigDecimal, String> getTeamModel() {
		Map<BigDecimal, String> map = new LinkedHashMap<BigDecimal, String>();
		List<MstTeamBean> resultList = new ArrayList<MstTeamBean>();
		try {
			MstTeamService teamService = new MstTeamService();
			MstTeamBean bean = new MstTeamBean();
			resultList = teamService.countMstTeamBeanForm(bean);
			
			for(MstTeamBean beansTeam:resultList){
				map.put(beansTeam.getTeamId(), beansTeam.getTeamFullName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(),ex);
		}
		return map;
	}
	
	
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute("MstCreditLetterForm") MstCreditLetterForm form,
			Map<String, Object> model, HttpServletRequest request) {
		
		if( request.getParameter("id") != null ){
			// A non-numeric id makes the BigDecimal constructor throw NumberFormatException, which
			// nothing here catches.
			form.setCreditLetterId(new BigDecimal(request.getParameter("id")));
			
			search(form, model, request);
		}  
		
        String bankId = request.getParameter("id");
		
		//เพิ่มข้อมูล
		if(VSMUtil.isEmpty(bankId)){
			// Replaces the bound form with a blank one whenever VSMUtil.isEmpty judges "id" empty.
			model.put(FORM_NAME, new MstCreditLetterForm());
		}
			
		return MY_PAGE;
	}
	
	
	//ดูข้อมูล
	public void search(MstCreditLetterForm form,Map<String, Object> model,
			HttpServletRequest request){

		// copyProperties copies every matching property from the stored bean onto the form,
		// overwriting bound values. If the lookup finds nothing and returns null, Spring rejects
		// the null source with IllegalArgumentException.
		MstCreditLetterBean bean =service.findMstCreditLetterById(form.getCreditLetterId());
		BeanUtils.copyProperties(bean,form);
		
		model.put(FORM_NAME, form);
	}
	
	
	@RequestMapping(method = RequestMethod.POST, params="save")
	public String save(@ModelAttribute(FORM_NAME) MstCreditLetterForm form, Map<String, Object> model,
			HttpServletRequest request) {
		try {
			MstCreditLetterBean bean = new MstCreditLetterBean();

			Date now  = new Date();
			// For an edit, the stored bean is loaded first so that fields the form does not carry,
			// such as its id and creator, survive the save.
			if( VSMUtil.isNotEmpty(form.getCreditLetterId()) ){
				
				bean=service.findMstCreditLetterById(form.getCreditLetterId());
			}
			
			bean.setCreditLetterName(form.getCreditLetterName());
			bean.setNameTitle(form.getNameTitle());
			bean.setNameTitle(form.getNameTitle());
			bean.setNameToName(form.getNameToName());
			bean.setPaymentMethodCode(form.getPaymentMethodCode());
			bean.setNameToMerchant(form.getNameToMerchant());
			bean.setTypeoCreditTypeFlag(form.getTypeoCreditTypeFlag());
			bean.setNameToTitle(form.getNameToTitle());
			bean.setTeamId(form.getTeamId());
			bean.setNameToTel(form.getNameToTel());
			bean.setSignatureName(form.getSignatureName());
			bean.setContactName(form.getContactName());
			bean.setSignaturePosition(form.getSignaturePosition());
			bean.setContactPosition(form.getContactPosition());
			bean.setContactTel(form.getContactTel());
			bean.setLetterFormat(form.getLetterFormat());
			bean.setCreditLetterType(form.getCreditLetterType());
			bean.setHeaderDetail(form.getHeaderDetail());
			bean.setFooterDetail(form.getFooterDetail());
			
			// Creator and created date are set only while the bean has none, so edits keep the
			// original creator; updater and date change on every save.
			if(VSMUtil.isEmpty(bean.getCreatedBy())){
				bean.setCreatedBy(super.getUserId(request));
				bean.setCreatedDate(now);
			}
			bean.setUpdatedBy(super.getUserId(request));
			bean.setUpdatedDate(now);
			
			
			// The insert-or-update choice follows the bean's id. A loaded record carries its id,
			// while a new bean from an id-less form goes to insert.
			if( VSMUtil.isNotEmpty(bean.getCreditLetterId()) ){
				service.updateMethod(bean);
			}else {
				service.insertMethod(bean);
			}
			
			// "p=1" makes the list page re-run the session's criteria on page 1, and "c=1" makes
			// it show the saved message.
			return "redirect:/masterph3/MstCreditLetter.html?p=1&c=1";
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError(
					"ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(),
					model);
			// On error this view is returned with the bound form still in the model, so the user's
			// input is kept.
			return MY_PAGE;
		}
	}
	

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// Returns null; requests are served by the annotated methods above.
		return null;
	}
}

/*
 * Backs the entry form for one loan-type record. A GET with an "id" parameter loads that record
 * into the form through search. A GET without it shows an empty form. A POST carrying "save"
 * inserts or updates the record and then redirects to the loan-type list. The GET stores two
 * things in the session under keys prefixed with the page path: whether an id was given, and the
 * "checkupdate" parameter. save reads them back, so a save depends on an earlier GET in the same
 * session.
 */
package th.co.norvodor.controller.master;

import java.util.Date;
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
import th.co.norvodor.model.bean.master.MstLoanTypeBean;
import th.co.norvodor.model.service.MstLoanTypeService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/master/MstLoanTypeEntry")
public class MstLoanTypeEntryController extends AbstractMTLRAMController {
	
	private Logger log = Logger.getLogger(MstLoanTypeEntryController.class);
	
	private static final String MY_PAGE = "/master/MstLoanTypeEntry";
	private String urlPage = "MstLoanTypeEntry.html";
	private static final String FORM_NAME = "MstLoanTypeBean";
	private String id;
	private String checkupdate = "false";
	private String flagShow = "false";
	
	@RequestMapping(
			method = RequestMethod.GET)
	public  String methodGET(
			@ModelAttribute(FORM_NAME) MstLoanTypeBean form,
			Map<String, Object> model,HttpServletRequest request) {
			flagShow = "0";
		
			// Any "id" parameter, even an empty one, switches the form to edit mode and copies id
			// and checkupdate into the controller fields that search reads.
			if(request.getParameter("id") != null)
				{
					
					flagShow = "1"; 
					id = request.getParameter("id");
					checkupdate = request.getParameter("checkupdate");
					search(model);
				}
			String bankId = request.getParameter("id");
			// Uses the same null test as the edit-mode switch, so the session flag is "1" exactly
			// when an id parameter was sent.
			request.getSession().setAttribute(MY_PAGE + ".flagShow", bankId != null ? "1" : "0");
			request.getSession().setAttribute(MY_PAGE + ".checkupdate", request.getParameter("checkupdate"));
		
			model.put("flagShow",flagShow);
			// When VSMUtil.isEmpty treats the id as empty, the loaded form is replaced with a
			// blank bean. This happens even if search already ran.
			if(VSMUtil.isEmpty(bankId)){
				model.put(FORM_NAME,new MstLoanTypeBean());
				return MY_PAGE;
			}
			return MY_PAGE;
	}
	
	/**
	 * Looks up the record held in the id field. If the service returns null, the model still gets
	 * an empty bean, so the page shows blank fields.
	 */
	public void search(Map<String, Object> model){
		
		MstLoanTypeService service = new MstLoanTypeService();
		MstLoanTypeBean bean = service.getMstLoanTypeById(id);
		MstLoanTypeBean form = new MstLoanTypeBean();
			if (bean != null) {
				BeanUtils.copyProperties(bean, form);
			}
		model.put("checkupdate",checkupdate);
		model.put(FORM_NAME,form);
	}
	
	@RequestMapping(
			method = RequestMethod.POST,
			params = "save")
	public  String save(
			@ModelAttribute(FORM_NAME) MstLoanTypeBean form,
			Map<String, Object> model,HttpServletRequest request) {
		
	// Any session value other than "1", including null when no GET preceded this POST, is treated
	// as a new record.
	String flagShow = "1".equals(request.getSession().getAttribute(MY_PAGE + ".flagShow")) ? "1" : "0";
	// String.valueOf turns a missing attribute into the text "null", so the equals test below
	// fails instead of throwing.
	String checkupdate = String.valueOf(request.getSession().getAttribute(MY_PAGE + ".checkupdate"));
	try{
		MstLoanTypeService service = new MstLoanTypeService();
		MstLoanTypeBean bean = new MstLoanTypeBean();
		Date now = new Date();
		
		// The same count decides both whether to load the stored row and whether an insert would
		// duplicate an existing id.
		Integer checkData = service.countById(form.getLoanTypeId());
		// The stored row is loaded only when all three hold: checkupdate is "true", exactly one
		// row matches, and the form is in edit mode. Otherwise a fresh bean takes its id and loan
		// kind from the form.
		if (checkupdate.equals("true") && checkData == 1 && flagShow.equals("1"))
		{
			bean = service.getMstLoanTypeById(form.getLoanTypeId());
		}
		else
		{
			bean.setLoanTypeId(form.getLoanTypeId());
			bean.setStatusFlag(1);
			bean.setLoanKind(form.getLoanKind());
		}
		
		// Overwrites the status of 1 set just above, so the form's status wins in both branches.
		bean.setStatusFlag(form.getStatusFlag());
		bean.setLoanName(form.getLoanName());
		
		// A loaded row that already has a creator keeps its original creator and creation date.
		if(VSMUtil.isEmpty(bean.getCreatedBy())){
			bean.setCreatedBy(super.getUserId(request));
			bean.setCreatedDate(now);
		}
		
		bean.setUpdatedBy(super.getUserId(request));
		bean.setUpdatedDate(now);
		
		// Edit mode always updates. A new record is inserted only when the count is 0; a count of
		// 1 returns to the form with an error.
		if(flagShow.equals("1")) {
			service.updateMethod(bean);
		} else {
			if(checkData != 0){
				super.genMessageError("ชื่อประเภทเงินกู้ \""+form.getLoanTypeId()+"\" นี้มีอยู่ในระบบแล้ว",model);
				return MY_PAGE;
			} else {
				service.insertMethod(bean);
			}
		}
		
		flagShow = "1";
		checkupdate = "false";
		
		return "redirect:/master/MstLoanType.html?p="+1+"&c=1";
		} catch (Exception ex) {
			// Any failure keeps the user on the entry page with the error text and the current
			// edit-mode flag.
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
			model.put("flagShow",flagShow);
			return MY_PAGE;
		}
		
		
	}
	
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}

}

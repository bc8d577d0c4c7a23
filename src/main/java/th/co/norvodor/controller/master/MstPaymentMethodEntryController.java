/*
 * Serves the add and edit form for a payment method and saves it, keyed by the payment method
 * code. A GET with an id parameter loads that record and stores edit mode and the checkupdate
 * value in the session. A GET without an id stores add mode. The save POST reads those session
 * values and counts the rows that have the posted code, then updates, inserts, or rejects a
 * duplicate code. On success it resets the session flags and redirects to the list page with c=1,
 * which makes the list controller show a save success message.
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
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.service.MstPaymentMethodService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/master/MstPaymentMethodEntry")
public class MstPaymentMethodEntryController extends AbstractMTLRAMController {
	
	private Logger log = Logger.getLogger(MstPaymentMethodEntryController.class);
	private static final String MY_PAGE = "/master/MstPaymentMethodEntry";
	private String urlPage = "MstPaymentMethodEntry.html";
	private static final String FORM_NAME = "MstPaymentMethodBean";
	private String id;
	private String checkupdate = "false";
	private String flagShow = "false";
	
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) MstPaymentMethodBean form,
			Map<String, Object> model, HttpServletRequest request) {
		// These locals shadow the fields of the same names; "0" is add mode and "1" is edit mode.
		String flagShow = "0";
		String checkupdate = "false";
		if (request.getParameter("id") != null) {
			flagShow = "1";
			String id = request.getParameter("id");
			checkupdate = request.getParameter("checkupdate");
			search(model, id, checkupdate);
		}
		request.getSession().setAttribute(FORM_NAME + ".flagShow", flagShow);
		// With an id but no checkupdate parameter, this stores null, which the servlet API treats
		// as removing the attribute, so save() then reads null.
		request.getSession().setAttribute(FORM_NAME + ".checkupdate", checkupdate);
		String bankId = request.getParameter("id");
		model.put("flagShow", flagShow);
		if (VSMUtil.isEmpty(bankId)) {
			model.put(FORM_NAME, new MstPaymentMethodBean());
			return MY_PAGE;
		} else {
			return MY_PAGE;
		}
	}


	/**
	 * Delegates using the controller's id and checkupdate fields rather than request values.
	 */
	public void search(Map<String, Object> model) {
		search(model, id, checkupdate);
	}

	private void search(Map<String, Object> model, String id, String checkupdate) {
		MstPaymentMethodService service = new MstPaymentMethodService();
		MstPaymentMethodBean bean = service.getMstPaymentMethodById(id);
		MstPaymentMethodBean form = new MstPaymentMethodBean();
		if (bean != null) {
			BeanUtils.copyProperties(bean, form);
		}
		model.put("checkupdate", checkupdate);
		model.put(FORM_NAME, form);
	}
	
	@RequestMapping(method = RequestMethod.POST, params = { "save" })
	public String save(
			@ModelAttribute(FORM_NAME) MstPaymentMethodBean form,
			Map<String, Object> model, HttpServletRequest request) {
		Object flagAttr = request.getSession().getAttribute(FORM_NAME + ".flagShow");
		// A missing flag counts as add mode.
		String flagShow = flagAttr != null ? (String) flagAttr : "false";
		String checkupdate = (String) request.getSession().getAttribute(FORM_NAME + ".checkupdate");
		try {
			MstPaymentMethodService service = new MstPaymentMethodService();
			MstPaymentMethodBean bean = new MstPaymentMethodBean();
			Date now = new Date();
			/*
			 * if pk exists and user edits -> update
			 * if pk not exists -> insert
			 * otherwise -> error, can't insert
			 * Decided by the count for the pk and by the mode the user opened the page in (add new record or edit)
			*/
			Integer checkData = service.countById(form.getPaymentMethodCode());
			// The stored row is reused only when all three conditions hold. For example, after GET
			// ?id=C1&checkupdate=true, saving code C1 with one match loads row C1. If checkupdate
			// was absent, the else branch builds a fresh bean with the posted code, and that bean
			// is still updated below because flagShow is "1".
			if("true".equals(checkupdate) && checkData == 1 && flagShow.equals("1")) {
				/*
				 * pk exists, user click edit.
				 */
				bean = service.getMstPaymentMethodById(form.getPaymentMethodCode());
			}else {
				/*
				 * pk not exists or user click add new record.
				 */
				bean.setPaymentMethodCode(form.getPaymentMethodCode());
			}
        	// Only these four fields come from the form; in edit mode the loaded row keeps its
        	// other columns.
        	bean.setPaymentMethodName(form.getPaymentMethodName());
        	bean.setPaymentMethodType(form.getPaymentMethodType());
        	bean.setReconcileEdc(form.getReconcileEdc());
        	bean.setPaymentMethodCodeAS400(form.getPaymentMethodCodeAS400());
        	if(flagShow.equals("1")) {
				service.updateMethod(bean);
        	}else {
        		// In add mode, any existing row with the code blocks the insert. For example, a
        		// count of 1 for a code already in use returns the entry page with an error
        		// instead of redirecting.
        		if(checkData != 0) {
        			//pk already exists cannot insert
        			super.genMessageError("รหัสวิธีการชำระเงิน \""+form.getPaymentMethodCode()+"\" นี้มีอยู่ในระบบแล้ว", model);
        			return MY_PAGE;
        		}
				service.insertMethod(bean);
        	}
        	//this is for when user click save button.
        	request.getSession().setAttribute(FORM_NAME + ".flagShow", "1");
        	// checkupdate is reset to "false" so that a later save without a fresh edit GET cannot
        	// take the load-existing branch.
        	request.getSession().setAttribute(FORM_NAME + ".checkupdate", "false");
			return "redirect:/master/MstPaymentMethod.html?p=1&c=1";
		}

		catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : "
					+ ex.toString(), model);
			
			// Puts the current mode back in the model so the page shows again in the same mode
			// after an error.
			model.put("flagShow", flagShow);
		}
		

	return MY_PAGE;
	
	}

	/**
	 * Overrides the base-class hook with null; the annotated mapping methods handle this
	 * controller's requests.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}
	
}

/*
 * Shows and saves a single cash-connected record. A GET with an id loads that record and copies
 * its properties onto the form. The save button passes the posted form and the user id to the
 * update service. When the update succeeds, the record is reloaded so the page shows the stored
 * values.
 */
package th.co.norvodor.controller.financeph3;

import java.math.BigDecimal;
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
import th.co.norvodor.model.beanph3.DataAs400CashConnectedBean;
import th.co.norvodor.model.beanph3.form.DataAs400CashConnectedForm;
import th.co.norvodor.model.service.ph3.As400CashConnectedService;

@Controller
@RequestMapping("/financeph3/As400CashConnectedEdit")
public class As400CashConnectedEditController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(As400CashConnectedEditController.class);

	// Page
	private static final String MY_PAGE = "/financeph3/As400CashConnectedEdit";
	// Form Name
	private static final String FORM_NAME = "DataAs400CashConnectedForm";
	// paging url
	private String urlPage = "As400CashConnectedEdit.html";
	// Service
	private As400CashConnectedService service = new As400CashConnectedService();
	// temp variable pagination
	private int pageSize = 100;

	@RequestMapping(method = RequestMethod.GET)
	public String loadPageGet(@ModelAttribute(FORM_NAME) DataAs400CashConnectedForm form, Map<String, Object> model, HttpServletRequest request) throws Exception {
		try {
			request.getParameter("id");
			// Without an id, the form stays as bound from the request and nothing is loaded. A
			// non-numeric id makes the BigDecimal constructor throw, which is caught and shown as
			// an error message.
			if (request.getParameter("id") != null) {
				String id = request.getParameter("id");
				form.setDataAs400CashConnectedId(new BigDecimal(id));
				this.search(form, model, request);
			}
		} catch (Exception e) {
			log.error(e.toString(), e);
			super.genMessageError(e.toString(), model);
		}
		
		return MY_PAGE;
	}

	public void search(DataAs400CashConnectedForm form, Map<String, Object> model, HttpServletRequest request) {
		DataAs400CashConnectedBean dataAs400CashConnectedBean = service.findDataAs400CashConnectedById(form.getDataAs400CashConnectedId());
		// Spring's copyProperties copies from the loaded bean onto the form by matching property
		// names. A null bean makes it throw, and the catch blocks of loadPageGet and save turn
		// that into an error message.
		BeanUtils.copyProperties(dataAs400CashConnectedBean, form);
		model.put(FORM_NAME, form);
	}

	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String save(@ModelAttribute(FORM_NAME) DataAs400CashConnectedForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			boolean flag = service.updateDataAs400CashConnected(form, super.getUserId(request));
			// A false result shows an error and skips the reload, so the form keeps the values the
			// user posted.
			if (flag) {
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);
				this.search(form, model, request);
			} else {
				super.genMessageError("ไม่สามารถบันทึกข้อมูลได้", model);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
		}
		return MY_PAGE;
	}

	/**
	 * Puts the page size of 100 into the model for the view on every request.
	 */
	@ModelAttribute("pageSize")
	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}

}

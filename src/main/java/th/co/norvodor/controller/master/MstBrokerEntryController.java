/*
 * Runs the broker add/edit page. A GET with an id loads that broker for editing, and a GET without
 * one shows a blank form. A "save" POST then updates or inserts the broker. The controller is
 * session-scoped, so its id, checkupdate and flagShow fields carry the mode chosen by the last GET
 * into the next save in the same session. A successful save redirects to the broker list, and a
 * failure redisplays this page with the error.
 */
package th.co.norvodor.controller.master;

import java.math.BigDecimal;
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
import th.co.norvodor.model.bean.master.MstBrokerBean;
import th.co.norvodor.model.service.BrokerService;
import th.co.norvodor.util.VSMUtil;

@Controller
@Scope("session")
@RequestMapping("/master/MstBrokerEntry")
public class MstBrokerEntryController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(MstBrokerEntryController.class);
	private static final String MY_PAGE = "/master/MstBrokerEntry";
	private String urlPage = "MstBrokerEntry.html";
	private static final String FORM_NAME = "MstBrokerBean";
	private BigDecimal id;
	private String checkupdate = "false";
	private String flagShow = "false";

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute("MstBrokerBean") MstBrokerBean form,
			Map<String, Object> model, HttpServletRequest request) {
		// "0" marks add mode and "1" edit mode; save reads this field to decide between insert and
		// update.
		flagShow = "0";
		if (request.getParameter("id") != null) {
			flagShow = "1";
			// A non-numeric id makes the BigDecimal constructor throw NumberFormatException here,
			// before any model data is set.
			id = new BigDecimal(request.getParameter("id"));
			checkupdate = request.getParameter("checkupdate");
			search(model);
		}

		String bankId = request.getParameter("id");
		model.put("flagShow", flagShow);
		// Without an id, the form is a fresh bean whose add-money level starts at 2, replacing
		// whatever the bound model attribute held.
		if (VSMUtil.isEmpty(bankId)) {
			MstBrokerBean mstBrokerBean = new MstBrokerBean();
			mstBrokerBean.setAddMoneyLevel(2);
			model.put(FORM_NAME, mstBrokerBean);
			return MY_PAGE;
		}
		return MY_PAGE;
	}

	/**
	 * Copies the stored broker into a new bean, so the page never works on the service's own
	 * instance; if nothing matches the id, the page shows an empty form.
	 */
	public void search(Map<String, Object> model) {
		BrokerService service = new BrokerService();
		MstBrokerBean bean = service.getMstBrokerById(id);
		MstBrokerBean form = new MstBrokerBean();
		if (bean != null) {
			BeanUtils.copyProperties(bean, form);
		}

		model.put("checkupdate", checkupdate);
		model.put(FORM_NAME, form);
	}

	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String save(@ModelAttribute("MstBrokerBean") MstBrokerBean form,
			Map<String, Object> model, HttpServletRequest request) {
		try {
			BrokerService service = new BrokerService();
			MstBrokerBean bean = new MstBrokerBean();
			Date now = new Date();

			// In edit mode the row is reloaded by the id posted in the form, not the id kept from
			// the GET, and its broker code is left as stored; only a new broker takes its code
			// from the form.
			if (flagShow.equals("1")) {
				bean = service.getMstBrokerById(form.getBrokerId());
			} else {
				bean.setBrokerCode(form.getBrokerCode());
			}
			bean.setBrokerName(form.getBrokerName());
			bean.setBrokerType(form.getBrokerType());
			bean.setAddMoneyLevel(form.getAddMoneyLevel());
			bean.setTypeoBrokerName(form.getTypeoBrokerName());
			bean.setTypeoNewFlag(form.getTypeoNewFlag());

			// Creator fields are filled only when empty, so an update keeps the original creator
			// and date, while the updater fields always get the current user and time.
			if (VSMUtil.isEmpty(bean.getCreateBy())) {
				bean.setCreateBy(super.getUserId(request));
				bean.setCreateDate(now);
			}
			bean.setUpdateBy(super.getUserId(request));
			bean.setUpdateDate(now);

			if (flagShow.equals("1")) {
				service.updateMethod(bean);
			} else {
				service.insertMethod(bean);
			}
			// Leaves this session in edit mode until the next GET resets flagShow.
			flagShow = "1";
			checkupdate = "false";
			return "redirect:/master/MstBroker.html?p=1&c=1";

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
			model.put("flagShow", flagShow);
			return MY_PAGE;
		}
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}

}

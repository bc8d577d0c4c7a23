/*
 * Serves the entry form for a single account type record. A GET carrying an id loads that record
 * into the form and stores a session flag of "true"; a GET without one shows a blank form and
 * stores "false". The save POST reads that session flag to choose between update and insert,
 * stamps creator and updater details, and redirects to the account type list. The save therefore
 * depends on a GET in the same session having set the flag. The search POST fills the model with a
 * count, one page of results and pager data from the service.
 */
package th.co.norvodor.controller.master;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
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
import th.co.norvodor.model.bean.master.MstAccountTypeBean;
import th.co.norvodor.model.service.AccountTypeService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/master/MstAccountTypeEntry")
public class MstAccountTypeEntryController extends AbstractMTLRAMController {

	private static Logger log = Logger.getLogger(MstAccountTypeEntryController.class);
	private static final String MY_PAGE = "/master/MstAccountTypeEntry";
	private String urlPage = "MstAccountTypeEntry.html";
	private static final String FORM_NAME = "MstAccountTypeBean";
	private BigDecimal id;
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0;
	private String flagShow = "false";
	private List<MstAccountTypeBean> resultList = new ArrayList<MstAccountTypeBean>();

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) MstAccountTypeBean form,
			Map<String, Object> model,
			HttpServletRequest request) {
		// Reset on every GET so that a "true" left over from editing an earlier record does not
		// turn a new blank entry into an update.
		flagShow = "false";
		if (request.getParameter("id") != null) {
			flagShow = "true";
			// new BigDecimal throws NumberFormatException on a non-numeric id, and nothing here
			// catches it.
			BigDecimal recordId = new BigDecimal(request.getParameter("id"));
			id = recordId;
			search(model, recordId);
		}

		String bankId = request.getParameter("id");
		model.put("flagShow", flagShow);
		// save decides between update and insert from this session attribute, not from the field.
		request.getSession().setAttribute(MY_PAGE + ".flagShow", flagShow);
		// With no id a blank bean is put under FORM_NAME. With an id, the form that search already
		// placed in the model is kept, and both branches render the same view.
		if (VSMUtil.isEmpty(bankId)) {
			model.put(FORM_NAME, new MstAccountTypeBean());
			return MY_PAGE;
		} else {
			return MY_PAGE;
		}

	}

	/**
	 * Reuses the id remembered from the last GET that carried one.
	 */
	public void search(Map<String, Object> model) {
		search(model, id);
	}

	/**
	 * A fresh bean always goes into the model; when no record matches, it stays blank instead of
	 * null.
	 */
	private void search(Map<String, Object> model, BigDecimal id) {
		AccountTypeService service = new AccountTypeService();
		MstAccountTypeBean bean = service.findMstAccountTypeBeanById(id);
		MstAccountTypeBean form = new MstAccountTypeBean();
		if (bean != null) {
			BeanUtils.copyProperties(bean, form);
		}
		model.put(FORM_NAME, form);
	}

	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String save(@ModelAttribute(FORM_NAME) MstAccountTypeBean form,
			Map<String, Object> model,
			HttpServletRequest request) {
		try {
			AccountTypeService service = new AccountTypeService();
			// The stored record is the base, so any fields the form does not post keep their saved
			// values.
			MstAccountTypeBean bean = service.findMstAccountTypeBeanById(form
					.getAccountTypeId());
			// Only the exact string "true" means update, so a missing attribute leads to an
			// insert.
			boolean update = "true".equals(request.getSession().getAttribute(MY_PAGE + ".flagShow"));
			// When nothing is found a new bean carries the posted id, and it is still passed to
			// updateMethod if the flag says update.
			if (bean == null) {
				bean = new MstAccountTypeBean();
				bean.setAccountTypeId(form.getAccountTypeId());
			}
			bean.setAccountTypeName(form.getAccountTypeName());
			Date now = new Date();
			// Creator and creation time are set only while empty, so editing an existing record
			// keeps its original creator.
			if (bean.getCreateBy() == null) {
				bean.setCreateBy(super.getUserId(request));
				bean.setCreateDate(now);
			}
			bean.setUpdateBy(super.getUserId(request));
			bean.setUpdateDate(now);
			if (update) {
				service.updateMethod(bean);
			} else {
				service.insertMethod(bean);
			}
			flagShow = "true";
			return "redirect:/master/MstAccountType.html?p=1&c=1";
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
			model.put("flagShow", flagShow);
			return MY_PAGE;
		}

	}

	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) MstAccountTypeBean form,
			Map<String, Object> model,
			HttpServletRequest request) {

		try {
			// A new search always starts at page 1.
			currentPage = 1;
			search(form, model, request);
			// The criteria are kept in the session under FORM_NAME.
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return MY_PAGE;
		} finally {
			model.put("MstBankBean", form);
		}
		return MY_PAGE;
	}

	public void search(MstAccountTypeBean form,
			Map<String, Object> model,
			HttpServletRequest request) {
		AccountTypeService service = new AccountTypeService();
		// The total count and the requested page of rows come from separate service calls. Only
		// the first element of the LinkPage result is put in the model.
		totalRecordsCount = service.countMstBankAccountForm(form);
		resultList = service.listMstAccountTypeForm(form, currentPage,
				pageSize);
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage,
				25, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("pageSize", pageSize);
		model.put("resultList", resultList);
		model.put(FORM_NAME, form);
	}

	/**
	 * Overrides the base-class hook with null; the annotated methods above handle the mapped
	 * requests.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return null;
	}

}

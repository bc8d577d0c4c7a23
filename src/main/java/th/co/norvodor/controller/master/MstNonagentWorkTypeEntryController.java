/*
 * Serves the add/edit form for a single non-agent work type. A GET with id loads that record into
 * the form in edit mode, and a GET without id shows an empty form in add mode. The mode flag and
 * the checkupdate parameter are copied into the session. save reads them back to decide whether to
 * load the stored record first and whether to update or insert. After a successful save it
 * redirects to the /master/MstNonagentWorkType list with p=1&c=1, which reruns that page's saved
 * search and shows a success message.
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
import th.co.norvodor.model.bean.master.MstGroupBankAccountHBean;
import th.co.norvodor.model.bean.master.MstNonagentWorkTypeBean;
import th.co.norvodor.model.service.MstGroupBankAccountHService;
import th.co.norvodor.model.service.MstNonagentWorkTypeService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/master/MstNonagentWorkTypeEntry")
public class MstNonagentWorkTypeEntryController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(MstNonagentWorkTypeEntryController.class);

	private static final String MY_PAGE = "/master/MstNonagentWorkTypeEntry";
	private String urlPage = "MstNonagentWorkTypeEntry.html";
	private static final String FORM_NAME = "MstNonagentWorkTypeBean";
	/**
	 * Session keys that carry the GET's mode and checkupdate value to the later save POST.
	 * Instance fields cannot do this, since a Spring controller instance is shared by all users.
	 */
	private static final String SESSION_FLAG_SHOW = "MstNonagentWorkTypeEntry.flagShow";
	private static final String SESSION_CHECKUPDATE = "MstNonagentWorkTypeEntry.checkupdate";
	/**
	 * id and checkupdate are written by methodGET and read by search. Both happen inside one
	 * synchronized block, so two concurrent GETs cannot mix their values.
	 */
	private BigDecimal id;
	private String checkupdate;
	
	// for data table
	private Integer totalRecordsCount = 0;
	private	int pageSize = 25;
	private int currentPage = 0;
	private String flagShow = "false";
	private List<MstNonagentWorkTypeBean> resultList = new ArrayList<MstNonagentWorkTypeBean>();

	/**
	 * Builds the same group list as the list page, but labelled "id : name". For example, key "3"
	 * shows as "3 : " followed by the group name.
	 */
	@ModelAttribute("groupBankAccountHList")
	public Map<String, String> getGroupBankAccountHList() {

			Map<String, String> model = new LinkedHashMap<String, String>();
			try {
				MstGroupBankAccountHService mstGroupBankAccountHService = new MstGroupBankAccountHService();
				List<MstGroupBankAccountHBean> list = mstGroupBankAccountHService.getMstGroupBankAccountHAll();
				for (MstGroupBankAccountHBean bean : list) {
					model.put(bean.getGroupBankAccountH().toString(), bean.getGroupBankAccountH() + " : " + bean.getGroupName());
				}

			} catch (Exception ex) {
				log.error(ex.toString(), ex);
			}
			return model;
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) MstNonagentWorkTypeBean form, Map<String, Object> model, HttpServletRequest request) {
		String pageFlag = "0";
		String pageCheckupdate = null;
		// An id selects edit mode. Its value must parse as a BigDecimal, or the constructor throws
		// NumberFormatException.
		if(request.getParameter("id")!=null){
			pageFlag = "1";
			pageCheckupdate = request.getParameter("checkupdate");
			synchronized (this) {
				flagShow = pageFlag;
				id = new BigDecimal(request.getParameter("id"));
				checkupdate = pageCheckupdate;
				search(model);
			}
		}
		// Written on every GET, so opening the add form stores null for checkupdate, which the
		// servlet API treats as removing it.
		request.getSession().setAttribute(SESSION_FLAG_SHOW, pageFlag);
		request.getSession().setAttribute(SESSION_CHECKUPDATE, pageCheckupdate);
		
		String bankId = request.getParameter("id");
		model.put("flagShow", pageFlag);
		// Without an id, the form is replaced by a fresh bean so no bound request values appear.
		// With an id, search has already put the loaded record in the model.
		if(VSMUtil.isEmpty(bankId)) {		
			model.put(FORM_NAME, new MstNonagentWorkTypeBean());
			return MY_PAGE;
		}else {
			return MY_PAGE;
		}
	}
	
//==================================================================
//Function : search data
//==================================================================
	
	public void search(Map<String, Object> model) {
		// search data from database
		MstNonagentWorkTypeService service = new MstNonagentWorkTypeService();
		
		// Uses the id field set by methodGET. If no record matches, the form stays an empty bean
		// rather than null.
		MstNonagentWorkTypeBean bean = service.findMstNonagentWorkTypeById(id);
		
		// copy properties
		MstNonagentWorkTypeBean form = new MstNonagentWorkTypeBean();
		if (bean != null) {
			// Copies each property with a matching name and type from the loaded record into the
			// new bean.
			BeanUtils.copyProperties(bean, form);
		}
		
		// Return data
		model.put("checkupdate", checkupdate);
		model.put(FORM_NAME, form);
	}

//============================================================================
// Function : save
//============================================================================

	@RequestMapping(method = RequestMethod.POST, params = { "save" })
	public String save(@ModelAttribute(FORM_NAME) MstNonagentWorkTypeBean form, Map<String, Object> model,
			HttpServletRequest request) {
		
		String pageFlag = (String) request.getSession().getAttribute(SESSION_FLAG_SHOW);
		String pageCheckupdate = (String) request.getSession().getAttribute(SESSION_CHECKUPDATE);
		try {
			// load data
			MstNonagentWorkTypeService service = new MstNonagentWorkTypeService();
			MstNonagentWorkTypeBean bean = new MstNonagentWorkTypeBean();
			Date now = new Date();
			
			// With a checkupdate value, the stored record is loaded by the form's workTypeId and
			// only the three fields below are overwritten. Otherwise a new bean is filled in.
			if(VSMUtil.isNotEmpty(pageCheckupdate)){
				bean = service.findMstNonagentWorkTypeById(form.getWorkTypeId());
			}

			// Setting property
			bean.setWorkTypeName(form.getWorkTypeName());
			bean.setWorkTypeSeq(form.getWorkTypeSeq());
			bean.setGroupBankAccountH(form.getGroupBankAccountH());
			
			// Setting dateSystem
			if(VSMUtil.isEmpty(bean.getCreatedBy())){
				bean.setCreatedBy(super.getUserId(request));
				bean.setCreatedDate(now);
			}
			bean.setUpdatedBy(super.getUserId(request));
			bean.setUpdatedDate(now);
			
			// Removed before the write, so if the write fails, a retried save builds a new bean
			// instead of loading the record.
			request.getSession().removeAttribute(SESSION_CHECKUPDATE);
			
			// Only the flag "1" from an edit GET leads to an update. "0" or a missing session
			// value leads to an insert.
			if("1".equals(pageFlag)) {
				service.updateMethod(bean);
			} else {
				service.insertMethod(bean);
			}
			
			request.getSession().setAttribute(SESSION_FLAG_SHOW, "1");
			// p=1&c=1 makes the list page rerun its saved search on page 1 and show the success
			// message.
			return "redirect:/master/MstNonagentWorkType.html?p=1&c=1";

		} catch (Exception ex) {

			log.error(ex.toString(), ex);
			// On failure, the entry page is shown again with the exception text and the session's
			// mode flag, so the form keeps its add or edit state.
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
			model.put("flagShow", pageFlag);
			return MY_PAGE;
		}
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}
}

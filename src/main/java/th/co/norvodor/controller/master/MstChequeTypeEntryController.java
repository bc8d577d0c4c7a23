/*
 * Serves the entry page for one cheque type: a GET with an id loads the stored record into the
 * form, a save POST writes it back, and a search POST lists cheque types one page at a time.
 * methodGET records two values in the session: whether an existing record was opened, and the
 * checkupdate parameter. save reads both, so it follows the mode of the latest GET in that
 * session. A successful save redirects to the cheque type list page.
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
import th.co.norvodor.model.bean.master.MstChequeTypeBean;
import th.co.norvodor.model.service.MstChequeService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = { "/master/MstChequeTypeEntry" })
public class MstChequeTypeEntryController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(MstChequeTypeEntryController.class);
	// Serves as the view name and as the prefix of the session keys shared by methodGET and save.
	private static final String MY_PAGE = "/master/MstChequeTypeEntry";
	private String urlPage = "MstChequeTypeEntry.html";
	// Used as the model key for the form bean and as the session key for the search criteria.
	private static final String FORM_NAME = "MstChequeTypeBean";
	// Read by the public search(model) overload together with checkupdate.
	private BigDecimal id;
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0;
	private String flagShow = "false";
	private List<MstChequeTypeBean> resultList = new ArrayList<MstChequeTypeBean>();
	private String checkupdate;
	
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) MstChequeTypeBean form, Map<String, Object> model,HttpServletRequest request) {
		// "0" means a new record and "1" means a loaded record. save() reads this value from the
		// session to choose between updateMethod and insertMethod.
		String flagShow = "0";
		String checkupdate = null;
				
		// Any id parameter, even one VSMUtil reports as empty, selects the loaded-record mode.
		if(request.getParameter("id")!=null){
			flagShow = "1";
			checkupdate = request.getParameter("checkupdate");
			search(model, new BigDecimal(request.getParameter("id")), checkupdate);
		}
		// Both values are written on every GET, so an earlier page's values never carry into the
		// next save.
		request.getSession().setAttribute(MY_PAGE + ".flagShow", flagShow);
		request.getSession().setAttribute(MY_PAGE + ".checkupdate", checkupdate);
		String bankId = request.getParameter("id");
		model.put("flagShow", flagShow);
		// The empty bean is used only when no id was given; otherwise search has already put the
		// loaded record under FORM_NAME.
		if(VSMUtil.isEmpty(bankId)){
			model.put(FORM_NAME, new MstChequeTypeBean());
		}
		return MY_PAGE;
	}
	
	// Delegates to the private overload with the instance's id and checkupdate fields rather than
	// request values.
	public void search(Map<String, Object> model) {
		search(model, id, checkupdate);
	}

	private void search(Map<String, Object> model, BigDecimal id, String checkupdate) {
		MstChequeService service = new MstChequeService();
		MstChequeTypeBean bean  = service.findMstChequeTypeBeanById(id);
		MstChequeTypeBean form = new MstChequeTypeBean();
		// Spring copies every property that has a getter on the loaded bean and a matching setter
		// on the new one, so the model holds a separate copy.
		BeanUtils.copyProperties(bean,form);
		model.put("checkupdate",checkupdate);
		model.put(FORM_NAME, form);
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String save(@ModelAttribute(FORM_NAME) MstChequeTypeBean form, Map<String, Object> model, HttpServletRequest request) {
		String flagShow = (String) request.getSession().getAttribute(MY_PAGE + ".flagShow");
		String checkupdate = (String) request.getSession().getAttribute(MY_PAGE + ".checkupdate");
		try {
			MstChequeService service = new MstChequeService();
			MstChequeTypeBean bean  = new MstChequeTypeBean();
			Date now = new Date();
			// A non-empty checkupdate, or flagShow "1", reloads the stored record by the posted
			// chequeTypeId. Fields not on the form, such as the creation audit, are then kept, and
			// only the status flag and name are overwritten. An empty id would load the table's
			// first cheque type, so the record counts as missing.
			if(VSMUtil.isNotEmpty(checkupdate) || "1".equals(flagShow)){
				bean = VSMUtil.isNotEmpty(form.getChequeTypeId()) ? service.findMstChequeTypeBeanById(form.getChequeTypeId()) : null;
			}
			bean.setStatusFlag(form.getStatusFlag());
			bean.setChequeName(form.getChequeName());
			// A reloaded record keeps its stored creator and creation date. A new bean has no
			// creator, so it takes the current user and time.
			if(VSMUtil.isEmpty(bean.getCreatedBy())){
				bean.setCreatedBy(super.getUserId(request));
				bean.setCreatedDate(now);
			}
			bean.setUpdatedBy(super.getUserId(request));
			bean.setUpdatedDate(now);
			// Cleared before the write, so a later save in this session reloads only if flagShow
			// is "1".
			request.getSession().removeAttribute(MY_PAGE + ".checkupdate");
			if("1".equals(flagShow)){
				service.updateMethod(bean);
			}else{
				service.insertMethod(bean);
			}	
			// Marks the session as holding a saved record, so another save without a fresh GET
			// goes to updateMethod.
			request.getSession().setAttribute(MY_PAGE + ".flagShow", "1");
			return "redirect:/master/MstChequeType.html?p=1&c=1";
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
			model.put("flagShow", flagShow);
			return MY_PAGE;
		}
	}
	
	
	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) MstChequeTypeBean form, Map<String, Object> model, HttpServletRequest request) {
		try {
			// Reset Pagging Form
			currentPage = 1;
			// Search By Criteria Pagging
			search(form, model, request);

			// Set Search condition To Session
			request.getSession().setAttribute(FORM_NAME, form);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return MY_PAGE;
		} finally {
			
			model.put(FORM_NAME, form);
		}
		return MY_PAGE;
	}
	
	// Builds one page of results: the count of all matches sets totalRow, and the list holds only
	// the rows for currentPage and pageSize. Only the first string LinkPage returns is shown as
	// the page links.
	public void search(MstChequeTypeBean form, Map<String, Object> model, HttpServletRequest request) {
		MstChequeService service = new MstChequeService();
		totalRecordsCount = service.countMstChequeTypeForm(form);
        resultList = service.listMstChequeTypeForm(form, currentPage, pageSize);
        String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("pageSize", pageSize);
		model.put("resultList", resultList);
		model.put(FORM_NAME, form);
	}
	
}

/*
 * Handles the booking type entry page for one user session. A GET with an id loads that record for
 * editing, and a POST with save writes the form back and redirects to the list. Because the
 * controller is session scoped, the id, flagShow and checkupdate set by the last GET stay in
 * fields and decide the next save: flagShow "1" means update, anything else means insert.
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
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.master.MstBookingTypeBean;
import th.co.norvodor.model.service.MstBookingTypeService;
import th.co.norvodor.util.VSMUtil;

@Controller
@Scope("session")
@RequestMapping(value={"/master/MstBookingTypeEntry"})
public class MstBookingTypeEntryController extends AbstractMTLRAMController { 
	private Logger log = Logger.getLogger(MstBookingTypeEntryController.class); 
	private static final String MY_PAGE = "/master/MstBookingTypeEntry";
	private String urlPage = "MstBookingTypeEntry.html";
	private static final String FORM_NAME = "MstBookingTypeBean";
	private BigDecimal id;
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0;
	private String flagShow = "false";
	private List<MstBookingTypeBean> resultList = new ArrayList<MstBookingTypeBean>();
	private String checkupdate;
	
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) MstBookingTypeBean form, Map<String, Object> model, HttpServletRequest request) {
        // Every GET resets the page to new-entry mode before it looks at id, so opening the page
        // without an id makes the next save an insert.
        flagShow = "0";
        checkupdate = null;
		if(request.getParameter("id")!=null) {
			flagShow = "1";
			// The id must be numeric; a value such as "abc" makes the BigDecimal constructor
			// throw.
			id = new BigDecimal(request.getParameter("id").toString());
			checkupdate = request.getParameter("checkupdate");
			search(model);
		}
		
		String bankId = request.getParameter("id");
		model.put("flagShow", flagShow);
		if(VSMUtil.isEmpty(bankId)) {
			model.put(FORM_NAME, new MstBookingTypeBean());
		}
		return MY_PAGE;
	}
	
	public void search(Map<String, Object> model) {
		MstBookingTypeService service = new MstBookingTypeService();
		MstBookingTypeBean bean = service.findMstBookingTypeBeanById(id);
		MstBookingTypeBean form = new MstBookingTypeBean();
		// When no record matches the id, the page gets an empty bean instead.
		if (bean != null) {
			BeanUtils.copyProperties(bean, form);
		}
		model.put("checkupdate", checkupdate);
		model.put(FORM_NAME, form);
	}
	
	
	@RequestMapping(method = RequestMethod.POST,params="save")
	public String save(@ModelAttribute(FORM_NAME) MstBookingTypeBean form, Map<String, Object> model, HttpServletRequest request) {
		try {
			
			MstBookingTypeService service = new MstBookingTypeService();
			MstBookingTypeBean bean = new MstBookingTypeBean();
			Date now = new Date();
			
			// With checkupdate, or flagShow "1" (a record that exists), the stored record is reloaded.
			// Otherwise a new bean is built, so only the booking name from the form is carried over.
			if(VSMUtil.isNotEmpty(checkupdate) || flagShow.equals("1")) {
				// An empty id would load the table's first booking type, so the record counts as missing.
				bean = VSMUtil.isNotEmpty(form.getBookingTypeId()) ? service.findMstBookingTypeBeanById(form.getBookingTypeId()) : null;
				
			} 
			
			bean.setBookingName(form.getBookingName());
				
			// Creation stamps are filled only when the bean has no creator, as with a new bean,
			// and checkupdate is then cleared. Update stamps are set on every save, inserts
			// included.
			if(VSMUtil.isEmpty(bean.getCreatedBy())) {
				bean.setCreatedBy(super.getUserId(request));
				bean.setCreatedDate(now);
				checkupdate = null;
			}
			bean.setUpdatedBy(super.getUserId(request));
			bean.setUpdatedDate(now);
			
			// Example: after GET ?id=7, flagShow is "1" and the reloaded record 7 is updated.
			// After a GET without id it is "0" and a new row is inserted.
			if(flagShow.equals("1")) {
				service.updateMethod(bean);
			} else {	
				service.insertMethod(bean);
			}	
			
			// After a successful save the session stays in update mode, so another save without a
			// new GET updates instead of inserting.
			flagShow = "1";
			// The list controller's GET sees p=1 and c=1, reruns the search saved in the session
			// at page 1 and shows the saved message.
			return "redirect:/master/MstBookingType.html?p=1&c=1";
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : "+ex.toString(), model);
			// flagShow goes back to the view so the page keeps its edit or new mode after the
			// error.
			model.put("flagShow", flagShow);
			return MY_PAGE;
		}
	}
	
	
	@RequestMapping(method = RequestMethod.POST,params="search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) MstBookingTypeBean form, Map<String, Object> model, HttpServletRequest request) {
		try {
			//Set Start Page
	    	currentPage = 1;
			search(form, model, request);
			
			// Session
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			model.put(FORM_NAME, form);
		}
		return MY_PAGE;
	}
	
	public void search(MstBookingTypeBean form, Map<String, Object> model, HttpServletRequest request) {
		MstBookingTypeService service = new MstBookingTypeService();
		//Count
		totalRecordsCount = service.countMstBookingTypeForm(form);
		//Search
		resultList = service.listMstBookingTypeForm(form, currentPage, pageSize);
		//Link Page
		String[] linkPage = super.LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
		
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("pageSize", pageSize);
		model.put("resultList", resultList);
		model.put(FORM_NAME, form);
	}


	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}

	
	
}

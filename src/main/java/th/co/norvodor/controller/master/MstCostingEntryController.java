/*
 * Handles the costing add/edit screen: a GET with an "id" loads that costing into the form, and a
 * POST "save" either updates it or inserts a new one, then redirects to the costing list. The GET
 * records in the session whether it opened an existing record ("MstCostingEntry.flagShow" set to
 * "1"), along with any "checkupdate" value. Save reads both back, so it depends on a GET having
 * run first in the same session. A POST "search" lists costings through MstCostingService and
 * stores the criteria under the same session key the list screen reads.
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
import th.co.norvodor.model.bean.master.MstCostingBean;
import th.co.norvodor.model.service.MstCostingService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/master/MstCostingEntry")
public class MstCostingEntryController extends AbstractMTLRAMController{
	private Logger log = Logger.getLogger(MstCostingEntryController.class);
	private static final String MY_PAGE = "/master/MstCostingEntry";
	private String urlPage = "MstCostingEntry.html";
	private static final String FORM_NAME = "MstCostingBean";
	
	private BigDecimal id;
	
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0;
	private String flagShow="false";
	private List<MstCostingBean> resultList = new ArrayList<MstCostingBean>();
	private String checkupdate;
	
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(
			@ModelAttribute("MstCostingBean") MstCostingBean form,
			Map<String, Object> model, 
			HttpServletRequest request) {

		// "0" marks a new record. It is stored even when no id is given, which clears what an
		// earlier edit left in the session.
		String flagShow = "0";
		String checkupdate = null;
		if (request.getParameter("id") != null) {
			flagShow = "1";				
			// A non-numeric id throws NumberFormatException here, and this handler does not catch
			// it.
			BigDecimal id = new BigDecimal(request.getParameter("id"));
			checkupdate = request.getParameter("checkupdate");
			
			search(model, id, checkupdate);
		}
		request.getSession().setAttribute("MstCostingEntry.flagShow", flagShow);
		request.getSession().setAttribute("MstCostingEntry.checkupdate", checkupdate);
		
		String bankId =request.getParameter("id");
		model.put("flagShow", flagShow);
		// With no id the form is a fresh bean; otherwise the loaded bean that search put in the
		// model stays.
		if(VSMUtil.isEmpty(bankId)){
			model.put(FORM_NAME, new MstCostingBean());
			return MY_PAGE;
		}

		return MY_PAGE;
	}
	
	/**
	 * Loads using the instance fields id and checkupdate rather than values taken from a request.
	 */
	public void search(Map<String, Object> model){
		search(model, id, checkupdate);
	}

	private void search(Map<String, Object> model, BigDecimal id, String checkupdate){
		
		MstCostingService service = new MstCostingService();
		
		MstCostingBean bean = service.findMstCostingBeanById(id);	
		MstCostingBean form = new MstCostingBean();
		// When no costing has this id, the form stays an empty bean instead of null.
		if (bean != null) {
			BeanUtils.copyProperties(bean, form);
		}
		
		model.put("checkupdate", checkupdate);
		model.put(FORM_NAME, form);
	}
	
	@RequestMapping(method = RequestMethod.POST , params="save")
	public String save(
			@ModelAttribute("MstCostingBean") MstCostingBean form,
			Map<String, Object> model,
			HttpServletRequest request) {

		// This is null when no GET stored it, which sends the save down the insert branch below.
		String flagShow = (String) request.getSession().getAttribute("MstCostingEntry.flagShow");
		String checkupdate = (String) request.getSession().getAttribute("MstCostingEntry.checkupdate");
		try {
			MstCostingService service = new MstCostingService();
			MstCostingBean bean = new MstCostingBean();
			Date now = new Date();
			
			// Example: a GET with ?id=5 stored flagShow "1", so costing 5 is reloaded here and
			// later updated. A GET with no id stored "0", so the new bean made above is inserted.
			// A null bean from a missing record makes the next setter throw, and the catch reports
			// it.
			if(VSMUtil.isNotEmpty(checkupdate) || "1".equals(flagShow)){
				// An empty id would load the table's first costing, so the record counts as missing.
				bean = VSMUtil.isNotEmpty(form.getCostingId()) ? service.findMstCostingBeanById(form.getCostingId()) : null;
			}
			
			// Only the status flag and the name come from the form; every other column keeps its
			// loaded value.
			bean.setStatusFlag(form.getStatusFlag());
			bean.setCostingName(form.getCostingName());
			
			// A record without a creator is treated as new. Creation fields are set once and are
			// not overwritten on later edits.
			if(VSMUtil.isEmpty(bean.getCreatedBy())){
				bean.setCreatedBy(super.getUserId(request));
				bean.setCreatedDate(now);
				checkupdate = null;
			}
			
			bean.setUpdatedBy(super.getUserId(request));
			bean.setUpdatedDate(now);
	
			// The choice between update and insert rests on flagShow alone, not on checkupdate.
			if("1".equals(flagShow)){
				service.updateMethod(bean);
			} else {
				service.insertMethod(bean);
			}
					
			flagShow ="1";
			
		} catch (Exception ex) {

			log.error(ex.toString(), ex);

			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : "
					+ ex.toString(), model);

			model.put("flagShow", flagShow);
			return MY_PAGE;
		} 
		// p=1&c=1 makes the list screen rerun its stored search on page 1 and show the saved
		// message.
		return "redirect:/master/MstCosting.html?p=1&c=1";
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(
			@ModelAttribute("MstCostingBean") MstCostingBean form,
			Map<String, Object> model, 
			HttpServletRequest request) {

		try{

			// currentPage is an instance field, and it must be set here before search reads it.
			currentPage = 1;
			search(form, model, request);
			// Stored under the same key that MstCostingController reads as its search criteria.
			request.getSession().setAttribute("MstCostingBean", form);
			
		} catch(Exception ex){
			// Failures are only logged here; no error message is added to the model.
			log.error(ex.toString(), ex);
			
			return MY_PAGE;
		} finally {
			model.put("MstCostingBean", form);
		}
		return MY_PAGE;
	}
	
	/**
	 * Writes the count and rows into the instance fields totalRecordsCount and resultList as well
	 * as into the model, and pages by the currentPage field.
	 */
	public void search(MstCostingBean form, Map<String, Object> model, HttpServletRequest request){
		MstCostingService service = new MstCostingService();
		totalRecordsCount = service.countMstCostingForm(form);	
		resultList = service.listMstCostingForm(form, currentPage, pageSize);
		
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1,totalRecordsCount);
		
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("pageSize", pageSize);
		model.put("resultList", resultList);
		model.put("MstCostingBean",form);
	}
	
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}
	
	
}

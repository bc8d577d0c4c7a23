/*
 * Serves the add/edit form for a group bank account header. A GET with id loads that record into
 * the form and sets flagShow to "1", while a GET without id shows a blank form with flagShow "0".
 * A POST with save inserts when the posted key groupBankAccountH is null and otherwise updates the
 * stored record, then redirects to the list page with p=1&c=1. The request's id and checkupdate
 * reach search through instance fields, so methodGET must set them before it calls search(model).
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
import th.co.norvodor.model.bean.master.ConfigurationBean;
import th.co.norvodor.model.bean.master.MstGroupBankAccountHBean;
import th.co.norvodor.model.service.ConfigurationService;
import th.co.norvodor.model.service.MstGroupBankAccountHService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/master/MstGroupBankAccountHEntry")
public class MstGroupBankAccountHEntryController extends AbstractMTLRAMController{
	private Logger log = Logger.getLogger(MstGroupBankAccountHEntryController.class);
	private static final String MY_PAGE = "/master/MstGroupBankAccountHEntry";
	private String urlPage = "MstGroupBankAccountHEntry.html";
	private static final String FORM_NAME = "MstGroupBankAccountHBean";
	/**
	 * Set by methodGET from the request and read by search; it stays on the instance, holding the
	 * last id any GET supplied.
	 */
	private BigDecimal id;
	private String checkupdate;
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0;	
	/**
	 * Sent to the view as flagShow: "0" when the GET had no id or a failed save was an insert, "1"
	 * otherwise.
	 */
	private String flagShow = "false";
	private List<MstGroupBankAccountHBean> resultList = new ArrayList<MstGroupBankAccountHBean>();
	
	/**
	 * The same report type choices as on the list page, added before each handler; errors are
	 * logged and leave the map empty or partly filled.
	 */
	@ModelAttribute("reportTypeList") 
	public Map<String, String> getreportTypeList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try{
			ConfigurationService configurationService = new ConfigurationService();
			List<ConfigurationBean> list = configurationService.getReportType("REPORT_TYPE");
			for(ConfigurationBean bean:list) {
				model.put(bean.getConfigValue1(), bean.getConfigDesc());
			}
			
		}catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}
	
	@RequestMapping(method=RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) MstGroupBankAccountHBean form
								, Map<String, Object> model,HttpServletRequest request)
	{
		// The lock keeps the field writes and the search that reads them together, so concurrent
		// GETs on this instance cannot swap ids between requests.
		synchronized (this) {
		flagShow = "0";
		if(request.getParameter("id") != null)
		{
			flagShow = "1";
			// A non-numeric id throws NumberFormatException here, and this method does not catch
			// it.
			id = new BigDecimal(request.getParameter("id"));
			checkupdate = request.getParameter("checkupdate");
			search(model);
		}
		String bankId = request.getParameter("id");
		model.put("flagShow", flagShow);
		// With no id, a fresh bean replaces the bound one so the form opens blank; both branches
		// return the same view.
		if(VSMUtil.isEmpty(bankId)) {
			model.put(FORM_NAME, new MstGroupBankAccountHBean());
			return MY_PAGE;
		}
		return MY_PAGE;
		}
	}
	
	/**
	 * Loads the record for the id field and copies its properties into a new bean with Spring
	 * BeanUtils.copyProperties, matched by property name. When nothing is found the model gets an
	 * empty bean, so the form opens blank instead of failing.
	 */
	public void search(Map<String, Object> model){
		MstGroupBankAccountHService service = new MstGroupBankAccountHService();
		MstGroupBankAccountHBean bean = service.findMstGroupBankAccountHById(id);
		MstGroupBankAccountHBean form = new MstGroupBankAccountHBean();
		if (bean != null) {
			BeanUtils.copyProperties(bean, form);
		}
		
		model.put("checkupdate", checkupdate);
		model.put(FORM_NAME, form);
	}
	
	@RequestMapping(method=RequestMethod.POST, params={"save"})
	public String save(@ModelAttribute(FORM_NAME) MstGroupBankAccountHBean form, Map<String, Object> model,HttpServletRequest request){
		// The presence of the key decides between insert and update, e.g. a form posted from a
		// blank GET has no key and is inserted.
		boolean isUpdate = form.getGroupBankAccountH() != null;
		try{
				MstGroupBankAccountHService service = new MstGroupBankAccountHService();
				MstGroupBankAccountHBean bean = new MstGroupBankAccountHBean();
				Date now = new Date();
				if(isUpdate) {
					// Starts from the stored row so only groupName, reportType and the audit
					// fields change; if no row is found, the next setter throws and the catch
					// shows the error.
					bean = service.findMstGroupBankAccountHById(form.getGroupBankAccountH());
				}
				bean.setGroupName(form.getGroupName());
				bean.setReportType(form.getReportType());
				// Creator fields are filled only when createdBy is empty, so an insert gets the
				// same user and time in both the created and updated fields, while an update keeps
				// the original creator.
				if(VSMUtil.isEmpty(bean.getCreatedBy())) {
					bean.setCreatedBy(super.getUserId(request));
					bean.setCreatedDate(now);
				}
				bean.setUpdatedBy(super.getUserId(request));
				bean.setUpdatedDate(now);
				
				checkupdate = null;
				if(isUpdate){
					service.updateMethod(bean);
				} else {
					service.insertMethod(bean);
				}
				flagShow ="1";
				// The redirect makes the list page rerun its stored search on page 1 and show its
				// saved message.
				return "redirect:/master/MstGroupBankAccountH.html?p=1&c=1";
		}catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : "+ex.toString(),model);
			// The redirect did not happen, so this restores the mode the form had when the key was
			// or was not posted.
			model.put("flagShow",isUpdate ? "1" : "0");
			return MY_PAGE;
		}
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}
}

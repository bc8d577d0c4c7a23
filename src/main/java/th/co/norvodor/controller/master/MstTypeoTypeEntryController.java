/*
 * Drives the add/edit form for one type record keyed by a numeric id. A GET with "id" parses it as
 * a BigDecimal, loads the record and copies it into a fresh bean, passing "checkupdate" and
 * flagShow "1" to the view. Without an id it shows a blank bean with flagShow "0". Save decides
 * update or insert from whether the posted form carries typeoTypeId. On update it loads the stored
 * record and overwrites only status and name, then redirects to the list page with p=1&c=1.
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
import th.co.norvodor.model.bean.master.MstTypeoTypeBean;
import th.co.norvodor.model.service.MstTypeoTypeService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/master/MstTypeoTypeEntry")
public class MstTypeoTypeEntryController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(MstTypeoTypeEntryController.class);
	
	private static final String MY_PAGE = "/master/MstTypeoTypeEntry";
	private String urlPage = "MstTypeoTypeEntry.html";
	private static final String FORM_NAME = "MstTypeoTypeBean";
	private BigDecimal id;
	private String checkupdate;
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0 ;
	/**
	 * Set on each request, but the view reads the "flagShow" model value instead.
	 */
	private String flagShow = "false" ;
	private List<MstTypeoTypeBean> resultList = new ArrayList<MstTypeoTypeBean>();
	
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME)MstTypeoTypeBean form,Map<String, Object> model,HttpServletRequest request) {
		    flagShow ="0" ;
		    if(request.getParameter("id") != null){
		    	flagShow ="1" ;
		    	// find by id 
				BigDecimal id = new BigDecimal(request.getParameter("id"));
				model.put("checkupdate", request.getParameter("checkupdate"));
				this.search(model, id);	
		    }
		    String bankId = request.getParameter("id");
		    // The view receives "1" whenever an id parameter is present, even an empty one.
		    model.put("flagShow", bankId != null ? "1" : "0");
		    if (VSMUtil.isEmpty(bankId)) {
		    	model.put(FORM_NAME, new MstTypeoTypeBean());
		    }
	    return MY_PAGE;
	
	}
	
	/**
	 * Reloads using the id and checkupdate fields.
	 */
	public void search(Map<String, Object> model) {
			 model.put("checkupdate", checkupdate);
			 search(model, id);
	}

	private void search(Map<String, Object> model, BigDecimal id) {
			 MstTypeoTypeService service = new MstTypeoTypeService();
		   	 MstTypeoTypeBean bean = service.findMstTypeoTypeById(id);
				MstTypeoTypeBean form = new MstTypeoTypeBean();
				// A lookup that finds nothing leaves a blank form.
				if (bean != null) {
					BeanUtils.copyProperties(bean, form);
				}
				model.put(FORM_NAME, form);
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String save(@ModelAttribute(FORM_NAME)MstTypeoTypeBean form,Map<String, Object> model,HttpServletRequest request) {
			// The hidden typeoTypeId is posted only when editing, so its presence selects update.
			boolean isUpdate = form.getTypeoTypeId() != null;
			try {
				    MstTypeoTypeService service;
                    service = new MstTypeoTypeService();
					MstTypeoTypeBean bean = new MstTypeoTypeBean();
			    	Date now = new Date();
			    	// load the existing record when editing
			    	if (isUpdate) {
				        // If the lookup returns null, the following setter throws and the catch
				        // shows the error.
				        bean = service.findMstTypeoTypeById(form.getTypeoTypeId());
			    	}
                    bean.setStatusFlag(form.getStatusFlag());
			    	bean.setTypeoTypeName(form.getTypeoTypeName());

                    // Creator and creation date are filled only when empty, so an edited record
                    // keeps its original creator.
                    if (VSMUtil.isEmpty(bean.getCreatedBy())) {
	            	    bean.setCreatedBy(super.getUserId(request));
	            	    bean.setCreatedDate(now);
			    	}
				    bean.setUpdatedBy(super.getUserId(request));
		        	bean.setUpdatedDate(now);
		        	checkupdate = null ;
		        	if(isUpdate){
				        service.updateMethod(bean);
		        	}else{
					    service.insertMethod(bean);
		        	}
				    flagShow = "1" ;
			} catch (Exception ex) {
					log.error(ex.toString(), ex);
					super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
					// Restores the edit/add mode so the form re-renders in the same state.
					model.put("flagShow", isUpdate ? "1" : "0");
					return MY_PAGE;
		    }
			// The list controller reruns its stored search and shows the saved message.
			return "redirect:/master/MstTypeoType.html?p=1&c=1";
	}	
	
	
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}
}

/*
 * Shows and edits the scheduler configuration rows read under the CONFIG_SCHEDULER key. GET loads
 * those rows through ConfigurationService into the ConfigurationForm. The addData and deleteData
 * POSTs only change the row list inside the posted form, so the change lasts only until the page
 * is next posted. The save POST writes the current list back through the same service and key.
 * Every handler renders the same view.
 */
package th.co.norvodor.controller.masterph3;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.form.ConfigurationForm;
import th.co.norvodor.model.bean.master.ConfigurationBean;
import th.co.norvodor.model.service.ConfigurationService;

@Controller
@RequestMapping("/masterph3/ConfigScheduler")
public class ConfigSchedulerController extends AbstractMTLRAMController {
	/**
	 * Only addData writes to this logger; the other handlers report failures as page messages.
	 */
	private Logger log = Logger.getLogger(ConfigSchedulerController.class);
	private static final String MY_PAGE = "/masterph3/ConfigScheduler";

	private static final String FORM_NAME = "ConfigurationForm";
	/**
	 * Used both to read and to update, so the page saves the same group of rows it lists.
	 */
	private static final String CONFIG_SCHEDULER = "CONFIG_SCHEDULER";

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) ConfigurationForm form, Map<String, Object> model,
			HttpServletRequest request) {
		try {
			
			// search wraps any failure in a RuntimeException; catching it here shows a generic
			// error and still renders the page.
			search(form, model, request);
		} catch (Exception ex) {
			super.addMessagesError("ERROR : ", model);
		}

		return MY_PAGE;
	}
	
	/**
	 * Model is filled only when loading succeeds, because the put comes after the try and any
	 * exception is rethrown.
	 */
	public void search(ConfigurationForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			
			// 1.1 Get list of result from database
			ConfigurationService configurationService = new ConfigurationService();       
			List<ConfigurationBean> configurationBeanList = configurationService.getConfigurationServiceList(CONFIG_SCHEDULER);
			form.setListOfConfigurationBean(configurationBeanList);         
			
		} catch (Exception ex) {       
			throw new RuntimeException(ex);       
		}       
		model.put(FORM_NAME, form);       
	}

	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) ConfigurationForm form, Map<String, Object> model,
			HttpServletRequest request) {
		
		ConfigurationService configurationService = new ConfigurationService();
		try {
			
			// A form posted with no rows, or a null list, skips the service call but still gets
			// the success message below.
			if (null != form.getListOfConfigurationBean() && form.getListOfConfigurationBean().size() > 0){
				configurationService.updateConfigurationScheduler(CONFIG_SCHEDULER, form);
			}
			
			super.addMessagesSuccess("บันทึกข้อมูลเรียบร้อยแล้ว ", model);
		} catch (Exception ex) {
			// The exception text is appended so the user sees why the update failed.
			super.addMessagesError("[ERROR] " + ex.getMessage(), model);
		}

		return MY_PAGE;
	}
	
	/**
	 * Appends one blank ConfigurationBean to the posted rows so the page renders an extra empty
	 * row to fill in; nothing reaches the database.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "addData")
	public String addData(@ModelAttribute(FORM_NAME) ConfigurationForm form, Map<String, Object> model,
	        HttpServletRequest request) {
	    try {
	        try {
	        	List<ConfigurationBean> configurationBeanList = form.getListOfConfigurationBean();
	        	if(configurationBeanList == null){
	        		// A form posted with no rows has a null list, so one is created and attached
	        		// before adding.
	        		configurationBeanList = new ArrayList<ConfigurationBean>();
	        		form.setListOfConfigurationBean(configurationBeanList);
	        	}
	        	configurationBeanList.add(new ConfigurationBean());

	        } catch (Exception ex) {
	            log.error(ex.toString(), ex);
	            super.genMessage(ex, model);
	        }
	        return MY_PAGE;
	    } finally {
	    }
	}

	/**
	 * Selected row positions arrive as "schedul" values; the kept rows replace the form's list.
	 * Example: rows [A, B, C] with schedul {"0", "2"} leave [B].
	 */
	@RequestMapping(method = RequestMethod.POST, params = "deleteData")
	public String deleteData(@ModelAttribute(FORM_NAME) ConfigurationForm form,
			Map<String, Object> model, HttpServletRequest request) {
		try {
			// "schedul" holds the row indexes selected for removal
			String[] scheduls = request.getParameterValues("schedul");
			if (scheduls == null || scheduls.length == 0) {
				return MY_PAGE;
			}
			List<Integer> idsList = new ArrayList<Integer>();
			for (String n : scheduls) {
				// A non-numeric value throws here and the form keeps all its rows, because the
				// list is replaced only after the loop.
				idsList.add(new Integer(n));
			}
			List<ConfigurationBean> detailBeanList = form.getListOfConfigurationBean();
			List<ConfigurationBean> configurationBeanList = new ArrayList<ConfigurationBean>();
			for (int i = 0; i < detailBeanList.size(); i++) {
				// The int index is boxed to Integer, so contains matches the parsed values;
				// duplicate or out-of-range indexes just remove nothing extra.
				if (!idsList.contains(i)) {
					configurationBeanList.add(detailBeanList.get(i));
				}
			}
			form.setListOfConfigurationBean(configurationBeanList);
			model.put(FORM_NAME, form);
		} catch (Exception ex) {
			super.addMessagesError("ERROR : " + ex.getMessage(), model);
		}
		return MY_PAGE;
	}

	/**
	 * Returns no ModelAndView; this class renders its page through the annotated handler methods.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}
	

}

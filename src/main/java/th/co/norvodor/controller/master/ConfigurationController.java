/*
 * Lists configuration entries that match a search form, one page at a time, and deletes checked
 * entries by id. The search POST shows page 1 and stores the criteria in the session. A GET
 * carrying 'p' replays those criteria on that page, and 'c=1' adds a success message. Every reload
 * goes through the private search, which counts matches, fetches one page, builds the paging links
 * and puts all of it in the model.
 */
package th.co.norvodor.controller.master;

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
import th.co.norvodor.model.bean.master.ConfigurationBean;
import th.co.norvodor.model.service.ConfigurationService;

/**
 * Config Information
 */
@Controller
@RequestMapping("/master/Configuration")
public class ConfigurationController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(ConfigurationController.class);
	private static final String MY_PAGE = "/master/Configuration";
	private static final String FORM_NAME = "ConfigurationBean";
	private String urlPage = "Configuration.html";
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0;
	private List<ConfigurationBean> resultList = new ArrayList<ConfigurationBean>();

	private ConfigurationService service = new ConfigurationService();

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}
	
    @RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) ConfigurationBean bean, Map<String, Object> model, HttpServletRequest request) {
    	if (request.getParameter("p") != null) {
			ConfigurationBean criteria = (ConfigurationBean) request.getSession().getAttribute("ConfigurationBean");
			if (criteria != null) {
				// Starts from the field's value, initially 0, which is kept when 'p' is not an
				// integer.
				int currentPage = this.currentPage;
				try {
					currentPage = Integer.parseInt(request.getParameter("p"));
				} catch (Exception e) {
				}
				search(criteria, model, request, currentPage); 
			}
			String message = request.getParameter("c");
			if (message != null && message.equals("1")) {
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว  !!   ", model);
			}
		}
		// This replaces the criteria that search put under the same key, so the search form
		// renders blank while the result list stays.
		model.put("ConfigurationBean", new ConfigurationBean());
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute("ConfigurationBean") ConfigurationBean form, Map<String, Object> model, HttpServletRequest request) {
		try {
			int currentPage = 1;
			search(form, model, request, currentPage);
			request.getSession().setAttribute("ConfigurationBean", form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			model.put("ConfigurationBean", form);
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "delete")
	public String deleteMethod(@ModelAttribute("ConfigurationBean") ConfigurationBean form, Map<String, Object> model, HttpServletRequest request) {
		try {
			// Each checked 'id' is deleted in turn. A failure stops at that id, after earlier ids
			// were already passed to the service, and its exception text is shown.
			String[] ids = request.getParameterValues("id");
			if (ids != null && ids.length >= 1) {
				for (String id : ids) {
					service.deleteManual(id);
				}
				super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว !! ", model);
			} else {
				super.genMessageError("กรุณาเลือกข้อมูลที่ต้องการลบ !! ", model);
			}
		} catch (Exception ex) {
			super.genMessageError("ไม่สามารถลบข้อมูลได้ !! " + ex, model);
			log.error(ex.toString(), ex);
		} finally {
			// The list reloads at page 1 with the posted criteria. Returning inside finally also
			// discards any exception thrown by this reload.
			search(form, model, request, 1);
			return MY_PAGE;
		}
	}

	/**
	 * Uses the field currentPage, initially 0, instead of a page taken from the request.
	 */
	public void search(ConfigurationBean form, Map<String, Object> model,HttpServletRequest request) {
		search(form, model, request, currentPage);
	}

	private void search(ConfigurationBean form, Map<String, Object> model,HttpServletRequest request, int currentPage) {
		
		// The count and the page both use the same form as criteria, so the total and the links
		// match the rows shown. linkPage in the model is the first element of the array LinkPage
		// returns.
		Integer totalRecordsCount = service.countConfigurationForm(form);
		List<ConfigurationBean> resultList = service.listConfigurationForm(form, currentPage, pageSize);
		String[] linkPage = LinkPage(request, urlPage, null, 10,currentPage,pageSize,1,totalRecordsCount);
		
		//Push Data
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("pageSize", pageSize);
		model.put("resultList", resultList);
		model.put("ConfigurationBean", form);
	}

}

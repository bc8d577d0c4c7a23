/*
 * Lists file format headers that match a criteria form, and deletes the selected headers in bulk.
 * A search POST runs the query and saves the criteria in the session. A GET with a p parameter
 * reruns the saved criteria. Delete removes each checked id, reports the result, then searches
 * again with the submitted form. All requests share one FileFormatService instance held by the
 * controller.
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
import th.co.norvodor.model.bean.FileFormatHeaderBean;
import th.co.norvodor.model.bean.form.FileFormatForm;
import th.co.norvodor.model.service.FileFormatService;

@Controller
@RequestMapping("/master/FileFormat")
public class FileFormatController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(FileFormatController.class);
	private static final String MY_PAGE = "/master/FileFormat";
	private static final String FORM_NAME = "FileFormatForm";
	private String urlPage = "FileFormat.html";

	private Integer totalRecordsCount = 0; // Total Records
	private int pageSize = 25; // Page Size
	private int currentPage = 0; // default 0
	private List<FileFormatHeaderBean> resultList = new ArrayList<FileFormatHeaderBean>();
	
	/**
	 * Created once with the controller and shared by every request it handles.
	 */
	private FileFormatService service = new FileFormatService();

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) FileFormatForm form, Map<String, Object> model, HttpServletRequest request) {
		// The bound form is always put so the page renders even when no search runs.
		model.put(FORM_NAME, form);
		if (request.getParameter("p") != null) {
			FileFormatForm criteria = (FileFormatForm) request.getSession().getAttribute(FORM_NAME);
			if (criteria != null) {
				this.search(criteria, model, request);
			}
		}
		
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) FileFormatForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			this.search(form, model, request);
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return MY_PAGE;
		} finally {
			// Runs on success and on failure, so the form is also always available under the
			// "MstBankBean" key.
			model.put("MstBankBean", form);
		}

		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "delete")
	public String deleteMethod(@ModelAttribute(FORM_NAME) FileFormatForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			String[] ids = request.getParameterValues("id");
			// When no ids are submitted, nothing is deleted and only an error message is shown.
			if (ids != null && ids.length >= 1) {
				for (String id : ids) {
					FileFormatHeaderBean bean = new FileFormatHeaderBean();
					// A non-numeric id throws here and jumps to the catch; headers deleted earlier
					// in the loop stay deleted.
					bean.setFileFormatHeaderId(new Integer(id));
					service.deleteFileFormatHeader(bean);
				}
				super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว !! ", model);

			} else {
				super.genMessageError("กรุณาเลือกข้อมูลที่ต้องการลบ !! ", model);

			}
		} catch (Exception ex) {
			super.genMessageError("ไม่สามารถลบข้อมูลได้ !! " + ex, model);
			log.error(ex.toString(), ex);
		} finally {
			// Searching in the finally block refreshes the list after success or failure, so it
			// shows deletions made before any error.
			this.search(form, model, request);
			return MY_PAGE;
		}
	}

	public void search(FileFormatForm form, Map<String, Object> model, HttpServletRequest request) {
		
		// The whole matching list is loaded; unlike the payment search there is no paging.
		List<FileFormatHeaderBean> resultList = service.loadFileFormatHeader(form);
		
		model.put("resultList", resultList);
		model.put(FORM_NAME, form);

	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}

}

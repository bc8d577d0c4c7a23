/*
 * Serves the list page for payback receive types, following the same flow as the work type list. A
 * search POST stores the criteria in the session and resets the page to 1, and a GET with p
 * repeats that search on another page. A delete POST removes the checked ids and reloads the list.
 * Every path ends in search, which counts the matches, loads one page of rows and builds pager
 * links into the model.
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
import th.co.norvodor.model.bean.master.MstPaybackReceiveTypeBean;
import th.co.norvodor.model.service.MstPaybackReceiveTypeService;

@Controller
@RequestMapping("/master/MstPaybackReceiveType")
@SuppressWarnings("unchecked")
public class MstPaybackReceiveTypeController extends AbstractMTLRAMController {

		private Logger log = Logger.getLogger(MstPaybackReceiveTypeController.class);
		
		private static final String MY_PAGE = "/master/MstPaybackReceiveType";
		private static final String FORM_NAME = "MstPaybackReceiveTypeBean"; 
		/**
		 * Session key for the page number. search casts its value to Integer, so any other type
		 * stored under this key fails the cast.
		 */
		private static final String PAGE_ATTR = FORM_NAME + "_currentPage";
		private String urlPage = "MstPaybackReceiveType.html";
		private Integer totalRecordsCount = 0;
		private	int pageSize = 25;
		/**
		 * Fallback page when the session holds no page yet, for example on a delete before any
		 * search. It is 0 here, where the work type list uses 1.
		 */
		private	int currentPage = 0;
		private List<MstPaybackReceiveTypeBean> resultList = new ArrayList<MstPaybackReceiveTypeBean>();
		private MstPaybackReceiveTypeService service = new MstPaybackReceiveTypeService();


		@RequestMapping(method = RequestMethod.GET)
		public String methodGET(@ModelAttribute(FORM_NAME) MstPaybackReceiveTypeBean bean, Map<String, Object> model, HttpServletRequest request) {
			if(request.getParameter("p")!=null){
				// Criteria from the last search POST. If the session holds none, p is ignored and
				// no rows are loaded.
				MstPaybackReceiveTypeBean criteria = ((MstPaybackReceiveTypeBean)request.getSession().getAttribute(FORM_NAME));
				if(criteria!=null){
					// A non-numeric p is ignored, and the previously stored page stays in the
					// session.
					try{request.getSession().setAttribute(PAGE_ATTR, Integer.valueOf(Integer.parseInt(request.getParameter("p"))));}catch(Exception e){}
					search(criteria, model, request);
				}
				String message = request.getParameter("c");
				if(message!=null && message.equals("1")){
					 super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว  !!   ", model);
				}
			}
			
			// Replaces the criteria that search put under FORM_NAME. After paging, the result rows
			// still show, but the search fields come back empty.
			model.put(FORM_NAME, new MstPaybackReceiveTypeBean());
			return MY_PAGE;
		}
		
//============================================================================	
// Function : methodSearchPOST
//============================================================================
		@RequestMapping(method = RequestMethod.POST, params = { "search" })
		public String methodSearchPOST(@ModelAttribute(FORM_NAME) MstPaybackReceiveTypeBean form, Map<String, Object> model, HttpServletRequest request) {
				
			try {
				// Resets to page 1 before search, which reads the page from the session.
				request.getSession().setAttribute(PAGE_ATTR, Integer.valueOf(1));
				search(form, model, request);
				
				// Saved only after a successful search, so page links keep using the last criteria
				// that worked.
				request.getSession().setAttribute(FORM_NAME, form);

			} catch(Exception ex ){
				// Unlike the work type list, a failed search here also adds an error message
				// containing the exception text.
				super.genMessageError("ไม่สามารถค้นหาข้อมูลได้ !! " + ex, model);
				log.error(ex.toString() ,ex);
				return MY_PAGE;
			} finally {
				model.put(FORM_NAME, form);
			} 

			return MY_PAGE;
		}

//============================================================================	
// Function : deleteMethod
//============================================================================
		@RequestMapping(method = RequestMethod.POST, params = { "delete" })
		public String deleteMethod(@ModelAttribute(FORM_NAME) MstPaybackReceiveTypeBean form, Map<String, Object> model,
				HttpServletRequest request) {

			try {
				try {
					// Deletes each checked id in turn. A failure stops at that id, leaves the
					// earlier ones deleted and shows only the error message.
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
				}

			} finally {
				// always reload the list and show the page, even on failure
				search(form, model, request);
				// The return in finally discards any exception from the try block. search runs
				// first, so the reloaded list reflects whatever was actually deleted.
				return MY_PAGE;
			}
		}
		
//==================================================================	
// Function : search
//============================================================	
		
		public void search(MstPaybackReceiveTypeBean form, Map<String, Object> model, HttpServletRequest request) {
			
			Integer savedPage = (Integer) request.getSession().getAttribute(PAGE_ATTR);
			// For example, after a search POST the session holds 1, so the rows of page 1 are
			// fetched. With nothing stored, this.currentPage (0) is used.
			int currentPage = savedPage != null ? savedPage.intValue() : this.currentPage;
			Integer totalRecordsCount = service.countMstPaybackReceiveTypeForm(form);
			// Select Data
			List<MstPaybackReceiveTypeBean> resultList = service.listMstPaybackReceiveTypeForm(form, currentPage, pageSize);
			// Only element 0 of the LinkPage result is placed in the model.
			String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
			
			// Return data
			model.put("totalRow", totalRecordsCount);
			model.put("currentPage", currentPage);
			model.put("linkPage", linkPage[0]); //table tag
			model.put("pageSize", pageSize);
			model.put("resultList", resultList);
			model.put(FORM_NAME, form);
		}

		@Override
		protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
			return null;
		}
		
}

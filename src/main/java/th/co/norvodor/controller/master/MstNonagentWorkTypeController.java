/*
 * Serves the list page for non-agent work types. A POST with search runs a filtered, paged query,
 * and a POST with delete removes the checked rows and then reloads the list. The search criteria
 * are kept in the session under FORM_NAME and the page number under PAGE_KEY. A later GET with a p
 * parameter can therefore repeat the same query on another page without resubmitting the form.
 * Every handler ends in search, which counts the matches, fetches one page of rows and builds the
 * pager links into the model, while getGroupBankAccountHList adds the group choices to every
 * model.
 */
package th.co.norvodor.controller.master;

import java.util.ArrayList;
import java.util.LinkedHashMap;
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
import th.co.norvodor.model.bean.master.MstGroupBankAccountHBean;
import th.co.norvodor.model.bean.master.MstNonagentWorkTypeBean;
import th.co.norvodor.model.service.MstGroupBankAccountHService;
import th.co.norvodor.model.service.MstNonagentWorkTypeService;

@Controller
@RequestMapping("/master/MstNonagentWorkType")
@SuppressWarnings("unchecked")
public class MstNonagentWorkTypeController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(MstNonagentWorkTypeController.class);

	private static final String MY_PAGE = "/master/MstNonagentWorkType";
	private static final String FORM_NAME = "MstNonagentWorkTypeBean"; 
	/**
	 * Session key for the page number. search reads it, so methodSearchPOST and methodGET set it
	 * before they call search.
	 */
	private static final String PAGE_KEY = FORM_NAME + ".currentPage";
	private static String urlPage = "MstNonagentWorkType.html";
	private Integer totalRecordsCount = 0;
	/**
	 * Rows per page, passed to the service and to the model. LinkPage is given the literal 25
	 * rather than this field.
	 */
	private	int pageSize = 25;
	/**
	 * Page that search uses when the session holds no Integer page, for example on a delete before
	 * any search has run.
	 */
	private	int currentPage = 1;
	private List<MstNonagentWorkTypeBean> resultList = new ArrayList<MstNonagentWorkTypeBean>();
	private MstNonagentWorkTypeService service = new MstNonagentWorkTypeService();
	
	/**
	 * Keyed by the group id as text and labelled with the group name, and LinkedHashMap keeps the
	 * service's order for the drop-down. Any failure is logged, and the map built so far (possibly
	 * empty) is returned, so the page still renders.
	 */
	@ModelAttribute("groupBankAccountHList")
	public Map<String, String> getGroupBankAccountHList() {

			Map<String, String> model = new LinkedHashMap<String, String>();
			try {
				MstGroupBankAccountHService mstGroupBankAccountHService = new MstGroupBankAccountHService();
				List<MstGroupBankAccountHBean> list = mstGroupBankAccountHService.getMstGroupBankAccountHAll();
				for (MstGroupBankAccountHBean bean : list) {
					model.put(bean.getGroupBankAccountH().toString(), bean.getGroupName());
				}

			} catch (Exception ex) {
				log.error(ex.toString(), ex);
			}
			return model;
	}
	
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) MstNonagentWorkTypeBean bean, Map<String, Object> model, HttpServletRequest request) {

		
		// Only a GET carrying p (a pager link, or the redirect after a save) reruns a search. A
		// plain GET just shows the page with no rows.
		if(request.getParameter("p")!=null){
			// Criteria saved by the last search POST. If the session holds none, no search runs
			// and p is ignored.
			MstNonagentWorkTypeBean criteria = ((MstNonagentWorkTypeBean)request.getSession().getAttribute(FORM_NAME));
			if(criteria!=null){
				// A non-numeric p is ignored, which leaves the previously saved page in the
				// session.
				try{request.getSession().setAttribute(PAGE_KEY, Integer.parseInt(request.getParameter("p")));}catch(Exception e){}
				search(criteria, model, request);
			}
			String message = request.getParameter("c");
			// c=1 comes from the entry controller's redirect after a successful save. For example,
			// ?p=1&c=1 shows page 1 of the saved search together with the success message.
			if(message!=null && message.equals("1")){
				 super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว  !!   ", model);
			}
		}
		
		return MY_PAGE;
	}
	
//============================================================================	
// Function : methodSearchPOST
//============================================================================
	@RequestMapping(method = RequestMethod.POST, params = { "search" })
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) MstNonagentWorkTypeBean form, Map<String, Object> model, HttpServletRequest request) {
			
		try {
			// A new search always starts at page 1, and this must come before search, which reads
			// the page from the session.
			request.getSession().setAttribute(PAGE_KEY, 1);
			search(form, model, request);
			
			// Stored only after search returns, so a search that throws leaves the previous
			// criteria for later page links.
			request.getSession().setAttribute(FORM_NAME, form);

		} catch(Exception ex ){
			log.error(ex.toString() ,ex);
			return MY_PAGE;
		} finally {
			// Puts the submitted form back in the model so the criteria stay filled in, even on
			// failure.
			model.put(FORM_NAME, form);
		}

		return MY_PAGE;
	}

//============================================================================	
// Function : deleteMethod
//============================================================================
	@RequestMapping(method = RequestMethod.POST, params = { "delete" })
	public String deleteMethod(@ModelAttribute(FORM_NAME) MstNonagentWorkTypeBean form, Map<String, Object> model, HttpServletRequest request) {
		
		
		try {
			try {
				
				// Each checked row posts its own id value, and the ids are deleted one at a time.
				// A failure part-way leaves the earlier rows deleted and shows only the error
				// message.
				String[] ids = request.getParameterValues("id");
				
				if(ids!=null && ids.length >= 1){
					
					for(String id : ids){
						service.deleteManual(id);
					} 
					super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว !! ", model);
				} else {
					super.genMessageError("กรุณาเลือกข้อมูลที่ต้องการลบ !! ", model);
				}
				
			} catch(Exception ex){
				super.genMessageError("ไม่สามารถลบข้อมูลได้ !! " + ex , model);
				log.error(ex.toString() ,ex);
			}  

		} finally {
			// always reload the list and show the page, even on failure
			search(form, model, request);
			// Returning from finally discards any exception from the try block, so the view is
			// always MY_PAGE unless search itself throws.
			return MY_PAGE;
		}
	}
	
//==================================================================	
// Function : search
//============================================================	
	
	public void search(MstNonagentWorkTypeBean form, Map<String, Object> model, HttpServletRequest request) {
		
		// Falls back to the currentPage field when the session has no page or holds a value that
		// is not an Integer.
		Object sessionPage = request.getSession().getAttribute(PAGE_KEY);
		int page = sessionPage instanceof Integer ? (Integer) sessionPage : currentPage;
		// These locals shadow the totalRecordsCount and resultList fields of the same names, and
		// those fields are not updated here.
		Integer totalRecordsCount = service.countMstNonagentWorkTypeForm(form);
		// Select Data
		List<MstNonagentWorkTypeBean> resultList = service.listMstNonagentWorkTypeForm(form, page, pageSize);
		// LinkPage builds the pager from the current page and the total count, and only element 0
		// of its result is used.
		String[] linkPage = LinkPage(request, urlPage, null, 10, page, 25, 1, totalRecordsCount);
		 
		// Return data
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", page);
		model.put("pageSize", pageSize);
		model.put("linkPage", linkPage[0]); //table tag			 
		model.put("resultList", resultList);
		model.put(FORM_NAME, form);
	}
	

	/**
	 * urlPage is static, so setUrlPage changes the pager link target for every request this class
	 * serves.
	 */
	public static String getUrlPage() {
		return urlPage;
	}

	public static void setUrlPage(String urlPage) {
		MstNonagentWorkTypeController.urlPage = urlPage;
	}

	public Integer getTotalRecordsCount() {
		return totalRecordsCount;
	}

	public void setTotalRecordsCount(Integer totalRecordsCount) {
		this.totalRecordsCount = totalRecordsCount;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public List<MstNonagentWorkTypeBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<MstNonagentWorkTypeBean> resultList) {
		this.resultList = resultList;
	}

	public MstNonagentWorkTypeService getService() {
		return service;
	}

	public void setService(MstNonagentWorkTypeService service) {
		this.service = service;
	}

	/**
	 * Returns no view, and none of the annotated handlers above call it.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}
}

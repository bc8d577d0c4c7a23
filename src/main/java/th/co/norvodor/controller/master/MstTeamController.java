/*
 * Serves the team list page, with the same flow as the sub-sale-channel list. A POST with "search"
 * stores the criteria bean under "MstTeamBean" and page 1 under "MstTeamBean.currentPage" in the
 * session, then runs the paged query. A GET with "p" replays the stored criteria at that page, and
 * a POST with "del" deletes each "checkDel" key and reloads the list. The getters and setters
 * expose the controller's own fields; search works with locals and never writes the fields, though
 * it falls back to the currentPage field.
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
import th.co.norvodor.model.beanph3.master.MstTeamBean;
import th.co.norvodor.model.service.MstTeamService;

@Controller
@RequestMapping("/master/MstTeam")
public class MstTeamController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(MstTeamController.class);
	private static final String MY_PAGE = "/master/MstTeam";
	private String urlPage = "MstTeam.html";
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0;
	private List<MstTeamBean> resultList = new ArrayList<MstTeamBean>();
	/**
	 * A single service instance, reached by every request to this controller.
	 */
	MstTeamService service = new MstTeamService(); 
	
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(Map<String, Object> model, HttpServletRequest request,@ModelAttribute("MstTeamBean") MstTeamBean bean)
	{
		// Without "p" no search runs; the view gets only the bound bean, so no list is shown.
		if (request.getParameter("p") != null) {
			MstTeamBean criteria = (MstTeamBean) request.getSession().getAttribute("MstTeamBean");
			if (criteria != null) {
				try {
				// A non-numeric "p" is ignored and the page already stored in the session is used.
				request.getSession().setAttribute("MstTeamBean.currentPage", Integer.parseInt(request.getParameter("p")));
				} catch (Exception e) {
				}
				search(criteria,model,request);
			}
			String message = request.getParameter("c");
			if( message !=null && message.equals("1") ) {
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว  !!   ",model);
			}
		}
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = { "search" })
	public String methodSearchPOST(	@ModelAttribute("MstTeamBean") MstTeamBean form,
			Map<String, Object> model, HttpServletRequest request) {
		try {
			request.getSession().setAttribute("MstTeamBean.currentPage", 1);
			 search(form, model, request);			 
			 request.getSession().setAttribute("MstTeamBean", form);
		} catch (Exception ex) {			
			log.error(ex.toString(), ex);
			return MY_PAGE;
		} finally {
			model.put("MstTeamBean", form);
		}
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "del")
	public String methodSearchPOSTDEL( @ModelAttribute("MstTeamBean") MstTeamBean form, Map<String, Object> model, HttpServletRequest request ) {
		try {
			// Keys come from every checked "checkDel" value; none checked means no delete call at
			// all.
			String[] requestDel = request.getParameterValues("checkDel");
			if( requestDel != null && requestDel.length > 0){
				for (String key : requestDel) {
					service.delManual(key);
				}
			}
			// The success message is added even when no keys were checked, and the list is then
			// reloaded with the posted bean.
			super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว ",model);
			search(form, model, request);
		} catch (Exception ex) {
			// On failure the list is not reloaded; the view gets the posted bean and the error
			// message.
			super.genMessageError("ไม่สามารถลบข้อมูลได้ ",model);
			log.error(ex.toString(), ex);
			return MY_PAGE;
		} finally {
			model.put("MstTeamBean", form);
		}
		return MY_PAGE;
	}
	
	public void search(MstTeamBean form,Map<String, Object> model, HttpServletRequest request) {
			Object page = request.getSession().getAttribute("MstTeamBean.currentPage");
			// Falls back to the currentPage field, which is 0 unless setCurrentPage has changed
			// it.
			int currentPage = (page instanceof Integer) ? (Integer) page : this.currentPage;
			// The count and list are locals that shadow the same-named fields.
			Integer totalRecordsCount =  service.countDataMstTeamBeanSQL(form);
			List<MstTeamBean> resultList = service.search(form,currentPage,pageSize);
			// The page size passed to LinkPage is the literal 25, not pageSize, so setPageSize
			// changes the query but not the values handed to LinkPage.
			String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage,25, 1,totalRecordsCount);
			model.put("totalRow", totalRecordsCount);
			model.put("currentPage", currentPage);
			model.put("pageSize", pageSize);
			model.put("linkPage", linkPage[0]);
			model.put("resultList", resultList);
		model.put("MstTeamBean",form);
	}

	/**
	 * The accessors read and write the controller's fields, which are shared by all requests to
	 * this controller.
	 */
	public String getUrlPage() {
		return urlPage;
	}

	public void setUrlPage(String urlPage) {
		this.urlPage = urlPage;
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

	public List<MstTeamBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<MstTeamBean> resultList) {
		this.resultList = resultList;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}

	
}

/*
 * Lists menu records page by page and deletes the ones the user selects. A search POST stores its
 * criteria bean in the session and resets the page number to 1. A GET carrying p re-runs that
 * stored search on page p, and c=1 adds a saved-successfully message, which is how
 * MstMenuEntryController's redirect after a save lands here. The menuTitleIdList attribute maps
 * title ids to names for the view on every request. search reads only pageSize from the instance
 * fields; its page, count and result list are locals, so requests never update the other fields.
 */
package th.co.norvodor.controller.master;

import java.math.BigDecimal;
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
import th.co.norvodor.model.bean.master.MstMenuBean;
import th.co.norvodor.model.bean.master.MstMenuTitleBean;
import th.co.norvodor.model.service.MstMenuService;
import th.co.norvodor.model.service.MstTitleIdService;

@Controller
@RequestMapping("/master/MstMenu")
public class MstMenuController extends  AbstractMTLRAMController{

	private Logger log = Logger.getLogger(MstMenuController.class);
	private static final String MY_PAGE = "/master/MstMenu";
	private static final String PAGE_NAME = "MstMenuCurrentPage";
	private String urlPage = "MstMenu.html";
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0;
	private List<MstMenuBean > resultList = new ArrayList<MstMenuBean> ();
	
	/**
	 * A single service instance shared by all requests and used for deletes. search builds its own
	 * instance.
	 */
	MstMenuService service = new MstMenuService();
	
	@ModelAttribute("menuTitleIdList")
	public Map<BigDecimal, String> getMenuTitleIdList(){
		MstTitleIdService mstTitleIdService = new MstTitleIdService();
    	Map<BigDecimal,String>  menuList = new LinkedHashMap<BigDecimal,String> () ;
    	List<MstMenuTitleBean> menuTitleBeanList = mstTitleIdService.searchMenuTitle(new MstMenuTitleBean());
    	for (MstMenuTitleBean bean : menuTitleBeanList) {
			menuList.put(bean.getMenuTitleId(), bean.getMenuTitleName());
		}
    	return menuList;
    }

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(Map<String, Object> model,
			HttpServletRequest request,@ModelAttribute("MstMenuBean") MstMenuBean bean) {
		// Without p, no search runs and the page renders with no result list.
		if (request.getParameter("p") != null) {
			MstMenuBean criteria = 
					(MstMenuBean)request.getSession().getAttribute("MstMenuBean");
		// A session that never searched has no stored criteria and gets no results. The c=1
		// message is still shown.
		if (criteria != null) {
			try{
				// A non-numeric p is silently ignored, so the previously stored page is searched
				// instead. For example, p=abc after viewing page 3 shows page 3 again.
				request.getSession().setAttribute(PAGE_NAME, Integer.parseInt(request.getParameter("p")));
			}catch(Exception e){
				
			}
			search(criteria, model,request);
		}
		String message = request.getParameter("c");
		if (message != null && message.equals("1")) {
			super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว  !!   ", model);
		}
		}
		
		return MY_PAGE;		
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute("MstMenuBean") MstMenuBean  form,
			Map<String, Object> model,
			HttpServletRequest request) {
		try {
		// A new search always starts at page 1 so that a stale page number from earlier criteria
		// is not reused.
		request.getSession().setAttribute(PAGE_NAME, 1);
		search(form, model,request);
				
		// The criteria are stored only after search succeeds. On an exception the session keeps
		// the previous criteria.
		request.getSession().setAttribute("MstMenuBean", form);
		} catch (Exception ex){
		log.error(ex.toString(), ex);
		return MY_PAGE;
		}finally{
			// Runs on both paths, so the posted criteria are redrawn even after an error.
			model.put("MstMenuBean", form);
		}
		return MY_PAGE;
	
    }
	@RequestMapping(method = RequestMethod.POST, params = "del")
	public String methodSearchPOSTDEL(@ModelAttribute("MstMenuBean") MstMenuBean  form,
			Map<String, Object> model,
			HttpServletRequest request) {
		try {
			// Each checked value goes to delManual one at a time. An exception stops the loop,
			// leaving keys after the failing one unprocessed, and shows the error message instead.
			// With nothing checked, the success message still appears.
			String [] requestDel = request.getParameterValues("checkDel");
			if(requestDel != null && requestDel.length  > 0 ){
				for(String key : requestDel){
					service.delManual(key);
				}
				
			}
			super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว ", model);
			// Refreshes the list with the posted form and the page number stored in the session.
			search(form, model,request);

		} catch (Exception ex){
			super.genMessageError("ไม่สามารถลบข้อมูลได้ ", model);
			log.error(ex.toString(), ex);
			return MY_PAGE;
		}finally{
			model.put("MstMenuBean", form);
		}
		return MY_PAGE;
	
    }


	public void search(MstMenuBean form,Map<String, Object> model,HttpServletRequest request){
		
		MstMenuService service = new MstMenuService();
		// Falls back to page 0 when the session holds no page yet.
		Integer page = (Integer) request.getSession().getAttribute(PAGE_NAME);
		int currentPage = page != null ? page : 0;
		Integer totalRecordsCount = service.countDataMstMenuBeanSQL(form);
		List<MstMenuBean> resultList = service.searchMenuSQL(form,currentPage,pageSize);
		// Only the first element of the returned array is put in the model.
		String[] linkPage = LinkPage(request,urlPage, null, 10,currentPage,25,1,totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("pageSize", this.pageSize);
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
		model.put("MstMenuBean", form);
		
	}

	public String getUrlPage() {
		return urlPage;
	}

	public void setUrlPage(String urlPage) {
		this.urlPage = urlPage;
	}

	/**
	 * This and the other field accessors report the field values as initialised or set through
	 * setters. search never writes them.
	 */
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

	public List<MstMenuBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<MstMenuBean> resultList) {
		this.resultList = resultList;
	}

	/**
	 * Returns null. The annotated handlers serve the requests instead.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}

}

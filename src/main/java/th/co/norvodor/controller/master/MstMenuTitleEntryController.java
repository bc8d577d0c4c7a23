/*
 * Shows an entry page for one menu title and saves it as an insert or an update. The GET handler
 * loads the record named by the request's id parameter into the model form through searchById, or
 * puts an empty form when no id is given, and it always sets the flag model entry. The POST save
 * handler looks the form's menuTitleId up through the service. It inserts when nothing is found
 * and otherwise updates the stored record, then redirects to the list page. On failure it
 * re-renders this page with an error message.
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
import th.co.norvodor.model.bean.form.MstMenuTitleForm;
import th.co.norvodor.model.bean.master.MstMenuTitleBean;
import th.co.norvodor.model.service.MstMenuTitleService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/master/MstMenuTitleEntry")
public class MstMenuTitleEntryController extends AbstractMTLRAMController {
	
	private Logger log = Logger.getLogger(MstMenuTitleEntryController.class);
	
	private static final String MY_PAGE = "/master/MstMenuTitleEntry"; 
	private String urlPage = "MstMenuTitleEntry.html" ;
	private static final String FORM_NAME 			= "MstMenuTitleForm" ;
	
	/**
	 * Id used by search(); it must hold a numeric string when search() is called.
	 */
	private String id ;
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0 ;
	private List<MstMenuTitleBean> resultList = new ArrayList<MstMenuTitleBean>();
	private String flag = "false" ;
	
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute("MstMenuTitleForm") MstMenuTitleForm form ,Map<String, Object> model , HttpServletRequest request){
		// Local flag, kept apart from the flag field used by save() and getFlag().
		String flag = "false";
		try {
			if (request.getParameter("id") != null) {
				flag = "true";
				// The lookup uses this request's own id rather than the shared id field.
				searchById(request.getParameter("id"), model) ;
		    }
			String menuTitleId = request.getParameter("id") ;
			// When the id is missing or empty an empty form replaces the bound one. Example: id=""
			// sets flag to "true", then searchById throws a NumberFormatException, which is
			// logged, so this check never runs and the model keeps only the bound form.
			if (VSMUtil.isEmpty(menuTitleId)){
				model.put("MstMenuTitleForm", new MstMenuTitleForm()) ;
			} 
		} catch (Exception ex) {
			log.error(ex.toString(),ex);
		} finally {
			// Runs even when the lookup throws, so the page always receives "true" or "false".
			model.put("flag", flag);
		}
		
		return MY_PAGE ;
	}
	
	public void search(Map<String, Object> model) {
		searchById(id, model);
	}
	
	private void searchById(String menuTitleId, Map<String, Object> model) {
		MstMenuTitleService service = new MstMenuTitleService();
		// new BigDecimal throws NumberFormatException for a non-numeric id such as "abc".
		MstMenuTitleBean bean = service.findMstMenuTitleBeanById(new BigDecimal(menuTitleId));
		MstMenuTitleForm form = new MstMenuTitleForm();
		// Copies properties whose names and types match from the stored bean into a new form, so
		// the page edits a copy.
		BeanUtils.copyProperties(bean, form);
		model.put("MstMenuTitleForm", form);
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String save(@ModelAttribute("MstMenuTitleForm") MstMenuTitleForm form, Map<String, Object> model, HttpServletRequest request){
		// Stores the posted flag parameter in the field read by getFlag(); it is null when the
		// request has no flag parameter.
		flag = request.getParameter("flag");
		try {
			Date now = new Date();
			MstMenuTitleService service = new MstMenuTitleService();
			// The lookup result decides the path: null means insert, anything else means update.
			MstMenuTitleBean bean = service.findMstMenuTitleBeanById(form.getMenuTitleId());
			if (bean == null) {
				bean = new MstMenuTitleBean() ;
				BeanUtils.copyProperties(form, bean);
				bean.setCreatedBy(super.getUserId(request));
				bean.setCreatedDate(now);
				bean.setUpdatedBy(super.getUserId(request));
				bean.setUpdatedDate(now);
				service.insertMethod(bean);
			} else {
				// Fills creation user and date on update only when the stored row has none, so an
				// existing creator is kept.
				if (bean.getCreatedBy() == null || VSMUtil.isEmpty(bean.getCreatedBy())) {
					bean.setCreatedBy(super.getUserId(request));
					bean.setCreatedDate(now);
				}
				// Only name and sequence come from the form on update; every other stored field
				// keeps its value.
				bean.setMenuTitleName(form.getMenuTitleName());
				bean.setMenuTitleSeq(form.getMenuTitleSeq());
				bean.setUpdatedBy(super.getUserId(request));
				bean.setUpdatedDate(now);
				service.updateMethod(bean);
			}
			return "redirect:/master/MstMenuTitle.html?p=1&c=1" ;
		} catch (Exception ex) {
			log.error(ex.toString(),ex);
			// The page is shown again with the bound form and the exception text added to the
			// message.
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
		}
		
		return MY_PAGE ;
	}
	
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

	public List<MstMenuTitleBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<MstMenuTitleBean> resultList) {
		this.resultList = resultList;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	/**
	 * Returns null; the annotated methods above handle this controller's requests.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
		
	}
}

/*
 * Serves the list page for system-code records with the same search, paging and delete flow as the
 * credit-letter list. The criteria object here is MstIeSysCodeBean itself, stored in the session
 * under its own name, and the page number is kept under PAGE_ATTR. The differences are in the
 * details: there is no team map, delete passes all selected ids to the service in one call, a
 * failed search only logs, and a GET shows only the "c=1" message. search reads the session page,
 * fetches a count and one page of rows, and fills the model.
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
import th.co.norvodor.model.beanph3.master.MstIeSysCodeBean;
import th.co.norvodor.model.service.ph3.MstIeSysCodeService;

@Controller
@RequestMapping("/masterph3/MstIeSysCode")
public class MstIeSysCodeController extends AbstractMTLRAMController {
	
	private Logger log = Logger.getLogger(MstIeSysCodeController.class);
	private static final String MY_PAGE = "/masterph3/MstIeSysCode";
	private static final String FORM_NAME = "MstIeSysCodeBean";
	/**
	 * Session key for the page number. It is written by methodGET and methodSearchPOST and read by
	 * search.
	 */
	private static final String PAGE_ATTR = "MstIeSysCodePage";
	private String urlPage = "MstIeSysCode.html";
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0;
	private List<MstIeSysCodeBean> resultList = new ArrayList<MstIeSysCodeBean>();

	private MstIeSysCodeService service = new MstIeSysCodeService();
	
	
	@RequestMapping(method=RequestMethod.GET)
	public String methodGET(@ModelAttribute("MstIeSysCodeBean") MstIeSysCodeBean bean,
			Map<String, Object> model, HttpServletRequest request) {
		if(request.getParameter("p")!=null){
			// The criteria are stored under the literal "MstIeSysCodeBean", which is also
			// FORM_NAME's value. They exist only after a search POST.
			MstIeSysCodeBean criteria = (MstIeSysCodeBean)request.getSession().getAttribute("MstIeSysCodeBean");
			if(criteria!=null){
				try {
					// A non-numeric "p" is ignored, and the stored page is kept.
					request.getSession().setAttribute(PAGE_ATTR, Integer.valueOf(Integer.parseInt(request.getParameter("p"))));
				}catch (Exception e) {
				}
				this.search(criteria, model, request);
			}
			String message = request.getParameter("c");
			if(message!=null && message.equals("1")){
				super.genMessageSuccess("\u0e1a\u0e31\u0e19\u0e17\u0e36\u0e01\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e40\u0e23\u0e35\u0e22\u0e1a\u0e23\u0e49\u0e2d\u0e22\u0e41\u0e25\u0e49\u0e27  !!   ", model);
			}	
		}
		// A blank bean replaces the criteria in the model, so the filter fields render empty above
		// the results.
		model.put("MstIeSysCodeBean", new MstIeSysCodeBean());
		return MY_PAGE;
	}


	@RequestMapping(method=RequestMethod.POST,params="search")
	public String methodSearchPOST(@ModelAttribute("MstIeSysCodeBean") MstIeSysCodeBean form,
			Map<String, Object> model, HttpServletRequest request) {
		try {

			// A new search always starts on page 1.
			request.getSession().setAttribute(PAGE_ATTR, Integer.valueOf(1));
			
			this.search(form,model,request);
			// The criteria are saved only when search completes without throwing.
			request.getSession().setAttribute("MstIeSysCodeBean", form);
		} catch (Exception ex) {
			// Unlike the credit-letter list, a failed search here is only logged and no message
			// reaches the view.
			log.error(ex.toString(),ex);
		} finally {
			model.put("MstIeSysCodeBean", form);
		}
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params="delete")
	public String deleteMethod(@ModelAttribute(FORM_NAME) MstIeSysCodeBean form, Map<String, Object> model,
			HttpServletRequest request) {
		try {
			String[] ids = request.getParameterValues("id");
			if(ids!=null && ids.length>=1){
				// The whole id array goes to the service in a single call. The success message
				// follows only if that call returns normally.
				service.deleteManual(ids);
				super.genMessageSuccess("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e40\u0e23\u0e35\u0e22\u0e1a\u0e23\u0e49\u0e2d\u0e22\u0e41\u0e25\u0e49\u0e27 !! ", model);
			}else{
				super.genMessageError("\u0e01\u0e23\u0e38\u0e13\u0e32\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e17\u0e35\u0e48\u0e15\u0e49\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e25\u0e1a !! ", model);
			}
		} catch (Exception ex) {
			super.genMessageError("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e44\u0e14\u0e49 !! "+ex, model);
			log.error(ex.toString(),ex);
		} finally{
			// Re-lists with the session page after every delete attempt, successful or not.
			this.search(form,model,request);
			return MY_PAGE;
		}
	}

	public void search(MstIeSysCodeBean form,Map<String, Object> model,
			HttpServletRequest request){
		
		Integer sessionPage = (Integer)request.getSession().getAttribute(PAGE_ATTR);
		// Page 0 is used until a search has stored a page.
		int currentPage = sessionPage != null ? sessionPage.intValue() : 0;
		Integer totalRecordsCount = service.countMstIeSysCodeForm(form);
		List<MstIeSysCodeBean> resultList = service.listMstIeSysCodeForm(form, currentPage, pageSize);

		// Only the first element of LinkPage's result is passed to the view, under "linkPage".
		String[] linkPage = super.LinkPage(request, urlPage, null, 10, currentPage, 25,
				1, totalRecordsCount);

		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("pageSize", Integer.valueOf(pageSize));
		model.put("resultList", resultList);
		model.put(FORM_NAME, form);	
		
	}
	

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// Returns null; requests are served by the annotated methods above.
		return null;
	}


}

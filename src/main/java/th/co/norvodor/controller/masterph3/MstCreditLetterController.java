/*
 * Serves the credit-letter list page with search, paging and delete. A POST with "search" stores
 * the criteria form in the session and resets the page to 1. A GET carrying "p" re-runs those
 * stored criteria on the requested page, and a POST with "delete" removes each checked id and then
 * re-lists. All three paths end in search, which reads the page number from the session, asks the
 * service for a total count and one page of rows, and fills the model. The GET path shows results
 * only after a search POST has put criteria into the session.
 */
package th.co.norvodor.controller.masterph3;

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
import th.co.norvodor.model.beanph3.form.MstCreditLetterForm;
import th.co.norvodor.model.beanph3.master.MstCreditLetterBean;
import th.co.norvodor.model.beanph3.master.MstTeamBean;
import th.co.norvodor.model.service.MstTeamService;
import th.co.norvodor.model.service.ph3.MstCreditLetterService;

@Controller
@RequestMapping("/masterph3/MstCreditLetter")
public class MstCreditLetterController extends AbstractMTLRAMController  {
	
	private Logger log = Logger.getLogger(MstCreditLetterController.class);
	private static final String MY_PAGE = "/masterph3/MstCreditLetter";
	private static final String FORM_NAME = "MstCreditLetterForm";
	/**
	 * Session key for the current page number. It is written by methodGET and methodSearchPOST and
	 * read by search, and it is shared across both list requests of one session.
	 */
	private static final String PAGE_KEY = "MstCreditLetterCurrentPage";
	/**
	 * Base URL from which search builds the paging links.
	 */
	private String urlPage = "MstCreditLetter.html";
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0;
	private List<MstCreditLetterBean> resultList = new ArrayList<MstCreditLetterBean>();

	private MstCreditLetterService service = new MstCreditLetterService();

	/**
	 * Spring runs this before every handler of this controller, so the team list is queried on
	 * each request. On an exception it logs and returns the entries added so far, which may be
	 * none. LinkedHashMap keeps the service's row order for the team selector.
	 */
	@ModelAttribute("teamModel")
	public Map<BigDecimal, String> getTeamModel() {
		Map<BigDecimal, String> map = new LinkedHashMap<BigDecimal, String>();
		List<MstTeamBean> resultList = new ArrayList<MstTeamBean>();
		try {
			MstTeamService teamService = new MstTeamService();
			MstTeamBean bean = new MstTeamBean();
			resultList = teamService.countMstTeamBeanForm(bean);
			
			for(MstTeamBean beansTeam:resultList){
				map.put(beansTeam.getTeamId(), beansTeam.getTeamFullName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(),ex);
		}
		return map;
	}
	
	@RequestMapping(method=RequestMethod.GET)
	public String methodGET(@ModelAttribute("MstCreditLetterForm") MstCreditLetterForm bean,
			Map<String, Object> model, HttpServletRequest request) {
		// "p" marks a return to the list, either from a paging link or from the entry page's
		// redirect "?p=1&c=1".
		if(request.getParameter("p")!=null){
			MstCreditLetterForm criteria = (MstCreditLetterForm)request.getSession().getAttribute("MstCreditLetterForm");
			if(criteria!=null){
				try {
					// A non-numeric "p" is silently ignored, so the page already in the session
					// stays in force.
					request.getSession().setAttribute(PAGE_KEY, Integer.valueOf(Integer.parseInt(request.getParameter("p"))));
				}catch (Exception e) {
				}
				this.search(criteria, model, request);
			}
			String message = request.getParameter("c");
			// "c=1" adds the success message, and "ea" and "ed" each add an error message. None of
			// them shows unless "p" is also present.
			if(message!=null && message.equals("1")){
				super.genMessageSuccess("\u0e1a\u0e31\u0e19\u0e17\u0e36\u0e01\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e40\u0e23\u0e35\u0e22\u0e1a\u0e23\u0e49\u0e2d\u0e22\u0e41\u0e25\u0e49\u0e27  !!   ", model);
			}	
			if( request.getParameter("ea") != null ){
				super.genMessageError("\u0e1e\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e21\u0e35\u0e01\u0e32\u0e23\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32\u0e40\u0e23\u0e34\u0e48\u0e21\u0e15\u0e49\u0e19 auto \u0e41\u0e25\u0e49\u0e27", model);
			}
			if( request.getParameter("ed") != null ){
				super.genMessageError("\u0e1e\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e21\u0e35\u0e01\u0e32\u0e23\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32\u0e40\u0e23\u0e34\u0e48\u0e21\u0e15\u0e49\u0e19\u0e41\u0e25\u0e49\u0e27", model);
			}
		}
		// This overwrites the criteria form that search put under FORM_NAME. The search fields
		// therefore render blank while the result rows from search stay in the model.
		model.put(FORM_NAME, new MstCreditLetterForm());
		return MY_PAGE;
	}


	@RequestMapping(method=RequestMethod.POST,params="search")
	public String methodSearchPOST(@ModelAttribute("MstCreditLetterForm") MstCreditLetterForm form,
			Map<String, Object> model, HttpServletRequest request) {
		try {
			// Resetting to page 1 before searching stops new criteria from opening on a page
			// number left over from an earlier search.
			request.getSession().setAttribute(PAGE_KEY, Integer.valueOf(1));
			
			this.search(form,model,request);
			// Criteria are saved only after search returns normally, so a failing search keeps the
			// earlier criteria for later "p" requests.
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			super.genMessageError(ex.toString(), model);
			log.error(ex.toString(),ex);
		} finally {
			model.put(FORM_NAME, form);
		}
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params="delete")
	public String deleteMethod(@ModelAttribute(FORM_NAME) MstCreditLetterForm form, Map<String, Object> model,
			HttpServletRequest request) {			
		try {
			String[] ids = request.getParameterValues("id");
			if(ids!=null && ids.length>=1){
				// Ids are deleted one call at a time. If one call throws, the earlier ids are
				// already gone, the rest are skipped, and the catch reports the error.
				for(String id :ids){
					service.deleteManual(id);
				}
				super.genMessageSuccess("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e40\u0e23\u0e35\u0e22\u0e1a\u0e23\u0e49\u0e2d\u0e22\u0e41\u0e25\u0e49\u0e27 !! ", model);
			}else{
				super.genMessageError("\u0e01\u0e23\u0e38\u0e13\u0e32\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e17\u0e35\u0e48\u0e15\u0e49\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e25\u0e1a !! ", model);
			}
		} catch (Exception ex) {
			super.genMessageError("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e44\u0e14\u0e49 !! "+ex, model);
			log.error(ex.toString(),ex);
		} finally{
			// Re-lists with the posted form and the session page whether the deletes succeeded or
			// not, so the table shows the current rows.
			this.search(form,model,request);
			return MY_PAGE;
		}
	}

	public void search(MstCreditLetterForm form,Map<String, Object> model,
			HttpServletRequest request){

		Integer sessionPage = (Integer)request.getSession().getAttribute(PAGE_KEY);
		// Falls back to 0 when no search has stored a page yet.
		int currentPage = sessionPage != null ? sessionPage.intValue() : 0;
		Integer totalRecordsCount = service.countMstCreditLetter(form);
		
		List<MstCreditLetterBean> resultList = service.listMstCreditLetter(form, currentPage, pageSize);

		// LinkPage gets the current page and the total count. Only the first element of the
		// returned array goes to the view.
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

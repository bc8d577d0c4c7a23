/*
 * Serves the transaction-code list page, where the last search criteria and the page number are
 * kept in the HTTP session between requests. A search POST stores page 1 and the posted criteria
 * in the session. A later GET carrying "p" reuses those criteria for the requested page, and a
 * delete POST removes each checked id and lists again. All three routes end in search, which reads
 * the page from the session attribute FORM_NAME + ".currentPage" and asks
 * MstTransactionCodeService for a count and one page of rows. It then puts rows, totals and paging
 * links into the model, so a search must have run before paging links can show results.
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
import th.co.norvodor.model.bean.master.MstTransactionCodeBean;
import th.co.norvodor.model.service.MstTransactionCodeService;

@Controller
@RequestMapping("/master/MstTransactionCode")
public class MstTransactionCodeController extends AbstractMTLRAMController {
	
	private Logger log = Logger.getLogger(MstTransactionCodeController.class);
	
	private static final String MY_PAGE = "/master/MstTransactionCode";
	private static final String FORM_NAME = "MstTransactionCodeBean";
	private String urlPage = "MstTransactionCode.html";
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	/**
	 * Fallback page (0) used by search only when the session holds no Integer page; search keeps
	 * its count and rows in locals, not in the fields above.
	 */
	private int currentPage = 0 ;
	private List<MstTransactionCodeBean> resultList = new ArrayList<MstTransactionCodeBean>();
	/**
	 * One service instance per controller, shared by search and deleteMethod.
	 */
	private MstTransactionCodeService service = new MstTransactionCodeService();
	
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME)MstTransactionCodeBean bean,Map<String, Object> model,HttpServletRequest request){
			       // paging 
		    // message save complete 
				if (request.getParameter("p") != null) {
					MstTransactionCodeBean criteria = (MstTransactionCodeBean) request.getSession().getAttribute(FORM_NAME);
					if (criteria != null) {
					   try {
						   // A non-numeric "p" is swallowed, so the page already stored in the
						   // session stays in force.
						   request.getSession().setAttribute(FORM_NAME + ".currentPage", Integer.parseInt(request.getParameter("p")));
					   } catch (Exception e) {
					   }
					// Runs only when a search POST has stored criteria; otherwise the page shows
					// just the blank form.
					this.search(criteria, model, request);
					}
					String message = request.getParameter("c");
					// "c=1" arrives from the entry controller's save redirect "?p=1&c=1" and adds
					// the saved message.
					if (message != null && message.equals("1")) {
						super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว  !!   ", model);
					}
				}
		   // main page 
		    MstTransactionCodeBean savedCriteria = request.getParameter("p") != null ? (MstTransactionCodeBean) request.getSession().getAttribute(FORM_NAME) : null;
		    // On a paging GET the form is refilled from the session criteria; a plain GET gets a
		    // new bean, which blanks the form but leaves the session criteria intact.
		    model.put(FORM_NAME, savedCriteria != null ? savedCriteria : new MstTransactionCodeBean());
			return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME)MstTransactionCodeBean form, Map<String, Object> model,HttpServletRequest request){		
		try {
				// Resets paging so a new set of criteria always starts on page 1.
				request.getSession().setAttribute(FORM_NAME + ".currentPage", 1);
				// start search 
				this.search(form, model, request);
				// Stored only after search returns, so criteria whose search threw are not reused
				// by later "?p=" requests.
				request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
				log.error(ex.toString(), ex);
				return MY_PAGE;
		} finally {
			// In finally so the posted criteria stay in the form even when search fails.
			model.put(FORM_NAME, form);
		}		
		return MY_PAGE;
    }
	
	@RequestMapping(method = RequestMethod.POST, params = "delete")
	public String deleteMethod(@ModelAttribute(FORM_NAME)MstTransactionCodeBean form,Map<String, Object> model,HttpServletRequest request) {
		try {
			String[] ids = request.getParameterValues("id");
			// getParameterValues returns null when no checkbox was ticked, which leads to the
			// "select a row" error message.
			if(ids != null && ids.length >= 1){
					for (String id : ids) {
							// Deletes one id at a time; if one throws, the rest are skipped while
							// earlier deletes stand.
							service.deleteManual(id);
					}
					super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว !! ", model);
			}else{
				super.genMessageError("กรุณาเลือกข้อมูลที่ต้องการลบ !! ", model);
			}
		} catch (Exception ex) {
				super.genMessageError("ไม่สามารถลบข้อมูลได้ !! "+ex, model);
				log.error(ex.toString(), ex);
		} finally {
				// Relists in finally with the posted form, so the table refreshes after both
				// success and failure.
				this.search(form, model, request);
		}
		return MY_PAGE;
	}
	 
	
	public void search(MstTransactionCodeBean form, Map<String, Object> model, HttpServletRequest request) {
    		// logic search data 
			Object page = request.getSession().getAttribute(FORM_NAME + ".currentPage");
			int currentPage = (page instanceof Integer) ? (Integer) page : this.currentPage;
			Integer totalRecordsCount = service.countListMstConsentType(form);
			List<MstTransactionCodeBean> resultList = service.listMstTransactionCode(form, currentPage, pageSize);
		    // Only element 0 of the LinkPage result reaches the view.
		    String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
			model.put("totalRow", totalRecordsCount);
			model.put("currentPage", currentPage);
			model.put("linkPage",linkPage[0]);
			model.put("pageSize", pageSize);
			model.put("resultList", resultList);	
			model.put("MstTransactionCodeBean", form);
	}
	
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Requests are handled by the annotated methods, so this always returns null.
		return null;
	}
}

/*
 * Serves the sub-sale-channel list page: a POST with "search" stores the criteria bean and page 1
 * in the session and runs the paged query. A GET with "p" replays the stored criteria at that
 * page, and a POST with "delete" removes each checked id and then re-runs the search. search reads
 * the page number only from the session attribute FORM_NAME + ".currentPage", so each handler sets
 * or relies on that attribute before calling it. The criteria kept in the session is what lets
 * paging links and the entry page's redirect after a save rebuild the same result list.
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
import th.co.norvodor.model.bean.master.MstSubSaleChannelBean;
import th.co.norvodor.model.service.MstSubSaleChannelService;

@Controller
@RequestMapping(value = "/master/MstSubSaleChannel")
public class MstSubSaleChannelController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(MstSubSaleChannelController.class);
	private static final String MY_PAGE = "/master/MstSubSaleChannel";
	private static final String FORM_NAME = "MstSubSaleChannelBean";
	private String urlPage = "MstSubSaleChannel.html";
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0;
	private List<MstSubSaleChannelBean> resultList = new ArrayList<MstSubSaleChannelBean>();
	/**
	 * One service instance per controller, used by every request this controller handles.
	 */
	private MstSubSaleChannelService service = new MstSubSaleChannelService();;

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) MstSubSaleChannelBean bean,
			Map<String, Object> model, HttpServletRequest request) {
		// Only a request carrying "p" (a paging link, or the entry page's redirect with p=1&c=1)
		// shows results; a plain GET renders the page with no list.
		if (request.getParameter("p") != null) {
			MstSubSaleChannelBean criteria = (MstSubSaleChannelBean) request.getSession().getAttribute(FORM_NAME);
			if (criteria != null) {
				// A non-numeric "p" is swallowed, so the page number already in the session stays
				// in force.
				try{ request.getSession().setAttribute(FORM_NAME + ".currentPage", Integer.parseInt(request.getParameter("p"))); }catch ( Exception e) { }
				search(criteria,model, request);
			}
			String message = request.getParameter("c");
			// "c=1" is added by the entry controller's redirect after a successful save.
			if( message !=null && message.equals("1") ) {
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว  !!   ",model);
			}
		}
		// Puts an empty bean over the criteria that search placed in the model, so the search
		// fields come back blank even when results are shown.
		model.put(FORM_NAME, new MstSubSaleChannelBean());
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = { "search" })
	public String methodSearchPOST(	@ModelAttribute(FORM_NAME) MstSubSaleChannelBean form,
			Map<String, Object> model, HttpServletRequest request) {
		try {
			// A new search always restarts at page 1.
			request.getSession().setAttribute(FORM_NAME + ".currentPage", 1);
			 search(form, model, request);			 
			 // The criteria are stored only after search returns normally, so a failing search
			 // leaves the earlier criteria in the session.
			 request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {			
			log.error(ex.toString(), ex);
			return MY_PAGE;
		} finally {
			model.put(FORM_NAME, form);
		}
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = { "delete" })
	public String deleteMethod(	@ModelAttribute(FORM_NAME) MstSubSaleChannelBean bean, Map<String, Object> model, HttpServletRequest request) {
		try{ 
			String[] ids = request.getParameterValues("id");
			// With no checked "id" values nothing is deleted and an error message is shown
			// instead.
			if( ids != null && ids.length >=1 ) {
				for (String id : ids) {
					// Deletes one id at a time; an exception partway leaves the earlier ids
					// deleted and the rest untouched.
					service.deleteManual( id );
				}
				super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว !! ",model);
			} else {
				super.genMessageError("กรุณาเลือกข้อมูลที่ต้องการลบ !! ",model); 
			}
		} catch (Exception e) {
			super.genMessageError("ไม่สามารถลบข้อมูลได้ !! "+e,model);
			log.error(e.toString(),e);
		} finally {
			// Runs in finally so the list is refreshed after success and failure alike, using the
			// posted bean and whatever page is in the session.
			search(bean,model,request);
		}
		return MY_PAGE;
	}	
	
	public void search(MstSubSaleChannelBean form,Map<String, Object> model, HttpServletRequest request) {
		Object page = request.getSession().getAttribute(FORM_NAME + ".currentPage");
		// With no page stored yet, page 0 is passed to the query and to LinkPage.
		int currentPage = (page instanceof Integer) ? (Integer) page : 0;
		// The count and list are locals that shadow the same-named fields, so nothing is kept on
		// the controller between requests.
		Integer totalRecordsCount =  service.countMstSubSaleChannelForm(form);
		List<MstSubSaleChannelBean> resultList = service.listMstSubSaleChannelForm(form,currentPage,pageSize);
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage,pageSize, 1,totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		// Only the first entry of the array from LinkPage goes to the model.
		model.put("linkPage", linkPage[0]);
		model.put("pageSize", pageSize);
		model.put("resultList", resultList);
		model.put(FORM_NAME,form);
	}
}

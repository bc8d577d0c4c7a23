/*
 * Serves the broker list page. A POST with search saves the criteria in the HTTP session and shows
 * page 1. A GET with p shows another page of that saved search. A POST with delete removes the
 * checked brokers and reloads the list. The page number is kept in the session under FORM_NAME
 * plus "Page", so each handler reads the same value through pageOf. All queries and deletes use
 * the one BrokerService created with the controller.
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
import th.co.norvodor.model.bean.master.MstBrokerBean;
import th.co.norvodor.model.service.BrokerService;

@Controller
@RequestMapping(value={"/master/MstBroker"})
public class MstBrokerController extends AbstractMTLRAMController { 
	private Logger log = Logger.getLogger(MstBrokerController.class); 
	private static final String MY_PAGE = "/master/MstBroker";
	private static final String FORM_NAME = "MstBrokerBean";

	//Search 
	private String urlPage = "MstBroker.html";
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0;
	private List<MstBrokerBean> resultList = new ArrayList<MstBrokerBean>();
	private BrokerService service = new BrokerService();
	
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) MstBrokerBean bean, Map<String, Object> model, HttpServletRequest request) {
		
		if(request.getParameter("p")!=null) {
			MstBrokerBean criteria = (MstBrokerBean)request.getSession().getAttribute(FORM_NAME);
			if(criteria != null) {
				int currentPage = pageOf(request);
				try {
					// p is parsed as the new page. If it is not a number, the page already stored
					// in the session is kept.
					currentPage = Integer.parseInt(request.getParameter("p"));
				}catch(Exception e) {
					
				}
				request.getSession().setAttribute(FORM_NAME + "Page", currentPage);
				search(criteria, model, request);
			}
			
			String message = request.getParameter("c");
			if(message!=null&&message.equals("1")) {
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว  !!   ", model);
			}
		}
		
		// An empty bean always replaces the form in the model, so the search fields show blank
		// even while results for the saved criteria are listed.
		model.put(FORM_NAME, new MstBrokerBean());
       return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST,params="search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) MstBrokerBean form, Map<String, Object> model, HttpServletRequest request) {
		try {
			//Set Start Page
	    	request.getSession().setAttribute(FORM_NAME + "Page", 1);
			search(form, model, request);
			
			// Session
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			// Unlike delete, this message leaves out the exception text, which is only logged.
			super.genMessageError("ไม่สามารถค้นหาข้อมูลได้ !! ", model);
			log.error(ex.toString(), ex);
		} finally {
			model.put(FORM_NAME, form);
		}
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST,params="delete")
	public String deleteMethod(@ModelAttribute(FORM_NAME)MstBrokerBean form, Map<String, Object> model, HttpServletRequest request) {
		try {
			String[] ids = request.getParameterValues("id");
			// Each checked id is deleted in turn. A failure stops the loop and leaves earlier
			// deletions in place. When nothing is checked, only an error message is shown.
			if(ids!=null&&ids.length>=1) {
				for(String id : ids) {
					service.deleteManual(id);
				}
				super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว !! ", model);
			} else {
				super.genMessageError("กรุณาเลือกข้อมูลที่ต้องการลบ !! ", model);
			}
		} catch (Exception ex) {
			super.genMessageError("ไม่สามารถลบข้อมูลได้ !! "+ex, model);
			log.error(ex.toString(), ex);
		} finally {
			// The finally block rebuilds the list from the posted criteria at the stored page, so
			// the table is refreshed after both success and failure.
			search(form, model, request);
			return MY_PAGE;
		}
	}
	
	public void search(MstBrokerBean form, Map<String, Object> model, HttpServletRequest request) {
		// The count comes first so the page links can be built from the total. The rows requested
		// for currentPage, pageSize at a time, then go into the model with the links.
		int currentPage = pageOf(request);
		//Count
		Integer totalRecordsCount = service.countMstBrokerForm(form);
		//Search
		List<MstBrokerBean> resultList = service.listMstBrokerForm(form, currentPage, pageSize);
		//Link Page
		String[] linkPage = super.LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
		
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("pageSize", pageSize);
		model.put("resultList", resultList);
		model.put(FORM_NAME, form);
	}

	private int pageOf(HttpServletRequest request) {
		Object page = request.getSession().getAttribute(FORM_NAME + "Page");
		// With no page stored yet in this session the result is 0.
		return page instanceof Integer ? (Integer) page : 0;
	}
	
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}

	
}

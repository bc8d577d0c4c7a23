/*
 * Spring MVC controller for the credit-card-type list page: search with paging, deletion of
 * checked rows, and redisplay after the entry page saves. A search POST resets the page to 1, runs
 * the query and keeps the criteria in the session. A GET with p re-runs those stored criteria at
 * page p, and c=1 adds a success message. Deletion removes each checked id and then refreshes the
 * list. search always reads the current page from the session, so the page and the criteria are
 * shared through the session between requests.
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
import th.co.norvodor.model.bean.master.MstCreditCardTypeBean;
import th.co.norvodor.model.service.MstCreditCardTypeService;

@Controller
@RequestMapping("/master/MstCreditCardType")
public class MstCreditCardTypeController extends AbstractMTLRAMController {
    private Logger                 log             = Logger
            .getLogger(MstCreditCardTypeController.class);
    private static final String    MY_PAGE         = "/master/MstCreditCardType";
    private static final String    FORM_NAME       = "MstCreditCardTypeBean";
    /**
     * Session key for the current page number, read by sessionPage.
     */
    private static final String    PAGE_ATTR       = FORM_NAME + ".currentPage";
    private String                 urlPage         = "MstCreditCardType.html";

    private Integer                totalRecordsCount = 0;
    /**
     * Rows per page, passed to the service list query and to the view.
     */
    private int                    pageSize        = 25;
    private int                    currentPage     = 0;
    private List<MstCreditCardTypeBean> resultList    = new ArrayList<MstCreditCardTypeBean>();
    
    private MstCreditCardTypeService service = new MstCreditCardTypeService();
    
    @RequestMapping(method = RequestMethod.GET)
    public String methodGET(
            @ModelAttribute(FORM_NAME) MstCreditCardTypeBean bean,
            Map<String, Object> model, HttpServletRequest request) {
        
        // Submit from MstCreditCardTypeEntry page
        if (request.getParameter("p") != null) {
            // Criteria are stored only by methodSearchPOST. If none exist yet in this session, no
            // results are listed.
            MstCreditCardTypeBean criteria = (MstCreditCardTypeBean) request.getSession()
                    .getAttribute(FORM_NAME);
            if (criteria != null) {
            	
            	try {
                    // A non-numeric p is ignored and keeps the stored page. The page is stored
                    // only when criteria exist.
                    request.getSession().setAttribute(PAGE_ATTR, Integer.parseInt(request.getParameter("p")));
                }catch(Exception ex){}
                search(criteria,model, request);
            }
            // The entry controller redirects here with c=1 after a successful save.
            String message = request.getParameter("c");
            if(message != null && message.equals("1")){ 
                super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว  !!   ", model); 
            }
        }
        // End Submit from MstCreditCardTypeEntry page
        
        model.put(FORM_NAME, new MstCreditCardTypeBean());
        // The line above replaced the criteria with an empty bean, so the search fields render
        // blank while the results stay in the model.
        return MY_PAGE;
    }

    // Begin Press Button Search
    @RequestMapping(method = RequestMethod.POST, params = "search")
    public String methodSearchPOST(@ModelAttribute(FORM_NAME) MstCreditCardTypeBean form,
            Map<String, Object> model, HttpServletRequest request) {
        try {
        	// A new search always starts from page 1.
        	request.getSession().setAttribute(PAGE_ATTR, 1);
            search(form,model, request);
            // Criteria are stored only after search succeeds, so a failing search keeps the
            // previous criteria in the session.
            request.getSession().setAttribute(FORM_NAME, form);
        } catch (Exception ex) {
            super.genMessageError("ไม่สามารถค้นหาข้อมูลได้ !! ", model);
            log.error(ex.toString(), ex);
            return MY_PAGE;
        } finally {
                // The posted form goes back to the view in both the success path and the error
                // path.
                model.put(FORM_NAME, form);
        }
        return MY_PAGE;
    }
    // END Press Button Search

    // Begin Press Button Delete
    @RequestMapping(method = RequestMethod.POST, params = "delete")
    public String deleteMethod(
            @ModelAttribute(FORM_NAME) MstCreditCardTypeBean form,
            Map<String, Object> model, HttpServletRequest request) {
        try {
                String[] ids = request.getParameterValues("id");
                if(ids != null && ids.length >= 1){
                	for (String id : ids) {
                		// Rows are deleted one at a time. A failure partway leaves earlier rows
                		// deleted, skips the rest and goes to the catch.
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
            // The list is refreshed with the posted form, not the session criteria, whether the
            // delete succeeded or failed. The return in finally means the page is rendered in both
            // cases.
            search(form, model, request);
            return MY_PAGE;
        }
    }
    // End Press Button Delete
    
    // Manual Search
    public void search(MstCreditCardTypeBean form,Map<String, Object> model, HttpServletRequest request) {

        // The page comes from the session, or 0 when no page has been stored.
        int currentPage = sessionPage(request);
        // The count and the page of rows use the same criteria, so the total and the pager stay
        // consistent.
        Integer totalRecordsCount = service.countMstCreditCardTypeForm(form);
        List<MstCreditCardTypeBean> resultList = service.listMstCreditCardTypeForm(form,currentPage,pageSize);
     // Begin Page Checking
    	String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);

        // Only the first element of the LinkPage result reaches the view, as linkPage.
        model.put("totalRow", totalRecordsCount);
        model.put("currentPage", currentPage);
        model.put("linkPage", linkPage[0]);
        model.put("pageSize", pageSize);
        
        model.put("resultList", resultList);
        model.put(FORM_NAME, form);
    }
    // END Manual Search

    private int sessionPage(HttpServletRequest request) {
        Object page = request.getSession().getAttribute(PAGE_ATTR);
        // The instanceof check also yields 0 when the attribute is missing.
        return page instanceof Integer ? (Integer) page : 0;
    }
    
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}
}

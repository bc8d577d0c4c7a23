/*
 * Lists recording types page by page. A search POST stores the criteria in the HTTP session and
 * shows page 1. A GET with a p parameter reruns the stored criteria on the requested page, and a
 * delete POST removes the checked ids and then refreshes the list. All three handlers go through
 * search, which does the count, fetches the page and builds the page links, reading the page
 * number from a session attribute so paging survives between requests. A GET with c=1, as sent by
 * the entry controller's redirect after a save, also shows a success message.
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
import th.co.norvodor.model.bean.master.MstRecordingTypeBean;
import th.co.norvodor.model.service.RecordingTypeTypeService;

@Controller
@RequestMapping("/master/MstRecordingType")
public class MstRecordingTypeController extends AbstractMTLRAMController {

    private Logger log = Logger
            .getLogger(MstRecordingTypeController.class);

    private static final String MY_PAGE = "/master/MstRecordingType";
    private static final String FORM_NAME = "MstRecordingTypeBean";
    /**
     * Session key under which the current page number is kept as an Integer.
     */
    private static final String PAGE_ATTR = FORM_NAME + "_currentPage";
    /**
     * Static, so setUrlPage changes the page-link target for every instance of this controller.
     */
    private static String urlPage = "MstRecordingType.html";

    private Integer totalRecordsCount = 0;
    private int pageSize = 25;
    private int currentPage = 1;
    private List<MstRecordingTypeBean> resultList = new ArrayList<MstRecordingTypeBean>();
    /**
     * The controller has Spring's default singleton scope, so this one service instance is shared
     * by all requests.
     */
    private RecordingTypeTypeService service = new RecordingTypeTypeService();

    @RequestMapping(method = RequestMethod.GET)
    public String methodGET(
            @ModelAttribute("MstRecordingTypeBean") MstRecordingTypeBean bean,
            Map<String, Object> model, HttpServletRequest request) {
        // Without p the page renders with no results; with p but no stored criteria (no earlier
        // search in this session) only the message check below runs.
        if (request.getParameter("p") != null) {
            MstRecordingTypeBean criteria = (MstRecordingTypeBean) request.getSession()
                    .getAttribute(FORM_NAME);
            if (criteria != null) {
                int page = currentPageOf(request);
                // Example: p=3 stores page 3, while p=abc keeps the page already stored in the
                // session, or 1 if there is none.
                try {
                    page = Integer.parseInt(request.getParameter("p"));
                } catch (Exception e) {
                    // keep the current page on an invalid page number
                }
                request.getSession().setAttribute(PAGE_ATTR, page);
                search(criteria, model, request);
            }
            String message = request.getParameter("c");
            if (message != null && message.equals("1")) {
                super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว  !!   ", model);
            }
        }
        return MY_PAGE;
    }

    @RequestMapping(method = RequestMethod.POST, params = "search")
    public String methodSearchPOST(
            @ModelAttribute("MstRecordingTypeBean") MstRecordingTypeBean form,
            Map<String, Object> model, HttpServletRequest request) {

        try {
            // A new search always starts at page 1, whatever page was shown before.
            request.getSession().setAttribute(PAGE_ATTR, 1);
            search(form, model, request);
            // Criteria are stored only after search returns, so a failing search leaves the
            // previous criteria in place for later paging GETs.
            request.getSession().setAttribute("MstRecordingTypeBean", form);

        } catch (Exception ex) {
            log.error(ex.toString(), ex);

        } finally {
            model.put(FORM_NAME, form);
        }

        return MY_PAGE;
    }

    @RequestMapping(method = RequestMethod.POST, params = "delete")
    public String deleteMethod(
            @ModelAttribute(FORM_NAME) MstRecordingTypeBean form,
            Map<String, Object> model, HttpServletRequest request) {

        try {

            // One value for each checked row; each is deleted in turn.
            String[] ids = request.getParameterValues("id");

            if (ids != null && ids.length >= 1) {
                for (String id : ids) {
                    service.deleteManual(id);
                }

                super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว !! ", model);
            } else {
                super.genMessageError("กรุณาเลือกข้อมูลที่ต้องการลบ !! ", model);
            }

        } catch (Exception ex) {
            super.genMessageError("ไม่สามารถลบข้อมูลได้ !! " + ex, model);
            log.error(ex.toString(), ex);

        } finally {
            // Runs whether or not the delete succeeded, so the list is redrawn with the posted
            // criteria and the page kept in the session.
            search(form, model, request);
        }
        return MY_PAGE;
    }

    public void search(MstRecordingTypeBean form, Map<String, Object> model,
            HttpServletRequest request) {

        // The count and the page fetch use the same criteria, so totalRow matches the rows being
        // paged through.
        Integer totalRecordsCount = service.countMstRecordingTypeForm(form);
        int currentPage = currentPageOf(request);
        List<MstRecordingTypeBean> resultList = service.listMstRecordingTypeForm(form, currentPage,
                pageSize);
        // Builds the pager for urlPage from the total and the current page; only the first element
        // of the returned array goes into the model.
        String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage,
                25, 1, totalRecordsCount);

        model.put("totalRow", totalRecordsCount);
        model.put("currentPage", currentPage);
        model.put("pageSize", pageSize);
        model.put("linkPage", linkPage[0]);
        model.put("resultList", resultList);
        model.put(FORM_NAME, form);
    }

    private int currentPageOf(HttpServletRequest request) {
        Object page = request.getSession().getAttribute(PAGE_ATTR);
        // Falls back to page 1 when the attribute is missing or is not an Integer.
        return page instanceof Integer ? (Integer) page : 1;
    }

    public static String getUrlPage() {
        return urlPage;
    }

    public static void setUrlPage(String urlPage) {
        MstRecordingTypeController.urlPage = urlPage;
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

    public List<MstRecordingTypeBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<MstRecordingTypeBean> resultList) {
        this.resultList = resultList;
    }

    public RecordingTypeTypeService getService() {
        return service;
    }

    public void setService(RecordingTypeTypeService service) {
        this.service = service;
    }

    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        return null;
    }

}

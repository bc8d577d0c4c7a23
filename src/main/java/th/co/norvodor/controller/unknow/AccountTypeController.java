/*
 * Serves the account type list page. A GET shows an empty search form, the search POST fills
 * accountTypeList from the bound criteria, and the delete POST removes each checked row by id and
 * then searches again. All three handlers share the one AccountTypeService created in the
 * constructor. A static instance is built when the class loads and is returned by getInstance; the
 * handlers keep no per-request state in fields.
 */
package th.co.norvodor.controller.unknow;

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
import th.co.norvodor.model.bean.master.MstAccountTypeBean;
import th.co.norvodor.model.service.AccountTypeService;

@Controller
@RequestMapping("/accountType")
public class AccountTypeController extends AbstractMTLRAMController {
    private Logger log = Logger.getLogger(AccountTypeController.class);
    /**
     * Created once at class load through the private constructor, with its own service.
     */
    private static AccountTypeController ourInstance = new AccountTypeController();
    public static final String MY_PAGE = "/accountType";
    private AccountTypeService service;

    public static AccountTypeController getInstance() {
        return ourInstance;
    }

    private AccountTypeController() {
        this.service = new AccountTypeService();
    }

    /**
     * The bound bean is not used; the form always starts from a fresh bean, so earlier criteria
     * are cleared.
     */
    @RequestMapping(method = RequestMethod.GET)
    public String methodGET(@ModelAttribute("accountTypeBean") MstAccountTypeBean bean, Map<String, Object> model) {
        model.put("accountTypeBean", new MstAccountTypeBean());
        return MY_PAGE;
    }

    /**
     * Returns void, so Spring derives the view name from the request. The search criteria are the
     * posted form fields bound to the bean.
     */
    @RequestMapping(method = RequestMethod.POST, params = "search")
    public void methodSearchPOST(@ModelAttribute("accountTypeBean") MstAccountTypeBean bean, Map<String, Object> model,
                                 HttpServletRequest request) {
        try {
            model.put("accountTypeList", service.search(bean));
        } catch (Exception ex) {
            // Unlike delete, a failed search is not shown as a message: it is logged and rethrown,
            // so the request fails.
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex);
        }
    }

    @RequestMapping(method = RequestMethod.POST, params = "delete")
    public String methodDeletePOST(@ModelAttribute("accountTypeBean") MstAccountTypeBean bean, Map<String, Object> model,
                                   HttpServletRequest request) {
        try {
            String[] chk = request.getParameterValues("chkList");
            // With no row checked the method returns at once, before the search below runs, so no
            // accountTypeList is put in the model.
            if (chk == null || chk.length == 0) {
                return MY_PAGE;
            }
            // Rows are loaded and deleted one at a time. An exception ends the loop, and rows
            // already deleted are not restored here. The service reports a row it could not load
            // or delete as false instead of throwing.
            for (String id : chk) {
                MstAccountTypeBean data = service.get(id);
                if (!service.deleteMethod(data)) {
                    // The same message is set for each failed row, so several failures still show
                    // one message.
                    request.setAttribute("messageShow", "ไม่สามารถลบข้อมูลได้");
                }
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            request.setAttribute("messageShow", ex.toString());
        }
        // The search is repeated with the submitted criteria so the list shows the rows left
        // after the delete, whether it succeeded or not.
        model.put("accountTypeList", service.search(bean));
        return MY_PAGE;
    }


    /**
     * Required by the base class; it returns no view, and the page is served by the request-mapped
     * methods above.
     */
    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse response) throws Exception {
        return null;
    }
}

/*
 * Serves the bank branch list page. getBankNameList runs before every handler and gives the bank
 * choices as a code-to-name map. The GET shows an empty search form, the search POST fills
 * bankBranchList from the posted criteria, and the delete POST removes each checked branch and
 * searches again. A static instance built at class load is returned by getInstance, and the
 * handlers share the two services created in its constructor.
 */
package th.co.norvodor.controller.unknow;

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
import th.co.norvodor.model.bean.master.MstBankBean;
import th.co.norvodor.model.bean.master.MstBankBranchBean;
import th.co.norvodor.model.service.BankBranchService;
import th.co.norvodor.model.service.BankNameService;

@Controller
@RequestMapping("/bankBranch")
public class BankBranchController extends AbstractMTLRAMController {
    private Logger log = Logger.getLogger(BankBranchController.class);
    /**
     * Created once when the class loads.
     */
    private static BankBranchController ourInstance = new BankBranchController();
    public static final String MY_PAGE = "/bankBranch";
    private BankBranchService service;
    private BankNameService bankNameService;

    public static BankBranchController getInstance() {
        return ourInstance;
    }

    private BankBranchController() {
        this.service = new BankBranchService();
        this.bankNameService = new BankNameService();
    }

    /**
     * Bank choices in service order. A failed search is logged and leaves a partial or empty map.
     */
    @ModelAttribute("bankNameList")
    public Map<String, String> getBankNameList() {
        List<MstBankBean> bankList = new ArrayList<MstBankBean>();
        Map<String, String> model = new LinkedHashMap<>();
        try {
            bankList = bankNameService.search(new MstBankBean());
            for (MstBankBean bank : bankList) {
                model.put(bank.getBankCode().toString(), bank.getBankName());
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        return model;
    }

    /**
     * The bound bean is replaced with a new one, so the form opens with no criteria.
     */
    @RequestMapping(method = RequestMethod.GET)
    public String methodGET(@ModelAttribute("bankBranchBean") MstBankBranchBean bean, Map<String, Object> model) {
        model.put("bankBranchBean", new MstBankBranchBean());
        return MY_PAGE;
    }

    /**
     * A void return lets Spring take the view name from the request. A failed search is only
     * logged, and no list is set.
     */
    @RequestMapping(method = RequestMethod.POST, params = "search")
    public void methodSearchPOST(@ModelAttribute("bankBranchBean") MstBankBranchBean bean, Map<String, Object> model,
                                 HttpServletRequest request) {
        try {
            model.put("bankBranchList", service.search(bean));
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
    }

    @RequestMapping(method = RequestMethod.POST, params = "delete")
    public String methodDeletePOST(@ModelAttribute("bankBranchBean") MstBankBranchBean bean, Map<String, Object> model,
                                   HttpServletRequest request) {
        try {
            String[] chk = request.getParameterValues("chkList");
            // With no checked rows the method returns at once and skips the later search, so no
            // list is in the model.
            if (chk == null || chk.length == 0) {
                return MY_PAGE;
            }
            // Each checked code is looked up and deleted in turn. An exception stops the loop,
            // branches already deleted stay deleted, and the exception text is shown through
            // messageShow.
            for (String bankBranchCode : chk) {
                MstBankBranchBean data = service.findMstBankBranchBeanById(bankBranchCode);
                service.deleteManual(data);
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            request.setAttribute("messageShow", ex.toString());
        }
        // Repeats the search with the submitted criteria so the list shows what remains, whether
        // the delete succeeded or not.
        model.put("bankBranchList", service.search(bean));
        return MY_PAGE;
    }


    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse response) throws Exception {
        return null;
    }
}

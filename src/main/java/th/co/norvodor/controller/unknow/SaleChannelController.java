/*
 * Serves the /saleChannel page. A GET opens an empty criteria form, a POST with a search parameter
 * lists sale channels matching the bound MstSaleChannelBean, and a POST with delete removes each
 * checked row by its integer code and then lists again. Before each handler, Spring runs the two
 * @ModelAttribute methods, which build code-to-name maps of bank accounts and brokers for the
 * view. The three services belong to the controller instance and are shared by every request it
 * handles.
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
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.bean.master.MstBrokerBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBean;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.BrokerService;
import th.co.norvodor.model.service.SaleChannelService;

@Controller
@RequestMapping("/saleChannel")
public class SaleChannelController extends AbstractMTLRAMController {

    private static Logger log = Logger.getLogger(SaleChannelController.class);

    /**
     * Created through the private constructor when the class loads; getInstance always returns
     * this one object.
     */
    private static SaleChannelController ourInstance = new SaleChannelController();

    public static SaleChannelController getInstance() {
        return ourInstance;
    }

    private SaleChannelController() {
    }

    public static final String MY_PAGE = "/saleChannel";

    private SaleChannelService service = new SaleChannelService();
    private BankAccountService bankAccountService = new BankAccountService();
    private BrokerService brokerService = new BrokerService();

    /**
     * Spring runs this before each handler in this controller and exposes the result as
     * bankAccountList, keyed by account number with the account name as value, in the order the
     * search returns them. A repeated number keeps its first position but takes the later name. If
     * the search throws, the error is logged and the map holds only the entries added before the
     * failure, so the page still renders.
     */
    @ModelAttribute("bankAccountList")
    public Map<String, String> getBankAccountList() {
        Map<String, String> model = new LinkedHashMap<String, String>();
        try {
            List<MstBankAccountBean> bankAccount = new ArrayList<MstBankAccountBean>();
            bankAccount = bankAccountService.search(new MstBankAccountBean()); // get details
            for (MstBankAccountBean bean : bankAccount) {
                model.put(bean.getBankAccountNo(), bean.getBankAccountName());
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        return model;
    }

    /**
     * Works the same way as the bank account list, keyed by broker code with broker name as value,
     * and is exposed as brokerList.
     */
    @ModelAttribute("brokerList")
    public Map<String, String> getBrokerList() {
        Map<String, String> model = new LinkedHashMap<String, String>();
        try {
            List<MstBrokerBean> brokerList = new ArrayList<MstBrokerBean>();
            brokerList = brokerService.search(new MstBrokerBean());
            for (MstBrokerBean bean : brokerList) {
                model.put(bean.getBrokerCode(), bean.getBrokerName());
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        return model;
    }

    /**
     * Replaces the request-bound bean with a new empty one under saleChannelBean so the form opens
     * blank; no list is added.
     */
    @RequestMapping(method = RequestMethod.GET) // load_page
    public String methodGET(@ModelAttribute("saleChannelBean") MstSaleChannelBean bean,
                            Map<String, Object> model) {
        model.put("saleChannelBean", new MstSaleChannelBean());
        return MY_PAGE;
    }

    /**
     * Chosen when a POST carries a search parameter. Because it returns void, Spring picks the
     * view from the request path. If the search fails, the error is only logged and
     * saleChannelList is left out of the model.
     */
    @RequestMapping(method = RequestMethod.POST, params = "search") // button
    public void methodSearchPOST(@ModelAttribute("saleChannelBean") MstSaleChannelBean bean,
                                 Map<String, Object> model, HttpServletRequest request) {
        try {
            model.put("saleChannelList", service.search(bean));
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
    }

    @RequestMapping(method = RequestMethod.POST, params = "delete") // button
    public String methodDeletePOST(@ModelAttribute("saleChannelBean") MstSaleChannelBean bean,
                                   Map<String, Object> model, HttpServletRequest request) {

        try {
            // Each checked value must parse as an Integer. A non-numeric value, or a row that is not
            // stored, throws and ends the loop in the catch below. Rows deleted before it stay
            // deleted, and the catch shows the error with the refreshed list.
            String[] chk = request.getParameterValues("chkList");
            // With no boxes checked there is nothing to delete, and the page returns without a
            // saleChannelList.
            if (chk == null ||  chk.length == 0) return MY_PAGE;

            for (String saleChannelCode : chk) {
                MstSaleChannelBean data = service.get(new Integer(saleChannelCode));
                service.deleteMethod(data);
            }

            // Searching again with the same bound criteria shows the list as it stands after the
            // deletions.
            model.put("saleChannelList", service.search(bean));

        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            request.setAttribute("messageShow", ex.toString());
            // The refresh has its own try, so a failing search is only logged and the page still
            // renders with messageShow.
            try {
                model.put("saleChannelList", service.search(bean));
            } catch (Exception searchEx) {
                log.error(searchEx.toString(), searchEx);
            }
        }
        return MY_PAGE;
    }


    /**
     * Returns null, so this method yields no ModelAndView.
     */
    protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
                                                 HttpServletResponse response) throws Exception {
        return null;
    }


}

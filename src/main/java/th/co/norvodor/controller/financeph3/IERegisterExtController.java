package th.co.norvodor.controller.financeph3;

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
import th.co.norvodor.model.beanph3.view.VwIeDataRegisterBean;
import th.co.norvodor.model.beanph3.view.VwIeDataRegisterForm;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.ph3.IERegisterService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Controller for the income/expense register list under /financeph3/IERegisterExt. A posted search
 * stores its criteria in the session under FORM_NAME. Paging links carry only "p", so they reuse
 * those stored criteria to repeat the same query.
 */
@Controller
@RequestMapping("/financeph3/IERegisterExt")
public class IERegisterExtController extends AbstractMTLRAMController
{
    /**
     * Logger
     */
    private Logger log = Logger.getLogger(IERegisterExtController.class);

    /**
     * Constante MY_PAGE
     */
    private static final String MY_PAGE = "/financeph3/IERegisterExt";

    /**
     * Nombre del formulario
     */
    private static final String FORM_NAME = "VwIeDataRegisterForm";

    /**
     * URL de la pagina usada por el paginador
     */
    private String urlPage = "IERegisterExt.html";

    /**
     * Service para la gestión de esta sección
     */
    private static final IERegisterService service = new IERegisterService();

    /**
     * Variable que permite ir acumulando el total de registros obtenidos
     */
    private Integer totalRecordsCount = 0;
    /**
     * Rows per page passed to the paged query in search.
     */
    private int pageSize = 25;

    /**
     * Metodo que permite llenar datos de bank account
     * 
     * @return Map bankAccountList
     */
    @ModelAttribute("bankAccountList")
    public Map<String, String> getBankAccountList()
    {
        // LinkedHashMap keeps the service's order for the drop-down. A repeated account number
        // keeps its first position but takes the later label.
        Map<String, String> model = new LinkedHashMap<String, String>();
        BankAccountService bankAccountService = new BankAccountService();
        try
        {
            List<MstBankAccountBean> bankAccountBeans = bankAccountService.search(new MstBankAccountBean());
            for (MstBankAccountBean beanData : bankAccountBeans)
            {
                // The key is the raw account number. The label is the formatted number followed by
                // the bank name.
                model.put(beanData.getBankAccountNo(), VSMUtil.formatBankAccount(beanData.getBankAccountNo()) + " - "
                        + beanData.getMstBankBean().getBankName());
            }
        }
        catch (Exception ex)
        {
            // On failure the map holds whatever entries were added before the error, and the page
            // still renders.
            log.error(ex.toString(), ex);
        }
        return model;
    }

    /**
     * Funcion que retorna los datos del bank
     * 
     * @param request, HttpServletRequest
     * @return Map lista de banks
     */
    @ModelAttribute("bankList")
    public Map<String, String> getBankList(HttpServletRequest request)
    {
        SaleChannelService saleChannelService = new SaleChannelService();
        // The banks offered depend on the broker id and broker type of the logged-in user.
        return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
    }

    /**
     * Operacion GET de ingreso al Controller
     * 
     * @param form, formulario asociado
     * @param model, modelo asociado y utilizado generalmente para mostrar información en pantalla
     * @return la pagina a la cual navegaremos
     */
    @RequestMapping(method = RequestMethod.GET)
    public String loadPageGet(@ModelAttribute(FORM_NAME) VwIeDataRegisterForm form,
            Map<String, Object> model, HttpServletRequest request) throws Exception
    {
        try
        {
            int currentPage = 1;

            // *FOR PAGING*//
            if (request.getParameter("p") != null)
            {
                // A page request only lists rows when a search was posted earlier in this session.
                // Without stored criteria, "p" is ignored and nothing is listed.
                VwIeDataRegisterForm criteria = (VwIeDataRegisterForm) request.getSession().getAttribute(
                        FORM_NAME);
                if (criteria != null)
                {
                    try
                    {
                        // A non-numeric "p" falls back to page 1.
                        currentPage = Integer.parseInt(request.getParameter("p"));
                    }
                    catch (Exception e)
                    {
                        currentPage = 1;
                    }
                    this.search(criteria, model, request, currentPage);
                }
            }

            // *SEARCH BY DATE AND BANK ACCOUNT*//
            if (request.getParameter("date") != null && request.getParameter("bankAcc") != null)
            {
                // A link carrying both date and bankAcc runs its own search on that effective date
                // (dd/MM/yyyy) and account. It replaces any result the paging branch put in the
                // model, and keeps a parsed page number only if the paging branch ran. These
                // criteria are not stored in the session.
                String date = request.getParameter("date");
                String bankAcc = request.getParameter("bankAcc");

                // CALL SEARCH
                form.setEffectiveDate(DateUtil.toDate(date, "dd/MM/yyyy"));
                form.setBankAccountNo(bankAcc);
                this.search(form, model, request, currentPage);
            }
        }
        catch (Exception e)
        {
            super.genMessageError(e.toString(), model);
            log.error(e.toString(), e);
        }
        return MY_PAGE;
    }

    /**
     * Operacion POST
     * 
     * @param form, formulario asociado a la pagina
     * @param model, modelo asociado y utilizado generalmente para mostrar información en pantalla
     * @return la pagina a la cual navegaremos
     */
    @RequestMapping(method = RequestMethod.POST, params = "search")
    public String methodSearchPOST(@ModelAttribute(FORM_NAME) VwIeDataRegisterForm form,
            Map<String, Object> model, HttpServletRequest request)
    {
        try
        {
            int currentPage = 1;

            // Stored before searching, so paging links reuse these criteria even when the search
            // fails.
            request.getSession().setAttribute(FORM_NAME, form);
            search(form, model, request, currentPage);
        }
        catch (Exception ex)
        {
            super.genMessageError(ex.toString(), model);
            log.error(ex.toString(), ex);
        }
        return MY_PAGE;
    }

    /**
     * Method delete
     * 
     * @param form, formulario asociado en request
     * @param model, modelo asociado y utilizado generalmente para mostrar información en pantalla
     * @param request, peticion utilizado para obtener ip, usuario, etc
     * @return la pagina a la cual navegaremos
     */
    @RequestMapping(method = RequestMethod.POST, params = "del")
    public String deleteMethod(@ModelAttribute(FORM_NAME) VwIeDataRegisterForm form,
            Map<String, Object> model, HttpServletRequest request)
    {
        int currentPage = 1;
        String[] dataIeRegisterIncId;
        String[] dataIeRegisterExpId;

        try
        {

            // #CAPTURAMOS LA PAGINA ACTUAL
            try
            {
                // Keeps the user on the same page after a delete. A missing or non-numeric "p"
                // gives page 1.
                currentPage = Integer.parseInt(request.getParameter("p"));
            }
            catch (Exception e)
            {
                currentPage = 1;
            }

            dataIeRegisterIncId = request.getParameterValues("dataIeRegisterIncId");
            dataIeRegisterExpId = request.getParameterValues("dataIeRegisterExpId");
            // Either array may be null when only one kind of row was ticked. Both null means
            // nothing was selected, and the service is not called.
            if ((dataIeRegisterIncId == null) && (dataIeRegisterExpId == null))
            {
                super.genMessageError(
                        "\u0e01\u0e23\u0e38\u0e13\u0e32\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e17\u0e35\u0e48\u0e15\u0e49\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e25\u0e1a !! ",
                        model);

            }
            else
            {
                service.deleteManualByHeaderIncAndHeaderExp(dataIeRegisterIncId, dataIeRegisterExpId);
                super.genMessageSuccess("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e40\u0e23\u0e35\u0e22\u0e1a\u0e23\u0e49\u0e2d\u0e22\u0e41\u0e25\u0e49\u0e27 !! ", model);
            }
        }
        catch (Exception ex)
        {
            super.genMessageError("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e44\u0e14\u0e49 !! " + ex, model);
            log.error(ex.toString(), ex);
        }
        finally
        {
            // The list is re-queried on every outcome, including no selection and a failed delete,
            // so the page shows the rows as they now stand. The query uses the posted form, not
            // the session criteria.
            search(form, model, request, currentPage);
            return MY_PAGE;
        }
    }

    /**
     * Method que consulta datos recibiendo parametros de la pagina
     * 
     * @param form, formulario de la pagina
     * @param model, modelo asociado y utilizado generalmente para mostrar información en pantalla
     * @param request, peticion utilizado para obtener ip, usuario, etc
     * @param currentPage, int pagina actual
     */
    public void search(VwIeDataRegisterForm form, Map<String, Object> model,
            HttpServletRequest request, int currentPage)
    {
        // The count runs before the page query so the pager knows the total. Both queries use the
        // same form.
        Integer totalRecordsCount = service.countVwDataRegister(form);

        List<VwIeDataRegisterBean> resultList = service.listVwDataRegisterPaging(form, currentPage,
                pageSize);

        // CONSTRUIR EL LINK DEL PAGINADOR
        String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage,
                25, 1, totalRecordsCount);

        model.put("totalRow", totalRecordsCount);
        model.put("currentPage", currentPage);
        model.put("linkPage", linkPage[0]);
        model.put("resultList", resultList);
        // Same key as FORM_NAME, so the page shows the criteria actually searched.
        model.put("VwIeDataRegisterForm", form);
    }

    /**
     * Returns null. Requests to this path are served by the annotated handler methods.
     */
    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest request,
            HttpServletResponse response) throws Exception
    {
        return null;
    }
}

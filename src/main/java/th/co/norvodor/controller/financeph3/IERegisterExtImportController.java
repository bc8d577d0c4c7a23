/*
 * Runs a page that searches income and expense allocation detail rows and saves the ones the user
 * picks. A search POST asks both view services for rows, copies each row into an income or expense
 * header entry on the form, and keeps that form in the session under "formData". A save POST reads
 * that session form, keeps only the header entries whose bank account numbers were ticked, and
 * hands them, with the form bound from the request, to the import service. After a successful save
 * the session form is cleared and the search runs again, so each save expects a search earlier in
 * the same session. A GET also clears the session form.
 */
package th.co.norvodor.controller.financeph3;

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
import th.co.norvodor.model.beanph3.DataIeRegisterExpHeaderBean;
import th.co.norvodor.model.beanph3.form.DataIeRegisterIncHeaderForm;
import th.co.norvodor.model.beanph3.form.VwAllocateDetailForm;
import th.co.norvodor.model.beanph3.view.VwAllocateExpDetailBean;
import th.co.norvodor.model.beanph3.view.VwAllocateIncDetailBean;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.DataIERegisterExtImportService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.ph3.VwAllocateExpDetailService;
import th.co.norvodor.model.service.ph3.VwAllocateIncDetailService;
import th.co.norvodor.util.VSMUtil;

/**
 * The two view services are static, so every request and every instance shares them. Nothing from
 * one request is kept in fields; it is carried between requests only through the "formData"
 * session attribute.
 */
@Controller
@RequestMapping("/financeph3/IERegisterExtImport")
public class IERegisterExtImportController extends AbstractMTLRAMController
{
    /**
     * Logger
     */
    private Logger log = Logger.getLogger(IERegisterExtImportController.class);
    /**
     * Constante MY_PAGE
     */
    private static final String MY_PAGE = "/financeph3/IERegisterExtImport";
    /**
     * Nombre del formulario
     */
    private static final String FORM_NAME = "VwAllocateDetailForm";
    /**
     * Service de VwAllocateIncDetail
     */
    private static VwAllocateIncDetailService vwAllocateIncDetailService = new VwAllocateIncDetailService();
    /**
     * Service de VwAllocateExpDetail
     */
    private static VwAllocateExpDetailService vwAllocateExpDetailService = new VwAllocateExpDetailService();

    /**
     * Funcion que retorna los datos del bank
     * 
     * @param request, HttpServletRequest
     * @return Map lista de banks
     */
    @ModelAttribute("bankList")
    public Map<String, String> getBankList(HttpServletRequest request)
    {
        // Narrows the bank drop-down to the broker id and broker type of the logged-in user, both
        // read through the base class.
        SaleChannelService saleChannelService = new SaleChannelService();
        return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
    }

    /**
     * Metodo la cual carga ddl de BankAccount
     * 
     * @return Map bankAccountList
     */
    @ModelAttribute("bankAccountList")
    public Map<String, String> getBankAccountList()
    {
        // A LinkedHashMap keeps accounts in the order the service returns them, so the drop-down
        // shows them in that order. Each key is the raw account number and each label is only the
        // formatted number.
        Map<String, String> model = new LinkedHashMap<String, String>();
        BankAccountService bankAccountService = new BankAccountService();
        try
        {
            // A blank MstBankAccountBean is passed as the search criteria.
            List<MstBankAccountBean> bankAccountBeans = bankAccountService.search(new MstBankAccountBean());
            for (MstBankAccountBean beanData : bankAccountBeans)
            {
                // When two beans share an account number, the later one overwrites the earlier
                // entry and its list position stays where the first one was.
                model.put(beanData.getBankAccountNo(), VSMUtil.formatBankAccount(beanData.getBankAccountNo()));
            }
        }
        catch (Exception ex)
        {
            // A failure is only logged, and whatever entries were added before it are returned, so
            // the page still renders with a short or empty list.
            log.error(ex.toString(), ex);
        }
        return model;
    }

    /**
     * Operacion GET de ingreso al Controller
     * 
     * @param form, formulario asociado
     * @param model, modelo asociado y utilizado generalmente
     * @param request, peticion utilizado para obtener ip, usuario, etc
     * @return la pagina a la cual navegaremos
     * @throws Exception
     */
    @RequestMapping(method = RequestMethod.GET)
    public String loadPageGet(@ModelAttribute(FORM_NAME) VwAllocateDetailForm form,
            Map<String, Object> model, HttpServletRequest request) throws Exception
    {
        // Dropping the stored form means a save that follows a fresh page load finds no earlier
        // search results.
        request.getSession().setAttribute("formData", null);

        return MY_PAGE;
    }

    /**
     * Funcion la cual guarda datos de VwAllocateDetail
     * 
     * @param form, formulario asociado en request
     * @param model, modelo asociado y utilizado generalmente para mostrar información en pantalla
     * @param request, peticion utilizado para obtener ip, usuario, etc
     * @return String
     * @throws Exception
     */
    @RequestMapping(method = RequestMethod.POST, params = "save")
    public String submitPostSave(@ModelAttribute(FORM_NAME) VwAllocateDetailForm form,
            Map<String, Object> model, HttpServletRequest request) throws Exception
    {
        try
        {
            // Holds the form from the last search, whose header lists are the pool the ticked rows
            // are taken from.
            VwAllocateDetailForm vwAllocateDetailForm = (VwAllocateDetailForm) request.getSession().getAttribute(
                    "formData");
            // Each ticked value is split on ':' and the part at index 1 is compared with bank
            // account numbers. For example, "3:1234567890" yields "1234567890", and every income
            // header with that account is selected.
            String[] income = request.getParameterValues("income");
            String[] expense = request.getParameterValues("expense");
            VwAllocateDetailForm detailForm = new VwAllocateDetailForm();

            if (null != income)
            {
                // Both lists are created here, so the expense block below sees a non-null expense
                // list and keeps it instead of replacing it.
                detailForm.setDataIeRegisterIncHeaderBeanList(new ArrayList<DataIeRegisterIncHeaderForm>());
                detailForm.setDataIeRegisterExpHeaderBeanList(new ArrayList<DataIeRegisterExpHeaderBean>());

                for (String strIncome : income)
                {
                    String splIncome = strIncome.split(":")[1];

                    // Every header whose account matches is added, not only the first. If the same
                    // account is ticked twice, its headers are added twice.
                    for (DataIeRegisterIncHeaderForm incHeaderBean : vwAllocateDetailForm.getDataIeRegisterIncHeaderBeanList())
                    {
                        if (splIncome.equals(incHeaderBean.getBankAccountNo()))
                        {
                            detailForm.getDataIeRegisterIncHeaderBeanList().add(incHeaderBean);
                        }
                    }
                }
            }

            if (null != expense)
            {
                // Creates the expense list only when no income was ticked, because in that case
                // the income block did not run.
                if (null == detailForm.getDataIeRegisterExpHeaderBeanList())
                {
                    detailForm.setDataIeRegisterExpHeaderBeanList(new ArrayList<DataIeRegisterExpHeaderBean>());
                }
                for (String strExpense : expense)
                {
                    String splExpense = strExpense.split(":")[1];
                    for (DataIeRegisterExpHeaderBean expHeaderBean : vwAllocateDetailForm.getDataIeRegisterExpHeaderBeanList())
                    {
                        if (splExpense.equals(expHeaderBean.getBankAccountNo()))
                        {
                            detailForm.getDataIeRegisterExpHeaderBeanList().add(expHeaderBean);
                        }
                    }
                }
            }

            // Passes both the form bound from this request and the filtered detailForm. They are
            // separate objects, and save checks the bound form.
            save(form, model, request, detailForm);
        }
        catch (Exception e)
        {
            log.error(e, e);
            super.genMessageError("\u0e1e\u0e1a\u0e02\u0e49\u0e2d\u0e1c\u0e34\u0e14\u0e1e\u0e25\u0e32\u0e14 : " + e.toString(), model);
        }
        return MY_PAGE;
    }

    /**
     * Handles the search button. It refreshes the header lists and stores the result for a later
     * save.
     */
    @RequestMapping(method = RequestMethod.POST, params = "search")
    public String submitPostSearch(@ModelAttribute(FORM_NAME) VwAllocateDetailForm form,
            Map<String, Object> model, HttpServletRequest request) throws Exception
    {
        try
        {
            // search catches its own errors, so the form is stored even when a query fails, with
            // whatever lists it then holds.
            search(form, model, request);
            request.getSession().setAttribute("formData", form);
        }
        catch (Exception e)
        {
            log.error(e, e);
            super.genMessageError("\u0e1e\u0e1a\u0e02\u0e49\u0e2d\u0e1c\u0e34\u0e14\u0e1e\u0e25\u0e32\u0e14 : " + e.toString(), model);
        }
        // Puts the form back under its binding name, so the view shows the rebuilt header lists.
        model.put(FORM_NAME, form);
        return MY_PAGE;
    }

    /**
     * Funcion que permite buscar datos de VwAllocateIncDetail y VwAllocateExpDetail
     * 
     * @param form, VwAllocateDetailForm
     * @param model, modelo asociado y utilizado generalmente para mostrar información en pantalla
     * @param request, peticion utilizado para obtener ip, usuario, etc
     */
    public void search(VwAllocateDetailForm form, Map<String, Object> model,
            HttpServletRequest request)
    {
        List<VwAllocateIncDetailBean> vwAllocateIncDetailBeanList;
        List<VwAllocateExpDetailBean> vwAllocateExpDetailBeanList;
        try
        {
            // Both queries use the same form as criteria.
            vwAllocateIncDetailBeanList = vwAllocateIncDetailService.searchVwAllocateIncDetail(form);
            vwAllocateExpDetailBeanList = vwAllocateExpDetailService.searchVwAllocateExpDetail(form);
            // Both lists are rebuilt when income or expense rows exist. With no rows of either
            // kind, the form keeps whatever lists it already had.
            if ((null != vwAllocateIncDetailBeanList && vwAllocateIncDetailBeanList.size() > 0)
                    || (null != vwAllocateExpDetailBeanList && vwAllocateExpDetailBeanList.size() > 0))
            {
                // Replaces any lists the form came with, so only the rows of this search remain.
                form.setDataIeRegisterIncHeaderBeanList(new ArrayList<DataIeRegisterIncHeaderForm>());
                form.setDataIeRegisterExpHeaderBeanList(new ArrayList<DataIeRegisterExpHeaderBean>());

                for (VwAllocateIncDetailBean vwAllocateIncDetailBean : vwAllocateIncDetailBeanList)
                {
                    DataIeRegisterIncHeaderForm dataIeRegisterIncHeaderBean = new DataIeRegisterIncHeaderForm();
                    // Income entries copy the invest-account flag as well. The expense entries
                    // below copy only amount, title, account and date.
                    dataIeRegisterIncHeaderBean.setTotalAmount(vwAllocateIncDetailBean.getTotalAmount());
                    dataIeRegisterIncHeaderBean.setTitleName(vwAllocateIncDetailBean.getTitleName());
                    dataIeRegisterIncHeaderBean.setBankAccountNo(vwAllocateIncDetailBean.getBankAccountNo());
                    dataIeRegisterIncHeaderBean.setEffectiveDate(vwAllocateIncDetailBean.getEffectiveDate());
                    dataIeRegisterIncHeaderBean.setInvestAccFlag(vwAllocateIncDetailBean.getInvestAccFlag());

                    form.getDataIeRegisterIncHeaderBeanList().add(dataIeRegisterIncHeaderBean);
                }

                for (VwAllocateExpDetailBean vwAllocateExpDetailBean : vwAllocateExpDetailBeanList)
                {
                    DataIeRegisterExpHeaderBean dataIeRegisterExpHeaderBean = new DataIeRegisterExpHeaderBean();
                    dataIeRegisterExpHeaderBean.setTotalAmount(vwAllocateExpDetailBean.getTotalAmount());
                    dataIeRegisterExpHeaderBean.setTitleName(vwAllocateExpDetailBean.getTitleName());
                    dataIeRegisterExpHeaderBean.setBankAccountNo(vwAllocateExpDetailBean.getBankAccountNo());
                    dataIeRegisterExpHeaderBean.setEffectiveDate(vwAllocateExpDetailBean.getEffectiveDate());
                    form.getDataIeRegisterExpHeaderBeanList().add(dataIeRegisterExpHeaderBean);
                }
            }

            // Counts default to 0 when a list is null, which happens when this search found
            // nothing and the form had no lists before.
            model.put("incDetailAccountSize", null == form.getDataIeRegisterIncHeaderBeanList() ? 0 : form.getDataIeRegisterIncHeaderBeanList().size());
            model.put("expDetailAccountSize", null == form.getDataIeRegisterExpHeaderBeanList() ? 0 : form.getDataIeRegisterExpHeaderBeanList().size());
        }
        catch (Exception ex)
        {
            log.error(ex, ex);
            super.addMessagesError("\u0e1e\u0e1a\u0e02\u0e49\u0e2d\u0e1c\u0e34\u0e14\u0e1e\u0e25\u0e32\u0e14 : " + ex.getMessage(), model);
        }
    }

    /**
     * Method save para datos de VwAllocateDetail
     * 
     * @param form, formulario asociado en request
     * @param model, modelo asociado y utilizado generalmente para mostrar información en pantalla
     * @param request, peticion utilizado para obtener ip, usuario, etc
     * @param vwAllocateDetailForm, VwAllocateDetailForm
     * @return String
     */
    public String save(VwAllocateDetailForm form, Map<String, Object> model,
            HttpServletRequest request, VwAllocateDetailForm vwAllocateDetailForm)
    {
        String userId = super.getUserId(request);
        DataIERegisterExtImportService dataIERegisterExtImportService = new DataIERegisterExtImportService();
        try
        {
            // The check looks at the form bound from the request, not at the filtered selection.
            // It reports nothing to save only when both of its lists are null. An empty list still
            // counts as data.
            if ((null == form.getDataIeRegisterIncHeaderBeanList())
                    && (null == form.getDataIeRegisterExpHeaderBeanList()))
            {
                super.addMessagesError("\u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e17\u0e35\u0e48\u0e08\u0e30\u0e1a\u0e31\u0e19\u0e17\u0e36\u0e01 ", model);
            }
            else
            {
                // The order matters. Persist first, then report success, then clear "formData",
                // then re-run the search, so the page shows refreshed rows and a new search is
                // needed before the next save.
                dataIERegisterExtImportService.save(form, userId, vwAllocateDetailForm);
                super.addMessagesSuccess("\u0e1a\u0e31\u0e19\u0e17\u0e36\u0e01\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e40\u0e23\u0e35\u0e22\u0e1a\u0e23\u0e49\u0e2d\u0e22\u0e41\u0e25\u0e49\u0e27 ", model);
                request.getSession().setAttribute("formData", null);
                search(form, model, request);
            }

        }
        catch (Exception ex)
        {
            // Any failure in saving or in the follow-up search is logged and reported through the
            // model. The method still returns the same page.
            log.error(ex, ex);
            super.addMessagesError("\u0e1e\u0e1a\u0e02\u0e49\u0e2d\u0e1c\u0e34\u0e14\u0e1e\u0e25\u0e32\u0e14 : " + ex.getMessage(), model);
        }
        return MY_PAGE;
    }

    /**
     * Returns null. Requests for this page are answered by the mapped handler methods above.
     */
    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
            throws Exception
    {
        return null;
    }
}

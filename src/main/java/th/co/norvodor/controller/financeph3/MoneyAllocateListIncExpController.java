/*
 * Serves the GET page that lists estimated income and expense for the month after a chosen
 * allocation date, or, in a second mode, the uncleared AS400 cheque expenses paid on that date.
 * The handler takes the date from one of two request parameters and marks the mode on the form's
 * flag. prepareSearch parses the dd/MM/yyyy text, compares it with the date last kept in the
 * session and either reuses session lists or calls search. search loads the lists from the
 * services, stores them in the session and the model, and puts a "flag" entry telling the page
 * which mode it rendered. The session keys "utilDate", "utilDateDataMoneyEstExpense",
 * "dataMoneyEstExpenseBeans", "dataMoneyEstIncomeBeans" and "dataAs400ExpenseBeansList" carry
 * state between requests.
 */
package th.co.norvodor.controller.financeph3;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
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
import th.co.norvodor.model.beanph3.DataAs400ExpenseBean;
import th.co.norvodor.model.beanph3.DataMoneyEstExpenseBean;
import th.co.norvodor.model.beanph3.DataMoneyEstIncomeBean;
import th.co.norvodor.model.beanph3.form.DataAs400ExpenseForm;
import th.co.norvodor.model.beanph3.form.DataMoneyEstExpenseForm;
import th.co.norvodor.model.beanph3.form.DataMoneyEstIncomeForm;
import th.co.norvodor.model.service.ph3.DataAS400ExpenseService;
import th.co.norvodor.model.service.ph3.DataMoneyEstExpenseService;
import th.co.norvodor.model.service.ph3.DataMoneyEstIncomeService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/financeph3/MoneyAllocateListIncExp")
public class MoneyAllocateListIncExpController extends AbstractMTLRAMController {

    private static final String MY_PAGE = "/financeph3/MoneyAllocateListIncExp";
    private static final String FORM_NAME = "DataMoneyEstExpenseForm";
    private DataMoneyEstIncomeService dataMoneyEstIncomeService = new DataMoneyEstIncomeService();
    private DataMoneyEstExpenseService dataMoneyEstExpenseService = new DataMoneyEstExpenseService();
    private DataAS400ExpenseService dataAS400ExpenseService = new DataAS400ExpenseService();
    Logger log = Logger.getLogger(MoneyAllocateListIncExpController.class);

    /**
     * When allocateDateDataMoneyEstExpense is present it overrides allocateDate and switches the
     * form into the AS400 expense mode; any exception escaping prepareSearch is only logged, and
     * the page is still returned.
     */
    @RequestMapping(method = RequestMethod.GET)
    public String methodSearchPOST(
            @ModelAttribute("DataMoneyEstExpenseForm") DataMoneyEstExpenseForm form,
            Map<String, Object> model, HttpServletRequest request) {
        // The null guard lets the later getFlag and setFlag calls run without a
        // NullPointerException.
        if (null == form) {
            form = new DataMoneyEstExpenseForm();
        }
        String allocateDate = request.getParameter("allocateDate");
        String allocateDateDataMoneyEstExpense = request.getParameter("allocateDateDataMoneyEstExpense");
        if (VSMUtil.isNotEmpty(allocateDateDataMoneyEstExpense)) {
            form.setFlag("allocateDateDataMoneyEstExpense");
            allocateDate = allocateDateDataMoneyEstExpense;
        }
        try {
            prepareSearch(form, model, request, allocateDate);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        return MY_PAGE;
    }

    /**
     * If allocateDate is empty, neither branch runs and only the form reaches the model; a date
     * that fails to parse is caught inside its branch and shown as a model error message.
     */
    public void prepareSearch(DataMoneyEstExpenseForm form, Map<String, Object> model, HttpServletRequest request, String allocateDate) {
        log.info(allocateDate);
        try {
            // Expense mode: both paths call search, but on a repeated date effectiveDate is filled
            // from the session, so search does not parse the request parameter again.
            if ("allocateDateDataMoneyEstExpense".equals(form.getFlag()) && VSMUtil.isNotEmpty(allocateDate)) {
                try {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                    Date utilDate = simpleDateFormat.parse(allocateDate);
                    Date sessUtilDate = (Date) request.getSession().getAttribute("utilDateDataMoneyEstExpense");
                    // SimpleDateFormat with dd/MM/yyyy yields midnight of that day, so the same
                    // text parsed twice gives equal Date values and counts as a repeat.
                    if (null != sessUtilDate && utilDate.equals(sessUtilDate)) {
                        form.setEffectiveDate(sessUtilDate);
                        search(form, model, request, utilDate);
                    } else {
                        request.getSession().setAttribute("utilDateDataMoneyEstExpense", utilDate);
                        search(form, model, request, utilDate);
                    }
                } catch (Exception ex) {
                    log.error("Convert Date ERROR : " + ex.getMessage(), ex);
                    super.addMessagesError("ERROR : " + ex.getMessage(), model);
                }
            } else if (!"allocateDateDataMoneyEstExpense".equals(form.getFlag()) && VSMUtil.isNotEmpty(allocateDate)) {
                try {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                    Date utilDate = simpleDateFormat.parse(allocateDate);
                    Date sessUtilDate = (Date) request.getSession().getAttribute("utilDate");
                    // same date as last time: reuse the lists kept in the session
                    if (null != sessUtilDate && utilDate.equals(sessUtilDate)) {
                        // These lists are written to the session by search under the same keys.
                        List<DataMoneyEstExpenseBean> dataMoneyEstExpenseBeans = (ArrayList<DataMoneyEstExpenseBean>) request.getSession().getAttribute("dataMoneyEstExpenseBeans");
                        List<DataMoneyEstIncomeBean> dataMoneyEstIncomeBeans = (ArrayList<DataMoneyEstIncomeBean>) request.getSession().getAttribute("dataMoneyEstIncomeBeans");
                        // A missing list, for example after an expense-mode search stored only the
                        // expense list, falls back to a full search.
                        if (null != dataMoneyEstExpenseBeans && null != dataMoneyEstIncomeBeans) {
                            model.put("dataMoneyEstExpenseBeans", dataMoneyEstExpenseBeans);
                            model.put("dataMoneyEstIncomeBeans", dataMoneyEstIncomeBeans);
                            model.put("flag", "allocateDate");
                        } else {
                            search(form, model, request, utilDate);
                        }
                    } else {
                        request.getSession().setAttribute("utilDate", utilDate);
                        search(form, model, request, utilDate);
                    }
                } catch (Exception ex) {
                    log.error("Convert Date ERROR : " + ex.getMessage(), ex);
                    super.addMessagesError("ERROR : " + ex.getMessage(), model);
                }
            }
        } catch (Exception ex) {
            log.error("ERROR MoneyAllocateListIncExpController : " + ex.getMessage(), ex);
            super.addMessagesError("ERROR : " + ex.getMessage(), model);
        }
        // The form is put in the model on every path, including an empty date or an error.
        model.put("DataMoneyEstExpenseForm", form);
    }

    /**
     * Adds one month to the date and reads Calendar.MONTH, which is zero-based: a date in March
     * gives month 3 and the same year, and a date in December gives month 0 and the following
     * year. Both services are queried with this month and year.
     */
    public void search(DataMoneyEstExpenseForm form, Map<String, Object> model, HttpServletRequest request, Date utilDate) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(utilDate);
            calendar.add(Calendar.MONTH, 1);
            form.setMonth(calendar.get(Calendar.MONTH));
            form.setYear(calendar.get(Calendar.YEAR));
            List<DataMoneyEstExpenseBean> dataMoneyEstExpenseBeans = dataMoneyEstExpenseService.listMoneyEstExpenseNoSize(form);
            DataMoneyEstIncomeForm dataMoneyEstIncomeForm = new DataMoneyEstIncomeForm();
            dataMoneyEstIncomeForm.setMonth(form.getMonth());
            dataMoneyEstIncomeForm.setYear(form.getYear());
            List<DataMoneyEstIncomeBean> dataMoneyEstIncomeBeans = dataMoneyEstIncomeService.listMoneyEstIncomeNoSize(dataMoneyEstIncomeForm);
            // The expense list goes into the session in both modes, before the branch on the flag.
            request.getSession().setAttribute("dataMoneyEstExpenseBeans", dataMoneyEstExpenseBeans);
            model.put("dataMoneyEstExpenseBeans", dataMoneyEstExpenseBeans);
            DataAs400ExpenseForm dataAs400ExpenseForm = null;
            if ("allocateDateDataMoneyEstExpense".equals(form.getFlag())) {
                dataAs400ExpenseForm = new DataAs400ExpenseForm();
                // effectiveDate is empty when prepareSearch saw a new date, so the same request
                // parameter is parsed here; if it is absent, the parse throws and the catch below
                // leaves the model only partly filled.
                if (VSMUtil.isEmpty(form.getEffectiveDate())) {
                    String allocateDateDataMoneyEstExpense = request.getParameter("allocateDateDataMoneyEstExpense");
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                    Date date2 = simpleDateFormat.parse(allocateDateDataMoneyEstExpense);
                    form.setEffectiveDate(date2);
                }
                // The AS400 query is filtered by this flag value together with the effective date
                // used as the payment date.
                dataAs400ExpenseForm.setNonClearingAmountFlag(1);
                dataAs400ExpenseForm.setPaymentDate(form.getEffectiveDate());
                List<DataAs400ExpenseBean> dataAs400ExpenseBeansList = dataAS400ExpenseService.listNonClearingChequeExpense(dataAs400ExpenseForm);
                request.getSession().setAttribute("dataAs400ExpenseBeansList", dataAs400ExpenseBeansList);
                // the expense list kept above is now this date's, so the Income/Expense search runs again
                request.getSession().removeAttribute("utilDate");
                model.put("dataAs400ExpenseBeansList", dataAs400ExpenseBeansList);
                // In this mode the income list is neither stored nor put in the model, and the
                // "hidden" flag tells the page which mode it rendered.
                model.put("flag", "hidden");
            } else {
                request.getSession().setAttribute("dataMoneyEstExpenseBeans", dataMoneyEstExpenseBeans);
                request.getSession().setAttribute("dataMoneyEstIncomeBeans", dataMoneyEstIncomeBeans);
                model.put("dataMoneyEstExpenseBeans", dataMoneyEstExpenseBeans);
                model.put("dataMoneyEstIncomeBeans", dataMoneyEstIncomeBeans);
                // This is the same flag value that the session reuse in prepareSearch sets, so
                // both paths render the page the same way.
                model.put("flag", "allocateDate");
            }
        } catch (Exception ex) {
            // A failure in any service call or date parse ends the search here, and the model
            // keeps whatever was put in before it.
            log.error("ERROR MoneyAllocateListIncExpController : " + ex.getMessage(), ex);
            super.addMessagesError("ERROR : " + ex.getMessage(), model);
        }
    }

    /**
     * Requests are handled by the annotated methods; this inherited entry point returns null.
     */
    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
        return null;
    }
}

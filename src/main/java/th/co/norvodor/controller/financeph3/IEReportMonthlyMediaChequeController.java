/*
 * Serves a monthly cheque report page. The search handler checks the account choice, settles the
 * date range and gives the form a unique report key. It then hands the form to search, which runs
 * the service's cursor query on a connection it opens and closes itself. Results and the form's
 * summary list go into the model only when rows come back, and every handler path returns the same
 * page view. A bank-account map for the page's selector is built before each handler.
 */
package th.co.norvodor.controller.financeph3;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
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
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.beanph3.temp.TmpRptMediaChequeBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.DataStatementService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/financeph3/IEReportMonthlyMediaCheque")
public class IEReportMonthlyMediaChequeController extends
        AbstractMTLRAMController {

    private Logger log = Logger
            .getLogger(IEReportMonthlyMediaChequeController.class);
    private static final String MY_PAGE = "/financeph3/IEReportMonthlyMediaCheque";
    private static final String FORM_NAME = "DataTransformForm";
    private String urlPage = "IEReportMonthlyMediaCheque.html";
    /**
     * A single service instance is held by the controller and used by every search call.
     */
    private DataStatementService service = new DataStatementService();
    private Integer totalRecordsCount = 0;
    private int pageSize = 100;
    private int currentPage = 0;

    /**
     * Lists all bank accounts by searching with an empty criteria bean. Keys are raw account
     * numbers and values are the formatted number plus the bank name. The LinkedHashMap keeps the
     * service's order, and on an error the entries added so far are still returned.
     */
    @ModelAttribute(value = "bankAccountList")
    public Map<String, String> getBankAccountList() {
        Map<String, String> model = new LinkedHashMap<String, String>();
        BankAccountService bankAccountService = new BankAccountService();
        try {
            List<MstBankAccountBean> bankAccountBeans = bankAccountService
                    .search(new MstBankAccountBean());
            for (MstBankAccountBean beanData : bankAccountBeans) {
                model.put(
                        beanData.getBankAccountNo(),
                        VSMUtil.formatBankAccount(beanData.getBankAccountNo())
                        + " - " + beanData.getMstBankBean().getBankName());
            }

        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        return model;
    }

    @RequestMapping(method = RequestMethod.GET)
    public String loadPageGet(
            @ModelAttribute(value = FORM_NAME) DataTransformForm form,
            final Map<String, Object> model, HttpServletRequest request)
            throws Exception {

        return MY_PAGE;
    }

    @RequestMapping(method = RequestMethod.POST, params = "search")
    public String methodSearchPOST(
            @ModelAttribute(value = FORM_NAME) DataTransformForm form,
            final Map<String, Object> model, final HttpServletRequest request) {
        try {

            // option1 and bankAccountNo are two ways to pick an account. Choosing both is refused
            // with an error message, and no search runs.
            if (VSMUtil.isNotEmpty(form.getOption1())
                    && VSMUtil.isNotEmpty(form.getBankAccountNo())) {
                super.genMessageError(
                        "ไม่สามารถเลือกบัญชีได้ 2 บัญชี : กรุณาเลือก 1 บัญชี หรือ เลือกทั้งหมด",
                        model);
                return MY_PAGE;
            }
            // An account picked through option1 is copied into bankAccountNo, so later code sees a
            // single account field.
            if(VSMUtil.isNotEmpty(form.getOption1()))
              form.setBankAccountNo(form.getOption1());
            // No end date means a one-day range, unless month and year below replace both dates.
            if (VSMUtil.isEmpty(form.getPaymentDateTo())) {
                form.setPaymentDateTo(form.getPaymentDateFrom());
            }
            // Month and year override any submitted range. Both ends are built from day 01 of that
            // month, and the end goes through DateUtil.getMaxDateOfDay.
            if (VSMUtil.isNotEmpty(form.getMonth())
                    && VSMUtil.isNotEmpty(form.getYear())) {
                String dateFormatFrom = "01" + "/" + form.getMonth() + "/"
                        + form.getYear();
                String dateFormatTo = "01" + "/" + form.getMonth() + "/"
                        + form.getYear();
                form.setPaymentDateFrom(DateUtil.toDate(dateFormatFrom));
                form.setPaymentDateTo(DateUtil.getMaxDateOfDay(DateUtil
                        .toDate(dateFormatTo)));
            }
            Date now = new Date();

            SimpleDateFormat ft = new SimpleDateFormat(
                    "E dd/MM/yyyy 'at' hh:mm:ss a zzz");
            String dateLong = ft.format(now);
            // Report key is the current time to the second with a random UUID.
            form.setuIdTmpReport(dateLong + " " + java.util.UUID.randomUUID());
              // search handles its own errors, so this catch mainly sees failures from the steps
              // above.
              search(form, model, request);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        return MY_PAGE;
    }

    public void search(DataTransformForm form, final Map<String, Object> model,
            HttpServletRequest request) throws SQLException {
        Connection conn = null;
        try {
            // The connection is passed into the service call and closed in finally whether or not
            // the query succeeds.
            conn = HibernateUtil.getConnection();
            List<TmpRptMediaChequeBean> resultList = service
                    .executeCursorTmpRptMediaCheque(form, conn);
            // An empty result adds nothing to the model and shows no message.
            if (VSMUtil.isNotEmpty(resultList) && resultList.size() > 0) {
                model.put("resultList", resultList);
                // The summary is read from the form after the call, so it is whatever the form
                // holds at that point.
                model.put("resultSummery", form.getListValue());
                model.put(FORM_NAME, form);

            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            // The exception text itself is shown to the user as the error message.
            super.genMessageError(ex.toString(), model);
        } finally {
            HibernateUtil.closeConnection(conn);
        }

    }

    /**
     * Returns no ModelAndView. The page's requests are mapped to the annotated methods above.
     */
    @Override
    protected ModelAndView handleRequestInternal(
            HttpServletRequest httpServletRequest,
            HttpServletResponse httpServletResponse) throws Exception {
        return null;
    }
}

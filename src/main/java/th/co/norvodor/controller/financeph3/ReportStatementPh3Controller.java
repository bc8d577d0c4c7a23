/*
 * Lists bank statement rows from a reconcile view with paging and summary totals, and deletes
 * single statements on request. The search criteria are kept in the session under
 * "DataStatementForm", and search writes them back each time, so paging ("p"), reset ("c") and
 * delete ("del") requests act on the last stored criteria. A single GET carrying several of these
 * parameters can run search more than once. A static helper sets the Content-Disposition header
 * for file downloads.
 */
package th.co.norvodor.controller.financeph3;

import javax.mail.internet.MimeUtility;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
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
import th.co.norvodor.model.bean.DataStatementBean;
import th.co.norvodor.model.bean.form.DataStatementForm;
import th.co.norvodor.model.bean.master.MstBankBean;
import th.co.norvodor.model.beanph3.view.VwDataStatementReconcileBean;
import th.co.norvodor.model.service.DataReconcileService;
import th.co.norvodor.model.service.DataStatementService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/financeph3/ReportStatementPh3")
public class ReportStatementPh3Controller extends AbstractMTLRAMController {

    private static final String MY_PAGE = "/financeph3/ReportStatementPh3";
    private static final String FORM_NAME = "DataStatementForm";

    public static final String MAIN_PAGE = "ReportStatementPh3";
    private static String urlPage = MAIN_PAGE + ".html";
    /**
     * The same value sets the rows fetched per page and the size handed to the paging link
     * builder.
     */
    private int pageSize = 100;
    private static final String REPORT_NAME = "xx";
    private Logger log = Logger.getLogger(ReportStatementPh3Controller.class);

    public static final String XLS = ".XLS";
    public static final String PDF = ".PDF";
    public static final String TYPE_PDF = "PDF";
    public static final String TYPE_EXCEL = "EXCEL";

    /**
     * Supplies the bank drop-down on every request to this controller.
     */
    @ModelAttribute("bankList")
    public Map<String, String> getBankList(HttpServletRequest request) {
        SaleChannelService saleChannelService = new SaleChannelService();
        return saleChannelService.listBank(new MstBankBean());
    }

    @RequestMapping(method = RequestMethod.GET)
    public String methodGET(@ModelAttribute("DataStatementForm") DataStatementForm form, Map<String, Object> model, HttpServletRequest request) {

        // Criteria kept from an earlier search are put in the model so the search fields show them
        // again.
        DataStatementForm criteriaCenter = (DataStatementForm) request.getSession().getAttribute(FORM_NAME);
        if (criteriaCenter != null) {
            DataStatementForm criteriaNew = DataReconcileService.setFormFromSession(criteriaCenter);
            criteriaNew.setReconcileDateFrom(null);
            criteriaNew.setReconcileDateTo(null);
            model.put(FORM_NAME, criteriaCenter);
        }

        int currentPage = 1;
        // With "p", the page number is parsed and the session criteria replace the bound form; if
        // parsing throws, the bound form is searched on page 1.
        if (request.getParameter("p") != null) {
            try {
                currentPage = Integer.parseInt(request.getParameter("p"));
                form = (DataStatementForm) request.getSession().getAttribute(FORM_NAME);
                model.put(FORM_NAME, form);
            } catch (Exception e) {
            }
            search(form, model, request, currentPage);
        } else {
            // On a plain visit the amount filter defaults to "all" and no search runs.
            form.setSearchAmountFlag("all");
        }

        // set value to default
        if (request.getParameter("c") != null) {
            try {
                // The page from "p" is kept, and the debit/credit start value is cleared on the
                // stored criteria before searching.
                if (request.getParameter("p") != null) {
                    currentPage = Integer.parseInt(request.getParameter("p"));
                }
                if (request.getSession().getAttribute(FORM_NAME) != null) {
                    form = (DataStatementForm) request.getSession().getAttribute(FORM_NAME);
                }
                form.setDebitCreditBegin(null);
                model.put(FORM_NAME, form);
            } catch (Exception e) {
            }
            search(form, model, request, currentPage);
        }

        if (request.getParameter("del") != null) {
            String id = request.getParameter("id");
            // a normal broker deletes only the statements of its own accounts; finance and admin brokers, any
            DataStatementBean statement = VSMUtil.isNotEmpty(id) ? new DataStatementService().get(id) : null;
            String brokerType = super.getUserBrokerType(request);
            // A null broker type is refused; any non-normal type may delete, and a normal broker
            // only when the statement's account number is a key of its own account list.
            if (statement != null && brokerType != null && (!StatusUtil.BROKER_TYPE_NORMAL.equals(brokerType)
                    || new SaleChannelService().listUserAccountNoDDL(super.getUserSession(request)).containsKey(statement.getAccountNo()))) {
                del(new BigDecimal(id));
                super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว", model);
            } else {
                super.genMessageError("ไม่สามารถลบข้อมูลได้", model);
            }

            // After a delete or a refusal, the list is rebuilt from the session criteria on the
            // current page, which is 1 unless "p" was given.
            form = (DataStatementForm) request.getSession().getAttribute(FORM_NAME);
            model.put(FORM_NAME, form);
            search(form, model, request, currentPage);
        }
        return MY_PAGE;
    }

    /**
     * Counts all matches, fetches the requested page and the summary rows, then writes the form
     * back to the session, so the next paging or delete request reuses these criteria.
     */
    public void search(DataStatementForm form, Map<String, Object> model, HttpServletRequest request,
            int currentPage) {
        DataStatementService service = new DataStatementService();
        int totalRecordsCount = service.countVwDataStatementReconcile(form);
        List<VwDataStatementReconcileBean> resultList = service.listVwDataStatementReconcilePaging(form, currentPage, pageSize);
        List<DataStatementForm> resultSummaryList = service.listSummaryVwDataStatementReconcile(form);
        String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, pageSize, 1, totalRecordsCount);
        model.put("totalRow", totalRecordsCount);
        model.put("currentPage", currentPage);
        model.put("pageSize", pageSize);
        model.put("linkPage", linkPage[0]);
        model.put("resultList", resultList);
        model.put("resultSummaryList", resultSummaryList);
        model.put(FORM_NAME, form);
        request.getSession().setAttribute(FORM_NAME, form);
    }

    /**
     * Deletes by id with no further checks; the ownership check is made in methodGET before this
     * is called.
     */
    public void del(BigDecimal dataStatementId) {
        DataStatementService service = new DataStatementService();
        service.deleteDataStatementByDataStatementId(dataStatementId);
    }

    /**
     * @return the urlPage
     */
    public static String getUrlPage() {
        return urlPage;
    }

    /**
     * @param urlPage the urlPage to set
     */
    public static void setUrlPage(String urlPage) {
        // The field is static, so setting it changes the paging link target for every instance.
        ReportStatementPh3Controller.urlPage = urlPage;
    }

    /**
     * @return the pageSize
     */
    public int getPageSize() {
        return pageSize;
    }

    /**
     * @param pageSize the pageSize to set
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Requests are handled by the annotated methods; this inherited entry point returns null.
     */
    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
        return null;
    }

    /**
     * Sets the Content-Disposition header for a download, with a timestamp appended to the file name.
     * Internet Explorer gets a URL-encoded file name, other browsers an encoded word.
     */
    public static HttpServletResponse encodingTextResponse(HttpServletRequest request, HttpServletResponse response, String fileName, String type) {
        // With a file name "report" and type ".XLS", the result is "report-" followed by the
        // ddMMyyyy date, a dash, the hhmmss time and ".XLS"; hh is the 12-hour clock, so a morning
        // and an afternoon hour give the same digits.
        SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-hhmmss");
        String dateTextLong = fmt.format(new Date());

        try {
            fileName = fileName + "-" + dateTextLong + "" + type;
            String ContentDispositionType = "inline";
            // Only ".XLS" forces a download; ".PDF" or any other type stays inline so the browser
            // can show it.
            if (XLS.equals(type)) {
                ContentDispositionType = "attachment";
            }
            String user_agent = request.getHeader("user-agent");
            // Any user agent whose text does not contain "MSIE" takes the encoded-word branch.
            boolean isInternetExplorer = (user_agent != null && user_agent.indexOf("MSIE") > -1);
            if (isInternetExplorer) {
                // URLEncoder turns spaces into "+", and replacing them with "%20" makes the
                // browser show spaces in the saved name.
                response.setHeader("Content-disposition", ContentDispositionType + "; filename=\"" + URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20") + "\"");
            } else {
                response.addHeader("Content-Disposition", ContentDispositionType + "; " + "filename=\"" + MimeUtility.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+", "%20") + "\"");
            }
        } catch (UnsupportedEncodingException ence) {
            // On an encoding failure the method returns null instead of the response, and no
            // header has been set.
            ence.getMessage();
            return null;
        }
        return response;
    }
}

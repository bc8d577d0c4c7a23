/*
 * Shows the statement rows for one bank code, account number and effective date passed as query
 * parameters, together with a summary list for the same criteria. A GET without p parses these
 * parameters into a DataStatementForm, stores it in the session under "DataStatementBean", and
 * searches. A GET with p reruns the stored criteria at that page. search() fills the model from
 * the service, using the paging fields held on this instance.
 */
package th.co.norvodor.controller.finance;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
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
import th.co.norvodor.model.bean.view.VwDataStatementBean;
import th.co.norvodor.model.bean.view.VwStatementDailySummary;
import th.co.norvodor.model.service.DataStatementService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.LoadBillPaymentFilesLogService;

@Controller
@RequestMapping("/finance/SearchStatementDetail")
public class SearchStatementDetailController extends AbstractMTLRAMController {
    private Logger log = Logger.getLogger(SearchStatementDetailController.class);

    private static final String MY_PAGE = "/finance/SearchStatementDetail";

    /**
     * Base link for the page links built in search().
     */
    private String urlPage = "SearchStatementDetail.html";
    private Integer totalRecordsCount = 0;// จำนวนข้อมูลทั้งหมด
    private int pageSize = 25;			  // จำนวนแถวต่อหน้า
    private int currentPage = 1;		  // เลขหน้าที่กำลังเปิดอยู่

    private List<VwDataStatementBean> resultList = new ArrayList<>();
    /**
     * The services are created once with the controller and reused by every request it handles.
     */
    private LoadBillPaymentFilesLogService loadBillPaymentFilesLogService = new LoadBillPaymentFilesLogService();
    private DataTransformService dataTransformService = new DataTransformService();
    private DataStatementService dataStatementService = new DataStatementService();

    List<DataStatementBean> dataList = new ArrayList<>();
    DataStatementForm dataStatementForm = new DataStatementForm();
    private List<VwStatementDailySummary> summaryList = new ArrayList<>();

    /**
     * Overwritten by each GET that has no p, so these fields hold the values of the latest detail
     * request.
     */
    private String bankCode;
    private String accountNo;
    private Date effectiveDate;

    @RequestMapping(method = RequestMethod.GET)
    public String methodGET(@ModelAttribute(value="DataStatementBean") DataStatementBean bean,Map<String, Object> model,HttpServletRequest request) throws ParseException {

        // Paging
        if(request.getParameter("p") != null){
            // Without stored criteria, nothing is searched and the page renders without results.
            DataStatementBean criteria = (DataStatementBean) request.getSession().getAttribute("DataStatementBean");
            if (criteria!=null){
                try{
                    // A non-numeric p is ignored, and currentPage keeps the value left by the
                    // previous request.
                    currentPage = Integer.parseInt(request.getParameter("p"));
                }catch (Exception e) {}
                search(criteria, model, request);
            }
        }else {
            bankCode = request.getParameter("bankCode");
            accountNo = request.getParameter("accountNo");
            String effectiveDateText = request.getParameter("effectiveDates");
            // A text that does not fit this pattern throws ParseException from parse, outside the
            // try, so it leaves the method through its throws clause.
            SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            // A missing effectiveDates parameter leaves the date criterion null.
            effectiveDate = (effectiveDateText == null) ? null : formater.parse(effectiveDateText);
            // This local hides the field of the same name; only the local is stored and searched.
            DataStatementForm dataStatementForm = new DataStatementForm();
            dataStatementForm.setBankCode(bankCode);
            dataStatementForm.setAccountNo(accountNo);
            dataStatementForm.setEffectiveDate(effectiveDate);
            try {
                if (dataStatementForm != null) {
                    request.getSession().setAttribute("DataStatementBean", dataStatementForm);
                    search(dataStatementForm,model,request);
                }
            } catch (Exception ex){
                log.error(ex.toString(), ex);
                super.genMessage(ex,model);
            }finally {
                // Puts the form into the model even when search failed, so the view still receives
                // the criteria.
                model.put("DataStatementBean", dataStatementForm);
            }
        }
        return MY_PAGE;
    }


    /**
     * The cast needs the stored object to be a DataStatementForm, which methodGET always stores.
     * Any other DataStatementBean would throw ClassCastException.
     */
    public void search(DataStatementBean form,Map<String, Object> model, HttpServletRequest request){
        DataStatementForm dataStatementForm = (DataStatementForm) form;


        // *********** get value ************
        // ? จำนวนข้อมูลทั้งหมด
        totalRecordsCount = dataStatementService.countVwDataStatement(dataStatementForm);
        // ? list ข้อมูลโดยมีการแบ่งหน้า
        resultList = dataStatementService.listVwDataStatementPaging(dataStatementForm, currentPage, pageSize);
        // The summary is not paged; it covers all rows matching the criteria.
        summaryList = dataStatementService.listSummaryStatement(dataStatementForm);

        // number of pages
        String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
        // ********** put value to model ************
        model.put("totalRow", totalRecordsCount);
        model.put("pageSize", pageSize);
        model.put("currentPage", currentPage);
        model.put("linkPage", linkPage[0]);
        model.put("resultList", resultList);
        model.put("summaryList", summaryList);
        // Exposed under "DataStatementForm", while methodGET puts the same criteria under
        // "DataStatementBean".
        model.put("DataStatementForm", form);

    }






    public String getUrlPage() {
        return this.urlPage;
    }

    public void setUrlPage(String urlPage) {
        this.urlPage = urlPage;
    }

    public Integer getTotalRecordsCount() {
        return this.totalRecordsCount;
    }

    public void setTotalRecordsCount(Integer totalRecordsCount) {
        this.totalRecordsCount = totalRecordsCount;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getCurrentPage() {
        return this.currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public List<DataStatementBean> getDataList() {
        return this.dataList;
    }

    @Override
    protected ModelAndView handleRequestInternal(
            HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        return null;
    }
}

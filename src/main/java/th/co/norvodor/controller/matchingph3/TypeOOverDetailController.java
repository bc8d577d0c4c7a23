/*
 * Serves the detail page for one 30-day customer payback header. A GET with an id stores the id
 * and two display counts in the HTTP session. The search method then loads the header, its detail
 * rows and the type-O method list, totals the amounts, and caches the detail list in the session.
 * The approve and unapprove POST actions walk that cached list, so a GET must come first in the
 * same session. Approve marks rows in state 200 as checked for the 30-day payback, using the
 * method and insured name posted for each row. Unapprove returns checked rows to PREPARE and
 * deletes the payback records for the header.
 */
package th.co.norvodor.controller.matchingph3;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.HtmlUtils;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.PayBack30DetailBean;
import th.co.norvodor.model.bean.PayBack30HeaderBean;
import th.co.norvodor.model.bean.form.PayBack30Form;
import th.co.norvodor.model.bean.master.MstTypeOMethodBean;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MstTypeoTypeService;
import th.co.norvodor.model.service.PayBack30Service;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = TypeOOverDetailController.MY_PAGE)
public class TypeOOverDetailController extends AbstractMTLRAMController {

    private Logger log = Logger.getLogger(TypeOOverDetailController.class);
    /**
     * Used as the request mapping for every handler and as the view name returned after a handled
     * request. The log page code string matches it.
     */
    public static final String MY_PAGE = "/matchingph3/TypeOOverDetail";
    @SuppressWarnings("unused")
    private String urlPage = "TypeOOverDetail.html";
    private static final String FORM_NAME = "PayBack30Form";
    public static final String MAIN_PAGE = "/matchingph3/TypeOOver";
    /**
     * Prefix for session attributes, with .id, .countDataMatch, .countDataAll or .dBean appended,
     * e.g. "/matchingph3/TypeOOverDetail.state.id".
     */
    private static final String SESSION_KEY = MY_PAGE + ".state";

    private Integer totalRecordsCount = 0;

    private BigDecimal id;
    private String countDataMatch;
    private String countDataAll;
    private List<PayBack30DetailBean> resultList = new ArrayList<PayBack30DetailBean>();
    private List<PayBack30DetailBean> listPayBack30DetailBean = new ArrayList<PayBack30DetailBean>();
    /**
     * Created with new rather than injected; search and unapprove share this one instance.
     */
    private PayBack30Service service = new PayBack30Service();
    private MstTypeoTypeService mstTypeoTypeService = new MstTypeoTypeService();

    private PayBack30Form dBean = new PayBack30Form();

    /**
     * Without an id parameter, the main list view is returned and nothing is stored. Otherwise the
     * id must parse as a BigDecimal. A bad value throws NumberFormatException, which, like any
     * failure in search, is logged and turned into a page message while MY_PAGE is still returned.
     */
    @RequestMapping(method = RequestMethod.GET)
    public String methodGET(@ModelAttribute(FORM_NAME) PayBack30Form form, Map<String, Object> model, HttpServletRequest request) {
        try {
            if (request.getParameter("id") == null) {
                return MAIN_PAGE;
            } else {
                HttpSession session = request.getSession();
                // These session copies are what search, approve and unapprove read later. The two
                // counts are stored as raw parameter strings and are null when not sent.
                session.setAttribute(SESSION_KEY + ".id", new BigDecimal(request.getParameter("id")));
                session.setAttribute(SESSION_KEY + ".countDataMatch", request.getParameter("countDataMatch"));
                session.setAttribute(SESSION_KEY + ".countDataAll", request.getParameter("countDataAll"));

                search(form, model);
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            super.genMessage(ex, model);
        }
        return MY_PAGE;
    }

    /**
     * Reads its inputs from the session rather than from parameters, so approve can call it too.
     * Every detail amount is added to sumAmountStart, but only rows in state 200 go into countE
     * and sumAmountEnd. For example, amounts 100 (state 200) and 50 (another state) give
     * sumAmountStart 150, sumAmountEnd 100 and countE 1. Any failure is rethrown wrapped in a
     * RuntimeException.
     */
    public void search(PayBack30Form form, Map<String, Object> model) {
        try {
            HttpSession session = currentSession();
            BigDecimal id = (BigDecimal) session.getAttribute(SESSION_KEY + ".id");
            String countDataMatch = (String) session.getAttribute(SESSION_KEY + ".countDataMatch");
            String countDataAll = (String) session.getAttribute(SESSION_KEY + ".countDataAll");

            PayBack30HeaderBean headerBean = service.findPayBack30HeaderById(id);
            List<PayBack30DetailBean> listPayBack30Detail = service.listPayBack30DetailById(id);
            List<MstTypeOMethodBean> listTypeO = mstTypeoTypeService.searchTypeoMethod();

            BigDecimal sumAmount = BigDecimal.ZERO;
            BigDecimal sumAmountE = BigDecimal.ZERO;
            Integer countE = 0;

            for (PayBack30DetailBean detailBean : listPayBack30Detail) {
                sumAmount = sumAmount.add(detailBean.getDataPaymentBean().getAmount());

                // The default method id of 3 is applied inside the loop, so an empty detail list
                // leaves the form's method id unset.
                if (VSMUtil.isEmpty(form.getTypeOMethodId())) {
                    form.setTypeOMethodId(3);
                }

                Integer statId = detailBean.getDataPaymentBean().getStateId();
                if (statId.equals(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK)) {
                    sumAmountE = sumAmountE.add(detailBean.getDataPaymentBean().getAmount());
                    countE++;
                }
            }

            form.setListOfPayBack30DetailBean(listPayBack30Detail);
            // A fresh form holding only the detail list is cached for approve and unapprove,
            // replacing any earlier one. This local shadows the field of the same name.
            PayBack30Form dBean = new PayBack30Form();
            dBean.setListOfPayBack30DetailBean(listPayBack30Detail);
            session.setAttribute(SESSION_KEY + ".dBean", dBean);

            form.setListOfTypeOMethodId(listTypeO);

            // Copies the header's matching bean properties onto the form after the lists are set,
            // so the page shows header values next to the rows.
            BeanUtils.copyProperties(headerBean, form);

            model.put("totalRow", listPayBack30Detail.size());
            model.put(FORM_NAME, form);
            model.put("countE", countE);
            model.put("sumAmountStart", sumAmount);
            model.put("sumAmountEnd", sumAmountE);
            model.put("countDataMatch", countDataMatch);
            model.put("countDataAll", countDataAll);

        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Works only on rows cached by the last search that are in state 200. Each row's method id and
     * insured name come from parameters named after its detail id, e.g. payback17 and
     * insuredName17 for detail 17. A missing or non-numeric method value makes Integer.parseInt
     * throw.
     */
    @RequestMapping(method = RequestMethod.POST, params = { "approve" })
    public String approve(@ModelAttribute(FORM_NAME) PayBack30Form form, Map<String, Object> model, HttpServletRequest request) {

        DataTransformService dataTransformService = new DataTransformService();

        Date currentDate = new Date();

        PayBack30Form dBean = sessionDBean(request.getSession());
        for (PayBack30DetailBean detailBean : dBean.getListOfPayBack30DetailBean()) {

            DataPaymentBean bean = detailBean.getDataPaymentBean();
            
            if (detailBean.getDataPaymentBean().getStateId().equals(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK)) {
                

                String typeArray = request.getParameter("payback" + detailBean.getPayBack30DetailId());
                String insuredNameArray = request.getParameter("insuredName" + detailBean.getPayBack30DetailId());

                // Created fields are filled only when either one is missing, so existing creation
                // data is kept.
                if (VSMUtil.isEmpty(bean.getCreatedBy()) || VSMUtil.isEmpty(bean.getCreatedDate())) {
                    bean.setCreatedBy(super.getUserId(request));
                    bean.setCreatedDate(currentDate);
                }

                // อัพเดท payment
                bean.setStatusCode("CHK_PAYBACK_30");
                // With the status code above, O30 marks the row as taken into the 30-day payback
                // check. Unapprove looks for the CHK_PAYBACK_30 code to undo it.
                bean.setMatchingTaskCode("O30");
                bean.setUpdatedBy(super.getUserId(request));
                bean.setUpdatedDate(currentDate);

                bean.setChecklistDate(currentDate);
                bean.setChecklistBy(super.getUserId(request));


                bean.setTypeoMethodId(Integer.parseInt(typeArray));
                detailBean.setTypeOMethodId(Integer.parseInt(typeArray));
                
                detailBean.setUpdatedBy(super.getUserId(request));
                detailBean.setUpdatedDate(currentDate);

                // The log bean is built before the insured name is overwritten, so the comparison
                // below still sees the stored name.
                DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(bean);
                logBean.setPageCode("/matchingph3/TypeOOverDetail");
                // A change note is written only when a stored name exists and differs from the
                // posted one. Both names are HTML-escaped because the note embeds br tags for
                // display.
                if (bean.getInsuredName() != null && !bean.getInsuredName().equals(insuredNameArray)) {
                    logBean.setAdditionalInfo("มีการเปลี่ยนแปลงชื่อคืนเงินลูกค้า 30 วัน</br>\n" +
                            "จาก \"" + HtmlUtils.htmlEscape(bean.getInsuredName()) + "\"</br>\n" + "เป็น \""
                            + (insuredNameArray == null ? null : HtmlUtils.htmlEscape(insuredNameArray)) + "\" </br>");
                }

                bean.setInsuredName(insuredNameArray);

                // update dataPayment
                dataTransformService.update(bean, logBean);

                PayBack30Service payBack30Service;
                payBack30Service = new PayBack30Service();
                // The detail row is saved after the payment row and carries the same method id.
                payBack30Service.update(detailBean);
                super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว  ", model);
                // Re-runs search after each saved row, refreshing the model and replacing the
                // cached session list; the loop keeps walking the list it read at the start. If no
                // row is in state 200, nothing is saved and the model gets none of search's
                // entries.
                this.search(form, model);
            }
        }

        return MY_PAGE;
    }

    /**
     * Handles rows in state 200 or 300. Only rows whose status code is CHK_PAYBACK_30 go back to
     * PREPARE with no matching task. Every row in those states still gets a log entry and a
     * dataTransformService update.
     */
    @RequestMapping(method = RequestMethod.POST, params = { "unapprove" })
    public String unapprove(@ModelAttribute(FORM_NAME) PayBack30Form form, Map<String, Object> model, HttpServletRequest request) {

        DataTransformService dataTransformService = new DataTransformService();

        Date currentDate = new Date();

        PayBack30Form dBean = sessionDBean(request.getSession());
        for (PayBack30DetailBean detailBean : dBean.getListOfPayBack30DetailBean()) {

            DataPaymentBean bean = detailBean.getDataPaymentBean();
            
           
            if (detailBean.getDataPaymentBean().getStateId().equals(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK) 
                    || detailBean.getDataPaymentBean().getStateId().equals(StatusUtil.STATE_300_READY_FOR_SEND_MATCH)) {
                if(detailBean.getDataPaymentBean().getStatusCode().equals("CHK_PAYBACK_30")) {
                    if (VSMUtil.isEmpty(bean.getCreatedBy()) || VSMUtil.isEmpty(bean.getCreatedDate())) {
                        bean.setCreatedBy(super.getUserId(request));
                        bean.setCreatedDate(currentDate);
                    }
    
                    // อัพเดท payment
                    bean.setStatusCode("PREPARE");
                    bean.setMatchingTaskCode(null);
                    bean.setUpdatedBy(super.getUserId(request));
                    bean.setUpdatedDate(currentDate);
    
                    bean.setChecklistDate(currentDate);
                    bean.setChecklistBy(super.getUserId(request));
                }

                DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(bean);
                logBean.setPageCode("/matchingph3/TypeOOverDetail");
                logBean.setActionTime(currentDate);
                logBean.setUserId(super.getUserId(request));
                logBean.setAdditionalInfo("ยกเลิกการเข้างานยกเลิกเพื่อคืนเงินลูกค้า 30 วัน");
                // update dataPayment
                dataTransformService.update(bean, logBean);
            }
        }
        // The header is then looked up again from the session id and its payback records are
        // deleted. Search is not re-run, so the model holds only the success message.
        PayBack30HeaderBean headerBean = service.findPayBack30HeaderById((BigDecimal) request.getSession().getAttribute(SESSION_KEY + ".id"));
        service.deletePayback30ByPayback30HeaderId(headerBean.getPayBack30HeaderId());
        super.genMessageSuccess("บันทึกการยกเลิกข้อมูลเรียบร้อยแล้ว  ", model);

        return MY_PAGE;
    }

    /**
     * Reaches the session through the request bound to the current thread, which search needs
     * because it receives no request. Outside a request, RequestContextHolder throws
     * IllegalStateException.
     */
    private HttpSession currentSession() {
        return ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes()).getRequest().getSession();
    }

    /**
     * Returns an empty form when no search has cached one in this session.
     */
    private PayBack30Form sessionDBean(HttpSession session) {
        PayBack30Form bean = (PayBack30Form) session.getAttribute(SESSION_KEY + ".dBean");
        return bean != null ? bean : new PayBack30Form();
    }

    public List<PayBack30DetailBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<PayBack30DetailBean> resultList) {
        this.resultList = resultList;
    }

    public Integer getTotalRecordsCount() {
        return totalRecordsCount;
    }

    public void setTotalRecordsCount(Integer totalRecordsCount) {
        this.totalRecordsCount = totalRecordsCount;
    }

    /**
     * Overrides the base hook with a null result, so no view or model is produced through it.
     */
    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
        return null;
    }

}

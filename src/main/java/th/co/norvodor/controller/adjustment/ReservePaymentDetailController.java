/*
 * Shows one payment record and lets the current user book it or release a booking, at
 * /adjustment/ReservePaymentDetail. A GET loads the record by its transaction id, or by
 * application number through searchByApp. A POST with "save" books the record (status
 * BOOKING_DATA, state 100). A POST with "unapprove" releases it (status PREPARE, state 200). Each
 * write reloads the stored DataPaymentBean through DataTransformService, copies the editable form
 * fields onto it, builds a log entry with StatusUtil.getDataTransformLog and hands both to
 * service.update; both writes need a booking type from bookingTypeList.
 */
package th.co.norvodor.controller.adjustment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstBookingTypeBean;
import th.co.norvodor.model.bean.view.VwDataPaymentBooking;
import th.co.norvodor.model.service.BookingTypeService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/adjustment/ReservePaymentDetail")
public class ReservePaymentDetailController extends AbstractMTLRAMController {

    private Logger log = Logger.getLogger(ReservePaymentDetailController.class);

    public static final String MY_PAGE = "/adjustment/ReservePaymentDetail";
    public static final String MAIN_PAGE = "/adjustment/ReservePayment";

    private String urlPage = "ReservePaymentDetail.html";
    private static final String FORM_NAME = "DataTransformForm";
    private BigDecimal id;
    private List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();

    private String bookingByName;

    /**
     * Spring calls this before every handler in this class to fill the booking-reason dropdown,
     * keyed by booking type id. It searches with a criteria bean that has no fields set, and the
     * LinkedHashMap keeps the order the service returns.
     */
    @ModelAttribute("bookingTypeList")
    public Map<BigDecimal,String> bookingTypeList() {
        Map<BigDecimal,String> result = new LinkedHashMap<BigDecimal, String>();
        BookingTypeService service = new BookingTypeService();
        MstBookingTypeBean crit = new MstBookingTypeBean();

        List<MstBookingTypeBean> list = service.search(crit);
        for (MstBookingTypeBean bean : list) {
            result.put(bean.getBookingTypeId(), bean.getBookingName());
        }
        return result;
    }

    /**
     * Picks one of three routes by parameter, checked in this order: "id" loads by transaction id,
     * "appId" loads by application number, and with neither it returns the main ReservePayment
     * view.
     */
    @RequestMapping(method = RequestMethod.GET)
    public String methodGET(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {

        if (request.getParameter("id") != null) {
            // A non-numeric id makes the BigDecimal constructor throw NumberFormatException, which
            // is not caught here.
            BigDecimal id = new BigDecimal(request.getParameter("id"));

            DataTransformService service = new DataTransformService();
            VwDataPaymentBooking bean = service.findVwDataPaymentBookingById(id);
            // ถ้าข้อมูลไม่ได้ถูกจอง ให้ใช้ชื่อผู้ใช้ปัจจุบัน
            if (bean.getBookingByName() == null) {
                bookingByName = super.getUserName(request);
            } else {
                bookingByName = bean.getBookingByName();
            }
            if (VSMUtil.isEmpty(form.getBookingBy()) && bookingByName.equals(super.getUserName(request))) {
                form.setUserId(super.getUserId(request));
                form.setUserName(super.getUserName(request));
            } else {
                form.setUserId(bean.getBookingBy());
                form.setUserName(bean.getBookingByName());
            }
            // Copies each readable property of the stored record onto the same-named writable
            // property of the form. The setters below run after this copy, so their values
            // override anything copied.
            BeanUtils.copyProperties(service.findDataTransformById(id), form);
            // The same form object is put in the model, so the setters that follow still show in
            // the rendered page.
            model.put(FORM_NAME, form);
            form.setBookingBrokerId(bean.getBookingBrokerId());
            // brokerId holds the viewer's broker and bookingBrokerId holds the booker's, so the
            // page gets both.
            form.setBrokerId(super.getUserBrokerId(request));

        } else if (request.getParameter("appId") != null) {
            // The appId value is only used to choose this branch; the lookup uses the
            // applicationNumber parameter.
            String applicationNumber = request.getParameter("applicationNumber");
            if (VSMUtil.isNotEmpty(applicationNumber)) {
                String mes = searchByApp(model, applicationNumber,request);
                // "B" means no single match was found, and the user is sent to the not-found page
                // with the number in its query string.
                if ("B".equals(mes)) {
                    return "redirect:/log/NotFoundPage.html?applicationNo=" + applicationNumber;
                }
            } else {
                super.addMessagesError("ไม่พบข้อมูลตามหมายเลขใบคำขอ ", model);
            }
        } else {
            return "/adjustment/ReservePayment";
        }

        return "/adjustment/ReservePaymentDetail";
    }

    /**
     * Searches BOOKING_DATA records with this application number under the caller's broker, using
     * a new form rather than the request's form. It returns "B" when the list is null or holds
     * anything other than one item, for example two matches; otherwise it returns the view name.
     * The finally block puts the form in the model on every path, including "B" and exceptions.
     */
    public String searchByApp(Map<String, Object> model, String applicationNo,HttpServletRequest request) {
        DataTransformService dataTransformService = new DataTransformService();
        DataTransformForm form = new DataTransformForm();
        form.setApplicationNo(applicationNo);
        form.setStatusCode("BOOKING_DATA");
        form.setOwnerBrokerId(super.getUserBrokerId(request));
        try {
            List<DataPaymentBean> listDataPayment = dataTransformService.findDataTransformByAppList(form);
            if (null == listDataPayment || listDataPayment.size() != 1) {
                return "B";
            }
            DataPaymentBean bean = listDataPayment.get(0);
            if (bean != null) {
                // Overwrites the search criteria on the new form with the found record's values.
                BeanUtils.copyProperties(bean, form);
            } else {
                super.addMessagesError("ไม่พบข้อมูลตามหมายเลขใบคำขอ " + applicationNo, model);
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            // The error is logged and shown as a message, and the method still returns the view
            // name, so the GET renders the page instead of redirecting.
            super.genMessageError("ไม่สามารถค้นหาข้อมูลได้ : " + ex.toString(), model);
        } finally {
            model.put(FORM_NAME, form);
        }

        return "/adjustment/ReservePaymentDetail";
    }

    /**
     * Runs for POSTs that carry a "save" parameter. It books the record for the current user after
     * checking that a booking type is chosen and that the record is not already booked.
     */
    @RequestMapping(method = RequestMethod.POST, params = "save")
    public String saveApprove(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {

        if (VSMUtil.isEmpty(form.getBookingTypeId())) {
            super.genMessageError("กรุณาเลือกประเภทเหตุผลการจอง", model);
            // Sets the form's user name to the current user so the re-rendered page shows a user
            // after the validation error.
            form.setUserName(super.getUserName(request));
            return "/adjustment/ReservePaymentDetail";
        }

        try {
            DataTransformService service = new DataTransformService();
            DataPaymentBean bean = service.findDataTransformById(form.getTransactionId());

            // The check reads the stored record, not the form, so a record booked by someone else
            // after this page loaded is still refused.
            if ("BOOKING_DATA".equals(bean.getStatusCode())) {
                super.addMessagesError("มีการจองข้อมูลแล้ว ไม่สามารถจองข้อมูลซ้ำ !! ", model);
                return "/adjustment/ReservePaymentDetail";
            }
            bean.setAgencyCode(form.getAgencyCode());
            bean.setApplicationNo(form.getApplicationNo());
            bean.setAmount(form.getAmount());
            bean.setBankBranchNo(form.getBankBranchNo());
            bean.setBankAccountNo(form.getBankAccountNo());
            bean.setInsuredName(form.getInsuredName());
            bean.setBookingTypeId(form.getBookingTypeId());
            bean.setBookingRemark(form.getBookingRemark());
            // The booker is always the logged-in user, whatever the form holds.
            bean.setBookingBy(super.getUserId(request));
            bean.setStatusCode("BOOKING_DATA");
            bean.setStateId(StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK);
            Date now = new Date();
            // Creation fields are filled only once, on the first write, while the update fields
            // change on every save.
            if (bean.getCreatedBy() == null) {
                bean.setCreatedBy(super.getUserId(request));
                bean.setCreatedDate(now);
            }
            bean.setUpdatedBy(super.getUserId(request));
            bean.setUpdatedDate(now);

            // The log is built from the bean after all its fields are set, so it must come after
            // the assignments above.
            DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(bean);
            logBean.setPageCode(MY_PAGE);
            logBean.setStatusCode("BOOKING_DATA");

            BookingTypeService bookingTypeService = new BookingTypeService();
            MstBookingTypeBean critBooking = new MstBookingTypeBean();
            critBooking.setBookingTypeId(form.getBookingTypeId());
            List<MstBookingTypeBean> list = bookingTypeService.search(critBooking);
            // The extra log text is added only when exactly one booking type matches the id. It
            // joins the booking name, the user's name and the broker's name with "</br>"
            // separators; with zero or several matches the log has no extra text.
            if (list.size() == 1) {
                logBean.setAdditionalInfo(list.get(0).getBookingName() + "</br>ถูกจองโดย " + super.getUserSession(request).getUserName() + "</br>สังกัด " + super.getUserSession(request).getBrokerBean().getBrokerName());
            }

            // The record and its log entry are passed together in one update call.
            service.update(bean, logBean);
            form.setUserName(super.getUserName(request));
            super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
        }

        return "/adjustment/ReservePaymentDetail";
    }

    /**
     * Runs for POSTs that carry an "unapprove" parameter and releases a booking. Like save, it
     * first requires a booking type.
     */
    @RequestMapping(method = RequestMethod.POST, params = "unapprove")
    public String saveUnApprove(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
        if (VSMUtil.isEmpty(form.getBookingTypeId())) {
            super.genMessageError("กรุณาเลือกประเภทเหตุผลการจอง", model);
            form.setUserName(super.getUserName(request));
            return "/adjustment/ReservePaymentDetail";
        }
        try {
            DataTransformService service = new DataTransformService();
            DataPaymentBean bean = service.findDataTransformById(form.getTransactionId());
            // only the user who booked the payment releases its booking
            if (!super.getUserId(request).equals(bean.getBookingBy())) {
                super.genMessageError("ไม่สามารถบันทึกข้อมูลได้", model);
                return "/adjustment/ReservePaymentDetail";
            }

            bean.setAgencyCode(form.getAgencyCode());
            bean.setApplicationNo(form.getApplicationNo());
            bean.setAmount(form.getAmount());
            bean.setBankBranchNo(form.getBankBranchNo());
            bean.setBankAccountNo(form.getBankAccountNo());
            bean.setInsuredName(form.getInsuredName());
            bean.setBookingTypeId(form.getBookingTypeId());
            bean.setBookingRemark(form.getBookingRemark());
            // Clearing the booker and moving to PREPARE with state 200 makes the record ready for
            // match checking again.
            bean.setBookingBy(null);
            bean.setStatusCode("PREPARE");
            bean.setStateId(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK);
            Date now = new Date();
            if (bean.getCreatedBy() == null) {
                bean.setCreatedBy(super.getUserId(request));
                bean.setCreatedDate(now);
            }
            bean.setUpdatedBy(super.getUserId(request));
            bean.setUpdatedDate(now);

            DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(bean);
            logBean.setPageCode(MY_PAGE);
            logBean.setStatusCode("PREPARE");
            logBean.setAdditionalInfo("ข้อมูลถูกยกเลิกการจองแล้ว สามารถนำเข้างานได้ ");

            service.update(bean, logBean);
            form.setUserName(super.getUserName(request));
            super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
        }

        return "/adjustment/ReservePaymentDetail";
    }

    /**
     * Reloads the record using the controller's id field, not a request parameter, and copies it
     * onto the form.
     */
    public void search(DataTransformForm form, Map<String, Object> model) {

        DataTransformService service = new DataTransformService();
        DataPaymentBean bean = service.findDataTransformById(id);
        BeanUtils.copyProperties(bean, form);
        model.put(FORM_NAME, form);
    }

    public List<DataPaymentBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<DataPaymentBean> resultList) {
        this.resultList = resultList;
    }

    /**
     * Overrides the supertype's hook and returns no view; requests to this path are served by the
     * annotated handlers above.
     */
    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
        return null;
    }
}

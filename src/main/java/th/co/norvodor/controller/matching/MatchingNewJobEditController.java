/*
 * Serves a Spring MVC edit page for one payment transaction record: it loads the record, lets the
 * user edit its costing rows and payment-receive documents, and persists it as a draft or moves it
 * on to the ready-to-send state. GET calls search, which finds the record by application number
 * (when appId is present) or by id, copies it into a DataTransformForm and adds lookup lists and
 * channel settings to the model. The POST handlers are chosen by which named parameter the request
 * carries. remove, removeReceive, addCosting, paymentReceiveIn and paymentReceiveOut only change
 * lists held in the submitted form. save, save2ChkNew and confirmSave write through the private
 * save(status, ...) method, which builds the entity with prepareBean and calls updateFullOption;
 * unapprove steps a ready record back. DataTransformForm is passed wherever a DataPaymentBean is
 * expected, so the form is a subtype of that bean.
 */
package th.co.norvodor.controller.matching;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.Cookie;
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
import th.co.norvodor.model.bean.ConsolidateSplitMappingBean;
import th.co.norvodor.model.bean.CostingPriceBean;
import th.co.norvodor.model.bean.DataPaymentAddInfoBean;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.MtlMhrpttypBean;
import th.co.norvodor.model.bean.PaymentReceiveDocBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstConsentTyeBean;
import th.co.norvodor.model.bean.master.MstCostingBean;
import th.co.norvodor.model.bean.master.MstGiftBean;
import th.co.norvodor.model.bean.master.MstInsuranceTypeBean;
import th.co.norvodor.model.bean.master.MstLoanTypeBean;
import th.co.norvodor.model.bean.master.MstProjectBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBankAccountBean;
import th.co.norvodor.model.beanph3.master.MstFormCodeBean;
import th.co.norvodor.model.service.ConsolidateSplitMappingService;
import th.co.norvodor.model.service.CostingService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.GiftService;
import th.co.norvodor.model.service.InsuranceTypeService;
import th.co.norvodor.model.service.MstConsentTypeService;
import th.co.norvodor.model.service.MstFormCodeService;
import th.co.norvodor.model.service.MstLoanTypeService;
import th.co.norvodor.model.service.MstSaleChannelBrokerRpttypService;
import th.co.norvodor.model.service.ProjectService;
import th.co.norvodor.model.service.osb.AS400OSBService;
import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Every request under "/matching/MatchingNewJobEdit" comes here; Spring picks the POST handler
 * whose params entry names a parameter present in the request, such as a submit button named
 * "save" or "remove".
 */
@Controller
@RequestMapping("/matching/MatchingNewJobEdit")
public class MatchingNewJobEditController extends AbstractMTLRAMController {

    /**
     * View name that almost every handler returns, so the edit page is shown again with its
     * messages; GET returns MAIN_PAGE instead when it gets no lookup parameter.
     */
    public static final String MY_PAGE = "/matching/MatchingNewJobEdit";
    public static final String MAIN_PAGE = "/matching/MatchingNewJob";
    /**
     * Model key that holds "1" after a record has been written, so the view can tell that a save
     * took place.
     */
    public static final String HAS_SAVED = "hasSaved";
    private String urlPage = "MatchingNewJobEdit.html";
    /**
     * Model key for the form; handlers put the form back under it after changing the form's lists
     * or flags.
     */
    private static final String FORM_NAME = "DataTransformForm";
    /**
     * These services are built here rather than injected, and every request served by this
     * controller instance uses the same objects.
     */
    private DataTransformService dataTransformService = new DataTransformService();
    private MstFormCodeService mstFormCodeService = new MstFormCodeService();
    /**
     * Reached only through getResultList and setResultList.
     */
    private List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();
    private List<DataTransformForm> costingPriceBeanList = new ArrayList<DataTransformForm>();
    /**
     * The three names below are cookie keys: save2ChkNew writes them from the submitted form and
     * search reads them back to prefill the next record.
     */
    private static final String OPTION_SAVE_MATCHING = "OPTION_SAVE_MATCHING";
    private static final String OPTION_SAVE_CONSENT_CODE = "OPTION_SAVE_CONSENT_CODE";
    private static final String LAST_CONSENT_CODE = "LAST_CONSENT_CODE";
    private Logger log = Logger.getLogger(MatchingNewJobEditController.class);

    @ModelAttribute("listLoanType1")
    public Map<String, String> getLoanType1() {
        Map<String, String> model = new LinkedHashMap<String, String>();
        try {
            MstLoanTypeService loanTypeService = new MstLoanTypeService();
            List<MstLoanTypeBean> list = loanTypeService.searchLoanType(1);
            for (MstLoanTypeBean bean : list) {
                model.put(bean.getLoanTypeId(), bean.getLoanName());
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        return model;
    }

    /**
     * Loan types for group 2, built and failing in the same way as the group 1 list.
     */
    @ModelAttribute("listLoanType2")
    public Map<String, String> getLoanType2() {
        Map<String, String> model = new LinkedHashMap<String, String>();
        try {
            MstLoanTypeService loanTypeService = new MstLoanTypeService();
            List<MstLoanTypeBean> list = loanTypeService.searchLoanType(2);
            for (MstLoanTypeBean bean : list) {
                model.put(bean.getLoanTypeId(), bean.getLoanName());
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }

        return model;
    }

    /**
     * Loan types for group 3, built and failing in the same way as the group 1 list.
     */
    @ModelAttribute("listLoanType3")
    public Map<String, String> getLoanType3() {
        Map<String, String> model = new LinkedHashMap<String, String>();
        try {
            MstLoanTypeService loanTypeService = new MstLoanTypeService();
            List<MstLoanTypeBean> list = loanTypeService.searchLoanType(3);
            for (MstLoanTypeBean bean : list) {
                model.put(bean.getLoanTypeId(), bean.getLoanName());
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        return model;
    }

    /**
     * Only gifts with status flag 1 are listed, each shown as "code - name". There is no try/catch
     * here, so a service error fails the whole request rather than giving an empty list.
     */
    @ModelAttribute("giftList")
    public Map<String, String> listGiftList() {
        Map<String, String> result = new LinkedHashMap<String, String>();
        GiftService service = new GiftService();
        MstGiftBean crit = new MstGiftBean();
        crit.setStatusFlag(BigDecimal.ONE);
        List<MstGiftBean> list = service.search(crit);
        for (MstGiftBean bean : list) {
            result.put(bean.getGiftCode(), bean.getGiftCode() + " - " + bean.getGiftName());
        }

        return result;
    }

    /**
     * Only projects with status flag 1 are listed, shown as "code - name"; as with gifts, a
     * service error is not caught.
     */
    @ModelAttribute("projectList")
    public Map<String, String> listProjectList() {
        Map<String, String> result = new LinkedHashMap<String, String>();
        ProjectService service = new ProjectService();
        MstProjectBean crit = new MstProjectBean();
        crit.setStatusFlag(BigDecimal.ONE);
        List<MstProjectBean> list = service.search(crit);
        for (MstProjectBean bean : list) {
            result.put(bean.getProjectCode(), bean.getProjectCode() + " - " + bean.getProjectName());
        }

        return result;
    }

    public void getListInsuranceCode(DataPaymentBean dataPaymentBean, Map<String, Object> model, HttpServletRequest request) {
        Map<String, String> result = new LinkedHashMap<String, String>();
        try {
            InsuranceTypeService insuranceTypeService = new InsuranceTypeService();
            MstSaleChannelBrokerRpttypService mstSaleChannelBrokerRpttypService = new MstSaleChannelBrokerRpttypService();
            List<MtlMhrpttypBean> listMtlMhrpttyp = mstSaleChannelBrokerRpttypService.listCHKMstSaleChannelBrokerRpttyp(dataPaymentBean.getSaleChannelId(), super.getUserBrokerId(request), dataPaymentBean.getBankCode(), dataPaymentBean.getBankAccountNo());
            // An empty channel-specific result means no broker mapping exists, so every insurance
            // type is offered instead.
            if (listMtlMhrpttyp.size() == 0) {
                listMtlMhrpttyp = insuranceTypeService.searchMtlInsurance();
            }
            for (MtlMhrpttypBean bean : listMtlMhrpttyp) {
                // Entries are keyed by report type code and shown as "code : description"; a code
                // that appears twice keeps the last description.
                result.put(bean.getRpttyp(), bean.getRpttyp() + " : " + bean.getRptdes());
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        model.put("listInsuranceCode", result);
    }

    /**
     * Same lookup as getListInsuranceCode, but narrowed by the given form-code rows; the fallback
     * query also takes the flag. Unlike the plain version it replaces "listInsuranceCode" only
     * when it finds at least one entry, so a list already in the model stays put when this yields
     * nothing or fails.
     */
    public void getListInsuranceCodeByFormCode(DataPaymentBean dataPaymentBean, List<MstFormCodeBean> mstFormCodeBeanList, String flag, Map<String, Object> model, HttpServletRequest request) {
        Map<String, String> result = new LinkedHashMap<String, String>();
        try {
            InsuranceTypeService insuranceTypeService = new InsuranceTypeService();
            List<MtlMhrpttypBean> listMtlMhrpttyp = insuranceTypeService.searchMstSaleChannelBrokerRpttyp(dataPaymentBean.getSaleChannelId(), super.getUserBrokerId(request), dataPaymentBean.getBankCode(), dataPaymentBean.getBankAccountNo(), mstFormCodeBeanList);
            if (listMtlMhrpttyp.size() == 0) {
                listMtlMhrpttyp = insuranceTypeService.searchMtlInsuranceByRPTTYP(mstFormCodeBeanList, flag);
            }
            for (MtlMhrpttypBean bean : listMtlMhrpttyp) {
                result.put(bean.getRpttyp(), bean.getRpttyp() + " : " + bean.getRptdes());
            }
            if (result.size() > 0) {
                model.put("listInsuranceCode", result);
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
    }

    /**
     * Consent types shown as "code - name"; errors are logged and give an empty or partial map.
     */
    @ModelAttribute("listConsentType")
    public Map<String, String> getConsentType() {
        Map<String, String> model = new LinkedHashMap<String, String>();
        try {
            MstConsentTypeService consentTypeService = new MstConsentTypeService();
            List<MstConsentTyeBean> list = consentTypeService.searchConsentType();
            for (MstConsentTyeBean bean : list) {
                model.put(bean.getConsentTypeCode(), bean.getConsentTypeCode() + " - " + bean.getConsentName());
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        return model;
    }

    /**
     * Insurance types with status flag 1, shown as "code - name"; service errors are not caught.
     */
    @ModelAttribute("insuranceTypeList")
    public Map<String, String> listInsuranceType() {
        Map<String, String> result = new LinkedHashMap<String, String>();
        InsuranceTypeService service = new InsuranceTypeService();
        MstInsuranceTypeBean crit = new MstInsuranceTypeBean();
        crit.setStatusFlag(BigDecimal.ONE);
        List<MstInsuranceTypeBean> list = service.search(crit);
        for (MstInsuranceTypeBean bean : list) {
            result.put(bean.getInsuranceTypeCode(), bean.getInsuranceTypeCode() + " - " + bean.getInsuranceTypeName());
        }
        return result;
    }

    /**
     * Each key packs the costing id and name as "id:name" and the value is the name alone.
     * addCosting splits that key on ':' to rebuild the row, taking the id from the part before the
     * first colon and the name from the part after it.
     */
    @ModelAttribute("costingList")
    public Map<String, String> listCostList() {
        Map<String, String> result = new LinkedHashMap<String, String>();
        CostingService service = new CostingService();
        MstCostingBean crit = new MstCostingBean();
        crit.setStatusFlag(BigDecimal.ONE);
        List<MstCostingBean> list = service.search(crit);
        for (MstCostingBean bean : list) {
            result.put(bean.getCostingId() + ":" + bean.getCostingName(), bean.getCostingName());
        }
        return result;
    }

    protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
        return null;
    }

    /**
     * Three entry cases. With both applicationNumber and appId, the record is looked up by
     * application number and a failed lookup redirects to the not-found page. With only id, the
     * record is looked up by id and the edit page is shown even when the lookup fails, carrying
     * its error message. With neither, the user goes back to the main list page.
     */
    @RequestMapping(method = RequestMethod.GET)
    public String methodGET(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
        log.info("[MatchingNewJobEditController [GET]] : " + super.getUserId(request));
        if (request.getParameter("applicationNumber") != null && request.getParameter("appId") != null) {
            boolean pass = search(model, request);
            if (!pass) {
                // The application number goes back unencoded in the query string of the redirect.
                return "redirect:/log/NotFoundPage.html?applicationNo=" + request.getParameter("applicationNumber");
            }
        } else if (request.getParameter("id") != null) {
            // The result is ignored here, so a missing id still renders the edit page with
            // search's error message.
            search(model, request);
        } else {
            return MAIN_PAGE;
        }
        String isUW = request.getParameter("isUW");
        // Either case of "y" turns on the underwriter flag; the early returns above never set it.
        if ("y".equals(isUW) || "Y".equals(isUW)) {
            model.put("isUWFlag", "Y");
        }
        return MY_PAGE;
    }

    /**
     * Removes the costing rows whose indexes arrive as "deleteBox" values, then recomputes the sum
     * of the rows that remain.
     */
    @RequestMapping(method = RequestMethod.POST, params = {"remove"})
    public String remove(@ModelAttribute(FORM_NAME) DataTransformForm form,
            Map<String, Object> model, HttpServletRequest request) {
        String[] delValue = request.getParameterValues("deleteBox");
        List<CostingPriceBean> list = form.getListOfCostingPrice();
        List<CostingPriceBean> listDel = new ArrayList<CostingPriceBean>();
        if (delValue != null && delValue.length > 0) {

            // Rows are gathered first and removed together afterwards, because deleting by index
            // one at a time would shift later indexes; ticking 0 and 2 in [A, B, C] gathers A and
            // C and leaves [B]. A value that is not a number, or is out of range, throws and fails
            // the request.
            for (String del : delValue) {
                listDel.add(list.get(Integer.parseInt(del)));
            }
            list.removeAll(listDel);
        }

        // The sum is rebuilt from the remaining rows; for example, rows priced 100 and 250.50 give
        // 350.50, and no rows give zero.
        BigDecimal sum = BigDecimal.ZERO;
        if (list == null) {
            list = new ArrayList<CostingPriceBean>();
            form.setListOfCostingPrice(list);
        } else {
            for (CostingPriceBean bean : list) {
                sum = sum.add(bean.getCostingPrice());

            }
        }
        form.setSumPriceList(sum);
        getListInsuranceCode(form, model, request);
        // The form's state is set to ready-for-match-check before the page is shown again.
        form.setStateId(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK);

        model.put(FORM_NAME, form);
        return MY_PAGE;

    }

    /**
     * Removes payment-receive documents by the indexes in "deleteBoxReceive", using the same
     * collect-then-removeAll steps as remove. No total is kept for these rows.
     */
    @RequestMapping(method = RequestMethod.POST, params = {"removeReceive"})
    public String removeReceive(@ModelAttribute(FORM_NAME) DataTransformForm form,
            Map<String, Object> model, HttpServletRequest request) {
        String[] delValue = request.getParameterValues("deleteBoxReceive");
        List<PaymentReceiveDocBean> list = form.getListOfIn();
        List<PaymentReceiveDocBean> listDel = new ArrayList<PaymentReceiveDocBean>();
        if (delValue != null && delValue.length > 0) {

            for (String del : delValue) {
                listDel.add(list.get(Integer.parseInt(del)));
            }
            list.removeAll(listDel);
        }

        BigDecimal sum = BigDecimal.ZERO;
        if (list == null) {
            list = new ArrayList<PaymentReceiveDocBean>();
            form.setListOfIn(list);
        }

        getListInsuranceCode(form, model, request);
        form.setStateId(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK);

        model.put(FORM_NAME, form);
        return MY_PAGE;
    }

    /**
     * Adds one costing row only when both an amount and a costing choice are given. The choice is
     * the "id:name" key from costingList; for example, "5:Fee" gives costing id 5 and name "Fee".
     * The row takes the form's transaction id and is appended to the form's list. The list exists
     * only in the form until one of the save handlers persists it.
     */
    @RequestMapping(method = RequestMethod.POST, params = {"addCosting"})
    public String addCosting(@ModelAttribute(FORM_NAME) DataTransformForm form,
            Map<String, Object> model, HttpServletRequest request) {
        if (!VSMUtil.isEmpty(form.getCostingPrice())
                && !VSMUtil.isEmpty(form.getCostingSelectCode())) {
            BigDecimal price = form.getCostingPrice();
            String codeNName = form.getCostingSelectCode();
            CostingPriceBean newBean = new CostingPriceBean();
            newBean.setCostingId(new BigDecimal(codeNName.split(":")[0]));
            MstCostingBean mstCostingBean = new MstCostingBean();
            mstCostingBean.setCostingName(codeNName.split(":")[1]);
            newBean.setMstCostingBean(mstCostingBean);
            newBean.setCostingPrice(price);
            newBean.setTransactionId(form.getTransactionId());
            List<CostingPriceBean> list = form.getListOfCostingPrice();
            if (list == null) {
                list = new ArrayList<CostingPriceBean>();
                form.setListOfCostingPrice(list);
            }
            list.add(newBean);
            BigDecimal sum = new BigDecimal(0);
            // Each pass overwrites the form's total, so after the loop it holds the sum of every
            // row, including the new one.
            for (int i = 0; i < list.size(); i++) {
                DataTransformForm beanV = new DataTransformForm();
                CostingPriceBean priceSum = list.get(i);
                sum = sum.add(priceSum.getCostingPrice());
                form.setSumPriceList(sum);
            }
            getListInsuranceCode(form, model, request);
            // Only the amount is cleared, so the chosen costing stays selected for the next entry.
            form.setCostingPrice(null);
            model.put(FORM_NAME, form);
            return MY_PAGE;
        }
        // Reached when at least one input is missing. The first message is added when the amount
        // is empty or a choice is present, and the second when an amount is present or no choice
        // is made; a request missing both gets both messages.
        if (VSMUtil.isEmpty(form.getCostingPrice())
                || VSMUtil.isNotEmpty(form.getCostingSelectCode())) {

            super.genMessageError("กรุณากรอกข้อมูลจำนวนเงิน", model);
        }
        if (VSMUtil.isNotEmpty(form.getCostingPrice())
                || VSMUtil.isEmpty(form.getCostingSelectCode())) {

            super.genMessageError("กรุณาเลือก ค่าใช้จ่าย/ส่วนลด", model);
        }
        getListInsuranceCode(form, model, request);
        model.put(FORM_NAME, form);
        return MY_PAGE;
    }

    /**
     * Adds an incoming payment-receive document, marked with type 1. Book number, sequence number
     * and date are all required, and the book/sequence pair must pass the service's invoice check
     * before the row is added.
     */
    @RequestMapping(method = RequestMethod.POST, params = {"paymentReceiveIn"})
    public String paymentReceiveIn(@ModelAttribute(FORM_NAME) DataTransformForm form,
            Map<String, Object> model, HttpServletRequest request) {

        PaymentReceiveDocBean beanDoc = new PaymentReceiveDocBean();
        if (!VSMUtil.isEmpty(form.getBookNumberIn())
                && !VSMUtil.isEmpty(form.getSeqNumberIn())
                && !VSMUtil.isEmpty(form.getPaymentReceiveDateIn())) {
            beanDoc.setPaymentReceiveType(new BigDecimal(1));
            if (VSMUtil.isNotEmpty(form.getBookNumberIn())
                    && VSMUtil.isNotEmpty(form.getSeqNumberIn())) {
                DataTransformService serviceInVoice = new DataTransformService();
                String valueInVoice = serviceInVoice.checkInVoice(form.getBookNumberIn(), form.getSeqNumberIn());
                // Any answer other than "Y" rejects the pair: the error is shown and nothing is
                // added to the list.
                if (!valueInVoice.equals("Y")) {
                    super.genMessageError("ตรวจสอบข้อมูล \"เลขที่\" และ \"เล่มที่\"  ไม่ถูกต้อง", model);
                    form.setStateId(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK);
                    getListInsuranceCode(form, model, request);
                    model.put(FORM_NAME, form);
                    return MY_PAGE;
                }
                beanDoc.setTransactionId(form.getTransactionId());
                beanDoc.setBookNo(form.getBookNumberIn());
                beanDoc.setSeqNo(form.getSeqNumberIn());
                beanDoc.setPaymentReceiveDate(form.getPaymentReceiveDateIn());
                List<PaymentReceiveDocBean> list = form.getListOfIn();
                if (list == null) {
                    list = new ArrayList<PaymentReceiveDocBean>();
                    form.setListOfIn(list);
                }
                // Incoming and outgoing documents share the listOfIn list and are told apart only
                // by paymentReceiveType, 1 here and 0 in paymentReceiveOut.
                list.add(beanDoc);
            }
            getListInsuranceCode(form, model, request);
            model.put(FORM_NAME, form);
        } else {

            super.genMessageError("กรุณากรอกข้อมูล", model);
            getListInsuranceCode(form, model, request);
            model.put(FORM_NAME, form);

            return MY_PAGE;
        }
        return MY_PAGE;
    }

    /**
     * Adds an outgoing payment-receive document, marked with type 0, to the same list that
     * paymentReceiveIn uses. Unlike the incoming case, no invoice check is made.
     */
    @RequestMapping(method = RequestMethod.POST, params = {"paymentReceiveOut"})
    public String paymentReceiveOut(@ModelAttribute(FORM_NAME) DataTransformForm form,
            Map<String, Object> model, HttpServletRequest request) {

        PaymentReceiveDocBean beanDoc = new PaymentReceiveDocBean();
        if (!VSMUtil.isEmpty(form.getBookNumberOut())
                && !VSMUtil.isEmpty(form.getSeqNumberOut())
                && !VSMUtil.isEmpty(form.getPaymentReceiveDateOut())) {
            beanDoc.setPaymentReceiveType(new BigDecimal(0));
            if (VSMUtil.isNotEmpty(form.getBookNumberOut())
                    && VSMUtil.isNotEmpty(form.getSeqNumberOut())) {
                beanDoc.setTransactionId(form.getTransactionId());
                beanDoc.setBookNo(form.getBookNumberOut());
                beanDoc.setSeqNo(form.getSeqNumberOut());
                beanDoc.setPaymentReceiveDate(form.getPaymentReceiveDateOut());
                List<PaymentReceiveDocBean> list = form.getListOfIn();
                if (list == null) {
                    list = new ArrayList<PaymentReceiveDocBean>();
                    form.setListOfIn(list);
                }
                list.add(beanDoc);

                // Only the date input is cleared after adding; the book and sequence numbers stay
                // in the form.
                form.setPaymentReceiveDateOut(null);
                getListInsuranceCode(form, model, request);
                model.put(FORM_NAME, form);
                return MY_PAGE;

            } else {
                model.put(FORM_NAME, form);
                getListInsuranceCode(form, model, request);
                return MY_PAGE;
            }
        } else {
            // The form is not put in the model again here, but the argument bound by
            // @ModelAttribute is already in the model under FORM_NAME, so the page still gets it.
            super.genMessageError("กรุณากรอกข้อมูล", model);
            getListInsuranceCode(form, model, request);
            return MY_PAGE;
        }
    }

    /**
     * Copies the editable form fields onto the loaded entity and stamps the audit fields. The
     * checklist date is reset to now on every save, including draft saves. The created-by fields
     * are filled only when they are still empty, so the first save stamps them and later saves
     * leave them alone. The updated-by fields change every time.
     */
    private void prepareBean(DataTransformForm form, DataPaymentBean bean, HttpServletRequest request) {
        Date now = new Date();
        bean.setBankAccountNo(form.getBankAccountNo());
        bean.setBankBranchNo(form.getBankBranchNo());
        bean.setPaymentDate(form.getPaymentDate());
        bean.setAmount(form.getAmount());
        bean.setAgencyCode(form.getAgencyCode());
        bean.setAgencyDeptCode(form.getAgencyDeptCode());
        bean.setJobSection(form.getJobSection());
        bean.setApplicationNo(form.getApplicationNo());
        bean.setAgencyCodeIntro(form.getAgencyCodeIntro());
        bean.setWritingAgent(form.getWritingAgent());
        bean.setFpo(form.getFpo());
        bean.setConsentTypeCode(form.getConsentTypeCode());
        bean.setConsentDate(form.getConsentDate());
        bean.setInsuredName(form.getInsuredName());
        bean.setGiftCode(form.getGiftCode());
        bean.setProjectCode(form.getProjectCode());
        bean.setInsuranceTypeCode(form.getInsuranceTypeCode());
        bean.setRcCodeIntro(form.getRcCodeIntro());
        bean.setChecklistDate(now);
        if (bean.getCreatedBy() == null) {
            bean.setCreatedBy(super.getUserId(request));
            bean.setCreatedDate(now);
        }
        bean.setUpdatedBy(super.getUserId(request));
        bean.setUpdatedDate(now);

        // The additional-info bean is attached only when the form has one, and it gets the
        // entity's transaction id so both rows point to the same transaction.
        DataPaymentAddInfoBean info = form.getDataPaymentAddInfoBean();
        if (info != null) {
            info.setTransactionId(bean.getTransactionId());
            if (info.getCreatedBy() == null) {
                info.setCreatedBy(super.getUserId(request));
                info.setCreatedDate(now);
            }
            info.setUpdatedBy(super.getUserId(request));
            info.setUpdatedDate(now);
            bean.setDataPaymentAddInfoBean(info);
        }

        // The form's costing and receive-document lists are handed to the entity as they are; a
        // null list stays null.
        List<CostingPriceBean> listCostingPrice = form.getListOfCostingPrice();
        bean.setListCostingPrice(listCostingPrice);

        List<PaymentReceiveDocBean> listPaymentReceiveDoc = form.getListOfIn();
        bean.setListPaymentReceiveDoc(listPaymentReceiveDoc);
        bean.setPreUwStatusCode(form.getPreUwStatusCode());
        bean.setPreUwPreApprove(form.getPreUwPreApprove());
        bean.setChannelCode(form.getChannelCode());
    }

    /**
     * Draft save. The stored record is read first: a record already in the ready-to-send state
     * cannot be changed and is rejected with a message. Otherwise the record is written with
     * status "SAVE_PREPARE". A missing record, or any failure inside the private save (wrapped as
     * a RuntimeException), ends in the catch and is shown with the exception text.
     */
    @RequestMapping(method = RequestMethod.POST, params = {"save"})
    public String save(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
        try {
            log.info("[Send New] Save normal " + form.getTransactionId() + " , Application Number : " + form.getApplicationNo());
            DataTransformForm dataTransformForm = dataTransformService.findDataTransformFormById(form.getTransactionId());
            if (dataTransformForm.getStateId().equals(StatusUtil.STATE_300_READY_FOR_SEND_MATCH)) {
                super.genMessageError("ข้อมูลอยู่ในสถานะรอส่งการเงิน ไม่สามารถแก้ไขข้อมูลได้ ", model);
                getListInsuranceCode(form, model, request);
                model.put(FORM_NAME, form);
                return MY_PAGE;
            }

            this.save("SAVE_PREPARE", form, model, request);
            super.addMessagesSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);
            model.put(HAS_SAVED, "1");
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
        }
        getListInsuranceCode(form, model, request);
        model.put(FORM_NAME, form);
        return MY_PAGE;
    }

    /**
     * Loads the stored record, applies the form through prepareBean and writes everything in one
     * updateFullOption call with a log entry. "SAVE_PREPARE" only labels the log entry. "CHK_NEW"
     * also sets the record's status code, matching task "N", and the checklist user and date. Any
     * other status string writes the record with no status set on the log entry. Every exception
     * is rethrown as a RuntimeException so the calling handler can report it.
     */
    private void save(String status, DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
        try {
            Date now = new Date();
            DataPaymentBean dataPaymentBean = dataTransformService.findDataTransformById(form.getTransactionId());
            prepareBean(form, dataPaymentBean, request);
            // An empty top-up flag is stored as 0, both on the form and on the entity.
            if (VSMUtil.isEmpty(form.getTopupLoanFlag())) {
                form.setTopupLoanFlag(0);
            }

            dataPaymentBean.setTopupLoanFlag(form.getTopupLoanFlag());
            dataPaymentBean.setUpdatedBy(super.getUserId(request));
            dataPaymentBean.setUpdatedDate(now);

            // The RC code, RC department and booking date are copied only here, not in
            // prepareBean.
            dataPaymentBean.setJobSection(form.getJobSection());
            dataPaymentBean.setRcCode(form.getRcCode());
            dataPaymentBean.setRcCodeDept(form.getRcCodeDept());
            dataPaymentBean.setBookingDate(form.getBookingDate());

            DataPaymentAddInfoBean addInfoBean = form.getDataPaymentAddInfoBean();
            if (addInfoBean != null) {
                addInfoBean.setTransactionId(dataPaymentBean.getTransactionId());
                if (addInfoBean.getCreatedBy() == null) {
                    addInfoBean.setCreatedBy(super.getUserId(request));
                    addInfoBean.setCreatedDate(now);
                }
                addInfoBean.setUpdatedBy(super.getUserId(request));
                addInfoBean.setUpdatedDate(now);
            }

            List<CostingPriceBean> listCostingPrice = form.getListOfCostingPrice();
            form.setListOfCostingPrice(listCostingPrice);

            List<PaymentReceiveDocBean> listPaymentReceiveDoc = form.getListOfIn();
            form.setListOfIn(listPaymentReceiveDoc);

            // The log entry is derived from the entity; its page code and status code are then set
            // explicitly for this page.
            DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(dataPaymentBean);
            logBean.setPageCode(MY_PAGE);
            if (status.equals("SAVE_PREPARE")) {
                logBean.setStatusCode("SAVE_PREPARE");
                logBean.setAdditionalInfo("บันทึกข้อมูลที่หน้าจอเตรียมเข้างาน");
            } else if (status.equals("CHK_NEW")) {
                dataPaymentBean.setStatusCode("CHK_NEW");
                dataPaymentBean.setMatchingTaskCode("N");
                dataPaymentBean.setChecklistBy(super.getUserId(request));
                dataPaymentBean.setChecklistDate(now);
                logBean.setStatusCode("CHK_NEW");
                logBean.setAdditionalInfo("");
            }
            logBean.setPageCode(MY_PAGE);
            // The entity, the additional info, both lists and the log entry go to the service
            // together in this single call.
            dataTransformService.updateFullOption(dataPaymentBean, addInfoBean, listCostingPrice, listPaymentReceiveDoc, logBean);

            model.put(HAS_SAVED, "1");

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Validates the record and moves it to "CHK_NEW" (ready to send to finance), then tells the
     * workflow system. First it stores three user choices in cookies for the next record. When the
     * workflow is enabled, it also checks that the application number exists there. Every
     * validation runs even after one fails, so the user sees all problems at once. The workflow is
     * told only after the database save succeeds; if that call fails, the record stays saved and
     * only an error message is shown.
     */
    @RequestMapping(method = RequestMethod.POST, params = {"save2ChkNew"})
    public String save2ChkNew(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model, HttpServletRequest request, HttpServletResponse response) {
        String foundWF = "found";
        log.info("[Send New] Save for ready to send to finance " + form.getTransactionId() + " , Application Number : " + form.getApplicationNo());
        try {
            Cookie cookie = new Cookie(OPTION_SAVE_MATCHING, form.getOption3());
            // 864000 seconds is 10 days (10 × 86400).
            cookie.setMaxAge(864000);
            response.addCookie(cookie);

            Cookie optionConsentCode = new Cookie(OPTION_SAVE_CONSENT_CODE, form.getOptionSaveConsentTypeCode());
            optionConsentCode.setMaxAge(864000);
            response.addCookie(optionConsentCode);

            Cookie cookieConsentCode = new Cookie(LAST_CONSENT_CODE, form.getConsentTypeCode());
            cookieConsentCode.setMaxAge(864000);
            response.addCookie(cookieConsentCode);

            // The application number is trimmed before the workflow lookup and the checks below; a
            // null number stays null.
            form.setApplicationNo(form.getApplicationNo() == null ? null : form.getApplicationNo().trim());
            if (isWorkflowFlag(request) && !WorkflowWS.checkApplicationNo(form.getApplicationNo())) {

                foundWF = "notfound";
                super.addMessagesError("เนื่องจากไม่พบข้อมูลเลขที่ใบคำขอ " + form.getApplicationNo().trim() + " ที่ระบบ workflow จึงไม่สามารถบันทึกเพื่อรอส่งงานการเงินได้   ", model);
                return MY_PAGE;
            }

        } catch (Exception ex) {
            super.addMessagesError("[ERROR-WORKFLOW] : " + ex, model);
            return MY_PAGE;
        } finally {
            getListInsuranceCode(form, model,
                    request);
            model.put(FORM_NAME,
                    form);
            model.put(
                    "foundWF", foundWF);
        }

        DataPaymentAddInfoBean addInfoBean = form.getDataPaymentAddInfoBean();
        boolean validate = true;
        boolean preUWFlag = false;
        // Bank code, account and sale channel come from the stored record, not from the form, when
        // the channel's account settings are looked up.
        DataPaymentBean dataPaymentBean = dataTransformService.findDataTransformById(form.getTransactionId());
        MstSaleChannelBankAccountBean mstSaleChannelBankAccountBean = dataTransformService.getMstSaleChannelBankAccountByBean(dataPaymentBean.getBankCode(),
                dataPaymentBean.getBankAccountNo(), dataPaymentBean.getSaleChannelId());
        if (mstSaleChannelBankAccountBean != null) {
            model.put("jobFlag", mstSaleChannelBankAccountBean.getRequiredJobSection());
            model.put("defaultWritingAgent", mstSaleChannelBankAccountBean.getDefaultWritingAgent());
            // Channel flags are passed to the page as strings, with "0" when the setting is empty.
            form.setDsaFlagStr(VSMUtil.isNotEmpty(mstSaleChannelBankAccountBean.getDsaFlag()) ? mstSaleChannelBankAccountBean.getDsaFlag().toString() : "0");
            form.setRcCodeFlagStr(VSMUtil.isNotEmpty(mstSaleChannelBankAccountBean.getRcCodeFlag()) ? mstSaleChannelBankAccountBean.getRcCodeFlag().toString() : "0");
            form.setChannelFlagStr(VSMUtil.isNotEmpty(mstSaleChannelBankAccountBean.getChannelFlag()) ? mstSaleChannelBankAccountBean.getChannelFlag().toString() : "0");
        }

        // Only channels whose pre-underwrite flag is 1 need a pre-underwrite result. A positive
        // recheck marks the form "A"; otherwise it is marked "W" and the save is blocked.
        if (mstSaleChannelBankAccountBean != null && VSMUtil.isNotEmpty(mstSaleChannelBankAccountBean.getPreUnderWriteFlag()) && mstSaleChannelBankAccountBean.getPreUnderWriteFlag().intValue() == 1) {

            preUWFlag = recheckPreUnderWrite(form);
            if (preUWFlag) {
                form.setPreUwStatusCode("A");
            } else {
                form.setPreUwStatusCode("W");
                super.addMessagesError("ยังไม่มีผล Pre-underwrite ไม่สามารถเข้างานได้", model);
                validate = false;
            }

        }

        if (VSMUtil.isEmpty(form.getApplicationNo())) {
            super.addMessagesError("ไม่สามารถเตรียมเข้างานได้ เนื่องจาก ไม่มีข้อมูล Application No", model);
            validate = false;
        } else {
            // A count above zero for this application number and transaction id blocks the save.
            int countPayment = dataTransformService.countBankApplication(form.getApplicationNo(), form.getTransactionId());
            if (countPayment > 0) {
                super.addMessagesError("ไม่สามารถเตรียมเข้างานได้ เนื่องจาก พบเลขที่ใบคำขออยู่แล้ว ในระบบ ", model);
                validate = false;
            }
        }

        if (VSMUtil.isEmpty(form.getInsuredName())) {
            super.addMessagesError("ไม่สามารถเตรียมเข้างานได้ เนื่องจาก ไม่มีข้อมูลชื่อ-นามสกุล", model);
            validate = false;
        }
        if (VSMUtil.isEmpty(form.getAgencyCode())) {
            super.addMessagesError("ไม่สามารถเตรียมเข้างานได้ เนื่องจากไม่มีข้อมูล หมายเลขผู้ขาย REF1", model);
            validate = false;
        }
        // The job section is required only when the channel account has its required-job-section
        // setting at 1.
        if (mstSaleChannelBankAccountBean != null && mstSaleChannelBankAccountBean.getRequiredJobSection().intValue() == 1 && VSMUtil.isEmpty(form.getJobSection())) {
            super.addMessagesError("ไม่สามารถเตรียมเข้างานได้ เนื่องจาก ไม่มีข้อมูลสาขาส่งงาน", model);
            validate = false;
        }
        if (VSMUtil.isEmpty(form.getPaymentDate())) {
            super.addMessagesError("ไม่สามารถเตรียมเข้างานได้ เนื่องจาก ไม่มีข้อมูลวันที่โอนเงิน", model);
            validate = false;
        }
        // A staff ID is required only when a licence number has been entered.
        if (VSMUtil.isEmpty(addInfoBean.getAgencySignId()) && VSMUtil.isNotEmpty(addInfoBean.getLicenceNo())) {
            super.addMessagesError("ไม่สามารถเตรียมเข้างานได้ เนื่องจาก ไม่มีข้อมูล ID พนักงาน.", model);
            validate = false;
        }
        if (VSMUtil.isEmpty(form.getFpo())) {
            super.addMessagesError("ไม่สามารถเตรียมเข้างานได้ เนื่องจาก ไม่มีข้อมูล FPO", model);
            validate = false;
        }
        // Only a record whose stored state is ready-for-match-check may move on.
        if (null != dataPaymentBean && dataPaymentBean.getStateId().intValue() != StatusUtil.STATE_200_READY_FOR_MATCH_CHECK.intValue()) {
            super.addMessagesError("ข้อมูลอยู่ในสถานะที่ไม่สามารถเข้างานได้ ", model);
            validate = false;
        }

        // Application numbers longer than 11 characters are rejected; for example, a 12-character
        // number fails here.
        if (form.getApplicationNo() != null && form.getApplicationNo().length() > 11) {
            super.addMessagesError("ไม่สามารถเข้างานได้เนื่องจาก Application No มีมากกว่า 11 หลัก", model);
            validate = false;
        }

        if (!validate) {
            getListInsuranceCode(form, model, request);
            return MY_PAGE;
        }
        // Set only after the database write succeeds, so the workflow is never told about a record
        // that was not saved.
        boolean saveSuccess = false;

        try {
            this.save("CHK_NEW", form, model, request);
            saveSuccess = true;
            super.addMessagesSuccess("บันทึกข้อมูลและเตรียมเข้างานเรียบร้อยแล้ว", model);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            saveSuccess = false;
            super.addMessagesError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
        }

        try {
            if (super.isWorkflowFlag(request) && saveSuccess) {
                form.setUserId(super.getUserSession(request).getUserId());
                // The logged-in user's id is put on the form before the workflow call.
                boolean sucess = WorkflowWS.match(form);
                if (sucess) {
                    super.addMessagesSuccess("บันทึกข้อมูล เตรียมเข้างาน และเปลี่ยนสถานะ workflow เรียบร้อยแล้ว  ", model);
                } else {
                    super.addMessagesError("ไม่สามารถเปลี่ยนสถานะ workflow ได้", model);
                }
            }

        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            super.genMessageError("WorkFlow : " + ex, model);
        }

        getListInsuranceCode(form, model, request);
        model.put(FORM_NAME, form);
        return MY_PAGE;
    }

    /**
     * Confirms the move to "CHK_NEW" with the same checks as save2ChkNew and one more, on the
     * seller name. It does not write cookies, check the workflow first or require a pre-underwrite
     * result. After the save, the workflow is told in the same way, and exceptions from that call
     * are reported through genMessage.
     */
    @RequestMapping(method = RequestMethod.POST, params = {"confirmSave"})
    public String confirmSave(@ModelAttribute(FORM_NAME) DataTransformForm form,
            Map<String, Object> model, HttpServletRequest request) {

        DataPaymentAddInfoBean addInfoBean = form.getDataPaymentAddInfoBean();
        boolean validate = true;
        DataPaymentBean dataPaymentBean = dataTransformService.findDataTransformById(form.getTransactionId());
        MstSaleChannelBankAccountBean mstSaleChannelBankAccountBean = dataTransformService.getMstSaleChannelBankAccountByBean(dataPaymentBean.getBankCode(),
                dataPaymentBean.getBankAccountNo(), dataPaymentBean.getSaleChannelId());
        if (mstSaleChannelBankAccountBean != null) {
            model.put("jobFlag", mstSaleChannelBankAccountBean.getRequiredJobSection());
            model.put("defaultWritingAgent", mstSaleChannelBankAccountBean.getDefaultWritingAgent());
        }
        // A seller name of zero or one character, such as "" or "A", is treated as missing.
        if (form.getChkEnpName().length() <= 1) {
            super.addMessagesError("ไม่สามารถเตรียมเข้างานได้ เนื่องจาก ไม่มีชื่อหมายเลขผู้ขาย", model);
            validate = false;
        }
        if (VSMUtil.isEmpty(form.getApplicationNo())) {
            super.addMessagesError("ไม่สามารถเตรียมเข้างานได้ เนื่องจาก ไม่มีข้อมูล Application No", model);
            validate = false;
        } else {
            int countPayment = dataTransformService.countBankApplication(form.getApplicationNo(), form.getTransactionId());
            if (countPayment > 0) {
                super.addMessagesError("ไม่สามารถเตรียมเข้างานได้ เนื่องจาก พบเลขที่ใบคำขออยู่แล้ว ในระบบ ", model);
                validate = false;
            }
        }
        if (VSMUtil.isEmpty(form.getInsuredName())) {
            super.addMessagesError("ไม่สามารถเตรียมเข้างานได้ เนื่องจาก ไม่มีข้อมูลชื่อ-นามสกุล", model);
            validate = false;
        }
        if (VSMUtil.isEmpty(form.getAgencyCode())) {
            super.addMessagesError("ไม่สามารถเตรียมเข้างานได้ เนื่องจากไม่มีข้อมูล หมายเลขผู้ขาย REF1", model);
            validate = false;
        }
        if (mstSaleChannelBankAccountBean != null && mstSaleChannelBankAccountBean.getRequiredJobSection().intValue() == 1 && VSMUtil.isEmpty(form.getJobSection())) {
            super.addMessagesError("ไม่สามารถเตรียมเข้างานได้ เนื่องจาก ไม่มีข้อมูลสาขาส่งงาน", model);
            validate = false;
        }
        if (VSMUtil.isEmpty(form.getPaymentDate())) {
            super.addMessagesError("ไม่สามารถเตรียมเข้างานได้ เนื่องจาก ไม่มีข้อมูลวันที่โอนเงิน", model);
            validate = false;
        }
        if (VSMUtil.isEmpty(addInfoBean.getAgencySignId()) && VSMUtil.isNotEmpty(addInfoBean.getLicenceNo())) {
            super.addMessagesError("ไม่สามารถเตรียมเข้างานได้ เนื่องจาก ไม่มีข้อมูล ID พนักงาน.", model);
            validate = false;
        }
        if (VSMUtil.isEmpty(form.getFpo())) {
            super.addMessagesError("ไม่สามารถเตรียมเข้างานได้ เนื่องจาก ไม่มีข้อมูล FPO", model);
            validate = false;
        }
        if (null != dataPaymentBean && dataPaymentBean.getStateId().intValue() != StatusUtil.STATE_200_READY_FOR_MATCH_CHECK.intValue()) {
            super.addMessagesError("ข้อมูลอยู่ในสถานะที่ไม่สามารถเข้างานได้ ", model);
            validate = false;
        }
        if (form.getApplicationNo() != null && form.getApplicationNo().length() > 11) {
            super.addMessagesError("ไม่สามารถเข้างานได้เนื่องจาก Application No มีมากกว่า 11 หลัก", model);
            validate = false;
        }

        // All failed checks have already added their messages before this single return.
        if (!validate) {

            getListInsuranceCode(form, model, request);
            return MY_PAGE;
        }
        boolean saveSuccess = false;

        try {
            this.save("CHK_NEW", form, model, request);
            saveSuccess = true;
            super.addMessagesSuccess("บันทึกข้อมูลและเตรียมเข้างานเรียบร้อยแล้ว", model);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            saveSuccess = false;
            super.addMessagesError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
        }

        try {
            if (super.isWorkflowFlag(request) && saveSuccess) {
                form.setUserId(super.getUserSession(request).getUserId());
                boolean sucess = WorkflowWS.match(form);
                if (sucess) {
                    super.addMessagesSuccess("บันทึกข้อมูล เตรียมเข้างาน และเปลี่ยนสถานะ workflow เรียบร้อยแล้ว  ", model);
                } else {
                    super.addMessagesError("ไม่สามารถเปลี่ยนสถานะ workflow ได้", model);
                }
            }

        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            super.genMessage(ex, model);
        }

        getListInsuranceCode(form, model, request);
        model.put(FORM_NAME, form);

        return MY_PAGE;
    }

    /**
     * Steps a ready-to-send record back to "PREPARE". It clears the matching task, match actual
     * date and matched date, logs "CANCEL_CHK", and then updates the workflow through
     * checkListNew. Only a record in the ready-to-send state can be stepped back, so a second
     * attempt is rejected.
     */
    @RequestMapping(method = RequestMethod.POST, params = {"unapprove"})
    public String unapprove(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
        boolean saveSuccess = false;
        log.info("[Send New] Save Step Back " + form.getTransactionId() + " , Application Number : " + form.getApplicationNo());
        try {
            DataPaymentBean bean = dataTransformService.findDataTransformById(form.getTransactionId());
            // A missing record skips this check and fails at the first setter below; the catch
            // reports that as a save error.
            if (null != bean && bean.getStateId().intValue() != StatusUtil.STATE_300_READY_FOR_SEND_MATCH.intValue()) {
                super.addMessagesError("ข้อมูลถูกยกเลิกแล้ว ไม่สามารถยกเลิกซ้ำได้ ", model);
                getListInsuranceCode(form, model, request);
                return MY_PAGE;
            }
            bean.setStatusCode("PREPARE");
            bean.setUpdatedBy(super.getUserId(request));
            bean.setUpdatedDate(new Date());
            bean.setMatchingTaskCode(null);
            bean.setMatchActualDate(null);
            bean.setMatchedDate(null);

            DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(bean);
            logBean.setPageCode(MY_PAGE);
            logBean.setStatusCode("CANCEL_CHK");
            logBean.setAdditionalInfo("");
            dataTransformService.update(bean, logBean);
            super.addMessagesSuccess("ยกเลิกข้อมูลเรียบร้อยแล้ว", model);
            model.put(HAS_SAVED, "1");
            getListInsuranceCode(form, model, request);
            saveSuccess = true;
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
            saveSuccess = false;

        }

        try {
            // The workflow is changed only after the database update succeeded.
            if (isWorkflowFlag(request) && saveSuccess) {
                boolean success = WorkflowWS.checkListNew(form);
                if (success) {
                    super.addMessagesSuccess("บันทึกเปลี่ยนสถานะ workflow เรียบร้อยแล้ว  ", model);
                } else {
                    super.addMessagesError("ไม่สามารถเปลี่ยนสถานะ workflow ได้", model);
                }
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            super.genMessage(ex, model);
        }
        return MY_PAGE;
    }

    /**
     * Returns true and puts a filled form in the model only when exactly one matching record is
     * found in a consistent state. Otherwise it adds an error message and returns false. The
     * request parameters choose the mode: the application number is used only when appId is also
     * present, the status code only with an application number, and the id only when no
     * application number is used.
     */
    public boolean search(Map<String, Object> model, HttpServletRequest request) {
        String applicationNoParam = request.getParameter("appId") != null ? request.getParameter("applicationNumber") : null;
        String statusCodeParam = applicationNoParam != null ? request.getParameter("statusCode") : null;
        // A non-numeric id throws NumberFormatException while it is parsed.
        BigDecimal idParam = applicationNoParam == null && request.getParameter("id") != null ? new BigDecimal(request.getParameter("id")) : null;
        String formCode = request.getParameter("formCode");
        DataPaymentBean bean = null;
        DataTransformForm formPage = new DataTransformForm();
        if (applicationNoParam != null) {
            List<DataPaymentBean> beanList = null;
            DataTransformForm crit = new DataTransformForm();
            crit.setApplicationNo(applicationNoParam);
            crit.setOwnerBrokerId(super.getUserBrokerId(request));
            // A "CHK_NEW" status code looks for ready-to-send records; any other value, or none,
            // looks for ready-for-match-check records. The search is limited to the user's broker.
            if ("CHK_NEW".equals(statusCodeParam)) {
                crit.setStateId(StatusUtil.STATE_300_READY_FOR_SEND_MATCH);
                beanList = dataTransformService.findDataTransformByApplicationNo(crit);
            } else {
                crit.setStateId(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK);
                beanList = dataTransformService.findDataTransformByApplicationNo(crit);
            }
            // A record is copied only for a single match; with two matches nothing is copied and
            // the count of 2 gives the "more than one" error below.
            if (beanList.size() == 1) {
                bean = beanList.get(0);
                BeanUtils.copyProperties(bean, formPage);
            }
            formPage.setCountData(beanList.size());
        } else if (idParam != null) {
            bean = dataTransformService.findDataTransformById(idParam);
            if (bean != null) {
                BeanUtils.copyProperties(bean, formPage);
            }
            formPage.setCountData(bean == null ? 0 : 1);
        }
        // Costing rows and receive documents are loaded only for a single found record.
        if (formPage.getCountData() == 1) {
            List<CostingPriceBean> costingPriceBean = dataTransformService.findCodtingPriceById(formPage.getTransactionId());
            formPage.setListOfCostingPrice(costingPriceBean);

            List<PaymentReceiveDocBean> paymentReceiveDocBeans = dataTransformService.findPaymentReceiveById(formPage.getTransactionId());
            formPage.setListOfIn(paymentReceiveDocBeans);
        }
        String partnerCode = dataTransformService.getPartnerCodeNew(formPage.getBankAccountNo(), formPage.getBrokerId(), formPage.getSaleChannelId());
        formPage.setPartnerCode(partnerCode);

        // When nothing was found the record is null, and the insurance list ends up empty because
        // that method catches the failure.
        getListInsuranceCode(bean, model, request);
        // These consistency checks apply only in application-number mode. For example, a
        // statusCode of "CHK_NEW" against a stored status of "PREPARE" resets the count to 0 and
        // returns false.
        if (idParam == null
                && formPage.getCountData() == 1
                && statusCodeParam != null
                && !statusCodeParam.equals(formPage.getStatusCode())) {
            formPage.setCountData(0);
            super.genMessageError("พบข้อมูลในระบบ แต่สถานะของข้อมูลในระบบ Matching ไม่สอดคล้องกับสถานะของระบบ Workflow ", model);
            return false;
        } else if (idParam == null
                && formPage.getCountData() == 1
                && statusCodeParam == null
                && !StatusUtil.STATE_200_READY_FOR_MATCH_CHECK.equals(formPage.getStateId())) {
            formPage.setCountData(0);
            super.genMessageError("พบข้อมูลในระบบ แต่สถานะของข้อมูลในระบบ Matching ไม่สอดคล้องกับสถานะของระบบ Workflow ", model);
            return false;
        } else if (formPage.getCountData() == 0) {
            super.genMessageError("ไม่พบข้อมูลในระบบ ", model);
            return false;
        } else if (formPage.getCountData() > 1) {
            super.genMessageError("ไม่สามารถแสดงข้อมูลได้ เนื่องจากพบข้อมูลตามหมายเลขใบคำขอ " + applicationNoParam + " จำนวน " + formPage.getCountData() + " ข้อมูล", model);
            return false;
        }
        // A form code from the request is saved against the transaction. When no form-code rows
        // exist for it, the rows for an empty code are loaded and the insurance list is narrowed
        // with flag "0"; when rows do exist, the list from getListInsuranceCode stays as it is.
        formPage.setFormCode(formCode);
        if (VSMUtil.isNotEmpty(formPage.getFormCode())) {
            log.info("[" + bean.getApplicationNo() + "] form code : " + formPage.getFormCode());
            dataTransformService.updateFormCode(formPage.getFormCode(), formPage.getTransactionId(), super.getUserId(request));

            List<MstFormCodeBean> mstFormCodeBeans = mstFormCodeService.getByFormCode(formPage.getFormCode());
            if (mstFormCodeBeans.size() < 1) {
                mstFormCodeBeans = mstFormCodeService.getByFormCode("");
                getListInsuranceCodeByFormCode(bean, mstFormCodeBeans, "0", model, request);
            }
        }
        // Cookie values from save2ChkNew prefill the form. When the consent option cookie is "1"
        // and the record has no consent type, the last saved consent type is used and a notice is
        // shown with it.
        formPage.setOptionSaveConsentTypeCode(super.getCookies(request, OPTION_SAVE_CONSENT_CODE));
        if (VSMUtil.isEmpty(formPage.getConsentTypeCode()) && "1".equals(formPage.getOptionSaveConsentTypeCode())) {
            formPage.setConsentTypeCode(super.getCookies(request, LAST_CONSENT_CODE));

            model.put("consentCodeMsg", "ข้อมูลนี้เป็นข้อมูลเริ่มต้นจากการบันทึกข้อมูลตัวล่าสุด <br/>");
        }
        formPage.setOption3(super.getCookies(request, OPTION_SAVE_MATCHING));
        MstSaleChannelBankAccountBean mstSaleChannelBankAccountBean = dataTransformService.getMstSaleChannelBankAccountByBean(bean.getBankCode(),
                bean.getBankAccountNo(), bean.getSaleChannelId());
        if (mstSaleChannelBankAccountBean != null) {
            model.put("jobFlag", mstSaleChannelBankAccountBean.getRequiredJobSection());
            model.put("defaultWritingAgent", mstSaleChannelBankAccountBean.getDefaultWritingAgent());
            // The manual job-section flag becomes "0" when the channel has no value for it.
            model.put("manualJobSectionFlag", VSMUtil.isNotEmpty(mstSaleChannelBankAccountBean.getManualJobSectionFlag()) ? mstSaleChannelBankAccountBean.getManualJobSectionFlag() + "" : "0");
            // The channel's default writing agent fills the field only when the record has none.
            if (VSMUtil.isEmpty(formPage.getWritingAgent()) && VSMUtil.isNotEmpty(mstSaleChannelBankAccountBean.getDefaultWritingAgent())) {
                formPage.setWritingAgent(mstSaleChannelBankAccountBean.getDefaultWritingAgent());
            }
            if (mstSaleChannelBankAccountBean.getDefaultJobSectionFlag() != null && mstSaleChannelBankAccountBean.getDefaultJobSectionFlag().intValue() == 1) {
                // Left-pad the bank branch number with zeros to 9 digits
                String jobSection = formPage.getBankBranchNo();
                if (VSMUtil.isNotEmpty(jobSection)) {
                    int start = jobSection.length();
                    // Pads the branch number to 9 characters; for example, "123456" runs from i =
                    // 6 to 8, adds three zeros and gives "000123456", while a branch number of 9
                    // or more characters is left as it is.
                    for (int i = start; i < 9; i++) {
                        jobSection = "0" + jobSection;
                    }
                    model.put("defaultJobSection", jobSection);
                }

            }
            // Here the pre-underwrite result only sets the status shown on the page; unlike
            // save2ChkNew, nothing is blocked.
            if (VSMUtil.isNotEmpty(mstSaleChannelBankAccountBean.getPreUnderWriteFlag()) && mstSaleChannelBankAccountBean.getPreUnderWriteFlag().intValue() == 1) {
                boolean preUWFlag = recheckPreUnderWrite(formPage);
                if (preUWFlag) {
                    formPage.setPreUwStatusCode("A");
                } else {
                    formPage.setPreUwStatusCode("W");
                }
            }
            formPage.setDsaFlagStr(VSMUtil.isNotEmpty(mstSaleChannelBankAccountBean.getDsaFlag()) ? mstSaleChannelBankAccountBean.getDsaFlag().toString() : "0");
            formPage.setRcCodeFlagStr(VSMUtil.isNotEmpty(mstSaleChannelBankAccountBean.getRcCodeFlag()) ? mstSaleChannelBankAccountBean.getRcCodeFlag().toString() : "0");
            formPage.setChannelFlagStr(VSMUtil.isNotEmpty(mstSaleChannelBankAccountBean.getChannelFlag()) ? mstSaleChannelBankAccountBean.getChannelFlag().toString() : "0");
        }

        ConsolidateSplitMappingService consolidateSplitMappingService = new ConsolidateSplitMappingService();
        List<ConsolidateSplitMappingBean> consolidateSplitMappingBeans = consolidateSplitMappingService.findDataTransformDSC(formPage.getTransactionId() + "", "0");
        String costingPriceFlag = "1";
        // Any consolidate/split mapping for this transaction sets the costing price flag to "0",
        // and none sets it to "1".
        if (null != consolidateSplitMappingBeans
                && consolidateSplitMappingBeans.size() > 0) {
            costingPriceFlag = "0";
        } else {
            costingPriceFlag = "1";
        }
        // The flag is kept both in the session, where it outlives this request, and on the form.
        request.getSession().setAttribute("costingPriceFlag", costingPriceFlag);
        formPage.setCostingPriceFlag(costingPriceFlag);
        model.put(FORM_NAME, formPage);
        return true;
    }

    /**
     * Asks the pre-underwrite lookup service whether a result exists for the given record;
     * save2ChkNew and search call it with the form itself.
     */
    public boolean recheckPreUnderWrite(DataPaymentBean bean) {
        AS400OSBService as400OSBService = new AS400OSBService();
        return as400OSBService.getPreUnderwriteByBean(bean);
    }

    /**
     * Getter and setter for resultList.
     */
    public List<DataPaymentBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<DataPaymentBean> resultList) {
        this.resultList = resultList;
    }

}

/*
 * Shows and edits the pay-back rows of one policy, loaded through DataTypeoAppService and kept in
 * the session between requests. A GET with id runs search for that policy number. search stores
 * the rows as DataTypeoAppForm copies under sessionResultList and puts the rows, their bill-amount
 * total and the first row's values into the model. A POST with save writes the edited fields onto
 * the matching session row, saves the rows whose transaction ids were ticked, and parks those
 * saved rows under sessionResultListSave. The search that follows takes and clears that attribute,
 * so the page then shows just the saved rows instead of querying the policy again.
 */
package th.co.norvodor.controller.matchingph3;

import java.math.BigDecimal;
import java.util.ArrayList;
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
import th.co.norvodor.model.bean.master.MstPaybackReceiveTypeBean;
import th.co.norvodor.model.bean.master.MstTypeOMethodBean;
import th.co.norvodor.model.bean.master.MstTypeoTypeBean;
import th.co.norvodor.model.beanph3.DataTypeoAppBean;
import th.co.norvodor.model.beanph3.form.DataTypeoAppForm;
import th.co.norvodor.model.beanph3.form.VwTypeoAppForm;
import th.co.norvodor.model.beanph3.master.MstTypeoCreditTypeBean;
import th.co.norvodor.model.beanph3.view.VwTypeoAppBean;
import th.co.norvodor.model.service.MstPaybackReceiveTypeService;
import th.co.norvodor.model.service.MstTypeoTypeService;
import th.co.norvodor.model.service.ph3.MstTypeoCreditTypeService;
import th.co.norvodor.model.service.ph31.DataTypeoAppService;
import th.co.norvodor.util.VSMUtil;
import th.co.norvodor.util.jackson.VSMObjectMapper;

@Controller
@RequestMapping(value = {PayBackPolicyDetailController.MY_PAGE})
public class PayBackPolicyDetailController extends AbstractMTLRAMController {
    public static final String MY_PAGE = "/matchingph3/PayBackPolicyDetail";
    public static final String MAIN_PAGE = "/matchingph3/PayBackPolicy";
    private String urlPage = "PayBackPolicyDetail.html";
    private static final String FORM_NAME = "DataTypeoAppForm";
    private static final int SAVE_NORMAL = 0;
    private static final int APPROVE = 1;
    private static final int UNAPPROVE = 2;

    private List<VwTypeoAppBean> resultList = new ArrayList<VwTypeoAppBean>();
    // One service instance used both for the policy query in search and for savePayBackPolicy in
    // save.
    private DataTypeoAppService service = new DataTypeoAppService();
    private Logger log = Logger.getLogger(PayBackPolicyDetailController.class);
    private VSMObjectMapper mapper = new VSMObjectMapper();

    @SuppressWarnings("resource")
    @ModelAttribute("TypeoTypeList")
    public Map<String, String> getTypeoTypeList() {
        Map<String, String> model = new LinkedHashMap<String, String>();
        try {
            MstTypeoTypeService mstTypeoTypeService = new MstTypeoTypeService();
            List<MstTypeoTypeBean> listTypeo = mstTypeoTypeService.searchTypoTest();
            for (MstTypeoTypeBean bean : listTypeo) {
                model.put(bean.getTypeoTypeId().toString(), bean.getTypeoTypeName());
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        return model;
    }

    @SuppressWarnings("resource")
    @ModelAttribute("TypeoMethodList")
    public Map<Integer, String> TypeoMethodList() {
        Map<Integer, String> model = new LinkedHashMap<Integer, String>();
        try {
            MstTypeoTypeService mstTypeoTypeService = new MstTypeoTypeService();
            List<MstTypeOMethodBean> list = mstTypeoTypeService.searchTypeoMethod();
            for (MstTypeOMethodBean bean : list) {
                model.put(bean.getTypeOMethodId(), bean.getTypeOMethodName());
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        return model;
    }

    @SuppressWarnings("resource")
    @ModelAttribute("PaybackReceiveTypeList")
    public Map<String, String> PaybackReceiveTypeList() {
        Map<String, String> model = new LinkedHashMap<String, String>();
        try {
            MstPaybackReceiveTypeService mstPaybackReceiveTypeService = new MstPaybackReceiveTypeService();
            // An empty MstPaybackReceiveTypeBean is passed as the search criteria.
            List<MstPaybackReceiveTypeBean> list = mstPaybackReceiveTypeService.search(new MstPaybackReceiveTypeBean());
            for (MstPaybackReceiveTypeBean bean : list) {
                model.put(bean.getPaybackReceiveTypeId().toString(), bean.getPaybackReceiveTypeName());
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        return model;
    }

    @SuppressWarnings("resource")
    @ModelAttribute("TypeoCreditTypeList")
    public Map<String, String> TypeoCreditTypeList() {
        Map<String, String> model = new LinkedHashMap<String, String>();
        try {
            MstTypeoCreditTypeService dataTypeoCreditService = new MstTypeoCreditTypeService();
            List<MstTypeoCreditTypeBean> list = dataTypeoCreditService.searchTypeoCreditType();
            for (MstTypeoCreditTypeBean bean : list) {
                // Labels join code and name; for example, code X1 and name Cash give "X1 : Cash".
                model.put(bean.getTypeoCreditCode(), bean.getTypeoCreditCode() + " : " + bean.getTypeoCreditName());
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        return model;
    }

    @RequestMapping(method = RequestMethod.GET)
    public String methodGET(@ModelAttribute(value = FORM_NAME) DataTypeoAppForm form, Map<String, Object> model, HttpServletRequest request) {
        if (request.getParameter("id") != null) {
            // The id parameter is set as both policyNo and policyNoSendAS400 before the lookup.
            // Without id, the page renders with the form as bound.
            form.setPolicyNo(request.getParameter("id"));
            form.setPolicyNoSendAS400(request.getParameter("id"));
            search(form, model, request);
        }
        return MY_PAGE;
    }

    @RequestMapping(method = RequestMethod.POST, params = {"save"})
    public String save(@ModelAttribute(value = FORM_NAME) DataTypeoAppForm form,
        Map<String, Object> model, HttpServletRequest request) {
        try {
            // Ticked transaction ids. When none are ticked, the empty array means nothing is
            // saved, but the edits below still reach the session list.
            String[] idChk = request.getParameterValues("transaction");
            if (idChk == null) {
                idChk = new String[0];
            }
            // An absent flag leaves the matching row's flag unchanged. A non-numeric flag makes
            // parseInt throw once a row matches; the outer catch logs it and skips both the save
            // and the search.
            String typeoMatchFlag = request.getParameter("typeoMatchFlag");

            // Rows written by the last search. A missing list is treated as empty, so no row can
            // be edited or saved.
            List<DataTypeoAppForm> listGetSession = (List<DataTypeoAppForm>) request.getSession().getAttribute("sessionResultList");
            if (listGetSession == null) {
                listGetSession = new ArrayList<DataTypeoAppForm>();
            }
            List<DataTypeoAppForm> list = new ArrayList<DataTypeoAppForm>();
            List<DataTypeoAppForm> listSave = new ArrayList<DataTypeoAppForm>();

            for (DataTypeoAppForm data : listGetSession) {
                // Only the row with the form's transaction id takes the edited values. A null form
                // transaction id throws here as soon as the list has a row, and the outer catch
                // logs it.
                if (form.getTransactionId().equals(data.getTransactionId())) {
                    data.setMedicalFeeAmount(form.getMedicalFeeAmount());
                    data.setFreeLookFeeAmount(form.getFreeLookFeeAmount());
                    data.setOtherFeeAmount(form.getOtherFeeAmount());
                    data.setTypeoNetAmount(form.getTypeoNetAmount());
                    data.setOtherFeeName(form.getOtherFeeName());
                    data.setTypeoMoneyCode(form.getTypeoMoneyCode());
                    if (typeoMatchFlag != null) {
                        data.setTypeoMatchFlag(Integer.parseInt(typeoMatchFlag));
                    }
                    data.setTypeoReason1Code(form.getTypeoReason1Code());
                    data.setReceiveName(form.getReceiveName());
                    data.setTypeoReason2Code(form.getTypeoReason2Code());
                    data.setTypeoRemark(form.getTypeoRemark());
                }
                list.add(data);
            }
            // The edited list replaces the session copy before saving, so edits are kept even when
            // no row is ticked.
            request.getSession().setAttribute("sessionResultList", list);

            // Rows are collected in the order of the ticked ids. An id ticked twice adds its row
            // twice, and an id with no matching row adds nothing.
            for (String id : idChk) {
                for (DataTypeoAppForm data : list) {
                    if (id.equals(data.getTransactionId().toString())) {
                        listSave.add(data);
                    }
                }
            }
            if (!listSave.isEmpty()) {
                // The saved rows are parked in the session so that the search just below shows
                // exactly them.
                service.savePayBackPolicy(form, listSave, super.getUserId(request));
                request.getSession().setAttribute("sessionResultListSave", listSave);
            }
            // This also runs when nothing was saved; in that case no saved list is parked, so
            // search reloads the policy by form.getPolicyNo().
            search(form, model, request);

        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        return MY_PAGE;
    }

    @RequestMapping(method = RequestMethod.POST, params = {"unapprove"})
    public String unapprove(@ModelAttribute(value = FORM_NAME) DataTypeoAppForm form,
            Map<String, Object> model, HttpServletRequest request) {
        return MY_PAGE;
    }

    @RequestMapping(method = RequestMethod.POST, params = {"saveMatch"})
    public String saveMatch(@ModelAttribute(value = FORM_NAME) DataTypeoAppForm form,
            Map<String, Object> model, HttpServletRequest request) {
        return MY_PAGE;
    }

    public void search(DataTypeoAppForm form, Map<String, Object> model, HttpServletRequest request) {
        try {
            // Running total of billAmount over the shown rows; for bills of 100.50 and 200.25 it
            // ends as 300.75.
            BigDecimal sum = BigDecimal.ZERO;
            List<DataTypeoAppForm> listGetSessionSave = (List<DataTypeoAppForm>) request.getSession().getAttribute("sessionResultListSave");
            // The list is removed straight after it is read, so the saved rows appear on this
            // search only and the next search queries the policy again.
            request.getSession().removeAttribute("sessionResultListSave");
            List<VwTypeoAppBean> resultList;
            if (VSMUtil.isNotEmpty(listGetSessionSave)) {
                resultList = new ArrayList<VwTypeoAppBean>();
                for (DataTypeoAppForm dataTypeoAppForm : listGetSessionSave) {
                    VwTypeoAppForm vwTypeoAppForm = new VwTypeoAppForm();
                    // Each saved row becomes a VwTypeoAppForm, which the list accepts as a
                    // VwTypeoAppBean. The team id is converted by hand from Integer to BigDecimal,
                    // the reverse of the step in the loop below.
                    BeanUtils.copyProperties(dataTypeoAppForm, vwTypeoAppForm);
                    vwTypeoAppForm.setLetterTeamId(dataTypeoAppForm.getLetterTeamId() == null ? null : new BigDecimal(dataTypeoAppForm.getLetterTeamId()));
                    resultList.add(vwTypeoAppForm);
                }
            } else {
                // Otherwise the rows come from the service, by policy number.
                resultList = service.listVwTypeoAppByPolicyNo(form.getPolicyNo());
            }
            List<DataTypeoAppForm> listSetSession = new ArrayList<DataTypeoAppForm>();
            for (VwTypeoAppBean data : resultList) {
                DataTypeoAppForm formSet = new DataTypeoAppForm();
                // A row with a null billAmount makes add throw. The catch below logs it, the
                // session list is not replaced, and the model gets none of the entries set after
                // the loop.
                sum = sum.add(data.getBillAmount());
                BeanUtils.copyProperties(data, formSet);
                // copyProperties skips the team id: the view holds it as BigDecimal, the row as Integer
                formSet.setLetterTeamId(data.getLetterTeamId() == null ? null : data.getLetterTeamId().intValue());
                listSetSession.add(formSet);
            }
            if (!resultList.isEmpty()) {
                // The first row's values are copied onto the form so the header fields show that
                // row. With no rows, the form keeps the values bound from the request.
                BeanUtils.copyProperties(resultList.get(0), form);
            }

            // This converted list, not resultList, is what save edits and selects from on the next
            // POST.
            request.getSession().setAttribute("sessionResultList", listSetSession);
            model.put("sum", sum);
            model.put("dataSize", resultList.size());
            model.put("resultList", resultList);
            model.put(FORM_NAME, form);
        }
        catch(Exception ex) {
            // Errors are only logged; the page then renders with whatever the model already holds.
            log.error(ex.toString(), ex);
        }
    }

    public void saveData(DataTypeoAppForm form, List<DataTypeoAppBean> list) {
    }

    public List<VwTypeoAppBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<VwTypeoAppBean> resultList) {
        this.resultList = resultList;
    }

    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
        return null;
    }
}

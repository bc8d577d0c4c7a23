/*
 * Serves the detail page for one miscellaneous payment row. A GET with an "id" stores that id and
 * a "cid" value in the session. Each later POST reads the id from the session, reloads the row,
 * copies the edited fields onto it, and writes the row together with a log entry. The save action
 * keeps the row's status. Approve moves the row to SENT_FINANCE_OTHERS and state 400, and
 * unapprove returns it to PREPARE and state 200. After each action, search reloads the row into a
 * fresh form for the view.
 */
package th.co.norvodor.controller.matching;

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
import th.co.norvodor.model.bean.master.MstMatchingTaskBean;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MatchingTaskService;
import th.co.norvodor.util.StatusUtil;

@Controller
@RequestMapping("/matching/MatchingMiscDetail")
public class MatchingMiscDetailController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(MatchingMiscDetailController.class);
	public static final String MY_PAGE = "/matching/MatchingMiscDetail";
	public static final String MAIN_PAGE = "/matching/MatchingMisc";
	private String urlPage = "MatchingMiscDetail.html";
	private static final String FORM_NAME = "DataTransformForm";
	private BigDecimal id;
	private String cid;
	private List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();

	/**
	 * Builds the same task dropdown as the list page: tasks of type 5, in service order, with
	 * errors only logged.
	 */
	@ModelAttribute("matchingTaskCodeList")
	public Map<String, String> getMatchingTaskCodeList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			MatchingTaskService matchingTaskService = new MatchingTaskService();
			MstMatchingTaskBean mstMatchingTaskBean = new MstMatchingTaskBean();
			mstMatchingTaskBean.setTaskType(new BigDecimal(5));
			List<MstMatchingTaskBean> mstMatchingTaskBeanList = matchingTaskService.listMstMatchingTask(mstMatchingTaskBean);
			for(MstMatchingTaskBean data : mstMatchingTaskBeanList){
				model.put(data.getMatchingTaskCode(), data.getTaskName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	/**
	 * Without an id the main list view name is returned, not the detail page. A non-numeric id
	 * makes the BigDecimal constructor throw before anything is stored.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model
			, HttpServletRequest request) {
		if (request.getParameter("id") != null) {
			id = new BigDecimal(request.getParameter("id"));
			cid = request.getParameter("cid");
			// These session keys, prefixed with MY_PAGE, are how the save, approve and unapprove
			// posts find the row. A later GET with another id replaces them.
			request.getSession().setAttribute(MY_PAGE + ".id", new BigDecimal(request.getParameter("id")));
			request.getSession().setAttribute(MY_PAGE + ".cid", request.getParameter("cid"));
			search(model, request);
			return MY_PAGE;
		} else
			return MAIN_PAGE;
	}

	/**
	 * Updates the row's editable fields and audit data and leaves its status and state as they
	 * were.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String save(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model
			, HttpServletRequest request) {
		try {
			DataTransformService service = new DataTransformService();
			DataPaymentBean bean = service.findDataTransformById(getSessionId(request));
			bean.setAgencyCode(form.getAgencyCode());
			bean.setApplicationNo(form.getApplicationNo());
			bean.setAmount(form.getAmount());
			bean.setBankBranchNo(form.getBankBranchNo());
			bean.setBankAccountNo(form.getBankAccountNo());
			bean.setInsuredName(form.getInsuredName());
			bean.setMatchingTaskCode(form.getMatchingTaskCode());
			bean.setMatchedDate(form.getMatchedDate());
			bean.setOthersRemark(form.getOthersRemark());
			Date now = new Date();
			// The creator is filled only when the row has none, so an existing creator is kept.
			// The updater and update time are set on every save.
			if (bean.getCreatedBy() == null) {
				bean.setCreatedBy(super.getUserId(request));
				bean.setCreatedDate(now);
			}
			bean.setUpdatedBy(super.getUserId(request));
			bean.setUpdatedDate(now);

			// The log is built after all changes are applied, so it records the values being
			// saved.
			DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(bean);

			service.update(bean, logBean);
			form.setUserName(super.getUserName(request));
			super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);
			// Reloads from storage, which replaces the posted form in the model with the stored
			// values.
			search(model, request);
		} catch (Exception ex) {
            log.error(ex.toString(), ex);
            super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
    		return MY_PAGE;
		} finally {
			String brokerTypeId = super.getUserBrokerType(request);
			model.put("userGroupId", brokerTypeId);
		}
		return MY_PAGE;
	}

	/**
	 * Same field copy as save, plus moving the row to status SENT_FINANCE_OTHERS and state 400.
	 * The list page's option "1" and option "0" filters then include it.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "approve")
	public String approve(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model
			, HttpServletRequest request) {
		try {
			DataTransformService service = new DataTransformService();
			DataPaymentBean bean = service.findDataTransformById(getSessionId(request));
			bean.setAgencyCode(form.getAgencyCode());
			bean.setApplicationNo(form.getApplicationNo());
			bean.setAmount(form.getAmount());
			bean.setBankBranchNo(form.getBankBranchNo());
			bean.setBankAccountNo(form.getBankAccountNo());
			bean.setInsuredName(form.getInsuredName());
			bean.setMatchingTaskCode(form.getMatchingTaskCode());
			bean.setMatchedDate(form.getMatchedDate());
			bean.setOthersRemark(form.getOthersRemark());
			bean.setStatusCode("SENT_FINANCE_OTHERS");
			bean.setStateId(StatusUtil.STATE_400_READY_FOR_DROP_DATA);
			Date now = new Date();
			if (bean.getCreatedBy() == null) {
				bean.setCreatedBy(super.getUserId(request));
				bean.setCreatedDate(now);
			}
			bean.setUpdatedBy(super.getUserId(request));
			bean.setUpdatedDate(now);

			DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(bean);
			// The log entry is tagged with this page and the new status, on top of what
			// getDataTransformLog copied from the row.
			logBean.setPageCode(MY_PAGE);
			logBean.setStatusCode("SENT_FINANCE_OTHERS");

			service.update(bean, logBean);
			form.setUserName(super.getUserName(request));
			super.genMessageSuccess("บันทึกข้อมูลและเข้างานเรียบร้อยแล้ว", model);
			search(model, request);
		} catch (Exception ex) {
            log.error(ex.toString(), ex);
            super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
    		return MY_PAGE;
		} finally {
			String brokerTypeId = super.getUserBrokerType(request);
			model.put("userGroupId", brokerTypeId);
		}
		return MY_PAGE;
	}

	/**
	 * Returns the row to status PREPARE and state 200 so it can be matched again. The other remark
	 * is not copied from the form, so the stored value stays.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "unapprove")
	public String unapprove(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model
			, HttpServletRequest request) {
		try {
			DataTransformService service = new DataTransformService();
			DataPaymentBean bean = service.findDataTransformById(getSessionId(request));
			bean.setAgencyCode(form.getAgencyCode());
			bean.setApplicationNo(form.getApplicationNo());
			bean.setAmount(form.getAmount());
			bean.setBankBranchNo(form.getBankBranchNo());
			bean.setBankAccountNo(form.getBankAccountNo());
			bean.setInsuredName(form.getInsuredName());
			// The matching task and matched date are cleared, so a later approve needs both chosen
			// again.
			bean.setMatchingTaskCode(null);
			bean.setMatchedDate(null);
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
			// The log carries a fixed note about restoring the row, tagged with this page.
			logBean.setAdditionalInfo("คืนสภาพข้อมูลรายรับอื่นๆ เป็นพร้อมเข้างาน");

			service.update(bean, logBean);
			form.setUserName(super.getUserName(request));
			super.genMessageSuccess("ยกเลิกการเข้างานเรียบร้อยแล้ว", model);
			search(model, request);
		} catch (Exception ex) {
            log.error(ex.toString(), ex);
            super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
    		return MY_PAGE;
		} finally {
			String brokerTypeId = super.getUserBrokerType(request);
			model.put("userGroupId", brokerTypeId);
		}
		return MY_PAGE;
	}

	/**
	 * Fills the model from the stored row, not from the request. copyProperties copies each
	 * property the row and the form share by name and type.
	 */
	public void search(Map<String, Object> model, HttpServletRequest request) {
		String brokerTypeId = super.getUserBrokerType(request);

		DataTransformService service = new DataTransformService();
		DataPaymentBean bean = service.findDataTransformById(getSessionId(request));
		DataTransformForm form = new DataTransformForm();
		BeanUtils.copyProperties(bean, form);

		Date now = new Date();
		// The cancel date is always set to the current time, whatever the row holds.
		form.setCancelDate(now);
		// Hands the session's "cid" value to the view as "bchk".
		model.put("bchk", request.getSession().getAttribute(MY_PAGE + ".cid"));
		model.put("userGroupId", brokerTypeId);
		model.put(FORM_NAME, form);
	}

	/**
	 * Returns null when no detail GET has set an id in this session.
	 */
	private BigDecimal getSessionId(HttpServletRequest request) {
		return (BigDecimal) request.getSession().getAttribute(MY_PAGE + ".id");
	}

	public List<DataPaymentBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<DataPaymentBean> resultList) {
		this.resultList = resultList;
	}

	/**
	 * Returns null; the annotated handler methods serve this page's requests.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}
}

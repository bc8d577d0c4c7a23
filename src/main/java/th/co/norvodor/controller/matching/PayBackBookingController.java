/*
 * Edits the booking data of a single payment record. Five @ModelAttribute methods rebuild dropdown
 * maps from master-data services on every request; four filter on status flag 1 and label each
 * entry "code - name", while booking types come unfiltered and are labelled by name only. GET with
 * an id loads the payment into a DataTransformForm, and GET without one returns to the list page.
 * POST save reloads the stored payment, copies a fixed set of editable fields onto it, stamps
 * audit fields and writes it with a BOOKING_DATA log. Any error is logged and shown as a message,
 * and the same page is returned either way.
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
import th.co.norvodor.model.bean.master.MstBookingTypeBean;
import th.co.norvodor.model.bean.master.MstCostingBean;
import th.co.norvodor.model.bean.master.MstGiftBean;
import th.co.norvodor.model.bean.master.MstInsuranceTypeBean;
import th.co.norvodor.model.bean.master.MstProjectBean;
import th.co.norvodor.model.service.BookingTypeService;
import th.co.norvodor.model.service.CostingService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.GiftService;
import th.co.norvodor.model.service.InsuranceTypeService;
import th.co.norvodor.model.service.ProjectService;
import th.co.norvodor.util.StatusUtil;

@Controller
@RequestMapping("/matching/TypeOBooking")
public class PayBackBookingController extends AbstractMTLRAMController {
	/**
	 * Used only by save, to record the failure with its stack trace.
	 */
	private Logger log = Logger.getLogger(PayBackBookingController.class);
	public static final String MY_PAGE = "/matching/TypeOBooking";
	public static final String MAIN_PAGE = "/matching/TypeO";
	private String urlPage = "TypeOBooking.html";
	private static final String FORM_NAME = "DataTransformForm";
	private BigDecimal id;
	private List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();

	@ModelAttribute("giftList")
	public Map<String, String> listGiftList() {
		// A LinkedHashMap keeps the dropdown in the order the service returns; a duplicate code
		// keeps the label of its last occurrence.
		Map<String, String> result = new LinkedHashMap<String, String>();
		GiftService service = new GiftService();
		MstGiftBean crit = new MstGiftBean();
		// Only records whose status flag is 1 are listed.
		crit.setStatusFlag(BigDecimal.ONE);
		List<MstGiftBean> list = service.search(crit);
		for (MstGiftBean bean : list) {
			// Example: code "G1" with name "Pen" becomes the key "G1" with the label "G1 - Pen".
			result.put(bean.getGiftCode(), bean.getGiftCode() + " - " + bean.getGiftName());
		}
		return result;
	}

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

	@ModelAttribute("bookingTypeList")
	public Map<BigDecimal, String> bookingTypeList() {
		Map<BigDecimal, String> result = new LinkedHashMap<BigDecimal, String>();
		BookingTypeService service = new BookingTypeService();
		MstBookingTypeBean crit = new MstBookingTypeBean();
		// The criteria are left empty, so no status filter applies to booking types.
		List<MstBookingTypeBean> list = service.search(crit);
		for (MstBookingTypeBean bean : list) {
			// Keyed by booking type id, matching the BigDecimal bookingTypeId that save copies
			// from the form.
			result.put(bean.getBookingTypeId(), bean.getBookingName());
		}
		return result;
	}

	@ModelAttribute("costingList")
	public Map<BigDecimal, String> listCostList() {
		Map<BigDecimal, String> result = new LinkedHashMap<BigDecimal, String>();
		CostingService service = new CostingService();
		MstCostingBean crit = new MstCostingBean();
		crit.setStatusFlag(BigDecimal.ONE);
		List<MstCostingBean> list = service.search(crit);
		for (MstCostingBean bean : list) {
			// The key is the costing id and the label repeats it, e.g. id 3 named "Ops" gives "3 -
			// Ops".
			result.put(bean.getCostingId(), bean.getCostingId() + " - " + bean.getCostingName());
		}
		return result;
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {
		if (request.getParameter("id") != null) {
			// A non-numeric id throws NumberFormatException here, before any lookup.
			BigDecimal id = new BigDecimal(request.getParameter("id"));
			search(model, id);
			return MY_PAGE;
		} else {
			return MAIN_PAGE;
		}
	}

	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String save(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {
		try {
			DataTransformService service = new DataTransformService();
			// The stored row is loaded first so that fields absent from the form keep their saved
			// values.
			DataPaymentBean bean = service.findDataTransformById(form.getTransactionId());

			// Only these eight fields are taken from the submitted form.
			bean.setAgencyCode(form.getAgencyCode());
			bean.setApplicationNo(form.getApplicationNo());
			bean.setAmount(form.getAmount());
			bean.setBankBranchNo(form.getBankBranchNo());
			bean.setBankAccountNo(form.getBankAccountNo());
			bean.setInsuredName(form.getInsuredName());
			bean.setBookingTypeId(form.getBookingTypeId());
			bean.setBookingRemark(form.getBookingRemark());

			Date now = new Date();
			// Creation stamps are set only when no creator is recorded; the update stamps change
			// on every save.
			if (bean.getCreatedBy() == null) {
				bean.setCreatedBy(super.getUserId(request));
				bean.setCreatedDate(now);
			}
			bean.setUpdatedBy(super.getUserId(request));
			bean.setUpdatedDate(now);

			// The log is built after the changes are applied, and its status code is replaced with
			// BOOKING_DATA.
			DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(bean);
			logBean.setPageCode(MY_PAGE);
			logBean.setStatusCode("BOOKING_DATA");
			service.update(bean, logBean);
			super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);

		}
		// The page is returned without reloading, so the view shows the submitted form.
		return MY_PAGE;
	}

	/**
	 * Builds a new form from the stored payment by copying the properties whose names match, then
	 * places it in the model under FORM_NAME.
	 */
	public void search(Map<String, Object> model, BigDecimal id) {
		DataTransformService service = new DataTransformService();
		DataPaymentBean bean = service.findDataTransformById(id);
		DataTransformForm form = new DataTransformForm();
		BeanUtils.copyProperties(bean, form);
		model.put(FORM_NAME, form);
	}

	public List<DataPaymentBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<DataPaymentBean> resultList) {
		this.resultList = resultList;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		// Returns null; requests are served by the annotated handler methods instead.
		return null;
	}
}

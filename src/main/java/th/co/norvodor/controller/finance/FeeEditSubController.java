/*
 * Spring MVC controller that lets a user edit the totals and card type of one stored payment-tail
 * record. A GET with both id and mId loads that record into the form, adds the VAT rate and keeps
 * the form in the session. The @ModelAttribute methods fill dropdown maps before each handler
 * runs. A POST with "update" reloads the stored record and builds an HTML summary of what changed.
 * It then copies the submitted values onto the record, saves the record, writes a log entry, and
 * redirects to the detail page for the master id.
 */
package th.co.norvodor.controller.finance;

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
import org.springframework.web.util.HtmlUtils;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.DataPaymentTailBean;
import th.co.norvodor.model.bean.DataPaymentTailLogBean;
import th.co.norvodor.model.bean.form.DataPaymentTailForm;
import th.co.norvodor.model.bean.master.ConfigurationBean;
import th.co.norvodor.model.bean.master.MstCreditCardTypeBean;
import th.co.norvodor.model.bean.master.MstMerchantMappingBean;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.service.BankNameService;
import th.co.norvodor.model.service.ConfigurationService;
import th.co.norvodor.model.service.DataPaymentTailLogService;
import th.co.norvodor.model.service.DataPaymentTailService;
import th.co.norvodor.model.service.MerchantMappingService;
import th.co.norvodor.model.service.MstCreditCardTypeService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;

@Controller
@RequestMapping(FeeEditSubController.MY_PAGE)
public class FeeEditSubController extends AbstractMTLRAMController {

	/**
	 * Each catch block logs here. The request still returns a page or a map, so failures show up
	 * mainly in this log.
	 */
	private Logger log = Logger.getLogger(FeeEditSubController.class);

	/**
	 * Serves as both the request mapping and the view name returned by the GET handler and by a
	 * failed save.
	 */
	public static final String MY_PAGE = "/finance/FeeEditSub";
	public static final String MAIN_PAGE = "/finance/Fee";

	private String urlPage = "FeeEditSub.html";
	/**
	 * One key is used for form binding, for the session attribute and for the model entry, so all
	 * three stay in step.
	 */
	private static final String FORM_NAME = "DataPaymentTailForm";
	private List<DataPaymentTailBean> resultList = new ArrayList<DataPaymentTailBean>();
	/**
	 * Created once per controller instance and shared by search and save across requests.
	 * setService can replace it.
	 */
	private DataPaymentTailService service = new DataPaymentTailService();

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return null;
	}

	/**
	 * Bank options are limited to the logged-in user's broker id and broker type.
	 */
	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
	}

	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		return null;
	}

	/**
	 * An empty criteria bean is passed to the service. The merchant id is both key and label, and
	 * LinkedHashMap keeps the service's order. Duplicate ids collapse to one entry. On an
	 * exception the error is logged and whatever was built so far is returned, possibly an empty
	 * map.
	 */
	@ModelAttribute("merchantList")
	public Map<String, String> getMerchantList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			MerchantMappingService merchantMappingService = new MerchantMappingService();
			MstMerchantMappingBean crit = new MstMerchantMappingBean();
			List<MstMerchantMappingBean> list = merchantMappingService.listMstMerchantMapping(crit);
			for (MstMerchantMappingBean bean : list) {
				model.put(bean.getMerchantId(), bean.getMerchantId());
			}
		} catch (Exception e) {
			log.error(e.toString(), e);
		}
		return model;
	}

	/**
	 * Maps payment method code to display name, in the order the service returns them. On failure
	 * it returns the entries built so far.
	 */
	@ModelAttribute("paymentMethodList")
	public Map<String, String> getPaymentMethodList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			PaymentMethodService paymentMethodService = new PaymentMethodService();
			List<MstPaymentMethodBean> list = paymentMethodService.getPaymentMethodByPaymentMethodType(2);
			for (MstPaymentMethodBean bean : list) {
				model.put(bean.getPaymentMethodCode(), bean.getPaymentMethodName());
			}
		} catch (Exception e) {
			log.error(e.toString(), e);
		}
		return model;
	}

	/**
	 * The bank card type is used as both value and label. Repeated types appear once.
	 */
	@ModelAttribute("creditCardList")
	public Map<String, String> getcreditCardList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			MstCreditCardTypeService mstCreditCardTypeService = new MstCreditCardTypeService();
			List<MstCreditCardTypeBean> list = mstCreditCardTypeService.search(new MstCreditCardTypeBean());
			for (MstCreditCardTypeBean bean : list) {
				model.put(bean.getBankCardType(), bean.getBankCardType());
			}
		} catch (Exception e) {
			log.error(e.toString(), e);
		}
		return model;
	}

	/**
	 * Loads data only when both id and mId are present; otherwise the form is shown as bound. For
	 * example, id=15 and mId=7 give transactionTailId 15 and masterId "7". A non-numeric id makes
	 * new BigDecimal throw, and this method has no catch.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataPaymentTailForm form,
			Map<String, Object> model, HttpServletRequest request) {
		if ((request.getParameter("id") != null) && (request.getParameter("mId") != null)) {
			String id = request.getParameter("id");
			String mId = request.getParameter("mId");
			form.setMasterId(mId);
			form.setTransactionTailId(new BigDecimal(id));
			request.getSession().setAttribute(FORM_NAME, form);
			search(form, model, request);
		}
		return MY_PAGE;
	}

	/**
	 * Fetches the record by the form's transactionTailId and copies its matching properties onto
	 * the form. It then parses the VAT configuration's first value into vatRate. A missing record
	 * or VAT entry is not checked, so the exception goes to the caller.
	 */
	public void search(DataPaymentTailForm form, Map<String, Object> model, HttpServletRequest request) {
		DataPaymentTailBean bean = service.findDataPaymentTailBeanById(form.getTransactionTailId());
		BeanUtils.copyProperties(bean, form);
		// This local variable shadows the service field, so the service.get call below goes to
		// ConfigurationService.
		ConfigurationService service = new ConfigurationService();
		ConfigurationBean configurationBean = service.get("VAT");
		form.setVatRate(new BigDecimal(configurationBean.getConfigValue1()));
		model.put(FORM_NAME, form);
	}

	@RequestMapping(method = RequestMethod.POST, params = "update")
	public String save(@ModelAttribute(FORM_NAME) DataPaymentTailForm form,
			Map<String, Object> model, HttpServletRequest request) {
		List<DataPaymentTailBean> resultList = new ArrayList<DataPaymentTailBean>();
		DataPaymentTailLogService dataPaymentTailLogService = new DataPaymentTailLogService();
		// One timestamp serves as both the record's updatedDate and the log's actionTime, so the
		// two always match.
		Date now = new Date();
		DataPaymentTailLogBean dataPaymentTailLogBean = new DataPaymentTailLogBean();
		try {
			// Re-reads the stored record so the change summary compares database values with the
			// submitted ones.
			DataPaymentTailBean bean = service.findDataPaymentTailBeanById(form.getTransactionTailId());
			resultList = service.findListDataCardTypeByBean(bean);
			Integer size = resultList.size();
			// Must run before the setters below. Once they overwrite the bean, the form would be
			// compared with itself and no change would be reported.
			String info = info(form, bean, bean.getBankAccountNo());

			bean.setCardType(form.getCardType());
			bean.setTotalAmount(form.getTotalAmount());
			bean.setTotalFeeAmount(form.getTotalFeeAmount());
			bean.setTotalVatAmount(form.getTotalVatAmount());
			bean.setTotalNetAmount(form.getTotalNetAmount());
			bean.setTotalLine(form.getTotalLine());
			// Stores how many card-type rows were found as text. For example, 3 rows give "3" and
			// 0 rows give null.
			if (size > 0) {
				bean.setCardTypeFee(size.toString());
			} else {
				bean.setCardTypeFee(null);
			}
			bean.setUpdatedBy(super.getUserId(request));
			bean.setUpdatedDate(now);

			dataPaymentTailLogBean.setTransactionTailId(bean.getTransactionTailId());
			dataPaymentTailLogBean.setActionTime(now);
			dataPaymentTailLogBean.setUserId(super.getUserId(request));
			dataPaymentTailLogBean.setAdditionalInfo(info);

			// The record is updated before the log is written. If the update throws, no log is
			// written. If only the log save throws, the record is already updated but the error
			// path still runs.
			service.updateMethod(bean);
			dataPaymentTailLogService.save(dataPaymentTailLogBean);
			super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);
			model.put(FORM_NAME, form);
		} catch (Exception e) {
			log.error(e.toString(), e);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + e.toString(), model);
			// On failure the edit page is shown again with the error message, instead of
			// redirecting.
			return MY_PAGE;
		}
		// A successful save redirects to the detail page of the master id taken from the form.
		return "redirect:/finance/FeeDetail.html?id=" + form.getMasterId();
	}

	/**
	 * Compares the stored bean with the form field by field and returns HTML lines for each
	 * difference. Nulls count as "" or zero, so null versus 0 is not reported. Amounts go through
	 * stripTrailingZeros because BigDecimal.equals also compares scale. With it, 100.00 stored and
	 * 100 submitted both become 1E+2 and add no line. Any exception is logged and null is
	 * returned.
	 */
	public String info(DataPaymentTailForm form, DataPaymentTailBean bean, String bankAcc) {
		try {

			BankNameService bankNameService = new BankNameService();
			String info = "<b>มีการแก้ไขข้อมูล</b><br/>";
			String beanCardType = (bean.getCardType() == null) ? "" : bean.getCardType();
			BigDecimal beanTotalAmount = (bean.getTotalAmount() == null) ? BigDecimal.ZERO
					: bean.getTotalAmount().stripTrailingZeros();
			BigDecimal beanTotalFeeAmount = (bean.getTotalFeeAmount() == null) ? BigDecimal.ZERO
					: bean.getTotalFeeAmount().stripTrailingZeros();
			BigDecimal beanTotalVatAmount = (bean.getTotalVatAmount() == null) ? BigDecimal.ZERO
					: bean.getTotalVatAmount().stripTrailingZeros();
			BigDecimal beanTotalNetAmount = (bean.getTotalNetAmount() == null) ? BigDecimal.ZERO
					: bean.getTotalNetAmount().stripTrailingZeros();
			BigDecimal beanTotalLine = (bean.getTotalLine() == null) ? BigDecimal.ZERO
					: bean.getTotalLine().stripTrailingZeros();

			String formCardType = (form.getCardType() == null) ? "" : form.getCardType();
			BigDecimal formTotalAmount = (form.getTotalAmount() == null) ? BigDecimal.ZERO
					: form.getTotalAmount().stripTrailingZeros();
			BigDecimal formTotalFeeAmount = (form.getTotalFeeAmount() == null) ? BigDecimal.ZERO
					: form.getTotalFeeAmount().stripTrailingZeros();
			BigDecimal formTotalVatAmount = (form.getTotalVatAmount() == null) ? BigDecimal.ZERO
					: form.getTotalVatAmount().stripTrailingZeros();
			BigDecimal formTotalNetAmount = (form.getTotalNetAmount() == null) ? BigDecimal.ZERO
					: form.getTotalNetAmount().stripTrailingZeros();
			BigDecimal formTotalLine = (form.getTotalLine() == null) ? BigDecimal.ZERO
					: form.getTotalLine().stripTrailingZeros();

			// Card types are text values, so they are HTML-escaped before going into the markup;
			// an empty value shows a placeholder.
			if (!beanCardType.equals(formCardType)) {
				info += "มีการเปลี่ยนแปลงประเภทบัตรเครดิต จาก " + (beanCardType.isEmpty() ? "ไม่มีข้อมูล" : HtmlUtils.htmlEscape(beanCardType))
						+ " เป็น " + (formCardType.isEmpty() ? "ไม่มีข้อมูล" : HtmlUtils.htmlEscape(formCardType)) + "<br/>";
			}
			// The message prints the original values, not the stripped ones. For example, stored
			// 100.00 and submitted 150 show as "100.00" and "150", with a placeholder where a
			// value is null.
			if (!beanTotalAmount.equals(formTotalAmount)) {
				info += "มีการเปลี่ยนแปลงรวมจำนวนเงินโอน จาก "
						+ ((bean.getTotalAmount() == null) ? "ไม่มีข้อมูล" : bean.getTotalAmount()) + " เป็น "
						+ ((form.getTotalAmount() == null) ? "ไม่มีข้อมูล" : form.getTotalAmount()) + "<br/>";
			}
			if (!beanTotalFeeAmount.equals(formTotalFeeAmount)) {
				info += "มีการเปลี่ยนแปลงรวมจำนวนเงินค่าธรรมเนียม จาก "
						+ ((bean.getTotalFeeAmount() == null) ? "ไม่มีข้อมูล" : bean.getTotalFeeAmount()) + " เป็น "
						+ ((form.getTotalFeeAmount() == null) ? "ไม่มีข้อมูล" : form.getTotalFeeAmount()) + "<br/>";
			}
			if (!beanTotalVatAmount.equals(formTotalVatAmount)) {
				info += "มีการเปลี่ยนแปลงรวมจำนวนเงินภาษี จาก "
						+ ((bean.getTotalVatAmount() == null) ? "ไม่มีข้อมูล" : bean.getTotalVatAmount()) + " เป็น "
						+ ((form.getTotalVatAmount() == null) ? "ไม่มีข้อมูล" : form.getTotalVatAmount()) + "<br/>";
			}
			if (!beanTotalNetAmount.equals(formTotalNetAmount)) {
				info += "มีการเปลี่ยนแปลงรวมจำนวนเงินสุทธิ จาก "
						+ ((bean.getTotalNetAmount() == null) ? "ไม่มีข้อมูล" : bean.getTotalNetAmount()) + " เป็น "
						+ ((form.getTotalNetAmount() == null) ? "ไม่มีข้อมูล" : form.getTotalNetAmount()) + "<br/>";
			}
			// Uses the same rules as the amounts. A stored totalLine of 5 and a submitted 5.0 are
			// treated as equal.
			if (!beanTotalLine.equals(formTotalLine)) {
				info += "มีการเปลี่ยนแปลงจำนวนข้อมูล จาก "
						+ ((bean.getTotalLine() == null) ? "ไม่มีข้อมูล" : bean.getTotalLine()) + " เป็น "
						+ ((form.getTotalLine() == null) ? "ไม่มีข้อมูล" : form.getTotalLine()) + "<br/>";
			}
			return info;
		} catch (Exception e) {
			log.error(e.toString(), e);
		}
		// Reached only after an exception, so the caller's log entry then carries null as its
		// additional info.
		return null;

	}

	public String getUrlPage() {
		return urlPage;
	}

	public void setUrlPage(String urlPage) {
		this.urlPage = urlPage;
	}

	public List<DataPaymentTailBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<DataPaymentTailBean> resultList) {
		this.resultList = resultList;
	}

	public DataPaymentTailService getService() {
		return service;
	}

	/**
	 * Replaces the instance shared by search and save for all later requests.
	 */
	public void setService(DataPaymentTailService service) {
		this.service = service;
	}

}

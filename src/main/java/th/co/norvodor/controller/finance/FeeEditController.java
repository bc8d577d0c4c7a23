/*
 * Serves the fee edit page for a single payment tail record, as a Spring MVC controller. A GET
 * carrying id and mId loads the record by id into the form, adds the configured VAT rate and keeps
 * the form in the session. A POST with the update parameter reloads the same record and builds an
 * HTML summary of changed fields with info. It then overwrites the editable fields from the form
 * and passes the bean, the session list and a log entry to the service. The @ModelAttribute
 * methods run before each handler and fill the page's dropdown maps.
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
import th.co.norvodor.model.service.ConfigurationService;
import th.co.norvodor.model.service.DataPaymentTailService;
import th.co.norvodor.model.service.MerchantMappingService;
import th.co.norvodor.model.service.MstCreditCardTypeService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.DateUtil;

@Controller
@RequestMapping(FeeEditController.MY_PAGE)
public class FeeEditController extends AbstractMTLRAMController {

	/**
	 * Every handler and dropdown loader in this controller writes its failures here, with the
	 * exception text as the message.
	 */
	private Logger log = Logger.getLogger(FeeEditController.class);

	/**
	 * Serves both as the request path of this controller and as the view name returned by the GET
	 * handler and by a failed save.
	 */
	public static final String MY_PAGE = "/finance/FeeEdit";
	public static final String MAIN_PAGE = "/finance/Fee";
	private String urlPage = "FeeEdit.html";

	/**
	 * One key for the form in three places: the bound model attribute, the session attribute set
	 * on GET, and the model entry put back after a search or save.
	 */
	private static final String FORM_NAME = "DataPaymentTailForm";
	private List<DataPaymentTailBean> resultList = new ArrayList<>();
	/**
	 * Created once per controller instance, so every request handled by this instance uses the
	 * same service object unless setService replaces it.
	 */
	private DataPaymentTailService service = new DataPaymentTailService();
	
	/**
	 * Feeds the bank dropdown from the sale channel service, narrowed by the broker id and broker
	 * type that the base class reads from the request.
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
	 * Uses the merchant id as both key and label. A duplicate id from the service collapses into
	 * one entry. If the lookup throws, the error is logged and whatever entries were added so far
	 * are returned, so the page still renders.
	 */
	@ModelAttribute("merchantList")
	public Map<String, String> getMerchantList() {

		// LinkedHashMap keeps the entries in the order the service returned them, which is the
		// order the dropdown shows.
		Map<String, String> model = new LinkedHashMap<>();

		try {

			MerchantMappingService merchantMappingService = new MerchantMappingService();
			// An empty criteria bean is passed, so the list is whatever the service returns for no
			// filter values.
			MstMerchantMappingBean crit = new MstMerchantMappingBean();
			List<MstMerchantMappingBean> list = merchantMappingService.listMstMerchantMapping(crit);
			for (MstMerchantMappingBean bean : list) {
				model.put(bean.getMerchantId(), bean.getMerchantId());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return model;

	}

	/**
	 * Lists payment methods of type 2, keyed by code with the name as the label. On failure the
	 * error is logged and the partial or empty map is returned.
	 */
	@ModelAttribute("paymentMethodList")
	public Map<String, String> getPaymentMethodList() {

		Map<String, String> model = new LinkedHashMap<>();

		try {

			PaymentMethodService paymentMethodService = new PaymentMethodService();
			List<MstPaymentMethodBean> list = paymentMethodService
					.getPaymentMethodByPaymentMethodType(2);
			for (MstPaymentMethodBean bean : list) {
				model.put(bean.getPaymentMethodCode(), bean.getPaymentMethodName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return model;

	}

	/**
	 * Keys and labels are both the bank card type. An empty criteria bean is passed to search, and
	 * on failure the map filled so far is returned.
	 */
	@ModelAttribute("creditCardList")
	public Map<String, String> getcreditCardList() {
		Map<String, String> model = new LinkedHashMap<>();

		try {

			MstCreditCardTypeService mstCreditCardTypeService = new MstCreditCardTypeService();

			List<MstCreditCardTypeBean> list = mstCreditCardTypeService.search(new MstCreditCardTypeBean());
			for (MstCreditCardTypeBean bean : list) {
				model.put(bean.getBankCardType(), bean.getBankCardType());
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return model;

	}

	/**
	 * The form is only loaded when both id and mId are present, and only id is used. Without them
	 * the page is shown with an unfilled form.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(value = FORM_NAME) DataPaymentTailForm form, Map<String, Object> model,
			HttpServletRequest request) {
		if (request.getParameter("id") != null && request.getParameter("mId") != null) {
			String id = request.getParameter("id");
			@SuppressWarnings("unused")
			String mId = request.getParameter("mId");
			form.setMasterId(id);
			// The form is kept in the session under FORM_NAME before search fills it. The same
			// object is filled afterwards, because search changes this instance.
			request.getSession().setAttribute(FORM_NAME, form);
			this.search(form, model, request);
		}
		return MY_PAGE;
	}

	@SuppressWarnings("static-access")
	public void search(DataPaymentTailForm form, Map<String, Object> model, HttpServletRequest request) {
		DataPaymentTailBean bean = service.findDataPaymentTailBeanById(new BigDecimal(form.getMasterId()));
		// Copies every property the bean and form share onto the form, overwriting what the form
		// held.
		BeanUtils.copyProperties(bean, form);
		// masterId is then reset from the bean's transactionTailId, so it matches the stored key.
		form.setMasterId(bean.getTransactionTailId().toString());

		ConfigurationService configurationService = new ConfigurationService();
		ConfigurationBean configurationBean = configurationService.get("VAT");
		// The VAT rate comes from the first value of the VAT configuration entry, and that value
		// must be numeric text.
		form.setVatRate(new BigDecimal(configurationBean.getConfigValue1()));

		model.put(FORM_NAME, form);
	}

	@RequestMapping(method = RequestMethod.POST, params = "update")
	public String save(@ModelAttribute(value = FORM_NAME) DataPaymentTailForm form, Map<String, Object> model,
			HttpServletRequest request) {
		// This local list hides the field of the same name, so the count used below comes from
		// this request only.
		List<DataPaymentTailBean> resultList = new ArrayList<>();
		Date now = new Date();
		DataPaymentTailLogBean dataPaymentTailLogBean = new DataPaymentTailLogBean();
		try {
			DataPaymentTailBean bean = service.findDataPaymentTailBeanById(new BigDecimal(form.getMasterId()));
			resultList = service.findListDataCardTypeByBean(bean);
			Integer size = resultList.size();
			// info must run before the setters below. Once the bean holds the form values, every
			// comparison would match and the log would list no changes.
			String info = this.info(form,bean,bean.getBankAccountNo());
			bean.setMerchantId(form.getMerchantId());
			bean.setMatchingTaskCode(form.getMatchingTaskCode());
			bean.setTotalAmount(form.getTotalAmount());
			bean.setTotalFeeAmount(form.getTotalFeeAmount());
			bean.setTotalVatAmount(form.getTotalVatAmount());
			bean.setTotalNetAmount(form.getTotalNetAmount());
			bean.setWhtTaxAmount(form.getWhtTaxAmount());
			bean.setTotalLine(form.getTotalLine());
			bean.setAccountDate(form.getAccountDate());
			bean.setRoundNo(form.getRoundNo());
			// cardTypeFee holds the number of card type rows found for the record as text. For
			// example, 3 rows store "3" and no rows store null.
			if (size > 0) {
				bean.setCardTypeFee(size.toString());
			} else {
				bean.setCardTypeFee(null);
			}
			bean.setUpdatedBy(super.getUserId(request));
			bean.setUpdatedDate(now);

			// The log entry shares the timestamp and user id of the update, so the record's
			// updatedDate and the log actionTime are equal.
			dataPaymentTailLogBean.setTransactionTailId(bean.getTransactionTailId());
			dataPaymentTailLogBean.setActionTime(now);
			dataPaymentTailLogBean.setUserId(super.getUserId(request));
			dataPaymentTailLogBean.setAdditionalInfo(info);
			@SuppressWarnings("unchecked")
			List<DataPaymentTailBean> sessionResultList = (List<DataPaymentTailBean>) request.getSession()
					.getAttribute("sessionResultList");
			// The session list read just above is passed on with the updated bean and the log
			// entry. The service performs the fee update and the logging.
			service.updateFeeBySession(bean, sessionResultList, dataPaymentTailLogBean);

			super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);

			model.put(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			// On any failure the user stays on the edit view, and the error message includes the
			// exception text.
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
			return MY_PAGE;
		}

		// After a successful save the browser is redirected to the detail page for the same
		// record, with updateMsg=y added to the query.
		return "redirect:/finance/FeeDetail.html?id=" + form.getMasterId() + "&updateMsg=y";

	}

	/**
	 * Builds an HTML string for the log: a heading, then one line for each field whose stored and
	 * submitted values differ. The bankAcc argument is not read. Any exception is logged and null
	 * is returned.
	 */
	public String info(DataPaymentTailForm form, DataPaymentTailBean bean, String bankAcc) {
		try {
			String info = "<b>มีการแก้ไขข้อมูล</b><br/>";
			String beanMerchantId = bean.getMerchantId() == null ? "" : bean.getMerchantId();
			String beanMatchingTaskCode = bean.getMatchingTaskCode() == null ? "" : bean.getMatchingTaskCode();
			// Nulls become zero and trailing zeros are stripped, so 100.00 and 100 both become
			// 1E+2 and compare equal. BigDecimal.equals also compares scale, so without stripping
			// they would count as a change.
			BigDecimal beanTotalAmount = bean.getTotalAmount() == null ? BigDecimal.ZERO
					: bean.getTotalAmount().stripTrailingZeros();
			BigDecimal beanTotalFeeAmount = bean.getTotalFeeAmount() == null ? BigDecimal.ZERO
					: bean.getTotalFeeAmount().stripTrailingZeros();
			BigDecimal beanTotalVatAmount = bean.getTotalVatAmount() == null ? BigDecimal.ZERO
					: bean.getTotalVatAmount().stripTrailingZeros();
			BigDecimal beanTotalNetAmount = bean.getTotalNetAmount() == null ? BigDecimal.ZERO
					: bean.getTotalNetAmount().stripTrailingZeros();
			BigDecimal beanWhtTaxAmount = bean.getWhtTaxAmount() == null ? BigDecimal.ZERO
					: bean.getWhtTaxAmount().stripTrailingZeros();
			BigDecimal beanTotalLine = bean.getTotalLine() == null ? BigDecimal.ZERO
					: bean.getTotalLine().stripTrailingZeros();
			// Dates are compared by their dd/MM/yyyy text, and a null result becomes an empty
			// string.
			String beanAccountDate = DateUtil.toFormatString(bean.getAccountDate(),
					"dd/MM/yyyy") == null ? ""
							: DateUtil.toFormatString(bean.getAccountDate(), "dd/MM/yyyy");
			// A null round number counts as 0, so null and 0 do not count as a change.
			Integer beanRoundNo = bean.getRoundNo() == null ? 0 : bean.getRoundNo().intValue();

			String formMerchantId = form.getMerchantId() == null ? "" : form.getMerchantId();
			String formMatchingTaskCode = form.getMatchingTaskCode() == null ? "" : form.getMatchingTaskCode();
			BigDecimal formTotalAmount = form.getTotalAmount() == null ? BigDecimal.ZERO
					: form.getTotalAmount().stripTrailingZeros();
			BigDecimal formTotalFeeAmount = form.getTotalFeeAmount() == null ? BigDecimal.ZERO
					: form.getTotalFeeAmount().stripTrailingZeros();
			BigDecimal formTotalVatAmount = form.getTotalVatAmount() == null ? BigDecimal.ZERO
					: form.getTotalVatAmount().stripTrailingZeros();
			BigDecimal formTotalNetAmount = form.getTotalNetAmount() == null ? BigDecimal.ZERO
					: form.getTotalNetAmount().stripTrailingZeros();
			BigDecimal formWhtTaxAmount = form.getWhtTaxAmount() == null ? BigDecimal.ZERO
					: form.getWhtTaxAmount().stripTrailingZeros();
			BigDecimal formTotalLine = form.getTotalLine() == null ? BigDecimal.ZERO
					: form.getTotalLine().stripTrailingZeros();
			String formAccountDate = DateUtil.toFormatString(form.getAccountDate(),
					"dd/MM/yyyy") == null ? ""
							: DateUtil.toFormatString(form.getAccountDate(), "dd/MM/yyyy");
			Integer formRoundNo = form.getRoundNo() == null ? 0 : form.getRoundNo().intValue();
			if (!(beanMerchantId.equals(formMerchantId))) {
				// Merchant ids are HTML-escaped because the summary is HTML joined with <br/>
				// tags.
				info += "มีการเปลี่ยนแปลงหมายเลขร้านค้า จาก " + HtmlUtils.htmlEscape(beanMerchantId) + " เป็น "
						+ HtmlUtils.htmlEscape(formMerchantId) + "<br/>";
			}
			if (!(beanMatchingTaskCode.equals(formMatchingTaskCode))) {
				// Task codes map to three labels: an empty code gets one, "N" gets another, and
				// any other value gets the third.
				info += "มีการเปลี่ยนแปลงประเภทงาน จาก " + (beanMatchingTaskCode.isEmpty() ? "ไม่มีข้อมูล"
						: (beanMatchingTaskCode.equals("N") ? "งานงวดแรก" : "ต่ออายุ")) + " เป็น "
						+ (formMatchingTaskCode.isEmpty() ? "ไม่มีข้อมูล"
								: (formMatchingTaskCode.equals("N") ? "งานงวดแรก" : "ต่ออายุ"))
						+ "<br/>";
			}
			if (!(beanTotalAmount.equals(formTotalAmount))) {
				// The printed values are the original unstripped amounts, so a change from 100.00
				// to 150 is shown with the stored scale.
				info += "มีการเปลี่ยนแปลงรวมจำนวนเงินโอน จาก "
						+ (bean.getTotalAmount() == null ? "ไม่มีข้อมูล" : bean.getTotalAmount()) + " เป็น "
						+ (form.getTotalAmount() == null ? "ไม่มีข้อมูล" : form.getTotalAmount()) + "<br/>";
			}
			if (!(beanTotalFeeAmount.equals(formTotalFeeAmount))) {
				info += "มีการเปลี่ยนแปลงรวมจำนวนเงินค่าธรรมเนียม จาก "
						+ (bean.getTotalFeeAmount() == null ? "ไม่มีข้อมูล" : bean.getTotalFeeAmount()) + " เป็น "
						+ (form.getTotalFeeAmount() == null ? "ไม่มีข้อมูล" : form.getTotalFeeAmount()) + "<br/>";
			}
			if (!(beanTotalVatAmount.equals(formTotalVatAmount))) {
				info += "มีการเปลี่ยนแปลงรวมจำนวนเงินภาษี จาก "
						+ (bean.getTotalVatAmount() == null ? "ไม่มีข้อมูล" : bean.getTotalVatAmount()) + " เป็น "
						+ (form.getTotalVatAmount() == null ? "ไม่มีข้อมูล" : form.getTotalVatAmount()) + "<br/>";
			}
			if (!(beanTotalNetAmount.equals(formTotalNetAmount))) {
				info += "มีการเปลี่ยนแปลงรวมจำนวนเงินสุทธิ จาก "
						+ (bean.getTotalNetAmount() == null ? "ไม่มีข้อมูล" : bean.getTotalNetAmount()) + " เป็น "
						+ (form.getTotalNetAmount() == null ? "ไม่มีข้อมูล" : form.getTotalNetAmount()) + "<br/>";
			}
			if (!(beanWhtTaxAmount.equals(formWhtTaxAmount))) {
				info += "มีการเปลี่ยนแปลง With Holding Tax จาก "
						+ (bean.getWhtTaxAmount() == null ? "ไม่มีข้อมูล" : bean.getWhtTaxAmount()) + " เป็น "
						+ (form.getWhtTaxAmount() == null ? "ไม่มีข้อมูล" : form.getWhtTaxAmount()) + "<br/>";
			}
			if (!(beanTotalLine.equals(formTotalLine))) {
				info += "มีการเปลี่ยนแปลงจำนวนข้อมูล จาก "
						+ (bean.getTotalLine() == null ? "ไม่มีข้อมูล" : bean.getTotalLine()) + " เป็น "
						+ (form.getTotalLine() == null ? "ไม่มีข้อมูล" : form.getTotalLine()) + "<br/>";
			}
			if (!(beanAccountDate.equals(formAccountDate))) {
				info += "มีการเปลี่ยนแปลงวันที่ลงบัญชี จาก "
						+ (beanAccountDate == "" ? "ไม่มีข้อมูล" : beanAccountDate) + " เป็น "
						+ (formAccountDate == "" ? "ไม่มีข้อมูล" : formAccountDate) + "<br/>";
			}
			if (!(beanRoundNo.equals(formRoundNo))) {
				// Only the old round number has a null fallback. The new value is printed as
				// form.getRoundNo() returns it.
				info += "มีการเปลี่ยนแปลงรอบที่ จาก "
						+ (bean.getRoundNo() == null ? "ไม่มีข้อมูล" : bean.getRoundNo()) + " เป็น "
						+ form.getRoundNo() + "<br/>";
			}
			return info;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		}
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
	 * Lets another service instance replace the one created when the field was set up.
	 */
	public void setService(DataPaymentTailService service) {
		this.service = service;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}

}

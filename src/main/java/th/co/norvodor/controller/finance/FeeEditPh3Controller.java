/*
 * Lets a user edit the summary totals of one fee record held in one of three tables, chosen by the
 * feeTable request value. GET loads the record by id into DataPaymentTailForm, adds the VAT rate
 * from configuration, and puts the form in the session and the model. POST with an "update"
 * parameter reloads the same record and counts its card-type or sub-fee rows. It then builds an
 * HTML change note by comparing the stored values with the form, copies the edited fields onto the
 * record, and hands the record, a list read from the session under "sessionResultList" and a log
 * bean to DataPaymentTailService. The @ModelAttribute methods fill the page's drop-down maps on
 * every request to this path.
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
import th.co.norvodor.model.beanph3.DataPaymentDlTailBean;
import th.co.norvodor.model.beanph3.DataPaymentDlTailLogBean;
import th.co.norvodor.model.beanph3.DataPaymentExtTailBean;
import th.co.norvodor.model.beanph3.DataPaymentExtTailLogBean;
import th.co.norvodor.model.service.ConfigurationService;
import th.co.norvodor.model.service.DataPaymentTailService;
import th.co.norvodor.model.service.MerchantMappingService;
import th.co.norvodor.model.service.MstCreditCardTypeService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.DateUtil;

/**
 * Spring MVC controller mapped to /finance/FeeEditPh3; the GET handler and the POST "update"
 * handler below share the form named by FORM_NAME.
 */
@Controller
@RequestMapping("/finance/FeeEditPh3")
public class FeeEditPh3Controller extends AbstractMTLRAMController {

	/**
	 * Used by every catch block in this class, which log the exception and let the request carry
	 * on.
	 */
	private Logger log = Logger.getLogger(FeeEditPh3Controller.class);

	/**
	 * View name returned by the GET handler and by save when saving fails, so the user stays on
	 * the edit page.
	 */
	private static final String MY_PAGE = "/finance/FeeEditPh3";
	public static final String MAIN_PAGE = "/finance/Fee";
	private String urlPage = "FeeEditPh3.html";
	private static final String FORM_NAME = "DataPaymentTailForm";

	private List<DataPaymentTailBean> resultList = new ArrayList<DataPaymentTailBean>();
	/**
	 * Created with the controller and used by search and save for every lookup and update;
	 * setService can replace it.
	 */
	private DataPaymentTailService service = new DataPaymentTailService();

	/**
	 * Bank drop-down for the logged-in user, looked up by the broker id and broker type that the
	 * base controller reads from the request.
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
	 * Builds the merchant drop-down from every mapping returned for an empty criteria bean, using
	 * the merchant id as both key and label.
	 */
	@ModelAttribute("merchantList")
	public Map<String, String> getMerchantList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			MerchantMappingService merchantMappingService = new MerchantMappingService();
			MstMerchantMappingBean crit = new MstMerchantMappingBean();
			List<MstMerchantMappingBean> list = merchantMappingService.listMstMerchantMapping(crit);
			// LinkedHashMap keeps the service's order, and a repeated merchant id collapses into
			// one entry.
			for (MstMerchantMappingBean bean : list) {
				model.put(bean.getMerchantId(), bean.getMerchantId());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	/**
	 * Payment method drop-down keyed by method code and labelled with the method name.
	 */
	@ModelAttribute("paymentMethodList")
	public Map<String, String> getPaymentMethodList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {

			PaymentMethodService paymentMethodService = new PaymentMethodService();

			// Only methods of payment method type 2 are listed.
			List<MstPaymentMethodBean> list = paymentMethodService.getPaymentMethodByPaymentMethodType(2);
			for (MstPaymentMethodBean bean : list) {
				model.put(bean.getPaymentMethodCode(), bean.getPaymentMethodName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	/**
	 * Credit card type drop-down built from a search with an empty criteria bean, keyed and
	 * labelled by bank card type.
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
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	/**
	 * Loads the record only when both id and mId are present in the query string; otherwise it
	 * returns the edit page with the form as bound from the request.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataPaymentTailForm form, Map<String, Object> model,
			HttpServletRequest request) {
		if (request.getParameter("id") != null && request.getParameter("mId") != null) {
			String id = request.getParameter("id");
			String mId = request.getParameter("mId");

			// feeTable picks which of the three tables search reads; a missing or unknown value
			// matches no branch, so only the VAT rate is filled in.
			String feeTable = request.getParameter("feeTable");
			form.setFeeTable(feeTable);
			form.setMasterId(id);

			// Stores the same form object that search fills next, so the session entry refers to
			// the loaded values.
			request.getSession().setAttribute(FORM_NAME, form);
			search(form, model, request);
		}

		return MY_PAGE;
	}

	/**
	 * The three feeTable values are distinct strings, so at most one branch runs. masterId must
	 * parse as a BigDecimal, and any exception from the lookup or the VAT parse propagates because
	 * this method has no catch.
	 */
	public void search(DataPaymentTailForm form, Map<String, Object> model, HttpServletRequest request) {

		// find by Id and copy properties from bean to form

		if ("DATA_PAYMENT_TAIL".equals(form.getFeeTable())) {
			// Spring's BeanUtils.copyProperties copies each readable bean property onto the form
			// property with the same name and a compatible type, overwriting what the request
			// bound.
			DataPaymentTailBean bean = service.findDataPaymentTailBeanById(new BigDecimal(form.getMasterId()));
			BeanUtils.copyProperties(bean, form);
			// set masterId from the loaded bean's id
			form.setMasterId(bean.getTransactionTailId().toString());
		}

		// Same load-and-copy step for the DL table.
		if ("DATA_PAYMENT_DL_TAIL".equals(form.getFeeTable())) {
			DataPaymentDlTailBean bean = service.findDataPaymentDlTailBeanById(new BigDecimal(form.getMasterId()));

			BeanUtils.copyProperties(bean, form);

			// set masterId from the loaded bean's id
			form.setMasterId(bean.getTransactionTailId().toString());
		}

		// The ext table keys its rows by dataPaymentExtTailId rather than transactionTailId, so
		// masterId is reset from that getter.
		if ("DATA_PAYMENT_EXT_TAIL".equals(form.getFeeTable())) {
			DataPaymentExtTailBean bean = service.findDataPaymentExtTailBeanById(new BigDecimal(form.getMasterId()));
			BeanUtils.copyProperties(bean, form);
			// set masterId from the loaded bean's id
			form.setMasterId(bean.getDataPaymentExtTailId().toString());
		}

		new ConfigurationService();
		// VAT rate comes from the "VAT" configuration entry and is used by the page together with
		// the loaded amounts.
		ConfigurationBean configurationBean = ConfigurationService.get("VAT");
		// The first config value is parsed as a decimal, so "7.00" becomes 7.00; a blank or
		// non-numeric value makes the BigDecimal constructor throw.
		form.setVatRate(new BigDecimal(configurationBean.getConfigValue1()));
		model.put(FORM_NAME, form);
	}

	/**
	 * Runs for POST requests that carry an "update" parameter. Each branch must build the change
	 * note before copying form values onto the bean, because the note compares the bean's old
	 * values with the form. If the order were swapped, no differences would be found.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "update")
	public String save(@ModelAttribute(FORM_NAME) DataPaymentTailForm form, Map<String, Object> model,
			HttpServletRequest request) {
		try {
			// One timestamp is shared by the record's updatedDate and the log entry's actionTime,
			// so the two match exactly.
			Date now = new Date();

			if ("DATA_PAYMENT_TAIL".equals(form.getFeeTable())) {

				List<DataPaymentTailBean> resultList = new ArrayList<DataPaymentTailBean>();
				DataPaymentTailLogBean dataPaymentTailLogBean = new DataPaymentTailLogBean();

				// Reloads the current row by masterId instead of trusting the form, so the note
				// and the update start from the stored values.
				DataPaymentTailBean bean = service.findDataPaymentTailBeanById(new BigDecimal(form.getMasterId()));
				// The number of card-type rows found for this record becomes cardTypeFee as text;
				// for example, three rows give "3" and none gives null.
				resultList = service.findListDataCardTypeByBean(bean);
				Integer size = resultList.size();
				// Captures the before-and-after differences while the bean still holds the stored
				// values.
				String info = infoTail(form, bean, bean.getBankAccountNo());

				// Only these ten edited fields are taken from the form; every other column keeps
				// the value just loaded.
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
				if (size > 0) {
					bean.setCardTypeFee(size.toString());
				} else {
					bean.setCardTypeFee(null);
				}
				bean.setUpdatedBy(super.getUserId(request));
				bean.setUpdatedDate(now);

				// Log entry is tied to the edited row by its tail id and records who changed it
				// and the HTML change note.
				dataPaymentTailLogBean.setTransactionTailId(bean.getTransactionTailId());
				dataPaymentTailLogBean.setActionTime(now);
				dataPaymentTailLogBean.setUserId(super.getUserId(request));
				dataPaymentTailLogBean.setAdditionalInfo(info);

				// Read from the session without a type check; whatever is stored under
				// "sessionResultList", including null, is passed unchanged to the service together
				// with the bean and the log entry.
				List<DataPaymentTailBean> sessionResultList = (List<DataPaymentTailBean>) request.getSession()
						.getAttribute("sessionResultList");

				service.updateFeeBySession(bean, sessionResultList, dataPaymentTailLogBean);
			}

			// DL branch follows the same steps, but counts rows from findSubFeeDataPaymentDlTail
			// instead of card types.
			if ("DATA_PAYMENT_DL_TAIL".equals(form.getFeeTable())) {

				List<DataPaymentDlTailBean> resultList = new ArrayList<DataPaymentDlTailBean>();
				DataPaymentDlTailLogBean dataPaymentDlTailLogBean = new DataPaymentDlTailLogBean();

				DataPaymentDlTailBean bean = service.findDataPaymentDlTailBeanById(new BigDecimal(form.getMasterId()));
				resultList = service.findSubFeeDataPaymentDlTail(bean);
				Integer size = resultList.size();
				// Note is built before the setters below for the same reason as in the first
				// branch.
				String info = infoDlTail(form, bean, bean.getBankAccountNo());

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
				if (size > 0) {
					bean.setCardTypeFee(size.toString());
				} else {
					bean.setCardTypeFee(null);
				}
				bean.setUpdatedBy(super.getUserId(request));
				bean.setUpdatedDate(now);

				dataPaymentDlTailLogBean.setTransactionTailId(bean.getTransactionTailId());
				dataPaymentDlTailLogBean.setActionTime(now);
				dataPaymentDlTailLogBean.setUserId(super.getUserId(request));
				dataPaymentDlTailLogBean.setAdditionalInfo(info);

				// Cast to DL beans; the session attribute name is the same one the other branches
				// read.
				List<DataPaymentDlTailBean> sessionResultList = (List<DataPaymentDlTailBean>) request.getSession()
						.getAttribute("sessionResultList");

				// Persists the DL row, the session list and the log entry through the service.
				service.updateFeeDlBySession(bean, sessionResultList, dataPaymentDlTailLogBean);
			}

			// Ext branch follows the same steps, counting rows from findSubFeeDataPaymentExtTail.
			if ("DATA_PAYMENT_EXT_TAIL".equals(form.getFeeTable())) {

				List<DataPaymentExtTailBean> resultList = new ArrayList<DataPaymentExtTailBean>();
				DataPaymentExtTailLogBean dataPaymentExtTailLogBean = new DataPaymentExtTailLogBean();

				DataPaymentExtTailBean bean = service
						.findDataPaymentExtTailBeanById(new BigDecimal(form.getMasterId()));
				resultList = service.findSubFeeDataPaymentExtTail(bean);
				Integer size = resultList.size();
				// Compares the unchanged ext bean with the form before any setter runs.
				String info = infoExtTail(form, bean, bean.getBankAccountNo());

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
				if (size > 0) {
					bean.setCardTypeFee(size.toString());
				} else {
					bean.setCardTypeFee(null);
				}
				bean.setUpdatedBy(super.getUserId(request));
				bean.setUpdatedDate(now);

				// Ext log entries are keyed by dataPaymentExtTailId, matching the id this table
				// uses in search.
				dataPaymentExtTailLogBean.setDataPaymentExtTailId(bean.getDataPaymentExtTailId());
				dataPaymentExtTailLogBean.setActionTime(now);
				dataPaymentExtTailLogBean.setUserId(super.getUserId(request));
				dataPaymentExtTailLogBean.setAdditionalInfo(info);

				List<DataPaymentExtTailBean> sessionResultList = (List<DataPaymentExtTailBean>) request.getSession()
						.getAttribute("sessionResultList");

				// Persists the ext row, the session list and the log entry through the service.
				service.updateFeeExtBySession(bean, sessionResultList, dataPaymentExtTailLogBean);
			}

			model.put(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
			return MY_PAGE;
		}
		// On success the user goes to the detail page for the same record; for example, masterId
		// 15 and feeTable DATA_PAYMENT_TAIL give
		// "redirect:/finance/FeeDetailImport.html?id=15&updateMsg=y&feeTable=DATA_PAYMENT_TAIL".
		return "redirect:/finance/FeeDetailImport.html?id=" + form.getMasterId() + "&updateMsg=y" + "&feeTable="
				+ form.getFeeTable();
	}

	/**
	 * Returns an HTML note that starts with a bold heading and adds one <br/>-ended line for each
	 * field whose stored value differs from the form value. Before comparing, nulls become "" or
	 * zero and amounts lose trailing zeros, because BigDecimal.equals also compares scale. For
	 * example, 100.50 and 100.5 both become 100.5 and count as unchanged. A null and a zero also
	 * count as unchanged.
	 */
	public String infoTail(DataPaymentTailForm form, DataPaymentTailBean bean, String bankAcc) {
		try {
			String info = "<b>มีการแก้ไขข้อมูล</b><br/>";
			String beanMerchantId = "";
			String beanMatchingTaskCode = "";
			BigDecimal beanTotalAmount = BigDecimal.ZERO;
			BigDecimal beanTotalFeeAmount = BigDecimal.ZERO;
			BigDecimal beanTotalVatAmount = BigDecimal.ZERO;
			BigDecimal beanTotalNetAmount = BigDecimal.ZERO;
			BigDecimal beanWhtTaxAmount = BigDecimal.ZERO;
			BigDecimal beanTotalLine = BigDecimal.ZERO;
			String beanAccountDate = "";
			Integer beanRoundNo = 0;
			String formMerchantId = "";
			String formMatchingTaskCode = "";
			BigDecimal formTotalAmount = BigDecimal.ZERO;
			BigDecimal formTotalFeeAmount = BigDecimal.ZERO;
			BigDecimal formTotalVatAmount = BigDecimal.ZERO;
			BigDecimal formTotalNetAmount = BigDecimal.ZERO;
			BigDecimal formWhtTaxAmount = BigDecimal.ZERO;
			BigDecimal formTotalLine = BigDecimal.ZERO;
			String formAccountDate = "";
			Integer formRoundNo = 0;

			/* Before Update */
			beanMerchantId = bean.getMerchantId() == null ? "" : bean.getMerchantId();
			beanMatchingTaskCode = bean.getMatchingTaskCode() == null ? "" : bean.getMatchingTaskCode();
			beanTotalAmount = bean.getTotalAmount() == null ? BigDecimal.ZERO
					: bean.getTotalAmount().stripTrailingZeros();
			beanTotalFeeAmount = bean.getTotalFeeAmount() == null ? BigDecimal.ZERO
					: bean.getTotalFeeAmount().stripTrailingZeros();
			beanTotalVatAmount = bean.getTotalVatAmount() == null ? BigDecimal.ZERO
					: bean.getTotalVatAmount().stripTrailingZeros();
			beanTotalNetAmount = bean.getTotalNetAmount() == null ? BigDecimal.ZERO
					: bean.getTotalNetAmount().stripTrailingZeros();
			beanWhtTaxAmount = bean.getWhtTaxAmount() == null ? BigDecimal.ZERO
					: bean.getWhtTaxAmount().stripTrailingZeros();
			beanTotalLine = bean.getTotalLine() == null ? BigDecimal.ZERO
					: bean.getTotalLine().stripTrailingZeros();
			// The date is compared as text made with the dd/MM/yyyy pattern, and a null result
			// from DateUtil becomes "".
			beanAccountDate = DateUtil.toFormatString(bean.getAccountDate(), "dd/MM/yyyy") == null ? ""
					: DateUtil.toFormatString(bean.getAccountDate(), "dd/MM/yyyy");
			// Round numbers are compared as Integer values, with null treated as 0.
			beanRoundNo = bean.getRoundNo() == null ? 0 : bean.getRoundNo().intValue();

			/* After Update */
			formMerchantId = form.getMerchantId() == null ? "" : form.getMerchantId();
			formMatchingTaskCode = form.getMatchingTaskCode() == null ? "" : form.getMatchingTaskCode();
			formTotalAmount = form.getTotalAmount() == null ? BigDecimal.ZERO
					: form.getTotalAmount().stripTrailingZeros();
			formTotalFeeAmount = form.getTotalFeeAmount() == null ? BigDecimal.ZERO
					: form.getTotalFeeAmount().stripTrailingZeros();
			formTotalVatAmount = form.getTotalVatAmount() == null ? BigDecimal.ZERO
					: form.getTotalVatAmount().stripTrailingZeros();
			formTotalNetAmount = form.getTotalNetAmount() == null ? BigDecimal.ZERO
					: form.getTotalNetAmount().stripTrailingZeros();
			formWhtTaxAmount = form.getWhtTaxAmount() == null ? BigDecimal.ZERO
					: form.getWhtTaxAmount().stripTrailingZeros();
			formTotalLine = form.getTotalLine() == null ? BigDecimal.ZERO
					: form.getTotalLine().stripTrailingZeros();
			formAccountDate = DateUtil.toFormatString(form.getAccountDate(), "dd/MM/yyyy") == null ? ""
					: DateUtil.toFormatString(form.getAccountDate(), "dd/MM/yyyy");
			formRoundNo = form.getRoundNo() == null ? 0 : form.getRoundNo().intValue();

			// The merchant id is the only free text placed in the HTML note, so both sides pass
			// through HtmlUtils.htmlEscape; the other lines hold numbers, dates or fixed labels.
			if (!beanMerchantId.equals(formMerchantId))
				info += "มีการเปลี่ยนแปลงหมายเลขร้านค้า จาก " + HtmlUtils.htmlEscape(beanMerchantId) + " เป็น "
						+ HtmlUtils.htmlEscape(formMerchantId) + "<br/>";
			// Task codes are shown as labels, not raw codes: empty gives the no-data label, "N"
			// gives one label and any other code gives the second. For example, "N" changed to "R"
			// prints the first label followed by the second.
			if (!beanMatchingTaskCode.equals(formMatchingTaskCode))
				info += "มีการเปลี่ยนแปลงประเภทงาน จาก "
						+ (beanMatchingTaskCode.isEmpty() ? "ไม่มีข้อมูล"
								: (beanMatchingTaskCode.equals("N") ? "งานงวดแรก" : "ต่ออายุ"))
						+ " เป็น "
						+ (formMatchingTaskCode.isEmpty() ? "ไม่มีข้อมูล"
								: (formMatchingTaskCode.equals("N") ? "งานงวดแรก" : "ต่ออายุ"))
						+ "<br/>";
			// Printed values are the original unstripped amounts, so a change from 100.00 to
			// 250.00 appears with its scale, and a null side prints the no-data label.
			if (!beanTotalAmount.equals(formTotalAmount))
				info += "มีการเปลี่ยนแปลงรวมจำนวนเงินโอน จาก "
						+ (bean.getTotalAmount() == null ? "ไม่มีข้อมูล" : bean.getTotalAmount()) + " เป็น "
						+ (form.getTotalAmount() == null ? "ไม่มีข้อมูล" : form.getTotalAmount()) + "<br/>";
			if (!beanTotalFeeAmount.equals(formTotalFeeAmount))
				info += "มีการเปลี่ยนแปลงรวมจำนวนเงินค่าธรรมเนียม จาก "
						+ (bean.getTotalFeeAmount() == null ? "ไม่มีข้อมูล" : bean.getTotalFeeAmount()) + " เป็น "
						+ (form.getTotalFeeAmount() == null ? "ไม่มีข้อมูล" : form.getTotalFeeAmount()) + "<br/>";
			if (!beanTotalVatAmount.equals(formTotalVatAmount))
				info += "มีการเปลี่ยนแปลงรวมจำนวนเงินภาษี จาก "
						+ (bean.getTotalVatAmount() == null ? "ไม่มีข้อมูล" : bean.getTotalVatAmount())
						+ " เป็น "
						+ (form.getTotalVatAmount() == null ? "ไม่มีข้อมูล" : form.getTotalVatAmount()) + "<br/>";
			if (!beanTotalNetAmount.equals(formTotalNetAmount))
				info += "มีการเปลี่ยนแปลงรวมจำนวนเงินสุทธิ จาก "
						+ (bean.getTotalNetAmount() == null ? "ไม่มีข้อมูล" : bean.getTotalNetAmount())
						+ " เป็น "
						+ (form.getTotalNetAmount() == null ? "ไม่มีข้อมูล" : form.getTotalNetAmount()) + "<br/>";
			if (!beanWhtTaxAmount.equals(formWhtTaxAmount))
				info += "มีการเปลี่ยนแปลง With Holding Tax จาก "
						+ (bean.getWhtTaxAmount() == null ? "ไม่มีข้อมูล" : bean.getWhtTaxAmount())
						+ " เป็น "
						+ (form.getWhtTaxAmount() == null ? "ไม่มีข้อมูล" : form.getWhtTaxAmount()) + "<br/>";
			if (!beanTotalLine.equals(formTotalLine))
				info += "มีการเปลี่ยนแปลงจำนวนข้อมูล จาก "
						+ (bean.getTotalLine() == null ? "ไม่มีข้อมูล" : bean.getTotalLine()) + " เป็น "
						+ (form.getTotalLine() == null ? "ไม่มีข้อมูล" : form.getTotalLine()) + "<br/>";
			// Empty strings here come from null dates, and they print as the no-data label.
			if (!beanAccountDate.equals(formAccountDate))
				info += "มีการเปลี่ยนแปลงวันที่ลงบัญชี จาก "
						+ (beanAccountDate.isEmpty() ? "ไม่มีข้อมูล" : beanAccountDate) + " เป็น "
						+ (formAccountDate.isEmpty() ? "ไม่มีข้อมูล" : formAccountDate) + "<br/>";
			if (!beanRoundNo.equals(formRoundNo))
				info += "มีการเปลี่ยนแปลงรอบที่ จาก "
						+ (bean.getRoundNo() == null ? "ไม่มีข้อมูล" : bean.getRoundNo()) + " เป็น "
						+ form.getRoundNo() + "<br/>";
			// Returns the heading alone when nothing differs.
			return info;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		}
	}

	/**
	 * Applies the same normalize, compare and describe steps as infoTail to a DL-table row; a
	 * change to the wording or field set has to be made in all three note builders.
	 */
	public String infoDlTail(DataPaymentTailForm form, DataPaymentDlTailBean bean, String bankAcc) {
		try {
			String info = "<b>มีการแก้ไขข้อมูล</b><br/>";
			String beanMerchantId = "";
			String beanMatchingTaskCode = "";
			BigDecimal beanTotalAmount = BigDecimal.ZERO;
			BigDecimal beanTotalFeeAmount = BigDecimal.ZERO;
			BigDecimal beanTotalVatAmount = BigDecimal.ZERO;
			BigDecimal beanTotalNetAmount = BigDecimal.ZERO;
			BigDecimal beanWhtTaxAmount = BigDecimal.ZERO;
			BigDecimal beanTotalLine = BigDecimal.ZERO;
			String beanAccountDate = "";
			Integer beanRoundNo = 0;
			String formMerchantId = "";
			String formMatchingTaskCode = "";
			BigDecimal formTotalAmount = BigDecimal.ZERO;
			BigDecimal formTotalFeeAmount = BigDecimal.ZERO;
			BigDecimal formTotalVatAmount = BigDecimal.ZERO;
			BigDecimal formTotalNetAmount = BigDecimal.ZERO;
			BigDecimal formWhtTaxAmount = BigDecimal.ZERO;
			BigDecimal formTotalLine = BigDecimal.ZERO;
			String formAccountDate = "";
			Integer formRoundNo = 0;

			/* Before Update */
			beanMerchantId = bean.getMerchantId() == null ? "" : bean.getMerchantId();
			beanMatchingTaskCode = bean.getMatchingTaskCode() == null ? "" : bean.getMatchingTaskCode();
			beanTotalAmount = bean.getTotalAmount() == null ? BigDecimal.ZERO
					: bean.getTotalAmount().stripTrailingZeros();
			beanTotalFeeAmount = bean.getTotalFeeAmount() == null ? BigDecimal.ZERO
					: bean.getTotalFeeAmount().stripTrailingZeros();
			beanTotalVatAmount = bean.getTotalVatAmount() == null ? BigDecimal.ZERO
					: bean.getTotalVatAmount().stripTrailingZeros();
			beanTotalNetAmount = bean.getTotalNetAmount() == null ? BigDecimal.ZERO
					: bean.getTotalNetAmount().stripTrailingZeros();
			beanWhtTaxAmount = bean.getWhtTaxAmount() == null ? BigDecimal.ZERO
					: bean.getWhtTaxAmount().stripTrailingZeros();
			beanTotalLine = bean.getTotalLine() == null ? BigDecimal.ZERO
					: bean.getTotalLine().stripTrailingZeros();
			// DateUtil is called twice on the same date, once for the null check and once for the
			// value.
			beanAccountDate = DateUtil.toFormatString(bean.getAccountDate(), "dd/MM/yyyy") == null ? ""
					: DateUtil.toFormatString(bean.getAccountDate(), "dd/MM/yyyy");
			beanRoundNo = bean.getRoundNo() == null ? 0 : bean.getRoundNo().intValue();

			/* After Update */
			formMerchantId = form.getMerchantId() == null ? "" : form.getMerchantId();
			formMatchingTaskCode = form.getMatchingTaskCode() == null ? "" : form.getMatchingTaskCode();
			formTotalAmount = form.getTotalAmount() == null ? BigDecimal.ZERO
					: form.getTotalAmount().stripTrailingZeros();
			formTotalFeeAmount = form.getTotalFeeAmount() == null ? BigDecimal.ZERO
					: form.getTotalFeeAmount().stripTrailingZeros();
			formTotalVatAmount = form.getTotalVatAmount() == null ? BigDecimal.ZERO
					: form.getTotalVatAmount().stripTrailingZeros();
			formTotalNetAmount = form.getTotalNetAmount() == null ? BigDecimal.ZERO
					: form.getTotalNetAmount().stripTrailingZeros();
			formWhtTaxAmount = form.getWhtTaxAmount() == null ? BigDecimal.ZERO
					: form.getWhtTaxAmount().stripTrailingZeros();
			formTotalLine = form.getTotalLine() == null ? BigDecimal.ZERO
					: form.getTotalLine().stripTrailingZeros();
			formAccountDate = DateUtil.toFormatString(form.getAccountDate(), "dd/MM/yyyy") == null ? ""
					: DateUtil.toFormatString(form.getAccountDate(), "dd/MM/yyyy");
			formRoundNo = form.getRoundNo() == null ? 0 : form.getRoundNo().intValue();

			if (!beanMerchantId.equals(formMerchantId))
				info += "มีการเปลี่ยนแปลงหมายเลขร้านค้า จาก " + HtmlUtils.htmlEscape(beanMerchantId) + " เป็น "
						+ HtmlUtils.htmlEscape(formMerchantId) + "<br/>";
			// Same task-code labelling as the other note builders.
			if (!beanMatchingTaskCode.equals(formMatchingTaskCode))
				info += "มีการเปลี่ยนแปลงประเภทงาน จาก "
						+ (beanMatchingTaskCode.isEmpty() ? "ไม่มีข้อมูล"
								: (beanMatchingTaskCode.equals("N") ? "งานงวดแรก" : "ต่ออายุ"))
						+ " เป็น "
						+ (formMatchingTaskCode.isEmpty() ? "ไม่มีข้อมูล"
								: (formMatchingTaskCode.equals("N") ? "งานงวดแรก" : "ต่ออายุ"))
						+ "<br/>";
			// Amount lines print the raw stored and submitted values, not the stripped ones used
			// for comparison.
			if (!beanTotalAmount.equals(formTotalAmount))
				info += "มีการเปลี่ยนแปลงรวมจำนวนเงินโอน จาก "
						+ (bean.getTotalAmount() == null ? "ไม่มีข้อมูล" : bean.getTotalAmount()) + " เป็น "
						+ (form.getTotalAmount() == null ? "ไม่มีข้อมูล" : form.getTotalAmount()) + "<br/>";
			if (!beanTotalFeeAmount.equals(formTotalFeeAmount))
				info += "มีการเปลี่ยนแปลงรวมจำนวนเงินค่าธรรมเนียม จาก "
						+ (bean.getTotalFeeAmount() == null ? "ไม่มีข้อมูล" : bean.getTotalFeeAmount()) + " เป็น "
						+ (form.getTotalFeeAmount() == null ? "ไม่มีข้อมูล" : form.getTotalFeeAmount()) + "<br/>";
			if (!beanTotalVatAmount.equals(formTotalVatAmount))
				info += "มีการเปลี่ยนแปลงรวมจำนวนเงินภาษี จาก "
						+ (bean.getTotalVatAmount() == null ? "ไม่มีข้อมูล" : bean.getTotalVatAmount())
						+ " เป็น "
						+ (form.getTotalVatAmount() == null ? "ไม่มีข้อมูล" : form.getTotalVatAmount()) + "<br/>";
			if (!beanTotalNetAmount.equals(formTotalNetAmount))
				info += "มีการเปลี่ยนแปลงรวมจำนวนเงินสุทธิ จาก "
						+ (bean.getTotalNetAmount() == null ? "ไม่มีข้อมูล" : bean.getTotalNetAmount())
						+ " เป็น "
						+ (form.getTotalNetAmount() == null ? "ไม่มีข้อมูล" : form.getTotalNetAmount()) + "<br/>";
			if (!beanWhtTaxAmount.equals(formWhtTaxAmount))
				info += "มีการเปลี่ยนแปลง With Holding Tax จาก "
						+ (bean.getWhtTaxAmount() == null ? "ไม่มีข้อมูล" : bean.getWhtTaxAmount())
						+ " เป็น "
						+ (form.getWhtTaxAmount() == null ? "ไม่มีข้อมูล" : form.getWhtTaxAmount()) + "<br/>";
			if (!beanTotalLine.equals(formTotalLine))
				info += "มีการเปลี่ยนแปลงจำนวนข้อมูล จาก "
						+ (bean.getTotalLine() == null ? "ไม่มีข้อมูล" : bean.getTotalLine()) + " เป็น "
						+ (form.getTotalLine() == null ? "ไม่มีข้อมูล" : form.getTotalLine()) + "<br/>";
			if (!beanAccountDate.equals(formAccountDate))
				info += "มีการเปลี่ยนแปลงวันที่ลงบัญชี จาก "
						+ (beanAccountDate.isEmpty() ? "ไม่มีข้อมูล" : beanAccountDate) + " เป็น "
						+ (formAccountDate.isEmpty() ? "ไม่มีข้อมูล" : formAccountDate) + "<br/>";
			// A round number compares as 0 when null, so null against 0 adds no line.
			if (!beanRoundNo.equals(formRoundNo))
				info += "มีการเปลี่ยนแปลงรอบที่ จาก "
						+ (bean.getRoundNo() == null ? "ไม่มีข้อมูล" : bean.getRoundNo()) + " เป็น "
						+ form.getRoundNo() + "<br/>";
			// Returns the note to the DL branch of save.
			return info;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		}
	}

	/**
	 * Same note builder for an ext-table row; the ext bean exposes the same ten fields that are
	 * compared.
	 */
	public String infoExtTail(DataPaymentTailForm form, DataPaymentExtTailBean bean, String bankAcc) {
		try {
			String info = "<b>มีการแก้ไขข้อมูล</b><br/>";
			String beanMerchantId = "";
			String beanMatchingTaskCode = "";
			BigDecimal beanTotalAmount = BigDecimal.ZERO;
			BigDecimal beanTotalFeeAmount = BigDecimal.ZERO;
			BigDecimal beanTotalVatAmount = BigDecimal.ZERO;
			BigDecimal beanTotalNetAmount = BigDecimal.ZERO;
			BigDecimal beanWhtTaxAmount = BigDecimal.ZERO;
			BigDecimal beanTotalLine = BigDecimal.ZERO;
			String beanAccountDate = "";
			Integer beanRoundNo = 0;
			String formMerchantId = "";
			String formMatchingTaskCode = "";
			BigDecimal formTotalAmount = BigDecimal.ZERO;
			BigDecimal formTotalFeeAmount = BigDecimal.ZERO;
			BigDecimal formTotalVatAmount = BigDecimal.ZERO;
			BigDecimal formTotalNetAmount = BigDecimal.ZERO;
			BigDecimal formWhtTaxAmount = BigDecimal.ZERO;
			BigDecimal formTotalLine = BigDecimal.ZERO;
			String formAccountDate = "";
			Integer formRoundNo = 0;

			/* Before Update */
			beanMerchantId = bean.getMerchantId() == null ? "" : bean.getMerchantId();
			// Null codes become "", which the label step treats as no data.
			beanMatchingTaskCode = bean.getMatchingTaskCode() == null ? "" : bean.getMatchingTaskCode();
			beanTotalAmount = bean.getTotalAmount() == null ? BigDecimal.ZERO
					: bean.getTotalAmount().stripTrailingZeros();
			beanTotalFeeAmount = bean.getTotalFeeAmount() == null ? BigDecimal.ZERO
					: bean.getTotalFeeAmount().stripTrailingZeros();
			beanTotalVatAmount = bean.getTotalVatAmount() == null ? BigDecimal.ZERO
					: bean.getTotalVatAmount().stripTrailingZeros();
			beanTotalNetAmount = bean.getTotalNetAmount() == null ? BigDecimal.ZERO
					: bean.getTotalNetAmount().stripTrailingZeros();
			beanWhtTaxAmount = bean.getWhtTaxAmount() == null ? BigDecimal.ZERO
					: bean.getWhtTaxAmount().stripTrailingZeros();
			beanTotalLine = bean.getTotalLine() == null ? BigDecimal.ZERO
					: bean.getTotalLine().stripTrailingZeros();
			beanAccountDate = DateUtil.toFormatString(bean.getAccountDate(), "dd/MM/yyyy") == null ? ""
					: DateUtil.toFormatString(bean.getAccountDate(), "dd/MM/yyyy");
			beanRoundNo = bean.getRoundNo() == null ? 0 : bean.getRoundNo().intValue();

			/* After Update */
			formMerchantId = form.getMerchantId() == null ? "" : form.getMerchantId();
			formMatchingTaskCode = form.getMatchingTaskCode() == null ? "" : form.getMatchingTaskCode();
			formTotalAmount = form.getTotalAmount() == null ? BigDecimal.ZERO
					: form.getTotalAmount().stripTrailingZeros();
			formTotalFeeAmount = form.getTotalFeeAmount() == null ? BigDecimal.ZERO
					: form.getTotalFeeAmount().stripTrailingZeros();
			formTotalVatAmount = form.getTotalVatAmount() == null ? BigDecimal.ZERO
					: form.getTotalVatAmount().stripTrailingZeros();
			formTotalNetAmount = form.getTotalNetAmount() == null ? BigDecimal.ZERO
					: form.getTotalNetAmount().stripTrailingZeros();
			formWhtTaxAmount = form.getWhtTaxAmount() == null ? BigDecimal.ZERO
					: form.getWhtTaxAmount().stripTrailingZeros();
			formTotalLine = form.getTotalLine() == null ? BigDecimal.ZERO
					: form.getTotalLine().stripTrailingZeros();
			formAccountDate = DateUtil.toFormatString(form.getAccountDate(), "dd/MM/yyyy") == null ? ""
					: DateUtil.toFormatString(form.getAccountDate(), "dd/MM/yyyy");
			formRoundNo = form.getRoundNo() == null ? 0 : form.getRoundNo().intValue();

			// Escaped for the same reason as in infoTail.
			if (!beanMerchantId.equals(formMerchantId))
				info += "มีการเปลี่ยนแปลงหมายเลขร้านค้า จาก " + HtmlUtils.htmlEscape(beanMerchantId) + " เป็น "
						+ HtmlUtils.htmlEscape(formMerchantId) + "<br/>";
			if (!beanMatchingTaskCode.equals(formMatchingTaskCode))
				info += "มีการเปลี่ยนแปลงประเภทงาน จาก "
						+ (beanMatchingTaskCode.isEmpty() ? "ไม่มีข้อมูล"
								: (beanMatchingTaskCode.equals("N") ? "งานงวดแรก" : "ต่ออายุ"))
						+ " เป็น "
						+ (formMatchingTaskCode.isEmpty() ? "ไม่มีข้อมูล"
								: (formMatchingTaskCode.equals("N") ? "งานงวดแรก" : "ต่ออายุ"))
						+ "<br/>";
			// A total of 0 against a null total counts as unchanged because both sides normalize
			// to zero.
			if (!beanTotalAmount.equals(formTotalAmount))
				info += "มีการเปลี่ยนแปลงรวมจำนวนเงินโอน จาก "
						+ (bean.getTotalAmount() == null ? "ไม่มีข้อมูล" : bean.getTotalAmount()) + " เป็น "
						+ (form.getTotalAmount() == null ? "ไม่มีข้อมูล" : form.getTotalAmount()) + "<br/>";
			if (!beanTotalFeeAmount.equals(formTotalFeeAmount))
				info += "มีการเปลี่ยนแปลงรวมจำนวนเงินค่าธรรมเนียม จาก "
						+ (bean.getTotalFeeAmount() == null ? "ไม่มีข้อมูล" : bean.getTotalFeeAmount()) + " เป็น "
						+ (form.getTotalFeeAmount() == null ? "ไม่มีข้อมูล" : form.getTotalFeeAmount()) + "<br/>";
			if (!beanTotalVatAmount.equals(formTotalVatAmount))
				info += "มีการเปลี่ยนแปลงรวมจำนวนเงินภาษี จาก "
						+ (bean.getTotalVatAmount() == null ? "ไม่มีข้อมูล" : bean.getTotalVatAmount())
						+ " เป็น "
						+ (form.getTotalVatAmount() == null ? "ไม่มีข้อมูล" : form.getTotalVatAmount()) + "<br/>";
			if (!beanTotalNetAmount.equals(formTotalNetAmount))
				info += "มีการเปลี่ยนแปลงรวมจำนวนเงินสุทธิ จาก "
						+ (bean.getTotalNetAmount() == null ? "ไม่มีข้อมูล" : bean.getTotalNetAmount())
						+ " เป็น "
						+ (form.getTotalNetAmount() == null ? "ไม่มีข้อมูล" : form.getTotalNetAmount()) + "<br/>";
			if (!beanWhtTaxAmount.equals(formWhtTaxAmount))
				info += "มีการเปลี่ยนแปลง With Holding Tax จาก "
						+ (bean.getWhtTaxAmount() == null ? "ไม่มีข้อมูล" : bean.getWhtTaxAmount())
						+ " เป็น "
						+ (form.getWhtTaxAmount() == null ? "ไม่มีข้อมูล" : form.getWhtTaxAmount()) + "<br/>";
			if (!beanTotalLine.equals(formTotalLine))
				info += "มีการเปลี่ยนแปลงจำนวนข้อมูล จาก "
						+ (bean.getTotalLine() == null ? "ไม่มีข้อมูล" : bean.getTotalLine()) + " เป็น "
						+ (form.getTotalLine() == null ? "ไม่มีข้อมูล" : form.getTotalLine()) + "<br/>";
			// The date line prints the formatted dd/MM/yyyy text on both sides.
			if (!beanAccountDate.equals(formAccountDate))
				info += "มีการเปลี่ยนแปลงวันที่ลงบัญชี จาก "
						+ (beanAccountDate.isEmpty() ? "ไม่มีข้อมูล" : beanAccountDate) + " เป็น "
						+ (formAccountDate.isEmpty() ? "ไม่มีข้อมูล" : formAccountDate) + "<br/>";
			if (!beanRoundNo.equals(formRoundNo))
				info += "มีการเปลี่ยนแปลงรอบที่ จาก "
						+ (bean.getRoundNo() == null ? "ไม่มีข้อมูล" : bean.getRoundNo()) + " เป็น "
						+ form.getRoundNo() + "<br/>";
			// Returns the note to the ext branch of save.
			return info;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		}
	}

	/**
	 * Exposes urlPage, which starts as "FeeEditPh3.html".
	 */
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

	/**
	 * Gives access to the service shared by search and save.
	 */
	public DataPaymentTailService getService() {
		return service;
	}

	/**
	 * Replacing the service changes which instance the next search and save calls use.
	 */
	public void setService(DataPaymentTailService service) {
		this.service = service;
	}

	/**
	 * Implements the base class hook with a null ModelAndView; the GET and POST handlers above are
	 * the methods mapped to /finance/FeeEditPh3.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return null;
	}
}

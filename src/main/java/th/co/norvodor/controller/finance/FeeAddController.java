/*
 * Handles a page for manually adding a payment tail record with fee, VAT and net totals. GET loads
 * the VAT rate from configuration into the form. POST save turns the chosen channel id into a bank
 * account number and copies the form into a DataPaymentTailBean. It rejects the save when a
 * duplicate check finds a matching row; otherwise it inserts the row, writes an audit log entry
 * and redirects to the detail page. The dropdowns are filled on each request, and the bank list
 * depends on the logged-in user's broker id and type.
 */
package th.co.norvodor.controller.finance;

import java.math.BigDecimal;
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
import th.co.norvodor.model.bean.DataPaymentTailBean;
import th.co.norvodor.model.bean.DataPaymentTailLogBean;
import th.co.norvodor.model.bean.form.DataPaymentTailForm;
import th.co.norvodor.model.bean.master.ConfigurationBean;
import th.co.norvodor.model.bean.master.MstCreditCardTypeBean;
import th.co.norvodor.model.bean.master.MstMerchantMappingBean;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.service.ConfigurationService;
import th.co.norvodor.model.service.DataPaymentTailLogService;
import th.co.norvodor.model.service.DataPaymentTailService;
import th.co.norvodor.model.service.MerchantMappingService;
import th.co.norvodor.model.service.MstCreditCardTypeService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;

@Controller
@RequestMapping("/finance/FeeAdd")
public class FeeAddController extends AbstractMTLRAMController{
	private Logger log = Logger.getLogger(FeeAddController.class);

	private static final String MY_PAGE = "/finance/FeeAdd";
	public static final String MAIN_PAGE = "/finance/Fee";

	private String urlPage = "FeeAdd.html";
	private static final String FORM_NAME = "DataPaymentTailForm";
	/**
	 * One service instance, used by both save and search.
	 */
	private DataPaymentTailService service = new DataPaymentTailService();

	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {

		SaleChannelService saleChannelService = new SaleChannelService();

		// The service's map is returned as is. Exceptions are not caught here, unlike the other
		// dropdown methods.
		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request),super.getUserBrokerType(request));
	}

	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {

		return null;
	}

	@ModelAttribute("merchantList")
	public Map<String, String> getMerchantList() {

		Map<String, String> model = new LinkedHashMap<String, String>();

		try {
			MerchantMappingService merchantMappingService = new MerchantMappingService();
			MstMerchantMappingBean crit = new MstMerchantMappingBean();
			List<MstMerchantMappingBean> list = merchantMappingService.listMstMerchantMapping(crit);
			for (MstMerchantMappingBean bean : list) {
				// The merchant id is both the option value and its label. On failure, an empty or
				// partly filled map is returned.
				model.put(bean.getMerchantId(), bean.getMerchantId());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return model;

	}

	@ModelAttribute("paymentMethodList")
	public Map<String, String> getPaymentMethodList() {

		Map<String, String> model = new LinkedHashMap<String, String>();

		try {
			PaymentMethodService paymentMethodService = new PaymentMethodService();
			// Only payment methods whose type is 2 are offered.
			List<MstPaymentMethodBean> list = paymentMethodService.getPaymentMethodByPaymentMethodType(2);
			for (MstPaymentMethodBean bean : list) {
				model.put(bean.getPaymentMethodCode(), bean.getPaymentMethodName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return model;

	}

	@ModelAttribute("creditCardList")
	public Map<String, String> getcreditCardList() {

		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			MstCreditCardTypeService mstCreditCardTypeService = new MstCreditCardTypeService();
			List<MstCreditCardTypeBean> list = mstCreditCardTypeService.search(new MstCreditCardTypeBean());
			for (MstCreditCardTypeBean bean : list) {
				// The card type is both the option value and its label.
				model.put(bean.getBankCardType(), bean.getBankCardType());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return model;

	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataPaymentTailForm form,Map<String, Object> model,HttpServletRequest request) {

		new ConfigurationService();
		ConfigurationBean configurationBean = ConfigurationService.get("VAT");
		// This runs outside any try block, so a missing VAT entry or a non-numeric config value
		// throws out of the GET handler.
		form.setVatRate(new BigDecimal(configurationBean.getConfigValue1()));

		model.put(FORM_NAME, form);
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String save(@ModelAttribute(FORM_NAME) DataPaymentTailForm form,Map<String, Object> model,HttpServletRequest request) {

		SaleChannelService saleChannelService = new SaleChannelService();
		DataPaymentTailLogService dataPaymentTailLogService = new DataPaymentTailLogService();
		Date now = new Date();

		DataPaymentTailLogBean dataPaymentTailLogBean = new DataPaymentTailLogBean();

		try {
			// The form's bankAccountNo field holds a channel id and is resolved to the real
			// account number here. A non-numeric value fails in the BigDecimal constructor and
			// ends in the catch below.
			String bankAcc = saleChannelService.getBankAccountNoFromChannelId(new BigDecimal(form.getBankAccountNo()));

			DataPaymentTailBean bean = new DataPaymentTailBean();
			bean.setBankCode(form.getBankCode());
			bean.setBankAccountNo(bankAcc);
			bean.setPaymentMethodCode(form.getPaymentMethodCode());
			bean.setMerchantId(form.getMerchantId());
			// Only EDC and EDCPRO get the fixed card type "MERCHANT TOTAL"; other methods leave
			// the card type unset.
			if(form.getPaymentMethodCode().equals("EDC") || form.getPaymentMethodCode().equals("EDCPRO")){
				bean.setCardType("MERCHANT TOTAL");
			}
			bean.setMatchingTaskCode(form.getMatchingTaskCode());
			bean.setTotalAmount(form.getTotalAmount());
			bean.setTotalFeeAmount(form.getTotalFeeAmount());
			bean.setTotalVatAmount(form.getTotalVatAmount());
			bean.setTotalNetAmount(form.getTotalNetAmount());
			bean.setWhtTaxAmount(form.getWhtTaxAmount());
			bean.setTotalLine(form.getTotalLine());
			bean.setAccountDate(form.getAccountDate());
			bean.setPaymentDate(form.getPaymentDate());
			bean.setRoundNo(form.getRoundNo());

			bean.setCardTypeFee(null);

			bean.setCreatedBy(super.getUserId(request));
			bean.setCreatedDate(now);

			Integer CHK = service.countCHKDataPaymentTailFormBySql(bean);
			// A non-zero count means a matching row already exists. The form is shown again with
			// an already-exists message, and nothing is inserted.
			if(CHK!=0){
				super.genMessageError("ไม่สามารถบันทึกข้อมูลที่มีอยู่แล้วได้กรุณาตรวจสอบข้อมูลอีกครั้ง", model);
				return MY_PAGE;
			}

			service.insertMethod(bean);

			// The log entry and the redirect read the id back from the bean after insertMethod, so
			// both depend on the insert filling it in.
			dataPaymentTailLogBean.setTransactionTailId(bean.getTransactionTailId());
			dataPaymentTailLogBean.setActionTime(now);
			dataPaymentTailLogBean.setUserId(super.getUserId(request));
			dataPaymentTailLogBean.setAdditionalInfo("เพิ่มข้อมูลแบบ manual");
			// If this log save fails, the row is already inserted, yet the catch shows the error
			// page instead of redirecting.
			dataPaymentTailLogService.save(dataPaymentTailLogBean);

			// The saveMsg=y flag is passed on to the detail page.
			return  "redirect:/finance/FeeDetail.html?id=" + bean.getTransactionTailId() + "&saveMsg=y";
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			// The exception text is appended to the message shown to the user.
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
			return MY_PAGE;
		}

	}

	/**
	 * Not mapped to a request. It loads the row by the bean's transactionTailId, copies its
	 * properties onto the passed bean, and publishes that bean under the form name.
	 */
	public void search(DataPaymentTailBean form, Map<String, Object> model, HttpServletRequest request) {
		DataPaymentTailBean dataPaymentTailBean = service.findDataPaymentTailBeanById(form.getTransactionTailId());
		BeanUtils.copyProperties(dataPaymentTailBean, form);
		model.put(FORM_NAME, form);
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return null;
	}
}

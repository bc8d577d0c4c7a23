/*
 * Serves a page for adding a manual fee line under an existing payment tail record. A GET with
 * `mId` calls `search`, which loads that record into the form, keeps its id as `masterId`, blanks
 * the amount fields and sets the VAT rate from configuration. The POST `save` reloads the master
 * by `masterId` and builds a new record from it. The new record copies bank, account, payment
 * method, merchant, matching task, dates and round from the master, and takes card type and
 * amounts from the form. `save` then inserts it, refreshes the master's `cardTypeFee` count,
 * writes a log row and redirects to the fee detail page. Spring calls the `@ModelAttribute`
 * methods before each handler to fill the dropdown maps.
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

/**
 * Adds a manual fee sub-record to an existing payment tail record.
 */
@Controller
@RequestMapping(value = FeeAddSubController.MY_PAGE)
public class FeeAddSubController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(FeeAddSubController.class);
	public static final String MY_PAGE = "/finance/FeeAddSub";
	public static final String MAIN_PAGE = "/finance/Fee";
	private String urlPage = "FeeAddSub.html";
	private static final String FORM_NAME = "DataPaymentTailForm";
	/**
	 * Created once with the controller and shared by `search` and `save`.
	 */
	private DataPaymentTailService service = new DataPaymentTailService();

	/**
	 * @return {@link Map} of banklist
	 */
	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		// The bank list is limited to the current user's broker id and broker type, both read from
		// the request.
		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));

	}

	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		return null;
	}

	@ModelAttribute("merchantList")
	public Map<String, String> getMerchantList() {
		// `LinkedHashMap` keeps the service's row order for the dropdown.
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {

			MerchantMappingService merchantMappingService = new MerchantMappingService();
			MstMerchantMappingBean crit = new MstMerchantMappingBean();

			List<MstMerchantMappingBean> list = merchantMappingService.listMstMerchantMapping(crit);
			for (MstMerchantMappingBean bean : list) {
				// The merchant id serves as both the option key and its label.
				model.put(bean.getMerchantId(), bean.getMerchantId());
			}

		} catch (Exception ex) {
			// On any failure the error is only logged, and the map built so far is returned,
			// possibly empty, so the page still renders.
			log.error(ex.toString(), ex);
		}
		return model;
	}

	@ModelAttribute("paymentMethodList")
	public Map<String, String> getPaymentMethodList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {

			PaymentMethodService paymentMethodService = new PaymentMethodService();

			List<MstPaymentMethodBean> list = paymentMethodService.getPaymentMethodByPaymentMethodType(2);

			for (MstPaymentMethodBean bean : list) {
				// Only methods of type 2 are listed, keyed by code and labelled by name.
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
				model.put(bean.getBankCardType(), bean.getBankCardType());
			}

		} catch (Exception ex) {
			// A lookup failure leaves the card type dropdown empty instead of failing the request.
			log.error(ex.toString(), ex);
		}
		return model;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return null;
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute("DataPaymentTailForm") DataPaymentTailForm form,
			Map<String, Object> model, HttpServletRequest request) {
		// Without `mId` the form is shown as bound, with nothing loaded; a non-numeric `mId` makes
		// `new BigDecimal` throw, and that is not caught here.
		if (request.getParameter("mId") != null) {
			String mId = request.getParameter("mId");
			form.setTransactionTailId(new BigDecimal(mId));
			search(form, model, request);
		}
		return MY_PAGE;
	}

	/**
	 * Saves a new fee line copied from the master record and logs the action.
	 * 
	 * @param model
	 * @param request
	 * @return
	 */
	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String save(@ModelAttribute("DataPaymentTailForm") DataPaymentTailForm form, Map<String, Object> model,
			HttpServletRequest request) {
		List<DataPaymentTailBean> resultList = new ArrayList<DataPaymentTailBean>();
		Date now = new Date();

		DataPaymentTailBean bean = new DataPaymentTailBean();
		DataPaymentTailLogService dataPaymentTailLogService = new DataPaymentTailLogService();
		DataPaymentTailLogBean dataPaymentTailLogBean = new DataPaymentTailLogBean();

		try {
			// `masterId` must parse as a number; a missing or non-numeric id throws and goes to
			// the catch block, which keeps the user on this page.
			DataPaymentTailBean dataPaymentTailBean = service
					.findDataPaymentTailBeanById(new BigDecimal(form.getMasterId()));
			// set bean.***
			bean.setBankCode(dataPaymentTailBean.getBankCode());
			bean.setBankAccountNo(dataPaymentTailBean.getBankAccountNo());
			bean.setPaymentMethodCode(dataPaymentTailBean.getPaymentMethodCode());
			bean.setMerchantId(dataPaymentTailBean.getMerchantId());
			// Card type comes from the form, not the master, which is what lets one master carry
			// lines for several card types.
			bean.setCardType(form.getCardType());

			bean.setMatchingTaskCode(dataPaymentTailBean.getMatchingTaskCode());

			// Amounts and line count are stored exactly as entered; nothing is computed or checked
			// against the VAT rate here.
			bean.setTotalAmount(form.getTotalAmount());
			bean.setTotalFeeAmount(form.getTotalFeeAmount());
			bean.setTotalVatAmount(form.getTotalVatAmount());
			bean.setTotalNetAmount(form.getTotalNetAmount());
			bean.setTotalLine(form.getTotalLine());

			bean.setAccountDate(dataPaymentTailBean.getAccountDate());
			bean.setPaymentDate(dataPaymentTailBean.getPaymentDate());
			bean.setRoundNo(dataPaymentTailBean.getRoundNo());

			bean.setCreatedBy(super.getUserId(request));
			// The same `now` is used for the record's created date and the log's action time.
			bean.setCreatedDate(now);
			// save
			service.insertMethod(bean);

			// set cardTypeFree ของเดิม
			resultList = service.findListDataCardTypeByBean(dataPaymentTailBean);
			Integer size = resultList.size();
			if (size > 0) {
				dataPaymentTailBean.setCardTypeFee(size.toString());
				service.updateMethod(dataPaymentTailBean);
			}

			// add log
			dataPaymentTailLogBean.setTransactionTailId(bean.getTransactionTailId());
			dataPaymentTailLogBean.setActionTime(now);
			dataPaymentTailLogBean.setUserId(super.getUserId(request));
			dataPaymentTailLogBean.setAdditionalInfo("เพิ่มข้อมูลแบบ manual");
			dataPaymentTailLogService.save(dataPaymentTailLogBean);

			// Redirects to the detail page of the master, with `saveMsg=y` so that page can report
			// success.
			return "redirect:/finance/FeeDetail.html?id=" + form.getMasterId() + "&saveMsg=y";
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			// The error text includes the exception, and the same view is returned without a
			// redirect so the entered values stay on screen.
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
			return MY_PAGE;
		}

	}

	/**
	 * Loads the selected item into the form.
	 * 
	 * @param form
	 * @param model
	 * @param request
	 */
	public void search(DataPaymentTailForm form, Map<String, Object> model, HttpServletRequest request) {
		// get value 1item
		DataPaymentTailBean dataPaymentTailBean = service.findDataPaymentTailBeanById(form.getTransactionTailId());
		// copy
		BeanUtils.copyProperties(dataPaymentTailBean, form);
		// `masterId` keeps the loaded record's id so that `save` can find the master again.
		form.setMasterId(dataPaymentTailBean.getTransactionTailId().toString());

		// The amounts are cleared so the new line starts empty instead of showing the master's
		// totals.
		form.setTotalAmount(null);
		form.setTotalFeeAmount(null);
		form.setTotalVatAmount(null);
		form.setTotalNetAmount(null);
		form.setTotalLine(null);
		// VAT
		ConfigurationService configurationService = new ConfigurationService();
		ConfigurationBean configurationBean = configurationService.get("VAT");
		// The VAT rate comes from the `VAT` configuration entry's first value, which must parse as
		// a number.
		form.setVatRate(new BigDecimal(configurationBean.getConfigValue1()));
		model.put(FORM_NAME, form);
	}
}

/*
 * Exposes GET endpoints that fetch policy, bank and agency data from AS400-backed services and
 * return the result objects directly as the response body. Each method builds its own service
 * objects, so requests share no state. Error handling differs by endpoint: the two policy lookups
 * throw, so the client sees a failure. The rest log the error and return null, an empty bean or a
 * partly filled form.
 */
package th.co.norvodor.controller.ajax;

import java.util.Calendar;
import java.util.Date;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstSaleChannelBankAccountBean;
import th.co.norvodor.model.bean.temp.TmpMhbnkdatBean;
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.model.beanph3.form.ChkGetKBCLSWK1;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.as400.Admin;
import th.co.norvodor.model.service.as400.MagicWSAbstract;
import th.co.norvodor.model.service.osb.AS400OSBService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
public class AS400AjaxController {

	private Logger log = Logger.getLogger(AS400AjaxController.class);

	/**
	 * Reads the policy through the Admin procedure and rewrites a policy year above 2500 by
	 * subtracting 543, so 2566 becomes 2023 and 2023 is left as is. The date is rebuilt from
	 * dd/MM/yyyy text, which drops any time of day. A null view or a parse failure is logged and
	 * rethrown.
	 */
	@RequestMapping(value = "/ajax/policyNoSendAS400", method = RequestMethod.GET)
	@ResponseBody
	public VwDataPayment policyNoSendAS400(@RequestParam("policyNoSendAS400") String policyNoSendAS400) {
		try {
			Admin admin = new Admin();
			VwDataPayment view = admin.getPolicy2Procedure(policyNoSendAS400);
			if (VSMUtil.isNotEmpty(view.getPolicyDate())) {
				int year = Integer.parseInt(DateUtil.toFormatString(view.getPolicyDate(), "yyyy"));
				// For example, 2566-03-15 yields the text 15/03/2023, which is parsed back into a
				// Date.
				int cuYear = year > 2500 ? (year - 543) : year;
				Date newDate = DateUtil.toDate(
						DateUtil.toFormatString(view.getPolicyDate(), "dd") + "/"
								+ DateUtil.toFormatString(view.getPolicyDate(), "MM") + "/" + cuYear,
						"dd/MM/yyyy");
				view.setPolicyDate(newDate);
			}
			return view;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		}

	}

	/**
	 * Applies the same year rewrite as policyNoSendAS400, but through the OSB service and a
	 * Calendar. The time of day is kept, and the date is only replaced when the year exceeds 2500.
	 * Errors are rethrown without being logged here.
	 */
	@RequestMapping(value = "/ajax/policyNoSendAS400OSB", method = RequestMethod.GET)
	@ResponseBody
	public VwDataPayment policyNoSendAS400OSB(@RequestParam("policyNoSendAS400") String policyNoSendAS400) {
		try {
			AS400OSBService as400OSBService = new AS400OSBService();
			VwDataPayment view = as400OSBService.searchPolicyDetailByPolicyNo(policyNoSendAS400);
			if (VSMUtil.isNotEmpty(view.getPolicyDate())) {
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(view.getPolicyDate());
				if (calendar.get(Calendar.YEAR) > 2500) {
					calendar.add(Calendar.YEAR, -543);
					view.setPolicyDate(calendar.getTime());
				}
			}
			return view;
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		}
	}

	/**
	 * On failure the caller gets an empty TmpMhbnkdatBean rather than null.
	 */
	@RequestMapping(value = "/ajax/getMHBNKDATService", method = RequestMethod.GET)
	@ResponseBody
	public TmpMhbnkdatBean getMHBNKDATByApplicationNo(@RequestParam("applicationNo") String applicationNo) {
		TmpMhbnkdatBean tmpMhbnkdatBean = new TmpMhbnkdatBean();
		try {
			MagicWSAbstract magicWSAbstract = MagicWSAbstract.getMagicWS();
			tmpMhbnkdatBean = magicWSAbstract.getMHBNKDAT(applicationNo);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return tmpMhbnkdatBean;
	}

	/**
	 * Unlike getMHBNKDATByApplicationNo, a failed lookup returns null.
	 */
	@RequestMapping(value = "/ajax/getKBCLSWK1", method = RequestMethod.GET)
	@ResponseBody
	public ChkGetKBCLSWK1 getKBCLSWK1(@RequestParam("applicationNo") String applicationNo) {
		ChkGetKBCLSWK1 chkGetKBCLSWK1;
		try {
			MagicWSAbstract magicWSAbstract = MagicWSAbstract.getMagicWS();
			chkGetKBCLSWK1 = magicWSAbstract.getKBCLSWK1(applicationNo);
			return chkGetKBCLSWK1;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return null;
	}

	@RequestMapping(value = "/ajax/getRcCodeByAgencyCode", method = RequestMethod.GET)
	@ResponseBody
	public DataTransformForm getRcCodeByAgencyCode(@RequestParam("agencyCode") String agencyCode,
			@RequestParam("partnerCode") String partnerCode, @RequestParam("dsaFlagStr") String dsaFlagStr,
			@RequestParam("rcCodeFlagStr") String rcCodeFlag) {

		// The checks run in order. rcCodeFlag "0" or partner IBANK return the form holding only
		// the agency code. dsaFlag "1" hands the same form to the DSA lookup and returns it.
		// Otherwise the form is replaced by the one the service returns. If a call throws, the
		// local form, with its agency code, is returned.
		DataTransformForm form = new DataTransformForm();
		try {
			AS400OSBService as400OSBService = new AS400OSBService();
			form.setAgencyCode(agencyCode);
			if (VSMUtil.isNotEmpty(rcCodeFlag) && "0".equals(rcCodeFlag)) {
				return form;
			}
			if (VSMUtil.isNotEmpty(partnerCode) && "IBANK".equals(partnerCode)) {
				return form;
			}

			if (VSMUtil.isNotEmpty(dsaFlagStr) && "1".equals(dsaFlagStr)) {
				// call service ตัว DSA
				as400OSBService.searchDSADetailByRef1(form);
				return form;
			}

			form = as400OSBService.getRcCodeByAgencyCode(form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return form;
	}

	@RequestMapping(value = "/ajax/getRcCodeByDeptCode", method = RequestMethod.GET)
	@ResponseBody
	public DataTransformForm getRcCodeByDeptCode(@RequestParam("rcCode") String rcCode,
			@RequestParam("partnerCode") String partnerCode, @RequestParam("rcCodeFlagStr") String rcCodeFlag) {
		// Early exits return form with only rcCode set, and the normal path returns the service
		// result. A failure returns the untouched dataTransformForm, which has no rcCode, unlike
		// getRcCodeByAgencyCode.
		DataTransformForm form = new DataTransformForm();
		DataTransformForm dataTransformForm = new DataTransformForm();

		try {
			AS400OSBService as400OSBService = new AS400OSBService();
			form.setRcCode(rcCode);
			if (VSMUtil.isNotEmpty(rcCodeFlag) && "0".equals(rcCodeFlag)) {
				return form;
			}
			if (VSMUtil.isNotEmpty(partnerCode) && "IBANK".equals(partnerCode)) {
				return form;
			}

			dataTransformForm = as400OSBService.getRcCodeByDeptCode(form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return dataTransformForm;
	}

	/**
	 * Returns "A" when the pre-underwrite check passes and "W" when it fails. This only happens
	 * for a non-empty application number on an account whose PreUnderWriteFlag is 1. Otherwise, or
	 * if the account lookup or check throws, the response is null.
	 */
	@RequestMapping(value = "/ajax/getPreUnderwriteKL", method = RequestMethod.GET)
	@ResponseBody
	public String getPreUnderwriteKL(@RequestParam("bankCode") String bankCode,
			@RequestParam("bankAccountNo") String bankAccountNo, @RequestParam("saleChannelId") Integer saleChannelId,
			@RequestParam("applicationNo") String applicationNo) {

		DataTransformService dataTransformService = new DataTransformService();
		DataPaymentBean bean = new DataPaymentBean();
		AS400OSBService as400OSBService = new AS400OSBService();
		String data = null;
		try {
			MstSaleChannelBankAccountBean mstSaleChannelBankAccountBean = dataTransformService
					.getMstSaleChannelBankAccountByBean(bankCode, bankAccountNo, saleChannelId);

			// PreUnderwriteFlag ของบัญชีนี้ ต้อง = 1
			if (VSMUtil.isNotEmpty(applicationNo)
					&& VSMUtil.isNotEmpty(mstSaleChannelBankAccountBean.getPreUnderWriteFlag())
					&& mstSaleChannelBankAccountBean.getPreUnderWriteFlag().intValue() == 1) {
				bean.setApplicationNo(applicationNo);

				boolean flag = as400OSBService.getPreUnderwriteByBean(bean);
				if (flag) {
					data = "A";
				} else {
					data = "W";
				}
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return data;
	}

	/**
	 * Uses the same account gate as getPreUnderwriteKL, but passes the account's flag along and
	 * returns the service's full status form. An unmet gate or a failure yields an empty form.
	 */
	@RequestMapping(value = "/ajax/getPreUnderwriteKLFullStatus", method = RequestMethod.GET)
	@ResponseBody
	public DataTransformForm getPreUnderwriteKLFullStatus(@RequestParam("bankCode") String bankCode,
			@RequestParam("bankAccountNo") String bankAccountNo, @RequestParam("saleChannelId") Integer saleChannelId,
			@RequestParam("applicationNo") String applicationNo) {

		DataTransformService dataTransformService = new DataTransformService();
		DataTransformForm bean = new DataTransformForm();
		DataTransformForm beanReturn = new DataTransformForm();
		AS400OSBService as400OSBService = new AS400OSBService();
		try {
			MstSaleChannelBankAccountBean mstSaleChannelBankAccountBean = dataTransformService
					.getMstSaleChannelBankAccountByBean(bankCode, bankAccountNo, saleChannelId);

			// PreUnderwriteFlag ของบัญชีนี้ ต้อง = 1
			if (VSMUtil.isNotEmpty(applicationNo)
					&& VSMUtil.isNotEmpty(mstSaleChannelBankAccountBean.getPreUnderWriteFlag())
					&& mstSaleChannelBankAccountBean.getPreUnderWriteFlag().intValue() == 1) {

				bean.setApplicationNo(applicationNo);
				bean.setPreUnderWriteFlag(mstSaleChannelBankAccountBean.getPreUnderWriteFlag());

				beanReturn = as400OSBService.getPreUnderwriteKLFullStatus(bean);
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return beanReturn;
	}

	@RequestMapping(value = "/ajax/getRcCodeByAgencyCodeIntro", method = RequestMethod.GET)
	@ResponseBody
	public DataTransformForm getRcCodeByIntro(@RequestParam("agencyCodeIntro") String agencyCodeIntro) {
		// On failure the form with only agencyCodeIntro set is returned.
		DataTransformForm form = new DataTransformForm();
		try {
			AS400OSBService as400OSBService = new AS400OSBService();
			form.setAgencyCodeIntro(agencyCodeIntro);
			form = as400OSBService.getRcCodeByAgencyCodeIntro(form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return form;
	}

}

/*
 * Answers browser GET requests under /ajax/ with JSON lists of beans or key-to-label maps about
 * sale channels, brokers, bank accounts, payment methods, merchant ids and bank branches. Each
 * handler creates its own service objects, fills a criteria bean or argument list, calls one or
 * two service methods, and either returns the rows as they are or splits colon-joined strings into
 * map keys and labels. Several handlers emit keys shaped "bankCode:accountNo", and others accept
 * that shape back and take the element after the first colon, so these endpoints are meant to be
 * called in a chain. Most handlers log a failure and return whatever result they had built so far.
 * Two handlers return null on failure, and the branch-address lookup rethrows.
 */
package th.co.norvodor.controller.ajax;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.hibernate.Session;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

import th.co.norvodor.model.bean.UserLoginBean;
import th.co.norvodor.model.bean.form.MstSaleChannelBrokerForm;
import th.co.norvodor.model.bean.form.VwSalechannelPaymentForm;
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.bean.master.MstBankBranchBean;
import th.co.norvodor.model.bean.master.MstGroupBankAccountHBean;
import th.co.norvodor.model.bean.master.MstMerchantMappingBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBankAccountBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerBean;
import th.co.norvodor.model.bean.view.VwSalechannelBrokerBean;
import th.co.norvodor.model.bean.view.VwSalechannelPayment;
import th.co.norvodor.model.beanph3.UserAccountCritBean;
import th.co.norvodor.model.beanph3.form.VwBankAccountForm;
import th.co.norvodor.model.beanph3.view.VwBankAccountBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.BankBranchService;
import th.co.norvodor.model.service.MerchantMappingService;
import th.co.norvodor.model.service.MstSaleChannelBrokerRpttypService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.osb.AS400OSBService;
import th.co.norvodor.model.service.ph3.UserAccountCritService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;
import th.co.norvodor.wsclient.osb.addressBankBranch.QueryAddrBankBranchAdapterOutput;
import th.co.norvodor.wsclient.osb.addressBankBranch.QueryAddrBankBranchAdapterOutputCollection;

/**
 * Holds no per-request state: the only field is the logger, and every handler builds its service
 * objects locally, so concurrent requests on the one controller instance share nothing but that
 * logger.
 */
@SuppressWarnings("unchecked")
@Controller
public class SaleChannelAjaxController {
	/**
	 * Written to on every caught exception with the full stack trace, and used for info-level
	 * tracing of the branch-address lookup.
	 */
	private Logger log = Logger.getLogger(SaleChannelAjaxController.class);

	/**
	 * Lists broker rows whose bank code matches; a non-null brokerId and a non-empty bankCode only
	 * decide whether the query runs, and the criteria bean carries only the bank code.
	 */
	@RequestMapping(value = "/ajax/searchAccountByBankCode", method = RequestMethod.GET)
	public @ResponseBody
	List<MstSaleChannelBrokerBean> searchBankByBrokerId(
			@RequestParam("brokerId") BigDecimal brokerId,
			@RequestParam("bankCode") String bankCode,
			@RequestParam("brokerType") String brokerType) {
		// Starts as an empty list, so a skipped query and a failed query both reach the client as
		// an empty JSON array.
		List<MstSaleChannelBrokerBean> list = new ArrayList<MstSaleChannelBrokerBean>();
		if (!VSMUtil.isEmpty(bankCode) && brokerId != null) {
			try {
				SaleChannelService service = new SaleChannelService();
				MstSaleChannelBrokerBean crit = new MstSaleChannelBrokerBean();
				crit.setBankCode(bankCode);
				list = service.listSaleChannelBroker(crit);
			} catch (Exception ex) {
				log.error(ex.toString(), ex);
			}

		}
		return list;
	}

	/**
	 * Lists broker rows that match bank code and broker id together, further restricted to status
	 * flag 1; nothing is queried unless bankCode is non-empty and brokerId is non-null.
	 */
	@RequestMapping(value = "/ajax/searchAccountByBankCodexx", method = RequestMethod.GET)
	public @ResponseBody
	List<MstSaleChannelBrokerBean> searchActiveBankByBrokerId(
			@RequestParam("brokerId") BigDecimal brokerId,
			@RequestParam("bankCode") String bankCode,
			@RequestParam("brokerType") String brokerType) {
		List<MstSaleChannelBrokerBean> list = new ArrayList<MstSaleChannelBrokerBean>();
		if (!VSMUtil.isEmpty(bankCode) && brokerId != null) {
			try {
				SaleChannelService service = new SaleChannelService();
				MstSaleChannelBrokerBean crit = new MstSaleChannelBrokerBean();
				crit.setBankCode(bankCode);
				crit.setBrokerId(brokerId);
				crit.setStatusFlag(new BigDecimal(1));
				list = service.listSaleChannelBroker(crit);
			} catch (Exception ex) {
				log.error(ex.toString(), ex);
			}

		}
		return list;
	}

	/**
	 * Applies the same criteria as searchActiveBankByBrokerId (bank code, broker id, status flag
	 * 1) under a separate path, and returns an empty list on the same missing-input and failure
	 * cases.
	 */
	@RequestMapping(value = "/ajax/searchBankByBrokerIdExt", method = RequestMethod.GET)
	public @ResponseBody
	List<MstSaleChannelBrokerBean> searchBankByBrokerIdExt(
			@RequestParam("brokerId") BigDecimal brokerId,
			@RequestParam("bankCode") String bankCode,
			@RequestParam("brokerType") String brokerType) {
		List<MstSaleChannelBrokerBean> list = new ArrayList<MstSaleChannelBrokerBean>();
		if (!VSMUtil.isEmpty(bankCode) && brokerId != null) {
			try {
				SaleChannelService service = new SaleChannelService();
				MstSaleChannelBrokerBean crit = new MstSaleChannelBrokerBean();
				crit.setBankCode(bankCode);
				crit.setBrokerId(brokerId);
				crit.setStatusFlag(new BigDecimal(1));
				list = service.listSaleChannelBroker(crit);
			} catch (Exception ex) {
				log.error(ex.toString(), ex);
			}

		}
		return list;
	}

	/**
	 * Returns at most two rows: the first row found for saleChannel1, then the first row found for
	 * saleChannel2 if that lookup returned any.
	 */
	@RequestMapping(value = "/ajax/searchAccountBySaleChannel", method = RequestMethod.GET)
	public @ResponseBody
	List<MstSaleChannelBrokerBean> searchAccountBySaleChannel(
			@RequestParam("saleChannel1") BigDecimal saleChannel1,
			@RequestParam("saleChannel2") BigDecimal saleChannel2) {

		List<MstSaleChannelBrokerBean> saleChannel1List = new ArrayList<MstSaleChannelBrokerBean>();
		List<MstSaleChannelBrokerBean> saleChannel2List = new ArrayList<MstSaleChannelBrokerBean>();
		List<MstSaleChannelBrokerBean> saleChannelBrokerBeans = new ArrayList<MstSaleChannelBrokerBean>();
		// Only saleChannel2 is checked here; saleChannel1 goes to the service unchecked.
		if (!VSMUtil.isEmpty(saleChannel2) && saleChannel2 != null) {
			try {
				SaleChannelService service = new SaleChannelService();

				saleChannel1List = service.getSysCodeBySaleChannelId(saleChannel1);
				saleChannel2List = service.getSysCodeBySaleChannelId(saleChannel2);
				// When saleChannel1 yields no rows, get(0) throws IndexOutOfBoundsException, the
				// catch logs it and the client gets an empty list, so the second channel is not
				// added either.
				saleChannelBrokerBeans.add(saleChannel1List.get(0));
				if(saleChannel2List.size() > 0 ) {
					saleChannelBrokerBeans.add(saleChannel2List.get(0));
				}
			} catch (Exception ex) {
				log.error(ex.toString(), ex);
			}

		}
		return saleChannelBrokerBeans;
	}
	
	
	
	/**
	 * Builds a map from raw account number to a display label of the formatted number, two spaces,
	 * a dash, two spaces and the bank name; unlike the list endpoints, it runs the query without
	 * first checking brokerId or bankCode.
	 */
	@RequestMapping(value = "/ajax/searchAccountByBankCodexxReport", method = RequestMethod.GET)
	public @ResponseBody
	Map<String, String> searchBankByBrokerIdReport(
			@RequestParam("brokerId") BigDecimal brokerId,
			@RequestParam("bankCode") String bankCode,
			@RequestParam("brokerType") String brokerType) {
		List<MstSaleChannelBrokerBean> list = new ArrayList<MstSaleChannelBrokerBean>();
		// A plain HashMap, so the JSON key order does not follow the query's row order.
		Map<String, String> map = new HashMap<String, String>();
		try {
			SaleChannelService service = new SaleChannelService();
			MstSaleChannelBrokerBean crit = new MstSaleChannelBrokerBean();
			crit.setBankCode(bankCode);
			crit.setBrokerId(brokerId);
			list = service.listSaleChannelBroker(crit);
			String bankAccountAndBankName = "";
			String bankAccount = "";
			for (int i = 0; i < list.size(); i++) {
				bankAccount = list.get(i).getBankAccountNo();
				// The formatter is chosen by the digit count: 10, 12 and 14 digits each have their
				// own DateUtil formatter, and any other length is shown unformatted; for example
				// "1234567890" has length 10 and goes through getBankAccountFormat.
				if (bankAccount.length() == 10) {
					bankAccountAndBankName = DateUtil.getBankAccountFormat(list
							.get(i).getBankAccountNo())
							+ "  -  "
							+ list.get(i).getMstBankBean().getBankName();
				} else if (bankAccount.length() == 12) {
					bankAccountAndBankName = DateUtil
							.getBankAccountFormat12Digit(list.get(i)
									.getBankAccountNo())
							+ "  -  "
							+ list.get(i).getMstBankBean().getBankName();
				} else if (bankAccount.length() == 14) {
					bankAccountAndBankName = DateUtil
							.getBankAccountFormat14Digit(list.get(i)
									.getBankAccountNo())
							+ "  -  "
							+ list.get(i).getMstBankBean().getBankName();
				} else {
					bankAccountAndBankName = bankAccount
							+ "  -  "
							+ list.get(i).getMstBankBean().getBankName();
				}
				// Keyed by the unformatted number, so two rows with the same account number leave
				// only the later label; a row with a null account number throws at the length
				// check and lands in the catch below.
				map.put(bankAccount, bankAccountAndBankName);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			// On failure, the placeholder entry under the empty key is added next to any entries
			// already put, whereas a query that returns no rows yields a map with no entries at
			// all.
			map.put("", "----[ไม่พบข้อมูล]----");
		}

		return map;
	}

	/**
	 * Narrows the criteria down to a single account: bank code, broker id, the given account
	 * number and status flag 1, all required to match.
	 */
	@RequestMapping(value = "/ajax/searchAccountByBankCodeReconcile", method = RequestMethod.GET)
	public @ResponseBody
	List<MstSaleChannelBrokerBean> searchBankByBrokerIdReconcile(
			@RequestParam("brokerId") BigDecimal brokerId,
			@RequestParam("bankCode") String bankCode,
			@RequestParam("brokerType") String brokerType,
			@RequestParam("bankAccount") String bankAccountNo) {
		List<MstSaleChannelBrokerBean> list = new ArrayList<MstSaleChannelBrokerBean>();
		if (!VSMUtil.isEmpty(bankCode) && brokerId != null) {
			try {
				SaleChannelService service = new SaleChannelService();
				MstSaleChannelBrokerBean crit = new MstSaleChannelBrokerBean();
				crit.setBankCode(bankCode);
				crit.setBrokerId(brokerId);
				crit.setBankAccountNo(bankAccountNo);
				crit.setStatusFlag(new BigDecimal(1));
				list = service.listSaleChannelBroker(crit);
			} catch (Exception ex) {
				log.error(ex.toString(), ex);
			}

		}
		return list;
	}

	/**
	 * Works in two steps: it first collects the sale-channel-broker ids that have payment method
	 * APP or CCP for this broker, then lists broker rows for the bank code and broker that are
	 * tied to those ids.
	 */
	@RequestMapping(value = "/ajax/searchAccountByBankCodexx2", method = RequestMethod.GET)
	public @ResponseBody
	List<MstSaleChannelBrokerBean> searchBankByBrokerIdForAppCcpPayment(
			@RequestParam("brokerId") BigDecimal brokerId,
			@RequestParam("bankCode") String bankCode,
			@RequestParam("brokerType") String brokerType) {
		List<MstSaleChannelBrokerBean> list = new ArrayList<MstSaleChannelBrokerBean>();
		if (!VSMUtil.isEmpty(bankCode) && brokerId != null) {
			try {
				MstSaleChannelBrokerForm crit = new MstSaleChannelBrokerForm();
				List<String> paymentMethodCodeList = new ArrayList<String>();
				// These two codes form the payment-method filter for the first query; the same
				// pair is used by searchPaymentMethodBySaleChannelBrokerId2.
				paymentMethodCodeList.add("APP");
				paymentMethodCodeList.add("CCP");

				SaleChannelService saleChannelService = new SaleChannelService();
				VwSalechannelPaymentForm vwSalechannelPaymentForm = new VwSalechannelPaymentForm();
				vwSalechannelPaymentForm.setBrokerId(brokerId);
				vwSalechannelPaymentForm.setPaymentMethodCodeList(paymentMethodCodeList);
				List<VwSalechannelPayment> vwSalechannelPayments = saleChannelService.listVwSalechannelPaymentYESF(vwSalechannelPaymentForm);

				List<BigDecimal> listOfSaleChannelBrokerId = new ArrayList<BigDecimal>();

				// When no payment rows come back, the id list stays empty but is still handed to
				// the second query; how an empty id list narrows the result is left to
				// listSaleChannelBrokerBySaleChannelBroker.
				if (null != vwSalechannelPayments && vwSalechannelPayments.size() > 0) {
					for (VwSalechannelPayment vw : vwSalechannelPayments) {
						listOfSaleChannelBrokerId.add(vw.getSaleChannelBrokerId());
					}
				}

				SaleChannelService service = new SaleChannelService();
				crit.setBankCode(bankCode);
				crit.setBrokerId(brokerId);
				crit.setListOfMstSaleChannelBrokerBean(listOfSaleChannelBrokerId);
				// The result of this second query is what the client receives; an exception in
				// either query leaves the empty list.
				list = service.listSaleChannelBrokerBySaleChannelBroker(crit);

			} catch (Exception ex) {
				log.error(ex.toString(), ex);
			}

		}
		return list;
	}

	/**
	 * Lists payment-method view rows that match both sale channel and broker; both ids must be
	 * non-null or an empty list comes back without a query.
	 */
	@RequestMapping(value = "/ajax/searchPaymentMethodBySaleChannelId", method = RequestMethod.GET)
	public @ResponseBody
	List<VwSalechannelPayment> searchPaymentMethodBySaleChannelId(
			@RequestParam("brokerId") BigDecimal brokerId,
			@RequestParam("salechannelId") BigDecimal salechannelId) {
		List<VwSalechannelPayment> list = new ArrayList<VwSalechannelPayment>();
		if (salechannelId != null && brokerId != null) {
			try {
				SaleChannelService service = new SaleChannelService();
				VwSalechannelPayment crit = new VwSalechannelPayment();
				crit.setSaleChannelId(salechannelId);
				crit.setBrokerId(brokerId);
				list = service.listVwSalechannelPayment(crit);
			} catch (Exception ex) {
				log.error(ex.toString(), ex);
			}

		}
		return list;
	}

	/**
	 * Same view lookup as searchPaymentMethodBySaleChannelId, but it filters on the
	 * sale-channel-broker id instead of the sale channel id.
	 */
	@RequestMapping(value = "/ajax/searchPaymentMethodBySaleChannelBrokerId", method = RequestMethod.GET)
	public @ResponseBody
	List<VwSalechannelPayment> searchPaymentMethodBySaleChannelBrokerId(
			@RequestParam("brokerId") BigDecimal brokerId,
			@RequestParam("saleChannelBrokerId") BigDecimal saleChannelBrokerId) {
		List<VwSalechannelPayment> list = new ArrayList<VwSalechannelPayment>();
		if (saleChannelBrokerId != null && brokerId != null) {
			try {
				SaleChannelService service = new SaleChannelService();
				VwSalechannelPayment crit = new VwSalechannelPayment();
				crit.setSaleChannelBrokerId(saleChannelBrokerId);
				crit.setBrokerId(brokerId);
				list = service.listVwSalechannelPayment(crit);
			} catch (Exception ex) {
				log.error(ex.toString(), ex);
			}

		}
		return list;
	}

	/**
	 * Same lookup as searchPaymentMethodBySaleChannelBrokerId, but it goes through the form-based
	 * listVwSalechannelPaymentYESF with the payment-method list limited to APP and CCP.
	 */
	@RequestMapping(value = "/ajax/searchPaymentMethodBySaleChannelBrokerId2", method = RequestMethod.GET)
	public @ResponseBody
	List<VwSalechannelPayment> searchPaymentMethodBySaleChannelBrokerId2(
			@RequestParam("brokerId") BigDecimal brokerId,
			@RequestParam("saleChannelBrokerId") BigDecimal saleChannelBrokerId) {
		List<VwSalechannelPayment> list = new ArrayList<VwSalechannelPayment>();
		if (saleChannelBrokerId != null && brokerId != null) {
			try {
				List<String> paymentMethodCodeList = new ArrayList<String>();
				paymentMethodCodeList.add("APP");
				paymentMethodCodeList.add("CCP");

				SaleChannelService service = new SaleChannelService();
				VwSalechannelPaymentForm crit = new VwSalechannelPaymentForm();
				crit.setSaleChannelBrokerId(saleChannelBrokerId);
				crit.setBrokerId(brokerId);
				crit.setPaymentMethodCodeList(paymentMethodCodeList);
				list = service.listVwSalechannelPaymentYESF(crit);

			} catch (Exception ex) {
				log.error(ex.toString(), ex);
			}

		}
		return list;
	}

	/**
	 * Returns the account rows listAccountNoByBrokerId finds for the broker; a null brokerId
	 * returns an empty list before any service call.
	 */
	@RequestMapping(value = "/ajax/searchSaleChannelByBrokerId", method = RequestMethod.GET)
	public @ResponseBody
	List<MstSaleChannelBrokerBean> searchSaleChannelByBrokerId(
			@RequestParam("brokerId") BigDecimal brokerId) {
		List<MstSaleChannelBrokerBean> list = new ArrayList<MstSaleChannelBrokerBean>();
		if (brokerId == null) {
			return list;
		}
		try {
			SaleChannelService service = new SaleChannelService();

			list = service.listAccountNoByBrokerId(brokerId);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return list;
	}

	/**
	 * The request parameter named bankAccountNo actually carries a sale channel id: the channel id
	 * is first turned into an account number, then payment methods are fetched by that account,
	 * the broker and the channel.
	 */
	@RequestMapping(value = "/ajax/searchPaymentMethodByBankAccount", method = RequestMethod.GET)
	public @ResponseBody
	List<VwSalechannelPayment> searchPaymentMethodByBankAccount(
			@RequestParam("bankAccountNo") BigDecimal salChannel,
			@RequestParam("brokerId") BigDecimal brokerId) {
		List<VwSalechannelPayment> list = new ArrayList<VwSalechannelPayment>();
		SaleChannelService saleChannelService = new SaleChannelService();

		// An empty result comes back early only when the channel is missing and a broker is given;
		// when both are missing, the lookup still runs with the missing channel id.
		if (VSMUtil.isEmpty(salChannel) && VSMUtil.isNotEmpty(brokerId)) {
			return list;
		}
		try {
			PaymentMethodService service = new PaymentMethodService();
			String bankAccountNo = saleChannelService
					.getBankAccountNoFromChannelId(salChannel);
			list = service.getPaymentMethodCodeList(bankAccountNo, brokerId,
					salChannel);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return list;
	}
	
	/**
	 * Identical flow to searchPaymentMethodByBankAccount, except the final lookup is
	 * getPaymentMethodCodeListForFee.
	 */
	@RequestMapping(value = "/ajax/searchPaymentMethodForFee", method = RequestMethod.GET)
	public @ResponseBody
	List<VwSalechannelPayment> searchPaymentMethodForFee(
			@RequestParam("bankAccountNo") BigDecimal salChannel,
			@RequestParam("brokerId") BigDecimal brokerId) {
		List<VwSalechannelPayment> list = new ArrayList<VwSalechannelPayment>();
		SaleChannelService saleChannelService = new SaleChannelService();

		if (VSMUtil.isEmpty(salChannel) && VSMUtil.isNotEmpty(brokerId)) {
			return list;
		}
		try {
			PaymentMethodService service = new PaymentMethodService();
			String bankAccountNo = saleChannelService
					.getBankAccountNoFromChannelId(salChannel);
			list = service.getPaymentMethodCodeListForFee(bankAccountNo, brokerId,
					salChannel);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return list;
	}

	/**
	 * Looks up merchant-mapping rows for the account behind a sale channel id together with one
	 * payment method code, and reuses getBankAccountNoFromChannelId to go from channel to account.
	 */
	@RequestMapping(value = "/ajax/searchMerchantIdByAccountAndPayment", method = RequestMethod.GET)
	public @ResponseBody
	List<MstMerchantMappingBean> searchMerchantIdByAccountAndPayment(
			@RequestParam("bankAccountNo") BigDecimal salChannel,
			@RequestParam("paymentMethodCode") String paymentMethodCode) {
		List<MstMerchantMappingBean> list = new ArrayList<MstMerchantMappingBean>();
		SaleChannelService saleChannelService = new SaleChannelService();

		// The early exit needs both an empty channel and a non-empty payment code; with both
		// empty, the channel lookup is still attempted.
		if (VSMUtil.isEmpty(salChannel)
				&& VSMUtil.isNotEmpty(paymentMethodCode)) {
			return list;
		}
		try {
			MerchantMappingService service = new MerchantMappingService();
			MstMerchantMappingBean mstMerchantMappingBean = new MstMerchantMappingBean();
			String bankAccountNo = saleChannelService
					.getBankAccountNoFromChannelId(salChannel);
			mstMerchantMappingBean.setBankAccountNo(bankAccountNo);
			mstMerchantMappingBean.setPaymentMethodCode(paymentMethodCode);
			list = service.listMstMerchantMapping(mstMerchantMappingBean);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return list;
	}

	/**
	 * Lists bank-account master rows for one bank code through BankAccountService.search.
	 */
	@RequestMapping(value = "/ajax/searchBankAccountNoByBankCode", method = RequestMethod.GET)
	public @ResponseBody
	List<MstBankAccountBean> searchBankAccountNoByBankCode(
			@RequestParam("bankCode") String bankCode) {
		List<MstBankAccountBean> list = new ArrayList<MstBankAccountBean>();
		BankAccountService bankAccountService = new BankAccountService();
		MstBankAccountBean mstBankAccountBean = new MstBankAccountBean();
		// Only null is rejected, so an empty bankCode string is still set on the criteria and
		// searched.
		if (bankCode == null) {
			return list;
		}
		try {
			mstBankAccountBean.setBankCode(bankCode);
			list = bankAccountService.search(mstBankAccountBean);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return list;
	}

	/**
	 * Accepts the channel as text in the form "channelId:..." and uses only the part before the
	 * first colon; for example "15:1234567890" resolves through channel 15.
	 */
	@RequestMapping(value = "/ajax/searchPaymentMethodByBankAccountForFee", method = RequestMethod.GET)
	public @ResponseBody
	List<VwSalechannelPayment> searchPaymentMethodByBankAccountForFee(
			@RequestParam("bankAccountNo") String salChannel,
			@RequestParam("brokerId") BigDecimal brokerId) {
		String saleChannel = null;
		if (VSMUtil.isNotEmpty(salChannel)) {
			// Without a colon, split returns the whole string as element 0, so a bare channel id
			// also works.
			String[] bankNAccout = salChannel.split(":");
			saleChannel = bankNAccout[0];
		}
		List<VwSalechannelPayment> list = new ArrayList<VwSalechannelPayment>();
		SaleChannelService saleChannelService = new SaleChannelService();

		if (VSMUtil.isEmpty(saleChannel) && VSMUtil.isNotEmpty(brokerId)) {
			return list;
		}
		try {
			PaymentMethodService service = new PaymentMethodService();
			String bankAccountNo = saleChannelService
					.getBankAccountNoFromChannelId(new BigDecimal(saleChannel));
			list = service.getPaymentMethodCodeList(bankAccountNo, brokerId,
					new BigDecimal(saleChannel));
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return list;
	}

	/**
	 * Text-parameter counterpart of searchMerchantIdByAccountAndPayment: takes the channel id
	 * before the first colon, resolves its account number, then lists merchant mappings for that
	 * account and payment code.
	 */
	@RequestMapping(value = "/ajax/searchMerchantIdByAccountAndPaymentForFee", method = RequestMethod.GET)
	public @ResponseBody
	List<MstMerchantMappingBean> searchMerchantIdByAccountAndPaymentForFee(
			@RequestParam("bankAccountNo") String salChannel,
			@RequestParam("paymentMethodCode") String paymentMethodCode) {
		String saleChannel = null;
		if (VSMUtil.isNotEmpty(salChannel)) {
			String[] bankNAccout = salChannel.split(":");
			saleChannel = bankNAccout[0];
		}
		List<MstMerchantMappingBean> list = new ArrayList<MstMerchantMappingBean>();
		SaleChannelService saleChannelService = new SaleChannelService();

		if (VSMUtil.isEmpty(saleChannel)
				&& VSMUtil.isNotEmpty(paymentMethodCode)) {
			return list;
		}
		try {
			MerchantMappingService service = new MerchantMappingService();
			MstMerchantMappingBean mstMerchantMappingBean = new MstMerchantMappingBean();
			String bankAccountNo = saleChannelService
					.getBankAccountNoFromChannelId(new BigDecimal(saleChannel));
			mstMerchantMappingBean.setBankAccountNo(bankAccountNo);
			mstMerchantMappingBean.setPaymentMethodCode(paymentMethodCode);
			list = service.listMstMerchantMapping(mstMerchantMappingBean);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return list;
	}

	/**
	 * Returns every branch that listBankBranchByBankCode finds for the bank code; only a null code
	 * is turned away early.
	 */
	@RequestMapping(value = "/ajax/searchBankBranchByBankCode", method = RequestMethod.GET)
	public @ResponseBody
	List<MstBankBranchBean> searchBankBranchByBankCode(
			@RequestParam("bankCode") String bankCode) {
		List<MstBankBranchBean> list = new ArrayList<MstBankBranchBean>();
		BankBranchService bankBranchService = new BankBranchService();

		if (bankCode == null) {
			return list;
		}
		try {
			list = bankBranchService.listBankBranchByBankCode(bankCode);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return list;
	}

	/**
	 * Turns "bankCode:bankName" rows for the given sale channel into a map from trimmed code to
	 * "code - name", keeping the row order through LinkedHashMap.
	 */
	@RequestMapping(value = "/ajax/searchBankCodeFromSaleChannel", method = RequestMethod.GET)
	public @ResponseBody
	Map<String, String> searchBankCodeFromSaleChannel(
			@RequestParam("option1") String option1) {
		Map<String, String> mapping = new LinkedHashMap<String, String>();
		try {
			List<String> list = new ArrayList<String>();
			SaleChannelService service = new SaleChannelService();
			list = service.listBankCodeFormOSSaleChannel(option1);
			if (list.size() > 0) {
				String bankCode = "";
				String bankName = "";
				for (int i = 0; i < list.size(); i++) {
					// The key is trimmed but the label uses the untrimmed code, so a row "AB1
					// :Name" gives key "AB1" and label "AB1  - Name"; a row without a colon throws
					// here, and the map keeps only the entries made before it.
					bankCode = list.get(i).split(":")[0];
					bankName = list.get(i).split(":")[1];
					mapping.put(bankCode.trim(), bankCode + " - " + bankName);
				}
			} else {
				// A successful query with no rows yields one placeholder entry under the empty
				// key, so the client always receives at least one option in that case.
				mapping.put("", "---- [ไม่พบข้อมูล] ----");
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return mapping;
	}

	/**
	 * Delegates the whole result to listUserAccountNoDDL4 for the broker and bank code; with an
	 * empty brokerId the service is not called and an empty map is returned.
	 */
	@RequestMapping(value = "/ajax/searchBankAccountFromBankCode", method = RequestMethod.GET)
	public @ResponseBody
	Map<String, String> searchBankAccountFromBankCode(
			@RequestParam("brokerId") BigDecimal brokerId,
			@RequestParam("bankCode") String bankCode) {
		Map<String, String> mapping = new LinkedHashMap<String, String>();
		MstBankAccountBean newBean = new MstBankAccountBean();
		try {
			List<String> list = new ArrayList<String>();
			SaleChannelService service = new SaleChannelService();
			if (VSMUtil.isNotEmpty(bankCode))
				newBean.setBankCode(bankCode);
			if (VSMUtil.isNotEmpty(brokerId)) {
				// Replaces the local map outright, so the key order and content are exactly what
				// the service builds.
				mapping = service.listUserAccountNoDDL4(brokerId, bankCode);

			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return mapping;
	}

	/**
	 * Maps each raw account number for the bank code to its VSMUtil-formatted form plus " - " and
	 * the bank name.
	 */
	@RequestMapping(value = "/ajax/searchBankAccountFromBankCode2", method = RequestMethod.GET)
	public @ResponseBody
	Map<String, String> searchBankAccountFromBankCode2(
			@RequestParam("bankCode") String bankCode) {
		Map<String, String> mapping = new LinkedHashMap<String, String>();

		List<MstBankAccountBean> list = new ArrayList<MstBankAccountBean>();
		try {
			BankAccountService service = new BankAccountService();
			MstBankAccountBean crit = new MstBankAccountBean();
			crit.setBankCode(bankCode);
			list = service.search(crit);
			for (MstBankAccountBean bean : list) {
				// Rows without an account number are skipped; a row whose bank bean is null throws
				// and ends the loop, leaving the entries made up to that point.
				if (bean.getBankAccountNo() != null)
					mapping.put(bean.getBankAccountNo(),
							VSMUtil.formatBankAccount(bean.getBankAccountNo())
									+ " - "
									+ bean.getMstBankBean().getBankName());
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return mapping;
	}

	/**
	 * Turns "accountNo:accountName" rows for the sale channel into trimmed-account keys with a
	 * formatted-number label.
	 */
	@RequestMapping(value = "/ajax/searchBankAccountFromSaleChannel", method = RequestMethod.GET)
	public @ResponseBody
	Map<String, String> searchBankAccountFromSaleChannel(
			@RequestParam("option1") String option1) {
		Map<String, String> mapping = new LinkedHashMap<String, String>();
		try {
			List<String> list = new ArrayList<String>();
			SaleChannelService service = new SaleChannelService();
			list = service.listBankAccountFormOSSaleChannel(option1);
			if (list.size() > 0) {
				String bankAccountNo = "";
				String bankAccountName = "";
				String bankAccountNoDigit = "";
				for (int i = 0; i < list.size(); i++) {
					bankAccountNo = list.get(i).split(":")[0];
					bankAccountName = list.get(i).split(":")[1];

					// The length is measured before trimming, so trailing spaces count:
					// "1234567890" has length 10 and uses getBankAccountFormat, a 14-character
					// value uses the 14-digit formatter, and lengths other than 10, 12 and 14 are
					// shown as they are.
					int len = bankAccountNo.length();
					if (14 == len) {
						bankAccountNoDigit = DateUtil
								.getBankAccountFormat14Digit(bankAccountNo);
					} else if (12 == len) {
						bankAccountNoDigit = DateUtil
								.getBankAccountFormat12Digit(bankAccountNo);
					} else if (10 == len) {
						bankAccountNoDigit = DateUtil
								.getBankAccountFormat(bankAccountNo);
					} else {
						bankAccountNoDigit = bankAccountNo;
					}
					// The key is trimmed while the formatted label was built from the untrimmed
					// value.
					mapping.put(bankAccountNo.trim(), bankAccountNoDigit
							+ " - " + bankAccountName);
				}
			} else {
				mapping.put("", "---- [ไม่พบข้อมูล] ----");
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return mapping;
	}

	/**
	 * Reads three fields per row (account number, account name, bank code) and keys each entry as
	 * "bankCode:accountNo" so that later calls can carry the bank code along.
	 */
	@RequestMapping(value = "/ajax/searchBankCodeBankAccountFromSaleChannel", method = RequestMethod.GET)
	public @ResponseBody
	Map<String, String> searchBankCodeBankAccountFromSaleChannel(
			@RequestParam("option1") String option1) {
		Map<String, String> mapping = new LinkedHashMap<String, String>();
		try {
			List<String> list = new ArrayList<String>();
			SaleChannelService service = new SaleChannelService();
			list = service.listBankCodeBankAccountFormOSSaleChannel(option1);
			if (list.size() > 0) {
				String bankAccountNo = "";
				String bankAccountName = "";
				String bankAccountNoDigit = "";
				String bankCode = "";
				for (int i = 0; i < list.size(); i++) {
					bankAccountNo = list.get(i).split(":")[0];
					bankAccountName = list.get(i).split(":")[1];
					// A row with fewer than three colon-separated fields throws
					// ArrayIndexOutOfBoundsException; the map then holds only the rows processed
					// before it.
					bankCode = list.get(i).split(":")[2];

					int len = bankAccountNo.length();
					if (14 == len) {
						bankAccountNoDigit = DateUtil
								.getBankAccountFormat14Digit(bankAccountNo);
					} else if (12 == len) {
						bankAccountNoDigit = DateUtil
								.getBankAccountFormat12Digit(bankAccountNo);
					} else if (10 == len) {
						bankAccountNoDigit = DateUtil
								.getBankAccountFormat(bankAccountNo);
					} else {
						bankAccountNoDigit = bankAccountNo;
					}
					// Handlers that receive one of these composite keys back, such as
					// searchPaymentMethodFromBankAccountNo2 and searchMerchantIdFromBCAndPm2,
					// split it on ":" and use element 1, the account number.
					mapping.put(bankCode + ":" + bankAccountNo.trim(),
							bankAccountNoDigit + " - " + bankAccountName);
				}
			} else {
				mapping.put("", "---- [ไม่พบข้อมูล] ----");
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return mapping;
	}

	/**
	 * Maps payment method code to payment method name for a plain account number and option value,
	 * using the "code:name" rows the service returns.
	 */
	@RequestMapping(value = "/ajax/searchPaymentMethodFromBankAccountNo", method = RequestMethod.GET)
	public @ResponseBody
	Map<String, String> searchPaymentMethodFromBankAccountNo(
			@RequestParam("bankAccountNo") String bankAccountNo,
			@RequestParam("option1") String option1) {
		Map<String, String> mapping = new LinkedHashMap<String, String>();
		try {
			List<String> list = new ArrayList<String>();
			SaleChannelService service = new SaleChannelService();
			// "all" becomes null before the service call, so the account argument is passed as
			// null rather than as the literal text.
			if ("all".equals(bankAccountNo)) {
				bankAccountNo = null;
			}
			list = service.listPaymentMethodFromBankAccountNo(bankAccountNo,
					("ZZ".equals(option1) ? null : option1));
			if (list.size() > 0) {
				String paymentMethod = "";
				String paymentMethodName = "";
				for (int i = 0; i < list.size(); i++) {
					paymentMethod = list.get(i).split(":")[0];
					paymentMethodName = list.get(i).split(":")[1];
					mapping.put(paymentMethod, paymentMethodName);
				}
			} else {
				mapping.put("", "---- [ไม่พบข้อมูล] ----");
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return mapping;
	}

	/**
	 * Variant that accepts the composite "bankCode:accountNo" key and queries by the account part
	 * alone.
	 */
	@RequestMapping(value = "/ajax/searchPaymentMethodFromBankAccountNo2", method = RequestMethod.GET)
	public @ResponseBody
	Map<String, String> searchPaymentMethodFromBankAccountNo2(
			@RequestParam("bankAccountNo") String bankAccountNo,
			@RequestParam("option1") String option1) {
		Map<String, String> mapping = new LinkedHashMap<String, String>();
		try {
			List<String> list = new ArrayList<String>();
			SaleChannelService service = new SaleChannelService();
			if ("all".equals(bankAccountNo)) {
				bankAccountNo = null;
			}
			String bankAcc = "";
			// Element 1 is the text after the first colon, so for "AB1:1234567890" the service
			// receives "1234567890"; a value without a colon throws, and an empty map is returned
			// with no placeholder.
			if (bankAccountNo != null)
				bankAcc = bankAccountNo.split(":")[1];
			else
				bankAcc = null;

			// Unlike searchPaymentMethodFromBankAccountNo, option1 is passed on as given, with no
			// "ZZ" to null mapping.
			list = service.listPaymentMethodFromBankAccountNo(bankAcc, option1);
			if (list.size() > 0) {
				String paymentMethod = "";
				String paymentMethodName = "";
				for (int i = 0; i < list.size(); i++) {
					paymentMethod = list.get(i).split(":")[0];
					paymentMethodName = list.get(i).split(":")[1];
					mapping.put(paymentMethod, paymentMethodName);
				}
			} else {
				mapping.put("", "---- [ไม่พบข้อมูล] ----");
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return mapping;
	}

	/**
	 * Same input handling as searchPaymentMethodFromBankAccountNo2, but the label also shows the
	 * code in parentheses; a row "ABC:Transfer" becomes key "ABC" with label "Transfer (ABC)".
	 */
	@RequestMapping(value = "/ajax/searchPaymentMethodFromBankAccountNo3", method = RequestMethod.GET)
	public @ResponseBody
	Map<String, String> searchPaymentMethodFromBankAccountNo3(
			@RequestParam("bankAccountNo") String bankAccountNo,
			@RequestParam("option1") String option1) {
		Map<String, String> mapping = new LinkedHashMap<String, String>();
		try {
			List<String> list = new ArrayList<String>();
			SaleChannelService service = new SaleChannelService();
			if ("all".equals(bankAccountNo)) {
				bankAccountNo = null;
			}
			String bankAcc = "";
			if (bankAccountNo != null)
				bankAcc = bankAccountNo.split(":")[1];
			else
				bankAcc = null;

			list = service.listPaymentMethodFromBankAccountNo(bankAcc, option1);
			if (list.size() > 0) {
				String paymentMethod = "";
				String paymentMethodName = "";
				for (int i = 0; i < list.size(); i++) {
					paymentMethod = list.get(i).split(":")[0];
					paymentMethodName = list.get(i).split(":")[1];
					mapping.put(paymentMethod, paymentMethodName + " (" + paymentMethod + ")");
				}
			} else {
				mapping.put("", "---- [ไม่พบข้อมูล] ----");
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return mapping;
	}

	/**
	 * Lists accounts for a broker given as text, with "all" sent as null, and labels each account
	 * number (formatted by its length) with the account name from the row.
	 */
	@RequestMapping(value = "/ajax/searchBankAccountFromBankAccountNoH", method = RequestMethod.GET)
	public @ResponseBody
	Map<String, String> searchBankAccountFromBankAccountNoH(
			@RequestParam("brokerId") String brokerId,
			@RequestParam("option1") String option1) {
		Map<String, String> mapping = new LinkedHashMap<String, String>();
		try {
			List<String> list = new ArrayList<String>();
			SaleChannelService service = new SaleChannelService();
			if ("all".equals(brokerId)) {
				brokerId = null;
			}
			
			list = service.listBankAccountFromBankAccountNoH(brokerId, option1);
			if (list.size() > 0) {
				String bankAccount = "";
				String bankAccountNoName = "";
				String bankAccountName = "";
				for (int i = 0; i < list.size(); i++) {
					bankAccount = list.get(i).split(":")[0];
					bankAccountNoName = list.get(i).split(":")[1];
					// The 12, 14 and 10 checks are mutually exclusive, so their order does not
					// matter; any other length keeps the raw number.
					if(12 == bankAccount.length()) {
						bankAccountName = DateUtil.getBankAccountFormat12Digit(bankAccount);
					}else if( 14 == bankAccount.length() ) {
						bankAccountName = DateUtil.getBankAccountFormat14Digit(bankAccount);
					}else if(10 == bankAccount.length()) {
						bankAccountName = DateUtil.getBankAccountFormat(bankAccount);
					}else {
						bankAccountName = bankAccount;
					}
					mapping.put(bankAccount, bankAccountName + " - " + bankAccountNoName);
				}
			} else {
				mapping.put("", "---- [ไม่พบข้อมูล] ----");
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return mapping;
	}
	
	/**
	 * Same as searchBankAccountFromBankAccountNoH, but it reads a third field, the bank code, and
	 * builds "bankCode:accountNo" keys for the composite-key consumers.
	 */
	@RequestMapping(value = "/ajax/searchBankAccountBankCodeFromBankAccountNoH", method = RequestMethod.GET)
	public @ResponseBody
	Map<String, String> searchBankAccountBankCodeFromBankAccountNoH(
			@RequestParam("brokerId") String brokerId,
			@RequestParam("option1") String option1) {
		Map<String, String> mapping = new LinkedHashMap<String, String>();
		try {
			List<String> list = new ArrayList<String>();
			SaleChannelService service = new SaleChannelService();
			if ("all".equals(brokerId)) {
				brokerId = null;
			}
			list = service.listBankAccountBankCodeFromBankAccountNoH(brokerId, option1);
			if (list.size() > 0) {
				String bankAccount = "";
				String bankAccountNoName = "";
				String bankAccountName = "";
				String bankCode = "";
				for (int i = 0; i < list.size(); i++) {
					bankAccount = list.get(i).split(":")[0];
					bankAccountNoName = list.get(i).split(":")[1];
					bankCode = list.get(i).split(":")[2];
					if(12 == bankAccount.length()) {
						bankAccountName = DateUtil.getBankAccountFormat12Digit(bankAccount);
					}else if( 14 == bankAccount.length() ) {
						bankAccountName = DateUtil.getBankAccountFormat14Digit(bankAccount);
					}else if(10 == bankAccount.length()) {
						bankAccountName = DateUtil.getBankAccountFormat(bankAccount);
					}else {
						bankAccountName = bankAccount;
					}
					mapping.put(bankCode + ":" + bankAccount, bankAccountName + " - " + bankAccountNoName);
				}
			} else {
				mapping.put("", "---- [ไม่พบข้อมูล] ----");
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return mapping;
	}
	
	
	/**
	 * Reads five fields per row and keys each entry as "bankCode:accountNo:saleChannelId",
	 * labelled with the formatted account and the sale channel name.
	 */
	@RequestMapping(value = "/ajax/searchBankAccountBankCodeSaleChannelFromBankAccountNoH", method = RequestMethod.GET)
	public @ResponseBody
	Map<String, String> searchBankAccountBankCodeSaleChannelFromBankAccountNoH(
			@RequestParam("brokerId") String brokerId,
			@RequestParam("option1") String option1) {
		Map<String, String> mapping = new LinkedHashMap<String, String>();
		try {
			List<String> list = new ArrayList<String>();
			SaleChannelService service = new SaleChannelService();
			if ("all".equals(brokerId)) {
				brokerId = null;
			}
			list = service.listBankAccountBankCodeSaleChannelFromBankAccountNoH(brokerId, option1);
			if (list.size() > 0) {
				String bankAccount = "";
				String bankAccountNoName = "";
				String bankAccountName = "";
				String bankCode = "";
				String scId = "";
				String scName = "";
				for (int i = 0; i < list.size(); i++) {
					bankAccount = list.get(i).split(":")[0];
					bankAccountNoName = list.get(i).split(":")[1];
					bankCode = list.get(i).split(":")[2];
					
					// Rows with fewer than five colon-separated fields throw here, which stops the
					// loop and returns the entries collected so far.
					scId = list.get(i).split(":")[3];
					scName = list.get(i).split(":")[4];
					
					if(12 == bankAccount.length()) {
						bankAccountName = DateUtil.getBankAccountFormat12Digit(bankAccount);
					}else if( 14 == bankAccount.length() ) {
						bankAccountName = DateUtil.getBankAccountFormat14Digit(bankAccount);
					}else if(10 == bankAccount.length()) {
						bankAccountName = DateUtil.getBankAccountFormat(bankAccount);
					}else {
						bankAccountName = bankAccount;
					}
					// Element 1 of this three-part key is still the account number, so consumers
					// that split and take element 1 keep working with it.
					mapping.put(bankCode + ":" + bankAccount + ":" + scId, bankAccountName + " - " + scName);
				}
			} else {
				mapping.put("", "---- [ไม่พบข้อมูล] ----");
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return mapping;
	}

	/**
	 * Each merchant id string becomes both key (trimmed) and label (untrimmed), so the option
	 * value carries no padding while the text shown keeps it.
	 */
	@RequestMapping(value = "/ajax/searchMerchantIdFromBCAndPm", method = RequestMethod.GET)
	public @ResponseBody
	Map<String, String> searchMerchantIdFromBCAndPm(
			@RequestParam("bankAccountNo") String bankAccountNo,
			@RequestParam("salechannelPaymentId") String salechannelPaymentId) {
		Map<String, String> mapping = new LinkedHashMap<String, String>();
		try {
			List<String> list = new ArrayList<String>();
			SaleChannelService service = new SaleChannelService();
			list = service.listMerchantIdFromBCAndPM(bankAccountNo,
					salechannelPaymentId);
			if (list.size() > 0) {
				for (int i = 0; i < list.size(); i++) {
					mapping.put(list.get(i).trim(), list.get(i));
				}
			} else {
				mapping.put("", "---- [ไม่พบข้อมูล] ----");
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return mapping;
	}
	
	/**
	 * Accepts the composite "bankCode:accountNo" key and looks merchant ids up by the account
	 * part.
	 */
	@RequestMapping(value = "/ajax/searchMerchantIdFromBCAndPm2", method = RequestMethod.GET)
	public @ResponseBody
	Map<String, String> searchMerchantIdFromBCAndPm2(
			@RequestParam("bankAccountNo") String bankAccountNo,
			@RequestParam("salechannelPaymentId") String salechannelPaymentId) {
		Map<String, String> mapping = new LinkedHashMap<String, String>();
		try {
			List<String> list = new ArrayList<String>();
			SaleChannelService service = new SaleChannelService();
			String bankAcc = "";
			// A null parameter leaves the account as the empty string rather than null, unlike
			// searchPaymentMethodFromBankAccountNo2.
			if(bankAccountNo != null)
				bankAcc = bankAccountNo.split(":")[1];
			list = service.listMerchantIdFromBCAndPM(bankAcc,
					salechannelPaymentId);
			if (list.size() > 0) {
				for (int i = 0; i < list.size(); i++) {
					mapping.put(list.get(i).trim(), list.get(i));
				}
			} else {
				mapping.put("", "---- [ไม่พบข้อมูล] ----");
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return mapping;
	}

	/**
	 * Passes four criteria to listMerchantIdFromBCAndPM2, with option1 "ZZ" sent as null; the bank
	 * account text is passed whole, not split.
	 */
	@RequestMapping(value = "/ajax/searchMerchantIdFromBCAndPm3", method = RequestMethod.GET)
	public @ResponseBody
	Map<String, String> searchMerchantIdFromBCAndPm3(
			@RequestParam("option1") String option1,
			@RequestParam("bankAccountNo") String bankAccountNo,
			@RequestParam("salechannelPaymentId") String salechannelPaymentId,
			@RequestParam("matchingTaskCode") String matchingTaskCode) {
		Map<String, String> mapping = new LinkedHashMap<String, String>();
		try {
			List<String> list = new ArrayList<String>();
			SaleChannelService service = new SaleChannelService();
			list = service.listMerchantIdFromBCAndPM2(("ZZ".equals(option1) ? null : option1), bankAccountNo, salechannelPaymentId, matchingTaskCode);

			if (list.size() > 0) {
				for (int i = 0; i < list.size(); i++) {
					mapping.put(list.get(i).trim(), list.get(i));
				}
			} else {
				mapping.put("", "---- [ไม่พบข้อมูล] ----");
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return mapping;
	}
	
	/**
	 * Lists merchant ids for one sale-channel-broker id and bank code; a non-numeric id makes the
	 * BigDecimal constructor throw, which is logged, and an empty map is returned.
	 */
	@RequestMapping(value = "/ajax/searchMerchantIdFromSaleChannelBrokerId", method = RequestMethod.GET)
	public @ResponseBody
	Map<String, String> searchMerchantIdFromSaleChannelBrokerId(
			@RequestParam("saleChannelBrokerId") String saleChannelBrokerId,
			@RequestParam("bankCode") String bankCode) {
		Map<String, String> mapping = new LinkedHashMap<String, String>();
		try {
			List<String> list = new ArrayList<String>();
			SaleChannelService service = new SaleChannelService();
			list = service.listMerchantIdFromSaleChannelBrokerId(new BigDecimal(saleChannelBrokerId), bankCode);

			if (list.size() > 0) {
				for (int i = 0; i < list.size(); i++) {
					mapping.put(list.get(i).trim(), list.get(i));
				}
			} else {
				mapping.put("", "---- [ไม่พบข้อมูล] ----");
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return mapping;
	}
	/**
	 * Maps work type id to name from "id:name" rows for the group bank account given in option1.
	 */
	@RequestMapping(value = "/ajax/searchWorkTypeIdFromGroupBankAccountId", method = RequestMethod.GET)
	public @ResponseBody
	Map<String, String> searchWorkTypeIdFromGroupBankAccountId(
			@RequestParam("option1") String option1) {
		Map<String, String> mapping = new LinkedHashMap<String, String>();
		try {
			List<String> list = new ArrayList<String>();
			SaleChannelService service = new SaleChannelService();
			list = service.listWorkTypeFromGroupAccountH(option1);

			if (list.size() > 0) {
				String workTypeId = "";
				String workTypeName = "";
				for (int i = 0; i < list.size(); i++) {
					workTypeId = list.get(i).split(":")[0];
					workTypeName = list.get(i).split(":")[1];
					mapping.put(workTypeId, workTypeName);
				}
			} else {
				mapping.put("", "---- [ไม่พบข้อมูล] ----");
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return mapping;
	}

	/**
	 * Returns the bank accounts linked to one sale channel id, taken as an Integer parameter.
	 */
	@RequestMapping(value = "/ajax/searchBankAccountNoBySaleChannelId", method = RequestMethod.GET)
	public @ResponseBody
	List<MstSaleChannelBankAccountBean> searchBankAccountNoBySaleChannelId(
			@RequestParam("saleChannelId") Integer saleChannelId) {
		List<MstSaleChannelBankAccountBean> list = new ArrayList<MstSaleChannelBankAccountBean>();
		SaleChannelService saleChannelService = new SaleChannelService();

		try {
			list = saleChannelService.listBankAccountBySaleChannel(saleChannelId);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return list;
	}

	/**
	 * Searches with an untouched criteria bean, so no field narrows the bank-account search made
	 * by the service.
	 */
	@RequestMapping(value = "/ajax/searchBankAccountNoAll", method = RequestMethod.GET)
	public @ResponseBody
	List<MstBankAccountBean> searchBankAccountNoAll() {
		List<MstBankAccountBean> list = new ArrayList<MstBankAccountBean>();
		BankAccountService bankAccountService = new BankAccountService();
		MstBankAccountBean mstBankAccountBean = new MstBankAccountBean();
		try {
			list = bankAccountService.search(mstBankAccountBean);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return list;
	}

	/**
	 * Lists bank-account view rows for the logged-in user, passing that user's account criteria to
	 * searchNotInAccount alongside a blank account criteria bean.
	 */
	@RequestMapping(value = "/ajax/searchBankAccountNoAll2", method = RequestMethod.GET)
	public @ResponseBody
	List<VwBankAccountBean> searchBankAccountNoAll2(
			HttpServletRequest request) {
		// Runs outside the try, so a session without the USER_SESSION attribute fails with an
		// exception instead of returning an empty list.
		String userId = ((UserLoginBean) request.getSession().getAttribute("USER_SESSION")).getUserId();
		List<VwBankAccountBean> list = new ArrayList<VwBankAccountBean>();
		BankAccountService bankAccountService = new BankAccountService();
		MstBankAccountBean mstBankAccountBean = new MstBankAccountBean();
		UserAccountCritService userAccountCritService = new UserAccountCritService();

		try {
			// The user's criteria rows are loaded first because searchNotInAccount needs them as
			// its second argument.
			List<UserAccountCritBean> userAccountCritBeans = userAccountCritService.loadUserAccountCritByUserId(userId);
			list = bankAccountService.searchNotInAccount(mstBankAccountBean, userAccountCritBeans);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return list;
	}

	/**
	 * Resolves the sale channel id in bankAccountNo to an account and lists merchant mappings for
	 * that account and payment code.
	 */
	@RequestMapping(value = "/ajax/searchMerchantIdByAccountAndPayment2", method = RequestMethod.GET)
	public @ResponseBody
	List<MstMerchantMappingBean> searchMerchantIdByAccountAndPayment2(
			@RequestParam("bankAccountNo") BigDecimal bankAccountNo,
			@RequestParam("paymentMethodCode") String paymentMethodCode) {
		List<MstMerchantMappingBean> list = new ArrayList<MstMerchantMappingBean>();
		SaleChannelService saleChannelService = new SaleChannelService();

		// The early exit happens only for an empty channel together with a non-empty payment code,
		// so a request with both empty reaches the lookup.
		if (VSMUtil.isEmpty(bankAccountNo)
				&& VSMUtil.isNotEmpty(paymentMethodCode)) {
			return list;
		}
		try {
			MerchantMappingService service = new MerchantMappingService();
			MstMerchantMappingBean mstMerchantMappingBean = new MstMerchantMappingBean();
			// The payment code is set only together with the account, so when the channel is empty
			// the lookup runs on a blank criteria bean.
			if (VSMUtil.isNotEmpty(bankAccountNo)) {
				String bankAccount = saleChannelService.getBankAccountNoFromChannelId(bankAccountNo);
				mstMerchantMappingBean.setBankAccountNo(bankAccount);
				mstMerchantMappingBean.setPaymentMethodCode(paymentMethodCode);
			}

			list = service.listMstMerchantMapping(mstMerchantMappingBean);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return list;
	}

	/**
	 * Plain bank-account search by bank code through BankAccountService.search, with no
	 * sale-channel step.
	 */
	@RequestMapping(value = "/ajax/searchAccountByBankCodeNoChannel", method = RequestMethod.GET)
	public @ResponseBody List<MstBankAccountBean> searchAccountByBankCodeNoChannel(
			@RequestParam("bankCode") String bankCode) {
		List<MstBankAccountBean> list = new ArrayList<MstBankAccountBean>();
		try {
			BankAccountService service = new BankAccountService();
			MstBankAccountBean crit = new MstBankAccountBean();
			crit.setBankCode(bankCode);
			list = service.search(crit);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return list;
	}

	/**
	 * Searches the bank-account view with dlAccFlag set to one, adding the bank code only when it
	 * is non-empty.
	 */
	@RequestMapping(value = "/ajax/searchAccountDLByBankCode", method = RequestMethod.GET)
	public @ResponseBody List<VwBankAccountBean> searchAccountDLByBankCode(
			@RequestParam("bankCode") String bankCode) {
		List<VwBankAccountBean> list = new ArrayList<VwBankAccountBean>();
		try {
			BankAccountService service = new BankAccountService();
			VwBankAccountForm crit = new VwBankAccountForm();
			if(VSMUtil.isNotEmpty(bankCode)) {
				crit.setBankCode(bankCode);
			}
			crit.setDlAccFlag(BigDecimal.ONE);
			list = service.searchVwBankAccount(crit);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return list;
	}
	
	/**
	 * Same view search as searchAccountDLByBankCode, but with mposAccFlag set to one in place of
	 * dlAccFlag.
	 */
	@RequestMapping(value = "/ajax/searchAccountExtByBankCode", method = RequestMethod.GET)
	public @ResponseBody List<VwBankAccountBean> searchAccountExtByBankCode(
			@RequestParam("bankCode") String bankCode) {
		List<VwBankAccountBean> list = new ArrayList<VwBankAccountBean>();
		try {
			BankAccountService service = new BankAccountService();
			VwBankAccountForm crit = new VwBankAccountForm();
			if(VSMUtil.isNotEmpty(bankCode)) {
				crit.setBankCode(bankCode);
			}
			crit.setMposAccFlag(BigDecimal.ONE);
			list = service.searchVwBankAccount(crit);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return list;
	}
	
	
	/**
	 * Same view search again, this time with notInvestFlag set to TRUE as the extra filter.
	 */
	@RequestMapping(value = "/ajax/searchAccountNoInvest", method = RequestMethod.GET)
	public @ResponseBody List<VwBankAccountBean> searchAccountNoInvest(
			@RequestParam("bankCode") String bankCode) {
		List<VwBankAccountBean> list = new ArrayList<VwBankAccountBean>();
		try {
			BankAccountService service = new BankAccountService();
			VwBankAccountForm crit = new VwBankAccountForm();
			if(VSMUtil.isNotEmpty(bankCode)) {
				crit.setBankCode(bankCode);
			}
			crit.setNotInvestFlag(Boolean.TRUE);
			list = service.searchVwBankAccount(crit);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return list;
	}
	
	/**
	 * Returns the map listMstTransOffice builds for the office code in option2, with null as its
	 * first argument; an empty map gets the placeholder entry.
	 */
	@RequestMapping(value = "/ajax/searchMstTransOfficeNameByOfficeCode", method = RequestMethod.GET)
	public @ResponseBody
	Map<String, String> searchMstTransOfficeNameByOfficeCode(
			@RequestParam("option2") String option2) {
		Map<String, String> map = new HashMap<String, String>();
		try {
			SaleChannelService service = new SaleChannelService();
			map = service.listMstTransOffice(null, option2);	
			if(VSMUtil.isEmpty(map)){
				map.put("", "------[ไม่พบข้อมูล]-------");
			}			
			return map;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			// Unlike most handlers here, a failure returns null rather than an empty or partial
			// map.
			return null;
		}
	}
	
	/**
	 * Maps group bank account id to group name for a team, with report type fixed at 2 in the
	 * criteria.
	 */
	@RequestMapping(value = "/ajax/searchSaleChannelByTeamId", method = RequestMethod.GET)
	public @ResponseBody
	Map<BigDecimal, String> searchSaleChannelByTeamId(
			@RequestParam("teamId") String teamId) {
		Map<BigDecimal, String> model = new LinkedHashMap<BigDecimal, String>();
		try {
			PaymentMethodService paymentMethodService = new PaymentMethodService();
			
			MstGroupBankAccountHBean beanset = new MstGroupBankAccountHBean();
			// An empty teamId leaves the team criterion unset, while a non-numeric one throws
			// NumberFormatException and ends up in the null-returning catch.
			if(VSMUtil.isNotEmpty(teamId))
				beanset.setTeamId(new BigDecimal(teamId));
			beanset.setReportType(new BigDecimal("2"));
			
			List<MstGroupBankAccountHBean> list = paymentMethodService.getGroupBankAccountHByTeamId(beanset);
			
			// Entries follow the service's row order; a repeated group id keeps its first position
			// but takes the later name.
			for (MstGroupBankAccountHBean bean : list) {
				model.put(bean.getGroupBankAccountH(), bean.getGroupName());
			}	
			
			return model;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		}
	}
	
	/**
	 * Turns "bankCode:accountNo:bankName" rows for a group into "bankCode:accountNo" keys labelled
	 * with the VSMUtil-formatted account and the bank name.
	 */
	@RequestMapping(value = "/ajax/searchBankAccNoFromGroupBankAccountH", method = RequestMethod.GET)
	public @ResponseBody
	Map<String, String> searchBankAccNoFromGroupBankAccountH(
			@RequestParam("groupBankAccountH") String groupBankAccountH) {
		Map<String, String> mapping = new LinkedHashMap<String, String>();
		try {
			List<String> list = new ArrayList<String>();
			SaleChannelService service = new SaleChannelService();
			list = service.bankAccNoFromGroupBankAccountH(groupBankAccountH);
			if (list.size() > 0) {
				String bankCode = "";
				String bankAccountNo = "";
				String bankName = "";
				for (int i = 0; i < list.size(); i++) {
					bankCode = list.get(i).split(":")[0];
					bankAccountNo = list.get(i).split(":")[1];
					bankName = list.get(i).split(":")[2];
					mapping.put(bankCode + ":" + bankAccountNo,
									VSMUtil.formatBankAccount(bankAccountNo)
											+ " - " + bankName);
				}
			} else {
				mapping.put("", "---- [ไม่พบข้อมูล] ----");
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return mapping;
	}
	
	/**
	 * Lists sys codes for a group and the account part of a composite "bankCode:accountNo" key,
	 * each code serving as both key and label.
	 */
	@RequestMapping(value = "/ajax/searchSysCodeFromSaleChannelBankAccount", method = RequestMethod.GET)
	public @ResponseBody
	Map<String, String> searchSysCodeFromSaleChannelBankAccount(
			@RequestParam("groupBankAccountH") String groupBankAccountH,
			@RequestParam("bankAccountNo") String bankAccountNo) {
		Map<String, String> mapping = new LinkedHashMap<String, String>();
		try {
			List<String> list = new ArrayList<String>();
			SaleChannelService service = new SaleChannelService();
			String bankAcc = "";
			// An empty account parameter leaves bankAcc as the empty string; a non-empty value
			// without a colon throws, and the map is returned empty.
			if(VSMUtil.isNotEmpty(bankAccountNo))
				bankAcc = bankAccountNo.split(":")[1];
			list = service.sysCodeFromSaleChannelBankAccount(groupBankAccountH, bankAcc);
			if (list.size() > 0) {
				for (int i = 0; i < list.size(); i++) {
					mapping.put(list.get(i), list.get(i));
				}
			} else {
				mapping.put("", "---- [ไม่พบข้อมูล] ----");
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return mapping;
	}
	
	/**
	 * Maps sale channel id to channel name from the drop-down view rows of one broker.
	 */
	@RequestMapping(value = "/ajax/getSaleChannelByBrokerIdForRpttyp", method = RequestMethod.GET)
	public @ResponseBody
	Map<String, String> getSaleChannelByBrokerIdForRpttyp(
			@RequestParam("brokerId") BigDecimal brokerId) {
		Map<String, String> mapping = new LinkedHashMap<String, String>();
		try {
			List<VwSalechannelBrokerBean> list = new ArrayList<VwSalechannelBrokerBean>();
			MstSaleChannelBrokerRpttypService service = new MstSaleChannelBrokerRpttypService();
			VwSalechannelBrokerBean bean = new VwSalechannelBrokerBean();
			bean.setBrokerId(brokerId);
			list = service.listVwSalechannelBrokerDropDown(bean);
			if (list.size() > 0) {
				for (VwSalechannelBrokerBean data : list) {
					// toString on a null sale channel id throws, which ends the loop and leaves
					// the entries made before it.
					mapping.put(data.getSaleChannelId().toString(), data.getChannelName());
				}
			} else {
				mapping.put("", "---- [ไม่พบข้อมูล] ----");
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return mapping;
	}
	
	/**
	 * Narrows the same view to one broker and sale channel and returns "bankCode:accountNo" keys
	 * labelled with the formatted account and the bank name.
	 */
	@RequestMapping(value = "/ajax/getBankBySaleChannelForRpttyp", method = RequestMethod.GET)
	public @ResponseBody
	Map<String, String> getBankBySaleChannelForRpttyp(
			@RequestParam("brokerId") BigDecimal brokerId, @RequestParam("saleChannelId") BigDecimal saleChannelId) {
		Map<String, String> mapping = new LinkedHashMap<String, String>();
		try {
			List<VwSalechannelBrokerBean> list = new ArrayList<VwSalechannelBrokerBean>();
			MstSaleChannelBrokerRpttypService service = new MstSaleChannelBrokerRpttypService();
			VwSalechannelBrokerBean bean = new VwSalechannelBrokerBean();
			bean.setBrokerId(brokerId);
			bean.setSaleChannelId(saleChannelId);
			list = service.listVwSalechannelBrokerDropDown(bean);
			if (list.size() > 0) {
				for (VwSalechannelBrokerBean data : list) {
					mapping.put(data.getBankCode() + ":" + data.getBankAccountNo(), VSMUtil.formatBankAccount(data.getBankAccountNo()) + " - " + data.getBankName());
				}
			} else {
				mapping.put("", "---- [ไม่พบข้อมูล] ----");
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return mapping;
	}
	
	/**
	 * Fetches branch name and address for a branch from the AS400OSBService, splits each address
	 * into three lines through a database function, and pulls a trailing five-digit zip code out
	 * of those lines.
	 */
	@RequestMapping(value = "/ajax/searchAddressBankBranch", method = RequestMethod.GET)
	public @ResponseBody
	Map<String, HashMap<String, String>> searchAddressBankBranch(@RequestParam("bankBranchNo") String bankBranchNo) {
		log.info("Starting.. SearchAddressBankBranch");
		Map<String, HashMap<String, String>> mapping = new LinkedHashMap<String, HashMap<String,String>>();
		
		Session session = null;
		Connection conn = null;
		CallableStatement query = null;
		
		try {
		
			log.info("Input parameter ---> bankBranchNo : " + bankBranchNo);
			
			AS400OSBService as400OSBService = new AS400OSBService();
			// A branch number shorter than three characters makes substring throw; that failure,
			// like any other here, is rethrown as a RuntimeException.
			QueryAddrBankBranchAdapterOutputCollection output = new QueryAddrBankBranchAdapterOutputCollection();
			// the AS400 service is queried with the last three characters of the branch number
			output = as400OSBService.queryAddressBankBranch(bankBranchNo.substring(bankBranchNo.length()-3));
			
			// The session and connection are obtained only after the service call, and the finally
			// block releases both on success and on failure alike.
			session = HibernateUtil.getCurrentSession();
			conn = HibernateUtil.getConnection();

			if(output != null) {
				// Each returned branch becomes a nested map with "brnname", "addrReturn1" to
				// "addrReturn3", and "zipCode" when the address is not blank.
				for(QueryAddrBankBranchAdapterOutput data : output.getQueryAddrBankBranchAdapterOutput()) {
					HashMap<String, String> branchAddress = new HashMap<String, String>();
					branchAddress.put("brnname", data.getBRNNAME());
					// The stored function is called once for each part index 1, 2 and 3 with the
					// full address, and each result is kept under the matching addrReturn key.
					for(int i=1; i<=3; i++) {
						
						// A fresh statement is prepared on each pass and closed after its result
						// is read, so one connection serves all calls without open statements
						// piling up.
						query = conn.prepareCall("{? = call PKG_REPORT_PH31.subStrAddress(?,?)}");
						query.registerOutParameter(1, Types.VARCHAR);
						query.setString(2, data.getBRNADDRESS());
						query.setInt(3, i);
						query.execute();
		
						// A null or empty function result is stored as the empty string, which
						// keeps the later replace calls from failing on a missing value.
						branchAddress.put("addrReturn"+i, (VSMUtil.isNotEmpty(query.getString(1))? query.getString(1) : ""));
						query.close();
						
					}
						
					// A null address throws here, and the request then fails through the
					// rethrowing catch; an address under five characters after trimming throws at
					// the substring below the same way.
					if(VSMUtil.isNotEmpty(data.getBRNADDRESS().trim())) {
						// the last five characters of the address are taken as the zip code when numeric
						String tmpZipCode = 
							data.getBRNADDRESS().trim().substring(data.getBRNADDRESS().trim().length()-5, data.getBRNADDRESS().trim().length() );
						
						// For an address ending in "10110", zipCode becomes "10110" and that text
						// is removed from each of the three lines; if the last five characters are
						// not a number, zipCode is the empty string and the lines stay as they
						// are.
						try {
							// parseInt drops leading zeros, so an ending of "01234" is stored as
							// "1234" while the removal still uses the original "01234".
							String chkZipCode =  Integer.parseInt(tmpZipCode) + "";
							branchAddress.put("zipCode",chkZipCode);
							// The three addrReturn keys always hold a string by now because the
							// loop above fills them, so these get calls never return null; replace
							// removes every occurrence, not only the trailing one.
							branchAddress.put("addrReturn1",branchAddress.get("addrReturn1").replace(tmpZipCode, ""));
							branchAddress.put("addrReturn2",branchAddress.get("addrReturn2").replace(tmpZipCode, ""));
							branchAddress.put("addrReturn3",branchAddress.get("addrReturn3").replace(tmpZipCode, ""));
						}catch(Exception ex) {
							branchAddress.put("zipCode","");
						}
						
						log.info("tmpZipCode : " + tmpZipCode);
					}

					// Keyed by the branch code from the service, so a repeated code keeps only the
					// last branch's map.
					mapping.put(data.getBRNCODE1(), branchAddress);
				}
			}else {
				// When the service returns nothing, a single "notFound" key with an empty inner
				// map tells the client that no branch matched.
				mapping.put("notFound", new HashMap<String, String>());
			}
		}catch(Exception ex) {
			log.error(ex.toString(), ex);
			// Rethrowing, rather than returning an empty map, lets the request fail as an error
			// after the logging above.
			throw new RuntimeException(ex);
		}finally{
			// Runs even when the body throws; a SQLException from closing the connection is only
			// printed, so it does not hide the original error.
			HibernateUtil.closeSession(session);
			try {
				HibernateUtil.closeConnection(conn);
			} catch (SQLException e) {
				e.printStackTrace();
			}
			
		}
			
		log.info("End.. SearchAddressBankBranch");
		return mapping;
	}
	
}

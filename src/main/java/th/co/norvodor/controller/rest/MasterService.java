/*
 * Serves master-data lookups and edits as Spring MVC endpoints under /rest/MasterService. The data
 * covered includes payment methods, channels, teams, banks, sale channel brokers, merchant
 * mappings, letters and their team links, report fee configs, match-fee channel settings, and
 * email senders and subjects. Each handler builds a criteria or payload bean, either from query
 * parameters or by parsing a JSON string parameter with the shared mapper, and passes it to a
 * service held in a field. Plain GET lookups return the service result as the body and rethrow
 * failures. The other handlers return a positional array that starts with a RestMessageResult
 * status, while paired search helpers pass rows and counts back through the Spring model map by
 * fixed key strings.
 */
package th.co.norvodor.controller.rest;

import com.fasterxml.jackson.core.type.TypeReference;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.bean.master.MstBankBean;
import th.co.norvodor.model.bean.master.MstBrokerBean;
import th.co.norvodor.model.bean.master.MstMatchingTaskBean;
import th.co.norvodor.model.bean.master.MstMerchantMappingBean;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerBean;
import th.co.norvodor.model.bean.master.MstTypeOMethodBean;
import th.co.norvodor.model.bean.master.MstTypeoTypeBean;
import th.co.norvodor.model.bean.master.form.MstMerchantMappingForm;
import th.co.norvodor.model.bean.view.VwSalechannelPayment;
import th.co.norvodor.model.beanph3.MtlEmailSenderBean;
import th.co.norvodor.model.beanph3.MtlEmailSubjectBean;
import th.co.norvodor.model.beanph3.form.RestMessageResult;
import th.co.norvodor.model.beanph3.form.VwMstMacthFeeChanAForm;
import th.co.norvodor.model.beanph3.form.VwMstMacthFeeChanBDtForm;
import th.co.norvodor.model.beanph3.form.VwMstMacthFeeChanBForm;
import th.co.norvodor.model.beanph3.form.VwMstMacthFeeChanCDtForm;
import th.co.norvodor.model.beanph3.form.VwMstMacthFeeChanCForm;
import th.co.norvodor.model.beanph3.form.VwTeamMappingForm;
import th.co.norvodor.model.beanph3.master.MstChannelBean;
import th.co.norvodor.model.beanph3.master.MstConfigRptFeeBean;
import th.co.norvodor.model.beanph3.master.MstLetterBean;
import th.co.norvodor.model.beanph3.master.MstLetterTeamBean;
import th.co.norvodor.model.beanph3.master.MstLetterTeamMappingBean;
import th.co.norvodor.model.beanph3.master.MstLetterToTeamBean;
import th.co.norvodor.model.beanph3.master.MstProgramCodeBean;
import th.co.norvodor.model.beanph3.master.MstTeamBean;
import th.co.norvodor.model.beanph3.master.MstTypeoCreditTypeBean;
import th.co.norvodor.model.beanph3.view.VwMerchantMappingBean;
import th.co.norvodor.model.beanph3.view.VwMstMacthFeeChanABean;
import th.co.norvodor.model.beanph3.view.VwMstMacthFeeChanBBean;
import th.co.norvodor.model.beanph3.view.VwMstMacthFeeChanBDtBean;
import th.co.norvodor.model.beanph3.view.VwMstMacthFeeChanCBean;
import th.co.norvodor.model.beanph3.view.VwMstMacthFeeChanCDtBean;
import th.co.norvodor.model.beanph3.view.VwTeamMappingBean;
import th.co.norvodor.model.beanph3.view.VwUserTeamLetterBean;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.BankNameService;
import th.co.norvodor.model.service.BrokerService;
import th.co.norvodor.model.service.DataMtlEmailSubjectService;
import th.co.norvodor.model.service.MatchingTaskService;
import th.co.norvodor.model.service.MerchantMappingService;
import th.co.norvodor.model.service.MstChannelService;
import th.co.norvodor.model.service.MstMerchantMappingService;
import th.co.norvodor.model.service.MstProgramCodeService;
import th.co.norvodor.model.service.MstTeamService;
import th.co.norvodor.model.service.MstTypeoTypeService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.UserService;
import th.co.norvodor.model.service.ph3.DataMstLetterService;
import th.co.norvodor.model.service.ph3.DataMstLetterTeamService;
import th.co.norvodor.model.service.ph3.DataMstLetterToTeamService;
import th.co.norvodor.model.service.ph3.MstTypeoCreditTypeService;
import th.co.norvodor.model.service.ph31.DataMstConfigRptFeeService;
import th.co.norvodor.model.service.ph31.DataMstMatchFeeChannelService;
import th.co.norvodor.model.service.ph31.DataMtlEmailSenderService;
import th.co.norvodor.util.VSMUtil;
import th.co.norvodor.util.jackson.VSMObjectMapper;

@Controller
public class MasterService extends AbstractMTLRAMController {	

	/**
	 * Every readValue call in this controller goes through this one instance. The fee-channel save
	 * handlers change its unknown-property setting on this same object and do not reset it.
	 */
	private VSMObjectMapper mapper = new VSMObjectMapper();	
	/**
	 * These service fields are created once, together with the controller instance, and are reused
	 * across requests. MstTeamService, BrokerService and one MstMerchantMappingService are instead
	 * created inside the handlers that use them.
	 */
	private DataMstLetterService serviceDataMstLetter = new DataMstLetterService();	
	private DataMstLetterToTeamService serviceMstLetterToTeam = new DataMstLetterToTeamService();	
	private DataMstLetterTeamService serviceMstLetterTeam = new DataMstLetterTeamService(); 
	private SaleChannelService serviceSaleChannel = new SaleChannelService();
	private PaymentMethodService servicePaymentMethod = new PaymentMethodService();
	private BankNameService serviceBankName = new BankNameService();
	private MstTypeoTypeService serviceMstTypeoType = new MstTypeoTypeService();
	private MstChannelService serviceMstChannel = new MstChannelService();
	private MstTypeoCreditTypeService serviceMstTypeoCreditType = new MstTypeoCreditTypeService();
	private BankAccountService serviceBankAccount = new BankAccountService();
	private MatchingTaskService serviceMatchingTask = new MatchingTaskService();
	/**
	 * Serves the merchant-mapping searches by bank account, payment method or merchant id through
	 * listMstMerchantMapping. The payment-method-by-account lookup uses serviceMstMerchantMapping
	 * below instead.
	 */
	private MerchantMappingService serviceMerchantMapping = new MerchantMappingService();
	/**
	 * Supplies the signer rows for getUserIdSign, keyed by a team id or by null.
	 */
	private UserService serviceUser = new UserService();

	/**
	 * Handlers log their start and end at info level, the raw JSON parameter at debug level, and
	 * each caught exception at error level with its stack trace.
	 */
	private Logger log = Logger.getLogger(MasterService.class);
	private MstProgramCodeService mstProgramCodeService = new MstProgramCodeService();
	/**
	 * Backs every MstConfigRptFee endpoint: paged and unpaged search, the fee-type and con-type
	 * lookups, lookup by id, insert, update and list delete.
	 */
	private DataMstConfigRptFeeService dataMstConfigRptFeeService = new DataMstConfigRptFeeService();
	private MstMerchantMappingService serviceMstMerchantMapping = new MstMerchantMappingService();
	/**
	 * Backs the app, Bp, Bp detail, Ccp and Ccp detail match-fee channel searches and saves. Each
	 * save receives the caller's user id alongside the posted data.
	 */
	private DataMstMatchFeeChannelService dataMstMatchFeeChannelService = new DataMstMatchFeeChannelService();
	/**
	 * Backs the email sender search, insert, update, lookup by id and delete endpoints.
	 */
	private DataMtlEmailSenderService dataMtlEmailSenderService = new DataMtlEmailSenderService();
	/**
	 * Backs the email subject search, insert, update, lookup by id and delete endpoints.
	 */
	private DataMtlEmailSubjectService dataMtlEmailSubjectService = new DataMtlEmailSubjectService();
	
	/**
	 * The abstract base controller requires this override. Requests to this class reach the
	 * annotated mapping methods, so this hook returns no ModelAndView.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpservletrequest, HttpServletResponse httpservletresponse) throws Exception {
		return null;
	}
	
	/**
	 * Lookups in this style return the service list as the JSON body. Any exception is logged and
	 * rethrown inside a RuntimeException whose message carries the method tag, so the client sees
	 * a server error instead of a status object.
	 */
	@RequestMapping(value = "/rest/MasterService/getPaymentMethodList", method = RequestMethod.GET)
	public @ResponseBody List<MstPaymentMethodBean> getPaymentMethodList(HttpServletRequest request) {
		try {			
			return servicePaymentMethod.getPaymentMethodBeanAll();
		} catch (Exception ex) {
			log.error("[getPaymentMethodList] : " + ex.toString(), ex);
			throw new RuntimeException("[getPaymentMethodList] : " + ex.toString(), ex);
		}		
	}
	
	/**
	 * Calls searchTypoTest on the type service and sends its MstTypeoTypeBean rows unchanged.
	 */
	@RequestMapping(value = "/rest/MasterService/getTypeoTypeList", method = RequestMethod.GET)
	public @ResponseBody List<MstTypeoTypeBean> getTypeoTypeList(HttpServletRequest request) {
		try {			
			return serviceMstTypeoType.searchTypoTest();
		} catch (Exception ex) {
			log.error("[getTypeoTypeList] : " + ex.toString(), ex);
			throw new RuntimeException("[getTypeoTypeList] : " + ex.toString(), ex);
		}		
	}
	
	/**
	 * Returns the channel list as it comes from MstChannelService, with the same log-and-rethrow
	 * handling as the other lookups.
	 */
	@RequestMapping(value = "/rest/MasterService/getMstChannelList", method = RequestMethod.GET)
	public @ResponseBody List<MstChannelBean> getMstChannelList(HttpServletRequest request) {
		try {			
			return serviceMstChannel.getMstChannelList();
		} catch (Exception ex) {
			log.error("[getMstChannelList] : " + ex.toString(), ex);
			throw new RuntimeException("[getMstChannelList] : " + ex.toString(), ex);
		}		
	}

	/**
	 * Shares serviceMstTypeoType with getTypeoTypeList but calls its method-list query, which
	 * yields MstTypeOMethodBean rows.
	 */
	@RequestMapping(value = "/rest/MasterService/getTypeoMethodList", method = RequestMethod.GET)
	public @ResponseBody List<MstTypeOMethodBean> getTypeoMethodList(HttpServletRequest request) {
		try {			
			return serviceMstTypeoType.searchTypeoMethod();
		} catch (Exception ex) {
			log.error("[getTypeoMethodList] : " + ex.toString(), ex);
			throw new RuntimeException("[getTypeoMethodList] : " + ex.toString(), ex);
		}		
	}
	
	/**
	 * Builds a new MstTeamService on each call. Unlike most lookups here, this one rethrows
	 * without logging, so the failure is recorded only where the framework handles the
	 * RuntimeException.
	 */
	@RequestMapping(value = "/rest/MasterService/getTypeoteamList", method = RequestMethod.GET)
	public @ResponseBody List<MstTeamBean> getTypeoteamList(HttpServletRequest request) {
		MstTeamService mstTeamService = new MstTeamService();
		try {								
			return mstTeamService.getMstTeamListFinance();
		} catch (Exception ex) {
			throw new RuntimeException("[getTypeoteamList] : " + ex.toString(), ex);
		}
	}

	/**
	 * Lists the teams that the caller's team maps to under code TYPEO2FINANCE. If that team has no
	 * such mapping, it falls back to the finance team list.
	 */
	@RequestMapping(value="/rest/MasterService/getTypeoTeam2Finance", method = RequestMethod.GET)
	public @ResponseBody List<MstTeamBean> getTypeoteam2Finance(HttpServletRequest request) {
		MstTeamService mstTeamService = new MstTeamService();
		try {						
			List<MstTeamBean> list = new ArrayList<MstTeamBean>();
			// The team id comes from the base controller for this request, not from a query
			// parameter, so each caller sees the mappings of their own team.
			BigDecimal teamId = super.getUserTeamId(request);
			VwTeamMappingForm form = new VwTeamMappingForm();
			form.setTeamId(teamId);
			// The mapping code restricts the view rows to this one kind of team-to-team link, out
			// of whatever other codes the mapping view holds.
			form.setTeamMappingCode("TYPEO2FINANCE");
			
			List<VwTeamMappingBean> listMapping = mstTeamService.searchVwTeamMapping(form);
			// Suppose team 7 has mapping rows to teams 12 and 15. The result is then two beans
			// with ids 12 and 15 and their full names. A team with zero mapping rows gets
			// getMstTeamListFinance instead.
			if (listMapping.size() > 0) {
				for(VwTeamMappingBean bean : listMapping) {
					// Only the destination team id and full name are copied into each MstTeamBean.
					// Other team fields stay unset on this branch but are filled on the fallback
					// branch.
					MstTeamBean toTeam = new MstTeamBean();					
					toTeam.setTeamId(bean.getToTeamId());					
					toTeam.setTeamFullName(bean.getToTeamFullName());					
					list.add(toTeam);
				}
			} else {
				list = mstTeamService.getMstTeamListFinance();
			}
			return list;
		} catch (Exception ex) {
			throw new RuntimeException("[getTypeoteam2Finance] : " + ex.toString(), ex);
		}
	}
	
	/**
	 * financeFlag is a required query parameter, so Spring rejects a request without it before
	 * this body runs. The flag is put on the criteria only when VSMUtil.isNotEmpty accepts it;
	 * otherwise a blank bean reaches getMstTeamList.
	 */
	@RequestMapping(value="/rest/MasterService/getTypeoteamListByFinanceFlag", method = RequestMethod.GET)
	public @ResponseBody List<MstTeamBean> getTypeoteamListByFinanceFlag(@RequestParam(value = "financeFlag") Integer financeFlag, HttpServletRequest request) {
		MstTeamService mstTeamService = new MstTeamService();
		MstTeamBean mstTeamBean = new MstTeamBean();
		if(VSMUtil.isNotEmpty(financeFlag)) {
		mstTeamBean.setFinanceFlag(financeFlag);
		}
		try {			
			return mstTeamService.getMstTeamList(mstTeamBean);
		} catch (Exception ex) {
			throw new RuntimeException("[getTypeoteamListBySelect] : " + ex.toString(), ex);
		}
	}
	
	/**
	 * Returns the credit type rows from the credit-type service unchanged.
	 */
	@RequestMapping(value = "/rest/MasterService/getTypeoCreditTypeList", method = RequestMethod.GET)
	public @ResponseBody List<MstTypeoCreditTypeBean> getTypeoCreditTypeList(HttpServletRequest request) {
		try {			
			return serviceMstTypeoCreditType.searchTypeoCreditType();
		} catch (Exception ex) {
			log.error("[getTypeoCreditTypeList] : " + ex.toString(), ex);
			throw new RuntimeException("[getTypeoCreditTypeList] : " + ex.toString(), ex);
		}		
	}
	
	/**
	 * Passes a freshly built MstBankAccountBean as criteria, so no field is narrowed from this
	 * side.
	 */
	@RequestMapping(value = "/rest/MasterService/listBankAccountNo", method = RequestMethod.GET)
	public @ResponseBody List<MstBankAccountBean> getBankAccountList(HttpServletRequest request) {
		try {			
			return serviceBankAccount.search(new MstBankAccountBean());
		} catch (Exception ex) {
			log.error("[getBankAccountList] : " + ex.toString(), ex);
			throw new RuntimeException("[getBankAccountList] : " + ex.toString(), ex);
		}		
	}
	
	/**
	 * bankCode is required by the mapping and is the only field set on the criteria passed to the
	 * bank-name search.
	 */
	@RequestMapping(value = "/rest/MasterService/ListBank", method = RequestMethod.GET)
	public @ResponseBody List<MstBankBean> getBankList(@RequestParam(value = "bankCode") String bankCode, HttpServletRequest request) {
		try {	
			MstBankBean crit = new MstBankBean();
			crit.setBankCode(bankCode);
			return serviceBankName.search(crit);
		} catch (Exception ex) {
			log.error("[getBankList] : " + ex.toString(), ex);
			throw new RuntimeException("[getBankList] : " + ex.toString(), ex);
		}		
	}
	
	/**
	 * Puts the requested saleChannelBrokerId and the caller's broker id into one criteria bean, so
	 * both take part in the listing query.
	 */
	@RequestMapping(value = "/rest/MasterService/ListBankBroker", method = RequestMethod.GET)
	public @ResponseBody List<MstSaleChannelBrokerBean> getBankBrokerList(@RequestParam(value = "saleChannelBrokerId") BigDecimal saleChannelBrokerId, HttpServletRequest request) {
		MstSaleChannelBrokerBean crit = new MstSaleChannelBrokerBean();
		crit.setSaleChannelBrokerId(saleChannelBrokerId);
		// This runs before the try block. A failure inside getUserBrokerId therefore propagates as
		// thrown, without the tagged log line and wrapper below.
		crit.setBrokerId(super.getUserBrokerId(request));
		try {			
			return serviceSaleChannel.listSaleChannelBroker(crit);
		} catch (Exception ex) {
			log.error("[getBankBrokerList] : " + ex.toString(), ex);
			throw new RuntimeException("[getBankBrokerList] : " + ex.toString(), ex);
		}		
	}

	/**
	 * Lists payment view rows for the caller's broker. The paymentMethodCode parameter is stored
	 * in the criteria's channelNo field, not in a payment method field.
	 */
	@RequestMapping(value = "/rest/MasterService/getSaleChannelPaymentIdList", method = RequestMethod.GET)
	public @ResponseBody List<VwSalechannelPayment> getSaleChannelPaymentIdList(@RequestParam(value = "paymentMethodCode") String paymentMethodCode , HttpServletRequest request) {
		VwSalechannelPayment crit = new VwSalechannelPayment();
		try {
			crit.setBrokerId(super.getUserBrokerId(request));
			crit.setChannelNo(paymentMethodCode);
			return serviceSaleChannel.listVwSalechannelPayment(crit);

		}catch (Exception ex) {
			log.error("[getSaleChannelPaymentIdList] : " + ex.toString(), ex);
			throw new RuntimeException("[getSaleChannelPaymentIdList] : " + ex.toString(), ex);
		}
	}

	/**
	 * Same view query as above, narrowed by saleChannelBrokerId and the caller's broker id instead
	 * of by channelNo.
	 */
	@RequestMapping(value = "/rest/MasterService/getSaleChannelPaymentIdListBySaleChannelBrokerId", method = RequestMethod.GET)
	public @ResponseBody List<VwSalechannelPayment> getSaleChannelPaymentIdListBySaleChannelBrokerId(@RequestParam(value = "saleChannelBrokerId") BigDecimal saleChannelBrokerId , HttpServletRequest request) {
		VwSalechannelPayment crit = new VwSalechannelPayment();
		try {
			crit.setSaleChannelBrokerId(saleChannelBrokerId);
			crit.setBrokerId(super.getUserBrokerId(request));
			return serviceSaleChannel.listVwSalechannelPayment(crit);
		}catch (Exception ex) {
			log.error("[getSaleChannelPaymentIdListBySaleChannelBrokerId] : " + ex.toString(), ex);
			throw new RuntimeException("[getSaleChannelPaymentIdListBySaleChannelBrokerId] : " + ex.toString(), ex);
		}
	}

	/**
	 * A two-step lookup: the bank account number is first turned into a sale channel broker id,
	 * and then the payment view rows for that id are listed.
	 */
	@RequestMapping(value = "/rest/MasterService/GetPaymentMethodCodeBySaleChannelBrokerIdList", method = RequestMethod.GET)
	public @ResponseBody List<VwSalechannelPayment> getPaymentMethodCodeBySaleChannelBrokerIdList(@RequestParam(value = "bankAccountNo") String bankAccountNo , HttpServletRequest request) {
		VwSalechannelPayment crit = new VwSalechannelPayment();
		try {
			// The broker id is fetched once for this lookup and again for the criteria below, so
			// both steps use the caller's broker. For example, account A under broker 3 resolves
			// to some sale channel broker id X, and the list then uses broker 3 with X.
			BigDecimal saleChannelBroker =  serviceSaleChannel.getSaleChannelBrokerByBankAccountNo(bankAccountNo, super.getUserBrokerId(request));
			crit.setBrokerId(super.getUserBrokerId(request));
			crit.setSaleChannelBrokerId(saleChannelBroker);
			return serviceSaleChannel.listVwSalechannelPayment(crit);
		}catch (Exception ex) {
			log.error("[GetPaymentMethodCodeBySaleChannelBrokerIdList] : " + ex.toString(), ex);
			throw new RuntimeException("[GetPaymentMethodCodeBySaleChannelBrokerIdList] : " + ex.toString(), ex);
		}
	}
	
	/**
	 * The same listing as getBankBrokerList, but only the caller's broker id is on the criteria,
	 * so no sale channel broker id narrows it.
	 */
	@RequestMapping(value = "/rest/MasterService/ListBankBroker2", method = RequestMethod.GET)
	public @ResponseBody List<MstSaleChannelBrokerBean> getBankBrokerList2(HttpServletRequest request) {
		MstSaleChannelBrokerBean crit = new MstSaleChannelBrokerBean();
		// Set outside the try block, so a failure here is not logged or wrapped by this method.
		crit.setBrokerId(super.getUserBrokerId(request));
		try {			
			return serviceSaleChannel.listSaleChannelBroker(crit);
		} catch (Exception ex) {
			log.error("[ListBankBroker2] : " + ex.toString(), ex);
			throw new RuntimeException("[ListBankBroker2] : " + ex.toString(), ex);
		}		
	}
	
	/**
	 * Both bankAccountNo and paymentMethodCode are required and go onto one
	 * MstMerchantMappingBean, which is passed to the shared merchant mapping query.
	 */
	@RequestMapping(value = "/rest/MasterService/SearchMerchantIdByAccountAndPayment", method = RequestMethod.GET)
	public @ResponseBody List<MstMerchantMappingBean> searchMerchantIdByAccountAndPayment(@RequestParam(value = "bankAccountNo") String bankAccountNo,
			@RequestParam(value = "paymentMethodCode") String paymentMethodCode , HttpServletRequest request) {
		MstMerchantMappingBean mstMerchantMappingBean = new MstMerchantMappingBean();
		try {
			mstMerchantMappingBean.setBankAccountNo(bankAccountNo);
			mstMerchantMappingBean.setPaymentMethodCode(paymentMethodCode);
			return serviceMerchantMapping.listMstMerchantMapping(mstMerchantMappingBean);
		}catch (Exception ex) {
			log.error("[SearchMerchantIdByAccountAndPayment] : " + ex.toString(), ex);
			throw new RuntimeException("[SearchMerchantIdByAccountAndPayment] : " + ex.toString(), ex);
		}
	}
	
	/**
	 * Only merchantId is set, so the same listMstMerchantMapping query is narrowed by merchant
	 * alone and every mapped matching task row for it comes back.
	 */
	@RequestMapping(value = "/rest/MasterService/SearchMatchingTaskCodeByMerchantId", method = RequestMethod.GET)
	public @ResponseBody List<MstMerchantMappingBean> searchMatchingTaskCodeByMerchantId(@RequestParam(value = "merchantId") String merchantId ,HttpServletRequest request) {
		MstMerchantMappingBean mstMerchantMappingBean = new MstMerchantMappingBean();
		try {
			mstMerchantMappingBean.setMerchantId(merchantId);
			return serviceMerchantMapping.listMstMerchantMapping(mstMerchantMappingBean);
		}catch (Exception ex) {
			log.error("[SearchMatchingTaskCodeByMerchantId] : " + ex.toString(), ex);
			throw new RuntimeException("[SearchMatchingTaskCodeByMerchantId] : " + ex.toString(), ex);
		}
	
	}
	
	/**
	 * Passes a blank criteria bean to the query that the two searches above narrow.
	 */
	@RequestMapping(value = "/rest/MasterService/SearchMerchantIdList", method = RequestMethod.GET)
	public @ResponseBody List<MstMerchantMappingBean> searchMerchantIdList(HttpServletRequest request) {
		MstMerchantMappingBean mstMerchantMappingBean = new MstMerchantMappingBean();
		try {
			return serviceMerchantMapping.listMstMerchantMapping(mstMerchantMappingBean);
		}catch (Exception ex) {
			log.error("[SearchMerchantIdList] : " + ex.toString(), ex);
			throw new RuntimeException("[SearchMerchantIdList] : " + ex.toString(), ex);
		}
	
	}
	
	/**
	 * Wraps the team id in a one-element array, so the body is a JSON array such as [5], or [null]
	 * when no id is resolved, rather than a bare number.
	 */
	@RequestMapping(value = "/rest/MasterService/getUserTeamIdBySession", method = RequestMethod.GET)
	public @ResponseBody Object[] getUserTeamIdBySession(HttpServletRequest request) {
		try {
			BigDecimal id = super.getUserTeamId(request);		
			return new Object[] { id };
		}catch (Exception ex) {
			log.error("[getUserTeamIdBySession] : " + ex.toString(), ex);
			throw new RuntimeException("[getUserTeamIdBySession] : " + ex.toString(), ex);
		}
		
	}
	
	/**
	 * Same one-element array shape as getUserTeamIdBySession, carrying the broker id that the base
	 * controller resolves.
	 */
	@RequestMapping(value = "/rest/MasterService/getUserBrokerIdBySession", method = RequestMethod.GET)
	public @ResponseBody Object[] getUserBrokerIdBySession(HttpServletRequest request) {
		try {
			BigDecimal id = super.getUserBrokerId(request);		
			return new Object[] { id };
		}catch (Exception ex) {
			log.error("[getUserBrokerIdBySession] : " + ex.toString(), ex);
			throw new RuntimeException("[getUserBrokerIdBySession] : " + ex.toString(), ex);
		}
		
	}
	
	/**
	 * Which signer list is returned depends on the caller's broker id, not on a request value. The
	 * userTeamId query parameter is still required by the mapping.
	 */
	@RequestMapping(value = "/rest/MasterService/getUserIdSign", method = RequestMethod.GET)
	public @ResponseBody List<VwUserTeamLetterBean> getUserIdSign(@RequestParam(value = "userTeamId") BigDecimal userTeamId, HttpServletRequest request) {
		try {	
			List<VwUserTeamLetterBean> list = new ArrayList<VwUserTeamLetterBean>();
			// The null check must come first, because intValue on a null id would throw. intValue
			// drops any fraction, so 0 and 0.9 both give 0 and pass null to the service. Broker 3
			// with team 9 passes 9, and a null broker id also takes the team branch.
			if(super.getUserBrokerId(request) != null && super.getUserBrokerId(request).intValue() == 0) {
				list = serviceUser.getUserIdSignByTeamId(null);
			} else {
				list = serviceUser.getUserIdSignByTeamId(super.getUserTeamId(request));
			}
			return list;
		}catch (Exception ex) {
			log.error("[getUserIdSign] : " + ex.toString(), ex);
			throw new RuntimeException("[getUserIdSign] : " + ex.toString(), ex);
		}
		
	}
	
	/**
	 * Hands the bank account number straight to the merchant-mapping service and returns its view
	 * rows as the body.
	 */
	@RequestMapping(value = "/rest/MasterService/getPaymentMethodListByBankAccount", method = RequestMethod.GET)
	public @ResponseBody List<VwMerchantMappingBean> getPaymentMethodListByBankAccount(@RequestParam(value = "bankAccountNo") String bankAccountNo, HttpServletRequest request) {
		try {			
			return serviceMstMerchantMapping.getPaymentMethodByBankAccount(bankAccountNo);
		} catch (Exception ex) {
			log.error("[getPaymentMethodListByBankAccount] : " + ex.toString(), ex);
			throw new RuntimeException("[getPaymentMethodListByBankAccount] : " + ex.toString(), ex);
		}		
	}

	// ----------------- Master Letter
	
	@RequestMapping(value = "/rest/MasterService/deleteMstLetter" , method = RequestMethod.POST ,consumes = "application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody Object[] deleteMstLetter(HttpServletRequest request, Map<String, Object> model) {
		// Deletes the letters whose ids arrive in the form parameter as a JSON array of numbers,
		// for example [101,102]. Success or failure is reported in the RestMessageResult, and the
		// HTTP call itself completes normally.
		log.info("Starting.. deleteMstLetter");
		
		List<BigDecimal> listLetterId = new ArrayList<BigDecimal>();
		RestMessageResult restResult = new RestMessageResult();
		try {
			
			final String formJson = request.getParameter("form");
			log.debug(formJson);
			
			// If form is rejected by VSMUtil.isNotEmpty, the empty list built above is still
			// passed to all three delete calls.
			if(VSMUtil.isNotEmpty(formJson)) {
				listLetterId = mapper.readValue(formJson, new TypeReference<List<BigDecimal>>(){});
			}	
			
			
			// The letter's to-team rows are removed first, then its letter-team rows, and the
			// letter rows last. An exception at any step skips the remaining deletes and ends in
			// the error branch.
			serviceMstLetterToTeam.deleteManualByletterId(listLetterId);
			
			serviceMstLetterTeam.deleteManualByLetterId(listLetterId);
			
			serviceDataMstLetter.deleteManualByLetterId(listLetterId);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);

		} catch (Exception ex) {
			// The exception text becomes the message description the client receives, and the
			// response still has one element.
			log.error(ex.toString(), ex);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}

		log.info("End.. deleteMstLetter");
		return new Object[] { restResult };
	}
	
	@RequestMapping(value = "/rest/MasterService/SearchDataMstLetter" , method = RequestMethod.POST ,consumes = "application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody Object[] searchDataMstLetter(HttpServletRequest request, Map<String, Object> model){
		// Paged letter search. form carries a MstLetterBean as JSON and currentPage gives the page
		// number. The reply is [status, rows, total count].
		log.info("Starting.. SearchDataMstLetter");
		
		MstLetterBean mstLetterBean = new MstLetterBean();
		RestMessageResult restResult = new RestMessageResult();
		try {
			
			final String formJson = request.getParameter("form");
			// currentPage is parsed before form. A missing or non-numeric value throws here, and
			// the reply becomes [error, null, null] because the helper never ran to fill the
			// model.
			int currentPage = Integer.parseInt(request.getParameter("currentPage"));    
			log.debug(formJson);
			
			if(VSMUtil.isNotEmpty(formJson)) {
				mstLetterBean = mapper.readValue(formJson, MstLetterBean.class);
			}	
			// The helper writes listDataMstLetter and listDataMstLetterCount into the model, and
			// the return line reads them back by those exact keys, so a key change must be made in
			// both places.
			searchDataMstLetter(mstLetterBean, request, model, currentPage);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}

		log.info("End.. SearchDataMstLetter");
		// The client reads this array by position: status at index 0, the page rows at 1 and the
		// overall count at 2.
		return new Object[] { restResult, model.get("listDataMstLetter"), model.get("listDataMstLetterCount") };
	}
	
	/**
	 * Counts the matching letters, fetches one page of PAGING_SIZE_DEFAULT rows, saves the
	 * criteria to the session and puts the count into the model. The row list is put from the
	 * finally block, so its key exists even after a failure.
	 */
	public void searchDataMstLetter(MstLetterBean form, HttpServletRequest request, Map<String, Object> model, int currentPage){
		
		List<MstLetterBean> listDataMstLetter = new ArrayList<MstLetterBean>();
		
		try {
			
			// The count covers every row that matches the filter, not just the requested page.
			// With 45 matches, any page number still reports 45.
			Integer rowCount = serviceDataMstLetter.countMstLetter(form);
			listDataMstLetter = serviceDataMstLetter.listMstLetterPaging(form,currentPage,VSMUtil.PAGING_SIZE_DEFAULT);
			
			// Stored under MstLetterBean in the HTTP session only after both queries succeed. A
			// failed search leaves any earlier criteria in place there.
			request.getSession().setAttribute("MstLetterBean", form);
			
			model.put("listDataMstLetterCount", rowCount);

		} catch (Exception ex) {
			// Rethrown so that the calling handler's catch reports it, after the finally block has
			// run. If the count succeeds but the page query throws, the count is never put, and
			// the reply is [error, [], null].
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listDataMstLetter", listDataMstLetter);
		}

	}
	
	@RequestMapping(value = "/rest/MasterService/SearchDataMstLetterById" , method = RequestMethod.POST ,consumes = "application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody Object[] searchDataMstLetterById(HttpServletRequest request, Map<String, Object> model) {
		// Looks up a letter by the letterId form parameter. The result still arrives as a list at
		// position 1.
		log.info("Starting.. searchDataMstLetterById");
		
		RestMessageResult restResult = new RestMessageResult();		
		try {	
			// A missing letterId makes new BigDecimal throw NullPointerException, and a
			// non-numeric one NumberFormatException. In both cases the helper does not run and
			// position 1 is null instead of an empty list.
			BigDecimal letterId = new BigDecimal(request.getParameter("letterId"));
			searchDataMstLetterById(request, model, letterId);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}

		log.info("End.. searchDataMstLetterById");
		return new Object[] { restResult, model.get("listDataMstLetter")};
	}
	
	/**
	 * Unlike the paged search, this helper stores nothing in the session and puts no count, only
	 * the list under listDataMstLetter, which is empty if the lookup throws.
	 */
	public void searchDataMstLetterById(HttpServletRequest request, Map<String, Object> model, BigDecimal letterId) {
		
		List<MstLetterBean> listDataMstLetter = new ArrayList<MstLetterBean>();
		
		try {
			
			listDataMstLetter = serviceDataMstLetter.findDataMstLetterById(letterId);

		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listDataMstLetter", listDataMstLetter);
		}

	}
	
	@RequestMapping(value = "/rest/MasterService/deleteMstLetterToTeamById", method = RequestMethod.GET)
	public @ResponseBody Object[] deleteMstLetterToTeamById(@RequestParam(value = "letterId") BigDecimal letterId, @RequestParam(value = "teamId") BigDecimal teamId, HttpServletRequest request, Map<String, Object> model){
		// A GET endpoint that deletes. It removes the to-team link for the letter and team pair
		// given as required query parameters.
		log.info("Starting.. deleteMstLetterToTeamById");

		RestMessageResult restResult = new RestMessageResult();

		try {
			serviceMstLetterToTeam.deleteManualByLetterIdAndTeamId(letterId, teamId);	
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);

			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}

		log.info("End.. deleteMstLetterToTeamById");
		return new Object[] { restResult };
	}
	
	/**
	 * Same shape as the to-team delete, but removes the letter-team row for the pair through the
	 * letter-team service.
	 */
	@RequestMapping(value = "/rest/MasterService/deleteMstLetterTeamById", method = RequestMethod.GET)
	public @ResponseBody Object[] deleteMstLetterTeamById(@RequestParam(value = "letterId") BigDecimal letterId, @RequestParam(value = "teamId") BigDecimal teamId, HttpServletRequest request, Map<String, Object> model){
		log.info("Starting.. deleteMstLetterTeamById");

		RestMessageResult restResult = new RestMessageResult();

		try {
			serviceMstLetterTeam.deleteManualByLetterIdAndTeamId(letterId, teamId);	
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);

			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}

		log.info("End.. deleteMstLetterTeamById");
		return new Object[] { restResult };
	}
	
	/**
	 * Removes a single letter team mapping identified by letter, team and destination team. Spring
	 * rejects the request if any of the three is missing.
	 */
	@RequestMapping(value = "/rest/MasterService/deleteMstLetterTeamMappingById", method = RequestMethod.GET)
	public @ResponseBody Object[] deleteMstLetterTeamMappingById(@RequestParam(value = "letterId") BigDecimal letterId, @RequestParam(value = "teamId") BigDecimal teamId, @RequestParam(value = "toTeamId") BigDecimal toTeamId, HttpServletRequest request, Map<String, Object> model){
		log.info("Starting.. deleteMstLetterTeamMappingById");

		RestMessageResult restResult = new RestMessageResult();

		try {
			serviceMstLetterTeam.deleteLetterTeamMapping(letterId, teamId, toTeamId);	
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);

			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}

		log.info("End.. deleteMstLetterTeamMappingById");
		return new Object[] { restResult };
	}
	
	@RequestMapping(value = "/rest/MasterService/searchMstLetterToTeamList", method = RequestMethod.GET)
	public @ResponseBody Object[] searchMstLetterToTeamList(@RequestParam(value = "letterId") BigDecimal letterId, HttpServletRequest request, Map<String, Object> model){
		// Returns [status, to-team rows] for one letter. The rows pass through the model under
		// listDataMstLetterToTeam, and the trailing comma in the array adds no third element.
		log.info("Starting.. searchMstLetterToTeamList");

		RestMessageResult restResult = new RestMessageResult();		
		
		try {
			searchMstLetterToTeamList(request, model, letterId);			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);

			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}

		log.info("End.. searchMstLetterToTeamList");
		return new Object[] { restResult,model.get("listDataMstLetterToTeam"), };
	}
	
	/**
	 * Puts the result list in the finally block, so a failed lookup still leaves an empty list
	 * under the key while the exception goes to the handler.
	 */
	public void searchMstLetterToTeamList(HttpServletRequest request, Map<String, Object> model, BigDecimal letterId){		
		List<MstLetterToTeamBean> resultList = new ArrayList<MstLetterToTeamBean>();
		try {
			
			resultList = serviceMstLetterToTeam.searchDataMstLetterToTeamByLetterId(letterId);
			
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listDataMstLetterToTeam", resultList);
		}

	}
	
	@RequestMapping(value = "/rest/MasterService/searchMstLetterTeamMappingList", method = RequestMethod.GET)
	public @ResponseBody Object[] searchMstLetterTeamMappingList(@RequestParam(value = "letterId") BigDecimal letterId, HttpServletRequest request, Map<String, Object> model){
		// Unlike its neighbours, this reads the mapping rows into a local list instead of through
		// a model helper. On failure the empty list initialised above is returned at position 1.
		log.info("Starting.. searchMstLetterTeamMappingList");

		RestMessageResult restResult = new RestMessageResult();
		List<MstLetterTeamMappingBean> resultList = new ArrayList<MstLetterTeamMappingBean>();
		try {
			resultList = serviceMstLetterTeam.searchDataMstLetterTeamMappingByLetterId(letterId);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}

		log.info("End.. searchMstLetterTeamMappingList");
		return new Object[] { restResult , resultList};
	}
	
	@RequestMapping(value = "/rest/MasterService/searchMstLetterTeamList", method = RequestMethod.GET)
	public @ResponseBody Object[] searchMstLetterTeamList(@RequestParam(value = "letterId") BigDecimal letterId, HttpServletRequest request, Map<String, Object> model){
		// Returns [status, letter-team rows] for one letter, read back from the model key
		// listDataMstLetterTeam.
		log.info("Starting.. searchMstLetterTeamList");

		RestMessageResult restResult = new RestMessageResult();
				
		try {
			searchMstLetterTeamList(request, model, letterId);			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}

		log.info("End.. searchMstLetterTeamList");
		return new Object[] { restResult,model.get("listDataMstLetterTeam"), };
	}
	
	/**
	 * Mirrors the to-team helper for letter-team rows: the empty list is put on failure, and the
	 * exception is rethrown to the handler.
	 */
	public void searchMstLetterTeamList(HttpServletRequest request, Map<String, Object> model, BigDecimal letterId){		
		List<MstLetterTeamBean> resultList = new ArrayList<MstLetterTeamBean>();
		try {
			
			resultList = serviceMstLetterTeam.searchDataMstLetterTeamByLetterId(letterId);
			
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listDataMstLetterTeam", resultList);
		}

	}
	
	@RequestMapping(value = "/rest/MasterService/saveMstLetterTeamMapping" , method = RequestMethod.POST ,consumes = "application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody Object[] saveMstLetterTeamMapping(HttpServletRequest request, Map<String, Object> model){
		// Saves one letter team mapping. letterId arrives as its own parameter and is written over
		// any letterId inside the form JSON.
		log.info("Starting.. saveMstLetterTeamMapping");
		
		RestMessageResult restResult = new RestMessageResult();
		MstLetterTeamMappingBean form = new MstLetterTeamMappingBean();
		try {

			final String letterId = request.getParameter("letterId");
			final String formJson = request.getParameter("form");
			log.debug(formJson);

			if (VSMUtil.isNotEmpty(formJson)) {
				form = mapper.readValue(formJson, MstLetterTeamMappingBean.class);
			}
			// Runs whether or not form was parsed, so a missing form still calls the save with a
			// bean that holds only the letter id. A missing letterId throws here, and nothing is
			// saved.
			form.setLetterId(new BigDecimal(letterId));
			serviceDataMstLetter.saveMstLetterTeamMapping(form);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);

			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}

		log.info("End.. saveMstLetterTeamMapping");
		return new Object[] { restResult };
	}
	
	@RequestMapping(value = "/rest/MasterService/saveMstLetterToTeam" , method = RequestMethod.POST ,consumes = "application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody Object[] saveMstLetterToTeam(HttpServletRequest request, Map<String, Object> model){
		// Adds a to-team link for a letter, after the service's duplicate check, with letterId
		// taken from its own parameter as in saveMstLetterTeamMapping.
		log.info("Starting.. saveMstLetterToTeam");
		
		RestMessageResult restResult = new RestMessageResult();
		MstLetterToTeamBean mstLetterToTeamBean = new MstLetterToTeamBean();
		try {

			final String letterId = request.getParameter("letterId");
			final String formJson = request.getParameter("form");
			log.debug(formJson);

			if (VSMUtil.isNotEmpty(formJson)) {
				mstLetterToTeamBean = mapper.readValue(formJson, MstLetterToTeamBean.class);
			}
			mstLetterToTeamBean.setLetterId(new BigDecimal(letterId));
			// checkForSave gates the insert. When it returns false, nothing is saved and the reply
			// is an error status whose description is a fixed Thai message rather than exception
			// text.
			if(serviceMstLetterToTeam.checkForSave(mstLetterToTeamBean)) {
				serviceMstLetterToTeam.saveMstLetterToTeam(mstLetterToTeamBean);
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			} else {
			log.error("saveMstLetterToTeam fail  .....");
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription("ทีมที่คุณบันทึกมีแล้ว");
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);

			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}

		log.info("End.. saveMstLetterToTeam");
		return new Object[] { restResult };
	}
	
	@RequestMapping(value = "/rest/MasterService/saveMstLetterTeam" , method = RequestMethod.POST ,consumes = "application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody Object[] saveMstLetterTeam(HttpServletRequest request, Map<String, Object> model){
		// Mirror of saveMstLetterToTeam for letter-team rows, gated by the letter-team service's
		// own checkForSave and saved through its save method.
		log.info("Starting.. saveMstLetterTeam");
		
		RestMessageResult restResult = new RestMessageResult();
		MstLetterTeamBean mstLetterTeamBean = new MstLetterTeamBean();
		try {

			final String letterId = request.getParameter("letterId");		
			final String formJson = request.getParameter("form");
			log.debug(formJson);

			if (VSMUtil.isNotEmpty(formJson)) {
				mstLetterTeamBean = mapper.readValue(formJson, MstLetterTeamBean.class);
			}
			mstLetterTeamBean.setLetterId(new BigDecimal(letterId));
			// A false result from the check returns the same fixed Thai message as the to-team
			// save, with an error status.
			if(serviceMstLetterTeam.checkForSave(mstLetterTeamBean)) {
				serviceMstLetterTeam.save(mstLetterTeamBean);
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			} else {
				log.error("saveMstLetterTeam fail  .....");
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription("ทีมที่คุณบันทึกมีแล้ว");
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);

			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}

		log.info("End.. saveMstLetterTeam");
		return new Object[] { restResult };
	}
	
	/**
	 * Returns [status, all teams] from a new MstTeamService, with no start or end log lines. On
	 * failure the empty list built above is returned.
	 */
	@RequestMapping(value = "/rest/MasterService/getMstTeamList" , method = RequestMethod.GET)
	public @ResponseBody Object[] getMstTeamList(HttpServletRequest request, Map<String, Object> model){
		
		RestMessageResult restResult = new RestMessageResult();
		MstTeamService mstTeamService = new MstTeamService();
		List<MstTeamBean> list = new ArrayList<MstTeamBean>();
		try {
			list = mstTeamService.getMstTeamBeanAll();
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		
		return new Object[] { restResult, list };
	}
	
	@RequestMapping(value = "/rest/MasterService/SaveMstLetter" , method = RequestMethod.POST ,consumes = "application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody Object[] saveMstLetter(HttpServletRequest request, Map<String, Object> model) {
		// Inserts a letter from the form JSON and replies [status, new letter id]. The id slot
		// stays null when parsing or the insert fails.
		log.info("Starting.. SaveMstLetter");
		
		MstLetterBean mstLetterBean = new MstLetterBean();
		BigDecimal returnletterId=null;
		RestMessageResult restResult = new RestMessageResult();
		
		try {
			final String formJson = request.getParameter("form");
			
			log.debug(formJson);
			
			if(VSMUtil.isNotEmpty(formJson)) {
				mstLetterBean = mapper.readValue(formJson, MstLetterBean.class);
			}
			
			// Whatever insertMethod returns is sent at position 1 of the reply as the letter id.
			returnletterId=serviceDataMstLetter.insertMethod(mstLetterBean);

			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		
		log.info("End.. SaveMstLetter");	
		return new Object[] { restResult,returnletterId };
	}

	@RequestMapping(value = "/rest/MasterService/updateMstLetter" , method = RequestMethod.POST ,consumes = "application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody Object[] updateMstLetter(HttpServletRequest request, Map<String, Object> model) {
		// Updates a letter from the form JSON. When form is rejected by VSMUtil.isNotEmpty, a
		// blank MstLetterBean is still passed to updateMethod.
		log.info("Starting.. updateMstLetter");
		
		MstLetterBean mstLetterBean = new MstLetterBean();
		RestMessageResult restResult = new RestMessageResult();
		
		try {
			final String formJson = request.getParameter("form");
			
			log.debug(formJson);
			
			if(VSMUtil.isNotEmpty(formJson)) {
				mstLetterBean = mapper.readValue(formJson, MstLetterBean.class);
			}
			
			serviceDataMstLetter.updateMethod(mstLetterBean);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		
		log.info("End.. updateMstLetter");	
		return new Object[] { restResult };
	}
	
	// ---------get MstMatchingTask---------------
	
	@RequestMapping(value = "/rest/MasterService/getMstMatchingTaskList", method = RequestMethod.GET)
	public @ResponseBody List<MstMatchingTaskBean> getMatchingTaskList(@RequestParam(value = "taskType") BigDecimal taskType, HttpServletRequest request) {
		// The URL path is getMstMatchingTaskList, while the Java method is getMatchingTaskList.
		// taskType is required and is the only criteria field, and failures are logged and
		// rethrown.
		try {			
			MstMatchingTaskBean mstMatchingTaskBean = new MstMatchingTaskBean();
			mstMatchingTaskBean.setTaskType(taskType);
			return serviceMatchingTask.listMstMatchingTask(mstMatchingTaskBean);
		} catch (Exception ex) {
			log.error("[getMstMatchingTaskList] : " + ex.toString(), ex);
			throw new RuntimeException("[getMstMatchingTaskList] : " + ex.toString(), ex);
		}		
	}
	
	@RequestMapping(value = "/rest/MasterService/listMstMerchantMappingId",  method = RequestMethod.POST, consumes = "application/json", headers = {
	"content-type=application/x-www-form-urlencoded" })
	public @ResponseBody Object[] getMstMerchantMappingIdList(HttpServletRequest request, Map<String, Object> model) {
		// A POST endpoint that reads bankAccountNo and paymentMethodCode as plain request
		// parameters, not as JSON, and replies [status, rows, row count].
		log.info("Starting.. listMstMerchantMappingId");
		RestMessageResult restResult = new RestMessageResult();
		List<MstMerchantMappingBean> list = new ArrayList<MstMerchantMappingBean>();
		// Uses a new MstMerchantMappingService and a MstMerchantMappingForm criteria, rather than
		// the field-held service and bean criteria of the GET merchant searches.
		MstMerchantMappingService mstMerchantMappingService = new MstMerchantMappingService();
		MstMerchantMappingForm mstMerchantMappingBean = new MstMerchantMappingForm();
		try {
			
			// getParameter returns null for an absent parameter, so either criteria field may
			// reach the service as null.
			String bankAccountNo = request.getParameter("bankAccountNo");
			String paymentMethodCode = request.getParameter("paymentMethodCode");
			mstMerchantMappingBean.setBankAccountNo(bankAccountNo);
			mstMerchantMappingBean.setPaymentMethodCode(paymentMethodCode);;
			list = mstMerchantMappingService.getMstMerchantMappingList(mstMerchantMappingBean);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
	
		}

		log.info("End.. listMstMerchantMappingId");
		// The count is the size of the returned list, so three rows give 3. After a failure it is
		// 0, taken from the empty list built above.
		return new Object[] { restResult, list, list.size() };
	}
	
	//---------------MstProgramCode
	@RequestMapping(value="/rest/MasterService/getProgramCodeList" , method = RequestMethod.GET)
	public @ResponseBody Object[] getProgramCodeList(HttpServletRequest request ,Map<String, Object> model){
		// Replies [status, program codes], queried with a freshly built MstProgramCodeBean as
		// criteria.
		String programCode ;
		RestMessageResult restResult = new RestMessageResult();
		List<MstProgramCodeBean> list = new ArrayList<MstProgramCodeBean>();
		try {
			
			programCode = request.getParameter("programCode");
			list = mstProgramCodeService.listMstProgramCode(new MstProgramCodeBean());
			
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		
		return new Object[] { restResult, list};
	}
	
	//--------------MstConfigRptFee
	
	@RequestMapping(value = "/rest/MasterService/SearchDataMstConfigRptFee" , method = RequestMethod.POST ,consumes = "application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody Object[] searchDataMstConfigRptFee(HttpServletRequest request, Map<String, Object> model){
		// Paged search of report fee configs. form carries a MstConfigRptFeeBean as JSON, and the
		// reply is [status, rows, count].
		log.info("Starting.. SearchDataMstConfigRptFee");
		
		MstConfigRptFeeBean mstConfigRptFeeBean = new MstConfigRptFeeBean();
		RestMessageResult restResult = new RestMessageResult();
		
		try {
			
			final String formJson = request.getParameter("form");
			// A missing or non-numeric currentPage throws before the helper runs, leaving both
			// model slots null in the reply.
			int currentPage = Integer.parseInt(request.getParameter("currentPage"));    
			log.debug(formJson);
			
			if(VSMUtil.isNotEmpty(formJson)) {
				mstConfigRptFeeBean = mapper.readValue(formJson, MstConfigRptFeeBean.class);
			}	
			// Fills listDataMstConfigRptFee and listDataMstConfigRptFeeCount, which the return
			// line reads by the same keys.
			searchDataMstConfigRptFee(mstConfigRptFeeBean, request, model, currentPage);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}

		log.info("End.. SearchDataMstConfigRptFee");
		return new Object[] { restResult, model.get("listDataMstConfigRptFee"), model.get("listDataMstConfigRptFeeCount") };
	}
	
	/**
	 * Same flow as the paged letter search: count, then page query with PAGING_SIZE_DEFAULT, then
	 * the session attribute MstConfigRptFeeBean, then the count into the model, with the list put
	 * in the finally block.
	 */
	public void searchDataMstConfigRptFee(MstConfigRptFeeBean form, HttpServletRequest request, Map<String, Object> model, int currentPage){
		
		List<MstConfigRptFeeBean> mstConfigRptFeeBeanList = new ArrayList<MstConfigRptFeeBean>();
		
		try {
			Integer rowCount = dataMstConfigRptFeeService.countMstConfigRptFee(form);
			mstConfigRptFeeBeanList = dataMstConfigRptFeeService.listMstConfigRptFeePaging(form,currentPage,VSMUtil.PAGING_SIZE_DEFAULT);
			
			request.getSession().setAttribute("MstConfigRptFeeBean", form);
			
			// When VSMUtil.isNotEmpty rejects the count, BigDecimal.ZERO is put instead. The slot
			// then holds either an Integer or a BigDecimal, and both serialize as plain JSON
			// numbers.
			model.put("listDataMstConfigRptFeeCount", VSMUtil.isNotEmpty(rowCount)?rowCount: BigDecimal.ZERO);
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listDataMstConfigRptFee", mstConfigRptFeeBeanList);
		}
	}
	
	@RequestMapping(value = "/rest/MasterService/SearchDataMstConfigRptFeeByNoPaging" , method = RequestMethod.POST ,consumes = "application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody Object[] searchDataMstConfigRptFeeByNoPaging(HttpServletRequest request, Map<String, Object> model){
		// Searches fee configs without paging and writes the same model keys as the paged search,
		// so the reply has the same three positions.
		log.info("Starting.. SearchDataMstConfigRptFeeByNoPaging");
		
		MstConfigRptFeeBean mstConfigRptFeeBean = new MstConfigRptFeeBean();
		RestMessageResult restResult = new RestMessageResult();
		
		try {
			
			final String formJson = request.getParameter("form");    
			log.debug(formJson);
			
			if(VSMUtil.isNotEmpty(formJson)) {
				mstConfigRptFeeBean = mapper.readValue(formJson, MstConfigRptFeeBean.class);
			}	
			// No currentPage is read here, so a request without it still succeeds. The helper
			// calls listMstConfigRptFeeByConType instead of the paging query.
			searchDataMstConfigRptFeeByConType(mstConfigRptFeeBean, request, model);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}

		log.info("End.. SearchDataMstConfigRptFeeByNoPaging");
		return new Object[] { restResult, model.get("listDataMstConfigRptFee"), model.get("listDataMstConfigRptFeeCount") };
	}
	
	/**
	 * The count still comes from countMstConfigRptFee on the same form. It is a separate query
	 * result, not the size of the unpaged list.
	 */
	public void searchDataMstConfigRptFeeByConType(MstConfigRptFeeBean form, HttpServletRequest request, Map<String, Object> model){
		
		List<MstConfigRptFeeBean> mstConfigRptFeeBeanList = new ArrayList<MstConfigRptFeeBean>();
		
		try {
			Integer rowCount = dataMstConfigRptFeeService.countMstConfigRptFee(form);
			mstConfigRptFeeBeanList = dataMstConfigRptFeeService.listMstConfigRptFeeByConType(form);
			
			// Writes to the same MstConfigRptFeeBean session attribute as the paged search, so
			// whichever search ran last owns it.
			request.getSession().setAttribute("MstConfigRptFeeBean", form);
			
			model.put("listDataMstConfigRptFeeCount", VSMUtil.isNotEmpty(rowCount)?rowCount: BigDecimal.ZERO);
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listDataMstConfigRptFee", mstConfigRptFeeBeanList);
		}
	}
	
	/**
	 * Returns the fee type rows from the config service as the body, and rethrows failures with
	 * the method tag.
	 */
	@RequestMapping(value = "/rest/MasterService/getConFeeTypeList", method = RequestMethod.GET)
	public @ResponseBody List<MstConfigRptFeeBean> getConFeeTypeList(HttpServletRequest request) {
		try {			
			return dataMstConfigRptFeeService.getConFeeTypeList();
		} catch (Exception ex) {
			log.error("[getConFeeTypeList] : " + ex.toString(), ex);
			throw new RuntimeException("[getConFeeTypeList] : " + ex.toString(), ex);
		}		
	}
	
	@RequestMapping(value = "/rest/MasterService/SearchConTypeList" , method = RequestMethod.POST ,consumes = "application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody Object[] searchConTypeList(HttpServletRequest request, Map<String, Object> model){
		// Lists con types for the conFeeType request parameter, which is passed on unchanged and
		// is null when absent. The reply is [status, list].
		log.info("Starting.. SearchConTypeList");
		
		List<MstConfigRptFeeBean> list = new ArrayList<MstConfigRptFeeBean>();
		RestMessageResult restResult = new RestMessageResult();
		
		try {
			
			String conFeeType = request.getParameter("conFeeType");    
			
			list  = dataMstConfigRptFeeService.getConTypeList(conFeeType);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}

		log.info("End.. SearchConTypeList");
		return new Object[] { restResult ,list };
	}
	
	@RequestMapping(value = "/rest/MasterService/SearchDataMstConfigRptFeeByConId" , method = RequestMethod.POST ,consumes = "application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody Object[] searchDataMstConfigRptFeeByConId(HttpServletRequest request, Map<String, Object> model) {
		// Looks up one fee config by conId. A missing or non-numeric conId makes new BigDecimal
		// throw, and the reply is then [error, empty list].
		log.info("Starting.. SearchDataMstConfigRptFeeByConId");
		
		List<MstConfigRptFeeBean> configRptFeeBeanList = new ArrayList<MstConfigRptFeeBean>();
		RestMessageResult restResult = new RestMessageResult();		
		
		try {	
			String conId = request.getParameter("conId");
			configRptFeeBeanList = dataMstConfigRptFeeService.searchDataMstConfigRptFeeByConId(new BigDecimal(conId));
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}

		log.info("End.. SearchDataMstConfigRptFeeByConId");
		return new Object[] { restResult, configRptFeeBeanList};
	}
	
	@RequestMapping(value = "/rest/MasterService/UpdateMstConfigRptFee" , method = RequestMethod.POST ,consumes = "application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody Object[] updateMstConfigRptFee(HttpServletRequest request, Map<String, Object> model) {
		// The payload arrives in the dataMstConfigRptFee parameter, not form. If that parameter is
		// absent, a blank bean is passed to the update.
		log.info("Starting.. UpdateMstConfigRptFee");
		
		MstConfigRptFeeBean mstConfigRptFeeBean = new MstConfigRptFeeBean();
		RestMessageResult restResult = new RestMessageResult();
		
		try {
			final String formJson = request.getParameter("dataMstConfigRptFee");
			
			log.debug(formJson);
			
			if(VSMUtil.isNotEmpty(formJson)) {
				mstConfigRptFeeBean = mapper.readValue(formJson, MstConfigRptFeeBean.class);
			}
			
			dataMstConfigRptFeeService.updateMstConfigRptFee(mstConfigRptFeeBean);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		
		log.info("End.. UpdateMstConfigRptFee");	
		return new Object[] { restResult };
	}
	
	@RequestMapping(value = "/rest/MasterService/SaveMstConfigRptFee" , method = RequestMethod.POST ,consumes = "application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody Object[] saveMstConfigRptFee(HttpServletRequest request, Map<String, Object> model) {
		// Inserts a fee config from dataMstConfigRptFee and replies [status, new conId]. conId
		// stays null if parsing or the insert throws.
		log.info("Starting.. SaveMstConfigRptFee");
		
		MstConfigRptFeeBean mstConfigRptFeeBean = new MstConfigRptFeeBean();
		BigDecimal conId = null;
		RestMessageResult restResult = new RestMessageResult();
		
		try {
			final String formJson = request.getParameter("dataMstConfigRptFee");
			
			log.debug(formJson);
			
			if(VSMUtil.isNotEmpty(formJson)) {
				mstConfigRptFeeBean = mapper.readValue(formJson, MstConfigRptFeeBean.class);
			}
			
			conId = dataMstConfigRptFeeService.insertMstConfigRptFee(mstConfigRptFeeBean);

			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		
		log.info("End.. SaveMstConfigRptFee");	
		return new Object[] { restResult,conId };
	}

	@RequestMapping(value = "/rest/MasterService/DeleteMstConfigRptFee" , method = RequestMethod.POST ,consumes = "application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody Object[] deleteMstConfigRptFee(HttpServletRequest request, Map<String, Object> model) {
		// Ids arrive as a JSON number array in conIdList. When that parameter is absent, an empty
		// list still reaches deleteMstConfigRptFeeByConId.
		log.info("Starting.. DeleteMstConfigRptFee");
		
		List<BigDecimal> conIdList = new ArrayList<BigDecimal>();
		RestMessageResult restResult = new RestMessageResult();
		try {
			
			final String formJson = request.getParameter("conIdList");
			log.debug(formJson);
			
			if(VSMUtil.isNotEmpty(formJson)) {
				conIdList = mapper.readValue(formJson, new TypeReference<List<BigDecimal>>(){});
			}

			dataMstConfigRptFeeService.deleteMstConfigRptFeeByConId(conIdList);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}

		log.info("End.. DeleteMstConfigRptFee");
		return new Object[] { restResult };
	}
	
	// MST_MATCH_FEE_CHANNEL
	
	@RequestMapping(value = "/rest/MasterService/SearchMstMatchFeeChanApp" , method = RequestMethod.POST ,consumes = "application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody Object[] searchMstMatchFeeChanApp(HttpServletRequest request, Map<String, Object> model){
		// Unpaged search of app match-fee channel rows, with an optional form JSON as criteria.
		// The reply is [status, rows, row count].
		log.info("Starting.. SearchMstMatchFeeChanApp");
		
		VwMstMacthFeeChanAForm vwMstMacthFeeChanAForm = new VwMstMacthFeeChanAForm();
		RestMessageResult restResult = new RestMessageResult();
		
		try {
			
			final String formJson = request.getParameter("form");
			log.debug(formJson);
			
			if(VSMUtil.isNotEmpty(formJson)) {
				vwMstMacthFeeChanAForm = mapper.readValue(formJson, VwMstMacthFeeChanAForm.class);
			}	
			// Writes listMstMatchFeeChanApp and listMstMatchFeeChanAppCount, the keys the return
			// line and the app save handler read.
			searchMstMatchFeeChanApp(vwMstMacthFeeChanAForm, request, model);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}

		log.info("End.. SearchMstMatchFeeChanApp");
		return new Object[] { restResult, model.get("listMstMatchFeeChanApp"), model.get("listMstMatchFeeChanAppCount") };
	}
	
	/**
	 * The count is the size of the fetched list, not a separate count query. Four rows give 4, and
	 * a list rejected by VSMUtil.isNotEmpty gives 0. No criteria are stored in the session.
	 */
	public void searchMstMatchFeeChanApp(VwMstMacthFeeChanAForm form, HttpServletRequest request, Map<String, Object> model){
		
		List<VwMstMacthFeeChanABean> vwMstMacthFeeChanABeanList = new ArrayList<VwMstMacthFeeChanABean>();
		// Starts at 0, so the count put below is defined even when no rows come back.
		Integer rowCount = 0;
		
		try {
			vwMstMacthFeeChanABeanList = dataMstMatchFeeChannelService.listMstMatchFeeChanApp(form);
			if(VSMUtil.isNotEmpty(vwMstMacthFeeChanABeanList)) {
				rowCount = vwMstMacthFeeChanABeanList.size();
			}
			model.put("listMstMatchFeeChanAppCount", rowCount);
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listMstMatchFeeChanApp", vwMstMacthFeeChanABeanList);
		}
	}
	
	@RequestMapping(value = "/rest/MasterService/SaveMstMatchFeeChannelByApp" , method = RequestMethod.POST ,consumes = "application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody Object[] saveMstMatchFeeChannelByApp(HttpServletRequest request, Map<String, Object> model){
		// Saves a JSON array of app rows from dataList with the caller's user id. On success it
		// replies with a fresh search run on a blank form.
		log.info("Starting.. SaveMstMatchFeeChannelByApp");
		
		RestMessageResult restResult = new RestMessageResult();
		boolean flag = false;
		
		try {
			final String listJson = request.getParameter("dataList");
			
			List<VwMstMacthFeeChanABean> list = new ArrayList<VwMstMacthFeeChanABean>();
			
			// This call changes the controller-wide mapper field, and nothing in this handler sets
			// it back.
			mapper.setFailOnUnknownProperties(false);
			// dataList is read without the emptiness check that the single-bean handlers use, so
			// an absent parameter goes straight into readValue.
			list = mapper.readValue(listJson, new TypeReference<List<VwMstMacthFeeChanABean>>(){});
			
			flag = dataMstMatchFeeChannelService.saveMstMatchFeeChannelByApp(list,super.getUserId(request));
			
			// Only a true result reloads the rows. A false result still sets a success status, but
			// positions 1 and 2 are then null because nothing was put into the model.
			if(flag) {
				VwMstMacthFeeChanAForm vwMstMacthFeeChanAForm = new VwMstMacthFeeChanAForm();
				searchMstMatchFeeChanApp(vwMstMacthFeeChanAForm, request, model);
			}
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);

			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		
		log.info("End.. SaveMstMatchFeeChannelByApp");
		return new Object[] { restResult, model.get("listMstMatchFeeChanApp"), model.get("listMstMatchFeeChanAppCount") };
	}
	
	@RequestMapping(value = "/rest/MasterService/SearchMstMatchFeeChanBp" , method = RequestMethod.POST ,consumes = "application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody Object[] searchMstMatchFeeChanBp(HttpServletRequest request, Map<String, Object> model){
		// Unpaged search of Bp match-fee channel rows. It has the same shape as the app search,
		// under the keys listMstMatchFeeChanBp and listMstMatchFeeChanBpCount.
		log.info("Starting.. SearchMstMatchFeeChanBp");
		
		VwMstMacthFeeChanBForm vwMstMacthFeeChanBForm = new VwMstMacthFeeChanBForm();
		RestMessageResult restResult = new RestMessageResult();
		
		try {
			
			final String formJson = request.getParameter("form");
			log.debug(formJson);
			
			if(VSMUtil.isNotEmpty(formJson)) {
				vwMstMacthFeeChanBForm = mapper.readValue(formJson, VwMstMacthFeeChanBForm.class);
			}	
			searchMstMatchFeeChanBp(vwMstMacthFeeChanBForm, request, model);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}

		log.info("End.. SearchMstMatchFeeChanBp");
		return new Object[] { restResult, model.get("listMstMatchFeeChanBp"), model.get("listMstMatchFeeChanBpCount") };
	}
	
	/**
	 * Counts by list size, as the app helper does: an empty result gives 0, and three rows give 3.
	 */
	public void searchMstMatchFeeChanBp(VwMstMacthFeeChanBForm form, HttpServletRequest request, Map<String, Object> model){
		
		List<VwMstMacthFeeChanBBean> vwMstMacthFeeChanBBeanList = new ArrayList<VwMstMacthFeeChanBBean>();
		Integer rowCount = 0;
		
		try {
			vwMstMacthFeeChanBBeanList = dataMstMatchFeeChannelService.listMstMatchFeeChanBp(form);
			if(VSMUtil.isNotEmpty(vwMstMacthFeeChanBBeanList)) {
				rowCount = vwMstMacthFeeChanBBeanList.size();
			}
			model.put("listMstMatchFeeChanBpCount", rowCount);
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listMstMatchFeeChanBp", vwMstMacthFeeChanBBeanList);
		}
	}
	
	@RequestMapping(value = "/rest/MasterService/SaveMstMatchFeeChannelByBp" , method = RequestMethod.POST ,consumes = "application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody Object[] saveMstMatchFeeChannelByBp(HttpServletRequest request, Map<String, Object> model){
		// Saves a single Bp row from the dataMstMatchFeeChanBp parameter together with the
		// caller's user id, and replies [status] only.
		log.info("Starting.. SaveMstMatchFeeChannelByBp");
		
		VwMstMacthFeeChanBBean vwMstMacthFeeChanBBean = new VwMstMacthFeeChanBBean();
		RestMessageResult restResult = new RestMessageResult();
		boolean flag = false;
		
		try {
			final String formJson = request.getParameter("dataMstMatchFeeChanBp");
			
			// Changes the shared mapper before the read, as the app save does, and leaves the
			// setting in place.
			mapper.setFailOnUnknownProperties(false);
			
			if(VSMUtil.isNotEmpty(formJson)) {
				vwMstMacthFeeChanBBean = mapper.readValue(formJson, VwMstMacthFeeChanBBean.class);
			}
			
			flag = dataMstMatchFeeChannelService.saveMstMatchFeeChannelByBp(vwMstMacthFeeChanBBean,super.getUserId(request));

			// Here the boolean decides the status directly. False gives an error status with no
			// description, and no rows are returned either way.
			if(flag) {
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			} else {
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				
			}
			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);

			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		
		log.info("End.. SaveMstMatchFeeChannelByBp");
		return new Object[] { restResult };
	}
	
	@RequestMapping(value = "/rest/MasterService/SearchMstMatchFeeChanBpDt" , method = RequestMethod.POST ,consumes = "application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody Object[] searchMstMatchFeeChanBpDt(HttpServletRequest request, Map<String, Object> model){
		// Unpaged search of Bp detail rows under the keys listMstMatchFeeChanBpDt and
		// listMstMatchFeeChanBpDtCount.
		log.info("Starting.. SearchMstMatchFeeChanBpDt");
		
		VwMstMacthFeeChanBDtForm vwMstMacthFeeChanBDtForm = new VwMstMacthFeeChanBDtForm();
		RestMessageResult restResult = new RestMessageResult();
		
		try {
			
			final String formJson = request.getParameter("form");
			log.debug(formJson);
			
			if(VSMUtil.isNotEmpty(formJson)) {
				vwMstMacthFeeChanBDtForm = mapper.readValue(formJson, VwMstMacthFeeChanBDtForm.class);
			}	
			searchMstMatchFeeChanBpDt(vwMstMacthFeeChanBDtForm, request, model);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}

		log.info("End.. SearchMstMatchFeeChanBpDt");
		return new Object[] { restResult, model.get("listMstMatchFeeChanBpDt"), model.get("listMstMatchFeeChanBpDtCount") };
	}
	
	/**
	 * The count is the list size, and the list key is put from the finally block even when the
	 * query throws.
	 */
	public void searchMstMatchFeeChanBpDt(VwMstMacthFeeChanBDtForm form, HttpServletRequest request, Map<String, Object> model){
		
		List<VwMstMacthFeeChanBDtBean> vwMstMacthFeeChanBDtBeanList = new ArrayList<VwMstMacthFeeChanBDtBean>();
		Integer rowCount = 0;
		
		try {
			vwMstMacthFeeChanBDtBeanList = dataMstMatchFeeChannelService.listMstMatchFeeChanBpDt(form);
			if(VSMUtil.isNotEmpty(vwMstMacthFeeChanBDtBeanList)) {
				rowCount = vwMstMacthFeeChanBDtBeanList.size();
			}
			model.put("listMstMatchFeeChanBpDtCount", rowCount);
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listMstMatchFeeChanBpDt", vwMstMacthFeeChanBDtBeanList);
		}
	}
	
	@RequestMapping(value = "/rest/MasterService/SaveMstMatchFeeChannelDtByBpDt" , method = RequestMethod.POST ,consumes = "application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody Object[] saveMstMatchFeeChannelDtByBpDt(HttpServletRequest request, Map<String, Object> model){
		// Saves a JSON array of Bp detail rows from dataList. On a true result it reloads the
		// detail rows with a blank form into the reply.
		log.info("Starting.. SaveMstMatchFeeChannelDtByBpDt");
		
		RestMessageResult restResult = new RestMessageResult();
		boolean flag = false;
		try {
			final String listJson = request.getParameter("dataList");
			
			List<VwMstMacthFeeChanBDtBean> list = new ArrayList<VwMstMacthFeeChanBDtBean>();
			
			mapper.setFailOnUnknownProperties(false);
			list = mapper.readValue(listJson, new TypeReference<List<VwMstMacthFeeChanBDtBean>>(){});
			
			// The caller's user id goes to the service with the list. A false result reports
			// success with null rows, as in the app save.
			flag = dataMstMatchFeeChannelService.saveMstMatchFeeChannelDtByBpDt(list,super.getUserId(request));
			
			if(flag) {
				VwMstMacthFeeChanBDtForm vwMstMacthFeeChanBDtForm = new VwMstMacthFeeChanBDtForm();
				searchMstMatchFeeChanBpDt(vwMstMacthFeeChanBDtForm, request, model);
			}
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);

			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		
		log.info("End.. SaveMstMatchFeeChannelDtByBpDt");
		return new Object[] { restResult, model.get("listMstMatchFeeChanBpDt"), model.get("listMstMatchFeeChanBpDtCount") };
	}
	
	@RequestMapping(value = "/rest/MasterService/getBrokerData", method = RequestMethod.GET)
	public @ResponseBody MstBrokerBean getBrokerData(HttpServletRequest request) {
		// Returns the caller's broker record from a new BrokerService, fetched by the broker id
		// the base controller resolves.
		try {						
			MstBrokerBean mstBrokerBean = new MstBrokerBean();
			BrokerService service = new BrokerService();
			mstBrokerBean = service.get(super.getUserBrokerId(request));		
			return mstBrokerBean;
		} catch (Exception ex) {
			log.error("[getBrokerData] : " + ex.toString(), ex);
			throw new RuntimeException("[getBrokerData] : " + ex.toString(), ex);
		}
		
	}
	
	//---------- ccp --------------
	
	@RequestMapping(value = "/rest/MasterService/SearchMstMatchFeeChanCcp" , method = RequestMethod.POST ,consumes = "application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody Object[] searchMstMatchFeeChanCcp(HttpServletRequest request, Map<String, Object> model){
		// Unpaged search of Ccp match-fee channel rows under the keys listMstMatchFeeChanCcp and
		// listMstMatchFeeChanCcpCount.
		log.info("Starting.. SearchMstMatchFeeChanCcp");
		
		VwMstMacthFeeChanCForm vwMstMacthFeeChanCForm = new VwMstMacthFeeChanCForm();
		RestMessageResult restResult = new RestMessageResult();
		
		try {
			
			final String formJson = request.getParameter("form");
			log.debug(formJson);
			
			if(VSMUtil.isNotEmpty(formJson)) {
				vwMstMacthFeeChanCForm = mapper.readValue(formJson, VwMstMacthFeeChanCForm.class);
			}	
			searchMstMatchFeeChanCcp(vwMstMacthFeeChanCForm, request, model);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}

		log.info("End.. SearchMstMatchFeeChanCcp");
		return new Object[] { restResult, model.get("listMstMatchFeeChanCcp"), model.get("listMstMatchFeeChanCcpCount") };
	}
	
	/**
	 * The count is the list size, starting at 0. A thrown query leaves the empty list in the model
	 * and no count.
	 */
	public void searchMstMatchFeeChanCcp(VwMstMacthFeeChanCForm form, HttpServletRequest request, Map<String, Object> model){
		
		List<VwMstMacthFeeChanCBean> vwMstMacthFeeChanCBeanList = new ArrayList<VwMstMacthFeeChanCBean>();
		Integer rowCount = 0;
		
		try {
			vwMstMacthFeeChanCBeanList = dataMstMatchFeeChannelService.listMstMatchFeeChanCcp(form);
			if(VSMUtil.isNotEmpty(vwMstMacthFeeChanCBeanList)) {
				rowCount = vwMstMacthFeeChanCBeanList.size();
			}
			model.put("listMstMatchFeeChanCcpCount", rowCount);
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listMstMatchFeeChanCcp", vwMstMacthFeeChanCBeanList);
		}
	}
	
	@RequestMapping(value = "/rest/MasterService/SaveMstMatchFeeChannelByCcp" , method = RequestMethod.POST ,consumes = "application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody Object[] saveMstMatchFeeChannelByCcp(HttpServletRequest request, Map<String, Object> model){
		// Saves a single Ccp row from dataMstMatchFeeChanCcp with the caller's user id, in the
		// same way as the Bp single-row save.
		log.info("Starting.. SaveMstMatchFeeChannelByCcp");
		
		VwMstMacthFeeChanCBean vwMstMacthFeeChanCBean = new VwMstMacthFeeChanCBean();
		RestMessageResult restResult = new RestMessageResult();
		boolean flag = false;
		
		try {
			final String formJson = request.getParameter("dataMstMatchFeeChanCcp");
			
			mapper.setFailOnUnknownProperties(false);
			
			if(VSMUtil.isNotEmpty(formJson)) {
				vwMstMacthFeeChanCBean = mapper.readValue(formJson, VwMstMacthFeeChanCBean.class);
			}
			
			flag = dataMstMatchFeeChannelService.saveMstMatchFeeChannelByCcp(vwMstMacthFeeChanCBean,super.getUserId(request));

			// False from the service gives an error status with no description, and true gives
			// success. Only the status is returned.
			if(flag) {
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			} else {
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);				
			}
			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);

			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		
		log.info("End.. SaveMstMatchFeeChannelByCcp");
		return new Object[] { restResult };
	}
	
	@RequestMapping(value = "/rest/MasterService/SearchMstMatchFeeChanCcpDt" , method = RequestMethod.POST ,consumes = "application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody Object[] searchMstMatchFeeChanCcpDt(HttpServletRequest request, Map<String, Object> model){
		// Unpaged search of Ccp detail rows under the keys listMstMatchFeeChanCcpDt and
		// listMstMatchFeeChanCcpDtCount.
		log.info("Starting.. SearchMstMatchFeeChanCcpDt");
		
		VwMstMacthFeeChanCDtForm vwMstMacthFeeChanCDtForm = new VwMstMacthFeeChanCDtForm();
		RestMessageResult restResult = new RestMessageResult();
		
		try {
			
			final String formJson = request.getParameter("form");
			log.debug(formJson);
			
			if(VSMUtil.isNotEmpty(formJson)) {
				vwMstMacthFeeChanCDtForm = mapper.readValue(formJson, VwMstMacthFeeChanCDtForm.class);
			}	
			searchMstMatchFeeChanCcpDt(vwMstMacthFeeChanCDtForm, request, model);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}

		log.info("End.. SearchMstMatchFeeChanCcpDt");
		return new Object[] { restResult, model.get("listMstMatchFeeChanCcpDt"), model.get("listMstMatchFeeChanCcpDtCount") };
	}
	
	/**
	 * Same list-size counting and finally-block list put as the other match-fee helpers.
	 */
	public void searchMstMatchFeeChanCcpDt(VwMstMacthFeeChanCDtForm form, HttpServletRequest request, Map<String, Object> model){
		
		List<VwMstMacthFeeChanCDtBean> vwMstMacthFeeChanCDtBeanList = new ArrayList<VwMstMacthFeeChanCDtBean>();
		Integer rowCount = 0;
		
		try {
			vwMstMacthFeeChanCDtBeanList = dataMstMatchFeeChannelService.listMstMatchFeeChanCcpDt(form);
			if(VSMUtil.isNotEmpty(vwMstMacthFeeChanCDtBeanList)) {
				rowCount = vwMstMacthFeeChanCDtBeanList.size();
			}
			model.put("listMstMatchFeeChanCcpDtCount", rowCount);
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listMstMatchFeeChanCcpDt", vwMstMacthFeeChanCDtBeanList);
		}
	}
	
	@RequestMapping(value = "/rest/MasterService/SaveMstMatchFeeChannelDtByCcpDt" , method = RequestMethod.POST ,consumes = "application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody Object[] saveMstMatchFeeChannelDtByCcpDt(HttpServletRequest request, Map<String, Object> model){
		// Saves a JSON array of Ccp detail rows from dataList. On a true result it replies with a
		// reload of the detail rows for a blank form.
		log.info("Starting.. SaveMstMatchFeeChannelDtByCcpDt");
		
		RestMessageResult restResult = new RestMessageResult();
		boolean flag = false;
		
		try {
			final String listJson = request.getParameter("dataList");
			
			List<VwMstMacthFeeChanCDtBean> list = new ArrayList<VwMstMacthFeeChanCDtBean>();
			
			// Changes the shared mapper before reading, and dataList is parsed without an
			// emptiness check.
			mapper.setFailOnUnknownProperties(false);
			list = mapper.readValue(listJson, new TypeReference<List<VwMstMacthFeeChanCDtBean>>(){});
			
			flag = dataMstMatchFeeChannelService.saveMstMatchFeeChannelDtByCcpDt(list,super.getUserId(request));
			
			if(flag) {
				VwMstMacthFeeChanCDtForm vwMstMacthFeeChanCDtForm = new VwMstMacthFeeChanCDtForm();
				searchMstMatchFeeChanCcpDt(vwMstMacthFeeChanCDtForm, request, model);
			}
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);

			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		
		log.info("End.. SaveMstMatchFeeChannelDtByCcpDt");
		return new Object[] { restResult, model.get("listMstMatchFeeChanCcpDt"), model.get("listMstMatchFeeChanCcpDtCount") };
	}
	
	@RequestMapping(value = "/rest/MasterService/SearchMtlEmailSender" , method = RequestMethod.POST ,consumes = "application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody Object[] searchMtlEmailSender(HttpServletRequest request, Map<String, Object> model){
		// Paged search of email senders. form carries a MtlEmailSenderBean as JSON, and
		// currentPage must parse as an int.
		log.info("Starting.. SearchMtlEmailSender");
		
		MtlEmailSenderBean mtlEmailSenderBean = new MtlEmailSenderBean();
		RestMessageResult restResult = new RestMessageResult();
		
		try {
			
			final String formJson = request.getParameter("form");
			// An absent or non-numeric currentPage throws here, so the reply becomes [error, null,
			// null].
			int currentPage = Integer.parseInt(request.getParameter("currentPage"));    
			log.debug(formJson);
			
			if(VSMUtil.isNotEmpty(formJson)) {
				mtlEmailSenderBean = mapper.readValue(formJson, MtlEmailSenderBean.class);
			}	
			searchMtlEmailSender(mtlEmailSenderBean, request, model, currentPage);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}

		log.info("End.. SearchMtlEmailSender");
		return new Object[] { restResult, model.get("listMtlEmailSender"), model.get("listMtlEmailSenderCount") };
	}
	
	/**
	 * Counts the matching senders, fetches one page of PAGING_SIZE_DEFAULT rows and saves the
	 * criteria under MtlEmailSenderBean in the session. The list key is put from the finally
	 * block.
	 */
	public void searchMtlEmailSender(MtlEmailSenderBean form, HttpServletRequest request, Map<String, Object> model, int currentPage){
		
		List<MtlEmailSenderBean> mtlEmailSenderBeanList = new ArrayList<MtlEmailSenderBean>();
		
		try {
			Integer rowCount = dataMtlEmailSenderService.countMtlEmailSender(form);
			mtlEmailSenderBeanList = dataMtlEmailSenderService.listMtlEmailSenderPaging(form,currentPage,VSMUtil.PAGING_SIZE_DEFAULT);
			
			request.getSession().setAttribute("MtlEmailSenderBean", form);
			
			// A count rejected by VSMUtil.isNotEmpty is replaced by BigDecimal.ZERO, so the client
			// always finds a number at index 2 after a successful search.
			model.put("listMtlEmailSenderCount", VSMUtil.isNotEmpty(rowCount)?rowCount: BigDecimal.ZERO);
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listMtlEmailSender", mtlEmailSenderBeanList);
		}
	}
	
	@RequestMapping(value = "/rest/MasterService/UpdateMtlEmailSender" , method = RequestMethod.POST ,consumes = "application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody Object[] updateMtlEmailSender(HttpServletRequest request, Map<String, Object> model) {
		// Updates a sender from the dataMtlEmailSender parameter. A blank bean reaches the update
		// when that parameter is rejected as empty.
		log.info("Starting.. UpdateMtlEmailSender");
		
		MtlEmailSenderBean mtlEmailSenderBean = new MtlEmailSenderBean();
		RestMessageResult restResult = new RestMessageResult();
		
		try {
			final String formJson = request.getParameter("dataMtlEmailSender");
			
			log.debug(formJson);
			
			if(VSMUtil.isNotEmpty(formJson)) {
				mtlEmailSenderBean = mapper.readValue(formJson, MtlEmailSenderBean.class);
			}
			
			dataMtlEmailSenderService.updateMtlEmailSender(mtlEmailSenderBean);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		
		log.info("End.. UpdateMtlEmailSender");	
		return new Object[] { restResult };
	}
	
	@RequestMapping(value = "/rest/MasterService/SaveMtlEmailSender" , method = RequestMethod.POST ,consumes = "application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody Object[] saveMtlEmailSender(HttpServletRequest request, Map<String, Object> model) {
		// Inserts a sender and replies [status, sendAuthId], where the id is whatever
		// insertMtlEmailSender returns, or null after a failure.
		log.info("Starting.. SaveMtlEmailSender");
		
		MtlEmailSenderBean mtlEmailSenderBean = new MtlEmailSenderBean();
		BigDecimal sendAuthId = null;
		RestMessageResult restResult = new RestMessageResult();
		
		try {
			final String formJson = request.getParameter("dataMtlEmailSender");
			
			log.debug(formJson);
			
			if(VSMUtil.isNotEmpty(formJson)) {
				mtlEmailSenderBean = mapper.readValue(formJson, MtlEmailSenderBean.class);
			}
			
			sendAuthId = dataMtlEmailSenderService.insertMtlEmailSender(mtlEmailSenderBean);

			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		
		log.info("End.. SaveMtlEmailSender");	
		return new Object[] { restResult,sendAuthId };
	}
	
	@RequestMapping(value = "/rest/MasterService/SearchDataMtlEmailSenderBySendAuthId" , method = RequestMethod.POST ,consumes = "application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody Object[] searchDataMtlEmailSenderBySendAuthId(HttpServletRequest request, Map<String, Object> model) {
		// Passes sendAuthId to searchDataMtlEmailSenderByConId. A missing or non-numeric value
		// throws before the query, and the reply is [error, empty list].
		log.info("Starting.. SearchDataMtlEmailSenderBySendAuthId");
		
		List<MtlEmailSenderBean> mtlEmailSenderList = new ArrayList<MtlEmailSenderBean>();
		RestMessageResult restResult = new RestMessageResult();		
		
		try {	
			String sendAuthId = request.getParameter("sendAuthId");
			mtlEmailSenderList = dataMtlEmailSenderService.searchDataMtlEmailSenderByConId(new BigDecimal(sendAuthId));
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}

		log.info("End.. SearchDataMtlEmailSenderBySendAuthId");
		return new Object[] { restResult, mtlEmailSenderList};
	}
	
	@RequestMapping(value = "/rest/MasterService/DeleteMtlEmailSender" , method = RequestMethod.POST ,consumes = "application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody Object[] deleteMtlEmailSender(HttpServletRequest request, Map<String, Object> model) {
		// Sender ids arrive as a JSON number array in sendAuthIdList. An absent parameter still
		// sends an empty list to the delete.
		log.info("Starting.. DeleteMtlEmailSender");
		
		List<BigDecimal> sendAuthId = new ArrayList<BigDecimal>();
		RestMessageResult restResult = new RestMessageResult();
		try {
			
			final String formJson = request.getParameter("sendAuthIdList");
			log.debug(formJson);
			
			if(VSMUtil.isNotEmpty(formJson)) {
				sendAuthId = mapper.readValue(formJson, new TypeReference<List<BigDecimal>>(){});
			}

			dataMtlEmailSenderService.deleteMtlEmailSenderByConId(sendAuthId);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}

		log.info("End.. DeleteMtlEmailSender");
		return new Object[] { restResult };
	}
	
	@RequestMapping(value = "/rest/MasterService/DeleteMtlEmailSubject" , method = RequestMethod.POST ,consumes = "application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody Object[] deleteMtlEmailSubject(HttpServletRequest request, Map<String, Object> model) {
		// Subject ids arrive as a JSON number array in subjectIdList. An absent parameter still
		// sends an empty list to deleteMtlEmailSubjectByConId.
		log.info("Starting.. DeleteMtlEmailSubject");
		
		List<BigDecimal> subjectId = new ArrayList<BigDecimal>();
		RestMessageResult restResult = new RestMessageResult();
		try {
			
			final String formJson = request.getParameter("subjectIdList");
			log.debug(formJson);
			
			if(VSMUtil.isNotEmpty(formJson)) {
				subjectId = mapper.readValue(formJson, new TypeReference<List<BigDecimal>>(){});
			}

			dataMtlEmailSubjectService.deleteMtlEmailSubjectByConId(subjectId);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}

		log.info("End.. DeleteMtlEmailSubject");
		return new Object[] { restResult };
	}
	
	
	@RequestMapping(value = "/rest/MasterService/SearchMtlEmailSubject" , method = RequestMethod.POST ,consumes = "application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody Object[] searchMtlEmailSubject(HttpServletRequest request, Map<String, Object> model){
		// Paged search of email subjects with the same three-slot reply as the sender search,
		// under the keys listMtlEmailSubject and listMtlEmailSubjectCount.
		log.info("Starting.. SearchMtlEmailSubject");
		
		MtlEmailSubjectBean MtlEmailSubjectBean = new MtlEmailSubjectBean();
		RestMessageResult restResult = new RestMessageResult();
		
		try {
			
			final String formJson = request.getParameter("form");
			int currentPage = Integer.parseInt(request.getParameter("currentPage"));    
			log.debug(formJson);
			
			if(VSMUtil.isNotEmpty(formJson)) {
				MtlEmailSubjectBean = mapper.readValue(formJson, MtlEmailSubjectBean.class);
			}	
			searchMtlEmailSubject(MtlEmailSubjectBean, request, model, currentPage);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}

		log.info("End.. SearchMtlEmailSubject");
		return new Object[] { restResult, model.get("listMtlEmailSubject"), model.get("listMtlEmailSubjectCount") };
	}
	
	/**
	 * Counts, pages and saves the criteria under MtlEmailSubjectBean in the session, in that
	 * order. The list key is put from the finally block.
	 */
	public void searchMtlEmailSubject(MtlEmailSubjectBean form, HttpServletRequest request, Map<String, Object> model, int currentPage){
		
		List<MtlEmailSubjectBean> MtlEmailSubjectBeanList = new ArrayList<MtlEmailSubjectBean>();
		
		try {
			Integer rowCount = dataMtlEmailSubjectService.countMtlEmailSubject(form);
			MtlEmailSubjectBeanList = dataMtlEmailSubjectService.listMtlEmailSubjectPaging(form,currentPage,VSMUtil.PAGING_SIZE_DEFAULT);
			
			request.getSession().setAttribute("MtlEmailSubjectBean", form);
			
			// A count rejected by VSMUtil.isNotEmpty is sent as BigDecimal.ZERO.
			model.put("listMtlEmailSubjectCount", VSMUtil.isNotEmpty(rowCount)?rowCount: BigDecimal.ZERO);
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listMtlEmailSubject", MtlEmailSubjectBeanList);
		}
	}
	
	@RequestMapping(value = "/rest/MasterService/UpdateMtlEmailSubject" , method = RequestMethod.POST ,consumes = "application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody Object[] updateMtlEmailSubject(HttpServletRequest request, Map<String, Object> model) {
		// Updates a subject from the dataMtlEmailSubject parameter, or from a blank bean when that
		// parameter is rejected as empty.
		log.info("Starting.. UpdateMtlEmailSubject");
		
		MtlEmailSubjectBean MtlEmailSubjectBean = new MtlEmailSubjectBean();
		RestMessageResult restResult = new RestMessageResult();
		
		try {
			final String formJson = request.getParameter("dataMtlEmailSubject");
			
			log.debug(formJson);
			
			if(VSMUtil.isNotEmpty(formJson)) {
				MtlEmailSubjectBean = mapper.readValue(formJson, MtlEmailSubjectBean.class);
			}
			
			dataMtlEmailSubjectService.updateMtlEmailSubject(MtlEmailSubjectBean);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		
		log.info("End.. UpdateMtlEmailSubject");	
		return new Object[] { restResult };
	}
	
	@RequestMapping(value = "/rest/MasterService/SaveMtlEmailSubject" , method = RequestMethod.POST ,consumes = "application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody Object[] saveMtlEmailSubject(HttpServletRequest request, Map<String, Object> model) {
		// Inserts a subject. The id that insertMtlEmailSubject returns is held in a variable named
		// sendAuthId and sent at position 1, or null after a failure.
		log.info("Starting.. SaveMtlEmailSubject");
		
		MtlEmailSubjectBean MtlEmailSubjectBean = new MtlEmailSubjectBean();
		BigDecimal sendAuthId = null;
		RestMessageResult restResult = new RestMessageResult();
		
		try {
			final String formJson = request.getParameter("dataMtlEmailSubject");
			
			log.debug(formJson);
			
			if(VSMUtil.isNotEmpty(formJson)) {
				MtlEmailSubjectBean = mapper.readValue(formJson, MtlEmailSubjectBean.class);
			}
			
			sendAuthId = dataMtlEmailSubjectService.insertMtlEmailSubject(MtlEmailSubjectBean);

			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		
		log.info("End.. SaveMtlEmailSubject");	
		return new Object[] { restResult,sendAuthId };
	}
	
	@RequestMapping(value = "/rest/MasterService/SearchDataMtlEmailSubjectBySubjectId" , method = RequestMethod.POST ,consumes = "application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody Object[] searchDataMtlEmailSubjectBySendAuthId(HttpServletRequest request, Map<String, Object> model) {
		// The URL says BySubjectId, while the method and log text say BySendAuthId. The value read
		// is the subjectId parameter, and a missing or non-numeric value makes the reply [error,
		// empty list].
		log.info("Starting.. SearchDataMtlEmailSubjectBySendAuthId");
		
		List<MtlEmailSubjectBean> MtlEmailSubjectList = new ArrayList<MtlEmailSubjectBean>();
		RestMessageResult restResult = new RestMessageResult();		
		
		try {	
			String subjectId = request.getParameter("subjectId");
			MtlEmailSubjectList = dataMtlEmailSubjectService.searchDataMtlEmailSubjectById(new BigDecimal(subjectId));
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}

		log.info("End.. SearchDataMtlEmailSubjectBySendAuthId");
		return new Object[] { restResult, MtlEmailSubjectList};
	}

	@RequestMapping(value = "/rest/MasterService/getUserIdBySession", method = RequestMethod.GET)
	public @ResponseBody String getUserIdBySession(HttpServletRequest request) {
		// Returns the caller's user id as a String body. With Spring's usual string converter it
		// is written as plain text, not wrapped in an array as the team and broker ids are.
		try {
			return super.getUserId(request);
		}catch (Exception ex) {
			log.error("[getUserIdBySession] : " + ex.toString(), ex);
			throw new RuntimeException("[getUserIdBySession] : " + ex.toString(), ex);
		}
		
	}
}

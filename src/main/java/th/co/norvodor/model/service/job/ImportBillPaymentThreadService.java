/*
 * Runs as a background job for one data group of imported bill payments. It sends CASHAL data to
 * AS400 and marks the group's policy check as in progress. It then loads the group's payment rows
 * into applicationList, which every later step reads. Depending on the sale-channel bank account
 * settings of the first row, it can enrich rows with AS400 additional info and outbound billing
 * status, and it then looks up a policy for each row. msgDescription carries the summary or error
 * text, which the finally block in run writes to the load-file log with check status 1.
 */
package th.co.norvodor.model.service.job;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

import th.co.norvodor.model.bean.DataLoadFileLogBean;
import th.co.norvodor.model.bean.DataPaymentAddInfoBean;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.form.MstSaleChannelBankAccountForm;
import th.co.norvodor.model.bean.master.ConfigurationBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBankAccountBean;
import th.co.norvodor.model.bean.temp.TmpMhbnkdatBean;
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.model.beanph3.form.ChkGetKBCLSWK1;
import th.co.norvodor.model.beanph3.form.PolicyForm;
import th.co.norvodor.model.service.ConfigurationService;
import th.co.norvodor.model.service.DataLoadFileLogService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.DataYESF400Service;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.as400.Admin;
import th.co.norvodor.model.service.as400.MagicWSAbstract;
import th.co.norvodor.model.service.osb.AS400OSBService;
import th.co.norvodor.model.service.ph31.PolicyService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Construct with the group id and user id, then call start so run executes on its own thread.
 */
public class ImportBillPaymentThreadService extends Thread {
	/**
	 * Holds the group's payment rows between steps; run replaces it with the result of
	 * getDataList, and processAddInfo, processOutboundBilling and processCheckPolicy all iterate
	 * it.
	 */
	private List<DataPaymentBean> applicationList = new ArrayList<DataPaymentBean>();
	DataTransformService dataTransformService = new DataTransformService();
	DataLoadFileLogService dataLoadFileLogService = new DataLoadFileLogService();
	private BigDecimal dataGroupId = BigDecimal.ZERO;
	private String userId;
	private Logger log = Logger.getLogger(ImportBillPaymentThreadService.class);
	/**
	 * Becomes the policy check remark in run's finally block; processCheckPolicy sets it to the
	 * found-policy count, and the catch blocks replace it with error text.
	 */
	private String msgDescription;

	/**
	 * Used by processAddInfo for the MHBNKDAT and KBCLSWK1 lookups by application number.
	 */
	private MagicWSAbstract magicWSAbstract = MagicWSAbstract.getMagicWS();
	/**
	 * Used by run for the CASHAL send and by getPolicyDataPaymentOSB for the fallback search by
	 * application number.
	 */
	private AS400OSBService as400OSBService = new AS400OSBService(); 
	
	public ImportBillPaymentThreadService(BigDecimal dataGroupId,String userId) {
		this.dataGroupId = dataGroupId;
		this.userId = userId;
	}

	@Override
	public void run() {
		log.info("[ImportBillPaymentThreadService] Start ...");

		try {
			// Reset first so that a run which ends early, such as one for a group with no rows,
			// records an empty remark rather than stale text.
			msgDescription = "";
			/** Send CASHAL data to AS400 */
			as400OSBService.sendDataCashal(dataGroupId,userId);
			/** Mark policy check as in progress */
			log.info("[ImportBillPaymentThreadService] Log Start Status ");
			// Only reached if the CASHAL send did not throw; if that send fails, the outer catch
			// records the error and the finally still writes status 1.
			updateStatusDataLoad();

			/** Get Application List */
			applicationList = getDataList();
			
			// For an empty group, returning here skips all processing, but the finally block still
			// writes status 1 with an empty remark.
			if(applicationList.size() == 0) {
				return;
			}

			// Only the first row's initial bank account and sale channel are looked up, and the
			// settings found for it decide the optional steps for every row in the list.
			DataPaymentBean bean = applicationList.get(0);
			
			String bankAccountNo = bean.getBankAccountNoInit();
			Integer saleChannelId = bean.getSaleChannelIdInit();
			
			MstSaleChannelBankAccountForm crit = new MstSaleChannelBankAccountForm();
			crit.setBankAccountNo(bankAccountNo);
			crit.setSaleChannelId(saleChannelId);
			
			SaleChannelService service = new SaleChannelService();
			List<MstSaleChannelBankAccountBean> scbaList = service.listMstSaleChannelBankAccount(crit);
			
			// The optional steps run only when exactly one mapping matches; zero or several
			// matches skip both and go straight to the policy check.
			if(scbaList.size() == 1) {
				MstSaleChannelBankAccountBean mstSaleChannelBankAccountBean = scbaList.get(0);
				/** Update information */
				if(mstSaleChannelBankAccountBean.getInitPaymentAddinfo() != null && mstSaleChannelBankAccountBean.getInitPaymentAddinfo().intValue() == 1) {
					log.info("[ImportBillPaymentThreadService] Start Processing additional data");
					processAddInfo();
					log.info("[ImportBillPaymentThreadService] End Processing additional data");
				}
				/** Update Status */
				if(mstSaleChannelBankAccountBean.getInitOutboundBilling() != null && mstSaleChannelBankAccountBean.getInitOutboundBilling().intValue() == 1) {
					log.info("[ImportBillPaymentThreadService] Start Processing Outbound data");
					// Runs after processAddInfo, so any additional-info updates are already stored
					// before the outbound billing update.
					processOutboundBilling(mstSaleChannelBankAccountBean.getValidateOutboundStatus());
					log.info("[ImportBillPaymentThreadService] End Processing Outbound data");
				}
			}
			
			/** Check policy list */
			log.info("[ImportBillPaymentThreadService] Processing check policy.");
			// The inner try gives a policy-check failure its own AS400 connection message instead
			// of the generic ERROR text, and run still reaches the finally block.
			try {
				processCheckPolicy();
			}
			catch (Exception epcp) {
				log.error(epcp.toString(), epcp);
				msgDescription = "พบปัญหาการเชื่อมต่อกับระบบ AS400 ( " + epcp + ")";
			}

		} catch (Exception ex) {
			// Only the exception text is logged here, without a stack trace, and that same text
			// becomes the remark.
			log.error("[ImportBillPaymentThreadService] ERROR " + ex);
			msgDescription = "ERROR " + ex;
		} finally {
			log.info("[ImportBillPaymentThreadService] Log End Status ");
			// Status 1 is written on success, on an empty group and on failure alike; if this
			// update throws, its RuntimeException leaves run, because no catch surrounds the
			// finally block.
			updateDataLoadFilelogCheck(new Integer(1), dataGroupId,msgDescription);
			log.info("[ImportBillPaymentThreadService] End ..."); 
		}

	}
	
	/**
	 * Hands the whole list and the account's validation status to DataYESF400Service; any error is
	 * logged and swallowed, so the policy check still runs.
	 */
	private void processOutboundBilling(Integer validateOutboundStatus) {
		DataYESF400Service dataYESF400Service = new DataYESF400Service();
		try {
			dataYESF400Service.updateDataPaymentFromMTLYESFile(applicationList, validateOutboundStatus);
		} catch (Exception ex) {
			log.error("[ImportBillPaymentThreadService.ProcessOutboundBilling] processOutboundBilling : " + ex.toString() , ex);
		}
	}
	
	/**
	 * For each row with an application number, this queries two AS400 sources and sends one
	 * additional-info update for each source that returns data, so a row can get zero, one or two
	 * updates. A failed update is logged and the loop goes on, but an exception from a lookup
	 * reaches the outer catch and ends the loop for the remaining rows.
	 */
	private void processAddInfo() {
		log.info("[ImportBillPaymentThreadService.processAddInfo] Start processAddInfo...");
		try {
			for (DataPaymentBean dataPaymentBean : applicationList) {
				
				if(VSMUtil.isEmpty(dataPaymentBean.getApplicationNo())){
					continue;
				}
				
				// One log bean per row is shared by both updates; the KBCLSWK1 step sets every
				// field again that the MHBNKDAT step set.
				DataPaymentLogBean dataPaymentLogBean = new DataPaymentLogBean();
				/** [1.1] Retrieves info from AS400 MHBNKDAT */
				TmpMhbnkdatBean tmpMhbnkdatBean = magicWSAbstract.getMHBNKDAT(dataPaymentBean.getApplicationNo());
				
				if(null != tmpMhbnkdatBean) {
					// The MHBNKDAT record is used only when both its CIS number and its
					// application number are present; otherwise only the KBCLSWK1 step can update
					// this row.
					if(VSMUtil.isNotEmpty(tmpMhbnkdatBean.getCisno()) && VSMUtil.isNotEmpty(tmpMhbnkdatBean.getAppno())) {
						DataPaymentAddInfoBean dataPaymentAddInfoBean = new DataPaymentAddInfoBean();
						dataPaymentAddInfoBean.setTransactionId(dataPaymentBean.getTransactionId());
						dataPaymentAddInfoBean.setCreatedBy(dataPaymentBean.getCreatedBy());
						dataPaymentAddInfoBean.setCreatedDate(dataPaymentBean.getCreatedDate());
						dataPaymentAddInfoBean.setUpdatedBy(dataPaymentBean.getUpdatedBy());
						dataPaymentAddInfoBean.setUpdatedDate(dataPaymentBean.getUpdatedDate());
						/** [1.1.1] MHBNKDAT -> CISNO */
						if(VSMUtil.isNotEmpty(tmpMhbnkdatBean.getCisno())) {
							dataPaymentAddInfoBean.setCisNo(tmpMhbnkdatBean.getCisno());
						}
						/** [1.1.2] MHBNKDAT -> REGNO */
						if(VSMUtil.isNotEmpty(tmpMhbnkdatBean.getRegno())) {
							dataPaymentAddInfoBean.setRegisterNo(tmpMhbnkdatBean.getRegno());
						}
						/** [1.1.3] MHBNKDAT -> REGDD, REGMM, REGYY */
						String dd = tmpMhbnkdatBean.getRegdd();
						String mm = tmpMhbnkdatBean.getRegmm();
						String yy = tmpMhbnkdatBean.getRegyy();
						
						// The bean is new, so in effect the date is set only when all three parts
						// are present; for example, dd "05", mm "11" and yy "2019" are joined into
						// "05/11/2019" and parsed with "dd/MM/yyyy". A parse failure is only
						// logged, and the rest of the fields are still saved.
						if(VSMUtil.isEmpty(dataPaymentAddInfoBean.getRegisterDate()) && VSMUtil.isNotEmpty(dd) && VSMUtil.isNotEmpty(mm) && VSMUtil.isNotEmpty(yy)) {
							try{
								Date registerDate = DateUtil.toDate(dd+"/"+mm+"/"+yy, "dd/MM/yyyy");
								dataPaymentAddInfoBean.setRegisterDate(registerDate);
							}catch(Exception ex){
								log.info("[ImportBillPaymentThreadService.processAddInfo] Error Convert Date : " + ex.getMessage());
							}
						}
						/** [1.1.4] MHBNKDAT -> AO */
						if(VSMUtil.isNotEmpty(tmpMhbnkdatBean.getAo())) {
							dataPaymentAddInfoBean.setAo(tmpMhbnkdatBean.getAo());
						}
						/** [1.1.5] MHBNKDAT -> LOAN */
						if(VSMUtil.isNotEmpty(tmpMhbnkdatBean.getLoan())) {
							try {
								// The loan text must be a plain decimal; a value such as "1,000"
								// throws NumberFormatException, which is logged, and the bank loan
								// is left unset while the other fields are still saved.
								BigDecimal bankLoan = new BigDecimal(tmpMhbnkdatBean.getLoan());
								dataPaymentAddInfoBean.setBankLoan(bankLoan);
							} catch (Exception ex) {
								log.error("[ImportBillPaymentThreadService.BankLoan] " + ex.toString(), ex);
							}
						}
						/** [1.1.6] MHBNKDAT -> LOANFG */
						if(VSMUtil.isNotEmpty(tmpMhbnkdatBean.getLoanfg())) {
							dataPaymentAddInfoBean.setBankLoanType1Id(tmpMhbnkdatBean.getLoanfg());
						}
						/** [1.1.7] MHBNKDAT -> SALNO */
						if(VSMUtil.isNotEmpty(tmpMhbnkdatBean.getSalno())) {
							dataPaymentAddInfoBean.setAgencyCode(tmpMhbnkdatBean.getSalno());
						}
						/** [1.1.8] MHBNKDAT -> OPPID */
						if(VSMUtil.isNotEmpty(tmpMhbnkdatBean.getOppid())) {
							dataPaymentAddInfoBean.setOpId(tmpMhbnkdatBean.getOppid());
						}
						/** [1.1.9] MHBNKDAT -> AGNO01 */
						if(VSMUtil.isNotEmpty(tmpMhbnkdatBean.getAgno01())) {
							dataPaymentAddInfoBean.setAgencySignId(tmpMhbnkdatBean.getAgno01());
						}
						/** [1.1.10] MHBNKDAT -> AGNO06 */
						if(VSMUtil.isNotEmpty(tmpMhbnkdatBean.getAgno06())) {
							dataPaymentAddInfoBean.setLicenceNo(tmpMhbnkdatBean.getAgno06());
						}
						/** [1.1.11] MHBNKDAT -> LOANTP */
						if(VSMUtil.isNotEmpty(tmpMhbnkdatBean.getLoantp())) {
							dataPaymentAddInfoBean.setBankLoanType2Id(tmpMhbnkdatBean.getLoantp());
						}
						/** [1.1.12] MHBNKDAT -> CRAPP */
						if(VSMUtil.isNotEmpty(tmpMhbnkdatBean.getCrapp())) {
							dataPaymentAddInfoBean.setTopupLoanAppNo(tmpMhbnkdatBean.getCrapp());
						}
						
						dataPaymentLogBean.setTransactionId(dataPaymentBean.getTransactionId());
						dataPaymentLogBean.setStatusCode(dataPaymentBean.getStatusCode());
						dataPaymentLogBean.setUserId(dataPaymentBean.getCreatedBy());
						dataPaymentLogBean.setActionTime(new Date());
						dataPaymentLogBean.setAdditionalInfo("อัพเดทข้อมูลเพิ่มเติม");
						dataPaymentLogBean.setPageCode("ImportBillPaymentAddInfoThreadService");

						try {
							/** Update ADDINFO */
							dataTransformService.updateAddInfo(dataPaymentAddInfoBean, dataPaymentLogBean);
						} catch (Exception ex) {
							log.error("[ImportBillPaymentThreadService.updateAddInfo] " + ex.toString(), ex);
						}					
					}
				}

				// This runs for every row with an application number, whatever the MHBNKDAT result
				// was, and it fills a smaller set of fields: CIS id, agency code, op id and top-up
				// application number.
				ChkGetKBCLSWK1 chkGetKBCLSWK1 = magicWSAbstract.getKBCLSWK1(dataPaymentBean.getApplicationNo());
				
				if(null != chkGetKBCLSWK1) {
					DataPaymentAddInfoBean dataPaymentAddInfoBean = new DataPaymentAddInfoBean();
					dataPaymentAddInfoBean.setTransactionId(dataPaymentBean.getTransactionId());
					dataPaymentAddInfoBean.setCreatedBy(dataPaymentBean.getCreatedBy());
					dataPaymentAddInfoBean.setCreatedDate(dataPaymentBean.getCreatedDate());
					dataPaymentAddInfoBean.setUpdatedBy(dataPaymentBean.getUpdatedBy());
					dataPaymentAddInfoBean.setUpdatedDate(dataPaymentBean.getUpdatedDate());
					/** [1.2.1] KBCLSWK1 -> CISID */
					if(VSMUtil.isNotEmpty(chkGetKBCLSWK1.getCisId())) {
						dataPaymentAddInfoBean.setCisNo(chkGetKBCLSWK1.getCisId());
					}
					/** [1.2.2] KBCLSWK1 -> KBANKID */
					if(VSMUtil.isNotEmpty(chkGetKBCLSWK1.getKbankId())) {
						dataPaymentAddInfoBean.setAgencyCode(chkGetKBCLSWK1.getKbankId());
					}
					/** [1.2.3] KBCLSWK1 -> OPPID */
					if(VSMUtil.isNotEmpty(chkGetKBCLSWK1.getOppId())) {
						dataPaymentAddInfoBean.setOpId(chkGetKBCLSWK1.getOppId());
					}
					/** [1.2.4] KBCLSWK1 -> APPLN */
					if(VSMUtil.isNotEmpty(chkGetKBCLSWK1.getAppln())) {
						dataPaymentAddInfoBean.setTopupLoanAppNo(chkGetKBCLSWK1.getAppln());
					}
					
					dataPaymentLogBean.setTransactionId(dataPaymentBean.getTransactionId());
					dataPaymentLogBean.setStatusCode(dataPaymentBean.getStatusCode());
					dataPaymentLogBean.setUserId(dataPaymentBean.getCreatedBy());
					// Only the loop variable is reassigned, after its values were copied into the
					// log bean; the element held in applicationList is not replaced.
					dataPaymentBean = new DataPaymentBean(); // Re-Set to Initial
					dataPaymentLogBean.setActionTime(new Date());
					dataPaymentLogBean.setAdditionalInfo("อัพเดทข้อมูลเพิ่มเติม [CISID,OPPID]");
					dataPaymentLogBean.setPageCode("ImportBillPaymentAddInfoThreadService");

					try {
						/** Update ADDINFO */
						dataTransformService.updateAddInfo(dataPaymentAddInfoBean, dataPaymentLogBean);
					} catch (Exception ex) {
						log.error("[ImportBillPaymentThreadService.updateAddInfo] " + ex.toString(), ex);
					}					
				}
			}
		} catch (Exception ex) {
			log.error("[ImportBillPaymentThreadService] processAddInfo : " + ex.toString(), ex);
		}		
		log.info("[ImportBillPaymentThreadService] End processAddInfo");
	}


	/**
	 * Rows come from DataTransformService for this group id; run stores the result in
	 * applicationList.
	 */
	public List<DataPaymentBean> getDataList() throws Exception {
		return dataTransformService.getApplicationNumberList(dataGroupId);
	}

	public void updateStatusDataLoad() throws Exception {
		// Status 2 marks the check as in progress and comes with an empty remark; run's finally
		// block later overwrites it with 1.
		Integer checkStatus = new Integer(2);
		updateDataLoadFilelogCheck(checkStatus, dataGroupId,"");
	}

	/**
	 * Reloads each row by transaction id and skips rows with no application number or at state 300
	 * or higher. It then looks up a policy through Admin or OSB, copies any found policy fields
	 * onto the row, and saves the row with a log entry. An exception from the reload or the save
	 * leaves this method, and run turns it into the AS400 connection remark.
	 */
	public void processCheckPolicy() throws Exception {

		int countPolicy = 0;
		int count = 0;
		int size = applicationList.size();

		ConfigurationService configService = new ConfigurationService();
		ConfigurationBean configurationBean = configService.get("APP_LINK_CHK");
		// Only the value "1" selects the Admin lookup; any other value, including null, selects
		// OSB.
		String appLinkFlag = configurationBean.getConfigValue1();

		for (DataPaymentBean dataPaymentBean : applicationList) {
			count += 1;

			/** Reload the current data from DB by transactionId */
			dataPaymentBean = dataTransformService.findDataTransformById(dataPaymentBean.getTransactionId());
			
			// Only null is skipped here; an empty application number still goes to a lookup.
			if (null == dataPaymentBean.getApplicationNo()){
				continue;
			}
			/** skip policy when stateId >= 300 */
			if(null != dataPaymentBean.getStateId() && dataPaymentBean.getStateId().intValue() >= StatusUtil.STATE_300_READY_FOR_SEND_MATCH.intValue()){
				continue;
			}

			VwDataPayment vwDataPayment;

			if("1".equals(appLinkFlag)) {
				log.info("[ImportBillPaymentThreadService.processCheckPolicy] ********* Admin Service");
				vwDataPayment = getPolicyDataPayment(dataPaymentBean.getApplicationNo());
			
			} else {
				log.info("[ImportBillPaymentThreadService.processCheckPolicy] ********* OSB Service");
				vwDataPayment = getPolicyDataPaymentOSB(dataPaymentBean.getApplicationNo());
			}

			/** display progress */
			log.info("[ImportBillPaymentThreadService.processCheckPolicy] processing " + count + "/" + size);
			log.info("[ImportBillPaymentThreadService.processCheckPolicy] application number : " + dataPaymentBean.getApplicationNo());
			
			// Policy fields are copied only when a policy number was found; otherwise the reloaded
			// values stay.
			if (null != vwDataPayment && VSMUtil.isNotEmpty(vwDataPayment.getPolicyNo())) {
				
				log.info("[ImportBillPaymentThreadService] Policy Number : " + vwDataPayment.getPolicyNo() + " @ Amount : " + vwDataPayment.getPolicyAmount());
				
				dataPaymentBean.setPolicyNo(vwDataPayment.getPolicyNo());
				dataPaymentBean.setPolicyInsuredName(vwDataPayment.getPolicyInsuredName());
				dataPaymentBean.setPolicyStatus(vwDataPayment.getPolicyStatus());
				dataPaymentBean.setPolicyAmount(vwDataPayment.getPolicyAmount());
				dataPaymentBean.setFpo(vwDataPayment.getFpo());
			}
			// The log bean is built after the copy so that it reflects any policy that was found.
			DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(dataPaymentBean);
			logBean.setPageCode("ImportBillPayment");
			if (null != vwDataPayment && VSMUtil.isNotEmpty(vwDataPayment.getPolicyNo())) {
				// For example, 10 rows with 3 policies found leave countPolicy at 3, and that
				// number becomes the run remark.
				countPolicy += 1;
				logBean.setAdditionalInfo("ตรวจสอบเลขกรมธรรม์ : พบเลขกรมธรรม์ : " + vwDataPayment.getPolicyNo() + " เบี้ย : "+VSMUtil.nvl(vwDataPayment.getPolicyAmount(), ""));			
			} else {
				logBean.setAdditionalInfo("ตรวจสอบเลขกรมธรรม์ : ไม่พบเลขกรมธรรม์");
			}

			// Each row that reaches this point is saved, whether or not a policy was found, so a
			// log entry is written either way.
			dataTransformService.updatePolicyManual(dataPaymentBean, logBean);
		}
		
		// Not reached if an exception leaves the loop; in that case run sets the AS400 connection
		// message instead.
		msgDescription = "พบหมายเลขกรมธรรม์ : " + countPolicy;
	}

	/**
	 * Makes up to three Admin calls. It first fetches details with the input as a policy number.
	 * If that returns null, or a result with both policy number and amount empty, it looks up a
	 * policy number by application number. If that lookup finds one, it fetches details for that
	 * number. Any exception gives null.
	 */
	public VwDataPayment getPolicyDataPayment(String policyNoSendAS400) {
		Admin admin = new Admin();
		VwDataPayment vwDataPayment2 = null;
		try {
			log.info("[ImportBillPaymentThreadService.getPolicyDataPayment] step 1 getPolicyDetail2");
			vwDataPayment2 = admin.getPolicyDetail2(policyNoSendAS400);
			
			// If the second call finds no policy number, its result is returned as it is, without
			// the third call.
			if (vwDataPayment2 == null || (null != vwDataPayment2 && VSMUtil.isEmpty(vwDataPayment2.getPolicyNo()) && VSMUtil.isEmpty(vwDataPayment2.getPolicyAmount()))) {
				log.info("[ImportBillPaymentThreadService.getPolicyDataPayment] step 2 getPolicyNumberByApplicationNumber");
				vwDataPayment2 = admin.getPolicyNumberByApplicationNumber(policyNoSendAS400);
				if (vwDataPayment2 != null && VSMUtil.isNotEmpty(vwDataPayment2.getPolicyNo())) {
					log.info("[ImportBillPaymentThreadService.getPolicyDataPayment] step 3 getPolicyDetail2");
					vwDataPayment2 = admin.getPolicyDetail2(vwDataPayment2.getPolicyNo());
				}
			}
		
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			vwDataPayment2 = null;
		}
		return vwDataPayment2;
	}

	/**
	 * Returns a new, empty VwDataPayment for empty input or for an exception raised before a
	 * result is assigned. Otherwise it first tries the input as a policy number through
	 * PolicyService, then falls back to an application-number search.
	 */
	public VwDataPayment getPolicyDataPaymentOSB(String policyNoSendAS400)  {
		VwDataPayment vwDataPayment = new VwDataPayment();
		log.info("[ImportBillPaymentThreadService.getPolicyDataPaymentOSB] inputPolicy : " + policyNoSendAS400);
		
		try{ 
			
			if(VSMUtil.isNotEmpty(policyNoSendAS400)) {
					PolicyService policyService = new PolicyService();
					PolicyForm policyForm = policyService.searchPolicyDetailFormOSB(policyNoSendAS400);
					if(null != policyForm && VSMUtil.isNotEmpty(policyForm.getPolicyNo())) {
						vwDataPayment.setPolicyNo(policyForm.getPolicyNo());
						vwDataPayment.setApplicationNo(policyForm.getApplicationNo());
						vwDataPayment.setPolicyStatus(policyForm.getPolicyStatus());
						vwDataPayment.setFpo(policyForm.getFpo());
						vwDataPayment.setPolicyInsuredName(policyForm.getInsure());
						vwDataPayment.setPolicyAmount(policyForm.getModePremiumAmount());
					} else {
						/** check policy as application number */ 
						String applicationNo = policyNoSendAS400;
						// The fallback result replaces the empty bean entirely, and the caller
						// checks whether it has a policy number.
						vwDataPayment = as400OSBService.searchPolicyByApplicationNumber(applicationNo);
					}					
			}
		} catch(Exception ex){
			log.error("[ImportBillPaymentThreadService.getPolicyDataPaymentOSB] " + ex.toString(), ex);
		} finally {
			log.info("[ImportBillPaymentThreadService.getPolicyDataPaymentOSB] inputPolicy : " + policyNoSendAS400);
		}
		
		return vwDataPayment;
	}

	/**
	 * Does nothing when the group has no load-file log row. Any exception is wrapped in
	 * RuntimeException: run's outer catch handles it during updateStatusDataLoad, but during the
	 * finally block it leaves run.
	 */
	public void updateDataLoadFilelogCheck(Integer checkStatus, BigDecimal dataGroupId, String description) {
		try {

			DataLoadFileLogBean dataLoadFileLogBean = dataLoadFileLogService.getDataLoadLogBeanByGroupId(dataGroupId);

			if (dataLoadFileLogBean != null) {
				dataLoadFileLogBean.setPolicyCheck(checkStatus);
				dataLoadFileLogBean.setPolicyCheckRemark(description);
				dataLoadFileLogService.updateCheckList(dataLoadFileLogBean);
			}

		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public List<DataPaymentBean> getApplicationList() {
		return applicationList;
	}

	/**
	 * A list set before start is replaced once run reaches getDataList.
	 */
	public void setApplicationList(List<DataPaymentBean> applicationList) {
		this.applicationList = applicationList;
	}

	/**
	 * Runs one pre-underwrite lookup for a hard-coded application number and prints the boolean
	 * result; it does not start the thread.
	 */
	public static void main(String[] args) {

		AS400OSBService as400OSBService = new AS400OSBService();
		DataTransformService dataTransformService = new DataTransformService();

		List<DataPaymentBean> applicationList = new ArrayList<DataPaymentBean>();
		List<Object> policyList = new ArrayList<Object>();

		
		DataPaymentBean dataPaymentBean = new DataPaymentBean();
		dataPaymentBean.setApplicationNo("55100166077");
		boolean preUnderwritten = as400OSBService.getPreUnderwriteByBean(dataPaymentBean);
		System.out.println(preUnderwritten);
	}

}

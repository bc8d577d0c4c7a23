/*
 * Quartz job that sends the detail rows of one matching header to the AS400 finance tables, then
 * marks the payments that went through and can notify a workflow. execute reads the job data map
 * and calls process. process runs updateStatusSendFinance first and then, when the form asks for
 * it, posts the finance checklist through WorkflowWS. updateStatusSendFinance calls two stored
 * procedures to build temp tables, loads seven temp lists and calls sendNewtoFinance once per
 * matching detail, collecting failures as comma-joined "transactionId:message" entries. That
 * string is kept in errorUpdateStatus, which updateStatusPayment reads to skip failed ids, so both
 * must run in that order on the same instance.
 */
package th.co.norvodor.model.service.job;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.quartz.Job;
import org.quartz.JobDataMap;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;

import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.MatchingDetailBean;
import th.co.norvodor.model.bean.MatchingHeaderBean;
import th.co.norvodor.model.bean.SchedulerBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.temp.TmpMhbnkdatBean;
import th.co.norvodor.model.bean.temp.TmpMhmast01Bean;
import th.co.norvodor.model.bean.temp.TmpMhmast02Bean;
import th.co.norvodor.model.bean.temp.TmpMhrcvmstBean;
import th.co.norvodor.model.bean.temp.TmpMhren00Bean;
import th.co.norvodor.model.bean.temp.TmpSndnwblBean;
import th.co.norvodor.model.bean.temp.TmpSndnwblwBean;
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.CashbackService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MatchingDetailService;
import th.co.norvodor.model.service.MatchingHeaderService;
import th.co.norvodor.model.service.SchedulerService;
import th.co.norvodor.model.service.as400.Admin;
import th.co.norvodor.model.service.as400.MagicWSAbstract;
import th.co.norvodor.model.service.as400.TmpSendNewMatchToFinanceService;
import th.co.norvodor.model.service.osb.AS400OSBService;
import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Holds per-run state in instance fields plus one static header id, so a caller needs one instance
 * per run for errorUpdateStatus to belong to that run.
 */
public class SendFinanceSchedulerJob implements Job {

	private Logger log = Logger.getLogger(SendFinanceSchedulerJob.class);

	/**
	 * getMessageReturn on this client is read right after a failed send to build each error entry.
	 */
	private MagicWSAbstract magicWSAbstract = MagicWSAbstract.getMagicWS();
	/**
	 * Static, so every instance of the class shares it; updateStatusSendFinance writes it, and the
	 * no-arg generateDataFromTmp and the static getter read it.
	 */
	private static BigDecimal matchingHeaderId;

	/**
	 * Comma-separated "transactionId:message" entries for details that failed to send; filled at
	 * the end of updateStatusSendFinance and parsed by updateStatusPayment.
	 */
	private String errorUpdateStatus = "";
	private DataTransformService service = new DataTransformService();
	private AS400OSBService as400OSBService = new AS400OSBService();

	/**
	 * Sends to finance first and notifies the workflow afterwards; if updateStatusSendFinance
	 * throws, the workflow step never runs and execute only logs the exception.
	 */
	public void process(JobDataMap jobDataMap) {

		updateStatusSendFinance(jobDataMap);

		DataTransformForm form = (DataTransformForm) jobDataMap.get("DataTransformForm");
		String workflowUniqueKey = (String) jobDataMap.get("workflowUniqueKey");
		Boolean workflowFlag = (Boolean) jobDataMap.get("workflowFlag");

		// The workflow is notified only when the form requests it and the job data carries
		// workflowFlag set to true.
		if (form.isUpdateWorkflow() && workflowFlag) {
			List<VwDataPayment> dataPaymentFormsList = service.getReportMatchingChecklistFinance(form, null);
			// Needs both a sequence-of-day on the form and a non-null checklist before calling the
			// workflow service.
			if (null != form.getMatchingSeqOfDay() && null != dataPaymentFormsList) {
				try {
					// A false result or an exception from the workflow call is only logged; the
					// finance updates already made are kept.
					boolean success = WorkflowWS.sendNewJobToFinance(form, dataPaymentFormsList, workflowUniqueKey);
					Date currentDate = new Date();
					if (success) {
						log.info("[SendFinanceSchedulerJob] SUCCESS : UNIQUE KEY : " + workflowUniqueKey + " WHEN : " + currentDate);
					} else {
						log.error("[SendFinanceSchedulerJob] ERROR : UNIQUER KEY : " + workflowUniqueKey + " WHEN : " + currentDate);
					}
				} catch (Exception exwf) {
					log.error(exwf.getMessage(), exwf);
				}
			}
		}
	}

	/**
	 * Runs the whole send for the header named in the job data and ends by calling
	 * updateStatusPayment with the collected failures.
	 */
	public void updateStatusSendFinance(JobDataMap jobDataMap) {

		// Cleared at the start so entries from an earlier run on this instance are not applied to
		// this one.
		errorUpdateStatus = "";
		BigDecimal matchingHeaderId = (BigDecimal) jobDataMap.get("matchingHeaderId");
		SendFinanceSchedulerJob.matchingHeaderId = matchingHeaderId;
		DataTransformForm form = (DataTransformForm) jobDataMap.get("DataTransformForm");
		List<BigDecimal> transactionList = (ArrayList<BigDecimal>) jobDataMap.get("transactionList");
		String error = "";

		MatchingHeaderService matchingHeaderService = new MatchingHeaderService();

		Admin admin = new Admin();

		// Fills the matching tables from temp data first; its result decides whether the second
		// procedure below runs at all.
		boolean transferData = generateDataFromTmp(matchingHeaderId);
		log.info("CALL PACKAGE PKG_SENDNEW.INSERT_MATCHING_FROM_TMP(" + matchingHeaderId + ") : " + transferData);

		// The header is loaded only after the procedure, so it reflects whatever that call
		// inserted.
		MatchingHeaderBean matchingHeaderBean = matchingHeaderService.get(matchingHeaderId);
		MatchingDetailService matchingDetailService = new MatchingDetailService();

		TmpSendNewMatchToFinanceService tmpSendNewMatchToFinanceService = new TmpSendNewMatchToFinanceService();

		boolean flagExecuteQuery = true;
		Session session = HibernateUtil.getCurrentSession();

		try {

			Date startTime = new Date();

			try {
				if (transferData) {
					// Builds the send-new temp tables for this header; the session is closed in
					// the finally block whether or not the call succeeds.
					Query query = session.createSQLQuery("CALL PKG_SENDNEW.SP_INSERT_MHMAST01(?)");
					query.setBigDecimal(0, matchingHeaderBean.getMatchingHeaderId());
					query.executeUpdate();
				} else {
					// A failed first procedure skips this call and leads to the header delete in
					// the outer else branch.
					flagExecuteQuery = false;
				}

			} catch (Exception exq) {
				flagExecuteQuery = false;
				log.error("[ERROR] CAN NOT INSERT TEMP TABLE SEND NEW ", exq);

			} finally {
				HibernateUtil.closeSession(session);
			}

			Date endTime = new Date();
			long diff = endTime.getTime() - startTime.getTime();
			// Milliseconds to seconds, e.g. a diff of 2500 gives 2.5.
			float diffSeconds = diff / 1000F;
			log.info("Total create temp table send new : " + diffSeconds + " (seconds)");

			if (flagExecuteQuery) {

				// The seven temp lists are loaded once per header and passed whole to every
				// sendNewtoFinance call, which picks out each application's rows itself.
				List<TmpMhmast01Bean> getTmpMhmast01BeanList = tmpSendNewMatchToFinanceService.getTmpMhmast01List(matchingHeaderBean.getMatchingHeaderId());
				List<TmpMhren00Bean> getTmpMhren00BeanList = tmpSendNewMatchToFinanceService.getTmpMhren00BeanList(matchingHeaderBean.getMatchingHeaderId());
				List<TmpMhmast02Bean> getTmpMhmast02BeanList = tmpSendNewMatchToFinanceService.getTmpMhmast02List(matchingHeaderBean.getMatchingHeaderId());
				List<TmpMhbnkdatBean> getTmpMhbnkdatBeanList = tmpSendNewMatchToFinanceService.getMhbnkdatList(matchingHeaderBean.getMatchingHeaderId());
				List<TmpSndnwblwBean> getTmpSndnwblwBeanList = tmpSendNewMatchToFinanceService.getTmpSndnwblwList(matchingHeaderBean.getMatchingHeaderId());
				List<TmpSndnwblBean> getTmpSndnwblBeanList = tmpSendNewMatchToFinanceService.getTmpSndnwblList(matchingHeaderBean.getMatchingHeaderId());
				List<TmpMhrcvmstBean> getTmpMhrcvmstBeanList = tmpSendNewMatchToFinanceService.getTmpMhrcvmstBeanList(matchingHeaderBean.getMatchingHeaderId());

				List<MatchingDetailBean> matchingDetailBeanList = matchingDetailService.getMatchingDetailByIdList(matchingHeaderBean.getMatchingHeaderId());
				
				// Goes ahead when the detail count equals either the SNDNWBLW or the SNDNWBL temp
				// count; e.g. 3 details with 3 SNDNWBL rows pass even if SNDNWBLW has 2. Otherwise
				// the exception below is wrapped and rethrown at the outer catch, so
				// updateStatusPayment is not reached.
				if ((null != matchingDetailBeanList && matchingDetailBeanList.size() == getTmpSndnwblwBeanList.size()) || (null != matchingDetailBeanList && matchingDetailBeanList.size() == getTmpSndnwblBeanList.size())) {

					// count is i + 1, used only for the progress log.
					int count = 0;
					int size = matchingDetailBeanList.size();

					for (int i = 0; i < matchingDetailBeanList.size(); i++) {
						
						count++;
						MatchingDetailBean matchingDetailBean = matchingDetailBeanList.get(i);
						log.info("Sending AS400 (Send New) " + count + "/" + size + ".");
						log.info("Sending " + count + "/" + size + ".");
						startTime = new Date();

						String applicationNo = matchingDetailBean.getDataPaymentBean().getApplicationNo();
						log.info("Sending Data Trans ID : " + matchingDetailBean.getTransactionId() + " , Application Number : " + applicationNo);
						String returnError = sendNewtoFinance(applicationNo, "SENT_FINANCE_NEW", getTmpSndnwblwBeanList, getTmpSndnwblBeanList, getTmpMhbnkdatBeanList, getTmpMhmast01BeanList, getTmpMhmast02BeanList, 
								getTmpMhrcvmstBeanList, getTmpMhren00BeanList, matchingDetailBean, i);

						// DUP means an AS400 table already holds the application; the branches
						// below either give up on the detail or delete the SNDNWBL row and retry
						// the send once.
						if ("DUP".equals(returnError)) {

							log.error("------> Duplicate Data : " + applicationNo);
							VwDataPayment vwDataPayment = admin.getPolicyNumberByApplicationNumber(applicationNo);

							// In production mode an application that already has a policy number
							// is never deleted and retried; the detail is recorded as failed and
							// rolled back.
							if (VSMUtil.isProductionMode()) {
								if (VSMUtil.isNotEmpty(vwDataPayment.getPolicyNo())) {
									log.info("[FAIL] Found POLICY can not delete APP NO : " + applicationNo);
									log.info("[FAIL] Found POLICY can not delete POLICY NO : " + vwDataPayment.getPolicyNo());

									if (VSMUtil.isNotEmpty(error)) {
										error += ",";
									}
									error += matchingDetailBean.getTransactionId() + ":" + magicWSAbstract.getMessageReturn();
									try {
										updateStatusMatchingDetail(matchingDetailBean.getTransactionId(), "SENT_FINANCE_NEW", matchingDetailBean);
									} catch (Exception ex) {
										log.error("[ERROR] DELETE MATCHING DETAIL AFTER FAIL SEND NEW : ", ex);
									}

								} else {

									// No policy yet, so the existing SNDNWBL row is removed; only
									// a reply of "completed" leads to a retry.
									String returnMessage = magicWSAbstract.delSNDNWBL_VSM(applicationNo);

									if ("completed".equals(returnMessage)) {
										returnError = sendNewtoFinance(applicationNo, "SENT_FINANCE_NEW", getTmpSndnwblwBeanList, getTmpSndnwblBeanList, getTmpMhbnkdatBeanList, getTmpMhmast01BeanList, getTmpMhmast02BeanList, 
												getTmpMhrcvmstBeanList, getTmpMhren00BeanList, matchingDetailBean, i);

										// A second DUP after the retry is final: the detail is
										// recorded as failed and rolled back.
										if ("DUP".equals(returnError)) {

											if (VSMUtil.isNotEmpty(error)) {

												error += ",";
											}

											error += matchingDetailBean.getTransactionId() + ":" + magicWSAbstract.getMessageReturn();

											try {
												updateStatusMatchingDetail(matchingDetailBean.getTransactionId(), "SENT_FINANCE_NEW", matchingDetailBean);
											} catch (Exception ex) {
												log.error("[ERROR] DELETE MATCHING DETAIL AFTER FAIL SEND NEW : ", ex);
											}

										} else {
											error += returnError;
										}
									} else {

										if (VSMUtil.isNotEmpty(error)) {
											error += ",";
										}

										error += matchingDetailBean.getTransactionId() + ":" + magicWSAbstract.getMessageReturn();

										try {
											updateStatusMatchingDetail(matchingDetailBean.getTransactionId(), "SENT_FINANCE_NEW", matchingDetailBean);
										} catch (Exception ex) {
											log.error("[ERROR] DELETE MATCHING DETAIL AFTER FAIL SEND NEW : ", ex);
										}
									}
								}
							} else {

								String returnMessage = magicWSAbstract.delSNDNWBL_VSM(applicationNo);

								if ("completed".equals(returnMessage)) {
									returnError = sendNewtoFinance(applicationNo, "SENT_FINANCE_NEW", getTmpSndnwblwBeanList, getTmpSndnwblBeanList, getTmpMhbnkdatBeanList, getTmpMhmast01BeanList, getTmpMhmast02BeanList, 
											getTmpMhrcvmstBeanList, getTmpMhren00BeanList, matchingDetailBean, i);

									if ("DUP".equals(returnError)) {

										if (VSMUtil.isNotEmpty(error)) {
											error += ",";
										}

										error += matchingDetailBean.getTransactionId() + ":" + magicWSAbstract.getMessageReturn();

										try {
											updateStatusMatchingDetail(matchingDetailBean.getTransactionId(), "SENT_FINANCE_NEW", matchingDetailBean);
										} catch (Exception ex) {
											log.error("[ERROR] DELETE MATCHING DETAIL AFTER FAIL SEND NEW : ", ex);
										}

									} else if (VSMUtil.isNotEmpty(returnError)) {
										if (VSMUtil.isNotEmpty(error)) {
											error += ",";
										}

										error += returnError;
									}

								} else {

									if (VSMUtil.isNotEmpty(error)) {
										error += ",";
									}

									error += matchingDetailBean.getTransactionId() + ":" + magicWSAbstract.getMessageReturn();

									try {
										updateStatusMatchingDetail(matchingDetailBean.getTransactionId(), "SENT_FINANCE_NEW", matchingDetailBean);
									} catch (Exception ex) {
										log.error("[ERROR] DELETE MATCHING DETAIL AFTER FAIL SEND NEW : ", ex);
									}
								}
							}
						}

						// A non-empty result other than DUP means sendNewtoFinance already rolled
						// the detail back; its entry is joined to the running list.
						if (!"DUP".equals(returnError) && VSMUtil.isNotEmpty(returnError)) {

							if (VSMUtil.isNotEmpty(error)) {
								error += ",";
							}

							error += returnError;
						}

						endTime = new Date();
						diff = endTime.getTime() - startTime.getTime();
						diffSeconds = diff / 1000F;
						log.info("Total setting all AS400 table time : " + diffSeconds + " (seconds)");
					}

					// Details are read again because failed ones were deleted in the loop; a
					// header left with no details is removed.
					List<MatchingDetailBean> matchingDetailCheck = matchingDetailService.getMatchingDetailByIdList(matchingHeaderBean.getMatchingHeaderId());

					if (null == matchingDetailCheck || matchingDetailCheck.size() == 0) {
						try {
							matchingHeaderService.delete(matchingHeaderBean);
						} catch (Exception ex) {
							log.error("[ERROR] DELETE MATCHING HEADER CAUSE DETAIL NULL ", ex);
						}

					}
				} else {
					log.info("[ERROR] generate tmp null");
					throw new RuntimeException();
				}

			} else {
				try {
					// The temp tables could not be built, so no detail is sent and the header is
					// removed.
					matchingHeaderService.delete(matchingHeaderBean);
				} catch (Exception ex) {
					log.error("[ERROR] DELETE MATCHING HEADER CAUSE FAIL TO INSERT TEMP TABLE ", ex);
				}
			}
		} catch (Exception exFinance) {
			// Any failure here is rethrown wrapped, which skips updateStatusPayment and reaches
			// process and then execute.
			log.error(null, exFinance);
			throw new RuntimeException(exFinance);
		}

		// Published before updateStatusPayment because that method reads the field, not a
		// parameter.
		errorUpdateStatus = error;
		try {
			// A failure while updating payments is only logged, so the sends already made to AS400
			// stand.
			updateStatusPayment(transactionList, form, matchingHeaderId);
		} catch (Exception ex) {
			log.error(null, ex);
		}
	}

	/**
	 * Sends one application's temp rows to AS400 in a fixed order: SNDNWBLW, SNDNWBL, MHMAST01,
	 * MHREN00, MHMAST02, MHBNKDAT, MHRCVMST. Each call replies "0" (fail), "1" (ok) or "2"
	 * (duplicate). It returns "DUP" at once on "2". Otherwise it returns "" on success, or a
	 * "transactionId:message" entry after rolling the detail back. The size parameter is not read
	 * here.
	 */
	public String sendNewtoFinance(String applicationNo, String statusCode, List<TmpSndnwblwBean> getTmpSndnwblwBeanList, List<TmpSndnwblBean> getTmpSndnwblBeanList, List<TmpMhbnkdatBean> getTmpMhbnkdatBeanList,
			List<TmpMhmast01Bean> getTmpMhmast01BeanList, List<TmpMhmast02Bean> getTmpMhmast02BeanList, List<TmpMhrcvmstBean> getTmpMhrcvmstBeanList, List<TmpMhren00Bean> getTmpMhren00BeanList,
			MatchingDetailBean matchingDetailBean, int size) {

		String error = "";
		String sysCode = "";

		// left-pad the application number with zeros to 11 digits
		String applicationNoTmp = applicationNo;
		// E.g. "12345" (5 characters) gets six zeros and becomes "00000012345"; values of 11 or
		// more characters are left as they are. The padded form matches the ref fields of
		// MHMAST01, MHREN00 and MHMAST02, while SNDNWBLW, SNDNWBL and MHBNKDAT compare the raw
		// number.
		if (applicationNo.length() < 11) {
			for (int i = applicationNo.length(); i < 11; i++) {
				applicationNoTmp = "0" + applicationNoTmp;
			}
		}

		try {
			log.info("getTmpSndnwblwBeanList : " + getTmpSndnwblwBeanList.size());
			// each AS400 table is only sent while the previous one succeeded
			boolean flagService = false;
			// Only the first row for this application is sent. If no row matches, or the reply is
			// none of 0, 1 or 2, the flag stays false and every later step is skipped.
			if (null != getTmpSndnwblwBeanList && getTmpSndnwblwBeanList.size() > 0) {
				for (TmpSndnwblwBean tmpSndnwblwBean : getTmpSndnwblwBeanList) {

					if (VSMUtil.isNotEmpty(tmpSndnwblwBean.getAppno()) && tmpSndnwblwBean.getAppno().equals(applicationNo)) {

						String returnMessage = magicWSAbstract.setSNDNWBLW_VSM(tmpSndnwblwBean);

						if ("0".equals(returnMessage)) {
							flagService = false;
						} else if ("1".equals(returnMessage)) {
							flagService = true;
						} else if ("2".equals(returnMessage)) {
							return "DUP";
						}
						break;
					}
				}
			}

			log.info("getTmpSndnwblBeanList : " + getTmpSndnwblBeanList.size());
			if (flagService && (null != getTmpSndnwblBeanList && getTmpSndnwblBeanList.size() > 0)) {
				// Reset before the loop, so a missing SNDNWBL row for the application counts as a
				// failure.
				flagService = false;

				for (TmpSndnwblBean tmpSndnwblBean : getTmpSndnwblBeanList) {

					if (VSMUtil.isNotEmpty(tmpSndnwblBean.getAppno()) && tmpSndnwblBean.getAppno().equals(applicationNo)) {

						String returnMessage = magicWSAbstract.setSNDNWBL_VSM(tmpSndnwblBean);

						if ("0".equals(returnMessage)) {
							flagService = false;
						} else if ("1".equals(returnMessage)) {
							flagService = true;
						} else if ("2".equals(returnMessage)) {
							return "DUP";
						}
						break;
					}
				}
			}

			log.info("getTmpMhmast01BeanList : " + getTmpMhmast01BeanList.size());
			if (flagService && (null != getTmpMhmast01BeanList && getTmpMhmast01BeanList.size() > 0)) {
				// All matching rows are sent, with no break; the flag ends with the last matching
				// row's reply, and the system code is taken from the first one.
				flagService = false;

				for (TmpMhmast01Bean tmpMhmast01Bean : getTmpMhmast01BeanList) {

					if ((VSMUtil.isNotEmpty(tmpMhmast01Bean.getRef2()) || VSMUtil.isNotEmpty(tmpMhmast01Bean.getRef1())) && (applicationNoTmp.equals(tmpMhmast01Bean.getRef2()) || applicationNoTmp.equals(tmpMhmast01Bean.getRef1()))) {

						String returnMessage = magicWSAbstract.setMHMAST01_VSM(tmpMhmast01Bean, matchingDetailBean.getUpdatedBy());

						if ("0".equals(returnMessage)) {
							flagService = false;
						} else if ("1".equals(returnMessage)) {
							flagService = true;
						} else if ("2".equals(returnMessage)) {
							return "DUP";
						}

						if (VSMUtil.isEmpty(sysCode)) {
							sysCode = tmpMhmast01Bean.getSyscod();
						}
					}
				}
			}

			log.info("getTmpMhren00BeanList : " + getTmpMhren00BeanList.size());
			if (flagService && (null != getTmpMhren00BeanList && getTmpMhren00BeanList.size() > 0)) {
				// Same pattern as MHMAST01: reset first, send every matching row, keep the first
				// non-empty system code.
				flagService = false;

				for (TmpMhren00Bean tmpMhren00Bean : getTmpMhren00BeanList) {

					if ((VSMUtil.isNotEmpty(tmpMhren00Bean.getRef2()) || VSMUtil.isNotEmpty(tmpMhren00Bean.getRef1())) && (applicationNoTmp.equals(tmpMhren00Bean.getRef2()) || applicationNoTmp.equals(tmpMhren00Bean.getRef1()))) {

						String returnMessage = magicWSAbstract.setMHREN00_VSM(tmpMhren00Bean);

						if ("0".equals(returnMessage)) {
							flagService = false;
						} else if ("1".equals(returnMessage)) {
							flagService = true;
						} else if ("2".equals(returnMessage)) {
							return "DUP";
						}

						if (VSMUtil.isEmpty(sysCode)) {
							sysCode = tmpMhren00Bean.getSyscode();
						}
					}
				}
			}

			log.info("getTmpMhmast02BeanList : " + getTmpMhmast02BeanList.size());
			// The flag is not reset here, so if no MHMAST02 row matches, this step counts as
			// passed with the flag left true from MHREN00.
			if (flagService && (null != getTmpMhmast02BeanList && getTmpMhmast02BeanList.size() > 0)) {

				for (TmpMhmast02Bean tmpMhmast02Bean : getTmpMhmast02BeanList) {

					if ((VSMUtil.isNotEmpty(tmpMhmast02Bean.getM2ref2()) || VSMUtil.isNotEmpty(tmpMhmast02Bean.getM2ref1())) && (applicationNoTmp.equals(tmpMhmast02Bean.getM2ref2()) || applicationNoTmp.equals(tmpMhmast02Bean.getM2ref1()))) {

						String returnMessage = magicWSAbstract.setMHMAST02_VSM(tmpMhmast02Bean);

						if ("0".equals(returnMessage)) {
							flagService = false;
						} else if ("1".equals(returnMessage)) {
							flagService = true;
						} else if ("2".equals(returnMessage)) {
							return "DUP";
						}
					}
				}
			}

			log.info("getTmpMhbnkdatBeanList : " + getTmpMhbnkdatBeanList.size());
			// Also not reset: only the first bank row for the application is sent, and its system
			// code overwrites any earlier one.
			if (flagService && (null != getTmpMhbnkdatBeanList && getTmpMhbnkdatBeanList.size() > 0)) {
				for (TmpMhbnkdatBean tmpMhbnkdatBean : getTmpMhbnkdatBeanList) {
					if (VSMUtil.isNotEmpty(tmpMhbnkdatBean.getAppno()) && tmpMhbnkdatBean.getAppno().equals(applicationNo)) {
						String returnMessage = magicWSAbstract.setMHBNKDAT(tmpMhbnkdatBean, matchingDetailBean.getUpdatedBy());

						if ("0".equals(returnMessage)) {
							flagService = false;
						} else if ("1".equals(returnMessage)) {
							flagService = true;
						} else if ("2".equals(returnMessage)) {
							return "DUP";
						}

						sysCode = tmpMhbnkdatBean.getSyscod();

						break;
					}
				}
			}

			log.info("getTmpMhrcvmstBeanList : " + getTmpMhrcvmstBeanList.size());
			if (flagService && (null != getTmpMhrcvmstBeanList && getTmpMhrcvmstBeanList.size() > 0)) {
				for (TmpMhrcvmstBean tmpMhrcvmstBean : getTmpMhrcvmstBeanList) {
					// These rows are not filtered by application: every row with a book and group
					// number is sent while the flag stays true, so the first "0" stops the rest.
					if (flagService && null != tmpMhrcvmstBean && VSMUtil.isNotEmpty(tmpMhrcvmstBean.getBookno()) && VSMUtil.isNotEmpty(tmpMhrcvmstBean.getGropno())) {
						String returnMessage = magicWSAbstract.setMHRCVMST_VSM(tmpMhrcvmstBean);

						if ("0".equals(returnMessage)) {
							flagService = false;
						} else if ("1".equals(returnMessage)) {
							flagService = true;
						} else if ("2".equals(returnMessage)) {
							return "DUP";
						}
					}
				}
			}

			// Any step that ended false rolls the detail back and returns its entry; the entry
			// carries the message of the last AS400 call.
			if (!flagService) {
				if (VSMUtil.isNotEmpty(error)) {
					error += ",";
				}

				error += matchingDetailBean.getTransactionId() + ":" + magicWSAbstract.getMessageReturn();

				try {
					updateStatusMatchingDetail(matchingDetailBean.getTransactionId(), statusCode, matchingDetailBean);
				} catch (Exception ex) {
					log.error("[ERROR] DELETE MATCHING DETAIL AFTER FAIL SEND NEW : ", ex);
				}
			}
		} catch (Exception ex) {
			log.error("[ERROR] FAIL SEND NEW : ", ex);
			if (VSMUtil.isNotEmpty(error)) {
				error += ",";
			}
			// NOTCOMPLETE (0) replaces the AS400 message when an exception aborted the send.
			error += matchingDetailBean.getTransactionId() + ":" + MagicWSAbstract.NOTCOMPLETE;
			try {
				updateStatusMatchingDetail(matchingDetailBean.getTransactionId(), statusCode, matchingDetailBean);
			} catch (Exception exp) {
				log.error("[ERROR] DELETE MATCHING DETAIL AFTER FAIL SEND NEW : ", exp);
			}
		}

		return error;
	}

	/**
	 * Returns a failed payment to state 300 with status CHK_NEW, clears its match dates and task
	 * code, and logs the given status code with a fixed message. It then deletes the matching
	 * detail. The two steps are in separate try blocks, so the delete runs even if the payment
	 * update fails.
	 */
	public void updateStatusMatchingDetail(BigDecimal transactionId, String statusCode, MatchingDetailBean matchingDetailBean) {
		MatchingDetailService matchingDetailService = new MatchingDetailService();
		DataTransformService service = new DataTransformService();

		try {

			DataPaymentBean dataPaymentBean = service.findDataTransformById(transactionId);
			dataPaymentBean.setStateId(StatusUtil.STATE_300_READY_FOR_SEND_MATCH);
			dataPaymentBean.setStatusCode("CHK_NEW");
			dataPaymentBean.setMatchActualDate(null);
			dataPaymentBean.setMatchedDate(null);
			dataPaymentBean.setMatchingTaskCode(null);

			DataPaymentLogBean dataPaymentLogBean = new DataPaymentLogBean();
			dataPaymentLogBean.setActionTime(new Date());
			dataPaymentLogBean.setAdditionalInfo("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e2a\u0e48\u0e07\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e07\u0e32\u0e19\u0e07\u0e27\u0e14\u0e41\u0e23\u0e01\u0e43\u0e2b\u0e49\u0e01\u0e32\u0e23\u0e40\u0e07\u0e34\u0e19\u0e44\u0e14\u0e49 ");
			dataPaymentLogBean.setDataStatusBean(null);
			dataPaymentLogBean.setStatusCode(statusCode);
			dataPaymentLogBean.setTransactionId(dataPaymentBean.getTransactionId());
			dataPaymentLogBean.setUserId(matchingDetailBean.getUpdatedBy());

			service.update(dataPaymentBean, dataPaymentLogBean);

		} catch (Exception ex) {
			log.error("[ERROR] UPDATE PAYMENT AFTER FAIL SEND NEW ", ex);
		}

		try {
			matchingDetailService.delete(matchingDetailBean);
		} catch (Exception ex) {
			log.error("[ERROR] DELETE MATCHING DETAIL AFTER FAIL SEND NEW : ", ex);
		}
	}

	/**
	 * Uses the static header id last set by updateStatusSendFinance or setMatchingHeaderId.
	 */
	public boolean generateDataFromTmp() {
		return generateDataFromTmp(matchingHeaderId);
	}

	/**
	 * Returns true only when the procedure call finishes without an exception; any exception is
	 * logged and gives false, and the session is closed either way.
	 */
	private boolean generateDataFromTmp(BigDecimal headerId) {

		Session session = HibernateUtil.getCurrentSession();

		log.info("CALL PACKAGE " + "PKG_SENDNEW.INSERT_MATCHING_FROM_TMP(" + headerId + ")");

		try {
			Query query = session.createSQLQuery("call pkg_sendnew.insert_matching_from_tmp(?)");
			query.setBigDecimal(0, headerId);

			query.executeUpdate();

			return true;

		} catch (Exception exq) {
			log.error("[ERROR] CAN NOT GENERATE DATA ", exq);
			return false;

		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Marks every transaction not listed in errorUpdateStatus as sent, flags the header and
	 * advances its scheduler, all in one database transaction. It then sends cashback for the
	 * header through AS400OSBService. Throws IllegalArgumentException on a null form or a null or
	 * empty list.
	 */
	public void updateStatusPayment(List<BigDecimal> transactionList, DataTransformForm form, BigDecimal matchingHeaderId) {

		if (form == null) {
			throw new IllegalArgumentException("form can not be null.");
		}

		if (transactionList == null) {
			throw new IllegalArgumentException("transaction id list (transactionList) can not be null.");
		}

		if (transactionList.size() == 0) {
			throw new IllegalArgumentException("transaction id list (transactionList) can not be empty.");
		}

		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;

		Date now = new Date();

		List<BigDecimal> errorTransaction = new ArrayList<BigDecimal>();
		
		try {
			String statusCode = form.getStatusCode();
			Date matchedDate = form.getMatchedDate();
			String userId = form.getUpdatedBy();
			String pageUrl = form.getPageUrl();
			String matchingTaskCode = form.getMatchingTaskCode();

			Date matchedActual = new Date();

			// Payback and receive-misc sends are stored without a matched date.
			if ("SENT_FINANCE_PAYBACK".equals(statusCode) || "SENT_FINANCE_RECEIVEMISC".equals(statusCode)) {
				matchedDate = null;
			}
			// One transaction covers the data_payment updates, the log rows, the header flag and
			// the scheduler update, so a failure in any of them rolls back all of them.
			tx = session.beginTransaction();

			String updateSql = "update data_payment " + "   set matched_date = :matchedDate" + "     , match_actual_Date = :matchActualDate " + "     , status_code = :statusCode " + "     , state_id = :stateId " + "     , updated_by = :userId " + "     , updated_date = :updatedDate " + "     , matching_task_code = :matchingTaskCode " + "   where transaction_id = :transactionId";
			try {
				SQLQuery updateQueryTrans = session.createSQLQuery(updateSql);

				// collect the transaction ids that failed to be sent ("id:message,id:message")
				if (VSMUtil.isNotEmpty(errorUpdateStatus)) {

					// E.g. "101:msg,205:msg,101:msg" yields ids 101 and 205; the message part is
					// ignored, and a non-numeric id throws and rolls everything back.
					String[] splError = errorUpdateStatus.split(",");
					for (int i = 0; i < splError.length; i++) {
						String[] transaction = splError[i].split(":");
						BigDecimal errorId = new BigDecimal(transaction[0]);
						if (!errorTransaction.contains(errorId)) {
							errorTransaction.add(errorId);
						}
					}
				}

				log.debug("Updated DataPayment Status");

				String transactionId = "";

				for (BigDecimal transId : transactionList) {
					
					boolean checkTransaction = false;
					// A linear search of the failed ids; a match skips both the update and the log
					// row for this transaction.
					for (int i = 0; i < errorTransaction.size(); i++) {

						if (transId.equals(errorTransaction.get(i))) {
							checkTransaction = true;
							break;
						}
					}

					if (!checkTransaction) {
						if (VSMUtil.isNotEmpty(transactionId)) {
							transactionId += ",";
						}
						transactionId += transId;

						// Each successful transaction moves to state 400 with the form's status,
						// user and task code, the header's matched date, and the current time as
						// both the actual match date and the update date.
						updateQueryTrans.setDate("matchedDate", matchedDate);
						updateQueryTrans.setDate("matchActualDate", matchedActual);
						updateQueryTrans.setString("statusCode", statusCode);
						updateQueryTrans.setString("userId", userId);
						updateQueryTrans.setInteger("stateId", StatusUtil.STATE_400_READY_FOR_DROP_DATA.intValue());
						updateQueryTrans.setDate("updatedDate", now);
						updateQueryTrans.setString("matchingTaskCode", matchingTaskCode);
						updateQueryTrans.setBigDecimal("transactionId", transId);

						updateQueryTrans.executeUpdate();

						DataPaymentLogBean logBean = new DataPaymentLogBean();
						logBean.setTransactionId(transId);
						logBean.setActionTime(now);
						logBean.setStatusCode(statusCode);
						logBean.setUserId(userId);
						logBean.setPageCode(pageUrl);

						String addInfo = "\u0e27\u0e31\u0e19\u0e17\u0e35\u0e48\u0e40\u0e02\u0e49\u0e32\u0e07\u0e32\u0e19 : " + DateUtil.toFormatString(matchedDate);
						logBean.setAdditionalInfo(addInfo);

						// Payback and receive-misc log rows carry no extra info, matching their
						// null matched date.
						if ("SENT_FINANCE_PAYBACK".equals(statusCode) || "SENT_FINANCE_RECEIVEMISC".equals(statusCode)) {
							logBean.setAdditionalInfo(null);
						}

						session.save(logBean);
					}
				}

				
				// The header gets flag_send 'P' only if at least one transaction succeeded; e.g. 3
				// transactions with 1 failure gives 1 < 3, so the header is flagged.
				if (errorTransaction.size() < transactionList.size()) {

					updateSql = " update matching_header head " + " set head.flag_send = 'P' " + " where head.matching_header_id = ? ";

					updateQueryTrans = session.createSQLQuery(updateSql);

					updateQueryTrans.setBigDecimal(0, matchingHeaderId);

					log.debug("Updated Matching Header Status");

					updateQueryTrans.executeUpdate();
				}

				SchedulerService schedulerService = new SchedulerService();
				SchedulerBean schedulerBean = schedulerService.searchSchedulerByMatchingHeaderId(matchingHeaderId);

				// Only a scheduler in status "1" moves to "2"; any other status is left as it is.
				if (null != schedulerBean && schedulerBean.getStatusFlag().equals("1")) {
					schedulerBean.setStatusFlag("2");
					schedulerService.update(schedulerBean);
				}

				tx.commit();
			} catch (Exception exp) {
				// Rolls back every change above and rethrows, so the cashback step below is not
				// reached.
				tx.rollback();
				log.error(null, exp);
				throw new RuntimeException(exp);
			} finally {
				HibernateUtil.closeSession(session);
			}
			
			// Runs after the commit and only when some transaction succeeded and the status is
			// neither payback nor receive-misc. The failed ids go to CashbackService first, then
			// the header's cashback is sent.
			if (errorTransaction.size() < transactionList.size() && !"SENT_FINANCE_PAYBACK".equals(statusCode) && !"SENT_FINANCE_RECEIVEMISC".equals(statusCode)) {
				CashbackService cashbackService = new CashbackService();
				cashbackService.delCannotSentAS400ByTransactionId(errorTransaction);
				as400OSBService.sentCashback2AS400(matchingHeaderId, userId);
			}
		} catch (Exception ex) {
			log.error(null, ex);
			throw new RuntimeException(ex);
		}
	} 

	/**
	 * Runs the no-arg generateDataFromTmp with the static header id, which is still null here
	 * because main never sets it.
	 */
	public static void main(String[] args) {
		SendFinanceSchedulerJob sendFinanceSchedulerJob = new SendFinanceSchedulerJob();
		System.out.println("generateDataFromTmp : " + sendFinanceSchedulerJob.generateDataFromTmp());
	}

	/**
	 * Every exception is logged and swallowed, so no JobExecutionException ever reaches the Quartz
	 * scheduler.
	 */
	@Override
	public void execute(JobExecutionContext jobExecutionContext) throws JobExecutionException {
		log.info("[VSM JobScheduler] SendFinanceSchedulerJob : " + new Date());

		try {
			JobDataMap jobDataMap = jobExecutionContext.getJobDetail().getJobDataMap();
			process(jobDataMap);
		} catch (Exception ex) {
			log.error(ex.getMessage(), ex);
		}
		log.info("[End VSM JobScheduler] SendFinanceSchedulerJob : " + new Date());
	}

	/**
	 * Static accessors for the shared header id used by the no-arg generateDataFromTmp.
	 */
	public static BigDecimal getMatchingHeaderId() {
		return matchingHeaderId;
	}

	public static void setMatchingHeaderId(BigDecimal matchingHeaderId) {
		SendFinanceSchedulerJob.matchingHeaderId = matchingHeaderId;
	}

	public String getErrorUpdateStatus() {
		return errorUpdateStatus;
	}

	/**
	 * Setting this before calling updateStatusPayment decides which transaction ids it skips; the
	 * value must follow the "id:message,id:message" form.
	 */
	public void setErrorUpdateStatus(String errorUpdateStatus) {
		this.errorUpdateStatus = errorUpdateStatus;
	}
}

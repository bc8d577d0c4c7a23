package th.co.norvodor.model.service;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.StatusUtil;

/**
 * Each execute method runs exactly one stored procedure call and binds its arguments by position,
 * so the order of the set calls must match the procedure's parameter list. String dates are passed
 * through unchanged, and any formatting is left to the procedure.
 */
public class DataTransformService implements Serializable {
	private static Logger log = Logger
			.getLogger(DataTransformService.class);
	

	public void executePkgReportCCPMerchantFee(String paccountno,
												String ppaymentdatefrom, 
												String ppaymentdateto,
												String pchannelgroup, 
												String ppaymentcode,
												String pmerchantid, 
												String pGUID,
												String pMatchingTaskCode) {
		log.info("Start.. call pkg_rpt_non_agent.sp_insert_credit_cpp_new");
		Session session = HibernateUtil.getCurrentSession();
		try {
			// Hibernate Query positions are 0-based. The eight set calls fill placeholders 0 to 7
			// in the order the procedure declares them.
			Query query = session.createSQLQuery("call pkg_rpt_non_agent.sp_insert_credit_cpp_new(?,?,?,?,?,?,?,?)");
			query.setString(0, paccountno);
			query.setString(1, ppaymentdatefrom);
			query.setString(2, ppaymentdateto);
			query.setString(3, pchannelgroup);
			query.setString(4, ppaymentcode);
			query.setString(5, pmerchantid);
			query.setString(6, pGUID);
			query.setString(7, pMatchingTaskCode);
			// executeUpdate runs the call. Nothing is read back, so any rows the procedure
			// produces stay in the database.
			query.executeUpdate();
		} catch (Exception e) {
			// Every failure, including checked exceptions from Hibernate or the driver, reaches
			// the caller as an unchecked RuntimeException with the cause attached.
			throw new RuntimeException(e);
		} finally {
			// The session is released whether the call succeeds or fails.
			HibernateUtil.closeSession(session);
		}
		// This end log is written only when the call returned without an exception.
		log.info("End.. call pkg_rpt_non_agent.sp_insert_credit_cpp_new");
	}

	/**
	 * @param 	pbankcode 
	 * 			paccountno
	 * 			ppaymentdatefrom
	 * 			ppaymentdateto
	 * 			pchannelgroup
	 * 			ppaymentcode
	 * 			pGUID
	 * @return void
	 */
	public void executePkgReportAppFee(	String pbankcode, 
										String paccountno,
										String ppaymentdatefrom,
										String ppaymentdateto, 
										String pchannelgroup, 
										String ppaymentcode,
										String pGUID) {
		log.info("Start.. call pkg_rpt_non_agent.sp_insert_fee_app");
		Session session = HibernateUtil.getCurrentSession();
		try {
			Query query = session.createSQLQuery("call pkg_rpt_non_agent.sp_insert_fee_app(?,?,?,?,?,?,?)");
			query.setString(0, pbankcode);
			query.setString(1, paccountno);
			query.setString(2, ppaymentdatefrom);
			query.setString(3, ppaymentdateto);
			query.setString(4, pchannelgroup);
			query.setString(5, ppaymentcode);
			query.setString(6, pGUID);
			query.executeUpdate();
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call pkg_rpt_non_agent.sp_insert_fee_app");
	}
	/**
	 * @param 	ppaymentdatefrom
	 * 			ppaymentdateto
	 * 			pchannelgroup
	 * 			pGUID
	 * @return void
	 */
	public void executePkgReportGroupAccountSummary(String ppaymentdatefrom,
			 String ppaymentdateto, String pchannelgroup,
			String pGUID) {
		log.info("Start.. call pkg_rpt_non_agent.sp_insert_sum_all");
		Session session = HibernateUtil.getCurrentSession();
		try {
			Query query = session
					.createSQLQuery("call pkg_rpt_non_agent.sp_insert_sum_all(?,?,?,?)");
			query.setString(0, ppaymentdatefrom);
			query.setString(1, ppaymentdateto);
			query.setString(2, pchannelgroup);
			query.setString(3, pGUID);
			query.executeUpdate();
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call pkg_rpt_non_agent.sp_insert_sum_all");
	}

	/**
	 * @param 	ppaymentdatefrom
	 * 			ppaymentdateto
	 * 			pchannelgroup
	 * 			pmerchantid
	 * 			ppaymentcode
	 * 			pGUID
	 * 			pBankAccountNo
	 */
	public void executePkgReportCCPMerchantSummary(String ppaymentdatefrom,
			String ppaymentdateto, String pchannelgroup,
			String pmerchantid, String ppaymentcode, String pGUID,
			String pBankAccountNo) {
		log.info("Start.. call pkg_rpt_non_agent.sp_insert_sum_cpp");
		Session session = HibernateUtil.getCurrentSession();
		try {
			// "all" means no account filter
			if("all".equals(pBankAccountNo)){
				pBankAccountNo = null;
			}
			// A null pBankAccountNo, whether passed in or mapped from "all", is bound as SQL NULL.
			// "all".equals also tolerates a null argument.
			Query query = session.createSQLQuery("call pkg_rpt_non_agent.sp_insert_sum_cpp(?,?,?,?,?,?,?)");
			query.setString(0, ppaymentdatefrom);
			query.setString(1, ppaymentdateto);
			query.setString(2, pchannelgroup);
			query.setString(3, pmerchantid);
			query.setString(4, ppaymentcode);
			query.setString(5, pGUID);
			query.setString(6, pBankAccountNo);
			query.executeUpdate();
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}

		log.info("End.. call pkg_rpt_non_agent.sp_insert_sum_cpp");
	}

	public void executePkgReportMonthlyTransfer(String pAccountNo, String pTransDateFrom, String pTransDateTo,
			String ppaymentdatefrom, String ppaymentdateto, String pAsOffDate, String pGUID, String pOption2) {
		log.info("Start.. call pkg_report.SP_INSERT_WRONG_TRANS");
		Session session = HibernateUtil.getCurrentSession();
		try {
			Query query = session
					.createSQLQuery("call pkg_report.SP_INSERT_WRONG_TRANS(?,?,?,?,?,?,?,?)");
			query.setString(0, pAccountNo);
			query.setString(1, pTransDateFrom);
			query.setString(2, pTransDateTo);
			query.setString(3, ppaymentdatefrom);
			query.setString(4, ppaymentdateto);
			query.setString(5, pAsOffDate);
			query.setString(6, pGUID);
			query.setString(7, pOption2);
			query.executeUpdate();
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call pkg_report.SP_INSERT_WRONG_TRANS");
	}

	/**
	 * @param pAccountNo
	 * @param pAsOffDate
	 * @param pDateFrom
	 * @param pGUID
	 * @return void
	 */
	public void executePkgReportMonthlyRemain(String pAccountNo, String pAsOffDate, String pDateFrom, String pGUID) {
		log.info("Start.. call pkg_report.sp_insert_follow");
		Session session = HibernateUtil.getCurrentSession();
		try {
			Query query = session
					.createSQLQuery("call pkg_report.sp_insert_follow(?,?,?,?)");
			// The procedure receives the date from before the as-of date, which is the reverse of
			// the method's parameter order (pAsOffDate, pDateFrom).
			query.setString(0, pAccountNo);
			query.setString(1, pDateFrom);
			query.setString(2, pAsOffDate);
			query.setString(3, pGUID);
			query.executeUpdate();
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call pkg_report.sp_insert_follow");
	}

	public void executePkgReportPaybackTypeoMonthly(Integer pType, String pAccountNo, Integer pRangeMonth, String pAsOffDate, String pDateFrom,
			String pDateTo, BigDecimal pBrokerID, String pGUID) {
		log.info("Start.. call pkg_report.SP_INSERT_SUM_TYPEO");
		Session session = HibernateUtil.getCurrentSession();
		try {
			Query query = session.createSQLQuery("call pkg_report.SP_INSERT_SUM_TYPEO(?,?,?,?,?,?,?,?)");
			// setInteger takes a primitive int, so a null pType or pRangeMonth is unboxed into a
			// NullPointerException, which is then rethrown wrapped.
			query.setInteger(0, pType);
			query.setString(1, pAccountNo);
			query.setInteger(2, pRangeMonth);
			query.setString(3, pAsOffDate);
			query.setString(4, pDateFrom);
			query.setString(5, pDateTo);
			query.setBigDecimal(6, pBrokerID);
			query.setString(7, pGUID);
			query.executeUpdate();
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call pkg_report.SP_INSERT_SUM_TYPEO");
	}

	public void executePkgReportSummeryMonth(String bankAccountNo, String payDateFrom, String payDateTo,
			BigDecimal brokerId, String uId) {
		log.info("Start.. call pkg_report.sp_insert_summary");
		Session session = HibernateUtil.getCurrentSession();
		try {
			Query query = session
					.createSQLQuery("call pkg_report.sp_insert_summary(?,?,?,?,?)");
			query.setString(0, bankAccountNo);
			query.setString(1, payDateFrom);
			query.setString(2, payDateTo);
			query.setBigDecimal(3, brokerId);
			query.setString(4, uId);
			query.executeUpdate();
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call pkg_report.sp_insert_summary");
	}

	/**
	 * @param bankAccountNo
	 * @param payDateFrom
	 * @param payDateTo
	 * @param brokerId
	 * @param amount
	 * @param uId
	 * @return void
	 */
	public void executePkgReportTransfer(String bankAccountNo, String payDateFrom, String payDateTo, String matchedDateFrom, String matchedDateTo,
			BigDecimal brokerId, BigDecimal amount, String uId) {
		log.info("Start.. call PKG_REPORT.SP_INSERT_TRANSFER");
		Session session = HibernateUtil.getCurrentSession();
		try {
			Query query = session.createSQLQuery("call PKG_REPORT.SP_INSERT_TRANSFER(?,?,?,?,?,?,?,?)");
			query.setString(0, bankAccountNo);
			query.setString(1, payDateFrom);
			query.setString(2, payDateTo);
			query.setString(3, matchedDateFrom);
			query.setString(4, matchedDateTo);
			query.setBigDecimal(5, brokerId);
			query.setBigDecimal(6, amount);
			query.setString(7, uId);
			query.executeUpdate();
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call PKG_REPORT.SP_INSERT_TRANSFER");
	}

	/**
	 * @param bankAccountNo
	 * @param payDateFrom
	 * @param payDateTo
	 * @param matchingTaskCode
	 * @param brokerId
	 * @param amount
	 * @param uId
	 * @return void
	 */
	public void executePkgReportMatched(String bankAccountNo, String payDateFrom, String payDateTo, String matchedDateFrom,
			String matchedDateTo, BigDecimal amount, String matchingTaskCode, BigDecimal brokerId,
			String uId) {
		log.info("Start.. call pkg_report.sp_insert_matched");
		Session session = HibernateUtil.getCurrentSession();
		try {
			Query query = session.createSQLQuery("call PKG_REPORT.sp_insert_matched(?,?,?,?,?,?,?,?,?)");
			query.setString(0, bankAccountNo);
			query.setString(1, payDateFrom);
			query.setString(2, payDateTo);
			query.setString(3, matchedDateFrom);
			query.setString(4, matchedDateTo);
			query.setBigDecimal(5, amount);
			query.setString(6, matchingTaskCode);
			query.setBigDecimal(7, brokerId);
			query.setString(8, uId);
			query.executeUpdate();
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call pkg_report.sp_insert_matched");
	}

	/**
	 * @param bankcode
	 * @param bankAccountNo
	 * @param ppaymentdatefrom
	 * @param ppaymentdateto
	 * @param pactivedatefrom
	 * @param pactivedateto
	 * @param pamount
	 * @param brokerId
	 * @param pType
	 * @param uId
	 * @return void
	 */
	public void executePkgReportSPInsertConSplited(String bankcode, String bankAccountNo, String ppaymentdatefrom,
			String ppaymentdateto, String pactivedatefrom, String pactivedateto, BigDecimal pamount, BigDecimal brokerId,
			Integer pType, String uId) {
		log.info("Start.. call pkg_report.SP_INSERT_CON_SPILED");
		Session session = HibernateUtil.getCurrentSession();
		try {
			Query query = session.createSQLQuery("call pkg_report.SP_INSERT_CON_SPILED(?,?,?,?,?,?,?,?,?,?)");
			query.setString(0, bankcode);
			query.setString(1, bankAccountNo);
			query.setString(2, ppaymentdatefrom);
			query.setString(3, ppaymentdateto);
			query.setString(4, pactivedatefrom);
			query.setString(5, pactivedateto);
			query.setBigDecimal(6, pamount);
			query.setBigDecimal(7, brokerId);
			query.setInteger(8, pType);
			query.setString(9, uId);
			query.executeUpdate();
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call pkg_report.SP_INSERT_CON_SPILED");
	}

	/**
	 * @param bankAccountNo
	 * @param brokerId
	 * @param uId
	 * @return void
	 */
	public void executePkgReportPrepare(String bankAccountNo, String dateFrom, String dateTo, String asoffDate, BigDecimal topuploanFlag,
			BigDecimal brokerId, String uId) {
		log.info("Start.. call PKG_REPORT.SP_INSERT_PREPARE");
		Session session = HibernateUtil.getCurrentSession();
		try {
			Query query = session.createSQLQuery("call PKG_REPORT.SP_INSERT_PREPARE(?,?,?,?,?,?,?)");
			// bankAccountNo must not be null, because equals is called on it. A null raises a
			// NullPointerException, which the catch below rethrows as a RuntimeException. "all" is
			// sent to the procedure as SQL NULL.
			if(bankAccountNo.equals("all")) {
				query.setString(0, null);
			} else {
				query.setString(0, bankAccountNo);
			}
			query.setString(1, dateFrom);
			query.setString(2, dateTo);
			query.setString(3, asoffDate);
			query.setBigDecimal(4, topuploanFlag);
			query.setBigDecimal(5, brokerId);
			query.setString(6, uId);
			query.executeUpdate();
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call PKG_REPORT.SP_INSERT_PREPARE");
	}

	public void executeInsertCreditPolicy(String pAccountNo, String pPaymentDateFrom, String pPaymentDateTo, String pMatchDateFrom, String pMatchDateTo,
			BigDecimal pBrokerID, BigDecimal pAmount, String uId, BigDecimal pTaskType) {
		log.info("Start.. call PKG_REPORT.SP_INSERT_CREDIT_POLICY");
		Session session = HibernateUtil.getCurrentSession();
		try {
			Query query = session.createSQLQuery("call PKG_REPORT.SP_INSERT_CREDIT_POLICY(?,?,?,?,?,?,?,?,?)");
			query.setString(0, pAccountNo);
			query.setString(1, pPaymentDateFrom);
			query.setString(2, pPaymentDateTo);
			query.setString(3, pMatchDateFrom);
			query.setString(4, pMatchDateTo);
			query.setBigDecimal(5, pBrokerID);
			query.setBigDecimal(6, pAmount);
			query.setString(7, uId);
			query.setBigDecimal(8, pTaskType);
			query.executeUpdate();
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call PKG_REPORT.SP_INSERT_CREDIT_POLICY");
	}

	/**
	 * @param bankCode
	 * @param bankAccountNo
	 * @param dateFrom
	 * @param dateTo
	 * @param brokerId
	 * @param uId
	 */
	public void executeInsertAddDelBp(String bankCode, String bankAccountNo, String dateFrom, String dateTo,
			String makeDateFrom, String makeDateTo, BigDecimal brokerId, String uId) {
		log.info("Start.. call PKG_REPORT.SP_INSERT_ADD_DEL_BP");
		Session session = HibernateUtil.getCurrentSession();
		try {
			Query query = session.createSQLQuery("call PKG_REPORT.SP_INSERT_ADD_DEL_BP(?,?,?,?,?,?,?,?)");
			query.setString(0, bankCode);
			query.setString(1, bankAccountNo);
			query.setString(2, dateFrom);
			query.setString(3, dateTo);
			query.setString(4, makeDateFrom);
			query.setString(5, makeDateTo);
			query.setBigDecimal(6, brokerId);
			query.setString(7, uId);
			query.executeUpdate();
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call PKG_REPORT.SP_INSERT_ADD_DEL_BP");
	}

	public void executeInsertPrepareAsOff(String bankAccountNo, String dateTo, String dateAsOff, String uId) {
		log.info("Start.. call PKG_REPORT.SP_INSERT_PREPARE_ASOFF");
		Session session = HibernateUtil.getCurrentSession();
		try {
			Query query = session.createSQLQuery("call PKG_REPORT.SP_INSERT_PREPARE_ASOFF(?,?,?,?)");
			query.setString(0, bankAccountNo);
			query.setString(1, dateTo);
			query.setString(2, dateAsOff);
			query.setString(3, uId);
			query.executeUpdate();
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call PKG_REPORT.SP_INSERT_PREPARE_ASOFF");
	}

	/**
	 * @param bankAccountNo
	 * @param payDateFrom
	 * @param payDateTo
	 * @param matchDateFrom
	 * @param matchDateTo
	 * @param brokerId
	 * @param amount
	 * @param uId
	 * @return
	 * @throws SQLException
	 */
	public ResultSet executePkgReportFeeVat(String bankAccountNo, String payDateFrom, String payDateTo, String matchDateFrom, String matchDateTo,
			BigDecimal brokerId, BigDecimal amount, String uId) throws SQLException {
		// Unlike the other calls, this one uses a raw JDBC connection and CallableStatement so the
		// REF CURSOR out parameter can be read back as a ResultSet.
		log.info("Start.. call pkg_report.sp_rpt_fee_match");
		Session session = HibernateUtil.getCurrentSession();
		Connection conn = null;
		CallableStatement query = null;
		try {
			conn = HibernateUtil.getConnection();
			query = conn.prepareCall("call pkg_report.sp_rpt_fee_match(?,?,?,?,?,?,?,?,?)");
			// -10 is the Oracle REF CURSOR type code
			query.registerOutParameter(1, -10);
			// JDBC parameters are 1-based and slot 1 holds the out cursor, so the inputs occupy
			// slots 2 to 9.
			query.setString(2, bankAccountNo);
			query.setString(3, payDateFrom);
			query.setString(4, payDateTo);
			query.setString(5, matchDateFrom);
			query.setString(6, matchDateTo);
			query.setBigDecimal(7, brokerId);
			query.setBigDecimal(8, amount);
			query.setString(9, uId);
			query.executeUpdate(); 
			// The cursor is fetched only after the call has executed, by reading out parameter 1
			// as an object and casting it to ResultSet.
			ResultSet rs = (ResultSet) query.getObject(1);
			return rs;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			// The Hibernate session is opened and closed here even though the call runs on the
			// separate connection from getConnection.
			HibernateUtil.closeSession(session);
			if (conn != null) {
				HibernateUtil.closeConnection(conn);
			}
			// close() runs outside the try/catch, so an SQLException from it is not wrapped. That
			// is why this method declares throws SQLException.
			if(query != null){
				query.close();
			}	
			// This end log is in the finally block, so it is written on failure as well. In every
			// other method the end log is written only on success.
			log.info("End.. call pkg_report.sp_rpt_fee_match");
		}		
	}

	/**
	 * Unlike executePkgReportBankReconcile, this variant binds real dates. setDate sends the date
	 * part only, and any time of day is dropped.
	 */
	public void executePkgReportBankReconcilePh3(String pAccountNo, Date pPaymentDateFrom, Date pPaymentDateTo,
													Date pAsOffDate, String pGUID) {
		log.info("Start.. call pkg_rpt_bank_reconcile_ph3.sp_insert_bank_reconcile");
		Session session = HibernateUtil.getCurrentSession();
		try {
			Query query = session.createSQLQuery("call pkg_rpt_bank_reconcile_ph3.sp_insert_bank_reconcile(?,?,?,?,?)");
			query.setString(0, pAccountNo);
			// Hibernate positional parameters start at 0 here, while the JDBC call in
			// executePkgReportFeeVat starts at 1.
			query.setDate(1, pPaymentDateFrom);
			query.setDate(2, pPaymentDateTo);
			query.setDate(3, pAsOffDate);
			query.setString(4, pGUID);
			query.executeUpdate();
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call pkg_rpt_bank_reconcile_ph3.sp_insert_bank_reconcile");
	}
	
	public void executePkgReportBankReconcile(String pAccountNo, String pPaymentDateFrom,
			String pPaymentDateTo, String pAsOffDate, String pGUID) {
		log.info("Start.. call pkg_rpt_bank_reconcile.sp_insert_bank_reconcile");
		Session session = HibernateUtil.getCurrentSession();
		try {
			Query query = session.createSQLQuery("call pkg_rpt_bank_reconcile.sp_insert_bank_reconcile(?,?,?,?,?)");
			query.setString(0, pAccountNo);
			query.setString(1, pPaymentDateFrom);
			query.setString(2, pPaymentDateTo);
			query.setString(3, pAsOffDate);
			query.setString(4, pGUID);
			query.executeUpdate();
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call pkg_rpt_bank_reconcile.sp_insert_bank_reconcile");
	}

	/**
	 * @param applicationNo
	 * @param transactionId
	 * @return int
	 */
	public int countBankApplication(String applicationNo, BigDecimal transactionId) {
		// Counts other payment rows with the same application number that are still in the send,
		// drop-ready or dropped stage. A result of zero means no other such row exists.
		Session currentSession = HibernateUtil.getCurrentSession();
		List<Integer> stateIdList = new ArrayList<Integer>();
		List<String> statusList = new ArrayList<String>();
		stateIdList.add(StatusUtil.STATE_300_READY_FOR_SEND_MATCH);
		stateIdList.add(StatusUtil.STATE_400_READY_FOR_DROP_DATA);
		stateIdList.add(StatusUtil.STATE_500_ALREADY_DROP_DATA);
		statusList.add("CHK_NEW");
		statusList.add("SENT_FINANCE_NEW");
		statusList.add("DROP_DATA_NEW");
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
			crit.add(Restrictions.eq("applicationNo", applicationNo));
			// The row identified by transactionId is excluded, so a row does not count itself.
			crit.add(Restrictions.not(Restrictions.eq("transactionId", transactionId)));
			// A row must match both lists: its stateId must be one of the three states and its
			// statusCode one of the three codes.
			crit.add(Restrictions.in("stateId", stateIdList));
			crit.add(Restrictions.in("statusCode", statusList));
			crit.setProjection(Projections.count("transactionId"));
			// The count projection returns a Long, which is narrowed to int. Exceptions here are
			// not wrapped, unlike in the execute methods.
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} finally {
			// The session is closed even when the query throws.
			HibernateUtil.closeSession(currentSession);
		}
	}
}

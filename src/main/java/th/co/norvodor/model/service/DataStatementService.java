/*
 * Reads and writes bank statement rows and the related report, allocation and income tables
 * through Hibernate sessions taken from HibernateUtil.getCurrentSession and closed in each
 * method's finally block. The private builder makeVwDataStatementCriteria turns one
 * DataStatementForm into restrictions, and the count, page, sum and list methods all share it, so
 * a count agrees with the pages it sizes. Most readers log a failure and return null or an empty
 * value, while the writers roll back their transaction and rethrow it as a RuntimeException. The
 * report methods call Oracle stored procedures, some through a raw JDBC CallableStatement with a
 * cursor out parameter, and then read temporary entities filtered by the process id they passed to
 * the procedure. Several native SQL summaries group payment or statement rows per bank, account
 * and date into VwBillpaymentDailySummary or VwStatementDailySummary entities.
 */
package th.co.norvodor.model.service;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.type.IntegerType;
import org.hibernate.type.Type;
import org.springframework.beans.BeanUtils;

import th.co.norvodor.model.bean.DataLoadFileLogBean;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataStatementBean;
import th.co.norvodor.model.bean.DataStatementHeaderBean;
import th.co.norvodor.model.bean.DataStatementInitBean;
import th.co.norvodor.model.bean.DataStatementLogBean;
import th.co.norvodor.model.bean.form.DataStatementForm;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstGroupBankAccountHBean;
import th.co.norvodor.model.bean.view.VwBillpaymentDailySummary;
import th.co.norvodor.model.bean.view.VwDataStatementBean;
import th.co.norvodor.model.bean.view.VwStatementDailySummary;
import th.co.norvodor.model.beanph3.DataIeDailyTransHeaderBean;
import th.co.norvodor.model.beanph3.DataIeReceiveIncDetailBean;
import th.co.norvodor.model.beanph3.DataIeReceiveIncHeaderBean;
import th.co.norvodor.model.beanph3.DataRptAnnualEstAllocateBean;
import th.co.norvodor.model.beanph3.DataRptAnnualEstHeaderBean;
import th.co.norvodor.model.beanph3.form.DataIeReceiveForm;
import th.co.norvodor.model.beanph3.form.DataRptAnnualEstAllocateForm;
import th.co.norvodor.model.beanph3.temp.TmpRptMediaChequeBean;
import th.co.norvodor.model.beanph3.temp.TmpRptSumMDCDetailBean;
import th.co.norvodor.model.beanph3.view.VwDataIeReceiveIncFormBean;
import th.co.norvodor.model.beanph3.view.VwDataStatementReconcileBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.importdata.ImportDataForm;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

public class DataStatementService {

	/**
	 * Logger shared by every method; for the readers that swallow exceptions, the logged entry
	 * plus a null or empty return is the only sign that a query failed.
	 */
	private Logger log = Logger.getLogger(DataStatementService.class);

	/**
	 * Counts statement rows matching the form, with each non-empty field ANDed in as an exact
	 * match and fileName as a substring match between % wildcards. It returns null rather than 0
	 * when the query throws, so a caller that unboxes the result into an int gets a
	 * NullPointerException.
	 */
	public Integer countDataStatement(DataStatementForm form) {
		List<DataStatementBean> list = new ArrayList<DataStatementBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {

			Criteria crit = session.createCriteria(DataStatementBean.class);
			if (VSMUtil.isNotEmpty(form.getDataGroupId())) {
				crit.add(Restrictions.eq("dataGroupId", form.getDataGroupId()));
			}
			if (VSMUtil.isNotEmpty(form.getAccountNo())) {
				crit.add(Restrictions.eq("accountNo", form.getAccountNo()));
			}
			if (VSMUtil.isNotEmpty(form.getBankCode())) {
				crit.add(Restrictions.eq("bankCode", form.getBankCode()));
			}
			if (VSMUtil.isNotEmpty(form.getEffectiveDate())) {
				crit.add(Restrictions.eq("effectiveDate", form.getEffectiveDate()));
			}
			if (VSMUtil.isNotEmpty(form.getFileName())) {
				crit.add(Restrictions.like("fileName", "%" + form.getFileName() + "%"));
			}
			crit.setProjection(Projections.count("dataStatementId"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;
	}

	/**
	 * Counts load-file log rows of fileType 2 only. Bank code and account number go through like
	 * without wildcards, so they match exactly unless the value itself holds % or _. There is no
	 * catch, so a query failure propagates to the caller after the finally block closes the
	 * session.
	 */
	public Integer countDataStatementFromFile(ImportDataForm form) {
		Session session = HibernateUtil.getCurrentSession();
		try {

			Criteria crit = session.createCriteria(DataLoadFileLogBean.class);
			if (VSMUtil.isNotEmpty(form.getBankCode())) {
				crit.add(Restrictions.like("bankCode", form.getBankCode()));
			}
			if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
				crit.add(Restrictions.like("bankAccountNo", form.getBankAccountNo()));
			}
			if (VSMUtil.isNotEmpty(form.getFileName())) {
				crit.add(Restrictions.like("fileName", "%" + form.getFileName() + "%"));
			}
			if (VSMUtil.isNotEmpty(form.getPaymentDate())) {
				crit.add(Restrictions.eq("paymentDate", form.getPaymentDate()));
			}
			crit.add(Restrictions.eq("fileType", 2));
			crit.setProjection(Projections.count("dataLoadFileLongId"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();

		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Returns one page of statement rows filtered like countDataStatement, except that fileName is
	 * not applied here. No sort order is added, so the order of rows across pages is whatever the
	 * database returns.
	 */
	public List<DataStatementBean> listDataStatementPaging(DataStatementForm form, int currentPage, int pageSize) {
		List<DataStatementBean> list = new ArrayList<DataStatementBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = session.createCriteria(DataStatementBean.class);
			if (VSMUtil.isNotEmpty(form.getDataGroupId())) {
				crit.add(Restrictions.eq("dataGroupId", form.getDataGroupId()));
			}
			if (VSMUtil.isNotEmpty(form.getAccountNo())) {
				crit.add(Restrictions.eq("accountNo", form.getAccountNo()));
			}
			if (VSMUtil.isNotEmpty(form.getBankCode())) {
				crit.add(Restrictions.eq("bankCode", form.getBankCode()));
			}
			if (VSMUtil.isNotEmpty(form.getEffectiveDate())) {
				crit.add(Restrictions.eq("effectiveDate", form.getEffectiveDate()));
			}

			// currentPage is 1-based: page 3 with pageSize 20 skips (3 - 1) * 20 = 40 rows and
			// returns rows 41 to 60. A page of 0 would give a negative offset.
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			list = crit.list();
			return list;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;
	}

	/**
	 * Pages the statement view filtered only by dataGroupId; no sort order is set.
	 */
	public List<VwDataStatementBean> listLoadFileStatementPaging(VwDataStatementBean form, int currentPage,
			int pageSize) {
		List<VwDataStatementBean> list = new ArrayList<VwDataStatementBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = session.createCriteria(VwDataStatementBean.class);
			if (VSMUtil.isNotEmpty(form.getDataGroupId())) {
				crit.add(Restrictions.eq("dataGroupId", form.getDataGroupId()));
			}

			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			list = crit.list();
			return list;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;
	}

	/**
	 * Counts on the data statement entity, with the same single dataGroupId filter that
	 * listLoadFileStatementPaging applies to the view, and returns null if the query fails.
	 */
	public Integer countLoadFileStatementPaging(VwDataStatementBean form) {
		List<VwDataStatementBean> list = new ArrayList<VwDataStatementBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = session.createCriteria(DataStatementBean.class);
			if (VSMUtil.isNotEmpty(form.getDataGroupId())) {
				crit.add(Restrictions.eq("dataGroupId", form.getDataGroupId()));
			}
			crit.setProjection(Projections.count("dataStatementId"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;
	}

	/**
	 * Count twin of listVwDataStatementPaging built from the same criteria, so pages = ceil(count
	 * / pageSize); for example, 45 rows at 20 per page give 3 pages, the last holding 5.
	 */
	public Integer countVwDataStatement(DataStatementForm form) {
		List<VwDataStatementBean> list = new ArrayList<VwDataStatementBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = session.createCriteria(VwDataStatementBean.class);
			makeVwDataStatementCriteria(form, crit);

			crit.setProjection(Projections.count("dataStatementId"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;
	}

	/**
	 * Same count as countVwDataStatement, run against the reconcile view so that it sizes
	 * listVwDataStatementReconcilePaging.
	 */
	public Integer countVwDataStatementReconcile(DataStatementForm form) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = session.createCriteria(VwDataStatementReconcileBean.class);
			makeVwDataStatementCriteria(form, crit);
			crit.setProjection(Projections.count("dataStatementId"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;
	}

	/**
	 * Each bean in transactionIdListForm2 adds one dataStatementId <> id restriction, ANDed
	 * together, so every listed row is excluded; an empty list excludes nothing. Pass the same
	 * list to listVwDataStatementPagingForListDataStatement, or the count and the pages will
	 * disagree.
	 */
	public Integer countVwDataStatementForListDataStatement(DataStatementForm form,
			List<VwDataStatementBean> transactionIdListForm2) {
		List<VwDataStatementBean> list = new ArrayList<VwDataStatementBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = session.createCriteria(VwDataStatementBean.class);
			makeVwDataStatementCriteria(form, crit);
			for (VwDataStatementBean vwDataStatementBean : transactionIdListForm2) {
				crit.add(Restrictions.ne("dataStatementId", vwDataStatementBean.getDataStatementId()));
			}

			crit.setProjection(Projections.count("dataStatementId"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;
	}

	/**
	 * Counts only rows that have a recordingCode, in step with
	 * listVwDataStatementExtStatementPaging.
	 */
	public Integer countVwDataStatementExtStatment(DataStatementForm form) {
		List<VwDataStatementBean> list = new ArrayList<VwDataStatementBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = session.createCriteria(VwDataStatementBean.class);
			makeVwDataStatementCriteria(form, crit);
			crit.add(Restrictions.isNotNull("recordingCode"));
			crit.setProjection(Projections.count("dataStatementId"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;
	}

	/**
	 * Runs the cheque summary procedure and then reads TmpRptMediaChequeBean rows whose processId
	 * equals the fifth procedure argument, ordered by rowNo. The cursor registered as parameter 1
	 * is never read here. The connection belongs to the caller and stays open; only the statement
	 * and the session are closed.
	 */
	public List<TmpRptMediaChequeBean> executeAndGetResultListTmpRptMediaCheque(DataTransformForm form,
			Connection conn) {
		List<TmpRptMediaChequeBean> list = new ArrayList<TmpRptMediaChequeBean>();
		Session session = HibernateUtil.getCurrentSession();
		CallableStatement query = null;
		try {
			query = conn.prepareCall("call pkg_report_ph3.sp_scr_sum_cheque_mdc(?,?,?,?,?)");
			// JDBC parameters are 1-based, and the first one is the out cursor, so the inputs
			// start at index 2.
			query.registerOutParameter(1, oracle.jdbc.OracleTypes.CURSOR);
			// Dates cross to the procedure as text formatted by DateUtil.toFormatStringWebEN, so
			// the procedure's parsing must match that format.
			query.setString(2, DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
			query.setString(3, DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
			query.setString(4, form.getBankAccountNo());
			query.setString(5, form.getuIdTmpReport());
			query.execute();

			Criteria crit = session.createCriteria(TmpRptMediaChequeBean.class);
			// When the report id is empty, neither the filter nor the order is added, and the
			// criteria reads every temporary row.
			if (VSMUtil.isNotEmpty(form.getuIdTmpReport())) {
				crit.add(Restrictions.eq("processId", form.getuIdTmpReport()));
				crit.addOrder(Order.asc("rowNo"));
			}
			list = crit.list();
			return list;
		} catch (Exception ex) {
			this.log.error(ex.toString(), ex);
		} finally {
			if (query != null) {
				try {
					query.close();
				} catch (SQLException e) {
					this.log.error(e.toString(), e);
				}
			}
			HibernateUtil.closeSession(session);
		}
		return null;
	}

	/**
	 * Runs the same procedure but also reads its cursor: the raw rows go into form.listValue, and
	 * the method returns the temporary rows for this process ordered by chequeDate plus one totals
	 * row. An empty report id returns null before any call. The connection passed in is closed in
	 * finally, so the caller must not reuse it, and an SQLException raised while closing
	 * propagates.
	 */
	public List<TmpRptMediaChequeBean> executeCursorTmpRptMediaCheque(DataTransformForm form, Connection conn)
			throws SQLException {
		List<TmpRptMediaChequeBean> list = new ArrayList<TmpRptMediaChequeBean>();
		Session session = HibernateUtil.getCurrentSession();
		CallableStatement query = null;
		ResultSet rs = null;
		try {
			if (VSMUtil.isNotEmpty(form.getuIdTmpReport())) {
				query = conn.prepareCall("call pkg_report_ph3.sp_scr_sum_cheque_mdc(?,?,?,?,?)");
				query.registerOutParameter(1, oracle.jdbc.OracleTypes.CURSOR);
				query.setString(2, DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
				query.setString(3, DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
				query.setString(4, form.getBankAccountNo());
				query.setString(5, form.getuIdTmpReport());

				query.execute();
				// After execute the out parameter holds the cursor, which the Oracle driver
				// returns as a ResultSet.
				rs = (ResultSet) query.getObject(1);

				ResultSetMetaData md = rs.getMetaData();
				int count = md.getColumnCount();
				Object[] objResult = null;
				List<Object[]> listObjResult = new ArrayList<Object[]>();
				while (rs.next()) {

					// Each array has count + 1 slots: slot 0 holds a fixed text label and cursor
					// column i goes to slot i, because JDBC columns start at 1. Five cursor
					// columns therefore give six-element arrays.
					objResult = new Object[count + 1];
					objResult[0] = "หมายเหตุ";
					for (int i = 1; i < count + 1; i++) {
						objResult[i] = rs.getObject(i);
					}
					listObjResult.add(objResult);

				}
				// The cursor rows reach the caller only through this setter on the form; the
				// return value carries the entity rows.
				form.setListValue(listObjResult);
				Criteria crit = session.createCriteria(TmpRptMediaChequeBean.class);
				crit.add(Restrictions.eq("processId", form.getuIdTmpReport()));
				crit.addOrder(Order.asc("chequeDate"));

				list = crit.list();
				// Sums each amount column over the rows and skips empty values. Chq amounts of
				// 100, empty and 50 give a chqAmount total of 150.
				if (VSMUtil.isNotEmpty(list)) {
					if (list.size() > 0) {
						BigDecimal sumChqAmount = BigDecimal.ZERO;
						BigDecimal sumMdcAmount = BigDecimal.ZERO;
						BigDecimal sumClearingAmount = BigDecimal.ZERO;
						BigDecimal sumExpAmount = BigDecimal.ZERO;
						BigDecimal sumGrandAmount = BigDecimal.ZERO;

						TmpRptMediaChequeBean beanNew = new TmpRptMediaChequeBean();
						for (TmpRptMediaChequeBean data : list) {
							if (VSMUtil.isNotEmpty(data.getChqAmount())) {
								sumChqAmount = sumChqAmount.add(data.getChqAmount());
							}
							if (VSMUtil.isNotEmpty(data.getMdcAmount())) {
								sumMdcAmount = sumMdcAmount.add(data.getMdcAmount());
							}
							if (VSMUtil.isNotEmpty(data.getClearingAmount())) {
								sumClearingAmount = sumClearingAmount.add(data.getClearingAmount());
							}
							if (VSMUtil.isNotEmpty(data.getExpAmount())) {
								sumExpAmount = sumExpAmount.add(data.getExpAmount());
							}
							if (VSMUtil.isNotEmpty(data.getGrandAmount())) {
								sumGrandAmount = sumGrandAmount.add(data.getGrandAmount());
							}
						}
						// The totals row is marked by a fixed label in bankAccountNo and appended
						// last without being saved, so the list has one element more than the
						// query returned.
						beanNew.setBankAccountNo("รวม");
						beanNew.setChqAmount(sumChqAmount);
						beanNew.setMdcAmount(sumMdcAmount);
						beanNew.setClearingAmount(sumClearingAmount);
						beanNew.setExpAmount(sumExpAmount);
						beanNew.setGrandAmount(sumGrandAmount);

						list.add(beanNew);
					}
				}
			} else {
				return null;
			}

			return list;
		} catch (Exception ex) {
			this.log.error(ex.toString(), ex);
		} finally {
			// Closes the cursor before its statement, then the connection, then the session.
			if (rs != null) {
				rs.close();
			}
			if (query != null) {
				query.close();
			}
			HibernateUtil.closeConnection(conn);
			HibernateUtil.closeSession(session);
		}
		return null;
	}

	/**
	 * One sorted page of the statement view; the shared ordering keeps consecutive pages stable,
	 * and countVwDataStatement gives the total.
	 */
	public List<VwDataStatementBean> listVwDataStatementPaging(DataStatementForm form, int currentPage, int pageSize) {
		List<VwDataStatementBean> list = new ArrayList<VwDataStatementBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = session.createCriteria(VwDataStatementBean.class);
			makeVwDataStatementCriteria(form, crit);
			orderVwDataStatementCriteria(crit);

			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			list = crit.list();
			return list;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;
	}

	/**
	 * Reconcile-view version of listVwDataStatementPaging with the same filters, ordering and
	 * offset rules.
	 */
	public List<VwDataStatementReconcileBean> listVwDataStatementReconcilePaging(DataStatementForm form,
			int currentPage, int pageSize) {
		List<VwDataStatementReconcileBean> list = new ArrayList<VwDataStatementReconcileBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = session.createCriteria(VwDataStatementReconcileBean.class);
			makeVwDataStatementCriteria(form, crit);
			orderVwDataStatementCriteria(crit);

			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			list = crit.list();
			return list;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;
	}

	/**
	 * Summarises reconcile-view rows per account and effective date: total rows, debit and credit
	 * row counts, and debit and credit sums. Failures are wrapped and rethrown, not logged.
	 */
	public List<DataStatementForm> listSummaryVwDataStatementReconcile(DataStatementForm form) {
		List<DataStatementForm> list = new ArrayList<DataStatementForm>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = session.createCriteria(VwDataStatementReconcileBean.class);
			makeVwDataStatementCriteria(form, crit);
			// The order of the projections fixes the array positions read below: 0 account, 1
			// date, 2 row count, 3 debit count, 4 credit count, 5 debit sum, 6 credit sum.
			crit.setProjection(Projections.projectionList().add(Projections.groupProperty("accountNo"))
					.add(Projections.groupProperty("effectiveDate")).add(Projections.rowCount(), "dataStatementId")
					.add(Projections.sqlProjection("sum(nvl2(debit_amount, 1, 0)) as countDebit",
							new String[] { "countDebit" }, new Type[] { IntegerType.INSTANCE }))
					.add(Projections.sqlProjection("sum(nvl2(credit_amount, 1, 0)) as countCredit",
							new String[] { "countCredit" }, new Type[] { IntegerType.INSTANCE }))
					.add(Projections.sum("debitAmount")).add(Projections.sum("creditAmount")));

			crit.addOrder(Order.asc("accountNo"));
			crit.addOrder(Order.asc("effectiveDate"));

			List<Object[]> rows = crit.list();

			for (Object[] obj : rows) {
				DataStatementForm bean = new DataStatementForm();
				int i = 0;

				bean.setAccountNo((String) obj[i++]);
				bean.setEffectiveDate((java.util.Date) obj[i++]);
				// Reads index 2 without moving i; each following ++i then advances first, so the
				// reads land on 3, 4, 5 and 6, matching the projection order.
				bean.setTotal(obj[i] == null ? null : new Integer(obj[i].toString()));
				bean.setCount_dr(obj[++i] == null ? null : new BigDecimal(obj[i].toString()));
				bean.setCount_cr(obj[++i] == null ? null : new BigDecimal(obj[i].toString()));
				bean.setSum_debit_amount(obj[++i] == null ? null : new BigDecimal(obj[i].toString()));
				bean.setSum_credit_amount(obj[++i] == null ? null : new BigDecimal(obj[i].toString()));

				// This last increment has no effect, since i is declared again for every row.
				i++;
				list.add(bean);
			}
			return list;

		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Paged twin of countVwDataStatementForListDataStatement: same filters, shared ordering and
	 * one <> restriction per excluded id.
	 */
	public List<VwDataStatementBean> listVwDataStatementPagingForListDataStatement(DataStatementForm form,
			int currentPage, int pageSize, List<VwDataStatementBean> transactionIdListForm2) {
		List<VwDataStatementBean> list = new ArrayList<VwDataStatementBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = session.createCriteria(VwDataStatementBean.class);
			makeVwDataStatementCriteria(form, crit);
			orderVwDataStatementCriteria(crit);
			for (VwDataStatementBean vwDataStatementBean : transactionIdListForm2) {
				crit.add(Restrictions.ne("dataStatementId", vwDataStatementBean.getDataStatementId()));
			}

			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			list = crit.list();
			return list;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;
	}

	/**
	 * Paged rows that have a recordingCode, sized by countVwDataStatementExtStatment.
	 */
	public List<VwDataStatementBean> listVwDataStatementExtStatementPaging(DataStatementForm form, int currentPage,
			int pageSize) {
		List<VwDataStatementBean> list = new ArrayList<VwDataStatementBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = session.createCriteria(VwDataStatementBean.class);
			makeVwDataStatementCriteria(form, crit);
			orderVwDataStatementCriteria(crit);
			crit.add(Restrictions.isNotNull("recordingCode"));

			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			list = crit.list();
			return list;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;
	}

	/**
	 * Reads annual estimate headers. The month and year filter applies only when both are given,
	 * and both must parse as integers or the NumberFormatException is logged and null is returned.
	 * dataGroupId is matched against annualEstHeaderId, and currentPage and pageSize are not
	 * applied.
	 */
	public List<DataRptAnnualEstHeaderBean> listDataRptAnnualEstHeaderPaging(DataStatementForm form, int currentPage,
			int pageSize) {
		List<DataRptAnnualEstHeaderBean> list = new ArrayList<DataRptAnnualEstHeaderBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = session.createCriteria(DataRptAnnualEstHeaderBean.class);
			if (VSMUtil.isNotEmpty(form.getMonth()) && VSMUtil.isNotEmpty(form.getYear())) {
				crit.add(Restrictions.eq("estMonth", Integer.parseInt(form.getMonth())));
				crit.add(Restrictions.eq("estYear", Integer.parseInt(form.getYear())));
			}
			if (VSMUtil.isNotEmpty(form.getDataGroupId())) {
				crit.add(Restrictions.eq("annualEstHeaderId", form.getDataGroupId()));
			}

			list = crit.list();
			return list;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;
	}

	/**
	 * Loads the allocation rows of one header, sorted by account group and month only when
	 * dataGroupId is given, and copies each into a form. The numeric month moves into monthName as
	 * text, for example 4 becomes "4", and insertDataRptAnnualEstAllocate parses monthName back. A
	 * row with a null month throws, which is logged and returns null.
	 */
	public List<DataRptAnnualEstAllocateForm> listDataRptAnnualEstDetail(DataStatementForm form) {
		List<DataRptAnnualEstAllocateBean> listDetail = new ArrayList<DataRptAnnualEstAllocateBean>();
		List<DataRptAnnualEstAllocateForm> list = new ArrayList<DataRptAnnualEstAllocateForm>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = session.createCriteria(DataRptAnnualEstAllocateBean.class);

			if (VSMUtil.isNotEmpty(form.getDataGroupId())) {
				crit.add(Restrictions.eq("annualEstHeaderId", form.getDataGroupId()));
				crit.addOrder(Order.asc("groupBankAccountH"));
				crit.addOrder(Order.asc("month"));
			}
			listDetail = crit.list();
			DataRptAnnualEstAllocateForm formAdd = null;
			for (DataRptAnnualEstAllocateBean detail : listDetail) {
				formAdd = new DataRptAnnualEstAllocateForm();
				BeanUtils.copyProperties(detail, formAdd);
				formAdd.setMonth(null);
				formAdd.setMonthName(detail.getMonth().toString());
				list.add(formAdd);
			}

			return list;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);

		} finally {
			HibernateUtil.closeSession(session);

		}
		return null;
	}

	/**
	 * Counts income headers with the shared income filter and returns 0 rather than null when the
	 * query fails.
	 */
	public Integer countDataIeReceiveIncHeaderBean(DataIeReceiveForm form) {
		List<DataIeReceiveIncHeaderBean> list = new ArrayList<DataIeReceiveIncHeaderBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = session.createCriteria(DataIeReceiveIncHeaderBean.class);
			makeVwDataIeReceiveIncCriteria(form, crit);
			crit.setProjection(Projections.count("dataIeReceiveIncHeaderId"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return 0;
	}

	/**
	 * Returns every matching income header; currentPage and pageSize are not applied.
	 */
	public List<DataIeReceiveIncHeaderBean> listDataIeReceiveIncHeaderBean(DataIeReceiveForm form, int currentPage,
			int pageSize) {
		List<DataIeReceiveIncHeaderBean> list = new ArrayList<DataIeReceiveIncHeaderBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {

			Criteria crit = session.createCriteria(DataIeReceiveIncHeaderBean.class);
			makeVwDataIeReceiveIncCriteria(form, crit);

			list = crit.list();
			return list;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;
	}

	/**
	 * Builds a map of the distinct title names in the date range, optionally for one ieFlag, using
	 * each name as both key and value. The LinkedHashMap keeps the query's order, empty names are
	 * skipped, and duplicates collapse to one entry.
	 */
	public Map<String, String> mapTitleNameForDataIeDailyTransHeaderBean(String DateFrom, String DateTo,
			String IeFlag) {
		List<String> list = new ArrayList<String>();
		Map<String, String> model = new LinkedHashMap<String, String>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = session.createCriteria(DataIeDailyTransHeaderBean.class);

			if (VSMUtil.isNotEmpty(DateFrom) && VSMUtil.isNotEmpty(DateTo)) {
				// Both date strings are converted by DateUtil.toDate, and between includes both
				// ends of the range.
				crit.add(Restrictions.between("effectiveDate", DateUtil.toDate(DateFrom), DateUtil.toDate(DateTo)));
				if (VSMUtil.isNotEmpty(IeFlag)) {
					crit.add(Restrictions.eq("ieFlag", IeFlag));
				}
				crit.setProjection(Projections.distinct(Projections.property("titleName")));
			}
			list = crit.list();
			for (int i = 0; i < list.size(); i++) {
				if (VSMUtil.isNotEmpty(list.get(i))) {
					model.put(list.get(i), list.get(i));
				}
			}
			return model;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;
	}

	/**
	 * Distinct account-group ids of one report run in ascending order;
	 * listGroupAccountNameSumMDCDetail turns such a list into names.
	 */
	public List<BigDecimal> listGroupAccountSumMDCDetail(DataTransformForm form) {
		List<BigDecimal> list = new ArrayList<BigDecimal>();
		Map model = new LinkedHashMap();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = session.createCriteria(TmpRptSumMDCDetailBean.class);

			if (VSMUtil.isNotEmpty(form.getuIdTmpReport())) {
				crit.add(Restrictions.eq("processId", form.getuIdTmpReport()));
				crit.setProjection(Projections.distinct(Projections.property("groupAccountH")));
				crit.addOrder(Order.asc("groupAccountH"));
			}
			list = crit.list();
			return list;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;
	}

	/**
	 * Joins the group names of the given ids with commas and returns null when nothing is
	 * collected. An empty or null list adds no in restriction, so the names of all groups are
	 * joined.
	 */
	public String listGroupAccountNameSumMDCDetail(List<BigDecimal> list) {
		List<MstGroupBankAccountHBean> beanList = new ArrayList<MstGroupBankAccountHBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = session.createCriteria(MstGroupBankAccountHBean.class);

			if (VSMUtil.isNotEmpty(list)) {
				if (list.size() > 0) {
					crit.add(Restrictions.in("groupBankAccountH", list));
				}
			}
			beanList = crit.list();

			String groupName = "";

			if (VSMUtil.isNotEmpty(beanList)) {
				if (beanList.size() > 0) {
					for (MstGroupBankAccountHBean data : beanList) {
						// The comma is added before a name is checked, so names A, empty and C
						// give "A,,C"; an empty first name adds no leading comma because groupName
						// is still empty.
						if (VSMUtil.isNotEmpty(groupName)) {
							groupName += ",";
						}
						if (VSMUtil.isNotEmpty(data.getGroupName())) {
							groupName += data.getGroupName();
						}
					}
				}
			}
			return VSMUtil.isEmpty(groupName) ? null : groupName;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;
	}

	/**
	 * Distinct media type codes of one report run in ascending order.
	 */
	public List<String> listGroupMediaTypeNameAccountSumMDCDetail(DataTransformForm form) {
		List<String> list = new ArrayList<String>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = session.createCriteria(TmpRptSumMDCDetailBean.class);

			if (VSMUtil.isNotEmpty(form.getuIdTmpReport())) {
				crit.add(Restrictions.eq("processId", form.getuIdTmpReport()));
				crit.setProjection(Projections.distinct(Projections.property("mediaTypeCode")));
				crit.addOrder(Order.asc("mediaTypeCode"));
			}
			list = crit.list();

			return list;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;
	}

	/**
	 * Distinct effective dates of one report run in ascending order.
	 */
	public List<Date> listGroupEffectiveDateNameAccountSumMDCDetail(DataTransformForm form) {
		List<Date> list = new ArrayList<Date>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = session.createCriteria(TmpRptSumMDCDetailBean.class);

			if (VSMUtil.isNotEmpty(form.getuIdTmpReport())) {
				crit.add(Restrictions.eq("processId", form.getuIdTmpReport()));
				crit.setProjection(Projections.distinct(Projections.property("effectiveDate")));
				crit.addOrder(Order.asc("effectiveDate"));
			}
			list = crit.list();

			return list;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;
	}

	/**
	 * With flag "0" it reads the stored detail rows in id order. With any other flag it reads the
	 * form view and copies each row into a detail bean by matching property names. The flag also
	 * steers makeVwDataIeReceiveIncCriteria, which skips its before-date filter when the flag is
	 * "0".
	 */
	public List<DataIeReceiveIncDetailBean> listVwIeRecieveIncFormBean(DataIeReceiveForm form) {
		List<DataIeReceiveIncDetailBean> list = new ArrayList<DataIeReceiveIncDetailBean>();
		Session session = HibernateUtil.getCurrentSession();
		Criteria crit = null;
		try {

			if (VSMUtil.isNotEmpty(form.getFlag()) && "0".equals(form.getFlag())) {
				crit = session.createCriteria(DataIeReceiveIncDetailBean.class);
				makeVwDataIeReceiveIncCriteria(form, crit);
				crit.addOrder(Order.asc("dataIeReceiveIncDetailId"));
				list = crit.list();
			} else {
				List<VwDataIeReceiveIncFormBean> vwList = new ArrayList<VwDataIeReceiveIncFormBean>();
				crit = session.createCriteria(VwDataIeReceiveIncFormBean.class);
				makeVwDataIeReceiveIncCriteria(form, crit);
				vwList = crit.list();
				DataIeReceiveIncDetailBean newBean = null;
				for (VwDataIeReceiveIncFormBean bean : vwList) {
					newBean = new DataIeReceiveIncDetailBean();
					BeanUtils.copyProperties(bean, newBean);
					list.add(newBean);
				}
			}

			return list;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);

		} finally {
			HibernateUtil.closeSession(session);

		}
		return null;
	}

	/**
	 * Unpaged version of listVwDataStatementPaging, with the same filters and ordering.
	 */
	public List<VwDataStatementBean> listVwDataStatement(DataStatementForm form) {
		List<VwDataStatementBean> list = new ArrayList<VwDataStatementBean>();

		Session session = HibernateUtil.getCurrentSession();
		try {

			Criteria crit = session.createCriteria(VwDataStatementBean.class);
			makeVwDataStatementCriteria(form, crit);
			orderVwDataStatementCriteria(crit);

			list = crit.list();
			return list;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;

	}

	/**
	 * Adds one restriction for each filled form field, all ANDed, so every extra field narrows the
	 * result. The exact effectiveDate and the from/to fields can both apply at once.
	 */
	private void makeVwDataStatementCriteria(DataStatementForm form, Criteria crit) {
		if (VSMUtil.isNotEmpty(form.getDataGroupId())) {
			crit.add(Restrictions.eq("dataGroupId", form.getDataGroupId()));
		}
		if (VSMUtil.isNotEmpty(form.getAccountNo())) {
			crit.add(Restrictions.eq("accountNo", form.getAccountNo()));
		}
		if (VSMUtil.isNotEmpty(form.getBankCode())) {
			crit.add(Restrictions.eq("bankCode", form.getBankCode()));
		}
		if (VSMUtil.isNotEmpty(form.getEffectiveDate())) {
			crit.add(Restrictions.eq("effectiveDate", form.getEffectiveDate()));
		}
		// A from date without a to date matches that day exactly. With both dates the range
		// includes both ends, so the 1st to the 5th returns five days of rows.
		if (VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isEmpty(form.getEffectiveDateTo())) {
			crit.add(Restrictions.eq("effectiveDate", form.getEffectiveDateFrom()));
		}
		if (VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isNotEmpty(form.getEffectiveDateTo())) {
			crit.add(
					Restrictions.between("effectiveDate", form.getEffectiveDateFrom(), form.getEffectiveDateTo()));
		}
		// Debit and credit ranges follow the same rule: from alone is an exact match, and from
		// plus to is an inclusive between; a to value without a from is ignored.
		if (VSMUtil.isNotEmpty(form.getDebitAmountFrom()) && VSMUtil.isEmpty(form.getDebitAmountTo())) {
			crit.add(Restrictions.eq("debitAmount", form.getDebitAmountFrom()));
		}
		if (VSMUtil.isNotEmpty(form.getDebitAmountFrom()) && VSMUtil.isNotEmpty(form.getDebitAmountTo())) {
			crit.add(Restrictions.between("debitAmount", form.getDebitAmountFrom(), form.getDebitAmountTo()));
		}
		if (VSMUtil.isNotEmpty(form.getCreditAmountFrom()) && VSMUtil.isEmpty(form.getCreditAmountTo())) {
			crit.add(Restrictions.eq("creditAmount", form.getCreditAmountFrom()));
		}
		if (VSMUtil.isNotEmpty(form.getCreditAmountFrom()) && VSMUtil.isNotEmpty(form.getCreditAmountTo())) {
			crit.add(Restrictions.between("creditAmount", form.getCreditAmountFrom(), form.getCreditAmountTo()));
		}
		if (VSMUtil.isNotEmpty(form.getServiceBranchNo())) {
			crit.add(Restrictions.eq("serviceBranchNo", form.getServiceBranchNo()));
		}
		if (VSMUtil.isNotEmpty(form.getReconcileStatusCode())) {
			crit.add(Restrictions.eq("reconcileStatusCode", form.getReconcileStatusCode()));
		}

		// Option 1 keeps rows with neither a net amount nor a recording date. Option 2 keeps rows
		// whose account date is missing, or whose non-zero tax fee has no tax date. Option 3 is
		// the exact opposite of option 2, so each row falls in exactly one of them: a row with an
		// account date and tax 50 but no tax date goes to 2. Hibernate replaces {alias} with the
		// root table alias.
		if (VSMUtil.isNotEmpty(form.getOptionTypeAcc())) {
			if ("1".equals(form.getOptionTypeAcc())) {
				crit.add(Restrictions.isNull("accountNetAmount"));
				crit.add(Restrictions.isNull("accountRecordingDate"));
			} else if ("2".equals(form.getOptionTypeAcc())) {
				crit.add(Restrictions.sqlRestriction(
						"( ({alias}.account_recording_date is null) or (nvl({alias}.tax_fee_amount, 0) <> 0 and {alias}.tax_recording_date is null))"));
			} else if ("3".equals(form.getOptionTypeAcc())) {
				crit.add(Restrictions.sqlRestriction(
						"( \n" + "      ({alias}.account_recording_date is not null) \n" + "      and (\n"
								+ "          nvl({alias}.tax_fee_amount, 0) = 0 \n"
								+ "          or (nvl({alias}.tax_fee_amount, 0) <> 0 and {alias}.tax_recording_date is not null)\n"
								+ "          ) \n" + "      ) "));
			}
		}
		if (VSMUtil.isNotEmpty(form.getDebitCredit())) {
			crit.add(Restrictions.eq("debitCredit", form.getDebitCredit()));
		}
		if (VSMUtil.isNotEmpty(form.getChequeNo())) {
			crit.add(Restrictions.like("chequeNo", "%" + form.getChequeNo() + "%"));
		}
		if (VSMUtil.isNotEmpty(form.getTransactionCode())) {
			crit.add(Restrictions.like("transactionCode", "%" + form.getTransactionCode() + "%"));
		}
		// A true isNotNullTransFlag adds a transFlag IS NULL restriction.
		if (form.isNotNullTransFlag()) {
			crit.add(Restrictions.isNull("transFlag"));
		}
		// A flag of "debit" or "credit" limits rows to those that have that side, and it also
		// picks the column the amount filter below compares.
		if ("debit".equals(form.getSearchAmountFlag())) {
			crit.add(Restrictions.isNotNull("debitAmount"));
		} else if ("credit".equals(form.getSearchAmountFlag())) {
			crit.add(Restrictions.isNotNull("creditAmount"));
		}
		// A start amount with no finish is an exact match. With no flag, either side may match, so
		// 500 finds rows with a debit or a credit of 500. Any flag other than debit or credit adds
		// no amount filter at all.
		if (form.getAmountStart() != null && form.getAmountFinish() == null) {
			if (VSMUtil.isEmpty(form.getSearchAmountFlag())) {
				crit.add(Restrictions.or(Restrictions.eq("debitAmount", form.getAmountStart()),
						Restrictions.eq("creditAmount", form.getAmountStart())));
			} else if ("debit".equals(form.getSearchAmountFlag())) {
				crit.add(Restrictions.eq("debitAmount", form.getAmountStart()));
			} else if ("credit".equals(form.getSearchAmountFlag())) {
				crit.add(Restrictions.eq("creditAmount", form.getAmountStart()));
			}
		}
		if (form.getAmountStart() != null && form.getAmountFinish() != null) {
			if (VSMUtil.isEmpty(form.getSearchAmountFlag())) {
				crit.add(Restrictions.or(
						Restrictions.between("debitAmount", form.getAmountStart(), form.getAmountFinish()),
						Restrictions.between("creditAmount", form.getAmountStart(), form.getAmountFinish())));
			} else if ("debit".equals(form.getSearchAmountFlag())) {
				crit.add(
						Restrictions.between("debitAmount", form.getAmountStart(), form.getAmountFinish()));
			} else if ("credit".equals(form.getSearchAmountFlag())) {
				crit.add(Restrictions.between("creditAmount", form.getAmountStart(), form.getAmountFinish()));
			}
		}
	}

	/**
	 * Row order for the lists built on makeVwDataStatementCriteria; the counts and sums take none.
	 * The ordering always ends with dataStatementId, a unique key. This gives paging a fixed
	 * order, so consecutive pages neither repeat nor skip rows.
	 */
	private void orderVwDataStatementCriteria(Criteria crit) {
		crit.addOrder(Order.asc("accountNo"));
		crit.addOrder(Order.asc("effectiveDate"));
		crit.addOrder(Order.asc("dataStatementId"));
	}

	/**
	 * Shared filters for the income header, detail and form-view queries; the same property names
	 * must exist on all three mappings.
	 */
	private void makeVwDataIeReceiveIncCriteria(DataIeReceiveForm form, Criteria crit) {
		if (VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isNotEmpty(form.getEffectiveDateTo())) {
			crit.add(
					Restrictions.between("effectiveDate", form.getEffectiveDateFrom(), form.getEffectiveDateTo()));
		}
		if (VSMUtil.isNotEmpty(form.getDataIeDailyTransHeaderId())) {
			crit.add(Restrictions.eq("dataIeDailyTransHeaderId", form.getDataIeDailyTransHeaderId()));
		}
		if (VSMUtil.isNotEmpty(form.getDataIeReceiveIncHeaderId())) {
			crit.add(Restrictions.eq("dataIeReceiveIncHeaderId", form.getDataIeReceiveIncHeaderId()));
		}
		if (VSMUtil.isNotEmpty(form.getStatusCode())) {
			crit.add(Restrictions.eq("statusCode", form.getStatusCode()));
		}
		// Keeps only rows strictly before the given date, except when the flag is "0".
		if (VSMUtil.isNotEmpty(form.getEffectiveDate()) && !"0".equals(form.getFlag())) {
			crit.add(Restrictions.lt("effectiveDate", form.getEffectiveDate()));
		}
		// The flag doubles as a sort key: the value "effectiveDate" sorts newest first.
		if (VSMUtil.isNotEmpty(form.getFlag()) && "effectiveDate".equals(form.getFlag())) {
			crit.addOrder(Order.desc(form.getFlag()));
		}

	}

	/**
	 * Statement rows of one data group and/or one payment header in id order; with neither filter
	 * set it returns the whole table.
	 */
	public List<DataStatementBean> listDataStatement(DataStatementForm form) {
		List<DataStatementBean> list = new ArrayList<DataStatementBean>();

		Session session = HibernateUtil.getCurrentSession();
		try {

			Criteria crit = session.createCriteria(DataStatementBean.class);
			if (VSMUtil.isNotEmpty(form.getDataGroupId())) {
				crit.add(Restrictions.eq("dataGroupId", form.getDataGroupId()));
			}

			if (VSMUtil.isNotEmpty(form.getMtiPaymentHeaderId())) {
				crit.add(Restrictions.eq("mtiPaymentHeaderId", form.getMtiPaymentHeaderId()));
			}

			crit.addOrder(Order.asc("dataStatementId"));

			list = crit.list();
			return list;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;

	}

	/**
	 * Pages the daily summary view by account, bank, inclusive date range and credit-sum range. On
	 * failure it returns the list as it stood, normally the initial empty one, not null.
	 */
	public List<VwStatementDailySummary> listVwStatementDailySummaryPaging(DataStatementForm form, int currentPage,
			int pageSize) {
		List<VwStatementDailySummary> list = new ArrayList<VwStatementDailySummary>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = session.createCriteria(VwStatementDailySummary.class);

			if (VSMUtil.isNotEmpty(form.getAccountNo())) {
				crit.add(Restrictions.eq("accountNo", form.getAccountNo()));
			}

			if (VSMUtil.isNotEmpty(form.getBankCode())) {
				crit.add(Restrictions.eq("bankCode", form.getBankCode()));
			}

			if (VSMUtil.isNotEmpty(form.getPaymentDateBegin()) && VSMUtil.isNotEmpty(form.getPaymentDateEnd())) {
				crit.add(Restrictions.between("effectiveDate", form.getPaymentDateBegin(),
						form.getPaymentDateEnd()));
			}

			if (VSMUtil.isNotEmpty(form.getServiceBranchNo())) {
				crit.add(Restrictions.eq("effectiveDate", form.getServiceBranchNo()));
			}

			if (VSMUtil.isNotEmpty(form.getAmountStart()) && VSMUtil.isNotEmpty(form.getAmountFinish())) {
				crit.add(Restrictions.between("sumCreditAmount", form.getAmountStart(), form.getAmountFinish()));
			}

			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			list = crit.list();
			return list;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return list;
	}

	/**
	 * Counts summary rows with non-null bankCode under the account, bank, date range and
	 * credit-sum filters, and returns 0 on failure.
	 */
	public Integer countVwStatementDailySummary(DataStatementForm form) {
		List<VwStatementDailySummary> list = new ArrayList<VwStatementDailySummary>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = session.createCriteria(VwStatementDailySummary.class);
			if (VSMUtil.isNotEmpty(form.getAccountNo())) {
				crit.add(Restrictions.eq("accountNo", form.getAccountNo()));
			}

			if (VSMUtil.isNotEmpty(form.getBankCode())) {
				crit.add(Restrictions.eq("bankCode", form.getBankCode()));
			}

			if (VSMUtil.isNotEmpty(form.getPaymentDateBegin()) && VSMUtil.isNotEmpty(form.getPaymentDateEnd())) {
				crit.add(Restrictions.between("effectiveDate", form.getPaymentDateBegin(),
						form.getPaymentDateEnd()));
			}

			if (VSMUtil.isNotEmpty(form.getAmountStart()) && VSMUtil.isNotEmpty(form.getAmountFinish())) {
				crit.add(Restrictions.between("sumCreditAmount", form.getAmountStart(), form.getAmountFinish()));
			}

			crit.setProjection(Projections.count("bankCode"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return 0;
	}

	/**
	 * The id string is parsed to BigDecimal for the key; a non-numeric id throws
	 * NumberFormatException, which is logged and returns null, as does a missing row.
	 */
	public DataStatementBean get(String id) {

		org.hibernate.Session session = HibernateUtil.getCurrentSession();
		try {

			DataStatementBean dataStatementBean = (DataStatementBean) session.get(DataStatementBean.class,
					new BigDecimal(id));
			return dataStatementBean;

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;
	}

	/**
	 * View counterpart of get, with the same parsing and null results.
	 */
	public VwDataStatementBean getVwDataStatement(String id) {

		org.hibernate.Session session = HibernateUtil.getCurrentSession();
		try {

			VwDataStatementBean vwDataStatementBean = (VwDataStatementBean) session.get(VwDataStatementBean.class,
					new BigDecimal(id));
			return vwDataStatementBean;

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;
	}

	/**
	 * Loads a statement row by key in its own session. updateConsolidateStatement and
	 * updateSplitStatement use it to fetch the rows they change.
	 */
	public DataStatementBean getDataStatementById(BigDecimal id) {

		org.hibernate.Session session = HibernateUtil.getCurrentSession();
		try {

			return (DataStatementBean) session.get(DataStatementBean.class, id);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;
	}

	/**
	 * Returns the header only when exactly one row has the data group id; zero or several matches
	 * give null, as does any exception, which is not logged.
	 */
	public DataStatementHeaderBean getDataStatementHeaderByDataGroupId(BigDecimal dataGroupId) {
		DataStatementHeaderBean dataStatementHeaderBean = null;

		org.hibernate.Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(DataStatementHeaderBean.class);
			criteria.add(Restrictions.eq("dataGroupId", dataGroupId));
			List<DataStatementHeaderBean> list = criteria.list();
			if (list.size() == 1) {
				dataStatementHeaderBean = list.get(0);
				return dataStatementHeaderBean;
			}
		} catch (Exception ex) {
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;
	}

	/**
	 * Builds a per bank, account and date summary in native SQL. Each named parameter is bound
	 * only under the same condition that added it to the where text, so the conditions in the two
	 * blocks must stay identical or the query fails on an unbound or unknown parameter.
	 */
	public List<VwStatementDailySummary> listSummaryStatement(DataStatementForm critBean) {

		org.hibernate.Session session = HibernateUtil.getCurrentSession();
		try {

			String where = "";

			// dataGroupId and bankCode are tested only for null, so an empty bank code still adds
			// a filter, while accountNo must be non-empty.
			if (critBean.getDataGroupId() != null) {
				where += " and data_group_id = :dataGroupId ";
			}

			if (critBean.getBankCode() != null) {
				where += " and bank_code = :bankCode ";
			}

			if (VSMUtil.isNotEmpty(critBean.getAccountNo())) {
				where += " and account_no = :accountNo ";
			}

			// The date is written into the SQL as a dd/mm/yyyy literal through to_date rather than
			// bound, so it has no matching setParameter below.
			if (critBean.getEffectiveDate() != null) {
				where += " and effective_date = to_date('"
						+ DateUtil.toFormatStringWebEN(critBean.getEffectiveDate()) + "', 'dd/mm/yyyy')";
			}

			// Within each group, open_balance is the balance of the row with the lowest
			// data_statement_id minus its credit plus its debit; balance 1000 after a credit of
			// 200 gives an opening 800. balance comes from the row with the highest id.
			String query = "select s.bank_code,\n" + "               s.account_no,\n"
					+ "               s.effective_date,\n"
					+ "               sum(decode(s.debit_amount, null, 0, 1)) as count_debit_amount,\n"
					+ "               sum(decode(s.credit_amount, null, 0, 1)) as count_credit_amount,\n"
					+ "               sum(nvl(s.debit_amount, 0)) as sum_debit_amount,\n"
					+ "               sum(nvl(s.credit_amount, 0)) as sum_credit_amount,\n"
					+ "               MAX(s.balance - nvl(s.credit_amount, 0) +\n"
					+ "                       nvl(s.debit_amount, 0))KEEP(DENSE_RANK FIRST ORDER BY s.data_statement_id) AS open_balance, \n"
					+ "               MAX(s.balance)KEEP(DENSE_RANK LAST ORDER BY s.data_statement_id) AS balance\n"
					+ "          from data_statement s\n" + "           where 1 = 1 " + where
					+ "         group by s.bank_code,\n" + "               s.account_no,\n"
					+ "               s.effective_date";

			SQLQuery sqlQuery = session.createSQLQuery(query);
			if (critBean.getDataGroupId() != null) {
				sqlQuery.setParameter("dataGroupId", critBean.getDataGroupId());
			}
			if (critBean.getBankCode() != null) {
				sqlQuery.setParameter("bankCode", critBean.getBankCode());
			}
			if (VSMUtil.isNotEmpty(critBean.getAccountNo())) {
				sqlQuery.setParameter("accountNo", critBean.getAccountNo());
			}
			// addEntity maps the result columns onto the entity by column name, so the aliases in
			// the select must match the VwStatementDailySummary mapping.
			sqlQuery.addEntity(VwStatementDailySummary.class);
			return sqlQuery.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);

		}
		return null;

	}

	/**
	 * Per bank, account and payment date, decode turns type D or C into 1 or into the amount. Rows
	 * D 100, C 50 and C 25 give count_all 3, count_debit 1, count_credit 2, sum_debit 100 and
	 * sum_credit 75.
	 */
	public List<VwBillpaymentDailySummary> listSummaryBillPayment(DataPaymentBean critBean) {

		org.hibernate.Session session = HibernateUtil.getCurrentSession();
		try {

			String where = "";

			if (critBean.getDataGroupId() != null) {
				where += " and data_group_id = :dataGroupId ";
			}

			String query = "select t.bank_code, t.bank_account_no, t.payment_date,\n"
					+ "               count(*) count_all,\n"
					+ "               nvl(sum(nvl(decode(t.transaction_type, 'D', 1, 0), 0)), 0) count_debit,\n"
					+ "               nvl(sum(nvl(decode(t.transaction_type, 'C', 1, 0), 0)), 0) count_credit,\n"
					+ "               nvl(sum(nvl(decode(t.transaction_type, 'D', t.amount, 0), 0)),0) sum_debit,\n"
					+ "               nvl(sum(nvl(decode(t.transaction_type, 'C', t.amount, 0), 0)), 0)sum_credit\n"
					+ "          from data_payment t\n" + "          where 1 = 1 " + where
					+ "          group by t.bank_code,\n" + "               t.bank_account_no,\n"
					+ "               t.payment_date";

			SQLQuery sqlQuery = session.createSQLQuery(query);
			if (critBean.getDataGroupId() != null) {
				sqlQuery.setParameter("dataGroupId", critBean.getDataGroupId());
			}
			sqlQuery.addEntity(VwBillpaymentDailySummary.class);
			return sqlQuery.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;

	}

	/**
	 * Saves a new header for the form's month and year and then one allocation row per form entry,
	 * all in one transaction, so a failure commits none of them. Returns true on commit and false
	 * after a rollback.
	 */
	public Boolean insertDataRptAnnualEstAllocate(List<DataRptAnnualEstAllocateForm> list, DataStatementForm form) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		DataRptAnnualEstHeaderBean headerBean = new DataRptAnnualEstHeaderBean();
		try {
			Date now = new Date();
			tx = session.beginTransaction();
			headerBean.setEstMonth(Integer.parseInt(form.getMonth()));
			headerBean.setEstYear(Integer.parseInt(form.getYear()));
			headerBean.setCreatedBy(form.getUpdatedBy());
			headerBean.setCreatedDate(now);
			session.save(headerBean);

			DataRptAnnualEstAllocateBean detailBean = null;
			for (DataRptAnnualEstAllocateForm data : list) {
				detailBean = new DataRptAnnualEstAllocateBean();
				// The header is saved first because save assigns its identifier, which every
				// detail row needs as its foreign key.
				detailBean.setAnnualEstHeaderId(headerBean.getAnnualEstHeaderId());
				detailBean.setGroupBankAccountH(data.getGroupBankAccountH());
				detailBean.setIncreasePercent(data.getIncreasePercent());
				// monthName holds the month number as text, the form listDataRptAnnualEstDetail
				// produces; a non-numeric value aborts the whole batch.
				detailBean.setMonth(Integer.parseInt(data.getMonthName()));
				detailBean.setYear(Integer.parseInt(form.getYear()));
				detailBean.setCreatedBy(form.getCreatedBy());
				detailBean.setCreatedDate(now);
				detailBean.setAmount(data.getAllocateAmount());
				session.save(detailBean);

			}

			tx.commit();

			return true;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			tx.rollback();
		} finally {
			HibernateUtil.closeSession(session);
		}

		return false;
	}

	/**
	 * Updates amount, percent and audit columns for each allocation id by native SQL in one
	 * transaction; an empty amount or percent is written as NULL. Returns true on commit, false
	 * after a rollback.
	 */
	public Boolean updateDataRptAnnualEstAllocate(List<DataRptAnnualEstAllocateForm> list, DataStatementForm form) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			Date now = new Date();
			tx = session.beginTransaction();

			for (DataRptAnnualEstAllocateForm data : list) {

				String qDetail = "update data_rpt_annual_est_allocate a "
						+ " set a.AMOUNT = :amount " + " , a.INCREASE_PERCENT = :increasePercent "
						+ " , a.UPDATED_BY  = :updateBy " + " , a.UPDATED_DATE = :updateDate "
						+ " where a.annual_est_allocate_id = :id ";

				Query queryDetail = session.createSQLQuery(qDetail);
				queryDetail.setBigDecimal("id", data.getAnnualEstAllocateId());
				queryDetail.setBigDecimal("amount", (VSMUtil.isEmpty(data.getAmount()) ? null : data.getAmount()));
				queryDetail.setBigDecimal("increasePercent",
						(VSMUtil.isEmpty(data.getIncreasePercent()) ? null : data.getIncreasePercent()));
				queryDetail.setString("updateBy", form.getCreatedBy());
				queryDetail.setDate("updateDate", now);
				queryDetail.executeUpdate();

			}

			tx.commit();

			return true;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			tx.rollback();
		} finally {
			HibernateUtil.closeSession(session);
		}

		return false;
	}

	/**
	 * Same per-group payment summary as listSummaryBillPayment, read from the download temp view.
	 * The ADD_BP_FILE status filter is added only together with a data group id.
	 */
	public List<VwBillpaymentDailySummary> listSummaryBillPaymentDownloadTmp(DataPaymentBean critBean) {

		org.hibernate.Session session = HibernateUtil.getCurrentSession();
		try {

			String where = "";

			if (critBean.getDataGroupId() != null) {

				where += " and data_group_id = :dataGroupId ";
				where += " and status_imp_code = 'ADD_BP_FILE' ";
			}

			String query = "select t.bank_code, t.bank_account_no, t.payment_date,\n"
					+ "               count(*) count_all,\n"
					+ "               nvl(sum(nvl(decode(t.transaction_type, 'D', 1, 0), 0)), 0) count_debit,\n"
					+ "               nvl(sum(nvl(decode(t.transaction_type, 'C', 1, 0), 0)), 0) count_credit,\n"
					+ "               nvl(sum(nvl(decode(t.transaction_type, 'D', t.amount, 0), 0)),0) sum_debit,\n"
					+ "               nvl(sum(nvl(decode(t.transaction_type, 'C', t.amount, 0), 0)), 0)sum_credit\n"
					+ "          from vw_data_payment_dl_tmp t\n" + "          where 1 = 1 " + where
					+ "          group by t.bank_code,\n" + "               t.bank_account_no,\n"
					+ "               t.payment_date";

			SQLQuery sqlQuery = session.createSQLQuery(query);
			if (critBean.getDataGroupId() != null) {
				sqlQuery.setParameter("dataGroupId", critBean.getDataGroupId());
			}

			sqlQuery.addEntity(VwBillpaymentDailySummary.class);
			return sqlQuery.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

		return null;

	}

	/**
	 * Payment summary over data_payment with optional group, date and account filters; the
	 * ADD_BP_FILE status applies only when a group id is given.
	 */
	public List<VwBillpaymentDailySummary> listSummaryBillPaymentPh2(DataTransformForm critBean) {

		org.hibernate.Session session = HibernateUtil.getCurrentSession();
		try {

			String where = "";

			if (critBean.getDataGroupId() != null) {

				where += " and data_group_id = :dataGroupId ";
				where += " and status_imp_code = 'ADD_BP_FILE' ";
			}

			// The payment date goes into the SQL as a dd/mm/yyyy literal, while the account number
			// is bound as a named parameter.
			if (VSMUtil.isNotEmpty(critBean.getPaymentDatePayinForm())) {
				where += " and payment_date = to_date('" + DateUtil.toFormatStringWebEN(critBean.getPaymentDatePayinForm()) +  "','dd/mm/yyyy')";
			}

			if (VSMUtil.isNotEmpty(critBean.getBankAccountPayinForm())) {
				where += " and bank_account_no = :bankAccountNo";
			}

			String query = "select t.bank_code, t.bank_account_no, t.payment_date,\n"
					+ "               count(*) count_all,\n"
					+ "               nvl(sum(nvl(decode(t.transaction_type, 'D', 1, 0), 0)), 0) count_debit,\n"
					+ "               nvl(sum(nvl(decode(t.transaction_type, 'C', 1, 0), 0)), 0) count_credit,\n"
					+ "               nvl(sum(nvl(decode(t.transaction_type, 'D', t.amount, 0), 0)),0) sum_debit,\n"
					+ "               nvl(sum(nvl(decode(t.transaction_type, 'C', t.amount, 0), 0)), 0)sum_credit\n"
					+ "          from data_payment t\n" + "          where 1 = 1 " + where
					+ "          group by t.bank_code,\n" + "               t.bank_account_no,\n"
					+ "               t.payment_date";

			SQLQuery sqlQuery = session.createSQLQuery(query);
			if (critBean.getDataGroupId() != null) {
				sqlQuery.setParameter("dataGroupId", critBean.getDataGroupId());
			}
			if (VSMUtil.isNotEmpty(critBean.getBankAccountPayinForm())) {
				sqlQuery.setParameter("bankAccountNo", critBean.getBankAccountPayinForm());
			}

			sqlQuery.addEntity(VwBillpaymentDailySummary.class);
			return sqlQuery.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

		return null;

	}

	/**
	 * Summarises the pay-in reconcile view per bank, account and payment date. Payment and load
	 * dates work like the statement filters: a from date alone is an exact day, and from plus to
	 * is an inclusive range. Load dates are compared after trunc, so their time of day is ignored.
	 */
	public List<VwBillpaymentDailySummary> listSummaryPayin(DataTransformForm critBean) {

		org.hibernate.Session session = HibernateUtil.getCurrentSession();
		try {

			String where = "";

			if (VSMUtil.isNotEmpty(critBean.getPaymentDateFrom()) && VSMUtil.isEmpty(critBean.getPaymentDateTo())) {

				where += " and payment_date = to_date('" + DateUtil.toFormatStringWebEN(critBean.getPaymentDateFrom()) + "','dd/mm/yyyy')";
			}

			if (VSMUtil.isNotEmpty(critBean.getPaymentDateFrom()) && VSMUtil.isNotEmpty(critBean.getPaymentDateTo())) {

				where += " and payment_date between to_date('" + DateUtil.toFormatStringWebEN(critBean.getPaymentDateFrom()) + "','dd/mm/yyyy') and to_date('" + DateUtil.toFormatStringWebEN(critBean.getPaymentDateTo()) + "','dd/mm/yyyy') ";
			}

			if (VSMUtil.isNotEmpty(critBean.getLoadDateFrom()) && VSMUtil.isEmpty(critBean.getLoadDateTo())) {

				where += " and trunc(load_date) = to_date('" + DateUtil.toFormatStringWebEN(critBean.getLoadDateFrom()) + "','dd/mm/yyyy')";
			}

			if (VSMUtil.isNotEmpty(critBean.getLoadDateFrom()) && VSMUtil.isNotEmpty(critBean.getLoadDateTo())) {

				where += " and trunc(load_date) between to_date('" + DateUtil.toFormatStringWebEN(critBean.getLoadDateFrom()) + "','dd/mm/yyyy') and to_date('" + DateUtil.toFormatStringWebEN(critBean.getLoadDateTo()) + "','dd/mm/yyyy') ";
			}

			if (VSMUtil.isNotEmpty(critBean.getBankAccountNo())) {
				where += " and bank_account_no = :bankAccountNo";
			}

			if (VSMUtil.isNotEmpty(critBean.getFileName())) {
				where += " and lower(file_name) like :fileName";
			}

			if (VSMUtil.isNotEmpty(critBean.getPaymentMethodCode())) {
				where += " and payment_Method_code = :paymentMethodCode";
			}

			if (VSMUtil.isNotEmpty(critBean.getReconcileAddMoneyFlag())) {

				// When the flag equals the integer 0, rows with a null flag also match, so unset
				// rows count as not added.
				if (critBean.getReconcileAddMoneyFlag().equals(0)) {
					where += " and (reconcile_add_money_flag = :reconcileAddMoneyFlag"
							+ " or reconcile_add_money_flag is null)";
				} else {
					where += " and reconcile_add_money_flag = :reconcileAddMoneyFlag";
				}

			}

			String query = "select t.bank_code, t.bank_account_no, t.payment_date,\n"
					+ "               count(*) count_all,\n"
					+ "               nvl(sum(nvl(decode(t.transaction_type, 'D', 1, 0), 0)), 0) count_debit,\n"
					+ "               nvl(sum(nvl(decode(t.transaction_type, 'C', 1, 0), 0)), 0) count_credit,\n"
					+ "               nvl(sum(nvl(decode(t.transaction_type, 'D', t.amount, 0), 0)),0) sum_debit,\n"
					+ "               nvl(sum(nvl(decode(t.transaction_type, 'C', t.amount, 0), 0)), 0)sum_credit\n"
					+ "          from VW_RECONCILE_COMPARE_PAYIN t\n" + "          where 1 = 1 " + where
					+ "          group by t.bank_code,\n" + "               t.bank_account_no,\n"
					+ "               t.payment_date";

			SQLQuery sqlQuery = session.createSQLQuery(query);
			if (VSMUtil.isNotEmpty(critBean.getBankAccountNo())) {
				sqlQuery.setParameter("bankAccountNo", critBean.getBankAccountNo());
			}
			if (VSMUtil.isNotEmpty(critBean.getFileName())) {
				// Both sides are lower-cased and the value wrapped in %, so the file name match is
				// a substring match that ignores case.
				sqlQuery.setParameter("fileName", "%" + critBean.getFileName().toLowerCase() + "%");
			}
			if (VSMUtil.isNotEmpty(critBean.getPaymentMethodCode())) {
				sqlQuery.setParameter("paymentMethodCode", critBean.getPaymentMethodCode());
			}
			if (VSMUtil.isNotEmpty(critBean.getReconcileAddMoneyFlag())) {
				sqlQuery.setParameter("reconcileAddMoneyFlag", critBean.getReconcileAddMoneyFlag());
			}

			sqlQuery.addEntity(VwBillpaymentDailySummary.class);
			return sqlQuery.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

		return null;

	}

	/**
	 * Deletes a data group's statement rows and its load-file log rows in one transaction, so
	 * either both deletes commit or neither does.
	 */
	public void deleteDataStatementByDataGroupId(BigDecimal dataGroupId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;

		try {
			transaction = session.beginTransaction();
			String delete = " delete from data_statement a where a.data_group_id = :dataGroupId";
			SQLQuery query = session.createSQLQuery(delete);
			query.setBigDecimal("dataGroupId", dataGroupId);
			query.executeUpdate();

			delete = " delete from DATA_LOAD_FILE_LOG a where a.data_group_id = :dataGroupId";
			query = session.createSQLQuery(delete);
			query.setBigDecimal("dataGroupId", dataGroupId);
			query.executeUpdate();

			transaction.commit();

		} catch (Exception ex) {
			transaction.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

	}

	/**
	 * Returns the first statement row for the payment header id, or null when none match. With an
	 * empty id no restriction is added, so the first row of the whole table is returned.
	 * Exceptions propagate.
	 */
	public DataStatementBean findDataStatementByMtiPaymentHeaderId(BigDecimal id) {
		Session session = HibernateUtil.getCurrentSession();
		try {

			Criteria crit = session.createCriteria(DataStatementBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("mtiPaymentHeaderId", id));
			}

			List<DataStatementBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			}
			return resultList.get(0);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Sums credit amounts under the shared filters; when nothing matches the SQL sum is null and
	 * BigDecimal.ZERO is returned.
	 */
	public BigDecimal sumCrAmountVwDataStatement(DataStatementForm form) {
		Session session = HibernateUtil.getCurrentSession();
		Criteria crit = session.createCriteria(VwDataStatementBean.class);
		try {
			makeVwDataStatementCriteria(form, crit);
			crit.add(Restrictions.isNotNull("creditAmount"));
			crit.setProjection(Projections.sum("creditAmount"));
			BigDecimal sum = (BigDecimal) crit.uniqueResult();
			return sum == null ? BigDecimal.ZERO : sum;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Debit counterpart of sumCrAmountVwDataStatement, also returning zero when no row matches.
	 */
	public BigDecimal sumDrAmountVwDataStatement(DataStatementForm form) {
		Session session = HibernateUtil.getCurrentSession();
		Criteria crit = session.createCriteria(VwDataStatementBean.class);
		try {
			makeVwDataStatementCriteria(form, crit);
			crit.add(Restrictions.isNotNull("debitAmount"));
			crit.setProjection(Projections.sum("debitAmount"));
			BigDecimal sum = (BigDecimal) crit.uniqueResult();
			return sum == null ? BigDecimal.ZERO : sum;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Counts rows with a credit amount under the shared filters; unlike the other counts it has no
	 * catch, so failures reach the caller.
	 */
	public Integer countCrAmountVwDataStatement(DataStatementForm form) {
		Session session = HibernateUtil.getCurrentSession();
		Criteria crit = session.createCriteria(VwDataStatementBean.class);
		try {
			makeVwDataStatementCriteria(form, crit);
			crit.add(Restrictions.isNotNull("creditAmount"));
			crit.setProjection(Projections.count("creditAmount"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Debit counterpart of countCrAmountVwDataStatement.
	 */
	public Integer countDrAmountVwDataStatement(DataStatementForm form) {
		Session session = HibernateUtil.getCurrentSession();
		Criteria crit = session.createCriteria(VwDataStatementBean.class);
		try {
			makeVwDataStatementCriteria(form, crit);
			crit.add(Restrictions.isNotNull("debitAmount"));
			crit.setProjection(Projections.count("debitAmount"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Calls the database procedure once with ten positional arguments inside a transaction.
	 * Hibernate positional parameters start at 0, unlike JDBC's 1, so the indexes run from 0 to 9.
	 * Dates pass as formatted text and empty amount bounds pass as NULL.
	 */
	public void updateStatementAccountDate(String pBankAccount, Date pEffectiveDateFrom, Date pEffectiveDateTo,
			String pUserId, String pPageCode, Date pChangeAllDate, BigDecimal debitAmountFrom, BigDecimal debitAmountTo,
			BigDecimal creditAmountFrom, BigDecimal creditAmountTo) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			Query query = session.createSQLQuery(
					"call " + "update_statement_account_date(?,?,?,?,?,?,?,?,?,?)");
			query.setString(0, pBankAccount);
			query.setString(1, DateUtil.toFormatStringWebEN(pEffectiveDateFrom));
			query.setString(2, DateUtil.toFormatStringWebEN(pEffectiveDateTo));
			query.setString(3, pUserId);
			query.setString(4, pPageCode);
			query.setString(5, DateUtil.toFormatStringWebEN(pChangeAllDate));

			query.setBigDecimal(6, VSMUtil.isEmpty(debitAmountFrom) ? null : debitAmountFrom);
			query.setBigDecimal(7, VSMUtil.isEmpty(debitAmountTo) ? null : debitAmountTo);
			query.setBigDecimal(8, VSMUtil.isEmpty(creditAmountFrom) ? null : creditAmountFrom);
			query.setBigDecimal(9, VSMUtil.isEmpty(creditAmountTo) ? null : creditAmountTo);

			query.executeUpdate();
			tx.commit();
		} catch (Exception e) {
			tx.rollback();
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Reuses one prepared call for every row and rebinds its three parameters each time, all in
	 * one transaction, so a failure on any row rolls back the earlier rows as well.
	 */
	public void updateStatementAccountDate(String pUserId, List<VwDataStatementBean> list, Date pChangeAllDate) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			Query query = session.createSQLQuery(
					"call " + "update_statement_accountdate_1(?,?,?)");
			for (VwDataStatementBean bean : list) {
				query.setString(0, pUserId);
				query.setBigDecimal(1, bean.getDataStatementId());
				query.setString(2, DateUtil.toFormatStringWebEN(pChangeAllDate));
				query.executeUpdate();
			}
			tx.commit();
		} catch (Exception e) {
			tx.rollback();
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Same per-row procedure loop as the list form of updateStatementAccountDate, with the
	 * recording type as a fourth argument.
	 */
	public void updateStatementAccountDatePh3(String pUserId, List<VwDataStatementBean> list, Date pChangeAllDate,
			Integer pRecordingType) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			Query query = session.createSQLQuery(
					"call " + "update_statement_accdate_ph3(?,?,?,?)");
			for (VwDataStatementBean bean : list) {
				query.setString(0, pUserId);
				query.setBigDecimal(1, bean.getDataStatementId());
				query.setString(2, DateUtil.toFormatStringWebEN(pChangeAllDate));
				query.setInteger(3, pRecordingType);
				query.executeUpdate();
			}
			tx.commit();
		} catch (Exception e) {
			tx.rollback();
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * With flag "0" and an existing id, deletes the old header first. It then saves a new header
	 * with status N and copies each detail bean into a new one linked to that header, all in one
	 * transaction, and returns the new header id as text. Both failure paths rethrow a
	 * RuntimeException without the cause.
	 */
	public String createHeaderAndDetail(DataIeReceiveForm form, int ieDailyFlag) {
		Date now = new Date();
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		DataIeReceiveIncHeaderBean headerBean = new DataIeReceiveIncHeaderBean();
		try {
			tx = session.beginTransaction();
			if (VSMUtil.isNotEmpty(form.getDataIeReceiveIncHeaderId()) && "0".equals(form.getFlag())) {
				String delete = " delete from DATA_IE_RECEIVE_INC_HEADER a where a.data_receive_inc_header_id = :id";
				SQLQuery query = session.createSQLQuery(delete);
				query.setParameter("id", form.getDataIeReceiveIncHeaderId());
				query.executeUpdate();
			}

			headerBean.setCreatedBy(form.getUpdatedBy());
			headerBean.setCreatedDate(now);
			headerBean.setEffectiveDate(form.getEffectiveDate());
			headerBean.setBalanceAmount(form.getBalanceAmount());
			headerBean.setStatusCode("N");

			headerBean.setOpenBalanceAmount(form.getOpenBalanceAmount());
			headerBean.setOpenBalanceDate(form.getOpenBalanceDate());
			// headerBean is a fresh bean with no id, so saveOrUpdate inserts it and assigns the id
			// the detail rows use.
			session.saveOrUpdate(headerBean);
			DataIeReceiveIncDetailBean newDetailBean = null;
			for (DataIeReceiveIncDetailBean detailBean : form.getDataIeReceiveIncDetailBeanList()) {
				newDetailBean = new DataIeReceiveIncDetailBean();
				BeanUtils.copyProperties(detailBean, newDetailBean);

				newDetailBean.setDataIeReceiveIncHeaderId(headerBean.getDataIeReceiveIncHeaderId());
				newDetailBean.setCreatedBy(form.getUpdatedBy());
				newDetailBean.setCreatedDate(now);
				session.save(newDetailBean);
			}
			tx.commit();

		} catch (Exception e) {
			tx.rollback();
			throw new RuntimeException();
		} finally {
			HibernateUtil.closeSession(session);
		}

		// With ieDailyFlag 1 a second transaction calls the preparation procedure with the new
		// header id. It runs after the first commit, so the procedure sees the saved rows, but a
		// failure here leaves the header and details in place.
		if (ieDailyFlag == 1) {
			session = HibernateUtil.getCurrentSession();
			tx = null;
			try {
				tx = session.beginTransaction();
				Query query = session.createSQLQuery("call PKG_IE_DATA.prepare_ie_receive_inc(?,?)");
				query.setString(0, form.getUpdatedBy());
				query.setBigDecimal(1, headerBean.getDataIeReceiveIncHeaderId());
				query.executeUpdate();
				tx.commit();
			} catch (Exception e) {
				tx.rollback();
				throw new RuntimeException();
			} finally {
				HibernateUtil.closeSession(session);
			}
		}

		return headerBean.getDataIeReceiveIncHeaderId().toString();
	}

	/**
	 * Inserts one new statement row from the form's Begin fields, then marks each listed row with
	 * transFlag 0 and points it at the new row through refDataStatementId, all in one transaction.
	 */
	public void updateConsolidateStatement(List<VwDataStatementBean> list, DataStatementForm form,String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			Date now = new Date();
			
			DataStatementBean beanBegin = new DataStatementBean();
			beanBegin.setBankCode(form.getBankCodeBegin());
			beanBegin.setAccountNo(form.getAccountNoBegin());
			if(VSMUtil.isNotEmpty(form.getDebitAmountBegin())){
				beanBegin.setDebitAmount(form.getDebitAmountBegin());
				beanBegin.setDebitCredit("D");
			}
			// If both amounts are given, both are stored, but debitCredit ends as "C" because this
			// check runs last.
			if(VSMUtil.isNotEmpty(form.getCreditAmountBegin())){
				beanBegin.setCreditAmount(form.getCreditAmountBegin());
				beanBegin.setDebitCredit("C");
			}
			
			beanBegin.setServiceBranchNo(form.getServiceBranchNoBegin());
			beanBegin.setEffectiveDate(form.getEffectiveDateBegin());
			beanBegin.setRefTransFlag(0);
			beanBegin.setCreatedBy(userId);
			beanBegin.setCreatedDate(now);
			beanBegin.setUpdatedBy(userId);
			beanBegin.setUpdatedDate(now);
			
			session.save(beanBegin);
			
			for (VwDataStatementBean vwDataStatementBean : list) {
				DataStatementBean bean = new DataStatementBean();
				// Each row is reloaded by id through getDataStatementById, and its three
				// associations are set to null before the update.
				bean = getDataStatementById(vwDataStatementBean.getDataStatementId());
				bean.setTransFlag(0);
				bean.setRefDataStatementId(beanBegin.getDataStatementId());
				bean.setUpdatedBy(userId);
				bean.setUpdatedDate(now);
				bean.setMstBankBean(null);
				bean.setDataStatementAddInfoBean(null);
				bean.setDataStatementInitBean(null);
				session.update(bean);
			}
			tx.commit();

		} catch (Exception e) {
			tx.rollback();
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Marks the original row with transFlag 1 and inserts each listed bean as a new row referring
	 * to it with refTransFlag 1, all in one transaction.
	 */
	public void updateSplitStatement(List<DataStatementBean> list, DataStatementForm form,String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			Date now = new Date();
			
			DataStatementBean beanBegin = getDataStatementById(form.getDataStatementId()); 
			beanBegin.setTransFlag(1);
			beanBegin.setUpdatedBy(userId);
			beanBegin.setUpdatedDate(now);
			session.update(beanBegin);
			
			for (DataStatementBean bean : list) {
				
				bean.setRefDataStatementId(beanBegin.getDataStatementId());
				bean.setRefTransFlag(1);
				bean.setCreatedBy(userId);
				bean.setCreatedDate(now);
				bean.setUpdatedBy(userId);
				bean.setUpdatedDate(now);
				// Clearing the id makes save insert a new row with a generated key instead of
				// touching an existing one.
				bean.setDataStatementId(null);
				session.save(bean);
			}
			tx.commit();

		} catch (Exception e) {
			tx.rollback();
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Deletes every given header id in one transaction; a failure on any id rolls back them all,
	 * and an empty array commits nothing.
	 */
	public void deleteDataIeReceiveIncHeader(String[] id) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			for (String key : id) {
				String sql = " delete from data_ie_receive_inc_header a where a.data_receive_inc_header_id = :id";
				SQLQuery sqlQuery = session.createSQLQuery(sql);
				sqlQuery.setString("id", key);
		        
		        sqlQuery.executeUpdate();
			}
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(),ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Saves the statement row, then a copy of it as the init entity and a log entry for it, in one
	 * transaction. save assigns the id before the log entry reads it, so the log links to the new
	 * row.
	 */
	public void saveDataStatement(DataStatementBean dataStatementBean) {

		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
			transaction = session.beginTransaction();
			session.save(dataStatementBean);

			DataStatementInitBean dataStatementInitBean = new DataStatementInitBean();
			BeanUtils.copyProperties(dataStatementBean, dataStatementInitBean);

			session.save(dataStatementInitBean);

			DataStatementLogBean dataStatementLogBean = new DataStatementLogBean();

			dataStatementBean.setAccountNo(dataStatementBean.getAccountNo());

			dataStatementLogBean.setActionTime(dataStatementBean.getCreatedDate());
			dataStatementLogBean.setAdditionalInfo("เพิ่มข้อมูลธนาคารแบบ Manual โดยการเงิน");
			dataStatementLogBean.setDataStatementId(dataStatementBean.getDataStatementId());
			dataStatementLogBean.setPageCode("MatchingNewJobAddStatement.html");
			dataStatementLogBean.setStatusCode(null);
			dataStatementLogBean.setUserId(dataStatementBean.getCreatedBy());

			session.save(dataStatementLogBean);
			transaction.commit();
		} catch (Exception ex) {
			transaction.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

	}

	/**
	 * Saves each bean with an init copy and its own log entry, copied from the template log bean
	 * with the row's own id. The transaction begins before the try, so a failure there is not
	 * rolled back by the catch.
	 */
	public void saveDataStatementExcel(DataStatementForm form, List<DataStatementBean> dataStatementBeans,
			DataStatementLogBean dataStatementLogBean) {

		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();

		try {

			for (DataStatementBean bean : dataStatementBeans) {
				session.save(bean);

				DataStatementInitBean dataStatementInitBeans = new DataStatementInitBean();
				BeanUtils.copyProperties(bean, dataStatementInitBeans);

				session.save(dataStatementInitBeans);
				// Flushing sends the row and init inserts to the database before the log entry for
				// this row is built.
				session.flush();

				DataStatementLogBean dataStatementLogBeans = new DataStatementLogBean();
				dataStatementLogBeans.setDataStatementId(bean.getDataStatementId());
				dataStatementLogBeans.setUserId(dataStatementLogBean.getUserId());
				dataStatementLogBeans.setStatusCode(dataStatementLogBean.getStatusCode());
				dataStatementLogBeans.setActionTime(dataStatementLogBean.getActionTime());
				dataStatementLogBeans.setAdditionalInfo(dataStatementLogBean.getAdditionalInfo());
				dataStatementLogBeans.setPageCode(dataStatementLogBean.getPageCode());

				session.save(dataStatementLogBeans);
			}

			Criteria crits = session.createCriteria(DataStatementBean.class);
			List<DataStatementBean> dataList = crits.list();
			DataStatementBean dataStatementBean = dataList.get(0);
			session.update(dataStatementBean);

			tx.commit();

		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Deletes one statement row by id in its own transaction and rethrows on failure.
	 */
	public void deleteDataStatementByDataStatementId(BigDecimal dataStatementId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;

		try {
			transaction = session.beginTransaction();
			String delete = " delete from data_statement a where a.data_statement_id = :dataStatementId";
			SQLQuery query = session.createSQLQuery(delete);
			query.setBigDecimal("dataStatementId", dataStatementId);
			query.executeUpdate();

			transaction.commit();

		} catch (Exception ex) {
			transaction.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * The value passed as dataStatementId is bound as the annual estimate header id, and both the
	 * header and its allocation rows are deleted in one transaction.
	 */
	public void deleteDataRptAllocateHeaderAndDetail(BigDecimal dataStatementId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;

		try {
			transaction = session.beginTransaction();

			String deleteHeader = " delete from data_rpt_annual_est_header a where a.annual_est_header_id = :headerId";
			SQLQuery queryHeader = session.createSQLQuery(deleteHeader);
			queryHeader.setBigDecimal("headerId", dataStatementId);
			queryHeader.executeUpdate();

			String deleteDetail = " delete from data_rpt_annual_est_allocate a where a.annual_est_header_id = :headerId";
			SQLQuery queryDetail = session.createSQLQuery(deleteDetail);
			queryDetail.setBigDecimal("headerId", dataStatementId);
			queryDetail.executeUpdate();

			transaction.commit();

		} catch (Exception ex) {
			transaction.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Returns view rows of one account and date where either the row's own credit equals the
	 * amount, or the row's branch has unreconciled credits summing to it. For example, branch 101
	 * with unreconciled credits of 300 and 200 and an amount of 500 returns every row of branch
	 * 101 that day.
	 */
	public List<VwDataStatementBean> listReconcileKK(DataStatementForm form) {
		Session session = HibernateUtil.getCurrentSession();

		List<VwDataStatementBean> vwDataStatementBeanList = new ArrayList<VwDataStatementBean>();
		try {

			String sql = " select *\n"
					+ " from vw_data_statement s\n"
					+ " where s.account_no = ?\n"
					+ " and s.effective_date = ?\n"
					+ " and (s.service_branch_no in ( \n"
					+ "    select service_branch_no\n"
					+ "         from data_statement s\n"
					+ "         where s.account_no = ?\n"
					+ "         and s.effective_date = ?\n"
					+ "         and nvl(s.reconcile_flag, 0) = 0\n"
					+ "         group by s.service_branch_no\n"
					+ "         having sum(s.credit_amount) = ?\n"
					+ ") or s.credit_amount = ?)";
			SQLQuery sqlQuery = session.createSQLQuery(sql);
			// The six positional parameters start at 0: account and date for the outer query, then
			// for the subquery, then the amount twice.
			sqlQuery.setString(0, form.getAccountNo());
			sqlQuery.setDate(1, form.getEffectiveDate());
			sqlQuery.setString(2, form.getAccountNo());
			sqlQuery.setDate(3, form.getEffectiveDate());
			sqlQuery.setBigDecimal(4, form.getCreditAmount());
			sqlQuery.setBigDecimal(5, form.getCreditAmount());

			sqlQuery.addEntity(VwDataStatementBean.class);

			vwDataStatementBeanList = sqlQuery.list();

		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

		return vwDataStatementBeanList;
	}

	/**
	 * Returns a list rather than one bean; with an empty id no restriction is added and every
	 * statement row comes back.
	 */
	public List<DataStatementBean> findDataStatementById(BigDecimal id) {
		Session session = HibernateUtil.getCurrentSession();
		try {

			Criteria crit = session.createCriteria(DataStatementBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("dataStatementId", id));
			}

			return crit.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;
	}

	/**
	 * View counterpart of findDataStatementById, with the same rule for an empty id.
	 */
	public List<VwDataStatementBean> findVwDataStatementById(BigDecimal id) {
		Session session = HibernateUtil.getCurrentSession();
		try {

			Criteria crit = session.createCriteria(VwDataStatementBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("dataStatementId", id));
			}

			return crit.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;
	}

	/**
	 * Opens its own JDBC connection, runs the procedure with seven input arguments, then reads the
	 * temporary rows of this process sorted by date and account group. An empty report id skips
	 * both steps and returns an empty list. The connection, statement and session are closed in
	 * finally, and errors from closing propagate.
	 */
	public List<TmpRptSumMDCDetailBean> findTmpRptSumMDCDetailBean(DataTransformForm form) throws SQLException {

		CallableStatement query = null;
		Session session = HibernateUtil.getCurrentSession();
		List<TmpRptSumMDCDetailBean> list = new ArrayList<TmpRptSumMDCDetailBean>();
		Connection conn = null;
		try {
			conn = HibernateUtil.getConnection();

			if (VSMUtil.isNotEmpty(form.getuIdTmpReport())) {
				query = conn.prepareCall("call pkg_report_ph3.sp_insert_sum_mdc_detail(?,?,?,?,?,?,?)");

				query.setString(1, DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
				query.setString(2, DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
				query.setBigDecimal(3, form.getSeqNo());
				query.setBigDecimal(4, form.getTaskType());
				query.setBigDecimal(5, form.getBrokerId());
				query.setString(6, form.getuIdTmpReport());
				// option1 must be numeric text or empty; empty is passed as NULL, and text that is
				// not a number throws, which is logged and returns null.
				query.setBigDecimal(7, VSMUtil.isNotEmpty(form.getOption1()) ? new BigDecimal(form.getOption1()) : null);

				query.executeUpdate();

				Criteria criteria = session.createCriteria(TmpRptSumMDCDetailBean.class);
				criteria.add(Restrictions.eq("processId", form.getuIdTmpReport()));
				criteria.addOrder(Order.asc("effectiveDate"));
				criteria.addOrder(Order.asc("groupAccountH"));
				list = criteria.list();
			}

			return list;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			if (query != null) {
				query.close();
			}
			HibernateUtil.closeConnection(conn);
			HibernateUtil.closeSession(session);
		}

		return null;

	}

	/**
	 * Reads the remark procedure's cursor and splits its rows into two lists, returned in a fixed
	 * order: type-1 rows first, then all other rows. The method opens and closes its own
	 * connection.
	 */
	public List<List<Object[]>> getTmpRptSummeryMDCDetailBean(DataTransformForm form) throws SQLException {
		CallableStatement query = null;
		Session session = HibernateUtil.getCurrentSession();
		List<Object[]> type1Rows = new ArrayList<Object[]>();
		List<Object[]> otherRows = new ArrayList<Object[]>();
		List<List<Object[]>> listInList = new ArrayList<List<Object[]>>();
		Connection conn = null;
		ResultSet rs = null;
		try {

			conn = HibernateUtil.getConnection();

			if (VSMUtil.isNotEmpty(form.getuIdTmpReport())) {
				query = conn.prepareCall("call pkg_report_ph3.sp_remark_sum_mdc_detail(?,?)");
				query.registerOutParameter(1, oracle.jdbc.OracleTypes.CURSOR);
				query.setString(2, form.getuIdTmpReport());

				query.executeUpdate();
				rs = (ResultSet) query.getObject(1);
			}
			ResultSetMetaData md = rs.getMetaData();
			int countCol = md.getColumnCount();
			
			// REMARK_TYPE decides which list the following columns of the row go to
			int remarkType =1;
			// remarkType starts at 1 and is not reset between rows. Columns to the left of
			// REMARK_TYPE are therefore filed by the previous row's type, and only columns from
			// REMARK_TYPE onward follow the current row's value. Any REMARK_TYPE value other than
			// 1 sends the row to the second list, and the value must parse as an integer.
			while (rs.next()) {
				
				// Both arrays have countCol + 1 slots with slot 0 unused, so cursor column i lands
				// in slot i; of the two arrays built for a row, only the one chosen below is kept.
				Object[] type1Row = new Object[countCol + 1];
				Object[] otherRow = new Object[countCol + 1];
				for (int i = 1; i <= countCol; i++) {
					if (md.getColumnName(i).equals("REMARK_TYPE")) {
						remarkType=Integer.parseInt(rs.getObject(i).toString());
					} 
					if (remarkType==1) {
						type1Row[i] = rs.getObject(i);
					}else {
						otherRow[i] = rs.getObject(i);
					}
					
				}
				
				if (remarkType==1) {
					type1Rows.add(type1Row);
				} else {
					otherRows.add(otherRow);
				}
				
			}
			listInList.add(type1Rows);
			listInList.add(otherRows);
			return listInList;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			if (query != null) {
				query.close();
			}
			HibernateUtil.closeConnection(conn);
			HibernateUtil.closeSession(session);
		}

		return null;
	}

}

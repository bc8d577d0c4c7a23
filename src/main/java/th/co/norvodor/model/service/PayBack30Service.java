/*
 * Reads and writes payback records: headers, their detail rows, a summary view of the headers,
 * cover-letter masters and payment log entries. Hibernate Criteria queries serve the filtered,
 * paged lists and counts, and native SQL serves the joins and totals. The methods share no state
 * except the logger, and none depends on another having been called first. Each method takes a
 * session from HibernateUtil and closes it in a finally block. Writes run in their own transaction
 * and roll back and rethrow as RuntimeException on failure, while the native-SQL reads print the
 * error and return null.
 */
package th.co.norvodor.model.service;

import static th.co.norvodor.util.VSMUtil.isNotEmpty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.type.StandardBasicTypes;

import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.PayBack30DetailBean;
import th.co.norvodor.model.bean.PayBack30HeaderBean;
import th.co.norvodor.model.bean.form.PayBack30Form;
import th.co.norvodor.model.bean.master.MstCoverLetterBean;
import th.co.norvodor.model.bean.view.VwPayBack30HeaderBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;

public class PayBack30Service implements Serializable {

	private Logger log = Logger.getLogger(MtiPaymentService.class);

	/**
	 * Opens, commits and closes a transaction for this one update, so changes made to the bean
	 * before the call are saved only here.
	 */
	public void updateHeader(PayBack30HeaderBean bean) {

		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;

		try {
			tx = session.beginTransaction();
			session.update(bean);
			tx.commit();
		} catch (Exception ex) {
			// tx is still null if beginTransaction itself failed, so rollback is guarded.
			if (tx != null) tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public void deleteHeader(PayBack30HeaderBean bean) {

		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;

		try {
			tx = session.beginTransaction();
			session.delete(bean);
			tx.commit();
		} catch (Exception ex) {
			if (tx != null) tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Unlike the header methods, a failure here is rethrown without being written to the logger.
	 */
	public void saveLog(DataPaymentLogBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;

		try {
			tx = session.beginTransaction();
			session.save(bean);
			tx.commit();
		} catch (Exception ex) {
			if (tx != null) tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Deletes every detail row of the header and then the header row, in a single transaction, so
	 * either both deletes take effect or neither does.
	 */
	public void deletePayback30ByPayback30HeaderId(BigDecimal payback30HeaderId) {

		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;

		try {
			transaction = session.beginTransaction();
			// Details go first so no detail row is left pointing at a header that has already been
			// removed.
			String delete = " delete from payback30_detail pd where pd.payback30_header_id = '" + payback30HeaderId
					+ "'";
			SQLQuery query = session.createSQLQuery(delete);
			query.executeUpdate();

			delete = " delete from payback30_header ph where ph.payback30_header_id = '" + payback30HeaderId + "'";
			query = session.createSQLQuery(delete);
			query.executeUpdate();

			transaction.commit();
		} catch (Exception ex) {
			if (transaction != null) transaction.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Returns one page of headers, using only the filters the form fills in. currentPage starts at
	 * 1. On error it logs and returns null, not an empty list.
	 */
	public List<PayBack30HeaderBean> listPayBack30Headerform(PayBack30Form form, int currentPage, int pageSize) {
		List<PayBack30HeaderBean> resultList = new ArrayList<PayBack30HeaderBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(PayBack30HeaderBean.class);

			if (isNotEmpty(form.getBankCode())) {
				crit.add(Restrictions.eq("bankCode", form.getBankCode()));
			}

			if (isNotEmpty(form.getPaymentDateBegin())) {
				crit.add(Restrictions.eq("paymentDateBegin", (form.getPaymentDateBegin())));
			}

			if (isNotEmpty(form.getPaymentDateEnd())) {
				crit.add(Restrictions.eq("paymentDateEnd", (form.getPaymentDateEnd())));
			}

			if (isNotEmpty(form.getCreatedBy())) {
				// createdBy is a substring match here, but countPayback30Header compares it
				// exactly.
				crit.add(Restrictions.like("createdBy", "%" + form.getCreatedBy() + "%"));
			}

			// Skips the earlier pages. For example, currentPage 3 with pageSize 10 starts at row
			// offset 20 and returns rows 21 to 30.
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);

			resultList = crit.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

		return resultList;
	}

	/**
	 * Counts headers that match every filled field of the form, which can serve as the total for
	 * paging. Query errors are not caught and reach the caller.
	 */
	public Integer countPayback30Header(PayBack30Form form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria criteria = currentSession.createCriteria(PayBack30HeaderBean.class);

		try {
			if (isNotEmpty(form.getPayBack30HeaderId())) {
				criteria.add(Restrictions.eq("payBack30HeaderId", form.getPayBack30HeaderId()));
			}
			if (isNotEmpty(form.getBankCode())) {
				criteria.add(Restrictions.eq("bankCode", form.getBankCode()));
			}
			if (isNotEmpty(form.getBankAccountNo())) {
				criteria.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
			}
			if (isNotEmpty(form.getPaymentDateBegin())) {
				criteria.add(Restrictions.eq("paymentDateBegin", form.getPaymentDateBegin()));
			}
			if (isNotEmpty(form.getPaymentDateEnd())) {
				criteria.add(Restrictions.eq("paymentDateEnd", form.getPaymentDateEnd()));
			}
			if (isNotEmpty(form.getStatusCode())) {
				criteria.add(Restrictions.eq("statusCode", form.getStatusCode()));
			}
			if (isNotEmpty(form.getCreatedBy())) {
				criteria.add(Restrictions.eq("createdBy", form.getCreatedBy()));
			}
			if (isNotEmpty(form.getCreatedDate())) {
				criteria.add(Restrictions.eq("createdDate", form.getCreatedDate()));
			}
			if (isNotEmpty(form.getUpdatedBy())) {
				criteria.add(Restrictions.eq("updatedBy", form.getUpdatedBy()));
			}
			if (isNotEmpty(form.getUpdatedDate())) {
				criteria.add(Restrictions.eq("updatedDate", form.getUpdatedDate()));
			}
			criteria.setProjection(Projections.count("payBack30HeaderId"));

			Long count = (Long) criteria.uniqueResult();

			// A count projection returns a Long, which is narrowed here to the Integer the callers
			// take.
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Counts detail rows with the same optional filters as the header count, so each named
	 * property must exist on the detail bean.
	 */
	public Integer countPayback30Detail(PayBack30Form form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria criteria = currentSession.createCriteria(PayBack30DetailBean.class);

		try {
			if (isNotEmpty(form.getPayBack30HeaderId())) {
				criteria.add(Restrictions.eq("payBack30HeaderId", form.getPayBack30HeaderId()));
			}
			if (isNotEmpty(form.getBankCode())) {
				criteria.add(Restrictions.eq("bankCode", form.getBankCode()));
			}
			if (isNotEmpty(form.getBankAccountNo())) {
				criteria.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
			}
			if (isNotEmpty(form.getPaymentDateBegin())) {
				criteria.add(Restrictions.eq("paymentDateBegin", form.getPaymentDateBegin()));
			}
			if (isNotEmpty(form.getPaymentDateEnd())) {
				criteria.add(Restrictions.eq("paymentDateEnd", form.getPaymentDateEnd()));
			}
			if (isNotEmpty(form.getStatusCode())) {
				criteria.add(Restrictions.eq("statusCode", form.getStatusCode()));
			}
			if (isNotEmpty(form.getCreatedBy())) {
				criteria.add(Restrictions.eq("createdBy", form.getCreatedBy()));
			}
			if (isNotEmpty(form.getCreatedDate())) {
				criteria.add(Restrictions.eq("createdDate", form.getCreatedDate()));
			}
			if (isNotEmpty(form.getUpdatedBy())) {
				criteria.add(Restrictions.eq("updatedBy", form.getUpdatedBy()));
			}
			if (isNotEmpty(form.getUpdatedDate())) {
				criteria.add(Restrictions.eq("updatedDate", form.getUpdatedDate()));
			}

			criteria.setProjection(Projections.count("payBack30HeaderId"));

			Long count = (Long) criteria.uniqueResult();

			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Filters details by their header id and returns the first match, or null if there are none.
	 * If id is empty, no filter is added and the first detail of the whole table is returned.
	 */
	public PayBack30DetailBean findPayBack30DetailById(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(PayBack30DetailBean.class);

			if (isNotEmpty(id)) {
				crit.add(Restrictions.eq("payBack30HeaderId", id));
			}

			List<PayBack30DetailBean> resultList = crit.list();

			if (resultList.size() == 0) {
				return null;
			}

			return resultList.get(0);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Returns the first header with the given id, or null. If id is empty, it returns the first
	 * header of the table.
	 */
	public PayBack30HeaderBean findPayBack30HeaderById(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(PayBack30HeaderBean.class);

			if (isNotEmpty(id)) {
				crit.add(Restrictions.eq("payBack30HeaderId", id));
			}

			List<PayBack30HeaderBean> resultList = crit.list();

			if (resultList.size() == 0) {
				return null;
			}

			return resultList.get(0);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Lists a header's details joined to their payments, with the highest state_id first and,
	 * within a state, the smallest amount first. The inner join drops details that have no payment
	 * row.
	 */
	public List<PayBack30DetailBean> listPayBack30DetailById(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {

			String sql = "select a.*\n" + "  from payback30_detail a\n" + "  join data_payment p\n"
					+ "    on a.transaction_id = p.transaction_id\n" + " where a.payback30_header_id = " + id + " \n"
					+ "  order by  p.state_id desc,\n" + "            p.amount asc\n";

			SQLQuery sqlQuery = currentSession.createSQLQuery(sql);

			// Maps the selected a.* columns onto the detail entity, so the select must keep
			// returning all detail columns.
			sqlQuery.addEntity(PayBack30DetailBean.class);

			return sqlQuery.list();

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	/**
	 * Plain select with no join, so details whose payment row is missing are still listed.
	 */
	public List<PayBack30DetailBean> listPayBack30DetailByIdAdd(BigDecimal id, PayBack30Form form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {

			String sql = " select * from payback30_detail a where a.payback30_header_id = " + id;

			SQLQuery sqlQuery = currentSession.createSQLQuery(sql);

			sqlQuery.addEntity(PayBack30DetailBean.class);

			return sqlQuery.list();

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	/**
	 * Marks the header as checked and then moves each detail's payment into the checked status and
	 * task code O30, all in one transaction. It always returns null.
	 */
	public List<PayBack30DetailBean> updateStatus(List<PayBack30DetailBean> list, BigDecimal headerId, String pageUrl,
			String userId) {

		Date now = new Date();

		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;

		try {
			tx = session.beginTransaction();
			// get returns null for an unknown headerId, and the setter below then throws, which
			// rolls back the whole call.
			PayBack30HeaderBean payBack30HeaderBean = (PayBack30HeaderBean) session.get(PayBack30HeaderBean.class, headerId);
			// The header was loaded in this session, so these changes are flushed at commit
			// without an explicit update.
			payBack30HeaderBean.setStatusCode("CHK_PAYBACK_30");
			payBack30HeaderBean.setUpdatedBy(userId);
			payBack30HeaderBean.setUpdatedDate(now);

			for (PayBack30DetailBean data : list) {

				DataPaymentBean bean = data.getDataPaymentBean();

				if (bean != null) {
					// Only payments in these two states are changed. Others, and details without a
					// payment, are skipped without error.
					if (bean.getStateId().equals(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK)
							|| bean.getStateId().equals(StatusUtil.STATE_300_READY_FOR_SEND_MATCH)) {
						bean.setStatusCode("CHK_PAYBACK_30");
						bean.setMatchingTaskCode("O30");
						bean.setChecklistBy(userId);
						bean.setChecklistDate(now);
						bean.setUpdatedBy(userId);
						bean.setUpdatedDate(now);

						// The log entry is built after the fields are set, so it records the new
						// status, user and time.
						DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(bean);
						logBean.setPageCode(pageUrl);
						session.update(bean);
						session.save(logBean);
					}
				}

			}

			tx.commit();
		} catch (Exception ex) {
			if (tx != null) tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

		return null;
	}

	/**
	 * Returns the header's details that join to both the header and a payment row. An empty result
	 * gives null rather than an empty list.
	 */
	public List<PayBack30DetailBean> findPayBack30DetailByIdReturnListOne(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {

			try {
				String sql = " select * from payback30_header a join payback30_detail b on a.payback30_header_id = b.payback30_header_id  join "
						+ "data_payment c on b.transaction_id = c.transaction_id where a.payback30_header_id = " + id;

				SQLQuery sqlQuery = currentSession.createSQLQuery(sql);

				sqlQuery.addEntity(PayBack30DetailBean.class);

				List<PayBack30DetailBean> resultList = sqlQuery.list();

				if (resultList == null || resultList.size() < 1) {
					return null;
				}

				return resultList;
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}

		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	/**
	 * Returns one page of summary-view rows, newest createdDate first, filtered only by the fields
	 * the form fills in.
	 */
	public List<VwPayBack30HeaderBean> listVwPayBack30Headerform(VwPayBack30HeaderBean form, int currentPage,
			int pageSize) {
		List<VwPayBack30HeaderBean> resultList = new ArrayList<VwPayBack30HeaderBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwPayBack30HeaderBean.class);

			if (isNotEmpty(form.getBankCode())) {
				crit.add(Restrictions.eq("bankCode", form.getBankCode()));
			}

			if (isNotEmpty(form.getBankAccountNo())) {
				crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
			}

			if (isNotEmpty(form.getPaymentDateBegin())) {
				try {
					// Matches headers whose payment period, taken as whole days, contains the
					// given day. The date is formatted as dd/mm/yyyy text for to_date.
					crit.add(Restrictions.sqlRestriction("to_date('" + DateUtil.toFormatString(form.getPaymentDateBegin()) + "', 'dd/mm/yyyy') "
							+ "between trunc(PAYMENT_DATE_BEGIN) and trunc(PAYMENT_DATE_END)"));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			if (isNotEmpty(form.getCreatedDate())) {
				try {
					// trunc drops the time part, so any creation time on the given day matches.
					crit.add(Restrictions.sqlRestriction("trunc(CREATED_DATE) = to_date('" + DateUtil.toFormatString(form.getCreatedDate()) + "', 'dd/mm/yyyy') "));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			if (isNotEmpty(form.getMatchingTaskCode())) {
				crit.add(Restrictions.eq("matchingTaskCode", form.getMatchingTaskCode()));
			}

			// Ordering is applied before paging, so each page takes its slice of the sorted rows.
			crit.addOrder(Order.desc("createdDate"));

			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);

			resultList = crit.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

		return resultList;
	}

	/**
	 * Here paymentDateBegin and createdDate use the same range and whole-day tests as
	 * listVwPayBack30Headerform.
	 */
	public Integer countVwPayback30Header(VwPayBack30HeaderBean form) {
		// Keep these filters aligned with listVwPayBack30Headerform so the count agrees with the
		// rows paged there.
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(VwPayBack30HeaderBean.class);

		try {

			if (isNotEmpty(form.getBankCode())) {
				crit.add(Restrictions.eq("bankCode", form.getBankCode()));
			}

			if (isNotEmpty(form.getBankAccountNo())) {
				crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
			}

			if (isNotEmpty(form.getPaymentDateBegin())) {
				try {
					// The formatted date is bound as a string parameter rather than placed into
					// the SQL text.
					crit.add(Restrictions.sqlRestriction("to_date(?, 'dd/mm/yyyy') "
							+ "between trunc(PAYMENT_DATE_BEGIN) and trunc(PAYMENT_DATE_END)", DateUtil.toFormatString(form.getPaymentDateBegin()), StandardBasicTypes.STRING));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			if (isNotEmpty(form.getCreatedDate())) {
				try {
					crit.add(Restrictions.sqlRestriction("trunc(CREATED_DATE) = to_date(?, 'dd/mm/yyyy') ", DateUtil.toFormatString(form.getCreatedDate()), StandardBasicTypes.STRING));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			if (isNotEmpty(form.getMatchingTaskCode())) {
				crit.add(Restrictions.eq("matchingTaskCode", form.getMatchingTaskCode()));
			}

			crit.setProjection(Projections.count("payBack30HeaderId"));

			Long count = (Long) crit.uniqueResult();

			return count.intValue();

		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	/**
	 * Saves changes to a detailed bean in its own short transaction, and rethrows on failure after
	 * rolling back.
	 */
	public void update(PayBack30DetailBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;

		try {
			tx = session.beginTransaction();
			session.update(bean);
			tx.commit();
		} catch (Exception ex) {
			if (tx != null) tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Sums payment amounts for the header, counting only payments in states 200 or 300 whose task
	 * code is O30 or empty. With no matching rows the SQL sum is NULL, so null is returned.
	 */
	public BigDecimal getSum(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {

			String sql = " select  sum( td.amount )  " + " from payback30_header ph  "
					+ " inner join payback30_detail pd  on ph.payback30_header_id = pd.payback30_header_id "
					+ " inner join data_payment td on pd.transaction_id = td.transaction_id  "
					+ " join data_status ds   on ds.status_code = td.status_code  "
					+ " left join mst_bank_branch db on db.branch_code = td.bank_branch_no "
					+ " and db.bank_code = td.bank_code  " + " left join mtl_partner_branch dp "
					+ " on dp.partner_code = td.agency_dept_code  "
					+ " where td.state_id in (200,300) and nvl(td.matching_task_code,'O30') = 'O30' "
					+ " and ph.payback30_header_id = " + id;

			SQLQuery sqlQuery = currentSession.createSQLQuery(sql);

			return (BigDecimal) sqlQuery.uniqueResult();

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	/**
	 * Counts the same payments that getSum adds up. count() skips null amounts and returns 0, not
	 * null, when nothing matches.
	 */
	public BigDecimal getCountL(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {

			String sql = " select  count( td.amount )  " + " from payback30_header ph  "
					+ " inner join payback30_detail pd  on ph.payback30_header_id = pd.payback30_header_id "
					+ " inner join data_payment td on pd.transaction_id = td.transaction_id  "
					+ " join data_status ds   on ds.status_code = td.status_code  "
					+ " left join mst_bank_branch db on db.branch_code = td.bank_branch_no "
					+ " and db.bank_code = td.bank_code  " + " left join mtl_partner_branch dp "
					+ " on dp.partner_code = td.agency_dept_code  "
					+ " where td.state_id in (200,300) and nvl(td.matching_task_code,'O30') = 'O30' "
					+ " and ph.payback30_header_id = " + id;

			SQLQuery sqlQuery = currentSession.createSQLQuery(sql);

			// The cast assumes the database returns the count as a BigDecimal.
			return (BigDecimal) sqlQuery.uniqueResult();

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	/**
	 * Unmatched record count taken from the view: count_data_all minus count_data_match. For
	 * example, 12 minus 9 gives 3. It is null when the header is absent or either column is null.
	 */
	public BigDecimal getCountALL(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			String sql = "select ph.count_data_all-ph.count_data_match  from vw_payback30_header ph  "
					+ "where ph.payback30_header_id = " + id;
			SQLQuery sqlQuery = currentSession.createSQLQuery(sql);

			return (BigDecimal) sqlQuery.uniqueResult();

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	/**
	 * Unmatched amount taken from the view, worked out the same way as getCountALL but with the
	 * sum columns.
	 */
	public BigDecimal getsumALL(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			String sql = "select ph.sum_data_all-ph.sum_data_match  from vw_payback30_header ph  "
					+ "where ph.payback30_header_id = " + id;
			SQLQuery sqlQuery = currentSession.createSQLQuery(sql);

			return (BigDecimal) sqlQuery.uniqueResult();

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	/**
	 * Bank name of the header's bank. The left join gives null when the bank code has no row in
	 * mst_bank. If more than one distinct name comes back, uniqueResult throws, and the catch
	 * returns null.
	 */
	public String getBankName(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {

			String sql = "select distinct mb.bank_name" + "  from payback30_header ph"
					+ "  left join mst_bank mb" + "    on mb.bank_code = ph.bank_code"
					+ " where ph.payback30_header_id = " + id;
			SQLQuery sqlQuery = currentSession.createSQLQuery(sql);

			return (String) sqlQuery.uniqueResult();

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	/**
	 * Takes the task name from its 19th character to the end. nvl substitutes the fixed label when
	 * there is no task or the name is too short to reach that position.
	 */
	public String getTaskName(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {

			String sql = "select nvl(substr(t.task_name, 19, LENGTH(t.task_name)), '30 วัน') as task_name\n"
					+ "  from payback30_header h\n" + "  left join MST_MATCHING_TASK t\n"
					+ "    on h.matching_task_code = t.matching_task_code\n" + "where h.payback30_header_id =  " + id;
			
			SQLQuery sqlQuery = currentSession.createSQLQuery(sql);

			return (String) sqlQuery.uniqueResult();

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	/**
	 * Broker type name across all payments of the header. If the payments span more than one type,
	 * uniqueResult throws, and the catch returns null.
	 */
	public String getTypeBrokerName(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {

			String sql = "select distinct " + "       mk.typeo_broker_name" + "  from payback30_header ph"
					+ " inner join payback30_detail pd" + "    on ph.payback30_header_id = pd.payback30_header_id"
					+ " inner join data_payment td" + "    on pd.transaction_id = td.transaction_id"
					+ "  left join mst_broker mk" + "    on mk.broker_id = td.broker_id"
					+ " where ph.payback30_header_id = " + id;
			SQLQuery sqlQuery = currentSession.createSQLQuery(sql);

			return (String) sqlQuery.uniqueResult();

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	/**
	 * Cover letters filtered by any of the three values that are given. On error it logs and
	 * returns the still-empty list, not null.
	 */
	public List<MstCoverLetterBean> findCoverLetterReport(String code, String bankAccountNo,
			BigDecimal saleChannelId) {
		List<MstCoverLetterBean> list = new ArrayList<MstCoverLetterBean>();
		Session session = HibernateUtil.getCurrentSession();

		try {
			Criteria criteria = session.createCriteria(MstCoverLetterBean.class);

			if (isNotEmpty(code)) {
				criteria.add(Restrictions.eq("matchingTaskCode", code));
			}

			if (isNotEmpty(bankAccountNo)) {
				criteria.add(Restrictions.eq("bankAccountNo", bankAccountNo));
			}

			if (isNotEmpty(saleChannelId)) {
				criteria.add(Restrictions.eq("saleChannelId", saleChannelId));
			}

			list = criteria.list();
			return list;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return list;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Summary-view row for the header, or null. An empty id adds no filter and yields the first
	 * view row.
	 */
	public VwPayBack30HeaderBean findVwPayBack30HeaderById(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwPayBack30HeaderBean.class);

			if (isNotEmpty(id)) {
				crit.add(Restrictions.eq("payBack30HeaderId", id));
			}

			List<VwPayBack30HeaderBean> resultList = crit.list();

			if (resultList.size() == 0) {
				return null;
			}

			return resultList.get(0);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
}

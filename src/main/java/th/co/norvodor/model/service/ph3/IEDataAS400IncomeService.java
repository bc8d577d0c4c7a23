/*
 * Reads and writes imported income rows and their income-type rows through Hibernate, both on the
 * base entity and on a view entity. The search filters are built in one place,
 * makeDataAs400IncomeForm or makeDataAs400IncomeTypeForm, and shared by the count, paged and
 * grouped-sum queries, so a count and its page list see the same rows. The "Check" variants ignore
 * those filters and match only effectiveDate against the form's dateImport. Writes come from a
 * JSON table, an Excel import tagged with a new group id, or bulk deletes by id. Stored procedures
 * are then called over the saved data. Each public method opens its own session and closes it in
 * finally, so no state is carried between calls.
 */
package th.co.norvodor.model.service.ph3;

import com.google.gson.Gson;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.beanph3.DataAs400IncomeBean;
import th.co.norvodor.model.beanph3.DataAs400IncomeTypeBean;
import th.co.norvodor.model.beanph3.form.DataAs400IncomeForm;
import th.co.norvodor.model.beanph3.view.VwDataAs400IncomeBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.JsonUtil;
import th.co.norvodor.util.VSMUtil;

public class IEDataAS400IncomeService implements Serializable {

	/**
	 * Shared by all instances; used to log each failure before it is rethrown or turned into a
	 * false result.
	 */
	private static Logger log = Logger.getLogger(IEDataAS400IncomeService.class);

	/**
	 * Adds one restriction per non-empty form field; Criteria ANDs them, so an empty form matches
	 * every row. The date and amount ranges pick their case from which bounds are set: "from"
	 * alone means equality, "from" and "to" mean an inclusive between, and "to" alone adds no
	 * condition at all.
	 */
	private void makeDataAs400IncomeForm(DataAs400IncomeForm form, Criteria crit) throws ParseException {
		if (VSMUtil.isNotEmpty(form.getHeadBankAccountNo())) {
			crit.add(Restrictions.eq("headBankAccountNo", form.getHeadBankAccountNo()));
		}

		if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
		}

		if (VSMUtil.isNotEmpty(form.getAccountType())) {
			crit.add(Restrictions.eq("accountType", form.getAccountType()));
		}

		if (VSMUtil.isNotEmpty(form.getIncomeSysCode())) {
			crit.add(Restrictions.eq("incomeSysCode", form.getIncomeSysCode()));
		}

		// Only "from" is set, so rows from that whole day match, because trunc drops the time of
		// EFFECTIVE_DATE. DateUtil.toFormatString has to produce text in the same day/month/year
		// layout as the to_date mask.
		if (VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isEmpty(form.getEffectiveDateTo())) {
			crit.add(Restrictions.sqlRestriction("trunc(EFFECTIVE_DATE) = to_date('"
					+ DateUtil.toFormatString(form.getEffectiveDateFrom()) + "', 'dd/mm/yyyy') "));
		}

		// Both bounds are set, so the range is inclusive at the day level. Because of trunc, rows
		// timed late on the "to" day still fall inside the range.
		if (VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isNotEmpty(form.getEffectiveDateTo())) {
			crit.add(Restrictions
					.sqlRestriction("trunc(EFFECTIVE_DATE) between to_date('"
							+ DateUtil.toFormatString(form.getEffectiveDateFrom()) + "', 'dd/mm/yyyy') and to_date('"
							+ DateUtil.toFormatString(form.getEffectiveDateTo()) + "', 'dd/mm/yyyy')"));
		}

		// An amount "from" with no "to" is an exact match, not a lower bound: from=500 returns
		// only rows whose totalAmount is exactly 500.
		if (VSMUtil.isNotEmpty(form.getTotalAmountFrom()) && VSMUtil.isEmpty(form.getTotalAmountTo())) {
			crit.add(Restrictions.eq("totalAmount", form.getTotalAmountFrom()));
		}

		if (VSMUtil.isNotEmpty(form.getTotalAmountFrom()) && VSMUtil.isNotEmpty(form.getTotalAmountTo())) {
			crit.add(Restrictions.between("totalAmount", form.getTotalAmountFrom(), form.getTotalAmountTo()));
		}

		// The property is named datagroupId here. After an Excel import, the form carries this id,
		// so the query returns just that batch.
		if (VSMUtil.isNotEmpty(form.getDatagroupId())) {
			crit.add(Restrictions.eq("datagroupId", form.getDatagroupId()));
		}
	}

	/**
	 * Builds the filters for the income-type entity in the same way. Both amount and the
	 * amountFrom/amountTo range work on the same "amount" property and are ANDed. For example,
	 * amount=100 together with from=50 and to=200 keeps only rows of exactly 100. The same pair
	 * with amount=300 matches nothing.
	 */
	private void makeDataAs400IncomeTypeForm(DataAs400IncomeForm form, Criteria crit) throws ParseException {

		if (VSMUtil.isNotEmpty(form.getAmount())) {
			crit.add(Restrictions.eq("amount", form.getAmount()));
		}

		if (VSMUtil.isNotEmpty(form.getBusinessType())) {
			crit.add(Restrictions.eq("businessType", form.getBusinessType()));
		}

		if (VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isEmpty(form.getEffectiveDateTo())) {
			crit.add(Restrictions.sqlRestriction("trunc(EFFECTIVE_DATE) = to_date('"
					+ DateUtil.toFormatString(form.getEffectiveDateFrom()) + "', 'dd/mm/yyyy') "));
		}

		if (VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isNotEmpty(form.getEffectiveDateTo())) {
			crit.add(Restrictions
					.sqlRestriction("trunc(EFFECTIVE_DATE) between to_date('"
							+ DateUtil.toFormatString(form.getEffectiveDateFrom()) + "', 'dd/mm/yyyy') and to_date('"
							+ DateUtil.toFormatString(form.getEffectiveDateTo()) + "', 'dd/mm/yyyy')"));
		}

		if (VSMUtil.isNotEmpty(form.getAmountFrom()) && VSMUtil.isEmpty(form.getAmountTo())) {
			crit.add(Restrictions.eq("amount", form.getAmountFrom()));
		}

		if (VSMUtil.isNotEmpty(form.getAmountFrom()) && VSMUtil.isNotEmpty(form.getAmountTo())) {
			crit.add(Restrictions.between("amount", form.getAmountFrom(), form.getAmountTo()));
		}

		if (VSMUtil.isNotEmpty(form.getDatagroupId())) {
			// On the income-type entity this property is spelled dataGroupId, which differs from
			// the income entity.
			crit.add(Restrictions.eq("dataGroupId", form.getDatagroupId()));
		}
	}

	/**
	 * Saves one bean in its own transaction. Unlike the other writers, a failure is logged, rolled
	 * back and reported as false rather than thrown.
	 */
	public boolean insertMethod(DataAs400IncomeBean bean) {
		boolean flag = Boolean.FALSE;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.save(bean);
			tx.commit();
			flag = Boolean.TRUE;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			tx.rollback();

		} finally {
			HibernateUtil.closeSession(session);
		}

		return flag;
	}

	/**
	 * Applies the same filters as listDataAs400IncomePaging, so the result can be used as that
	 * list's total for page counting. Projections.count yields a Long, which is narrowed to
	 * Integer.
	 */
	public Integer countDataAs400Income(DataAs400IncomeForm form) {

		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(DataAs400IncomeBean.class);

		try {
			makeDataAs400IncomeForm(form, crit);
			crit.setProjection(Projections.count("dataAs400IncomeId"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Counts rows whose effectiveDate equals dateImport exactly. This is plain equality on the
	 * mapped value, not the day-truncated SQL used by the filter builder, so any time part must
	 * match too.
	 */
	public Integer countDataAs400IncomeCheck(DataAs400IncomeForm form) {

		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(DataAs400IncomeBean.class);

		try {
			crit.add(Restrictions.eq("effectiveDate", form.getDateImport()));
			crit.setProjection(Projections.count("dataAs400IncomeId"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Same filters as countDataAs400Income, run against the view entity; it pairs with
	 * listVwDataAs400IncomePaging.
	 */
	public Integer countVwDataAs400Income(DataAs400IncomeForm form) {

		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(VwDataAs400IncomeBean.class);

		try {
			makeDataAs400IncomeForm(form, crit);
			crit.setProjection(Projections.count("dataAs400IncomeId"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	/**
	 * Returns one page of filtered base rows. The id is the last sort key, which makes the order
	 * total, so a row cannot appear on two pages or be skipped between them.
	 */
	public List<DataAs400IncomeBean> listDataAs400IncomePaging(DataAs400IncomeForm form, int currentPage, int pageSize) {
		List<DataAs400IncomeBean> resultList = new ArrayList<>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataAs400IncomeBean.class);
			makeDataAs400IncomeForm(form, crit);

			crit.addOrder(Order.asc("effectiveDate"));
			crit.addOrder(Order.asc("totalAmount"));
			crit.addOrder(Order.asc("dataAs400IncomeId"));

			// currentPage is 1-based. For page 3 with pageSize 20, the query skips 40 rows and
			// returns rows 41–60. Page 0 would produce a negative offset.
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	/**
	 * Pages the view rows. These are sorted by head bank account rather than by amount, with the
	 * id again as the final tie-breaker.
	 */
	public List<VwDataAs400IncomeBean> listVwDataAs400IncomePaging(DataAs400IncomeForm form, int currentPage,
			int pageSize) {
		List<VwDataAs400IncomeBean> resultList = new ArrayList<>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwDataAs400IncomeBean.class);
			makeDataAs400IncomeForm(form, crit);

			crit.addOrder(Order.asc("effectiveDate"));
			crit.addOrder(Order.asc("headBankAccountNo"));
			crit.addOrder(Order.asc("dataAs400IncomeId"));

			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	/**
	 * Returns the same paged view list, but selected only by an exact effectiveDate match on
	 * dateImport; all other form fields are ignored.
	 */
	public List<VwDataAs400IncomeBean> listVwDataAs400IncomePagingCheck(DataAs400IncomeForm form, int currentPage,
			int pageSize) {
		List<VwDataAs400IncomeBean> resultList = new ArrayList<>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwDataAs400IncomeBean.class);
			crit.add(Restrictions.eq("effectiveDate", form.getDateImport()));

			crit.addOrder(Order.asc("effectiveDate"));
			crit.addOrder(Order.asc("headBankAccountNo"));
			crit.addOrder(Order.asc("dataAs400IncomeId"));

			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	/**
	 * Unpaged version of the check list: every view row whose effectiveDate equals dateImport, in
	 * the same order as the paged version.
	 */
	public List<VwDataAs400IncomeBean> listVwDataAs400IncomeBeanNoPagingCheck(DataAs400IncomeForm form) {
		List<VwDataAs400IncomeBean> resultList = new ArrayList<>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwDataAs400IncomeBean.class);
			crit.add(Restrictions.eq("effectiveDate", form.getDateImport()));
			crit.addOrder(Order.asc("effectiveDate"));
			crit.addOrder(Order.asc("headBankAccountNo"));
			crit.addOrder(Order.asc("dataAs400IncomeId"));
			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	/**
	 * Groups the filtered view rows by bank name, head account, income system code and branch.
	 * Each group yields one bean holding its row count and six summed amounts, sorted by head
	 * account.
	 */
	public List<VwDataAs400IncomeBean> listVwDataAs400IncomeSumGroupByHead(DataAs400IncomeForm form) {
		List<VwDataAs400IncomeBean> resultList = new ArrayList<>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwDataAs400IncomeBean.class);
			makeDataAs400IncomeForm(form, crit);
			crit.setProjection(Projections.projectionList().add(Projections.groupProperty("bankName"))
					.add(Projections.groupProperty("headBankAccountNo")).add(Projections.groupProperty("incomeSysCode"))
					.add(Projections.groupProperty("bankBranchNo")).add(Projections.rowCount(), "itemCount")
					.add(Projections.sum("totalAmount")).add(Projections.sum("totalBkChargeAmount"))
					.add(Projections.sum("totalBkPostageAmount")).add(Projections.sum("totalBkOthExpAmount"))
					.add(Projections.sum("totalBkOthIncAmount")).add(Projections.sum("totalBkChargeMAmount")));
			crit.addOrder(Order.asc("headBankAccountNo"));
			List<Object[]> list = crit.list();
			// columns follow the order of the projection list above
			for (Object[] obj : list) {
				// A fresh bean per group row; only the grouped and summed fields are set, and the
				// rest stay at their defaults.
				VwDataAs400IncomeBean bean = new VwDataAs400IncomeBean();
				int i = 0;
				bean.setBankName((String) obj[i++]);
				bean.setHeadBankAccountNo((String) obj[i++]);
				bean.setIncomeSysCode((String) obj[i++]);
				bean.setBankBranchNo((String) obj[i++]);
				// After the four i++ reads, i is 4, so obj[4] is the row count. Each following ++i
				// moves the index forward before reading it: totalAmount comes from obj[5], and so
				// on up to totalBkChargeMAmount at obj[10]. The values go through toString because
				// the count comes back as a Long and the sums may come back as other numeric
				// types. A SUM over only nulls is null and stays null here.
				bean.setItemCount(obj[i] == null ? null : new BigDecimal(obj[i].toString()));
				bean.setTotalAmount(obj[++i] == null ? null : new BigDecimal(obj[i].toString()));
				bean.setTotalBkChargeAmount(obj[++i] == null ? null : new BigDecimal(obj[i].toString()));
				bean.setTotalBkPostageAmount(obj[++i] == null ? null : new BigDecimal(obj[i].toString()));
				bean.setTotalBkOthExpAmount(obj[++i] == null ? null : new BigDecimal(obj[i].toString()));
				bean.setTotalBkOthIncAmount(obj[++i] == null ? null : new BigDecimal(obj[i].toString()));
				bean.setTotalBkChargeMAmount(obj[++i] == null ? null : new BigDecimal(obj[i].toString()));
				resultList.add(bean);
			}
			return resultList;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	/**
	 * Same grouping as listVwDataAs400IncomeSumGroupByHead, but selected by exact effectiveDate =
	 * dateImport and summing only totalAmount and totalBkChargeAmount.
	 */
	public List<VwDataAs400IncomeBean> listVwDataAs400IncomeSumGroupByHeadCheck(DataAs400IncomeForm form) {
		List<VwDataAs400IncomeBean> resultList = new ArrayList<>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwDataAs400IncomeBean.class);
			crit.add(Restrictions.eq("effectiveDate", form.getDateImport()));
			crit.setProjection(Projections.projectionList().add(Projections.groupProperty("bankName"))
					.add(Projections.groupProperty("headBankAccountNo")).add(Projections.groupProperty("incomeSysCode"))
					.add(Projections.groupProperty("bankBranchNo")).add(Projections.rowCount(), "itemCount")
					.add(Projections.sum("totalAmount")).add(Projections.sum("totalBkChargeAmount")));
			crit.addOrder(Order.asc("headBankAccountNo"));
			List<Object[]> list = crit.list();
			for (Object[] obj : list) {
				VwDataAs400IncomeBean bean = new VwDataAs400IncomeBean();
				int i = 0;
				bean.setBankName((String) obj[i++]);
				bean.setHeadBankAccountNo((String) obj[i++]);
				bean.setIncomeSysCode((String) obj[i++]);
				bean.setBankBranchNo((String) obj[i++]);
				// The index runs the same way but stops sooner: obj[4] is the count, obj[5]
				// totalAmount, obj[6] totalBkChargeAmount.
				bean.setItemCount(obj[i] == null ? null : new BigDecimal(obj[i].toString()));
				bean.setTotalAmount(obj[++i] == null ? null : new BigDecimal(obj[i].toString()));
				bean.setTotalBkChargeAmount(obj[++i] == null ? null : new BigDecimal(obj[i].toString()));
				resultList.add(bean);
			}
			return resultList;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	/**
	 * Returns a list, which is empty when no row has this id. There is no catch block, so query
	 * errors reach the caller unlogged.
	 */
	public List<DataAs400IncomeBean> findDataAs400IncomeById(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataAs400IncomeBean.class);
			crit.add(Restrictions.eq("dataAs400IncomeId", id));
			return crit.list();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Parses a JSON array of form rows and saves each usable row as a new income bean, all in one
	 * transaction. Any failure rolls back the whole batch and is rethrown, so the method returns
	 * true or throws. An empty array commits nothing and still returns true.
	 */
	public Boolean saveIEDataAS400Income(String jsonTableEntry, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		boolean flag = Boolean.FALSE;
		try {
			Gson gson = JsonUtil.getGsonInstance();
			Date now = new Date();
			log.info(jsonTableEntry);
			DataAs400IncomeForm[] table = gson.fromJson(jsonTableEntry, DataAs400IncomeForm[].class);
			for (DataAs400IncomeForm bean : table) {
				DataAs400IncomeBean newBean = new DataAs400IncomeBean();
				// A row is skipped only when both the effective-date text and the total amount are
				// empty; a row with just one of them is still saved.
				if (VSMUtil.isNotEmpty(bean.getDateToEffectiveDate())
						|| VSMUtil.isNotEmpty(bean.getTotalAmount())) {
					newBean.setBankAccountNo(bean.getBankAccountNo());
					newBean.setBankBranchNo(bean.getBankBranchNo());
					// The date text is parsed with the pattern yyyyMMdd, i.e. eight digits with no
					// separators.
					newBean.setEffectiveDate(DateUtil.toDate(bean.getDateToEffectiveDate(), "yyyyMMdd"));
					newBean.setIncomeSysCode(bean.getIncomeSysCode());
					newBean.setTotalAmount(bean.getTotalAmount());
					newBean.setTotalBkChargeAmount(bean.getTotalBkChargeAmount());
					newBean.setBkType(bean.getBkType());
					newBean.setItemCount(bean.getItemCount());
					newBean.setTotalFeeAmount(bean.getTotalFeeAmount());
					newBean.setTotalTaxAmount(bean.getTotalTaxAmount());
					newBean.setUpdatedBy(userId);
					// One timestamp and one user id are shared by every row in this batch, for
					// both the created and the updated audit fields.
					newBean.setUpdatedDate(now);
					newBean.setCreatedBy(userId);
					newBean.setCreatedDate(now);
					session.saveOrUpdate(newBean);
				}
			}

			tx.commit();
			flag = Boolean.TRUE;
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

		return flag;

	}

	/**
	 * Each id is deleted by its own bound statement, all inside one transaction. Errors are logged
	 * and rethrown to the caller.
	 */
	public void delManual(String[] id) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			for (String key : id) {

				// A native statement bound by position; an id that matches no row deletes nothing
				// and raises no error.
				String sql = " delete from DATA_AS400_INCOME a where a.data_as400_income_id = ?";
				SQLQuery sqlQuery = session.createSQLQuery(sql);
				sqlQuery.setString(0, key);
				sqlQuery.executeUpdate();
			}

			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Saves a whole parsed sheet under one new group id, then runs the preparation procedure for
	 * that group. The caller gets the id back through form.setDatagroupId, so it can list or count
	 * just this batch afterwards.
	 */
	public void saveImportIEDataAS400IncomeImportExcel(List<DataAs400IncomeBean> listDataAs400IncomeBean,
			DataAs400IncomeForm form, String userId, String myPage) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			Date now = new Date();
			// The sequence is read once, so every row of this import shares the same group id.
			BigDecimal dataGroupId = HibernateUtil.getSequenceInputName("GROUP_INCOME_SEQ");

			for (DataAs400IncomeBean dataAs400IncomeBean : listDataAs400IncomeBean) {
				dataAs400IncomeBean.setDatagroupId(dataGroupId);
				dataAs400IncomeBean.setCreatedBy(userId);
				dataAs400IncomeBean.setCreatedDate(now);
				dataAs400IncomeBean.setUpdatedBy(userId);
				dataAs400IncomeBean.setUpdatedDate(now);
				session.save(dataAs400IncomeBean);
			}

			form.setDatagroupId(dataGroupId);
			// The commit comes before the procedure call, so the procedure sees the saved rows. If
			// the procedure then fails, tx is no longer active, so no rollback runs and the
			// imported rows stay committed.
			tx.commit();
			callPackagePrepareDataIncome(dataGroupId);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			if (tx != null && tx.isActive()) {
				tx.rollback();
			}

			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Counts existing rows that share the effective date of the list's first bean. Only that first
	 * bean is looked at, and an empty list fails in get(0) with the error wrapped and rethrown.
	 */
	public Integer countDataAs400IncomeByPaymentDate(List<DataAs400IncomeBean> listDataAs400IncomeBean) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(DataAs400IncomeBean.class);
			criteria.add(Restrictions.eq("effectiveDate", listDataAs400IncomeBean.get(0).getEffectiveDate()));
			criteria.setProjection(Projections.count("dataAs400IncomeId"));
			return ((Long) criteria.uniqueResult()).intValue();
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

	}

	/**
	 * Runs pkg_new_data_income.prepared_import_data for one group id in its own transaction.
	 * Errors are wrapped and rethrown without being logged here.
	 */
	public void callPackagePrepareDataIncome(BigDecimal dataGroupId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
			transaction = session.beginTransaction();
			Query query = session.createSQLQuery("call pkg_new_data_income.prepared_import_data(?)");
			query.setBigDecimal(0, dataGroupId);
			query.executeUpdate();
			transaction.commit();
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Runs PKG_IE_DATA.prepare_ie_daily_inc with the user and the effective date. setDate binds
	 * the value as a date, so its time of day is not passed on. A failure rolls back and is
	 * rethrown.
	 */
	public void executePrepareDailyInc(String userId, Date effectiveDate) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			Query query = session.createSQLQuery("call PKG_IE_DATA.prepare_ie_daily_inc(?,?)");
			query.setString(0, userId);
			query.setDate(1, effectiveDate);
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
	 * Runs pkg_new_data_income.transform for a group id, user and date-only effective date in one
	 * transaction; on failure it rolls back and rethrows.
	 */
	public void callTransformData(BigDecimal dataGroupId, String userId, Date effectiveDate) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
			transaction = session.beginTransaction();
			Query query = session.createSQLQuery("call pkg_new_data_income.transform(?,?,?)");
			query.setBigDecimal(0, dataGroupId);
			query.setString(1, userId);
			query.setDate(2, effectiveDate);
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
	 * Returns every income-type row matching the type filters, sorted by date, business type and
	 * then id.
	 */
	public List<DataAs400IncomeTypeBean> listDataAs400IncomeTypeNoPaging(DataAs400IncomeForm form) {
		List<DataAs400IncomeTypeBean> resultList = new ArrayList<>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataAs400IncomeTypeBean.class);
			makeDataAs400IncomeTypeForm(form, crit);
			crit.addOrder(Order.asc("effectiveDate"));
			crit.addOrder(Order.asc("businessType"));
			crit.addOrder(Order.asc("dataAs400IncomeTypeId"));
			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Lists income-type rows whose effectiveDate equals dateImport exactly, ignoring all other
	 * filters.
	 */
	public List<DataAs400IncomeTypeBean> listDataAs400IncomeTypeNoPagingCheck(DataAs400IncomeForm form) {
		List<DataAs400IncomeTypeBean> resultList = new ArrayList<>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataAs400IncomeTypeBean.class);
			crit.add(Restrictions.eq("effectiveDate", form.getDateImport()));
			crit.addOrder(Order.asc("effectiveDate"));
			crit.addOrder(Order.asc("businessType"));
			crit.addOrder(Order.asc("dataAs400IncomeTypeId"));
			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Uses the same type filters as listDataAs400IncomeTypePaging, so it serves as that list's
	 * total.
	 */
	public Integer countDataAs400IncomeType(DataAs400IncomeForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(DataAs400IncomeTypeBean.class);
		try {
			makeDataAs400IncomeTypeForm(form, crit);
			crit.setProjection(Projections.count("dataAs400IncomeTypeId"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Returns one page of filtered income-type rows. It uses the same 1-based offset arithmetic as
	 * the other paged lists, with the type id as the last sort key to keep pages stable.
	 */
	public List<DataAs400IncomeTypeBean> listDataAs400IncomeTypePaging(DataAs400IncomeForm form, int currentPage,
			int pageSize) {
		List<DataAs400IncomeTypeBean> resultList = new ArrayList<>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataAs400IncomeTypeBean.class);
			makeDataAs400IncomeTypeForm(form, crit);
			crit.addOrder(Order.asc("effectiveDate"));
			crit.addOrder(Order.asc("businessType"));
			crit.addOrder(Order.asc("dataAs400IncomeTypeId"));
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
}

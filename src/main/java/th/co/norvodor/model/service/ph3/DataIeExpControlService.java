/*
 * Stores, pages, counts, deletes and summarizes expense control rows through Hibernate, and turns
 * each summary group into an expense register header with one detail line per source row. Each
 * public method opens the current session from HibernateUtil and closes it in a finally block.
 * Paged listing and counting share one filter builder, so the page contents and the total count
 * agree. saveDataToIERegisterExp first calls the summary query to get one row per group, then
 * calls the exact-match query to fetch that group's source rows, all while its own transaction is
 * open.
 */
package th.co.norvodor.model.service.ph3;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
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

import th.co.norvodor.model.beanph3.DataIeExpControlBean;
import th.co.norvodor.model.beanph3.DataIeRegisterExpDetailBean;
import th.co.norvodor.model.beanph3.DataIeRegisterExpHeaderBean;
import th.co.norvodor.model.beanph3.form.DataIeExpControlForm;
import th.co.norvodor.model.beanph3.master.IncHeaderReceivedNoBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

public class DataIeExpControlService {
	/**
	 * Orders forms by bank account number in ascending String order; a null account number on
	 * either form throws NullPointerException.
	 */
	private Comparator<DataIeExpControlForm> COMPARATOR = new Comparator<DataIeExpControlForm>() {
		@Override
		public int compare(DataIeExpControlForm form1, DataIeExpControlForm form2) {
			return form1.getBankAccountNo().compareTo(form2.getBankAccountNo());
		}
	};
	private static Logger log = Logger.getLogger(DataIeExpControlService.class);

	/**
	 * Saves one bean in its own transaction and returns true only after the commit succeeds. Any
	 * exception is logged, the transaction is rolled back and false is returned, so callers never
	 * see the exception.
	 */
	public boolean insertMethodDataIeExpControl(DataIeExpControlBean bean) {
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.save(bean);
			tx.commit();
			flag = true;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			tx.rollback();
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}

	/**
	 * Every bean in the list gets the same data group id, creator and timestamp, so the batch can
	 * later be found as one group. The sequence is drawn before the transaction begins, which is
	 * why the catch block checks for a null transaction. Any failure rolls back the whole batch
	 * and is rethrown as a RuntimeException. An empty list still consumes one sequence value.
	 */
	public void saveDataIeExpBatch(List<DataIeExpControlBean> dataIeExpControlBeans, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		Date currentDate = new Date();
		try {
			BigDecimal dataGroupId = HibernateUtil.getSequence();
			transaction = session.beginTransaction();
			for (DataIeExpControlBean dataIeExpControlBean : dataIeExpControlBeans) {
				dataIeExpControlBean.setDataGroupId(dataGroupId);
				dataIeExpControlBean.setCreatedBy(userId);
				dataIeExpControlBean.setCreatedDate(currentDate);
				session.save(dataIeExpControlBean);
			}

			transaction.commit();
		} catch (Exception ex) {
			if (transaction != null) {
				transaction.rollback();
			}
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Builds the search filter, adding a condition only for fields that are filled in. For the
	 * payment date, a From date alone means an exact match, and From plus To means an inclusive
	 * between. A To date alone adds no date condition at all.
	 */
	private void makeDataIeExpControlForm(DataIeExpControlForm form, Criteria criteria) {
		if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			criteria.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
		}
		if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isEmpty(form.getPaymentDateTo())) {
			criteria.add(Restrictions.eq("paymentDate", form.getPaymentDateFrom()));
		}
		if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())) {
			criteria.add(Restrictions.between("paymentDate", form.getPaymentDateFrom(), form.getPaymentDateTo()));
		}
		if (VSMUtil.isNotEmpty(form.getChequeNo())) {
			criteria.add(Restrictions.eq("chequeNo", form.getChequeNo()));
		}
		if (VSMUtil.isNotEmpty(form.getVoucherNo())) {
			criteria.add(Restrictions.eq("voucherNo", form.getVoucherNo()));
		}

	}

	/**
	 * Builds the exact-match filter used to rebuild one summary group. An empty cheque or voucher
	 * number becomes IS NULL, so a group without a cheque does not pull in rows that have one. The
	 * other empty fields are simply left unfiltered.
	 */
	private void makeDataIeExpControlFormForSave(DataIeExpControlForm form, Criteria criteria) {
		if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			criteria.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
		}
		if (VSMUtil.isNotEmpty(form.getPaymentDate())) {
			criteria.add(Restrictions.eq("paymentDate", form.getPaymentDate()));
		}
		if (VSMUtil.isNotEmpty(form.getChequeNo())) {
			criteria.add(Restrictions.eq("chequeNo", form.getChequeNo()));
		} else {
			criteria.add(Restrictions.isNull("chequeNo"));
		}
		if (VSMUtil.isNotEmpty(form.getCostingName())) {
			criteria.add(Restrictions.eq("costingName", form.getCostingName()));
		}
		if (VSMUtil.isNotEmpty(form.getReceiveName())) {
			criteria.add(Restrictions.eq("receiveName", form.getReceiveName()));
		}
		if (VSMUtil.isNotEmpty(form.getDepartmentName())) {
			criteria.add(Restrictions.eq("departmentName", form.getDepartmentName()));
		}
		if (VSMUtil.isNotEmpty(form.getVoucherNo())) {
			criteria.add(Restrictions.eq("voucherNo", form.getVoucherNo()));
		} else {
			criteria.add(Restrictions.isNull("voucherNo"));
		}

	}

	/**
	 * Pages are numbered from 1: for example, page 3 with size 20 skips 40 rows and returns at
	 * most 20. Returns null rather than an empty list when the query fails.
	 */
	public List<DataIeExpControlBean> listDataIeExpControlPageing(DataIeExpControlForm form, int currentPage,
			int pageSize) {
		List<DataIeExpControlBean> resultList = new ArrayList<DataIeExpControlBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = currentSession.createCriteria(DataIeExpControlBean.class);
			makeDataIeExpControlForm(form, criteria);
			criteria.addOrder(Order.asc("paymentDate"));
			criteria.setFirstResult((currentPage - 1) * pageSize);
			criteria.setMaxResults(pageSize);
			resultList = criteria.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}

	/**
	 * Uses the same filter as the paged list, so the count matches the pages. It counts non-null
	 * ids. Unlike the list methods, exceptions propagate to the caller.
	 */
	public int countDataIeExpControl(DataIeExpControlForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = currentSession.createCriteria(DataIeExpControlBean.class);
			makeDataIeExpControlForm(form, criteria);
			criteria.setProjection(Projections.count("dataIeExpControlId"));
			Long count = (Long) criteria.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Sorts in the same key order as the summary query, so detail rows come out in the same
	 * sequence as their groups. Returns null on failure.
	 */
	public List<DataIeExpControlBean> listDataIeExpControlForSaveToIERegisterExpDetail(DataIeExpControlForm form) {
		List<DataIeExpControlBean> resultList = new ArrayList<DataIeExpControlBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {

			Criteria criteria = currentSession.createCriteria(DataIeExpControlBean.class);
			makeDataIeExpControlFormForSave(form, criteria);
			criteria.addOrder(Order.asc("bankAccountNo"));
			criteria.addOrder(Order.asc("paymentDate"));
			criteria.addOrder(Order.asc("chequeNo"));
			criteria.addOrder(Order.asc("voucherNo"));

			resultList = criteria.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}

	/**
	 * Each id is deleted by its own native statement, but all of them run in one transaction. A
	 * failure on any id, including a null array, rolls back every deletion and is rethrown.
	 */
	public void deleteManual(String[] ids) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {

			for (String id : ids) {
				String sql = " delete from DATA_IE_EXP_CONTROL t where t.data_ie_exp_control_id = :id ";
				SQLQuery updateQueryTransform = session.createSQLQuery(sql);
				updateQueryTransform.setParameter("id", id);
				updateQueryTransform.executeUpdate();

			}

			tx.commit();

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {

			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Returns one form per distinct combination of the seven grouped fields, carrying the row
	 * count and the summed amount. Returns null on failure.
	 */
	public List<DataIeExpControlForm> listDataIeExpControlSummary(DataIeExpControlForm form) {
		List<DataIeExpControlForm> resultList = new ArrayList<DataIeExpControlForm>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			try{
			Criteria crit = currentSession.createCriteria(DataIeExpControlBean.class);
			if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isEmpty(form.getPaymentDateTo())) {
				// trunc drops the time of day, so rows at any hour of the From date match. The
				// date is passed as text produced by DateUtil.toFormatString and parsed with the
				// dd/mm/yyyy mask.
				crit.add(Restrictions.sqlRestriction("trunc(PAYMENT_DATE) = to_date('"+DateUtil.toFormatString(form.getPaymentDateFrom())+"', 'dd/mm/yyyy') "));
			}
			if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())) {
				crit.add(Restrictions.sqlRestriction("trunc(PAYMENT_DATE) between to_date('"+ DateUtil.toFormatString(form.getPaymentDateFrom())+"', 'dd/mm/yyyy') and to_date('"
				+ DateUtil.toFormatString(form.getPaymentDateTo())+"', 'dd/mm/yyyy')"));
			}
			// The projection order fixes the positions in each result array: indexes 0 to 6 hold
			// the grouped fields, 7 holds the row count and 8 holds the sum of amount.
			crit.setProjection(Projections.projectionList().add(Projections.groupProperty("bankAccountNo"))
					.add(Projections.groupProperty("paymentDate")).add(Projections.groupProperty("chequeNo"))
					.add(Projections.groupProperty("costingName"))
					.add(Projections.groupProperty("receiveName"))
					.add(Projections.groupProperty("departmentName"))
					.add(Projections.groupProperty("voucherNo"))
					.add(Projections.rowCount(), "data_ie_exp_control_id")
					.add(Projections.sum("amount")));
			crit.addOrder(Order.asc("bankAccountNo"));
			crit.addOrder(Order.asc("paymentDate"));
			crit.addOrder(Order.asc("chequeNo"));
			crit.addOrder(Order.asc("voucherNo"));
				
			List<Object[]> list = crit.list();
			for (Object[] obj : list) {
				DataIeExpControlForm bean = new DataIeExpControlForm();
				int i = 0;
				bean.setBankAccountNo((String) obj[i++]);
				bean.setPaymentDate((Date) obj[i++]);
				bean.setChequeNo((String) obj[i++]);
				bean.setCostingName((String) obj[i++]);
				bean.setReceiveName((String) obj[i++]);
				bean.setDepartmentName((String) obj[i++]);
				bean.setVoucherNo((String) obj[i++]);
				// After seven i++ reads, i is 7, so the item count is taken from obj[7]. The ++i
				// on the next line then moves to obj[8] for the total amount.
				bean.setItemCount(obj[i] == null ? null : new BigDecimal(obj[i].toString()));
				bean.setTotalAmount(obj[++i] == null ? null : new BigDecimal(obj[i].toString()));
			
				resultList.add(bean);

			}
			
			}catch (Exception ex) {
				log.error(ex.toString(), ex);
				return null;
			}
			
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

		return resultList;
	}

	/**
	 * Creates one register header per summary group, and all of them share one datagroupId from
	 * group_register_seq. Only paymentDateFrom is copied into the query form, so a To date on the
	 * input is ignored. Returns the group id, or null when the form is empty, no groups match or
	 * anything fails.
	 */
	public BigDecimal saveDataToIERegisterExp(DataIeExpControlForm form, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		BigDecimal datagroupId = null;
		Date now = new Date();
		new IERegisterService();
		BigDecimal idExp = null;
		DataIeExpControlForm newForm = new DataIeExpControlForm();
		List<DataIeExpControlForm> resultListSummary = new ArrayList<DataIeExpControlForm>();

		try {

			tx = session.beginTransaction();
			// An empty form returns null before anything is written.
			if (!VSMUtil.isNotEmpty(form))
			{
				return null;
			} else {
				newForm.setPaymentDateFrom(form.getPaymentDateFrom());
				resultListSummary = listDataIeExpControlSummary(newForm);
				if (resultListSummary != null && resultListSummary.size() != (0)) {
					// The sequence is drawn only when at least one group exists, so no groups
					// leaves the result null.
					datagroupId = HibernateUtil.getSequenceInputName("group_register_seq");
				}

			}

			for (DataIeExpControlForm dataHeader : resultListSummary) {

				DataIeRegisterExpHeaderBean dataIeRegisterExpHeaderBean = new DataIeRegisterExpHeaderBean();

				dataIeRegisterExpHeaderBean.setBankAccountNo(dataHeader.getBankAccountNo());
				dataIeRegisterExpHeaderBean.setEffectiveDate(DateUtil.toSqlDate(dataHeader.getPaymentDate()));
				dataIeRegisterExpHeaderBean.setTitleName(dataHeader.getCostingName());
				dataIeRegisterExpHeaderBean.setTotalAmount(dataHeader.getTotalAmount());
				dataIeRegisterExpHeaderBean.setTotalCount(dataHeader.getItemCount());
				dataIeRegisterExpHeaderBean.setUpdatedBy(userId);
				dataIeRegisterExpHeaderBean.setUpdatedDate(now);
				dataIeRegisterExpHeaderBean.setStatusCode("N");
				dataIeRegisterExpHeaderBean.setAccountTypeCode("AP");
				dataIeRegisterExpHeaderBean.setReportFlag("N");
				dataIeRegisterExpHeaderBean.setPresentedBy(userId);
				dataIeRegisterExpHeaderBean.setPresenteDate(now);
				dataIeRegisterExpHeaderBean.setCreatedBy(userId);
				dataIeRegisterExpHeaderBean.setCreatedDate(now);
				dataIeRegisterExpHeaderBean.setSource("DataIeExpControl");
				dataIeRegisterExpHeaderBean.setDatagroupId(datagroupId);
	
				// The counter row with receivedType 0 holds the last expense payment number, and
				// each header takes counter + 1. The counter is then updated in the same session,
				// so the next group reads the incremented instance. For example, a counter of 41
				// gives numbers from 42 and then 43. If the counter row is missing, get(0) throws,
				// which rolls everything back.
				Criteria criteria = session.createCriteria(IncHeaderReceivedNoBean.class);
				criteria.add(Restrictions.eq("receivedType",0));
				IncHeaderReceivedNoBean incHeaderReceivedNoBean = (IncHeaderReceivedNoBean) criteria.list().get(0);
			
				int receivedNo = incHeaderReceivedNoBean.getReceivedNoExpSeq().intValue()+1;
				dataIeRegisterExpHeaderBean.setPaymentNo(IERegisterService.generatePaymentReceiveNo(receivedNo+"",0));
				session.save(dataIeRegisterExpHeaderBean);
				// The id is read after save, which has assigned it, because the detail lines below
				// need it as their foreign key.
				idExp = dataIeRegisterExpHeaderBean.getDataIeRegisterExpHeaderId();

				// update the stored expense received number
				incHeaderReceivedNoBean.setReceivedNoExpSeq(receivedNo);
				incHeaderReceivedNoBean.setUpdatedBy(userId);
				incHeaderReceivedNoBean.setUpdatedDate(new Date());
				session.update(incHeaderReceivedNoBean);

				// Fetches the group's source rows by passing the summary row back through the
				// exact-match filter.
				List<DataIeExpControlBean> resultListDetail = DataIeExpControlService.this
						.listDataIeExpControlForSaveToIERegisterExpDetail(dataHeader);
				for (DataIeExpControlBean dataDetail : resultListDetail) {

					DataIeRegisterExpDetailBean newBeanExpense = new DataIeRegisterExpDetailBean();
					newBeanExpense.setDataIeRegisterExpHeaderId(idExp);
					newBeanExpense.setItemName(dataDetail.getReceiveName());
					newBeanExpense.setPaymentDate(DateUtil.toSqlDate(dataDetail.getPaymentDate()));
					newBeanExpense.setAmount(dataDetail.getAmount());
					newBeanExpense.setReportFlag("Y");
					newBeanExpense.setUpdatedBy(userId);
					newBeanExpense.setUpdatedDate(now);
					newBeanExpense.setCreatedBy(userId);
					newBeanExpense.setCreatedDate(now);
					session.save(newBeanExpense);

				}

			}
			   
			// Commits only after every group and its detail lines are saved. Any failure rolls
			// back all of them and the method returns null.
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			datagroupId = null;
			log.error(ex.toString(), ex);

		} finally {
			HibernateUtil.closeSession(session);
		}

		return datagroupId;
	}

}

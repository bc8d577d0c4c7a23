/*
 * Reads and rewrites rows of data_extract, whose numbered generic columns (col2, col5, col19 and
 * so on) are grouped by data_group_id. The listing methods build Criteria queries, log failures
 * and return null. The delete and update methods run native SQL inside one transaction each. Rows
 * kept by listDataExtractYESFILE, with col2 '1' or '2', are exactly those deleteDataExtractYESFile
 * leaves in place.
 */
package th.co.norvodor.model.service;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.DataExtractBean;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

public class DataExtractService {

	private Logger log = Logger.getLogger(DataExtractService.class);

	@SuppressWarnings("unchecked")
	public List<DataExtractBean> listDataExtract(DataExtractBean form) {
		Session session = HibernateUtil.getCurrentSession();
		try {

			Criteria criteria = session.createCriteria(DataExtractBean.class);
			// Without a dataGroupId no filter or ordering is applied and every row of the table is
			// returned; with one, dataType is filtered alongside it and rows come back in
			// dataExtractId order.
			if (VSMUtil.isNotEmpty(form.getDataGroupId())) {
				criteria.add(Restrictions.eq("dataGroupId", form.getDataGroupId()));
				criteria.add(Restrictions.eq("dataType", form.getDataType()));
				criteria.addOrder(Order.asc("dataExtractId"));
			}

			return criteria != null ? criteria.list() : (criteria.list().size() > 0 ? criteria.list() : null);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	@SuppressWarnings("unchecked")
	public List<DataExtractBean> listDataExtractById(BigDecimal dataGroupId) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(DataExtractBean.class);
			// Unlike listDataExtract, no dataType filter is applied, so every row type of the
			// group is returned.
			if (VSMUtil.isNotEmpty(dataGroupId)) {
				criteria.add(Restrictions.eq("dataGroupId", dataGroupId));
				criteria.addOrder(Order.asc("dataExtractId"));
			}
			return criteria != null ? criteria.list() : (criteria.list().size() > 0 ? criteria.list() : null);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * getTopDataExtractValue
	 * 
	 * @param DataGroupId,
	 *            colIdx(start:1)
	 * @return value of getCol&lt;colIdx&gt; of the first 'D' row, or null
	 */
	public String getTopDataExtractValue(BigDecimal DataGroupId, BigDecimal colIdx) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(DataExtractBean.class);
			criteria.add(Restrictions.eq("dataGroupId", DataGroupId));
			// Only 'D' rows qualify; ordering by dataExtractId with one result picks the lowest-id
			// match.
			criteria.add(Restrictions.eq("dataType", "D"));
			criteria.addOrder(Order.asc("dataExtractId"));
			criteria.setMaxResults(1);

			@SuppressWarnings("unchecked")
			List<DataExtractBean> list = criteria.list();
			if (list.size() == 0) {
				return null;
			}

			DataExtractBean top = list.get(0);
			// The getter name comes from the BigDecimal's text: new BigDecimal(4) gives getCol4,
			// while a scaled value such as 4.0 gives getCol4.0, which no getter matches.
			String methodName = "getCol" + colIdx;
			Object value = null;
			try {
				// Any reflection failure, such as an unknown column index, is swallowed by the
				// empty catch and the method falls through to return null.
				Method method = DataExtractBean.class.getMethod(methodName);
				value = method.invoke(top);
				return value == null ? null : value.toString();
			} catch (Exception e) {
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	public List<DataExtractBean> listDataExtractYESFILE(DataExtractBean form) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(DataExtractBean.class);
			String[] col = { "1", "2" };
			if (VSMUtil.isNotEmpty(form.getDataGroupId())) {
				criteria.add(Restrictions.eq("dataGroupId", form.getDataGroupId()));
				criteria.add(Restrictions.eq("dataType", form.getDataType()));
				// Applied only together with a dataGroupId; without one the whole table comes back
				// unfiltered.
				criteria.add(Restrictions.in("col2", col));
				criteria.addOrder(Order.asc("dataExtractId"));
			}
			return criteria != null ? criteria.list() : (criteria.list().size() > 0 ? criteria.list() : null);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Deletes the group's data_extract rows whose col2 is not '1' or '2';
	 * commits only when at least one row was deleted.
	 * 
	 * @param DataGroupId
	 */
	public void deleteDataExtractYESFile(BigDecimal DataGroupId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			SQLQuery sqlQuery = session.createSQLQuery("delete from data_extract a where a.data_group_id = "
					+ DataGroupId + " and a.col2 not in ('1','2') ");
			int i = sqlQuery.executeUpdate();
			if (i > 0) {
				tx.commit();
			} else {
				tx.rollback();
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			tx.rollback();
		}
		// Placed after the try rather than in finally, so it still runs once the catch has logged
		// and rolled back.
		HibernateUtil.closeSession(session);
	}

	public void deleteDataExtractYESFileByDataGroupId(BigDecimal dataGroupId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			SQLQuery sqlQuery = session.createSQLQuery("delete from data_yesf400 where data_group_id = ?");
			sqlQuery.setBigDecimal(0, dataGroupId);
			int i = sqlQuery.executeUpdate();
			// data_extract rows are deleted only when the group had data_yesf400 rows; otherwise
			// the transaction rolls back and data_extract keeps any rows it has for the group.
			if (i > 0) {
				sqlQuery = session.createSQLQuery("delete from data_extract where data_group_id = ?");
				sqlQuery.setBigDecimal(0, dataGroupId);
				sqlQuery.executeUpdate();
				tx.commit();
			} else {
				tx.rollback();
			}
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public void updateDataExtractKK(List<DataPaymentBean> dataPaymentBeans, BigDecimal dataGroupId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		SQLQuery sqlQuery = null;
		try {
			transaction = session.beginTransaction();
			// Each payment writes col19 to col26 as current and initial pairs (broker id, bank
			// account, sale channel, bank code), col27 the payment date and col28 the fee, and
			// replaces col5 with the policy number on group rows whose col5 equals the payment's
			// othersRemark.
			String updateSql = " update data_extract a set a.col19 = ? "
					 							+ " , a.col20 = ?  "
					 							+ " , a.col21 = ? "
					 							+ " , a.col22 = ?  "
					 							+ " , a.col23 = ? "
					 							+ " , a.col24 = ?  "
					 							+ " , a.col25 = ? "
					 							+ " , a.col26 = ?  "
					 							+ " , a.col27 = ? "
					 							+ " , a.col28 = ?  "
					 							+ " , a.col5  = ?  "
					 							+ " where a.data_group_id = ? "
					 							+ " and a.col5 = ? ";
			if (null != dataPaymentBeans && dataPaymentBeans.size() > 0) {
				for (DataPaymentBean dataPaymentBean : dataPaymentBeans) {
					// The fee is written as the text that string concatenation produces from it.
					String feeAmount = dataPaymentBean.getFeeAmount() + "";
					sqlQuery = session.createSQLQuery(updateSql);
					sqlQuery.setBigDecimal(0, dataPaymentBean.getBrokerId());
					sqlQuery.setBigDecimal(1, dataPaymentBean.getBrokerIdInit());
					sqlQuery.setString(2, dataPaymentBean.getBankAccountNo());
					sqlQuery.setString(3, dataPaymentBean.getBankAccountNoInit());
					// Both sale channel ids are unboxed with intValue(), so a null one throws and
					// the catch rolls back every update of the batch.
					sqlQuery.setInteger(4, dataPaymentBean.getSaleChannelId().intValue());
					sqlQuery.setInteger(5, dataPaymentBean.getSaleChannelIdInit().intValue());
					sqlQuery.setString(6, dataPaymentBean.getBankCode());
					sqlQuery.setString(7, dataPaymentBean.getBankCodeInit());
					sqlQuery.setString(8, DateUtil.toFormatString(dataPaymentBean.getPaymentDate(), "dd/MM/yyyy"));
					sqlQuery.setString(9, feeAmount);
					sqlQuery.setString(10, dataPaymentBean.getPolicyNo());
					sqlQuery.setBigDecimal(11, dataGroupId);
					sqlQuery.setString(12, dataPaymentBean.getOthersRemark());
					sqlQuery.executeUpdate();
				}
			}
			// One transaction covers every payment, so a failure undoes the earlier updates; a
			// null or empty list commits with no changes.
			transaction.commit();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			transaction.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public static void main(String[] args) {
		DataExtractService service = new DataExtractService();
		service.getTopDataExtractValue(new BigDecimal(1455), new BigDecimal(4));
	}
}

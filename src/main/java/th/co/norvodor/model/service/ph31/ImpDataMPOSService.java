/*
 * Queries and updates imported payment rows (DataPaymentBean) and writes a DataPaymentLogBean
 * entry for each change. makeCriteriaDataMPOS turns the search form into Criteria filters. It is
 * shared by the paged list and the count, so a page and the total come from the same filter. The
 * two update methods each save the row and its log entry in one transaction and roll both back on
 * failure. Every method takes its session from HibernateUtil and closes it in finally.
 */
package th.co.norvodor.model.service.ph31;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.beans.BeanUtils;

import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentInitBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

public class ImpDataMPOSService {

	Logger log = Logger.getLogger(ImpDataMPOSService.class);

	/**
	 * Each filter is added only when its form value is set, and all are ANDed. Some fields
	 * overlap. Both amount and amountBegin filter the amount column, and both paymentDate and
	 * paymentDateFrom filter the date, so setting both fields of a pair keeps only rows meeting
	 * both conditions.
	 */
	private void makeCriteriaDataMPOS(DataTransformForm form, Criteria crit) {

		if (VSMUtil.isNotEmpty(form.getPaymentDate())) {
			crit.add(Restrictions.eq("paymentDate", form.getPaymentDate()));
		}

		if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
		}

		if (VSMUtil.isNotEmpty(form.getBankCode())) {
			crit.add(Restrictions.eq("bankCode", form.getBankCode()));
		}

		if (VSMUtil.isNotEmpty(form.getBrokerId())) {
			crit.add(Restrictions.eq("brokerId", form.getBrokerId()));
		}

		// With amount 100 and no amountEnd, the row must equal 100. With amountEnd 500, the next
		// check uses between instead, which includes both ends: 100 to 500.
		if (VSMUtil.isNotEmpty(form.getAmount()) && VSMUtil.isEmpty(form.getAmountEnd())) {
			crit.add(Restrictions.eq("amount", form.getAmount()));
		}

		if (VSMUtil.isNotEmpty(form.getAmount()) && VSMUtil.isNotEmpty(form.getAmountEnd())) {
			crit.add(Restrictions.between("amount", form.getAmount(), form.getAmountEnd()));
		}

		if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isEmpty(form.getPaymentDateTo())) {
			crit.add(Restrictions.eq("paymentDate", form.getPaymentDateFrom()));
		}

		if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())) {
			crit.add(Restrictions.between("paymentDate", form.getPaymentDateFrom(), form.getPaymentDateTo()));
		}

		if (VSMUtil.isNotEmpty(form.getAmountBegin()) && VSMUtil.isEmpty(form.getAmountEnd())) {
			crit.add(Restrictions.eq("amount", form.getAmountBegin()));
		}

		if (VSMUtil.isNotEmpty(form.getAmountBegin()) && VSMUtil.isNotEmpty(form.getAmountEnd())) {
			crit.add(Restrictions.between("amount", form.getAmountBegin(), form.getAmountEnd()));
		}

		if (VSMUtil.isNotEmpty(form.getStatusImpCode())) {
			crit.add(Restrictions.eq("statusImpCode", form.getStatusImpCode()));
		}

		if (VSMUtil.isNotEmpty(form.getOwnerBrokerId())) {
			// Keeps rows whose sale channel is linked to the owner broker. The id is bound as a
			// string parameter, not pasted into the SQL.
			crit.add(Restrictions.sqlRestriction("{alias}.sale_channel_id in (select b.sale_channel_id "
					+ " from mst_sale_channel_broker b where b.broker_id = ?)",
					String.valueOf(form.getOwnerBrokerId()), StandardBasicTypes.STRING));
		}

		if (VSMUtil.isNotEmpty(form.getCreatedBy())) {
			// Substring match: createdBy "som" matches any creator whose id contains it.
			crit.add(Restrictions.like("createdBy", "%" + form.getCreatedBy() + "%"));
		}

		// Compares the column, passed through to_date, with the form date formatted as dd/mm/yyyy.
		// If formatting throws, the exception is swallowed and the search runs without any
		// created-date condition.
		if (VSMUtil.isNotEmpty(form.getCreatedDate())) {
			try {
				crit.add(Restrictions.sqlRestriction("to_date({alias}.created_date) = "
						+ "to_date('" + DateUtil.toFormatStringWebEN(form.getCreatedDate()) + "','dd/mm/yyyy')"));
			} catch (Exception ex) {
				// Do nothing
			}
		}

		if (VSMUtil.isNotEmpty(form.getStateId())) {
			crit.add(Restrictions.eq("stateId", form.getStateId()));
		}
	}

	@SuppressWarnings("unchecked")
	public List<DataPaymentBean> listDataMPOSPaging(DataTransformForm form, int currentPage, int pageSize) {
		List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit;
		try {

			crit = currentSession.createCriteria(DataPaymentBean.class);
			makeCriteriaDataMPOS(form, crit);

			// When ordering by created date, rows are sorted by bank account first; otherwise they
			// are sorted by amount. transactionId is always appended last, so rows with equal keys
			// keep a fixed order across pages.
			if (form.isOrderByCreatedDate()) {
				crit.addOrder(Order.asc("bankAccountNo"));
				crit.addOrder(Order.asc("createdDate"));
			} else {
				crit.addOrder(Order.asc("amount"));
			}
		
			crit.addOrder(Order.asc("transactionId"));
			// currentPage is 1-based. For example, page 3 with pageSize 20 skips 40 rows and
			// returns rows 41 to 60.
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			resultList = crit.list();

		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}

	public Integer countDataMPOS(DataTransformForm form) {

		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
		try {

			this.makeCriteriaDataMPOS(form, crit);
			// Counts non-null transactionId values under the same filters. The result comes back
			// as a Long and is narrowed to int.
			crit.setProjection(Projections.count("transactionId"));
			Long count = (Long) crit.uniqueResult();

			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	public void transformDataMPOSToMTRAM(DataTransformForm form) {

		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;

		try {

			tx = session.beginTransaction();
			DataPaymentBean data = new DataPaymentBean();
			DataPaymentInitBean dataPaymentInitBean = new DataPaymentInitBean();
			// Copies the form's matching properties onto a new bean, and the update targets the
			// row with the copied key. Because the bean is new, any mapped property the form does
			// not supply goes into the update with whatever value the new bean holds.
			BeanUtils.copyProperties(form, data);

			session.update(data);

			String txt = "นำเข้าข้อมูล" + "จากไฟล์";

			// The log text is fixed, with mposDesc appended on a new line when given.
			if (VSMUtil.isNotEmpty(form.getMposDesc())) {
				txt += "\nข้อมูลไม่ผ่านการตรวจสอบ \n" + form.getMposDesc();
			}

			DataPaymentLogBean dataPaymentLogBean = new DataPaymentLogBean();
			dataPaymentLogBean.setStatusCode(form.getStatusCode());
			dataPaymentLogBean.setActionTime(new Date());
			dataPaymentLogBean.setAdditionalInfo(txt);
			dataPaymentLogBean.setTransactionId(form.getTransactionId());
			dataPaymentLogBean.setUserId(form.getCreatedBy());
			session.save(dataPaymentLogBean);
			tx.commit();
		} catch (Exception e) {
			tx.rollback();
			log.error(e.toString(), e);
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}

	}

	/**
	 * Moves the row back to STATE_200_READY_FOR_MATCH_CHECK with status PREPARE and logs the
	 * unlock. The caller's bean is changed before the update, so it keeps the new values even if
	 * the commit fails. One timestamp serves as both updatedDate and the log's actionTime.
	 */
	public void unLockDataMPOS(DataPaymentBean bean, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		Date now = new Date();
		
		try {
			tx = session.beginTransaction();
			bean.setStateId(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK);
			bean.setStatusCode("PREPARE");
			bean.setUpdatedBy(userId);
			bean.setUpdatedDate(now);
			session.update(bean);
			DataPaymentLogBean dataPaymentLogBean = new DataPaymentLogBean();
			dataPaymentLogBean.setStatusCode(bean.getStatusCode());
			dataPaymentLogBean.setActionTime(now);
			dataPaymentLogBean.setAdditionalInfo("มีการปลดล๊อกข้อมูล");
			dataPaymentLogBean.setTransactionId(bean.getTransactionId());
			dataPaymentLogBean.setUserId(userId);
			session.save(dataPaymentLogBean);
			tx.commit();
		} catch (Exception e) {
			tx.rollback();
			log.error(e.toString(), e);
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Returns every row of one data group in no set order, or an empty list when none match.
	 */
	@SuppressWarnings("unchecked")
	public List<DataPaymentBean> getDataPaymentMPOSByDataGroupId(BigDecimal dataGroup) {
		Session session = HibernateUtil.getCurrentSession();
		List<DataPaymentBean> resultList = new ArrayList<>();

		try {
			
			Criteria criteria = session.createCriteria(DataPaymentBean.class);
			criteria.add(Restrictions.eq("dataGroupId", dataGroup));
			resultList = criteria.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			
			HibernateUtil.closeSession(session);
		}
		return resultList;

	}

}

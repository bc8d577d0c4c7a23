package th.co.norvodor.model.service;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.type.BigDecimalType;
import org.springframework.beans.BeanUtils;
import th.co.norvodor.model.bean.CostingPriceBean;
import th.co.norvodor.model.bean.DataPaymentAddInfoBean;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentInitBean;
import th.co.norvodor.model.bean.PaymentReceiveDocBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.model.beanph3.DataPaymentDlBean;
import th.co.norvodor.model.beanph3.DataPaymentDlTmpBean;
import th.co.norvodor.model.beanph3.view.VwDataPaymentDlBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Hibernate Criteria lookups over payment data. Each method opens the current session and closes
 * it in finally, so objects are returned after their session is closed. Criteria with no filters
 * set return every row.
 */
public class DataTransformService implements Serializable {
	private static Logger log = Logger.getLogger(DataTransformService.class);

	/**
	 * Limits rows to the sale channels linked to the broker in mst_sale_channel_broker. Hibernate
	 * replaces {alias} with the root table alias. Any id type is accepted: a BigDecimal is used as
	 * is, anything else goes through its trimmed string form, so " 42 " becomes 42. A value that
	 * does not parse throws NumberFormatException.
	 */
	private static Criterion brokerSaleChannelRestriction(Object ownerBrokerId) {
		BigDecimal brokerId = ownerBrokerId instanceof BigDecimal ? (BigDecimal) ownerBrokerId
				: new BigDecimal(String.valueOf(ownerBrokerId).trim());
		return Restrictions.sqlRestriction(
				"{alias}.sale_channel_id in (select b.sale_channel_id  from mst_sale_channel_broker b where b.broker_id = ?)",
				brokerId, new BigDecimalType());
	}

	/**
	 * Each non-empty field on the form adds one restriction, and all of them are ANDed. The like
	 * filters wrap the value in % on both sides, so they match substrings. Any failure is rethrown
	 * as RuntimeException.
	 */
	public List<DataTransformForm> listDataTransformForm(DataTransformForm form) {
		List<DataTransformForm> resultList = new ArrayList();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
			if (VSMUtil.isNotEmpty(form.getTransactionId())) {
				crit.add(Restrictions.eq("transactionId", form.getTransactionId()));
			}
			if (VSMUtil.isNotEmpty(form.getAgencyCode())) {
				crit.add(Restrictions.like("agencyCode", "%" + form.getAgencyCode() + "%"));
			}
			if (VSMUtil.isNotEmpty(form.getApplicationNo())) {
				crit.add(Restrictions.like("applicationNo", "%" + form.getApplicationNo() + "%"));
			}
			if (VSMUtil.isNotEmpty(form.getBankBranchNo())) {
				crit.add(Restrictions.like("bankBranchNo", "%" + form.getBankBranchNo() + "%"));
			}
			if (VSMUtil.isNotEmpty(form.getInsuredName())) {
				crit.add(Restrictions.like("insuredName", "%" + form.getInsuredName() + "%"));
			}
			if (VSMUtil.isNotEmpty(form.getParentTransactionId())) {
				crit.add(Restrictions.eq("parentTransactionId", form.getParentTransactionId()));
			}
			if (VSMUtil.isNotEmpty(form.getPaymentDate())) {
				crit.add(Restrictions.eq("paymentDate", form.getPaymentDate()));
			}
			if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
				crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
			}
			if (VSMUtil.isNotEmpty(form.getBankCode())) {
				crit.add(Restrictions.eq("bankCode", form.getBankCode()));
			}
			if (VSMUtil.isNotEmpty(form.getDataGroupId())) {
				crit.add(Restrictions.eq("dataGroupId", form.getDataGroupId()));
			}
			if (VSMUtil.isNotEmpty(form.getAmount())) {
				crit.add(Restrictions.eq("amount", form.getAmount()));
			}
			// A from-date with no to-date matches that single day. trunc drops the time of day so
			// any time on that date matches. A to-date given without a from-date adds no filter.
			if (VSMUtil.isNotEmpty(form.getChecklistDateFrom()) && VSMUtil.isEmpty(form.getChecklistDateTo())) {
				try {
					crit.add(Restrictions.sqlRestriction(
							"trunc(checklist_date) = to_date('" + DateUtil.toFormatString(form.getChecklistDateFrom()) + "', 'dd/mm/yyyy') "));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			// Both bounds present: between is inclusive on both ends, so from 01/03/2024 to
			// 03/03/2024 covers three whole days.
			if (VSMUtil.isNotEmpty(form.getChecklistDateFrom()) && VSMUtil.isNotEmpty(form.getChecklistDateTo())) {
				try {
					crit.add(Restrictions.sqlRestriction("trunc(checklist_date) between to_date('"
							+ DateUtil.toFormatString(form.getChecklistDateFrom())
							+ "', 'dd/mm/yyyy') and to_date('"
							+ DateUtil.toFormatString(form.getChecklistDateTo())
							+ "', 'dd/mm/yyyy')"));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			// paymentDate can be restricted up to three times: by the exact date, from/to and
			// begin/end. All restrictions are ANDed, so values that disagree return no rows.
			if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isEmpty(form.getPaymentDateTo())) {
				crit.add(Restrictions.eq("paymentDate", form.getPaymentDateFrom()));
			}
			if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())) {
				crit.add(Restrictions.between("paymentDate", form.getPaymentDateFrom(), form.getPaymentDateTo()));
			}

			if (VSMUtil.isNotEmpty(form.getPaymentDateBegin()) && VSMUtil.isEmpty(form.getPaymentDateEnd())) {
				crit.add(Restrictions.eq("paymentDate", form.getPaymentDateBegin()));
			}
			if (VSMUtil.isNotEmpty(form.getPaymentDateBegin()) && VSMUtil.isNotEmpty(form.getPaymentDateEnd())) {
				crit.add(Restrictions.between("paymentDate", form.getPaymentDateBegin(), form.getPaymentDateEnd()));
			}

			// A null or empty list adds no filter, so it matches every status rather than none.
			if (form.getListOfStatusCode() != null && form.getListOfStatusCode().size() != 0) {
				crit.add(Restrictions.in("statusCode", form.getListOfStatusCode()));
			}

			if (form.getListOfStateId() != null && form.getListOfStateId().size() != 0) {
				crit.add(Restrictions.in("stateId", form.getListOfStateId()));
			}

			// BigDecimal.equals also compares scale, so a broker type of 0.00 does not match ZERO
			// and the broker filter is skipped; only a value equal to ZERO with scale 0 applies
			// it.
			if (VSMUtil.isNotEmpty(form.getOwnerBrokerId()) && BigDecimal.ZERO.equals(form.getBrokerType())) {
				crit.add(brokerSaleChannelRestriction(form.getOwnerBrokerId()));
			}

			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	public Integer countData(BigDecimal dataGroup) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
		try {
			if (VSMUtil.isNotEmpty(dataGroup)) {
				crit.add(Restrictions.eq("dataGroupId", dataGroup));
			}
			// count() on transactionId counts only non-null ids. An empty group adds no filter and
			// counts the whole table.
			crit.setProjection(Projections.count("transactionId"));
			Long count = (Long) crit.uniqueResult();
			// The count is a long and is cut down to int, so totals above Integer.MAX_VALUE wrap.
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	public Integer countDataByAppNo(String appNo) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
		try {
			if (VSMUtil.isNotEmpty(appNo)) {
				crit.add(Restrictions.eq("applicationNo", appNo));
			}
			crit.setProjection(Projections.count("transactionId"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	public Integer countDataDownload(BigDecimal dataGroup) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(DataPaymentDlTmpBean.class);
		try {
			if (VSMUtil.isNotEmpty(dataGroup)) {
				crit.add(Restrictions.eq("dataGroupId", dataGroup));
			}
			crit.setProjection(Projections.count("dataPaymentDlId"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	public BigDecimal sumDataTransform(DataTransformForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
		try {
			makeCriteriaVwDataTransform(form, crit);
			crit.setProjection(Projections.sum("amount"));
			BigDecimal sum = (BigDecimal) crit.uniqueResult();
			// sum() gives null when no row matches, so callers get zero instead.
			return sum == null ? BigDecimal.ZERO : sum;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	public DataTransformForm findDataTransformFormById(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
			// An empty id adds no filter, and then the first row of the unfiltered query is
			// returned.
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("transactionId", id));
			}
			List<DataPaymentBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			}
			DataPaymentBean bean = (DataPaymentBean) resultList.get(0);
			DataTransformForm form = new DataTransformForm();
			BeanUtils.copyProperties(bean, form);

			// copy CostingPriceBean
			List<CostingPriceBean> costingPriceBeanList = new ArrayList<>();
			if (form.getListOfCostingPrice() != null) {
				for (CostingPriceBean cb : form.getListOfCostingPrice()) {
					CostingPriceBean newCb = new CostingPriceBean();
					BeanUtils.copyProperties(cb, newCb);
					costingPriceBeanList.add(newCb);
				}
			}
			form.setListOfCostingPrice(costingPriceBeanList);

			return form;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	public VwDataPayment findDataTransformFormByIdView(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwDataPayment.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("transactionId", id));
			}
			List<VwDataPayment> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			}
			VwDataPayment bean = (VwDataPayment) resultList.get(0);
			return bean;

		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Returns null both when no row matches and when the query throws, because the exception is
	 * dropped. The other find...ById methods with an empty catch behave the same way.
	 */
	public DataPaymentInitBean findDataPaymentInitById(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		DataPaymentInitBean bean = null;

		try {
			Criteria crit = currentSession.createCriteria(DataPaymentInitBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("transactionId", id));
			}
			List<DataPaymentInitBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			}
			bean = (DataPaymentInitBean) resultList.get(0);
		} catch (Exception ex) {
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return bean;
	}

	public DataPaymentBean findDataTransformById(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		DataPaymentBean bean = null;
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("transactionId", id));
			}
			List<DataPaymentBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			}
			bean = (DataPaymentBean) resultList.get(0);
		} catch (Exception ex) {
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return bean;
	}

	public DataPaymentDlTmpBean findDataPaymentDlById(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		DataPaymentDlTmpBean bean = null;
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentDlTmpBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("dataPaymentDlId", id));
			}
			List<DataPaymentDlTmpBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			}
			bean = (DataPaymentDlTmpBean) resultList.get(0);
		} catch (Exception ex) {
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return bean;
	}

	public DataPaymentDlBean findDataPaymentDlById2(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		DataPaymentDlBean bean = null;
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentDlBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("dataPaymentDlId", id));
			}
			List<DataPaymentDlBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			}
			bean = (DataPaymentDlBean) resultList.get(0);
		} catch (Exception ex) {
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return bean;
	}

	public VwDataPaymentDlBean findVwDataPaymentDlById(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		VwDataPaymentDlBean bean = null;
		try {
			Criteria crit = currentSession.createCriteria(VwDataPaymentDlBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("transactionId", id));
			}
			List<VwDataPaymentDlBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			}
			bean = (VwDataPaymentDlBean) resultList.get(0);
		} catch (Exception ex) {
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return bean;
	}

	public DataPaymentBean findDataTransformByIdBean(DataPaymentBean id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("transactionId", id));
			}
			List<DataPaymentBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			}
			DataPaymentBean bean = (DataPaymentBean) resultList.get(0);
			return bean;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	public DataPaymentAddInfoBean findAddInfoById(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentAddInfoBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("transactionId", id));
			}
			List<DataPaymentAddInfoBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			}
			DataPaymentAddInfoBean bean = (DataPaymentAddInfoBean) resultList.get(0);
			return bean;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	public List<DataPaymentBean> findDataTransformByAppList(DataTransformForm appno) {

		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
			if (VSMUtil.isNotEmpty(appno.getApplicationNo())) {
				crit.add(Restrictions.eq("applicationNo", appno.getApplicationNo()));
			}
			if (VSMUtil.isNotEmpty(appno.getStatusCode())) {
				crit.add(Restrictions.eq("statusCode", appno.getStatusCode()));
			}
			// Unlike listDataTransformForm, the broker filter here does not depend on the broker
			// type.
			if (VSMUtil.isNotEmpty(appno.getOwnerBrokerId())) {
				crit.add(brokerSaleChannelRestriction(appno.getOwnerBrokerId()));
			}
			List<DataPaymentBean> resultList = crit.list();
			return resultList;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	public List<DataPaymentBean> findDataTransformByIdReturnListOne(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("transactionId", id));
			}
			return crit.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	public DataPaymentBean getDataPaymentByApplicationNo(String applicationNo) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
			if (VSMUtil.isNotEmpty(applicationNo)) {
				crit.add(Restrictions.eq("applicationNo", applicationNo));
			}
			List<DataPaymentBean> resultList = crit.list();
			if (resultList.size() == 0) {
				// With several rows for one application number only the first is returned, and the
				// order is not fixed.
				return null;
			}
			DataPaymentBean bean = (DataPaymentBean) resultList.get(0);
			return bean;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	public List<DataPaymentBean> findDataTransformByApplicationNo(DataTransformForm form) {

		Session currentSession = HibernateUtil.getCurrentSession();

		try {
			Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
			if (VSMUtil.isNotEmpty(form.getApplicationNo())) {
				crit.add(Restrictions.eq("applicationNo", form.getApplicationNo()));
			}
			if (VSMUtil.isNotEmpty(form.getStateId())) {
				crit.add(Restrictions.eq("stateId", form.getStateId()));
			}
			if (VSMUtil.isNotEmpty(form.getOwnerBrokerId())) {
				crit.add(brokerSaleChannelRestriction(form.getOwnerBrokerId()));
			}

			// exclude state_id 0 and 50
			List<Integer> stateIdList = new ArrayList<Integer>();
			stateIdList.add(new Integer(0));
			stateIdList.add(new Integer(50));
			// Always applied. SQL NOT IN also drops rows whose stateId is null, so those never
			// come back here.
			crit.add(Restrictions.not(Restrictions.in("stateId", stateIdList)));

			List<DataPaymentBean> resultList = crit.list();

			return resultList;

		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	public List<DataPaymentBean> findDataTransformByApplicationNo2(DataPaymentBean bean) {

		Session currentSession = HibernateUtil.getCurrentSession();
		List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentBean.class);

			if (VSMUtil.isNotEmpty(bean.getApplicationNo())) {
				crit.add(Restrictions.eq("applicationNo", bean.getApplicationNo()));
			}
			if (VSMUtil.isNotEmpty(bean.getStatusCode())) {
				crit.add(Restrictions.eq("statusCode", bean.getStatusCode()));
			}
			if (VSMUtil.isNotEmpty(bean.getStateId())) {
				crit.add(Restrictions.eq("stateId", bean.getStateId()));
			}

			if (VSMUtil.isNotEmpty(bean.getStatusImpCode())) {
				crit.add(Restrictions.eq("statusImpCode", bean.getStatusImpCode()));
			}

			resultList = crit.list();

		} catch (Exception ex) {
			// Failures are wrapped and rethrown. The empty list set above is returned only when
			// the query succeeds with no matches.
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}

	public List<CostingPriceBean> findCodtingPriceById(BigDecimal transactionId) {

		Session currentSession = HibernateUtil.getCurrentSession();

		try {
			Criteria crit = currentSession.createCriteria(CostingPriceBean.class);
			// An empty id returns null before any query runs, not an empty list.
			if (!VSMUtil.isNotEmpty(transactionId)) {
				return null;
			}
			crit.add(Restrictions.eq("transactionId", transactionId));

			List<CostingPriceBean> resultList = crit.list();

			return resultList;

		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	public List<PaymentReceiveDocBean> findPaymentReceiveById(BigDecimal transactionId) {

		Session currentSession = HibernateUtil.getCurrentSession();

		try {
			Criteria crit = currentSession.createCriteria(PaymentReceiveDocBean.class);
			// Same contract as findCodtingPriceById: an empty id gives null and no query.
			if (!VSMUtil.isNotEmpty(transactionId)) {
				return null;
			}
			crit.add(Restrictions.eq("transactionId", transactionId));

			List<PaymentReceiveDocBean> resultList = crit.list();

			return resultList;

		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

}

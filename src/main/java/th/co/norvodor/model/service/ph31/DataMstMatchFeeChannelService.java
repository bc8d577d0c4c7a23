/*
 * Reads and saves the rules that match fees to banks and channels for three fee groups: App (fee
 * type taken from the data), Bp ('B') and Ccp ('C'). List methods query views through Hibernate
 * Criteria, and save methods write the master tables inside a transaction. The App save and both
 * detail saves replace data: they delete the existing rows, then insert one row per usable list
 * entry. The Bp and Ccp header saves instead pass one bean to a stored procedure in
 * PKG_DATA_FEE_MATCH. The B and C detail lists and detail saves only touch detail rows whose
 * header has status_flag 1.
 */
package th.co.norvodor.model.service.ph31;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.beanph3.form.VwMstMacthFeeChanAForm;
import th.co.norvodor.model.beanph3.form.VwMstMacthFeeChanBDtForm;
import th.co.norvodor.model.beanph3.form.VwMstMacthFeeChanBForm;
import th.co.norvodor.model.beanph3.form.VwMstMacthFeeChanCDtForm;
import th.co.norvodor.model.beanph3.form.VwMstMacthFeeChanCForm;
import th.co.norvodor.model.beanph3.master.MstMacthFeeChannelBean;
import th.co.norvodor.model.beanph3.master.MstMacthFeeChannelDtBean;
import th.co.norvodor.model.beanph3.view.VwMstMacthFeeChanABean;
import th.co.norvodor.model.beanph3.view.VwMstMacthFeeChanBBean;
import th.co.norvodor.model.beanph3.view.VwMstMacthFeeChanBDtBean;
import th.co.norvodor.model.beanph3.view.VwMstMacthFeeChanCBean;
import th.co.norvodor.model.beanph3.view.VwMstMacthFeeChanCDtBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class DataMstMatchFeeChannelService {

	private Logger log = Logger.getLogger(DataMstMatchFeeChannelService.class);

	// /////////////// AppFee ////////////////
	private void makeCriteriaMstMatchFeeChanApp(VwMstMacthFeeChanAForm form, Criteria crit) {
		// The bank filter is added only when VSMUtil.isNotEmpty accepts the code; otherwise the
		// criteria stays open and the list returns every row of the view.
		if (VSMUtil.isNotEmpty(form.getBankCd())) {
			crit.add(Restrictions.eq("bankCd", form.getBankCd()));
		}

	}

	@SuppressWarnings("unchecked")
	public List<VwMstMacthFeeChanABean> listMstMatchFeeChanApp(VwMstMacthFeeChanAForm form) {
		List<VwMstMacthFeeChanABean> resultList = new ArrayList<VwMstMacthFeeChanABean>();
		// Each call gets its own session and closes it in the finally block, so the session is
		// closed even after the return inside try.
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwMstMacthFeeChanABean.class);
			this.makeCriteriaMstMatchFeeChanApp(form, crit);
			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			ex.printStackTrace();
			// Failures are printed and rethrown unchecked, so callers get an exception, not an
			// empty list.
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	@SuppressWarnings("unchecked")
	public boolean saveMstMatchFeeChannelByApp(List<VwMstMacthFeeChanABean> list, String userId) {

		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		MstMacthFeeChannelBean mstMacthFeeChannelBean = null;
		Transaction tx = null;
		Integer value0 = 0;
		try {
			tx = session.beginTransaction();
			// One timestamp is shared by every inserted row, so created and updated dates match
			// across the batch.
			Date now = new Date();
			// replace all rows of the first item's fee type with the given list
			String updateSql = " delete mst_macth_fee_channel where fee_type = :feeType";
			Query updateQueryTrans = session.createSQLQuery(updateSql);
			// The fee type for the delete comes from the first element only; an empty list makes
			// get(0) throw, which rolls back and rethrows as RuntimeException.
			updateQueryTrans.setString("feeType", list.get(0).getFeeType());
			updateQueryTrans.executeUpdate();
			log.info("delete mst_macth_fee_channel where fee_type = " + list.get(0).getFeeType());

			for (VwMstMacthFeeChanABean data : list) {

				// Entries without a bank id or fee type are skipped without error; rows they may
				// have matched are still gone after the delete above.
				if (VSMUtil.isNotEmpty(data.getConBankId()) && VSMUtil.isNotEmpty(data.getFeeType())) {

					mstMacthFeeChannelBean = new MstMacthFeeChannelBean();
					mstMacthFeeChannelBean.setConBankId(data.getConBankId());
					mstMacthFeeChannelBean.setConChannelId(data.getConChannelId());
					mstMacthFeeChannelBean.setFeeType(data.getFeeType());
					// A seqNo or statusFlag that VSMUtil.isNotEmpty rejects is stored as 0, e.g. a
					// null seqNo is saved as 0.
					mstMacthFeeChannelBean.setSeqNo(VSMUtil.isNotEmpty(data.getSeqNo()) ? data.getSeqNo() : value0);
					mstMacthFeeChannelBean.setStatusFlag(VSMUtil.isNotEmpty(data.getStatusFlag()) ? data.getStatusFlag()
							: value0);
					mstMacthFeeChannelBean.setAccType(data.getAccType());
					mstMacthFeeChannelBean.setCreatedDate(now);
					mstMacthFeeChannelBean.setCreatedBy(userId);
					mstMacthFeeChannelBean.setUpdatedDate(now);
					mstMacthFeeChannelBean.setUpdatedBy(userId);

					session.save(mstMacthFeeChannelBean);
				}
			}
			// The delete and all inserts commit together; if any save fails, the rollback also
			// restores the deleted rows.
			tx.commit();
			flag = true;
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		// Because every failure throws, this method either returns true or does not return at all.
		return flag;
	}
	// /////////// END AppFee ////////////////

	// /////////////// BpFee ////////////////
	// /// Header ///
	private void makeCriteriaMstMatchFeeChanBp(VwMstMacthFeeChanBForm form, Criteria crit) {
		if (VSMUtil.isNotEmpty(form.getBankCd())) {
			crit.add(Restrictions.eq("bankCd", form.getBankCd()));
		}

	}

	@SuppressWarnings("unchecked")
	public List<VwMstMacthFeeChanBBean> listMstMatchFeeChanBp(VwMstMacthFeeChanBForm form) {
		List<VwMstMacthFeeChanBBean> resultList = new ArrayList<VwMstMacthFeeChanBBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwMstMacthFeeChanBBean.class);
			this.makeCriteriaMstMatchFeeChanBp(form, crit);
			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	@SuppressWarnings("unchecked")
	public boolean saveMstMatchFeeChannelByBp(VwMstMacthFeeChanBBean bean, String userId) {

		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		Integer value0 = 0;
		try {
			// A bean rejected by VSMUtil.isNotEmpty opens no transaction, calls nothing and makes
			// the method return false.
			if (VSMUtil.isNotEmpty(bean)) {

				tx = session.beginTransaction();

				// The five positional parameters are bound in order: bank id, channel id, user id,
				// sequence number and status flag; what the procedure writes is defined in the
				// database package.
				Query query = session.createSQLQuery("call PKG_DATA_FEE_MATCH.ins_match_fee_channel_bp(?, ?, ?, ?, ?)");
				query.setBigDecimal(0, bean.getConBankId());
				query.setBigDecimal(1, bean.getConChannelId());
				query.setString(2, userId);
				// Missing sequence number or status flag values are passed to the procedure as 0.
				query.setInteger(3, VSMUtil.isNotEmpty(bean.getSeqNo()) ? bean.getSeqNo() : value0);
				query.setInteger(4, VSMUtil.isNotEmpty(bean.getStatusFlag()) ? bean.getStatusFlag() : value0);
				query.executeUpdate();
				tx.commit();
				flag = true;
			}

		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}
	// /////// END Header//////////

	// /////// Detail //////////

	@SuppressWarnings("unchecked")
	public List<VwMstMacthFeeChanBDtBean> listMstMatchFeeChanBpDt(VwMstMacthFeeChanBDtForm form) {
		List<VwMstMacthFeeChanBDtBean> resultList = new ArrayList<VwMstMacthFeeChanBDtBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwMstMacthFeeChanBDtBean.class);
			// The raw SQL fragment uses table column names, not mapped property names, and keeps
			// only details whose header is active (status_flag 1) and of fee type 'B'.
			crit.add(Restrictions.sqlRestriction(" macth_fee_channel_id in (select macth_fee_channel_id from mst_macth_fee_channel  where status_flag = 1 and fee_type = 'B') "));
			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	@SuppressWarnings("unchecked")
	public boolean saveMstMatchFeeChannelDtByBpDt(List<VwMstMacthFeeChanBDtBean> list, String userId) {

		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		MstMacthFeeChannelDtBean mstMacthFeeChannelDtBean = null;
		Transaction tx = null;
		// The fee type is fixed to 'B' and is used both for the delete and for every new detail
		// row.
		String feeType = "B";
		Integer value0 = 0;
		try {
			tx = session.beginTransaction();
			Date now = new Date();
			// Removes every 'B' detail row under any header with status_flag 1; the loop then
			// rebuilds the details from the list, so entries left out of the list are dropped.
			String updateSql = " delete mst_macth_fee_channel_dt where fee_type = :feeType and macth_fee_channel_id in  (select macth_fee_channel_id from mst_macth_fee_channel where status_flag = 1) ";
			Query updateQueryTrans = session.createSQLQuery(updateSql);
			updateQueryTrans.setString("feeType", feeType);
			updateQueryTrans.executeUpdate();

			for (VwMstMacthFeeChanBDtBean data : list) {

				// Entries without a header id or channel id are skipped, so they are not restored
				// after the delete.
				if (VSMUtil.isNotEmpty(data.getMacthFeeChannelId()) && VSMUtil.isNotEmpty(data.getChannelId())) {

					mstMacthFeeChannelDtBean = new MstMacthFeeChannelDtBean();
					mstMacthFeeChannelDtBean.setMacthFeeChannelId(data.getMacthFeeChannelId());
					// The view's channelId is stored in the detail table's conChannelDtId column.
					mstMacthFeeChannelDtBean.setConChannelDtId(data.getChannelId());
					mstMacthFeeChannelDtBean.setSeqNo(VSMUtil.isNotEmpty(data.getSeqNo()) ? data.getSeqNo() : value0);
					mstMacthFeeChannelDtBean.setStatusFlag(VSMUtil.isNotEmpty(data.getStatusFlag()) ? data
							.getStatusFlag() : value0);
					mstMacthFeeChannelDtBean.setFeeType(feeType);
					mstMacthFeeChannelDtBean.setCreatedDate(now);
					mstMacthFeeChannelDtBean.setCreatedBy(userId);
					mstMacthFeeChannelDtBean.setUpdatedDate(now);
					mstMacthFeeChannelDtBean.setUpdatedBy(userId);

					session.save(mstMacthFeeChannelDtBean);
				}
			}
			tx.commit();
			// The delete and inserts commit as one unit; a failed save rolls all of them back.
			flag = true;
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}
	// /////////// END Detail ////////////////
	// /////////// END BpFee ////////////////

	// ///////////////CcpFee ////////////////
	// /// Header ///
	@SuppressWarnings("unchecked")
	public List<VwMstMacthFeeChanCBean> listMstMatchFeeChanCcp(VwMstMacthFeeChanCForm form) {
		List<VwMstMacthFeeChanCBean> resultList = new ArrayList<VwMstMacthFeeChanCBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			// No restriction is added, so every row of the C header view is returned.
			Criteria crit = currentSession.createCriteria(VwMstMacthFeeChanCBean.class);
			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	@SuppressWarnings("unchecked")
	public boolean saveMstMatchFeeChannelByCcp(VwMstMacthFeeChanCBean bean, String userId) {

		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		Integer value0 = 0;
		try {
			// As with the Bp header save, an empty bean makes the method return false without
			// touching the database.
			if (VSMUtil.isNotEmpty(bean)) {
				tx = session.beginTransaction();

				log.info("CON_BANK_ID ----------> " + bean.getConBankId() + " & CON_CHANNEL_ID ----------> "
						+ bean.getConChannelId());

				// Takes one more argument than the Bp call: parameter 5 is the account type.
				Query query = session.createSQLQuery("call PKG_DATA_FEE_MATCH.ins_match_fee_channel_ccp(?, ?, ?, ?, ?, ?)");
				query.setBigDecimal(0, bean.getConBankId());
				query.setBigDecimal(1, bean.getConChannelId());
				query.setString(2, userId);
				query.setInteger(3, VSMUtil.isNotEmpty(bean.getSeqNo()) ? bean.getSeqNo() : value0);
				query.setInteger(4, VSMUtil.isNotEmpty(bean.getStatusFlag()) ? bean.getStatusFlag() : value0);
				// intValueExact throws ArithmeticException for a value with a nonzero fraction or
				// outside the int range, e.g. 1.0 passes as 1 but 1.5 throws; the catch then rolls
				// back and rethrows.
				query.setInteger(5, bean.getAccType().intValueExact());
				query.executeUpdate();
				tx.commit();
				flag = true;
			}
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}
	// /////// END Header//////////

	// /////// Detail //////////
	@SuppressWarnings("unchecked")
	public List<VwMstMacthFeeChanCDtBean> listMstMatchFeeChanCcpDt(VwMstMacthFeeChanCDtForm form) {
		List<VwMstMacthFeeChanCDtBean> resultList = new ArrayList<VwMstMacthFeeChanCDtBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwMstMacthFeeChanCDtBean.class);
			// Same scoping as the B detail list, but limited to active headers of fee type 'C'.
			crit.add(Restrictions.sqlRestriction(" macth_fee_channel_id in (select macth_fee_channel_id from mst_macth_fee_channel  where status_flag = 1 and fee_type = 'C') "));
			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	@SuppressWarnings("unchecked")
	public boolean saveMstMatchFeeChannelDtByCcpDt(List<VwMstMacthFeeChanCDtBean> list, String userId) {

		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		MstMacthFeeChannelDtBean mstMacthFeeChannelDtBean = null;
		Transaction tx = null;
		String feeType = "C";
		Integer value0 = 0;
		try {
			tx = session.beginTransaction();
			Date now = new Date();
			// Here the subquery also requires the header's fee type to be 'C', so only details
			// under active 'C' headers are replaced.
			String updateSql = " delete mst_macth_fee_channel_dt where fee_type = :feeType and macth_fee_channel_id in  (select macth_fee_channel_id from mst_macth_fee_channel where status_flag = 1 and fee_type = 'C') ";
			Query updateQueryTrans = session.createSQLQuery(updateSql);
			updateQueryTrans.setString("feeType", feeType);
			updateQueryTrans.executeUpdate();

			for (VwMstMacthFeeChanCDtBean data : list) {

				// Entries missing a header id or channel id are skipped and stay deleted.
				if (VSMUtil.isNotEmpty(data.getMacthFeeChannelId()) && VSMUtil.isNotEmpty(data.getChannelId())) {

					mstMacthFeeChannelDtBean = new MstMacthFeeChannelDtBean();
					mstMacthFeeChannelDtBean.setMacthFeeChannelId(data.getMacthFeeChannelId());
					mstMacthFeeChannelDtBean.setConChannelDtId(data.getChannelId());
					mstMacthFeeChannelDtBean.setSeqNo(VSMUtil.isNotEmpty(data.getSeqNo()) ? data.getSeqNo() : value0);
					mstMacthFeeChannelDtBean.setStatusFlag(VSMUtil.isNotEmpty(data.getStatusFlag()) ? data
							.getStatusFlag() : value0);
					mstMacthFeeChannelDtBean.setFeeType(feeType);
					mstMacthFeeChannelDtBean.setCreatedDate(now);
					mstMacthFeeChannelDtBean.setCreatedBy(userId);
					mstMacthFeeChannelDtBean.setUpdatedDate(now);
					mstMacthFeeChannelDtBean.setUpdatedBy(userId);

					session.save(mstMacthFeeChannelDtBean);
				}
			}
			// Commits the delete and all inserts together; any earlier failure rolls the whole
			// replacement back.
			tx.commit();
			flag = true;
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}
	// /////////// END Detail ////////////////
	// /////////// END CcpFee ////////////////

}

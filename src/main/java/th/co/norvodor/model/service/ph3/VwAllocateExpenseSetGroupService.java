/*
 * Reads and updates the records behind income/expense group preparation through Hibernate, and
 * calls a database procedure for single view rows. Three private helpers turn the one form type,
 * VwIePrepareGroupExpForm, into Criteria restrictions, and the list and count methods pick which
 * helper to apply. listVwAllocateExpenseSetGroup also folds adjacent expense view rows into
 * summary forms. Each public method takes the current session from HibernateUtil and closes it in
 * a finally block, so no session state carries over between calls. Only insertMethod and
 * receiveJob begin and commit a transaction; receiveJob writes every header update and log row in
 * that one transaction.
 */
package th.co.norvodor.model.service.ph3;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.beanph3.DataIERegisterLogBean;
import th.co.norvodor.model.beanph3.DataIeDailyBalHeaderBean;
import th.co.norvodor.model.beanph3.DataIeDailyTransHeaderBean;
import th.co.norvodor.model.beanph3.DataIeRegisterExpHeaderBean;
import th.co.norvodor.model.beanph3.DataIeRegisterIncHeaderBean;
import th.co.norvodor.model.beanph3.form.VwIePrepareGroupExpForm;
import th.co.norvodor.model.beanph3.view.VwIeDataRegisterBean;
import th.co.norvodor.model.beanph3.view.VwIePrepareGroupExpBean;
import th.co.norvodor.model.beanph3.view.VwIePrepareGroupIncBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

public class VwAllocateExpenseSetGroupService implements Serializable {

	private static Logger log = Logger.getLogger(VwAllocateExpenseSetGroupService.class);

	/**
	 * Applies the form's filters to the group-preparation views, and every restriction added is
	 * ANDed. The date part has three cases: effectiveDate alone gives plain equality;
	 * effectiveDate with effectiveDateDaily1 matches DAILY rows on the first date or DAILY-1 rows
	 * on the second; effectiveDate with a Daily1From/To pair matches DAILY-1 rows over that range.
	 * If Daily1From is set but Daily1To is empty, none of the three fire and no date filter is
	 * added. If both Daily1 and Daily1From/To are set, the second and third restrictions are both
	 * added.
	 */
	private void makeVwAllocateSetGroupForm(VwIePrepareGroupExpForm form, Criteria crit) {

		if (VSMUtil.isNotEmpty(form.getEffectiveDate()) && VSMUtil.isEmpty(form.getEffectiveDateDaily1())
				&& VSMUtil.isEmpty(form.getEffectiveDateDaily1From())) {
			// DateUtil.getSQLToDate output is spliced straight into raw SQL, so it must already be
			// a valid SQL date expression for the view's EFFECTIVE_DATE column.
			crit.add(Restrictions.sqlRestriction("EFFECTIVE_DATE = " + DateUtil.getSQLToDate(form.getEffectiveDate())));
		}
		if (VSMUtil.isNotEmpty(form.getEffectiveDate()) && VSMUtil.isNotEmpty(form.getEffectiveDateDaily1())) {
			String where = "((EFFECTIVE_DATE  = " + DateUtil.getSQLToDate(form.getEffectiveDate())
					+ " and IE_GROUP_CODE = 'DAILY') " + "or (EFFECTIVE_DATE  = "
					+ DateUtil.getSQLToDate(form.getEffectiveDateDaily1()) + " and IE_GROUP_CODE = 'DAILY-1')" + ")";
			crit.add(Restrictions.sqlRestriction(where));
		}
		if (VSMUtil.isNotEmpty(form.getEffectiveDate()) && VSMUtil.isNotEmpty(form.getEffectiveDateDaily1From())
				&& VSMUtil.isNotEmpty(form.getEffectiveDateDaily1To())) {
			String where = "((EFFECTIVE_DATE  = " + DateUtil.getSQLToDate(form.getEffectiveDate())
					+ " and IE_GROUP_CODE = 'DAILY') " + "or (EFFECTIVE_DATE  between "
					+ DateUtil.getSQLToDate(form.getEffectiveDateDaily1From()) + " and "
					+ DateUtil.getSQLToDate(form.getEffectiveDateDaily1To()) + " and IE_GROUP_CODE = 'DAILY-1')" + ")";
			crit.add(Restrictions.sqlRestriction(where));
		}
		if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
		}
		if (VSMUtil.isNotEmpty(form.getBankAccountNoList())) {
			crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNoList()));
		}
		if (VSMUtil.isNotEmpty(form.getStatusForm())) {
			crit.add(Restrictions.eq("statusCode", form.getStatusForm()));
		}
        if (form.getListOfStatusCode() != null && form.getListOfStatusCode().size() > 0) {
            crit.add(Restrictions.in("statusCode", form.getListOfStatusCode()));
        }
        if (VSMUtil.isNotEmpty(form.getAccountTypeCode())) {
            crit.add(Restrictions.eq("accountTypeCode", form.getAccountTypeCode()));
        }
        if (VSMUtil.isNotEmpty(form.getListExcudeAccountNo())) {
        	crit.add(Restrictions.not(Restrictions.in("bankAccountNo", form.getListExcudeAccountNo())));
		}
        // moneyType "0" keeps rows with a non-zero TOTAL_AMOUNT and "1" keeps rows with a non-zero
        // TOTAL_CASH_AMOUNT, with nulls counted as zero. Any other value adds no amount filter.
        if (VSMUtil.isNotEmpty(form.getMoneyType()) && form.getMoneyType().equals("0")) {
        	crit.add(Restrictions.sqlRestriction("nvl(TOTAL_AMOUNT,0) <> 0 "));
        }
        if (VSMUtil.isNotEmpty(form.getMoneyType()) && form.getMoneyType().equals("1")) {
        	crit.add(Restrictions.sqlRestriction("nvl(TOTAL_CASH_AMOUNT,0) <> 0 "));
        }
        if (VSMUtil.isNotEmpty(form.getSeqNo())) {
            crit.add(Restrictions.eq("seqNo", form.getSeqNo()));
        }
	}

	/**
	 * Filter for the register header tables. Unlike the view filter, it compares effectiveDate by
	 * property equality and has no DAILY/DAILY-1, money type or seqNo handling.
	 */
	private void makeDataRegisterForm(VwIePrepareGroupExpForm form, Criteria crit) {
		if (VSMUtil.isNotEmpty(form.getEffectiveDate())) {
			crit.add(Restrictions.eq("effectiveDate", form.getEffectiveDate()));
		}
		if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
		}
		if (VSMUtil.isNotEmpty(form.getBankAccountNoList())) {
			crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNoList()));
		}
		if (VSMUtil.isNotEmpty(form.getStatusForm())) {
			crit.add(Restrictions.eq("statusCode", form.getStatusForm()));
		}

		if (VSMUtil.isNotEmpty(form.getListExcudeAccountNo())) {
			crit.add(Restrictions.not(Restrictions.in("bankAccountNo", form.getListExcudeAccountNo())));
		}
	}

	/**
	 * Filter for the register view. It adds teamId, the money type rules and seqNo to the register
	 * filter; the caller adds the dataType restriction afterwards.
	 */
	private void makeVwIeDataRegisterForm(VwIePrepareGroupExpForm form, Criteria crit) {
		if (VSMUtil.isNotEmpty(form.getEffectiveDate())) {
			crit.add(Restrictions.eq("effectiveDate", form.getEffectiveDate()));
		}
		if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
		}
		if (VSMUtil.isNotEmpty(form.getBankAccountNoList())) {
			crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNoList()));
		}
		if (VSMUtil.isNotEmpty(form.getStatusForm())) {
			crit.add(Restrictions.eq("statusCode", form.getStatusForm()));
		}
		if (VSMUtil.isNotEmpty(form.getListExcudeAccountNo())) {
			crit.add(Restrictions.not(Restrictions.in("bankAccountNo", form.getListExcudeAccountNo())));
		}
		if (VSMUtil.isNotEmpty(form.getTeamId())) {
			crit.add(Restrictions.eq("teamId", form.getTeamId()));
		}
		if (VSMUtil.isNotEmpty(form.getMoneyType()) && form.getMoneyType().equals("0")) {
			crit.add(Restrictions.sqlRestriction("nvl(TOTAL_AMOUNT,0) <> 0 "));
		}
		if (VSMUtil.isNotEmpty(form.getMoneyType()) && form.getMoneyType().equals("1")) {
			crit.add(Restrictions.sqlRestriction("nvl(TOTAL_CASH_AMOUNT,0) <> 0 "));
		}
		if (VSMUtil.isNotEmpty(form.getSeqNo())) {
			crit.add(Restrictions.eq("seqNo", form.getSeqNo()));
		}
	}

	/**
	 * Saves one view bean in its own transaction. Any exception is logged and rolled back, and the
	 * method reports it by returning false rather than by throwing.
	 */
	public boolean insertMethod(VwIePrepareGroupExpBean bean) {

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
	 * Builds one summary form per run of adjacent view rows that share groupNo, bankAccountNo,
	 * dataId and chequeUser. The criteria set no ordering, so rows with the same key that are not
	 * next to each other give separate entries.
	 */
	public List<VwIePrepareGroupExpForm> listVwAllocateExpenseSetGroup(VwIePrepareGroupExpForm form) {

		List<VwIePrepareGroupExpBean> resultList = new ArrayList<VwIePrepareGroupExpBean>();
		List<VwIePrepareGroupExpForm> returnList = new ArrayList<VwIePrepareGroupExpForm>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwIePrepareGroupExpBean.class);
			makeVwAllocateSetGroupForm(form, crit);
			resultList = crit.list();
			
			// These accumulators hold the current run's totals and text lists. They are reset only
			// after an entry is emitted.
			String previous = "";
			BigDecimal subTotalAccAmount = BigDecimal.ZERO;
			BigDecimal subTotalCashAmount = BigDecimal.ZERO;
			
			String current = "";
			String next = "";
			int i = 0;
			String effectiveTxt = "";
			String dataIdDailyTransHeaderIdTxt = "";
			
			int countItem = 0;
			
			// consecutive rows with the same group, account, data id and cheque user are merged into one entry
			for (VwIePrepareGroupExpBean bean : resultList) {
					// The key is plain concatenation, with null groupNo and chequeUser mapped to
					// "" first. A null bank account or dataId becomes the text "null" inside the
					// key.
					current = VSMUtil.nvl(bean.getGroupNo(),"") + bean.getBankAccountNo() + bean.getDataId() + VSMUtil.nvl(bean.getChequeUser(),"");
					
					next = "";
					// The last row has no successor, so next stays "" and the final run is always
					// emitted.
					if (i + 1 < resultList.size()) {
						next = VSMUtil.nvl(resultList.get(i + 1).getGroupNo(),"") + resultList.get(i + 1).getBankAccountNo() + resultList.get(i + 1).getDataId() + VSMUtil.nvl(resultList.get(i + 1).getChequeUser(),"");
					}
					
					// Null amounts count as zero. Example: a run of rows with totals 100, null and
					// 50 emits an entry with totalAmount 150.
					subTotalAccAmount = subTotalAccAmount.add(bean.getTotalAmount() == null ? BigDecimal.ZERO : bean.getTotalAmount());
					subTotalCashAmount = subTotalCashAmount.add(bean.getTotalCashAmount() == null ? BigDecimal.ZERO : bean.getTotalCashAmount());
					
					if(!"".equals(effectiveTxt)){
						effectiveTxt += ",";
					}
					// Effective dates of the run collect as a comma-separated text. For two rows
					// dated d1 and d2 in one run, effectiveTxt becomes "d1,d2".
					effectiveTxt += DateUtil.toFormatString(bean.getEffectiveDate());
					
					// Rows with a null daily trans header id add nothing to the id text, so it can
					// hold fewer ids than the run has rows.
					if(bean.getDataIdDailyTransHeaderId() != null){
						if(!"".equals(dataIdDailyTransHeaderIdTxt)){
							dataIdDailyTransHeaderIdTxt += ",";
						}
						dataIdDailyTransHeaderIdTxt += bean.getDataIdDailyTransHeaderId();
					}
					
					// The run ends when the following row's key differs. Descriptive fields are
					// copied from the run's last row only.
					if (!current.equals(next)) {
						 VwIePrepareGroupExpForm  copy = new VwIePrepareGroupExpForm();
						 copy.setBankAccountNo(bean.getBankAccountNo());
						 copy.setEffectiveDate(bean.getEffectiveDate());
						 copy.setTotalAmount(bean.getTotalAmount());
						 copy.setTotalCashAmount(bean.getTotalCashAmount());
						 copy.setDataId(bean.getDataId());
						 copy.setChequeUser(bean.getChequeUser());
						 copy.setTitleName(bean.getTitleName());
						 copy.setGroupNo(bean.getGroupNo());
						 copy.setDataIdDailyTransHeaderId(bean.getDataIdDailyTransHeaderId());
						 copy.setDataSource(bean.getDataSource());
						 copy.setAccountTypeCode(bean.getAccountTypeCode());
						 copy.setIeGroupCode(bean.getIeGroupCode());
						 
						 copy.setEffectiveTxt(effectiveTxt);
						 copy.setDataIdDailyTransHeaderIdTxt(dataIdDailyTransHeaderIdTxt);
						 // These calls replace the single-row amounts set just above with the run
						 // subtotals.
						 copy.setTotalAmount(subTotalAccAmount);
						 copy.setTotalCashAmount(subTotalCashAmount);
						 
						 returnList.add(copy);
						 subTotalAccAmount = BigDecimal.ZERO;
						 subTotalCashAmount = BigDecimal.ZERO;
						 
						 effectiveTxt = "";
						 dataIdDailyTransHeaderIdTxt = "";
					 }
					i++;
			}
			return returnList;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Counts matching income view rows by loading the full list and taking its size. An empty id
	 * adds no filter and counts every row in the view.
	 */
	public Integer listVwAllocateIncomeSetGroupBeanSize(BigDecimal incomeId) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwIePrepareGroupIncBean.class);
			if (VSMUtil.isNotEmpty(incomeId)) {
				crit.add(Restrictions.eq("dataIdDailyTransHeaderId", incomeId));
			}
			return crit.list().size();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Same as the income count but filters on dataIEGroupExpDetailId. An empty id counts every row
	 * in the expense view.
	 */
	public Integer listVwAllocateExpenseSetGroupBeanSize(BigDecimal expenseId) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwIePrepareGroupExpBean.class);
			if (VSMUtil.isNotEmpty(expenseId)) {
				crit.add(Restrictions.eq("dataIEGroupExpDetailId", expenseId));
			}
			return crit.list().size();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Returns the income view rows unmerged, filtered by the same date, account, status and money
	 * rules as the expense summary.
	 */
	public List<VwIePrepareGroupIncBean> listVwAllocateIncomeSetGroup(VwIePrepareGroupExpForm form) {

		List<VwIePrepareGroupIncBean> resultList = new ArrayList<VwIePrepareGroupIncBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwIePrepareGroupIncBean.class);
			makeVwAllocateSetGroupForm(form, crit);
			resultList = crit.list();

			return resultList;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Loads expense register headers matching the register filter. A failure is wrapped in a
	 * RuntimeException.
	 */
	public List<DataIeRegisterExpHeaderBean> listDataRegisterExpHeader(VwIePrepareGroupExpForm form) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(DataIeRegisterExpHeaderBean.class);
			makeDataRegisterForm(form, criteria);
			return criteria.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * The register view holds both kinds of data, so the fixed dataType "expense" restriction
	 * keeps this list apart from listVwIeDataRegisterInc.
	 */
	public List<VwIeDataRegisterBean> listVwIeDataRegisterExp(VwIePrepareGroupExpForm form) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(VwIeDataRegisterBean.class);
			makeVwIeDataRegisterForm(form, criteria);
			criteria.add(Restrictions.eq("dataType", "expense"));
			return criteria.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * The same query as listVwIeDataRegisterExp, restricted to dataType "income".
	 */
	public List<VwIeDataRegisterBean> listVwIeDataRegisterInc(VwIePrepareGroupExpForm form) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(VwIeDataRegisterBean.class);
			makeVwIeDataRegisterForm(form, criteria);
			criteria.add(Restrictions.eq("dataType", "income"));
			return criteria.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Loads income register headers using the same filter as the expense headers.
	 */
	public List<DataIeRegisterIncHeaderBean> listDataRegisterIncHeader(VwIePrepareGroupExpForm form) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(DataIeRegisterIncHeaderBean.class);
			makeDataRegisterForm(form, criteria);
			return criteria.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Marks each given income and expense register header as received (status "R") and writes one
	 * log row per header, all inside one transaction. An id that is not numeric makes new
	 * BigDecimal throw, which rolls back every update already made in this call.
	 */
	public void receiveJob(String[] idIncome, String[] idExpense,String myPage, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		// A single timestamp is shared by the updated, received and log action times of every
		// header in this call.
		Date now = new Date();
		IERegisterIncomeService ieRegisterIncomeService = new IERegisterIncomeService();
		IERegisterExpenseService ieRegisterExpenseService = new IERegisterExpenseService();
		try {

			if (VSMUtil.isNotEmpty(idIncome)) {
				for (String incomeId : idIncome) {
					// The header is read through the income service and then updated in this
					// method's session. A null result would fail on the setter below and roll back
					// the whole batch.
					DataIeRegisterIncHeaderBean dataIeRegisterIncHeaderBean = ieRegisterIncomeService.findDataRegisterIncById(new BigDecimal(incomeId));
					
					dataIeRegisterIncHeaderBean.setStatusCode("R");
					dataIeRegisterIncHeaderBean.setUpdatedBy(userId);
					dataIeRegisterIncHeaderBean.setUpdatedDate(now);
					dataIeRegisterIncHeaderBean.setReceivedBy(userId);
					dataIeRegisterIncHeaderBean.setReceivedDate(now);
					session.update(dataIeRegisterIncHeaderBean);
					//save log
					DataIERegisterLogBean logBean = new DataIERegisterLogBean();
					// The log row points at the header id and records the page and data type, so
					// income and expense log entries can be told apart.
					logBean.setDataIeRegisterHeaderId(dataIeRegisterIncHeaderBean.getDataIeRegisterIncHeaderId());
					logBean.setActionTime(now);
					logBean.setUserId(userId);
					logBean.setAdditionalInfo("บันทึกรับเพื่อเตรียมจัดชุดข้อมูลสรุปรับ-จ่าย");
					logBean.setPageCode(myPage);
					logBean.setDataType("income");
					session.save(logBean);
				}
			}

			if (VSMUtil.isNotEmpty(idExpense)) {
				for (String expenseId : idExpense) {
					// Expense headers go through the same steps as income headers, using the
					// expense service and dataType "expense".
					DataIeRegisterExpHeaderBean dataIeRegisterExpHeaderBean = ieRegisterExpenseService.findDataRegisterExpById(new BigDecimal(expenseId));
					
					dataIeRegisterExpHeaderBean.setStatusCode("R");
					dataIeRegisterExpHeaderBean.setUpdatedBy(userId);
					dataIeRegisterExpHeaderBean.setUpdatedDate(now);
					dataIeRegisterExpHeaderBean.setReceivedBy(userId);
					dataIeRegisterExpHeaderBean.setReceivedDate(now);
					session.update(dataIeRegisterExpHeaderBean);
					//save log
					DataIERegisterLogBean logBean = new DataIERegisterLogBean();
					logBean.setDataIeRegisterHeaderId(dataIeRegisterExpHeaderBean.getDataIeRegisterExpHeaderId());
					logBean.setActionTime(now);
					logBean.setUserId(userId);
					logBean.setAdditionalInfo("บันทึกรับเพื่อเตรียมจัดชุดข้อมูลสรุปรับ-จ่าย");
					logBean.setPageCode(myPage);
					logBean.setDataType("expense");
					session.save(logBean);
				}
			}

			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Calls PKG_IE_DATA.unreceive_ie_daily_group with nine positional parameters taken from one
	 * income view row. This method begins no transaction, so any commit depends on the session and
	 * the procedure.
	 */
	public void callReceiveIEDailyInc(VwIePrepareGroupIncBean bean, String userId, Date ieEffectiveDate) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Query query = session.createSQLQuery("call PKG_IE_DATA.unreceive_ie_daily_group(?,?,?,?,?,?,?,?,?)");
			query.setString(0, userId);
			query.setBigDecimal(1, bean.getDataIdDailyTransHeaderId());
			query.setString(2, bean.getGroupNo());
			query.setString(3, bean.getDataSource());
			query.setString(4, bean.getDataId());
			// The sixth procedure parameter is always passed as null.
			query.setString(5, null);
			query.setString(6, bean.getBankAccountNo());
			// The row's own effective date and the caller's ieEffectiveDate are passed as the last
			// two parameters.
			query.setDate(7, bean.getEffectiveDate());
			query.setDate(8, ieEffectiveDate);
			query.executeUpdate();
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Same procedure call as callReceiveIEDailyInc, with the parameters taken from an expense view
	 * row.
	 */
	public void callReceiveIEDailyExp(VwIePrepareGroupExpBean bean, String userId, Date ieEffectiveDate) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Query query = session.createSQLQuery("call PKG_IE_DATA.unreceive_ie_daily_group(?,?,?,?,?,?,?,?,?)");
			query.setString(0, userId);
			query.setBigDecimal(1, bean.getDataIdDailyTransHeaderId());
			query.setString(2, bean.getGroupNo());
			query.setString(3, bean.getDataSource());
			query.setString(4, bean.getDataId());
			query.setString(5, null);
			query.setString(6, bean.getBankAccountNo());
			query.setDate(7, bean.getEffectiveDate());
			query.setDate(8, ieEffectiveDate);
			query.executeUpdate();
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Returns the first income view row whose dataId matches. If no row matches, get(0) throws
	 * IndexOutOfBoundsException after the session is closed.
	 */
	public VwIePrepareGroupIncBean getVwIePrepareGroupIncById(String id) {
		Session session = HibernateUtil.getCurrentSession();
		List<VwIePrepareGroupIncBean> vwIePrepareGroupIncBeans = new ArrayList<VwIePrepareGroupIncBean>();
		try {
			Criteria criteria = session.createCriteria(VwIePrepareGroupIncBean.class);
			criteria.add(Restrictions.eq("dataId", id));
			vwIePrepareGroupIncBeans = criteria.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

		return vwIePrepareGroupIncBeans.get(0);
	}

	/**
	 * Returns the first expense view row with the given dataId, and throws
	 * IndexOutOfBoundsException when the list is empty.
	 */
	public VwIePrepareGroupExpBean getVwIePrepareGroupExpById(String id) {
		Session session = HibernateUtil.getCurrentSession();
		List<VwIePrepareGroupExpBean> vwIePrepareGroupExpBeans = new ArrayList<VwIePrepareGroupExpBean>();
		try {
			Criteria criteria = session.createCriteria(VwIePrepareGroupExpBean.class);
			criteria.add(Restrictions.eq("dataId", id));
			vwIePrepareGroupExpBeans = criteria.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

		return vwIePrepareGroupExpBeans.get(0);
	}

	/**
	 * Returns the highest groupNo in the daily trans headers, limited to the form's effective date
	 * when one is set. With no matching rows the max projection yields null and the method returns
	 * 0, so a caller adding 1 starts numbering at 1.
	 */
	public Integer maxGroupNo(VwIePrepareGroupExpForm form) {

		Session currentSession = HibernateUtil.getCurrentSession();

		Criteria crit = currentSession.createCriteria(DataIeDailyTransHeaderBean.class);
		try {
			if (VSMUtil.isNotEmpty(form.getEffectiveDate())) {
				crit.add(Restrictions.eq("effectiveDate", form.getEffectiveDate()));
			}
            crit.setProjection(Projections.max("groupNo"));
            // The cast assumes groupNo is mapped as an Integer, otherwise it throws
            // ClassCastException.
            Integer max = (Integer)crit.uniqueResult();
			if (VSMUtil.isNotEmpty(max)) {
				return max;
			} else {
				return 0;
			}
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Reports whether the daily balance header for the given date has status "A". Only the first
	 * returned row is checked, and an empty result gives false.
	 */
	public boolean checkApproved(Date effDate) {
		Session currentSession = HibernateUtil.getCurrentSession();
		List<DataIeDailyBalHeaderBean> data = new ArrayList<DataIeDailyBalHeaderBean>();
		boolean flag = false;
		try {
			Criteria crit = currentSession.createCriteria(DataIeDailyBalHeaderBean.class);
			if (VSMUtil.isNotEmpty(effDate)) {
				     try {
						// The date is formatted by DateUtil and compared against
						// trunc(effective_date) as dd/mm/yyyy, so any time part is ignored on both
						// sides. If formatting throws ParseException, no date restriction is added
						// and the query runs over all rows.
						crit.add(Restrictions.sqlRestriction("trunc(effective_date) = to_date('"+DateUtil.toFormatString(effDate)+"', 'dd/mm/yyyy') "));
					} catch (ParseException e) {
						e.printStackTrace();
					}
			}

			data = crit.list();
			if (data.size() != 0 && "A".equals(data.get(0).getStatusCode())) {
				flag = true;
			}

		} catch (Exception ex) {
			// Any failure in the query is rethrown, so false is returned only for a normal miss
			// and never for an error.
			flag = false;
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

		return flag;
	}
}

/*
 * Reads and writes matching header rows through Hibernate. It uses Criteria queries over the
 * mapped MatchingHeaderBean and MatchingHeaderTmpBean entities, native SQL assembled by string
 * concatenation with positional binds, and two database procedure calls. Each public method opens
 * its own session from HibernateUtil.getCurrentSession and closes it in a finally block, so no
 * session or transaction is shared between calls. The native list methods collect bind values in
 * exactly the order their ? markers appear in the SQL, and bindList expands comma-separated value
 * lists into runs of markers. Failure handling differs by method: some rethrow as
 * RuntimeException, while others log or print the stack trace and return null.
 */
package th.co.norvodor.model.service;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.BeanUtils;

import th.co.norvodor.model.bean.MatchingHeaderBean;
import th.co.norvodor.model.bean.MatchingHeaderTmpBean;
import th.co.norvodor.model.bean.form.MatchingHeaderForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

public class MatchingHeaderService implements Serializable{

	/**
	 * Per-instance logger. It is used by the Criteria methods that log and swallow errors; the
	 * native list methods print stack traces instead.
	 */
	private Logger log = Logger.getLogger(MatchingHeaderService.class);
	
	/**
	 * Adds one equality restriction for each non-empty key field of bean. Empty fields add
	 * nothing, so a bean with every field empty matches every row. Only the first row of an
	 * unordered result is used, and its properties are copied into a new MatchingHeaderForm.
	 * Returns null when nothing matches. Any failure is rethrown wrapped in RuntimeException. The
	 * bean's matchingDate is compared with the entity property matchedDate.
	 */
	public MatchingHeaderForm getMatchingById(MatchingHeaderBean bean) {	
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(MatchingHeaderBean.class);
			if(VSMUtil.isNotEmpty(bean.getBankCode())){
				criteria.add(Restrictions.eq("bankCode", bean.getBankCode()));
			}
			if(VSMUtil.isNotEmpty(bean.getBankAccountNo())){
				criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));
			}
			if(VSMUtil.isNotEmpty(bean.getSeqNo())){
				criteria.add(Restrictions.eq("seqNo", bean.getSeqNo()));
			}
			if(VSMUtil.isNotEmpty(bean.getMatchingDate())){
				criteria.add(Restrictions.eq("matchedDate", bean.getMatchingDate()));
			}
			if(VSMUtil.isNotEmpty(bean.getStatusCode())){
				criteria.add(Restrictions.eq("statusCode", bean.getStatusCode()));
			}
			List<MatchingHeaderBean> resultList = criteria.list();
			if(resultList == null || resultList.size() < 1) {
				return null;
			}
			
			MatchingHeaderBean matchingHeaderBean = resultList.get(0);
			MatchingHeaderForm matchingHeaderForm = new MatchingHeaderForm();
			BeanUtils.copyProperties(matchingHeaderBean, matchingHeaderForm);
			
			return matchingHeaderForm;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {			
			HibernateUtil.closeSession(session);
		}		
	}
	
	/**
	 * Applies the same filters as getMatchingById to MatchingHeaderTmpBean. It returns the first
	 * matching entity itself rather than a copied form, null when nothing matches, and rethrows
	 * failures.
	 */
	public MatchingHeaderTmpBean getMatchingTmpById(MatchingHeaderTmpBean bean) {	
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(MatchingHeaderTmpBean.class);
			if(VSMUtil.isNotEmpty(bean.getBankCode())){
				criteria.add(Restrictions.eq("bankCode", bean.getBankCode()));
			}
			if(VSMUtil.isNotEmpty(bean.getBankAccountNo())){
				criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));
			}
			if(VSMUtil.isNotEmpty(bean.getSeqNo())){
				criteria.add(Restrictions.eq("seqNo", bean.getSeqNo()));
			}
			if(VSMUtil.isNotEmpty(bean.getMatchingDate())){
				criteria.add(Restrictions.eq("matchedDate", bean.getMatchingDate()));
			}
			if(VSMUtil.isNotEmpty(bean.getStatusCode())){
				criteria.add(Restrictions.eq("statusCode", bean.getStatusCode()));
			}
			List<MatchingHeaderTmpBean> resultList = criteria.list();
			if(resultList == null || resultList.size() < 1) {
				return null;
			}
			
			return resultList.get(0);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {			
			HibernateUtil.closeSession(session);
		}		
	}
	/**
	 * Works like getMatchingById but never filters on statusCode, so rows of any status can match.
	 * A failure is logged and yields null here, the same value as no match.
	 */
	public MatchingHeaderForm getMatchingByIdNonStatus(MatchingHeaderBean bean) {	
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(MatchingHeaderBean.class);
			if(VSMUtil.isNotEmpty(bean.getBankCode())){
				criteria.add(Restrictions.eq("bankCode", bean.getBankCode()));
			}
			if(VSMUtil.isNotEmpty(bean.getBankAccountNo())){
				criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));
			}
			if(VSMUtil.isNotEmpty(bean.getSeqNo())){
				criteria.add(Restrictions.eq("seqNo", bean.getSeqNo()));
			}
			if(VSMUtil.isNotEmpty(bean.getMatchingDate())){
				criteria.add(Restrictions.eq("matchedDate", bean.getMatchingDate()));
			}
			List<MatchingHeaderBean> resultList = criteria.list();
			if(resultList == null || resultList.size() < 1) {
				return null;
			}
			
			MatchingHeaderBean matchingHeaderBean = resultList.get(0);
			MatchingHeaderForm matchingHeaderForm = new MatchingHeaderForm();
			BeanUtils.copyProperties(matchingHeaderBean, matchingHeaderForm);
			
			return matchingHeaderForm;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {			
			HibernateUtil.closeSession(session);
		}
		return null;
	}
	
	/**
	 * List matching headers filtered by bank code, bank account no, seq no and matching date.
	 * 
	 * @param matchingHeaderFiltered
	 * @return
	 */
	public List<MatchingHeaderBean> listMatchingHeaderBean(MatchingHeaderForm matchingHeaderFiltered) {
		List<MatchingHeaderBean> resultList = new ArrayList<MatchingHeaderBean>();		
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			// Create Criteria
			Criteria criteria = currentSession.createCriteria(MatchingHeaderBean.class);			
			// Filter by BankCode
			if(VSMUtil.isNotEmpty(matchingHeaderFiltered.getBankCode())) {
				criteria.add(Restrictions.eq("bankCode", matchingHeaderFiltered.getBankCode()));
			}
			// Filter by BankAccountNo
			if(VSMUtil.isNotEmpty(matchingHeaderFiltered.getBankAccountNo())) {
				criteria.add(Restrictions.eq("bankAccountNo", matchingHeaderFiltered.getBankAccountNo()));
			}
			
			if(VSMUtil.isNotEmpty(matchingHeaderFiltered.getSeqNo())) {
				criteria.add(Restrictions.eq("seqNo", matchingHeaderFiltered.getSeqNo()));
			}

			// Filter by DroppingDate
			if(VSMUtil.isNotEmpty(matchingHeaderFiltered.getMatchingDate())) {
				criteria.add(Restrictions.eq("matchedDate", matchingHeaderFiltered.getMatchingDate()));
			}

			// With every filter field empty no restriction is added and every row is returned.
			resultList = criteria.list();
			return resultList;
		} catch(Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}		
		// Reached only after an exception, so callers get null rather than the empty list created
		// at the top.
		return null;
	}
	
	/**
	 * Looks up by matchingHeaderId and returns the first row, or null when none is found. Errors
	 * are logged and also give null.
	 */
	public MatchingHeaderBean get(BigDecimal matchingHeaderId) {	
		Session session = HibernateUtil.getCurrentSession();
		try {
			 
			Criteria criteria = session.createCriteria(MatchingHeaderBean.class);
			criteria.add(Restrictions.eq("matchingHeaderId", matchingHeaderId));
			
			if(null != criteria.list() && criteria.list().size() > 0) {
				return (MatchingHeaderBean) criteria.list().get(0);
			}
			return null;
		} catch(Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {			
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Performs the same lookup as get, against MatchingHeaderTmpBean.
	 */
	public MatchingHeaderTmpBean getTmp(BigDecimal matchingHeaderId) {	
		Session session = HibernateUtil.getCurrentSession();
		try {
			 
			Criteria criteria = session.createCriteria(MatchingHeaderTmpBean.class);
			criteria.add(Restrictions.eq("matchingHeaderId", matchingHeaderId));
			
			if(null != criteria.list() && criteria.list().size() > 0) {
				return (MatchingHeaderTmpBean) criteria.list().get(0);
			}
			return null;
		} catch(Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {			
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Runs in its own transaction, which is rolled back on failure. The error is logged and
	 * rethrown wrapped in a RuntimeException.
	 */
	public void update(MatchingHeaderBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			// The update runs within the transaction begun just above and takes effect when it
			// commits; a failure at either step reaches the rollback below.
			session.update(bean);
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
	 * On failure the transaction is rolled back and the error is only
	 * logged.
	 */
	public void delete(MatchingHeaderBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			session.delete(bean);
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			// The exception is not rethrown, so callers see a normal return even when the delete
			// was rolled back.
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Returns headers for one bank and account on one matched date whose status is in statusCode
	 * and not in notStatusCode, ordered by seq_no. statusCode is wrapped in quotes before
	 * bindList, so a single code such as A gives one marker. notStatusCode is passed as it stands,
	 * so 'X','Y' gives two markers. Errors print a stack trace and return null.
	 */
	public List<MatchingHeaderBean> listSeqNoByDropDown(String bankCode, String accountNo, String statusCode,
			String matchedDate,String notStatusCode) {
		
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			// Values are appended in the order of the markers in the SQL below: bank code,
			// account, the status list, the date, then the excluded statuses. Changing either
			// order would bind values to the wrong columns.
			List<String> params = new ArrayList<String>();
			params.add(bankCode);
			params.add(accountNo);
			String statusIn = bindList("'" + statusCode + "'", params);
			params.add(matchedDate);
			String notStatusIn = bindList(notStatusCode, params);
			// matchedDate must be a string in the dd/mm/yyyy pattern that to_date expects.
			String sql = "select *\n"
					+ "from matching_header t\n"
					+ "where t.bank_code = ?\n"
					+ "and t.bank_account_no = ?\n"
					+ "and t.status_code in ("+statusIn+")\n"
					+ "and t.matched_date = to_date(?,'dd/mm/yyyy')\n"
					+ "and t.status_code not in ("+notStatusIn+")\n"
					+ "Order by t.seq_no asc";
			
			SQLQuery sqlQuery = currentSession.createSQLQuery(sql);
			for (int i = 0; i < params.size(); i++) {
				sqlQuery.setString(i, params.get(i));
			}
			// addEntity maps each select * row onto MatchingHeaderBean, so the query has to return
			// that entity's columns.
			sqlQuery.addEntity(MatchingHeaderBean.class);
			return sqlQuery.list();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return null;
	}
	
	/**
	 * Gives the same result as listSeqNoByDropDown. When groupBankAccountH is given, it also keeps
	 * only headers whose sale channel bank account carries a sys code in that group. The join uses
	 * transfer_bank_account_no when it is set and bank_account_no otherwise, through nvl.
	 */
	public List<MatchingHeaderBean> listSeqNoByDropDownBySysCode(String bankCode, String accountNo, String statusCode,
			String matchedDate, String notStatusCode, String groupBankAccountH) {
		
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			List<String> params = new ArrayList<String>();
			String sql = "select *\n"
					+ "from matching_header t\n"
					+ "left join mst_sale_channel_bank_account sba\n"
					+ "    on t.sale_channel_id = sba.sale_channel_id\n"
					+ "    and nvl(t.transfer_bank_account_no ,t.bank_account_no) = sba.bank_account_no\n"
					+ " where 1 = 1 \n";
			// This optional clause comes before the fixed filters in the SQL, so its value is
			// added ahead of the bank code to stay first in params.
			if(VSMUtil.isNotEmpty(groupBankAccountH)){
				sql += "and sba.sys_code in (select s.sys_code\n" + 
						"                          from mst_group_bank_account_s s\n" + 
						"                         where s.group_bank_account_h = ?)\n";
				params.add(groupBankAccountH);
			}
					
			params.add(bankCode);
			params.add(accountNo);
			String statusIn = bindList("'" + statusCode + "'", params);
			params.add(matchedDate);
			String notStatusIn = bindList(notStatusCode, params);
			sql+=			 "and t.bank_code = ?\n"
					+ "and t.bank_account_no = ?\n"
					+ "and t.status_code in ("+statusIn+")\n"
					+ "and t.matched_date = to_date(?,'dd/mm/yyyy')\n"
					+ "and t.status_code not in ("+notStatusIn+")\n"
					+ "Order by t.seq_no asc";
			
			SQLQuery sqlQuery = currentSession.createSQLQuery(sql);
			for (int i = 0; i < params.size(); i++) {
				sqlQuery.setString(i, params.get(i));
			}
			sqlQuery.addEntity(MatchingHeaderBean.class);
			return sqlQuery.list();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return null;
	}
	
	/**
	 * Selects headers whose transfer account is accountNo on paymentDateFrom. With BankInit empty,
	 * bank_account_no must also equal accountNo. With BankInit set, bank_account_no must equal
	 * BankInit and differ from the transfer account. For example, accountNo 111 with BankInit 222
	 * keeps rows whose transfer account is 111 and whose bank account is 222.
	 */
	public List<MatchingHeaderBean> listSeqNoByDropDownReport(String accountNo, String matchingTaskCode,
			String paymentDateFrom, String BankInit) {
		
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			List<String> params = new ArrayList<String>();
			String sql = " select *  from matching_header t  "
					+ " where t.transfer_bank_account_no = ?"
					+ " and t.matched_date = to_date(?,'dd/mm/yyyy')";
			params.add(accountNo);
			params.add(paymentDateFrom);
			//หากเป็น Matched
			if (VSMUtil.isEmpty(BankInit)) {
				sql += " and t.bank_account_no = ?";
				params.add(accountNo);
			}else {
				sql += " and t.bank_account_no = ?";
				params.add(BankInit);
			}
			
			if(VSMUtil.isNotEmpty(matchingTaskCode)){
				sql += " and t.matching_task_code = ?";
				params.add(matchingTaskCode);
			}
			//หากเป็น Droop ได้ต้องไม่ใช่ Matching
			if (VSMUtil.isNotEmpty(BankInit)) {
				// bank_account_no is already bound to BankInit, so this clause only removes rows
				// when BankInit equals accountNo, which then leaves no rows at all.
				sql += " and t.bank_account_no != t.transfer_bank_account_no ";
			}
			sql += " Order by t.seq_no asc";
			SQLQuery sqlQuery = currentSession.createSQLQuery(sql);
			for (int i = 0; i < params.size(); i++) {
				sqlQuery.setString(i, params.get(i));
			}
			sqlQuery.addEntity(MatchingHeaderBean.class);
			return sqlQuery.list();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return null;
	}
	
	/**
	 * Returns distinct seq_no values as raw scalar rows, not entities. They come from headers
	 * linked through matching_detail to vw_data_payment rows in state 400 or 500 that belong to
	 * the broker's sale channels. Most filters use nvl(?, column), so a null argument compares the
	 * column with itself and skips that filter. Rows where that column is null still drop out,
	 * because null equals nothing in SQL. A null begin or end date likewise leaves that side of
	 * the date range open.
	 */
	public List listSeqNoByDropDownReport16(String brokerId, String accountNo, String paymentDateBegin,
			String paymentDateEnd, String timeBegin, String timeEnd, String taskType, String matchingTaskCode, String fpo) {
		
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			String sql = "select "
					+ "     h.SEQ_NO\n"
					+ "  from vw_data_payment t\n"
					+ "  join mst_matching_task m\n"
					+ "    on t.MATCHING_TASK_CODE = m.matching_task_code\n"
					+ "  join matching_detail d\n"
					+ "    on d.transaction_id = t.TRANSACTION_ID\n"
					+ "  join matching_header h\n"
					+ "    on h.matching_header_id = d.matched_header_id\n"
					+ "   and h.matching_task_code = t.MATCHING_TASK_CODE\n"
					+ "   and h.matched_date = t.MATCHED_DATE\n"
					+ "  left join user_login u\n"
					+ "    on h.matched_by = u.user_id\n"
					+ "  left join data_status ds\n"
					+ "    on ds.status_code = t.STATUS_CODE\n"
					+ "  left join mtl_mhrpttyp rt\n"
					+ "   on t.INSURANCE_TYPE_CODE = rt.rpttyp\n"
					+ " where 1=1\n"
					+ "   and t.STATE_ID in (400, 500)\n"
					
					+ "   and t.sale_channel_id in\n"
					+ "               (select b.sale_channel_id\n"
					+ "                  from mst_sale_channel_broker b\n"
					+ "                 where b.broker_id = ?)\n"
					+ "   and t.BANK_ACCOUNT_NO_INIT = nvl(  ? ,t.BANK_ACCOUNT_NO_INIT)\n"
				
					+ "   and  t.matched_date between nvl(to_date(  ? , 'dd/mm/yyyy') , t.matched_date)\n"
					+ "       and nvl(to_date(  ? , 'dd/mm/yyyy') , t.matched_date)\n"
					
					+ "   and (to_char(h.actual_matched_date,'HH24:MI') between  ?  and ?  or ? is null)\n"
					+ "   and m.task_type = nvl(  ? , m.task_type)\n"
					+ "   and m.matching_task_code = nvl( ? , m.matching_task_code)\n"
					+ "   and t.FPO = nvl(?, t.fpo)\n"
					+ " group by h.seq_no\n"
					+ "  order by h.seq_no";
			SQLQuery sqlQuery = currentSession.createSQLQuery(sql);
			// The ten markers are bound by fixed index in SQL order. timeEnd is bound twice
			// because the third time marker is the "or ? is null" test, so a null timeEnd turns
			// off the time-of-day window. The window compares HH24:MI strings, for example 08:00
			// to 17:30.
			sqlQuery.setString(0, brokerId);
			sqlQuery.setString(1, accountNo);
			sqlQuery.setString(2, paymentDateBegin);
			sqlQuery.setString(3, paymentDateEnd);
			sqlQuery.setString(4, timeBegin);
			sqlQuery.setString(5, timeEnd);
			sqlQuery.setString(6, timeEnd);
			sqlQuery.setString(7, taskType);
			sqlQuery.setString(8, matchingTaskCode);
			sqlQuery.setString(9, fpo);
			return sqlQuery.list();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return null;
	}
	
	
	/**
	 * Every filter is optional, and each clause adds its marker and its value together, so params
	 * stays aligned for any combination of arguments. Results are ordered by account, then matched
	 * date, then seq_no.
	 */
	public List<MatchingHeaderBean> listSeqNoByDropDownReportBySysCodeRp13(String accountNo, String matchingTaskCode,
			String paymentDateBegin,String paymentDateEnd, String actualMatchedDate, String groupBankAccountH, String taskType) {
		
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			List<String> params = new ArrayList<String>();
			String sql = " select * \n"
					+ " from matching_header t  \n"
					+ " left join MST_MATCHING_TASK mt \n"
					+ " on t.matching_task_code = mt.matching_task_code  \n"
					+ "left join mst_sale_channel_bank_account sba\n"
					+ "    on t.sale_channel_id = sba.sale_channel_id\n"
					+ "    and nvl(t.transfer_bank_account_no, t.bank_account_no) = sba.bank_account_no\n"
					+ " where 1=1 \n";
			if(VSMUtil.isNotEmpty(groupBankAccountH)){
				sql += "and sba.sys_code in (select s.sys_code\n" + 
						"                          from mst_group_bank_account_s s\n" + 
						"                         where s.group_bank_account_h = ?)\n";
				params.add(groupBankAccountH);
			}
			//หากเป็น Matched
			if (VSMUtil.isNotEmpty(accountNo)) {
				sql += " and t.bank_account_no = ? \n";
				params.add(accountNo);
			}
			
			// A begin date alone selects that single day, and begin with end selects the inclusive
			// range. An end date without a begin adds no date filter.
			if(VSMUtil.isNotEmpty(paymentDateBegin) && VSMUtil.isEmpty(paymentDateEnd)){
				sql += " and t.matched_date = to_date(?,'dd/mm/yyyy') \n";
				params.add(paymentDateBegin);
			}
			if(VSMUtil.isNotEmpty(paymentDateBegin) && VSMUtil.isNotEmpty(paymentDateEnd)){
				sql += " and t.matched_date between to_date(?,'dd/mm/yyyy') and to_date(?,'dd/mm/yyyy') \n";
				params.add(paymentDateBegin);
				params.add(paymentDateEnd);
			}
			
			// actualMatchedDate is compared with the day part of drop_data_date, not with
			// matched_date.
			if(VSMUtil.isNotEmpty(actualMatchedDate)) {
				sql += " and trunc(t.drop_data_date) = to_date(?,'dd/mm/yyyy') \n";
				params.add(actualMatchedDate);
			}
			
			if(VSMUtil.isNotEmpty(matchingTaskCode)){
				sql += " and t.matching_task_code = ? \n";
				params.add(matchingTaskCode);
			}
			
			if(VSMUtil.isNotEmpty(taskType)) {
				sql += " and mt.task_type =? \n";
				params.add(taskType);
			}
			sql += " Order by t.bank_account_no asc, t.matched_date asc,t.seq_no asc";
			SQLQuery sqlQuery = currentSession.createSQLQuery(sql);
			for (int i = 0; i < params.size(); i++) {
				sqlQuery.setString(i, params.get(i));
			}
			sqlQuery.addEntity(MatchingHeaderBean.class);
			return sqlQuery.list();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return null;
	}
	/**
	 * Combines the filters of listSeqNoByDropDownReport with the group filter of
	 * listSeqNoByDropDownBySysCode. Here the group clause is appended last and its value added
	 * last, matching marker order. The sale channel account join here matches on bank_account_no
	 * alone, without the nvl fallback.
	 */
	public List<MatchingHeaderBean> listSeqNoByDropDownReportBySysCode(String accountNo, String matchingTaskCode,
			String paymentDateFrom, String BankInit, String groupBankAccountH) {
		
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			List<String> params = new ArrayList<String>();
			String sql = "select *\n"
					+ "from matching_header t\n"
					+ "left join mst_sale_channel_bank_account sba\n"
					+ "    on t.sale_channel_id = sba.sale_channel_id\n"
					+ "    and t.bank_account_no = sba.bank_account_no\n"
					+ " where t.transfer_bank_account_no = ?"
					+ " and t.matched_date = to_date(?,'dd/mm/yyyy')";
			params.add(accountNo);
			params.add(paymentDateFrom);
			//หากเป็น Matched
			if (VSMUtil.isEmpty(BankInit)) {
				sql += " and t.bank_account_no = ?\n";
				params.add(accountNo);
			}else {
				sql += " and t.bank_account_no = ?\n";
				params.add(BankInit);
			}
			if(VSMUtil.isNotEmpty(matchingTaskCode)){
				sql += " and t.matching_task_code = ?\n";
				params.add(matchingTaskCode);
			}
			if (VSMUtil.isNotEmpty(BankInit)) {
				sql += " and t.bank_account_no != t.transfer_bank_account_no \n";
			}
			if(VSMUtil.isNotEmpty(groupBankAccountH)){
				sql += "and sba.sys_code in (select s.sys_code\n" + 
						"                          from mst_group_bank_account_s s\n" + 
						"                         where s.group_bank_account_h = ?)\n";
				params.add(groupBankAccountH);
			}
			sql += " Order by t.seq_no asc";
			SQLQuery sqlQuery = currentSession.createSQLQuery(sql);
			for (int i = 0; i < params.size(); i++) {
				sqlQuery.setString(i, params.get(i));
			}
			sqlQuery.addEntity(MatchingHeaderBean.class);
			return sqlQuery.list();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return null;
	}
	
	/**
	 * Works like listSeqNoByDropDownReport but also requires sale_channel_id to equal scId. scId
	 * is bound second because its marker follows the transfer account in the SQL.
	 */
	public List<MatchingHeaderBean> listSeqNoByDropDownReportSaleChannel(String accountNo, String matchingTaskCode,
			String paymentDateFrom, String BankInit, String scId) {
		
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			List<String> params = new ArrayList<String>();
			String sql = " select *  from matching_header t  "
					+ " where t.transfer_bank_account_no = ?"
					+ "    and t.sale_channel_id = ?" 
					+ " and t.matched_date = to_date(?,'dd/mm/yyyy')";
			params.add(accountNo);
			params.add(scId);
			params.add(paymentDateFrom);
			//หากเป็น Matched
			if (VSMUtil.isEmpty(BankInit)) {
				sql += " and t.bank_account_no = ?";
				params.add(accountNo);
			}else {
				sql += " and t.bank_account_no = ?";
				params.add(BankInit);
			}
			if(VSMUtil.isNotEmpty(matchingTaskCode)){
				sql += " and t.matching_task_code = ?";
				params.add(matchingTaskCode);
			}
			//หากเป็น Droop ได้ต้องไม่ใช่ Matching
			if (VSMUtil.isNotEmpty(BankInit)) {
				sql += " and t.bank_account_no != t.transfer_bank_account_no ";
			}
			sql += " Order by t.seq_no asc";
			SQLQuery sqlQuery = currentSession.createSQLQuery(sql);
			for (int i = 0; i < params.size(); i++) {
				sqlQuery.setString(i, params.get(i));
			}
			sqlQuery.addEntity(MatchingHeaderBean.class);
			return sqlQuery.list();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return null;
	}
	/**
	 * Works like listSeqNoByDropDownReportBySysCodeRp13 but filters by sale channel id instead of
	 * account group, and has no drop date filter.
	 */
	public List<MatchingHeaderBean> listSeqNoByDropDownReportSaleChannelRp13(String accountNo, String matchingTaskCode,
			String paymentDateBegin,String paymentDateEnd, String scId, String taskType) {
		
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			List<String> params = new ArrayList<String>();
			String sql = " select * \n"
					+ " from matching_header t  \n"
					+ " left join MST_MATCHING_TASK mt \n"
					+ " on t.matching_task_code = mt.matching_task_code  \n"
					+ " where 1=1 \n";
		
			if(VSMUtil.isNotEmpty(scId)){
				sql += " and t.sale_channel_id = ? \n" ; 
				params.add(scId);
			}
			//หากเป็น Matched
			if (VSMUtil.isNotEmpty(accountNo)) {
				sql += " and t.bank_account_no = ? \n";
				params.add(accountNo);
			}
			
			// Every case other than a begin date without an end date takes the range branch. That
			// branch binds both dates as given, including empty ones.
			if(VSMUtil.isNotEmpty(paymentDateBegin) && VSMUtil.isEmpty(paymentDateEnd)){
				sql += " and t.matched_date = to_date(?,'dd/mm/yyyy') \n";
				params.add(paymentDateBegin);
			}else{
				sql += " and t.matched_date between to_date(?,'dd/mm/yyyy') and to_date(?,'dd/mm/yyyy') \n";
				params.add(paymentDateBegin);
				params.add(paymentDateEnd);
			}
			
			if(VSMUtil.isNotEmpty(matchingTaskCode)){
				sql += " and t.matching_task_code = ? \n";
				params.add(matchingTaskCode);
			}
			
			if(VSMUtil.isNotEmpty(taskType)) {
				sql += " and mt.task_type =? \n";
				params.add(taskType);
			}
			
			sql += " Order by t.bank_account_no asc, t.matched_date asc,t.seq_no asc";
			SQLQuery sqlQuery = currentSession.createSQLQuery(sql);
			for (int i = 0; i < params.size(); i++) {
				sqlQuery.setString(i, params.get(i));
			}
			sqlQuery.addEntity(MatchingHeaderBean.class);
			return sqlQuery.list();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return null;
	}
	/**
	 * Filters on bank_account_no rather than the transfer account, on a single date. Without
	 * matchingTaskCode, the task code is limited to the literal set A, R and D.
	 */
	public List<MatchingHeaderBean> listSeqNoByDropDownReportForMatchingRenew(String accountNo, String matchingTaskCode,
			String paymentDateFrom) {
		
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			List<String> params = new ArrayList<String>();
			String sql = " select *  from matching_header t  "
					+ " where t.bank_account_no = ?"
					+ " and t.matched_date = to_date(?,'dd/mm/yyyy')";
			params.add(accountNo);
			params.add(paymentDateFrom);
			if(VSMUtil.isNotEmpty(matchingTaskCode)){
				sql += " and t.matching_task_code = ?";
				params.add(matchingTaskCode);
			}else {
				sql += " and t.matching_task_code in ('A','R','D')";
			}
			
			sql += " Order by t.seq_no asc";
			SQLQuery sqlQuery = currentSession.createSQLQuery(sql);
			for (int i = 0; i < params.size(); i++) {
				sqlQuery.setString(i, params.get(i));
			}
			sqlQuery.addEntity(MatchingHeaderBean.class);
			return sqlQuery.list();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return null;
	}

	/**
	 * Performs the same lookup as get, reading the result list once. Errors are logged and give
	 * null.
	 */
	public MatchingHeaderBean getMatchingHaaderById(BigDecimal matchingId) {
		// Load Data from Hibernate		
		Session session = HibernateUtil.getCurrentSession();
		try {			
			Criteria criteria = session.createCriteria(MatchingHeaderBean.class);
			criteria.add(Restrictions.eq("matchingHeaderId", matchingId));
			List<MatchingHeaderBean> matchingHeaderBeanList = criteria.list();
			if(null == matchingHeaderBeanList || matchingHeaderBeanList.size() <= 0) {
		    	return null;
		    }
			return matchingHeaderBeanList.get(0);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {			
			HibernateUtil.closeSession(session);
		}
		return null;
	}

	/**
	 * Returns, as raw scalars with no entity mapping, the distinct bank_account_no values of
	 * headers whose transfer account is bankInit on paymentDateFrom and whose own account differs
	 * from it. It can be limited to one task code. The method takes the date first but binds
	 * bankInit first, matching the SQL.
	 */
	public List listMatchingHeaderBeanBankAccountNoInit(String paymentDateFrom,String bankInit,String matchingTaskCode) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			List<String> params = new ArrayList<String>();
			String sql = " select distinct(t.bank_account_no) as bank_account_no from matching_header t  "
					+ " where t.transfer_bank_account_no = ?"
					+ " and t.matched_date = to_date(?,'dd/mm/yyyy')"
					+ " and t.bank_account_no != t.transfer_bank_account_no ";
			params.add(bankInit);
			params.add(paymentDateFrom);
			
			if(VSMUtil.isNotEmpty(matchingTaskCode)){
				sql += " and t.matching_task_code = ?";
				params.add(matchingTaskCode);
			}
			
			sql += " Order by t.bank_account_no";
			SQLQuery sqlQuery = currentSession.createSQLQuery(sql);
			for (int i = 0; i < params.size(); i++) {
				sqlQuery.setString(i, params.get(i));
			}
			return sqlQuery.list();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return null;
	}

	/**
	 * Auto Mark, Drop Process
	 * @param pUserId
	 * @param pMatchingHeaderId
	 */
	public void dropDataProcess(String pUserId, BigDecimal pMatchingHeaderId) {
		// Calls the database procedure drop_data_process with the user id and then the header id,
		// inside a transaction committed here. On failure it rolls back and rethrows wrapped in
		// RuntimeException. The data changes themselves happen inside the procedure.
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			Query query = session.createSQLQuery("call PKG_RECONCILE_AUTO_MARK.drop_data_process(?,?)");
			query.setString(0, pUserId);
			query.setBigDecimal(1, pMatchingHeaderId);
			
			query.executeUpdate();
			tx.commit();
		} catch(Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}		
	}
	
	/**
	 * Update Matching Header & Payment for CANCEL Job
	 * @param matchingHeader
	 * @param userId
	 */
	public void updateMatchingHeaderAndPaymentCancelJob(BigDecimal matchingHeader, String userId){
		// Calls update_cancel_job with the header id and then the user id, the reverse of the
		// argument order in dropDataProcess. No transaction is begun or committed in this method.
		// Failures are rethrown wrapped in RuntimeException.
		Session session = HibernateUtil.getCurrentSession();
		try {			
			Query query = session.createSQLQuery("call pkg_sendnew.update_cancel_job(?,?)");
			query.setBigDecimal(0, matchingHeader);
			query.setString(1, userId);
			
			query.executeUpdate();
			
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * @param form
	 * @return
	 */
	public List<MatchingHeaderBean> listSeqNoForGenDropDown(MatchingHeaderForm form) {
		// Lists headers for the form's account whose task code matches the form's matchingTaskCode
		// and whose matched date falls on the day of the form's matchedDate, ordered by seq_no.
		// The task code is quoted and expanded by bindList, so a value such as A','B yields two
		// markers. The date is turned into text by DateUtil.toFormatString and read back by
		// to_date as dd/mm/yyyy, so that helper's output must follow that pattern. Errors are
		// rethrown.
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			List<String> params = new ArrayList<String>();
			params.add(form.getBankAccountNo());
			String taskCodeIn = bindList("'" + form.getMatchingTaskCode() + "'", params);
			params.add(DateUtil.toFormatString(form.getMatchedDate()));
			String sql = "select *\n"
					+ "from matching_header t\n"
					+ "where t.bank_account_no = ?\n"
					+ "and t.matching_task_code in (" + taskCodeIn + ")\n"
					+ "and trunc(t.matched_date) = to_date(?, 'dd/mm/yyyy')"
					+ "Order by t.seq_no asc";
			
			SQLQuery sqlQuery = currentSession.createSQLQuery(sql);
			for (int i = 0; i < params.size(); i++) {
				sqlQuery.setString(i, params.get(i));
			}
			sqlQuery.addEntity(MatchingHeaderBean.class);
			// Logs the SQL text with its ? markers, not the bound values.
			log.info(sqlQuery.getQueryString());
			return sqlQuery.list();
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Matches listMatchingHeaderBean except that the date comes from getMatchedDate rather than
	 * getMatchingDate, and flagSend is an extra optional filter. Errors are logged and give null.
	 */
	public List<MatchingHeaderBean> findMatchingHeaderBean(MatchingHeaderForm matchingHeaderFiltered) {
		List<MatchingHeaderBean> resultList = new ArrayList<MatchingHeaderBean>();		
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			// Create Criteria
			Criteria criteria = currentSession.createCriteria(MatchingHeaderBean.class);			
			// Filter by BankCode
			if(VSMUtil.isNotEmpty(matchingHeaderFiltered.getBankCode())) {
				criteria.add(Restrictions.eq("bankCode", matchingHeaderFiltered.getBankCode()));
			}
			// Filter by BankAccountNo
			if(VSMUtil.isNotEmpty(matchingHeaderFiltered.getBankAccountNo())) {
				criteria.add(Restrictions.eq("bankAccountNo", matchingHeaderFiltered.getBankAccountNo()));
			}
			
			if(VSMUtil.isNotEmpty(matchingHeaderFiltered.getSeqNo())) {
				criteria.add(Restrictions.eq("seqNo", matchingHeaderFiltered.getSeqNo()));
			}

			// Filter by DroppingDate
			if(VSMUtil.isNotEmpty(matchingHeaderFiltered.getMatchedDate())) {
				criteria.add(Restrictions.eq("matchedDate", matchingHeaderFiltered.getMatchedDate()));
			}
			
			// Filter by FlagSend
			if(VSMUtil.isNotEmpty(matchingHeaderFiltered.getFlagSend())) {
				criteria.add(Restrictions.eq("flagSend", matchingHeaderFiltered.getFlagSend()));
			}

			resultList = criteria.list();
			return resultList;
		} catch(Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}		
		return null;
	}

	/**
	 * Turns a comma-separated list of values, each optionally in single quotes, into a run of ?
	 * markers for splicing into an IN list. It appends the unquoted values to params in the same
	 * order. For example, 'X', 'Y' returns ?,? and adds X then Y. Each item is trimmed first, and
	 * quotes are removed only when both ends carry one.
	 */
	private static String bindList(String quotedList, List<String> params) {
		StringBuilder placeholders = new StringBuilder();
		String[] items = quotedList == null ? new String[0] : quotedList.split(",");
		for (String item : items) {
			String value = item.trim();
			if (value.length() >= 2 && value.startsWith("'") && value.endsWith("'")) {
				value = value.substring(1, value.length() - 1);
			}
			if (placeholders.length() > 0) {
				placeholders.append(",");
			}
			placeholders.append("?");
			params.add(value);
		}
		// Reached only for null input or input made of commas alone, because String.split drops
		// trailing empty strings and returns an empty array. The single marker bound to null never
		// compares true in SQL, so an IN list matches no row and a NOT IN list excludes every row.
		if (placeholders.length() == 0) {
			placeholders.append("?");
			params.add(null);
		}
		return placeholders.toString();
	}

	
}

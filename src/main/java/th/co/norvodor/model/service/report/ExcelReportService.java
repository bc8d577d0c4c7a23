/*
 * Runs the queries behind several Excel reports and manages the job rows of one tracking report.
 * The stored-procedure methods share one pattern. Each opens a JDBC connection through
 * HibernateUtil and calls a procedure whose first parameter is an out cursor. It maps each cursor
 * row to a form object by column position, then closes the result set, statement and connection in
 * finally. executePKGR3115 returns a single string from its cursor, and both sum-by-channel
 * queries expect a pProcessId in their map. The remaining methods use Hibernate sessions for
 * criteria queries, native SQL and saves or updates of RpBaTrackingJobBean, and each releases its
 * session in finally.
 */
package th.co.norvodor.model.service.report;

import java.io.File;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.beanph3.RpBaTrackingJobBean;
import th.co.norvodor.model.beanph3.form.FeeCCPExcelReportForm;
import th.co.norvodor.model.beanph3.form.RpBaTrackingJobForm;
import th.co.norvodor.model.beanph3.form.SumBillPaymentExcelReportForm;
import th.co.norvodor.model.beanph3.form.SumTypeChannelReportForm;
import th.co.norvodor.model.beanph3.form.VwBaTrackingForm;
import th.co.norvodor.model.beanph3.temp.TmpWrkpnd01Bean;
import th.co.norvodor.model.beanph3.view.VwBaTrackingBean;
import th.co.norvodor.model.beanph3.view.VwRpBaTrackingBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Holds no state besides the logger. Every method gets and releases its own connection or session,
 * so calls do not depend on one another.
 */
public class ExcelReportService {
	/**
	 * Used to log the failures in deleteTmpBaTracking and the per-ID deletions in
	 * deleteRpBaTrackingJobByBaId.
	 */
	private Logger log = Logger.getLogger(ExcelReportService.class);
	
	/**
	 * Reads the fee cursor for one month and year and keeps only rows whose fifth column is
	 * non-empty; that column becomes the card type. Column 4 is never read. pMonthNo and pYear
	 * must be present in the map because toString() is called on them. Failures are rethrown as a
	 * RuntimeException built from the exception's text only.
	 */
	public List<FeeCCPExcelReportForm> getDataFeeCCPByMerchant(Map<String, Object> parameters) throws SQLException{
		List<FeeCCPExcelReportForm> listData = new ArrayList<FeeCCPExcelReportForm>();
		ResultSet rs = null;
		CallableStatement query=null;
		Connection conn = null;
		try {
			conn = HibernateUtil.getConnection();
			// The call takes the out cursor first and the string inputs after it, so input indexes
			// start at 2.
			query = conn.prepareCall("call PKG_RPT_AS400_FEE.sp_rpt_ccp_non1(?,?,?)");
			query.registerOutParameter(1, oracle.jdbc.OracleTypes.CURSOR);
			query.setString(2, parameters.get("pMonthNo").toString());
			query.setString(3, parameters.get("pYear").toString());
			// The cursor exists only after the call has executed, and getObject(1) then returns it
			// as a ResultSet.
			query.executeUpdate();
			rs = (ResultSet) query.getObject(1);
			while (rs.next()) {
				if (VSMUtil.isNotEmpty(rs.getString(5))) {
					FeeCCPExcelReportForm list = new FeeCCPExcelReportForm();
					list.setMerchantId(VSMUtil.getStr(rs.getString(1)));
					list.setAccountType(VSMUtil.getStr(rs.getString(2)));
					list.setBankName(VSMUtil.getStr(rs.getString(3)));
					list.setCardType(VSMUtil.getStr(rs.getString(5)));
					list.setTotalLine(VSMUtil.getDec(rs.getBigDecimal(6)));
					list.setTotalPremAmount(VSMUtil.getDec(rs.getBigDecimal(7)));
					list.setTotalFeeAmount(VSMUtil.getDec(rs.getBigDecimal(8)));
					listData.add(list);
				}
			}

		} catch(Exception exs){
			throw new RuntimeException(exs.toString());
		} finally{
			// The result set and statement are closed before the connection, and an SQLException
			// from closing escapes as the method declares.
			if (rs != null) {
				rs.close();
			}
			if (query != null) {
				query.close();
			}
			HibernateUtil.closeConnection(conn);
		}
		return listData;
	}

	/**
	 * Runs the summary procedure for a year and month range and a type. It returns the first
	 * column of the cursor's first row as a string, or an empty string if the cursor has no rows.
	 */
	public String executePKGR3115(String pYearFrom,String pYearTo,String pMonthFromNo,String pMonthToNo,BigDecimal pType){
		ResultSet rs = null;
		Connection conn = null;
		CallableStatement query=null;
		String processID = "";
		try {
			try {
				conn = HibernateUtil.getConnection();
				query = conn.prepareCall("call pkg_rpt_as400_fee.sp_rpt_app_sum_v3(?,?,?,?,?,?)");
				query.registerOutParameter(1, oracle.jdbc.OracleTypes.CURSOR);
				query.setString(2, pYearFrom);
				query.setString(3, pYearTo);
				query.setString(4, pMonthFromNo);
				query.setString(5, pMonthToNo);
				query.setBigDecimal(6, pType);
				query.executeUpdate();
				rs = (ResultSet) query.getObject(1);
				// Only the first row is read; any further rows are ignored.
				if (rs.next()) {
					processID = rs.getString(1);
				}
			} catch(Exception ex){
				throw new RuntimeException(ex.toString(),ex);
			}
		} finally {
			// Close failures are wrapped together with their cause, unlike the message-only
			// wrapping used by the list queries.
			try {
				if (query != null) {
					query.close();
				}
				HibernateUtil.closeConnection(conn);
			} catch (SQLException e) {
				throw new RuntimeException(e.toString(),e);
			}
			try {
				if (rs != null) {
					rs.close();
				}
			} catch (SQLException e) {
				throw new RuntimeException(e.toString(),e);
			}
		}
		return processID;
	}

	/**
	 * Maps each cursor row to a bank code plus six per-channel amounts taken from columns 5 to 10;
	 * columns 2 to 4 are not read. Only pProcessId is passed to the procedure, with no date range.
	 */
	public List<SumTypeChannelReportForm> getDataSumTypeChannelTable2(Map<String, Object> parameters) throws SQLException {
		List<SumTypeChannelReportForm> listData = new ArrayList<SumTypeChannelReportForm>();
		ResultSet rs = null;
		CallableStatement query=null;
		Connection conn = null;
		try {
			conn = HibernateUtil.getConnection();
			query = conn.prepareCall("call PKG_RPT_AS400_FEE.sp_rpt_sum_type_by_channel_fee(?,?)");
			query.registerOutParameter(1, oracle.jdbc.OracleTypes.CURSOR);
			query.setString(2, parameters.get("pProcessId").toString());
			query.executeUpdate();
			rs = (ResultSet) query.getObject(1);
			while (rs.next()) {
				SumTypeChannelReportForm list = new SumTypeChannelReportForm();
				list.setBankCD(rs.getString(1));
				list.setC1TotalAmount(VSMUtil.getDecimal(rs.getBigDecimal(5)));
				list.setC2TotalAmount(VSMUtil.getDecimal(rs.getBigDecimal(6)));
				list.setC3TotalAmount(VSMUtil.getDecimal(rs.getBigDecimal(7)));
				list.setC4TotalAmount(VSMUtil.getDecimal(rs.getBigDecimal(8)));
				list.setC5TotalAmount(VSMUtil.getDecimal(rs.getBigDecimal(9)));
				list.setC6TotalAmount(VSMUtil.getDecimal(rs.getBigDecimal(10)));
				listData.add(list);
			}

		} catch(Exception exs){
			throw new RuntimeException(exs.toString());
		} finally{
			if (rs != null) {
				rs.close();
			}
			if (query != null) {
				query.close();
			}
			HibernateUtil.closeConnection(conn);
		}
		return listData;
	}

	/**
	 * Takes pProcessId and the year and month bounds, all of which must be in the map. Columns 5
	 * to 16 alternate item count and amount per channel: channel n reads its count from column
	 * 3+2n and its amount from column 4+2n. For example, channel 1 uses columns 5 and 6, and
	 * channel 6 uses 15 and 16.
	 */
	public List<SumTypeChannelReportForm> getDataSumTypeChannelTable1(Map<String, Object> parameters) throws SQLException {
		List<SumTypeChannelReportForm> listData = new ArrayList<SumTypeChannelReportForm>();
		ResultSet rs = null;
		CallableStatement query=null;
		Connection conn = null;
		try {
			conn = HibernateUtil.getConnection();
			query = conn.prepareCall("call PKG_RPT_AS400_FEE.sp_rpt_sum_type_by_channel(?,?,?,?,?,?)");
			query.registerOutParameter(1, oracle.jdbc.OracleTypes.CURSOR);
			query.setString(2, parameters.get("pProcessId").toString());
			query.setString(3, parameters.get("pYearFrom").toString());
			query.setString(4, parameters.get("pYearTo").toString());
			query.setString(5, parameters.get("pMonthFromNo").toString());
			query.setString(6, parameters.get("pMonthToNo").toString());
			query.executeUpdate();
			rs = (ResultSet) query.getObject(1);
			while (rs.next()) {
				SumTypeChannelReportForm list = new SumTypeChannelReportForm();
				list.setBankCD(rs.getString(1));
				list.setC1TotalItemCount(VSMUtil.getDecimal(rs.getBigDecimal(5)));
				list.setC2TotalItemCount(VSMUtil.getDecimal(rs.getBigDecimal(7)));
				list.setC3TotalItemCount(VSMUtil.getDecimal(rs.getBigDecimal(9)));
				list.setC4TotalItemCount(VSMUtil.getDecimal(rs.getBigDecimal(11)));
				list.setC5TotalItemCount(VSMUtil.getDecimal(rs.getBigDecimal(13)));
				list.setC6TotalItemCount(VSMUtil.getDecimal(rs.getBigDecimal(15)));
				list.setC1TotalAmount(VSMUtil.getDecimal(rs.getBigDecimal(6)));
				list.setC2TotalAmount(VSMUtil.getDecimal(rs.getBigDecimal(8)));
				list.setC3TotalAmount(VSMUtil.getDecimal(rs.getBigDecimal(10)));
				list.setC4TotalAmount(VSMUtil.getDecimal(rs.getBigDecimal(12)));
				list.setC5TotalAmount(VSMUtil.getDecimal(rs.getBigDecimal(14)));
				list.setC6TotalAmount(VSMUtil.getDecimal(rs.getBigDecimal(16)));
				listData.add(list);
			}

		} catch(Exception exs){
			throw new RuntimeException(exs.toString());
		} finally{
			if (rs != null) {
				rs.close();
			}
			if (query != null) {
				query.close();
			}
			HibernateUtil.closeConnection(conn);
		}
		return listData;
	}

	/**
	 * flagLayout 1 orders only by region. flagLayout 0 orders by date parts, then region, then country. Any
	 * other value leaves ordering to the database.
	 */
	public List<VwBaTrackingBean> listVwBaTracking(VwBaTrackingForm form,int flagLayout){
		List<VwBaTrackingBean> resultList = new ArrayList<VwBaTrackingBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try{
			Criteria crit = currentSession.createCriteria(VwBaTrackingBean.class);
			// Date filters are added before any ordering; makeCriteriaVwBaTracking decides between
			// the single-date and range cases.
			makeCriteriaVwBaTracking(form,crit);
			if (flagLayout == 1) {
				crit.addOrder(Order.asc("regionA"));
			}else if(flagLayout == 0){
				crit.addOrder(Order.asc("yearA"));
				crit.addOrder(Order.asc("monthA"));
				crit.addOrder(Order.asc("dayA"));
				crit.addOrder(Order.asc("regionA"));
				crit.addOrder(Order.asc("countryA"));
			}
			resultList = crit.list();
		} catch (Exception ex) {
			ex.printStackTrace(); 
			throw new RuntimeException(ex); 
		} finally {
			// HibernateUtil.closeSession runs on both the success and failure paths.
			HibernateUtil.closeSession(currentSession);
 		}
		return resultList;
	}
	
	/**
	 * Builds VwBaTrackingBean rows with native SQL instead of a criteria query. Payments come from
	 * data_payment, limited to four listed states and two fixed bank accounts, and are left-joined
	 * to branch, tracking, report-type and partner-branch tables. flagLayout chooses the same
	 * orderings as listVwBaTracking. form.getDataGroupId() is always bound, so the form must carry
	 * the group whose tracking rows should be matched.
	 */
	public List<VwBaTrackingBean> listVwBaTrackingManual(VwBaTrackingForm form,int flagLayout){
		// The tracking join carries :dataGroupId, so tracking rows of other groups never match and
		// their columns come back null. Region and country come from fixed substrings of the
		// partner branch ID when a partner branch name matched, and otherwise they are null. In
		// that case the payment's own branch number becomes the RC code. The query ends with a
		// where clause, so the date condition and order by below can be appended as plain text.
		String sql =  new StringBuilder()
		.append("select a.transaction_id, \n")
		.append("       case \n")
		.append("         when f.branch_name is null then \n")
		.append("          null \n")
		.append("         else \n")
		.append("          substr(f.branch_id, 1, 1) \n")
		.append("       end               as region_a, \n")
		.append("        \n")
		.append("       case \n")
		.append("         when f.branch_name is null then \n")
		.append("          null \n")
		.append("         else \n")
		.append("          substr(f.branch_id, 2, 2) \n")
		.append("       end               as country_a, \n")
		.append("        \n")
		.append("       case \n")
		.append("         when f.branch_name is null then \n")
		.append("          a.bank_branch_no \n")
		.append("         else \n")
		.append("          substr(f.branch_id, 5, 5) \n")
		.append("       end               as rc_code_a, \n")
		.append("        \n")
		.append("       a.bank_branch_no  as bank_branch_no, \n")
		.append("       f.branch_name     as bank_branch_name, \n")
		.append("        \n")
		.append("       lpad(extract(day from a.payment_date), 2, 0)  as day_a, \n")
		.append("       lpad(extract(month from a.payment_date), 2, 0) as month_a, \n")
		.append("       extract(year from a.payment_date) as year_a, \n")
		.append("       a.amount           as amount, \n")
		.append("       a.agency_code      ref1, \n")
		.append("       a.application_no   ref2, \n")
		.append("       a.insured_name     as insured_name, \n")
		.append("        \n")
		.append("       substr(trim(c.rc_code),1,3)                                               as region_b, \n")
		.append("       substr(trim(c.rc_code),4,4)                                               as country_b, \n")
		.append("       substr(trim(c.rc_code),length(trim(c.rc_code))-4, 5)                      as rc_code_b, \n")
		.append("       c.rc_code                                                                 rc_code_bbb, \n")
		.append("       k.branchname as job_section_b, \n")
		.append("        \n")
		.append("       e.rptdes           as insurance_type_code, \n")
		.append("       c.mode_premium     as policy_amount, \n")
		.append("       case \n")
		.append("         when c.status_code = 'A' or c.status_code= '5' then \n")
		.append("          0 \n")
		.append("         else \n")
		.append("          c.fee_amount \n")
		.append("       end               as fee_amount, \n")
		.append("        \n")
		.append("       case \n")
		.append("         when instr(c.appindate,'1800') > 0 then \n")
		.append("          null \n")
		.append("         else \n")
		.append("          c.appindate \n")
		.append("       end               as app_in_date, \n")
		.append("        \n")
		.append("       case \n")
		.append("         when instr(c.approvedate,'1800') > 0 then \n")
		.append("          null \n")
		.append("         else \n")
		.append("          c.approvedate \n")
		.append("       end               as approve_date, \n")
		.append("        \n")
		.append("       trim(c.policy_number)  as policy_no, \n")
		.append("       null              as no_app_remark, \n")
		.append("       null              as pending_remark,  \n")
		.append("        \n")
		.append("       case \n")
		.append("         when a.status_imp_code = 'ADD_BP_CONSOLIDATE' then \n")
		.append("          'เงินรวม' \n")
		.append("         when a.status_imp_code = 'ADD_BP_SPLIT' then \n")
		.append("          'เงินแยก' \n")
		.append("         when a.status_imp_code = 'ADD_BP_SPLIT_EXCEL' then \n")
		.append("          'เงินแยก (excel)' \n")
		.append("         else \n")
		.append("          null \n")
		.append("       end as remark0, \n")
		.append("        \n")
		.append("       case \n")
		.append("         when a.matching_task_code = 'O' then \n")
		.append("          'คืนเงินลูกค้า' \n")
		.append("         when a.matching_task_code = 'O30' then \n")
		.append("          'คืนเงินลูกค้ากรณี 30 วัน' \n")
		.append("         else \n")
		.append("          null \n")
		.append("       end               as remark, \n")
		.append("        \n")
		.append("       case \n")
		.append("         when c.status_code = 'A' or c.status_code= '5' then \n")
		.append("          'ยกเลิก' \n")
		.append("         else \n")
		.append("          null \n")
		.append("       end as remark2, \n")
		.append("       a.matching_task_code, \n")
		.append("       a.state_id, \n")
		.append("       a.matched_date, \n")
		.append("       a.payment_date as payment_date, \n")
		.append("       case \n")
		.append("         when instr(c.approvedate,'1800') > 0 then \n")
		.append("          trim(c.notede) \n")
		.append("         else \n")
		.append("          null \n")
		.append("       end  as notede, \n")
		.append("       c.basic_plan basic_plan_code, \n")
		.append("       c.status_code, \n")
		.append("       c.data_group_id \n")
		.append("  from data_payment a \n")
		.append("  left join mst_bank_branch b \n")
		.append("    on b.branch_code = a.bank_branch_no \n")
		.append("  left join tmp_ba_tracking c \n")
		.append("    on trim(c.ref2) = a.application_no and c.data_group_id = :dataGroupId \n")
		
		.append("  left join mtl_mhrpttyp e \n")
		.append("    on e.rpttyp = trim(c.rpttyp) \n")
		.append(" \n") 
		.append("  left join mtl_partner_branch f \n")
		.append("    on substr(f.branch_id, 7, 3) = substr(a.bank_branch_no, 2, 3)  \n")
		.append("   and f.partner_code = 'KBANK' \n")
		.append("   and f.branch_name like 'สาขา%' \n")
		.append(" \n") 
		.append("  left join mtl_kbnkb13 k \n")
		.append("    on k.branchid = trim(c.rc_code) \n") 
		.append(" \n")
		.append(" where 1 = 1 \n")
		.append("   and a.state_id in (200, 300, 400, 500) \n")
		.append("   and a.bank_account_no in ('0891094566', '0891109881') \n")
		.toString();
		
		Session session = null;
		try {
			if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())) {
	 			// The date range applies only when both ends are given, and it is inclusive.
	 			// As in makeCriteriaVwBaTracking, payment_date is truncated to the day here.
	 			sql += " and trunc(a.payment_date) between to_date('"+ DateUtil.toFormatString(form.getPaymentDateFrom()) +"','dd/mm/yyyy') and to_date('"+ DateUtil.toFormatString(form.getPaymentDateTo()) +"','dd/mm/yyyy') ";	
			}
	 		
	 		// Ordering uses the select-list aliases. day_a and month_a are left-padded to two
	 		// characters, so '02' sorts before '10' even when compared as text.
	 		if (flagLayout == 1) {
	 			sql += " order by region_a asc ";
			}else if (flagLayout == 0) {
				sql += " order by year_a, month_a, day_a, region_a, country_a ";
			}
	 		session = HibernateUtil.getCurrentSession();
			SQLQuery sqlQuery = session.createSQLQuery(sql);
			// The group ID is the only bound parameter; the date bounds were written into the text
			// above.
			sqlQuery.setParameter("dataGroupId", form.getDataGroupId());
			// addEntity maps the result columns onto VwBaTrackingBean, so every select alias must
			// match a column that entity maps.
			sqlQuery.addEntity(VwBaTrackingBean.class);
			return sqlQuery.list();
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex.toString(),ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Deletes every row of tmp_ba_tracking in one transaction, whatever its data group, because
	 * the statement has no where clause. Failures are logged and rolled back without being
	 * rethrown, so callers get no exception.
	 */
	public void deleteTmpBaTracking() {
		Session session = null;
		Transaction transaction = null; 
		try {
			session = HibernateUtil.getCurrentSession();
			transaction = session.beginTransaction(); 	

			SQLQuery q = session.createSQLQuery("delete tmp_ba_tracking");
			q.executeUpdate();
			transaction.commit();
	
		} catch (Exception ex) {
			log.error(ex.toString());
			transaction.rollback();
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Adds the date filters for listVwBaTracking. A From date alone becomes an exact equality on
	 * paymentDate. From plus To becomes an inclusive range over the day-truncated payment_date,
	 * written in raw SQL. A To date alone, or no dates at all, adds no restriction.
	 */
	private void makeCriteriaVwBaTracking(VwBaTrackingForm form,Criteria crit){
		try{ 
			if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isEmpty(form.getPaymentDateTo())) {
				crit.add(Restrictions.eq("paymentDate", form.getPaymentDateFrom()));  
			} 
			
			if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())) {
		 		// Hibernate replaces {alias} with the root table alias. DateUtil.toFormatString
		 		// must produce text in the dd/mm/yyyy pattern that to_date is given here.
		 		crit.add(Restrictions.sqlRestriction("trunc({alias}.payment_date) between to_date('"+ DateUtil.toFormatString(form.getPaymentDateFrom()) +"','dd/mm/yyyy') and to_date('"+ DateUtil.toFormatString(form.getPaymentDateTo()) +"','dd/mm/yyyy') "));
	  		}	
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Returns the tmp_wrkpnd01 rows of a policy that carry that policy's latest crtymd, so rows
	 * with older crtymd values are left out. If several rows share the latest value, all of them
	 * are returned. A null or empty policy number returns an empty list without querying.
	 */
	public List<TmpWrkpnd01Bean> getPendingRemarkComboByPolicy(String policyNo){
		if (VSMUtil.isEmpty(policyNo)) {
			return new ArrayList<TmpWrkpnd01Bean>();
		}
		
		Session session = null;
		try{
			session = HibernateUtil.getCurrentSession();
			SQLQuery sqlQuery = session.createSQLQuery("select a.*  from tmp_wrkpnd01 a  where a.crtymd = (select max(crtymd) from tmp_wrkpnd01 where policy = ?)  and a.policy = ?");
			// The policy number is bound twice with zero-based positional indexes, once for the
			// subquery and once for the outer filter.
			sqlQuery.setString(0, policyNo);
			sqlQuery.setString(1, policyNo);
			sqlQuery.addEntity(TmpWrkpnd01Bean.class);
			return sqlQuery.list();
		}catch(Exception ex){
			throw new RuntimeException(ex.toString(),ex);
		}finally{
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Inserts a new job with status "0", the given payment date range, and the user as both
	 * creator and updater. The returned bean is the same object passed to session.save, so any
	 * identifier Hibernate assigns on save is present on it. Failures roll back and are rethrown
	 * with their cause.
	 */
	public RpBaTrackingJobBean saveBaTrackingJob(Date paymentDateFrom, Date paymentDateTo, String userId){
		Session session = null;
		Transaction transaction = null; 
		RpBaTrackingJobBean rpBaTrackingJobBean = new RpBaTrackingJobBean();
		// A single timestamp is reused so the created and updated dates are identical on insert.
		Date currentDate = new Date();
		
		try {
			session = HibernateUtil.getCurrentSession();
			transaction = session.beginTransaction();

			rpBaTrackingJobBean.setBaStatus("0");
			rpBaTrackingJobBean.setBaCreatedBy(userId);
			rpBaTrackingJobBean.setBaCreatedDate(currentDate);
			rpBaTrackingJobBean.setBaPaymentDateFrom(paymentDateFrom);
			rpBaTrackingJobBean.setBaPaymentDateTo(paymentDateTo); 
			rpBaTrackingJobBean.setBaUpdatedBy(userId);
			rpBaTrackingJobBean.setBaUpdatedDate(currentDate);

			session.save(rpBaTrackingJobBean);
			transaction.commit();
			
		} catch (Exception ex) { 
			transaction.rollback();
			throw new RuntimeException(ex.toString(),ex);
		
		} finally{
			HibernateUtil.closeSession(session);
		}  
		return rpBaTrackingJobBean;
	}
	
	/**
	 * Writes the whole bean back in its own transaction. Failures are rolled back and not
	 * rethrown, so callers get no exception.
	 */
	public void updateTrackingJob(RpBaTrackingJobBean rpBaTrackingJobBean){
		Session session = null;
		Transaction transaction = null; 
		try {
			session = HibernateUtil.getCurrentSession();
			transaction = session.beginTransaction();

			session.update(rpBaTrackingJobBean);
			transaction.commit();
			
		} catch (Exception ex) {
			transaction.rollback();
		
		} finally{
			HibernateUtil.closeSession(session);
		}
		
	}
	
	/**
	 * currentPage is one-based: page 3 with pageSize 20 skips 40 rows and returns up to 20.
	 * Ordering by baId gives the pages a fixed sequence across calls.
	 */
	public List<VwRpBaTrackingBean> searchRpBaTrackingPaging(RpBaTrackingJobForm form,int currentPage,int pageSize){
		List<VwRpBaTrackingBean> resultList = new ArrayList<VwRpBaTrackingBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try{
			Criteria crit = currentSession.createCriteria(VwRpBaTrackingBean.class);
			makeCriteriaRpBaTracking(form,crit);
			crit.addOrder(Order.asc("baId"));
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
	
	/**
	 * The status filter applies whenever a status is given. The broker filter applies only when
	 * the broker ID is non-empty and not zero, so a zero ID means all brokers. BigDecimal.equals
	 * also compares scale, so only a zero of scale 0, such as new BigDecimal("0"), is skipped,
	 * while 0.00 still filters.
	 */
	private void makeCriteriaRpBaTracking(RpBaTrackingJobForm form,Criteria crit){
		try{ 
			if (VSMUtil.isNotEmpty(form.getBaStatus())) {
	 			crit.add(Restrictions.eq("baStatus", form.getBaStatus()));  
			}

			if (VSMUtil.isNotEmpty(form.getBrokerId()) && !form.getBrokerId().equals(BigDecimal.ZERO)) {
	 			crit.add(Restrictions.eq("brokerId", form.getBrokerId()));  
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * For each ID, loads the job, tries to delete the file at its data path, then deletes the job
	 * row with native SQL, all in one transaction committed after the loop. An ID with no job row
	 * makes get(0) throw, which rolls back every row deletion in the batch. Every failure is
	 * rethrown, so the method returns true or throws and never returns false.
	 */
	public boolean deleteRpBaTrackingJobByBaId(List<BigDecimal> baIdList){
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		boolean flag = false;
		try {
			for (BigDecimal baId : baIdList) {
				Criteria criteria = session.createCriteria(RpBaTrackingJobBean.class); 
				criteria.add(Restrictions.eq("baId", baId));
				RpBaTrackingJobBean rpBaTrackingJobBean = (RpBaTrackingJobBean) criteria.list().get(0);
				
				log.info("delect form rp_ba_tracking_job where ba_id =" + baId);
				File file = new File(rpBaTrackingJobBean.getBaDataPath());
				// The job row is deleted only when its file at the data path was removed or is absent,
				// so jobs whose file cannot be deleted stay in the table. Files removed earlier in
				// the loop stay removed even if the transaction later rolls back.
				if (file.delete() || !file.exists()) {
		
					// The ID is written into the statement text in its BigDecimal string form.
					String sql = " delete from rp_ba_tracking_job t where t.ba_id = "+ baId +  "";
				    SQLQuery updateQueryTransform = session.createSQLQuery(sql);
				    updateQueryTransform.executeUpdate(); 
				    log.info("delect form rp_ba_tracking_job where ba_id = "+ baId +" : completed"); 			
				}
			}
			
			tx.commit();	
			flag = true;

		} catch (Exception ex) {
	 		tx.rollback();
 		    log.error(ex.toString(),ex);
	   		throw new RuntimeException(ex);
		}finally{
			HibernateUtil.closeSession(session);
		}
		return flag;
	}
	
	/**
	 * Collapses ordered cursor rows into forms of six slots. Column 8 picks the slot (1 to 6) that
	 * receives a row's amount, item count, fee and indirect amount, and other values fall through
	 * the switch unused. This depends on the procedure's row order, since a form is completed only
	 * by a row with slot 6.
	 */
	public List<FeeCCPExcelReportForm> getDataFeeCCP(Map<String, Object> parameters) throws SQLException{
		List<FeeCCPExcelReportForm> listData = new ArrayList<FeeCCPExcelReportForm>();
		ResultSet rs = null;
		CallableStatement query=null;
		Connection conn = null;
		try {
			conn = HibernateUtil.getConnection();
			query = conn.prepareCall("call PKG_RPT_AS400_FEE.sp_rpt_ccp(?,?,?,?)");
			query.registerOutParameter(1, oracle.jdbc.OracleTypes.CURSOR);
			query.setString(2, parameters.get("pMonthNo").toString());
			query.setString(3, parameters.get("pYear").toString());
			query.setInt(4, 1);

			query.executeUpdate();
			rs = (ResultSet) query.getObject(1);
			FeeCCPExcelReportForm list = new FeeCCPExcelReportForm();
			while (rs.next()) {
				BigDecimal totalAmount;
				// Null amount and fee both become zero, while the indirect amount goes through
				// VSMUtil.getDec instead.
				if (VSMUtil.isEmpty(rs.getBigDecimal(5))) {
					totalAmount = new BigDecimal("0");
				}else {
					totalAmount = rs.getBigDecimal(5);
				}
				
				int totalItemCount;
				if (VSMUtil.isEmpty(rs.getInt(6))) {
					totalItemCount = 0;
				}else {
					totalItemCount = rs.getInt(6);
				}
				
				BigDecimal feeAmount;
				if (VSMUtil.isEmpty(rs.getBigDecimal(9))) {
					feeAmount = new BigDecimal("0");
				}else {
					feeAmount = rs.getBigDecimal(9);
				}
				
				switch (rs.getInt(8)) {
					case 1:
						list.setTotalAmount1(totalAmount);
						list.setTotalItemCount1(totalItemCount);
						list.setFeeAmount1(feeAmount);
						list.setIndirectAmount1(VSMUtil.getDec(rs.getBigDecimal(10)));
						break;
					case 2:
						list.setTotalAmount2(totalAmount);
						list.setTotalItemCount2(totalItemCount);
						list.setFeeAmount2(feeAmount);	
						list.setIndirectAmount2(VSMUtil.getDec(rs.getBigDecimal(10)));
						break;
					case 3:
						list.setTotalAmount3(totalAmount);
						list.setTotalItemCount3(totalItemCount);
						list.setFeeAmount3(feeAmount);	
						list.setIndirectAmount3(VSMUtil.getDec(rs.getBigDecimal(10)));
						break;
					case 4:
						list.setTotalAmount4(totalAmount);
						list.setTotalItemCount4(totalItemCount);
						list.setFeeAmount4(feeAmount);	
						list.setIndirectAmount4(VSMUtil.getDec(rs.getBigDecimal(10)));
						break;
					case 5:
						list.setTotalAmount5(totalAmount);
						list.setTotalItemCount5(totalItemCount);
						list.setFeeAmount5(feeAmount);
						list.setIndirectAmount5(VSMUtil.getDec(rs.getBigDecimal(10)));
						break;
					case 6:
						list.setTotalAmount6(totalAmount);
						list.setTotalItemCount6(totalItemCount);
						list.setFeeAmount6(feeAmount);
						list.setIndirectAmount6(VSMUtil.getDec(rs.getBigDecimal(10)));
						break;
				}
				// A slot-6 row adds the current form and starts an empty one. For example, rows
				// with slots 1,2,3,4,5,6,1,2 yield one complete form, and the trailing 1,2 group
				// is never added.
				if (rs.getInt(8) == 6) {
					listData.add(list);
					list = new FeeCCPExcelReportForm();
				}
			}

		} catch(Exception exs){
			throw new RuntimeException(exs.toString());
		} finally{
			if (rs != null) {
				rs.close();
			}
			if (query != null) {
				query.close();
			}
			HibernateUtil.closeConnection(conn);
		}
		return listData;
	}

	/**
	 * Reads a date range without a process ID. Column 6 is a fee amount, and the count and amount
	 * pairs sit one step later than in getDataSumTypeChannelTable1: channel n's count is column
	 * 5+2n and its amount is 6+2n. For example, channel 1 uses columns 7 and 8, and channel 6 uses
	 * 17 and 18.
	 */
	public List<SumBillPaymentExcelReportForm> getDataSumBillPayment(Map<String, Object> parameters) throws SQLException {
		List<SumBillPaymentExcelReportForm> listData = new ArrayList<SumBillPaymentExcelReportForm>();
		ResultSet rs = null;
		CallableStatement query=null;
		Connection conn = null;
		try {
			conn = HibernateUtil.getConnection();
			query = conn.prepareCall("call PKG_RPT_AS400_FEE.sp_rpt_bp_sum(?,?,?,?,?)");
			query.registerOutParameter(1, oracle.jdbc.OracleTypes.CURSOR);
			query.setString(2, parameters.get("pYearFrom").toString());
			query.setString(3, parameters.get("pYearTo").toString());
			query.setString(4, parameters.get("pMonthFromNo").toString());
			query.setString(5, parameters.get("pMonthToNo").toString());
			query.executeUpdate();
			rs = (ResultSet) query.getObject(1);
			while (rs.next()) {
				SumBillPaymentExcelReportForm list = new SumBillPaymentExcelReportForm();
				list.setBankCD(rs.getString(1));
				list.setFeeAmount(VSMUtil.getDecimal(rs.getBigDecimal(6)));
				list.setC1TotalItemCount(VSMUtil.getDecimal(rs.getBigDecimal(7)));
				list.setC2TotalItemCount(VSMUtil.getDecimal(rs.getBigDecimal(9)));
				list.setC3TotalItemCount(VSMUtil.getDecimal(rs.getBigDecimal(11)));
				list.setC4TotalItemCount(VSMUtil.getDecimal(rs.getBigDecimal(13)));
				list.setC5TotalItemCount(VSMUtil.getDecimal(rs.getBigDecimal(15)));
				list.setC6TotalItemCount(VSMUtil.getDecimal(rs.getBigDecimal(17)));
				list.setC1TotalAmount(VSMUtil.getDecimal(rs.getBigDecimal(8)));
				list.setC2TotalAmount(VSMUtil.getDecimal(rs.getBigDecimal(10)));
				list.setC3TotalAmount(VSMUtil.getDecimal(rs.getBigDecimal(12)));
				list.setC4TotalAmount(VSMUtil.getDecimal(rs.getBigDecimal(14)));
				list.setC5TotalAmount(VSMUtil.getDecimal(rs.getBigDecimal(16)));
				list.setC6TotalAmount(VSMUtil.getDecimal(rs.getBigDecimal(18)));
				listData.add(list);
			}

		} catch(Exception exs){
			throw new RuntimeException(exs.toString());
		} finally{
			if (rs != null) {
				rs.close();
			}
			if (query != null) {
				query.close();
			}
			HibernateUtil.closeConnection(conn);
		}
		return listData;
	}
	
	/**
	 * Manual check that loads the pending remarks for one policy number and prints how many rows
	 * came back. Exceptions are only printed.
	 */
	public static void main(String[] args) {
		try{
			ExcelReportService excelReportService = new ExcelReportService();
			List<TmpWrkpnd01Bean> tmpWrkpnd01BeanList = excelReportService.getPendingRemarkComboByPolicy("S500000012");
			System.out.println("size : " + tmpWrkpnd01BeanList.size());
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	/**
	 * Counts the jobs still in status "0", the status saveBaTrackingJob gives new jobs, with a
	 * count projection on baId. The session is closed in finally, and exceptions propagate
	 * unchanged.
	 */
	public Integer countRpBaReport() {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(RpBaTrackingJobBean.class);
			crit.add(Restrictions.eq("baStatus", "0"));
			crit.setProjection(Projections.count("baId"));
			Long count = (Long)crit.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
}

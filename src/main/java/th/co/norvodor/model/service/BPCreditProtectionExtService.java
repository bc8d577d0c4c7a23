/*
 * Copies policy details from an external SQL Server table into the tmp_rpt_bill_payment_ext rows
 * of one process. It first reads that process's rows through Hibernate, collects their non-empty
 * matched application numbers and builds one IN query with a placeholder per number. Each matching
 * source row then becomes an update of the local row with the same process id and application
 * number. All updates run in one Hibernate transaction that commits only when every row succeeds,
 * while the SQL Server connection is closed in finally.
 */
package th.co.norvodor.model.service;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.beanph3.TmpRptBillPaymentExtBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.mssql.ConnectMSSqlReport;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

public class BPCreditProtectionExtService {
	
	Logger log = Logger.getLogger(BPCreditProtectionExtService.class);
	
	public boolean updateDataTMPRptBillPaymentExt(String processId){
		ConnectMSSqlReport connectMSSqlReport = new ConnectMSSqlReport();
		Connection connection = null;
		Statement statement = null;
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try{
			transaction = session.beginTransaction();
			// If this returns null, the loop throws, and the catch rolls the transaction back and
			// returns false.
			List<TmpRptBillPaymentExtBean> tmpRptBillPaymentExtBeanList = this.getListOfTMPRptBillPaymentExt(processId);
			String applicationNo = "";
			List<String> applicationNoList = new ArrayList<String>();
			for (TmpRptBillPaymentExtBean tmpRptBillPaymentExtBean : tmpRptBillPaymentExtBeanList) {
				// Rows without a matched application number are skipped, so the count of
				// placeholders always equals applicationNoList.size().
				if(VSMUtil.isEmpty(tmpRptBillPaymentExtBean.getMatchedAppNo())){
					continue;
				}
				
				if(VSMUtil.isNotEmpty(applicationNo)){
					applicationNo += ",";
				}
				
				// Three matched numbers build "?,?,?", and the numbers are later bound to
				// positions 1 to 3 in list order.
				applicationNo += "?";
				applicationNoList.add(String.valueOf(tmpRptBillPaymentExtBean.getMatchedAppNo()));
			}
			connection = connectMSSqlReport.connectSQL();
			
			// With no numbers the clause becomes IN (null), which matches no row, so nothing is
			// updated and the empty transaction commits.
			String txtQuery="select * from odsKBC_PO_CO where po_app_no in ("+(applicationNo.isEmpty() ? "null" : applicationNo)+")";
			PreparedStatement preparedStatement = connection.prepareStatement(txtQuery);
			// Kept so the finally block can close the statement together with the connection.
			statement = preparedStatement;
			for (int i = 0; i < applicationNoList.size(); i++) {
				preparedStatement.setString(i + 1, applicationNoList.get(i));
			}
			ResultSet resultSet = preparedStatement.executeQuery();
			
			// Fourteen column values followed by two WHERE keys, sixteen parameters in all.
			String sqlUpdate = "update tmp_rpt_bill_payment_ext set "
					+" po_policy = ?"
					+" , po_punbit = ?"
					+" , po_appin_date = ?"
					+" , po_apc_date = ?"
					+" , po_plan = ?"
					+" , po_plnnm = ?"
					+" , po_lfamt = ?"
					+" , po_prem = ?"
					+" , po_lamop = ?"
					+" , po_rmopr = ?"
					+" , po_modpr = ?"
					+" , po_wragn = ?"
					+" , po_chnnl = ?"
					+ " , po_posts = ? "
					+ " where process_id = ? and matched_app_no = ? ";
			while (resultSet.next()) {
				String appnApplicationNo = resultSet.getString("po_app_no");
				// Source rows without an application number cannot be matched to a local row.
				if(VSMUtil.isEmpty(appnApplicationNo)){
					continue;
				}
				
				// Source year columns are stored as an offset from 1800
				String appIndate = resultSet.getString("apday") 
						+"/" + resultSet.getString("apmont")
						+"/" + (resultSet.getInt("apyear")  + 1800);
				
				// Built the same way as appIndate, from the apvdd, apvmm and apvyy columns.
				String policyDate = resultSet.getString("apvdd")
						+"/" + resultSet.getString("apvmm")
						+"/" + (resultSet.getInt("apvyy")  + 1800);
				
				SQLQuery sqlQuery = session.createSQLQuery(sqlUpdate);
				// Hibernate positional parameters start at 0, so index 0 binds the first ? of
				// sqlUpdate.
				sqlQuery.setString(0, resultSet.getString("policy"));
				sqlQuery.setString(1, resultSet.getString("punbit"));
				sqlQuery.setDate(2, DateUtil.toDate(appIndate, "dd/MM/yyyy"));
				sqlQuery.setDate(3, DateUtil.toDate(policyDate, "dd/MM/yyyy"));
				sqlQuery.setString(4, resultSet.getString("plan"));
				sqlQuery.setString(5, resultSet.getString("plnnm"));
				sqlQuery.setString(6, resultSet.getString("lfamt"));
				sqlQuery.setString(7, resultSet.getString("prem"));
				sqlQuery.setString(8, resultSet.getString("lamop"));
				sqlQuery.setString(9, resultSet.getString("rmopr"));
				sqlQuery.setString(10, resultSet.getString("modpr"));
				sqlQuery.setString(11, resultSet.getString("wragn"));
				sqlQuery.setString(12, resultSet.getString("chnnl"));
				sqlQuery.setString(13, resultSet.getString("posts"));
				sqlQuery.setString(14, processId);				
				// Trimmed because the source value may carry padding that the stored
				// matched_app_no lacks.
				sqlQuery.setString(15, appnApplicationNo.trim());
				sqlQuery.executeUpdate();
			}
			transaction.commit();
			return true;
			
		}catch(Exception ex){
			// Only the message is logged, not the stack trace.
			transaction.rollback();
			log.error(ex.getMessage());
			return false;
		}finally{
			connectMSSqlReport.closeConnection(connection, statement);
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Returns null on error, which makes the loop in
	 * updateDataTMPRptBillPaymentExt throw and roll back.
	 */
	public List getListOfTMPRptBillPaymentExt(String processId){
		// The filter is an exact match on processId.
		Session session = HibernateUtil.getCurrentSession();
		try{
			Criteria criteria = session.createCriteria(TmpRptBillPaymentExtBean.class);
			criteria.add(Restrictions.eq("processId", processId));
			return criteria.list();
		}catch(Exception ex){
			log.error(ex.getMessage());
			return null;
		}finally{
			HibernateUtil.closeSession(session);
		}
	}
	
	public static void main(String[] args){
		// Runs the update for one fixed process id outside the web container.
		BPCreditProtectionExtService bpCreditProtectionExtService = new BPCreditProtectionExtService();
		bpCreditProtectionExtService.updateDataTMPRptBillPaymentExt("7UZLRAFEOMC31XCOP0X71J9HKIC7ZL51ZTMBXZM2K8V4T4VNQE");
	}

}

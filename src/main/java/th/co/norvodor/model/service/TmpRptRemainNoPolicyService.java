/*
 * Fills policy numbers and amounts into temporary remain-no-policy report rows for one process id.
 * The rows are read through Hibernate, and their application numbers are sent in one IN query to a
 * separate report database over JDBC. Each result is written back with a native update inside a
 * Hibernate transaction. The JDBC connection and the Hibernate session are both released in the
 * finally block, whatever the outcome.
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

import th.co.norvodor.model.beanph3.TmpRptRemainNoPolicyBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.mssql.ConnectMSSqlReport;
import th.co.norvodor.util.VSMUtil;

public class TmpRptRemainNoPolicyService {

    Logger log = Logger.getLogger(TmpRptRemainNoPolicyService.class);

    /**
     * Returns true once every update is committed. After any failure it returns false: the
     * transaction is rolled back and only the error message is logged.
     */
    public boolean updateTmpRptRemainNoPolicy(String processId) {
        ConnectMSSqlReport connectMSSqlReport = new ConnectMSSqlReport();
        Connection connection = null;
        Statement statement = null;
        Session session = HibernateUtil.getCurrentSession();
        Transaction transaction = null;
        try {
            transaction = session.beginTransaction();
            // The loader returns null when its query fails, which makes the loop below throw and
            // ends in the false return.
            List<TmpRptRemainNoPolicyBean> tmpRptRemainNoPolicyBeans = getListOfTMPRptBillPaymentExt(processId);
            // placeholders for the IN list, values bound below
            String applicationNo = "";
            // Placeholders and values are built side by side, so position i in this list binds to
            // parameter i + 1. Rows without an application number are skipped: three rows with one
            // empty number give ?,? and two values.
            List<String> applicationNos = new ArrayList<String>();
            for (TmpRptRemainNoPolicyBean tmpRptRemainNoPolicyBean : tmpRptRemainNoPolicyBeans) {
                if (VSMUtil.isEmpty(tmpRptRemainNoPolicyBean.getApplicationNo())) {
                    continue;
                }
                // A comma goes in only before the second and later placeholders.
                if (VSMUtil.isNotEmpty(applicationNo)) {
                    applicationNo += ",";
                }
                applicationNo += "?";
                applicationNos.add(String.valueOf(tmpRptRemainNoPolicyBean.getApplicationNo()));
            }
            connection = connectMSSqlReport.connectSQL();
            // If no row has an application number, the parentheses are empty, the database rejects
            // the statement, and the method returns false.
            String txtQuery = "select * from odsKBC_PO_CO where po_app_no in (" + applicationNo + ")";
            PreparedStatement preparedStatement = connection.prepareStatement(txtQuery);
            // Kept in statement so the finally block closes the prepared statement along with the
            // connection.
            statement = preparedStatement;
            for (int i = 0; i < applicationNos.size(); i++) {
                preparedStatement.setString(i + 1, applicationNos.get(i));
            }
            ResultSet resultSet = preparedStatement.executeQuery();

            SQLQuery sqlQuery;
            String sqlUpdate = "update tmp_rpt_remain_no_policy set "
                    + " policy_no = ? , policy_amount = ?  "
                    + " where process_id = ? and application_no = ? ";
            while (resultSet.next()) {
                String appnApplicationNo = resultSet.getString("po_app_no");
                if (VSMUtil.isEmpty(appnApplicationNo)) {
                    continue;
                }

                sqlQuery = session.createSQLQuery(sqlUpdate);
                // The report columns policy and lamop become policy_no and policy_amount, both
                // bound as strings.
                sqlQuery.setString(0, resultSet.getString("policy"));
                sqlQuery.setString(1, resultSet.getString("lamop"));
                sqlQuery.setString(2, processId);
                // Trimmed before it is compared with application_no. Only rows of this process id
                // are updated.
                sqlQuery.setString(3, appnApplicationNo.trim());
                sqlQuery.executeUpdate();
            }
            transaction.commit();
            return true;
        } catch (Exception ex) {
            if (transaction != null) {
                transaction.rollback();
            }
            log.error(ex.getMessage());
            return false;
        } finally {
            connectMSSqlReport.closeConnection(connection, statement);
            HibernateUtil.closeSession(session);
        }

    }

    /**
     * Returns the report rows for the process id, or null if the query fails, in which case the
     * error is only logged.
     */
    public List getListOfTMPRptBillPaymentExt(String processId) {

        Session session = HibernateUtil.getCurrentSession();
        try {

            Criteria criteria = session.createCriteria(TmpRptRemainNoPolicyBean.class);
            criteria.add(Restrictions.eq("processId", processId));
            return criteria.list();
        } catch (Exception ex) {
            log.error(ex.getMessage());
        } finally {
            HibernateUtil.closeSession(session);
        }
        return null;

    }

    /**
     * Runs the update once with a fixed process id.
     */
    public static void main(String args[]) {
        TmpRptRemainNoPolicyService tmpRptRemainNoPolicyService = new TmpRptRemainNoPolicyService();
        tmpRptRemainNoPolicyService.updateTmpRptRemainNoPolicy("testprocess01");

    }

}

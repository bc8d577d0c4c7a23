/*
 * Reads cheque and expense report data for monthly reporting. Two methods list
 * DataAs400ExpenseBean rows that have a cheque type code, ordered by that code, and one of them
 * leaves out four AP codes. searchSummaryChequeChange calls the stored procedure
 * pkg_report_ph3.sp_scr_cheque_change and maps each row of the cursor it returns to a
 * SummaryChequeChangeForm. getTmpRptChequeChangeList reads TmpRptChequeChangeBean rows for one
 * process id and one expense type. Each method opens its own session or connection, releases it in
 * finally, and wraps any failure in a RuntimeException.
 */
package th.co.norvodor.model.service.ph3;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleTypes;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.beanph3.DataAs400ExpenseBean;
import th.co.norvodor.model.beanph3.TmpRptChequeChangeBean;
import th.co.norvodor.model.beanph3.form.SummaryChequeChangeForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;

public class IEMonthlyService {

  private Logger log = Logger.getLogger(IEMonthlyService.class);

  @SuppressWarnings("unchecked")
  public List<DataAs400ExpenseBean> getDataAs400ExpenseList() {
    Session session = HibernateUtil.getCurrentSession();
    List<DataAs400ExpenseBean> dataAs400ExpenseBeanList = new ArrayList<DataAs400ExpenseBean>();
    try {
      Criteria criteria = session.createCriteria(DataAs400ExpenseBean.class);
      // Rows with a null cheque type code are dropped, so every returned bean can be grouped by
      // its code.
      criteria.add(Restrictions.isNotNull("chequeTypeCode"));
      criteria.addOrder(Order.asc("chequeTypeCode"));
      dataAs400ExpenseBeanList = criteria.list();
    } catch (Exception ex) {
      ex.printStackTrace();
      throw new RuntimeException(ex.toString(), ex);
    } finally {
      HibernateUtil.closeSession(session);
    }
    // The list starts empty, but the criteria result replaces it before this return. An error
    // never reaches this line, because it is rethrown.
    return dataAs400ExpenseBeanList;
  }

  /**
   * ตัดกลุ่ม AP ออก
   */
  @SuppressWarnings("unchecked")
  public List<DataAs400ExpenseBean> getDataAs400ExpenseNotAPList() {
    Session session = HibernateUtil.getCurrentSession();
    List<DataAs400ExpenseBean> dataAs400ExpenseBeanList = new ArrayList<DataAs400ExpenseBean>();
    try {
      // These codes are matched exactly against chequeTypeCode. The first two differ only by their
      // last character, so both spellings are excluded.
      String[] chequeTypeCodeNotIn =
          {"AP หักบัญช", "AP หักบัญชี", "AP เงินยืม", "AP คชจ."};
      Criteria criteria = session.createCriteria(DataAs400ExpenseBean.class);
      criteria.add(Restrictions.isNotNull("chequeTypeCode"));
      // The not-in filter is added together with the not-null filter, so rows with no code are
      // still excluded.
      criteria.add(Restrictions.not(Restrictions.in("chequeTypeCode", chequeTypeCodeNotIn)));
      criteria.addOrder(Order.asc("chequeTypeCode"));
      dataAs400ExpenseBeanList = criteria.list();
    } catch (Exception ex) {
      ex.printStackTrace();
      throw new RuntimeException(ex.toString(), ex);
    } finally {
      HibernateUtil.closeSession(session);
    }
    return dataAs400ExpenseBeanList;
  }


  @SuppressWarnings("deprecation")
  public List<SummaryChequeChangeForm> searchSummaryChequeChange(DataTransformForm dataTransformForm,
      String chequeTypeCode, String processId) {

    Connection connection = null;
    List<SummaryChequeChangeForm> summaryChequeChangeForms =
        new ArrayList<SummaryChequeChangeForm>();
    CallableStatement callableStatement = null;
    ResultSet rs = null;

    try {
      connection = HibernateUtil.getConnection();
      // The first placeholder is the output cursor and the other six are inputs. The order of the
      // set calls below must match the procedure's parameter order.
      callableStatement =
          connection.prepareCall("call pkg_report_ph3.sp_scr_cheque_change(?,?,?,?,?,?,?)");
      callableStatement.registerOutParameter(1, OracleTypes.CURSOR);
      callableStatement.setString(2, dataTransformForm.getMonth());
      callableStatement.setString(3, dataTransformForm.getYear());
      callableStatement.setString(4, chequeTypeCode);
      callableStatement.setString(5, processId);
      // Payment dates are sent as text in dd/MM/yyyy form: two-digit day, two-digit month,
      // four-digit year.
      callableStatement.setString(6,
          DateUtil.toFormatString(dataTransformForm.getPaymentDateFrom(), "dd/MM/yyyy"));
      callableStatement.setString(7,
          DateUtil.toFormatString(dataTransformForm.getPaymentDateTo(), "dd/MM/yyyy"));
      // Running the call fills out parameter 1. Only after this can getObject(1) return the
      // cursor, read here as an ordinary ResultSet.
      callableStatement.executeUpdate();
      rs = (ResultSet) callableStatement.getObject(1);
      SummaryChequeChangeForm summaryChequeChangeForm = new SummaryChequeChangeForm();
      // A new form is built for every cursor row. Amounts stay as BigDecimal and counts are read
      // as int, so an SQL null count becomes 0.
      while (rs.next()) {
        summaryChequeChangeForm = new SummaryChequeChangeForm();
        summaryChequeChangeForm.setExpTypeName(rs.getString("exp_type_name"));
        summaryChequeChangeForm.setThisMonthAmount(rs.getBigDecimal("this_month_amount"));
        summaryChequeChangeForm.setThisMonthCount(rs.getInt("this_month_count"));
        summaryChequeChangeForm.setLastMonthAmount(rs.getBigDecimal("last_month_amount"));
        summaryChequeChangeForm.setLastMonthCount(rs.getInt("last_month_count"));
        summaryChequeChangeForm.setLastYearAmount(rs.getBigDecimal("last_year_amount"));
        summaryChequeChangeForm.setLastYearCount(rs.getInt("last_year_count"));
        summaryChequeChangeForms.add(summaryChequeChangeForm);
      }

    } catch (Exception ex) {
      throw new RuntimeException(ex.toString(), ex);
    } finally {
      // The cursor, the statement and the connection are closed in that order, each in its own try
      // block. A failure to close one still lets the others close.
      try {
        if (rs != null) {
          rs.close();
        }
      } catch (SQLException e) {
        e.printStackTrace();
      }
      try {
        if (callableStatement != null) {
          callableStatement.close();
        }
      } catch (SQLException e) {
        e.printStackTrace();
      }
      try {
        HibernateUtil.closeConnection(connection);
      } catch (SQLException e) {
        e.printStackTrace();
      }
    }

    return summaryChequeChangeForms;

  }

  @SuppressWarnings("unchecked")
  public List<TmpRptChequeChangeBean> getTmpRptChequeChangeList(BigDecimal expType, String guid) {
    List<TmpRptChequeChangeBean> tmpRptChequeChangeList = new ArrayList<TmpRptChequeChangeBean>();
    Session session = HibernateUtil.getCurrentSession();
    try {
      Criteria criteria = session.createCriteria(TmpRptChequeChangeBean.class);
      // Both filters are equality matches on guid and expType, so a null argument returns no rows.
      criteria.add(Restrictions.eq("processId", guid));
      criteria.add(Restrictions.eq("expType", expType));
      tmpRptChequeChangeList = criteria.list();
    } catch (Exception ex) {
      throw new RuntimeException(ex.toString(), ex);
    } finally {
      HibernateUtil.closeSession(session);
    }
    return tmpRptChequeChangeList;
  }

}

/*
 * Reports which bank accounts have load-log entries for one load day and totals their amounts.
 * Queries left-join every bank account to its data_load_file_log rows. The statement methods use
 * file_type 2 and the payment methods use file_type 1. The date, payment-range and file-name
 * conditions sit in the join condition, so accounts with no matching log still return a row with
 * empty log columns. The list and sum methods build the same filtered SQL, so a sum matches its
 * list. Each method closes its session in finally and wraps failures in RuntimeException. The JDBC
 * variant does its own paging over a separate connection.
 */
package th.co.norvodor.model.service;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.Projections;

import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.beanph3.view.VwLoadStatementCheckBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

public class LoadStatementService {
	Logger log = Logger.getLogger(LoadStatementService.class);

	/**
	 * The load day comes from form.getStartTime() formatted as dd/MM/yyyy and is compared with the
	 * truncated load_date. Because this and the later conditions are part of the join, they narrow
	 * which log rows attach, not which accounts appear.
	 */
	public List<VwLoadStatementCheckBean> loadStatementCheckBeanList(DataTransformForm form) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			String sqlCommand = " select *  from mst_bank_account a ";
			sqlCommand += " left join data_load_file_log b on b.bank_code = a.bank_code and b.bank_account_no = a.bank_account_no ";
			sqlCommand += " and b.file_type = 2 ";
			sqlCommand += " and trunc(b.load_date) = to_date('" + DateUtil.toFormatString(form.getStartTime(), "dd/MM/yyyy") + "','dd/mm/yyyy') ";

			// The payment range applies only when both bounds are set. A single bound on its own
			// is ignored.
			if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())) {
				sqlCommand += " and trunc(payment_date) between to_date('" + DateUtil.toFormatString(form.getPaymentDateFrom()) 
						+ "', 'dd/mm/yyyy') and to_date('" + DateUtil.toFormatString(form.getPaymentDateTo()) + "', 'dd/mm/yyyy')";
			}
			
			if (VSMUtil.isNotEmpty(form.getFileName())) {
				sqlCommand += " and b.file_name like :fileName";
			}
			
			// Rows are ordered by load date. Accounts with no joined log have a null load_date and
			// fall at the end under Oracle's default ascending order.
			sqlCommand += " order by b.load_date ";

			SQLQuery sqlQuery = session.createSQLQuery(sqlCommand);
			sqlQuery.addEntity(VwLoadStatementCheckBean.class);
			if (VSMUtil.isNotEmpty(form.getFileName())) {
				sqlQuery.setString("fileName", "%" + form.getFileName() + "%");
			}
			return sqlQuery.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Totals total_amount over the same joins and filters as loadStatementCheckBeanList. SUM over
	 * only null values gives null, so a day with no statement logs returns null rather than zero.
	 */
	public BigDecimal sumTotalAmountStatementCheckBeanList(DataTransformForm form) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			String sqlCommand = " select sum(b.total_amount)  from mst_bank_account a ";
			sqlCommand += " left join data_load_file_log b on b.bank_code = a.bank_code and b.bank_account_no = a.bank_account_no ";
			sqlCommand += " and b.file_type = 2 ";
			sqlCommand += " and trunc(b.load_date) = to_date('" + DateUtil.toFormatString(form.getStartTime(), "dd/MM/yyyy") + "','dd/mm/yyyy') ";

			if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())) {
				sqlCommand += " and trunc(payment_date) between to_date('" + DateUtil.toFormatString(form.getPaymentDateFrom()) 
						+ "', 'dd/mm/yyyy') and to_date('" + DateUtil.toFormatString(form.getPaymentDateTo()) + "', 'dd/mm/yyyy')";
			}
			
			if (VSMUtil.isNotEmpty(form.getFileName())) {
				sqlCommand += " and b.file_name like :fileName";
			}
			

			SQLQuery sqlQuery = session.createSQLQuery(sqlCommand);
			if (VSMUtil.isNotEmpty(form.getFileName())) {
				sqlQuery.setString("fileName", "%" + form.getFileName() + "%");
			}
			return (BigDecimal) sqlQuery.uniqueResult();
			
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	

	/**
	 * Same query as loadStatementCheckBeanList, but it joins logs with file_type 1, which the
	 * payment methods use.
	 */
	public List<VwLoadStatementCheckBean> loadPaymentCheckBeanList(DataTransformForm form) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			String sqlCommand = " select *  from mst_bank_account a ";
			sqlCommand += " left join data_load_file_log b on b.bank_code = a.bank_code and b.bank_account_no = a.bank_account_no ";
			sqlCommand += " and b.file_type = 1 ";
			sqlCommand += " and trunc(b.load_date) = to_date('" + DateUtil.toFormatString(form.getStartTime(), "dd/MM/yyyy") + "','dd/mm/yyyy') ";

			if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())) {
				sqlCommand += " and trunc(payment_date) between to_date('" + DateUtil.toFormatString(form.getPaymentDateFrom()) 
						+ "', 'dd/mm/yyyy') and to_date('" + DateUtil.toFormatString(form.getPaymentDateTo()) + "', 'dd/mm/yyyy')";
			}
			
			if (VSMUtil.isNotEmpty(form.getFileName())) {
				sqlCommand += " and b.file_name like :fileName";
			}
			
			sqlCommand += " order by b.load_date ";

			SQLQuery sqlQuery = session.createSQLQuery(sqlCommand);
			sqlQuery.addEntity(VwLoadStatementCheckBean.class);
			if (VSMUtil.isNotEmpty(form.getFileName())) {
				sqlQuery.setString("fileName", "%" + form.getFileName() + "%");
			}
			return sqlQuery.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Payment counterpart of sumTotalAmountStatementCheckBeanList, summing file_type 1 logs. It
	 * returns null when none match.
	 */
	public BigDecimal sumAmountPaymentCheckBeanList(DataTransformForm form) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			String sqlCommand = " select sum(b.total_amount)  from mst_bank_account a ";
			sqlCommand += " left join data_load_file_log b on b.bank_code = a.bank_code and b.bank_account_no = a.bank_account_no ";
			sqlCommand += " and b.file_type = 1 ";
			sqlCommand += " and trunc(b.load_date) = to_date('" + DateUtil.toFormatString(form.getStartTime(), "dd/MM/yyyy") + "','dd/mm/yyyy') ";

			if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())) {
				sqlCommand += " and trunc(payment_date) between to_date('" + DateUtil.toFormatString(form.getPaymentDateFrom()) 
					+ "', 'dd/mm/yyyy') and to_date('" + DateUtil.toFormatString(form.getPaymentDateTo()) + "', 'dd/mm/yyyy')";
			}
			
			if (VSMUtil.isNotEmpty(form.getFileName())) {
				sqlCommand += " and b.file_name like :fileName";
			}
			

			SQLQuery sqlQuery = session.createSQLQuery(sqlCommand);
			if (VSMUtil.isNotEmpty(form.getFileName())) {
				sqlQuery.setString("fileName", "%" + form.getFileName() + "%");
			}
			return (BigDecimal) sqlQuery.uniqueResult();
			
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Counts all bank accounts with no filters. The form conditions do not apply here.
	 */
	public Integer countStatementCheckBeanList() {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(MstBankAccountBean.class);
			criteria.setProjection(Projections.count("bankAccountNo"));
			Long count = (Long) criteria.uniqueResult();
			return count.intValue();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * JDBC variant of loadStatementCheckBeanList that reads the pageSize rows of page currentPage
	 * (1-based) and fills only the mapped columns.
	 */
	public List<VwLoadStatementCheckBean> loadStatementCheckBeanListConnection(DataTransformForm form, int pageSize, int currentPage) {
		// The session is opened only so it can be closed in finally. The query itself runs on the
		// JDBC connection obtained below.
		Session session = HibernateUtil.getCurrentSession();
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		List<VwLoadStatementCheckBean> vwLoadStatementCheckBeanList = new ArrayList<VwLoadStatementCheckBean>();
		try {
			String sqlCommand = " select *  from mst_bank_account a ";
			sqlCommand += " left join data_load_file_log b on b.bank_code = a.bank_code and b.bank_account_no = a.bank_account_no ";
			sqlCommand += " and b.file_type = 2 ";
			sqlCommand += " and trunc(b.load_date) = to_date('" + DateUtil.toFormatString(form.getStartTime(), "dd/MM/yyyy") + "','dd/mm/yyyy') ";
			// The range check is stored once so the placeholders added here and the dates bound
			// later always agree.
			boolean paymentRange = VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo());
			if (paymentRange) {
				sqlCommand += " and trunc(payment_date) between ? and ?";
			}
			if(VSMUtil.isNotEmpty(form.getFileName())){
				sqlCommand += " where b.file_name like ?";
			}
			sqlCommand += " order by b.load_date ";
			// This connection is separate from the session and is released on its own after the
			// session is closed.
			connection = HibernateUtil.getConnection();
			statement = connection.prepareStatement(sqlCommand);
			// The driver is capped at the last row of the requested page, and earlier rows are
			// skipped in the loop. For example, page 2 with pageSize 25 fetches at most 50 rows
			// and keeps rows 26 to 50.
			statement.setMaxRows(currentPage * pageSize);
			// index tracks the next placeholder, so the file-name pattern binds at position 3 when
			// both dates are bound and at position 1 otherwise.
			int index = 1;
			if (paymentRange) {
				statement.setDate(index++, new java.sql.Date(form.getPaymentDateFrom().getTime()));
				statement.setDate(index++, new java.sql.Date(form.getPaymentDateTo().getTime()));
			}
			if(VSMUtil.isNotEmpty(form.getFileName())){
				statement.setString(index, "%" + form.getFileName() + "%");
			}

			rs = statement.executeQuery();
			int skip = (currentPage - 1) * pageSize;
			while (rs.next()) {
				// The post-decrement counts down the skipped rows. Once skip reaches zero, every
				// further row is mapped.
				if (skip-- > 0) {
					continue;
				}
				VwLoadStatementCheckBean vwLoadStatementCheckBean = new VwLoadStatementCheckBean();
				vwLoadStatementCheckBean.setBankAccountName(rs.getString("bank_account_name"));
				vwLoadStatementCheckBean.setBankCode(rs.getString("bank_code"));
				vwLoadStatementCheckBean.setBankAccountNo(rs.getString("bank_account_no"));
				vwLoadStatementCheckBean.setDataGroupId(rs.getBigDecimal("data_group_id"));
				vwLoadStatementCheckBean.setTotalAmount(rs.getBigDecimal("total_amount"));
				vwLoadStatementCheckBean.setFileName(rs.getString("file_name"));
				vwLoadStatementCheckBean.setPaymentDate(rs.getDate("payment_date"));
				vwLoadStatementCheckBeanList.add(vwLoadStatementCheckBean);
			}
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			// Each close is in its own try, so a failure closing the result set still lets the
			// statement, session and connection be released. Close errors are ignored.
			try {
				if (rs != null) {
					rs.close();
				}
			} catch (SQLException e) {
			}
			try {
				if (statement != null) {
					statement.close();
				}
			} catch (SQLException e) {
			}
			HibernateUtil.closeSession(session);
			try {
				HibernateUtil.closeConnection(connection);
			} catch (SQLException e) {
			}
		}
		return vwLoadStatementCheckBeanList;
	}
}

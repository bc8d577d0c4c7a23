/*
 * Imports and queries AS400 fee data for the APP channel through Hibernate, working mostly on
 * data_fee_as400_app rows and on a paging view of them. One call runs a stored-procedure transform
 * for a data group. Other calls count and sum a group's rows, build filtered totals, counts and
 * pages from a search form, delete a month's data, and count pending import headers. Each method
 * opens the current Hibernate session and closes it in finally, so no session state is shared
 * between calls. Failures are logged and rethrown as RuntimeException.
 */
package th.co.norvodor.model.service.ph3;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.type.StandardBasicTypes;

import th.co.norvodor.model.beanph3.DataFeeAs400AppBean;
import th.co.norvodor.model.beanph3.DataFeeAs400HeaderBean;
import th.co.norvodor.model.beanph3.form.DataFeeAS400AppForm;
import th.co.norvodor.model.beanph3.view.VwDataFeeAs400AppBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class FeeAPPImportAS400Service {

	private Logger log = Logger.getLogger(FeeAPPImportAS400Service.class);
	

	/**
	 * Runs PKG_NEW_DATA_FEE_App.transform for one data group and returns the procedure's VARCHAR
	 * out value. Parameter 1 is the out slot, and the group id and user id are bound to slots 2
	 * and 3.
	 */
	public String callTransformData(BigDecimal dataGroupId, String userId) {
		Connection conn = null;
		CallableStatement cs = null;

		try {
			log.info("call callTransformData  .......");
			conn = HibernateUtil.getConnection();
			
			cs = conn.prepareCall("call PKG_NEW_DATA_FEE_App.transform(?, ?, ?)");
			cs.registerOutParameter(1, java.sql.Types.VARCHAR);

			cs.setBigDecimal(2, dataGroupId);
			cs.setString(3, userId);

			// The out value can be read only after the call has run, so this must come before
			// getString(1).
			cs.executeUpdate();

			return cs.getString(1);


		} catch (Exception ex) {
			log.error(ex, ex);
			throw new RuntimeException(ex);
		} finally {
			// The statement and the connection are closed in separate try blocks, so a failure
			// closing the statement still lets the connection close. Close errors are printed and
			// not rethrown, so they never hide the result or the original exception.
			try {
				if (cs != null) {
					cs.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
			try {
				HibernateUtil.closeConnection(conn);
			} catch (SQLException e) {
				e.printStackTrace();
			}
			log.info("end callTransformData  .......");			
		}
	}
	
	
	/**
	 * Returns how many import rows belong to the data group. The count projection yields a Long,
	 * which is narrowed to int.
	 */
	public Integer countData(BigDecimal dataGroupId) {
		Session currentSession = HibernateUtil.getCurrentSession();
		org.hibernate.Criteria crit = currentSession.createCriteria(DataFeeAs400AppBean.class);

		try {
			crit.add(Restrictions.eq("dataGroupId", dataGroupId));

			crit.setProjection(Projections.count("dataFeeAs400AppId"));
			Long count = (Long) crit.uniqueResult();

			return count.intValue();

		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Returns at most one summary form holding the group's premium, item-count and fee totals,
	 * labelled with monthName. The list is empty when the group has no rows.
	 */
	public List<DataFeeAS400AppForm> listData(BigDecimal dataGroupId, Integer pageSize, String monthName) {
		List<DataFeeAS400AppForm> resultList = new ArrayList<DataFeeAS400AppForm>();

		Session currentSession = HibernateUtil.getCurrentSession();

		try {

			org.hibernate.Criteria crit = currentSession.createCriteria(DataFeeAs400AppBean.class);

			crit.add(Restrictions.eq("dataGroupId", dataGroupId));
			crit.setProjection(Projections.projectionList()
					.add(Projections.sum("premiumAmount"))
					.add(Projections.sum("premiumItemCount"))
					.add(Projections.sum("feeAmount")));
			// An aggregate with no GROUP BY always returns exactly one row, so get(0) is present.
			// The sums are null when no rows match, which is what the isNotEmpty check detects.
			List<Object[]> list = crit.list();
			if(VSMUtil.isNotEmpty(list.get(0)[0])){
				DataFeeAS400AppForm bean = new DataFeeAS400AppForm();
				bean.setMonthName(monthName);
				bean.setPremiumAmount((BigDecimal)list.get(0)[0]);
				bean.setPremiumItemCount((BigDecimal)list.get(0)[1]);
				bean.setFeeAmount((BigDecimal)list.get(0)[2]);
				resultList.add(bean);
			};
			return resultList;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Adds the search form's filters to a Criteria for any entity that has these properties, and
	 * is shared by the count and paging queries. Text fields match as substrings with %value%, and
	 * bankCd and regCode are upper-cased first. A from-date alone matches that exact day, and from
	 * plus to gives an inclusive BETWEEN. A to-date without a from-date is ignored.
	 */
	private void makeCriteriaDataFeeAS400App(DataFeeAS400AppForm form, org.hibernate.Criteria crit ){

		if(VSMUtil.isNotEmpty(form.getBankCd())){
			crit.add(Restrictions.like("bankCd", "%"+form.getBankCd().toUpperCase()+"%"));
		}
		if(VSMUtil.isNotEmpty(form.getBankName())){
			crit.add(Restrictions.like("bankName", "%"+form.getBankName()+"%"));
		}
		if(VSMUtil.isNotEmpty(form.getText())){
			crit.add(Restrictions.like("text", "%"+form.getText()+"%"));
		}
		if(VSMUtil.isNotEmpty(form.getChannel())){
			crit.add(Restrictions.like("channel", "%"+form.getChannel()+"%"));
		}
		if(VSMUtil.isNotEmpty(form.getRegCode())){
			crit.add(Restrictions.like("regCode", "%"+form.getRegCode().toUpperCase()+"%"));
		}
		if(VSMUtil.isNotEmpty(form.getEffectiveDate())){
			crit.add(Restrictions.eq("effectiveDate", form.getEffectiveDate()));}
		
		if(VSMUtil.isNotEmpty(form.getRoundNo())){
			crit.add(Restrictions.like("roundNo", "%"+form.getRoundNo()+"%"));
		}
		if (VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isEmpty(form.getEffectiveDateTo())) {
			crit.add(Restrictions.eq("effectiveDate", form.getEffectiveDateFrom()));
		}
		if (VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isNotEmpty(form.getEffectiveDateTo())) {
			crit.add(Restrictions.between("effectiveDate", form.getEffectiveDateFrom(), form.getEffectiveDateTo()));
		}
	}
	


	
	/**
	 * Groups matching rows by text and returns one form per group with the fee, premium and
	 * item-count sums. It uses native SQL rather than Criteria so it can use GROUP BY. The
	 * Criteria created above is not used.
	 */
	public List<DataFeeAS400AppForm> sumDataFeeAS400App(DataFeeAS400AppForm form, String monthName) {
		Session currentSession = HibernateUtil.getCurrentSession();
		org.hibernate.Criteria crit = currentSession.createCriteria(DataFeeAs400AppBean.class);
		List<DataFeeAS400AppForm> resultList = new ArrayList();
		Integer month = null;
		Integer yearTh = null;
		
	
		try {
			// new Integer throws NumberFormatException on non-numeric input, and that surfaces as
			// the wrapped RuntimeException.
			if (VSMUtil.isNotEmpty(form.getMonthNo())) {
				month = new Integer(form.getMonthNo());
			}
			if (VSMUtil.isNotEmpty(form.getYearNo())) {
				// Thai Buddhist year to Gregorian year
				yearTh = Integer.parseInt(form.getYearNo()) - 543;
			}
			
			 String hql =" select text, sum(fee_amount) as feeamount, sum(premium_amount) as premiumamount,   "
           +"   sum(premium_item_count) as premiumitemcount    "
           +"   from data_fee_as400_app    "
           +"   where channel is not null ";
			// The month filter is applied only when both month and year are given. A month alone
			// is parsed but does not filter.
			if (VSMUtil.isNotEmpty(form.getMonthNo()) && VSMUtil.isNotEmpty(form.getYearNo())) {
				hql +=" 	and extract(year from effective_date) = :yearNo    "
					+"   and extract(month from effective_date) = :monthNo ";
			}

			
		      if(VSMUtil.isNotEmpty(form.getBankCd())){
		          	hql +=" 	and bank_cd like :bankCd ";
		          }
		      if(VSMUtil.isNotEmpty(form.getBankName())){
		          	hql +=" 	and bank_name like :bankName ";
		          }
		      if(VSMUtil.isNotEmpty(form.getText())){
		      	hql +=" 	and text like :text ";
		      }
				if(VSMUtil.isNotEmpty(form.getChannel())){
					hql +=" 	and channel like :channel ";
				}
				if(VSMUtil.isNotEmpty(form.getRegCode())){
					hql +=" 	and reg_code like :regCode ";
				}
				// With only a from-date, BETWEEN the same bound on both ends matches that single
				// date, like the equality in makeCriteriaDataFeeAS400App.
				if (VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isEmpty(form.getEffectiveDateTo())) {
					hql +=" 	and effective_date between :effectiveDateFrom and :effectiveDateFrom ";
				}
				if (VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isNotEmpty(form.getEffectiveDateTo())) {
					hql +=" 	and effective_date between :effectiveDateFrom and :effectiveDateTo ";
				}
				if(VSMUtil.isNotEmpty(form.getRoundNo())){
					hql +=" 	and round_no like :roundNo ";
				}
					hql +=" 	group by text ";
					
	      SQLQuery query = currentSession.createSQLQuery(hql);
	      
	      // Every parameter is bound under exactly the same condition that appended its clause
	      // above. Binding a name that is missing from the SQL, or leaving a name in the SQL
	      // unbound, makes Hibernate fail, so both blocks must change together.
	      if (VSMUtil.isNotEmpty(form.getMonthNo()) && VSMUtil.isNotEmpty(form.getYearNo())) {
	          query.setParameter("monthNo", month);
	          query.setParameter("yearNo", yearTh);
	      }
		  
	      if(VSMUtil.isNotEmpty(form.getBankCd())){
	          query.setParameter("bankCd", "%" + form.getBankCd().toUpperCase() + "%");
	      }
	      if(VSMUtil.isNotEmpty(form.getBankName())){
	          query.setParameter("bankName", "%" + form.getBankName() + "%");
	      }
	      if(VSMUtil.isNotEmpty(form.getText())){
	          query.setParameter("text", "%" + form.getText() + "%");
		  }
	      if(VSMUtil.isNotEmpty(form.getChannel())){
	          query.setParameter("channel", "%" + form.getChannel() + "%");
		  }
	      if(VSMUtil.isNotEmpty(form.getRegCode())){
	          query.setParameter("regCode", "%" + form.getRegCode().toUpperCase() + "%");
		  }
	      if (VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isEmpty(form.getEffectiveDateTo())) {
	      	query.setParameter("effectiveDateFrom", form.getEffectiveDateFrom());
	      }
	      if (VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isNotEmpty(form.getEffectiveDateTo())) {
	      	query.setParameter("effectiveDateFrom", form.getEffectiveDateFrom());
	      	query.setParameter("effectiveDateTo", form.getEffectiveDateTo());
	      }
	      if (VSMUtil.isNotEmpty(form.getRoundNo())) {
	      	query.setParameter("roundNo", "%" + form.getRoundNo() + "%");
	      }
	      
			List<Object[]> list = query.list();

			// Columns are read by position, following the select list: text, fee, premium, item
			// count.
			for (Object[] row : list) {
                DataFeeAS400AppForm bean = new DataFeeAS400AppForm();
                bean.setMonthName(monthName);
                bean.setText((String)row[0]);
                bean.setFeeAmount((BigDecimal)row[1]);
                bean.setPremiumAmount((BigDecimal)row[2]);
                bean.setPremiumItemCount((BigDecimal)row[3]);
                resultList.add(bean);
			}
			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}
	
	/**
	 * Counts the rows that findDataFeeAS400AppPaging would page through. It applies the same
	 * month/year, form and non-null channel filters, but to the table entity rather than the view.
	 * Keep both filter sets identical so the page count matches the pages.
	 */
	public Integer countDataFeeAS400App(DataFeeAS400AppForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		org.hibernate.Criteria crit = currentSession.createCriteria(DataFeeAs400AppBean.class);

		Integer month = null;
		Integer yearTh = null;

		try {
			if (VSMUtil.isNotEmpty(form.getMonthNo())) {
				month = new Integer(form.getMonthNo());
			}
			if (VSMUtil.isNotEmpty(form.getYearNo())) {
				yearTh = Integer.parseInt(form.getYearNo()) - 543;
			}
			
			if (VSMUtil.isNotEmpty(form.getMonthNo()) && VSMUtil.isNotEmpty(form.getYearNo())) {
				// The year and month are Integers parsed above, so only digits are spliced into
				// this SQL fragment. {alias} is replaced by Hibernate with the root table alias.
				String sql = " extract(year from {alias}.effective_date) = "+yearTh+
						" and extract(month from {alias}.effective_date) = " + month;
				crit.add(Restrictions.sqlRestriction(sql));
			}
			
			makeCriteriaDataFeeAS400App(form, crit);
			crit.add(Restrictions.isNotNull("channel"));
			// count on a property counts only non-null dataGroupId values.
			crit.setProjection(Projections.count("dataGroupId"));			
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Returns one page of view rows matching the form. currentPage is 1-based: page 3 with
	 * pageSize 20 skips (3-1)*20 = 40 rows and returns up to 20.
	 */
	public List<VwDataFeeAs400AppBean> findDataFeeAS400AppPaging(DataFeeAS400AppForm form, int currentPage,
			int pageSize) {
		Session currentSession = HibernateUtil.getCurrentSession();
		List<VwDataFeeAs400AppBean> resultList = new ArrayList<VwDataFeeAs400AppBean>();
		Integer month = null;
		Integer yearTh = null;

		try {

			org.hibernate.Criteria crit = currentSession.createCriteria(VwDataFeeAs400AppBean.class);

			if (VSMUtil.isNotEmpty(form.getMonthNo())) {
				month = new Integer(form.getMonthNo());
			}
			if (VSMUtil.isNotEmpty(form.getYearNo())) {
				yearTh = Integer.parseInt(form.getYearNo()) - 543;
			}
			
			if (VSMUtil.isNotEmpty(form.getMonthNo()) && VSMUtil.isNotEmpty(form.getYearNo())) {
				String sql = " extract(year from {alias}.effective_date) = "+yearTh+
						" and extract(month from {alias}.effective_date) = " + month;
				crit.add(Restrictions.sqlRestriction(sql));
			}
			
			makeCriteriaDataFeeAS400App(form, crit);
			crit.add(Restrictions.isNotNull("channel"));
			
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);

			resultList = crit.list();
			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}
	
	/**
	 * Deletes one month's imported rows and that month's rows in DATA_FEE_TRANS_APP inside a
	 * single transaction, so either both deletes commit or both roll back. It returns true after
	 * commit. Any failure throws instead of returning false.
	 */
	public boolean deleteDataFeeAS400App(DataFeeAS400AppForm form) {
		Transaction transaction = null;
		Session currentSession = HibernateUtil.getCurrentSession();
		org.hibernate.Criteria crit = currentSession.createCriteria(DataFeeAs400AppBean.class);
		boolean flag = false;
		
		Integer month = null;
		Integer yearTh = null;

		try {
			transaction = currentSession.beginTransaction();
			
			if (VSMUtil.isNotEmpty(form.getMonthNo())) {
				month = new Integer(form.getMonthNo());
			}
			if (VSMUtil.isNotEmpty(form.getYearNo())) {
				// Converts the Thai Buddhist year to the Gregorian year used by the date columns,
				// for example 2567 - 543 = 2024. YEAR_APP in the second delete is compared with
				// the same converted value.
				yearTh = Integer.parseInt(form.getYearNo()) - 543;
			}
			
			String hql =" DELETE FROM DATA_FEE_AS400_APP    "
			      +"    WHERE EXTRACT(YEAR FROM EFFECTIVE_DATE) = :yearNo    "
			      +"    AND EXTRACT(MONTH FROM EFFECTIVE_DATE) = :monthNo ";
	      
			SQLQuery query  = currentSession.createSQLQuery(hql);
			
		    query.setParameter("monthNo", month);
		    query.setParameter("yearNo", yearTh);
		    
			
			query.executeUpdate();
			log.info("1)--------------> DELETE FROM DATA_FEE_AS400_APP  WHERE EXTRACT(YEAR FROM EFFECTIVE_DATE) = " + yearTh 
			+ " AND EXTRACT(MONTH FROM EFFECTIVE_DATE) = " + month);
			
			hql =" DELETE FROM DATA_FEE_TRANS_APP    "
			+"    WHERE MONTH_APP = :monthNo    "
			+"    AND YEAR_APP = :yearNo ";
			
			query  = currentSession.createSQLQuery(hql);
			
			query.setParameter("monthNo", month);
			query.setParameter("yearNo", yearTh);
		    
			query.executeUpdate();
			log.info("2)--------------> DELETE FROM DATA_FEE_TRANS_BP  WHERE MONTH_APP = " + month +
					" AND YEAR_APP = " +yearTh);
			
			transaction.commit();

			flag = true;
		} catch (Exception ex) {
			// Rolls back so the first delete is undone if the second one fails.
			if (transaction != null) transaction.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return flag;
	}
	
	/**
	 * Counts header rows whose method_flag equals feeType and whose status_import is '1'. feeType
	 * is bound as a JDBC parameter through the ? placeholder.
	 */
	public Integer countPrepareImport(DataFeeAS400AppForm form, String feeType) {
		Session currentSession = HibernateUtil.getCurrentSession();
		org.hibernate.Criteria crit = currentSession.createCriteria(DataFeeAs400HeaderBean.class);

		try {
			// The month and year only decide whether the restriction is added and do not appear in
			// the SQL. Without both of them, every header row is counted.
			if (VSMUtil.isNotEmpty(form.getMonthNo()) && VSMUtil.isNotEmpty(form.getYearNo())) {
				String sql = " method_flag = ?"+
						" and status_import = " + "'1'";
				crit.add(Restrictions.sqlRestriction(sql, feeType, StandardBasicTypes.STRING));
			}
			
			log.info("----> count from data_fee_as400_header where method_flag = '" + feeType + "' "+  
					" and status_import = " + "'1'");			
			crit.setProjection(Projections.count("headerId"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
}

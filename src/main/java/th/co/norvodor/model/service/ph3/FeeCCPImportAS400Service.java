/*
 * Loads fee data through a SOAP call and a stored procedure, then answers searches, counts, sums
 * and deletes over the loaded rows. callDataChargeCcp sends a date range and data group to the
 * service, and only when it returns code "0" does it run PKG_NEW_DATA_FEE_CCP.transform for that
 * group. The query methods filter by data group, Buddhist-era month and year, and the fields of a
 * DataFeeAS400CcpForm. The Criteria searches share makeCriteriaDataFeeAS400Ccp, while
 * sumDataFeeAS400Ccp rebuilds similar filters as native SQL. Each method takes its session or
 * connection from HibernateUtil, releases it in finally, and rethrows failures as
 * RuntimeException.
 */
package th.co.norvodor.model.service.ph3;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.type.StringType;

import th.co.norvodor.model.beanph3.DataFeeAS400CcpBean;
import th.co.norvodor.model.beanph3.form.DataFeeAS400CcpForm;
import th.co.norvodor.model.beanph3.form.VwDataFeeAs400CcpForm;
import th.co.norvodor.model.beanph3.view.VwDataFeeAs400CcpBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;
import th.co.norvodor.wsclient.osb.dataChargeCCP.DataChargeCCPAdapterInput;
import th.co.norvodor.wsclient.osb.dataChargeCCP.DataChargeCCPFormPtt;
import th.co.norvodor.wsclient.osb.dataChargeCCP.DataChargeCCPFormPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.dataChargeCCP.ReturnMessage;

public class FeeCCPImportAS400Service {
	/**
	 * The logger is the only state the instance holds, so calls share nothing but log output.
	 */
	private Logger log = Logger.getLogger(FeeCCPImportAS400Service.class);

	public FeeCCPImportAS400Service() {}
	
	/* 
	 * Webservice
	 * */
	
	public void callDataChargeCcp(String dateFrom, String dateTo, BigDecimal dataGroupId, String userId){		
		// Every failure is logged and rethrown wrapped in a RuntimeException: a bad date string, a
		// transport error, or the non-zero return code thrown below, which this catch wraps a
		// second time.
		try {
			DataChargeCCPFormPttSOAP11BindingQSService binding = new DataChargeCCPFormPttSOAP11BindingQSService();
			DataChargeCCPFormPtt ptt = binding.getDataChargeCCPFormPttSOAP11BindingQSPort();
			DataChargeCCPAdapterInput input = new DataChargeCCPAdapterInput() ;
			
			// the service expects the date numbers offset by 18000000
			input.setPDATEFROM(new BigDecimal(Integer.parseInt(dateFrom) - 18000000 ));
			input.setPDATETO(new BigDecimal(Integer.parseInt(dateTo) -18000000 ));
			input.setDATAGROUPID(dataGroupId);
			ReturnMessage returnMessage = ptt.dataChargeCCPFormPtt(input);
			// Anything other than the exact string "0" counts as failure, and the transform step
			// is then skipped entirely.
			if(!returnMessage.getReturnCode().equals("0")){
				log.error("  ReturnCode :"+returnMessage.getReturnCode()+"  ReturnDescription :"+returnMessage.getReturnDescription());
				throw new RuntimeException("  ReturnCode :"+returnMessage.getReturnCode()+"  ReturnDescription :"+returnMessage.getReturnDescription());
			}else{
				log.info("calling callTransformData ....... [DATA_FEE_CCP dataGroupId : "+dataGroupId+"]");
				// The transform runs only after the service reports success, because it works on
				// the rows just loaded for this dataGroupId.
				String result = this.callTransformData(dataGroupId, userId);
				log.info("End call callTransformData ....... [DATA_FEE_CCP] is "+result);
			}	
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		}	
	}
	
	/**
	 * Runs the stored procedure over plain JDBC and returns the VARCHAR that the procedure writes
	 * to its first, OUT, parameter.
	 */
	public String callTransformData(BigDecimal dataGroupId, String userId) {
		Connection conn = null;
		CallableStatement cs = null;
		String result = null;
		try {
			log.info("call callTransformData  .......");
			conn = HibernateUtil.getConnection();
			cs = conn.prepareCall("call PKG_NEW_DATA_FEE_CCP.transform(?, ?, ?)");
			// Parameter 1 is registered as OUT before execution, so its value can be read back
			// after executeUpdate; parameters 2 and 3 are inputs.
			cs.registerOutParameter(1, java.sql.Types.VARCHAR);
			cs.setBigDecimal(2, dataGroupId);
			cs.setString(3, userId);
			cs.executeUpdate();
			result = cs.getString(1);
			return result;
		} catch (Exception ex) {
			log.error(ex, ex);
			throw new RuntimeException(ex);
		} finally {
			// The statement is closed before the connection, and each close has its own try so
			// that a close failure is only printed and never replaces the result or the exception
			// from the call.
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
	 * Counts the rows of one data group by counting dataAs400FeeCcpId through a count projection.
	 */
	public Integer countData(BigDecimal dataGroupId){
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(DataFeeAS400CcpBean.class);
		try {
			crit.add(Restrictions.eq("dataGroupId", dataGroupId));
			crit.setProjection(Projections.count("dataAs400FeeCcpId"));
			Long count = (Long) crit.uniqueResult();
			// A count projection with no grouping yields a single Long, so uniqueResult gives one
			// value even when no rows match.
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Returns at most one summary form, holding the summed item count and amount of a data group
	 * labelled with monthName; pageSize is not read.
	 */
	public List<DataFeeAS400CcpForm> listData(BigDecimal dataGroupId, Integer pageSize, String monthName){
		List<DataFeeAS400CcpForm> resultList = new ArrayList<DataFeeAS400CcpForm>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataFeeAS400CcpBean.class);
			crit.add(Restrictions.eq("dataGroupId", dataGroupId));
			crit.setProjection(Projections.projectionList()
					.add(Projections.sum("totalItemCount"))
					.add(Projections.sum("totalAmount")));
			// Sum projections with no grouping produce exactly one row, so get(0) is always there;
			// with no matching records both sums come back null.
			List<Object[]> list = crit.list();
			// The first sum decides whether a summary form is built at all, and the result list is
			// otherwise returned empty.
			if(VSMUtil.isNotEmpty(list.get(0)[0])){
				DataFeeAS400CcpForm bean = new DataFeeAS400CcpForm();
				bean.setMonthName(monthName);
				bean.setTotalItemCount((BigDecimal) list.get(0)[0] );
				bean.setTotalAmount((BigDecimal) list.get(0)[1] );
				resultList.add(bean);
			}
			return resultList;
		} catch(Exception ex){
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		
	}
	
	//ค่าธรรมเนียมที่ไม่ระบุประเภทธุรกรรม
	public Integer countDataType(BigDecimal dataGroupId){
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(DataFeeAS400CcpBean.class);
		try {
			// Counts rows of the group that have a bankCd but no type, the same filter
			// searchDataFeeAS400CcpNoCreditType applies to the view.
			crit.add(Restrictions.eq("dataGroupId", dataGroupId))
			.add(Restrictions.isNotNull("bankCd"))
			.add(Restrictions.isNull("type"))
			.setProjection(Projections.count("dataAs400FeeCcpId"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Adds one restriction per non-empty form field. bankCd and type are upper-cased before the
	 * contains-style LIKE, while channel, text and textDesc are matched as given.
	 */
	private void makeCriteriaDataFeeAS400Ccp(DataFeeAS400CcpForm form, Criteria crit){
		if (VSMUtil.isNotEmpty(form.getBankCd()))
			crit.add(Restrictions.like("bankCd", "%" + form.getBankCd().toUpperCase() + "%"));
		
		if (VSMUtil.isNotEmpty(form.getChannel()))
			crit.add(Restrictions.like("channel", "%" + form.getChannel() + "%"));
		
		if (VSMUtil.isNotEmpty(form.getText()))
			crit.add(Restrictions.like("text", "%" + form.getText() + "%"));
		
		if (VSMUtil.isNotEmpty(form.getTextDesc()))
			crit.add(Restrictions.sqlRestriction("{alias}.text_desc like ?", "%" + form.getTextDesc() + "%", StringType.INSTANCE));
		
		if (VSMUtil.isNotEmpty(form.getEffectiveDate()))
			crit.add(Restrictions.eq("effectiveDate", form.getEffectiveDate()));
		
		if (VSMUtil.isNotEmpty(form.getType()))
			crit.add(Restrictions.like("type", "%" + form.getType().toUpperCase() + "%"));
		
		// A from-date with no to-date matches that single day exactly, and when both are given the
		// range is inclusive at both ends through between.
		if (VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isEmpty(form.getEffectiveDateTo()))
			crit.add(Restrictions.eq("effectiveDate", form.getEffectiveDateFrom()));
		
		if (VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isNotEmpty(form.getEffectiveDateTo()))
			crit.add(Restrictions.between("effectiveDate", form.getEffectiveDateFrom(), form.getEffectiveDateTo()));
	}
	
	public Integer countDataFeeAS400Ccp(DataFeeAS400CcpForm form){
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(DataFeeAS400CcpBean.class);
		Integer month = null;
		Integer yearTh = null;
		try{
			// new Integer and parseInt throw NumberFormatException on non-numeric month or year
			// text, and the catch below wraps it.
			if (VSMUtil.isNotEmpty(form.getMonthNo())) 
				month = new Integer(form.getMonthNo());

	        if (VSMUtil.isNotEmpty(form.getYearNo()))
	        	yearTh = Integer.parseInt(form.getYearNo()) - 543;  // 2557 - 543 = 2014
	        
			// The year and month filter is added only when both are present, and it compares the
			// converted Gregorian year with the year part of effective_date.
			if (VSMUtil.isNotEmpty(form.getMonthNo()) && VSMUtil.isNotEmpty(form.getYearNo())) {
				String sql = " extract(year from {alias}.effective_date) = " + yearTh
					+ " and extract(month from {alias}.effective_date) = " + month;
				crit.add(Restrictions.sqlRestriction(sql));
			}
			
			makeCriteriaDataFeeAS400Ccp(form, crit);
			// Rows with a null channel are always excluded, matching the paging search, so this
			// count fits the pages it describes.
			crit.add(Restrictions.isNotNull("channel"));
			// Counting dataGroupId counts only rows where that column is not null.
			crit.setProjection(Projections.count("dataGroupId"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} catch(Exception ex){
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Runs the same filters as countDataFeeAS400Ccp against the view and returns one page;
	 * currentPage starts at 1.
	 */
	public List<VwDataFeeAs400CcpBean> findDataFeeAS400CcpPaging(DataFeeAS400CcpForm form, int currentPage, int pageSize){
		Session currentSession = HibernateUtil.getCurrentSession();
		List<VwDataFeeAs400CcpBean> resultList = new ArrayList<VwDataFeeAs400CcpBean>();
		Integer month = null;
		Integer yearTh = null;		
		try{
			Criteria crit = currentSession.createCriteria(VwDataFeeAs400CcpBean.class);
			
			if (VSMUtil.isNotEmpty(form.getMonthNo())) 
				month = new Integer(form.getMonthNo());

	        if (VSMUtil.isNotEmpty(form.getYearNo()))
	        	yearTh = Integer.parseInt(form.getYearNo()) - 543;  // 2557 - 543 = 2014
	        
			if (VSMUtil.isNotEmpty(form.getMonthNo()) && VSMUtil.isNotEmpty(form.getYearNo())) {
				String sql = " extract(year from {alias}.effective_date) = " + yearTh
					+ " and extract(month from {alias}.effective_date) = " + month;
				crit.add(Restrictions.sqlRestriction(sql));
			}

			makeCriteriaDataFeeAS400Ccp(form, crit);
			crit.add(Restrictions.isNotNull("channel"));
			
			// The offset is (currentPage - 1) * pageSize, so page 3 with pageSize 20 skips 40 rows
			// and returns up to 20.
			crit.setFirstResult((currentPage-1) * pageSize);
			crit.setMaxResults(pageSize);
			resultList = crit.list();
			return resultList;
		} catch(Exception ex){
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Groups matching view rows by text and returns one form per text with summed amount and item
	 * count, each labelled with monthName.
	 */
	public List<VwDataFeeAs400CcpForm> sumDataFeeAS400Ccp(DataFeeAS400CcpForm form, String monthName){
		Session currentSession = HibernateUtil.getCurrentSession();
		// The Criteria built here is discarded; the query below is native SQL.
		currentSession.createCriteria(VwDataFeeAs400CcpBean.class);
		List<VwDataFeeAs400CcpForm> resultList = new ArrayList<VwDataFeeAs400CcpForm>();
		Integer month = null;
		Integer yearTh = null;
		try{
			if (VSMUtil.isNotEmpty(form.getMonthNo())) 
				month = new Integer(form.getMonthNo());

	        if (VSMUtil.isNotEmpty(form.getYearNo()))
	        	yearTh = Integer.parseInt(form.getYearNo()) - 543;  // 2557 - 543 = 2014
			
	        // This is native SQL against the view, not HQL. The year and month filter applies
	        // only when both are given, as in count and paging.
	        String hql = "select text, sum(total_amount) as totalamount, sum(total_item_count) as totalitemcount "
	        		+ "   from vw_data_fee_as400_ccp "
	        		+ "   where channel is not null ";
	        
	        // Each optional clause added here has a matching setParameter further down under the
	        // identical condition, so the named parameters in the SQL and the bound values always
	        // agree; a change to one side needs the same change on the other.
	        if (VSMUtil.isNotEmpty(form.getMonthNo()) && VSMUtil.isNotEmpty(form.getYearNo()))
	        	hql = hql + "   and extract(year from effective_date) = :yearNo "
	        		+ "   and extract(month from effective_date) = :monthNo ";
	        
	        if (VSMUtil.isNotEmpty(form.getBankCd()))
	        	hql = hql + "   and bank_cd like :bankCd ";
	        
			if (VSMUtil.isNotEmpty(form.getChannel()))
				hql = hql + "   and channel like :channel ";
			
			if (VSMUtil.isNotEmpty(form.getText()))
				hql = hql + "   and text like :text ";
			
			if (VSMUtil.isNotEmpty(form.getTextDesc()))
				hql = hql + "   and text_desc like :textDesc ";
			
			// With only a from-date, binding the same parameter to both ends of between restricts
			// to that one day.
			if (VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isEmpty(form.getEffectiveDateTo()))
				hql = hql + "   and effective_date between :effectiveDateFrom and :effectiveDateFrom ";
			
			if (VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isNotEmpty(form.getEffectiveDateTo()))
				hql = hql + "   and effective_date between :effectiveDateFrom and :effectiveDateTo ";
			
			if (VSMUtil.isNotEmpty(form.getType()))
				hql = hql + "   and type like :type ";
			
	        hql = hql + "   group by text ";
	        
	        SQLQuery query = currentSession.createSQLQuery(hql);
        
	        if (VSMUtil.isNotEmpty(form.getMonthNo()) && VSMUtil.isNotEmpty(form.getYearNo())) {
	        	query.setParameter("monthNo", month);
	        	query.setParameter("yearNo", yearTh);
	        }
	        
	        // bankCd and type are upper-cased and wrapped in % as in the Criteria search, so LIKE
	        // finds them anywhere in the column.
	        if (VSMUtil.isNotEmpty(form.getBankCd()))
	        	query.setParameter("bankCd", "%" + form.getBankCd().toUpperCase() + "%");
	        
			if (VSMUtil.isNotEmpty(form.getChannel()))
				query.setParameter("channel", "%" + form.getChannel() + "%");
			
			if (VSMUtil.isNotEmpty(form.getText()))
				query.setParameter("text", "%" + form.getText() + "%");
			
			if (VSMUtil.isNotEmpty(form.getTextDesc()))
				query.setParameter("textDesc", "%" + form.getTextDesc() + "%");
			
			if (VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isEmpty(form.getEffectiveDateTo()))
				query.setParameter("effectiveDateFrom", form.getEffectiveDateFrom());
			
			if (VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isNotEmpty(form.getEffectiveDateTo())) {
				query.setParameter("effectiveDateFrom", form.getEffectiveDateFrom());
				query.setParameter("effectiveDateTo", form.getEffectiveDateTo());
			}
			
			if (VSMUtil.isNotEmpty(form.getType()))
				query.setParameter("type", "%" + form.getType().toUpperCase() + "%");
			
			// Each row's columns follow the select list: text, then total_amount, then
			// total_item_count.
			List<Object[]> list = query.list();
			
			Iterator it = list.iterator();
			while (it.hasNext()) {
				Object[] row = (Object[]) it.next();
				VwDataFeeAs400CcpForm bean = new VwDataFeeAs400CcpForm();
				bean.setMonthName(monthName);
				bean.setText((String) row[0]);
				bean.setTotalAmount((BigDecimal) row[1]);
				bean.setTotalItemCount((BigDecimal) row[2]);
				resultList.add(bean);
			}
			return resultList;	
		} catch(Exception ex){
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Deletes one month from two tables inside a single transaction, so either both deletes commit
	 * or, on any exception, both are rolled back; it returns true only after a commit.
	 */
	public boolean deleteDataFeeAS400Ccp(DataFeeAS400CcpForm form){
		Transaction transaction = null;
		Session currentSession = HibernateUtil.getCurrentSession();
		currentSession.createCriteria(DataFeeAS400CcpBean.class);
		boolean flag = false;
		Integer month = null;
		Integer yearTh = null;
		try{
			// The transaction starts before any statement, so both deletes below fall inside it.
			transaction = currentSession.beginTransaction();
			
			if (VSMUtil.isNotEmpty(form.getMonthNo())) 
				month = new Integer(form.getMonthNo());

	        if (VSMUtil.isNotEmpty(form.getYearNo()))
	        	yearTh = Integer.parseInt(form.getYearNo()) - 543;  // 2557 - 543 = 2014
	        
	        // Rows in this table are picked by the year and month of EFFECTIVE_DATE, using the
	        // year after the 543 conversion.
	        String hql = " DELETE FROM DATA_FEE_AS400_CCP "
        			+ "   WHERE EXTRACT(YEAR FROM EFFECTIVE_DATE) = :yearNo "
        			+ "   AND EXTRACT(MONTH FROM EFFECTIVE_DATE) = :monthNo ";
	        		
			SQLQuery query = currentSession.createSQLQuery(hql);
	        
	        query.setParameter("monthNo", month);
	        query.setParameter("yearNo", yearTh);
	        
	        query.executeUpdate();
	        log.info("1)--------------> DELETE FROM DATA_FEE_AS400_CCP "
        			+ " WHERE EXTRACT(YEAR FROM EFFECTIVE_DATE) = " + yearTh
        			+ " AND EXTRACT(MONTH FROM EFFECTIVE_DATE) = " + month);
	        
	        // The second table keeps month and year in columns of their own, and it receives the
	        // same converted year as the first delete.
	        hql = " DELETE FROM DATA_FEE_TRANS_CCP "
	    			+ "   WHERE MONTH_CCP = :monthNo "
	    			+ "   AND YEAR_CCP = :yearNo ";
	        	        
		    query = currentSession.createSQLQuery(hql);
		        
		    query.setParameter("monthNo", month);
		    query.setParameter("yearNo", yearTh);
		        
		    query.executeUpdate();
		    log.info("2)--------------> DELETE FROM DATA_FEE_TRANS_CCP "
		    			+ " WHERE MONTH_CCP = " + month
		    			+ " AND YEAR_CCP = " + yearTh);
		    
		    // The commit happens only after both deletes and their logging succeed.
		    transaction.commit();
			flag = true;
			return flag;
		} catch(Exception ex){
			if (transaction != null) transaction.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Lists view rows that have a bank code but no type.
	 */
	public List<VwDataFeeAs400CcpBean> searchDataFeeAS400CcpNoCreditType(DataFeeAS400CcpForm form){
		Session currentSession = HibernateUtil.getCurrentSession();
		List<VwDataFeeAs400CcpBean> resultList = new ArrayList<VwDataFeeAs400CcpBean>();
		Integer month = null;
		Integer yearTh = null;	
		try{
			Criteria crit = currentSession.createCriteria(VwDataFeeAs400CcpBean.class);
			
			// A data group id takes precedence: when it is present, the month and year on the form
			// are ignored entirely.
			if (VSMUtil.isNotEmpty(form.getDataGroupId())) {
				crit.add(Restrictions.eq("dataGroupId", form.getDataGroupId()));
			}else{
				if (VSMUtil.isNotEmpty(form.getMonthNo())) 
					month = new Integer(form.getMonthNo());
		
		        if (VSMUtil.isNotEmpty(form.getYearNo()))
		        	yearTh = Integer.parseInt(form.getYearNo()) - 543;  // 2557 - 543 = 2014
		        
				if (VSMUtil.isNotEmpty(form.getMonthNo()) && VSMUtil.isNotEmpty(form.getYearNo())) {
					String sql = " extract(year from {alias}.effective_date) = " + yearTh
						+ " and extract(month from {alias}.effective_date) = " + month;
					crit.add(Restrictions.sqlRestriction(sql));
				}
			}
			
			// These two restrictions apply in both branches, with or without a group id.
			crit.add(Restrictions.isNotNull("bankCd"));
			crit.add(Restrictions.isNull("type"));
			
			resultList = crit.list();
			return resultList;
		} catch(Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
}

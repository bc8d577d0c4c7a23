/*
 * Runs a monthly bill-payment fee import and lets callers browse, total and purge the imported
 * rows. callDataChargeBillPayment asks a SOAP service to load data for a date range and data
 * group, then runs the database procedure PKG_NEW_DATA_FEE_BP.transform through callTransformData.
 * The read methods use Hibernate criteria or native SQL over DATA_FEE_AS400_BP and its view. They
 * share one filter shape: month and year as text, optional like-filters and an effective-date
 * range. Every method opens its own session from HibernateUtil and closes it in finally, so no
 * session is shared between calls.
 */
package th.co.norvodor.model.service.ph3;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.beanph3.DataFeeAS400BpBean;
import th.co.norvodor.model.beanph3.form.DataFeeAS400BpForm;
import th.co.norvodor.model.beanph3.view.VwDataFeeAs400BpBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;
import th.co.norvodor.wsclient.osb.dataChargeBillPaymet.DataChargeBillPaymentPtt;
import th.co.norvodor.wsclient.osb.dataChargeBillPaymet.DataChargeBillPaymentPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.dataChargeBillPaymet.DataChargeBillPaymetAdapterInput;
import th.co.norvodor.wsclient.osb.dataChargeBillPaymet.ReturnMessage;

/**
 * Holds no state apart from the logger, so one instance can serve concurrent callers.
 */
public class FeeBPImportAS400Service {
	
	private Logger log=Logger.getLogger(FeeBPImportAS400Service.class);
	
	/**
	 * dateFrom and dateTo must be numeric strings, since each is parsed into a BigDecimal; a value
	 * like "2024-01-01" throws NumberFormatException, which the catch wraps in a RuntimeException.
	 */
	public void callDataChargeBillPayment(String dateFrom,String dateTo,BigDecimal dataGroupId,String userId) {
			
			try {
				DataChargeBillPaymentPttSOAP11BindingQSService binding = new DataChargeBillPaymentPttSOAP11BindingQSService();
				DataChargeBillPaymentPtt ptt = binding.getDataChargeBillPaymentPttSOAP11BindingQSPort();
				DataChargeBillPaymetAdapterInput input = new DataChargeBillPaymetAdapterInput();
				input.setPDATEFROM(new BigDecimal(dateFrom));
				input.setPDATETO(new BigDecimal(dateTo));
				input.setPDATAGROUPID(dataGroupId);
				ReturnMessage returnMessage = ptt.dataChargeBillPaymentProcess(input);
				// Only the return code "0" counts as success; any other code stops the run before
				// the transform, so the procedure never runs on a failed load.
				if (!returnMessage.getReturnCode().equals("0")){
					log.error("  ReturnCode :" + returnMessage.getReturnCode() + "  ReturnDescription :" + returnMessage.getReturnDescription());
					throw new RuntimeException("  ReturnCode :" + returnMessage.getReturnCode() + "  ReturnDescription :" + returnMessage.getReturnDescription());
				}
				log.info("calling callTransformData ....... [DATA_FEE_BP dataGroupId : "+dataGroupId+"]");
				// The transform runs only after the service reports success, because it works on
				// the rows the service has just loaded for this dataGroupId.
				String result=this.callTransformData(dataGroupId,userId);
				log.info("End call callTransformData ....... [DATA_FEE_BP] is "+result);
			} catch(Exception ex) {
				log.error(ex.toString(),ex);
				// Every failure, including the RuntimeException thrown for a bad return code, is
				// logged and wrapped again here, so callers always get a RuntimeException.
				throw new RuntimeException(ex);
			}	
		
	}
	
	/**
	 * Calls the transform procedure on a plain JDBC connection outside any Hibernate transaction
	 * and returns the text the procedure writes to its first parameter.
	 */
	public String callTransformData(BigDecimal dataGroupId,String userId) {
		
		String result=null;
		Connection conn = null;
		CallableStatement cs = null;
		
		try {
			
			log.info("call callTransformData  .......");
        	
        	conn=HibernateUtil.getConnection();
        	// The first placeholder is the OUT value; the second is the data group id and the
        	// third is the user id, in the order bound below.
        	cs=conn.prepareCall("call PKG_NEW_DATA_FEE_BP.transform(?, ?, ?)");
			
			cs.registerOutParameter(1, Types.VARCHAR);
			cs.setBigDecimal(2,dataGroupId);
			cs.setString(3,userId);
			
			// execute the transform procedure
			cs.executeUpdate();

			// read the out parameter
			result = cs.getString(1);
		
			// The return runs before finally, so the statement and connection are closed on
			// success as well as on failure.
			return result;
			
		} catch (Exception ex) {
			log.error(ex,ex);
			throw new RuntimeException(ex);
		} 
		finally {
			
			// Close failures are only printed, so they never hide the result or the original
			// exception; the statement is closed before its connection.
			try{if(cs!=null)cs.close();}catch(SQLException e){e.printStackTrace();}
			try{HibernateUtil.closeConnection(conn);}catch(SQLException e){e.printStackTrace();}
			
			log.info("end callTransformData  .......");
		}
		
	}
	
	/**
	 * Returns how many DATA_FEE_AS400_BP rows have a non-null dataAs400FeeBpId within the given
	 * data group.
	 */
	public Integer countData(BigDecimal dataGroupId) {
		Session currentSession=HibernateUtil.getCurrentSession();
		Criteria crit=currentSession.createCriteria(DataFeeAS400BpBean.class);
		try {
		crit.add(Restrictions.eq("dataGroupId",dataGroupId));
		crit.setProjection(Projections.count("dataAs400FeeBpId"));
		// A count projection always yields one row, so the Long is present even when no row
		// matches, and 0 is returned.
		Long count =(Long)crit.uniqueResult();
		return count.intValue();
		}
		finally {
		HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Builds at most one summary row holding the sums of item count and amount for a data group,
	 * labelled with monthName; pageSize is not read.
	 */
	public List<DataFeeAS400BpForm> listData(BigDecimal dataGroupId,Integer pageSize,String monthName){
    	Session currentSession=HibernateUtil.getCurrentSession();
    	List<DataFeeAS400BpForm> resultList=new ArrayList<DataFeeAS400BpForm>();
		try {
		    Criteria crit=currentSession.createCriteria(DataFeeAS400BpBean.class);
		    crit.add(Restrictions.eq("dataGroupId",dataGroupId));
		    crit.setProjection(Projections.projectionList()
		    		.add(Projections.sum("totalItemCount"))
		    		.add(Projections.sum("totalAmount"))
		    		);
		    // An aggregate query without grouping returns exactly one row, so get(0) is safe even
		    // when nothing matches.
		    List<Object[]> list=crit.list();  
		    // A SUM over zero rows is null, so when no row has this dataGroupId the method returns
		    // an empty list instead of a row of nulls.
		    if(VSMUtil.isNotEmpty(list.get(0)[0])) {
		    	DataFeeAS400BpForm bean = new DataFeeAS400BpForm();
		    	bean.setMonthName(monthName);
		    	// The projection order puts the item count in slot 0 and the amount in slot 1, the
		    	// reverse of the native query in sumDataFeeAS400Bp.
		    	bean.setTotalItemCount(((BigDecimal)list.get(0)[0]));
		    	bean.setTotalAmount(((BigDecimal)list.get(0)[1]));	    
		    	resultList.add(bean);
		    }
		}catch (Exception ex) {
		    ex.printStackTrace();
		    throw new RuntimeException(ex);
		 } finally {
			 HibernateUtil.closeSession(currentSession);
		}
		   return resultList;
    }
	
	/**
	 * Adds the optional filters shared by paging and counting; an empty field adds nothing, so an
	 * empty form leaves the criteria unfiltered.
	 */
	private void makeCriteriaDataFeeAS400Bp(DataFeeAS400BpForm form,Criteria crit) {
        
        
        // Text filters match substrings: bank code "01" becomes the pattern "%01%" and so also
        // matches "101".
        if(VSMUtil.isNotEmpty(form.getBankCd()))
        	crit.add(Restrictions.like("bankCd", "%"+form.getBankCd()+"%"));
        
        if(VSMUtil.isNotEmpty(form.getChannel()))
        	crit.add((Restrictions.like("channel", "%"+form.getChannel()+"%")));
        
        if(VSMUtil.isNotEmpty(form.getDetail()))
        	crit.add((Restrictions.like("detail", "%"+form.getDetail()+"%")));
        
        if(VSMUtil.isNotEmpty(form.getSeq()))
        	crit.add((Restrictions.like("seq", "%"+form.getSeq()+"%")));
        
        // An exact effectiveDate is ANDed with any range below, so setting both that and a range
        // narrows the result further.
        if(VSMUtil.isNotEmpty(form.getEffectiveDate()))
        	crit.add((Restrictions.eq("effectiveDate", form.getEffectiveDate())));
        
        // A start date without an end date means that single day, the same as an exact
        // effectiveDate.
        if(VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isEmpty(form.getEffectiveDateTo()))
        	crit.add((Restrictions.eq("effectiveDate", form.getEffectiveDateFrom())));
        
        // between is inclusive at both ends, so rows dated on the from and to days are kept.
        if (VSMUtil.isNotEmpty(form.getEffectiveDateFrom())&& VSMUtil.isNotEmpty(form.getEffectiveDateTo())) 
             crit.add((Restrictions.between("effectiveDate", form.getEffectiveDateFrom(), form.getEffectiveDateTo())));
    }
	
	/**
	 * Returns one page of rows from the view with the same filters as countDataFeeAS400Bp;
	 * currentPage starts at 1.
	 */
	@SuppressWarnings("unchecked")
	public List<VwDataFeeAs400BpBean> findDataFeeAS400BpPaging(DataFeeAS400BpForm form, int currentPage, int pageSize) {
		Session currentSession=HibernateUtil.getCurrentSession();
		List<VwDataFeeAs400BpBean> resultList=new ArrayList<VwDataFeeAs400BpBean>();
		Integer month = null;
		Integer yearTh = null;
		try {
			Criteria crit = currentSession.createCriteria(VwDataFeeAs400BpBean.class);
			if(VSMUtil.isNotEmpty(form.getMonthNo()))
	        	month = new Integer(form.getMonthNo());
	        if(VSMUtil.isNotEmpty(form.getYearNo()))
	        	yearTh = Integer.parseInt(form.getYearNo()) - 543;
	        // The month and year filter applies only when both are given; a month alone or a year
	        // alone is ignored.
	        if(VSMUtil.isNotEmpty(form.getMonthNo()) && VSMUtil.isNotEmpty(form.getYearNo())){
	        	String sql = " extract(year from {alias}.effective_date) = "+yearTh+" and extract(month from {alias}.effective_date) = "+month;
	       		crit.add(Restrictions.sqlRestriction(sql));
	        }
			makeCriteriaDataFeeAS400Bp(form, crit);
			
			// Page 3 with pageSize 20 skips (3-1)*20 = 40 rows and returns rows 41 to 60;
			// currentPage 0 would give a negative offset.
			crit.setFirstResult((currentPage-1)*pageSize);
			crit.setMaxResults(pageSize);
			resultList=crit.list();
		} catch (Exception ex) {
			log.error(ex.toString(),ex);
			throw new RuntimeException(ex.toString(),ex);
		}finally {
			HibernateUtil.closeSession(currentSession);
		}
		
		return resultList;
	}
	
	/**
	 * Counts rows on the DATA_FEE_AS400_BP entity, not on the view that findDataFeeAS400BpPaging
	 * reads, using the same month, year and form filters.
	 */
	public Integer countDataFeeAS400Bp(DataFeeAS400BpForm form) {
        Session currentSession=HibernateUtil.getCurrentSession();
        Criteria crit=currentSession.createCriteria(DataFeeAS400BpBean.class);
        Integer month = null;
		Integer yearTh = null;
        try {
        	if(VSMUtil.isNotEmpty(form.getMonthNo()))
	        	month = new Integer(form.getMonthNo());
	        if(VSMUtil.isNotEmpty(form.getYearNo()))
	        	yearTh = Integer.parseInt(form.getYearNo()) - 543;
	        if(VSMUtil.isNotEmpty(form.getMonthNo()) && VSMUtil.isNotEmpty(form.getYearNo())){
	        	String sql = " extract(year from {alias}.effective_date) = "+yearTh+" and extract(month from {alias}.effective_date) = "+month;
	       		crit.add(Restrictions.sqlRestriction(sql
	       				));
	        }
	        makeCriteriaDataFeeAS400Bp(form, crit);
        	// count on dataGroupId counts only rows whose dataGroupId is not null.
        	crit.setProjection(Projections.count("dataGroupId"));
            Long count =(Long)crit.uniqueResult();
            return count.intValue();
        }catch (Exception ex) {
            log.error(ex.toString(),ex);
            throw new RuntimeException(ex.toString(),ex);
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }
	
	/**
	 * Removes one month of imported and transformed data from four tables in a single transaction,
	 * so either all four deletes take effect or none does.
	 */
	public boolean deleteDataFeeAS400Bp(DataFeeAS400BpForm form){
		Transaction transaction=null;
		Session currentSession=HibernateUtil.getCurrentSession();
		currentSession.createCriteria(DataFeeAS400BpBean.class);
		
		boolean flag = false;
		String hql ;
		Integer month = null;
		Integer yearTh = null;
		try{
			// The transaction starts before month and year are parsed, so a non-numeric month or
			// year also ends in the rollback below.
			transaction = currentSession.beginTransaction();
			if(VSMUtil.isNotEmpty(form.getMonthNo()))
	        	month = new Integer(form.getMonthNo());
	        if(VSMUtil.isNotEmpty(form.getYearNo()))
	        	yearTh = Integer.parseInt(form.getYearNo()) - 543;
			
			//-- DELETE DATA_FEE_AS400_BP
			hql = " DELETE FROM DATA_FEE_AS400_BP "
				+ "   WHERE EXTRACT(YEAR FROM EFFECTIVE_DATE) = :yearNo "
				+ "   AND EXTRACT(MONTH FROM EFFECTIVE_DATE) = :monthNo ";
			SQLQuery query=currentSession.createSQLQuery(hql);
	        query.setParameter("monthNo", month);
	        query.setParameter("yearNo", yearTh);
	        query.executeUpdate();
			log.info("1)--------------> DELETE FROM DATA_FEE_AS400_BP "
				+ " WHERE EXTRACT(YEAR FROM EFFECTIVE_DATE) = "+yearTh
				+ " AND EXTRACT(MONTH FROM EFFECTIVE_DATE) = "+month);

	        //-- DELETE DATA_FEE_TRANS_BP
			hql = " DELETE FROM DATA_FEE_TRANS_BP "
				+ "   WHERE MONTH_B = :monthNo "
				+ "   AND YEAR_B = :yearNo ";
			query=currentSession.createSQLQuery(hql);
	        query.setParameter("monthNo", month);
	        query.setParameter("yearNo", yearTh);
	        query.executeUpdate();
			log.info("2)--------------> DELETE FROM DATA_FEE_TRANS_BP "
				+ " WHERE MONTH_B = "+month
				+ " AND YEAR_B = "+yearTh);

	        //-- DELETE DATA_FEE_TRANS_BP_DT
			hql = " DELETE FROM DATA_FEE_TRANS_BP_DT "
				+ "   WHERE DATA_FEE_TRANS_BP_HD_ID IN "
				+ "   (SELECT H.DATA_FEE_TRANS_BP_HD_ID "
				+ "    FROM DATA_FEE_TRANS_BP_HD H "
				+ "        WHERE H.YEAR_B = :yearNo "
				+ "        AND H.MONTH_B = :monthNo) ";
			// Detail rows are found through their header rows, so this delete must run before the
			// header delete; run afterwards, the subquery would find no headers and leave the
			// details behind.
			query=currentSession.createSQLQuery(hql);
			query.setParameter("monthNo", month);
	        query.setParameter("yearNo", yearTh);
	        query.executeUpdate();
			log.info("3)--------------> DELETE FROM DATA_FEE_TRANS_BP_DT "
				+ " WHERE DATA_FEE_TRANS_BP_HD_ID IN "
				+ " (SELECT H.DATA_FEE_TRANS_BP_HD_ID "
				+ " FROM DATA_FEE_TRANS_BP_HD H "
				+ " WHERE H.YEAR_B = "+yearTh
				+ " AND H.MONTH_B = "+month+")");

	        //-- DELETE DATA_FEE_TRANS_BP_HD
			hql = " DELETE FROM DATA_FEE_TRANS_BP_HD "
				+ "   WHERE YEAR_B = :yearNo "
				+ "   AND MONTH_B = :monthNo ";
			query=currentSession.createSQLQuery(hql);
	        query.setParameter("monthNo", month);
	        query.setParameter("yearNo", yearTh);
	        query.executeUpdate();	        
			log.info("4)--------------> DELETE FROM DATA_FEE_TRANS_BP_HD "
				+ " WHERE YEAR_B = "+yearTh
				+ " AND MONTH_B = "+month);

			// flag turns true only after a successful commit; every failure throws instead, so
			// false is never returned.
			transaction.commit();
			flag =true;
		}
            catch (Exception ex) {
			// Rolls back every delete already run in this call, keeping the four tables consistent
			// with each other.
			transaction.rollback();
			log.error(ex.toString(),ex);
			throw new RuntimeException(ex.toString(),ex);
		}finally {
			HibernateUtil.closeSession(currentSession);
		}
		return flag;
	}
	
	/**
	 * Totals amount and item count over DATA_FEE_AS400_BP with the same filters used for paging,
	 * written as native SQL, and returns at most one labelled row.
	 */
	public List<DataFeeAS400BpForm> sumDataFeeAS400Bp(DataFeeAS400BpForm form,String monthName){
    	Session currentSession=HibernateUtil.getCurrentSession();
    	currentSession.createCriteria(DataFeeAS400BpBean.class);
		List<DataFeeAS400BpForm> resultList=new ArrayList<DataFeeAS400BpForm>();
		Integer month = null;
		Integer yearTh = null;
		try {
			 if(VSMUtil.isNotEmpty(form.getMonthNo()))
		        	month = new Integer(form.getMonthNo());
		     if(VSMUtil.isNotEmpty(form.getYearNo()))
		        	yearTh = Integer.parseInt(form.getYearNo()) - 543;
		     // "where 1 = 1" lets each filter be appended with "and" whether or not an earlier
		     // filter was added.
		     String hql = "select sum(total_amount) as totalamount, sum(total_item_count) as totalitemcount "+
		    		      "   from data_fee_as400_bp "+
		    		      "   where 1 = 1 ";
		     if(VSMUtil.isNotEmpty(form.getMonthNo()) && VSMUtil.isNotEmpty(form.getYearNo()))
		    	 hql += "   and extract(year from effective_date) = :yearNo "+
		    		      "   and extract(month from effective_date) = :monthNo ";
		     if(VSMUtil.isNotEmpty(form.getBankCd()))
	        	 hql += "   and bank_cd like :bankCd ";

		        if(VSMUtil.isNotEmpty(form.getChannel()))
		        	hql += "   and channel like :channel ";

		        if(VSMUtil.isNotEmpty(form.getDetail()))
		        	hql += "   and detail like :detail ";

		        if(VSMUtil.isNotEmpty(form.getSeq()))
		        	hql += "   and seq like :seq ";

		        // With only a start date, the range runs from that date to itself, so it matches
		        // that one day, the same as the criteria version.
		        if(VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isEmpty(form.getEffectiveDateTo()))
		        	hql += "   and effective_date between :effectiveDateFrom and :effectiveDateFrom ";

		        if(VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isNotEmpty(form.getEffectiveDateTo())){
		        	hql += "   and effective_date between :effectiveDateFrom and :effectiveDateTo ";
		        }
		     // Each parameter is bound under the same condition that appended its placeholder; a
		     // placeholder left unbound, or a value bound to a missing name, would make the query
		     // fail.
		     SQLQuery query=currentSession.createSQLQuery(hql);
             // Month and year are bound only when both are given, as count and paging filter them.
             if(VSMUtil.isNotEmpty(form.getMonthNo()) && VSMUtil.isNotEmpty(form.getYearNo())){
             query.setParameter("monthNo", month); 
             query.setParameter("yearNo", yearTh);
             }
               
             if(VSMUtil.isNotEmpty(form.getBankCd()))
  	        	query.setParameter("bankCd", "%"+form.getBankCd()+"%");
  	       
  	        if(VSMUtil.isNotEmpty(form.getChannel()))
  	        	query.setParameter("channel","%"+form.getChannel()+"%");
  	       
  	        if(VSMUtil.isNotEmpty(form.getDetail()))
  	        	query.setParameter("detail","%"+form.getDetail()+"%");
  	     
  	        if(VSMUtil.isNotEmpty(form.getSeq()))
  	        	query.setParameter("seq","%"+form.getSeq()+"%");
  	       
  	        if(VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isEmpty(form.getEffectiveDateTo()))
  	        	query.setParameter("effectiveDateFrom", form.getEffectiveDateFrom());
  	       
  	        if(VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isNotEmpty(form.getEffectiveDateTo())){
  	        	query.setParameter("effectiveDateFrom", form.getEffectiveDateFrom());
  	        	query.setParameter("effectiveDateTo", form.getEffectiveDateTo());
  	        }
  	       List<Object[]> list =query.list();
  	       
  	       // A SUM over zero matching rows is null, so an empty list is returned instead of a row
  	       // of nulls.
  	       if(VSMUtil.isNotEmpty(list.get(0)[0])) {
		    	DataFeeAS400BpForm bean = new DataFeeAS400BpForm();
		    	bean.setMonthName(monthName); 
		    	// Column 0 is the amount and column 1 the item count, following the select list,
		    	// which is the reverse of listData's order.
		    	bean.setTotalAmount(((BigDecimal)list.get(0)[0]));
		    	bean.setTotalItemCount(((BigDecimal)list.get(0)[1]));	    
		    	resultList.add(bean);
		    }
		   
		}catch (Exception ex) {
		    log.error(ex.toString(),ex);
			throw new RuntimeException(ex.toString(),ex);	
		 } finally {
			 HibernateUtil.closeSession(currentSession);
		}
		return resultList; 
    }
}

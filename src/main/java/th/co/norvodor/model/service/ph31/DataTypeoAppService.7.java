package th.co.norvodor.model.service.ph31;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import th.co.norvodor.model.beanph3.form.VwTypeoCreditLetterDForm;
import th.co.norvodor.model.beanph3.form.VwTypeoCreditLetterHForm;
import th.co.norvodor.model.beanph3.form.VwTypeoCreditStDForm;
import th.co.norvodor.model.beanph3.form.VwTypeoCreditStHForm;
import th.co.norvodor.model.beanph3.view.VwTypeoCreditLetterDBean;
import th.co.norvodor.model.beanph3.view.VwTypeoCreditLetterHBean;
import th.co.norvodor.model.beanph3.view.VwTypeoCreditStDBean;
import th.co.norvodor.model.beanph3.view.VwTypeoCreditStHBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

public class DataTypeoAppService{
	Logger log = Logger.getLogger(DataTypeoAppService.class);
	
//********** view_typeo_credit_letter_h, view_typeo_credit_letter_d *****//
	private void makeCriteriaVwTypeOCreditLetterH(VwTypeoCreditLetterHForm form, Criteria crit) {
		// Every filled-in field adds one restriction, and they are joined with AND. Empty fields
		// add nothing, so an empty form matches every row.
		if ( (VSMUtil.isNotEmpty(form.getDataTypeoCreditLetterHId() ) ) ) {
			crit.add( Restrictions.eq( "dataTypeoCreditLetterHId" , form.getDataTypeoCreditLetterHId() ) );
		}
		if ( (VSMUtil.isNotEmpty(form.getMatchedByTeamName() ) ) ) {
			// Wildcards on both sides make this a substring match: "AB" matches "XABY".
			crit.add( Restrictions.like( "matchedByTeamName" , "%" + form.getMatchedByTeamName() + "%" ) );
		}
		if ( (VSMUtil.isNotEmpty(form.getMatchedBy() ) ) ) {
			crit.add( Restrictions.like( "matchedBy" , "%" + form.getMatchedBy() + "%" ) );
		}
		// This exact match on matchedDate is independent of the From/To filters below, so all of
		// them can apply together.
		if ( (VSMUtil.isNotEmpty(form.getMatchedDate() ) ) ) {
			crit.add( Restrictions.eq( "matchedDate" , form.getMatchedDate() ) );
		}
		if ( (VSMUtil.isNotEmpty(form.getSeqNo() ) ) ) {
			crit.add( Restrictions.eq( "seqNo" , form.getSeqNo() ) );
		}
		if ( (VSMUtil.isNotEmpty(form.getStatusCode() ) ) ) {
			crit.add( Restrictions.eq( "statusCode" , form.getStatusCode() ) );
		}
		if ( (VSMUtil.isNotEmpty(form.getLetterTeamId() ) ) ) {
			crit.add( Restrictions.eq( "letterTeamId" , form.getLetterTeamId() ) );
		}
		//matchedDate Between matchedDateFrom and matchedDateTo
		if(VSMUtil.isNotEmpty(form.getMatchedDateFrom()) && VSMUtil.isNotEmpty(form.getMatchedDateTo())) {		  				
			try {
				// trunc drops the time of day from matched_date, so both ends of the range are
				// inclusive whole days. Each bound is formatted with DateUtil.toFormatString and
				// read back with the mask 'dd/mm/yyyy', so the two must agree. If formatting
				// fails, the date range is left out and the query still runs.
				crit.add(Restrictions.sqlRestriction("trunc({alias}.matched_date) between to_date('"+DateUtil.toFormatString(form.getMatchedDateFrom())+"', 'dd/mm/yyyy') and to_date('"+ DateUtil.toFormatString(form.getMatchedDateTo())+"', 'dd/mm/yyyy')"));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		//matchedDate equals matchedDateFrom when no matchedDateTo is given
		if(VSMUtil.isNotEmpty(form.getMatchedDateFrom()) && VSMUtil.isEmpty(form.getMatchedDateTo())) {
			try {
				crit.add(Restrictions.sqlRestriction("trunc({alias}.matched_date) = to_date('"+DateUtil.toFormatString(form.getMatchedDateFrom())+"', 'dd/mm/yyyy')"));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
	}
	
	//returns null when nothing matches
	public List<VwTypeoCreditLetterHBean> findDataTypeOCreditLetterHByProcessId (BigDecimal processId) {
		Session session = HibernateUtil.getCurrentSession();				
		try {
			Criteria crit = session.createCriteria(VwTypeoCreditLetterHBean.class);
			// A null or empty processId adds no restriction, and then every row of the view is
			// returned.
			if (VSMUtil.isNotEmpty(processId) ) {
				crit.add(Restrictions.eq("processId",processId));
			}
			log.info("select * from vw_typeo_credit_letter_h where process_id = "+processId);
			List<VwTypeoCreditLetterHBean> resultList = crit.list();
			// An empty result gives null rather than an empty list, so callers must check for
			// null.
			if (resultList.size() != 0) {
				return resultList;
			}
			return null;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			// Failures are logged and rethrown unchecked. The session is still closed in finally.
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession( session );
		}
	}
	
	public Integer countVwTypeOCreditLetterH(VwTypeoCreditLetterHForm form) {

		Session session = HibernateUtil.getCurrentSession();		
		Criteria crit = session.createCriteria(VwTypeoCreditLetterHBean.class);
		try {
			makeCriteriaVwTypeOCreditLetterH(form, crit);
			// The count is taken inside the same filters as listVwTypeOCreditLetterHPaging, so it
			// can serve as that list's total.
			crit.setProjection( Projections.count(("dataTypeoCreditLetterHId")) );
			Long count =  (Long) crit.uniqueResult();
			
			return count.intValue();

		} finally {
			HibernateUtil.closeSession( session );
		}
	}
	
	public List<VwTypeoCreditLetterHBean> listVwTypeOCreditLetterHPaging(
			VwTypeoCreditLetterHForm form, final int currentPage, final int pageSize) {
		List<VwTypeoCreditLetterHBean> resultList = new ArrayList<VwTypeoCreditLetterHBean>();
		Session session = HibernateUtil.getCurrentSession();

		try {
			Criteria crit = session.createCriteria(VwTypeoCreditLetterHBean.class);

			makeCriteriaVwTypeOCreditLetterH(form, crit);
			
			// Ordering by id keeps the pages consistent, so a row does not move between pages from
			// one call to the next.
			crit.addOrder( Order.asc( "dataTypeoCreditLetterHId" ) ); 
			
			// currentPage counts from 1. For example, page 3 with pageSize 20 starts at offset 40
			// and returns rows 41 to 60.
			crit.setFirstResult((currentPage-1)*pageSize);
			crit.setMaxResults(pageSize);

			resultList = crit.list();

			return resultList;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession( session );
		}
	}
	
	public List<VwTypeoCreditLetterDBean> listVwTypeOCreditLetterD(VwTypeoCreditLetterHForm form){
		List<VwTypeoCreditLetterDBean> resultList = new ArrayList<VwTypeoCreditLetterDBean>();
		Session session = HibernateUtil.getCurrentSession();

		try {
			Criteria crit = session.createCriteria(VwTypeoCreditLetterDBean.class);

			// The filters come from the header form, so the D view must map every property that
			// the form fills in.
			makeCriteriaVwTypeOCreditLetterH(form, crit);
			
			crit.addOrder( Order.asc( "dataTypeoCreditLetterHId" ) ); 
			
			resultList = crit.list();

			return resultList;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession( session );
		}
	}
	
	
	public List<VwTypeoCreditLetterHBean> findDataTypeOCreditLetterHById (BigDecimal id) {
		Session session = HibernateUtil.getCurrentSession();				
		try {
			Criteria crit = session.createCriteria(VwTypeoCreditLetterHBean.class);
			// A null or empty id adds no restriction, so all headers are returned.
			if (VSMUtil.isNotEmpty(id) ) {
				crit.add(Restrictions.eq("dataTypeoCreditLetterHId",id));
			}
			List<VwTypeoCreditLetterHBean> resultList = crit.list();
			if (resultList.size() != 0) {
				return resultList;
			}
			return null;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession( session );
		}
	}
	
	private void makeCriteriaVwTypeOCreditLetterD(VwTypeoCreditLetterDForm form, Criteria crit) {
		if ( (VSMUtil.isNotEmpty(form.getDataTypeoCreditLetterHId() ) ) ) {
			crit.add( Restrictions.eq( "dataTypeoCreditLetterHId" , form.getDataTypeoCreditLetterHId() ) );
		}
		if ( (VSMUtil.isNotEmpty(form.getDataTypeoCreditLetterDId() ) ) ) {
			crit.add( Restrictions.eq( "dataTypeoCreditLetterDId" , form.getDataTypeoCreditLetterDId() ) );
		}
		if ( (VSMUtil.isNotEmpty(form.getTransactionId() ) ) ) {
			crit.add( Restrictions.eq( "transactionId" , form.getTransactionId() ) );
		}
		if ( (VSMUtil.isNotEmpty(form.getDataSource() ) ) ) {
			crit.add( Restrictions.eq( "dataSource" , form.getDataSource() ) );
		}
		if ( (VSMUtil.isNotEmpty(form.getStatusCode() ) ) ) {
			crit.add( Restrictions.eq( "statusCode" , form.getStatusCode() ) );
		}
	}
	
	public List<VwTypeoCreditLetterDBean> findDataTypeOCreditLetterDByHId (BigDecimal id) {
		Session session = HibernateUtil.getCurrentSession();				
		try {
			Criteria crit = session.createCriteria(VwTypeoCreditLetterDBean.class);
			// A null or empty id returns the details of every header.
			if (VSMUtil.isNotEmpty(id) ) {
				crit.add(Restrictions.eq("dataTypeoCreditLetterHId",id));
			}
			List<VwTypeoCreditLetterDBean> resultList = crit.list();
			if (resultList.size() != 0) {
				return resultList;
			}
			return null;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession( session );
		}
	}
	
//********** view_typeo_credit_st_h *****//
	private void makeCriteriaVwTypeOCreditStH(VwTypeoCreditStHForm form, Criteria crit) {
		if ( (VSMUtil.isNotEmpty(form.getBankAccountNo() ) ) ) {
			crit.add( Restrictions.eq( "bankAccountNo" , form.getBankAccountNo() ) );
		}
		// Amount filter: with only From, the match is exact. With both, between is used, which
		// includes both ends. With only To, no filter is added.
		if ( (VSMUtil.isNotEmpty(form.getTotalTypeoNetAmountFrom() ) ) && (VSMUtil.isEmpty(form.getTotalTypeoNetAmountTo() ) ) ) {
			crit.add( Restrictions.eq( "totalTypeoNetAmount" , form.getTotalTypeoNetAmountFrom() ) );
		}
		if ( (VSMUtil.isNotEmpty(form.getTotalTypeoNetAmountFrom() ) ) && (VSMUtil.isNotEmpty(form.getTotalTypeoNetAmountTo() ) ) ) {
			crit.add( Restrictions.between( "totalTypeoNetAmount" , form.getTotalTypeoNetAmountFrom()  , form.getTotalTypeoNetAmountTo() ) );
		}
		
		if ( (VSMUtil.isNotEmpty(form.getFeeAmountFrom() ) ) && (VSMUtil.isEmpty(form.getFeeAmountTo() ) ) ) {
			crit.add( Restrictions.eq( "feeAmount" , form.getFeeAmountFrom() ) );
		}
		if ( (VSMUtil.isNotEmpty(form.getFeeAmountFrom() ) ) && (VSMUtil.isNotEmpty(form.getFeeAmountTo() ) ) ) {
			crit.add( Restrictions.between( "feeAmount" , form.getFeeAmountFrom()  , form.getFeeAmountTo() ) );
		}
		
		// Unlike the letter header, there is no trunc here, so eq and between compare the full
		// stored date value, time included.
		if ( (VSMUtil.isNotEmpty(form.getMatchedDateFrom() ) ) && (VSMUtil.isEmpty(form.getMatchedDateTo() ) ) ) {
			crit.add( Restrictions.eq( "matchedDate" , form.getMatchedDateFrom() ) );
		}
		if ( (VSMUtil.isNotEmpty(form.getMatchedDateFrom() ) ) && (VSMUtil.isNotEmpty(form.getMatchedDateTo() ) ) ) {
			crit.add( Restrictions.between( "matchedDate" , form.getMatchedDateFrom()  , form.getMatchedDateTo() ) );
		}
		
		// The same From/To rule as the amounts applies to feeRegisterIncDate.
		if ( (VSMUtil.isNotEmpty(form.getFeeRegisterIncDateFrom() ) ) && (VSMUtil.isEmpty(form.getFeeRegisterIncDateTo() ) ) ) {
			crit.add( Restrictions.eq( "feeRegisterIncDate" , form.getFeeRegisterIncDateFrom() ) );
		}
		if ( (VSMUtil.isNotEmpty(form.getFeeRegisterIncDateFrom() ) ) && (VSMUtil.isNotEmpty(form.getFeeRegisterIncDateTo() ) ) ) {
			crit.add( Restrictions.between( "feeRegisterIncDate" , form.getFeeRegisterIncDateFrom()  , form.getFeeRegisterIncDateTo() ) );
		}
		
		if ( (VSMUtil.isNotEmpty(form.getLetterTeamId() ) ) ) {
			crit.add( Restrictions.eq( "letterTeamId" , form.getLetterTeamId() ) );
		}
		if ( (VSMUtil.isNotEmpty(form.getLetterType() ) ) ) {
			crit.add( Restrictions.eq( "letterType" , form.getLetterType() ) );
		}
	}
	
	public Integer countVwTypeOCreditStH(VwTypeoCreditStHForm form) {

		Session session = HibernateUtil.getCurrentSession();		
		Criteria crit = session.createCriteria(VwTypeoCreditStHBean.class);
		try {
			makeCriteriaVwTypeOCreditStH(form, crit);
			crit.setProjection( Projections.count(("dataTypeoCreditStHId")) );
			Long count =  (Long) crit.uniqueResult();
			
			return count.intValue();

		} finally {
			HibernateUtil.closeSession( session );
		}
	}
	public List<VwTypeoCreditStHBean> listVwTypeOCreditStHPaging(
			VwTypeoCreditStHForm form, final int currentPage, final int pageSize) {
		List<VwTypeoCreditStHBean> resultList = new ArrayList<VwTypeoCreditStHBean>();
		Session session = HibernateUtil.getCurrentSession();

		try {
			Criteria crit = session.createCriteria(VwTypeoCreditStHBean.class);

			makeCriteriaVwTypeOCreditStH(form, crit);
			
			crit.addOrder( Order.asc( "dataTypeoCreditStHId" ) ); 
			
			crit.setFirstResult((currentPage-1)*pageSize);
			crit.setMaxResults(pageSize);

			resultList = crit.list();

			return resultList;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession( session );
		}
	}
	
	public List<VwTypeoCreditStHBean> findVwTypeOCreditStHById (BigDecimal id) {
		Session session = HibernateUtil.getCurrentSession();				
		try {
			Criteria crit = session.createCriteria(VwTypeoCreditStHBean.class);
			if (VSMUtil.isNotEmpty(id) ) {
				crit.add(Restrictions.eq("dataTypeoCreditStHId",id));
			}
			log.info("select * from vw_typeo_credit_st_h where data_typeo_credit_st_h_id = "+id);
			List<VwTypeoCreditStHBean> resultList = crit.list();
			if (resultList.size() != 0) {
				return resultList;
			}
			return null;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession( session );
		}
	}
//********** view_typeo_credit_st_d *****//
	private void makeCriteriaVwTypeOCreditStD(VwTypeoCreditStDForm form, Criteria crit) {
		if ( (VSMUtil.isNotEmpty(form.getBankAccountNo() ) ) ) {
			crit.add( Restrictions.eq( "bankAccountNo" , form.getBankAccountNo() ) );
		}
		if ( (VSMUtil.isNotEmpty(form.getTransactionId() ) ) ) {
			crit.add( Restrictions.eq( "transactionId" , form.getTransactionId() ) );
		}
		if ( (VSMUtil.isNotEmpty(form.getDataSource() ) ) ) {
			crit.add( Restrictions.eq( "dataSource" , form.getDataSource() ) );
		}
		if ( (VSMUtil.isNotEmpty(form.getDataTypeoCreditStHId() ) ) ) {
			crit.add( Restrictions.eq( "dataTypeoCreditStHId" , form.getDataTypeoCreditStHId() ) );
		}
		if ( (VSMUtil.isNotEmpty(form.getDataTypeoCreditStHId() ) ) ) {
			crit.add( Restrictions.eq( "dataTypeoCreditStHId" , form.getDataTypeoCreditStHId() ) );
		}
		
		//paymentDateForm to paymentDateTo
		if ( (VSMUtil.isNotEmpty(form.getPaymentDateForm() ) ) && (VSMUtil.isEmpty(form.getPaymentDateTo() ) ) ) {
			crit.add( Restrictions.eq( "paymentDate" , form.getPaymentDateForm() ) );
		}
		if ( (VSMUtil.isNotEmpty(form.getPaymentDateForm() ) ) && (VSMUtil.isNotEmpty(form.getPaymentDateTo() ) ) ) {
			crit.add( Restrictions.between( "paymentDate" , form.getPaymentDateForm()  , form.getPaymentDateTo() ) );
		}
		
	}
	public List<VwTypeoCreditStDBean> findVwTypeOCreditStDetailByHId (BigDecimal id) {
		Session session = HibernateUtil.getCurrentSession();				
		try {
			Criteria crit = session.createCriteria(VwTypeoCreditStDBean.class);
			if (VSMUtil.isNotEmpty(id) ) {
				crit.add(Restrictions.eq("dataTypeoCreditStHId",id));
			}
			log.info("select * from vw_typeo_credit_st_d where data_typeo_credit_st_h_id = "+id);
			List<VwTypeoCreditStDBean> resultList = crit.list();
			if (resultList.size() != 0) {
				return resultList;
			}
			return null;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession( session );
		}
	}
	public Integer countVwTypeOCreditStD(VwTypeoCreditStDForm form,BigDecimal dataTypeoCreditStHId) {
		Session session = HibernateUtil.getCurrentSession();		
		Criteria crit = session.createCriteria(VwTypeoCreditStDBean.class);
		try {
			makeCriteriaVwTypeOCreditStD(form, crit);
			
			//exclude the rows of the given header
			if ( (VSMUtil.isNotEmpty(dataTypeoCreditStHId) ) ) {
				crit.add( Restrictions.ne( "dataTypeoCreditStHId" , dataTypeoCreditStHId ) );
			}
			
			// Counting the header id counts only rows where it is not null. With the ne filter
			// applied, those are all the rows that are left.
			crit.setProjection( Projections.count(("dataTypeoCreditStHId")) );
			Long count =  (Long) crit.uniqueResult();
			
			return count.intValue();

		} finally {
			HibernateUtil.closeSession( session );
		}
	}
	
	
	public List<VwTypeoCreditStDBean> listVwTypeOCreditStDPaging(
			VwTypeoCreditStDForm form, final int currentPage, final int pageSize, BigDecimal dataTypeoCreditStHId) {
		List<VwTypeoCreditStDBean> resultList = new ArrayList<VwTypeoCreditStDBean>();
		Session session = HibernateUtil.getCurrentSession();

		try {
			Criteria crit = session.createCriteria(VwTypeoCreditStDBean.class);

			makeCriteriaVwTypeOCreditStD(form, crit);
			
			//exclude the rows of the given header
			if ( (VSMUtil.isNotEmpty(dataTypeoCreditStHId) ) ) {
				crit.add( Restrictions.ne( "dataTypeoCreditStHId" , dataTypeoCreditStHId ) );
			}
			
			// The order is by header id only. Rows under the same header have no fixed order among
			// themselves.
			crit.addOrder( Order.asc( "dataTypeoCreditStHId" ) ); 
			
			crit.setFirstResult((currentPage-1)*pageSize);
			crit.setMaxResults(pageSize);

			resultList = crit.list();

			return resultList;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession( session );
		}
	}
	
//********** DATA_TYPEO_CREDIT_ST_D *****//
	//detaches the detail row from its header by setting the header id to -1
	public boolean delTypeOCreditStD(VwTypeoCreditStDForm data, String userId) {
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			Date now = new Date();
			tx = session.beginTransaction();
			// Every row with this TRANSACTION_ID and DATA_SOURCE pair is updated, not just one.
			// The pair is the only key used.
			String updateSql = " update DATA_TYPEO_CREDIT_ST_D  set DATA_TYPEO_CREDIT_ST_H_ID = :dataTypeoCreditStHId  , UPDATED_BY = :userId  , UPDATED_DATE = :updatedDate  where TRANSACTION_ID = :transactionId and DATA_SOURCE = :dataSource";
			SQLQuery updateQueryTrans = session.createSQLQuery(updateSql);
			// After this, the row no longer matches any real header id, so lookups by header id
			// skip it, while the ne filters above still include it.
			updateQueryTrans.setString("dataTypeoCreditStHId", "-1");
			updateQueryTrans.setString("userId", userId);
			updateQueryTrans.setDate("updatedDate", now);
			updateQueryTrans.setString("transactionId", data.getTransactionId());
			updateQueryTrans.setString("dataSource", data.getDataSource());
			updateQueryTrans.executeUpdate();
			log.info("UPDATE TABLE: DATA_TYPEO_CREDIT_ST_D set DATA_TYPEO_CREDIT_ST_H_ID = -1  where TRANSACTION_ID = "
					+ data.getTransactionId() + " and DATA_SOURCE = '" + data.getDataSource() + "' ");
			// The result is true only after the commit. Any failure rolls back and throws, so the
			// method never returns false.
			tx.commit();
			flag = true;
			return flag;
		} catch (Exception ex) {
			// The rollback comes before the rethrow so that a partial update is not left behind
			// when the session closes.
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession( session );
		}
	}
}

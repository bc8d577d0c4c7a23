/*
 * Reads and writes bank-account configuration rows and four kinds of per-account child rows
 * through Hibernate. Every method opens a session from HibernateUtil and closes it in a finally
 * block. The finders and list methods build a Criteria that filters on bankCode and bankAccountNo
 * only when each value is non-empty, so a bean with both keys empty matches every row.
 * mstAccountConfiguration saves the parent and then replaces all four child sets inside one
 * transaction. findSumAmountFormDataPayment stands apart: it totals payment amounts with native
 * SQL and returns the total as text.
 */
package th.co.norvodor.model.service.ph3;

import java.math.BigDecimal;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.beanph3.MstAccountFileDlMappingBean;
import th.co.norvodor.model.beanph3.form.MstAccountConfigurationForm;
import th.co.norvodor.model.beanph3.master.MstAccountAllocateMappingBean;
import th.co.norvodor.model.beanph3.master.MstAccountConfigurationBean;
import th.co.norvodor.model.beanph3.master.MstAccountFileStMappingBean;
import th.co.norvodor.model.beanph3.master.MstAccountIncomeEstBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Needed because Criteria.list() returns a raw List that is assigned to typed lists throughout the
 * class.
 */
@SuppressWarnings("unchecked")
public class MstAccountConfigurationService {

	/**
	 * Only deleteMethod writes to this logger; the other write methods wrap and rethrow instead.
	 */
	private static Logger log = Logger.getLogger(MstAccountConfigurationService.class);

	// insert
	public boolean insertMethod(MstAccountConfigurationBean bean) {
		// The method either returns true after a commit or throws, so callers never receive false
		// from it.
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.save(bean);
			tx.commit();
			flag = true;
		} catch (Exception ex) {
			// Rolling back before rethrowing ends the open transaction before the finally block
			// closes the session.
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}

	// update
	public boolean updateMethod(MstAccountConfigurationBean bean) {
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.update(bean);
			tx.commit();
			flag = true;
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}
	
	// delete
	public boolean deleteMethod(MstAccountConfigurationBean bean) {
		// Unlike insert and update, a failure here is logged and swallowed, so false is the only
		// sign that the delete failed and callers must check it.
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.delete(bean);
			tx.commit();
			flag = true;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			tx.rollback();
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}

	// find
	public MstAccountConfigurationBean findMstAccountConfigurationBeanById(MstAccountConfigurationBean bean) {
		// There is no catch block, so query errors reach the caller unwrapped. If both keys are
		// empty, no restriction is added and the first row of the whole table is returned, in
		// whatever order the database gives.
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(MstAccountConfigurationBean.class);
			
			if (VSMUtil.isNotEmpty(bean.getBankCode())){
				criteria.add(Restrictions.eq("bankCode", bean.getBankCode()));
			}
			
			if (VSMUtil.isNotEmpty(bean.getBankAccountNo())){
				criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));
			}
			
			List<MstAccountConfigurationBean> resultList = criteria.list();
			
			// An empty result maps to null rather than an exception, so callers must null-check.
			if (resultList.size() == 0) {
				return null;
			}
			
			return resultList.get(0);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	// list
	public List<MstAccountConfigurationBean> listMstAccountConfiguration(
			MstAccountConfigurationBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			// With both keys empty this returns every configuration row; query errors come back
			// wrapped in RuntimeException.
			Criteria criteria = session.createCriteria(MstAccountConfigurationBean.class);
			
			if (VSMUtil.isNotEmpty(bean.getBankCode())) {
				criteria.add(Restrictions.eq("bankCode", bean.getBankCode()));
			}
			if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				criteria.add(Restrictions.eq("bankAccountNo",bean.getBankAccountNo()));
			}
			
			return ((List<MstAccountConfigurationBean>) criteria.list());
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Uses the same optional bankCode and bankAccountNo filters as the other list methods, here
	 * over the file DL mapping table.
	 */
	public List<MstAccountFileDlMappingBean> listMstAccountFileDlMapping(MstAccountFileDlMappingBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session
					.createCriteria(MstAccountFileDlMappingBean.class);
			if (VSMUtil.isNotEmpty(bean.getBankCode())) {
				criteria.add(Restrictions.eq("bankCode", bean.getBankCode()));
			}
			if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				criteria.add(Restrictions.eq("bankAccountNo",bean.getBankAccountNo()));
			}
			return ((List<MstAccountFileDlMappingBean>) criteria.list());
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Same optional key filters, over the file ST mapping table.
	 */
	public List<MstAccountFileStMappingBean> listMstAccountFileStMapping(MstAccountFileStMappingBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(MstAccountFileStMappingBean.class);
			if (VSMUtil.isNotEmpty(bean.getBankCode())) {
				criteria.add(Restrictions.eq("bankCode", bean.getBankCode()));
			}
			if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				criteria.add(Restrictions.eq("bankAccountNo",bean.getBankAccountNo()));
			}
			return ((List<MstAccountFileStMappingBean>) criteria.list());
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	// Returns "padded:actual" where padded is the sum raised to the next multiple of 10000 (at least 10000)
	public String findSumAmountFormDataPayment(String paymentMethodCode,String bankAccountNo,String dateFrom,String dateTo){
		Session session = HibernateUtil.getCurrentSession();
		try{
		// Only payments with state_id of 400 or more are summed. Worked cases: no matching rows
		// gives "0:0"; a sum of 4200 gives "10000:4200"; 23500 gives mod 3500, so 23500 + 6500 =
		// "30000:23500"; an exact 20000 gives mod 0 and so "30000:20000".
		String sql = " select "
		+" case " 
		+"  when sum(t.amount) is null THEN 0 || ':' || 0"
		+"  when sum(t.amount) < 10000 then 10000 || ':' || sum(t.amount)"
		+"  else (sum(t.amount) + (10000 - mod(sum(t.amount) ,10000))) || ':' || sum(t.amount) end as amount " 
		+" from data_payment t "
		+" where 1=1"
		+" and t.state_id >= 400"
		+"\n";
		
		// The date filter is applied only when both dates are given; a lone dateFrom or dateTo is
		// ignored. Dates must be dd/MM/yyyy strings, because to_date parses them in SQL, and
		// BETWEEN includes both ends.
		boolean hasDateRange = VSMUtil.isNotEmpty(dateFrom) && VSMUtil.isNotEmpty(dateTo);
		boolean hasPaymentMethodCode = VSMUtil.isNotEmpty(paymentMethodCode);
		boolean hasBankAccountNo = VSMUtil.isNotEmpty(bankAccountNo);
		if(hasDateRange){
			sql += "and t.payment_date between to_date(:dateFrom,'dd/MM/yyyy')" + "and to_date(:dateTo,'dd/MM/yyyy')" +"\n";
		}if(hasPaymentMethodCode){
			sql += "and t.payment_method_code = :paymentMethodCode" +"\n";
		}if(hasBankAccountNo){
			sql += "and t.bank_account_no = :bankAccountNo";
		}
		SQLQuery query = session.createSQLQuery(sql);
		// Parameters are bound under the same three flags that appended their clauses. This keeps
		// every named placeholder in the SQL matched by exactly one bound value.
		if(hasDateRange){
			query.setString("dateFrom", dateFrom);
			query.setString("dateTo", dateTo);
		}if(hasPaymentMethodCode){
			query.setString("paymentMethodCode", paymentMethodCode);
		}if(hasBankAccountNo){
			query.setString("bankAccountNo", bankAccountNo);
		}
		// An aggregate query without GROUP BY yields exactly one row, so uniqueResult returns a
		// single value; the cast expects the concatenated column to come back as a String.
		return (String)query.uniqueResult();
		}catch (Exception ex) {
			throw new RuntimeException(ex);
		}finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Same optional key filters, over the allocate mapping table.
	 */
	public List<MstAccountAllocateMappingBean> listMstAccountAllocateMapping(MstAccountAllocateMappingBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		try{
			Criteria criteria = session.createCriteria(MstAccountAllocateMappingBean.class);
			if (VSMUtil.isNotEmpty(bean.getBankCode())) {
				criteria.add(Restrictions.eq("bankCode", bean.getBankCode()));
			}
			if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				criteria.add(Restrictions.eq("bankAccountNo",bean.getBankAccountNo()));
			}
			
			return ((List<MstAccountAllocateMappingBean>) criteria.list());
			
		}catch (Exception ex) {
			throw new RuntimeException(ex);
		}finally{
			HibernateUtil.closeSession(session);
		}
		
	}
	
	/**
	 * Same optional key filters, over the income estimate table.
	 */
	public List<MstAccountIncomeEstBean> listMstAccountIncomeEst(MstAccountIncomeEstBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		try{
			Criteria criteria = session.createCriteria(MstAccountIncomeEstBean.class);
			if (VSMUtil.isNotEmpty(bean.getBankCode())) {
				criteria.add(Restrictions.eq("bankCode", bean.getBankCode()));
			}
			if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				criteria.add(Restrictions.eq("bankAccountNo",bean.getBankAccountNo()));
			}
			
			return ((List<MstAccountIncomeEstBean>) criteria.list());
		}catch (Exception ex) {
			throw new RuntimeException(ex);
		}finally{
			HibernateUtil.closeSession(session);
		}
		
	}
	
	/**
	 * Runs the parent save, four deletes and all child inserts in one transaction, so any failure
	 * rolls back the whole replacement.
	 */
	public void mstAccountConfiguration(MstAccountConfigurationForm form,MstAccountConfigurationBean mstAccountConfigurationBean){
	    Session session = HibernateUtil.getCurrentSession();
	      Transaction tx = null;
	      BigDecimal saleChannelBankAccountId = null;
	    try{
	      	tx = session.beginTransaction();
	        // saveOrUpdate inserts the parent or updates it, depending on whether Hibernate treats
	        // the bean as new.
	        session.saveOrUpdate(mstAccountConfigurationBean);
	        
	        // Replace all child mappings of this account with the ones from the form
	        String sql = "delete from MST_ACCOUNT_ALLOCATE_MAPPING where bank_code = :bankCode  and bank_account_no = :bankAccountNo";
	        // The native deletes run on the same session and transaction as the saves, so the old
	        // children are restored if a later insert fails.
	        SQLQuery query = session.createSQLQuery(sql);
	        query.setParameter("bankCode", mstAccountConfigurationBean.getBankCode());
	        query.setParameter("bankAccountNo", mstAccountConfigurationBean.getBankAccountNo());
	        query.executeUpdate();
	        
	        String sqlEst = "delete from MST_ACCOUNT_INCOME_EST where bank_code = :bankCode  and bank_account_no = :bankAccountNo";
	        SQLQuery queryEst = session.createSQLQuery(sqlEst);
	        queryEst.setParameter("bankCode", mstAccountConfigurationBean.getBankCode());
	        queryEst.setParameter("bankAccountNo", mstAccountConfigurationBean.getBankAccountNo());
	        queryEst.executeUpdate();
	        
	        String sqlDl = "delete from mst_account_file_dl_mapping where bank_code = :bankCode  and bank_account_no = :bankAccountNo";
	        SQLQuery queryDl = session.createSQLQuery(sqlDl);
	        queryDl.setParameter("bankCode", mstAccountConfigurationBean.getBankCode());
	        queryDl.setParameter("bankAccountNo", mstAccountConfigurationBean.getBankAccountNo());
	        queryDl.executeUpdate();
	        
	        String sqlSt = "delete from mst_account_file_st_mapping where bank_code = :bankCode  and bank_account_no = :bankAccountNo";
	        SQLQuery querySt = session.createSQLQuery(sqlSt);
	        querySt.setParameter("bankCode", mstAccountConfigurationBean.getBankCode());
	        querySt.setParameter("bankAccountNo", mstAccountConfigurationBean.getBankAccountNo());
	        querySt.executeUpdate();
	        
	        // Each child list is read only when it is non-null. A null or empty list leaves that
	        // table with no rows for this account, because the delete above has already run.
	        if (null != form.getListOfMstAccountAllocateMapping()){
	        	for (MstAccountAllocateMappingBean mstAccountAllocateMappingBean : form.getListOfMstAccountAllocateMapping()) {
	        		// Account keys are copied from the parent, overriding any keys the form
	        		// carried. Both created and updated audit fields take the parent's updatedBy
	        		// and updatedDate, so the two stamps are always equal.
	        		mstAccountAllocateMappingBean.setBankCode(mstAccountConfigurationBean.getBankCode());
	        		mstAccountAllocateMappingBean.setBankAccountNo(mstAccountConfigurationBean.getBankAccountNo());
	        		mstAccountAllocateMappingBean.setCreatedBy(mstAccountConfigurationBean.getUpdatedBy());
	        		mstAccountAllocateMappingBean.setCreatedDate(mstAccountConfigurationBean.getUpdatedDate());
	        		mstAccountAllocateMappingBean.setUpdatedBy(mstAccountConfigurationBean.getUpdatedBy());
	        		mstAccountAllocateMappingBean.setUpdatedDate(mstAccountConfigurationBean.getUpdatedDate());
	        		mstAccountAllocateMappingBean.setDefaultAllocateFlag(mstAccountAllocateMappingBean.getDefaultAllocateFlag());
	        		session.save(mstAccountAllocateMappingBean);
				}
	        }
	        
	        if (null != form.getListOfMstAccountIncomeEstBean()){
	        	for (MstAccountIncomeEstBean mstAccountIncomeEstBean : form.getListOfMstAccountIncomeEstBean()) {
	        		mstAccountIncomeEstBean.setBankCode(mstAccountConfigurationBean.getBankCode());
	        		mstAccountIncomeEstBean.setBankAccountNo(mstAccountConfigurationBean.getBankAccountNo());
	        		mstAccountIncomeEstBean.setCreatedBy(mstAccountConfigurationBean.getUpdatedBy());
	        		mstAccountIncomeEstBean.setCreatedDate(mstAccountConfigurationBean.getUpdatedDate());
	        		mstAccountIncomeEstBean.setUpdatedBy(mstAccountConfigurationBean.getUpdatedBy());
	        		mstAccountIncomeEstBean.setUpdatedDate(mstAccountConfigurationBean.getUpdatedDate());
	        		session.save(mstAccountIncomeEstBean);
				}
	        }
	        
	        // DL and ST children receive only the account keys; any audit fields they carry stay
	        // as the form set them.
	        if (null != form.getListOfMstAccountFileDlMappingBean()){
	        	for (MstAccountFileDlMappingBean mstAccountFileDlMappingBean : form.getListOfMstAccountFileDlMappingBean()) {
	        		mstAccountFileDlMappingBean.setBankCode(mstAccountConfigurationBean.getBankCode());
	        		mstAccountFileDlMappingBean.setBankAccountNo(mstAccountConfigurationBean.getBankAccountNo());
	        		session.save(mstAccountFileDlMappingBean);
				}
	        }
	        
	        if (null != form.getListOfMstAccountFileStMappingBean()){
	        	for (MstAccountFileStMappingBean mstAccountFileStMappingBean : form.getListOfMstAccountFileStMappingBean()) {
	        		mstAccountFileStMappingBean.setBankCode(mstAccountConfigurationBean.getBankCode());
	        		mstAccountFileStMappingBean.setBankAccountNo(mstAccountConfigurationBean.getBankAccountNo());
	        		session.save(mstAccountFileStMappingBean);
				}
	        }
	        
	        tx.commit();      
	    }catch (Exception ex) {
	        // The exception is wrapped after rollback, so callers see only RuntimeException.
	        tx.rollback();
	        throw new RuntimeException(ex);
	    }finally{
	        HibernateUtil.closeSession(session);   
	    }
  }
}

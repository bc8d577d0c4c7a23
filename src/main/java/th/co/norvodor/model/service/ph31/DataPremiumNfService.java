/*
 * Searches, counts, splits and updates premium records that sit in the DATA_PREMIUM_NF table and
 * its VwPremiumNfBean view, and starts the import of new rows from the AS400. Each query method
 * gets a session from HibernateUtil and closes it in finally, so no session or entity stays
 * attached between calls. The only field is a logger. The search, count and list methods share one
 * filter builder, so a count and a page built from the same form match the same rows. Split and
 * cancel rewrite the parent row and its "/"-suffixed child rows inside one transaction.
 */
package th.co.norvodor.model.service.ph31;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.quartz.SchedulerException;
import org.springframework.beans.BeanUtils;

import th.co.norvodor.model.beanph3.DataPremiumNfBean;
import th.co.norvodor.model.beanph3.form.VwPremiumNfForm;
import th.co.norvodor.model.beanph3.view.VwPremiumNfBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.osb.AS400OSBService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

public class DataPremiumNfService {
	
	private Logger log = Logger.getLogger(DataPremiumNfService.class);
	
	/**
	 * Adds one restriction for each form field that is filled in, so an empty form matches every
	 * row. A date or amount range reacts to its two bounds this way: "from" alone means equality
	 * (for dates, on the truncated day), "from" and "to" together mean an inclusive between, and
	 * "to" alone adds no filter at all. The date filters are raw SQL on the column names
	 * nf_create_date and receive_date, written as dd/mm/yyyy strings.
	 */
	private void makeCriteriaDataPremiumNf(VwPremiumNfForm form, Criteria crit) {
		if(VSMUtil.isNotEmpty(form.getDataGroupId())) {
			crit.add(Restrictions.eq("dataGroupId", form.getDataGroupId())); 
		}
		if(VSMUtil.isNotEmpty(form.getMiscStatusCode())) {
			crit.add(Restrictions.eq("miscStatusCode", form.getMiscStatusCode())); 
		}
		if(VSMUtil.isNotEmpty(form.getNfCreateDateFrom()) && VSMUtil.isEmpty(form.getNfCreateDateTo())) {
			try {
				crit.add(Restrictions.sqlRestriction("trunc(nf_create_date) = to_date('"+DateUtil.toFormatString(form.getNfCreateDateFrom())+"', 'dd/mm/yyyy') "));  
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		if(VSMUtil.isNotEmpty(form.getNfCreateDateFrom()) && VSMUtil.isNotEmpty(form.getNfCreateDateTo())) {
			try {
				crit.add(Restrictions.sqlRestriction("trunc(nf_create_date) between to_date('"+DateUtil.toFormatString(form.getNfCreateDateFrom())+"', 'dd/mm/yyyy') and to_date('"+DateUtil.toFormatString(form.getNfCreateDateTo())+"', 'dd/mm/yyyy')")); 
			} catch (ParseException e) {
				e.printStackTrace();
			}			
		}
		
		if(VSMUtil.isNotEmpty(form.getReceiveDateFrom()) && VSMUtil.isEmpty(form.getReceiveDateTo())) {
			try {
				crit.add(Restrictions.sqlRestriction("trunc(receive_date) = to_date('"+DateUtil.toFormatString(form.getReceiveDateFrom())+"', 'dd/mm/yyyy') "));  
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		if(VSMUtil.isNotEmpty(form.getReceiveDateFrom()) && VSMUtil.isNotEmpty(form.getReceiveDateTo())) {
			try {
				crit.add(Restrictions.sqlRestriction("trunc(receive_date) between to_date('"+DateUtil.toFormatString(form.getReceiveDateFrom())+"', 'dd/mm/yyyy') and to_date('"+DateUtil.toFormatString(form.getReceiveDateTo())+"', 'dd/mm/yyyy')")); 
			} catch (ParseException e) {
				e.printStackTrace();
			}			
		}
		if(VSMUtil.isNotEmpty(form.getLogAmtFrom()) && VSMUtil.isEmpty(form.getLogAmtTo())) {
			crit.add(Restrictions.eq("logAmt", form.getLogAmtFrom())); 
		}
		if(VSMUtil.isNotEmpty(form.getLogAmtFrom()) && VSMUtil.isNotEmpty(form.getLogAmtTo())) {
			crit.add(Restrictions.between("logAmt", form.getLogAmtFrom(),form.getLogAmtTo())); 
		}
		if(VSMUtil.isNotEmpty(form.getAcctNo())) {
			crit.add(Restrictions.eq("acctNo", form.getAcctNo())); 
		}
		if(VSMUtil.isNotEmpty(form.getLogNo())) {
			crit.add(Restrictions.eq("logNo", form.getLogNo())); 
		}
		if(VSMUtil.isNotEmpty(form.getLogType())) {
			crit.add(Restrictions.eq("logType", form.getLogType())); 
		}
		if(VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo())); 
		}
		
		if(VSMUtil.isNotEmpty(form.getPolicyNo())) {
			crit.add(Restrictions.eq("policyNo", form.getPolicyNo())); 
		}
		if(VSMUtil.isNotEmpty(form.getMatchedFlag())) {
			crit.add(Restrictions.eq("matchedFlag", form.getMatchedFlag())); 
		}
	}
	
	// Year digits without zeros followed by MMdd, as expected by the AS400 import
	private String getDates(Date date) {
		// For 15 March 2021 the year "2021" loses its zeros and becomes "221", then "0315" is
		// appended, which gives "2210315". Every zero in the year is removed, so 2000 would become
		// just "2".
		SimpleDateFormat dateFormatYear = new SimpleDateFormat("yyyy", VSMUtil.LOCALE_EN);
    	String dateStrYear = dateFormatYear.format(date);
    	String dateStrYears =dateStrYear.replaceAll("0","");
    	SimpleDateFormat dateFormat = new SimpleDateFormat("MMdd", VSMUtil.LOCALE_EN);
    	String dateStr = dateFormat.format(date); 
    	return dateStrYears+""+dateStr;
	}

	/**
	 * Passes both dates to the AS400 import in the compact form from getDates, then runs the
	 * database transform for the same range and data group. Any failure in either step is logged
	 * and rethrown as a RuntimeException. The method therefore either returns true or throws.
	 */
	public boolean callImportDataWk406Service(Date dateBegin,Date dateEnd,BigDecimal datagroupId,String userId) throws SchedulerException{
		boolean flag = false;
		String dateBegins = getDates(dateBegin);
		String dateEnds;
		dateEnds = getDates(dateEnd);	
	    try {
	    	AS400OSBService as400OSBService = new AS400OSBService();
			log.info("calling importDataWk406 from AS400OSBService .......");
			as400OSBService.importDataWk406(dateBegins,dateEnds,datagroupId);
			log.info("called importDataWk406 from AS400OSBService.");	
			// The transform runs only after importDataWk406 returns without an exception, because
			// it works on the rows that the import has just loaded.
			callTransformData(dateBegin,dateEnd,datagroupId,userId );
			flag = true;
		} catch (Exception ex) {
			log.error(ex, ex);
			throw new RuntimeException(ex);
		} 
		return flag;
	}
	
	/**
	 * Calls the stored procedure PKG_NEW_DATA_Premium_NF.transform with four positional parameters
	 * in this order: begin date, end date, data group id, user id. The procedure's own commit
	 * behaviour is not controlled here, since no transaction is opened.
	 */
	public void callTransformData(Date beginDate, Date endDate, BigDecimal dataGroupId,String userId) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			log.info("call callTransformData  .......");
			Query query = session.createSQLQuery("call PKG_NEW_DATA_Premium_NF.transform(?,?,?,?)");
			// setDate binds the values as SQL DATE, so the time of day in beginDate and endDate is
			// not passed to the procedure.
			query.setDate(0, beginDate);
			query.setDate(1, endDate);
			query.setBigDecimal(2, dataGroupId);
			query.setString(3, userId);
			query.executeUpdate();
		} catch (Exception ex) {
			log.error(ex, ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		log.info("end callTransformData  .......");
	}
	
	
	/**
	 * Counts the view rows that match the same filters as listVwPremiumNfPaging, which makes it
	 * suitable for working out page counts. The count is a Long from Hibernate and is narrowed to
	 * int.
	 */
	public Integer countVwPremiumNf(VwPremiumNfForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(VwPremiumNfBean.class);
		try {
			makeCriteriaDataPremiumNf(form, crit);
			crit.setProjection(Projections.count("dataPremiumNfId")); 
			Long count = (Long) crit.uniqueResult();            
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	
	
	/**
	 * currentPage is 1-based. With page 3 and a page size of 20, the first result is (3-1)*20 =
	 * 40, so rows 40 to 59 of the ordered result are returned.
	 */
	public List<VwPremiumNfBean> listVwPremiumNfPaging(VwPremiumNfForm form,int currentPage,int pageSize) {
		List<VwPremiumNfBean> resultList= new ArrayList<VwPremiumNfBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwPremiumNfBean.class);
			makeCriteriaDataPremiumNf(form, crit);
			
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			
			// Rows are sorted by create date and then receive date. This order is applied before
			// the offset, so every page is cut from the same ordered sequence.
			crit.addOrder(Order.asc("nfCreateDate"));
			crit.addOrder(Order.asc("receiveDate"));
			
			resultList = crit.list();
			
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}
	
	
	/**
	 * Returns the same rows as the paged view list, in the same order, but with no limit on the
	 * row count.
	 */
	public List<VwPremiumNfBean> listVwPremiumNf(VwPremiumNfForm form){
		List<VwPremiumNfBean> resultList= new ArrayList<VwPremiumNfBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwPremiumNfBean.class);
			makeCriteriaDataPremiumNf(form, crit);
			
			crit.addOrder(Order.asc("nfCreateDate"));
			crit.addOrder(Order.asc("receiveDate"));
			resultList = crit.list();
			
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}		
		return resultList;
	}
	
	/**
	 * Does the same as countVwPremiumNf, but on the DATA_PREMIUM_NF entity instead of the view. It
	 * pairs with listDataPremiumNf.
	 */
	public Integer countDataPremiumNf(VwPremiumNfForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(DataPremiumNfBean.class);
		try {
			makeCriteriaDataPremiumNf(form, crit);
			crit.setProjection(Projections.count("dataPremiumNfId")); 
			Long count = (Long) crit.uniqueResult();            
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}	

	/**
	 * Gives paged entity results with the same offset arithmetic and ordering as
	 * listVwPremiumNfPaging.
	 */
	public List<DataPremiumNfBean> listDataPremiumNf(VwPremiumNfForm form,int currentPage,int pageSize){
		List<DataPremiumNfBean> resultList= new ArrayList<DataPremiumNfBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataPremiumNfBean.class);
			makeCriteriaDataPremiumNf(form, crit);
			
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			
			crit.addOrder(Order.asc("nfCreateDate"));
			crit.addOrder(Order.asc("receiveDate"));
			
			resultList = crit.list();
			
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}
	
	public List<DataPremiumNfBean> listDataPremiumNfNoPageing(VwPremiumNfForm form){
		List<DataPremiumNfBean> resultList= new ArrayList<DataPremiumNfBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataPremiumNfBean.class);
			makeCriteriaDataPremiumNf(form, crit);

			crit.addOrder(Order.asc("nfCreateDate"));
			crit.addOrder(Order.asc("receiveDate"));
			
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
	 * Does a prefix match on the id, so "P1" matches "P1" and every split child such as "P1/1".
	 * With no id given, the whole view is returned, sorted by id.
	 */
	public List<VwPremiumNfBean> listVwPremiumNfLikeId(VwPremiumNfForm form){
		List<VwPremiumNfBean> resultList= new ArrayList<VwPremiumNfBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwPremiumNfBean.class);
			
			if(VSMUtil.isNotEmpty(form.getDataPremiumNfId())) {
				crit.add(Restrictions.like("dataPremiumNfId", form.getDataPremiumNfId(),MatchMode.START)); 
			}
			crit.addOrder(Order.asc("dataPremiumNfId"));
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
	 * Replaces the splits of one record inside a single transaction. The steps are: delete the old
	 * children whose id begins with parent id + "/", set the parent's LOG_AMT to the first list
	 * entry, then insert each later entry as a new row. listNF must hold at least one entry. Entry
	 * 0 gives only its amount, and its id is not used.
	 */
	public boolean saveDataPremiumNFSplit(VwPremiumNfBean vwPremiumNfBean,List<DataPremiumNfBean> listNF,String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		boolean flag = false;
		Date now = new Date();
		
		BigDecimal logAmt = null;
		DataPremiumNfBean dataPremiumNfBean = null;
		
		try {
			tx = session.beginTransaction();
			String updateSql = "";
			SQLQuery updateQueryTrans = null;
			
			//Delete nf split is old data.
			updateSql = "delete from data_premium_nf where data_premium_nf_id like :dataPremiumNfId";
			updateQueryTrans = session.createSQLQuery(updateSql);
			// The "/%" suffix limits the delete to child rows. The parent, whose id has no slash
			// after it, is kept and is updated next.
			updateQueryTrans.setString("dataPremiumNfId", vwPremiumNfBean.getDataPremiumNfId() + "/%");
			updateQueryTrans.executeUpdate();
				
			updateSql = " update DATA_PREMIUM_NF set LOG_AMT = :logAmt"
					+ "  ,UPDATE_DATE = :updateDate"
					+ "  ,UPDATE_BY = :updateBy"
					+ "  where DATA_PREMIUM_NF_ID = :dataPremiumNfId";
			
			updateQueryTrans = session.createSQLQuery(updateSql);
			updateQueryTrans.setBigDecimal("logAmt", listNF.get(0).getLogAmt());
			updateQueryTrans.setDate("updateDate", now);
			updateQueryTrans.setString("updateBy", userId);
			updateQueryTrans.setString("dataPremiumNfId", vwPremiumNfBean.getDataPremiumNfId());
			updateQueryTrans.executeUpdate();
			
			log.info("update DATA_PREMIUM_NF set LOG_AMT = " + listNF.get(0).getLogAmt() + " where DATA_PREMIUM_NF_ID = " + vwPremiumNfBean.getDataPremiumNfId());

			// For example, a parent split into amounts 100, 60 and 40 keeps 100 itself and gets
			// two new rows, which take their ids from entries 1 and 2.
			if(listNF.size() > 1) {
				for(int i=1; i<listNF.size(); i++) {
					logAmt = listNF.get(i).getLogAmt();
					// compareTo returns -1, 0 or 1, so this test keeps only amounts greater than
					// zero. Entries with a null, zero or negative amount create no row.
					if(VSMUtil.isNotEmpty(logAmt) && logAmt.compareTo(BigDecimal.ZERO) == 1) {
						dataPremiumNfBean = new DataPremiumNfBean();
						
						// Every other column of the child is copied from the parent's view bean.
						// Only the id, the amount and the audit fields differ.
						BeanUtils.copyProperties(vwPremiumNfBean, dataPremiumNfBean);
						dataPremiumNfBean.setDataPremiumNfId(listNF.get(i).getDataPremiumNfId());
						dataPremiumNfBean.setLogAmt(listNF.get(i).getLogAmt());
						
						dataPremiumNfBean.setCreateDate(now);
						dataPremiumNfBean.setCreateBy(userId);
						dataPremiumNfBean.setUpdateDate(now);
						dataPremiumNfBean.setUpdateBy(userId);
						
						session.save(dataPremiumNfBean);
						
						log.info("insert DATA_PREMIUM_NF ----> DATA_PREMIUM_NF_ID : " + dataPremiumNfBean.getDataPremiumNfId());
					}
				}
			}
			flag = true;
			tx.commit();
		}
		catch(Exception ex) {
			// The rollback undoes the delete and the update together with any inserts already
			// made, so the old split is kept whenever any step fails.
			tx.rollback();
			ex.printStackTrace();
			throw new RuntimeException(ex);
		}
		finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}	
	
	
	/**
	 * Undoes a split by deleting all "/"-suffixed child rows. It then writes the amount from the
	 * given view bean back onto the parent. The caller must pass the amount that the parent should
	 * have after the split is removed.
	 */
	public boolean cancelDataPremiumNFSplit(VwPremiumNfBean vwPremiumNfBean, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		boolean flag = false;
		Date now = new Date();
		
		try {
			tx = session.beginTransaction();
			String updateSql = "";
			SQLQuery updateQueryTrans = null;
			
			//Delete nf split is old data.
			updateSql = "delete from data_premium_nf where data_premium_nf_id like :dataPremiumNfId";
			updateQueryTrans = session.createSQLQuery(updateSql);
			updateQueryTrans.setString("dataPremiumNfId", vwPremiumNfBean.getDataPremiumNfId() + "/%");
			updateQueryTrans.executeUpdate();
			
			updateSql = " update DATA_PREMIUM_NF set LOG_AMT = :logAmt"
					+ "  ,UPDATE_DATE = :updateDate"
					+ "  ,UPDATE_BY = :updateBy"
					+ "  where DATA_PREMIUM_NF_ID = :dataPremiumNfId";
			
			updateQueryTrans = session.createSQLQuery(updateSql);
			updateQueryTrans.setBigDecimal("logAmt", vwPremiumNfBean.getLogAmt());
			updateQueryTrans.setDate("updateDate", now);
			updateQueryTrans.setString("updateBy", userId);
			updateQueryTrans.setString("dataPremiumNfId", vwPremiumNfBean.getDataPremiumNfId());
			updateQueryTrans.executeUpdate();
			
			log.info("update DATA_PREMIUM_NF set LOG_AMT = " + vwPremiumNfBean.getLogAmt() + " where DATA_PREMIUM_NF_ID = " + vwPremiumNfBean.getDataPremiumNfId());
			
			flag = true;
			tx.commit();
		}
		catch(Exception ex) {
			tx.rollback();
			ex.printStackTrace();
			throw new RuntimeException(ex);
		}
		finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}	
	
	/**
	 * With an empty id no restriction is added, so this returns the first row of the whole table
	 * instead of null. It returns null only when the query finds no row.
	 */
	public DataPremiumNfBean findDataPremiumNfById(String id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try{
			Criteria crit = currentSession.createCriteria(DataPremiumNfBean.class);
			if(VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("dataPremiumNfId", id)); 
			}
			List<DataPremiumNfBean> resultList = crit.list();
			if(resultList.size() == 0)
				return null;
			return resultList.get(0);
		}
		catch (Exception ex) {
			// Only the exception's text is passed on, so the original stack trace is not kept in
			// the RuntimeException.
			throw new RuntimeException(ex.toString());
		} 
		finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Stamps the audit fields onto the given bean and saves it with session.update. Whatever state
	 * the bean holds, not only the bank account number, is written when the transaction commits.
	 * Callers should therefore pass a bean loaded by findDataPremiumNfById with only the intended
	 * field changed.
	 */
	public boolean updateBankAccountNo(DataPremiumNfBean dataPremiumNfBean,String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		boolean flag = false;
		Date now = new Date();
		try {
			tx = session.beginTransaction();

			dataPremiumNfBean.setUpdateBy(userId);
			dataPremiumNfBean.setUpdateDate(now);			
			session.update(dataPremiumNfBean);
			flag = true;
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
			log.info("updateBankAccountNo >> " + flag);
		}
		return flag;
	}
	
	/**
	 * Calls the IE export procedure once for each record. All calls run in one transaction, so if
	 * any call fails, every earlier call is rolled back. An empty list commits nothing and returns
	 * true.
	 */
	public boolean callPGKSendDataPremiumNFToIEExp(List<VwPremiumNfBean> list, String userId) {
		log.info("Start callPGKSendDataPremiumNFToIEExp : " + userId);
		Session session = null;
		Transaction tx = null;
		boolean flag = false;

		try {
			session = HibernateUtil.getCurrentSession();
			tx = session.beginTransaction();

			log.info("call PKG_IE_DATA.insert_premium_nf_to_ie_exp(?, ?)");
			Query query = session.createSQLQuery("call PKG_IE_DATA.insert_premium_nf_to_ie_exp(?, ?)");	
			// The one prepared query is reused, and its parameters are set again for each record
			// before each execute.
			for(VwPremiumNfBean data : list) {
				query.setString(0, userId);
				query.setString(1, data.getDataPremiumNfId());
				query.executeUpdate();
			}
			flag = true;
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
			log.info("End callPGKSendDataPremiumNFToIEExp : " + userId);
		}
		return flag;
	}
	
	/**
	 * Works exactly like updateBankAccountNo: it stamps the audit fields and then updates the
	 * whole detached bean. The same rule holds, so a bean loaded first should be passed.
	 */
	public boolean updatePolicyNo(DataPremiumNfBean dataPremiumNfBean,String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		boolean flag = false;
		Date now = new Date();
		try {
			tx = session.beginTransaction();

			dataPremiumNfBean.setUpdateBy(userId);
			dataPremiumNfBean.setUpdateDate(now);			
			session.update(dataPremiumNfBean);
			flag = true;
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
			log.info("updatePolicyNo >> " + flag);
		}
		return flag;
	}	
	
	/**
	 * Looks up a view row by transactionId and dataSource, not by dataPremiumNfId. A filter whose
	 * argument is empty is left out, and if several rows match, the first one the database returns
	 * is used.
	 */
	public VwPremiumNfBean findVwPremiumNfByIdDataSource(String id, String dataSource){
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwPremiumNfBean.class);
			if(VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("transactionId", id)); 
			}
			if(VSMUtil.isNotEmpty(dataSource)) {
				crit.add(Restrictions.eq("dataSource", dataSource)); 
			}
			List<VwPremiumNfBean> resultList = crit.list();
			if(resultList.size() == 0)
				return null;
			return resultList.get(0);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}	
}

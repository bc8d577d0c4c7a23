/*
 * Reads, totals and updates daily transaction detail rows, their header rows and MDC header rows,
 * mostly through view entities. Each public method opens a session from HibernateUtil, builds a
 * Criteria, and closes the session in a finally block. The Criteria is filtered by one of two
 * private builders that turn the non-empty fields of a form into restrictions, then gets
 * projections, ordering or paging. Writes run in a transaction that is rolled back on failure and
 * rethrown wrapped in a RuntimeException. Some reads instead log the error and return null.
 * Check-flag updates for whole groups are handed to stored procedures in pkg_ie_data.
 */
package th.co.norvodor.model.service.ph3;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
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

import th.co.norvodor.model.beanph3.DataIeDailyMdcHeaderBean;
import th.co.norvodor.model.beanph3.DataIeDailyTransDetailBean;
import th.co.norvodor.model.beanph3.DataIeDailyTransHeaderBean;
import th.co.norvodor.model.beanph3.form.VwDataIeDailyTransForm;
import th.co.norvodor.model.beanph3.form.VwIeDailyTransHeaderForm;
import th.co.norvodor.model.beanph3.view.VwDataIeDailyTransBean;
import th.co.norvodor.model.beanph3.view.VwIeDailyMdcBean;
import th.co.norvodor.model.beanph3.view.VwIeDailyTransHeaderBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Holds no state besides the logger; each public method gets its own session from HibernateUtil
 * and closes it before returning.
 */
public class IEDailyTransService {
	private Logger log = Logger.getLogger(IEDailyTransService.class);
	
	/**
	 * Adds one restriction for each non-empty form field, all joined with AND, so an empty form
	 * matches every row of the queried entity. Callers also pass Criteria built on header
	 * entities, and Hibernate rejects a restriction on a property the entity lacks, so only fields
	 * that entity also has may be filled in.
	 */
	private void makeVwDataIeDailyTransCriteria(VwDataIeDailyTransForm form, Criteria crit){
		if(VSMUtil.isNotEmpty(form.getItemName())){
			crit.add(Restrictions.like("itemName", "%"+form.getItemName()+"%", MatchMode.ANYWHERE));
		}
		if(VSMUtil.isNotEmpty(form.getBankAccountNo())){
			crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
		}
		if(VSMUtil.isNotEmpty(form.getGroupNo())){
			crit.add(Restrictions.eq("groupNo", form.getGroupNo()));
		}
		if(VSMUtil.isNotEmpty(form.getDataSource())){
			crit.add(Restrictions.eq("dataSource", form.getDataSource()));
		}
		if(VSMUtil.isNotEmpty(form.getAmount())){
			crit.add(Restrictions.eq("amount", form.getAmount()));
		}
		if(VSMUtil.isNotEmpty(form.getEffectiveDate())){
			crit.add(Restrictions.eq("effectiveDate", form.getEffectiveDate()));
		}
		if(VSMUtil.isNotEmpty(form.getChequeDate())){
			crit.add(Restrictions.eq("chequeDate", form.getChequeDate()));
		}
		// The date range works like this: from alone means equality on that day; from and to
		// together give an inclusive BETWEEN; to alone adds nothing. Any exact effectiveDate set
		// above is ANDed with the range as well.
		if(VSMUtil.isNotEmpty(form.getEffectiveDateFrom())&&VSMUtil.isEmpty(form.getEffectiveDateTo())){
			crit.add(Restrictions.eq("effectiveDate", form.getEffectiveDateFrom()));
		}
		if(VSMUtil.isNotEmpty(form.getEffectiveDateFrom())&&VSMUtil.isNotEmpty(form.getEffectiveDateTo())){
			crit.add(Restrictions.between("effectiveDate", form.getEffectiveDateFrom(), form.getEffectiveDateTo()));
		}
	}
	
	/**
	 * Uses the same filter builder as listVwDataIeDailyTransPaging, so the count matches the rows
	 * that method pages through. count(property) skips rows whose detail id is null. Hibernate
	 * returns a Long, which is narrowed to int.
	 */
	public Integer countVwDataIeDailyTrans(VwDataIeDailyTransForm form){
		List<VwDataIeDailyTransBean> resultList = new ArrayList<VwDataIeDailyTransBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try{
			Criteria crit = currentSession.createCriteria(VwDataIeDailyTransBean.class);
			makeVwDataIeDailyTransCriteria(form, crit);
			crit.setProjection(Projections.count("dataIeDailyTransDetailId"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	public List<VwDataIeDailyTransBean> listSummaryVwDataIeDailyTrans(VwDataIeDailyTransForm form) {
		List<VwDataIeDailyTransBean> resultList = new ArrayList<VwDataIeDailyTransBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwDataIeDailyTransBean.class);
			makeVwDataIeDailyTransCriteria(form, crit);
			// The projection order fixes the Object[] layout read below: 0 bank account, 1
			// effective date, 2 ieFlag, 3 summed amount, 4 summed cashAmount. One row comes back
			// for each distinct account, date and ieFlag combination.
			crit.setProjection(
					Projections.projectionList()
					.add(Projections.groupProperty("bankAccountNo"))
					.add(Projections.groupProperty("effectiveDate"))
					.add(Projections.groupProperty("ieFlag"))
					.add(Projections.sum("amount"))
					.add(Projections.sum("cashAmount"))
					);
			crit.addOrder(Order.asc("bankAccountNo"));
			crit.addOrder(Order.asc("effectiveDate"));
			// ieFlag is sorted descending, so within each account and date the higher flag value
			// comes first.
			crit.addOrder(Order.desc("ieFlag"));
			List<Object[]> listObj = crit.list();
			Iterator<?> it = listObj.iterator();
			while (it.hasNext()) {
				Object[] st = (Object[]) it.next();
				VwDataIeDailyTransBean bean = new VwDataIeDailyTransBean();
				bean.setBankAccountNo((String) st[0]);
				bean.setEffectiveDate((Date)st[1]);
				bean.setIeFlag((String)st[2]);
				bean.setAmount((BigDecimal)st[3]);
				bean.setCashAmount((BigDecimal)st[4]);
				resultList.add(bean);
			}
			return resultList;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Returns one page of filtered view rows as mapped beans. There is no projection here. On
	 * failure the error is logged and null is returned, not an empty list.
	 */
	public List<VwDataIeDailyTransBean> listVwDataIeDailyTransPaging(VwDataIeDailyTransForm form, int currentPage, int pageSize) {
		List<VwDataIeDailyTransBean> resultList = new ArrayList<VwDataIeDailyTransBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwDataIeDailyTransBean.class);
			makeVwDataIeDailyTransCriteria(form, crit);
			crit.addOrder(Order.asc("bankAccountNo"));
			crit.addOrder(Order.asc("effectiveDate"));
			crit.addOrder(Order.asc("groupNo"));
			crit.addOrder(Order.desc("ieFlag"));
			// The detail id is the last sort key, a tie-breaker that keeps rows with equal earlier
			// keys in a stable order from page to page.
			crit.addOrder(Order.asc("dataIeDailyTransDetailId"));
		
			// currentPage is 1-based. Example: currentPage 3 with pageSize 20 skips 40 rows and
			// returns rows 41 to 60.
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			
			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Deletes one data_statement row by id with native SQL, in its own transaction. On failure it
	 * rolls back and rethrows the exception wrapped in a RuntimeException.
	 */
	public void deleteDataById(BigDecimal dataStatementId) {
		Session session = HibernateUtil.getCurrentSession();	
		Transaction transaction = null;
		try {
			transaction = session.beginTransaction();
			String delete = " delete from data_statement a where a.data_statement_id = "+dataStatementId;
			SQLQuery query = session.createSQLQuery(delete);
			query.executeUpdate();
			transaction.commit();		
				
		} catch (Exception ex) {
			transaction.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
    }
	
	/**
	 * Returns the detail rows with the given id. When id is empty no restriction is added, so
	 * every detail row is returned. Errors are logged and yield null.
	 */
	public List<DataIeDailyTransDetailBean> findListDataIeDailyTransDetailById(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataIeDailyTransDetailBean.class);
			if(VSMUtil.isNotEmpty(id)){
				crit.add(Restrictions.eq("dataIeDailyTransDetailId", id));
			}
			return crit.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Primary-key lookup. session.get gives null when no row exists, and a failure also gives null
	 * after logging.
	 */
	public DataIeDailyTransDetailBean getDataIeDailyTransDetailById(BigDecimal id) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			return (DataIeDailyTransDetailBean) session.get(DataIeDailyTransDetailBean.class, id);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	/**
	 * The string id is parsed to BigDecimal for the key. A non-numeric id throws
	 * NumberFormatException, which is caught, logged and turned into a null result.
	 */
	public VwDataIeDailyTransBean getVwDataIeDailyTrans(String id) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			return (VwDataIeDailyTransBean) session.get(VwDataIeDailyTransBean.class, new BigDecimal(id));
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Splits one detail row into several. The source row named by
	 * form.getDataIeDailyTransDetailId() is updated, and each bean in list is inserted as a new
	 * row that points back to it. Everything shares one transaction, so a failure rolls back both
	 * the source update and any pieces already saved.
	 */
	public void updateIEDailyTransDetailSplit(List<DataIeDailyTransDetailBean> list, VwDataIeDailyTransForm form, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			Date now = new Date();
			// If getDataIeDailyTransDetailById returns null, the next setter throws. That lands in
			// the catch, which rolls back and rethrows.
			DataIeDailyTransDetailBean beanBegin = getDataIeDailyTransDetailById(form.getDataIeDailyTransDetailId());
			// The source gets transFlag and refTransFlag of ONE;
			// updateIEDailyTransDetailConsolidate writes ZERO to these fields instead.
			beanBegin.setTransFlag(BigDecimal.ONE);
			beanBegin.setRefTransFlag(BigDecimal.ONE);
			beanBegin.setUpdatedBy(userId);
			beanBegin.setUpdatedDate(now);
			session.update(beanBegin);
			for (DataIeDailyTransDetailBean bean: list) {
				// Each piece records the source row's id as its reference and carries the same now
				// timestamp, so the whole split shares one audit time.
				bean.setRefIeDailyTransDetailId(beanBegin.getDataIeDailyTransDetailId());
				bean.setRefTransFlag(BigDecimal.ONE);
				// Clearing the id makes save insert a new row instead of carrying over whatever id
				// the bean already holds.
				bean.setDataIeDailyTransDetailId(null);
				bean.setCreatedBy(userId);
				bean.setCreatedDate(now);
				bean.setUpdatedBy(userId);
				bean.setUpdatedDate(now);
				// The header association is cleared before the insert.
				bean.setDataIeDailyTransHeaderBean(null);
				session.save(bean);
			}
			tx.commit();
		} catch (Exception e) {
			tx.rollback();
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}	
	}
	/**
	 * Merges several rows into one new detail row: the new row is inserted first, then each listed
	 * detail row is updated to point at it. The header id comes from the first list element, so an
	 * empty list throws IndexOutOfBoundsException, which is rolled back and rethrown.
	 */
	public void updateIEDailyTransDetailConsolidate(List<VwDataIeDailyTransBean> list, VwDataIeDailyTransForm form, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			Date now = new Date();
			DataIeDailyTransDetailBean beanBegin = new DataIeDailyTransDetailBean();
			beanBegin.setDataIeDailyTransHeaderId(list.get(0).getDataIeDailyTransHeaderId());
			beanBegin.setItemName(form.getItemNameBegin());
			beanBegin.setAmount(form.getAmountBegin());
			beanBegin.setRefTransFlag(BigDecimal.ZERO);
			beanBegin.setCreatedBy(userId);
			beanBegin.setCreatedDate(now);
			beanBegin.setUpdatedBy(userId);
			beanBegin.setUpdatedDate(now);
			// The new row must be saved before the loop, because the id that save assigns is what
			// each merged row stores in refIeDailyTransDetailId.
			session.save(beanBegin);
			
			for (VwDataIeDailyTransBean vwDataIeDailyTransBean : list) {
				//update
				DataIeDailyTransDetailBean bean = new DataIeDailyTransDetailBean();
				// Each view row is reloaded by id as its detail entity, and that entity is what
				// gets updated. A null result makes the next setter throw and roll back the whole
				// merge.
				bean = getDataIeDailyTransDetailById(vwDataIeDailyTransBean.getDataIeDailyTransDetailId());
				bean.setTransFlag(BigDecimal.ZERO);
				bean.setRefIeDailyTransDetailId(beanBegin.getDataIeDailyTransDetailId());
				bean.setUpdatedBy(userId);
				bean.setUpdatedDate(now);
				bean.setDataIeDailyTransHeaderBean(null);
				session.update(bean);
			}
			tx.commit();
		} catch (Exception e) {
			tx.rollback();
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}	
	}
	
	/**
	 * Same count as countVwDataIeDailyTrans, but leaving out every detail id in
	 * transactionIdListForm2. Each entry adds one not-equal restriction; for example, two entries
	 * add id <> first and id <> second, and an empty list excludes nothing. Failures are logged
	 * and yield null instead of being rethrown.
	 */
	public Integer countVwDataIeDailyTransForListVwDataIeDailyTrans(VwDataIeDailyTransForm form, List<VwDataIeDailyTransBean> transactionIdListForm2){
		List<VwDataIeDailyTransBean> resultList = new ArrayList<VwDataIeDailyTransBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try{
			Criteria crit = currentSession.createCriteria(VwDataIeDailyTransBean.class);
			makeVwDataIeDailyTransCriteria(form, crit);
			for (VwDataIeDailyTransBean vwDataStatementBean: transactionIdListForm2) {
				crit.add(Restrictions.ne("dataIeDailyTransDetailId",vwDataStatementBean.getDataIeDailyTransDetailId()));
				 
			}
			crit.setProjection(Projections.count("dataIeDailyTransDetailId"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Paged counterpart of the count above, with the same exclusions; currentPage is 1-based. It
	 * sorts only by bank account, effective date and detail id, without the groupNo and ieFlag
	 * keys that listVwDataIeDailyTransPaging uses.
	 */
	public List<VwDataIeDailyTransBean> listVwDataIeDailyTransPagingForListVwDataIeDailyTrans(VwDataIeDailyTransForm form, int currentPage, int pageSize, List<VwDataIeDailyTransBean> transactionIdListForm2) {
		List<VwDataIeDailyTransBean> resultList = new ArrayList<VwDataIeDailyTransBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwDataIeDailyTransBean.class);
			makeVwDataIeDailyTransCriteria(form, crit);
			for (VwDataIeDailyTransBean vwDataStatementBean : transactionIdListForm2) {
				crit.add(Restrictions.ne("dataIeDailyTransDetailId",vwDataStatementBean.getDataIeDailyTransDetailId()));
			}
			crit.addOrder(Order.asc("bankAccountNo"));
			crit.addOrder(Order.asc("effectiveDate"));
			crit.addOrder(Order.asc("dataIeDailyTransDetailId"));
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			resultList = crit.list();

			return resultList;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	/**
	 * Totals header rows per effective date and data source: index 0 is the date, 1 the data
	 * source, 2 the summed totalAmount. There is no catch, so exceptions reach the caller
	 * unwrapped while the finally still closes the session.
	 */
	@SuppressWarnings("rawtypes")
	public List<DataIeDailyTransHeaderBean> sumDataIeDailyTrans(VwDataIeDailyTransForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(DataIeDailyTransHeaderBean.class);
		List<DataIeDailyTransHeaderBean> list = new ArrayList<DataIeDailyTransHeaderBean>();
		try {
			makeVwDataIeDailyTransCriteria(form, crit);
			crit.setProjection(
					Projections.projectionList()
					.add(Projections.groupProperty("effectiveDate"))
					.add(Projections.groupProperty("dataSource"))
					.add(Projections.sum("totalAmount"))
					);
			List<Object[]> listObj = crit.list();
			Iterator it = listObj.iterator();
			while (it.hasNext()) {
				Object[] st = (Object[]) it.next();
				DataIeDailyTransHeaderBean bean = new DataIeDailyTransHeaderBean();
				bean.setEffectiveDate((Date)st[0]);
				bean.setDataSource((String)st[1]);
				bean.setTotalAmount((BigDecimal)st[2]);
				list.add(bean);
			}
		} finally {
			HibernateUtil.closeSession(currentSession);
		}	
		return list;
	}
	
	/**
	 * Totals MDC header rows per effective date: index 0 is the date, 1 the summed totalAmount. It
	 * uses the same transaction-form filter builder, so only fields the MDC header also has may be
	 * set.
	 */
	public List<DataIeDailyMdcHeaderBean> sumDataIeDailyMDC(VwDataIeDailyTransForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(DataIeDailyMdcHeaderBean.class);
		List<DataIeDailyMdcHeaderBean> list = new ArrayList<DataIeDailyMdcHeaderBean>();
		try {
			makeVwDataIeDailyTransCriteria(form, crit);
			crit.setProjection(
					Projections.projectionList()
					.add(Projections.groupProperty("effectiveDate"))
					.add(Projections.sum("totalAmount"))
					);
			List<Object[]> listObj = crit.list();
			Iterator it = listObj.iterator();
			while (it.hasNext()) {
				Object[] st = (Object[]) it.next();
				DataIeDailyMdcHeaderBean bean = new DataIeDailyMdcHeaderBean();
				bean.setEffectiveDate((Date)st[0]);
				bean.setTotalAmount((BigDecimal)st[1]);
				list.add(bean);
			}
		} finally {
			HibernateUtil.closeSession(currentSession);
		}	
			return list;
		}
	
	/**
	 * Groups MDC view rows by bank account, date, media type, expense system, batch and check
	 * flag, and sums totalAmount and totalFeeAmount. checkFlag is grouped on but is not a sort
	 * key.
	 */
	public List<VwIeDailyMdcBean> sumDataIeDailyMDCByType(VwDataIeDailyTransForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(VwIeDailyMdcBean.class);
		List<VwIeDailyMdcBean> list = new ArrayList<VwIeDailyMdcBean>();
		try {
			makeVwDataIeDailyTransCriteria(form, crit);
			crit.setProjection(
					Projections.projectionList()
					.add(Projections.groupProperty("bankAccountNo"))
					.add(Projections.groupProperty("effectiveDate"))
					.add(Projections.groupProperty("mediaTypeCode"))
					.add(Projections.groupProperty("expenseSysCode"))
					.add(Projections.groupProperty("batchNo"))
					.add(Projections.groupProperty("checkFlag"))
					.add(Projections.sum("totalAmount"))
					.add(Projections.sum("totalFeeAmount"))
					);
			crit.addOrder(Order.asc("bankAccountNo"))
			.addOrder(Order.asc("effectiveDate"))
			.addOrder(Order.asc("mediaTypeCode"))
			.addOrder(Order.asc("expenseSysCode"))
			.addOrder(Order.asc("batchNo"))
			;
			List<Object[]> listObj = crit.list();
			Iterator it = listObj.iterator();
			while (it.hasNext()) {
				Object[] st = (Object[]) it.next();
				VwIeDailyMdcBean bean = new VwIeDailyMdcBean();
				// The running index reads the Object[] in projection order, so a new projection
				// needs a matching read at the same position here.
				int i=0;
				bean.setBankAccountNo((String)st[i++]);
				bean.setEffectiveDate((Date)st[i++]);
				bean.setMediaTypeCode((String)st[i++]);
				bean.setExpenseSysCode((String)st[i++]);
				bean.setBatchNo((String)st[i++]);
				// This is a plain cast, so the driver must deliver checkFlag as an Integer or a
				// ClassCastException is thrown. sumDataIeDailyTransByType goes through toString
				// instead.
				bean.setCheckFlag((Integer)st[i++]);
				bean.setTotalAmount((BigDecimal)st[i++]);
				bean.setTotalFeeAmount((BigDecimal)st[i]);
				list.add(bean);
			}
		} finally {
			HibernateUtil.closeSession(currentSession);
		}	
			return list;
		}
	
	/**
	 * Groups header view rows by eight keys and sums totalAmount and totalCashAmount, filtered by
	 * makeVwIeDailyTransHeaderCriteria. Results are sorted by groupNo, then bank account only.
	 */
	public List<VwIeDailyTransHeaderBean> sumDataIeDailyTransByType(VwIeDailyTransHeaderForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(VwIeDailyTransHeaderBean.class);
		List<VwIeDailyTransHeaderBean> list = new ArrayList<VwIeDailyTransHeaderBean>();
		try {
			makeVwIeDailyTransHeaderCriteria(form, crit);
			crit.setProjection(
					Projections.projectionList()
					.add(Projections.groupProperty("bankAccountNo"))
					.add(Projections.groupProperty("effectiveDate"))
					.add(Projections.groupProperty("ieFlag"))
					.add(Projections.groupProperty("groupNo"))
					.add(Projections.groupProperty("checkFlag"))
					.add(Projections.groupProperty("titleName"))
					.add(Projections.groupProperty("dataSource"))
					.add(Projections.groupProperty("dataId"))
					.add(Projections.sum("totalAmount"))
					.add(Projections.sum("totalCashAmount"))
					);
			crit
			.addOrder(Order.asc("groupNo"))
			.addOrder(Order.asc("bankAccountNo"));
			List<Object[]> listObj = crit.list();
			Iterator it = listObj.iterator();
			while (it.hasNext()) {
				Object[] st = (Object[]) it.next();
				VwIeDailyTransHeaderBean bean = new VwIeDailyTransHeaderBean();
				int idx =0;
				
				bean.setBankAccountNo((String)st[idx++]);
				bean.setEffectiveDate((Date)st[idx++]);
				bean.setIeFlag((String)st[idx++]);
				bean.setGroupNo((String)st[idx++]);
				// Going through toString turns whatever numeric type the driver returns into an
				// Integer, and null stays null. idx is advanced on its own because the ternary
				// reads st[idx] twice.
				bean.setCheckFlag(st[idx]==null?null:new Integer(st[idx].toString())); idx++;
				bean.setTitleName((String)st[idx++]);
				bean.setDataSource((String)st[idx++]);
				bean.setDataId((String)st[idx++]);
				bean.setTotalAmount((BigDecimal)st[idx++]);
				bean.setTotalCashAmount((BigDecimal)st[idx++]);
				list.add(bean);
			}
		} finally {
			HibernateUtil.closeSession(currentSession);
		}	
			return list;
		}
	
	/**
	 * Returns the unaggregated header view rows under the same filters. They are sorted by
	 * groupNo, then bank account, the same order sumDataIeDailyTransByType uses.
	 */
	public List<VwIeDailyTransHeaderBean> listVwIeDailyTransHeaderOrderGroupNo(VwIeDailyTransHeaderForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(VwIeDailyTransHeaderBean.class);
		List<VwIeDailyTransHeaderBean> list = new ArrayList<VwIeDailyTransHeaderBean>();
		try {
			makeVwIeDailyTransHeaderCriteria(form, crit);
			crit.addOrder(Order.asc("groupNo"))
			.addOrder(Order.asc("bankAccountNo"))
			;
			list = crit.list();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return list;
	}
	
	/**
	 * Overload that takes the header form. It returns one row per effective date with summed
	 * totalAmount and totalCashAmount, and asks for no ordering.
	 */
	public List<VwIeDailyTransHeaderBean> sumDataIeDailyTrans(VwIeDailyTransHeaderForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(VwIeDailyTransHeaderBean.class);
		List<VwIeDailyTransHeaderBean> list = new ArrayList<VwIeDailyTransHeaderBean>();
		try {
			makeVwIeDailyTransHeaderCriteria(form, crit);
			crit.setProjection(
					Projections.projectionList()
					.add(Projections.groupProperty("effectiveDate"))
					.add(Projections.sum("totalAmount"))
					.add(Projections.sum("totalCashAmount"))
					);
			List<Object[]> listObj = crit.list();
			Iterator it = listObj.iterator();
			while (it.hasNext()) {
				Object[] st = (Object[]) it.next();
				VwIeDailyTransHeaderBean bean = new VwIeDailyTransHeaderBean();
				int idx=0;
				bean.setEffectiveDate((Date)st[idx++]);
				bean.setTotalAmount((BigDecimal)st[idx++]);
				bean.setTotalCashAmount((BigDecimal)st[idx++]);
				list.add(bean);
			}
		} finally {
			HibernateUtil.closeSession(currentSession);
		}	
			return list;
	}
	/**
	 * Header-view counterpart of makeVwDataIeDailyTransCriteria: each non-empty field adds an
	 * AND-ed restriction. The two NotNull switches add IS NOT NULL only when set to Boolean.TRUE;
	 * FALSE or null leaves the column unrestricted.
	 */
	private void makeVwIeDailyTransHeaderCriteria(VwIeDailyTransHeaderForm form, Criteria crit){
		if(VSMUtil.isNotEmpty(form.getTitleName())){
			crit.add(Restrictions.like("titleName", "%"+form.getTitleName()+"%", MatchMode.ANYWHERE));
		}
		if(VSMUtil.isNotEmpty(form.getBankAccountNo())){
			crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
		}
		if(VSMUtil.isNotEmpty(form.getGroupNo())){
			crit.add(Restrictions.eq("groupNo", form.getGroupNo()));
		}
		if(VSMUtil.isNotEmpty(form.getDataSource())){
			crit.add(Restrictions.eq("dataSource", form.getDataSource()));
		}
		if(VSMUtil.isNotEmpty(form.getIeFlag())){
			crit.add(Restrictions.eq("ieFlag", form.getIeFlag()));
		}
		if(VSMUtil.isNotEmpty(form.getIeGroupFlag())){
			crit.add(Restrictions.eq("ieGroupFlag", form.getIeGroupFlag()));
		}
		if(VSMUtil.isNotEmpty(form.getDataSource())){
			crit.add(Restrictions.eq("dataSource", form.getDataSource()));
		}
		if(VSMUtil.isNotEmpty(form.getStatusCode())){
			crit.add(Restrictions.eq("statusCode", form.getStatusCode()));
		}
		if(VSMUtil.isNotEmpty(form.getTotalAmount())){
			crit.add(Restrictions.eq("totalAmount", form.getTotalAmount()));
		}
		if(VSMUtil.isNotEmpty(form.getEffectiveDate())){
			crit.add(Restrictions.eq("effectiveDate", form.getEffectiveDate()));
		}
		if (VSMUtil.isNotEmpty(form.getGroupNoNotNull()) && form.getGroupNoNotNull().equals(Boolean.TRUE)) {
			crit.add(Restrictions.isNotNull("groupNo"));
		}
		
		if (VSMUtil.isNotEmpty(form.getBankAccountNoNotNull()) && form.getBankAccountNoNotNull().equals(Boolean.TRUE)) {
			crit.add(Restrictions.isNotNull("bankAccountNo"));
		}
	}
	
	/**
	 * Flips the check flag of one header row in its own transaction and returns the updated bean.
	 * A flag of 1 becomes 0, any other value becomes 1, and a flag VSMUtil treats as empty also
	 * becomes 1; for example 0 gives 1, 1 gives 0, 2 gives 1.
	 */
	public DataIeDailyTransHeaderBean findDataIeDailyTransHeaderBeanForUpdateCheckFlag(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = currentSession.beginTransaction();
			Criteria crit = currentSession.createCriteria(DataIeDailyTransHeaderBean.class);
			// When id is empty no restriction is added, so the first row the query returns is the
			// one flipped.
			if(VSMUtil.isNotEmpty(id)){
				crit.add(Restrictions.eq("dataIeDailyTransHeaderId", id));
			}
			List<DataIeDailyTransHeaderBean> resultList = crit.list();
			// With no matching row the method returns null and nothing is updated.
			if(resultList.size()==0){
				return null;
			}
			DataIeDailyTransHeaderBean bean = resultList.get(0);
			if(VSMUtil.isNotEmpty(bean.getCheckFlag())){
				if(1 == bean.getCheckFlag().intValue()){
					bean.setCheckFlag(0);
				}else{
					bean.setCheckFlag(1);
				}
			}else{
				bean.setCheckFlag(1);
			}
			currentSession.update(bean);
			tx.commit();
			return bean;
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Sets the check flag for a group of header rows through the stored procedure
	 * update_check_flag_group. Parameters bind by zero-based position in placeholder order. It
	 * returns true on success; any failure rolls back and throws, so false is never returned.
	 */
	public boolean updateDataIEDailyTransHeaderCheckFlagByGroup(String userId, String dataSource, String bankAccountNo, Date effectiveDate, String dataId, Integer checkFlag) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		boolean flag = false;
		try {
			tx = session.beginTransaction();
			Query query = session.createSQLQuery("call pkg_ie_data.update_check_flag_group(?,?,?,?,?,?)");
			query.setString(0, userId);
			query.setString(1, dataSource);
			query.setString(2, bankAccountNo);
			// setDate binds only the date part, as a SQL DATE.
			query.setDate(3, effectiveDate);
			query.setString(4, dataId);
			// setInteger takes an int, so a null checkFlag is unboxed and throws inside the try,
			// which takes the rollback path.
			query.setInteger(5, checkFlag);
			query.executeUpdate();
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
	
	/**
	 * MDC variant of the group update, calling update_check_flag_group_mdc with seven positional
	 * parameters. Its keys are bank account, date, media type, expense system and batch, the
	 * grouping keys of sumDataIeDailyMDCByType other than the check flag itself.
	 */
	public boolean updateDataIEDailyTransHeaderCheckFlagMDC(String userId, String bankAccountNo, Date effectiveDate, String mediaTypeCode, String expenseSysCode, String batchNo, Integer checkFlag) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		boolean flag = false;
		try {
			tx = session.beginTransaction();
			Query query = session.createSQLQuery("call pkg_ie_data.update_check_flag_group_mdc(?,?,?,?,?,?,?)");
			query.setString(0, userId);
			query.setString(1, bankAccountNo);
			query.setDate(2, effectiveDate);
			query.setString(3, mediaTypeCode);
			query.setString(4, expenseSysCode);
			query.setString(5, batchNo);
			query.setInteger(6, checkFlag);
			query.executeUpdate();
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

}

/*
 * Looks up, counts, pages and summarizes DataPaymentMPOSBean rows through Hibernate Criteria, all
 * filtered by one shared private builder so every query path applies the same form filters. It
 * also saves imported rows under a new group id, runs database package procedures on a group,
 * deletes rows by id, and clears a date range of mtl_wkmps00 rows before running a
 * download-and-transfer step. Each public method takes a session from
 * HibernateUtil.getCurrentSession and closes it in finally, so no session carries over between
 * calls. Save commits before its package call, and the mtl_wkmps00 deletes commit before the
 * process step runs.
 */
package th.co.norvodor.model.service.ph3;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.beanph3.DataPaymentMPOSBean;
import th.co.norvodor.model.beanph3.MtlWkmps00Bean;
import th.co.norvodor.model.beanph3.form.DataPaymentMPOSForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.as400.Admin;
import th.co.norvodor.model.service.as400.MagicWSAbstract;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

public class DataPaymentMPOSService {
	
	private static Logger log = Logger.getLogger(DataPaymentMPOSService.class);

	/**
	 * Adds one restriction for each filled form field, and Criteria joins them with AND; an empty
	 * form adds none and matches every row. Most text fields are wrapped in % for substring
	 * matching, but applicationNo uses like without wildcards, so it matches only the exact value
	 * or a pattern the user typed.
	 */
	@SuppressWarnings("deprecation")
	private void makeCriteriaDataPaymentMPOS(DataPaymentMPOSForm form, Criteria crit){
		if (VSMUtil.isNotEmpty(form.getDataPaymentMPOSId())) {
			crit.add(Restrictions.eq("dataPaymentMPOSId", form.getDataPaymentMPOSId()));
		}
		
		if (VSMUtil.isNotEmpty(form.getAgencyCode())) {
			crit.add(Restrictions.like("agencyCode","%" + form.getAgencyCode()+"%"));
		}
		
		if (VSMUtil.isNotEmpty(form.getApplicationNo())) {
			crit.add(Restrictions.like("applicationNo", form.getApplicationNo())); 
		}
		
		if (VSMUtil.isNotEmpty(form.getBankBranchNo())) {
			crit.add(Restrictions.like("bankBranchNo","%" + form.getBankBranchNo() + "%"));
		}
		
		if (VSMUtil.isNotEmpty(form.getInsuredName())) {
			crit.add(Restrictions.like("insuredName", "%" + form.getInsuredName() + "%"));
		}

		if (VSMUtil.isNotEmpty(form.getPaymentDate())) {
			crit.add(Restrictions.eq("paymentDate", form.getPaymentDate()));
		}	
		// bankAccountNoInit
		if (VSMUtil.isNotEmpty(form.getBankAccountNo()) && VSMUtil.isEmpty(form.getStatusImpCode())) {
			// The import status decides which account column is searched: with no statusImpCode
			// the value is compared to bankAccountNo, with one it is compared to bankAccountNoInit
			// instead.
			crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
		}else if(VSMUtil.isNotEmpty(form.getBankAccountNo()) && VSMUtil.isNotEmpty(form.getStatusImpCode())){
			crit.add(Restrictions.eq("bankAccountNoInit", form.getBankAccountNo()));
		}

		if (VSMUtil.isNotEmpty(form.getBankCode())) {
			crit.add(Restrictions.eq("bankCode", form.getBankCode()));
		}
		
		if (VSMUtil.isNotEmpty(form.getDataGroupId())) {
			crit.add(Restrictions.eq("dataGroupId", form.getDataGroupId()));
		}
		
		if (VSMUtil.isNotEmpty(form.getCancelTypeId())) {
			crit.add(Restrictions.eq("cancelTypeId", form.getCancelTypeId()));
		}
		
		if (VSMUtil.isNotEmpty(form.getPaymentMethodCode())) {
			crit.add(Restrictions.eq("paymentMethodCode", form.getPaymentMethodCode()));
		}
		
		if (VSMUtil.isNotEmpty(form.getBrokerId())) {
			crit.add(Restrictions.eq("brokerId", form.getBrokerId()));
		}
		
		// A lone amount is an exact match; with amountEnd it becomes an inclusive range, e.g.
		// amount 100 and amountEnd 500 keeps rows from 100 through 500.
		if (VSMUtil.isNotEmpty(form.getAmount()) && VSMUtil.isEmpty(form.getAmountEnd())) {
			crit.add(Restrictions.eq("amount", form.getAmount()));
		}
		
		if (VSMUtil.isNotEmpty(form.getAmount()) && VSMUtil.isNotEmpty(form.getAmountEnd())) {
			crit.add(Restrictions.between("amount", form.getAmount(), form.getAmountEnd()));
		}
		
		if (VSMUtil.isNotEmpty(form.getStatusGroupCode())) {
			crit.add(Restrictions.eq("statusGroupCode", form.getStatusGroupCode()));
		}
		
		// Native SQL truncates created_date to the day, so any time on the boundary days still
		// matches. The SQL parses the strings as dd/mm/yyyy, so DateUtil.toFormatString's default
		// output must use that pattern. On ParseException the trace is printed and the filter is
		// skipped, so the query runs without a date limit.
		if (VSMUtil.isNotEmpty(form.getCreatedDateFrom()) && VSMUtil.isNotEmpty(form.getCreatedDateTo())) {
			try {
				crit.add(Restrictions.sqlRestriction("trunc({alias}.created_date) between to_date('" + DateUtil.toFormatString(form.getCreatedDateFrom()) + "', 'dd/mm/yyyy') and to_date('" + DateUtil.toFormatString(form.getCreatedDateTo()) + "', 'dd/mm/yyyy')"));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		// get 1 date
		if (VSMUtil.isNotEmpty(form.getCreatedDateFrom()) && VSMUtil.isEmpty(form.getCreatedDateTo())) {
			try {
				crit.add(Restrictions.sqlRestriction("trunc({alias}.created_date) = to_date('" + DateUtil.toFormatString(form.getCreatedDateFrom()) + "', 'dd/mm/yyyy')"));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		
		// A from date alone means one exact paymentDate; adding a to date makes an inclusive
		// range.
		if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isEmpty(form.getPaymentDateTo())) {
			crit.add(Restrictions.eq("paymentDate", form.getPaymentDateFrom()));
		}else if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())) {
			crit.add(Restrictions.between("paymentDate", form.getPaymentDateFrom(), form.getPaymentDateTo()));
		}
		
		if (VSMUtil.isNotEmpty(form.getPolicyNo())) {
			crit.add(Restrictions.like("policyNo", "%" + form.getPolicyNo() + "%"));
		}
		// Unlike amount, a lone amountBegin is a lower bound, so 100 keeps every row of 100 or
		// more.
		if (VSMUtil.isNotEmpty(form.getAmountBegin()) && VSMUtil.isEmpty(form.getAmountEnd())) {
			crit.add(Restrictions.ge("amount", form.getAmountBegin()));
		}
		if (VSMUtil.isNotEmpty(form.getAmountBegin()) && VSMUtil.isNotEmpty(form.getAmountEnd())) {
			crit.add(Restrictions.between("amount", form.getAmountBegin(), form.getAmountEnd()));
		}
		if (VSMUtil.isNotEmpty(form.getBookingBy())) {
			crit.add(Restrictions.like("bookingBy", "%" + form.getBookingBy() + "%"));
		}
		if (VSMUtil.isNotEmpty(form.getMatchingTaskCode())) {
			crit.add(Restrictions.eq("matchingTaskCode", form.getMatchingTaskCode()));
		}
		if (VSMUtil.isNotEmpty(form.getStatusImpCode())) {
			crit.add(Restrictions.eq("statusImpCode", form.getStatusImpCode()));
		}
		if (VSMUtil.isNotEmpty(form.getStatusGroupCode())) {
			crit.add(Restrictions.eq("statusGroupCode", form.getStatusGroupCode()));
		}
		if (VSMUtil.isNotEmpty(form.getStateId())) {
			crit.add(Restrictions.eq("stateId", form.getStateId()));
		}
		// matchedDate follows the same rule: exact with one date, inclusive range with both.
		if (VSMUtil.isNotEmpty(form.getMatchedDateFrom()) && VSMUtil.isEmpty(form.getMatchedDateTo())) {
			crit.add(Restrictions.eq("matchedDate", form.getMatchedDateFrom()));
		}
		if (VSMUtil.isNotEmpty(form.getMatchedDateFrom()) && VSMUtil.isNotEmpty(form.getMatchedDateTo())) {
			crit.add(Restrictions.between("matchedDate", form.getMatchedDateFrom(), form.getMatchedDateTo()));
		}
		if (VSMUtil.isNotEmpty(form.getInsuranceTypeCode())) {
			crit.add(Restrictions.eq("insuranceTypeCode", form.getInsuranceTypeCode()));
		}
		if (VSMUtil.isNotEmpty(form.getChequeNo())) {
			crit.add(Restrictions.like("chequeNo", "%" + form.getChequeNo() + "%"));
		}
		if (VSMUtil.isNotEmpty(form.getChecklistBy())) {
			crit.add(Restrictions.eq("checklistBy", form.getChecklistBy()));
		}
		if (VSMUtil.isNotEmpty(form.getSaleChannelId())) {
			crit.add(Restrictions.eq("saleChannelId", form.getSaleChannelId()));
		}
		// A single createdDate is matched by day with the same trunc/to_date pattern and the same
		// skip-on-ParseException behavior.
		if (VSMUtil.isNotEmpty(form.getCreatedDate())) {
			try {
				crit.add(Restrictions.sqlRestriction("trunc({alias}.created_date) = to_date('" + DateUtil.toFormatString(form.getCreatedDate()) + "', 'dd/mm/yyyy')"));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		// paymentTime uses an inclusive range when both ends are given, otherwise an exact match
		// on the from value.
		if (VSMUtil.isNotEmpty(form.getPaymentTimeFrom()) && VSMUtil.isNotEmpty(form.getPaymentTimeTo())) {
			crit.add(Restrictions.between("paymentTime", form.getPaymentTimeFrom(), form.getPaymentTimeTo()));
		} else if (VSMUtil.isNotEmpty(form.getPaymentTimeFrom()) && VSMUtil.isEmpty(form.getPaymentTimeTo())) {
			crit.add(Restrictions.eq("paymentTime", form.getPaymentTimeFrom()));
		}
		
		// The import date pair filters on paymentDate, and is checked with plain null tests rather
		// than VSMUtil.isNotEmpty.
		if(form.getDateImportFrom() != null && form.getDateImportTo() != null){
			crit.add(Restrictions.between("paymentDate", form.getDateImportFrom(), form.getDateImportTo()));
		}
		
		
	}

	/**
	 * Gives the total for paging with the same filters as the list query, counting non-null
	 * dataPaymentMPOSId values. Exceptions are not caught here and reach the caller directly, but
	 * the session is still closed.
	 */
	public Integer countDataPaymentMPOS(DataPaymentMPOSForm form){
		Session session = HibernateUtil.getCurrentSession();
		Criteria crit = session.createCriteria(DataPaymentMPOSBean.class);
		try{
			makeCriteriaDataPaymentMPOS(form, crit);
			crit.setProjection(Projections.count("dataPaymentMPOSId"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		}finally{
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Pages are 1-based: currentPage 3 with pageSize 20 skips 40 rows and returns up to 20. With
	 * no amount filter, rows sort by account, date, amount and policy. With amountBegin alone they
	 * sort by amount only. Every other amount case (amount set, or amountBegin with amountEnd)
	 * sorts by amount, date, then account.
	 */
	@SuppressWarnings("unchecked")
	public List<DataPaymentMPOSBean> listDataPaymentMPOSPaging(DataPaymentMPOSForm form, int currentPage, int pageSize){
		List<DataPaymentMPOSBean> resultList = new ArrayList<DataPaymentMPOSBean>();
		Session session = HibernateUtil.getCurrentSession();
		try{
			Criteria crit = session.createCriteria(DataPaymentMPOSBean.class);
			makeCriteriaDataPaymentMPOS(form, crit);
			if (VSMUtil.isEmpty(form.getAmount()) && VSMUtil.isEmpty(form.getAmountBegin())) {
				crit.addOrder(Order.asc("bankAccountNo"));
				crit.addOrder(Order.asc("paymentDate"));
				crit.addOrder(Order.asc("amount"));
				crit.addOrder(Order.asc("policyNo"));
			} else if (VSMUtil.isNotEmpty(form.getAmountBegin()) && VSMUtil.isEmpty(form.getAmountEnd())) {
				crit.addOrder(Order.asc("amount"));
			} else {
				crit.addOrder(Order.asc("amount"));
				crit.addOrder(Order.asc("paymentDate"));
				crit.addOrder(Order.asc("bankAccountNo"));
			}
			
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			resultList = crit.list();
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		}finally{
			HibernateUtil.closeSession(session);
		}
		return resultList;
	}
	
	/**
	 * Groups the filtered rows by account and payment date, taking a row count and an amount sum
	 * per group, and copies each group into a form.
	 */
	public List<DataPaymentMPOSForm> listDataPaymentMPOSSummary(DataPaymentMPOSForm form) {
		List<DataPaymentMPOSForm> resultList = new ArrayList<DataPaymentMPOSForm>();
		Session session = HibernateUtil.getCurrentSession();
		try{
			Criteria crit = session.createCriteria(DataPaymentMPOSBean.class);
			makeCriteriaDataPaymentMPOS(form, crit);
			crit.setProjection(Projections.projectionList()
					.add(Projections.groupProperty("bankAccountNo"))
					.add(Projections.groupProperty("paymentDate"))
					.add(Projections.rowCount(), "dataPaymentMPOSId")
					.add(Projections.sum("amount")));
			// Only bankAccountNo is ordered, so the order of dates within one account is left to
			// the database.
			crit.addOrder(Order.asc("bankAccountNo"));
			List<Object[]> list = crit.list();
			// Array positions follow the projection order: account, date, count, sum. Count and
			// sum go through toString into Integer and BigDecimal, and a null value stays null.
			for (Object[] obj : list) {
				DataPaymentMPOSForm bean = new DataPaymentMPOSForm();
				int i = 0;
				bean.setBankAccountNo((String)obj[i]);i++;
				bean.setPaymentDate((Date)obj[i]);i++;
				bean.setCountData(obj[i] == null ? null : new Integer(obj[i].toString()));i++;
				bean.setSumData(obj[i] == null ? null : new BigDecimal(obj[i].toString()));
				resultList.add(bean);
			}
			
			// Hands the groups to VSMUtil.rollupGrandTotal with the grouping property and the two
			// total properties, and returns that result rather than resultList itself.
			return VSMUtil.rollupGrandTotal(resultList,"BankAccountNo","CountData","SumData");
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		}finally{
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Runs the prepared_import_data procedure for one group in its own transaction. Rollback
	 * happens only while that transaction is still active, and any failure is wrapped in a
	 * RuntimeException.
	 */
	public void callPackageMPOS(BigDecimal dataGroupId){
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try{
			transaction = session.beginTransaction();
			Query query = session.createSQLQuery("call PKG_NEW_DATA_MPOS.prepared_import_data(?)");
			query.setBigDecimal(0, dataGroupId);
			query.executeUpdate();
			
			transaction.commit();
		}catch(Exception ex){
			if (transaction != null && transaction.isActive()) transaction.rollback();
			throw new RuntimeException(ex.toString(), ex);
		}finally{
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Every row gets the same new group id from GROUP_EXPENSE_SEQ, the same timestamp, and userId
	 * in both audit fields. The group id is written back to form for the caller. An empty list
	 * still uses up a sequence value and still calls the procedure.
	 */
	public void saveDataPaymentMPOSImportExcel(List<DataPaymentMPOSBean> listDataPaymentMPOSBean, DataPaymentMPOSForm form, String userId, String myPage){
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try{
			tx = session.beginTransaction();
			Date now = new Date();
			
			BigDecimal dataGroupId = HibernateUtil.getSequenceInputName("GROUP_EXPENSE_SEQ");
			
			for(DataPaymentMPOSBean dataPaymentMPOSBean : listDataPaymentMPOSBean){
				dataPaymentMPOSBean.setDataGroupId(dataGroupId);
				dataPaymentMPOSBean.setCreatedBy(userId);
				dataPaymentMPOSBean.setCreatedDate(now);
				dataPaymentMPOSBean.setUpdatedBy(userId);
				dataPaymentMPOSBean.setUpdatedDate(now);
				session.save(dataPaymentMPOSBean);
			}
			
			form.setDataGroupId(dataGroupId);
			
			// The commit comes first so the saved rows are in the database when the procedure is
			// called. If the procedure then fails, tx is no longer active, so the saved rows stay
			// and the error is rethrown.
			tx.commit();
			
			callPackageMPOS(dataGroupId);
			
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			if (tx != null && tx.isActive()) tx.rollback();
			throw new RuntimeException(ex);
		}finally{
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Counts every stored row whose paymentDate equals the first bean's date, and only element 0
	 * is read. An empty list fails inside the try and comes back as a RuntimeException.
	 */
	public Integer countDataPaymentMPOSByPaymentDate(List<DataPaymentMPOSBean> listDataPaymentMPOSBean){
		Session session= HibernateUtil.getCurrentSession();
		try{
			Criteria criteria = session.createCriteria(DataPaymentMPOSBean.class);
			criteria.add(Restrictions.eq("paymentDate", listDataPaymentMPOSBean.get(0).getPaymentDate()));
			criteria.setProjection(Projections.count("dataPaymentMPOSId"));					
			return ((Long)criteria.uniqueResult()).intValue();			
		}catch(Exception ex){
			throw new RuntimeException(ex.toString(), ex);
		}finally{
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * All ids are deleted in one transaction, so any failure rolls back every delete. The error is
	 * logged and rethrown to the caller.
	 */
	public void delManual(String[] id) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			// Each id is bound as a string to a native delete; an id with no matching row deletes
			// nothing and raises no error.
			for (String key : id) {
				String SQL = " delete from DATA_PAYMENT_MPOS a where a.DATA_PAYMENT_MPOS_ID = ? ";
				SQLQuery q = session.createSQLQuery(SQL);
				q.setString(0, key);
				q.executeUpdate();
			}

			tx.commit();
		}catch(Exception ex){
			if (tx != null) tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		}finally{
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Runs in two stages, and synchronized(this) lets only one import at a time run on this
	 * service instance. Stage one builds one Date per day from effectiveDateFrom to
	 * effectiveDateTo inclusive, stepping by 86,400,000 ms; for example, the 1st to the 3rd gives
	 * three dates. It then deletes mtl_wkmps00 rows whose mpsdte matches each day formatted as
	 * yyyyMMdd and commits. Stage two runs the import process, so deleted rows are not restored if
	 * it fails.
	 */
	@SuppressWarnings("unchecked")
	public boolean importDataPaymentMPOSImport(DataPaymentMPOSForm dataPaymentMPOSForm, String userId) {
		synchronized (this) {

			Session session = HibernateUtil.getCurrentSession();

			Transaction transaction = null;

			boolean importsFlag = false;

			List<Date> dates = new ArrayList<Date>();

			try {
				transaction = session.beginTransaction();

				 // Any failure while building the date list, such as a missing effective date, is
				 // only printed, so the list may be empty and no rows are deleted.
				 try {
					 long interval = 1000 * 60 * 60*24; // 1 day in millis
					 long curTime = dataPaymentMPOSForm.getEffectiveDateFrom().getTime(); // start time
					 long endTime = dataPaymentMPOSForm.getEffectiveDateTo().getTime(); // end time
					 while (curTime <= endTime) {
						 dates.add(new Date(curTime));
						 curTime += interval;
					 }


				 } catch (Exception ex) {
					 ex.printStackTrace();
				 }


				// Loop clear MTL_WKMPS00
				for (Date date : dates) {

					String dateStr = DateUtil.toFormatString(date, "yyyyMMdd");
					log.info("dateStr : " + dateStr);

					//delete data from table เดิม
					 SQLQuery q = session.createSQLQuery("delete from mtl_wkmps00 a where a.mpsdte = ? ");
					 q.addEntity(MtlWkmps00Bean.class);
					 q.setString(0, dateStr);
					 q.executeUpdate();
				}

				transaction.commit();

			} catch(Exception ex){
				if (transaction != null) transaction.rollback();
				throw new RuntimeException(ex.toString(),ex);
			}finally{
				HibernateUtil.closeSession(session);
			}

			// Process
			try {
				// Any exception from the process step is wrapped once more and rethrown; its
				// boolean result is returned as is.
				importsFlag = importDataPaymentMPOSImportProcess(dates, userId, dataPaymentMPOSForm);
			} catch (Exception ex) {
				throw new RuntimeException(ex);
			}

			return importsFlag;
		}

		
	}
	
	/**
	 * Formats the form's effective range as yyyyMMdd and passes it to
	 * admin.setDownloadAS4002MTRAM_MTMPS01R; that result is only logged. The returned flag comes
	 * from MagicWSAbstract.imWKMPS00ToSQL. The transaction commits only after both calls return; a
	 * failure in either is wrapped, rolled back and rethrown.
	 */
	public boolean importDataPaymentMPOSImportProcess(List<Date> dates, String userId, DataPaymentMPOSForm dataPaymentMPOSForm) {
		
		Session session = HibernateUtil.getCurrentSession();

		Transaction transaction = null;

		boolean importsFlag = false;
		
		try {

			Admin admin = new Admin();

			transaction = session.beginTransaction();

			String dateFromStr =  DateUtil.toFormatString(dataPaymentMPOSForm.getEffectiveDateFrom(),"yyyyMMdd");
			String dateToStr =  DateUtil.toFormatString(dataPaymentMPOSForm.getEffectiveDateTo(),"yyyyMMdd");
			
			
			boolean pa200Result = admin.setDownloadAS4002MTRAM_MTMPS01R(dateFromStr, dateToStr);
			log.info("setDownloadAS4002MTRAM_MTMPS01R : " + pa200Result);

			try{
				MagicWSAbstract magicWSAbstract = MagicWSAbstract.getMagicWS();
				importsFlag = magicWSAbstract.imWKMPS00ToSQL();
			}catch(Exception ex){
				throw new RuntimeException(ex.toString(),ex);
			}
			transaction.commit();
			
		} catch(Exception ex){
			if (transaction != null) transaction.rollback();
			throw new RuntimeException(ex.toString(),ex);
		}finally{
			HibernateUtil.closeSession(session);
		}
		
		return importsFlag;
	}

	/**
	 * Calls the transform procedure with the group id and the acting user in its own transaction,
	 * rolling back and wrapping the error on failure.
	 */
	public void callTransformData(BigDecimal dataGroupId, String userId){
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try{
			transaction = session.beginTransaction();
			Query query = session.createSQLQuery("call PKG_NEW_DATA_MPOS.transform(?,?)");
			query.setBigDecimal(0, dataGroupId);
			query.setString(1, userId);
			query.executeUpdate();
			transaction.commit();
		}catch(Exception ex){
			if (transaction != null) transaction.rollback();
			throw new RuntimeException(ex);
		}finally{
			HibernateUtil.closeSession(session);
		}
	}
}

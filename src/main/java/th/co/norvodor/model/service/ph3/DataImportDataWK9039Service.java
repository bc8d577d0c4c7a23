/*
 * Imports premium-dup data and serves the screens that read it. callWK9039Version2Service asks
 * AS400OSBService to load data for one date and data group. It then runs the database procedure
 * pkg_new_data_wk9039.transform over that same date. The read side queries the VwPremiumDupBean
 * view. The private criteria builder turns a VwPremiumDupForm into filters, and the count, paged
 * list and unpaged list each add the same statusData filter on top, so a count matches the rows
 * listed. Single DataPremiumDupBean rows are read by id and written back by update. Each method
 * that reaches the database opens its own HibernateUtil session and closes it in finally.
 */
package th.co.norvodor.model.service.ph3;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.quartz.SchedulerException;

import th.co.norvodor.model.beanph3.DataPremiumDupBean;
import th.co.norvodor.model.beanph3.form.VwPremiumDupForm;
import th.co.norvodor.model.beanph3.view.VwPremiumDupBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.UserEventLogService;
import th.co.norvodor.model.service.osb.AS400OSBService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

public class DataImportDataWK9039Service {

	private Logger log = Logger.getLogger(DataImportDataWK9039Service.class);

	//ImportAS400 wk9039
	public void callWK9039Version2Service(Date dateBegin,BigDecimal datagroupId ,String userId) throws SchedulerException {
		// The AS400 load must finish before the transform runs, because the transform works on
		// what the load brought in. An exception from either step skips the rest and goes to the
		// catch below.
		try {
			AS400OSBService as400OSBService = new AS400OSBService();
			log.info("calling importDataWK9039 Version2 from AS400OSBService ....... [Premium Dup date/dataGroupId : "+ dateBegin+"/"+datagroupId+ "]");
			// Only the AS400 call gets the date as text from DateUtil.toFormatStringWebTh. The
			// transform below gets the raw Date as both its begin and its end, so it covers
			// exactly that one day.
			String dateBegins=DateUtil.toFormatStringWebTh(dateBegin);
			as400OSBService.importDataWK9039Version2(dateBegins,datagroupId);
			log.info("end call importDataWK9039 Version2 from AS400OSBService .......[Premium Dup]");
			
			log.info("calling callTransformData ....... [Premium Dup dataGroupId : "+ datagroupId+ "]");
			this.callTransformData(dateBegin,dateBegin, datagroupId, userId);	
			log.info("End call callTransformData ....... [Premium Dup]");
		} catch (Exception ex) {
			// A failure in either step is written to the user event log with the formatted date
			// and the exception text. If writing that log entry also fails, the second error is
			// only logged, so the original exception is still rethrown, wrapped in a
			// RuntimeException.
			try {
				UserEventLogService eventLog = new UserEventLogService();
				eventLog.log(userId, "import", null, new Date(), "pkg_new_data_wk9039.tranform", "นำเข้าข้อมูลเบี้ยซ้ำ "+DateUtil.toFormatString(dateBegin)+" " + ex.toString());
			} catch (Exception e) {
                log.error(e, e);
			}
			log.error(ex, ex);
            throw new RuntimeException(ex);
		}
	}

	/**
	 * Runs the stored procedure with positional parameters in the order begin date, end date, data
	 * group id, user id. Hibernate's setDate binds the values as SQL dates, so only the day part
	 * of each Date is passed. The session is closed in finally whether the call succeeds or fails.
	 */
	public void callTransformData(Date beginDate,Date endDate, BigDecimal dataGroupId, String userId) {

		Session session = HibernateUtil.getCurrentSession();
		try {
			Query query = session.createSQLQuery("call pkg_new_data_wk9039.transform(?,?,?,?)");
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
	}
		
	/**
	 * Adds one restriction per non-empty form field, and Criteria ANDs them together. Name and rc
	 * code match as substrings, for example name "som" becomes "%som%". The other fields match
	 * exactly. Any non-empty kbank, whatever its value, limits rows to policy numbers that begin
	 * with 5. When an exact policy number is also given, both restrictions apply.
	 */
	private void makeCriteriaVwPremiumDupBean(VwPremiumDupForm form, Criteria crit,String kbank) {
		
		if (VSMUtil.isNotEmpty(kbank)) {
			crit.add(Restrictions.like("policyNo", "5%"));
		}
		
		if (VSMUtil.isNotEmpty(form.getPolicyNo())) {
			crit.add(Restrictions.eq("policyNo", form.getPolicyNo()));
		}
		if (VSMUtil.isNotEmpty(form.getName())) {
			crit.add(Restrictions.like("name", "%"+form.getName()+"%"));
		}
		
		if (VSMUtil.isNotEmpty(form.getLikeRcCode())) {
			crit.add(Restrictions.like("rcCode", "%"+form.getLikeRcCode()+"%"));
		}
		
		if (VSMUtil.isNotEmpty(form.getMoneyType())) {
			crit.add(Restrictions.eq("moneyType", form.getMoneyType()));
		}
		
		if (VSMUtil.isNotEmpty(form.getMethod())) {
			crit.add(Restrictions.eq("method", form.getMethod()));
		}
		if (VSMUtil.isNotEmpty(form.getBankChannel())) {
			crit.add(Restrictions.eq("bankChannel", form.getBankChannel()));
		}
		if (VSMUtil.isNotEmpty(form.getLogNo())) {
			crit.add(Restrictions.eq("logNo", form.getLogNo()));
		}
		if (VSMUtil.isNotEmpty(form.getPaidToDate())) {
			crit.add(Restrictions.eq("paidToDate", form.getPaidToDate()));
		}
		if (VSMUtil.isNotEmpty(form.getPremSuspAmount())) {
			crit.add(Restrictions.eq("premSuspAmount", form.getPremSuspAmount()));
		}
		if (VSMUtil.isNotEmpty(form.getMiscSuspAmount())) {
			crit.add(Restrictions.eq("miscSuspAmount", form.getMiscSuspAmount()));
		}
		if (VSMUtil.isNotEmpty(form.getPolicyStatus())) {
			crit.add(Restrictions.eq("policyStatus", form.getPolicyStatus()));
		}
		if (VSMUtil.isNotEmpty(form.getModx())) {
			crit.add(Restrictions.eq("modx", form.getModx()));
		}
		if (VSMUtil.isNotEmpty(form.getDescs())) {
			crit.add(Restrictions.eq("descs", form.getDescs()));
		}
		if (VSMUtil.isNotEmpty(form.getDataGroupId())) {
			crit.add(Restrictions.eq("dataGroupId", form.getDataGroupId()));
		}

		
		// For each date pair, a From date alone matches that exact value, while From together with
		// To gives an inclusive between. A To date without a From date adds nothing.
		if(VSMUtil.isNotEmpty(form.getCrtDateFrom()) && VSMUtil.isEmpty(form.getCrtDateTo())) {
			crit.add(Restrictions.eq("crtDate", form.getCrtDateFrom()));	
		}
		if(VSMUtil.isNotEmpty(form.getCrtDateFrom()) && VSMUtil.isNotEmpty(form.getCrtDateTo())) {
			crit.add(Restrictions.between("crtDate", form.getCrtDateFrom(), form.getCrtDateTo()));	
		}

		if(VSMUtil.isNotEmpty(form.getPremdupCreateDateFrom()) && VSMUtil.isEmpty(form.getPremdupCreateDateTo())) {
			crit.add(Restrictions.eq("premdupCreateDate", form.getPremdupCreateDateFrom()));	
		}
		if(VSMUtil.isNotEmpty(form.getPremdupCreateDateFrom()) && VSMUtil.isNotEmpty(form.getPremdupCreateDateTo())) {
			crit.add(Restrictions.between("premdupCreateDate", form.getPremdupCreateDateFrom(), form.getPremdupCreateDateTo()));	
		}
		
		if (VSMUtil.isNotEmpty(form.getDeptCode())) {
			crit.add(Restrictions.eq("deptCode", form.getDeptCode()));
		}
		if (VSMUtil.isNotEmpty(form.getBranchCode())) {
			crit.add(Restrictions.eq("branchCode", form.getBranchCode()));
		}

		if (VSMUtil.isNotEmpty(form.getDataGroupId())) {
			crit.add(Restrictions.eq("dataGroupId", form.getDataGroupId()));
		}

		if(VSMUtil.isNotEmpty(form.getStatusCode())) {
			crit.add(Restrictions.eq("statusCode", form.getStatusCode()));
		}

	}

	/**
	 * statusData "2" keeps only MATCHED2 rows. "1" keeps NEW rows with all four payment fields
	 * present. Any other value adds nothing.
	 */
	public Integer countVwPremiumDup(VwPremiumDupForm form,String kbank,String statusData) {

		Session session = HibernateUtil.getCurrentSession();
		Criteria crit = session.createCriteria(VwPremiumDupBean.class);
		try {
			makeCriteriaVwPremiumDupBean(form, crit,kbank);

			// This statusData branch also appears in listVwPremiumDup and
			// listVwPremiumDupNoPaging. The three copies must stay the same, or the count will not
			// match the rows the lists return.
			if (VSMUtil.isNotEmpty(statusData)) {	
				if(statusData.equals("2")) {
					crit.add(Restrictions.eq("statusCode", "MATCHED2"));
				}else if(statusData.equals("1")) {
					crit.add(Restrictions.ne("statusCode", "MATCHED2"));
					crit.add(Restrictions.isNotNull("policyNo"));
					crit.add(Restrictions.isNotNull("creditCardNo"));
					crit.add(Restrictions.isNotNull("merchantId"));
					crit.add(Restrictions.isNotNull("creditCardHolder"));
					crit.add(Restrictions.eq("statusCode", "NEW"));
				}
			}
			
			// The projection turns the query into a single count of non-null ids. uniqueResult
			// returns it as a Long, which is narrowed to an int.
			crit.setProjection(Projections.count("dataPremiumDupId"));
			Long count = (Long)crit.uniqueResult();

			return count.intValue();
		} finally {
			HibernateUtil.closeSession(session);
		}

	}

	/**
	 * Criteria.list returns a raw List, which is why the cast to the typed list is unchecked.
	 */
	@SuppressWarnings("unchecked")
	public List<VwPremiumDupForm> listVwPremiumDup(VwPremiumDupForm form, int currentPage, int pageSize,String kbank,String statusData) {

		List<VwPremiumDupForm> resultList = new ArrayList<VwPremiumDupForm>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = session.createCriteria(VwPremiumDupBean.class);

			makeCriteriaVwPremiumDupBean(form, crit,kbank);
			if (VSMUtil.isNotEmpty(statusData)) {	
				if(statusData.equals("2")) {
					crit.add(Restrictions.eq("statusCode", "MATCHED2"));
				}else if(statusData.equals("1")) {
					crit.add(Restrictions.ne("statusCode", "MATCHED2"));
					crit.add(Restrictions.isNotNull("policyNo"));
					crit.add(Restrictions.isNotNull("creditCardNo"));
					crit.add(Restrictions.isNotNull("merchantId"));
					crit.add(Restrictions.isNotNull("creditCardHolder"));
					crit.add(Restrictions.eq("statusCode", "NEW"));	
				}
			}
			
			// currentPage starts at 1. For example, page 3 with pageSize 20 skips 40 rows and
			// returns at most 20. No order is set, so the rows come in whatever order the database
			// returns them.
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			resultList = crit.list();
	
			return resultList;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Uses the same filters as listVwPremiumDup but returns every matching row in one list.
	 */
	@SuppressWarnings("unchecked")
	public List<VwPremiumDupForm> listVwPremiumDupNoPaging(VwPremiumDupForm form,String kbank,String statusData) {

		List<VwPremiumDupForm> resultList = new ArrayList<VwPremiumDupForm>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = session.createCriteria(VwPremiumDupBean.class);

			makeCriteriaVwPremiumDupBean(form, crit,kbank);

			if (VSMUtil.isNotEmpty(statusData)) {	
				if(statusData.equals("2")) {
					crit.add(Restrictions.eq("statusCode", "MATCHED2"));
				}else if(statusData.equals("1")) {
					crit.add(Restrictions.ne("statusCode", "MATCHED2"));
					crit.add(Restrictions.isNotNull("policyNo"));
					crit.add(Restrictions.isNotNull("creditCardNo"));
					crit.add(Restrictions.isNotNull("merchantId"));
					crit.add(Restrictions.isNotNull("creditCardHolder"));
					crit.add(Restrictions.eq("statusCode", "NEW"));
				}
			}
			
			resultList = crit.list();
	
			return resultList;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * When id is empty, no restriction is added, so this returns the first row the query yields,
	 * or null when there are none. Otherwise it returns the first row with that id, or null.
	 * Errors are rethrown as a RuntimeException that carries only the exception's text.
	 */
	public DataPremiumDupBean findDataPremiumDupById(String id) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = session.createCriteria(DataPremiumDupBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("dataPremiumDupId", id));
			}

			List<DataPremiumDupBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			}

			return resultList.get(0);
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString());
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Updates the whole bean in its own transaction, so every mapped column is written, not only
	 * the bank branch. On success it returns true. On failure it rolls back and throws, so a
	 * caller never receives false.
	 */
	public boolean updateBankBranchNo(DataPremiumDupBean dataPremiumNfBean, String userId) {

		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		boolean flag = false;
		try {
			tx = session.beginTransaction();
			session.update(dataPremiumNfBean);
			flag = true;

			tx.commit();
		} catch (Exception ex) {
			if (tx != null) {
				tx.rollback();
			}
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
			// This is logged in finally, so it records false when the update failed.
			log.info("updateBankBranchNo >> " + flag);
		}
		return flag;
	}
	
}

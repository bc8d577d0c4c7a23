/*
 * Loads over-premium data and lets users view, count and split it. callOrdupsService first has
 * AS400OSBService import rows for a date range and then calls the database procedure
 * pkg_new_data_ordups.transform, so the import must finish before the transform runs. The count
 * and list methods build Hibernate Criteria in which each non-empty search field becomes an AND-ed
 * filter, and hold flags default to C, c, Y and y. The split and cancel methods use native SQL and
 * saves inside one transaction. A split is stored as child rows whose id is the parent id followed
 * by "/". Every method that opens the current session closes it in a finally block, whether it
 * succeeds or fails.
 */
package th.co.norvodor.model.service.ph3;

import java.math.BigDecimal;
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
import org.hibernate.criterion.Disjunction;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.quartz.SchedulerException;

import th.co.norvodor.model.beanph3.DataPremiumOverBean;
import th.co.norvodor.model.beanph3.form.DataPremiumOverForm;
import th.co.norvodor.model.beanph3.form.VwPremiumOverForm;
import th.co.norvodor.model.beanph3.view.VwPremiumOverBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.UserEventLogService;
import th.co.norvodor.model.service.osb.AS400OSBService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Holds no state besides the logger, so callers can create an instance wherever one is needed.
 */
public class DataImportDataOrdupsService {

	private Logger log = Logger.getLogger(DataImportDataOrdupsService.class);

	/**
	 * สร้างเงื่อนไขในการ search ข้อมูลที่ import
	 * @param form
	 * @param crit
	 */
	private void makeCriteriaDataPremiumOverBean(DataPremiumOverBean form, Criteria crit) {

		// Each field adds an equality filter only when VSMUtil reports it non-empty. An all-empty
		// bean therefore adds nothing here, and only the caller's own restrictions, such as the
		// hold-flag set, limit the rows.
		if (VSMUtil.isNotEmpty(form.getDataPremiumOverId())) {
			crit.add(Restrictions.eq("dataPremiumOverId", form.getDataPremiumOverId()));
		}
		if (VSMUtil.isNotEmpty(form.getPsCodeCompany())) {
			crit.add(Restrictions.eq("psCodeCompany", form.getPsCodeCompany()));
		}
		if (VSMUtil.isNotEmpty(form.getPremoverCreateDate())) {
			crit.add(Restrictions.eq("premoverCreateDate", form.getPremoverCreateDate()));
		}
		if (VSMUtil.isNotEmpty(form.getPolicyNo())) {
			crit.add(Restrictions.eq("policyNo", form.getPolicyNo()));
		}
		if (VSMUtil.isNotEmpty(form.getPsSeq())) {
			crit.add(Restrictions.eq("psSeq", form.getPsSeq()));
		}
		if (VSMUtil.isNotEmpty(form.getPsAmount())) {
			crit.add(Restrictions.eq("psAmount", form.getPsAmount()));
		}
		if (VSMUtil.isNotEmpty(form.getPsKaKc())) {
			crit.add(Restrictions.eq("psKaKc", form.getPsKaKc()));
		}
		if (VSMUtil.isNotEmpty(form.getStsTrReprtn())) {
			crit.add(Restrictions.eq("stsTrReprtn", form.getStsTrReprtn()));
		}
		if (VSMUtil.isNotEmpty(form.getHoldFlag())) {
			crit.add(Restrictions.eq("holdFlag", form.getHoldFlag()));
		}
		if (VSMUtil.isNotEmpty(form.getPsCrtUserid())) {
			crit.add(Restrictions.eq("psCrtUserid", form.getPsCrtUserid()));
		}
		if (VSMUtil.isNotEmpty(form.getPsCrtDate())) {
			crit.add(Restrictions.eq("psCrtDate", form.getPsCrtDate()));
		}
		if (VSMUtil.isNotEmpty(form.getPsCrtTime())) {
			crit.add(Restrictions.eq("psCrtTime", form.getPsCrtTime()));
		}
		if (VSMUtil.isNotEmpty(form.getPsTrUserid())) {
			crit.add(Restrictions.eq("psTrUserid", form.getPsTrUserid()));
		}
		if (VSMUtil.isNotEmpty(form.getPsTrDate())) {
			crit.add(Restrictions.eq("psTrDate", form.getPsTrDate()));
		}
		if (VSMUtil.isNotEmpty(form.getDataGroupId())) {
			crit.add(Restrictions.eq("dataGroupId", form.getDataGroupId()));
		}
		if (VSMUtil.isNotEmpty(form.getPsRsv())) {
			crit.add(Restrictions.eq("psRsv", form.getPsRsv()));
		}
	}

	/**
	 * สร้างเงื่อนไขใน form พัก
	 * @param form
	 * @param crit
	 * @param statusData
	 */
	private void makeCriteriaDataPremiumOverForm(DataPremiumOverForm form, Criteria crit, String statusData) {

		//ของรอจับคู่
		if(statusData.equals("1")) {
			
			// Status "1" keeps rows with a pay channel, an amount and a hold flag. statusData must
			// not be null, because equals is called on it directly.
			crit.add(Restrictions.isNotNull("ps1PayChannel"));
			crit.add(Restrictions.isNotNull("psAmount"));
			crit.add(Restrictions.isNotNull("holdFlag"));
			
			//ประกอบด้วยชื่อบัตรอย่างน้อยอันหนึ่ง
			Disjunction anyCardName = Restrictions.disjunction();
	        anyCardName.add(Restrictions.isNotNull("ps1CardName"));
	        anyCardName.add(Restrictions.isNotNull("ps2CardName"));
	        anyCardName.add(Restrictions.isNotNull("ps3CardName"));
	        anyCardName.add(Restrictions.isNotNull("ps4CardName"));
			
	        //ประกอบด้วยหมายเลขบัตรอย่างน้อยอันหนึ่ง
			Disjunction anyCardNo = Restrictions.disjunction();
	        anyCardNo.add(Restrictions.isNotNull("ps1CardNo"));
	        anyCardNo.add(Restrictions.isNotNull("ps2CardNo"));
	        anyCardNo.add(Restrictions.isNotNull("ps3CardNo"));
	        anyCardNo.add(Restrictions.isNotNull("ps4CardNo"));
	        
	        // The two disjunctions are AND-ed with each other. A row passes when any one card-name
	        // slot and any one card-number slot are filled, even if they are different slots, for
	        // example ps2CardName with ps4CardNo.
	        crit.add(anyCardName);
	        crit.add(anyCardNo);
	    //ของรอยืนยันตัวตน	
		} else if (statusData.equals("2")) {
			// Status "2" keeps only MATCHED2 rows. Any value other than "1" or "2" adds no status
			// filter, and the remaining field filters still apply.
			crit.add(Restrictions.eq("statusCode", "MATCHED2"));
		}
		
		if (VSMUtil.isNotEmpty(form.getDataPremiumOverId())) {
			crit.add(Restrictions.eq("dataPremiumOverId", form.getDataPremiumOverId()));
		}
		if (VSMUtil.isNotEmpty(form.getPsCodeCompany())) {
			crit.add(Restrictions.eq("psCodeCompany", form.getPsCodeCompany()));
		}
		// When both dates are given, between is inclusive at both ends. When only the start date
		// is given, an exact match is used. When only the end date is given, no date filter is
		// added at all.
		if (VSMUtil.isNotEmpty(form.getPremoverCreateDateForm()) && 
				VSMUtil.isNotEmpty(form.getPremoverCreateDateTo())) {
			crit.add(Restrictions.between("premoverCreateDate", form.getPremoverCreateDateForm(), form.getPremoverCreateDateTo()));
		} else if (VSMUtil.isNotEmpty(form.getPremoverCreateDateForm()) &&
				VSMUtil.isEmpty(form.getPremoverCreateDateTo())) {
			crit.add(Restrictions.eq("premoverCreateDate", form.getPremoverCreateDateForm()));
		}
		if (VSMUtil.isNotEmpty(form.getPolicyNo())) {
			crit.add(Restrictions.eq("policyNo", form.getPolicyNo()));
		}
		if (VSMUtil.isNotEmpty(form.getPsSeq())) {
			crit.add(Restrictions.eq("psSeq", form.getPsSeq()));
		}
		if (VSMUtil.isNotEmpty(form.getPsAmount())) {
			crit.add(Restrictions.eq("psAmount", form.getPsAmount()));
		}
		if (VSMUtil.isNotEmpty(form.getPsKaKc())) {
			crit.add(Restrictions.eq("psKaKc", form.getPsKaKc()));
		}
		if (VSMUtil.isNotEmpty(form.getStsTrReprtn())) {
			crit.add(Restrictions.eq("stsTrReprtn", form.getStsTrReprtn()));
		}
		if (VSMUtil.isNotEmpty(form.getHoldFlag())) {
			crit.add(Restrictions.eq("holdFlag", form.getHoldFlag()));
		}
		if (VSMUtil.isNotEmpty(form.getPsCrtUserid())) {
			crit.add(Restrictions.eq("psCrtUserid", form.getPsCrtUserid()));
		}
		if (VSMUtil.isNotEmpty(form.getPsCrtDate())) {
			crit.add(Restrictions.eq("psCrtDate", form.getPsCrtDate()));
		}
		if (VSMUtil.isNotEmpty(form.getPsCrtTime())) {
			crit.add(Restrictions.eq("psCrtTime", form.getPsCrtTime()));
		}
		if (VSMUtil.isNotEmpty(form.getPsTrUserid())) {
			crit.add(Restrictions.eq("psTrUserid", form.getPsTrUserid()));
		}
		if (VSMUtil.isNotEmpty(form.getPsTrDate())) {
			crit.add(Restrictions.eq("psTrDate", form.getPsTrDate()));
		}
		if (VSMUtil.isNotEmpty(form.getDataGroupId())) {
			crit.add(Restrictions.eq("dataGroupId", form.getDataGroupId()));
		}
	}

 	// Builds the year with its first zero removed, followed by MMdd
	private String getDates(Date date) {
		// A new formatter is made on each call, so no SimpleDateFormat instance is shared between
		// threads.
		SimpleDateFormat dateFormatYear = new SimpleDateFormat("yyyy", VSMUtil.LOCALE_EN);
		String dateStrYear = dateFormatYear.format(date);
		// Only the first zero of the year is removed, while the month and day keep theirs. For example,
		// 2019-03-05 gives "219" + "0305" = "2190305". Both dates passed to the import are built
		// this way.
		final String dateStrYears = dateStrYear.replaceFirst("0", "");
		// Month and day are always two digits each, so March 5 becomes "0305".
		SimpleDateFormat dateFormat = new SimpleDateFormat("MMdd", VSMUtil.LOCALE_EN);
		String dateStr = dateFormat.format(date);
		return dateStrYears+dateStr;

	}

	/**
	 * ดึงข้อมูลจำนวนเบี้ยค้างจ่ายที่ batch ข้อมูลมา
	 * @param dateBegin วันที่เริ่มต้น
	 * @param dateEnd	วันที่สิ้นสุด
	 * @param datagroupId รหัสของ batch
	 * @param userId
	 * @throws SchedulerException
	 */
	public void callOrdupsService(Date dateBegin, Date dateEnd, BigDecimal datagroupId, String userId) throws SchedulerException {
		
		// Both conversions run before the try block, so an exception from them is not written to
		// the user event log.
		String dateBegins = getDates(dateBegin);
		String dateEnds = getDates(dateEnd);
		try {
			AS400OSBService as400OSBService = new AS400OSBService();
			log.info("call importDataOrdups from AS400OSBService ......."+dateBegins + " : "+dateEnds+ " : "+datagroupId);
			// The import receives the compact date strings, while callTransformData below receives
			// the original Date objects.
			as400OSBService.importDataOrdups(dateBegins, dateEnds, datagroupId);
			log.info("called importDataOrdups from AS400OSBService .......");
			
			// Runs only after importDataOrdups returns normally. If the import throws, the
			// transform is skipped.
			callTransformData(dateBegin, dateEnd, datagroupId, userId);
			
		} catch (Exception ex) {
			// The nested try keeps a failure while writing the event log from hiding the original
			// exception. The entry records the date range and the original exception's text, and
			// the original is then rethrown wrapped in a RuntimeException.
			try {
				UserEventLogService eventLog = new UserEventLogService();
				eventLog.log(userId, "import", null, new Date(), "pkg_new_data_ordups.tranform", "นำเข้าข้อมูลเบี้ยเกิน "+
						DateUtil.toFormatString(dateBegin) + " - "+DateUtil.toFormatString(dateEnd)+" "+ex.toString());
			} catch (Exception e) {
				log.error(e, e);
			}
			log.error(ex, ex);
			throw new RuntimeException(ex);
		}
	}

	/**
	 * เป็น hibernate รับค่า parameter ดังนี้
	 * @param beginDate วันที่เริ่มต้น
	 * @param endDate	วันที่สิ้นสุด	
	 * @param dataGroupId รหัสของ batch
	 * @param userId
	 */
	public void callTransformData(Date beginDate, Date endDate, BigDecimal dataGroupId, String userId){    
		Session session = HibernateUtil.getCurrentSession();
		try {      
			log.info("call callTransformData  .......");
			// Calls the stored procedure with four positional parameters, numbered from 0 in the
			// order the procedure declares them.
			Query query = session.createSQLQuery("call pkg_new_data_ordups.transform(?,?,?,?)");       
			// setDate binds the value as an SQL date, so any time-of-day part of beginDate and
			// endDate is not passed.
			query.setDate(0, beginDate);      
			query.setDate(1, endDate);      
			query.setBigDecimal(2, dataGroupId);
			query.setString(3, userId);
			query.executeUpdate(); 
		} catch(Exception ex) {      
			log.error(ex, ex);      
			throw new RuntimeException(ex);    
		} finally {      
			// The session is closed even when the call fails. The end message below is logged only
			// on success, because the exception propagates past it.
			HibernateUtil.closeSession(session);    
		}    
		log.info("end callTransformData  .......");  
	} 

	/**
	 * นับจำนวนเบี้ยค้างชำระทั้งหมด
	 * @param bean
	 * @return
	 */
	public Integer countDataPremiumOver(DataPremiumOverBean bean) {

		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(DataPremiumOverBean.class);
		try {			
			makeCriteriaDataPremiumOverBean(bean, crit);
			// Both cases of each letter are listed, so rows flagged with either case of C or Y are
			// counted.
			String[] holdFlag = new String[]{"C", "c", "Y", "y"};
			crit.add(Restrictions.in("holdFlag", holdFlag));
			// The count runs against the DataPremiumOverBean entity. listDataPremiumOver, by
			// contrast, reads the VwPremiumOverBean view with the same filters.
			crit.setProjection(Projections.count("dataPremiumOverId"));
			// A count projection yields a Long, which is narrowed to Integer for callers.
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * นับจำนวนเบี้ยค้างชำระที่อยู่ใน form
	 * @param form
	 * @param statusData
	 * @return
	 */
	public Integer countDataPremiumOverUForm(VwPremiumOverForm form, String statusData) {

		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(VwPremiumOverBean.class);

		try {
			String[] holdFlag = new String[]{"C", "c", "Y", "y"};
			// A hold flag given in the form replaces the default set entirely, so any value the
			// user supplies is matched exactly, even one outside C, c, Y and y.
			if (VSMUtil.isNotEmpty(form.getHoldFlag())) {
				crit.add(Restrictions.eq("holdFlag", form.getHoldFlag()));
			} else {
				crit.add(Restrictions.in("holdFlag", holdFlag));
			}

			if (VSMUtil.isNotEmpty(form.getPremoverCreateDateForm()) &&
					VSMUtil.isNotEmpty(form.getPremoverCreateDateTo())) {
				crit.add(Restrictions.between("premoverCreateDate", form.getPremoverCreateDateForm(), form.getPremoverCreateDateTo()));
			} else if (VSMUtil.isNotEmpty(form.getPremoverCreateDateForm()) &&
					VSMUtil.isEmpty(form.getPremoverCreateDateTo())) {
				crit.add(Restrictions.eq("premoverCreateDate", form.getPremoverCreateDateForm()));
			}
			// countDataPremiumOverUForm and listDataPremiumOverUForm build the same filters
			// separately. A change to one must be repeated in the other, or the total count will
			// not agree with the pages shown.
			if (VSMUtil.isNotEmpty(form.getCreditCardHolder())) {
				// Wrapping the value in % on both sides gives a substring match. A % or _ typed by
				// the user also acts as a wildcard.
				crit.add(Restrictions.like("creditCardHolder", "%" + form.getCreditCardHolder() + "%"));
			}
			if (VSMUtil.isNotEmpty(form.getPolicyNo())) {
				crit.add(Restrictions.eq("policyNo", form.getPolicyNo()));
			}

			if (VSMUtil.isNotEmpty(form.getPsRsv())) {
				crit.add(Restrictions.eq("psRsv", form.getPsRsv()));
			}
			if(VSMUtil.isNotEmpty(form.getTypeoMatchingUrgentFlag())) {
				crit.add(Restrictions.eq("typeoMatchingUrgentFlag", form.getTypeoMatchingUrgentFlag()));
			}
			// An empty statusData adds no status filter. Status "1" keeps only NEW rows that have
			// a policy number, a card number and a merchant id.
			if(VSMUtil.isNotEmpty(statusData)) {
				if(statusData.equals("2")) {
					//ของรอยืนยันตัวตน		
					crit.add(Restrictions.eq("statusCode", "MATCHED2"));
				} else if(statusData.equals("1")) {
					//ของรอจับคู่
					crit.add(Restrictions.ne("statusCode", "MATCHED2"));
					crit.add(Restrictions.isNotNull("policyNo"));
					crit.add(Restrictions.isNotNull("creditCardNo"));
					crit.add(Restrictions.isNotNull("merchantId"));
					crit.add(Restrictions.eq("statusCode", "NEW"));
				}
			}
			
			// Counts non-null transactionKey values of the rows that match.
			crit.setProjection(Projections.count("transactionKey"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * เป็น list ข้อมูล การพักเบี้ย
	 * @param bean
	 * @param currentPage
	 * @param pageSize
	 * @return
	 */
	public List<VwPremiumOverBean> listDataPremiumOver(DataPremiumOverBean bean, int currentPage, int pageSize) {

		List<VwPremiumOverBean> resultList = new ArrayList<VwPremiumOverBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwPremiumOverBean.class);
			// The bean's filter property names are applied to the view, so the view must expose
			// each of those properties.
			makeCriteriaDataPremiumOverBean(bean, crit);
			String[] holdFlag = new String[]{"C", "c", "Y", "y"};
			crit.add(Restrictions.in("holdFlag", holdFlag));
			// Pages are numbered from 1. For example, page 3 with pageSize 20 skips 40 rows and
			// returns at most 20.
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			// Sorting by create date and then sequence keeps the order stable from one page to the
			// next.
			crit.addOrder(Order.asc("premoverCreateDate"));
			crit.addOrder(Order.asc("psSeq"));
			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * เป็น list ข้อมูล การพักเบี้ยจาก form
	 * @param form
	 * @param currentPage
	 * @param pageSize
	 * @return
	 */
	public List<VwPremiumOverBean> listDataPremiumOverUForm(VwPremiumOverForm form, int currentPage, int pageSize, String statusData) {

		List<VwPremiumOverBean> resultList = new ArrayList<VwPremiumOverBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwPremiumOverBean.class);
			String[] holdFlag = new String[]{"C", "c", "Y", "y"};
			// The filters below match countDataPremiumOverUForm, so the paged rows agree with that
			// count.
			if (VSMUtil.isNotEmpty(form.getHoldFlag())) {
				crit.add(Restrictions.eq("holdFlag", form.getHoldFlag()));
			} else {
				crit.add(Restrictions.in("holdFlag", holdFlag));
			}
			if (VSMUtil.isNotEmpty(form.getCreditCardHolder())) {
				crit.add(Restrictions.like("creditCardHolder", "%" + form.getCreditCardHolder() + "%"));
			}
			
			if (VSMUtil.isNotEmpty(form.getPsRsv())) {
				crit.add(Restrictions.eq("psRsv", form.getPsRsv()));
			}
			if (VSMUtil.isNotEmpty(form.getPremoverCreateDateForm()) && VSMUtil.isNotEmpty(form.getPremoverCreateDateTo())) {
				crit.add(Restrictions.between("premoverCreateDate", form.getPremoverCreateDateForm(), form.getPremoverCreateDateTo()));
			} else if (VSMUtil.isNotEmpty(form.getPremoverCreateDateForm()) && VSMUtil.isEmpty(form.getPremoverCreateDateTo())) {
				crit.add(Restrictions.eq("premoverCreateDate", form.getPremoverCreateDateForm()));
			}
			if (VSMUtil.isNotEmpty(form.getPolicyNo())) {
				crit.add(Restrictions.eq("policyNo", form.getPolicyNo()));
			}
			if(VSMUtil.isNotEmpty(form.getTypeoMatchingUrgentFlag())) {
				crit.add(Restrictions.eq("typeoMatchingUrgentFlag", form.getTypeoMatchingUrgentFlag()));
			}
			if(VSMUtil.isNotEmpty(statusData)) {
				if(statusData.equals("2")) {
					//ของรอยืนยันตัวตน		
					crit.add(Restrictions.eq("statusCode", "MATCHED2"));
				} else if(statusData.equals("1")) {
					//ของรอจับคู่
					crit.add(Restrictions.ne("statusCode", "MATCHED2"));
					crit.add(Restrictions.isNotNull("policyNo"));
					crit.add(Restrictions.isNotNull("creditCardNo"));
					crit.add(Restrictions.isNotNull("merchantId"));
					crit.add(Restrictions.eq("statusCode", "NEW"));
				}
			}
			// Uses the same 1-based paging as listDataPremiumOver. Page 1 starts at row 0.
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			// Rows are ordered by receive date and then transaction id, unlike the create-date
			// order of listDataPremiumOver.
			crit.addOrder(Order.asc("receiveDate"));
			crit.addOrder(Order.asc("transactionId"));
			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * เป็น list ข้อมูล การพักเบี้ยที่ match ตาม like รหัสการพักยอด
	 * @param bean
	 * @return
	 */
	public List<DataPremiumOverBean> listDataPremiumOverLikeId(DataPremiumOverBean bean) {

		List<DataPremiumOverBean> resultList = new ArrayList<DataPremiumOverBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataPremiumOverBean.class);
			if(VSMUtil.isNotEmpty(bean.getDataPremiumOverId())){
				// MatchMode.START makes this a prefix match. Id "P001" returns "P001" itself, its
				// children "P001/1" and "P001/2", and any other id that begins with "P001". With
				// an empty id, every held row is returned.
				crit.add(Restrictions.like("dataPremiumOverId",bean.getDataPremiumOverId(),MatchMode.START));
			}		
			String[] holdFlag = new String[]{"C", "c", "Y", "y"};
			crit.add(Restrictions.in("holdFlag", holdFlag));
			// Ids are sorted as strings, so "P001/10" comes before "P001/2".
			crit.addOrder(Order.asc("dataPremiumOverId"));
			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * เป็น list ข้อมูล รายการเงินอ้างอิง
	 * @param processId
	 * @return
	 */
	public List<VwPremiumOverBean> listVwPremiumOverByProcessId(BigDecimal processId) {

		List<VwPremiumOverBean> resultList = new ArrayList<VwPremiumOverBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwPremiumOverBean.class);
			// Filters on process id alone, with no hold-flag restriction.
			crit.add(Restrictions.eq("processId", processId));
			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * บันทึกข้อมูลการแบ่งรายการ
	 * @param vwPremiumOverBean
	 * @param listOver
	 * @param userId
	 * @return
	 */
	public boolean saveDataPremiumOverSplit(VwPremiumOverBean vwPremiumOverBean, List<DataPremiumOverBean> listOver, String userId) {

		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		boolean flag = false;
		Date now = new Date();
		BigDecimal psAmount = null;
		DataPremiumOverBean dataPremiumOverBean = new DataPremiumOverBean();
		try {
			// The delete, the parent update and the inserts share one transaction, so a failure at
			// any step leaves none of them applied.
			tx = session.beginTransaction();
			// Removes any earlier split before a new one is written. The pattern is the parent id
			// plus "/%", so for parent "P001" the rows "P001/1" and "P001/2" are deleted while
			// "P001" itself stays.
			String updateSql = "delete from data_premium_over where data_premium_over_id like :dataPremiumOverId";
			SQLQuery updateQueryTrans = session.createSQLQuery(updateSql);

			updateQueryTrans.setString("dataPremiumOverId", vwPremiumOverBean.getDataPremiumOverId() + "/%");
			updateQueryTrans.executeUpdate();

			updateSql = " update DATA_PREMIUM_OVER set PS_AMOUNT = :psAmount "
					+" ,UPDATED_DATE = :updatedDate "
					+" ,UPDATED_BY = :updatedBy "
					+" where DATA_PREMIUM_OVER_ID = :dataPremiumOverId";
			updateQueryTrans = session.createSQLQuery(updateSql);
			// The first list element holds the amount that stays on the parent, so listOver must
			// have at least one element. For example, splitting 1000 into [600, 300, 100] sets the
			// parent to 600 and inserts two rows of 300 and 100.
			updateQueryTrans.setBigDecimal("psAmount", listOver.get(0).getPsAmount());
			// setDate stores the update date without its time of day.
			updateQueryTrans.setDate("updatedDate", now);
			updateQueryTrans.setString("updatedBy", userId);
			updateQueryTrans.setString("dataPremiumOverId", vwPremiumOverBean.getDataPremiumOverId());
			updateQueryTrans.executeUpdate();
			log.info("update DATA_PREMIUM_OVER set PS_AMOUNT = " + listOver.get(0).getPsAmount() 
					+ " where DATA_PREMIUM_OVER_ID = " + vwPremiumOverBean.getDataPremiumOverId());

			if (listOver.size() > 1) {
				// Starts at index 1 because index 0 was applied to the parent above.
				for (int i = 1; i < listOver.size(); i++) {
					psAmount = listOver.get(i).getPsAmount();
					// BigDecimal.compareTo returns -1, 0 or 1, so this admits only amounts greater
					// than zero. Null, zero and negative parts are skipped without error.
					if (VSMUtil.isNotEmpty(psAmount) && psAmount.compareTo(BigDecimal.ZERO) == 1) {
						dataPremiumOverBean = new DataPremiumOverBean();
						// The fresh bean is replaced at once by the list element, so the caller's
						// own objects are filled in and saved. Their ids are not set here; only
						// ids that begin with the parent id and "/" are removed by a later split
						// or cancel.
						dataPremiumOverBean = listOver.get(i);
						// Copies the parent's descriptive fields so each child differs from the
						// parent only in id, amount and audit fields.
						dataPremiumOverBean.setPsCodeCompany(vwPremiumOverBean.getPsCodeCompany());
						dataPremiumOverBean.setPremoverCreateDate(vwPremiumOverBean.getPremoverCreateDate());
						dataPremiumOverBean.setPolicyNo(vwPremiumOverBean.getPolicyNo());
						dataPremiumOverBean.setPsSeq(vwPremiumOverBean.getPsSeq());
						dataPremiumOverBean.setPsKaKc(vwPremiumOverBean.getPsKaKc());
						dataPremiumOverBean.setStsTrReprtn(vwPremiumOverBean.getStsTrReprtn());
						dataPremiumOverBean.setHoldFlag(vwPremiumOverBean.getHoldFlag());
						dataPremiumOverBean.setPsCrtDate(vwPremiumOverBean.getPsCrtDate());
						dataPremiumOverBean.setPsCrtUserid(vwPremiumOverBean.getPsCrtUserid());
						dataPremiumOverBean.setPsCrtTime(vwPremiumOverBean.getPsCrtTime());
						dataPremiumOverBean.setPsTrUserid(vwPremiumOverBean.getPsTrUserid());
						dataPremiumOverBean.setPsTrDate(vwPremiumOverBean.getPsTrDate());
						dataPremiumOverBean.setPsTrTime(vwPremiumOverBean.getPsTrTime());
						dataPremiumOverBean.setPsLsUserid(vwPremiumOverBean.getPsLsUserid());
						dataPremiumOverBean.setPsLsDate(vwPremiumOverBean.getPsLsDate());
						dataPremiumOverBean.setPsLsTime(vwPremiumOverBean.getPsLsTime());
						dataPremiumOverBean.setPsFiller(vwPremiumOverBean.getPsFiller());
						dataPremiumOverBean.setPsRsv(vwPremiumOverBean.getPsRsv());
						dataPremiumOverBean.setDataGroupId(vwPremiumOverBean.getDataGroupId());
						dataPremiumOverBean.setStatusCode(vwPremiumOverBean.getStatusCode());
						dataPremiumOverBean.setCreatedDate(now);
						dataPremiumOverBean.setCreatedBy(userId);
						dataPremiumOverBean.setUpdatedDate(now);
						dataPremiumOverBean.setUpdatedBy(userId);
						// Queues an insert for each child, which is written when the transaction
						// commits.
						session.save(dataPremiumOverBean);
						log.info("insert DATA_PREMIUM_OVER ----> DATA_PREMIUM_OVER_ID : " + dataPremiumOverBean.getDataPremiumOverId());
					}
				}
			}
			// The flag is set before the commit, but a failing commit throws from the catch block.
			// The method therefore returns true or throws, and never returns false.
			flag = true;
			tx.commit();
		} catch (Exception ex) {
			// Rolls back the delete, the update and any saves, then rethrows wrapped in a
			// RuntimeException.
			tx.rollback();
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}

	/**
	 * ยกเลิกการแบ่งรายการ
	 * @param vwPremiumOverBean
	 * @param userId
	 * @return
	 */
	public boolean cancelDataPremiumOverSplit(VwPremiumOverBean vwPremiumOverBean, String userId) {

		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		boolean flag = false;
		Date now = new Date();
		try {
			tx = session.beginTransaction();

			// Deletes every child row of the parent with the same "/%" pattern used by
			// saveDataPremiumOverSplit.
			String updateSql = "delete from data_premium_over where data_premium_over_id like :dataPremiumOverId";
			SQLQuery updateQueryTrans = session.createSQLQuery(updateSql);
			updateQueryTrans.setString("dataPremiumOverId", vwPremiumOverBean.getDataPremiumOverId()+"/%");
			updateQueryTrans.executeUpdate();


			updateSql = " update DATA_PREMIUM_OVER set PS_AMOUNT = :psAmount "
					+" ,UPDATED_DATE = :updatedDate "
					+" ,UPDATED_BY = :updatedBy "
					+" where DATA_PREMIUM_OVER_ID = :dataPremiumOverId";
			updateQueryTrans = session.createSQLQuery(updateSql);
			// The parent's amount is set to whatever the given view bean carries, so the caller
			// must pass the amount it wants restored.
			updateQueryTrans.setBigDecimal("psAmount", vwPremiumOverBean.getPsAmount());
			updateQueryTrans.setDate("updatedDate", now);
			updateQueryTrans.setString("updatedBy", userId);
			updateQueryTrans.setString("dataPremiumOverId", vwPremiumOverBean.getDataPremiumOverId());
			updateQueryTrans.executeUpdate();
			log.info("update DATA_PREMIUM_OVER set PS_AMOUNT = " + vwPremiumOverBean.getPsAmount() 
			+ " where DATA_PREMIUM_OVER_ID = " + vwPremiumOverBean.getDataPremiumOverId());

			// As in saveDataPremiumOverSplit, the method either returns true or throws after
			// rolling back.
			flag = true;
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}

}

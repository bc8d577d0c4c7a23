/*
 * Reads, splits and updates premium records that are held both in the DATA_PREMIUM_NF table
 * (DataPremiumNfBean) and in a view mapped as VwPremiumNfBean, and starts imports that end in
 * database package calls. The count and list methods all pass the search form through
 * makeCriteriaDataPremiumNf, so a count and its matching list always apply the same filters. Split
 * records are child rows whose id is the parent id plus "/" and a suffix: saving a split deletes
 * and rebuilds those children, and cancelling one deletes them. Each public method gets a session
 * from HibernateUtil and closes it in a finally block. Write methods run inside one transaction,
 * roll back on error and rethrow as RuntimeException.
 */
package th.co.norvodor.model.service.ph3;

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
import th.co.norvodor.model.service.UserEventLogService;
import th.co.norvodor.model.service.osb.AS400OSBService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

public class DataPremiumNfService {

	private Logger log = Logger.getLogger(DataPremiumNfService.class);

	/**
	 * Adds one restriction for each non-empty form field, and Hibernate ANDs them all, so an empty
	 * form matches every row. Each range works the same way: a "from" value alone gives an exact
	 * match, "from" plus "to" gives an inclusive range, and a "to" value without "from" is
	 * ignored. The property and column names used here must exist on both VwPremiumNfBean and
	 * DataPremiumNfBean, because both entity types are filtered through this method.
	 */
	private void makeCriteriaDataPremiumNf(VwPremiumNfForm form, Criteria crit) {
		if (VSMUtil.isNotEmpty(form.getDataGroupId())) {
			crit.add(Restrictions.eq("dataGroupId", form.getDataGroupId()));
		}

		if (VSMUtil.isNotEmpty(form.getMiscStatusCode())) {
			crit.add(Restrictions.eq("miscStatusCode", form.getMiscStatusCode()));
		}

		// วันที่คำขอ
		if (VSMUtil.isNotEmpty(form.getNfCreateDateFrom()) && VSMUtil.isEmpty(form.getNfCreateDateTo())) {
			// If DateUtil.toFormatString throws ParseException, the trace is printed and this date
			// filter is not added, so the query still runs but without it.
			try {
				// trunc drops the time part, so a row matches at any time on the chosen day. The
				// string from DateUtil.toFormatString must follow the 'dd/mm/yyyy' pattern that
				// to_date parses here.
				crit.add(Restrictions.sqlRestriction("trunc(nf_create_date) = to_date('"
						+ DateUtil.toFormatString(form.getNfCreateDateFrom()) + "', 'dd/mm/yyyy') "));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		if (VSMUtil.isNotEmpty(form.getNfCreateDateFrom()) && VSMUtil.isNotEmpty(form.getNfCreateDateTo())) {
			try {
				// Oracle between includes both ends, and both sides are truncated to the day, so a
				// row stamped late on the "to" day is still included.
				crit.add(Restrictions.sqlRestriction(
						"trunc(nf_create_date) between to_date('" + DateUtil.toFormatString(form.getNfCreateDateFrom())
								+ "', 'dd/mm/yyyy') and to_date('" + DateUtil.toFormatString(form.getNfCreateDateTo())
								+ "', 'dd/mm/yyyy')"));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		// วันที่อ่านข้อมูล
		if (VSMUtil.isNotEmpty(form.getReceiveDateFrom()) && VSMUtil.isEmpty(form.getReceiveDateTo())) {
			try {
				crit.add(Restrictions.sqlRestriction("trunc(receive_date) = to_date('"
						+ DateUtil.toFormatString(form.getReceiveDateFrom()) + "', 'dd/mm/yyyy') "));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		if (VSMUtil.isNotEmpty(form.getReceiveDateFrom()) && VSMUtil.isNotEmpty(form.getReceiveDateTo())) {
			try {
				crit.add(Restrictions.sqlRestriction(
						"trunc(receive_date) between to_date('" + DateUtil.toFormatString(form.getReceiveDateFrom())
								+ "', 'dd/mm/yyyy') and to_date('" + DateUtil.toFormatString(form.getReceiveDateTo())
								+ "', 'dd/mm/yyyy')"));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		
		// ยอดเงินรับชำระ
		if (VSMUtil.isNotEmpty(form.getLogAmtFrom()) && VSMUtil.isEmpty(form.getLogAmtTo())) {
			// A lower amount alone means exact equality, not "at least this amount".
			crit.add(Restrictions.eq("logAmt", form.getLogAmtFrom()));
		}
		if (VSMUtil.isNotEmpty(form.getLogAmtFrom()) && VSMUtil.isNotEmpty(form.getLogAmtTo())) {
			crit.add(Restrictions.between("logAmt", form.getLogAmtFrom(), form.getLogAmtTo()));
		}

		if (VSMUtil.isNotEmpty(form.getAcctNo())) {
			crit.add(Restrictions.eq("acctNo", form.getAcctNo()));
		}
		if (VSMUtil.isNotEmpty(form.getLogNo())) {
			crit.add(Restrictions.eq("logNo", form.getLogNo()));
		}
		if (VSMUtil.isNotEmpty(form.getLogType())) {
			crit.add(Restrictions.eq("logType", form.getLogType()));
		}
		if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
		}
		if (VSMUtil.isNotEmpty(form.getPolicyNo())) {
			crit.add(Restrictions.eq("policyNo", form.getPolicyNo()));
		}
		if (VSMUtil.isNotEmpty(form.getMatchedFlag())) {
			crit.add(Restrictions.eq("matchedFlag", form.getMatchedFlag()));
		}
	}

	/**
	 * Builds a compact date string: the four-digit year with every '0' removed, followed by MMdd.
	 * For example year 2019 becomes "219", and with month 12 and day 31 the result is "2191231".
	 * The length of the result changes with how many zeros the year holds.
	 */
	private String getDates(Date date) {

		SimpleDateFormat dateFormatYear = new SimpleDateFormat("yyyy", VSMUtil.LOCALE_EN);
		String dateStrYear = dateFormatYear.format(date);
		String dateStrYears = dateStrYear.replaceAll("0","");
		
		SimpleDateFormat dateFormat = new SimpleDateFormat("MMdd", VSMUtil.LOCALE_EN);
		String dateStr = dateFormat.format(date);
		return dateStrYears + dateStr;
	}

	/**
	 * Sends both dates as getDates strings to AS400OSBService.importDataWk406, then runs
	 * callTransformData with the original Date values. When it returns, it always returns true;
	 * any failure is written to the user event log, logged, and rethrown as RuntimeException.
	 */
	public boolean callImportDataWk406Service(Date dateBegin, Date dateEnd, BigDecimal datagroupId, String userId)
			throws SchedulerException {
		boolean flag = false;

		String dateBegins = getDates(dateBegin);
		String dateEnds = getDates(dateEnd);
		try {
			AS400OSBService as400OSBService = new AS400OSBService();
			log.info("calling importDataWk406 from AS400OSBService .......");
			as400OSBService.importDataWk406(dateBegins, dateEnds, datagroupId);
			log.info("called importDataWk406 from AS400OSBService.");
			// The transform runs only after the import call has finished without an exception.
			callTransformData(dateBegin, dateEnd, datagroupId, userId);
			flag = true;
		} catch (Exception ex) {
			// The event-log write has its own try, so a failure while logging cannot hide the
			// original exception, which is still logged and rethrown below.
			try {
				UserEventLogService eventLog = new UserEventLogService();
				eventLog.log(userId, "import", null, new Date(), "pkg_new_data_premium_nf.tranform", "นำเข้าข้อมูลเงินตั้งฝากไม่ทราบกรมธรรม์ " + DateUtil.toFormatString(dateBegin) + " - "
						+ DateUtil.toFormatString(dateEnd) + " " + ex.toString());
			} catch (Exception e) {
				log.error(e, e);
			}
			log.error(ex, ex);
			throw new RuntimeException(ex);
		}

		return flag;

	}

	/**
	 * Calls the stored procedure PKG_NEW_DATA_Premium_NF.transform with four positional
	 * parameters; their order must match the procedure's signature. No transaction is begun inside
	 * this method.
	 */
	public void callTransformData(Date beginDate, Date endDate, BigDecimal dataGroupId, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			log.info("call callTransformData  .......");
			Query query = session.createSQLQuery("call PKG_NEW_DATA_Premium_NF.transform(?,?,?,?)");
			// setDate binds a date-only SQL type, so the time of day on beginDate and endDate is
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
	 * 
	 * @param form
	 * @return จำนวนข้อมูลทั้งหมด
	 */
	public Integer countVwPremiumNf(VwPremiumNfForm form) {
		// Counts view rows using the same filters as listVwPremiumNfPaging, so the caller can work
		// out the page total. Projections.count on dataPremiumNfId counts only non-null ids and
		// comes back as a Long.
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
	 * 
	 * @param form
	 * @return List ข้อมูลในหน้าที่ระบุ
	 */
	public List<VwPremiumNfBean> listVwPremiumNfPaging(VwPremiumNfForm form, int currentPage, int pageSize) {
		// Returns one page of filtered view rows; currentPage starts at 1.
		List<VwPremiumNfBean> resultList = new ArrayList<VwPremiumNfBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwPremiumNfBean.class);
			makeCriteriaDataPremiumNf(form, crit);
			// For example, currentPage 3 with pageSize 20 skips 40 rows and returns rows 41 to 60.
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			// The paged list puts the newest receive date first, unlike the unpaged list, which
			// sorts by create date ascending.
			crit.addOrder(Order.desc("receiveDate"));
			crit.addOrder(Order.asc("nfCreateDate"));
			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Same filters as the paged view list but with no limit, sorted by create date and then
	 * receive date, both ascending.
	 */
	public List<VwPremiumNfBean> listVwPremiumNf(VwPremiumNfForm form) {
		List<VwPremiumNfBean> resultList = new ArrayList<VwPremiumNfBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwPremiumNfBean.class);
			makeCriteriaDataPremiumNf(form, crit);
			crit.addOrder(Order.asc("nfCreateDate"));
			crit.addOrder(Order.asc("receiveDate"));
			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/*
	 * data_premium_nf DataPremiumNfBean
	 */
	public Integer countDataPremiumNf(VwPremiumNfForm form) {
		// Same count as countVwPremiumNf, but run against the table entity DataPremiumNfBean
		// instead of the view.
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

	public List<DataPremiumNfBean> listDataPremiumNf(VwPremiumNfForm form, int currentPage, int pageSize) {
		List<DataPremiumNfBean> resultList = new ArrayList<DataPremiumNfBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataPremiumNfBean.class);
			makeCriteriaDataPremiumNf(form, crit);
			// Offset works as in the view paging: (currentPage - 1) * pageSize rows are skipped.
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			crit.addOrder(Order.asc("nfCreateDate"));
			crit.addOrder(Order.asc("receiveDate"));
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
	 * Filters only on miscProcessId and adds no order, so rows come back in whatever order the
	 * database returns them.
	 */
	public List<VwPremiumNfBean> listVwPremiumNfByProcessId(BigDecimal processId) {
		List<VwPremiumNfBean> resultList = new ArrayList<VwPremiumNfBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwPremiumNfBean.class);
			crit.add(Restrictions.eq("miscProcessId", processId));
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
	 * Same filters and ordering as listDataPremiumNf, but returns every matching row.
	 */
	public List<DataPremiumNfBean> listDataPremiumNfNoPageing(VwPremiumNfForm form) {
		List<DataPremiumNfBean> resultList = new ArrayList<DataPremiumNfBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataPremiumNfBean.class);
			makeCriteriaDataPremiumNf(form, crit);
			crit.addOrder(Order.asc("nfCreateDate"));
			crit.addOrder(Order.asc("receiveDate"));
			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	public List<VwPremiumNfBean> listVwPremiumNfLikeId(VwPremiumNfForm form) {
		List<VwPremiumNfBean> resultList = new ArrayList<VwPremiumNfBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwPremiumNfBean.class);
			if (VSMUtil.isNotEmpty(form.getDataPremiumNfId())) {
				// MatchMode.START turns the id into a prefix match. An id "X" therefore matches
				// "X" itself and its split children such as "X/1". An empty id applies no filter
				// and returns the whole view.
				crit.add(Restrictions.like("dataPremiumNfId", form.getDataPremiumNfId(), MatchMode.START));
			}
			crit.addOrder(Order.asc("dataPremiumNfId"));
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
	 * Replaces the split of one parent record within a single transaction. It deletes the old
	 * children, sets the parent amount to the first list entry, then inserts each later entry with
	 * a positive amount as a new child. listNF must hold at least one element, because get(0) is
	 * read without a check.
	 */
	public boolean saveDataPremiumNFSplit(VwPremiumNfBean vwPremiumNfBean, List<DataPremiumNfBean> listNF,
			String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		boolean flag = false;
		Date now = new Date();
		BigDecimal logAmt = null;
		DataPremiumNfBean dataPremiumNfBean = null;
		try {
			tx = session.beginTransaction();

			// ------------- delete sub -----------------
			String updateSql = "delete from data_premium_nf where data_premium_nf_id like :dataPremiumNfId";
			SQLQuery updateQueryTrans = session.createSQLQuery(updateSql);
			// The pattern is the parent id plus "/%". A parent "P" therefore deletes "P/1" and
			// "P/2" but not "P" itself. Child ids supplied in listNF must start with this prefix
			// so that a later split or cancel removes them.
			updateQueryTrans.setString("dataPremiumNfId", vwPremiumNfBean.getDataPremiumNfId() + "/%");
			updateQueryTrans.executeUpdate();

			// ------------- update main -----------------
			updateSql = " update DATA_PREMIUM_NF set LOG_AMT = :logAmt " + " ,UPDATE_DATE = :updateDate "
					+ " ,UPDATE_BY = :updateBy " + " where DATA_PREMIUM_NF_ID = :dataPremiumNfId";
			updateQueryTrans = session.createSQLQuery(updateSql);
			// The first list entry carries the parent's new amount; only the entries after it
			// become child rows.
			updateQueryTrans.setBigDecimal("logAmt", listNF.get(0).getLogAmt());
			// setDate stores a date-only value, so UPDATE_DATE carries no time of day.
			updateQueryTrans.setDate("updateDate", now);
			updateQueryTrans.setString("updateBy", userId);
			updateQueryTrans.setString("dataPremiumNfId", vwPremiumNfBean.getDataPremiumNfId());
			updateQueryTrans.executeUpdate();
			log.info("update DATA_PREMIUM_NF set LOG_AMT = " + listNF.get(0).getLogAmt()
					+ " where DATA_PREMIUM_NF_ID = " + vwPremiumNfBean.getDataPremiumNfId());

			// ------------- insert sub -----------------
			if (listNF.size() > 1) {
				for (int i = 1; i < listNF.size(); i++) {
					logAmt = listNF.get(i).getLogAmt();
					// BigDecimal.compareTo returns -1, 0 or 1, so this test keeps only strictly
					// positive amounts. Entries with a null, zero or negative amount are skipped
					// and produce no child row.
					if (VSMUtil.isNotEmpty(logAmt) && logAmt.compareTo(BigDecimal.ZERO) == 1) {
						dataPremiumNfBean = new DataPremiumNfBean();
						// Copies each property the two beans share from the parent view row. The
						// child inherits the parent's fields, and the lines below then override
						// the id, the amount and the audit fields.
						BeanUtils.copyProperties(vwPremiumNfBean, dataPremiumNfBean);

						dataPremiumNfBean.setDataPremiumNfId(listNF.get(i).getDataPremiumNfId());
						dataPremiumNfBean.setLogAmt(listNF.get(i).getLogAmt());
						dataPremiumNfBean.setCreateDate(now);
						dataPremiumNfBean.setCreateBy(userId);
						dataPremiumNfBean.setUpdateDate(now);
						dataPremiumNfBean.setUpdateBy(userId);
						session.save(dataPremiumNfBean);

						log.info("insert DATA_PREMIUM_NF ----> DATA_PREMIUM_NF_ID : "
								+ dataPremiumNfBean.getDataPremiumNfId());
					}
				}
			}
			flag = true;
			// flag is set before commit. If commit throws, the catch rethrows, so this method
			// never returns false.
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

	/**
	 * Undoes a split in one transaction. It deletes every child matching the parent id plus "/%"
	 * and writes the caller's vwPremiumNfBean amount back to the parent row.
	 */
	public boolean cancelDataPremiumNFSplit(VwPremiumNfBean vwPremiumNfBean, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		boolean flag = false;
		Date now = new Date();
		try {
			tx = session.beginTransaction();

			// ------------- delete sub -----------------
			String updateSql = "delete from data_premium_nf where data_premium_nf_id like :dataPremiumNfId";
			SQLQuery updateQueryTrans = session.createSQLQuery(updateSql);
			updateQueryTrans.setString("dataPremiumNfId", vwPremiumNfBean.getDataPremiumNfId() + "/%");
			updateQueryTrans.executeUpdate();

			// ------------- update main -----------------
			updateSql = " update DATA_PREMIUM_NF set LOG_AMT = :logAmt " + " ,UPDATE_DATE = :updateDate "
					+ " ,UPDATE_BY = :updateBy " + " where DATA_PREMIUM_NF_ID = :dataPremiumNfId";
			updateQueryTrans = session.createSQLQuery(updateSql);
			// The restored amount comes from the bean passed in, so the caller must put the
			// parent's pre-split total on it.
			updateQueryTrans.setBigDecimal("logAmt", vwPremiumNfBean.getLogAmt());
			updateQueryTrans.setDate("updateDate", now);
			updateQueryTrans.setString("updateBy", userId);
			updateQueryTrans.setString("dataPremiumNfId", vwPremiumNfBean.getDataPremiumNfId());
			updateQueryTrans.executeUpdate();
			log.info("update DATA_PREMIUM_NF set LOG_AMT = " + vwPremiumNfBean.getLogAmt()
					+ " where DATA_PREMIUM_NF_ID = " + vwPremiumNfBean.getDataPremiumNfId());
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
	
	/**
	 * Returns the first row whose dataPremiumNfId equals id, or null when there is none. An empty
	 * id adds no filter, so the first row of the whole table comes back.
	 */
	public DataPremiumNfBean findDataPremiumNfById(String id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataPremiumNfBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("dataPremiumNfId", id));
			}
			List<DataPremiumNfBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			}
			return resultList.get(0);
		} catch (Exception ex) {
			// Only the exception's text is wrapped; the original exception is not attached as the
			// cause.
			throw new RuntimeException(ex.toString());
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Stamps the audit fields on the bean and calls session.update on the whole bean. Every mapped
	 * column is therefore written from the bean's current values, not just the bank account
	 * number.
	 */
	public boolean updateBankAccountNo(DataPremiumNfBean dataPremiumNfBean, String userId) {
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
			log.info("updateBankAccountNo >> "+flag);
		}
		return flag;
	}
	
	/**
	 * Calls PKG_IE_DATA.insert_premium_nf_to_ie_exp once for each list entry, passing userId, the
	 * entry's id and the form's miscMatchRemark, in that order. All calls share one transaction,
	 * so one failure rolls back every earlier call. An empty list commits nothing and returns
	 * true.
	 */
	public boolean callPGKSendDataPremiumNFToIEExp(List<VwPremiumNfBean> list, String userId, VwPremiumNfForm form) {
		log.info("Start callPGKSendDataPremiumNFToIEExp : " + userId);
		Session session = null;
		Transaction tx = null;
		boolean flag = false;
		try {
			session = HibernateUtil.getCurrentSession();
			tx = session.beginTransaction();
			log.info("call PKG_IE_DATA.insert_premium_nf_to_ie_exp(?, ?)");
			Query query = session.createSQLQuery("call PKG_IE_DATA.insert_premium_nf_to_ie_exp(?, ?,?)");
			// The same query object is reused and all three positions are rebound on each pass.
			// Every entry receives the same remark from the form.
			for(VwPremiumNfBean data : list) {
				query.setString(0, userId);
				query.setString(1, data.getDataPremiumNfId());
				query.setString(2, form.getMiscMatchRemark());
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
	 * Runs the same steps as updateBankAccountNo: it stamps updateBy and updateDate, then writes
	 * the whole bean through session.update.
	 */
	public boolean updatePolicyNo(DataPremiumNfBean dataPremiumNfBean, String userId) {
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
			log.info("updatePolicyNo >> "+flag);
		}
		return flag;
	}
	
	/**
	 * Matches on transactionId and dataSource, not on dataPremiumNfId; either argument is dropped
	 * from the filter when empty. Returns the first match, or null when nothing matches.
	 */
	public VwPremiumNfBean findVwPremiumNfByIdDataSource(String id, String dataSource) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwPremiumNfBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("transactionId", id));
			}
			
			if (VSMUtil.isNotEmpty(dataSource)) {
				crit.add(Restrictions.eq("dataSource", dataSource));
			}
			List<VwPremiumNfBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			}
			return resultList.get(0);
		} catch (Exception ex) {
			log.error(ex.toString(),ex);
			// Unlike findDataPremiumNfById, this keeps the original exception as the cause.
			throw new RuntimeException(ex.toString(),ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
}

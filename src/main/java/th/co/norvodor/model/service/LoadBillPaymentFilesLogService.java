/*
 * Reads, counts, totals and deletes bill payment file-load logs and the payment rows tied to them
 * by a data group id, using Hibernate Criteria queries on mapped beans and views plus native
 * Oracle SQL. Every public method opens the current session from HibernateUtil and closes it in a
 * finally block, so no session outlives a call and results are fully loaded before return. Search
 * methods take a filter form whose non-empty fields each add an ANDed restriction and page with a
 * one-based page number, while matching count and sum methods give the caller page totals and
 * amounts. Error handling differs per method: some log and return an empty list, zero or null,
 * some rethrow wrapped in RuntimeException, and several count and sum methods let exceptions
 * propagate. The multi-table delete methods run all their statements in one transaction, so a
 * group's payment rows and its log entry are removed or kept together.
 */
package th.co.norvodor.model.service;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.QueryTimeoutException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.DataLoadFileLogBean;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataSpecialProjectAggregateBean;
import th.co.norvodor.model.bean.form.DataLoadFileLogForm;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.view.VwBillPaymentExtSummary;
import th.co.norvodor.model.bean.view.VwBillpaymentDailySummary;
import th.co.norvodor.model.bean.view.VwBillpaymentSummaryTotal;
import th.co.norvodor.model.bean.view.VwLoadFileLogBilPaymentBean;
import th.co.norvodor.model.beanph3.DataPaymentDlBean;
import th.co.norvodor.model.beanph3.DataPaymentDlTmpBean;
import th.co.norvodor.model.beanph3.form.DataPaymentDlForm;
import th.co.norvodor.model.beanph3.form.DataPaymentExtForm;
import th.co.norvodor.model.beanph3.form.VwDataPaymentDownloadTmpForm;
import th.co.norvodor.model.beanph3.view.SummaryDataPaymentDlBean;
import th.co.norvodor.model.beanph3.view.VwDataPaymentDlBean;
import th.co.norvodor.model.beanph3.view.VwDataPaymentDownloadTmpBean;
import th.co.norvodor.model.beanph3.view.VwLoadStatementCheckBean;
import th.co.norvodor.model.beanph3.view.VwLogBillPaymentDlBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Holds no instance fields; everything a call needs lives in the session it opens and closes
 * itself.
 */
public class LoadBillPaymentFilesLogService {
	/**
	 * Class-wide log4j logger; the catch blocks that swallow exceptions write the message and
	 * stack trace here before returning their fallback value.
	 */
	private static Logger log = Logger.getLogger(LoadBillPaymentFilesLogService.class);

	/**
	 * Builds a native SQL restriction limiting rows to the sale channels linked to the given
	 * broker in mst_sale_channel_broker; Hibernate replaces {alias} with the root entity's table
	 * alias. The id passes through BigDecimal first, so only its numeric form reaches the SQL
	 * text: a padded " 42 " becomes 42, "1E+3" is written as 1000 by toPlainString, and a
	 * non-numeric id throws NumberFormatException. A null id throws NullPointerException, which is
	 * why callers test isNotEmpty before calling.
	 */
	private static Criterion ownerBrokerRestriction(Object ownerBrokerId) {
		BigDecimal brokerId = new BigDecimal(ownerBrokerId.toString().trim());
		return Restrictions.sqlRestriction("{alias}.sale_channel_id in (select b.sale_channel_id  from mst_sale_channel_broker b where b.broker_id = " + brokerId.toPlainString() + ")");
	}

	/**
	 * Returns one page of DataLoadFileLogBean rows matching the form, newest payment date first.
	 * Conditions are ANDed, so setting paymentDate and a different paymentDateFrom together
	 * matches nothing.
	 */
	public List<DataLoadFileLogBean> search(DataTransformForm bean, int currentPage, int pageSize) {
		List<DataLoadFileLogBean> dataLoadFileLogList = new ArrayList<DataLoadFileLogBean>();

		// Because the session is closed in finally, any lazy association on the returned beans
		// that was not loaded before return cannot be read afterwards.
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(DataLoadFileLogBean.class);
			if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentMethodCode())) {
				criteria.add(Restrictions.eq("paymentMethodCode", bean.getPaymentMethodCode()));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentDate())) {
				criteria.add(Restrictions.eq("paymentDate", bean.getPaymentDate()));
			}
			// The start-time filter compares the day part of start_time, via trunc, with the
			// formatted date read back under the dd/mm/yyyy mask. If formatting throws
			// ParseException the trace is printed and the query runs without any start-time
			// filter.
			if (VSMUtil.isNotEmpty(bean.getStartTime())) {
				try {
					criteria.add(Restrictions.sqlRestriction("trunc(start_time) = to_date('" + DateUtil.toFormatString(bean.getStartTime()) + "', 'dd/mm/yyyy') "));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
			if (VSMUtil.isNotEmpty(bean.getFileType())) {
				criteria.add(Restrictions.eq("fileType", bean.getFileType()));
			}
			// This search matches the broker directly on the brokerId property, while the others
			// restrict through the sale-channel subquery in ownerBrokerRestriction.
			if (VSMUtil.isNotEmpty(bean.getOwnerBrokerId())) {
				criteria.add(Restrictions.eq("brokerId", bean.getOwnerBrokerId()));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentDate())) {
				criteria.add(Restrictions.eq("paymentDate", bean.getPaymentDate()));
			}
			// Date range rule used across this class: a from date alone matches that single day,
			// from and to together give an inclusive between, and a to date without a from date
			// adds no filter.
			if (VSMUtil.isNotEmpty(bean.getPaymentDateFrom()) && VSMUtil.isEmpty(bean.getPaymentDateTo())) {
				criteria.add(Restrictions.eq("paymentDate", bean.getPaymentDateFrom()));
			} else if (VSMUtil.isNotEmpty(bean.getPaymentDateFrom()) && VSMUtil.isNotEmpty(bean.getPaymentDateTo())) {
				criteria.add(Restrictions.between("paymentDate", bean.getPaymentDateFrom(), bean.getPaymentDateTo()));
			}
			if (VSMUtil.isNotEmpty(bean.getFileName())) {
				// fileName is a substring match: ABC becomes the pattern %ABC%, and any % or _
				// inside the entered name still acts as a LIKE wildcard.
				criteria.add(Restrictions.like("fileName", "%" + bean.getFileName() + "%"));
			}
			// Ordering is set before paging so each page is a slice of the sorted result rather
			// than of an arbitrary row order.
			criteria.addOrder(Order.desc("paymentDate"));
			// currentPage is one-based: page 1 starts at row 0, and page 3 with pageSize 20 skips
			// 40 rows and returns at most 20.
			criteria.setFirstResult((currentPage - 1) * pageSize);
			criteria.setMaxResults(pageSize);
			dataLoadFileLogList = criteria.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

		return dataLoadFileLogList;
	}

	/**
	 * Pages the VwLoadFileLogBilPaymentBean view, most recent finishTime first, with the same
	 * one-based paging and log-and-return-empty error handling as search. Unlike search it accepts
	 * a list of file types and restricts by broker through the sale-channel subquery.
	 */
	public List<VwLoadFileLogBilPaymentBean> searchVw(DataTransformForm bean, int currentPage, int pageSize) {
		List<VwLoadFileLogBilPaymentBean> dataLoadFileLogList = new ArrayList<VwLoadFileLogBilPaymentBean>();

		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(VwLoadFileLogBilPaymentBean.class);
			if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentMethodCode())) {
				criteria.add(Restrictions.eq("paymentMethodCode", bean.getPaymentMethodCode()));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentDateFrom()) && VSMUtil.isEmpty(bean.getPaymentDateTo())) {
				criteria.add(Restrictions.eq("paymentDate", bean.getPaymentDateFrom()));
			} else if (VSMUtil.isNotEmpty(bean.getPaymentDateFrom()) && VSMUtil.isNotEmpty(bean.getPaymentDateTo())) {
				criteria.add(Restrictions.between("paymentDate", bean.getPaymentDateFrom(), bean.getPaymentDateTo()));
			}
			if (VSMUtil.isNotEmpty(bean.getStartTime())) {
				try {
					criteria.add(Restrictions.sqlRestriction("trunc(start_time) = to_date('" + DateUtil.toFormatString(bean.getStartTime()) + "', 'dd/mm/yyyy') "));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
			if (VSMUtil.isNotEmpty(bean.getFileType())) {
				criteria.add(Restrictions.eq("fileType", bean.getFileType()));
			}
			// fileType and listOfFileType may both apply; a row must then equal the single type
			// and also appear in the list.
			if (VSMUtil.isNotEmpty(bean.getListOfFileType()) && bean.getListOfFileType().size() > 0) {
				criteria.add(Restrictions.in("fileType", bean.getListOfFileType()));
			}
			if (VSMUtil.isNotEmpty(bean.getOwnerBrokerId())) {
				criteria.add(ownerBrokerRestriction(bean.getOwnerBrokerId()));
				System.out.println("{alias}.sale_channel_id in (select b.sale_channel_id  from mst_sale_channel_broker b where b.broker_id = " + bean.getOwnerBrokerId() + ")");
			}
			if (VSMUtil.isNotEmpty(bean.getFileName())) {
				criteria.add(Restrictions.like("fileName", "%" + bean.getFileName() + "%"));
			}
			criteria.addOrder(Order.desc("finishTime"));
			criteria.setFirstResult((currentPage - 1) * pageSize);
			criteria.setMaxResults(pageSize);
			dataLoadFileLogList = criteria.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

		return dataLoadFileLogList;
	}

	/**
	 * Pages the download temp view, most recent finishTime first, filtering on the same fields as
	 * makeVwDataPaymentDownloadTmpCriteria except statusCode, which this method leaves out.
	 */
	public List<VwDataPaymentDownloadTmpBean> searchVwDataPaymentDownloadTmp(DataTransformForm bean, int currentPage, int pageSize) {
		List<VwDataPaymentDownloadTmpBean> dataLoadFileLogList = new ArrayList<VwDataPaymentDownloadTmpBean>();

		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(VwDataPaymentDownloadTmpBean.class);
			if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentMethodCode())) {
				criteria.add(Restrictions.eq("paymentMethodCode", bean.getPaymentMethodCode()));
			}
			if (VSMUtil.isNotEmpty(bean.getStartTime())) {
				try {
					// Here start_time is wrapped in to_date rather than trunc before comparing it
					// with the formatted day.
					criteria.add(Restrictions.sqlRestriction("to_date(start_time) = to_date('" + DateUtil.toFormatString(bean.getStartTime()) + "', 'dd/mm/yyyy') "));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
			if (VSMUtil.isNotEmpty(bean.getFileType())) {
				criteria.add(Restrictions.eq("fileType", bean.getFileType()));
			}
			if (VSMUtil.isNotEmpty(bean.getListOfFileType()) && bean.getListOfFileType().size() > 0) {
				criteria.add(Restrictions.in("fileType", bean.getListOfFileType()));
			}
			if (VSMUtil.isNotEmpty(bean.getOwnerBrokerId())) {
				criteria.add(ownerBrokerRestriction(bean.getOwnerBrokerId()));
			}
			if (VSMUtil.isNotEmpty(bean.getFileName())) {
				criteria.add(Restrictions.like("fileName", "%" + bean.getFileName() + "%"));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentDate())) {
				criteria.add(Restrictions.eq("paymentDate", bean.getPaymentDate()));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentDateFrom()) && VSMUtil.isEmpty(bean.getPaymentDateTo())) {
				criteria.add(Restrictions.eq("paymentDate", bean.getPaymentDateFrom()));
			} else if (VSMUtil.isNotEmpty(bean.getPaymentDateFrom()) && VSMUtil.isNotEmpty(bean.getPaymentDateTo())) {
				criteria.add(Restrictions.between("paymentDate", bean.getPaymentDateFrom(), bean.getPaymentDateTo()));
			}
			criteria.addOrder(Order.desc("finishTime"));
			criteria.setFirstResult((currentPage - 1) * pageSize);
			criteria.setMaxResults(pageSize);
			dataLoadFileLogList = criteria.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

		return dataLoadFileLogList;
	}

	/**
	 * Returns every matching row of the download temp view, most recent finishTime first, through
	 * the shared criteria builder, so statusCode is filtered here too. With no paging the whole
	 * result is loaded into one list.
	 */
	public List<VwDataPaymentDownloadTmpBean> searchVwDataPaymentDownloadTmpNoPaging(DataTransformForm bean) {
		List<VwDataPaymentDownloadTmpBean> dataLoadFileLogList = new ArrayList<VwDataPaymentDownloadTmpBean>();

		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(VwDataPaymentDownloadTmpBean.class);

			makeVwDataPaymentDownloadTmpCriteria(bean, criteria);

			criteria.addOrder(Order.desc("finishTime"));

			dataLoadFileLogList = criteria.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

		return dataLoadFileLogList;
	}

	/**
	 * Groups the matching download temp rows by bank account and returns one form per account
	 * holding its row count and amount total. Unlike most searches here, failures are logged and
	 * then rethrown wrapped in RuntimeException.
	 */
	public List<VwDataPaymentDownloadTmpForm> searchVwDataPaymentDownloadTmpNoSummary(DataTransformForm bean) {
		List<VwDataPaymentDownloadTmpForm> dataLoadFileLogList = new ArrayList<VwDataPaymentDownloadTmpForm>();

		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(VwDataPaymentDownloadTmpBean.class);

			makeVwDataPaymentDownloadTmpCriteria(bean, criteria);

			// Counting dataPaymentDlId counts only rows where that id is not null, and the sum is
			// null when every amount in the group is null.
			criteria.setProjection(Projections.projectionList()
					.add(Projections.groupProperty("bankAccountNo"))
					.add(Projections.count("dataPaymentDlId"))
					.add(Projections.sum("amount")));

			List<Object[]> list = criteria.list();
			for (Object[] obj : list) {
				VwDataPaymentDownloadTmpForm aBean = new VwDataPaymentDownloadTmpForm();
				// projection order: bank account no, item count, amount sum
				int i = 0;
				aBean.setBankAccountNo((String) obj[i++]);
				aBean.setItemCount((Long) obj[i++]);
				// The sum is rebuilt through toString so whatever numeric type the driver returns
				// becomes a BigDecimal; a null sum stays null rather than becoming zero.
				aBean.setAmount((obj[i] == null) ? null : new BigDecimal(obj[i].toString()));

				dataLoadFileLogList.add(aBean);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

		return dataLoadFileLogList;
	}

	/**
	 * Adds the download temp view filters to a criteria the caller created; it sets no order,
	 * projection or paging, which stay with the caller. Sharing it keeps the full list and the
	 * per-account summary on exactly the same rows.
	 */
	private void makeVwDataPaymentDownloadTmpCriteria(DataTransformForm bean, Criteria criteria) {
		if (VSMUtil.isNotEmpty(bean.getStatusCode())) {
			criteria.add(Restrictions.eq("statusCode", bean.getStatusCode()));
		}
		if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
			criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));
		}
		if (VSMUtil.isNotEmpty(bean.getPaymentMethodCode())) {
			criteria.add(Restrictions.eq("paymentMethodCode", bean.getPaymentMethodCode()));
		}
		if (VSMUtil.isNotEmpty(bean.getStartTime())) {
			try {
				criteria.add(Restrictions.sqlRestriction("to_date(start_time) = to_date('" + DateUtil.toFormatString(bean.getStartTime()) + "', 'dd/mm/yyyy') "));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		if (VSMUtil.isNotEmpty(bean.getFileType())) {
			criteria.add(Restrictions.eq("fileType", bean.getFileType()));
		}
		if (VSMUtil.isNotEmpty(bean.getListOfFileType()) && bean.getListOfFileType().size() > 0) {
			criteria.add(Restrictions.in("fileType", bean.getListOfFileType()));
		}
		if (VSMUtil.isNotEmpty(bean.getOwnerBrokerId())) {
			criteria.add(ownerBrokerRestriction(bean.getOwnerBrokerId()));
		}
		if (VSMUtil.isNotEmpty(bean.getFileName())) {
			criteria.add(Restrictions.like("fileName", "%" + bean.getFileName() + "%"));
		}
		if (VSMUtil.isNotEmpty(bean.getPaymentDate())) {
			criteria.add(Restrictions.eq("paymentDate", bean.getPaymentDate()));
		}
		if (VSMUtil.isNotEmpty(bean.getPaymentDateFrom()) && VSMUtil.isEmpty(bean.getPaymentDateTo())) {
			criteria.add(Restrictions.eq("paymentDate", bean.getPaymentDateFrom()));
		} else if (VSMUtil.isNotEmpty(bean.getPaymentDateFrom()) && VSMUtil.isNotEmpty(bean.getPaymentDateTo())) {
			criteria.add(Restrictions.between("paymentDate", bean.getPaymentDateFrom(), bean.getPaymentDateTo()));
		}
	}

	/**
	 * Pages VwDataPaymentDlBean rows with no ORDER BY, so which rows fall on which page is left to
	 * the database. File name, single payment date and payment range filters apply, but there is
	 * no start time or file type filter.
	 */
	public List<VwDataPaymentDlBean> searchVwDataPaymentDownload(DataTransformForm bean, int currentPage, int pageSize) {
		List<VwDataPaymentDlBean> dataLoadFileLogList = new ArrayList<VwDataPaymentDlBean>();

		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(VwDataPaymentDlBean.class);
			if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentMethodCode())) {
				criteria.add(Restrictions.eq("paymentMethodCode", bean.getPaymentMethodCode()));
			}
			if (VSMUtil.isNotEmpty(bean.getOwnerBrokerId())) {
				criteria.add(ownerBrokerRestriction(bean.getOwnerBrokerId()));
			}
			if (VSMUtil.isNotEmpty(bean.getFileName())) {
				criteria.add(Restrictions.like("fileName", "%" + bean.getFileName() + "%"));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentDate())) {
				criteria.add(Restrictions.eq("paymentDate", bean.getPaymentDate()));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentDateFrom()) && VSMUtil.isEmpty(bean.getPaymentDateTo())) {
				criteria.add(Restrictions.eq("paymentDate", bean.getPaymentDateFrom()));
			} else if (VSMUtil.isNotEmpty(bean.getPaymentDateFrom()) && VSMUtil.isNotEmpty(bean.getPaymentDateTo())) {
				criteria.add(Restrictions.between("paymentDate", bean.getPaymentDateFrom(), bean.getPaymentDateTo()));
			}

			criteria.setFirstResult((currentPage - 1) * pageSize);
			criteria.setMaxResults(pageSize);
			dataLoadFileLogList = criteria.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

		return dataLoadFileLogList;
	}

	/**
	 * Filters for DataPaymentDlBean queries: account, method, broker and payment dates, plus a
	 * matched date range and data group. The matched range follows the payment range rule.
	 * countDownload repeats these conditions inline, so a change here needs the same change there
	 * for totals and pages to agree.
	 */
	private void makeVwDataPaymentDlCrit(DataTransformForm bean, Criteria criteria) {
		if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
			criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));
		}
		if (VSMUtil.isNotEmpty(bean.getPaymentMethodCode())) {
			criteria.add(Restrictions.eq("paymentMethodCode", bean.getPaymentMethodCode()));
		}
		if (VSMUtil.isNotEmpty(bean.getOwnerBrokerId())) {
			criteria.add(ownerBrokerRestriction(bean.getOwnerBrokerId()));
		}
		if (VSMUtil.isNotEmpty(bean.getPaymentDate())) {
			criteria.add(Restrictions.eq("paymentDate", bean.getPaymentDate()));
		}
		if (VSMUtil.isNotEmpty(bean.getPaymentDateFrom()) && VSMUtil.isEmpty(bean.getPaymentDateTo())) {
			criteria.add(Restrictions.eq("paymentDate", bean.getPaymentDateFrom()));
		} else if (VSMUtil.isNotEmpty(bean.getPaymentDateFrom()) && VSMUtil.isNotEmpty(bean.getPaymentDateTo())) {
			criteria.add(Restrictions.between("paymentDate", bean.getPaymentDateFrom(), bean.getPaymentDateTo()));
		}
		
		if (VSMUtil.isNotEmpty(bean.getMatchedDateFrom()) && VSMUtil.isEmpty(bean.getMatchedDateTo())) {
			criteria.add(Restrictions.eq("matchedDate", bean.getMatchedDateFrom()));
		} else if (VSMUtil.isNotEmpty(bean.getMatchedDateFrom()) && VSMUtil.isNotEmpty(bean.getMatchedDateTo())) {
			criteria.add(Restrictions.between("matchedDate", bean.getMatchedDateFrom(), bean.getMatchedDateTo()));
		}
		if (VSMUtil.isNotEmpty(bean.getDataGroupId())) {
			criteria.add(Restrictions.eq("dataGroupId", bean.getDataGroupId()));
		}
	}

	/**
	 * Pages DataPaymentDlBean rows through makeVwDataPaymentDlCrit with no ordering; failures are
	 * logged and yield an empty list. countDownload gives the total for the same filters.
	 */
	public List<DataPaymentDlBean> searchVwDataPaymentDl(DataTransformForm bean, int currentPage, int pageSize) {
		List<DataPaymentDlBean> dataLoadFileLogList = new ArrayList<DataPaymentDlBean>();

		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(DataPaymentDlBean.class);
			makeVwDataPaymentDlCrit(bean, criteria);

			criteria.setFirstResult((currentPage - 1) * pageSize);
			criteria.setMaxResults(pageSize);
			dataLoadFileLogList = criteria.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

		return dataLoadFileLogList;
	}

	/**
	 * Summarises matching download rows per bank account, payment date and matched date, sorted
	 * ascending by those three keys, into forms carrying a row count and amount total. Any failure
	 * is rethrown wrapped in RuntimeException, so an empty result means no matching rows.
	 */
	public List<DataPaymentDlForm> searchSummaryDataPaymentDlGroupByDate(DataTransformForm bean) {
		List<DataPaymentDlForm> resultList = new ArrayList<DataPaymentDlForm>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentDlBean.class);
			makeVwDataPaymentDlCrit(bean, crit);

			// rowCount is given the alias dataPaymentDlId, but rows are read back by position, so
			// the alias does not affect the mapping below.
			crit.setProjection(Projections.projectionList()
					.add(Projections.groupProperty("bankAccountNo"))
					.add(Projections.groupProperty("paymentDate"))
					.add(Projections.groupProperty("matchedDate"))
					.add(Projections.rowCount(), "dataPaymentDlId")
					.add(Projections.sum("amount")));

			crit.addOrder(Order.asc("bankAccountNo"));
			crit.addOrder(Order.asc("paymentDate"));
			crit.addOrder(Order.asc("matchedDate"));
			List<Object[]> list = crit.list();
			for (Object[] obj : list) {
				DataPaymentDlForm beanForm = new DataPaymentDlForm();
				int i = 0;
				beanForm.setBankAccountNo((String) obj[i++]);
				beanForm.setPaymentDate((Date) obj[i++]);
				beanForm.setMatchedDate((Date) obj[i++]);
				// After three reads i is 3, so obj[3] is the row count; in the next line ++i moves
				// i to 4 before indexing, so amount reads obj[4], the sum. A group of 5 rows
				// totalling 1250.50 yields totalCount 5 and amount 1250.50. A count beyond the int
				// range would fail the Integer parse.
				beanForm.setTotalCount((obj[i] == null) ? null : new Integer(obj[i].toString()));
				beanForm.setAmount((obj[++i] == null) ? null : new BigDecimal(obj[i].toString()));
				resultList.add(beanForm);
			}
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}

	/**
	 * Pages DataPaymentDlBean rows like searchVwDataPaymentDl, but the form's payment from and to
	 * dates are applied to matchedDate, while a single paymentDate still filters paymentDate.
	 */
	public List<DataPaymentDlBean> searchVwDataPaymentDlMatched(DataTransformForm bean, int currentPage, int pageSize) {
		List<DataPaymentDlBean> dataLoadFileLogList = new ArrayList<DataPaymentDlBean>();

		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(DataPaymentDlBean.class);
			if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentMethodCode())) {
				criteria.add(Restrictions.eq("paymentMethodCode", bean.getPaymentMethodCode()));
			}
			if (VSMUtil.isNotEmpty(bean.getOwnerBrokerId())) {
				criteria.add(ownerBrokerRestriction(bean.getOwnerBrokerId()));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentDate())) {
				criteria.add(Restrictions.eq("paymentDate", bean.getPaymentDate()));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentDateFrom()) && VSMUtil.isEmpty(bean.getPaymentDateTo())) {
				criteria.add(Restrictions.eq("matchedDate", bean.getPaymentDateFrom()));
			} else if (VSMUtil.isNotEmpty(bean.getPaymentDateFrom()) && VSMUtil.isNotEmpty(bean.getPaymentDateTo())) {
				criteria.add(Restrictions.between("matchedDate", bean.getPaymentDateFrom(), bean.getPaymentDateTo()));
			}

			criteria.setFirstResult((currentPage - 1) * pageSize);
			criteria.setMaxResults(pageSize);
			dataLoadFileLogList = criteria.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

		return dataLoadFileLogList;
	}

	/**
	 * Pages the VwLogBillPaymentDlBean view, most recent finishTime first, with the same filter
	 * set as searchVw. countLogVwDownloadTmp counts over the same view but also honours a single
	 * paymentDate.
	 */
	public List<VwLogBillPaymentDlBean> searchVwLogBillPaymentDlBean(DataTransformForm bean, int currentPage, int pageSize) {
		List<VwLogBillPaymentDlBean> dataLoadFileLogList = new ArrayList<VwLogBillPaymentDlBean>();

		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(VwLogBillPaymentDlBean.class);
			if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentMethodCode())) {
				criteria.add(Restrictions.eq("paymentMethodCode", bean.getPaymentMethodCode()));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentDateFrom()) && VSMUtil.isEmpty(bean.getPaymentDateTo())) {
				criteria.add(Restrictions.eq("paymentDate", bean.getPaymentDateFrom()));
			} else if (VSMUtil.isNotEmpty(bean.getPaymentDateFrom()) && VSMUtil.isNotEmpty(bean.getPaymentDateTo())) {
				criteria.add(Restrictions.between("paymentDate", bean.getPaymentDateFrom(), bean.getPaymentDateTo()));
			}
			if (VSMUtil.isNotEmpty(bean.getStartTime())) {
				try {
					criteria.add(Restrictions.sqlRestriction("trunc(start_time) = to_date('" + DateUtil.toFormatString(bean.getStartTime()) + "', 'dd/mm/yyyy') "));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
			if (VSMUtil.isNotEmpty(bean.getFileType())) {
				criteria.add(Restrictions.eq("fileType", bean.getFileType()));
			}
			if (VSMUtil.isNotEmpty(bean.getListOfFileType()) && bean.getListOfFileType().size() > 0) {
				criteria.add(Restrictions.in("fileType", bean.getListOfFileType()));
			}
			if (VSMUtil.isNotEmpty(bean.getOwnerBrokerId())) {
				criteria.add(ownerBrokerRestriction(bean.getOwnerBrokerId()));
				System.out.println("{alias}.sale_channel_id in (select b.sale_channel_id  from mst_sale_channel_broker b where b.broker_id = " + bean.getOwnerBrokerId() + ")");
			}
			if (VSMUtil.isNotEmpty(bean.getFileName())) {
				criteria.add(Restrictions.like("fileName", "%" + bean.getFileName() + "%"));
			}
			criteria.addOrder(Order.desc("finishTime"));
			criteria.setFirstResult((currentPage - 1) * pageSize);
			criteria.setMaxResults(pageSize);
			dataLoadFileLogList = criteria.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

		return dataLoadFileLogList;
	}

	/**
	 * Lists every bank account in mst_bank_account joined to its file logs of file type 1 loaded
	 * on the form's start day. The file type and load-day conditions sit in the ON clause of the
	 * left join, so an account with no such log still comes back once with null log columns
	 * instead of being dropped. Failures are rethrown wrapped in RuntimeException.
	 */
	public List<VwLoadStatementCheckBean> loadPaymentCheckBeanList(DataTransformForm form) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			String sqlCommand = " select * " + " from mst_bank_account a " + " left join data_load_file_log b on b.bank_code = a.bank_code and b.bank_account_no = a.bank_account_no  and b.file_type = 1 ";
			sqlCommand += " and trunc(b.load_date) = to_date('" + DateUtil.toFormatString(form.getStartTime(), "dd/MM/yyyy") + "','dd/mm/yyyy') ";
			// Under Oracle's default ascending order, rows whose load_date is null sort after all
			// dated rows.
			sqlCommand += " order by b.load_date ";

			SQLQuery sqlQuery = session.createSQLQuery(sqlCommand);
			// addEntity maps each row of select * onto VwLoadStatementCheckBean, so the joined
			// columns must cover the columns that entity maps.
			sqlQuery.addEntity(VwLoadStatementCheckBean.class);
			return sqlQuery.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Totals amount over the VwLoadFileLogBilPaymentBean rows matching the form. There is no catch
	 * block, so query errors reach the caller after the session is closed.
	 */
	public BigDecimal sumVwLoadFileLogBillPaymentAmount(DataTransformForm bean) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(VwLoadFileLogBilPaymentBean.class);
			if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentMethodCode())) {
				criteria.add(Restrictions.eq("paymentMethodCode", bean.getPaymentMethodCode()));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentDateFrom()) && VSMUtil.isEmpty(bean.getPaymentDateTo())) {
				criteria.add(Restrictions.eq("paymentDate", bean.getPaymentDateFrom()));
			} else if (VSMUtil.isNotEmpty(bean.getPaymentDateFrom()) && VSMUtil.isNotEmpty(bean.getPaymentDateTo())) {
				criteria.add(Restrictions.between("paymentDate", bean.getPaymentDateFrom(), bean.getPaymentDateTo()));
			}

			if (VSMUtil.isNotEmpty(bean.getStartTime())) {
				try {
					criteria.add(Restrictions.sqlRestriction("trunc(start_time) = to_date('" + DateUtil.toFormatString(bean.getStartTime()) + "', 'dd/mm/yyyy') "));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			if (VSMUtil.isNotEmpty(bean.getFileType())) {
				criteria.add(Restrictions.eq("fileType", bean.getFileType()));
			}
			if (VSMUtil.isNotEmpty(bean.getOwnerBrokerId())) {
				criteria.add(ownerBrokerRestriction(bean.getOwnerBrokerId()));
			}
			if (VSMUtil.isNotEmpty(bean.getFileName())) {
				criteria.add(Restrictions.like("fileName", "%" + bean.getFileName() + "%"));
			}
			criteria.setProjection(Projections.sum("amount"));
			BigDecimal sum = (BigDecimal) criteria.uniqueResult();

			// SQL SUM over no rows yields null, which is turned into BigDecimal.ZERO here so
			// callers can add results without null checks.
			return sum == null ? BigDecimal.ZERO : sum;

		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Totals amount on the VwLogBillPaymentDlBean view with a narrower filter set of account,
	 * method, payment date range, broker and file name; start time and file type are not applied.
	 */
	public BigDecimal sumVwLoadFileLogBillPaymentAmountDl(DataTransformForm bean) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(VwLogBillPaymentDlBean.class);
			if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentMethodCode())) {
				criteria.add(Restrictions.eq("paymentMethodCode", bean.getPaymentMethodCode()));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentDateFrom()) && VSMUtil.isEmpty(bean.getPaymentDateTo())) {
				criteria.add(Restrictions.eq("paymentDate", bean.getPaymentDateFrom()));
			} else if (VSMUtil.isNotEmpty(bean.getPaymentDateFrom()) && VSMUtil.isNotEmpty(bean.getPaymentDateTo())) {
				criteria.add(Restrictions.between("paymentDate", bean.getPaymentDateFrom(), bean.getPaymentDateTo()));
			}

			if (VSMUtil.isNotEmpty(bean.getOwnerBrokerId())) {
				criteria.add(ownerBrokerRestriction(bean.getOwnerBrokerId()));
			}
			if (VSMUtil.isNotEmpty(bean.getFileName())) {
				criteria.add(Restrictions.like("fileName", "%" + bean.getFileName() + "%"));
			}
			criteria.setProjection(Projections.sum("amount"));
			BigDecimal sum = (BigDecimal) criteria.uniqueResult();

			return sum == null ? BigDecimal.ZERO : sum;

		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	
	/**
	 * Uses the same view and filters as sumVwLoadFileLogBillPaymentAmount and also returns zero
	 * when nothing matches.
	 */
	public BigDecimal sumVwLogBillPaymentAmount(DataTransformForm bean) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(VwLoadFileLogBilPaymentBean.class);
			if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentMethodCode())) {
				criteria.add(Restrictions.eq("paymentMethodCode", bean.getPaymentMethodCode()));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentDateFrom()) && VSMUtil.isEmpty(bean.getPaymentDateTo())) {
				criteria.add(Restrictions.eq("paymentDate", bean.getPaymentDateFrom()));
			} else if (VSMUtil.isNotEmpty(bean.getPaymentDateFrom()) && VSMUtil.isNotEmpty(bean.getPaymentDateTo())) {
				criteria.add(Restrictions.between("paymentDate", bean.getPaymentDateFrom(), bean.getPaymentDateTo()));
			}

			if (VSMUtil.isNotEmpty(bean.getStartTime())) {
				try {
					criteria.add(Restrictions.sqlRestriction("trunc(start_time) = to_date('" + DateUtil.toFormatString(bean.getStartTime()) + "', 'dd/mm/yyyy') "));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			if (VSMUtil.isNotEmpty(bean.getFileType())) {
				criteria.add(Restrictions.eq("fileType", bean.getFileType()));
			}
			if (VSMUtil.isNotEmpty(bean.getOwnerBrokerId())) {
				criteria.add(ownerBrokerRestriction(bean.getOwnerBrokerId()));
			}
			if (VSMUtil.isNotEmpty(bean.getFileName())) {
				criteria.add(Restrictions.like("fileName", "%" + bean.getFileName() + "%"));
			}
			criteria.setProjection(Projections.sum("amount"));
			BigDecimal sum = (BigDecimal) criteria.uniqueResult();

			return sum == null ? BigDecimal.ZERO : sum;

		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	

	/**
	 * Sums the view's totalAmount column over matching rows and returns it as an Integer, zero
	 * when nothing matches; errors propagate.
	 */
	public Integer sumVwLoadFileLogBillPaymentRecord(DataTransformForm bean) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(VwLoadFileLogBilPaymentBean.class);
			if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentMethodCode())) {
				criteria.add(Restrictions.eq("paymentMethodCode", bean.getPaymentMethodCode()));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentDateFrom()) && VSMUtil.isEmpty(bean.getPaymentDateTo())) {
				criteria.add(Restrictions.eq("paymentDate", bean.getPaymentDateFrom()));
			} else if (VSMUtil.isNotEmpty(bean.getPaymentDateFrom()) && VSMUtil.isNotEmpty(bean.getPaymentDateTo())) {
				criteria.add(Restrictions.between("paymentDate", bean.getPaymentDateFrom(), bean.getPaymentDateTo()));
			}

			if (VSMUtil.isNotEmpty(bean.getStartTime())) {
				try {
					criteria.add(Restrictions.sqlRestriction("trunc(start_time) = to_date('" + DateUtil.toFormatString(bean.getStartTime()) + "', 'dd/mm/yyyy') "));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			if (VSMUtil.isNotEmpty(bean.getFileType())) {
				criteria.add(Restrictions.eq("fileType", bean.getFileType()));
			}
			if (VSMUtil.isNotEmpty(bean.getOwnerBrokerId())) {
				criteria.add(ownerBrokerRestriction(bean.getOwnerBrokerId()));
			}
			if (VSMUtil.isNotEmpty(bean.getFileName())) {
				criteria.add(Restrictions.like("fileName", "%" + bean.getFileName() + "%"));
			}
			criteria.setProjection(Projections.sum("totalAmount"));
			BigDecimal sum = (BigDecimal) criteria.uniqueResult();

			// BigDecimal.intValue drops any fraction, so 12.9 becomes 12, and a sum beyond the int
			// range keeps only its low 32 bits.
			return sum == null ? new Integer(0) : sum.intValue();

		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Sums totalAmount over VwLogBillPaymentDlBean rows with the same narrower filters as
	 * sumVwLoadFileLogBillPaymentAmountDl, converted to Integer the same way as
	 * sumVwLoadFileLogBillPaymentRecord.
	 */
	public Integer sumVwLoadFileLogBillPaymentRecordDl(DataTransformForm bean) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(VwLogBillPaymentDlBean.class);
			if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentMethodCode())) {
				criteria.add(Restrictions.eq("paymentMethodCode", bean.getPaymentMethodCode()));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentDateFrom()) && VSMUtil.isEmpty(bean.getPaymentDateTo())) {
				criteria.add(Restrictions.eq("paymentDate", bean.getPaymentDateFrom()));
			} else if (VSMUtil.isNotEmpty(bean.getPaymentDateFrom()) && VSMUtil.isNotEmpty(bean.getPaymentDateTo())) {
				criteria.add(Restrictions.between("paymentDate", bean.getPaymentDateFrom(), bean.getPaymentDateTo()));
			}

			if (VSMUtil.isNotEmpty(bean.getOwnerBrokerId())) {
				criteria.add(ownerBrokerRestriction(bean.getOwnerBrokerId()));
			}
			if (VSMUtil.isNotEmpty(bean.getFileName())) {
				criteria.add(Restrictions.like("fileName", "%" + bean.getFileName() + "%"));
			}
			criteria.setProjection(Projections.sum("totalAmount"));
			BigDecimal sum = (BigDecimal) criteria.uniqueResult();

			return sum == null ? new Integer(0) : sum.intValue();

		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Sums totalAmount on VwLogBillPaymentDlBean like sumVwLoadFileLogBillPaymentRecordDl but also
	 * applies the start time and file type filters.
	 */
	public Integer sumVwLogBillPaymentDlRecord(DataTransformForm bean) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(VwLogBillPaymentDlBean.class);
			if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentMethodCode())) {
				criteria.add(Restrictions.eq("paymentMethodCode", bean.getPaymentMethodCode()));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentDateFrom()) && VSMUtil.isEmpty(bean.getPaymentDateTo())) {
				criteria.add(Restrictions.eq("paymentDate", bean.getPaymentDateFrom()));
			} else if (VSMUtil.isNotEmpty(bean.getPaymentDateFrom()) && VSMUtil.isNotEmpty(bean.getPaymentDateTo())) {
				criteria.add(Restrictions.between("paymentDate", bean.getPaymentDateFrom(), bean.getPaymentDateTo()));
			}

			if (VSMUtil.isNotEmpty(bean.getStartTime())) {
				try {
					criteria.add(Restrictions.sqlRestriction("trunc(start_time) = to_date('" + DateUtil.toFormatString(bean.getStartTime()) + "', 'dd/mm/yyyy') "));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			if (VSMUtil.isNotEmpty(bean.getFileType())) {
				criteria.add(Restrictions.eq("fileType", bean.getFileType()));
			}
			if (VSMUtil.isNotEmpty(bean.getOwnerBrokerId())) {
				criteria.add(ownerBrokerRestriction(bean.getOwnerBrokerId()));
			}
			if (VSMUtil.isNotEmpty(bean.getFileName())) {
				criteria.add(Restrictions.like("fileName", "%" + bean.getFileName() + "%"));
			}
			criteria.setProjection(Projections.sum("totalAmount"));
			BigDecimal sum = (BigDecimal) criteria.uniqueResult();

			return sum == null ? new Integer(0) : sum.intValue();

		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Returns one summary row per bank account with total, debit and credit counts and amounts of
	 * data_payment rows joined to their file logs by data_group_id. Only rows imported with the
	 * ADD_BP_FILE or ADD_SP_EXCEL codes are counted. On any failure the error is logged and null,
	 * not an empty list, is returned.
	 */
	public List<VwBillpaymentSummaryTotal> listSummaryBillPayment(DataTransformForm form, BigDecimal brokerId) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			// The where fragment is built before the select text and appended right after where 1
			// = 1, so its values go into params first, matching where their markers sit in the
			// final SQL.
			String where = "";
			// positional values for the '?' markers, in the order they appear in the query
			List<Object> params = new ArrayList<Object>();

			if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
				where += " and a.bank_account_no = ? ";
				params.add(form.getBankAccountNo());
			}
			where += " and t.status_imp_code in ('ADD_BP_FILE','ADD_SP_EXCEL') ";

			if (VSMUtil.isNotEmpty(form.getOwnerBrokerId())) {
				where += " and t.sale_channel_id in (select b.sale_channel_id  from mst_sale_channel_broker b where b.broker_id = ?)";
				params.add(form.getOwnerBrokerId());
			}

			// decode turns each row into 1 or 0, or its amount or 0, by transaction type before
			// summing. For rows D 100, C 50 and D 20 in one account this gives count_all 3,
			// count_debit 2, count_credit 1, sum_debit 120 and sum_credit 50; the outer nvl turns
			// a null sum into 0.
			String query = "select count(*) count_all,\n "
					+ "              nvl(sum(nvl(decode(t.transaction_type, 'D', 1, 0), 0)), 0) count_debit,\n "
					+ "              nvl(sum(nvl(decode(t.transaction_type, 'C', 1, 0), 0)), 0) count_credit,\n "
					+ "              nvl(sum(nvl(decode(t.transaction_type, 'D', t.amount, 0), 0)),0) sum_debit,\n "
					+ "              nvl(sum(nvl(decode(t.transaction_type, 'C', t.amount, 0), 0)), 0)sum_credit,\n "
					+ "              a.bank_account_no "
					+ "           from data_load_file_log a \n"
					+ "           left join data_payment t on t.data_group_id = a.data_group_id \n"
					+ "           where 1 = 1 "
					+ where;

			if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
				query += " and t.bank_account_no_init = ? ";
				params.add(form.getBankAccountNo());
			}
			if (VSMUtil.isNotEmpty(form.getPaymentMethodCode())) {
				query += " and t.payment_method_code = ? ";
				params.add(form.getPaymentMethodCode());
			}

			// Payment dates go into the SQL as literals formatted by DateUtil.toFormatStringWebEN
			// and read back with the dd/MM/yyyy mask, so they take no slot in params.
			if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isEmpty(form.getPaymentDateTo())) {
				query += " and t.payment_date = to_date('" + DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()) + "','dd/MM/yyyy')";
			} else if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())) {
				query += " and t.payment_date between to_date('" + DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()) + "','dd/MM/yyyy') and to_date('" + DateUtil.toFormatStringWebEN(form.getPaymentDateTo()) + "','dd/MM/yyyy')";
			}

			if (VSMUtil.isNotEmpty(form.getStartTime())) {
				try {
					query += " and trunc(a.start_time) = to_date('" + DateUtil.toFormatString(form.getStartTime()) + "', 'dd/mm/yyyy')";
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			if (VSMUtil.isNotEmpty(form.getFileType())) {
				query += " and a.file_type = ? ";
				params.add(form.getFileType());
			}

			if (VSMUtil.isNotEmpty(form.getListOfFileType()) && form.getListOfFileType().size() > 0) {
				// filetypeArr starts empty, so a comma is only added before the second and later
				// numbers: the list 1, 3, 5 becomes in (1,3,5). The Integer values are written
				// directly and add nothing to params.
				String filetypeArr = "";
				for (Integer number : form.getListOfFileType()) {
					if (VSMUtil.isNotEmpty(filetypeArr)) {
						filetypeArr += ",";
					}
					filetypeArr += "" + number;
				}

				query += " and a.file_type in (" + filetypeArr + ")";
			}

			if (VSMUtil.isNotEmpty(form.getFileName())) {
				query += " and a.file_name like ? ";
				params.add("%" + form.getFileName() + "%");
			}
			// Grouping by a.bank_account_no yields one summary row per log account; with an
			// account filter only that account can remain.
			query += " group by a.bank_account_no ";

			SQLQuery sqlQuery = session.createSQLQuery(query);
			// Parameters are bound by zero-based position in the order they were collected, so any
			// new ? clause must add its value to params at the same point it adds its text.
			for (int i = 0; i < params.size(); i++) {
				sqlQuery.setParameter(i, params.get(i));
			}
			// addEntity maps the aliased columns count_all, count_debit, count_credit, sum_debit,
			// sum_credit and bank_account_no onto VwBillpaymentSummaryTotal.
			sqlQuery.addEntity(VwBillpaymentSummaryTotal.class);
			return sqlQuery.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

		return null;
	}

	/**
	 * Same per-account summary as listSummaryBillPayment but over data_payment_dl_tmp, matching
	 * the account on t.bank_account_no and adding an optional status code filter. Errors are
	 * logged and null is returned.
	 */
	public List<VwBillpaymentSummaryTotal> listSummaryBillPaymentDl(DataTransformForm form, BigDecimal brokerId) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			String where = "";
			// positional values for the '?' markers, in the order they appear in the query
			List<Object> params = new ArrayList<Object>();

			if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
				where += " and a.bank_account_no = ? ";
				params.add(form.getBankAccountNo());
			}
			where += " and t.status_imp_code in ('ADD_BP_FILE','ADD_SP_EXCEL') ";

			if (VSMUtil.isNotEmpty(form.getOwnerBrokerId())) {
				where += " and t.sale_channel_id in (select b.sale_channel_id  from mst_sale_channel_broker b where b.broker_id = ?)";
				params.add(form.getOwnerBrokerId());
			}
			// The status code value is added after the broker id because its clause follows the
			// broker clause in the where fragment.
			if (VSMUtil.isNotEmpty(form.getStatusCode())) {
				where += " and t.status_code = ? ";
				params.add(form.getStatusCode());
			}
			
			String query = "select count(*) count_all,\n "
					+ "              nvl(sum(nvl(decode(t.transaction_type, 'D', 1, 0), 0)), 0) count_debit,\n "
					+ "              nvl(sum(nvl(decode(t.transaction_type, 'C', 1, 0), 0)), 0) count_credit,\n "
					+ "              nvl(sum(nvl(decode(t.transaction_type, 'D', t.amount, 0), 0)),0) sum_debit,\n "
					+ "              nvl(sum(nvl(decode(t.transaction_type, 'C', t.amount, 0), 0)), 0)sum_credit,\n "
					+ "              a.bank_account_no "
					+ "           from data_load_file_log a \n"
					+ "           left join data_payment_dl_tmp t on t.data_group_id = a.data_group_id \n"
					+ "           where 1 = 1 "
					+ where;

			if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
				query += " and t.bank_account_no = ? ";
				params.add(form.getBankAccountNo());
			}
			if (VSMUtil.isNotEmpty(form.getPaymentMethodCode())) {
				query += " and t.payment_method_code = ? ";
				params.add(form.getPaymentMethodCode());
			}

			if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isEmpty(form.getPaymentDateTo())) {
				query += " and t.payment_date = to_date('" + DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()) + "','dd/MM/yyyy')";
			} else if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())) {
				query += " and t.payment_date between to_date('" + DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()) + "','dd/MM/yyyy') and to_date('" + DateUtil.toFormatStringWebEN(form.getPaymentDateTo()) + "','dd/MM/yyyy')";
			}

			if (VSMUtil.isNotEmpty(form.getStartTime())) {
				try {
					query += " and trunc(a.start_time) = to_date('" + DateUtil.toFormatString(form.getStartTime()) + "', 'dd/mm/yyyy')";
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			if (VSMUtil.isNotEmpty(form.getFileType())) {
				query += " and a.file_type = ? ";
				params.add(form.getFileType());
			}

			if (VSMUtil.isNotEmpty(form.getListOfFileType()) && form.getListOfFileType().size() > 0) {
				String filetypeArr = "";
				for (Integer number : form.getListOfFileType()) {
					if (VSMUtil.isNotEmpty(filetypeArr)) {
						filetypeArr += ",";
					}
					filetypeArr += "" + number;
				}

				query += " and a.file_type in (" + filetypeArr + ")";
			}

			if (VSMUtil.isNotEmpty(form.getFileName())) {
				query += " and a.file_name like ? ";
				params.add("%" + form.getFileName() + "%");
			}
			query += " group by a.bank_account_no ";

			SQLQuery sqlQuery = session.createSQLQuery(query);
			for (int i = 0; i < params.size(); i++) {
				sqlQuery.setParameter(i, params.get(i));
			}
			sqlQuery.addEntity(VwBillpaymentSummaryTotal.class);
			return sqlQuery.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

		return null;
	}
	
	/**
	 * Per-account summary over data_payment_dl that also counts rows imported with the
	 * IMPORT_AS400 code. It filters by payment and matched date ranges and file name, but not by
	 * start time or file type; errors are logged and null is returned.
	 */
	public List<VwBillpaymentSummaryTotal> listSummaryBillPaymentDlImportAS400(DataTransformForm form, BigDecimal brokerId) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			String where = "";
			// positional values for the '?' markers, in the order they appear in the query
			List<Object> params = new ArrayList<Object>();

			if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
				where += " and a.bank_account_no = ? ";
				params.add(form.getBankAccountNo());
			}
			where += " and t.status_imp_code in ('ADD_BP_FILE','ADD_SP_EXCEL','IMPORT_AS400') ";

			if (VSMUtil.isNotEmpty(form.getOwnerBrokerId())) {
				where += " and t.sale_channel_id in (select b.sale_channel_id  from mst_sale_channel_broker b where b.broker_id = ?)";
				params.add(form.getOwnerBrokerId());
			}
			
			String query = "select count(*) count_all,\n "
					+ "              nvl(sum(nvl(decode(t.transaction_type, 'D', 1, 0), 0)), 0) count_debit,\n "
					+ "              nvl(sum(nvl(decode(t.transaction_type, 'C', 1, 0), 0)), 0) count_credit,\n "
					+ "              nvl(sum(nvl(decode(t.transaction_type, 'D', t.amount, 0), 0)),0) sum_debit,\n "
					+ "              nvl(sum(nvl(decode(t.transaction_type, 'C', t.amount, 0), 0)), 0)sum_credit,\n "
					+ "              a.bank_account_no "
					+ "           from data_load_file_log a \n"
					+ "           left join data_payment_dl t on t.data_group_id = a.data_group_id \n"
					+ "           where 1 = 1 "
					+ where;

			if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
				query += " and t.bank_account_no = ? ";
				params.add(form.getBankAccountNo());
			}
			if (VSMUtil.isNotEmpty(form.getPaymentMethodCode())) {
				query += " and t.payment_method_code = ? ";
				params.add(form.getPaymentMethodCode());
			}

			if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isEmpty(form.getPaymentDateTo())) {
				query += " and t.payment_date = to_date('" + DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()) + "','dd/mm/yyyy')";
			} else if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())) {
				query += " and t.payment_date between to_date('" + DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()) + "','dd/mm/yyyy') and to_date('" + DateUtil.toFormatStringWebEN(form.getPaymentDateTo()) + "','dd/mm/yyyy')";
			}
			
			// The matched range follows the payment range rule: from alone is one day, from and to
			// is an inclusive between, to alone is ignored. Both are inlined as literals, so
			// params is untouched.
			if (VSMUtil.isNotEmpty(form.getMatchedDateFrom()) && VSMUtil.isEmpty(form.getMatchedDateTo())) {
				query += " and t.matched_date = to_date('" + DateUtil.toFormatStringWebEN(form.getMatchedDateFrom()) + "','dd/mm/yyyy')";
			} else if (VSMUtil.isNotEmpty(form.getMatchedDateFrom()) && VSMUtil.isNotEmpty(form.getMatchedDateTo())) {
				query += " and t.matched_date between to_date('" + DateUtil.toFormatStringWebEN(form.getMatchedDateFrom()) + "','dd/mm/yyyy') and to_date('" + DateUtil.toFormatStringWebEN(form.getMatchedDateTo()) + "','dd/mm/yyyy')";
			}

			if (VSMUtil.isNotEmpty(form.getFileName())) {
				query += " and a.file_name like ? ";
				params.add("%" + form.getFileName() + "%");
			}
			query += " group by a.bank_account_no ";

			SQLQuery sqlQuery = session.createSQLQuery(query);
			for (int i = 0; i < params.size(); i++) {
				sqlQuery.setParameter(i, params.get(i));
			}
			sqlQuery.addEntity(VwBillpaymentSummaryTotal.class);
			return sqlQuery.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

		return null;
	}

	/**
	 * Lists SummaryDataPaymentDlBean rows filtered only by the matched date range; with no matched
	 * from date every row is returned. Failures are rethrown keeping the original message.
	 */
	public List<SummaryDataPaymentDlBean> searchSummaryDataPaymentDl(DataTransformForm dataTransformForm) {
		List<SummaryDataPaymentDlBean> dataPaymentDlBeans = new ArrayList<SummaryDataPaymentDlBean>();

		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(SummaryDataPaymentDlBean.class);
			if (VSMUtil.isNotEmpty(dataTransformForm.getMatchedDateFrom()) && VSMUtil.isEmpty(dataTransformForm.getMatchedDateTo())) {
				criteria.add(Restrictions.eq("matchedDate", dataTransformForm.getMatchedDateFrom()));
			} else if (VSMUtil.isNotEmpty(dataTransformForm.getMatchedDateFrom()) && VSMUtil.isNotEmpty(dataTransformForm.getMatchedDateTo())) {
				criteria.add(Restrictions.between("matchedDate", dataTransformForm.getMatchedDateFrom(), dataTransformForm.getMatchedDateTo()));
			}

			dataPaymentDlBeans = criteria.list();

		} catch (Exception ex) {
			throw new  RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

		return dataPaymentDlBeans;
	}

	/**
	 * Counts DataLoadFileLogBean rows matching the form by counting non-null dataLoadFileLongId
	 * values. A count projection returns a row even when nothing matches, giving 0; errors
	 * propagate to the caller.
	 */
	public Integer countBillPaymentLoadFileLog(DataTransformForm bean) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = currentSession.createCriteria(DataLoadFileLogBean.class);
			if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentMethodCode())) {
				criteria.add(Restrictions.eq("paymentMethodCode", bean.getPaymentMethodCode()));
			}
			if (VSMUtil.isNotEmpty(bean.getStartTime())) {
				try {
					criteria.add(Restrictions.sqlRestriction("trunc(start_time) = to_date('" + DateUtil.toFormatString(bean.getStartTime()) + "', 'dd/mm/yyyy') "));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
			if (VSMUtil.isNotEmpty(bean.getFileType())) {
				criteria.add(Restrictions.eq("fileType", bean.getFileType()));
			}
			if (VSMUtil.isNotEmpty(bean.getListOfFileType()) && bean.getListOfFileType().size() > 0) {
				criteria.add(Restrictions.in("fileType", bean.getListOfFileType()));
			}
			if (VSMUtil.isNotEmpty(bean.getOwnerBrokerId())) {
				criteria.add(ownerBrokerRestriction(bean.getOwnerBrokerId()));
			}
			if (VSMUtil.isNotEmpty(bean.getFileName())) {
				criteria.add(Restrictions.like("fileName", "%" + bean.getFileName() + "%"));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentDate())) {
				criteria.add(Restrictions.eq("paymentDate", bean.getPaymentDate()));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentDateFrom()) && VSMUtil.isEmpty(bean.getPaymentDateTo())) {
				criteria.add(Restrictions.eq("paymentDate", bean.getPaymentDateFrom()));
			} else if (VSMUtil.isNotEmpty(bean.getPaymentDateFrom()) && VSMUtil.isNotEmpty(bean.getPaymentDateTo())) {
				criteria.add(Restrictions.between("paymentDate", bean.getPaymentDateFrom(), bean.getPaymentDateTo()));
			}

			criteria.setProjection(Projections.count("dataLoadFileLongId"));
			Long count = (Long) criteria.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Counts download temp view rows on the same filter fields as
	 * makeVwDataPaymentDownloadTmpCriteria, written inline, by non-null dataPaymentDlId; errors
	 * propagate.
	 */
	public Integer countDownloadTmp(DataTransformForm bean) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = currentSession.createCriteria(VwDataPaymentDownloadTmpBean.class);
			if (VSMUtil.isNotEmpty(bean.getStatusCode())) {
				criteria.add(Restrictions.eq("statusCode", bean.getStatusCode()));
			}
			if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentMethodCode())) {
				criteria.add(Restrictions.eq("paymentMethodCode", bean.getPaymentMethodCode()));
			}
			if (VSMUtil.isNotEmpty(bean.getStartTime())) {
				try {
					criteria.add(Restrictions.sqlRestriction("trunc(start_time) = to_date('" + DateUtil.toFormatString(bean.getStartTime()) + "', 'dd/mm/yyyy') "));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
			if (VSMUtil.isNotEmpty(bean.getFileType())) {
				criteria.add(Restrictions.eq("fileType", bean.getFileType()));
			}
			if (VSMUtil.isNotEmpty(bean.getListOfFileType()) && bean.getListOfFileType().size() > 0) {
				criteria.add(Restrictions.in("fileType", bean.getListOfFileType()));
			}
			if (VSMUtil.isNotEmpty(bean.getOwnerBrokerId())) {
				criteria.add(ownerBrokerRestriction(bean.getOwnerBrokerId()));
			}
			if (VSMUtil.isNotEmpty(bean.getFileName())) {
				criteria.add(Restrictions.like("fileName", "%" + bean.getFileName() + "%"));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentDate())) {
				criteria.add(Restrictions.eq("paymentDate", bean.getPaymentDate()));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentDateFrom()) && VSMUtil.isEmpty(bean.getPaymentDateTo())) {
				criteria.add(Restrictions.eq("paymentDate", bean.getPaymentDateFrom()));
			} else if (VSMUtil.isNotEmpty(bean.getPaymentDateFrom()) && VSMUtil.isNotEmpty(bean.getPaymentDateTo())) {
				criteria.add(Restrictions.between("paymentDate", bean.getPaymentDateFrom(), bean.getPaymentDateTo()));
			}
			criteria.setProjection(Projections.count("dataPaymentDlId"));
			Long count = (Long) criteria.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Counts DataPaymentDlBean rows under the same conditions as makeVwDataPaymentDlCrit, giving
	 * the total behind the pages of searchVwDataPaymentDl.
	 */
	public Integer countDownload(DataTransformForm bean) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = currentSession.createCriteria(DataPaymentDlBean.class);
			if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentMethodCode())) {
				criteria.add(Restrictions.eq("paymentMethodCode", bean.getPaymentMethodCode()));
			}
			if (VSMUtil.isNotEmpty(bean.getOwnerBrokerId())) {
				criteria.add(ownerBrokerRestriction(bean.getOwnerBrokerId()));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentDate())) {
				criteria.add(Restrictions.eq("paymentDate", bean.getPaymentDate()));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentDateFrom()) && VSMUtil.isEmpty(bean.getPaymentDateTo())) {
				criteria.add(Restrictions.eq("paymentDate", bean.getPaymentDateFrom()));
			} else if (VSMUtil.isNotEmpty(bean.getPaymentDateFrom()) && VSMUtil.isNotEmpty(bean.getPaymentDateTo())) {
				criteria.add(Restrictions.between("paymentDate", bean.getPaymentDateFrom(), bean.getPaymentDateTo()));
			}
			if (VSMUtil.isNotEmpty(bean.getMatchedDateFrom()) && VSMUtil.isEmpty(bean.getMatchedDateTo())) {
				criteria.add(Restrictions.eq("matchedDate", bean.getMatchedDateFrom()));
			} else if (VSMUtil.isNotEmpty(bean.getMatchedDateFrom()) && VSMUtil.isNotEmpty(bean.getMatchedDateTo())) {
				criteria.add(Restrictions.between("matchedDate", bean.getMatchedDateFrom(), bean.getMatchedDateTo()));
			}
			if (VSMUtil.isNotEmpty(bean.getDataGroupId())) {
				criteria.add(Restrictions.eq("dataGroupId", bean.getDataGroupId()));
			}
			criteria.setProjection(Projections.count("dataPaymentDlId"));
			Long count = (Long) criteria.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Counts VwLogBillPaymentDlBean rows by non-null dataLoadFileLongId using the
	 * searchVwLogBillPaymentDlBean filters plus an exact paymentDate when set.
	 */
	public Integer countLogVwDownloadTmp(DataTransformForm bean) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = currentSession.createCriteria(VwLogBillPaymentDlBean.class);
			if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentMethodCode())) {
				criteria.add(Restrictions.eq("paymentMethodCode", bean.getPaymentMethodCode()));
			}
			if (VSMUtil.isNotEmpty(bean.getStartTime())) {
				try {
					criteria.add(Restrictions.sqlRestriction("trunc(start_time) = to_date('" + DateUtil.toFormatString(bean.getStartTime()) + "', 'dd/mm/yyyy') "));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
			if (VSMUtil.isNotEmpty(bean.getFileType())) {
				criteria.add(Restrictions.eq("fileType", bean.getFileType()));
			}
			if (VSMUtil.isNotEmpty(bean.getListOfFileType()) && bean.getListOfFileType().size() > 0) {
				criteria.add(Restrictions.in("fileType", bean.getListOfFileType()));
			}
			if (VSMUtil.isNotEmpty(bean.getOwnerBrokerId())) {
				criteria.add(ownerBrokerRestriction(bean.getOwnerBrokerId()));
			}
			if (VSMUtil.isNotEmpty(bean.getFileName())) {
				criteria.add(Restrictions.like("fileName", "%" + bean.getFileName() + "%"));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentDate())) {
				criteria.add(Restrictions.eq("paymentDate", bean.getPaymentDate()));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentDateFrom()) && VSMUtil.isEmpty(bean.getPaymentDateTo())) {
				criteria.add(Restrictions.eq("paymentDate", bean.getPaymentDateFrom()));
			} else if (VSMUtil.isNotEmpty(bean.getPaymentDateFrom()) && VSMUtil.isNotEmpty(bean.getPaymentDateTo())) {
				criteria.add(Restrictions.between("paymentDate", bean.getPaymentDateFrom(), bean.getPaymentDateTo()));
			}

			criteria.setProjection(Projections.count("dataLoadFileLongId"));
			Long count = (Long) criteria.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Summarises data_payment rows per bank code, account and payment date with the same debit and
	 * credit counting as the per-account summaries. With no data group id in the form the where
	 * fragment stays empty and the whole table is grouped. Errors are logged and the empty list is
	 * returned.
	 */
	public List<VwBillpaymentDailySummary> listDataPaymentSummaryByDataGroupId(DataTransformForm form) {
		List<VwBillpaymentDailySummary> resultList = new ArrayList<VwBillpaymentDailySummary>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			String where = "";
			if (VSMUtil.isNotEmpty(form.getDataGroupId())) {
				where += " and data_group_id = ?";
			}

			String sql = " select t.bank_code, t.bank_account_no, t.payment_date,\n" + "       count(*) count_all,\n" + "       nvl(sum(nvl(decode(t.transaction_type, 'D', 1, 0), 0)), 0) count_debit,\n" + "       nvl(sum(nvl(decode(t.transaction_type, 'C', 1, 0), 0)), 0) count_credit,\n" + "       nvl(sum(nvl(decode(t.transaction_type, 'D', t.amount, 0), 0)),0) sum_debit,\n" + "       nvl(sum(nvl(decode(t.transaction_type, 'C', t.amount, 0), 0)), 0)sum_credit\n" + " from data_payment t\n" + " where 1 = 1 \n" + where + " group by t.bank_code, t.bank_account_no, t.payment_date";

			SQLQuery query = currentSession.createSQLQuery(sql);
			if (VSMUtil.isNotEmpty(form.getDataGroupId())) {
				// The data group marker is the only ? in the SQL, so it is bound at index 0 and
				// only when that clause was added.
				query.setParameter(0, form.getDataGroupId());
			}
			query.addEntity(VwBillpaymentDailySummary.class);
			resultList = query.list();

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

		return resultList;
	}

	/**
	 * Same grouping as listDataPaymentSummaryByDataGroupId but over data_payment_ext, taking a
	 * DataPaymentExtForm and mapping rows to VwBillPaymentExtSummary.
	 */
	public List<VwBillPaymentExtSummary> listDataPaymentExtSummaryByDataGroupId(DataPaymentExtForm form) {
		List<VwBillPaymentExtSummary> resultList = new ArrayList<VwBillPaymentExtSummary>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			String where = "";
			if (VSMUtil.isNotEmpty(form.getDataGroupId())) {
				where += " and data_group_id = ?";
			}

			String sql = " select t.bank_code, t.bank_account_no, t.payment_date,\n" + "       count(*) count_all,\n" + "       nvl(sum(nvl(decode(t.transaction_type, 'D', 1, 0), 0)), 0) count_debit,\n" + "       nvl(sum(nvl(decode(t.transaction_type, 'C', 1, 0), 0)), 0) count_credit,\n" + "       nvl(sum(nvl(decode(t.transaction_type, 'D', t.amount, 0), 0)),0) sum_debit,\n" + "       nvl(sum(nvl(decode(t.transaction_type, 'C', t.amount, 0), 0)), 0)sum_credit\n" + " from data_payment_ext t\n" + " where 1 = 1 \n" + where + " group by t.bank_code, t.bank_account_no, t.payment_date";

			SQLQuery query = currentSession.createSQLQuery(sql);
			if (VSMUtil.isNotEmpty(form.getDataGroupId())) {
				query.setParameter(0, form.getDataGroupId());
			}
			query.addEntity(VwBillPaymentExtSummary.class);
			resultList = query.list();

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

		return resultList;
	}

	/**
	 * Same grouping over data_payment_dl_tmp, mapped to VwBillpaymentDailySummary; errors are
	 * logged and the empty list is returned.
	 */
	public List<VwBillpaymentDailySummary> listDataPaymentSummaryByDataGroupIdDl(DataTransformForm form) {
		List<VwBillpaymentDailySummary> resultList = new ArrayList<VwBillpaymentDailySummary>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			String where = "";
			if (VSMUtil.isNotEmpty(form.getDataGroupId())) {
				where += " and data_group_id = ?";
			}

			String sql = " select t.bank_code, t.bank_account_no, t.payment_date,\n" + "       count(*) count_all,\n" + "       nvl(sum(nvl(decode(t.transaction_type, 'D', 1, 0), 0)), 0) count_debit,\n" + "       nvl(sum(nvl(decode(t.transaction_type, 'C', 1, 0), 0)), 0) count_credit,\n" + "       nvl(sum(nvl(decode(t.transaction_type, 'D', t.amount, 0), 0)),0) sum_debit,\n" + "       nvl(sum(nvl(decode(t.transaction_type, 'C', t.amount, 0), 0)), 0)sum_credit\n" + " from data_payment_dl_tmp t\n" + " where 1 = 1 \n" + where + " group by t.bank_code, t.bank_account_no, t.payment_date";

			SQLQuery query = currentSession.createSQLQuery(sql);
			if (VSMUtil.isNotEmpty(form.getDataGroupId())) {
				query.setParameter(0, form.getDataGroupId());
			}
			query.addEntity(VwBillpaymentDailySummary.class);
			resultList = query.list();

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

		return resultList;
	}

	/**
	 * Pages the daily summary view by account, method, load date and file type with no ordering;
	 * errors are logged and the empty list is returned.
	 */
	public List<VwBillpaymentDailySummary> listVwBillPaymentDailySummaryPaging(DataLoadFileLogBean bean, int currentPage, int pageSize) {
		List<VwBillpaymentDailySummary> resultList = new ArrayList<VwBillpaymentDailySummary>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = currentSession.createCriteria(VwBillpaymentDailySummary.class);
			if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentMethodCode())) {
				criteria.add(Restrictions.eq("paymentMethodCode", bean.getPaymentMethodCode()));
			}
			if (VSMUtil.isNotEmpty(bean.getLoadDate())) {
				criteria.add(Restrictions.eq("loadDate", bean.getLoadDate()));
			}
			if (VSMUtil.isNotEmpty(bean.getFileType())) {
				criteria.add(Restrictions.eq("fileType", bean.getFileType()));
			}
			criteria.setFirstResult((currentPage - 1) * pageSize);
			criteria.setMaxResults(pageSize);
			resultList = criteria.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}

	/**
	 * Counts daily summary rows with a non-null bankAccountNo under the same filters as
	 * listVwBillPaymentDailySummaryPaging; on failure it logs and returns 0.
	 */
	public Integer countVwBillPaymentDailySummary(DataLoadFileLogBean bean) {
		List<VwBillpaymentDailySummary> resultList = new ArrayList<VwBillpaymentDailySummary>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = currentSession.createCriteria(VwBillpaymentDailySummary.class);
			if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentMethodCode())) {
				criteria.add(Restrictions.eq("paymentMethodCode", bean.getPaymentMethodCode()));
			}
			if (VSMUtil.isNotEmpty(bean.getLoadDate())) {
				criteria.add(Restrictions.eq("loadDate", bean.getLoadDate()));
			}
			if (VSMUtil.isNotEmpty(bean.getFileType())) {
				criteria.add(Restrictions.eq("fileType", bean.getFileType()));
			}
			criteria.setProjection(Projections.count("bankAccountNo"));
			Long count = (Long) criteria.uniqueResult();
			return count.intValue();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return 0;
	}

	/**
	 * Persists a new load log entry in its own transaction. On failure the transaction is rolled
	 * back and the cause rethrown wrapped in RuntimeException.
	 */
	public void insertLoadFileLog(DataLoadFileLogBean bean) {

		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			session.save(bean);
			tx.commit();
        } catch (Exception ex) {
            tx.rollback();
            throw new RuntimeException(ex);
        } finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Returns the first DataLoadFileLogBean with the given data group id, in whatever order the
	 * database returns. With no match get(0) throws, which is logged and gives null, as does any
	 * other error.
	 */
	public DataLoadFileLogBean getBpDataLogByDataGroup(BigDecimal dataGroup) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(DataLoadFileLogBean.class);
			criteria.add(Restrictions.eq("dataGroupId", dataGroup));
			
			return ((DataLoadFileLogBean)criteria.list().get(0));
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;

	}
	
	/**
	 * Queries DataLoadFileLogBean by data group like getBpDataLogByDataGroup but casts the first
	 * row to DataLoadFileLogForm; an empty result or any exception, a failed cast included, is
	 * logged and gives null.
	 */
	public DataLoadFileLogForm getBpDataLogFormByDataGroup(BigDecimal dataGroup) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(DataLoadFileLogBean.class);
			criteria.add(Restrictions.eq("dataGroupId", dataGroup));
			
			return ((DataLoadFileLogForm)criteria.list().get(0));
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;

	}

	/**
	 * Filters for the EDC reconcile queries on VwLoadFileLogBilPaymentBean.
	 * 
	 * @param bean
	 * @param criteria
	 */
	private void makeVwLoadFileLogBilPaymentCriteria(DataLoadFileLogForm bean, Criteria criteria) {
		if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
			criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));
		}
		if (VSMUtil.isNotEmpty(bean.getPaymentMethodCode())) {
			criteria.add(Restrictions.eq("paymentMethodCode", bean.getPaymentMethodCode()));
		}
		// Always added: only rows whose reconcileEdc is 1 are returned, whatever the form holds.
		criteria.add(Restrictions.like("reconcileEdc", new BigDecimal(1)));
		
		if (VSMUtil.isNotEmpty(bean.getLoadDate())) {
			criteria.add(Restrictions.eq("loadDate", bean.getLoadDate()));
		}
		// The from date is read through getPaymentDateForm; from alone matches that day, from and
		// to give an inclusive between, and to alone is ignored.
		if (VSMUtil.isNotEmpty(bean.getPaymentDateForm()) && VSMUtil.isEmpty(bean.getPaymentDateTo())) {
			criteria.add(Restrictions.eq("paymentDate", bean.getPaymentDateForm()));
		} else if (VSMUtil.isNotEmpty(bean.getPaymentDateForm()) && VSMUtil.isNotEmpty(bean.getPaymentDateTo())) {
			criteria.add(Restrictions.between("paymentDate", bean.getPaymentDateForm(), bean.getPaymentDateTo()));
		}
		if (VSMUtil.isNotEmpty(bean.getFileType())) {
			criteria.add(Restrictions.eq("fileType", bean.getFileType()));
		}
		
		// accountDate acts as a flag, not a date: "1" keeps rows whose accountDate is set, "2"
		// keeps rows where it is null, and any other non-empty value adds no filter.
		if (VSMUtil.isNotEmpty(bean.getAccountDate())) {
			if(bean.getAccountDate().equals("1")) {
				criteria.add(Restrictions.isNotNull("accountDate"));
			}else if(bean.getAccountDate().equals("2")) {
				criteria.add(Restrictions.isNull("accountDate"));
			}
		}
		
		if (VSMUtil.isNotEmpty(bean.getMerchantId())) {
			criteria.add(Restrictions.eq("merchantId", bean.getMerchantId()));
		}

	}
	
	/**
	 * Pages the load-log view, newest load date first. Without a payment method code it falls back
	 * to codes containing EDC, so an empty method never widens the search to all methods.
	 */
	public List<VwLoadFileLogBilPaymentBean> searchVwVEDC(DataLoadFileLogBean bean, int currentPage, int pageSize) {
		List<VwLoadFileLogBilPaymentBean> dataLoadFileLogList = new ArrayList<VwLoadFileLogBilPaymentBean>();

		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(VwLoadFileLogBilPaymentBean.class);
			
			if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentMethodCode())) {
				criteria.add(Restrictions.eq("paymentMethodCode", bean.getPaymentMethodCode()));
			}else {
				criteria.add(Restrictions.like("paymentMethodCode", "%EDC%"));
			}
			
			
			if (VSMUtil.isNotEmpty(bean.getLoadDate())) {
				criteria.add(Restrictions.eq("loadDate", bean.getLoadDate()));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentDate())) {
				criteria.add(Restrictions.eq("paymentDate", bean.getPaymentDate()));
			}
			if (VSMUtil.isNotEmpty(bean.getFileType())) {
				criteria.add(Restrictions.eq("fileType", bean.getFileType()));
			}
			criteria.addOrder(Order.desc("loadDate"));
			criteria.setFirstResult((currentPage - 1) * pageSize);
			criteria.setMaxResults(pageSize);
			dataLoadFileLogList = criteria.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

		return dataLoadFileLogList;
	}

	/**
	 * Pages the same view through makeVwLoadFileLogBilPaymentCriteria, newest load date first;
	 * countVwReconcileVEDCLogForm uses the same builder, so its count matches these pages.
	 */
	public List<VwLoadFileLogBilPaymentBean> searchVwVEDCLogForm(DataLoadFileLogForm bean, int currentPage, int pageSize) {
		List<VwLoadFileLogBilPaymentBean> dataLoadFileLogList = new ArrayList<VwLoadFileLogBilPaymentBean>();

		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(VwLoadFileLogBilPaymentBean.class);
			makeVwLoadFileLogBilPaymentCriteria(bean, criteria);
			criteria.addOrder(Order.desc("loadDate"));
			criteria.setFirstResult((currentPage - 1) * pageSize);
			criteria.setMaxResults(pageSize);
			dataLoadFileLogList = criteria.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

		return dataLoadFileLogList;
	}
	
	/**
	 * Counts non-null dataLoadFileLongId values under the shared reconcile filters; errors
	 * propagate to the caller.
	 */
	public Integer countVwReconcileVEDCLogForm(DataLoadFileLogForm bean) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = currentSession.createCriteria(VwLoadFileLogBilPaymentBean.class);
			makeVwLoadFileLogBilPaymentCriteria(bean, criteria);

			criteria.setProjection(Projections.count("dataLoadFileLongId"));
			Long count = (Long) criteria.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Returns every row matching the shared reconcile filters, unordered and unpaged; failures are
	 * logged and the empty list is returned.
	 */
	public List<VwLoadFileLogBilPaymentBean> searchVwVEDCLogFormNoPage(DataLoadFileLogForm bean) {
		List<VwLoadFileLogBilPaymentBean> dataLoadFileLogList = new ArrayList<VwLoadFileLogBilPaymentBean>();

		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(VwLoadFileLogBilPaymentBean.class);
			makeVwLoadFileLogBilPaymentCriteria(bean, criteria);
			dataLoadFileLogList = criteria.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

		return dataLoadFileLogList;
	}

	/**
	 * Counts DataLoadFileLogBean rows with the EDC fallback on payment method, plus load date,
	 * payment date, data group and file type filters; errors propagate.
	 */
	public Integer countReconcileVEDC(DataLoadFileLogBean bean) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = currentSession.createCriteria(DataLoadFileLogBean.class);
			if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentMethodCode())) {
				criteria.add(Restrictions.eq("paymentMethodCode", bean.getPaymentMethodCode()));
			}else {
				criteria.add(Restrictions.like("paymentMethodCode", "%EDC%"));
			}
			
			if (VSMUtil.isNotEmpty(bean.getLoadDate())) {
				criteria.add(Restrictions.eq("loadDate", bean.getLoadDate()));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentDate())) {
				criteria.add(Restrictions.eq("paymentDate", bean.getPaymentDate()));
			}
			if (VSMUtil.isNotEmpty(bean.getDataGroupId())) {
				criteria.add(Restrictions.eq("dataGroupId", bean.getDataGroupId()));
			}
			if (VSMUtil.isNotEmpty(bean.getFileType())) {
				criteria.add(Restrictions.eq("fileType", bean.getFileType()));
			}
			criteria.setProjection(Projections.count("dataLoadFileLongId"));
			Long count = (Long) criteria.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	
	/**
	 * Same counting rules as countReconcileVEDC but over VwLoadFileLogBilPaymentBean. It adds a
	 * data group filter that searchVwVEDC lacks, so the two agree only when dataGroupId is empty.
	 */
	public Integer countVwReconcileVEDC(DataLoadFileLogBean bean) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = currentSession.createCriteria(VwLoadFileLogBilPaymentBean.class);
			if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentMethodCode())) {
				criteria.add(Restrictions.eq("paymentMethodCode", bean.getPaymentMethodCode()));
			}else {
				criteria.add(Restrictions.like("paymentMethodCode", "%EDC%"));
			}
			
			if (VSMUtil.isNotEmpty(bean.getLoadDate())) {
				criteria.add(Restrictions.eq("loadDate", bean.getLoadDate()));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentDate())) {
				criteria.add(Restrictions.eq("paymentDate", bean.getPaymentDate()));
			}
			if (VSMUtil.isNotEmpty(bean.getDataGroupId())) {
				criteria.add(Restrictions.eq("dataGroupId", bean.getDataGroupId()));
			}
			if (VSMUtil.isNotEmpty(bean.getFileType())) {
				criteria.add(Restrictions.eq("fileType", bean.getFileType()));
			}
			criteria.setProjection(Projections.count("dataLoadFileLongId"));
			Long count = (Long) criteria.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	
	
	/**
	 * Counts data_payment rows of one data group imported by ADD_BP_FILE or ADD_SP_EXCEL whose
	 * stateId is none of the three StatusUtil states named here. The id string is parsed to
	 * BigDecimal, so a non-numeric id fails with NumberFormatException, rethrown wrapped in
	 * RuntimeException.
	 */
	public Integer countBillPaymentUnused(String dataGroupId) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = currentSession.createCriteria(DataPaymentBean.class);
			criteria.add(Restrictions.eq("dataGroupId", new BigDecimal(dataGroupId)));

			// Each not-equal test is unknown for a null stateId under SQL null logic, so rows
			// without a state are left out of the count.
			criteria.add(Restrictions.and(
					Restrictions.not(Restrictions.eq("stateId", StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK)),
					Restrictions.not(Restrictions.eq("stateId", StatusUtil.STATE_200_READY_FOR_MATCH_CHECK))));
			criteria.add(Restrictions.not(Restrictions.eq("stateId", StatusUtil.STATE_0_UNAVAILABLE)));
			
			criteria.add(Restrictions.or(
					Restrictions.eq("statusImpCode", "ADD_BP_FILE"),
					Restrictions.eq("statusImpCode", "ADD_SP_EXCEL")));

			criteria.setProjection(Projections.count("transactionId"));
			Long count = (Long) criteria.uniqueResult();
			return count.intValue();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Same count over DataPaymentDlBean rows of the group, counting non-null dataPaymentDlId.
	 */
	public Integer countBillPaymentDownloadUnused(String dataGroupId) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = currentSession.createCriteria(DataPaymentDlBean.class);
			criteria.add(Restrictions.eq("dataGroupId", new BigDecimal(dataGroupId)));

			criteria.add(Restrictions.and(
					Restrictions.not(Restrictions.eq("stateId", StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK)),
					Restrictions.not(Restrictions.eq("stateId", StatusUtil.STATE_200_READY_FOR_MATCH_CHECK))));
			criteria.add(Restrictions.not(Restrictions.eq("stateId", StatusUtil.STATE_0_UNAVAILABLE)));
			
			criteria.add(Restrictions.or(
					Restrictions.eq("statusImpCode", "ADD_BP_FILE"),
					Restrictions.eq("statusImpCode", "ADD_SP_EXCEL")));

			criteria.setProjection(Projections.count("dataPaymentDlId"));
			Long count = (Long) criteria.uniqueResult();
			return count.intValue();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Removes a data group in one transaction: its data_payment rows with the two file import
	 * codes, then all of its data_payment_tail, data_special_project_aggregate and
	 * data_load_file_log rows. Row counts are not checked, so a group with nothing to delete still
	 * commits and returns "200". Any failure rolls back every statement and is rethrown wrapped in
	 * RuntimeException.
	 */
	public String deleteDataPaymentByDataGroupId(String dataGroupId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();

			// Delete data_payment
			String query = " delete " + " from data_payment a " + " where a.data_group_id = ?";
			// Payment rows with other import codes stay, while the tail, aggregate and log rows
			// below are removed for the whole group.
			query += " and (a.status_imp_code = 'ADD_BP_FILE' or a.status_imp_code = 'ADD_SP_EXCEL') ";

			SQLQuery sqlQuery = session.createSQLQuery(query);
			sqlQuery.setString(0, dataGroupId);
			int result = sqlQuery.executeUpdate();
			
			// Delete data_payment_tail
			query = " delete " + " from data_payment_tail a " + " where a.data_group_id = ?";
			sqlQuery = session.createSQLQuery(query);
			sqlQuery.setString(0, dataGroupId);
			result = sqlQuery.executeUpdate();
			
			// Delete data_special_project_aggregate
			query = " delete " + " from data_special_project_aggregate a " + " where a.data_group_id = ?";
			sqlQuery = session.createSQLQuery(query);
			sqlQuery.setString(0, dataGroupId);
			result = sqlQuery.executeUpdate();

			// Delete data_load_file_log
			query = " delete from data_load_file_log a where a.data_group_id = ?";
			sqlQuery = session.createSQLQuery(query);
			sqlQuery.setString(0, dataGroupId);
			// The log row goes last, after every other row of the same group has been deleted.
			result = sqlQuery.executeUpdate();

			tx.commit();
			return "200";
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

	}
	
	/**
	 * Download counterpart of deleteDataPaymentByDataGroupId: deletes the group's
	 * data_payment_dl_tmp rows with the two import codes, then its data_payment_dl_tail, aggregate
	 * and load log rows in one transaction, returning "200" after commit.
	 */
	public String deleteDataPaymentDownload(String dataGroupId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();

			// Delete data_payment_dl_tmp
			String query = " delete " + " from data_payment_dl_tmp a " + " where a.data_group_id = ?";
			query += " and (a.status_imp_code = 'ADD_BP_FILE' or a.status_imp_code = 'ADD_SP_EXCEL') ";

			SQLQuery sqlQuery = session.createSQLQuery(query);
			sqlQuery.setString(0, dataGroupId);
			int result = sqlQuery.executeUpdate();
			
			// Delete data_payment_dl_tail
			query = " delete " + " from data_payment_dl_tail a " + " where a.data_group_id = ?";
			sqlQuery = session.createSQLQuery(query);
			sqlQuery.setString(0, dataGroupId);
			result = sqlQuery.executeUpdate();
			
			// Delete data_special_project_aggregate
			query = " delete " + " from data_special_project_aggregate a " + " where a.data_group_id = ?";
			sqlQuery = session.createSQLQuery(query);
			sqlQuery.setString(0, dataGroupId);
			result = sqlQuery.executeUpdate();

			// Delete data_load_file_log
			query = " delete from data_load_file_log a where a.data_group_id = ?";
			sqlQuery = session.createSQLQuery(query);
			sqlQuery.setString(0, dataGroupId);
			result = sqlQuery.executeUpdate();

			tx.commit();
			return "200";
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Deletes a data group only while it still has removable payment rows. Returns "500" after
	 * rolling back when no payment row or no log row was deleted, and "200" after committing
	 * otherwise; exceptions roll back and are rethrown wrapped.
	 */
	public String deleteFileUnuse(String dataGroupId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();

			// Delete data_payment
			String query = " delete " + " from data_payment a " + " where a.data_group_id = ?";
			// The two parenthesised groups are ANDed: a row goes only if it meets the state
			// condition and the import code condition. A state 300 row with a null status_code
			// still qualifies through the status_code is null branch.
			query += " and (a.state_id in (0, 100, 200) or a.state_id is null or a.status_code is null) "
					+ " and (a.status_imp_code = 'ADD_BP_FILE' or a.status_imp_code = 'ADD_SP_EXCEL' or a.status_imp_code is null) ";

			SQLQuery sqlQuery = session.createSQLQuery(query);
			sqlQuery.setString(0, dataGroupId);
			int result = sqlQuery.executeUpdate();
			// No payment row met both conditions, so the transaction is undone before the tail,
			// aggregate and log deletes run.
			if (result == 0) {
				tx.rollback();
				return "500";
			}

			// Delete data_payment_tail
			query = " delete " + " from data_payment_tail a " + " where a.data_group_id = ?";
			sqlQuery = session.createSQLQuery(query);
			sqlQuery.setString(0, dataGroupId);
			result = sqlQuery.executeUpdate();

			// Delete data_special_project_aggregate
			query = " delete " + " from data_special_project_aggregate a " + " where a.data_group_id = ?";
			sqlQuery = session.createSQLQuery(query);
			sqlQuery.setString(0, dataGroupId);
			result = sqlQuery.executeUpdate();

			// Delete data_load_file_log
			query = " delete from data_load_file_log a where a.data_group_id = ?";
			sqlQuery = session.createSQLQuery(query);
			sqlQuery.setString(0, dataGroupId);
			result = sqlQuery.executeUpdate();
			// A missing log row also aborts the whole call: the payment, tail and aggregate
			// deletes above are rolled back with it.
			if (result == 0) {
				tx.rollback();
				return "500";
			}

			tx.commit();
			return "200";
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

	}

	/**
	 * Download counterpart of deleteFileUnuse on data_payment_dl_tmp, using the same "500"
	 * rollback rules for a zero delete count on the payment or log step.
	 */
	public String deleteFileDownloadUnuse(String dataGroupId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();

			// Delete data_payment_dl_tmp
			String query = " delete " + " from data_payment_dl_tmp a " + " where a.data_group_id = ?";
			// Here the state must be 0, 100 or 200 and the code one of the two file codes; rows
			// with a null state or null code do not match and are left in place.
			query += " and a.state_id in (0, 100, 200) " + " and (a.status_imp_code = 'ADD_BP_FILE' or a.status_imp_code = 'ADD_SP_EXCEL') ";

			SQLQuery sqlQuery = session.createSQLQuery(query);
			sqlQuery.setString(0, dataGroupId);
			int result = sqlQuery.executeUpdate();
			if (result == 0) {
				tx.rollback();
				return "500";
			}

			// Delete data_payment_dl_tail
			query = " delete " + " from data_payment_dl_tail a " + " where a.data_group_id = ?";
			sqlQuery = session.createSQLQuery(query);
			sqlQuery.setString(0, dataGroupId);
			result = sqlQuery.executeUpdate();

			// Delete data_special_project_aggregate
			query = " delete " + " from data_special_project_aggregate a " + " where a.data_group_id = ?";
			sqlQuery = session.createSQLQuery(query);
			sqlQuery.setString(0, dataGroupId);
			result = sqlQuery.executeUpdate();

			// Delete data_load_file_log
			query = " delete from data_load_file_log a where a.data_group_id = ?";
			sqlQuery = session.createSQLQuery(query);
			sqlQuery.setString(0, dataGroupId);
			result = sqlQuery.executeUpdate();
			if (result == 0) {
				tx.rollback();
				return "500";
			}

			tx.commit();
			return "200";
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

	}

	/**
	 * Counts every data_payment row in the group, whatever its state or import code, by non-null
	 * transactionId; a non-numeric id is rethrown wrapped in RuntimeException.
	 */
	public Integer countBillPaymentNoData(String dataGroupId) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = currentSession.createCriteria(DataPaymentBean.class);
			criteria.add(Restrictions.eq("dataGroupId", new BigDecimal(dataGroupId)));
			criteria.setProjection(Projections.count("transactionId"));
			Long count = (Long) criteria.uniqueResult();
			return count.intValue();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Same count over all DataPaymentDlBean rows of the group by non-null dataPaymentDlId.
	 */
	public Integer countBillPaymentDownloadNoData(String dataGroupId) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = currentSession.createCriteria(DataPaymentDlBean.class);
			criteria.add(Restrictions.eq("dataGroupId", new BigDecimal(dataGroupId)));
			criteria.setProjection(Projections.count("dataPaymentDlId"));
			Long count = (Long) criteria.uniqueResult();
			return count.intValue();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	//DataPaymentDlTmpBean
	public Integer countBillPaymentDownloadTmpNoData(String dataGroupId) {
		// Counts all DataPaymentDlTmpBean rows of the group by non-null dataPaymentDlId, with the
		// same parsing and error wrapping as the counts above.
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = currentSession.createCriteria(DataPaymentDlTmpBean.class);
			criteria.add(Restrictions.eq("dataGroupId", new BigDecimal(dataGroupId)));
			criteria.setProjection(Projections.count("dataPaymentDlId"));
			Long count = (Long) criteria.uniqueResult();
			return count.intValue();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Deletes the given log entity in its own transaction; failures are rethrown wrapped in
	 * RuntimeException.
	 */
	public void deleteBillPaymentLog(DataLoadFileLogBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			session.delete(bean);
			tx.commit();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Deletes the log entity and, when bean2 is not null, the aggregate entity in the same
	 * transaction, so both deletes commit together; pass null for bean2 to delete only the log.
	 */
	public void deleteBillPaymentLogNDataSpecial(DataLoadFileLogBean bean, DataSpecialProjectAggregateBean bean2) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			session.delete(bean);
			if(null != bean2) {
				session.delete(bean2);
			}
			tx.commit();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Runs the del_file_data_statement stored procedure for one data group inside a transaction,
	 * binding the group id as a string. Only QueryTimeoutException is caught: it rolls back and is
	 * rethrown unchanged, while other runtime exceptions pass straight to the caller and the
	 * session is still closed in finally.
	 */
	public void delFileDataStatement(String pDataGroupId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			Query query = session.createSQLQuery("call del_file_data_statement(?)");
			query.setString(0, pDataGroupId);
			query.executeUpdate();
			tx.commit();
		} catch (QueryTimeoutException e) {
			tx.rollback();
			throw e;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Loads one DataPaymentDlTmpBean by its id string parsed to BigDecimal. A non-numeric id, or
	 * no matching row making get(0) throw, is rethrown wrapped in RuntimeException.
	 */
	public DataPaymentDlTmpBean getDataPaymentDlById(String dlId) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(DataPaymentDlTmpBean.class);
			criteria.add(Restrictions.eq("dataPaymentDlId", new BigDecimal(dlId)));
			return (DataPaymentDlTmpBean) criteria.list().get(0);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Loads the DataPaymentDlTmpBean rows whose ids are in the array, ordered by data group id
	 * ascending. Ids with no row are simply absent, and a repeated id still yields its row once;
	 * failures are rethrown wrapped.
	 */
	public List<DataPaymentDlTmpBean> getDataPaymentDlByIdList(BigDecimal[] dlIds) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(DataPaymentDlTmpBean.class);
			criteria.add(Restrictions.in("dataPaymentDlId", dlIds));
			criteria.addOrder(Order.asc("dataGroupId"));
			
			return criteria.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

	}

}

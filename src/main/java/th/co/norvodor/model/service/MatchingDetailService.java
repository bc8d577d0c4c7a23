/*
 * Reads and writes matching detail rows together with the data_payment rows and matching headers
 * they link, each public method opening a session from HibernateUtil and closing it in its finally
 * block. Most native queries join matching_header to matching_detail on matched_header_id, then
 * join data_payment on transaction_id, and add an optional filter for each non-empty header field
 * of the MatchingHeaderBean passed in. setHeaderParameters then binds the named parameters those
 * filters introduced. The variants differ in table set (the _tmp tables for the scheduler
 * methods), in whether cancelled details are excluded, and in a state_id condition on the payment.
 * Failures are handled in two ways: the Criteria reads log the error and return null, while most
 * native-SQL reads and all writes rethrow it wrapped in a RuntimeException.
 */
package th.co.norvodor.model.service;

import java.io.Serializable;
import java.math.BigDecimal;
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

import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.LotNumberBean;
import th.co.norvodor.model.bean.MatchingDetailBean;
import th.co.norvodor.model.bean.MatchingHeaderBean;
import th.co.norvodor.model.bean.form.MatchingHeaderForm;
import th.co.norvodor.model.bean.view.VwMatchingHeaderBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

public class MatchingDetailService  implements Serializable {
	/**
	 * Used only by the methods that catch an exception, log it and return null instead of
	 * rethrowing.
	 */
	private Logger log = Logger.getLogger(MatchingDetailService.class);
	
	// Binds the values of the optional header filters added to the native queries
	private void setHeaderParameters(SQLQuery query, MatchingHeaderBean bean) {
		// Each field is tested with the same VSMUtil.isNotEmpty check the callers use before
		// appending ":bankCode", ":bankAccountNo" or ":seqNo", so a clause and its binding are
		// always added together. Changing one check without the other leaves a parameter unbound
		// or binds a name the SQL does not contain. The matching date is not bound here because
		// the callers write it into the SQL as a literal.
		if(VSMUtil.isNotEmpty(bean.getBankCode())) query.setParameter("bankCode", bean.getBankCode());
		if(VSMUtil.isNotEmpty(bean.getBankAccountNo())) query.setParameter("bankAccountNo", bean.getBankAccountNo());
		if(VSMUtil.isNotEmpty(bean.getSeqNo())) query.setParameter("seqNo", bean.getSeqNo());
	}
	
	/**
	 * Returns every detail row of one header. A null or empty id adds no restriction, so every
	 * detail row in the table is returned. Cancelled rows are included.
	 */
	public List<MatchingDetailBean> getMatchingDetailByIdList(BigDecimal matchingHeaderId) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(MatchingDetailBean.class);
			if(VSMUtil.isNotEmpty(matchingHeaderId)) criteria.add(Restrictions.eq("matchingHeaderId", matchingHeaderId));
			List<MatchingDetailBean> resultList = criteria.list();
			// An empty result is turned into null rather than an empty list, and the catch block
			// also returns null, so callers must null-check and cannot tell "no rows" from "query
			// failed".
			if (resultList == null || resultList.size() < 1) {
				return null;
			} else {
				return resultList;
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Same lookup as getMatchingDetailByIdList, but it drops details whose cancel_flag is 1.
	 */
	public List<MatchingDetailBean> getMatchingDetailByIdListNotCancel(BigDecimal matchingHeaderId) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(MatchingDetailBean.class);
			if(VSMUtil.isNotEmpty(matchingHeaderId)) criteria.add(Restrictions.eq("matchingHeaderId", matchingHeaderId));
			// nvl maps a null cancel_flag to 0, so rows that were never flagged count as not
			// cancelled. Hibernate replaces {alias} with the root table alias of this Criteria.
			criteria.add(Restrictions.sqlRestriction("nvl({alias}.cancel_flag,0) <> 1"));
			List<MatchingDetailBean> resultList = criteria.list();
			if (resultList == null || resultList.size() < 1) {
				return null;
			} else {
				return resultList;
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Returns one page of payments behind the matched headers, sorted with transfer_flag
	 * descending and nulls last. This query has no cancel_flag filter, so cancelled details are
	 * included; countMatchingDetailTransactionId2 counts the same row set.
	 */
	public List<DataPaymentBean> getMatchingDetailTransactionId(MatchingHeaderBean bean,int currentPage,int pageSize) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			// "where 1=1" lets each optional filter below be appended with a leading " and",
			// whichever of them are present.
			String sql = " select t.* " +
							" from matching_header h " +
							" join matching_detail d " +
							" on h.matching_header_id = d.matched_header_id " +
							" join data_payment t " +
							" on d.transaction_id = t.transaction_id where 1=1 ";
			
			if(VSMUtil.isNotEmpty(bean.getBankCode())) {
				sql+=" and h.bank_code = :bankCode";
			}
			if(VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				sql+=" and h.bank_account_no = :bankAccountNo";
			}
			if(VSMUtil.isNotEmpty(bean.getMatchingDate())) {
				// The date is formatted and written into the SQL as text, so the formatter's
				// output must fit the dd/mm/yyyy mask of to_date. The comparison is plain
				// equality, so it only matches a matched_date stored with no time part.
				sql+=" and h.matched_date = to_date('"+DateUtil.toFormatStringWebEN(bean.getMatchingDate())+"','dd/mm/yyyy') ";
			}
			if(VSMUtil.isNotEmpty(bean.getSeqNo())) {
				sql+=" and h.seq_no = :seqNo";
			}
			sql +=" order by t.transfer_flag desc nulls last ";
			SQLQuery query = session.createSQLQuery(sql);
			setHeaderParameters(query, bean);
			query.addEntity(DataPaymentBean.class);
			// Pages are 1-based. For example, currentPage 3 with pageSize 20 gives offset (3-1)*20
			// = 40, so rows 41 to 60 are returned.
			query.setFirstResult(((currentPage - 1) * pageSize));
			query.setMaxResults(pageSize);
			return query.list();
		} catch (Exception ex) {
			// Unlike the Criteria readers above, failures here propagate to the caller; the
			// finally block still closes the session first.
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Same paged query as getMatchingDetailTransactionId, but it reads the matching_header_tmp and
	 * matching_detail_tmp tables. data_payment is still the shared table.
	 * countMatchingDetailTransactionIdScheduler counts the same rows.
	 */
	public List<DataPaymentBean> getMatchingDetailTransactionIdScheduler(MatchingHeaderBean bean,int currentPage,int pageSize) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			String sql = " select t.* " +
							" from matching_header_tmp h " +
							" join matching_detail_tmp d " +
							" on h.matching_header_id = d.matched_header_id " +
							" join data_payment t " +
							" on d.transaction_id = t.transaction_id where 1=1 ";
			
			if(VSMUtil.isNotEmpty(bean.getBankCode())) {
				sql+=" and h.bank_code = :bankCode";
			}
			if(VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				sql+=" and h.bank_account_no = :bankAccountNo";
			}
			if(VSMUtil.isNotEmpty(bean.getMatchingDate())) {
				sql+=" and h.matched_date = to_date('"+DateUtil.toFormatStringWebEN(bean.getMatchingDate())+"','dd/mm/yyyy') ";
			}
			if(VSMUtil.isNotEmpty(bean.getSeqNo())) {
				sql+=" and h.seq_no = :seqNo";
			}
			sql +=" order by t.transfer_flag desc nulls last ";
			SQLQuery query = session.createSQLQuery(sql);
			setHeaderParameters(query, bean);
			query.addEntity(DataPaymentBean.class);
			query.setFirstResult(((currentPage - 1) * pageSize));
			query.setMaxResults(pageSize);
			return query.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Unpaged list that excludes cancelled details (nvl(d.cancel_flag,0) <> 1). It covers the row
	 * set counted by countMatchingDetailTransactionId and summed by
	 * sumMatchingDetailTransactionId.
	 */
	public List<DataPaymentBean> getMatchingDetailTransactionIdNoPage(MatchingHeaderBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			String sql = " select t.* " +
							" from matching_header h " +
							" join matching_detail d " +
							" on h.matching_header_id = d.matched_header_id " +
							" join data_payment t " +
							" on d.transaction_id = t.transaction_id where nvl(d.cancel_flag, 0) <> 1 ";
			
			if(VSMUtil.isNotEmpty(bean.getBankCode())) {
				sql+=" and h.bank_code = :bankCode";
			}
			if(VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				sql+=" and h.bank_account_no = :bankAccountNo";
			}
			if(VSMUtil.isNotEmpty(bean.getMatchingDate())) {
				sql+=" and h.matched_date = to_date('"+DateUtil.toFormatStringWebEN(bean.getMatchingDate())+"','dd/mm/yyyy') ";
			}
			if(VSMUtil.isNotEmpty(bean.getSeqNo())) {
				sql+=" and h.seq_no = :seqNo";
			}
			sql +=" order by t.transfer_flag desc nulls last ";
			SQLQuery query = session.createSQLQuery(sql);
			setHeaderParameters(query, bean);
			query.addEntity(DataPaymentBean.class);
			return query.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Unpaged list that keeps cancelled details but only returns payments whose state_id is 400 or
	 * higher. It matches the rows counted by countMatchingDetailTransactionIdSection.
	 */
	public List<DataPaymentBean> getMatchingDetailTransactionIdNoPageSection(MatchingHeaderBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			String sql = " select t.* " +
							" from matching_header h " +
							" join matching_detail d " +
							" on h.matching_header_id = d.matched_header_id " +
							" join data_payment t " +
							" on d.transaction_id = t.transaction_id where 1=1 ";
			
			if(VSMUtil.isNotEmpty(bean.getBankCode())) {
				sql+=" and h.bank_code = :bankCode";
			}
			if(VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				sql+=" and h.bank_account_no = :bankAccountNo";
			}
			if(VSMUtil.isNotEmpty(bean.getMatchingDate())) {
				sql+=" and h.matched_date = to_date('"+DateUtil.toFormatStringWebEN(bean.getMatchingDate())+"','dd/mm/yyyy') ";
			}
			if(VSMUtil.isNotEmpty(bean.getSeqNo())) {
				sql+=" and h.seq_no = :seqNo";
			}
			sql += " and t.state_id >= 400 ";
			sql +=" order by t.transfer_flag desc nulls last ";
			SQLQuery query = session.createSQLQuery(sql);
			setHeaderParameters(query, bean);
			query.addEntity(DataPaymentBean.class);
			return query.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Counts the rows getMatchingDetailTransactionIdNoPage would return: cancelled details are
	 * excluded and the header filters are the same.
	 */
	public int countMatchingDetailTransactionId(MatchingHeaderBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			String sql = "select count(*) "+
							" from matching_header h " +
							" join matching_detail d " +
							" on h.matching_header_id = d.matched_header_id " +
							" join data_payment t " +
							" on d.transaction_id = t.transaction_id where nvl(d.cancel_flag, 0) <> 1 ";
			
			if(VSMUtil.isNotEmpty(bean.getBankCode())) {
				sql +=" and h.bank_code = :bankCode";
			}
			if(VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				sql +=" and h.bank_account_no = :bankAccountNo";
			}
			if(VSMUtil.isNotEmpty(bean.getMatchingDate())) {
				sql +=" and h.matched_date = to_date('"+DateUtil.toFormatStringWebEN(bean.getMatchingDate())+"','dd/mm/yyyy') ";
			}
			if(VSMUtil.isNotEmpty(bean.getSeqNo())) {
				sql +=" and h.seq_no = :seqNo";
			}
			
			SQLQuery query = session.createSQLQuery(sql);
			setHeaderParameters(query, bean);
			// count(*) always yields exactly one row, even when nothing matches (value 0), so
			// uniqueResult is not null here. The cast assumes the driver maps the count as a
			// BigDecimal; a different numeric mapping would fail with ClassCastException, which
			// the catch block wraps.
			BigDecimal count = (BigDecimal) query.uniqueResult();
			return count.intValue();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Same count as countMatchingDetailTransactionId but without the cancel filter. It counts the
	 * rows getMatchingDetailTransactionId pages through.
	 */
	public int countMatchingDetailTransactionId2(MatchingHeaderBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			String sql = "select count(*) "+
							" from matching_header h " +
							" join matching_detail d " +
							" on h.matching_header_id = d.matched_header_id " +
							" join data_payment t " +
							" on d.transaction_id = t.transaction_id where 1=1 ";
			
			if(VSMUtil.isNotEmpty(bean.getBankCode())) {
				sql +=" and h.bank_code = :bankCode";
			}
			if(VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				sql +=" and h.bank_account_no = :bankAccountNo";
			}
			if(VSMUtil.isNotEmpty(bean.getMatchingDate())) {
				sql +=" and h.matched_date = to_date('"+DateUtil.toFormatStringWebEN(bean.getMatchingDate())+"','dd/mm/yyyy') ";
			}
			if(VSMUtil.isNotEmpty(bean.getSeqNo())) {
				sql +=" and h.seq_no = :seqNo";
			}
			
			SQLQuery query = session.createSQLQuery(sql);
			setHeaderParameters(query, bean);
			BigDecimal count = (BigDecimal) query.uniqueResult();
			return count.intValue();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Counts the _tmp-table rows that getMatchingDetailTransactionIdScheduler pages through.
	 * Cancelled details are included.
	 */
	public int countMatchingDetailTransactionIdScheduler(MatchingHeaderBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			String sql = "select count(*) "+
							" from matching_header_tmp h " +
							" join matching_detail_tmp d " +
							" on h.matching_header_id = d.matched_header_id " +
							" join data_payment t " +
							" on d.transaction_id = t.transaction_id where 1=1 ";
			
			if(VSMUtil.isNotEmpty(bean.getBankCode())) {
				sql +=" and h.bank_code = :bankCode";
			}
			if(VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				sql +=" and h.bank_account_no = :bankAccountNo";
			}
			if(VSMUtil.isNotEmpty(bean.getMatchingDate())) {
				sql +=" and h.matched_date = to_date('"+DateUtil.toFormatStringWebEN(bean.getMatchingDate())+"','dd/mm/yyyy') ";
			}
			if(VSMUtil.isNotEmpty(bean.getSeqNo())) {
				sql +=" and h.seq_no = :seqNo";
			}
			
			SQLQuery query = session.createSQLQuery(sql);
			setHeaderParameters(query, bean);
			BigDecimal count = (BigDecimal) query.uniqueResult();
			return count.intValue();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Totals data_payment.amount over non-cancelled details. SQL sum returns NULL when no row
	 * matches, so the caller receives null rather than BigDecimal.ZERO.
	 */
	public BigDecimal sumMatchingDetailTransactionId(MatchingHeaderBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			String sql = "select sum(t.amount) "+
							" from matching_header h " +
							" join matching_detail d " +
							" on h.matching_header_id = d.matched_header_id " +
							" join data_payment t " +
							" on d.transaction_id = t.transaction_id where nvl(d.cancel_flag ,0) <> 1 ";
			
			if(VSMUtil.isNotEmpty(bean.getBankCode())) {
				sql +=" and h.bank_code = :bankCode";
			}
			if(VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				sql +=" and h.bank_account_no = :bankAccountNo";
			}
			if(VSMUtil.isNotEmpty(bean.getMatchingDate())) {
				sql +=" and h.matched_date = to_date('"+DateUtil.toFormatStringWebEN(bean.getMatchingDate())+"','dd/mm/yyyy') ";
			}
			if(VSMUtil.isNotEmpty(bean.getSeqNo())) {
				sql +=" and h.seq_no = :seqNo";
			}
			
			SQLQuery query = session.createSQLQuery(sql);
			setHeaderParameters(query, bean);
			return (BigDecimal) query.uniqueResult();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Scheduler version of the sum over the _tmp tables. Unlike
	 * countMatchingDetailTransactionIdScheduler, it excludes cancelled details, and it returns
	 * null when nothing matches.
	 */
	public BigDecimal sumMatchingDetailTransactionIdScheduler(MatchingHeaderBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			String sql = "select sum(t.amount) "+
							" from matching_header_tmp h " +
							" join matching_detail_tmp d " +
							" on h.matching_header_id = d.matched_header_id " +
							" join data_payment t " +
							" on d.transaction_id = t.transaction_id where nvl(d.cancel_flag ,0) <> 1 ";
			
			if(VSMUtil.isNotEmpty(bean.getBankCode())) {
				sql +=" and h.bank_code = :bankCode";
			}
			if(VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				sql +=" and h.bank_account_no = :bankAccountNo";
			}
			if(VSMUtil.isNotEmpty(bean.getMatchingDate())) {
				sql +=" and h.matched_date = to_date('"+DateUtil.toFormatStringWebEN(bean.getMatchingDate())+"','dd/mm/yyyy') ";
			}
			if(VSMUtil.isNotEmpty(bean.getSeqNo())) {
				sql +=" and h.seq_no = :seqNo";
			}
			
			SQLQuery query = session.createSQLQuery(sql);
			setHeaderParameters(query, bean);
			return (BigDecimal) query.uniqueResult();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Counts the rows returned by getMatchingDetailTransactionIdNoPageSection, with the same
	 * state_id >= 400 condition and cancelled details included.
	 */
	public int countMatchingDetailTransactionIdSection(MatchingHeaderBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			String sql = "select count(*) "+
							" from matching_header h " +
							" join matching_detail d " +
							" on h.matching_header_id = d.matched_header_id " +
							" join data_payment t " +
							" on d.transaction_id = t.transaction_id where 1=1 ";
			
			if(VSMUtil.isNotEmpty(bean.getBankCode())) {
				sql +=" and h.bank_code = :bankCode";
			}
			if(VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				sql +=" and h.bank_account_no = :bankAccountNo";
			}
			if(VSMUtil.isNotEmpty(bean.getMatchingDate())) {
				sql +=" and h.matched_date = to_date('"+DateUtil.toFormatStringWebEN(bean.getMatchingDate())+"','dd/mm/yyyy') ";
			}
			if(VSMUtil.isNotEmpty(bean.getSeqNo())) {
				sql +=" and h.seq_no = :seqNo";
			}
			
			// The state condition is appended after the optional filters; because every filter is
			// an " and" term, the order in which they are added does not change the result.
			sql +=" and t.state_id >= 400 ";
			
			SQLQuery query = session.createSQLQuery(sql);
			setHeaderParameters(query, bean);
			BigDecimal count = (BigDecimal) query.uniqueResult();
			return count.intValue();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Sums amount with the condition state_id > 300 rather than the >= 400 used by the Section
	 * count and list. For example, a payment with state_id 399 is added here but not counted
	 * there. The result is null when nothing matches.
	 */
	public BigDecimal sumMatchingDetailTransactionIdSection(MatchingHeaderBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			String sql = "select sum(t.amount) "+
							" from matching_header h " +
							" join matching_detail d " +
							" on h.matching_header_id = d.matched_header_id " +
							" join data_payment t " +
							" on d.transaction_id = t.transaction_id where 1=1 ";
			
			if(VSMUtil.isNotEmpty(bean.getBankCode())) {
				sql +=" and h.bank_code = :bankCode";
			}
			if(VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				sql +=" and h.bank_account_no = :bankAccountNo";
			}
			if(VSMUtil.isNotEmpty(bean.getMatchingDate())) {
				sql +=" and h.matched_date = to_date('"+DateUtil.toFormatStringWebEN(bean.getMatchingDate())+"','dd/mm/yyyy') ";
			}
			if(VSMUtil.isNotEmpty(bean.getSeqNo())) {
				sql +=" and h.seq_no = :seqNo";
			}
			
			sql +=" and t.state_id > 300 ";
			
			SQLQuery query = session.createSQLQuery(sql);
			setHeaderParameters(query, bean);
			return (BigDecimal) query.uniqueResult();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	
	/**
	 * Queries matching_header alone, with the same optional filters. uniqueResult raises an error
	 * if more than one header matches; that error is wrapped and rethrown. If no header matches,
	 * null is returned. This method formats the date with DateUtil.toFormatString instead of
	 * toFormatStringWebEN.
	 */
	public String findAccountNo(MatchingHeaderBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			String sql = "select h.bank_account_no  "+
							" from matching_header h " +
							" where 1=1 ";
			
			if(VSMUtil.isNotEmpty(bean.getBankCode())) {
				sql +=" and h.bank_code = :bankCode";
			}
			if(VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				sql +=" and h.bank_account_no = :bankAccountNo";
			}
			if(VSMUtil.isNotEmpty(bean.getMatchingDate())) {
				sql +=" and h.matched_date = to_date('"+DateUtil.toFormatString(bean.getMatchingDate())+"','dd/mm/yyyy') ";
			}
			if(VSMUtil.isNotEmpty(bean.getSeqNo())) {
				sql +=" and h.seq_no = :seqNo";
			}
			
			SQLQuery query = session.createSQLQuery(sql);
			setHeaderParameters(query, bean);
			return (String) query.uniqueResult();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Same header lookup as findAccountNo, returning seq_no. It gives null when no header matches
	 * and throws when several do.
	 */
	public BigDecimal findSeqNo(MatchingHeaderBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			String sql = "select h.seq_no  "+
							" from matching_header h " +
							" where 1=1 ";
			
			if(VSMUtil.isNotEmpty(bean.getBankCode())) {
				sql +=" and h.bank_code = :bankCode";
			}
			if(VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				sql +=" and h.bank_account_no = :bankAccountNo";
			}
			if(VSMUtil.isNotEmpty(bean.getMatchingDate())) {
				sql +=" and h.matched_date = to_date('"+DateUtil.toFormatString(bean.getMatchingDate())+"','dd/mm/yyyy') ";
			}
			if(VSMUtil.isNotEmpty(bean.getSeqNo())) {
				sql +=" and h.seq_no = :seqNo";
			}
			
			SQLQuery query = session.createSQLQuery(sql);
			setHeaderParameters(query, bean);
			return (BigDecimal) query.uniqueResult();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Same header lookup, returning matched_date. The value is cast to java.util.Date, which the
	 * driver's date or timestamp objects satisfy as subclasses.
	 */
	public Date findMatchingDate(MatchingHeaderBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			String sql = "select h.matched_date  "+
							" from matching_header h " +
							" where 1=1 ";
			
			if(VSMUtil.isNotEmpty(bean.getBankCode())) {
				sql +=" and h.bank_code = :bankCode";
			}
			if(VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				sql +=" and h.bank_account_no = :bankAccountNo";
			}
			if(VSMUtil.isNotEmpty(bean.getMatchingDate())) {
				sql +=" and h.matched_date = to_date('"+DateUtil.toFormatString(bean.getMatchingDate())+"','dd/mm/yyyy') ";
			}
			if(VSMUtil.isNotEmpty(bean.getSeqNo())) {
				sql +=" and h.seq_no = :seqNo";
			}
			
			SQLQuery query = session.createSQLQuery(sql);
			setHeaderParameters(query, bean);
			return (Date) query.uniqueResult();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Inserts one detail inside its own transaction. The commit happens before the session is
	 * closed in finally; on failure the transaction is rolled back and the error rethrown.
	 */
	public void save(MatchingDetailBean bean) {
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
	 * Updates one detail in its own transaction; the bean must carry the identifier of an existing
	 * row for the update to find it.
	 */
	public void update(MatchingDetailBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			session.update(bean);
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Builds a fresh bean that carries only the identifier and deletes that. Only
	 * getMatchingDetailId of the argument decides which row is removed; its other fields play no
	 * part.
	 */
	public void delete(MatchingDetailBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try { 
			MatchingDetailBean delBean = new MatchingDetailBean();
			delBean.setMatchingDetailId(bean.getMatchingDetailId());

			tx = session.beginTransaction();
			session.delete(delBean);
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * All writes for every element of the list run in a single transaction, so a failure on any
	 * element also rolls back the writes made for the elements before it.
	 */
	public void saveManual(List<DataPaymentBean> list) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			for (DataPaymentBean data : list) {
				LotNumberBean lotNumberBean = new LotNumberBean();
				LotNumberService lotNumberService = new LotNumberService();
				
				if(lotNumberBean != null) {
					lotNumberBean.setCurrentNumber(null);
					session.update(lotNumberBean);
				}else {
					session.save(lotNumberBean);
				}
				
				MatchingDetailBean matchingDetailBean = new MatchingDetailBean();
				session.save(matchingDetailBean);
				
				MatchingHeaderBean matchingHeaderBean = new MatchingHeaderBean();
				session.save(matchingHeaderBean);
			}
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Looks up a payment by its transaction id alone; the header bean's filters are not applied.
	 * If several rows share the id, the first one returned by the database is used; if none match,
	 * the method returns null.
	 */
	public DataPaymentBean getMatchingDetailByTransactionId(MatchingHeaderBean bean,String transactionId) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			String sql = " select t.* " +
							" from data_payment t " +
							" where t.transaction_id = :transactionId";
			
			SQLQuery query = session.createSQLQuery(sql);
			query.setParameter("transactionId", transactionId);
			query.addEntity(DataPaymentBean.class);
			List<DataPaymentBean> list = query.list();
			if (null == list || list.size() <= 0) {
				return null ;
			} else {
				return list.get(0);
			}
			 
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	/**
	 * Despite taking a header id, it returns a single detail: the first row the database returns
	 * for that header. No Order is added, so which detail comes first is not fixed. Errors are
	 * logged and give null.
	 */
	public MatchingDetailBean getMatchingDetailById(BigDecimal headerId) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(MatchingDetailBean.class);
			criteria.add(Restrictions.eq("matchingHeaderId", headerId));
			List<MatchingDetailBean> matchingDetailBeanList = criteria.list();
			if (null == matchingDetailBeanList || matchingDetailBeanList.size() <= 0) {
				return null ;
			} else {
				return matchingDetailBeanList.get(0);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Returns a detail only when exactly one row has this transaction id. Zero rows, several rows
	 * or an error all give null, so null alone does not say which case happened.
	 */
	public MatchingDetailBean getMatchingDetailByTransactionId(BigDecimal transactionId) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(MatchingDetailBean.class);
			criteria.add(Restrictions.eq("transactionId", transactionId));
			List<MatchingDetailBean> matchingDetailBeanList = criteria.list();
			if (null == matchingDetailBeanList || matchingDetailBeanList.size() != 1) {
				return null ;
			} else {
				return matchingDetailBeanList.get(0);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * The return type is boxed so the catch block can return null; a caller that unboxes it to int
	 * gets a NullPointerException after a failure. The filters must stay identical to those in
	 * listVwMatchingHeaderForm so that the count and the pages describe the same rows.
	 */
	@SuppressWarnings("unchecked")
	public Integer countVwHeader(VwMatchingHeaderBean form) {
		Session currentSession = HibernateUtil.getCurrentSession();
    	Criteria crit = currentSession.createCriteria(VwMatchingHeaderBean.class);
    	
    	try{
    		if(VSMUtil.isNotEmpty(form.getBankCode()))
    			crit.add(Restrictions.eq("bankCode", form.getBankCode()));
    		if(VSMUtil.isNotEmpty(form.getBankAccountNo()))
				crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
			// A seqNo of 0 is treated the same as no seqNo, so a form default of 0 does not filter
			// the results down to nothing.
			if(VSMUtil.isNotEmpty(form.getSeqNo()) && form.getSeqNo().intValue() != 0)
				crit.add(Restrictions.eq("seqNo", form.getSeqNo()));
			if(VSMUtil.isNotEmpty(form.getMatchedBy()))
				crit.add(Restrictions.eq("matchedBy", form.getMatchedBy()));
			if(VSMUtil.isNotEmpty(form.getMatchingTaskCode()))
				crit.add(Restrictions.eq("matchingTaskCode", form.getMatchingTaskCode()));
			// trunc drops the time of day, so any timestamp on the chosen day matches. This
			// differs from the plain equality the native header queries use. The same pattern
			// applies to the three date filters that follow.
			if(VSMUtil.isNotEmpty(form.getMatchedDate()))
				crit.add(Restrictions.sqlRestriction("trunc(matched_date) = to_date('" + DateUtil.toFormatString(form.getMatchedDate()) + "', 'dd/mm/yyyy') "));
			if(VSMUtil.isNotEmpty(form.getActualMatchedDate()))
				crit.add(Restrictions.sqlRestriction("trunc(actual_matched_date) = to_date('" + DateUtil.toFormatString(form.getActualMatchedDate()) + "', 'dd/mm/yyyy') "));
			if(VSMUtil.isNotEmpty(form.getDropDataDate()))
				crit.add(Restrictions.sqlRestriction("trunc(drop_data_date) = to_date('" + DateUtil.toFormatString(form.getDropDataDate()) + "', 'dd/mm/yyyy') "));
			if(VSMUtil.isNotEmpty(form.getActualDropDataDate()))
				crit.add(Restrictions.sqlRestriction("trunc(actual_drop_data_date) = to_date('" + DateUtil.toFormatString(form.getActualDropDataDate()) + "', 'dd/mm/yyyy') "));
			// Counts the non-null matchingHeaderId values. A Criteria count projection comes back
			// as a Long, which is narrowed to int.
			crit.setProjection(Projections.count("matchingHeaderId"));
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
	 * Returns one page of the header view with the same filters as countVwHeader, sorted newest
	 * matchedDate first, then by account number and seqNo. Errors give null, not the pre-built
	 * empty list.
	 */
	@SuppressWarnings("unchecked")
	public List<VwMatchingHeaderBean> listVwMatchingHeaderForm(VwMatchingHeaderBean form,int currentPage,int pageSize) {
		List<VwMatchingHeaderBean> resultList = new ArrayList<VwMatchingHeaderBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try{
			Criteria crit = currentSession.createCriteria(VwMatchingHeaderBean.class);
			if(VSMUtil.isNotEmpty(form.getBankCode()))
    			crit.add(Restrictions.eq("bankCode", form.getBankCode()));
    		if(VSMUtil.isNotEmpty(form.getBankAccountNo()))
				crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
			if(VSMUtil.isNotEmpty(form.getSeqNo()) && form.getSeqNo().intValue() != 0)
				crit.add(Restrictions.eq("seqNo", form.getSeqNo()));
			if(VSMUtil.isNotEmpty(form.getMatchedBy()))
				crit.add(Restrictions.eq("matchedBy", form.getMatchedBy()));
			if(VSMUtil.isNotEmpty(form.getMatchingTaskCode()))
				crit.add(Restrictions.eq("matchingTaskCode", form.getMatchingTaskCode()));
			if(VSMUtil.isNotEmpty(form.getMatchedDate()))
				crit.add(Restrictions.sqlRestriction("trunc(matched_date) = to_date('" + DateUtil.toFormatString(form.getMatchedDate()) + "', 'dd/mm/yyyy') "));
			if(VSMUtil.isNotEmpty(form.getActualMatchedDate()))
				crit.add(Restrictions.sqlRestriction("trunc(actual_matched_date) = to_date('" + DateUtil.toFormatString(form.getActualMatchedDate()) + "', 'dd/mm/yyyy') "));
			if(VSMUtil.isNotEmpty(form.getDropDataDate()))
				crit.add(Restrictions.sqlRestriction("trunc(drop_data_date) = to_date('" + DateUtil.toFormatString(form.getDropDataDate()) + "', 'dd/mm/yyyy') "));
			if(VSMUtil.isNotEmpty(form.getActualDropDataDate()))
				crit.add(Restrictions.sqlRestriction("trunc(actual_drop_data_date) = to_date('" + DateUtil.toFormatString(form.getActualDropDataDate()) + "', 'dd/mm/yyyy') "));
			crit.addOrder(Order.desc("matchedDate"));
			crit.addOrder(Order.asc("bankAccountNo"));
			crit.addOrder(Order.asc("seqNo"));
			
			// Uses the same 1-based paging as the native queries: page 2 with size 10 starts at
			// offset 10.
			crit.setFirstResult(((currentPage - 1) * pageSize));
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
	 * There is no catch block here, so query errors reach the caller (the session is still
	 * closed). A null or empty id adds no restriction, and the method then returns whichever
	 * header the unordered list yields first.
	 */
	public MatchingHeaderBean findMatchingHeaderBeanById(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
    	try{
    		Criteria crit = currentSession.createCriteria(MatchingHeaderBean.class);
    		if(VSMUtil.isNotEmpty(id))
    			crit.add(Restrictions.eq("matchingHeaderId", id));
    		List<MatchingHeaderBean> resultList = crit.list();
			if(resultList.size() == 0)
				return null;
			return resultList.get(0);
    	} finally {
    		HibernateUtil.closeSession(currentSession);
    	}
	}
	
	/**
	 * The id is written into the SQL as text through StringBuilder.append. A null id becomes the
	 * word null, and "= null" matches no rows in SQL, so the result is an empty list. Details are
	 * ordered by their payment's matched_date and then matching_task_code, with nulls last in
	 * both.
	 */
	@SuppressWarnings("unchecked")
	public List<MatchingDetailBean> listMatchingDetailById(BigDecimal id) {
		List<MatchingDetailBean> resultList = new ArrayList<MatchingDetailBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			String sql = new StringBuilder()
					.append("select a.*")
					.append("\n")
					.append("  from matching_detail a")
					.append("\n")
					.append("  join data_payment p")
					.append("\n")
					.append("    on a.transaction_id = p.transaction_id")
					.append("\n")
					.append(" where a.matched_header_id = ").append(id).append(" ")
					.append("\n")
					.append(" order by p.matched_date       asc nulls last,")
					.append("\n")
					.append("          p.matching_task_code asc nulls last")
					.append("\n")
					.toString();
			
			// addEntity maps the a.* columns back onto MatchingDetailBean; this works because the
			// select takes only the detail table's columns.
			SQLQuery sqlQuery = currentSession.createSQLQuery(sql);
			sqlQuery.addEntity(MatchingDetailBean.class);
			resultList = sqlQuery.list();
			return resultList;
		} catch (Exception e) {
			// This method prints the stack trace to standard error instead of using the class
			// logger, then returns null.
			e.printStackTrace();
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Every filter is optional, so an empty form returns all headers. The dates are compared with
	 * exact equality through Criteria, so their time parts must match too. With no match, the list
	 * comes back empty rather than null.
	 */
	public List<MatchingHeaderBean> listMatchingHeaderBean(MatchingHeaderForm form) {
		List<MatchingHeaderBean> resultList = new ArrayList<MatchingHeaderBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = currentSession.createCriteria(MatchingHeaderBean.class);
			if (VSMUtil.isNotEmpty(form.getBankCode()))
				criteria.add(Restrictions.eq("bankCode", form.getBankCode()));
			if (VSMUtil.isNotEmpty(form.getBankAccountNo()))
				criteria.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
			if (VSMUtil.isNotEmpty(form.getMatchedDate()))
				criteria.add(Restrictions.eq("matchedDate", form.getMatchedDate()));
			if (VSMUtil.isNotEmpty(form.getCreatedDate()))
				criteria.add(Restrictions.eq("createdDate", form.getCreatedDate()));
			if (VSMUtil.isNotEmpty(form.getMatchedBy()))
				criteria.add(Restrictions.eq("matchedBy", form.getMatchedBy()));


			resultList = criteria.list();
			return resultList;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Selects payments with state_id exactly 399 behind the matching headers, cancelled details
	 * included. An optional flag_send filter is added on top of the standard header filters.
	 */
	public List<DataPaymentBean> getMatchingDetailWaitForSendMatch(MatchingHeaderBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			String sql = " select t.* " +
							" from matching_header h " +
							" join matching_detail d " +
							" on h.matching_header_id = d.matched_header_id " +
							" join data_payment t " +
							" on d.transaction_id = t.transaction_id where 1=1 ";
			
			if(VSMUtil.isNotEmpty(bean.getBankCode())) {
				sql+=" and h.bank_code = :bankCode";
			}
			if(VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				sql+=" and h.bank_account_no = :bankAccountNo";
			}
			if(VSMUtil.isNotEmpty(bean.getMatchingDate())) {
				sql+=" and h.matched_date = to_date('"+DateUtil.toFormatStringWebEN(bean.getMatchingDate())+"','dd/mm/yyyy') ";
			}
			if(VSMUtil.isNotEmpty(bean.getSeqNo())) {
				sql+=" and h.seq_no = :seqNo";
			}
			// setHeaderParameters does not cover flagSend, so its clause and its binding further
			// down must use the same check.
			if(VSMUtil.isNotEmpty(bean.getFlagSend())) {
				sql+=" and h.flag_send = :flagSend";
			}
			sql +=" and t.state_id = 399 ";
			SQLQuery query = session.createSQLQuery(sql);
			setHeaderParameters(query, bean);
			if(VSMUtil.isNotEmpty(bean.getFlagSend())) query.setParameter("flagSend", bean.getFlagSend());
			query.addEntity(DataPaymentBean.class);
			// Logs the query object at info level each time the method runs, before the query is
			// executed.
			log.info(query.toString());
			return query.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	} 
	
	
}

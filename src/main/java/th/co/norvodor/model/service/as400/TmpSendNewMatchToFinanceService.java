/*
 * Reads staging rows of several temporary bean types through Hibernate Criteria queries and
 * returns them as lists; most methods filter by a matching header id. Every method follows one
 * pattern: take the current session, add equality restrictions, run the query, and close the
 * session in finally. Empty results come back as an empty list rather than null, and any exception
 * is rethrown as RuntimeException. Two methods differ: one picks a single receipt row by optional
 * filters, and one selects rows tagged for migration.
 */
package th.co.norvodor.model.service.as400;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.temp.TmpDownlfBean;
import th.co.norvodor.model.bean.temp.TmpMhbnkdatBean;
import th.co.norvodor.model.bean.temp.TmpMhmast01Bean;
import th.co.norvodor.model.bean.temp.TmpMhmast02Bean;
import th.co.norvodor.model.bean.temp.TmpMhoacBean;
import th.co.norvodor.model.bean.temp.TmpMhrcvmstBean;
import th.co.norvodor.model.bean.temp.TmpMhren00Bean;
import th.co.norvodor.model.bean.temp.TmpMhtoBean;
import th.co.norvodor.model.bean.temp.TmpReprtn4Bean;
import th.co.norvodor.model.bean.temp.TmpSndnwblBean;
import th.co.norvodor.model.bean.temp.TmpSndnwblwBean;
import th.co.norvodor.model.beanph3.temp.TmpCashinBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class TmpSendNewMatchToFinanceService {
	
	@SuppressWarnings("unchecked")
	public List<TmpMhmast01Bean> getTmpMhmast01List(BigDecimal matchingHeaderId) {
		Session session = HibernateUtil.getCurrentSession();
		List<TmpMhmast01Bean> tmpMhmast01BeanList = new ArrayList<TmpMhmast01Bean>();
		try {
			Criteria criteria = session.createCriteria(TmpMhmast01Bean.class);
			criteria.add(Restrictions.eq("matchingHeaderId", matchingHeaderId));
			// The query runs here for the size check and again in the else branch, and the
			// returned list comes from that second run. Restrictions.eq with a null header id
			// compares against SQL null, which matches no rows, so an empty list comes back.
			if (criteria.list().size() < 1) {
				return tmpMhmast01BeanList;
			} else {
				tmpMhmast01BeanList = criteria.list();
			}
		} catch(Exception ex) {
			throw new RuntimeException(ex);
			
		} finally {
			// The close sits in finally, so it also runs on the early empty return and when the
			// wrapped exception is thrown.
			HibernateUtil.closeSession(session);
		}
		return tmpMhmast01BeanList;
		
	}
	
	@SuppressWarnings("unchecked")
	public List<TmpMhmast02Bean> getTmpMhmast02List(BigDecimal matchingHeaderId) {
		Session session = HibernateUtil.getCurrentSession();
		List<TmpMhmast02Bean> tmpMhmast02BeanList = new ArrayList<TmpMhmast02Bean>();
		try {
			Criteria criteria = session.createCriteria(TmpMhmast02Bean.class);
			criteria.add(Restrictions.eq("matchingHeaderId", matchingHeaderId));
			// Same count-then-fetch pattern as getTmpMhmast01List, here over TmpMhmast02Bean rows
			// for one header id.
			if (criteria.list().size() < 1) {
				return tmpMhmast02BeanList;
			} else {
				tmpMhmast02BeanList = criteria.list();
			}
		} catch(Exception ex) {
			throw new RuntimeException(ex);
			
		} finally {
			HibernateUtil.closeSession(session);
		}
		return tmpMhmast02BeanList;
		
	}
	
	@SuppressWarnings({ "unchecked" })
	public List<TmpMhbnkdatBean> getMhbnkdatList(BigDecimal matchingHeaderId) {
		Session session = HibernateUtil.getCurrentSession();
		List<TmpMhbnkdatBean> tmpMhbnkdatList = new ArrayList<TmpMhbnkdatBean>();
		try {
			Criteria criteria = session.createCriteria(TmpMhbnkdatBean.class);
			criteria.add(Restrictions.eq("matchingHeaderId", matchingHeaderId));
			// Returns every TmpMhbnkdatBean row for the header, whatever its transaction.
			// getMhbnkdatListByTransactionNHeaderId narrows this to one transaction.
			if (criteria.list().size() < 1) {
				return tmpMhbnkdatList;
			} else {
				tmpMhbnkdatList = criteria.list();			
			}
		} catch (Exception ex) {
			throw new RuntimeException(ex);	
		} finally {
			HibernateUtil.closeSession(session);
		}
		return tmpMhbnkdatList;
	}
	
	@SuppressWarnings({ "unchecked" })
	public List<TmpSndnwblwBean> getTmpSndnwblwList(BigDecimal matchingHeaderId) {
		Session session = HibernateUtil.getCurrentSession();
		List<TmpSndnwblwBean> tmpSndnwblwBeanList = new ArrayList<TmpSndnwblwBean>();
		try {
			Criteria criteria = session.createCriteria(TmpSndnwblwBean.class);
			criteria.add(Restrictions.eq("matchingHeaderId", matchingHeaderId));
			// Same header-id lookup for TmpSndnwblwBean. Its sibling below does the same for
			// TmpSndnwblBean; the two bean types differ only by the trailing w in the name.
			if (criteria.list().size() < 1) {
				return tmpSndnwblwBeanList;
			}else {
				tmpSndnwblwBeanList = criteria.list();
			}
		} catch (Exception ex) {
			throw new RuntimeException(ex);	
		} finally {
			HibernateUtil.closeSession(session);
		}
		return tmpSndnwblwBeanList;
	}
	
	@SuppressWarnings({ "unchecked" })
	public List<TmpSndnwblBean> getTmpSndnwblList(BigDecimal matchingHeaderId) {
		Session session = HibernateUtil.getCurrentSession();
		List<TmpSndnwblBean> tmpSndnwblBeanList = new ArrayList<TmpSndnwblBean>();
		try {
			Criteria criteria = session.createCriteria(TmpSndnwblBean.class);
			criteria.add(Restrictions.eq("matchingHeaderId", matchingHeaderId));
			if (criteria.list().size() < 1) {
				return tmpSndnwblBeanList;
			}else {
				tmpSndnwblBeanList = criteria.list();
			}
		} catch (Exception ex) {
			throw new RuntimeException(ex);	
		} finally {
			HibernateUtil.closeSession(session);
		}
		return tmpSndnwblBeanList;
	}
	
	@SuppressWarnings({ "unchecked" })
	public List<TmpMhren00Bean> getTmpMhren00BeanList(BigDecimal matchingHeaderId) {
		Session session = HibernateUtil.getCurrentSession();
		List<TmpMhren00Bean> tmpMhren00Beans = new ArrayList<TmpMhren00Bean>();
		try {
			Criteria criteria = session.createCriteria(TmpMhren00Bean.class);
			criteria.add(Restrictions.eq("matchingHeaderId", matchingHeaderId));
			// Same pattern for TmpMhren00Bean rows. An empty table or an unmatched header gives a
			// new empty ArrayList, which callers may freely add to.
			if (criteria.list().size() < 1) {
				return tmpMhren00Beans;
			}else {
				tmpMhren00Beans = criteria.list();
			}
		} catch (Exception ex) {
			throw new RuntimeException(ex);	
		} finally {
			HibernateUtil.closeSession(session);
		}
		return tmpMhren00Beans;
	}
	
	@SuppressWarnings({ "unchecked" })
	public List<TmpMhrcvmstBean> getTmpMhrcvmstBeanList(BigDecimal matchingHeaderId) {
		Session session = HibernateUtil.getCurrentSession();
		List<TmpMhrcvmstBean> tmpMhrcvmstBeanList = new ArrayList<TmpMhrcvmstBean>();
		try {
			Criteria criteria = session.createCriteria(TmpMhrcvmstBean.class);
			criteria.add(Restrictions.eq("matchingHeaderId", matchingHeaderId));
			// Returns every receipt row for the header. getTmpMhrcvmstBeanSend below instead picks
			// a single row by book, sequence and transaction.
			if (criteria.list().size() < 1) {
				return tmpMhrcvmstBeanList;
			}else {
				tmpMhrcvmstBeanList = criteria.list();
			}
		} catch (Exception ex) {
			throw new RuntimeException(ex);	
		} finally {
			HibernateUtil.closeSession(session);
		}
		return tmpMhrcvmstBeanList;
	}
	
	@SuppressWarnings({ "unchecked" })
	public List<TmpReprtn4Bean> getTmpReprtn4List(BigDecimal matchingHeaderId) {
		Session session = HibernateUtil.getCurrentSession();
		List<TmpReprtn4Bean> tmpReprtn4BeanList = new ArrayList<TmpReprtn4Bean>();
		try {
			Criteria criteria = session.createCriteria(TmpReprtn4Bean.class);
			criteria.add(Restrictions.eq("matchingHeaderId", matchingHeaderId));
			// Same header-id lookup for TmpReprtn4Bean rows; getTmpDownlfList below repeats it for
			// TmpDownlfBean.
			if (criteria.list().size() < 1) {
				return tmpReprtn4BeanList;
			}else {
				tmpReprtn4BeanList = criteria.list();
			}
		} catch (Exception ex) {
			throw new RuntimeException(ex);	
		} finally {
			HibernateUtil.closeSession(session);
		}
		return tmpReprtn4BeanList;
	}
	
	@SuppressWarnings({ "unchecked" })
	public List<TmpDownlfBean> getTmpDownlfList(BigDecimal matchingHeaderId) {
		Session session = HibernateUtil.getCurrentSession();
		List<TmpDownlfBean> tmpDownlfBeanList = new ArrayList<TmpDownlfBean>();
		try {
			Criteria criteria = session.createCriteria(TmpDownlfBean.class);
			criteria.add(Restrictions.eq("matchingHeaderId", matchingHeaderId));
			if (criteria.list().size() < 1) {
				return tmpDownlfBeanList;
			}else {
				tmpDownlfBeanList = criteria.list();
			}
		} catch (Exception ex) {
			throw new RuntimeException(ex);	
		} finally {
			HibernateUtil.closeSession(session);
		}
		return tmpDownlfBeanList;
	}
	
	@SuppressWarnings("unchecked")
	public List<TmpMhoacBean> getTmpMhoacList(BigDecimal matchingHeaderId) {
		Session session = HibernateUtil.getCurrentSession();
		List<TmpMhoacBean> tmpMhoacBeanArrayList = new ArrayList<TmpMhoacBean>();
		try {
			Criteria criteria = session.createCriteria(TmpMhoacBean.class);
			criteria.add(Restrictions.eq("matchingHeaderId", matchingHeaderId));
			// Same pattern for TmpMhoacBean. A database error inside the try reaches the caller
			// only as a RuntimeException wrapping the Hibernate cause.
			if (criteria.list().size() < 1) {
				return tmpMhoacBeanArrayList;
			} else {
				tmpMhoacBeanArrayList = criteria.list();
			}
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return tmpMhoacBeanArrayList;

	}
	
	@SuppressWarnings("unchecked")
	public List<TmpMhtoBean> getTmpMhtoList(BigDecimal matchingHeaderId) {
		Session session = HibernateUtil.getCurrentSession();
		List<TmpMhtoBean> tmpMhtoBeanArrayList = new ArrayList<TmpMhtoBean>();
		try {
			Criteria criteria = session.createCriteria(TmpMhtoBean.class);
			criteria.add(Restrictions.eq("matchingHeaderId", matchingHeaderId));
			// Same pattern for TmpMhtoBean rows of one header.
			if (criteria.list().size() < 1) {
				return tmpMhtoBeanArrayList;
			} else {
				tmpMhtoBeanArrayList = criteria.list();
			}
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return tmpMhtoBeanArrayList;

	}
	
	/**
	 * Each filter is added only when VSMUtil reports its argument as non-empty, so null or blank
	 * arguments widen the search, and with all three empty every row qualifies. No ordering is
	 * set, so when several rows match, which one comes first depends on the database. When nothing
	 * matches, get(0) throws IndexOutOfBoundsException, which the catch wraps in a
	 * RuntimeException instead of returning null.
	 */
	public TmpMhrcvmstBean getTmpMhrcvmstBeanSend(String bookNo, String seqNo, BigDecimal transactionNo) {
		Session session = HibernateUtil.getCurrentSession();
		try{
			Criteria criteria = session.createCriteria(TmpMhrcvmstBean.class);
			if (VSMUtil.isNotEmpty(bookNo)) {
				criteria.add(Restrictions.eq("bookno", bookNo));
			}
			if (VSMUtil.isNotEmpty(seqNo)) {
				criteria.add(Restrictions.eq("seqNo", seqNo));
			}
			if (VSMUtil.isNotEmpty(transactionNo)) {
				// The transactionNo argument is matched against the transactionId property, while
				// bookNo is matched against the property spelled bookno.
				criteria.add(Restrictions.eq("transactionId", transactionNo));
			}
			return (TmpMhrcvmstBean) criteria.list().get(0);
		}catch (Exception ex) {
			throw new RuntimeException(ex);	
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	@SuppressWarnings("unchecked")
	public List<TmpMhmast02Bean> getTmpMhmast02ListManualSend() {
		Session session = HibernateUtil.getCurrentSession();
		List<TmpMhmast02Bean> tmpMhmast02BeanList = new ArrayList<TmpMhmast02Bean>();
		try {
			Criteria criteria = session.createCriteria(TmpMhmast02Bean.class);
			// Selects rows whose m2ref3 equals the literal mtram_migrate, with no header-id
			// filter, so the result spans all matchings.
			criteria.add(Restrictions.eq("m2ref3", "mtram_migrate"));
			if (criteria.list().size() < 1) {
				return tmpMhmast02BeanList;
			} else {
				tmpMhmast02BeanList = criteria.list();
			}
		} catch(Exception ex) {
			throw new RuntimeException(ex);
			
		} finally {
			HibernateUtil.closeSession(session);
		}
		return tmpMhmast02BeanList;
		
	}
	
	@SuppressWarnings({ "unchecked" })
	public List<TmpMhbnkdatBean> getMhbnkdatListByTransactionNHeaderId(BigDecimal matchingHeaderId, BigDecimal transactionId) {
		Session session = HibernateUtil.getCurrentSession();
		List<TmpMhbnkdatBean> tmpMhbnkdatList = new ArrayList<TmpMhbnkdatBean>();
		try {
			Criteria criteria = session.createCriteria(TmpMhbnkdatBean.class);
			criteria.add(Restrictions.eq("matchingHeaderId", matchingHeaderId));
			// The two restrictions are combined with AND, so a row must match both the header and
			// the transaction id. A null in either argument matches nothing, giving an empty list.
			criteria.add(Restrictions.eq("transactionId", transactionId));
			if (criteria.list().size() < 1) {
				return tmpMhbnkdatList;
			} else {
				tmpMhbnkdatList = criteria.list();			
			}
		} catch (Exception ex) {
			throw new RuntimeException(ex);	
		} finally {
			HibernateUtil.closeSession(session);
		}
		return tmpMhbnkdatList;
	}
	
	@SuppressWarnings("unchecked")
	public List<TmpCashinBean> getTmpCashinBeanList(BigDecimal matchingHeaderId) {
		Session session = HibernateUtil.getCurrentSession();
		List<TmpCashinBean> mpCashinBeanList = new ArrayList<TmpCashinBean>();
		try {
			Criteria criteria = session.createCriteria(TmpCashinBean.class);
			criteria.add(Restrictions.eq("matchingHeaderId", matchingHeaderId));
			// Same header-id pattern for TmpCashinBean, which comes from the beanph3 temp package
			// rather than the temp package used by the other lookups.
			if (criteria.list().size() < 1) {
				return mpCashinBeanList;
			} else {
				mpCashinBeanList = criteria.list();
			}
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return mpCashinBeanList;
		
	}
	
}

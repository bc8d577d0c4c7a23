/*
 * Serves the recording type master table through Hibernate. It offers lookups of active rows,
 * filtered lists for a screen with paging and a matching count, single-row reads by id, and writes
 * both through the mapped entity and through a native delete. listMstRecordingTypeForm and
 * countMstRecordingTypeForm apply the same filters, so a page and its total agree. Most methods
 * log errors and return null or false, but countMstRecordingTypeForm, findMstRecordingTypeById and
 * deleteManual let failures reach the caller. Each method calls closeSession in finally.
 */
package th.co.norvodor.model.service;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.master.MstRecordingTypeBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class RecordingTypeTypeService {

	private Logger log = Logger
			.getLogger(RecordingTypeTypeService.class);

	/**
	 * Returns every row with statusFlag equal to one. Neither bean nor type is read, so callers
	 * get the same list whatever they pass.
	 */
	public List<MstRecordingTypeBean> search(MstRecordingTypeBean bean, String type) {

		Session session = HibernateUtil.getCurrentSession();
		try {

			Criteria c = session
					.createCriteria(MstRecordingTypeBean.class);

			c.add(Restrictions.eq("statusFlag", 1));

			return c != null ? c.list()
					: c.list().size() > 0 ? c.list()
							: null;

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	public List<MstRecordingTypeBean> search2(MstRecordingTypeBean bean, String type) {

		Session session = HibernateUtil.getCurrentSession();
		try {

			Criteria c = session.createCriteria(MstRecordingTypeBean.class);

			// An empty type skips this filter, and every active row is returned. A type such as C
			// returns rows with C and also rows whose transaction type is null.
			if (VSMUtil.isNotEmpty(type)) {
				// types without a transaction type match every requested type
				c.add(Restrictions.or(Restrictions.isNull("transactionType"),
						Restrictions.eq("transactionType", type)));
			}
			c.add(Restrictions.eq("statusFlag", 1));

			return c != null ? c.list()
					: c.list().size() > 0 ? c.list()
							: null;

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	/**
	 * Runs the same query as search, with only the active status filter; the bean is not read.
	 */
	public List<MstRecordingTypeBean> search3(MstRecordingTypeBean bean) {

		Session session = HibernateUtil.getCurrentSession();
		try {

			Criteria c = session
					.createCriteria(MstRecordingTypeBean.class);
			c.add(Restrictions.eq("statusFlag", 1));

			return c != null ? c.list()
					: c.list().size() > 0 ? c.list()
							: null;

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Saves the bean in its own transaction and returns true only when commit succeeds. Otherwise
	 * the error is logged, the transaction is rolled back and false is returned.
	 */
	public boolean insertMethod(MstRecordingTypeBean bean) {
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.save(bean);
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

	public boolean updateMethod(MstRecordingTypeBean bean) {
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.update(bean);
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

	/**
	 * Follows the same flow as insertMethod and updateMethod to delete the mapped row. Unlike
	 * deleteManual, it reports failure as false instead of throwing.
	 */
	public boolean deleteMethod(MstRecordingTypeBean bean) {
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
	
    /**
     * Builds an unpaged, unordered list from the optional filters in bean. The id, transaction
     * type and status must match exactly, and the name may match as a substring. The name is used
     * untrimmed, so any spaces around it become part of the pattern.
     */
    public List<MstRecordingTypeBean> getMstRecordingTypeList(MstRecordingTypeBean bean) {
        Session session = HibernateUtil.getCurrentSession();
        
        try {
            
            Criteria criteria = session.createCriteria(MstRecordingTypeBean.class);

            if (VSMUtil.isNotEmpty(bean.getRecordingTypeId())) {
                criteria.add(Restrictions.eq("recordingTypeId",bean.getRecordingTypeId()));
            }
            if (VSMUtil.isNotEmpty(bean.getRecordingName())) {
                criteria.add(Restrictions.like("recordingName", "%"+bean.getRecordingName()+"%"));
            }
            //transactionType
            if (VSMUtil.isNotEmpty(bean.getTransactionType())) {
            	// Only C and D become an exact transaction type match. Any other non-empty value,
            	// such as X, adds no filter here.
            	if( bean.getTransactionType().equals("C") || bean.getTransactionType().equals("D") )
            		criteria.add(Restrictions.eq("transactionType",bean.getTransactionType()));
            }
            
            // DC selects rows whose transaction type is null. Since DC is neither C nor D, the
            // block above adds nothing for it, so the two conditions never combine.
            if( "DC".equals( bean.getTransactionType() ) ){
                criteria.add(Restrictions.isNull( "transactionType" ));
            }
           
            if (VSMUtil.isNotEmpty(bean.getStatusFlag())) {
                criteria.add(Restrictions.eq("statusFlag", bean.getStatusFlag()));
            }
            return criteria.list();
            
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            return null;
        } finally {
            HibernateUtil.closeSession(session);
        }
    }
    
    
    /**
     * Returns one page of rows matching the same filters as countMstRecordingTypeForm, sorted by
     * recordingCode so pages follow a fixed order. It returns null on error and an empty list when
     * nothing matches.
     */
    public List<MstRecordingTypeBean> listMstRecordingTypeForm(MstRecordingTypeBean bean, int currentPage, int pageSize){
        List<MstRecordingTypeBean> resultList = new ArrayList<MstRecordingTypeBean>();
        Session session = HibernateUtil.getCurrentSession();
        try{
            
            Criteria criteria = session.createCriteria(MstRecordingTypeBean.class);
            
            if (VSMUtil.isNotEmpty(bean.getRecordingTypeId())) {
                criteria.add(Restrictions.eq("recordingTypeId",bean.getRecordingTypeId()));
            }
            
            if (VSMUtil.isNotEmpty(bean.getRecordingCode())) {
                criteria.add(Restrictions.like("recordingCode",    "%"+bean.getRecordingCode()+"%"));
            }
            
            if (VSMUtil.isNotEmpty(bean.getRecordingName())) {
                criteria.add(Restrictions.like("recordingName", "%"+bean.getRecordingName()+"%"));
            }
            
          //transactionType
            if (VSMUtil.isNotEmpty(bean.getTransactionType())) {
            	if( bean.getTransactionType().equals("C") || bean.getTransactionType().equals("D") )
            		criteria.add(Restrictions.eq("transactionType",bean.getTransactionType()));
            }
            
            if( "DC".equals( bean.getTransactionType() ) ){
                criteria.add(Restrictions.isNull( "transactionType" ));
            }
            
            if( VSMUtil.isNotEmpty( bean.getStatusFlag() ) ){
                criteria.add(Restrictions.eq( "statusFlag" , bean.getStatusFlag()));
            }
            
            criteria.addOrder(Order.asc("recordingCode"));
            // currentPage counts from one. Page 3 with pageSize 20 skips 40 rows and returns up to
            // 20, rows 41 to 60.
            criteria.setFirstResult((currentPage - 1) * pageSize);
            criteria.setMaxResults(pageSize);
            resultList = criteria.list();
            
            
        }catch(Exception ex) {
            log.error(ex.toString(), ex);
            return null;         
        }finally{
            HibernateUtil.closeSession(session);
        }
        return resultList;
    }
    
    /**
     * Counts rows for the same filters as listMstRecordingTypeForm, without paging or ordering, so
     * the caller can work out the number of pages. There is no catch, so a query failure reaches
     * the caller after closeSession runs.
     */
    public Integer countMstRecordingTypeForm( MstRecordingTypeBean bean) {
        Session session = HibernateUtil.getCurrentSession();
        Criteria c = session.createCriteria(MstRecordingTypeBean.class);
        try{
            
            if (VSMUtil.isNotEmpty(bean.getRecordingTypeId())) {
                c.add(Restrictions.eq("recordingTypeId",bean.getRecordingTypeId()));
            }
            
            if (VSMUtil.isNotEmpty(bean.getRecordingCode())) {
                c.add(Restrictions.like("recordingCode",    "%"+bean.getRecordingCode()+"%"));
            }
            
            if (VSMUtil.isNotEmpty(bean.getRecordingName())) {
                c.add(Restrictions.like("recordingName", "%"+bean.getRecordingName()+"%"));
            }
            
            //transactionType
            if (VSMUtil.isNotEmpty(bean.getTransactionType())) {
            	if( bean.getTransactionType().equals("C") || bean.getTransactionType().equals("D") )
            		c.add(Restrictions.eq("transactionType",bean.getTransactionType()));
            }
            
            if( "DC".equals( bean.getTransactionType() ) ){
                c.add(Restrictions.isNull( "transactionType" ));
            }
            
            if( VSMUtil.isNotEmpty( bean.getStatusFlag() ) ){
                c.add(Restrictions.eq( "statusFlag" , bean.getStatusFlag()));
            }
                        
            // The projection replaces the row list with a single count of recordingTypeId. The
            // count comes back as a Long and is narrowed to int.
            c.setProjection(Projections.count("recordingTypeId"));
            Long count = (Long) c.uniqueResult();
            return count.intValue();
            
        }finally{
            HibernateUtil.closeSession(session);
        }
    }
    
    public MstRecordingTypeBean getMstRecordingTypeById(String id) {
        
        Session session = HibernateUtil.getCurrentSession();
        try {
            // The String id is parsed to BigDecimal to match the key type. A non-numeric or null
            // id throws inside the try, so it is printed and null is returned, the same as when no
            // row exists.
            return (MstRecordingTypeBean) session.get(MstRecordingTypeBean.class, new BigDecimal(id));
        } catch(Exception e) {
            e.printStackTrace();
        } finally {
            HibernateUtil.closeSession(session);
        }
        return null;
    }
    
    /**
     * Looks up by id through a query rather than get and returns the first match or null. Errors
     * are not caught.
     */
    public MstRecordingTypeBean findMstRecordingTypeById(BigDecimal id) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            Criteria crit = session.createCriteria( MstRecordingTypeBean.class );

            if (VSMUtil.isNotEmpty( id ) ) {
                // The value compared is id.intValue(), so any fraction is dropped: 12.7 looks up
                // 12. When id fails isNotEmpty, no filter is added and the first row of the whole
                // table is returned.
                crit.add( Restrictions.eq( "recordingTypeId",  id.intValue() ) );
            }
            
            List<MstRecordingTypeBean> resultList = (List<MstRecordingTypeBean>)crit.list();
            if(resultList.size()==0){
                return null;
            } else {
                return resultList.get(0);
            }
        } finally {
            HibernateUtil.closeSession(session);
        }
    }
    
    
    
    
    /**
     * Removes the row with native SQL, bypassing the mapped entity. The id is bound as a named
     * string parameter rather than joined into the SQL text.
     */
    public void deleteManual( String recordingTypeId ) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = session.beginTransaction();        
        try {
           
            String sql = " delete from mst_recording_type t where t.recording_type_id = :recordingTypeId ";
                        
            SQLQuery updateQueryTransform = session.createSQLQuery(sql);
            updateQueryTransform.setString("recordingTypeId", recordingTypeId);
            updateQueryTransform.executeUpdate();
            tx.commit();
                        
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            tx.rollback();
            // Unlike the boolean write methods, a failure here is rolled back and rethrown wrapped
            // in RuntimeException, so callers must handle it.
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }
    
}

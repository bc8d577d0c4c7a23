/*
 * Creates, updates, deletes and looks up project master rows through Hibernate. Each write method
 * runs one operation in its own transaction and reports success as a boolean; on failure it logs
 * and rolls back. The read methods log errors and return null. Every method calls closeSession in
 * finally.
 */
package th.co.norvodor.model.service;

import java.math.BigDecimal;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.master.MstProjectBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class ProjectService {
        
        private static Logger log = Logger.getLogger(ProjectService.class);
        

        public boolean insertMethod(MstProjectBean bean ){ 
                boolean flag = false;
                Session session = HibernateUtil.getCurrentSession();
                // The transaction is begun before the try, so only failures in save or commit are
                // caught, logged and rolled back. The flag becomes true only after commit
                // succeeds.
                Transaction tx = session.beginTransaction();        
                try{            
                        session.save(bean);
                        tx.commit();
                        
                        flag = true;
                }catch(Exception ex){
                        log.error(ex.toString(), ex);
                        tx.rollback();
                }finally{
                        HibernateUtil.closeSession(session);
                }   
                return flag;
        }   

        public boolean updateMethod(MstProjectBean bean ){ 
                boolean flag = false;
                Session session = HibernateUtil.getCurrentSession();
                Transaction tx = session.beginTransaction();        
                try{                    
                        session.update(bean);
                        tx.commit();
                        
                        flag = true;
                }catch(Exception ex){
                        log.error(ex.toString(), ex);
                        tx.rollback();
                }finally{
                        HibernateUtil.closeSession(session);
                }   
                return flag;
        }   


        public boolean deleteMethod(MstProjectBean bean ){ 
                boolean flag = false;
                Session session = HibernateUtil.getCurrentSession();
                Transaction tx = session.beginTransaction();        
                try{                                
                        session.delete(bean);
                        tx.commit();
                        
                        flag = true;
                }catch(Exception ex){
                        log.error(ex.toString(), ex);
                        tx.rollback();
                }finally{
                        HibernateUtil.closeSession(session);
                }
                return flag;
        }   
        
        
        /**
         * Builds a query from optional filters. The code must match exactly after trimming, the
         * name may match anywhere after trimming, and only rows with statusFlag equal to one are
         * returned. A null bean throws inside the try, so it is caught and null is returned.
         */
        public List<MstProjectBean> search( MstProjectBean bean ) {          
                Session session = HibernateUtil.getCurrentSession();
                try{
                    Criteria c = session.createCriteria(MstProjectBean.class);
                    
                    if( VSMUtil.isNotEmpty( bean.getProjectCode() ) ){
                        c.add(Restrictions.eq( "projectCode" , bean.getProjectCode().trim() ));
                    }
                    
                    if( VSMUtil.isNotEmpty( bean.getProjectName() ) ){
                        // For a name of " abc " the pattern becomes "%abc%", so any project whose
                        // name contains abc matches.
                        c.add(Restrictions.like("projectName", "%"+ bean.getProjectName().trim() + "%"));
                    }
                    
                    c.add(Restrictions.eq( "statusFlag" , BigDecimal.ONE));
                    
                    // c is always non-null at this point, so the query's list is returned as is,
                    // and it is empty when nothing matches.
                    return c != null ? c.list() : c.list().size() > 0 ? c.list() : null;
                    
                }catch(Exception ex) {
                    log.error(ex.toString(), ex);
                    return null;         
                }finally{
                    HibernateUtil.closeSession(session);
                }
        }
        
        public MstProjectBean get(String id) {
            
            Session session = HibernateUtil.getCurrentSession();
            try {
                // The key is passed as the given String. get yields null when no row has that key,
                // and any exception is printed and also ends in null.
                return (MstProjectBean) session.get(MstProjectBean.class, id);
            } catch(Exception e) {
                e.printStackTrace();
            } finally {
                HibernateUtil.closeSession(session);
            }
            return null;
        }
        

}

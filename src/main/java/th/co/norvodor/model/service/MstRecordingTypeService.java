/*
 * Reads recording-type codes from mst_recording_type, keeping only codes whose first character is
 * 1. One method returns the raw column values from a native query; the other returns mapped
 * MstRecordingTypeBean objects sorted by code. Both close their session in finally, and on error
 * they log it and return the empty list they started with.
 */
package th.co.norvodor.model.service;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.master.MstRecordingTypeBean;
import th.co.norvodor.model.hibernate.HibernateUtil;

public class MstRecordingTypeService {
    private Logger log = Logger.getLogger(MstRecordingTypeService.class);

    /**
     * The native query yields a list of plain recording_code values, not beans, in whatever order
     * the database returns them.
     */
    public List searchRecordingType(){
        List resultList = new ArrayList();
        Session session = HibernateUtil.getCurrentSession();

        try{
            String sql = "select t.recording_code from mst_recording_type t where substr(t.recording_code,1,1) = 1";
            SQLQuery query = session.createSQLQuery(sql);
            resultList = query.list();
        }catch(Exception ex) {
            log.error(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
        return resultList;
    }

    public List<MstRecordingTypeBean> searchRecordingTypeWithBean(){

        List<MstRecordingTypeBean> resultList = new ArrayList<MstRecordingTypeBean>();
        Session session = HibernateUtil.getCurrentSession();

        try{
            Criteria cri = session.createCriteria(MstRecordingTypeBean.class);
            // sqlRestriction passes raw SQL, so it names the table column recording_code, while
            // the sort below uses the mapped property name recordingCode.
            cri.add(Restrictions.sqlRestriction("substr(recording_code,1,1)=1"));
            cri.addOrder(Order.asc("recordingCode"));

            resultList = cri.list();
        }catch(Exception ex) {
            log.error(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
        return resultList;
    }


}

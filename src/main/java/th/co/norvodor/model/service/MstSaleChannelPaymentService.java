/*
 * Loads one sale-channel payment row by its saleChannelPaymentId through a Hibernate criteria
 * query. The bean is returned only when exactly one row matches. No match, several matches, or an
 * error (which is logged to the static logger) all give null, and the session is closed in
 * finally.
 */
package th.co.norvodor.model.service;

import java.math.BigDecimal;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.master.MstSaleChannelPaymentBean;
import th.co.norvodor.model.hibernate.HibernateUtil;

public class MstSaleChannelPaymentService {
    private static Logger log = Logger.getLogger(MstSaleChannelPaymentService.class);

    public MstSaleChannelPaymentBean getMstSaleChannelPaymentById(BigDecimal saleChannelPaymentId){

        Session session = HibernateUtil.getCurrentSession();

        try{
            Criteria criteria = session.createCriteria(MstSaleChannelPaymentBean.class);
            criteria.add(Restrictions.eq("saleChannelPaymentId", saleChannelPaymentId));

            if(null != criteria.list() && criteria.list().size() == 1){
                return (MstSaleChannelPaymentBean)criteria.list().get(0);
            }

            return null;

        }catch(Exception ex){
            log.error(ex.toString(), ex);
            return null;
        }finally{
            HibernateUtil.closeSession(session);
        }


    }
}

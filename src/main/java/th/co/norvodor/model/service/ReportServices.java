/*
 * Reads the temporary bank reconcile report rows for one process id, optionally narrowed to one
 * bank account. Rows are sorted by account, then rMonth, rType and rSeq, giving report order.
 * Errors are logged, and the caller then gets the empty list created up front rather than null.
 */
package th.co.norvodor.model.service;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.temp.TmpRptBankReconcileBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class ReportServices {
    private Logger log = Logger.getLogger(ReportServices.class);
    public List<TmpRptBankReconcileBean> getBankReconcileListReport(TmpRptBankReconcileBean bean) {
        Session session = HibernateUtil.getCurrentSession();
        
        List<TmpRptBankReconcileBean> tmpRptBankReconcileBeans = new ArrayList<>();
        try {
            Criteria c = session.createCriteria(TmpRptBankReconcileBean.class);
            // The processId filter is always applied, so rows with a different processId are not
            // returned; only the account filter is optional.
            c.add(Restrictions.eq("processId", bean.getProcessId()));
            if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
                c.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));
            }
            c.addOrder(Order.asc("bankAccountNo"));
            c.addOrder(Order.asc("rMonth"));
            c.addOrder(Order.asc("rType"));
            c.addOrder(Order.asc("rSeq"));
            tmpRptBankReconcileBeans = (List<TmpRptBankReconcileBean>) c.list();
            
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
        
        return tmpRptBankReconcileBeans;
    }

}

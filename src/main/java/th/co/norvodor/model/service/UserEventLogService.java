/*
 * Reads user event log rows and writes new ones. The count and the paged list both build their
 * filters through makeUserEventLogCrit on the view bean, so they always agree. The count drives
 * paging, and the list returns that page newest first. New events go through a database package
 * procedure rather than an entity save, and every method closes its session in finally.
 */
package th.co.norvodor.model.service;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.beanph3.master.UserEventLogBean;
import th.co.norvodor.model.beanph3.view.VwUserEventLogBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

public class UserEventLogService {

    private Logger log = Logger.getLogger(UserEventLogService.class);

    /**
     * Filters by event log id only when one is given; otherwise every row is returned. Errors give
     * null.
     */
    public List<UserEventLogBean> search(UserEventLogBean bean) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            Criteria criteria = session.createCriteria(UserEventLogBean.class);
            if (VSMUtil.isNotEmpty(bean.getUserEventLogId())) {
                criteria.add(Restrictions.eq("userEventLogId", bean.getUserEventLogId()));
            }
            return (criteria != null) ? criteria.list() : (criteria.list().size() > 0 ? criteria.list() : null);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            return null;
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Adds one restriction for each non-empty form field, all combined with AND. Text fields use
     * contains matching, so LOG matches LOGIN.
     */
    public void makeUserEventLogCrit(VwUserEventLogBean form, Criteria crit) throws ParseException {
        if (VSMUtil.isNotEmpty(form.getUserId())) {
            crit.add(Restrictions.eq("userId", form.getUserId()));
        }

        // The user id is matched both exactly above and as a contains pattern here. Since both
        // apply, only exact matches pass.
        if (VSMUtil.isNotEmpty(form.getUserId())) {
            crit.add(Restrictions.like("userId", "%" + form.getUserId() + "%"));
        }

        if (VSMUtil.isNotEmpty(form.getActionCode())) {
            crit.add(Restrictions.like("actionCode", "%" + form.getActionCode() + "%"));
        }
        if (VSMUtil.isNotEmpty(form.getActionResult())) {
            crit.add(Restrictions.like("actionResult", "%" + form.getActionResult() + "%"));
        }

        if (VSMUtil.isNotEmpty(form.getActionDate())) {

            // Matches by calendar day: action_date is truncated, and the formatted date is read
            // with the dd/mm/yyyy mask, so the single-argument DateUtil format must produce that
            // layout.
            crit.add(Restrictions.sqlRestriction("trunc(action_date) = to_date('" + DateUtil.toFormatString(form.getActionDate().getTime()) + "', 'dd/mm/yyyy') "));
        }

        if (VSMUtil.isNotEmpty(form.getProgramCode())) {
            crit.add(Restrictions.like("programCode", "%" + form.getProgramCode() + "%"));
        }
        if (VSMUtil.isNotEmpty(form.getAdditionalInfo())) {
            crit.add(Restrictions.like("additionalInfo", "%" + form.getAdditionalInfo() + "%"));
        }
    }

    /**
     * Counts view rows that pass the same filters as the list. Errors give null rather than zero.
     */
    public Integer countUserEventLogBean(VwUserEventLogBean form) {
        Session currentSession = HibernateUtil.getCurrentSession();
        // Created before the try, so a failure here reaches the caller directly instead of
        // producing null.
        Criteria crit = currentSession.createCriteria(VwUserEventLogBean.class);

        try {
            makeUserEventLogCrit(form, crit);

            crit.setProjection(Projections.count("userEventLogId"));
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
     * Returns one page, newest action date first. currentPage counts from 1, so page 2 of size 10
     * starts at row 10. Errors give null, not the empty list created above.
     */
    public List<UserEventLogBean> listUserEventLogBean(VwUserEventLogBean form, int currentPage, int pageSize) {
        List<UserEventLogBean> resultList = new ArrayList();
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria crit = currentSession.createCriteria(VwUserEventLogBean.class);

            makeUserEventLogCrit(form, crit);

            crit.addOrder(Order.desc("actionDate"));
            crit.setFirstResult((currentPage - 1) * pageSize);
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
     * Records one event by calling pkg_user_event_log.log with the six arguments in declaration
     * order. No transaction is begun here, and failures are logged and rethrown as
     * RuntimeException.
     */
    public void log(String userId, String actionCode, String actionResult, Date actionDate, String programCode,
            String additionalInfo) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            log.info("call pkg_user_event_log.log  ....... : info" + additionalInfo);
            Query query = session.createSQLQuery("call pkg_user_event_log.log(?,?,?,?,?,?)");
            query.setString(0, userId);
            query.setString(1, actionCode);
            query.setString(2, actionResult);
            query.setTimestamp(3, actionDate);
            query.setString(4, programCode);
            query.setString(5, additionalInfo);
            query.executeUpdate();
            log.info("end call pkg_user_event_log.log");
        } catch (Exception ex) {
            log.error(ex, ex);
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

}

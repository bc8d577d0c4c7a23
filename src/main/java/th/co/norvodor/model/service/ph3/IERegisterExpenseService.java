/*
 * Stores and reads registered-expense headers and their detail lines through Hibernate. A private
 * helper turns the filled fields of a DataIeRegisterExpHeaderForm into equality filters, and the
 * listing, paging and count methods all use it, so a page and its total use the same filters.
 * saveIERegisterExpense writes a header and replaces all its detail lines from a JSON array in one
 * transaction. The header totals come from the same detail lines that are stored. Every method
 * takes its own session and closes it in finally. The save, insert and update methods commit or
 * roll back their own transaction.
 */
package th.co.norvodor.model.service.ph3;

import com.google.gson.Gson;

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

import th.co.norvodor.model.beanph3.DataIeRegisterExpDetailBean;
import th.co.norvodor.model.beanph3.DataIeRegisterExpHeaderBean;
import th.co.norvodor.model.beanph3.form.DataIeRegisterExpHeaderForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.JsonUtil;
import th.co.norvodor.util.VSMUtil;

public class IERegisterExpenseService {

  private static Logger log = Logger.getLogger(IERegisterExpenseService.class);

  /**
   * Adds one equality filter for each non-empty field among bank account number, effective date
   * and status code. A form with all three empty adds no filter, so the query matches every
   * header.
   */
  private void makeDataIeRegisterExpHeaderForm(DataIeRegisterExpHeaderForm form, Criteria criteria) {
    if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
      criteria.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
    }

    if (VSMUtil.isNotEmpty(form.getEffectiveDate())) {
      criteria.add(Restrictions.eq("effectiveDate", form.getEffectiveDate()));
    }
    if (VSMUtil.isNotEmpty(form.getStatusCode())) {
      criteria.add(Restrictions.eq("statusCode", form.getStatusCode()));
    }

  }

  /**
   * Returns true after the commit, and otherwise rolls back and throws, so callers never get
   * false. updateMethod follows the same pattern.
   */
  public boolean insertMethod(DataIeRegisterExpHeaderBean bean) {
    boolean flag = false;
    Session session = HibernateUtil.getCurrentSession();
    Transaction tx = session.beginTransaction();
    try {
      session.save(bean);
      tx.commit();
      flag = true;
    } catch (Exception ex) {
      tx.rollback();
      throw new RuntimeException(ex);
    } finally {
      HibernateUtil.closeSession(session);
    }
    return flag;
  }

  public boolean updateMethod(DataIeRegisterExpHeaderBean bean) {
    boolean flag = false;
    Session session = HibernateUtil.getCurrentSession();
    Transaction tx = session.beginTransaction();
    try {
      session.update(bean);
      tx.commit();
      flag = true;
    } catch (Exception ex) {
      tx.rollback();
      throw new RuntimeException(ex);
    } finally {
      HibernateUtil.closeSession(session);
    }
    return flag;
  }

  /**
   * Unlike insert and update, a failure here is logged and rolled back but not thrown. Callers
   * must check the returned false.
   */
  public boolean deleteMethod(DataIeRegisterExpHeaderBean bean) {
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

  @SuppressWarnings("unchecked")
  public List<DataIeRegisterExpHeaderBean> listDataRegisterExpHeaderNoPageing(
      DataIeRegisterExpHeaderForm form) {


    Session session = HibernateUtil.getCurrentSession();
    try {

      Criteria criteria = session.createCriteria(DataIeRegisterExpHeaderBean.class);
      makeDataIeRegisterExpHeaderForm(form, criteria);
      return criteria.list();

    } catch (Exception ex) {
      throw new RuntimeException(ex);
    } finally {
      HibernateUtil.closeSession(session);
    }

  }

  public List<DataIeRegisterExpHeaderBean> listDataRegisterExpHeaderPageing(
      DataIeRegisterExpHeaderForm form, int currentPage, int pageSize) {

    List<DataIeRegisterExpHeaderBean> resultList =
        new ArrayList<DataIeRegisterExpHeaderBean>();
    Session currentSession = HibernateUtil.getCurrentSession();
    try {
      Criteria criteria = currentSession.createCriteria(DataIeRegisterExpHeaderBean.class);
      makeDataIeRegisterExpHeaderForm(form, criteria);
      criteria.addOrder(Order.asc("effectiveDate"));
      // currentPage is 1-based. For example, page 3 with a page size of 10 skips 20 rows and
      // returns rows 21 to 30 in effective-date order.
      criteria.setFirstResult((currentPage - 1) * pageSize);
      criteria.setMaxResults(pageSize);
      resultList = criteria.list();
      return resultList;
    } catch (Exception ex) {
      log.error(ex.toString(), ex);
      // On any query error this returns null instead of a list, so callers must handle null as
      // well as an empty page.
      return null;
    } finally {
      HibernateUtil.closeSession(currentSession);
    }
  }

  public int countDataRegisterExpHeader(DataIeRegisterExpHeaderForm form) {

    Session currentSession = HibernateUtil.getCurrentSession();
    try {

      Criteria criteria = currentSession.createCriteria(DataIeRegisterExpHeaderBean.class);
      makeDataIeRegisterExpHeaderForm(form, criteria);
      // Counts header ids under the same filters as the listing methods. The Long from
      // uniqueResult is narrowed to int. Errors are not caught here; they propagate after the
      // session closes.
      criteria.setProjection(Projections.count("dataIeRegisterExpHeaderId"));
      Long count = (Long) criteria.uniqueResult();
      return count.intValue();

    } finally {
      HibernateUtil.closeSession(currentSession);
    }

  }

  public Boolean saveIERegisterExpense(DataIeRegisterExpHeaderForm form, String jsonTableEntry,
      String userId) {

    Session session = HibernateUtil.getCurrentSession();
    Transaction tx = session.beginTransaction();
    boolean flag = false;
    try {
      Gson gson = JsonUtil.getGsonInstance();
      Date now = new Date();

      BigDecimal count = BigDecimal.ZERO;
      BigDecimal sum = BigDecimal.ZERO;

      DataIeRegisterExpDetailBean[] table =
          gson.fromJson(jsonTableEntry, DataIeRegisterExpDetailBean[].class);

      // All existing detail lines for this header are deleted before the new ones are saved.
      // Together with the loop below, this replaces the lines rather than merging them, and the
      // delete is undone if the transaction rolls back.
      String sql = "delete from DATA_REGISTER_EXP_DETAIL" + " where data_register_exp_header_id = "
          + form.getDataIeRegisterExpHeaderId();
      SQLQuery query = session.createSQLQuery(sql);

      query.executeUpdate();

      // A line counts if any of name, amount or remark is non-empty, and only non-null amounts add
      // to the sum. For example, lines (A, 100), (B, no amount, a remark) and an all-empty line
      // give a count of 2 and a sum of 100. The detail loop below uses the same test, so the
      // totals match the stored lines.
      for (DataIeRegisterExpDetailBean chk : table) {
        if (VSMUtil.isNotEmpty(chk.getItemName()) || VSMUtil.isNotEmpty(chk.getAmount())
            || VSMUtil.isNotEmpty(chk.getItemRemak())) {
          count = count.add(BigDecimal.ONE);
          if (chk.getAmount() != null) {
            sum = sum.add(chk.getAmount());
          }
        }
      }

      DataIeRegisterExpHeaderBean dataIeRegisterExpHeaderBean = new DataIeRegisterExpHeaderBean();

      // assigment header form table.
      dataIeRegisterExpHeaderBean.setBankAccountNo(form.getBankAccountNo());
      dataIeRegisterExpHeaderBean.setEffectiveDate(DateUtil.toSqlDate(form.getEffectiveDate()));
      dataIeRegisterExpHeaderBean.setTitleName(form.getTitleName());
      dataIeRegisterExpHeaderBean.setTotalAmount(sum);
      dataIeRegisterExpHeaderBean.setTotalCount(count);
      dataIeRegisterExpHeaderBean.setUpdatedBy(userId);
      dataIeRegisterExpHeaderBean.setUpdatedDate(now);
      // Every save resets the status to N and records the saving user as presenter, for new and
      // existing headers alike.
      dataIeRegisterExpHeaderBean.setStatusCode("N");
      dataIeRegisterExpHeaderBean.setPresentedBy(userId);
      // save header table.
      if (VSMUtil.isEmpty(form.getDataIeRegisterExpHeaderId())) {
        dataIeRegisterExpHeaderBean.setCreatedBy(userId);
        dataIeRegisterExpHeaderBean.setCreatedDate(now);
        session.save(dataIeRegisterExpHeaderBean);
      } else {
        dataIeRegisterExpHeaderBean
            .setDataIeRegisterExpHeaderId(form.getDataIeRegisterExpHeaderId());
        // The stored header is loaded only to copy its creation user and date onto the new object.
        // It is then evicted, so update can attach a second instance with the same id without a
        // clash in the session. If no stored row is found, the creation fields stay unset.
        DataIeRegisterExpHeaderBean existing = (DataIeRegisterExpHeaderBean) session
            .get(DataIeRegisterExpHeaderBean.class, form.getDataIeRegisterExpHeaderId());
        if (existing != null) {
          dataIeRegisterExpHeaderBean.setCreatedBy(existing.getCreatedBy());
          dataIeRegisterExpHeaderBean.setCreatedDate(existing.getCreatedDate());
          session.evict(existing);
        }
        session.update(dataIeRegisterExpHeaderBean);
      }

      // save body table.
      for (DataIeRegisterExpDetailBean bean : table) {
        DataIeRegisterExpDetailBean newBean = new DataIeRegisterExpDetailBean();
        if (VSMUtil.isNotEmpty(bean.getItemName()) || VSMUtil.isNotEmpty(bean.getAmount())
            || VSMUtil.isNotEmpty(bean.getItemRemak())) {
          // Each detail line takes its header id from the header saved or updated above, so that
          // header must be written before this loop.
          newBean.setDataIeRegisterExpHeaderId(
              dataIeRegisterExpHeaderBean.getDataIeRegisterExpHeaderId());
          newBean.setItemName(bean.getItemName());
          newBean.setAmount(bean.getAmount());
          newBean.setItemRemak(bean.getItemRemak());
          newBean.setUpdatedBy(userId);
          newBean.setUpdatedDate(now);
          newBean.setCreatedBy(userId);
          newBean.setCreatedDate(now);
          session.save(newBean);
        }

      }
      // The header id is written back to the form, so after a first save the caller holds the id
      // for later edits.
      form.setDataIeRegisterExpHeaderId(dataIeRegisterExpHeaderBean.getDataIeRegisterExpHeaderId());
      tx.commit();
      flag = true;
    } catch (Exception ex) {
      tx.rollback();
      log.error(ex.toString(), ex);
      // The whole save, including the delete of old lines, is rolled back, and the error is logged
      // and rethrown. The method therefore returns true or throws.
      throw new RuntimeException(ex);
    } finally {
      HibernateUtil.closeSession(session);
    }
    return flag;

  }

  public List<DataIeRegisterExpHeaderBean> findDataRegisterExpHeaderById(String id) {
    Session currentSession = HibernateUtil.getCurrentSession();

    try {
      Criteria crit = currentSession.createCriteria(DataIeRegisterExpHeaderBean.class);
      // The id text is parsed with new BigDecimal, so a non-numeric id throws before any query
      // runs. The result list holds at most the rows with that id.
      crit.add(Restrictions.eq("dataIeRegisterExpHeaderId", new java.math.BigDecimal(id)));
      return crit.list();
    } finally {
      HibernateUtil.closeSession(currentSession);
    }
  }

  public List<DataIeRegisterExpDetailBean> findDataRegisterExpDetailByHeaderId(String HeaderId) {
    Session currentSession = HibernateUtil.getCurrentSession();

    try {
      Criteria crit = currentSession.createCriteria(DataIeRegisterExpDetailBean.class);
      crit.add(Restrictions.eq("dataIeRegisterExpHeaderId", new java.math.BigDecimal(HeaderId)));
      return crit.list();
    } finally {
      HibernateUtil.closeSession(currentSession);
    }
  }

  public DataIeRegisterExpHeaderBean findDataRegisterExpById(BigDecimal id) {

    Session currentSession = HibernateUtil.getCurrentSession();
    try {
      Criteria crit = currentSession.createCriteria(DataIeRegisterExpHeaderBean.class);
      if (VSMUtil.isNotEmpty(id)) {
        crit.add(Restrictions.eq("dataIeRegisterExpHeaderId", id));
      }
      @SuppressWarnings("unchecked")
      List<DataIeRegisterExpHeaderBean> resultList = crit.list();
      if (resultList.size() == 0) {
        return null;
      }
      return resultList.get(0);
    } catch (Exception ex) {
      // Any query failure gives the same null as finding no row, so a null result does not tell
      // the two cases apart.
      return null;
    } finally {
      HibernateUtil.closeSession(currentSession);
    }
  }

}

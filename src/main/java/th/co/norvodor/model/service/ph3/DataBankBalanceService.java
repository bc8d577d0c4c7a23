/*
 * Saves, searches, updates and deletes bank balance rows of the DATA_BANK_BALANCE table through
 * Hibernate. Most public methods take the current session from HibernateUtil and close it in a
 * finally block. Write methods run their work in one transaction, which is rolled back and
 * rethrown as a RuntimeException on failure. Two private helpers turn the search fields of a
 * DataBankBalanceForm into criteria: one compares the truncated effective_date and the other the
 * raw column. listDataBankBalanceAndUpdate first applies updateMethodByEffectiveTime on its own
 * session and then reads a page of rows.
 */
package th.co.norvodor.model.service.ph3;

import java.io.Serializable;
import java.text.ParseException;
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
import org.hibernate.type.StringType;
import org.hibernate.type.Type;

import th.co.norvodor.model.beanph3.DataBankBalanceBean;
import th.co.norvodor.model.beanph3.form.DataBankBalanceForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

public class DataBankBalanceService implements Serializable {
    private static Logger log = Logger.getLogger(DataBankBalanceService.class);

    /**
     * Account number is an exact match when given; the date range applies only when both ends are
     * set, and trunc drops the time of day so a row at 15:00 on the end date still matches; the
     * strings from DateUtil.toFormatString are read back by to_date with the pattern dd/mm/yyyy.
     */
    private void mkLoadDataBankBalanceForm(DataBankBalanceForm form, Criteria crit) throws ParseException {
        if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
            crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
        }
        if (VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isNotEmpty(form.getEffectiveDateTo())) {
            crit.add(Restrictions.sqlRestriction("trunc(effective_date) between to_date(?, 'dd/mm/yyyy') and to_date(?, 'dd/mm/yyyy')",
                    new Object[] { DateUtil.toFormatString(form.getEffectiveDateFrom()), DateUtil.toFormatString(form.getEffectiveDateTo()) },
                    new Type[] { new StringType(), new StringType() }));
        }
    }

    /**
     * Saves the bean in its own transaction; the method either returns true after commit or rolls
     * back and throws, so the caller never sees false.
     */
    public boolean insertMethod(DataBankBalanceBean bean) {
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
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
        return flag;
    }

    /**
     * Uses the same filters as listDataBankBalance, so the count and the pages agree; count on
     * bankAccountNo counts only matching rows whose account number is not null.
     */
    public Integer countDataBankBalance(DataBankBalanceForm form) {
        Session currentSession = HibernateUtil.getCurrentSession();
        Criteria crit = currentSession.createCriteria(DataBankBalanceBean.class);
        try {
            makeDataBankBalanceCriteria(form, crit);
            crit.setProjection(Projections.count("bankAccountNo"));
            // A count projection yields a Long, which is narrowed to an Integer for the caller.
            Long count = (Long) crit.uniqueResult();
            return count.intValue();
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    public List<DataBankBalanceBean> listDataBankBalance(DataBankBalanceForm form, int currentPage, int pageSize) {
        List<DataBankBalanceBean> resultList = new ArrayList<DataBankBalanceBean>();
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria crit = currentSession.createCriteria(DataBankBalanceBean.class);
            makeDataBankBalanceCriteria(form, crit);
            // Ordering by id keeps the pages stable between calls.
            crit.addOrder(Order.asc("dataBankBalanceId"));
            // currentPage starts at 1; for page 3 with pageSize 20 the offset is 40, so rows 41 to
            // 60 are returned.
            crit.setFirstResult((currentPage - 1) * pageSize);
            crit.setMaxResults(pageSize);
            resultList = crit.list();
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
        return resultList;
    }
    
    public List<DataBankBalanceBean> listLatestAvailableBalance(Date effectiveDate) {
        List<DataBankBalanceBean> resultList = new ArrayList<DataBankBalanceBean>();
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
        	// The inner query finds, for each account, the newest effective_date not after the
        	// given date, and the join fetches the full rows at that date; two rows of one account
        	// sharing that date are both returned. The text from DateUtil.getSQLToDate is spliced
        	// into the SQL as the upper bound.
        	String sql = new StringBuilder()
					.append(	"select *\n")
					.append(	"  from data_bank_balance bb\n")
					.append(	"  join (select dbb.bank_account_no, max(dbb.effective_date) effective_date\n")
					.append(	"          from data_bank_balance dbb\n")
					.append(	"         where dbb.effective_date <= " + DateUtil.getSQLToDate(effectiveDate) + "\n")
					.append(	"         group by dbb.bank_account_no) bbd\n")
					.append(	"    on bb.bank_account_no = bbd.bank_account_no\n")
					.append(	"   and bb.effective_date = bbd.effective_date\n")
					.append(	"").toString();
	        SQLQuery sqlQuery = currentSession.createSQLQuery(sql);
	        // Maps the select * columns back onto DataBankBalanceBean instances.
	        sqlQuery.addEntity(DataBankBalanceBean.class);
            resultList = sqlQuery.list();
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
        return resultList;
    }

    /**
     * Like mkLoadDataBankBalanceForm, but it compares effective_date without trunc, so a row with
     * a time part later than midnight on the end date falls outside the range.
     */
    private void makeDataBankBalanceCriteria(DataBankBalanceForm form, Criteria crit) throws ParseException {
    	if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
            crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
        }
        if (VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isNotEmpty(form.getEffectiveDateTo())) {
            	crit.add(Restrictions.sqlRestriction("effective_date between to_date(?, 'dd/mm/yyyy') and to_date(?, 'dd/mm/yyyy')",
            			new Object[] { DateUtil.toFormatString(form.getEffectiveDateFrom()), DateUtil.toFormatString(form.getEffectiveDateTo()) },
            			new Type[] { new StringType(), new StringType() }));
        }
        
        // A start date without an end date becomes an exact match on that day's start; an end date
        // alone adds no date filter.
        if (VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isEmpty(form.getEffectiveDateTo())) {
            crit.add(Restrictions.sqlRestriction("effective_date = to_date(?, 'dd/mm/yyyy')",
                    DateUtil.toFormatString(form.getEffectiveDateFrom()), new StringType()));
        }
        
    }
    
    /**
     * Works on the caller's session and does not close it. One statement is reused: updatedBy and
     * updatedDate are bound once, then effectiveTime and id are rebound and executed for each
     * bean. A failure rolls back every earlier update in the loop, and an empty list commits with
     * no change.
     */
    public boolean updateMethodByEffectiveTime(DataBankBalanceForm form,Session session) {
		boolean flag = false;
		Transaction tx = session.beginTransaction();
		try {
			String query = "update DATA_BANK_BALANCE set " 
							+ "  EFFECTIVE_TIME = :effectiveTime "
							+ "," + "UPDATED_BY = :updatedBy " 
							+ " ," + "UPDATED_DATE = :updatedDate " 
							+ " where DATA_BANK_BALANCE_ID = :id";
			SQLQuery updateQueryTrans = session.createSQLQuery(query);
			updateQueryTrans.setParameter("updatedBy", form.getUpdatedBy());
			updateQueryTrans.setParameter("updatedDate", form.getUpdatedDate());
				for(DataBankBalanceBean beanForm : form.getDataBankBalanceBeans()){
				  updateQueryTrans.setParameter("effectiveTime", beanForm.getEffectiveTime());
				  updateQueryTrans.setParameter("id", beanForm.getDataBankBalanceId());
				  updateQueryTrans.executeUpdate();
				}
			tx.commit();
			flag = true;
		} catch (Exception ex) {
					ex.printStackTrace();
					tx.rollback();
					throw new RuntimeException(ex);
		} 
		return flag;
	}
    /**
     * Unlike the other list methods, this one logs any failure, including one from the update
     * step, and returns null instead of throwing.
     */
    public List<DataBankBalanceBean> listDataBankBalanceAndUpdate(DataBankBalanceForm form, int currentPage, int pageSize){
    	List<DataBankBalanceBean> resultList = new ArrayList<DataBankBalanceBean>();
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
        	Criteria crit = currentSession.createCriteria(DataBankBalanceBean.class);
        	// The update commits on this session before the query, so the page reflects the new
        	// effective times.
        	updateMethodByEffectiveTime(form,currentSession);
        	mkLoadDataBankBalanceForm(form,crit);
        	crit.addOrder(Order.asc("dataBankBalanceId"));
            crit.setFirstResult((currentPage - 1) * pageSize);
            crit.setMaxResults(pageSize);
            resultList = crit.list();
        } catch (Exception ex) {
             log.error(ex.toString(), ex);
            return null;
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    	return resultList;
    	
    }
    
    /**
     * Inserts one row for each table entry with a non-empty account number and skips blank
     * entries. Every row takes its effective date from the header form and shares one creation
     * time. All inserts commit together or none do.
     */
    public void saveBankBalance(DataBankBalanceForm form, DataBankBalanceForm[] table, String userId){
    	Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		Date now = new Date();
		try {
			tx = session.beginTransaction();
			for(DataBankBalanceForm bean : table){
				if(VSMUtil.isNotEmpty(bean.getBankAccountNo())){
					DataBankBalanceBean newBean = new DataBankBalanceBean();
					newBean.setBankAccountNo(bean.getBankAccountNo());
					newBean.setAvailableBalance(bean.getAvailableBalance());
					newBean.setOutstandingBalance(bean.getOutstandingBalance());
					newBean.setEffectiveDate(form.getEffectiveDate());
					newBean.setEffectiveTime(bean.getEffectiveTime());
					newBean.setCreatedBy(userId);
					newBean.setCreatedDate(now);
					session.save(newBean);
				}
			}
			tx.commit();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
    }
    
    /**
     * Deletes each id with a native statement inside one transaction, so one failure undoes all
     * deletes; an empty array commits nothing.
     */
    public void delete(String[] id) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			for(String key:id){
				String sql = " delete from DATA_BANK_BALANCE a where a.DATA_BANK_BALANCE_ID = :id";
				SQLQuery sqlQuery = session.createSQLQuery(sql);
				sqlQuery.setParameter("id", key);
				sqlQuery.executeUpdate();
			}
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
}

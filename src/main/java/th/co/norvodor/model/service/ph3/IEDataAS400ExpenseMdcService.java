/*
 * Reads, writes and deletes expense MDC records held as DataAs400ExpenseMdcBean, and passes them
 * to database packages for later processing. Search, count, paging and grouped-summary reads share
 * one filter builder, while the "Check" variants filter only on an exact cheque date taken from
 * the form's import date. Each method opens its own session or connection and closes it in a
 * finally block, so nothing stays open between calls. An import saves a batch under one new group
 * id and then runs prepared_import_data on it. saveDataToIERegister turns the per-account summary
 * into register header and detail rows, numbers each one from a locked yearly counter, and then
 * runs the daily preparation procedure.
 */
package th.co.norvodor.model.service.ph3;

import com.google.gson.Gson;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.LockMode;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.BeanUtils;

import th.co.norvodor.model.beanph3.DataAs400ExpenseMdcBean;
import th.co.norvodor.model.beanph3.DataIeRegisterExpDetailBean;
import th.co.norvodor.model.beanph3.DataIeRegisterExpHeaderBean;
import th.co.norvodor.model.beanph3.form.DataAs400ExpenseMdcForm;
import th.co.norvodor.model.beanph3.master.IncHeaderReceivedNoBean;
import th.co.norvodor.model.beanph3.master.MstIeSysCodeBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.JsonUtil;
import th.co.norvodor.util.VSMUtil;

public class IEDataAS400ExpenseMdcService implements Serializable {

    /**
     * Orders beans by bank account number in natural String order. saveDataToIERegister sorts the
     * summary with it so that rows for one account sit next to each other, which its grouping loop
     * needs.
     */
    private Comparator<DataAs400ExpenseMdcBean> COMPARATOR = new Comparator<DataAs400ExpenseMdcBean>() {
        @Override
        public int compare(DataAs400ExpenseMdcBean form1, DataAs400ExpenseMdcBean form2) {
            return form1.getBankAccountNo().compareTo(form2.getBankAccountNo());
        }
    };
	private static Logger log = Logger.getLogger(IEDataAS400ExpenseMdcService.class);

	/**
	 * Adds one restriction to crit for each non-empty form field, and Hibernate joins them all
	 * with AND. For each From/To pair, a From value alone matches that single value, and From with
	 * To gives an inclusive range. A To value with no From adds nothing. Date values go into the
	 * SQL as text that to_date parses with 'dd/mm/yyyy', so DateUtil.toFormatString must produce
	 * that shape.
	 */
	private void makeDataAs400ExpenseMdcForm(DataAs400ExpenseMdcForm form, Criteria crit) throws ParseException {
		if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
		}

		if (VSMUtil.isNotEmpty(form.getExpenseSysCode())) {
			crit.add(Restrictions.eq("expenseSysCode", form.getExpenseSysCode()));
		}

		if (VSMUtil.isNotEmpty(form.getMediaTypeCode())) {
			crit.add(Restrictions.eq("mediaTypeCode", form.getMediaTypeCode()));
		}

		if (VSMUtil.isNotEmpty(form.getMdcErrorCode())) {
			crit.add(Restrictions.eq("mdcErrorCode", form.getMdcErrorCode()));
		}

		// trunc drops the time of day, so a row stamped at any time on the From day still matches.
		if (VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isEmpty(form.getEffectiveDateTo())) {
			crit.add(Restrictions.sqlRestriction(
					"trunc(EFFECTIVE_DATE) = to_date('" + DateUtil.toFormatString(form.getEffectiveDateFrom()) + "', 'dd/mm/yyyy') "));
		}

		if (VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isNotEmpty(form.getEffectiveDateTo())) {
			crit.add(Restrictions.sqlRestriction("trunc(EFFECTIVE_DATE) between to_date('" + DateUtil.toFormatString(form.getEffectiveDateFrom()) + "', 'dd/mm/yyyy') and to_date('" +
			DateUtil.toFormatString(form.getEffectiveDateTo()) + "', 'dd/mm/yyyy')"));
		}

		if (VSMUtil.isNotEmpty(form.getChequeDateFrom()) && VSMUtil.isEmpty(form.getChequeDateTo())) {
			crit.add(Restrictions.sqlRestriction("CHEQUE_DATE = to_date('" + DateUtil.toFormatString(form.getChequeDateFrom()) + "', 'dd/mm/yyyy') "));
		}

		if (VSMUtil.isNotEmpty(form.getChequeDateFrom()) && VSMUtil.isNotEmpty(form.getChequeDateTo())) {
			crit.add(Restrictions.sqlRestriction("CHEQUE_DATE between to_date('" + DateUtil.toFormatString(form.getChequeDateFrom()) + "', 'dd/mm/yyyy') and to_date('" +
			DateUtil.toFormatString(form.getChequeDateTo()) + "', 'dd/mm/yyyy')"));
		}

		// A lone From amount needs an exact match. For example, 500 matches only rows whose
		// totalAmount is 500.
		if (VSMUtil.isNotEmpty(form.getTotalAmountFrom()) && VSMUtil.isEmpty(form.getTotalAmountTo())) {
			crit.add(Restrictions.eq("totalAmount", form.getTotalAmountFrom()));
		}
		if (VSMUtil.isNotEmpty(form.getTotalAmountFrom()) && VSMUtil.isNotEmpty(form.getTotalAmountTo())) {
			// between is inclusive, so From 100 and To 200 also match rows of exactly 100 and 200.
			crit.add(Restrictions.between("totalAmount", form.getTotalAmountFrom(), form.getTotalAmountTo()));

		}

		if (VSMUtil.isNotEmpty(form.getDatagroupId())) {
			crit.add(Restrictions.eq("datagroupId", form.getDatagroupId()));
		}
		
		
		// Adds a second restriction on CHEQUE_DATE, this one truncated to the day. Both
		// restrictions apply together with the ones above.
		if (VSMUtil.isNotEmpty(form.getChequeDateFrom()) && VSMUtil.isEmpty(form.getChequeDateTo())) {
			crit.add(Restrictions.sqlRestriction(
					"trunc(CHEQUE_DATE) = to_date('" + DateUtil.toFormatString(form.getChequeDateFrom()) + "', 'dd/mm/yyyy') "));
		}
		if (VSMUtil.isNotEmpty(form.getChequeDateFrom()) && VSMUtil.isNotEmpty(form.getChequeDateTo())) {
			crit.add(Restrictions.sqlRestriction("trunc(CHEQUE_DATE) between to_date('" + DateUtil.toFormatString(form.getChequeDateFrom()) + "', 'dd/mm/yyyy') and to_date('" +
			DateUtil.toFormatString(form.getChequeDateTo()) + "', 'dd/mm/yyyy')"));
		}

		// The four like filters wrap the value in % on both sides, so they match the text anywhere
		// in the field. For example, "123" matches a policy number of "A12345".
		if (VSMUtil.isNotEmpty(form.getPolicyNo())) {
			crit.add(Restrictions.like("policyNo", "%" + form.getPolicyNo() + "%"));
		}

		if (VSMUtil.isNotEmpty(form.getMdcName())) {
			crit.add(Restrictions.like("mdcName", "%" + form.getMdcName() + "%"));
		}

		if (VSMUtil.isNotEmpty(form.getMdcAcc())) {
			crit.add(Restrictions.like("mdcAcc", "%" + form.getMdcAcc() + "%"));
		}

		if (VSMUtil.isNotEmpty(form.getMdcTypeCode())) {
			crit.add(Restrictions.like("mdcTypeCode", "%" + form.getMdcTypeCode() + "%"));
		}
		
		// Any non-empty flag value limits results to error codes "10" and "22". If mdcErrorCode is
		// also set, both restrictions must hold.
		if (VSMUtil.isNotEmpty(form.getFlagMDCR())) { 
			List<String> errorCodes=new ArrayList<String>();
			errorCodes.add("10");
			errorCodes.add("22");
			crit.add(Restrictions.in("mdcErrorCode", errorCodes));
		}
		
		if (VSMUtil.isNotEmpty(form.getBatchNo())) {
			crit.add(Restrictions.eq("batchNo", form.getBatchNo()));
		}
		

	}

	/**
	 * Saves one bean in its own transaction. A failure is logged and rolled back and is reported
	 * only by the false result.
	 */
	public boolean insertMethod(DataAs400ExpenseMdcBean bean) {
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

	/**
	 * Returns every row that matches the form, with no ordering. Any failure is rethrown as a
	 * RuntimeException, unlike the paged and count methods, which log the error and return a
	 * fallback.
	 */
	public List<DataAs400ExpenseMdcBean> listDataAs400ExpenseMdcNoPageing(DataAs400ExpenseMdcForm form) {
		List<DataAs400ExpenseMdcBean> resultList = new ArrayList<DataAs400ExpenseMdcBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataAs400ExpenseMdcBean.class);

             makeDataAs400ExpenseMdcForm( form, crit);

			resultList = crit.list();

		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}	
		return resultList;

	}

	/**
	 * Counts matching rows using the same filter as the list methods, so a page count agrees with
	 * the paged list. A failure is logged and gives 0, which looks the same as an empty result.
	 */
	public Integer countDataAs400ExpenseMdc(DataAs400ExpenseMdcForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(DataAs400ExpenseMdcBean.class);
		try {
            makeDataAs400ExpenseMdcForm( form, crit);

			crit.setProjection(Projections.count("dataAs400ExpenseMdcId"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return 0;
	}
	
	/**
	 * Counts rows whose chequeDate equals the form's import date exactly. This matches the paged
	 * and unpaged Check lists below, not the general filter.
	 */
	public Integer countDataAs400ExpenseMdcCheck(DataAs400ExpenseMdcForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(DataAs400ExpenseMdcBean.class);
		try {

			// This is a plain property equality with no trunc, so it depends on how the stored
			// dates compare to the given Date.
			crit.add(Restrictions.eq("chequeDate", form.getDateImportFrom()));
			crit.setProjection(Projections.count("dataAs400ExpenseMdcId"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return 0;
	}

	/**
	 * Returns one page of filtered rows, or null if the query fails. currentPage starts at 1: page
	 * 3 with pageSize 20 sets firstResult to (3 - 1) * 20 = 40, so rows 41 to 60 come back.
	 */
	public List<DataAs400ExpenseMdcBean> listDataAs400ExpenseMdcPaging(DataAs400ExpenseMdcForm form, int currentPage,
			int pageSize) {
		List<DataAs400ExpenseMdcBean> resultList = new ArrayList<DataAs400ExpenseMdcBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataAs400ExpenseMdcBean.class);
             makeDataAs400ExpenseMdcForm( form, crit);
			crit.addOrder(Order.asc("bankAccountNo"));
			crit.addOrder(Order.asc("chequeDate"));
			crit.addOrder(Order.asc("mediaTypeCode"));
			crit.addOrder(Order.asc("expenseSysCode"));
			// The id is the last sort key and makes the order total, so rows that tie on the
			// earlier keys keep a fixed place and pages neither overlap nor skip rows.
			crit.addOrder(Order.asc("dataAs400ExpenseMdcId"));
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
     * Paged form of the Check query. It uses the same sort keys and page arithmetic as
     * listDataAs400ExpenseMdcPaging, but its only filter is an exact cheque date.
     */
    public List<DataAs400ExpenseMdcBean> listDataAs400ExpenseMdcPageingCheck( DataAs400ExpenseMdcForm form, int currentPage, int pageSize) {
    	List<DataAs400ExpenseMdcBean> resultList = new ArrayList<DataAs400ExpenseMdcBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataAs400ExpenseMdcBean.class);

			crit.add(Restrictions.eq("chequeDate", form.getDateImportFrom())); 

			crit.addOrder(Order.asc("bankAccountNo"));
			crit.addOrder(Order.asc("chequeDate"));
			crit.addOrder(Order.asc("mediaTypeCode"));
			crit.addOrder(Order.asc("expenseSysCode"));
			crit.addOrder(Order.asc("dataAs400ExpenseMdcId"));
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
     * Unpaged form of the Check query, in the same order as the paged one. Returns null on
     * failure.
     */
    public List<DataAs400ExpenseMdcBean> listDataAs400ExpenseMdcNoPageingCheck(DataAs400ExpenseMdcForm form) {
		List<DataAs400ExpenseMdcBean> resultList = new ArrayList<DataAs400ExpenseMdcBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataAs400ExpenseMdcBean.class);
			crit.add(Restrictions.eq("chequeDate", form.getDateImportFrom()));
			crit.addOrder(Order.asc("bankAccountNo"));
			crit.addOrder(Order.asc("chequeDate"));
			crit.addOrder(Order.asc("mediaTypeCode"));
			crit.addOrder(Order.asc("expenseSysCode"));
			crit.addOrder(Order.asc("dataAs400ExpenseMdcId"));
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
     * Groups the filtered rows by account, cheque date, media type, expense code and batch. It
     * returns one bean per group carrying the row count and the sums of totalAmount and
     * totalFeeAmount, or null if the query fails.
     */
    public List<DataAs400ExpenseMdcBean> listDataAs400ExpenseMDCSummary(DataAs400ExpenseMdcForm form) {
        List<DataAs400ExpenseMdcBean> resultList = new ArrayList<DataAs400ExpenseMdcBean>();
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria crit = currentSession.createCriteria(DataAs400ExpenseMdcBean.class);
            makeDataAs400ExpenseMdcForm(form, crit);

            crit.setProjection(Projections.projectionList()
                    .add(Projections.groupProperty("bankAccountNo"))
                    .add(Projections.groupProperty("chequeDate"))
                    .add(Projections.groupProperty("mediaTypeCode"))
                    .add(Projections.groupProperty("expenseSysCode"))
                    .add(Projections.groupProperty("batchNo"))
                    .add(Projections.rowCount(), "itemCount")
                    .add(Projections.sum("totalAmount"))
                    .add(Projections.sum("totalFeeAmount"))
            );
            crit.addOrder(Order.asc("bankAccountNo"));
            crit.addOrder(Order.asc("chequeDate"));
            crit.addOrder(Order.asc("mediaTypeCode"));
            crit.addOrder(Order.asc("expenseSysCode"));
            crit.addOrder(Order.asc("batchNo"));


            // Each row is an Object[] in projection order: the five group keys at indexes 0 to 4,
            // then the count at 5, the amount sum at 6 and the fee sum at 7.
            List<Object[]> list = crit.list();
            for (Object[] obj : list) {
                DataAs400ExpenseMdcBean bean = new DataAs400ExpenseMdcBean();
                int i = 0;
                bean.setBankAccountNo((String) obj[i++]);
                bean.setChequeDate((Date) obj[i++]);
                bean.setMediaTypeCode((String) obj[i++]);
                bean.setExpenseSysCode((String) obj[i++]);
                bean.setBatchNo((String) obj[i++]);
                // The count and the sums are converted through toString into BigDecimal whatever
                // numeric type the database returned. A null sum, as when every amount in the
                // group is null, stays null.
                bean.setItemCount(obj[i] == null ? null : new BigDecimal(obj[i].toString()));
                // The pre-increment moves i from 5 to 6 before the read, and the next line moves
                // it to 7, so each value is read from the right slot.
                bean.setTotalAmount(obj[++i] == null ? null : new BigDecimal(obj[i].toString()));
                bean.setTotalFeeAmount(obj[++i] == null ? null : new BigDecimal(obj[i].toString()));

                resultList.add(bean);
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            return null;
        } finally {
            HibernateUtil.closeSession(currentSession);
        }

        return resultList;

    }

    /**
     * Same grouped summary as above, but filtered only by exact cheque date. Its ORDER BY leaves
     * out batchNo, so groups that differ only by batch come back in no set order.
     */
    public List<DataAs400ExpenseMdcBean> listDataAs400ExpenseMDCSummaryCheck(DataAs400ExpenseMdcForm form) {
        List<DataAs400ExpenseMdcBean> resultList = new ArrayList<DataAs400ExpenseMdcBean>();
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria crit = currentSession.createCriteria(DataAs400ExpenseMdcBean.class);

            crit.add(Restrictions.eq("chequeDate", form.getDateImportFrom()));

            crit.setProjection(Projections.projectionList()
                    .add(Projections.groupProperty("bankAccountNo"))
                    .add(Projections.groupProperty("chequeDate"))
                    .add(Projections.groupProperty("mediaTypeCode"))
                    .add(Projections.groupProperty("expenseSysCode"))
                    .add(Projections.groupProperty("batchNo"))
                    .add(Projections.rowCount(), "itemCount")
                    .add(Projections.sum("totalAmount"))
                    .add(Projections.sum("totalFeeAmount"))
            );
            crit.addOrder(Order.asc("bankAccountNo"));
            crit.addOrder(Order.asc("chequeDate"));
            crit.addOrder(Order.asc("mediaTypeCode"));
            crit.addOrder(Order.asc("expenseSysCode"));


            List<Object[]> list = crit.list();
            for (Object[] obj : list) {
                DataAs400ExpenseMdcBean bean = new DataAs400ExpenseMdcBean();
                int i = 0;
                bean.setBankAccountNo((String) obj[i++]);
                bean.setChequeDate((Date) obj[i++]);
                bean.setMediaTypeCode((String) obj[i++]);
                bean.setExpenseSysCode((String) obj[i++]);
                bean.setBatchNo((String) obj[i++]);
                bean.setItemCount(obj[i] == null ? null : new BigDecimal(obj[i].toString()));
                bean.setTotalAmount(obj[++i] == null ? null : new BigDecimal(obj[i].toString()));
                bean.setTotalFeeAmount(obj[++i] == null ? null : new BigDecimal(obj[i].toString()));

                resultList.add(bean);
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            return null;
        } finally {
            HibernateUtil.closeSession(currentSession);
        }

        return resultList;

    }

	/**
	 * Looks up rows by primary key and returns a list that is either empty or holds the one match.
	 * No catch block is present, so a query failure reaches the caller.
	 */
	public List<DataAs400ExpenseMdcBean> findDataAs400ExpenseMdcById(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataAs400ExpenseMdcBean.class);
			crit.add(Restrictions.eq("dataAs400ExpenseMdcId", id));
			return crit.list();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Parses a JSON array of form rows, checks the required fields, and then saves them in one
	 * transaction. Any failure rolls back every row and is rethrown wrapped. The true result is
	 * returned only after the commit.
	 */
	public Boolean saveIEDataAS400ExpenseMDC(String jsonTableEntry, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		boolean flag = false;
		try {
			Gson gson = JsonUtil.getGsonInstance();
			Date now = new Date();
			DataAs400ExpenseMdcForm[] table = gson.fromJson(jsonTableEntry, DataAs400ExpenseMdcForm[].class);
			// validate
			for (int i = 0; i < table.length - 1; i++) {
				DataAs400ExpenseMdcForm bean = table[i];
				if (VSMUtil.isEmpty(bean.getBankAccountNo())) {
					throw new RuntimeException("หมายเลขบัญขีธนาคารไม่สามารถเป็นค่าว่างได้");
				}
				if (VSMUtil.isEmpty(bean.getDateToChequeDate())) {
					throw new RuntimeException("วันที่จ่ายไม่สามารถเป็นค่าว่างได้");
				}
				if (VSMUtil.isEmpty(bean.getExpenseSysCode())) {
					throw new RuntimeException("ประเภทข้อมูลไม่สามารถเป็นค่าว่างได้");
				}
				if (VSMUtil.isEmpty(bean.getTotalAmount())) {
					throw new RuntimeException("จำนวนเงินไม่สามารถเป็นค่าว่างได้");
				}
				if (VSMUtil.isEmpty(bean.getMediaTypeCode())) {
					throw new RuntimeException("ประเภท Media ไม่สามารถเป็นค่าว่างได้");
				}

			}
			for (int i = 0; i < table.length - 1; i++) {
				DataAs400ExpenseMdcForm bean = table[i];
				DataAs400ExpenseMdcBean newBean = new DataAs400ExpenseMdcBean();
				// copyProperties first copies every property whose name matches. The explicit
				// setters that follow then replace the key fields, and the cheque date is parsed
				// from its yyyyMMdd text form.
				BeanUtils.copyProperties(bean, newBean);

				newBean.setBankAccountNo(bean.getBankAccountNo());
				newBean.setMediaTypeCode(bean.getMediaTypeCode());
				newBean.setChequeDate(DateUtil.toDate(bean.getDateToChequeDate(), "yyyyMMdd"));
				newBean.setTotalAmount(bean.getTotalAmount());
				newBean.setTotalFeeAmount(bean.getTotalFeeAmount());
				newBean.setBatchNo(bean.getBatchNo());
				newBean.setExpenseSysCode(bean.getExpenseSysCode());
				newBean.setMdcErrorCode(bean.getMdcErrorCode());
				newBean.setPolicyNo(bean.getPolicyNo());
				newBean.setUpdatedBy(userId);
				newBean.setUpdatedDate(now);
				newBean.setCreatedBy(userId);
				newBean.setCreatedDate(now);
				// saveOrUpdate either inserts or updates, depending on whether the copied bean
				// already carries an identifier.
				session.saveOrUpdate(newBean);
			}
			tx.commit();
			flag = true;
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}
	


	public void delManual(String[] id) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			// All ids are deleted in one transaction. A failure rolls back every delete and is
			// logged and rethrown to the caller.
			for (String key : id) {
				// Deletes with native SQL, one statement for each id, and binds each id as a
				// string parameter. An empty array runs no delete and just commits.
				String sql = " delete from DATA_AS400_EXPENSE_MDC a where a.data_as400_expense_mdc_id = ?";
				SQLQuery sqlQuery = session.createSQLQuery(sql);
				sqlQuery.setString(0, key);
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

	/**
	 * Builds a code-to-name map of every expense system code. LinkedHashMap keeps the ascending
	 * code order from the query for display. If a code appears twice, the later name wins. Returns
	 * null on failure.
	 */
	public Map<String, String> listMstExpenseSysCode() {
		List<MstIeSysCodeBean> resultList = new ArrayList<MstIeSysCodeBean>();
		Map<String, String> model = new LinkedHashMap<String, String>();

		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(MstIeSysCodeBean.class);
			crit.addOrder(Order.asc("ieSysCode"));

			resultList = crit.list();

			for (MstIeSysCodeBean beanData : resultList) {
				model.put(beanData.getIeSysCode(), beanData.getIeSysName());
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

		return model;
	}
	
    /**
     * Saves imported rows as one new data group and then runs the MDC preparation procedure on
     * that group. The new group id is written back into the form so the caller can filter by it
     * afterwards.
     */
    public void saveImportIEDataAS400ExpenseMDCImportExcel(List<DataAs400ExpenseMdcBean> listDataAs400ExpenseMdcBean, DataAs400ExpenseMdcForm form, String userId, String myPage) {

        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;
        try {
            tx = session.beginTransaction();
            Date now = new Date();

            // One sequence value is taken for the whole batch, so every row saved here shares the
            // same datagroupId.
            BigDecimal dataGroupId = HibernateUtil.getSequenceInputName("GROUP_EXPENSE_MDC_SEQ");
            for (DataAs400ExpenseMdcBean dataAs400ExpenseMdcBean : listDataAs400ExpenseMdcBean) {

                dataAs400ExpenseMdcBean.setDatagroupId(dataGroupId);
                dataAs400ExpenseMdcBean.setCreatedBy(userId);
                dataAs400ExpenseMdcBean.setCreatedDate(now);
                dataAs400ExpenseMdcBean.setUpdatedBy(userId);
                dataAs400ExpenseMdcBean.setUpdatedDate(now);

                session.save(dataAs400ExpenseMdcBean);
            }
            // The commit comes before callPackagePrepareDataMDC, which opens its own session and
            // transaction. If that call fails, the saved rows remain, because tx is no longer
            // active and the rollback below is skipped.
            form.setDatagroupId(dataGroupId);
            tx.commit();
            callPackagePrepareDataMDC(dataGroupId);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            if (tx != null && tx.isActive()) {
                tx.rollback();
            }
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Counts existing rows whose cheque date equals that of the first bean in the list. The list
     * must be non-empty, because get(0) on an empty list throws and the error is rethrown.
     */
    public Integer countDataAs400ExpenseMdcByPaymentDate(List<DataAs400ExpenseMdcBean> listDataAs400ExpenseMdcBean) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            Criteria criteria = session.createCriteria(DataAs400ExpenseMdcBean.class);
            criteria.add(Restrictions.eq("chequeDate", listDataAs400ExpenseMdcBean.get(0).getChequeDate()));
            criteria.setProjection(Projections.count("dataAs400ExpenseMdcId"));
            return ((Long) criteria.uniqueResult()).intValue();
        } catch (Exception ex) {
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }
    
	/**
	 * Runs prepared_import_data for one group in its own transaction and commits. A failure is
	 * rethrown without an explicit rollback.
	 */
	public void callPackagePrepareDataMDC(BigDecimal dataGroupId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
            transaction = session.beginTransaction();
            Query query = session.createSQLQuery("call pkg_new_data_mdc.prepared_import_data(?)");
            query.setBigDecimal(0, dataGroupId);
            query.executeUpdate();
            transaction.commit();

        } catch (Exception ex) {

            throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
	}

    /**
     * Builds register expense headers and details from the summary for the form's cheque date,
     * then calls prepare_ie_daily_mdc, all in one transaction. Returns the new register group id.
     * It returns null if the form is empty, if nothing was summarised, or if any step fails, and a
     * failure also rolls everything back.
     */
    public BigDecimal saveDataToIERegister(DataAs400ExpenseMdcForm form, String userId) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;
        BigDecimal datagroupId = null;

        Date now = new Date();

		new IERegisterService();
        BigDecimal idExp = null;
        
        DataAs400ExpenseMdcForm newForm = new DataAs400ExpenseMdcForm();
        List<DataAs400ExpenseMdcBean> resultListSummary = new ArrayList<DataAs400ExpenseMdcBean>();

        try {
            tx = session.beginTransaction();
            
            /* ค้นหาข้อมูลทั้งหมด */
            if (!VSMUtil.isNotEmpty(form)) {return null;}
            // Only the cheque date is carried into the summary search. Every other field on the
            // incoming form is ignored here.
            newForm.setChequeDateFrom(form.getChequeDateFrom());

            /* ค้นหา และ สร้าง */
            /* ค้นหาจำนวนทั้งหมด */
            resultListSummary = this.listDataAs400ExpenseMDCSummary(newForm);
            
            /* Gen เลขชุดข้อมูล */
            if (resultListSummary != null && resultListSummary.size() != 0) {
                // A register group id is drawn only when at least one summary row exists. With no
                // rows, no headers are built, but the procedure below still runs and the method
                // returns null.
                datagroupId = HibernateUtil.getSequenceInputName("group_register_seq");
            }

            /* สร้างรายการคำขอ */
            Collections.sort(resultListSummary, COMPARATOR);
            String bankAccExpense = "";
            List<DataAs400ExpenseMdcBean> newListBean = new ArrayList<DataAs400ExpenseMdcBean>();
            for (DataAs400ExpenseMdcBean expense : resultListSummary) {
                DataAs400ExpenseMdcBean newBean = new DataAs400ExpenseMdcBean();
                // bankAccExpense holds the previous row's account. Because the list is sorted,
                // only the first row of each account builds a header, and later rows for the same
                // account are skipped.
                if (!bankAccExpense.equals(expense.getBankAccountNo())) { //เช็คว่าเป็น Bank เดิน ไม่เอา
                    BigDecimal sumExpenseAmount = BigDecimal.ZERO;
                    Integer groupCount = 0;
                    // Sums totalAmount over every summary group of this account. A null amount
                    // counts as zero, and that zero is written back into the summary bean.
                    // Example: groups of 100 and 250 for one account give a single header of 350.
                    // groupCount is always at least one because the current row matches itself.
                    for (DataAs400ExpenseMdcBean chkExpense : resultListSummary) {
                        if (expense.getBankAccountNo().equals(chkExpense.getBankAccountNo())) {
                            if (VSMUtil.isEmpty(chkExpense.getTotalAmount())) chkExpense.setTotalAmount(BigDecimal.ZERO);
                            sumExpenseAmount = sumExpenseAmount.add(chkExpense.getTotalAmount());
                            groupCount++;
                        }
                    }
                    if (groupCount > 0) {
                        newBean.setBankAccountNo(expense.getBankAccountNo());
                        newBean.setChequeDate(newForm.getChequeDateFrom());
                        newBean.setTotalAmount(sumExpenseAmount);

                        newListBean.add(newBean);
                    }
                }
                bankAccExpense = expense.getBankAccountNo();
            }
            for (DataAs400ExpenseMdcBean data : newListBean) {
			    DataIeRegisterExpHeaderBean dataIeRegisterExpHeaderBean = new DataIeRegisterExpHeaderBean();
			    dataIeRegisterExpHeaderBean.setBankAccountNo(data.getBankAccountNo());
                // Each header takes the searched cheque date, not a date from the grouped rows, as
                // its effective date.
                dataIeRegisterExpHeaderBean.setEffectiveDate(DateUtil.toSqlDate(data.getChequeDate()));
                dataIeRegisterExpHeaderBean.setTitleName("MEDIA");
                dataIeRegisterExpHeaderBean.setTotalAmount(data.getTotalAmount());
			    // The count is fixed at one, because each header carries exactly one detail row,
			    // created below.
			    dataIeRegisterExpHeaderBean.setTotalCount(BigDecimal.ONE);
			    dataIeRegisterExpHeaderBean.setUpdatedBy(userId);
			    dataIeRegisterExpHeaderBean.setUpdatedDate(now);
			    dataIeRegisterExpHeaderBean.setStatusCode("N");
			    dataIeRegisterExpHeaderBean.setAccountTypeCode("N");
			    dataIeRegisterExpHeaderBean.setReportFlag("N");
			    dataIeRegisterExpHeaderBean.setPresentedBy(userId);
			    dataIeRegisterExpHeaderBean.setPresenteDate(now);
			    dataIeRegisterExpHeaderBean.setCreatedBy(userId);
			    dataIeRegisterExpHeaderBean.setCreatedDate(now);
			    dataIeRegisterExpHeaderBean.setSource("MDC");
			    dataIeRegisterExpHeaderBean.setDatagroupId(datagroupId);
			
			    // Reads this year's counter row for received type 0 with LockMode.UPGRADE. This
			    // locks the row for update, so concurrent callers take payment numbers one after
			    // another until this transaction ends.
			    Criteria criteria = session.createCriteria(IncHeaderReceivedNoBean.class);
				criteria.setLockMode(LockMode.UPGRADE);
				criteria.add(Restrictions.eq("receivedType", 0));
				criteria.add(Restrictions.eq("receivedYear", Calendar.getInstance().get(Calendar.YEAR)));
				IncHeaderReceivedNoBean incHeaderReceivedNoBean = new IncHeaderReceivedNoBean();
				List<IncHeaderReceivedNoBean> critList = criteria.list();
				int paymentNo = 1;
				if (null != critList && critList.size() > 0) {
					incHeaderReceivedNoBean = (IncHeaderReceivedNoBean) criteria.list().get(0);
					// The next number is the stored sequence plus one. For example, a stored 41
					// gives 42, which is passed as "42" to generatePaymentReceiveNo and then
					// stored back as the new sequence.
					paymentNo = incHeaderReceivedNoBean.getReceivedNoExpSeq() + 1;
					dataIeRegisterExpHeaderBean
					    .setPaymentNo(IERegisterService.generatePaymentReceiveNo((paymentNo) + "", 0));
					incHeaderReceivedNoBean.setReceivedNoExpSeq(paymentNo);
					incHeaderReceivedNoBean.setUpdatedBy(userId);
					incHeaderReceivedNoBean.setUpdatedDate(new Date());
					session.update(incHeaderReceivedNoBean);
				} else {
					dataIeRegisterExpHeaderBean
					    .setPaymentNo(IERegisterService.generatePaymentReceiveNo((paymentNo) + "", 0));
					incHeaderReceivedNoBean.setReceivedType(0);
					incHeaderReceivedNoBean.setReceivedYear(Calendar.getInstance().get(Calendar.YEAR));
					incHeaderReceivedNoBean.setReceivedNoExpSeq(paymentNo);
					incHeaderReceivedNoBean.setUpdatedBy(userId);
					incHeaderReceivedNoBean.setUpdatedDate(new Date());
					session.save(incHeaderReceivedNoBean);
				}
			    session.save(dataIeRegisterExpHeaderBean);

			    // The header's generated id is read after save so the detail row can reference its
			    // header.
			    idExp = dataIeRegisterExpHeaderBean.getDataIeRegisterExpHeaderId();

                DataIeRegisterExpDetailBean newBeanExpense = new DataIeRegisterExpDetailBean();
                newBeanExpense.setDataIeRegisterExpHeaderId(idExp);
                newBeanExpense.setItemName("MEDIA");
                newBeanExpense.setAmount(data.getTotalAmount());
                newBeanExpense.setReportFlag("N");
                newBeanExpense.setUpdatedBy(userId);
                newBeanExpense.setUpdatedDate(now);
                newBeanExpense.setCreatedBy(userId);
                newBeanExpense.setCreatedDate(now);
                session.save(newBeanExpense);
            }

            // Runs the daily preparation procedure for this user and cheque date inside the same
            // transaction, so its work commits or rolls back together with the headers and details
            // above.
            Query query = session.createSQLQuery("call PKG_IE_DATA.prepare_ie_daily_mdc(?,?)");
            query.setString(0, userId);
            query.setDate(1, newForm.getChequeDateFrom());
            query.executeUpdate();

            tx.commit();
        } catch (Exception ex) {
            tx.rollback();
            datagroupId = null;
            log.error(ex.toString(), ex);
            return null;
        } finally {
            HibernateUtil.closeSession(session);
        }
        return datagroupId;
    }

    /**
     * Runs the transform procedure on a plain JDBC connection and returns the integer it writes to
     * OUT parameter 1. A failure rolls back the connection and is rethrown, and the statement and
     * connection are closed either way.
     */
    public Integer callTransformData(BigDecimal dataGroupId, String userId) {
        Integer countReceive = 0;
        CallableStatement query = null;
        Connection conn = null;

        try {
            conn = HibernateUtil.getConnection();
            // Parameter 1 is registered as the OUT value. The group id and user id are bound as
            // parameters 2 and 3.
            query = conn.prepareCall("call pkg_new_data_mdc.transform(?,?,?)");
            query.registerOutParameter(1, Types.INTEGER);
            query.setBigDecimal(2, dataGroupId);
            query.setString(3, userId);
            query.executeUpdate();
            countReceive = query.getInt(1);

            return countReceive;

        } catch (Exception exs) {
            try {
                conn.rollback();
            } catch (SQLException e) {
                log.error(exs.toString(), e);
            }
            throw new RuntimeException(exs);
        } finally {
            try {
                if (query != null) {
                    query.close();
                }
            } catch (SQLException e) {
                log.error(e.toString(), e);
            }
            try {
                HibernateUtil.closeConnection(conn);
            } catch (SQLException e) {
                log.error(e.toString(), e);
            }
        }
    }

    /**
     * Calls insert_mdc_reject_to_ie_inc once for each form row on one connection and adds up the
     * integers it returns. All calls commit together at the end, and any failure rolls back the
     * connection and is rethrown with the exception's message text.
     */
    public Integer callSendDateToIeInc(List<DataAs400ExpenseMdcForm> list, String userId) {
        Integer countReceive = 0;
        CallableStatement query = null;
        Connection conn = null;

        Integer rowCount = 0;
        try {
            conn = HibernateUtil.getConnection();

            for(DataAs400ExpenseMdcForm data : list){
                // This uses JDBC escape syntax for a function call: the leading ? is the
                // function's return value, read as parameter 1, and the nine arguments follow as
                // parameters 2 to 10.
                query = conn.prepareCall("{? = call pkg_new_data_mdc.insert_mdc_reject_to_ie_inc(?,?,?,?,?,?,?,?,?)}");
                query.registerOutParameter(1, Types.INTEGER);
                query.setBigDecimal(2, data.getDatagroupId());
                query.setString(3, userId);
                query.setString(4, data.getBankAccountNo());
                query.setString(5, data.getMediaTypeCode());
                // The cheque date is sent as dd/MM/yyyy text, not as a SQL date.
                query.setString(6, DateUtil.toFormatString(data.getChequeDate(),"dd/MM/yyyy"));
                query.setString(7, data.getExpenseSysCode());
                query.setString(8, data.getBatchNo());
                query.setBigDecimal(9, data.getItemCount());
                // The amount is divided by 100 before it is sent. For example, 12345 is passed as
                // 123.45.
                query.setBigDecimal(10, data.getTotalAmount().divide(new BigDecimal(100)));
                query.executeUpdate();
                countReceive = query.getInt(1);
                query.close();

                // The running total adds each call's returned count. Three rows returning 2, 0 and
                // 5 give 7.
                rowCount = rowCount + countReceive;
            }

            conn.commit();
            return rowCount;

        } catch (Exception ex) {
            try {
                conn.rollback();
            } catch (SQLException e) {
                log.error(e.toString(), e);
            }
            throw new RuntimeException(ex.toString());
        } finally {
            try {
                HibernateUtil.closeConnection(conn);
            } catch (SQLException e) {
                log.error(e.toString(), e);
            }
        }
    }
}

/*
 * Queries and maintains payment rows (DataPaymentExtBean), reads their summary view, and starts
 * database transform procedures for a data group. listDataPaymentExt builds its own broad filter
 * set. countDataAs400PaymentExt, countDataPaymentExt, searchDataPaymentExt and
 * searchVwDataPaymentDownloadTmpNoSummary all filter through makeCriteria, so the counts, the
 * pages and the per-account totals agree. Each public method opens a session from HibernateUtil
 * and closes it in finally. Deletes and procedure calls run in one transaction that is committed
 * at the end, or rolled back when an exception is caught and then rethrown wrapped in a
 * RuntimeException.
 */
package th.co.norvodor.model.service;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.beanph3.DataPaymentExtBean;
import th.co.norvodor.model.beanph3.form.DataPaymentExtForm;
import th.co.norvodor.model.beanph3.view.VwDataPaymentExtBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class DataPaymentExtService {

    Logger log = Logger.getLogger(DataPaymentExtService.class);

    /**
     * Returns every matching row, unpaged and unordered. The text fields match as substrings, the
     * other fields by equality, and all restrictions are ANDed.
     */
    public List<DataPaymentExtBean> listDataPaymentExt(DataPaymentExtForm form) {
        List<DataPaymentExtBean> resultList = new ArrayList<DataPaymentExtBean>();
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria crit = currentSession.createCriteria(DataPaymentExtBean.class);
            if (VSMUtil.isNotEmpty(form.getDataPaymentExtId())) {
                crit.add(Restrictions.eq("dataPaymentExtId", form.getDataPaymentExtId()));
            }

            if (VSMUtil.isNotEmpty(form.getAgencyCode())) {
                crit.add(Restrictions.like("agencyCode", "%" + form.getAgencyCode() + "%"));
            }
            if (VSMUtil.isNotEmpty(form.getApplicationNo())) {
                crit.add(Restrictions.like("applicationNo", "%" + form.getApplicationNo() + "%"));
            }
            if (VSMUtil.isNotEmpty(form.getBankBranchNo())) {
                crit.add(Restrictions.like("bankBranchNo", "%" + form.getBankBranchNo() + "%"));
            }
            if (VSMUtil.isNotEmpty(form.getInsuredName())) {
                crit.add(Restrictions.like("insuredName", "%" + form.getInsuredName() + "%"));
            }
            if (VSMUtil.isNotEmpty(form.getPaymentDate())) {
                crit.add(Restrictions.eq("paymentDate", form.getPaymentDate()));
            }
            if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
                crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
            }
            if (VSMUtil.isNotEmpty(form.getBankCode())) {
                crit.add(Restrictions.eq("bankCode", form.getBankCode()));
            }
            if (VSMUtil.isNotEmpty(form.getDataGroupId())) {
                crit.add(Restrictions.eq("dataGroupId", form.getDataGroupId()));
            }
            if (VSMUtil.isNotEmpty(form.getAmount())) {
                crit.add(Restrictions.eq("amount", form.getAmount()));
            }

            // A begin value alone is an exact match, and begin with end gives an inclusive range:
            // amountBegin 100 with amountEnd 500 keeps amounts 100 through 500. An end value alone
            // adds nothing.
            if (VSMUtil.isNotEmpty(form.getAmountBegin()) && VSMUtil.isEmpty(form.getAmountEnd())) {

                crit.add(Restrictions.eq("amount", form.getAmountBegin()));
            }
            if (VSMUtil.isNotEmpty(form.getAmountBegin()) && VSMUtil.isNotEmpty(form.getAmountEnd())) {
                crit.add(Restrictions.between("amount", form.getAmountBegin(), form.getAmountEnd()));
            }
            // paymentDate can be restricted by the single date, by the From/To pair and by the
            // Begin/End pair at once; every restriction given is ANDed, so the result is their
            // intersection.
            if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isEmpty(form.getPaymentDateTo())) {

                crit.add(Restrictions.eq("paymentDate", form.getPaymentDateFrom()));
            }
            if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())) {
                crit.add(Restrictions.between("paymentDate", form.getPaymentDateFrom(), form.getPaymentDateTo()));
            }
            if (VSMUtil.isNotEmpty(form.getPaymentDateBegin()) && VSMUtil.isEmpty(form.getPaymentDateEnd())) {

                crit.add(Restrictions.eq("paymentDate", form.getPaymentDateBegin()));
            }
            if (VSMUtil.isNotEmpty(form.getPaymentDateBegin()) && VSMUtil.isNotEmpty(form.getPaymentDateEnd())) {
                crit.add(Restrictions.between("paymentDate", form.getPaymentDateBegin(), form.getPaymentDateEnd()));
            }
            // The in-lists are applied only when they are non-null and non-empty, so an empty list
            // leaves the query unfiltered instead of matching nothing.
            if (form.getListOfStatusCode() != null && form.getListOfStatusCode().size() != 0) {
                crit.add(Restrictions.in("statusCode", form.getListOfStatusCode()));
            }
            if (form.getListOfStateId() != null && form.getListOfStateId().size() != 0) {
                crit.add(Restrictions.in("stateId", form.getListOfStateId()));
            }
             // The exclusion lists wrap the in-test in not, removing rows whose status code or
             // state id appears in the list.
             if (form.getListOutOfStatusCode() != null && form.getListOutOfStatusCode().size() != 0){
                crit.add(Restrictions.not(Restrictions.in("statusCode", form.getListOutOfStatusCode())));
            }
            if (form.getListOutOfStateId() != null && form.getListOutOfStateId().size() != 0){
                crit.add(Restrictions.not(Restrictions.in("stateId", form.getListOutOfStateId())));
            }
            // BigDecimal.equals also compares scale, so a brokerType of 0.00 does not select this
            // branch. The subquery keeps rows whose sale_channel_id is linked to the owner broker
            // in mst_sale_channel_broker, and Hibernate replaces {alias} with the root table
            // alias.
            if (VSMUtil.isNotEmpty(form.getOwnerBrokerId()) && BigDecimal.ZERO.equals(form.getBrokerType())) {
			crit.add(Restrictions.sqlRestriction("{alias}.sale_channel_id"+
							" in (select b.sale_channel_id "+
							" from mst_sale_channel_broker b "+
							" where b.broker_id = "+form.getOwnerBrokerId()+")"));
            }
            resultList = crit.list();
        } catch (Exception ex) {

            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
        return resultList;
    }

    /**
     * Clears one data group from five tables in a fixed order: payment rows, tail, header,
     * load-file log, then extract. All five deletes share one transaction, so they either all
     * commit or all roll back.
     */
    public void deleteDataPaymentExtByDataGroupId(BigDecimal dataGroupId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
			transaction = session.beginTransaction();

			String delete = " delete from data_payment_ext a where a.data_group_id = " + dataGroupId;
			SQLQuery query = session.createSQLQuery(delete);
			query.executeUpdate();

			delete = " delete from data_payment_ext_tail a where a.data_group_id = " + dataGroupId;
			query = session.createSQLQuery(delete);
			query.executeUpdate();

			delete = " delete from data_payment_ext_header a where a.data_group_id = " + dataGroupId;
			query = session.createSQLQuery(delete);
			query.executeUpdate();

			delete = " delete from DATA_LOAD_FILE_LOG a where a.data_group_id = " + dataGroupId;
			query = session.createSQLQuery(delete);
			query.executeUpdate();

			delete = " delete from data_extract a where a.data_group_id = " + dataGroupId;
			query = session.createSQLQuery(delete);
			query.executeUpdate();

			transaction.commit();

		} catch (Exception ex) {
			transaction.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}


    /**
     * Uses the same filters as searchDataPaymentExt. Any failure is logged and rethrown, so
     * callers can tell an error from an empty result.
     */
    public Integer countDataAs400PaymentExt(DataPaymentExtForm form) {
          Session currentSession = HibernateUtil.getCurrentSession();
          Criteria crit = currentSession.createCriteria(DataPaymentExtBean.class);
          Long count = null;
          try {
              this.makeCriteria(form, crit);
              // Counting dataPaymentExtId under makeCriteria gives the total matching rows that
              // searchDataPaymentExt pages through.
              crit.setProjection(Projections.count("dataPaymentExtId"));
              count = (Long) crit.uniqueResult();
              return count.intValue();
          } catch (Exception ex) {
              log.error(ex.toString(), ex);
              throw new RuntimeException(ex);
          } finally {
              HibernateUtil.closeSession(currentSession);
          }
      }

      /**
       * Filters on dataGroupId only and ignores the other form fields. No order is set, so page
       * boundaries depend on the database's row order. Page 2 with pageSize 50 returns rows 51 to
       * 100.
       */
      public List<DataPaymentExtBean> listDataPaymentExtPage(DataPaymentExtForm form, int currentPage, int pageSize) {
          List<DataPaymentExtBean> resultList = new ArrayList<DataPaymentExtBean>();
          Session currentSession = HibernateUtil.getCurrentSession();
          try {
              Criteria crit = currentSession.createCriteria(DataPaymentExtBean.class);
              crit.add(Restrictions.eq("dataGroupId", form.getDataGroupId()));
              crit.setFirstResult((currentPage - 1) * pageSize);
              crit.setMaxResults(pageSize);
              resultList = crit.list();
          } catch (Exception ex) {

              throw new RuntimeException(ex);
          } finally {
              HibernateUtil.closeSession(currentSession);
          }
          return resultList;
      }

    /**
     * Reads the VwDataPaymentExtBean summary view rows for one data group, with no other filter.
     */
    public List<VwDataPaymentExtBean> listSummaryDataPaymentExt(DataPaymentExtForm form) {
        List<VwDataPaymentExtBean> resultList = new ArrayList<VwDataPaymentExtBean>();
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria crit = currentSession.createCriteria(VwDataPaymentExtBean.class);
            crit.add(Restrictions.eq("dataGroupId", form.getDataGroupId()));
            resultList = crit.list();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
        return resultList;
    }

    /**
     * Rows are ordered by bankAccountNo, with ties broken by paymentDate and then matchedDate, so
     * pages are stable. Page arithmetic is 1-based: (currentPage - 1) * pageSize rows are skipped.
     */
    public List<DataPaymentExtBean> searchDataPaymentExt(DataPaymentExtForm form,int currentPage, int pageSize) {
		Session session = HibernateUtil.getCurrentSession();
		List<DataPaymentExtBean> resultList = new ArrayList<DataPaymentExtBean>();
		try {
			Criteria criteria = session.createCriteria(DataPaymentExtBean.class);
			makeCriteria(form, criteria);
			criteria.addOrder(Order.asc("bankAccountNo"));//BankAccountNo,PaymentDate,MatchedDate
			criteria.addOrder(Order.asc("paymentDate"));
			criteria.addOrder(Order.asc("matchedDate"));
			criteria.setFirstResult((currentPage - 1) * pageSize);
			criteria.setMaxResults(pageSize);
			resultList = criteria.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(),ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return resultList;
	}
    
    /**
     * Builds one form per bank account carrying that account's sum of amount and count of rows
     * under makeCriteria filters. The accounts are sorted ascending, and the list is then handed
     * to VSMUtil.summaryGrandTotal.
     */
    public List<DataPaymentExtForm> searchVwDataPaymentDownloadTmpNoSummary(DataPaymentExtForm bean) {
		List<DataPaymentExtForm> dataPaymentExtFormArrayList = new ArrayList<DataPaymentExtForm>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(DataPaymentExtBean.class);
			this.makeCriteria(bean,criteria);
			// sum and count per bank account
			criteria.setProjection(Projections.projectionList()
					.add(Projections.groupProperty("bankAccountNo"))
					.add(Projections.sum("amount"))
					.add(Projections.count("dataPaymentExtId"))
					);
			criteria.addOrder(Order.asc("bankAccountNo"));
			List<Object[]> list = criteria.list();
			for (Object[] obj : list) {
				DataPaymentExtForm dataPaymentExtForm = new DataPaymentExtForm();
				int i=0;
				// The projection columns arrive as obj[0] account, obj[1] sum and obj[2] count;
				// i++ reads the account and leaves i at 1 for the sum.
				dataPaymentExtForm.setBankAccountNo((String)obj[i++]);
				// A null sum becomes BigDecimal.ZERO, so every account row carries a numeric
				// SumAmount.
				if(obj[i]==null)
					dataPaymentExtForm.setSumAmount(BigDecimal.ZERO);
				else
					dataPaymentExtForm.setSumAmount(new BigDecimal(obj[i].toString()));
				// ++i moves i from 1 to 2 before the null test, so both the test and the
				// conversion read the count column.
				dataPaymentExtForm.setCountData(obj[++i]==null?null:new Integer(obj[i].toString()));
				dataPaymentExtFormArrayList.add(dataPaymentExtForm);
			}
			
			// The property names "SumAmount" and "CountData" passed here must match the setters
			// filled above; the returned list replaces the per-account list.
			dataPaymentExtFormArrayList = 
				     VSMUtil.summaryGrandTotal(dataPaymentExtFormArrayList, "SumAmount", "CountData");				
		} catch (Exception ex) {
			log.error(ex.toString(),ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

		return dataPaymentExtFormArrayList;
	}

    /**
     * This is the filter set shared by the count, search and per-account total queries, so a
     * change here changes all of them together. Every field matches by equality, and any exception
     * is rethrown wrapped in a RuntimeException.
     */
    public void makeCriteria(DataPaymentExtForm form, Criteria criteria) {
        try {
        	
        	if(VSMUtil.isNotEmpty(form.getDataGroupId())){
        		criteria.add(Restrictions.eq("dataGroupId", form.getDataGroupId()));
        	}
        	if(VSMUtil.isNotEmpty(form.getBankCode())){
        		criteria.add(Restrictions.eq("bankCode", form.getBankCode()));
        	}
        	if(VSMUtil.isNotEmpty(form.getBankAccountNo())){
        		criteria.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
        	}
   
        	// matchedDateFrom alone means that exact date; From with To means the inclusive range.
        	// The paymentDate pair below follows the same rule.
        	if (VSMUtil.isNotEmpty(form.getMatchedDateFrom()) && VSMUtil.isEmpty(form.getMatchedDateTo())) {
    			criteria.add(Restrictions.eq("matchedDate", form.getMatchedDateFrom()));
    		}
    		if (VSMUtil.isNotEmpty(form.getMatchedDateFrom()) && VSMUtil.isNotEmpty(form.getMatchedDateTo())) {
    			criteria.add(Restrictions.between("matchedDate", form.getMatchedDateFrom(), form.getMatchedDateTo()));
    		}
    		if(VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isEmpty(form.getPaymentDateTo())){
            	criteria.add(Restrictions.eq("paymentDate", form.getPaymentDateFrom()));
            }
            if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())){
                criteria.add(Restrictions.between("paymentDate",form.getPaymentDateFrom(),form.getPaymentDateTo()));
            }
            if(VSMUtil.isNotEmpty(form.getAmount())){
            	criteria.add(Restrictions.eq("amount", form.getAmount()));
            }
            if(VSMUtil.isNotEmpty(form.getChequeNo())){
            	criteria.add(Restrictions.eq("chequeNo", form.getChequeNo()));
            }
            if(VSMUtil.isNotEmpty(form.getVoucherNo())){
            	criteria.add(Restrictions.eq("voucherNo", form.getVoucherNo()));
            }
            if(VSMUtil.isNotEmpty(form.getMatchingTaskCode())){
            	criteria.add(Restrictions.eq("matchingTaskCode", form.getMatchingTaskCode()));
            }
            if(VSMUtil.isNotEmpty(form.getTransOfficeCode())){
            	criteria.add(Restrictions.eq("transOfficeCode", form.getTransOfficeCode()));
            }
            if(VSMUtil.isNotEmpty(form.getDataSource())){
            	criteria.add(Restrictions.eq("dataSource", form.getDataSource()));
            }
            if(VSMUtil.isNotEmpty(form.getPayinAddFlag())){
            	criteria.add(Restrictions.eq("payinAddFlag", form.getPayinAddFlag()));
            }
        } catch (Exception ex) {
           throw new RuntimeException(ex);
        }
    }
    
    /**
     * Counts like countDataAs400PaymentExt, and also rethrows failures.
     */
    private Integer countDataPaymentExt(DataPaymentExtForm form){
		Session session = HibernateUtil.getCurrentSession();
		Criteria criteria;
		try {
			criteria = session.createCriteria(DataPaymentExtBean.class);
			// Shares makeCriteria with searchDataPaymentExt, so the count covers exactly the rows
			// that search pages through.
			makeCriteria(form,criteria);
			criteria.setProjection(Projections.count("dataPaymentExtId"));
			Long countData = (Long) criteria.uniqueResult();
			return countData.intValue();	
		} catch (Exception ex) {

			throw new RuntimeException(ex.toString(),ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

    /**
     * Each id is bound as a parameter, and all deletes share one transaction. On failure the
     * deletes are rolled back and the error is logged and thrown, so the caller sees the
     * error. An empty array commits with no change.
     */
    public void delManual(String[] id) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;
        try {
            tx = session.beginTransaction();
            // Every key runs its own delete statement inside the single transaction opened above.
            for(String key : id){
                String sql = " delete from data_payment_ext a where a.data_payment_ext_id = ?";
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
     * Calls the transform procedure of PKG_NEW_DATA_9555 with the group id and user id. Whatever
     * changes the procedure makes become permanent only at commit, and are rolled back if the call
     * throws.
     */
    public void callTransformData9555(BigDecimal dataGroupId,String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
			transaction = session.beginTransaction();
			
			Query query = session.createSQLQuery("call PKG_NEW_DATA_9555.transform(?,?)");
	        query.setBigDecimal(0, dataGroupId);
	        query.setString(1, userId);
	        query.executeUpdate();
			
			transaction.commit();
			
		} catch (Exception ex) {
			transaction.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		
	}
    
    /**
     * Same flow as the other transform callers, aimed at the PKG_NEW_DATA_5180 package.
     */
    public void callTransformData5180(BigDecimal dataGroupId,String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
			transaction = session.beginTransaction();
			
			Query query = session.createSQLQuery("call PKG_NEW_DATA_5180.transform(?,?)");
	        query.setBigDecimal(0, dataGroupId);
	        query.setString(1, userId);
	        query.executeUpdate();
			
			transaction.commit();
			
		} catch (Exception ex) {
			transaction.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		
	}
    
    /**
     * Unlike the other transform callers, this one also passes the form's paymentDateFrom and
     * paymentDateTo as the third and fourth procedure parameters, bound with setDate.
     */
    public void callTransformDataPayin(BigDecimal dataGroupId,String userId,DataPaymentExtForm form) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
			transaction = session.beginTransaction();
			
			Query query = session.createSQLQuery("call PKG_NEW_DATA_PAYIN.transform(?,?,?,?)");
	        query.setBigDecimal(0, dataGroupId);
	        query.setString(1, userId);
	        query.setDate(2,form.getPaymentDateFrom());
	        query.setDate(3,form.getPaymentDateTo());
	        query.executeUpdate();
			transaction.commit();
			
		} catch (Exception ex) {
			transaction.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		
	}
    
    /**
     * Same two-parameter call and transaction handling as the other transform callers, for the
     * PKG_NEW_DATA_MPOS package.
     */
    public void callTransformDataMPOS(BigDecimal dataGroupId,String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
			transaction = session.beginTransaction();
			
			Query query = session.createSQLQuery("call PKG_NEW_DATA_MPOS.transform(?,?)");
	        query.setBigDecimal(0, dataGroupId);
	        query.setString(1, userId);
	        query.executeUpdate();
			
			transaction.commit();
			
		} catch (Exception ex) {
			transaction.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		
	}
    
    /**
     * Same two-parameter call and transaction handling, for the PKG_NEW_DATA_PA200 package.
     */
    public void callTransformDataPA200(BigDecimal dataGroupId,String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
			transaction = session.beginTransaction();
			
			Query query = session.createSQLQuery("call PKG_NEW_DATA_PA200.transform(?,?)");
	        query.setBigDecimal(0, dataGroupId);
	        query.setString(1, userId);
	        query.executeUpdate();
			
			transaction.commit();
			
		} catch (Exception ex) {
			transaction.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		
	}
    
}

/*
 * Reads and writes monthly estimated-income rows (DataMoneyEstIncomeBean) and reads the
 * VwEstimateAppCcpBean view through Hibernate sessions from HibernateUtil, each method closing its
 * session in finally. Month-based methods build a first-day string from the form's month and year
 * and a last-day string through DateUtil, store both back on the form as effectiveDateFrom and
 * effectiveDateTo, then filter the truncated date column with to_date in dd/mm/yyyy.
 * mkLoadDataMoneyEstIncomeForm holds the shared filter and reads the form's flag to choose the
 * date column, so flag and range must be set before it runs. Writers use their own transaction;
 * readers return null or 0 on failure.
 */
package th.co.norvodor.model.service.ph3;

import java.io.Serializable;
import java.math.BigDecimal;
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
import org.springframework.beans.BeanUtils;

import th.co.norvodor.model.beanph3.DataMoneyEstIncomeBean;
import th.co.norvodor.model.beanph3.form.DataMoneyEstIncomeForm;
import th.co.norvodor.model.beanph3.view.VwEstimateAppCcpBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

public class DataMoneyEstIncomeService implements Serializable {
	private static Logger log = Logger.getLogger(DataMoneyEstIncomeService.class);
	
	/**
	 * Adds optional filters to crit: an exact bankAccountNo match when one is given, and, only
	 * when both range ends are set, a native clause on the truncated date column. Flag 1 selects
	 * MATCHED_DATE; any other or empty flag selects EFFECTIVE_DATE, so flag 1 with a March range
	 * becomes trunc(MATCHED_DATE) between the two March to_date values.
	 */
	private void mkLoadDataMoneyEstIncomeForm(DataMoneyEstIncomeForm form,Criteria crit)throws ParseException{
		if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
		    crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
		}
		
		if(VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isNotEmpty(form.getEffectiveDateTo())) {
			crit.add(
					Restrictions.sqlRestriction(
								"trunc("+
									(VSMUtil.isNotEmpty(form.getFlag()) && form.getFlag()==1?"MATCHED_DATE":"EFFECTIVE_DATE")
									+") between to_date('" 
							 		+ DateUtil.toFormatString(form.getEffectiveDateFrom()) 
							 		+ "', 'dd/mm/yyyy') and to_date('" 
							 		+ DateUtil.toFormatString(form.getEffectiveDateTo())
							 		+ "', 'dd/mm/yyyy')"
							)
					);
		}
	}
	

	/**
	 * Saves the bean in its own transaction and returns true after commit; a failure is logged,
	 * rolled back and reported as false instead of thrown.
	 */
	public boolean insertMethod(DataMoneyEstIncomeBean bean){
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
					return flag;
			} finally {
				HibernateUtil.closeSession(session);
			}
		return flag;
	}
	
	
	/**
	 * Deletes every row whose effective date falls in the form month; a month without rows
	 * deletes nothing. With no month or year, nothing is deleted, yet the method still commits
	 * and returns true.
	 */
	public boolean deleteMethod(DataMoneyEstIncomeForm form){
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
				if(VSMUtil.isNotEmpty(form.getMonth()) && VSMUtil.isNotEmpty(form.getYear())){
					String startDate = "01/"+form.getMonth()+"/"+form.getYear();
					// For month 4 and year 2024 the start string is "01/4/2024" and the end string
					// comes from DateUtil's last date of that month; both are read back by to_date
					// as dd/mm/yyyy.
					String endDate = DateUtil.toFormatStringWebEN(DateUtil.getMaxDateOfMonth(DateUtil.toDate(startDate)));
					List<DataMoneyEstIncomeBean> delList = session.createCriteria(DataMoneyEstIncomeBean.class)
						.add(Restrictions.sqlRestriction("trunc(effective_date) between to_date('" 
								+ startDate 
								+ "', 'dd/mm/yyyy') and to_date('" 
								+ endDate 
								+ "', 'dd/mm/yyyy')"))
						.list();
					// Rows are loaded first and then deleted one by one through the session, so
					// all the deletes commit or roll back together.
					for (DataMoneyEstIncomeBean delData : delList) {
						session.delete(delData);
					}
				}
				tx.commit();
				flag = true;
			} catch (Exception ex) {
				log.error(ex.toString(), ex);
					tx.rollback();
					return flag;
			} finally {
				HibernateUtil.closeSession(session);
			}
		return flag;
	}
	
	/**
	 * Overwrites the editable columns of the row whose DATA_MONEY_EST_INCOME_ID equals the form
	 * id, through a native update with named parameters. An id matching no row changes nothing yet
	 * still commits and returns true; a failure is rolled back and rethrown, so false is never
	 * returned.
	 */
	public boolean updateMethod(DataMoneyEstIncomeForm form) {
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {

			String query = "update data_money_est_income set  " +

					" BANK_ACCOUNT_NO = :bankAccountNo " + 
					",PAYMENT_METHOD_CODE = :paymentMethodCode " +
					",RENEWAL_DATE = :renewalDate " +
					",EST_DATE_FROM = :estDateFrom " +
					",EST_DATE_TO = :estDateTo " +
					",ACCOUNT_NAME = :accountName " +
					",CAL_AMOUNT = :calAmount " +
					",EST_AMOUNT = :estAmount " +
					",UPDATED_BY = :updatedBy " +
					" ,UPDATED_DATE = :updatedDate " +
					" where DATA_MONEY_EST_INCOME_ID = :id";

			SQLQuery updateQueryTrans = session.createSQLQuery(query);
			
			updateQueryTrans.setParameter("bankAccountNo", form.getBankAccountNo());
			updateQueryTrans.setParameter("paymentMethodCode", form.getPaymentMethodCode());
			updateQueryTrans.setParameter("paymentMethodCode", form.getPaymentMethodCode());

			// An empty renewal date is bound as an empty string rather than null.
			updateQueryTrans.setParameter("renewalDate", VSMUtil.isEmpty(form.getRenewalDate())?"":form.getRenewalDate());
			updateQueryTrans.setParameter("estDateFrom", form.getEstDateFrom());
			updateQueryTrans.setParameter("estDateTo", form.getEstDateTo());
			updateQueryTrans.setParameter("accountName", form.getAccountName());
			
			// An empty amount is bound as zero; otherwise the amount is bound as its double value.
			updateQueryTrans.setParameter("calAmount", VSMUtil.isEmpty(form.getCalAmount())?BigDecimal.ZERO:form.getCalAmount().doubleValue());
			updateQueryTrans.setParameter("estAmount", VSMUtil.isEmpty(form.getEstAmount())?BigDecimal.ZERO:form.getEstAmount().doubleValue());
			
			updateQueryTrans.setParameter("updatedBy", form.getUpdatedBy());
			updateQueryTrans.setParameter("updatedDate", form.getUpdatedDate());
			updateQueryTrans.setParameter("id", form.getDataMoneyEstIncomeId());

			updateQueryTrans.executeUpdate();

			tx.commit();

			flag = true;

		} catch (Exception ex) {
			ex.printStackTrace();
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}
	
	
	/**
	 * Deletes the mst_broker row whose broker_id equals brokerId in its own transaction; failures
	 * are logged, rolled back and rethrown.
	 */
	public void deleteManual(String brokerId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			String sql = " delete from mst_broker t where t.broker_id = :brokerId ";
			SQLQuery updateQueryTransform = session.createSQLQuery(sql);
			updateQueryTransform.setParameter("brokerId", brokerId);
			updateQueryTransform.executeUpdate();
			tx.commit();

		} catch (Exception ex) {		
			log.error(ex.toString(),ex);
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		
	}
	

	/**
	 * Replaces a month's rows in one transaction: deletes every row whose truncated effective_date
	 * is in the form month, then saves a copy of each bean in the form list, so a failing save
	 * also rolls back the delete. On success the returned list is empty; it returns null, without
	 * committing, when the range is empty.
	 */
	public List<DataMoneyEstIncomeBean> deleteAndUpdateAllocateEstIncome(DataMoneyEstIncomeForm form,int currentPage,int pageSize){
		List<DataMoneyEstIncomeBean> resultList = new ArrayList<DataMoneyEstIncomeBean>();
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.createCriteria(DataMoneyEstIncomeBean.class);
			String startDate ="01/"+form.getMonth()+"/"+form.getYear();
			String endDate = DateUtil.toFormatStringWebEN(DateUtil.getMaxDateOfMonth(DateUtil.toDate(startDate)));					
			// The range is written back onto the form, so the caller sees effectiveDateFrom and
			// effectiveDateTo changed after the call.
			form.setEffectiveDateFrom(DateUtil.toDate(startDate));
			form.setEffectiveDateTo(DateUtil.toDate(endDate));
			if(VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isNotEmpty(form.getEffectiveDateTo())){
				String sql = " delete from data_money_est_income t"+
					         " where trunc(t.effective_date) between to_date('" +DateUtil.toFormatStringWebEN(form.getEffectiveDateFrom())+"','dd/mm/yyyy')"
				                 +" and to_date('" + DateUtil.toFormatStringWebEN(form.getEffectiveDateTo()) +"','dd/mm/yyyy')";
				 SQLQuery updateQueryTransform = session.createSQLQuery(sql);
				 updateQueryTransform.executeUpdate();
			}else{
				return null;
			}
			
			//save update 
			DataMoneyEstIncomeBean setForm = null;
			for (DataMoneyEstIncomeBean getListForm : form.getListDataMoneyEstIncomeBeanList()) {
					setForm = new DataMoneyEstIncomeBean();
					// Each saved row is a new bean filled with BeanUtils from matching getters and
					// setters; the list beans themselves are never passed to save.
					BeanUtils.copyProperties(getListForm,setForm);
					
					// The copied effectiveDate must move into renewalDate before effectiveDate is
					// reset to the month's first day; in the other order both fields would hold
					// the month start.
					setForm.setRenewalDate(setForm.getEffectiveDate());
					setForm.setEffectiveDate(form.getEffectiveDateFrom());
					setForm.setCreatedBy(form.getUserName());
					setForm.setCreatedDate(new Date());
					session.save(setForm);
			}
			tx.commit();
		}catch (Exception ex) {
			log.error(ex.toString(),ex);
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return resultList;
	}
	
	
	/**
	 * Counts the form month's rows with a non-null effectiveDate, limited to one bank account when
	 * given; it also rewrites the form's range, and any failure is logged and gives 0.
	 */
	public Integer countDataMoneyEstIncome(DataMoneyEstIncomeForm form){
		 Session currentSession = HibernateUtil.getCurrentSession();
		 Criteria crit = currentSession.createCriteria(DataMoneyEstIncomeBean.class);
		 
		  try {
			  	String startDate = "01/"+form.getMonth()+"/"+form.getYear();
			  	String endDate = DateUtil.toFormatStringWebEN(DateUtil.getMaxDateOfMonth(DateUtil.toDate(startDate)));
			    form.setEffectiveDateFrom(DateUtil.toDate(startDate));
				form.setEffectiveDateTo(DateUtil.toDate(endDate));
				
				if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
				    crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
				}
				
				if(VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isNotEmpty(form.getEffectiveDateTo())) {
						 crit.add(
						  		Restrictions.sqlRestriction("trunc(effective_date) between to_date('" 
						  							+ DateUtil.toFormatString(form.getEffectiveDateFrom()) 
						  							+ "', 'dd/mm/yyyy') and to_date('" 
						  							+ DateUtil.toFormatString(form.getEffectiveDateTo())
						  							+ "', 'dd/mm/yyyy')"
						  	));
				    }
		       crit.setProjection(Projections.count("effectiveDate"));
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
	 * Lists the form month's rows through mkLoadDataMoneyEstIncomeForm, ordered by bank account,
	 * effective date and round number; failures return null. The flag is not reset here, so a flag
	 * of 1 left on the form by a view method filters on MATCHED_DATE instead.
	 */
	@SuppressWarnings("unchecked")
	public List<DataMoneyEstIncomeBean> listMoneyEstIncome(DataMoneyEstIncomeForm form, int currentPage,int pageSize) {
		 List<DataMoneyEstIncomeBean> resultList = new ArrayList<DataMoneyEstIncomeBean>();
		 Session currentSession = HibernateUtil.getCurrentSession();
		 Criteria crit= null;
		    try {
		    	crit = currentSession.createCriteria(DataMoneyEstIncomeBean.class);
		    	
		    	String startDate ="01/"+form.getMonth()+"/"+form.getYear();
				String endDate = DateUtil.toFormatStringWebEN(DateUtil.getMaxDateOfMonth(DateUtil.toDate(startDate)));					
				form.setEffectiveDateFrom(DateUtil.toDate(startDate));
				form.setEffectiveDateTo(DateUtil.toDate(endDate));
				
				mkLoadDataMoneyEstIncomeForm(form,crit);
					 
		        crit.addOrder(Order.asc("bankAccountNo"));
		        crit.addOrder(Order.asc("effectiveDate"));
		        crit.addOrder(Order.asc("roundNo"));
				resultList = crit.list();
				return resultList;
		    } catch (Exception ex) {
		    	log.error(ex.toString(),ex);
		    	return null;
			} finally {
				HibernateUtil.closeSession(currentSession);
			}
	}
	/**
	 * Lists view rows for the month before the form month, filtered on MATCHED_DATE through flag 1
	 * and ordered by bank account, payment method and round number; failures return null.
	 */
	@SuppressWarnings("unchecked")
	public List<VwEstimateAppCcpBean> listVwEstimateAppCpp(DataMoneyEstIncomeForm form, int currentPage,int pageSize) {
		List<VwEstimateAppCcpBean> resultList = new ArrayList<VwEstimateAppCcpBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
		Criteria crit = currentSession.createCriteria(VwEstimateAppCcpBean.class);
		
		form.setFlag(1);
		String startDate ="";
		// Month 1 wraps to December of the year before: month 1 of 2024 gives "01/12/2023", while
		// month 5 of 2024 gives "01/4/2024".
		if(1==form.getMonth()){
			startDate ="01/12/"+(form.getYear()-1);
		}else{
			startDate ="01/"+(form.getMonth()-1)+"/"+form.getYear();
	    }
		String endDate = DateUtil.toFormatStringWebEN(DateUtil.getMaxDateOfMonth(DateUtil.toDate(startDate)));		
		form.setEffectiveDateFrom(DateUtil.toDate(startDate));
		form.setEffectiveDateTo(DateUtil.toDate(endDate));
		// The flag set above must already be on the form here, because the helper reads it to
		// choose the date column.
		mkLoadDataMoneyEstIncomeForm(form,crit);
		
		crit.addOrder(Order.asc("bankAccountNo"));
		crit.addOrder(Order.asc("paymentMethodCode"));
		crit.addOrder(Order.asc("roundNo"));
		resultList = crit.list();
		return resultList;
		} catch (Exception ex) {
				log.error(ex.toString(),ex);
				return null;
		} finally {
				HibernateUtil.closeSession(currentSession);
		}
	}
	 
	 
	/**
	 * Counts view rows with a non-null matchedDate in the month before the form month, using the
	 * same December wrap as listVwEstimateAppCpp; failures are logged and give 0.
	 */
	public Integer countVwEstimateAppCcpBean(DataMoneyEstIncomeForm form){
		 Session currentSession = HibernateUtil.getCurrentSession();
		 Criteria crit = currentSession.createCriteria(VwEstimateAppCcpBean.class);
		  try {
				String startDate = "";
				if(1==form.getMonth()){
					startDate ="01/12/"+(form.getYear()-1);
				}else{
					startDate ="01/"+(form.getMonth()-1)+"/"+form.getYear();
				}
				String endDate = DateUtil.toFormatStringWebEN(DateUtil.getMaxDateOfMonth(DateUtil.toDate(startDate)));
			    form.setEffectiveDateFrom(DateUtil.toDate(startDate));
				form.setEffectiveDateTo(DateUtil.toDate(endDate));
				form.setFlag(1);
				mkLoadDataMoneyEstIncomeForm(form,crit);
				crit.setProjection(Projections.count("matchedDate"));
			    Long count = (Long) crit.uniqueResult();
			    return VSMUtil.isEmpty(count.intValue())?0:count.intValue();
	        } catch (Exception ex) {
	        	log.error(ex.toString(), ex);
	        } finally {
	            HibernateUtil.closeSession(currentSession);
	        }
		  return 0;
	}
	
	
	/**
	 * Lists every row of the form month ordered by effective date, with no bank account filter; it
	 * rewrites the form's range and returns null on failure.
	 */
	@SuppressWarnings("unchecked")
	public List<DataMoneyEstIncomeBean> listMoneyEstIncomeNoSize(DataMoneyEstIncomeForm form) {
			List<DataMoneyEstIncomeBean> resultList = new ArrayList<DataMoneyEstIncomeBean>();
		    Session currentSession = HibernateUtil.getCurrentSession();
		    try {
		        Criteria crit = currentSession.createCriteria(DataMoneyEstIncomeBean.class);
		        String startDate = "01/"+form.getMonth()+"/"+form.getYear();
		        String endDate = DateUtil.toFormatStringWebEN(DateUtil.getMaxDateOfMonth(DateUtil.toDate(startDate)));
			    form.setEffectiveDateFrom(DateUtil.toDate(startDate));
				form.setEffectiveDateTo(DateUtil.toDate(endDate));
		        if(VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && VSMUtil.isNotEmpty(form.getEffectiveDateTo())) {
				 crit.add(
				  		Restrictions.sqlRestriction("trunc(effective_date) between to_date('" 
				  							+ DateUtil.toFormatString(form.getEffectiveDateFrom()) 
				  							+ "', 'dd/mm/yyyy') and to_date('" 
				  							+ DateUtil.toFormatString(form.getEffectiveDateTo())
				  							+ "', 'dd/mm/yyyy')"
				  	));
		    }
				 crit.addOrder(Order.asc("effectiveDate"));
		         resultList = crit.list();
		         return resultList;
	        } catch (Exception ex) {
	            log.error(ex.toString(),ex);
	            return null;
	        } finally {
	            HibernateUtil.closeSession(currentSession);
	        }
	}
	
	/**
	 * Same month listing as listMoneyEstIncomeNoSize but from plain month and year values, so no
	 * form is changed; the built start string, such as "01/7/2024", goes straight into the to_date
	 * clause.
	 */
	@SuppressWarnings("unchecked")
	public List<DataMoneyEstIncomeBean> listMoneyEstIncomeLoading(Integer month,Integer year) {
			List<DataMoneyEstIncomeBean> resultList = new ArrayList<DataMoneyEstIncomeBean>();
		    Session currentSession = HibernateUtil.getCurrentSession();
		    try {
		        Criteria crit = currentSession.createCriteria(DataMoneyEstIncomeBean.class);
		        String startDate = "01/"+month+"/"+year;
		        String endDate = DateUtil.toFormatStringWebEN(DateUtil.getMaxDateOfMonth(DateUtil.toDate(startDate)));
 			    
				if(VSMUtil.isNotEmpty(startDate) && VSMUtil.isNotEmpty(endDate)) {
					crit.add(
						 Restrictions.sqlRestriction(
					  		"trunc(effective_date) between to_date('" + startDate + "', 'dd/mm/yyyy') and to_date('"+ endDate + "', 'dd/mm/yyyy')"
				  		));
				}
			    crit.addOrder(Order.asc("effectiveDate"));
		        resultList = crit.list();
		        return resultList;
	        } catch (Exception ex) {
	            log.error(ex.toString(),ex);
	            return null;
	        } finally {
	            HibernateUtil.closeSession(currentSession);
	        }
	}
	
	
	
}

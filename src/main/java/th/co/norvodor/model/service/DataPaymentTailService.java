/*
 * Reads and writes payment tail rows kept in three parallel tables (DATA_PAYMENT_TAIL,
 * DATA_PAYMENT_DL_TAIL, DATA_PAYMENT_EXT_TAIL) and reads aggregate totals from data_payment and
 * vw_load_file_log_bill_payment, all through Hibernate sessions from HibernateUtil. Most methods
 * open a session, build a Criteria or a native SQL string from optional filters, run it and close
 * the session in finally. Native filters put their named values into a map, and bindParameters
 * binds that map once the SQL text is final. The WithSession variants run on a session the caller
 * passes in and leave it open. The saveTransaction methods load a parent tail row and its
 * card-type child rows, insert, update or delete a child for each submitted form row, log each
 * changed row, and then write the remaining child count back onto the parent in one transaction.
 */
package th.co.norvodor.model.service;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.BeanUtils;

import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentTailBean;
import th.co.norvodor.model.bean.DataPaymentTailLogBean;
import th.co.norvodor.model.bean.form.DataLoadFileLogForm;
import th.co.norvodor.model.bean.form.DataPaymentTailForm;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.view.VwSummaryDataPaymentAmountBean;
import th.co.norvodor.model.beanph3.DataPaymentDlTailBean;
import th.co.norvodor.model.beanph3.DataPaymentDlTailLogBean;
import th.co.norvodor.model.beanph3.DataPaymentExtTailBean;
import th.co.norvodor.model.beanph3.DataPaymentExtTailLogBean;
import th.co.norvodor.model.beanph3.form.DataPaymentDlTailForm;
import th.co.norvodor.model.beanph3.form.DataPaymentExtTailForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Stateless apart from the logger, so callers create instances freely; the saveTransaction methods
 * even build a second instance of this class to call its own lookups. Each public method manages
 * its own session and transaction unless it takes a Session argument.
 */
public class DataPaymentTailService {
	/**
	 * Used by the methods that catch an exception and return null or false instead of rethrowing,
	 * so those failures show up only in this log.
	 */
	private Logger log = Logger.getLogger(DataPaymentTailService.class);

	/**
	 * Returns data_payment rows ordered by updatedDate newest first. When nothing matches it
	 * returns null rather than an empty list, so callers must null-check before iterating.
	 */
	public List<DataPaymentBean> listDataPaymentOrderUpdatedateDesc(DataTransformForm form) {
		Session session = HibernateUtil.getCurrentSession();

		try {
			Criteria criteria = session.createCriteria(DataPaymentBean.class);
			// The group filter is optional; with no data group id on the form the criteria has no
			// restriction and the query returns every DataPaymentBean row.
			if (VSMUtil.isNotEmpty(form.getDataGroupId()))
				criteria.add(Restrictions.eq("dataGroupId", form.getDataGroupId()));
			criteria.addOrder(Order.desc("updatedDate"));
			List<DataPaymentBean> dataPaymentTailBeans = criteria.list();
			if (null != dataPaymentTailBeans) {
				if (dataPaymentTailBeans.size() > 0) {
					return dataPaymentTailBeans;
				}
			}
			// An empty result is turned into null here, matching the other list methods in this
			// class that return null for no rows.
			return null;

		} catch (Exception ex) {
			// Any failure, checked or not, reaches the caller as an unchecked RuntimeException;
			// the finally block still closes the session first.
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Returns one aggregate row for a data group and payment method: the record count plus the
	 * sums of fee, VAT, amount and net amount. The row is mapped through addEntity, so the column
	 * aliases in the SQL must match the columns that VwSummaryDataPaymentAmountBean maps.
	 */
	public List<VwSummaryDataPaymentAmountBean> listOneDataPayment(DataTransformForm form) {
		Session session = HibernateUtil.getCurrentSession();

		try {
			// The data group id is written into the SQL text, while the payment method goes
			// through the named parameter. An aggregate without GROUP BY yields one row even when
			// no payment matches, with a count of 0 and null sums.
			String sql = " select count(*) as record_amount, sum(a.fee_amount) as fee_amount,sum(a.vat_amount) as vat_amount,sum(a.amount) as amount,sum(a.net_amount) as net_amount  from data_payment a where a.data_group_id = "
					+ form.getDataGroupId() + " and a.payment_method_code = :paymentMethod";
			SQLQuery sqlQuery = session.createSQLQuery(sql);
			// The payment method is turned into text with String.valueOf before binding, so
			// payment_method_code is compared as a string whatever type the form holds.
			sqlQuery.setParameter("paymentMethod", String.valueOf(form.getPaymentMethod()));
			// addEntity makes Hibernate build VwSummaryDataPaymentAmountBean objects from the
			// selected aliases instead of returning raw Object arrays.
			sqlQuery.addEntity(VwSummaryDataPaymentAmountBean.class);
			List<th.co.norvodor.model.bean.view.VwSummaryDataPaymentAmountBean> dataPaymentBeans = sqlQuery.list();
			if (null != dataPaymentBeans) {
				if (dataPaymentBeans.size() > 0) {
					return dataPaymentBeans;
				}
			}
			return null;

		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	
	
	
	/**
	 * Totals the load-file log view for bill payments under optional filters and returns the
	 * single aggregate row. With only filters that match nothing, the row still exists but its
	 * sums are null.
	 */
	public List<VwSummaryDataPaymentAmountBean> listOneDataPaymentByDataLoadFileLogForm(DataLoadFileLogForm bean) {
		Session session = HibernateUtil.getCurrentSession();

		try {
			
			// nvl turns a missing total_line into 0 so lines are counted, not skipped. "where 1 =
			// 1" lets each optional filter below start with "and" without tracking whether it is
			// the first condition.
			String sql = " select sum(nvl(a.total_line,0)) as record_amount,sum(a.total_fee_amount) as fee_amount,sum(a.total_vat_amount) as vat_amount,sum(a.total_payment_amount) as amount,sum(a.total_net_amount) as net_amount " +
            " from vw_load_file_log_bill_payment a where 1 = 1 " ;
			// Every named placeholder added to sql must get its value here in the same branch,
			// because bindParameters binds exactly this map; a placeholder without an entry, or an
			// entry without a placeholder, makes the query fail.
			Map<String, Object> params = new HashMap<String, Object>();
			
			  if(VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
	                sql += " and a.bank_account_no = :bankAccountNo ";
	                params.put("bankAccountNo", bean.getBankAccountNo());
	            }
				// A given payment method code narrows to that code; when none is given the query
				// does not drop the filter but falls back to every method code containing EDC.
				if(VSMUtil.isNotEmpty(bean.getPaymentMethodCode())) {
	                sql += " and a.payment_method_code = :paymentMethodCode ";
	                params.put("paymentMethodCode", bean.getPaymentMethodCode());
	            }else {
	            	sql += " and a.payment_method_code like '%EDC%' ";
	            }
				if(VSMUtil.isNotEmpty(bean.getMerchantId())) {
	                sql += " and a.merchant_id = :merchantId ";
	                params.put("merchantId", bean.getMerchantId());
	            }
				
				// Date handling has three cases. With only a from date, rows from that one day
				// match. With both dates, the range is inclusive through the between below. With
				// only a to date, no date filter is added. For example, from 01/03/2024 and no to
				// date gives payment_date = to_date('01/03/2024','dd/mm/yyyy').
				if(VSMUtil.isNotEmpty(bean.getPaymentDateForm()) && VSMUtil.isEmpty(bean.getPaymentDateTo())) {
					// The date goes into the SQL as text from DateUtil.toFormatStringWebEN and is
					// parsed back by to_date with a day/month/year mask, so that helper's output
					// must match the mask or Oracle rejects the statement.
					sql += " and a.payment_date = to_date('" + DateUtil.toFormatStringWebEN(bean.getPaymentDateForm()) + "','dd/mm/yyyy')";
		        }
		        if (VSMUtil.isNotEmpty(bean.getPaymentDateForm()) && VSMUtil.isNotEmpty(bean.getPaymentDateTo())) {
		        	sql += " and a.payment_date between to_date('" + DateUtil.toFormatStringWebEN(bean.getPaymentDateForm()) + "','dd/mm/yyyy')"
		                    + " and to_date('" + DateUtil.toFormatStringWebEN(bean.getPaymentDateTo()) + "','dd/mm/yyyy') ";
		        }
				
		        // accountDate is used as a mode switch, not as a date. "1" keeps rows that have an
		        // account date, "2" keeps rows without one, and any other value adds no condition.
		        if(VSMUtil.isNotEmpty(bean.getAccountDate())) {
		        	if(bean.getAccountDate().equals("1")) {
		        		sql += " and a.account_date is not null";
		        	}else if(bean.getAccountDate().equals("2")) {
		        		sql += " and a.account_date is null";
		        	}
				}

			SQLQuery sqlQuery = session.createSQLQuery(sql);
			bindParameters(sqlQuery, params);
			sqlQuery.addEntity(VwSummaryDataPaymentAmountBean.class);
			List<th.co.norvodor.model.bean.view.VwSummaryDataPaymentAmountBean> dataPaymentBeans = sqlQuery.list();
			if (null != dataPaymentBeans) {
				if (dataPaymentBeans.size() > 0) {
					return dataPaymentBeans;
				}
			}
			return null;

		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Returns the data_payment_tail row with the highest transaction_tail_id in the form's data
	 * group. If the group has no tail rows the subquery's max is null, the equality matches
	 * nothing, and the method returns null.
	 */
	public List<DataPaymentTailBean> listOneDataPaymentTail(DataTransformForm form) {
		Session session = HibernateUtil.getCurrentSession();

		try {
			// The inner query picks the largest id within the group, and the outer query fetches
			// the full row for that id, so the result holds at most one row when ids are unique.
			String sql = " select * from data_payment_tail a where a.transaction_tail_id = ( select max(a.transaction_tail_id) from data_payment_tail a where a.data_group_id = "
					+ form.getDataGroupId() + ")";
			SQLQuery sqlQuery = session.createSQLQuery(sql);
			sqlQuery.addEntity(DataPaymentTailBean.class);
			List<th.co.norvodor.model.bean.DataPaymentTailBean> dataPaymentBeans = sqlQuery.list();
			if (null != dataPaymentBeans) {
				if (dataPaymentBeans.size() > 0) {
					return dataPaymentBeans;
				}
			}
			return null;

		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Looks up tail rows by data group and returns the first one. The criteria has no order, so
	 * with several rows in a group which one comes first depends on the database.
	 */
	public DataPaymentTailBean get(BigDecimal dataGroupId) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(DataPaymentTailBean.class);
			criteria.add(Restrictions.eq("dataGroupId", dataGroupId));

			List<DataPaymentTailBean> list = criteria.list();
			// No match gives a new, empty DataPaymentTailBean instead of null, so callers see
			// unset fields rather than a missing object.
			if (null == list || list.size() < 1) {
				return new DataPaymentTailBean();
			}
			return list.get(0);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Reattaches the given bean with session.update and commits it in its own transaction, so
	 * every mapped column of the row is written from the bean's current values.
	 */
	public void updateDataPaymentTail(DataPaymentTailBean dataPaymentTailBean) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Transaction tx = session.beginTransaction();
			session.update(dataPaymentTailBean);
			tx.commit();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Sets the reconcile flag, user and date on every data_payment_tail row of the bean's data
	 * group with one native update. It treats an update that touches no rows as an error.
	 */
	public void updateDataPaymentTailManual(DataPaymentTailBean dataPaymentTailBean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();

			// The flag and the group id are written straight into the SQL text, and only
			// reconcileBy is bound. The reconcile date is formatted and parsed back with to_date,
			// the same way as the filters elsewhere in this class.
			String sql = "update data_payment_tail a set a.reconcile_flag = "
					+ dataPaymentTailBean.getReconcileFlag();
			sql += " , a.reconcile_by = :reconcileBy ";
			sql += " , a.reconcile_date = to_date('"
					+ DateUtil.toFormatStringWebEN(dataPaymentTailBean.getReconcileDate()) + "','dd/mm/yyyy') ";
			sql += " where a.data_group_id = " + dataPaymentTailBean.getDataGroupId();
			SQLQuery sqlQuery = session.createSQLQuery(sql);
			// String.valueOf turns reconcileBy into text before binding, whatever type the bean
			// holds.
			sqlQuery.setParameter("reconcileBy", String.valueOf(dataPaymentTailBean.getReconcileBy()));
			int upd = sqlQuery.executeUpdate();
			// Zero updated rows means the data group has no tail rows. That case is rolled back
			// and thrown, and the catch below calls rollback again and wraps the exception in
			// another RuntimeException.
			if (upd == 0) {
				tx.rollback();
				throw new RuntimeException();
			} else {
				tx.commit();
			}

		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Returns one page of summary tail rows for card payments, newest first. The base query keeps
	 * only payment_method_type '2' and rows whose card type is null, 'MERCHANT TOTAL' or 'GRAND
	 * TOTAL'; the child card-type rows match the complement used in
	 * countCHKDataPaymentTailFormBySql and findListDataCardTypeByBean.
	 */
	public List<DataPaymentTailBean> listDataPaymentTailFormBySql(DataPaymentTailForm bean, int currentPage, int pageSize) {
        Session session = HibernateUtil.getCurrentSession();

        try {
            // nvl(t.card_type,'MERCHANT TOTAL') = 'MERCHANT TOTAL' is true when card_type is null
            // or equals that label, and the GRAND TOTAL half does the same for its label. Joined
            // with OR, they admit null, MERCHANT TOTAL and GRAND TOTAL rows only; a row with card
            // type VISA fails both.
            String sql = " select t.*, pm.payment_method_name, pm.payment_method_type\n"
                    + "  from DATA_PAYMENT_TAIL t\n" + "  join MST_PAYMENT_METHOD pm\n"
                    + "    on t.payment_method_code = pm.payment_method_code\n"
                    + " where 1 = 1 and pm.payment_method_type = '2'\n"
                    + "  and (nvl(t.card_type,'MERCHANT TOTAL') = 'MERCHANT TOTAL' \n"
                    + "  or nvl(t.card_type,'GRAND TOTAL') = 'GRAND TOTAL') \n";
            // Collects the values for the named placeholders appended below, which bindParameters
            // binds once the SQL is complete.
            Map<String, Object> params = new HashMap<String, Object>();

            if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
                sql += " and t.bank_account_no = :bankAccountNo";
                params.put("bankAccountNo", bean.getBankAccountNo());
            }
            if (VSMUtil.isNotEmpty(bean.getBankCode())) {
                sql += " and t.bank_code = :bankCode";
                params.put("bankCode", bean.getBankCode());
            }
            if (VSMUtil.isNotEmpty(bean.getPaymentMethodCode())) {
                sql += " and t.payment_method_code = :paymentMethodCode";
                params.put("paymentMethodCode", bean.getPaymentMethodCode());
            }
            if (VSMUtil.isNotEmpty(bean.getAccountDate())) {
                sql += " and t.account_date = to_date('" + DateUtil.toFormatStringWebEN(bean.getAccountDate())
                        + "','dd/mm/yyyy')";
            }
            if (VSMUtil.isNotEmpty(bean.getPaymentDate())) {
                sql += " and t.payment_date = to_date('" + DateUtil.toFormatStringWebEN(bean.getPaymentDate())
                        + "','dd/mm/yyyy')";
            }
            // Total line and, further down, total amount are compared against quoted literals
            // built from the form value rather than bound parameters.
            if (VSMUtil.isNotEmpty(bean.getTotalLine())) {
                sql += " and t.total_line = '" + bean.getTotalLine() + "'";
            }
            if (VSMUtil.isNotEmpty(bean.getMatchingTaskCode())) {
                sql += " and t.matching_task_code = :matchingTaskCode";
                params.put("matchingTaskCode", bean.getMatchingTaskCode());
            }
            // Same date rule as the load-file summary: a from date alone matches one day, both
            // dates give an inclusive range, and a to date alone adds nothing.
            if (VSMUtil.isNotEmpty(bean.getPaymentDateFrom()) && VSMUtil.isEmpty(bean.getPaymentDateTo())) {
                sql += " and t.payment_date = to_date('" + DateUtil.toFormatStringWebEN(bean.getPaymentDateFrom())
                        + "','dd/mm/yyyy')";
            }

            if (VSMUtil.isNotEmpty(bean.getPaymentDateFrom()) && VSMUtil.isNotEmpty(bean.getPaymentDateTo())) {
                sql += " and t.payment_date between to_date('" + DateUtil.toFormatStringWebEN(bean.getPaymentDateFrom())
                        + "','dd/MM/yyyy')" + " and to_date('" + DateUtil.toFormatStringWebEN(bean.getPaymentDateTo())
                        + "','dd/MM/yyyy')";
            }
            if (VSMUtil.isNotEmpty(bean.getMerchantId())) {
                sql += " and t.merchant_id = :merchantId";
                params.put("merchantId", bean.getMerchantId());
            }
            if (VSMUtil.isNotEmpty(bean.getTotalAmount())) {
                sql += " and t.total_amount = '" + bean.getTotalAmount() + "'";
            }
            // typeFee selects by whether a row is linked to a data group: "1" keeps rows with no
            // data_group_id, "2" keeps linked rows, and other values add no condition.
            if (VSMUtil.isNotEmpty(bean.getTypeFee())) {
                if (bean.getTypeFee().equals("1")) {
                    sql += " and t.data_group_id is null ";
                } else if (bean.getTypeFee().equals("2")) {
                    sql += " and t.data_group_id is not null ";
                }
            }

            // Ordering by id gives each page a fixed position in the result, so consecutive pages
            // neither repeat nor skip rows while the data stays unchanged.
            sql += " order by t.transaction_tail_id desc";

            SQLQuery query = session.createSQLQuery(sql);
            bindParameters(query, params);
            query.addEntity(DataPaymentTailBean.class);

            // Pages are numbered from 1. For example, currentPage 3 and pageSize 20 give offset 40
            // and return rows 41 to 60, and page 1 starts at offset 0.
            query.setFirstResult((currentPage - 1) * pageSize);
            query.setMaxResults(pageSize);

            return query.list();

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }
	
	
	/**
	 * Returns one bean carrying only the four summed totals of the tail rows that match the
	 * filters; its other fields stay unset. Unlike the list query, it adds no payment_method_type
	 * or card-type condition of its own, and any error is logged and turned into a null result.
	 */
	public DataPaymentTailBean listSummaryDataPaymentTail(DataPaymentTailForm bean) {
		Session session = HibernateUtil.getCurrentSession();
		try {
		 	
			// The filters are built into a separate where string and appended after the SELECT
			// text at the end, unlike the other methods, which append to the full SQL directly.
			String where="";
			Map<String, Object> params = new HashMap<String, Object>();
		    if(VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
		    	where += " and t.bank_account_no = :bankAccountNo";
		    	params.put("bankAccountNo", bean.getBankAccountNo());
		    }
		    if(VSMUtil.isNotEmpty(bean.getBankCode())) {
		    	where += " and t.bank_code = :bankCode";
		    	params.put("bankCode", bean.getBankCode());
		    }
		    if(VSMUtil.isNotEmpty(bean.getPaymentMethodCode())) {
		    	where += " and t.payment_method_code = :paymentMethodCode";
		    	params.put("paymentMethodCode", bean.getPaymentMethodCode());
		    }
		    if(VSMUtil.isNotEmpty(bean.getAccountDate())) {
		    	where += " and t.account_date = to_date('" + DateUtil.toFormatStringWebEN(bean.getAccountDate())+ "','dd/mm/yyyy')";
		    }
		    if(VSMUtil.isNotEmpty(bean.getPaymentDate())) {
		    	where += " and t.payment_date = to_date('" + DateUtil.toFormatStringWebEN(bean.getPaymentDate()) + "','dd/mm/yyyy')";
		    }
		    if(VSMUtil.isNotEmpty(bean.getTotalLine())) {
		    	where += " and t.total_line = '" + bean.getTotalLine() + "'";
		    }
		    
		    // Card type is a filter here only; the list and count methods above ignore it and use
		    // their fixed card-type rule instead.
		    if(VSMUtil.isNotEmpty(bean.getCardType())) {
		    	where += " and t.card_type = :cardType";
		    	params.put("cardType", bean.getCardType());
		    }
		    
		    if(VSMUtil.isNotEmpty(bean.getMatchingTaskCode())) {
		    	where += " and t.matching_task_code = :matchingTaskCode";
		    	params.put("matchingTaskCode", bean.getMatchingTaskCode());
		    }
		    if(VSMUtil.isNotEmpty(bean.getPaymentDateFrom()) && VSMUtil.isEmpty(bean.getPaymentDateTo())) {
		    	where += " and t.payment_date = to_date('" + DateUtil.toFormatStringWebEN(bean.getPaymentDateFrom())+ "','dd/mm/yyyy')";
		    }
		    
		    if(VSMUtil.isNotEmpty(bean.getPaymentDateFrom()) && VSMUtil.isNotEmpty(bean.getPaymentDateTo())) {
		    	where += " and t.payment_date between to_date('" + DateUtil.toFormatStringWebEN(bean.getPaymentDateFrom()) + "','dd/MM/yyyy')"
		                    + " and to_date('" + DateUtil.toFormatStringWebEN(bean.getPaymentDateTo()) + "','dd/MM/yyyy')";
		    }
		    
		    // nvl inside each sum counts null amounts as zero. When no row matches at all, each
		    // sum is still null, so the bean's totals come back null, not zero.
		    String query = "select sum(nvl(t.total_amount,0)) as total_amount,\n"
		    		+ "       sum(nvl(t.total_fee_amount,0)) as total_fee_amount,\n"
		    		+ "       sum(nvl(t.total_vat_amount,0)) as total_vat_amount,\n"
		    		+ "       sum(nvl(t.total_net_amount,0)) as total_net_amount\n"
		    		+ "  from DATA_PAYMENT_TAIL t\n"
		    		+ "  join MST_PAYMENT_METHOD pm\n"
		    		+ "    on t.payment_method_code = pm.payment_method_code\n"
		    		+ " where 1 = 1 "+where;
		    		
		    // Prints the final SQL to standard output on every call, in addition to the log.
		    System.out.println(query);
			    		SQLQuery sqlQuery = session.createSQLQuery(query);
			    		bindParameters(sqlQuery, params);
			    		// Without addEntity, each row comes back as an Object array, here holding
			    		// four values in SELECT order. An aggregate without GROUP BY returns one
			    		// row, so index 0 exists even for an empty match.
			    		List<Object[]> list = sqlQuery.list();
			    		Object[] row = list.get(0);
			    		DataPaymentTailBean summary = new DataPaymentTailBean();
			    		// The casts expect the driver to return BigDecimal for the sums. Any other
			    		// numeric type raises ClassCastException, which the catch below logs
			    		// before returning null.
			    		summary.setTotalAmount((BigDecimal) row[0]);
			    		summary.setTotalFeeAmount((BigDecimal) row[1]);
			    		summary.setTotalVatAmount((BigDecimal) row[2]);
			    		summary.setTotalNetAmount((BigDecimal) row[3]);
			    		
			    		return summary;

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Counts the rows that listDataPaymentTailFormBySql would page through, using the same base
	 * query and filters but with no ordering or paging. The two filter blocks must be changed
	 * together, or the page count will not match the pages. The count is the size of the fully
	 * loaded result list.
	 */
	public Integer countDataPaymentTailFormBySql(DataPaymentTailForm bean) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            String sql = " select t.*, pm.payment_method_name, pm.payment_method_type\n"
                    + "  from DATA_PAYMENT_TAIL t\n" + "  join MST_PAYMENT_METHOD pm\n"
                    + "    on t.payment_method_code = pm.payment_method_code\n"
                    + " where 1 = 1 and pm.payment_method_type = '2'\n"
                    + "  and (nvl(t.card_type,'MERCHANT TOTAL') = 'MERCHANT TOTAL' \n"
                    + "  or nvl(t.card_type,'GRAND TOTAL') = 'GRAND TOTAL') \n";
            Map<String, Object> params = new HashMap<String, Object>();

            if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
                sql += " and t.bank_account_no = :bankAccountNo";
                params.put("bankAccountNo", bean.getBankAccountNo());
            }
            if (VSMUtil.isNotEmpty(bean.getBankCode())) {
                sql += " and t.bank_code = :bankCode";
                params.put("bankCode", bean.getBankCode());
            }
            if (VSMUtil.isNotEmpty(bean.getPaymentMethodCode())) {
                sql += " and t.payment_method_code = :paymentMethodCode";
                params.put("paymentMethodCode", bean.getPaymentMethodCode());
            }
            if (VSMUtil.isNotEmpty(bean.getAccountDate())) {
                sql += " and t.account_date = to_date('" + DateUtil.toFormatStringWebEN(bean.getAccountDate())
                        + "','dd/mm/yyyy')";
            }
            if (VSMUtil.isNotEmpty(bean.getPaymentDate())) {
                sql += " and t.payment_date = to_date('" + DateUtil.toFormatStringWebEN(bean.getPaymentDate())
                        + "','dd/mm/yyyy')";
            }
            if (VSMUtil.isNotEmpty(bean.getTotalLine())) {
                sql += " and t.total_line = '" + bean.getTotalLine() + "'";
            }
            if (VSMUtil.isNotEmpty(bean.getMatchingTaskCode())) {
                sql += " and t.matching_task_code = :matchingTaskCode";
                params.put("matchingTaskCode", bean.getMatchingTaskCode());
            }
            if (VSMUtil.isNotEmpty(bean.getPaymentDateFrom()) && VSMUtil.isEmpty(bean.getPaymentDateTo())) {
                sql += " and t.payment_date = to_date('" + DateUtil.toFormatStringWebEN(bean.getPaymentDateFrom())
                        + "','dd/mm/yyyy')";
            }

            if (VSMUtil.isNotEmpty(bean.getPaymentDateFrom()) && VSMUtil.isNotEmpty(bean.getPaymentDateTo())) {
                sql += " and t.payment_date between to_date('" + DateUtil.toFormatStringWebEN(bean.getPaymentDateFrom())
                        + "','dd/MM/yyyy')" + " and to_date('" + DateUtil.toFormatStringWebEN(bean.getPaymentDateTo())
                        + "','dd/MM/yyyy')";
            }
            if (VSMUtil.isNotEmpty(bean.getMerchantId())) {
                sql += " and t.merchant_id = :merchantId";
                params.put("merchantId", bean.getMerchantId());
            }
            if (VSMUtil.isNotEmpty(bean.getTotalAmount())) {
                sql += " and t.total_amount = '" + bean.getTotalAmount() + "'";
            }
            if (VSMUtil.isNotEmpty(bean.getTypeFee())) {
                if (bean.getTypeFee().equals("1")) {
                    sql += " and t.data_group_id is null ";
                } else if (bean.getTypeFee().equals("2")) {
                    sql += " and t.data_group_id is not null ";
                }
            }
            SQLQuery query = session.createSQLQuery(sql);
            bindParameters(query, params);
            query.addEntity(DataPaymentTailBean.class);

            List<DataPaymentTailBean> list = query.list();

            return list.size();

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }
	
	
	/**
	 * Counts child card-type rows of a parent, meaning rows whose card type is set and is neither
	 * 'MERCHANT TOTAL' nor 'GRAND TOTAL'. They are matched on the parent's bank account, bank
	 * code, payment method, payment date and merchant id.
	 */
	public Integer countCHKDataPaymentTailFormBySql(DataPaymentTailBean bean) {
        Session session = HibernateUtil.getCurrentSession();
        try {

            // Here the nvl tests are joined with AND and use <>. A null card type becomes the
            // label itself and fails the test, so both nulls and the two total labels are
            // excluded.
            String sql = " select t.*, pm.payment_method_name, pm.payment_method_type\n"
                    + "  from DATA_PAYMENT_TAIL t\n" + "  join MST_PAYMENT_METHOD pm\n"
                    + "    on t.payment_method_code = pm.payment_method_code\n"
                    + " where 1 = 1 and pm.payment_method_type = '2'\n"
                    + "  and nvl(t.card_type,'MERCHANT TOTAL') <> 'MERCHANT TOTAL' \n"
                    + "  and nvl(t.card_type,'GRAND TOTAL') <> 'GRAND TOTAL' \n";
            Map<String, Object> params = new HashMap<String, Object>();

            if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
                sql += " and t.bank_account_no = :bankAccountNo";
                params.put("bankAccountNo", bean.getBankAccountNo());
            }
            if (VSMUtil.isNotEmpty(bean.getBankCode())) {
                sql += " and t.bank_code = :bankCode";
                params.put("bankCode", bean.getBankCode());
            }
            if (VSMUtil.isNotEmpty(bean.getPaymentMethodCode())) {
                sql += " and t.payment_method_code = :paymentMethodCode";
                params.put("paymentMethodCode", bean.getPaymentMethodCode());
            }

            // Equality against a to_date with no time part matches only stored payment dates at
            // midnight of that day.
            if (VSMUtil.isNotEmpty(bean.getPaymentDate())) {
                sql += " and t.payment_date = to_date('" + DateUtil.toFormatStringWebEN(bean.getPaymentDate())
                        + "','dd/mm/yyyy')";
            }

            if (VSMUtil.isNotEmpty(bean.getMerchantId())) {
                sql += " and t.merchant_id = :merchantId";
                params.put("merchantId", bean.getMerchantId());
            }

            SQLQuery query = session.createSQLQuery(sql);
            bindParameters(query, params);
            query.addEntity(DataPaymentTailBean.class);

            List<DataPaymentTailBean> list = query.list();

            return list.size();

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

	/**
	 * Criteria-based paging over all tail rows, with equality filters and ascending id order; it
	 * applies none of the card-type or payment-type rules of the native queries. Any failure is
	 * logged and returned as null rather than thrown.
	 */
	public List<DataPaymentTailBean> listDataPaymentTailForm(DataPaymentTailForm bean, int currentPage, int pageSize) {
		List<DataPaymentTailBean> resultList = new ArrayList<DataPaymentTailBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {

			Criteria criteria = currentSession.createCriteria(DataPaymentTailBean.class);

			if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));
			}
			if (VSMUtil.isNotEmpty(bean.getBankCode())) {
				criteria.add(Restrictions.eq("bankCode", bean.getBankCode()));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentMethodCode())) {
				criteria.add(Restrictions.eq("paymentMethodCode", bean.getPaymentMethodCode()));
			}
			if (VSMUtil.isNotEmpty(bean.getAccountDate())) {
				// accountDate and totalLine are compared for equality with the form values as
				// given, so the form's types must match the mapped property types.
				criteria.add(Restrictions.eq("accountDate", bean.getAccountDate()));
			}
			if (VSMUtil.isNotEmpty(bean.getTotalLine())) {
				criteria.add(Restrictions.eq("totalLine", bean.getTotalLine()));
			}

			criteria.addOrder(Order.asc("transactionTailId"));

			// Same 1-based paging arithmetic as the native list: page 2 with size 10 starts at
			// offset 10.
			criteria.setFirstResult((currentPage - 1) * pageSize);
			criteria.setMaxResults(pageSize);

			resultList = criteria.list();

		} catch (Exception ex) {

			log.error(ex.toString(), ex);
			return null;

		} finally {
			HibernateUtil.closeSession(currentSession);
		}

		return resultList;
	}

	/**
	 * Counts the rows that listDataPaymentTailForm pages through, using the same five optional
	 * filters. Exceptions are not caught here and propagate to the caller unchanged.
	 */
	public Integer countDataPaymentTailForm(DataPaymentTailForm bean) {

		Session currentSession = HibernateUtil.getCurrentSession();

		Criteria criteria = currentSession.createCriteria(DataPaymentTailBean.class);
		try {

			if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
				criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));
			}
			if (VSMUtil.isNotEmpty(bean.getBankCode())) {
				criteria.add(Restrictions.eq("bankCode", bean.getBankCode()));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentMethodCode())) {
				criteria.add(Restrictions.eq("paymentMethodCode", bean.getPaymentMethodCode()));
			}
			if (VSMUtil.isNotEmpty(bean.getAccountDate())) {
				criteria.add(Restrictions.eq("accountDate", bean.getAccountDate()));
			}
			if (VSMUtil.isNotEmpty(bean.getTotalLine())) {
				criteria.add(Restrictions.eq("totalLine", bean.getTotalLine()));
			}

			// The projection replaces the entity result with a count of non-null transactionTailId
			// values, which uniqueResult returns as a single Long.
			criteria.setProjection(Projections.count("transactionTailId"));

			Long count = (Long) criteria.uniqueResult();

			return count.intValue();

		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	/**
	 * Returns the tail row with the given id, or null if none exists. When id is empty no
	 * restriction is added, so the method returns the first row of an unfiltered, unordered query
	 * over the whole table.
	 */
	public DataPaymentTailBean findDataPaymentTailBeanById(BigDecimal id) {

		Session currentSession = HibernateUtil.getCurrentSession();

		try {
			Criteria crit = currentSession.createCriteria(DataPaymentTailBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("transactionTailId", id));
			}

			List<DataPaymentTailBean> resultList = crit.list();

			if (resultList.size() == 0) {
				return null;
			}

			return resultList.get(0);

		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	
	/**
	 * Same lookup as findDataPaymentTailBeanById, against the DL tail entity and its
	 * transactionTailId.
	 */
	public DataPaymentDlTailBean findDataPaymentDlTailBeanById(BigDecimal id) {

        Session currentSession = HibernateUtil.getCurrentSession();

        try {
            Criteria crit = currentSession.createCriteria(DataPaymentDlTailBean.class);
            if (VSMUtil.isNotEmpty(id)) {
                crit.add(Restrictions.eq("transactionTailId", id));
            }

            List<DataPaymentDlTailBean> resultList = crit.list();

            if (resultList.size() == 0) {
                return null;
            }

            return resultList.get(0);

        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }
	
	/**
	 * Same lookup against the EXT tail entity, whose key property is dataPaymentExtTailId rather
	 * than transactionTailId.
	 */
	public DataPaymentExtTailBean findDataPaymentExtTailBeanById(BigDecimal id) {

        Session currentSession = HibernateUtil.getCurrentSession();

        try {
            Criteria crit = currentSession.createCriteria(DataPaymentExtTailBean.class);
            if (VSMUtil.isNotEmpty(id)) {
                crit.add(Restrictions.eq("dataPaymentExtTailId", id));
            }

            List<DataPaymentExtTailBean> resultList = crit.list();

            if (resultList.size() == 0) {
                return null;
            }

            return resultList.get(0);

        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

	/**
	 * List form of the id lookup. It returns null instead of an empty list when nothing matches,
	 * and every row when id is empty.
	 */
	public List<DataPaymentTailBean> findListDataPaymentTailBeanById(BigDecimal id) {

		Session currentSession = HibernateUtil.getCurrentSession();

		try {
			Criteria crit = currentSession.createCriteria(DataPaymentTailBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("transactionTailId", id));
			}

			List<DataPaymentTailBean> resultList = crit.list();

			if (resultList.size() == 0) {
				return null;
			}

			return resultList;

		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	 /**
	  * List form of the DL id lookup, with the same null-on-empty and no-filter-on-empty-id rules.
	  */
	 public List<DataPaymentDlTailBean> findListDataPaymentDlTailBeanById(BigDecimal id) {

	        Session currentSession = HibernateUtil.getCurrentSession();

	        try {
	            Criteria crit = currentSession.createCriteria(DataPaymentDlTailBean.class);
	            if (VSMUtil.isNotEmpty(id)) {
	                crit.add(Restrictions.eq("transactionTailId", id));
	            }

	            List<DataPaymentDlTailBean> resultList = crit.list();

	            if (resultList.size() == 0) {
	                return null;
	            }

	            return resultList;

	        } finally {
	            HibernateUtil.closeSession(currentSession);
	        }
	    }
	 
	 /**
	  * List form of the EXT id lookup, keyed on dataPaymentExtTailId.
	  */
	 public List<DataPaymentExtTailBean> findListDataPaymentExtTailBeanById(BigDecimal id) {

	        Session currentSession = HibernateUtil.getCurrentSession();

	        try {
	            Criteria crit = currentSession.createCriteria(DataPaymentExtTailBean.class);
	            if (VSMUtil.isNotEmpty(id)) {
	                crit.add(Restrictions.eq("dataPaymentExtTailId", id));
	            }

	            List<DataPaymentExtTailBean> resultList = crit.list();

	            if (resultList.size() == 0) {
	                return null;
	            }

	            return resultList;

	        } finally {
	            HibernateUtil.closeSession(currentSession);
	        }
	    }

	/**
	 * Returns the child card-type rows belonging to a parent tail row, ordered by the master card
	 * type id. They are matched on the parent's bank account, bank code, payment method, payment
	 * date and merchant id, which are the same fields the insert path in
	 * saveTransactionDataPaymentTails copies from the parent onto each new child.
	 */
	public List<DataPaymentTailBean> findListDataCardTypeByBean(DataPaymentTailBean bean) {
        Session session = HibernateUtil.getCurrentSession();
        try {

            // The left join to Mst_Credit_Card_Type is used only for ordering. Because it is a
            // left join, children whose card type has no master row are still returned.
            String sql = " select t.*, pm.payment_method_name, pm.payment_method_type\n"
                    + "  from DATA_PAYMENT_TAIL t\n" + "  join MST_PAYMENT_METHOD pm\n"
                    + "    on t.payment_method_code = pm.payment_method_code\n"
                    + "     left join Mst_Credit_Card_Type mc\n" + "    on t.card_type = mc.bank_card_type\n"
                    + " where 1 = 1 and pm.payment_method_type = '2'\n"
                    + "  and nvl(t.card_type,'MERCHANT TOTAL') <> 'MERCHANT TOTAL' \n"
                    + "  and nvl(t.card_type,'GRAND TOTAL') <> 'GRAND TOTAL' \n";
            // Each empty field on the parent drops that key from the match, so a parent with few
            // keys set matches children across a wider set of parents.
            Map<String, Object> params = new HashMap<String, Object>();

            if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
                sql += " and t.bank_account_no = :bankAccountNo";
                params.put("bankAccountNo", bean.getBankAccountNo());
            }
            if (VSMUtil.isNotEmpty(bean.getBankCode())) {
                sql += " and t.bank_code = :bankCode";
                params.put("bankCode", bean.getBankCode());
            }
            if (VSMUtil.isNotEmpty(bean.getPaymentMethodCode())) {
                sql += " and t.payment_method_code = :paymentMethodCode";
                params.put("paymentMethodCode", bean.getPaymentMethodCode());
            }
            if (VSMUtil.isNotEmpty(bean.getPaymentDate())) {
                sql += " and t.payment_date = to_date('" + DateUtil.toFormatStringWebEN(bean.getPaymentDate())
                        + "','dd/mm/yyyy')";
            }
            if (VSMUtil.isNotEmpty(bean.getMerchantId())) {
                sql += " and t.merchant_id = :merchantId";
                params.put("merchantId", bean.getMerchantId());
            }
            // Orders the children by the master card type id, not by the tail row id.
            sql += " order by mc.credit_card_type_id asc";
            SQLQuery query = session.createSQLQuery(sql);
            bindParameters(query, params);
            query.addEntity(DataPaymentTailBean.class);

            return query.list();

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }
	
	
	/**
	 * DL-table counterpart of findListDataCardTypeByBean: the same child rule, the same five keys
	 * and the same ordering, mapped to DataPaymentDlTailBean.
	 */
	public List<DataPaymentDlTailBean> findSubFeeDataPaymentDlTail(DataPaymentDlTailBean bean) {
        Session session = HibernateUtil.getCurrentSession();
        try {

        	String sql = " select t.*, pm.payment_method_name, pm.payment_method_type\n"
                   + "  from DATA_PAYMENT_DL_TAIL t\n" + "  join MST_PAYMENT_METHOD pm\n"
                   + "    on t.payment_method_code = pm.payment_method_code\n"
                   + "     left join Mst_Credit_Card_Type mc\n" + "    on t.card_type = mc.bank_card_type\n"
                   + " where 1 = 1 and pm.payment_method_type = '2'\n"
                   + "  and nvl(t.card_type,'MERCHANT TOTAL') <> 'MERCHANT TOTAL' \n"
                   + "  and nvl(t.card_type,'GRAND TOTAL') <> 'GRAND TOTAL' \n";
           Map<String, Object> params = new HashMap<String, Object>();

           if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
               sql += " and t.bank_account_no = :bankAccountNo";
               params.put("bankAccountNo", bean.getBankAccountNo());
           }
           if (VSMUtil.isNotEmpty(bean.getBankCode())) {
               sql += " and t.bank_code = :bankCode";
               params.put("bankCode", bean.getBankCode());
           }
           if (VSMUtil.isNotEmpty(bean.getPaymentMethodCode())) {
               sql += " and t.payment_method_code = :paymentMethodCode";
               params.put("paymentMethodCode", bean.getPaymentMethodCode());
           }
           if (VSMUtil.isNotEmpty(bean.getPaymentDate())) {
               sql += " and t.payment_date = to_date('" + DateUtil.toFormatStringWebEN(bean.getPaymentDate())
                       + "','dd/mm/yyyy')";
           }
           if (VSMUtil.isNotEmpty(bean.getMerchantId())) {
               sql += " and t.merchant_id = :merchantId";
               params.put("merchantId", bean.getMerchantId());
           }
           sql += " order by mc.credit_card_type_id asc";
           SQLQuery query = session.createSQLQuery(sql);
           bindParameters(query, params);
           query.addEntity(DataPaymentDlTailBean.class);

           return query.list();

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }
	
	
	/**
	 * EXT-table counterpart of findListDataCardTypeByBean, mapped to DataPaymentExtTailBean.
	 */
	public List<DataPaymentExtTailBean> findSubFeeDataPaymentExtTail(DataPaymentExtTailBean bean) {
        Session session = HibernateUtil.getCurrentSession();
        try {

        	String sql = " select t.*, pm.payment_method_name, pm.payment_method_type\n"
                    + "  from DATA_PAYMENT_EXT_TAIL t\n" + "  join MST_PAYMENT_METHOD pm\n"
                    + "    on t.payment_method_code = pm.payment_method_code\n"
                    + "     left join Mst_Credit_Card_Type mc\n" + "    on t.card_type = mc.bank_card_type\n"
                    + " where 1 = 1 and pm.payment_method_type = '2'\n"
                    + "  and nvl(t.card_type,'MERCHANT TOTAL') <> 'MERCHANT TOTAL' \n"
                    + "  and nvl(t.card_type,'GRAND TOTAL') <> 'GRAND TOTAL' \n";
            Map<String, Object> params = new HashMap<String, Object>();

            if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
                sql += " and t.bank_account_no = :bankAccountNo";
                params.put("bankAccountNo", bean.getBankAccountNo());
            }
            if (VSMUtil.isNotEmpty(bean.getBankCode())) {
                sql += " and t.bank_code = :bankCode";
                params.put("bankCode", bean.getBankCode());
            }
            if (VSMUtil.isNotEmpty(bean.getPaymentMethodCode())) {
                sql += " and t.payment_method_code = :paymentMethodCode";
                params.put("paymentMethodCode", bean.getPaymentMethodCode());
            }
            if (VSMUtil.isNotEmpty(bean.getPaymentDate())) {
                sql += " and t.payment_date = to_date('" + DateUtil.toFormatStringWebEN(bean.getPaymentDate())
                        + "','dd/mm/yyyy')";
            }
            if (VSMUtil.isNotEmpty(bean.getMerchantId())) {
                sql += " and t.merchant_id = :merchantId";
                params.put("merchantId", bean.getMerchantId());
            }
            sql += " order by mc.credit_card_type_id asc";
            SQLQuery query = session.createSQLQuery(sql);
            bindParameters(query, params);
            query.addEntity(DataPaymentExtTailBean.class);

            return query.list();

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

	/**
	 * Same query as findListDataCardTypeByBean, but it runs on the caller's session and does not
	 * close it. It therefore takes part in the caller's open transaction and sees the native
	 * updates and deletes already executed there.
	 */
	public List<DataPaymentTailBean> findListDataCardTypeByBeanWithSession(DataPaymentTailBean bean, Session session) {
		
		try {

            String sql = " select t.*, pm.payment_method_name, pm.payment_method_type\n"
                    + "  from DATA_PAYMENT_TAIL t\n" + "  join MST_PAYMENT_METHOD pm\n"
                    + "    on t.payment_method_code = pm.payment_method_code\n"
                    + "     left join Mst_Credit_Card_Type mc\n" + "    on t.card_type = mc.bank_card_type\n"
                    + " where 1 = 1 and pm.payment_method_type = '2'\n"
                    + "  and nvl(t.card_type,'MERCHANT TOTAL') <> 'MERCHANT TOTAL' \n"
                    + "  and nvl(t.card_type,'GRAND TOTAL') <> 'GRAND TOTAL' \n";
            Map<String, Object> params = new HashMap<String, Object>();

            if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
                sql += " and t.bank_account_no = :bankAccountNo";
                params.put("bankAccountNo", bean.getBankAccountNo());
            }
            if (VSMUtil.isNotEmpty(bean.getBankCode())) {
                sql += " and t.bank_code = :bankCode";
                params.put("bankCode", bean.getBankCode());
            }
            if (VSMUtil.isNotEmpty(bean.getPaymentMethodCode())) {
                sql += " and t.payment_method_code = :paymentMethodCode";
                params.put("paymentMethodCode", bean.getPaymentMethodCode());
            }
            if (VSMUtil.isNotEmpty(bean.getPaymentDate())) {
                sql += " and t.payment_date = to_date('" + DateUtil.toFormatStringWebEN(bean.getPaymentDate())
                        + "','dd/mm/yyyy')";
            }
            if (VSMUtil.isNotEmpty(bean.getMerchantId())) {
                sql += " and t.merchant_id = :merchantId";
                params.put("merchantId", bean.getMerchantId());
            }
            sql += " order by mc.credit_card_type_id asc";
            SQLQuery query = session.createSQLQuery(sql);
            bindParameters(query, params);
            query.addEntity(DataPaymentTailBean.class);

            return query.list();

        } catch (Exception ex) {
            // Wraps failures only. There is no finally here, because the session belongs to the
            // caller, who must commit or roll back and then close it.
            throw new RuntimeException(ex);
        } 
	}
	
	
	
	/**
	 * DL variant that runs on the caller's session. saveTransactionDataPaymentDlTails uses it to
	 * recount the children after its edits within the same transaction.
	 */
	public List<DataPaymentDlTailBean> findSubFeeDataPaymentDlTailWithSession(DataPaymentDlTailBean bean, Session session) {
		
		try {
        
        	String sql = " select t.*, pm.payment_method_name, pm.payment_method_type\n"
                   + "  from DATA_PAYMENT_DL_TAIL t\n" + "  join MST_PAYMENT_METHOD pm\n"
                   + "    on t.payment_method_code = pm.payment_method_code\n"
                   + "     left join Mst_Credit_Card_Type mc\n" + "    on t.card_type = mc.bank_card_type\n"
                   + " where 1 = 1 and pm.payment_method_type = '2'\n"
                   + "  and nvl(t.card_type,'MERCHANT TOTAL') <> 'MERCHANT TOTAL' \n"
                   + "  and nvl(t.card_type,'GRAND TOTAL') <> 'GRAND TOTAL' \n";
           Map<String, Object> params = new HashMap<String, Object>();

           if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
               sql += " and t.bank_account_no = :bankAccountNo";
               params.put("bankAccountNo", bean.getBankAccountNo());
           }
           if (VSMUtil.isNotEmpty(bean.getBankCode())) {
               sql += " and t.bank_code = :bankCode";
               params.put("bankCode", bean.getBankCode());
           }
           if (VSMUtil.isNotEmpty(bean.getPaymentMethodCode())) {
               sql += " and t.payment_method_code = :paymentMethodCode";
               params.put("paymentMethodCode", bean.getPaymentMethodCode());
           }
           if (VSMUtil.isNotEmpty(bean.getPaymentDate())) {
               sql += " and t.payment_date = to_date('" + DateUtil.toFormatStringWebEN(bean.getPaymentDate())
                       + "','dd/mm/yyyy')";
           }
           if (VSMUtil.isNotEmpty(bean.getMerchantId())) {
               sql += " and t.merchant_id = :merchantId";
               params.put("merchantId", bean.getMerchantId());
           }
           sql += " order by mc.credit_card_type_id asc";
           SQLQuery query = session.createSQLQuery(sql);
           bindParameters(query, params);
           query.addEntity(DataPaymentDlTailBean.class);

           return query.list();

       } catch (Exception ex) {
           throw new RuntimeException(ex);
       } 
	}
	
	
	/**
	 * EXT variant that runs on the caller's session, used by saveTransactionDataPaymentExtTails
	 * for its final child count.
	 */
	public List<DataPaymentExtTailBean> findSubFeeDataPaymentExtTailWithSession(DataPaymentExtTailBean bean, Session session) {
		
		try {
        
        	String sql = " select t.*, pm.payment_method_name, pm.payment_method_type\n"
                   + "  from DATA_PAYMENT_EXT_TAIL t\n" + "  join MST_PAYMENT_METHOD pm\n"
                   + "    on t.payment_method_code = pm.payment_method_code\n"
                   + "     left join Mst_Credit_Card_Type mc\n" + "    on t.card_type = mc.bank_card_type\n"
                   + " where 1 = 1 and pm.payment_method_type = '2'\n"
                   + "  and nvl(t.card_type,'MERCHANT TOTAL') <> 'MERCHANT TOTAL' \n"
                   + "  and nvl(t.card_type,'GRAND TOTAL') <> 'GRAND TOTAL' \n";
           Map<String, Object> params = new HashMap<String, Object>();

           if (VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
               sql += " and t.bank_account_no = :bankAccountNo";
               params.put("bankAccountNo", bean.getBankAccountNo());
           }
           if (VSMUtil.isNotEmpty(bean.getBankCode())) {
               sql += " and t.bank_code = :bankCode";
               params.put("bankCode", bean.getBankCode());
           }
           if (VSMUtil.isNotEmpty(bean.getPaymentMethodCode())) {
               sql += " and t.payment_method_code = :paymentMethodCode";
               params.put("paymentMethodCode", bean.getPaymentMethodCode());
           }
           if (VSMUtil.isNotEmpty(bean.getPaymentDate())) {
               sql += " and t.payment_date = to_date('" + DateUtil.toFormatStringWebEN(bean.getPaymentDate())
                       + "','dd/mm/yyyy')";
           }
           if (VSMUtil.isNotEmpty(bean.getMerchantId())) {
               sql += " and t.merchant_id = :merchantId";
               params.put("merchantId", bean.getMerchantId());
           }
           sql += " order by mc.credit_card_type_id asc";
           SQLQuery query = session.createSQLQuery(sql);
           bindParameters(query, params);
           query.addEntity(DataPaymentExtTailBean.class);

           return query.list();

       } catch (Exception ex) {
           throw new RuntimeException(ex);
       } 
	}
	
	

	/**
	 * Sets matching task code, round number and account date on every tail row that matches the
	 * bean's optional keys. With every key empty, the where clause is only 1=1 and the update
	 * reaches all rows of data_payment_tail.
	 */
	public void updateFeeSubByBean(DataPaymentTailBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			
			Map<String, Object> params = new HashMap<String, Object>();
			String sql = "update data_payment_tail a set a.matching_task_code = :matchingTaskCode" ;
			        // The matching task code is bound as text via String.valueOf. The round number
			        // is inlined into the SQL, and the account date is formatted and parsed back
			        // with to_date.
			        params.put("matchingTaskCode", String.valueOf(bean.getMatchingTaskCode()));
			        sql += " , a.round_no = " + bean.getRoundNo() + " ";
			        sql += " , a.account_date = to_date('" + DateUtil.toFormatStringWebEN(bean.getAccountDate()) + "','dd/mm/yyyy') ";
			        sql += " where 1=1";
			if(VSMUtil.isNotEmpty(bean.getBankAccountNo())) {
		    	sql += " and a.bank_account_no = :bankAccountNo";
		    	params.put("bankAccountNo", bean.getBankAccountNo());
		    }
		    if(VSMUtil.isNotEmpty(bean.getBankCode())) {
		    	sql += " and a.bank_code = :bankCode";
		    	params.put("bankCode", bean.getBankCode());
		    }
		    if(VSMUtil.isNotEmpty(bean.getPaymentMethodCode())) {
		    	sql += " and a.payment_method_code = :paymentMethodCode";
		    	params.put("paymentMethodCode", bean.getPaymentMethodCode());
		    }
		    if(VSMUtil.isNotEmpty(bean.getPaymentDate())) {
		    	sql += " and a.payment_date = to_date('" + DateUtil.toFormatStringWebEN(bean.getPaymentDate())+ "','dd/mm/yyyy')";
		    }
		   
		    if(VSMUtil.isNotEmpty(bean.getMerchantId())) {
		    	sql += " and a.merchant_id = :merchantId";
		    	params.put("merchantId", bean.getMerchantId());
		    }
		    
				SQLQuery sqlQuery = session.createSQLQuery(sql);
				bindParameters(sqlQuery, params);
				 
				// The number of updated rows is not checked; zero matches still commits.
				sqlQuery.executeUpdate();

			tx.commit();

		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * In one transaction it updates the parent bean, saves its log entry, then copies round
	 * number, account date, merchant id and matching task code from the parent onto each child and
	 * updates it. A failure on any row rolls all of them back.
	 */
	public void updateFeeBySession(DataPaymentTailBean bean, List<DataPaymentTailBean> sessionResultList,
			DataPaymentTailLogBean dataPaymentTailLogBean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();

			session.update(bean);
			session.save(dataPaymentTailLogBean);

			for (DataPaymentTailBean data : sessionResultList) {

				data.setRoundNo(bean.getRoundNo());
				data.setAccountDate(bean.getAccountDate());
				data.setMerchantId(bean.getMerchantId());
				// Clears each child's bank association before session.update, so only the child
				// row itself is written with the copied fields.
				data.setMstBankBean(null);
				data.setMatchingTaskCode(bean.getMatchingTaskCode());
				session.update(data);

			}
			tx.commit();

		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * DL-table version of updateFeeBySession: it updates the parent, saves a DL log row and pushes
	 * the same four fields onto each child in one transaction.
	 */
	public void updateFeeDlBySession(DataPaymentDlTailBean bean, List<DataPaymentDlTailBean> sessionResultList,
	        DataPaymentDlTailLogBean dataPaymentDlTailLogBean) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;
        try {
            tx = session.beginTransaction();

            session.update(bean);
            session.save(dataPaymentDlTailLogBean);

            for (DataPaymentDlTailBean data : sessionResultList) {

                data.setRoundNo(bean.getRoundNo());
                data.setAccountDate(bean.getAccountDate());
                data.setMerchantId(bean.getMerchantId());
                data.setMstBankBean(null);
                data.setMatchingTaskCode(bean.getMatchingTaskCode());
                session.update(data);

            }
            tx.commit();

        } catch (Exception ex) {
            tx.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }
	
	/**
	 * EXT-table version of updateFeeBySession, with the same copying and all-or-nothing commit.
	 */
	public void updateFeeExtBySession(DataPaymentExtTailBean bean, List<DataPaymentExtTailBean> sessionResultList,
            DataPaymentExtTailLogBean dataPaymentExtTailLogBean) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;
        try {
            tx = session.beginTransaction();

            session.update(bean);
            session.save(dataPaymentExtTailLogBean);

            for (DataPaymentExtTailBean data : sessionResultList) {

                data.setRoundNo(bean.getRoundNo());
                data.setAccountDate(bean.getAccountDate());
                data.setMerchantId(bean.getMerchantId());
                data.setMstBankBean(null);
                data.setMatchingTaskCode(bean.getMatchingTaskCode());
                session.update(data);

            }
            tx.commit();

        } catch (Exception ex) {
            tx.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

	/**
	 * Saves a new child row and updates its parent in one transaction. On failure it logs, rolls
	 * back and returns normally, so the caller gets no exception and no return value showing the
	 * failure.
	 */
	public void insertSub(DataPaymentTailBean beanSub, DataPaymentTailBean mBean) {

		Session session = HibernateUtil.getCurrentSession();
		// The transaction begins before the try, so an error from beginTransaction propagates
		// directly and the session is not closed by the finally below.
		Transaction tx = session.beginTransaction();
		try {

			session.save(beanSub);
			session.update(mBean);

			tx.commit();

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			tx.rollback();
			return;

		} finally {
			HibernateUtil.closeSession(session);
		}

		return;
	}

	/**
	 * Saves one new tail row in its own transaction. It returns true only after commit succeeds;
	 * any error is logged, rolled back and reported as false.
	 */
	public boolean insertMethod(DataPaymentTailBean bean) {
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
	 * Reattaches and writes the whole tail bean. It returns true after commit, or false after
	 * logging and rolling back.
	 */
	public boolean updateMethod(DataPaymentTailBean bean) {
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {

			session.update(bean);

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
	 * Same true/false update contract as updateMethod, for a DL tail bean.
	 */
	public boolean updateDlMethod(DataPaymentDlTailBean bean) {
        boolean flag = false;
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = session.beginTransaction();
        try {

            session.update(bean);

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
	 * Same true/false update contract as updateMethod, for an EXT tail bean.
	 */
	public boolean updateExtMethod(DataPaymentExtTailBean bean) {
        boolean flag = false;
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = session.beginTransaction();
        try {

            session.update(bean);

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
	 * Deletes one tail row and then its log rows in a single transaction, so either both deletes
	 * commit or neither does. The id is inlined as a quoted literal.
	 */
	public void deleteDataFeeById(BigDecimal tailId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = session.beginTransaction();
		try {

			String delete = " delete from DATA_PAYMENT_TAIL pd where pd.transaction_tail_id = '" + tailId + "'";
			SQLQuery query = session.createSQLQuery(delete);
			query.executeUpdate();

			delete = " delete from DATA_PAYMENT_TAIL_LOG ph where ph.transaction_tail_id = '" + tailId + "'";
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
	 * DL counterpart: it deletes the DL tail row and then the rows in DATA_PAYMENT_TAIL_DL_LOG
	 * with the same id, in one transaction.
	 */
	public void deleteDataPaymentDlTailById(BigDecimal tailId) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction transaction = session.beginTransaction();
        try {

            String delete = " delete from DATA_PAYMENT_DL_TAIL pd where pd.transaction_tail_id = '" + tailId + "'";
            SQLQuery query = session.createSQLQuery(delete);
            query.executeUpdate();

            delete = " delete from DATA_PAYMENT_TAIL_DL_LOG ph where ph.transaction_tail_id = '" + tailId + "'";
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
	 * EXT counterpart, keyed on DATA_PAYMENT_EXT_TAIL_ID for both the tail row and its rows in
	 * DATA_PAYMENT_TAIL_EXT_LOG.
	 */
	public void deleteDataPaymentExtTailById(BigDecimal tailId) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction transaction = session.beginTransaction();
        try {

            String delete = " delete from DATA_PAYMENT_EXT_TAIL pd where pd.DATA_PAYMENT_EXT_TAIL_ID = '" + tailId + "'";
            SQLQuery query = session.createSQLQuery(delete);
            query.executeUpdate();

            delete = " delete from DATA_PAYMENT_TAIL_EXT_LOG ph where ph.DATA_PAYMENT_EXT_TAIL_ID = '" + tailId + "'";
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
     * Applies a submitted table of card-type rows to the children of the parent tail row named by
     * motherId. For each row it inserts, updates or deletes a child and writes a log entry, then
     * stores the resulting child count on the parent. Everything after beginTransaction commits
     * together or rolls back together.
     */
    public void saveTransactionDataPaymentTails(DataPaymentTailForm form, DataPaymentTailForm[] table, String UserId, String motherId) {

		new DataPaymentTailLogService();
		List<DataPaymentTailBean> sonBean = new ArrayList<DataPaymentTailBean>();
		List<DataPaymentTailBean> sonBeanR2 = new ArrayList<DataPaymentTailBean>();

		// The parent and the first child lookup go through this instance's find methods, which
		// obtain and close a session themselves. The final recount instead uses
		// findListDataCardTypeByBeanWithSession with this method's own session.
		DataPaymentTailService service = new DataPaymentTailService();

		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;

		// One timestamp is shared by every created, updated and log value written in this call.
		Date now = new Date();

		try {
			// If beginTransaction itself throws, transaction is still null when the catch block
			// calls rollback.
			transaction = session.beginTransaction();

			// A single target bean is reused for every submitted row. BeanUtils.copyProperties
			// overwrites only the properties the form row also has, so any other property keeps
			// the value left by the previous row.
			DataPaymentTailBean newFormBean = new DataPaymentTailBean();
			// motherId must be numeric, or new BigDecimal throws. A missing parent yields null,
			// and the child lookup on the next line then throws; both cases end in the catch
			// block's rollback.
			DataPaymentTailBean motherBean = service.findDataPaymentTailBeanById(new BigDecimal(motherId));
			// Only the size of this list is used. When the parent has no children yet, every
			// submitted row takes the insert branch, whatever id it carries.
			sonBean = service.findListDataCardTypeByBean(motherBean);
			for (DataPaymentTailForm beanForm : table) {
			    
				BeanUtils.copyProperties(beanForm, newFormBean);
				DataPaymentTailBean tailBean = null;
				
				
				// Row handling follows the id and card type. With no existing children, or a row
				// without an id, the row is inserted if it has a card type. A row with an id and a
				// card type is updated. A row with an id but no card type is deleted. A row with
				// neither is skipped.
				if ((sonBean.size() == 0) || (VSMUtil.isEmpty(newFormBean.getTransactionTailId()))) {
					// Insert
					if (VSMUtil.isNotEmpty(newFormBean.getCardType())) {
					
						tailBean = new DataPaymentTailBean();
						// The copy brings over the row's amounts and card type. The parent's six
						// key fields then overwrite the copied ones, so the new child matches
						// findListDataCardTypeByBean for this parent.
						BeanUtils.copyProperties(newFormBean, tailBean);
						
						tailBean.setBankAccountNo(motherBean.getBankAccountNo());
						tailBean.setMerchantId(motherBean.getMerchantId());
						tailBean.setPaymentDate(motherBean.getPaymentDate());
						tailBean.setMatchingTaskCode(motherBean.getMatchingTaskCode());
						tailBean.setPaymentMethodCode(motherBean.getPaymentMethodCode());
						tailBean.setBankCode(motherBean.getBankCode());
						// Clears the bank association so the saved child carries no related bank
						// entity from the copy.
						tailBean.setMstBankBean(null);
						
						tailBean.setCreatedDate(now);
						// Only created fields are set on inserts; updated fields are set in the
						// update branch.
						tailBean.setCreatedBy(UserId);

						session.save(tailBean);
					
					}
				} else {

					if ((VSMUtil.isNotEmpty(newFormBean.getCardType())) && (VSMUtil.isNotEmpty(newFormBean.getTransactionTailId()))) {
						// Update
							newFormBean.setUpdatedDate(now);
							newFormBean.setUpdatedBy(UserId);
							// A native update of the editable columns keyed by the row's id. It
							// leaves the key fields and the created fields untouched.
							String query = "update  data_payment_tail  set"
									+ "   CARD_TYPE =:cardType"
									+ "  ,TOTAL_AMOUNT =:totalAmount"
									+ "  ,TOTAL_FEE_AMOUNT =:totalFeeAmount"
									+ "  ,TOTAL_VAT_AMOUNT =:totalVatAmount"
									+ "  ,TOTAL_NET_AMOUNT =:totalNetAmount"
									+ "  ,TOTAL_LINE =:totalLine"
									+ "  ,ACCOUNT_DATE =:accountDate"
									+ "  ,UPDATED_DATE =:updateDate "
									+ "  ,UPDATED_BY =:updateBy"
									+ "  where TRANSACTION_TAIL_ID = :id";
							
							SQLQuery updateQueryTrans = session.createSQLQuery(query);
							updateQueryTrans.setParameter("id", newFormBean.getTransactionTailId());
							updateQueryTrans.setParameter("cardType",newFormBean.getCardType());
							// Empty amounts are bound as BigDecimal.ZERO, and present ones are
							// converted to double before binding. For example, a total amount of
							// 1250.75 is bound as the double 1250.75.
							updateQueryTrans.setParameter("totalAmount",VSMUtil.isEmpty(newFormBean.getTotalAmount()) ? BigDecimal.ZERO : newFormBean.getTotalAmount().doubleValue());
							updateQueryTrans.setParameter("totalFeeAmount",VSMUtil.isEmpty(newFormBean.getTotalFeeAmount()) ? BigDecimal.ZERO : newFormBean.getTotalFeeAmount().doubleValue());
							updateQueryTrans.setParameter("totalVatAmount",VSMUtil.isEmpty(newFormBean.getTotalVatAmount()) ? BigDecimal.ZERO : newFormBean.getTotalVatAmount().doubleValue());
							updateQueryTrans.setParameter("totalNetAmount",VSMUtil.isEmpty(newFormBean.getTotalNetAmount()) ? BigDecimal.ZERO : newFormBean.getTotalNetAmount().doubleValue());
							updateQueryTrans.setParameter("totalLine",VSMUtil.isEmpty(newFormBean.getTotalLine()) ? BigDecimal.ZERO : newFormBean.getTotalLine().doubleValue());
							updateQueryTrans.setParameter("accountDate",VSMUtil.isEmpty(newFormBean.getAccountDate()) ? "" : newFormBean.getAccountDate());
							updateQueryTrans.setParameter("updateDate",VSMUtil.isEmpty(newFormBean.getUpdatedDate()) ? "" : newFormBean.getUpdatedDate());
							updateQueryTrans.setParameter("updateBy",VSMUtil.isEmpty(newFormBean.getUpdatedBy()) ? "" : newFormBean.getUpdatedBy());
							updateQueryTrans.executeUpdate();
						

					} else if (VSMUtil.isNotEmpty(newFormBean.getTransactionTailId()) && VSMUtil.isEmpty(newFormBean.getCardType())) {
						// Delete
							
							String delete = " delete from data_payment_tail where  transaction_tail_id = '" + newFormBean.getTransactionTailId() + "'";
								SQLQuery query = session.createSQLQuery(delete);
								query.executeUpdate();
						
					}
				}

				// The log text compares the header form passed in as form with the current row,
				// not the old row with the new one. A log row is saved only when the row has an
				// id, so rows inserted without an id get no entry.
				String logVal = dataPaymentTailLogInfo(form, newFormBean);
				if (VSMUtil.isNotEmpty(newFormBean.getTransactionTailId())) {
					DataPaymentTailLogBean dataPaymentTailLogBean = new DataPaymentTailLogBean();
					dataPaymentTailLogBean.setTransactionTailId(newFormBean.getTransactionTailId());
					dataPaymentTailLogBean.setActionTime(now);
					dataPaymentTailLogBean.setUserId(UserId);
					dataPaymentTailLogBean.setAdditionalInfo(logVal);

					session.save(dataPaymentTailLogBean);
				}

			}
			
			// After the loop, counts the children visible in this transaction and writes that
			// count to the parent's CARD_TYPE_FEE. For example, with three existing children and
			// one submitted row that has an id but no card type, the row is deleted, the recount
			// returns 2, and CARD_TYPE_FEE becomes 2.
			if (VSMUtil.isNotEmpty(motherBean.getTransactionTailId()) ) {
				
				sonBeanR2 = service.findListDataCardTypeByBeanWithSession(motherBean, session);
				
				String query = "update  data_payment_tail  set"
						+ "  CARD_TYPE_FEE =:cardTypeFee"
						+ "  ,UPDATED_DATE =:updateDate "
						+ "  ,UPDATED_BY =:updateBy"
						+ "  where TRANSACTION_TAIL_ID = :id";
				
				SQLQuery updateQueryTrans = session.createSQLQuery(query);
				updateQueryTrans.setParameter("id", motherBean.getTransactionTailId());
				// The value bound is the list size, an int, and not the list itself.
				updateQueryTrans.setParameter("cardTypeFee",sonBeanR2.size());
				updateQueryTrans.setParameter("updateDate",now);
				updateQueryTrans.setParameter("updateBy",UserId);
				updateQueryTrans.executeUpdate();
			}
				
			transaction.commit();

		} catch (Exception ex) {
			// Rolls back everything done in this call, prints the stack trace to standard error
			// and rethrows, so callers always see the failure.
			transaction.rollback();
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
    
    /**
     * DL-table version of saveTransactionDataPaymentTails, with the same insert, update and delete
     * rules and the same final child count, applied to data_payment_dl_tail keyed by
     * transactionTailId.
     */
    public void saveTransactionDataPaymentDlTails(DataPaymentTailForm form, DataPaymentDlTailForm[] table, String UserId, String motherId) {

        List<DataPaymentDlTailBean> sonBean = new ArrayList<DataPaymentDlTailBean>();
        List<DataPaymentDlTailBean> sonBeanR2 = new ArrayList<DataPaymentDlTailBean>();

        DataPaymentTailService service = new DataPaymentTailService();

        Session session = HibernateUtil.getCurrentSession();
        Transaction transaction = null;

        Date now = new Date();

        try {
            transaction = session.beginTransaction();

            DataPaymentDlTailBean newFormBean = new DataPaymentDlTailBean();
            // The parent is looked up in the DL table, and its children come from
            // findSubFeeDataPaymentDlTail, which uses the same child rule as the main table.
            DataPaymentDlTailBean motherBean = service.findDataPaymentDlTailBeanById(new BigDecimal(motherId));
            sonBean = service.findSubFeeDataPaymentDlTail(motherBean);
            for (DataPaymentDlTailForm beanForm : table) {

                BeanUtils.copyProperties(beanForm, newFormBean);
                DataPaymentDlTailBean tailDlBean = null;

                // Insert when the parent has no children yet or the row has no id; the card type
                // still decides whether anything is saved.
                if ((sonBean.size() == 0) || (VSMUtil.isEmpty(newFormBean.getTransactionTailId()))) {
                    // Insert
                    if (VSMUtil.isNotEmpty(newFormBean.getCardType())) {

                    	tailDlBean = new DataPaymentDlTailBean();
                        BeanUtils.copyProperties(newFormBean, tailDlBean);

                        tailDlBean.setBankAccountNo(motherBean.getBankAccountNo());
                        tailDlBean.setMerchantId(motherBean.getMerchantId());
                        tailDlBean.setPaymentDate(motherBean.getPaymentDate());
                        tailDlBean.setMatchingTaskCode(motherBean.getMatchingTaskCode());
                        tailDlBean.setPaymentMethodCode(motherBean.getPaymentMethodCode());
                        tailDlBean.setBankCode(motherBean.getBankCode());
                        tailDlBean.setMstBankBean(null);

                        tailDlBean.setCreatedDate(now);
                        tailDlBean.setCreatedBy(UserId);

                        session.save(tailDlBean);

                    }
                } else {

                    if ((VSMUtil.isNotEmpty(newFormBean.getCardType())) && (VSMUtil.isNotEmpty(newFormBean.getTransactionTailId()))) {
                        // Update
                        newFormBean.setUpdatedDate(now);
                        newFormBean.setUpdatedBy(UserId);
                        // Writes the edited columns of one DL child, identified by the id bound
                        // below, with the same zero-for-empty amount binding as the main table
                        // version.
                        String query = "update  data_payment_dl_tail  set"
                                + "   CARD_TYPE =:cardType"
                                + "  ,TOTAL_AMOUNT =:totalAmount"
                                + "  ,TOTAL_FEE_AMOUNT =:totalFeeAmount"
                                + "  ,TOTAL_VAT_AMOUNT =:totalVatAmount"
                                + "  ,TOTAL_NET_AMOUNT =:totalNetAmount"
                                + "  ,TOTAL_LINE =:totalLine"
                                + "  ,ACCOUNT_DATE =:accountDate"
                                + "  ,UPDATED_DATE =:updateDate "
                                + "  ,UPDATED_BY =:updateBy"
                                + "  where TRANSACTION_TAIL_ID = :id";

                        SQLQuery updateQueryTrans = session.createSQLQuery(query);
                        updateQueryTrans.setParameter("id", newFormBean.getTransactionTailId());
                        updateQueryTrans.setParameter("cardType",newFormBean.getCardType());
                        updateQueryTrans.setParameter("totalAmount",VSMUtil.isEmpty(newFormBean.getTotalAmount()) ? BigDecimal.ZERO : newFormBean.getTotalAmount().doubleValue());
                        updateQueryTrans.setParameter("totalFeeAmount",VSMUtil.isEmpty(newFormBean.getTotalFeeAmount()) ? BigDecimal.ZERO : newFormBean.getTotalFeeAmount().doubleValue());
                        updateQueryTrans.setParameter("totalVatAmount",VSMUtil.isEmpty(newFormBean.getTotalVatAmount()) ? BigDecimal.ZERO : newFormBean.getTotalVatAmount().doubleValue());
                        updateQueryTrans.setParameter("totalNetAmount",VSMUtil.isEmpty(newFormBean.getTotalNetAmount()) ? BigDecimal.ZERO : newFormBean.getTotalNetAmount().doubleValue());
                        updateQueryTrans.setParameter("totalLine",VSMUtil.isEmpty(newFormBean.getTotalLine()) ? BigDecimal.ZERO : newFormBean.getTotalLine().doubleValue());
                        updateQueryTrans.setParameter("accountDate",VSMUtil.isEmpty(newFormBean.getAccountDate()) ? "" : newFormBean.getAccountDate());
                        updateQueryTrans.setParameter("updateDate",VSMUtil.isEmpty(newFormBean.getUpdatedDate()) ? "" : newFormBean.getUpdatedDate());
                        updateQueryTrans.setParameter("updateBy",VSMUtil.isEmpty(newFormBean.getUpdatedBy()) ? "" : newFormBean.getUpdatedBy());
                        updateQueryTrans.executeUpdate();


                    } else if (VSMUtil.isNotEmpty(newFormBean.getTransactionTailId()) && VSMUtil.isEmpty(newFormBean.getCardType())) {
                        // Delete

                        String delete = " delete from data_payment_dl_tail where  transaction_tail_id = '" + newFormBean.getTransactionTailId() + "'";
                        SQLQuery query = session.createSQLQuery(delete);
                        query.executeUpdate();

                    }
                }

                // The DL log text compares the shared DataPaymentTailForm header with the DL row.
                // It is stored only for rows that carry an id.
                String logVal = dataPaymentDlTailLogInfo(form, newFormBean);
                if (VSMUtil.isNotEmpty(newFormBean.getTransactionTailId())) {
                    DataPaymentDlTailLogBean dataPaymentDlTailLogBean = new DataPaymentDlTailLogBean();
                    dataPaymentDlTailLogBean.setTransactionTailId(newFormBean.getTransactionTailId());
                    dataPaymentDlTailLogBean.setActionTime(now);
                    dataPaymentDlTailLogBean.setUserId(UserId);
                    dataPaymentDlTailLogBean.setAdditionalInfo(logVal);

                    session.save(dataPaymentDlTailLogBean);
                }

            }

            // Recounts the DL children on this session and stores the number on the parent's
            // CARD_TYPE_FEE before the single commit.
            if (VSMUtil.isNotEmpty(motherBean.getTransactionTailId()) ) {

                sonBeanR2 = service.findSubFeeDataPaymentDlTailWithSession(motherBean, session);

                String query = "update  data_payment_dl_tail  set"
                        + "  CARD_TYPE_FEE =:cardTypeFee"
                        + "  ,UPDATED_DATE =:updateDate "
                        + "  ,UPDATED_BY =:updateBy"
                        + "  where TRANSACTION_TAIL_ID = :id";

                SQLQuery updateQueryTrans = session.createSQLQuery(query);
                updateQueryTrans.setParameter("id", motherBean.getTransactionTailId());
                updateQueryTrans.setParameter("cardTypeFee",sonBeanR2.size());
                updateQueryTrans.setParameter("updateDate",now);
                updateQueryTrans.setParameter("updateBy",UserId);
                updateQueryTrans.executeUpdate();
            }

            transaction.commit();

        } catch (Exception ex) {
            transaction.rollback();
            ex.printStackTrace();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * EXT-table version of the save flow. Its key is dataPaymentExtTailId instead of
     * transactionTailId, in the branch tests, the updates, the delete and the log row alike.
     */
    public void saveTransactionDataPaymentExtTails(DataPaymentTailForm form, DataPaymentExtTailForm[] table, String UserId, String motherId) {

        List<DataPaymentExtTailBean> sonBean = new ArrayList<DataPaymentExtTailBean>();
        List<DataPaymentExtTailBean> sonBeanR2 = new ArrayList<DataPaymentExtTailBean>();

        DataPaymentTailService service = new DataPaymentTailService();

        Session session = HibernateUtil.getCurrentSession();
        Transaction transaction = null;

        Date now = new Date();

        try {
            transaction = session.beginTransaction();

            DataPaymentExtTailBean newFormBean = new DataPaymentExtTailBean();
            // The parent is found by its EXT id, and its children through
            // findSubFeeDataPaymentExtTail.
            DataPaymentExtTailBean motherBean = service.findDataPaymentExtTailBeanById(new BigDecimal(motherId));
            sonBean = service.findSubFeeDataPaymentExtTail(motherBean);
            for (DataPaymentExtTailForm beanForm : table) {

                BeanUtils.copyProperties(beanForm, newFormBean);
                DataPaymentExtTailBean tailExtBean = null;

                // The same branch rule as the other save methods, tested on dataPaymentExtTailId.
                if ((sonBean.size() == 0) || (VSMUtil.isEmpty(newFormBean.getDataPaymentExtTailId()))) {
                    // Insert
                    if (VSMUtil.isNotEmpty(newFormBean.getCardType())) {

                    	tailExtBean = new DataPaymentExtTailBean();
                        BeanUtils.copyProperties(newFormBean, tailExtBean);

                        tailExtBean.setBankAccountNo(motherBean.getBankAccountNo());
                        tailExtBean.setMerchantId(motherBean.getMerchantId());
                        tailExtBean.setPaymentDate(motherBean.getPaymentDate());
                        tailExtBean.setMatchingTaskCode(motherBean.getMatchingTaskCode());
                        tailExtBean.setPaymentMethodCode(motherBean.getPaymentMethodCode());
                        tailExtBean.setBankCode(motherBean.getBankCode());
                        tailExtBean.setMstBankBean(null);

                        tailExtBean.setCreatedDate(now);
                        tailExtBean.setCreatedBy(UserId);

                        session.save(tailExtBean);

                    }
                } else {

                    if ((VSMUtil.isNotEmpty(newFormBean.getCardType())) && (VSMUtil.isNotEmpty(newFormBean.getDataPaymentExtTailId()))) {
                        // Update
                        newFormBean.setUpdatedDate(now);
                        newFormBean.setUpdatedBy(UserId);
                        // Updates one EXT child by DATA_PAYMENT_EXT_TAIL_ID with the same column
                        // list and null-to-zero amount handling as the other save methods.
                        String query = "update  data_payment_Ext_tail  set"
                                + "   CARD_TYPE =:cardType"
                                + "  ,TOTAL_AMOUNT =:totalAmount"
                                + "  ,TOTAL_FEE_AMOUNT =:totalFeeAmount"
                                + "  ,TOTAL_VAT_AMOUNT =:totalVatAmount"
                                + "  ,TOTAL_NET_AMOUNT =:totalNetAmount"
                                + "  ,TOTAL_LINE =:totalLine"
                                + "  ,ACCOUNT_DATE =:accountDate"
                                + "  ,UPDATED_DATE =:updateDate "
                                + "  ,UPDATED_BY =:updateBy"
                                + "  where DATA_PAYMENT_EXT_TAIL_ID = :id";

                        SQLQuery updateQueryTrans = session.createSQLQuery(query);
                        updateQueryTrans.setParameter("id", newFormBean.getDataPaymentExtTailId());
                        updateQueryTrans.setParameter("cardType",newFormBean.getCardType());
                        updateQueryTrans.setParameter("totalAmount",VSMUtil.isEmpty(newFormBean.getTotalAmount()) ? BigDecimal.ZERO : newFormBean.getTotalAmount().doubleValue());
                        updateQueryTrans.setParameter("totalFeeAmount",VSMUtil.isEmpty(newFormBean.getTotalFeeAmount()) ? BigDecimal.ZERO : newFormBean.getTotalFeeAmount().doubleValue());
                        updateQueryTrans.setParameter("totalVatAmount",VSMUtil.isEmpty(newFormBean.getTotalVatAmount()) ? BigDecimal.ZERO : newFormBean.getTotalVatAmount().doubleValue());
                        updateQueryTrans.setParameter("totalNetAmount",VSMUtil.isEmpty(newFormBean.getTotalNetAmount()) ? BigDecimal.ZERO : newFormBean.getTotalNetAmount().doubleValue());
                        updateQueryTrans.setParameter("totalLine",VSMUtil.isEmpty(newFormBean.getTotalLine()) ? BigDecimal.ZERO : newFormBean.getTotalLine().doubleValue());
                        updateQueryTrans.setParameter("accountDate",VSMUtil.isEmpty(newFormBean.getAccountDate()) ? "" : newFormBean.getAccountDate());
                        updateQueryTrans.setParameter("updateDate",VSMUtil.isEmpty(newFormBean.getUpdatedDate()) ? "" : newFormBean.getUpdatedDate());
                        updateQueryTrans.setParameter("updateBy",VSMUtil.isEmpty(newFormBean.getUpdatedBy()) ? "" : newFormBean.getUpdatedBy());
                        updateQueryTrans.executeUpdate();


                    } else if (VSMUtil.isNotEmpty(newFormBean.getDataPaymentExtTailId()) && VSMUtil.isEmpty(newFormBean.getCardType())) {
                        // Delete

                        String delete = " delete from data_payment_ext_tail where  DATA_PAYMENT_EXT_TAIL_ID = '" + newFormBean.getDataPaymentExtTailId() + "'";
                        SQLQuery query = session.createSQLQuery(delete);
                        query.executeUpdate();

                    }
                }

                // An EXT log row is written only when the submitted row has an EXT tail id.
                String logVal = dataPaymentExtTailLogInfo(form, newFormBean);
                if (VSMUtil.isNotEmpty(newFormBean.getDataPaymentExtTailId())) {
                    DataPaymentExtTailLogBean dataPaymentExtTailLogBean = new DataPaymentExtTailLogBean();
                    dataPaymentExtTailLogBean.setDataPaymentExtTailId(newFormBean.getDataPaymentExtTailId());
                    dataPaymentExtTailLogBean.setActionTime(now);
                    dataPaymentExtTailLogBean.setUserId(UserId);
                    dataPaymentExtTailLogBean.setAdditionalInfo(logVal);

                    session.save(dataPaymentExtTailLogBean);
                }

            }

            // Stores the final EXT child count on the parent's CARD_TYPE_FEE, found by its EXT id,
            // inside the same transaction.
            if (VSMUtil.isNotEmpty(motherBean.getDataPaymentExtTailId()) ) {

                sonBeanR2 = service.findSubFeeDataPaymentExtTailWithSession(motherBean, session);

                String query = "update  data_payment_Ext_tail  set"
                        + "  CARD_TYPE_FEE =:cardTypeFee"
                        + "  ,UPDATED_DATE =:updateDate "
                        + "  ,UPDATED_BY =:updateBy"
                        + "  where DATA_PAYMENT_EXT_TAIL_ID = :id";

                SQLQuery updateQueryTrans = session.createSQLQuery(query);
                updateQueryTrans.setParameter("id", motherBean.getDataPaymentExtTailId());
                updateQueryTrans.setParameter("cardTypeFee",sonBeanR2.size());
                updateQueryTrans.setParameter("updateDate",now);
                updateQueryTrans.setParameter("updateBy",UserId);
                updateQueryTrans.executeUpdate();
            }

            transaction.commit();

        } catch (Exception ex) {
            transaction.rollback();
            ex.printStackTrace();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

	/**
	 * Builds HTML audit text: a bold heading followed by one <br/>-terminated line for each field
	 * that differs between the bean and the form. Errors are logged and return null, which the
	 * save methods then store as the log's additional info.
	 */
	public String dataPaymentTailLogInfo(DataPaymentTailForm form,
			DataPaymentTailBean bean) {

		try {
			new BankNameService();
			String info = "<b>มีการแก้ไขข้อมูล</b><br/>";
			String beanCardType = bean.getCardType() == null ? "" : bean.getCardType();
			// Nulls become BigDecimal.ZERO or an empty string, and stripTrailingZeros normalises
			// scale, so BigDecimal.equals compares values only. For example, 100.00 and 100 both
			// become 1E+2 and add no line, and null against 0 adds no line either.
			BigDecimal beanTotalAmount = bean.getTotalAmount() == null ? BigDecimal.ZERO : bean.getTotalAmount().stripTrailingZeros();
			BigDecimal beanTotalFeeAmount = bean.getTotalFeeAmount() == null ? BigDecimal.ZERO : bean.getTotalFeeAmount().stripTrailingZeros();
			BigDecimal beanTotalVatAmount = bean.getTotalVatAmount() == null ? BigDecimal.ZERO : bean.getTotalVatAmount().stripTrailingZeros();
			BigDecimal beanTotalNetAmount = bean.getTotalNetAmount() == null ? BigDecimal.ZERO : bean.getTotalNetAmount().stripTrailingZeros();
			BigDecimal beanTotalLine = bean.getTotalLine() == null ? BigDecimal.ZERO : bean.getTotalLine().stripTrailingZeros();

			String formCardType = form.getCardType() == null ? "" : form.getCardType();
			BigDecimal formTotalAmount = form.getTotalAmount() == null ? BigDecimal.ZERO : form.getTotalAmount().stripTrailingZeros();
			BigDecimal formTotalFeeAmount = form.getTotalFeeAmount() == null ? BigDecimal.ZERO : form.getTotalFeeAmount().stripTrailingZeros();
			BigDecimal formTotalVatAmount = form.getTotalVatAmount() == null ? BigDecimal.ZERO : form.getTotalVatAmount().stripTrailingZeros();
			BigDecimal formTotalNetAmount = form.getTotalNetAmount() == null ? BigDecimal.ZERO : form.getTotalNetAmount().stripTrailingZeros();
			BigDecimal formTotalLine = form.getTotalLine() == null ? BigDecimal.ZERO : form.getTotalLine().stripTrailingZeros();
			

			// A changed card type adds a line that names the old and new values, using a fixed
			// placeholder text for whichever side is empty.
			if (!beanCardType.equals(formCardType)) {
				info += "มีการเปลี่ยนแปลงประเภทบัตรเครดิต จาก "
						+ (beanCardType.isEmpty() ? "ไม่มีข้อมูล" : beanCardType) +
						" เป็น " + (formCardType.isEmpty() ? "ไม่มีข้อมูล" : formCardType) + "<br/>";
			}
			if (!beanTotalAmount.equals(formTotalAmount)) {
				// The text shows the raw values as stored, not the stripped ones, so a change from
				// 100.00 to 150 prints 100.00 and 150. A null side is shown as the placeholder
				// text.
				info += "มีการเปลี่ยนแปลงรวมจำนวนเงินโอน จาก "+(bean.getTotalAmount() == null ? "ไม่มีข้อมูล" : bean.getTotalAmount())+" เป็น "+(form.getTotalAmount() == null ? "ไม่มีข้อมูล" : form.getTotalAmount())+"<br/>";
			}
			if (!beanTotalFeeAmount.equals(formTotalFeeAmount)) {
				info += "มีการเปลี่ยนแปลงรวมจำนวนเงินค่าธรรมเนียม จาก "+(bean.getTotalFeeAmount() == null ? "ไม่มีข้อมูล" : bean.getTotalFeeAmount())+" เป็น "+(form.getTotalFeeAmount() == null ? "ไม่มีข้อมูล" : form.getTotalFeeAmount())+"<br/>";
			}
			if (!beanTotalVatAmount.equals(formTotalVatAmount)) {
				info += "มีการเปลี่ยนแปลงรวมจำนวนเงินภาษี จาก "+(bean.getTotalVatAmount() == null ? "ไม่มีข้อมูล" : bean.getTotalVatAmount())+" เป็น "+(form.getTotalVatAmount() == null ? "ไม่มีข้อมูล" : form.getTotalVatAmount())+"<br/>";
			}
			if (!beanTotalNetAmount.equals(formTotalNetAmount)) {
				info += "มีการเปลี่ยนแปลงรวมจำนวนเงินสุทธิ จาก "+(bean.getTotalNetAmount() == null ? "ไม่มีข้อมูล" : bean.getTotalNetAmount())+" เป็น "+(form.getTotalNetAmount() == null ? "ไม่มีข้อมูล" : form.getTotalNetAmount())+"<br/>";
			}
			if (!beanTotalLine.equals(formTotalLine)) {
				// For total line the form side is concatenated as is, without the placeholder, so
				// a null form value appears as the word null.
				info += "มีการเปลี่ยนแปลงจำนวนข้อมูล จาก "+(bean.getTotalLine() == null ? "ไม่มีข้อมูล" : bean.getTotalLine())+" เป็น "+form.getTotalLine()+"<br/>";
			}
			return info;
			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		}		
	}
	
	 /**
	  * DL-row version of the audit text builder, with the same normalisation, line format and
	  * null-on-error result.
	  */
	 public String dataPaymentDlTailLogInfo(DataPaymentTailForm form,
             DataPaymentDlTailBean bean) {

        try {
            new BankNameService();
            String info = "<b>มีการแก้ไขข้อมูล</b><br/>";
            String beanCardType = bean.getCardType() == null ? "" : bean.getCardType();
            BigDecimal beanTotalAmount = bean.getTotalAmount() == null ? BigDecimal.ZERO : bean.getTotalAmount().stripTrailingZeros();
            BigDecimal beanTotalFeeAmount = bean.getTotalFeeAmount() == null ? BigDecimal.ZERO : bean.getTotalFeeAmount().stripTrailingZeros();
            BigDecimal beanTotalVatAmount = bean.getTotalVatAmount() == null ? BigDecimal.ZERO : bean.getTotalVatAmount().stripTrailingZeros();
            BigDecimal beanTotalNetAmount = bean.getTotalNetAmount() == null ? BigDecimal.ZERO : bean.getTotalNetAmount().stripTrailingZeros();
            BigDecimal beanTotalLine = bean.getTotalLine() == null ? BigDecimal.ZERO : bean.getTotalLine().stripTrailingZeros();

            String formCardType = form.getCardType() == null ? "" : form.getCardType();
            BigDecimal formTotalAmount = form.getTotalAmount() == null ? BigDecimal.ZERO : form.getTotalAmount().stripTrailingZeros();
            BigDecimal formTotalFeeAmount = form.getTotalFeeAmount() == null ? BigDecimal.ZERO : form.getTotalFeeAmount().stripTrailingZeros();
            BigDecimal formTotalVatAmount = form.getTotalVatAmount() == null ? BigDecimal.ZERO : form.getTotalVatAmount().stripTrailingZeros();
            BigDecimal formTotalNetAmount = form.getTotalNetAmount() == null ? BigDecimal.ZERO : form.getTotalNetAmount().stripTrailingZeros();
            BigDecimal formTotalLine = form.getTotalLine() == null ? BigDecimal.ZERO : form.getTotalLine().stripTrailingZeros();


            if (!beanCardType.equals(formCardType)) {
                info += "มีการเปลี่ยนแปลงประเภทบัตรเครดิต จาก "
                        + (beanCardType.isEmpty() ? "ไม่มีข้อมูล" : beanCardType) +
                        " เป็น " + (formCardType.isEmpty() ? "ไม่มีข้อมูล" : formCardType) + "<br/>";
            }
            if (!beanTotalAmount.equals(formTotalAmount)) {
                info += "มีการเปลี่ยนแปลงรวมจำนวนเงินโอน จาก "+(bean.getTotalAmount() == null ? "ไม่มีข้อมูล" : bean.getTotalAmount())+" เป็น "+(form.getTotalAmount() == null ? "ไม่มีข้อมูล" : form.getTotalAmount())+"<br/>";
            }
            if (!beanTotalFeeAmount.equals(formTotalFeeAmount)) {
                info += "มีการเปลี่ยนแปลงรวมจำนวนเงินค่าธรรมเนียม จาก "+(bean.getTotalFeeAmount() == null ? "ไม่มีข้อมูล" : bean.getTotalFeeAmount())+" เป็น "+(form.getTotalFeeAmount() == null ? "ไม่มีข้อมูล" : form.getTotalFeeAmount())+"<br/>";
            }
            if (!beanTotalVatAmount.equals(formTotalVatAmount)) {
                info += "มีการเปลี่ยนแปลงรวมจำนวนเงินภาษี จาก "+(bean.getTotalVatAmount() == null ? "ไม่มีข้อมูล" : bean.getTotalVatAmount())+" เป็น "+(form.getTotalVatAmount() == null ? "ไม่มีข้อมูล" : form.getTotalVatAmount())+"<br/>";
            }
            if (!beanTotalNetAmount.equals(formTotalNetAmount)) {
                info += "มีการเปลี่ยนแปลงรวมจำนวนเงินสุทธิ จาก "+(bean.getTotalNetAmount() == null ? "ไม่มีข้อมูล" : bean.getTotalNetAmount())+" เป็น "+(form.getTotalNetAmount() == null ? "ไม่มีข้อมูล" : form.getTotalNetAmount())+"<br/>";
            }
            if (!beanTotalLine.equals(formTotalLine)) {
                info += "มีการเปลี่ยนแปลงจำนวนข้อมูล จาก "+(bean.getTotalLine() == null ? "ไม่มีข้อมูล" : bean.getTotalLine())+" เป็น "+form.getTotalLine()+"<br/>";
            }
            return info;

        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            return null;
        }
    }
	 
	   /**
	    * EXT-row version of the audit text builder, with the same comparison rules.
	    */
	   public String dataPaymentExtTailLogInfo(DataPaymentTailForm form,
	            DataPaymentExtTailBean bean) {

	        try {
	            new BankNameService();
	            String info = "<b>มีการแก้ไขข้อมูล</b><br/>";
	            String beanCardType = bean.getCardType() == null ? "" : bean.getCardType();
	            BigDecimal beanTotalAmount = bean.getTotalAmount() == null ? BigDecimal.ZERO : bean.getTotalAmount().stripTrailingZeros();
	            BigDecimal beanTotalFeeAmount = bean.getTotalFeeAmount() == null ? BigDecimal.ZERO : bean.getTotalFeeAmount().stripTrailingZeros();
	            BigDecimal beanTotalVatAmount = bean.getTotalVatAmount() == null ? BigDecimal.ZERO : bean.getTotalVatAmount().stripTrailingZeros();
	            BigDecimal beanTotalNetAmount = bean.getTotalNetAmount() == null ? BigDecimal.ZERO : bean.getTotalNetAmount().stripTrailingZeros();
	            BigDecimal beanTotalLine = bean.getTotalLine() == null ? BigDecimal.ZERO : bean.getTotalLine().stripTrailingZeros();

	            String formCardType = form.getCardType() == null ? "" : form.getCardType();
	            BigDecimal formTotalAmount = form.getTotalAmount() == null ? BigDecimal.ZERO : form.getTotalAmount().stripTrailingZeros();
	            BigDecimal formTotalFeeAmount = form.getTotalFeeAmount() == null ? BigDecimal.ZERO : form.getTotalFeeAmount().stripTrailingZeros();
	            BigDecimal formTotalVatAmount = form.getTotalVatAmount() == null ? BigDecimal.ZERO : form.getTotalVatAmount().stripTrailingZeros();
	            BigDecimal formTotalNetAmount = form.getTotalNetAmount() == null ? BigDecimal.ZERO : form.getTotalNetAmount().stripTrailingZeros();
	            BigDecimal formTotalLine = form.getTotalLine() == null ? BigDecimal.ZERO : form.getTotalLine().stripTrailingZeros();


	            if (!beanCardType.equals(formCardType)) {
	                info += "มีการเปลี่ยนแปลงประเภทบัตรเครดิต จาก "
	                        + (beanCardType.isEmpty() ? "ไม่มีข้อมูล" : beanCardType) +
	                        " เป็น " + (formCardType.isEmpty() ? "ไม่มีข้อมูล" : formCardType) + "<br/>";
	            }
	            if (!beanTotalAmount.equals(formTotalAmount)) {
	                info += "มีการเปลี่ยนแปลงรวมจำนวนเงินโอน จาก "+(bean.getTotalAmount() == null ? "ไม่มีข้อมูล" : bean.getTotalAmount())+" เป็น "+(form.getTotalAmount() == null ? "ไม่มีข้อมูล" : form.getTotalAmount())+"<br/>";
	            }
	            if (!beanTotalFeeAmount.equals(formTotalFeeAmount)) {
	                info += "มีการเปลี่ยนแปลงรวมจำนวนเงินค่าธรรมเนียม จาก "+(bean.getTotalFeeAmount() == null ? "ไม่มีข้อมูล" : bean.getTotalFeeAmount())+" เป็น "+(form.getTotalFeeAmount() == null ? "ไม่มีข้อมูล" : form.getTotalFeeAmount())+"<br/>";
	            }
	            if (!beanTotalVatAmount.equals(formTotalVatAmount)) {
	                info += "มีการเปลี่ยนแปลงรวมจำนวนเงินภาษี จาก "+(bean.getTotalVatAmount() == null ? "ไม่มีข้อมูล" : bean.getTotalVatAmount())+" เป็น "+(form.getTotalVatAmount() == null ? "ไม่มีข้อมูล" : form.getTotalVatAmount())+"<br/>";
	            }
	            if (!beanTotalNetAmount.equals(formTotalNetAmount)) {
	                info += "มีการเปลี่ยนแปลงรวมจำนวนเงินสุทธิ จาก "+(bean.getTotalNetAmount() == null ? "ไม่มีข้อมูล" : bean.getTotalNetAmount())+" เป็น "+(form.getTotalNetAmount() == null ? "ไม่มีข้อมูล" : form.getTotalNetAmount())+"<br/>";
	            }
	            if (!beanTotalLine.equals(formTotalLine)) {
	                info += "มีการเปลี่ยนแปลงจำนวนข้อมูล จาก "+(bean.getTotalLine() == null ? "ไม่มีข้อมูล" : bean.getTotalLine())+" เป็น "+form.getTotalLine()+"<br/>";
	            }
	            return info;

	        } catch (Exception ex) {
	            log.error(ex.toString(), ex);
	            return null;
	        }
	    }

	/**
	 * Deletes each given parent tail id and its card-type children in one transaction. It deletes
	 * only rows that have no data_group_id; rows linked to a data group are kept. A failure on any
	 * id rolls back the deletes for all of them.
	 */
	public void deleteFeeAll(String[] id) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			// Each id must be numeric and must exist. Otherwise the BigDecimal parse, or get(0) on
			// the null result of findListDataPaymentTailBeanById, throws and the catch rolls back.
			for (int i = 0; i < id.length; i++) {
				List<DataPaymentTailBean> summaryList = new ArrayList<DataPaymentTailBean>();
				List<DataPaymentTailBean> resultList = new ArrayList<DataPaymentTailBean>();
				
				summaryList = findListDataPaymentTailBeanById(new BigDecimal(id[i]));// parent row
				// The children are found with the parent's key fields through a lookup that uses
				// its own session handling, before any delete in this transaction.
				resultList = findListDataCardTypeByBean(summaryList.get(0));// card type rows of the parent
				
				// The parent and then each child are deleted only when their dataGroupId is empty,
				// so a parent can be kept while its unlinked children are removed, or the other
				// way round.
				if (VSMUtil.isEmpty(summaryList.get(0).getDataGroupId())) {
					String sql = " delete from data_payment_tail t where t.transaction_tail_id = " + summaryList.get(0).getTransactionTailId() + " ";

					SQLQuery updateQueryTransform = session.createSQLQuery(sql);
					updateQueryTransform.executeUpdate();
				}
				for (int z = 0; z < resultList.size(); z++) {
					if (VSMUtil.isEmpty(resultList.get(z).getDataGroupId())) {
						String sql = " delete from data_payment_tail t where t.transaction_tail_id = " + resultList.get(z).getTransactionTailId() + " ";
	
						SQLQuery updateQueryTransform = session.createSQLQuery(sql);
						updateQueryTransform.executeUpdate();
					}
				}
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

	// binds named parameters collected while building a native query
	private void bindParameters(SQLQuery query, Map<String, Object> params) {
		// setParameter infers the bound type from each value's Java type. An empty map binds
		// nothing, which is correct when no optional filter added a placeholder.
		for (Map.Entry<String, Object> param : params.entrySet()) {
			query.setParameter(param.getKey(), param.getValue());
		}
	}

}

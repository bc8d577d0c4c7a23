package th.co.norvodor.model.service;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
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
import th.co.norvodor.model.bean.DataPaymentAddInfoBean;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstSubSaleChannelBean;
import th.co.norvodor.model.bean.temp.TmpMhbnkdatBean;
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.model.bean.view.VwDataPaymentTransfer;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.as400.MagicWSAbstract;
import th.co.norvodor.util.VSMUtil;

public class DataTransformService implements Serializable {

	private static Logger log = Logger.getLogger(DataTransformService.class);

	
	/**
	 * Returns one row of totals per bankAccountNoInit, with the session closed once the rows are
	 * read.
	 */
	public List sumAllAmountVwDataPayment(DataTransformForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(VwDataPayment.class);
		List<DataTransformForm> list = new ArrayList<DataTransformForm>();
		try {
			this.makeCriteriaVwDataTransform(form, crit);

			// Result columns follow this order: st[0] is the group key, st[1] the count and
			// st[2..8] the sums. Reordering this list means changing the index reads below.
			crit.setProjection(Projections.projectionList()
					.add(Projections.groupProperty("bankAccountNoInit"))
					.add(Projections.rowCount(), "rowCount")
					.add(Projections.sum("amount"))
					.add(Projections.sum("netAmount"))
					.add(Projections.sum("whtTaxAmount"))
					.add(Projections.sum("totalFeeVatAmount"))
					.add(Projections.sum("feeAmount"))
					.add(Projections.sum("vatAmount"))
					.add(Projections.sum("totalNetFeeAmount")));

			List<Object[]> listObj = crit.list();
			for (Iterator it = listObj.iterator(); it.hasNext();) {
				Object st[] = (Object[]) it.next();

				DataTransformForm bean = new DataTransformForm();
				bean.setBankAccountNoInit((String) st[0]);
				// The row count arrives as Long. A sum over a group whose values are all null
				// arrives as null and stays null in the bean.
				bean.setRowCount(VSMUtil.isNotEmpty(st[1]) ? ((Long) st[1]).intValue() : null);
				bean.setAmount(VSMUtil.isNotEmpty(st[2]) ? (BigDecimal) st[2] : null);
				bean.setNetAmount(VSMUtil.isNotEmpty(st[3]) ? (BigDecimal) st[3] : null);
				bean.setWhtTaxAmount(VSMUtil.isNotEmpty(st[4]) ? (BigDecimal) st[4] : null);
				bean.setTotalFeeVatAmount(VSMUtil.isNotEmpty(st[5]) ? (BigDecimal) st[5] : null);
				bean.setFeeAmount(VSMUtil.isNotEmpty(st[6]) ? (BigDecimal) st[6] : null);
				bean.setVatAmount(VSMUtil.isNotEmpty(st[7]) ? (BigDecimal) st[7] : null);
				bean.setTotalNetFeeAmount(VSMUtil.isNotEmpty(st[8]) ? (BigDecimal) st[8] : null);
				list.add(bean);
			}
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

		return list;
	}
	
	public List<DataPaymentBean> listDataTransformForExport(DataTransformForm form) {
		List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();
		Session currentSession = HibernateUtil.getCurrentSession();

		try {
			Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
			this.makeCriteriaDataTransform(form, crit);
			// Export rows come out sorted by ascending amount.
			crit.addOrder(Order.asc("amount"));
			resultList = crit.list();

		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

		return resultList;
	}
	
	/**
	 * transactionIds and listSubSale are parallel by index, so listSubSale needs at least as many
	 * entries as there are ids, and each id must parse as a number. All updates and log rows
	 * commit together, or all roll back on the first failure.
	 */
	public void updateSubSaleChannel(String[] transactionIds,
			List<BigDecimal> listSubSale, String userId, String MY_PAGE) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		Date now = new Date();
		int cc = 0;
		MstSubSaleChannelService subSaleService = new MstSubSaleChannelService();
		MstSubSaleChannelBean mstSubSaleBean = new MstSubSaleChannelBean();
		DataPaymentLogBean logBean = new DataPaymentLogBean();
		try {
			tx = session.beginTransaction();
			Query query = session
					.createSQLQuery("update data_payment s set updated_by = ? , updated_date = ? , subsale_channel_id = ? where transaction_id = ?");
			for (String id : transactionIds) {
				query.setString(0, userId);
				// setDate binds only the date part, while the log row below keeps the full time in
				// actionTime.
				query.setDate(1, now);
				query.setBigDecimal(2, listSubSale.get(cc));
				query.setBigDecimal(3, new BigDecimal(id));
				query.executeUpdate();

				mstSubSaleBean = subSaleService
						.getMstSubSaleChannelById(listSubSale.get(cc)
								.intValue());
				String info = "เพิ่มข้อมูล SubChannel "
						+ mstSubSaleBean.getSubChannelName();
				logBean = new DataPaymentLogBean();
				logBean.setTransactionId(new BigDecimal(id));
				logBean.setActionTime(now);
				logBean.setUserId(userId);
				logBean.setPageCode(MY_PAGE);
				logBean.setAdditionalInfo(info);
				session.save(logBean);

				cc++;
			}
			tx.commit();
		} catch (Exception e) {
			tx.rollback();
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Rows whose rematched_flag is null count as 0, so they are included. Only a flag of exactly 1
	 * is excluded.
	 */
	public Integer countVwDataTransferReMatched(DataTransformForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession
				.createCriteria(VwDataPaymentTransfer.class);
		try {
			this.makeCriteriaVwDataTransform(form, crit);
			crit.add(Restrictions
					.sqlRestriction("nvl({alias}.rematched_flag,0) <> 1 "));
			// Counting transactionId skips rows where that column is null.
			crit.setProjection(Projections.count("transactionId"));

			Object c = crit.uniqueResult();
			Long count = (Long) c;
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	public Integer countVwDataTransfer(DataTransformForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession
				.createCriteria(VwDataPaymentTransfer.class);
		try {
			this.makeCriteriaVwDataTransform(form, crit);
			crit.setProjection(Projections.count("transactionId"));

			Object c = crit.uniqueResult();
			Long count = (Long) c;
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	public List<VwDataPaymentTransfer> listVwDataTransferPaging(
			DataTransformForm form, int currentPage, int pageSize) {
		List<VwDataPaymentTransfer> resultList = new ArrayList<VwDataPaymentTransfer>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession
					.createCriteria(VwDataPaymentTransfer.class);
			this.makeCriteriaVwDataTransform(form, crit);
			// Only rows without an oldTransactionId are listed. The count and sum methods do not
			// apply this filter.
			crit.add(Restrictions.isNull("oldTransactionId"));
			// Ordering depends on the amount filter: with no amount it sorts by account then date,
			// and with only a start amount it sorts by amount alone.
			if (VSMUtil.isEmpty(form.getAmount()) && VSMUtil.isEmpty(form.getAmountBegin())) {
				crit.addOrder(Order.asc("bankAccountNo"));
				crit.addOrder(Order.asc("paymentDate"));
				crit.addOrder(Order.asc("amount"));

			} else if (VSMUtil.isNotEmpty(form.getAmountBegin())
					&& VSMUtil.isEmpty(form.getAmountEnd())) {
				crit.addOrder(Order.asc("amount"));
			} else {
				crit.addOrder(Order.asc("amount"));
				crit.addOrder(Order.asc("paymentDate"));
				crit.addOrder(Order.asc("bankAccountNo"));
			}

			// currentPage is 1-based, e.g. page 3 with pageSize 20 skips 40 rows. A page of 0
			// gives a negative offset.
			crit.setFirstResult((currentPage - 1) * pageSize).setMaxResults(
					pageSize);
			resultList = (List<VwDataPaymentTransfer>) crit.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

		return resultList;
	}

	public List<VwDataPaymentTransfer> listVwDataTransferPagingRematched(
			DataTransformForm form, int currentPage, int pageSize) {
		List<VwDataPaymentTransfer> resultList = new ArrayList<VwDataPaymentTransfer>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession
					.createCriteria(VwDataPaymentTransfer.class);
			this.makeCriteriaVwDataTransform(form, crit);
			// A null rematched_flag is treated as 0, so those rows stay in the list.
			crit.add(Restrictions
					.sqlRestriction("nvl({alias}.rematched_flag,0) <> 1 "));

			if (VSMUtil.isEmpty(form.getAmount()) && VSMUtil.isEmpty(form.getAmountBegin())) {
				crit.addOrder(Order.asc("bankAccountNo"));
				crit.addOrder(Order.asc("paymentDate"));
				crit.addOrder(Order.asc("amount"));

			} else if (VSMUtil.isNotEmpty(form.getAmountBegin())
					&& VSMUtil.isEmpty(form.getAmountEnd())) {
				crit.addOrder(Order.asc("amount"));
			} else {
				crit.addOrder(Order.asc("amount"));
				crit.addOrder(Order.asc("paymentDate"));
				crit.addOrder(Order.asc("bankAccountNo"));
			}

			crit.setFirstResult((currentPage - 1) * pageSize).setMaxResults(
					pageSize);
			resultList = (List<VwDataPaymentTransfer>) crit.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

		return resultList;
	}

	public BigDecimal sumAmountVwDataPaymentTransfer(DataTransformForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession
				.createCriteria(VwDataPaymentTransfer.class);
		try {
			this.makeCriteriaVwDataTransform(form, crit);
			crit.setProjection(Projections.sum("amount"));

			BigDecimal sum = (BigDecimal) crit.uniqueResult();
			// No matching rows yields a null sum, which is returned as zero.
			return sum == null ? BigDecimal.ZERO : sum;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	public BigDecimal sumAmountVwDataPaymentTransferRematched(
			DataTransformForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession
				.createCriteria(VwDataPaymentTransfer.class);
		try {
			this.makeCriteriaVwDataTransform(form, crit);
			crit.add(Restrictions
					.sqlRestriction("nvl({alias}.rematched_flag,0) <> 1 "));
			crit.setProjection(Projections.sum("amount"));

			BigDecimal sum = (BigDecimal) crit.uniqueResult();
			// A null sum from an empty match is returned as zero.
			return sum == null ? BigDecimal.ZERO : sum;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	private void makeCriteriaVwDataTransfer(DataTransformForm form, Criteria crit) {
		if(VSMUtil.isNotEmpty(form.getOptionTransfer())) {
			crit.add(Restrictions.eq("transType", form.getOptionTransfer()));
		}
	}

	
	public void updateAddInfoNCallServicesAS400(DataPaymentAddInfoBean bean,
			DataPaymentLogBean logBean, Integer stateId) {

		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();

		try {

			session.save(logBean);
			session.saveOrUpdate(bean);

			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

		// The AS400 record is touched only when stateId is above 300, and only after the local
		// save has committed, so a failure here never undoes the saved add-info or log. A null
		// stateId fails on unboxing here.
		if (stateId > 300) {
			MagicWSAbstract magicWS = MagicWSAbstract.getMagicWS();
			TmpMhbnkdatBean tmpMhbnkdatBean = new TmpMhbnkdatBean();

			session = HibernateUtil.getCurrentSession();
			tx = session.beginTransaction();

			try {
				// เช็ค delete insert Mhbnkdat.
				tmpMhbnkdatBean = getTmpMhbnkdatBeanList(bean
						.getTransactionId());
				String completed = "0";
				String returnCode = "notcompleted";
				// An empty appno means no matching row was found, and nothing is sent to AS400.
				if (VSMUtil.isNotEmpty(tmpMhbnkdatBean.getAppno())) {
					try {
						// The new record is sent only after the old one is deleted with a
						// "completed" reply. A failed delete call leaves returnCode at
						// "notcompleted", so the send is skipped.
						try {
							returnCode = magicWS.delMHBNKDAT(tmpMhbnkdatBean
									.getAppno());
						} catch (Exception delStatus) {
							log.error("DELMHBNKDAT : " + delStatus);
						}
						if ("completed".equals(returnCode)) {
							completed = magicWS.setMHBNKDAT(tmpMhbnkdatBean,
									bean.getUpdatedBy());
							// setMHBNKDAT reports success as the string "1"; any other value rolls
							// back.
							if (!"1".equals(completed)) {
								tx.rollback();
							} else {
								tx.commit();
							}

						} else {
							tx.rollback();
						}
					} catch (Exception ex) {
						log.error("SETMHBNKDAT : " + ex);
					}

				}
			} catch (Exception ex) {
				log.error(ex.toString(), ex);
			} finally {
				HibernateUtil.closeSession(session);
			}

		}

	}
	
	/**
	 * Never returns null. When no row matches or the query fails, an empty bean is returned, and
	 * callers detect that through an empty appno.
	 */
	public TmpMhbnkdatBean getTmpMhbnkdatBeanList(BigDecimal transactionId) {
		Session session = HibernateUtil.getCurrentSession();
		TmpMhbnkdatBean tmpMhbnkdatBean = new TmpMhbnkdatBean();
		try {
			// REGYY is formatted in the Thai Buddhist calendar, while SYSYY uses the session
			// default. Agent and agency codes shorter than 6 characters are left-padded with
			// zeros, e.g. "123" becomes "000123". The inner joins to the matching tables limit
			// rows to matched transactions, and the WHERE clause requires at least one add-info
			// field to be filled.
			String sql = " SELECT P.TRANSACTION_ID,"
					+ "        P.APPLICATION_NO APPNO,"
					+ "        A.CIS_NO CISNO,"
					+ "        A.REGISTER_NO REGNO,"
					+ "        to_char(A.REGISTER_DATE,"
					+ "                'YYYY',"
					+ "                'NLS_CALENDAR=''Thai Buddha'' NLS_DATE_LANGUAGE=THAI') REGYY,"
					+ "        TO_CHAR(A.REGISTER_DATE, 'MM') AS REGMM,"
					+ "        TO_CHAR(A.REGISTER_DATE, 'DD') AS REGDD,"
					+ "        A.AO,"
					+ "        A.BANK_LOAN LOAN,"
					+ "        A.BANK_LOAN_TYPE1_ID AS LOANFG,"
					+ "        case"
					+ "          when length(A.AGENCY_CODE) < 6 then"
					+ "           LPAD(A.AGENCY_CODE, 6, 0)"
					+ "          else"
					+ "           A.AGENCY_CODE"
					+ "        end AS SALNO,"
					+ "        A.OP_ID AS OPPID,"
					+ "        ' ' AS TELEID,"
					+ "        case"
					+ "          when length(A.AGENCY_SIGN_ID) < 6 then"
					+ "           LPAD(A.AGENCY_SIGN_ID, 6, 0)"
					+ "          else"
					+ "           A.AGENCY_SIGN_ID"
					+ "        end AS AGNO01,"
					+ "        ' ' AS AGNO02,"
					+ "        ' ' AS AGNO03,"
					+ "        ' ' AS AGNO04,"
					+ "        case"
					+ "          when length(P.AGENCY_DEPT_CODE) < 6 then"
					+ "           LPAD(P.AGENCY_DEPT_CODE, 6, 0)"
					+ "          else"
					+ "           P.AGENCY_DEPT_CODE"
					+ "        end AS AGNO05,"
					+ "        A.LICENCE_NO AS AGNO06,"
					+ "        ' ' AS AGNO07,"
					+ "        ' ' AS AGNO08,"
					+ "        ' ' AS AGNO09,"
					+ "        ' ' AS AGNO10,"
					+ "        P.BANK_ACCOUNT_NO AS CMPACC,"
					+ "        H.SYSCOD,"
					+ "        P.GIFT_CODE GWP,"
					+ "        A.BANK_LOAN_TYPE2_ID LOANTP,"
					+ "        A.TOPUP_LOAN_APP_NO CRAPP,"
					+ "        to_char(p.MATCHED_DATE, 'YYYY') AS SYSYY,"
					+ "        TO_CHAR(p.MATCHED_DATE, 'MM') AS SYSMM,"
					+ "        TO_CHAR(p.MATCHED_DATE, 'DD') AS SYSDD,"
					+ "        NVL(MH.MATCHED_BY, ' ') AS USERID, SYSDATE CREATED_DATE,MH.MATCHING_HEADER_ID matching_header_id, null status_flag"
					+ "   FROM VW_DATA_PAYMENT P"
					+ "   JOIN DATA_PAYMENT_ADDINFO A"
					+ "     ON P.TRANSACTION_ID = A.TRANSACTION_ID"
					+ "   LEFT JOIN MST_SALE_CHANNEL_BROKER S"
					+ "     ON P.BROKER_ID = S.BROKER_ID"
					+ "    AND P.SALE_CHANNEL_ID = S.SALE_CHANNEL_ID"
					+ "    AND P.BANK_ACCOUNT_NO = S.BANK_ACCOUNT_NO"
					+ "   LEFT JOIN MTL_MHACCSYS H"
					+ "     ON H.SYSCOD = S.SYS_CODE"
					+ "   JOIN MATCHING_DETAIL MD"
					+ "     ON MD.TRANSACTION_ID = P.TRANSACTION_ID"
					+ "   JOIN MATCHING_HEADER MH"
					+ "     ON MH.MATCHING_HEADER_ID = MD.MATCHED_HEADER_ID"
					+ "    and p.MATCHING_TASK_CODE = mh.matching_task_code"
					+ "    and p.MATCHED_DATE = mh.matched_date"
					+ "  WHERE (A.CIS_NO is not null or A.REGISTER_NO is not null or "
					+ "       A.REGISTER_DATE is not null or A.AO is not null or "
					+ "       A.BANK_LOAN is not null or A.BANK_LOAN_TYPE1_ID is not null or "
					+ "       A.AGENCY_SIGN_ID is not null or A.AGENCY_CODE is not null or "
					+ "       A.OP_ID is not null or A.BANK_LOAN_TYPE2_ID is not null or "
					+ "       A.BANK_LOAN_NO is not null or A.TOPUP_LOAN_APP_NO is not null)"
					+ "  and a.transaction_id = " + transactionId;
			SQLQuery query = session.createSQLQuery(sql);
			query.addEntity(TmpMhbnkdatBean.class);
			List list = query.list();
			// Only the first row is used if the joins yield several.
			if (null != list && list.size() > 0) {
				tmpMhbnkdatBean = (TmpMhbnkdatBean) list.get(0);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return tmpMhbnkdatBean;
	}
	
	/**
	 * Builds the log entry only and does not save it. The user is taken from the payment's
	 * createdBy, and the time is the moment of the call.
	 */
	public DataPaymentLogBean getDataPaymentLogBeanExcel(DataPaymentBean bean) {
		DataPaymentLogBean dataPaymentLogBean = new DataPaymentLogBean();
		dataPaymentLogBean.setTransactionId(bean.getTransactionId());
		dataPaymentLogBean.setStatusCode(bean.getStatusCode());
		dataPaymentLogBean.setActionTime(new Date());
		dataPaymentLogBean.setUserId(bean.getCreatedBy());
		dataPaymentLogBean.setPageCode("ExSplitBillPaymentDetail.html");
		dataPaymentLogBean.setAdditionalInfo("แยกเงินจากเลขที่ใบคำขอ "+bean.getApplicationNo()+" โดยการนำเข้า Excel File");
		dataPaymentLogBean.setDataStatusBean(null);

		return dataPaymentLogBean;
	}
}

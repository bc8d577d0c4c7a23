package th.co.norvodor.model.service;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.BeanUtils;

import th.co.norvodor.model.bean.ConsolidateSplitMappingBean;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.MatchingDetailBean;
import th.co.norvodor.model.bean.MatchingHeaderBean;
import th.co.norvodor.model.bean.temp.TmpMhoacBean;
import th.co.norvodor.model.bean.temp.TmpMhtoBean;
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.as400.Admin;
import th.co.norvodor.model.service.as400.MagicWSAbstract;
import th.co.norvodor.model.service.as400.TmpSendNewMatchToFinanceService;
import th.co.norvodor.model.service.osb.AS400OSBService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * <pre>
 * Service สำหรับหน้า เปลี่ยนสถานะรายการข้อมูล (กลางทาง)
 * </pre>
 */
public class DataTransformService implements Serializable {

    private static Logger log = Logger.getLogger(DataTransformService.class);

    /**
     * <pre>
     * ถอยรายการกลับไปยังสถานะตรวจสอบ และคืนข้อความสรุปผลเป็น HTML
     * </pre>
     *
     * @param transactionList
     * @param form
     * @param userId
     * @return String
     */
    public String updateStatusBackSection(List<DataPaymentBean> transactionList, MatchingHeaderBean form, String userId) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;
        String unSendMatchBack = "";
        try {
            tx = session.beginTransaction();
            String updateSql = " update data_payment "
                    + "     set status_code = :statusCode "
                    + "     , state_id = :stateId "
                    + "     , updated_by = :userId "
                    + "     , match_actual_date = null "
                    + "     , matched_date = null "
                    + "     , updated_date = :updatedDate "
                    + "     , payadj_alert_flag = null "
                    + "   where transaction_id = :transactionId";
            SQLQuery updateQueryTrans = session.createSQLQuery(updateSql);
            Date now = new Date();
            DataTransformService dataTransformService = new DataTransformService();
            Admin admin = new Admin();
            MatchingHeaderService matchingHeaderService = new MatchingHeaderService();
            form = matchingHeaderService.getMatchingByIdNonStatus(form);
            String statusCode = "";
            List<DataPaymentBean> dataPaymentBeanCompletedList = new ArrayList<DataPaymentBean>();
            for (DataPaymentBean bean : transactionList) {
                DataPaymentBean dataPaymentBean = dataTransformService.findDataTransformById(bean.getTransactionId());
                VwDataPayment viewPolicy = new VwDataPayment();
                // The policy lookup runs only for NEW headers with an application number.
                // Otherwise viewPolicy stays an empty bean with no policy number.
                if ((form.getStatusCode().indexOf("DROP_DATA_NEW") > -1 || form.getStatusCode().indexOf("SENT_FINANCE_NEW") > -1) && VSMUtil.isNotEmpty(dataPaymentBean.getApplicationNo())) {
                    viewPolicy = admin.getPolicyNumberByApplicationNumber(dataPaymentBean.getApplicationNo());
                }
                // flagChk 1: ถอยรายการได้, 0: พบกรมธรรม์ ไม่ถอยรายการ
                int flagChk = 0;
                // Back-out is allowed for states 400, 500 and 399 when no policy number was found.
                // In any other state flagChk stays 0 even without a policy.
                if (dataPaymentBean.getStateId().intValue() == StatusUtil.STATE_400_READY_FOR_DROP_DATA.intValue()
                		|| dataPaymentBean.getStateId().intValue() == StatusUtil.STATE_500_ALREADY_DROP_DATA.intValue()
                		|| dataPaymentBean.getStateId().intValue() == StatusUtil.STATE_399_WAIT_FOR_SEND_MATCH.intValue()
                		) {
                    if (VSMUtil.isEmpty(viewPolicy.getPolicyNo())) {
                        flagChk = 1;
                    }
                }
                // Policy status 5, Z or A allows back-out even when a policy number exists.
                if ("5".equals(viewPolicy.getPolicyStatus()) || "Z".equals(viewPolicy.getPolicyStatus()) || "A".equals(viewPolicy.getPolicyStatus())) {
                    flagChk = 1;
                }
                // A blocked transaction keeps its status and state. Only the policy details are
                // written, with a VERIFIED_POLICY log entry.
                if (flagChk == 0) {
                    dataPaymentBean.setPolicyNo(viewPolicy.getPolicyNo());
                    dataPaymentBean.setDataStatusBean(null);
                    dataPaymentBean.setMstBankBean(null);
                    dataPaymentBean.setMstPaymentMethodBean(null);
                    dataPaymentBean.setMstSubSaleChannelBean(null);
                    dataPaymentBean.setDataPaymentAddInfoBean(null);
                    dataPaymentBean.setDataPaymentInitBean(null);
                    dataPaymentBean.setMstSubSaleChannelBean(null);

                    dataPaymentBean.setPolicyInsuredName(viewPolicy.getPolicyInsuredName());
                    dataPaymentBean.setPolicyStatus(viewPolicy.getPolicyStatus());
                    dataPaymentBean.setPolicyAmount(viewPolicy.getPolicyAmount());
                    dataPaymentBean.setUpdatedBy(userId);
                    dataPaymentBean.setUpdatedDate(now);
                    session.update(dataPaymentBean);
                    DataPaymentLogBean dataPaymentLogBean = new DataPaymentLogBean();
                    dataPaymentLogBean.setUserId(userId);
                    dataPaymentLogBean.setTransactionId(dataPaymentBean.getTransactionId());
                    dataPaymentLogBean.setStatusCode("VERIFIED_POLICY");
                    dataPaymentLogBean.setActionTime(now);
                    dataPaymentLogBean.setAdditionalInfo("พบหมายเลขกรมธรรม์เลขที่  " + dataPaymentBean.getPolicyNo() + " ไม่สามารถถอยงานงวดแรกได้");
                    session.save(dataPaymentLogBean);
                    unSendMatchBack += dataPaymentBean.getApplicationNo() + " ไม่สามารถถอยงานได้ พบเลขกรมธรรม์เลขที่ " + dataPaymentBean.getPolicyNo() + "<br/>";
                } else {

                    String flagService = "notcompleted";
                    MagicWSAbstract magicWS = MagicWSAbstract.getMagicWS();
                    // Non-NEW headers skip the remote delete and count as completed. For NEW
                    // headers, any exception from the call marks the transaction failed, so it is
                    // reported and not updated.
                    flagService = "completed";
                    if (form.getStatusCode().indexOf("DROP_DATA_NEW") > -1 || form.getStatusCode().indexOf("SENT_FINANCE_NEW") > -1) {
                        try {
                            flagService = magicWS.delSNDNWBL_VSM(dataPaymentBean.getApplicationNo());
                        } catch (Exception ex) {
                            log.error(ex.toString(), ex);
                            flagService = "failed";
                        }
                    }
                    if ("completed".equals(flagService)) {
                        statusCode = "";
                        // Each SENT_FINANCE, DROP_DATA or CHK status maps back to the CHK status
                        // of its family. Payback with task code O30 goes to CHK_PAYBACK_30.
                        if (dataPaymentBean.getStatusCode().equals("SENT_FINANCE_NEW")
                                || dataPaymentBean.getStatusCode().equals("DROP_DATA_NEW")
                                || dataPaymentBean.getStatusCode().equals("CHK_NEW")
                                || dataPaymentBean.getStatusCode().equals("WAIT_SEND_NEW")) {
                            statusCode = "CHK_NEW";
                        } else if (dataPaymentBean.getStatusCode().equals("SENT_FINANCE_PAYBACK")
                                || dataPaymentBean.getStatusCode().equals("DROP_DATA_PAYBACK")
                                || dataPaymentBean.getStatusCode().equals("CHK_PAYBACK_30")
                                || dataPaymentBean.getStatusCode().equals("CHK_PAYBACK")) {
                            if (dataPaymentBean.getMatchingTaskCode().equals("O30")) {
                                statusCode = "CHK_PAYBACK_30";
                            } else {
                                statusCode = "CHK_PAYBACK";
                            }
                        } else if (dataPaymentBean.getStatusCode().equals("SENT_FINANCE_POLICY")
                                || dataPaymentBean.getStatusCode().equals("DROP_DATA_POLICY")
                                || dataPaymentBean.getStatusCode().equals("CHK_POLICY")) {
                            statusCode = "CHK_POLICY";
                        }
                        // This is a separate if rather than else-if. Any status outside these
                        // lists leaves statusCode empty, and that empty value is written to the
                        // row and the log.
                        if (dataPaymentBean.getStatusCode().equals("SENT_FINANCE_RECEIVEMISC")
                                || dataPaymentBean.getStatusCode().equals("DROP_DATA_RECEIVEMISC")
                                || dataPaymentBean.getStatusCode().equals("CHK_MISC")) {
                            statusCode = "CHK_MISC";
                        }
                        DataPaymentLogBean dataPaymentLogBean = new DataPaymentLogBean();
                        dataPaymentLogBean.setUserId(userId);
                        dataPaymentLogBean.setTransactionId(bean.getTransactionId());
                        dataPaymentLogBean.setStatusCode(statusCode);
                        dataPaymentLogBean.setActionTime(now);
                        dataPaymentLogBean.setAdditionalInfo("ถอยงานมาจากการเข้างาน" + (VSMUtil.isNotEmpty(bean.getMatchedDate()) ? "วันที่ "+DateUtil.toFormatStringWebEN(bean.getMatchedDate()) : ""));
                        session.save(dataPaymentLogBean);
                        updateQueryTrans.setString("statusCode", statusCode);
                        updateQueryTrans.setString("userId", userId);
                        // Every backed-out row returns to state 300, and its match dates and
                        // payadj alert flag are cleared.
                        updateQueryTrans.setInteger("stateId", StatusUtil.STATE_300_READY_FOR_SEND_MATCH.intValue());
                        // With setDate, Hibernate binds only the date part, so updated_date loses
                        // the time of day.
                        updateQueryTrans.setDate("updatedDate", now);
                        updateQueryTrans.setBigDecimal("transactionId", bean.getTransactionId());
                        updateQueryTrans.executeUpdate();

                        // Cancelling the detail rows is what lets delHeader find the header empty
                        // afterwards.
                        updateSql = " update matching_detail d"
                                + " set d.cancel_flag = 1"
                                + " , d.updated_by = :userId "
                                + " , d.updated_date = :updatedDate"
                                + " where d.transaction_id = :transactionId";
                        SQLQuery updateQueryDetail = session.createSQLQuery(updateSql);
                        updateQueryDetail.setString("userId", userId);
                        updateQueryDetail.setDate("updatedDate", now);
                        updateQueryDetail.setBigDecimal("transactionId", dataPaymentBean.getTransactionId());
                        updateQueryDetail.executeUpdate();
                        dataPaymentBeanCompletedList.add(dataPaymentBean);
                        unSendMatchBack += dataPaymentBean.getApplicationNo() + " ถอยงานเรียบร้อยแล้ว <br/>";
                    } else {
                        unSendMatchBack += dataPaymentBean.getApplicationNo() + " พบข้อผิดพลาด <br/>";
                    }
                }
                // The procedure is called for every transaction in the list, including blocked and
                // failed ones.
                Query query = session.createSQLQuery("call PKG_SENDNEW.send_job_match_back_section(?,?,?)");
                query.setString(0, userId);
                query.setBigDecimal(1, form.getMatchingHeaderId());
                query.setBigDecimal(2, bean.getTransactionId());
                query.executeUpdate();
            }
            // The database work is committed before the cash-in deletion and the header check. A
            // failure in either of those does not undo the status changes.
            session.flush();
            tx.commit();
            // delete cashin in as400
            deleteDataCashinAS400(dataPaymentBeanCompletedList);
            // ตรวจสอบ header ยังมี detail อยู่หรือไม่ ถ้าไม่มีให้ล้าง header ไปด้วย
            delHeader(form, userId, now);
        } catch (Exception ex) {
            tx.rollback();
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
        // The result is an HTML list with one line per application, each ending in <br/>.
        return unSendMatchBack;
    }

    public void deleteDataCashinAS400(List<DataPaymentBean> dataPaymentBeanCompletedList) {
        List<DataPaymentBean> dataPaymentBeanList = new ArrayList<DataPaymentBean>();
        try {
        	// รายการแบบ consolidate ให้ลบรายการต้นทางแทน
        	ConsolidateSplitMappingService consolidateSplitMappingService = new ConsolidateSplitMappingService();
        	// Consolidated payments are removed by their source transactions from the mapping, not
        	// by the consolidated row itself.
        	for (DataPaymentBean tmpBean : dataPaymentBeanCompletedList) {
        		if (VSMUtil.isNotEmpty(tmpBean.getStatusImpCode())
        				&& "ADD_BP_CONSOLIDATE".equals(tmpBean.getStatusImpCode())) {
        			List<ConsolidateSplitMappingBean> consolidateList = consolidateSplitMappingService.findDataTransformDSC(tmpBean.getTransactionId()+"", "0");
        			for (ConsolidateSplitMappingBean data : consolidateList) {
        				DataPaymentBean dataPaymentBean = findDataTransformById(data.getConsolidateSplitMappingPK().getTransactionIdSrc());
        				dataPaymentBeanList.add(dataPaymentBean);
        			}
        		} else {
        			dataPaymentBeanList.add(tmpBean);
        		}
            }
        	AS400OSBService as400OSBService = new AS400OSBService();
			as400OSBService.deleteCashin(dataPaymentBeanList);
        }catch (Exception ex) {
        	ex.printStackTrace();
        }
    }

    /**
     * Runs in its own transaction after the back-out commit, so the cancel_flag updates made there
     * are already counted.
     */
    public void delHeader(MatchingHeaderBean form, String userId, Date now) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;
        try {
            tx = session.beginTransaction();
            int countMatchingHeader = countApplicationByMatchingHeader(form.getMatchingHeaderId());
            // The header goes back to PREPARE with cancel info only when no active detail remains.
            // Otherwise it is left as it is.
            if (countMatchingHeader == 0) {
                MatchingHeaderBean matchingHeaderBean = new MatchingHeaderBean();
                if (null != form) {
                    BeanUtils.copyProperties(form, matchingHeaderBean);
                    matchingHeaderBean.setCancelDate(now);
                    matchingHeaderBean.setCancelBy(userId);
                    matchingHeaderBean.setUpdatedDate(now);
                    matchingHeaderBean.setUpdatedBy(userId);
                    matchingHeaderBean.setStatusCode("PREPARE");
                    session.update(matchingHeaderBean);
                    tx.commit();
                }
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            tx.rollback();
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Counts the detail rows of a header that are not cancelled, meaning cancelFlag is null or
     * anything other than "1".
     */
    public int countApplicationByMatchingHeader(BigDecimal matchingHeader) {
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria crit = currentSession.createCriteria(MatchingDetailBean.class);
            crit.add(Restrictions.eq("matchingHeaderId", matchingHeader));
            // The isNull branch is needed because SQL "not equal" is never true for NULL. Without
            // it, details with no cancel flag would be left out of the count.
            crit.add(Restrictions.or(Restrictions.isNull("cancelFlag"), Restrictions.not(Restrictions.eq("cancelFlag", "1"))));
            crit.setProjection(Projections.count("transactionId"));
            Long count = (Long) crit.uniqueResult();
            return count.intValue();
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    public String updateStatusDrop(List<DataPaymentBean> transactionList, MatchingHeaderBean form, String userId) {
        Transaction tx = null;
        String statusCode = "";
        String error = "";
        MatchingHeaderService matchingHeaderService = new MatchingHeaderService();
        // Only SENT_FINANCE header statuses map to a drop status. Any other status leaves
        // statusCode empty, and the empty value is then written to the rows and the header.
        if (form.getStatusCode().equals("SENT_FINANCE_NEW")) {
            statusCode = "DROP_DATA_NEW";
        } else if (form.getStatusCode().equals("SENT_FINANCE_POLICY")) {
            statusCode = "DROP_DATA_POLICY";
        } else if (form.getStatusCode().equals("SENT_FINANCE_PAYBACK")) {
            statusCode = "DROP_DATA_PAYBACK";
        } else if (form.getStatusCode().equals("SENT_FINANCE_RECEIVEMISC")) {
            statusCode = "DROP_DATA_RECEIVEMISC";
        }
        MatchingHeaderBean match = new MatchingHeaderBean();
        // The copy of form stands in as the header if getMatchingById throws.
        BeanUtils.copyProperties(form, match);
        try {
            match = matchingHeaderService.getMatchingById(form);
        } catch (Exception ex) {
            log.error("Exception : " + ex);
        }
        TmpSendNewMatchToFinanceService tmpSendNewMatchToFinanceService = new TmpSendNewMatchToFinanceService();
        MatchingDetailService matchingDetailService = new MatchingDetailService();
        MagicWSAbstract magicWS = MagicWSAbstract.getMagicWS();
        // Only payback headers are pushed to AS400 before the drop. SP_INSERT_MHTO first fills the
        // temp MHTO and MHOAC data for the header.
        if ("DROP_DATA_PAYBACK".equals(statusCode)) {
            boolean flagExecuteQuery = true;
            Session session = HibernateUtil.getCurrentSession();
            try {
                Query query = session.createSQLQuery("CALL PKG_SENDNEW.SP_INSERT_MHTO(?)");
                query.setBigDecimal(0, match.getMatchingHeaderId());
                query.executeUpdate();
            } catch (Exception exq) {
                flagExecuteQuery = false;
                log.error(null, exq);
            } finally {
                HibernateUtil.closeSession(session);
            }
            // When the procedure call fails, nothing is sent and error stays empty, so every
            // transaction in the list is still moved to DROP_DATA_PAYBACK below.
            if (flagExecuteQuery) {
                List<MatchingDetailBean> matchingDetailBeanList = matchingDetailService.getMatchingDetailByIdList(match.getMatchingHeaderId());
                List<TmpMhtoBean> tmpMhtoList = tmpSendNewMatchToFinanceService.getTmpMhtoList(match.getMatchingHeaderId());
                List<TmpMhoacBean> tmpMhoacList = tmpSendNewMatchToFinanceService.getTmpMhoacList(match.getMatchingHeaderId());
                boolean flagService = false;
                TmpMhtoBean tmpMhtoBean = null;
                TmpMhoacBean tmpMhoacBean = null;
                // The temp MHTO and MHOAC lists are read by the same index as the detail list, so
                // all three must come back in matching order. MHOAC is sent only after MHTO
                // succeeded, and a failure records "transactionId:message" in error.
                for (int i = 0; i < matchingDetailBeanList.size(); i++) {
                    MatchingDetailBean matchingDetailBean = matchingDetailBeanList.get(i);
                    if (null != tmpMhtoList && tmpMhtoList.size() > 0 && null != tmpMhtoList.get(i)) {
                        tmpMhtoBean = tmpMhtoList.get(i);
                        flagService = magicWS.setMHTO_VSM(tmpMhtoBean, userId);
                    }
                    if (flagService) {
                        if (null != tmpMhoacList && tmpMhoacList.size() > 0 && null != tmpMhoacList.get(i)) {
                            tmpMhoacBean = tmpMhoacList.get(i);
                            flagService = magicWS.setMHOAC_VSM(tmpMhoacBean, userId);
                        }
                    }
                    if (!flagService) {
                        if (VSMUtil.isNotEmpty(error)) {
                            error += ",";
                        }
                        error += matchingDetailBean.getTransactionId() + ":" + magicWS.getMessageReturn();
                    }
                }
            }
        }
        Session session = HibernateUtil.getCurrentSession();
        try {
            tx = session.beginTransaction();

            String updateSql = " update data_payment "
                    + " set status_code = :statusCode "
                    + " , state_id = :stateId "
                    + " , matched_date = :matchedDate "
                    + " , updated_by = :userId "
                    + " , updated_date = :updatedDate "
                    + " where transaction_id = :transactionId ";
            SQLQuery updateQueryTrans = session.createSQLQuery(updateSql);

            Date now = new Date();
            Date dropDataDate = form.getDropDataDate();
            String dropDataRemark = form.getDropDataRemark();
            String dateLog = DateUtil.toFormatStringWebEN(dropDataDate);
            List<BigDecimal> errorTransaction = new ArrayList<BigDecimal>();
            // error มีรูปแบบ transactionId:message คั่นด้วย ","
            if (VSMUtil.isNotEmpty(error)) {
                // Each entry is "transactionId:message", so "101:Timeout,102:Bad" yields ids 101
                // and 102. Only the part before the first colon is parsed as a BigDecimal.
                String[] splError = error.split(",");
                for (int i = 0; i < splError.length; i++) {
                    String[] transaction = splError[i].split(":");
                    errorTransaction.add(new BigDecimal(transaction[0]));
                }
            }
            for (DataPaymentBean bean : transactionList) {

                boolean checkTransaction = false;
                for (int i = 0; i < errorTransaction.size(); i++) {
                    // BigDecimal.equals also compares scale, so an id of 101 does not match 101.0
                    // here, and that transaction would still be dropped.
                    if (bean.getTransactionId().equals(errorTransaction.get(i))) {
                        checkTransaction = true;
                        break;
                    }
                }
                if (!checkTransaction) {
                    updateQueryTrans.setString("statusCode", statusCode);
                    updateQueryTrans.setString("userId", userId);
                    Date matchedDate = bean.getMatchedDate();
                    // Payback and misc rows take the current time as matched date. Other rows keep
                    // the matched date passed in.
                    if ("DROP_DATA_PAYBACK".equals(statusCode)
                            || "DROP_DATA_RECEIVEMISC".equals(statusCode)) {
                        matchedDate = new Date();
                    }
                    updateQueryTrans.setDate("matchedDate", matchedDate);
                    updateQueryTrans.setInteger("stateId", StatusUtil.STATE_500_ALREADY_DROP_DATA.intValue());
                    updateQueryTrans.setDate("updatedDate", now);
                    updateQueryTrans.setBigDecimal("transactionId", bean.getTransactionId());
                    int rowAffect = updateQueryTrans.executeUpdate();

                    log.info("Updating Trans ID : " + bean.getTransactionId() + ", Application No : " + bean.getApplicationNo() + " [row affected : " + rowAffect + "]");

                    // The log entry is written only when exactly one row was updated, and zero
                    // rows means the transaction id was not found.
                    if (rowAffect == 1) {
                        DataPaymentLogBean dataPaymentLogBean = new DataPaymentLogBean();
                        dataPaymentLogBean.setUserId(userId);
                        dataPaymentLogBean.setTransactionId(bean.getTransactionId());
                        dataPaymentLogBean.setStatusCode(statusCode);
                        dataPaymentLogBean.setActionTime(now);
                        dataPaymentLogBean.setAdditionalInfo("ข้อมูลถูกหยอดก้อนวันที่   " + dateLog);
                        session.save(dataPaymentLogBean);
                    }
                }
            }
            form = matchingHeaderService.getMatchingById(form);
            MatchingHeaderBean matchingHeaderBean = new MatchingHeaderBean();
            if (null != form) {
                BeanUtils.copyProperties(form, matchingHeaderBean);
                matchingHeaderBean.setDropDataDate(dropDataDate);
                matchingHeaderBean.setActualDropDataDate(now);
                matchingHeaderBean.setDropDataRemark(dropDataRemark);
                matchingHeaderBean.setDropDataBy(userId);
                matchingHeaderBean.setStatusCode(statusCode);
                // For payback and misc headers, the drop user and drop date also become the
                // matched user and matched date.
                if ("DROP_DATA_PAYBACK".equals(statusCode)
                        || "DROP_DATA_RECEIVEMISC".equals(statusCode)) {
                    matchingHeaderBean.setMatchedBy(matchingHeaderBean.getDropDataBy());
                    matchingHeaderBean.setMatchedDate(matchingHeaderBean.getDropDataDate());
                }

                session.update(matchingHeaderBean);
            }
            tx.commit();
        } catch (Exception ex) {
            tx.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
        // An empty result means no AS400 push failed. Otherwise it lists the
        // "transactionId:message" pairs that were skipped.
        return error;
    }
}

package th.co.norvodor.model.service;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;

import th.co.norvodor.model.bean.ConsolidateSplitMappingBean;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.StatusUtil;

/**
 * Service that reverses consolidate and split operations on data_payment rows. Each public method
 * runs in one Hibernate transaction: on any exception it rolls back, rethrows wrapped in a
 * RuntimeException, and always closes the session.
 */
public class DataTransformService implements Serializable {

    /**
     * Rejects a consolidation. Every source row goes back to PREPARE with state 200, and each gets
     * a log entry. Then the destination row and its consolidate_split_mapping rows are deleted. A
     * null or empty list skips the reset and only runs the deletes.
     */
    public void unApproveTransaction(List<ConsolidateSplitMappingBean> lstConsolidateSplitMappingBeans,
            DataPaymentBean dataTransBeanDst, DataPaymentLogBean dataPaymentLogBean) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;
        try {
            tx = session.beginTransaction();

            // The log text is built once from the destination row, so every source log entry
            // carries the same details.
            String applicationNo = "เลขที่ใบคำขอ " + dataTransBeanDst.getApplicationNo() + "<br/> ";
            String agencyCode = "เลขที่ผู้ขาย " + dataTransBeanDst.getAgencyCode() + "<br/>";
            String bankAccountNo = "เลขที่บัญชีธนาคาร " + dataTransBeanDst.getBankAccountNo() + "<br/>";
            String bankCode = "ธนาคาร " + dataTransBeanDst.getBankCode() + "<br/>";
            String bankBranch = "สาขาธนาคาร " + dataTransBeanDst.getBankBranchNo() + "<br/>";
            String amount = "จำนวนเงิน " + dataTransBeanDst.getAmount() + "<br/>";
            String dataTransaction = "ไม่ได้รับการอนุมัติการรวมเงิน  <br/> ";

            String userId = dataPaymentLogBean.getUserId();
            String pageCode = dataPaymentLogBean.getPageCode();
            // One timestamp is shared by all log rows written in this call.
            Date actionTime = new Date();
            SQLQuery query = null;

            if (lstConsolidateSplitMappingBeans != null && lstConsolidateSplitMappingBeans.size() > 0) {
                for (ConsolidateSplitMappingBean consolidateSplitMappingBean : lstConsolidateSplitMappingBeans) {
                    String sqlUpdate = " update data_payment a set a.status_code = 'PREPARE' ";
                    sqlUpdate += " , a.state_id = " + StatusUtil.STATE_200_READY_FOR_MATCH_CHECK;

                    sqlUpdate += " where a.transaction_id = " + consolidateSplitMappingBean.getDataPaymentSRC().getTransactionId();

                    query = session.createSQLQuery(sqlUpdate);
                    query.executeUpdate();

                    DataPaymentLogBean dataPaymentLog = new DataPaymentLogBean();
                    dataPaymentLog.setUserId(userId);
                    dataPaymentLog.setStatusCode("ADD_BP_CONSOLIDATE_UNAPPROVE");
                    dataPaymentLog.setActionTime(actionTime);
                    dataPaymentLog.setPageCode(pageCode);
                    dataPaymentLog.setAdditionalInfo(dataTransaction + applicationNo + agencyCode + bankAccountNo + bankCode + bankBranch + amount);
                    dataPaymentLog.setTransactionId(consolidateSplitMappingBean.getDataPaymentSRC().getTransactionId());
                    session.save(dataPaymentLog);
                }
            }

            // Sources are reset before the destination is removed. Both steps commit together or
            // not at all.
            String sqlDelete = " delete from data_payment a where a.transaction_id = " + dataTransBeanDst.getTransactionId();
            query = session.createSQLQuery(sqlDelete);
            query.executeUpdate();
            // Mappings are removed by transaction_id_dest, so every mapping that points at this
            // destination goes, listed or not.
            sqlDelete = " delete from consolidate_split_mapping a where a.transaction_id_dest = " + dataTransBeanDst.getTransactionId();
            query = session.createSQLQuery(sqlDelete);
            query.executeUpdate();

            tx.commit();
        } catch (Exception ex) {
            tx.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Cancels a consolidation. It resets sources like unApproveTransaction, but logs with status
     * PREPARE and adds the destination transaction id to the text. It deletes only the
     * data_payment row and leaves consolidate_split_mapping untouched.
     */
    public void cancelConsolidate(List<ConsolidateSplitMappingBean> lstConsolidateSplitMappingBeans,
            DataPaymentBean dataTransBeanDst, String userId, String pageCode) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;
        try {
            tx = session.beginTransaction();

            String dataTransaction = "ยกเลิกเงินรวมจาก  <br/> ";
            String applicationNo = "เลขที่ใบคำขอ " + dataTransBeanDst.getApplicationNo() + "<br/> ";
            String agencyCode = "เลขที่ผู้ขาย " + dataTransBeanDst.getAgencyCode() + "<br/>";
            String bankAccountNo = "เลขที่บัญชีธนาคาร " + dataTransBeanDst.getBankAccountNo() + "<br/>";
            String bankCode = "ธนาคาร " + dataTransBeanDst.getBankCode() + "<br/>";
            String bankBranch = "สาขาธนาคาร " + dataTransBeanDst.getBankBranchNo() + "<br/>";
            String amount = "จำนวนเงิน " + dataTransBeanDst.getAmount() + "<br/>";
            String transactionId = "เลข Transaction " + dataTransBeanDst.getTransactionId() + "<br/>";

            Date actionTime = new Date();
            SQLQuery query = null;

            if (lstConsolidateSplitMappingBeans != null && lstConsolidateSplitMappingBeans.size() > 0) {
                for (ConsolidateSplitMappingBean consolidateSplitMappingBean : lstConsolidateSplitMappingBeans) {

                    String sqlUpdate = " update data_payment a set a.status_code = 'PREPARE' ";
                    sqlUpdate += " , a.state_id = " + StatusUtil.STATE_200_READY_FOR_MATCH_CHECK;

                    sqlUpdate += " where a.transaction_id = " + consolidateSplitMappingBean.getDataPaymentSRC().getTransactionId();

                    query = session.createSQLQuery(sqlUpdate);
                    query.executeUpdate();

                    DataPaymentLogBean dataPaymentLog = new DataPaymentLogBean();
                    dataPaymentLog.setUserId(userId);
                    dataPaymentLog.setStatusCode("PREPARE");
                    dataPaymentLog.setActionTime(actionTime);
                    dataPaymentLog.setPageCode(pageCode);
                    dataPaymentLog.setAdditionalInfo(dataTransaction + applicationNo + agencyCode + bankAccountNo + bankCode + bankBranch + amount + transactionId);
                    dataPaymentLog.setTransactionId(consolidateSplitMappingBean.getDataPaymentSRC().getTransactionId());
                    session.save(dataPaymentLog);

                }
            }

            String sqlDelete = " delete from data_payment a where a.transaction_id = " + dataTransBeanDst.getTransactionId();
            query = session.createSQLQuery(sqlDelete);
            query.executeUpdate();

            tx.commit();
        } catch (Exception ex) {
            tx.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Rejects one split part. The part's amount is added back to the source's amount_remain, and
     * the part row is deleted.
     */
    public void unApproveTransactionSplit(DataPaymentBean dataTransBeanDst, DataPaymentLogBean dataPaymentLogBean) {
        Session session = HibernateUtil.getCurrentSession();
        ConsolidateSplitMappingService consolidateSplitMappingService = new ConsolidateSplitMappingService();
        Transaction tx = null;
        try {

            // This lookup runs on a separate service before this session's transaction begins.
            ConsolidateSplitMappingBean consolidateSplitMappingBeanSPT = consolidateSplitMappingService
                    .findTransactionId(dataTransBeanDst.getTransactionId() + "", "1");
            tx = session.beginTransaction();
            String sqlDelete = " delete from data_payment a where a.transaction_id = " + dataTransBeanDst.getTransactionId();
            SQLQuery query = session.createSQLQuery(sqlDelete);
            query.executeUpdate();

            // Amount handed back to the source. Example: remain 300 plus part 200 gives 500.
            BigDecimal amountUnApprove = dataTransBeanDst.getAmount().add(consolidateSplitMappingBeanSPT.getDataPaymentSRC().getAmountRemain());
            // The mappings are read after the part row is deleted and are counted for the source.
            // A result of exactly one means the source returns to PREPARE and state 200.
            List<ConsolidateSplitMappingBean> lstConsolidateSplitMappingBeans = consolidateSplitMappingService.findDataTransform(consolidateSplitMappingBeanSPT
                    .getDataPaymentSRC().getTransactionId().toString(), "1");

            // The source stays SPLITTED unless this was its only split mapping
            int stateId = StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK;
            String statusCode = "SPLITTED";

            if (lstConsolidateSplitMappingBeans.size() == 1) {
                stateId = StatusUtil.STATE_200_READY_FOR_MATCH_CHECK;
                statusCode = "PREPARE";
            }

            String sqlUpdate = " update data_payment a set a.amount_remain = " + amountUnApprove;
            sqlUpdate += ", a.state_id = " + stateId;
            sqlUpdate += ", a.status_code = '" + statusCode + "' ";

            sqlUpdate += " where a.transaction_id = " + consolidateSplitMappingBeanSPT.getDataPaymentSRC().getTransactionId();

            query = session.createSQLQuery(sqlUpdate);
            query.executeUpdate();

            tx.commit();
        } catch (Exception ex) {
            tx.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }

    }

    /**
     * Same as unApproveTransactionSplit, but it also writes an ADD_BP_SPLIT_UNAPPROVE log entry.
     */
    public void unApproveTransactionSplitExcel(DataPaymentBean dataTransBeanDst, DataPaymentLogBean dataPaymentLogBean) {
        Session session = HibernateUtil.getCurrentSession();
        ConsolidateSplitMappingService consolidateSplitMappingService = new ConsolidateSplitMappingService();
        Transaction tx = null;
        try {

            ConsolidateSplitMappingBean consolidateSplitMappingBeanSPT = consolidateSplitMappingService
                    .findTransactionId(dataTransBeanDst.getTransactionId() + "", "1");
            tx = session.beginTransaction();

            String applicationNo = "เลขที่ใบคำขอ " + consolidateSplitMappingBeanSPT.getDataPaymentSRC().getApplicationNo() + "<br/> ";
            String agencyCode = "เลขที่ผู้ขาย " + consolidateSplitMappingBeanSPT.getDataPaymentSRC().getAgencyCode() + "<br/>";
            String bankAccountNo = "เลขที่บัญชีธนาคาร " + consolidateSplitMappingBeanSPT.getDataPaymentSRC().getBankAccountNo() + "<br/>";
            String bankCode = "ธนาคาร " + consolidateSplitMappingBeanSPT.getDataPaymentSRC().getBankCode() + "<br/>";
            String bankBranch = "สาขาธนาคาร " + consolidateSplitMappingBeanSPT.getDataPaymentSRC().getBankBranchNo() + "<br/>";
            String amount = "จำนวนเงิน " + consolidateSplitMappingBeanSPT.getDataPaymentSRC().getAmount() + "<br/>";
            String dataTransaction = "ไม่ได้รับอนุมัติการแยกเงิน นำเข้า Excel <br/> ";
            Date actionTime = new Date();

            // The caller's log bean is filled in and saved as is, so fields it already holds, such
            // as user and page, are kept. The caller sees these changes afterwards.
            dataPaymentLogBean.setStatusCode("ADD_BP_SPLIT_UNAPPROVE");
            dataPaymentLogBean.setActionTime(actionTime);
            // The log text describes the source row, while the entry is filed under the deleted
            // part's transaction id.
            dataPaymentLogBean.setAdditionalInfo(dataTransaction + applicationNo + agencyCode + bankAccountNo + bankCode + bankBranch + amount);
            dataPaymentLogBean.setTransactionId(dataTransBeanDst.getTransactionId());
            session.save(dataPaymentLogBean);

            String sqlDelete = " delete from data_payment a where a.transaction_id = " + dataTransBeanDst.getTransactionId();
            SQLQuery query = session.createSQLQuery(sqlDelete);
            query.executeUpdate();

            // Example: remain 1000 plus part 250 gives 1250 written back to the source.
            BigDecimal amountUnApprove = dataTransBeanDst.getAmount().add(consolidateSplitMappingBeanSPT.getDataPaymentSRC().getAmountRemain());
            List<ConsolidateSplitMappingBean> lstConsolidateSplitMappingBeans = consolidateSplitMappingService.findDataTransform(consolidateSplitMappingBeanSPT
                    .getDataPaymentSRC().getTransactionId().toString(), "1");

            int stateId = StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK;
            String statusCode = "SPLITTED";

            if (lstConsolidateSplitMappingBeans.size() == 1) {
                stateId = StatusUtil.STATE_200_READY_FOR_MATCH_CHECK;
                statusCode = "PREPARE";
            }

            String sqlUpdate = " update data_payment a set a.amount_remain = " + amountUnApprove;
            sqlUpdate += ", a.state_id = " + stateId;
            sqlUpdate += ", a.status_code = '" + statusCode + "' ";

            sqlUpdate += " where a.transaction_id = " + consolidateSplitMappingBeanSPT.getDataPaymentSRC().getTransactionId();

            query = session.createSQLQuery(sqlUpdate);
            query.executeUpdate();

            tx.commit();
        } catch (Exception ex) {
            tx.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }

    }

    /**
     * Rejects several split parts of one source in a single transaction. Each listed part is
     * logged and deleted, and its amount is returned to the source.
     */
    public void unApproveTransactionSplitExcel2(List<ConsolidateSplitMappingBean> consolidateSplitMappingBeans,
            DataPaymentBean dataTransBeanDst) {
        Session session = HibernateUtil.getCurrentSession();
        ConsolidateSplitMappingService consolidateSplitMappingService = new ConsolidateSplitMappingService();
        Transaction tx = null;
        try {
            tx = session.beginTransaction();

            // Only the transaction id of the argument is used. The row is reloaded so that
            // amount_remain is read fresh before it is added to.
            dataTransBeanDst = findDataTransformById(dataTransBeanDst.getTransactionId());

            // Running total. Example: remain 100 with parts of 200 and 300 ends at 600. An empty
            // list leaves the amount unchanged and only rewrites state and status.
            BigDecimal amountUnApprove = dataTransBeanDst.getAmountRemain();
            for (ConsolidateSplitMappingBean consolidateSplitMappingBeanSPT : consolidateSplitMappingBeans) {

                String applicationNo = "เลขที่ใบคำขอ " + consolidateSplitMappingBeanSPT.getDataPaymentDSC().getApplicationNo() + "<br/> ";
                String agencyCode = "เลขที่ผู้ขาย " + consolidateSplitMappingBeanSPT.getDataPaymentDSC().getAgencyCode() + "<br/>";
                String bankAccountNo = "เลขที่บัญชีธนาคาร " + consolidateSplitMappingBeanSPT.getDataPaymentDSC().getBankAccountNo() + "<br/>";
                String bankCode = "ธนาคาร " + consolidateSplitMappingBeanSPT.getDataPaymentDSC().getBankCode() + "<br/>";
                String bankBranch = "สาขาธนาคาร " + consolidateSplitMappingBeanSPT.getDataPaymentDSC().getBankBranchNo() + "<br/>";
                String amount = "จำนวนเงิน " + consolidateSplitMappingBeanSPT.getDataPaymentDSC().getAmount() + "<br/>";
                String dataTransaction = "ไม่ได้รับอนุมัติการแยกเงิน นำเข้า Excel <br/> ";
                Date actionTime = new Date();

                // These entries set no user or page code. They are filed under the source's
                // transaction id.
                DataPaymentLogBean dataPaymentLogBeanE = new DataPaymentLogBean();
                dataPaymentLogBeanE.setStatusCode("ADD_BP_SPLIT_UNAPPROVE");
                dataPaymentLogBeanE.setActionTime(actionTime);
                dataPaymentLogBeanE.setAdditionalInfo(dataTransaction + applicationNo + agencyCode + bankAccountNo + bankCode + bankBranch + amount);
                dataPaymentLogBeanE.setTransactionId(consolidateSplitMappingBeanSPT.getDataPaymentSRC().getTransactionId());
                session.save(dataPaymentLogBeanE);

                amountUnApprove = amountUnApprove.add(consolidateSplitMappingBeanSPT.getDataPaymentDSC().getAmount());

                // Parts are deleted one by one inside the loop, so a failure partway rolls back
                // every earlier delete and log entry.
                String sqlDelete = " delete from data_payment a where a.transaction_id = "
                        + consolidateSplitMappingBeanSPT.getDataPaymentDSC().getTransactionId();
                SQLQuery query = session.createSQLQuery(sqlDelete);
                query.executeUpdate();

            }

            // Counted after all listed parts are deleted. Exactly one remaining mapping means the
            // source returns to PREPARE and state 200; otherwise it stays SPLITTED at state 100.
            List<ConsolidateSplitMappingBean> lstConsolidateSplitMappingBeans = consolidateSplitMappingService.findDataTransform(dataTransBeanDst
                    .getTransactionId().toString(), "1");

            int stateId = StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK;
            String statusCode = "SPLITTED";

            if (lstConsolidateSplitMappingBeans.size() == 1) {
                stateId = StatusUtil.STATE_200_READY_FOR_MATCH_CHECK;
                statusCode = "PREPARE";
            }

            String sqlUpdate = " update data_payment a set a.amount_remain = " + amountUnApprove;
            sqlUpdate += ", a.state_id = " + stateId;
            sqlUpdate += ", a.status_code = '" + statusCode + "' ";

            sqlUpdate += " where a.transaction_id = " + dataTransBeanDst.getTransactionId();

            SQLQuery query = session.createSQLQuery(sqlUpdate);
            query.executeUpdate();

            tx.commit();
        } catch (Exception ex) {
            tx.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }

    }

    /**
     * Cancels one split part. The amount goes back to the source as in unApproveTransactionSplit,
     * and a log entry is written against the source.
     */
    public void cancelSplit(DataPaymentBean dataTransBeanDst) {
        Session session = HibernateUtil.getCurrentSession();
        ConsolidateSplitMappingService consolidateSplitMappingService = new ConsolidateSplitMappingService();
        Transaction tx = null;
        try {

            // This lookup runs before the transaction starts; the rest of the work runs inside it.
            ConsolidateSplitMappingBean consolidateSplitMappingBeanSPT = consolidateSplitMappingService
                    .findTransactionId(dataTransBeanDst.getTransactionId() + "", "1");

            // The log text describes the cancelled part, not the source it is filed under.
            String applicationNo = "เลขที่ใบคำขอ " + dataTransBeanDst.getApplicationNo() + "<br/> ";
            String agencyCode = "เลขที่ผู้ขาย " + dataTransBeanDst.getAgencyCode() + "<br/>";
            String bankAccountNo = "เลขที่บัญชีธนาคาร " + dataTransBeanDst.getBankAccountNo() + "<br/>";
            String bankCode = "ธนาคาร " + dataTransBeanDst.getBankCode() + "<br/>";
            String bankBranch = "สาขาธนาคาร " + dataTransBeanDst.getBankBranchNo() + "<br/>";
            String amount = "จำนวนเงิน " + dataTransBeanDst.getAmount() + "<br/>";
            String dataTransaction = "ยกเลิกเงินแยก  <br/> ";

            tx = session.beginTransaction();
            String sqlDelete = " delete from data_payment a where a.transaction_id = " + dataTransBeanDst.getTransactionId();
            SQLQuery query = session.createSQLQuery(sqlDelete);
            query.executeUpdate();

            // Example: source remain 400 plus part 150 gives 550.
            BigDecimal amountUnApprove = dataTransBeanDst.getAmount().add(consolidateSplitMappingBeanSPT.getDataPaymentSRC().getAmountRemain());
            List<ConsolidateSplitMappingBean> lstConsolidateSplitMappingBeans = consolidateSplitMappingService.findDataTransform(consolidateSplitMappingBeanSPT
                    .getDataPaymentSRC().getTransactionId().toString(), "1");

            int stateId = StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK;
            String statusCode = "SPLITTED";

            if (lstConsolidateSplitMappingBeans.size() == 1) {
                stateId = StatusUtil.STATE_200_READY_FOR_MATCH_CHECK;
                statusCode = "PREPARE";
            }

            String sqlUpdate = " update data_payment a set a.amount_remain = " + amountUnApprove;
            sqlUpdate += ", a.state_id = " + stateId;
            sqlUpdate += ", a.status_code = '" + statusCode + "' ";

            sqlUpdate += " where a.transaction_id = " + consolidateSplitMappingBeanSPT.getDataPaymentSRC().getTransactionId();

            query = session.createSQLQuery(sqlUpdate);
            query.executeUpdate();

            // The log status mirrors the status just written to the source, either SPLITTED or
            // PREPARE. No user or page code is set.
            DataPaymentLogBean dataPaymentLogBean = new DataPaymentLogBean();
            dataPaymentLogBean.setStatusCode(statusCode);
            dataPaymentLogBean.setActionTime(new Date());
            dataPaymentLogBean.setAdditionalInfo(dataTransaction + applicationNo + agencyCode + bankAccountNo + bankCode + bankBranch + amount);
            dataPaymentLogBean.setTransactionId(consolidateSplitMappingBeanSPT.getDataPaymentSRC().getTransactionId());
            session.save(dataPaymentLogBean);

            tx.commit();
        } catch (Exception ex) {
            tx.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }

    }

}

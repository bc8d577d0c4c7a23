/*
 * Stages payment records for an AS400 download by writing them as ordered text lines into
 * mtl_dwlsend and recording each send. saveFromDataPaymentDlTmp walks the temp payment beans in
 * one transaction. It puts each run of beans that share a data group between that group's header
 * line and tail line. For each bean it also marks the bean SENT_AS400 and writes an AS400 send log
 * and a status log. Round numbers come from genRoundNo, which reads the highest round already
 * logged for the same payment date and file id; rows written get that value plus one. Two other
 * methods hand the work to database package procedures, and delMtlDwlsend empties the staging
 * table.
 */
package th.co.norvodor.model.service.ph3;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.beanph3.DataPaymentDlAS400LogBean;
import th.co.norvodor.model.beanph3.DataPaymentDlHeaderBean;
import th.co.norvodor.model.beanph3.DataPaymentDlTailBean;
import th.co.norvodor.model.beanph3.DataPaymentDlTmpBean;
import th.co.norvodor.model.beanph3.DataPaymentDlTmpLogBean;
import th.co.norvodor.model.beanph3.MtlDwlsendBean;
import th.co.norvodor.model.beanph3.form.DataPaymentDlForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Holds no state besides its logger; each method that touches the database gets the current
 * session from HibernateUtil and closes it in its finally block.
 */
public class MtlDwlSendService {
    private Logger log = Logger.getLogger(MtlDwlSendService.class);
    
    /**
     * The form argument is not read here; only the bean list and user id drive the output. A group
     * is detected only when dataGroupId differs from the previous bean's. Beans of one group must
     * therefore be adjacent in the list, or that group's header and tail are written again each
     * time it reappears.
     */
    public void saveFromDataPaymentDlTmp(DataPaymentDlForm dataTransformForm, List<DataPaymentDlTmpBean> dataPaymentDlTmpBeans, String userId) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction transaction = null;
        try {
            transaction = session.beginTransaction();
            
            // One timestamp is shared by every row saved in this call, so all lines of the send
            // carry the same created date.
            Date currentDate = new Date();
            int index=1;
            int size = dataPaymentDlTmpBeans.size();
            
            log.info("Preparing saveFromDataPaymentDlTmp : "+ size);
            
            // Tracks the previous bean's group. Starting at zero makes the first bean count as a
            // new group unless its group id is zero. BigDecimal.equals also compares scale, so 5
            // and 5.0 count as different groups.
            BigDecimal tmp_data_group_id = BigDecimal.ZERO;
            Integer roundNo = new Integer(0);
            String paymentDateStr = "";
            // Keeps the last payment method code seen for the tail written after the loop. With an
            // empty list the loop never runs, so that final lookup uses group zero, an empty file
            // id and date string, and round 1.
            String tmp_file_id = "";
            for(DataPaymentDlTmpBean dataPaymentDlTmpBean : dataPaymentDlTmpBeans){      
                log.info("Preparing : "+ index++ +"/"+ size +" : "+ dataPaymentDlTmpBean.getBankAccountNo() +" : "+ DateUtil.toFormatString(dataPaymentDlTmpBean.getPaymentDate()) +" : "+ dataPaymentDlTmpBean.getAgencyCode() +" : "+ dataPaymentDlTmpBean.getApplicationNo());
                
                tmp_file_id = dataPaymentDlTmpBean.getPaymentMethodCode();
                paymentDateStr = this.genPaymentDateStr(dataPaymentDlTmpBean.getPaymentDate());
                // Recomputed per bean from the AS400 log, so beans with different payment dates or
                // methods in one call can get different rounds. Example: if the log already holds
                // rounds 1 and 2 for this date and file, genRoundNo returns 2 and this bean's rows
                // get round 3.
                roundNo = this.genRoundNo(paymentDateStr, dataPaymentDlTmpBean.getPaymentMethodCode());
                
                // On a group change the previous group is closed with its tail line before the new
                // group's header. This gives the layout header, data lines, tail for each group.
                if (!tmp_data_group_id.equals(dataPaymentDlTmpBean.getDataGroupId())) {
                    
                    Criteria criteria = session.createCriteria(DataPaymentDlTailBean.class);
                    // Queries the previous group's id; on the first bean that id is still zero.
                    criteria.add(Restrictions.eq("dataGroupId", tmp_data_group_id));
                    List<DataPaymentDlTailBean> dataPaymentDlTailBeanList = criteria.list();
                    
                    if(null != dataPaymentDlTailBeanList && dataPaymentDlTailBeanList.size()>0 ) {
                        DataPaymentDlTailBean dataPaymentDlTailBean = dataPaymentDlTailBeanList.get(0);
                        
                        MtlDwlsendBean mtlDwlsendBean = new MtlDwlsendBean();
                        mtlDwlsendBean.setFileId(dataPaymentDlTmpBean.getPaymentMethodCode());
                        mtlDwlsendBean.setCreatedBy(userId);
                        mtlDwlsendBean.setCreatedDate(currentDate);
                        mtlDwlsendBean.setText(dataPaymentDlTailBean.getDataFile());
                        mtlDwlsendBean.setPaymentDate(paymentDateStr);
                        mtlDwlsendBean.setRoundNo(roundNo+1);
                        session.save(mtlDwlsendBean);
                    }
                    
                    criteria = session.createCriteria(DataPaymentDlHeaderBean.class);
                    criteria.add(Restrictions.eq("dataGroupId", dataPaymentDlTmpBean.getDataGroupId()));
                    List<DataPaymentDlHeaderBean> dataPaymentDlHeaderBeanList = criteria.list();
                    
                    // Only the first header found for the group is written; any further matches
                    // are ignored.
                    if(null != dataPaymentDlHeaderBeanList && dataPaymentDlHeaderBeanList.size()>0 ) {
                        DataPaymentDlHeaderBean dataPaymentDlHeaderBean = dataPaymentDlHeaderBeanList.get(0);
                        
                        MtlDwlsendBean mtlDwlsendBean = new MtlDwlsendBean();
                        mtlDwlsendBean.setFileId(dataPaymentDlTmpBean.getPaymentMethodCode());
                        mtlDwlsendBean.setCreatedBy(userId);
                        mtlDwlsendBean.setCreatedDate(currentDate);
                        mtlDwlsendBean.setText(dataPaymentDlHeaderBean.getDataFile());
                        mtlDwlsendBean.setPaymentDate(paymentDateStr);
                        mtlDwlsendBean.setRoundNo(roundNo+1);
                        session.save(mtlDwlsendBean);
                    }
                }
                
                // data
                MtlDwlsendBean mtlDwlsendBean = new MtlDwlsendBean();
                mtlDwlsendBean.setFileId(dataPaymentDlTmpBean.getPaymentMethodCode());
                mtlDwlsendBean.setCreatedBy(userId);
                mtlDwlsendBean.setCreatedDate(currentDate);
                mtlDwlsendBean.setText(dataPaymentDlTmpBean.getDataFile());
                mtlDwlsendBean.setPaymentDate(paymentDateStr);
                mtlDwlsendBean.setRoundNo(roundNo+1);
                session.save(mtlDwlsendBean);
                
                // update status
                dataPaymentDlTmpBean.setStatusCode("SENT_AS400");
                // update attaches the bean to this session, so the SENT_AS400 status is written at
                // commit together with the new rows.
                session.update(dataPaymentDlTmpBean);
                
                // Records the send in the AS400 log with type flag S. genRoundNo reads this
                // table's maximum round to number later sends.
                DataPaymentDlAS400LogBean dataPaymentDlAS400LogBean = new DataPaymentDlAS400LogBean();
                dataPaymentDlAS400LogBean.setBankAccountNo(dataPaymentDlTmpBean.getBankAccountNo());
                dataPaymentDlAS400LogBean.setAmount(dataPaymentDlTmpBean.getAmount());
                dataPaymentDlAS400LogBean.setDataPaymentDlTmpId(dataPaymentDlTmpBean.getDataPaymentDlId());
                dataPaymentDlAS400LogBean.setFileId(dataPaymentDlTmpBean.getPaymentMethodCode());
                // Dates are stored as the strings from genPaymentDateStr, which is the form
                // genRoundNo matches paymentDate against; a null matched date is stored as null.
                dataPaymentDlAS400LogBean.setMatchedDate(this.genPaymentDateStr(dataPaymentDlTmpBean.getMatchedDate()));
                dataPaymentDlAS400LogBean.setRoundNo(roundNo+1);
                dataPaymentDlAS400LogBean.setPaymentDate(this.genPaymentDateStr(dataPaymentDlTmpBean.getPaymentDate()));
                dataPaymentDlAS400LogBean.setTypeFlag("S");
                session.save(dataPaymentDlAS400LogBean);
                
                // data_payment_dl_tmp_log
                DataPaymentDlTmpLogBean dataPaymentDlTmpLogBean = new DataPaymentDlTmpLogBean();
                dataPaymentDlTmpLogBean.setActionTime(currentDate);
                // The message text ends with the round number, roundNo+1.
                dataPaymentDlTmpLogBean.setAdditionalInfo("ส่งข้อมูลให้ AS400 รอบที่ "+ (roundNo+1) +"");
                dataPaymentDlTmpLogBean.setDataPaymentDlId(dataPaymentDlTmpBean.getDataPaymentDlId());
                dataPaymentDlTmpLogBean.setUserId(userId);
                dataPaymentDlTmpLogBean.setStatusCode("SENT_AS400");
                
                session.save(dataPaymentDlTmpLogBean);
                
                // Set last, so the next bean compares its group against this one.
                tmp_data_group_id = dataPaymentDlTmpBean.getDataGroupId();
            }
            
            // Closes the final group with its tail, since no later group change triggers it inside
            // the loop. It uses the file id, date string and round left by the last bean.
            Criteria criteria = session.createCriteria(DataPaymentDlTailBean.class);
            criteria.add(Restrictions.eq("dataGroupId", tmp_data_group_id));
            List<DataPaymentDlTailBean> dataPaymentDlTailBeanList = criteria.list();
            
            if(null != dataPaymentDlTailBeanList && dataPaymentDlTailBeanList.size()>0 ) {
                DataPaymentDlTailBean dataPaymentDlTailBean = dataPaymentDlTailBeanList.get(0);
                
                MtlDwlsendBean mtlDwlsendBean = new MtlDwlsendBean();
                mtlDwlsendBean.setFileId(tmp_file_id);
                mtlDwlsendBean.setCreatedBy(userId);
                mtlDwlsendBean.setCreatedDate(currentDate);
                mtlDwlsendBean.setText(dataPaymentDlTailBean.getDataFile());
                mtlDwlsendBean.setPaymentDate(paymentDateStr);
                mtlDwlsendBean.setRoundNo(roundNo+1);
                session.save(mtlDwlsendBean);
            }
            
            // Commit happens only after every bean and the final tail are saved.
            transaction.commit();
            log.info("Saved to DwlSend.");
        } catch (Exception ex) {
            log.error(null, ex);
            // Rolls back the whole batch and rethrows unchecked, so no partial send or status
            // change is kept and callers see the failure.
            transaction.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }  
    
    /**
     * Passes the form's bank account number and created-from date, formatted dd/MM/yyyy, with the
     * user id to a stored procedure that does the saving in the database. The bean list is only
     * counted for the log line. No Transaction is begun here, and exceptions are logged and
     * rethrown unchecked.
     */
    public void saveFromDataPaymentDlTmpCallPackage(DataPaymentDlForm dataTransformForm, List<DataPaymentDlTmpBean> dataPaymentDlTmpBeans, String userId) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            int size = dataPaymentDlTmpBeans.size();
            
            log.info("[Preparing] saveFromDataPaymentDlTmp : "+ size);
            
            SQLQuery sqlQuery = session.createSQLQuery("call pkg_new_data.save_from_data_payment_dl_tmp(?,?,?)");
            sqlQuery.setString(0, dataTransformForm.getBankAccountNo());
            sqlQuery.setString(1, DateUtil.toFormatString(dataTransformForm.getCreatedDateFrom(),"dd/MM/yyyy") );
            sqlQuery.setString(2, userId);

            sqlQuery.executeUpdate();
            
            log.info("[End] saveFromDataPaymentDlTmp saved to mtl_DwlSend.");
        } catch (Exception ex) {
            log.error(null, ex);
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    } 
    
    /**
     * Calls the statement variant of the package procedure with only the user id, so choosing
     * which rows to send happens entirely inside the procedure.
     */
    public void savePaymentDlTmpByIdListCallPackage(String userId) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            log.info("[Preparing] savePaymentDlTmpByIdListCallPackage");
            SQLQuery sqlQuery = session.createSQLQuery("call pkg_new_data.save_from_data_statement_tmp(?)");
            sqlQuery.setString(0, userId);
            sqlQuery.executeUpdate();
            log.info("[End] savePaymentDlTmpByIdListCallPackage saved to mtl_DwlSend.");
        } catch (Exception ex) {
            log.error(null, ex);
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }
    
    /**
     * The delete has no where clause, so every row of mtl_dwlsend is removed, including rows from
     * earlier sends.
     */
    public void delMtlDwlsend() {
        Session session = HibernateUtil.getCurrentSession();
        
        try {
            SQLQuery  sqlQuery = session.createSQLQuery(" delete from mtl_dwlsend ");
            sqlQuery.addEntity(MtlDwlsendBean.class);
            sqlQuery.executeUpdate();
        } catch (Exception ex) {
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }
    
    /**
     * A null date gives null. If formatting throws ParseException, the stack trace is printed and
     * an empty string is returned instead of a date.
     */
    public String genPaymentDateStr(Date paymentDate) {
        if(null == paymentDate) {
            return null;
        }
        String paymentDateStr = "";
        try {
            paymentDateStr = DateUtil.toFormatStringWebTh(paymentDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return paymentDateStr;
    }
    /**
     * Takes a max projection over AS400 log rows with the same formatted payment date and file id.
     * With no matching rows the max is null, which maps to zero, so the first send becomes round 1
     * once callers add one.
     */
    public Integer genRoundNo(String paymentDateStr, String fileId) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            Criteria criteria = session.createCriteria(DataPaymentDlAS400LogBean.class);
            criteria.add(Restrictions.eq("paymentDate", paymentDateStr));
            criteria.add(Restrictions.eq("fileId", fileId));
            criteria.setProjection(Projections.max("roundNo"));
            Integer maxRound = (Integer) criteria.uniqueResult();
            return VSMUtil.isEmpty(maxRound)? 0:maxRound;
        } catch (Exception ex) {
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }
}

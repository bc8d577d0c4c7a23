package th.co.norvodor.model.service;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import th.co.norvodor.model.bean.CostingPriceBean;
import th.co.norvodor.model.bean.DataPaymentAddInfoBean;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.PaymentReceiveDocBean;
import th.co.norvodor.model.bean.form.ChkEmpForm;
import th.co.norvodor.model.bean.form.ChkGetBranch;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.temp.TmpMhrcvmstBean;
import th.co.norvodor.model.bean.view.VwDataPaymentMapping;
import th.co.norvodor.model.bean.view.VwSysCodeTransaction;
import th.co.norvodor.model.beanph3.view.VwDataPaymentDlMapping;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.as400.MagicWSAbstract;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

public class DataTransformService implements Serializable {

    private static Logger log = Logger.getLogger(DataTransformService.class);

    public List<VwDataPaymentMapping> listRefDataTransform(BigDecimal transactionId) {
        Session session = HibernateUtil.getCurrentSession();

        try {
            String sql = new StringBuilder()
            .append("\n")
            .append("with q_ref as\n")
            .append(" (select * from table(pkg_query.fn_get_ref_transform(")
            .append(transactionId)
            .append(", 0))),\n")
            .append("q_ref_trans1 as\n")
            .append(" (select q_ref.transaction_id_dest transaction_id1,\n")
            .append("         q_ref.transaction_id_src transaction_id2,\n")
            .append("         max(q_ref.action_date) action_date,\n")
            .append("         1 trans_flag\n")
            .append("    from q_ref\n")
            .append("   where q_ref.trans_flag = 1\n")
            .append("   group by rollup(q_ref.transaction_id_src, q_ref.transaction_id_dest)),\n")
            .append("q_ref_trans2 as\n")
            .append(" (select q_ref.transaction_id_src transaction_id1,\n")
            .append("         q_ref.transaction_id_dest transaction_id2,\n")
            .append("         max(q_ref.action_date) action_date,\n")
            .append("         0 trans_flag\n")
            .append("    from q_ref\n")
            .append("   where q_ref.trans_flag = 0\n")
            .append("   group by rollup(q_ref.transaction_id_dest, q_ref.transaction_id_src)),\n")
            .append("q_ref_trans1_order as\n")
            .append(" (select *\n")
            .append("    from q_ref_trans1\n")
            .append("   order by transaction_id2, transaction_id1 asc nulls first),\n")
            .append("q_ref_trans2_order as\n")
            .append(" (select *\n")
            .append("    from q_ref_trans2\n")
            .append("   order by transaction_id2, transaction_id1 asc nulls last),\n")
            .append("q_ref_trans_u as\n")
            .append(" (select *\n")
            .append("    from q_ref_trans1_order\n")
            .append("   where transaction_id2 is not null\n")
            .append("  union all\n")
            .append("  select * from q_ref_trans2_order where transaction_id2 is not null)\n")
            .append("select u.*, p.*\n")
            .append("  from q_ref_trans_u u\n")
            .append("  join vw_data_payment p\n")
            .append("  on nvl(u.transaction_id1,u.transaction_id2)  = p.transaction_id\n")
            .append("")
            .toString();
            SQLQuery query = session.createSQLQuery(sql);
            query.addEntity(VwDataPaymentMapping.class);
            List<VwDataPaymentMapping> list = query.list();

            return list;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }
    
    /**
     * This sends a data_payment_dl_id through the same fn_get_ref_transform expansion as
     * listRefDataTransform and joins on data_payment_dl_id instead of transaction_id.
     */
    public List<VwDataPaymentDlMapping> listRefDataPaymentDl(BigDecimal dataPaymentDlId) {
        Session session = HibernateUtil.getCurrentSession();

        try {
            String sql = new StringBuilder()
            .append("\n")
            .append("with q_ref as\n")
            .append(" (select * from table(pkg_query.fn_get_ref_transform(")
            .append(dataPaymentDlId)
            .append(", 0))),\n")
            .append("q_ref_trans1 as\n")
            .append(" (select q_ref.transaction_id_dest transaction_id1,\n")
            .append("         q_ref.transaction_id_src transaction_id2,\n")
            .append("         max(q_ref.action_date) action_date,\n")
            .append("         1 trans_flag\n")
            .append("    from q_ref\n")
            .append("   where q_ref.trans_flag = 1\n")
            .append("   group by rollup(q_ref.transaction_id_src, q_ref.transaction_id_dest)),\n")
            .append("q_ref_trans2 as\n")
            .append(" (select q_ref.transaction_id_src transaction_id1,\n")
            .append("         q_ref.transaction_id_dest transaction_id2,\n")
            .append("         max(q_ref.action_date) action_date,\n")
            .append("         0 trans_flag\n")
            .append("    from q_ref\n")
            .append("   where q_ref.trans_flag = 0\n")
            .append("   group by rollup(q_ref.transaction_id_dest, q_ref.transaction_id_src)),\n")
            .append("q_ref_trans1_order as\n")
            .append(" (select *\n")
            .append("    from q_ref_trans1\n")
            .append("   order by transaction_id2, transaction_id1 asc nulls first),\n")
            .append("q_ref_trans2_order as\n")
            .append(" (select *\n")
            .append("    from q_ref_trans2\n")
            .append("   order by transaction_id2, transaction_id1 asc nulls last),\n")
            .append("q_ref_trans_u as\n")
            .append(" (select *\n")
            .append("    from q_ref_trans1_order\n")
            .append("   where transaction_id2 is not null\n")
            .append("  union all\n")
            .append("  select * from q_ref_trans2_order where transaction_id2 is not null)\n")
            .append("select u.*, p.*\n")
            .append("  from q_ref_trans_u u\n")
            .append("  join vw_data_payment_dl_tmp2 p\n")
            .append("  on nvl(u.transaction_id1,u.transaction_id2)  = p.data_payment_dl_id\n")
            .append("")
            .toString();
            SQLQuery query = session.createSQLQuery(sql);
            query.addEntity(VwDataPaymentDlMapping.class);
            List<VwDataPaymentDlMapping> list = query.list();

            return list;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }
    
    public String checkInVoice(String bookIn ,String SeqIn) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            // This returns whatever the database function returns for the book and sequence, and
            // null if it returns null.
            String sqlInVoice = " select pkg_check_value.fn_chk_invoice(:bookIn,:seqIn) from dual";
            SQLQuery query = session.createSQLQuery(sqlInVoice);
            query.setString("bookIn", bookIn);
            query.setString("seqIn", SeqIn);
            String xx = (String)query.uniqueResult();
            return xx ;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }
    
     public DataTransformForm checkGetAgent(String brokerId,String saleChannelId
             ,String bankCode,String bankAccountNo,String paymentCode
             ,String insuranceCode,String branchCode) {
        Session session = HibernateUtil.getCurrentSession();
        DataTransformForm beanForm = new DataTransformForm();
        try {
            String sqlInVoice ="select pkg_check_value.fn_get_agent(:brokerId,:saleChannelId,:bankCode,:bankAccountNo,:paymentCode,:insuranceCode,:branchCode) from dual";
            SQLQuery query = session.createSQLQuery(sqlInVoice);
            // String.valueOf on a null String returns the text "null", so a missing argument
            // reaches the function as that four-letter text rather than as SQL NULL. The same
            // applies to every bind below and in checkGetWritingAgent, checkGetBranch and
            // checkInVoiceInsurance.
            query.setString("brokerId", String.valueOf(brokerId));
            query.setString("saleChannelId", String.valueOf(saleChannelId));
            query.setString("bankCode", String.valueOf(bankCode));
            query.setString("bankAccountNo", String.valueOf(bankAccountNo));
            query.setString("paymentCode", String.valueOf(paymentCode));
            query.setString("insuranceCode", String.valueOf(insuranceCode));
            query.setString("branchCode", String.valueOf(branchCode));
             String xx = (String)query.uniqueResult(); 
             beanForm.setGetAgent(xx);
           return beanForm;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

     public DataTransformForm checkGetWritingAgent(String brokerId,String saleChannelId
             ,String bankCode,String bankAccountNo,String paymentCode
             ,String insuranceCode,String branchCode,String agentBranchCode) {
        Session session = HibernateUtil.getCurrentSession();
        DataTransformForm beanForm = new DataTransformForm();
        try {
            String sqlInVoice ="select pkg_check_value.FN_GET_WRITING_AGENT(:brokerId,:saleChannelId,:bankCode,:bankAccountNo,:paymentCode,:insuranceCode,:branchCode,:agentBranchCode) from dual";
            SQLQuery query = session.createSQLQuery(sqlInVoice);
            query.setString("brokerId", String.valueOf(brokerId));
            query.setString("saleChannelId", String.valueOf(saleChannelId));
            query.setString("bankCode", String.valueOf(bankCode));
            query.setString("bankAccountNo", String.valueOf(bankAccountNo));
            query.setString("paymentCode", String.valueOf(paymentCode));
            query.setString("insuranceCode", String.valueOf(insuranceCode));
            query.setString("branchCode", String.valueOf(branchCode));
            query.setString("agentBranchCode", String.valueOf(agentBranchCode));
             String xx = (String)query.uniqueResult(); 
             // The writing-agent result is stored in the same getAgent field that checkGetAgent
             // uses, so callers cannot tell the two apart from the form.
             beanForm.setGetAgent(xx);
           return beanForm;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }
     
    public ChkGetBranch checkGetBranch(String kBank ,String branchCode) {
        Session session = HibernateUtil.getCurrentSession();
        ChkGetBranch beanChk = new ChkGetBranch();

        try {
            String sqlInVoice = " select * from table(pkg_check_value.fn_get_branch(:kBank,:branchCode))";
            SQLQuery query = session.createSQLQuery(sqlInVoice);
            query.setString("kBank", String.valueOf(kBank));
            query.setString("branchCode", String.valueOf(branchCode));
            List<Object[]> list = query.list();

            // Zero rows and more than one row both give null, so callers cannot tell "not found"
            // from "ambiguous". Columns 0 to 4 must come back in the order name, branch code,
            // branch name, licence found, licence code, all as strings. Otherwise the cast fails
            // and is rethrown wrapped.
            if (list.size() != 1) {
                return null;
            }

            Object[] record = (Object[]) list.get(0);

            beanChk.setEmpName((String) record[0]);
            beanChk.setBranchCode((String) record[1]);
            beanChk.setBranchName((String) record[2]);
            beanChk.setLicenceFound((String) record[3]);
            beanChk.setLicenceCode((String) record[4]);
            return beanChk;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }
    public ChkEmpForm checkInVoiceInsurance(String kBank ,String agencyCode) {
        Session session = HibernateUtil.getCurrentSession();
        ChkEmpForm beanChk = new ChkEmpForm();
        try {
            String sqlInVoice = "select * from table(pkg_check_value.fn_chk_emp_id(:kBank,:agencyCode))";
            SQLQuery query = session.createSQLQuery(sqlInVoice);
            query.setString("kBank", String.valueOf(kBank));
            query.setString("agencyCode", String.valueOf(agencyCode));
            List<Object[]> list = query.list();
            
            if (list.size() != 1) {
                return null;
            }

            Object[] record = (Object[]) list.get(0);

            beanChk.setEmpName((String) record[0]);
            beanChk.setBranchCode((String) record[1]);
            beanChk.setBranchName((String) record[2]);
            beanChk.setLicenceFound((String) record[3]);
            beanChk.setLicenceCode((String) record[4]);
            return beanChk;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }
     public void updateReceiveOnly(DataPaymentBean paymentBean, List<PaymentReceiveDocBean> listPaymentReceiveDoc) {
        String userId = paymentBean.getUpdatedBy();
        Date now = new Date();
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;

        try {
            tx = session.beginTransaction();

            if (paymentBean.getCreatedBy() == null) {
                paymentBean.setCreatedBy(userId);
                paymentBean.setCreatedDate(now);
            }
            paymentBean.setUpdatedBy(userId);
            paymentBean.setUpdatedDate(now);
            // The child lists are cleared so that receive docs are written only through the
            // explicit delete-and-insert below, not through the bean.
            paymentBean.setListCostingPrice(null);
            paymentBean.setListPaymentReceiveDoc(null);
            session.update(paymentBean);

            // All existing receive docs of the transaction are replaced. A null or empty list
            // leaves the transaction with none. The delete, the inserts and the bean update commit
            // or roll back together.
            String sql2 = "delete from PAYMENT_RECEIVE_DOC where transaction_id = " + paymentBean.getTransactionId();
            SQLQuery sqlQuery2 = session.createSQLQuery(sql2);
            sqlQuery2.executeUpdate();
            if (listPaymentReceiveDoc != null) {
                for (PaymentReceiveDocBean beanReceive : listPaymentReceiveDoc) {
                    beanReceive.setTransactionId(paymentBean.getTransactionId());
                    if (beanReceive.getCreatedBy() == null) {
                        beanReceive.setCreatedBy(userId);
                        beanReceive.setCreatedDate(now);
                    }
                     beanReceive.setUpdatedBy(userId);
                     beanReceive.setUpdatedDate(now);
                    session.save(beanReceive);
                }
            }
            tx.commit();
        } catch (Exception ex) {
            tx.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }
    
     public void updateListPaymentReceiveOnly(DataPaymentBean form, List<PaymentReceiveDocBean> listPaymentReceiveDoc) {
        Date now = new Date();
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;

        try {
            tx = session.beginTransaction();

            // Unlike updateReceiveOnly, the creator of the form is used as both creator and
            // updater of each doc, and an empty creator string also counts as unset.
            String sql2 = "delete from payment_receive_doc where transaction_id = " + form.getTransactionId();
            SQLQuery sqlQuery2 = session.createSQLQuery(sql2);
            sqlQuery2.executeUpdate();
            if (listPaymentReceiveDoc != null) {
                for (PaymentReceiveDocBean beanReceive : listPaymentReceiveDoc) {
                    beanReceive.setTransactionId(form.getTransactionId());
                    if (VSMUtil.isEmpty(beanReceive.getCreatedBy())) {
                        beanReceive.setCreatedBy(form.getCreatedBy());
                        beanReceive.setCreatedDate(now);
                    }
                    beanReceive.setUpdatedBy(form.getCreatedBy());
                    beanReceive.setUpdatedDate(now);
                    session.save(beanReceive);
                }
            }
            tx.commit();
        } catch (Exception ex) {
            tx.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }

        // This second phase runs only after the first transaction has committed, so a failure here
        // never undoes the receive-doc rows saved above. Its errors, including a failed AS400
        // delete, are logged and not rethrown, so the caller sees a normal return. getStateId()
        // must be non-null at this point.
        if (form.getStateId().intValue() > 300) {

            session = HibernateUtil.getCurrentSession();
            try {
                tx = session.beginTransaction();
                MagicWSAbstract magicWS = MagicWSAbstract.getMagicWS();

                String returnCode = "notcompleted";
                try {
                    // This clears the AS400 receive records for the application before they are
                    // sent again one by one below. An exception here goes to the outer catch,
                    // which only logs, so no record is resent.
                    returnCode = magicWS.delMHRCVMST(form.getApplicationNo());
                } catch (Exception delexp) {
                    throw new RuntimeException(delexp);
                }

                List<TmpMhrcvmstBean> tmpMhrcvmstBeanList = new ArrayList<>();

                try {
                    tmpMhrcvmstBeanList = this.getVwTmpPaymentReceiveDoc(form.getTransactionId());
                } catch (Exception ex) {
                    log.error(ex.toString(), ex);
                }

                if (null != tmpMhrcvmstBeanList && tmpMhrcvmstBeanList.size() > 0) {
                    for (TmpMhrcvmstBean tmpMhrcvmstBean : tmpMhrcvmstBeanList) {

                        String completed = "0";
                        try {
                            completed = magicWS.setMHRCVMST_VSM(tmpMhrcvmstBean);
                        } catch (Exception excp) {
                            completed = "0";
                        }
                        // Receive docs that could not be sent to AS400 are removed again
                        if (!"1".equals(completed)) {
                            try {
                                String sql = "delete from payment_receive_doc where transaction_id = ? and book_no = ? and seq_no = ? ";
                                SQLQuery query = session.createSQLQuery(sql);
                                query.setBigDecimal(1, form.getTransactionId());
                                query.setString(2, tmpMhrcvmstBean.getBookno());
                                query.setString(3, tmpMhrcvmstBean.getGropno());
                                query.executeUpdate();
                            } catch (Exception ex) {
                                log.error("error : " + ex);
                            }
                        }
                    }
                }
                tx.commit();
            } catch (Exception ex) {
                log.error(ex.toString(), ex);
            } finally {
                HibernateUtil.closeSession(session);
            }
        }
    }
     
    public List<TmpMhrcvmstBean> getVwTmpPaymentReceiveDoc(BigDecimal transactionId) {
        Session session = HibernateUtil.getCurrentSession();
        List<TmpMhrcvmstBean> tmpMhrcvmstBeans = new ArrayList<>();
        try {
            // One row comes back per receive doc of the transaction. Rows appear only when the
            // matching header's matched_date and matching_task_code equal those on data_payment,
            // so an unmatched transaction gives an empty list. UPDYY, UPDMM and UPDDD come from
            // the database clock. UPDUSR is a single space when matched_by is null.
            String sql = " select c.transaction_id,"
                    + "        a.matching_header_id,"
                    + "        c.application_no APPNO,"
                    + "        d.book_no BOOKNO,"
                    + "        d.seq_no GROPNO,"
                    + "        to_char(sysdate, 'yyyy') UPDYY,"
                    + "        to_char(sysdate, 'mm') UPDMM,"
                    + "        to_char(sysdate, 'dd') UPDDD,"
                    + "        nvl(a.matched_by, ' ') UPDUSR,"
                    + "        f.syscod, '' status_flag,"
                    + "        null send_as400_flag,"
                    + "        null send_as400_desc,"
                    + "       to_char(d.payment_receive_date, 'yyyymmdd') RCV_DATE"
                    + "   from matching_header a"
                    + "   join matching_detail b"
                    + "     on b.matched_header_id = a.matching_header_id"
                    + "   join data_payment c"
                    + "     on c.transaction_id = b.transaction_id"
                    + "    and c.matched_date = a.matched_date"
                    + "    and c.matching_task_code = a.matching_task_code"
                    + "   join payment_receive_doc d"
                    + "     on d.transaction_id = c.transaction_id"
                    + "   left join MST_SALE_CHANNEL_BROKER e"
                    + "     on e.broker_id = c.broker_id"
                    + "    and e.bank_code = c.bank_code"
                    + "    and e.bank_account_no = c.bank_account_no"
                    + "    and e.sale_channel_id = c.sale_channel_id"
                    + "   left join mtl_mhaccsys f"
                    + "     on f.syscod = e.sys_code"
                    + "  where b.transaction_id = " + transactionId;

            SQLQuery query = session.createSQLQuery(sql);
            query.addEntity(TmpMhrcvmstBean.class);
            tmpMhrcvmstBeans = query.list();

        } catch (Exception ex) {
            // Errors are logged and swallowed, so a failed query looks the same to the caller as a
            // transaction with no receive docs.
            log.error(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(session);
        }

        return tmpMhrcvmstBeans;
    }
    
    public String getSysCodeTransaction(BigDecimal transactionId) {
        Session session = HibernateUtil.getCurrentSession();
        VwSysCodeTransaction vwSysCodeTransaction = new VwSysCodeTransaction();
        try {
            String sql = " select c.transaction_id,c.application_no,c.bank_account_no,c.broker_id,f.syscod "
                    + " from data_payment c"
                    + "  left join MST_SALE_CHANNEL_BROKER e on e.broker_id = c.broker_id and e.bank_code = c.bank_code"
                    + "   and e.bank_account_no = c.bank_account_no"
                    + "  left join mtl_mhaccsys f on f.syscod = e.sys_code"
                    + "  where c.transaction_id = " + transactionId;

            SQLQuery query = session.createSQLQuery(sql);
            query.addEntity(VwSysCodeTransaction.class);

            // No matching payment gives "". A payment with no broker or sys code match gives null.
            // Any exception is only logged, and the sys code of a freshly built
            // VwSysCodeTransaction is returned.
            if (query.list().size() < 1) {
                return "";
            }
            vwSysCodeTransaction = (VwSysCodeTransaction) query.list().get(0);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
        return vwSysCodeTransaction.getSysCode();
    }
    
       public void updateFullOption(DataPaymentBean paymentBean, DataPaymentAddInfoBean info, List<CostingPriceBean> listCostingPrice, List<PaymentReceiveDocBean> listPaymentReceiveDoc, DataPaymentLogBean logBean) {
        String userId = paymentBean.getUpdatedBy();
        Date now = new Date();
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;

        try {
            tx = session.beginTransaction();

            if (paymentBean.getCreatedBy() == null) {
                paymentBean.setCreatedBy(userId);
                paymentBean.setCreatedDate(now);
            }
            paymentBean.setUpdatedBy(userId);
            paymentBean.setUpdatedDate(now);
            paymentBean.setListCostingPrice(null);
            paymentBean.setListPaymentReceiveDoc(null);
            // Status fields are derived before the update so that the stored status matches the
            // rest of the bean being written.
            StatusUtil.prepareStatus(paymentBean);
            session.update(paymentBean);

            if (info != null) {
                if (info.getCreatedBy() == null) {
                    info.setCreatedBy(userId);
                    info.setCreatedDate(now);
                }
                info.setUpdatedBy(userId);
                info.setUpdatedDate(now);
                info.setTransactionId(paymentBean.getTransactionId());
                // saveOrUpdate is used because the add-info row may not exist yet for this
                // transaction. Its transaction id is forced to the payment's.
                session.saveOrUpdate(info);
            }

            String sql = "delete from COSTING_PRICE where transaction_id = " + paymentBean.getTransactionId();
            SQLQuery sqlQuery = session.createSQLQuery(sql);
            sqlQuery.executeUpdate();
            if (listCostingPrice != null) {
                for (CostingPriceBean beanCosting : listCostingPrice) {
                    beanCosting.setTransactionId(paymentBean.getTransactionId());
                    // The master costing reference is dropped before save, so only the foreign-key
                    // fields of the costing row are written.
                    beanCosting.setMstCostingBean(null);
                    if (beanCosting.getCreatedBy() == null) {
                        beanCosting.setCreatedBy(userId);
                        beanCosting.setCreatedDate(now);
                    }
                    beanCosting.setUpdatedBy(userId);
                    beanCosting.setUpdatedDate(now);
                    session.save(beanCosting);
                }
            }

            String sql2 = "delete from PAYMENT_RECEIVE_DOC where transaction_id = " + paymentBean.getTransactionId();
            SQLQuery sqlQuery2 = session.createSQLQuery(sql2);
            sqlQuery2.executeUpdate();
            if (listPaymentReceiveDoc != null) {
                for (PaymentReceiveDocBean beanReceive : listPaymentReceiveDoc) {
                    beanReceive.setTransactionId(paymentBean.getTransactionId());
                    if (beanReceive.getCreatedBy() == null) {
                        beanReceive.setCreatedBy(userId);
                        beanReceive.setCreatedDate(now);
                    }
                     beanReceive.setUpdatedBy(userId);
                     beanReceive.setUpdatedDate(now);
                    session.save(beanReceive);
                }
            }
            // The log entry is saved in the same transaction, so it exists only if every delete
            // and insert above succeeded.
            session.save(logBean);
            tx.commit();
        } catch (Exception ex) {
            tx.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }
}

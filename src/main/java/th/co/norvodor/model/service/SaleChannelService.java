/*
 * Reads and writes sale-channel master data through Hibernate: sale channels, their bank accounts
 * and payment methods, the links between brokers and those accounts, and several reporting views
 * and lookup tables. Each method brackets its own work with HibernateUtil.getCurrentSession and a
 * HibernateUtil.closeSession call in finally. Write methods open a transaction, commit it, and
 * roll it back before rethrowing any failure wrapped in a RuntimeException. Most list methods
 * build a Criteria query that gets a filter only for each non-empty criterion, so empty criteria
 * return every row, and many then fold the rows into insertion-ordered maps of value to label for
 * drop-down lists. saveMstSaleChannelBankAccount runs two transactions in sequence, and the second
 * calls a stored procedure with the id written by the first.
 */
package th.co.norvodor.model.service;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Hibernate;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.type.StringType;
import org.springframework.beans.BeanUtils;

import th.co.norvodor.model.bean.UserLoginBean;
import th.co.norvodor.model.bean.form.MstSaleChannelBankAccountForm;
import th.co.norvodor.model.bean.form.MstSaleChannelBrokerForm;
import th.co.norvodor.model.bean.form.VwSalechannelPaymentForm;
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.bean.master.MstBankBean;
import th.co.norvodor.model.bean.master.MstGroupBankAccountHBean;
import th.co.norvodor.model.bean.master.MstMatchingTaskTypeBean;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBankAccountBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerBean;
import th.co.norvodor.model.bean.master.MstSaleChannelPaymentBean;
import th.co.norvodor.model.bean.view.VwBankaccSalechannelSummary;
import th.co.norvodor.model.bean.view.VwSaleBankaccPayment;
import th.co.norvodor.model.bean.view.VwSaleBankaccPaymentBroker;
import th.co.norvodor.model.bean.view.VwSalechannelPayment;
import th.co.norvodor.model.beanph3.DataPaymentBrchBean;
import th.co.norvodor.model.beanph3.master.MstRptRemarkBean;
import th.co.norvodor.model.beanph3.master.MstTransOfficeBean;
import th.co.norvodor.model.beanph3.view.VwBankAccountBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class SaleChannelService {
    /**
     * Used by the methods that log an error and return null instead of rethrowing, such as
     * listBankAccountNoSplitAddNewListString, the lookups by saleChannelBrokerId and
     * listMstMSaleChannelForm, and by deleteManual, which logs before it rethrows.
     */
    private Logger log = org.apache.log4j.Logger.getLogger(SaleChannelService.class);

    /**
     * Saves a new sale channel in its own transaction. The result can only be true: a failure
     * rolls back and leaves as a RuntimeException, so callers get either true or an exception,
     * never false.
     */
    public boolean insertMethod(MstSaleChannelBean bean) {
        boolean flag = false;
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;
        try {
            tx = session.beginTransaction();
            session.save(bean);
            tx.commit();
            flag = true;
        } catch (Exception ex) {
            if (tx != null) tx.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
        return flag;
    }

    /**
     * Same commit-or-rollback pattern as insertMethod, but with session.update, so the bean has to
     * carry the identifier of an existing row. As there, true is returned only after a successful
     * commit.
     */
    public boolean updateMethod(MstSaleChannelBean bean) {
        boolean flag = false;
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;
        try {
            tx = session.beginTransaction();
            session.update(bean);
            tx.commit();
            flag = true;
        } catch (Exception ex) {
            if (tx != null) tx.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
        return flag;
    }

    /**
     * Deletes the given sale channel entity under the same pattern. deleteManual does the same
     * removal with native SQL by id when no loaded bean is at hand.
     */
    public boolean deleteMethod(MstSaleChannelBean bean) {
        boolean flag = false;
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;
        try {
            tx = session.beginTransaction();
            session.delete(bean);
            tx.commit();
            flag = true;
        } catch (Exception ex) {
            if (tx != null) tx.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
        return flag;
    }

    /**
     * Removes one broker link row with the same pattern. saveMstSaleChannelBroker instead replaces
     * every link of a broker at once.
     */
    public boolean deleteMstSaleChannelBroker(MstSaleChannelBrokerBean bean) {
        boolean flag = false;
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;
        try {
            tx = session.beginTransaction();
            session.delete(bean);
            tx.commit();
            flag = true;
        } catch (Exception ex) {
            if (tx != null) tx.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
        return flag;
    }

    /**
     * Lists the payment-method rows of one sale-channel bank account. The property is spelled
     * saleChannelBankAccoutId on this entity, the same spelling saveMstSaleChannelBankAccount uses
     * when it sets the link. With an empty id no filter is added, and the payment rows of every
     * account come back.
     */
    public List<MstSaleChannelPaymentBean> listMstSaleChannelPayment(
            MstSaleChannelPaymentBean bean) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            Criteria criteria = session
                    .createCriteria(MstSaleChannelPaymentBean.class);

            if (VSMUtil.isNotEmpty(bean.getSaleChannelBankAccoutId()))
                criteria.add(Restrictions.eq("saleChannelBankAccoutId",
                        bean.getSaleChannelBankAccoutId()));

            return criteria.list();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Returns every payment method row, with no filter and no ordering.
     */
    public List<MstPaymentMethodBean> listMstPaymentMethod(
            MstPaymentMethodBean bean) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            Criteria criteria = session
                    .createCriteria(MstPaymentMethodBean.class);

            return criteria.list();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Finds sale channels whose name contains the trimmed search text anywhere: "abc" becomes LIKE
     * '%abc%'. With an empty name no restriction is added and every channel is returned.
     */
    public List<MstSaleChannelBean> search(MstSaleChannelBean bean) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            Criteria criteria = session
                    .createCriteria(MstSaleChannelBean.class);

            if (VSMUtil.isNotEmpty(bean.getChannelName()))
                criteria.add(Restrictions.like("channelName",
                        "%" + bean.getChannelName().trim() + "%"));

            return criteria != null ? criteria.list()
                    : criteria.list().size() > 0 ? criteria.list() : null;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Loads a sale channel by primary key. session.get yields null when no row has that id, and
     * any exception is printed and also turned into null, so a caller cannot tell a missing row
     * from a failure.
     */
    public MstSaleChannelBean get(Integer id) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            return (MstSaleChannelBean) session.get(MstSaleChannelBean.class,
                    id);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Queries the sale-channel payment view. Each non-empty field of the bean adds an equality
     * condition, all joined with AND. channelName is matched exactly here, unlike the LIKE in
     * search. The three sort keys keep the rows of one account next to each other, grouped by
     * payment method.
     */
    public List<VwSalechannelPayment> listVwSalechannelPayment(
            VwSalechannelPayment bean) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            Criteria criteria = session
                    .createCriteria(VwSalechannelPayment.class);

            if (VSMUtil.isNotEmpty(bean.getSaleChannelPaymentId()))
                criteria.add(Restrictions.eq("saleChannelPaymentId",
                        bean.getSaleChannelPaymentId()));

            if (VSMUtil.isNotEmpty(bean.getSaleChannelBrokerId()))
                criteria.add(Restrictions.eq("saleChannelBrokerId",
                        bean.getSaleChannelBrokerId()));

            if (VSMUtil.isNotEmpty(bean.getBrokerId()))
                criteria.add(Restrictions.eq("brokerId", bean.getBrokerId()));

            if (VSMUtil.isNotEmpty(bean.getSaleChannelId()))
                criteria.add(Restrictions.eq("saleChannelId", bean.getSaleChannelId()));

            if (VSMUtil.isNotEmpty(bean.getBankCode()))
                criteria.add(Restrictions.eq("bankCode", bean.getBankCode()));

            if (VSMUtil.isNotEmpty(bean.getFormatType()))
                criteria.add(Restrictions.eq("formatType", bean.getFormatType()));

            if (VSMUtil.isNotEmpty(bean.getPaymentMethodCode()))
                criteria.add(Restrictions.eq("paymentMethodCode", bean.getPaymentMethodCode()));

            if (VSMUtil.isNotEmpty(bean.getChannelName()))
                criteria.add(Restrictions.eq("channelName", bean.getChannelName()));

            if (VSMUtil.isNotEmpty(bean.getChannelNo()))
                criteria.add(Restrictions.eq("channelNo", bean.getChannelNo()));


            criteria.addOrder(Order.asc("bankCode"));
            criteria.addOrder(Order.asc("bankAccountNo"));
            criteria.addOrder(Order.asc("paymentMethodCode"));

            return criteria.list();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }


    /**
     * Variant of listVwSalechannelPayment that takes the form bean and matches the payment method
     * against a list. For the list [A, B] the query gets paymentMethodCode IN ('A','B'). Channel
     * name and channel number are not filtered here, and the ordering is the same.
     */
    public List<VwSalechannelPayment> listVwSalechannelPaymentYESF(
            VwSalechannelPaymentForm bean) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            Criteria criteria = session
                    .createCriteria(VwSalechannelPayment.class);

            if (VSMUtil.isNotEmpty(bean.getSaleChannelPaymentId()))
                criteria.add(Restrictions.eq("saleChannelPaymentId",
                        bean.getSaleChannelPaymentId()));

            if (VSMUtil.isNotEmpty(bean.getSaleChannelBrokerId()))
                criteria.add(Restrictions.eq("saleChannelBrokerId",
                        bean.getSaleChannelBrokerId()));

            if (VSMUtil.isNotEmpty(bean.getBrokerId()))
                criteria.add(Restrictions.eq("brokerId", bean.getBrokerId()));

            if (VSMUtil.isNotEmpty(bean.getSaleChannelId()))
                criteria.add(Restrictions.eq("saleChannelId", bean.getSaleChannelId()));

            if (VSMUtil.isNotEmpty(bean.getBankCode()))
                criteria.add(Restrictions.eq("bankCode", bean.getBankCode()));

            if (VSMUtil.isNotEmpty(bean.getFormatType()))
                criteria.add(Restrictions.eq("formatType", bean.getFormatType()));

            // An empty list is handled like null: no payment-method restriction is added, so every
            // method matches, not none.
            if (null != bean.getPaymentMethodCodeList() && bean.getPaymentMethodCodeList().size() > 0)
                criteria.add(Restrictions.in("paymentMethodCode", bean.getPaymentMethodCodeList()));

            criteria.addOrder(Order.asc("bankCode"));
            criteria.addOrder(Order.asc("bankAccountNo"));
            criteria.addOrder(Order.asc("paymentMethodCode"));

            return criteria.list();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }



    /**
     * Narrower lookup on the same view by broker, bank, account number and format type, each
     * optional. Of these view queries it is the only one that filters on the account number. It
     * keeps the same bank, account and method ordering.
     */
    public List<VwSalechannelPayment> listVwSalechannelPaymentKBANK(
            VwSalechannelPayment bean) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            Criteria criteria = session
                    .createCriteria(VwSalechannelPayment.class);

            if (VSMUtil.isNotEmpty(bean.getBrokerId()))
                criteria.add(Restrictions.eq("brokerId", bean.getBrokerId()));

            if (VSMUtil.isNotEmpty(bean.getBankCode()))
                criteria.add(Restrictions.eq("bankCode", bean.getBankCode()));

            if (VSMUtil.isNotEmpty(bean.getBankAccountNo()))
                criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));

            if (VSMUtil.isNotEmpty(bean.getFormatType()))
                criteria.add(Restrictions.eq("formatType", bean.getFormatType()));

            criteria.addOrder(Order.asc("bankCode"));
            criteria.addOrder(Order.asc("bankAccountNo"));
            criteria.addOrder(Order.asc("paymentMethodCode"));

            return criteria.list();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Filters the bank-account payment view by bank code, account number and sale channel, each
     * only when given. No ordering is set, so rows come back in whatever order the database
     * returns.
     */
    public List<VwSaleBankaccPayment> listVwSaleBankaccPayment(
            VwSaleBankaccPayment bean) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            Criteria criteria = session
                    .createCriteria(VwSaleBankaccPayment.class);

            if (VSMUtil.isNotEmpty(bean.getBankCode()))
                criteria.add(Restrictions.eq("bankCode", bean.getBankCode()));

            if (VSMUtil.isNotEmpty(bean.getBankAccountNo()))
                criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));

            if (VSMUtil.isNotEmpty(bean.getSaleChannelId()))
                criteria.add(Restrictions.eq("saleChannelId", bean.getSaleChannelId()));


            return criteria.list();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Returns every row of vw_sale_bankacc_payment, each marked with whether the given broker is
     * linked to that sale-channel bank account. The broker test sits in the ON clause of the left
     * join, not in WHERE, so unlinked accounts still appear, with null broker columns. The method
     * reads no other field of the bean.
     */
    public List<VwSaleBankaccPaymentBroker> listVwSaleBankaccPaymentBroker(
            VwSaleBankaccPaymentBroker bean) {
        Session session = HibernateUtil.getCurrentSession();
        try {

            // nvl2 gives 1 when a link row was joined and 0 otherwise, and ordering by
            // selected_flag desc puts the broker's linked accounts first. When getBrokerId() is
            // null the text becomes "b.broker_id = null", which matches no link, so every row gets
            // selected_flag 0.
            String sql = "select nvl2(b.sale_channel_broker_id, 1, 0) selected_flag,\n" +
                    "       b.broker_id,\n" +
                    "       bro.broker_name,\n" +
                    "       p.*\n" +
                    "  from vw_sale_bankacc_payment p\n" +
                    "  left join mst_sale_channel_broker b\n" +
                    "    on p.sale_channel_bank_account_id = b.sale_channel_bank_account_id\n" +
                    "   and b.broker_id =  "+bean.getBrokerId()+"\n" +
                    "  left join mst_broker bro\n" +
                    "    on b.broker_id = bro.broker_id" +
                    "  order by selected_flag desc, p.sale_channel_bank_account_id, flag, p.sale_channel_id";

            SQLQuery sqlQuery = session.createSQLQuery(sql);
            // addEntity maps each result row onto VwSaleBankaccPaymentBroker, so the selected
            // columns (selected_flag, broker_id and broker_name next to p.*) have to line up with
            // that entity's column mapping.
            sqlQuery.addEntity(VwSaleBankaccPaymentBroker.class);

            return sqlQuery.list();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Filters the bank-account/sale-channel summary view by bank code, account number, broker and
     * sale channel. Each filter is optional and they are joined with AND.
     */
    public List<VwBankaccSalechannelSummary> listViewBankAccountSaleChannelSummary(
            VwBankaccSalechannelSummary bean) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            Criteria criteria = session
                    .createCriteria(VwBankaccSalechannelSummary.class);

            if (VSMUtil.isNotEmpty(bean.getBankCode()))
                criteria.add(Restrictions.eq("bankCode", bean.getBankCode()));
            if (VSMUtil.isNotEmpty(bean.getBankAccountNo()))
                criteria.add(Restrictions.eq("bankAccountNo", bean.getBankAccountNo()));
            if (VSMUtil.isNotEmpty(bean.getBrokerId()))
                criteria.add(Restrictions.eq("brokerId", bean.getBrokerId()));
            if (VSMUtil.isNotEmpty(bean.getSaleChannelId()))
                criteria.add(Restrictions.eq("saleChannelId", bean.getSaleChannelId()));
            return criteria.list();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Builds a bank drop-down from the broker's sale-channel links: the key is the bank code, the
     * label the code formatted by VSMUtil.formatBankAccount plus the bank name. Several links at
     * the same bank collapse into one key. LinkedHashMap keeps the position of the first insertion
     * and takes the label of the last row, which depends only on the bank.
     */
    public Map<String, String> listUserBankDDL(BigDecimal brokerId) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            Criteria criteria = session
                    .createCriteria(MstSaleChannelBrokerBean.class);

            // A broker id of 1 is handled like no broker, so that id reads the links of every
            // broker.
            if (VSMUtil.isNotEmpty(brokerId) && brokerId.intValue()!=1)
                criteria.add(Restrictions.eq("brokerId", brokerId));


            List<MstSaleChannelBrokerBean> list = criteria.list();
            Map<String, String> map = new LinkedHashMap<String, String>();
            for (MstSaleChannelBrokerBean bean : list) {
                // Links with no bank association are left out of the map.
                if (bean.getMstBankBean()!=null)
                    map.put(bean.getBankCode(),VSMUtil.formatBankAccount(bean.getBankCode())+" - "+ bean.getMstBankBean().getBankName());
            }
            return map;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Same shape as listUserBankDDL, except that any non-empty broker id filters, 1 included, and
     * the label shows the raw bank code rather than the VSMUtil.formatBankAccount form.
     */
    public Map<String, String> listUserBankDDLOfBroker(BigDecimal brokerId,String brokerType) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            Criteria criteria = session
                    .createCriteria(MstSaleChannelBrokerBean.class);

            if (VSMUtil.isNotEmpty(brokerId))
                criteria.add(Restrictions.eq("brokerId", brokerId));


            List<MstSaleChannelBrokerBean> list = criteria.list();
            Map<String, String> map = new LinkedHashMap<String, String>();
            for (MstSaleChannelBrokerBean bean : list) {
                if (bean.getMstBankBean()!=null)
                    map.put(bean.getBankCode(),bean.getBankCode()+" - "+bean.getMstBankBean().getBankName() );
            }
            return map;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Same result as listUserBankDDLOfBroker, keyed by bank code.
     */
    public Map<String, String> listUserBankDDLKBANK(BigDecimal brokerId,String brokerType) {
        // Builds the same query, filter and map as listUserBankDDLOfBroker.
        Session session = HibernateUtil.getCurrentSession();
        try {
            Criteria criteria = session
                    .createCriteria(MstSaleChannelBrokerBean.class);

            if (VSMUtil.isNotEmpty(brokerId))
                criteria.add(Restrictions.eq("brokerId", brokerId));


            List<MstSaleChannelBrokerBean> list = criteria.list();
            Map<String, String> map = new LinkedHashMap<String, String>();
            for (MstSaleChannelBrokerBean bean : list) {
                // A second link at the same bank replaces the label but keeps its first position,
                // since LinkedHashMap keeps the order of first insertion.
                if (bean.getMstBankBean()!=null)
                    map.put(bean.getBankCode(),bean.getBankCode()+" - "+bean.getMstBankBean().getBankName() );
            }
            return map;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Account drop-down for the broker of the logged-in user. The key is the bank account number,
     * the label the formatted number plus the sale channel name. Rows are read in bank code, then
     * account order. When an account is linked to several sale channels only one key remains,
     * labelled with the channel of the last row read for it.
     */
    public Map<String, String> listUserAccountNoDDL(UserLoginBean user) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            List<MstSaleChannelBrokerBean> list = new ArrayList<MstSaleChannelBrokerBean>();
            Map<String, String> map = new LinkedHashMap<String, String>();
            // This early return still passes through finally, so the session is closed on this
            // path too.
            if (user ==null || user.getBrokerBean() ==null )
                return map;

            String brokerType = user.getBrokerBean().getBrokerType();
            BigDecimal brokerId = user.getBrokerBean().getBrokerId();

            Criteria criteria = session
                    .createCriteria(MstSaleChannelBrokerBean.class);

            // When the user's broker bean has no id, the links of all brokers are listed.
            if (VSMUtil.isNotEmpty(brokerId))
                criteria.add(Restrictions.eq("brokerId", brokerId));

            criteria.addOrder(Order.asc("bankCode"));
            criteria.addOrder(Order.asc("bankAccountNo"));
            list = criteria.list();

            for (MstSaleChannelBrokerBean bean : list) {
                if (bean.getMstSaleChannelBean() !=null)
                    map.put(bean.getBankAccountNo(), VSMUtil.formatBankAccount(bean.getBankAccountNo())
                            + " - "
                            + bean.getMstSaleChannelBean().getChannelName());
            }
            return map;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Like listUserAccountNoDDL, but the key joins account number and sale channel id with a
     * colon, so one account on two channels gives two entries. Account 1234567890 on channels 3
     * and 7 gives keys "1234567890:3" and "1234567890:7", each labelled with its own channel name.
     */
    public Map<String, String> listUserAccountNChannelNoDDL(UserLoginBean user) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            List<MstSaleChannelBrokerBean> list = new ArrayList<MstSaleChannelBrokerBean>();
            Map<String, String> map = new LinkedHashMap<String, String>();
            if (user ==null || user.getBrokerBean() ==null )
                return map;

            String brokerType = user.getBrokerBean().getBrokerType();
            BigDecimal brokerId = user.getBrokerBean().getBrokerId();

            Criteria criteria = session
                    .createCriteria(MstSaleChannelBrokerBean.class);

            if (VSMUtil.isNotEmpty(brokerId))
                criteria.add(Restrictions.eq("brokerId", brokerId));

            criteria.addOrder(Order.asc("bankCode"));
            criteria.addOrder(Order.asc("bankAccountNo"));
            list = criteria.list();
            for (MstSaleChannelBrokerBean bean : list) {
                if (bean.getMstSaleChannelBean() !=null)
                    map.put(bean.getBankAccountNo()+":"+bean.getSaleChannelId(), VSMUtil.formatBankAccount(bean.getBankAccountNo())
                            + " - "
                            + bean.getMstSaleChannelBean().getChannelName());
            }
            return map;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Returns the link rows of the user's broker, limited to comma-separated lists of sale channel
     * ids and account numbers. user and its broker bean must be non-null, since they are read
     * before any check. Both lists are split without trimming, so "3, 7" fails at new Integer("
     * 7") with a NumberFormatException, which is rethrown wrapped.
     */
    public List<MstSaleChannelBrokerBean> listUserAccountNoDDL4(UserLoginBean user,String bankAccounts,String saleChannelIds) {
        Session session = HibernateUtil.getCurrentSession();
        try {

            BigDecimal brokerId = user.getBrokerBean().getBrokerId();

            Criteria criteria = session
                    .createCriteria(MstSaleChannelBrokerBean.class);

            if ( VSMUtil.isNotEmpty(brokerId))
                criteria.add(Restrictions.eq("brokerId", brokerId));

            if ( VSMUtil.isNotEmpty(saleChannelIds)){
                // For "3,7" this builds the list [3, 7] and adds saleChannelId IN (3, 7).
                String [] saleChannel = saleChannelIds.split(",");
                List<Integer> saleInteger = new ArrayList<Integer>();
                for (String sale : saleChannel) {
                    saleInteger.add(new Integer(sale));
                }
                criteria.add(Restrictions.in("saleChannelId", saleInteger));
            }

            if ( VSMUtil.isNotEmpty(bankAccounts)){
                // Account numbers stay strings, so "111,222" becomes bankAccountNo IN ('111',
                // '222').
                String [] accounts = bankAccounts.split(",");
                criteria.add(Restrictions.in("bankAccountNo", accounts));
            }

            criteria.addOrder(Order.asc("bankCode"));
            criteria.addOrder(Order.asc("bankAccountNo"));
            return criteria.list();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }

    }

    /**
     * Broker link rows filtered by broker and by one account number, both optional, ordered by
     * bank code and then account number. The entity list is returned as loaded.
     */
    public List<MstSaleChannelBrokerBean> listUserAccountNChannelNoDDL5(BigDecimal brokerId,
                                                                        String bankAccountNo) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            List<MstSaleChannelBrokerBean> list = new ArrayList<MstSaleChannelBrokerBean>();
            Map<String, String> map = new LinkedHashMap<String, String>();

            Criteria criteria = session
                    .createCriteria(MstSaleChannelBrokerBean.class);

            if (VSMUtil.isNotEmpty(brokerId))
                criteria.add(Restrictions.eq("brokerId", brokerId));

            if ( VSMUtil.isNotEmpty(bankAccountNo))
                criteria.add(Restrictions.eq("bankAccountNo", bankAccountNo));

            criteria.addOrder(Order.asc("bankCode"));
            criteria.addOrder(Order.asc("bankAccountNo"));
            list = criteria.list();
            return list;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Bank-account drop-down keyed "bankCode:accountNo", labelled with the formatted account and
     * the bank name, ordered by account number. A null user or a user without a broker bean gives
     * an empty map. A row is included only when its sale channel association is set.
     */
    public Map<String, String> listUserAccountNoDDL2(UserLoginBean user) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            List<MstSaleChannelBrokerBean> list = new ArrayList<MstSaleChannelBrokerBean>();
            Map<String, String> map = new LinkedHashMap<String, String>();
            if (user ==null || user.getBrokerBean() ==null )
                return map;
            String brokerType = user.getBrokerBean().getBrokerType();
            BigDecimal brokerId = user.getBrokerBean().getBrokerId();

            Criteria criteria = session
                    .createCriteria(MstSaleChannelBrokerBean.class);

            // Only broker type "0" is narrowed to its own broker id. Any other type, or a missing
            // id, lists the links of every broker.
            if ("0".equals(brokerType) && VSMUtil.isNotEmpty(
                    brokerId))
                criteria.add(Restrictions.eq("brokerId", brokerId));

            criteria.addOrder(Order.asc("bankAccountNo"));
            list = criteria.list();
            for (MstSaleChannelBrokerBean bean : list) {
                if (bean.getMstSaleChannelBean() !=null)
                    map.put(bean.getBankCode() + ":" + bean.getBankAccountNo(),
                            VSMUtil.formatBankAccount(bean.getBankAccountNo())
                            + " - " + bean.getMstBankBean().getBankName());
            }
            return map;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Same keys, labels and broker-type rule as listUserAccountNoDDL2, but the rows come from the
     * bank account master instead of the broker links. Accounts with no sale-channel link are
     * listed too, and every row read is put into the map.
     */
    public Map<String, String> listUserAccountNoDDL2AllAccount(UserLoginBean user) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            List<MstBankAccountBean> list = new ArrayList<MstBankAccountBean>();
            Map<String, String> map = new LinkedHashMap<String, String>();
            if (user ==null || user.getBrokerBean() ==null )
                return map;
            String brokerType = user.getBrokerBean().getBrokerType();
            BigDecimal brokerId = user.getBrokerBean().getBrokerId();

            Criteria criteria = session
                    .createCriteria(MstBankAccountBean.class);

            if ("0".equals(brokerType) && VSMUtil.isNotEmpty(
                    brokerId))
                criteria.add(Restrictions.eq("brokerId", brokerId));

            criteria.addOrder(Order.asc("bankAccountNo"));
            list = criteria.list();
            for (MstBankAccountBean bean : list) {
                map.put(bean.getBankCode() + ":" + bean.getBankAccountNo(),
                        VSMUtil.formatBankAccount(bean.getBankAccountNo())
                        + " - " + bean.getMstBankBean().getBankName());
            }
            return map;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Like listUserAccountNoDDL2 but keyed by account number alone, so an account linked to
     * several channels appears once. The same type "0" rule decides whether the broker id filters.
     */
    public Map<String, String> listUserAccountNoDDL1(UserLoginBean user) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            List<MstSaleChannelBrokerBean> list = new ArrayList<MstSaleChannelBrokerBean>();
            Map<String, String> map = new LinkedHashMap<String, String>();
            if (user ==null || user.getBrokerBean() ==null )
                return map;
            String brokerType = user.getBrokerBean().getBrokerType();
            BigDecimal brokerId = user.getBrokerBean().getBrokerId();

            Criteria criteria = session
                    .createCriteria(MstSaleChannelBrokerBean.class);

            if ("0".equals(brokerType) && VSMUtil.isNotEmpty(
                    brokerId))
                criteria.add(Restrictions.eq("brokerId", brokerId));

            criteria.addOrder(Order.asc("bankAccountNo"));
            list = criteria.list();
            for (MstSaleChannelBrokerBean bean : list) {
                if (bean.getMstSaleChannelBean() !=null)
                    map.put(bean.getBankAccountNo(),
                            VSMUtil.formatBankAccount(bean.getBankAccountNo())
                            + " - " + bean.getMstBankBean().getBankName());
            }
            return map;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Keys join bank code, account number and the linked channel's id with colons, for example
     * "B1:1234567890:7", and labels show the formatted account and the channel name. No ordering
     * is set, so map order follows the database's row order. Broker filtering uses the same type
     * "0" rule as listUserAccountNoDDL2.
     */
    public Map<String, String> listUserAccountNoDDL3(UserLoginBean user) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            List<MstSaleChannelBrokerBean> list = new ArrayList<MstSaleChannelBrokerBean>();
            Map<String, String> map = new LinkedHashMap<String, String>();
            if (user ==null || user.getBrokerBean() ==null )
                return map;
            String brokerType = user.getBrokerBean().getBrokerType();
            BigDecimal brokerId = user.getBrokerBean().getBrokerId();

            Criteria criteria = session
                    .createCriteria(MstSaleChannelBrokerBean.class);

            if ("0".equals(brokerType) && VSMUtil.isNotEmpty(brokerId))
                criteria.add(Restrictions.eq("brokerId", brokerId));

            list = criteria.list();
            for (MstSaleChannelBrokerBean bean : list) {
                if (bean.getMstSaleChannelBean() !=null)
                    map.put(bean.getBankCode() +":"+bean.getBankAccountNo()+":"+bean.getMstSaleChannelBean().getSaleChannelId(), VSMUtil.formatBankAccount(bean.getBankAccountNo())
                            + " - " + bean.getMstSaleChannelBean().getChannelName());
            }
            return map;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Account drop-down for an explicit broker id and bank code, each optional, keyed by account
     * number and labelled with the channel name. It overloads the list-returning
     * listUserAccountNoDDL4 by parameter types. No ordering is set.
     */
    public Map<String, String> listUserAccountNoDDL4(BigDecimal brokerId,String bankCode) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            List<MstSaleChannelBrokerBean> list = new ArrayList<MstSaleChannelBrokerBean>();
            Map<String, String> map = new LinkedHashMap<String, String>();

            Criteria criteria = session
                    .createCriteria(MstSaleChannelBrokerBean.class);

            if ( VSMUtil.isNotEmpty(brokerId))
                criteria.add(Restrictions.eq("brokerId", brokerId));

            if ( VSMUtil.isNotEmpty(bankCode))
                criteria.add(Restrictions.eq("bankCode", bankCode));


            list = criteria.list();
            for (MstSaleChannelBrokerBean bean : list) {
                if (bean.getMstSaleChannelBean() !=null)
                    map.put(bean.getBankAccountNo() , VSMUtil.formatBankAccount(bean.getBankAccountNo())
                            + " - " + bean.getMstSaleChannelBean().getChannelName());
            }
            return map;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Same filters and keys as the map form of listUserAccountNoDDL4, but the label carries the
     * bank name instead of the channel name. A row is included only when its sale channel
     * association is set.
     */
    public Map<String, String> listModelUserAccountNoDDL(BigDecimal brokerId,String bankCode) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            List<MstSaleChannelBrokerBean> list = new ArrayList<MstSaleChannelBrokerBean>();
            Map<String, String> map = new LinkedHashMap<String, String>();

            Criteria criteria = session
                    .createCriteria(MstSaleChannelBrokerBean.class);

            if ( VSMUtil.isNotEmpty(brokerId))
                criteria.add(Restrictions.eq("brokerId", brokerId));

            if ( VSMUtil.isNotEmpty(bankCode))
                criteria.add(Restrictions.eq("bankCode", bankCode));


            list = criteria.list();
            for (MstSaleChannelBrokerBean bean : list) {
                if (bean.getMstSaleChannelBean() !=null)
                    map.put(bean.getBankAccountNo() , VSMUtil.formatBankAccount(bean.getBankAccountNo())
                            + " - " + bean.getMstBankBean().getBankName());
            }
            return map;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Reads bank account master rows whose number is in the given array, or every row when
     * VSMUtil.isNotEmpty does not accept the array. Rows are ordered by bank code, then account
     * number, and each becomes account number mapped to the formatted account plus the bank name.
     */
    public Map<String, String> listModelUserAccountNoDDLDL(String[] bankAccountNo) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            List<MstBankAccountBean> list = new ArrayList<MstBankAccountBean>();
            Map<String, String> map = new LinkedHashMap<String, String>();

            Criteria criteria = session
                    .createCriteria(MstBankAccountBean.class);


            if( VSMUtil.isNotEmpty(bankAccountNo)){
                criteria.add(Restrictions.in("bankAccountNo", bankAccountNo));
            }
            criteria.addOrder(Order.asc("bankCode"));
            criteria.addOrder(Order.asc("bankAccountNo"));
            list = criteria.list();

            for (MstBankAccountBean bean : list) {
                map.put(bean.getBankAccountNo() , VSMUtil.formatBankAccount(bean.getBankAccountNo())
                        + " - " + bean.getMstBankBean().getBankName());
            }
            return map;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Runs the same query and builds the same map as listModelUserAccountNoDDLDL.
     */
    public Map<String, String> listModelUserAccountNoINDDLDL(String[] bankAccountNo) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            List<MstBankAccountBean> list = new ArrayList<MstBankAccountBean>();
            Map<String, String> map = new LinkedHashMap<String, String>();

            Criteria criteria = session
                    .createCriteria(MstBankAccountBean.class);


            if( VSMUtil.isNotEmpty(bankAccountNo)){
                criteria.add(Restrictions.in("bankAccountNo", bankAccountNo));
            }
            criteria.addOrder(Order.asc("bankCode"));
            criteria.addOrder(Order.asc("bankAccountNo"));
            list = criteria.list();

            for (MstBankAccountBean bean : list) {
                map.put(bean.getBankAccountNo() , VSMUtil.formatBankAccount(bean.getBankAccountNo())
                        + " - " + bean.getMstBankBean().getBankName());
            }
            return map;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }



    /**
     * Returns every link row of the broker, or of all brokers when the id is empty, in no set
     * order.
     */
    public List<MstSaleChannelBrokerBean> listAccountNoByBrokerId(BigDecimal brokerId) {
        Session session = HibernateUtil.getCurrentSession();

        try {
            Criteria criteria = session
                    .createCriteria(MstSaleChannelBrokerBean.class);

            if (VSMUtil.isNotEmpty(brokerId))
                criteria.add(Restrictions.eq("brokerId", brokerId));

            return criteria.list();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * General broker-link search: each non-empty field of critBean adds an equality condition, all
     * joined with AND, and the results sort by account number. A critBean with only statusFlag set
     * lists the links in that status across all brokers.
     */
    public List<MstSaleChannelBrokerBean> listSaleChannelBroker(
            MstSaleChannelBrokerBean critBean) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            Criteria criteria = session
                    .createCriteria(MstSaleChannelBrokerBean.class);
            if (VSMUtil.isNotEmpty(critBean.getBrokerId()))
                criteria.add(Restrictions.eq("brokerId", critBean.getBrokerId()));
            if (VSMUtil.isNotEmpty(critBean.getSaleChannelId()))
                criteria.add(Restrictions.eq("saleChannelId", critBean.getSaleChannelId()));
            if (VSMUtil.isNotEmpty(critBean.getBankCode()))
                criteria.add(Restrictions.eq("bankCode", critBean.getBankCode()));
            if (VSMUtil.isNotEmpty(critBean.getBankAccountNo()))
                criteria.add(Restrictions.eq("bankAccountNo", critBean.getBankAccountNo()));
            if (VSMUtil.isNotEmpty(critBean.getPartnerCode()))
                criteria.add(Restrictions.eq("partnerCode", critBean.getPartnerCode()));
            if (VSMUtil.isNotEmpty(critBean.getStatusFlag()))
                criteria.add(Restrictions.eq("statusFlag", critBean.getStatusFlag()));
            if (VSMUtil.isNotEmpty(critBean.getSaleChannelBrokerId()))
                criteria.add(Restrictions.eq("saleChannelBrokerId", critBean.getSaleChannelBrokerId()));

            criteria.addOrder(Order.asc("bankAccountNo"));
            return criteria.list();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Returns the full link rows whose saleChannelBrokerId equals the argument. With an empty
     * argument no filter is added and every link is returned.
     */
    public List<MstSaleChannelBrokerBean> getSysCodeBySaleChannelId(BigDecimal saleChannelBrokerId ) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            Criteria criteria = session.createCriteria(MstSaleChannelBrokerBean.class);
            if (VSMUtil.isNotEmpty(saleChannelBrokerId))
                criteria.add(Restrictions.eq("saleChannelBrokerId", saleChannelBrokerId));

            return criteria.list();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Form-based link search with the equality filters of listSaleChannelBroker except status and
     * single id. The elements of getListOfMstSaleChannelBrokerBean are bound as
     * saleChannelBrokerId values in an IN clause, and a null or empty list adds no IN clause. No
     * ordering is set.
     */
    public List<MstSaleChannelBrokerBean> listSaleChannelBrokerBySaleChannelBroker(
            MstSaleChannelBrokerForm critBean) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            Criteria criteria = session
                    .createCriteria(MstSaleChannelBrokerBean.class);
            if (VSMUtil.isNotEmpty(critBean.getBrokerId()))
                criteria.add(Restrictions.eq("brokerId", critBean.getBrokerId()));
            if (VSMUtil.isNotEmpty(critBean.getSaleChannelId()))
                criteria.add(Restrictions.eq("saleChannelId", critBean.getSaleChannelId()));
            if (VSMUtil.isNotEmpty(critBean.getBankCode()))
                criteria.add(Restrictions.eq("bankCode", critBean.getBankCode()));
            if (VSMUtil.isNotEmpty(critBean.getBankAccountNo()))
                criteria.add(Restrictions.eq("bankAccountNo", critBean.getBankAccountNo()));
            if (VSMUtil.isNotEmpty(critBean.getPartnerCode()))
                criteria.add(Restrictions.eq("partnerCode", critBean.getPartnerCode()));
            if (null != critBean.getListOfMstSaleChannelBrokerBean() && critBean.getListOfMstSaleChannelBrokerBean().size() >0){
                criteria.add(Restrictions.in("saleChannelBrokerId", critBean.getListOfMstSaleChannelBrokerBean()));
            }

            return criteria.list();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Keys "bankCode:accountNo", labels with the formatted account and the channel name, for one
     * broker, or for all brokers when the id is empty. An account on several channels keeps one
     * key, labelled with the last channel read.
     */
    public Map<String, String> listUserBankAndAccountNoDDL(BigDecimal brokerId) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            Criteria criteria = session
                    .createCriteria(MstSaleChannelBrokerBean.class);

            if (VSMUtil.isNotEmpty(brokerId))
                criteria.add(Restrictions.eq("brokerId", brokerId));


            List<MstSaleChannelBrokerBean> list = criteria.list();
            Map<String, String> map = new LinkedHashMap<String, String>();
            for (MstSaleChannelBrokerBean bean : list) {
                if (bean.getMstSaleChannelBean()!=null)
                    map.put(bean.getBankCode()+":"+bean.getBankAccountNo(),VSMUtil.formatBankAccount(bean.getBankAccountNo())+" - "+ bean.getMstSaleChannelBean().getChannelName());
            }
            return map;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Looks up sale-channel bank account rows by id, account number and sale channel. Each filter
     * is optional and they are joined with AND.
     */
    public List<MstSaleChannelBankAccountBean> listMstSaleChannelBankAccount(MstSaleChannelBankAccountForm form) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            Criteria criteria = session.createCriteria(MstSaleChannelBankAccountBean.class);
            if (VSMUtil.isNotEmpty(form.getSaleChannelBankAccountId())) {
                criteria.add(Restrictions.eq("saleChannelBankAccountId", form.getSaleChannelBankAccountId()));
            }
            if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
                criteria.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
            }
            if (VSMUtil.isNotEmpty(form.getSaleChannelId())) {
                criteria.add(Restrictions.eq("saleChannelId", form.getSaleChannelId()));
            }
            return criteria.list();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Returns distinct "bankCode:bankName" strings for the bank details of one group header. When
     * the id is "all" or empty, every group is included. The nvl(?, column) pattern turns a null
     * bind into a comparison of the column with itself, which passes every row where that column
     * is non-null.
     */
    public List<String> listBankCodeFormOSSaleChannel(String groupBankAccountHId) {
        Session session = HibernateUtil.getCurrentSession();
        try {

            // The caller's "all" is mapped to null so that the nvl pattern covers it like an empty
            // id.
            if ("all".equals(groupBankAccountHId)){
                groupBankAccountHId =null;
            }
            // The left join to mst_bank leaves bank_name null for an unknown code, and Oracle's ||
            // treats null as empty, so such a row reads "B1:". The condition on d.bank_code drops
            // headers with no details.
            String sql = "select d.bank_code || ':' || b.bank_name from mst_group_bank_account_h h \n" +
                    "left join mst_group_bank_account_d d on d.group_bank_account_h =  h.group_bank_account_h \n" +
                    "left join mst_bank b on b.bank_code = d.bank_code \n" +
                    "where h.group_bank_account_h = nvl(?,h.group_bank_account_h) \n" +
                    "and d.bank_code is not null \n" +
                    "group by d.bank_code || ':' || b.bank_name \n" +
                    "order by d.bank_code || ':' || b.bank_name";
            SQLQuery query = session.createSQLQuery(sql);
            // setString with null binds an SQL null, which nvl then replaces with the column
            // itself.
            query.setString(0, VSMUtil.isEmpty(groupBankAccountHId) ? null : groupBankAccountHId);
            return query.list();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Collects the distinct account numbers of the non-header detail rows stored for one process
     * id and packs them into comma-separated strings of up to five accounts. Seven accounts A1..A7
     * give ["A1,A2,A3,A4,A5", "A6,A7"], and no rows give an empty list. Any failure is logged and
     * null is returned instead of an exception.
     */
    public List<String> listBankAccountNoSplitAddNewListString(String uid) {
        Session session = HibernateUtil.getCurrentSession();
        List<String> newList = new ArrayList<String>();
        try {

            String sql = "select distinct d.bank_account_code||':'||d.bank_account_no\n" +
                    "from tmp_rpt_inc_exp_detail d \n" +
                    "where d.process_id = ?\n" +
                    "and d.header_flag = '0'\n" +
                    "group by d.bank_account_code||':'||d.bank_account_no\n" +
                    "order by d.bank_account_code||':'||d.bank_account_no\n";
            SQLQuery query = session.createSQLQuery(sql);
            query.setString(0, uid);

            String bankAcc ="";

            // accounts are joined five per entry
            for (int i = 1; i < query.list().size()+1; i++) {

                // A comma is added only after the chunk already holds an account, so no chunk
                // starts with a comma.
                if (VSMUtil.isNotEmpty(bankAcc)) { bankAcc = bankAcc+","; }
                // Each row is "code:account" and index 1 is the account number. A row without a
                // colon throws ArrayIndexOutOfBoundsException, which the catch turns into a null
                // result.
                String []codeAndAccountNo = query.list().get(i-1).toString().split(":");
                bankAcc = bankAcc+codeAndAccountNo[1];

                // i counts from 1, so a chunk is closed after the 5th, 10th, 15th account.
                if (i % 5 == 0 ) {
                    newList.add(bankAcc);
                    bankAcc = "";
                }

            }

            // Adds the last partial chunk. When the count is a multiple of five, bankAcc is empty
            // here and nothing more is added.
            if (VSMUtil.isNotEmpty(bankAcc)) {
                newList.add(bankAcc);
            }
            return newList;

        } catch (Exception ex) {
            log.error(ex.toString(),ex);
            return null;
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Joins the item names of the detail rows under one income header into a comma-separated
     * string and skips empty names. A null id lets nvl match every header, so the names of all
     * headers are joined. A header with no details still yields one row with a null name from the
     * left join; that row is skipped, so the result can be "" but is not null.
     */
    public String listItemName(BigDecimal  id) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            String sql = "select a.item_name from data_ie_register_inc_header t\n" +
                    "left join data_ie_register_inc_detail a on a.data_ie_register_inc_header_id = t.data_ie_register_inc_header_id\n" +
                    "where t.data_ie_register_inc_header_id = nvl(:id,t.data_ie_register_inc_header_id)";
            SQLQuery query = session.createSQLQuery(sql);
            query.setBigDecimal("id", id);

            String itemNames="";

            for (int i = 0 ; i < query.list().size() ; i++) {

                // The comma goes in only when something is already collected and the current name
                // is non-empty, so the names ["A", null, "B"] give "A,B" rather than "A,,B".
                if (VSMUtil.isNotEmpty(itemNames) && VSMUtil.isNotEmpty(query.list().get(i))){
                    itemNames= itemNames+",";
                }
                if (VSMUtil.isNotEmpty(query.list().get(i))){
                    itemNames=itemNames+query.list().get(i);
                }
            }

            return itemNames;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Same joining as listItemName, over item_name2. Only details with report_flag 'Y' join. Since
     * that test is in the ON clause, a header whose details are all unflagged still returns one
     * null row, which is skipped.
     */
    public String listItemName2(BigDecimal  id) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            String sql = "select a.item_name2 from data_ie_register_inc_header t\n" +
                    "left join data_ie_register_inc_detail a on a.data_ie_register_inc_header_id = t.data_ie_register_inc_header_id\n" +
                    "and a.report_flag = 'Y'\n" +
                    "where t.data_ie_register_inc_header_id = nvl(:id,t.data_ie_register_inc_header_id)";
            SQLQuery query = session.createSQLQuery(sql);
            query.setBigDecimal("id", id);

            String itemNames="";

            for (int i = 0 ; i < query.list().size() ; i++) {

                if (VSMUtil.isNotEmpty(itemNames) && VSMUtil.isNotEmpty(query.list().get(i))){
                    itemNames= itemNames+",";
                }
                if (VSMUtil.isNotEmpty(query.list().get(i))){
                    itemNames=itemNames+query.list().get(i);
                }

            }
            return itemNames;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Maps trans office code to "code - name", filtered by an optional code and ieSysCode. The
     * query sorts by code but the result goes into a HashMap, so callers get the entries in no
     * defined order.
     */
    public Map<String,String> listMstTransOffice(String code, String ieSysCode) {
        Session session = HibernateUtil.getCurrentSession();
        List<MstTransOfficeBean> resultList = new ArrayList<MstTransOfficeBean>();
        Map<String,String> map = new HashMap<String, String>();
        try {
            Criteria cri = session.createCriteria(MstTransOfficeBean.class);

            if (VSMUtil.isNotEmpty(code))
                cri.add(Restrictions.eq("transOfficeCode", code));

            if (VSMUtil.isNotEmpty(ieSysCode)) {
                cri.add(Restrictions.eq("ieSysCode", ieSysCode));
            }

            cri.addOrder(Order.asc("transOfficeCode"));
            resultList = cri.list();

            for ( MstTransOfficeBean bean  :resultList) {
                map.put(bean.getTransOfficeCode(),bean.getTransOfficeCode()+" - "+bean.getTransOfficeName());
            }

            return map;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Distinct "accountNo:bankName" strings from the group details, filtered by group header
     * (ignored when "all" or empty) and bank code (ignored when empty). Binds 0 and 1 follow the
     * order of the two nvl placeholders in the SQL.
     */
    public List<String> listBankAccountNoFormBankCode(String groupBankAccountHId,String BankCode) {
        Session session = HibernateUtil.getCurrentSession();
        try {

            if ("all".equals(groupBankAccountHId)){
                groupBankAccountHId =null;
            }
            String sql = "select d.bank_account_no || ':' || b.bank_name from mst_group_bank_account_h h\n" +
                    "left join mst_group_bank_account_d d on d.group_bank_account_h =  h.group_bank_account_h\n" +
                    "left join mst_bank b on b.bank_code = d.bank_code\n" +
                    "where 1=1\n" +
                    "and h.group_bank_account_h = nvl(?,h.group_bank_account_h)\n" +
                    "and d.bank_code = nvl(?,d.bank_code)\n" +
                    "and d.bank_account_no is not null\n" +
                    "group by  d.bank_account_no || ':' || b.bank_name\n" +
                    "order by  d.bank_account_no || ':' || b.bank_name";
            SQLQuery query = session.createSQLQuery(sql);
            query.setString(0, VSMUtil.isEmpty(groupBankAccountHId) ? null : groupBankAccountHId);
            query.setString(1, VSMUtil.isEmpty(BankCode) ? null : BankCode);
            return query.list();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Like listBankAccountNoFormBankCode without the bank filter: distinct "accountNo:bankName"
     * for one group, or for all groups when the id is "all" or empty.
     */
    public List<String> listBankAccountFormOSSaleChannel(String groupBankAccountHId) {
        Session session = HibernateUtil.getCurrentSession();
        try {

            if ("all".equals(groupBankAccountHId)){
                groupBankAccountHId =null;
            }
            String sql = "select d.bank_account_no || ':' || b.bank_name from mst_group_bank_account_h h\n" +
                    "left join mst_group_bank_account_d d on d.group_bank_account_h =  h.group_bank_account_h\n" +
                    "left join mst_bank b on b.bank_code = d.bank_code\n" +
                    "where h.group_bank_account_h = nvl(?,h.group_bank_account_h) \n" +
                    "and d.bank_account_no is not null\n" +
                    "group by d.bank_account_no || ':' || b.bank_name\n" +
                    "order by d.bank_account_no || ':' || b.bank_name\n";

            SQLQuery query = session.createSQLQuery(sql);
            query.setString(0, VSMUtil.isEmpty(groupBankAccountHId) ? null : groupBankAccountHId);
            return query.list();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Appends the bank code as a third colon-separated part, "accountNo:bankName:bankCode", so a
     * caller splitting on ':' finds the code at index 2. Group handling matches
     * listBankAccountFormOSSaleChannel.
     */
    public List<String> listBankCodeBankAccountFormOSSaleChannel(String groupBankAccountHId) {
        Session session = HibernateUtil.getCurrentSession();
        try {

            if ("all".equals(groupBankAccountHId)){
                groupBankAccountHId =null;
            }
            String sql = "select d.bank_account_no || ':' || b.bank_name || ':' || d.bank_code from mst_group_bank_account_h h\n" +
                    "left join mst_group_bank_account_d d on d.group_bank_account_h =  h.group_bank_account_h\n" +
                    "left join mst_bank b on b.bank_code = d.bank_code\n" +
                    "where h.group_bank_account_h = nvl(?,h.group_bank_account_h) \n" +
                    "and d.bank_account_no is not null\n" +
                    "group by d.bank_account_no || ':' || b.bank_name || ':' || d.bank_code\n" +
                    "order by d.bank_account_no || ':' || b.bank_name || ':' || d.bank_code\n";

            SQLQuery query = session.createSQLQuery(sql);
            query.setString(0, VSMUtil.isEmpty(groupBankAccountHId) ? null : groupBankAccountHId);
            return query.list();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Lists "code:name" payment methods attached to sale-channel bank accounts, optionally for one
     * account number and one group header, keeping only methods with payment_method_type 2. The
     * WHERE tests on pt, bc and h drop payment rows that lack a matching method, account or group.
     * For example, h.group_bank_account_h = nvl(?, h.group_bank_account_h) is not true when h is
     * null, so accounts in no group are left out even when no group is given.
     */
    public List<String> listPaymentMethodFromBankAccountNo(String bankAccountNo,String groupBankAccountHId) {
        Session session = HibernateUtil.getCurrentSession();
        try {

            // Here "all" is mapped to null for the account number only; the group id is passed
            // through unless it is empty.
            if ("all".equals(bankAccountNo)){
                bankAccountNo =null;
            }
            String sql = "select cp.payment_method_code || ':' || pt.payment_method_name \n" +
                    "from mst_sale_channel_payment  cp\n" +
                    "left join mst_sale_channel_bank_account bc\n" +
                    "on bc.sale_channel_bank_account_id = cp.sale_channel_bank_account_id\n" +
                    "left join mst_payment_method pt on pt.payment_method_code = cp.payment_method_code\n" +
                    "left join mst_group_bank_account_d d \n" +
                    "on d.bank_code = bc.bank_code\n" +
                    "and d.bank_account_no = bc.bank_account_no\n" +
                    "left join mst_group_bank_account_h h on h.group_bank_account_h = d.group_bank_account_h\n" +
                    "where bc.bank_account_no = nvl(?,bc.bank_account_no) \n" +
                    "and h.group_bank_account_h = nvl(?,h.group_bank_account_h) \n"+
                    "and bc.bank_account_no is not null\n" +
                    "and pt.payment_method_type = 2\n" +
                    "group by cp.payment_method_code || ':' || pt.payment_method_name \n" +
                    "order by cp.payment_method_code || ':' || pt.payment_method_name";

            SQLQuery query = session.createSQLQuery(sql);
            query.setString(0, VSMUtil.isEmpty(bankAccountNo) ? null : bankAccountNo);
            query.setString(1, VSMUtil.isEmpty(groupBankAccountHId) ? null : groupBankAccountHId);
            return query.list();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Distinct "accountNo:bankName" for the group details whose account number is linked to the
     * broker in mst_sale_channel_broker. The broker id and the group header each widen to all when
     * empty, and the header also when "all". Because the broker test is in WHERE, details with no
     * broker link drop out even when no broker is given.
     */
    public List<String> listBankAccountFromBankAccountNoH(String brokerId,String groupBankAccountH) {
        Session session = HibernateUtil.getCurrentSession();
        try {

            if ("all".equals(groupBankAccountH)){
                groupBankAccountH =null;
            }
            String sql = "select d.bank_account_no || ':' || b.bank_name from mst_group_bank_account_h h\n" +
                    "left join mst_group_bank_account_d d on d.group_bank_account_h =  h.group_bank_account_h\n" +
                    "left join mst_bank b on b.bank_code = d.bank_code\n" +
                    "left join mst_sale_channel_broker scb on scb.bank_account_no = d.bank_account_no\n" +
                    "where h.group_bank_account_h = nvl(?,h.group_bank_account_h)\n" +
                    "and scb.broker_id = nvl(?,scb.broker_id) \n" +
                    "and d.bank_account_no is not null\n" +
                    "group by d.bank_account_no || ':' || b.bank_name\n" +
                    "order by d.bank_account_no || ':' || b.bank_name";
            SQLQuery query = session.createSQLQuery(sql);
            query.setString(0, VSMUtil.isEmpty(groupBankAccountH) ? null : groupBankAccountH);
            query.setString(1, VSMUtil.isEmpty(brokerId) ? null : brokerId);
            return query.list();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Same as listBankAccountFromBankAccountNoH, with the bank code added as a third part and
     * details without a bank code excluded.
     */
    public List<String> listBankAccountBankCodeFromBankAccountNoH(String brokerId,String groupBankAccountH) {
        Session session = HibernateUtil.getCurrentSession();
        try {

            if ("all".equals(groupBankAccountH)){
                groupBankAccountH =null;
            }
            String sql = "select d.bank_account_no || ':' || b.bank_name || ':' || d.bank_code from mst_group_bank_account_h h\n" +
                    "left join mst_group_bank_account_d d on d.group_bank_account_h =  h.group_bank_account_h\n" +
                    "left join mst_bank b on b.bank_code = d.bank_code\n" +
                    "left join mst_sale_channel_broker scb on scb.bank_account_no = d.bank_account_no\n" +
                    "where h.group_bank_account_h = nvl(?,h.group_bank_account_h)\n" +
                    "and scb.broker_id = nvl(?,scb.broker_id) \n" +
                    "and d.bank_account_no is not null\n" +
                    "and d.bank_code is not null\n" +
                    "group by d.bank_account_no || ':' || b.bank_name || ':' || d.bank_code\n" +
                    "order by d.bank_account_no || ':' || b.bank_name || ':' || d.bank_code";
            SQLQuery query = session.createSQLQuery(sql);
            query.setString(0, VSMUtil.isEmpty(groupBankAccountH) ? null : groupBankAccountH);
            query.setString(1, VSMUtil.isEmpty(brokerId) ? null : brokerId);
            return query.list();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Extends listBankAccountBankCodeFromBankAccountNoH with the linked sale channel:
     * "accountNo:bankName:bankCode:saleChannelId:channelName", one entry for each account and
     * channel linked to the broker. Without a broker id, the channels of all brokers appear, with
     * duplicates removed by the group by.
     */
    public List<String> listBankAccountBankCodeSaleChannelFromBankAccountNoH(String brokerId,String groupBankAccountH) {
        Session session = HibernateUtil.getCurrentSession();
        try {

            if ("all".equals(groupBankAccountH)){
                groupBankAccountH =null;
            }
            String sql = "select d.bank_account_no || ':' || b.bank_name || ':' || d.bank_code|| ':' || scb.sale_channel_id || ':' || sc.channel_name from mst_group_bank_account_h h\n" +
                    "left join mst_group_bank_account_d d on d.group_bank_account_h =  h.group_bank_account_h\n" +
                    "left join mst_bank b on b.bank_code = d.bank_code\n" +
                    "left join mst_sale_channel_broker scb on scb.bank_account_no = d.bank_account_no\n" +
                    "left join mst_sale_channel sc on scb.sale_channel_id = sc.sale_channel_id\n" +
                    "where h.group_bank_account_h = nvl(?,h.group_bank_account_h)\n" +
                    "and scb.broker_id = nvl(?,scb.broker_id) \n" +
                    "and d.bank_account_no is not null\n" +
                    "and d.bank_code is not null\n" +
                    "group by d.bank_account_no || ':' || b.bank_name || ':' || d.bank_code|| ':' || scb.sale_channel_id || ':' || sc.channel_name\n" +
                    "order by d.bank_account_no || ':' || b.bank_name || ':' || d.bank_code|| ':' || scb.sale_channel_id || ':' || sc.channel_name";
            SQLQuery query = session.createSQLQuery(sql);
            query.setString(0, VSMUtil.isEmpty(groupBankAccountH) ? null : groupBankAccountH);
            query.setString(1, VSMUtil.isEmpty(brokerId) ? null : brokerId);
            return query.list();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Distinct "workTypeId:workTypeName" of the nonagent work types tied to a group header, or to
     * all groups when the id is "all" or empty. Nothing is selected from or filtered on the joined
     * header and detail tables, and the repeated rows they produce are merged again by the group
     * by.
     */
    public List<String> listWorkTypeFromGroupAccountH(String bankAccountHId) {
        Session session = HibernateUtil.getCurrentSession();
        try {

            if ("all".equals(bankAccountHId)){
                bankAccountHId =null;
            }
            String sql = "select t.work_type_id || ':' || t.work_type_name as work_type from mst_nonagent_work_type t\n" +
                    "left join mst_group_bank_account_h h \n" +
                    "on h.group_bank_account_h = t.group_bank_account_h\n" +
                    "left join mst_group_bank_account_d d  \n" +
                    "on d.group_bank_account_h =  h.group_bank_account_h\n" +
                    "and d.group_bank_account_h = t.group_bank_account_h\n" +
                    "where 1=1\n" +
                    "and t.group_bank_account_h = nvl(?,t.group_bank_account_h)\n" +
                    "group by t.work_type_id || ':' || t.work_type_name\n" +
                    "order by t.work_type_id || ':' || t.work_type_name ";
            SQLQuery query = session.createSQLQuery(sql);
            query.setString(0, VSMUtil.isEmpty(bankAccountHId) ? null : bankAccountHId);
            return query.list();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Distinct merchant ids mapped to an account number and a payment method, each optional. "all"
     * for the account counts as no filter, while the payment method has no "all" mapping.
     */
    public List<String> listMerchantIdFromBCAndPM(String bankAccountNo,String paymentMethod) {
        Session session = HibernateUtil.getCurrentSession();
        try {

            if ("all".equals(bankAccountNo)){
                bankAccountNo =null;
            }
            String sql = "select mm.merchant_id from mst_merchant_mapping mm\n" +
                    "where 1=1 \n" +
                    "and mm.bank_account_no = nvl(?,mm.bank_account_no)\n" +
                    "and mm.payment_method_code =  nvl(?,mm.payment_method_code)\n"+
                    "and mm.merchant_id is not null \n" +
                    "group by mm.merchant_id \n" +
                    "order by mm.merchant_id";

            SQLQuery query = session.createSQLQuery(sql);
            query.setString(0, VSMUtil.isEmpty(bankAccountNo) ? null : bankAccountNo);
            query.setString(1, VSMUtil.isEmpty(paymentMethod) ? null : paymentMethod);
            return query.list();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Distinct merchant ids from the merchant mapping, narrowed by the team table's group header
     * and by account, payment method and matching task code. The four placeholders bind in order:
     * group, account, method, task. Since b.group_bank_account_h is compared in WHERE, mappings
     * with no team row are excluded even when no group is given.
     */
    public List<String> listMerchantIdFromBCAndPM2(String groupBankAccountH,String bankAccountNo,String paymentMethod,String matchingTaskCode) {
        Session session = HibernateUtil.getCurrentSession();
        try {

            if ("all".equals(bankAccountNo)){
                bankAccountNo =null;
            }
            if ("all".equals(matchingTaskCode)){
                matchingTaskCode =null;
            }
            String sql ="select distinct(m.merchant_id)\n" +
                    " from mst_merchant_mapping m\n" +
                    " left join mst_merchant_byteam b on m.merchant_id = b.merchant_id \n" +
                    " and m.matching_task_code = b.matching_task_code\n" +
                    "where b.group_bank_account_h = nvl(?,b.group_bank_account_h)\n" +
                    " and m.bank_account_no = nvl(?,m.bank_account_no)\n " +
                    "and m.payment_method_code = nvl(?,m.payment_method_code)\n " +
                    "and m.matching_task_code = nvl(?,m.matching_task_code)\n " +
                    "order by m.merchant_id";

            SQLQuery query = session.createSQLQuery(sql);
            query.setString(0, VSMUtil.isEmpty(groupBankAccountH) ? null : groupBankAccountH);
            query.setString(1, VSMUtil.isEmpty(bankAccountNo) ? null : bankAccountNo);
            query.setString(2, VSMUtil.isEmpty(paymentMethod) ? null : paymentMethod);
            query.setString(3, VSMUtil.isEmpty(matchingTaskCode) ? null : matchingTaskCode);
            return query.list();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Merchant ids whose mapped account belongs to the given sale-channel broker link and bank
     * code. Only the bank code is a bind parameter, at position 0. The link id is written into the
     * SQL text.
     */
    public List<String> listMerchantIdFromSaleChannelBrokerId(BigDecimal saleChannelBrokerId,String bankCode) {
        Session session = HibernateUtil.getCurrentSession();
        try {

            if ("all".equals(saleChannelBrokerId)){
                saleChannelBrokerId =null;
            }
            // For id 25 the clause reads nvl('25', b.sale_channel_broker_id); for an empty id it
            // reads nvl(null, b.sale_channel_broker_id), which keeps every link.
            String sql = "select mm.merchant_id from mst_merchant_mapping mm\n" +
                    "join mst_sale_channel_broker b on b.bank_account_no = mm.bank_account_no\n" +
                    "where 1=1\n" +
                    "and b.sale_channel_broker_id = nvl(" + (VSMUtil.isEmpty(saleChannelBrokerId) ? null : "'" + saleChannelBrokerId + "'") + ",b.sale_channel_broker_id)\n" +
                    "and b.bank_code = nvl(?,b.bank_code)\n" +
                    "and mm.merchant_id is not null\n" +
                    "group by mm.merchant_id\n" +
                    "order by mm.merchant_id";

            SQLQuery query = session.createSQLQuery(sql);
            query.setString(0, VSMUtil.isEmpty(bankCode) ? null : bankCode);
            return query.list();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }


    /**
     * Looks up broker links by the form's saleChannelBrokerId. An empty id returns every link.
     */
    public List<MstSaleChannelBrokerBean> listMstSaleChannelBroker(MstSaleChannelBrokerForm form) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            Criteria criteria = session.createCriteria(MstSaleChannelBrokerBean.class);
            if (VSMUtil.isNotEmpty(form.getSaleChannelBrokerId())) {
                criteria.add(Restrictions.eq("saleChannelBrokerId", form.getSaleChannelBrokerId()));
            }
            return criteria.list();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Stores a sale-channel bank account and replaces its payment rows, then in a second
     * transaction calls update_mst_sale_channel_broker with the account's id. The first
     * transaction saves or updates the account, deletes its stored payment rows and saves the
     * form's list, so the stored set ends up equal to that list. A failure there rolls all three
     * steps back. The procedure runs only after that commit, and if it fails the account and
     * payments stay committed.
     */
    public void saveMstSaleChannelBankAccount(MstSaleChannelBankAccountForm form) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;
        BigDecimal saleChannelBankAccountId = null;
        try {

            tx = session.beginTransaction();

            MstSaleChannelBankAccountBean bean = new MstSaleChannelBankAccountBean();
            // copyProperties fills a new entity from the form's same-named properties.
            // saveOrUpdate then inserts or updates following Hibernate's unsaved-value rules for
            // the copied id.
            BeanUtils.copyProperties(form, bean);
            session.saveOrUpdate(bean);

            // Comes after saveOrUpdate so that a new account already has its id, and before the
            // saves below, which would otherwise be deleted too.
            String sql = "delete from mst_sale_channel_payment where Sale_Channel_Bank_Account_Id = " + bean.getSaleChannelBankAccountId();
            SQLQuery query = session.createSQLQuery(sql);
            query.executeUpdate();

            for (MstSaleChannelPaymentBean payment : form.getListOfMstSaleChannelPayment()) {
                // Each payment is pointed at this account before it is saved, so callers need not
                // set the link. A null list from the form throws here and rolls the transaction
                // back.
                payment.setSaleChannelBankAccoutId(bean.getSaleChannelBankAccountId());
                session.save(payment);
            }
            tx.commit();
            // Read only after the commit, for the procedure call in the second transaction.
            saleChannelBankAccountId = bean.getSaleChannelBankAccountId();
        } catch (Exception ex) {
            if (tx != null) tx.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }

        // A separate session and transaction, so the procedure runs after the account and payments
        // are committed.
        session = HibernateUtil.getCurrentSession();
        tx = null;
        try {
            tx = session.beginTransaction();
            SQLQuery query = session.createSQLQuery("CALL update_mst_sale_channel_broker(?)");
            query.setBigDecimal(0, saleChannelBankAccountId);
            query.executeUpdate();
            tx.commit();
        } catch (Exception ex) {
            if (tx != null) tx.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Deletes one sale-channel bank account row by id with native SQL in a transaction. The
     * statement touches only mst_sale_channel_bank_account.
     */
    public void deleteMstSaleChannelBankAccountBySaleChannelBankAccId(MstSaleChannelBankAccountForm form) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;
        try {

            tx = session.beginTransaction();
            String sql = "delete from mst_sale_channel_bank_account where Sale_Channel_Bank_Account_Id = " + form.getSaleChannelBankAccountId();
            SQLQuery query = session.createSQLQuery(sql);
            query.executeUpdate();

            tx.commit();
        } catch (Exception ex) {
            if (tx != null) tx.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Replaces all sale-channel links of one broker in a single transaction: it deletes every link
     * row of form.getBrokerId(), then inserts one new link for each bank account in the form's
     * list. An empty list leaves the broker with no links, and a failure restores the old links
     * through rollback.
     */
    public void saveMstSaleChannelBroker(MstSaleChannelBrokerForm form) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;
        try {

            tx = session.beginTransaction();
            String sql = "delete from MST_SALE_CHANNEL_BROKER where broker_id = " + form.getBrokerId();
            SQLQuery query = session.createSQLQuery(sql);
            query.executeUpdate();

            for (MstSaleChannelBankAccountBean sale : form.getListOfMstSaleChannelBankAccountBean()) {
                // refresh reloads the bank account from the database, so the copied codes come
                // from the stored row and not from what the form posted. Each bean needs a valid
                // id for this.
                session.refresh(sale);
                MstSaleChannelBrokerBean mstSaleChannelBrokerBean = new MstSaleChannelBrokerBean();
                mstSaleChannelBrokerBean.setSaleChannelBankAccountId(sale.getSaleChannelBankAccountId());
                mstSaleChannelBrokerBean.setAccountCode(sale.getAccountCode());
                mstSaleChannelBrokerBean.setBankAccountNo(sale.getBankAccountNo());
                mstSaleChannelBrokerBean.setBrokerId(form.getBrokerId());
                mstSaleChannelBrokerBean.setSaleChannelId(sale.getSaleChannelId());
                mstSaleChannelBrokerBean.setBankCode(sale.getBankCode());
                mstSaleChannelBrokerBean.setPartnerCode(sale.getPartnerCode());
                mstSaleChannelBrokerBean.setSysCode(sale.getSysCode());
                mstSaleChannelBrokerBean.setUpdatedBy(form.getUpdatedBy());
                // The form's updater and update date serve as both the created and the updated
                // values, because every link is new after the delete.
                mstSaleChannelBrokerBean.setCreatedBy(form.getUpdatedBy());
                mstSaleChannelBrokerBean.setUpdatedDate(form.getUpdatedDate());
                mstSaleChannelBrokerBean.setCreatedDate(form.getUpdatedDate());
                // Every inserted link gets status flag 1.
                mstSaleChannelBrokerBean.setStatusFlag(BigDecimal.ONE);
                session.save(mstSaleChannelBrokerBean);
            }
            tx.commit();
        } catch (Exception ex) {
            if (tx != null) tx.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Returns sale channels ordered by channel name. Exceptions are not caught or wrapped here,
     * but the finally block still closes the session.
     */
    public List<MstSaleChannelBean> listMstSaleChannelAll() {
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            MstSaleChannelBean critBean = new MstSaleChannelBean();
            Criteria criteria = currentSession.createCriteria(MstSaleChannelBean.class);

            if (VSMUtil.isNotEmpty(critBean.getSaleChannelId()))
                criteria.add(Restrictions.eq("saleChannelId", critBean.getSaleChannelId()));

            criteria.addOrder(Order.asc("channelName"));

            return criteria.list();

        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    /**
     * Group headers for one report type, or all of them when reportType is empty, in no set order.
     * Exceptions propagate unwrapped.
     */
    public List<MstGroupBankAccountHBean> listMstGroupBankAccountHBeanAll(BigDecimal reportType) {
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            MstGroupBankAccountHBean critBean = new MstGroupBankAccountHBean();
            Criteria criteria = currentSession.createCriteria(MstGroupBankAccountHBean.class);

            if (VSMUtil.isNotEmpty(reportType))
                criteria.add(Restrictions.eq("reportType", reportType));

            return criteria.list();

        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    /**
     * Matching task types limited to the taskType values 1 to 4; rows with any other type are not
     * returned.
     */
    public List<MstMatchingTaskTypeBean> listMstMatchingTaskType() {
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            MstMatchingTaskTypeBean critBean = new MstMatchingTaskTypeBean();
            Criteria criteria = currentSession.createCriteria(MstMatchingTaskTypeBean.class);

            BigDecimal[] taskTypes = {new BigDecimal(1),new BigDecimal(2),new BigDecimal(3),new BigDecimal(4)};
            criteria.add(Restrictions.in("taskType", taskTypes));

            return criteria.list();

        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    /**
     * Returns the name of one matching task type, or null when none matches. uniqueResult throws
     * when more than one row comes back. That happens whenever taskType is empty and the table
     * holds several types, and the error is rethrown wrapped.
     */
    public String turnMatchingTypeName(BigDecimal taskType) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            String query = "select t.task_type_name from mst_matching_task_type t where 1=1 ";
            if (VSMUtil.isNotEmpty(taskType)){
                // The task type is appended as text; for the value 3 the SQL ends with "and
                // t.task_type = 3".
                query = query + " and t.task_type = "+taskType;
            }
            SQLQuery sqlQuery = session.createSQLQuery(query);
            return (String)sqlQuery.uniqueResult();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }
    /**
     * Returns the task name for one matching task code via a bound parameter, or null when no row
     * matches. uniqueResult throws when more than one row comes back, which happens when the code
     * is empty and the table holds several tasks, and that error is rethrown wrapped.
     */
    public String turnMstTaskName(String matchingTaskCode) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            String query = "select t.task_name from mst_matching_task t where 1=1 ";
            if (VSMUtil.isNotEmpty(matchingTaskCode)){
                query = query + " and t.matching_task_code = ?" ;
            }
            SQLQuery sqlQuery = session.createSQLQuery(query);
            // The bind is set only when the placeholder was added above. The two checks must
            // agree, or the query gets an unbound or unknown parameter.
            if (VSMUtil.isNotEmpty(matchingTaskCode)){
                sqlQuery.setString(0, matchingTaskCode);
            }
            return (String)sqlQuery.uniqueResult();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Looks up by saleChannelBrokerId. Returns null when nothing matches, because get(0) on an
     * empty list throws and is caught, and also on any other error. When several rows match, the
     * first is taken in no fixed order.
     */
    public String getBankAccountNoFromChannelId(BigDecimal saleChannelBrokerId) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            Criteria criteria = session
                    .createCriteria(MstSaleChannelBrokerBean.class);
            criteria.add(Restrictions.eq("saleChannelBrokerId", saleChannelBrokerId));

            MstSaleChannelBrokerBean mstSaleChannelBrokerBean = (MstSaleChannelBrokerBean) criteria.list().get(0);

            return mstSaleChannelBrokerBean.getBankAccountNo();
        } catch (Exception ex) {
            log.error(ex.toString(),ex);
            return null;
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Finds the link id for an account number under the user's broker. Both conditions are always
     * added. It returns the first match's saleChannelBrokerId, or null when nothing matches, since
     * get(0) on an empty list throws and is caught and logged like any other error.
     */
    public BigDecimal getSaleChannelBrokerByBankAccountNo(String bankAccountNo,BigDecimal userBrokerId) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            Criteria criteria = session
                    .createCriteria(MstSaleChannelBrokerBean.class);
            criteria.add(Restrictions.eq("bankAccountNo", bankAccountNo));
            criteria.add(Restrictions.eq("brokerId", userBrokerId));

            MstSaleChannelBrokerBean mstSaleChannelBrokerBean = (MstSaleChannelBrokerBean) criteria.list().get(0);

            return mstSaleChannelBrokerBean.getSaleChannelBrokerId();
        } catch (Exception ex) {
            log.error(ex.toString(),ex);
            return null;
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Returns the first link row with that id, or null after logging when nothing matches or any
     * error occurs. The result does not show which of the two happened.
     */
    public MstSaleChannelBrokerBean getBankAccountNoFromSaleChannelBrokerId(BigDecimal saleChannelBrokerId) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            Criteria criteria = session
                    .createCriteria(MstSaleChannelBrokerBean.class);
            criteria.add(Restrictions.eq("saleChannelBrokerId", saleChannelBrokerId));

            return (MstSaleChannelBrokerBean) criteria.list().get(0);
        } catch (Exception ex) {
            log.error(ex.toString(),ex);
            return null;
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * One page of sale channels matching id, channel name substring and channel number, ordered by
     * channel number. Pages start at 1: page 3 with size 20 skips 40 rows and returns up to 20.
     * The name is not trimmed here, unlike in search. Errors are logged and null is returned.
     */
    public List<MstSaleChannelBean> listMstMSaleChannelForm(MstSaleChannelBean bean, int currentPage, int pageSize) {
        List<MstSaleChannelBean> resultList = new ArrayList<MstSaleChannelBean>();
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria criteria = currentSession.createCriteria(MstSaleChannelBean.class);
            if (VSMUtil.isNotEmpty(bean.getSaleChannelId())) {
                criteria.add(Restrictions.eq("saleChannelId", bean.getSaleChannelId()));
            }
            if (VSMUtil.isNotEmpty(bean.getChannelName())){
                criteria.add(Restrictions.like("channelName","%" + bean.getChannelName() + "%" ));
            }
            if (VSMUtil.isNotEmpty(bean.getChannelNo())) {
                criteria.add(Restrictions.eq("channelNo", bean.getChannelNo()));
            }

            criteria.addOrder(Order.asc("channelNo"));

            criteria.setFirstResult((currentPage - 1) * pageSize);
            criteria.setMaxResults(pageSize);

            resultList = criteria.list();
            return resultList;
        } catch (Exception ex) {
            log.error(ex.toString(),ex);
            return null;
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    /**
     * Counts the rows for the same filters as listMstMSaleChannelForm, so the two match when
     * called with the same bean. Projections.count on channelNo counts only rows where channelNo
     * is non-null. Exceptions propagate unwrapped.
     */
    public Integer countMstMSaleChannelForm(MstSaleChannelBean bean) {
        Session currentSession = HibernateUtil.getCurrentSession();
        Criteria criteria =  currentSession.createCriteria(MstSaleChannelBean.class);
        try {
            if (VSMUtil.isNotEmpty(bean.getSaleChannelId())) {
                criteria.add(Restrictions.eq("saleChannelId", bean.getSaleChannelId()));
            }
            if (VSMUtil.isNotEmpty(bean.getChannelName())){
                criteria.add(Restrictions.like("channelName","%" + bean.getChannelName() + "%" ));
            }
            if (VSMUtil.isNotEmpty(bean.getChannelNo())) {
                criteria.add(Restrictions.eq("channelNo", bean.getChannelNo()));
            }

            criteria.setProjection(Projections.count("channelNo"));
            // A count projection yields a single Long, which is narrowed to int for the caller.
            Long count = (Long) criteria.uniqueResult();

            return count.intValue();
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
    }

    /**
     * Behaves like get: a primary-key load that returns null for a missing row and for any error.
     */
    public MstSaleChannelBean getMstMSaleChannelById(Integer id) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            return (MstSaleChannelBean) session.get(MstSaleChannelBean.class, id);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Bank accounts attached to one sale channel, or every one when the id is empty.
     */
    public List<MstSaleChannelBankAccountBean> listBankAccountBySaleChannel(Integer saleChannelId) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            Criteria criteria = session.createCriteria(MstSaleChannelBankAccountBean.class);
            if (VSMUtil.isNotEmpty(saleChannelId))
                criteria.add(Restrictions.eq("saleChannelId", saleChannelId));
            return criteria.list();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Report remarks for a report number whose date range contains startDate. The date is passed
     * as text in dd/MM/yyyy form, bound as a string and converted by to_date inside the SQL
     * restriction. BETWEEN includes both bounds, so a date equal to start_date or end_date still
     * matches.
     */
    public List<MstRptRemarkBean> listMstRptRemarkBean(String startDate, String reportNo) {
        Session session = HibernateUtil.getCurrentSession();
        List<MstRptRemarkBean> list = new ArrayList<MstRptRemarkBean>();
        try {
            Criteria criteria = session.createCriteria(MstRptRemarkBean.class);

            if (VSMUtil.isNotEmpty(startDate))
                criteria.add(Restrictions.sqlRestriction("to_date(?,'dd/MM/yyyy') between start_date and  end_date", startDate, new StringType()));

            if (VSMUtil.isNotEmpty(reportNo))
                criteria.add(Restrictions.eq("rptNo", reportNo));

            list = criteria.list();
            return list;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Builds a map whose keys and values are both the distinct non-blank remark values of the
     * payment branch data. The query sorts them, but the HashMap gives no defined order.
     */
    public Map<String, String> listDataPaymentBRCHBean(DataPaymentBrchBean bean) {
        Session session = HibernateUtil.getCurrentSession();
        List<DataPaymentBrchBean> list = new ArrayList<DataPaymentBrchBean>();
        Map<String,String> map = new HashMap<String,String>();
        try {

            Criteria criteria = session.createCriteria(DataPaymentBrchBean.class);
            criteria.setProjection( Projections.distinct( Projections.property("remark")));
            // trim(remark) is not null relies on Oracle treating an empty string as null, so
            // remarks made only of spaces are excluded.
            criteria.add(Restrictions.sqlRestriction("trim(remark) is not null"));
            criteria.addOrder(Order.asc("remark"));
            list = criteria.list();
            for (int i = 0 ; i < criteria.list().size();i++){
                map.put(criteria.list().get(i).toString(),criteria.list().get(i).toString());
            }
            return map;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }


    /**
     * Deletes the sale channel row with the given id by native SQL, binding the id as a string. On
     * failure it logs first, then rolls back and rethrows wrapped.
     */
    public void deleteManual(String saleChannelId) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;
        try {
            tx = session.beginTransaction();
            String sql = " delete from mst_sale_channel t where t.sale_channel_id = ? ";
            SQLQuery updateQueryTransform = session.createSQLQuery(sql);
            updateQueryTransform.setString(0, saleChannelId);
            updateQueryTransform.executeUpdate();
            tx.commit();
        } catch (Exception ex) {
            log.error(ex.toString(),ex);
            if (tx != null) tx.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }

    }

    /**
     * Maps bank code to "code - name" in code order. With a bank code set, only that bank's rows
     * are mapped.
     */
    public Map<String, String> listBank(MstBankBean mstBankBean) {
        Session session = HibernateUtil.getCurrentSession();

        try {
            Criteria criteria = session.createCriteria(MstBankBean.class);
            if (VSMUtil.isNotEmpty(mstBankBean.getBankCode()))
                criteria.add(Restrictions.eq("bankCode", mstBankBean.getBankCode()));
            criteria.addOrder(Order.asc("bankCode"));

            List<MstBankBean> list = criteria.list();
            Map<String,String> map = new LinkedHashMap<String,String>();
            for (MstBankBean bean : list) {
                map.put(bean.getBankCode(), bean.getBankCode()+" - "+bean.getBankName());
            }
            return map;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Accounts from the bank account view whose investAccFlag is zero, keyed by account number,
     * labelled with the formatted number and the bank name, in account order.
     */
    public Map<String, String> listBankAccountForRpt3() {
        Session session = HibernateUtil.getCurrentSession();
        try {
            List<VwBankAccountBean> list = new ArrayList<VwBankAccountBean>();
            Map<String,String> map = new LinkedHashMap<String, String>();

            Criteria criteria = session.createCriteria(VwBankAccountBean.class);
            criteria.add(Restrictions.eq("investAccFlag",BigDecimal.ZERO));
            criteria.addOrder(Order.asc("bankAccountNo"));
            list = criteria.list();

            for (VwBankAccountBean bean : list) {
                map.put(bean.getBankAccountNo(), VSMUtil.formatBankAccount(bean.getBankAccountNo())+" - "+bean.getBankName());			}
            return map;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Returns the bank of the first master account row with that number, or a new empty
     * MstBankBean when no such row exists. Errors are rethrown with only their message text,
     * without the original cause attached.
     */
    public MstBankBean searchBankCodeByAccountNo(String bankAccountNo) {
        Session session = HibernateUtil.getCurrentSession();
        MstBankBean mstBankBean = new MstBankBean();
        try {
            Criteria criteria = session.createCriteria(MstBankAccountBean.class);
            criteria.add(Restrictions.eq("bankAccountNo",bankAccountNo));
            List<MstBankAccountBean> mstBankAccountBeans = criteria.list();
            if (null != mstBankAccountBeans && mstBankAccountBeans.size() > 0){
                mstBankBean = mstBankAccountBeans.get(0).getMstBankBean();
                // Hibernate.initialize loads a lazy bank proxy while the session is still open, so
                // the returned bean can be read after closeSession.
                Hibernate.initialize(mstBankBean);
            }
            return mstBankBean;
        } catch (Exception ex) {
            throw new RuntimeException(ex.toString());
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Distinct "bankCode:accountNo:bankName" strings for one group, or for every group detail when
     * the id is empty. Unlike the nvl-based methods above, "all" is not mapped to null here and
     * would be compared as a literal id.
     */
    public List<String> bankAccNoFromGroupBankAccountH(String groupBankAccountH) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            String sql = "select d.bank_code || ':' || d.bank_account_no || ':' || b.bank_name\n" +
                    "from mst_group_bank_account_d d\n" +
                    "left join mst_bank b\n" +
                    "on d.bank_code = b.bank_code\n" +
                    "where 1=1\n";
            // The condition and its bind at 1926 are both tied to the same test, so the number of
            // placeholders matches the number of binds.
            if (VSMUtil.isNotEmpty(groupBankAccountH)){
                sql = sql+" and d.group_bank_account_h = ?\n";
            }
            sql = sql+ " group by d.bank_code || ':' || d.bank_account_no || ':' || b.bank_name\n"+
                    " order by d.bank_code || ':' || d.bank_account_no || ':' || b.bank_name";
            SQLQuery query = session.createSQLQuery(sql);
            if (VSMUtil.isNotEmpty(groupBankAccountH)){
                query.setString(0, groupBankAccountH);
            }
            return query.list();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Distinct sys codes of sale-channel bank accounts that share an account number with the group
     * details, optionally limited to one group and one account. The WHERE test on s.sys_code drops
     * details with no matching bank account row.
     */
    public List<String> sysCodeFromSaleChannelBankAccount(String groupBankAccountH,String bankAccountNo) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            String sql = "select distinct(s.sys_code)\n" +
                    "from mst_group_bank_account_d d\n" +
                    "left join mst_sale_channel_bank_account s\n" +
                    "on d.bank_account_no = s.bank_account_no\n" +
                    "where s.sys_code is not null";
            if (VSMUtil.isNotEmpty(groupBankAccountH)){
                sql=sql+" and d.group_bank_account_h = ?\n";
            }
            if (VSMUtil.isNotEmpty(bankAccountNo)){
                sql = sql+ " and d.bank_account_no = ?";
            }

            sql= sql+" group by s.sys_code\n order by s.sys_code";

            SQLQuery query = session.createSQLQuery(sql);
            // index moves forward only when the group bind was used, so with only an account
            // number that value binds at 0, and with both it binds at 1.
            int index = 0;
            if (VSMUtil.isNotEmpty(groupBankAccountH)){
                query.setString(index++, groupBankAccountH);
            }
            if (VSMUtil.isNotEmpty(bankAccountNo)){
                query.setString(index, bankAccountNo);
            }
            return query.list();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }





    public static void main(String[] args){
        SaleChannelService sv = new SaleChannelService();
        UserService us = new UserService();

        sv.listBankAccountNoSplitAddNewListString("Mon 14/10/2013 at 03:25:05 PM GMT+07:00");

    }

}

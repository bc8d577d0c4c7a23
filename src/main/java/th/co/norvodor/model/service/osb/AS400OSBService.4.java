package th.co.norvodor.model.service.osb;

import java.math.BigDecimal;

import javax.xml.bind.JAXBElement;

import org.apache.log4j.Logger;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import th.co.norvodor.model.beanph3.MtlMt01f1Bean;
import th.co.norvodor.model.beanph3.MtlMt01f2Bean;
import th.co.norvodor.model.beanph3.MtlMt04fBean;
import th.co.norvodor.model.beanph3.MtlMt05fBean;
import th.co.norvodor.model.beanph3.MtlWkdwl00Bean;
import th.co.norvodor.model.beanph3.form.DataPaymentExtForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;
import th.co.norvodor.wsclient.osb.download.DownloadAS400ToMtramPtt;
import th.co.norvodor.wsclient.osb.download.DownloadAS400ToMtramPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.download.ObjectFactory;
import th.co.norvodor.wsclient.osb.download.Wkdwl00;
import th.co.norvodor.wsclient.osb.download.Wkdwl00Collection;
import th.co.norvodor.wsclient.osb.expense.InputParameters;
import th.co.norvodor.wsclient.osb.payinMt01f1.Mt01F1;
import th.co.norvodor.wsclient.osb.payinMt01f1.Mt01F1Collection;
import th.co.norvodor.wsclient.osb.payinMt01f1.PayinPtt;
import th.co.norvodor.wsclient.osb.payinMt01f1.PayinPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.payinMt01f2.Mt01F2;
import th.co.norvodor.wsclient.osb.payinMt01f2.Mt01F2Collection;
import th.co.norvodor.wsclient.osb.payinMt01f2.PayinMt01F2Ptt;
import th.co.norvodor.wsclient.osb.payinMt01f2.PayinMt01F2PttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.payinMt04f.Mt04F;
import th.co.norvodor.wsclient.osb.payinMt04f.Mt04FCollection;
import th.co.norvodor.wsclient.osb.payinMt04f.PayinMt4FPtt;
import th.co.norvodor.wsclient.osb.payinMt04f.PayinMt4FPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.payment5180.Mt05F;
import th.co.norvodor.wsclient.osb.payment5180.Mt05FCollection;
import th.co.norvodor.wsclient.osb.payment5180.Payment5180Ptt;
import th.co.norvodor.wsclient.osb.payment5180.Payment5180PttSOAP11BindingQSService;

/**
 * Pulls AS400 data through OSB SOAP services into local mtl_* tables. Each method opens its own
 * Hibernate session and closes it when done.
 */
public class AS400OSBService {

    private static Logger log = Logger.getLogger(AS400OSBService.class);

    /**
     * Copies the rows for one effective date into MtlWkdwl00Bean and tags each row with
     * dataGroupId. Nothing is deleted first, so repeated calls add more rows.
     */
    public void importDownloadAS400ToMTRAM(String date, String userId, BigDecimal dataGroupId) {
        log.info("[BEGIN] service importDownloadAS400ToMTRAM : " + date + " : " + userId);

        Session session = HibernateUtil.getCurrentSession();
        // The transaction starts before the web service call, so the remote call runs while it is
        // open.
        Transaction transaction = session.beginTransaction();

        try {
            DownloadAS400ToMtramPttSOAP11BindingQSService exampleWebservice = new DownloadAS400ToMtramPttSOAP11BindingQSService();
            DownloadAS400ToMtramPtt port = exampleWebservice.getDownloadAS400ToMtramPttSOAP11BindingQSPort();

            th.co.norvodor.wsclient.osb.download.InputParameters input = new th.co.norvodor.wsclient.osb.download.InputParameters();

            ObjectFactory factory = new ObjectFactory();
            // The date is passed through unchanged, so the caller must supply it in the form the
            // service takes.
            JAXBElement<String> inputParametersEFFECTIVEDATE = factory.createInputParametersEFFECTIVEDATE(date);
            input.setEFFECTIVEDATE(inputParametersEFFECTIVEDATE);

            Wkdwl00Collection collection = port.importDataAS400ToMtram(input);

            log.info("Saving to table.");

            // A null or empty list saves nothing.
            if (null != collection.getWkdwl00() && collection.getWkdwl00().size() > 0) {
                for (Wkdwl00 data : collection.getWkdwl00()) {
                    MtlWkdwl00Bean bean = new MtlWkdwl00Bean();
                    bean.setDwlid(data.getDwlid());
                    bean.setDwlacc(data.getDwlacc());
                    bean.setDwlbrn(data.getDwlbrn());
                    bean.setDwlpdt(data.getDwlpdt());
                    bean.setDwlpcd(data.getDwlpcd());
                    bean.setDwltsk(data.getDwltsk());
                    bean.setDwlmfg(data.getDwlmfg());
                    bean.setDwlcfg(data.getDwlcfg());
                    bean.setDwlono(data.getDwlono());
                    bean.setDwlamt(data.getDwlamt());
                    bean.setDwlemt(data.getDwlemt());
                    bean.setDwltmt(data.getDwltmt());
                    bean.setDwlnmt(data.getDwlnmt());
                    bean.setDwlflg(data.getDwlflg());
                    bean.setDwlref(data.getDwlref());
                    bean.setDwlpol(data.getDwlpol());
                    bean.setDwlmer(data.getDwlmer());
                    bean.setDwlcrd(data.getDwlcrd());
                    bean.setDwlddt(data.getDwlddt());
                    bean.setDwlfil(data.getDwlfil());
                    bean.setDwllog(data.getDwllog());
                    bean.setDwldte(data.getDwldte());
                    bean.setDwltme(data.getDwltme());
                    bean.setDwlcnm(data.getDwlcnm());
                    bean.setDwlptm(data.getDwlptm());
                    bean.setDwlDatagroupId(dataGroupId);
                    session.save(bean);
                }
                // A single commit after the loop makes the whole batch land together.
                transaction.commit();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // The rollback discards every bean saved so far. The exception is rethrown with its
            // cause kept.
            transaction.rollback();
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            // The session is closed on both the success path and the failure path.
            HibernateUtil.closeSession(session);
            log.info("[END] service importDownloadAS400ToMTRAM and next step update to MTRAM");
        }
    }

    /**
     * Replaces the contents of mtl_mt01f1 with the service rows whose effective date lies in the
     * form's payment range. Both ends are sent as eight-digit yyyyMMdd strings.
     */
    public void importPayinMt01f1(DataPaymentExtForm form, String userId) {
        log.info("[BEGIN] service importPayinMt01f1 : user id : " + userId);

        Session session = HibernateUtil.getCurrentSession();
        Transaction transaction = null;

        try {
            log.info("importPayinMt01f1 : date : " + DateUtil.toFormatString(form.getPaymentDateFrom(), "yyyyMMdd") + " - "
                    + DateUtil.toFormatString(form.getPaymentDateTo(), "yyyyMMdd"));
            // init input
            PayinPttSOAP11BindingQSService exampleWebservice = new PayinPttSOAP11BindingQSService();
            PayinPtt port = exampleWebservice.getPayinPttSOAP11BindingQSPort();

            th.co.norvodor.wsclient.osb.payinMt01f1.InputParameters input = new th.co.norvodor.wsclient.osb.payinMt01f1.InputParameters();

            th.co.norvodor.wsclient.osb.payinMt01f1.ObjectFactory objectFactory = new th.co.norvodor.wsclient.osb.payinMt01f1.ObjectFactory();
            JAXBElement dateFrom = objectFactory
                    .createInputParametersEFFECTIVEDATEFROM(DateUtil.toFormatString(form.getPaymentDateFrom(), "yyyyMMdd"));
            JAXBElement dateTo = objectFactory.createInputParametersEFFECTIVEDATETO(DateUtil.toFormatString(form.getPaymentDateTo(), "yyyyMMdd"));
            input.setEFFECTIVEDATEFROM(dateFrom);
            input.setEFFECTIVEDATETO(dateTo);
            // end init

            transaction = session.beginTransaction();

            // The delete shares one transaction with the inserts that follow, so a rollback brings
            // the old rows back along with discarding the new ones.
            String sql = "delete from mtl_mt01f1";

            SQLQuery updateQueryTransform = session.createSQLQuery(sql);
            updateQueryTransform.executeUpdate();

            // The service is called after the delete, while the transaction is still open.
            Mt01F1Collection collection = port.getPayinByDate(input);

            log.info("[END] service importPayinMt01f1 and next step update MTRAM side");
            if (null != collection.getMt01F1() && collection.getMt01F1().size() > 0) {
                for (Mt01F1 data : collection.getMt01F1()) {

                    MtlMt01f1Bean bean = new MtlMt01f1Bean();
                    // A missing or empty numeric string is stored as zero, not null. Text that is
                    // not a number throws NumberFormatException, which rolls back the whole batch,
                    // the delete included.
                    bean.setM1rnno(VSMUtil.isNotEmpty(data.getM1Rnno()) ? new BigDecimal(data.getM1Rnno()) : BigDecimal.ZERO);
                    bean.setM1acct(data.getM1Acct());
                    bean.setM1effd(VSMUtil.isNotEmpty(data.getM1Effd()) ? new BigDecimal(data.getM1Effd()) : BigDecimal.ZERO);
                    bean.setM1entd(VSMUtil.isNotEmpty(data.getM1Entd()) ? new BigDecimal(data.getM1Entd()) : BigDecimal.ZERO);
                    bean.setM1amnt(data.getM1Amnt());
                    bean.setM1pflg(data.getM1Pflg());
                    bean.setM1aflg(data.getM1Aflg());
                    bean.setM1brnh(data.getM1Brnh());
                    bean.setM1poln(data.getM1Poln());
                    bean.setDataGroupId(form.getDataGroupId());
                    // The value is trimmed before it is stored, and a missing value becomes an
                    // empty string.
                    bean.setM1tlno(VSMUtil.isNotEmpty(data.getM1Tlno()) ? data.getM1Tlno().trim() : "");
                    session.save(bean);
                }
                transaction.commit();
            }
        } catch (Exception ex) {
            // Only the exception itself is logged here. The rethrow below carries the full cause
            // to the caller.
            log.error(ex);
            transaction.rollback();
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Replaces the contents of mtl_mt01f2 with every row the service returns. The service is
     * called with null input, so no date range is applied.
     */
    public void importPayinMt01F2(DataPaymentExtForm form, String userId) {
        log.info("[BEGIN] service importPayinMt01F2 ");

        Session session = HibernateUtil.getCurrentSession();

        Transaction transaction = null;

        try {

            // init input
            PayinMt01F2PttSOAP11BindingQSService exampleWebservice = new PayinMt01F2PttSOAP11BindingQSService();
            PayinMt01F2Ptt port = exampleWebservice.getPayinMt01F2PttSOAP11BindingQSPort();
            transaction = session.beginTransaction();

            String sql = "delete from mtl_mt01f2";

            SQLQuery updateQueryTransform = session.createSQLQuery(sql);
            updateQueryTransform.executeUpdate();
            // set no input
            Mt01F2Collection collection = port.getPayinMt01F2(null);
            log.info("[END] service importPayinMt01F2 and next step update MTRAM side");
            if (null != collection.getMt01F2() && collection.getMt01F2().size() > 0) {
                for (Mt01F2 data : collection.getMt01F2()) {

                    MtlMt01f2Bean bean = new MtlMt01f2Bean();
                    bean.setM2rnno(VSMUtil.isNotEmpty(data.getM2Rnno()) ? new BigDecimal(data.getM2Rnno()) : BigDecimal.ZERO);
                    bean.setM2acct(data.getM2Acct());
                    bean.setM2atfg(data.getM2Atfg());
                    bean.setM2entd(VSMUtil.isNotEmpty(data.getM2Entd()) ? new BigDecimal(data.getM2Entd()) : BigDecimal.ZERO);
                    bean.setM2prcd(VSMUtil.isNotEmpty(data.getM2Entd()) ? new BigDecimal(data.getM2Prcd()) : BigDecimal.ZERO);
                    bean.setM2amnt(data.getM2Amnt());
                    bean.setM2brnh(data.getM2Brnh());
                    bean.setM2poln(data.getM2Poln());

                    bean.setDataGroupId(form.getDataGroupId());
                    bean.setM2tlno(VSMUtil.isNotEmpty(data.getM2Tlno()) ? data.getM2Tlno().trim() : "");
                    session.save(bean);

                }
                transaction.commit();
            }

        } catch (Exception ex) {
            log.error(ex);
            transaction.rollback();
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(session);
        }

    }

    /**
     * No delete runs first, so each call adds its rows to mtl_mt04f on top of earlier ones. The
     * service is called with null input, with no date filter.
     */
    public void importPayinMt4F(DataPaymentExtForm form, String userId) {
        log.info("[BEGIN] service importPayinMt4F ");

        Session session = HibernateUtil.getCurrentSession();

        Transaction transaction = null;

        try {

            // init input
            PayinMt4FPttSOAP11BindingQSService exampleWebservice = new PayinMt4FPttSOAP11BindingQSService();
            PayinMt4FPtt port = exampleWebservice.getPayinMt4FPttSOAP11BindingQSPort();

            transaction = session.beginTransaction();

            // set no input
            Mt04FCollection collection = port.getPayinMt4F(null);
            log.info("[END] service importPayinMt4F and next step update MTRAM side");
            if (null != collection.getMt04F() && collection.getMt04F().size() > 0) {
                for (Mt04F data : collection.getMt04F()) {
                    MtlMt04fBean bean = new MtlMt04fBean();
                    bean.setM4trno(data.getM4Trno());
                    bean.setM4ctid(VSMUtil.isNotEmpty(data.getM4Ctid()) ? new BigDecimal(data.getM4Ctid()) : BigDecimal.ZERO);
                    bean.setM4rcvd(VSMUtil.isNotEmpty(data.getM4Rcvd()) ? new BigDecimal(data.getM4Rcvd()) : BigDecimal.ZERO);
                    bean.setM4mtbk(data.getM4Mtbk());
                    bean.setM4btch(VSMUtil.isNotEmpty(data.getM4Btch()) ? new BigDecimal(data.getM4Btch()) : BigDecimal.ZERO);
                    bean.setM4btsq(VSMUtil.isNotEmpty(data.getM4Btsq()) ? new BigDecimal(data.getM4Btsq()) : BigDecimal.ZERO);
                    bean.setM4pays(VSMUtil.isNotEmpty(data.getM4Pays()) ? new BigDecimal(data.getM4Pays()) : BigDecimal.ZERO);
                    bean.setM4cdty(data.getM4Cdty());
                    bean.setM4seq(VSMUtil.isNotEmpty(data.getM4Seq()) ? new BigDecimal(data.getM4Seq()) : BigDecimal.ZERO);
                    bean.setM4pamt(data.getM4Pamt());
                    bean.setM4pyid(VSMUtil.isNotEmpty(data.getM4Pyid()) ? new BigDecimal(data.getM4Pyid()) : BigDecimal.ZERO);
                    bean.setM4prnf(data.getM4Prnf());
                    bean.setM4rcnf(data.getM4Rcnf());
                    bean.setM4rnno(VSMUtil.isNotEmpty(data.getM4Rnno()) ? new BigDecimal(data.getM4Rnno()) : BigDecimal.ZERO);
                    bean.setM4sdte(VSMUtil.isNotEmpty(data.getM4Sdte()) ? new BigDecimal(data.getM4Sdte()) : BigDecimal.ZERO);
                    bean.setM4stme(VSMUtil.isNotEmpty(data.getM4Stme()) ? new BigDecimal(data.getM4Stme()) : BigDecimal.ZERO);
                    bean.setDataGroupId(form.getDataGroupId());
                    bean.setM4mont(data.getM4Mont());
                    session.save(bean);
                }
                transaction.commit();
            }

        } catch (Exception ex) {
            log.error(ex);
            transaction.rollback();
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(session);
        }

    }

    /**
     * Clears mtl_mt02f and mtl_mt05f entirely, and clears data_payment_ext rows whose matched_date
     * falls in the form's payment date range. All three deletes commit together. Errors are rolled
     * back and are not passed to the caller.
     */
    public void importDataPaymentBrchOff(DataPaymentExtForm form, String userId) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction transaction = null;
        try {
            transaction = session.beginTransaction();
            String sql = "delete from mtl_mt02f";
            SQLQuery updateQueryTransform = session.createSQLQuery(sql);
            updateQueryTransform.executeUpdate();
            sql = "delete from mtl_mt05f";
            updateQueryTransform = session.createSQLQuery(sql);
            updateQueryTransform.executeUpdate();
            // The Oracle mask 'yyyymmdd' reads the same eight-digit string that the Java pattern
            // yyyyMMdd produces. BETWEEN makes both ends of the range inclusive.
            sql = " delete from data_payment_ext t \n" + " where t.matched_date between to_date('" + DateUtil.toFormatString(form.getPaymentDateFrom(), "yyyyMMdd")
                    + "' , 'yyyymmdd') and to_date('" + DateUtil.toFormatString(form.getPaymentDateTo(), "yyyyMMdd") + "' , 'yyyymmdd')";
            updateQueryTransform = session.createSQLQuery(sql);
            updateQueryTransform.executeUpdate();
            transaction.commit();
        } catch (Exception ex) {
            ex.printStackTrace();
            transaction.rollback();
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Replaces the contents of mtl_mt05f with the service rows for the form's payment date range.
     * Errors are rolled back and are not passed to the caller.
     */
    public void importPayment5180(DataPaymentExtForm form, String userId) {
        log.info("[BEGIN] service importPayment5180 ");

        Session session = HibernateUtil.getCurrentSession();

        Transaction transaction = null;

        try {

            transaction = session.beginTransaction();
            String sql = "delete from mtl_mt05f";

            SQLQuery updateQueryTransform = session.createSQLQuery(sql);
            updateQueryTransform.executeUpdate();

            // init input
            Payment5180PttSOAP11BindingQSService exampleWebservice = new Payment5180PttSOAP11BindingQSService();
            Payment5180Ptt port = exampleWebservice.getPayment5180PttSOAP11BindingQSPort();

            th.co.norvodor.wsclient.osb.payment5180.InputParameters input = new th.co.norvodor.wsclient.osb.payment5180.InputParameters();
            // This service takes the dates as plain yyyyMMdd strings rather than JAXBElement
            // wrappers.
            input.setEFFECTIVEDATEFROM(DateUtil.toFormatString(form.getPaymentDateFrom(), "yyyyMMdd"));
            input.setEFFECTIVEDATETO(DateUtil.toFormatString(form.getPaymentDateTo(), "yyyyMMdd"));

            Mt05FCollection collection = port.importDataPayment5180(input);

            log.info("[END] service importPayment5180 and next step update MTRAM side");
            if (null != collection.getMt05F() && collection.getMt05F().size() > 0) {
                for (Mt05F data : collection.getMt05F()) {
                    MtlMt05fBean bean = new MtlMt05fBean();
                    bean.setM5trno(data.getM5Trno());
                    bean.setM5ctid(VSMUtil.isNotEmpty(data.getM5Ctid()) ? new BigDecimal(data.getM5Ctid()) : BigDecimal.ZERO);
                    bean.setM5rcvd(VSMUtil.isNotEmpty(data.getM5Rcvd()) ? new BigDecimal(data.getM5Rcvd()) : BigDecimal.ZERO);
                    bean.setM5mont(data.getM5Mont());
                    bean.setM5mtbk(data.getM5Mtbk());
                    bean.setM5btch(VSMUtil.isNotEmpty(data.getM5Btch()) ? new BigDecimal(data.getM5Btch()) : BigDecimal.ZERO);
                    bean.setM5btsq(VSMUtil.isNotEmpty(data.getM5Btsq()) ? new BigDecimal(data.getM5Btsq()) : BigDecimal.ZERO);
                    bean.setM5pays(VSMUtil.isNotEmpty(data.getM5Pays()) ? new BigDecimal(data.getM5Pays()) : BigDecimal.ZERO);
                    bean.setM5cdty(data.getM5Cdty());
                    bean.setM5card(data.getM5Card());
                    bean.setM5amnt(data.getM5Amnt());
                    bean.setM5sdte(VSMUtil.isNotEmpty(data.getM5Sdte()) ? new BigDecimal(data.getM5Sdte()) : BigDecimal.ZERO);
                    bean.setM5stme(VSMUtil.isNotEmpty(data.getM5Stme()) ? new BigDecimal(data.getM5Stme()) : BigDecimal.ZERO);
                    bean.setM5DatagroupId(form.getDataGroupId());
                    session.save(bean);
                }
            }
            // This commit sits outside the list check, so an empty result still commits the delete
            // and leaves mtl_mt05f with no rows.
            transaction.commit();
        } catch (Exception ex) {
            ex.printStackTrace();
            transaction.rollback();
        } finally {
            HibernateUtil.closeSession(session);
        }

    }

}

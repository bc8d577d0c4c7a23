package th.co.norvodor.model.service.osb;

import java.math.BigDecimal;

import org.apache.log4j.Logger;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import th.co.norvodor.model.beanph3.MtlWkch100Bean;
import th.co.norvodor.model.beanph3.MtlWkchq00Bean;
import th.co.norvodor.model.beanph3.MtlWkchq00MBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;
import th.co.norvodor.wsclient.osb.expense.ExpensePtt;
import th.co.norvodor.wsclient.osb.expense.ExpensePttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.expense.InputParameters;
import th.co.norvodor.wsclient.osb.expense.Wkchq00;
import th.co.norvodor.wsclient.osb.expense.Wkchq00Collection;
import th.co.norvodor.wsclient.osb.expenseMonthly.ExpenseMonthlyPtt;
import th.co.norvodor.wsclient.osb.expenseMonthly.ExpenseMonthlyPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.expenseOnlinePlus.ExpenseOnlinePlusPtt;
import th.co.norvodor.wsclient.osb.expenseOnlinePlus.ExpenseOnlinePlusPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.expenseOnlinePlus.Wkch100;
import th.co.norvodor.wsclient.osb.expenseOnlinePlus.Wkch100Collection;
import th.co.norvodor.wsclient.osb.importDataOrdups.DataOrdupsAdapterInput;
import th.co.norvodor.wsclient.osb.importDataOrdups.DataOrdupsPtt;
import th.co.norvodor.wsclient.osb.importDataOrdups.DataOrdupsPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.importDataOrdups.ReturnMessage;
import th.co.norvodor.wsclient.osb.importDataWK9039.ProcessDataWK9039AdapterInput;
import th.co.norvodor.wsclient.osb.importDataWK9039.ProcessDataWK9039FormPtt;
import th.co.norvodor.wsclient.osb.importDataWK9039.ProcessDataWK9039FormPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.importDataWK9039V2.DataWK9039V2Ptt;
import th.co.norvodor.wsclient.osb.importDataWK9039V2.DataWK9039V2PttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.importDataWK9039V2.InputParameter;
import th.co.norvodor.wsclient.osb.importDataWK9039V2.OutputParameter;

/**
 * Wraps the OSB SOAP services for AS400 data. The expense imports stage the returned rows into MTL
 * tables through Hibernate. The other imports ask the service to load data on its side and only
 * check its reply.
 */
public class AS400OSBService {
    private static Logger log = Logger.getLogger(AS400OSBService.class);

    public void importDataExpense(String accountNo , String effectiveDateFrom , String userId , BigDecimal dataGroupId) {
        ExpensePttSOAP11BindingQSService expensePttSOAP11BindingQSService = new ExpensePttSOAP11BindingQSService();

        // A new service client and port are built on every call. No connection state carries over
        // between imports.
        ExpensePtt port = expensePttSOAP11BindingQSService.getExpensePttSOAP11BindingQSPort();

        Session session = null;
        Transaction tx = null;
        // The deletes, the SOAP call and every save share one transaction. If the call or any save
        // throws, the rollback also restores the deleted rows, so the previous data survives a
        // failed import.
        try {
            session = HibernateUtil.getCurrentSession();
            tx = session.beginTransaction();

            // clear previously imported rows before loading the new ones
            String sql = "delete from MTL_WKCHQ00";
            SQLQuery updateQueryTransform = session.createSQLQuery(sql);
            updateQueryTransform.executeUpdate();
            
            // Only rows for this single payment date whose expense_sys_code is not OLP or REGIONAL
            // are removed. OLP and REGIONAL rows are cleared by importDataExpenseOnlinePlus
            // instead. effectiveDateFrom must be a yyyymmdd string, or to_date fails.
            sql = "delete from DATA_AS400_EXPENSE t  where t.payment_date = to_date(:effectiveDateFrom , 'yyyymmdd') and t.expense_sys_code not in ('OLP', 'REGIONAL') ";
            updateQueryTransform = session.createSQLQuery(sql);
            updateQueryTransform.setString("effectiveDateFrom", effectiveDateFrom);
            updateQueryTransform.executeUpdate();

            InputParameters inputParameters = new InputParameters();
            inputParameters.setACCNO(accountNo);
            inputParameters.setEFFECTIVEDATE(effectiveDateFrom);

            // The remote call runs while the transaction holds the uncommitted deletes, so those
            // rows stay locked until the service answers. If the collection is empty, the commit
            // leaves MTL_WKCHQ00 empty and the date's rows deleted.
            Wkchq00Collection wkchq00Collection = port.expenseRules(inputParameters);
            for (Wkchq00 data : wkchq00Collection.getWkchq00()) {
                MtlWkchq00Bean bean = new MtlWkchq00Bean();
                // Text values that VSMUtil.isNotEmpty rejects are stored as "". Numeric ones are
                // stored as BigDecimal.ZERO. Each column therefore gets either the service value
                // or that default.
                bean.setChqacc(VSMUtil.isNotEmpty(data.getChqacc()) ? data.getChqacc() : "");
                bean.setChqbrn(VSMUtil.isNotEmpty(data.getChqbrn()) ? data.getChqbrn() : "");
                bean.setChqno(VSMUtil.isNotEmpty(data.getChqno()) ? data.getChqno() : "");
                bean.setChqchd(VSMUtil.isNotEmpty(data.getChqchd()) ? data.getChqchd() : BigDecimal.ZERO);
                bean.setChqpmd(VSMUtil.isNotEmpty(data.getChqpmd()) ? data.getChqpmd() : BigDecimal.ZERO);
                bean.setChqcld(VSMUtil.isNotEmpty(data.getChqcld()) ? data.getChqcld() : BigDecimal.ZERO);
                bean.setChqnam(VSMUtil.isNotEmpty(data.getChqnam()) ? data.getChqnam() : "");
                bean.setChqamt(VSMUtil.isNotEmpty(data.getChqamt()) ? data.getChqamt() : BigDecimal.ZERO);
                bean.setChqtyp(VSMUtil.isNotEmpty(data.getChqtyp()) ? data.getChqtyp() : "");
                bean.setChqptn(VSMUtil.isNotEmpty(data.getChqptn()) ? data.getChqptn() : "");
                bean.setChqpno(VSMUtil.isNotEmpty(data.getChqpno()) ? data.getChqpno() : "");
                bean.setChqpol(VSMUtil.isNotEmpty(data.getChqpol()) ? data.getChqpol() : "");
                bean.setChqdpt(VSMUtil.isNotEmpty(data.getChqdpt()) ? data.getChqdpt() : "");
                bean.setChqdpn(VSMUtil.isNotEmpty(data.getChqdpn()) ? data.getChqdpn() : "");
                bean.setChqvou(VSMUtil.isNotEmpty(data.getChqvou()) ? data.getChqvou() : "");
                bean.setChqsys(VSMUtil.isNotEmpty(data.getChqsys()) ? data.getChqsys() : "");
                bean.setChqflg(VSMUtil.isNotEmpty(data.getChqflg()) ? data.getChqflg() : "");
                bean.setChqusr(VSMUtil.isNotEmpty(data.getChqusr()) ? data.getChqusr() : "");
                bean.setChqdte(VSMUtil.isNotEmpty(data.getChqdte()) ? data.getChqdte() : BigDecimal.ZERO);
                bean.setChqtme(VSMUtil.isNotEmpty(data.getChqtme()) ? data.getChqtme() : BigDecimal.ZERO);
                // Every staged row carries the caller's dataGroupId, so rows from one import run
                // can be picked out together.
                bean.setDataGroupId(dataGroupId);
                session.save(bean);
            }
            tx.commit();
        } catch (Exception ex) {
            log.error(ex, ex);
            // Undoes both deletes as well as any rows already saved.
            tx.rollback();
            // Callers get an unchecked exception with the original failure as its cause.
            throw new RuntimeException(ex);
        } finally {
            // Runs on success and on failure, so the session is always released.
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * No local session or transaction is used here. The service does the loading, and dateBegin,
     * dateEnd and datagroupId are passed through unchanged.
     */
    public void importDataOrdups(String dateBegin , String dateEnd , BigDecimal datagroupId) {
        try {
            DataOrdupsPttSOAP11BindingQSService ordupsPttSOAP11BindingQSService = new DataOrdupsPttSOAP11BindingQSService();

            DataOrdupsPtt ptt = ordupsPttSOAP11BindingQSService.getDataOrdupsPttSOAP11BindingQSPort();

            DataOrdupsAdapterInput ordupsQueryAdapterInput = new DataOrdupsAdapterInput();
            ordupsQueryAdapterInput.setDateBegin(dateBegin);
            ordupsQueryAdapterInput.setDateEnd(dateEnd);
            ordupsQueryAdapterInput.setDATAGROUPID(datagroupId);

            ReturnMessage returnMessage = ptt.dataOrdupsCollection(ordupsQueryAdapterInput);
            // "0" is the only return code treated as success. Any other code is logged and thrown.
            // That exception is then caught below and wrapped again, so the caller sees a
            // RuntimeException whose cause is this one.
            if (!returnMessage.getReturnCode().equals("0")) {
                log.error("  ReturnCode :" + returnMessage.getReturnCode() + "  ReturnDescription :" + returnMessage.getReturnDescription());
                throw new RuntimeException("  ReturnCode :" + returnMessage.getReturnCode() + "  ReturnDescription :" + returnMessage.getReturnDescription());
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex);
        }
    }

    public void importDataWK9039(String dateBegin , BigDecimal dataGroupId) {
        try {
            ProcessDataWK9039FormPttSOAP11BindingQSService processDataWK9039FormPttSOAP11BindingQSService = new ProcessDataWK9039FormPttSOAP11BindingQSService();

            ProcessDataWK9039FormPtt ptt = processDataWK9039FormPttSOAP11BindingQSService.getProcessDataWK9039FormPttSOAP11BindingQSPort();

            ProcessDataWK9039AdapterInput processDataWK9039AdapterInput = new ProcessDataWK9039AdapterInput();
            processDataWK9039AdapterInput.setPCREATEDATE(dateBegin);
            processDataWK9039AdapterInput.setPDATAGROUPID(dataGroupId);

            log.info("processDataWK9039Collection...");
            // The fully qualified type is needed because the imported ReturnMessage belongs to the
            // importDataOrdups client.
            th.co.norvodor.wsclient.osb.importDataWK9039.ReturnMessage returnMessage = ptt.processDataWK9039Collection(processDataWK9039AdapterInput);
            // Same rule as importDataOrdups: any return code other than "0" becomes an exception.
            if (!returnMessage.getReturnCode().equals("0")) {
                log.error("  ReturnCode :" + returnMessage.getReturnCode() + "  ReturnDescription :" + returnMessage.getReturnDescription());
                throw new RuntimeException("  ReturnCode :" + returnMessage.getReturnCode() + "  ReturnDescription :" + returnMessage.getReturnDescription());
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex);
        }
    }
    
    public void importDataWK9039Version2(String dateBegin , BigDecimal dataGroupId) {
        try {
            DataWK9039V2PttSOAP11BindingQSService dataService = new DataWK9039V2PttSOAP11BindingQSService();
            DataWK9039V2Ptt ptt = dataService.getDataWK9039V2PttSOAP11BindingQSPort();
            
            InputParameter input = new InputParameter();
            input.setPCreateDate(dateBegin);
            input.setPDataGroupId(dataGroupId);
            log.info("processDataWK9039Collection...");
            OutputParameter returnMessage = ptt.importDataWK9039V2(input);
            // A null reply is the only failure condition here. The return code is logged at info
            // level and never compared, so any code counts as success for this method.
            if (null == returnMessage) {
                throw new RuntimeException("processDataWK9039Collection ReturnCode null value");
            }
            log.info("ReturnCode :" + returnMessage.getReturnCode() + "  ReturnDescription :" + returnMessage.getReturnMessage());
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex);
        }


    }

    public void importDataExpenseOnlinePlus(String accountNo , String effectiveDateFrom , String effectiveDateTo , String userId , BigDecimal dataGroupId) {
        Session session = null;
        Transaction tx = null;
        try {
            ExpenseOnlinePlusPttSOAP11BindingQSService expenseOnlinePlusPttSOAP11BindingQSService = new ExpenseOnlinePlusPttSOAP11BindingQSService();

            ExpenseOnlinePlusPtt port = expenseOnlinePlusPttSOAP11BindingQSService.getExpenseOnlinePlusPttSOAP11BindingQSPort();

            session = HibernateUtil.getCurrentSession();
            tx = session.beginTransaction();

            // clear previously imported rows before loading the new ones
            String sql = "delete from MTL_WKCH100";
            SQLQuery updateQueryTransform = session.createSQLQuery(sql);
            updateQueryTransform.executeUpdate();
            
            // This is the counterpart of the delete in importDataExpense. It covers only OLP and
            // REGIONAL rows, over a range where between includes both end dates. Both dates must
            // be yyyymmdd strings.
            sql = "delete from DATA_AS400_EXPENSE t \n" +
"where t.payment_date between to_date(:effectiveDateFrom , 'yyyymmdd') and to_date(:effectiveDateTo , 'yyyymmdd') and t.expense_sys_code in ('OLP', 'REGIONAL') ";
            updateQueryTransform = session.createSQLQuery(sql);
            updateQueryTransform.setString("effectiveDateFrom", effectiveDateFrom);
            updateQueryTransform.setString("effectiveDateTo", effectiveDateTo);
            updateQueryTransform.executeUpdate();

            // The fully qualified name is needed because the imported InputParameters belongs to
            // the expense client, and this service takes its own type.
            th.co.norvodor.wsclient.osb.expenseOnlinePlus.InputParameters inputParameters = new th.co.norvodor.wsclient.osb.expenseOnlinePlus.InputParameters();
            inputParameters.setACCNO(accountNo);
            inputParameters.setEFFECTIVEDATEFROM(effectiveDateFrom);
            inputParameters.setEFFECTIVEDATETO(effectiveDateTo);

            Wkch100Collection wkch100Collection = port.expenseOnlinePlusRule(inputParameters);
            for (Wkch100 data : wkch100Collection.getWkch100()) {
                MtlWkch100Bean bean = new MtlWkch100Bean();
                bean.setCh1acc(VSMUtil.isNotEmpty(data.getCh1Acc()) ? data.getCh1Acc() : "");
                bean.setCh1brn(VSMUtil.isNotEmpty(data.getCh1Brn()) ? data.getCh1Brn() : "");
                bean.setCh1no(VSMUtil.isNotEmpty(data.getCh1No()) ? data.getCh1No() : "");
                bean.setCh1chd(VSMUtil.isNotEmpty(data.getCh1Chd()) ? data.getCh1Chd() : BigDecimal.ZERO);
                bean.setCh1pmd(VSMUtil.isNotEmpty(data.getCh1Pmd()) ? data.getCh1Pmd() : BigDecimal.ZERO);
                bean.setCh1cld(VSMUtil.isNotEmpty(data.getCh1Cld()) ? data.getCh1Cld() : BigDecimal.ZERO);
                bean.setCh1nam(VSMUtil.isNotEmpty(data.getCh1Nam()) ? data.getCh1Nam() : "");
                bean.setCh1amt(VSMUtil.isNotEmpty(data.getCh1Amt()) ? data.getCh1Amt() : BigDecimal.ZERO);
                bean.setCh1typ(VSMUtil.isNotEmpty(data.getCh1Typ()) ? data.getCh1Typ() : "");
                bean.setCh1ptn(VSMUtil.isNotEmpty(data.getCh1Ptn()) ? data.getCh1Ptn() : "");
                bean.setCh1pno(VSMUtil.isNotEmpty(data.getCh1Pno()) ? data.getCh1Pno() : "");
                bean.setCh1pol(VSMUtil.isNotEmpty(data.getCh1Pol()) ? data.getCh1Pol() : "");
                bean.setCh1dpt(VSMUtil.isNotEmpty(data.getCh1Dpt()) ? data.getCh1Dpt() : "");
                bean.setCh1dpn(VSMUtil.isNotEmpty(data.getCh1Dpn()) ? data.getCh1Dpn() : "");
                bean.setCh1vou(VSMUtil.isNotEmpty(data.getCh1Vou()) ? data.getCh1Vou() : "");
                bean.setCh1sys(VSMUtil.isNotEmpty(data.getCh1Sys()) ? data.getCh1Sys() : "");
                bean.setCh1flg(VSMUtil.isNotEmpty(data.getCh1Flg()) ? data.getCh1Flg() : "");
                bean.setCh1usr(VSMUtil.isNotEmpty(data.getCh1Usr()) ? data.getCh1Usr() : "");
                bean.setCh1dte(VSMUtil.isNotEmpty(data.getCh1Dte()) ? data.getCh1Dte() : BigDecimal.ZERO);
                bean.setCh1tme(VSMUtil.isNotEmpty(data.getCh1Tme()) ? data.getCh1Tme() : BigDecimal.ZERO);
                // This bean names its data group setter setCh1DataGroupId, unlike the Chq beans.
                bean.setCh1DataGroupId(dataGroupId);

                session.save(bean);
            }
            tx.commit();
        } catch (Exception ex) {
            log.error(ex, ex);
            // Restores the rows removed from MTL_WKCH100 and DATA_AS400_EXPENSE along with
            // discarding the new ones.
            tx.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

    /**
     * Unlike the other two expense imports, this method deletes nothing first. Saved rows are
     * added to whatever the MtlWkchq00MBean table already holds.
     */
    public void importDataExpenseMonthly(String accountNo , String effectiveDateFrom , String effectiveDateTo , String userId , BigDecimal dataGroupId) {
        Session session = null;
        Transaction tx = null;
        try {
            ExpenseMonthlyPttSOAP11BindingQSService expenseMonthlyPttSOAP11BindingQSService = new ExpenseMonthlyPttSOAP11BindingQSService();

            ExpenseMonthlyPtt port = expenseMonthlyPttSOAP11BindingQSService.getExpenseMonthlyPttSOAP11BindingQSPort();

            session = HibernateUtil.getCurrentSession();
            tx = session.beginTransaction();

            th.co.norvodor.wsclient.osb.expenseMonthly.InputParameters inputParameters = new th.co.norvodor.wsclient.osb.expenseMonthly.InputParameters();
            inputParameters.setACCNO(accountNo);
            inputParameters.setEFFECTIVEDATEFROM(effectiveDateFrom);
            inputParameters.setEFFECTIVEDATETO(effectiveDateTo);

            // The monthly service returns its own Wkchq00 types, which come from the
            // expenseMonthly package. They are mapped into MtlWkchq00MBean rather than
            // MtlWkchq00Bean.
            th.co.norvodor.wsclient.osb.expenseMonthly.Wkchq00Collection wkch100Collection = port.expenseMonthlyRules(inputParameters);
            for (th.co.norvodor.wsclient.osb.expenseMonthly.Wkchq00 data : wkch100Collection.getWkchq00()) {
                MtlWkchq00MBean bean = new MtlWkchq00MBean();
                // Uses the same defaults as importDataExpense: "" for rejected text values and
                // BigDecimal.ZERO for rejected numeric values.
                bean.setChqacc(VSMUtil.isNotEmpty(data.getChqacc()) ? data.getChqacc() : "");
                bean.setChqbrn(VSMUtil.isNotEmpty(data.getChqbrn()) ? data.getChqbrn() : "");
                bean.setChqno(VSMUtil.isNotEmpty(data.getChqno()) ? data.getChqno() : "");
                bean.setChqchd(VSMUtil.isNotEmpty(data.getChqchd()) ? data.getChqchd() : BigDecimal.ZERO);
                bean.setChqpmd(VSMUtil.isNotEmpty(data.getChqpmd()) ? data.getChqpmd() : BigDecimal.ZERO);
                bean.setChqcld(VSMUtil.isNotEmpty(data.getChqcld()) ? data.getChqcld() : BigDecimal.ZERO);
                bean.setChqnam(VSMUtil.isNotEmpty(data.getChqnam()) ? data.getChqnam() : "");
                bean.setChqamt(VSMUtil.isNotEmpty(data.getChqamt()) ? data.getChqamt() : BigDecimal.ZERO);
                bean.setChqtyp(VSMUtil.isNotEmpty(data.getChqtyp()) ? data.getChqtyp() : "");
                bean.setChqptn(VSMUtil.isNotEmpty(data.getChqptn()) ? data.getChqptn() : "");
                bean.setChqpno(VSMUtil.isNotEmpty(data.getChqpno()) ? data.getChqpno() : "");
                bean.setChqpol(VSMUtil.isNotEmpty(data.getChqpol()) ? data.getChqpol() : "");
                bean.setChqdpt(VSMUtil.isNotEmpty(data.getChqdpt()) ? data.getChqdpt() : "");
                bean.setChqdpn(VSMUtil.isNotEmpty(data.getChqdpn()) ? data.getChqdpn() : "");
                bean.setChqvou(VSMUtil.isNotEmpty(data.getChqvou()) ? data.getChqvou() : "");
                bean.setChqsys(VSMUtil.isNotEmpty(data.getChqsys()) ? data.getChqsys() : "");
                bean.setChqflg(VSMUtil.isNotEmpty(data.getChqflg()) ? data.getChqflg() : "");
                bean.setChqusr(VSMUtil.isNotEmpty(data.getChqusr()) ? data.getChqusr() : "");
                bean.setChqdte(VSMUtil.isNotEmpty(data.getChqdte()) ? data.getChqdte() : BigDecimal.ZERO);
                bean.setChqtme(VSMUtil.isNotEmpty(data.getChqtme()) ? data.getChqtme() : BigDecimal.ZERO);

                bean.setDataGroupId(dataGroupId);

                session.save(bean);
            }
            tx.commit();
        } catch (Exception ex) {
            log.error(ex, ex);
            // Discards every row saved so far in this run. No earlier data is touched, because
            // nothing was deleted.
            tx.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

}

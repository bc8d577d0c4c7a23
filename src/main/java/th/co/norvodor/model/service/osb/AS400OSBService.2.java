package th.co.norvodor.model.service.osb;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.log4j.Logger;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import th.co.norvodor.model.beanph3.MtlDep1pfBean;
import th.co.norvodor.model.beanph3.MtlDeppfBean;
import th.co.norvodor.model.beanph3.MtlWkmdc00Bean;
import th.co.norvodor.model.beanph3.MtlWkmps00Bean;
import th.co.norvodor.model.beanph3.MtlWkpa200Bean;
import th.co.norvodor.model.beanph3.form.DataPaymentExtForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;
import th.co.norvodor.wsclient.osb.expense.InputParameters;
import th.co.norvodor.wsclient.osb.expenseCheque.ExpenseChequeMdcPtt;
import th.co.norvodor.wsclient.osb.expenseCheque.ExpenseChequeMdcPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.expenseCheque.Wkmdc00;
import th.co.norvodor.wsclient.osb.expenseCheque.Wkmdc00Collection;
import th.co.norvodor.wsclient.osb.incomeByAccount.Deppf;
import th.co.norvodor.wsclient.osb.incomeByAccount.DeppfCollection;
import th.co.norvodor.wsclient.osb.incomeByAccount.IncomeByAccountPtt;
import th.co.norvodor.wsclient.osb.incomeByAccount.IncomeByAccountPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.incomeByType.Dep1Pf;
import th.co.norvodor.wsclient.osb.incomeByType.Dep1PfCollection;
import th.co.norvodor.wsclient.osb.incomeByType.IncomeByTypePtt;
import th.co.norvodor.wsclient.osb.incomeByType.IncomeByTypePttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.mpos.MposPtt;
import th.co.norvodor.wsclient.osb.mpos.MposPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.mpos.Wkmps00;
import th.co.norvodor.wsclient.osb.mpos.Wkmps00Collection;
import th.co.norvodor.wsclient.osb.pa200.Pa200Ptt;
import th.co.norvodor.wsclient.osb.pa200.Pa200PttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.pa200.Wkpa200;
import th.co.norvodor.wsclient.osb.pa200.Wkpa200Collection;
import th.co.norvodor.wsclient.osb.writingAgent.OutputParameters;
import th.co.norvodor.wsclient.osb.writingAgent.WritingAgentPpt;
import th.co.norvodor.wsclient.osb.writingAgent.WritingAgentPptSOAP11BindingQSService;

public class AS400OSBService {
	
	private static Logger log=Logger.getLogger(AS400OSBService.class);
	
	/**
	 * Each import method follows the same pattern. It opens one transaction, clears or replaces
	 * the staging rows, calls the OSB service and saves every returned record tagged with
	 * dataGroupId. Any exception is logged, the transaction is rolled back and the exception is
	 * rethrown wrapped in a RuntimeException, and the session is always closed in finally.
	 */
	public void importDataExpenseCheque(String effectiveDateFrom , String effectiveDateTo , BigDecimal dataGroupId){
		
		Session session=null;
		Transaction tx=null;
		try {
			ExpenseChequeMdcPttSOAP11BindingQSService  expenseChequeMdcPttSOAP11BindingQSService = new ExpenseChequeMdcPttSOAP11BindingQSService();
			ExpenseChequeMdcPtt port = expenseChequeMdcPttSOAP11BindingQSService.getExpenseChequeMdcPttSOAP11BindingQSPort();
			
			session = HibernateUtil.getCurrentSession();
			tx = session.beginTransaction();
			
			// The whole MTL_WKMDC00 table is emptied whatever the date range, so after a
			// successful run it holds only this call's rows. Because the delete runs inside the
			// transaction, a later failure rolls it back and the previous contents come back.
			String sql = "delete from MTL_WKMDC00";
			SQLQuery updateQueryTransform =session.createSQLQuery(sql);
			updateQueryTransform.executeUpdate();
			
			// Both bounds are strings that Oracle parses with to_date 'yyyymmdd', so callers must
			// pass eight digits in year, month, day order. BETWEEN is inclusive, so rows dated on
			// either bound are removed too.
			sql = "delete from DATA_AS400_EXPENSE_MDC t "
				  +"\nwhere t.cheque_date between to_date(:effectiveDateFrom , 'yyyymmdd') and to_date(:effectiveDateTo , 'yyyymmdd')";		
			
			updateQueryTransform =session.createSQLQuery(sql);
			updateQueryTransform.setParameter("effectiveDateFrom", effectiveDateFrom);
			updateQueryTransform.setParameter("effectiveDateTo", effectiveDateTo);
			updateQueryTransform.executeUpdate();
			
			
			th.co.norvodor.wsclient.osb.expenseCheque.InputParameters inputParameters = new th.co.norvodor.wsclient.osb.expenseCheque.InputParameters();
			inputParameters.setEFFECTIVEDATEFROM(effectiveDateFrom);
			inputParameters.setEFFECTIVEDATETO(effectiveDateTo);
			
			// The service is called after both deletes but before commit. If the call throws, the
			// rollback undoes the deletes as well.
			Wkmdc00Collection wkmdc00Collection = port.expenseChequeMdcRules(inputParameters);
			
			for (Wkmdc00 data : wkmdc00Collection.getWkmdc00()) {
				MtlWkmdc00Bean bean = new MtlWkmdc00Bean();
				// Where VSMUtil.isNotEmpty rejects a value, text fields get "" and numeric fields
				// get BigDecimal.ZERO. This way the saved bean never carries the service's missing
				// values.
				bean.setMdcacc(VSMUtil.isNotEmpty(data.getMdcacc())?data.getMdcacc():"");
				bean.setMdcbrn(VSMUtil.isNotEmpty(data.getMdcbrn())?data.getMdcbrn():"");
				bean.setMdctyp(VSMUtil.isNotEmpty(data.getMdctyp())?data.getMdctyp():"");
				bean.setMdcdat(VSMUtil.isNotEmpty(data.getMdcdat())?data.getMdcdat():BigDecimal.ZERO);
				bean.setMdcamt(VSMUtil.isNotEmpty(data.getMdcamt())?data.getMdcamt():BigDecimal.ZERO);
				bean.setMdcfee(VSMUtil.isNotEmpty(data.getMdcfee())?data.getMdcfee():BigDecimal.ZERO);
				bean.setMdctax(VSMUtil.isNotEmpty(data.getMdctax())?data.getMdctax():BigDecimal.ZERO);
				bean.setMdcbat(VSMUtil.isNotEmpty(data.getMdcbat())?data.getMdcbat():"");
				bean.setMdcoff(VSMUtil.isNotEmpty(data.getMdcoff())?data.getMdcoff():"");
				bean.setMdcitm(VSMUtil.isNotEmpty(data.getMdcitm())?data.getMdcitm():BigDecimal.ZERO);
				bean.setMdcsys(VSMUtil.isNotEmpty(data.getMdcsys())?data.getMdcsys():"");
				bean.setMdcerr(VSMUtil.isNotEmpty(data.getMdcerr())?data.getMdcerr():"");
				bean.setMdcpol(VSMUtil.isNotEmpty(data.getMdcpol())?data.getMdcpol():"");
				bean.setMdcefd(VSMUtil.isNotEmpty(data.getMdcefd())?data.getMdcefd():BigDecimal.ZERO);
				bean.setMdcnam(VSMUtil.isNotEmpty(data.getMdcnam())?data.getMdcnam():"");
				bean.setMdcsys(VSMUtil.isNotEmpty(data.getMdcsys())?data.getMdcsys():"");
				bean.setMdcac1(VSMUtil.isNotEmpty(data.getMdcac1())?data.getMdcac1():"");
				bean.setMdcty1(VSMUtil.isNotEmpty(data.getMdcty1())?data.getMdcty1():"");
				bean.setMdcdte(VSMUtil.isNotEmpty(data.getMdcdte())?data.getMdcdte():BigDecimal.ZERO);
				bean.setMdctme(VSMUtil.isNotEmpty(data.getMdctme())?data.getMdctme():BigDecimal.ZERO);
				// Every row of one run shares the caller's dataGroupId, which is how rows from
				// separate imports are told apart.
				bean.setMdcDataGroupId(dataGroupId);
				session.save(bean);
			}

			// A single commit after the loop makes the import all-or-nothing. One failed save
			// discards every row and both deletes.
			tx.commit();
			
		}catch(Exception ex){
			log.error(ex,ex);
			if (tx != null) {
				tx.rollback();
			}
			throw new RuntimeException(ex);
		}finally{
			HibernateUtil.closeSession(session);
		}		
	}
	
	
	public void importIncomeByAccount(Date effectiveDate , BigDecimal dataGroupId){
		
		Session session=null;
		Transaction tx=null;
		try {
			IncomeByAccountPttSOAP11BindingQSService incomeByAccountPttSOAP11BindingQSService = new IncomeByAccountPttSOAP11BindingQSService();
			IncomeByAccountPtt port = incomeByAccountPttSOAP11BindingQSService.getIncomeByAccountPttSOAP11BindingQSPort();
			
			// The Date is turned into the string form the incomeByAccount service expects, using
			// DateUtil with the offset given here.
			String strEffectiveDate = DateUtil.convertedToYMDSubToNumber(effectiveDate, 18000000);
			
			session = HibernateUtil.getCurrentSession();
			tx = session.beginTransaction();
			
			th.co.norvodor.wsclient.osb.incomeByAccount.InputParameters inputParameters = new th.co.norvodor.wsclient.osb.incomeByAccount.InputParameters();
			// Only a start date is sent to this service. No end date is set.
			inputParameters.setEFFECTIVEDATEFROM(strEffectiveDate);
			
			DeppfCollection deppfCollection = port.incomeByAccountRules(inputParameters);
			
			for (Deppf data : deppfCollection.getDeppf()) {
				MtlDeppfBean bean = new MtlDeppfBean();
				bean.setBkAccno(VSMUtil.isNotEmpty(data.getBkAccno())?data.getBkAccno():"");
				// The date field is numeric here, so a rejected value becomes 0 rather than
				// BigDecimal.ZERO.
				bean.setBkDate(VSMUtil.isNotEmpty((data.getBkDate()))?data.getBkDate() : 0);
				bean.setBkMtbnk(VSMUtil.isNotEmpty(data.getBkMtbnk())?data.getBkMtbnk():"");
				bean.setBkDept(VSMUtil.isNotEmpty(data.getBkDept())?data.getBkDept():"");
				bean.setBkType(VSMUtil.isNotEmpty(data.getBkType())?data.getBkType():"");
				bean.setBkAmt(VSMUtil.isNotEmpty(data.getBkAmt())?data.getBkAmt():BigDecimal.ZERO);
				bean.setBkBankCharge(VSMUtil.isNotEmpty(data.getBkBankCharge())?data.getBkBankCharge():BigDecimal.ZERO);
				bean.setBkPostage(VSMUtil.isNotEmpty(data.getBkPostage())?data.getBkPostage():BigDecimal.ZERO);
				bean.setBkOthExp(VSMUtil.isNotEmpty(data.getBkOthExp())?data.getBkOthExp():BigDecimal.ZERO);
				bean.setBkOthInc(VSMUtil.isNotEmpty(data.getBkOthInc())?data.getBkOthInc():BigDecimal.ZERO);
				bean.setBkBankChargeM(VSMUtil.isNotEmpty(data.getBkBankChargeM())?data.getBkBankChargeM():BigDecimal.ZERO);
				bean.setBkDataGroupId(dataGroupId);
				session.save(bean);
			}

			// Unlike the expense cheque import, nothing is deleted first. Each call adds rows
			// under the given dataGroupId.
			tx.commit();
			
		}catch(Exception ex){
			log.error(ex,ex);
			if (tx != null) {
				tx.rollback();
			}
			throw new RuntimeException(ex);
		}finally{
			HibernateUtil.closeSession(session);
		}		
	}
	
	
	public void importIncomeByType(Date effectiveDate , BigDecimal dataGroupId){
		
		Session session=null;
		Transaction tx=null;
		try {
			IncomeByTypePttSOAP11BindingQSService incomeByTypePttSOAP11BindingQSService = new IncomeByTypePttSOAP11BindingQSService();
			IncomeByTypePtt port = incomeByTypePttSOAP11BindingQSService.getIncomeByTypePttSOAP11BindingQSPort();
			
			session = HibernateUtil.getCurrentSession();
			tx = session.beginTransaction();

			
			// The call sends no input parameters. The rows saved are whatever the service returns
			// for a null request.
			Dep1PfCollection dep1PfCollection = port.incomeByTypeRules(null);
			
			for (Dep1Pf data : dep1PfCollection.getDep1Pf()) {
				MtlDep1pfBean bean = new MtlDep1pfBean();
				bean.setBk1Amt(VSMUtil.isNotEmpty(data.getBk1Amt())?data.getBk1Amt():BigDecimal.ZERO);
				// As in the account import, a rejected date becomes the number 0.
				bean.setBk1Date(VSMUtil.isNotEmpty((data.getBk1Date()))?data.getBk1Date() : 0);
				bean.setBk1Type(VSMUtil.isNotEmpty(data.getBk1Type())?data.getBk1Type():"");
				bean.setBk1DataGroupId(dataGroupId);
				session.save(bean);
			}

			tx.commit();
			
		}catch(Exception ex){
			log.error(ex,ex);
			if (tx != null) {
				tx.rollback();
			}
			throw new RuntimeException(ex);
		}finally{
			HibernateUtil.closeSession(session);
		}		
	}
	public void importPa200AS400(DataPaymentExtForm form,String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
			Pa200PttSOAP11BindingQSService pa200PttSOAP11BindingQSService = new Pa200PttSOAP11BindingQSService();
			Pa200Ptt pa200Ptt = pa200PttSOAP11BindingQSService.getPa200PttSOAP11BindingQSPort();
			
			th.co.norvodor.wsclient.osb.pa200.InputParameters inputParameters =  new th.co.norvodor.wsclient.osb.pa200.InputParameters();
			// Both form dates are formatted as yyyyMMdd before being sent, for example a date in
			// March becomes six digits of year and month followed by the two-digit day.
			inputParameters.setEFFECTIVEDATEFROM(DateUtil.toFormatString(form.getPaymentDateFrom(), "yyyyMMdd"));
			inputParameters.setEFFECTIVEDATETO(DateUtil.toFormatString(form.getPaymentDateTo(), "yyyyMMdd"));
			// The service is called before beginTransaction. A failing call therefore throws
			// before any delete has run.
			Wkpa200Collection  wkpa200Collection = pa200Ptt.getDataPa200List(inputParameters);
			transaction = session.beginTransaction();

			String sql = "delete from mtl_wkpa200";		
			SQLQuery updateQueryTransform =session.createSQLQuery(sql);
			updateQueryTransform.executeUpdate();

			// Null, a null list and an empty list are all treated alike, and no rows are saved for
			// them.
			if(null != wkpa200Collection && null != wkpa200Collection.getWkpa200() && wkpa200Collection.getWkpa200().size()>0) {
					for (Wkpa200 data : wkpa200Collection.getWkpa200()) {											
							MtlWkpa200Bean bean = new MtlWkpa200Bean();
							// Values are copied exactly as returned, with no "" or zero defaults,
							// so nulls from the service reach the bean unchanged.
							bean.setPa2id(data.getPa2Id());									
							bean.setPa2acc(data.getPa2Acc());
							bean.setPa2brn(data.getPa2Brn());
							bean.setPa2pdt(data.getPa2Pdt());
							bean.setPa2pcd(data.getPa2Pcd());
							bean.setPa2tsk(data.getPa2Tsk());
							bean.setPa2mfg(data.getPa2Mfg());
							bean.setPa2cfg(data.getPa2Cfg());
							bean.setPa2ono(data.getPa2Ono());
							bean.setPa2amt(data.getPa2Amt());
							bean.setPa2emt(data.getPa2Emt());
							bean.setPa2tmt(data.getPa2Tmt());
							bean.setPa2nmt(data.getPa2Nmt());
							bean.setPa2flg(data.getPa2Flg());
							bean.setPa2ref(data.getPa2Ref());
							bean.setPa2pol(data.getPa2Pol());
							bean.setPa2mer(data.getPa2Mer());
							bean.setPa2crd(data.getPa2Crd());		
							bean.setPa2ddt(data.getPa2Ddt());		
							bean.setPa2fil(data.getPa2Fil());	
							bean.setPa2dte(data.getPa2Dte());	
							bean.setPa2tme(data.getPa2Tme());
							// The group id comes from the form, not from a separate argument as in
							// the other imports.
							bean.setDataGroupId(form.getDataGroupId());
							session.save(bean);
					}
					
					transaction.commit();
					
			}		
			
		} catch (Exception ex) {
			log.error(ex);
			if (transaction != null) {
				transaction.rollback();
			}
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		
	}
	
	
	public void importMPosAS400(DataPaymentExtForm form,String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
			MposPttSOAP11BindingQSService mposPttSOAP11BindingQSService = new MposPttSOAP11BindingQSService();
			MposPtt mposPtt = mposPttSOAP11BindingQSService.getMposPttSOAP11BindingQSPort();
			
			th.co.norvodor.wsclient.osb.mpos.InputParameters inputParameters =  new th.co.norvodor.wsclient.osb.mpos.InputParameters();
			inputParameters.setEFFECTIVEDATEFROM(DateUtil.toFormatString(form.getPaymentDateFrom(), "yyyyMMdd"));
			inputParameters.setEFFECTIVEDATETO(DateUtil.toFormatString(form.getPaymentDateTo(), "yyyyMMdd"));
			// Same ordering as the PA200 import: fetch first, then open the transaction and clear
			// mtl_wkmps00.
			Wkmps00Collection  wkmps00Collection = mposPtt.getMpostDataAs400List(inputParameters);
			transaction = session.beginTransaction();
			
			String sql = "delete from mtl_wkmps00";		
			SQLQuery updateQueryTransform =session.createSQLQuery(sql);
			updateQueryTransform.executeUpdate();

			if(null != wkmps00Collection && null != wkmps00Collection.getWkmps00() && wkmps00Collection.getWkmps00().size()>0) {
					for (Wkmps00 data : wkmps00Collection.getWkmps00()) {											
							MtlWkmps00Bean bean = new MtlWkmps00Bean();
							// Fields are copied as returned, without defaults for null values.
							bean.setMpsid(data.getMpsid());									
							bean.setMpsacc(data.getMpsacc());
							bean.setMpsbrn(data.getMpsbrn());
							bean.setMpspdt(data.getMpspdt());
							bean.setMpspcd(data.getMpspcd());
							bean.setMpstsk(data.getMpstsk());
							bean.setMpsmfg(data.getMpsmfg());
							bean.setMpscfg(data.getMpscfg());
							bean.setMpsono(data.getMpsono());
							bean.setMpsamt(data.getMpsamt());
							bean.setMpsemt(data.getMpsemt());
							bean.setMpstmt(data.getMpstmt());
							bean.setMpsnmt(data.getMpsnmt());
							bean.setMpsflg(data.getMpsflg());
							bean.setMpsref(data.getMpsref());
							bean.setMpspol(data.getMpspol());
							bean.setMpsmer(data.getMpsmer());
							bean.setMpscrd(data.getMpscrd());
							bean.setMpssts(data.getMpssts());
							bean.setMpsmdt(data.getMpsmdt());
							bean.setMpssdt(data.getMpssdt());
							bean.setMpsdte(data.getMpsdte());
							bean.setMpstme(data.getMpstme());
							bean.setDataGroupId(form.getDataGroupId());
							session.save(bean);
					}
					
					transaction.commit();
					
			}		
			
		} catch (Exception ex) {
			log.error(ex);
			if (transaction != null) {
				transaction.rollback();
			}
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		
	}
	/**
	 * Returns the writing agent code from the service, or "" when the service returns a null
	 * value. Failures of the call are wrapped in a RuntimeException.
	 */
	public String getWritingWS(String insuranceCode,String branchCode,String agentBranchCode){
		String writingAgent = "";
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
			WritingAgentPptSOAP11BindingQSService writingAgentPptSOAP11BindingQSService = new WritingAgentPptSOAP11BindingQSService();
			WritingAgentPpt ppt = writingAgentPptSOAP11BindingQSService.getWritingAgentPptSOAP11BindingQSPort();
			
			th.co.norvodor.wsclient.osb.writingAgent.InputParameters inputParameters =  new th.co.norvodor.wsclient.osb.writingAgent.InputParameters();
			inputParameters.setPINSURANCECODE(insuranceCode);
			inputParameters.setPBRANCHCODE(branchCode);
			inputParameters.setPAGENTBRANCHCODE(agentBranchCode);
			OutputParameters outputParameters = ppt.getWritingAgent(inputParameters);
			
			// Only the inner value is checked for null. The wrapper returned by
			// getFNGETWRITINGAGENTWS() is read directly.
			if(null != outputParameters.getFNGETWRITINGAGENTWS().getValue()) {
				writingAgent = outputParameters.getFNGETWRITINGAGENTWS().getValue();	
			} 
			
		} catch (Exception ex) {
			log.error(ex);
			if (transaction != null) {
				transaction.rollback();
			}
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return writingAgent;
		
	}
	
	
}

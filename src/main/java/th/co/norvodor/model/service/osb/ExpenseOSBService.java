/*
 * Imports expense cheque rows from a SOAP service into a table and then runs a database procedure
 * over them. The SOAP port is created once per instance by the field initializers.
 * importDataExpense requests rows for an account and effective date and tags every row with a new
 * value from GROUP_EXPENSE_SEQ. It saves and commits the rows in one Hibernate transaction, then
 * calls pkg_new_data_expense.transform with that group id and the user, and returns the id.
 */
package th.co.norvodor.model.service.osb;

import java.math.BigDecimal;

import org.apache.log4j.Logger;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;

import th.co.norvodor.model.beanph3.MtlWkchq00Bean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;
import th.co.norvodor.wsclient.osb.expense.ExpensePtt;
import th.co.norvodor.wsclient.osb.expense.ExpensePttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.expense.InputParameters;
import th.co.norvodor.wsclient.osb.expense.Wkchq00;
import th.co.norvodor.wsclient.osb.expense.Wkchq00Collection;

public class ExpenseOSBService {

	private static Logger log = Logger.getLogger(ExpenseOSBService.class);
	/**
	 * Field initializers run in order, so the service object exists before the port is requested
	 * from it on the next line.
	 */
	ExpensePttSOAP11BindingQSService expensePttSOAP11BindingQSService = new ExpensePttSOAP11BindingQSService();
	ExpensePtt port = expensePttSOAP11BindingQSService.getExpensePttSOAP11BindingQSPort();

	/**
	 * นำเข้าข้อมูลจากระบบ AS400
	 */
	public BigDecimal importDataExpense(String accountNo, String effectiveDateStr, String userId) 
	{
		Session session = null;
		Transaction tx = null;

		BigDecimal dataGroupId = null;
		
		try 
		{
			session = HibernateUtil.getCurrentSession();
			tx = session.beginTransaction();
			
			InputParameters inputParameters =new InputParameters();
			inputParameters.setACCNO(accountNo);
			inputParameters.setEFFECTIVEDATE(effectiveDateStr);	
			Wkchq00Collection wkchq00Collection = port.expenseRules(inputParameters);

			// The group id is taken before any row is saved, so every row of this import carries
			// the same value that transform later receives.
			dataGroupId = HibernateUtil.getSequenceInputName("GROUP_EXPENSE_SEQ");

			MtlWkchq00Bean wkchq00Bean = new MtlWkchq00Bean();
			// An empty collection saves no rows, yet the commit and the transform call still run
			// with the new group id.
			for (Wkchq00 data : wkchq00Collection.getWkchq00()) 
			{
				wkchq00Bean = new MtlWkchq00Bean();
				// Fields the reply leaves empty are stored as "" for text and BigDecimal.ZERO for
				// numbers.
				wkchq00Bean.setChqacc(VSMUtil.isNotEmpty(data.getChqacc()) ? data.getChqacc(): "");
				wkchq00Bean.setChqbrn(VSMUtil.isNotEmpty(data.getChqbrn()) ? data.getChqbrn(): "");
				wkchq00Bean.setChqno(VSMUtil.isNotEmpty(data.getChqno()) ? data.getChqno(): "");
				wkchq00Bean.setChqchd(VSMUtil.isNotEmpty(data.getChqchd()) ? data.getChqchd(): BigDecimal.ZERO);
				wkchq00Bean.setChqpmd(VSMUtil.isNotEmpty(data.getChqpmd()) ? data.getChqpmd(): BigDecimal.ZERO);
				wkchq00Bean.setChqcld(VSMUtil.isNotEmpty(data.getChqcld()) ? data.getChqcld(): BigDecimal.ZERO);
				wkchq00Bean.setChqnam(VSMUtil.isNotEmpty(data.getChqnam()) ? data.getChqnam(): "");
				wkchq00Bean.setChqamt(VSMUtil.isNotEmpty(data.getChqamt()) ? data.getChqamt(): BigDecimal.ZERO);
				wkchq00Bean.setChqtyp(VSMUtil.isNotEmpty(data.getChqtyp()) ? data.getChqtyp(): ""); 
				wkchq00Bean.setChqptn(VSMUtil.isNotEmpty(data.getChqptn()) ? data.getChqptn(): "");
				wkchq00Bean.setChqpno(VSMUtil.isNotEmpty(data.getChqpno()) ? data.getChqpno(): "");
				wkchq00Bean.setChqpol(VSMUtil.isNotEmpty(data.getChqpol()) ? data.getChqpol(): "");
				wkchq00Bean.setChqdpt(VSMUtil.isNotEmpty(data.getChqdpt()) ? data.getChqdpt(): "");
				wkchq00Bean.setChqdpn(VSMUtil.isNotEmpty(data.getChqdpn()) ? data.getChqdpn(): "");
				wkchq00Bean.setChqvou(VSMUtil.isNotEmpty(data.getChqvou()) ? data.getChqvou(): "");
				wkchq00Bean.setChqsys(VSMUtil.isNotEmpty(data.getChqsys()) ? data.getChqsys(): "");
				wkchq00Bean.setChqflg(VSMUtil.isNotEmpty(data.getChqflg()) ? data.getChqflg(): "");
				wkchq00Bean.setChqdte(VSMUtil.isNotEmpty(data.getChqdte()) ? data.getChqdte(): BigDecimal.ZERO);
	            wkchq00Bean.setChqtme(VSMUtil.isNotEmpty(data.getChqtme()) ? data.getChqtme(): BigDecimal.ZERO);
				wkchq00Bean.setDataGroupId(dataGroupId);
				
				session.save(wkchq00Bean);
			}
			
			tx.commit();
			
			// The procedure runs after the commit, so if it fails the saved rows remain committed
			// and, with tx no longer active, no rollback is attempted.
			Query query = session.createSQLQuery("call pkg_new_data_expense.transform(?,?)");
			query.setBigDecimal(0, dataGroupId);
			query.setString(1, userId);
			query.executeUpdate();
			
			return dataGroupId;
		}
		catch (Exception ex) 
		{
			log.error(ex, ex);
			dataGroupId = null;
			// Rollback applies only while the transaction is still open, that is, to failures in
			// the SOAP call, the sequence lookup or the saves.
			if (tx != null && tx.isActive()) tx.rollback();
			throw new RuntimeException(ex);
		}
		finally 
		{
			HibernateUtil.closeSession(session);
		}
	}
	
	public static void main(String[] args) 
	{
		ExpenseOSBService expenseOSBService = new ExpenseOSBService();
		// Runs one import with fixed account, date and user values.
		expenseOSBService.importDataExpense("ALL", "20120420", "test");		
	}
}

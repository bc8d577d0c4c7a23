/*
 * Deletes the tmp_cashin rows whose csssuq matches each given transaction id, running one native
 * delete per id on a single session. Exceptions are printed and swallowed, so the caller gets no
 * failure signal, and ids after the failing one are not processed.
 */
package th.co.norvodor.model.service;

import java.math.BigDecimal;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Query;
import org.hibernate.Session;

import th.co.norvodor.model.hibernate.HibernateUtil;

public class CashbackService {
	Logger log = Logger.getLogger(CashbackService.class);
	
	public void delCannotSentAS400ByTransactionId(List<BigDecimal> transactionIdList){
		Session session = HibernateUtil.getCurrentSession();
		try {
			for(BigDecimal transactionId : transactionIdList){
				
				Query sqlQuery = session.createSQLQuery("delete from tmp_cashin where csssuq = ? ");
				sqlQuery.setBigDecimal(0, transactionId);
				sqlQuery.executeUpdate();
			}
			
		} catch (Exception ex) {
			ex.printStackTrace();
			
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
}

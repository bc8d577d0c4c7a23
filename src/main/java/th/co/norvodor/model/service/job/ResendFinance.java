package th.co.norvodor.model.service.job;

import java.math.BigDecimal;

import org.apache.log4j.Logger;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;

import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.as400.MagicWSAbstract;

/**
 * Command-line job that sends one matching header to finance again: it rebuilds the send-new temp
 * tables of the header and asks the AS400 service to take them over.
 */
public class ResendFinance {

	private static Logger log = Logger.getLogger(ResendFinance.class);

	private MagicWSAbstract magicWS = MagicWSAbstract.getMagicWS();

	/**
	 * Returns true when the AS400 service answers "completed". A failure of the temp table
	 * procedure stops the run before the service is called and returns false.
	 */
	public boolean resend(BigDecimal matchingHeaderId) {
		log.info("[ Start resending to finance ] MATCHING HEADER : " + matchingHeaderId);
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			Query query = session.createSQLQuery("CALL PKG_SENDNEW.SP_INSERT_MHMAST01(?)");
			query.setBigDecimal(0, matchingHeaderId);
			query.executeUpdate();
			tx.commit();
		} catch (Exception ex) {
			if (tx != null) {
				tx.rollback();
			}
			log.error("[ERROR] CAN NOT INSERT TEMP TABLE SEND NEW ", ex);
			return false;
		} finally {
			HibernateUtil.closeSession(session);
		}

		boolean sent = magicWS.imMTRAMToAS400(matchingHeaderId.toString());
		log.info("[ End resending to finance ] MATCHING HEADER : " + matchingHeaderId + " RESULT : " + sent);
		return sent;
	}

	/**
	 * Takes the matching header id as the first argument.
	 */
	public static void main(String[] args) {
		if (args == null || args.length == 0) {
			log.error("Usage: ResendFinance <matchingHeaderId>");
			return;
		}
		try {
			new ResendFinance().resend(new BigDecimal(args[0].trim()));
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
	}
}

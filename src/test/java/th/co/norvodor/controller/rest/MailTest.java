/*
 * Checks that Mail logs in to its mail server with the user name held in the MAIL_SMTP_AUTH
 * configuration row. A local SMTP server built by recordLogins records each login. The test sets
 * the configuration value and sends one mail to that server's port. A finally block puts the value
 * back.
 */
package th.co.norvodor.controller.rest;

import static org.junit.Assert.assertEquals;

import java.io.InputStream;
import java.net.ServerSocket;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.subethamail.smtp.MessageHandler;
import org.subethamail.smtp.auth.EasyAuthenticationHandlerFactory;
import org.subethamail.smtp.server.SMTPServer;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.stubs.plsql.support.Db;

public class MailTest {

	/** A mail server on a free port that takes any message and keeps each login's user name. */
	static SMTPServer recordLogins(List<String> users) throws Exception {
		SMTPServer smtp = new SMTPServer(context -> new MessageHandler() {
			public void from(String from) {
			}

			public void recipient(String recipient) {
			}

			public void data(InputStream data) {
			}

			public void done() {
			}
		}, new EasyAuthenticationHandlerFactory((user, password) -> users.add(user)));
		// Opening a socket on port 0 gets a free port from the system; closing it at once leaves
		// that port free for the SMTP server to bind.
		try (ServerSocket free = new ServerSocket(0)) {
			smtp.setPort(free.getLocalPort());
		}
		smtp.start();
		return smtp;
	}

	@Test
	public void mailLogsInWithTheMailSmtpAuthSetting() throws Exception {
		TestDatabase.bind();
		HibernateUtil.closeSession(HibernateUtil.getCurrentSession());
		Connection c = HibernateUtil.getConnection();
		List<String> users = new ArrayList<String>();
		SMTPServer smtp = recordLogins(users);
		try {
			Db.update(c, "update configuration set config_value1 = 'reports@localhost' where config_key = 'MAIL_SMTP_AUTH'");
			Mail mail = new Mail();
			mail.setSmtpPortNumber(String.valueOf(smtp.getPort()));
			mail.setRecipientTo("finance@localhost");
			mail.setMailContent("<p>report</p>");
			assertEquals(0, mail.sendMail());
		} finally {
			smtp.stop();
			// Puts back the configuration value, so the changed setting does not carry over into
			// later tests on this database.
			Db.update(c, "update configuration set config_value1 = 'sender@mail.example' where config_key = 'MAIL_SMTP_AUTH'");
			HibernateUtil.closeConnection(c);
		}
		// Exactly one login under the configured name shows that the setting was used.
		assertEquals(Arrays.asList("reports@localhost"), users);
	}
}

/*
 * Stand-in for the mail (SMTP) servers the program sends through (controller/rest/Mail: the
 * CONFIGURATION rows MAIL_SMTP_HOST / MAIL_SMTP_HOST_COLLECTION and the MTL_EMAIL_SENDER row of the
 * BA-tracking jobs), which can't be had here. An SMTP server (SubEthaSMTP) on localhost, port
 * mtram.stubs.smtp.port (2525); it takes any login and keeps each message it receives as one .eml
 * file in the folder mtram.stubs.mail.dir (/tmp/MTRAM/mail). WEB-INF/jetty-env.xml calls start()
 * when the program starts; tests call it too.
 */
package th.co.norvodor.stubs.mail;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import org.subethamail.smtp.MessageHandler;
import org.subethamail.smtp.auth.EasyAuthenticationHandlerFactory;
import org.subethamail.smtp.server.SMTPServer;

public final class SmtpStandIn {

	/** The port the seed rows name. */
	public static final int PORT = Integer.getInteger("mtram.stubs.smtp.port", 2525);

	private static final AtomicInteger count = new AtomicInteger();
	private static SMTPServer server;

	private SmtpStandIn() {
	}

	/** The folder that holds the received messages. */
	public static File folder() {
		return new File(System.getProperty("mtram.stubs.mail.dir", "/tmp/MTRAM/mail"));
	}

	public static synchronized void start() {
		if (server != null) {
			return;
		}
		SMTPServer smtp = new SMTPServer(context -> new MessageHandler() {
			public void from(String from) {
			}

			public void recipient(String recipient) {
			}

			public void data(InputStream data) throws IOException {
				File dir = folder();
				dir.mkdirs();
				String name = new SimpleDateFormat("yyyyMMdd-HHmmss-SSS").format(new Date()) + "-" + count.incrementAndGet() + ".eml";
				Files.copy(data, new File(dir, name).toPath());
			}

			public void done() {
			}
		}, new EasyAuthenticationHandlerFactory((user, password) -> {
			// any login is taken
		}));
		smtp.setPort(PORT);
		try {
			smtp.start();
			server = smtp;
		} catch (RuntimeException ex) {
			// another program on this machine already has the port
			System.err.println("[SmtpStandIn] not started on port " + PORT + ": " + ex);
		}
	}

	public static synchronized void stop() {
		if (server != null) {
			server.stop();
			server = null;
		}
	}
}

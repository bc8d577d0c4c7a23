package th.co.norvodor.model.service.job.batracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.Session;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.junit.Test;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.stubs.mail.SmtpStandIn;

public class SendBATrackingEmailJobTest {

	@Test
	public void regionMailLandsAtTheMailServerOfTheSenderRow() throws Exception {
		TestDatabase.bind();
		File folder = Files.createTempDirectory("mail").toFile();
		System.setProperty("mtram.stubs.mail.dir", folder.getPath());
		SmtpStandIn.start();
		Map<String, byte[]> files = new HashMap<String, byte[]>();
		// The map key is the region code; N selects the region whose recipient and subject are
		// checked below.
		files.put("N", "region file".getBytes(StandardCharsets.UTF_8));

		// A return of 0 is the expected result for this one region file.
		assertEquals(0, new SendBATrackingEmailJob().sendEmail(files));

		File[] messages = folder.listFiles((dir, name) -> name.endsWith(".eml"));
		assertEquals(1, messages.length);
		MimeMessage message;
		try (InputStream in = new FileInputStream(messages[0])) {
			message = new MimeMessage(Session.getInstance(new Properties()), in);
		}
		assertEquals("ba.sender@mail.example", message.getSender().toString());
		assertEquals("ba.region.n@mail.example", message.getRecipients(Message.RecipientType.TO)[0].toString());
		// The subject and the attachment's file name are checked by prefix only.
		assertTrue(message.getSubject().startsWith("BA Tracking report Region N"));
		assertTrue(((MimeMultipart) message.getContent()).getBodyPart(0).getFileName().startsWith("ba_tracking_region_"));
	}
}

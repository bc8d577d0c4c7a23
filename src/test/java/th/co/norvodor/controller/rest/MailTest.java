package th.co.norvodor.controller.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.stubs.mail.SmtpStandIn;

public class MailTest {

	@Test
	public void messageLandsAtTheMailServerOfTheSetting() throws Exception {
		TestDatabase.bind();
		File folder = Files.createTempDirectory("mail").toFile();
		System.setProperty("mtram.stubs.mail.dir", folder.getPath());
		SmtpStandIn.start();

		Mail mail = new Mail();
		mail.setSender("collection.sender@mail.example");
		mail.setRecipientTo("customer@mail.example");
		mail.setSubject("MAILTEST-0001");
		mail.setMailContent("<p>letter</p>");
		mail.setMailAttachment("%PDF-1.4".getBytes(StandardCharsets.US_ASCII), "letter.pdf", Mail.CONTENT_TYPE_PDF);

		assertEquals(0, mail.sendMail());

		File[] messages = folder.listFiles((dir, name) -> name.endsWith(".eml"));
		assertEquals(1, messages.length);
		String message = new String(Files.readAllBytes(messages[0].toPath()), StandardCharsets.UTF_8);
		assertTrue(message.contains("Subject: MAILTEST-0001"));
		assertTrue(message.contains("To: customer@mail.example"));
		assertTrue(message.contains("filename=letter.pdf"));
	}
}

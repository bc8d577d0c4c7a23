/*
 * Builds and sends one HTML e-mail over SMTP with login, taking the server host, port, user and
 * password from the MAIL_SMTP_HOST and MAIL_SMTP_AUTH configuration entries when the object is
 * created. A caller sets sender, subject and To/CC recipients, adds body parts (HTML text, HTML
 * with inline images, in-memory attachments) to one shared MimeMultipart, and finally calls
 * sendMail. sendMail builds a MimeMessage from whatever was set, connects, sends, and then removes
 * the last tracked text and attachment parts. The inner authenticator reads the same credential
 * fields, so setter changes made before sending apply to both the session login and the explicit
 * connect.
 */
package th.co.norvodor.controller.rest;

import java.io.IOException;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.util.ByteArrayDataSource;

import org.apache.log4j.Logger;

import th.co.norvodor.model.bean.master.ConfigurationBean;
import th.co.norvodor.model.service.ConfigurationService;
import th.co.norvodor.util.VSMUtil;

public class Mail {

	private Logger log = Logger.getLogger(Mail.class);
	/**
	 * Shared container for every body part; each content or attachment call appends to it in call
	 * order, and parts stay there until sendMail removes the tracked ones.
	 */
	private MimeMultipart mimeMultipart = new MimeMultipart();
	// host (value1) and port (value2) of the mail server
	private ConfigurationBean smtpHost = ConfigurationService.get("MAIL_SMTP_HOST");
	/**
	 * Read once when the instance is built; the setters below replace these values for this
	 * instance only.
	 */
	private String smtpHostName = smtpHost.getConfigValue1();
	private String smtpPortNumber = smtpHost.getConfigValue2();
	// user (value1) and password (value2) of the mail server login
	private ConfigurationBean smtpAuth = ConfigurationService.get("MAIL_SMTP_AUTH");
	private String smtpAuthUser = smtpAuth.getConfigValue1();
	private String smtpAuthPwd = smtpAuth.getConfigValue2();
	/**
	 * Content type strings for the contentType argument of setMailAttachment.
	 */
	public static String CONTENT_TYPE_PDF = "application/pdf";
	public static String CONTENT_TYPE_EXCEL = "application/vnd.ms-excel";

	public String getSmtpHostName() {
		return smtpHostName;
	}

	public void setSmtpHostName(String smtpHostName) {
		this.smtpHostName = smtpHostName;
	}

	public String getSmtpPortNumber() {
		return smtpPortNumber;
	}

	public void setSmtpPortNumber(String smtpPortNumber) {
		this.smtpPortNumber = smtpPortNumber;
	}

	public String getSmtpAuthUser() {
		return smtpAuthUser;
	}

	public void setSmtpAuthUser(String smtpAuthUser) {
		this.smtpAuthUser = smtpAuthUser;
	}

	public String getSmtpAuthPwd() {
		return smtpAuthPwd;
	}

	public void setSmtpAuthPwd(String smtpAuthPwd) {
		this.smtpAuthPwd = smtpAuthPwd;
	}

	private String subject;
	private InternetAddress[] iaRecipientTo;
	private InternetAddress[] iaRecipientCC;
	private InternetAddress iaSender;

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public void setRecipientTo(String recipientList) {

		String[] recipients = null;

		try {

			// Check if recipient address contain comma sign?
			if (recipientList.indexOf(",") > -1) {
				recipients = recipientList.split(",");
			} else {
				recipients = new String[] { recipientList };
			}

			iaRecipientTo = new InternetAddress[recipients.length];

			for (int i = 0; i < recipients.length; i++) {
				iaRecipientTo[i] = new InternetAddress(recipients[i]);

				log.info("Send mail To ... " + recipients[i]);
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(
					"[Mail.setRecipientTo(String)] ... " + ex.toString(), ex);
		}
	}

	/**
	 * Same splitting and error handling as setRecipientTo, but fills the CC list.
	 */
	public void setRecipientCC(String recipientList) {

		String[] recipients = null;

		try {

			// Check if recipient address contain comma sign?
			if (recipientList.indexOf(",") > -1) {
				recipients = recipientList.split(",");
			} else {
				recipients = new String[] { recipientList };
			}

			iaRecipientCC = new InternetAddress[recipients.length];

			for (int i = 0; i < recipients.length; i++) {
				iaRecipientCC[i] = new InternetAddress(recipients[i]);

				log.info("Send mail CC To ... " + recipients[i]);
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(
					"[Mail.setRecipientCC(String)] ... " + ex.toString(), ex);
		}

	}

	/**
	 * The parsed address is used for both the Sender and From headers in sendMail; an unparsable
	 * address is logged and rethrown unchecked.
	 */
	public void setSender(String sender) {
		try {
			iaSender = new InternetAddress(sender);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		}
	}

	/**
	 * Holds only the most recent part made by setMailContent, so that sendMail can remove it after
	 * sending.
	 */
	private MimeBodyPart textBodyPart = new MimeBodyPart();

	/**
	 * Appends an HTML part encoded as UTF-8; calling this twice adds two text parts, and only the
	 * second is tracked for removal.
	 */
	public void setMailContent(String htmlText) {
		try {

			textBodyPart = new MimeBodyPart();
			textBodyPart.setContent(htmlText, "text/html;charset=UTF-8");
			mimeMultipart.addBodyPart(textBodyPart);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		}
	}

	/**
	 * Adds the HTML part first, then one inline part per map entry, using the key as Content-ID
	 * and the value as the path of a file on disk.
	 */
	public void setMailContentWithEmbeddedImages(String htmlText,
			Map<String, String> mapInlineImages) {

		try {

			MimeBodyPart messageBodyPart = new MimeBodyPart();
			messageBodyPart.setContent(htmlText, "text/html;charset=UTF-8");
			mimeMultipart.addBodyPart(messageBodyPart);

			if (mapInlineImages != null && mapInlineImages.size() > 0) {

				Set<String> setImageID = mapInlineImages.keySet();

				for (String contentId : setImageID) {

					MimeBodyPart imagePart = new MimeBodyPart();
					// The angle brackets follow the MIME Content-ID form, so the HTML refers to
					// the image as cid:key, e.g. key logo matches src="cid:logo".
					imagePart.setHeader("Content-ID", "<" + contentId + ">");
					imagePart.setDisposition(MimeBodyPart.INLINE);

					String imageFilePath = mapInlineImages.get(contentId);

					try {

						// Reads the file from the local file system; a missing file raises
						// IOException, which becomes a RuntimeException that the outer catch logs
						// and wraps again.
						imagePart.attachFile(imageFilePath);
					} catch (IOException ex) {
						log.error(ex.toString(), ex);
						throw new RuntimeException(ex.toString(), ex);
					}

					mimeMultipart.addBodyPart(imagePart);
				}
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		}
	}

	/**
	 * Holds only the last part made by setMailAttachment, whatever its content type, for removal
	 * after sending.
	 */
	private MimeBodyPart pdfBodyPart = new MimeBodyPart();

	/**
	 * Attaches bytes held in memory; fileName is the name the recipient sees, and contentType is
	 * typically one of the constants above.
	 */
	public void setMailAttachment(byte[] inputFile, String fileName,
			String contentType) {

		try {

			// ***** This section is used for memory source. ********//
			DataSource dataSource = new ByteArrayDataSource(inputFile,
					contentType);

			pdfBodyPart = new MimeBodyPart();
			pdfBodyPart.setDataHandler(new DataHandler(dataSource));
			pdfBodyPart.setFileName(fileName);

			mimeMultipart.addBodyPart(pdfBodyPart);
			// ***** End This section is used for memory source. ********//

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		}
	}

	/**
	 * Returns 0 after a successful send; any failure, such as a refused login or a bad port
	 * string, is logged and thrown as RuntimeException, so the initial -1 is never returned.
	 */
	public int sendMail() {

		int result = -1;

		try {

			Properties props = new Properties();

			props.put("mail.smtp.user", smtpAuthUser);
			props.put("mail.smtp.password", smtpAuthPwd);
			props.put("mail.smtp.protocol", "smtp");
			props.put("mail.smtp.host", smtpHostName);
			props.put("mail.smtp.port", smtpPortNumber);
			props.put("mail.smtp.starttls.enable", "false");
			props.put("mail.smtp.auth", "true");
			props.put("mail.smtp.socketFactory.port", smtpPortNumber);
			props.put("mail.smtp.socketFactory.class", "");
			props.put("mail.smtp.socketFactory.fallback", "false");

			// The session gets the inner authenticator, which answers with the current credential
			// fields.
			Authenticator auth = new SMTPAuthenticator();
			javax.mail.Session session = Session.getInstance(props, auth);

			session.setDebug(true);

			MimeMessage mimeMessage = new MimeMessage(session);

			// ................ Set Content .............................. //

			if (VSMUtil.isNotEmpty(iaSender)) {
				mimeMessage.setSender(iaSender);
				mimeMessage.setFrom(iaSender);
			}
			if (VSMUtil.isNotEmpty(subject)) {
				mimeMessage.setSubject(subject, "UTF-8");
			}
			if (VSMUtil.isNotEmpty(iaRecipientTo)) {
				mimeMessage.setRecipients(Message.RecipientType.TO,
						iaRecipientTo);
			}
			if (VSMUtil.isNotEmpty(iaRecipientCC)) {
				mimeMessage.setRecipients(Message.RecipientType.CC,
						iaRecipientCC);
			}

			if (VSMUtil.isNotEmpty(mimeMultipart)) {
				mimeMessage.setContent(mimeMultipart);
			}

			// .......................................................... //

			log.info("..........Sending ..........");

			Transport transport = session.getTransport("smtp");
			try {
				// Connects with explicit host, port and credentials; an empty port string passes 0
				// without parsing, and a non-numeric one throws NumberFormatException.
				transport.connect(smtpHostName,
						VSMUtil.isNotEmpty(smtpPortNumber) ? Integer
								.parseInt(smtpPortNumber) : 0, smtpAuthUser,
						smtpAuthPwd);
				// getAllRecipients gathers the To and CC addresses set above into one array.
				transport.sendMessage(mimeMessage, mimeMessage.getAllRecipients());
			} finally {
				// Closes the connection even when sendMessage fails.
				transport.close();
			}

			result = 0;

			log.info("..........Mail Sent Successfully..........");

			/***************************************/
			/*** Clear mime multi-part values *****/
			/***************************************/

			boolean removeBodyPart = mimeMultipart.removeBodyPart(pdfBodyPart);
			// removeBodyPart returns false when the tracked part was never added, e.g. a message
			// sent without an attachment logs false for pdfBodyPart; only these two tracked parts
			// are removed.
			boolean removeTextBodyPart = mimeMultipart
					.removeBodyPart(textBodyPart);

			log.info("mimeMultipart.removeBodyPart(pdfBodyPart) > "
					+ removeBodyPart);
			log.info("mimeMultipart.removeBodyPart(textBodyPart) > "
					+ removeTextBodyPart);

		} catch (Exception ex) {

			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		}

		return result;
	}

	/**
	 * Supplies login data to the JavaMail session, reading the outer fields each time it is asked
	 * rather than once at construction.
	 */
	private class SMTPAuthenticator extends javax.mail.Authenticator {

		public PasswordAuthentication getPasswordAuthentication() {
			String username = Mail.this.smtpAuthUser;
			String password = Mail.this.smtpAuthPwd;
			return new PasswordAuthentication(username, password);
		}
	}
}

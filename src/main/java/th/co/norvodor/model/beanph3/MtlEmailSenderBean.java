/*
 * Maps one row of mtl_email_sender to a JPA entity that holds the user, password, host, port,
 * sender and type columns, keyed by a value from MTL_EMAIL_SENDER_SEQ. Every value other than the
 * key is a String and passes through the accessors unchanged.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "mtl_email_sender")
public class MtlEmailSenderBean implements Serializable {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "MTL_EMAIL_SENDER_SEQ")
	@Column(name = "SEND_AUTH_ID")
	private BigDecimal sendAuthId;
	
	@Column(name = "SEND_AUTH_USER")
	private String sendAuthUser;
	
	@Column(name = "SEND_AUTH_PASS")
	private String sendAuthPass;

	@Column(name = "SEND_AUTH_HOST")
	private String sendAuthHost;
	
	/**
	 * The port is a String, so a caller that needs a number must parse it and handle a value that
	 * is empty, null or not numeric.
	 */
	@Column(name = "SEND_AUTH_PORT")
	private String sendAuthPort;
	
	@Column(name = "SEND_AUTH_SENDER")
	private String sendAuthSender;
	
	@Column(name = "SEND_AUTH_TYPE")
	private String sendAuthType;
	
	/**
	 * The id is null until the provider assigns the next MTL_EMAIL_SENDER_SEQ value on persist.
	 */
	public BigDecimal getSendAuthId() {
		return sendAuthId;
	}
	public void setSendAuthId(BigDecimal sendAuthId) {
		this.sendAuthId = sendAuthId;
	}
	public void setSendAuthUser(String sendAuthUser) {
		this.sendAuthUser = sendAuthUser;
	}
	public String getSendAuthUser() {
		return sendAuthUser;
	}
	/**
	 * The accessors store and return whatever string the SEND_AUTH_PASS column holds, and neither
	 * accessor changes the value.
	 */
	public void setSendAuthPass(String sendAuthPass) {
		this.sendAuthPass = sendAuthPass;
	}
	public String getSendAuthPass() {
		return sendAuthPass;
	}
	public void setSendAuthHost(String sendAuthHost) {
		this.sendAuthHost = sendAuthHost;
	}
	public String getSendAuthHost() {
		return sendAuthHost;
	}
	public void setSendAuthPort(String sendAuthPort) {
		this.sendAuthPort = sendAuthPort;
	}
	public String getSendAuthPort() {
		return sendAuthPort;
	}
	public void setSendAuthSender(String sendAuthSender) {
		this.sendAuthSender = sendAuthSender;
	}
	public String getSendAuthSender() {
		return sendAuthSender;
	}
	public void setSendAuthType(String sendAuthType) {
		this.sendAuthType = sendAuthType;
	}
	public String getSendAuthType() {
		return sendAuthType;
	}
	
	
}

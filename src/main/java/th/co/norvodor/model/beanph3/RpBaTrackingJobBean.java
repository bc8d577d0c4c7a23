/*
 * Holds one row of table RP_BA_TRACKING_JOB: a generated BA_ID, a payment date range, a status
 * string, creator and updater names with their dates, and the size and path of the job's data.
 * Every accessor stores or returns its field unchanged. The class keeps no rule between fields,
 * such as From not being later than To. No equals or hashCode is declared, so two instances are
 * equal only when they are the same object.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "RP_BA_TRACKING_JOB")
public class RpBaTrackingJobBean implements Serializable {

	/**
	 * The only key, taken from sequence BA_TRACKING_ID_SEQ through the generator named SEQ. On a
	 * new bean it stays null unless setBaId sets it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "BA_TRACKING_ID_SEQ")
	@Column(name = "BA_ID")
	private java.math.BigDecimal baId;

	/**
	 * Stored as the Date reference passed in, with no copy. A caller that later mutates that Date
	 * also changes this bean's value.
	 */
	@Column(name = "BA_PAYMENT_DATE_FROM")
	private java.util.Date baPaymentDateFrom;

	@Column(name = "BA_PAYMENT_DATE_TO")
	private java.util.Date baPaymentDateTo;

	@Column(name = "BA_STATUS")
	private java.lang.String baStatus;

	@Column(name = "BA_CREATED_BY")
	private java.lang.String baCreatedBy;

	@Column(name = "BA_CREATED_DATE")
	private java.util.Date baCreatedDate;

	@Column(name = "BA_UPDATED_BY")
	private java.lang.String baUpdatedBy;

	@Column(name = "BA_UPDATED_DATE")
	private java.util.Date baUpdatedDate;
	
	/**
	 * Integer rather than int, so a null column reads back as null instead of needing a number.
	 */
	@Column(name = "BA_DATA_SIZE")
	private java.lang.Integer baDataSize;
	
	@Column(name = "BA_DATA_PATH")
	private java.lang.String baDataPath;

	public String getBaDataPath() {
		return baDataPath;
	}

	public void setBaDataPath(String baDataPath) {
		this.baDataPath = baDataPath;
	}

	public java.lang.Integer getBaDataSize() {
		return baDataSize;
	}

	public void setBaDataSize(java.lang.Integer baDataSize) {
		this.baDataSize = baDataSize;
	}

	public java.math.BigDecimal getBaId() {
		return baId;
	}

	public void setBaId(java.math.BigDecimal baId) {
		this.baId = baId;
	}

	public java.util.Date getBaPaymentDateFrom() {
		return baPaymentDateFrom;
	}

	public void setBaPaymentDateFrom(java.util.Date baPaymentDateFrom) {
		this.baPaymentDateFrom = baPaymentDateFrom;
	}

	public java.util.Date getBaPaymentDateTo() {
		return baPaymentDateTo;
	}

	public void setBaPaymentDateTo(java.util.Date baPaymentDateTo) {
		this.baPaymentDateTo = baPaymentDateTo;
	}

	public java.lang.String getBaStatus() {
		return baStatus;
	}

	public void setBaStatus(java.lang.String baStatus) {
		this.baStatus = baStatus;
	}

	public java.lang.String getBaCreatedBy() {
		return baCreatedBy;
	}

	public void setBaCreatedBy(java.lang.String baCreatedBy) {
		this.baCreatedBy = baCreatedBy;
	}

	public java.util.Date getBaCreatedDate() {
		return baCreatedDate;
	}

	public void setBaCreatedDate(java.util.Date baCreatedDate) {
		this.baCreatedDate = baCreatedDate;
	}

	public java.lang.String getBaUpdatedBy() {
		return baUpdatedBy;
	}

	public void setBaUpdatedBy(java.lang.String baUpdatedBy) {
		this.baUpdatedBy = baUpdatedBy;
	}

	public java.util.Date getBaUpdatedDate() {
		return baUpdatedDate;
	}

	public void setBaUpdatedDate(java.util.Date baUpdatedDate) {
		this.baUpdatedDate = baUpdatedDate;
	}

}

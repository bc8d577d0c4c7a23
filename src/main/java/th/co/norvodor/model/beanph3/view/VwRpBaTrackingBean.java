/*
 * Maps each row of vw_rp_ba_tracking onto a plain serializable bean whose annotated fields carry
 * the column values. Because the @Id and @Column annotations sit on the fields, JPA uses field
 * access and reads and writes the fields directly, so the getters and setters are only for
 * application code. Each accessor pair just stores or returns its field, with no checks,
 * conversion or defaulting.
 */
package th.co.norvodor.model.beanph3.view;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The persistent class for the vw_rp_ba_tracking database table.
 * 
 */
@Entity
@Table(name="vw_rp_ba_tracking")
public class VwRpBaTrackingBean implements Serializable {

	/**
	 * BA_ID is the only key column, so within one persistence context each BA_ID value maps to at
	 * most one instance.
	 */
	@Id
	@Column (name="BA_ID")
	private BigDecimal baId;
	
	/**
	 * Together with baPaymentDateTo this gives a payment date range; nothing here checks that the
	 * start comes before the end.
	 */
	@Column (name="BA_PAYMENT_DATE_FROM")
	private Date baPaymentDateFrom;
	
	@Column (name="BA_PAYMENT_DATE_TO")
	private Date baPaymentDateTo;
	
	@Column (name="BA_STATUS")
	private String baStatus;
	
	@Column (name="BA_CREATED_BY")
	private String baCreatedBy;
	
	@Column (name="BA_CREATED_DATE")
	private Date baCreatedDate;
	
	@Column (name="BA_UPDATED_BY")
	private String baUpdatedBy;
	
	@Column (name="BA_UPDATED_DATE")
	private Date baUpdatedDate;
	
	/**
	 * BigDecimal keeps the column's numeric value exactly, whatever scale the database uses.
	 */
	@Column (name="BA_DATA_SIZE")
	private BigDecimal baDataSize;
	
	@Column (name="BA_DATA_PATH")
	private String baDataPath;
	
	/**
	 * Held as a bare number with no relationship mapping, so loading a row never loads any related
	 * record.
	 */
	@Column (name="BROKER_ID")
	private BigDecimal brokerId;

	/**
	 * JPA needs this no-argument constructor to create instances before filling their fields from
	 * a row.
	 */
	public VwRpBaTrackingBean() {
	}

	public void setBaId(BigDecimal baId) {
		this.baId = baId;
	}

	public BigDecimal getBaId() {
		return baId;
	}

	public void setBaPaymentDateFrom(Date baPaymentDateFrom) {
		this.baPaymentDateFrom = baPaymentDateFrom;
	}

	public Date getBaPaymentDateFrom() {
		return baPaymentDateFrom;
	}

	public void setBaPaymentDateTo(Date baPaymentDateTo) {
		this.baPaymentDateTo = baPaymentDateTo;
	}

	public Date getBaPaymentDateTo() {
		return baPaymentDateTo;
	}

	public void setBaStatus(String baStatus) {
		this.baStatus = baStatus;
	}

	public String getBaStatus() {
		return baStatus;
	}

	public void setBaCreatedBy(String baCreatedBy) {
		this.baCreatedBy = baCreatedBy;
	}

	public String getBaCreatedBy() {
		return baCreatedBy;
	}

	public void setBaCreatedDate(Date baCreatedDate) {
		this.baCreatedDate = baCreatedDate;
	}

	public Date getBaCreatedDate() {
		return baCreatedDate;
	}

	public void setBaUpdatedBy(String baUpdatedBy) {
		this.baUpdatedBy = baUpdatedBy;
	}

	public String getBaUpdatedBy() {
		return baUpdatedBy;
	}

	public void setBaUpdatedDate(Date baUpdatedDate) {
		this.baUpdatedDate = baUpdatedDate;
	}

	public Date getBaUpdatedDate() {
		return baUpdatedDate;
	}

	public void setBaDataSize(BigDecimal baDataSize) {
		this.baDataSize = baDataSize;
	}

	public BigDecimal getBaDataSize() {
		return baDataSize;
	}

	public void setBaDataPath(String baDataPath) {
		this.baDataPath = baDataPath;
	}

	public String getBaDataPath() {
		return baDataPath;
	}

	public void setBrokerId(BigDecimal brokerId) {
		this.brokerId = brokerId;
	}

	public BigDecimal getBrokerId() {
		return brokerId;
	}
}

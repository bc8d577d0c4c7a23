/*
 * Maps one row of DATA_MISC_APP to a JPA entity. Each row holds a transaction reference, its data
 * source, a matching task code and status code, who matched it and when, three amounts, a process
 * id and audit columns. The provider fills and flushes the fields through their @Column mappings,
 * and the accessors just copy values. No status transition, amount rule or matching order is
 * enforced here. Any field whose column is null reads as null, since all fields use object types.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * The persistent class for the data_misc_app database table.
 * 
 * @see <code>DATA_MISC_APP</code>
 */
@Entity
@Table(name = "DATA_MISC_APP")
public class DataMiscAppBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The id is drawn from DATA_MISC_APP_SEQ on persist. With no allocationSize given, the JPA
	 * default of 50 lets the provider hand out ids in blocks, so stored ids can skip values.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "DATA_MISC_APP_SEQ")
	@Column(name = "DATA_MISC_APP_ID")
	private BigDecimal dataMiscAppId;

	/**
	 * Stored as text, so comparisons on it are string comparisons: "0012" and "12" are different
	 * values.
	 */
	@Column(name = "TRANSACTION_ID")
	private String transactionId;

	@Column(name = "DATA_SOURCE")
	private String dataSource;

	@Column(name = "MATCHING_TASK_CODE")
	private String matchingTaskCode;

	@Column(name = "MISC_MATCH_REMARK")
	private String miscMatchRemark;

	/**
	 * A free-text status code. This class defines no set of valid codes and no order in which they
	 * may change.
	 */
	@Column(name = "MISC_STATUS_CODE")
	private String miscStatusCode;

	/**
	 * matchedBy and matchedDate are separate columns, each set on its own. Nothing here keeps them
	 * in step with each other or with miscStatusCode.
	 */
	@Column(name = "MATCHED_BY")
	private String matchedBy;

	@Column(name = "MATCHED_DATE")
	private Date matchedDate;

	/**
	 * The three amounts are stored exactly as given. No sum or difference between them is computed
	 * or checked, and BigDecimal keeps whatever scale the caller or the database supplies.
	 */
	@Column(name = "PREMIUM_SUSP_AMOUNT")
	private BigDecimal premiumSuspAmount;

	@Column(name = "MISC_SUSP_AMOUNT")
	private BigDecimal miscSuspAmount;

	@Column(name = "AMOUNT")
	private BigDecimal amount;

	/**
	 * A plain numeric reference with no mapped relation behind it. Nothing here checks that the
	 * process it names exists.
	 */
	@Column(name = "PROCESS_ID")
	private BigDecimal processId;

	@Column(name = "CREATED_BY")
	private String createdBy;

	@Column(name = "CREATED_DATE")
	private Date createdDate;

	@Column(name = "UPDATED_BY")
	private String updatedBy;

	@Column(name = "UPDATED_DATE")
	private Date updatedDate;

	public BigDecimal getDataMiscAppId() {
		return dataMiscAppId;
	}

	public void setDataMiscAppId(BigDecimal dataMiscAppId) {
		this.dataMiscAppId = dataMiscAppId;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public String getDataSource() {
		return dataSource;
	}

	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}

	public String getMatchingTaskCode() {
		return matchingTaskCode;
	}

	public void setMatchingTaskCode(String matchingTaskCode) {
		this.matchingTaskCode = matchingTaskCode;
	}

	public String getMiscMatchRemark() {
		return miscMatchRemark;
	}

	public void setMiscMatchRemark(String miscMatchRemark) {
		this.miscMatchRemark = miscMatchRemark;
	}

	public String getMiscStatusCode() {
		return miscStatusCode;
	}

	public void setMiscStatusCode(String miscStatusCode) {
		this.miscStatusCode = miscStatusCode;
	}

	public String getMatchedBy() {
		return matchedBy;
	}

	public void setMatchedBy(String matchedBy) {
		this.matchedBy = matchedBy;
	}

	public Date getMatchedDate() {
		return matchedDate;
	}

	public void setMatchedDate(Date matchedDate) {
		this.matchedDate = matchedDate;
	}

	public BigDecimal getPremiumSuspAmount() {
		return premiumSuspAmount;
	}

	public void setPremiumSuspAmount(BigDecimal premiumSuspAmount) {
		this.premiumSuspAmount = premiumSuspAmount;
	}

	public BigDecimal getMiscSuspAmount() {
		return miscSuspAmount;
	}

	public void setMiscSuspAmount(BigDecimal miscSuspAmount) {
		this.miscSuspAmount = miscSuspAmount;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public BigDecimal getProcessId() {
		return processId;
	}

	public void setProcessId(BigDecimal processId) {
		this.processId = processId;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public Date getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public Date getUpdatedDate() {
		return updatedDate;
	}

	public void setUpdatedDate(Date updatedDate) {
		this.updatedDate = updatedDate;
	}
}

/*
 * Maps DATA_YESF400 rows to a JPA entity with accessors only and no derived values. The key comes
 * from a database sequence. References to groups and extracts are stored as bare numbers with no
 * mapped relationship, so loading a row loads nothing else.
 */
package th.co.norvodor.model.bean;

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
 * @see <code>DATA_YESF400</code>
 */
@Entity
@Table(name = "DATA_YESF400")
public class DataYESF400Bean implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances compatible across recompiles, as long as
	 * the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Filled from DATA_YESF400_SEQ at persist time. With allocationSize 1 each insert makes one
	 * sequence call, so ids follow the sequence exactly, and a new instance has a null id until it
	 * is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "DATA_YESF400_SEQ", allocationSize = 1)
	@Column(name = "DATA_YESF400_ID")
	private BigDecimal dataYesf400Id;

	/**
	 * The group and extract ids are plain values. Changing them only rewrites the column, and
	 * nothing here checks that the target rows exist.
	 */
	@Column(name = "DATA_GROUP_ID")
	private BigDecimal dataGroupId;

	@Column(name = "DATA_EXTRACT_ID")
	private BigDecimal dataExtractId;

	/**
	 * Bank code and account number are strings, so leading zeros in them are preserved.
	 */
	@Column(name = "BANK_CODE")
	private String bankCode;

	@Column(name = "ACCOUNT_NO")
	private String accountNo;

	@Column(name = "AGENCY_CODE")
	private String agencyCode;

	@Column(name = "WRITING_AGENT")
	private String writingAgent;

	@Column(name = "PAYMENT_DATE")
	private Date paymentDate;

	@Column(name = "FPO")
	private String fpo;

	@Column(name = "BRANCH_CODE")
	private String branchCode;

	/**
	 * Status is a free string here, not a reference to DATA_STATUS, so any allowed set of values
	 * is enforced outside this class.
	 */
	@Column(name = "STATUS")
	private String status;

	/**
	 * This is an Integer wrapper, so a NULL column stays null, and unboxing it into an int without
	 * a check throws NullPointerException.
	 */
	@Column(name = "SUB_SALE_CHANNEL_ID")
	private Integer subSaleChannelId;

	/**
	 * The audit fields have no lifecycle callbacks, so the code that saves the entity must set
	 * them.
	 */
	@Column(name = "CREATED_BY")
	private String createdBy;

	@Column(name = "CREATED_DATE")
	private Date createdDate;

	@Column(name = "UPDATED_BY")
	private String updatedBy;

	@Column(name = "UPDATED_DATE")
	private Date updatedDate;

	public BigDecimal getDataYesf400Id() {
		return dataYesf400Id;
	}

	public void setDataYesf400Id(BigDecimal dataYesf400Id) {
		this.dataYesf400Id = dataYesf400Id;
	}

	public BigDecimal getDataGroupId() {
		return dataGroupId;
	}

	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
	}

	public BigDecimal getDataExtractId() {
		return dataExtractId;
	}

	public void setDataExtractId(BigDecimal dataExtractId) {
		this.dataExtractId = dataExtractId;
	}

	public String getBankCode() {
		return bankCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public String getAgencyCode() {
		return agencyCode;
	}

	public void setAgencyCode(String agencyCode) {
		this.agencyCode = agencyCode;
	}

	public String getWritingAgent() {
		return writingAgent;
	}

	public void setWritingAgent(String writingAgent) {
		this.writingAgent = writingAgent;
	}

	public Date getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentDate(Date paymentDate) {
		this.paymentDate = paymentDate;
	}

	public String getFpo() {
		return fpo;
	}

	public void setFpo(String fpo) {
		this.fpo = fpo;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Integer getSubSaleChannelId() {
		return subSaleChannelId;
	}

	public void setSubSaleChannelId(Integer subSaleChannelId) {
		this.subSaleChannelId = subSaleChannelId;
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

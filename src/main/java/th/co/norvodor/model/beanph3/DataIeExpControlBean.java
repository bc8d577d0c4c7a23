/*
 * Maps one row of DATA_IE_EXP_CONTROL to a mutable JPA entity that stands alone: it declares no
 * association and relates to other data only through plain values such as bankAccountNo and
 * dataGroupId. The key comes from DATA_IE_EXP_CONTROL_SEQ when the entity is persisted, and every
 * other field is copied to and from its column unchanged. The audit fields are ordinary columns,
 * so the code that saves the entity has to fill them itself.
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
 * The persistent class for the data_ie_exp_control database table.
 * 
 * @see <code>DATA_IE_EXP_CONTROL</code>
 */
@Entity
@Table(name = "DATA_IE_EXP_CONTROL")
public class DataIeExpControlBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The provider assigns this key from the sequence at persist time, so a new instance normally
	 * leaves it null and reads it back after persist or flush.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "DATA_IE_EXP_CONTROL_SEQ")
	@Column(name = "DATA_IE_EXP_CONTROL_ID")
	private BigDecimal dataIeExpControlId;

	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	@Column(name = "CHEQUE_NO")
	private String chequeNo;

	@Column(name = "PAYMENT_DATE")
	private Date paymentDate;

	@Column(name = "RECEIVE_NAME")
	private String receiveName;

	/**
	 * Kept as BigDecimal so the amount keeps its exact decimal scale; the setter does not round it
	 * and does not reject negative or null values.
	 */
	@Column(name = "AMOUNT")
	private BigDecimal amount;

	@Column(name = "COSTING_NAME")
	private String costingName;

	@Column(name = "DEPARTMENT_NAME")
	private String departmentName;

	@Column(name = "VOUCHER_NO")
	private String voucherNo;

	@Column(name = "PAY_ITEM")
	private String payItem;

	/**
	 * Mapped to the column ACCT, and the next field to GL; both are free strings whose format is
	 * not checked here.
	 */
	@Column(name = "ACCT")
	private String acct;

	@Column(name = "GL")
	private String gl;

	@Column(name = "DESCRIPTION")
	private String description;

	/**
	 * A numeric group key held as a bare value with no mapped relationship, so grouping rows means
	 * querying on this column.
	 */
	@Column(name = "DATA_GROUP_ID")
	private BigDecimal dataGroupId;

	/**
	 * No callback or listener in this class fills the created and updated fields, so they stay
	 * null unless they are set before saving.
	 */
	@Column(name = "CREATED_BY")
	private String createdBy;

	@Column(name = "CREATED_DATE")
	private Date createdDate;

	@Column(name = "UPDATED_BY")
	private String updatedBy;

	@Column(name = "UPDATED_DATE")
	private Date updatedDate;

	public BigDecimal getDataIeExpControlId() {
		return dataIeExpControlId;
	}

	public void setDataIeExpControlId(BigDecimal dataIeExpControlId) {
		this.dataIeExpControlId = dataIeExpControlId;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public String getChequeNo() {
		return chequeNo;
	}

	public void setChequeNo(String chequeNo) {
		this.chequeNo = chequeNo;
	}

	public Date getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentDate(Date paymentDate) {
		this.paymentDate = paymentDate;
	}

	public String getReceiveName() {
		return receiveName;
	}

	public void setReceiveName(String receiveName) {
		this.receiveName = receiveName;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public String getCostingName() {
		return costingName;
	}

	public void setCostingName(String costingName) {
		this.costingName = costingName;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public String getVoucherNo() {
		return voucherNo;
	}

	public void setVoucherNo(String voucherNo) {
		this.voucherNo = voucherNo;
	}

	public String getPayItem() {
		return payItem;
	}

	public void setPayItem(String payItem) {
		this.payItem = payItem;
	}

	public String getAcct() {
		return acct;
	}

	public void setAcct(String acct) {
		this.acct = acct;
	}

	public String getGl() {
		return gl;
	}

	public void setGl(String gl) {
		this.gl = gl;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public BigDecimal getDataGroupId() {
		return dataGroupId;
	}

	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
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

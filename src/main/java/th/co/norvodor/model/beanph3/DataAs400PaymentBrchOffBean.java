/*
 * Maps one row of the data_as400_payment_brch_off table to a JPA entity that a persistence
 * provider reads and writes through the fields below. The key comes from a database sequence when
 * a new row is persisted. Every other column is a plain field with a get and set pair that stores
 * or returns the value as given, with no checks, so null, empty or negative values reach the table
 * unchanged. The class holds no links to other entities, and grouping is kept only as a numeric
 * id.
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

@Entity
@Table(name="data_as400_payment_brch_off")
public class DataAs400PaymentBrchOffBean implements Serializable{

	/**
	 * Leave this null on a new object; the provider fills it from DATA_AS400_PAYMENT_BRCH_O_SEQ
	 * when the entity is persisted.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="SEQ")
	@SequenceGenerator(name="SEQ",sequenceName="DATA_AS400_PAYMENT_BRCH_O_SEQ")
	@Column(name="DATA_AS400_PAYMENT_BRCH_OFF_ID")
	private BigDecimal dataAs400PaymentBrchOffId;
	
	/**
	 * Kept as text, so leading zeros and any separators in the account number are stored exactly
	 * as set.
	 */
	@Column(name="BANK_ACCOUNT_NO")
	private String bankAccountNo;
	
	@Column(name="RECEIVE_DATE")
	private Date receiveDate;
	
	@Column(name="JOB_TYPE")
	private String jobType;
	
	@Column(name="TRANS_OFFICE")
	private String transOffice;
	
	/**
	 * jobAmount and reconciledAmount are separate columns: nothing here computes one from the
	 * other, keeps them equal or sets reconcileFlag, so each must be set explicitly.
	 */
	@Column(name="JOB_AMOUNT")
	private BigDecimal jobAmount;
	
	@Column(name="CHEQUE_NO")
	private String chequeNo;
	
	@Column(name="VOUCHER_NO")
	private String voucherNo;
	
	@Column(name="MATCH_DATE")
	private Date matchDate;
	
	@Column(name="RECONCILED_AMOUNT")
	private BigDecimal reconciledAmount;
	
	@Column(name="RECONCILE_FLAG")
	private String reconcileFlag;
	
	@Column(name="REMARK")
	private String remark;
	
	/**
	 * Nothing in this class fills the audit columns, so they are stored as null unless the caller
	 * sets them before persist or merge.
	 */
	@Column(name="CREATED_BY")
	private String createdBy;
	
	@Column(name="CREATED_DATE")
	private Date createdDate;
	
	@Column(name="UPDATED_BY")
	private String updatedBy;
	
	@Column(name="UPDATED_DATE")
	private Date updatedDate;
	
	/**
	 * A plain numeric id, not a mapped relationship: loading this row does not load any group, and
	 * the value is not checked against a group table here.
	 */
	@Column(name="DATA_GROUP_ID")
	private BigDecimal dataGroupId;

	public void setDataAs400PaymentBrchOffId(BigDecimal dataAs400PaymentBrchOffId){
		this.dataAs400PaymentBrchOffId=dataAs400PaymentBrchOffId;
	}

	public BigDecimal getDataAs400PaymentBrchOffId() {
		return dataAs400PaymentBrchOffId;
	}

	public void setBankAccountNo(String bankAccountNo){
		this.bankAccountNo=bankAccountNo;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setReceiveDate(Date receiveDate){
		this.receiveDate=receiveDate;
	}

	public Date getReceiveDate() {
		return receiveDate;
	}

	public void setJobType(String jobType){
		this.jobType=jobType;
	}

	public String getJobType() {
		return jobType;
	}

	public void setTransOffice(String transOffice){
		this.transOffice=transOffice;
	}

	public String getTransOffice() {
		return transOffice;
	}

	public void setJobAmount(BigDecimal jobAmount){
		this.jobAmount=jobAmount;
	}

	public BigDecimal getJobAmount() {
		return jobAmount;
	}

	public void setChequeNo(String chequeNo){
		this.chequeNo=chequeNo;
	}

	public String getChequeNo() {
		return chequeNo;
	}

	public void setVoucherNo(String voucherNo){
		this.voucherNo=voucherNo;
	}

	public String getVoucherNo() {
		return voucherNo;
	}

	public void setMatchDate(Date matchDate){
		this.matchDate=matchDate;
	}

	public Date getMatchDate() {
		return matchDate;
	}

	public void setReconciledAmount(BigDecimal reconciledAmount){
		this.reconciledAmount=reconciledAmount;
	}

	public BigDecimal getReconciledAmount() {
		return reconciledAmount;
	}

	public void setReconcileFlag(String reconcileFlag){
		this.reconcileFlag=reconcileFlag;
	}

	public String getReconcileFlag() {
		return reconcileFlag;
	}

	public void setRemark(String remark){
		this.remark=remark;
	}

	public String getRemark() {
		return remark;
	}

	public void setCreatedBy(String createdBy){
		this.createdBy=createdBy;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedDate(Date createdDate){
		this.createdDate=createdDate;
	}

	public Date getCreatedDate() {
		return createdDate;
	}

	public void setUpdatedBy(String updatedBy){
		this.updatedBy=updatedBy;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedDate(Date updatedDate){
		this.updatedDate=updatedDate;
	}

	public Date getUpdatedDate() {
		return updatedDate;
	}

	public BigDecimal getDataGroupId() {
		return dataGroupId;
	}

	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
	}
	

}

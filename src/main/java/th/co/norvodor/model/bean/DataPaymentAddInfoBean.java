/*
 * Maps one row of DATA_PAYMENT_ADDINFO to a JPA entity keyed by TRANSACTION_ID. It holds agency,
 * licence, registration, bank-loan, transfer, TYPEO_BACK and audit columns as plain fields. The
 * key has no generator, so the application must assign it before persisting. Each getter and
 * setter only reads or writes its own field. No equals or hashCode is declared, so two instances
 * compare by object identity. TRANSACTION_ID is the same column name used in the CostingPricePK
 * key.
 */
package th.co.norvodor.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "DATA_PAYMENT_ADDINFO")
public class DataPaymentAddInfoBean implements Serializable {

	@Id
	@Column(name = "TRANSACTION_ID")
	private BigDecimal transactionId;

	/**
	 * Identifier columns such as AGENCY_SIGN_ID, LICENCE_NO and CIS_NO are strings, so values with
	 * letters or leading zeros are kept exactly as written.
	 */
	@Column(name = "AGENCY_SIGN_ID")
	private String agencySignId;

	@Column(name = "LICENCE_NO")
	private String licenceNo;

	@Column(name = "CIS_NO")
	private String cisNo;

	@Column(name = "AGENCY_CODE")
	private String agencyCode;

	@Column(name = "AO")
	private String ao;

	@Column(name = "REGISTER_NO")
	private String registerNo;

	@Column(name = "TOPUP_LOAN_APP_NO")
	private String topupLoanAppNo;

	/**
	 * bankLoan is numeric, while the bank-loan type ids, BANK_LOAN_NO and BANK_LOAN_TIME are kept
	 * as text. No arithmetic or date handling applies to those text fields here.
	 */
	@Column(name = "BANK_LOAN")
	private BigDecimal bankLoan;
	
	@Column(name = "BANK_LOAN_TYPE1_ID")
	private String bankLoanType1Id;
	
	@Column(name = "BANK_LOAN_TYPE2_ID")
	private String bankLoanType2Id;
	
	@Column(name = "OP_ID")
	private String opId;

	@Column(name = "CREATED_BY")
	private String createdBy;

	@Column(name = "CREATED_DATE")
	private Date createdDate;

	@Column(name = "UPDATED_BY")
	private String updatedBy;

	@Column(name = "UPDATED_DATE")
	private Date updatedDate;
	
	/**
	 * TRANSFER_MTI and TRANSFER_DATE are separate fields. Setting one neither sets nor clears the
	 * other.
	 */
	@Column(name = "TRANSFER_MTI")
	private BigDecimal transferMti;
	
	@Column(name = "TRANSFER_DATE")
	private Date transferDate;
	
	/**
	 * The TYPEO_BACK columns are bound by the explicit names in these annotations, so renaming the
	 * Java fields leaves the columns unchanged. The three address lines are independent strings,
	 * and no logic here joins them.
	 */
	@Column(name = "TYPEO_BACK_ACC_NO")
	private String typeOBackAccNo;
	
	@Column(name = "TYPEO_BACK_ADDRESS")
	private String typeOBackAddress;
	
	@Column(name = "TYPEO_BACK_ADDRESS2")
	private String typeOBackAddress2;
	
	@Column(name = "TYPEO_BACK_ADDRESS3")
	private String typeOBackAddress3;
	
	@Column(name = "TYPEO_BACK_NAME")
	private String typeOBackName;
	
	@Column(name = "BANK_LOAN_TYPE3_ID")
	private String bankLoanType3Id;
	
	@Column(name = "REMARK_DEBT")
	private String remarkDebt;
	
	@Column(name = "BANK_LOAN_NO")
	private String bankLoanNo;
	
	@Column(name = "BANK_LOAN_TIME")
	private String bankLoanTime;
	
	@Column(name = "REGISTER_DATE")
	private Date registerDate;
	
	/**
	 * licenceFlag is a BigDecimal while bpWithoutStFlag is an Integer, so callers must compare
	 * them differently. For example, use licenceFlag.compareTo(BigDecimal.ONE) == 0, because
	 * BigDecimal.equals treats 1.0 and 1 as different.
	 */
	@Column(name = "LICENCE_FLAG")
	private BigDecimal licenceFlag;
	
	@Column(name = "BANK_BRANCH_NO_MTI")
	private String bankBranchNoMTI;
	
	/**
	 * Nullable Integer. No link to bpWithoutStDate is enforced, so the flag and its date can be
	 * set independently.
	 */
	@Column(name = "BP_WITHOUT_ST_FLAG")
	private Integer bpWithoutStFlag;
	
	@Column(name = "BP_WITHOUT_ST_DATE")
	private Date bpWithoutStDate;
	
	@Column(name = "ADDRESS_TYPE")
	private Integer addressType;
	
	/**
	 * The only column in this class written in lower case. The mapping uses the name exactly as
	 * given.
	 */
	@Column(name = "zip_code")
	private String zipCode;

	public String getZipCode() {
		return zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	/**
	 * Returns the stored Date object itself rather than a copy, so a caller that mutates it
	 * changes this entity. The other Date getters behave the same way.
	 */
	public Date getBpWithoutStDate() {
		return bpWithoutStDate;
	}

	public void setBpWithoutStDate(Date bpWithoutStDate) {
		this.bpWithoutStDate = bpWithoutStDate;
	}

	public Integer getBpWithoutStFlag() {
		return bpWithoutStFlag;
	}

	public void setBpWithoutStFlag(Integer bpWithoutStFlag) {
		this.bpWithoutStFlag = bpWithoutStFlag;
	}

	public BigDecimal getLicenceFlag() {
		return licenceFlag;
	}

	public void setLicenceFlag(BigDecimal licenceFlag) {
		this.licenceFlag = licenceFlag;
	}

	public String getTypeOBackAddress2() {
		return typeOBackAddress2;
	}

	public void setTypeOBackAddress2(String typeOBackAddress2) {
		this.typeOBackAddress2 = typeOBackAddress2;
	}

	public String getTypeOBackAddress3() {
		return typeOBackAddress3;
	}

	public void setTypeOBackAddress3(String typeOBackAddress3) {
		this.typeOBackAddress3 = typeOBackAddress3;
	}

	public String getBankLoanType1Id() {
		return bankLoanType1Id;
	}

	public void setBankLoanType1Id(String bankLoanType1Id) {
		this.bankLoanType1Id = bankLoanType1Id;
	}

	public String getBankLoanType2Id() {
		return bankLoanType2Id;
	}

	public void setBankLoanType2Id(String bankLoanType2Id) {
		this.bankLoanType2Id = bankLoanType2Id;
	}

	public String getOpId() {
		return opId;
	}

	public void setOpId(String opId) {
		this.opId = opId;
	}

	public String getBankLoanType3Id() {
		return bankLoanType3Id;
	}

	public void setBankLoanType3Id(String bankLoanType3Id) {
		this.bankLoanType3Id = bankLoanType3Id;
	}

	public String getRemarkDebt() {
		return remarkDebt;
	}

	public void setRemarkDebt(String remarkDebt) {
		this.remarkDebt = remarkDebt;
	}

	public String getBankLoanNo() {
		return bankLoanNo;
	}

	public void setBankLoanNo(String bankLoanNo) {
		this.bankLoanNo = bankLoanNo;
	}

	public String getBankLoanTime() {
		return bankLoanTime;
	}

	public void setBankLoanTime(String bankLoanTime) {
		this.bankLoanTime = bankLoanTime;
	}

	public Date getRegisterDate() {
		return registerDate;
	}

	public void setRegisterDate(Date registerDate) {
		this.registerDate = registerDate;
	}

	public String getTypeOBackAccNo() {
		return typeOBackAccNo;
	}

	public void setTypeOBackAccNo(String typeOBackAccNo) {
		this.typeOBackAccNo = typeOBackAccNo;
	}

	public String getTypeOBackAddress() {
		return typeOBackAddress;
	}

	public void setTypeOBackAddress(String typeOBackAddress) {
		this.typeOBackAddress = typeOBackAddress;
	}

	public String getTypeOBackName() {
		return typeOBackName;
	}

	public void setTypeOBackName(String typeOBackName) {
		this.typeOBackName = typeOBackName;
	}

	public BigDecimal getTransferMti() {
		return transferMti;
	}

	public void setTransferMti(BigDecimal transferMti) {
		this.transferMti = transferMti;
	}

	public Date getTransferDate() {
		return transferDate;
	}

	public void setTransferDate(Date transferDate) {
		this.transferDate = transferDate;
	}

	public BigDecimal getTransactionId() {
		return transactionId;
	}

	/**
	 * Set this before persist, since it is the primary key and nothing here generates it. Under
	 * JPA rules the key of an entity that is already persisted must not be changed.
	 */
	public void setTransactionId(BigDecimal transactionId) {
		this.transactionId = transactionId;
	}

	public String getAgencySignId() {
		return agencySignId;
	}

	public void setAgencySignId(String agencySignId) {
		this.agencySignId = agencySignId;
	}

	public String getLicenceNo() {
		return licenceNo;
	}

	public void setLicenceNo(String licenceNo) {
		this.licenceNo = licenceNo;
	}

	public String getCisNo() {
		return cisNo;
	}

	public void setCisNo(String cisNo) {
		this.cisNo = cisNo;
	}

	public String getAgencyCode() {
		return agencyCode;
	}

	public void setAgencyCode(String agencyCode) {
		this.agencyCode = agencyCode;
	}

	public String getAo() {
		return ao;
	}

	public void setAo(String ao) {
		this.ao = ao;
	}

	public String getRegisterNo() {
		return registerNo;
	}

	public void setRegisterNo(String registerNo) {
		this.registerNo = registerNo;
	}

	public String getTopupLoanAppNo() {
		return topupLoanAppNo;
	}

	public void setTopupLoanAppNo(String topupLoanAppNo) {
		this.topupLoanAppNo = topupLoanAppNo;
	}

	public BigDecimal getBankLoan() {
		return bankLoan;
	}

	public void setBankLoan(BigDecimal bankLoan) {
		this.bankLoan = bankLoan;
	}

	/**
	 * Audit fields are not filled automatically in this class. createdBy, createdDate, updatedBy
	 * and updatedDate hold only what callers set.
	 */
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

	public String getBankBranchNoMTI() {
		return bankBranchNoMTI;
	}

	/**
	 * Stores the branch number as text, so a value such as 0012 keeps its leading zeros.
	 */
	public void setBankBranchNoMTI(String bankBranchNoMTI) {
		this.bankBranchNoMTI = bankBranchNoMTI;
	}

	public Integer getAddressType() {
		return addressType;
	}

	/**
	 * Accepts null. No allowed range of address types is checked here.
	 */
	public void setAddressType(Integer addressType) {
		this.addressType = addressType;
	}

}

/*
 * Maps each row of the vw_payment_app table onto one JPA entity object, whose fields hold payment,
 * bank, cheque, card, policy, fee and matching columns behind plain getters and setters. Four
 * columns are all marked with @Id: ROW_ID, TRANSACTION_KEY, DATA_SOURCE and TRANSACTION_ID. These
 * four fields are the only ones that equals and hashCode look at. Every other field is mapped by
 * its @Column name alone, so a Java field can be renamed without touching the database column. No
 * method derives one field from another, and no setter checks or copies its argument.
 */
package th.co.norvodor.model.beanph3.view;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The persistent class for the vw_payment_app database table.
 * 
 */
@Entity
@Table(name="vw_payment_app")
public class VwPaymentAppBean implements Serializable {

	@Id
	@Column(name = "ROW_ID")
	private String  			rowId;
	
	@Id
	@Column(name = "TRANSACTION_KEY")
	private String  	transactionKey ;
	
	@Id
	@Column(name = "DATA_SOURCE")
	private String  dataSource ;
	
	/**
	 * Last of the key fields. Like the other three it is a String, so keys compare by exact text;
	 * "T1" and "t1", or "T1" and "T1 ", count as different keys.
	 */
	@Id
	@Column(name = "TRANSACTION_ID")
	private String  	transactionId ;

	
	/**
	 * This is a boxed Integer rather than an int, so a NULL in PREMIUM_TYPE reads back as null.
	 * Callers that unbox it into an int get a NullPointerException on such rows. The same holds
	 * for every Integer and BigDecimal field below.
	 */
	@Column(name = "PREMIUM_TYPE")
	private Integer  premiumType ;

	
	/**
	 * BigDecimal keeps the exact database number without floating-point rounding. Compare such
	 * values with compareTo, because BigDecimal.equals also checks scale: 1.0 and 1.00 are not
	 * equal under equals, though compareTo returns 0 for them.
	 */
	@Column(name = "DATA_GROUP_ID")
	private BigDecimal  dataGroupId ;

	
	@Column(name = "STATUS_CODE")
	private String  statusCode ;

	
	@Column(name = "STATUS_NAME")
	private String  	statusName ;

	
	
	@Column(name = "MATCHING_TASK_CODE")
	private String  matchingTaskCode ;

	
	@Column(name = "PAYMENT_METHOD_CODE")
	private String  paymentMethodCode ;

	
	/**
	 * java.util.Date is mutable, and the setter stores the caller's reference. If that Date object
	 * is changed later, this bean's value changes too. The getter likewise hands out the stored
	 * object itself.
	 */
	@Column(name = "MATCHED_DATE")
	private Date  matchedDate ;

	/**
	 * This field is a Date, while MATCH_ACTUAL_DATE1 and MATCH_ACTUAL_DATE2 further down are
	 * Calendar fields. Code that handles all three must convert between the two types, for example
	 * with Calendar.getTime().
	 */
	@Column(name = "MATCH_ACTUAL_DATE")
	private Date  matchActualDate ;

	
	@Column(name = "BANK_CODE")
	private String  bankCode ;

	@Column(name = "BANK_ACCOUNT_NO")
	private String  bankAccountNo ;

	@Column(name = "AGENCY_CODE")
	private String  agencyCode ;

	@Column(name = "APPLICATION_NO")
	private String  applicationNo ;

	@Column(name = "INSURED_NAME")
	private String  insuredName ;

	@Column(name = "BANK_BRANCH_NO")
	private String  bankBranchNo ;

	/**
	 * PAYMENT_TIME is kept apart as a String in the next field. Nothing in this class joins the
	 * two, so code that needs a single instant must parse and combine them itself.
	 */
	@Column(name = "PAYMENT_DATE")
	private Date  paymentDate ;

	@Column(name = "PAYMENT_TIME")
	private String  paymentTime;


	@Column(name = "CHEQUE_NO")
	private String  chequeNo;

	@Column(name = "CHEQUE_BRANCH_CODE")
	private String  chequeBranchCode ;

	@Column(name = "CREDIT_CARD_HOLDER")
	private String  creditCardHolder ;

	/**
	 * Arithmetic across amount fields needs null checks first. For example,
	 * billAmount.add(policyAmount) throws a NullPointerException when POLICY_AMOUNT was NULL in
	 * the row.
	 */
	@Column(name = "BILL_AMOUNT")
	private BigDecimal  billAmount ;

	@Column(name = "MERCHANT_ID")
	private String  merchantId;



	@Column(name = "CREDIT_CARD_NO")
	private String  creditCardNo ;

	@Column(name = "POLICY_NO")
	private String  policyNo ;

	@Column(name = "POLICY_INSURED_NAME")
	private String  policyInsuredName ;

	@Column(name = "POLICY_STATUS")
	private String  policyStatus;

	@Column(name = "POLICY_AMOUNT")
	private BigDecimal  policyAmount  ;


    @Column(name = "APPROVE_CODE")
	private String  approveCode ;

    @Column(name = "STATE_ID")
 	private Integer  stateId ;

    @Column(name = "TRANSACTION_CODE")
 	private String  transactionCode ;

    /**
     * JPA finds the column by the name in this annotation, not by the field name. A search for
     * DATA_TYPEO_APP_ID in code should look at the annotation string.
     */
    @Column(name = "DATA_TYPEO_APP_ID")
 	private BigDecimal  dataTypeoAppId ;

    @Column(name = "TYPEO_POL_GROUP_ID")
 	private BigDecimal  typeoPolGroupId ;

    @Column(name = "MEDICAL_FEE_AMOUNT")
 	private BigDecimal  medicalFeeAmount ;

    @Column(name = "FREE_LOOK_FEE_AMOUNT")
 	private BigDecimal  freeLookFeeAmount ;

    @Column(name = "OTHER_FEE_NAME")
 	private String  otherFeeName ;

    @Column(name = "OTHER_FEE_AMOUNT")
 	private BigDecimal  otherFeeAmount ;

    @Column(name = "TYPEO_NET_AMOUNT")
 	private BigDecimal  typeoNetAmount ;

    @Column(name = "TYPEO_CREDIT_CODE")
 	private String  typeoCreditCode  ;


    /**
     * Unlike the String code fields around it, this code is numeric. Compare it with
     * Integer.equals, or unbox it after a null check, rather than with String.equals.
     */
    @Column(name = "TYPEO_MONEY_CODE")
 	private Integer  typeoMoneyCode ;

    @Column(name = "RECEIVE_NAME")
 	private String  receiveName;

    @Column(name = "CLIENT_NO")
 	private String  clientNo ;

    @Column(name = "FPO")
 	private String  fpo ;

    @Column(name = "TYPEO_REASON1_CODE")
 	private String  typeoReason1Code ;

    @Column(name = "TYPEO_REASON2_CODE")
 	private String  typeoReason2Code ;

    /**
     * The flag is stored as an Integer, not a boolean, so besides its numeric values it can also
     * be null. A test such as Integer.valueOf(1).equals(typeoMatchFlag) stays false for null
     * instead of throwing.
     */
    @Column(name = "TYPEO_MATCH_FLAG")
 	private Integer  typeoMatchFlag ;

    @Column(name = "TYPEO_REMARK")
 	private String  typeoRemark ;

    @Column(name = "TYPEO_CHEQUE_NO")
 	private String  typeoChequeNo  ;

    @Column(name = "PAYMENT_METHOD_TYPE")
   	private Integer  paymentMethodType ;

    @Column(name = "TYPEO_METHOD_ID")
 	private Integer  typeoMethodId ;

    @Column(name = "CREATED_BY")
 	private String  createdBy;

    /**
     * Nothing in this class fills the created and updated fields automatically. They change only
     * when their setters are called.
     */
    @Column(name = "CREATED_DATE")
 	private Date  createdDate;

    @Column(name = "UPDATED_BY")
 	private String  updatedBy ;

    @Column(name = "UPDATED_DATE")
 	private Date  updatedDate ;

    /**
     * MATCHED_BY1, MATCHED_BY_TEAM1 and MATCHED_DATE1 form one group, and the fields ending in 2
     * form a second. The class keeps the groups independent, so filling one never touches the
     * other.
     */
    @Column(name = "MATCHED_BY1")
 	private String  matchedBy1 ;

    @Column(name = "MATCHED_BY_TEAM1")
 	private String  matchedByTeam1 ;

    @Column(name = "MATCHED_DATE1")
 	private Date  matchedDate1 ;


    @Column(name = "MATCHED_BY2")
 	private String  matchedBy2  ;


    @Column(name = "MATCHED_BY_TEAM2")
 	private String  matchedByTeam2 ;

    @Column(name = "MATCHED_DATE2")
 	private Date  matchedDate2 ;

    @Column(name = "RECEIVE_DATE")
 	private Date  receiveDate ;

    @Column(name = "MISC_MATCH_REMARK")
 	private String  miscMatchRemark ;

    @Column(name = "TYPEO_MATCH_REMARK")
 	private String  typeoMatchRemark ;

    @Column(name = "PLAN_CODE")
 	private String  planCode ;

    @Column(name = "FACE_AMOUNT")
 	private BigDecimal  faceAmount  ;

    @Column(name = "INSURED_ADDRESS")
 	private String  insuredAddress ;


    /**
     * Sorting beans by this value needs a comparator that decides where null values go, because
     * Integer.compareTo throws on a null argument.
     */
    @Column(name = "TYPEO_PRIORITY")
 	private Integer  typeoPriority ;

    @Column(name = "PREMIUM_SUSP_AMOUNT")
 	private BigDecimal  premiumSuspAmount ;

    @Column(name = "MISC_SUSP_AMOUNT")
 	private BigDecimal  miscSuspAmount ;
    @Column(name = "CANCEL_MATCHED_FLAG")
 	private Integer  cancelMatchedFlag ;

    /**
     * This column name is written in lower case, unlike most names here. JPA takes this string as
     * the column name, so leave it as written when renaming the field.
     */
    @Column(name = "letter_team_id")
 	private BigDecimal  letterTeamId ;

    @Column(name = "MISC_STATUS_CODE")
 	private String  miscStatusCode ;

    @Column(name = "MISC_STATUS_NAME")
 	private String  miscStatusName ;

    @Column(name = "HEALTH_CT_FEE_AMOUNT")
 	private BigDecimal  healthCtFeeAmount ;


    @Column(name = "RC_CODE")
 	private String  rcCode ;

    @Column(name = "typeo_cancel_msg")
 	private String  typeoCancelMsg ;

    /**
     * This field is a Calendar, not a Date. The getter returns the stored Calendar itself, so
     * calling set or add on the returned object alters this bean's value in place.
     */
    @Column(name = "MATCH_ACTUAL_DATE1")
 	private Calendar  matchActualDate1 ;

    @Column(name = "MATCH_ACTUAL_DATE2")
 	private Calendar  matchActualDate2;

    @Column(name = "TOTAL_ANTIC_AMOUNT")
 	private BigDecimal  totalAnticAmount ;

    @Column(name = "PREMIUM_OVER_AMOUNT")
 	private BigDecimal  premiumOverAmount ;

    @Column(name = "CLAIM_POLICY_AMOUNT")
 	private BigDecimal  claimPolicyAmount ;

    @Column(name = "APP_LIFE_NO")
 	private String  appLifeNo ;

    @Column(name = "APP_LIFE_NO_NAME")
 	private String  appLifeNoName ;

    @Column(name = "APP_LIFE_NO_AMOUNT")
 	private BigDecimal  appLifeNoAmount ;


    /**
     * This is an Integer, while CHEQUE_BRANCH_CODE above is a String. Comparing the two branch
     * fields needs an explicit conversion first.
     */
    @Column(name = "CHEQUE_SEND_BRANCH")
 	private Integer  chequeSendBranch ;

    @Column(name = "MEDIA_ACC_NO")
 	private String  mediaAccNo;

    /**
     * The field name drops the underscore found inside the column name REPRTN12_1_FLAG. The
     * mapping comes only from this annotation.
     */
    @Column(name = "REPRTN12_1_FLAG")
 	private Integer  reprtn121Flag  ;
    
	/**
	 * JPA uses this no-argument constructor to create instances before filling their fields from a
	 * row. Every field, keys included, starts as null.
	 */
	public VwPaymentAppBean() {
	}

	/**
	 * Returns one of the four key parts. It is null on a bean built with the no-argument
	 * constructor and not yet filled.
	 */
	public String getRowId() {
		return rowId;
	}

	/**
	 * Changing a key part changes hashCode. A bean already stored in a HashSet, or used as a
	 * HashMap key, then can no longer be found. Set all four keys before adding the bean to such a
	 * collection.
	 */
	public void setRowId(String rowId) {
		this.rowId = rowId;
	}

	public String getTransactionKey() {
		return transactionKey;
	}

	public void setTransactionKey(String transactionKey) {
		this.transactionKey = transactionKey;
	}

	public String getDataSource() {
		return dataSource;
	}

	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public Integer getPremiumType() {
		return premiumType;
	}

	public void setPremiumType(Integer premiumType) {
		this.premiumType = premiumType;
	}

	public BigDecimal getDataGroupId() {
		return dataGroupId;
	}

	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getStatusName() {
		return statusName;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	public String getMatchingTaskCode() {
		return matchingTaskCode;
	}

	public void setMatchingTaskCode(String matchingTaskCode) {
		this.matchingTaskCode = matchingTaskCode;
	}

	public String getPaymentMethodCode() {
		return paymentMethodCode;
	}

	public void setPaymentMethodCode(String paymentMethodCode) {
		this.paymentMethodCode = paymentMethodCode;
	}

	public Date getMatchedDate() {
		return matchedDate;
	}

	public void setMatchedDate(Date matchedDate) {
		this.matchedDate = matchedDate;
	}

	public Date getMatchActualDate() {
		return matchActualDate;
	}

	public void setMatchActualDate(Date matchActualDate) {
		this.matchActualDate = matchActualDate;
	}

	public String getBankCode() {
		return bankCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public String getAgencyCode() {
		return agencyCode;
	}

	public void setAgencyCode(String agencyCode) {
		this.agencyCode = agencyCode;
	}

	public String getApplicationNo() {
		return applicationNo;
	}

	public void setApplicationNo(String applicationNo) {
		this.applicationNo = applicationNo;
	}

	public String getInsuredName() {
		return insuredName;
	}

	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}

	public String getBankBranchNo() {
		return bankBranchNo;
	}

	public void setBankBranchNo(String bankBranchNo) {
		this.bankBranchNo = bankBranchNo;
	}

	public Date getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentDate(Date paymentDate) {
		this.paymentDate = paymentDate;
	}

	public String getPaymentTime() {
		return paymentTime;
	}

	public void setPaymentTime(String paymentTime) {
		this.paymentTime = paymentTime;
	}

	public String getChequeNo() {
		return chequeNo;
	}

	public void setChequeNo(String chequeNo) {
		this.chequeNo = chequeNo;
	}

	public String getChequeBranchCode() {
		return chequeBranchCode;
	}

	public void setChequeBranchCode(String chequeBranchCode) {
		this.chequeBranchCode = chequeBranchCode;
	}

	public String getCreditCardHolder() {
		return creditCardHolder;
	}

	public void setCreditCardHolder(String creditCardHolder) {
		this.creditCardHolder = creditCardHolder;
	}

	public BigDecimal getBillAmount() {
		return billAmount;
	}

	public void setBillAmount(BigDecimal billAmount) {
		this.billAmount = billAmount;
	}

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public String getCreditCardNo() {
		return creditCardNo;
	}

	public void setCreditCardNo(String creditCardNo) {
		this.creditCardNo = creditCardNo;
	}

	public String getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}

	public String getPolicyInsuredName() {
		return policyInsuredName;
	}

	public void setPolicyInsuredName(String policyInsuredName) {
		this.policyInsuredName = policyInsuredName;
	}

	public String getPolicyStatus() {
		return policyStatus;
	}

	public void setPolicyStatus(String policyStatus) {
		this.policyStatus = policyStatus;
	}

	public BigDecimal getPolicyAmount() {
		return policyAmount;
	}

	public void setPolicyAmount(BigDecimal policyAmount) {
		this.policyAmount = policyAmount;
	}

	public String getApproveCode() {
		return approveCode;
	}

	public void setApproveCode(String approveCode) {
		this.approveCode = approveCode;
	}

	public Integer getStateId() {
		return stateId;
	}

	public void setStateId(Integer stateId) {
		this.stateId = stateId;
	}

	public String getTransactionCode() {
		return transactionCode;
	}

	public void setTransactionCode(String transactionCode) {
		this.transactionCode = transactionCode;
	}

	public BigDecimal getDataTypeoAppId() {
		return dataTypeoAppId;
	}

	public void setDataTypeoAppId(BigDecimal dataTypeoAppId) {
		this.dataTypeoAppId = dataTypeoAppId;
	}

	public BigDecimal getTypeoPolGroupId() {
		return typeoPolGroupId;
	}

	public void setTypeoPolGroupId(BigDecimal typeoPolGroupId) {
		this.typeoPolGroupId = typeoPolGroupId;
	}

	public BigDecimal getMedicalFeeAmount() {
		return medicalFeeAmount;
	}

	public void setMedicalFeeAmount(BigDecimal medicalFeeAmount) {
		this.medicalFeeAmount = medicalFeeAmount;
	}

	public BigDecimal getFreeLookFeeAmount() {
		return freeLookFeeAmount;
	}

	public void setFreeLookFeeAmount(BigDecimal freeLookFeeAmount) {
		this.freeLookFeeAmount = freeLookFeeAmount;
	}

	public String getOtherFeeName() {
		return otherFeeName;
	}

	public void setOtherFeeName(String otherFeeName) {
		this.otherFeeName = otherFeeName;
	}

	public BigDecimal getOtherFeeAmount() {
		return otherFeeAmount;
	}

	public void setOtherFeeAmount(BigDecimal otherFeeAmount) {
		this.otherFeeAmount = otherFeeAmount;
	}

	public BigDecimal getTypeoNetAmount() {
		return typeoNetAmount;
	}

	public void setTypeoNetAmount(BigDecimal typeoNetAmount) {
		this.typeoNetAmount = typeoNetAmount;
	}

	public String getTypeoCreditCode() {
		return typeoCreditCode;
	}

	public void setTypeoCreditCode(String typeoCreditCode) {
		this.typeoCreditCode = typeoCreditCode;
	}

	public Integer getTypeoMoneyCode() {
		return typeoMoneyCode;
	}

	public void setTypeoMoneyCode(Integer typeoMoneyCode) {
		this.typeoMoneyCode = typeoMoneyCode;
	}

	public String getReceiveName() {
		return receiveName;
	}

	public void setReceiveName(String receiveName) {
		this.receiveName = receiveName;
	}

	public String getClientNo() {
		return clientNo;
	}

	public void setClientNo(String clientNo) {
		this.clientNo = clientNo;
	}

	public String getFpo() {
		return fpo;
	}

	public void setFpo(String fpo) {
		this.fpo = fpo;
	}

	public String getTypeoReason1Code() {
		return typeoReason1Code;
	}

	public void setTypeoReason1Code(String typeoReason1Code) {
		this.typeoReason1Code = typeoReason1Code;
	}

	public String getTypeoReason2Code() {
		return typeoReason2Code;
	}

	public void setTypeoReason2Code(String typeoReason2Code) {
		this.typeoReason2Code = typeoReason2Code;
	}

	public Integer getTypeoMatchFlag() {
		return typeoMatchFlag;
	}

	public void setTypeoMatchFlag(Integer typeoMatchFlag) {
		this.typeoMatchFlag = typeoMatchFlag;
	}

	public String getTypeoRemark() {
		return typeoRemark;
	}

	public void setTypeoRemark(String typeoRemark) {
		this.typeoRemark = typeoRemark;
	}

	public String getTypeoChequeNo() {
		return typeoChequeNo;
	}

	public void setTypeoChequeNo(String typeoChequeNo) {
		this.typeoChequeNo = typeoChequeNo;
	}

	public Integer getPaymentMethodType() {
		return paymentMethodType;
	}

	public void setPaymentMethodType(Integer paymentMethodType) {
		this.paymentMethodType = paymentMethodType;
	}

	public Integer getTypeoMethodId() {
		return typeoMethodId;
	}

	public void setTypeoMethodId(Integer typeoMethodId) {
		this.typeoMethodId = typeoMethodId;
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

	public String getMatchedBy1() {
		return matchedBy1;
	}

	public void setMatchedBy1(String matchedBy1) {
		this.matchedBy1 = matchedBy1;
	}

	public String getMatchedByTeam1() {
		return matchedByTeam1;
	}

	public void setMatchedByTeam1(String matchedByTeam1) {
		this.matchedByTeam1 = matchedByTeam1;
	}

	public Date getMatchedDate1() {
		return matchedDate1;
	}

	public void setMatchedDate1(Date matchedDate1) {
		this.matchedDate1 = matchedDate1;
	}

	public String getMatchedBy2() {
		return matchedBy2;
	}

	public void setMatchedBy2(String matchedBy2) {
		this.matchedBy2 = matchedBy2;
	}

	public String getMatchedByTeam2() {
		return matchedByTeam2;
	}

	public void setMatchedByTeam2(String matchedByTeam2) {
		this.matchedByTeam2 = matchedByTeam2;
	}

	public Date getMatchedDate2() {
		return matchedDate2;
	}

	public void setMatchedDate2(Date matchedDate2) {
		this.matchedDate2 = matchedDate2;
	}

	public Date getReceiveDate() {
		return receiveDate;
	}

	public void setReceiveDate(Date receiveDate) {
		this.receiveDate = receiveDate;
	}

	public String getMiscMatchRemark() {
		return miscMatchRemark;
	}

	public void setMiscMatchRemark(String miscMatchRemark) {
		this.miscMatchRemark = miscMatchRemark;
	}

	public String getTypeoMatchRemark() {
		return typeoMatchRemark;
	}

	public void setTypeoMatchRemark(String typeoMatchRemark) {
		this.typeoMatchRemark = typeoMatchRemark;
	}

	public String getPlanCode() {
		return planCode;
	}

	public void setPlanCode(String planCode) {
		this.planCode = planCode;
	}

	public BigDecimal getFaceAmount() {
		return faceAmount;
	}

	public void setFaceAmount(BigDecimal faceAmount) {
		this.faceAmount = faceAmount;
	}

	public String getInsuredAddress() {
		return insuredAddress;
	}

	public void setInsuredAddress(String insuredAddress) {
		this.insuredAddress = insuredAddress;
	}

	public Integer getTypeoPriority() {
		return typeoPriority;
	}

	public void setTypeoPriority(Integer typeoPriority) {
		this.typeoPriority = typeoPriority;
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

	public Integer getCancelMatchedFlag() {
		return cancelMatchedFlag;
	}

	public void setCancelMatchedFlag(Integer cancelMatchedFlag) {
		this.cancelMatchedFlag = cancelMatchedFlag;
	}

	public BigDecimal getLetterTeamId() {
		return letterTeamId;
	}

	public void setLetterTeamId(BigDecimal letterTeamId) {
		this.letterTeamId = letterTeamId;
	}

	public String getMiscStatusCode() {
		return miscStatusCode;
	}

	public void setMiscStatusCode(String miscStatusCode) {
		this.miscStatusCode = miscStatusCode;
	}

	public String getMiscStatusName() {
		return miscStatusName;
	}

	public void setMiscStatusName(String miscStatusName) {
		this.miscStatusName = miscStatusName;
	}

	public BigDecimal getHealthCtFeeAmount() {
		return healthCtFeeAmount;
	}

	public void setHealthCtFeeAmount(BigDecimal healthCtFeeAmount) {
		this.healthCtFeeAmount = healthCtFeeAmount;
	}

	public String getRcCode() {
		return rcCode;
	}

	public void setRcCode(String rcCode) {
		this.rcCode = rcCode;
	}

	public String getTypeoCancelMsg() {
		return typeoCancelMsg;
	}

	public void setTypeoCancelMsg(String typeoCancelMsg) {
		this.typeoCancelMsg = typeoCancelMsg;
	}

	public Calendar getMatchActualDate1() {
		return matchActualDate1;
	}

	/**
	 * Stores the given Calendar by reference, as the Date setters do. A caller that goes on
	 * changing its own Calendar should pass a copy, for example one made with clone().
	 */
	public void setMatchActualDate1(Calendar matchActualDate1) {
		this.matchActualDate1 = matchActualDate1;
	}

	public Calendar getMatchActualDate2() {
		return matchActualDate2;
	}

	public void setMatchActualDate2(Calendar matchActualDate2) {
		this.matchActualDate2 = matchActualDate2;
	}

	public BigDecimal getTotalAnticAmount() {
		return totalAnticAmount;
	}

	public void setTotalAnticAmount(BigDecimal totalAnticAmount) {
		this.totalAnticAmount = totalAnticAmount;
	}

	public BigDecimal getPremiumOverAmount() {
		return premiumOverAmount;
	}

	public void setPremiumOverAmount(BigDecimal premiumOverAmount) {
		this.premiumOverAmount = premiumOverAmount;
	}

	public BigDecimal getClaimPolicyAmount() {
		return claimPolicyAmount;
	}

	public void setClaimPolicyAmount(BigDecimal claimPolicyAmount) {
		this.claimPolicyAmount = claimPolicyAmount;
	}

	public String getAppLifeNo() {
		return appLifeNo;
	}

	public void setAppLifeNo(String appLifeNo) {
		this.appLifeNo = appLifeNo;
	}

	public String getAppLifeNoName() {
		return appLifeNoName;
	}

	public void setAppLifeNoName(String appLifeNoName) {
		this.appLifeNoName = appLifeNoName;
	}

	public BigDecimal getAppLifeNoAmount() {
		return appLifeNoAmount;
	}

	public void setAppLifeNoAmount(BigDecimal appLifeNoAmount) {
		this.appLifeNoAmount = appLifeNoAmount;
	}

	public Integer getChequeSendBranch() {
		return chequeSendBranch;
	}

	public void setChequeSendBranch(Integer chequeSendBranch) {
		this.chequeSendBranch = chequeSendBranch;
	}

	public String getMediaAccNo() {
		return mediaAccNo;
	}

	public void setMediaAccNo(String mediaAccNo) {
		this.mediaAccNo = mediaAccNo;
	}

	/**
	 * Returns the raw Integer, null included. Nothing here turns the flag into a boolean.
	 */
	public Integer getReprtn121Flag() {
		return reprtn121Flag;
	}

	public void setReprtn121Flag(Integer reprtn121Flag) {
		this.reprtn121Flag = reprtn121Flag;
	}

	/**
	 * Two beans are equal when all four key fields match, whatever the other columns hold. For
	 * example, two beans with rowId "R1", transactionKey "K1", dataSource "D1" and transactionId
	 * "T1" are equal even if billAmount is 100 on one and 200 on the other.
	 */
	@Override
	public boolean equals(Object obj) {
		// The same object is equal to itself without any field comparison.
		if (this == obj) {
			return true;
		}
		// instanceof is false for null, so equals(null) returns false. It also accepts subclass
		// instances, so a subclass object with the same four keys compares equal to a plain bean.
		if (!(obj instanceof VwPaymentAppBean)) {
			return false;
		}
		VwPaymentAppBean other = (VwPaymentAppBean) obj;
		// Objects.equals treats two nulls as equal, so two fresh beans whose keys are all null
		// compare equal. A bean with rowId "R1" and one with rowId null are not equal.
		return Objects.equals(rowId, other.rowId)
				&& Objects.equals(transactionKey, other.transactionKey)
				&& Objects.equals(dataSource, other.dataSource)
				&& Objects.equals(transactionId, other.transactionId);
	}

	/**
	 * Hashes exactly the fields that equals compares, so equal beans always get the same hash
	 * code, as hash-based collections require.
	 */
	@Override
	public int hashCode() {
		// Objects.hash accepts null members, so a bean with unset keys still hashes without
		// throwing. The result depends on the order of the four arguments, which is why they
		// follow the order used in equals.
		return Objects.hash(rowId, transactionKey, dataSource, transactionId);
	}

}

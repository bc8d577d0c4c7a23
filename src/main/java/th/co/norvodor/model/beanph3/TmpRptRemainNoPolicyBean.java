package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
* <p>ORM mapping bean for table: TMP_RPT_REMAIN_NO_POLICY</p>
 *  */
@Entity
@Table(name="TMP_RPT_REMAIN_NO_POLICY")
public class TmpRptRemainNoPolicyBean implements Serializable {

    /** <p>table column: TMP_RPT_REMAIN_NO_POLICY.FPO</p> */
	@Column(name="FPO",nullable=true)
	private String fpo;
	/** <p>table column: TMP_RPT_REMAIN_NO_POLICY.DROP_DATA_DATE</p> */
	@Column(name="DROP_DATA_DATE",nullable=true)
	private Date dropDataDate;	
	/** <p>table column: TMP_RPT_REMAIN_NO_POLICY.DROP_DATA_BY</p> */
	@Column(name="DROP_DATA_BY",nullable=true)
	private String dropDataBy;
	/** <p>table column: TMP_RPT_REMAIN_NO_POLICY.SEQ_NO</p> */
	@Column(name="SEQ_NO",nullable=true)
	private BigDecimal seqNo;
	/** <p>table column: TMP_RPT_REMAIN_NO_POLICY.BANK_ACCOUNT_NO</p> */
	@Column(name="BANK_ACCOUNT_NO",nullable=true)
	private String bankAccountNo;
	/** <p>table column: TMP_RPT_REMAIN_NO_POLICY.BANK_BRANCH_NO</p> */
	@Column(name="BANK_BRANCH_NO",nullable=true)
	private String bankBranchNo;
	/** <p>table column: TMP_RPT_REMAIN_NO_POLICY.PAYMENT_DATE</p> */
	@Column(name="PAYMENT_DATE",nullable=true)
	private Date paymentDate;
	/** <p>table column: TMP_RPT_REMAIN_NO_POLICY.APPLICATION_NO</p> */
	@Column(name="APPLICATION_NO",nullable=true)
	private String applicationNo;
	/** <p>table column: TMP_RPT_REMAIN_NO_POLICY.INSURED_NAME</p> */
	@Column(name="INSURED_NAME",nullable=true)
	private String insuredName;
	/** <p>table column: TMP_RPT_REMAIN_NO_POLICY.AMOUNT</p> */
	@Column(name="AMOUNT",nullable=true)
	private BigDecimal amount;
	/** <p>table column: TMP_RPT_REMAIN_NO_POLICY.MATCHED_DATE</p> */
	@Column(name="MATCHED_DATE",nullable=true)
	private Date matchedDate;
	/** <p>table column: TMP_RPT_REMAIN_NO_POLICY.MATCHING_TASK_CODE</p> */
	@Column(name="MATCHING_TASK_CODE",nullable=true)
	private String matchingTaskCode;
	/** <p>table column: TMP_RPT_REMAIN_NO_POLICY.TASK_NAME</p> */
	@Column(name="TASK_NAME",nullable=true)
	private String taskName;
	/** <p>table column: TMP_RPT_REMAIN_NO_POLICY.STATUS_CODE</p> */
	@Column(name="STATUS_CODE",nullable=true)
	private String statusCode;
    /** <p>table column: TMP_RPT_REMAIN_NO_POLICY.POLICY_NO</p> */
    @Id
	@Column(name="POLICY_NO",nullable=true)
	private String policyNo;
	/** <p>table column: TMP_RPT_REMAIN_NO_POLICY.POLICY_AMOUNT</p> */
	@Column(name="POLICY_AMOUNT",nullable=true)
	private BigDecimal policyAmount;
    /** <p>table column: TMP_RPT_REMAIN_NO_POLICY.PROCESS_ID</p> */
    @Id
	@Column(name="PROCESS_ID",nullable=true)
	private String processId;
    /** <p>table column: TMP_RPT_REMAIN_NO_POLICY.TRANSACTION_ID</p> */
    @Id
	@Column(name="TRANSACTION_ID",nullable=true)
	private BigDecimal transactionId;
    /** <p>table column: TMP_RPT_REMAIN_NO_POLICY.PAYMENT_METHOD_CODE</p> */
    @Column(name="PAYMENT_METHOD_CODE",nullable=true)
	private String paymentMethodCode;    

	/**
	 * JPA requires a public or protected no-argument constructor. Keep this one if other
	 * constructors are added, because declaring any constructor removes the implicit default.
	 */
	public TmpRptRemainNoPolicyBean() {
		
	}

	/** 
	* Access method for fpo
	*/
	public void setFpo(String fpo){
		this.fpo=fpo;
	}

	public String getFpo(){
		return this.fpo;
	}

	/** 
	* Access method for dropDataDate
	*/
	public void setDropDataDate(Date dropDataDate){
		// The setter stores the caller's Date reference, so later changes the caller makes to that
		// Date show up in this bean.
		this.dropDataDate=dropDataDate;
	}

	public Date getDropDataDate(){
		return this.dropDataDate;
	}

	/** 
	* Access method for dropDataBy
	*/
	public void setDropDataBy(String dropDataBy){
		this.dropDataBy=dropDataBy;
	}

	public String getDropDataBy(){
		return this.dropDataBy;
	}

	/** 
	* Access method for seqNo
	*/
	public void setSeqNo(BigDecimal seqNo){
		this.seqNo=seqNo;
	}

	public BigDecimal getSeqNo(){
		return this.seqNo;
	}

	/** 
	* Access method for bankAccountNo
	*/
	public void setBankAccountNo(String bankAccountNo){
		this.bankAccountNo=bankAccountNo;
	}

	public String getBankAccountNo(){
		return this.bankAccountNo;
	}

	/** 
	* Access method for bankBranchNo
	*/
	public void setBankBranchNo(String bankBranchNo){
		this.bankBranchNo=bankBranchNo;
	}

	public String getBankBranchNo(){
		return this.bankBranchNo;
	}

	/** 
	* Access method for paymentDate
	*/
	public void setPaymentDate(Date paymentDate){
		this.paymentDate=paymentDate;
	}

	public Date getPaymentDate(){
		return this.paymentDate;
	}

	/** 
	* Access method for applicationNo
	*/
	public void setApplicationNo(String applicationNo){
		this.applicationNo=applicationNo;
	}

	public String getApplicationNo(){
		return this.applicationNo;
	}

	/** 
	* Access method for insuredName
	*/
	public void setInsuredName(String insuredName){
		this.insuredName=insuredName;
	}

	public String getInsuredName(){
		return this.insuredName;
	}

	/** 
	* Access method for amount
	*/
	public void setAmount(BigDecimal amount){
		// amount and policyAmount are separate columns. Both are BigDecimal, so compare them with
		// compareTo, because equals is scale-sensitive: 5.0 and 5.00 are not equal.
		this.amount=amount;
	}

	public BigDecimal getAmount(){
		return this.amount;
	}

	/** 
	* Access method for matchedDate
	*/
	public void setMatchedDate(Date matchedDate){
		this.matchedDate=matchedDate;
	}

	public Date getMatchedDate(){
		return this.matchedDate;
	}

	/** 
	* Access method for matchingTaskCode
	*/
	public void setMatchingTaskCode(String matchingTaskCode){
		// matchingTaskCode and taskName are separate columns; setting one does not fill the other.
		this.matchingTaskCode=matchingTaskCode;
	}

	public String getMatchingTaskCode(){
		return this.matchingTaskCode;
	}

	/** 
	* Access method for taskName
	*/
	public void setTaskName(String taskName){
		this.taskName=taskName;
	}

	public String getTaskName(){
		return this.taskName;
	}

	/** 
	* Access method for statusCode
	*/
	public void setStatusCode(String statusCode){
		this.statusCode=statusCode;
	}

	public String getStatusCode(){
		return this.statusCode;
	}

	/** 
	* Access method for policyNo
	*/
	public void setPolicyNo(String policyNo){
		// policyNo is one of three identity fields, with processId and transactionId. Rows that
		// agree on all three load as one instance within a persistence context.
		this.policyNo=policyNo;
	}

	public String getPolicyNo(){
		return this.policyNo;
	}

	/** 
	* Access method for policyAmount
	*/
	public void setPolicyAmount(BigDecimal policyAmount){
		this.policyAmount=policyAmount;
	}

	public BigDecimal getPolicyAmount(){
		return this.policyAmount;
	}

	/** 
	* Access method for processId
	*/
	public void setProcessId(String processId){
		// processId is part of the identity, and JPA does not allow it to change on a managed
		// instance.
		this.processId=processId;
	}

	public String getProcessId(){
		return this.processId;
	}

	/** 
	* Access method for transactionId
	*/
	public void setTransactionId(BigDecimal transactionId){
		// transactionId is the third identity field. All three must be set before persisting,
		// since no generator is declared.
		this.transactionId=transactionId;
	}

	public BigDecimal getTransactionId(){
		return this.transactionId;
	}

	/** 
	* Access method for paymentMethodCode
	*/
	public void setPaymentMethodCode(String paymentMethodCode){
		this.paymentMethodCode=paymentMethodCode;
	}

	public String getPaymentMethodCode(){
		return this.paymentMethodCode;
	}	
	
	
}

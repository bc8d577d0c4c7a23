/*
 * Maps MST_MERCHANT_TERMINAL rows to an entity with a sequence key. Each row pairs a merchant id
 * and a terminal id with a branch, a bank account number, a payment method and channel, branch and
 * job types, and a group account. All of these are stored as text with no associations. Only
 * creation is audited; the table has no update columns.
 */
package th.co.norvodor.model.beanph3.master;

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
 * @see <code>MST_MERCHANT_TERMINAL</code>
 */
@Entity
@Table(name = "MST_MERCHANT_TERMINAL")
public class MstMerchantTerminalBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The id column is MST_MERCHANT_TERMINAL_ID, filled from MST_MERCHANT_TERMINAL_SEQ one value
     * per insert; leave it unset on new beans.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ")
    @SequenceGenerator(name = "SEQ", sequenceName = "MST_MERCHANT_TERMINAL_SEQ", allocationSize = 1)
    @Column(name = "MST_MERCHANT_TERMINAL_ID")
    private BigDecimal mstMerchantTerminalId;

    @Column(name = "MTL_BRANCH_NO")
    private String mtlBranchNo;

    @Column(name = "MTL_BRANCH_NAME")
    private String mtlBranchName;

    /**
     * merchantId and terminalId are strings, so "0012" and "12" are different values; compare them
     * as text, not as numbers.
     */
    @Column(name = "MERCHANT_ID")
    private String merchantId;

    @Column(name = "TERMINAL_ID")
    private String terminalId;

    /**
     * Kept as a String, so leading zeros and any formatting in the account number are stored and
     * returned unchanged.
     */
    @Column(name = "BANK_ACCOUNT_NO")
    private String bankAccountNo;

    /**
     * paymentMethod, branchType, paymentChannel and jobType hold codes as free text, and the bean
     * does not check them against any list.
     */
    @Column(name = "PAYMENT_METHOD")
    private String paymentMethod;

    @Column(name = "BRANCH_TYPE")
    private String branchType;

    @Column(name = "PAYMENT_CHANNEL")
    private String paymentChannel;

    @Column(name = "JOB_TYPE")
    private String jobType;

    @Column(name = "GROUP_ACCOUNT")
    private String groupAccount;

    /**
     * These columns are named CREATE_BY and CREATE_DATE, not the CREATED_ forms used by other
     * tables in this package; keep that spelling when writing queries.
     */
    @Column(name = "CREATE_BY")
    private String createBy;

    /**
     * Nothing sets createDate automatically, so a bean saved without it writes NULL.
     */
    @Column(name = "CREATE_DATE")
    private Date createDate;

    public BigDecimal getMstMerchantTerminalId() {
        return mstMerchantTerminalId;
    }

    public void setMstMerchantTerminalId(BigDecimal mstMerchantTerminalId) {
        this.mstMerchantTerminalId = mstMerchantTerminalId;
    }

    public String getMtlBranchNo() {
        return mtlBranchNo;
    }

    public void setMtlBranchNo(String mtlBranchNo) {
        this.mtlBranchNo = mtlBranchNo;
    }

    public String getMtlBranchName() {
        return mtlBranchName;
    }

    public void setMtlBranchName(String mtlBranchName) {
        this.mtlBranchName = mtlBranchName;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getBranchType() {
        return branchType;
    }

    public void setBranchType(String branchType) {
        this.branchType = branchType;
    }

    public String getPaymentChannel() {
        return paymentChannel;
    }

    public void setPaymentChannel(String paymentChannel) {
        this.paymentChannel = paymentChannel;
    }

    public String getJobType() {
        return jobType;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public String getGroupAccount() {
        return groupAccount;
    }

    public void setGroupAccount(String groupAccount) {
        this.groupAccount = groupAccount;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }
}

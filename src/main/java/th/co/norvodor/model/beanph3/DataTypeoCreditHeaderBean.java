/*
 * Maps one row of DATA_TYPEO_CREDIT_HEADER to a JPA entity. It holds bank and payment codes, a
 * total amount, TOTAL_LINE, a status code, an expense number, two document flags, letter and
 * expense ids with their dates, a link id to another header table, and audit values. The accessors
 * only store and return values; nothing here computes totals, validates codes or needs calls in a
 * set order. Any such rule lives in the code that fills the bean before it is persisted. Related
 * rows are referenced by plain id columns, so no association is loaded or cascaded.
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
 * @see <code>DATA_TYPEO_CREDIT_HEADER</code>
 */
@Entity
@Table(name = "DATA_TYPEO_CREDIT_HEADER")
public class DataTypeoCreditHeaderBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The id is drawn from DATA_TYPEO_CREDIT_HEADER_SEQ when the entity is persisted. With
     * allocationSize 1 each insert takes its own sequence value, so the provider's ids stay in
     * step with any other writer that calls the same sequence directly.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ")
    @SequenceGenerator(name = "SEQ", sequenceName = "DATA_TYPEO_CREDIT_HEADER_SEQ", allocationSize = 1)
    @Column(name = "DATA_TYPEO_CREDIT_HEADER_ID")
    private BigDecimal dataTypeoCreditHeaderId;

    @Column(name = "BANK_CODE")
    private String bankCode;

    @Column(name = "BANK_ACCOUNT_NO")
    private String bankAccountNo;

    @Column(name = "PAYMENT_METHOD_CODE")
    private String paymentMethodCode;

    /**
     * BigDecimal keeps the total exact. Because equals also compares scale, 100.0 and 100.00
     * differ under equals but are equal under compareTo.
     */
    @Column(name = "TOTAL_AMOUNT")
    private BigDecimal totalAmount;

    /**
     * Integer rather than int, so a NULL column reads as null, and unboxing that null into an int
     * throws NullPointerException. DataTypeOCreditStHeaderBean maps its TOTAL_LINE column as
     * BigDecimal instead.
     */
    @Column(name = "TOTAL_LINE")
    private Integer totalLine;

    @Column(name = "STATUS_CODE")
    private String statusCode;

    @Column(name = "EXPENSE_NO")
    private String expenseNo;

    /**
     * Both document flags are BigDecimal, and their values are not checked here. A null flag makes
     * any compareTo call on it throw NullPointerException, so readers should test for null first.
     */
    @Column(name = "FLAG_DOC_EXPENSE")
    private BigDecimal flagDocExpense;

    @Column(name = "FLAG_DOC_MAIL")
    private BigDecimal flagDocMail;

    /**
     * Letter and expense ids are set independently of their dates, and nothing requires a non-null
     * id to come with a non-null date, so readers must handle either one being null.
     */
    @Column(name = "CREDIT_LETTER_ID")
    private BigDecimal creditLetterId;

    @Column(name = "CREDIT_LETTER_DATE")
    private Date creditLetterDate;

    @Column(name = "CREDIT_EXPENSE_ID")
    private BigDecimal creditExpenseId;

    @Column(name = "CREDIT_EXPENSE_DATE")
    private Date creditExpenseDate;

    /**
     * A bare id column with no mapped association, so setting it does not load, check or cascade
     * to the referenced header.
     */
    @Column(name = "DATA_IE_REGISTER_EXP_HEADER_ID")
    private BigDecimal dataIeRegisterExpHeaderId;

    @Column(name = "CREATED_BY")
    private String createdBy;

    @Column(name = "CREATED_DATE")
    private Date createdDate;

    @Column(name = "UPDATED_BY")
    private String updatedBy;

    @Column(name = "UPDATED_DATE")
    private Date updatedDate;

    public BigDecimal getDataTypeoCreditHeaderId() {
        return dataTypeoCreditHeaderId;
    }

    public void setDataTypeoCreditHeaderId(BigDecimal dataTypeoCreditHeaderId) {
        this.dataTypeoCreditHeaderId = dataTypeoCreditHeaderId;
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

    public String getPaymentMethodCode() {
        return paymentMethodCode;
    }

    public void setPaymentMethodCode(String paymentMethodCode) {
        this.paymentMethodCode = paymentMethodCode;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Integer getTotalLine() {
        return totalLine;
    }

    public void setTotalLine(Integer totalLine) {
        this.totalLine = totalLine;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getExpenseNo() {
        return expenseNo;
    }

    public void setExpenseNo(String expenseNo) {
        this.expenseNo = expenseNo;
    }

    public BigDecimal getFlagDocExpense() {
        return flagDocExpense;
    }

    public void setFlagDocExpense(BigDecimal flagDocExpense) {
        this.flagDocExpense = flagDocExpense;
    }

    public BigDecimal getFlagDocMail() {
        return flagDocMail;
    }

    public void setFlagDocMail(BigDecimal flagDocMail) {
        this.flagDocMail = flagDocMail;
    }

    public BigDecimal getCreditLetterId() {
        return creditLetterId;
    }

    public void setCreditLetterId(BigDecimal creditLetterId) {
        this.creditLetterId = creditLetterId;
    }

    /**
     * Returns the stored Date itself, not a copy, so mutating it alters this entity's field. The
     * setters likewise keep the caller's own object.
     */
    public Date getCreditLetterDate() {
        return creditLetterDate;
    }

    public void setCreditLetterDate(Date creditLetterDate) {
        this.creditLetterDate = creditLetterDate;
    }

    public BigDecimal getCreditExpenseId() {
        return creditExpenseId;
    }

    public void setCreditExpenseId(BigDecimal creditExpenseId) {
        this.creditExpenseId = creditExpenseId;
    }

    public Date getCreditExpenseDate() {
        return creditExpenseDate;
    }

    public void setCreditExpenseDate(Date creditExpenseDate) {
        this.creditExpenseDate = creditExpenseDate;
    }

    public BigDecimal getDataIeRegisterExpHeaderId() {
        return dataIeRegisterExpHeaderId;
    }

    public void setDataIeRegisterExpHeaderId(BigDecimal dataIeRegisterExpHeaderId) {
        this.dataIeRegisterExpHeaderId = dataIeRegisterExpHeaderId;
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

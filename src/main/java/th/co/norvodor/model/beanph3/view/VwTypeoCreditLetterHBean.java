/*
 * A JPA entity that maps each row of VW_TYPEO_CREDIT_LETTER_H to one mutable bean with a field per
 * column. The persistence provider builds instances through the no-argument constructor and fills
 * the annotated fields directly, because the mapping annotations sit on fields. Application code
 * then reads or changes values through the paired getters and setters. None of these accessors
 * compute or check anything; each one only returns or assigns its field.
 */
package th.co.norvodor.model.beanph3.view;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "VW_TYPEO_CREDIT_LETTER_H")
public class VwTypeoCreditLetterHBean implements Serializable {
	/**
	 * JPA requires a no-argument constructor so the provider can create an empty instance before
	 * setting fields. Every field starts as null, so callers must handle null from any getter on a
	 * bean they built by hand.
	 */
	public VwTypeoCreditLetterHBean() {
		super();
	}
	
    /**
     * Counts and amounts in this class use BigDecimal, so numeric column values keep their exact
     * decimal form. For example, 1250.50 stays 1250.50 rather than becoming a binary
     * floating-point value. Comparing these values with equals also compares scale, so 1.0 and
     * 1.00 are not equal; use compareTo when only the value matters.
     */
    @Column(name = "CANCEL_COUNT")
    private BigDecimal cancelCount;

    @Column(name = "CREDIT_LETTER_MAIL_FOOTER1")
    private String creditLetterMailFooter1;

    /**
     * The flag and counter fields typed Integer are wrapper types, so a NULL column becomes null
     * here instead of failing as it would when mapped to an int. Unboxing one of these in
     * arithmetic or in a condition throws NullPointerException when the column was NULL.
     */
    @Column(name = "PAYADJ_CHANGE_FLAG")
    private Integer payadjChangeFlag;

    /**
     * These column names are given in lower case while most others are upper case. The string is
     * used as written, so whether it matches depends on how the database treats identifier case.
     */
    @Column(name = "credit_letter_mail_to2")
    private String creditLetterMailTo2;

    @Column(name = "credit_letter_mail_cc2")
    private String creditLetterMailCc2;

    @Column(name = "contact_mail")
    private String contactMail;

    @Column(name = "credit_letter_mail_to")
    private String creditLetterMailTo;

    @Column(name = "credit_letter_mail_cc")
    private String creditLetterMailCc;

    @Column(name = "URGENT_FLAG")
    private Integer urgentFlag;

    @Column(name = "LETTER_TYPE")
    private Integer letterType;
	
    /**
     * The sole identifier of the entity. Within one persistence context the provider keeps at most
     * one instance per id value. If two rows shared an id, both results would come back as the
     * same object, so the mapping relies on this column being unique and non-null.
     */
    @Id
    @Column(name = "DATA_TYPEO_CREDIT_LETTER_H_ID")
    private BigDecimal dataTypeoCreditLetterHId;
    @Column(name = "BANK_ACCOUNT_NO")
    private String bankAccountNo;
    @Column(name = "MATCHED_DATE")
    private Date matchedDate;
    @Column(name = "SEQ_NO")
    private BigDecimal seqNo;
    @Column(name = "TOTAL_LINE")
    private BigDecimal totalLine;
    /**
     * Holds a money total at whatever scale the column returns. Nothing in this class rounds or
     * rescales it, so formatting is up to the caller.
     */
    @Column(name = "TOTAL_AMOUNT")
    private BigDecimal totalAmount;
    @Column(name = "STATUS_CODE")
    private String statusCode;
    @Column(name = "PAYMENT_METHOD_CODE")
    private String paymentMethodCode;
    @Column(name = "DOC_MAIL_COUNT")
    private Integer docMailCount;
    @Column(name = "DOC_EXPENSE_COUNT")
    private Integer docExpenseCount;
    @Column(name = "DATA_IE_REGISTER_EXP_HEADER_ID")
    private BigDecimal dataIeRegisterExpHeaderId;
    @Column(name = "CREDIT_LETTER_NO")
    private String creditLetterNo;
    @Column(name = "APPROVE_NO")
    private String approveNo;
    @Column(name = "PAYMENT_NO")
    private String paymentNo;
    @Column(name = "CREDIT_LETTER_ID")
    private BigDecimal creditLetterId;
    @Column(name = "CREDIT_EXPENSE_ID")
    private BigDecimal creditExpenseId;
    @Column(name = "CREDIT_LETTER_DATE")
    private Date creditLetterDate;
    @Column(name = "CREDIT_EXPENSE_DATE")
    private Date creditExpenseDate;
    @Column(name = "PAYMENT_MODE")
    private BigDecimal paymentMode;
    @Column(name = "MATCHING_HEADER_ID")
    private BigDecimal matchingHeaderId;
    @Column(name = "APPROVE_FLAG")
    private BigDecimal approveFlag;
    @Column(name = "CANCEL_BY")
    private String cancelBy;
    @Column(name = "CANCEL_DATE")
    private Date cancelDate;
    @Column(name = "TYPEO_CON_REFUND_FEE_FLAG")
    private BigDecimal typeoConRefundFeeFlag;
    @Column(name = "REFUND_FEE_FLAG")
    private BigDecimal refundFeeFlag;
    @Column(name = "PAYMENT_DATE_FROM_COUNT")
    private BigDecimal paymentDateFromCount;
    @Column(name = "LAST_PAYMENT_DATE")
    private Date lastPaymentDate;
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
    @Column(name = "MATCHED_BY")
    private String matchedBy;
    @Column(name = "MATCHED_BY_TEAM_ID")
    private BigDecimal matchedByTeamId;
    @Column(name = "MATCHED_BY_TEAM_NAME")
    private String matchedByTeamName;
    @Column(name = "STATUS_NAME")
    private String statusName;
    @Column(name = "DETAILS_COUNT")
    private BigDecimal detailsCount;
    @Column(name = "TOTAL_TYPEO_NET_AMOUNT")
    private BigDecimal totalTypeoNetAmount;
    
    @Column(name = "user_id_sign")
    private String userIdSign;
    
    @Column(name = "letter_team_id")
    private BigDecimal letterTeamId;
    
    @Column(name = "contact_tel")
    private String contactTel;
    
    @Column(name = "contact_position")
    private String contactPosition;

	/**
	 * The accessors from here to the end are plain field reads and writes. They apply no defaults,
	 * copies or checks, so a null or out-of-range value passes through unchanged.
	 */
	public BigDecimal getCancelCount() {
		return cancelCount;
	}

	public void setCancelCount(BigDecimal cancelCount) {
		this.cancelCount = cancelCount;
	}

	public String getCreditLetterMailFooter1() {
		return creditLetterMailFooter1;
	}

	public void setCreditLetterMailFooter1(String creditLetterMailFooter1) {
		this.creditLetterMailFooter1 = creditLetterMailFooter1;
	}

	public Integer getPayadjChangeFlag() {
		return payadjChangeFlag;
	}

	public void setPayadjChangeFlag(Integer payadjChangeFlag) {
		this.payadjChangeFlag = payadjChangeFlag;
	}

	public String getCreditLetterMailTo2() {
		return creditLetterMailTo2;
	}

	public void setCreditLetterMailTo2(String creditLetterMailTo2) {
		this.creditLetterMailTo2 = creditLetterMailTo2;
	}

	public String getCreditLetterMailCc2() {
		return creditLetterMailCc2;
	}

	public void setCreditLetterMailCc2(String creditLetterMailCc2) {
		this.creditLetterMailCc2 = creditLetterMailCc2;
	}

	public String getContactMail() {
		return contactMail;
	}

	public void setContactMail(String contactMail) {
		this.contactMail = contactMail;
	}

	public String getCreditLetterMailTo() {
		return creditLetterMailTo;
	}

	public void setCreditLetterMailTo(String creditLetterMailTo) {
		this.creditLetterMailTo = creditLetterMailTo;
	}

	public String getCreditLetterMailCc() {
		return creditLetterMailCc;
	}

	public void setCreditLetterMailCc(String creditLetterMailCc) {
		this.creditLetterMailCc = creditLetterMailCc;
	}

	public Integer getUrgentFlag() {
		return urgentFlag;
	}

	public void setUrgentFlag(Integer urgentFlag) {
		this.urgentFlag = urgentFlag;
	}

	public Integer getLetterType() {
		return letterType;
	}

	public void setLetterType(Integer letterType) {
		this.letterType = letterType;
	}

	/**
	 * Changing the id on an instance that is already managed breaks the provider's link between
	 * the object and its row. Set it only on instances that are new or detached.
	 */
	public void setDataTypeoCreditLetterHId(BigDecimal dataTypeoCreditLetterHId) {
        this.dataTypeoCreditLetterHId = dataTypeoCreditLetterHId;
    }

    public BigDecimal getDataTypeoCreditLetterHId() {
        return dataTypeoCreditLetterHId;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    /**
     * The setter stores the caller's Date reference itself, not a copy. If the caller later
     * changes that Date object, this bean's value changes too, and so do any other beans holding
     * the same reference.
     */
    public void setMatchedDate(Date matchedDate) {
        this.matchedDate = matchedDate;
    }

    public Date getMatchedDate() {
        return matchedDate;
    }

    public void setSeqNo(BigDecimal seqNo) {
        this.seqNo = seqNo;
    }

    public BigDecimal getSeqNo() {
        return seqNo;
    }

    public void setTotalLine(BigDecimal totalLine) {
        this.totalLine = totalLine;
    }

    public BigDecimal getTotalLine() {
        return totalLine;
    }

    /**
     * Stores the given amount as is. Any total entered here is not checked against the details
     * count or the line total.
     */
    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setPaymentMethodCode(String paymentMethodCode) {
        this.paymentMethodCode = paymentMethodCode;
    }

    public String getPaymentMethodCode() {
        return paymentMethodCode;
    }

    public void setDocMailCount(Integer docMailCount) {
        this.docMailCount = docMailCount;
    }

    public Integer getDocMailCount() {
        return docMailCount;
    }

    public void setDocExpenseCount(Integer docExpenseCount) {
        this.docExpenseCount = docExpenseCount;
    }

    public Integer getDocExpenseCount() {
        return docExpenseCount;
    }

    public void setDataIeRegisterExpHeaderId(BigDecimal dataIeRegisterExpHeaderId) {
        this.dataIeRegisterExpHeaderId = dataIeRegisterExpHeaderId;
    }

    public BigDecimal getDataIeRegisterExpHeaderId() {
        return dataIeRegisterExpHeaderId;
    }

    public void setCreditLetterNo(String creditLetterNo) {
        this.creditLetterNo = creditLetterNo;
    }

    public String getCreditLetterNo() {
        return creditLetterNo;
    }

    public void setApproveNo(String approveNo) {
        this.approveNo = approveNo;
    }

    public String getApproveNo() {
        return approveNo;
    }

    public void setPaymentNo(String paymentNo) {
        this.paymentNo = paymentNo;
    }

    public String getPaymentNo() {
        return paymentNo;
    }

    public void setCreditLetterId(BigDecimal creditLetterId) {
        this.creditLetterId = creditLetterId;
    }

    public BigDecimal getCreditLetterId() {
        return creditLetterId;
    }

    public void setCreditExpenseId(BigDecimal creditExpenseId) {
        this.creditExpenseId = creditExpenseId;
    }

    public BigDecimal getCreditExpenseId() {
        return creditExpenseId;
    }

    public void setCreditLetterDate(Date creditLetterDate) {
        this.creditLetterDate = creditLetterDate;
    }

    public Date getCreditLetterDate() {
        return creditLetterDate;
    }

    public void setCreditExpenseDate(Date creditExpenseDate) {
        this.creditExpenseDate = creditExpenseDate;
    }

    public Date getCreditExpenseDate() {
        return creditExpenseDate;
    }

    public void setPaymentMode(BigDecimal paymentMode) {
        this.paymentMode = paymentMode;
    }

    public BigDecimal getPaymentMode() {
        return paymentMode;
    }

    public void setMatchingHeaderId(BigDecimal matchingHeaderId) {
        this.matchingHeaderId = matchingHeaderId;
    }

    public BigDecimal getMatchingHeaderId() {
        return matchingHeaderId;
    }

    /**
     * This flag is a BigDecimal while urgentFlag and letterType are Integer, so code that treats
     * flags alike must convert types. For example, compare with BigDecimal.ONE.compareTo rather
     * than equals on an Integer.
     */
    public void setApproveFlag(BigDecimal approveFlag) {
        this.approveFlag = approveFlag;
    }

    public BigDecimal getApproveFlag() {
        return approveFlag;
    }

    public void setCancelBy(String cancelBy) {
        this.cancelBy = cancelBy;
    }

    public String getCancelBy() {
        return cancelBy;
    }

    public void setCancelDate(Date cancelDate) {
        this.cancelDate = cancelDate;
    }

    public Date getCancelDate() {
        return cancelDate;
    }

    public void setTypeoConRefundFeeFlag(BigDecimal typeoConRefundFeeFlag) {
        this.typeoConRefundFeeFlag = typeoConRefundFeeFlag;
    }

    public BigDecimal getTypeoConRefundFeeFlag() {
        return typeoConRefundFeeFlag;
    }

    public void setRefundFeeFlag(BigDecimal refundFeeFlag) {
        this.refundFeeFlag = refundFeeFlag;
    }

    public BigDecimal getRefundFeeFlag() {
        return refundFeeFlag;
    }

    public void setPaymentDateFromCount(BigDecimal paymentDateFromCount) {
        this.paymentDateFromCount = paymentDateFromCount;
    }

    public BigDecimal getPaymentDateFromCount() {
        return paymentDateFromCount;
    }

    public void setLastPaymentDate(Date lastPaymentDate) {
        this.lastPaymentDate = lastPaymentDate;
    }

    public Date getLastPaymentDate() {
        return lastPaymentDate;
    }

    public void setProcessId(BigDecimal processId) {
        this.processId = processId;
    }

    public BigDecimal getProcessId() {
        return processId;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    /**
     * The created and updated columns are ordinary mapped fields with no automatic timestamping in
     * this class. Their values are whatever the row held, or whatever a caller set.
     */
    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
    }

    public Date getUpdatedDate() {
        return updatedDate;
    }

    public void setMatchedBy(String matchedBy) {
        this.matchedBy = matchedBy;
    }

    public String getMatchedBy() {
        return matchedBy;
    }

    public void setMatchedByTeamId(BigDecimal matchedByTeamId) {
        this.matchedByTeamId = matchedByTeamId;
    }

    public BigDecimal getMatchedByTeamId() {
        return matchedByTeamId;
    }

    public void setMatchedByTeamName(String matchedByTeamName) {
        this.matchedByTeamName = matchedByTeamName;
    }

    public String getMatchedByTeamName() {
        return matchedByTeamName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setDetailsCount(BigDecimal detailsCount) {
        this.detailsCount = detailsCount;
    }

    public BigDecimal getDetailsCount() {
        return detailsCount;
    }

    public void setTotalTypeoNetAmount(BigDecimal totalTypeoNetAmount) {
        this.totalTypeoNetAmount = totalTypeoNetAmount;
    }

    public BigDecimal getTotalTypeoNetAmount() {
        return totalTypeoNetAmount;
    }

	/**
	 * The signing user id and the contact fields that follow are plain strings read from
	 * lower-case column names. A null means the column was NULL, or that the value was never set
	 * on a hand-built bean.
	 */
	public String getUserIdSign() {
		return userIdSign;
	}

	public void setUserIdSign(String userIdSign) {
		this.userIdSign = userIdSign;
	}

	public BigDecimal getLetterTeamId() {
		return letterTeamId;
	}

	public void setLetterTeamId(BigDecimal letterTeamId) {
		this.letterTeamId = letterTeamId;
	}

	public String getContactTel() {
		return contactTel;
	}

	public void setContactTel(String contactTel) {
		this.contactTel = contactTel;
	}

	public String getContactPosition() {
		return contactPosition;
	}

	/**
	 * This last setter, like the rest, only assigns the field. The class overrides neither equals
	 * nor hashCode, so two beans with the same id compare as different objects outside a
	 * persistence context.
	 */
	public void setContactPosition(String contactPosition) {
		this.contactPosition = contactPosition;
	}
 
}

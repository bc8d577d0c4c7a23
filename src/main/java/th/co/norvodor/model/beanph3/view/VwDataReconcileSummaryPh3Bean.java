/*
 * Maps each row of vw_data_reconcile_summary_ph3 onto one object through JPA field annotations.
 * Six columns marked @Id together identify a row; the rest hold counts, sums, status,
 * manual-reconcile and processing details. Every method is a plain getter or setter over one
 * field, so values pass unchanged between the provider and callers. Nothing here derives, checks
 * or links one figure to another.
 */
package th.co.norvodor.model.beanph3.view;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * No constructor is declared, so the implicit no-argument one serves the provider. The Integer,
 * String, BigDecimal and Date fields keep the class fully serializable.
 */
@Entity
@Table(name = "vw_data_reconcile_summary_ph3")
  public class VwDataReconcileSummaryPh3Bean implements Serializable {

  @Id
  @Column(name = "SUMMARY_FLAG")
  private Integer summaryFlag;

  @Id
  @Column(name = "BANK_CODE")
  private String bankCode;

  @Id
  @Column(name = "ACCOUNT_NO")
  private String accountNo;

  @Id
  @Column(name = "PAYMENT_METHOD_CODE")
  private String paymentMethodCode;

  @Id
  @Column(name = "PAYMENT_DATE")
  private Date paymentDate;

  @Id
  @Column(name = "EFFECTIVE_DATE")
  private  Date effectiveDate;

  /**
   * Counts use BigDecimal like the sums, so compare them with compareTo: equals treats 5 and 5.00
   * as different because their scales differ.
   */
  @Column(name = "COUNT_BP_DEBIT")
  private BigDecimal countBpDebit;

  @Column(name = "SUM_BP_DEBIT")
  private BigDecimal sumBpDebit;

  @Column(name = "COUNT_BP_CREDIT")
    private BigDecimal countBpCredit;

    @Column(name = "SUM_BP_CREDIT")
    private BigDecimal sumBpCredit;

  @Column(name = "SUM_BP_CREDIT_AMOUNT")
  private BigDecimal sumBpCreditAmount;

    /**
     * Read from its own column and not computed here from SUM_BP_CREDIT or SUM_BP_CREDIT_AMOUNT;
     * the class holds no arithmetic linking the three.
     */
    @Column(name = "SUM_BP_CREDIT_NET")
    private BigDecimal sumBpCreditNet;

  @Column(name = "COUNT_ST_DEBIT")
  private BigDecimal countStDebit;

  @Column(name = "SUM_ST_DEBIT")
  private BigDecimal sumStDebit;

    @Column(name = "COUNT_ST_CREDIT")
    private BigDecimal countStCredit;

    @Column(name = "SUM_ST_CREDIT")
    private BigDecimal sumStCredit;

  @Column(name = "STATUS_CODE")
  private String statusCode;

	/**
	 * An Integer wrapper, so a NULL column arrives as null rather than 0. Unboxing it into an int
	 * would throw NullPointerException, so check for null first.
	 */
	@Column(name = "RECONCILE_MANUAL_FLAG")
	private Integer reconcileManualFlag;

  @Column(name = "RECONCILE_NAME")
  private String reconcileName;

  /**
   * Holds the processing timestamp as a java.util.Date. Its getter returns this same object, so
   * callers that change it alter the entity's state.
   */
  @Column(name = "PROCESS_DATE")
  private Date processDate;

  @Column(name = "PROCESS_BY")
  private String processBy;

  /**
   * The reconciled and all counts for debit and credit are four independent columns. No relation
   * between them is checked or kept by this class.
   */
  @Column(name = "DEBIT_RECONCILE_COUNT")
  private BigDecimal debitReconcileCount;

  @Column(name = "DEBIT_ALL_COUNT")
  private BigDecimal debitAllCount;

  @Column(name = "CREDIT_RECONCILE_COUNT")
  private BigDecimal creditReconcileCount;

  @Column(name = "CREDIT_ALL_COUNT")
  private BigDecimal creditAllCount;


  @Column(name = "RECONCILE_DESC")
  private String reconcileDesc;

    /**
     * Returns the stored Date object itself; the paymentDate and effectiveDate getters share this
     * behaviour.
     */
    public Date getProcessDate() {
        return processDate;
    }

    public void setProcessDate(Date processDate) {
        this.processDate = processDate;
    }

    public String getProcessBy() {
        return processBy;
    }

    public void setProcessBy(String processBy) {
        this.processBy = processBy;
    }

    public BigDecimal getDebitReconcileCount() {
        return debitReconcileCount;
    }

    public void setDebitReconcileCount(BigDecimal debitReconcileCount) {
        this.debitReconcileCount = debitReconcileCount;
    }

    public BigDecimal getDebitAllCount() {
        return debitAllCount;
    }

    public void setDebitAllCount(BigDecimal debitAllCount) {
        this.debitAllCount = debitAllCount;
    }

    public BigDecimal getCreditReconcileCount() {
        return creditReconcileCount;
    }

    public void setCreditReconcileCount(BigDecimal creditReconcileCount) {
        this.creditReconcileCount = creditReconcileCount;
    }

    public BigDecimal getCreditAllCount() {
        return creditAllCount;
    }

    public void setCreditAllCount(BigDecimal creditAllCount) {
        this.creditAllCount = creditAllCount;
    }

    public String getReconcileDesc() {
        return reconcileDesc;
    }

    public void setReconcileDesc(String reconcileDesc) {
        this.reconcileDesc = reconcileDesc;
    }

    public BigDecimal getSumBpCreditNet() {
        return sumBpCreditNet;
    }

    public void setSumBpCreditNet(BigDecimal sumBpCreditNet) {
        this.sumBpCreditNet = sumBpCreditNet;
    }

    public String getReconcileName() {
        return reconcileName;
    }

    public void setReconcileName(String reconcileName) {
        this.reconcileName = reconcileName;
    }

    public BigDecimal getCountBpDebit() {
		return countBpDebit;
	}

	public void setCountBpDebit(BigDecimal countBpDebit) {
		this.countBpDebit = countBpDebit;
	}

	public BigDecimal getSumBpDebit() {
		return sumBpDebit;
	}

	public void setSumBpDebit(BigDecimal sumBpDebit) {
		this.sumBpDebit = sumBpDebit;
	}

	public BigDecimal getCountStDebit() {
		return countStDebit;
	}

	public void setCountStDebit(BigDecimal countStDebit) {
		this.countStDebit = countStDebit;
	}

	public BigDecimal getSumStDebit() {
		return sumStDebit;
	}

	public void setSumStDebit(BigDecimal sumStDebit) {
		this.sumStDebit = sumStDebit;
	}

	/**
	 * Returns one part of the composite key as it was loaded; a NULL column gives null here.
	 */
	public Integer getSummaryFlag() {
		return summaryFlag;
	}

	public void setSummaryFlag(Integer summaryFlag) {
		this.summaryFlag = summaryFlag;
	}

	public BigDecimal getSumBpCreditAmount() {
		return sumBpCreditAmount;
	}

	public void setSumBpCreditAmount(BigDecimal sumBpCreditAmount) {
		this.sumBpCreditAmount = sumBpCreditAmount;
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

	public String getPaymentMethodCode() {
		return paymentMethodCode;
	}

	public void setPaymentMethodCode(String paymentMethodCode) {
		this.paymentMethodCode = paymentMethodCode;
	}

	public Date getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentDate(Date paymentDate) {
		this.paymentDate = paymentDate;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

    public BigDecimal getCountBpCredit() {
        return countBpCredit;
    }

    public void setCountBpCredit(BigDecimal countBpCredit) {
        this.countBpCredit = countBpCredit;
    }

    public BigDecimal getSumBpCredit() {
        return sumBpCredit;
    }

    public void setSumBpCredit(BigDecimal sumBpCredit) {
        this.sumBpCredit = sumBpCredit;
    }

    public BigDecimal getCountStCredit() {
        return countStCredit;
    }

    public void setCountStCredit(BigDecimal countStCredit) {
        this.countStCredit = countStCredit;
    }

    public BigDecimal getSumStCredit() {
        return sumStCredit;
    }

    public void setSumStCredit(BigDecimal sumStCredit) {
        this.sumStCredit = sumStCredit;
    }

  public String getStatusCode() {
    return statusCode;
  }

  public void setStatusCode(String statusCode) {
    this.statusCode = statusCode;
  }

	public Integer getReconcileManualFlag() {
		return reconcileManualFlag;
	}

	public void setReconcileManualFlag(Integer reconcileManualFlag) {
		this.reconcileManualFlag = reconcileManualFlag;
	}
}

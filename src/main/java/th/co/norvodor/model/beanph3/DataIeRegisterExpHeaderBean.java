/*
 * Maps one row of data_ie_register_exp_header to a mutable JPA entity. The entity has a
 * sequence-generated id, plain column fields reached through getters and setters, and a lazily
 * loaded user joined on CREATED_BY. Because @Id sits on a field, the provider uses field access:
 * it fills and reads the fields directly, and the accessors run only in application code. Fields
 * such as refIeRegisterExpHeaderId and datagroupId hold raw key numbers rather than mapped
 * associations, so no related rows are loaded or checked through them. The createdBy string and
 * userLoginBean share one column, and only createdBy writes it.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import th.co.norvodor.model.bean.UserLoginBean;

/** The persistent class for the data_ie_register_exp_header database table. */
@Entity
@Table(name = "data_ie_register_exp_header")
public class DataIeRegisterExpHeaderBean implements Serializable {

  /**
   * Stays null on a new instance and is drawn from the DATA_REGISTER_EXP_HEADER_SEQ sequence when
   * the entity is persisted, so code that builds a new header leaves it unset.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ")
  @SequenceGenerator(name = "SEQ", sequenceName = "DATA_REGISTER_EXP_HEADER_SEQ")
  @Column(name = "DATA_IE_REGISTER_EXP_HEADER_ID")
  private BigDecimal dataIeRegisterExpHeaderId;

  @Column(name = "BANK_ACCOUNT_NO")
  private String bankAccountNo;

  @Column(name = "EFFECTIVE_DATE")
  private Date effectiveDate;

  @Column(name = "TITLE_NAME")
  private String titleName;

  @Column(name = "STATUS_CODE")
  private String statusCode;

  /**
   * BigDecimal keeps the scale read from the column, so compare totals with compareTo; equals
   * treats 100 and 100.00 as different values.
   */
  @Column(name = "TOTAL_AMOUNT")
  private BigDecimal totalAmount;

  @Column(name = "TOTAL_COUNT")
  private BigDecimal totalCount;

  /**
   * A numeric flag that is null when the column is NULL. A test such as
   * chequeFlag.equals(BigDecimal.ONE) is false for a stored 1.0 because equals also compares
   * scale, while compareTo returns 0 for both.
   */
  @Column(name = "CHEQUE_FLAG")
  private BigDecimal chequeFlag;

  @Column(name = "PRESENTED_BY")
  private String presentedBy;

  /**
   * The persistent attribute is named after the field, so JPQL and criteria queries must write
   * presenteDate to reach the PRESENTED_DATE column.
   */
  @Column(name = "PRESENTED_DATE")
  private Date presenteDate;

  @Column(name = "RECEIVED_BY")
  private String receivedBy;

  @Column(name = "RECEIVED_DATE")
  private Date receivedDate;

  @Column(name = "PAYMENT_NO")
  private String paymentNo;

  @Column(name = "REPORT_FLAG")
  private String reportFlag;

  @Column(name = "ACCOUNT_TYPE_Code")
  private String accountTypeCode;

  /**
   * The wrapper type lets a NULL column load as null, and unboxing that value into an int in
   * caller code throws NullPointerException. The same holds for printNo and copyNo.
   */
  @Column(name = "SEQ_NO")
  private Integer seqNo;

  @Column(name = "SOURCE")
  private String source;

  /**
   * The only writer of CREATED_BY. After this value changes, userLoginBean still holds the
   * previously loaded user until the entity is reloaded or refreshed.
   */
  @Column(name = "CREATED_BY")
  private String createdBy;

  @Column(name = "CREATED_DATE")
  private Date createdDate;

  @Column(name = "UPDATED_BY")
  private String updatedBy;

  @Column(name = "UPDATED_DATE")
  private Date updatedDate;

  @Column(name = "RECEIVED_NO")
  private String receivedNo;

  @Column(name = "DATAGROUP_ID")
  private BigDecimal datagroupId;
  
  /**
   * Compare this flag with compareTo for the same scale reason as chequeFlag.
   */
  @Column(name = "MONEY_TYPE_FLAG")
  private BigDecimal moneyTypeFlag;
  
  @Column(name = "TOTAL_CASH_AMOUNT")
  private BigDecimal totalCashAmount;
  
  @Column(name = "PRINT_NO")
  private Integer printNo;
  
  @Column(name = "REF_PAYMENT_NO")
  private String refPaymentNo;
  
  /**
   * Holds another header's id as a plain number. JPA neither loads that header nor checks that it
   * exists, so the code that sets it must keep it consistent.
   */
  @Column(name = "REF_IE_REGISTER_EXP_HEADER_ID")
  private BigDecimal refIeRegisterExpHeaderId;
  
  @Column(name = "COPY_NO")
  private Integer copyNo;
  
  /**
   * This is a read-only view of the user joined on CREATED_BY. Inserts and updates write that
   * column only from createdBy, so setting this bean alone leaves the stored creator unchanged.
   * Persist, merge and refresh cascade, so those operations on a header also reach the linked user
   * row; remove does not. The user is fetched lazily on first access, which needs an open
   * persistence context.
   */
  @OneToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch = FetchType.LAZY)
  @JoinColumn(name = "CREATED_BY",updatable = false,insertable = false)
  private UserLoginBean userLoginBean;

  /**
   * JPA needs this public no-argument constructor to create instances when it loads rows, and
   * every field starts as null.
   */
  public DataIeRegisterExpHeaderBean() {}

  /**
   * Returns null until the entity has been persisted and its id generated.
   */
  public BigDecimal getDataIeRegisterExpHeaderId() {
    return dataIeRegisterExpHeaderId;
  }

  public void setDataIeRegisterExpHeaderId(BigDecimal dataIeRegisterExpHeaderId) {
    this.dataIeRegisterExpHeaderId = dataIeRegisterExpHeaderId;
  }

  public String getBankAccountNo() {
    return bankAccountNo;
  }

  public void setBankAccountNo(String bankAccountNo) {
    this.bankAccountNo = bankAccountNo;
  }

  public Date getEffectiveDate() {
    return effectiveDate;
  }

  public void setEffectiveDate(Date effectiveDate) {
    this.effectiveDate = effectiveDate;
  }

  public String getTitleName() {
    return titleName;
  }

  public void setTitleName(String titleName) {
    this.titleName = titleName;
  }

  public String getStatusCode() {
    return statusCode;
  }

  public void setStatusCode(String statusCode) {
    this.statusCode = statusCode;
  }

  public BigDecimal getTotalAmount() {
    return totalAmount;
  }

  public void setTotalAmount(BigDecimal totalAmount) {
    this.totalAmount = totalAmount;
  }

  public BigDecimal getTotalCount() {
    return totalCount;
  }

  public void setTotalCount(BigDecimal totalCount) {
    this.totalCount = totalCount;
  }

  public BigDecimal getChequeFlag() {
    return chequeFlag;
  }

  public void setChequeFlag(BigDecimal chequeFlag) {
    this.chequeFlag = chequeFlag;
  }

  public String getPresentedBy() {
    return presentedBy;
  }

  public void setPresentedBy(String presentedBy) {
    this.presentedBy = presentedBy;
  }

  /**
   * The accessor follows the field name, so bean-property tools and expression languages see the
   * property as presenteDate.
   */
  public Date getPresenteDate() {
    return presenteDate;
  }

  public void setPresenteDate(Date presenteDate) {
    this.presenteDate = presenteDate;
  }

  public String getReceivedBy() {
    return receivedBy;
  }

  public void setReceivedBy(String receivedBy) {
    this.receivedBy = receivedBy;
  }

  public Date getReceivedDate() {
    return receivedDate;
  }

  public void setReceivedDate(Date receivedDate) {
    this.receivedDate = receivedDate;
  }

  public String getPaymentNo() {
    return paymentNo;
  }

  public void setPaymentNo(String paymentNo) {
    this.paymentNo = paymentNo;
  }

  public String getReportFlag() {
    return reportFlag;
  }

  public void setReportFlag(String reportFlag) {
    this.reportFlag = reportFlag;
  }

  public String getAccountTypeCode() {
    return accountTypeCode;
  }

  public void setAccountTypeCode(String accountTypeCode) {
    this.accountTypeCode = accountTypeCode;
  }

  public Integer getSeqNo() {
    return seqNo;
  }

  public void setSeqNo(Integer seqNo) {
    this.seqNo = seqNo;
  }

  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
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

  public String getReceivedNo() {
    return receivedNo;
  }

  public void setReceivedNo(String receivedNo) {
    this.receivedNo = receivedNo;
  }

  public BigDecimal getDatagroupId() {
    return datagroupId;
  }

  public void setDatagroupId(BigDecimal datagroupId) {
    this.datagroupId = datagroupId;
  }

	public BigDecimal getMoneyTypeFlag() {
		return moneyTypeFlag;
	}

	public void setMoneyTypeFlag(BigDecimal moneyTypeFlag) {
		this.moneyTypeFlag = moneyTypeFlag;
	}

	public BigDecimal getTotalCashAmount() {
		return totalCashAmount;
	}

	public void setTotalCashAmount(BigDecimal totalCashAmount) {
		this.totalCashAmount = totalCashAmount;
	}

	public Integer getPrintNo() {
		return printNo;
	}

	public void setPrintNo(Integer printNo) {
		this.printNo = printNo;
	}

	public String getRefPaymentNo() {
		return refPaymentNo;
	}

	public void setRefPaymentNo(String refPaymentNo) {
		this.refPaymentNo = refPaymentNo;
	}

	public BigDecimal getRefIeRegisterExpHeaderId() {
		return refIeRegisterExpHeaderId;
	}

	public void setRefIeRegisterExpHeaderId(BigDecimal refIeRegisterExpHeaderId) {
		this.refIeRegisterExpHeaderId = refIeRegisterExpHeaderId;
	}

	public UserLoginBean getUserLoginBean() {
		return userLoginBean;
	}

	/**
	 * Only the in-memory link changes, and CREATED_BY is not rewritten. Because MERGE and PERSIST
	 * cascade, merging or persisting the header also merges or persists the user given here.
	 */
	public void setUserLoginBean(UserLoginBean userLoginBean) {
		this.userLoginBean = userLoginBean;
	}

	public Integer getCopyNo() {
		return copyNo;
	}

	public void setCopyNo(Integer copyNo) {
		this.copyNo = copyNo;
	}
  
}

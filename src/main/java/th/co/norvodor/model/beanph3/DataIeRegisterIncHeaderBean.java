/*
 * Maps one row of data_ie_register_inc_header to a mutable JPA entity. The entity has a
 * sequence-generated id, plain column fields reached through getters and setters, and a lazily
 * loaded user joined on CREATED_BY. Field-level @Id puts the provider on field access, so the
 * accessors are not called during load or flush. Links to related rows, including
 * dataIeDailyTransHeaderId, refIeRegisterIncHeaderId and datagroupId, are raw key numbers that JPA
 * neither loads nor validates. Unlike the expense header, this entity cascades nothing to the
 * user, and the same property names can point at differently named columns.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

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

/** The persistent class for the data_ie_register_inc_header database table. */
@Entity
@Table(name = "data_ie_register_inc_header")
public class DataIeRegisterIncHeaderBean implements Serializable {

  /**
   * Null on a new instance, this id is taken from the DATA_REGISTER_INC_HEADER_SEQ sequence when
   * the entity is persisted, so builders of new headers leave it unset.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ")
  @SequenceGenerator(name = "SEQ", sequenceName = "DATA_REGISTER_INC_HEADER_SEQ")
  @Column(name = "DATA_IE_REGISTER_INC_HEADER_ID")
  private BigDecimal dataIeRegisterIncHeaderId;

  @Column(name = "BANK_ACCOUNT_NO")
  private String bankAccountNo;

  @Column(name = "EFFECTIVE_DATE")
  private Date effectiveDate;

  @Column(name = "TITLE_NAME")
  private String titleName;

  @Column(name = "STATUS_CODE")
  private String statusCode;

  /**
   * Scale is preserved from the column, so compare totals with compareTo; 50 and 50.00 are unequal
   * under equals.
   */
  @Column(name = "TOTAL_AMOUNT")
  private BigDecimal totalAmount;

  @Column(name = "TOTAL_COUNT")
  private BigDecimal totalCount;

  @Column(name = "PRESENTED_BY")
  private String presentedBy;

  /**
   * Queries must name the attribute presenteDate, not the column, to filter on PRESENTED_DATE.
   */
  @Column(name = "PRESENTED_DATE")
  private Date presenteDate;

  @Column(name = "RECEIVED_BY")
  private String receivedBy;

  @Column(name = "RECEIVED_DATE")
  private Date receivedDate;

  /**
   * The attribute receivedNo maps to the column RECEIVE_NO here, while the expense header's
   * receivedNo maps to RECEIVED_NO. Queries written in JPQL therefore match across both entities
   * even though native SQL must use different column names.
   */
  @Column(name = "RECEIVE_NO")
  private String receivedNo;

  @Column(name = "ACCOUNT_TYPE_CODE")
  private String accountTypeCode;

  @Column(name = "REPORT_FLAG")
  private String reportFlag;

  /**
   * A NULL column loads as null in this wrapper, and unboxing it to int throws
   * NullPointerException. The same applies to printNo and copyNo.
   */
  @Column(name = "SEQ_NO")
  private Integer seqNo;

  @Column(name = "SOURCE")
  private String source;

  /**
   * Sole writer of CREATED_BY. Changing it leaves an already loaded userLoginBean pointing at the
   * old user until the entity is reloaded or refreshed.
   */
  @Column(name = "CREATED_BY")
  private String createdBy;

  @Column(name = "CREATED_DATE")
  private Date createdDate;

  @Column(name = "UPDATED_BY")
  private String updatedBy;

  @Column(name = "UPDATED_DATE")
  private Date updatedDate;

  @Column(name = "RECEIVE_FROM")
  private String receiveFrom;

  /**
   * A plain key number: JPA does not fetch the row it names or confirm that the row exists.
   */
  @Column(name = "DATA_IE_DAILY_TRANS_HEADER_ID")
  private BigDecimal dataIeDailyTransHeaderId;

  @Column(name = "DATAGROUP_ID")
  private BigDecimal datagroupId;
  
  /**
   * Compare this flag with compareTo, because equals also weighs scale and so treats a stored 1.0
   * as different from BigDecimal.ONE.
   */
  @Column(name = "MONEY_TYPE_FLAG")
  private BigDecimal moneyTypeFlag;
  
  @Column(name = "TOTAL_CASH_AMOUNT")
  private BigDecimal totalCashAmount;
  
  @Column(name = "PRINT_NO")
  private Integer printNo;
  
  @Column(name = "REF_RECEIVE_NO")
  private String refReceiveNo;
  
  /**
   * Another income header's id stored by value, with no mapped association, so keeping it valid is
   * up to the caller.
   */
  @Column(name = "REF_IE_REGISTER_INC_HEADER_ID")
  private BigDecimal refIeRegisterIncHeaderId;
  
  @Column(name = "COPY_NO")
  private Integer copyNo;
  
  /**
   * This is a read-only view of the user joined on CREATED_BY. The column is written only from
   * createdBy, so assigning a different user here does not change the stored creator.
   * No operation cascades from the header to this user. Lazy fetching
   * means the user is read on first access, which needs an open persistence context.
   */
  @OneToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "CREATED_BY",updatable = false,insertable = false)
  private UserLoginBean userLoginBean;

  /**
   * Required by JPA to build instances when rows are loaded, and all fields start null.
   */
  public DataIeRegisterIncHeaderBean() {}

  public String getReceivedNo() {
    return receivedNo;
  }

  public void setReceivedNo(String receivedNo) {
    this.receivedNo = receivedNo;
  }

  /**
   * Returns null until the header has been persisted and its id generated.
   */
  public BigDecimal getDataIeRegisterIncHeaderId() {
    return dataIeRegisterIncHeaderId;
  }

  public void setDataIeRegisterIncHeaderId(BigDecimal dataIeRegisterIncHeaderId) {
    this.dataIeRegisterIncHeaderId = dataIeRegisterIncHeaderId;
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

  public String getPresentedBy() {
    return presentedBy;
  }

  public void setPresentedBy(String presentedBy) {
    this.presentedBy = presentedBy;
  }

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

  public String getAccountTypeCode() {
    return accountTypeCode;
  }

  public void setAccountTypeCode(String accountTypeCode) {
    this.accountTypeCode = accountTypeCode;
  }

  public String getReportFlag() {
    return reportFlag;
  }

  public void setReportFlag(String reportFlag) {
    this.reportFlag = reportFlag;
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

  public String getReceiveFrom() {
    return receiveFrom;
  }

  public void setReceiveFrom(String receiveFrom) {
    this.receiveFrom = receiveFrom;
  }

  public BigDecimal getDataIeDailyTransHeaderId() {
    return dataIeDailyTransHeaderId;
  }

  public void setDataIeDailyTransHeaderId(BigDecimal dataIeDailyTransHeaderId) {
    this.dataIeDailyTransHeaderId = dataIeDailyTransHeaderId;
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

	public String getRefReceiveNo() {
		return refReceiveNo;
	}

	public void setRefReceiveNo(String refReceiveNo) {
		this.refReceiveNo = refReceiveNo;
	}

	public BigDecimal getRefIeRegisterIncHeaderId() {
		return refIeRegisterIncHeaderId;
	}

	public void setRefIeRegisterIncHeaderId(BigDecimal refIeRegisterIncHeaderId) {
		this.refIeRegisterIncHeaderId = refIeRegisterIncHeaderId;
	}

	public UserLoginBean getUserLoginBean() {
		return userLoginBean;
	}

	/**
	 * No cascade applies, so a new, unsaved user assigned here is not stored when the header is
	 * persisted or merged, and CREATED_BY is not rewritten from it.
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

/*
 * Maps rows of VW_IE_DAILY_MDC to a JPA entity keyed jointly by five columns: account number,
 * effective date, media type, expense code and batch number. Each row also carries a check flag,
 * two totals and a cheque date. The class only stores and returns values, which the persistence
 * provider fills from the column mappings.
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
 * Daily MDC expense total per bank account, media type, expense code and batch.
 * @see <code>VW_IE_DAILY_MDC</code>
 */
@Entity
@Table(name = "VW_IE_DAILY_MDC")
public class VwIeDailyMdcBean implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	/**
	 * The key includes a date, so two rows that differ only in effective date are separate
	 * entities. A lookup must give the exact stored Date value, with its time part, because Date
	 * equality compares milliseconds.
	 */
	@Id
	@Column(name = "EFFECTIVE_DATE")
	private Date effectiveDate;

	@Id
	@Column(name = "MEDIA_TYPE_CODE")
	private String mediaTypeCode;

	@Id
	@Column(name = "EXPENSE_SYS_CODE")
	private String expenseSysCode;

	@Id
	@Column(name = "BATCH_NO")
	private String batchNo;

	/**
	 * Integer wrapper, not int, so a NULL CHECK_FLAG loads as null rather than as 0. Compare it
	 * with equals, or check for null before unboxing it.
	 */
	@Column(name = "CHECK_FLAG")
	private Integer checkFlag;

	@Column(name = "TOTAL_AMOUNT")
	private BigDecimal totalAmount;

	@Column(name = "TOTAL_FEE_AMOUNT")
	private BigDecimal totalFeeAmount;

	@Column(name = "CHEQUE_DATE")
	private Date chequeDate;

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

	public String getMediaTypeCode() {
		return mediaTypeCode;
	}

	public void setMediaTypeCode(String mediaTypeCode) {
		this.mediaTypeCode = mediaTypeCode;
	}

	public String getExpenseSysCode() {
		return expenseSysCode;
	}

	public void setExpenseSysCode(String expenseSysCode) {
		this.expenseSysCode = expenseSysCode;
	}

	public String getBatchNo() {
		return batchNo;
	}

	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}

	public Integer getCheckFlag() {
		return checkFlag;
	}

	public void setCheckFlag(Integer checkFlag) {
		this.checkFlag = checkFlag;
	}

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	public BigDecimal getTotalFeeAmount() {
		return totalFeeAmount;
	}

	public void setTotalFeeAmount(BigDecimal totalFeeAmount) {
		this.totalFeeAmount = totalFeeAmount;
	}

	/**
	 * Returns the stored Date object itself, not a copy. Changing it through the returned
	 * reference therefore changes this bean's state as well.
	 */
	public Date getChequeDate() {
		return chequeDate;
	}

	public void setChequeDate(Date chequeDate) {
		this.chequeDate = chequeDate;
	}

}

/*
 * Maps one row of DATA_IE_DAILY_TRANS_HEADER to a mutable JPA entity, the row that
 * DataIeDailyTransDetailBean reaches through its lazy many-to-one link. It holds no collection of
 * its details, so details are found only by querying on their header key. Every accessor stores or
 * returns the field as given, with no validation.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The persistent class for the data_ie_daily_trans_header database table.
 * 
 * @see <code>DATA_IE_DAILY_TRANS_HEADER</code>
 */
@Entity
@Table(name = "DATA_IE_DAILY_TRANS_HEADER")
public class DataIeDailyTransHeaderBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * No generator is declared, so the caller must assign this key before persisting, and a value
	 * already in use collides with the existing row's identity.
	 */
	@Id
	@Column(name = "DATA_IE_DAILY_TRANS_HEADER_ID")
	private BigDecimal dataIeDailyTransHeaderId;

	/**
	 * Another table's key kept as a bare number; nothing here loads or validates the referenced
	 * row.
	 */
	@Column(name = "DATA_IE_DAILY_BAL_HEADER_ID")
	private BigDecimal dataIeDailyBalHeaderId;

	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	@Column(name = "EFFECTIVE_DATE")
	private Date effectiveDate;

	@Column(name = "DATA_SOURCE")
	private String dataSource;

	@Column(name = "TITLE_NAME")
	private String titleName;

	@Column(name = "IE_FLAG")
	private String ieFlag;

	/**
	 * This is an Integer rather than a BigDecimal like the keys, so it holds only int-range
	 * values, and the String GROUP_NO fields of the group entities need conversion before
	 * comparing with it.
	 */
	@Column(name = "GROUP_NO")
	private Integer groupNo;

	@Column(name = "STATUS_CODE")
	private String statusCode;

	@Column(name = "TOTAL_AMOUNT")
	private BigDecimal totalAmount;

	/**
	 * This is also an Integer, so a null column value comes back as null, and callers that unbox
	 * it to int must check for null first.
	 */
	@Column(name = "CHECK_FLAG")
	private Integer checkFlag;

	public BigDecimal getDataIeDailyTransHeaderId() {
		return dataIeDailyTransHeaderId;
	}

	public void setDataIeDailyTransHeaderId(BigDecimal dataIeDailyTransHeaderId) {
		this.dataIeDailyTransHeaderId = dataIeDailyTransHeaderId;
	}

	public BigDecimal getDataIeDailyBalHeaderId() {
		return dataIeDailyBalHeaderId;
	}

	public void setDataIeDailyBalHeaderId(BigDecimal dataIeDailyBalHeaderId) {
		this.dataIeDailyBalHeaderId = dataIeDailyBalHeaderId;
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

	public String getDataSource() {
		return dataSource;
	}

	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}

	public String getTitleName() {
		return titleName;
	}

	public void setTitleName(String titleName) {
		this.titleName = titleName;
	}

	public String getIeFlag() {
		return ieFlag;
	}

	public void setIeFlag(String ieFlag) {
		this.ieFlag = ieFlag;
	}

	public Integer getGroupNo() {
		return groupNo;
	}

	public void setGroupNo(Integer groupNo) {
		this.groupNo = groupNo;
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

	public Integer getCheckFlag() {
		return checkFlag;
	}

	public void setCheckFlag(Integer checkFlag) {
		this.checkFlag = checkFlag;
	}
}

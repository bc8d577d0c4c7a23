/*
 * Maps VW_ALLOCATE_INC_DETAIL as a JPA entity with the same key, title and total columns as
 * VwAllocateExpDetailBean, plus INVEST_ACC_FLAG; instances only hold what the view returns.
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
 * Income total of a bank account per effective date and title.
 * @see <code>VW_ALLOCATE_INC_DETAIL</code>
 */
@Entity
@Table(name = "VW_ALLOCATE_INC_DETAIL")
public class VwAllocateIncDetailBean implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	@Id
	@Column(name = "EFFECTIVE_DATE")
	private Date effectiveDate;

	/**
	 * The key is the account, the date and this sequence number, so rows that repeat a title
	 * differ only by sequence.
	 */
	@Id
	@Column(name = "SEQ_NO")
	private Integer seqNo;

	@Column(name = "TITLE_NAME")
	private String titleName;

	@Column(name = "TOTAL_AMOUNT")
	private BigDecimal totalAmount;

	/**
	 * This flag is a BigDecimal, unlike the Integer flags of the allocation beans; test it with
	 * compareTo, as in BigDecimal.ONE.compareTo(flag) == 0, because equals fails for 1 against
	 * 1.0, and a null flag makes compareTo throw.
	 */
	@Column(name = "INVEST_ACC_FLAG")
	private BigDecimal investAccFlag;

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

	public Integer getSeqNo() {
		return seqNo;
	}

	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}

	public String getTitleName() {
		return titleName;
	}

	public void setTitleName(String titleName) {
		this.titleName = titleName;
	}

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	public BigDecimal getInvestAccFlag() {
		return investAccFlag;
	}

	public void setInvestAccFlag(BigDecimal investAccFlag) {
		this.investAccFlag = investAccFlag;
	}

}

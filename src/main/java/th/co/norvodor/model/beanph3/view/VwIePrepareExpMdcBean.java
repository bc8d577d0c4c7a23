/*
 * JPA entity for rows of vw_ie_prepare_exp_mdc, giving a title name and total amount for each
 * combination of bank account, effective date, media type code and expense system code. Those four
 * columns all carry @Id, so their combination is what tells rows apart. The provider uses field
 * access because the annotations are on fields.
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
@Table(name="vw_ie_prepare_exp_mdc")
public class VwIePrepareExpMdcBean implements Serializable {
	/**
	 * Mapped as a single Character, unlike the String DATA_SOURCE of the group and non-group
	 * entities, and it is not part of the key.
	 */
	@Column(name="DATA_SOURCE")
	private Character dataSource;
	
	/**
	 * First of four key columns; two rows that match on account, date, media type and expense
	 * system code load as the same entity.
	 */
	@Id 
	@Column(name="BANK_ACCOUNT_NO")
	private String bankAccountNo;
	
	@Id 
	@Column(name="EFFECTIVE_DATE")
	private Date effectiveDate;
	
	@Id 
	@Column(name="MEDIA_TYPE_CODE")
 	private String mediaTypeCode;
	
	@Id 
	@Column(name="EXPENSE_SYS_CODE")
 	private String expenseSysCode;
	
	@Column(name="TITLE_NAME")
 	private String titleName;

	@Column(name="TOTAL_AMOUNT")
 	private BigDecimal totalAmount;

	public void setDataSource(Character dataSource) {
		this.dataSource = dataSource;
	}

	public Character getDataSource() {
		return dataSource;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setMediaTypeCode(String mediaTypeCode) {
		this.mediaTypeCode = mediaTypeCode;
	}

	public String getMediaTypeCode() {
		return mediaTypeCode;
	}

	public void setExpenseSysCode(String expenseSysCode) {
		this.expenseSysCode = expenseSysCode;
	}

	public String getExpenseSysCode() {
		return expenseSysCode;
	}

	public void setTitleName(String titleName) {
		this.titleName = titleName;
	}

	public String getTitleName() {
		return titleName;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}
}

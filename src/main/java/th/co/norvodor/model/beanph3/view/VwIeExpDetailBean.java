/*
 * JPA entity for one row of vw_ie_exp_detail, holding a bank account number, effective date,
 * cheque number, item name and amount, with ROW_SEQ as its only key. @Id sits on a field, so the
 * persistence provider reads and writes the fields directly and the getters and setters serve only
 * application code.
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
@Table(name="vw_ie_exp_detail")
public class VwIeExpDetailBean implements Serializable {
	/**
	 * ROW_SEQ is the sole key, so each loaded row needs its own value here; rows that repeat a
	 * value resolve to one entity in the persistence context.
	 */
	@Id
	@Column(name="ROW_SEQ")
	private BigDecimal rowSeq;

	@Column(name="BANK_ACCOUNT_NO")
	private String bankAccountNo;
 
	@Column(name="EFFECTIVE_DATE")
	private Date effectiveDate;
 
	@Column(name="CHEQUE_NO")
	private String chequeNo;
	
	@Column(name="ITEM_NAME")
	private String itemName;
	
	@Column(name="AMOUNT")
	private BigDecimal amount;
	
	public void setRowSeq(BigDecimal rowSeq) {
		this.rowSeq = rowSeq;
	}
	public BigDecimal getRowSeq() {
		return rowSeq;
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
	public void setChequeNo(String chequeNo) {
		this.chequeNo = chequeNo;
	}
	public String getChequeNo() {
		return chequeNo;
	}
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}
	public String getItemName() {
		return itemName;
	}
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
	public BigDecimal getAmount() {
		return amount;
	}

}

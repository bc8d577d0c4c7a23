/*
 * Six independent fields with no mapping or logic, each null until set. Nothing here checks that
 * effectiveDateFrom is not after effectiveDateTo, or that bankAccountNo and toBankAccountNo
 * differ.
 */
package th.co.norvodor.model.bean.form;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Search criteria of the allocation summary, also used for one summary row (from and to account, allocated amount).
 */
public class VwAllocateSummaryForm implements Serializable {

	private static final long serialVersionUID = 1L;

	private String bankCode;

	private String bankAccountNo;

	/**
	 * This is the receiving account of a summary row, paired with bankAccountNo as the sending
	 * one.
	 */
	private String toBankAccountNo;

	/**
	 * BigDecimal keeps the exact amount. Compare with compareTo, because 100.50 and 100.5 are
	 * equal by compareTo but not by equals.
	 */
	private BigDecimal allocateAmount;

	private Date effectiveDateFrom;

	private Date effectiveDateTo;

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

	public String getToBankAccountNo() {
		return toBankAccountNo;
	}

	public void setToBankAccountNo(String toBankAccountNo) {
		this.toBankAccountNo = toBankAccountNo;
	}

	public BigDecimal getAllocateAmount() {
		return allocateAmount;
	}

	public void setAllocateAmount(BigDecimal allocateAmount) {
		this.allocateAmount = allocateAmount;
	}

	public Date getEffectiveDateFrom() {
		return effectiveDateFrom;
	}

	public void setEffectiveDateFrom(Date effectiveDateFrom) {
		this.effectiveDateFrom = effectiveDateFrom;
	}

	public Date getEffectiveDateTo() {
		return effectiveDateTo;
	}

	public void setEffectiveDateTo(Date effectiveDateTo) {
		this.effectiveDateTo = effectiveDateTo;
	}
}

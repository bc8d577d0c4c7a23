/*
 * Extends TmpRptBankReconcileBean with one BigDecimal, totalRAmount, which is null until it is set
 * and is never computed here.
 */
package th.co.norvodor.model.bean.form;

import java.math.BigDecimal;

import th.co.norvodor.model.bean.temp.TmpRptBankReconcileBean;

public class TmpRptBankReconcileForm extends TmpRptBankReconcileBean{

	private BigDecimal totalRAmount;

	public BigDecimal getTotalRAmount() {
		return totalRAmount;
	}

	public void setTotalRAmount(BigDecimal totalRAmount) {
		this.totalRAmount = totalRAmount;
	}
	
	
}

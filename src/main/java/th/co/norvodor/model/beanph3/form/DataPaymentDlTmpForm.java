/*
 * Adds two values to DataPaymentDlTmpBean through get/set pairs: itemCount as a BigDecimal and
 * paymentDateStr as text.
 */
package th.co.norvodor.model.beanph3.form;

import java.io.Serializable;
import java.math.BigDecimal;

import th.co.norvodor.model.beanph3.DataPaymentDlTmpBean;

public class DataPaymentDlTmpForm extends DataPaymentDlTmpBean implements Serializable {
	
	private BigDecimal itemCount;
	/**
	 * paymentDateStr is a free string with no link to any Date field, and no parsing or formatting
	 * happens here.
	 */
	private String paymentDateStr;

	public BigDecimal getItemCount() {
		return itemCount;
	}
	public void setItemCount(BigDecimal itemCount) {
		this.itemCount = itemCount;
	}
	public String getPaymentDateStr() {
		return paymentDateStr;
	}
	public void setPaymentDateStr(String paymentDateStr) {
		this.paymentDateStr = paymentDateStr;
	}

}

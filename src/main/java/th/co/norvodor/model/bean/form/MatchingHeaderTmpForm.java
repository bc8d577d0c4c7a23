/*
 * Adds two totals to everything MatchingHeaderTmpBean holds. These fields have no mapping
 * annotations, so they stay null until a caller sets them.
 */
package th.co.norvodor.model.bean.form;

import java.io.Serializable;
import java.math.BigDecimal;

import th.co.norvodor.model.bean.MatchingHeaderTmpBean;

/**
 * A scheduled matching header with the totals shown on its detail page.
 */
public class MatchingHeaderTmpForm extends MatchingHeaderTmpBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * sumAmount keeps exact decimals while totalAmount is a whole number. Nothing here computes
	 * either one from the header or keeps them in step with each other.
	 */
	private BigDecimal sumAmount;

	private Integer totalAmount;

	public BigDecimal getSumAmount() {
		return sumAmount;
	}

	public void setSumAmount(BigDecimal sumAmount) {
		this.sumAmount = sumAmount;
	}

	public Integer getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(Integer totalAmount) {
		this.totalAmount = totalAmount;
	}
}

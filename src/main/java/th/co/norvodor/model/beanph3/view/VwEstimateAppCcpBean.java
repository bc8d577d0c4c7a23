/*
 * Maps VW_ESTIMATE_APP_CCP with the bank account, payment method, round number and matched date
 * together as the identity of each row.
 */
package th.co.norvodor.model.beanph3.view;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Matched application and credit card payment amount per bank account, payment method and round.
 * @see <code>VW_ESTIMATE_APP_CCP</code>
 */
@Entity
@Table(name = "VW_ESTIMATE_APP_CCP")
public class VwEstimateAppCcpBean implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	@Id
	@Column(name = "PAYMENT_METHOD_CODE")
	private String paymentMethodCode;

	/**
	 * roundNo is an Integer here, so round 2 matches only the number 2. Unboxing a null value
	 * throws NullPointerException.
	 */
	@Id
	@Column(name = "ROUND_NO")
	private Integer roundNo;

	/**
	 * matchedDate is part of the key, so a Date with a different time of day gives a different
	 * identity. Changing the Date object returned by getMatchedDate alters the key of a loaded
	 * instance.
	 */
	@Id
	@Column(name = "MATCHED_DATE")
	private Date matchedDate;

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public String getPaymentMethodCode() {
		return paymentMethodCode;
	}

	public void setPaymentMethodCode(String paymentMethodCode) {
		this.paymentMethodCode = paymentMethodCode;
	}

	public Integer getRoundNo() {
		return roundNo;
	}

	public void setRoundNo(Integer roundNo) {
		this.roundNo = roundNo;
	}

	public Date getMatchedDate() {
		return matchedDate;
	}

	public void setMatchedDate(Date matchedDate) {
		this.matchedDate = matchedDate;
	}

}

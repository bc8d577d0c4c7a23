/*
 * Maps rows of VW_MERCHANT_MAPPING to a JPA entity keyed jointly by bank account number and
 * payment method code, with the method name as its only other column. It holds no logic beyond its
 * getters and setters.
 */
package th.co.norvodor.model.beanph3.view;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Payment method of a merchant mapped to a bank account.
 * @see <code>VW_MERCHANT_MAPPING</code>
 */
@Entity
@Table(name = "VW_MERCHANT_MAPPING")
public class VwMerchantMappingBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * One account can have several payment method codes, and one code can appear under several
	 * accounts. Only the pair must be unique.
	 */
	@Id
	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	@Id
	@Column(name = "PAYMENT_METHOD_CODE")
	private String paymentMethodCode;

	@Column(name = "PAYMENT_METHOD_NAME")
	private String paymentMethodName;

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

	public String getPaymentMethodName() {
		return paymentMethodName;
	}

	public void setPaymentMethodName(String paymentMethodName) {
		this.paymentMethodName = paymentMethodName;
	}

}

package th.co.norvodor.model.beanph3.form;

import java.math.BigDecimal;
import java.util.Date;

import th.co.norvodor.model.beanph3.DataIeDailyBalHeaderBean;

/**
 * Adds bankCode, saleChannelBrokerId and an effective date pair to DataIeDailyBalHeaderBean. The
 * start of the pair is spelled effectiveDateForm, and its accessors use that spelling.
 */
public class DataIeDailyBalHeaderForm extends DataIeDailyBalHeaderBean {
	private String bankCode;
	/**
	 * saleChannelBrokerId is a BigDecimal, so compare it with compareTo; equals treats 5 and 5.0
	 * as different.
	 */
	private BigDecimal saleChannelBrokerId;
	private Date effectiveDateForm;
	private Date effectiveDateTo;

	/**
	 * @return the effectiveDateForm
	 */
	public Date getEffectiveDateForm() {
		return effectiveDateForm;
	}

	/**
	 * @param effectiveDateForm
	 *            the effectiveDateForm to set
	 */
	public void setEffectiveDateForm(Date effectiveDateForm) {
		this.effectiveDateForm = effectiveDateForm;
	}

	/**
	 * @return the effectiveDateTo
	 */
	public Date getEffectiveDateTo() {
		return effectiveDateTo;
	}

	/**
	 * @param effectiveDateTo
	 *            the effectiveDateTo to set
	 */
	public void setEffectiveDateTo(Date effectiveDateTo) {
		this.effectiveDateTo = effectiveDateTo;
	}

	/**
	 * @return the saleChannelBrokerId
	 */
	public BigDecimal getSaleChannelBrokerId() {
		return saleChannelBrokerId;
	}

	/**
	 * @param saleChannelBrokerId
	 *            the saleChannelBrokerId to set
	 */
	public void setSaleChannelBrokerId(BigDecimal saleChannelBrokerId) {
		this.saleChannelBrokerId = saleChannelBrokerId;
	}

	/**
	 * @return the bankCode
	 */
	public String getBankCode() {
		return bankCode;
	}

	/**
	 * @param bankCode
	 *            the bankCode to set
	 */
	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

}

/*
 * Adds one field, investAccFlag, to DataIeRegisterIncHeaderBean. It is a BigDecimal that starts
 * null and is read and written as given.
 */
package th.co.norvodor.model.beanph3.form;

import java.math.BigDecimal;

import th.co.norvodor.model.beanph3.DataIeRegisterIncHeaderBean;

/**
 * Income register header as the screens use it.
 */
public class DataIeRegisterIncHeaderForm extends DataIeRegisterIncHeaderBean {

	private BigDecimal investAccFlag;

	public BigDecimal getInvestAccFlag() {
		return investAccFlag;
	}

	public void setInvestAccFlag(BigDecimal investAccFlag) {
		this.investAccFlag = investAccFlag;
	}

}

package th.co.norvodor.model.beanph3.form;

import th.co.norvodor.model.beanph3.view.VwDataFeeAs400CcpBean;

/**
 * Credit card payment fee row with its month label.
 */
public class VwDataFeeAs400CcpForm extends VwDataFeeAs400CcpBean {

	private String monthName;

	public String getMonthName() {
		return monthName;
	}

	public void setMonthName(String monthName) {
		this.monthName = monthName;
	}

}

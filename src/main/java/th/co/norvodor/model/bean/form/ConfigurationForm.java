/*
 * Extends ConfigurationBean so one object carries a single configuration's inherited fields
 * together with a list of further configurations and a count, with no logic beyond storage.
 */
package th.co.norvodor.model.bean.form;

import java.util.List;

import th.co.norvodor.model.bean.master.ConfigurationBean;

/**
 * <p>FileName : ConfigurationForm.java</p>
 */
public class ConfigurationForm extends ConfigurationBean{
	/**
	 * The setter keeps the caller's list reference, so later changes to that list show through the
	 * getter.
	 */
	private List<ConfigurationBean> listOfConfigurationBean;

	/** @return the listOfConfigurationBean */
	public List<ConfigurationBean> getListOfConfigurationBean() {
		return listOfConfigurationBean;
	}

	/** @param listOfConfigurationBean the listOfConfigurationBean to set */
	public void setListOfConfigurationBean(List<ConfigurationBean> listOfConfigurationBean) {
		this.listOfConfigurationBean = listOfConfigurationBean;
	}

	private Integer addAmount;
	public Integer getAddAmount() {
		return addAmount;
	}
	public void setAddAmount(Integer addAmount) {
		this.addAmount = addAmount;
	}

}

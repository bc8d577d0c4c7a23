/*
 * Extends FileFormatHeaderBean with two flag strings, a count that starts at 1 and a list of
 * FileFormatDetailBean rows, each reached through plain accessors with no validation.
 */
package th.co.norvodor.model.bean.form;

import java.util.List;

import th.co.norvodor.model.bean.FileFormatDetailBean;
import th.co.norvodor.model.bean.FileFormatHeaderBean;

public class FileFormatForm extends FileFormatHeaderBean {
	/**
	 * Starts at 1 rather than null, so a fresh form reads 1 until a setter replaces it; the setter
	 * accepts null and any value, including zero or negatives.
	 */
	private Integer addAmount = 1;
	private String saveHeaderFlag;
	private String saveTailFlag;
	private List<FileFormatDetailBean> listFileFormatDetailBean;

	public String getSaveHeaderFlag() {
		return saveHeaderFlag;
	}

	public void setSaveHeaderFlag(String saveHeaderFlag) {
		this.saveHeaderFlag = saveHeaderFlag;
	}

	public String getSaveTailFlag() {
		return saveTailFlag;
	}

	public void setSaveTailFlag(String saveTailFlag) {
		this.saveTailFlag = saveTailFlag;
	}

	public Integer getAddAmount() {
		return addAmount;
	}

	public void setAddAmount(Integer addAmount) {
		this.addAmount = addAmount;
	}

	public List<FileFormatDetailBean> getListFileFormatDetailBean() {
		return listFileFormatDetailBean;
	}

	public void setListFileFormatDetailBean(
			List<FileFormatDetailBean> listFileFormatDetailBean) {
		this.listFileFormatDetailBean = listFileFormatDetailBean;
	}
}

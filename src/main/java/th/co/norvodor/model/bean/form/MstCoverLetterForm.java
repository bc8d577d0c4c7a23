/*
 * Extends MstCoverLetterBean with a bankIdNAccountNo string and two parallel groups of four
 * strings, one group suffixed M and one suffixed O30. Each group holds send-to, send-from,
 * department-to and department-from values. All members are plain accessors with no checks.
 */
package th.co.norvodor.model.bean.form;

import java.io.Serializable;

import th.co.norvodor.model.bean.master.MstCoverLetterBean;

public class MstCoverLetterForm extends MstCoverLetterBean implements Serializable {
	/**
	 * This string is stored and returned as given. Nothing here builds it from fields of the
	 * parent bean.
	 */
	private String bankIdNAccountNo;

	/**
	 * The M group's four fields are independent of each other. None of them is filled from the O30
	 * group.
	 */
	private String sendToM;
	private String sendFromM;
	private String deptToM;
	private String deptFromM;
	/**
	 * The O30 group mirrors the M group name for name. The two groups are stored separately, and
	 * setting a field in one never changes the other.
	 */
	private String sendToO30;
	private String sendFromO30;
	private String deptToO30;
	private String deptFromO30;

	public String getBankIdNAccountNo() {
		return bankIdNAccountNo;
	}

	public void setBankIdNAccountNo(String bankIdNAccountNo) {
		this.bankIdNAccountNo = bankIdNAccountNo;
	}

	public String getSendToM() {
		return sendToM;
	}

	public void setSendToM(String sendToM) {
		this.sendToM = sendToM;
	}

	public String getSendFromM() {
		return sendFromM;
	}

	public void setSendFromM(String sendFromM) {
		this.sendFromM = sendFromM;
	}

	public String getDeptToM() {
		return deptToM;
	}

	public void setDeptToM(String deptToM) {
		this.deptToM = deptToM;
	}

	public String getDeptFromM() {
		return deptFromM;
	}

	public void setDeptFromM(String deptFromM) {
		this.deptFromM = deptFromM;
	}

	public String getSendToO30() {
		return sendToO30;
	}

	public void setSendToO30(String sendToO30) {
		this.sendToO30 = sendToO30;
	}

	public String getSendFromO30() {
		return sendFromO30;
	}

	public void setSendFromO30(String sendFromO30) {
		this.sendFromO30 = sendFromO30;
	}

	public String getDeptToO30() {
		return deptToO30;
	}

	public void setDeptToO30(String deptToO30) {
		this.deptToO30 = deptToO30;
	}

	public String getDeptFromO30() {
		return deptFromO30;
	}

	public void setDeptFromO30(String deptFromO30) {
		this.deptFromO30 = deptFromO30;
	}

}

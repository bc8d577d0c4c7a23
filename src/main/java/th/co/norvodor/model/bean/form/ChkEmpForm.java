/*
 * Plain serializable holder with no persistence mapping or logic. Every field is a String that
 * stays null until set. It carries the same fields as ChkGetBranch plus channelCode, but the two
 * types are unrelated, so values are copied field by field between them.
 */
package th.co.norvodor.model.bean.form;

import java.io.Serializable;

/**
 * Result of an agent check sent back as JSON: licence, employee name and branch.
 */
public class ChkEmpForm implements Serializable {

	private static final long serialVersionUID = 1L;

	private String branchCode;

	private String branchName;

	private String channelCode;

	private String empName;

	private String licenceCode;

	/**
	 * This flag is a String, not a boolean, so it holds whatever text the caller sets. A null
	 * means it was never set.
	 */
	private String licenceFound;

	public String getBranchCode() {
		return branchCode;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public String getBranchName() {
		return branchName;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public String getChannelCode() {
		return channelCode;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	public String getEmpName() {
		return empName;
	}

	public void setEmpName(String empName) {
		this.empName = empName;
	}

	public String getLicenceCode() {
		return licenceCode;
	}

	public void setLicenceCode(String licenceCode) {
		this.licenceCode = licenceCode;
	}

	public String getLicenceFound() {
		return licenceFound;
	}

	public void setLicenceFound(String licenceFound) {
		this.licenceFound = licenceFound;
	}
}

/*
 * Plain holder with five String fields and no mapping, each null until its setter runs. It is not
 * a subtype of ChkEmpForm even though that class has the same fields plus channelCode, so one
 * cannot stand in for the other.
 */
package th.co.norvodor.model.bean.form;

import java.io.Serializable;

/**
 * Branch or officer found by a lookup: branch code and name, employee name and licence.
 */
public class ChkGetBranch implements Serializable {

	private static final long serialVersionUID = 1L;

	private String branchCode;

	private String branchName;

	private String empName;

	private String licenceCode;

	/**
	 * Kept as text rather than a boolean, so null means the flag was never set.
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

/*
 * Standalone serializable holder of four strings: partner branch name, branch name, partner branch
 * id and licence code. Each is null until it is set and is returned unchanged.
 */
package th.co.norvodor.model.bean.form;

import java.io.Serializable;

public class SearchGetJobsactionNameForm implements Serializable{

	private String partnerBranchName;
	private String branchName;
	/**
	 * The partner branch id is kept as a String, so a caller that needs it as a number must
	 * convert it.
	 */
	private String partnerBranchId;
	private String licenceCode;
	
	public String getPartnerBranchName() {
		return partnerBranchName;
	}
	public void setPartnerBranchName(String partnerBranchName) {
		this.partnerBranchName = partnerBranchName;
	}
	public String getBranchName() {
		return branchName;
	}
	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}
	public String getPartnerBranchId() {
		return partnerBranchId;
	}
	public void setPartnerBranchId(String partnerBranchId) {
		this.partnerBranchId = partnerBranchId;
	}
	public String getLicenceCode() {
		return licenceCode;
	}
	public void setLicenceCode(String licenceCode) {
		this.licenceCode = licenceCode;
	}

}

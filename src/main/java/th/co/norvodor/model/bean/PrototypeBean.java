/*
 * Mutable holder of fifteen String fields describing a payment or sale record, such as channels,
 * account, reference numbers, amount, branch, policy and file path. It is not a JPA entity and not
 * Serializable. Every value, including the amount and the date, is kept as raw text, so parsing
 * and formatting are left to whoever fills or reads it.
 */
package th.co.norvodor.model.bean;

/**
 * No constructor besides the default, so every field starts as null until its setter is called.
 */
public class PrototypeBean {
	private String channelSale;
	private String accountNo;
	private String channelPay;
	/**
	 * Kept as a String. No date format is enforced, and comparisons on it are textual unless
	 * callers parse it.
	 */
	private String transDate;
	/**
	 * Only stores the path text. Nothing here checks that the file exists.
	 */
	private String filePath;
	private String ref1;
	private String ref2;
	private String name;
	/**
	 * Kept as a String rather than a number, so values such as "1,000.50" and "1000.5" are stored
	 * as written. Arithmetic requires parsing by the caller.
	 */
	private String amount;
	private String branch;
	private String guaranteeGroup;
	private String insurancePolicy;
	private String gift;
	private String project;
	private String recommendId;

	public String getChannelSale() {
		return channelSale;
	}

	public void setChannelSale(String channelSale) {
		this.channelSale = channelSale;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public String getChannelPay() {
		return channelPay;
	}

	public void setChannelPay(String channelPay) {
		this.channelPay = channelPay;
	}
	
	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public String getRef1() {
		return ref1;
	}

	public void setRef1(String ref1) {
		this.ref1 = ref1;
	}

	public String getRef2() {
		return ref2;
	}

	public void setRef2(String ref2) {
		this.ref2 = ref2;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getBranch() {
		return branch;
	}

	public void setBranch(String branch) {
		this.branch = branch;
	}

	public String getGuaranteeGroup() {
		return guaranteeGroup;
	}

	public void setGuaranteeGroup(String guaranteeGroup) {
		this.guaranteeGroup = guaranteeGroup;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getInsurancePolicy() {
		return insurancePolicy;
	}

	public void setInsurancePolicy(String insurancePolicy) {
		this.insurancePolicy = insurancePolicy;
	}

	public String getGift() {
		return gift;
	}

	public void setGift(String gift) {
		this.gift = gift;
	}

	public String getProject() {
		return project;
	}

	public void setProject(String project) {
		this.project = project;
	}

	public String getRecommendId() {
		return recommendId;
	}

	public void setRecommendId(String recommendId) {
		this.recommendId = recommendId;
	}

	public String getTransDate() {
		return transDate;
	}

	public void setTransDate(String transDate) {
		this.transDate = transDate;
	}

	

}

/*
 * Maps rows of vw_ie_data_register to a JPA entity holding income and expense register header ids,
 * document and reference numbers, team names, totals and print data, one private field per column
 * with a getter and setter each. The annotations sit on the fields, so the provider accesses the
 * fields directly and the accessors serve application code. VwIeDataRegisterForm extends this
 * class to carry values that have no column here.
 */
package th.co.norvodor.model.beanph3.view;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "vw_ie_data_register")
public class VwIeDataRegisterBean implements Serializable {
	
	@Id
	@Column(name = "DATA_IE_REGISTER_INC_HEADER_ID")
	private BigDecimal dataIeRegisterIncHeaderId;
	
	@Id
	@Column(name = "DATA_IE_REGISTER_EXP_HEADER_ID")
	private BigDecimal dataIeRegisterExpHeaderId;
	
	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;
	
	@Column(name = "EFFECTIVE_DATE")
	private Date effectiveDate;
	
	@Column(name = "TITLE_NAME")
	private String titleName;
	
	@Column(name = "STATUS_CODE")
	private String statusCode;
	
	@Column(name = "TOTAL_AMOUNT")
	private BigDecimal totalAmount;
	
	@Column(name = "TOTAL_COUNT")
	private BigDecimal totalCount;
	
	@Column(name = "DATA_TYPE")
	private String dataType;
	
	@Column(name = "ACCOUNT_TYPE_CODE")
	private String accountTypeCode;
	
	@Column(name = "REPORT_FLAG")
	private String reportFlag;
	
	/**
	 * seqNo is an Integer here, while VwIeDailyTransHeaderBean holds its SEQ_NO as a BigDecimal,
	 * so copying between the two needs a conversion.
	 */
	@Column(name = "SEQ_NO")
	private Integer seqNo;
	
	@Column(name = "PRESENTED_BY")
	private String presentedBy;
	
	/**
	 * The field is spelled presenteDate though its column is PRESENTED_DATE; the accessors below
	 * follow the field spelling for the setter but not for every getter.
	 */
	@Column(name = "PRESENTED_DATE")
	private Date presenteDate;
	
	@Column(name = "RECEIVED_BY")
	private String receivedBy;
	
	@Column(name = "RECEIVED_DATE")
	private Date receivedDate;

	/**
	 * docNo is the plain column value; the docNoIsNotNull flag in VwIeDataRegisterForm is held
	 * separately and is never derived from this field.
	 */
	@Column(name = "DOC_NO")
	private String docNo;
	
	@Column(name = "SOURCE")
	private String source;
	
	@Column(name = "DATAGROUP_ID")
	private BigDecimal datagroupId;
	
	/**
	 * totalCashAmount and totalAmount come from separate columns, and nothing in this class keeps
	 * one consistent with the other.
	 */
	@Column(name = "TOTAL_CASH_AMOUNT")
	private BigDecimal totalCashAmount;
	
	@Column(name = "CREATED_BY")
	private String createdBy;
	
	@Column(name = "CREATED_DATE")
	private Date createdDate;
	
	/**
	 * printNo and copyNo are Integer rather than int, so a missing value stays null instead of
	 * reading as 0.
	 */
	@Column(name = "PRINT_NO")
	private Integer printNo;
	
	/**
	 * The REF_ columns hold another register header's ids and document number as plain values with
	 * no mapped relationship, so reading them runs no extra query.
	 */
	@Column(name = "REF_IE_REGISTER_INC_HEADER_ID")
	private BigDecimal refIeRegisterIncHeaderId;
	
	@Column(name = "REF_IE_REGISTER_EXP_HEADER_ID")
	private BigDecimal refIeRegisterExpHeaderId;
	
	@Column(name = "REF_DOC_NO")
	private String refDocNo;
	
	/**
	 * teamId is a bare number rather than a relation to a team entity; teamName, teamFullName and
	 * teamShortName each come from their own view column.
	 */
	@Column(name = "team_id")
	private BigDecimal teamId;
	
	@Column(name = "TEAM_NAME")
	private String teamName;
	
	@Column(name = "team_full_name")
	private String teamFullName;
	
	@Column(name = "team_short_name")
	private String teamShortName;
	
	@Column(name = "COPY_NO")
	private Integer copyNo;
	
	public BigDecimal getDataIeRegisterIncHeaderId() {
		return dataIeRegisterIncHeaderId;
	}

	public void setDataIeRegisterIncHeaderId(BigDecimal dataIeRegisterIncHeaderId) {
		this.dataIeRegisterIncHeaderId = dataIeRegisterIncHeaderId;
	}

	public BigDecimal getDataIeRegisterExpHeaderId() {
		return dataIeRegisterExpHeaderId;
	}

	public void setDataIeRegisterExpHeaderId(BigDecimal dataIeRegisterExpHeaderId) {
		this.dataIeRegisterExpHeaderId = dataIeRegisterExpHeaderId;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public String getTitleName() {
		return titleName;
	}

	public void setTitleName(String titleName) {
		this.titleName = titleName;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	public BigDecimal getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(BigDecimal totalCount) {
		this.totalCount = totalCount;
	}

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public String getAccountTypeCode() {
		return accountTypeCode;
	}

	public void setAccountTypeCode(String accountTypeCode) {
		this.accountTypeCode = accountTypeCode;
	}

	public String getReportFlag() {
		return reportFlag;
	}

	public void setReportFlag(String reportFlag) {
		this.reportFlag = reportFlag;
	}

	public Integer getSeqNo() {
		return seqNo;
	}

	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}

	public String getPresentedBy() {
		return presentedBy;
	}

	public void setPresentedBy(String presentedBy) {
		this.presentedBy = presentedBy;
	}

	/**
	 * Reads presenteDate, the same field getPresenteDate returns. There is no setPresentedDate, so
	 * bean tools that pair accessors by name see presentedDate as read-only and presenteDate as
	 * read-write.
	 */
	public Date getPresentedDate() {
		return this.presenteDate;
	}

	public void setPresenteDate(Date presenteDate) {
		this.presenteDate = presenteDate;
	}

	public String getReceivedBy() {
		return receivedBy;
	}

	public void setReceivedBy(String receivedBy) {
		this.receivedBy = receivedBy;
	}

	public Date getReceivedDate() {
		return receivedDate;
	}

	public void setReceivedDate(Date receivedDate) {
		this.receivedDate = receivedDate;
	}

	public String getDocNo() {
		return docNo;
	}

	public void setDocNo(String docNo) {
		this.docNo = docNo;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public BigDecimal getDatagroupId() {
		return datagroupId;
	}

	public void setDatagroupId(BigDecimal datagroupId) {
		this.datagroupId = datagroupId;
	}

	public BigDecimal getTotalCashAmount() {
		return totalCashAmount;
	}

	public void setTotalCashAmount(BigDecimal totalCashAmount) {
		this.totalCashAmount = totalCashAmount;
	}

	/**
	 * Second getter over presenteDate; together with setPresenteDate it forms the only writable
	 * property for this column.
	 */
	public Date getPresenteDate() {
		return presenteDate;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public Date getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

	public Integer getPrintNo() {
		return printNo;
	}

	public void setPrintNo(Integer printNo) {
		this.printNo = printNo;
	}
	public BigDecimal getRefIeRegisterIncHeaderId() {
		return refIeRegisterIncHeaderId;
	}

	public void setRefIeRegisterIncHeaderId(BigDecimal refIeRegisterIncHeaderId) {
		this.refIeRegisterIncHeaderId = refIeRegisterIncHeaderId;
	}

	public BigDecimal getRefIeRegisterExpHeaderId() {
		return refIeRegisterExpHeaderId;
	}

	public void setRefIeRegisterExpHeaderId(BigDecimal refIeRegisterExpHeaderId) {
		this.refIeRegisterExpHeaderId = refIeRegisterExpHeaderId;
	}

	public String getRefDocNo() {
		return refDocNo;
	}

	public void setRefDocNo(String refDocNo) {
		this.refDocNo = refDocNo;
	}
	public BigDecimal getTeamId() {
		return teamId;
	}

	public void setTeamId(BigDecimal teamId) {
		this.teamId = teamId;
	}

	public String getTeamFullName() {
		return teamFullName;
	}

	public void setTeamFullName(String teamFullName) {
		this.teamFullName = teamFullName;
	}

	public String getTeamShortName() {
		return teamShortName;
	}

	public void setTeamShortName(String teamShortName) {
		this.teamShortName = teamShortName;
	}
	
	public String getTeamName() {
		return teamName;
	}

	public void setTeamName(String teamName) {
		this.teamName = teamName;
	}
	public Integer getCopyNo() {
		return copyNo;
	}

	public void setCopyNo(Integer copyNo) {
		this.copyNo = copyNo;
	}

}//end VwIeDataRegisterBean

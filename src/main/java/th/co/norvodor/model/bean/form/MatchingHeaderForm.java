/*
 * Carries a matching header together with the extra values a screen or report needs: totals, bank
 * and method identifiers, a user name, filter lists of state ids, status codes and transaction
 * ids, and the matched detail rows. It extends MatchingHeaderBean and redeclares four of its
 * properties with fields of its own. All members are plain accessors with no checks, so each
 * reference field stays null until it is set.
 */
package th.co.norvodor.model.bean.form;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import th.co.norvodor.model.bean.MatchingDetailBean;
import th.co.norvodor.model.bean.MatchingHeaderBean;

public class MatchingHeaderForm extends MatchingHeaderBean implements Serializable {

	/**
	 * Totals are stored as given. Nothing here derives them from listMatchingHeaderBean, so the
	 * caller must keep them in step with the rows.
	 */
	private BigDecimal totalRow;
	private BigDecimal totalAmount;

	private String bankAccountNo;
	private String typeoMethodId;
	private Date matchingDate;
	private Integer seqNo;
	private String typeoMethodCode;
	private String bankIdNAccountNo;
	private String nameJasper;
	private String typeName;
	private String userName;
	private String option1;

	/**
	 * Backs the overriding getMatchingHeaderId and setMatchingHeaderId below. A value set on the
	 * form is therefore the one read back from it.
	 */
	private BigDecimal matchingHeaderId;

	/**
	 * This field is a primitive int, so it reads as 0 rather than null before any setter call.
	 */
	private int workflowFlag = 0;

	/**
	 * Filter lists are kept by reference. The getters return the stored list itself, so any change
	 * a caller makes to that list changes the form.
	 */
	private List<BigDecimal> listOfStateId;
	private List<String> listOfStatusCode;
	private List<BigDecimal> listTransactionId;
	/**
	 * Despite its name, this list holds MatchingDetailBean elements, which are the detail rows for
	 * this header.
	 */
	private List<MatchingDetailBean> listMatchingHeaderBean;

	public String getOption1() {
		return option1;
	}

	public void setOption1(String option1) {
		this.option1 = option1;
	}

	public List<MatchingDetailBean> getListMatchingHeaderBean() {
		return listMatchingHeaderBean;
	}

	public void setListMatchingHeaderBean(List<MatchingDetailBean> listMatchingHeaderBean) {
		this.listMatchingHeaderBean = listMatchingHeaderBean;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getTypeoMethodCode() {
		return typeoMethodCode;
	}

	public void setTypeoMethodCode(String typeoMethodCode) {
		this.typeoMethodCode = typeoMethodCode;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public String getNameJasper() {
		return nameJasper;
	}

	public void setNameJasper(String nameJasper) {
		this.nameJasper = nameJasper;
	}

	public String getTypeoMethodId() {
		return typeoMethodId;
	}

	public void setTypeoMethodId(String typeoMethodId) {
		this.typeoMethodId = typeoMethodId;
	}

	/**
	 * This pair and the overridden seqNo, matchingDate and bankAccountNo pairs read and write
	 * fields of this class rather than calling the superclass accessors.
	 */
	@Override
	public BigDecimal getMatchingHeaderId() {
		return matchingHeaderId;
	}

	@Override
	public void setMatchingHeaderId(BigDecimal matchingHeaderId) {
		this.matchingHeaderId = matchingHeaderId;
	}

	public String getBankIdNAccountNo() {
		return bankIdNAccountNo;
	}

	public List<BigDecimal> getListTransactionId() {
		return listTransactionId;
	}

	public void setListTransactionId(List<BigDecimal> listTransactionId) {
		this.listTransactionId = listTransactionId;
	}

	public void setBankIdNAccountNo(String bankIdNAccountNo) {
		this.bankIdNAccountNo = bankIdNAccountNo;
	}

	public List<BigDecimal> getListOfStateId() {
		return listOfStateId;
	}

	public void setListOfStateId(List<BigDecimal> listOfStateId) {
		this.listOfStateId = listOfStateId;
	}

	public List<String> getListOfStatusCode() {
		return listOfStatusCode;
	}

	public void setListOfStatusCode(List<String> listOfStatusCode) {
		this.listOfStatusCode = listOfStatusCode;
	}

	@Override
	public Integer getSeqNo() {
		return seqNo;
	}

	@Override
	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}

	@Override
	public Date getMatchingDate() {
		return matchingDate;
	}

	@Override
	public void setMatchingDate(Date matchingDate) {
		this.matchingDate = matchingDate;
	}

	@Override
	public String getBankAccountNo() {
		return bankAccountNo;
	}

	@Override
	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public BigDecimal getTotalRow() {
		return totalRow;
	}

	public void setTotalRow(BigDecimal totalRow) {
		this.totalRow = totalRow;
	}

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	public int getWorkflowFlag() {
		return workflowFlag;
	}

	public void setWorkflowFlag(int workflowFlag) {
		this.workflowFlag = workflowFlag;
	}

}

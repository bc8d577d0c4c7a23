/*
 * Holds a miscellaneous header together with screen-level extras. These are totals, creation and
 * transfer payment dates, a sequence number, a bankIdNAccountNo string, a single transaction id,
 * filter lists of state ids, status codes and transaction ids, and a list of detail rows. It
 * extends MiscHeaderBean and adds only plain accessors with no validation. Each field stays null
 * until it is set and is returned exactly as stored.
 */
package th.co.norvodor.model.bean.form;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import th.co.norvodor.model.bean.MiscDetailBean;
import th.co.norvodor.model.bean.MiscHeaderBean;

public class MiscHeaderForm extends MiscHeaderBean implements Serializable {

	/**
	 * Both totals are stored as supplied. Nothing here recomputes them from listMiscHeaderBean.
	 */
	private BigDecimal totalRow;
	private BigDecimal totalAmount;

	/**
	 * These are two separate dates, one for creation and one for transfer, and each is set and
	 * read on its own.
	 */
	private Date paymentDateCreate;
	private Date paymentDateTransfer;

	/**
	 * The sequence number is a BigDecimal here, unlike the Integer one on MatchingHeaderForm.
	 * Moving a value between the two forms needs a conversion.
	 */
	private BigDecimal seqNo;
	private String bankIdNAccountNo;

	/**
	 * This field holds a single id, while listTransactionId below holds several. Both can be set
	 * at the same time, and nothing keeps them consistent with each other.
	 */
	private BigDecimal transactionId;

	private List<BigDecimal> listOfStateId;
	private List<String> listOfStatusCode;
	private List<BigDecimal> listTransactionId;
	/**
	 * This list holds MiscDetailBean rows despite its header-style name. The getter returns the
	 * stored list itself, not a copy.
	 */
	private List<MiscDetailBean> listMiscHeaderBean;

	public List<MiscDetailBean> getListMiscHeaderBean() {
		return listMiscHeaderBean;
	}

	public void setListMiscHeaderBean(List<MiscDetailBean> listMiscHeaderBean) {
		this.listMiscHeaderBean = listMiscHeaderBean;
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

	public Date getPaymentDateCreate() {
		return paymentDateCreate;
	}

	public void setPaymentDateCreate(Date paymentDateCreate) {
		this.paymentDateCreate = paymentDateCreate;
	}

	public Date getPaymentDateTransfer() {
		return paymentDateTransfer;
	}

	public void setPaymentDateTransfer(Date paymentDateTransfer) {
		this.paymentDateTransfer = paymentDateTransfer;
	}

	public BigDecimal getSeqNo() {
		return seqNo;
	}

	public void setSeqNo(BigDecimal seqNo) {
		this.seqNo = seqNo;
	}

	public String getBankIdNAccountNo() {
		return bankIdNAccountNo;
	}

	public void setBankIdNAccountNo(String bankIdNAccountNo) {
		this.bankIdNAccountNo = bankIdNAccountNo;
	}

	public BigDecimal getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(BigDecimal transactionId) {
		this.transactionId = transactionId;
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

	public List<BigDecimal> getListTransactionId() {
		return listTransactionId;
	}

	public void setListTransactionId(List<BigDecimal> listTransactionId) {
		this.listTransactionId = listTransactionId;
	}

}

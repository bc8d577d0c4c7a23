/*
 * Maps rows of VW_MST_MACTH_FEE_CHAN_A to a JPA entity keyed by bank id and channel id together.
 * Each row carries bank code, fee type, sequence number, status flag and account type. It is a
 * data holder: the provider sets the fields from the columns, and callers read them through the
 * getters.
 */
package th.co.norvodor.model.beanph3.view;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Application fee channel matching of a bank.
 * @see <code>VW_MST_MACTH_FEE_CHAN_A</code>
 */
@Entity
@Table(name = "VW_MST_MACTH_FEE_CHAN_A")
public class VwMstMacthFeeChanABean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Bank id and channel id identify a row only as a pair; neither is unique on its own.
	 */
	@Id
	@Column(name = "CON_BANK_ID")
	private BigDecimal conBankId;

	@Id
	@Column(name = "CON_CHANNEL_ID")
	private BigDecimal conChannelId;

	@Column(name = "BANK_CD")
	private String bankCd;

	@Column(name = "FEE_TYPE")
	private String feeType;

	/**
	 * Sequence and status use Integer wrappers, so NULL columns load as null. Unboxing either
	 * without a null check throws NullPointerException.
	 */
	@Column(name = "SEQ_NO")
	private Integer seqNo;

	@Column(name = "STATUS_FLAG")
	private Integer statusFlag;

	/**
	 * Fee type and account type are the two columns this mapping has beyond
	 * VwMstMacthFeeChanBBean.
	 */
	@Column(name = "ACC_TYPE")
	private BigDecimal accType;

	public BigDecimal getConBankId() {
		return conBankId;
	}

	public void setConBankId(BigDecimal conBankId) {
		this.conBankId = conBankId;
	}

	public BigDecimal getConChannelId() {
		return conChannelId;
	}

	public void setConChannelId(BigDecimal conChannelId) {
		this.conChannelId = conChannelId;
	}

	public String getBankCd() {
		return bankCd;
	}

	public void setBankCd(String bankCd) {
		this.bankCd = bankCd;
	}

	public String getFeeType() {
		return feeType;
	}

	public void setFeeType(String feeType) {
		this.feeType = feeType;
	}

	public Integer getSeqNo() {
		return seqNo;
	}

	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}

	public Integer getStatusFlag() {
		return statusFlag;
	}

	public void setStatusFlag(Integer statusFlag) {
		this.statusFlag = statusFlag;
	}

	public BigDecimal getAccType() {
		return accType;
	}

	public void setAccType(BigDecimal accType) {
		this.accType = accType;
	}

}

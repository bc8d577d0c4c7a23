/*
 * Maps one row of MST_WRITING_AGENT to a JPA entity whose key comes from the MST_WRITING_AGENT_SEQ
 * sequence. Five foreign-key columns are mapped twice: once as a plain writable field (brokerId,
 * saleChannelId, bankCode, paymentMethodCode, grprpt) and once as an eager, read-only many-to-one
 * association on the same column. Writes go through the plain fields, and the associated objects
 * are filled from them when the provider loads the row. Nothing here sets the audit fields, so
 * callers fill createdBy, createdDate, updatedBy and updatedDate themselves.
 */
package th.co.norvodor.model.bean.master;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import th.co.norvodor.model.bean.MtlMhgrprptBean;

@Entity
@Table(name = "MST_WRITING_AGENT")
public class MstWritingAgentBean implements Serializable {

	/**
	 * Fixed at 1, so Java serialization keeps treating the class as the same version after field
	 * changes until this value is changed by hand.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The provider assigns agentId from the sequence when the entity is persisted. With the JPA
	 * default allocation size of 50, ids may be reserved in blocks and leave gaps.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "MST_WRITING_AGENT_SEQ")
	@Column(name = "AGENT_ID")
	private BigDecimal agentId;

	/**
	 * This field decides the BROKER_ID value written to the table; mstBrokerBean reads the same
	 * column but cannot write it.
	 */
	@Column(name = "BROKER_ID")
	private BigDecimal brokerId;

	@Column(name = "SALE_CHANNEL_ID")
	private BigDecimal saleChannelId;

	/**
	 * This field decides BANK_CODE on insert and update; the bank association below only shows the
	 * new value after a load or refresh.
	 */
	@Column(name = "BANK_CODE")
	private String bankCode;

	@Column(name = "BANK_ACCOUNT_NO")
	private String bankAccountNo;

	@Column(name = "PAYMENT_METHOD_CODE")
	private String paymentMethodCode;

	@Column(name = "INSURANCE_TYPE_CODE")
	private String insuranceTypeCode;

	@Column(name = "GRP_NUMBER4")
	private String grpNumber4;

	@Column(name = "GRP_NUMBER1")
	private String grpNumber1;

	/**
	 * The mapping annotations sit on fields, so the persistent attribute name is the field name as
	 * written, WritingAgentCode, and JPQL must use that spelling even though the accessors say
	 * writingAgentCode.
	 */
	@Column(name = "WRITING_AGENT_CODE")
	private String WritingAgentCode;

	@Column(name = "CREATED_BY")
	private String createdBy;

	@Column(name = "CREATED_DATE")
	private Date createdDate;

	@Column(name = "UPDATED_BY")
	private String updatedBy;

	@Column(name = "UPDATED_DATE")
	private Date updatedDate;

	/**
	 * Written as a plain string; mtlMhgrprptBean reads the same GRPRPT column and never writes it.
	 */
	@Column(name = "GRPRPT")
	private String grprpt;

	/**
	 * The join column is neither insertable nor updatable, so to change the stored bank you must
	 * set bankCode. Setting mstBankBean alone writes nothing. The cascade still passes persist,
	 * merge and refresh on to the referenced bank row, but not remove. Eager fetch here and on the four
	 * associations below loads all five referenced rows with every agent.
	 */
	@ManyToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.EAGER)
	@JoinColumn(name = "BANK_CODE", updatable = false, insertable = false)
	private MstBankBean mstBankBean;

	/**
	 * Read-only view of BROKER_ID: brokerId decides what is stored, and this object only follows
	 * it once the row is loaded again.
	 */
	@ManyToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.EAGER)
	@JoinColumn(name = "BROKER_ID", updatable = false, insertable = false)
	private MstBrokerBean mstBrokerBean;

	/**
	 * Mirrors SALE_CHANNEL_ID the same way; saleChannelId is the field that gets written.
	 */
	@ManyToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.EAGER)
	@JoinColumn(name = "SALE_CHANNEL_ID", updatable = false, insertable = false)
	private MstSaleChannelBean mstSaleChannelBean;

	/**
	 * Mirrors PAYMENT_METHOD_CODE; paymentMethodCode is the field that gets written.
	 */
	@ManyToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.EAGER)
	@JoinColumn(name = "PAYMENT_METHOD_CODE", updatable = false, insertable = false)
	private MstPaymentMethodBean mstPaymentMethodBean;

	/**
	 * Mirrors GRPRPT; the grprpt string is the field that gets written.
	 */
	@ManyToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.EAGER)
	@JoinColumn(name = "GRPRPT", updatable = false, insertable = false)
	private MtlMhgrprptBean mtlMhgrprptBean;

	public BigDecimal getAgentId() {
		return agentId;
	}

	public void setAgentId(BigDecimal agentId) {
		this.agentId = agentId;
	}

	public BigDecimal getBrokerId() {
		return brokerId;
	}

	public void setBrokerId(BigDecimal brokerId) {
		this.brokerId = brokerId;
	}

	public BigDecimal getSaleChannelId() {
		return saleChannelId;
	}

	public void setSaleChannelId(BigDecimal saleChannelId) {
		this.saleChannelId = saleChannelId;
	}

	public String getBankCode() {
		return bankCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public String getBankAccountNo() {
		return bankAccountNo;
	}

	public void setBankAccountNo(String bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public String getPaymentMethodCode() {
		return paymentMethodCode;
	}

	public void setPaymentMethodCode(String paymentMethodCode) {
		this.paymentMethodCode = paymentMethodCode;
	}

	public String getInsuranceTypeCode() {
		return insuranceTypeCode;
	}

	public void setInsuranceTypeCode(String insuranceTypeCode) {
		this.insuranceTypeCode = insuranceTypeCode;
	}

	public String getGrpNumber4() {
		return grpNumber4;
	}

	public void setGrpNumber4(String grpNumber4) {
		this.grpNumber4 = grpNumber4;
	}

	public String getGrpNumber1() {
		return grpNumber1;
	}

	public void setGrpNumber1(String grpNumber1) {
		this.grpNumber1 = grpNumber1;
	}

	public String getWritingAgentCode() {
		return WritingAgentCode;
	}

	/**
	 * The parameter differs from the field only in the case of its first letter, so the assignment
	 * reaches the field without this.
	 */
	public void setWritingAgentCode(String writingAgentCode) {
		WritingAgentCode = writingAgentCode;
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

	public String getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public Date getUpdatedDate() {
		return updatedDate;
	}

	public void setUpdatedDate(Date updatedDate) {
		this.updatedDate = updatedDate;
	}

	public String getGrprpt() {
		return grprpt;
	}

	public void setGrprpt(String grprpt) {
		this.grprpt = grprpt;
	}

	public MstBankBean getMstBankBean() {
		return mstBankBean;
	}

	public void setMstBankBean(MstBankBean mstBankBean) {
		this.mstBankBean = mstBankBean;
	}

	public MstBrokerBean getMstBrokerBean() {
		return mstBrokerBean;
	}

	/**
	 * Replacing the broker object doesn't change BROKER_ID. Set brokerId too, or the in-memory
	 * object and the stored id can disagree until the row is reloaded.
	 */
	public void setMstBrokerBean(MstBrokerBean mstBrokerBean) {
		this.mstBrokerBean = mstBrokerBean;
	}

	public MstSaleChannelBean getMstSaleChannelBean() {
		return mstSaleChannelBean;
	}

	public void setMstSaleChannelBean(MstSaleChannelBean mstSaleChannelBean) {
		this.mstSaleChannelBean = mstSaleChannelBean;
	}

	public MstPaymentMethodBean getMstPaymentMethodBean() {
		return mstPaymentMethodBean;
	}

	public void setMstPaymentMethodBean(MstPaymentMethodBean mstPaymentMethodBean) {
		this.mstPaymentMethodBean = mstPaymentMethodBean;
	}

	public MtlMhgrprptBean getMtlMhgrprptBean() {
		return mtlMhgrprptBean;
	}

	public void setMtlMhgrprptBean(MtlMhgrprptBean mtlMhgrprptBean) {
		this.mtlMhgrprptBean = mtlMhgrprptBean;
	}

}

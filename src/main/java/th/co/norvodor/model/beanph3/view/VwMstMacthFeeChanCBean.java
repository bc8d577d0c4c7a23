/*
 * Maps each row of the view vw_mst_macth_fee_chan_c onto a JPA entity keyed by five @Id columns
 * together: ACC_CD, CHAN_CODE, CON_BANK_ID, CON_CHANNEL_ID and MACTH_FEE_CHANNEL_ID. Each row
 * carries account, bank and channel codes beside their names and sequence values. Each row also
 * has classifier columns. The accessors pass values through unchanged, so whatever the view
 * returns, null included, reaches callers as is.
 */
package th.co.norvodor.model.beanph3.view;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "vw_mst_macth_fee_chan_c")
public class VwMstMacthFeeChanCBean implements Serializable {
	
	/**
	 * ACC_CD is typed BigDecimal despite its code-style name, while CHAN_CODE below is a String.
	 * Callers building a key must use these exact types.
	 */
	@Id
	@Column(name = "ACC_CD")
	private BigDecimal accCd;
	@Column(name = "ACC_NAME")
	private String accName;
	@Column(name = "OLD_CODE")
	private String oldCode;
	@Column(name = "OLD_NAME")
	private String oldName;
	@Column(name = "BANK_CD")
	private String bankCd;
	@Column(name = "BANK_NAME")
	private String bankName;
	/**
	 * CHAN_CODE is part of the key, but BANK_CD is not, so two rows may share a bank code yet
	 * differ in channel.
	 */
	@Id
	@Column(name = "CHAN_CODE")
	private String chanCode;
	@Column(name = "CHAN_NAME")
	private String chanName;
	@Id
	@Column(name = "CON_BANK_ID")
	private BigDecimal conBankId;
	@Id
	@Column(name = "CON_CHANNEL_ID")
	private BigDecimal conChannelId;
	@Column(name = "BANK_SEQ")
	private BigDecimal bankSeq;
	/**
	 * BANK_SEQ and CHAN_SEQ are plain columns outside the key. Their values come from the view,
	 * and this class does nothing to sort or enforce them.
	 */
	@Column(name = "CHAN_SEQ")
	private BigDecimal chanSeq;
	@Id
	@Column(name = "MACTH_FEE_CHANNEL_ID")
	private BigDecimal macthFeeChannelId;
	@Column(name = "SEQ_NO")
	private Integer seqNo;
	@Column(name = "STATUS_FLAG")
	private Integer statusFlag;
	@Column(name = "BP_TYPE")
	private BigDecimal bpType;
	@Column(name = "ACC_TYPE")
	private BigDecimal accType;
	/**
	 * FEE_TYPE is a String, while the other type columns, BP_TYPE and ACC_TYPE, are BigDecimal, so
	 * comparisons against it must use string equality.
	 */
	@Column(name = "FEE_TYPE")
	private String feeType;
	
	public void setAccCd(BigDecimal accCd){
		this.accCd=accCd;
	}

	public BigDecimal getAccCd(){
		return this.accCd;
	}

	public void setAccName(String accName){
		this.accName=accName;
	}

	public String getAccName(){
		return this.accName;
	}

	public void setOldCode(String oldCode){
		this.oldCode=oldCode;
	}

	public String getOldCode(){
		return this.oldCode;
	}

	public void setOldName(String oldName){
		this.oldName=oldName;
	}

	public String getOldName(){
		return this.oldName;
	}

	public void setBankCd(String bankCd){
		this.bankCd=bankCd;
	}

	public String getBankCd(){
		return this.bankCd;
	}

	public void setBankName(String bankName){
		this.bankName=bankName;
	}

	public String getBankName(){
		return this.bankName;
	}

	public void setChanCode(String chanCode){
		this.chanCode=chanCode;
	}

	public String getChanCode(){
		return this.chanCode;
	}

	public void setChanName(String chanName){
		this.chanName=chanName;
	}

	public String getChanName(){
		return this.chanName;
	}

	public void setConBankId(BigDecimal conBankId){
		this.conBankId=conBankId;
	}

	public BigDecimal getConBankId(){
		return this.conBankId;
	}

	public void setConChannelId(BigDecimal conChannelId){
		this.conChannelId=conChannelId;
	}

	public BigDecimal getConChannelId(){
		return this.conChannelId;
	}

	public void setBankSeq(BigDecimal bankSeq){
		this.bankSeq=bankSeq;
	}

	public BigDecimal getBankSeq(){
		return this.bankSeq;
	}

	public void setChanSeq(BigDecimal chanSeq){
		this.chanSeq=chanSeq;
	}

	public BigDecimal getChanSeq(){
		return this.chanSeq;
	}

	/**
	 * Because MACTH_FEE_CHANNEL_ID is a key column, change it only on instances the persistence
	 * context is not managing. Altering the identity of a managed entity is not allowed by JPA.
	 */
	public void setMacthFeeChannelId(BigDecimal macthFeeChannelId){
		this.macthFeeChannelId=macthFeeChannelId;
	}

	public BigDecimal getMacthFeeChannelId(){
		return this.macthFeeChannelId;
	}

	public void setSeqNo(Integer seqNo){
		this.seqNo=seqNo;
	}

	public Integer getSeqNo(){
		return this.seqNo;
	}

	public void setStatusFlag(Integer statusFlag){
		this.statusFlag=statusFlag;
	}

	public Integer getStatusFlag(){
		return this.statusFlag;
	}

	public void setBpType(BigDecimal bpType){
		this.bpType=bpType;
	}

	public BigDecimal getBpType(){
		return this.bpType;
	}

	public void setAccType(BigDecimal accType){
		this.accType=accType;
	}

	public BigDecimal getAccType(){
		return this.accType;
	}

	/**
	 * This accessor pair is written getter-first and returns the bare field, but it behaves the
	 * same as the other accessors.
	 */
	public String getFeeType() {
		return feeType;
	}

	public void setFeeType(String feeType) {
		this.feeType = feeType;
	}
	
	
}

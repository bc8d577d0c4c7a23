/*
 * Maps each row of the view vw_mst_macth_fee_chan_b_dt onto a JPA entity whose identity is the
 * combination of four columns: MACTH_FEE_CHANNEL_ID, BANK_ID, DETAIL_ID and CHANNEL_ID. The
 * persistence provider fills the private fields through the column mappings. The getters and
 * setters read and write those fields directly, with no checks or conversion, so any value, null
 * included, is kept exactly as given. Implementing Serializable lets instances be written with
 * standard Java serialization.
 */
package th.co.norvodor.model.beanph3.view;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "vw_mst_macth_fee_chan_b_dt")
public class VwMstMacthFeeChanBDtBean implements Serializable {
	
	@Id
	@Column(name = "MACTH_FEE_CHANNEL_ID")
	private BigDecimal macthFeeChannelId;
	@Id
	@Column(name = "BANK_ID")
	private BigDecimal bankId;
	/**
	 * The old and current bank codes are separate columns with no link in this class, so setting
	 * one never changes the other.
	 */
	@Column(name = "BANK_CD_OLD")
	private String bankCdOld;
	@Column(name = "BANK_CD")
	private String bankCd;
	@Id
	@Column(name = "DETAIL_ID")
	private BigDecimal detailId;
	@Column(name = "DETAIL_CD_OLD")
	private String detailCdOld;
	@Column(name = "DETAIL_CD")
	private String detailCd;
	/**
	 * The sequence and type columns are BigDecimal, so SQL numeric values arrive with their full
	 * precision and scale rather than being narrowed to a Java int.
	 */
	@Column(name = "HD_SEQ")
	private BigDecimal hdSeq;
	@Column(name = "BP_TYPE")
	private BigDecimal bpType;
	@Column(name = "BANK_SEQ")
	private BigDecimal bankSeq;
	@Id
	@Column(name = "CHANNEL_ID")
	private BigDecimal channelId;
	@Column(name = "CHANNEL_CD_OLD")
	private String channelCdOld;
	@Column(name = "CHANNEL_CD")
	private String channelCd;
	@Column(name = "CHANNEL_SEQ")
	private BigDecimal channelSeq;
	@Column(name = "MACTH_FEE_CHANNEL_DT_ID")
	private BigDecimal macthFeeChannelDtId;
	/**
	 * SEQ_NO and STATUS_FLAG use Integer rather than BigDecimal. A database value outside the int
	 * range cannot be held here, and a SQL NULL becomes a null reference.
	 */
	@Column(name = "SEQ_NO")
	private Integer seqNo;
	@Column(name = "STATUS_FLAG")
	private Integer statusFlag;
	
	public void setMacthFeeChannelId(BigDecimal macthFeeChannelId){
		this.macthFeeChannelId=macthFeeChannelId;
	}

	public BigDecimal getMacthFeeChannelId(){
		return this.macthFeeChannelId;
	}

	public void setBankId(BigDecimal bankId){
		this.bankId=bankId;
	}

	public BigDecimal getBankId(){
		return this.bankId;
	}

	public void setBankCdOld(String bankCdOld){
		this.bankCdOld=bankCdOld;
	}

	public String getBankCdOld(){
		return this.bankCdOld;
	}

	public void setBankCd(String bankCd){
		this.bankCd=bankCd;
	}

	public String getBankCd(){
		return this.bankCd;
	}

	public void setDetailId(BigDecimal detailId){
		this.detailId=detailId;
	}

	public BigDecimal getDetailId(){
		return this.detailId;
	}

	public void setDetailCdOld(String detailCdOld){
		this.detailCdOld=detailCdOld;
	}

	public String getDetailCdOld(){
		return this.detailCdOld;
	}

	public void setDetailCd(String detailCd){
		this.detailCd=detailCd;
	}

	public String getDetailCd(){
		return this.detailCd;
	}

	public void setHdSeq(BigDecimal hdSeq){
		this.hdSeq=hdSeq;
	}

	public BigDecimal getHdSeq(){
		return this.hdSeq;
	}

	public void setBpType(BigDecimal bpType){
		this.bpType=bpType;
	}

	public BigDecimal getBpType(){
		return this.bpType;
	}

	public void setBankSeq(BigDecimal bankSeq){
		this.bankSeq=bankSeq;
	}

	public BigDecimal getBankSeq(){
		return this.bankSeq;
	}

	public void setChannelId(BigDecimal channelId){
		this.channelId=channelId;
	}

	public BigDecimal getChannelId(){
		return this.channelId;
	}

	public void setChannelCdOld(String channelCdOld){
		this.channelCdOld=channelCdOld;
	}

	public String getChannelCdOld(){
		return this.channelCdOld;
	}

	public void setChannelCd(String channelCd){
		this.channelCd=channelCd;
	}

	public String getChannelCd(){
		return this.channelCd;
	}

	public void setChannelSeq(BigDecimal channelSeq){
		this.channelSeq=channelSeq;
	}

	public BigDecimal getChannelSeq(){
		return this.channelSeq;
	}

	public void setMacthFeeChannelDtId(BigDecimal macthFeeChannelDtId){
		this.macthFeeChannelDtId=macthFeeChannelDtId;
	}

	public BigDecimal getMacthFeeChannelDtId(){
		return this.macthFeeChannelDtId;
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
}

/*
 * Maps each row of the view vw_mst_macth_fee_chan_c_dt onto a JPA entity whose identity is the
 * combination of MACTH_FEE_CHANNEL_ID, BANK_CD, DETAIL_ID and CHANNEL_ID. It holds the same id,
 * code and sequence columns as VwMstMacthFeeChanBDtBean, plus ACC_TYPE and display names for the
 * detail and channel, but not BP_TYPE. Every getter and setter reads or writes one field directly,
 * so null and any other value pass through unchanged.
 */
package th.co.norvodor.model.beanph3.view;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "vw_mst_macth_fee_chan_c_dt")
public class VwMstMacthFeeChanCDtBean implements Serializable {
	
	/**
	 * First of four key columns. A lookup needs all four values, because rows may share this id
	 * and differ only in bank code, detail or channel.
	 */
	@Id
	@Column(name = "MACTH_FEE_CHANNEL_ID")
	private BigDecimal macthFeeChannelId;
	@Column(name = "ACC_TYPE")
	private BigDecimal accType;
	/**
	 * Here BANK_ID is a plain column and the String BANK_CD is the key field, the reverse of
	 * VwMstMacthFeeChanBDtBean, which keys on BANK_ID. Code that moves rows between the two beans
	 * must account for this.
	 */
	@Column(name = "BANK_ID")
	private BigDecimal bankId;
	@Column(name = "BANK_CD_OLD")
	private String bankCdOld;
	@Id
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
	 * Name columns sit beside their codes. Setting a code never updates the matching name, so the
	 * two stay consistent only as the view delivers them.
	 */
	@Column(name = "DETAIL_NAME")
	private String detailName;
	@Column(name = "HD_SEQ")
	private BigDecimal hdSeq;
	@Column(name = "BANK_SEQ")
	private BigDecimal bankSeq;
	@Id
	@Column(name = "CHANNEL_ID")
	private BigDecimal channelId;
	@Column(name = "CHANNEL_CD_OLD")
	private String channelCdOld;
	/**
	 * The old channel has both a code and a name, while the old bank and detail carry only codes
	 * in this view.
	 */
	@Column(name = "CHANNEL_NAME_OLD")
	private String channelNameOld;
	@Column(name = "CHANNEL_CD")
	private String channelCd;
	@Column(name = "CHANNEL_NAME")
	private String channelName;
	@Column(name = "CHANNEL_SEQ")
	private BigDecimal channelSeq;
	@Column(name = "MACTH_FEE_CHANNEL_DT_ID")
	private BigDecimal macthFeeChannelDtId;
	@Column(name = "SEQ_NO")
	private Integer seqNo;
	@Column(name = "STATUS_FLAG")
	private Integer statusFlag;
	
	/**
	 * Changing MACTH_FEE_CHANNEL_ID, BANK_CD, DETAIL_ID or CHANNEL_ID on a managed instance would
	 * alter its identity, which JPA forbids. Only change these on new or detached beans.
	 */
	public void setMacthFeeChannelId(BigDecimal macthFeeChannelId){
		this.macthFeeChannelId=macthFeeChannelId;
	}

	public BigDecimal getMacthFeeChannelId(){
		return this.macthFeeChannelId;
	}

	public void setAccType(BigDecimal accType){
		this.accType=accType;
	}

	public BigDecimal getAccType(){
		return this.accType;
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

	public void setDetailName(String detailName){
		this.detailName=detailName;
	}

	public String getDetailName(){
		return this.detailName;
	}

	public void setHdSeq(BigDecimal hdSeq){
		this.hdSeq=hdSeq;
	}

	public BigDecimal getHdSeq(){
		return this.hdSeq;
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

	public void setChannelNameOld(String channelNameOld){
		this.channelNameOld=channelNameOld;
	}

	public String getChannelNameOld(){
		return this.channelNameOld;
	}

	public void setChannelCd(String channelCd){
		this.channelCd=channelCd;
	}

	public String getChannelCd(){
		return this.channelCd;
	}

	public void setChannelName(String channelName){
		this.channelName=channelName;
	}

	public String getChannelName(){
		return this.channelName;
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

	/**
	 * SEQ_NO and STATUS_FLAG are Integer wrappers, so a SQL NULL arrives as null, and unboxing it
	 * into an int throws a NullPointerException.
	 */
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

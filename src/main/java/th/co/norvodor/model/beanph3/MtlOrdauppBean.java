/*
 * Maps each row of table mtl_ordaupp to one mutable object with one field per column and plain
 * accessors. The id is generated from sequence MTL_ORDAUPP_SEQ on insert, and every other value is
 * stored and returned exactly as set.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "mtl_ordaupp")
public class MtlOrdauppBean implements Serializable{

	/**
	 * JPQL queries and the accessor names use the field name mtlOrduappId, not the column name
	 * mtl_ordaupp_id.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "MTL_ORDAUPP_SEQ")
	@Column(name = "mtl_ordaupp_id")
	private BigDecimal mtlOrduappId;
	
	/**
	 * The property name and column name differ here, so JPQL must say etValueDes while SQL says
	 * ET_VALUE_DESC.
	 */
	@Column(name ="ET_VALUE_DESC")
	private String etValueDes;
	
	/**
	 * MATCHED_DATE is a String; no parsing or format check happens here, so any text, including an
	 * empty string, is stored as given.
	 */
	@Column(name = "MATCHED_DATE")
	private String matchedDate;
	
	/**
	 * The three APP_PD_* columns are kept as separate numbers; nothing here combines them or
	 * validates them together.
	 */
	@Column(name = "APP_PD_YY")
	private BigDecimal appPdYy;
	
	@Column(name = "APP_PD_MM")
	private BigDecimal appPdMm;
	
	@Column(name = "APP_PD_DD")
	private BigDecimal appPdDd;
	
	@Column(name = "BANKCD")
	private String bankcd;
	
	@Column(name = "APP_SEQ")
	private BigDecimal appSeq;
	
	/**
	 * APP_MODE_PREM, APP_CHARGE and NAMT are independent BigDecimal columns. No total is computed
	 * from them in this class, so any relation between them must be kept by the code that sets
	 * them.
	 */
	@Column(name = "APP_MODE_PREM")
	private BigDecimal appModePrem;
	
	@Column(name = "APP_CHARGE")
	private BigDecimal appCharge;
	
	@Column(name = "NAMT")
	private BigDecimal namt;
	
	@Column(name = "DATA_GROUP_ID")
	private BigDecimal dataGroupId;

	public BigDecimal getMtlOrduappId() {
		return mtlOrduappId;
	}

	public void setMtlOrduappId(BigDecimal mtlOrduappId) {
		this.mtlOrduappId = mtlOrduappId;
	}

	public String getEtValueDes() {
		return etValueDes;
	}

	public void setEtValueDes(String etValueDes) {
		this.etValueDes = etValueDes;
	}

	public String getMatchedDate() {
		return matchedDate;
	}

	public void setMatchedDate(String matchedDate) {
		this.matchedDate = matchedDate;
	}

	public BigDecimal getAppPdYy() {
		return appPdYy;
	}

	public void setAppPdYy(BigDecimal appPdYy) {
		this.appPdYy = appPdYy;
	}

	public BigDecimal getAppPdMm() {
		return appPdMm;
	}

	public void setAppPdMm(BigDecimal appPdMm) {
		this.appPdMm = appPdMm;
	}

	public BigDecimal getAppPdDd() {
		return appPdDd;
	}

	public void setAppPdDd(BigDecimal appPdDd) {
		this.appPdDd = appPdDd;
	}

	public String getBankcd() {
		return bankcd;
	}

	public void setBankcd(String bankcd) {
		this.bankcd = bankcd;
	}

	public BigDecimal getAppSeq() {
		return appSeq;
	}

	public void setAppSeq(BigDecimal appSeq) {
		this.appSeq = appSeq;
	}

	public BigDecimal getAppModePrem() {
		return appModePrem;
	}

	public void setAppModePrem(BigDecimal appModePrem) {
		this.appModePrem = appModePrem;
	}

	public BigDecimal getAppCharge() {
		return appCharge;
	}

	public void setAppCharge(BigDecimal appCharge) {
		this.appCharge = appCharge;
	}

	public BigDecimal getNamt() {
		return namt;
	}

	public void setNamt(BigDecimal namt) {
		this.namt = namt;
	}

	public BigDecimal getDataGroupId() {
		return dataGroupId;
	}

	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
	}
}

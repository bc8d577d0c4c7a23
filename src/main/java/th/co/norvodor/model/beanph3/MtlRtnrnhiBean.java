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

/**
 * Maps one row of mtl_rtnrnhi. The sum and count fields are stored exactly as set, and nothing
 * here recomputes them from detail rows.
 */
@Entity
@Table(name = "mtl_rtnrnhi")
public class MtlRtnrnhiBean implements Serializable {
	
	/**
	 * The key comes from sequence MTL_RTNRNHI_ID_SEQ through the generator named SEQ. Leave rtnId
	 * null on a new instance so the provider fills it in on persist.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "MTL_RTNRNHI_ID_SEQ")
	@Column(name = "RTN_ID")
	private BigDecimal rtnId;
	
	/**
	 * BigDecimal keeps amounts exact, so a sum such as 0.10 plus 0.20 stays 0.30 with none of the
	 * drift a double would add.
	 */
	@Column(name = "sum_RTN_MODEPREM")
	private BigDecimal sumRtnModeprem;
	
	@Column(name = "sum_rtn_charge")
	private BigDecimal sumRtnCharge;
	
	/**
	 * Integer rather than int, so a null column reads back as null. Unboxing getCountRec() into an
	 * int while it is null throws NullPointerException.
	 */
	@Column(name = "count_rec")
	private Integer countRec;
	
	@Column(name = "RTN_APL_SEQ")
	private Integer rtnAplSeq;
	
	@Column(name = "RTN_PAYDATE")
	private Integer rtnPaydate;
	
	@Column(name = "et_value_desc")
	private String etValueDesc;
	
	@Column(name = "RTN_SOURCE")
	private String rtnSource;
	
	/**
	 * The processing date is split over three integer columns. Nothing ties them into a valid
	 * date, so a month of 13 or a day of 31 in any month is stored as is.
	 */
	@Column(name = "RTN_PRCS_YY")
	private Integer rtnPrcsYY;
	
	@Column(name = "RTN_PRCS_MM")
	private Integer rtnPrcsMM;
	
	@Column(name = "RTN_PRCS_DD")
	private Integer rtnPrcsDD;
	
	@Column(name = "data_group_id")
	private BigDecimal dataGroupId;

	/**
	 * @return the rtnId
	 */
	public BigDecimal getRtnId() {
		return rtnId;
	}

	/**
	 * @param rtnId the rtnId to set
	 */
	public void setRtnId(BigDecimal rtnId) {
		this.rtnId = rtnId;
	}

	/**
	 * @return the sumRtnModeprem
	 */
	public BigDecimal getSumRtnModeprem() {
		return sumRtnModeprem;
	}

	/**
	 * @param sumRtnModeprem the sumRtnModeprem to set
	 */
	public void setSumRtnModeprem(BigDecimal sumRtnModeprem) {
		this.sumRtnModeprem = sumRtnModeprem;
	}

	/**
	 * @return the countRec
	 */
	public Integer getCountRec() {
		return countRec;
	}

	/**
	 * @param countRec the countRec to set
	 */
	public void setCountRec(Integer countRec) {
		this.countRec = countRec;
	}

	/**
	 * @return the rtnAplSeq
	 */
	public Integer getRtnAplSeq() {
		return rtnAplSeq;
	}

	/**
	 * @param rtnAplSeq the rtnAplSeq to set
	 */
	public void setRtnAplSeq(Integer rtnAplSeq) {
		this.rtnAplSeq = rtnAplSeq;
	}

	/**
	 * @return the rtnPaydate
	 */
	public Integer getRtnPaydate() {
		return rtnPaydate;
	}

	/**
	 * @param rtnPaydate the rtnPaydate to set
	 */
	public void setRtnPaydate(Integer rtnPaydate) {
		this.rtnPaydate = rtnPaydate;
	}

	/**
	 * @return the etValueDesc
	 */
	public String getEtValueDesc() {
		return etValueDesc;
	}

	/**
	 * @param etValueDesc the etValueDesc to set
	 */
	public void setEtValueDesc(String etValueDesc) {
		this.etValueDesc = etValueDesc;
	}

	/**
	 * @return the rtnSource
	 */
	public String getRtnSource() {
		return rtnSource;
	}

	/**
	 * @param rtnSource the rtnSource to set
	 */
	public void setRtnSource(String rtnSource) {
		this.rtnSource = rtnSource;
	}

	/**
	 * @return the dataGroupId
	 */
	public BigDecimal getDataGroupId() {
		return dataGroupId;
	}

	/**
	 * @param dataGroupId the dataGroupId to set
	 */
	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
	}
	
	/**
	 * @return the rtnPrcsYY
	 */
	public Integer getRtnPrcsYY() {
		return rtnPrcsYY;
	}

	/**
	 * @param rtnPrcsYY the rtnPrcsYY to set
	 */
	public void setRtnPrcsYY(Integer rtnPrcsYY) {
		this.rtnPrcsYY = rtnPrcsYY;
	}

	/**
	 * @return the rtnPrcsMM
	 */
	public Integer getRtnPrcsMM() {
		return rtnPrcsMM;
	}

	/**
	 * @param rtnPrcsMM the rtnPrcsMM to set
	 */
	public void setRtnPrcsMM(Integer rtnPrcsMM) {
		this.rtnPrcsMM = rtnPrcsMM;
	}

	/**
	 * @return the rtnPrcsDD
	 */
	public Integer getRtnPrcsDD() {
		return rtnPrcsDD;
	}

	/**
	 * @param rtnPrcsDD the rtnPrcsDD to set
	 */
	public void setRtnPrcsDD(Integer rtnPrcsDD) {
		this.rtnPrcsDD = rtnPrcsDD;
	}

	/**
	 * @return the sumRtnCharge
	 */
	public BigDecimal getSumRtnCharge() {
		return sumRtnCharge;
	}

	/**
	 * @param sumRtnCharge the sumRtnCharge to set
	 */
	public void setSumRtnCharge(BigDecimal sumRtnCharge) {
		this.sumRtnCharge = sumRtnCharge;
	}
}

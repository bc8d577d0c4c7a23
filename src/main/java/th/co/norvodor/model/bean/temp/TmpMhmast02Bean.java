/*
 * Maps rows of table TMP_MHMAST02 to objects in which both TRANSACTION_ID and MATCHING_HEADER_ID
 * carry @Id. The remaining M2-prefixed columns, CREATED_DATE, and the send-AS400 flag and
 * description are exposed through plain accessors that store and return values unchanged. The
 * class overrides neither equals nor hashCode, so two instances are equal only when they are the
 * same object, even if both key fields match.
 */
package th.co.norvodor.model.bean.temp;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Serializable with no declared serialVersionUID, so the JVM derives one from the class's
 * structure; adding, removing or retyping a field changes it, and earlier serialized instances
 * then fail to deserialize.
 */
@Entity
@Table(name = "TMP_MHMAST02")
public class TmpMhmast02Bean implements Serializable {
	
	@Id
	@Column(name = "TRANSACTION_ID")
	private BigDecimal transactionId;
	@Id
	@Column(name = "MATCHING_HEADER_ID")
	private BigDecimal matchingHeaderId;
	/**
	 * Every M2 column is a String, so this class does no numeric or date conversion; sorting these
	 * values in Java is lexical, so "10" sorts before "9".
	 */
	@Column(name = "M2REF1")
	private String m2ref1;
	@Column(name = "M2REF2")
	private String m2ref2;
	@Column(name = "M2REF3")
	private String m2ref3;
	@Column(name = "M2PSEQ")
	private String m2pseq;
	@Column(name = "M2CACC")
	private String m2cacc;
	@Column(name = "M2PAYT")
	private String m2payt;
	@Column(name = "M2TRNC")
	private String m2trnc;
	@Column(name = "M2MCID")
	private String m2mcid;
	@Column(name = "M2PCSNM")
	private String m2pcsnm;
	@Column(name = "M2PCCNM")
	private String m2pccnm;
	@Column(name = "M2PBANK")
	private String m2pbank;
	@Column(name = "M2PCRDT")
	private String m2pcrdt;
	@Column(name = "M2PCRDN")
	private String m2pcrdn;
	@Column(name = "M2DDATE")
	private String m2ddate;
	@Column(name = "M2PAMN")
	private String m2pamn;
	/**
	 * A mutable Date passed through by reference in both accessors, so changing it from outside
	 * also changes this entity's value.
	 */
	@Column(name = "CREATED_DATE")
	private Date createdDate;
	@Column(name = "M2FAMNT")
	private String m2famnt;
	@Column(name = "M2FRATE")
	private String m2frate;
	@Column(name = "M2VAMNT")
	private String m2vamnt;
	@Column(name = "M2VRATE")
	private String m2vrate;
    /**
     * An Integer so that a NULL column loads as null; unboxing that null into an int throws
     * NullPointerException.
     */
    @Column(name = "SEND_AS400_FLAG")
    private Integer sendAs400Flag;
    @Column(name = "SEND_AS400_DESC")
    private String sendAs400Desc;
	
	
	public String getSendAs400Desc() {
		return sendAs400Desc;
	}
	public void setSendAs400Desc(String sendAs400Desc) {
		this.sendAs400Desc = sendAs400Desc;
	}
	public BigDecimal getTransactionId() {
		return transactionId;
	}
	public void setTransactionId(BigDecimal transactionId) {
		this.transactionId = transactionId;
	}
	public BigDecimal getMatchingHeaderId() {
		return matchingHeaderId;
	}
	public void setMatchingHeaderId(BigDecimal matchingHeaderId) {
		this.matchingHeaderId = matchingHeaderId;
	}
	public String getM2ref1() {
		return m2ref1;
	}
	public void setM2ref1(String m2ref1) {
		this.m2ref1 = m2ref1;
	}
	public String getM2ref2() {
		return m2ref2;
	}
	public void setM2ref2(String m2ref2) {
		this.m2ref2 = m2ref2;
	}
	public String getM2ref3() {
		return m2ref3;
	}
	public void setM2ref3(String m2ref3) {
		this.m2ref3 = m2ref3;
	}
	public String getM2pseq() {
		return m2pseq;
	}
	public void setM2pseq(String m2pseq) {
		this.m2pseq = m2pseq;
	}
	public String getM2cacc() {
		return m2cacc;
	}
	public void setM2cacc(String m2cacc) {
		this.m2cacc = m2cacc;
	}
	public String getM2payt() {
		return m2payt;
	}
	public void setM2payt(String m2payt) {
		this.m2payt = m2payt;
	}
	public String getM2trnc() {
		return m2trnc;
	}
	public void setM2trnc(String m2trnc) {
		this.m2trnc = m2trnc;
	}
	public String getM2mcid() {
		return m2mcid;
	}
	public void setM2mcid(String m2mcid) {
		this.m2mcid = m2mcid;
	}
	public String getM2pcsnm() {
		return m2pcsnm;
	}
	public void setM2pcsnm(String m2pcsnm) {
		this.m2pcsnm = m2pcsnm;
	}
	public String getM2pccnm() {
		return m2pccnm;
	}
	public void setM2pccnm(String m2pccnm) {
		this.m2pccnm = m2pccnm;
	}
	public String getM2pbank() {
		return m2pbank;
	}
	public void setM2pbank(String m2pbank) {
		this.m2pbank = m2pbank;
	}
	public String getM2pcrdt() {
		return m2pcrdt;
	}
	public void setM2pcrdt(String m2pcrdt) {
		this.m2pcrdt = m2pcrdt;
	}
	public String getM2pcrdn() {
		return m2pcrdn;
	}
	public void setM2pcrdn(String m2pcrdn) {
		this.m2pcrdn = m2pcrdn;
	}
	public String getM2ddate() {
		return m2ddate;
	}
	public void setM2ddate(String m2ddate) {
		this.m2ddate = m2ddate;
	}
	public String getM2pamn() {
		return m2pamn;
	}
	public void setM2pamn(String m2pamn) {
		this.m2pamn = m2pamn;
	}
	public Date getCreatedDate() {
		return createdDate;
	}
	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}
	public String getM2famnt() {
		return m2famnt;
	}
	public void setM2famnt(String m2famnt) {
		this.m2famnt = m2famnt;
	}
	public String getM2frate() {
		return m2frate;
	}
	public void setM2frate(String m2frate) {
		this.m2frate = m2frate;
	}
	public String getM2vamnt() {
		return m2vamnt;
	}
	public void setM2vamnt(String m2vamnt) {
		this.m2vamnt = m2vamnt;
	}
	public String getM2vrate() {
		return m2vrate;
	}
	public void setM2vrate(String m2vrate) {
		this.m2vrate = m2vrate;
	}
	public Integer getSendAs400Flag() {
		return sendAs400Flag;
	}
	public void setSendAs400Flag(Integer sendAs400Flag) {
		this.sendAs400Flag = sendAs400Flag;
	}
	
}

/*
 * Maps one row of table MTL_WKMDC00 to a JPA entity keyed by a sequence-generated BigDecimal, with
 * String and BigDecimal columns exposed through setter and getter pairs. The provider uses field
 * access because @Id is on a field, so the accessors matter only to application code and neither
 * check nor convert their values.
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

/**
 * JPA builds instances through the implicit no-argument constructor, so adding a constructor with
 * parameters requires declaring a no-argument one too.
 */
@Entity
@Table(name = "MTL_WKMDC00")
public class MtlWkmdc00Bean implements Serializable {

    /**
     * Null until the entity is persisted, when the provider takes a value from MTL_WKMDC00_SEQ
     * through the generator named SEQ; with the default allocationSize of 50 the values handed out
     * may skip ahead in blocks.
     */
    @Id
    @GeneratedValue(strategy=GenerationType.AUTO, generator="SEQ")
    @SequenceGenerator(name="SEQ", sequenceName="MTL_WKMDC00_SEQ")
    @Column(name = "MDCID")
    private BigDecimal mdcid;
    
    @Column(name = "MDC_DATA_GROUP_ID")
    private BigDecimal mdcDataGroupId;
    
    @Column(name = "MDCACC")
    private String mdcacc;
    
    @Column(name = "MDCBRN")
    private String mdcbrn;
   
    @Column(name = "MDCTYP")
    private String mdctyp;
    
    @Column(name = "MDCDAT")
    private BigDecimal mdcdat;
    
    /**
     * Amounts and other numeric columns are BigDecimal with their database scale kept, so 3.5 and
     * 3.50 differ under equals but compareTo returns 0; compare them with compareTo.
     */
    @Column(name = "MDCAMT")
    private BigDecimal mdcamt;
    
    @Column(name = "MDCFEE")
    private BigDecimal mdcfee;
    
    @Column(name = "MDCTAX")
    private BigDecimal mdctax;
    
    @Column(name = "MDCBAT")
    private String mdcbat;
    
    @Column(name = "MDCOFF")
    private String mdcoff;
    
    @Column(name = "MDCITM")
    private BigDecimal mdcitm;
    
    @Column(name = "MDCSYS")
    private String mdcsys;
    
    @Column(name = "MDCERR")
    private String mdcerr;
    
    @Column(name = "MDCPOL")
    private String mdcpol;
    
    @Column(name = "MDCEFD")
    private BigDecimal mdcefd;
    
    @Column(name = "MDCNAM")
    private String mdcnam;
    
    @Column(name = "MDCAC1")
    private String mdcac1;
    
    @Column(name = "MDCTY1")
    private String mdcty1;
    
    @Column(name = "MDCDTE")
    private BigDecimal mdcdte;
        
    @Column(name = "MDCTME")
    private BigDecimal mdctme;




	/**
	 * Setters store the argument as given, null included, so column constraints are only checked
	 * when the change reaches the database at flush.
	 */
	public void setMdcid(BigDecimal mdcid){
	this.mdcid = mdcid;
	}

	/**
	 * No equals or hashCode override exists, so instances are equal only when they are the same
	 * object; rows are matched reliably by comparing this key.
	 */
	public BigDecimal getMdcid(){
	return this.mdcid;
	}

	public void setMdcDataGroupId(BigDecimal mdcDataGroupId){
	this.mdcDataGroupId = mdcDataGroupId;
	}

	public BigDecimal getMdcDataGroupId(){
	return this.mdcDataGroupId;
	}

	public void setMdcacc(String mdcacc){
	this.mdcacc = mdcacc;
	}

	public String getMdcacc(){
	return this.mdcacc;
	}

	public void setMdcbrn(String mdcbrn){
	this.mdcbrn = mdcbrn;
	}

	public String getMdcbrn(){
	return this.mdcbrn;
	}

	public void setMdctyp(String mdctyp){
	this.mdctyp = mdctyp;
	}

	public String getMdctyp(){
	return this.mdctyp;
	}

	public void setMdcdat(BigDecimal mdcdat){
	this.mdcdat = mdcdat;
	}

	public BigDecimal getMdcdat(){
	return this.mdcdat;
	}

	public void setMdcamt(BigDecimal mdcamt){
	this.mdcamt = mdcamt;
	}

	public BigDecimal getMdcamt(){
	return this.mdcamt;
	}

	public void setMdcfee(BigDecimal mdcfee){
	this.mdcfee = mdcfee;
	}

	public BigDecimal getMdcfee(){
	return this.mdcfee;
	}

	public void setMdctax(BigDecimal mdctax){
	this.mdctax = mdctax;
	}

	public BigDecimal getMdctax(){
	return this.mdctax;
	}

	public void setMdcbat(String mdcbat){
	this.mdcbat = mdcbat;
	}

	public String getMdcbat(){
	return this.mdcbat;
	}

	public void setMdcoff(String mdcoff){
	this.mdcoff = mdcoff;
	}

	public String getMdcoff(){
	return this.mdcoff;
	}

	public void setMdcitm(BigDecimal mdcitm){
	this.mdcitm = mdcitm;
	}

	public BigDecimal getMdcitm(){
	return this.mdcitm;
	}

	public void setMdcsys(String mdcsys){
	this.mdcsys = mdcsys;
	}

	public String getMdcsys(){
	return this.mdcsys;
	}

	public void setMdcerr(String mdcerr){
	this.mdcerr = mdcerr;
	}

	public String getMdcerr(){
	return this.mdcerr;
	}

	public void setMdcpol(String mdcpol){
	this.mdcpol = mdcpol;
	}

	public String getMdcpol(){
	return this.mdcpol;
	}

	public void setMdcefd(BigDecimal mdcefd){
	this.mdcefd = mdcefd;
	}

	public BigDecimal getMdcefd(){
	return this.mdcefd;
	}

	public void setMdcnam(String mdcnam){
	this.mdcnam = mdcnam;
	}

	public String getMdcnam(){
	return this.mdcnam;
	}

	public void setMdcac1(String mdcac1){
	this.mdcac1 = mdcac1;
	}

	public String getMdcac1(){
	return this.mdcac1;
	}

	public void setMdcty1(String mdcty1){
	this.mdcty1 = mdcty1;
	}

	public String getMdcty1(){
	return this.mdcty1;
	}

	public void setMdcdte(BigDecimal mdcdte){
	this.mdcdte = mdcdte;
	}

	public BigDecimal getMdcdte(){
	return this.mdcdte;
	}

	/**
	 * On a managed instance, changes through any setter are written back at the next flush without
	 * an explicit update call.
	 */
	public void setMdctme(BigDecimal mdctme){
	this.mdctme = mdctme;
	}

	public BigDecimal getMdctme(){
	return this.mdctme;
	}
}

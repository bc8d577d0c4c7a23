package th.co.norvodor.model.bean.temp;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 
 * TmpMhren00Bean
 *
 */
@Entity
@Table(name = "TMP_MHREN00")
public class TmpMhren00Bean implements Serializable {

	/**
	 * Changing this value stops previously serialized instances from being read back.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * This is the sole key column. The class keeps Object's equals and hashCode, so two instances
	 * for the same transactionId are unequal unless they are the same object. Sets built from
	 * separate loads can therefore hold more than one bean for a single row.
	 */
	@Id
    @Column(name = "TRANSACTION_ID")
    private BigDecimal transactionId;
	
    @Column(name = "REF1")
    private String ref1;
	
    @Column(name = "REF2")
    private String ref2;
	
    @Column(name = "REF3")
    private String ref3;
	
    @Column(name = "SYSCODE")
    private String syscode;
	
    @Column(name = "CMPACC")
    private String cmpacc;
	
    /**
     * payyy, paymm and paydd are separate text fields. Nothing here checks their content or that
     * all three are set together.
     */
    @Column(name = "PAYYY")
    private String payyy;
	
    @Column(name = "PAYMM")
    private String paymm;
	
    @Column(name = "PAYDD")
    private String paydd;
	
    @Column(name = "MSPYTM")
    private String mspytm;
	
    @Column(name = "PAYIN")
    private String payin;
	
    @Column(name = "RENOTE")
    private String renote;
	
    /**
     * renfi1 to renfi6 are independent text columns. Nothing here checks their length or format.
     */
    @Column(name = "RENFI1")
    private String renfi1;
	
    @Column(name = "RENFI2")
    private String renfi2;
	
    @Column(name = "RENFI3")
    private String renfi3;
	
    @Column(name = "RENFI4")
    private String renfi4;
	
    @Column(name = "RENFI5")
    private String renfi5;
	
    @Column(name = "RENFI6")
    private String renfi6;
	
    /**
     * java.util.Date is mutable. The getter returns the stored object and the setter keeps the
     * caller's object, so changing that object elsewhere changes this entity's value too.
     */
    @Column(name = "CREATED_DATE")
    private Date createdDate;

    /**
     * This is a plain numeric column, not a mapped association, so changing it updates no other
     * entity.
     */
    @Column(name = "MATCHING_HEADER_ID")
    private BigDecimal matchingHeaderId;
    
    /**
     * @return the transactionId
     */
    public BigDecimal getTransactionId() {
        return transactionId;
    }

    /**
     * @param transactionId the transactionId to set
     */
    public void setTransactionId(BigDecimal transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * @return the ref1
     */
    public String getRef1() {
        return ref1;
    }

    /**
     * @param ref1 the ref1 to set
     */
    public void setRef1(String ref1) {
        this.ref1 = ref1;
    }

    /**
     * @return the ref2
     */
    public String getRef2() {
        return ref2;
    }

    /**
     * @param ref2 the ref2 to set
     */
    public void setRef2(String ref2) {
        this.ref2 = ref2;
    }

    /**
     * @return the ref3
     */
    public String getRef3() {
        return ref3;
    }

    /**
     * @param ref3 the ref3 to set
     */
    public void setRef3(String ref3) {
        this.ref3 = ref3;
    }

    /**
     * @return the syscode
     */
    public String getSyscode() {
        return syscode;
    }

    /**
     * @param syscode the syscode to set
     */
    public void setSyscode(String syscode) {
        this.syscode = syscode;
    }

    /**
     * @return the cmpacc
     */
    public String getCmpacc() {
        return cmpacc;
    }

    /**
     * @param cmpacc the cmpacc to set
     */
    public void setCmpacc(String cmpacc) {
        this.cmpacc = cmpacc;
    }

    /**
     * @return the payyy
     */
    public String getPayyy() {
        return payyy;
    }

    /**
     * @param payyy the payyy to set
     */
    public void setPayyy(String payyy) {
        this.payyy = payyy;
    }

    /**
     * @return the paymm
     */
    public String getPaymm() {
        return paymm;
    }

    /**
     * @param paymm the paymm to set
     */
    public void setPaymm(String paymm) {
        this.paymm = paymm;
    }

    /**
     * @return the paydd
     */
    public String getPaydd() {
        return paydd;
    }

    /**
     * @param paydd the paydd to set
     */
    public void setPaydd(String paydd) {
        this.paydd = paydd;
    }

    /**
     * @return the mspytm
     */
    public String getMspytm() {
        return mspytm;
    }

    /**
     * @param mspytm the mspytm to set
     */
    public void setMspytm(String mspytm) {
        this.mspytm = mspytm;
    }

    /**
     * @return the payin
     */
    public String getPayin() {
        return payin;
    }

    /**
     * @param payin the payin to set
     */
    public void setPayin(String payin) {
        this.payin = payin;
    }

    /**
     * @return the renote
     */
    public String getRenote() {
        return renote;
    }

    /**
     * @param renote the renote to set
     */
    public void setRenote(String renote) {
        this.renote = renote;
    }

    /**
     * @return the renfi1
     */
    public String getRenfi1() {
        return renfi1;
    }

    /**
     * @param renfi1 the renfi1 to set
     */
    public void setRenfi1(String renfi1) {
        this.renfi1 = renfi1;
    }

    /**
     * @return the renfi2
     */
    public String getRenfi2() {
        return renfi2;
    }

    /**
     * @param renfi2 the renfi2 to set
     */
    public void setRenfi2(String renfi2) {
        this.renfi2 = renfi2;
    }

    /**
     * @return the renfi3
     */
    public String getRenfi3() {
        return renfi3;
    }

    /**
     * @param renfi3 the renfi3 to set
     */
    public void setRenfi3(String renfi3) {
        this.renfi3 = renfi3;
    }

    /**
     * @return the renfi4
     */
    public String getRenfi4() {
        return renfi4;
    }

    /**
     * @param renfi4 the renfi4 to set
     */
    public void setRenfi4(String renfi4) {
        this.renfi4 = renfi4;
    }

    /**
     * @return the renfi5
     */
    public String getRenfi5() {
        return renfi5;
    }

    /**
     * @param renfi5 the renfi5 to set
     */
    public void setRenfi5(String renfi5) {
        this.renfi5 = renfi5;
    }

    /**
     * @return the renfi6
     */
    public String getRenfi6() {
        return renfi6;
    }

    /**
     * @param renfi6 the renfi6 to set
     */
    public void setRenfi6(String renfi6) {
        this.renfi6 = renfi6;
    }

    /**
     * @return the createdDate
     */
    public Date getCreatedDate() {
        return createdDate;
    }

    /**
     * @param createdDate the createdDate to set
     */
    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * @return the matchingHeaderId
     */
    public BigDecimal getMatchingHeaderId() {
        return matchingHeaderId;
    }

    /**
     * @param matchingHeaderId the matchingHeaderId to set
     */
    public void setMatchingHeaderId(BigDecimal matchingHeaderId) {
        this.matchingHeaderId = matchingHeaderId;
    }

    /**
     * The text shows only transactionId after a fixed prefix, and "null" when the key is unset.
     * Beans with equal keys print alike whatever their other fields hold.
     */
    @Override
    public String toString() {
        return "vsm.exam.entities.mtram.TmpMhmast01[ transactionId=" + transactionId + " ]";
    }
    
}

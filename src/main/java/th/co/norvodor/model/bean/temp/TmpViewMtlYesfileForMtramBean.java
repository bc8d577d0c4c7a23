/*
 * Maps rows of TMP_VIEW_MTL_YESFILE_FOR_MTRAM to a JPA entity keyed by the string cXRefNo, read
 * and written through field access. Every column is held as a String, so this class does no
 * conversion or validation. It overrides neither equals nor hashCode, so two instances are equal
 * only when they are the same object, even if their keys match.
 */
package th.co.norvodor.model.bean.temp;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * No constructor is declared, so the compiler supplies the public no-argument constructor that JPA
 * uses to create instances.
 */
@Entity
@Table(name = "TMP_VIEW_MTL_YESFILE_FOR_MTRAM")
public class TmpViewMtlYesfileForMtramBean implements Serializable {

    /**
     * The key is a String with no generation strategy, so it must be assigned before persisting.
     * Within one persistence context, two rows with the same key text are treated as the same
     * entity.
     */
    @Id
    @Column(name = "cXRefNo")
    private String cXRefNo;

    /**
     * Column names here use mixed case, unlike the upper-case names in the other temp entities.
     * Each field name follows its column name and differs at most in letter case, as CMobileNo
     * does from cMobileNo.
     */
    @Column(name = "cAccountNo")
    private String cAccountNo;
    
    @Column(name = "dCardExpiry")
    private String dCardExpiry;

    @Column(name = "cName")
    private String cName;
    
    @Column(name = "nPolPremCal")
    private String nPolPremCal;
    
    @Column(name = "paymentMode")
    private String paymentMode;
    
    @Column(name = "dSaleOrder")
    private String dSaleOrder;

    @Column(name = "dPolicyEffect")
    private String dPolicyEffect;

    @Column(name = "cPlan")
    private String cPlan;

    @Column(name = "ProductCode")
    private String productCode;

    @Column(name = "CMobileNo")
    private String cMobileNo;

    @Column(name = "cHomeTel")
    private String cHomeTel;

    @Column(name = "cOfficeTel")
    private String cOfficeTel;

    @Column(name = "cIDCardNo")
    private String cIDCardNo;

    @Column(name = "nChannelID")
    private String nChannelID;

    @Column(name = "cAgentCode")
    private String cAgentCode;

    @Column(name = "AgencyCode")
    private String agencyCode;

    @Column(name = "BranchCode")
    private String branchCode;

    @Column(name = "PaymentDate")
    private String paymentDate;

    @Column(name = "TransEffectDate")
    private String transEffectDate;
    
    @Column(name = "dtPaid")
    private String dtPaid;
 
    /**
     * Unlike the Integer flags in the other temp entities, this status is free text. Values that
     * differ only in case or spacing are therefore distinct to Java code.
     */
    @Column(name = "STATUS")
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
      
    /**
     * Accessor names keep the lower-case letter after get or set, so JavaBeans introspection
     * reports this property as cXRefNo. Renaming the getter to getCXRefNo would change the
     * property name to CXRefNo and break any expression that refers to cXRefNo.
     */
    public String getcXRefNo() {
        return cXRefNo;
    }

    public void setcXRefNo(String cXRefNo) {
        this.cXRefNo = cXRefNo;
    }

    public String getcAccountNo() {
        return cAccountNo;
    }

    public void setcAccountNo(String cAccountNo) {
        this.cAccountNo = cAccountNo;
    }
    public String getdCardExpiry() {
        return dCardExpiry;
    }

    public void setdCardExpiry(String dCardExpiry) {
        this.dCardExpiry = dCardExpiry;
    }

    public String getcName() {
        return cName;
    }

    public void setcName(String cName) {
        this.cName = cName;
    }
    
    public String getnPolPremCal() {
        return nPolPremCal;
    }

    public void setnPolPremCal(String nPolPremCal) {
        this.nPolPremCal = nPolPremCal;
    }  
    
    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }
    
    public String getdSaleOrder() {
        return dSaleOrder;
    }

    public void setdSaleOrder(String dSaleOrder) {
        this.dSaleOrder = dSaleOrder;
    }

    public String getdPolicyEffect() {
        return dPolicyEffect;
    }

    public void setdPolicyEffect(String dPolicyEffect) {
        this.dPolicyEffect = dPolicyEffect;
    }

    public String getcPlan() {
        return cPlan;
    }

    public void setcPlan(String cPlan) {
        this.cPlan = cPlan;
    }
    
    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
    
    public String getcMobileNo() {
        return cMobileNo;
    }

    public void setcMobileNo(String cMobileNo) {
        this.cMobileNo = cMobileNo;
    }
    
    public String getcHomeTel() {
        return cHomeTel;
    }

    public void setcHomeTel(String cHomeTel) {
        this.cHomeTel = cHomeTel;
    }
    
    public String getcOfficeTel() {
        return cOfficeTel;
    }

    public void setcOfficeTel(String cOfficeTel) {
        this.cOfficeTel = cOfficeTel;
    }
    
    public String getcIDCardNo() {
        return cIDCardNo;
    }

    public void setcIDCardNo(String cIDCardNo) {
        this.cIDCardNo = cIDCardNo;
    }
    
    public String getnChannelID() {
        return nChannelID;
    }

    public void setnChannelID(String nChannelID) {
        this.nChannelID = nChannelID;
    }
    
    public String getcAgentCode() {
        return cAgentCode;
    }

    public void setcAgentCode(String cAgentCode) {
        this.cAgentCode = cAgentCode;
    }
    
    public String getAgencyCode() {
        return agencyCode;
    }

    public void setAgencyCode(String agencyCode) {
        this.agencyCode = agencyCode;
    }
    
    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }
    
    /**
     * Payment and effect dates are plain text, so sorting or comparing them in Java is
     * lexicographic and depends on the stored format; nothing here parses them.
     */
    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }
    public String getTransEffectDate() {
        return transEffectDate;
    }

    public void setTransEffectDate(String transEffectDate) {
        this.transEffectDate = transEffectDate;
    }
    public String getDtPaid() {
        return dtPaid;
    }

    public void setDtPaid(String dtPaid) {
        this.dtPaid = dtPaid;
    }

}

/*
 * Maps one row of TMP_MHBNKDAT to a JPA entity keyed by a caller-assigned TRANSACTION_ID, with
 * most other columns held as text. It also carries CREATED_DATE, a MATCHING_HEADER_ID number, two
 * nullable Integer flag columns and a text description column, none of them linked to another
 * entity by mapping. Equality and hashing depend only on the transaction id, so field values play
 * no part in collections or comparisons. Nothing in the class converts, validates or defaults any
 * field, and each setter stores what it is given.
 */
package th.co.norvodor.model.bean.temp;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "TMP_MHBNKDAT")
public class TmpMhbnkdatBean implements Serializable {

    /**
     * Java serialization won't reject older serialized forms on version grounds while this stays
     * at 1.
     */
    private static final long serialVersionUID = 1L;
    /**
     * No generator is declared, so each new row needs its id set by the caller, through the
     * one-argument constructor or setTransactionId.
     */
    @Id
    @Column(name = "TRANSACTION_ID")
    private BigDecimal transactionId;
    @Column(name = "APPNO")
    private String appno;
    @Column(name = "CISNO")
    private String cisno;
    @Column(name = "REGNO")
    private String regno;
    /**
     * REGYY, REGMM and REGDD are three independent strings; nothing here combines, pads or checks
     * them, unlike CREATED_DATE below, which is a Date.
     */
    @Column(name = "REGYY")
    private String regyy;
    @Column(name = "REGMM")
    private String regmm;
    @Column(name = "REGDD")
    private String regdd;
    @Column(name = "AO")
    private String ao;
    @Column(name = "LOAN")
    private String loan;
    @Column(name = "LOANFG")
    private String loanfg;
    @Column(name = "SALNO")
    private String salno;
    @Column(name = "OPPID")
    private String oppid;
    @Column(name = "TELEID")
    private String teleid;
    /**
     * The ten AGNO columns are separate fields rather than a collection, so code that walks them
     * must call each getter from getAgno01 to getAgno10.
     */
    @Column(name = "AGNO01")
    private String agno01;
    @Column(name = "AGNO02")
    private String agno02;
    @Column(name = "AGNO03")
    private String agno03;
    @Column(name = "AGNO04")
    private String agno04;
    @Column(name = "AGNO05")
    private String agno05;
    @Column(name = "AGNO06")
    private String agno06;
    @Column(name = "AGNO07")
    private String agno07;
    @Column(name = "AGNO08")
    private String agno08;
    @Column(name = "AGNO09")
    private String agno09;
    @Column(name = "AGNO10")
    private String agno10;
    @Column(name = "CMPACC")
    private String cmpacc;
    @Column(name = "SYSCOD")
    private String syscod;
    /**
     * GWP is kept as text, so any numeric use needs parsing by the caller.
     */
    @Column(name = "GWP")
    private String gwp;
    @Column(name = "LOANTP")
    private String loantp;
    @Column(name = "CRAPP")
    private String crapp;
    /**
     * SYSYY, SYSMM and SYSDD, like the REG trio, are stored as separate strings with no
     * conversion.
     */
    @Column(name = "SYSYY")
    private String sysyy;
    @Column(name = "SYSMM")
    private String sysmm;
    @Column(name = "SYSDD")
    private String sysdd;
    @Column(name = "USERID")
    private String userid;
    /**
     * java.util.Date is mutable and the accessors pass the same object in and out, so changing a
     * returned Date changes this bean's value.
     */
    @Column(name = "CREATED_DATE")
    private Date createdDate;
    /**
     * A plain number column, not an association: nothing here loads the matching header or checks
     * that it exists.
     */
    @Column(name = "MATCHING_HEADER_ID")
    private BigDecimal matchingHeaderId;
    /**
     * Integer rather than int, so an unset flag is null, and unboxing it into an int, as in int f
     * = getStatusFlag(), throws NullPointerException.
     */
    @Column(name = "STATUS_FLAG")
    private Integer statusFlag;
    /**
     * The send flag and its description are separate columns; setting one leaves the other
     * untouched.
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

    public Integer getSendAs400Flag() {
        return sendAs400Flag;
    }

    public void setSendAs400Flag(Integer sendAs400Flag) {
        this.sendAs400Flag = sendAs400Flag;
    }
    
    

    public Integer getStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag(Integer statusFlag) {
        this.statusFlag = statusFlag;
    }

    public BigDecimal getMatchingHeaderId() {
        return matchingHeaderId;
    }

    public void setMatchingHeaderId(BigDecimal matchingHeaderId) {
        this.matchingHeaderId = matchingHeaderId;
    }

    /**
     * JPA builds loaded instances through this no-argument constructor.
     */
    public TmpMhbnkdatBean() {
    }

    /**
     * Sets only the id; every other field starts null.
     */
    public TmpMhbnkdatBean(BigDecimal transactionId) {
        this.transactionId = transactionId;
    }

    public BigDecimal getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(BigDecimal transactionId) {
        this.transactionId = transactionId;
    }

    public String getAppno() {
        return appno;
    }

    public void setAppno(String appno) {
        this.appno = appno;
    }

    public String getCisno() {
        return cisno;
    }

    public void setCisno(String cisno) {
        this.cisno = cisno;
    }

    public String getRegno() {
        return regno;
    }

    public void setRegno(String regno) {
        this.regno = regno;
    }

    public String getRegyy() {
        return regyy;
    }

    public void setRegyy(String regyy) {
        this.regyy = regyy;
    }

    public String getRegmm() {
        return regmm;
    }

    public void setRegmm(String regmm) {
        this.regmm = regmm;
    }

    public String getRegdd() {
        return regdd;
    }

    public void setRegdd(String regdd) {
        this.regdd = regdd;
    }

    public String getAo() {
        return ao;
    }

    public void setAo(String ao) {
        this.ao = ao;
    }

    public String getLoan() {
        return loan;
    }

    public void setLoan(String loan) {
        this.loan = loan;
    }

    public String getLoanfg() {
        return loanfg;
    }

    public void setLoanfg(String loanfg) {
        this.loanfg = loanfg;
    }

    public String getSalno() {
        return salno;
    }

    public void setSalno(String salno) {
        this.salno = salno;
    }

    public String getOppid() {
        return oppid;
    }

    public void setOppid(String oppid) {
        this.oppid = oppid;
    }

    public String getTeleid() {
        return teleid;
    }

    public void setTeleid(String teleid) {
        this.teleid = teleid;
    }

    public String getAgno01() {
        return agno01;
    }

    public void setAgno01(String agno01) {
        this.agno01 = agno01;
    }

    public String getAgno02() {
        return agno02;
    }

    public void setAgno02(String agno02) {
        this.agno02 = agno02;
    }

    public String getAgno03() {
        return agno03;
    }

    public void setAgno03(String agno03) {
        this.agno03 = agno03;
    }

    public String getAgno04() {
        return agno04;
    }

    public void setAgno04(String agno04) {
        this.agno04 = agno04;
    }

    public String getAgno05() {
        return agno05;
    }

    public void setAgno05(String agno05) {
        this.agno05 = agno05;
    }

    public String getAgno06() {
        return agno06;
    }

    public void setAgno06(String agno06) {
        this.agno06 = agno06;
    }

    public String getAgno07() {
        return agno07;
    }

    public void setAgno07(String agno07) {
        this.agno07 = agno07;
    }

    public String getAgno08() {
        return agno08;
    }

    public void setAgno08(String agno08) {
        this.agno08 = agno08;
    }

    public String getAgno09() {
        return agno09;
    }

    public void setAgno09(String agno09) {
        this.agno09 = agno09;
    }

    public String getAgno10() {
        return agno10;
    }

    public void setAgno10(String agno10) {
        this.agno10 = agno10;
    }

    public String getCmpacc() {
        return cmpacc;
    }

    public void setCmpacc(String cmpacc) {
        this.cmpacc = cmpacc;
    }

    public String getSyscod() {
        return syscod;
    }

    public void setSyscod(String syscod) {
        this.syscod = syscod;
    }

    public String getGwp() {
        return gwp;
    }

    public void setGwp(String gwp) {
        this.gwp = gwp;
    }

    public String getLoantp() {
        return loantp;
    }

    public void setLoantp(String loantp) {
        this.loantp = loantp;
    }

    public String getCrapp() {
        return crapp;
    }

    public void setCrapp(String crapp) {
        this.crapp = crapp;
    }

    public String getSysyy() {
        return sysyy;
    }

    public void setSysyy(String sysyy) {
        this.sysyy = sysyy;
    }

    public String getSysmm() {
        return sysmm;
    }

    public void setSysmm(String sysmm) {
        this.sysmm = sysmm;
    }

    public String getSysdd() {
        return sysdd;
    }

    public void setSysdd(String sysdd) {
        this.sysdd = sysdd;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    @Override
    public int hashCode() {
        // The result equals transactionId.hashCode(), or 0 for a null id, so all beans without an
        // id share hash 0 and land in the same hash bucket.
        int hash = 0;
        hash += (transactionId != null ? transactionId.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof TmpMhbnkdatBean)) {
            // Also taken for a null argument, since instanceof is false for null.
            return false;
        }
        TmpMhbnkdatBean other = (TmpMhbnkdatBean) object;
        // The first test makes a null id unequal to a non-null one, and the second compares
        // values, so two null ids fall through to true. BigDecimal.equals checks scale, so ids 7
        // and 7.0 are unequal.
        if ((this.transactionId == null && other.transactionId != null) || (this.transactionId != null && !this.transactionId.equals(other.transactionId))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Only a fixed literal prefix and the id appear, so logs identify a row by transaction id
        // alone.
        return "vsm.exam.entities.mtram.TmpMhbnkdat[ transactionId=" + transactionId + " ]";
    }
}

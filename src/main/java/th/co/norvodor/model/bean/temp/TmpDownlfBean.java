/*
 * Maps one row of TMP_DOWNLF to a JPA entity keyed by MATCHING_HEADER_ID, with all the other
 * columns held as strings. The key has no generator, so the caller must set it before persisting,
 * through the one-argument constructor or the setter. Equality and hashing use only that key, so
 * two instances with the same id count as the same row whatever their other fields hold.
 */
package th.co.norvodor.model.bean.temp;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "TMP_DOWNLF")
public class TmpDownlfBean implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @Column(name = "MATCHING_HEADER_ID")
    private BigDecimal matchingHeaderId;
    @Column(name = "DWDATX")
    private String dwdatx;
    @Column(name = "DWBANK")
    private String dwbank;
    @Column(name = "DWMTBK")
    private String dwmtbk;
    @Column(name = "DWAMTR")
    private String dwamtr;
    @Column(name = "DWNO")
    private String dwno;
    @Column(name = "DWEFBK")
    private String dwefbk;
    @Column(name = "DWBTCH")
    private String dwbtch;
    @Column(name = "DWBTCS")
    private String dwbtcs;
    @Column(name = "DWPAYS")
    private String dwpays;
    @Column(name = "DWLOGN")
    private String dwlogn;
    @Column(name = "RSV1")
    private String rsv1;
    @Column(name = "RSV2")
    private String rsv2;
    

    /**
     * JPA uses this no-argument constructor to build instances when it loads rows.
     */
    public TmpDownlfBean() {
    }

    public TmpDownlfBean(BigDecimal matcingHeaderId) {
        this.matchingHeaderId = matcingHeaderId;
    }

    public BigDecimal getMatchingHeaderId() {
        return matchingHeaderId;
    }

    public void setMatchingHeaderId(BigDecimal matcingHeaderId) {
        this.matchingHeaderId = matcingHeaderId;
    }

    public String getDwdatx() {
        return dwdatx;
    }

    public void setDwdatx(String dwdatx) {
        this.dwdatx = dwdatx;
    }

    public String getDwbank() {
        return dwbank;
    }

    public void setDwbank(String dwbank) {
        this.dwbank = dwbank;
    }

    public String getDwmtbk() {
        return dwmtbk;
    }

    public void setDwmtbk(String dwmtbk) {
        this.dwmtbk = dwmtbk;
    }

    public String getDwamtr() {
        return dwamtr;
    }

    public void setDwamtr(String dwamtr) {
        this.dwamtr = dwamtr;
    }

    public String getDwno() {
        return dwno;
    }

    public void setDwno(String dwno) {
        this.dwno = dwno;
    }

    public String getDwefbk() {
        return dwefbk;
    }

    public void setDwefbk(String dwefbk) {
        this.dwefbk = dwefbk;
    }

    public String getDwbtch() {
        return dwbtch;
    }

    public void setDwbtch(String dwbtch) {
        this.dwbtch = dwbtch;
    }

    public String getDwbtcs() {
        return dwbtcs;
    }

    public void setDwbtcs(String dwbtcs) {
        this.dwbtcs = dwbtcs;
    }

    public String getDwpays() {
        return dwpays;
    }

    public void setDwpays(String dwpays) {
        this.dwpays = dwpays;
    }

    public String getDwlogn() {
        return dwlogn;
    }

    public void setDwlogn(String dwlogn) {
        this.dwlogn = dwlogn;
    }

    public String getRsv1() {
        return rsv1;
    }

    public void setRsv1(String rsv1) {
        this.rsv1 = rsv1;
    }

    public String getRsv2() {
        return rsv2;
    }

    public void setRsv2(String rsv2) {
        this.rsv2 = rsv2;
    }

    @Override
    public int hashCode() {
        // The result equals the id's own hash, or 0 when the id is null, which keeps it consistent
        // with equals.
        int hash = 0;
        hash += (matchingHeaderId != null ? matchingHeaderId.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof TmpDownlfBean)) {
            // Also reached for a null argument, because instanceof is false for null; instances of
            // subclasses pass the test.
            return false;
        }
        TmpDownlfBean other = (TmpDownlfBean) object;
        // Two beans with null ids compare equal here, but ids equal in value and not in scale do
        // not: new BigDecimal("5") and new BigDecimal("5.00") differ because BigDecimal.equals
        // also compares scale.
        if ((this.matchingHeaderId == null && other.matchingHeaderId != null) || (this.matchingHeaderId != null && !this.matchingHeaderId.equals(other.matchingHeaderId))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // The prefix is a fixed literal rather than the class name, so it doesn't follow renames
        // or moves of this class.
        return "vsm.exam.entities.mtram.TmpDownlf[ matchingHeaderId=" + matchingHeaderId + " ]";
    }
    
}

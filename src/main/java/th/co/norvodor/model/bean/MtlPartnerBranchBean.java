/*
 * JPA entity for table MTL_PARTNER_BRANCH. A row is identified by the pair of partner code and
 * branch id, and carries a branch name. Its equals and hashCode use only that key pair, so
 * instances can be put in sets or map keys by identity rather than by content.
 */
package th.co.norvodor.model.bean;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "MTL_PARTNER_BRANCH")
public class MtlPartnerBranchBean implements Serializable {

    @Id
    @Column(name = "PARTNER_CODE")
    private String partnerCode;

    @Id
    @Column(name = "BRANCH_ID")
    private String branchId;
    
    @Column(name = "BRANCH_NAME")
    private String branchName;

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }
    
    public String getPartnerCode() {
        return partnerCode;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    /**
     * Compares only partnerCode and branchId, and ignores branchName. Objects.equals treats two
     * nulls as equal, so two beans with both keys unset are considered equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MtlPartnerBranchBean)) {
            return false;
        }
        MtlPartnerBranchBean other = (MtlPartnerBranchBean) o;
        return Objects.equals(partnerCode, other.partnerCode)
                && Objects.equals(branchId, other.branchId);
    }

    /**
     * Built from the same two fields as equals, which keeps the equals/hashCode contract.
     */
    @Override
    public int hashCode() {
        return Objects.hash(partnerCode, branchId);
    }
    
    

}

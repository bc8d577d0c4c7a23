/*
 * Maps DATA_PREMIUM_DUP rows, each a caller-assigned string key plus a bank branch number held as
 * text. With no generator declared, the key must be set before persisting, and two beans sharing a
 * key refer to the same row. As a String, the branch number is stored exactly as given, leading
 * zeros included.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * @see <code>DATA_PREMIUM_DUP</code>
 */
@Entity
@Table(name = "DATA_PREMIUM_DUP")
public class DataPremiumDupBean implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "DATA_PREMIUM_DUP_ID")
    private String dataPremiumDupId;

    @Column(name = "BANK_BRANCH_NO")
    private String bankBranchNo;

    public String getDataPremiumDupId() {
        return dataPremiumDupId;
    }

    public void setDataPremiumDupId(String dataPremiumDupId) {
        this.dataPremiumDupId = dataPremiumDupId;
    }

    public String getBankBranchNo() {
        return bankBranchNo;
    }

    public void setBankBranchNo(String bankBranchNo) {
        this.bankBranchNo = bankBranchNo;
    }
}

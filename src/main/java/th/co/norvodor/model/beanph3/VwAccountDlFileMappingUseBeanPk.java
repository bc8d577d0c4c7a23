/*
 * Serves as the two-part key of VwAccountDlFileMappingUseBean, holding the account number and file
 * name. Both equals and hashCode use both fields, so a lookup must set both to match a row.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;

/**
 * Primary key of {@link VwAccountDlFileMappingUseBean}.
 *
 * @see <code>VW_ACCOUNT_DL_FILE_MAPPING_USE</code>
 */
public class VwAccountDlFileMappingUseBeanPk implements Serializable {

    private static final long serialVersionUID = 1L;

    private String bankAccountNo;
    private String fileNameDl;

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public String getFileNameDl() {
        return fileNameDl;
    }

    public void setFileNameDl(String fileNameDl) {
        this.fileNameDl = fileNameDl;
    }

    /**
     * Compares field by field with Objects.equals, so nulls match nulls; null or another type
     * returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VwAccountDlFileMappingUseBeanPk)) {
            return false;
        }
        VwAccountDlFileMappingUseBeanPk other = (VwAccountDlFileMappingUseBeanPk) o;
        return java.util.Objects.equals(bankAccountNo, other.bankAccountNo)
                && java.util.Objects.equals(fileNameDl, other.fileNameDl);
    }

    /**
     * Both null gives 31*(31*1+0)+0 = 961; because equals and this use the same two fields, equal
     * keys always share a hash.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(bankAccountNo, fileNameDl);
    }
}

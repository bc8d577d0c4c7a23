/*
 * Maps rows of VW_ACCOUNT_DL_FILE_MAPPING_USE to a JPA entity keyed by bank account number and
 * FILE_NAME_DL together, through VwAccountDlFileMappingUseBeanPk. Bank code and file format id are
 * ordinary columns and play no part in identity.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

/**
 * @see <code>VW_ACCOUNT_DL_FILE_MAPPING_USE</code>
 */
@Entity
@Table(name = "VW_ACCOUNT_DL_FILE_MAPPING_USE")
@IdClass(VwAccountDlFileMappingUseBeanPk.class)
public class VwAccountDlFileMappingUseBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Only these two columns form the identity. If the table holds two rows with the same account
     * number and file name but a different bank code, the provider treats them as one entity
     * within a persistence context and returns a single instance for both.
     */
    @Id
    @Column(name = "BANK_ACCOUNT_NO")
    private String bankAccountNo;

    @Id
    @Column(name = "FILE_NAME_DL")
    private String fileNameDl;

    @Column(name = "BANK_CODE")
    private String bankCode;

    /**
     * Integer rather than int, so a null column reads back as null instead of failing conversion
     * to a primitive.
     */
    @Column(name = "FILE_FORMAT_ID")
    private Integer fileFormatId;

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

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public Integer getFileFormatId() {
        return fileFormatId;
    }

    public void setFileFormatId(Integer fileFormatId) {
        this.fileFormatId = fileFormatId;
    }
}

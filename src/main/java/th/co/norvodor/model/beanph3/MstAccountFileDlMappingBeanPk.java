/*
 * Composite key for MstAccountFileDlMappingBean, matched to its two @Id fields by name. Equality
 * is based on values, so the persistence context can identify rows by key.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;

/**
 * Primary key of {@link MstAccountFileDlMappingBean}.
 *
 * @see <code>MST_ACCOUNT_FILE_DL_MAPPING</code>
 */
public class MstAccountFileDlMappingBeanPk implements Serializable {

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
     * Objects.equals treats two nulls as equal, so the keys ("A", null) and ("A", null) match. The
     * instanceof test also accepts subclasses.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MstAccountFileDlMappingBeanPk)) {
            return false;
        }
        MstAccountFileDlMappingBeanPk other = (MstAccountFileDlMappingBeanPk) o;
        return java.util.Objects.equals(bankAccountNo, other.bankAccountNo)
                && java.util.Objects.equals(fileNameDl, other.fileNameDl);
    }

    /**
     * Hashes the same two fields that equals compares, so equal keys always give equal hashes, as
     * hash-based maps and the persistence context require.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(bankAccountNo, fileNameDl);
    }
}

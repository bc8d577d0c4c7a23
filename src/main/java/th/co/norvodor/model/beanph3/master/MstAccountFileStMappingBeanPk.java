/*
 * Composite key for MstAccountFileStMappingBean. Its field names and types mirror that entity's
 * two @Id fields, and equals and hashCode both use exactly those two values.
 */
package th.co.norvodor.model.beanph3.master;

import java.io.Serializable;

/**
 * Primary key of {@link MstAccountFileStMappingBean}.
 *
 * @see <code>MST_ACCOUNT_FILE_ST_MAPPING</code>
 */
public class MstAccountFileStMappingBeanPk implements Serializable {

    private static final long serialVersionUID = 1L;

    private String bankAccountNo;
    private String fileNameSt;

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public String getFileNameSt() {
        return fileNameSt;
    }

    public void setFileNameSt(String fileNameSt) {
        this.fileNameSt = fileNameSt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses instanceof rather than getClass, so subclasses also match. Null fails the test, and
        // the method returns false.
        if (!(o instanceof MstAccountFileStMappingBeanPk)) {
            return false;
        }
        MstAccountFileStMappingBeanPk other = (MstAccountFileStMappingBeanPk) o;
        // This comparison is null-safe: two keys with both parts null are equal and, through
        // hashCode, hash alike.
        return java.util.Objects.equals(bankAccountNo, other.bankAccountNo)
                && java.util.Objects.equals(fileNameSt, other.fileNameSt);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(bankAccountNo, fileNameSt);
    }
}

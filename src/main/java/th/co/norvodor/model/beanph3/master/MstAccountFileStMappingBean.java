/*
 * Maps MST_ACCOUNT_FILE_ST_MAPPING rows keyed by bank account number plus FILE_NAME_ST through
 * MstAccountFileStMappingBeanPk. Each key records a bank code and an Integer file format id, so
 * one account number can appear in several rows, one per FILE_NAME_ST value.
 */
package th.co.norvodor.model.beanph3.master;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

/**
 * @see <code>MST_ACCOUNT_FILE_ST_MAPPING</code>
 */
@Entity
@Table(name = "MST_ACCOUNT_FILE_ST_MAPPING")
@IdClass(MstAccountFileStMappingBeanPk.class)
public class MstAccountFileStMappingBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Both key parts are Strings compared exactly by the Pk's equals, so a difference in case or
     * trailing spaces makes a distinct key.
     */
    @Id
    @Column(name = "BANK_ACCOUNT_NO")
    private String bankAccountNo;

    @Id
    @Column(name = "FILE_NAME_ST")
    private String fileNameSt;

    @Column(name = "BANK_CODE")
    private String bankCode;

    @Column(name = "FILE_FORMAT_ID")
    private Integer fileFormatId;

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

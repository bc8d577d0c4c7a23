/*
 * Maps each row of MST_TRANS_OFFICE to a JPA entity with a String key and two String columns. The
 * getters and setters do no checks, so any value, including null, passes straight through to the
 * column.
 */
package th.co.norvodor.model.beanph3.master;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * @see <code>MST_TRANS_OFFICE</code>
 */
@Entity
@Table(name = "MST_TRANS_OFFICE")
public class MstTransOfficeBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The office code is the identifier, so within one persistence context each code maps to one
     * instance; the setter stores the code as given, with no trimming or case change.
     */
    @Id
    @Column(name = "TRANS_OFFICE_CODE")
    private String transOfficeCode;

    @Column(name = "TRANS_OFFICE_NAME")
    private String transOfficeName;

    @Column(name = "IE_SYS_CODE")
    private String ieSysCode;

    public String getTransOfficeCode() {
        return transOfficeCode;
    }

    public void setTransOfficeCode(String transOfficeCode) {
        this.transOfficeCode = transOfficeCode;
    }

    public String getTransOfficeName() {
        return transOfficeName;
    }

    public void setTransOfficeName(String transOfficeName) {
        this.transOfficeName = transOfficeName;
    }

    public String getIeSysCode() {
        return ieSysCode;
    }

    public void setIeSysCode(String ieSysCode) {
        this.ieSysCode = ieSysCode;
    }
}

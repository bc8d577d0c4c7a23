/*
 * Maps MST_PROGRAM_CODE as a code-to-name lookup keyed by the text column PROGRAM_CODE.
 */
package th.co.norvodor.model.beanph3.master;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * @see <code>MST_PROGRAM_CODE</code>
 */
@Entity
@Table(name = "MST_PROGRAM_CODE")
public class MstProgramCodeBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * There is no generator, so the caller assigns the code before persisting. In Java the key
     * compares as exact text, so "A01" and "a01" are different keys.
     */
    @Id
    @Column(name = "PROGRAM_CODE")
    private String programCode;

    @Column(name = "PROGRAM_NAME")
    private String programName;

    public String getProgramCode() {
        return programCode;
    }

    public void setProgramCode(String programCode) {
        this.programCode = programCode;
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }
}

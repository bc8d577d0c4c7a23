/*
 * Maps MST_FORM_CODE rows whose whole content is the composite key of form code and RPTTYP, so
 * each row only records that a pair exists.
 */
package th.co.norvodor.model.beanph3.master;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

/**
 * @see <code>MST_FORM_CODE</code>
 */
@Entity
@Table(name = "MST_FORM_CODE")
@IdClass(MstFormCodeBeanPk.class)
public class MstFormCodeBean implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "FORM_CODE")
    private String formCode;

    @Id
    @Column(name = "RPTTYP")
    private String rpttyp;

    public String getFormCode() {
        return formCode;
    }

    public void setFormCode(String formCode) {
        this.formCode = formCode;
    }

    public String getRpttyp() {
        return rpttyp;
    }

    public void setRpttyp(String rpttyp) {
        this.rpttyp = rpttyp;
    }
}

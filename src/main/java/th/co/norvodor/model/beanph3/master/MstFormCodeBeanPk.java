/*
 * Key class for MstFormCodeBean, pairing formCode with rpttyp. equals and hashCode use both
 * values, so the provider can match and cache entities by key.
 */
package th.co.norvodor.model.beanph3.master;

import java.io.Serializable;

/**
 * Primary key of {@link MstFormCodeBean}.
 *
 * @see <code>MST_FORM_CODE</code>
 */
public class MstFormCodeBeanPk implements Serializable {

    private static final long serialVersionUID = 1L;

    private String formCode;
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

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also covers null, which fails the test and returns false.
        if (!(o instanceof MstFormCodeBeanPk)) {
            return false;
        }
        MstFormCodeBeanPk other = (MstFormCodeBeanPk) o;
        // Equality needs both parts to be equal, with two nulls counting as equal. hashCode mixes
        // the same two fields.
        return java.util.Objects.equals(formCode, other.formCode)
                && java.util.Objects.equals(rpttyp, other.rpttyp);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(formCode, rpttyp);
    }
}

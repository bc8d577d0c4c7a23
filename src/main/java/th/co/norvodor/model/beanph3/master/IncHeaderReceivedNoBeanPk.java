/*
 * Holds the two-part key of IncHeaderReceivedNoBean. Equality and hashing cover both parts, so the
 * persistence provider can look up and cache entities by key value.
 */
package th.co.norvodor.model.beanph3.master;

import java.io.Serializable;

/**
 * Primary key of {@link IncHeaderReceivedNoBean}.
 *
 * @see <code>INC_HEADER_RECEIVED_NO</code>
 */
public class IncHeaderReceivedNoBeanPk implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer receivedYear;
    private Integer receivedType;

    public Integer getReceivedYear() {
        return receivedYear;
    }

    public void setReceivedYear(Integer receivedYear) {
        this.receivedYear = receivedYear;
    }

    public Integer getReceivedType() {
        return receivedType;
    }

    public void setReceivedType(Integer receivedType) {
        this.receivedType = receivedType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(o instanceof IncHeaderReceivedNoBeanPk)) {
            return false;
        }
        IncHeaderReceivedNoBeanPk other = (IncHeaderReceivedNoBeanPk) o;
        // Objects.equals treats two nulls as equal, so keys missing the same part compare equal.
        // hashCode uses the same two fields, which keeps equal keys hashing alike.
        return java.util.Objects.equals(receivedYear, other.receivedYear)
                && java.util.Objects.equals(receivedType, other.receivedType);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(receivedYear, receivedType);
    }
}

/*
 * Composite key for the letter–team link entity, used by the persistence provider and by lookups
 * such as find; equality and hashing cover both ids.
 */
package th.co.norvodor.model.beanph3.master;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Primary key of {@link MstLetterTeamBean}.
 *
 * @see <code>MST_LETTER_TEAM</code>
 */
public class MstLetterTeamBeanPk implements Serializable {

    private static final long serialVersionUID = 1L;

    private BigDecimal letterId;
    private BigDecimal teamId;

    public BigDecimal getLetterId() {
        return letterId;
    }

    public void setLetterId(BigDecimal letterId) {
        this.letterId = letterId;
    }

    public BigDecimal getTeamId() {
        return teamId;
    }

    public void setTeamId(BigDecimal teamId) {
        this.teamId = teamId;
    }

    /**
     * Two keys are equal when both ids match by Objects.equals, so a null field matches only null;
     * the instanceof test makes null and other types unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MstLetterTeamBeanPk)) {
            return false;
        }
        MstLetterTeamBeanPk other = (MstLetterTeamBeanPk) o;
        return java.util.Objects.equals(letterId, other.letterId)
                && java.util.Objects.equals(teamId, other.teamId);
    }

    /**
     * Uses the same two fields as equals, so equal keys always share a hash.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(letterId, teamId);
    }
}

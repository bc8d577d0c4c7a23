/*
 * Composite key for the letter-to-team link entity. equals and hashCode both use letterId and
 * teamId, so keys work as hash map entries and in lookups.
 */
package th.co.norvodor.model.beanph3.master;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Primary key of {@link MstLetterToTeamBean}.
 *
 * @see <code>MST_LETTER_TO_TEAM</code>
 */
public class MstLetterToTeamBeanPk implements Serializable {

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
     * The instanceof test checks this class only, so a MstLetterTeamBeanPk holding the same two
     * ids is never equal to this key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MstLetterToTeamBeanPk)) {
            return false;
        }
        MstLetterToTeamBeanPk other = (MstLetterToTeamBeanPk) o;
        return java.util.Objects.equals(letterId, other.letterId)
                && java.util.Objects.equals(teamId, other.teamId);
    }

    /**
     * Objects.hash runs over the same fields as equals, so equal keys give equal hashes.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(letterId, teamId);
    }
}

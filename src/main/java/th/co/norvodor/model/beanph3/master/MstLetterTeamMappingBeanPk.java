/*
 * Composite key for the three-column mapping entity. Its fields must keep the names and types of
 * that entity's @Id fields, and equality and hashing cover all three.
 */
package th.co.norvodor.model.beanph3.master;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Primary key of {@link MstLetterTeamMappingBean}.
 *
 * @see <code>MST_LETTER_TEAM_MAPPING</code>
 */
public class MstLetterTeamMappingBeanPk implements Serializable {

    private static final long serialVersionUID = 1L;

    private BigDecimal letterId;
    private BigDecimal teamId;
    private BigDecimal toTeamId;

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

    public BigDecimal getToTeamId() {
        return toTeamId;
    }

    public void setToTeamId(BigDecimal toTeamId) {
        this.toTeamId = toTeamId;
    }

    /**
     * All three ids must match by Objects.equals; keys that differ only in toTeamId, say 5 versus
     * 6, name different rows.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MstLetterTeamMappingBeanPk)) {
            return false;
        }
        MstLetterTeamMappingBeanPk other = (MstLetterTeamMappingBeanPk) o;
        return java.util.Objects.equals(letterId, other.letterId)
                && java.util.Objects.equals(teamId, other.teamId)
                && java.util.Objects.equals(toTeamId, other.toTeamId);
    }

    /**
     * BigDecimal hashes depend on scale, so keys built from 1 and 1.00 hash and compare as
     * different; build ids with a consistent scale.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(letterId, teamId, toTeamId);
    }
}

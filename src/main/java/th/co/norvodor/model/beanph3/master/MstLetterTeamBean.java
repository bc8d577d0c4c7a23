/*
 * Maps MST_LETTER_TEAM as a link entity whose identity is the pair of LETTER_ID and TEAM_ID. Both
 * columns are @Id fields and MstLetterTeamBeanPk is the key class, so its field names and types
 * must stay the same as these two.
 */
package th.co.norvodor.model.beanph3.master;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

/**
 * @see <code>MST_LETTER_TEAM</code>
 */
@Entity
@Table(name = "MST_LETTER_TEAM")
@IdClass(MstLetterTeamBeanPk.class)
public class MstLetterTeamBean implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "LETTER_ID")
    private BigDecimal letterId;

    @Id
    @Column(name = "TEAM_ID")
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
}

/*
 * JPA entity mapped to VW_USER_TEAM_LETTER that pairs a team and a user with the name they sign
 * letters with. The accessors store and return values unchanged.
 */
package th.co.norvodor.model.beanph3.view;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * User of a letter team with the name that signs its letters.
 * @see <code>VW_USER_TEAM_LETTER</code>
 */
@Entity
@Table(name = "VW_USER_TEAM_LETTER")
public class VwUserTeamLetterBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Together with USER_ID below, this forms the key. The same user can appear under several
	 * teams, each with its own signature name.
	 */
	@Id
	@Column(name = "TEAM_ID")
	private BigDecimal teamId;

	@Id
	@Column(name = "USER_ID")
	private String userId;

	@Column(name = "SIGNATURE_NAME")
	private String signatureName;

	public BigDecimal getTeamId() {
		return teamId;
	}

	public void setTeamId(BigDecimal teamId) {
		this.teamId = teamId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getSignatureName() {
		return signatureName;
	}

	public void setSignatureName(String signatureName) {
		this.signatureName = signatureName;
	}

}

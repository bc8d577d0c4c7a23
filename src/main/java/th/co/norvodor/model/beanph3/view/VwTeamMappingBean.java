/*
 * Maps rows of vw_team_mapping, each linking one team to another under a mapping code and carrying
 * the short and full names of both teams. JPA fills the annotated fields directly, and the
 * accessors only store and return them.
 */
package th.co.norvodor.model.beanph3.view;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The persistent class for the vw_team_mapping database table.
 * 
 */
@Entity
@Table(name="vw_team_mapping")
public class VwTeamMappingBean implements Serializable {

	/**
	 * The key is the mapping code together with both team ids, so the same pair of teams can
	 * appear once under each code.
	 */
	@Id
	@Column(name = "TEAM_MAPPING_CODE")
	private String teamMappingCode;

	@Id
	@Column(name = "TEAM_ID")
	private BigDecimal teamId;
	
	@Id
	@Column(name = "TO_TEAM_ID")
	private BigDecimal toTeamId;
	
	/**
	 * The four name columns are not part of the key, so rows that differ only in names share one
	 * identity.
	 */
	@Column(name = "TEAM_NAME")
	private String teamName;
	
	@Column(name = "TEAM_FULL_NAME")
	private String teamFullName;
	
	@Column(name = "TO_TEAM_NAME")
	private String toTeamName;
	
	@Column(name = "TO_TEAM_FULL_NAME")
	private String toTeamFullName;

	/**
	 * JPA needs this no-argument constructor to create instances before filling their fields.
	 */
	public VwTeamMappingBean() {
	}

	public void setTeamMappingCode(String teamMappingCode) {
		this.teamMappingCode = teamMappingCode;
	}

	public String getTeamMappingCode() {
		return teamMappingCode;
	}

	public void setTeamId(BigDecimal teamId) {
		this.teamId = teamId;
	}

	public BigDecimal getTeamId() {
		return teamId;
	}

	public void setToTeamId(BigDecimal toTeamId) {
		this.toTeamId = toTeamId;
	}

	public BigDecimal getToTeamId() {
		return toTeamId;
	}

	public void setTeamName(String teamName) {
		this.teamName = teamName;
	}

	public String getTeamName() {
		return teamName;
	}

	public void setTeamFullName(String teamFullName) {
		this.teamFullName = teamFullName;
	}

	public String getTeamFullName() {
		return teamFullName;
	}

	public void setToTeamName(String toTeamName) {
		this.toTeamName = toTeamName;
	}

	public String getToTeamName() {
		return toTeamName;
	}

	public void setToTeamFullName(String toTeamFullName) {
		this.toTeamFullName = toTeamFullName;
	}

	public String getToTeamFullName() {
		return toTeamFullName;
	}
}

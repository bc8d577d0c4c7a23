/*
 * Maps DATA_STATUS_GROUP rows: a caller-assigned string code, a name and a sequence number, with
 * no logic beyond the accessors.
 */
package th.co.norvodor.model.bean;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * @see <code>DATA_STATUS_GROUP</code>
 */
@Entity
@Table(name = "DATA_STATUS_GROUP")
public class DataStatusGroupBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * JPQL refers to this key by the field name statuGroupsCode, not by the column name
	 * STATUS_GROUP_CODE.
	 */
	@Id
	@Column(name = "STATUS_GROUP_CODE")
	private String statuGroupsCode;

	@Column(name = "STATUS_GROUP_NAME")
	private String statusGroupName;

	/**
	 * This is an Integer wrapper, so a NULL SEQ_NO loads as null, and callers that sort by it must
	 * handle that case.
	 */
	@Column(name = "SEQ_NO")
	private Integer seqNo;

	public String getStatuGroupsCode() {
		return statuGroupsCode;
	}

	public void setStatuGroupsCode(String statuGroupsCode) {
		this.statuGroupsCode = statuGroupsCode;
	}

	public String getStatusGroupName() {
		return statusGroupName;
	}

	public void setStatusGroupName(String statusGroupName) {
		this.statusGroupName = statusGroupName;
	}

	public Integer getSeqNo() {
		return seqNo;
	}

	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}
}

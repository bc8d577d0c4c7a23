/*
 * Maps DATA_IE_DAILY_BAL_HEADER rows to a JPA entity for a daily balance header. A header holds an
 * effective date, a status code, a sequence number and a remark, plus audit columns. Detail rows
 * point back to it through their own header id column, so its generated key is the value they
 * store.
 */
package th.co.norvodor.model.beanph3;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * The persistent class for the data_ie_daily_bal_header database table.
 * 
 * @see <code>DATA_IE_DAILY_BAL_HEADER</code>
 */
@Entity
@Table(name = "DATA_IE_DAILY_BAL_HEADER")
public class DataIeDailyBalHeaderBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Assigned from DATA_IE_DAILY_BAL_HEADER_SEQ through the SEQ generator once the entity is
	 * persisted. Detail rows can only take this value after that point.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "DATA_IE_DAILY_BAL_HEADER_SEQ")
	@Column(name = "DATA_IE_DAILY_BAL_HEADER_ID")
	private BigDecimal dataIeDailyBalHeaderId;

	@Column(name = "EFFECTIVE_DATE")
	private Date effectiveDate;

	@Column(name = "STATUS_CODE")
	private String statusCode;

	/**
	 * An Integer separate from the database key; nothing in this class assigns or checks it.
	 */
	@Column(name = "SEQ_NO")
	private Integer seqNo;

	@Column(name = "IE_REMARK")
	private String ieRemark;

	@Column(name = "CREATED_BY")
	private String createdBy;

	@Column(name = "CREATED_DATE")
	private Date createdDate;

	/**
	 * The field is named updateBy, not updatedBy as in the other beans, although the column is
	 * UPDATED_BY. With field access, JPQL must use updateBy, and callers use getUpdateBy and
	 * setUpdateBy.
	 */
	@Column(name = "UPDATED_BY")
	private String updateBy;

	@Column(name = "UPDATED_DATE")
	private Date updatedDate;

	public BigDecimal getDataIeDailyBalHeaderId() {
		return dataIeDailyBalHeaderId;
	}

	public void setDataIeDailyBalHeaderId(BigDecimal dataIeDailyBalHeaderId) {
		this.dataIeDailyBalHeaderId = dataIeDailyBalHeaderId;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public Integer getSeqNo() {
		return seqNo;
	}

	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}

	public String getIeRemark() {
		return ieRemark;
	}

	public void setIeRemark(String ieRemark) {
		this.ieRemark = ieRemark;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public Date getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

	public String getUpdateBy() {
		return updateBy;
	}

	public void setUpdateBy(String updateBy) {
		this.updateBy = updateBy;
	}

	public Date getUpdatedDate() {
		return updatedDate;
	}

	public void setUpdatedDate(Date updatedDate) {
		this.updatedDate = updatedDate;
	}
}

/*
 * Maps one row of LOAD_DATA_STG1 to a JPA entity keyed by two columns, LOAD_DATA_STG1_ID and
 * SEQ_ID, with LoadDataStg1PkBean named as its @IdClass. Neither key part is generated, so both
 * must be set before the row is persisted, and each pair must be unique. ROW_VALUE holds the row's
 * text, and the audit user columns here are numeric rather than strings.
 */
package th.co.norvodor.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

/**
 * The persistent class for the LOAD_DATA_STG1 database table.
 * 
 */
@Entity
@Table(name="LOAD_DATA_STG1")
@IdClass(LoadDataStg1PkBean.class)
public class LoadDataStg1Bean implements Serializable{

	/**
	 * Must match the field of the same name and type in LoadDataStg1PkBean, which JPA uses to
	 * build lookup keys.
	 */
	@Id
	@Column(name="LOAD_DATA_STG1_ID")
	private Long loadDataStg1Id;
	
	@Id	
	@Column(name="SEQ_ID")
	private BigDecimal seqId;

	@Column(name="ROW_VALUE")
	private String rowValue;
	
	@Column(name="CREATED_BY")
	private BigDecimal createdBy;

	@Column(name="CREATED_DATE")
	private Date createdDate;

	@Column(name="UPDATED_BY")
	private BigDecimal updatedBy;

	@Column(name="UPDATED_DATE")
	private Date updatedDate;

	/**
	 * The no-argument constructor lets the persistence provider create instances when it loads
	 * rows.
	 */
	public LoadDataStg1Bean() {
	}

	public Long getLoadDataStg1Id() {
		return loadDataStg1Id;
	}
	public void setLoadDataStg1Id(Long taskId) {
		this.loadDataStg1Id = taskId;
	}

	public BigDecimal getSeqId() {
		return seqId;
	}

	public void setSeqId(BigDecimal seqId) {
		this.seqId = seqId;
	}

	public String getRowValue() {
		return rowValue;
	}
	public void setRowValue(String rowValue) {
		this.rowValue = rowValue;
	}
	
	public BigDecimal getCreatedBy() {
		return this.createdBy;
	}
	public void setCreatedBy(BigDecimal createdBy) {
		this.createdBy = createdBy;
	}

	public Date getCreatedDate() {
		return this.createdDate;
	}
	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}
	
	public BigDecimal getUpdatedBy() {
		return this.updatedBy;
	}
	public void setUpdatedBy(BigDecimal updatedBy) {
		this.updatedBy = updatedBy;
	}

	public Date getUpdatedDate() {
		return this.updatedDate;
	}
	public void setUpdatedDate(Date updatedDate) {
		this.updatedDate = updatedDate;
	}
}

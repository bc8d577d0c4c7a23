/*
 * Holds the two key values of a LOAD_DATA_STG1 row, LOAD_DATA_STG1_ID and SEQ_ID, as
 * LoadDataStg1Bean uses them through @IdClass; its field names and types match that entity's @Id
 * fields.
 */
package th.co.norvodor.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Id;

/**
 * The primary key class for the "LOAD_DATA_STG1" database table.
 * 
 */
@Embeddable
public class LoadDataStg1PkBean implements Serializable{

	@Id
	@Column(name="LOAD_DATA_STG1_ID")
	private Long loadDataStg1Id;
	
	@Id	
	@Column(name="SEQ_ID")
	private BigDecimal seqId;

	public LoadDataStg1PkBean() {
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
	
}

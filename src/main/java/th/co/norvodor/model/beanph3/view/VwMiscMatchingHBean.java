/*
 * Maps rows of VW_MISC_MATCHING_H to a JPA entity with a single numeric key and one process id
 * column. Instances only carry these two values between the provider and callers.
 */
package th.co.norvodor.model.beanph3.view;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Matching header of a misc process.
 * @see <code>VW_MISC_MATCHING_H</code>
 */
@Entity
@Table(name = "VW_MISC_MATCHING_H")
public class VwMiscMatchingHBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The single-column key is a BigDecimal, and BigDecimal.equals compares scale as well as
	 * value, so 1 and 1.0 are not equal. When comparing ids by hand, use compareTo.
	 */
	@Id
	@Column(name = "DATA_TYPEO_MATCHING_H_ID")
	private BigDecimal dataTypeoMatchingHId;

	@Column(name = "PROCESS_ID")
	private BigDecimal processId;

	public BigDecimal getDataTypeoMatchingHId() {
		return dataTypeoMatchingHId;
	}

	public void setDataTypeoMatchingHId(BigDecimal dataTypeoMatchingHId) {
		this.dataTypeoMatchingHId = dataTypeoMatchingHId;
	}

	public BigDecimal getProcessId() {
		return processId;
	}

	public void setProcessId(BigDecimal processId) {
		this.processId = processId;
	}

}

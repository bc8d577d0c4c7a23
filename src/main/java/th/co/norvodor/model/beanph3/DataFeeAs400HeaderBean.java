/*
 * Maps DATA_FEE_AS400_HEADER rows to a JPA entity that describes an import by month and year. Each
 * row holds a method flag, an import status, a data group number and audit columns. Its key comes
 * from a database sequence, and every other value is set by callers through plain accessors.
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
 * The persistent class for the data_fee_as400_header database table.
 * 
 * @see <code>DATA_FEE_AS400_HEADER</code>
 */
@Entity
@Table(name = "DATA_FEE_AS400_HEADER")
public class DataFeeAs400HeaderBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Generated from DATA_FEE_AS400_HEADER_SEQ through the SEQ generator on persist. The column is
	 * named HEADER_ID, unlike the table-prefixed key names of the other beans.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "DATA_FEE_AS400_HEADER_SEQ")
	@Column(name = "HEADER_ID")
	private BigDecimal headerId;

	@Column(name = "METHOD_FLAG")
	private String methodFlag;

	/**
	 * Month and year are separate Strings, so queries match them as text, and "1" and "01" are
	 * different values unless writers agree on one form.
	 */
	@Column(name = "MONTH_IMPORT")
	private String monthImport;

	@Column(name = "YEAR_IMPORT")
	private String yearImport;

	/**
	 * A free String with no fixed set of values enforced in this class.
	 */
	@Column(name = "STATUS_IMPORT")
	private String statusImport;

	@Column(name = "DATA_GROUP_ID")
	private BigDecimal dataGroupId;

	/**
	 * No callback fills the audit fields; they hold only what the saving code sets.
	 */
	@Column(name = "CREATED_BY")
	private String createdBy;

	@Column(name = "CREATED_DATE")
	private Date createdDate;

	@Column(name = "UPDATED_BY")
	private String updatedBy;

	@Column(name = "UPDATED_DATE")
	private Date updatedDate;

	public BigDecimal getHeaderId() {
		return headerId;
	}

	public void setHeaderId(BigDecimal headerId) {
		this.headerId = headerId;
	}

	public String getMethodFlag() {
		return methodFlag;
	}

	public void setMethodFlag(String methodFlag) {
		this.methodFlag = methodFlag;
	}

	public String getMonthImport() {
		return monthImport;
	}

	public void setMonthImport(String monthImport) {
		this.monthImport = monthImport;
	}

	public String getYearImport() {
		return yearImport;
	}

	public void setYearImport(String yearImport) {
		this.yearImport = yearImport;
	}

	public String getStatusImport() {
		return statusImport;
	}

	public void setStatusImport(String statusImport) {
		this.statusImport = statusImport;
	}

	public BigDecimal getDataGroupId() {
		return dataGroupId;
	}

	public void setDataGroupId(BigDecimal dataGroupId) {
		this.dataGroupId = dataGroupId;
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

	public String getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public Date getUpdatedDate() {
		return updatedDate;
	}

	public void setUpdatedDate(Date updatedDate) {
		this.updatedDate = updatedDate;
	}
}

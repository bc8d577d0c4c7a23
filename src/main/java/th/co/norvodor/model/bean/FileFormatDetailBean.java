/*
 * Maps FILE_FORMAT_DETAIL rows that hold per-field settings under a header id: column number,
 * digit start and end, field type, date format, decimal position and a target table field name.
 * The class only carries these values and parses nothing itself.
 */
package th.co.norvodor.model.bean;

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
 * @see <code>FILE_FORMAT_DETAIL</code>
 */
@Entity
@Table(name = "FILE_FORMAT_DETAIL")
public class FileFormatDetailBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The key is filled from FILE_FORMAT_DETAIL_SEQ on persist, one sequence value per insert, and
	 * stays null until then.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ")
	@SequenceGenerator(name = "SEQ", sequenceName = "FILE_FORMAT_DETAIL_SEQ", allocationSize = 1)
	@Column(name = "FORMAT_DETAIL_ID")
	private BigDecimal fileFormatDetailId;

	/**
	 * The header id is an Integer while this entity's own key is a BigDecimal, so matching it
	 * against a BigDecimal id in Java needs an explicit conversion. For example,
	 * BigDecimal.valueOf(7) matches an id of 7, but Integer.equals against any BigDecimal is
	 * always false.
	 */
	@Column(name = "FORMAT_HEADER_ID")
	private Integer fileFormatHeaderId;

	@Column(name = "FIELD_LEVEL")
	private String fieldLevel;

	/**
	 * Column number and the digit bounds are BigDecimal. When using them as indexes, note that
	 * intValue silently drops any fraction (2.5 becomes 2), while intValueExact throws instead.
	 */
	@Column(name = "COL_NO")
	private BigDecimal colNo;

	@Column(name = "FIELD_NAME")
	private String fieldName;

	@Column(name = "TABLE_FIELD_NAME")
	private String tableFieldName;

	@Column(name = "FIELD_TYPE")
	private String fieldType;

	@Column(name = "DATE_FORMAT")
	private String dateFormat;

	/**
	 * This is an Integer wrapper, so a NULL column loads as null, and unboxing it without a null
	 * check throws NullPointerException.
	 */
	@Column(name = "DATE_FORMAT_THAI_FLAG")
	private Integer dateFormatThaiFlag;

	@Column(name = "DECIMAL_POSITION")
	private BigDecimal decimalPosition;

	/**
	 * digitStart and digitEnd are stored as given. This class checks neither that start is at most
	 * end nor whether either bound is inclusive.
	 */
	@Column(name = "DIGIT_START")
	private BigDecimal digitStart;

	@Column(name = "DIGIT_END")
	private BigDecimal digitEnd;

	/**
	 * The audit fields have no lifecycle callbacks, so the code that saves the entity must set
	 * them.
	 */
	@Column(name = "CREATED_BY")
	private String createdBy;

	@Column(name = "CREATED_DATE")
	private Date createdDate;

	@Column(name = "UPDATED_BY")
	private String updatedBy;

	@Column(name = "UPDATED_DATE")
	private Date updatedDate;

	public BigDecimal getFileFormatDetailId() {
		return fileFormatDetailId;
	}

	public void setFileFormatDetailId(BigDecimal fileFormatDetailId) {
		this.fileFormatDetailId = fileFormatDetailId;
	}

	public Integer getFileFormatHeaderId() {
		return fileFormatHeaderId;
	}

	public void setFileFormatHeaderId(Integer fileFormatHeaderId) {
		this.fileFormatHeaderId = fileFormatHeaderId;
	}

	public String getFieldLevel() {
		return fieldLevel;
	}

	public void setFieldLevel(String fieldLevel) {
		this.fieldLevel = fieldLevel;
	}

	public BigDecimal getColNo() {
		return colNo;
	}

	public void setColNo(BigDecimal colNo) {
		this.colNo = colNo;
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public String getTableFieldName() {
		return tableFieldName;
	}

	public void setTableFieldName(String tableFieldName) {
		this.tableFieldName = tableFieldName;
	}

	public String getFieldType() {
		return fieldType;
	}

	public void setFieldType(String fieldType) {
		this.fieldType = fieldType;
	}

	public String getDateFormat() {
		return dateFormat;
	}

	public void setDateFormat(String dateFormat) {
		this.dateFormat = dateFormat;
	}

	public Integer getDateFormatThaiFlag() {
		return dateFormatThaiFlag;
	}

	public void setDateFormatThaiFlag(Integer dateFormatThaiFlag) {
		this.dateFormatThaiFlag = dateFormatThaiFlag;
	}

	public BigDecimal getDecimalPosition() {
		return decimalPosition;
	}

	public void setDecimalPosition(BigDecimal decimalPosition) {
		this.decimalPosition = decimalPosition;
	}

	public BigDecimal getDigitStart() {
		return digitStart;
	}

	public void setDigitStart(BigDecimal digitStart) {
		this.digitStart = digitStart;
	}

	public BigDecimal getDigitEnd() {
		return digitEnd;
	}

	public void setDigitEnd(BigDecimal digitEnd) {
		this.digitEnd = digitEnd;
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

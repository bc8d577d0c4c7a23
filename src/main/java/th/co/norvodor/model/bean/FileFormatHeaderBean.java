/*
 * Maps one row of the file_format_header table to a JPA entity. Because the @Id annotation sits on
 * a field, the persistence provider reads and writes the fields directly. The key is assigned on
 * persist from the file_format_header_seq sequence. Every other column is a nullable property
 * whose getter and setter only return or store the field. Numeric columns use BigDecimal or
 * Integer wrappers, and audit columns pair a String user with a java.util.Date time, so any column
 * left unset is written as null.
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
 * The persistent class for the FILE_FORMAT_HEADER database table.
 * 
 */
@Entity
@Table(name = "file_format_header")
public class FileFormatHeaderBean implements Serializable {

	/**
	 * Left null on a new entity; on persist the provider fills it from the sequence registered
	 * under the generator name SEQ.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO, generator="SEQ")
	@SequenceGenerator(name="SEQ", sequenceName="file_format_header_seq")
	@Column(name="FORMAT_HEADER_ID")
	private Integer fileFormatHeaderId;

	@Column(name="FORMAT_NAME")
	private String formatName;
	@Column(name="STATUS")
	private BigDecimal status;

	@Column(name="FORMAT_TYPE")
	private BigDecimal formatType;
	
	/**
	 * This column and PIPESYMBOL2, like POST_IMPORTED_PROCESS and POST_IMPORTED_PROCESS2, are
	 * independent columns; nothing in this class copies or defaults one from the other.
	 */
	@Column(name="PIPESYMBOL")
	private String pipesymbol;
	
	@Column(name="PIPESYMBOL2")
	private String pipesymbol2;
	
	@Column(name="LEVEL_FLAG")
	private BigDecimal levelFlag;
	
	/**
	 * TABLE_NAME_H, TABLE_NAME_D and TABLE_NAME_T are held as free strings, and nothing in this
	 * class checks their contents.
	 */
	@Column(name="TABLE_NAME_H")
	private String tableNameH;
	
	@Column(name="TABLE_NAME_D")
	private String tableNameD;
	
	@Column(name="TABLE_NAME_T")
	private String tableNameT;
	
	@Column(name="FILE_TYPE")
	private BigDecimal fileType;
	
	@Column(name="POST_IMPORTED_PROCESS")
	private String postImportedProcess;
	
	@Column(name="POST_IMPORTED_PROCESS2")
	private String postImportedProcess2;
	
	@Column(name="CREATED_BY")
	private String createdBy;
	
	@Column(name="CREATED_DATE")
	private Date createdDate;
	
	@Column(name="UPDATED_BY")
	private String updatedBy;
	
	@Column(name="UPDATED_DATE")
	private Date updatedDate;
	
	/**
	 * An Integer wrapper, so an unset value stays null instead of becoming 0.
	 */
	@Column(name="record_no_begin")
	private Integer recordNoBegin;
	
	@Column(name="ENCODING_TYPE")
	private String encodingType;
	
	public String getEncodingType() {
		return encodingType;
	}

	public void setEncodingType(String encodingType) {
		this.encodingType = encodingType;
	}

	public Integer getRecordNoBegin() {
		return recordNoBegin;
	}

	public void setRecordNoBegin(Integer recordNoBegin) {
		this.recordNoBegin = recordNoBegin;
	}

	public String getPostImportedProcess2() {
		return postImportedProcess2;
	}

	public void setPostImportedProcess2(String postImportedProcess2) {
		this.postImportedProcess2 = postImportedProcess2;
	}

	public String getPipesymbol2() {
		return pipesymbol2;
	}

	public void setPipesymbol2(String pipesymbol2) {
		this.pipesymbol2 = pipesymbol2;
	}

	public String getPostImportedProcess() {
		return postImportedProcess;
	}

	public void setPostImportedProcess(String postImportedProcess) {
		this.postImportedProcess = postImportedProcess;
	}

	public String getTableNameH() {
		return tableNameH;
	}

	public void setTableNameH(String tableNameH) {
		this.tableNameH = tableNameH;
	}

	public String getTableNameD() {
		return tableNameD;
	}

	public void setTableNameD(String tableNameD) {
		this.tableNameD = tableNameD;
	}

	public String getTableNameT() {
		return tableNameT;
	}

	public void setTableNameT(String tableNameT) {
		this.tableNameT = tableNameT;
	}

	public BigDecimal getFileType() {
		return fileType;
	}

	public void setFileType(BigDecimal fileType) {
		this.fileType = fileType;
	}

	/**
	 * The parameter name differs from the field, but the value goes into fileFormatHeaderId, the
	 * sequence-backed key.
	 */
	public void setFileFormatHeaderId(Integer fileFormatId) {
		this.fileFormatHeaderId = fileFormatId;
	}

	public Integer getFileFormatHeaderId() {
		return fileFormatHeaderId;
	}

	public void setFormatName(String formatName) {
		this.formatName = formatName;
	}

	public String getFormatName() {
		return formatName;
	}
	
	public void setStatus(BigDecimal status) {
		this.status = status;
	}

	public BigDecimal getStatus() {
		return status;
	}

	public void setFormatType(BigDecimal formatType) {
		this.formatType = formatType;
	}

	public BigDecimal getFormatType() {
		return formatType;
	}

	public void setPipesymbol(String pipesymbol) {
		this.pipesymbol = pipesymbol;
	}

	public String getPipesymbol() {
		return pipesymbol;
	}
	
	public BigDecimal getLevelFlag() {
		return levelFlag;
	}

	/**
	 * Stores the argument into levelFlag whatever the parameter is called; getLevelFlag returns
	 * the same field.
	 */
	public void setLevelFlag(BigDecimal colIndexLevel) {
		this.levelFlag = colIndexLevel;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	/**
	 * Stores the caller's Date object itself, not a copy, so later changes to that Date also
	 * change this entity's value; setUpdatedDate behaves the same way.
	 */
	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

	public Date getCreatedDate() {
		return createdDate;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedDate(Date updatedDate) {
		this.updatedDate = updatedDate;
	}

	public Date getUpdatedDate() {
		return updatedDate;
	}

}

/*
 * Adds import details to DataStatementMt940Bean. These are a user id, an effective-date range, an
 * import flag, a file name and path, a start time, three row counts and a manual-send switch.
 * Every accessor reads or writes its field directly, with no checks.
 */
package th.co.norvodor.model.beanph3.form;

import java.util.Date;

import th.co.norvodor.model.beanph3.DataStatementMt940Bean;

/**
 * Import input and row counts of an MT940 statement file.
 */
public class DataStatementMt940Form extends DataStatementMt940Bean {

	private String userId;
	private Date effectiveDateFrom;
	private Date effectiveDateTo;
	private String impFlag;
	private String fileName;
	/**
	 * A java.util.Date kept as given. Nothing here sets it to the current time.
	 */
	private Date startTime;
	private String pathFile;
	/**
	 * The three counts are independent Integer fields that start null. Nothing here makes rowCount
	 * equal rowCountDebit plus rowCountCredit.
	 */
	private Integer rowCount;
	private Integer rowCountDebit;
	private Integer rowCountCredit;
	/**
	 * A primitive boolean, so it starts false rather than null. The getter follows the is-prefix
	 * form.
	 */
	private boolean sendAS400Manual;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Date getEffectiveDateFrom() {
		return effectiveDateFrom;
	}

	public void setEffectiveDateFrom(Date effectiveDateFrom) {
		this.effectiveDateFrom = effectiveDateFrom;
	}

	public Date getEffectiveDateTo() {
		return effectiveDateTo;
	}

	public void setEffectiveDateTo(Date effectiveDateTo) {
		this.effectiveDateTo = effectiveDateTo;
	}

	public String getImpFlag() {
		return impFlag;
	}

	public void setImpFlag(String impFlag) {
		this.impFlag = impFlag;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public String getPathFile() {
		return pathFile;
	}

	public void setPathFile(String pathFile) {
		this.pathFile = pathFile;
	}

	public Integer getRowCount() {
		return rowCount;
	}

	public void setRowCount(Integer rowCount) {
		this.rowCount = rowCount;
	}

	public Integer getRowCountDebit() {
		return rowCountDebit;
	}

	public void setRowCountDebit(Integer rowCountDebit) {
		this.rowCountDebit = rowCountDebit;
	}

	public Integer getRowCountCredit() {
		return rowCountCredit;
	}

	public void setRowCountCredit(Integer rowCountCredit) {
		this.rowCountCredit = rowCountCredit;
	}

	public boolean isSendAS400Manual() {
		return sendAS400Manual;
	}

	public void setSendAS400Manual(boolean sendAS400Manual) {
		this.sendAS400Manual = sendAS400Manual;
	}

}

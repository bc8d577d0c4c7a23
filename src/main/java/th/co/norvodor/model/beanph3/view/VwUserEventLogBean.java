/*
 * Maps each row of vw_user_event_log onto a JPA entity holding user, action, program, extra-info
 * and date columns for one record. Like the bean above, it has only fields and plain accessors,
 * with no checks or derived values.
 */
package th.co.norvodor.model.beanph3.view;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The persistent class for the vw_user_event_log database table.
 * 
 */
@Entity
@Table(name = "vw_user_event_log")
public class VwUserEventLogBean implements Serializable {
	
	@Id
	@Column(name = "USER_EVENT_LOG_ID")
	private BigDecimal userEventLogId;
	@Column(name = "USER_ID")
	private String userId;
	@Column(name = "ACTION_CODE")
	private String actionCode;
	@Column(name = "ACTION_RESULT")
	private String actionResult;
	/**
	 * The action date is a Calendar, while the system date is a Date, so callers must handle both
	 * types. The getter returns the same mutable Calendar object, so changing it also changes this
	 * record.
	 */
	@Column(name = "ACTION_DATE")
	private Calendar actionDate;
	@Column(name = "PROGRAM_CODE")
	private String programCode;	
	/**
	 * The program code and program name are separate columns, and nothing in the class ties one to
	 * the other.
	 */
	@Column(name = "PROGRAM_NAME")
	private String programName;
	@Column(name = "ADDITIONAL_INFO")
	private String additionalInfo;
	@Column(name = "SYSTEM_DATE")
	private Date systemDate;
	
	/**    
	*
	* @return the programName
	*/
	public String getProgramName() {
		return programName;
	}

	/**    
	 *
	 * @param programName <p>Set parameter programName form system</p>
	 */
	public void setProgramName(String programName) {
		this.programName = programName;
	}

	public void setUserEventLogId(BigDecimal userEventLogId) {
		this.userEventLogId = userEventLogId;
	}

	public BigDecimal getUserEventLogId() {
		return this.userEventLogId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return this.userId;
	}

	public void setActionCode(String actionCode) {
		this.actionCode = actionCode;
	}

	public String getActionCode() {
		return this.actionCode;
	}

	public void setActionResult(String actionResult) {
		this.actionResult = actionResult;
	}

	public String getActionResult() {
		return this.actionResult;
	}

	public void setActionDate(Calendar actionDate) {
		this.actionDate = actionDate;
	}

	public Calendar getActionDate() {
		return this.actionDate;
	}

	public void setProgramCode(String programCode) {
		this.programCode = programCode;
	}

	public String getProgramCode() {
		return this.programCode;
	}

	public void setAdditionalInfo(String additionalInfo) {
		this.additionalInfo = additionalInfo;
	}

	public String getAdditionalInfo() {
		return this.additionalInfo;
	}

	public void setSystemDate(Date systemDate) {
		this.systemDate = systemDate;
	}

	public Date getSystemDate() {
		return systemDate;
	}
	

}

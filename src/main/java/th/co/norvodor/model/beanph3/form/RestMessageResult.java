/*
 * Carries a status flag and a message text as a serializable result.
 */
package th.co.norvodor.model.beanph3.form;

import java.io.Serializable;

public class RestMessageResult implements Serializable{
	/**
	 * Success is 1 and error is 0; compare statusFlag with equals, because == on Integer objects
	 * compares references.
	 */
	public static Integer STATUS_SUCCESS = 1;
	public static Integer STATUS_ERROR = 0;
	private Integer statusFlag;
	private String messageDescription;
	
	public Integer getStatusFlag() {
		return statusFlag;
	}
	public void setStatusFlag(Integer statusFlag) {
		this.statusFlag = statusFlag;
	}
	public String getMessageDescription() {
		return messageDescription;
	}
	public void setMessageDescription(String messageDescription) {
		this.messageDescription = messageDescription;
	}
	
	
	
}

/*
 * Carries the code and message of a fault from this service; JAXB uses the fields directly,
 * writing errorCode ahead of errorMessage, and the accessors only serve Java code.
 */
package th.co.norvodor.wsclient.osb.expenseOnlinePlus;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Errors complex type: the fault detail of the service.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Errors", propOrder = { "errorCode", "errorMessage" })
public class Errors {

	// Both values are typed Object, so a caller must check the runtime type of each before casting
	// it.
	@XmlElement(required = true)
	protected Object errorCode;
	@XmlElement(required = true)
	protected Object errorMessage;

	public Object getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(Object value) {
		this.errorCode = value;
	}

	public Object getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(Object value) {
		this.errorMessage = value;
	}

}

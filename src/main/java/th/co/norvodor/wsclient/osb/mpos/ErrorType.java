/*
 * JAXB binding of the ErrorType fault detail. Field access maps errorCode and errorMessage, in
 * that order, as required string elements, read and written through plain getters and setters.
 */
package th.co.norvodor.wsclient.osb.mpos;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ErrorType complex type: the fault detail of the service.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErrorType", propOrder = { "errorCode", "errorMessage" })
public class ErrorType {

	// Required shapes the schema only; with no schema set on the unmarshaller, a missing element
	// leaves this field null.
	@XmlElement(required = true)
	protected String errorCode;
	@XmlElement(required = true)
	protected String errorMessage;

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String value) {
		this.errorCode = value;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String value) {
		this.errorMessage = value;
	}

}

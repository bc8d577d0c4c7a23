/*
 * Checked exception raised from incomeByTypeRules for a SOAP fault whose detail is the Error
 * element. getFaultInfo returns that detail as the Errors passed to the constructor.
 */
package th.co.norvodor.wsclient.osb.incomeByType;

import javax.xml.ws.WebFault;

@WebFault(name = "Error", targetNamespace = "http://www.example.org/income_by_type_form/")
public class Errors_Exception extends Exception {

	private Errors faultInfo;

	public Errors_Exception(String message, Errors faultInfo) {
		super(message);
		this.faultInfo = faultInfo;
	}

	public Errors_Exception(String message, Errors faultInfo, Throwable cause) {
		super(message, cause);
		this.faultInfo = faultInfo;
	}

	public Errors getFaultInfo() {
		return faultInfo;
	}

}

/*
 * Checked exception raised from getMpostDataAs400List for a SOAP fault whose detail is the mpos
 * Error element. getFaultInfo returns the ErrorType given to the constructor.
 */
package th.co.norvodor.wsclient.osb.mpos;

import javax.xml.ws.WebFault;

@WebFault(name = "Error", targetNamespace = "http://www.example.org/mpos")
public class MessageBlog extends Exception {

	private ErrorType faultInfo;

	public MessageBlog(String message, ErrorType faultInfo) {
		super(message);
		this.faultInfo = faultInfo;
	}

	public MessageBlog(String message, ErrorType faultInfo, Throwable cause) {
		super(message, cause);
		this.faultInfo = faultInfo;
	}

	public ErrorType getFaultInfo() {
		return faultInfo;
	}

}

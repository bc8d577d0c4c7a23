package th.co.norvodor.wsclient.osb.searchPolicyDetail;

import javax.xml.ws.WebFault;

/**
 * Thrown by the port when the service answers with an Exception fault. Its detail is this
 * package's Exception type, so the superclass is named in full.
 */
@WebFault(name = "Exception", targetNamespace = "http://xmlns.oracle.com/pcbpel/adapter/db/SearchPolicyDetailAdapter")
public class Exception_Exception extends java.lang.Exception {

	private th.co.norvodor.wsclient.osb.searchPolicyDetail.Exception faultInfo;

	public Exception_Exception(String message, th.co.norvodor.wsclient.osb.searchPolicyDetail.Exception faultInfo) {
		super(message);
		this.faultInfo = faultInfo;
	}

	public Exception_Exception(String message, th.co.norvodor.wsclient.osb.searchPolicyDetail.Exception faultInfo, Throwable cause) {
		super(message, cause);
		this.faultInfo = faultInfo;
	}

	public th.co.norvodor.wsclient.osb.searchPolicyDetail.Exception getFaultInfo() {
		return faultInfo;
	}

}

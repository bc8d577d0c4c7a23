/*
 * Checked exception that carries the ErrorType detail of a pa200 SOAP fault. The getDataPa200List
 * operation throws it, and getFaultInfo returns that detail.
 */
package th.co.norvodor.wsclient.osb.pa200;

import javax.xml.ws.WebFault;

/**
 * Bound to the fault element named error, the same element that ObjectFactory's createError
 * declares for ErrorType.
 */
@WebFault(name = "error", targetNamespace = "http://www.example.org/pa200_form/")
public class ErrorBlog extends Exception {
    
    private th.co.norvodor.wsclient.osb.pa200.ErrorType faultInfo;

    public ErrorBlog(String message, th.co.norvodor.wsclient.osb.pa200.ErrorType faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public ErrorBlog(String message, th.co.norvodor.wsclient.osb.pa200.ErrorType faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public th.co.norvodor.wsclient.osb.pa200.ErrorType getFaultInfo() {
        return this.faultInfo;
    }
}

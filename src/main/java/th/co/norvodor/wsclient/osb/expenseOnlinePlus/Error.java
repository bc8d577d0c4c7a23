/*
 * Checked exception for the SOAP fault of the expense rule operation. @WebFault binds the "errors"
 * fault element to this class, and getFaultInfo exposes the deserialized Errors payload that came
 * with the fault.
 */
package th.co.norvodor.wsclient.osb.expenseOnlinePlus;

import javax.xml.ws.WebFault;

@WebFault(name = "errors", targetNamespace = "http://www.example.org/expense_online_plus/")
public class Error extends Exception {

    private th.co.norvodor.wsclient.osb.expenseOnlinePlus.Errors faultInfo;

    public Error(String message, th.co.norvodor.wsclient.osb.expenseOnlinePlus.Errors errors) {
        super(message);
        this.faultInfo = errors;
    }

    public Error(String message, th.co.norvodor.wsclient.osb.expenseOnlinePlus.Errors errors, Throwable cause) {
        super(message, cause);
        this.faultInfo = errors;
    }

    public th.co.norvodor.wsclient.osb.expenseOnlinePlus.Errors getFaultInfo() {
        return this.faultInfo;
    }
}

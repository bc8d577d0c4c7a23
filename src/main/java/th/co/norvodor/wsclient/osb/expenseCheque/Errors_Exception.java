/*
 * Turns a SOAP fault named error into a checked exception, keeping the unmarshalled Errors payload
 * next to the message so that callers can read it through getFaultInfo.
 */
package th.co.norvodor.wsclient.osb.expenseCheque;

import javax.xml.ws.WebFault;

@WebFault(name = "error", targetNamespace = "http://www.example.org/expense_cheque_mdc_form/")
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
        return this.faultInfo;
    }
}

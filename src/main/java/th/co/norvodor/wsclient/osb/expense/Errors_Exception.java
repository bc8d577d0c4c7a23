/*
 * Checked exception holding the Errors payload that JAX-WS reads from an Error SOAP fault in the
 * expense schema namespace. Callers of the expense operation catch it and get the payload through
 * getFaultInfo.
 */
package th.co.norvodor.wsclient.osb.expense;

import javax.xml.ws.WebFault;

@WebFault(name = "Error", targetNamespace = "http://www.example.org/expense_schema_form")
public class Errors_Exception extends Exception {
    
    private th.co.norvodor.wsclient.osb.expense.Errors faultInfo;

    public Errors_Exception(String message, th.co.norvodor.wsclient.osb.expense.Errors faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public Errors_Exception(String message, th.co.norvodor.wsclient.osb.expense.Errors faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public th.co.norvodor.wsclient.osb.expense.Errors getFaultInfo() {
        return this.faultInfo;
    }
}

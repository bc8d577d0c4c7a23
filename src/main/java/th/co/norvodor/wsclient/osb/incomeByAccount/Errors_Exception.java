/*
 * Carries a SOAP fault from the income-by-account service as a checked exception and keeps the
 * fault's detail as an Errors object.
 */
package th.co.norvodor.wsclient.osb.incomeByAccount;

import javax.xml.ws.WebFault;

/**
 * Links this class to the fault element named Error in the form namespace.
 */
@WebFault(name = "Error", targetNamespace = "http://www.example.org/income_by_account_form")
@SuppressWarnings("serial")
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

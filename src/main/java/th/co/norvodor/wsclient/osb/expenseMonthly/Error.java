/*
 * Checked exception that the expense-monthly SOAP call throws when the service returns its
 * declared fault, carrying the fault detail bean for callers.
 */
package th.co.norvodor.wsclient.osb.expenseMonthly;

import javax.xml.ws.WebFault;

@WebFault(name = "Error", targetNamespace = "http://www.example.org/expense_monthly_form")
public class Error
    extends Exception
{

    /**
     * Inside this package the simple name Error means this class, not java.lang.Error.
     */
    private Errors faultInfo;

    public Error(String message, Errors faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public Error(String message, Errors faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: th.co.norvodor.wsclient.osb.expenseMonthly.Errors
     */
    public Errors getFaultInfo() {
        return faultInfo;
    }

}

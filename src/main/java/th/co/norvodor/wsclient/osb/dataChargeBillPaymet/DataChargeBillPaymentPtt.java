/*
 * Declares the single SOAP operation a JAX-WS proxy implements: it sends a date range and group id
 * as one input element and returns a ReturnMessage carrying a code and description.
 */
package th.co.norvodor.wsclient.osb.dataChargeBillPaymet;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "urn:DataChargeBillPaymentForm", name = "DataChargeBillPayment_ptt")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface DataChargeBillPaymentPtt {

    // In BARE style the input and result elements are the SOAP body content itself, with no
    // wrapper element named after the operation.
    @WebResult(name = "ReturnMessage", targetNamespace = "http://www.example.org", partName = "msgOutput")
    @WebMethod(operationName = "DataChargeBillPaymentProcess", action = "urn:DataChargeBillPaymentForm/DataChargeBillPaymentProcess")
    public ReturnMessage dataChargeBillPaymentProcess(
        @WebParam(partName = "msgInput", name = "DataChargeBillPaymetAdapterInput", targetNamespace = "http://www.example.org")
        th.co.norvodor.wsclient.osb.dataChargeBillPaymet.DataChargeBillPaymetAdapterInput msgInput
    );
}

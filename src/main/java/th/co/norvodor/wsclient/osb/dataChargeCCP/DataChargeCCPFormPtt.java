/*
 * Declares the one SOAP operation that the service class's proxy implements.
 */
package th.co.norvodor.wsclient.osb.dataChargeCCP;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "urn:DataChargeCCPForm", name = "DataChargeCCPForm_ptt")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface DataChargeCCPFormPtt {

    // Because the binding is BARE, the input object is the whole request body element and the
    // reply body maps straight to a ReturnMessage, with no wrapper around either.
    @WebResult(name = "ReturnMessage", targetNamespace = "http://www.example.org", partName = "msgOutput")
    @WebMethod(operationName = "DataChargeCCPForm_ptt", action = "urn:DataChargeCCPForm/DataChargeCCPForm_ptt")
    public ReturnMessage dataChargeCCPFormPtt(
        @WebParam(partName = "msgInput", name = "DataChargeCCPAdapterInput", targetNamespace = "http://www.example.org")
        DataChargeCCPAdapterInput dataChargeCCPAdapterInput
    );
}

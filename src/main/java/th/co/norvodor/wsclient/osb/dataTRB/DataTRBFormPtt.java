/*
 * Declares the client contract for one SOAP operation that takes a QueryDataTRBAdapterInput with
 * two string fields and returns a QueryDataTRBAdapterOutputCollection of result rows.
 */
package th.co.norvodor.wsclient.osb.dataTRB;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "urn:DataTRBForm", name = "DataTRBForm_ptt")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface DataTRBFormPtt {

    // Request and response elements use a different namespace from the service itself, matching
    // the dataTRB package namespace.
    @WebMethod(operationName = "DataTRBFormCollection", action = "urn:DataTRBForm/DataTRBFormCollection")
    @WebResult(name = "QueryDataTRBAdapterOutputCollection", targetNamespace = "http://www.example.org", partName = "msgOutput")
    public QueryDataTRBAdapterOutputCollection dataTRBFormCollection(
        @WebParam(partName = "msgInput", name = "QueryDataTRBAdapterInput", targetNamespace = "http://www.example.org")
        QueryDataTRBAdapterInput queryDataTRBAdapterInput
    );
}

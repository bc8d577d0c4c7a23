/*
 * Defines the Orduet query contract that proxies from SearchOrduetBindingQSService implement: one
 * input element goes out as the request body and one output collection comes back.
 */
package th.co.norvodor.wsclient.osb.dataOrduet;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "urn:orQueryOrduetService", name = "SearchOrduet")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface SearchOrduet {

    // The action string is sent as the SOAPAction for this operation; with BARE style the request
    // object is the whole body.
    @WebMethod(action = "urn:orQueryOrduetService/searhOrduet")
    @WebResult(name = "or_queryOrduet_adapterOutputCollection", targetNamespace = "http://www.example.org/queryOrduetForm", partName = "responses")
    public OrQueryOrduetAdapterOutputCollection searhOrduet(
        @WebParam(partName = "requests", name = "or_queryOrduet_adapterInput", targetNamespace = "http://www.example.org/queryOrduetForm")
        OrQueryOrduetAdapterInput requests
    );
}

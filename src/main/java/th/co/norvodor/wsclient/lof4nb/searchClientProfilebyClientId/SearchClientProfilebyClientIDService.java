/*
 * Declares the RPC-style SOAP contract for the client-profile search. Its one operation sends a
 * HeaderSearchClientProfilebyClientIDRequest as part "request" and receives a
 * SearchClientProfilebyClientIDResponse as part "response". @XmlSeeAlso adds ObjectFactory's
 * element declarations to the binding context.
 */
package th.co.norvodor.wsclient.lof4nb.searchClientProfilebyClientId;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "http://www.searchclientprofilebyclientid.ws.application.norvodor.co.th/",
        name = "SearchClientProfilebyClientIDService")
@XmlSeeAlso(ObjectFactory.class)
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface SearchClientProfilebyClientIDService {

    @WebMethod
    @WebResult(name = "response", partName = "response")
    public SearchClientProfilebyClientIDResponse searchClientProfilebyClientID(
            @WebParam(partName = "request", name = "request")
            HeaderSearchClientProfilebyClientIDRequest request
    );
}

/*
 * Declares the one SOAP operation the client proxy exposes. A caller passes a
 * Process.CapsilClientUpdateService; JAX-WS wraps it in a Process request element, then takes the
 * capsil_client_update child out of the ProcessResponse wrapper and returns it.
 */
package th.co.norvodor.wsclient.lof4nb.updateClientService;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://xmlns.oracle.com/MTEM4LOF4NB/UpdateClient/UpdateClient", name = "UpdateClient")
@XmlSeeAlso({
    // Registers the package's ObjectFactory so the JAXB context built for this interface also
    // knows the factory's element declarations and classes.
    ObjectFactory.class
})
public interface UpdateClient {


    /**
     * process public service operation
     * 
     */
    @WebMethod(action = "process")
    @WebResult(name = "capsil_client_update", targetNamespace = "http://xmlns.oracle.com/MTEM4LOF4NB/UpdateClient/UpdateClient")
    @ResponseWrapper(localName = "processResponse", targetNamespace = "http://xmlns.oracle.com/MTEM4LOF4NB/UpdateClient/UpdateClient", className = "th.co.norvodor.wsclient.lof4nb.updateClientService.ProcessResponse")
    @RequestWrapper(localName = "process", targetNamespace = "http://xmlns.oracle.com/MTEM4LOF4NB/UpdateClient/UpdateClient", className = "th.co.norvodor.wsclient.lof4nb.updateClientService.Process")
    public ProcessResponse.CapsilClientUpdate process(
        @WebParam(name = "capsil_client_update_service", targetNamespace = "http://xmlns.oracle.com/MTEM4LOF4NB/UpdateClient/UpdateClient")
            Process.CapsilClientUpdateService capsilClientUpdateService);

}

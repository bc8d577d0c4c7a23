/*
 * Declares the SOAP contract for an RPC-style service whose single operation takes an
 * application-number search request and reports whether matching data exists.
 */
package th.co.norvodor.wsprovider;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

import th.co.norvodor.wsprovider.type.SearchApplicationNumberRequest;
import th.co.norvodor.wsprovider.type.SearchApplicationNumberResponse;

@WebService(
  targetNamespace = "http://harsh.oracle",
  serviceName = "MTRAMDataService"
)
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface MTRAMDataService {

    /**
     * The request part has its own element name and a namespace that differs from the service's
     * target namespace.
     */
    @WebMethod
    public SearchApplicationNumberResponse checkExistsDataByApplicationNo(@WebParam(name = "SearchApplicationNumberRequest", targetNamespace = "http://www.strikeiron.com") SearchApplicationNumberRequest request);
   
}

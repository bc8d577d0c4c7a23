/*
 * Declares the SOAP endpoint interface that client proxies implement. Its one operation sends a
 * query input holding a from and a to matched date, both nullable integers, and returns a
 * collection of output rows.
 */
package th.co.norvodor.wsclient.osb.appCcpOrduapp;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "urn:app_ccp_orduapp_service", name = "AppCcpOrduapp_ptt")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface AppCcpOrduappPtt {

    // With the BARE parameter style, the input object itself is the request body element and the
    // returned collection is the response body element, with no wrapper around either.
    @WebResult(name = "app_ccp_orduapp_query_adapterOutputCollection", targetNamespace = "http://www.example.org/orduapp", partName = "output")
    @WebMethod(action = "urn:app_ccp_orduapp_service/getOrduappCollection")
    public AppCcpOrduappQueryAdapterOutputCollection getOrduappCollection(
        @WebParam(partName = "input", name = "app_ccp_orduapp_query_adapterInput", targetNamespace = "http://www.example.org/orduapp")
        AppCcpOrduappQueryAdapterInput input
    );
}

/*
 * Service endpoint interface for the list query: one SOAP operation that takes the input element
 * and returns the output collection. With BARE style, the argument and the result are each the
 * whole body element, named by the WebParam and WebResult annotations. XmlSeeAlso pulls
 * ObjectFactory into the JAXB context so those element declarations are known.
 */
package th.co.norvodor.wsclient.osb.appCcpDownlf2;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(name = "AppCcpDownlf2Ph2PortType_ptt", targetNamespace = "urn:app_ccp_downlf2_2_service")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    ObjectFactory.class
})
public interface AppCcpDownlf2Ph2PortTypePtt {

    /**
     * @return
     *     returns th.co.norvodor.wsclient.osb.appCcpDownlf2.AppCcpDownlf22QueryAdapterOutputCollection
     */
    @WebMethod(action = "urn:app_ccp_downlf2_2_service/getDownlf2Ph2List")
    @WebResult(name = "app_ccp_downlf_2_2_query_adapterOutputCollection", targetNamespace = "http://www.example.org/downlf2_2", partName = "output")
    public AppCcpDownlf22QueryAdapterOutputCollection getDownlf2Ph2List(
        @WebParam(name = "app_ccp_downlf_2_2_query_adapterInput", targetNamespace = "http://www.example.org/downlf2_2", partName = "input")
        AppCcpDownlf22QueryAdapterInput input);

}

/*
 * Declares the SOAP port that sends an InputParameters element and gets back an Mt03FCollection.
 * The service class in this package builds the proxy for it, and JAXB maps both elements through
 * ObjectFactory.
 */
package th.co.norvodor.wsclient.osb.cashConnected;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * BARE style puts the InputParameters element itself in the SOAP body, with no wrapper element
 * named after the operation.
 */
@WebService(name = "CatchConnected_ptt", targetNamespace = "urn:catch_connected_service")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    ObjectFactory.class
})
public interface CatchConnectedPtt {


    /**
     * 
     * @param inputParameters
     * @return
     *     returns th.co.norvodor.wsclient.osb.cashConnected.Mt03FCollection
     */
    @WebMethod(action = "urn:catch_connected_service/importDataCatchConnected")
    @WebResult(name = "Mt03FCollection", targetNamespace = "http://www.example.org/catch_connected_form", partName = "output")
    public Mt03FCollection importDataCatchConnected(
        @WebParam(name = "InputParameters", targetNamespace = "http://www.example.org/catch_connected_form", partName = "input")
        InputParameters inputParameters);

}

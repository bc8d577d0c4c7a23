/*
 * Declares the service contract that JAX-WS builds a client proxy from: one import call, which
 * takes an InputParameters element and returns an OutputParameters element.
 */
package th.co.norvodor.wsclient.osb.batrackingdatagroupid;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "urn:dataTrackingService", name = "DataTracking_ptt")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ObjectFactory.class})
public interface DataTrackingPtt {

    // With the BARE style, the input is the whole SOAP body element inputParameter and the reply
    // body is read back as outputParameter.
    @WebResult(name = "outputParameter", targetNamespace = "http://www.dataTrackingForm.org/dataTrackingForm", partName = "output")
    @WebMethod(action = "urn:dataTrackingService/importDataTracking")
    public OutputParameters importDataTracking(
        @WebParam(partName = "input", name = "inputParameter", targetNamespace = "http://www.dataTrackingForm.org/dataTrackingForm")
        InputParameters inputParameter
    );
}

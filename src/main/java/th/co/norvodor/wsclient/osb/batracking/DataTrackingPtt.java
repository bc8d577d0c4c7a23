/*
 * Declares the contract of the data tracking SOAP service, and JAX-WS builds its client proxy from
 * it: a single call sends an InputParameters element and gets back an OutputParameters element.
 */
package th.co.norvodor.wsclient.osb.batracking;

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

    // The BARE style makes the input the whole SOAP body element, named inputParameter, and the
    // reply body is read back as outputParameter.
    @WebResult(name = "outputParameter", targetNamespace = "http://www.dataTrackingForm.org/dataTrackingForm", partName = "output")
    @WebMethod(action = "urn:dataTrackingService/importDataTracking")
    public OutputParameters importDataTracking(
        @WebParam(partName = "input", name = "inputParameter", targetNamespace = "http://www.dataTrackingForm.org/dataTrackingForm")
        InputParameters inputParameter
    );
}

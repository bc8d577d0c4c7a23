/*
 * Service endpoint interface for the pa200 SOAP operation. One call sends an InputParameters
 * element and gets back a Wkpa200Collection, or throws ErrorBlog on a fault.
 */
package th.co.norvodor.wsclient.osb.pa200;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * BARE style sends each parameter element as the whole body, with no wrapper element for the
 * operation.
 */
@WebService(targetNamespace = "urn:pa200_service", name = "Pa200_ptt")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface Pa200Ptt {

    @WebResult(name = "Wkpa200Collection", targetNamespace = "http://www.example.org/pa200_form/", partName = "output")
    @WebMethod(action = "urn:pa200_service/getDataPa200List")
    public Wkpa200Collection getDataPa200List(
        @WebParam(partName = "input", name = "InputParameters", targetNamespace = "http://www.example.org/pa200_form/")
        InputParameters inputParameters
    ) throws ErrorBlog;
}

/*
 * Declares the SOAP operation that sends the download request: a proxy from the service class
 * turns each call into one request/response exchange. With BARE style the
 * SetUploadMTRAM2AS400_MIDAT element is the whole request body and OutputParameters the whole
 * reply, with no operation wrapper.
 */
package th.co.norvodor.wsclient.osb.download2400;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "urn:download_to_as400_service", name = "DownloadToAS400_ptt")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface DownloadToAS400Ptt {

    // The action string is sent as the SOAPAction of each call, so it must match the endpoint's
    // binding.
    @WebMethod(action = "urn:download_to_as400_service/processDownload2AS400")
    @WebResult(name = "OutputParameters", targetNamespace = "http://www.example.org/download_to_as400_form", partName = "output")
    public OutputParameters processDownload2AS400(
        @WebParam(partName = "input", name = "SetUploadMTRAM2AS400_MIDAT", targetNamespace = "http://www.example.org/download_to_as400_form")
        SetUploadMTRAM2AS400MIDAT setUploadMTRAM2AS400MIDAT
    );
}

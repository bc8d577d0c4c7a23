/*
 * Declares the SOAP contract used as the client proxy type: its one operation sends an
 * InputParameters body carrying an effective date and returns a Wkdwl00Collection of rows. The
 * bare parameter style makes each argument and the result the whole message body element.
 */
package th.co.norvodor.wsclient.osb.download;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "urn:download_as400_to_mtram_service", name = "DownloadAS400ToMtram_ptt")
@XmlSeeAlso({
        // Listing ObjectFactory lets JAXB pick up the EFFECTIVE_DATE and Wkdwl00Collection element
        // declarations it registers.
        ObjectFactory.class
})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface DownloadAS400ToMtramPtt {


    /**
     * 
     * @param inputparameters
     * @return
     *     returns th.co.norvodor.wsclient.osb.download.Wkdwl00Collection
     */
    @WebMethod(action = "urn:download_as400_to_mtram_service/importDataAS400ToMtram")
    @WebResult(name = "Wkdwl00Collection", targetNamespace = "http://www.example.org/download_as400_to_mtram_form", partName = "output")
    public Wkdwl00Collection importDataAS400ToMtram(
            @WebParam(name = "InputParameters", targetNamespace = "http://www.example.org/download_as400_to_mtram_form", partName = "input")
                    InputParameters inputparameters);

}

/*
 * Declares the single SOAP operation the client calls: a DataOrdupsAdapterInput goes out as the
 * request and a ReturnMessage comes back as the reply.
 */
package th.co.norvodor.wsclient.osb.importDataOrdups;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "urn:DataOrdupsForm", name = "DataOrdups_ptt")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface DataOrdupsPtt { 

    // With the BARE parameter style set above, the input object is itself the message part, named
    // DataOrdupsAdapterInput in the example.org namespace, with no wrapper element named after the
    // operation.
    @WebResult(name = "ReturnMessage", targetNamespace = "http://www.example.org", partName = "outputMsg")
	@WebMethod(operationName = "DataOrdupsCollection", action = "urn:DataOrdupsForm/DataOrdupsCollection")
    public ReturnMessage dataOrdupsCollection(
        @WebParam(partName = "inputMsg", name = "DataOrdupsAdapterInput", targetNamespace = "http://www.example.org")
        DataOrdupsAdapterInput dataOrdupsAdapterInput
    );

}

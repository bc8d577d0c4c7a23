/*
 * Declares the SOAP operation that sends a whole CashalCollection in one request to the delete
 * service and returns the reply text. Callers get an implementation from the port getters of
 * DeleteDataCashalSOAP11BindingQSService.
 */
package th.co.norvodor.wsclient.osb.dataCashal.delete;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "urn:deleteCashalService", name = "DeleteDataCashal")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface DeleteDataCashal {

    // With BARE style the collection is the entire request body element, and the reply is the bare
    // OutputParameters string.
    @WebResult(name = "OutputParameters", targetNamespace = "http://www.example.org/ald_delete_cashal_form", partName = "parameterResponse")
    @WebMethod(action = "urn:deleteCashalService/deleteDataCashalByGroup")
    public java.lang.String deleteDataCashalByGroup(
        @WebParam(partName = "parameterRequest", name = "CashalCollection", targetNamespace = "http://www.example.org/ald_delete_cashal_form")
        th.co.norvodor.wsclient.osb.dataCashal.delete.CashalCollection cashalCollection
    );
}

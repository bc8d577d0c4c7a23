/*
 * JAX-WS endpoint interface for one SOAP operation: the caller sends a DbAdapterPOLIBQueryInput
 * carrying a policy number and gets back a DbAdapterPOLIBQueryOutputCollection holding the output
 * records.
 */
package th.co.norvodor.wsclient.lof4nb.queryPOLIB;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * With BARE style the input element itself forms the SOAP body, with no wrapper element named
 * after the operation.
 */
@WebService(name = "POLIBQuery_ppt", targetNamespace = "urn:DataPOLIBForm")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // Lets JAXB find the factory that declares the input and collection root elements.
    ObjectFactory.class
})
public interface POLIBQueryPpt {


    /**
     * 
     * @param msgInput
     * @return
     *     returns th.co.norvodor.wsclient.lof4nb.queryPOLIB.DbAdapterPOLIBQueryOutputCollection
     */
    @WebMethod(operationName = "QueryPOLIBCollection", action = "urn:DataPOLIBForm/QueryPOLIBCollection")
    @WebResult(name = "dbAdapterPOLIBQueryOutputCollection", targetNamespace = "http://www.example.org", partName = "msgOutput")
    public DbAdapterPOLIBQueryOutputCollection queryPOLIBCollection(
        @WebParam(name = "dbAdapterPOLIBQueryInput", targetNamespace = "http://www.example.org", partName = "msgInput")
        DbAdapterPOLIBQueryInput msgInput);

}

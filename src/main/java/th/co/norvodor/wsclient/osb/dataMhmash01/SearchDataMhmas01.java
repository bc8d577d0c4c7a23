/*
 * Declares the client contract for one SOAP operation. A proxy obtained from
 * SearchDataMhmas01BindingQSService implements this interface and turns each searchMhmash01 call
 * into a request whose body is the single input element, returning the parsed output collection.
 */
package th.co.norvodor.wsclient.osb.dataMhmash01;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "urn:mhQueryMhmash01Service", name = "SearchDataMhmas01")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface SearchDataMhmas01 {

    // With BARE style the input object itself becomes the body element, so the method takes
    // exactly one parameter.
    @WebMethod(action = "urn:mhQueryMhmash01Service/searchMhmash01")
    @WebResult(name = "mh_query_mhmash01_adapterOutputCollection", targetNamespace = "http://www.example.org/mhmash01form", partName = "responses")
    public MhQueryMhmash01AdapterOutputCollection searchMhmash01(
        @WebParam(partName = "requests", name = "mh_query_mhmash01_adapterInput", targetNamespace = "http://www.example.org/mhmash01form")
        MhQueryMhmash01AdapterInput requests
    );
}

/*
 * Declares the SOAP operation searchPolicyno, which sends a SearchPolicynoAdapterInput holding a
 * nillable param_policy string and returns a SearchPolicynoAdapterOutputCollection; an
 * implementation comes from the port getters of SearchPolicyNumberBindingQSService.
 */
package th.co.norvodor.wsclient.osb.policyNo;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * BARE style sends the searchPolicyno_adapterInput element as the whole body, so the names and
 * namespace here must match the ones ObjectFactory declares.
 */
@WebService(name = "SearchPolicyNumber", targetNamespace = "urn:searchPolicynoService")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    ObjectFactory.class
})
public interface SearchPolicyNumber {


    /**
     * 
     * @param searchPolicynoAdapterInput
     * @return
     *     returns th.co.norvodor.wsclient.osb.policyNo.SearchPolicynoAdapterOutputCollection
     */
    @WebMethod(action = "urn:searchPolicynoService/searchPolicyno")
    @WebResult(name = "searchPolicyno_adapterOutputCollection", targetNamespace = "http://www.example.org/searchPolicynoform", partName = "parameterResponse")
    public SearchPolicynoAdapterOutputCollection searchPolicyno(
        @WebParam(name = "searchPolicyno_adapterInput", targetNamespace = "http://www.example.org/searchPolicynoform", partName = "parameter")
        SearchPolicynoAdapterInput searchPolicynoAdapterInput);

}

/*
 * Declares the single SOAP operation for looking up a bank branch: a
 * QueryAddrBankBranchAdapterInput goes out, and a QueryAddrBankBranchAdapterOutputCollection of
 * result rows comes back.
 */
package th.co.norvodor.wsclient.osb.addressBankBranch;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * This service is used for fetch the bank branch address.
 * 
 * 
 */
@WebService(targetNamespace = "urn:AddressBankBranchWSDLDocument", name = "AddressBankBranch_ptt")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // Registers ObjectFactory, whose RequestParameter and ResponseParameter element declarations
    // are sent and read directly as the SOAP body under the BARE parameter style, with no wrapper
    // element.
    ObjectFactory.class
})
public interface AddressBankBranchPtt {


    /**
     * 
     * @param requestParameter
     * @return
     *     returns QueryAddrBankBranchAdapterOutputCollection
     */
    @WebMethod(action = "urn:AddressBankBranchWSDLDocument/addressBankBranch")
    @WebResult(name = "ResponseParameter", targetNamespace = "http://www.example.org/queryAddrBankBranch_form", partName = "output")
    public QueryAddrBankBranchAdapterOutputCollection addressBankBranch(
        @WebParam(name = "RequestParameter", targetNamespace = "http://www.example.org/queryAddrBankBranch_form", partName = "input")
            QueryAddrBankBranchAdapterInput requestParameter);

}

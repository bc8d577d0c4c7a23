/*
 * Declares the remote operations of the MagicWS_ForFaxAppIn port as an RPC-style SOAP interface,
 * which JAX-WS turns into a proxy returned by MagicWSForFaxAppIn. Each operation takes its inputs
 * as plain String parts and returns nothing directly. Every result comes back through
 * Holder<String> parameters marked OUT, and the runtime fills them after the call. The annotation
 * names, not the Java names, are what go on the wire, so they must match the service's operation
 * and part names exactly.
 */
package th.co.norvodor.wsclient.as400.magicws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.ws.Holder;

@WebService(targetNamespace = "urn:magic.HQTITOWRK17.MagicWS_ForFaxAppIn", 
              name = "MagicWS_ForFaxAppInPortType")
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface MagicWSForFaxAppInPortType 
{

    /**
     * Sends PartnerOfficerID and PartnerCode. The caller passes five Holder objects and afterwards
     * reads fld_result, Name, PartnerBranchID, PartnerBranchName and LicenseCode from their value
     * fields. Each Holder must be a real instance, because the proxy writes the reply into it.
     */
    @WebMethod(operationName = "GetPartnerOfficerDetailByID")
    public void getPartnerOfficerDetailByID(@WebParam(name = "PartnerOfficerID", 
                                                      partName = "PartnerOfficerID") 
    String partnerOfficerID, @WebParam(name = "PartnerCode", 
                                          partName = "PartnerCode") 
    String partnerCode, @WebParam(name = "fld_result", 
                                          mode = WebParam.Mode.OUT, 
                                          partName = "fld_result") 
    Holder<String> fldResult, @WebParam(name = "Name", 
                                          mode = WebParam.Mode.OUT, 
                                          partName = "Name") 
    Holder<String> name, @WebParam(name = "PartnerBranchID", 
                                          mode = WebParam.Mode.OUT, 
                                          partName = "PartnerBranchID") 
    Holder<String> partnerBranchID, @WebParam(name = "PartnerBranchName", 
                                          mode = WebParam.Mode.OUT, 
                                          partName = "PartnerBranchName") 
    Holder<String> partnerBranchName, @WebParam(name = "LicenseCode", 
                                          mode = WebParam.Mode.OUT, 
                                          partName = "LicenseCode") 
    Holder<String> licenseCode);

    /**
     * Follows the same pattern, keyed by PartnerBranchID and PartnerCode, and returns fld_result,
     * PartnerBranchName and a part named PatnerCode9. That part name is sent exactly as spelled in
     * the annotation, so editing the annotation changes the name on the wire.
     */
    @WebMethod(operationName = "GetPartnerBranchDetailByID")
    public void getPartnerBranchDetailByID(@WebParam(name = "PartnerBranchID", 
                                                     partName = "PartnerBranchID") 
    String partnerBranchID, @WebParam(name = "PartnerCode", 
                                          partName = "PartnerCode") 
    String partnerCode, @WebParam(name = "fld_result", 
                                          mode = WebParam.Mode.OUT, 
                                          partName = "fld_result") 
    Holder<String> fldResult, @WebParam(name = "PartnerBranchName", 
                                          mode = WebParam.Mode.OUT, 
                                          partName = "PartnerBranchName") 
    Holder<String> partnerBranchName, @WebParam(name = "PatnerCode9", 
                                          mode = WebParam.Mode.OUT, 
                                          partName = "PatnerCode9") 
    Holder<String> patnerCode9);

    
}

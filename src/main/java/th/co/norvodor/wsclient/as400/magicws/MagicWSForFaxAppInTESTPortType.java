/*
 * Declares the operations of the MagicWS_ForFaxAppInTEST port as an RPC-style SOAP interface, and
 * MagicWSForFaxAppInTEST returns a runtime proxy that implements it. Every method is void. Inputs
 * are String parts, and outputs come back only through Holder<String> parameters in OUT mode,
 * whose value fields the runtime sets once the response is read. The first two operations repeat
 * the parts of MagicWSForFaxAppInPortType one for one, and GetHubKBCDetail is declared only in
 * this interface. The TEST target namespace qualifies every operation here differently from the
 * non-TEST interface.
 */
package th.co.norvodor.wsclient.as400.magicws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.ws.Holder;

@WebService(targetNamespace = "urn:magic.HQTITOWRK17.MagicWS_ForFaxAppInTEST", 
              name = "MagicWS_ForFaxAppInTESTPortType")
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface MagicWSForFaxAppInTESTPortType
{
    /**
     * Inputs are PartnerOfficerID and PartnerCode. After the call, read the five holders
     * fldResult, name, partnerBranchID, partnerBranchName and licenseCode. Each must be a Holder
     * instance, because the proxy stores the matching reply part in its value field.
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
     * Looks up by PartnerBranchID and PartnerCode and fills three holders. The third part travels
     * under the name PatnerCode9, exactly as spelled in its annotation.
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

    /**
     * Takes a single input, HUBID, and returns ten OUT parts: fld_result and HUB_Status, then
     * code, name, surname and status for KBC, then the same four for SUP. The caller needs ten
     * Holder instances. Each holder receives the reply part named in its own annotation, so moving
     * annotations between parameters would put values into the wrong holders. Part-name case is
     * mixed, as in KBC_STATUS next to SUP_Status, and the wire names keep exactly that case.
     */
    @WebMethod(operationName = "GetHubKBCDetail")
    public void getHubKBCDetail(@WebParam(name = "HUBID", 
                                           partName = "HUBID") 
    String hubid, @WebParam(name = "fld_result", 
                                          mode = WebParam.Mode.OUT, 
                                          partName = "fld_result") 
    Holder<String> fldResult, @WebParam(name = "HUB_Status", 
                                          mode = WebParam.Mode.OUT, 
                                          partName = "HUB_Status") 
    Holder<String> hubStatus, @WebParam(name = "KBC_Code", 
                                          mode = WebParam.Mode.OUT, 
                                          partName = "KBC_Code") 
    Holder<String> kbcCode, @WebParam(name = "KBC_Name", 
                                          mode = WebParam.Mode.OUT, 
                                          partName = "KBC_Name") 
    Holder<String> kbcname, @WebParam(name = "KBC_Surname", 
                                          mode = WebParam.Mode.OUT, 
                                          partName = "KBC_Surname") 
    Holder<String> kbcSurname, @WebParam(name = "KBC_STATUS", 
                                          mode = WebParam.Mode.OUT, 
                                          partName = "KBC_STATUS") 
    Holder<String> kbcStatus, @WebParam(name = "SUP_Code", 
                                          mode = WebParam.Mode.OUT, 
                                          partName = "SUP_Code") 
    Holder<String> supCode, @WebParam(name = "SUP_Name", 
                                          mode = WebParam.Mode.OUT, 
                                          partName = "SUP_Name") 
    Holder<String> supName, @WebParam(name = "SUP_Surname", 
                                          mode = WebParam.Mode.OUT, 
                                          partName = "SUP_Surname") 
    Holder<String> supSurname, @WebParam(name = "SUP_Status", 
                                          mode = WebParam.Mode.OUT, 
                                          partName = "SUP_Status") 
    Holder<String> supStatus);

   

}

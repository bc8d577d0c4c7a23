/*
 * Service endpoint interface for the Smile admin service. It exposes two wrapper-style SOAP
 * operations, and each one sends a credential pair and a date range and returns the fld_result
 * text. WSAdminForMTRAMService supplies the proxy, which marshals the arguments into the request
 * bean named in each RequestWrapper and unwraps fld_result from the response bean.
 */
package th.co.norvodor.wsclient.as400.admin.smile;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "WS_Admin_ForMTRAMPortType", targetNamespace = "http://tempuri.org/")
@XmlSeeAlso({ObjectFactory.class})
public interface WSAdminForMTRAMPortType {


    // Sends fld_admin_username, fld_admin_password, fld_date_from and fld_date_to as children of
    // the MTMPS01R request element, with the matching SOAPAction. The returned String is the
    // fld_result of the MTMPS01R response.
    @WebMethod(operationName = "SetDownloadAS4002MTRAM_MTMPS01R", action = "http://tempuri.org/SetDownloadAS4002MTRAM_MTMPS01R")
    @WebResult(name = "fld_result", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "SetDownloadAS4002MTRAM_MTMPS01R", targetNamespace = "http://tempuri.org/", className = "th.co.norvodor.wsclient.as400.admin.smile.SetDownloadAS4002MTRAMMTMPS01R")
    @ResponseWrapper(localName = "SetDownloadAS4002MTRAM_MTMPS01R_Response", targetNamespace = "http://tempuri.org/", className = "th.co.norvodor.wsclient.as400.admin.smile.SetDownloadAS4002MTRAMMTMPS01RResponse")
    public String setDownloadAS4002MTRAMMTMPS01R(
            @WebParam(name = "fld_admin_username", targetNamespace = "http://tempuri.org/")
                    String fldAdminUsername,
            @WebParam(name = "fld_admin_password", targetNamespace = "http://tempuri.org/")
                    String fldAdminPassword,
            @WebParam(name = "fld_date_from", targetNamespace = "http://tempuri.org/")
                    String fldDateFrom,
            @WebParam(name = "fld_date_to", targetNamespace = "http://tempuri.org/")
                    String fldDateTo
    );

    // Same exchange for the MTPA201R operation, except the credentials are named fld_username and
    // fld_password to match the fields of SetDownloadAS4002MTRAMMTPA201R.
    @WebMethod(operationName = "SetDownloadAS4002MTRAM_MTPA201R", action = "http://tempuri.org/SetDownloadAS4002MTRAM_MTPA201R")
    @WebResult(name = "fld_result", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "SetDownloadAS4002MTRAM_MTPA201R", targetNamespace = "http://tempuri.org/", className = "th.co.norvodor.wsclient.as400.admin.smile.SetDownloadAS4002MTRAMMTPA201R")
    @ResponseWrapper(localName = "SetDownloadAS4002MTRAM_MTPA201R_Response", targetNamespace = "http://tempuri.org/", className = "th.co.norvodor.wsclient.as400.admin.smile.SetDownloadAS4002MTRAMMTPA201RResponse")
    public String setDownloadAS4002MTRAMMTPA201R(
            @WebParam(name = "fld_username", targetNamespace = "http://tempuri.org/")
                    String fldUsername,
            @WebParam(name = "fld_password", targetNamespace = "http://tempuri.org/")
                    String fldPassword,
            @WebParam(name = "fld_date_from", targetNamespace = "http://tempuri.org/")
                    String fldDateFrom,
            @WebParam(name = "fld_date_to", targetNamespace = "http://tempuri.org/")
                    String fldDateTo
    );

}

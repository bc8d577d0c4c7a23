/*
 * Service endpoint interface that JAX-WS turns into a client proxy. Each call puts the String
 * inputs into the named request wrapper bean, sends it with the given SOAP action, and unpacks the
 * response wrapper bean into the two OUT holders. Both operations take the same credential pair
 * and return the same result and session outputs; the download also sends a date.
 */
package th.co.norvodor.wsclient.as400.admin.uat;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebParam.Mode;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Holder;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "WS_Admin_ForMTRAMPortType", targetNamespace = "http://tempuri.org/")
@XmlSeeAlso({ ObjectFactory.class })
public interface WSAdminForMTRAMPortType {

    // Upload call. It returns void because the results come back through the holders, so the
    // caller must pass Holder instances that are not null and read their value fields after the
    // call returns.
    @WebMethod(operationName = "SetUploadMTRAM2AS400_MIDAT", action = "http://tempuri.org/SetUploadMTRAM2AS400_MIDAT")
    @RequestWrapper(localName = "SetUploadMTRAM2AS400_MIDAT", targetNamespace = "http://tempuri.org/", className = "th.co.norvodor.wsclient.as400.admin.uat.SetUploadMTRAM2AS400MIDAT")
    @ResponseWrapper(localName = "SetUploadMTRAM2AS400_MIDAT_Response", targetNamespace = "http://tempuri.org/", className = "th.co.norvodor.wsclient.as400.admin.uat.SetUploadMTRAM2AS400MIDATResponse")
    public void setUploadMTRAM2AS400MIDAT(@WebParam(name = "fld_admin_username", targetNamespace = "http://tempuri.org/")
                                                    String fldAdminUsername,
                                          @WebParam(name = "fld_admin_password", targetNamespace = "http://tempuri.org/")
                                                    String fldAdminPassword,
                                          @WebParam(name = "fld_result", targetNamespace = "http://tempuri.org/", mode = Mode.OUT)
                                                    Holder<String> fldResult,
                                          @WebParam(name = "fld_sessionID", targetNamespace = "http://tempuri.org/", mode = Mode.OUT)
                                                    Holder<String> fldSessionID);

    // Download call. Each @WebParam name must match an element name in the wrapper class, because
    // the runtime maps each argument to the wrapper field with the same element name; fld_date
    // therefore needs its own field in SetDownloadAS4002MTRAMWKDWL00.
    @WebMethod(operationName = "SetDownloadAS4002MTRAM_WKDWL00", action = "http://tempuri.org/SetDownloadAS4002MTRAM_WKDWL00")
    @RequestWrapper(localName = "SetDownloadAS4002MTRAM_WKDWL00", targetNamespace = "http://tempuri.org/", className = "th.co.norvodor.wsclient.as400.admin.uat.SetDownloadAS4002MTRAMWKDWL00")
    @ResponseWrapper(localName = "SetDownloadAS4002MTRAM_WKDWL00_Response", targetNamespace = "http://tempuri.org/", className = "th.co.norvodor.wsclient.as400.admin.uat.SetDownloadAS4002MTRAMWKDWL00Response")
    public void setDownloadAS4002MTRAMWKDWL00(@WebParam(name = "fld_admin_username", targetNamespace = "http://tempuri.org/")
            String fldAdminUsername,
                                              @WebParam(name = "fld_admin_password", targetNamespace = "http://tempuri.org/")
            String fldAdminPassword,
                                              @WebParam(name = "fld_date", targetNamespace = "http://tempuri.org/")
            String fldDate,
                                              @WebParam(name = "fld_result", targetNamespace = "http://tempuri.org/", mode = Mode.OUT)
                    Holder<String> fldResult,
                                              @WebParam(name = "fld_sessionID", targetNamespace = "http://tempuri.org/", mode = Mode.OUT)
                    Holder<String> fldSessionID);

}

/*
 * Declares the SOAP contract for one admin operation, which sends a username and password and gets
 * back a result string and a session ID. The call is document style with wrapper beans: JAX-WS
 * packs the two inputs into SetUploadMTRAM2AS400MIDAT and unpacks the reply bean
 * SetUploadMTRAM2AS400MIDATResponse into the caller's holders. The method returns nothing, so
 * callers pass Holder objects and read their value fields after the call returns.
 */
package th.co.norvodor.wsclient.as400.adminSmile;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Holder;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "WS_Admin_ForMTRAMPortType", targetNamespace = "http://tempuri.org/")
@XmlSeeAlso({
  // Registers ObjectFactory so the JAXB context built for this interface also knows both wrapper
  // bean classes.
  ObjectFactory.class
})
public interface WSAdminForMTRAMPortType
{


  /**
   *
   * @param fldAdminPassword
   * @param fldResult
   * @param fldSessionID
   * @param fldAdminUsername
   */
  @WebMethod(operationName = "SetUploadMTRAM2AS400_MIDAT", action = "http://tempuri.org/SetUploadMTRAM2AS400_MIDAT")
  @RequestWrapper(localName = "SetUploadMTRAM2AS400_MIDAT", targetNamespace = "http://tempuri.org/", className = "th.co.norvodor.wsclient.as400.adminSmile.SetUploadMTRAM2AS400MIDAT")
  @ResponseWrapper(localName = "SetUploadMTRAM2AS400_MIDAT_Response", targetNamespace = "http://tempuri.org/", className = "th.co.norvodor.wsclient.as400.adminSmile.SetUploadMTRAM2AS400MIDATResponse")
  public void setUploadMTRAM2AS400MIDAT(
		  @WebParam(name = "fld_admin_username", targetNamespace = "http://tempuri.org/")
		  String fldAdminUsername,
		  @WebParam(name = "fld_admin_password", targetNamespace = "http://tempuri.org/")
		  String fldAdminPassword,
		  @WebParam(name = "fld_result", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		  Holder<String> fldResult,
		  @WebParam(name = "fld_sessionID", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
		  Holder<String> fldSessionID);


}

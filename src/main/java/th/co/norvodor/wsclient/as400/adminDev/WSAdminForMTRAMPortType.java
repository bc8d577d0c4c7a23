/*
 * Declares the admin web service's SOAP operations as a Java interface, which JAX-WS turns into a
 * client proxy. Each call's arguments are packed, in parameter order, into the request wrapper
 * bean named by its RequestWrapper and sent with the given action; the reply is then unpacked from
 * the response wrapper bean. Two operations return their single fld_result element as the method
 * value. The two whose reply carries both fld_result and fld_sessionID hand them back through
 * Holder arguments instead.
 */
package th.co.norvodor.wsclient.as400.adminDev;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The name and namespace must match the port type in the WSDL, or the proxy cannot be bound.
 * XmlSeeAlso adds ObjectFactory to the JAXB context, so every wrapper bean it creates is known for
 * marshalling.
 */
@WebService(targetNamespace = "http://tempuri.org/", name = "WS_Admin_ForMTRAMPortType")
@XmlSeeAlso({ObjectFactory.class})
public interface WSAdminForMTRAMPortType {

  // JAX-WS copies arguments into the request bean by element name, so each WebParam name must
  // equal the matching XmlElement name in SetDownloadAS4002MTRAMMTPA201R; for example, fldDateFrom
  // fills fld_date_from. The WebResult name picks fld_result out of the response bean as the
  // return value.
  @WebResult(name = "fld_result", targetNamespace = "http://tempuri.org/")
  @RequestWrapper(localName = "SetDownloadAS4002MTRAM_MTPA201R", targetNamespace = "http://tempuri.org/", className = "th.co.norvodor.wsclient.as400.adminDev.SetDownloadAS4002MTRAMMTPA201R")
  @WebMethod(operationName = "SetDownloadAS4002MTRAM_MTPA201R", action = "http://tempuri.org/SetDownloadAS4002MTRAM_MTPA201R")
  @ResponseWrapper(localName = "SetDownloadAS4002MTRAM_MTPA201R_Response", targetNamespace = "http://tempuri.org/", className = "th.co.norvodor.wsclient.as400.adminDev.SetDownloadAS4002MTRAMMTPA201RResponse")
  public java.lang.String setDownloadAS4002MTRAMMTPA201R(

      @WebParam(name = "fld_username", targetNamespace = "http://tempuri.org/")
      java.lang.String fldUsername,
      @WebParam(name = "fld_password", targetNamespace = "http://tempuri.org/")
      java.lang.String fldPassword,
      @WebParam(name = "fld_date_from", targetNamespace = "http://tempuri.org/")
      java.lang.String fldDateFrom,
      @WebParam(name = "fld_date_to", targetNamespace = "http://tempuri.org/")
      java.lang.String fldDateTo
  );

  // Same shape as the operation above, but this request bean uses the admin element names
  // fld_admin_username and fld_admin_password; the two date elements are the same.
  @WebResult(name = "fld_result", targetNamespace = "http://tempuri.org/")
  @RequestWrapper(localName = "SetDownloadAS4002MTRAM_MTMPS01R", targetNamespace = "http://tempuri.org/", className = "th.co.norvodor.wsclient.as400.adminDev.SetDownloadAS4002MTRAMMTMPS01R")
  @WebMethod(operationName = "SetDownloadAS4002MTRAM_MTMPS01R", action = "http://tempuri.org/SetDownloadAS4002MTRAM_MTMPS01R")
  @ResponseWrapper(localName = "SetDownloadAS4002MTRAM_MTMPS01R_Response", targetNamespace = "http://tempuri.org/", className = "th.co.norvodor.wsclient.as400.adminDev.SetDownloadAS4002MTRAMMTMPS01RResponse")
  public java.lang.String setDownloadAS4002MTRAMMTMPS01R(

      @WebParam(name = "fld_admin_username", targetNamespace = "http://tempuri.org/")
      java.lang.String fldAdminUsername,
      @WebParam(name = "fld_admin_password", targetNamespace = "http://tempuri.org/")
      java.lang.String fldAdminPassword,
      @WebParam(name = "fld_date_from", targetNamespace = "http://tempuri.org/")
      java.lang.String fldDateFrom,
      @WebParam(name = "fld_date_to", targetNamespace = "http://tempuri.org/")
      java.lang.String fldDateTo
  );

  // Returns void because the reply has two elements. Only the two IN parameters go into the
  // request, and the OUT parameters are filled from the response. A caller creates two
  // Holder<String> objects, passes them in, and reads fld_result and fld_sessionID from their
  // value fields after the call returns.
  @RequestWrapper(localName = "SetUploadMTRAM2AS400_MIDAT", targetNamespace = "http://tempuri.org/", className = "th.co.norvodor.wsclient.as400.adminDev.SetUploadMTRAM2AS400MIDAT")
  @WebMethod(operationName = "SetUploadMTRAM2AS400_MIDAT", action = "http://tempuri.org/SetUploadMTRAM2AS400_MIDAT")
  @ResponseWrapper(localName = "SetUploadMTRAM2AS400_MIDAT_Response", targetNamespace = "http://tempuri.org/", className = "th.co.norvodor.wsclient.as400.adminDev.SetUploadMTRAM2AS400MIDATResponse")
  public void setUploadMTRAM2AS400MIDAT(

      @WebParam(name = "fld_admin_username", targetNamespace = "http://tempuri.org/")
      java.lang.String fldAdminUsername,
      @WebParam(name = "fld_admin_password", targetNamespace = "http://tempuri.org/")
      java.lang.String fldAdminPassword,
      @WebParam(mode = WebParam.Mode.OUT, name = "fld_result", targetNamespace = "http://tempuri.org/")
      javax.xml.ws.Holder<java.lang.String> fldResult,
      @WebParam(mode = WebParam.Mode.OUT, name = "fld_sessionID", targetNamespace = "http://tempuri.org/")
      javax.xml.ws.Holder<java.lang.String> fldSessionID
  );

  // Works like the upload operation, with three IN strings in the request bean; it sends a single
  // fld_date rather than a from and to range. Both results come back through the holders.
  @RequestWrapper(localName = "SetDownloadAS4002MTRAM_WKDWL00", targetNamespace = "http://tempuri.org/", className = "th.co.norvodor.wsclient.as400.adminDev.SetDownloadAS4002MTRAMWKDWL00")
  @WebMethod(operationName = "SetDownloadAS4002MTRAM_WKDWL00", action = "http://tempuri.org/SetDownloadAS4002MTRAM_WKDWL00")
  @ResponseWrapper(localName = "SetDownloadAS4002MTRAM_WKDWL00_Response", targetNamespace = "http://tempuri.org/", className = "th.co.norvodor.wsclient.as400.adminDev.SetDownloadAS4002MTRAMWKDWL00Response")
  public void setDownloadAS4002MTRAMWKDWL00(

      @WebParam(name = "fld_admin_username", targetNamespace = "http://tempuri.org/")
      java.lang.String fldAdminUsername,
      @WebParam(name = "fld_admin_password", targetNamespace = "http://tempuri.org/")
      java.lang.String fldAdminPassword,
      @WebParam(name = "fld_date", targetNamespace = "http://tempuri.org/")
      java.lang.String fldDate,
      @WebParam(mode = WebParam.Mode.OUT, name = "fld_result", targetNamespace = "http://tempuri.org/")
      javax.xml.ws.Holder<java.lang.String> fldResult,
      @WebParam(mode = WebParam.Mode.OUT, name = "fld_sessionID", targetNamespace = "http://tempuri.org/")
      javax.xml.ws.Holder<java.lang.String> fldSessionID
  );
}

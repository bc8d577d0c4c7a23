package th.co.norvodor.wsclient.as400.adminDev;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the th.co.norvodor.wsclient.as400.adminDev
 * package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

  /**
   * Create a new ObjectFactory that can be used to create new instances of
   * schema derived classes for package:
   * th.co.norvodor.wsclient.as400.adminDev
   * 
   */
  public ObjectFactory() {
  }

  /**
   * Create an instance of {@link SetUploadMTRAM2AS400MIDATResponse }
   * 
   */
  public SetUploadMTRAM2AS400MIDATResponse createSetUploadMTRAM2AS400MIDATResponse() {
    // @XmlSeeAlso on the port type pulls this factory into the JAXB context, and JAXB learns every
    // wrapper class from these methods. A new wrapper needs a create method here as well as its
    // own annotations on the port type.
    return new SetUploadMTRAM2AS400MIDATResponse();
  }

  /**
   * Create an instance of {@link SetDownloadAS4002MTRAMMTMPS01R }
   * 
   */
  public SetDownloadAS4002MTRAMMTMPS01R createSetDownloadAS4002MTRAMMTMPS01R() {
    // Each factory method returns a new, empty instance. All fields stay null until they are set
    // or unmarshalled.
    return new SetDownloadAS4002MTRAMMTMPS01R();
  }

  /**
   * Create an instance of {@link SetUploadMTRAM2AS400MIDAT }
   * 
   */
  public SetUploadMTRAM2AS400MIDAT createSetUploadMTRAM2AS400MIDAT() {
    return new SetUploadMTRAM2AS400MIDAT();
  }

  /**
   * Create an instance of {@link SetDownloadAS4002MTRAMMTPA201RResponse }
   * 
   */
  public SetDownloadAS4002MTRAMMTPA201RResponse createSetDownloadAS4002MTRAMMTPA201RResponse() {
    return new SetDownloadAS4002MTRAMMTPA201RResponse();
  }

  /**
   * Create an instance of {@link SetDownloadAS4002MTRAMWKDWL00Response }
   * 
   */
  public SetDownloadAS4002MTRAMWKDWL00Response createSetDownloadAS4002MTRAMWKDWL00Response() {
    return new SetDownloadAS4002MTRAMWKDWL00Response();
  }

  /**
   * Create an instance of {@link SetDownloadAS4002MTRAMMTMPS01RResponse }
   * 
   */
  public SetDownloadAS4002MTRAMMTMPS01RResponse createSetDownloadAS4002MTRAMMTMPS01RResponse() {
    return new SetDownloadAS4002MTRAMMTMPS01RResponse();
  }

  /**
   * Create an instance of {@link SetDownloadAS4002MTRAMMTPA201R }
   * 
   */
  public SetDownloadAS4002MTRAMMTPA201R createSetDownloadAS4002MTRAMMTPA201R() {
    return new SetDownloadAS4002MTRAMMTPA201R();
  }

  /**
   * Create an instance of {@link SetDownloadAS4002MTRAMWKDWL00 }
   * 
   */
  public SetDownloadAS4002MTRAMWKDWL00 createSetDownloadAS4002MTRAMWKDWL00() {
    // Request wrappers are paired with their _Response classes by the RequestWrapper and
    // ResponseWrapper annotations, not by anything in this factory.
    return new SetDownloadAS4002MTRAMWKDWL00();
  }

}

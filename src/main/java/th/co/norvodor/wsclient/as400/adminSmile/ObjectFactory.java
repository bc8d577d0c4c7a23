package th.co.norvodor.wsclient.as400.adminSmile;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * <p>This object contains factory methods for each Java content interface and Java
 * element interface generated in the th.co.norvodor.wsclient.as400.adminSmile
 * package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content can
 * consist of schema derived interfaces and classes representing the binding of schema
 * type definitions, element declarations and model groups. Factory methods for each
 * of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

  /**
   * Create a new ObjectFactory that can be used to create new instances of schema
   * derived classes for package: th.co.norvodor.wsclient.as400.adminSmile
   *
   */
  public ObjectFactory() {
  }

  /**
   * Create an instance of {@link SetUploadMTRAM2AS400MIDAT }
   *
   */
  public SetUploadMTRAM2AS400MIDAT createSetUploadMTRAM2AS400MIDAT() {
    // Each call returns a new, empty request wrapper; both fields stay null until set.
    return new SetUploadMTRAM2AS400MIDAT();
  }

  /**
   * Create an instance of {@link SetUploadMTRAM2AS400MIDATResponse }
   *
   */
  public SetUploadMTRAM2AS400MIDATResponse createSetUploadMTRAM2AS400MIDATResponse() {
    // Unmarshalling fills this from the reply; a field stays null when its element is absent.
    return new SetUploadMTRAM2AS400MIDATResponse();
  }

}

package th.co.norvodor.wsclient.osb.appCcpReprtnHi;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * in the th.co.norvodor.wsclient.osb.appCcpReprtnHi package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _AppCcpReprtnhiQueryAdapterOutputCollection_QNAME = new QName("http://www.example.org/rtn_form", "app_ccp_reprtnhi_query_adapterOutputCollection");
    private final static QName _AppCcpReprtnhiQueryAdapterInput_QNAME = new QName("http://www.example.org/rtn_form", "app_ccp_reprtnhi_query_adapterInput");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: th.co.norvodor.wsclient.osb.appCcpReprtnHi
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link AppCcpReprtnhiQueryAdapterInput }
     * 
     */
    public AppCcpReprtnhiQueryAdapterInput createAppCcpReprtnhiQueryAdapterInput() {
        // Plain constructors. Every field starts null, and the output list is created only when
        // first read.
        return new AppCcpReprtnhiQueryAdapterInput();
    }

    /**
     * Create an instance of {@link AppCcpReprtnhiQueryAdapterOutputCollection }
     * 
     */
    public AppCcpReprtnhiQueryAdapterOutputCollection createAppCcpReprtnhiQueryAdapterOutputCollection() {
        return new AppCcpReprtnhiQueryAdapterOutputCollection();
    }

    /**
     * Create an instance of {@link AppCcpReprtnhiQueryAdapterOutput }
     * 
     */
    public AppCcpReprtnhiQueryAdapterOutput createAppCcpReprtnhiQueryAdapterOutput() {
        return new AppCcpReprtnhiQueryAdapterOutput();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AppCcpReprtnhiQueryAdapterOutputCollection }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.example.org/rtn_form", name = "app_ccp_reprtnhi_query_adapterOutputCollection")
    public JAXBElement<AppCcpReprtnhiQueryAdapterOutputCollection> createAppCcpReprtnhiQueryAdapterOutputCollection(AppCcpReprtnhiQueryAdapterOutputCollection value) {
        // The null scope marks a global element declared at the top level of the schema, not one
        // local to a type.
        return new JAXBElement<AppCcpReprtnhiQueryAdapterOutputCollection>(_AppCcpReprtnhiQueryAdapterOutputCollection_QNAME, AppCcpReprtnhiQueryAdapterOutputCollection.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AppCcpReprtnhiQueryAdapterInput }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.example.org/rtn_form", name = "app_ccp_reprtnhi_query_adapterInput")
    public JAXBElement<AppCcpReprtnhiQueryAdapterInput> createAppCcpReprtnhiQueryAdapterInput(AppCcpReprtnhiQueryAdapterInput value) {
        return new JAXBElement<AppCcpReprtnhiQueryAdapterInput>(_AppCcpReprtnhiQueryAdapterInput_QNAME, AppCcpReprtnhiQueryAdapterInput.class, null, value);
    }

}

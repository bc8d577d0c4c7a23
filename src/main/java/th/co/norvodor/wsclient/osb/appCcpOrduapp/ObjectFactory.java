package th.co.norvodor.wsclient.osb.appCcpOrduapp;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the th.co.norvodor.wsclient.osb.appCcpOrduapp package. 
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

    private final static QName _AppCcpOrduappQueryAdapterOutputCollection_QNAME = new QName("http://www.example.org/orduapp", "app_ccp_orduapp_query_adapterOutputCollection");
    private final static QName _AppCcpOrduappQueryAdapterInput_QNAME = new QName("http://www.example.org/orduapp", "app_ccp_orduapp_query_adapterInput");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: th.co.norvodor.wsclient.osb.appCcpOrduapp
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link AppCcpOrduappQueryAdapterInput }
     * 
     */
    public AppCcpOrduappQueryAdapterInput createAppCcpOrduappQueryAdapterInput() {
        return new AppCcpOrduappQueryAdapterInput();
    }

    /**
     * Create an instance of {@link AppCcpOrduappQueryAdapterOutputCollection }
     * 
     */
    public AppCcpOrduappQueryAdapterOutputCollection createAppCcpOrduappQueryAdapterOutputCollection() {
        return new AppCcpOrduappQueryAdapterOutputCollection();
    }

    /**
     * Create an instance of {@link AppCcpOrduappQueryAdapterOutput }
     * 
     */
    public AppCcpOrduappQueryAdapterOutput createAppCcpOrduappQueryAdapterOutput() {
        return new AppCcpOrduappQueryAdapterOutput();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AppCcpOrduappQueryAdapterOutputCollection }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.example.org/orduapp", name = "app_ccp_orduapp_query_adapterOutputCollection")
    public JAXBElement<AppCcpOrduappQueryAdapterOutputCollection> createAppCcpOrduappQueryAdapterOutputCollection(AppCcpOrduappQueryAdapterOutputCollection value) {
        // The schema types carry @XmlType but no @XmlRootElement, so a root element has to be
        // wrapped in a JAXBElement. The null scope makes the element global.
        return new JAXBElement<AppCcpOrduappQueryAdapterOutputCollection>(_AppCcpOrduappQueryAdapterOutputCollection_QNAME, AppCcpOrduappQueryAdapterOutputCollection.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AppCcpOrduappQueryAdapterInput }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.example.org/orduapp", name = "app_ccp_orduapp_query_adapterInput")
    public JAXBElement<AppCcpOrduappQueryAdapterInput> createAppCcpOrduappQueryAdapterInput(AppCcpOrduappQueryAdapterInput value) {
        return new JAXBElement<AppCcpOrduappQueryAdapterInput>(_AppCcpOrduappQueryAdapterInput_QNAME, AppCcpOrduappQueryAdapterInput.class, null, value);
    }

}

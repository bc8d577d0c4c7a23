/*
 * JAXB registry for this package. It creates empty instances of the three bound classes and wraps
 * input and output-collection objects in JAXBElement so they can be marshalled as top-level
 * elements. The port interface lists it in XmlSeeAlso, which is how these declarations reach the
 * JAXB context.
 */
package th.co.norvodor.wsclient.osb.appCcpDownlf2;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * These QNames must match the element names used by the port interface's WebParam and
     * WebResult, since JAXB maps root elements by name and namespace.
     */
    private final static QName _AppCcpDownlf22QueryAdapterInput_QNAME = new QName("http://www.example.org/downlf2_2", "app_ccp_downlf_2_2_query_adapterInput");
    private final static QName _AppCcpDownlf22QueryAdapterOutputCollection_QNAME = new QName("http://www.example.org/downlf2_2", "app_ccp_downlf_2_2_query_adapterOutputCollection");

    public ObjectFactory() {
    }

    public AppCcpDownlf22QueryAdapterOutputCollection createAppCcpDownlf22QueryAdapterOutputCollection() {
        return new AppCcpDownlf22QueryAdapterOutputCollection();
    }

    public AppCcpDownlf22QueryAdapterOutput createAppCcpDownlf22QueryAdapterOutput() {
        return new AppCcpDownlf22QueryAdapterOutput();
    }

    public AppCcpDownlf22QueryAdapterInput createAppCcpDownlf22QueryAdapterInput() {
        return new AppCcpDownlf22QueryAdapterInput();
    }

    @XmlElementDecl(namespace = "http://www.example.org/downlf2_2", name = "app_ccp_downlf_2_2_query_adapterInput")
    public JAXBElement<AppCcpDownlf22QueryAdapterInput> createAppCcpDownlf22QueryAdapterInput(AppCcpDownlf22QueryAdapterInput value) {
        // The null scope marks a global element declaration. The classes carry no root-element
        // annotation, so this wrapper supplies the element name.
        return new JAXBElement<AppCcpDownlf22QueryAdapterInput>(_AppCcpDownlf22QueryAdapterInput_QNAME, AppCcpDownlf22QueryAdapterInput.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.example.org/downlf2_2", name = "app_ccp_downlf_2_2_query_adapterOutputCollection")
    public JAXBElement<AppCcpDownlf22QueryAdapterOutputCollection> createAppCcpDownlf22QueryAdapterOutputCollection(AppCcpDownlf22QueryAdapterOutputCollection value) {
        return new JAXBElement<AppCcpDownlf22QueryAdapterOutputCollection>(_AppCcpDownlf22QueryAdapterOutputCollection_QNAME, AppCcpDownlf22QueryAdapterOutputCollection.class, null, value);
    }

}

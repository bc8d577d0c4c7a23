/*
 * Acts as the JAXB registry for the Orduet query types. The no-argument methods create empty
 * beans. The two methods that take a value wrap a bean in a JAXBElement carrying the global
 * element name, so the bean can be marshalled as a root element. SearchOrduet lists this class
 * through XmlSeeAlso, which brings it into the JAXB context.
 */
package th.co.norvodor.wsclient.osb.dataOrduet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Both names are in the queryOrduetForm namespace and must match the element names declared by
     * XmlElementDecl below.
     */
    private static final QName _OrQueryOrduetAdapterInput_QNAME = new QName("http://www.example.org/queryOrduetForm", "or_queryOrduet_adapterInput");
    private static final QName _OrQueryOrduetAdapterOutputCollection_QNAME = new QName("http://www.example.org/queryOrduetForm", "or_queryOrduet_adapterOutputCollection");

    public ObjectFactory() {
    }

    public OrQueryOrduetAdapterInput createOrQueryOrduetAdapterInput() {
        return new OrQueryOrduetAdapterInput();
    }

    public OrQueryOrduetAdapterOutputCollection createOrQueryOrduetAdapterOutputCollection() {
        return new OrQueryOrduetAdapterOutputCollection();
    }

    
    public OrQueryOrduetAdapterOutput createOrQueryOrduetAdapterOutput() {
        return new OrQueryOrduetAdapterOutput();
    }

    @XmlElementDecl(namespace = "http://www.example.org/queryOrduetForm", name = "or_queryOrduet_adapterInput")
    public JAXBElement<OrQueryOrduetAdapterInput> createOrQueryOrduetAdapterInput(OrQueryOrduetAdapterInput value) {
        // The null scope marks the element as global rather than local to one type.
        return new JAXBElement<OrQueryOrduetAdapterInput>(_OrQueryOrduetAdapterInput_QNAME, OrQueryOrduetAdapterInput.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.example.org/queryOrduetForm", name = "or_queryOrduet_adapterOutputCollection")
    public JAXBElement<OrQueryOrduetAdapterOutputCollection> createOrQueryOrduetAdapterOutputCollection(OrQueryOrduetAdapterOutputCollection value) {
        return new JAXBElement<OrQueryOrduetAdapterOutputCollection>(_OrQueryOrduetAdapterOutputCollection_QNAME, OrQueryOrduetAdapterOutputCollection.class, null, value);
    }

}

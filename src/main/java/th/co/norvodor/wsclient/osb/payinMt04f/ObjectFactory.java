/*
 * Registry that JAXB reads to learn how to build this package's beans and the two top-level
 * elements of the form namespace.
 */
package th.co.norvodor.wsclient.osb.payinMt04f;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Both names are global elements, so the JAXBElement wrappers built from them pass null as
     * their scope.
     */
    private static final QName _InputParameter_QNAME = new QName("http://www.example.org/form", "InputParameter");
    private static final QName _Mt04FCollection_QNAME = new QName("http://www.example.org/form", "Mt04FCollection");

    public ObjectFactory() {
    }

    public Mt04F createMt04F() {
        return new Mt04F();
    }

    public Mt04FCollection createMt04FCollection() {
        return new Mt04FCollection();
    }

    @XmlElementDecl(namespace = "http://www.example.org/form", name = "InputParameter")
    public JAXBElement<String> createInputParameter(String value) {
        // Wraps a plain String as the InputParameter element, which has no bean class of its own.
        return new JAXBElement<String>(_InputParameter_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.example.org/form", name = "Mt04FCollection")
    public JAXBElement<Mt04FCollection> createMt04FCollection(Mt04FCollection value) {
        return new JAXBElement<Mt04FCollection>(_Mt04FCollection_QNAME, Mt04FCollection.class, null, value);
    }

}

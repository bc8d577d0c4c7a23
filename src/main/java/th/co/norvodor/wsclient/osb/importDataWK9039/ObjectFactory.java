/*
 * Tells JAXB how to build this package's binding classes and how to wrap them as top-level XML
 * elements. The no-argument methods return empty beans. Three QName constants, all in one
 * namespace, pair with the one-argument methods, which wrap a bean in a JAXBElement carrying that
 * name. Only the input, the return message and the output collection get such wrappers; a single
 * output record appears only as an item inside the collection.
 */
package th.co.norvodor.wsclient.osb.importDataWK9039;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    
    /**
     * Element name used when an input bean is the root of a message; it must match the
     * XmlElementDecl name below.
     */
    private final static QName _ProcessDataWK9039AdapterInput_QNAME = new QName("http://www.example.org", "ProcessDataWK9039AdapterInput");
    private final static QName _ReturnMessage_QNAME = new QName("http://www.example.org", "ReturnMessage");
    private final static QName _ProcessDataWK9039AdapterOutputCollection_QNAME = new QName("http://www.example.org", "ProcessDataWK9039AdapterOutputCollection");

   
    /**
     * Empty beans like this one are what JAXB fills in when it reads a matching XML element.
     */
    public ProcessDataWK9039AdapterOutputCollection createProcessDataWK9039AdapterOutputCollection() {
        return new ProcessDataWK9039AdapterOutputCollection();
    }

    
    public ReturnMessage createReturnMessage() {
        return new ReturnMessage();
    }

   
    public ProcessDataWK9039AdapterOutput createProcessDataWK9039AdapterOutput() {
        return new ProcessDataWK9039AdapterOutput();
    }

    
    public ProcessDataWK9039AdapterInput createProcessDataWK9039AdapterInput() {
        return new ProcessDataWK9039AdapterInput();
    }

    
    /**
     * The null scope makes this a global element rather than one local to an enclosing type.
     */
    @XmlElementDecl(namespace = "http://www.example.org", name = "ProcessDataWK9039AdapterInput")
    public JAXBElement<ProcessDataWK9039AdapterInput> createProcessDataWK9039AdapterInput(ProcessDataWK9039AdapterInput value) {
        // Wraps the bean so it can be marshalled as a root element; the bean alone has no element
        // name.
        return new JAXBElement<ProcessDataWK9039AdapterInput>(_ProcessDataWK9039AdapterInput_QNAME, ProcessDataWK9039AdapterInput.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://www.example.org", name = "ReturnMessage")
    public JAXBElement<ReturnMessage> createReturnMessage(ReturnMessage value) {
        return new JAXBElement<ReturnMessage>(_ReturnMessage_QNAME, ReturnMessage.class, null, value);
    }

    
    /**
     * Lets a whole list of output records be sent or read as one named element.
     */
    @XmlElementDecl(namespace = "http://www.example.org", name = "ProcessDataWK9039AdapterOutputCollection")
    public JAXBElement<ProcessDataWK9039AdapterOutputCollection> createProcessDataWK9039AdapterOutputCollection(ProcessDataWK9039AdapterOutputCollection value) {
        return new JAXBElement<ProcessDataWK9039AdapterOutputCollection>(_ProcessDataWK9039AdapterOutputCollection_QNAME, ProcessDataWK9039AdapterOutputCollection.class, null, value);
    }

}

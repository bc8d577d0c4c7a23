/*
 * Supplies JAXB with constructors for this service's message types and wraps root objects in named
 * elements, so marshalling knows which XML tag to write. The no-argument methods build bare
 * objects; the overloads taking a value bind that value to one of the three fixed qualified names
 * below.
 */
package th.co.norvodor.wsclient.osb.processReprtn12;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Element names built once; each matches the name attribute of the XmlElementDecl that uses
     * it.
     */
    private static final QName _ReturnMessage_QNAME = new QName("http://www.example.org", "ReturnMessage");
    private static final QName _QueryReprtn12MTRAMInput_QNAME = new QName("http://www.example.org", "QueryReprtn12MTRAMInput");
    private static final QName _QueryReprtn12MTRAMOutputCollection_QNAME = new QName("http://www.example.org", "QueryReprtn12MTRAMOutputCollection");

    public QueryReprtn12MTRAMOutput createQueryReprtn12MTRAMOutput() {
        return new QueryReprtn12MTRAMOutput();
    }

    public QueryReprtn12MTRAMOutputCollection createQueryReprtn12MTRAMOutputCollection() {
        return new QueryReprtn12MTRAMOutputCollection();
    }

    /**
     * Builds the request object that ProcessReprtn12Ptt takes as its single bare parameter.
     */
    public QueryReprtn12MTRAMInput createQueryReprtn12MTRAMInput() {
        return new QueryReprtn12MTRAMInput();
    }

    public ReturnMessage createReturnMessage() {
        return new ReturnMessage();
    }

    /**
     * A null scope makes the element global, so ReturnMessage may appear as a document root; the
     * value is wrapped as given.
     */
    @XmlElementDecl(namespace = "http://www.example.org", name = "ReturnMessage")
    public JAXBElement<ReturnMessage> createReturnMessage(ReturnMessage value) {
        return new JAXBElement<ReturnMessage>(_ReturnMessage_QNAME, ReturnMessage.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.example.org", name = "QueryReprtn12MTRAMInput")
    public JAXBElement<QueryReprtn12MTRAMInput> createQueryReprtn12MTRAMInput(QueryReprtn12MTRAMInput value) {
        return new JAXBElement<QueryReprtn12MTRAMInput>(_QueryReprtn12MTRAMInput_QNAME, QueryReprtn12MTRAMInput.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.example.org", name = "QueryReprtn12MTRAMOutputCollection")
    public JAXBElement<QueryReprtn12MTRAMOutputCollection> createQueryReprtn12MTRAMOutputCollection(QueryReprtn12MTRAMOutputCollection value) {
        return new JAXBElement<QueryReprtn12MTRAMOutputCollection>(_QueryReprtn12MTRAMOutputCollection_QNAME, QueryReprtn12MTRAMOutputCollection.class, null, value);
    }

}

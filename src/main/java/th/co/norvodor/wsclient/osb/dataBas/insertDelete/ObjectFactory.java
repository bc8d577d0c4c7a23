package th.co.norvodor.wsclient.osb.dataBas.insertDelete;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the th.co.norvodor.wsclient.osb.dataBas.insertDelete package. 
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

    /**
     * Every local name must match the WSDL element exactly, and all share the namespace set in
     * package-info.
     */
    private final static QName _DeleteDataBasAdapterInput_QNAME = new QName("http://www.example.org/insertDataBasForm", "deleteDataBas_adapterInput");
    private final static QName _DeleteResponse_QNAME = new QName("http://www.example.org/insertDataBasForm", "deleteResponse");
    private final static QName _BasCollection_QNAME = new QName("http://www.example.org/insertDataBasForm", "BasCollection");
    private final static QName _ReturnMessage_QNAME = new QName("http://www.example.org/insertDataBasForm", "ReturnMessage");
    private final static QName _BasOutputCollection_QNAME = new QName("http://www.example.org/insertDataBasForm", "BasOutputCollection");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: th.co.norvodor.wsclient.osb.dataBas.insertDelete
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link DeleteDataBasAdapterInput }
     * 
     */
    public DeleteDataBasAdapterInput createDeleteDataBasAdapterInput() {
        // These plain factories only call the constructor, so a new BasCollection has a null list
        // until getBas() is first called.
        return new DeleteDataBasAdapterInput();
    }

    /**
     * Create an instance of {@link BasCollection }
     * 
     */
    public BasCollection createBasCollection() {
        return new BasCollection();
    }

    /**
     * Create an instance of {@link ReturnMessage }
     * 
     */
    public ReturnMessage createReturnMessage() {
        return new ReturnMessage();
    }

    /**
     * Create an instance of {@link Bas }
     * 
     */
    public Bas createBas() {
        return new Bas();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteDataBasAdapterInput }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.example.org/insertDataBasForm", name = "deleteDataBas_adapterInput")
    public JAXBElement<DeleteDataBasAdapterInput> createDeleteDataBasAdapterInput(DeleteDataBasAdapterInput value) {
        // None of these classes carries @XmlRootElement, so wrapping one in a JAXBElement is what
        // lets it be marshalled as a top-level element under this name. A null scope makes the
        // declaration global.
        return new JAXBElement<DeleteDataBasAdapterInput>(_DeleteDataBasAdapterInput_QNAME, DeleteDataBasAdapterInput.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteDataBasAdapterInput }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.example.org/insertDataBasForm", name = "deleteResponse")
    public JAXBElement<DeleteDataBasAdapterInput> createDeleteResponse(DeleteDataBasAdapterInput value) {
        // The deleteResponse element is typed as DeleteDataBasAdapterInput, so its content has the
        // same two children as the delete request.
        return new JAXBElement<DeleteDataBasAdapterInput>(_DeleteResponse_QNAME, DeleteDataBasAdapterInput.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BasCollection }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.example.org/insertDataBasForm", name = "BasCollection")
    public JAXBElement<BasCollection> createBasCollection(BasCollection value) {
        return new JAXBElement<BasCollection>(_BasCollection_QNAME, BasCollection.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReturnMessage }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.example.org/insertDataBasForm", name = "ReturnMessage")
    public JAXBElement<ReturnMessage> createReturnMessage(ReturnMessage value) {
        return new JAXBElement<ReturnMessage>(_ReturnMessage_QNAME, ReturnMessage.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BasCollection }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.example.org/insertDataBasForm", name = "BasOutputCollection")
    public JAXBElement<BasCollection> createBasOutputCollection(BasCollection value) {
        // BasOutputCollection reuses BasCollection, so its content matches the input collection
        // and only the element name differs.
        return new JAXBElement<BasCollection>(_BasOutputCollection_QNAME, BasCollection.class, null, value);
    }

}

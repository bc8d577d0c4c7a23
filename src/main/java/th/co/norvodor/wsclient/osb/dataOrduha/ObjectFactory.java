/*
 * Gives JAXB a registry for this package: plain create methods build empty instances of the four
 * bound types, and the two element-declaration methods wrap an input or output collection in a
 * JAXBElement named after its top-level element, so it can be marshalled or unmarshalled as a
 * document root.
 */
package th.co.norvodor.wsclient.osb.dataOrduha;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Both element names sit in the same namespace that package-info sets as the package default.
     */
    private final static QName _DataOrduhaAdapterInput_QNAME = new QName("http://xmlns.oracle.com/pcbpel/adapter/db/DataOrduhaAdapter", "DataOrduhaAdapterInput");
    private final static QName _DataOrduhaAdapterOutputCollection_QNAME = new QName("http://xmlns.oracle.com/pcbpel/adapter/db/DataOrduhaAdapter", "DataOrduhaAdapterOutputCollection");

    public ObjectFactory() {
    }

    /**
     * The returned collection creates its output list lazily on first access.
     */
    public DataOrduhaAdapterOutputCollection createDataOrduhaAdapterOutputCollection() {
        return new DataOrduhaAdapterOutputCollection();
    }

    public ReturnMessage createReturnMessage() {
        return new ReturnMessage();
    }

    public DataOrduhaAdapterOutput createDataOrduhaAdapterOutput() {
        return new DataOrduhaAdapterOutput();
    }

    public DataOrduhaAdapterInput createDataOrduhaAdapterInput() {
        return new DataOrduhaAdapterInput();
    }

    @XmlElementDecl(namespace = "http://xmlns.oracle.com/pcbpel/adapter/db/DataOrduhaAdapter", name = "DataOrduhaAdapterInput")
    public JAXBElement<DataOrduhaAdapterInput> createDataOrduhaAdapterInput(DataOrduhaAdapterInput value) {
        // The null scope marks the declaration as global rather than local to another type.
        return new JAXBElement<DataOrduhaAdapterInput>(_DataOrduhaAdapterInput_QNAME, DataOrduhaAdapterInput.class, null, value);
    }

    @XmlElementDecl(namespace = "http://xmlns.oracle.com/pcbpel/adapter/db/DataOrduhaAdapter", name = "DataOrduhaAdapterOutputCollection")
    public JAXBElement<DataOrduhaAdapterOutputCollection> createDataOrduhaAdapterOutputCollection(DataOrduhaAdapterOutputCollection value) {
        return new JAXBElement<DataOrduhaAdapterOutputCollection>(_DataOrduhaAdapterOutputCollection_QNAME, DataOrduhaAdapterOutputCollection.class, null, value);
    }

}

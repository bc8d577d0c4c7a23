/*
 * JAXB registry for the pending remark 2 package: factory methods for the input, the output row
 * and the output collection, plus JAXBElement wrappers for the two global elements of the
 * pending2_queryAdapter namespace. Pending2QueryAdapterPtt names this class in @XmlSeeAlso, so its
 * JAXB context picks these up.
 */
package th.co.norvodor.wsclient.osb.pendingRemark2;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {
  
  private static final QName _Pending2QueryAdapterInput_QNAME =
      new QName("http://xmlns.oracle.com/pcbpel/adapter/db/pending2_queryAdapter",
          "pending2_queryAdapterInput");
  private static final QName _Pending2QueryAdapterOutputCollection_QNAME =
      new QName("http://xmlns.oracle.com/pcbpel/adapter/db/pending2_queryAdapter",
          "pending2_queryAdapterOutputCollection");
  
  public ObjectFactory() {}
  
  public Pending2QueryAdapterInput createPending2QueryAdapterInput() {
    return new Pending2QueryAdapterInput();
  }
  
  public Pending2QueryAdapterOutput createPending2QueryAdapterOutput() {
    return new Pending2QueryAdapterOutput();
  }
  
  public Pending2QueryAdapterOutputCollection createPending2QueryAdapterOutputCollection() {
    return new Pending2QueryAdapterOutputCollection();
  }
  
  @XmlElementDecl(namespace = "http://xmlns.oracle.com/pcbpel/adapter/db/pending2_queryAdapter",
      name = "pending2_queryAdapterInput")
  public JAXBElement<Pending2QueryAdapterInput> createPending2QueryAdapterInput(Pending2QueryAdapterInput value) {
    // Pending2QueryAdapterInput has @XmlType but no @XmlRootElement, so this wrapper with null
    // (global) scope is what lets it be marshalled on its own.
    return new JAXBElement<Pending2QueryAdapterInput>(_Pending2QueryAdapterInput_QNAME,
        Pending2QueryAdapterInput.class, null, value);
  }
  
  @XmlElementDecl(namespace = "http://xmlns.oracle.com/pcbpel/adapter/db/pending2_queryAdapter",
      name = "pending2_queryAdapterOutputCollection")
  public JAXBElement<Pending2QueryAdapterOutputCollection> createPending2QueryAdapterOutputCollection(Pending2QueryAdapterOutputCollection value) {
    // Same as the input wrapper: the collection class has no @XmlRootElement, so standalone
    // marshalling goes through this global element.
    return new JAXBElement<Pending2QueryAdapterOutputCollection>(_Pending2QueryAdapterOutputCollection_QNAME,
        Pending2QueryAdapterOutputCollection.class, null, value);
  }
  
}

/*
 * JAXB registry for the payment 9555 package: plain factory methods for the three bound classes,
 * plus JAXBElement wrappers for elements declared in the payment_9555_form namespace.
 * Payment9555Ptt names this class in @XmlSeeAlso, so the JAXB context built for that port picks up
 * these classes and declarations.
 */
package th.co.norvodor.wsclient.osb.payment9555;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _Mt02FCollection_QNAME = new QName("http://www.example.org/payment_9555_form", "Mt02FCollection");
    private final static QName _InputParametersEFFECTIVEDATEFROM_QNAME = new QName("http://www.example.org/payment_9555_form", "EFFECTIVE_DATE_FROM");
    private final static QName _InputParametersEFFECTIVEDATETO_QNAME = new QName("http://www.example.org/payment_9555_form", "EFFECTIVE_DATE_TO");

    public ObjectFactory() {
    }

    public InputParameters createInputParameters() {
        return new InputParameters();
    }

    public Mt02FCollection createMt02FCollection() {
        return new Mt02FCollection();
    }

    public Mt02F createMt02F() {
        return new Mt02F();
    }

    @XmlElementDecl(namespace = "http://www.example.org/payment_9555_form", name = "Mt02FCollection")
    public JAXBElement<Mt02FCollection> createMt02FCollection(Mt02FCollection value) {
        // A null scope makes this a global element, so a Mt02FCollection can be marshalled on its
        // own inside this wrapper.
        return new JAXBElement<Mt02FCollection>(_Mt02FCollection_QNAME, Mt02FCollection.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.example.org/payment_9555_form", name = "EFFECTIVE_DATE_FROM", scope = InputParameters.class)
    public JAXBElement<String> createInputParametersEFFECTIVEDATEFROM(String value) {
        // Scope InputParameters.class limits this declaration to elements inside InputParameters;
        // EFFECTIVE_DATE_TO below works the same way.
        return new JAXBElement<String>(_InputParametersEFFECTIVEDATEFROM_QNAME, String.class, InputParameters.class, value);
    }

    @XmlElementDecl(namespace = "http://www.example.org/payment_9555_form", name = "EFFECTIVE_DATE_TO", scope = InputParameters.class)
    public JAXBElement<String> createInputParametersEFFECTIVEDATETO(String value) {
        return new JAXBElement<String>(_InputParametersEFFECTIVEDATETO_QNAME, String.class, InputParameters.class, value);
    }

}

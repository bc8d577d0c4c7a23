/*
 * Registry that JAXB reads for the payment form namespace. It has factory methods for the three
 * beans plus element declarations for the collection root and for the two date elements inside
 * InputParameters.
 */
package th.co.norvodor.wsclient.osb.payment5180;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Mt05FCollection is a global element, so its wrapper gets a null scope.
     */
    private static final QName _Mt05FCollection_QNAME = new QName("http://www.example.org/payment_5180_form", "Mt05FCollection");
    /**
     * Both date names are declared with InputParameters as their scope, so they match only as
     * children of that element. The JAXBElements built for them carry that class as their scope.
     */
    private static final QName _InputParametersEFFECTIVEDATETO_QNAME = new QName("http://www.example.org/payment_5180_form", "EFFECTIVE_DATE_TO");
    private static final QName _InputParametersEFFECTIVEDATEFROM_QNAME = new QName("http://www.example.org/payment_5180_form", "EFFECTIVE_DATE_FROM");

    public ObjectFactory() {
    }

    public Mt05FCollection createMt05FCollection() {
        return new Mt05FCollection();
    }

    public Mt05F createMt05F() {
        return new Mt05F();
    }

    public InputParameters createInputParameters() {
        return new InputParameters();
    }

    @XmlElementDecl(namespace = "http://www.example.org/payment_5180_form", name = "Mt05FCollection")
    public JAXBElement<Mt05FCollection> createMt05FCollection(Mt05FCollection value) {
        return new JAXBElement<Mt05FCollection>(_Mt05FCollection_QNAME, Mt05FCollection.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.example.org/payment_5180_form", name = "EFFECTIVE_DATE_TO", scope = InputParameters.class)
    public JAXBElement<String> createInputParametersEFFECTIVEDATETO(String value) {
        return new JAXBElement<String>(_InputParametersEFFECTIVEDATETO_QNAME, String.class, InputParameters.class, value);
    }

    @XmlElementDecl(namespace = "http://www.example.org/payment_5180_form", name = "EFFECTIVE_DATE_FROM", scope = InputParameters.class)
    public JAXBElement<String> createInputParametersEFFECTIVEDATEFROM(String value) {
        return new JAXBElement<String>(_InputParametersEFFECTIVEDATEFROM_QNAME, String.class, InputParameters.class, value);
    }

}

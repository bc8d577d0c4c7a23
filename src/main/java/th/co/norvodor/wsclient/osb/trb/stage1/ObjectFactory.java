/*
 * Registry that JAXB reads to learn how to build each type in this package and which XML element
 * names map to which JAXBElement wrappers. The plain create methods return empty beans. The
 * methods tagged with element declarations pair a fixed QName with a value, and the scoped ones
 * also name the owning class, so the result fits the matching InputParameters, OutputParameters or
 * MtlPrn field. Those field annotations name the same elements, so a name changed in one place
 * must change in the other. All QNames share one namespace.
 */
package th.co.norvodor.wsclient.osb.trb.stage1;

import java.math.BigDecimal;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * The QNames are built once and reused, so every wrapper a factory method returns shares the
     * same name object. The three top-level element names come first, followed by the names scoped
     * to the parameter and record classes.
     */
    private final static QName _TrbAs400QueryPrnAdapterOutputCollection_QNAME = new QName("http://www.example.org/gen_form", "trb_as400_query_prn_adapterOutputCollection");
    private final static QName _MtlPrnCollection_QNAME = new QName("http://www.example.org/gen_form", "MtlPrnCollection");
    private final static QName _TrbAs400QueryPrnAdapterInput_QNAME = new QName("http://www.example.org/gen_form", "trb_as400_query_prn_adapterInput");
    /**
     * These local names are the exact wire names, in upper case with underscores, while the
     * matching Java fields drop the underscores. The only link between the two is the element
     * reference annotation on each field.
     */
    private final static QName _InputParametersPUSERID_QNAME = new QName("http://www.example.org/gen_form", "P_USER_ID");
    private final static QName _InputParametersPPROGRAMID_QNAME = new QName("http://www.example.org/gen_form", "P_PROGRAM_ID");
    private final static QName _InputParametersPREPORTDATE_QNAME = new QName("http://www.example.org/gen_form", "P_REPORT_DATE");
    private final static QName _InputParametersPWORKSTATION_QNAME = new QName("http://www.example.org/gen_form", "P_WORKSTATION");
    private final static QName _InputParametersPTYPE_QNAME = new QName("http://www.example.org/gen_form", "P_TYPE");
    private final static QName _OutputParametersPOUTDESCRIPTION_QNAME = new QName("http://www.example.org/gen_form", "P_OUT_DESCRIPTION");
    private final static QName _OutputParametersPOUTDESCRIPTION2_QNAME = new QName("http://www.example.org/gen_form", "P_OUT_DESCRIPTION2");
    private final static QName _OutputParametersPOUTRESULT_QNAME = new QName("http://www.example.org/gen_form", "P_OUT_RESULT");
    /**
     * The record names are lower case and match both the field names in MtlPrn and the element
     * reference names there.
     */
    private final static QName _MtlPrnRnrnno_QNAME = new QName("http://www.example.org/gen_form", "rnrnno");
    private final static QName _MtlPrnRnwsid_QNAME = new QName("http://www.example.org/gen_form", "rnwsid");
    private final static QName _MtlPrnRnprgm_QNAME = new QName("http://www.example.org/gen_form", "rnprgm");
    private final static QName _MtlPrnRnstme_QNAME = new QName("http://www.example.org/gen_form", "rnstme");
    private final static QName _MtlPrnRnsdte_QNAME = new QName("http://www.example.org/gen_form", "rnsdte");
    private final static QName _MtlPrnRnuser_QNAME = new QName("http://www.example.org/gen_form", "rnuser");

    /**
     * The no-arg factories only call the constructors. JAXB may call them to create instances
     * while unmarshalling, and callers can use them to get a blank bean to fill in.
     */
    public InputParameters createInputParameters() {
        return new InputParameters();
    }

    public TrbAs400QueryPrnAdapterOutput createTrbAs400QueryPrnAdapterOutput() {
        return new TrbAs400QueryPrnAdapterOutput();
    }

    public TrbAs400QueryPrnAdapterOutputCollection createTrbAs400QueryPrnAdapterOutputCollection() {
        return new TrbAs400QueryPrnAdapterOutputCollection();
    }

    public OutputParameters createOutputParameters() {
        return new OutputParameters();
    }

    public MtlPrn createMtlPrn() {
        return new MtlPrn();
    }

    public TrbAs400QueryPrnAdapterInput createTrbAs400QueryPrnAdapterInput() {
        return new TrbAs400QueryPrnAdapterInput();
    }

    public MtlPrnCollection createMtlPrnCollection() {
        return new MtlPrnCollection();
    }

    /**
     * Declares a top-level element with a null scope, so the wrapper can stand as a document root;
     * JAXB uses the declared type passed to the constructor to choose how to marshal the value.
     */
    @XmlElementDecl(namespace = "http://www.example.org/gen_form", name = "trb_as400_query_prn_adapterOutputCollection")
    public JAXBElement<TrbAs400QueryPrnAdapterOutputCollection> createTrbAs400QueryPrnAdapterOutputCollection(TrbAs400QueryPrnAdapterOutputCollection value) {
        return new JAXBElement<TrbAs400QueryPrnAdapterOutputCollection>(_TrbAs400QueryPrnAdapterOutputCollection_QNAME, TrbAs400QueryPrnAdapterOutputCollection.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.example.org/gen_form", name = "MtlPrnCollection")
    public JAXBElement<MtlPrnCollection> createMtlPrnCollection(MtlPrnCollection value) {
        return new JAXBElement<MtlPrnCollection>(_MtlPrnCollection_QNAME, MtlPrnCollection.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.example.org/gen_form", name = "trb_as400_query_prn_adapterInput")
    public JAXBElement<TrbAs400QueryPrnAdapterInput> createTrbAs400QueryPrnAdapterInput(TrbAs400QueryPrnAdapterInput value) {
        return new JAXBElement<TrbAs400QueryPrnAdapterInput>(_TrbAs400QueryPrnAdapterInput_QNAME, TrbAs400QueryPrnAdapterInput.class, null, value);
    }

    /**
     * The scope argument ties P_USER_ID to InputParameters, so this declaration applies only
     * inside that class's field. A wrapper made with null still counts as present and is written
     * as a nil element, whereas leaving the field null omits the element.
     */
    @XmlElementDecl(namespace = "http://www.example.org/gen_form", name = "P_USER_ID", scope = InputParameters.class)
    public JAXBElement<String> createInputParametersPUSERID(String value) {
        return new JAXBElement<String>(_InputParametersPUSERID_QNAME, String.class, InputParameters.class, value);
    }

    @XmlElementDecl(namespace = "http://www.example.org/gen_form", name = "P_PROGRAM_ID", scope = InputParameters.class)
    public JAXBElement<String> createInputParametersPPROGRAMID(String value) {
        return new JAXBElement<String>(_InputParametersPPROGRAMID_QNAME, String.class, InputParameters.class, value);
    }

    /**
     * P_REPORT_DATE is typed BigDecimal, not as a date, so the value is marshalled as a plain
     * decimal number exactly as given. Scale is kept, so 5.0 and 5 are written differently.
     */
    @XmlElementDecl(namespace = "http://www.example.org/gen_form", name = "P_REPORT_DATE", scope = InputParameters.class)
    public JAXBElement<BigDecimal> createInputParametersPREPORTDATE(BigDecimal value) {
        return new JAXBElement<BigDecimal>(_InputParametersPREPORTDATE_QNAME, BigDecimal.class, InputParameters.class, value);
    }

    @XmlElementDecl(namespace = "http://www.example.org/gen_form", name = "P_WORKSTATION", scope = InputParameters.class)
    public JAXBElement<String> createInputParametersPWORKSTATION(String value) {
        return new JAXBElement<String>(_InputParametersPWORKSTATION_QNAME, String.class, InputParameters.class, value);
    }

    @XmlElementDecl(namespace = "http://www.example.org/gen_form", name = "P_TYPE", scope = InputParameters.class)
    public JAXBElement<String> createInputParametersPTYPE(String value) {
        return new JAXBElement<String>(_InputParametersPTYPE_QNAME, String.class, InputParameters.class, value);
    }

    /**
     * These three are scoped to OutputParameters and are what the unmarshaller creates for the
     * response fields; each holds the element's text, or null when the element is nil.
     */
    @XmlElementDecl(namespace = "http://www.example.org/gen_form", name = "P_OUT_DESCRIPTION", scope = OutputParameters.class)
    public JAXBElement<String> createOutputParametersPOUTDESCRIPTION(String value) {
        return new JAXBElement<String>(_OutputParametersPOUTDESCRIPTION_QNAME, String.class, OutputParameters.class, value);
    }

    @XmlElementDecl(namespace = "http://www.example.org/gen_form", name = "P_OUT_DESCRIPTION2", scope = OutputParameters.class)
    public JAXBElement<String> createOutputParametersPOUTDESCRIPTION2(String value) {
        return new JAXBElement<String>(_OutputParametersPOUTDESCRIPTION2_QNAME, String.class, OutputParameters.class, value);
    }

    @XmlElementDecl(namespace = "http://www.example.org/gen_form", name = "P_OUT_RESULT", scope = OutputParameters.class)
    public JAXBElement<String> createOutputParametersPOUTRESULT(String value) {
        return new JAXBElement<String>(_OutputParametersPOUTRESULT_QNAME, String.class, OutputParameters.class, value);
    }

    /**
     * The record wrappers carry MtlPrn as their scope. Integer values are marshalled as plain
     * decimal integers, and passing null yields a nil element rather than zero.
     */
    @XmlElementDecl(namespace = "http://www.example.org/gen_form", name = "rnrnno", scope = MtlPrn.class)
    public JAXBElement<Integer> createMtlPrnRnrnno(Integer value) {
        return new JAXBElement<Integer>(_MtlPrnRnrnno_QNAME, Integer.class, MtlPrn.class, value);
    }

    @XmlElementDecl(namespace = "http://www.example.org/gen_form", name = "rnwsid", scope = MtlPrn.class)
    public JAXBElement<String> createMtlPrnRnwsid(String value) {
        return new JAXBElement<String>(_MtlPrnRnwsid_QNAME, String.class, MtlPrn.class, value);
    }

    @XmlElementDecl(namespace = "http://www.example.org/gen_form", name = "rnprgm", scope = MtlPrn.class)
    public JAXBElement<String> createMtlPrnRnprgm(String value) {
        return new JAXBElement<String>(_MtlPrnRnprgm_QNAME, String.class, MtlPrn.class, value);
    }

    @XmlElementDecl(namespace = "http://www.example.org/gen_form", name = "rnstme", scope = MtlPrn.class)
    public JAXBElement<Integer> createMtlPrnRnstme(Integer value) {
        return new JAXBElement<Integer>(_MtlPrnRnstme_QNAME, Integer.class, MtlPrn.class, value);
    }

    @XmlElementDecl(namespace = "http://www.example.org/gen_form", name = "rnsdte", scope = MtlPrn.class)
    public JAXBElement<Integer> createMtlPrnRnsdte(Integer value) {
        return new JAXBElement<Integer>(_MtlPrnRnsdte_QNAME, Integer.class, MtlPrn.class, value);
    }

    @XmlElementDecl(namespace = "http://www.example.org/gen_form", name = "rnuser", scope = MtlPrn.class)
    public JAXBElement<String> createMtlPrnRnuser(String value) {
        return new JAXBElement<String>(_MtlPrnRnuser_QNAME, String.class, MtlPrn.class, value);
    }

}

/*
 * Builds the JAXB binding objects for the gen_form namespace: one plain factory method per bound
 * class, plus JAXBElement factories that wrap a value under a fixed element name. Being an
 * @XmlRegistry, the class lets a JAXB context learn the element declarations that binding classes
 * refer to through @XmlElementRef; the service interface pulls it in with @XmlSeeAlso. Each QName
 * constant is used by a factory method and repeats the name in that method's @XmlElementDecl, so
 * renaming an element means changing both together.
 */
package th.co.norvodor.wsclient.osb.sentTRB2AS400.generateMTLData;

import java.math.BigDecimal;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Every QName uses the same namespace that package-info sets as the schema default, so wrapped
     * elements land in the same namespace as the ordinary elements of the bound classes.
     */
    private final static QName _TrbAs400QueryPrnAdapterOutputCollection_QNAME = new QName("http://www.example.org/gen_form", "trb_as400_query_prn_adapterOutputCollection");
    private final static QName _MtlPrnCollection_QNAME = new QName("http://www.example.org/gen_form", "MtlPrnCollection");
    private final static QName _TrbAs400QueryPrnAdapterInput_QNAME = new QName("http://www.example.org/gen_form", "trb_as400_query_prn_adapterInput");
    /**
     * From here down the QNames back scoped declarations: each name is declared only inside the
     * class given as its scope, so "rnrnno" under MtlPrn is separate from any global element of
     * that name.
     */
    private final static QName _InputParametersPUSERID_QNAME = new QName("http://www.example.org/gen_form", "P_USER_ID");
    private final static QName _InputParametersPPROGRAMID_QNAME = new QName("http://www.example.org/gen_form", "P_PROGRAM_ID");
    private final static QName _InputParametersPREPORTDATE_QNAME = new QName("http://www.example.org/gen_form", "P_REPORT_DATE");
    private final static QName _InputParametersPWORKSTATION_QNAME = new QName("http://www.example.org/gen_form", "P_WORKSTATION");
    private final static QName _InputParametersPTYPE_QNAME = new QName("http://www.example.org/gen_form", "P_TYPE");
    private final static QName _MtlPrnRnrnno_QNAME = new QName("http://www.example.org/gen_form", "rnrnno");
    private final static QName _MtlPrnRnwsid_QNAME = new QName("http://www.example.org/gen_form", "rnwsid");
    private final static QName _MtlPrnRnprgm_QNAME = new QName("http://www.example.org/gen_form", "rnprgm");
    private final static QName _MtlPrnRnstme_QNAME = new QName("http://www.example.org/gen_form", "rnstme");
    private final static QName _MtlPrnRnsdte_QNAME = new QName("http://www.example.org/gen_form", "rnsdte");
    private final static QName _MtlPrnRnuser_QNAME = new QName("http://www.example.org/gen_form", "rnuser");
    private final static QName _OutputParametersPOUTDESCRIPTION_QNAME = new QName("http://www.example.org/gen_form", "P_OUT_DESCRIPTION");
    private final static QName _OutputParametersPOUTDESCRIPTION2_QNAME = new QName("http://www.example.org/gen_form", "P_OUT_DESCRIPTION2");
    private final static QName _OutputParametersPOUTRESULT_QNAME = new QName("http://www.example.org/gen_form", "P_OUT_RESULT");

    /**
     * The factory keeps no state, so any instance gives the same results; JAXB can create it
     * reflectively through this constructor.
     */
    public ObjectFactory() {
    }

    /**
     * The no-argument create methods only call default constructors; JAXB uses them while
     * unmarshalling, and callers can use them to build a request object before sending it.
     */
    public TrbAs400QueryPrnAdapterOutputCollection createTrbAs400QueryPrnAdapterOutputCollection() {
        return new TrbAs400QueryPrnAdapterOutputCollection();
    }

    public InputParameters createInputParameters() {
        return new InputParameters();
    }

    public MtlPrn createMtlPrn() {
        return new MtlPrn();
    }

    public MtlPrnCollection createMtlPrnCollection() {
        return new MtlPrnCollection();
    }

    public TrbAs400QueryPrnAdapterInput createTrbAs400QueryPrnAdapterInput() {
        return new TrbAs400QueryPrnAdapterInput();
    }

    public OutputParameters createOutputParameters() {
        return new OutputParameters();
    }

    public TrbAs400QueryPrnAdapterOutput createTrbAs400QueryPrnAdapterOutput() {
        return new TrbAs400QueryPrnAdapterOutput();
    }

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
     * The InputParameters scope limits this declaration to elements inside that class. Passing
     * null as the value gives a JAXBElement whose isNil() is true, which marshals as an element
     * carrying xsi:nil, whereas leaving the holding field null omits the element altogether.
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
     * The report value is a BigDecimal rather than a date type, so it is marshalled as its plain
     * decimal digits and no formatting is applied here.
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
     * MtlPrn's numeric elements rnrnno, rnstme and rnsdte are typed Integer here, while the
     * same-named fields of TrbAs400QueryPrnAdapterOutput are BigDecimal, so copying between them
     * needs a conversion such as intValue(), which drops any fraction and keeps only the low 32
     * bits of a value beyond int range.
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
}

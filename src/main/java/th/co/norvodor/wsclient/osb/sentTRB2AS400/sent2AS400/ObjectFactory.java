/*
 * Maps the XML elements of a single shared namespace to the Java types of this package, so that
 * JAXB can marshal requests to the service and unmarshal its replies. Plain no-argument factories
 * create the bound types. Methods annotated with @XmlElementDecl wrap a value in a JAXBElement
 * under a fixed QName, which is held in a private constant below. Some of those declarations are
 * global and cover whole request or collection elements. The others are scoped to InputParameters,
 * OutputParameters, MtlPip or MtlPrn, and name their child fields. The class holds no mutable
 * state, so one instance can serve any number of calls.
 */
package th.co.norvodor.wsclient.osb.sentTRB2AS400.sent2AS400;

import java.math.BigDecimal;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	/**
	 * Every QName uses the same namespace URI, and only the local part changes. The local part is
	 * the exact element name written to or expected in the XML, so editing one of these strings
	 * changes the wire format for that element. The constants are static, final and immutable, so
	 * all factory calls share them.
	 */
	private final static QName _Trb2QueryMtlPrnAdapterSelectParamRndctyInputParameters_QNAME = new QName("http://www.example.org/as400form", "trb2_query_mtl_prn_adapterSelect_param_rndctyInputParameters");
    private final static QName _Trb2QueryMtlPipAdapterSelectInputParameters_QNAME = new QName("http://www.example.org/as400form", "trb2_query_mtl_pip_adapterSelectInputParameters");
    private final static QName _PicCollection_QNAME = new QName("http://www.example.org/as400form", "PicCollection");
    private final static QName _Trb2QueryMtlPicAdapterSelectInputParameters_QNAME = new QName("http://www.example.org/as400form", "trb2_query_mtl_pic_adapterSelectInputParameters");
    private final static QName _PipCollection_QNAME = new QName("http://www.example.org/as400form", "PipCollection");
    private final static QName _MtlPicCollection_QNAME = new QName("http://www.example.org/as400form", "MtlPicCollection");
    private final static QName _MtlPrnCollection_QNAME = new QName("http://www.example.org/as400form", "MtlPrnCollection");
    private final static QName _MtlPipCollection_QNAME = new QName("http://www.example.org/as400form", "MtlPipCollection");
    private final static QName _InputParametersPTYPE_QNAME = new QName("http://www.example.org/as400form", "P_TYPE");
    private final static QName _InputParametersPWORKSTATION_QNAME = new QName("http://www.example.org/as400form", "P_WORKSTATION");
    private final static QName _InputParametersPREPORTDATE_QNAME = new QName("http://www.example.org/as400form", "P_REPORT_DATE");
    private final static QName _InputParametersPPROGRAMID_QNAME = new QName("http://www.example.org/as400form", "P_PROGRAM_ID");
    private final static QName _InputParametersPUSERID_QNAME = new QName("http://www.example.org/as400form", "P_USER_ID");
    /**
     * These names are scoped to OutputParameters, the reply side. P_OUT_DESCRIPTION and
     * P_OUT_DESCRIPTION2 are separate elements, each with its own constant and factory method.
     */
    private final static QName _OutputParametersPOUTRESULT_QNAME = new QName("http://www.example.org/as400form", "P_OUT_RESULT");
    private final static QName _OutputParametersPOUTDESCRIPTION2_QNAME = new QName("http://www.example.org/as400form", "P_OUT_DESCRIPTION2");
    private final static QName _OutputParametersPOUTDESCRIPTION_QNAME = new QName("http://www.example.org/as400form", "P_OUT_DESCRIPTION");
    /**
     * The lowercase local names from here to the MtlPrn block are child elements of MtlPip. They
     * must match the casing in the XML exactly, because QName comparison is case-sensitive.
     */
    private final static QName _MtlPipPirefn_QNAME = new QName("http://www.example.org/as400form", "pirefn");
    private final static QName _MtlPipPisvbr_QNAME = new QName("http://www.example.org/as400form", "pisvbr");
    private final static QName _MtlPipPiremk_QNAME = new QName("http://www.example.org/as400form", "piremk");
    private final static QName _MtlPipPidusr_QNAME = new QName("http://www.example.org/as400form", "pidusr");
    private final static QName _MtlPipPiamnt_QNAME = new QName("http://www.example.org/as400form", "piamnt");
    private final static QName _MtlPipPidtme_QNAME = new QName("http://www.example.org/as400form", "pidtme");
    private final static QName _MtlPipPiddte_QNAME = new QName("http://www.example.org/as400form", "piddte");
    private final static QName _MtlPipPiadte_QNAME = new QName("http://www.example.org/as400form", "piadte");
    private final static QName _MtlPipPiprgm_QNAME = new QName("http://www.example.org/as400form", "piprgm");
    private final static QName _MtlPipPiausr_QNAME = new QName("http://www.example.org/as400form", "piausr");
    private final static QName _MtlPipPiauus_QNAME = new QName("http://www.example.org/as400form", "piauus");
    private final static QName _MtlPipPitrcd_QNAME = new QName("http://www.example.org/as400form", "pitrcd");
    private final static QName _MtlPipPitwsi_QNAME = new QName("http://www.example.org/as400form", "pitwsi");
    private final static QName _MtlPipPiatme_QNAME = new QName("http://www.example.org/as400form", "piatme");
    private final static QName _MtlPipPichqn_QNAME = new QName("http://www.example.org/as400form", "pichqn");
    private final static QName _MtlPipPiuser_QNAME = new QName("http://www.example.org/as400form", "piuser");
    private final static QName _MtlPipPidflg_QNAME = new QName("http://www.example.org/as400form", "pidflg");
    private final static QName _MtlPipPiaflg_QNAME = new QName("http://www.example.org/as400form", "piaflg");
    private final static QName _MtlPipPiaulv_QNAME = new QName("http://www.example.org/as400form", "piaulv");
    private final static QName _MtlPipPieffd_QNAME = new QName("http://www.example.org/as400form", "pieffd");
    private final static QName _MtlPipPidrfr_QNAME = new QName("http://www.example.org/as400form", "pidrfr");
    private final static QName _MtlPipPientd_QNAME = new QName("http://www.example.org/as400form", "pientd");
    private final static QName _MtlPipPitflg_QNAME = new QName("http://www.example.org/as400form", "pitflg");
    private final static QName _MtlPipPistme_QNAME = new QName("http://www.example.org/as400form", "pistme");
    private final static QName _MtlPipPiwsid_QNAME = new QName("http://www.example.org/as400form", "piwsid");
    private final static QName _MtlPipPitlno_QNAME = new QName("http://www.example.org/as400form", "pitlno");
    private final static QName _MtlPipPiptme_QNAME = new QName("http://www.example.org/as400form", "piptme");
    private final static QName _MtlPipPipflg_QNAME = new QName("http://www.example.org/as400form", "pipflg");
    private final static QName _MtlPipPipdte_QNAME = new QName("http://www.example.org/as400form", "pipdte");
    private final static QName _MtlPipPitrsn_QNAME = new QName("http://www.example.org/as400form", "pitrsn");
    private final static QName _MtlPipPisdte_QNAME = new QName("http://www.example.org/as400form", "pisdte");
    /**
     * The rn* names are child elements scoped to MtlPrn, and they mix string and integer content
     * the same way the MtlPip fields do.
     */
    private final static QName _MtlPrnRnsdte_QNAME = new QName("http://www.example.org/as400form", "rnsdte");
    private final static QName _MtlPrnRnuser_QNAME = new QName("http://www.example.org/as400form", "rnuser");
    private final static QName _MtlPrnRnstme_QNAME = new QName("http://www.example.org/as400form", "rnstme");
    private final static QName _MtlPrnRnprgm_QNAME = new QName("http://www.example.org/as400form", "rnprgm");
    private final static QName _MtlPrnRnwsid_QNAME = new QName("http://www.example.org/as400form", "rnwsid");
    private final static QName _MtlPrnRnrnno_QNAME = new QName("http://www.example.org/as400form", "rnrnno");
    
	/**
	 * The constructor sets no fields and needs no setup, so a fresh instance works at once and any
	 * instance behaves the same as any other.
	 */
	public ObjectFactory() {
		
	}


	/**
	 * Each plain create method returns a new, unpopulated instance on every call. Callers fill it
	 * through the type's own setters before marshalling, and the factory keeps no reference to
	 * what it returns.
	 */
	public MtlPic createMtlPic() {
        return new MtlPic();
    }
	
    /**
     * This returns the bare request type. The JAXBElement overload further down is what gives it
     * the root element name it needs when marshalled on its own.
     */
    public Trb2QueryMtlPipAdapterSelect createTrb2QueryMtlPipAdapterSelect() {
        return new Trb2QueryMtlPipAdapterSelect();
    }
    
    public MtlPicCollection createMtlPicCollection() {
        return new MtlPicCollection();
    }
    
    /**
     * InputParameters comes back empty. Its P_* children are set through the scoped JAXBElement
     * factories further down, not through this method.
     */
    public InputParameters createInputParameters() {
        return new InputParameters();
    }
    
    /**
     * OutputParameters is normally filled in by unmarshalling a reply rather than built by hand,
     * though an empty one can be created here for tests or defaults.
     */
    public OutputParameters createOutputParameters() {
        return new OutputParameters();
    }
    
    public Trb2QueryMtlPicAdapterSelect createTrb2QueryMtlPicAdapterSelect() {
        return new Trb2QueryMtlPicAdapterSelect();
    }
    
    public MtlPip createMtlPip() {
        return new MtlPip();
    }

    /**
     * createPipCollection is overloaded. This no-argument form only builds the object, while the
     * one-argument form below wraps an existing object as a root element.
     */
    public PipCollection createPipCollection() {
        return new PipCollection();
    }
    
    public MtlPrnCollection createMtlPrnCollection() {
        return new MtlPrnCollection();
    }
    
    public MtlPrn createMtlPrn() {
        return new MtlPrn();
    }
    /**
     * The same overload pattern as createPipCollection applies to createPicCollection: the
     * no-argument version creates, and the argument version wraps.
     */
    public PicCollection createPicCollection() {
        return new PicCollection();
    }
    
    public Pip createPip() {
        return new Pip();
    }
    
    public Pic createPic() {
        return new Pic();
    }
    
    /**
     * The parameter holder for the MtlPrn query is created empty here. The global declaration
     * below binds it to its request element name.
     */
    public Trb2QueryMtlPrnAdapterSelectParamRndcty createTrb2QueryMtlPrnAdapterSelectParamRndcty() {
        return new Trb2QueryMtlPrnAdapterSelectParamRndcty();
    }

    public MtlPipCollection createMtlPipCollection() {
        return new MtlPipCollection();
    }

    /**
     * Global declarations carry no scope attribute, so JAXB matches this element name anywhere it
     * appears, including as the document root. Unmarshalling a document with this root yields a
     * JAXBElement whose getValue() is the parameter object.
     */
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "trb2_query_mtl_prn_adapterSelect_param_rndctyInputParameters")
    public JAXBElement<Trb2QueryMtlPrnAdapterSelectParamRndcty> createTrb2QueryMtlPrnAdapterSelectParamRndctyInputParameters(Trb2QueryMtlPrnAdapterSelectParamRndcty value) {
        // A null scope argument makes JAXBElement record its global scope marker. The value is
        // stored as passed, and a null value marshals as a nil element rather than being skipped.
        return new JAXBElement<Trb2QueryMtlPrnAdapterSelectParamRndcty>(_Trb2QueryMtlPrnAdapterSelectParamRndctyInputParameters_QNAME, Trb2QueryMtlPrnAdapterSelectParamRndcty.class, null, value);
    }
    
    /**
     * The element name ends in InputParameters, but the declared Java type is
     * Trb2QueryMtlPipAdapterSelect. JAXB binds the XML content to that class, so the two must stay
     * paired when either one changes.
     */
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "trb2_query_mtl_pip_adapterSelectInputParameters")
    public JAXBElement<Trb2QueryMtlPipAdapterSelect> createTrb2QueryMtlPipAdapterSelectInputParameters(Trb2QueryMtlPipAdapterSelect value) {
        return new JAXBElement<Trb2QueryMtlPipAdapterSelect>(_Trb2QueryMtlPipAdapterSelectInputParameters_QNAME, Trb2QueryMtlPipAdapterSelect.class, null, value);
    }
    
    /**
     * This wraps a PicCollection under the PicCollection element name so it can be marshalled as a
     * complete document. A bare PicCollection object does not carry that name, because the element
     * name lives in the JAXBElement.
     */
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "PicCollection")
    public JAXBElement<PicCollection> createPicCollection(PicCollection value) {
        return new JAXBElement<PicCollection>(_PicCollection_QNAME, PicCollection.class, null, value);
    }
    
    /**
     * This declaration binds the MtlPic query request element to Trb2QueryMtlPicAdapterSelect, in
     * the same way the MtlPip request is bound above.
     */
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "trb2_query_mtl_pic_adapterSelectInputParameters")
    public JAXBElement<Trb2QueryMtlPicAdapterSelect> createTrb2QueryMtlPicAdapterSelectInputParameters(Trb2QueryMtlPicAdapterSelect value) {
        return new JAXBElement<Trb2QueryMtlPicAdapterSelect>(_Trb2QueryMtlPicAdapterSelectInputParameters_QNAME, Trb2QueryMtlPicAdapterSelect.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "PipCollection")
    public JAXBElement<PipCollection> createPipCollection(PipCollection value) {
        return new JAXBElement<PipCollection>(_PipCollection_QNAME, PipCollection.class, null, value);
    }

    /**
     * MtlPicCollection, MtlPrnCollection and MtlPipCollection each get a global element here. A
     * reply whose root is one of these names unmarshals into a JAXBElement holding that collection
     * type.
     */
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "MtlPicCollection")
    public JAXBElement<MtlPicCollection> createMtlPicCollection(MtlPicCollection value) {
        return new JAXBElement<MtlPicCollection>(_MtlPicCollection_QNAME, MtlPicCollection.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "MtlPrnCollection")
    public JAXBElement<MtlPrnCollection> createMtlPrnCollection(MtlPrnCollection value) {
        return new JAXBElement<MtlPrnCollection>(_MtlPrnCollection_QNAME, MtlPrnCollection.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "MtlPipCollection")
    public JAXBElement<MtlPipCollection> createMtlPipCollection(MtlPipCollection value) {
        return new JAXBElement<MtlPipCollection>(_MtlPipCollection_QNAME, MtlPipCollection.class, null, value);
    }
    
    /**
     * The scope of InputParameters.class limits this declaration to P_TYPE elements that appear
     * directly inside InputParameters. Wrapping the value in a JAXBElement lets a caller tell an
     * element sent as nil apart from one given an empty string.
     */
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "P_TYPE", scope = InputParameters.class)
    public JAXBElement<String> createInputParametersPTYPE(String value) {
        // The third constructor argument records the scope. Passing null as the value creates an
        // element that JAXBElement reports as nil, so it is written with xsi:nil instead of being
        // left out.
        return new JAXBElement<String>(_InputParametersPTYPE_QNAME, String.class, InputParameters.class, value);
    }

    
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "P_WORKSTATION", scope = InputParameters.class)
    public JAXBElement<String> createInputParametersPWORKSTATION(String value) {
        return new JAXBElement<String>(_InputParametersPWORKSTATION_QNAME, String.class, InputParameters.class, value);
    }

    
    /**
     * P_REPORT_DATE is typed as BigDecimal, not String or Integer. Its text is therefore read and
     * written as a decimal number, and non-numeric content cannot be unmarshalled into this type.
     */
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "P_REPORT_DATE", scope = InputParameters.class)
    public JAXBElement<BigDecimal> createInputParametersPREPORTDATE(BigDecimal value) {
        return new JAXBElement<BigDecimal>(_InputParametersPREPORTDATE_QNAME, BigDecimal.class, InputParameters.class, value);
    }

    
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "P_PROGRAM_ID", scope = InputParameters.class)
    public JAXBElement<String> createInputParametersPPROGRAMID(String value) {
        return new JAXBElement<String>(_InputParametersPPROGRAMID_QNAME, String.class, InputParameters.class, value);
    }

    
    /**
     * Each InputParameters field has its own method, keyed to its own QName. Setting a field with
     * a JAXBElement made by another field's factory would marshal it under the wrong element name.
     */
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "P_USER_ID", scope = InputParameters.class)
    public JAXBElement<String> createInputParametersPUSERID(String value) {
        return new JAXBElement<String>(_InputParametersPUSERID_QNAME, String.class, InputParameters.class, value);
    }
 
    /**
     * The output fields are all strings. They are scoped to OutputParameters, so the same local
     * names elsewhere in a reply are not matched by these declarations.
     */
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "P_OUT_RESULT", scope = OutputParameters.class)
    public JAXBElement<String> createOutputParametersPOUTRESULT(String value) {
        return new JAXBElement<String>(_OutputParametersPOUTRESULT_QNAME, String.class, OutputParameters.class, value);
    }

    
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "P_OUT_DESCRIPTION2", scope = OutputParameters.class)
    public JAXBElement<String> createOutputParametersPOUTDESCRIPTION2(String value) {
        return new JAXBElement<String>(_OutputParametersPOUTDESCRIPTION2_QNAME, String.class, OutputParameters.class, value);
    }

    
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "P_OUT_DESCRIPTION", scope = OutputParameters.class)
    public JAXBElement<String> createOutputParametersPOUTDESCRIPTION(String value) {
        return new JAXBElement<String>(_OutputParametersPOUTDESCRIPTION_QNAME, String.class, OutputParameters.class, value);
    }
   
    /**
     * The MtlPip fields follow one pattern: the QName constant, the Java content type and the
     * MtlPip.class scope must agree for each one. A new field needs a constant, plus a method with
     * both the annotation and the constructor using it.
     */
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "pirefn", scope = MtlPip.class)
    public JAXBElement<String> createMtlPipPirefn(String value) {
        return new JAXBElement<String>(_MtlPipPirefn_QNAME, String.class, MtlPip.class, value);
    }

    
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "pisvbr", scope = MtlPip.class)
    public JAXBElement<String> createMtlPipPisvbr(String value) {
        return new JAXBElement<String>(_MtlPipPisvbr_QNAME, String.class, MtlPip.class, value);
    }

    
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "piremk", scope = MtlPip.class)
    public JAXBElement<String> createMtlPipPiremk(String value) {
        return new JAXBElement<String>(_MtlPipPiremk_QNAME, String.class, MtlPip.class, value);
    }

    
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "pidusr", scope = MtlPip.class)
    public JAXBElement<String> createMtlPipPidusr(String value) {
        return new JAXBElement<String>(_MtlPipPidusr_QNAME, String.class, MtlPip.class, value);
    }

   
    /**
     * piamnt is the only MtlPip field in this class typed as BigDecimal, so its decimal text keeps
     * its scale and fraction digits, which Integer could not hold.
     */
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "piamnt", scope = MtlPip.class)
    public JAXBElement<BigDecimal> createMtlPipPiamnt(BigDecimal value) {
        return new JAXBElement<BigDecimal>(_MtlPipPiamnt_QNAME, BigDecimal.class, MtlPip.class, value);
    }

    
    /**
     * Integer-typed fields take a boxed Integer, so null is accepted and becomes a nil element. A
     * text value that is not an integer cannot be bound to this type on unmarshal.
     */
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "pidtme", scope = MtlPip.class)
    public JAXBElement<Integer> createMtlPipPidtme(Integer value) {
        return new JAXBElement<Integer>(_MtlPipPidtme_QNAME, Integer.class, MtlPip.class, value);
    }

    
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "piddte", scope = MtlPip.class)
    public JAXBElement<Integer> createMtlPipPiddte(Integer value) {
        return new JAXBElement<Integer>(_MtlPipPiddte_QNAME, Integer.class, MtlPip.class, value);
    }

    
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "piadte", scope = MtlPip.class)
    public JAXBElement<Integer> createMtlPipPiadte(Integer value) {
        return new JAXBElement<Integer>(_MtlPipPiadte_QNAME, Integer.class, MtlPip.class, value);
    }

    
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "piprgm", scope = MtlPip.class)
    public JAXBElement<String> createMtlPipPiprgm(String value) {
        return new JAXBElement<String>(_MtlPipPiprgm_QNAME, String.class, MtlPip.class, value);
    }

    
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "piausr", scope = MtlPip.class)
    public JAXBElement<String> createMtlPipPiausr(String value) {
        return new JAXBElement<String>(_MtlPipPiausr_QNAME, String.class, MtlPip.class, value);
    }

    
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "piauus", scope = MtlPip.class)
    public JAXBElement<String> createMtlPipPiauus(String value) {
        return new JAXBElement<String>(_MtlPipPiauus_QNAME, String.class, MtlPip.class, value);
    }

    
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "pitrcd", scope = MtlPip.class)
    public JAXBElement<String> createMtlPipPitrcd(String value) {
        return new JAXBElement<String>(_MtlPipPitrcd_QNAME, String.class, MtlPip.class, value);
    }

    
    /**
     * pitwsi and piwsid are separate elements with separate QNames, even though their names are
     * close. Each has its own factory and must not be swapped.
     */
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "pitwsi", scope = MtlPip.class)
    public JAXBElement<String> createMtlPipPitwsi(String value) {
        return new JAXBElement<String>(_MtlPipPitwsi_QNAME, String.class, MtlPip.class, value);
    }

    
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "piatme", scope = MtlPip.class)
    public JAXBElement<Integer> createMtlPipPiatme(Integer value) {
        return new JAXBElement<Integer>(_MtlPipPiatme_QNAME, Integer.class, MtlPip.class, value);
    }

    
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "pichqn", scope = MtlPip.class)
    public JAXBElement<Integer> createMtlPipPichqn(Integer value) {
        return new JAXBElement<Integer>(_MtlPipPichqn_QNAME, Integer.class, MtlPip.class, value);
    }

    
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "piuser", scope = MtlPip.class)
    public JAXBElement<String> createMtlPipPiuser(String value) {
        return new JAXBElement<String>(_MtlPipPiuser_QNAME, String.class, MtlPip.class, value);
    }

    
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "pidflg", scope = MtlPip.class)
    public JAXBElement<String> createMtlPipPidflg(String value) {
        return new JAXBElement<String>(_MtlPipPidflg_QNAME, String.class, MtlPip.class, value);
    }

    
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "piaflg", scope = MtlPip.class)
    public JAXBElement<String> createMtlPipPiaflg(String value) {
        return new JAXBElement<String>(_MtlPipPiaflg_QNAME, String.class, MtlPip.class, value);
    }

    
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "piaulv", scope = MtlPip.class)
    public JAXBElement<String> createMtlPipPiaulv(String value) {
        return new JAXBElement<String>(_MtlPipPiaulv_QNAME, String.class, MtlPip.class, value);
    }

    
    /**
     * pieffd, pidrfr and pientd are all declared as Integer. Changing one of them to String here
     * alters how JAXB parses that element for every MtlPip in a reply.
     */
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "pieffd", scope = MtlPip.class)
    public JAXBElement<Integer> createMtlPipPieffd(Integer value) {
        return new JAXBElement<Integer>(_MtlPipPieffd_QNAME, Integer.class, MtlPip.class, value);
    }

    
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "pidrfr", scope = MtlPip.class)
    public JAXBElement<Integer> createMtlPipPidrfr(Integer value) {
        return new JAXBElement<Integer>(_MtlPipPidrfr_QNAME, Integer.class, MtlPip.class, value);
    }

    
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "pientd", scope = MtlPip.class)
    public JAXBElement<Integer> createMtlPipPientd(Integer value) {
        return new JAXBElement<Integer>(_MtlPipPientd_QNAME, Integer.class, MtlPip.class, value);
    }

    
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "pitflg", scope = MtlPip.class)
    public JAXBElement<String> createMtlPipPitflg(String value) {
        return new JAXBElement<String>(_MtlPipPitflg_QNAME, String.class, MtlPip.class, value);
    }

    
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "pistme", scope = MtlPip.class)
    public JAXBElement<Integer> createMtlPipPistme(Integer value) {
        return new JAXBElement<Integer>(_MtlPipPistme_QNAME, Integer.class, MtlPip.class, value);
    }

    
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "piwsid", scope = MtlPip.class)
    public JAXBElement<String> createMtlPipPiwsid(String value) {
        return new JAXBElement<String>(_MtlPipPiwsid_QNAME, String.class, MtlPip.class, value);
    }

    
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "pitlno", scope = MtlPip.class)
    public JAXBElement<String> createMtlPipPitlno(String value) {
        return new JAXBElement<String>(_MtlPipPitlno_QNAME, String.class, MtlPip.class, value);
    }

    
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "piptme", scope = MtlPip.class)
    public JAXBElement<Integer> createMtlPipPiptme(Integer value) {
        return new JAXBElement<Integer>(_MtlPipPiptme_QNAME, Integer.class, MtlPip.class, value);
    }

    
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "pipflg", scope = MtlPip.class)
    public JAXBElement<String> createMtlPipPipflg(String value) {
        return new JAXBElement<String>(_MtlPipPipflg_QNAME, String.class, MtlPip.class, value);
    }

    
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "pipdte", scope = MtlPip.class)
    public JAXBElement<Integer> createMtlPipPipdte(Integer value) {
        return new JAXBElement<Integer>(_MtlPipPipdte_QNAME, Integer.class, MtlPip.class, value);
    }

    
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "pitrsn", scope = MtlPip.class)
    public JAXBElement<String> createMtlPipPitrsn(String value) {
        return new JAXBElement<String>(_MtlPipPitrsn_QNAME, String.class, MtlPip.class, value);
    }

    
    /**
     * pisdte closes the MtlPip group. Like the other dte fields in that group, it is declared as
     * Integer rather than a date type, so its value passes through as a plain number.
     */
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "pisdte", scope = MtlPip.class)
    public JAXBElement<Integer> createMtlPipPisdte(Integer value) {
        return new JAXBElement<Integer>(_MtlPipPisdte_QNAME, Integer.class, MtlPip.class, value);
    }
    
    /**
     * The MtlPrn scoped fields start here. They use the MtlPrn.class scope, so these names are
     * matched only under MtlPrn elements, not under MtlPip.
     */
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "rnsdte", scope = MtlPrn.class)
    public JAXBElement<Integer> createMtlPrnRnsdte(Integer value) {
        return new JAXBElement<Integer>(_MtlPrnRnsdte_QNAME, Integer.class, MtlPrn.class, value);
    }

    
    /**
     * rnuser carries string content for MtlPrn. Wrapping it in a JAXBElement keeps the
     * nil-versus-absent distinction that the other scoped fields also keep.
     */
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "rnuser", scope = MtlPrn.class)
    public JAXBElement<String> createMtlPrnRnuser(String value) {
        return new JAXBElement<String>(_MtlPrnRnuser_QNAME, String.class, MtlPrn.class, value);
    }

    
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "rnstme", scope = MtlPrn.class)
    public JAXBElement<Integer> createMtlPrnRnstme(Integer value) {
        return new JAXBElement<Integer>(_MtlPrnRnstme_QNAME, Integer.class, MtlPrn.class, value);
    }

    
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "rnprgm", scope = MtlPrn.class)
    public JAXBElement<String> createMtlPrnRnprgm(String value) {
        return new JAXBElement<String>(_MtlPrnRnprgm_QNAME, String.class, MtlPrn.class, value);
    }

    
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "rnwsid", scope = MtlPrn.class)
    public JAXBElement<String> createMtlPrnRnwsid(String value) {
        return new JAXBElement<String>(_MtlPrnRnwsid_QNAME, String.class, MtlPrn.class, value);
    }

    
    /**
     * rnrnno is Integer-typed and is the last scoped declaration. Like the other scoped factories,
     * it builds a new JAXBElement on each call and holds on to nothing.
     */
    @XmlElementDecl(namespace = "http://www.example.org/as400form", name = "rnrnno", scope = MtlPrn.class)
    public JAXBElement<Integer> createMtlPrnRnrnno(Integer value) {
        return new JAXBElement<Integer>(_MtlPrnRnrnno_QNAME, Integer.class, MtlPrn.class, value);
    }

}

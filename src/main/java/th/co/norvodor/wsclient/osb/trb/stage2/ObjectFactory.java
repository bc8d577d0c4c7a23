package th.co.norvodor.wsclient.osb.trb.stage2;

import java.math.BigDecimal;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the th.co.norvodor.wsclient.osb.trb.stage2
 * package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	private final static QName _Trb2QueryMtlPrnAdapterSelectParamRndctyInputParameters_QNAME = new QName("http://www.example.org/as400form", "trb2_query_mtl_prn_adapterSelect_param_rndctyInputParameters");
	private final static QName _Trb2QueryMtlPipAdapterSelectInputParameters_QNAME = new QName("http://www.example.org/as400form", "trb2_query_mtl_pip_adapterSelectInputParameters");
	private final static QName _PipCollection_QNAME = new QName("http://www.example.org/as400form", "PipCollection");
	private final static QName _MtlPrnCollection_QNAME = new QName("http://www.example.org/as400form", "MtlPrnCollection");
	private final static QName _MtlPipCollection_QNAME = new QName("http://www.example.org/as400form", "MtlPipCollection");
	/**
	 * These local names are unique only within their scope class. The pi names are declared under
	 * MtlPip and the rn names under MtlPrn, so a new name may repeat one used in another scope
	 * without clashing.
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
	private final static QName _MtlPrnRnsdte_QNAME = new QName("http://www.example.org/as400form", "rnsdte");
	private final static QName _MtlPrnRnuser_QNAME = new QName("http://www.example.org/as400form", "rnuser");
	private final static QName _MtlPrnRnstme_QNAME = new QName("http://www.example.org/as400form", "rnstme");
	private final static QName _MtlPrnRnprgm_QNAME = new QName("http://www.example.org/as400form", "rnprgm");
	private final static QName _MtlPrnRnwsid_QNAME = new QName("http://www.example.org/as400form", "rnwsid");
	private final static QName _MtlPrnRnrnno_QNAME = new QName("http://www.example.org/as400form", "rnrnno");
	private final static QName _OutputParametersPOUTRESULT_QNAME = new QName("http://www.example.org/as400form", "P_OUT_RESULT");
	private final static QName _OutputParametersPOUTDESCRIPTION2_QNAME = new QName("http://www.example.org/as400form", "P_OUT_DESCRIPTION2");
	private final static QName _OutputParametersPOUTDESCRIPTION_QNAME = new QName("http://www.example.org/as400form", "P_OUT_DESCRIPTION");
	private final static QName _InputParametersPTYPE_QNAME = new QName("http://www.example.org/as400form", "P_TYPE");
	private final static QName _InputParametersPWORKSTATION_QNAME = new QName("http://www.example.org/as400form", "P_WORKSTATION");
	private final static QName _InputParametersPREPORTDATE_QNAME = new QName("http://www.example.org/as400form", "P_REPORT_DATE");
	private final static QName _InputParametersPPROGRAMID_QNAME = new QName("http://www.example.org/as400form", "P_PROGRAM_ID");
	private final static QName _InputParametersPUSERID_QNAME = new QName("http://www.example.org/as400form", "P_USER_ID");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * th.co.norvodor.wsclient.osb.trb.stage2
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link Trb2QueryMtlPrnAdapterSelectParamRndcty }
	 * 
	 */
	public Trb2QueryMtlPrnAdapterSelectParamRndcty createTrb2QueryMtlPrnAdapterSelectParamRndcty() {
		// Each plain factory method returns a new, empty instance on every call; nothing is cached
		// or shared between calls. Callers fill in the properties themselves before marshalling.
		return new Trb2QueryMtlPrnAdapterSelectParamRndcty();
	}

	/**
	 * Create an instance of {@link MtlPip }
	 * 
	 */
	public MtlPip createMtlPip() {
		// MtlPip is the class used as the scope for the pi elements declared below. Instances
		// built here start with every property unset, so each element is absent until a value is
		// set.
		return new MtlPip();
	}

	/**
	 * Create an instance of {@link MtlPrnCollection }
	 * 
	 */
	public MtlPrnCollection createMtlPrnCollection() {
		return new MtlPrnCollection();
	}

	/**
	 * Create an instance of {@link MtlPrn }
	 * 
	 */
	public MtlPrn createMtlPrn() {
		// MtlPrn is the class used as the scope for the rn elements declared below. As with
		// MtlPip, an instance made here writes no child elements until properties are assigned.
		return new MtlPrn();
	}

	/**
	 * Create an instance of {@link OutputParameters }
	 * 
	 */
	public OutputParameters createOutputParameters() {
		// OutputParameters is the scope for the P_OUT elements. An empty instance carries no
		// result or description until they are set.
		return new OutputParameters();
	}

	/**
	 * Create an instance of {@link PipCollection }
	 * 
	 */
	public PipCollection createPipCollection() {
		return new PipCollection();
	}

	/**
	 * Create an instance of {@link Trb2QueryMtlPipAdapterSelect }
	 * 
	 */
	public Trb2QueryMtlPipAdapterSelect createTrb2QueryMtlPipAdapterSelect() {
		return new Trb2QueryMtlPipAdapterSelect();
	}

	/**
	 * Create an instance of {@link InputParameters }
	 * 
	 */
	public InputParameters createInputParameters() {
		// InputParameters is the scope for the P_TYPE, P_WORKSTATION, P_REPORT_DATE, P_PROGRAM_ID
		// and P_USER_ID elements declared below.
		return new InputParameters();
	}

	/**
	 * Create an instance of {@link Pip }
	 * 
	 */
	public Pip createPip() {
		return new Pip();
	}

	/**
	 * Create an instance of {@link MtlPipCollection }
	 * 
	 */
	public MtlPipCollection createMtlPipCollection() {
		return new MtlPipCollection();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link Trb2QueryMtlPrnAdapterSelectParamRndcty }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/as400form", name = "trb2_query_mtl_prn_adapterSelect_param_rndctyInputParameters")
	public JAXBElement<Trb2QueryMtlPrnAdapterSelectParamRndcty> createTrb2QueryMtlPrnAdapterSelectParamRndctyInputParameters(
			Trb2QueryMtlPrnAdapterSelectParamRndcty value) {
		// The scope argument is null because this is a global declaration. JAXB can therefore
		// match it as a document root and not only inside some other type. The element name ends
		// in "InputParameters", but its content is Trb2QueryMtlPrnAdapterSelectParamRndcty, not
		// the InputParameters class. The content type comes from the class literal passed here,
		// not from the element name.
		return new JAXBElement<Trb2QueryMtlPrnAdapterSelectParamRndcty>(
				_Trb2QueryMtlPrnAdapterSelectParamRndctyInputParameters_QNAME,
				Trb2QueryMtlPrnAdapterSelectParamRndcty.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link Trb2QueryMtlPipAdapterSelect }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/as400form", name = "trb2_query_mtl_pip_adapterSelectInputParameters")
	public JAXBElement<Trb2QueryMtlPipAdapterSelect> createTrb2QueryMtlPipAdapterSelectInputParameters(
			Trb2QueryMtlPipAdapterSelect value) {
		// This is a second global root, separate from the Rndcty one above. Each has its own
		// element name and its own content class. A document whose root carries one of the names
		// is bound only to the class declared for that name.
		return new JAXBElement<Trb2QueryMtlPipAdapterSelect>(_Trb2QueryMtlPipAdapterSelectInputParameters_QNAME,
				Trb2QueryMtlPipAdapterSelect.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link PipCollection }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/as400form", name = "PipCollection")
	public JAXBElement<PipCollection> createPipCollection(PipCollection value) {
		// This overloads the no-argument createPipCollection(). That form returns a bare object;
		// this one wraps a given object as the global PipCollection element. Marshalling a bare
		// object as a document root needs either this wrapper or a root annotation on the class.
		// The same pairing applies to MtlPrnCollection and MtlPipCollection. Removing the
		// parameter changes which overload a call resolves to.
		return new JAXBElement<PipCollection>(_PipCollection_QNAME, PipCollection.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link MtlPrnCollection }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/as400form", name = "MtlPrnCollection")
	public JAXBElement<MtlPrnCollection> createMtlPrnCollection(MtlPrnCollection value) {
		return new JAXBElement<MtlPrnCollection>(_MtlPrnCollection_QNAME, MtlPrnCollection.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link MtlPipCollection }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/as400form", name = "MtlPipCollection")
	public JAXBElement<MtlPipCollection> createMtlPipCollection(MtlPipCollection value) {
		return new JAXBElement<MtlPipCollection>(_MtlPipCollection_QNAME, MtlPipCollection.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/as400form", name = "pirefn", scope = MtlPip.class)
	public JAXBElement<String> createMtlPipPirefn(String value) {
		// Passing MtlPip.class as the scope means this declaration binds only inside MtlPip
		// content. An element with the same local name found under another type is not mapped to
		// it. The wrapper separates two cases: an element that is absent, where the property stays
		// null, and one that is present with a null value, where JAXBElement.isNil() returns true.
		// The QName, the declared type and the scope here must stay equal to the @XmlElementDecl
		// above. Otherwise what is marshalled no longer matches what is unmarshalled.
		return new JAXBElement<String>(_MtlPipPirefn_QNAME, String.class, MtlPip.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/as400form", name = "pisvbr", scope = MtlPip.class)
	public JAXBElement<String> createMtlPipPisvbr(String value) {
		return new JAXBElement<String>(_MtlPipPisvbr_QNAME, String.class, MtlPip.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/as400form", name = "piremk", scope = MtlPip.class)
	public JAXBElement<String> createMtlPipPiremk(String value) {
		return new JAXBElement<String>(_MtlPipPiremk_QNAME, String.class, MtlPip.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/as400form", name = "pidusr", scope = MtlPip.class)
	public JAXBElement<String> createMtlPipPidusr(String value) {
		return new JAXBElement<String>(_MtlPipPidusr_QNAME, String.class, MtlPip.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link BigDecimal }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/as400form", name = "piamnt", scope = MtlPip.class)
	public JAXBElement<BigDecimal> createMtlPipPiamnt(BigDecimal value) {
		// piamnt is a BigDecimal, so the scale read from the XML is kept. For example, 100.50 and
		// 100.5 hold the same amount, but equals() returns false between them while compareTo()
		// returns 0. The scale given by the caller is also the one written back out.
		return new JAXBElement<BigDecimal>(_MtlPipPiamnt_QNAME, BigDecimal.class, MtlPip.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/as400form", name = "pidtme", scope = MtlPip.class)
	public JAXBElement<Integer> createMtlPipPidtme(Integer value) {
		// Integer limits this element to -2147483648 through 2147483647. A larger number in the
		// payload cannot be held by this type. Changing the schema type means changing the generic
		// type and the Integer.class literal here in step.
		return new JAXBElement<Integer>(_MtlPipPidtme_QNAME, Integer.class, MtlPip.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/as400form", name = "piddte", scope = MtlPip.class)
	public JAXBElement<Integer> createMtlPipPiddte(Integer value) {
		return new JAXBElement<Integer>(_MtlPipPiddte_QNAME, Integer.class, MtlPip.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/as400form", name = "piadte", scope = MtlPip.class)
	public JAXBElement<Integer> createMtlPipPiadte(Integer value) {
		return new JAXBElement<Integer>(_MtlPipPiadte_QNAME, Integer.class, MtlPip.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/as400form", name = "piprgm", scope = MtlPip.class)
	public JAXBElement<String> createMtlPipPiprgm(String value) {
		return new JAXBElement<String>(_MtlPipPiprgm_QNAME, String.class, MtlPip.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/as400form", name = "piausr", scope = MtlPip.class)
	public JAXBElement<String> createMtlPipPiausr(String value) {
		return new JAXBElement<String>(_MtlPipPiausr_QNAME, String.class, MtlPip.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/as400form", name = "piauus", scope = MtlPip.class)
	public JAXBElement<String> createMtlPipPiauus(String value) {
		return new JAXBElement<String>(_MtlPipPiauus_QNAME, String.class, MtlPip.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/as400form", name = "pitrcd", scope = MtlPip.class)
	public JAXBElement<String> createMtlPipPitrcd(String value) {
		return new JAXBElement<String>(_MtlPipPitrcd_QNAME, String.class, MtlPip.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/as400form", name = "pitwsi", scope = MtlPip.class)
	public JAXBElement<String> createMtlPipPitwsi(String value) {
		return new JAXBElement<String>(_MtlPipPitwsi_QNAME, String.class, MtlPip.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/as400form", name = "piatme", scope = MtlPip.class)
	public JAXBElement<Integer> createMtlPipPiatme(Integer value) {
		return new JAXBElement<Integer>(_MtlPipPiatme_QNAME, Integer.class, MtlPip.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/as400form", name = "pichqn", scope = MtlPip.class)
	public JAXBElement<Integer> createMtlPipPichqn(Integer value) {
		return new JAXBElement<Integer>(_MtlPipPichqn_QNAME, Integer.class, MtlPip.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/as400form", name = "piuser", scope = MtlPip.class)
	public JAXBElement<String> createMtlPipPiuser(String value) {
		return new JAXBElement<String>(_MtlPipPiuser_QNAME, String.class, MtlPip.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/as400form", name = "pidflg", scope = MtlPip.class)
	public JAXBElement<String> createMtlPipPidflg(String value) {
		return new JAXBElement<String>(_MtlPipPidflg_QNAME, String.class, MtlPip.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/as400form", name = "piaflg", scope = MtlPip.class)
	public JAXBElement<String> createMtlPipPiaflg(String value) {
		return new JAXBElement<String>(_MtlPipPiaflg_QNAME, String.class, MtlPip.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/as400form", name = "piaulv", scope = MtlPip.class)
	public JAXBElement<String> createMtlPipPiaulv(String value) {
		return new JAXBElement<String>(_MtlPipPiaulv_QNAME, String.class, MtlPip.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/as400form", name = "pieffd", scope = MtlPip.class)
	public JAXBElement<Integer> createMtlPipPieffd(Integer value) {
		return new JAXBElement<Integer>(_MtlPipPieffd_QNAME, Integer.class, MtlPip.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/as400form", name = "pidrfr", scope = MtlPip.class)
	public JAXBElement<Integer> createMtlPipPidrfr(Integer value) {
		return new JAXBElement<Integer>(_MtlPipPidrfr_QNAME, Integer.class, MtlPip.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/as400form", name = "pientd", scope = MtlPip.class)
	public JAXBElement<Integer> createMtlPipPientd(Integer value) {
		return new JAXBElement<Integer>(_MtlPipPientd_QNAME, Integer.class, MtlPip.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/as400form", name = "pitflg", scope = MtlPip.class)
	public JAXBElement<String> createMtlPipPitflg(String value) {
		return new JAXBElement<String>(_MtlPipPitflg_QNAME, String.class, MtlPip.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/as400form", name = "pistme", scope = MtlPip.class)
	public JAXBElement<Integer> createMtlPipPistme(Integer value) {
		return new JAXBElement<Integer>(_MtlPipPistme_QNAME, Integer.class, MtlPip.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/as400form", name = "piwsid", scope = MtlPip.class)
	public JAXBElement<String> createMtlPipPiwsid(String value) {
		return new JAXBElement<String>(_MtlPipPiwsid_QNAME, String.class, MtlPip.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/as400form", name = "pitlno", scope = MtlPip.class)
	public JAXBElement<String> createMtlPipPitlno(String value) {
		return new JAXBElement<String>(_MtlPipPitlno_QNAME, String.class, MtlPip.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/as400form", name = "piptme", scope = MtlPip.class)
	public JAXBElement<Integer> createMtlPipPiptme(Integer value) {
		return new JAXBElement<Integer>(_MtlPipPiptme_QNAME, Integer.class, MtlPip.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/as400form", name = "pipflg", scope = MtlPip.class)
	public JAXBElement<String> createMtlPipPipflg(String value) {
		return new JAXBElement<String>(_MtlPipPipflg_QNAME, String.class, MtlPip.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/as400form", name = "pipdte", scope = MtlPip.class)
	public JAXBElement<Integer> createMtlPipPipdte(Integer value) {
		return new JAXBElement<Integer>(_MtlPipPipdte_QNAME, Integer.class, MtlPip.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/as400form", name = "pitrsn", scope = MtlPip.class)
	public JAXBElement<String> createMtlPipPitrsn(String value) {
		return new JAXBElement<String>(_MtlPipPitrsn_QNAME, String.class, MtlPip.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/as400form", name = "pisdte", scope = MtlPip.class)
	public JAXBElement<Integer> createMtlPipPisdte(Integer value) {
		return new JAXBElement<Integer>(_MtlPipPisdte_QNAME, Integer.class, MtlPip.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/as400form", name = "rnsdte", scope = MtlPrn.class)
	public JAXBElement<Integer> createMtlPrnRnsdte(Integer value) {
		// rnsdte is Integer-typed like the other numeric rn elements. It is bound under MtlPrn
		// only, and the same limits on range apply as for the Integer elements under MtlPip.
		return new JAXBElement<Integer>(_MtlPrnRnsdte_QNAME, Integer.class, MtlPrn.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/as400form", name = "rnuser", scope = MtlPrn.class)
	public JAXBElement<String> createMtlPrnRnuser(String value) {
		return new JAXBElement<String>(_MtlPrnRnuser_QNAME, String.class, MtlPrn.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/as400form", name = "rnstme", scope = MtlPrn.class)
	public JAXBElement<Integer> createMtlPrnRnstme(Integer value) {
		return new JAXBElement<Integer>(_MtlPrnRnstme_QNAME, Integer.class, MtlPrn.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/as400form", name = "rnprgm", scope = MtlPrn.class)
	public JAXBElement<String> createMtlPrnRnprgm(String value) {
		return new JAXBElement<String>(_MtlPrnRnprgm_QNAME, String.class, MtlPrn.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/as400form", name = "rnwsid", scope = MtlPrn.class)
	public JAXBElement<String> createMtlPrnRnwsid(String value) {
		return new JAXBElement<String>(_MtlPrnRnwsid_QNAME, String.class, MtlPrn.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/as400form", name = "rnrnno", scope = MtlPrn.class)
	public JAXBElement<Integer> createMtlPrnRnrnno(Integer value) {
		// rnrnno is bound under MtlPrn only. A null value produces a nil element, not an absent
		// one.
		return new JAXBElement<Integer>(_MtlPrnRnrnno_QNAME, Integer.class, MtlPrn.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/as400form", name = "P_OUT_RESULT", scope = OutputParameters.class)
	public JAXBElement<String> createOutputParametersPOUTRESULT(String value) {
		// The result and the two description elements are scoped to OutputParameters. They bind
		// only inside that type, even though InputParameters shares the namespace.
		// P_OUT_DESCRIPTION and P_OUT_DESCRIPTION2 are distinct elements with their own constants
		// and must not be merged.
		return new JAXBElement<String>(_OutputParametersPOUTRESULT_QNAME, String.class, OutputParameters.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/as400form", name = "P_OUT_DESCRIPTION2", scope = OutputParameters.class)
	public JAXBElement<String> createOutputParametersPOUTDESCRIPTION2(String value) {
		return new JAXBElement<String>(_OutputParametersPOUTDESCRIPTION2_QNAME, String.class, OutputParameters.class,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/as400form", name = "P_OUT_DESCRIPTION", scope = OutputParameters.class)
	public JAXBElement<String> createOutputParametersPOUTDESCRIPTION(String value) {
		return new JAXBElement<String>(_OutputParametersPOUTDESCRIPTION_QNAME, String.class, OutputParameters.class,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/as400form", name = "P_TYPE", scope = InputParameters.class)
	public JAXBElement<String> createInputParametersPTYPE(String value) {
		// Elements of InputParameters are scoped to that class and bind only inside it. A wrapper
		// holding a null value is still written as an element marked nil, not left out. A caller
		// who wants the element absent must leave the property itself null.
		return new JAXBElement<String>(_InputParametersPTYPE_QNAME, String.class, InputParameters.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/as400form", name = "P_WORKSTATION", scope = InputParameters.class)
	public JAXBElement<String> createInputParametersPWORKSTATION(String value) {
		return new JAXBElement<String>(_InputParametersPWORKSTATION_QNAME, String.class, InputParameters.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link BigDecimal }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/as400form", name = "P_REPORT_DATE", scope = InputParameters.class)
	public JAXBElement<BigDecimal> createInputParametersPREPORTDATE(BigDecimal value) {
		// P_REPORT_DATE travels as a BigDecimal, unlike the Integer-typed elements under MtlPip
		// and MtlPrn. It keeps whatever scale the caller supplies, so new BigDecimal("5") is
		// written as 5 and new BigDecimal("5.0") as 5.0.
		return new JAXBElement<BigDecimal>(_InputParametersPREPORTDATE_QNAME, BigDecimal.class, InputParameters.class,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/as400form", name = "P_PROGRAM_ID", scope = InputParameters.class)
	public JAXBElement<String> createInputParametersPPROGRAMID(String value) {
		return new JAXBElement<String>(_InputParametersPPROGRAMID_QNAME, String.class, InputParameters.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.example.org/as400form", name = "P_USER_ID", scope = InputParameters.class)
	public JAXBElement<String> createInputParametersPUSERID(String value) {
		return new JAXBElement<String>(_InputParametersPUSERID_QNAME, String.class, InputParameters.class, value);
	}

}

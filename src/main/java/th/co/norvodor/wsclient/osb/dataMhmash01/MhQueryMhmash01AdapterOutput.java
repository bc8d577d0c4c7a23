package th.co.norvodor.wsclient.osb.dataMhmash01;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for mh_query_mhmash01_adapterOutput complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="mh_query_mhmash01_adapterOutput"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="REF1" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="REF2" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="REF3" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="SERBRN" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="BRNCOD" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="SYSCOD" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="CMPACC" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="PAYYY" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 *         &lt;element name="PAYMM" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 *         &lt;element name="PAYDD" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 *         &lt;element name="MSPYTM" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 *         &lt;element name="PAYIN" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 *         &lt;element name="NAME" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="CRNO" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="MTCH" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="MAPPOL" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="TRNTYP" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="TRNCOD" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="CHQNO" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 *         &lt;element name="CQBRNC" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="MOPREM" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 *         &lt;element name="SPACE1" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="SPACE2" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="SPACE3" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="SPACE4" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="SPACE5" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="SPACE6" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="SPCYY" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 *         &lt;element name="SPCMM" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 *         &lt;element name="SPCDD" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 *         &lt;element name="RUNYY" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 *         &lt;element name="RUNMM" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 *         &lt;element name="RUNDD" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 *         &lt;element name="REFYY" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 *         &lt;element name="REFMM" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 *         &lt;element name="REFDD" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 *         &lt;element name="RENOTE" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="CURKEY" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="PAYTYP" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="BNKSEQ" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 *         &lt;element name="RPTTYP" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="DELCOD" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="NUMSND" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 *         &lt;element name="IDADV" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="PRJID" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="SMS" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="EMAIL" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="MSHMNO" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="MSMBNO" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="MSLOCT" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="MSTRDT" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 *         &lt;element name="MSTRTM" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 *         &lt;element name="MSKIDT" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 *         &lt;element name="MSKITM" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 *         &lt;element name="MSUPTY" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="MSWKTY" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 *         &lt;element name="MSWKGP" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="MSFGCS" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="MSWKCD" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="MSMTTY" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="MSAGNO" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="MSAOOF" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="MSLIAS" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="MSAODC" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="MSCSDC" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="MSTPRC" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="MSIFPO" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="MSAOUS" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="MSLSDT" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 *         &lt;element name="MSLSTM" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 *         &lt;element name="MSLSUS" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="MSLSPG" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="SYSYY" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 *         &lt;element name="SYSMM" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 *         &lt;element name="SYSDD" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 *         &lt;element name="USER" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="MSPGID" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="BRNH3" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="SPACE7" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="SPACE8" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="SPACE9" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mh_query_mhmash01_adapterOutput", propOrder = { "ref1", "ref2", "ref3", "serbrn", "brncod", "syscod",
		"cmpacc", "payyy", "paymm", "paydd", "mspytm", "payin", "name", "crno", "mtch", "mappol", "trntyp", "trncod",
		"chqno", "cqbrnc", "moprem", "space1", "space2", "space3", "space4", "space5", "space6", "spcyy", "spcmm",
		"spcdd", "runyy", "runmm", "rundd", "refyy", "refmm", "refdd", "renote", "curkey", "paytyp", "bnkseq", "rpttyp",
		"delcod", "numsnd", "idadv", "prjid", "sms", "email", "mshmno", "msmbno", "msloct", "mstrdt", "mstrtm", "mskidt",
		"mskitm", "msupty", "mswkty", "mswkgp", "msfgcs", "mswkcd", "msmtty", "msagno", "msaoof", "mslias", "msaodc",
		"mscsdc", "mstprc", "msifpo", "msaous", "mslsdt", "mslstm", "mslsus", "mslspg", "sysyy", "sysmm", "sysdd",
		"user", "mspgid", "brnh3", "space7", "space8", "space9" })
public class MhQueryMhmash01AdapterOutput {

	// Every field here is required and nillable, so marshalling writes every element in propOrder
	// order even when the value is null. A null becomes xsi:nil="true" instead of dropping the
	// element.
	@XmlElement(name = "REF1", required = true, nillable = true)
	protected String ref1;
	// Field access is in use, so JAXB reads and writes these fields directly. The getREF1-style
	// accessor names play no part in the XML; element names come only from each @XmlElement name.
	@XmlElement(name = "REF2", required = true, nillable = true)
	protected String ref2;
	// On unmarshal, a missing element and one marked nil both leave the field null. The required
	// flag is not checked unless a schema is set on the unmarshaller.
	@XmlElement(name = "REF3", required = true, nillable = true)
	protected String ref3;
	@XmlElement(name = "SERBRN", required = true, nillable = true)
	protected String serbrn;
	// Each entry in propOrder is a Java field name, not an element name. Renaming a field without
	// renaming its entry there makes the JAXB context fail to build.
	@XmlElement(name = "BRNCOD", required = true, nillable = true)
	protected String brncod;
	@XmlElement(name = "SYSCOD", required = true, nillable = true)
	protected String syscod;
	@XmlElement(name = "CMPACC", required = true, nillable = true)
	protected String cmpacc;
	// Decimal elements map to BigDecimal, which keeps the scale of the text it was read from. "5"
	// and "5.0" give values that compareTo treats as equal but equals treats as different.
	@XmlElement(name = "PAYYY", required = true, nillable = true)
	protected BigDecimal payyy;
	// PAYYY, PAYMM and PAYDD are three separate decimals. Nothing in this class joins or
	// cross-checks them, so a mix of null and non-null values is held as received.
	@XmlElement(name = "PAYMM", required = true, nillable = true)
	protected BigDecimal paymm;
	@XmlElement(name = "PAYDD", required = true, nillable = true)
	protected BigDecimal paydd;
	@XmlElement(name = "MSPYTM", required = true, nillable = true)
	protected BigDecimal mspytm;
	@XmlElement(name = "PAYIN", required = true, nillable = true)
	protected BigDecimal payin;
	// XML names are case sensitive, so the upper-case name in @XmlElement must match the schema
	// exactly. The lower-case field name has no effect on the XML.
	@XmlElement(name = "NAME", required = true, nillable = true)
	protected String name;
	@XmlElement(name = "CRNO", required = true, nillable = true)
	protected String crno;
	@XmlElement(name = "MTCH", required = true, nillable = true)
	protected String mtch;
	@XmlElement(name = "MAPPOL", required = true, nillable = true)
	protected String mappol;
	@XmlElement(name = "TRNTYP", required = true, nillable = true)
	protected String trntyp;
	@XmlElement(name = "TRNCOD", required = true, nillable = true)
	protected String trncod;
	// CHQNO is a decimal, not a string, so leading zeros in the XML text are lost. For example,
	// "007" reads in as 7 and is written back as "7".
	@XmlElement(name = "CHQNO", required = true, nillable = true)
	protected BigDecimal chqno;
	@XmlElement(name = "CQBRNC", required = true, nillable = true)
	protected String cqbrnc;
	@XmlElement(name = "MOPREM", required = true, nillable = true)
	protected BigDecimal moprem;
	// String elements keep their text as read, including leading and trailing blanks. Nothing in
	// this class trims them.
	@XmlElement(name = "SPACE1", required = true, nillable = true)
	protected String space1;
	@XmlElement(name = "SPACE2", required = true, nillable = true)
	protected String space2;
	@XmlElement(name = "SPACE3", required = true, nillable = true)
	protected String space3;
	@XmlElement(name = "SPACE4", required = true, nillable = true)
	protected String space4;
	@XmlElement(name = "SPACE5", required = true, nillable = true)
	protected String space5;
	@XmlElement(name = "SPACE6", required = true, nillable = true)
	protected String space6;
	// SPCYY/SPCMM/SPCDD, RUNYY/RUNMM/RUNDD, REFYY/REFMM/REFDD and SYSYY/SYSMM/SYSDD follow the
	// same pattern as the PAY fields. Each is a separate decimal with no cross-check here.
	@XmlElement(name = "SPCYY", required = true, nillable = true)
	protected BigDecimal spcyy;
	@XmlElement(name = "SPCMM", required = true, nillable = true)
	protected BigDecimal spcmm;
	@XmlElement(name = "SPCDD", required = true, nillable = true)
	protected BigDecimal spcdd;
	@XmlElement(name = "RUNYY", required = true, nillable = true)
	protected BigDecimal runyy;
	@XmlElement(name = "RUNMM", required = true, nillable = true)
	protected BigDecimal runmm;
	@XmlElement(name = "RUNDD", required = true, nillable = true)
	protected BigDecimal rundd;
	@XmlElement(name = "REFYY", required = true, nillable = true)
	protected BigDecimal refyy;
	@XmlElement(name = "REFMM", required = true, nillable = true)
	protected BigDecimal refmm;
	@XmlElement(name = "REFDD", required = true, nillable = true)
	protected BigDecimal refdd;
	@XmlElement(name = "RENOTE", required = true, nillable = true)
	protected String renote;
	@XmlElement(name = "CURKEY", required = true, nillable = true)
	protected String curkey;
	@XmlElement(name = "PAYTYP", required = true, nillable = true)
	protected String paytyp;
	// As an xs:decimal, this accepts fractional and negative values such as 2.5 or -1. Nothing in
	// this class limits it to whole numbers.
	@XmlElement(name = "BNKSEQ", required = true, nillable = true)
	protected BigDecimal bnkseq;
	@XmlElement(name = "RPTTYP", required = true, nillable = true)
	protected String rpttyp;
	@XmlElement(name = "DELCOD", required = true, nillable = true)
	protected String delcod;
	// The same holds for NUMSND: any decimal text that parses is accepted.
	@XmlElement(name = "NUMSND", required = true, nillable = true)
	protected BigDecimal numsnd;
	@XmlElement(name = "IDADV", required = true, nillable = true)
	protected String idadv;
	@XmlElement(name = "PRJID", required = true, nillable = true)
	protected String prjid;
	@XmlElement(name = "SMS", required = true, nillable = true)
	protected String sms;
	@XmlElement(name = "EMAIL", required = true, nillable = true)
	protected String email;
	@XmlElement(name = "MSHMNO", required = true, nillable = true)
	protected String mshmno;
	// MSMBNO has the same name as the param_msmbno input element, but nothing in this package
	// links or compares the two values.
	@XmlElement(name = "MSMBNO", required = true, nillable = true)
	protected String msmbno;
	@XmlElement(name = "MSLOCT", required = true, nillable = true)
	protected String msloct;
	// MSTRDT/MSTRTM, MSKIDT/MSKITM and MSLSDT/MSLSTM are pairs of separate decimals. Each value is
	// read and written on its own, with no combined form here.
	@XmlElement(name = "MSTRDT", required = true, nillable = true)
	protected BigDecimal mstrdt;
	@XmlElement(name = "MSTRTM", required = true, nillable = true)
	protected BigDecimal mstrtm;
	@XmlElement(name = "MSKIDT", required = true, nillable = true)
	protected BigDecimal mskidt;
	@XmlElement(name = "MSKITM", required = true, nillable = true)
	protected BigDecimal mskitm;
	@XmlElement(name = "MSUPTY", required = true, nillable = true)
	protected String msupty;
	@XmlElement(name = "MSWKTY", required = true, nillable = true)
	protected BigDecimal mswkty;
	@XmlElement(name = "MSWKGP", required = true, nillable = true)
	protected String mswkgp;
	@XmlElement(name = "MSFGCS", required = true, nillable = true)
	protected String msfgcs;
	@XmlElement(name = "MSWKCD", required = true, nillable = true)
	protected String mswkcd;
	@XmlElement(name = "MSMTTY", required = true, nillable = true)
	protected String msmtty;
	@XmlElement(name = "MSAGNO", required = true, nillable = true)
	protected String msagno;
	@XmlElement(name = "MSAOOF", required = true, nillable = true)
	protected String msaoof;
	@XmlElement(name = "MSLIAS", required = true, nillable = true)
	protected String mslias;
	@XmlElement(name = "MSAODC", required = true, nillable = true)
	protected String msaodc;
	@XmlElement(name = "MSCSDC", required = true, nillable = true)
	protected String mscsdc;
	@XmlElement(name = "MSTPRC", required = true, nillable = true)
	protected String mstprc;
	@XmlElement(name = "MSIFPO", required = true, nillable = true)
	protected String msifpo;
	@XmlElement(name = "MSAOUS", required = true, nillable = true)
	protected String msaous;
	@XmlElement(name = "MSLSDT", required = true, nillable = true)
	protected BigDecimal mslsdt;
	@XmlElement(name = "MSLSTM", required = true, nillable = true)
	protected BigDecimal mslstm;
	@XmlElement(name = "MSLSUS", required = true, nillable = true)
	protected String mslsus;
	@XmlElement(name = "MSLSPG", required = true, nillable = true)
	protected String mslspg;
	@XmlElement(name = "SYSYY", required = true, nillable = true)
	protected BigDecimal sysyy;
	@XmlElement(name = "SYSMM", required = true, nillable = true)
	protected BigDecimal sysmm;
	@XmlElement(name = "SYSDD", required = true, nillable = true)
	protected BigDecimal sysdd;
	// The field is named user and the element USER. Only the @XmlElement name decides what appears
	// in the XML.
	@XmlElement(name = "USER", required = true, nillable = true)
	protected String user;
	@XmlElement(name = "MSPGID", required = true, nillable = true)
	protected String mspgid;
	@XmlElement(name = "BRNH3", required = true, nillable = true)
	protected String brnh3;
	@XmlElement(name = "SPACE7", required = true, nillable = true)
	protected String space7;
	@XmlElement(name = "SPACE8", required = true, nillable = true)
	protected String space8;
	// SPACE9 is last in propOrder. A new element has to be added both as a field and in propOrder,
	// at the position the schema sequence gives it, or the output order will not match the schema.
	@XmlElement(name = "SPACE9", required = true, nillable = true)
	protected String space9;

	/**
	 * Gets the value of the ref1 property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getREF1() {
		// Getters may return null, because both a nil element and a missing one unmarshal to null.
		// Callers have to check before using the value.
		return ref1;
	}

	/**
	 * Sets the value of the ref1 property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setREF1(String value) {
		// Setters store the reference as given, with no check. Passing null makes the element
		// marshal as nil rather than disappear.
		this.ref1 = value;
	}

	/**
	 * Gets the value of the ref2 property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getREF2() {
		return ref2;
	}

	/**
	 * Sets the value of the ref2 property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setREF2(String value) {
		this.ref2 = value;
	}

	/**
	 * Gets the value of the ref3 property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getREF3() {
		return ref3;
	}

	/**
	 * Sets the value of the ref3 property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setREF3(String value) {
		this.ref3 = value;
	}

	/**
	 * Gets the value of the serbrn property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSERBRN() {
		return serbrn;
	}

	/**
	 * Sets the value of the serbrn property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setSERBRN(String value) {
		this.serbrn = value;
	}

	/**
	 * Gets the value of the brncod property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBRNCOD() {
		return brncod;
	}

	/**
	 * Sets the value of the brncod property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setBRNCOD(String value) {
		this.brncod = value;
	}

	/**
	 * Gets the value of the syscod property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSYSCOD() {
		return syscod;
	}

	/**
	 * Sets the value of the syscod property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setSYSCOD(String value) {
		this.syscod = value;
	}

	/**
	 * Gets the value of the cmpacc property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCMPACC() {
		return cmpacc;
	}

	/**
	 * Sets the value of the cmpacc property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setCMPACC(String value) {
		this.cmpacc = value;
	}

	/**
	 * Gets the value of the payyy property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getPAYYY() {
		return payyy;
	}

	/**
	 * Sets the value of the payyy property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setPAYYY(BigDecimal value) {
		// Any BigDecimal is accepted, including negative and fractional ones. The scale passed in
		// is the scale written, so 1.50 goes out as "1.50" and 1.5 as "1.5".
		this.payyy = value;
	}

	/**
	 * Gets the value of the paymm property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getPAYMM() {
		return paymm;
	}

	/**
	 * Sets the value of the paymm property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setPAYMM(BigDecimal value) {
		this.paymm = value;
	}

	/**
	 * Gets the value of the paydd property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getPAYDD() {
		return paydd;
	}

	/**
	 * Sets the value of the paydd property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setPAYDD(BigDecimal value) {
		this.paydd = value;
	}

	/**
	 * Gets the value of the mspytm property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getMSPYTM() {
		return mspytm;
	}

	/**
	 * Sets the value of the mspytm property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setMSPYTM(BigDecimal value) {
		this.mspytm = value;
	}

	/**
	 * Gets the value of the payin property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getPAYIN() {
		return payin;
	}

	/**
	 * Sets the value of the payin property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setPAYIN(BigDecimal value) {
		this.payin = value;
	}

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNAME() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setNAME(String value) {
		// An empty string and null are written differently: the first as an empty element, the
		// second as a nil one.
		this.name = value;
	}

	/**
	 * Gets the value of the crno property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCRNO() {
		return crno;
	}

	/**
	 * Sets the value of the crno property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setCRNO(String value) {
		this.crno = value;
	}

	/**
	 * Gets the value of the mtch property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMTCH() {
		return mtch;
	}

	/**
	 * Sets the value of the mtch property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setMTCH(String value) {
		this.mtch = value;
	}

	/**
	 * Gets the value of the mappol property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMAPPOL() {
		return mappol;
	}

	/**
	 * Sets the value of the mappol property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setMAPPOL(String value) {
		this.mappol = value;
	}

	/**
	 * Gets the value of the trntyp property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTRNTYP() {
		return trntyp;
	}

	/**
	 * Sets the value of the trntyp property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setTRNTYP(String value) {
		this.trntyp = value;
	}

	/**
	 * Gets the value of the trncod property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTRNCOD() {
		return trncod;
	}

	/**
	 * Sets the value of the trncod property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setTRNCOD(String value) {
		this.trncod = value;
	}

	/**
	 * Gets the value of the chqno property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getCHQNO() {
		return chqno;
	}

	/**
	 * Sets the value of the chqno property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setCHQNO(BigDecimal value) {
		// A value with scale 0 is written as plain digits, e.g. 123 as "123". A value with a
		// fraction, such as 123.0, is written with it.
		this.chqno = value;
	}

	/**
	 * Gets the value of the cqbrnc property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCQBRNC() {
		return cqbrnc;
	}

	/**
	 * Sets the value of the cqbrnc property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setCQBRNC(String value) {
		this.cqbrnc = value;
	}

	/**
	 * Gets the value of the moprem property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getMOPREM() {
		return moprem;
	}

	/**
	 * Sets the value of the moprem property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setMOPREM(BigDecimal value) {
		this.moprem = value;
	}

	/**
	 * Gets the value of the space1 property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSPACE1() {
		return space1;
	}

	/**
	 * Sets the value of the space1 property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setSPACE1(String value) {
		this.space1 = value;
	}

	/**
	 * Gets the value of the space2 property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSPACE2() {
		return space2;
	}

	/**
	 * Sets the value of the space2 property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setSPACE2(String value) {
		this.space2 = value;
	}

	/**
	 * Gets the value of the space3 property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSPACE3() {
		return space3;
	}

	/**
	 * Sets the value of the space3 property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setSPACE3(String value) {
		this.space3 = value;
	}

	/**
	 * Gets the value of the space4 property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSPACE4() {
		return space4;
	}

	/**
	 * Sets the value of the space4 property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setSPACE4(String value) {
		this.space4 = value;
	}

	/**
	 * Gets the value of the space5 property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSPACE5() {
		return space5;
	}

	/**
	 * Sets the value of the space5 property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setSPACE5(String value) {
		this.space5 = value;
	}

	/**
	 * Gets the value of the space6 property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSPACE6() {
		return space6;
	}

	/**
	 * Sets the value of the space6 property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setSPACE6(String value) {
		this.space6 = value;
	}

	/**
	 * Gets the value of the spcyy property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getSPCYY() {
		return spcyy;
	}

	/**
	 * Sets the value of the spcyy property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setSPCYY(BigDecimal value) {
		this.spcyy = value;
	}

	/**
	 * Gets the value of the spcmm property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getSPCMM() {
		return spcmm;
	}

	/**
	 * Sets the value of the spcmm property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setSPCMM(BigDecimal value) {
		this.spcmm = value;
	}

	/**
	 * Gets the value of the spcdd property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getSPCDD() {
		return spcdd;
	}

	/**
	 * Sets the value of the spcdd property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setSPCDD(BigDecimal value) {
		this.spcdd = value;
	}

	/**
	 * Gets the value of the runyy property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getRUNYY() {
		return runyy;
	}

	/**
	 * Sets the value of the runyy property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setRUNYY(BigDecimal value) {
		this.runyy = value;
	}

	/**
	 * Gets the value of the runmm property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getRUNMM() {
		return runmm;
	}

	/**
	 * Sets the value of the runmm property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setRUNMM(BigDecimal value) {
		this.runmm = value;
	}

	/**
	 * Gets the value of the rundd property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getRUNDD() {
		return rundd;
	}

	/**
	 * Sets the value of the rundd property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setRUNDD(BigDecimal value) {
		this.rundd = value;
	}

	/**
	 * Gets the value of the refyy property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getREFYY() {
		return refyy;
	}

	/**
	 * Sets the value of the refyy property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setREFYY(BigDecimal value) {
		this.refyy = value;
	}

	/**
	 * Gets the value of the refmm property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getREFMM() {
		return refmm;
	}

	/**
	 * Sets the value of the refmm property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setREFMM(BigDecimal value) {
		this.refmm = value;
	}

	/**
	 * Gets the value of the refdd property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getREFDD() {
		return refdd;
	}

	/**
	 * Sets the value of the refdd property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setREFDD(BigDecimal value) {
		this.refdd = value;
	}

	/**
	 * Gets the value of the renote property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRENOTE() {
		return renote;
	}

	/**
	 * Sets the value of the renote property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setRENOTE(String value) {
		this.renote = value;
	}

	/**
	 * Gets the value of the curkey property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCURKEY() {
		return curkey;
	}

	/**
	 * Sets the value of the curkey property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setCURKEY(String value) {
		this.curkey = value;
	}

	/**
	 * Gets the value of the paytyp property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPAYTYP() {
		return paytyp;
	}

	/**
	 * Sets the value of the paytyp property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setPAYTYP(String value) {
		this.paytyp = value;
	}

	/**
	 * Gets the value of the bnkseq property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getBNKSEQ() {
		return bnkseq;
	}

	/**
	 * Sets the value of the bnkseq property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setBNKSEQ(BigDecimal value) {
		this.bnkseq = value;
	}

	/**
	 * Gets the value of the rpttyp property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRPTTYP() {
		return rpttyp;
	}

	/**
	 * Sets the value of the rpttyp property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setRPTTYP(String value) {
		this.rpttyp = value;
	}

	/**
	 * Gets the value of the delcod property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDELCOD() {
		return delcod;
	}

	/**
	 * Sets the value of the delcod property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setDELCOD(String value) {
		this.delcod = value;
	}

	/**
	 * Gets the value of the numsnd property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getNUMSND() {
		return numsnd;
	}

	/**
	 * Sets the value of the numsnd property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setNUMSND(BigDecimal value) {
		this.numsnd = value;
	}

	/**
	 * Gets the value of the idadv property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIDADV() {
		return idadv;
	}

	/**
	 * Sets the value of the idadv property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setIDADV(String value) {
		this.idadv = value;
	}

	/**
	 * Gets the value of the prjid property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPRJID() {
		return prjid;
	}

	/**
	 * Sets the value of the prjid property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setPRJID(String value) {
		this.prjid = value;
	}

	/**
	 * Gets the value of the sms property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSMS() {
		return sms;
	}

	/**
	 * Sets the value of the sms property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setSMS(String value) {
		this.sms = value;
	}

	/**
	 * Gets the value of the email property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEMAIL() {
		return email;
	}

	/**
	 * Sets the value of the email property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setEMAIL(String value) {
		this.email = value;
	}

	/**
	 * Gets the value of the mshmno property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMSHMNO() {
		return mshmno;
	}

	/**
	 * Sets the value of the mshmno property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setMSHMNO(String value) {
		this.mshmno = value;
	}

	/**
	 * Gets the value of the msmbno property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMSMBNO() {
		return msmbno;
	}

	/**
	 * Sets the value of the msmbno property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setMSMBNO(String value) {
		this.msmbno = value;
	}

	/**
	 * Gets the value of the msloct property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMSLOCT() {
		return msloct;
	}

	/**
	 * Sets the value of the msloct property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setMSLOCT(String value) {
		this.msloct = value;
	}

	/**
	 * Gets the value of the mstrdt property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getMSTRDT() {
		return mstrdt;
	}

	/**
	 * Sets the value of the mstrdt property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setMSTRDT(BigDecimal value) {
		this.mstrdt = value;
	}

	/**
	 * Gets the value of the mstrtm property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getMSTRTM() {
		return mstrtm;
	}

	/**
	 * Sets the value of the mstrtm property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setMSTRTM(BigDecimal value) {
		this.mstrtm = value;
	}

	/**
	 * Gets the value of the mskidt property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getMSKIDT() {
		return mskidt;
	}

	/**
	 * Sets the value of the mskidt property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setMSKIDT(BigDecimal value) {
		this.mskidt = value;
	}

	/**
	 * Gets the value of the mskitm property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getMSKITM() {
		return mskitm;
	}

	/**
	 * Sets the value of the mskitm property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setMSKITM(BigDecimal value) {
		this.mskitm = value;
	}

	/**
	 * Gets the value of the msupty property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMSUPTY() {
		return msupty;
	}

	/**
	 * Sets the value of the msupty property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setMSUPTY(String value) {
		this.msupty = value;
	}

	/**
	 * Gets the value of the mswkty property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getMSWKTY() {
		return mswkty;
	}

	/**
	 * Sets the value of the mswkty property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setMSWKTY(BigDecimal value) {
		this.mswkty = value;
	}

	/**
	 * Gets the value of the mswkgp property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMSWKGP() {
		return mswkgp;
	}

	/**
	 * Sets the value of the mswkgp property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setMSWKGP(String value) {
		this.mswkgp = value;
	}

	/**
	 * Gets the value of the msfgcs property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMSFGCS() {
		return msfgcs;
	}

	/**
	 * Sets the value of the msfgcs property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setMSFGCS(String value) {
		this.msfgcs = value;
	}

	/**
	 * Gets the value of the mswkcd property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMSWKCD() {
		return mswkcd;
	}

	/**
	 * Sets the value of the mswkcd property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setMSWKCD(String value) {
		this.mswkcd = value;
	}

	/**
	 * Gets the value of the msmtty property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMSMTTY() {
		return msmtty;
	}

	/**
	 * Sets the value of the msmtty property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setMSMTTY(String value) {
		this.msmtty = value;
	}

	/**
	 * Gets the value of the msagno property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMSAGNO() {
		return msagno;
	}

	/**
	 * Sets the value of the msagno property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setMSAGNO(String value) {
		this.msagno = value;
	}

	/**
	 * Gets the value of the msaoof property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMSAOOF() {
		return msaoof;
	}

	/**
	 * Sets the value of the msaoof property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setMSAOOF(String value) {
		this.msaoof = value;
	}

	/**
	 * Gets the value of the mslias property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMSLIAS() {
		return mslias;
	}

	/**
	 * Sets the value of the mslias property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setMSLIAS(String value) {
		this.mslias = value;
	}

	/**
	 * Gets the value of the msaodc property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMSAODC() {
		return msaodc;
	}

	/**
	 * Sets the value of the msaodc property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setMSAODC(String value) {
		this.msaodc = value;
	}

	/**
	 * Gets the value of the mscsdc property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMSCSDC() {
		return mscsdc;
	}

	/**
	 * Sets the value of the mscsdc property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setMSCSDC(String value) {
		this.mscsdc = value;
	}

	/**
	 * Gets the value of the mstprc property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMSTPRC() {
		return mstprc;
	}

	/**
	 * Sets the value of the mstprc property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setMSTPRC(String value) {
		this.mstprc = value;
	}

	/**
	 * Gets the value of the msifpo property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMSIFPO() {
		return msifpo;
	}

	/**
	 * Sets the value of the msifpo property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setMSIFPO(String value) {
		this.msifpo = value;
	}

	/**
	 * Gets the value of the msaous property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMSAOUS() {
		return msaous;
	}

	/**
	 * Sets the value of the msaous property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setMSAOUS(String value) {
		this.msaous = value;
	}

	/**
	 * Gets the value of the mslsdt property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getMSLSDT() {
		return mslsdt;
	}

	/**
	 * Sets the value of the mslsdt property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setMSLSDT(BigDecimal value) {
		this.mslsdt = value;
	}

	/**
	 * Gets the value of the mslstm property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getMSLSTM() {
		return mslstm;
	}

	/**
	 * Sets the value of the mslstm property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setMSLSTM(BigDecimal value) {
		this.mslstm = value;
	}

	/**
	 * Gets the value of the mslsus property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMSLSUS() {
		return mslsus;
	}

	/**
	 * Sets the value of the mslsus property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setMSLSUS(String value) {
		this.mslsus = value;
	}

	/**
	 * Gets the value of the mslspg property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMSLSPG() {
		return mslspg;
	}

	/**
	 * Sets the value of the mslspg property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setMSLSPG(String value) {
		this.mslspg = value;
	}

	/**
	 * Gets the value of the sysyy property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getSYSYY() {
		return sysyy;
	}

	/**
	 * Sets the value of the sysyy property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setSYSYY(BigDecimal value) {
		this.sysyy = value;
	}

	/**
	 * Gets the value of the sysmm property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getSYSMM() {
		return sysmm;
	}

	/**
	 * Sets the value of the sysmm property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setSYSMM(BigDecimal value) {
		this.sysmm = value;
	}

	/**
	 * Gets the value of the sysdd property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getSYSDD() {
		return sysdd;
	}

	/**
	 * Sets the value of the sysdd property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setSYSDD(BigDecimal value) {
		this.sysdd = value;
	}

	/**
	 * Gets the value of the user property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUSER() {
		return user;
	}

	/**
	 * Sets the value of the user property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setUSER(String value) {
		this.user = value;
	}

	/**
	 * Gets the value of the mspgid property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMSPGID() {
		return mspgid;
	}

	/**
	 * Sets the value of the mspgid property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setMSPGID(String value) {
		this.mspgid = value;
	}

	/**
	 * Gets the value of the brnh3 property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBRNH3() {
		return brnh3;
	}

	/**
	 * Sets the value of the brnh3 property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setBRNH3(String value) {
		this.brnh3 = value;
	}

	/**
	 * Gets the value of the space7 property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSPACE7() {
		return space7;
	}

	/**
	 * Sets the value of the space7 property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setSPACE7(String value) {
		this.space7 = value;
	}

	/**
	 * Gets the value of the space8 property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSPACE8() {
		return space8;
	}

	/**
	 * Sets the value of the space8 property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setSPACE8(String value) {
		this.space8 = value;
	}

	/**
	 * Gets the value of the space9 property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSPACE9() {
		return space9;
	}

	/**
	 * Sets the value of the space9 property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setSPACE9(String value) {
		this.space9 = value;
	}

}

package th.co.norvodor.wsclient.osb.cashBack;

import java.math.BigDecimal;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the th.co.norvodor.wsclient.osb.cashBack package. 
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

	private final static QName _CashunPrimaryKey_QNAME = new QName("http://www.example.org/cbCashbackform", "CashunPrimaryKey");
    private final static QName _CashunCollection_QNAME = new QName("http://www.example.org/cbCashbackform", "CashunCollection");
    private final static QName _InputParametersPUSERID_QNAME = new QName("http://www.example.org/cbCashbackform", "PUSERID");
    private final static QName _InputParametersPMATCHHEADERID_QNAME = new QName("http://www.example.org/cbCashbackform", "PMATCHHEADERID");
    private final static QName _OutputParametersPRESULT_QNAME = new QName("http://www.example.org/cbCashbackform", "PRESULT");
    

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: th.co.norvodor.wsclient.osb.cashBack
     * 
     */
    public ObjectFactory() {
    }
    
    /**
     * Create an instance of {@link InputParameters }
     * 
     */
    public InputParameters createInputParameters() {
        // Plain constructors for the bound classes, so JAXB can create instances while
        // unmarshalling.
        return new InputParameters();
    }
    
    /**
     * Create an instance of {@link Cashun }
     * 
     */
    public Cashun createCashun() {
        return new Cashun();
    }
    
    /**
     * Create an instance of {@link CashunCollection }
     * 
     */
    public CashunCollection createCashunCollection() {
        return new CashunCollection();
    }
    
    /**
     * Create an instance of {@link CashunPrimaryKey }
     * 
     */
    public CashunPrimaryKey createCashunPrimaryKey() {
        return new CashunPrimaryKey();
    }
	
	/**
     * Create an instance of {@link OutputParameters }
     * 
     */
    public OutputParameters createOutputParameters() {
        return new OutputParameters();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CashunPrimaryKey }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.example.org/cbCashbackform", name = "CashunPrimaryKey")
    public JAXBElement<CashunPrimaryKey> createCashunPrimaryKey(CashunPrimaryKey value) {
        // A null scope makes this a global element declaration, usable anywhere rather than only
        // inside one class.
        return new JAXBElement<CashunPrimaryKey>(_CashunPrimaryKey_QNAME, CashunPrimaryKey.class, null, value);
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CashunCollection }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.example.org/cbCashbackform", name = "CashunCollection")
    public JAXBElement<CashunCollection> createCashunCollection(CashunCollection value) {
        return new JAXBElement<CashunCollection>(_CashunCollection_QNAME, CashunCollection.class, null, value);
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.example.org/cbCashbackform", name = "PUSERID", 
    		scope = InputParameters.class)
    public JAXBElement<String> createInputParametersPUSERID(String value) {
        // Scoping to InputParameters ties this declaration to the PUSERID reference field there.
        // Its QName, declared type and scope must all agree with that field, or JAXB will not bind
        // it.
        return new JAXBElement<String>(_InputParametersPUSERID_QNAME, String.class, 
        		InputParameters.class, value);
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.example.org/cbCashbackform", name = "PMATCHHEADERID", 
    		scope = InputParameters.class)
    public JAXBElement<BigDecimal> createInputParametersPMATCHHEADERID(BigDecimal value) {
        // Example: passing new BigDecimal("123") yields an element PMATCHHEADERID with text 123,
        // valid only inside InputParameters.
        return new JAXBElement<BigDecimal>(_InputParametersPMATCHHEADERID_QNAME, BigDecimal.class, 
        		InputParameters.class, value);
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.example.org/cbCashbackform", name = "PRESULT", 
    		scope = OutputParameters.class)
    public JAXBElement<String> createOutputParametersPRESULT(String value) {
        // Scoped to OutputParameters, so it binds only to the PRESULT field of that class.
        return new JAXBElement<String>(_OutputParametersPRESULT_QNAME, String.class, 
        		OutputParameters.class, value);
    }
}

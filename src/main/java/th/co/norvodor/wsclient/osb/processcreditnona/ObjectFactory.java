package th.co.norvodor.wsclient.osb.processcreditnona;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the th.co.norvodor.wsclient.osb.processcreditnona package. 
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

    /**
     * These QNames must equal the names and namespaces in the XmlElementRef annotations of
     * InputParameters, or that element stays unbound. The port interfaces list this class in
     * XmlSeeAlso, so JAXB loads these declarations with them.
     */
    private final static QName _InputParametersINITHOLDER_QNAME = new QName("http://xmlns.oracle.com/pcbpel/adapter/db/sp/nonaCallprogramAdapter", "INIT_HOLDER");
    private final static QName _InputParametersWINEWTMO_QNAME = new QName("http://xmlns.oracle.com/pcbpel/adapter/db/sp/nonaCallprogramAdapter", "WI_NEW_TMO");
    private final static QName _InputParametersTMDISTRIBUTIONCODE_QNAME = new QName("http://xmlns.oracle.com/pcbpel/adapter/db/sp/nonaCallprogramAdapter", "TM_DISTRIBUTION_CODE");
    private final static QName _InputParametersWICHANNEL_QNAME = new QName("http://xmlns.oracle.com/pcbpel/adapter/db/sp/nonaCallprogramAdapter", "WI_CHANNEL");
    private final static QName _InputParametersWIRTNCCP_QNAME = new QName("http://xmlns.oracle.com/pcbpel/adapter/db/sp/nonaCallprogramAdapter", "WI_RTN_CCP");
    private final static QName _InputParametersWIREPORTDATE_QNAME = new QName("http://xmlns.oracle.com/pcbpel/adapter/db/sp/nonaCallprogramAdapter", "WI_REPORT_DATE");
    private final static QName _InputParametersTMLIAISONOFFICE_QNAME = new QName("http://xmlns.oracle.com/pcbpel/adapter/db/sp/nonaCallprogramAdapter", "TM_LIAISON_OFFICE");
    private final static QName _InputParametersWISYSCOD_QNAME = new QName("http://xmlns.oracle.com/pcbpel/adapter/db/sp/nonaCallprogramAdapter", "WI_SYSCOD");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: th.co.norvodor.wsclient.osb.processcreditnona
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link InputParameters }
     * 
     */
    public InputParameters createInputParameters() {
        // All fields start null, so a new instance is written as an empty InputParameters element.
        return new InputParameters();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/pcbpel/adapter/db/sp/nonaCallprogramAdapter", name = "INIT_HOLDER", scope = InputParameters.class)
    public JAXBElement<String> createInputParametersINITHOLDER(String value) {
        // The scope limits this declaration to elements inside InputParameters. A null value gives
        // an element marked nil. That differs from a null field in InputParameters, which leaves
        // the element out.
        return new JAXBElement<String>(_InputParametersINITHOLDER_QNAME, String.class, InputParameters.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/pcbpel/adapter/db/sp/nonaCallprogramAdapter", name = "WI_NEW_TMO", scope = InputParameters.class)
    public JAXBElement<String> createInputParametersWINEWTMO(String value) {
        return new JAXBElement<String>(_InputParametersWINEWTMO_QNAME, String.class, InputParameters.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/pcbpel/adapter/db/sp/nonaCallprogramAdapter", name = "TM_DISTRIBUTION_CODE", scope = InputParameters.class)
    public JAXBElement<String> createInputParametersTMDISTRIBUTIONCODE(String value) {
        return new JAXBElement<String>(_InputParametersTMDISTRIBUTIONCODE_QNAME, String.class, InputParameters.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/pcbpel/adapter/db/sp/nonaCallprogramAdapter", name = "WI_CHANNEL", scope = InputParameters.class)
    public JAXBElement<String> createInputParametersWICHANNEL(String value) {
        // The value is wrapped as given; no length or format is checked.
        return new JAXBElement<String>(_InputParametersWICHANNEL_QNAME, String.class, InputParameters.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/pcbpel/adapter/db/sp/nonaCallprogramAdapter", name = "WI_RTN_CCP", scope = InputParameters.class)
    public JAXBElement<String> createInputParametersWIRTNCCP(String value) {
        return new JAXBElement<String>(_InputParametersWIRTNCCP_QNAME, String.class, InputParameters.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/pcbpel/adapter/db/sp/nonaCallprogramAdapter", name = "WI_REPORT_DATE", scope = InputParameters.class)
    public JAXBElement<String> createInputParametersWIREPORTDATE(String value) {
        return new JAXBElement<String>(_InputParametersWIREPORTDATE_QNAME, String.class, InputParameters.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/pcbpel/adapter/db/sp/nonaCallprogramAdapter", name = "TM_LIAISON_OFFICE", scope = InputParameters.class)
    public JAXBElement<String> createInputParametersTMLIAISONOFFICE(String value) {
        return new JAXBElement<String>(_InputParametersTMLIAISONOFFICE_QNAME, String.class, InputParameters.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/pcbpel/adapter/db/sp/nonaCallprogramAdapter", name = "WI_SYSCOD", scope = InputParameters.class)
    public JAXBElement<String> createInputParametersWISYSCOD(String value) {
        return new JAXBElement<String>(_InputParametersWISYSCOD_QNAME, String.class, InputParameters.class, value);
    }

}

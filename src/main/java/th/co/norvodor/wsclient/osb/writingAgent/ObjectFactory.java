/*
 * Registers with JAXB how to create the writing-agent request and response objects and how the
 * single response element and three request elements are named. The port interface lists this
 * registry through XmlSeeAlso, so a JAXB context built for that interface also learns these
 * element declarations, which OutputParameters needs to resolve its element reference.
 */
package th.co.norvodor.wsclient.osb.writingAgent;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Qualified names are built once and shared by the factory methods below. Each must match the
     * namespace and local name in the XmlElementDecl that uses it.
     */
    private final static QName _OutputParametersFNGETWRITINGAGENTWS_QNAME = new QName("http://www.example.org/form", "FN_GET_WRITING_AGENT_WS");
    private final static QName _InputParametersPBRANCHCODE_QNAME = new QName("http://www.example.org/form", "PBRANCH_CODE");
    private final static QName _InputParametersPINSURANCECODE_QNAME = new QName("http://www.example.org/form", "PINSURANCE_CODE");
    private final static QName _InputParametersPAGENTBRANCHCODE_QNAME = new QName("http://www.example.org/form", "PAGENT_BRANCH_CODE");

    public ObjectFactory() {
    }

    public OutputParameters createOutputParameters() {
        return new OutputParameters();
    }

    public InputParameters createInputParameters() {
        return new InputParameters();
    }

    /**
     * Declares the element that OutputParameters refers to. Its scope limits the declaration to
     * content inside OutputParameters.
     */
    @XmlElementDecl(namespace = "http://www.example.org/form", name = "FN_GET_WRITING_AGENT_WS", scope = OutputParameters.class)
    public JAXBElement<String> createOutputParametersFNGETWRITINGAGENTWS(String value) {
        return new JAXBElement<String>(_OutputParametersFNGETWRITINGAGENTWS_QNAME, String.class, OutputParameters.class, value);
    }

    /**
     * Each request element is declared with InputParameters as its scope, so the name applies only
     * within that type.
     */
    @XmlElementDecl(namespace = "http://www.example.org/form", name = "PBRANCH_CODE", scope = InputParameters.class)
    public JAXBElement<String> createInputParametersPBRANCHCODE(String value) {
        return new JAXBElement<String>(_InputParametersPBRANCHCODE_QNAME, String.class, InputParameters.class, value);
    }

    @XmlElementDecl(namespace = "http://www.example.org/form", name = "PINSURANCE_CODE", scope = InputParameters.class)
    public JAXBElement<String> createInputParametersPINSURANCECODE(String value) {
        return new JAXBElement<String>(_InputParametersPINSURANCECODE_QNAME, String.class, InputParameters.class, value);
    }

    @XmlElementDecl(namespace = "http://www.example.org/form", name = "PAGENT_BRANCH_CODE", scope = InputParameters.class)
    public JAXBElement<String> createInputParametersPAGENTBRANCHCODE(String value) {
        return new JAXBElement<String>(_InputParametersPAGENTBRANCHCODE_QNAME, String.class, InputParameters.class, value);
    }
}

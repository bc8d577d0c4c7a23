package th.co.norvodor.wsclient.osb.sentFinanceAccountByPolicy;

import java.math.BigDecimal;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the th.co.norvodor.wsclient.osb.sentFinanceAccountByPolicy package.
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

    private final static QName _OutputParameterPolicy_QNAME = new QName("http://www.norvodor.co.th/sent_finance_account_policy_form", "policy");
    private final static QName _OutputParameterAmount_QNAME = new QName("http://www.norvodor.co.th/sent_finance_account_policy_form", "amount");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: th.co.norvodor.wsclient.osb.sentFinanceAccountByPolicy
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link InputParameter }
     * 
     */
    public InputParameter createInputParameter() {
        return new InputParameter();
    }

    /**
     * Create an instance of {@link OutputParameter }
     * 
     */
    public OutputParameter createOutputParameter() {
        return new OutputParameter();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.norvodor.co.th/sent_finance_account_policy_form", name = "policy", scope = OutputParameter.class)
    public JAXBElement<String> createOutputParameterPolicy(String value) {
        // Use this rather than a bare JAXBElement when filling OutputParameter.policy. It sets the
        // scope to OutputParameter, which that class's element reference binds against.
        return new JAXBElement<String>(_OutputParameterPolicy_QNAME, String.class, OutputParameter.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.norvodor.co.th/sent_finance_account_policy_form", name = "amount", scope = OutputParameter.class)
    public JAXBElement<BigDecimal> createOutputParameterAmount(BigDecimal value) {
        // A null value makes isNil() true on the wrapper, so the element is still written. Leaving
        // the OutputParameter field null omits it instead.
        return new JAXBElement<BigDecimal>(_OutputParameterAmount_QNAME, BigDecimal.class, OutputParameter.class, value);
    }

}

package th.co.norvodor.wsclient.osb.pendingremark;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registry listed in the port's XmlSeeAlso so the JAXB context knows every type in this package.
 * Both root classes carry XmlRootElement, so no JAXBElement factories are needed.
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: th.co.norvodor.wsclient.osb.pendingremark
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Wrkpnd01Collection }
     * 
     */
    public Wrkpnd01Collection createWrkpnd01Collection() {
        return new Wrkpnd01Collection();
    }

    /**
     * Create an instance of {@link OutputParameter }
     * 
     */
    public OutputParameter createOutputParameter() {
        return new OutputParameter();
    }

    /**
     * Create an instance of {@link InputParameters }
     * 
     */
    public InputParameters createInputParameters() {
        return new InputParameters();
    }

    /**
     * Create an instance of {@link InputParameter }
     * 
     */
    public InputParameter createInputParameter() {
        return new InputParameter();
    }

}

package th.co.norvodor.wsclient.osb.processDataReprtn12Delete;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: th.co.norvodor.wsclient.osb.processDataReprtn12Delete
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link InputParameter }
     */
    public InputParameter createInputParameter() {
        return new InputParameter();
    }

    /**
     * Create an instance of {@link OutputParameter }
     */
    public OutputParameter createOutputParameter() {
        return new OutputParameter();
    }

    /**
     * Create an instance of {@link InputParameter.Reprtn12 }
     */
    public InputParameter.Reprtn12 createInputParameterReprtn12() {
        return new InputParameter.Reprtn12();
    }

}

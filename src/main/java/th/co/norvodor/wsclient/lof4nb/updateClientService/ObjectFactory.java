/*
 * Creates empty instances of every nested class in the Process request tree and the
 * ProcessResponse reply tree, so callers and JAXB can build those objects without using the nested
 * constructors directly. Each method only calls the matching no-argument constructor and returns a
 * new object on every call, with no shared state. Callers create a parent, then create each child
 * and attach it by a setter or by adding it to a list getter.
 */
package th.co.norvodor.wsclient.lof4nb.updateClientService;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * The registry annotation lets JAXB find these factory methods when a context is built for this
 * package.
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * A public no-argument constructor lets JAXB instantiate the registry itself.
	 */
	public ObjectFactory() {
	}
	
	/**
	 * Errors sits three levels down: ProcessResponse, CapsilClientUpdate, Messages, Message, then
	 * Errors.
	 */
	public ProcessResponse.CapsilClientUpdate.Messages.Message.Errors createProcessResponseCapsilClientUpdateMessagesMessageErrors() {
        return new ProcessResponse.CapsilClientUpdate.Messages.Message.Errors();
    }
	
	/**
	 * The request root; its capsil_client_update_service element is marked required, so set one
	 * before marshalling.
	 */
	public Process createProcess() {
		return new Process();
	}
	
	public ProcessResponse.CapsilClientUpdate createProcessResponseCapsilClientUpdate() {
		return new ProcessResponse.CapsilClientUpdate();
	}
	
	public Process.CapsilClientUpdateService createProcessCapsilClientUpdateService() {
		return new Process.CapsilClientUpdateService();
	}
	
	/**
	 * New Account objects are added through Accounts.getAccount(), which creates the list on first
	 * use because Accounts has no setter.
	 */
	public Process.CapsilClientUpdateService.CapsilClientUpdate.Accounts.Account createProcessCapsilClientUpdateServiceCapsilClientUpdateAccountsAccount() {
        return new Process.CapsilClientUpdateService.CapsilClientUpdate.Accounts.Account();
    }
	
	public Process.CapsilClientUpdateService.CapsilClientUpdate.Accounts createProcessCapsilClientUpdateServiceCapsilClientUpdateAccounts() {
        return new Process.CapsilClientUpdateService.CapsilClientUpdate.Accounts();
    }
	
	public Process.CapsilClientUpdateService.CapsilClientUpdate.Occupations createProcessCapsilClientUpdateServiceCapsilClientUpdateOccupations() {
        return new Process.CapsilClientUpdateService.CapsilClientUpdate.Occupations();
    }
	
	public ProcessResponse.CapsilClientUpdate.Messages createProcessResponseCapsilClientUpdateMessages() {
        return new ProcessResponse.CapsilClientUpdate.Messages();
    }
	
	public ProcessResponse.CapsilClientUpdate.Messages.Message createProcessResponseCapsilClientUpdateMessagesMessage() {
        return new ProcessResponse.CapsilClientUpdate.Messages.Message();
    }
	
	public Process.CapsilClientUpdateService.CapsilClientUpdate.Occupations.Occupation createProcessCapsilClientUpdateServiceCapsilClientUpdateOccupationsOccupation() {
        return new Process.CapsilClientUpdateService.CapsilClientUpdate.Occupations.Occupation();
    }

	public ProcessResponse createProcessResponse() {
		return new ProcessResponse();
	}

	public ProcessResponse.CapsilClientUpdate.Messages.Message.Errors.Error createProcessResponseCapsilClientUpdateMessagesMessageErrorsError() {
        return new ProcessResponse.CapsilClientUpdate.Messages.Message.Errors.Error();
    }

	/**
	 * Its Occupations, Addresses and Accounts fields start null, so create and set each one
	 * separately.
	 */
	public Process.CapsilClientUpdateService.CapsilClientUpdate createProcessCapsilClientUpdateServiceCapsilClientUpdate() {
		return new Process.CapsilClientUpdateService.CapsilClientUpdate();
	}
	
	public Process.CapsilClientUpdateService.CapsilClientUpdate.Addresses.Address createProcessCapsilClientUpdateServiceCapsilClientUpdateAddressesAddress() {
        return new Process.CapsilClientUpdateService.CapsilClientUpdate.Addresses.Address();
    }
	
	public Process.CapsilClientUpdateService.CapsilClientUpdate.Addresses createProcessCapsilClientUpdateServiceCapsilClientUpdateAddresses() {
        return new Process.CapsilClientUpdateService.CapsilClientUpdate.Addresses();
    }
}

/*
 * Sends a policy number and a bank account number to the generated sentFinanceAccountByPolicy SOAP
 * port and returns its OutputParameter. Each call creates its own service and port, so calls share
 * no state.
 */
package th.co.norvodor.model.service.ph31;

import org.apache.log4j.Logger;

import th.co.norvodor.wsclient.osb.sentFinanceAccountByPolicy.InputParameter;
import th.co.norvodor.wsclient.osb.sentFinanceAccountByPolicy.OutputParameter;
import th.co.norvodor.wsclient.osb.sentFinanceAccountByPolicy.SentFinanceAccountPtt;
import th.co.norvodor.wsclient.osb.sentFinanceAccountByPolicy.SentFinanceAccountPttSOAP11BindingQSService;

public class SentFinanceAccountByPolicyService {
	Logger log = Logger.getLogger(SentFinanceAccountPttSOAP11BindingQSService.class);
    
	/**
	 * Runs one live lookup with fixed policy and account numbers and prints the return code,
	 * policy and amount from the reply.
	 */
	public static void main(String[] args) {
		SentFinanceAccountByPolicyService sentFinanceAccountByPolicyService = new SentFinanceAccountByPolicyService();
		OutputParameter outputParameter = new OutputParameter();
		outputParameter = sentFinanceAccountByPolicyService.searchFinanceAccount("5066361361","0123456789");
		System.out.println("---------------------> returnCode : " + outputParameter.getReturnCode());
		System.out.println("---------------------> policy : " + outputParameter.getPolicy().getValue());
		System.out.println("---------------------> amount : " + outputParameter.getAmount().getValue());
    }
	
	/**
	 * Both arguments are passed on unchecked, so null or empty values reach the service as given;
	 * any failure comes back as a RuntimeException carrying the original cause.
	 */
	public OutputParameter searchFinanceAccount(String policyNo, String bankAccountNo) {
		
		OutputParameter outputParameter = new OutputParameter();
        
		try {
				
			//1. create service
			//-- call OSB service
			SentFinanceAccountPttSOAP11BindingQSService sentFinanceAccountPttSOAP11BindingQSService = new SentFinanceAccountPttSOAP11BindingQSService();
			SentFinanceAccountPtt sentFinanceAccountPtt = sentFinanceAccountPttSOAP11BindingQSService.getSentFinanceAccountPttSOAP11BindingQSPort();
			
			//2. build request
			InputParameter inputParameter = new InputParameter();
	        
			inputParameter.setParamPolicy(policyNo);
			inputParameter.setParamAccount(bankAccountNo);
			
			
			
			
			//3. call service
			outputParameter = sentFinanceAccountPtt.sentFinanceAccountByPolicy(inputParameter);

			
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		}
		
		return outputParameter;
		
	}

}

/*
 * Calls two SOAP services through generated JAX-WS client stubs and logs what comes back.
 * searchClientProfileByClientID sends one client number and logs fields of the returned profile.
 * updateClient builds a client update request from fixed values and logs the return code and
 * messages. Both methods create a new service and port on each call and attach the username and
 * password as outbound SOAP headers. Both wrap any failure in a RuntimeException and log an end
 * line in finally. main runs updateClient once.
 */
package th.co.norvodor.model.service.lof4nb;

import com.sun.xml.ws.api.message.Header;
import com.sun.xml.ws.api.message.Headers;
import com.sun.xml.ws.developer.WSBindingProvider;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import org.apache.log4j.Logger;

import th.co.norvodor.wsclient.lof4nb.searchClientProfilebyClientId.HeaderSearchClientProfilebyClientIDRequest;
import th.co.norvodor.wsclient.lof4nb.searchClientProfilebyClientId.SearchClientProfilebyClientIDResponse;
import th.co.norvodor.wsclient.lof4nb.searchClientProfilebyClientId.SearchClientProfilebyClientIDService;
import th.co.norvodor.wsclient.lof4nb.searchClientProfilebyClientId.SearchClientProfilebyClientIDService_Service;
import th.co.norvodor.wsclient.lof4nb.updateClientService.Process;
import th.co.norvodor.wsclient.lof4nb.updateClientService.ProcessResponse;
import th.co.norvodor.wsclient.lof4nb.updateClientService.UpdateClient;
import th.co.norvodor.wsclient.lof4nb.updateClientService.UpdateclientClientEp;

public class Lof4NBService {

	private Logger log = Logger.getLogger(Lof4NBService.class);

	/**
	 * These values are sent as the username and password SOAP header values by both methods.
	 */
	private static final String USER_NAME = "<username>";
	private static final String USER_PASSWORD = "<password>";
	
	public void searchClientProfileByClientID(String clientId) {

		SearchClientProfilebyClientIDService port = null;
		SearchClientProfilebyClientIDService_Service service = null;
		SearchClientProfilebyClientIDResponse response = null;
		HeaderSearchClientProfilebyClientIDRequest request = null;

		// Every request field except the client number is sent as this empty string, and the
		// status is sent as 0.
		String unspecified = "";
		
		try {
			
			log.info("[BEGIN] CALL SERVICE searchClientProfileByClientID");
 
			// A new service and port are created on every call; nothing is kept between calls.
			service = new SearchClientProfilebyClientIDService_Service();
			port = service.getSearchClientProfilebyClientIDWsImplPort();
			
			// A null port is only logged, and the method then returns normally without throwing.
			if(null != port) {
				
				// The cast works only for a port proxy made by the JAX-WS reference
				// implementation. Any other proxy throws ClassCastException, which the catch below
				// rethrows as a RuntimeException.
				WSBindingProvider bp = (WSBindingProvider) port;
				
				// credentials are sent as SOAP headers
				bp.setOutboundHeaders(new Header[]{Headers.create(new QName("username"), USER_NAME),
									  Headers.create(new QName("password"), USER_PASSWORD)});	
				
				request = new HeaderSearchClientProfilebyClientIDRequest();
				// clientId is passed on as given, with no check for null or empty.
				request.setClientNumber(clientId);
				request.setCallName(unspecified);
				request.setDetail(unspecified);
				request.setReason(unspecified);
				request.setRequestDate(unspecified);
				request.setServiceID(unspecified);
				request.setStatus(0);

				log.info("[BEGIN] CALL SERVICE searchClientProfileByClientID Start...");
				
				// The response is only logged, because the method returns void. A null response
				// logs none of the fields below.
				response = port.searchClientProfilebyClientID(request);
				
				if(null != response) {
					log.info("BusPhone : " + response.getBusPhone());
					log.info("CodeClient : " + response.getCodeClient());
					log.info("Email : " + response.getEmail());
					log.info("MobPhone : " + response.getMobPhone());
					log.info("MrgStat : " + response.getMrgStat());
					log.info("Nationaliy : " + response.getNationaliy());
					log.info("Occup : " + response.getOccup());
					log.info("Religion : " + response.getReligion());
					log.info("ResPhone : " + response.getResPhone());
				}
				
			}
			else {
				log.error("[ERROR] CALL SERVICE searchClientProfileByClientID PORT NULL");
			}
			
		} catch (Exception ex) {
			log.error("[ERROR] CALL SERVICE searchClientProfileByClientID : " + ex.toString());
			// The rethrown exception uses the original's toString() as its message and keeps the
			// original as its cause. The finally line is logged on both the success and failure
			// paths.
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			log.info("[END] CALL SERVICE searchClientProfileByClientID");
		}
	}
	
	/**
	 * The method takes no arguments and sets every value itself, so each call sends the same
	 * update for client id 1000370779.
	 */
	public void updateClient() {
		
		UpdateClient port = null;
		UpdateclientClientEp service = null;
		ProcessResponse.CapsilClientUpdate response = null;
		Process request = null;

		String unspecified = "";
		
		try {
			
			// Every log line in this method uses the searchClientProfileByClientID label, so its
			// entries share that name with the other method.
			log.info("[BEGIN] CALL SERVICE searchClientProfileByClientID");
 
			service = new UpdateclientClientEp();
			port = service.getUpdateClientPt();
			
			if(null != port) {
				
				WSBindingProvider bp = (WSBindingProvider) port;
				
				// credentials are sent as SOAP headers
				bp.setOutboundHeaders(new Header[]{Headers.create(new QName("username"), USER_NAME),
									  Headers.create(new QName("password"), USER_PASSWORD)});	
				
				request = new Process();
				Process.CapsilClientUpdateService capsilClientUpdateService = new Process.CapsilClientUpdateService();
				capsilClientUpdateService.setAppId(null);
				capsilClientUpdateService.setIpClient("10.22.151.131");
				capsilClientUpdateService.setScriptName("capsil_client_update");
				
				Process.CapsilClientUpdateService.CapsilClientUpdate capsilClientUpdate = new Process.CapsilClientUpdateService.CapsilClientUpdate();
				// JAXB list wrappers have no list setter. Entries are added through the live list
				// that getAccount(), getAddress() and getOccupation() return.
				Process.CapsilClientUpdateService.CapsilClientUpdate.Accounts accounts = new Process.CapsilClientUpdateService.CapsilClientUpdate.Accounts();
				Process.CapsilClientUpdateService.CapsilClientUpdate.Accounts.Account account = new Process.CapsilClientUpdateService.CapsilClientUpdate.Accounts.Account();
				
				// One account is sent, with bank code 004, an empty account number and no expiry
				// date.
				account.setAccountBankCode("004");
				account.setAccountExpiryDate(null);
				account.setAccountNumber("");
				accounts.getAccount().add(account);
				
				capsilClientUpdate.setAccounts(accounts);
				
				Process.CapsilClientUpdateService.CapsilClientUpdate.Addresses addresses = new Process.CapsilClientUpdateService.CapsilClientUpdate.Addresses();
				// One Address is added with none of its fields set.
				addresses.getAddress().add(new Process.CapsilClientUpdateService.CapsilClientUpdate.Addresses.Address());
				
				capsilClientUpdate.setAddresses(addresses);
				// Age is set to 10 on its own, while the date of birth is sent as an empty string.
				capsilClientUpdate.setAge(BigInteger.valueOf(10));
				capsilClientUpdate.setClientId("1000370779");

				capsilClientUpdate.setDateOfBirth(unspecified);
				capsilClientUpdate.setEmailAddress(unspecified);
				capsilClientUpdate.setEnglishCompanyName(unspecified);
				capsilClientUpdate.setEnglishFirstName(unspecified);
				capsilClientUpdate.setEnglishLastName(unspecified);
				capsilClientUpdate.setEnglishMiddleName(unspecified);
				capsilClientUpdate.setEnglishTitleCode(unspecified);
				capsilClientUpdate.setFatherFirstName(unspecified);
				
				// The Thai name and the coded fields below carry fixed values that are the same on
				// every call.
				capsilClientUpdate.setThaiTitleCode("003");
				capsilClientUpdate.setThaiFirstName("สมหญิง");
				capsilClientUpdate.setThaiLastName("ใจดี");
				capsilClientUpdate.setSexCode("F");
				capsilClientUpdate.setNationalityCode("1");
				capsilClientUpdate.setReligionCode("1");
				capsilClientUpdate.setMaritalStatusCode("2");
				capsilClientUpdate.setIdCardType("1");
				capsilClientUpdate.setProofOfAge("Y");
				
				capsilClientUpdate.setTelephoneNumber("0800000000");
				
				Process.CapsilClientUpdateService.CapsilClientUpdate.Occupations occupations = new Process.CapsilClientUpdateService.CapsilClientUpdate.Occupations();
				Process.CapsilClientUpdateService.CapsilClientUpdate.Occupations.Occupation occupation = new Process.CapsilClientUpdateService.CapsilClientUpdate.Occupations.Occupation();
				occupation.setOccupationCapsilCode("00070");
				occupations.getOccupation().add(occupation);
				capsilClientUpdate.setOccupations(occupations);
				
				capsilClientUpdateService.setCapsilClientUpdate(capsilClientUpdate);
				
				request.setCapsilClientUpdateService(capsilClientUpdateService);
				
				// The port takes the CapsilClientUpdateService object directly. Its reply is the
				// CapsilClientUpdate part of ProcessResponse.
				response = port.process(capsilClientUpdateService);
				
				if(null != response) {
					log.info("message : " + response.getMessages());
					log.info("returnCode : " + response.getReturnCode());
					log.info("returnMessage : " + response.getReturnMessage());
				}

				// This line is logged after the response has been handled, not before the call.
				log.info("[BEGIN] CALL SERVICE searchClientProfileByClientID Start...");
				
			}
			else {
				log.error("[ERROR] CALL SERVICE searchClientProfileByClientID PORT NULL");
			}
			
		} catch (Exception ex) {
			log.error("[ERROR] CALL SERVICE searchClientProfileByClientID : " + ex.toString());
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			log.info("[END] CALL SERVICE searchClientProfileByClientID");
		}
	}
	

	/**
	 * Runs updateClient once against the configured endpoint. The RuntimeException it throws is
	 * caught and its stack trace printed, so the exception does not end main.
	 */
	public static void main(String[] args) {
		
		Lof4NBService lof4NBService = new Lof4NBService();
		
		try {
			lof4NBService.updateClient();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}

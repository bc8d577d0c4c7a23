/*
 * Makes one search call through the generated service port with a fixed policy number, printing
 * the fault's stack trace only if the call fails.
 */
package th.co.norvodor.wsclient.osb.searchPolicyDetail;

public class Xx {

	public static void main(String[] args) {

		SearchPolicyDetailPttSOAP11BindingQSService s = new SearchPolicyDetailPttSOAP11BindingQSService();
		SearchPolicyDetailPtt ptt = s.getSearchPolicyDetailPttSOAP11BindingQSPort();
		SearchPolicyDetailAdapterInput in = new SearchPolicyDetailAdapterInput();
		in.setPPolicyNo("5076964691");
		try {
			// The reply is not read, so a successful call prints nothing.
			ptt.searchPolicyDetailProcess(in);
		} catch (Exception_Exception e) {
			e.getFaultInfo();
			e.printStackTrace();
		}
	}

}

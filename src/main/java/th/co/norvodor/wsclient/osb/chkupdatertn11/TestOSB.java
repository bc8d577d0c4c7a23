/*
 * Manual check that builds the service, gets a port proxy and sends one request, ignoring the
 * returned status.
 */
package th.co.norvodor.wsclient.osb.chkupdatertn11;

public class TestOSB {
    public static void main(String[] args) {
        Updrtn11PtSOAP11BindingQSService binding = new Updrtn11PtSOAP11BindingQSService();
        Updrtn11Pt pt = binding.getUpdrtn11PtSOAP11BindingQSPort();
        RequestParamType input = new RequestParamType();
        input.setProcessId("                              ");
        pt.updrtn11Response(input);
    }
}

/*
 * Triggers one upload operation on a remote AS400-side SOAP service and logs the two values it
 * sends back. The port is taken from a generated JAX-WS service object held by each instance, and
 * the fixed credentials below go with every call. Results come back through Holder out-parameters,
 * and failures are logged and rethrown unchecked.
 */
package th.co.norvodor.model.service.as400;

import javax.xml.ws.Holder;

import org.apache.log4j.Logger;

import th.co.norvodor.wsclient.as400.adminSmile.WSAdminForMTRAMPortType;
import th.co.norvodor.wsclient.as400.adminSmile.WSAdminForMTRAMService;

public class AdminSmile {

	private static final String APL_USER = "apluser";

	private static final String PASSWORD = "<PASSWORD>";

	private WSAdminForMTRAMService ws = new WSAdminForMTRAMService();
	private Logger log = Logger.getLogger(AdminSmile.class);

	public void setUploadMTRAM2AS400_MIDAT() {
		log.info("call service setUploadMTRAM2AS400_MIDAT for send data download to as400");
		Holder fld_result = new Holder();
		Holder fld_sessionID = new Holder();
		try {
			WSAdminForMTRAMPortType port = ws.getWSAdminForMTRAMPort();
			port.setUploadMTRAM2AS400MIDAT(APL_USER, PASSWORD, fld_result, fld_sessionID);

			log.info("call service setUploadMTRAM2AS400_MIDAT fld_result : "+fld_result.value);
			log.info("call service setUploadMTRAM2AS400_MIDAT fld_sessionID id : "+fld_sessionID.value);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			// Matches on the exception's toString text, which is its class name plus message. Only
			// when that text names NoRouteToHostException does the caller get the fixed connection
			// message; any other failure is wrapped with its original cause.
			if (ex.toString().indexOf("NoRouteToHostException") >= 0) {
				throw new RuntimeException("ไม่สามารถเชื่อมต่อกับระบบ AS400 ได้");
			} else {
				throw new RuntimeException(ex);
			}
		}
	}
	
	public static void main(String[] args) {
		AdminSmile adminSmile = new AdminSmile();
		adminSmile.setUploadMTRAM2AS400_MIDAT();
	}
}

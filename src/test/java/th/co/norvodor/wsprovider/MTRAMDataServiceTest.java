/*
 * Saves payment rows under an application number and asks MTRAMDataServiceImpl how many rows that
 * number has. It asks once over SOAP, through a published endpoint and a generated client, and
 * once by calling the implementation directly. The SOAP test expects a count of 2 with the return
 * flag set; the direct test expects a count of 1 with access status "200" and description "OK".
 */
package th.co.norvodor.wsprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.net.ServerSocket;
import java.net.URL;
import java.util.Date;

import javax.xml.namespace.QName;
import javax.xml.ws.Endpoint;
import javax.xml.ws.Service;

import org.junit.Test;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.wsprovider.type.ExistsDataType;
import th.co.norvodor.wsprovider.type.SearchApplicationNumberRequest;
import th.co.norvodor.wsprovider.type.SearchApplicationNumberRequestHeader;

public class MTRAMDataServiceTest {

	@Test
	public void soapClientGetsTheRowCountOfItsApplicationNumber() throws Exception {
		TestDatabase.bind();
		// Two payments under WSP-0001, so the count read back is 2.
		for (String amount : new String[] { "10", "20" }) {
			DataPaymentBean payment = new DataPaymentBean();
			payment.setApplicationNo("WSP-0001");
			payment.setAmount(new BigDecimal(amount));
			payment.setStateId(10);
			payment.setCreatedDate(new Date());
			HibernateUtil.save(payment);
		}
		int port;
		// Port 0 asks the operating system for a free port, and the socket is closed at once so
		// the endpoint can bind it.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		String address = "http://localhost:" + port + "/MTRAM/MTRAMDataService";
		Endpoint endpoint = Endpoint.publish(address, new MTRAMDataServiceImpl());
		try {
			// The QName's namespace and service name must match those in the published WSDL, or
			// Service.create fails.
			MTRAMDataService client = Service.create(new URL(address + "?wsdl"),
					new QName("http://wsprovider.norvodor.co.th/", "MTRAMDataServiceImplService")).getPort(MTRAMDataService.class);
			SearchApplicationNumberRequest request = new SearchApplicationNumberRequest();
			request.setHeader(new SearchApplicationNumberRequestHeader());
			request.getHeader().setApplicationNo("WSP-0001");

			ExistsDataType found = client.checkExistsDataByApplicationNo(request).getBody().getExistsData();

			assertEquals(2, found.getTotalRows());
			assertTrue(found.isReturnFlag());
		} finally {
			// Stopped in finally, so a failed assert still frees the port.
			endpoint.stop();
		}
	}

	@Test
	public void aLookupThatFindsItsRowsAnswersOk() {
		TestDatabase.bind();
		// A different application number, so the first test's two rows are not counted.
		DataPaymentBean payment = new DataPaymentBean();
		payment.setApplicationNo("WSP-0002");
		payment.setAmount(new BigDecimal("30"));
		payment.setStateId(10);
		payment.setCreatedDate(new Date());
		HibernateUtil.save(payment);
		SearchApplicationNumberRequest request = new SearchApplicationNumberRequest();
		request.setHeader(new SearchApplicationNumberRequestHeader());
		request.getHeader().setApplicationNo("WSP-0002");

		ExistsDataType found = new MTRAMDataServiceImpl().checkExistsDataByApplicationNo(request).getBody().getExistsData();

		assertEquals(1, found.getTotalRows());
		assertEquals("200", found.getAccessStatusCode());
		assertEquals("OK", found.getAccessDescription());
	}
}

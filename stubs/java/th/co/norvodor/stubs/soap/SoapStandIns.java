/*
 * Stand-in for the SOAP hosts the program calls (the service bus in front of the AS400 core system,
 * the AS400 web services, the BPM workflow), which can't be had here. Publishes every @WebService
 * class under th.co.norvodor.stubs.soap on this machine, at
 * http://localhost:<port>/<sub-package>/<serviceName>, the soap:address of its WSDL under
 * src/main/webapp/wsdl. WEB-INF/jetty-env.xml calls start() when the program starts; tests call it too.
 */
package th.co.norvodor.stubs.soap;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;

public final class SoapStandIns {

	/** The port of the stand-ins; the WSDLs' soap:address names it. */
	public static final int PORT = Integer.getInteger("mtram.stubs.soap.port", 8090);

	private static final String PACKAGE = "th.co.norvodor.stubs.soap";
	private static final List<Endpoint> endpoints = new ArrayList<Endpoint>();

	private SoapStandIns() {
	}

	public static synchronized void start() throws Exception {
		if (!endpoints.isEmpty()) {
			return;
		}
		ClassLoader loader = SoapStandIns.class.getClassLoader();
		URL root = loader.getResource(PACKAGE.replace('.', '/'));
		File[] folders = new File(root.toURI()).listFiles(File::isDirectory);
		for (File folder : folders) {
			for (String file : folder.list()) {
				if (!file.endsWith(".class") || file.contains("$")) {
					continue;
				}
				Class<?> type = loader.loadClass(PACKAGE + "." + folder.getName() + "." + file.substring(0, file.length() - 6));
				WebService service = type.getAnnotation(WebService.class);
				if (service == null || type.isInterface()) {
					continue;
				}
				String address = "http://localhost:" + PORT + "/" + folder.getName() + "/" + service.serviceName();
				endpoints.add(Endpoint.publish(address, type.getDeclaredConstructor().newInstance()));
			}
		}
	}

	public static synchronized void stop() {
		for (Endpoint endpoint : endpoints) {
			endpoint.stop();
		}
		endpoints.clear();
	}
}

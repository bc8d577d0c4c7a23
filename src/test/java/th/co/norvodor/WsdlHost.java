package th.co.norvodor;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import com.sun.net.httpserver.HttpServer;

import th.co.norvodor.stubs.soap.SoapStandIns;
import th.co.norvodor.util.VSMUtil;

/**
 * Serves src/main/webapp under /MTRAM/ on a free local port, points VSMUtil.UAT_HOST at it (so the
 * SOAP clients load their WSDLs from src/main/webapp/wsdl as they do from the running program), and
 * starts the SOAP stand-ins. Call before the first SOAP client class loads.
 */
public final class WsdlHost {

	private static HttpServer server;

	private WsdlHost() {
	}

	public static synchronized void start() throws Exception {
		if (server != null) {
			return;
		}
		Path webapp = Paths.get("src/main/webapp").toAbsolutePath().normalize();
		server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/" + VSMUtil.DEPLOY_NAME + "/", exchange -> {
			String path = exchange.getRequestURI().getPath().substring(VSMUtil.DEPLOY_NAME.length() + 2);
			Path file = webapp.resolve(path).normalize();
			if (!file.startsWith(webapp) || !Files.isRegularFile(file)) {
				exchange.sendResponseHeaders(404, -1);
				exchange.close();
				return;
			}
			byte[] body = Files.readAllBytes(file);
			exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		VSMUtil.UAT_HOST = "http://localhost:" + server.getAddress().getPort() + "/";
		SoapStandIns.start();
	}
}

package th.co.norvodor.controller.rest;

import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.sql.Connection;
import java.sql.PreparedStatement;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

import th.co.norvodor.DispatcherMvc;

/** The JSON calls as a caller reaches them: /rest/<Service>/<Call> on the dispatcher's own configuration. */
final class RestCalls {

	private static MockHttpSession session;

	private RestCalls() {
	}

	static synchronized MockMvc mvc() {
		if (session == null) {
			session = DispatcherMvc.login("admin");
		}
		return DispatcherMvc.mvc();
	}

	/** A form post: name/value pairs, as the screens' scripts send them. */
	static String post(String call, String... params) throws Exception {
		MockHttpServletRequestBuilder req = MockMvcRequestBuilders.post("/rest/" + call);
		return perform(req.contentType("application/x-www-form-urlencoded"), params);
	}

	/** Rows a caller's screen would have entered: one parameterised statement on the program's data source. */
	static void sql(String sql, Object... values) throws Exception {
		mvc();
		DataSource ds = (DataSource) new InitialContext().lookup("java:comp/env/jdbc/MTRAMDS");
		try (Connection c = ds.getConnection(); PreparedStatement ps = c.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++) {
				ps.setObject(i + 1, values[i]);
			}
			ps.executeUpdate();
			if (!c.getAutoCommit()) {
				c.commit();
			}
		}
	}

	/** A file upload (multipart), the file in part "file", as the import screens send it. */
	static String upload(String call, String fileName, String content, String... params) throws Exception {
		return perform(MockMvcRequestBuilders.multipart("/rest/" + call)
				.file(new MockMultipartFile("file", fileName, "text/plain", content.getBytes("UTF-8"))), params);
	}

	static String get(String call, String... params) throws Exception {
		return perform(MockMvcRequestBuilders.get("/rest/" + call), params);
	}

	private static String perform(MockHttpServletRequestBuilder req, String... params) throws Exception {
		MockMvc m = mvc();
		req.servletPath("/rest").session(session).characterEncoding("UTF-8");
		for (int i = 0; i < params.length; i += 2) {
			req.param(params[i], params[i + 1]);
		}
		return m.perform(req).andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
	}
}

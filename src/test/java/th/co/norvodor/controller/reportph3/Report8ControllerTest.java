/*
 * Runs Report8Controller directly. Two runs through SameSecond.processIds compare the process ids
 * left in their forms. Then one PDF run and one Excel run use a subclass that records the
 * statement behind each result set executePKG returns. After both runs the test expects two
 * recorded statements, each closed.
 */
package th.co.norvodor.controller.reportph3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

import th.co.norvodor.SameSecond;
import th.co.norvodor.model.bean.form.DataTransformForm;

/** Report8: each run stages and reads its report rows under its own process id, and closes the statement it read them through. */
public class Report8ControllerTest {

	@Test
	public void twoRunsInTheSameSecondGetTheirOwnProcessId() throws Exception {
		MockHttpServletRequest request = SameSecond.request("admin");
		Report8Controller controller = new Report8Controller();
		String[] ids = SameSecond.processIds(() -> {
			DataTransformForm form = new DataTransformForm();
			controller.generateReportPDF(request, new MockHttpServletResponse(), new HashMap<String, Object>(), form);
			return form.getuIdTmpReport();
		});

		assertNotEquals(ids[0], ids[1]);
	}

	@Test
	public void thePdfAndTheExcelCloseTheStatementTheirRowsWereReadThrough() throws Exception {
		MockHttpServletRequest request = SameSecond.request("admin");
		List<Statement> called = new ArrayList<Statement>();
		// The subclass keeps the real query and only notes rs.getStatement() before handing the
		// result set back, so the controller reads its rows as usual.
		Report8Controller controller = new Report8Controller() {
			@Override
			public ResultSet executePKG(Connection conn, DataTransformForm form) throws SQLException {
				ResultSet rs = super.executePKG(conn, form);
				called.add(rs.getStatement());
				return rs;
			}
		};
		controller.generateReportPDF(request, new MockHttpServletResponse(), new HashMap<String, Object>(), new DataTransformForm());
		controller.generateReportExcel(request, new MockHttpServletResponse(), new HashMap<String, Object>(), new DataTransformForm());

		// A size of 2 means each output called executePKG exactly once; isClosed is checked only
		// after the controller has returned.
		assertEquals(2, called.size());
		for (Statement statement : called) {
			assertNotNull(statement);
			assertTrue(statement.isClosed());
		}
	}
}

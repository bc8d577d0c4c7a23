package th.co.norvodor.controller.financeph3;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Statement;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.hibernate.HibernateUtil;

/** Splitting a daily line: each user's split rows and remaining amount stay that user's. */
public class IEDailyTransDetailSplitControllerTest {

	/**
	 * Created once in setUp and shared by the tests in the class.
	 */
	private static MockMvc mvc;

	@BeforeClass
	public static void setUp() throws Exception {
		mvc = DispatcherMvc.mvc();
		HibernateUtil.getCurrentSession().close();
		try (Connection c = HibernateUtil.getConnection(); Statement s = c.createStatement()) {
			// The detail lines are inserted without a header, and only their ids, amounts and
			// names are set.
			s.executeUpdate("insert into data_ie_daily_trans_detail (data_ie_daily_trans_detail_id, amount, item_name)"
					+ " values (974201, 1000, 'Line one'), (974202, 800, 'Line two')");
		}
	}

	@Test
	public void splitKeepsItsUsersRowsWhenAnotherUserOpensAnotherLine() throws Exception {
		MockHttpSession first = DispatcherMvc.login("admin");
		// The GET with id opens the line, which has to happen before a split can be posted for it.
		mvc.perform(get("/financeph3/IEDailyTransDetailSplit.html").session(first).param("id", "974201"));
		mvc.perform(post("/financeph3/IEDailyTransDetailSplit.html").session(first).param("split", "Split")
				.param("dataIeDailyTransDetailId", "974201").param("amountSplit", "300"));
		// A fresh login opens a different line, so anything shared between sessions would now
		// point at 974202 and its 800.
		mvc.perform(get("/financeph3/IEDailyTransDetailSplit.html").session(DispatcherMvc.login("admin")).param("id", "974202"));

		Map<String, Object> model = mvc.perform(post("/financeph3/IEDailyTransDetailSplit.html").session(first).param("split", "Split")
				.param("dataIeDailyTransDetailId", "974201").param("amountSplit", "200")).andReturn().getModelAndView().getModel();
		// Two split rows, 300 and 200, and an amount left of 1000 - 300 - 200 = 500 show that the
		// second user's visit did not replace the first user's split state.
		assertEquals(2, ((List<?>) model.get("dataIeDailyTransDetailSplitList")).size());
		assertEquals(0, new BigDecimal("500").compareTo((BigDecimal) model.get("amount")));
	}
}

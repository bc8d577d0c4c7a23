/*
 * Drives Calculate, manual confirm and cancel on the phase-3 reconcile screen for account
 * 0029907432 of bank 002 on 05/10/2026. A statement line inserted straight into data_statement
 * gives the day something to reconcile. The test calculates, confirms by hand, calculates again
 * and expects flag R in data_reconcile_trans, then cancels and expects flag P. All requests share
 * one admin session.
 */
package th.co.norvodor.controller.financeph3;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.sql.Connection;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.stubs.plsql.support.Db;

/** The phase-3 reconcile screen: Calculate, Confirm and Cancel confirm of an account's day. */
public class SearchReconcilePh3ControllerTest {

	private static final String URL = "/financeph3/SearchReconcilePh3.html";

	/**
	 * Renders the Db.rows result with String.valueOf, so assertions compare its toString form, for
	 * example "[{RECONCILE_FLAG=R}]" for a single row; more or fewer rows change the string and
	 * fail the check.
	 */
	private static String flags() throws Exception {
		Connection c = HibernateUtil.getConnection();
		try {
			return String.valueOf(Db.rows(c, "select reconcile_flag from data_reconcile_trans where bank_account_no = '0029907432'"));
		} finally {
			HibernateUtil.closeConnection(c);
		}
	}

	@Test
	public void cancelConfirmRecalculatesThePhase3Rows() throws Exception {
		MockMvc mvc = DispatcherMvc.mvc();
		MockHttpSession session = DispatcherMvc.login("admin");
		Connection c = HibernateUtil.getConnection();
		try {
			// a statement line with no payment: the day's status is 03 until it is confirmed by hand
			Db.update(c, "insert into data_statement (data_statement_id, bank_code, account_no, effective_date, entry_date, transaction_code,"
					+ " credit_amount, debit_credit, created_by, created_date) values (990732, '002', '0029907432', date '2026-10-05',"
					+ " date '2026-10-05', 'CR', 700, 'C', 'system', date '2026-10-05')");
		} finally {
			// Closed before the requests so the controller works with its own connections.
			HibernateUtil.closeConnection(c);
		}
		String day = "05/10/2026";
		// checkboxChoose joins bank code and account number with a colon; the same day is both the
		// from and to date.
		mvc.perform(post(URL).session(session).param("calculate", "1").param("checkboxChoose", "002:0029907432")
				.param("effectiveDateFrom", day).param("effectiveDateTo", day)).andExpect(status().isOk());
		// The manual confirm is a GET that names the day by bankCode, accountNo and
		// effectiveDates.
		mvc.perform(get(URL).session(session).param("manual", "1").param("bankCode", "002").param("accountNo", "0029907432")
				.param("effectiveDates", day)).andExpect(status().isOk());
		// Calculating again after the confirm is what must leave the single row flagged R.
		mvc.perform(post(URL).session(session).param("calculate", "1").param("checkboxChoose", "002:0029907432")
				.param("effectiveDateFrom", day).param("effectiveDateTo", day)).andExpect(status().isOk());
		assertEquals("[{RECONCILE_FLAG=R}]", flags());

		// Cancel takes the same three keys as the manual confirm.
		mvc.perform(get(URL).session(session).param("cancel", "1").param("bankCode", "002").param("accountNo", "0029907432")
				.param("effectiveDates", day)).andExpect(status().isOk());
		assertEquals("[{RECONCILE_FLAG=P}]", flags());
	}
}

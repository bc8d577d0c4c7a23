/*
 * Stand-in for the Oracle package PKG_SENDNEW (sending matched jobs to the core system):
 * insert_matching_from_tmp moves a job (matching header and details) from its _TMP tables;
 * sp_insert_mhmast01 fills the staging tables that the send-new step reads (one row per job detail,
 * keyed by the payment, with its application number, policy and amount, the receipt master with the
 * job's matched date and user); sp_insert_reprtn4 fills the policy-send staging tables the same way
 * (and TMP_DOWNLF, one row per job with its bank, date, count and total), sp_insert_mhto the pay-back
 * one; send_job_match_back(_section) logs the
 * job's payments (or one) sent back to checking (the caller has set their status);
 * update_cancel_job cancels a job and its details and takes its payments back to PREPARE.
 */
package th.co.norvodor.stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

import th.co.norvodor.stubs.oracle.PlsqlJdbc;

public final class PKG_SENDNEW {

	/** The job's payments not cancelled, as (transaction id, header id, application no, policy no, amount). */
	private static final String DETAILS = " select p.transaction_id, d.matched_header_id, p.application_no, p.policy_no, to_char(p.amount) amount,"
			+ " nvl(h.matched_date, current_date) matched_date, nvl(h.matched_by, h.created_by) matched_by"
			+ " from matching_detail d join data_payment p on p.transaction_id = d.transaction_id"
			+ " left join matching_header h on h.matching_header_id = d.matched_header_id"
			+ " where d.matched_header_id = ? and nvl(d.cancel_flag, '0') = '0'";

	private PKG_SENDNEW() {
	}

	public static void insert_matching_from_tmp(Connection c, BigDecimal matchingHeaderId) throws SQLException {
		PlsqlJdbc.update(c, "insert into matching_header select * from matching_header_tmp t where matching_header_id = ?"
				+ " and not exists (select 1 from matching_header h where h.matching_header_id = t.matching_header_id)", matchingHeaderId);
		PlsqlJdbc.update(c, "insert into matching_detail select * from matching_detail_tmp t where matched_header_id = ?"
				+ " and not exists (select 1 from matching_detail d where d.matching_detail_id = t.matching_detail_id)", matchingHeaderId);
		PlsqlJdbc.update(c, "delete from matching_detail_tmp where matched_header_id = ?", matchingHeaderId);
		PlsqlJdbc.update(c, "delete from matching_header_tmp where matching_header_id = ?", matchingHeaderId);
	}

	public static void sp_insert_mhmast01(Connection c, BigDecimal matchingHeaderId) throws SQLException {
		String[] tables = { "tmp_mhmast01 (transaction_id, matching_header_id, ref1, ref2, mappol, moprem, created_date)"
				+ " select q.transaction_id, q.matched_header_id, lpad(q.application_no, 11, '0'), lpad(q.application_no, 11, '0'), q.policy_no, q.amount",
				"tmp_sndnwblw (transaction_id, matching_header_id, appno, created_date) select q.transaction_id, q.matched_header_id, q.application_no",
				"tmp_sndnwbl (transaction_id, matching_header_id, appno) select q.transaction_id, q.matched_header_id, q.application_no",
				"tmp_mhren00 (transaction_id, matching_header_id, ref1, ref2, created_date)"
						+ " select q.transaction_id, q.matched_header_id, lpad(q.application_no, 11, '0'), lpad(q.application_no, 11, '0')",
				"tmp_mhbnkdat (transaction_id, matching_header_id, appno, created_date) select q.transaction_id, q.matched_header_id, q.application_no",
				"tmp_mhmast02 (transaction_id, matching_header_id, created_date) select q.transaction_id, q.matched_header_id",
				"tmp_mhrcvmst (transaction_id, matching_header_id, gropno, bookno, appno, rcv_date, updyy, updmm, upddd, updusr, syscod)"
						+ " select q.transaction_id, q.matched_header_id, '-', '-', q.application_no, to_char(q.matched_date, 'yyyymmdd'),"
						+ " to_char(q.matched_date, 'yyyy'), to_char(q.matched_date, 'mm'), to_char(q.matched_date, 'dd'), q.matched_by, 'MTRAM'" };
		fill(c, tables, matchingHeaderId);
	}

	public static void sp_insert_reprtn4(Connection c, BigDecimal matchingHeaderId) throws SQLException {
		fill(c, new String[] { "tmp_reprtn4 (transaction_id, matching_header_id, rtnpol, rtnprem, created_date)"
				+ " select q.transaction_id, q.matched_header_id, q.policy_no, q.amount",
				"tmp_mhmast02 (transaction_id, matching_header_id, created_date) select q.transaction_id, q.matched_header_id" }, matchingHeaderId);
		PlsqlJdbc.update(c, "delete from tmp_downlf where matching_header_id = ?", matchingHeaderId);
		PlsqlJdbc.update(c, "insert into tmp_downlf (matching_header_id, dwbank, dwdatx, dwno, dwamtr) select h.matching_header_id, h.bank_code,"
				+ " to_char(h.matched_date, 'yyyymmdd'), to_char(count(q.transaction_id)), to_char(nvl(sum(to_number(q.amount)), 0))"
				+ " from matching_header h left join (" + DETAILS + ") q on 1 = 1 where h.matching_header_id = ?"
				+ " group by h.matching_header_id, h.bank_code, h.matched_date", matchingHeaderId, matchingHeaderId);
	}

	public static void sp_insert_mhto(Connection c, BigDecimal matchingHeaderId) throws SQLException {
		fill(c, new String[] { "tmp_mhto (transaction_id, matching_header_id, moappn, moamnt, created_date)"
				+ " select q.transaction_id, q.matched_header_id, q.application_no, q.amount" }, matchingHeaderId);
	}

	public static void send_job_match_back(Connection c, String user, BigDecimal matchingHeaderId) throws SQLException {
		back(c, user, matchingHeaderId, null, false);
	}

	public static void send_job_match_back_section(Connection c, String user, BigDecimal matchingHeaderId, BigDecimal transactionId)
			throws SQLException {
		back(c, user, matchingHeaderId, transactionId, false);
	}

	public static void update_cancel_job(Connection c, BigDecimal matchingHeaderId, String user) throws SQLException {
		PlsqlJdbc.update(c, "update matching_header set status_code = 'CANCEL', cancel_by = ?, cancel_date = current_timestamp,"
				+ " updated_by = ?, updated_date = current_timestamp where matching_header_id = ?", user, user, matchingHeaderId);
		back(c, user, matchingHeaderId, null, true);
		PlsqlJdbc.update(c, "update matching_detail set cancel_flag = '1', updated_by = ?, updated_date = current_timestamp"
				+ " where matched_header_id = ?", user, matchingHeaderId);
	}

	/** A log row for each of the job's payments (or the one given) with its status, after moving them to PREPARE when asked. */
	private static void back(Connection c, String user, BigDecimal matchingHeaderId, BigDecimal transactionId, boolean prepare)
			throws SQLException {
		String of = " where transaction_id in (select transaction_id from matching_detail where matched_header_id = ?)"
				+ " and (cast(? as number) is null or transaction_id = ?)";
		if (prepare) {
			PlsqlJdbc.update(c, "update data_payment set status_code = 'PREPARE', matched_date = null, updated_by = ?,"
					+ " updated_date = current_timestamp" + of, user, matchingHeaderId, transactionId, transactionId);
		}
		PlsqlJdbc.update(c, "insert into data_payment_log (data_transform_log_id, transaction_id, user_id, action_time, status_code,"
				+ " additional_info) select data_transform_log_seq.nextval, transaction_id, ?, current_timestamp, status_code, ?"
				+ " from data_payment" + of, user, "BACK FROM JOB " + matchingHeaderId.toBigInteger(), matchingHeaderId, transactionId, transactionId);
	}

	/** Each staging table's rows for the job (replacing any it had), from the job's payments. */
	private static void fill(Connection c, String[] tables, BigDecimal matchingHeaderId) throws SQLException {
		for (String table : tables) {
			String name = table.substring(0, table.indexOf(' '));
			// one staging row per payment: a payment sent again (after a job that did not go through) takes its new job's row
			PlsqlJdbc.update(c, "delete from " + name + " where matching_header_id = ? or transaction_id in (select transaction_id from ("
					+ DETAILS + "))", matchingHeaderId, matchingHeaderId);
			PlsqlJdbc.update(c, "insert into " + table + (table.contains("created_date") ? ", current_timestamp" : "")
					+ " from (" + DETAILS + ") q", matchingHeaderId);
		}
	}
}

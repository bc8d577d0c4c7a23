/*
 * Stand-in for the Oracle package PKG_SENDNEW (sending matched jobs to the core system):
 * insert_matching_from_tmp moves a job (matching header and details) from its _TMP tables;
 * sp_insert_mhmast01 fills the staging tables that the send-new step reads (one row per job detail,
 * keyed by the payment, with its application number, policy and amount; the receipt master one row per
 * receipt document of those payments); sp_insert_reprtn4 fills the policy (renewal) send's batch record,
 * premium and receipt rows; sp_insert_mhto fills the pay-back staging table the same way; send_job_match_back(_section) logs the
 * job's payments (or one) sent back to checking (the caller has set their status);
 * update_cancel_job cancels a job and its details and takes its payments back to PREPARE (a scheduled job still in
 * the _TMP tables: back to CHK_NEW, the job removed and its schedule ended).
 */
package th.co.norvodor.stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

import th.co.norvodor.stubs.oracle.PlsqlJdbc;

public final class PKG_SENDNEW {

	/** The job's payments not cancelled, as (transaction id, header id, application no, policy no, amount). */
	private static final String DETAILS = " select p.transaction_id, d.matched_header_id, p.application_no, p.policy_no, to_char(p.amount) amount, p.bank_account_no"
			+ " from matching_detail d join data_payment p on p.transaction_id = d.transaction_id"
			+ " where d.matched_header_id = ? and nvl(d.cancel_flag, '0') = '0'";

	private PKG_SENDNEW() {
	}

	public static void insert_matching_from_tmp(Connection c, BigDecimal matchingHeaderId) throws SQLException {
		PlsqlJdbc.update(c, "insert into matching_header select * from matching_header_tmp t where matching_header_id = ?"
				+ " and not exists (select 1 from matching_header h where h.matching_header_id = t.matching_header_id)", matchingHeaderId);
		// the details take keys of MATCHING_DETAIL_SEQ: the _TMP keys come from their own sequence
		PlsqlJdbc.update(c, "insert into matching_detail (matching_detail_id, cancel_flag, created_by, created_date, matched_header_id,"
				+ " transaction_id, updated_by, updated_date) select matching_detail_seq.nextval, cancel_flag, created_by, created_date,"
				+ " matched_header_id, transaction_id, updated_by, updated_date from matching_detail_tmp t where matched_header_id = ? and not exists"
				+ " (select 1 from matching_detail d where d.matched_header_id = t.matched_header_id and d.transaction_id = t.transaction_id)",
				matchingHeaderId);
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
				"tmp_mhmast02 (transaction_id, matching_header_id, created_date) select q.transaction_id, q.matched_header_id" };
		fill(c, tables, matchingHeaderId);
		// receipt master: one row per receipt document of the job's payments, with every field the send passes
		PlsqlJdbc.update(c, "delete from tmp_mhrcvmst where matching_header_id = ?", matchingHeaderId);
		PlsqlJdbc.update(c, "insert into tmp_mhrcvmst (transaction_id, matching_header_id, gropno, bookno, appno, rcv_date, syscod,"
				+ " updyy, updmm, upddd, updusr) select q.transaction_id, q.matched_header_id, r.seq_no, r.book_no, q.application_no,"
				+ " to_char(nvl(r.payment_receive_date, current_date), 'YYYYMMDD'), nvl((select max(b.sys_code) from mst_sale_channel_broker b"
				+ " where b.bank_account_no = q.bank_account_no), '-'), to_char(current_date, 'YYYY'), to_char(current_date, 'MM'),"
				+ " to_char(current_date, 'DD'), nvl(h.matched_by, '-') from (" + DETAILS + ") q join payment_receive_doc r"
				+ " on r.transaction_id = q.transaction_id join matching_header h on h.matching_header_id = q.matched_header_id"
				+ " where r.book_no is not null and r.seq_no is not null", matchingHeaderId);
	}

	public static void sp_insert_reprtn4(Connection c, BigDecimal matchingHeaderId) throws SQLException {
		String job = " from matching_detail d join data_payment p on p.transaction_id = d.transaction_id join matching_header h"
				+ " on h.matching_header_id = d.matched_header_id where d.matched_header_id = ? and nvl(d.cancel_flag, '0') = '0'";
		for (String name : new String[] { "tmp_reprtn4", "tmp_downlf", "tmp_mhmast02" }) {
			PlsqlJdbc.update(c, "delete from " + name + " where matching_header_id = ?", matchingHeaderId);
		}
		// the renewal premium of each policy (every field the send passes), dated by the job and the payment
		PlsqlJdbc.update(c, "insert into tmp_reprtn4 (transaction_id, matching_header_id, rtncur, rtncom, rtnpol, rtnprcyy, rtnprcmm,"
				+ " rtnprcdd, rtnduety, rtnaplseq, rtndueyy, rtnduemm, rtnduedd, rtnsour, rtnprem, rtnpaydte, rtnindc, rtnrejrsn, rtndet,"
				+ " rtncharge, rtndbyy, rtndbmm, rtndbdd, rtnlgno, rtnseqno, rtnsndoff, rtntrnoff, rtndest, rtnfsusp, rtncrdchrg, rtnfill,"
				+ " created_date) select p.transaction_id, d.matched_header_id, 'B', '1', nvl(p.policy_no_send, p.policy_no),"
				+ " to_char(h.matched_date, 'YYYY'), to_char(h.matched_date, 'MM'), to_char(h.matched_date, 'DD'), '1', '0',"
				+ " to_char(p.payment_date, 'YYYY'), to_char(p.payment_date, 'MM'), to_char(p.payment_date, 'DD'), p.bank_code,"
				+ " to_char(p.amount), to_char(p.payment_date, 'YYYYMMDD'), 'N', '-', '-', '0', to_char(p.payment_date, 'YYYY'),"
				+ " to_char(p.payment_date, 'MM'), to_char(p.payment_date, 'DD'), nvl(h.matched_by, '-'), to_char(h.seq_no), '-', '-', '-',"
				+ " '0', '0', '-', current_timestamp" + job, matchingHeaderId);
		// the job's batch record: date, bank, account, total and count
		PlsqlJdbc.update(c, "insert into tmp_downlf (matching_header_id, dwdatx, dwbank, dwmtbk, dwamtr, dwno, dwefbk, dwbtch, dwbtcs,"
				+ " dwpays, dwlogn, rsv1, rsv2) select h.matching_header_id, to_char(max(h.matched_date), 'YYYYMMDD'), max(h.bank_code),"
				+ " max(h.bank_account_no), to_char(sum(p.amount)), to_char(count(*)), max(h.bank_code), to_char(max(h.seq_no)), '0',"
				+ " nvl(max(p.payment_method_code), '-'), nvl(max(h.matched_by), '-'), '-', '-'" + job + " group by h.matching_header_id",
				matchingHeaderId);
		PlsqlJdbc.update(c, "insert into tmp_mhmast02 (transaction_id, matching_header_id, m2ref1, m2ref2, m2famnt, m2pbank, m2ddate,"
				+ " created_date) select p.transaction_id, d.matched_header_id, nvl(p.policy_no_send, p.policy_no), p.application_no,"
				+ " to_char(p.amount), p.bank_code, to_char(p.payment_date, 'YYYYMMDD'), current_timestamp" + job, matchingHeaderId);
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
		// a scheduled job not yet sent (still in the _TMP tables): its payments go back to CHK_NEW, the job and schedule end
		String ofTmp = " where transaction_id in (select transaction_id from matching_detail_tmp where matched_header_id = ?)";
		PlsqlJdbc.update(c, "insert into data_payment_log (data_transform_log_id, transaction_id, user_id, action_time, status_code,"
				+ " additional_info) select data_transform_log_seq.nextval, transaction_id, ?, current_timestamp, 'CHK_NEW', 'cancel schedule'"
				+ " from data_payment" + ofTmp, user, matchingHeaderId);
		PlsqlJdbc.update(c, "update data_payment set state_id = 300, status_code = 'CHK_NEW', matched_date = null, match_actual_date = null,"
				+ " updated_by = ?, updated_date = current_timestamp" + ofTmp, user, matchingHeaderId);
		PlsqlJdbc.update(c, "update scheduler set status_flag = '0' where matching_header_id = ?", matchingHeaderId);
		PlsqlJdbc.update(c, "delete from matching_detail_tmp where matched_header_id = ?", matchingHeaderId);
		PlsqlJdbc.update(c, "delete from matching_header_tmp where matching_header_id = ?", matchingHeaderId);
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

/*
 * Reads and saves fee adjustment data for two record sets, APP and CCP, against an Oracle
 * database. Hibernate Criteria queries read mapped views and a temp table, filtering only on the
 * form fields that are filled in. The calculation, drop-down and check methods call
 * PKG_NEW_DATA_FEE_APP procedures through plain JDBC CallableStatements, and the cursor rows come
 * back as new VwFeeTransAppPrepareForm objects. The save methods bind Hibernate native SQL calls
 * inside one transaction, calling the save procedure once per channel label for each form. Saving
 * APP data then runs a second, separately committed pass through executePKGUpdateRound0Adj.
 */
package th.co.norvodor.model.service.ph31;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleTypes;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.beanph3.form.VwFeeTransAppPrepareForm;
import th.co.norvodor.model.beanph3.form.VwFeeTransCcpPrepareForm;
import th.co.norvodor.model.beanph3.temp.TmpFeeAppAdjFeeBean;
import th.co.norvodor.model.beanph3.view.VwAppDefaultAdjBean;
import th.co.norvodor.model.beanph3.view.VwFeeTransAppPrepareBean;
import th.co.norvodor.model.beanph3.view.VwFeeTransCcpPrepareBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Apart from the logger the methods share no fields; each one acquires its session or connection
 * at its start and releases it in its finally block.
 */
public class FeeAPPAdjService {

	/**
	 * The stored-procedure methods log through this logger with the full stack trace before
	 * rethrowing, while the Criteria list methods print to standard error instead.
	 */
	Logger log = Logger.getLogger(FeeAPPAdjService.class);
	private PolicyService policyService = new PolicyService();

	/**
	 * Adds an equality restriction for each of the six filter fields that VSMUtil reports as
	 * non-empty, and Criteria joins them with AND. An empty field widens the query rather than
	 * matching blanks. Example: with only monthApp and accType set, two restrictions are added and
	 * the other four fields are ignored. With every field empty, the whole view is selected.
	 */
	private void makeCriteriaFeeTransAppPrepare(VwFeeTransAppPrepareBean form, Criteria crit) {

		if (VSMUtil.isNotEmpty(form.getDataGroupId()))
			crit.add(Restrictions.eq("dataGroupId", form.getDataGroupId()));
		if (VSMUtil.isNotEmpty(form.getMonthApp()))
			crit.add(Restrictions.eq("monthApp", form.getMonthApp()));
		if (VSMUtil.isNotEmpty(form.getYearApp()))
			crit.add(Restrictions.eq("yearApp", form.getYearApp()));
		if (VSMUtil.isNotEmpty(form.getRoundNo()))
			crit.add(Restrictions.eq("roundNo", form.getRoundNo()));
		if (VSMUtil.isNotEmpty(form.getAccType()))
			crit.add(Restrictions.eq("accType", form.getAccType()));
		if (VSMUtil.isNotEmpty(form.getBankCd()))
			crit.add(Restrictions.eq("bankCd", form.getBankCd()));
	}

//ค่าธรรมเนียมงวดหลัก
	@SuppressWarnings("unchecked")
	public List<VwFeeTransAppPrepareBean> listVwFeeTransAppPrepare(VwFeeTransAppPrepareForm form) {
		List<VwFeeTransAppPrepareBean> resultList = new ArrayList<VwFeeTransAppPrepareBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			// The form is passed where a VwFeeTransAppPrepareBean is expected, so the form class
			// must be that bean type or a subclass of it.
			Criteria crit = currentSession.createCriteria(VwFeeTransAppPrepareBean.class);
			makeCriteriaFeeTransAppPrepare(form, crit);
			// list() runs the query here, before the finally block closes the session.
			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			// On failure nothing is returned; callers get a RuntimeException whose cause is the
			// original error.
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

//ค่าธรรมเนียมงวดหลัก default
	@SuppressWarnings("unchecked")
	public List<VwAppDefaultAdjBean> listVwAppDefaultAdj(VwFeeTransAppPrepareForm form) {
		List<VwAppDefaultAdjBean> resultList = new ArrayList<VwAppDefaultAdjBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwAppDefaultAdjBean.class);
			// Only month and year filter this view; round, account type, bank and data group on
			// the form are ignored here, unlike in listVwFeeTransAppPrepare.
			if (VSMUtil.isNotEmpty(form.getMonthApp())) {
				crit.add(Restrictions.eq("monthApp", form.getMonthApp()));
			}
			if (VSMUtil.isNotEmpty(form.getYearApp())) {
				crit.add(Restrictions.eq("yearApp", form.getYearApp()));
			}
			
			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

//ค่าธรรมเนียมงวดหลัก
	@SuppressWarnings("unchecked")
	public List<TmpFeeAppAdjFeeBean> listTmpFeeAppAdjFee(VwFeeTransAppPrepareForm form) {
		List<TmpFeeAppAdjFeeBean> resultList = new ArrayList<TmpFeeAppAdjFeeBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(TmpFeeAppAdjFeeBean.class);
			if (VSMUtil.isNotEmpty(form.getMonthApp()))
				crit.add(Restrictions.eq("monthApp", form.getMonthApp()));
			if (VSMUtil.isNotEmpty(form.getYearApp()))
				crit.add(Restrictions.eq("yearApp", form.getYearApp()));
			// On top of month and year, processId narrows the temp rows; this is the same
			// processId field that executePKGFeeAppAdjFee passes to fee_app_adj_fee.
			if (VSMUtil.isNotEmpty(form.getProcessId()))
				crit.add(Restrictions.eq("processId", form.getProcessId()));
			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

//คำนวณค่าธรรมเนียม
	public List<VwFeeTransAppPrepareForm> executePKGAppCal(VwFeeTransAppPrepareForm form) throws SQLException {
		CallableStatement query = null;
		ResultSet rs = null;
		Connection conn = null;
		Object[] arrValue;
		int i;
		List<VwFeeTransAppPrepareForm> list = new ArrayList<>();
		try {
			// A raw JDBC connection is used so that parameter 1 can be registered as an Oracle
			// cursor and read back with getObject.
			conn = HibernateUtil.getConnection();
			// Seven placeholders: position 1 is the OUT cursor, and positions 2 to 7 are month,
			// year, account type, round, bank name and the entered summary fee amount. JDBC
			// positions start at 1, unlike the zero-based Hibernate positions in the save methods.
			query = conn.prepareCall("call PKG_NEW_DATA_FEE_APP.app_cal(?,?,?,?,?,?,?)");
			query.registerOutParameter(1, OracleTypes.CURSOR);
			query.setString(2, form.getMonthApp());
			query.setString(3, form.getYearApp());
			query.setString(4, form.getAccType());
			query.setString(5, form.getRoundNo());
			query.setString(6, form.getBankName());
			// Whatever VSMUtil.isEmpty treats as empty reaches the procedure as SQL NULL instead
			// of as the raw value.
			query.setBigDecimal(7,VSMUtil.isEmpty(form.getSummFeeAmountAdjInput()) ? null : form.getSummFeeAmountAdjInput());
			query.execute();
			// The cursor can only be read after execute(); the finally block closes it before the
			// statement and the connection.
			rs = (ResultSet) query.getObject(1);

			ResultSetMetaData metaData = rs.getMetaData();
			int count = metaData.getColumnCount();

			while (rs.next()) {
				// row
				VwFeeTransAppPrepareForm data = new VwFeeTransAppPrepareForm();
				// The array has count + 1 slots so that arrValue[i] lines up with the 1-based JDBC
				// column i; slot 0 stays unused.
				arrValue = new Object[count + 1];

				for (i = 1; i <= count; i++) {
					// SQL NULLs and other empty values become "", so each later step needs only
					// one emptiness test before building a BigDecimal.
					arrValue[i] = VSMUtil.isEmpty(rs.getObject(i)) ? "" : rs.getObject(i);
				}

				// Columns are taken by position, not by name: 1 and 2 are the summary item counts,
				// 3 and 4 the monthly counts, 5 the monthly fee, and 6 to 8 the Kbank counts and
				// fee. A cursor with fewer than eight columns throws
				// ArrayIndexOutOfBoundsException, which is wrapped below. Example: a value 1250.75
				// becomes new BigDecimal("1250.75"), while "" becomes null.
				data.setSummPremiumItemCountMAdjOutput(VSMUtil.isEmpty(arrValue[1]) ? null : new BigDecimal(arrValue[1].toString()));
				data.setSummPremiumItemCountRAdjOutput(VSMUtil.isEmpty(arrValue[2]) ? null : new BigDecimal(arrValue[2].toString()));
				data.setMonPremiumItemCountMAdjOutput(VSMUtil.isEmpty(arrValue[3]) ? null : new BigDecimal(arrValue[3].toString()));
				data.setMonPremiumItemCountRAdjOutput(VSMUtil.isEmpty(arrValue[4]) ? null : new BigDecimal(arrValue[4].toString()));
				data.setMonFeeAmountAdjOutput(VSMUtil.isEmpty(arrValue[5]) ? null : new BigDecimal(arrValue[5].toString()));
				data.setKbankPremiumItemCountMAdjOutput(VSMUtil.isEmpty(arrValue[6]) ? null : new BigDecimal(arrValue[6].toString()));
				data.setKbankPremiumItemCountRAdjOutput(VSMUtil.isEmpty(arrValue[7]) ? null : new BigDecimal(arrValue[7].toString()));
				data.setKbankFeeAmountAdjOutput(VSMUtil.isEmpty(arrValue[8]) ? null : new BigDecimal(arrValue[8].toString()));

				list.add(data);
			}

			return list;

		} catch (Exception exs) {
			// Every exception inside the try is rethrown unchecked, so the declared SQLException
			// can only come from the close calls in finally.
			log.error(exs.toString(), exs);
			throw new RuntimeException(exs);
		} finally {

			if (rs != null) {
				rs.close();
			}

			if (query != null) {
				query.close();
			}

			HibernateUtil.closeConnection(conn);
		}

	}

// ปรับค่าธรรมเนียม
	public List<VwFeeTransAppPrepareForm> executePKGAppCalItem(VwFeeTransAppPrepareForm form) throws SQLException {

		CallableStatement query = null;
		ResultSet rs = null;
		Connection conn = null;
		Object[] arrValue;
		int i;
		List<VwFeeTransAppPrepareForm> list = new ArrayList<>();
		try {
			conn = HibernateUtil.getConnection();
			// Eight placeholders: the OUT cursor at 1, then month, year, account type, round and
			// bank name, with the two entered item counts at 7 and 8, bound as they are.
			query = conn.prepareCall("call PKG_NEW_DATA_FEE_APP.app_cal_item_bnk(?,?,?,?,?,?,?,?)");
			query.registerOutParameter(1, OracleTypes.CURSOR);
			query.setString(2, form.getMonthApp());
			query.setString(3, form.getYearApp());
			query.setString(4, form.getAccType());
			query.setString(5, form.getRoundNo());
			query.setString(6, form.getBankName());
			query.setBigDecimal(7,form.getSummPremiumItemCountMAdjInput());
			query.setBigDecimal(8,form.getSummPremiumItemCountRAdjInput()); 
			query.execute();
			rs = (ResultSet) query.getObject(1);

			ResultSetMetaData metaData = rs.getMetaData();
			int count = metaData.getColumnCount();

			while (rs.next()) {
				VwFeeTransAppPrepareForm data = new VwFeeTransAppPrepareForm();
				arrValue = new Object[count + 1];

				for (i = 1; i <= count; i++) {
					arrValue[i] = VSMUtil.isEmpty(rs.getObject(i)) ? "" : rs.getObject(i);
				}


				// This cursor has a different layout from app_cal: 1 and 2 are the summary counts,
				// 3 the summary fee, 4 and 5 the monthly counts, and 6 the monthly fee.
				data.setSummPremiumItemCountMAdjOutput(VSMUtil.isEmpty(arrValue[1]) ? null : new BigDecimal(arrValue[1].toString()));
				data.setSummPremiumItemCountRAdjOutput(VSMUtil.isEmpty(arrValue[2]) ? null : new BigDecimal(arrValue[2].toString()));

				// The fee column is kept only when the caller entered at least one of the two item
				// counts. With both inputs empty, column 3 is dropped even if the cursor holds an
				// amount. Example: M input 5 with R empty keeps the fee; both empty leaves it
				// null.
				if(VSMUtil.isNotEmpty(form.getSummPremiumItemCountMAdjInput()) || VSMUtil.isNotEmpty(form.getSummPremiumItemCountRAdjInput())){
					data.setSummFeeAmountAdjOutput(VSMUtil.isEmpty(arrValue[3]) ? null : new BigDecimal(arrValue[3].toString()));
				}else{
					data.setSummFeeAmountAdjOutput(null);
				}
				
				data.setMonPremiumItemCountMAdjOutput(VSMUtil.isEmpty(arrValue[4]) ? null : new BigDecimal(arrValue[4].toString()));
				data.setMonPremiumItemCountRAdjOutput(VSMUtil.isEmpty(arrValue[5]) ? null : new BigDecimal(arrValue[5].toString()));
				
				// The same input test decides whether the monthly fee in column 6 is kept.
				if(VSMUtil.isNotEmpty(form.getSummPremiumItemCountMAdjInput()) || VSMUtil.isNotEmpty(form.getSummPremiumItemCountRAdjInput())){
					data.setMonFeeAmountAdjOutput(VSMUtil.isEmpty(arrValue[6]) ? null : new BigDecimal(arrValue[6].toString()));
				}else{
					data.setMonFeeAmountAdjOutput(null);
				}


				list.add(data);
			}


			return list;

		} catch (Exception exs) {
			log.error(exs.toString(), exs);
			throw new RuntimeException(exs);
		} finally {

			if (rs != null) {
				rs.close();
			}

			if (query != null) {
				query.close();
			}

			HibernateUtil.closeConnection(conn);
		}

	}

	//ดรอปดาวน์งวด
	public List<VwFeeTransAppPrepareForm> executePKGDropDownRoundNo(VwFeeTransAppPrepareForm form) throws SQLException {

		CallableStatement query = null;
		ResultSet rs = null;
		Connection conn = null;
		Object[] arrValue;
		int i;
		List<VwFeeTransAppPrepareForm> list = new ArrayList<>();
		try {
			conn = HibernateUtil.getConnection();
			// Year is bound before month here, the reverse of the other APP calls, so the order
			// must follow this procedure's signature.
			query = conn.prepareCall("call PKG_NEW_DATA_FEE_APP.drop_down_round_no(?,?,?)");
			query.registerOutParameter(1, OracleTypes.CURSOR);
			query.setString(2, form.getYearApp());
			query.setString(3, form.getMonthApp());
			query.execute();
			rs = (ResultSet) query.getObject(1);

			ResultSetMetaData metaData = rs.getMetaData();
			int count = metaData.getColumnCount();

			while (rs.next()) {
				VwFeeTransAppPrepareForm data = new VwFeeTransAppPrepareForm();
				arrValue = new Object[count + 1];

				for (i = 1; i <= count; i++) {
					arrValue[i] = VSMUtil.isEmpty(rs.getObject(i)) ? "" : rs.getObject(i);
				}

				// Only column 1 is read; the round number is stored as a BigDecimal in the fee
				// output field, as the option value string and as the display name.
				data.setSummFeeAmountAdjOutput(new BigDecimal(arrValue[1].toString()));
				data.setRoundNoValOutput(arrValue[1].toString());
				// Round "0" gets a fixed Thai label, and every other round is shown as its own
				// number. Example: a row holding 0 gives value "0" with the label, and a row
				// holding 3 gives value "3" and name "3".
				if("0".equals(arrValue[1].toString())){
					data.setRoundNoNameOutput("ทั้งหมด");
				}else{
					data.setRoundNoNameOutput(arrValue[1].toString());
				}

				list.add(data);
			}


			return list;

		} catch (Exception exs) {
			log.error(exs.toString(), exs);
			throw new RuntimeException(exs);
		} finally {

			if (rs != null) {
				rs.close();
			}

			if (query != null) {
				query.close();
			}

			HibernateUtil.closeConnection(conn);
		}

	}

	//บันทึกข้อมูล
	public BigDecimal executePKGSaveDataAppAdj(List<VwFeeTransAppPrepareForm> list,String userId){

		BigDecimal processId = null;
		// Saves each form as seven rows, one per channel label, by calling save_data_adj with the
		// same native query. All calls for all forms share one transaction, so a failure anywhere
		// rolls back every row from this call. Example: 3 forms make 21 calls.
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;

		try {

			// A null or empty list skips the transaction entirely; executePKGUpdateRound0Adj is
			// still called below, but it does nothing for such a list.
			if (list != null && list.size() > 0) {
				tx = session.beginTransaction();

				// Fourteen placeholders bound with Hibernate's zero-based positions 0 to 13: user,
				// month, year, account type, round, bank name, item count M, item count R, fee,
				// channel label, calc flag and three premium amounts. The query object is reused,
				// so every position is bound again before each executeUpdate.
				Query query = session.createSQLQuery("call PKG_NEW_DATA_FEE_APP.save_data_adj(?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

				for (VwFeeTransAppPrepareForm form : list) {

					// For the bank name "สนญ." the monthly counts and fee are cleared, and for any
					// other name the Kbank ones are. So for each form one of those two channel
					// calls sends nulls. This changes the caller's form objects; the premium
					// amounts of those channels are not cleared.
					if("สนญ.".equals(form.getBankName())){
						form.setMonPremiumItemCountMAdj(null);
						form.setMonPremiumItemCountRAdj(null);
						form.setMonFeeAmountAdj(null);
					}else{
						form.setKbankPremiumItemCountMAdj(null);
						form.setKbankPremiumItemCountRAdj(null);
						form.setKbankFeeAmountAdj(null);	
					}

					/*--------------- รวม -------------------*/
					form.setChannelInput("รวม");

							// For the total channel, position 11 carries the summary premium
							// amount and positions 12 and 13 are null. The other six channels do
							// the reverse: 11 stays null and 12 and 13 carry that channel's M and
							// R premium amounts.
							query.setString(0, userId);
							query.setString(1, form.getMonthApp());
							query.setString(2, form.getYearApp());
							query.setString(3, form.getAccType());
							query.setString(4, form.getRoundNo());
							query.setString(5, form.getBankName());
							query.setBigDecimal(6, form.getSummPremiumItemCountMAdj());
							query.setBigDecimal(7, form.getSummPremiumItemCountRAdj());
							query.setBigDecimal(8, form.getSummFeeAmountAdj());
							// The label is stored on the form and read back for this position, so
							// after the loop each form is left holding the last label, DM(Tele).
							query.setString(9, form.getChannelInput()); // ช่องทาง
							// An empty calc flag is sent as 0, otherwise its intValue(); the same
							// rule repeats in all seven calls.
							query.setInteger(10, VSMUtil.isEmpty(form.getCalFlag()) ? 0 : form.getCalFlag().intValue());
							query.setBigDecimal(11, form.getSummSumPremiumAmountAdj());
							query.setBigDecimal(12, null);
							query.setBigDecimal(13, null);
							query.executeUpdate();

					/*--------------- รายเดือน -------------------*/
					form.setChannelInput("รายเดือน");

							query.setString(0, userId);
							query.setString(1, form.getMonthApp());
							query.setString(2, form.getYearApp());
							query.setString(3, form.getAccType());
							query.setString(4, form.getRoundNo()); 
							query.setString(5, form.getBankName());
							// These values are null for "สนญ." forms because the step above
							// cleared them.
							query.setBigDecimal(6, form.getMonPremiumItemCountMAdj());
							query.setBigDecimal(7, form.getMonPremiumItemCountRAdj());
							query.setBigDecimal(8, form.getMonFeeAmountAdj());
							query.setString(9, form.getChannelInput()); // ช่องทาง
							query.setInteger(10, VSMUtil.isEmpty(form.getCalFlag()) ? 0 : form.getCalFlag().intValue());
							query.setBigDecimal(11, null);
							query.setBigDecimal(12, form.getMonPremiumAmountMAdj());
							query.setBigDecimal(13, form.getMonPremiumAmountRAdj());
							query.executeUpdate();

					/*--------------- รายปี -------------------*/
					form.setChannelInput("รายปี");
							query.setString(0, userId);
							query.setString(1, form.getMonthApp());
							query.setString(2, form.getYearApp());
							query.setString(3, form.getAccType());
							query.setString(4, form.getRoundNo());
							query.setString(5, form.getBankName());
							// The yearly channel uses the Yea fields, which the bank-name step
							// never clears.
							query.setBigDecimal(6, form.getYeaPremiumItemCountMAdj());
							query.setBigDecimal(7, form.getYeaPremiumItemCountRAdj());
							query.setBigDecimal(8, form.getYeaFeeAmountAdj());
							query.setString(9, form.getChannelInput()); // ช่องทาง
							query.setInteger(10, VSMUtil.isEmpty(form.getCalFlag()) ? 0 : form.getCalFlag().intValue());
							query.setBigDecimal(11, null);
							query.setBigDecimal(12, form.getYeaPremiumAmountMAdj());
							query.setBigDecimal(13, form.getYeaPremiumAmountRAdj());
							query.executeUpdate();
					
					/*--------------- KBANK -------------------*/
					form.setChannelInput("KBANK");

						query.setString(0, userId);
						query.setString(1, form.getMonthApp());
						query.setString(2, form.getYearApp());
						query.setString(3, form.getAccType());
						query.setString(4, form.getRoundNo());
						query.setString(5, form.getBankName());
						// These are null for every bank name other than "สนญ." because the step
						// above cleared them.
						query.setBigDecimal(6, form.getKbankPremiumItemCountMAdj());
						query.setBigDecimal(7, form.getKbankPremiumItemCountRAdj());
						query.setBigDecimal(8, form.getKbankFeeAmountAdj());
						query.setString(9, form.getChannelInput()); // ช่องทาง
						query.setInteger(10, VSMUtil.isEmpty(form.getCalFlag()) ? 0 : form.getCalFlag().intValue());
						query.setBigDecimal(11, null);
						query.setBigDecimal(12, form.getKbankPremiumAmountMAdj());
						query.setBigDecimal(13, form.getKbankPremiumAmountRAdj());
						query.executeUpdate();

					/*--------------- AFB -------------------*/
					form.setChannelInput("AF(Bank)");

							query.setString(0, userId);
							query.setString(1, form.getMonthApp());
							query.setString(2, form.getYearApp());
							query.setString(3, form.getAccType());
							query.setString(4, form.getRoundNo());
							query.setString(5, form.getBankName());
							// Both AF channels and DM(Tele) follow the same binding pattern,
							// differing only in the field prefix they read.
							query.setBigDecimal(6, form.getAfbPremiumItemCountMAdj());
							query.setBigDecimal(7, form.getAfbPremiumItemCountRAdj());
							query.setBigDecimal(8, form.getAfbFeeAmountAdj());
							query.setString(9, form.getChannelInput()); // ช่องทาง
							query.setInteger(10, VSMUtil.isEmpty(form.getCalFlag()) ? 0 : form.getCalFlag().intValue());
							query.setBigDecimal(11, null);
							query.setBigDecimal(12,form.getAfbPremiumAmountMAdj());
							query.setBigDecimal(13, form.getAfbPremiumAmountRAdj());
							query.executeUpdate();

					
					/*--------------- AFNB -------------------*/
					form.setChannelInput("AF(Non Bank)");
							query.setString(0, userId);
							query.setString(1, form.getMonthApp());
							query.setString(2, form.getYearApp());
							query.setString(3, form.getAccType());
							query.setString(4, form.getRoundNo());
							query.setString(5, form.getBankName());
							query.setBigDecimal(6, form.getAfnbPremiumItemCountMAdj());
							query.setBigDecimal(7, form.getAfnbPremiumItemCountRAdj());
							query.setBigDecimal(8, form.getAfnbFeeAmountAdj());
							query.setString(9, form.getChannelInput()); // ช่องทาง
							query.setInteger(10, VSMUtil.isEmpty(form.getCalFlag()) ? 0 : form.getCalFlag().intValue());
							query.setBigDecimal(11, null);
							query.setBigDecimal(12, form.getAfnbPremiumAmountMAdj());
							query.setBigDecimal(13, form.getAfnbPremiumAmountRAdj());
							query.executeUpdate();
					

					/*--------------- DM(Tele) -------------------*/
					form.setChannelInput("DM(Tele)");

							query.setString(0, userId);
							query.setString(1, form.getMonthApp());
							query.setString(2, form.getYearApp());
							query.setString(3, form.getAccType());
							query.setString(4, form.getRoundNo());
							query.setString(5, form.getBankName());
							query.setBigDecimal(6, form.getTelePremiumItemCountMAdj());
							query.setBigDecimal(7, form.getTelePremiumItemCountRAdj());
							query.setBigDecimal(8, form.getTeleFeeAmountAdj());
							query.setString(9, form.getChannelInput()); // ช่องทาง
							query.setInteger(10, VSMUtil.isEmpty(form.getCalFlag()) ? 0 : form.getCalFlag().intValue());
							query.setBigDecimal(11, null);
							query.setBigDecimal(12, form.getTelePremiumAmountMAdj());
							query.setBigDecimal(13, form.getTelePremiumAmountRAdj());
							query.executeUpdate();
					

				}

				// Commits once, after all seven calls for every form have succeeded.
				tx.commit();
			}
			// Runs after the commit and in its own transaction. If it fails, tx is no longer
			// active, so the catch below skips the rollback and the rows saved above stay
			// committed.
			executePKGUpdateRound0Adj(list,userId);

			return processId;

		} catch (Exception ex) {
			// Rolls back only when a transaction was started and is still open; the empty-list
			// path never starts one.
			if (tx != null && tx.isActive()) {
				tx.rollback();
			}
			log.error(ex.toString(), ex);
			// Wraps the error with its message so the text of the database error reaches the
			// caller.
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Calls update_round_0_adj seven times per form, once per channel label, for each form whose
	 * round is not "0". All calls share one transaction that is committed at the end. Example:
	 * forms with rounds "0", "1" and "2" give 14 calls.
	 */
	public void executePKGUpdateRound0Adj(List<VwFeeTransAppPrepareForm> list,String userId){

		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;

		try {

			if (list != null && list.size() > 0) {
				tx = session.beginTransaction();

				// Six zero-based placeholders: user, month, year, account type, bank name and
				// channel label. No round is passed, so two forms that differ only in their
				// non-zero round make identical calls.
				Query query2 = session.createSQLQuery("call PKG_NEW_DATA_FEE_APP.update_round_0_adj(?,?,?,?,?,?)");

				for (VwFeeTransAppPrepareForm form : list) {

					// The string comparison treats a null round as not "0", so such a form is
					// processed.
					if(!"0".equals(form.getRoundNo())){

						/*--------------- รวม -------------------*/
						form.setChannelInput("รวม");
						query2.setString(0, userId);
						query2.setString(1, form.getMonthApp());
						query2.setString(2, form.getYearApp());
						query2.setString(3, form.getAccType());
						query2.setString(4, form.getBankName());
						query2.setString(5, form.getChannelInput()); // ช่องทาง
						query2.executeUpdate();

						/*--------------- รายเดือน -------------------*/
						form.setChannelInput("รายเดือน");
						query2.setString(0, userId);
						query2.setString(1, form.getMonthApp());
						query2.setString(2, form.getYearApp());
						query2.setString(3, form.getAccType());
						query2.setString(4, form.getBankName());
						query2.setString(5, form.getChannelInput()); // ช่องทาง
						query2.executeUpdate();

						/*--------------- รายปี -------------------*/
						form.setChannelInput("รายปี");
						query2.setString(0, userId);
						query2.setString(1, form.getMonthApp());
						query2.setString(2, form.getYearApp());
						query2.setString(3, form.getAccType());
						query2.setString(4, form.getBankName());
						query2.setString(5, form.getChannelInput()); // ช่องทาง
						query2.executeUpdate();
						/*--------------- KBANK -------------------*/
						form.setChannelInput("KBANK");
						query2.setString(0, userId);
						query2.setString(1, form.getMonthApp());
						query2.setString(2, form.getYearApp());
						query2.setString(3, form.getAccType());
						query2.setString(4, form.getBankName());
						query2.setString(5, form.getChannelInput()); // ช่องทาง
						query2.executeUpdate();

						/*--------------- AFB -------------------*/
						form.setChannelInput("AF(Bank)");
						query2.setString(0, userId);
						query2.setString(1, form.getMonthApp());
						query2.setString(2, form.getYearApp());
						query2.setString(3, form.getAccType());
						query2.setString(4, form.getBankName());
						query2.setString(5, form.getChannelInput()); // ช่องทาง
						query2.executeUpdate();

						/*--------------- AFNB -------------------*/
						form.setChannelInput("AF(Non Bank)");
						query2.setString(0, userId);
						query2.setString(1, form.getMonthApp());
						query2.setString(2, form.getYearApp());
						query2.setString(3, form.getAccType());
						query2.setString(4, form.getBankName());
						query2.setString(5, form.getChannelInput()); // ช่องทาง
						query2.executeUpdate();

						/*--------------- DM(Tele) -------------------*/
						form.setChannelInput("DM(Tele)");
						query2.setString(0, userId);
						query2.setString(1, form.getMonthApp());
						query2.setString(2, form.getYearApp());
						query2.setString(3, form.getAccType());
						query2.setString(4, form.getBankName());
						query2.setString(5, form.getChannelInput()); // ช่องทาง
						query2.executeUpdate();
					}

				}

				// Commits only after every call for every qualifying form has run.
				tx.commit();
			}


		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	//ปุ่ม บันทึกข้อมูล per row
	public Integer executePKGChkAdjRound0BeforeSave(VwFeeTransAppPrepareForm form) throws SQLException {
		Connection conn = null;
		CallableStatement cs = null;
		Integer reurnCode = null;
		try {
			conn = HibernateUtil.getConnection();
			// Position 1 is an OUT integer, followed by year, month and account type.
			// executeUpdate runs the call, and getInt(1) then reads the code, giving 0 when the
			// procedure leaves it NULL.
			cs = conn.prepareCall("call PKG_NEW_DATA_FEE_APP.chk_adj_round0_before_save(?,?,?,?)");
			cs.registerOutParameter(1, OracleTypes.INTEGER);
			cs.setString(2, form.getYearApp());
			cs.setString(3, form.getMonthApp());
			cs.setString(4, form.getAccType());
			cs.executeUpdate();
			// The int is autoboxed, so a successful call never returns a null Integer.
			reurnCode = cs.getInt(1);
			return reurnCode;
		} catch (Exception exs) {
			log.error(exs.toString(), exs);
			throw new RuntimeException(exs);
		} finally {
			if (cs != null) {
				cs.close();
			}
			HibernateUtil.closeConnection(conn);
		}
	}

	// ปุ่มคำนวณค่าธรรมเนียม per row
	public boolean executePKGFeeAppAdjFee(VwFeeTransAppPrepareForm form) throws SQLException {

		CallableStatement query = null;
		ResultSet rs = null;
		Connection conn = null;
		boolean flag = false;
		try {
			conn = HibernateUtil.getConnection();
			// Three inputs and no OUT parameter: process id, year and month. Nothing the procedure
			// produces is read here.
			query = conn.prepareCall("call pkg_new_data_fee_app.fee_app_adj_fee(?,?,?)");
			query.setString(1, form.getProcessId());
			query.setString(2, form.getYearApp());
			query.setString(3, form.getMonthApp());
			query.execute();

			// The flag becomes true only after execute() completes; any error is thrown instead,
			// so the method never returns false.
			flag = true;

			return flag;

		} catch (Exception exs) {
			log.error(exs.toString(), exs);
			throw new RuntimeException(exs);
		} finally {

			if (rs != null) {
				rs.close();
			}

			if (query != null) {
				query.close();
			}

			HibernateUtil.closeConnection(conn);
		}

	}



//ค่าธรรมเนียมงวดหลัก CCP
	@SuppressWarnings("unchecked")
	public List<VwFeeTransCcpPrepareBean> listVwFeeTransCcpPrepare(VwFeeTransCcpPrepareForm form) {
		List<VwFeeTransCcpPrepareBean> resultList = new ArrayList<VwFeeTransCcpPrepareBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwFeeTransCcpPrepareBean.class);
			// This CCP view is filtered only by month and year; the bank code and card type on the
			// form are not used as filters here.
			if (VSMUtil.isNotEmpty(form.getMonthCcp()))
				crit.add(Restrictions.eq("monthCcp", form.getMonthCcp()));
			if (VSMUtil.isNotEmpty(form.getYearCcp()))
				crit.add(Restrictions.eq("yearCcp", form.getYearCcp()));
			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	//บันทึกข้อมูล CCP
	public BigDecimal executePKGSaveDataCcpAdj(List<VwFeeTransCcpPrepareForm> list,String userId) {
		BigDecimal processId = null;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;

		try {

			if (list != null && list.size() > 0) {
				tx = session.beginTransaction();

				// Seven zero-based placeholders: user, month, year, bank code, card type, channel
				// label and fee amount. Each form makes six calls, one per channel label, with no
				// total channel and no follow-up round pass. Example: 4 forms make 24 calls in one
				// transaction.
				Query query = session.createSQLQuery("call PKG_NEW_DATA_FEE_CCP.save_data_adj(?,?,?,?,?,?,?)");

				for (VwFeeTransCcpPrepareForm form : list) {


					/*--------------- รายเดือน -------------------*/
					form.setChannelInput("รายเดือน");
							query.setString(0, userId);
							query.setString(1, form.getMonthCcp());
							query.setString(2, form.getYearCcp());
							query.setString(3, form.getBankCd()); 
							query.setString(4, form.getCardType());
							query.setString(5, form.getChannelInput()); // ช่องทาง
							// Only the fee amount varies between channels; item counts and premium
							// amounts are not sent for CCP.
							query.setBigDecimal(6, form.getMonFeeAmountAdj());
							query.executeUpdate();

					/*--------------- รายปี -------------------*/
					form.setChannelInput("รายปี");
							query.setString(0, userId);
							query.setString(1, form.getMonthCcp());
							query.setString(2, form.getYearCcp());
							query.setString(3, form.getBankCd()); 
							query.setString(4, form.getCardType());
							query.setString(5, form.getChannelInput()); // ช่องทาง
							query.setBigDecimal(6, form.getYeaFeeAmountAdj());
							query.executeUpdate();
					
					/*--------------- KBANK -------------------*/
					form.setChannelInput("KBANK");

						query.setString(0, userId);
						query.setString(1, form.getMonthCcp());
						query.setString(2, form.getYearCcp());
						query.setString(3, form.getBankCd()); 
						query.setString(4, form.getCardType());
						query.setString(5, form.getChannelInput()); // ช่องทาง
						query.setBigDecimal(6, form.getKbankFeeAmountAdj());
						query.executeUpdate();

					/*--------------- AFB -------------------*/
					form.setChannelInput("AF(Bank)");

							query.setString(0, userId);
							query.setString(1, form.getMonthCcp());
							query.setString(2, form.getYearCcp());
							query.setString(3, form.getBankCd()); 
							query.setString(4, form.getCardType());
							query.setString(5, form.getChannelInput()); // ช่องทาง
							// The AF channels read the AfBank and AfNon fee fields, which are
							// named differently from the APP form's Afb and Afnb fields.
							query.setBigDecimal(6, form.getAfBankFeeAmountAdj());
							query.executeUpdate();

					
					/*--------------- AFNB -------------------*/
					form.setChannelInput("AF(Non Bank)");
							query.setString(0, userId);
							query.setString(1, form.getMonthCcp());
							query.setString(2, form.getYearCcp());
							query.setString(3, form.getBankCd()); 
							query.setString(4, form.getCardType());
							query.setString(5, form.getChannelInput()); // ช่องทาง
							query.setBigDecimal(6, form.getAfNonFeeAmountAdj());
							query.executeUpdate();
					

					/*--------------- DM(Tele) -------------------*/
					form.setChannelInput("DM(Tele)");

							query.setString(0, userId);
							query.setString(1, form.getMonthCcp());
							query.setString(2, form.getYearCcp());
							query.setString(3, form.getBankCd()); 
							query.setString(4, form.getCardType());
							query.setString(5, form.getChannelInput()); // ช่องทาง
							query.setBigDecimal(6, form.getTeleFeeAmountAdj());
							query.executeUpdate();
					

				}

				// Commits once after every form's six calls have succeeded; an error before this
				// point rolls back the whole list.
				tx.commit();
			}

			return processId;

		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

 }

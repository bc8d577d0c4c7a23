/*
 * Serves a report page that gathers daily income and expense rows for four bank accounts from
 * Oracle stored procedures, and lets the user approve or unapprove a day's figures. A search
 * either runs the procedures through executePKG, or reads stored rows from the service, and then
 * copies into the model only the lists for the accounts the user ticked. executePKG also turns
 * every row into a temporary bean tagged with a per-run process id and saves them all in one
 * batch. Approve passes a day's temporary rows to the service's updateDataToTable and then
 * searches again, while unapprove hands the form to the service. The static service instance is
 * shared by every request.
 */
package th.co.norvodor.controller.financeph3;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.jdbc.OracleTypes;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.beanph3.temp.TmpRptBudget9Bean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.ph3.DataIeDetailService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/financeph3/IEDaily9")
public class IEDaily9Controller extends AbstractMTLRAMController {
	/**
	 * View name returned by every handler; it is the same string as the class-level request
	 * mapping.
	 */
	private static String MY_PAGE = "/financeph3/IEDaily9";
	private static final String FORM_NAME = "DataTransformForm";
	/**
	 * One static instance serves all requests and controller instances, so any state it keeps is
	 * shared between concurrent users.
	 */
	private static DataIeDetailService dataIeDetailService = new DataIeDetailService();
	private Logger log = org.apache.log4j.Logger.getLogger(IEDaily9Controller.class);

	/**
	 * Returns null; pages are produced by the annotated handler methods below, not by this
	 * override.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest req, HttpServletResponse resp) throws Exception {
		return null;
	}

	/**
	 * Spring calls this before each handler and puts the map into the model as bankAccountNoList
	 * for the page's selection list. LinkedHashMap keeps the insertion order, so the page lists
	 * the accounts in the order written here. Each key is the last four digits of its account
	 * number, and search matches the submitted accountNoList values against these keys.
	 */
	@ModelAttribute("bankAccountNoList")
	public Map<String, String> getOrderList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			model.put("0529", "089-1-00052-9");
			model.put("1774", "089-2-00177-4");
			model.put("9555", "089-1-10955-5");
			model.put("5180", "089-1-11518-0");
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataTransformForm dataTransformForm, Map<String, Object> model,
			HttpServletRequest request) {
		return MY_PAGE;
	}

	/**
	 * Chosen when the POST carries a search parameter. Any exception that escapes search is logged
	 * and shown through genMessageError, and the same view is always returned.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodPOSTSearch(@ModelAttribute(FORM_NAME) DataTransformForm dataTransformForm, Map<String, Object> model,
			HttpServletRequest request) {
		try {
			this.search(dataTransformForm, model, request);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError(ex.toString(), model);
		}
		return MY_PAGE;
	}

	/**
	 * Fills the model with report lists for the form's date range and the ticked accounts. It also
	 * replaces the form's process id, which later calls to executePKG and the service read. Every
	 * exception is caught here, logged and reported with addMessagesError using the fixed prefix
	 * text plus the exception message. The finally block still puts the form back into the model
	 * on that early return, so the page keeps the user's input.
	 */
	public void search(DataTransformForm dataTransformForm, Map<String, Object> model, HttpServletRequest request) throws SQLException {
		try {
			DataTransformForm formList = new DataTransformForm();
			Date now = new Date();
			// Every temp row written by executePKG carries this process id, so each search run
			// tags its own rows; Date.toString has one-second resolution, so a random UUID follows it.
			dataTransformForm.setProcessId(now.toString() + " " + java.util.UUID.randomUUID());

			// A range of more than one day (from and to are different Date values) always
			// recomputes through the procedures and sets chkData to an empty string. A null from
			// date throws here and ends in the catch below.
			if (!dataTransformForm.getPaymentDateFrom().equals(dataTransformForm.getPaymentDateTo())) {
				formList = this.executePKG(dataTransformForm);
				model.put("chkData", "");
			} else {
				// For a single day, a zero count from countDataRptBudget9 leads to a fresh
				// procedure run with chkData "unApprove". Any other count loads the stored rows
				// from getDataRptBudget9Bean with chkData "approve". The page reads chkData to
				// decide its state.
				Integer countData = dataIeDetailService.countDataRptBudget9(dataTransformForm);
				if (countData == 0) {
					formList = this.executePKG(dataTransformForm);
					model.put("chkData", "unApprove");
				} else {
					formList = dataIeDetailService.getDataRptBudget9Bean(dataTransformForm);
					model.put("chkData", "approve");
				}
			}

			// The ticked account keys come straight from the request. If none are sent,
			// getParameterValues returns null, the loop throws, and the catch reports the error.
			String accountNoList[];
			accountNoList = request.getParameterValues("accountNoList");
			// Each key adds only its own lists to the model; unknown keys are ignored and a
			// repeated key rewrites the same entries. For example, ticking 1774 and 5180 adds
			// dataInc1774, dataExp1774 and dataExp5180, but leaves out the six 0529 lists and
			// dataDeduct.
			for (String accountNo : accountNoList) {

				if (accountNo.equals("0529")) {
					model.put("dataInc0529", formList.getDataInc0529());
					model.put("dataCheque", formList.getDataCheque());
					model.put("dataMDC", formList.getDataMDC());
					model.put("dataRegional", formList.getDataRegional());
					model.put("dataOLP", formList.getDataOLP());
					model.put("dataCCN", formList.getDataCCN());
				} else if (accountNo.equals("1774")) {
					model.put("dataInc1774", formList.getDataInc1774());
					model.put("dataExp1774", formList.getDataExp1774());
				} else if (accountNo.equals("9555")) {
					model.put("dataDeduct", formList.getDataDeduct());
				} else if (accountNo.equals("5180")) {
					model.put("dataExp5180", formList.getDataExp5180());
				}
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.addMessagesError("พบข้อผิดพลาดจากการค้นหาข้อมูล " + ex.getMessage(), model);
			return;
		} finally {
			model.put(FORM_NAME, dataTransformForm);
		}
	}

	/**
	 * Copies one parsed row into the bean that is saved in the temporary table, stamped with the
	 * given effective date. groupName is not copied, so for dataMDC rows only the item name
	 * carries column 2 into the temporary table.
	 */
	public TmpRptBudget9Bean generateTmpBudget9(Date effectiveDate, DataTransformForm data) {
		TmpRptBudget9Bean tmp = new TmpRptBudget9Bean();

		tmp.setEffectiveDate(effectiveDate);
		tmp.setBankAccountNo(data.getBankAccountNo());
		tmp.setTitleName(data.getTitleName());
		tmp.setItemName(data.getItemName());
		tmp.setAmount(data.getAmount());
		tmp.setExpType(data.getExpType());
		tmp.setName1(data.getName1());
		tmp.setName2(data.getName2());
		tmp.setTotalDirect(data.getTotalDirect());
		tmp.setTotalSmart(data.getTotalSmart());
		tmp.setDepartmentName(data.getDepartmentName());
		tmp.setTotalAmount(data.getTotalAmount());
		tmp.setTotalFee(data.getTotalFee());
		tmp.setDataType(data.getDataType());
		tmp.setProcessId(data.getProcessId());

		return tmp;
	}

	/**
	 * Runs nine stored procedure calls in a fixed sequence on one connection. Each call returns a
	 * cursor in parameter 1 and takes the from and to dates as strings in parameters 2 and 3, plus
	 * an account number in parameter 4 for the income and expense calls. Each cursor becomes one
	 * typed list on the returned form, and every row is also collected into listTmp. listTmp is
	 * saved only after all nine calls succeed, so a failure in any call throws before anything is
	 * saved. Any exception is logged and rethrown wrapped in RuntimeException, and the finally
	 * block closes the last cursor, the statement and the connection.
	 */
	public DataTransformForm executePKG(DataTransformForm dataTransformForm) throws SQLException {
		CallableStatement query = null;
		ResultSet rs = null;
		Connection conn = null;
		DataTransformForm formAddList = new DataTransformForm();

		// Collects the temporary beans of all nine result sets, so one batch save covers the whole
		// run.
		List<TmpRptBudget9Bean> listTmp = new ArrayList<TmpRptBudget9Bean>();

		try {
			conn = HibernateUtil.getConnection();

			/* ===== PKG_SCR_IE9.SP_INCOME ===== */
			query = conn.prepareCall("call PKG_SCR_IE9.SP_INCOME(?,?,?,?)");
			query.registerOutParameter(1, OracleTypes.CURSOR);
			query.setString(2, DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateFrom()));
			query.setString(3, DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateTo()));
			query.setString(4, "0891000529");
			query.execute();
			rs = (ResultSet) query.getObject(1);
			// The column count sizes the row buffer. Each block re-reads it because every
			// procedure returns a differently shaped cursor.
			ResultSetMetaData metaData = rs.getMetaData();
			int count = metaData.getColumnCount();
			List<DataTransformForm> list = new ArrayList<DataTransformForm>();
			while (rs.next()) {
				DataTransformForm data = new DataTransformForm();
				// The array is one longer than the column count, so a JDBC column number (1-based)
				// can be used directly as the index; slot 0 stays null and is never read. Null or
				// empty values become "", so the toString calls below cannot hit null. A cursor
				// with fewer columns than an index read below throws
				// ArrayIndexOutOfBoundsException, which the outer catch wraps.
				Object arrValue[] = new Object[count + 1];
				for (int i = 1; i <= count; i++) {
					arrValue[i] = VSMUtil.isEmpty(rs.getObject(i)) ? "" : rs.getObject(i);
				}

				// Income rows read only columns 5 (item name) and 6 (amount). The amount stays
				// unset when the column is empty, and a value that is not numeric makes the
				// BigDecimal constructor throw NumberFormatException.
				data.setItemName(arrValue[5].toString());
				if (VSMUtil.isNotEmpty(arrValue[6].toString())) {
					data.setAmount(new BigDecimal(arrValue[6].toString()));
				}
				data.setBankAccountNo("0891000529");
				data.setDataType("dataInc0529");
				data.setProcessId(dataTransformForm.getProcessId());

				list.add(data);
				// Every temporary row takes paymentDateFrom as its effective date, even when the
				// range covers several days.
				listTmp.add(this.generateTmpBudget9(dataTransformForm.getPaymentDateFrom(), data));
			}
			formAddList.setDataInc0529(list);
			// The cursor and statement are closed before the variables are reused for the next
			// call. JDBC treats a second close of an already closed object as a no-op, so the
			// finally block can close them again if a later step fails.
			rs.close();
			query.close();

			/* ===== PKG_SCR_IE9.SP_INCOME ===== */
			query = conn.prepareCall("call PKG_SCR_IE9.SP_INCOME(?,?,?,?)");
			query.registerOutParameter(1, OracleTypes.CURSOR);
			query.setString(2, DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateFrom()));
			query.setString(3, DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateTo()));
			query.setString(4, "0892001774");
			query.execute();
			rs = (ResultSet) query.getObject(1);
			metaData = rs.getMetaData();
			count = metaData.getColumnCount();
			list = new ArrayList<DataTransformForm>();
			while (rs.next()) {
				DataTransformForm data = new DataTransformForm();
				Object arrValue[] = new Object[count + 1];

				for (int i = 1; i <= count; i++) {
					arrValue[i] = VSMUtil.isEmpty(rs.getObject(i)) ? "" : rs.getObject(i);
				}

				data.setItemName(arrValue[5].toString());
				if (VSMUtil.isNotEmpty(arrValue[6].toString())) {
					data.setAmount(new BigDecimal(arrValue[6].toString()));
				}
				data.setBankAccountNo("0892001774");
				data.setDataType("dataInc1774");
				data.setProcessId(dataTransformForm.getProcessId());

				list.add(data);
				listTmp.add(this.generateTmpBudget9(dataTransformForm.getPaymentDateFrom(), data));
			}
			formAddList.setDataInc1774(list);
			rs.close();
			query.close();

			/* ===== PKG_SCR_IE9.sp_expense ===== */
			query = conn.prepareCall("call PKG_SCR_IE9.sp_expense(?,?,?,?)");
			query.registerOutParameter(1, OracleTypes.CURSOR);
			query.setString(2, DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateFrom()));
			query.setString(3, DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateTo()));
			query.setString(4, "0892001774");
			query.execute();
			rs = (ResultSet) query.getObject(1);
			metaData = rs.getMetaData();
			count = metaData.getColumnCount();
			list = new ArrayList<DataTransformForm>();
			while (rs.next()) {
				DataTransformForm data = new DataTransformForm();
				Object arrValue[] = new Object[count + 1];
				for (int i = 1; i <= count; i++) {
					arrValue[i] = VSMUtil.isEmpty(rs.getObject(i)) ? "" : rs.getObject(i);
				}
				data.setTitleName(arrValue[1].toString());
				data.setItemName(arrValue[2].toString());
				if (VSMUtil.isNotEmpty(arrValue[3].toString())) {
					data.setAmount(new BigDecimal(arrValue[3].toString()));
				}
				data.setExpType(arrValue[4].toString());
				data.setBankAccountNo("0892001774");
				data.setDataType("dataExp1774");
				data.setProcessId(dataTransformForm.getProcessId());

				list.add(data);
				listTmp.add(this.generateTmpBudget9(dataTransformForm.getPaymentDateFrom(), data));
			}
			formAddList.setDataExp1774(list);
			rs.close();
			query.close();

			/* ===== PKG_SCR_IE9.sp_expense ===== */
			query = conn.prepareCall("call PKG_SCR_IE9.sp_expense(?,?,?,?)");
			query.registerOutParameter(1, OracleTypes.CURSOR);
			query.setString(2, DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateFrom()));
			query.setString(3, DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateTo()));
			query.setString(4, "0891115180");
			query.execute();
			rs = (ResultSet) query.getObject(1);
			metaData = rs.getMetaData();
			count = metaData.getColumnCount();
			list = new ArrayList<DataTransformForm>();
			while (rs.next()) {
				DataTransformForm data = new DataTransformForm();
				Object arrValue[] = new Object[count + 1];
				for (int i = 1; i <= count; i++) {
					arrValue[i] = VSMUtil.isEmpty(rs.getObject(i)) ? "" : rs.getObject(i);
				}
				data.setTitleName(arrValue[1].toString());
				data.setItemName(arrValue[2].toString());
				if (VSMUtil.isNotEmpty(arrValue[3].toString())) {
					data.setAmount(new BigDecimal(arrValue[3].toString()));
				}
				data.setExpType(arrValue[4].toString());
				data.setBankAccountNo("0891115180");
				data.setDataType("dataExp5180");
				data.setProcessId(dataTransformForm.getProcessId());

				list.add(data);
				listTmp.add(this.generateTmpBudget9(dataTransformForm.getPaymentDateFrom(), data));
			}
			formAddList.setDataExp5180(list);
			rs.close();
			query.close();

			/* ===== PKG_SCR_IE9.sp_exp_cheque ===== */
			query = conn.prepareCall("call PKG_SCR_IE9.sp_exp_cheque(?,?,?)");
			query.registerOutParameter(1, OracleTypes.CURSOR);
			query.setString(2, DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateFrom()));
			query.setString(3, DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateTo()));
			query.execute();
			rs = (ResultSet) query.getObject(1);
			metaData = rs.getMetaData();
			count = metaData.getColumnCount();
			list = new ArrayList<DataTransformForm>();
			while (rs.next()) {
				DataTransformForm data = new DataTransformForm();
				Object arrValue[] = new Object[count + 1];
				for (int i = 1; i <= count; i++) {
					arrValue[i] = VSMUtil.isEmpty(rs.getObject(i)) ? "" : rs.getObject(i);
				}
				data.setTitleName(arrValue[1].toString());
				data.setItemName(arrValue[5].toString());
				if (VSMUtil.isNotEmpty(arrValue[6].toString())) {
					data.setAmount(new BigDecimal(arrValue[6].toString()));
				}
				data.setBankAccountNo("0891000529");
				data.setDataType("dataCheque");
				data.setProcessId(dataTransformForm.getProcessId());

				list.add(data);
				listTmp.add(this.generateTmpBudget9(dataTransformForm.getPaymentDateFrom(), data));
			}
			formAddList.setDataCheque(list);
			rs.close();
			query.close();

			/* ===== PKG_SCR_IE9.sp_exp_mdc ===== */
			query = conn.prepareCall("call PKG_SCR_IE9.sp_exp_mdc(?,?,?)");
			query.registerOutParameter(1, OracleTypes.CURSOR);
			query.setString(2, DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateFrom()));
			query.setString(3, DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateTo()));
			query.execute();
			rs = (ResultSet) query.getObject(1);
			metaData = rs.getMetaData();
			count = metaData.getColumnCount();
			list = new ArrayList<DataTransformForm>();
			while (rs.next()) {
				DataTransformForm data = new DataTransformForm();
				Object arrValue[] = new Object[count + 1];
				for (int i = 1; i <= count; i++) {
					arrValue[i] = VSMUtil.isEmpty(rs.getObject(i)) ? "" : rs.getObject(i);
				}
				// Column 2 fills both group name and item name, and column 3 is not read. Columns
				// 4 and 5 give the two separate totals, and columns 6 and 7 give the two names.
				data.setTitleName(arrValue[1].toString());
				data.setGroupName(arrValue[2].toString());
				data.setItemName(arrValue[2].toString());
				if (VSMUtil.isNotEmpty(arrValue[4].toString())) {
					data.setTotalDirect(new BigDecimal(arrValue[4].toString()));
				}
				if (VSMUtil.isNotEmpty(arrValue[5].toString())) {
					data.setTotalSmart(new BigDecimal(arrValue[5].toString()));
				}
				data.setName1(arrValue[6].toString());
				data.setName2(arrValue[7].toString());
				data.setBankAccountNo("0891000529");
				data.setDataType("dataMDC");
				data.setProcessId(dataTransformForm.getProcessId());

				list.add(data);
				listTmp.add(this.generateTmpBudget9(dataTransformForm.getPaymentDateFrom(), data));
			}
			formAddList.setDataMDC(list);
			rs.close();
			query.close();

			/* ===== PKG_SCR_IE9.sp_exp_regional ===== */
			query = conn.prepareCall("call PKG_SCR_IE9.sp_exp_regional(?,?,?)");
			query.registerOutParameter(1, OracleTypes.CURSOR);
			query.setString(2, DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateFrom()));
			query.setString(3, DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateTo()));
			query.execute();
			rs = (ResultSet) query.getObject(1);
			metaData = rs.getMetaData();
			count = metaData.getColumnCount();
			list = new ArrayList<DataTransformForm>();
			while (rs.next()) {
				DataTransformForm data = new DataTransformForm();
				Object arrValue[] = new Object[count + 1];
				for (int i = 1; i <= count; i++) {
					arrValue[i] = VSMUtil.isEmpty(rs.getObject(i)) ? "" : rs.getObject(i);
				}
				// Regional rows read columns 1, 3, 5, 6, 7 and 8; columns 2 and 4 are skipped. The
				// total amount and the fee are each parsed only when not empty.
				data.setTitleName(arrValue[1].toString());
				data.setDepartmentName(arrValue[3].toString());
				if (VSMUtil.isNotEmpty(arrValue[5].toString())) {
					data.setTotalAmount(new BigDecimal(arrValue[5].toString()));
				}
				if (VSMUtil.isNotEmpty(arrValue[6].toString())) {
					data.setTotalFee(new BigDecimal(arrValue[6].toString()));
				}
				data.setName1(arrValue[7].toString());
				data.setName2(arrValue[8].toString());
				data.setBankAccountNo("0891000529");
				data.setDataType("dataRegional");
				data.setProcessId(dataTransformForm.getProcessId());

				list.add(data);
				listTmp.add(this.generateTmpBudget9(dataTransformForm.getPaymentDateFrom(), data));
			}
			formAddList.setDataRegional(list);
			rs.close();
			query.close();

			/* ===== PKG_SCR_IE9.sp_exp_olp ===== */
			query = conn.prepareCall("call PKG_SCR_IE9.sp_exp_olp(?,?,?)");
			query.registerOutParameter(1, OracleTypes.CURSOR);
			query.setString(2, DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateFrom()));
			query.setString(3, DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateTo()));
			query.execute();
			rs = (ResultSet) query.getObject(1);
			metaData = rs.getMetaData();
			count = metaData.getColumnCount();
			list = new ArrayList<DataTransformForm>();
			while (rs.next()) {
				DataTransformForm data = new DataTransformForm();
				Object arrValue[] = new Object[count + 1];
				for (int i = 1; i <= count; i++) {
					arrValue[i] = VSMUtil.isEmpty(rs.getObject(i)) ? "" : rs.getObject(i);
				}
				// OLP rows use the same column layout as regional rows but read only the title,
				// department and total amount.
				data.setTitleName(arrValue[1].toString());
				data.setDepartmentName(arrValue[3].toString());
				if (VSMUtil.isNotEmpty(arrValue[5].toString())) {
					data.setTotalAmount(new BigDecimal(arrValue[5].toString()));
				}
				data.setBankAccountNo("0891000529");
				data.setDataType("dataOLP");
				data.setProcessId(dataTransformForm.getProcessId());

				list.add(data);
				listTmp.add(this.generateTmpBudget9(dataTransformForm.getPaymentDateFrom(), data));
			}
			formAddList.setDataOLP(list);
			rs.close();
			query.close();

			/* ===== PKG_SCR_IE9.sp_exp_ccn ===== */
			query = conn.prepareCall("call PKG_SCR_IE9.sp_exp_ccn(?,?,?)");
			query.registerOutParameter(1, OracleTypes.CURSOR);
			query.setString(2, DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateFrom()));
			query.setString(3, DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateTo()));
			query.execute();
			rs = (ResultSet) query.getObject(1);
			metaData = rs.getMetaData();
			count = metaData.getColumnCount();
			list = new ArrayList<DataTransformForm>();
			while (rs.next()) {
				DataTransformForm data = new DataTransformForm();
				Object arrValue[] = new Object[count + 1];
				for (int i = 1; i <= count; i++) {
					arrValue[i] = VSMUtil.isEmpty(rs.getObject(i)) ? "" : rs.getObject(i);
				}
				// CCN rows put the expense type before the item name: columns 2 and 3, unlike the
				// expense procedure's order.
				data.setTitleName(arrValue[1].toString());
				data.setExpType(arrValue[2].toString());
				data.setItemName(arrValue[3].toString());
				if (VSMUtil.isNotEmpty(arrValue[4].toString())) {
					data.setAmount(new BigDecimal(arrValue[4].toString()));
				}
				data.setBankAccountNo("0891000529");
				data.setDataType("dataCCN");
				data.setProcessId(dataTransformForm.getProcessId());

				list.add(data);
				listTmp.add(this.generateTmpBudget9(dataTransformForm.getPaymentDateFrom(), data));
			}
			formAddList.setDataCCN(list);
			rs.close();
			query.close();

			/* ===== PKG_SCR_IE9.SP_EXP_DEDUCT ===== */
			query = conn.prepareCall("call PKG_SCR_IE9.SP_EXP_DEDUCT(?,?,?)");
			query.registerOutParameter(1, OracleTypes.CURSOR);
			query.setString(2, DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateFrom()));
			query.setString(3, DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateTo()));
			query.execute();
			rs = (ResultSet) query.getObject(1);
			metaData = rs.getMetaData();
			count = metaData.getColumnCount();
			list = new ArrayList<DataTransformForm>();
			while (rs.next()) {
				DataTransformForm data = new DataTransformForm();
				Object arrValue[] = new Object[count + 1];
				for (int i = 1; i <= count; i++) {
					arrValue[i] = VSMUtil.isEmpty(rs.getObject(i)) ? "" : rs.getObject(i);
				}

				data.setTitleName(arrValue[1].toString());
				data.setItemName(arrValue[2].toString());
				if (VSMUtil.isNotEmpty(arrValue[3].toString())) {
					data.setAmount(new BigDecimal(arrValue[3].toString()));
				}
				data.setBankAccountNo("0891109555");
				data.setDataType("dataDeduct");
				data.setProcessId(dataTransformForm.getProcessId());

				list.add(data);
				listTmp.add(this.generateTmpBudget9(dataTransformForm.getPaymentDateFrom(), data));
			}
			// This last cursor and statement are not closed in the try block; the finally block
			// below closes them.
			formAddList.setDataDeduct(list);

			// The single batch save of every row from all nine calls, keyed by the from date.
			dataIeDetailService.saveTmpBudget9List(listTmp, dataTransformForm.getPaymentDateFrom());

			return formAddList;
		} catch (Exception exs) {
			log.error(exs.toString(), exs);
			throw new RuntimeException(exs);
		} finally {
			// Closes whichever cursor and statement are current, including ones left open by a
			// failing step. The connection goes back through HibernateUtil in every case, and a
			// failure in these close calls escapes as SQLException.
			if (rs != null) {
				rs.close();
			}
			if (query != null) {
				query.close();
			}
			HibernateUtil.closeConnection(conn);
		}
	}

	/**
	 * Chosen when the POST carries an approve parameter. The temporary rows are listed from the
	 * form as the page submitted it, before search assigns a new process id, so that order
	 * matters.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "approve")
	public String methodPOSTApprove(@ModelAttribute(FORM_NAME) DataTransformForm dataTransformForm, Map<String, Object> model,
			HttpServletRequest request) {
		try {
			Integer countData = dataIeDetailService.countDataRptBudget9(dataTransformForm);
			// Only a zero count approves. The rows from listTmpRptBudget9 go to updateDataToTable,
			// and search then runs again; for a single day it now takes the stored-row branch if
			// the count has become non-zero. Any other count just searches and adds an error
			// message that includes the formatted from date.
			if (countData == 0) {
				List<TmpRptBudget9Bean> resultList = dataIeDetailService.listTmpRptBudget9(dataTransformForm);
				dataIeDetailService.updateDataToTable(resultList);
				
				this.search(dataTransformForm, model, request);
				super.genMessageSuccess("ข้อมูลได้รับการอนุมัติแล้ว", model);
			} else {
				this.search(dataTransformForm, model, request);
				super.genMessageError("ข้อมูลวันที่ " + DateUtil.toFormatString(dataTransformForm.getPaymentDateFrom()) + " มีการอนุมัติแล้ว", model);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError(ex.toString(), model);
		}
		return MY_PAGE;
	}

	/**
	 * Chosen when the POST carries an unApprove parameter. Unlike approve, it does not search
	 * again, so the returned page gets no report lists in its model.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "unApprove")
	public String methodPOSTUnApprove(@ModelAttribute(FORM_NAME) DataTransformForm dataTransformForm, Map<String, Object> model,
			HttpServletRequest request) {
		try {
			dataIeDetailService.unApproveDataRptBudget9(dataTransformForm);
			// Clears the process id so the form sent back with the page no longer carries the id
			// of the earlier run.
			dataTransformForm.setProcessId(null);
			super.genMessageSuccess("ข้อมูลได้ยกเลิกการอนุมัติแล้ว", model);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError(ex.toString(), model);
		}
		return MY_PAGE;
	}

}

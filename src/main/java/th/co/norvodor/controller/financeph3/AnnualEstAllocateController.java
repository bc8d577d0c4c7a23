/*
 * Serves the annual allocation estimate screen for a chosen month and year. It calls a database
 * procedure that returns flat allocation rows, one per group and month. It pivots these rows into
 * twelve-month rows for report types 7, 8 and 9, then adds totals, derived 98 and 99 rows and a
 * ratio row, and either shows the tables or renders them as a PDF. The raw rows are cached in the
 * HTTP session under dataListAnnual, with dateAtWorking holding the first day of the searched
 * month, and a later GET for the same month reuses that cache instead of calling the procedure
 * again. Saving hands the cached rows to DataStatementService, then clears both session keys and
 * redirects to the search page; a search is refused when header rows for the month already exist.
 */
package th.co.norvodor.controller.financeph3;

import javax.mail.internet.MimeUtility;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;
import net.sf.jasperreports.engine.export.JRPdfExporter;
import net.sf.jasperreports.engine.export.JRPdfExporterParameter;

import oracle.jdbc.OracleTypes;

import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.form.DataStatementForm;
import th.co.norvodor.model.beanph3.DataRptAnnualEstHeaderBean;
import th.co.norvodor.model.beanph3.form.DataRptAnnualEstAllocateForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.DataStatementService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/financeph3/AnnualEstAllocate")
public class AnnualEstAllocateController extends AbstractMTLRAMController {

	/**
	 * View name returned by every handler that keeps the user on this screen, including the error
	 * paths.
	 */
	private static final String MY_PAGE = "/financeph3/AnnualEstAllocate";
	/**
	 * Base name of the exported PDF file; encodingTextResponse appends a timestamp and the
	 * extension.
	 */
	private static final String MAIN_PAGE = "Report9";
	/**
	 * Name under which the DataStatementForm is bound from the request and put back into the
	 * model.
	 */
	private static final String FORM_NAME = "DataStatementForm";
	private static String urlPage = "AnnualEstAllocate.html";
    /**
     * File extension suffixes; encodingTextResponse also compares the type against XLS to choose
     * attachment over inline.
     */
    public static final String XLS = ".XLS";
    public static final String PDF = ".PDF";
	/**
	 * Paging arguments for the header lookup in methodSearchPOST. Only the first page is fetched,
	 * which is enough because any header row at all blocks the search.
	 */
	private int pageSize = 100;
	private int currentPage = 1;
	private Logger log = Logger.getLogger(AnnualEstAllocateController.class);

	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL(super.getUserSession(request));
	}

	/**
	 * Redisplays the screen and reuses the session cache when it belongs to the month and year
	 * being asked for; otherwise it falls back to a full search.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataStatementForm form, Map<String, Object> model, HttpServletRequest request) throws SQLException, ParseException {
		// Every GET drops any headerId held in the session before the screen is rebuilt.
		request.getSession().setAttribute("headerId", null);
		List<DataRptAnnualEstAllocateForm> listData = (List<DataRptAnnualEstAllocateForm>) request.getSession().getAttribute("dataListAnnual");
		Date dateAtWorking = (Date) request.getSession().getAttribute("dateAtWorking");
		String month = DateUtil.toFormatString(dateAtWorking, "MM");
		String year = DateUtil.toFormatString(dateAtWorking, "yyyy");
		// With no month and year in the request, the month and year of the cached working date are
		// shown. With both given, a different month or year discards the cache so the procedure
		// runs again. The values are compared as integers, so 3 and 03 count as the same month.
		if (VSMUtil.isEmpty(form.getMonth()) && VSMUtil.isEmpty(form.getYear())) {
			form.setMonth(month);
			form.setYear(year);
		}else if (VSMUtil.isNotEmpty(month) && VSMUtil.isNotEmpty(year)){
			if(Integer.parseInt(form.getMonth()) != Integer.parseInt(month) || Integer.parseInt(form.getYear()) != Integer.parseInt(year)){
				request.getSession().setAttribute("dataListAnnual", null);
				request.getSession().setAttribute("dateAtWorking", null);
				listData = null;
			}
		}
		// A non-empty cache goes straight to methodSearchDetail with flag "1". Otherwise
		// methodSearchPOST runs the duplicate-header check before fetching fresh rows.
		if(VSMUtil.isNotEmpty(listData)&&listData.size()>0){
			methodSearchDetail(form, model, request, "1", listData);
		}else{
			methodSearchPOST(form, model, request);
		}
		return MY_PAGE;
	}

	/**
	 * Saves the rows cached by the last search or GET, not values posted with the form, so a
	 * search has to come before a save in the same session.
	 */
	@RequestMapping(method = RequestMethod.POST,params = "save")
	public String saveStatementPost(@ModelAttribute(FORM_NAME) DataStatementForm form,
			Map<String, Object> model, HttpServletRequest request) throws SQLException {
		List<DataRptAnnualEstAllocateForm> listData = (List<DataRptAnnualEstAllocateForm>) request.getSession().getAttribute("dataListAnnual");
		try {
			// saveStatement returns a view name only on failure, after it has already put the
			// error message in the model; null means carry on to the success path.
			if (saveStatement(form, model, request, listData) != null) {
				return MY_PAGE;
			}
			super.genMessageSuccess(
					"บันทึกข้อมูล และสร้างรายการเรียบร้อย ! ", model);
			// The working date is read before the session keys are cleared below. The redirect
			// therefore carries the month that was actually saved rather than whatever the form
			// posted.
			Date dateAtWorking = (Date) request.getSession().getAttribute("dateAtWorking");
			String month = DateUtil.toFormatString(dateAtWorking, "MM");
			String year = DateUtil.toFormatString(dateAtWorking, "yyyy");
			form.setMonth(month);
			form.setYear(year);
			request.getSession().setAttribute("dataListAnnual", null);
			request.getSession().setAttribute("dateAtWorking", null);
			// Redirects to the search page with month as MM and year as yyyy, both taken from the
			// working date.
			return "redirect:/financeph3/AnnualEstAllocateSearch.html?month="+form.getMonth()+"&year="+form.getYear();
		} catch (Exception ex) {
			super.addMessagesError("พบข้อผิดพลาด : "
					+ ex.getMessage(), model);
			return MY_PAGE;
		}
	}
	
	/**
	 * Refuses to build a month that already has stored header rows. Otherwise it fetches fresh
	 * procedure rows and fills the screen tables.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataStatementForm form,
			Map<String, Object> model, HttpServletRequest request) throws SQLException {
		List<DataRptAnnualEstHeaderBean> resultList = null;
		DataStatementService service = null;
		try {
			service = new DataStatementService();
			// resultList stays null when month or year is missing, so the header query is skipped
			// and the second branch below is taken.
			if (VSMUtil.isNotEmpty(form.getMonth()) && VSMUtil.isNotEmpty(form.getYear())) {
				resultList = new ArrayList<DataRptAnnualEstHeaderBean>();
				resultList = service.listDataRptAnnualEstHeaderPaging(form, currentPage, pageSize);
			}
			// flag is put as 1 on both refusal paths and left unset when the detail tables are
			// built.
			if (VSMUtil.isNotEmpty(resultList) && resultList.size() > 0) {
				model.put("flag", 1);
				// The message names the month by parsing day 01 of the requested month and year
				// through DateUtil.toDate.
				Date date = DateUtil.toDate("01" + "/" + form.getMonth() + "/" + form.getYear());
				super.genMessageError("ไม่สามารถสร้างข้อมูลของเดือน <u>"
						+ DateUtil.getMonthThaiYearEn(date)
						+ "</u> ได้ * เนื่องจากมีข้อมูลที่สร้างไว้แล้ว", model);
				return MY_PAGE;
			} else if (VSMUtil.isEmpty(form.getMonth()) || VSMUtil.isEmpty(form.getYear())) {
				model.put("flag", 1);
				return MY_PAGE;
			} else {
				// A null flag makes methodSearchDetail call the procedure rather than reuse any
				// cached list.
				methodSearchDetail(form, model, request, null, null);
				model.put(FORM_NAME, form);
				return MY_PAGE;
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.addMessagesError("พบข้อผิดพลาด : "
					+ ex.getMessage(), model);
		}
		return MY_PAGE;
	}

	/**
	 * Writes the PDF straight into the response, built from fresh procedure rows; the session
	 * cache is neither read nor changed here.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "pdf")
	public String methodReportPDF(@ModelAttribute(FORM_NAME) DataStatementForm form,
			Map<String, Object> model, HttpServletRequest request, HttpServletResponse response) throws SQLException {
		try {
			List<DataRptAnnualEstAllocateForm> listData = this.executePKG(form);
			// With no rows the screen is shown again without any message.
			if (listData.size() > 0) {
				this.generatePDF(listData, request, response, model);
			}else{
				return MY_PAGE;
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		// Returns null once generatePDF has written the body; exceptions on this path are only
		// logged.
		return null;
	}

	/**
	 * Builds the three screen tables and their summary rows and puts them in the model. With flag
	 * "1" and a non-empty list it reuses that list; otherwise it calls executePKG. Either way it
	 * rewrites the session cache from the list it used, so a later GET or save sees the same rows.
	 * Exceptions are only logged, and any model entries already set are kept.
	 */
	public void methodSearchDetail(DataStatementForm form, Map<String, Object> model, HttpServletRequest request, String flag, List<DataRptAnnualEstAllocateForm> list) {
		List<DataRptAnnualEstAllocateForm> listIncome = new ArrayList<DataRptAnnualEstAllocateForm>();
		List<DataRptAnnualEstAllocateForm> listExpense = new ArrayList<DataRptAnnualEstAllocateForm>();
		List<DataRptAnnualEstAllocateForm> listActual = new ArrayList<DataRptAnnualEstAllocateForm>();
		List<DataRptAnnualEstAllocateForm> sumListIncome = new ArrayList<DataRptAnnualEstAllocateForm>();
		List<DataRptAnnualEstAllocateForm> sumListExpense = new ArrayList<DataRptAnnualEstAllocateForm>();
		List<DataRptAnnualEstAllocateForm> sumListActual = new ArrayList<DataRptAnnualEstAllocateForm>();
		List<DataRptAnnualEstAllocateForm> listData = null;
		// Thai month abbreviations, starting with January, used as the twelve column headings
		// under the monthly key.
		String[] month = { "ม.ค.", "ก.พ.", "มี.ค.",
				"เม.ย.", "พ.ค.", "มิ.ย.",
				"ก.ค.", "ส.ค.", "ก.ย.",
				"ต.ค.", "พ.ย.", "ธ.ค." };
		List<String> mountList = new ArrayList<String>();
		try {
			for (int i = 0; i < month.length; i++) {
				mountList.add(month[i]);
			}
			if("1".equals(flag) && VSMUtil.isNotEmpty(list) && list.size()>0){
				listData = new ArrayList<DataRptAnnualEstAllocateForm>();
				listData = list;
			}else{
				listData = new ArrayList<DataRptAnnualEstAllocateForm>();
				listData = this.executePKG(form);
			}
			// Income (type 7) and expense (type 8) each get a pivoted table and one totals row.
			// Type 9 is pivoted and then extended with the derived 98 and 99 rows, and the ratio
			// row is computed from its 71 and 73 rows.
			if (listData.size() > 0) {
				listIncome = this.resourcePivot(listData, "7");
				sumListIncome = sumListByMonth(listIncome, "7");
				listExpense = this.resourcePivot(listData, "8");
				sumListExpense = this.sumListByMonth(listExpense, "8");
				List<DataRptAnnualEstAllocateForm> listAct = this.resourcePivot(listData, "9");
				listActual = subTractAmountByGroupAccountH9(listAct);
				// One ratio object is reused, so each 71/73 pairing found overwrites its amounts
				// and adds the same instance to sumListActual. With one 71 row and one 73 row the
				// list has exactly one entry; with either missing it stays empty.
				DataRptAnnualEstAllocateForm sumAct = new DataRptAnnualEstAllocateForm();
				for (DataRptAnnualEstAllocateForm dataActualA : listActual) {
					if ("71".equals(dataActualA.getGroupBankAccountH())) {
						for (DataRptAnnualEstAllocateForm dataActualB : listActual) {
							if ("73".equals(dataActualB.getGroupBankAccountH())) {
								sumAct.setGroupName("คิดเป็น % ที่โอนให้ลงทุน/บปก.รับ");
								// Ratio row: each month is the 73 amount divided by the 71 amount,
								// to five places with banker's rounding. 200.00 over 1000.00 gives
								// 0.20000, kept as a fraction. A null on either side, or a zero 71
								// amount, gives 0.
								sumAct.setAmountJan(!VSMUtil.isEmpty(dataActualA.getAmountJan()) && dataActualA.getAmountJan().signum()!=0 && !VSMUtil.isEmpty(dataActualB.getAmountJan())?dataActualB.getAmountJan().divide(dataActualA.getAmountJan(),5,RoundingMode.HALF_EVEN):BigDecimal.ZERO);
								sumAct.setAmountFeb(!VSMUtil.isEmpty(dataActualA.getAmountFeb()) && dataActualA.getAmountFeb().signum()!=0 && !VSMUtil.isEmpty(dataActualB.getAmountFeb())?dataActualB.getAmountFeb().divide(dataActualA.getAmountFeb(),5,RoundingMode.HALF_EVEN):BigDecimal.ZERO);
								sumAct.setAmountMar(!VSMUtil.isEmpty(dataActualA.getAmountMar()) && dataActualA.getAmountMar().signum()!=0 && !VSMUtil.isEmpty(dataActualB.getAmountMar())?dataActualB.getAmountMar().divide(dataActualA.getAmountMar(),5,RoundingMode.HALF_EVEN):BigDecimal.ZERO);
								sumAct.setAmountApr(!VSMUtil.isEmpty(dataActualA.getAmountApr()) && dataActualA.getAmountApr().signum()!=0 && !VSMUtil.isEmpty(dataActualB.getAmountApr())?dataActualB.getAmountApr().divide(dataActualA.getAmountApr(),5,RoundingMode.HALF_EVEN):BigDecimal.ZERO);
								sumAct.setAmountMay(!VSMUtil.isEmpty(dataActualA.getAmountMay()) && dataActualA.getAmountMay().signum()!=0 && !VSMUtil.isEmpty(dataActualB.getAmountMay())?dataActualB.getAmountMay().divide(dataActualA.getAmountMay(),5,RoundingMode.HALF_EVEN):BigDecimal.ZERO);
								sumAct.setAmountJun(!VSMUtil.isEmpty(dataActualA.getAmountJun()) && dataActualA.getAmountJun().signum()!=0 && !VSMUtil.isEmpty(dataActualB.getAmountJun())?dataActualB.getAmountJun().divide(dataActualA.getAmountJun(),5,RoundingMode.HALF_EVEN):BigDecimal.ZERO);
								sumAct.setAmountJul(!VSMUtil.isEmpty(dataActualA.getAmountJul()) && dataActualA.getAmountJul().signum()!=0 && !VSMUtil.isEmpty(dataActualB.getAmountJul())?dataActualB.getAmountJul().divide(dataActualA.getAmountJul(),5,RoundingMode.HALF_EVEN):BigDecimal.ZERO);
								sumAct.setAmountAug(!VSMUtil.isEmpty(dataActualA.getAmountAug()) && dataActualA.getAmountAug().signum()!=0 && !VSMUtil.isEmpty(dataActualB.getAmountAug())?dataActualB.getAmountAug().divide(dataActualA.getAmountAug(),5,RoundingMode.HALF_EVEN):BigDecimal.ZERO);
								sumAct.setAmountSep(!VSMUtil.isEmpty(dataActualA.getAmountSep()) && dataActualA.getAmountSep().signum()!=0 && !VSMUtil.isEmpty(dataActualB.getAmountSep())?dataActualB.getAmountSep().divide(dataActualA.getAmountSep(),5,RoundingMode.HALF_EVEN):BigDecimal.ZERO);
								sumAct.setAmountOct(!VSMUtil.isEmpty(dataActualA.getAmountOct()) && dataActualA.getAmountOct().signum()!=0 && !VSMUtil.isEmpty(dataActualB.getAmountOct())?dataActualB.getAmountOct().divide(dataActualA.getAmountOct(),5,RoundingMode.HALF_EVEN):BigDecimal.ZERO);
								sumAct.setAmountNov(!VSMUtil.isEmpty(dataActualA.getAmountNov()) && dataActualA.getAmountNov().signum()!=0 && !VSMUtil.isEmpty(dataActualB.getAmountNov())?dataActualB.getAmountNov().divide(dataActualA.getAmountNov(),5,RoundingMode.HALF_EVEN):BigDecimal.ZERO);
								sumAct.setAmountDec(!VSMUtil.isEmpty(dataActualA.getAmountDec()) && dataActualA.getAmountDec().signum()!=0 && !VSMUtil.isEmpty(dataActualB.getAmountDec())?dataActualB.getAmountDec().divide(dataActualA.getAmountDec(),5,RoundingMode.HALF_EVEN):BigDecimal.ZERO);
								sumAct.setSumAmount(!VSMUtil.isEmpty(dataActualA.getSumAmount()) && dataActualA.getSumAmount().signum()!=0 && !VSMUtil.isEmpty(dataActualB.getSumAmount())?dataActualB.getSumAmount().divide(dataActualA.getSumAmount(),5,RoundingMode.HALF_EVEN):BigDecimal.ZERO);
								sumListActual.add(sumAct);
							}
						}
					}
				}
			}
			// monthly holds the column headings, the resultList keys hold table rows, and the
			// sumList keys hold the single totals or ratio rows.
			model.put("monthly", mountList);
			model.put("resultListIncome", listIncome);
			model.put("sumListIncome", sumListIncome);
			model.put("resultListExpense", listExpense);
			model.put("sumListExpense", sumListExpense);
			model.put("resultListActual", listActual);
			model.put("sumListActual", sumListActual);
			// The cache is rewritten even when listData is empty; GET then treats an empty cache
			// as absent and searches again.
			request.getSession().setAttribute("dataListAnnual", listData);
			// dateAtWorking is stored as the first day of the searched month, and GET and save
			// read its month and year back from it.
			if (VSMUtil.isNotEmpty(form.getMonth()) && VSMUtil.isNotEmpty(form.getYear())){
				request.getSession().setAttribute("dateAtWorking", DateUtil.toDate("01"+"/"+form.getMonth()+"/"+form.getYear()));
			}
		} catch (Exception e) {
			log.error(e.toString(), e);
		}

	}

	/**
	 * Calls the allocation procedure for the form's year and month and maps each cursor row to a
	 * DataRptAnnualEstAllocateForm by column name. Parameter 1 is the Oracle REF CURSOR
	 * out-parameter, 2 is the year and 3 is the month, both passed as the form's strings. Columns
	 * other than the seven matched below are not copied into the bean. Any exception is printed
	 * and null is returned; the cursor, statement and connection are closed in the finally block
	 * on both paths.
	 */
	public List<DataRptAnnualEstAllocateForm> executePKG(DataStatementForm form)throws SQLException{
		ResultSet rs = null;
		CallableStatement query = null;
		Connection conn = null;
		try {
			conn = HibernateUtil.getConnection();
			query = conn.prepareCall("call PKG_RPT_ALLOCATE.SP_DATA_ALLOCATE_YEAR(?,?,?)");
			query.registerOutParameter(1, OracleTypes.CURSOR);
			query.setString(2, form.getYear());
			query.setString(3, form.getMonth());
			// The rows come back only through the cursor read from parameter 1, not as an update
			// count or a direct result set.
			query.executeUpdate();
			rs = (ResultSet) query.getObject(1);
			ResultSetMetaData md = rs.getMetaData();
			int columns = md.getColumnCount();
			ArrayList list = new ArrayList(columns);
			DataRptAnnualEstAllocateForm dataRptAnnualEstAllocateForm=null;
			List<DataRptAnnualEstAllocateForm> listDataRptAnnualEstAllocateForm = new ArrayList<DataRptAnnualEstAllocateForm>();
			while (rs.next()) {
				dataRptAnnualEstAllocateForm=new DataRptAnnualEstAllocateForm();
				HashMap row = new HashMap(columns);
				for (int i = 1; i <= columns; ++i) {
					if(md.getColumnName(i).equals("REPORT_TYPE")){
						dataRptAnnualEstAllocateForm.setReportType(rs.getObject(i).toString());
					}
					if(md.getColumnName(i).equals("GROUP_BANK_ACCOUNT_H")){
						dataRptAnnualEstAllocateForm.setGroupBankAccountH(rs.getObject(i).toString());
					}
					if(md.getColumnName(i).equals("GROUP_NAME")){
						dataRptAnnualEstAllocateForm.setGroupName(rs.getObject(i).toString());
					}
					if(md.getColumnName(i).equals("MONTH_NAME")){
						// MONTH_NAME is trimmed because resourcePivot parses it with new Integer,
						// which rejects surrounding spaces.
						dataRptAnnualEstAllocateForm.setMonthName(rs.getObject(i).toString().trim());
					}
					if(md.getColumnName(i).equals("MONTH_START")){
						dataRptAnnualEstAllocateForm.setMonthStart(rs.getObject(i).toString());
					}
					if(md.getColumnName(i).equals("MONTH_END")){
						dataRptAnnualEstAllocateForm.setMonthEnd(rs.getObject(i).toString());
					}
					if(md.getColumnName(i).equals("ALLOCATE_AMOUNT")){
						// The amount is rebuilt from the value's string form, so any numeric JDBC
						// type becomes a BigDecimal. An empty value stays null, and resourcePivot
						// then leaves that month's column unset.
						dataRptAnnualEstAllocateForm.setAllocateAmount(VSMUtil.isNotEmpty(rs.getObject(i))?new BigDecimal(rs.getObject(i).toString()):null);
					}
					row.put(md.getColumnName(i), rs.getObject(i));
				}
				listDataRptAnnualEstAllocateForm.add(dataRptAnnualEstAllocateForm);
				list.add(row);
			}
			return listDataRptAnnualEstAllocateForm;
		} catch (Exception exs) {
			exs.printStackTrace();
		} finally {
			if (rs != null) {
				rs.close();
			}
			if (query != null) {
				query.close();
			}
			HibernateUtil.closeConnection(conn);
		}
		return null;
	}

	/**
	 * Deletes one stored statement by its id through DataStatementService.
	 */
	public void del(BigDecimal dataStatementId) {
		DataStatementService service = new DataStatementService();
		service.deleteDataStatementByDataStatementId(dataStatementId);
	}

	/**
	 * Folds flat rows into one row per group, with twelve monthly amounts and a total, using only
	 * rows whose report type equals reportType. The accumulator is emitted when a matching
	 * month-12 row arrives, so each group's months must be listed together and end with month 12.
	 * Months of a group that has no month-12 row are carried into the next group emitted. The
	 * emitted group code, increase percent and name come from the month-12 row. Returns null if a
	 * month name is not an integer.
	 */
	public List<DataRptAnnualEstAllocateForm> resourcePivot(List<DataRptAnnualEstAllocateForm> list, String reportType) {
		List<DataRptAnnualEstAllocateForm> listSetHeader = new ArrayList<DataRptAnnualEstAllocateForm>();
		try {
			DataRptAnnualEstAllocateForm amountField = new DataRptAnnualEstAllocateForm();
			for (DataRptAnnualEstAllocateForm data : list) {
				// These are set from every input row, whatever its report type, so they hold the
				// values of the latest row when the accumulator is emitted.
				amountField.setReportType(reportType);
				amountField.setGroupBankAccountH(data.getGroupBankAccountH());
				amountField.setIncreasePercent(data.getIncreasePercent());
				int month = 0;
				if (VSMUtil.isNotEmpty(data.getMonthName())) {
					// An empty month name leaves month at 0, which matches no column, so that
					// row's amount is dropped.
					month = new Integer(data.getMonthName());
				}
				BigDecimal amount = BigDecimal.ZERO;
				BigDecimal sumAmount = BigDecimal.ZERO;
				// pivot
				for (int i = 1; i <= 12; i++) {
					amount = BigDecimal.ZERO;
					if (VSMUtil.isNotEmpty(data.getAllocateAmount())) {
						// Amounts are rounded to two places with banker's rounding: 10.125 becomes
						// 10.12 and 10.135 becomes 10.14. At most one column per input row
						// receives the value.
						amount = new BigDecimal(data.getAllocateAmount().setScale(2, RoundingMode.HALF_EVEN).toString());
						sumAmount = sumAmount.add(amount);
					}
					if (month == i && reportType.equals(data.getReportType())) {
						if(VSMUtil.isNotEmpty(data.getAllocateAmount())){
							amountField = setAmountOrderByMonth(amountField, amount, month);
						}
						// Only a month-12 row closes the group. For example, group 71 with 100 in
						// each month becomes one row with 100.00 in every column and a total of
						// 1200.00, which is added here before a fresh accumulator starts.
						if (i == 12) {
							amountField.setGroupName(data.getGroupName());
							listSetHeader.add(amountField);
							amountField = new DataRptAnnualEstAllocateForm();
						}
					}
				}
			}
			return listSetHeader;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return null;
	}

	/**
	 * Rebuilds the type 9 table in passes over the pivoted rows for i from 1 to 3; pass 0 matches
	 * nothing. Pass 1 copies groups 70, 71 and 72. Pass 2 adds a row 98 = 71 − 72 for each 71/72
	 * pairing and copies group 73, both in input order. Pass 3 adds a row 99 = 98 − 73 for each 73
	 * row. Input ordered 70, 71, 72, 73 yields 70, 71, 72, 98, 73, 99. On any exception the input
	 * list is returned as it came.
	 */
	public List<DataRptAnnualEstAllocateForm> subTractAmountByGroupAccountH9(List<DataRptAnnualEstAllocateForm> list){
		List<DataRptAnnualEstAllocateForm> listNew = new ArrayList<DataRptAnnualEstAllocateForm>();
		try {
			// formA holds a copy of the last 98 row built in pass 2, so that pass 3 can subtract
			// from it. Until a 98 row exists, its amounts are null.
			DataRptAnnualEstAllocateForm form = null, formA = new DataRptAnnualEstAllocateForm();
			for (int i = 0; i <= 3; i++) {
				for (DataRptAnnualEstAllocateForm dataA : list) {
					if (i == 1) {
						if ("70".equals(dataA.getGroupBankAccountH()) || "71".equals(dataA.getGroupBankAccountH()) || "72".equals(dataA.getGroupBankAccountH())) {
							form = new DataRptAnnualEstAllocateForm();
							// The row is copied into a new bean, so the returned list holds
							// different row objects from the input list.
							BeanUtils.copyProperties(dataA, form);
							listNew.add(form);
						}
					} else if (i == 2) {
						if ("71".equals(dataA.getGroupBankAccountH())) {
							form = new DataRptAnnualEstAllocateForm();
							for (DataRptAnnualEstAllocateForm dataB : list) {
								if ("72".equals(dataB.getGroupBankAccountH())) {
									form.setReportType("9");
									form.setGroupBankAccountH("98");
									// A missing 71 amount counts as zero, so a null 71 with 72 at
									// 300.00 gives −300.00, and both missing gives 0. With 71 at
									// 1000.00 and 72 at 300.00 the 98 value is 700.00.
									form.setAmountJan(VSMUtil.isEmpty(dataA.getAmountJan())&&VSMUtil.isEmpty(dataB.getAmountJan())?BigDecimal.ZERO:VSMUtil.isEmpty(dataA.getAmountJan())?BigDecimal.ZERO.subtract(dataB.getAmountJan()):dataA.getAmountJan().subtract(dataB.getAmountJan()));
									form.setAmountFeb(VSMUtil.isEmpty(dataA.getAmountFeb())&&VSMUtil.isEmpty(dataB.getAmountFeb())?BigDecimal.ZERO:VSMUtil.isEmpty(dataA.getAmountFeb())?BigDecimal.ZERO.subtract(dataB.getAmountFeb()):dataA.getAmountFeb().subtract(dataB.getAmountFeb()));
									form.setAmountMar(VSMUtil.isEmpty(dataA.getAmountMar())&&VSMUtil.isEmpty(dataB.getAmountMar())?BigDecimal.ZERO:VSMUtil.isEmpty(dataA.getAmountMar())?BigDecimal.ZERO.subtract(dataB.getAmountMar()):dataA.getAmountMar().subtract(dataB.getAmountMar()));
									form.setAmountApr(VSMUtil.isEmpty(dataA.getAmountApr())&&VSMUtil.isEmpty(dataB.getAmountApr())?BigDecimal.ZERO:VSMUtil.isEmpty(dataA.getAmountApr())?BigDecimal.ZERO.subtract(dataB.getAmountApr()):dataA.getAmountApr().subtract(dataB.getAmountApr()));
									form.setAmountMay(VSMUtil.isEmpty(dataA.getAmountMay())&&VSMUtil.isEmpty(dataB.getAmountMay())?BigDecimal.ZERO:VSMUtil.isEmpty(dataA.getAmountMay())?BigDecimal.ZERO.subtract(dataB.getAmountMay()):dataA.getAmountMay().subtract(dataB.getAmountMay()));
									form.setAmountJun(VSMUtil.isEmpty(dataA.getAmountJun())&&VSMUtil.isEmpty(dataB.getAmountJun())?BigDecimal.ZERO:VSMUtil.isEmpty(dataA.getAmountJun())?BigDecimal.ZERO.subtract(dataB.getAmountJun()):dataA.getAmountJun().subtract(dataB.getAmountJun()));
									form.setAmountJul(VSMUtil.isEmpty(dataA.getAmountJul())&&VSMUtil.isEmpty(dataB.getAmountJul())?BigDecimal.ZERO:VSMUtil.isEmpty(dataA.getAmountJul())?BigDecimal.ZERO.subtract(dataB.getAmountJul()):dataA.getAmountJul().subtract(dataB.getAmountJul()));
									form.setAmountAug(VSMUtil.isEmpty(dataA.getAmountAug())&&VSMUtil.isEmpty(dataB.getAmountAug())?BigDecimal.ZERO:VSMUtil.isEmpty(dataA.getAmountAug())?BigDecimal.ZERO.subtract(dataB.getAmountAug()):dataA.getAmountAug().subtract(dataB.getAmountAug()));
									form.setAmountSep(VSMUtil.isEmpty(dataA.getAmountSep())&&VSMUtil.isEmpty(dataB.getAmountSep())?BigDecimal.ZERO:VSMUtil.isEmpty(dataA.getAmountSep())?BigDecimal.ZERO.subtract(dataB.getAmountSep()):dataA.getAmountSep().subtract(dataB.getAmountSep()));
									form.setAmountOct(VSMUtil.isEmpty(dataA.getAmountOct())&&VSMUtil.isEmpty(dataB.getAmountOct())?BigDecimal.ZERO:VSMUtil.isEmpty(dataA.getAmountOct())?BigDecimal.ZERO.subtract(dataB.getAmountOct()):dataA.getAmountOct().subtract(dataB.getAmountOct()));
									form.setAmountNov(VSMUtil.isEmpty(dataA.getAmountNov())&&VSMUtil.isEmpty(dataB.getAmountNov())?BigDecimal.ZERO:VSMUtil.isEmpty(dataA.getAmountNov())?BigDecimal.ZERO.subtract(dataB.getAmountNov()):dataA.getAmountNov().subtract(dataB.getAmountNov()));
									form.setAmountDec(VSMUtil.isEmpty(dataA.getAmountDec())&&VSMUtil.isEmpty(dataB.getAmountDec())?BigDecimal.ZERO:VSMUtil.isEmpty(dataA.getAmountDec())?BigDecimal.ZERO.subtract(dataB.getAmountDec()):dataA.getAmountDec().subtract(dataB.getAmountDec()));
									form.setSumAmount(VSMUtil.isEmpty(dataA.getSumAmount())&&VSMUtil.isEmpty(dataB.getSumAmount())?BigDecimal.ZERO:VSMUtil.isEmpty(dataA.getSumAmount())?BigDecimal.ZERO.subtract(dataB.getSumAmount()):dataA.getSumAmount().subtract(dataB.getSumAmount()));
									// This copy is made before pass 3 reads formA; with several
									// 71/72 pairings, only the last one is kept.
									BeanUtils.copyProperties(form, formA);
									listNew.add(form);
								}
							}
						} else if ("73".equals(dataA.getGroupBankAccountH())) {
							form = new DataRptAnnualEstAllocateForm();
							BeanUtils.copyProperties(dataA, form);
							listNew.add(form);
						}
					} else if (i == 3) {
						// A missing 73 amount carries the 98 value through unchanged. So 98 at
						// 700.00 and 73 at 200.00 give 500.00, while a missing 73 gives 700.00.
						form = new DataRptAnnualEstAllocateForm();
						if ("73".equals(dataA.getGroupBankAccountH())) {
							form.setReportType("9");
							form.setGroupBankAccountH("99");
							form.setAmountJan(VSMUtil.isEmpty(dataA.getAmountJan())&&VSMUtil.isEmpty(formA.getAmountJan())?BigDecimal.ZERO:VSMUtil.isEmpty(dataA.getAmountJan())?formA.getAmountJan():formA.getAmountJan().subtract(dataA.getAmountJan()));
							form.setAmountFeb(VSMUtil.isEmpty(dataA.getAmountFeb())&&VSMUtil.isEmpty(formA.getAmountFeb())?BigDecimal.ZERO:VSMUtil.isEmpty(dataA.getAmountFeb())?formA.getAmountFeb():formA.getAmountFeb().subtract(dataA.getAmountFeb()));
							form.setAmountMar(VSMUtil.isEmpty(dataA.getAmountMar())&&VSMUtil.isEmpty(formA.getAmountMar())?BigDecimal.ZERO:VSMUtil.isEmpty(dataA.getAmountMar())?formA.getAmountMar():formA.getAmountMar().subtract(dataA.getAmountMar()));
							form.setAmountApr(VSMUtil.isEmpty(dataA.getAmountApr())&&VSMUtil.isEmpty(formA.getAmountApr())?BigDecimal.ZERO:VSMUtil.isEmpty(dataA.getAmountApr())?formA.getAmountApr():formA.getAmountApr().subtract(dataA.getAmountApr()));
							form.setAmountMay(VSMUtil.isEmpty(dataA.getAmountMay())&&VSMUtil.isEmpty(formA.getAmountMay())?BigDecimal.ZERO:VSMUtil.isEmpty(dataA.getAmountMay())?formA.getAmountMay():formA.getAmountMay().subtract(dataA.getAmountMay()));
							form.setAmountJun(VSMUtil.isEmpty(dataA.getAmountJun())&&VSMUtil.isEmpty(formA.getAmountJun())?BigDecimal.ZERO:VSMUtil.isEmpty(dataA.getAmountJun())?formA.getAmountJun():formA.getAmountJun().subtract(dataA.getAmountJun()));
							form.setAmountJul(VSMUtil.isEmpty(dataA.getAmountJul())&&VSMUtil.isEmpty(formA.getAmountJul())?BigDecimal.ZERO:VSMUtil.isEmpty(dataA.getAmountJul())?formA.getAmountJul():formA.getAmountJul().subtract(dataA.getAmountJul()));
							form.setAmountAug(VSMUtil.isEmpty(dataA.getAmountAug())&&VSMUtil.isEmpty(formA.getAmountAug())?BigDecimal.ZERO:VSMUtil.isEmpty(dataA.getAmountAug())?formA.getAmountAug():formA.getAmountAug().subtract(dataA.getAmountAug()));
							form.setAmountSep(VSMUtil.isEmpty(dataA.getAmountSep())&&VSMUtil.isEmpty(formA.getAmountSep())?BigDecimal.ZERO:VSMUtil.isEmpty(dataA.getAmountSep())?formA.getAmountSep():formA.getAmountSep().subtract(dataA.getAmountSep()));
							form.setAmountOct(VSMUtil.isEmpty(dataA.getAmountOct())&&VSMUtil.isEmpty(formA.getAmountOct())?BigDecimal.ZERO:VSMUtil.isEmpty(dataA.getAmountOct())?formA.getAmountOct():formA.getAmountOct().subtract(dataA.getAmountOct()));
							form.setAmountNov(VSMUtil.isEmpty(dataA.getAmountNov())&&VSMUtil.isEmpty(formA.getAmountNov())?BigDecimal.ZERO:VSMUtil.isEmpty(dataA.getAmountNov())?formA.getAmountNov():formA.getAmountNov().subtract(dataA.getAmountNov()));
							form.setAmountDec(VSMUtil.isEmpty(dataA.getAmountDec())&&VSMUtil.isEmpty(formA.getAmountDec())?BigDecimal.ZERO:VSMUtil.isEmpty(dataA.getAmountDec())?formA.getAmountDec():formA.getAmountDec().subtract(dataA.getAmountDec()));
							form.setSumAmount(VSMUtil.isEmpty(dataA.getSumAmount())&&VSMUtil.isEmpty(formA.getSumAmount())?BigDecimal.ZERO:VSMUtil.isEmpty(dataA.getSumAmount())?formA.getSumAmount():formA.getSumAmount().subtract(dataA.getSumAmount()));
							listNew.add(form);
						}
					}
				}
			}
			return listNew;
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			return list;
		}
	}

	/**
	 * Adds up each month column and the total across all rows, skipping nulls. It returns a
	 * one-row list whose group name is a label chosen by report type 7, 8 or 9. With an empty
	 * input the loop never sets the amounts, so the row carries only the label and null amounts.
	 * On an exception the returned list is empty.
	 */
	public List<DataRptAnnualEstAllocateForm> sumListByMonth(List<DataRptAnnualEstAllocateForm> listSetHeader, String reportType) {
		DataRptAnnualEstAllocateForm formNew = new DataRptAnnualEstAllocateForm();
		List<DataRptAnnualEstAllocateForm> list = new ArrayList<DataRptAnnualEstAllocateForm>();
		try {
			BigDecimal sumJan = BigDecimal.ZERO,
			sumFeb = BigDecimal.ZERO,
			sumMar = BigDecimal.ZERO,
			sumApr = BigDecimal.ZERO,
			sumMay = BigDecimal.ZERO,
			sumJun = BigDecimal.ZERO,
			sumJul = BigDecimal.ZERO,
			sumAug = BigDecimal.ZERO,
			sumSep = BigDecimal.ZERO,
			sumOct = BigDecimal.ZERO,
			sumNov = BigDecimal.ZERO,
			sumDec = BigDecimal.ZERO,
			sumAmount = BigDecimal.ZERO;
			// The running sums are written back to formNew on every pass; only the values left
			// after the last row matter.
			for (DataRptAnnualEstAllocateForm dataSumFooter : listSetHeader) {
				if (VSMUtil.isNotEmpty(dataSumFooter.getAmountJan())) {
					sumJan = sumJan.add(dataSumFooter.getAmountJan());
				}
				formNew.setAmountJan(sumJan);
				if (VSMUtil.isNotEmpty(dataSumFooter.getAmountFeb())) {
					sumFeb = sumFeb.add(dataSumFooter.getAmountFeb());
				}
				formNew.setAmountFeb(sumFeb);
				if (VSMUtil.isNotEmpty(dataSumFooter.getAmountMar())) {
					sumMar = sumMar.add(dataSumFooter.getAmountMar());
				}
				formNew.setAmountMar(sumMar);
				if (VSMUtil.isNotEmpty(dataSumFooter.getAmountApr())) {
					sumApr = sumApr.add(dataSumFooter.getAmountApr());
				}
				formNew.setAmountApr(sumApr);
				if (VSMUtil.isNotEmpty(dataSumFooter.getAmountMay())) {
					sumMay = sumMay.add(dataSumFooter.getAmountMay());
				}
				formNew.setAmountMay(sumMay);
				if (VSMUtil.isNotEmpty(dataSumFooter.getAmountJun())) {
					sumJun = sumJun.add(dataSumFooter.getAmountJun());
				}
				formNew.setAmountJun(sumJun);
				if (VSMUtil.isNotEmpty(dataSumFooter.getAmountJul())) {
					sumJul = sumJul.add(dataSumFooter.getAmountJul());
				}
				formNew.setAmountJul(sumJul);
				if (VSMUtil.isNotEmpty(dataSumFooter.getAmountAug())) {
					sumAug = sumAug.add(dataSumFooter.getAmountAug());
				}
				formNew.setAmountAug(sumAug);
				if (VSMUtil.isNotEmpty(dataSumFooter.getAmountSep())) {
					sumSep = sumSep.add(dataSumFooter.getAmountSep());
				}
				formNew.setAmountSep(sumSep);
				if (VSMUtil.isNotEmpty(dataSumFooter.getAmountOct())) {
					sumOct = sumOct.add(dataSumFooter.getAmountOct());
				}
				formNew.setAmountOct(sumOct);
				if (VSMUtil.isNotEmpty(dataSumFooter.getAmountNov())) {
					sumNov = sumNov.add(dataSumFooter.getAmountNov());
				}
				formNew.setAmountNov(sumNov);
				if (VSMUtil.isNotEmpty(dataSumFooter.getAmountDec())) {
					sumDec = sumDec.add(dataSumFooter.getAmountDec());
				}
				formNew.setAmountDec(sumDec);
				if (VSMUtil.isNotEmpty(dataSumFooter.getSumAmount())) {
					sumAmount = sumAmount.add(dataSumFooter.getSumAmount());
				}
				formNew.setSumAmount(sumAmount);
			}
			if("7".equals(reportType)){
				formNew.setGroupName("รวมขารับ");
			}else if("8".equals(reportType)){
				formNew.setGroupName("รวมขาจ่าย");
			}else if("9".equals(reportType)){
				formNew.setGroupName("คิดเป็น % ที่โอนให้ลงทุน/บปก.รับ");
			}
			list.add(formNew);
			return list;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return list;
		}
	}

	/**
	 * Writes amount into the column for month (1 = January) and adds it to the row's running
	 * total, then returns the same object. A zero amount, tested through floatValue, is still
	 * written to its column but leaves the total unchanged. A null or zero total restarts from
	 * zero. A total of 300.00 with 100.00 for month 4 sets April to 100.00 and the total to
	 * 400.00. A month outside 1 to 12 changes only the total; returns null on an exception.
	 */
	public DataRptAnnualEstAllocateForm setAmountOrderByMonth(DataRptAnnualEstAllocateForm amountField, BigDecimal amount,int month) {
		try {
			BigDecimal sum = BigDecimal.ZERO;
			sum = !VSMUtil.isEmpty(amountField.getSumAmount()) && amountField.getSumAmount().floatValue()!=0? amountField.getSumAmount() : BigDecimal.ZERO;
			if (amount.floatValue()!=0) {
				sum = sum.add(amount);
				amountField.setSumAmount(!VSMUtil.isEmpty(sum) && sum.floatValue()!=0?sum:BigDecimal.ZERO);
			}
			switch (month) {
				case 1:
					amountField.setAmountJan(amount);
					break;
				case 2:
					amountField.setAmountFeb(amount);
					break;
				case 3:
					amountField.setAmountMar(amount);
					break;
				case 4:
					amountField.setAmountApr(amount);
					break;
				case 5:
					amountField.setAmountMay(amount);
					break;
				case 6:
					amountField.setAmountJun(amount);
					break;
				case 7:
					amountField.setAmountJul(amount);
					break;
				case 8:
					amountField.setAmountAug(amount);
					break;
				case 9:
					amountField.setAmountSep(amount);
					break;
				case 10:
					amountField.setAmountOct(amount);
					break;
				case 11:
					amountField.setAmountNov(amount);
					break;
				case 12:
					amountField.setAmountDec(amount);
					break;
			}
			return amountField;
		} catch (Exception exc) {
			log.error(exc.toString(), exc);
		}
		return null;
	}

	/**
	 * Builds the same tables as methodSearchDetail from the given rows and flattens them into one
	 * bean list for report9.jrxml. The list holds copies of the income rows, then the expense
	 * rows, then one net row of type 10, then the type 9 rows including 98 and 99. The ratio row
	 * is passed as report parameters instead of a data row. The PDF is buffered fully in memory
	 * and written with its length; errors are only logged.
	 */
	public void generatePDF(List<DataRptAnnualEstAllocateForm> data,HttpServletRequest request, HttpServletResponse response, Map<String,Object> model) {
		List<DataRptAnnualEstAllocateForm> listIncome = new ArrayList<DataRptAnnualEstAllocateForm>();
		List<DataRptAnnualEstAllocateForm> listExpense = new ArrayList<DataRptAnnualEstAllocateForm>();
		List<DataRptAnnualEstAllocateForm> listActual = new ArrayList<DataRptAnnualEstAllocateForm>();
		List<DataRptAnnualEstAllocateForm> sumListIncome = new ArrayList<DataRptAnnualEstAllocateForm>();
		List<DataRptAnnualEstAllocateForm> sumListExpense = new ArrayList<DataRptAnnualEstAllocateForm>();
		List<DataRptAnnualEstAllocateForm> sumListActual = new ArrayList<DataRptAnnualEstAllocateForm>();
		List<DataRptAnnualEstAllocateForm> listInListReport = new ArrayList<DataRptAnnualEstAllocateForm>();
		try {
			if (data.size() > 0) {
				listIncome = this.resourcePivot(data, "7");
				sumListIncome = sumListByMonth(listIncome, "7");
				listExpense = this.resourcePivot(data, "8");
				sumListExpense = this.sumListByMonth(listExpense, "8");
				List<DataRptAnnualEstAllocateForm> listAct = this.resourcePivot(data, "9");
				listActual = subTractAmountByGroupAccountH9(listAct);
				DataRptAnnualEstAllocateForm sumAct = new DataRptAnnualEstAllocateForm();
				for (DataRptAnnualEstAllocateForm dataActualA : listActual) {
					if ("71".equals(dataActualA.getGroupBankAccountH())) {
						for (DataRptAnnualEstAllocateForm dataActualB : listActual) {
							if ("73".equals(dataActualB.getGroupBankAccountH())) {
								sumAct.setGroupName("คิดเป็น % ที่โอนให้ลงทุน/บปก.รับ");
								// Same ratio as on the screen.
								sumAct.setAmountJan(!VSMUtil.isEmpty(dataActualA.getAmountJan()) && dataActualA.getAmountJan().signum()!=0 && !VSMUtil.isEmpty(dataActualB.getAmountJan())?dataActualB.getAmountJan().divide(dataActualA.getAmountJan(),5,RoundingMode.HALF_EVEN):BigDecimal.ZERO);
								sumAct.setAmountFeb(!VSMUtil.isEmpty(dataActualA.getAmountFeb()) && dataActualA.getAmountFeb().signum()!=0 && !VSMUtil.isEmpty(dataActualB.getAmountFeb())?dataActualB.getAmountFeb().divide(dataActualA.getAmountFeb(),5,RoundingMode.HALF_EVEN):BigDecimal.ZERO);
								sumAct.setAmountMar(!VSMUtil.isEmpty(dataActualA.getAmountMar()) && dataActualA.getAmountMar().signum()!=0 && !VSMUtil.isEmpty(dataActualB.getAmountMar())?dataActualB.getAmountMar().divide(dataActualA.getAmountMar(),5,RoundingMode.HALF_EVEN):BigDecimal.ZERO);
								sumAct.setAmountApr(!VSMUtil.isEmpty(dataActualA.getAmountApr()) && dataActualA.getAmountApr().signum()!=0 && !VSMUtil.isEmpty(dataActualB.getAmountApr())?dataActualB.getAmountApr().divide(dataActualA.getAmountApr(),5,RoundingMode.HALF_EVEN):BigDecimal.ZERO);
								sumAct.setAmountMay(!VSMUtil.isEmpty(dataActualA.getAmountMay()) && dataActualA.getAmountMay().signum()!=0 && !VSMUtil.isEmpty(dataActualB.getAmountMay())?dataActualB.getAmountMay().divide(dataActualA.getAmountMay(),5,RoundingMode.HALF_EVEN):BigDecimal.ZERO);
								sumAct.setAmountJun(!VSMUtil.isEmpty(dataActualA.getAmountJun()) && dataActualA.getAmountJun().signum()!=0 && !VSMUtil.isEmpty(dataActualB.getAmountJun())?dataActualB.getAmountJun().divide(dataActualA.getAmountJun(),5,RoundingMode.HALF_EVEN):BigDecimal.ZERO);
								sumAct.setAmountJul(!VSMUtil.isEmpty(dataActualA.getAmountJul()) && dataActualA.getAmountJul().signum()!=0 && !VSMUtil.isEmpty(dataActualB.getAmountJul())?dataActualB.getAmountJul().divide(dataActualA.getAmountJul(),5,RoundingMode.HALF_EVEN):BigDecimal.ZERO);
								sumAct.setAmountAug(!VSMUtil.isEmpty(dataActualA.getAmountAug()) && dataActualA.getAmountAug().signum()!=0 && !VSMUtil.isEmpty(dataActualB.getAmountAug())?dataActualB.getAmountAug().divide(dataActualA.getAmountAug(),5,RoundingMode.HALF_EVEN):BigDecimal.ZERO);
								sumAct.setAmountSep(!VSMUtil.isEmpty(dataActualA.getAmountSep()) && dataActualA.getAmountSep().signum()!=0 && !VSMUtil.isEmpty(dataActualB.getAmountSep())?dataActualB.getAmountSep().divide(dataActualA.getAmountSep(),5,RoundingMode.HALF_EVEN):BigDecimal.ZERO);
								sumAct.setAmountOct(!VSMUtil.isEmpty(dataActualA.getAmountOct()) && dataActualA.getAmountOct().signum()!=0 && !VSMUtil.isEmpty(dataActualB.getAmountOct())?dataActualB.getAmountOct().divide(dataActualA.getAmountOct(),5,RoundingMode.HALF_EVEN):BigDecimal.ZERO);
								sumAct.setAmountNov(!VSMUtil.isEmpty(dataActualA.getAmountNov()) && dataActualA.getAmountNov().signum()!=0 && !VSMUtil.isEmpty(dataActualB.getAmountNov())?dataActualB.getAmountNov().divide(dataActualA.getAmountNov(),5,RoundingMode.HALF_EVEN):BigDecimal.ZERO);
								sumAct.setAmountDec(!VSMUtil.isEmpty(dataActualA.getAmountDec()) && dataActualA.getAmountDec().signum()!=0 && !VSMUtil.isEmpty(dataActualB.getAmountDec())?dataActualB.getAmountDec().divide(dataActualA.getAmountDec(),5,RoundingMode.HALF_EVEN):BigDecimal.ZERO);
								sumAct.setSumAmount(!VSMUtil.isEmpty(dataActualA.getSumAmount()) && dataActualA.getSumAmount().signum()!=0 && !VSMUtil.isEmpty(dataActualB.getSumAmount())?dataActualB.getSumAmount().divide(dataActualA.getSumAmount(),5,RoundingMode.HALF_EVEN):BigDecimal.ZERO);
								sumListActual.add(sumAct);
							}
						}
					}
				}
			}
			DataRptAnnualEstAllocateForm formIncome = null;
			for (DataRptAnnualEstAllocateForm dataIncome : listIncome) {
				formIncome = new DataRptAnnualEstAllocateForm();
				BeanUtils.copyProperties(dataIncome, formIncome);
				listInListReport.add(formIncome);
			}
			DataRptAnnualEstAllocateForm formExpense = null;
			for (DataRptAnnualEstAllocateForm dataExpense : listExpense) {
				formExpense = new DataRptAnnualEstAllocateForm();
				BeanUtils.copyProperties(dataExpense, formExpense);
				listInListReport.add(formExpense);
			}
			DataRptAnnualEstAllocateForm sumCalculate = null;
			// Each sums list holds at most one row, so at most one net row is added: income total
			// minus expense total for each month. Missing income gives 0 and missing expense gives
			// the income value; income 5000.00 with expense 3200.00 gives 1800.00.
			for (DataRptAnnualEstAllocateForm sumIncome : sumListIncome) {
				for (DataRptAnnualEstAllocateForm sumExpense : sumListExpense) {
					sumCalculate = new DataRptAnnualEstAllocateForm();
					sumCalculate.setReportType("10");
					sumCalculate.setAmountJan(VSMUtil.isEmpty(sumIncome.getAmountJan())?BigDecimal.ZERO:VSMUtil.isEmpty(sumExpense.getAmountJan())?sumIncome.getAmountJan():sumIncome.getAmountJan().subtract(sumExpense.getAmountJan()));
					sumCalculate.setAmountFeb(VSMUtil.isEmpty(sumIncome.getAmountFeb())?BigDecimal.ZERO:VSMUtil.isEmpty(sumExpense.getAmountFeb())?sumIncome.getAmountFeb():sumIncome.getAmountFeb().subtract(sumExpense.getAmountFeb()));
					sumCalculate.setAmountMar(VSMUtil.isEmpty(sumIncome.getAmountMar())?BigDecimal.ZERO:VSMUtil.isEmpty(sumExpense.getAmountMar())?sumIncome.getAmountMar():sumIncome.getAmountMar().subtract(sumExpense.getAmountMar()));
					sumCalculate.setAmountApr(VSMUtil.isEmpty(sumIncome.getAmountApr())?BigDecimal.ZERO:VSMUtil.isEmpty(sumExpense.getAmountApr())?sumIncome.getAmountApr():sumIncome.getAmountApr().subtract(sumExpense.getAmountApr()));
					sumCalculate.setAmountMay(VSMUtil.isEmpty(sumIncome.getAmountMay())?BigDecimal.ZERO:VSMUtil.isEmpty(sumExpense.getAmountMay())?sumIncome.getAmountMay():sumIncome.getAmountMay().subtract(sumExpense.getAmountMay()));
					sumCalculate.setAmountJun(VSMUtil.isEmpty(sumIncome.getAmountJun())?BigDecimal.ZERO:VSMUtil.isEmpty(sumExpense.getAmountJun())?sumIncome.getAmountJun():sumIncome.getAmountJun().subtract(sumExpense.getAmountJun()));
					sumCalculate.setAmountJul(VSMUtil.isEmpty(sumIncome.getAmountJul())?BigDecimal.ZERO:VSMUtil.isEmpty(sumExpense.getAmountJul())?sumIncome.getAmountJul():sumIncome.getAmountJul().subtract(sumExpense.getAmountJul()));
					sumCalculate.setAmountAug(VSMUtil.isEmpty(sumIncome.getAmountAug())?BigDecimal.ZERO:VSMUtil.isEmpty(sumExpense.getAmountAug())?sumIncome.getAmountAug():sumIncome.getAmountAug().subtract(sumExpense.getAmountAug()));
					sumCalculate.setAmountSep(VSMUtil.isEmpty(sumIncome.getAmountSep())?BigDecimal.ZERO:VSMUtil.isEmpty(sumExpense.getAmountSep())?sumIncome.getAmountSep():sumIncome.getAmountSep().subtract(sumExpense.getAmountSep()));
					sumCalculate.setAmountOct(VSMUtil.isEmpty(sumIncome.getAmountOct())?BigDecimal.ZERO:VSMUtil.isEmpty(sumExpense.getAmountOct())?sumIncome.getAmountOct():sumIncome.getAmountOct().subtract(sumExpense.getAmountOct()));
					sumCalculate.setAmountNov(VSMUtil.isEmpty(sumIncome.getAmountNov())?BigDecimal.ZERO:VSMUtil.isEmpty(sumExpense.getAmountNov())?sumIncome.getAmountNov():sumIncome.getAmountNov().subtract(sumExpense.getAmountNov()));
					sumCalculate.setAmountDec(VSMUtil.isEmpty(sumIncome.getAmountDec())?BigDecimal.ZERO:VSMUtil.isEmpty(sumExpense.getAmountDec())?sumIncome.getAmountDec():sumIncome.getAmountDec().subtract(sumExpense.getAmountDec()));
					sumCalculate.setSumAmount(VSMUtil.isEmpty(sumIncome.getSumAmount())?BigDecimal.ZERO:VSMUtil.isEmpty(sumExpense.getSumAmount())?sumIncome.getSumAmount():sumIncome.getSumAmount().subtract(sumExpense.getSumAmount()));
					listInListReport.add(sumCalculate);
				}
			}
			DataRptAnnualEstAllocateForm formActual = null;
			for (DataRptAnnualEstAllocateForm dataActual : listActual) {
				formActual = new DataRptAnnualEstAllocateForm();
				BeanUtils.copyProperties(dataActual, formActual);
				listInListReport.add(formActual);
			}
			Collection dataSourceIncome = listInListReport;
			// The template path is resolved from the deployed web root through getRealPath, and
			// the template is compiled again on every export.
			String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/report9.jrxml";
			JasperReport jasperReport;
			Map parameters = new HashMap();
			JasperPrint jasperPrint;
			ByteArrayOutputStream export;
			JRPdfExporter exporter;
			byte[] bytes = null;
			try {
				jasperReport = JasperCompileManager.compileReport(pathReport);
				// p_sum_act_1 to p_sum_act_12 carry the January to December ratios and
				// p_sum_act_13 the ratio of the totals. With no ratio row these keys are absent
				// from the map.
				for(DataRptAnnualEstAllocateForm dataAct:sumListActual){
					parameters.put("p_sum_act_1", dataAct.getAmountJan());
					parameters.put("p_sum_act_2", dataAct.getAmountFeb());
					parameters.put("p_sum_act_3", dataAct.getAmountMar());
					parameters.put("p_sum_act_4", dataAct.getAmountApr());
					parameters.put("p_sum_act_5", dataAct.getAmountMay());
					parameters.put("p_sum_act_6", dataAct.getAmountJun());
					parameters.put("p_sum_act_7", dataAct.getAmountJul());
					parameters.put("p_sum_act_8", dataAct.getAmountAug());
					parameters.put("p_sum_act_9", dataAct.getAmountSep());
					parameters.put("p_sum_act_10", dataAct.getAmountOct());
					parameters.put("p_sum_act_11", dataAct.getAmountNov());
					parameters.put("p_sum_act_12", dataAct.getAmountDec());
					parameters.put("p_sum_act_13", dataAct.getSumAmount());
				}
				jasperPrint = JasperFillManager.fillReport(jasperReport, parameters, new JRBeanCollectionDataSource(dataSourceIncome));
				export = new ByteArrayOutputStream();
				exporter = new JRPdfExporter();
				exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
				exporter.setParameter(JRPdfExporterParameter.INPUT_FILE_NAME, true);
				exporter.setParameter(JRExporterParameter.OUTPUT_STREAM,export);
				exporter.exportReport();
				export.toByteArray();
				ServletOutputStream outputStream = null;
				try {
					// The content length is set from the finished byte array before the file name
					// header is added, and the bytes then go out in a single write.
					bytes = export.toByteArray();
					response.setContentType("application/pdf");
					response.setContentLength(bytes.length);
					// For the PDF type, encodingTextResponse sets the disposition to inline, so
					// the browser is asked to display the file rather than save it.
					response = this.encodingTextResponse(request, response, MAIN_PAGE, PDF);
					outputStream = response.getOutputStream();
					outputStream.write(bytes, 0, bytes.length);
					outputStream.flush();
				}finally {
					outputStream.close();
				}
			} catch (JRException jrex) {
				log.error(jrex.toString(), jrex);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
	}

	/**
	 * Names the file as fileName, a dash, the current time as ddMMyyyy-hhmmss, then the type. It
	 * sets the disposition to inline for every type except XLS, which becomes attachment. hh is
	 * the 12-hour clock with no AM/PM marker, so exports made twelve hours apart get the same time
	 * text. The formatter is created per call, so concurrent exports never share one. Returns null
	 * if UTF-8 is rejected.
	 */
	public static HttpServletResponse encodingTextResponse(HttpServletRequest request, HttpServletResponse response, String fileName, String type) {
		SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-hhmmss");
		String dateTextLong = fmt.format(new Date());
		try {
			fileName = fileName + "-" + dateTextLong + "" + type;
			String ContentDispositionType = "inline";
			if (XLS.equals(type)) {
				ContentDispositionType = "attachment";
			}
			// The branch depends on whether the request's user-agent header contains the marker
			// tested below. That choice decides which file name encoding the header carries.
			final String user_agent = request.getHeader("user-agent");
			boolean isInternetExplorer = (user_agent.indexOf("MSIE") > -1);
			if (isInternetExplorer) {
				// URLEncoder turns spaces into +, which is rewritten to %20 so the name decodes
				// correctly: "Report 9.PDF" goes out as Report%209.PDF. This branch replaces any
				// existing header.
				response.setHeader("Content-disposition", ContentDispositionType + "" + "; filename=\"" + URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20") + "\"");
			} else {
				// MimeUtility Q-encodes the name as a UTF-8 encoded word only when it holds
				// non-ASCII characters; plain ASCII names pass through unchanged. This branch adds
				// the header rather than replacing it.
				response.addHeader("Content-Disposition", "" + ContentDispositionType + "; " + "filename=\"" + MimeUtility.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+", "%20") + "\"");
			}
			return response;
		} catch (final UnsupportedEncodingException ence) {
			ence.getMessage();
			return null;
		}
	}

	/**
	 * Sets the content type to text/html and writes a minimal HTML page holding a Thai no-data
	 * message to the given writer.
	 */
	public void printNotNull(HttpServletResponse response, PrintWriter out) {
		response.setContentType("text/html");
		out.println("<html>");
		out.println("<body>");
		out.println("ไม่พบข้อมูล");
		out.println("</body>");
		out.println("</html>");
	}

	/**
	 * Persists the cached procedure rows, together with the form, through
	 * DataStatementService.insertDataRptAnnualEstAllocate. Returns null on success, and also when
	 * the list is null or empty; in that case nothing is saved and the caller still takes the
	 * success path. Returns MY_PAGE with an error message in the model when the insert reports
	 * false or throws.
	 */
	public String saveStatement(DataStatementForm form,
			Map<String, Object> model, HttpServletRequest request,
			List<DataRptAnnualEstAllocateForm> listData){
		DataStatementService service = null;
		try {
			if (VSMUtil.isNotEmpty(listData) && listData.size()>0) {
				service = new DataStatementService();
				// createdBy is set to the logged-in user for the insert and reset to null right
				// after it on the normal path.
				form.setCreatedBy(super.getUserName(request));
				Boolean saved = service.insertDataRptAnnualEstAllocate(listData, form);
				form.setCreatedBy(null);
				if (!saved) {
					super.genMessageError("ไม่สามารถบันทึกข้อมมูลได้", model);
					return MY_PAGE;
				}
			}
		} catch (Exception ex) {
			super.genMessageError("ไม่สามารถบันทึกข้อมมูลได้เนื่องจาก : "
					+ ex.toString(), model);
			return MY_PAGE;
		}
		return null;
	}
	
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}

	public static String getUrlPage() {
		return urlPage;
	}

	/**
	 * The field is static, so the new value applies to every instance and every user.
	 */
	public static void setUrlPage(String urlPage) {
		AnnualEstAllocateController.urlPage = urlPage;
	}

	public int getPageSize() {
		return pageSize;
	}

	/**
	 * The controller instance is shared, so a new page size applies to every later search by any
	 * user.
	 */
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	/**
	 * The current page is shared by all users of the controller instance and feeds every later
	 * header lookup.
	 */
	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}
}

/*
 * Serves a Spring MVC page that lists, deletes and exports annual estimate allocation headers. On
 * GET, when month and year are given, it shows a success message and reruns the search; when a
 * header id and file type are given, it loads that header's detail rows and streams a
 * JasperReports PDF or XLS back through the response. generateRP turns the detail rows into
 * pivoted groups using a helper instance of the edit-entry controller, adds per-month difference
 * rows and a ratio row, and fills report9.jrxml. It then passes the print to generateReport, which
 * sets the content type and a timestamped file name through encodingTextResponse before writing
 * the bytes. Paging uses the instance fields pageSize and currentPage, which every request handled
 * by this instance shares.
 */
package th.co.norvodor.controller.financeph3;

import javax.mail.internet.MimeUtility;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.MathContext;
import java.net.URLEncoder;
import java.sql.SQLException;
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
import net.sf.jasperreports.engine.export.JRXlsExporter;
import net.sf.jasperreports.engine.export.JRXlsExporterParameter;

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
import th.co.norvodor.model.beanph3.master.MstRptRemarkBean;
import th.co.norvodor.model.service.DataStatementService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/financeph3/AnnualEstAllocateSearch")
public class AnnualEstAllocateSearchController extends AbstractMTLRAMController {

	/**
	 * View name returned by the handlers, so a request that streamed a report still ends by naming
	 * this page.
	 */
	private static final String MY_PAGE = "/financeph3/AnnualEstAllocateSearch";
	/**
	 * Model attribute name for the bound form; search also puts the form back under the same
	 * literal key so the page can redisplay it.
	 */
	private static final String FORM_NAME = "DataStatementForm";
	/**
	 * Static and mutable through setUrlPage, so a change applies to every instance of this class.
	 */
	private static String urlPage = "AnnualEstAllocateSearch.html";
	/**
	 * Base of the download file name built in encodingTextResponse.
	 */
	private static final String MAIN_PAGE = "Report9";
	/**
	 * Suffixes appended to the file name; XLS also selects the attachment disposition in
	 * encodingTextResponse.
	 */
	public static final String XLS = ".XLS";
	public static final String PDF = ".PDF";
	/**
	 * Paging state lives on the controller instance rather than in the request; search passes both
	 * values to the service and echoes them into the model, and the setters change them for every
	 * later request.
	 */
	private int pageSize = 100;
	private int currentPage = 1;
	private Logger log = Logger.getLogger(AnnualEstAllocateSearchController.class);
	
	/**
	 * Created with new rather than obtained from Spring; generateRP uses only its pivot, summing
	 * and subtraction helpers, so those must work without injected state.
	 */
	private AnnualEstAllocateEditEntryController controller = new AnnualEstAllocateEditEntryController();

	/**
	 * Runs before each handler in this controller and exposes the session user's account drop-down
	 * under bankAccountList.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL(super.getUserSession(request));
	}

	/**
	 * The mode is chosen by which parameters are present. Month and year without id or
	 * fileTypeReport show a success message with a fresh search; id with fileTypeReport triggers
	 * an export. Any other combination renders the page without results.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataStatementForm form, Map<String, Object> model,
			HttpServletRequest request, HttpServletResponse response) throws SQLException {
		String month = request.getParameter("month");
		String year = request.getParameter("year");
		String headerId = request.getParameter("id");
		String date = request.getParameter("date");
		String fileTypeReport = request.getParameter("fileTypeReport");
		if (VSMUtil.isNotEmpty(month) && VSMUtil.isNotEmpty(year) && VSMUtil.isEmpty(headerId)
				&& VSMUtil.isEmpty(fileTypeReport)) {
			form.setMonth(month);
			form.setYear(year);
			super.genMessageSuccess("บันทึกข้อมูล และสร้างรายการเรียบร้อย ! ", model);
			search(form, model, request);
		} else if (VSMUtil.isNotEmpty(headerId) && VSMUtil.isNotEmpty(fileTypeReport)) {
			DataStatementService service = new DataStatementService();
			DataStatementForm formNew = new DataStatementForm();
			try {
				List<DataRptAnnualEstAllocateForm> listData = null;
				// A non-numeric id throws NumberFormatException here; the catch below logs it and
				// the page renders without a report.
				formNew.setDataGroupId(new BigDecimal(headerId));
				if (VSMUtil.isNotEmpty(formNew.getDataGroupId())) {
					listData = new ArrayList<>();
					listData = service.listDataRptAnnualEstDetail(formNew);
				}
				// Only a non-empty detail list produces output; with no rows nothing is written
				// and the page view is returned.
				if (listData.size() > 0) {
					generateRP(listData, request, response, model, fileTypeReport, date);
				}
			} catch (Exception ex) {
				log.error(ex.toString(), ex);
			}
		}
		return MY_PAGE;

	}

	/**
	 * Chosen when the posted form carries a search parameter.
	 */
	@RequestMapping(method = RequestMethod.POST, params = { "search" })
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataStatementForm form,
			Map<String, Object> model, HttpServletRequest request) {
		DataStatementForm formNew = new DataStatementForm();
		try {
			// A field posted more than once can bind as comma-joined text, so only the first
			// element is used; for example, "3,3" becomes "3".
			String[] month = form.getMonth().split(",");
			String[] year = form.getYear().split(",");
			if (VSMUtil.isNotEmpty(month[0]) && VSMUtil.isNotEmpty(year[0])) {
				formNew.setMonth(month[0]);
				formNew.setYear(year[0]);
				// A fresh form carries only month and year, so any other criteria in the bound
				// form are dropped; currentYear is then cleared in the model.
				search(formNew, model, request);
				model.put("currentYear", null);
			} else {
				// When the first month or year is empty, the bound form is searched as it stands.
				search(form, model, request);
			}
			return MY_PAGE;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.addMessagesError("พบข้อผิดพลาด : " + ex.getMessage(), model);
		}
		return MY_PAGE;
	}

	/**
	 * Deletes every header sent in the repeated headerId parameter.
	 */
	@RequestMapping(method = RequestMethod.POST, params = { "delete" })
	public String methodDelPOST(@ModelAttribute(FORM_NAME) DataStatementForm form, Map<String, Object> model,
			HttpServletRequest request) {
		try {
			// An absent parameter becomes an empty array, so the loop is skipped and the message
			// reports zero.
			String[] headerId = request.getParameterValues("headerId") == null ? new String[0] : request.getParameterValues("headerId");
			for (String id : headerId) {
				if (VSMUtil.isNotEmpty(id)) {
					del(new BigDecimal(id));
				}
			}
			// The count is the number of submitted values, including empty ones the loop skipped.
			super.genMessageSuccess("ลบข้อมูล จำนวน " + headerId.length + " ข้อมูล เรียบร้อย !", model);
			return MY_PAGE;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return null;
	}

	/**
	 * Fetches the page given by currentPage with pageSize rows and puts both numbers, the rows as
	 * resultList, and the form into the model.
	 */
	public void search(DataStatementForm form, Map<String, Object> model, HttpServletRequest request) {
		DataStatementService service = new DataStatementService();
		List<DataRptAnnualEstHeaderBean> resultList = service.listDataRptAnnualEstHeaderPaging(form, this.currentPage,
				this.pageSize);
		model.put("currentPage", this.currentPage);
		model.put("pageSize", this.pageSize);
		model.put("resultList", resultList);
		model.put("DataStatementForm", form);

	}

	/**
	 * Removes a header together with its detail rows in one service call.
	 */
	public void del(BigDecimal dataStatementId) {
		DataStatementService service = new DataStatementService();
		service.deleteDataRptAllocateHeaderAndDetail(dataStatementId);
	}

	/**
	 * Divides part by whole to 16 significant digits (DECIMAL64, half-even rounding); a zero whole
	 * gives zero instead of the ArithmeticException divide would throw. Example: ratio(50, 200) is
	 * 0.25 and ratio(1, 3) is 0.3333333333333333.
	 */
	private static BigDecimal ratio(BigDecimal part, BigDecimal whole) {
		return whole.signum() == 0 ? BigDecimal.ZERO : part.divide(whole, MathContext.DECIMAL64);
	}

	/**
	 * Builds the data source rows in a fixed order: copies of the group 7 pivot rows, copies of
	 * the group 8 rows, one difference row per pair of group 7 and group 8 sums, and the adjusted
	 * group 9 rows. The 71/73 ratio goes into report parameters instead of the data source.
	 */
	public void generateRP(List<DataRptAnnualEstAllocateForm> data, HttpServletRequest request,
			HttpServletResponse response, Map<String, Object> model, String reportType, String date) {
		List<DataRptAnnualEstAllocateForm> listIncome = new ArrayList<>();
		List<DataRptAnnualEstAllocateForm> listExpense = new ArrayList<>();
		List<DataRptAnnualEstAllocateForm> listActual = new ArrayList<>();
		List<DataRptAnnualEstAllocateForm> sumListIncome = new ArrayList<>();
		List<DataRptAnnualEstAllocateForm> sumListExpense = new ArrayList<>();
		List<DataRptAnnualEstAllocateForm> sumListActual = new ArrayList<>();
		List<DataRptAnnualEstAllocateForm> listInListReport = new ArrayList<>();
		try {
			if (data.size() > 0) {
				// Each pivot takes the full detail list and a group code; the month sums are kept
				// per group so the difference rows below can subtract them.
				listIncome = controller.resourcePivot(data, "7");
				sumListIncome = controller.sumListByMonth(listIncome, "7");
				
				listExpense = controller.resourcePivot(data, "8");
				sumListExpense = controller.sumListByMonth(listExpense, "8");
				
				List<DataRptAnnualEstAllocateForm> listAct = controller.resourcePivot(data, "9");
				// Group 9 rows pass through the subtraction helper first, and only the adjusted
				// list feeds the ratio loop and the report.
				listActual = controller.subTractAmountByGroupAccountH9(listAct);
				
				// This is one shared instance: each matching 71/73 pair overwrites its fields and
				// adds it to sumListActual again, so the parameters set later carry the values of
				// the last pair found.
				DataRptAnnualEstAllocateForm sumAct = new DataRptAnnualEstAllocateForm();
		
				// Ratio of account group 73 to account group 71, per month
				for (DataRptAnnualEstAllocateForm dataActualA : listActual) {
					if ("71".equals(dataActualA.getGroupBankAccountH())) {
						for (DataRptAnnualEstAllocateForm dataActualB : listActual) {	
							if ("73".equals(dataActualB.getGroupBankAccountH())) {	
							    sumAct.setGroupName("คิดเป็น % ที่โอนให้ลงทุน/บปก.รับ");
						  	  	// A month is zero unless both amounts are present, and ratio also
						  	  	// guards a zero group 71 amount. Example: a 71 January of 200 and
						  	  	// a 73 January of 50 give 0.25.
						  	  	sumAct.setAmountJan(!VSMUtil.isEmpty(dataActualA.getAmountJan()) && 
						  	  			!VSMUtil.isEmpty(dataActualB.getAmountJan()) ? ratio(dataActualB.getAmountJan(), dataActualA.getAmountJan()) : BigDecimal.ZERO);
						  	  	sumAct.setAmountFeb(!VSMUtil.isEmpty(dataActualA.getAmountFeb()) && 
						  	  			!VSMUtil.isEmpty(dataActualB.getAmountFeb()) ? ratio(dataActualB.getAmountFeb(), dataActualA.getAmountFeb()) : BigDecimal.ZERO);
						  	  	sumAct.setAmountMar(!VSMUtil.isEmpty(dataActualA.getAmountMar()) && 
						  	  			!VSMUtil.isEmpty(dataActualB.getAmountMar()) ? ratio(dataActualB.getAmountMar(), dataActualA.getAmountMar()) : BigDecimal.ZERO);
						  	  	sumAct.setAmountApr(!VSMUtil.isEmpty(dataActualA.getAmountApr()) && 
						  	  			!VSMUtil.isEmpty(dataActualB.getAmountApr()) ? ratio(dataActualB.getAmountApr(), dataActualA.getAmountApr()) : BigDecimal.ZERO);
						  	  	sumAct.setAmountMay(!VSMUtil.isEmpty(dataActualA.getAmountMay()) && 
						  	  			!VSMUtil.isEmpty(dataActualB.getAmountMay()) ? ratio(dataActualB.getAmountMay(), dataActualA.getAmountMay()) : BigDecimal.ZERO);
						  	  	sumAct.setAmountJun(!VSMUtil.isEmpty(dataActualA.getAmountJun()) && 
						  	  			!VSMUtil.isEmpty(dataActualB.getAmountJun()) ? ratio(dataActualB.getAmountJun(), dataActualA.getAmountJun()) : BigDecimal.ZERO);
						  	  	sumAct.setAmountJul(!VSMUtil.isEmpty(dataActualA.getAmountJul()) && 
						  	  			!VSMUtil.isEmpty(dataActualB.getAmountJul()) ? ratio(dataActualB.getAmountJul(), dataActualA.getAmountJul()) : BigDecimal.ZERO);
						  	  	sumAct.setAmountAug(!VSMUtil.isEmpty(dataActualA.getAmountAug()) && 
						  	  			!VSMUtil.isEmpty(dataActualB.getAmountAug()) ? ratio(dataActualB.getAmountAug(), dataActualA.getAmountAug()) : BigDecimal.ZERO);
						  	  	sumAct.setAmountSep(!VSMUtil.isEmpty(dataActualA.getAmountSep()) && 
						  	  			!VSMUtil.isEmpty(dataActualB.getAmountSep()) ? ratio(dataActualB.getAmountSep(), dataActualA.getAmountSep()) : BigDecimal.ZERO);
						  	  	sumAct.setAmountOct(!VSMUtil.isEmpty(dataActualA.getAmountOct()) && 
						  	  			!VSMUtil.isEmpty(dataActualB.getAmountOct()) ? ratio(dataActualB.getAmountOct(), dataActualA.getAmountOct()) : BigDecimal.ZERO);
						  	  	sumAct.setAmountNov(!VSMUtil.isEmpty(dataActualA.getAmountNov()) && 
						  	  			!VSMUtil.isEmpty(dataActualB.getAmountNov()) ? ratio(dataActualB.getAmountNov(), dataActualA.getAmountNov()) : BigDecimal.ZERO);
						  	  	sumAct.setAmountDec(!VSMUtil.isEmpty(dataActualA.getAmountDec()) && 
						  	  			!VSMUtil.isEmpty(dataActualB.getAmountDec()) ? ratio(dataActualB.getAmountDec(), dataActualA.getAmountDec()) : BigDecimal.ZERO);
						  	  	sumAct.setSumAmount(!VSMUtil.isEmpty(dataActualA.getSumAmount()) && 
						  	  			!VSMUtil.isEmpty(dataActualB.getSumAmount()) ? ratio(dataActualB.getSumAmount(), dataActualA.getSumAmount()) : BigDecimal.ZERO);
					    	    sumListActual.add(sumAct);       
						    }						
						 }						
					}		
				}
				
			}
			
			DataRptAnnualEstAllocateForm formIncome = null;
			// Copies go into the data source, so the report holds objects separate from the pivot
			// lists.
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
			
			// Income minus expense, per month
			DataRptAnnualEstAllocateForm sumCalculate = null;
			// Every income sum is paired with every expense sum, producing one row per pair typed
			// 10 for the template. For each month, an empty income gives zero, an empty expense
			// keeps the income, and otherwise the expense is subtracted. For example, 1000 and 400
			// give 600, 1000 and empty give 1000, and empty and 500 give 0.
			for (DataRptAnnualEstAllocateForm sumIncome : sumListIncome) {
				for (DataRptAnnualEstAllocateForm sumExpense : sumListExpense) {
						sumCalculate = new DataRptAnnualEstAllocateForm();
						sumCalculate.setReportType("10");
						sumCalculate.setAmountJan(VSMUtil.isEmpty(sumIncome.getAmountJan()) ? BigDecimal.ZERO : VSMUtil.isEmpty(sumExpense.getAmountJan()) ? sumIncome.getAmountJan() : sumIncome.getAmountJan().subtract(sumExpense.getAmountJan()));
						sumCalculate.setAmountFeb(VSMUtil.isEmpty(sumIncome.getAmountFeb()) ? BigDecimal.ZERO : VSMUtil.isEmpty(sumExpense.getAmountFeb()) ? sumIncome.getAmountFeb() : sumIncome.getAmountFeb().subtract(sumExpense.getAmountFeb()));
						sumCalculate.setAmountMar(VSMUtil.isEmpty(sumIncome.getAmountMar()) ? BigDecimal.ZERO : VSMUtil.isEmpty(sumExpense.getAmountMar()) ? sumIncome.getAmountMar() : sumIncome.getAmountMar().subtract(sumExpense.getAmountMar()));
						sumCalculate.setAmountApr(VSMUtil.isEmpty(sumIncome.getAmountApr()) ? BigDecimal.ZERO : VSMUtil.isEmpty(sumExpense.getAmountApr()) ? sumIncome.getAmountApr() : sumIncome.getAmountApr().subtract(sumExpense.getAmountApr()));
						sumCalculate.setAmountMay(VSMUtil.isEmpty(sumIncome.getAmountMay()) ? BigDecimal.ZERO : VSMUtil.isEmpty(sumExpense.getAmountMay()) ? sumIncome.getAmountMay() : sumIncome.getAmountMay().subtract(sumExpense.getAmountMay()));
						sumCalculate.setAmountJun(VSMUtil.isEmpty(sumIncome.getAmountJun()) ? BigDecimal.ZERO : VSMUtil.isEmpty(sumExpense.getAmountJun()) ? sumIncome.getAmountJun() : sumIncome.getAmountJun().subtract(sumExpense.getAmountJun()));
						sumCalculate.setAmountJul(VSMUtil.isEmpty(sumIncome.getAmountJul()) ? BigDecimal.ZERO : VSMUtil.isEmpty(sumExpense.getAmountJul()) ? sumIncome.getAmountJul() : sumIncome.getAmountJul().subtract(sumExpense.getAmountJul()));
						sumCalculate.setAmountAug(VSMUtil.isEmpty(sumIncome.getAmountAug()) ? BigDecimal.ZERO : VSMUtil.isEmpty(sumExpense.getAmountAug()) ? sumIncome.getAmountAug() : sumIncome.getAmountAug().subtract(sumExpense.getAmountAug()));
						sumCalculate.setAmountSep(VSMUtil.isEmpty(sumIncome.getAmountSep()) ? BigDecimal.ZERO : VSMUtil.isEmpty(sumExpense.getAmountSep()) ? sumIncome.getAmountSep() : sumIncome.getAmountSep().subtract(sumExpense.getAmountSep()));
						sumCalculate.setAmountOct(VSMUtil.isEmpty(sumIncome.getAmountOct()) ? BigDecimal.ZERO : VSMUtil.isEmpty(sumExpense.getAmountOct()) ? sumIncome.getAmountOct() : sumIncome.getAmountOct().subtract(sumExpense.getAmountOct()));
						sumCalculate.setAmountNov(VSMUtil.isEmpty(sumIncome.getAmountNov()) ? BigDecimal.ZERO : VSMUtil.isEmpty(sumExpense.getAmountNov()) ? sumIncome.getAmountNov() : sumIncome.getAmountNov().subtract(sumExpense.getAmountNov()));
						sumCalculate.setAmountDec(VSMUtil.isEmpty(sumIncome.getAmountDec()) ? BigDecimal.ZERO : VSMUtil.isEmpty(sumExpense.getAmountDec()) ? sumIncome.getAmountDec() : sumIncome.getAmountDec().subtract(sumExpense.getAmountDec()));
						sumCalculate.setSumAmount(VSMUtil.isEmpty(sumIncome.getSumAmount()) ? BigDecimal.ZERO : VSMUtil.isEmpty(sumExpense.getSumAmount()) ? sumIncome.getSumAmount() : sumIncome.getSumAmount().subtract(sumExpense.getSumAmount()));
					    listInListReport.add(sumCalculate);
				}
			}
			
		DataRptAnnualEstAllocateForm formActual = null;
		// Adjusted group 9 rows come last, after all difference rows.
		for (DataRptAnnualEstAllocateForm dataActual : listActual) {
			formActual = new DataRptAnnualEstAllocateForm();
			BeanUtils.copyProperties(dataActual, formActual);
			listInListReport.add(formActual);
		}
		Collection<DataRptAnnualEstAllocateForm> dataSourceIncome = listInListReport;
			// The template path comes from the web application's real path and is compiled on
			// every call, so the .jrxml must exist on the file system at that location.
			String pathReport = request.getSession().getServletContext()
					.getRealPath("/") + "/WEB-INF/jasper/report9.jrxml";
			Map parameters = new HashMap();
			try {
				JasperReport jasperReport = JasperCompileManager.compileReport(pathReport);
				// Parameters 1 to 12 take January to December and 13 takes the total; when
				// sumListActual is empty, none of them are set.
				for (DataRptAnnualEstAllocateForm dataAct : sumListActual) {		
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
				
				SaleChannelService service = new SaleChannelService();
				// Looks up remark text for the given date under code R3009; only the first entry
				// is used, and p_remark stays unset when none is found.
				List<MstRptRemarkBean> list = service.listMstRptRemarkBean(date, "R3009");
				if (VSMUtil.isNotEmpty(list) && list.size() != 0) {
					parameters.put("p_remark", list.get(0).getRemarkDesc());
				}
				
				parameters.put("p_date", DateUtil.getYearThaiOnly(DateUtil.toDate(date)));
				
				JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport, parameters,
				new JRBeanCollectionDataSource(dataSourceIncome));
				// Without a file type the report is filled but never written to the response.
				if (VSMUtil.isNotEmpty(reportType)) {
					generateReport(jasperPrint, request, response, reportType);
				}			
			} catch (JRException jrex) {
				// Template compile and fill errors are logged here, and any other failure reaches
				// the outer catch; in either case the response gets no report.
				log.error(jrex.toString(), jrex);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
	}

	/**
	 * Only the exact string PDF selects PDF; any other value, including lowercase pdf, exports
	 * XLS. The whole export is buffered in memory so the content length is known before writing.
	 */
	public void generateReport(JasperPrint jasperPrint, HttpServletRequest request, HttpServletResponse response,
			String typeReport) {
		byte bytes[] = null;
		ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
		JRXlsExporter exporterXls = new JRXlsExporter();
		try {
			if (typeReport.equals("PDF")) {
				ByteArrayOutputStream export = new ByteArrayOutputStream();
				JRPdfExporter exporter = new JRPdfExporter();

				exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
				exporter.setParameter(JRPdfExporterParameter.IS_CREATING_BATCH_MODE_BOOKMARKS, Boolean.FALSE);
				exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, export);
				exporter.exportReport();
				export.toByteArray();

				ServletOutputStream outputStream = null;
				try {
					bytes = export.toByteArray();
					response.setContentType("application/pdf");
					response.setContentLength(bytes.length);
					// The stream is taken from the response returned here, so a null return from
					// encodingTextResponse fails at getOutputStream and is caught below.
					response = encodingTextResponse(request, response, MAIN_PAGE, PDF);
					outputStream = response.getOutputStream();
					outputStream.write(bytes, 0, bytes.length);
					outputStream.flush();
				} finally {
					if (outputStream != null) outputStream.close();
				}
			} else {
				exporterXls.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
				exporterXls.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.FALSE);
				// Cell type detection writes numeric values as numbers rather than text cells.
				exporterXls.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.TRUE);
				exporterXls.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.FALSE);
				exporterXls.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);
				exporterXls.setParameter(JRXlsExporterParameter.IS_FONT_SIZE_FIX_ENABLED, Boolean.TRUE);
				exporterXls.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS, Boolean.TRUE);
				exporterXls.setParameter(JRXlsExporterParameter.IS_COLLAPSE_ROW_SPAN, Boolean.TRUE);
				exporterXls.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS, Boolean.TRUE);
				exporterXls.setParameter(JRXlsExporterParameter.IS_IGNORE_CELL_BACKGROUND, Boolean.FALSE);
				exporterXls.setParameter(JRExporterParameter.OUTPUT_STREAM, xlsReport);
				exporterXls.exportReport();
				ServletOutputStream outputStream = null;
				try {
					bytes = xlsReport.toByteArray();
					response.setContentType("application/vnd.ms-excel");
					response = encodingTextResponse(request, response, MAIN_PAGE, XLS);
					response.setContentLength(bytes.length);
					outputStream = response.getOutputStream();
					outputStream.write(bytes, 0, bytes.length);
					outputStream.flush();
				} finally {
					// The stream is closed even when writing throws.
					if (outputStream != null) outputStream.close();
				}

			}
		} catch (Exception ex) {
			// Export and write failures are logged at info level and swallowed, so the caller
			// cannot tell whether any bytes were sent.
			log.info(ex.toString(), ex);
		}

	}

	/**
	 * Names the download fileName-ddMMyyyy-hhmmss plus the suffix, for example
	 * Report9-<ddMMyyyy>-<hhmmss>.PDF; hh is the 12-hour clock with no AM/PM marker. XLS is sent
	 * as an attachment and every other type inline.
	 */
	public static HttpServletResponse encodingTextResponse(HttpServletRequest request, HttpServletResponse response,
			String fileName, String type) {
		SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-hhmmss");
		String dateTextLong = fmt.format(new Date());
		try {
			fileName = fileName + "-" + dateTextLong + "" + type;
			String ContentDispositionType = "inline";
			if (XLS.equals(type)) {
				ContentDispositionType = "attachment";
			}
			String user_agent = request.getHeader("user-agent");
			// User agents containing MSIE get a URL-encoded name with + turned into %20; others
			// get a MIME Q encoded word. The user-agent header must be present for indexOf to
			// work.
			boolean isInternetExplorer = (user_agent.indexOf("MSIE") > -1);
			if (isInternetExplorer) {
				response.setHeader("Content-disposition",
						"" + ContentDispositionType + "; filename=\""
								+ URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20") + "\"");
			} else {
				response.addHeader("Content-Disposition",
						"" + ContentDispositionType + "; " + "filename=\""
								+ MimeUtility.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+", "%20") + "\"");
			}
			return response;
		} catch (UnsupportedEncodingException ence) {
			// On an unsupported charset the caller receives null instead of the response.
			ence.getMessage();
		}
		return null;
	}

	/**
	 * Writes a minimal HTML page carrying a fixed message; the caller owns the writer and decides
	 * when to flush or close it.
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
	 * Returns no ModelAndView; the annotated handlers above serve the mapped path.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}

	/**
	 * Static accessor pair for urlPage; the setter changes the value for all instances.
	 */
	public static String getUrlPage() {
		return urlPage;
	}

	public static void setUrlPage(String urlPage) {
		AnnualEstAllocateSearchController.urlPage = urlPage;
	}

	/**
	 * Accessors for the paging fields that search reads; changes apply to all later requests on
	 * this instance.
	 */
	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

}

/*
 * Spring MVC controller for the ExportDataToExcel page that searches payment data in states
 * STATE_400_READY_FOR_DROP_DATA and STATE_500_ALREADY_DROP_DATA with paging, and exports the same
 * filter to an XLS file through JasperReports. The @ModelAttribute methods fill the dropdown maps
 * and page size for each request. search stores the form in the session under "DataTransformForm",
 * so a later GET with a "p" parameter repeats it at another page. The page number, row count and
 * result list are instance fields shared by all requests to the one controller instance, and the
 * GET and search-POST handlers are synchronized. Excel export queries every matching row, renders
 * the jasper template in memory and streams it as an attachment, or writes an HTML "data not
 * found" page when there are no rows or the export fails.
 */
package th.co.norvodor.controller.exp;

import javax.mail.internet.MimeUtility;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;
import net.sf.jasperreports.engine.export.JRXlsExporter;
import net.sf.jasperreports.engine.export.JRXlsExporterParameter;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstMatchingTaskBean;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.bean.master.MstSubSaleChannelBean;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MatchingTaskService;
import th.co.norvodor.model.service.MstSubSaleChannelService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/exp/ExportDataToExcel")
public class ExportDataToExcelController extends AbstractMTLRAMController{
	public static final String MY_PAGE = "/exp/ExportDataToExcel";
	/**
	 * Base URL that LinkPage receives when building the paging links.
	 */
	private String urlPage = "ExportDataToExcel.html";
	public static final String MAIN_PAGE = "ExportDataToExcel";
	/**
	 * Passing this as the type to encodingTextResponse selects an "attachment" disposition; any
	 * other type is served inline.
	 */
	public static final String XLS=".XLS";
	public static final String PDF=".PDF";
	
	private DataTransformService dataTransformService;
	private Logger	log							= Logger.getLogger(ExportDataToExcelController.class);
	
	/**
	 * These paging fields are written by search and read by the getters, so their values carry
	 * over from one request to the next.
	 */
	private Integer totalRecordsCount;
	/**
	 * Used as the query page size; LinkPage is given a literal 25 separately, so changing this
	 * field alone leaves that argument as it is.
	 */
	private int pageSize = 25;
	private int currentPage = 1;
	private List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();
	
	public ExportDataToExcelController() {
		dataTransformService = new DataTransformService();
		totalRecordsCount = 0;
	}
	
	@ModelAttribute("paymentMethodList")
	public Map<String, String> getPaymentMethodList() {
		// LinkedHashMap keeps the service's order for the dropdown; if the lookup fails, the error
		// is logged and the entries added so far are returned.
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			PaymentMethodService paymentMethodService = new PaymentMethodService();
			List<MstPaymentMethodBean> list = paymentMethodService.getPaymentMethodBeanAll();
			for (MstPaymentMethodBean bean : list) {
				model.put(bean.getPaymentMethodCode(), bean.getPaymentMethodName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}
	
	
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		// Has no catch, so a failure here propagates out of request handling instead of yielding
		// an empty map.
		return saleChannelService.listUserAccountNoDDL2(super.getUserSession(request));
	}
	
	@ModelAttribute("subSaleChannelList")
	public Map<String, String> getSubSaleChanneltList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			MstSubSaleChannelService mstSubSaleChannelService = new MstSubSaleChannelService();
			List<MstSubSaleChannelBean> listTypeo = mstSubSaleChannelService.searchMstSubSaleChannel();
			for (MstSubSaleChannelBean bean : listTypeo) {
				// Keys are the sub sale channel ids converted to strings.
				model.put(bean.getSubSaleChannelId().toString(), bean.getSubChannelName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}
	
	@ModelAttribute("matchingTaskCodeList")
	public Map<String, String> getMatchingTaskCodeList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			MatchingTaskService matchingTaskService = new MatchingTaskService();
			// An empty bean is passed as the search criteria.
			MstMatchingTaskBean mstMatchingTaskBean = new MstMatchingTaskBean();
			List<MstMatchingTaskBean> mstMatchingTaskBeanList = matchingTaskService.listMstMatchingTaskSendFinance(mstMatchingTaskBean);
			for (MstMatchingTaskBean data : mstMatchingTaskBeanList) {
				model.put(data.getMatchingTaskCode(), data.getTaskName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}
	
	/**
	 * Without "p" the page is returned with no search. With "p", the form saved in the session
	 * replaces the bound one; an unparsable page number keeps the previous currentPage, and a
	 * missing session form skips the search.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public synchronized String methodGET(@ModelAttribute("DataTransformForm") DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		// paging
		if (request.getParameter("p") != null) {
			form = (DataTransformForm) request.getSession().getAttribute("DataTransformForm");
			if (form != null) {
				try {
					currentPage = Integer.parseInt(request.getParameter("p"));
				} catch (Exception e) {}
				search(form, model, request);
			}
		}

		// Save complete
		if (request.getParameter("p") != null && request.getParameter("s") != null) {
			form = (DataTransformForm) request.getSession().getAttribute("DataTransformForm");
			if (form != null) {
				try {
					currentPage = Integer.parseInt(request.getParameter("p"));
				} catch (Exception e) {}
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว  ", model);
				search(form, model, request);
			}
		}
		// Save incomplete
		if (request.getParameter("p") != null && request.getParameter("e") != null) {
			form = (DataTransformForm) request.getSession().getAttribute("DataTransformForm");
			if (form != null) {
				try {
					currentPage = Integer.parseInt(request.getParameter("p"));
				} catch (Exception e) {}
				super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ ", model);
				search(form, model, request);
			}
		}
		return MY_PAGE;
	}
	
	/**
	 * Owner and broker come from the user session rather than the posted form, and a new search
	 * always restarts at page 1.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "search")
	public synchronized String methodSearchPOST( @ModelAttribute("DataTransformForm") DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			StatusUtil.setOwnerBrokerToForm(form,super.getUserSession(request));
			currentPage = 1;
			search(form, model, request);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return MY_PAGE;
	}
	
	public void search(DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		// bankAccountNo must be non-null, because split runs before the emptiness check; a value
		// such as "ABC:123" becomes bank code "ABC" and account "123", while a value without ":"
		// is left unchanged.
		String[] bankNAccout = form.getBankAccountNo().split(":");
		String bankAccount = form.getBankAccountNo(); 
		if (VSMUtil.isNotEmpty(form.getBankAccountNo()) && bankNAccout.length > 1) {
			form.setBankCode(bankNAccout[0]);
			form.setBankAccountNo(bankNAccout[1]);
		}
		
		// Only rows in these two states are counted and listed.
		List<Integer> listOfStateId = new ArrayList<Integer>();
		listOfStateId.add(StatusUtil.STATE_400_READY_FOR_DROP_DATA);
		listOfStateId.add(StatusUtil.STATE_500_ALREADY_DROP_DATA);
		form.setListOfStateId(listOfStateId);
		
		// The count and the page query use the same form, so totalRow and the page contents
		// describe the same result set.
		totalRecordsCount = dataTransformService.countDataTransform(form);
		resultList = dataTransformService.listDataTransformPaging(form, currentPage, pageSize);
		// Only the first element of the returned links is put into the model.
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
	
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
		// Restores the combined "code:account" value before the form is shown and saved, so the
		// dropdown keeps its selection and a later paging search splits it again.
		form.setBankAccountNo(bankAccount);
		request.getSession().setAttribute("DataTransformForm", form);
		model.put("DataTransformForm", form);
		
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "excel")
	public String methodPOSTEXCEL(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response, @ModelAttribute("DataTransformForm") DataTransformForm form) {
		String[] bankNAccout = form.getBankAccountNo().split(":");
		if (VSMUtil.isNotEmpty(form.getBankAccountNo()) && bankNAccout.length > 1) {
			form.setBankCode(bankNAccout[0]);
			form.setBankAccountNo(bankNAccout[1]);
		}
		
		List<Integer> listOfStateId = new ArrayList<Integer>();
		listOfStateId.add(StatusUtil.STATE_400_READY_FOR_DROP_DATA);
		listOfStateId.add(StatusUtil.STATE_500_ALREADY_DROP_DATA);
		form.setListOfStateId(listOfStateId);
		
		StatusUtil.setOwnerBrokerToForm(form,super.getUserSession(request));
		// Unlike search, bankAccountNo is not restored here, because the form is not stored or
		// shown again.
		List<DataPaymentBean> list = dataTransformService.listDataTransformForExport(form);
		
		// Returns null in both branches after writing the response itself, either the XLS bytes or
		// the HTML page.
		if (list != null && list.size() > 0) {
			generateReportExcel(request, response, model, list, form);
			return null;
		} else {
			dataNotFound(response);
			return null;
		}
	}
	
	/**
	 * The model map is passed to the template as its report parameters, and each DataPaymentBean
	 * in data becomes one record of the bean data source.
	 */
	public void generateReportExcel(HttpServletRequest request, HttpServletResponse response, Map<String, Object> parameters, Collection<DataPaymentBean> data, DataTransformForm form) {
		try {
			log.debug("Starting ExportDataToExcel .. [generateReportExcel]");
			
			String pathReport = "";
			// The compiled template is read from WEB-INF/jasper under the web application's real
			// path.
			pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/ExportDataJasper.jasper";			
			File reportFile = new File(pathReport);
			
			
			ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
			JRXlsExporter exporter = new JRXlsExporter();
			byte[] bytes = null;

			try {
				JRDataSource dataSource = new JRBeanCollectionDataSource(data);
				
				JasperPrint jasperPrint = JasperFillManager.fillReport(reportFile.getPath(), parameters, dataSource);
				jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text", "true");

				exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
				exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.FALSE);
				exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_FONT_SIZE_FIX_ENABLED, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS, Boolean.FALSE);
			
				exporter.setParameter(JRXlsExporterParameter.IS_COLLAPSE_ROW_SPAN, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS, Boolean.TRUE);
				exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, xlsReport);
				// The workbook is exported into memory first, so its byte length is known for
				// Content-Length before anything is written to the client.
				exporter.exportReport();
			} catch (JRException jrex) {
				log.error(null,jrex);
				log.error(jrex.toString(), jrex);
				// Rethrowing sends the error to the outer catch, which writes the not-found page
				// instead of a file.
				throw jrex;
			}

			ServletOutputStream outputStream = null;
			try {
				bytes = xlsReport.toByteArray();
				response.setContentType("application/vnd.ms-excel");
				response.setContentLength(bytes.length);
				// Sets the Content-Disposition header with the timestamped file name; the returned
				// response replaces the local reference.
				response = encodingTextResponse(request, response, MAIN_PAGE, XLS);
				outputStream = response.getOutputStream();
				outputStream.write(bytes);
				outputStream.flush();
			} finally {
				if (outputStream != null) {
					outputStream.close();
				}
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			log.error(null,ex);
			// A new controller instance is created only to call dataNotFound on the same response.
			ExportDataToExcelController controller = new ExportDataToExcelController();
			controller.dataNotFound(response);
		} 
		log.debug("End ExportDataToExcel .. [generateReportExcel]");
	}

	/**
	 * Writes a standalone HTML page with a banner, a bilingual "Data Not Found" message and a
	 * button that closes the window; an IOException from getWriter is only printed.
	 */
	public void dataNotFound(HttpServletResponse response) {
		response.setContentType("text/html");
		try {
			PrintWriter out = response.getWriter();
			out.println("<html>");
			out.println("<head>");
			out.println("<title>RouteMap - Report</title>");
			out.println("</head>");

			out.println("<body bgcolor=\"#9999CC\" leftmargin=\"0\" topmargin=\"0\" >");
			out.println("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" align=\"center\">");
			out.println("<tr height=\"80\">");
			out.println("<td width=\"100%\" " + "BACKGROUND =\"" + "./images/tg_banner.gif\" align=\"center\">");
			out.println("</td></tr></table><BR>");
			out.println("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" align=\"center\">" + "<form name=\"form1\">");
			out.println("<tr align=\"center\"><td><strong>ไม่พบข้อมูล Data Not Found ...</strong></td></tr>");
			out.println("<tr rowspan='2'><td>&nbsp;</td></tr>");
			out.println("<tr align=\"center\"><td>" + "<input type=\"button\" value=\"ปิดหน้าจอ\"" + " onClick=\""
					+ "javascript:window.close();" + "\">" + "</td></tr>");
			out.println("</form></table></body>");
			out.println("</html>");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	@ModelAttribute("pageSize")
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

	public List<DataPaymentBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<DataPaymentBean> resultList) {
		this.resultList = resultList;
	}

	public Integer getTotalRecordsCount() {
		return totalRecordsCount;
	}

	public void setTotalRecordsCount(Integer totalRecordsCount) {
		this.totalRecordsCount = totalRecordsCount;
	}
	/**
	 * Builds the file name as fileName, "-", the current time formatted as ddMMyyyy-hhmmss (hh is
	 * the 12-hour clock), then type, for example "ExportDataToExcel-<ddMMyyyy-hhmmss>.XLS".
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

			// Check browser
			String user_agent = request.getHeader("user-agent");
			// Requires a user-agent header, since indexOf is called on it directly.
			boolean isInternetExplorer = user_agent.indexOf("MSIE") > -1;
			if (isInternetExplorer) {

				// set IE
				response.setHeader("Content-disposition", "" + ContentDispositionType + "; filename=\"" + URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20") + "\"");
			} else {
				// other browsers
				response.addHeader("Content-Disposition", "" + ContentDispositionType + "; " + "filename=\"" + MimeUtility.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+", "%20") + "\"");

			}
			return response;
		} catch (UnsupportedEncodingException ence) {
			// If UTF-8 is reported as unsupported, null is returned instead of the response.
			ence.getMessage();
			return null;
		}
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}
	
}

/*
 * Serves a Spring MVC page that searches payment records, marks selected records as sent or moves
 * them back, and exports the sent records to an Excel file that the page receives as a download
 * link. A GET prefills the search form from cookies and, when a ts parameter is present, reruns
 * the criteria that the last search saved in the session. The search POST first writes the
 * criteria to cookies and the session. The excel and cancel POSTs each turn checked ids into
 * BigDecimal transaction ids, call the data transform service, and then rerun search so the page
 * shows the new state. search is the shared step: it splits a combined bank and account value,
 * adds state or status filters chosen by option1, and leaves the criteria in both the session and
 * the model.
 */
package th.co.norvodor.controller.checklistph3;

import javax.mail.internet.MimeUtility;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.servlet.http.Cookie;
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
import th.co.norvodor.model.bean.master.ConfigurationBean;
import th.co.norvodor.model.service.ConfigurationService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * <p>
 * Title: checklistph3
 * </p>
 *
 */
@Controller
@RequestMapping("/checklistph3/SendVSmart")
public class SendVSmartController extends AbstractMTLRAMController {
	// Setup page URL
    public static final String MY_PAGE = "/checklistph3/SendVSmart";
	private String urlPage = "ExportDataToExcel.html";

	public static final String MAIN_PAGE = "ExportDataToExcel";
	/**
	 * Compared with the type argument of encodingTextResponse; only this suffix makes the download
	 * an attachment, and every other type is sent inline.
	 */
	public static final String XLS = ".XLS";
	public static final String PDF = ".PDF";

	/**
	 * Created once with the controller and used for searches, updates and lookups by id in all
	 * handlers.
	 */
	private DataTransformService dataTransformService = new DataTransformService();
	// Setup Logger.
	private Logger log = Logger.getLogger(SendVSmartController.class);
	
	/**
	 * Cookie names under which the search POST saves the last criteria and the GET handler reads
	 * them back.
	 */
	private static final String AMOUNT_BEGIN = "AMOUNT_BEGIN";
	private static final String AMOUNT_END = "AMOUNT_END";
	private static final String AGENCY_CODE = "AGENCY_CODE";
	private static final String APPLICATION_NO = "APPLICATION_NO";
	private static final String BANK_ACCOUNT_NO = "BANK_ACCOUNT_NO";

	/**
	 * Result of the last search
	 */
	private List<DataPaymentBean> resultList = new ArrayList<>();

	public SendVSmartController() {
		super();
	}

	/**
	 * Runs before each handler of this controller and puts the current user's account choices into
	 * the model as bankAccountList.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL2(super.getUserSession(request));
	}
	/**
	 * <p>
	 * Called when access MY_PAGE by GET method, default when page is first
	 * rendered.
	 * </p>
	 *
	 * @param newDataPaymentForm
	 *            the data payment form
	 * @param model
	 *            the model
	 * @param request
	 *            the request
	 * @return String
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute("DataTransformForm") DataTransformForm  newDataPaymentForm, Map<String, Object> model, HttpServletRequest request) {

		// Each cookie value is applied only when it is non-empty, so fields without a saved cookie
		// keep what binding gave them; a non-numeric amount cookie makes new BigDecimal throw,
		// which is logged and skips the remaining fields and the model put.
		try {
			String amountBegin = super.getCookies(request, AMOUNT_BEGIN);
			String amountEnd = super.getCookies(request, AMOUNT_END);
			String applicationNo = super.getCookies(request, APPLICATION_NO);
			String agencyCode = super.getCookies(request, AGENCY_CODE);
			String bankAccountNo = super.getCookies(request, BANK_ACCOUNT_NO);
			if (VSMUtil.isNotEmpty(amountBegin)) {
				newDataPaymentForm.setAmountBegin(new BigDecimal(amountBegin));
            }
			if (VSMUtil.isNotEmpty(amountEnd)) {
				newDataPaymentForm.setAmountEnd(new BigDecimal(amountEnd));
            }
			if (VSMUtil.isNotEmpty(applicationNo)) {
				newDataPaymentForm.setApplicationNo(applicationNo);
            }
			if (VSMUtil.isNotEmpty(agencyCode)) {
				newDataPaymentForm.setAgencyCode(agencyCode);
            }
			if (VSMUtil.isNotEmpty(bankAccountNo)) {
				newDataPaymentForm.setBankAccountNo(bankAccountNo);
            }

			model.put("DataTransformForm", newDataPaymentForm);
        } catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		// A ts parameter reruns the criteria that the last search stored in the session; when no
		// search has happened in this session, the form is shown without results.
		if(request.getParameter("ts") != null){
			DataTransformForm criteria = (DataTransformForm) request.getSession().getAttribute("DataTransformForm");
			if (criteria != null){
				search(criteria, model, request);
			}
		}

	return MY_PAGE;
	}
	/**
	 * find data from database and store in list
	 *
	 * @param criteria
	 *            the criteria form for search
	 * @param model
	 *            the model
	 * @param request
	 *            the request
	 * @param response
	 *            the response
	 * @return String
	 */
	@RequestMapping(method = RequestMethod.POST ,params= "search")
	public String methodSearchPOST(@ModelAttribute("DataTransformForm") DataTransformForm criteria, Map<String, Object> model, 
								HttpServletRequest request, HttpServletResponse response) {
		try {
			// Each criterion is kept for 864000 seconds, which is 10 days (864000 / 86400), so the
			// GET handler can prefill the form on a later visit.
			Cookie cookieAmtBegin = new Cookie(AMOUNT_BEGIN,criteria.getAmountBegin()==null?null:criteria.getAmountBegin().toString());
			cookieAmtBegin.setMaxAge(864000);
			response.addCookie(cookieAmtBegin);
			Cookie cookieAmtEnd = new Cookie(AMOUNT_END,criteria.getAmountEnd()==null?null:criteria.getAmountEnd().toString());
			cookieAmtEnd.setMaxAge(864000);
			response.addCookie(cookieAmtEnd);
			Cookie cookieAgencyCode = new Cookie(AGENCY_CODE,criteria.getAgencyCode());
			cookieAgencyCode.setMaxAge(864000);
			response.addCookie(cookieAgencyCode);
			Cookie cookieApplNo = new Cookie(APPLICATION_NO,criteria.getApplicationNo());
			cookieApplNo.setMaxAge(864000);
			response.addCookie(cookieApplNo);
			Cookie cookieAccNo = new Cookie(BANK_ACCOUNT_NO,criteria.getBankAccountNo());
			cookieAccNo.setMaxAge(864000);
			response.addCookie(cookieAccNo);
			
			// Stored before searching so that a later GET with ts can repeat this search; search
			// stores the form again once it has finished.
			request.getSession().setAttribute("DataTransformForm", criteria);
			
			search(criteria, model, request);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			// Search failures reach the page through genMessage instead of propagating, and the
			// same page is still returned.
			super.genMessage(ex, model);
		}

	return MY_PAGE;

	}

	/**
	 * Runs the query for the given criteria, puts the rows in the model as resultList, and leaves
	 * the criteria in both the session and the model for the next request.
	 */
	public void search( DataTransformForm criteria, Map<String, Object> model, HttpServletRequest request) {
		String bankAccount = "";

		// A value such as X:Y is split at the colon into bank code X and account Y for the query;
		// a value without a colon is used whole, and the bank code keeps whatever it held before.
		if(VSMUtil.isNotEmpty(criteria.getBankAccountNo())){
		    String[] bankNAccout = criteria.getBankAccountNo().split(":");
		    // Keeps the combined value as submitted so it can be put back after the query.
		    bankAccount = criteria.getBankAccountNo();
		    if(VSMUtil.isNotEmpty(criteria.getBankAccountNo())  && bankNAccout.length>1){
		        criteria.setBankCode(bankNAccout[0]);

		        criteria.setBankAccountNo(bankNAccout[1]);
		    }

		}
		
		List<String> listOfStatusCode = new ArrayList<>();
		
		// option1 selects the filter: "0" adds none, "1" limits rows to the two ready states, and
		// "2" limits them to the SENT_FINANCE_VSMART status code; any other value, including null,
		// also adds no filter.
		if(!"0".equals(criteria.getOption1())) {
			
			if("1".equals(criteria.getOption1())) {
				List<Integer> listOfStateId = new ArrayList<>();
				listOfStateId.add(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK);
				listOfStateId.add(StatusUtil.STATE_300_READY_FOR_SEND_MATCH);
				criteria.setListOfStateId(listOfStateId);
			} else if("2".equals(criteria.getOption1())) {
				listOfStatusCode.add("SENT_FINANCE_VSMART");
				criteria.setListOfStatusCode(listOfStatusCode);
			}
	    }
		List<DataPaymentBean> resultList = dataTransformService.listDataPaymentForPA(criteria);
		model.put("resultList", resultList);
		// Puts back the combined bank and account value that the split replaced, or an empty
		// string when none was given, so the stored form shows the selection as submitted.
		criteria.setBankAccountNo(bankAccount);
		request.getSession().setAttribute("DataTransformForm", criteria);
		model.put("DataTransformForm", criteria);
	}


	@RequestMapping(method = RequestMethod.POST ,params= "excel")
	public String methodPOSTEXCEL(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response
	                            ,@ModelAttribute("DataTransformForm") DataTransformForm  dataTransFormForm) {
		String[] ids = {};

		try {
			// Values of the checked chkId boxes; each must parse as a BigDecimal, otherwise the
			// whole request ends in the error message.
			ids = request.getParameterValues("chkId");

			List<BigDecimal> listOfTransactionId = new ArrayList<>();

			for (String id : ids) {
				listOfTransactionId.add(new BigDecimal(id));
			}

			dataTransFormForm.setListOfTransactionId(listOfTransactionId);

			List<DataPaymentBean> list = dataTransformService.getListDataPaymentById(dataTransFormForm);

			// When no record matches, the handler returns null instead of the page name, and
			// nothing is updated or exported.
			if (null == list || list.size() <= 0) {
				return null;
			}

			// The update runs before the workbook is generated, so a failure in
			// generateReportExcel reaches the catch below after updateDataPA has already returned.
			dataTransformService.updateDataPA(list, super.getUserId(request), MY_PAGE,dataTransFormForm);

			// The model map also serves as the Jasper parameter map, and generateReportExcel
			// writes reportPath and flagReport into it.
			generateReportExcel(request, response, model, list, dataTransFormForm);
			// Reruns the search with the same bound form so the list reflects the records just
			// updated.
			search(dataTransFormForm, model, request);
			String message = "เข้างานเรียบร้อยแล้ว !! ";
			super.genMessageSuccess(message, model);
		} catch (Exception ex) {
			String message = "พบข้อผิดพลาด !! " + ex;
			super.genMessageError(message, model);
			log.error(ex.toString(), ex);
		}

	return MY_PAGE;

	}

	@RequestMapping(method = RequestMethod.POST ,params= "cancel")
	public String methodPOSTCancel(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("DataTransformForm") DataTransformForm  dataTransFormForm) {
		String[] ids = {};

		try {
			// Cancel reads its own checkbox name, chkIdCancel, so the ids selected for export are
			// not used here.
			ids = request.getParameterValues("chkIdCancel");

			List<BigDecimal> listOfTransactionId = new ArrayList<>();
			List<DataPaymentBean> list;
			List<DataPaymentBean> errorList = new ArrayList<>();
			String errorSize = "!!";

			for (String id : ids) {
				listOfTransactionId.add(new BigDecimal(id));
			}

			dataTransFormForm.setListOfTransactionId(listOfTransactionId);

			list = dataTransformService.getListDataPaymentById(dataTransFormForm);
			// updateDataPABack returns the records it could not move back; these are shown as
			// errorList with their count in the message, and without them the message ends in !!.
			errorList = dataTransformService.updateDataPABack(list, super.getUserId(request), MY_PAGE,dataTransFormForm);
			if (null  != errorList &&  errorList.size() > 0) {
				model.put("errorList", errorList);
				errorSize = " พบข้อมูลที่ไม่สามารถถอยงานได้ จำนวน " +errorList.size()+" รายการที่แสดงในตารางด้านล่าง";
			}
			
			search(dataTransFormForm, model, request);

			String message = "ถอยงานเรียบร้อยแล้ว "+errorSize;
			super.genMessageSuccess(message, model);
        } catch (Exception ex) {
            String message = "พบข้อผิดพลาด !! " + ex;
            super.genMessageError(message, model);
            log.error(ex.toString(), ex);
        }

	return MY_PAGE;

	}

	/**
	 * method generate export report
	 *  @param request
	 *            the request
	 * @param response
	 *            the HttpServletResponse
	 * @param parameters
	 * 			  the map for store variable
	 * @param data
	 * 			  the store data for show in grid
	 * @param dataTransFormForm
	 * 			  the search form
	 *
	 */

	public void generateReportExcel(HttpServletRequest request,HttpServletResponse response,Map<String, Object> parameters, Collection<DataPaymentBean> data,DataTransformForm dataTransFormForm) throws IllegalStateException {
		
		try {
			log.info("Starting SendVSmartToExcel .. [generateReportExcel]");
			// The compiled report is loaded from WEB-INF/jasper under the web application's real
			// path on disk.
			String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/SendVSmartJasper.jasper";
			File reportFile = new File(pathReport);

			// The whole workbook is built in memory first and written to disk in a single step
			// afterwards.
			ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
			JRXlsExporter exporter = new JRXlsExporter();

			byte[] bytes = null;
			try {
				JRDataSource dataSource = new JRBeanCollectionDataSource(data);
				// Report fields are read from the DataPaymentBean properties, and the page model
				// is passed as the report parameters.
				JasperPrint jasperPrint = JasperFillManager.fillReport(reportFile.getPath(), parameters, dataSource);

				// Lets long text wrap inside its cell in the exported sheet.
				jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text", "true");

				exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
				exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.TRUE);
				// All pages go onto one sheet, empty rows and columns are dropped, and cell types
				// are detected so that numbers stay numeric in the spreadsheet.
				exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.FALSE);
				exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_FONT_SIZE_FIX_ENABLED, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS, Boolean.FALSE);
				exporter.setParameter(JRXlsExporterParameter.IS_COLLAPSE_ROW_SPAN, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS, Boolean.TRUE);
				exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, xlsReport);

				exporter.exportReport();
            } catch (JRException jrex) {
                // On a fill or export failure no file is written and no link is published.
                log.error(jrex.toString(), jrex);
                throw new IllegalStateException(jrex);
            }

			try {

				ConfigurationService configurationService = new ConfigurationService();
				// The REPORT_EXPORT_PATH configuration row names the output directory, which is
				// created when missing; configValue1 is joined directly to the file name, so it
				// needs a trailing separator for the file to land inside that directory.
				ConfigurationBean configurationBean = configurationService.getConfigurationById("REPORT_EXPORT_PATH");
				File dir = new File(configurationBean.getConfigValue1());
				if (!dir.isDirectory()) {
					dir.mkdirs();
                }


				// Copy data to Output Stream
				bytes = xlsReport.toByteArray(); // toByteArray

				// The file name is the current time in milliseconds since the epoch, followed by
				// .xls.
				File fileName = new File(configurationBean.getConfigValue1() + (new Date()).getTime() + ".xls");
				try (FileOutputStream fileOuputStream = new FileOutputStream(fileName)) {
					fileOuputStream.write(bytes);
					fileOuputStream.flush();
					fileOuputStream.close();
				}

				String addr = fileName.getAbsolutePath();
				// Backslashes are doubled, so a Windows path C:\r\1.xls becomes C:\\r\\1.xls
				// inside the link; paths without backslashes stay unchanged.
				addr = addr.replace("\\", "\\\\");
				String deployName = VSMUtil.DEPLOY_NAME;
				// The production flag selects the host prefix; the link targets the download path
				// of the deployed application, with the file path and type=excel as query
				// parameters.
				if (VSMUtil.isProductionMode()) {
					addr = VSMUtil.PRODUCTION_HOST + deployName + "/download?file="+addr+"&type=excel";
				} else {
					addr = VSMUtil.UAT_HOST + deployName + "/download?file="+addr+"&type=excel";
				}
				log.info(addr);
				// Because the method returns nothing, these two model entries are the only way the
				// file location and the ready flag reach the caller.
				parameters.put("reportPath", addr);
				parameters.put("flagReport", "1");
			} finally {
			}
		} catch (Exception ex) {
			// Any failure here is passed on, so callers such as the export handler report an error.
			log.error(ex.toString(), ex);
			log.error(null, ex);
			throw new IllegalStateException(ex);
		}
		log.info("End SendVSmartToExcel .. [generateReportExcel]");
	}

	/**
	 * method for show simple non-have data page
	 *
	 * @param response
	 *            the HttpServletResponse
	 */

	public void dataNotFound(HttpServletResponse response){

		// Writes a fixed HTML page with a not-found message and a button that closes the window;
		// an IOException from getWriter is only printed.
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
			out.println("<td width=\"100%\" BACKGROUND =\"./images/tg_banner.gif\" align=\"center\">");

			out.println("</td></tr></table><BR>");
			out.println("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" align=\"center\">" +
					"<form name=\"form1\">");
			out.println("<tr align=\"center\"><td><strong>ไม่พบข้อมูล Data Not Found ...</strong></td></tr>");
			out.println("<tr rowspan='2'><td>&nbsp;</td></tr>");
			out.println("<tr align=\"center\"><td>" +
					"<input type=\"button\" value=\"ปิดหน้าจอ\" onClick=\"javascript:window.close();\">" +
					"</td></tr>");
			out.println("</form></table></body>");
			out.println("</html>");

		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * @return the resultList
	 */
	public List<DataPaymentBean> getResultList() {
		return resultList;
	}

	/**
	 * @param resultList
	 *            the resultList to set
	 */
	public void setResultList(List<DataPaymentBean> resultList) {
		this.resultList = resultList;
	}
	
	/**
	 * Sets Content-Disposition for a file named fileName, then a dash, then the current time as
	 * ddMMyyyy-HHmmss, then type; for example, report with .XLS yields report-ddMMyyyy-HHmmss.XLS
	 * with the real time filled in, sent as an attachment.
	 */
	public static HttpServletResponse encodingTextResponse(HttpServletRequest request, HttpServletResponse response,
			String fileName,String type){

		SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-HHmmss");
		String dateTextLong = fmt.format(new Date());
		HttpServletResponse res=response;
		try {
			fileName = fileName+"-"+dateTextLong+""+type;
			String ContentDispositionType = "inline";
			if (XLS.equals(type)) {
				ContentDispositionType = "attachment";
            }
			String user_agent = request.getHeader("user-agent");
			// Browsers whose user-agent contains MSIE get a URL-encoded name with each + turned
			// into %20; all others get a MIME Q-encoded word from MimeUtility.
			boolean isInternetExplorer = (user_agent.indexOf("MSIE") > -1);

			if (isInternetExplorer) {
				res.setHeader("Content-disposition", "" + ContentDispositionType + "; filename=\"" + URLEncoder.encode(fileName,"utf-8").replaceAll("\\+", "%20") + "\"");
            } else {
                res.addHeader("Content-Disposition",
                        ""
                                + ContentDispositionType
                                + "; "
                                + "filename=\""
                                + MimeUtility.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+", "%20")+ "\"");
            }

			return res;

        } catch (UnsupportedEncodingException ence) {
            ence.getMessage();
            res = null;
            return res;
        }

	}

	/**
	 * Overrides the base class hook so that it returns no view; requests to this controller are
	 * served by the mapped methods above.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
			return null;
	}
}

/*
 * Serves a report page that lets a user choose bank accounts and a period, then builds an Excel
 * report through TestJasperService. A GET shows an empty DataTransformForm. A POST carrying the
 * "excel" parameter fills in the form's derived fields (joined account list, payment date range,
 * sequence flag, a timestamp id) and passes them on through generateExcelManual. Before each
 * handler runs, Spring fills the bank and bank-account dropdowns from the user's broker details
 * and session. Report errors are logged and shown as a page message, and the same view is
 * returned.
 */
package th.co.norvodor.controller.report;

import java.io.IOException;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.report.TestJasperService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping({ "/report/TestJasper" })
public class TestJasperController extends AbstractMTLRAMController {

	private static Logger log = Logger.getLogger(TestJasperController.class);

	private final static String MY_PAGE = "/report/TestJasper";

	private DataTransformService dataTransformService = new DataTransformService();

	// Spring calls this before each request handler here, so the model always holds the bank
	// dropdown for the current user's broker id and type.
	@SuppressWarnings("unchecked")
	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
	}

	// Built from the user session on every request, like the bank list above.
	@SuppressWarnings("unchecked")
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL1(super.getUserSession(request));
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(Map<String, Object> model, HttpServletRequest request,
			HttpServletResponse response) {

		// The fresh form is stored under the same name the POST handler binds with
		// @ModelAttribute.
		model.put("DataTransformForm", new DataTransformForm());

		return MY_PAGE;
	}

	// PART=EXCEL
	@RequestMapping(method = RequestMethod.POST, params = { "excel" })
	public String methodPOSTEXCEL(Map<String, Object> model, HttpServletRequest request,
			HttpServletResponse response,
			@ModelAttribute("DataTransformForm") DataTransformForm form) {
		try {
			// Join the selected account numbers into a comma-separated list
			String bankAccountNos = "";
			// For the list ["A1","B2"] the result is "A1,B2". The separator is added only once the
			// string is non-empty, so the string never starts with a comma. A null list throws
			// here and ends in the catch below.
			for (int i = 0; i < form.getListBackAccountNo().size(); i++) {
				if (VSMUtil.isNotEmpty(bankAccountNos)) {
					bankAccountNos += ",";
				}
				bankAccountNos += form.getListBackAccountNo().get(i);
			}
			// With no accounts selected, the bound bankAccountNo keeps its value.
			if (VSMUtil.isNotEmpty(bankAccountNos)) {
				form.setBankAccountNo(bankAccountNos);
			}

			// Month and year given: cover the whole month; otherwise use the explicit date range
			if (VSMUtil.isNotEmpty(form.getMonth()) && VSMUtil.isNotEmpty(form.getYear())) {
				// Month MM and year YYYY give 01/MM/YYYY as the start. The end takes the same
				// first day, moves to the month's last day, then formats and parses it again so
				// both bounds go through DateUtil.toDate.
				final String dateFormatFrom = "01/" + form.getMonth() + "/" + form.getYear();
				final String dateFormatTo = "01/" + form.getMonth() + "/" + form.getYear();
				form.setPaymentDateBegin(DateUtil.toDate(dateFormatFrom));
				form.setPaymentDateEnd(DateUtil.toDate(DateUtil
						.toFormatStringWebEN(DateUtil.getMaxDateOfMonth(DateUtil.toDate(dateFormatTo)))));
				// Sequence 0 marks a whole-month period and 1 marks an explicit range. If neither
				// pair of fields is filled, the begin, end and sequence bound from the request
				// stay unchanged.
				form.setSeqNo(BigDecimal.ZERO);
			} else if (VSMUtil.isNotEmpty(form.getPaymentDateFrom())
					&& VSMUtil.isNotEmpty(form.getPaymentDateTo())) {
				form.setPaymentDateBegin(form.getPaymentDateFrom());
				form.setPaymentDateEnd(form.getPaymentDateTo());
				form.setSeqNo(BigDecimal.ONE);
			}

			final Date now = new Date();
			// The timestamp, formatted to the second with weekday and time zone, becomes the
			// form's uIdTmpReport.
			SimpleDateFormat ft = new SimpleDateFormat("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
			String dateLong = ft.format(now);
			form.setuIdTmpReport(dateLong);

			// The form's taskType and seqNo are passed in that order into the pMonth and pType
			// parameters.
			generateExcelManual(request, response, form.getPaymentDateBegin(), form.getPaymentDateEnd(),
					form.getTaskType(), form.getSeqNo(), form.getUserId(), form.getBankAccountNo(),
					form.getActualMatchedDate(), form);
		} catch (Exception ex) {
			// Failures are logged and told on the page.
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถสร้างรายงานได้", model);
		}

		return MY_PAGE;
	}

	public void generateExcelManual(HttpServletRequest request, HttpServletResponse response,
			Date DateBegin, Date DateEnd, BigDecimal pMonth, BigDecimal pType, String UserId,
			String BankAccountList, Date ActualDate,
			@ModelAttribute("DataTransformForm") DataTransformForm form) {

		// A new service is built for each call and given the request and response.
		TestJasperService testJasperService = new TestJasperService(request, response);

		try {
			testJasperService.generateExcelManual(request, response, DateBegin, DateEnd, pMonth, pType,
					UserId, BankAccountList, ActualDate, form, super.getUserBrokerId(request));
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			// Wrapping the failure lets it reach the POST handler's catch, so the error is logged
			// twice and the page message is shown.
			throw new RuntimeException(ex);
		}

	}

	// Writes a small standalone HTML page saying no data was found, with a button that closes the
	// window.
	public void dataNotFound(HttpServletResponse response) {
		response.setContentType("text/html");

		try {
			PrintWriter out = response.getWriter();
			out.println("<html>");
			out.println("<head>");
			out.println("<title>RouteMap - Report</title>");
			out.println("</head>");
			out.println(
					"<body bgcolor=\"#9999CC\" leftmargin=\"0\" topmargin=\"0\" >");

			out.println(
					"<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" align=\"center\">");
			out.println("<tr height=\"80\">");
			out.println(
					"<td width=\"100%\" BACKGROUND =\"./images/tg_banner.gif\" align=\"center\">");
			out.println("</td></tr></table><BR>");

			out.println(
					"<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" align=\"center\"><form name=\"form1\">");
			out.println(
					"<tr align=\"center\"><td><strong>ไม่พบข้อมูล Data Not Found ...</strong></td></tr>");
			out.println("<tr rowspan='2'><td>&nbsp;</td></tr>");
			out.println(
					"<tr align=\"center\"><td><input type=\"button\" value=\"ปิดหน้าจอ\" onClick=\"javascript:window.close();\"></td></tr>");

			out.println("</form></table></body>");
			out.println("</html>");

		} catch (IOException e) {
			// A failure to get the writer is only printed, so the response may stay empty.
			e.printStackTrace();
		}

	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// The controller's responses come from the annotated methods, and this override returns
		// null.
		return null;
	}

}

/*
 * Spring MVC controller for report R3119: a GET shows the report form, and a POST carrying an
 * "excel" parameter turns the bound DataTransformForm into named report parameters and streams an
 * Excel report through GenerateReportService. The @ModelAttribute methods run before each handler
 * and put drop-down maps into the model: user banks, user account numbers, group bank account
 * headers and finance teams. The POST handler derives the date range and the header text either
 * from month/year fields or from dates already bound to the form. It then adds user and broker
 * details from the base controller's session helpers.
 */
package th.co.norvodor.controller.reportph3;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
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
import th.co.norvodor.model.bean.master.MstGroupBankAccountHBean;
import th.co.norvodor.model.beanph3.master.MstTeamBean;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MstTeamService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.report.GenerateReportService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/reportph3/ReportR3119")
public class ReportR3119Controller extends AbstractMTLRAMController {

	/**
	 * View name returned by both handlers; it is also the path this controller is mapped to.
	 */
	private final static String MY_PAGE = "/reportph3/ReportR3119";
	public static final String MAIN_PAGE = "ReportR3119";

	public static final String XLS = ".xls";
	public static final String PDF = ".PDF";

	public static final String TYPE_PDF = "PDF";
	public static final String TYPE_EXCEL = "EXCEL";
	private DataTransformService dataTransformService = new DataTransformService();
	private Logger log = Logger.getLogger(ReportR3119Controller.class);
	private DataTransformService service = new DataTransformService();

	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
	}

	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {

		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL1(super.getUserSession(request));
	}

	/**
	 * Group bank account headers for service argument 2, keyed by header id, in the order the
	 * service returns them. Any exception is logged and whatever was filled so far is returned, so
	 * the page still renders with a shorter or empty list.
	 */
	@ModelAttribute("BankAccountHLits")
	public Map<BigDecimal, String> getBankAccountH() {
		Map<BigDecimal, String> model = new LinkedHashMap<BigDecimal, String>();
		try {

			PaymentMethodService paymentMethodService = new PaymentMethodService();
			List<MstGroupBankAccountHBean> list = paymentMethodService.getGroupBankAccountH(new BigDecimal(2));
			for (MstGroupBankAccountHBean bean : list) {
				model.put(bean.getGroupBankAccountH(), bean.getGroupName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return model;
	}

	/**
	 * Team drop-down built from teams matched by a bean whose finance flag is 1. Failures are
	 * logged and give an empty or partial map rather than an error page.
	 */
	@ModelAttribute("teamModel")
	public Map<BigDecimal, String> getTeamModel(Map<String, Object> model) {

		Map<BigDecimal, String> map = new LinkedHashMap<BigDecimal, String>();
		List<MstTeamBean> resultList = new ArrayList<MstTeamBean>();
		try {
			MstTeamService teamService = new MstTeamService();
			MstTeamBean bean = new MstTeamBean();
			bean.setFinanceFlag(1);
			resultList = teamService.countMstTeamBeanForm(bean);
			for (MstTeamBean beansTeam : resultList) {
				map.put(beansTeam.getTeamId(), beansTeam.getTeamFullName());
			}
			return map;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return map;
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response) {
		DataTransformForm form = new DataTransformForm();
		// Option2 becomes pReportType on POST, so the form opens with report type "1" preselected.
		form.setOption2("1");
		model.put("DataTransformForm", form);
		try {
			// The current year is formatted as "yyyy" and boxed as an Integer. A ParseException
			// only adds an error message to the model, and the page is still returned.
			model.put("currentYear", new Integer(DateUtil.toFormatString(new Date(), "yyyy")));
			model.put("currentTeam", super.getUserTeamId(request));
		} catch (ParseException e) {
			super.genMessageError(e.toString(), model);
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "excel")
	public String methodPOSTEXCEL(Map<String, Object> parameters, Map<String, Object> model, HttpServletRequest request,
			HttpServletResponse response,
			@ModelAttribute("DataTransformForm") DataTransformForm form) throws ParseException {

		// With both month and year filled, the range runs from the first of month/year to
		// DateUtil.getMaxDateOfDay applied to the first of month2/year2. For example, month 03
		// with month2 05 gives "01/03/…" and "01/05/…" before parsing.
		if (VSMUtil.isNotEmpty(form.getMonth()) && VSMUtil.isNotEmpty(form.getYear())) {
			String dateFormatFrom = "01/" + form.getMonth() + "/" + form.getYear();
			String dateFormatTo = "01/" + form.getMonth2() + "/" + form.getYear2();
			form.setPaymentDateFrom(DateUtil.toDate(dateFormatFrom));
			form.setPaymentDateTo(DateUtil.getMaxDateOfDay(DateUtil.toDate(dateFormatTo)));
			// When both bounds give the same Thai month-year label, the header names a single
			// month; otherwise it shows "from - to".
			if (DateUtil.getMonthYearThai(form.getPaymentDateFrom())
					.equals(DateUtil.getMonthYearThai(form.getPaymentDateTo()))) {
				parameters.put("pHeaderDate", "ประจำเดือน" + DateUtil.getMonthYearThai(form.getPaymentDateFrom()));
			} else {
				parameters.put("pHeaderDate", "ประจำเดือน" + DateUtil.getMonthYearThai(form.getPaymentDateFrom()) + " - "
						+ DateUtil.getMonthYearThai(form.getPaymentDateTo()));
			}
		} else {
			// Without month/year, the payment dates bound directly from the request are used and
			// shown as a day range.
			parameters.put("pHeaderDate", "ประจำวันที่ " + DateUtil.getDateThaiNew(form.getPaymentDateFrom()) + " - "
					+ DateUtil.getDateThaiNew(form.getPaymentDateTo()));
		}

		// Joins the selected transaction ids into a comma list, e.g. [5, 7, 9] gives "5,7,9".
		// Option1 is replaced only when the list yields text, so an empty list keeps any option1
		// the form posted.
		String groupNo = "";
		for (int i = 0; i < form.getListOutOfTransactionId().size(); i++) {
			if (VSMUtil.isNotEmpty(groupNo)) {
				groupNo += ",";
			}
			groupNo += form.getListOutOfTransactionId().get(i);
		}
		if (VSMUtil.isNotEmpty(groupNo)) {
			form.setOption1(groupNo);
		}
		Date now = new Date();

		// pGUID is the request time as text, with weekday, 12-hour clock, AM/PM marker and time
		// zone, in the server's default locale.
		SimpleDateFormat ft = new SimpleDateFormat("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
		String dateLong = ft.format(now);

		parameters.put("pDateFrom", DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
		parameters.put("pDateTo", DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
		// Blank form values are passed as null rather than as empty strings.
		parameters.put("pGroupNo", VSMUtil.isEmpty(form.getOption1()) ? null : form.getOption1());
		parameters.put("pReportType", VSMUtil.isEmpty(form.getOption2()) ? null : form.getOption2());
		parameters.put("pTeamID", VSMUtil.isEmpty(form.getTeamId()) ? null : form.getTeamId());
		parameters.put("pBrokerID", super.getUserBrokerId(request));
		parameters.put("pGUID", dateLong);

		parameters.put("pUserName", super.getUserName(request));
		parameters.put("pTeamName", super.getUserTeamNameNDepartment(request));
		String reportName = "reportR3119";
		try {

			GenerateReportService.genReport(reportName, TYPE_EXCEL, parameters, request, response, Boolean.FALSE);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			GenerateReportService.returnError(response, ex);
		}

		// When genReport or returnError has already committed the response, null tells Spring not
		// to render a view. Otherwise the form page is shown again.
		return response.isCommitted() ? null : MY_PAGE;
	}

	/**
	 * Requests are served by the annotated handlers above; this override returns no ModelAndView.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return null;
	}

}

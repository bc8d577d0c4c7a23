package th.co.norvodor.controller.rest;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.mail.internet.MimeUtility;
import javax.servlet.http.HttpServletRequest;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperRunManager;
import net.sf.jasperreports.engine.util.JRProperties;

import org.apache.log4j.Logger;
import org.hibernate.Session;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.beanph3.DataTypeoCreditStHBean;
import th.co.norvodor.model.beanph3.form.RestMessageResult;
import th.co.norvodor.model.beanph3.form.VwTypeoCreditStDForm;
import th.co.norvodor.model.beanph3.master.MstLetterBean;
import th.co.norvodor.model.beanph3.master.UserEventLogBean;
import th.co.norvodor.model.beanph3.view.VwTypeoCreditLetterHBean;
import th.co.norvodor.model.beanph3.view.VwTypeoCreditStDBean;
import th.co.norvodor.model.beanph3.view.VwUserEventLogBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.UserEventLogService;
import th.co.norvodor.model.service.ph3.DataMstLetterService;
import th.co.norvodor.model.service.ph31.DataTypeoAppService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;
import th.co.norvodor.util.jackson.VSMObjectMapper;

/**
 * REST handlers for the type-O credit statement screens. Each returns an array of the status
 * result followed by the model entries it reads.
 */
@Controller
public class TypeoAppService extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(TypeoAppService.class);

	private VSMObjectMapper mapper = new VSMObjectMapper();

	private DataTypeoAppService dataTypeoAppService = new DataTypeoAppService();
	private DataMstLetterService serviceDataMstLetter = new DataMstLetterService();

	@RequestMapping(value = "/rest/TypeoAppService/SearchVwTypeOCreditStDetail", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE, headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody Object[] searchTypeOCreditStDetail(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. SearchVwTypeOCreditStDetail");
		VwTypeoCreditStDForm vwTypeoCreditStDForm = new VwTypeoCreditStDForm();
		RestMessageResult restResult = new RestMessageResult();
		try {
			String formJson = request.getParameter("form");
			// A missing or non-numeric currentPage or dataTypeoCreditStHId throws here and is
			// reported as STATUS_ERROR with the exception text.
			int currentPage = Integer.parseInt(request.getParameter("currentPage"));
			BigDecimal dataTypeoCreditStHId = new BigDecimal(request.getParameter("dataTypeoCreditStHId"));

			log.debug(formJson);
			// With no form JSON, the search runs with an empty form.
			if (VSMUtil.isNotEmpty(formJson)) {
				vwTypeoCreditStDForm = (VwTypeoCreditStDForm) mapper.readValue(formJson, VwTypeoCreditStDForm.class);
			}
			searchTypeOCreditStD(vwTypeoCreditStDForm, request, model, currentPage, dataTypeoCreditStHId);

			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		
		log.info("End.. SearchVwTypeOCreditStDetail");
		// The model values are read after the catch, so the array is still built on failure. The
		// list is then empty, or null if parsing failed before the search, and the count is null.
		return new Object[] { restResult, (List<VwTypeoCreditStDBean>) model.get("listVwTypeoCreditStD"),
				model.get("listVwTypeoCreditStDCount") };

	}

	/**
	 * Puts one page of detail rows for one header, sized by VSMUtil.PAGING_SIZE_DEFAULT, and the
	 * total row count into the model. Failures are rethrown as RuntimeException.
	 */
	public void searchTypeOCreditStD(VwTypeoCreditStDForm form, HttpServletRequest request, Map<String, Object> model,
			int currentPage, BigDecimal dataTypeoCreditStHId) {

		List<VwTypeoCreditStDBean> listVwTypeoCreditStD = new ArrayList<VwTypeoCreditStDBean>();
		try {
			// Count and page use the same form and header ID, so the total matches the paged list.
			Integer rowCount = dataTypeoAppService.countVwTypeOCreditStD(form, dataTypeoCreditStHId);
			listVwTypeoCreditStD = dataTypeoAppService.listVwTypeOCreditStDPaging(form, currentPage,
					VSMUtil.PAGING_SIZE_DEFAULT, dataTypeoCreditStHId);

			// The criteria are saved in the HTTP session only after both queries succeed.
			request.getSession().setAttribute("VwTypeoCreditStDForm", form);
			model.put("listVwTypeoCreditStDCount", rowCount);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			// This runs even when a query fails, so the list key is always present. If the count
			// or page query throws, it holds the empty list and the count key is never set.
			model.put("listVwTypeoCreditStD", listVwTypeoCreditStD);
		}
	}

	@RequestMapping(value = "/rest/TypeoAppService/UpdateTypeOCreditStHeader", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE, headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody Object[] updateTypeOCreditStHeader(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. UpdateTypeOCreditStHeader");
		DataTypeoCreditStHBean dataTypeoCreditStHBean = new DataTypeoCreditStHBean();
		RestMessageResult restResult = new RestMessageResult();
		try {
			String formJson = request.getParameter("hForm");

			log.debug(formJson);
			// The mapper is an instance field shared by every handler in this controller. Once
			// this runs, later readValue calls in the other handlers also ignore unknown
			// properties.
			mapper.setFailOnUnknownProperties(false);
			if (VSMUtil.isNotEmpty(formJson)) {
				dataTypeoCreditStHBean = (DataTypeoCreditStHBean) mapper.readValue(formJson,
						DataTypeoCreditStHBean.class);
			}

			dataTypeoAppService.updateTypeOCreditStH(dataTypeoCreditStHBean, super.getUserId(request));

			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		
		log.info("End.. UpdateTypeOCreditStHeader");
		return new Object[] { restResult, (List) model.get("listVwTypeoCreditStH"),
				model.get("listVwTypeoCreditStHCount") };
	}

	@RequestMapping(value = "/rest/TypeoAppService/SearchUserEventLog", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE, headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody Object[] searchUserEventLog(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. SearchUserEventLog");
		VwUserEventLogBean userEventLogBean = new VwUserEventLogBean();
		RestMessageResult restResult = new RestMessageResult();
		try {
			String formJson = request.getParameter("form");
			int currentPage = Integer.parseInt(request.getParameter("currentPage"));
			log.debug(formJson);
			if (VSMUtil.isNotEmpty(formJson)) {
				userEventLogBean = (VwUserEventLogBean) mapper.readValue(formJson, VwUserEventLogBean.class);
			}
			searchUserEventLogList(userEventLogBean, request, model, currentPage);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		
		log.info("End.. SearchUserEventLog");
		return new Object[] { restResult, (List<UserEventLogBean>) model.get("listUserEventLog"),
				model.get("listUserEventLogCount") };
	}

	public void searchUserEventLogList(VwUserEventLogBean userEventLogBean, HttpServletRequest request,
			Map<String, Object> model, int currentPage) {
		List<UserEventLogBean> listUserEventLog = new ArrayList<UserEventLogBean>();
		UserEventLogService userEventLogService = new UserEventLogService();
		try {
			Integer rowCount = userEventLogService.countUserEventLogBean(userEventLogBean);
			listUserEventLog = userEventLogService.listUserEventLogBean(userEventLogBean, currentPage,
					VSMUtil.PAGING_SIZE_DEFAULT);
			// As in searchTypeOCreditStD, the criteria reach the session only when both queries
			// succeed.
			request.getSession().setAttribute("UserEventLogBean", userEventLogBean);
			model.put("listUserEventLogCount", rowCount);
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listUserEventLog", listUserEventLog);
		}
	}

	/**
	 * Renders the letter report to PDF for the given header IDs and returns a one-entry map of
	 * file name to PDF bytes.
	 */
	private Map<String, byte[]> createFileAttachMail(HttpServletRequest request, Integer letterType, Integer mode,
			Integer typeoCon, Integer payadjChangeFlag, Map<String, Object> parameters, String idsNormal)
			throws ParseException {

		Connection conn = null;
		CallableStatement query = null;
		ResultSet rs = null;
		byte[] bytes = null;
		JRDataSource dataSet = null;
		Session session = HibernateUtil.getCurrentSession();
		try {
			conn = HibernateUtil.getConnection();
			// Generate jasper report to pdf

			String pathReport = null;
			// The Integer arguments are unboxed here and below, so a null letterType, mode or flag
			// throws NullPointerException, which the catch wraps. letterType 1 picks R3019 and
			// every other value picks R3110.
			if (letterType == 1) {
				pathReport = request.getSession().getServletContext().getRealPath("/")
						+ "/WEB-INF/jasper/reportR3019PDF.jasper";
			} else {
				pathReport = request.getSession().getServletContext().getRealPath("/")
						+ "/WEB-INF/jasper/reportR3110PDF.jasper";
			}
			// The same ID list string goes to the report as pHeaderIDList and to the stored
			// procedure below.
			parameters.put("pHeaderIDList", idsNormal);
			parameters.put("p_path_img", request.getSession().getServletContext().getRealPath("/"));
			query = conn.prepareCall("{call PKG_REPORT_PH31.SP_RPT_TYPEO_LETTER(?,?)}");
			// -10 is the Oracle REF CURSOR type
			query.registerOutParameter(1, -10);
			query.setString(2, idsNormal);
			query.executeUpdate();
			rs = (ResultSet) query.getObject(1);
			dataSet = new JRResultSetDataSource(rs);
			// Registers the PL/SQL query executer globally before filling, for reports whose query
			// is PL/SQL.
			JRProperties.setProperty("net.sf.jasperreports.query.executer.factory.plsql",
					"com.jaspersoft.jrx.query.PlSqlQueryExecuterFactory");
			// The report is filled from conn, so the connection must stay open until this returns;
			// it is closed only in the finally block.
			bytes = JasperRunManager.runReportToPdf(pathReport, parameters, conn);

			// For any combination not matched below, fileName stays null and is used as the map
			// key as is.
			String fileName = null;
			if (letterType == 1 && mode == 0) {
				if (typeoCon == 1) {
					fileName = "จม.แจ้งคืนปกติ - 4 เงื่อนไข (" + DateUtil.getDateThai(new Date(), "ddMMyy") + ")";
				} else {
					fileName = "จม.แจ้งคืนปกติ (" + DateUtil.getDateThai(new Date(), "ddMMyy") + ")";
				}

			} else if (letterType == 1 && mode == 1) {
				if (typeoCon == 1) {
					fileName = "จม.แจ้งคืนผ่อนชำระ - 4 เงื่อนไข (" + DateUtil.getDateThai(new Date(), "ddMMyy") + ")";
				} else {
					fileName = "จม.แจ้งคืนผ่อนชำระ (" + DateUtil.getDateThai(new Date(), "ddMMyy") + ")";
				}

			} else if (letterType == 2 && payadjChangeFlag == 1) {
				fileName = "จม.เปลี่ยนเต็ม - ผ่อน (" + DateUtil.getDateThai(new Date(), "ddMMyy") + ")";
			} else if (letterType == 2 && payadjChangeFlag == 2) {
				fileName = "จม.เปลี่ยนผ่อน - เต็ม (" + DateUtil.getDateThai(new Date(), "ddMMyy") + ")";
			} else if (letterType == 2 && payadjChangeFlag == 3) {
				fileName = "จม.เปลี่ยนผ่อน - ผ่อน (" + DateUtil.getDateThai(new Date(), "ddMMyy") + ")";
			}

			// One entry per call. The key is the display name without an extension; createMaiNSend
			// encodes it and appends ".pdf".
			Map result = new HashMap();
			result.put(fileName, bytes);
			return result;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			// The session is closed first, then the result set, the statement and the connection.
			HibernateUtil.closeSession(session);
			try {
				if (rs != null)
					rs.close();
				if (query != null)
					query.close();
				HibernateUtil.closeConnection(conn);
			} catch (SQLException e) {
				log.error(e.toString(), e);
			}
		}
	}

	/**
	 * Builds the HTML body from the letter master rows for the payment mode, addresses it from vw,
	 * attaches every file and returns sendMail's result.
	 */
	private int createMaiNSend(Integer mode, VwTypeoCreditLetterHBean vw, Integer urgentFlag,
			List<Map<String, byte[]>> attachFiles, String creditLetterNo) throws ParseException {

		String smtpPortNumber = "25";
		String smtpHostName = "10.1.0.10";

		String smtpAuthUser = "collection.sender@mail.example";
		String smtpAuthPwd = "<SMTP_PASSWORD>";

		Mail mail = new Mail();

		MstLetterBean mstLetterBean = null;
		List<MstLetterBean> listMstLetterBean = new ArrayList<MstLetterBean>();

		mstLetterBean = new MstLetterBean();
		mstLetterBean.setPaymentMode(mode);
		listMstLetterBean = serviceDataMstLetter.listMstLetter(mstLetterBean);

		String nameToName = "";
		String nameToTitle = "";
		String headerDetail = "";
		String footerDetail = "";
		String footer2 = "";

		try {

			// Each matching letter row overwrites the previous values, so only the last row
			// counts. With no rows, every field stays an empty string.
			for (MstLetterBean bean : listMstLetterBean) {
				nameToName = bean.getNameToName();
				headerDetail = bean.getHeaderDetail();
				footerDetail = bean.getFooterDetail();
				nameToTitle = bean.getNameToTitle();

				// The check looks for the bare word, but only the full [[mailDate]] token is
				// replaced. Inserted values get one space on each side.
				if (headerDetail.indexOf("mailDate") > -1) {
					headerDetail = headerDetail.replaceAll("\\[\\[mailDate\\]\\]",
							" " + DateUtil.getYearThai(new Date()) + " เลขที่ " + creditLetterNo + " ");
				}
				if (nameToTitle.indexOf("mailDate") > -1) {
					nameToTitle = nameToTitle.replaceAll("\\[\\[mailDate\\]\\]",
							" " + DateUtil.getYearThai(new Date()) + " ");
				}

				// Add contact details
				if (footerDetail.indexOf("CONTACT_POSITION") > -1) {
					footerDetail = footerDetail.replaceAll("\\[\\[CONTACT_POSITION\\]\\]",
							" " + (VSMUtil.isNotEmpty(vw.getContactPosition()) ? vw.getContactPosition() : "") + " ");
				}
				if (footerDetail.indexOf("CONTACT_TEL") > -1) {
					footerDetail = footerDetail.replaceAll("\\[\\[CONTACT_TEL\\]\\]",
							" " + (VSMUtil.isNotEmpty(vw.getContactTel()) ? vw.getContactTel() : "") + " ");
				}

				if (footerDetail.indexOf("THANK_YOU") > -1) {
					footerDetail = footerDetail.replaceAll("\\[\\[THANK_YOU\\]\\]", " "
							+ (VSMUtil.isNotEmpty(vw.getCreditLetterMailFooter1()) ? vw.getCreditLetterMailFooter1()
									: "")
							+ " ");
				}
			}

			StringBuilder builder = new StringBuilder();

			builder.append("<br/><table width=\"100%\" border=\"0\">");

			builder.append("<tr>");
			builder.append("<td>");

			builder.append(VSMUtil.isNotEmpty(nameToName) ? nameToName : "");
			builder.append("");
			builder.append("</td>");
			builder.append("</tr>");

			builder.append("<tr>");
			builder.append("<td>&nbsp;</td>");
			builder.append("</tr>");

			builder.append("<tr>");
			builder.append("<td style=\"\">");
			builder.append(VSMUtil.isNotEmpty(headerDetail) ? headerDetail : "");
			builder.append("</td>");
			builder.append("</tr>");

			builder.append("<tr>");
			builder.append("<td>&nbsp;</td>");
			builder.append("</tr>");

			builder.append("<tr>");
			builder.append("<td>&nbsp;</td>");
			builder.append("</tr>");

			builder.append("<tr>");
			builder.append("<td style=\"\">");
			builder.append(VSMUtil.isNotEmpty(footerDetail) ? footerDetail : "");
			builder.append("</td>");
			builder.append("</tr>");

			builder.append("<tr>");
			builder.append("<td>");
			builder.append(VSMUtil.isNotEmpty(footer2) ? footer2 : "");
			builder.append("</td>");
			builder.append("</tr>");

			builder.append("</table><br/><br/><br/>");

			String htmlText = builder.toString();

			mail.setSmtpHostName(smtpHostName);
			mail.setSmtpPortNumber(smtpPortNumber);
			mail.setSmtpAuthUser(smtpAuthUser);
			mail.setSmtpAuthPwd(smtpAuthPwd);

			String subject = (VSMUtil.isNotEmpty(nameToTitle) ? nameToTitle : "");
			// Subject parts are applied in this order. For title "X", urgent, outside production,
			// the result is "[ทดสอบระบบ MTRAM Ph3.1 UAT] X (ด่วน) (ออกจากระบบ MTRAM)".
			if (urgentFlag != null && urgentFlag == 1) {
				subject += " (ด่วน)";
			}

			if (!VSMUtil.isProductionMode()) {
				subject = "[ทดสอบระบบ MTRAM Ph3.1 UAT] " + subject;
			}

			subject += " (ออกจากระบบ MTRAM)";

			mail.setSubject(subject);
			mail.setMailContent(htmlText);

			// Checked after the body is built. The catch below wraps it again, so callers see a
			// RuntimeException whose cause carries this message.
			if (VSMUtil.isEmpty(vw.getContactMail())) {
				throw new RuntimeException("No configuration credit letter email address (ContactMail).");
			}

			mail.setSender(vw.getContactMail());

			// Mode 0 uses the first To/Cc pair and mode 1 the second. Any other mode sets no
			// recipient.
			if (mode == 0) {

				if (VSMUtil.isEmpty(vw.getCreditLetterMailTo())) {
					throw new RuntimeException("No configuration credit letter email address (MailTo) for sending to.");
				}

				mail.setRecipientTo(vw.getCreditLetterMailTo());

				if (VSMUtil.isNotEmpty(vw.getCreditLetterMailCc())) {
					mail.setRecipientCC(vw.getCreditLetterMailCc());
				}

			} else if (mode == 1) {

				if (VSMUtil.isEmpty(vw.getCreditLetterMailTo2())) {
					throw new RuntimeException("No configuration credit letter email address (MailTo) for sending to.");
				}

				mail.setRecipientTo(vw.getCreditLetterMailTo2());

				if (VSMUtil.isNotEmpty(vw.getCreditLetterMailCc2())) {
					mail.setRecipientCC(vw.getCreditLetterMailCc2());
				}

			}

			// Set attachment file
			for (Map<String, byte[]> file : attachFiles) {

				for (Map.Entry<String, byte[]> entry : file.entrySet()) {
					String fileName = entry.getKey();
					// B-encodes the name as UTF-8 so the Thai file name can travel in the MIME
					// header. The extension is added after encoding.
					fileName = MimeUtility.encodeWord(fileName, "utf-8", "B");

					mail.setMailAttachment(entry.getValue(), fileName + ".pdf", Mail.CONTENT_TYPE_PDF);
				}
			}
			int result = mail.sendMail();
			return result;

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		}
	}
}

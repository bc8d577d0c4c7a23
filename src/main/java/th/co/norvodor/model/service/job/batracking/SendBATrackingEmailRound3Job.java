/*
 * Quartz job that imports BA tracking data for a payment-date range into a new data group, turns
 * the rows into per-region Excel workbooks and e-mails them to each configured region. It does
 * this only when its round-3 trigger is not paused. execute checks the trigger state and calls
 * process. process computes the range, runs the import, lists the rows, builds the workbooks and
 * hands the map to sendEmail. sendEmail builds one Mail per region using mailsenderConfig,
 * mailContents and mailSubject, and mailContents reads the calendar fields that process has
 * already shifted, so process must adjust them first.
 */
package th.co.norvodor.model.service.job.batracking;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.mail.internet.MimeUtility;

import org.apache.log4j.Logger;
import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.Scheduler;
import org.quartz.SchedulerFactory;
import org.quartz.Trigger;
import org.quartz.TriggerKey;
import org.quartz.impl.StdSchedulerFactory;

import th.co.norvodor.controller.rest.BATrackingExcelReport;
import th.co.norvodor.controller.rest.Mail;
import th.co.norvodor.model.bean.master.ConfigurationBean;
import th.co.norvodor.model.beanph3.MtlEmailRegion9Bean;
import th.co.norvodor.model.beanph3.MtlEmailSenderBean;
import th.co.norvodor.model.beanph3.MtlEmailSubjectBean;
import th.co.norvodor.model.beanph3.form.VwBaTrackingForm;
import th.co.norvodor.model.beanph3.view.VwBaTrackingBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.ConfigurationService;
import th.co.norvodor.model.service.osb.AS400OSBService;
import th.co.norvodor.model.service.report.BaTrackingEmailConfigService;
import th.co.norvodor.model.service.report.ExcelReportService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

public class SendBATrackingEmailRound3Job implements Job {

	private Logger log = Logger.getLogger(SendBATrackingEmailRound3Job.class);
	private ExcelReportService excelReportService = new ExcelReportService();
	private BATrackingExcelReport baTrackingExcelReport = new BATrackingExcelReport();
	private AS400OSBService as400OSBService = new AS400OSBService();
	private BaTrackingEmailConfigService baTrackingEmailConfigService = new BaTrackingEmailConfigService();
	/**
	 * Both calendars start at the moment the instance is created, time of day included. process
	 * shifts them once to the report range, and mailContents later reads them back for the body
	 * text. Calling process a second time on the same instance would shift them again from the
	 * already-shifted values.
	 */
	private Calendar calendarFrom = Calendar.getInstance();
	private Calendar calendarTo = Calendar.getInstance();

	public void process() { 
		VwBaTrackingForm vwBaTrackingForm = new VwBaTrackingForm();
		try {
			// On the 1st the range is the single last day of the previous month: run on 1 March,
			// from moves to 28 or 29 February and to is set to that same day. On any other day the
			// range is the 1st of this month up to yesterday: run on 15 March, from becomes 1
			// March and to becomes 14 March.
			if (calendarFrom.get(Calendar.DATE) == 1) {
				calendarFrom.add(Calendar.DATE, -1);
				calendarTo.setTime(calendarFrom.getTime());
			} else {
				calendarFrom.set(Calendar.DATE, 1);
				calendarTo.add(Calendar.DATE, -1);
			}
			Date dateFrom = calendarFrom.getTime();
			Date dateTo = calendarTo.getTime();

			// get sequence
			BigDecimal dataGroupId = HibernateUtil.getSequenceInputName("BA_TRACKING_DG_SEQ");
			// The same form, carrying this new group id and the range, is passed to both the
			// import and the listing, so both work on the same group and dates.
			vwBaTrackingForm.setDataGroupId(dataGroupId);

			vwBaTrackingForm.setPaymentDateFrom(dateFrom);
			vwBaTrackingForm.setPaymentDateTo(dateTo);
			log.info("------------------> paymentDate from " + dateFrom);
			log.info("------------------> paymentDate to " + dateTo);
			// The import runs before the listing, which is then called with the same form.
			as400OSBService.importDataBaTrackingDataId(vwBaTrackingForm.getPaymentDateFrom(),
					vwBaTrackingForm.getPaymentDateTo(), vwBaTrackingForm.getDataGroupId());

			// get list data
			List<VwBaTrackingBean> vwBaTrackingBeanList = excelReportService.listVwBaTrackingManual(vwBaTrackingForm, 1);
			// sendEmail matches the map's keys against region names and treats the key
			// "notFoundBranch" as the workbook for rows without a region.
			Map<String, byte[]> map = baTrackingExcelReport.genExcelBaTracking(vwBaTrackingBeanList, 1);

			sendEmail(map);
		} catch (Exception ex) {
			// The failure is logged with its stack trace and passed on so the run is reported as failed.
			log.error("[SendBATrackingEmailRound3Job] " + ex, ex);
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Returns the result of the last sendMail call only. It returns -1 when no region is
	 * configured or when an exception comes before the first send. An exception for one region
	 * is logged and the remaining regions are still sent.
	 */
	public int sendEmail(Map<String, byte[]> map) {
		int result = -1;
		try {
			log.info("---------------------------------> Prepare to send Email");
			List<MtlEmailRegion9Bean> mtlEmailRegion9BeanList = baTrackingEmailConfigService.getEmailRegion9List();
			// One date string is reused in every attachment name for this run.
			String currentDateSend = DateUtil.getDateToStringTH(new Date(), "ddMMyyyy");
			for (MtlEmailRegion9Bean mtlEmailRegion9Bean : mtlEmailRegion9BeanList) {
				try {
				// A fresh Mail per region keeps one region's recipients and attachments out of the
				// next.
				Mail mail = new Mail();
				mailsenderConfig(mail);// Sender
				List<String> fileNameStringList = new ArrayList<String>();
				log.info("-----------------------------begin " + mtlEmailRegion9Bean.getRegion() + "---------------------------------");
				for (Map.Entry<String, byte[]> entry : map.entrySet()) {
					String fileName = entry.getKey();
					log.info("---------------------------------" + fileName);
					// The no-region workbook is attached to every region's mail, under a name that
					// is not B-encoded.
					if ("notFoundBranch".equals(fileName)) {
						mail.setMailAttachment(entry.getValue(), "ba_tracking_no_region_" + currentDateSend + ".xls", Mail.CONTENT_TYPE_EXCEL);
						fileNameStringList.add("ba_tracking_no_region_" + currentDateSend + ".xls");
					}
					// To and CC are set only inside this branch, so a region whose name has no key
					// in the map gets no recipients from here.
					if (mtlEmailRegion9Bean.getRegion().equals(fileName)) {
						mail.setRecipientTo(mtlEmailRegion9Bean.getMailTo());
						if (VSMUtil.isNotEmpty(mtlEmailRegion9Bean.getMailCc())) {
							mail.setRecipientCC(mtlEmailRegion9Bean.getMailCc());
						}
						// Dots become underscores so the only dot left is the one before ".xls".
						// B-encoding of the whole name keeps non-ASCII region names intact in the
						// header, and the body lists the plain name.
						fileName = fileName.replace(".", "_");
						log.info("--------------------------------- add " + fileName);
						// For example, region "A.1" gives ba_tracking_region_A_1_ followed by the
						// date string and ".xls".
						String attachmentName = "ba_tracking_region_" + fileName + "_" + currentDateSend + ".xls";
						mail.setMailAttachment(entry.getValue(), MimeUtility.encodeText(attachmentName, "utf-8", "B"), Mail.CONTENT_TYPE_EXCEL);
						fileNameStringList.add(attachmentName);
					}
				}
				mailContents(mail, fileNameStringList); // Content
				mailSubject(mail, mtlEmailRegion9Bean.getRegion());
				result = mail.sendMail();
				log.info("-----------------------------end " + mtlEmailRegion9Bean.getRegion() + "---------------------------------");
				} catch (Exception ex) {
					log.error("[SendBATrackingEmailRound3Job] " + mtlEmailRegion9Bean.getRegion() + " " + ex, ex);
				}
			}
		} catch (Exception ex) {
			log.error("[SendBATrackingEmailRound3Job] " + ex, ex);
		}
		return result;
	}

	public void mailSubject(Mail mail, String region) {
		try {
			// The subject combines the configured word, the region and today's date as dd/MM/yyyy.
			// Any failure, such as the config lookup throwing, falls back to a fixed subject with
			// no region or date.
			MtlEmailSubjectBean mtlEmailSubjectBean = baTrackingEmailConfigService.getMailSubject("BA");
			mail.setSubject(mtlEmailSubjectBean.getSubjectWord() + " Region " + region + " วันที่ " + DateUtil.toFormatString(new Date(), "dd/MM/yyyy"));
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			mail.setSubject("รายงาน BA Tracking Excel (This is an automatically generated email)");
		}
	}

	public void mailContents(Mail mail, List<String> fileNameStringList) {
		try {
			// These are the calendar fields process already shifted, so the body states the same
			// range the data was imported for.
			Date dateFrom = calendarFrom.getTime();
			Date dateTo = calendarTo.getTime();

			String system = VSMUtil.isProductionMode() ? "production" : "uat";
			String systemName = VSMUtil.DEPLOY_NAME;
			ConfigurationService configurationService = new ConfigurationService();
			ConfigurationBean configurationBean = configurationService.get("MAIL_CONTENT_1");
			// The HTML body is built in this order: the first configured value followed by the
			// range, which closes its paragraph; then one paragraph per attachment name; then the
			// second configured value; then a sign-off naming the deployment and whether it is
			// production or uat.
			String contentAdd = configurationBean.getConfigValue1() + " " + DateUtil.toFormatString(dateFrom, "dd/MM/yyyy") + " - "
					+ DateUtil.toFormatString(dateTo, "dd/MM/yyyy") + "</p>";
			for (String data : fileNameStringList) {
				contentAdd += "<p>(See attached file: " + data + ")</p>";
			}
			contentAdd += configurationBean.getConfigValue2();
			contentAdd += "<p>ขอบคุณครับ (" + systemName.toLowerCase() + " " + system + " system)</p></div></body></html>";
			mail.setMailContent(contentAdd);
		} catch (Exception ex) {
			// On failure the error is only logged and sendEmail still sends the mail without this
			// content.
			log.error(ex.toString(), ex);
		}
	}

	public void mailsenderConfig(Mail mail) {
		try {
			// Sender, SMTP host, port and credentials come from the "BA" sender config. If the
			// lookup fails, the error is logged and the mail goes on without these settings.
			MtlEmailSenderBean mtlEmailSenderBean = baTrackingEmailConfigService.getMailSender("BA");
			mail.setSender(mtlEmailSenderBean.getSendAuthSender());
			mail.setSmtpHostName(mtlEmailSenderBean.getSendAuthHost());
			mail.setSmtpPortNumber(mtlEmailSenderBean.getSendAuthPort());
			mail.setSmtpAuthUser(mtlEmailSenderBean.getSendAuthUser());
			mail.setSmtpAuthPwd(mtlEmailSenderBean.getSendAuthPass());
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
	}

	public void execute(JobExecutionContext jobExecutionContext) throws JobExecutionException {
		log.info("[VSM JobScheduler] SendBATrackingEmailRound3Job : " + new Date());
		SchedulerFactory schedulerFactory = new StdSchedulerFactory();
		Scheduler scheduler = null;
		try {
			scheduler = schedulerFactory.getScheduler();
			// This key must match the trigger name and group used in
			// SendBATrackingEmailRound3Scheduler. For an unknown key Quartz returns NONE, which is
			// not PAUSED, so the work would still run.
			TriggerKey triggerKey = TriggerKey.triggerKey("BA_TRACKING_EMAIL_ROUND3_TRIGGER", "BA_TRACKING_EMAIL_GROUP");
			Trigger.TriggerState triggerState = scheduler.getTriggerState(triggerKey);
			log.info(jobExecutionContext.getJobDetail().getKey() + " .... Trigger State .... " + scheduler.getTriggerState(triggerKey));
			// A paused trigger skips only the work; the run still logs its end.
			if (triggerState != Trigger.TriggerState.PAUSED) {
				this.process();
			}
			log.info("[End VSM JobScheduler] SendBATrackingEmailRound3Job : " + new Date());
		} catch (Exception ex) {
			log.error("[SendBATrackingEmailRound3Job] " + ex, ex);
			// Failures from process arrive here as RuntimeException and are rethrown wrapped for
			// Quartz.
			throw new JobExecutionException(ex);
		}
	}

	/*
	 * Test only
	 */
	public static void main(String[] args) {
		try {
			// Prints a fixed timestamp only; it does not run the job.
			Date date = new Date(1435138080000L);
			System.out.println(date);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

}

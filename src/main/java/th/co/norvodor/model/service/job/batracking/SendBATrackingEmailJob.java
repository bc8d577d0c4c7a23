/*
 * Builds and mails the previous day's BA tracking report when a Quartz trigger fires. execute()
 * reads the state of the firing trigger and, unless it is paused, calls process(). process() sets
 * reportDate to yesterday, takes a new data group id from a sequence, has the AS400 OSB service
 * import that day's payments under the group, lists the view rows for the group and turns them
 * into a map of Excel files keyed by region. sendEmail() then walks the configured regions and
 * fills one Mail per region through mailsenderConfig, mailContents and mailSubject before sending
 * it. Each of these methods catches, logs and drops its own exceptions.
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
import org.quartz.Trigger;
import org.quartz.TriggerKey;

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

/**
 * Daily BA tracking mail, run by the round 1 and round 2 triggers: the payments of the previous
 * day, one Excel file per region, mailed to each region's recipients.
 */
public class SendBATrackingEmailJob implements Job {

	private Logger log = Logger.getLogger(SendBATrackingEmailJob.class);
	/**
	 * These helpers are created with each job object and hold no data that this class reads back
	 * between calls.
	 */
	private ExcelReportService excelReportService = new ExcelReportService();
	private BATrackingExcelReport baTrackingExcelReport = new BATrackingExcelReport();
	private AS400OSBService as400OSBService = new AS400OSBService();
	private BaTrackingEmailConfigService baTrackingEmailConfigService = new BaTrackingEmailConfigService();
	/**
	 * The reported day. process() sets it and mailContents() reads it, so one instance serves one
	 * run.
	 */
	private Date reportDate = new Date();

	public void process() {
		VwBaTrackingForm vwBaTrackingForm = new VwBaTrackingForm();
		try {
			// Calendar.add rolls month and year as needed, so a run on 1 March reports the last
			// day of February. The time of day stays that of the run.
			Calendar calendar = Calendar.getInstance();
			calendar.add(Calendar.DATE, -1);
			reportDate = calendar.getTime();

			// A fresh group id on each run keeps this run's imported rows apart from those of
			// earlier runs. The same id is carried in the form that the listing below filters on.
			BigDecimal dataGroupId = HibernateUtil.getSequenceInputName("BA_TRACKING_DG_SEQ");
			vwBaTrackingForm.setDataGroupId(dataGroupId);
			// From and to both get reportDate, so the import and the listing ask for one day.
			vwBaTrackingForm.setPaymentDateFrom(reportDate);
			vwBaTrackingForm.setPaymentDateTo(reportDate);
			log.info("------------------> paymentDate " + reportDate);

			// This import runs before the listing, because the listing reads rows by the form's
			// dataGroupId and that group only exists once the import has run.
			as400OSBService.importDataBaTrackingDataId(vwBaTrackingForm.getPaymentDateFrom(),
					vwBaTrackingForm.getPaymentDateTo(), vwBaTrackingForm.getDataGroupId());

			List<VwBaTrackingBean> vwBaTrackingBeanList = excelReportService.listVwBaTrackingManual(vwBaTrackingForm, 1);
			// The keys are region names plus notFoundBranch, which sendEmail attaches to every
			// region's mail as the file of rows that have no region.
			Map<String, byte[]> map = baTrackingExcelReport.genExcelBaTracking(vwBaTrackingBeanList, 1);

			sendEmail(map);
		} catch (Exception ex) {
			// A failure in the date, sequence, import, listing or Excel step ends the run here and
			// no mail is sent. sendEmail catches its own errors, so failures there do not reach
			// this catch.
			log.error("[SendBATrackingEmailJob] " + ex, ex);
		}
	}

	/**
	 * Sends one mail per configured region: the region's own file plus the file of rows without a
	 * region. Returns the result of the last send, or -1 when nothing was sent.
	 */
	public int sendEmail(Map<String, byte[]> map) {
		// Stays -1 when the region list is empty, or when the first region fails before sendMail
		// returns.
		int result = -1;
		try {
			List<MtlEmailRegion9Bean> mtlEmailRegion9BeanList = baTrackingEmailConfigService.getEmailRegion9List();
			// This is today's date, used in the attachment names. The body, by contrast, states
			// reportDate, which is yesterday.
			String currentDateSend = DateUtil.getDateToStringTH(new Date(), "ddMMyyyy");
			// Each region gets a new Mail, so recipients and attachments never carry over from one
			// region to the next.
			for (MtlEmailRegion9Bean mtlEmailRegion9Bean : mtlEmailRegion9BeanList) {
				Mail mail = new Mail();
				mailsenderConfig(mail);
				List<String> fileNameStringList = new ArrayList<String>();
				// Every entry is tested against both cases. The no-region file therefore goes into
				// every region's mail, and a region's own file goes only into that region's mail.
				for (Map.Entry<String, byte[]> entry : map.entrySet()) {
					String fileName = entry.getKey();
					if ("notFoundBranch".equals(fileName)) {
						mail.setMailAttachment(entry.getValue(), "ba_tracking_no_region_" + currentDateSend + ".xls", Mail.CONTENT_TYPE_EXCEL);
						fileNameStringList.add("ba_tracking_no_region_" + currentDateSend + ".xls");
					}
					if (mtlEmailRegion9Bean.getRegion().equals(fileName)) {
						mail.setRecipientTo(mtlEmailRegion9Bean.getMailTo());
						if (VSMUtil.isNotEmpty(mtlEmailRegion9Bean.getMailCc())) {
							mail.setRecipientCC(mtlEmailRegion9Bean.getMailCc());
						}
						// Dots become underscores, and the name is then MIME-encoded as a UTF-8
						// base64 word, which lets non-ASCII region names travel in the attachment
						// header; all-ASCII names pass through unchanged. For example, region 9.1
						// sent on 05032020 gives ba_tracking_region_9_1_05032020.xls.
						fileName = MimeUtility.encodeWord(fileName.replace(".", "_"), "utf-8", "B");
						mail.setMailAttachment(entry.getValue(), "ba_tracking_region_" + fileName + "_" + currentDateSend + ".xls", Mail.CONTENT_TYPE_EXCEL);
						fileNameStringList.add("ba_tracking_region_" + fileName + "_" + currentDateSend + ".xls");
					}
				}
				// mailContents reads the reportDate field. When sendEmail is called without
				// process(), the body therefore shows the time this job object was created.
				mailContents(mail, fileNameStringList);
				mailSubject(mail, mtlEmailRegion9Bean.getRegion());
				result = mail.sendMail();
				log.info("[SendBATrackingEmailJob] sent region " + mtlEmailRegion9Bean.getRegion() + " : " + result);
			}
		} catch (Exception ex) {
			log.error("[SendBATrackingEmailJob] " + ex, ex);
		}
		return result;
	}

	public void mailSubject(Mail mail, String region) {
		try {
			MtlEmailSubjectBean mtlEmailSubjectBean = baTrackingEmailConfigService.getMailSubject("BA");
			// The subject row is looked up with the key BA, and the subject carries today's date
			// while the body carries reportDate.
			mail.setSubject(mtlEmailSubjectBean.getSubjectWord() + " Region " + region + " วันที่ " + DateUtil.toFormatString(new Date(), "dd/MM/yyyy"));
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			// A missing subject row throws a NullPointerException at getSubjectWord, which leads
			// to this fixed subject. The mail is still sent.
			mail.setSubject("รายงาน BA Tracking Excel (This is an automatically generated email)");
		}
	}

	public void mailContents(Mail mail, List<String> fileNameStringList) {
		try {
			// The closing line of the body names the deploy name in lower case, followed by
			// production or uat according to the mode flag.
			String system = VSMUtil.isProductionMode() ? "production" : "uat";
			String systemName = VSMUtil.DEPLOY_NAME;
			ConfigurationBean configurationBean = ConfigurationService.get("MAIL_CONTENT_1");
			// configValue1 opens the HTML body, and the date that follows is closed with </p>, so
			// the stored text has to leave a paragraph open. configValue2 follows the lines naming
			// the attachments, in the order in which they were attached.
			String contentAdd = configurationBean.getConfigValue1() + " " + DateUtil.toFormatString(reportDate, "dd/MM/yyyy") + "</p>";
			for (String data : fileNameStringList) {
				contentAdd += "<p>(See attached file: " + data + ")</p>";
			}
			contentAdd += configurationBean.getConfigValue2();
			contentAdd += "<p>ขอบคุณครับ (" + systemName.toLowerCase() + " " + system + " system)</p></div></body></html>";
			mail.setMailContent(contentAdd);
		} catch (Exception ex) {
			// If this fails, no body is set here, and sendEmail still goes on to send the mail.
			log.error(ex.toString(), ex);
		}
	}

	public void mailsenderConfig(Mail mail) {
		try {
			// Sender address, SMTP host, port, user and password all come from the sender row
			// keyed BA. If that row is missing, the exception is logged and the mail goes out
			// without these settings from this method.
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

	/**
	 * Runs unless the trigger that fired is paused, so round 1 and round 2 can be paused apart.
	 */
	public void execute(JobExecutionContext jobExecutionContext) throws JobExecutionException {
		log.info("[VSM JobScheduler] SendBATrackingEmailJob : " + new Date());
		try {
			Scheduler scheduler = jobExecutionContext.getScheduler();
			TriggerKey triggerKey = jobExecutionContext.getTrigger().getKey();
			// The state is asked from the scheduler when the job runs, using the key of the
			// trigger that fired rather than the job key. Round 1 and round 2 therefore depend
			// only on their own triggers.
			Trigger.TriggerState triggerState = scheduler.getTriggerState(triggerKey);
			log.info(jobExecutionContext.getJobDetail().getKey() + " .... Trigger State .... " + triggerState);
			if (triggerState != Trigger.TriggerState.PAUSED) {
				this.process();
			}
			log.info("[End VSM JobScheduler] SendBATrackingEmailJob : " + new Date());
		} catch (Exception ex) {
			log.error("[SendBATrackingEmailJob] " + ex, ex);
		}
	}
}

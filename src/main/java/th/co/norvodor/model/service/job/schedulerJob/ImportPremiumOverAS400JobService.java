package th.co.norvodor.model.service.job.schedulerJob;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

import org.apache.log4j.Logger;
import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.Scheduler;
import org.quartz.SchedulerFactory;
import org.quartz.Trigger;
import org.quartz.TriggerKey;
import org.quartz.impl.StdSchedulerFactory;

import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.ph3.DataImportDataOrdupsService;
import th.co.norvodor.util.DateUtil;

public class ImportPremiumOverAS400JobService implements Job {
	private Logger log = Logger.getLogger(ImportPremiumOverAS400JobService.class);

	public void process() {
		// Taken before the try, so a failure here escapes process and is caught by execute
		// instead.
		BigDecimal dataGroupId = HibernateUtil.getSequenceInputName("GROUP_EXPENSE_SEQ");
		Date dateBegin = new Date();
		Date dateEnd = new Date();
		String userId = "system";

		try {
			// The begin and end dates are the same instant, one day back, so the import covers a
			// single day. For example, a run on the 10th at 10:00 passes the 9th at 10:00 for
			// both.
			Calendar cal = Calendar.getInstance();
			cal.setTime(dateBegin);
			cal.add(Calendar.DATE, -1);
			dateBegin = cal.getTime();
			dateEnd = cal.getTime();

			log.info("dataGroupId -------------> " + dataGroupId);
			log.info("dateBegin -------------> " + DateUtil.toFormatString(dateBegin));
			log.info("dateEnd -------------> " + DateUtil.toFormatString(dateEnd));
			
			DataImportDataOrdupsService dataImportDataOrdupsService = new DataImportDataOrdupsService();
			dataImportDataOrdupsService.callOrdupsService(dateBegin, dateEnd, dataGroupId, userId);
			
			log.info("call callOrdupsService from ImportPremiumOverAS400JobService .......");

		} catch (Exception ex) {
			log.error("[ImportPremiumOverAS400JobService] " + ex);
		}
	}

	/**
	 * Reads the state of PREMIUM_OVER_TRIGGER from the factory's default scheduler. process is
	 * skipped only when that trigger is PAUSED. A missing trigger reports NONE, so the import
	 * still runs.
	 */
	public void execute(JobExecutionContext jobExecutionContext) throws JobExecutionException {
		log.info("[VSM JobScheduler] ImportPremiumOverAS400JobService : " + new Date());

		SchedulerFactory schedFact = new StdSchedulerFactory();
		Scheduler scheduler = null;
		try {
			scheduler = schedFact.getScheduler();
			TriggerKey triggerKey = TriggerKey.triggerKey("PREMIUM_OVER_TRIGGER", "PREMIUM_OVER_GROUP");
			Trigger.TriggerState triggerState = scheduler.getTriggerState(triggerKey);

			log.info(jobExecutionContext.getJobDetail().getKey() + " .... Trigger State .... " +scheduler.getTriggerState(triggerKey));

			if (triggerState != Trigger.TriggerState.PAUSED) {
				process();
			}

			log.info("[End VSM JobScheduler] ImportPremiumOverAS400JobService : " + new Date());
		} catch (Exception ex) {
			log.error("[ImportPremiumOverAS400JobService] " + ex);
		}
	}
}

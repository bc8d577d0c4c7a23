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
import th.co.norvodor.model.service.ph3.DataPremiumNfService;
import th.co.norvodor.util.DateUtil;

public class ImportPremiumNfAS400JobService implements Job {
	private Logger log = Logger.getLogger(ImportPremiumNfAS400JobService.class);

	public void process() {
		// Taken before the try, so a failure here escapes process and is caught by execute
		// instead.
		BigDecimal dataGroupId = HibernateUtil.getSequenceInputName("GROUP_EXPENSE_SEQ");
		Date dateBegin = new Date();
		Date dateEnd = new Date();
		String userId = "system";

		try {
			// The begin and end dates are the same instant, one day back, so the import covers a
			// single day. For example, a run at 10:00 on the 10th passes 10:00 on the 9th for
			// both.
			Calendar cal = Calendar.getInstance();
			cal.setTime(dateBegin);
			cal.add(Calendar.DATE, -1);
			dateBegin = cal.getTime();
			dateEnd = cal.getTime();

			log.info("dataGroupId -------------> " + dataGroupId);
			log.info("dateBegin -------------> " + DateUtil.toFormatString(dateBegin));
			log.info("dateEnd -------------> " + DateUtil.toFormatString(dateEnd));
			
			DataPremiumNfService dataPremiumNfService = new DataPremiumNfService();
			dataPremiumNfService.callImportDataWk406Service(dateBegin, dateEnd, dataGroupId, userId);
			log.info("call callImportDataWk406Service from ImportPremiumNfAS400JobService .......");

		} catch (Exception ex) {
			log.error("[ImportPremiumNfAS400JobService] " + ex);
		}
	}

	/**
	 * Reads the state of PREMIUM_NF_TRIGGER from the factory's default scheduler. process is
	 * skipped only when the state is PAUSED. A missing trigger reports NONE, so the import still
	 * runs.
	 */
	public void execute(JobExecutionContext jobExecutionContext) throws JobExecutionException {
		log.info("[VSM JobScheduler] ImportPremiumNfAS400JobService : " + new Date());

		SchedulerFactory schedFact = new StdSchedulerFactory();
		Scheduler scheduler = null;
		try {
			scheduler = schedFact.getScheduler();
			TriggerKey triggerKey = TriggerKey.triggerKey("PREMIUM_NF_TRIGGER", "PREMIUM_NF_GROUP");
			Trigger.TriggerState triggerState = scheduler.getTriggerState(triggerKey);

			log.info(jobExecutionContext.getJobDetail().getKey() + " .... Trigger State .... " +scheduler.getTriggerState(triggerKey));

			if (triggerState != Trigger.TriggerState.PAUSED) {
				process();
			}

			log.info("[End VSM JobScheduler] ImportPremiumNfAS400JobService : " + new Date());
		} catch (Exception ex) {
			log.error("[ImportPremiumNfAS400JobService] " + ex);
		}
	}
}

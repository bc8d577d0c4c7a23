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
import th.co.norvodor.model.service.ph3.DataImportDataWK9039Service;
import th.co.norvodor.util.DateUtil;

public class ImportPremiumDupAS400JobService implements Job {
	private Logger log = Logger.getLogger(ImportPremiumDupAS400JobService.class);

	public void process() {
		// Taken before the try, so a failure here escapes process and is caught by execute
		// instead.
		BigDecimal dataGroupId = HibernateUtil.getSequenceInputName("GROUP_EXPENSE_SEQ");
		Date dateBegin = new Date();
		String userId = "system";

		try {
			// The import covers the day before the run, with the time of day kept. For example, a
			// run at 09:15 on the 10th passes 09:15 on the 9th.
			Calendar cal = Calendar.getInstance();
			cal.setTime(dateBegin);
			cal.add(Calendar.DATE, -1);
			dateBegin = cal.getTime();

			log.info("dataGroupId -------------> " + dataGroupId);
			log.info("date  -------------> " + DateUtil.toFormatString(dateBegin));
			
			DataImportDataWK9039Service dataImportDataWK9039Service = new DataImportDataWK9039Service();
			dataImportDataWK9039Service.callWK9039Version2Service(dateBegin, dataGroupId, userId);
			log.info("call callWK9039Service from ImportPremiumDupAS400JobService .......");

		} catch (Exception ex) {
			log.error("[ImportPremiumDupAS400JobService] " + ex);
		}
	}

	/**
	 * Reads the trigger state from the factory's default scheduler. process runs unless
	 * PREMIUM_DUP_TRIGGER is PAUSED. A missing trigger reports NONE, so the import still runs.
	 */
	public void execute(JobExecutionContext jobExecutionContext) throws JobExecutionException {
		log.info("[VSM JobScheduler] ImportPremiumDupAS400JobService : " + new Date());

		SchedulerFactory schedFact = new StdSchedulerFactory();
		Scheduler scheduler = null;
		try {
			scheduler = schedFact.getScheduler();
			TriggerKey triggerKey = TriggerKey.triggerKey("PREMIUM_DUP_TRIGGER", "PREMIUM_DUP_GROUP");
			Trigger.TriggerState triggerState = scheduler.getTriggerState(triggerKey);

			log.info(jobExecutionContext.getJobDetail().getKey() + " .... Trigger State .... " +scheduler.getTriggerState(triggerKey));

			// Pausing the trigger stops the import, but the job still fires and logs.
			if (triggerState != Trigger.TriggerState.PAUSED) {
				process();
			}

			log.info("[End VSM JobScheduler] ImportPremiumDupAS400JobService : " + new Date());
		} catch (Exception ex) {
			log.error("[ImportPremiumDupAS400JobService] " + ex);
		}
	}
}

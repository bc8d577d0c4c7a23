package th.co.norvodor.model.service.job.schedulerJob;

import java.util.Date;

import org.apache.log4j.Logger;
import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;

import th.co.norvodor.model.service.as400.MagicWSAbstract;

public class ImportAS400JobService implements Job {
	private Logger log = Logger.getLogger(ImportAS400JobService.class);

	/**
	 * Each import has its own try, so a failure is logged and the next import still runs. The five
	 * imports always run in this order.
	 */
	public void process() {
		MagicWSAbstract magicWSAbstract = MagicWSAbstract.getMagicWS();

		try {
			magicWSAbstract.imMHACCSYSToSQL_VSM();	
		} catch (Exception ex) {
			log.error("[imMHACCSYSToSQL]",ex);
		}
		
		try {
			magicWSAbstract.imMHGRPRPTToSQL_VSM();
		} catch (Exception ex) {
			log.error("[imMHGRPRPTToSQL]",ex);
		}
		
		try {
			magicWSAbstract.imMHRPTTYPToSQL_VSM();
		} catch (Exception ex) {
			log.error("[imMHRPTTYPToSQL]",ex);
		}
		
		try {
			magicWSAbstract.imPartnerBranchToSQL_VSM();
		} catch (Exception ex) {
			log.error("[imPartnerBranchToSQL]",ex);
		}
		
		try {
			magicWSAbstract.imPartnerOfficerToSQL_VSM();
		} catch (Exception ex) {
			log.error("[imPartnerOfficerToSQL]",ex);
		}
	}
	
	/**
	 * Quartz entry point. Import exceptions are already caught inside process, so they never reach
	 * the scheduler.
	 */
	@Override
	public void execute(JobExecutionContext jobExecutionContext) throws JobExecutionException {
		log.info("[VSM JobScheduler] ImportAS400JobService : " + new Date());
		process();
		log.info("[End VSM JobScheduler] ImportAS400JobService : " + new Date());
	}

}

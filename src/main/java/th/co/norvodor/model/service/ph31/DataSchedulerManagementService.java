/*
 * Controls Quartz jobs from a management screen. It pauses or resumes a job, swaps the schedule of
 * a job's first trigger, and lists jobs or one trigger group as SchedulerManagementBean rows
 * filtered by name and group. No method keeps the scheduler in a field; each asks a new
 * StdSchedulerFactory, which returns the scheduler registered under its configured name, so every
 * call acts on that one scheduler. The resume methods call their matching change method after
 * resuming. Both list methods finish by passing their rows through search.
 */
package th.co.norvodor.model.service.ph31;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import org.apache.log4j.Logger;
import org.quartz.CronScheduleBuilder;
import org.quartz.CronTrigger;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;
import org.quartz.TriggerKey;
import org.quartz.impl.StdSchedulerFactory;
import org.quartz.impl.matchers.GroupMatcher;

import th.co.norvodor.model.beanph3.master.SchedulerManagementBean;
import th.co.norvodor.util.VSMUtil;

public class DataSchedulerManagementService {

	private Logger log = Logger.getLogger(DataSchedulerManagementService.class);
	
	/**
	 * Pausing by JobKey pauses every trigger of the job. The job stays stored, and resumeJob or
	 * resumeBATrackingJob can start it again.
	 */
	public void pauseJob(String jobName, String groupName) throws SchedulerException {
		Scheduler scheduler = new StdSchedulerFactory().getScheduler();
	    JobKey job = new JobKey(jobName, groupName);
		scheduler.pauseJob(job);	
		log.info("pauseJob.. successfully");
	}
	
	/**
	 * Resumes first and reschedules second. If the new cron expression is rejected, the job still
	 * runs on its old schedule and the failure is rethrown.
	 */
	public void resumeJob(String jobName, String groupName, String cronExpression) throws SchedulerException {
		Scheduler scheduler = new StdSchedulerFactory().getScheduler();
		JobKey job = new JobKey(jobName, groupName);
		scheduler.resumeJob(job);
		log.info("resumeJob.. successfully");
		
		try {
			changeCronExpression(jobName, groupName, cronExpression);
		} catch (Exception ex) {
			// The checked exception from changeCronExpression is wrapped unchecked, so callers get
			// a RuntimeException rather than the declared SchedulerException.
			throw new RuntimeException(ex.toString(), ex);
		}
	}

	/**
	 * Only the first trigger returned for the job is rescheduled, and a job with no triggers fails
	 * at get(0). getTriggerBuilder yields a builder for an identical trigger, so the rebuilt one
	 * keeps the same key and rescheduleJob swaps it in place. A string such as "0 30 8 * * ?"
	 * (seconds, minutes, hours, ...) fires daily at 08:30. An invalid string makes cronSchedule
	 * throw before anything is changed.
	 */
	public void changeCronExpression(String jobName, String groupName, String cronExpression) throws Exception {
		try {
			Scheduler scheduler = new StdSchedulerFactory().getScheduler();
			JobKey job = new JobKey(jobName, groupName);
			
			List<Trigger> triggers = (List<Trigger>) scheduler.getTriggersOfJob(job);
			TriggerBuilder triggerBuilder = triggers.get(0).getTriggerBuilder();
			triggerBuilder.withSchedule(CronScheduleBuilder.cronSchedule(cronExpression));
			Trigger trigger = triggerBuilder.build();
			scheduler.rescheduleJob(triggers.get(0).getKey(), trigger);
			log.info("changeCronExpression.. successfully");
		} catch (Exception ex) {
			System.out.println(ex.toString());
			// The original exception is rethrown unchanged after printing, not wrapped.
			throw ex;
		}	
	}
	
	/**
	 * Walks every job group and every job in it, reading only each job's first trigger for fire
	 * times and state. previousFireTime stays null for a trigger that has not fired yet. Any
	 * failure, including a job without triggers, is wrapped in a RuntimeException.
	 */
	public List<SchedulerManagementBean> listScheduler(SchedulerManagementBean form, int currentPage, int pageSize) {
		
		List<SchedulerManagementBean> resultList = new ArrayList<SchedulerManagementBean>();
		try {
			Scheduler scheduler = new StdSchedulerFactory().getScheduler();
			for(String groupName : scheduler.getJobGroupNames()) {
			    for(JobKey jobKey : scheduler.getJobKeys(GroupMatcher.jobGroupEquals(groupName))){
			        List<Trigger> triggers = (List<Trigger>) scheduler.getTriggersOfJob(jobKey);
			        Calendar nextCal = Calendar.getInstance();
			        nextCal.setTime(triggers.get(0).getNextFireTime());
			        Calendar nextFireTime = nextCal;
			        Calendar prevCal = Calendar.getInstance();
			        Calendar previousFireTime = null;
			        if(triggers.get(0).getPreviousFireTime() != null) {
			        	prevCal.setTime(triggers.get(0).getPreviousFireTime());
			        	previousFireTime = prevCal;
			        }
					// The stored text is the enum name, for example PAUSED after pauseJob.
					Trigger.TriggerState triggerState = scheduler.getTriggerState(triggers.get(0).getKey());
					SchedulerManagementBean bean = new SchedulerManagementBean();
					bean.setJobGroup(jobKey.getGroup());
					bean.setJobName(jobKey.getName());
					bean.setPreviousFireTime(previousFireTime);
					bean.setNextFireTime(nextFireTime);
					bean.setTriggerState(triggerState.name());
					resultList.add(bean);						
			    }
			}	
			// Filtering happens only after the whole scheduler has been read, so every group is
			// walked even when the search names a single job.
			resultList = search(form, resultList);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}		
		return resultList;
	}
	
	/**
	 * Filters rows in memory through one of three branches: name and group both set, name only, or
	 * group only. With neither set, the list comes back untouched. A null group on the form is
	 * first set to "" on the caller's own form object. Matching rows are copied into new beans,
	 * and a set filter with no match returns an empty list. Reassigning resultList inside a loop
	 * does not change the iterator already taken, so each loop still walks the list passed in.
	 */
	private List<SchedulerManagementBean> search(SchedulerManagementBean form, List<SchedulerManagementBean> resultList) {
		if(form.getJobGroup() == null)
			form.setJobGroup("");
		Boolean chkSearch = false;
		if(VSMUtil.isNotEmpty(form.getJobName()) && VSMUtil.isNotEmpty(form.getJobGroup())) {
			for(SchedulerManagementBean list : resultList) {
				// Each match replaces the result with a one-row list, so if several rows share the
				// name and group, only the last is kept. For example, two A/g1 rows from two
				// triggers give one row.
				if(form.getJobName().equals(list.getJobName()) && form.getJobGroup().equals(list.getJobGroup())) {
					SchedulerManagementBean bean = new SchedulerManagementBean();
					bean.setJobGroup(list.getJobGroup());
					bean.setJobName(list.getJobName());
					bean.setPreviousFireTime(list.getPreviousFireTime());
					bean.setNextFireTime(list.getNextFireTime());
					bean.setTriggerState(list.getTriggerState());
					resultList = new ArrayList<SchedulerManagementBean>();
					resultList.add(bean);
					chkSearch = true;
				}
			}
			if(!chkSearch) {
				resultList = new ArrayList<SchedulerManagementBean>();
			}
		} else if(VSMUtil.isNotEmpty(form.getJobName())) {
			for(SchedulerManagementBean list : resultList) {
				if(form.getJobName().equals(list.getJobName())) {
					SchedulerManagementBean bean = new SchedulerManagementBean();
					bean.setJobGroup(list.getJobGroup());
					bean.setJobName(list.getJobName());
					bean.setPreviousFireTime(list.getPreviousFireTime());
					bean.setNextFireTime(list.getNextFireTime());
					bean.setTriggerState(list.getTriggerState());
					// The first match swaps the full list for a new one and later matches append
					// to it, so every row with this name is kept, whatever its group.
					if(!chkSearch)resultList = new ArrayList<SchedulerManagementBean>();
					resultList.add(bean);
					chkSearch = true;
				}
			}
			if(!chkSearch) {
				resultList = new ArrayList<SchedulerManagementBean>();
			}
		} else if(VSMUtil.isNotEmpty(form.getJobGroup())) {
			// chkNew marks the first match, which replaces the full list. Later matches in the
			// group append, so every row of that group is kept.
			boolean chkNew = true;
			for(SchedulerManagementBean list : resultList) {
				if(form.getJobGroup().equals(list.getJobGroup())) {
					SchedulerManagementBean bean = new SchedulerManagementBean();
					bean.setJobGroup(list.getJobGroup());
					bean.setJobName(list.getJobName());
					bean.setPreviousFireTime(list.getPreviousFireTime());
					bean.setNextFireTime(list.getNextFireTime());
					bean.setTriggerState(list.getTriggerState());
					if(chkNew)resultList = new ArrayList<SchedulerManagementBean>();
					chkNew = false;
					resultList.add(bean);
					chkSearch = true;
				}
			}
			if(!chkSearch) {
				resultList = new ArrayList<SchedulerManagementBean>();
			}
		}
		return resultList;
	}
	
	
	/**
	 * Same order as resumeJob: resume first, then reschedule. A rejected time is rethrown, and
	 * the job runs on its old schedule.
	 */
	public void resumeBATrackingJob(String jobName, String groupName, int hour, int minute) throws SchedulerException {
		Scheduler scheduler = new StdSchedulerFactory().getScheduler();
		JobKey job = new JobKey(jobName, groupName);
		scheduler.resumeJob(job);
		log.info("resumeJob.. successfully");
		
		try {
			changeBATrackingCronExpression(jobName, groupName, hour, minute);
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		}
	}
	
	/**
	 * As in resumeJob, a failed reschedule is rethrown. The job has already been resumed by then
	 * and keeps its old schedule.
	 */
	public void resumeBATrackingJobAllInOne(String jobName, String groupName, String expression) throws SchedulerException {
		Scheduler scheduler = new StdSchedulerFactory().getScheduler();
		JobKey job = new JobKey(jobName, groupName);
		scheduler.resumeJob(job);
		log.info("resumeJob.. successfully");
		
		try {
			changeBATrackingCronExpressionAllInOne(jobName, groupName, expression);
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		}	
	}

	/**
	 * Builds a once-a-day schedule at hour:minute in the Asia/Bangkok zone, so hour 8, minute 30
	 * fires at 08:30 Bangkok time whatever the server's zone. Quartz checks the range (hour 0 to
	 * 23, minute 0 to 59) and throws on values outside it. As in changeCronExpression, only the
	 * first trigger is replaced under its own key. A failure is logged and the original exception
	 * rethrown.
	 */
	public void changeBATrackingCronExpression(String jobName, String groupName, int hour, int minute) throws Exception {
		try {
			Scheduler scheduler = new StdSchedulerFactory().getScheduler();
			JobKey job = new JobKey(jobName, groupName);
			
			List<Trigger> triggers = (List<Trigger>) scheduler.getTriggersOfJob(job);
			TriggerBuilder triggerBuilder = triggers.get(0).getTriggerBuilder();
			triggerBuilder.withSchedule(CronScheduleBuilder.dailyAtHourAndMinute(hour, minute).inTimeZone(TimeZone.getTimeZone("Asia/Bangkok")));
			Trigger trigger = triggerBuilder.build();
			scheduler.rescheduleJob(triggers.get(0).getKey(), trigger);
			log.info("changeCronExpression.. successfully");
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw ex;
		}	
	}
	
	/**
	 * Same steps as changeCronExpression, but any failure, including a bad expression, is wrapped
	 * in a RuntimeException rather than rethrown as is.
	 */
	public void changeBATrackingCronExpressionAllInOne(String jobName, String groupName, String expression) throws Exception {
		try {
			Scheduler scheduler = new StdSchedulerFactory().getScheduler();
			JobKey job = new JobKey(jobName, groupName);
			
			List<Trigger> triggers = (List<Trigger>) scheduler.getTriggersOfJob(job);
			TriggerBuilder triggerBuilder = triggers.get(0).getTriggerBuilder();
			triggerBuilder.withSchedule(CronScheduleBuilder.cronSchedule(expression));
			Trigger trigger = triggerBuilder.build();
			scheduler.rescheduleJob(triggers.get(0).getKey(), trigger);
			log.info("changeCronExpression.. successfully");
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		}	
	}
	
	/**
	 * Unlike listScheduler, walks the triggers of one trigger group instead of jobs. A job with
	 * two triggers in that group gives two rows, and a job whose triggers sit in other groups
	 * gives none. The cron text is filled only for cron triggers; for other kinds the bean's
	 * cronExpression is left unset.
	 */
	public List<SchedulerManagementBean> listBATrackingScheduler(SchedulerManagementBean form, String triggerGroupName) {
		
		List<SchedulerManagementBean> resultList = new ArrayList<SchedulerManagementBean>();
		try {
			Scheduler scheduler = new StdSchedulerFactory().getScheduler();
			
			Set<TriggerKey> triggerKeys = scheduler.getTriggerKeys(GroupMatcher.triggerGroupEquals(triggerGroupName));
			for(TriggerKey key : triggerKeys) {
				Trigger trigger = scheduler.getTrigger(key);
				Calendar nextCal = Calendar.getInstance();
		        // setTime needs a non-null date. A trigger with no next fire time fails here, and
		        // the whole listing ends in a RuntimeException.
		        nextCal.setTime(trigger.getNextFireTime());
		        Calendar nextFireTime = nextCal;
		        Calendar prevCal = Calendar.getInstance();
		        Calendar previousFireTime = null;
		        if(trigger.getPreviousFireTime() != null) {
		        	prevCal.setTime(trigger.getPreviousFireTime());
		        	previousFireTime = prevCal;
		        }
				Trigger.TriggerState triggerState = scheduler.getTriggerState(trigger.getKey());
				SchedulerManagementBean bean = new SchedulerManagementBean();
				bean.setJobGroup(trigger.getJobKey().getGroup());
				bean.setJobName(trigger.getJobKey().getName());
				bean.setPreviousFireTime(previousFireTime);
				bean.setNextFireTime(nextFireTime);
				bean.setTriggerState(triggerState.name());
				
				if(trigger instanceof CronTrigger) {
					CronTrigger cronTrigger = (CronTrigger) trigger;
				    String cronExpr = cronTrigger.getCronExpression();
				    
					bean.setCronExpression(cronExpr);
				}
				
				resultList.add(bean);
			}

			resultList = search(form, resultList);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}		
		return resultList;
	}
	
	/**
	 * Only "jobName" yields a comparator. It orders by String.compareTo, which is case-sensitive,
	 * so "Zeta" sorts before "alpha". Any other column name returns null.
	 */
	public Comparator<SchedulerManagementBean> schedulerManagementBeanSortByColumn(String column) {
		Comparator<SchedulerManagementBean> comparator = null;
		if (column.equals("jobName")) {
			comparator = new Comparator<SchedulerManagementBean>() {
				@Override
				public int compare(SchedulerManagementBean schedulerManagementBean1, SchedulerManagementBean schedulerManagementBean2) {
					return schedulerManagementBean1.getJobName().compareTo(schedulerManagementBean2.getJobName());
				}
			};
		}
		return comparator;
	}
}

/*
 * Records a batch of payment transactions as one matching and schedules their later sending with
 * Quartz. Callers first fill the static inputs (cron expression, form, transaction ids, workflow
 * values) and then call runJob, which runs startSchedulerJob. That method starts the scheduler and
 * writes the lot number, matching header, detail rows and payment status in
 * updateStatusSendFinance. It then saves a scheduler record in createScheduler and schedules a
 * cron job keyed by the new matching header id. The order matters, because createScheduler and the
 * job names read the header id and lot number that updateStatusSendFinance leaves in static
 * fields.
 */
package th.co.norvodor.model.service.job;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.quartz.CronScheduleBuilder;
import org.quartz.CronTrigger;
import org.quartz.JobBuilder;
import org.quartz.JobDetail;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.SchedulerFactory;
import org.quartz.TriggerBuilder;
import org.quartz.TriggerKey;
import org.quartz.impl.StdSchedulerFactory;

import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.LotNumberBean;
import th.co.norvodor.model.bean.MatchingDetailTmpBean;
import th.co.norvodor.model.bean.MatchingHeaderTmpBean;
import th.co.norvodor.model.bean.SchedulerBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.LotNumberService;
import th.co.norvodor.model.service.SchedulerService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;

public class SendFinanceSchedulerService {

	private Logger log = Logger.getLogger(SendFinanceSchedulerService.class);

	/**
	 * The run's inputs are statics shared by every instance; the two-argument constructor and the
	 * static setters write them, and startSchedulerJob reads them.
	 */
	public static String timeExpression;
	public static boolean workflowFlag = false;
	public static String workflowUniqueKey;

	private static String TRIGGER_NAME = "TRIGGER_SN_NAME";
	private static final String sendFinanceSchedulerJob = "sendFinanceSchedulerJob";

	public static List<BigDecimal> transactionList;
	public static DataTransformForm form;
	/**
	 * Null until updateStatusSendFinance commits a header; the job name, trigger name and log
	 * lines all embed it.
	 */
	private static BigDecimal matchingHeaderId;

	private boolean running = true;

	private String currentStatusMessage = "";
	private String errorUpdateStatus = "processScheduler";
	private String wferror = "1";

	private static Integer lotNumber;

	private static SchedulerFactory schedulerFactory = new StdSchedulerFactory();
	private static Scheduler scheduler;
	private static SendFinanceSchedulerService sendFinanceSchedulerService;

	/**
	 * Returns one shared instance, created on the first call; because the inputs are static, every
	 * instance sees the same values anyway.
	 */
	public static SendFinanceSchedulerService getInstance() {
		if (sendFinanceSchedulerService == null) {
			sendFinanceSchedulerService = new SendFinanceSchedulerService();
		}
		return sendFinanceSchedulerService;
	}

	public SendFinanceSchedulerService() {

	}

	/**
	 * Writes the shared static cron expression and form, so the change applies to every instance,
	 * not only the new one.
	 */
	public SendFinanceSchedulerService(String timeExpression, DataTransformForm form) {
		this.timeExpression = timeExpression;
		this.form = form;

	}

	/**
	 * Start failures are logged and rethrown, so the caller shows them. running is cleared whether
	 * the start succeeded or not.
	 */
	public void runJob() {
		try {
			startSchedulerJob();
			log.info("STARTED_SCHEDULER [" + matchingHeaderId + "]...");

		} catch (Exception ex) {
			log.error("[ERROR SCHEDULER] [" + matchingHeaderId + "]", ex);
			// Rethrowing without a throws clause compiles because the try block can only throw
			// unchecked exceptions.
			throw ex;
		} finally {
			setRunning(false);
		}

	}

	public void startSchedulerJob() {
		try {
			// StdSchedulerFactory hands back the same named scheduler on later calls, so
			// shutdownSchedulerJob reaches this one.
			scheduler = schedulerFactory.getScheduler();

			scheduler.start();

			// Must run before createScheduler and the job build, because it sets matchingHeaderId
			// and lotNumber, which both of them use.
			updateStatusSendFinance();

			createScheduler();

			// Job and trigger names end in the header id, so id 25 gives sendFinanceSchedulerJob25
			// and TRIGGER_SN_NAME25, and each matching gets its own pair.
			JobDetail jobDetail = JobBuilder.newJob(SendFinanceSchedulerJob.class).withIdentity(sendFinanceSchedulerJob + matchingHeaderId, scheduler.DEFAULT_GROUP).build();
			// timeExpression must be a valid Quartz cron expression. An invalid one throws here.
			CronTrigger cronTrigger = TriggerBuilder.newTrigger().withIdentity(TRIGGER_NAME + matchingHeaderId, scheduler.DEFAULT_GROUP).withSchedule(CronScheduleBuilder.cronSchedule(timeExpression)).build();

			// The job's data map holds the values current at scheduling time, even if the statics
			// are later replaced for another run.
			jobDetail.getJobDataMap().put("matchingHeaderId", matchingHeaderId);
			jobDetail.getJobDataMap().put("DataTransformForm", form);
			jobDetail.getJobDataMap().put("transactionList", transactionList);
			jobDetail.getJobDataMap().put("workflowFlag", workflowFlag);
			jobDetail.getJobDataMap().put("workflowUniqueKey", workflowUniqueKey);

			scheduler.scheduleJob(jobDetail, cronTrigger);

			log.info("Next Fire Time : " + getNextFireTime(scheduler));

		} catch (Exception ex) {
			// Any failure is logged and then rethrown to runJob.
			log.error("[VSM JOBSCHEDULER START] " + sendFinanceSchedulerJob + " : " + ex);
			throw new RuntimeException(ex);
		}

	}

	/**
	 * Looks the trigger up by name in Quartz's default group, the group it was built in. Returns
	 * null when the scheduler is null, no such trigger exists, or Quartz throws.
	 */
	public Date getNextFireTime(Scheduler scheduler) {
		try {
			if (scheduler != null && scheduler.getTrigger(TriggerKey.triggerKey(TRIGGER_NAME + matchingHeaderId)) != null) {
				return scheduler.getTrigger(TriggerKey.triggerKey(TRIGGER_NAME + matchingHeaderId)).getNextFireTime();
			}
		} catch (SchedulerException e) {
			log.error(e.toString(), e);
		}
		return null;
	}

	/**
	 * Shuts down the shared scheduler itself, which stops every job on it, not only this
	 * matching's job.
	 */
	public void shutdownSchedulerJob() {
		try {
			scheduler = schedulerFactory.getScheduler();

			scheduler.shutdown();
		} catch (SchedulerException ex) {
			log.error("[VSM JOBSCHEDULER SHUTDOWN] " + sendFinanceSchedulerJob + " : " + ex);
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Validates the inputs, then in one session saves the lot number, a matching header with send
	 * flag W and one detail row per transaction, and marks each payment as waiting to send.
	 */
	public void updateStatusSendFinance() {

		DataTransformService dataTransformService = new DataTransformService();

		// These checks throw before the session is obtained, so bad input writes nothing.
		if (form == null) {
			throw new IllegalArgumentException("form can not be null.");
		}

		if (transactionList == null) {
			throw new IllegalArgumentException("transaction id list (transactionList) can not be null.");
		}

		if (transactionList.size() == 0) {
			throw new IllegalArgumentException("transaction id list (transactionList) can not be empty.");
		}

		log.info("Sending Size : " + transactionList.size());

		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {

		Date now = new Date();

		String statusCode = form.getStatusCode();
		Date matchedDate = form.getDateExpressionStart();
		Date matchedHeaderDate = form.getMatchedDate();
		Date matchActualDate = new Date();
		String userId = form.getUpdatedBy();

		String accountNo = form.getBankAccountNoInit();
		String bankCode = form.getBankCode();
		String matchingTaskCode = form.getMatchingTaskCode();

		LotNumberService lotService = new LotNumberService();

		LotNumberBean lotBean = new LotNumberBean();
		lotBean.setAccountNo(accountNo);
		lotBean.setBankCode(bankCode);
		lotBean.setLotDate(matchedDate);

		// Lots are counted per account, bank and day. An existing row gives the next number and
		// keeps its first creator, so currentNumber 3 gives 4; with no row the sequence is 1.
		List<LotNumberBean> resultLot = lotService.searchByCriteria(lotBean);

		Integer lotSeq = new Integer(1);

		String createdBy = userId;
		Date createdDate = now;

		if (resultLot.size() > 0) {
			lotBean = resultLot.get(0);
			lotSeq = lotBean.getCurrentNumber() + new Integer(1);
			createdBy = lotBean.getCreatedBy();
			createdDate = lotBean.getCreatedDate();
		}

		// A new bean with the same keys carries the new sequence and keeps the creator values from
		// the row found, if any.
		lotBean = new LotNumberBean();
		lotBean.setAccountNo(accountNo);
		lotBean.setBankCode(bankCode);
		lotBean.setLotDate(matchedDate);
		lotBean.setCurrentNumber(lotSeq);
		lotBean.setCreatedBy(createdBy);
		lotBean.setCreatedDate(createdDate);
		lotBean.setUpdatedBy(userId);
		lotBean.setUpdatedDate(now);
		session.saveOrUpdate(lotBean);

		// Kept in a static so createScheduler can store it as the scheduler record's sequence.
		lotNumber = lotSeq;

		log.debug("Saved LotNumber");

			tx = session.beginTransaction();

			String updateSql = "" //
					+ "update data_payment " //
					+ "   set matched_date = :matchedDate " //
					+ "    , match_actual_Date = :matchActualDate " //
					+ "     , matching_task_code = :matchingTaskCode " //
					+ "     , status_code = :statusCode " //
					+ "     , state_id = :stateId " //
					+ "   where transaction_id = :transactionId";
			try {

				SQLQuery updateQueryTrans = session.createSQLQuery(updateSql);

				MatchingHeaderTmpBean header = new MatchingHeaderTmpBean();

				header.setActualMatchedDate(matchedDate);
				header.setBankAccountNo(accountNo);
				header.setBankCode(bankCode);
				header.setTransferBankAccountNo(accountNo);

				// Broker and sale channel come from the first transaction only. If that payment's
				// account differs from the form's initial account, the header's bank code and
				// transfer account switch to the payment's. For example, form account A and
				// payment account B give transfer account B, while the transfer bank code stays
				// the form's.
				if (transactionList.size() > 0) {
					BigDecimal transId = transactionList.get(0);
					DataPaymentBean bean = dataTransformService.findDataTransformById(transId);
					header.setBrokerId(bean.getBrokerId());
					header.setSaleChannelId(bean.getSaleChannelId());
					if (header.getTransferBankAccountNo() != null && !header.getTransferBankAccountNo().equals(bean.getBankAccountNo())) {
						// take the bank of the first payment when its account differs
						header.setBankCode(bean.getBankCode());
						header.setTransferBankAccountNo(bean.getBankAccountNo());
					}
				}

				header.setTransferBankCode(bankCode);
				header.setMatchedDate(matchedHeaderDate);
				header.setMatchedBy(userId);
				header.setSeqNo(lotSeq);
				header.setCreatedBy(form.getUpdatedBy());
				header.setCreatedDate(now);
				header.setUpdatedBy(form.getUpdatedBy());
				header.setUpdatedDate(now);
				header.setStatusCode(statusCode);
				header.setMatchingTaskCode(matchingTaskCode);
				header.setFlagSend("W");
				header.setWorkFlowUniqueKey(workflowUniqueKey);
				session.save(header);

				log.debug("Saved Matching Header");

				// Writes the day's sequence back into the shared form for later readers.
				form.setMatchingSeqOfDay(lotSeq);

				// One query is rebound for each id. data_payment gets the header date as
				// matched_date and the form's start date as match_actual_date. Its status is
				// always WAIT_SEND_NEW with the wait-for-send state, whatever statusCode the
				// header got.
				for (BigDecimal transId : transactionList) {

					updateQueryTrans.setDate("matchedDate", matchedHeaderDate);
					updateQueryTrans.setDate("matchActualDate", matchedDate);
					updateQueryTrans.setString("matchingTaskCode", matchingTaskCode);
					updateQueryTrans.setString("statusCode", "WAIT_SEND_NEW");
					updateQueryTrans.setInteger("stateId", StatusUtil.STATE_399_WAIT_FOR_SEND_MATCH.intValue());
					updateQueryTrans.setBigDecimal("transactionId", transId);
					updateQueryTrans.executeUpdate();

					MatchingDetailTmpBean detailBeanBean = new MatchingDetailTmpBean();
					detailBeanBean.setTransactionId(transId);
					// session.save has already assigned the header id, so each detail row links to
					// this header.
					detailBeanBean.setMatchingHeaderId(header.getMatchingHeaderId());
					detailBeanBean.setCreatedBy(userId);
					detailBeanBean.setCreatedDate(now);
					detailBeanBean.setUpdatedBy(userId);
					detailBeanBean.setUpdatedDate(now);
					session.save(detailBeanBean);

				}

				tx.commit();

				// Set only after the commit, so a failed run leaves the previous header id in
				// place.
				setMatchingHeaderId(header.getMatchingHeaderId());

			} catch (Exception exp) {
				// The rollback undoes the header, details and payment updates; the wrapped
				// exception then passes through the outer catch, which wraps it again.
				tx.rollback();
				log.error(exp.getMessage(), exp);
				throw new RuntimeException(exp);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			// The session is closed on every path, success or failure.
			HibernateUtil.closeSession(session);
		}

	}

	/**
	 * Saves a record of the scheduled send: the form's account and bank, a readable fire text from
	 * the start date (dd/MM/yyyy) and the form's time text, the job name, the lot sequence and the
	 * transaction count, with status flag 1. Any failure is rethrown unchecked.
	 */
	public void createScheduler() {
		SchedulerBean schedulerBean = new SchedulerBean();
		SchedulerService service = new SchedulerService();
		try {
			schedulerBean.setBankAccountNo(form.getBankAccountNo());
			schedulerBean.setBankCode(form.getBankCode());
			schedulerBean.setSendDate(new Date());
			schedulerBean.setNextFire("วันที่ " + DateUtil.toFormatString(form.getDateExpressionStart(), "dd/MM/yyyy") + " เวลา " + form.getTimeExpresstion() + " น.");
			schedulerBean.setSchedulerName(sendFinanceSchedulerJob + matchingHeaderId);
			schedulerBean.setSeqNo(getLotNumber());
			schedulerBean.setTotalRecord(transactionList.size());
			schedulerBean.setStatusFlag("1");
			schedulerBean.setMatchingHeaderId(matchingHeaderId);

			service.save(schedulerBean);

		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public boolean isRunning() {
		return running;
	}

	public void setRunning(boolean running) {
		this.running = running;
	}

	public static DataTransformForm getForm() {
		return form;
	}

	public static void setForm(DataTransformForm form) {
		SendFinanceSchedulerService.form = form;
	}

	public String getCurrentStatusMessage() {
		return currentStatusMessage;
	}

	public void setCurrentStatusMessage(String currentStatusMessage) {
		this.currentStatusMessage = currentStatusMessage;
	}

	public String getWferror() {
		return wferror;
	}

	public void setWferror(String wferror) {
		this.wferror = wferror;
	}

	public String getErrorUpdateStatus() {
		return errorUpdateStatus;
	}

	public void setErrorUpdateStatus(String errorUpdateStatus) {
		this.errorUpdateStatus = errorUpdateStatus;
	}

	public static String getTimeExpression() {
		return timeExpression;
	}

	public static void setTimeExpression(String timeExpression) {
		SendFinanceSchedulerService.timeExpression = timeExpression;
	}

	public static boolean isWorkflowFlag() {
		return workflowFlag;
	}

	public static void setWorkflowFlag(boolean workflowFlag) {
		SendFinanceSchedulerService.workflowFlag = workflowFlag;
	}

	public static String getWorkflowUniqueKey() {
		return workflowUniqueKey;
	}

	public static void setWorkflowUniqueKey(String workflowUniqueKey) {
		SendFinanceSchedulerService.workflowUniqueKey = workflowUniqueKey;
	}

	public static List<BigDecimal> getTransactionList() {
		return transactionList;
	}

	public static void setTransactionList(List<BigDecimal> transactionList) {
		SendFinanceSchedulerService.transactionList = transactionList;
	}

	public static BigDecimal getMatchingHeaderId() {
		return matchingHeaderId;
	}

	public static void setMatchingHeaderId(BigDecimal matchingHeaderId) {
		SendFinanceSchedulerService.matchingHeaderId = matchingHeaderId;
	}

	public static Integer getLotNumber() {
		return lotNumber;
	}

	public static void setLotNumber(Integer lotNumber) {
		SendFinanceSchedulerService.lotNumber = lotNumber;
	}

}

/*
 * Builds BA tracking Excel reports on a background thread. The work runs in order. A new data
 * group id is drawn from a sequence and stored on the form. A job record is saved. AS400 data for
 * the payment date range is imported under that group id. The view rows are listed and turned into
 * one or more workbooks. Each workbook is written to the configured directory, and the job record
 * is updated with its path and status after each write. Any failure is wrapped in a
 * RuntimeException, which ends the thread.
 */
package th.co.norvodor.model.service.job;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

import th.co.norvodor.controller.rest.BATrackingExcelReport;
import th.co.norvodor.model.bean.master.ConfigurationBean;
import th.co.norvodor.model.beanph3.RpBaTrackingJobBean;
import th.co.norvodor.model.beanph3.form.VwBaTrackingForm;
import th.co.norvodor.model.beanph3.view.VwBaTrackingBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.ConfigurationService;
import th.co.norvodor.model.service.osb.AS400OSBService;
import th.co.norvodor.model.service.report.ExcelReportService;

public class BaTrackingThreadService extends Thread {

	private Logger log = Logger.getLogger(BaTrackingThreadService.class);

	/**
	 * The constructor replaces this default form. It is then changed in place, because
	 * beginGenExcel sets its data group id.
	 */
	private VwBaTrackingForm vwBaTrackingForm = new VwBaTrackingForm();

	/**
	 * Only passed through to genExcelBaTracking, which chooses the workbook layout from it.
	 */
	private int flagLayout;

	private ExcelReportService excelReportService = new ExcelReportService();

	private AS400OSBService as400OSBService = new AS400OSBService();

	public BaTrackingThreadService(VwBaTrackingForm vwBaTrackingForm, int flagLayout) {
		this.vwBaTrackingForm = vwBaTrackingForm;
		this.flagLayout = flagLayout;
	}

	@Override
	public void run() {
		beginGenExcel();

	}

	public void beginGenExcel() {

		try {

			// The same group id is set on the form before the import and before the listing, so
			// both steps work on the same group of rows.
			BigDecimal dataGroupId = HibernateUtil.getSequenceInputName("BA_TRACKING_DG_SEQ");
			vwBaTrackingForm.setDataGroupId(dataGroupId);

			// The job record is created before any data is pulled. Later steps update this one
			// record instead of inserting new ones.
			RpBaTrackingJobBean rpBaTrackingJobBean = excelReportService.saveBaTrackingJob(
					vwBaTrackingForm.getPaymentDateFrom(), vwBaTrackingForm.getPaymentDateTo(),
					vwBaTrackingForm.getUserId());

			log.info("[BEGIN] BA-REPORT-as400OSBService.importDataBaTrackingDataId");
			as400OSBService.importDataBaTrackingDataId(vwBaTrackingForm.getPaymentDateFrom(),
					vwBaTrackingForm.getPaymentDateTo(), vwBaTrackingForm.getDataGroupId());
			log.info("[END] BA-REPORT-as400OSBService.importDataBaTrackingDataId");

			log.info("[BEGIN] BA-REPORT-excelReportService.listVwBaTracking");
			List<VwBaTrackingBean> vwBaTrackingBeanList = excelReportService.listVwBaTrackingManual(vwBaTrackingForm, 0);
			log.info("[END] BA-REPORT-excelReportService.listVwBaTracking " + vwBaTrackingBeanList.size());

			new ConfigurationService();
			// The directory path comes from the first value of the BA_TRACKING_PATH configuration
			// entry.
			ConfigurationBean configurationBean = ConfigurationService.get("BA_TRACKING_PATH");

			File newDir = new File(configurationBean.getConfigValue1());

			log.info("[BEGIN] BA-REPORT-excelReportService create directory n file");
			if (!newDir.exists()) {
				newDir.mkdirs();
			}

			// Passing true grants execute, read and write to the owner only. This
			// runs even when the directory already existed.
			newDir.setExecutable(true, true);
			newDir.setReadable(true, true);
			newDir.setWritable(true, true);
			log.info("[END] BA-REPORT-excelReportService create directory n file");

			BATrackingExcelReport baTrackingExcelReport = new BATrackingExcelReport();

			log.info("[BEGIN] BA-REPORT-excelReportService.genExcelBaTracking");
			Map<String, byte[]> dataMap = baTrackingExcelReport.genExcelBaTracking(vwBaTrackingBeanList, flagLayout);
			log.info("[END] BA-REPORT-excelReportService.genExcelBaTracking");

			// One timestamp is reused as the updated date for every file. Each file name takes its
			// own time when it is built.
			Date currentDate = new Date();

			// Generate Excel
			for (Map.Entry<String, byte[]> data : dataMap.entrySet()) {
				// The name is baTrackingExcelReport_ followed by the map key, an underscore and
				// the epoch milliseconds, with an xls extension, so each map entry gets its own
				// file.
				File newFile = new File(newDir.getPath() + File.separator + "baTrackingExcelReport_" + data.getKey()
						+ "_" + new Date().getTime() + "." + "xls");

				log.info("[BEGIN] BA-REPORT-excelReportService filePath : " + newFile.getPath());

				FileOutputStream fileOutputStream = new FileOutputStream(newFile);

				// The finally block closes the stream even when the write fails; that exception
				// still reaches the outer catch.
				try {
					fileOutputStream.write(data.getValue());
				} finally {
					fileOutputStream.close();
				}

				// The same job bean is updated once per file, so after the loop its data path
				// names the last file written.
				rpBaTrackingJobBean.setBaUpdatedBy(vwBaTrackingForm.getUserId());
				rpBaTrackingJobBean.setBaUpdatedDate(currentDate);

				log.info("[BEGIN] BA-REPORT-excelReportService updateTrackingJob");
				// If the status 1 update throws, it is retried with status 2. If that retry also
				// throws, the exception escapes to the outer catch.
				try {
					rpBaTrackingJobBean.setBaStatus("1"); // Generate excel success.
					rpBaTrackingJobBean.setBaDataPath(newFile.getPath());
					excelReportService.updateTrackingJob(rpBaTrackingJobBean);
				} catch (Exception e2) {
					rpBaTrackingJobBean.setBaStatus("2"); // Update failed.
					excelReportService.updateTrackingJob(rpBaTrackingJobBean);
				}
				log.info("[END] BA-REPORT-excelReportService updateTrackingJob");

			} // end Generate Excel

		} catch (Exception e) {

			// run has no handler of its own, so this exception ends the thread uncaught and the
			// caller gets no return value.
			throw new RuntimeException(e.toString(), e);

		}

	}

}

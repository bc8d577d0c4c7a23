/*
 * Runs as a background thread that enriches every payment record of one data group with details
 * fetched by application number from MagicWSAbstract.getMHBNKDAT. run calls process, which loads
 * the group's records through getApplicationNoListByDataGroupId. For each record it builds an
 * add-info bean from the non-empty lookup fields and a log entry, then saves both with
 * DataTransformService.updateAddInfo. The data group id and user id are fixed at construction and
 * read by every record's pass.
 */
package th.co.norvodor.model.service.job;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

import th.co.norvodor.model.bean.DataPaymentAddInfoBean;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.temp.TmpMhbnkdatBean;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.as400.MagicWSAbstract;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

public class ImportBillPaymentAddInfoThreadService extends Thread {

	/**
	 * Selects which payment records process walks through.
	 */
	private BigDecimal dataGroupId;
	/**
	 * Written to every log entry as the acting user.
	 */
	private String userId;
	private DataTransformService dataTransformService = new DataTransformService();
	/**
	 * Obtained once per thread instance from the static factory.
	 */
	private MagicWSAbstract magicWSAbstract = MagicWSAbstract.getMagicWS();

	public ImportBillPaymentAddInfoThreadService(BigDecimal dataGroupId,
			String userId) {
		this.dataGroupId = dataGroupId;
		this.userId = userId;
	}

	private Logger log = Logger.getLogger(ImportBillPaymentThreadService.class);

	@Override
	public void run() {

		log.debug("Call Thread addInfo services...");
		// Any exception escaping process ends the loop, so the remaining records in the group are
		// not enriched, and it is only logged, never rethrown.
		try {
			process();
			log.debug("End call Thread addInfo services");
		} catch (Exception e) {
			log.error(e.toString(), e);
		}
	}

	public void process() throws Exception {

		log.info("Start process...");
		// The list is empty when loading failed, so the loop then does nothing.
		for (DataPaymentBean dataPaymentBean : getApplicationNoListByDataGroupId()) {
			DataPaymentLogBean dataPaymentLogBean = new DataPaymentLogBean();
			TmpMhbnkdatBean tmpMhbnkdatBean = magicWSAbstract
					.getMHBNKDAT(dataPaymentBean.getApplicationNo());

			// A record with no lookup result is skipped with no update and no log entry.
			if (null != tmpMhbnkdatBean) {
				DataPaymentAddInfoBean dataPaymentAddInfoBean = new DataPaymentAddInfoBean();
				// Audit fields are copied unchanged from the payment record.
				dataPaymentAddInfoBean.setTransactionId(dataPaymentBean
						.getTransactionId());
				dataPaymentAddInfoBean.setCreatedBy(dataPaymentBean
						.getCreatedBy());
				dataPaymentAddInfoBean.setCreatedDate(dataPaymentBean
						.getCreatedDate());
				dataPaymentAddInfoBean.setUpdatedBy(dataPaymentBean
						.getUpdatedBy());
				dataPaymentAddInfoBean.setUpdatedDate(dataPaymentBean
						.getUpdatedDate());

				// Each target field is set only when its source text is non-empty, so blank source
				// values leave that field unset.
				if (VSMUtil.isNotEmpty(tmpMhbnkdatBean.getCisno())) {
					dataPaymentAddInfoBean.setCisNo(tmpMhbnkdatBean.getCisno());
				}

				if (VSMUtil.isNotEmpty(tmpMhbnkdatBean.getRegno())) {
					dataPaymentAddInfoBean.setRegisterNo(tmpMhbnkdatBean
							.getRegno());
				}

				String dd = tmpMhbnkdatBean.getRegdd();
				String mm = tmpMhbnkdatBean.getRegmm();
				String yy = tmpMhbnkdatBean.getRegyy();
				// The date is parsed only when all three parts are present, e.g. "05", "07",
				// "2015" becomes "05/07/2015" in dd/MM/yyyy; a parse failure is logged and only
				// the register date stays unset.
				if (VSMUtil.isNotEmpty(dd) && VSMUtil.isNotEmpty(mm)
						&& VSMUtil.isNotEmpty(yy)) {
					try {
						Date registerDate = DateUtil.toDate(dd + "/" + mm
								+ "/" + yy, "dd/MM/yyyy");
						dataPaymentAddInfoBean.setRegisterDate(registerDate);
					} catch (Exception ex) {
						log.error(ex.toString(), ex);
					}
				}

				if (VSMUtil.isNotEmpty(tmpMhbnkdatBean.getAo())) {
					dataPaymentAddInfoBean.setAo(tmpMhbnkdatBean.getAo());
				}

				// Non-numeric text is logged and only the bank loan is left unset.
				if (VSMUtil.isNotEmpty(tmpMhbnkdatBean.getLoan())) {
					try {
						dataPaymentAddInfoBean
								.setBankLoan(VSMUtil.isNotEmpty(tmpMhbnkdatBean
										.getLoan()) ? new BigDecimal(
										tmpMhbnkdatBean.getLoan()) : null);
					} catch (NumberFormatException ex) {
						log.error(ex.toString(), ex);
					}
				}

				if (VSMUtil.isNotEmpty(tmpMhbnkdatBean.getLoanfg())) {
					dataPaymentAddInfoBean.setBankLoanType1Id(tmpMhbnkdatBean
							.getLoanfg());
				}

				if (VSMUtil.isNotEmpty(tmpMhbnkdatBean.getSalno())) {
					dataPaymentAddInfoBean.setAgencyCode(tmpMhbnkdatBean
							.getSalno());
				}

				if (VSMUtil.isNotEmpty(tmpMhbnkdatBean.getOppid())) {
					dataPaymentAddInfoBean.setOpId(tmpMhbnkdatBean.getOppid());
				}

				if (VSMUtil.isNotEmpty(tmpMhbnkdatBean.getAgno01())) {
					dataPaymentAddInfoBean
							.setAgencySignId(tmpMhbnkdatBean.getAgno01());
				}

				if (VSMUtil.isNotEmpty(tmpMhbnkdatBean.getAgno06())) {
					dataPaymentAddInfoBean
							.setLicenceNo(tmpMhbnkdatBean.getAgno06());
				}

				if (VSMUtil.isNotEmpty(tmpMhbnkdatBean.getLoantp())) {
					dataPaymentAddInfoBean
							.setBankLoanType2Id(tmpMhbnkdatBean.getLoantp());
				}

				if (VSMUtil.isNotEmpty(tmpMhbnkdatBean.getCrapp())) {
					dataPaymentAddInfoBean.setTopupLoanAppNo(tmpMhbnkdatBean
							.getCrapp());
				}

				// The log entry carries the record's current status code rather than a new one.
				dataPaymentLogBean.setTransactionId(dataPaymentBean
						.getTransactionId());
				dataPaymentLogBean.setStatusCode(dataPaymentBean
						.getStatusCode());
				dataPaymentLogBean.setUserId(userId);
				dataPaymentLogBean.setActionTime(new Date());
				dataPaymentLogBean.setAdditionalInfo("\u0e2d\u0e31\u0e1e\u0e40\u0e14\u0e17\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e15\u0e34\u0e21");
				dataPaymentLogBean
						.setPageCode("ImportBillPaymentAddInfoThreadService");

				// One save per enriched record, passing the add-info bean and its log entry
				// together.
				dataTransformService.updateAddInfo(dataPaymentAddInfoBean,
						dataPaymentLogBean);

				// Logged after each saved record, not once at the end of the run.
				log.info("END...");
			}
		}
	}

	/**
	 * Returns an empty list when loading throws, so process treats a load failure the same as a
	 * group with no records.
	 */
	public List<DataPaymentBean> getApplicationNoListByDataGroupId() {
		List<DataPaymentBean> dataPaymentBeanList = new ArrayList<DataPaymentBean>();
		try {
			dataPaymentBeanList = dataTransformService
					.getApplicationNumberList(dataGroupId);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return dataPaymentBeanList;
	}
}

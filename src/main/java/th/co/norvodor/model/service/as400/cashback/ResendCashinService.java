/*
 * Resends cashback data to AS400 for each matching header id in a list, making one AS400OSBService
 * call per id with the stored user id and logging a begin and an end line around each call. The
 * main method builds a one-id list and runs a single resend.
 */
package th.co.norvodor.model.service.as400.cashback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

import th.co.norvodor.model.service.osb.AS400OSBService;

public class ResendCashinService {
	private static Logger logger = Logger.getLogger(ResendCashinService.class);
	private List<BigDecimal> matchingHeaderIdList;
	private String userId;
	
	public ResendCashinService(List<BigDecimal> matchingHeaderIdList, String userId) {
		super();
		this.matchingHeaderIdList = matchingHeaderIdList;
		this.userId = userId;
	}
	
	/**
	 * Ids are sent in list order through one shared service instance, and the status string each
	 * call returns is only logged. Any exception ends the loop, so the remaining ids are not sent,
	 * and it is rethrown unchecked with the original exception as its cause.
	 */
	public void resend() {
		try {
			AS400OSBService as400OSBService = new AS400OSBService();
			for (BigDecimal matchingHeaderId : matchingHeaderIdList) {
				logger.info("[BEGIN] ResendCashinService resend matching_header_id : " + matchingHeaderId);
					String resendStatus = as400OSBService.sentCashback2AS400(matchingHeaderId, userId);
				logger.info("[END] ResendCashinService resend matching_header_id : " + matchingHeaderId + " : " + resendStatus);
			}
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		}
	}
	
	
	/**
	 * Any failure from the resend is logged with its stack trace rather than rethrown.
	 */
	public static void main(String[] args) {
		List<BigDecimal> mactchingList = new ArrayList<BigDecimal>();
		try {
			
			mactchingList.add(new BigDecimal("166805"));
			
			ResendCashinService resendCashinService = new ResendCashinService(mactchingList, "user00001");
			resendCashinService.resend();
			
		} catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

}

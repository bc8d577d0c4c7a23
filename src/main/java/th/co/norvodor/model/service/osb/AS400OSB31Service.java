/*
 * Sends a cashback-cancel request for one matching header through a SOAP client port and returns
 * the service's result code. Each call builds a new service client and fills the input with the
 * user, the header id and today's date as a yyyyMMdd integer. It turns any failure, including an
 * empty reply, into a RuntimeException and logs the end either way.
 */
package th.co.norvodor.model.service.osb;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.log4j.Logger;

import th.co.norvodor.util.DateUtil;
import th.co.norvodor.wsclient.osb.cashbackcancel.CashBackCancelPtt;
import th.co.norvodor.wsclient.osb.cashbackcancel.CashBackCancelPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.cashbackcancel.InputParam;
import th.co.norvodor.wsclient.osb.cashbackcancel.OutputParam;

public class AS400OSB31Service
{
	private Logger log = Logger.getLogger(AS400OSB31Service.class);

	/**
	 * ส่งหนังสือ DT หักการเก็บค่าธรรมเนียม
	 * 
	 * @param matchingHeaderId
	 * @param userId
	 */
	public String sendDTCashbackCancel(BigDecimal matchingHeaderId, String userId)
	{
		log.info("[BEGIN AS400OSB31Service] sendDTCashbackCancel matchingHeaderId : " + matchingHeaderId + " user : " + userId);
		
		try
		{
			CashBackCancelPttSOAP11BindingQSService cashBackCancelPttSOAP11BindingQSService = new CashBackCancelPttSOAP11BindingQSService();
			CashBackCancelPtt cashBackCancelPtt = cashBackCancelPttSOAP11BindingQSService.getCashBackCancelPttSOAP11BindingQSPort();
			
			String dateThaiString = DateUtil.getDateToStringTH(new Date(),"yyyyMMdd");
			
			InputParam inputParam = new InputParam();
			inputParam.setUserId(userId);
			inputParam.setMatchingHeaderId(matchingHeaderId);
			// The date string is eight digits, so it fits an int; a non-numeric value would throw
			// NumberFormatException, which the catch below wraps.
			inputParam.setCashunkThai(Integer.parseInt(dateThaiString));
			
			OutputParam outputParam = cashBackCancelPtt.sendCashbackCancelCase(inputParam);
			
			if(null == outputParam)
			{
				// This exception is itself caught by the catch block below and wrapped a second
				// time with the ERROR prefix.
				throw new RuntimeException("[PROBLEM AS400OSB31Service] sendDTCashbackCancel not return value");
			}
			
			return outputParam.getResultCode();
		}
		catch (Exception ex)
		{
			throw new RuntimeException("[ERROR AS400OSB31Service] sendDTCashbackCancel " + ex.toString(), ex);
		}
		finally
		{
			log.info("[END AS400OSB31Service] sendDTCashbackCancel matchingHeaderId : " + matchingHeaderId + " user : " + userId);
		}
	}

}

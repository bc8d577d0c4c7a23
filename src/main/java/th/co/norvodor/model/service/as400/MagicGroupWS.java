/*
 * Asks the group web service whether an application is on record for a given payment date, and
 * turns the reply into a boolean. The date is formatted as MM/dd/yyyy before sending. The service
 * answers through three Holder out-parameters, of which only isFound is read; approveDate and
 * returnStatus are filled but ignored.
 */
package th.co.norvodor.model.service.as400;

import javax.xml.ws.Holder;

import org.apache.log4j.Logger;

import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;
import th.co.norvodor.wsclient.as400.group.MagicWSMTRAMGroup;
import th.co.norvodor.wsclient.as400.group.MagicWSMTRAMGroupPortType;

public class MagicGroupWS {
	
	private MagicWSMTRAMGroup magicWSMTRAMGroup = new MagicWSMTRAMGroup();
	private static Logger log = Logger.getLogger(MagicGroupWS.class);
	
	/**
	 * Query to check application status for group
	 * @param dataTransformForm
	 * @param userId
	 * @return true when the application is not found
	 */
	public boolean queryApplStatus(DataTransformForm dataTransformForm, String userId) {
		boolean flagStatus = false;
		log.info("[BEGIN] queryApplStatus application no : "+dataTransformForm.getApplicationNo());
		try {
			MagicWSMTRAMGroupPortType ws = magicWSMTRAMGroup.getTnsMagicWSMTRAMGroupPortType();
			String applicationNo = dataTransformForm.getApplicationNo();
			String paymentDate = DateUtil.toFormatString(dataTransformForm.getPaymentDate(), "MM/dd/yyyy");
			Holder<String> approveDate = new Holder<String>();
			Holder<String> returnStatus = new Holder<String>();
			Holder<String> isFound = new Holder<String>();
			
			ws.queryApplStatus(applicationNo, paymentDate, approveDate, returnStatus, isFound);			
			// Only an exact "N" gives true. A null, empty or any other isFound value, such as "Y",
			// leaves the result false, which fits the Javadoc's "true when not found".
			if(VSMUtil.isNotEmpty(isFound.value) && isFound.value.equals("N")) {
				flagStatus = true;
			}			
			log.info("[END] queryApplStatus application no : "+dataTransformForm.getApplicationNo()+" return value : "+isFound.value);
		
		} catch( Exception ex) {
			ex.printStackTrace();
			// Any failure inside the try is printed and rethrown unchecked, so callers never get
			// false for an error. A null form fails earlier, at the log line before the try.
			throw new RuntimeException(ex.toString(), ex);
		}
		return flagStatus;
	}	

}

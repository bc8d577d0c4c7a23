/*
 * Serves GET endpoints under /ajax/ that feed drop-down lists and small lookups on matching and
 * report screens. Each endpoint checks some of its parameters with VSMUtil, creates a new service
 * object for the request, and returns the service result as the response body. Combined keys
 * arrive as colon-separated strings and are split here before the MatchingHeaderService call.
 * Apart from the logger, no state is kept between requests. Every failure is logged and becomes an
 * empty list, a zero count or the order-by map as it stood at that point.
 */
package th.co.norvodor.controller.ajax;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

import th.co.norvodor.controller.report.MatchingChecklistFinanceJasperController;
import th.co.norvodor.model.bean.MatchingHeaderBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MatchingHeaderService;
import th.co.norvodor.util.VSMUtil;

@Controller
public class getSeqNoAjaxController {

	/**
	 * The only field, and it is used only by the catch blocks, so the controller keeps no
	 * per-request state.
	 */
	private Logger log = Logger.getLogger(getSeqNoAjaxController.class);

	@RequestMapping(value="/ajax/getSeqNo", method = RequestMethod.GET)
	@ResponseBody
	public List<MatchingHeaderBean> getSeqNo(@RequestParam("bankIdNAccountNo") String bankIdNAccountNo,
			@RequestParam("statusCode") String statusCode,
			@RequestParam("matchingDate") String matchingDate,
			@RequestParam("notStatCode") String notStatCode) {
		// Starting with an empty list means both the failed-check branch and the exception path
		// return an empty list rather than null.
		List<MatchingHeaderBean> list = new ArrayList<MatchingHeaderBean>();

		// Only these three values are checked; notStatCode goes to the service as received.
		if(!VSMUtil.isEmpty(bankIdNAccountNo) && !VSMUtil.isEmpty(statusCode) && !VSMUtil.isEmpty(matchingDate)){
			try {
				MatchingHeaderService service = new MatchingHeaderService();

				// expected format: bankCode:bankAccountNo
				String bankNAccout[] = bankIdNAccountNo.split(":");

				String bankCode = bankNAccout[0] ;
				// For example, "001:1234567890" gives bankCode "001" and bankAccountNo
				// "1234567890", and any parts after the second are ignored. A value with no colon
				// makes index 1 throw, and the catch returns the empty list.
				String bankAccountNo = bankNAccout[1] ;

				// The list is replaced only when the service returns, so an exception thrown by
				// the service leaves it empty.
				list = service.listSeqNoByDropDown(bankCode, bankAccountNo, statusCode, matchingDate,notStatCode);

			}catch(Exception ex){
				log.error(ex.toString(), ex);
			}
			return list;
		}else{
			return list;
		}

	}

	@RequestMapping(value="/ajax/getSeqNoReport", method = RequestMethod.GET)
	@ResponseBody
	public List<MatchingHeaderBean> getSeqNoReport(
			@RequestParam("bankAccountNo") String bankAccountNo,
			@RequestParam("matchingTaskCode") String matchingTaskCode,
			@RequestParam("paymentDateFrom") String paymentDateFrom,
			@RequestParam("bankAccountNoTransfer") String bankAccountNoTransfer) {
		List<MatchingHeaderBean> list = new ArrayList<MatchingHeaderBean>();

		// Only the account and start date are checked; matchingTaskCode and bankAccountNoTransfer
		// are passed on as received, and bankAccountNo is passed unsplit.
		if(!VSMUtil.isEmpty(bankAccountNo)
				&& !VSMUtil.isEmpty(paymentDateFrom)){
			try {
				MatchingHeaderService service = new MatchingHeaderService();

				list = service.listSeqNoByDropDownReport(bankAccountNo, matchingTaskCode, paymentDateFrom, bankAccountNoTransfer);

			}catch(Exception ex){
				log.error(ex.toString(), ex);
			}
			return list;
		}else{
			return list;
		}

	}

	@RequestMapping(value="/ajax/getSeqNoReportSaleChannel", method = RequestMethod.GET)
	@ResponseBody
	public List<MatchingHeaderBean> getSeqNoReportSaleChannel(
			@RequestParam("bankAccountNo") String bankAccountNoID,
			@RequestParam("matchingTaskCode") String matchingTaskCode,
			@RequestParam("paymentDateFrom") String paymentDateFrom,
			@RequestParam("bankAccountNoTransfer") String bankAccountNoTransfer) {
		List<MatchingHeaderBean> list = new ArrayList<MatchingHeaderBean>();

		if(!VSMUtil.isEmpty(bankAccountNoID)
				&& !VSMUtil.isEmpty(paymentDateFrom)){
			try {
				MatchingHeaderService service = new MatchingHeaderService();

				// expected format: bankCode:bankAccountNo:saleChannelId
				String bankNAccout[] = bankAccountNoID.split(":");

				String bankCode = bankNAccout[0] ;
				String bankAccountNo = bankNAccout[1] ;
				// For example, "001:1234567890:5" gives bankAccountNo "1234567890" and scId "5".
				// bankCode is read but not passed to the service. With fewer than three parts the
				// missing index throws, and the empty list is returned.
				String scId = bankNAccout[2] ;

				list = service.listSeqNoByDropDownReportSaleChannel(bankAccountNo, matchingTaskCode, paymentDateFrom, bankAccountNoTransfer,scId);

			}catch(Exception ex){
				log.error(ex.toString(), ex);
			}
			return list;
		}else{
			return list;
		}

	}
	
	@RequestMapping(value="/ajax/getSeqNoReportSaleChannelRp13", method = RequestMethod.GET)
	@ResponseBody
	public List<MatchingHeaderBean> getSeqNoReportSaleChannelRp13(
			@RequestParam("bankAccountNo") String bankAccountNoID,
			@RequestParam("matchingTaskCode") String matchingTaskCode,
			@RequestParam("paymentDateBegin") String paymentDateBegin,
			@RequestParam("paymentDateEnd") String paymentDateEnd,
			@RequestParam("taskType") String taskType) {
		List<MatchingHeaderBean> list = new ArrayList<MatchingHeaderBean>();

		if(!VSMUtil.isEmpty(bankAccountNoID)
				&& !VSMUtil.isEmpty(paymentDateBegin)){
			try {
				MatchingHeaderService service = new MatchingHeaderService();
				String bankCode = "";
				String bankAccountNo = "";
				String scId = "";
				// The value "all" skips parsing, so bankAccountNo and scId stay as empty strings
				// and are passed on in that form.
				if(!"all".equals(bankAccountNoID)){
					String bankNAccout[] = bankAccountNoID.split(":");

					bankCode = bankNAccout[0] ;
					bankAccountNo = bankNAccout[1] ;
					scId = bankNAccout[2] ;
				}

				// paymentDateEnd and taskType are not checked and go to the service as received.
				list = service.listSeqNoByDropDownReportSaleChannelRp13(bankAccountNo, matchingTaskCode, paymentDateBegin, paymentDateEnd,scId,taskType);

			}catch(Exception ex){
				log.error(ex.toString(), ex);
			}
			return list;
		}else{
			return list;
		}

	}

	@RequestMapping(value="/ajax/getSeqNoReportBankInit", method = RequestMethod.GET)
	@ResponseBody
	public List getSeqNoReportBankInit(
			@RequestParam("bankAccountNo") String bankAccountNo,
			@RequestParam("matchingTaskCode") String matchingTaskCode,
			@RequestParam("paymentDateFrom") String paymentDateFrom) {
		// Raw List, so the element type is whatever listMatchingHeaderBeanBankAccountNoInit
		// returns.
		List list = new ArrayList();
		if(!VSMUtil.isEmpty(bankAccountNo)
				&& !VSMUtil.isEmpty(paymentDateFrom)){
			try {
				MatchingHeaderService service = new MatchingHeaderService();

				// This service method takes the date first, then the account and then the task
				// code, which is a different order from this method's own parameters.
				list = service.listMatchingHeaderBeanBankAccountNoInit(paymentDateFrom, bankAccountNo, matchingTaskCode);

			}catch(Exception ex){
				log.error(ex.toString(), ex);
			}
			return list;
		}else{
			return list;
		}

	}

	@RequestMapping(value="/ajax/getSeqNoReportForMatchingRenew", method = RequestMethod.GET)
	@ResponseBody
	public List<MatchingHeaderBean> getSeqNoReportForMatchingRenew(
			@RequestParam("bankAccountNo") String bankAccountNo,
			@RequestParam("matchingTaskCode") String matchingTaskCode,
			@RequestParam("paymentDateFrom") String paymentDateFrom) {
		List<MatchingHeaderBean> list = new ArrayList<MatchingHeaderBean>();

		if(!VSMUtil.isEmpty(bankAccountNo)
				&& !VSMUtil.isEmpty(paymentDateFrom)){
			try {
				MatchingHeaderService service = new MatchingHeaderService();

				list = service.listSeqNoByDropDownReportForMatchingRenew(bankAccountNo, matchingTaskCode, paymentDateFrom);

			}catch(Exception ex){
				log.error(ex.toString(), ex);
			}
			return list;
		}else{
			return list;
		}

	}

	/**
	 * Spring converts bankAccountNo to BigDecimal before the method runs, so text that is not
	 * numeric fails at binding and the method is never called.
	 */
	@RequestMapping(value = "/ajax/getDataFoundInAddMoney", method = RequestMethod.GET)
	@ResponseBody
	public Integer getDataFoundInAddMoney(
			@RequestParam("bankCode") String bankCode
			, @RequestParam("bankAccountNo") BigDecimal bankAccountNo
			, @RequestParam("paymentDate") String paymentDate
			,@RequestParam("amount") String amount
			) {

		// The result stays 0 when the checks fail, when no account number is found, and when an
		// exception occurs before the count is assigned.
		Integer sizeValue= 0;

		if (!VSMUtil.isEmpty(bankCode)
				&& !VSMUtil.isEmpty(bankAccountNo)
				&& !VSMUtil.isEmpty(paymentDate)
				&& !VSMUtil.isEmpty(amount)
				) {
			try {
				DataTransformService service = new DataTransformService();
				// The numeric parameter is used only as the key for this lookup, and the string
				// returned is what the count query receives as the account number.
				String bankAccountNoBySaleChannelId = service.getBankAccountNoBySaleChannelId(bankAccountNo); 
				if(VSMUtil.isNotEmpty(bankAccountNoBySaleChannelId)){
					// Thousands separators are removed before parsing, so "1,250.50" becomes
					// "1250.50" and then the BigDecimal 1250.50. Any other non-numeric text makes
					// the constructor throw NumberFormatException, which is logged, and 0 is
					// returned.
					amount = amount.replaceAll(",", "");
					sizeValue = service.getDataFoundByMatchingNewJobAdd(bankCode, bankAccountNoBySaleChannelId, paymentDate,new BigDecimal(amount));
				}else{
					sizeValue = 0;
				}
				

			} catch (Exception ex) {
				log.error(ex.toString(), ex);
			}
			return sizeValue;
		} else {
			return sizeValue;
		}
	}
	
	@RequestMapping(value = "/ajax/getOrderByReport", method = RequestMethod.GET)
	@ResponseBody
	public Map<String, String> getOrderByReport(@RequestParam("str") List<String> orderByParams) {
		
		// The full set of order-by options comes from getOrderByList on a new instance of the
		// report controller.
		MatchingChecklistFinanceJasperController serviceList = new MatchingChecklistFinanceJasperController();
		Map<String, String> map = new HashMap();
		try {
			DataTransformForm dataTransformForm = new DataTransformForm();
			// If this call throws, map is still the empty HashMap created above, and the catch
			// returns that.
			map = serviceList.getOrderByList();
			String orderByItem = "";
			String orderByType = "";
			String orderBySort = "";
			String orderByPair = "";
			List<String> listOrderByType = new ArrayList<String>();

			for (int index = 0; index < orderByParams.size(); index++) {
				orderByItem = orderByParams.get(index);
				
					if(orderByItem.indexOf(":") != -1 ){
						
						// For example, "amount:desc" gives type "amount" and sort "desc", which
						// are stored as the pair "amount,desc". An entry ending in a colon, such
						// as "amount:", splits to one element, so index 1 throws and the catch
						// returns the map with no keys removed.
						orderByType = orderByItem.split(":")[0];
						orderBySort = orderByItem.split(":")[1];
						orderByPair = orderByType + "," + orderBySort;
						if(VSMUtil.isNotEmpty(orderByType) || VSMUtil.isNotEmpty(orderBySort))
						{
							listOrderByType.add(orderByPair.toString());
						}
						dataTransformForm.setListOrderByType(listOrderByType);
					} else {
						listOrderByType.add(orderByItem.toString());

						dataTransformForm.setListOrderByType(listOrderByType);
					}
			}

			// drop the options already selected from the available order-by list
			for (int i = 0; i < orderByParams.size(); i++) {
				// Removal matches the whole entry text, so "amount:desc" removes only a key equal
				// to "amount:desc". Removing a key that is not present has no effect.
				map.remove(orderByParams.get(i));
			}
			return map;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return map;
		}
	}
	
	@RequestMapping(value="/ajax/getSeqNoBySysCode", method = RequestMethod.GET)
	@ResponseBody
	public List<MatchingHeaderBean> getSeqNoBySysCode(@RequestParam("bankIdNAccountNo") String bankIdNAccountNo,
			@RequestParam("statusCode") String statusCode,
			@RequestParam("matchingDate") String matchingDate,
			@RequestParam("notStatCode") String notStatCode,
			@RequestParam("groupBankAccountH") String groupBankAccountH) {
		List<MatchingHeaderBean> list = new ArrayList<MatchingHeaderBean>();

		// Same checks and colon parsing as getSeqNo; groupBankAccountH and notStatCode are passed
		// through without being checked.
		if(!VSMUtil.isEmpty(bankIdNAccountNo) && !VSMUtil.isEmpty(statusCode) && !VSMUtil.isEmpty(matchingDate)){
			try {
				MatchingHeaderService service = new MatchingHeaderService();

				String bankNAccout[] = bankIdNAccountNo.split(":");

				String bankCode = bankNAccout[0] ;
				String bankAccountNo = bankNAccout[1] ;

				list = service.listSeqNoByDropDownBySysCode(bankCode, bankAccountNo, statusCode, matchingDate,notStatCode,groupBankAccountH);

			}catch(Exception ex){
				log.error(ex.toString(), ex);
			}
			return list;
		}else{
			return list;
		}

	}
	
	@RequestMapping(value="/ajax/getSeqNoReportBySysCode", method = RequestMethod.GET)
	@ResponseBody
	public List<MatchingHeaderBean> getSeqNoReportBySysCode(
			@RequestParam("bankAccountNo") String bankAccountNo,
			@RequestParam("matchingTaskCode") String matchingTaskCode,
			@RequestParam("paymentDateFrom") String paymentDateFrom,
			@RequestParam("bankAccountNoTransfer") String bankAccountNoTransfer,
			@RequestParam("groupBankAccountH") String groupBankAccountH) {
		List<MatchingHeaderBean> list = new ArrayList<MatchingHeaderBean>();

		// groupBankAccountH, matchingTaskCode and bankAccountNoTransfer are not checked and go to
		// the service as received.
		if(!VSMUtil.isEmpty(bankAccountNo)
				&& !VSMUtil.isEmpty(paymentDateFrom)){
			try {
				MatchingHeaderService service = new MatchingHeaderService();

				list = service.listSeqNoByDropDownReportBySysCode(bankAccountNo, matchingTaskCode, paymentDateFrom, bankAccountNoTransfer,groupBankAccountH);

			}catch(Exception ex){
				log.error(ex.toString(), ex);
			}
			return list;
		}else{
			return list;
		}

	}
	
	
	@RequestMapping(value="/ajax/getSeqNoReport16", method = RequestMethod.GET)
	@ResponseBody
	public List<String> getSeqNoReport16(
			@RequestParam("brokerIds") String brokerIds,
			@RequestParam("bankAccountNo") String bankAccountNo,
			@RequestParam("paymentDateBegin") String paymentDateBegin,
			@RequestParam("paymentDateEnd") String paymentDateEnd,
			@RequestParam("timeBegin") String timeBegin,
			@RequestParam("timeEnd") String timeEnd,
			@RequestParam("taskType") String taskType,
			@RequestParam("matchingTaskCode") String matchingTaskCode,@RequestParam("fpo") String fpo){
		List<String> list = new ArrayList<String>();
		
		// Only the account and both dates are checked; brokerIds, the times, taskType,
		// matchingTaskCode and fpo are passed on as received. Unlike the other endpoints, this one
		// returns plain strings rather than beans.
		if(!VSMUtil.isEmpty(bankAccountNo) && !VSMUtil.isEmpty(paymentDateBegin)
				&& !VSMUtil.isEmpty(paymentDateEnd)){
			try {
				MatchingHeaderService service = new MatchingHeaderService();
				
				list = service.listSeqNoByDropDownReport16(brokerIds,bankAccountNo,paymentDateBegin,paymentDateEnd,timeBegin,timeEnd,taskType,matchingTaskCode, fpo);
				
			}catch(Exception ex){
				log.error(ex.toString(), ex);
			}
			return list;
		}else{
			return list;
		}
		
	}
	
	@RequestMapping(value="/ajax/getSeqNoReportBySysCodeRp13", method = RequestMethod.GET)
	@ResponseBody
	public List<MatchingHeaderBean> getSeqNoReportBySysCodeRp13(
			@RequestParam("bankAccountNo") String bankAccountNo,
			@RequestParam("matchingTaskCode") String matchingTaskCode,
			@RequestParam("paymentDateBegin") String paymentDateBegin,
			@RequestParam("paymentDateEnd") String paymentDateEnd,
			@RequestParam("actualMatchedDate") String actualMatchedDate,
			@RequestParam("groupBankAccountH") String groupBankAccountH,
			@RequestParam("taskType") String taskType) {
		List<MatchingHeaderBean> list = new ArrayList<MatchingHeaderBean>();

		// A request passes when the account is present together with at least one of
		// paymentDateBegin or actualMatchedDate, so a request that has only the actual matched
		// date still reaches the service.
		if(!VSMUtil.isEmpty(bankAccountNo)
				&& (!VSMUtil.isEmpty(paymentDateBegin) || !VSMUtil.isEmpty(actualMatchedDate))){
			try {
				MatchingHeaderService service = new MatchingHeaderService();

				list = service.listSeqNoByDropDownReportBySysCodeRp13(bankAccountNo, matchingTaskCode, paymentDateBegin, paymentDateEnd,actualMatchedDate,groupBankAccountH,taskType);

			}catch(Exception ex){
				log.error(ex.toString(), ex);
			}
			return list;
		}else{
			return list;
		}

	}

}

package th.co.norvodor.model.service.osb;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.JAXBElement;

import org.apache.log4j.Logger;
import th.co.norvodor.model.beanph3.DataStatementMt940Bean;
import th.co.norvodor.model.beanph3.MtlBalBean;
import th.co.norvodor.model.beanph3.MtlBapBean;
import th.co.norvodor.model.beanph3.MtlBasBean;
import th.co.norvodor.model.beanph3.form.DataStatementMt940Form;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;
import th.co.norvodor.wsclient.osb.cashBack.DataCashBackPtt;
import th.co.norvodor.wsclient.osb.cashBack.DataCashBackPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.cashin.last.CashunInsertDeleteAs400AdapterInput;
import th.co.norvodor.wsclient.osb.cashin.last.UpdateAS400CashunPtt;
import th.co.norvodor.wsclient.osb.cashin.last.UpdateAS400CashunPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.dataBal.DataBalAdapterInput;
import th.co.norvodor.wsclient.osb.dataBal.DataBalAdapterOutput;
import th.co.norvodor.wsclient.osb.dataBal.DataBalAdapterOutputCollection;
import th.co.norvodor.wsclient.osb.dataBal.DataBalPtt;
import th.co.norvodor.wsclient.osb.dataBal.DataBalPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.dataBap.Bap;
import th.co.norvodor.wsclient.osb.dataBap.BapCollection;
import th.co.norvodor.wsclient.osb.dataBap.QueryDataBAPAdapterSelectParamBppdteParamAccount;
import th.co.norvodor.wsclient.osb.dataBap.QueryDataBap;
import th.co.norvodor.wsclient.osb.dataBap.QueryDataBapBindingQSService;
import th.co.norvodor.wsclient.osb.dataBas.DataBasAdapterInput;
import th.co.norvodor.wsclient.osb.dataBas.DataBasAdapterOutput;
import th.co.norvodor.wsclient.osb.dataBas.DataBasAdapterOutputCollection;
import th.co.norvodor.wsclient.osb.dataBas.DataBasPtt;
import th.co.norvodor.wsclient.osb.dataBas.DataBasPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.dataBas.insertDelete.Bas;
import th.co.norvodor.wsclient.osb.dataBas.insertDelete.BasCollection;
import th.co.norvodor.wsclient.osb.dataBas.insertDelete.DataBasAction;
import th.co.norvodor.wsclient.osb.dataBas.insertDelete.DataBasActionBindingQSService;
import th.co.norvodor.wsclient.osb.dataBas.insertDelete.DeleteDataBasAdapterInput;
import th.co.norvodor.wsclient.osb.dataMhmash01.MhQueryMhmash01AdapterInput;
import th.co.norvodor.wsclient.osb.dataMhmash01.MhQueryMhmash01AdapterOutputCollection;
import th.co.norvodor.wsclient.osb.dataMhmash01.SearchDataMhmas01;
import th.co.norvodor.wsclient.osb.dataMhmash01.SearchDataMhmas01BindingQSService;

/**
 * Calls to the OSB web services that read and write AS400 data.
 */
public class AS400OSBService {

	/**
	 * Static so that the static BAS action methods can log too.
	 */
	private static Logger log = Logger.getLogger(AS400OSBService.class);

	/**
	 * Sends an empty input. Exceptions are only printed, and the method returns nothing, so
	 * callers cannot tell whether the update ran.
	 */
	public void updateCashunAS400() {
		try {
			UpdateAS400CashunPttSOAP11BindingQSService updateAS400CashunPttSOAP11BindingQSService = new UpdateAS400CashunPttSOAP11BindingQSService();
			UpdateAS400CashunPtt port = updateAS400CashunPttSOAP11BindingQSService.getUpdateAS400CashunPttSOAP11BindingQSPort();
			CashunInsertDeleteAs400AdapterInput input = new CashunInsertDeleteAs400AdapterInput();
			port.updateAS400Cashun(input);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	// Service connect osb for send cashback matching to AS400
	public String sentCashback2AS400(BigDecimal param_matchingHeaderId, String param_userId) {
		log.info("[BEGIN] PROCESS SEND_NEW TO CASHBACK MATCHING HEADER ID : " + param_matchingHeaderId);
		// This default is returned on any exception and whenever the service gives no result, so
		// callers should test only for "completed".
		String returnCode = "notcompleted";
		try {

			DataCashBackPttSOAP11BindingQSService dataCashBackPttSOAP11BindingQSService = new DataCashBackPttSOAP11BindingQSService();
			DataCashBackPtt port = dataCashBackPttSOAP11BindingQSService.getDataCashBackPttSOAP11BindingQSPort();
			th.co.norvodor.wsclient.osb.cashBack.InputParameters inputParameters = new th.co.norvodor.wsclient.osb.cashBack.InputParameters();
			th.co.norvodor.wsclient.osb.cashBack.ObjectFactory objectFactory = new th.co.norvodor.wsclient.osb.cashBack.ObjectFactory();

			String reportDateString = DateUtil.getDateThai(new Date(), "yyyyMMdd");
			// The date is formatted as yyyyMMdd, an 8-digit value that fits in an int. The format
			// must yield digits only, or parseInt throws.
			inputParameters.setCASHDATE(Integer.parseInt(reportDateString));

			JAXBElement<BigDecimal> matchingHeaderId = objectFactory.createInputParametersPMATCHHEADERID(param_matchingHeaderId);
			JAXBElement<String> userId = objectFactory.createInputParametersPUSERID(param_userId);
			inputParameters.setPMATCHHEADERID(matchingHeaderId);
			inputParameters.setPUSERID(userId);

			th.co.norvodor.wsclient.osb.cashBack.OutputParameters outputParameters = port.dataCashbackProcess(inputParameters);

			// A missing PRESULT leaves the default "notcompleted" in place.
			if (null != outputParameters.getPRESULT()) {
				returnCode = (String) outputParameters.getPRESULT().getValue();
			}

			if ("completed".equals(returnCode)) {
				log.info("[END COMPLETED] PROCESS SEND_NEW TO CASHBACK MATCHING HEADER ID : " + param_matchingHeaderId);
			} else {
				log.info("[END NOT COMPLETED] PROCESS SEND_NEW TO CASHBACK MATCHING HEADER ID : " + param_matchingHeaderId);
			}

		} catch (Exception ex) {
			// Failures are logged and swallowed rather than rethrown, unlike the BAS and BAL calls
			// below.
			log.error(ex.toString(), ex);
		}
		return returnCode;
	}

	// flag "1" inserts the given statements into BAS, flag "2" deletes BAS data of the form's account and date
	public static void dataBasActionService(String flag, List<DataStatementMt940Bean> dataBasCollection, DataStatementMt940Form form) {
		// A null flag throws NullPointerException here, before the try, so it is not wrapped in
		// RuntimeException like the other failures.
		String processInfo = (flag.equals("1") ? "INSERT " : (flag.equals("2") ? "DELETE " : "NO PROCESS RETURN "));
		log.info("[BEGIN] PROCESS : " + processInfo + "DATA BAS");
		try {
			DataBasActionBindingQSService dataBasActionBindingQSService = new DataBasActionBindingQSService();
			DataBasAction dataBasAction = dataBasActionBindingQSService.getDataBasActionBindingQSPort();
			th.co.norvodor.wsclient.osb.dataBas.insertDelete.ReturnMessage returnMessage = new th.co.norvodor.wsclient.osb.dataBas.insertDelete.ReturnMessage();
			// Flags other than "1" and "2" send nothing. In that case returnMessage stays the
			// empty instance created above.
			if ("1".equals(flag)) {
				BasCollection basCollection = new BasCollection();
				for (DataStatementMt940Bean data : dataBasCollection) {
					Bas bas = new Bas();
					// intValue drops any fraction and keeps only the low 32 bits, so an id above
					// Integer.MAX_VALUE reaches BAS as a different number. A null id throws and
					// fails the batch.
					bas.setBsrnno(data.getDataStatementMt940Id().intValue());
					bas.setBsaccn(data.getAccountNo());
					bas.setBsacct("S");
					// The formatted date is parsed as an int, so the pattern must stay all digits.
					bas.setBseffd(Integer.parseInt(DateUtil.toFormatStringYearEnToTh(data.getEffectiveDate(), "yyyyMMdd", "th")));
					bas.setBsentd(Integer.parseInt(DateUtil.toFormatStringYearEnToTh(new Date(), "yyyyMMdd", "th")));
					bas.setBssvbr(data.getServiceBranchNo());
					bas.setBstrcd(data.getTransactionCode());
					bas.setBstlno(data.getTellerNo());
					// A blank transaction serial is sent as a single space, not an empty string.
					bas.setBstrsn(VSMUtil.isEmpty(data.getTransactionSerialNo()) ? " " : data.getTransactionSerialNo());
					bas.setBsauus("");
					bas.setBsaulv("");
					// Missing debit, credit and balance amounts are sent as zero rather than null.
					bas.setBsdamt(VSMUtil.isEmpty(data.getDebitAmount()) ? BigDecimal.ZERO : data.getDebitAmount());
					bas.setBscamt(VSMUtil.isEmpty(data.getCreditAmount()) ? BigDecimal.ZERO : data.getCreditAmount());
					bas.setBsbamt(VSMUtil.isEmpty(data.getBalance()) ? BigDecimal.ZERO : data.getBalance());

					String tmpChq = VSMUtil.isEmpty(data.getChequeNo()) ? "0" : data.getChequeNo();
					// Only digits and dots survive, so "CHQ-001234" becomes "001234" and parses as
					// 1234. A value left with a dot or with no digits at all makes parseInt throw,
					// which fails the whole batch.
					tmpChq = tmpChq.replaceAll("[^\\d.]", "");
					bas.setBschqn(Integer.parseInt(tmpChq));
					bas.setBsstat("");
					bas.setBsuusr("");
					bas.setBsuprg(form.getUserId());
					bas.setBsudte(Integer.parseInt(DateUtil.toFormatStringYearEnToTh(new Date(), "yyMMdd", "th")));
					bas.setBsudte(0);
					bas.setBsutme(0);
					bas.setBsuwst("");

					basCollection.getBas().add(bas);
				}
				// All rows go in one call. An empty list still calls insert, with an empty
				// collection.
				returnMessage = dataBasAction.insertDataBas(basCollection);
			}
			if ("2".equals(flag)) {
				DeleteDataBasAdapterInput inputParam = new DeleteDataBasAdapterInput();
				inputParam.setParamBsaccn(form.getAccountNo());
				// Delete removes every BAS row for the form's account and effective date, not only
				// the rows in the list.
				inputParam.setParamBseffd(new BigDecimal(DateUtil.toFormatStringYearEnToTh(form.getEffectiveDate(), "yyyyMMdd", "th")));
				returnMessage = dataBasAction.deleteDataBas(inputParam);
			}
			// Return code "0" is the only value logged as completed.
			if (null != returnMessage && VSMUtil.isNotEmpty(returnMessage.getReturnCode())) {
				log.info("[dataBasActionService] : " + (returnMessage.getReturnCode().equals("0") ? "completed" : "notcompleted"));
			}
			log.info("[dataBasActionService] : " + returnMessage.getReturnDescription());
			log.info("[END] PROCESS : " + processInfo + "DATA BAS");
		} catch (Exception ex) {
			// Every failure, including parse errors in a single row, surfaces to the caller as
			// RuntimeException.
			throw new RuntimeException(ex.toString(), ex);
		}
	}

	// Same as dataBasActionService, but returns the service's return code
	public static String dataBasActionServiceForManual(String flag, List<DataStatementMt940Bean> dataBasCollection, DataStatementMt940Form form) {
		// A null flag throws NullPointerException here, outside the try.
		String processInfo = (flag.equals("1") ? "INSERT " : (flag.equals("2") ? "DELETE " : "NO PROCESS RETURN "));
		log.info("[BEGIN] PROCESS : " + processInfo + "DATA BAS");
		try {
			DataBasActionBindingQSService dataBasActionBindingQSService = new DataBasActionBindingQSService();
			DataBasAction dataBasAction = dataBasActionBindingQSService.getDataBasActionBindingQSPort();
			th.co.norvodor.wsclient.osb.dataBas.insertDelete.ReturnMessage returnMessage = new th.co.norvodor.wsclient.osb.dataBas.insertDelete.ReturnMessage();
			if ("1".equals(flag)) {
				BasCollection basCollection = new BasCollection();
				for (DataStatementMt940Bean data : dataBasCollection) {
					Bas bas = new Bas();
					// Same narrowing as the automatic path: ids above Integer.MAX_VALUE do not
					// survive intValue.
					bas.setBsrnno(data.getDataStatementMt940Id().intValue());
					bas.setBsaccn(data.getAccountNo());
					bas.setBsacct("S");
					bas.setBseffd(Integer.parseInt(DateUtil.toFormatStringYearEnToTh(data.getEffectiveDate(), "yyyyMMdd", "th")));
					bas.setBsentd(Integer.parseInt(DateUtil.toFormatStringYearEnToTh(new Date(), "yyyyMMdd", "th")));
					bas.setBssvbr(data.getServiceBranchNo());
					bas.setBstrcd(data.getTransactionCode());
					bas.setBstlno(data.getTellerNo());
					bas.setBstrsn(VSMUtil.isEmpty(data.getTransactionSerialNo()) ? " " : data.getTransactionSerialNo());
					bas.setBsauus("");
					bas.setBsaulv("");
					bas.setBsdamt(VSMUtil.isEmpty(data.getDebitAmount()) ? BigDecimal.ZERO : data.getDebitAmount());
					bas.setBscamt(VSMUtil.isEmpty(data.getCreditAmount()) ? BigDecimal.ZERO : data.getCreditAmount());
					bas.setBsbamt(VSMUtil.isEmpty(data.getBalance()) ? BigDecimal.ZERO : data.getBalance());

					String tmpChq = VSMUtil.isEmpty(data.getChequeNo()) ? "0" : data.getChequeNo();
					// Same cheque-number cleanup as the automatic path. "CHQ-001234" parses as
					// 1234, and a dot or an all-letter value throws and fails the batch.
					tmpChq = tmpChq.replaceAll("[^\\d.]", "");
					bas.setBschqn(Integer.parseInt(tmpChq));
					bas.setBsstat("");
					bas.setBsuusr("");
					bas.setBsuprg(form.getUserId());
					bas.setBsudte(Integer.parseInt(DateUtil.toFormatStringYearEnToTh(new Date(), "yyMMdd", "th")));
					bas.setBsudte(0);
					bas.setBsutme(0);
					bas.setBsuwst("");

					basCollection.getBas().add(bas);
				}
				returnMessage = dataBasAction.insertDataBas(basCollection);
			}
			if ("2".equals(flag)) {
				DeleteDataBasAdapterInput inputParam = new DeleteDataBasAdapterInput();
				inputParam.setParamBsaccn(form.getAccountNo());
				inputParam.setParamBseffd(new BigDecimal(DateUtil.toFormatStringYearEnToTh(form.getEffectiveDate(), "yyyyMMdd", "th")));
				returnMessage = dataBasAction.deleteDataBas(inputParam);
			}
			if (null != returnMessage && VSMUtil.isNotEmpty(returnMessage.getReturnCode())) {
				log.info("[dataBasActionService] : " + (returnMessage.getReturnCode().equals("0") ? "completed" : "notcompleted"));
			}
			log.info("[dataBasActionService] : " + returnMessage.getReturnDescription());
			log.info("[END] PROCESS : " + processInfo + "DATA BAS");
			// For a flag other than "1" or "2" this is the code of the ReturnMessage that was
			// never sent.
			return returnMessage.getReturnCode();
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		}
	}

	/**
	 * Reads every BAL row the service returns for an empty input. String fields are trimmed, so a
	 * null field throws and the whole call fails as RuntimeException.
	 */
	public List<MtlBalBean> getDataBal() {
		try {
			log.info("Start... getDataBal");
			DataBalPttSOAP11BindingQSService dataBalPttSOAP11BindingQSService = new DataBalPttSOAP11BindingQSService();
			DataBalPtt dataBalPtt = dataBalPttSOAP11BindingQSService.getDataBalPttSOAP11BindingQSPort();
			DataBalAdapterInput input = new DataBalAdapterInput();

			DataBalAdapterOutputCollection dataCollection = dataBalPtt.dataBalCollection(input);
			List<MtlBalBean> returnList = new ArrayList<MtlBalBean>();
			DataBalAdapterOutput data;
			MtlBalBean bean;
			for (DataBalAdapterOutput dataAdapterOutput : dataCollection.getDataBalAdapterOutput()) {
				data = dataAdapterOutput;
				bean = new MtlBalBean();
				bean.setBlaccn(data.getBLACCN().trim());
				bean.setBlstat(data.getBLSTAT().trim());
				bean.setBluusr(data.getBLUUSR().trim());
				bean.setBluprg(data.getBLUPRG().trim());
				bean.setBludte(data.getBLUDTE());
				bean.setBlutme(data.getBLUTME());
				bean.setBluwst(data.getBLUWST().trim());
				returnList.add(bean);
			}
			log.info("End... getDataBal");
			return returnList;
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		}
	}

	/**
	 * Converts BAS rows for the account and effective date into beans, trimming string fields. A
	 * null string field throws and fails the call.
	 */
	public List<MtlBasBean> getDataBas(String bankAccountNO, BigDecimal effectiveDate) {
		List<MtlBasBean> returnList = new ArrayList<MtlBasBean>();
		try {
			log.info("Start... getDataBas");
			DataBasPttSOAP11BindingQSService dataBasPttSOAP11BindingQSService = new DataBasPttSOAP11BindingQSService();
			DataBasPtt dataBasPtt = dataBasPttSOAP11BindingQSService.getDataBasPttSOAP11BindingQSPort();
			DataBasAdapterInput input = new DataBasAdapterInput();
			input.setPBsaccn(bankAccountNO);
			input.setPBseffd(effectiveDate);
			log.info("bankAccountNO ---> " + bankAccountNO);
			log.info("effectiveDate ---> " + effectiveDate);

			DataBasAdapterOutputCollection dataCollection = dataBasPtt.dataBasCollection(input);

			DataBasAdapterOutput data;
			MtlBasBean bean;
			for (DataBasAdapterOutput dataAdapterOutput : dataCollection.getDataBasAdapterOutput()) {
				data = dataAdapterOutput;
				bean = new MtlBasBean();
				bean.setBsrnno(data.getBSRNNO());
				bean.setBsaccn(data.getBSACCN().trim());
				bean.setBsacct(data.getBSACCT().trim());
				bean.setBseffd(data.getBSEFFD());
				bean.setBsentd(data.getBSENTD());
				bean.setBstrsn(data.getBSTRSN().trim());
				bean.setBstrsn(data.getBSTRSN().trim());
				bean.setBstlno(data.getBSTLNO().trim());
				bean.setBssvbr(data.getBSSVBR().trim());
				bean.setBsauus(data.getBSAUUS().trim());
				bean.setBsaulv(data.getBSAULV().trim());
				bean.setBsdamt(data.getBSDAMT());
				bean.setBscamt(data.getBSCAMT());
				bean.setBsbamt(data.getBSBAMT());
				bean.setBschqn(data.getBSCHQN());
				bean.setBsstat(data.getBSSTAT().trim());
				bean.setBsuusr(data.getBSUUSR().trim());
				bean.setBsuprg(data.getBSUPRG().trim());
				bean.setBsudte(data.getBSUDTE());
				bean.setBsutme(data.getBSUTME());
				bean.setBsuwst(data.getBSUWST().trim());
				returnList.add(bean);
			}
			log.info("End... getDataBas");
			return returnList;
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		}
	}

	// Returns the number of BAP records for the account and date
	public Integer getDataBap(String bankAccountNO, BigDecimal effectiveDate) {
		try {
			log.info("Start... getDataBap");
			QueryDataBapBindingQSService queryDataBapBindingQSService = new QueryDataBapBindingQSService();
			QueryDataBap dataBapPtt = queryDataBapBindingQSService.getQueryDataBapBindingQSPort();
			QueryDataBAPAdapterSelectParamBppdteParamAccount input = new QueryDataBAPAdapterSelectParamBppdteParamAccount();
			input.setParamAccount(bankAccountNO);
			// intValue drops any fraction of effectiveDate, and so does the call in getListDataBap
			// below.
			input.setParamBppdte(effectiveDate.intValue());

			BapCollection dataCollection = dataBapPtt.getDataBap(input);
			List<Object> returnObject = new ArrayList<Object>();
			for (Bap data : dataCollection.getBap()) {
				returnObject.add(data);
			}
			log.info("End... getDataBap");
			return returnObject.size();
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		}
	}

	/**
	 * Same BAP query as getDataBap, but returns the rows as beans with trimmed strings. A null
	 * string field throws.
	 */
	public List<MtlBapBean> getListDataBap(String bankAccountNO, BigDecimal effectiveDate) {
		List<MtlBapBean> returnList = new ArrayList<MtlBapBean>();
		try {
			log.info("Start... getListDataBap");
			QueryDataBapBindingQSService queryDataBapBindingQSService = new QueryDataBapBindingQSService();
			QueryDataBap dataBapPtt = queryDataBapBindingQSService.getQueryDataBapBindingQSPort();
			QueryDataBAPAdapterSelectParamBppdteParamAccount input = new QueryDataBAPAdapterSelectParamBppdteParamAccount();
			input.setParamAccount(bankAccountNO);
			input.setParamBppdte(effectiveDate.intValue());
			log.info("bankAccountNO ---> " + bankAccountNO);
			log.info("effectiveDate ---> " + effectiveDate);

			BapCollection dataCollection = dataBapPtt.getDataBap(input);
			Bap data;
			MtlBapBean bean;
			for (Bap dataBap : dataCollection.getBap()) {
				data = dataBap;
				bean = new MtlBapBean();
				bean.setBpaccn(data.getBpaccn().trim());
				bean.setBppdte(data.getBppdte());
				bean.setBpuusr(data.getBpuusr().trim());
				bean.setBpuprg(data.getBpuprg().trim());
				bean.setBpudte(data.getBpudte());
				bean.setBputme(data.getBputme());
				bean.setBpuwst(data.getBpuwst().trim());
				returnList.add(bean);
			}
			log.info("End... getListDataBap");
			return returnList;
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		}
	}

	// Returns true when MHMAS holds a record for the transaction and application number
	public boolean searchDataMhmast01(String applicationNo, String transactionId) {
		try {
			log.info("Start... searchDataMhmast01 : " + transactionId);
			boolean flag = false;
			SearchDataMhmas01BindingQSService searchDataMhmas01BindingQSService = new SearchDataMhmas01BindingQSService();
			SearchDataMhmas01 port = searchDataMhmas01BindingQSService.getSearchDataMhmas01BindingQSPort();
			MhQueryMhmash01AdapterInput mhQueryMhmash01AdapterInput = new MhQueryMhmash01AdapterInput();
			// The argument order is the reverse of the method's: transactionId goes to Msmbno and
			// applicationNo goes to Ref2.
			mhQueryMhmash01AdapterInput.setParamMsmbno(transactionId);
			mhQueryMhmash01AdapterInput.setParamRef2(applicationNo);
			MhQueryMhmash01AdapterOutputCollection dataCollection = port.searchMhmash01(mhQueryMhmash01AdapterInput);
			// Any row at all counts as a match, and duplicates make no difference.
			if (dataCollection.getMhQueryMhmash01AdapterOutput().size() > 0) {
				flag = true;
			}
			log.info("End... searchDataMhmast01");
			return flag;
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		}
	}

}

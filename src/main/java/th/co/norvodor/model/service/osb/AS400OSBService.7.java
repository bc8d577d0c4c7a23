package th.co.norvodor.model.service.osb;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPMessage;
import javax.xml.soap.SOAPPart;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.apache.log4j.Logger;

import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;
import th.co.norvodor.wsclient.osb.chkupdatertn11.RequestParamType;
import th.co.norvodor.wsclient.osb.chkupdatertn11.Updrtn11Pt;
import th.co.norvodor.wsclient.osb.chkupdatertn11.Updrtn11PtSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.dataCashal.delete.Cashal;
import th.co.norvodor.wsclient.osb.dataCashal.delete.CashalCollection;
import th.co.norvodor.wsclient.osb.dataCashal.delete.DeleteDataCashal;
import th.co.norvodor.wsclient.osb.dataCashal.delete.DeleteDataCashalSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.dataCashal.send.DataCashal;
import th.co.norvodor.wsclient.osb.dataCashal.send.DataCashalBindingQSService;
import th.co.norvodor.wsclient.osb.dataOrduet.OrQueryOrduetAdapterInput;
import th.co.norvodor.wsclient.osb.dataOrduet.OrQueryOrduetAdapterOutput;
import th.co.norvodor.wsclient.osb.dataOrduet.OrQueryOrduetAdapterOutputCollection;
import th.co.norvodor.wsclient.osb.dataOrduet.SearchOrduet;
import th.co.norvodor.wsclient.osb.dataOrduet.SearchOrduetBindingQSService;
import th.co.norvodor.wsclient.osb.dataTRB.DataTRBFormPtt;
import th.co.norvodor.wsclient.osb.dataTRB.DataTRBFormPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.dataTRB.QueryDataTRBAdapterInput;
import th.co.norvodor.wsclient.osb.processReprtn11.ProcessReprtn11Ptt;
import th.co.norvodor.wsclient.osb.processReprtn11.ProcessReprtn11PttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.processReprtn11.QueryReprtn11MTRAMInput;
import th.co.norvodor.wsclient.osb.processWK406.ProcessWK406Ptt;
import th.co.norvodor.wsclient.osb.processWK406.ProcessWK406PttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.processWK406.ProcessWK406QueryInput;
import th.co.norvodor.wsclient.workflow.preUnderwrite.GetPreUnderwriteKLRequest;
import th.co.norvodor.wsclient.workflow.preUnderwrite.GetPreUnderwriteKLResponse;
import th.co.norvodor.wsclient.workflow.preUnderwrite.MtlBpmMtramOwGetPreUnderwriteKLResult;
import th.co.norvodor.wsclient.workflow.preUnderwrite.MtlBpmMtramOwGetPreUnderwriteKLResult_Service;

/**
 * The Class AS400OSBService ให้บริการเรียกของ OSBService
 */
public class AS400OSBService {

	/** The log. */
	private static Logger log = Logger.getLogger(AS400OSBService.class);

	/**
	 * search data orduet. 
	 *
	 * @param etValue the e t value
	 * @param etValueType the e t value type
	 * @return the string
	 */
	public String searchDataOrduet(String etValue, String etValueType) {
		try {
			log.info("Start... searchDataOrduet");
			String dataReturn = "";

			SearchOrduetBindingQSService searchOrduetBindingQSService = new SearchOrduetBindingQSService();
			SearchOrduet port = searchOrduetBindingQSService.getSearchOrduetBindingQSPort();

			OrQueryOrduetAdapterInput orQueryOrduetAdapterInput = new OrQueryOrduetAdapterInput();
			orQueryOrduetAdapterInput.setPEtValue(etValue);
			orQueryOrduetAdapterInput.setPEtValueType(etValueType);

			OrQueryOrduetAdapterOutputCollection dataCollection = port.searhOrduet(orQueryOrduetAdapterInput);

			// Each row overwrites the previous one, so only the last row's description is
			// returned. An empty collection returns "".
			for (OrQueryOrduetAdapterOutput data : dataCollection.getOrQueryOrduetAdapterOutput()) {
				dataReturn = data.getETVALUEDESC().trim();
			}
			
			log.info("End... searchDataOrduet");
			return dataReturn;
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		}

	}

	/**
	 * Handle message.
	 *
	 * @param messageContext the message context
	 * @return true, if successful
	 */
	public boolean handleMessage(SOAPMessageContext messageContext) {
		SOAPMessage soapMessage = messageContext.getMessage();
		try {
			// A missing property unboxes to a NullPointerException, which the catch only prints.
			Boolean outboundProperty = (Boolean) messageContext.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY);

			if (outboundProperty) {
				// outbound
				SOAPHeader header = soapMessage.getSOAPHeader();
				SOAPPart soapPart = soapMessage.getSOAPPart();
				SOAPEnvelope soapEnvelope = soapPart.getEnvelope();
				// addHeader creates a fresh header on the envelope. SAAJ throws if a header
				// already exists, and the catch then skips saveChanges.
				header = soapEnvelope.addHeader();
				// Only empty username and password elements are added; no values are set here.
				header.addHeaderElement(soapEnvelope.createName("username"));
				header.addHeaderElement(soapEnvelope.createName("password"));
			}

			soapMessage.saveChanges();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// This always returns true, so the handler chain keeps processing even after an exception.
		return true;

	}

	/* (non-Javadoc)
	 * @see javax.xml.ws.handler.soap.SOAPHandler#handleFault(javax.xml.ws.handler.soap.SOAPMessageContext)
	 */
	public boolean handleFault(SOAPMessageContext messageContext) {
		// Returning true lets fault processing continue to the next handler.
		return true;
	}

	/* (non-Javadoc)
	 * @see javax.xml.ws.handler.Handler#close(javax.xml.ws.handler.MessageContext)
	 */
	public void close(MessageContext messageContext) {
	}

	/* (non-Javadoc)
	 * @see javax.xml.ws.handler.soap.SOAPHandler#getHeaders()
	 */
	public Set getHeaders() {
		// These QNames are the headers this handler reports as understood. Only username is
		// listed, not password.
		Set headers = new HashSet();
		headers.add(new QName("https://ws.service.com/", "username"));
		return headers;
	}

	/**
	 * ส่งข้อมูล Cashal ไปยัง AS400
	 *
	 * @param param_matchingHeaderId the param_matching header id
	 * @param param_userId the param_user id
	 * @return the string
	 */
	public String sendDataCashal(BigDecimal param_matchingHeaderId, String param_userId) {
		// Any exception below is printed and swallowed, so nothing is ever thrown. Callers get
		// "notcompleted" both on failure and as the untouched default.
		String resultCode = "notcompleted";

		try {
			log.info("[BEGIN sendDataCashal] start...");

			String reportDateString = DateUtil.getDateThai(new Date(), "yyyyMMdd");

			DataCashalBindingQSService dataCashalBindingQSService = new DataCashalBindingQSService();
			DataCashal dataCashal = dataCashalBindingQSService.getDataCashalBindingQSPort();

			th.co.norvodor.wsclient.osb.dataCashal.send.InputParameters inputParameters = new th.co.norvodor.wsclient.osb.dataCashal.send.InputParameters();
			inputParameters.setPMATCHHEADERID(param_matchingHeaderId);
			inputParameters.setPUSERID(param_userId);
			// parseInt needs the formatted date to contain digits only. A parse failure falls into
			// the catch and leaves "notcompleted".
			inputParameters.setCASHDATE(Integer.parseInt(reportDateString));

			th.co.norvodor.wsclient.osb.dataCashal.send.OutputParameters outputParameters = dataCashal.sendDataCashal2AS400(inputParameters);

			resultCode = outputParameters.getPRESULT();

			log.info("[END sendDataCashal] finish... >> " + resultCode);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return resultCode;
	}

	/**
	 * ลบข้อมูล Cashal ตามรายการ transaction id
	 *
	 * @param transactionIdList the transaction id list
	 * @return the string
	 */
	public String deleteDataCashal(List<BigDecimal> transactionIdList) {
		String resultCode = "notcompleted";

		try {
			log.info("[BEGIN deleteDataCashal] start...");

			DeleteDataCashalSOAP11BindingQSService deleteDataCashalSOAP11BindingQSService = new DeleteDataCashalSOAP11BindingQSService();
			DeleteDataCashal deleteDataCashal = deleteDataCashalSOAP11BindingQSService.getDeleteDataCashalSOAP11BindingQSPort();

			CashalCollection parameterRequest = new CashalCollection();

			// An empty list still sends one request with an empty collection. A null list fails
			// and is rethrown, unlike sendDataCashal, which swallows errors.
			for (BigDecimal transactionId : transactionIdList) {
				Cashal cashal = new Cashal();
				// Ids must fit in an int, because intValue drops any fraction and wraps larger
				// values to other numbers.
				cashal.setCassuq(transactionId.intValue());

				parameterRequest.getCashal().add(cashal);
			}

			resultCode = deleteDataCashal.deleteDataCashalByGroup(parameterRequest);

			log.info("[END deleteDataCashal] finish... >> " + resultCode);
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		}

		return resultCode;
	}
	
	/**
	 * ส่งข้อมูลเพื่อให้ทำ file TRB ของ มท
	 *
	 * @param p_userId the p_user id
	 * @param p_reportDate the p_report date
	 * @param p_type the p_type
	 * @param p_programId the p_program id
	 * @param p_workStation the p_work station
	 * @return true, if successful
	 */
		public boolean processSentTRBMTRAMTOAS400New(String p_userId, Date p_reportDate, String p_type , String  p_programId,String p_workStation ){
		try {
				th.co.norvodor.wsclient.osb.trb.stage1.SentTRB2AS400StepGenDataPttSOAP11BindingQSService serviceQSService = new  th.co.norvodor.wsclient.osb.trb.stage1.SentTRB2AS400StepGenDataPttSOAP11BindingQSService();
				th.co.norvodor.wsclient.osb.trb.stage1.SentTRB2AS400StepGenDataPtt port = serviceQSService.getSentTRB2AS400StepGenDataPttSOAP11BindingQSPort();
				th.co.norvodor.wsclient.osb.trb.stage1.InputParameters inputParameters = new th.co.norvodor.wsclient.osb.trb.stage1.InputParameters();
				th.co.norvodor.wsclient.osb.trb.stage1.ObjectFactory objectFactory = new th.co.norvodor.wsclient.osb.trb.stage1.ObjectFactory();
				
				String reportDateString = "";
				if(VSMUtil.isNotEmpty(p_reportDate)){
					reportDateString = DateUtil.toFormatString(p_reportDate, "yyyyMMdd");
				}
				
				JAXBElement<String>  programId = objectFactory.createInputParametersPPROGRAMID(p_programId);
				// The yyyyMMdd number is raised by 5430000, which adds 543 to the year part and
				// leaves month and day unchanged: 20240115 becomes 25670115. An empty date leaves
				// reportDateString empty, so new BigDecimal("") throws and the call ends in a
				// RuntimeException rather than returning false.
				JAXBElement<BigDecimal>  reportDate = objectFactory.createInputParametersPREPORTDATE(new BigDecimal(reportDateString).add(new BigDecimal("5430000") ));
				JAXBElement<String> parameterType = objectFactory.createInputParametersPTYPE(p_type);
				JAXBElement<String> workStation = objectFactory.createInputParametersPWORKSTATION(p_workStation);
				JAXBElement<String> userId  = objectFactory.createInputParametersPUSERID(p_userId);
				inputParameters.setPPROGRAMID(programId);
			    inputParameters.setPREPORTDATE(reportDate);
				inputParameters.setPTYPE(parameterType);
			    inputParameters.setPUSERID(userId);
			    inputParameters.setPWORKSTATION(workStation);
			    
			    th.co.norvodor.wsclient.osb.trb.stage1.OutputParameters outputParameters =  port.generateMTLData2PrepareSent(inputParameters);
			    if(null == outputParameters ){
			    	return false;
			    }
			    
			    log.info(outputParameters.getPOUTRESULT().getValue());
			    log.info(outputParameters.getPOUTDESCRIPTION().getValue());
			    log.info(outputParameters.getPOUTDESCRIPTION2().getValue());
			   
			    String returnCode =(String) outputParameters.getPOUTRESULT().getValue();
			    if(VSMUtil.isNotEmpty(returnCode)){
			    	// The check trims the result but is case-sensitive, so only "completed" lets
			    	// the later stages run. A null or empty result also returns false.
			    	if(!returnCode.trim().equals("completed")){
			    		return false;
			    	}
			    }else{
			    	return false;
			    }
			    
			    
			    // Stages two and three run only after stage one reports "completed". They reuse
			    // the same type and user JAXBElements that were sent to stage one. A failure in
			    // either stage throws instead of returning false.
			    processSentTRBMTRAMTOAS400Stage2New(parameterType);
			    processSentTRBMTRAMTOAS400Stage3New(parameterType,userId);
			    
			return true;
		} catch (Exception ex) {
			log.error(ex);
			throw new RuntimeException(ex.toString(), ex);
		}
	}
	
	/**
	 * Process sent trbmtram toas400 stage2 new.
	 *
	 * @param parameterType the parameter type
	 */
	public void processSentTRBMTRAMTOAS400Stage2New(JAXBElement<String> parameterType){
		try {
			th.co.norvodor.wsclient.osb.trb.stage2.SentTRB2AS400Stage2PttSOAP11BindingQSService 	service = new th.co.norvodor.wsclient.osb.trb.stage2.SentTRB2AS400Stage2PttSOAP11BindingQSService();
			th.co.norvodor.wsclient.osb.trb.stage2.SentTRB2AS400Stage2Ptt portStage2 = service.getSentTRB2AS400Stage2PttSOAP11BindingQSPort();
			th.co.norvodor.wsclient.osb.trb.stage2.ObjectFactory objectFactory = new th.co.norvodor.wsclient.osb.trb.stage2.ObjectFactory();
			th.co.norvodor.wsclient.osb.trb.stage2.InputParameters inputParameters = objectFactory.createInputParameters();
			inputParameters.setPTYPE(parameterType);
			portStage2.sentTRB2AS400(inputParameters);
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString());
		}
		
	}
	
	/**
	 * Process sent trbmtram toas400 stage3 new.
	 *
	 * @param parameterType the parameter type
	 * @param userId the user id
	 */
	public void processSentTRBMTRAMTOAS400Stage3New(JAXBElement<String> parameterType , JAXBElement<String> userId){
		try {
			DataTRBFormPttSOAP11BindingQSService dataTRBFormPttSOAP11BindingQSService = new DataTRBFormPttSOAP11BindingQSService();
			DataTRBFormPtt ptt = dataTRBFormPttSOAP11BindingQSService.getDataTRBFormPttSOAP11BindingQSPort();
			
			QueryDataTRBAdapterInput input = new QueryDataTRBAdapterInput();
			input.setPRNDCTY(parameterType.getValue());
			input.setPUSERID(userId.getValue());
			
			ptt.dataTRBFormCollection(input);
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString());
		}
		
	}
	
	/**
	 * Import data wk406.
	 *
	 * @param dateBegin the date begin
	 * @param dateEnd the date end
	 * @param datagroupId the datagroup id
	 */
	public void importDataWk406(String dateBegin,String dateEnd,BigDecimal datagroupId){
		try {
			ProcessWK406PttSOAP11BindingQSService processDataWK406Service = new ProcessWK406PttSOAP11BindingQSService();

			ProcessWK406Ptt ptt = processDataWK406Service.getProcessWK406PttSOAP11BindingQSPort();
			
			
			   ProcessWK406QueryInput processWK406QueryInput  = new ProcessWK406QueryInput ();
			   processWK406QueryInput.setPRECEIVEDATEFORM(dateBegin);
			   processWK406QueryInput.setPRECEIVEDATETO(dateEnd);
			   processWK406QueryInput.setPDATAGROUPID(datagroupId);
			   
			   
			   th.co.norvodor.wsclient.osb.processWK406.ReturnMessage returnMessage =ptt.processWK406Collection(processWK406QueryInput);
			   // "0" is the only success code; any other value aborts the import.
			   if(!returnMessage.getReturnCode().equals("0")){
				   log.error("  ReturnCode :"+returnMessage.getReturnCode()+"  ReturnDescription :"+returnMessage.getReturnDescription());

				   // The catch below catches this exception, logs it a second time and rethrows it
				   // using its toString. The final message therefore starts with the exception
				   // class name.
				   throw new RuntimeException("  ReturnCode :"+returnMessage.getReturnCode()+"  ReturnDescription :"+returnMessage.getReturnDescription());

				   
			   }
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString());
		}
		
	}
	
	/**
	 * Process reprtn11.
	 *
	 * @param processId
	 *            the process id
	 */
	public void processReprtn11(BigDecimal processId) {
		try {
			log.info("Start.. processReprtn11 [ProcessId : "+processId+"]");
			

			ProcessReprtn11PttSOAP11BindingQSService processReprtn11 = new ProcessReprtn11PttSOAP11BindingQSService();

			ProcessReprtn11Ptt ptt = processReprtn11.getProcessReprtn11PttSOAP11BindingQSPort();
			
			 QueryReprtn11MTRAMInput queryReprtn11MTRAMInput  = new QueryReprtn11MTRAMInput ();
			   // A null processId fails here with a NullPointerException, which is wrapped like
			   // any other error. The finally block still logs the end line.
			   queryReprtn11MTRAMInput.setPROCESSID(processId.toString());
			   
			    th.co.norvodor.wsclient.osb.processReprtn11.ReturnMessage returnMessage =ptt.processReprtn11Collection(queryReprtn11MTRAMInput);
			   if(!returnMessage.getReturnCode().equals("0")){
				   log.error("  ReturnCode :"+returnMessage.getReturnCode()+"  ReturnDescription :"+returnMessage.getReturnDescription());

				   throw new RuntimeException("  ReturnCode :"+returnMessage.getReturnCode()+"  ReturnDescription :"+returnMessage.getReturnDescription());

				   
			   }
			   
			   //call procedure
			   AS400ProgramService service =new   AS400ProgramService();
			   // This runs only after the reprtn11 service returned "0". The update call below
			   // runs only if this program call does not throw, so a failure here leaves the
			   // update step undone.
			   service.callProgramMatchingNF();
			   
			   Updrtn11PtSOAP11BindingQSService binding = new Updrtn11PtSOAP11BindingQSService();
			   Updrtn11Pt pt = binding.getUpdrtn11PtSOAP11BindingQSPort();
			  RequestParamType input = new RequestParamType();
			  input.setProcessId(processId.toString());
			  
			  pt.updrtn11Response(input);
			   
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString());
		} finally {
			log.info("End.. processReprtn11 [ProcessId : "+processId+"]");
		}

	}

	/**
	 * ส่งข้อมูล listApp ใน DataPayment เพื่อเช็คกับ service  GetPreUnderwriteKL
	 * ถ้าตรวจสอบ application แล้ว return กลับมา  "Y" หรือ "y" จะ set PreUwStatusCode = A
	 * ถ้าตรวจสอบ application แล้ว return กลับมา  "N" หรือ "n" จะ set PreUwStatusCode = W
	 * 
	 * @param listData ข้อมูลจ่ายเงินทั้งหมด
	 * @param listApp ข้อมูลชนิด List ที่ใช้ส่งไปอ่าน PreUnderwriteKL
	 * @return List<DataPaymentBean> ข้อมูลจ่ายเงินทั้งหมด และมีการ set ค่า  PreUwStatusCode ใน listData
	 */
	public List<DataPaymentBean> getPreUnderwriteByListData(List<DataPaymentBean> listData,List<String> listApp ) {
		try {
			log.info("[BEGIN getPreUnderwriteByListData] start...");
			log.info("list start..."+listData.size());
			List<DataPaymentBean> listDataReturn = new ArrayList<DataPaymentBean>();
			MtlBpmMtramOwGetPreUnderwriteKLResult_Service service = new MtlBpmMtramOwGetPreUnderwriteKLResult_Service();
			MtlBpmMtramOwGetPreUnderwriteKLResult ptt = service.getMtlBpmMtramOwGetPreUnderwriteKLResultSOAP();
			GetPreUnderwriteKLRequest request = new GetPreUnderwriteKLRequest();
			//set body request
			GetPreUnderwriteKLRequest.Body bodyRequest = new GetPreUnderwriteKLRequest.Body();
			// Only listApp decides which applications are queried. Beans whose application number
			// is not in it find no match below.
			for(String appNo : listApp){
				GetPreUnderwriteKLRequest.Body.ApplicationList applicationList = new GetPreUnderwriteKLRequest.Body.ApplicationList();
				applicationList.setApplicationNumber(appNo);
				bodyRequest.getApplicationList().add(applicationList);
			}
			
			request.setBody(bodyRequest);
			
			GetPreUnderwriteKLResponse response  = ptt.mtlBpmMtramOwGetPreUnderwriteKLResult(request);
			List<GetPreUnderwriteKLResponse.Body.ApplicationList> appl = response.getBody().getApplicationList();
			response.getBody().getReturnCode();
			response.getBody().getReturnDescription();
			// The return code is only logged; no value of it stops the matching below.
			log.info("getReturnCode >> "+response.getBody().getReturnCode());
			log.info("getReturnDescription >> "+ response.getBody().getReturnDescription());
			for(DataPaymentBean data2 : listData){
				for(GetPreUnderwriteKLResponse.Body.ApplicationList appChk: appl){
					// Each bean takes its values from the first response entry with the same
					// application number. Beans with no matching entry are returned unchanged.
					if(appChk.getApplicationNumber().equals(data2.getApplicationNo())){
						// Only Y/y and N/n change the status; any other value keeps the existing
						// status code. The pre-approve value below is copied in every case.
						if("Y".equals(appChk.getUnderWrite()) || "y".equals(appChk.getUnderWrite())){
							data2.setPreUwStatusCode("A");
						}else if("N".equals(appChk.getUnderWrite()) || "n".equals(appChk.getUnderWrite())){
							data2.setPreUwStatusCode("W");
						}
						
						data2.setPreUwPreApprove(appChk.getPreApprove());
						break;
					}
				}
				
				// The same bean objects are updated in place and returned in their original order,
				// so the caller's listData sees the changes too.
				listDataReturn.add(data2);
			}
			log.info("[END getPreUnderwriteByListData] finish... ");
			log.info("list return..."+listDataReturn.size());
			return listDataReturn;
			
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex.toString());
		}
	}
	
	/**
	 * check PreUnderwrite ถ้าส่ง application เข้าไป แล้ว getUnderWrite return กลับมา "Y" หรือ "y"
	 * method นี้จะ return กลับไป true
	 * 
	 * @param bean ข้อมูลจ่ายเงิน
	 * 
	 * @return boolean true ตรวจแล้ว เป็น Y , false = ไม่เป็น Y
	 */
	public boolean getPreUnderwriteByBean(DataPaymentBean bean ) {
		try {
			log.info("[BEGIN getPreUnderwriteByBean] start...");
			boolean flag = false;
			MtlBpmMtramOwGetPreUnderwriteKLResult_Service service = new MtlBpmMtramOwGetPreUnderwriteKLResult_Service();
			MtlBpmMtramOwGetPreUnderwriteKLResult ptt = service.getMtlBpmMtramOwGetPreUnderwriteKLResultSOAP();
			GetPreUnderwriteKLRequest request = new GetPreUnderwriteKLRequest();
			//set body request
			GetPreUnderwriteKLRequest.Body bodyRequest = new GetPreUnderwriteKLRequest.Body();
			
				GetPreUnderwriteKLRequest.Body.ApplicationList applicationList = new GetPreUnderwriteKLRequest.Body.ApplicationList();
				applicationList.setApplicationNumber(bean.getApplicationNo());
				bodyRequest.getApplicationList().add(applicationList);
			
			
			request.setBody(bodyRequest);
			
			GetPreUnderwriteKLResponse response  = ptt.mtlBpmMtramOwGetPreUnderwriteKLResult(request);
			List<GetPreUnderwriteKLResponse.Body.ApplicationList> appl = response.getBody().getApplicationList();
			response.getBody().getReturnCode();
			response.getBody().getReturnDescription();
			log.info("getReturnCode >> "+response.getBody().getReturnCode());
			log.info("getReturnDescription >> "+ response.getBody().getReturnDescription());
			
			
			
			if(appl.size()!=0){
				for(GetPreUnderwriteKLResponse.Body.ApplicationList appChk: appl){
					log.info("getApplicationNumber >> "+ appChk.getApplicationNumber());
					log.info("getUnderWrite >> "+appChk.getUnderWrite());
					
					// The flag becomes true when any returned entry has a non-empty application
					// number and Y or y. The number is not compared with the bean's own, and an
					// empty response list gives false.
					if(VSMUtil.isNotEmpty(appChk.getApplicationNumber()) && ("Y".equals(appChk.getUnderWrite()) || "y".equals(appChk.getUnderWrite())) ){
						flag = true;
					}
				}
			}
			log.info("[END getPreUnderwriteByBean] finish... ");
			return flag;
			
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex.toString());
		}
	}
	
}

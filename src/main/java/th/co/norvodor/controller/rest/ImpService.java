/*
 * Exposes REST endpoints under /rest/ImpService that import bank statement text in MT940 form,
 * MPOS payments and letter-format spreadsheets, then move the stored rows between a temporary
 * area, statement tables, MTRAM and AS400 through the service objects held in fields. MT940 work
 * runs in steps keyed by a data group id: impMT940 parses the upload and saves rows to a temporary
 * store, then the transform, search, resend and delete endpoints act on that id. Letter imports
 * also run in two steps: CheckDupLetterFormat reads an .xls into maps, and impLetterFormat accepts
 * maps with the same keys and inserts them. Every endpoint catches its own exceptions and answers
 * with an Object[] whose first element is a RestMessageResult carrying the status flag and
 * message.
 */
package th.co.norvodor.controller.rest;

import com.fasterxml.jackson.core.type.TypeReference;
import com.prowidesoftware.swift.model.SwiftMessage;
import com.prowidesoftware.swift.model.field.Field20;
import com.prowidesoftware.swift.model.field.Field25;
import com.prowidesoftware.swift.model.field.Field28C;
import com.prowidesoftware.swift.model.field.Field60F;
import com.prowidesoftware.swift.model.field.Field60M;
import com.prowidesoftware.swift.model.field.Field61;
import com.prowidesoftware.swift.model.field.Field62F;
import com.prowidesoftware.swift.model.field.Field62M;
import com.prowidesoftware.swift.model.field.Field86;
import com.prowidesoftware.swift.model.mt.mt9xx.MT940;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFDateUtil;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.hibernate.QueryTimeoutException;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.controller.imp.ImportBillPaymentController;
import th.co.norvodor.model.MTRAMException;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataStatementBean;
import th.co.norvodor.model.bean.form.DataStatementForm;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.ConfigurationBean;
import th.co.norvodor.model.bean.master.MstMerchantMappingBean;
import th.co.norvodor.model.bean.master.MstSaleChannelPaymentBean;
import th.co.norvodor.model.bean.master.form.MstMerchantMappingForm;
import th.co.norvodor.model.beanph3.DataStatementMt940Bean;
import th.co.norvodor.model.beanph3.DataTypeoAppBean;
import th.co.norvodor.model.beanph3.DataTypeoManualAddBean;
import th.co.norvodor.model.beanph3.MtlBalBean;
import th.co.norvodor.model.beanph3.MtlBapBean;
import th.co.norvodor.model.beanph3.MtlBasBean;
import th.co.norvodor.model.beanph3.form.DataStatementMt940Form;
import th.co.norvodor.model.beanph3.form.DataTypeoAppForm;
import th.co.norvodor.model.beanph3.form.PolicyForm;
import th.co.norvodor.model.beanph3.form.RestMessageResult;
import th.co.norvodor.model.beanph3.form.VwTypeoAppForm;
import th.co.norvodor.model.beanph3.view.VwStatementMt940SummaryBean;
import th.co.norvodor.model.service.ConfigurationService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MstMerchantMappingService;
import th.co.norvodor.model.service.MstSaleChannelPaymentService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.importdata.ImportDataForm;
import th.co.norvodor.model.service.osb.AS400OSBService;
import th.co.norvodor.model.service.ph31.DataTypeoAppService;
import th.co.norvodor.model.service.ph31.ImpDataMPOSService;
import th.co.norvodor.model.service.ph31.ImpDataMT940Service;
import th.co.norvodor.model.service.ph31.PolicyService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;
import th.co.norvodor.util.jackson.VSMObjectMapper;

@Controller
public class ImpService extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(ImpService.class);
	/**
	 * Shared by every endpoint that reads a JSON request parameter into a form;
	 * updateDataAS400ToMTRAM uses its own mapper so it can ignore unknown properties.
	 */
	private VSMObjectMapper mapper = new VSMObjectMapper();
	/**
	 * Each service is built once with the controller, and under Spring's default singleton scope
	 * one instance serves all requests.
	 */
	private ImpDataMT940Service serviceImpDataMT940 = new ImpDataMT940Service();
	private AS400OSBService serviceAS400OSB = new AS400OSBService();
	private ConfigurationService serviceConfiguration = new ConfigurationService();
	private DataTransformService serviceDataTransform = new DataTransformService();
	private ImpDataMPOSService serviceImpDataMPOS = new ImpDataMPOSService();
	private SaleChannelService serviceSaleChannel = new SaleChannelService();
	/**
	 * Used by readExcelFile and updateDataAS400ToMTRAM; searchVwTypeOApp, chkDupLetterFormat and
	 * updateTypeOAppToFinanceReceiveExcel create local instances with the same name instead.
	 */
	private DataTypeoAppService dataTypeoAppService = new DataTypeoAppService();
	
	/**
	 * Handles an MT940 upload in four steps: copy the upload to disk, split its text into one
	 * string per message, parse the strings with setData, and save the rows to the temporary store
	 * under a new data group id. The response is {result, group id, count of accounts with rows
	 * marked X, count of accounts with other rows, their sum}. Because both maps are keyed by
	 * account number, the counts are distinct accounts, and an account that has both kinds of rows
	 * is counted in both. On failure the group id is 0 and both counts are 0.
	 */
	@ResponseBody
	@RequestMapping(value="/rest/ImpService/impMT940", method={RequestMethod.POST})
	public Object[] impMT940(@RequestParam(value="file", required=true)MultipartFile file,
			@RequestParam(value="data")String data, @RequestParam(value="fileName")String fileName, @RequestParam(value="impFlag")String impFlag,
			HttpServletRequest request, Map<String, Object> model)throws Exception{
		RestMessageResult result = new RestMessageResult();
		List<String> list = new ArrayList<String>();
		
		BigDecimal dataGroupId = null; 
		Object[] dataSetup = new Object[]{};
		Object[] dataImp = new Object[]{};
		
		List<DataStatementMt940Bean> summaryData = new ArrayList<DataStatementMt940Bean>();
		Map<String, DataStatementMt940Bean> dataAdd = new HashMap<String, DataStatementMt940Bean>();
		Map<String, DataStatementMt940Bean> dataNoAdd = new HashMap<String, DataStatementMt940Bean>();
		DataStatementMt940Form form = new DataStatementMt940Form();
		// A missing or empty data parameter leaves a default form, so only the file name, import
		// flag, start time, path and user are set.
		if(VSMUtil.isNotEmpty(data)){
			form = mapper.readValue(data, DataStatementMt940Form.class);
		}
		form.setStartTime(new Date());
		// Strips double quotes so that a value sent as a JSON string, such as "\"st.txt\"", is
		// stored as st.txt.
		form.setFileName(fileName.replace("\"", ""));
		form.setImpFlag(impFlag.replace("\"", ""));
		
		String fullPathFileName = "";
		// The stored name is the current time in milliseconds, an underscore and the last path
		// element of the client name. For example, a name of dir/st.txt at time 123 gives
		// 123_st.txt, so repeated uploads of one name get different files.
		String storedFileName = new Date().getTime()+"_"+new File(form.getFileName()).getName();
		
		log.info("JSON : " + data);
		
		// The configured path and the stored name are concatenated with no separator between them,
		// so the value must end with a separator for the copy to land inside that directory.
		ConfigurationBean configurationBean = ConfigurationService.get("LOAD_ST_PATH");
		String fileUploadPath = configurationBean.getConfigValue1();
		
		java.io.File dir = new java.io.File(fileUploadPath);
		try{
			InputStream is =file.getInputStream();
			InputStreamReader isr = new InputStreamReader(is);
			StringBuilder sb = new StringBuilder();
			BufferedReader br = new BufferedReader(isr);
			String line=br.readLine();
			
			// The directory must exist before the FileOutputStream below is opened.
			if(!dir.isDirectory()){
				dir.mkdirs();
			}
			fullPathFileName = fileUploadPath + storedFileName;
			// Each line is written back followed by VSMUtil.NEW_LINE, so the copy on disk uses
			// that line ending whatever the upload used.
			FileOutputStream fileOutputStream = new FileOutputStream(new java.io.File(fileUploadPath + storedFileName));
			
			// Builds the message list: a buffer collects lines until a terminator, then its text
			// becomes one element of list for setData. Text still in the buffer after the last
			// line is never added to list.
			while (line!=null){
				fileOutputStream.write(line.getBytes());
				fileOutputStream.write(VSMUtil.NEW_LINE.getBytes());
				// Only the first "$" on a line counts. Text before it ends the current message and
				// text after it starts the next one. For example, "-}$:20:REF" closes the current
				// message with "-}" and starts a new buffer with ":20:REF".
				if(line.indexOf("$") > -1){
					String head = line.substring(0, line.indexOf("$"));
					sb.append(head);
					sb.append("\n");
					list.add(sb.toString());
					sb = new StringBuilder();
					
					String tail  = line.substring(line.indexOf("$")+1, line.length());
					sb.append(tail);
					sb.append("\n");
				}else if(line.indexOf("-") == 0 && !"-}{S:{SPD:}}".equals(line)){
					sb.append(line);
					sb.append("\n");
					list.add(sb.toString());
					sb = new StringBuilder();
				}else{
					sb.append(line);
					sb.append("\n");
					// When the trailer line arrives, the buffer including the trailer is added to
					// list.
					if("-}{S:{SPD:}}".equals(line)){
						list.add(sb.toString());
					}
				}
				line=br.readLine();
			}
			fileOutputStream.flush();
			fileOutputStream.close();
			is.close();
			form.setPathFile(fullPathFileName);
			
			// setData returns {rows, count of empty messages, count of accounts}; only the rows
			// are passed on.
			dataSetup = setData(list);
			form.setUserId(super.getUserId(request));
			// The service returns an array whose first element is used below, and in the response,
			// as the data group id of the saved rows.
			dataImp = serviceImpDataMT940.saveDataMT940ToTmp((List<DataStatementMt940Bean>)dataSetup[0], form);
			result.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			
			// Reads back the rows that were just saved, rather than the parsed list, to build the
			// per-account counts.
			summaryData = serviceImpDataMT940.listDataStatementMt940BeanByDataGroupId((BigDecimal)dataImp[0]);
			for(DataStatementMt940Bean dataStatementMt940Bean:summaryData){
				// setData marks a row X only for a message with no transactions, so dataNoAdd
				// counts accounts that had only such messages in this group.
				if("X".equals(dataStatementMt940Bean.getDebitCredit())){
					String key = dataStatementMt940Bean.getAccountNo();
					dataNoAdd.put(key, dataStatementMt940Bean);
				}else{
					String key = dataStatementMt940Bean.getAccountNo();
					dataAdd.put(key, dataStatementMt940Bean);
				}
			}
			
			log.info("Imp dataGroupId >> "+ dataImp[0]);
		}catch (Exception e){
			// Any failure deletes the stored copy, so a failed import leaves no file behind. An
			// MTRAMException with error code 2 or 3 sets that code as the status flag and its
			// message as the description; other exceptions keep the error status and are logged
			// with their stack trace.
			log.info(fileUploadPath + storedFileName);
			java.io.File delFile = new java.io.File(fileUploadPath + storedFileName);
			delFile.delete();
			
			result.setStatusFlag(RestMessageResult.STATUS_ERROR);
			result.setMessageDescription(e.toString());
			// Gives the return statement a first element of 0, so the response reports group id 0
			// on failure.
			dataImp = new Object[]{0,0};
			if(e instanceof MTRAMException){
				log.info(((MTRAMException) e).getErrorCode());
				if("2".equals(((MTRAMException) e).getErrorCode())){
					result.setStatusFlag(2);
				}
				if("3".equals(((MTRAMException) e).getErrorCode())){
					result.setStatusFlag(3);
				}
				
				result.setMessageDescription(e.getMessage());
			}else{
				log.error(e.toString(), e);
			}
		}

		return new Object[]{result,dataImp[0],dataAdd.size(),dataNoAdd.size(),dataNoAdd.size()+dataAdd.size()};
	}
	
	/**
	 * Pages the statement rows of one data group. currentPage is required: a missing or
	 * non-numeric value throws in parseInt and is returned as an error. dataGroupId is optional,
	 * and without it the form has no group filter. The rows, count and summary travel back through
	 * the model that searchDataImportMT940 fills.
	 */
	@RequestMapping(value="/rest/ImpService/SearchDataStatement", method=RequestMethod.POST, consumes="application/json", headers = "content-type=application/x-www-form-urlencoded")
	@ResponseBody
	public Object[] searchDataStatement(HttpServletRequest request, Map<String, Object> model){
		log.info("Starting.. SearchDataStatement");
		RestMessageResult restResult = new RestMessageResult();
		
		DataStatementMt940Form form = new DataStatementMt940Form();
		try{
			int currentPage = Integer.parseInt(request.getParameter("currentPage"));

			if(VSMUtil.isNotEmpty(request.getParameter("dataGroupId"))){
				BigDecimal dataGroupId = new BigDecimal(request.getParameter("dataGroupId"));
				form.setDataGroupId(dataGroupId);
			}			
			
			searchDataImportMT940(form, request, model, currentPage);	
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchDataStatement");
		// If the search failed, the helper still put empty lists into the model but no rowCount,
		// so the count in this response is null.
		return new Object[]{restResult, (List<DataStatementMt940Bean>)model.get("listData"),(Integer)model.get("rowCount"),(List<DataStatementForm>)model.get("listSummary")};
	}
	
	/**
	 * Moves one data group from the temporary MT940 store into the statement tables and then sends
	 * it to AS400. dataGroupId is required, and the JSON form supplies the effective date and
	 * other filters. The group id and user are set after parsing so they override anything in the
	 * JSON.
	 */
	@RequestMapping(value="/rest/ImpService/TransformData", method=RequestMethod.POST, consumes="application/json", headers = "content-type=application/x-www-form-urlencoded")
	@ResponseBody
	public Object[] transformData(HttpServletRequest request, Map<String, Object> model){
		log.info("Starting.. TransformData");
		RestMessageResult restResult = new RestMessageResult();
		DataStatementMt940Form form = new DataStatementMt940Form();
		String txtErr = "";
		try{
			BigDecimal dataGroupId = new BigDecimal(request.getParameter("dataGroupId"));
			String formJson = request.getParameter("form");
			if(VSMUtil.isNotEmpty(formJson)){
				form = mapper.readValue(formJson, DataStatementMt940Form.class);
			}
			
			
			form.setDataGroupId(dataGroupId);
			form.setUserId(super.getUserId(request));
			
			// The message is built before the transform runs so that the catch block can use it.
			// It names the effective date in dd/MM/yyyy.
			txtErr = "ไม่พบข้อมูลตามวันที่ effective Date : "+DateUtil.toFormatString(form.getEffectiveDate(), "dd/MM/yyyy")+" ในไฟล์ข้อมูล";
			
			// The transform runs first; if it throws, sandDataMT940ToAS400 is not called and
			// nothing is sent.
			serviceImpDataMT940.transformDataMT940ToDataStatement(form);
			sandDataMT940ToAS400(form, request);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
			
			// A QueryTimeoutException whose own cause is an SQLException with error code 20010 is
			// reported as the effective-date message built above instead of the raw exception
			// text.
			if(ex.getCause() != null && ex.getCause().getClass().equals(QueryTimeoutException.class)){
				SQLException sqlException = (SQLException) ex.getCause().getCause();
				
				if(20010 == sqlException.getErrorCode()){
					restResult.setMessageDescription(txtErr);
				}
			}
			
		}
		
		log.info("End.. TransformData");
		return new Object[]{restResult};
	}
	
	/**
	 * Reverses the transform for the given dataGroupId through the service; a missing or invalid
	 * id is reported as an error.
	 */
	@RequestMapping(value="/rest/ImpService/UnTransformData", method=RequestMethod.POST, consumes="application/json", headers = "content-type=application/x-www-form-urlencoded")
	@ResponseBody
	public Object[] unTransformData(HttpServletRequest request, Map<String, Object> model){
		log.info("Starting.. UnTransformData");
		RestMessageResult restResult = new RestMessageResult();
		DataStatementMt940Form form = new DataStatementMt940Form();
		try{
			BigDecimal dataGroupId = new BigDecimal(request.getParameter("dataGroupId"));
			log.info(dataGroupId.toString());
			form.setDataGroupId(dataGroupId);		
			serviceImpDataMT940.unTransformDataMT940ToDataStatement(form);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		
		log.info("End.. UnTransformData");
		return new Object[]{restResult};
	}
	
	/**
	 * Deletes a whole data group only when none of its data is in use. The MTRAM check must report
	 * nothing in use, and AS400 must hold no BAP record for any account and effective date in the
	 * group. The second element of the response is "yes" when the group was removed and "no"
	 * otherwise, including on any exception.
	 */
	@RequestMapping(value="/rest/ImpService/DelAllData", method=RequestMethod.POST, consumes="application/json", headers = "content-type=application/x-www-form-urlencoded")
	@ResponseBody
	public Object[] delAllData(HttpServletRequest request, Map<String, Object> model){
		log.info("Starting.. DelAllData");
		RestMessageResult restResult = new RestMessageResult();
		DataStatementMt940Form form = new DataStatementMt940Form();
		List<DataStatementBean> listMTRAM = new ArrayList<DataStatementBean>();
		List<DataStatementMt940Bean> listAS400 = new ArrayList<DataStatementMt940Bean>();
		boolean mtramFlag = false;
		boolean as400Flag = false;
		BigDecimal date;
		Integer chkDataAS400;
		String impFlag = null; 
		try{
			BigDecimal dataGroupId = new BigDecimal(request.getParameter("dataGroupId"));
			log.info(dataGroupId.toString());
			form.setDataGroupId(dataGroupId);
			// Both lists are loaded while the form holds only the group id, before the JSON form
			// replaces it.
			listMTRAM = serviceImpDataMT940.sumAllAmountDataStatement(form);
			listAS400 = serviceImpDataMT940.listDataStatementGroupMT940ForAS400(form);
			
			String formJson = request.getParameter("form");
			if(VSMUtil.isNotEmpty(formJson)){
				form = mapper.readValue(formJson, DataStatementMt940Form.class);
			}
			
			// Jackson builds a new form object, so the group id has to be set again on it.
			form.setDataGroupId(dataGroupId);
			
			mtramFlag = serviceImpDataMT940.chkDataMT940OnMTRAMByList(listMTRAM,form);
			
			// as400Flag ends true only when every account and date pair has a count of zero; the
			// first non-zero count sets it false and stops the loop. An empty list leaves it
			// false, so a group with no AS400 rows takes the error branch.
			for(DataStatementMt940Bean as400 : listAS400){
				date = new BigDecimal(DateUtil.toFormatStringYearEnToTh(as400.getEffectiveDate(), "yyyyMMdd", "th"));
				chkDataAS400 = serviceAS400OSB.getDataBap(as400.getAccountNo(), date);
				if(chkDataAS400 == 0){
					as400Flag = true;
				}else{
					as400Flag = false;
					break;
				}
			}
			
			if(mtramFlag == false && as400Flag == true){
				
				for(DataStatementMt940Bean as400 : listAS400){
					DataStatementMt940Form as400Form = new DataStatementMt940Form();
					as400Form.setAccountNo(as400.getAccountNo());
					as400Form.setEffectiveDate(as400.getEffectiveDate());
					// Action "2" with a null list is issued once per account and effective date
					// pair before the group is untransformed.
					serviceAS400OSB.dataBasActionService("2", null, as400Form);
				}
				serviceImpDataMT940.unTransformDataMT940ToDataStatement(form);
				impFlag = "yes"; 
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			}else{
				impFlag = "no";
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription("ข้อมูลถูกนำไปใช้งานแล้ว");
			}
			
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			impFlag = "no";
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		
		log.info("End.. DelAllData");
		return new Object[]{restResult,impFlag};
	}
	
	/**
	 * Parses each message text with SwiftMessage.parse into DataStatementMt940Bean rows. It returns
	 * {rows, count of messages without transactions, count of distinct accounts}. Any failure is
	 * rethrown as a RuntimeException.
	 */
	public Object[] setData(List<String> listString)throws Exception{
		List<DataStatementMt940Bean> list = new ArrayList<DataStatementMt940Bean>();
		Integer countDataNOAdd = 0;
		log.info("Starting.. set data to list : "+listString.size());
		
		// Only the size of this map is used, as the count of distinct account numbers across all
		// messages, including messages with no transactions.
		Map<String,String > allDataAccountOfFlie = new HashMap<String, String>();
		try{
			SwiftMessage sm = null;
			MT940 mt940= null;
			
			// Running balance. It carries over from one message to the next and is reset only by a
			// 60F opening balance at the start of a message or by a 62F closing balance at its
			// end. For example, 60F of D 100.00 starts it at -100.00, and a C 30.00 entry then
			// makes it -70.00.
			BigDecimal sum = BigDecimal.ZERO;
			for( String dataOri : listString){
				sm = SwiftMessage.parse(dataOri);
				mt940= new MT940(sm);			
				
				Field20 f20 = mt940.getField20();
				mt940.getField21();
				Field25 f25 = mt940.getField25();
				Field28C f28c = mt940.getField28C();
				Field60F f60f = mt940.getField60F();
				Field60M f60m = mt940.getField60M();
				Field62M f62m = mt940.getField62M();
				Field62F f62f = mt940.getField62F();
				
				List<Field61> f61 = mt940.getField61();
				List<Field86> f86 = mt940.getField86();
				
				
				// A message without 60F keeps the balance left by the previous message, unless
				// that message ended with 62F.
				if(VSMUtil.isNotEmpty(f60f)){
					sum = (BigDecimal) f60f.getComponent4AsNumber();
					if("D".equals(f60f.getComponent1())){
						sum = sum.negate();
					}
				}
				
				String bankAcc = ""; 
				if(VSMUtil.isNotEmpty(f25)){
					// Spaces are removed so that accounts written with and without spaces share
					// one key and one account number.
					bankAcc = f25.getAccount().replace(" ", "");
				}
				
				// Field 61 entries and field 86 texts are paired by position, so their counts must
				// match; otherwise a RuntimeException with a fixed message is thrown and then
				// wrapped again by the catch below.
				if(f61.size() == f86.size()){
					
					DataStatementMt940Bean data = new DataStatementMt940Bean();
					String accountKey =bankAcc;
					allDataAccountOfFlie.put(accountKey, bankAcc);
					
					// A message with no transactions yields one summary row. Its missing balances
					// are ZERO here, while transaction rows below use null for a missing balance
					// field.
					if(f61.size()==0 && f86.size()==0){
						data.setTranRefNo(f20.getComponent1());
						data.setStatementNo(f28c.getStatementNumber());
						data.setSequenceNo(f28c.getSequenceNumber());
						data.setAccountNo(bankAcc);
						data.setFirstOpeningBalance(VSMUtil.isEmpty(f60f)?BigDecimal.ZERO:(BigDecimal)f60f.getComponent4AsNumber());
						data.setInterOpeningBalance(VSMUtil.isEmpty(f60m)?BigDecimal.ZERO:(BigDecimal)f60m.getComponent4AsNumber());
						data.setInterClosingBalance(VSMUtil.isEmpty(f62m)?BigDecimal.ZERO:(BigDecimal)f62m.getComponent4AsNumber());
						data.setFinalClosingBalance(VSMUtil.isEmpty(f62f)?BigDecimal.ZERO:(BigDecimal)f62f.getComponent4AsNumber());
						// X is the marker impMT940 uses to count accounts whose messages have no
						// transactions.
						data.setDebitCredit("X");
						countDataNOAdd++;
					}else{
						for(int i = 0; i < f61.size();i++){
							data = new DataStatementMt940Bean();
							
							Field61 data61 = f61.get(i);
							Field86 data86 = f86.get(i);
							
							Calendar c1 = data61.getComponent1AsCalendar();
							Calendar c2 = data61.getComponent2AsCalendar();
							String c3 = data61.getComponent3();
							data61.getComponent4();
							// The amount is read as a BigDecimal. Its sign comes from the D or C
							// mark, not from the number.
							BigDecimal c5 = (BigDecimal)data61.getComponent5AsNumber();
							String c6 = data61.getComponent6();
							String c7 = data61.getComponent7();
							String c8 = data61.getComponent8();
							
							data.setTranRefNo(f20.getComponent1());
							data.setStatementNo(f28c.getStatementNumber());
							data.setSequenceNo(f28c.getSequenceNumber());
							data.setAccountNo(bankAcc);
							data.setFirstOpeningBalance(VSMUtil.isEmpty(f60f)?null:(BigDecimal)f60f.getComponent4AsNumber());
							data.setInterOpeningBalance(VSMUtil.isEmpty(f60m)?null:(BigDecimal)f60m.getComponent4AsNumber());
							data.setInterClosingBalance(VSMUtil.isEmpty(f62m)?null:(BigDecimal)f62m.getComponent4AsNumber());
							data.setFinalClosingBalance(VSMUtil.isEmpty(f62f)?null:(BigDecimal)f62f.getComponent4AsNumber());
							// Component 2 of field 61 (optional) has only month and day, so its year is
							// copied from the value date, one year earlier or later when the months lie
							// across a year end.
							data.setEffectiveDate(new Date(c1.getTimeInMillis()));
							if(c2 != null){
								// Example for the rule above: a value date in January (month 0)
								// and an entry month of December (11) give monthDiff 11, which is
								// above 6, so the entry date takes the year before the value
								// date's year.
								int monthDiff = c2.get(Calendar.MONTH) - c1.get(Calendar.MONTH);
								c2.set(Calendar.YEAR, c1.get(Calendar.YEAR) + (monthDiff > 6 ? -1 : monthDiff < -6 ? 1 : 0));
								data.setEntryDate(new Date(c2.getTimeInMillis()));
							}
							data.setDebitCredit(c3);
							
							// Only D and C move the balance and fill an amount. Any other mark is
							// stored as given, with neither amount set and the balance unchanged.
							if("D".equals(c3)){
								sum = sum.subtract(c5);
								data.setDebitAmount(c5);
							}else if("C".equals(c3)){
								sum = sum.add(c5);
								data.setCreditAmount(c5);
							}
							
							data.setTranTypeIdenCode(c6);
							// NONREF in the reference component is stored as a null cheque number.
							data.setChequeNo("NONREF".equals(c7) ? null : c7);
							data.setAccSerInsRef(c8);
							// Each row stores the running balance after its own entry, so rows
							// must be processed in message order.
							data.setBalance(sum);
							
							String tranCode = null;
							String tranDes = null;
							String branchNo = null;
							String tellerId = null;
							String seiralNo = null;
							
							
							// A 86 text containing a space is read as: code, a space, a
							// description, then a fixed 21-character tail made of a separator, a
							// 4-character branch, a separator, an 8-character teller id, a
							// separator and a 6-character serial, all counted from the end. For
							// example, "T01 PAYMENT 0123 TELLER01 000123" gives code T01,
							// description PAYMENT, branch 0123, teller TELLER01 and serial 000123.
							// A text shorter than this layout, or a "/" text of fewer than four
							// parts, is kept without the codes.
							if(data86.getComponent1().indexOf(" ") > -1 && data86.getComponent1().length() >= data86.getComponent1().indexOf(" ") + 22){
								int indexOf = data86.getComponent1().indexOf(" ");
								int length = data86.getComponent1().length();
								
								tranCode = data86.getComponent1().substring(0, indexOf);//first part of splited string
								tranDes = data86.getComponent1().substring(indexOf+1, length-21);
								branchNo = data86.getComponent1().substring(length-20,length-16);
								tellerId = data86.getComponent1().substring(length-15,length-7);
								seiralNo = data86.getComponent1().substring(length-6,length);
							}else if(data86.getComponent1().split("/").length > 3){
								String[] d86 = data86.getComponent1().split("/");
								tranCode = d86[0];//first part of splited string
								seiralNo = d86[1];
								tellerId = d86[2];
								branchNo = d86[3];
							}
							
							data.setTransactionCode(tranCode);
							data.setServiceBranchNo(branchNo);
							data.setTransactionSerialNo(seiralNo);
							data.setTellerNo(tellerId);
							data.setTransactionDes(tranDes);
							list.add(data);
						}
					}
					
					// Adds the single summary row of an empty message; transaction rows were
					// already added inside the loop.
					if(f61.size()==0){
						list.add(data);
					}
					// A final closing balance ends the account's run, so the next message starts
					// its balance from zero or from its own 60F.
					if(VSMUtil.isNotEmpty(f62f)){
						sum = BigDecimal.ZERO;
					}
				}else{
					throw new RuntimeException("ข้อมูลผิดปกติกรุณาติดต่อ Admin");
				}
				
			}
			log.info("End.. set data to list");
			return new Object[]{list,countDataNOAdd,allDataAccountOfFlie.size()};
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		}
	}
	
	/**
	 * Fills the model keys listData, rowCount and listSummary for a page of statement rows of size
	 * VSMUtil.PAGING_SIZE_DEFAULT. The finally block always puts both lists, empty if a query
	 * failed, while rowCount is put only when all three queries succeed. Failures are rethrown as
	 * RuntimeException so the calling endpoint reports them.
	 */
	public void searchDataImportMT940(DataStatementMt940Form form, HttpServletRequest request, Map<String, Object> model, int currentPage){
		List<DataStatementBean> listDataStatement = new ArrayList<DataStatementBean>();
		List<DataStatementForm> listSummary = new ArrayList<DataStatementForm>();
		try{
			listDataStatement = serviceImpDataMT940.listDataStatementPaging(form, currentPage, VSMUtil.PAGING_SIZE_DEFAULT);
			Integer rowCount = serviceImpDataMT940.countDataStatement(form);
			listSummary = serviceImpDataMT940.sumAllAmountDataStatement(form);
			model.put("rowCount", rowCount);
			
		}catch(Exception ex){
			throw new RuntimeException(ex.getMessage(), ex);
		}finally{
			model.put("listSummary", listSummary);
			model.put("listData", listDataStatement);
		}
	}
	
	/**
	 * Fills listDataSumStatement with the summary view rows for the form's group. Here rowCount is
	 * the size of that list, not a separate count query.
	 */
	public void searchDataSumImportMT940(DataStatementMt940Form form, HttpServletRequest request, Map<String, Object> model){
		List<VwStatementMt940SummaryBean> listDataSumStatement = new ArrayList<VwStatementMt940SummaryBean>();
		try{
			listDataSumStatement = serviceImpDataMT940.listVwStatementMt940SummaryByDataGroupId(form);
			model.put("rowCount", listDataSumStatement.size());
			
		}catch(Exception ex){
			throw new RuntimeException(ex.getMessage(), ex);
		}finally{
			model.put("listDataSumStatement", listDataSumStatement);
		}
	}
	
	/**
	 * Works like searchDataImportMT940 but uses the manage paging and count queries and takes the
	 * summary from the summary view.
	 */
	public void searchManageDataImportMT940(DataStatementMt940Form form, HttpServletRequest request, Map<String, Object> model, int currentPage){
		List<DataStatementBean> listDataStatement = new ArrayList<DataStatementBean>();
		List<VwStatementMt940SummaryBean> listSummary = new ArrayList<VwStatementMt940SummaryBean>();
		try{
			listDataStatement = serviceImpDataMT940.listManageDataStatementMt940Paging(form, currentPage, VSMUtil.PAGING_SIZE_DEFAULT);
			Integer rowCount = serviceImpDataMT940.countManageDataStatementMt940(form);
			listSummary = serviceImpDataMT940.listVwStatementMt940SummaryByDataGroupId(form);
			model.put("rowCount", rowCount);
		}catch(Exception ex){
			throw new RuntimeException(ex.getMessage(), ex);
		}finally{
			model.put("listSummary", listSummary);
			model.put("listData", listDataStatement);
		}
	}
	
	/**
	 * The JSON form gives the filters for the manage screen; currentPage is required as in
	 * searchDataStatement.
	 */
	@RequestMapping(value="/rest/ImpService/SearchManageDataStatement", method=RequestMethod.POST, consumes="application/json", headers = "content-type=application/x-www-form-urlencoded")
	@ResponseBody
	public Object[] searchManageDataStatement(HttpServletRequest request, Map<String, Object> model){
		log.info("Starting.. SearchManageDataStatement");
		RestMessageResult restResult = new RestMessageResult();
		
		DataStatementMt940Form form = new DataStatementMt940Form();
		try{
			int currentPage = Integer.parseInt(request.getParameter("currentPage"));
			
			String formJson = request.getParameter("form");
			log.debug(formJson);
			if(VSMUtil.isNotEmpty(formJson)){
				form = mapper.readValue(formJson, DataStatementMt940Form.class);
			}		
			
			searchManageDataImportMT940(form, request, model, currentPage);	
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchManageDataStatement");
		return new Object[]{restResult, (List<DataStatementMt940Bean>)model.get("listData"),(Integer)model.get("rowCount"),(List<VwStatementMt940SummaryBean>)model.get("listSummary")};
	}
	
	/**
	 * Returns the MT940 rows the service finds as duplicates for the filters in the JSON form; an
	 * empty list means none were found.
	 */
	@RequestMapping(value="/rest/ImpService/CheckDataDup", method=RequestMethod.POST, consumes="application/json", headers = "content-type=application/x-www-form-urlencoded")
	@ResponseBody
	public Object[] checkDataDup(HttpServletRequest request, Map<String, Object> model){		
		log.info("Starting.. CheckDataDup");
		RestMessageResult restResult = new RestMessageResult();
		DataStatementMt940Form form = new DataStatementMt940Form();
		BigDecimal chkDataDup = null;
		List<DataStatementMt940Bean> listMT940 = new ArrayList<DataStatementMt940Bean>();
		try{
			
			String formJson = request.getParameter("form");
			
			log.info(formJson);
			
			if(VSMUtil.isNotEmpty(formJson)){
				form = mapper.readValue(formJson, DataStatementMt940Form.class);
			}		
			listMT940 = serviceImpDataMT940.checkDataDupDataStatementMt940(form);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		
		log.info("End.. CheckDataDup");
		return new Object[]{restResult, listMT940};
	}
	
	/**
	 * Runs the same steps as searchDataStatement and returns the same four elements.
	 */
	@RequestMapping(value="/rest/ImpService/SearchDupDataStatement", method=RequestMethod.POST, consumes="application/json", headers = "content-type=application/x-www-form-urlencoded")
	@ResponseBody
	public Object[] searchDupDataStatement(HttpServletRequest request, Map<String, Object> model){
		log.info("Starting.. SearchDupDataStatement");
		RestMessageResult restResult = new RestMessageResult();
		
		DataStatementMt940Form form = new DataStatementMt940Form();
		try{
			int currentPage = Integer.parseInt(request.getParameter("currentPage"));

			if(VSMUtil.isNotEmpty(request.getParameter("dataGroupId"))){
				BigDecimal dataGroupId = new BigDecimal(request.getParameter("dataGroupId"));
				form.setDataGroupId(dataGroupId);
			}			
			
			searchDataImportMT940(form, request, model, currentPage);	
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchDupDataStatement");
		return new Object[]{restResult, (List<DataStatementMt940Bean>)model.get("listData"),(Integer)model.get("rowCount"),(List<DataStatementForm>)model.get("listSummary")};
	}
	
	/**
	 * Deletes the statement rows of one account and effective date within a group only when AS400
	 * has no BAP record and MTRAM reports zero for them. Otherwise the message says where the data
	 * is already in use. A missing dataGroupId is answered with an error without any lookup.
	 */
	@RequestMapping(value="/rest/ImpService/DelDataGroupDataStatement", method=RequestMethod.POST, consumes="application/json", headers = "content-type=application/x-www-form-urlencoded")
	@ResponseBody
	public Object[] delDataGroupDataStatement(HttpServletRequest request, Map<String, Object> model){
		log.info("Starting.. DelDataGroupDataStatement");
		RestMessageResult restResult = new RestMessageResult();
		DataStatementMt940Form form = new DataStatementMt940Form();
		try{
			String dataGroupId = request.getParameter("dataGroupId");
			String accountNo = request.getParameter("accountNo");
			String effectiveDate = request.getParameter("effectiveDate");
			
			// An empty dataGroupId skips all lookups and goes straight to the error branch below.
			if(VSMUtil.isNotEmpty(dataGroupId)){
				form.setDataGroupId(new BigDecimal(dataGroupId));
				form.setAccountNo(accountNo);
				form.setEffectiveDate(DateUtil.toDate(effectiveDate, "dd/MM/yyyyy"));
				
				BigDecimal date = new BigDecimal(DateUtil.toFormatStringYearEnToTh(form.getEffectiveDate(), "yyyyMMdd", "th"));
				Integer chkDataAS400 = serviceAS400OSB.getDataBap(form.getAccountNo(), date);
				Integer chkDataMTRAM = serviceImpDataMT940.chkDataMT940OnMTRAM(form);
				
				// The MTRAM rows are deleted before the AS400 delete action "2", so a failure in
				// the AS400 call leaves them already deleted.
				if(chkDataAS400 == 0 && chkDataMTRAM == 0){
					serviceImpDataMT940.delDataStatementMt940(form);
					serviceAS400OSB.dataBasActionService("2", null, form);
					restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
				}else{
					String textError = "";
					if(chkDataAS400 > 0 && chkDataMTRAM > 0){
						textError = "พบข้อมูลถูกนำไปใช้งานแล้ว ทั้ง MTRAM และ AS400";
					} else if(chkDataAS400 > 0 && chkDataMTRAM == 0){
						textError = "พบข้อมูลถูกนำไปใช้งานแล้วใน AS400";
					} else if(chkDataAS400 == 0 && chkDataMTRAM > 0){
						textError = "พบข้อมูลถูกนำไปใช้งานแล้วใน MTRAM";
					} else {
						// Reached only when a count is negative, since every combination of zero
						// and positive counts is handled above.
						textError = "พบข้อมูลถูกนำไปใช้งานแล้ว กรุณา ติดต่อ Admin";
					}
					restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
					restResult.setMessageDescription(textError);
				}
			}else{
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription("ไม่พบ dataGroupId");
			}
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. DelDataGroupDataStatement");
		return new Object[]{restResult};
	}
	
	/**
	 * ids is a JSON array of row ids, such as [1,2]. An empty or missing value leads to an error
	 * asking the user to select rows, and no delete happens.
	 */
	@RequestMapping(value="/rest/ImpService/DelDataSelectDataStatement", method=RequestMethod.POST, consumes="application/json", headers = "content-type=application/x-www-form-urlencoded")
	@ResponseBody
	public Object[] delDataSelectDataStatement(HttpServletRequest request, Map<String, Object> model){
		log.info("Starting.. DelDataSelectDataStatement");
		RestMessageResult restResult = new RestMessageResult();
		List<BigDecimal> list = new ArrayList<BigDecimal>();
		try{
			
			String ids = request.getParameter("ids");
			
			log.debug(ids);
			
			if(VSMUtil.isNotEmpty(ids)){
				list = mapper.readValue(ids,  new TypeReference<List<BigDecimal>>(){});
			}
			
			if(0 < list.size()){
				
				serviceImpDataMT940.delDataSelectDataStatement(list);
				
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			}else{
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription("กรุณาเลือกข้อมูลที่ต้องการลบ !!");
			}
	
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		
		log.info("End.. DelDataSelectDataStatement");
		return new Object[]{restResult};
	}
	
	/**
	 * Sends the group's statement rows to AS400 with action "1" and then marks them as sent. The
	 * mark is applied only after the send returns, so rows whose send throws stay unmarked.
	 * Exceptions are rethrown as RuntimeException for transformData to report.
	 */
	public void sandDataMT940ToAS400(DataStatementMt940Form form, HttpServletRequest request){
		List<DataStatementMt940Bean> statementMt940List = new ArrayList<DataStatementMt940Bean>();
		try{
			form.setUserId(super.getUserId(request));
			statementMt940List = serviceImpDataMT940.listDataStatementMT940ForAS400(form);
			serviceAS400OSB.dataBasActionService("1", statementMt940List, form);
			serviceImpDataMT940.updateDataMT940AfterSend(statementMt940List);
		
		}catch(Exception ex){
			throw new RuntimeException(ex.getMessage(), ex);
		}
	}
	
	/**
	 * Optional dataGroupId; the summary list and its size come back through the model filled by
	 * searchDataSumImportMT940.
	 */
	@RequestMapping(value="/rest/ImpService/SearchSumDataStatement", method=RequestMethod.POST, consumes="application/json", headers = "content-type=application/x-www-form-urlencoded")
	@ResponseBody
	public Object[] searchSumDataStatement(HttpServletRequest request, Map<String, Object> model){
		log.info("Starting.. SearchSumDataStatement");
		RestMessageResult restResult = new RestMessageResult();
		
		DataStatementMt940Form form = new DataStatementMt940Form();
		try{

			if(VSMUtil.isNotEmpty(request.getParameter("dataGroupId"))){
				BigDecimal dataGroupId = new BigDecimal(request.getParameter("dataGroupId"));
				form.setDataGroupId(dataGroupId);
			}			
			
			searchDataSumImportMT940(form, request, model);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchSumDataStatement");
		return new Object[]{restResult, (List<VwStatementMt940SummaryBean>)model.get("listDataSumStatement"), (Integer)model.get("rowCount")};
	}
	
	/**
	 * Sends MT940 data described by the listDataMTRAM JSON to MTRAM. The id parameter is used only
	 * in the log lines.
	 */
	@RequestMapping(value="/rest/ImpService/TransformDataToMTRAM", method=RequestMethod.POST, consumes="application/json", headers = "content-type=application/x-www-form-urlencoded")
	@ResponseBody
	public Object[] transformDataToMTRAM(HttpServletRequest request, Map<String, Object> model){
		String id = request.getParameter("id");
		log.info("Starting.. TransformDataToMTRAM "+id);
		RestMessageResult restResult = new RestMessageResult();
		
		DataStatementMt940Form form = new DataStatementMt940Form();
		try{
			String formJson = request.getParameter("listDataMTRAM");
			
			log.debug(formJson);
			
			if(VSMUtil.isNotEmpty(formJson)){
				form = mapper.readValue(formJson, DataStatementMt940Form.class);
			}
			form.setUserId(super.getUserId(request));
			serviceImpDataMT940.transformDataMT940ToMTRAM(form);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. TransformDataToMTRAM "+id);
		return new Object[]{restResult};
	}
	
	/**
	 * Lists the rows selected by the listDataAS400 JSON, sends them with action "1", then marks
	 * them as sent; the id parameter only appears in logs.
	 */
	@RequestMapping(value="/rest/ImpService/TransformDataToAS400", method=RequestMethod.POST, consumes="application/json", headers = "content-type=application/x-www-form-urlencoded")
	@ResponseBody
	public Object[] transformDataToAS400(HttpServletRequest request, Map<String, Object> model){
		String id = request.getParameter("id");
		log.info("Starting.. TransformDataToAS400 "+id);
		RestMessageResult restResult = new RestMessageResult();
		DataStatementMt940Form form = new DataStatementMt940Form();
		try{
			String formJson = request.getParameter("listDataAS400");
			
			log.debug(formJson);
			
			if(VSMUtil.isNotEmpty(formJson)){
				form = mapper.readValue(formJson, DataStatementMt940Form.class);
			}
			form.setUserId(super.getUserId(request));
			List<DataStatementMt940Bean> list = serviceImpDataMT940.listDataStatementMT940ForTransform(form);
			serviceAS400OSB.dataBasActionService("1", list, form);
			serviceImpDataMT940.updateDataMT940AfterSend(list);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
			
			// When the exception text contains ConnectException, as in a wrapped
			// java.net.ConnectException, the raw text is replaced by a fixed message saying AS400
			// could not be reached.
			if(ex.toString().indexOf("ConnectException") > 0){
				restResult.setMessageDescription("ไม่สามารถเชื่อมต่อ AS400 ได้");
			}
		}
		log.info("End.. TransformDataToAS400 "+id);
		return new Object[]{restResult};
	}
	
	/**
	 * Runs the same two in-use checks as delDataGroupDataStatement without changing anything.
	 * Success means both counts are zero. effectiveDate must be dd/MM/yyyy and dataGroupId must be
	 * numeric, or the parse errors come back as the message.
	 */
	@RequestMapping(value="/rest/ImpService/CheckReSendData", method=RequestMethod.POST, consumes="application/json", headers = "content-type=application/x-www-form-urlencoded")
	@ResponseBody
	public Object[] checkReSendData(HttpServletRequest request, Map<String, Object> model){		
		log.info("Starting.. CheckReSendData ");
		String dataGroupId = request.getParameter("dataGroupId");
		String accountNo = request.getParameter("accountNo");
		String effectiveDate = request.getParameter("effectiveDate");
		RestMessageResult restResult = new RestMessageResult();
		DataStatementMt940Form form = new DataStatementMt940Form();
			
		try{
			form.setDataGroupId(new BigDecimal(dataGroupId));
			form.setAccountNo(accountNo);
			form.setEffectiveDate(DateUtil.toDate(effectiveDate, "dd/MM/yyyy"));
			form.setUserId(super.getUserId(request));
			
			
			BigDecimal date = new BigDecimal(DateUtil.toFormatStringYearEnToTh(form.getEffectiveDate(), "yyyyMMdd", "th"));
			
			Integer chkDataAS400 = serviceAS400OSB.getDataBap(form.getAccountNo(), date);
			Integer chkDataMTRAM = serviceImpDataMT940.chkDataMT940OnMTRAM(form);
			
			if(chkDataAS400 == 0 && chkDataMTRAM == 0){
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			} else {
				// The description stays empty if a count is negative, because none of the three
				// branches below matches.
				String textError = "";
				if(chkDataAS400 > 0 && chkDataMTRAM > 0){
					textError = "พบข้อมูลถูกนำไปใช้งานแล้ว ทั้ง MTRAM และ AS400";
				} else if(chkDataAS400 > 0 && chkDataMTRAM == 0){
					textError = "พบข้อมูลถูกนำไปใช้งานแล้วใน AS400";
				} else if(chkDataAS400 == 0 && chkDataMTRAM > 0){
					textError = "พบข้อมูลถูกนำไปใช้งานแล้วใน MTRAM";
				}
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription(textError);
			}
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. CheckReSendData ");
		return new Object[]{restResult};
	}
	
	/**
	 * Resends one account and effective date: MTRAM first, then the rows with as400Flag 1 go to
	 * AS400 with action "1" and are marked as resent. An empty list skips the AS400 call and the
	 * mark but still reports success.
	 */
	@RequestMapping(value="/rest/ImpService/ReSendData", method=RequestMethod.POST, consumes="application/json", headers = "content-type=application/x-www-form-urlencoded")
	@ResponseBody
	public Object[] reSendData(HttpServletRequest request, Map<String, Object> model){		
		log.info("Starting.. ReSendData ");
		String dataGroupId = request.getParameter("dataGroupId");
		String accountNo = request.getParameter("accountNo");
		String effectiveDate = request.getParameter("effectiveDate");
		RestMessageResult restResult = new RestMessageResult();
		DataStatementMt940Form form = new DataStatementMt940Form();
		
		try{
			form.setDataGroupId(new BigDecimal(dataGroupId));
			form.setAccountNo(accountNo);
			form.setEffectiveDate(DateUtil.toDate(effectiveDate, "dd/MM/yyyy"));
			form.setUserId(super.getUserId(request));
			
			serviceImpDataMT940.reSendDataMT940ToMTRAM(form);
			
			// The flag is set after the MTRAM resend so that it filters only the AS400 listing
			// below.
			form.setAs400Flag(1);
			List<DataStatementMt940Bean> list = serviceImpDataMT940.listDataStatementMT940ForSave(form);
			if(list.size() > 0){
				serviceAS400OSB.dataBasActionService("1", list, form);
				serviceImpDataMT940.updateDataMT940AfterReSend(list, super.getUserId(request));
			}
				
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. ReSendData ");
		return new Object[]{restResult};
	}
	
	/**
	 * Imports an MPOS file by handing an ImportDataForm, typed MPOS and holding the upload, to
	 * ImportBillPaymentController.importFile. The file parameter is optional. The second element
	 * of the response is the group id string that importFile returns, or null on failure, and
	 * MTRAMException codes 2 and 3 become the status flag as in impMT940.
	 */
	@ResponseBody
	@RequestMapping(value="/rest/ImpService/ImpMPOS", method={RequestMethod.POST})
	public Object[] impMPOS(@RequestParam(value="file", required=false)MultipartFile file,
			@RequestParam(value="form")String formData, @RequestParam(value="fileName")String fileName, @RequestParam(value="impFlag")String impFlag, HttpServletRequest request, Map<String, Object> model)throws Exception{
		RestMessageResult result = new RestMessageResult();
		List<DataPaymentBean> list = new ArrayList<DataPaymentBean>();	
		String dataGroupId = null; 
		ImportDataForm form = new ImportDataForm();
		if(VSMUtil.isNotEmpty(formData)){
			form = mapper.readValue(formData, ImportDataForm.class);
		}
		form.setFileUpload(file);
		form.setTypeImport("MPOS");
		
		ImportBillPaymentController importBillPaymentController = new ImportBillPaymentController();
		
		log.info("JSON : " + formData);
		
		try{
			dataGroupId = importBillPaymentController.importFile(form, model, request);
			
			result.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			log.info("Imp dataGroupId >> "+ dataGroupId);
		}catch(Exception e){			
			result.setStatusFlag(RestMessageResult.STATUS_ERROR);
			result.setMessageDescription(e.toString());
			if(e instanceof MTRAMException){
				log.info(((MTRAMException) e).getErrorCode());
				if("2".equals(((MTRAMException) e).getErrorCode())){
					result.setStatusFlag(2);
				}
				if("3".equals(((MTRAMException) e).getErrorCode())){
					result.setStatusFlag(3);
				}
				
				result.setMessageDescription(e.getMessage());
			}		
		}
		return new Object[]{result,dataGroupId};
	}
	
	/**
	 * Lists the payment rows of an MPOS import. dataGroupId carries a status prefix split on "<":
	 * "success<123" loads group 123, and "error<text" returns that text as the error. The third
	 * element counts the rows whose payment date equals the form's payment date. A value with
	 * nothing after "<", such as "success", fails on the index and is reported as an error.
	 */
	@RequestMapping(value="/rest/ImpService/SearchDataPaymentByDataGroupId", method=RequestMethod.POST, consumes="application/json", headers = "content-type=application/x-www-form-urlencoded")
	@ResponseBody
	public Object[] searchDataPaymentByDataGroupId(HttpServletRequest request, Map<String, Object> model){		
		log.info("Starting.. SearchDataPaymentByDataGroupId");
		RestMessageResult restResult = new RestMessageResult();
		BigDecimal dataGroupId = null;
		List<DataTransformForm> listReturn = new ArrayList<DataTransformForm>();
		DataTransformForm rowForm;
		DataTransformForm form  = new DataTransformForm();
		Integer countData = 0;
		
		try{
			
			String formJson = request.getParameter("form");
			
			log.info(formJson);
			
			if(VSMUtil.isNotEmpty(formJson)){
				form = mapper.readValue(formJson, DataTransformForm.class);
			}		
			
			String[] textCheck = request.getParameter("dataGroupId").split("<");
			if("success".equals(textCheck[0].toLowerCase())){
				if(VSMUtil.isNotEmpty(textCheck[1])){
					dataGroupId = new BigDecimal(textCheck[1]);
				}
				List<DataPaymentBean> list = serviceImpDataMPOS.getDataPaymentMPOSByDataGroupId(dataGroupId);
				for(DataPaymentBean data : list){
					rowForm = new DataTransformForm();
					// Compared with equals on the form's date, so the JSON form must carry a
					// paymentDate or this call throws and the request fails.
					if(form.getPaymentDate().equals(data.getPaymentDate())){
						countData++;
					}
					// Copies the bean into a new DataTransformForm so that the broker id can be
					// set and the two list properties cleared before the rows are serialized.
					BeanUtils.copyProperties(data, rowForm);
					rowForm.setBrokerId(super.getUserBrokerId(request));
					rowForm.setListCostingPrice(null);
					rowForm.setListPaymentReceiveDoc(null);
					listReturn.add(rowForm);
				}
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			}else if("error".equals(textCheck[0].toLowerCase())){
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription(textCheck[1]);
			}else{
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription("กรุณาติดต่อ Admin");
			}
			
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		
		log.info("End.. SearchDataPaymentByDataGroupId");
		return new Object[]{restResult, listReturn, countData};
	}
	
	/**
	 * Deletes the payments of an MPOS group for a dataGroupId of the form "success<id". A value
	 * with any other prefix deletes nothing and still reports success.
	 */
	@RequestMapping(value="/rest/ImpService/UnTransformDataMPOS", method=RequestMethod.POST, consumes="application/json", headers = "content-type=application/x-www-form-urlencoded")
	@ResponseBody
	public Object[] unTransformDataMPOS(HttpServletRequest request, Map<String, Object> model){
		log.info("Starting.. UnTransformDataMPOS");
		RestMessageResult restResult = new RestMessageResult();
		DataStatementMt940Form form = new DataStatementMt940Form();
		BigDecimal dataGroupId = null;
		try{
			String[] textCheck = request.getParameter("dataGroupId").split("<");
			if(VSMUtil.isNotEmpty(textCheck)){
				if("success".equals(textCheck[0].toLowerCase())){
					dataGroupId = new BigDecimal(textCheck[1]);
					log.info(dataGroupId.toString());
					form.setDataGroupId(dataGroupId);		
					serviceDataTransform.deleteDataPaymentByDataGroupId(form.getDataGroupId());
				}
			}
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		
		log.info("End.. UnTransformDataMPOS");
		return new Object[]{restResult};
	}
	
	/**
	 * Checks one MPOS payment and saves it with a state that records the outcome. The merchant
	 * mapping must match the bank code, merchant id, account and the payment method of the chosen
	 * sale channel payment. With no mapping the payment gets state 50 and MPOS_MC_INVALID, and the
	 * other checks are skipped. Otherwise each failed check, whether not settled, duplicate
	 * transaction number or unknown card prefix, sets state 0 and MPOS_INVALID and adds a line to
	 * the message. The payment is saved either way; status 20 marks a payment saved with problems.
	 */
	@RequestMapping(value="/rest/ImpService/TransformDataMPOSToMTRAM", method=RequestMethod.POST, consumes="application/json", headers = "content-type=application/x-www-form-urlencoded")
	@ResponseBody
	public Object[] transformDataMPOSToMTRAM(HttpServletRequest request, Map<String, Object> model){
		String id = request.getParameter("id");
		log.info("Starting.. TransformDataMPOSToMTRAM No : "+id);
		RestMessageResult restResult = new RestMessageResult();
		DataTransformForm mposPayment = new DataTransformForm();
		DataTransformForm form = new DataTransformForm();
		List<MstMerchantMappingBean> listMstMerchantMapping = new ArrayList<MstMerchantMappingBean>();
		
		boolean mhmast01Flag = false;
		Date now = new Date();
		String dataOrduet = "";
		String mposErrorTxt = "";
		try{
			String formJson = request.getParameter("form");
			String listDataMTRAM = request.getParameter("listDataMTRAM");
			
			log.debug(listDataMTRAM);
			
			if(VSMUtil.isNotEmpty(listDataMTRAM)){
				mposPayment = mapper.readValue(listDataMTRAM, DataTransformForm.class);
			}
			if(VSMUtil.isNotEmpty(formJson)){
				form = mapper.readValue(formJson, DataTransformForm.class);
			}
			
			// Default outcome: state 200 and PREPARE are kept only if no check below replaces
			// them.
			mposPayment.setStateId(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK);
			mposPayment.setStatusCode("PREPARE");
			mposPayment.setStatusImpCode("ADD_BP_MPOS");
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			
			/*search mst_merchant */
			MstMerchantMappingService mstMerchantMappingService = new MstMerchantMappingService();
			MstMerchantMappingForm mstMerchantMappingForm = new MstMerchantMappingForm();
			MstSaleChannelPaymentService mstSaleChannelPaymentService = new MstSaleChannelPaymentService();
			
			/*mapping is checked by bank code, merchant id, bank account no, mpos flag and payment method*/
			MstSaleChannelPaymentBean mstSaleChannelPaymentBean = mstSaleChannelPaymentService.getMstSaleChannelPaymentById(new BigDecimal(form.getSalechannelPaymentId()));
			
			mstMerchantMappingForm.setBankCode(mposPayment.getBankCode());
			mstMerchantMappingForm.setMerchantId(mposPayment.getMerchantId());
			mstMerchantMappingForm.setBankAccountNo(mposPayment.getBankAccountNo());
			mstMerchantMappingForm.setMposFlag(1);
			mstMerchantMappingForm.setPaymentMethodCode(mstSaleChannelPaymentBean.getPaymentMethodCode());
			
			listMstMerchantMapping = mstMerchantMappingService.getMstMerchantMappingList(mstMerchantMappingForm);
			
			if(listMstMerchantMapping.size() == 0){
				mposPayment.setStateId(StatusUtil.STATE_50_ALREADY_ADJUST_MONEY);
				mposPayment.setStatusCode("MPOS_MC_INVALID");
				mposErrorTxt = "ไม่พบ Merchant Id : "+ mposPayment.getMerchantId() +" ในระบบ" + "\n";
				restResult.setStatusFlag(20);
			}else{
				// Any value other than YES, in any case, counts as not settled; a null value
				// throws and makes the whole request an error.
				if(!"YES".equals(mposPayment.getMposIsSettled().toUpperCase())){
					mposPayment.setStateId(StatusUtil.STATE_0_UNAVAILABLE);
					mposPayment.setStatusCode("MPOS_INVALID");
					mposErrorTxt = "Is Settled : "+mposPayment.getMposIsSettled() + "\n";
					restResult.setStatusFlag(20);
				}
				
				mhmast01Flag = serviceDataTransform.chkMposTransactionNumber(mposPayment);
				if(mhmast01Flag){
					mposPayment.setStateId(StatusUtil.STATE_0_UNAVAILABLE);
					mposPayment.setStatusCode("MPOS_INVALID");
					mposErrorTxt += "Transaction Id : "+mposPayment.getMposTransactionNumber()+" ซ้ำ \n";
					restResult.setStatusFlag(20);
				}
				
				// The first six digits of the card number select the card type from AS400; a card
				// number shorter than six characters throws, and the payment is then not saved.
				String subCreditCardNo = mposPayment.getCreditCardNo().substring(0,6);
				dataOrduet = serviceAS400OSB.searchDataOrduet(subCreditCardNo,null);
				log.info("dataOrduet : "+dataOrduet);
				if(VSMUtil.isNotEmpty(dataOrduet)){
					mposPayment.setMposOrdeuetDesc(dataOrduet);
				}else{
					mposPayment.setStateId(StatusUtil.STATE_0_UNAVAILABLE);
					mposPayment.setStatusCode("MPOS_INVALID");
					mposErrorTxt += "ไม่พบประเภทข้อมูลในบัตรเครดิต : "+subCreditCardNo;
					restResult.setStatusFlag(20);
				}
			}
			
			// The collected error lines are saved with the payment, so a rejected payment carries
			// its reasons.
			mposPayment.setMposDesc(mposErrorTxt);
			mposPayment.setCreatedBy(super.getUserId(request));
			mposPayment.setCreatedDate(now);
			mposPayment.setUpdatedBy(super.getUserId(request));
			mposPayment.setUpdatedDate(now);
			
			
			serviceImpDataMPOS.transformDataMPOSToMTRAM(mposPayment);			
			
			// OK is returned only when every check passed; otherwise the same error text saved on
			// the payment is returned.
			if(VSMUtil.isEmpty(mposErrorTxt)){
				restResult.setMessageDescription("OK");
			}else{
				restResult.setMessageDescription(mposErrorTxt);
			}
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		
		log.info("End.. TransformDataMPOSToMTRAM No : "+id);
		return new Object[]{restResult};
	}
	
	/**
	 * Pages MPOS payments that are in state 0 with import code ADD_BP_MPOS. These two filters are
	 * set after parsing, so values for them in the JSON form are ignored.
	 */
	@RequestMapping(value="/rest/ImpService/SearchManageDataMPOS", method=RequestMethod.POST, consumes="application/json", headers = "content-type=application/x-www-form-urlencoded")
	@ResponseBody
	public Object[] searchManageDataMPOS(HttpServletRequest request, Map<String, Object> model){
		log.info("Starting.. SearchManageDataMPOS");
		RestMessageResult restResult = new RestMessageResult();
		
		DataTransformForm form = new DataTransformForm();
		List<DataPaymentBean> list = new ArrayList<DataPaymentBean>();		
		List<DataPaymentBean> listReturn = new ArrayList<DataPaymentBean>();
		Integer countData=0;
		try{
			int currentPage = Integer.parseInt(request.getParameter("currentPage"));
			
			String formJson = request.getParameter("form");
			
			log.debug(formJson);
			
			if(VSMUtil.isNotEmpty(formJson)){
				form = mapper.readValue(formJson, DataTransformForm.class);
			}
			
			form.setStatusImpCode("ADD_BP_MPOS");
			form.setStateId(StatusUtil.STATE_0_UNAVAILABLE);
			
			countData = serviceImpDataMPOS.countDataMPOS(form);
			list = serviceImpDataMPOS.listDataMPOSPaging(form, currentPage, VSMUtil.PAGING_SIZE_DEFAULT);
			for(DataPaymentBean data : list){
				data.setListCostingPrice(null);
				data.setListPaymentReceiveDoc(null);
				listReturn.add(data);
			}
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchManageDataMPOS");
		return new Object[]{restResult, listReturn,countData};
	}
	
	/**
	 * Passes the payment from the dataUnLock JSON and the current user to the service unlock.
	 */
	@RequestMapping(value="/rest/ImpService/UnLockDataMPOS", method=RequestMethod.POST, consumes="application/json", headers = "content-type=application/x-www-form-urlencoded")
	@ResponseBody
	public Object[] unLockDataMPOS(HttpServletRequest request, Map<String, Object> model){
		log.info("Starting.. UnLockDataMPOS");
		RestMessageResult restResult = new RestMessageResult();
		
		DataPaymentBean dataUnLock = new DataPaymentBean();
		try{
			String formJson = request.getParameter("dataUnLock");
			if(VSMUtil.isNotEmpty(formJson)){
				dataUnLock = mapper.readValue(formJson, DataPaymentBean.class);
			}		
			
			serviceImpDataMPOS.unLockDataMPOS(dataUnLock, super.getUserId(request));
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. UnLockDataMPOS");
		return new Object[]{restResult};
	} 
	
	/**
	 * Runs updateMT940TOAS400ForManual for a fixed effective-date range outside a web request,
	 * with the manual-send flag set.
	 */
	public static void main(String[] args) throws ParseException {
		ImpService impService = new ImpService();
		DataStatementMt940Form form = new DataStatementMt940Form();
		form.setEffectiveDateFrom(DateUtil.toDate("01/09/2015"));
		form.setEffectiveDateTo(DateUtil.toDate("30/09/2015"));
		form.setSendAS400Manual(true);
		impService.updateMT940TOAS400ForManual(form);
	}
	
	/**
	 * Returns every BAL row that the AS400 service gives back; the request takes no parameters.
	 */
	@RequestMapping(value="/rest/ImpService/SearchDataStatementBAL", method=RequestMethod.POST, consumes="application/json", headers = "content-type=application/x-www-form-urlencoded")
	@ResponseBody
	public Object[] searchDataStatementBAL(HttpServletRequest request, Map<String, Object> model){
		log.info("Starting.. SearchDataStatementBAL");
		RestMessageResult restResult = new RestMessageResult();
		List<MtlBalBean> list = new ArrayList<MtlBalBean>();

		try{
			
			list = serviceAS400OSB.getDataBal();
						
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchDataStatementBAL");
		return new Object[]{restResult, list};
	}
	
	@RequestMapping(value="/rest/ImpService/SearchDataStatementBAS", method=RequestMethod.POST, consumes="application/json", headers = "content-type=application/x-www-form-urlencoded")
	@ResponseBody
	public Object[] searchDataStatementBAS(HttpServletRequest request, Map<String, Object> model){
		log.info("Starting.. SearchDataStatementBAS ");
		RestMessageResult restResult = new RestMessageResult();
		List<MtlBasBean> list = new ArrayList<MtlBasBean>();
		BigDecimal effectiveDate = null;
		try{
			String bankAccountNo = request.getParameter("bankAccountNo");
			String pEffDate = request.getParameter("effectiveDate");
			
			// The effective date is parsed with DateUtil.toDate, formatted as yyyyMMdd through
			// DateUtil.toFormatStringYearEnToTh and read as a number, the form the AS400 lookups
			// take.
			if(VSMUtil.isNotEmpty(pEffDate)){
				effectiveDate = new BigDecimal(DateUtil.toFormatStringYearEnToTh(DateUtil.toDate(pEffDate), "yyyyMMdd", "th"));
			}
			
			// Without an effective date, ZERO is passed as the date argument.
			list = serviceAS400OSB.getDataBas(bankAccountNo, VSMUtil.isNotEmpty(effectiveDate) ? effectiveDate : BigDecimal.ZERO);
						
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchDataStatementBAS ");
		return new Object[]{restResult, list};
	}
	
	/**
	 * Same date handling as searchDataStatementBAS, returning the BAP rows for the account.
	 */
	@RequestMapping(value="/rest/ImpService/SearchDataStatementBAP", method=RequestMethod.POST, consumes="application/json", headers = "content-type=application/x-www-form-urlencoded")
	@ResponseBody
	public Object[] searchDataStatementBAP(HttpServletRequest request, Map<String, Object> model){
		log.info("Starting.. SearchDataStatementBAP ");
		RestMessageResult restResult = new RestMessageResult();
		List<MtlBapBean> list = new ArrayList<MtlBapBean>();
		BigDecimal effectiveDate = null;
		try{
			String bankAccountNo = request.getParameter("bankAccountNo");
			String pEffDate = request.getParameter("effectiveDate");
			
			if(VSMUtil.isNotEmpty(pEffDate)){
				effectiveDate = new BigDecimal(DateUtil.toFormatStringYearEnToTh(DateUtil.toDate(pEffDate), "yyyyMMdd", "th"));
			}
			
			list = serviceAS400OSB.getListDataBap(bankAccountNo, VSMUtil.isNotEmpty(effectiveDate) ? effectiveDate : BigDecimal.ZERO);
						
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchDataStatementBAP ");
		return new Object[]{restResult, list};
	}
	
	/**
	 * listData is a JSON array of row objects keyed like the maps that chkDupLetterFormat builds.
	 * The third element of the response is the zero-based index of the row that failed its
	 * merchant lookup, or 0.
	 */
	@ResponseBody
	@RequestMapping(value="/rest/ImpService/impLetterFormat", method={RequestMethod.POST})
	public Object[] impLetterFormat(@RequestParam(value="listData")String listData, HttpServletRequest request, Map<String, Object> model)throws Exception{
		BigDecimal dataGroupId = null;
		
		RestMessageResult result = new RestMessageResult();
		List<Map> list = new ArrayList<Map>();
		int rowError = 0;
		try{
			list = mapper.readValue(listData,  new TypeReference<List<Map>>(){});
			  
			if(list.size() > 0){
				// readResult is {1, group id, message} on success, or {0, zero-based row index,
				// message} when a merchant lookup failed. An empty list leaves the status unset.
				Object[] readResult = readExcelFile(request, list);
			
				if((Integer)readResult[0] > 0){
					dataGroupId = (BigDecimal)readResult[1];
					result.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
				}else{
					rowError = (Integer)readResult[1];
					result.setStatusFlag(RestMessageResult.STATUS_ERROR);
				}
				result.setMessageDescription((String)readResult[2]);
			}
			
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			result.setStatusFlag(RestMessageResult.STATUS_ERROR);
			result.setMessageDescription(ex.toString());
		}
		return new Object[]{result,dataGroupId,rowError};
	}
	
	/**
	 * Turns letter rows into DataTypeoManualAddBean and DataTypeoAppBean pairs and inserts them in
	 * one call to insertDataTypeo. Every row is validated before that call, so an early return for
	 * a bad merchant id inserts nothing. Map values are cast to String, so amounts and dates must
	 * arrive as strings; any other type throws and is rethrown as RuntimeException.
	 */
	public Object[] readExcelFile(HttpServletRequest request, List<Map> listMap)
	{
		MstMerchantMappingForm mstMerchantMappingBean = new MstMerchantMappingForm();
		MstMerchantMappingService mstMerchantMappingService = new MstMerchantMappingService();
		List<MstMerchantMappingBean> list = new ArrayList<MstMerchantMappingBean>();
		List<DataTypeoManualAddBean> listManualAdd = new ArrayList<DataTypeoManualAddBean>();
		List<DataTypeoAppBean> listApp = new ArrayList<DataTypeoAppBean>();
		DataTypeoManualAddBean dataTypeoManualAddBean = null;
		DataTypeoAppBean dataTypeoAppBean = null;
		BigDecimal dataGroupId = null;
		
		try{
			if (listMap != null && listMap.size()>0) {   
				int i=0;
				for(i=0; i<listMap.size(); i++)
				{
					Map<String,Object> map = listMap.get(i);
					
					// Rows with no creditCardNo are skipped without a lookup and do not count as
					// errors.
					if(VSMUtil.isNotEmpty(map.get("creditCardNo")))
					{
						dataTypeoAppBean = new DataTypeoAppBean();
						dataTypeoManualAddBean = new DataTypeoManualAddBean();
						
						/*search mst_merchant by merchant id*/
						mstMerchantMappingBean.setLikeMerchantId((String)map.get("merchantId"));
						// The merchant id is matched with a like filter and must match exactly one
						// mapping. The same form object is reused for each row, but it is
						// overwritten before each lookup.
						list = mstMerchantMappingService.getMstMerchantMappingList(mstMerchantMappingBean);
							
						// Returns at the first failing row, with i as its zero-based index in
						// listMap.
						if(list.size() == 0){
							return new Object[]{0,i,"ไม่พบข้อมูลหมายเลขร้านค้า(merchant id):" + map.get("merchantId")};
						}else if(list.size() > 1){
							return new Object[]{0,i,"พบข้อมูลหมายเลขร้านค้า(merchant id):" + map.get("merchantId") + " มากกว่า 1 ตัว"};
						}
						
						dataTypeoAppBean.setBankAccountNo(list.get(0).getBankAccountNo());
						dataTypeoManualAddBean.setBankAccountNo(list.get(0).getBankAccountNo());
						dataTypeoManualAddBean.setCreditCardNo((String)map.get("creditCardNo"));
						dataTypeoManualAddBean.setPaymentDate(DateUtil.toDate((String)map.get("paymentDate"), "dd/MM/yyyy"));
						dataTypeoManualAddBean.setPaymentMethodCode(list.get(0).getPaymentMethodCode());
						// billAmount fills both the manual-add amount and the app bill amount,
						// while typeoNetAmount goes only to the app bean.
						dataTypeoManualAddBean.setAmount(new BigDecimal((String)map.get("billAmount")));
						dataTypeoAppBean.setTypeoNetAmount(new BigDecimal((String)map.get("typeoNetAmount")));
						dataTypeoManualAddBean.setCreditCardHolder((String)map.get("creditCardHolder"));
						dataTypeoManualAddBean.setInsuredName((String)map.get("insuredName"));
						dataTypeoManualAddBean.setPolicyNo((String)map.get("policyNo"));
						dataTypeoManualAddBean.setMerchantId(list.get(0).getMerchantId());
						dataTypeoManualAddBean.setApproveCode((String)map.get("approveCode"));
						dataTypeoManualAddBean.setPaymentTime((String)map.get("paymentTime"));
						listManualAdd.add(dataTypeoManualAddBean);
						
						dataTypeoAppBean.setCreditCardNo((String)map.get("creditCardNo"));
						dataTypeoAppBean.setPaymentDate(DateUtil.toDate((String)map.get("paymentDate"), "dd/MM/yyyy"));
						dataTypeoAppBean.setPaymentMethodCode(dataTypeoManualAddBean.getPaymentMethodCode());
						dataTypeoAppBean.setBillAmount(new BigDecimal((String)map.get("billAmount")));
						dataTypeoAppBean.setCreditCardHolder((String)map.get("creditCardHolder"));
						dataTypeoAppBean.setInsuredName((String)map.get("insuredName"));
						dataTypeoAppBean.setPolicyNo((String)map.get("policyNo"));
						dataTypeoAppBean.setMerchantId(dataTypeoManualAddBean.getMerchantId());
						dataTypeoAppBean.setApproveCode((String)map.get("approveCode"));
						dataTypeoAppBean.setPaymentTime((String)map.get("paymentTime"));
						dataTypeoAppBean.setTypeoReason1Code((String)map.get("typeoReason1Code"));
						dataTypeoAppBean.setTypeoRemark((String)map.get("typeoRemark"));
						
						// Fixed values for letter imports: money code 2 and match flag 1, with the
						// current user, team and time as the second match.
						dataTypeoAppBean.setTypeoMoneyCode(2);
						dataTypeoAppBean.setLetterTeamId(super.getUserTeamId(request).intValue());
						dataTypeoAppBean.setMatchedBy2(super.getUserId(request));
						dataTypeoAppBean.setMatchedDate2(new Date());
						dataTypeoAppBean.setTypeoMatchFlag(1);
						listApp.add(dataTypeoAppBean);
					
					}
				}
			} 
				
			// If no row had a card number, nothing is inserted and the method still returns status
			// 1 with a null group id.
			if(listManualAdd.size() > 0){
				dataGroupId = dataTypeoAppService.insertDataTypeo(listManualAdd, listApp, super.getUserId(request));
			}
			
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		}
		return new Object[]{1,dataGroupId,"นำเข้าข้อมูลสำเร็จ"};
	}
	
	/**
	 * dataGroupId is required; the rows and their count come back through the model keys filled by
	 * searchVwTypeOApp.
	 */
	@RequestMapping(value="/rest/ImpService/SearchVwTypeOAppByDataGroupId", method=RequestMethod.POST, consumes="application/json", headers = "content-type=application/x-www-form-urlencoded")
	@ResponseBody
	public Object[] searchVwTypeOAppByDataGroupId(HttpServletRequest request, Map<String, Object> model){		
		log.info("Starting.. SearchVwTypeOAppByDataGroupId");
		VwTypeoAppForm vwTypeoAppForm = new VwTypeoAppForm();
		RestMessageResult restResult = new RestMessageResult();
		
		try{
			BigDecimal dataGroupId = new BigDecimal(request.getParameter("dataGroupId"));
			log.info("search from vw_typeo_app where data_group_id = "+dataGroupId);
			vwTypeoAppForm.setDataGroupId(dataGroupId);
			
			searchVwTypeOApp(vwTypeoAppForm, request, model);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		
		
		log.info("End.. SearchVwTypeOAppByDataGroupId");
		return new Object[]{restResult, (List<VwTypeoAppForm>)model.get("listVwTypeoApp"), model.get("listVwTypeoAppCount")};
	}
	
	/**
	 * Puts listVwTypeoAppCount and listVwTypeoApp into the model. The list is unpaged, and the
	 * count comes from a separate query, so the two can differ. The list key is always set, empty
	 * on failure, while the count is set only when both queries succeed.
	 */
	public void searchVwTypeOApp(VwTypeoAppForm form, HttpServletRequest request, Map<String, Object> model){
		DataTypeoAppService dataTypeoAppService = new DataTypeoAppService();
		List<VwTypeoAppForm> list = new ArrayList<VwTypeoAppForm>();
		
		try{
			
			Integer rowCount  = dataTypeoAppService.countVwTypeoApp(form);
			
			list = dataTypeoAppService.listVwTypeoAppNoPaging(form);
			
			model.put("listVwTypeoAppCount", rowCount);
		}catch(Exception ex){
			throw new RuntimeException(ex.toString(), ex);
		}finally{
			model.put("listVwTypeoApp",list); 
		}
	}
	
	@RequestMapping(value="/rest/ImpService/UpdateDataAS400ToMTRAM", method=RequestMethod.POST, consumes="application/json", headers = "content-type=application/x-www-form-urlencoded")
	@ResponseBody
	public Object[] updateDataAS400ToMTRAM(HttpServletRequest request, Map<String, Object> model){
		log.info("Starting.. UpdateDataAS400ToMTRAM");
		RestMessageResult restResult = new RestMessageResult();
		List<VwTypeoAppForm> list = new ArrayList<VwTypeoAppForm>();
		VwTypeoAppForm form = new VwTypeoAppForm();
		try{
			
			String formJson = request.getParameter("form");
			
			log.debug(formJson);
			/*ignore json properties the form does not have, in this parse only*/
			VSMObjectMapper formMapper = new VSMObjectMapper();
			formMapper.setFailOnUnknownProperties(false);
			
			if(VSMUtil.isNotEmpty(formJson)){
				form = formMapper.readValue(formJson, VwTypeoAppForm.class);
			}		
			// result is {flag, message}. A flag above 0 means the suspense amount was updated, and
			// the message may be null.
			Object[] result = updateDataAS400ToMTRAM(form, request, model);
			if((Integer)result[0] > 0){
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			}else{
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			}
			
			restResult.setMessageDescription((String)result[1]);
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
			
			// Connection failures reaching AS400 are reported with the simple class name of the
			// exception's cause followed by a fixed message.
			if(ex.toString().indexOf("ConnectException") >= 0 || ex.toString().indexOf("NoRouteToHostException") >= 0){
				restResult.setMessageDescription(ex.getCause().getClass().getSimpleName()+" : ไม่สามารถเชื่อมต่อ AS400 ได้");
			}
		}
		
		
		log.info("End.. UpdateDataAS400ToMTRAM");
		return new Object[]{restResult, (List<VwTypeoAppForm>)model.get("listVwTypeoApp"), model.get("listVwTypeoAppCount")};
	}
	
	/**
	 * Looks up the policy in AS400 by policy number and passes it with the form to
	 * updateSuspAmount. It then reloads the view rows for the form's data source and transaction
	 * id into the model. The update call runs even when the lookup found nothing. In that case the
	 * returned flag is forced to 0 with a not-found message.
	 */
	public Object[] updateDataAS400ToMTRAM(VwTypeoAppForm form, HttpServletRequest request, Map<String, Object> model){
		PolicyForm view = new PolicyForm();
		PolicyService policyService = new PolicyService();
		VwTypeoAppForm formSearch = new VwTypeoAppForm();
		int flag = 0;
		String msg = null;
		try{
			
			
			/*retrive policy data from as400 policy no */
			view = policyService.searchPolicyDetailFormOSB(form.getPolicyNo());
			log.info("search from AS400 where policyNo = '"+form.getPolicyNo()+"' ");
			
			/*update suspense amount using the AS400 policy data*/
			flag = dataTypeoAppService.updateSuspAmount(form, view, super.getUserId(request));
			formSearch.setDataSource(form.getDataSource());
			formSearch.setTransactionId(form.getTransactionId());
			
			/*search vw_typeo_app check data */
			searchVwTypeOApp(formSearch, request, model);
			// With a policy found, the message is set only when the update returned 1; for any
			// other flag it stays null.
			if(VSMUtil.isNotEmpty(view) && VSMUtil.isNotEmpty(view.getPolicyNo())){
				/*check data can update or not */
				if(flag == 1){
					msg = "update ข้อมูลเรียบร้อย";
				}
				log.info("search from VW_TYPEO_APP where TRANSACTION_ID = "+form.getTransactionId()+" and DATA_SOURCE = '"+form.getDataSource()+"'");
			}else{
				flag = 0;
				msg = "ไม่พบข้อมูลใน AS400";
				log.info("---------------!!!data not found (policyNo:"+form.getPolicyNo()+")!!!--------------");
			}
			
		}catch(Exception ex){
			throw new RuntimeException(ex.toString(), ex);
		}
		
		return new Object[]{flag,msg};
	}
	
	/**
	 * Checks an uploaded .xls for card numbers that already exist, returning {result, flag, row
	 * maps, row count}. Both outcomes report success and differ only in the message. Without a
	 * file, no check runs and the status is left unset, with flag 0 and an empty list.
	 */
	@ResponseBody
	@RequestMapping(value="/rest/ImpService/CheckDupLetterFormat", method={RequestMethod.POST})
	public Object[] chkDupLetterFormat(@RequestParam(value="file", required=false)MultipartFile file,
			@RequestParam(value="fileName")String fileName, HttpServletRequest request, Map<String, Object> model)throws Exception{
		
		List<String> list = new ArrayList<String>();
		RestMessageResult restResult = new RestMessageResult();
		int flag = 0;
		
		try{
			if(file != null){
				Object[] result = chkDupLetterFormat(request, file.getInputStream());
				flag = (Integer)result[0];
				list = (List<String>)result[1];
				
				if(flag > 0){
					restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
					restResult.setMessageDescription("พบรายการข้อมูลซ้ำ");
				}else{
					restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
					restResult.setMessageDescription("ตรวจสอบข้อมูลเรียบร้อย (ไม่พบข้อมูลซ้ำ)");
				}
			}
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		
		return new Object[]{restResult,flag,list,list.size()};
	}
	
	/**
	 * Reads the first sheet of an .xls workbook from row 1 on, treating row 0 as a header, into
	 * one LinkedHashMap per row with a card number. flag becomes 1 if any row's card number
	 * already has a typeo app record, and each map also carries its own flag. A missing merchant
	 * id, a merchant id shorter than four characters or a missing return reason throws, naming the
	 * 1-based sheet row.
	 */
	public Object[] chkDupLetterFormat(HttpServletRequest request, InputStream is){
		DataTypeoAppService dataTypeoAppService = new DataTypeoAppService(); 
		List<DataTypeoAppBean> list = new ArrayList<DataTypeoAppBean>();
		List<Map> listApp = new ArrayList<Map>();
		DataTypeoAppForm dataTypeoAppForm = null;
		
		int flag = 0;
		// beginRow is the zero-based sheet row being read, advanced once per pass whether or not
		// the row exists.
		int beginRow = 1;
		int totalCol = 15;
		int rec =0;
	    int col=0;
	    try{
	           HSSFWorkbook workbook = new HSSFWorkbook(is); 
	           HSSFSheet sheet=null;
	           HSSFRow row = null;
	           
	           HSSFCell cell = null;
	           sheet = workbook.getSheetAt(0);
	           
	           // getLastRowNum is the zero-based index of the last row, so the loop runs that many
	           // times and reads rows 1 through that index. For a last index of 5, it reads rows 1
	           // to 5.
	           for (rec = 0; rec < sheet.getLastRowNum(); rec++) {
	              // Get the length of all column
	              String arrValue[] = new String[totalCol]; 
	              row = sheet.getRow(beginRow);
	              if (row != null)
	              { 
	            	 for(col=0; col<totalCol;col++)
	            	 {
	            		 // Absent cells are created empty, so all 15 columns can be read. Cells
	            		 // that are neither string nor numeric, such as blank cells, leave their
	            		 // slot null.
	            		 cell = (null == row.getCell(col)) ? row.createCell(col) : row.getCell(col);
	            		 if (cell != null)
	            		 {			            		
	            			cell = (null != cell) ? cell : row.createCell(col);
	            			
	            			if(cell.getCellType() == HSSFCell.CELL_TYPE_STRING)
	 					   { 
	 						   arrValue[col] = (null != cell) ?cell.getRichStringCellValue().toString() : "";    
	 					   }	       
	 					   //Number      
	 					   else if(cell.getCellType() == HSSFCell.CELL_TYPE_NUMERIC) 
	 					   {       
	 						   //date       
	 						   if(HSSFDateUtil.isCellDateFormatted(cell)) 
	 						   {      
	 							   java.util.Date dateValue = cell.getDateCellValue(); 
	 						
	 							   try {         
	 							   arrValue[col] = DateUtil.toFormatString(dateValue);
	 									
	 							   } 
	 							   catch(Exception ex) 
	 							   {    		 								  		 								 
	 								   log.error(ex.toString(), ex);
	 							   }       
	 						   }//if     
	 						   //number       
	 						   else 
	 						   {  
	 							  // Whole numbers are written without decimals and other numbers
	 							  // with at most two, with no grouping. For example, 1234.0
	 							  // becomes "1234" and 12.5 becomes "12.5", so a card number
	 							  // stored as a number keeps all its digits.
	 							  double doubleValue = cell.getNumericCellValue(); 
	 							  DecimalFormat df; 
	 							  //ดูว่า ค่ามี .0(ทศนิยมตัวแรก) ไหม   
	 							  if(doubleValue % 1 == 0) //0 is int.0 (double)         
	 								  //No have . ( ค่ามาจาก excel)   
	 								  df = new DecimalFormat("####"); 
	 								  else {   //Have .   
	 									  df = new DecimalFormat("###.##");    
	 								  } 
	 							  arrValue[col] = df.format(doubleValue); 		 						  
	 						   
	 						   }//else     
	 					   } //else if    
	 					   else if(HSSFDateUtil.isCellDateFormatted(cell))
	 					   {  }   
	 				   }//if
	            	 }//for
	            	 
	            	 // Column 1 holds the card number; a row without one is skipped without
	            	 // validation.
	            	 if(VSMUtil.isNotEmpty(arrValue[1]))
	            	 {
	            		 Map<String,Object> map = new LinkedHashMap<String,Object>();
	            		 
	            		 dataTypeoAppForm = new DataTypeoAppForm();
	            		 dataTypeoAppForm.setCreditCardNo(arrValue[1]);
	            		 
	            		 // Any existing record with this card number marks the row, and the whole
	            		 // file, as containing a duplicate.
	            		 list = dataTypeoAppService.findDataTypeOApp(dataTypeoAppForm);
	            		 if(list != null && list.size() > 0)
	            		 {
	            			 flag = 1;
	            			 map.put("flag", "1");
	            		 }
	            		 else
	            		 {
	            			 map.put("flag", "0");
	            		 }
	            		 // Error rows are 1-based: beginRow 3 is reported as row 4.
	            		 if(VSMUtil.isEmpty(arrValue[10]))
	            		 {
	            			 throw new RuntimeException("ไม่พบหมายเลขร้านค้าบรรทัดที่ "+ (beginRow + 1));
	            		 }
	            		 if(arrValue[10].length() < 4)
	            		 {
	            			 throw new RuntimeException("พบความผิดปกติของหมายเลขร้านค้าบรรทัดที่ "+ (beginRow + 1));
	            		 }
	            		 
	            		 if(VSMUtil.isEmpty(arrValue[13]))
	            		 {
	            			 throw new RuntimeException("ไม่พบหมายเหตุการคืน บรรทัดที่ "+ (beginRow + 1));
	            		 }
	            		 
	            		 /*remove dashes from the policy number*/
	            		 if(VSMUtil.isNotEmpty(arrValue[9])){
	            			 // Column 9 is the policy number; dashes are removed so it matches the
	            			 // stored form without them.
	            			 arrValue[9] = arrValue[9].trim().replaceAll("-", "");
	            		 }
	            		 
	            		 map.put("creditCardNo",(VSMUtil.isEmpty(arrValue[1])?"":arrValue[1].trim()));
	            		 // The payment date is stored in the map as a Date object, not a string.
	            		 map.put("paymentDate",(VSMUtil.isEmpty(arrValue[2])?null:DateUtil.toDate(DateUtil.getDateEn(arrValue[2].trim()), "dd/MM/yyyy")));
	            		 map.put("paymentMethodCode",(VSMUtil.isEmpty(arrValue[4])?"":arrValue[4].trim()));
	            		 // Commas are removed before parsing, so "1,250.50" becomes 1250.50; an
	            		 // empty cell becomes ZERO.
	            		 map.put("typeoNetAmount",(VSMUtil.isEmpty(arrValue[5])?BigDecimal.ZERO:new BigDecimal(arrValue[5].replaceAll(",", ""))));
	            		 map.put("billAmount",(VSMUtil.isEmpty(arrValue[6])?BigDecimal.ZERO:new BigDecimal(arrValue[6].replaceAll(",", ""))));
	            		 map.put("creditCardHolder",(VSMUtil.isEmpty(arrValue[7])?"":arrValue[7].trim()));
	            		 map.put("insuredName",(VSMUtil.isEmpty(arrValue[8])?"":arrValue[8].trim()));
	            		 
	            		 map.put("policyNo",(VSMUtil.isEmpty(arrValue[9])?"":arrValue[9].trim()));
	            		 map.put("merchantId",(VSMUtil.isEmpty(arrValue[10])?"":arrValue[10].trim()));
	            		 if(map.get("merchantId") != null){
	            			 String merchantId = (String)map.get("merchantId");
	            			 // Dashes are removed after the length check above, so a merchant id
	            			 // that passed with four characters can end up shorter.
	            			 merchantId = merchantId.replace("-", "");
	            			 map.put("merchantId", merchantId);//remove - from merchantId
	            		 }
	            		 map.put("approveCode",(VSMUtil.isEmpty(arrValue[11])?"":arrValue[11].trim()));
	            		 map.put("paymentTime",(VSMUtil.isEmpty(arrValue[12])?"":arrValue[12].trim()));
	            		 map.put("typeoReason1Code",(VSMUtil.isEmpty(arrValue[13])?"":arrValue[13].trim()));
	            		 map.put("typeoRemark",(VSMUtil.isEmpty(arrValue[14])?"":arrValue[14].trim()));
	            		 
	            		 /*if billAmount is null or 0.00, use typeoNetAmount as billAmount*/
	            		 if(map.get("billAmount") == null || BigDecimal.ZERO.equals(map.get("billAmount"))){
	            			 // BigDecimal.equals also compares scale, so only a zero of scale 0
	            			 // matches, such as an empty cell or a numeric cell written as "0". A
	            			 // text value of "0.00" keeps scale 2 and is kept as the bill amount.
	            			 map.put("billAmount",map.get("typeoNetAmount"));
	            		 }

	            		 listApp.add(map);
	            	 }
	              }   
	              beginRow++;
	           }//for  
	    }catch(Exception ex){
	    	log.error(ex.toString(), ex);
	    	throw new RuntimeException(ex);
	    }
	    
	    return new Object[]{flag, listApp};
	}
	
	/**
	 * listVwTypeoApp is a JSON array of view rows that is passed as a whole to the service with
	 * the current user. The result's message is returned for both outcomes.
	 */
	@RequestMapping(value="/rest/ImpService/UpdateTypeOAppToFinanceReceiveExcel", method=RequestMethod.POST, consumes="application/json", headers = "content-type=application/x-www-form-urlencoded")
	@ResponseBody
	public Object[] updateTypeOAppToFinanceReceiveExcel(HttpServletRequest request, Map<String, Object> model){
		log.info("Starting.. UpdateTypeOAppToFinanceReceiveExcel");
		RestMessageResult restResult = new RestMessageResult();
		List<VwTypeoAppForm> list = new ArrayList<VwTypeoAppForm>();
		try{
			
			String listJson = request.getParameter("listVwTypeoApp");
			
			log.debug(listJson);
			
			list = mapper.readValue(listJson, new TypeReference<List<VwTypeoAppForm>>(){});		
			
			Object[] result = updateTypeOAppToFinanceReceiveExcel(list, request, model,super.getUserId(request));
			if((Integer)result[0] > 0){
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			}else{
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			}
			restResult.setMessageDescription((String)result[1]);
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		
		
		log.info("End.. UpdateTypeOAppToFinanceReceiveExcel");
		return new Object[]{restResult};
	}
	
	/**
	 * Returns {0, message} when the service reports false and {1, message} when it succeeds;
	 * exceptions are rethrown as RuntimeException.
	 */
	public Object[] updateTypeOAppToFinanceReceiveExcel(List<VwTypeoAppForm> list, HttpServletRequest request, Map<String, Object> model, String userId){
		DataTypeoAppService dataTypeoAppService = new DataTypeoAppService();
		VwTypeoAppForm formSearch = new VwTypeoAppForm();
		boolean flag = false;
		try{
			flag = dataTypeoAppService.updateTypeoAppToFinanceReceiveExcel(list,userId);
			if(!flag){
				return new Object[]{0,"ไม่สามารถบันทึกข้อมูลได้"};
			}
			
		}catch(Exception ex){
			throw new RuntimeException(ex.toString(), ex);
		}
		
		return new Object[]{1,"บันทึกข้อมูลเรียบร้อย"};
	}
	
	
	/**
	 * Sends every row marked as400Flag 1 and selected for manual sending through the static
	 * dataBasActionServiceForManual, then updates MTRAM. Success is reported only when the send
	 * returned "0" and the MTRAM update returned true. The services are local instances rather
	 * than the fields.
	 */
	@RequestMapping(value="/rest/ImpService/updateDataSendAS400Manual", method=RequestMethod.POST, consumes="application/json", headers = "content-type=application/x-www-form-urlencoded")
	@ResponseBody
	public Object[] updateDataSendAS400Manual(HttpServletRequest request, Map<String, Object> model){
		log.info("Starting.. updateDataSendAS400Manual");
		log.info("start time : "+new Date());
		RestMessageResult restResult = new RestMessageResult();
		
		try{
			/*retrive data send as400*/
			AS400OSBService as400OSBService = new AS400OSBService();
			ImpDataMT940Service impDataMT940Service = new ImpDataMT940Service();
			DataStatementMt940Form searchForm = new DataStatementMt940Form();
			searchForm.setAs400Flag(1);
			searchForm.setSendAS400Manual(true);
			List<DataStatementMt940Bean> list = impDataMT940Service.listDataStatementMT940ForSave(searchForm);
			
			log.info("size : "+list.size());
			
			DataStatementMt940Form form = new DataStatementMt940Form();
			form.setUserId(super.getUserId(request));
			
			// MTRAM is updated only when the send returns "0"; any other value leaves status
			// false, and the request is reported as an error.
			String flag = AS400OSBService.dataBasActionServiceForManual("1", list, form);
			
			boolean status = false;
			if("0".equals(flag)){
				status = impDataMT940Service.updateDataForManualSendAS400(list, form);
			}
			
			log.info("status update MTRAM : "+status);
			if(status){
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			}else{
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			}
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		
		
		log.info("end time : "+new Date());
		log.info("End.. updateDataSendAS400Manual");
		return new Object[]{restResult};
	}
	
	/**
	 * Same send-then-update sequence as updateDataSendAS400Manual, but the caller supplies the
	 * search form and the user id is fixed. The outcome is only logged, and exceptions are
	 * rethrown as RuntimeException.
	 */
	public void updateMT940TOAS400ForManual(DataStatementMt940Form searchForm){
		try{
			/*retrive data send as400*/
			log.info("start time : "+new Date());
			AS400OSBService as400OSBService = new AS400OSBService();
			ImpDataMT940Service impDataMT940Service = new ImpDataMT940Service();
			List<DataStatementMt940Bean> list = impDataMT940Service.listDataStatementMT940ForSave(searchForm);
			
			log.info("size : "+list.size());
			
			DataStatementMt940Form form = new DataStatementMt940Form();
			form.setUserId("sample_user");
			
			String flag = null;
			flag = AS400OSBService.dataBasActionServiceForManual("1", list, form);
			
			boolean status = false;
			if("0".equals(flag)){
				status = impDataMT940Service.updateDataForManualSendAS400(list, form);
			}
			
			log.info("status update MTRAM : "+status);
			
			log.info("end time : "+new Date());
		}catch(Exception ex){
			throw new RuntimeException(ex.toString(), ex);
		}
	}

	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}

}

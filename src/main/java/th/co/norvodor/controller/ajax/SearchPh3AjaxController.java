package th.co.norvodor.controller.ajax;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.channels.FileChannel;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.DataLoadFileLogBean;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataStatementBean;
import th.co.norvodor.model.bean.FileFormatHeaderBean;
import th.co.norvodor.model.bean.form.DataStatementForm;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.form.FileForm;
import th.co.norvodor.model.bean.master.ConfigurationBean;
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.bean.master.MstCreditCardTypeBean;
import th.co.norvodor.model.beanph3.DataAllocateHeaderBean;
import th.co.norvodor.model.beanph3.DataAs400ExpenseBean;
import th.co.norvodor.model.beanph3.DataBankBalanceBean;
import th.co.norvodor.model.beanph3.DataIeDailyTransHeaderBean;
import th.co.norvodor.model.beanph3.DataIeReceiveIncHeaderBean;
import th.co.norvodor.model.beanph3.DataMoneyEstExpenseBean;
import th.co.norvodor.model.beanph3.DataMoneyEstIncomeBean;
import th.co.norvodor.model.beanph3.DataPaymentDlTmpBean;
import th.co.norvodor.model.beanph3.UserAccountCritBean;
import th.co.norvodor.model.beanph3.VwAccountDlFileMappingUseBean;
import th.co.norvodor.model.beanph3.form.DataAs400ExpenseForm;
import th.co.norvodor.model.beanph3.form.DataIeReceiveForm;
import th.co.norvodor.model.beanph3.form.DataTypeoAppForm;
import th.co.norvodor.model.beanph3.form.RestMessageResult;
import th.co.norvodor.model.beanph3.form.VwAllocateMstForm;
import th.co.norvodor.model.beanph3.master.MstAccountFileStMappingBean;
import th.co.norvodor.model.beanph3.master.MstAccountIncomeEstBean;
import th.co.norvodor.model.beanph3.master.MstCreditLetterBean;
import th.co.norvodor.model.beanph3.view.VwAccountFileMappingBean;
import th.co.norvodor.model.beanph3.view.VwBankAccountBean;
import th.co.norvodor.model.beanph3.view.VwDataPaymentDlBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.ConfigurationService;
import th.co.norvodor.model.service.DataLoadFileLogService;
import th.co.norvodor.model.service.DataStatementService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.FileFormatService;
import th.co.norvodor.model.service.MstCreditCardTypeService;
import th.co.norvodor.model.service.importdata.ImportDataCSVService;
import th.co.norvodor.model.service.importdata.ImportDataExcelService;
import th.co.norvodor.model.service.importdata.ImportDataFixLengthService;
import th.co.norvodor.model.service.importdata.ImportDataForm;
import th.co.norvodor.model.service.importdata.ImportDataPipeDelimitedService;
import th.co.norvodor.model.service.importdata.ImportDataService;
import th.co.norvodor.model.service.importdata.ImportDataSymbolDelimitedService;
import th.co.norvodor.model.service.ph3.DataBankBalanceService;
import th.co.norvodor.model.service.ph3.DataMoneyAS400ExpenseService;
import th.co.norvodor.model.service.ph3.DataMoneyEstExpenseService;
import th.co.norvodor.model.service.ph3.DataMoneyEstIncomeService;
import th.co.norvodor.model.service.ph3.DataPaymentDlService;
import th.co.norvodor.model.service.ph3.DataTypeoCreditService;
import th.co.norvodor.model.service.ph3.IEDailyTransService;
import th.co.norvodor.model.service.ph3.ImportDownloadBatchService;
import th.co.norvodor.model.service.ph3.ImportStatementBatchService;
import th.co.norvodor.model.service.ph3.MstAccountConfigurationService;
import th.co.norvodor.model.service.ph3.MstCreditLetterService;
import th.co.norvodor.model.service.ph3.TransformDataDownloadService;
import th.co.norvodor.model.service.ph3.UserAccountCritService;
import th.co.norvodor.model.service.ph3.VwAllocateExpDetailService;
import th.co.norvodor.model.service.ph31.DataTypeoAppService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;
import th.co.norvodor.util.json.JSONObject;
import th.co.norvodor.util.json.JSONStringer;

@Controller
public class SearchPh3AjaxController extends AbstractMTLRAMController{
    private static Logger log = Logger.getLogger(SearchPh3AjaxController.class);
	/**
	 * One instance shared by every request to this controller; both import handlers use it for
	 * duplicate counts and for reading the success count from the load log.
	 */
	private DataLoadFileLogService dataLoadFileLogService = new DataLoadFileLogService();
	

	/**
	 * Loads estimated-expense rows for one month and year and fills each row's day field from its
	 * effective date; returns null when either parameter is missing or any step throws.
	 */
	@RequestMapping(value="/ajax/searchGSonFromEffectiveDate", method = RequestMethod.GET)
	@ResponseBody
	public List<DataMoneyEstExpenseBean> searchGSonFromEffectiveDate(@RequestParam("month")Integer month,@RequestParam("year")Integer year) {
		
		DataMoneyEstExpenseService service = new DataMoneyEstExpenseService();
		List<DataMoneyEstExpenseBean> resultList = null;
		try{
			
			// A missing month or year skips the service call altogether and the client receives
			// null, not an empty list.
			if(!VSMUtil.isNotEmpty(month) || !VSMUtil.isNotEmpty(year)){
				return null;
			}
			
			resultList = service.listMoneyEstExpenseLoading(month, year);
			// Each bean is changed in place, so the list returned is the same one the service
			// built, with day set through DateUtil.toFormatDateDDtoInt.
			for(int i=0;i<resultList.size();i++){
				resultList.get(i).setDay(DateUtil.toFormatDateDDtoInt(resultList.get(i).getEffectiveDate()));
			}
			return resultList;
		 }catch(Exception ex){
	         log.error(ex.toString(),ex);
	     }
		 return null;		
	}
	
	/**
	 * Passes the effective-date string unchecked to the service and returns its allocation
	 * headers; on an exception it returns null, while the empty list made beforehand only shows
	 * when the service itself returns one.
	 */
	@RequestMapping(value="/ajax/searchRoundByEffectiveDate", method = RequestMethod.GET)
	@ResponseBody
	public List<DataAllocateHeaderBean> searchRoundByEffectiveDate(@RequestParam("effectiveDate")String effectiveDate) {
		
		VwAllocateExpDetailService vwAllocateExpDetailService = new VwAllocateExpDetailService();
		List<DataAllocateHeaderBean> searchDataAllocateHeaderByDate = new ArrayList<DataAllocateHeaderBean>();
		try{
			
			searchDataAllocateHeaderByDate = vwAllocateExpDetailService.searchDataAllocateHeaderByDate(effectiveDate);

		 }catch(Exception ex){
	         log.error(ex.toString(),ex);
	         return null;
	     }
		return searchDataAllocateHeaderByDate;
	}
	
	/**
	 * Approval search over the AS400 expense rows whose ids the client sends, limited to the two
	 * fixed system codes in ieSysCode.
	 */
	@RequestMapping(value="/ajax/searchApprove", method = RequestMethod.GET)
	@ResponseBody
	public List <DataAs400ExpenseForm> searchApprove(@RequestParam("chooseData")String idList) {
		
		DataMoneyAS400ExpenseService service = new DataMoneyAS400ExpenseService();
		String[] ieSysCode = {"OLP","REGIONAL"};
		// The parameter is a comma-separated id list, e.g. "12,15,40" becomes three BigDecimal
		// ids; a blank or non-numeric piece makes the BigDecimal constructor throw, and with no
		// try block here that exception reaches Spring.
		String[] splId = idList.split(",");
		List<BigDecimal> idApprove = new ArrayList<BigDecimal>();
		for(String id : splId) {
			idApprove.add(new BigDecimal(id));
		}
		return service.searchApprove(idApprove,ieSysCode);
	}
	
	/**
	 * Returns the saved estimated-income rows for the month and year, or, when none are saved, one
	 * blank row per configured income account so the screen can offer rows to fill in; null on
	 * missing parameters or error.
	 */
	@RequestMapping(value="/ajax/searchGSonFromEffectiveDateEstIncome", method = RequestMethod.GET)
	@ResponseBody
	public List<DataMoneyEstIncomeBean> searchGSonFromEffectiveDateEstIncome(@RequestParam("month")Integer month,@RequestParam("year")Integer year) {
		List<DataMoneyEstIncomeBean> newList = new ArrayList<DataMoneyEstIncomeBean>();
		DataMoneyEstIncomeService service = new DataMoneyEstIncomeService();
		List<DataMoneyEstIncomeBean> resultList = null;
		try{
			JSONObject json = new JSONObject();
			
			if(!VSMUtil.isNotEmpty(month) || !VSMUtil.isNotEmpty(year)){
				return null;
			}
			
			resultList = service.listMoneyEstIncomeLoading(month, year);
			// A non-empty result is returned as loaded; only an empty result falls through to
			// building template rows.
			if(0!=resultList.size()){
				return resultList;
			}else{
				MstAccountConfigurationService configurationService = new MstAccountConfigurationService();
				MstAccountIncomeEstBean accountIncomeEstBean = new MstAccountIncomeEstBean();
				// The criteria bean is freshly constructed with nothing set; each account it
				// yields becomes a row carrying only the account number, account name and payment
				// method code, with every amount left unset.
				List <MstAccountIncomeEstBean> listAccountIncome = configurationService.listMstAccountIncomeEst(accountIncomeEstBean);
				for(int i=0;i<listAccountIncome.size();i++){
					DataMoneyEstIncomeBean dataMoneyEstIncomeBean = new DataMoneyEstIncomeBean();
					dataMoneyEstIncomeBean.setBankAccountNo(listAccountIncome.get(i).getBankAccountNo());
					dataMoneyEstIncomeBean.setAccountName(listAccountIncome.get(i).getAccountName());
					dataMoneyEstIncomeBean.setPaymentMethodCode(listAccountIncome.get(i).getPaymentMethodCode());
					newList.add(dataMoneyEstIncomeBean);
				}
				
				
			}
			return newList;
		 }catch(Exception ex){
	         log.error(ex.toString(),ex);
	     }
		 return null;		
	}
	/**
	 * Asks the configuration service for a summed amount of payments in a date range for one
	 * account and payment method, both dates formatted with DateUtil.toFormatStringWebEN before
	 * the call; null if any parameter is missing or the call fails.
	 */
	@RequestMapping(value="/ajax/findSumAmountFormDataPayment", method = RequestMethod.GET)
	@ResponseBody
	public String[] findSumAmountFormDataPayment(@RequestParam("paymentMethodCode")String paymentMethodCode,@RequestParam("bankAccountNo")String bankAccountNo
			,@RequestParam("paymentDateFrom")Date paymentDateFrom,@RequestParam("paymentDateTo")Date paymentDateTo) {
		
		MstAccountConfigurationService service = new MstAccountConfigurationService();
		
		try{
			String [] newSumValue = null;
			if(!VSMUtil.isNotEmpty(paymentMethodCode) || !VSMUtil.isNotEmpty(bankAccountNo) || !VSMUtil.isNotEmpty(paymentDateFrom)|| !VSMUtil.isNotEmpty(paymentDateTo)){
				return null;
			}
			String sumAmount = service.findSumAmountFormDataPayment(paymentMethodCode, bankAccountNo, DateUtil.toFormatStringWebEN(paymentDateFrom), DateUtil.toFormatStringWebEN(paymentDateTo));
			// The service answers with one colon-joined string that is split into parts, e.g.
			// "1500.00:3" becomes ["1500.00","3"]; a string without a colon gives a one-element
			// array.
			String sumValue[]  = sumAmount.split(":"); 
			return sumValue;
		}catch(Exception ex){
	         log.error(ex.toString(),ex);
	    }
		 return null;
	}
	
	/**
	 * Lists AS400 expense rows loaded for one bank account and expense system code; null when
	 * either is blank or the service throws.
	 */
	@RequestMapping(value="/ajax/searchGSonFromDataMoneyAS400Expense", method = RequestMethod.GET)
	@ResponseBody
	public List<DataAs400ExpenseBean> searchGSonFromDataMoneyAS400Expense(@RequestParam("bankAccountNo")String bankAccount,@RequestParam("expenseSysCode")String expenseSysCode) {
		
		List<DataAs400ExpenseBean> resultList = new ArrayList<DataAs400ExpenseBean>();
		DataMoneyAS400ExpenseService service = new DataMoneyAS400ExpenseService();
		
		try{
			
			JSONObject json = new JSONObject();
			
			if(!VSMUtil.isNotEmpty(bankAccount) || !VSMUtil.isNotEmpty(expenseSysCode)){
				return null;
			}
			
			resultList = service.listMoneyAS400ExpenseLoading(bankAccount, expenseSysCode);
			
			return resultList;
		 }catch(Exception ex){
	         log.error(ex.toString(),ex);
	     }
		 return null;		
	}
	/**
	 * Resolves bank accounts for a batch of statement file names: each list element is cast to
	 * FileForm, its matching properties are copied into a mapping bean, and the service returns
	 * the resolved mapping list.
	 */
	@RequestMapping(value="/ajax/searchBankAccountNoFormFileNameScript", method = RequestMethod.GET)
	@ResponseBody
	public List<VwAccountFileMappingBean> searchBankAccountNoFormFileNameScript(@RequestParam("fileNameList")List listFileForm) {
		ImportStatementBatchService importStatementBatchService = new ImportStatementBatchService();
		List<VwAccountFileMappingBean> vwAccountFileMappingBeanList = new ArrayList<VwAccountFileMappingBean>();
		try{
			if(null != listFileForm && listFileForm.size() > 0){
				for (int i = 0; i < listFileForm.size(); i++) {
					FileForm fileForm = (FileForm)listFileForm.get(i);
					VwAccountFileMappingBean vwAccountFileMappingBean = new VwAccountFileMappingBean();
					// Spring's BeanUtils.copyProperties copies only properties whose names and
					// types match in both classes.
					BeanUtils.copyProperties(fileForm, vwAccountFileMappingBean);
					vwAccountFileMappingBeanList.add(vwAccountFileMappingBean);
				}
				// The service's list replaces the copied one; if anything throws before this
				// point, the copies built so far are returned unresolved.
				vwAccountFileMappingBeanList = importStatementBatchService.getBankAccountFromFileName(vwAccountFileMappingBeanList);
			}  
		} catch(Exception ex){
			ex.printStackTrace();
		}
		return vwAccountFileMappingBeanList;
	}
	
	/**
	 * Reports whether any credit card type matches the given bank card type; with a blank
	 * parameter the criteria bean stays empty and the answer depends on what the service finds for
	 * it.
	 */
	@RequestMapping(value="/ajax/searchBankCardType", method = RequestMethod.GET )
	@ResponseBody
	public boolean searchBankCardType(@RequestParam("bankCardType")String bankCardType) {
		
		MstCreditCardTypeService mstCreditCardTypeService = new MstCreditCardTypeService();
		MstCreditCardTypeBean newBean = new MstCreditCardTypeBean();
		if(VSMUtil.isNotEmpty(bankCardType)){
			newBean.setBankCardType(bankCardType);
		}
		// This lookup sits outside the try block, so a service exception is not turned into false
		// here.
		List<MstCreditCardTypeBean> list = mstCreditCardTypeService.search(newBean);
		
		try{
			 boolean flag = false;
			 if(list.size()>0){
				 flag = true;
			 }
			 
			return flag;
		}catch(Exception ex){
			 ex.printStackTrace();
		}
		return false;
	}
	
	/**
	 * Resolves the account mapping for one statement file name; a blank name or a failed lookup
	 * yields an empty bean, never null from this method itself.
	 */
	@RequestMapping(value="/ajax/searchBankAccountNoFormFileNameScriptEach", method = RequestMethod.GET)
	@ResponseBody
	public MstAccountFileStMappingBean searchBankAccountNoFormFileNameScriptEach(@RequestParam("fileName")String fileName) {
		ImportStatementBatchService importStatementBatchService = new ImportStatementBatchService();
		MstAccountFileStMappingBean mstAccountFileStMappingBean = new MstAccountFileStMappingBean();
		try{
			if(VSMUtil.isNotEmpty(fileName)){
				mstAccountFileStMappingBean = importStatementBatchService.getBankAccountFromFileNameEachAcc(fileName);
			}  
		} catch(Exception ex){
			ex.printStackTrace();
		}
		return mstAccountFileStMappingBean;
	}
	
	/**
	 * Same as the statement lookup above but against the download mapping, returning an empty bean
	 * for a blank name or on error.
	 */
	@RequestMapping(value="/ajax/searchBankAccountNoFormFileNameScriptEachDL", method = RequestMethod.GET)
	@ResponseBody
	public VwAccountDlFileMappingUseBean searchBankAccountNoFormFileNameScriptEachDL(@RequestParam("fileName")String fileName) {
		ImportDownloadBatchService importDownloadBatchService = new ImportDownloadBatchService();
		VwAccountDlFileMappingUseBean vwAccountDlFileMappingUseBean = new VwAccountDlFileMappingUseBean();
		try{
			if(VSMUtil.isNotEmpty(fileName)){
				vwAccountDlFileMappingUseBean = importDownloadBatchService.getBankAccountFromFileNameEachDL(fileName);
			}  
		} catch(Exception ex){
			ex.printStackTrace();
		}
		return vwAccountDlFileMappingUseBean;
	}
	
	/**
	 * Runs one statement file import and answers with a JSON array holding one object with code
	 * and countRecordSuccess, e.g. [{"code":"1","countRecordSuccess":25}]; invalid input gets the
	 * bare string "0" instead. Codes seen here are "DUP" for a file already loaded, "A20" for a
	 * row with another account number, "ND20" when no row falls on the payment date, "1" on
	 * success, or an error text. Only success moves the file into the archive.
	 */
	@RequestMapping(value="/ajax/importStatementBatchProcess", method = RequestMethod.GET)
	@ResponseBody
	public String importStatementBatchProcess(@RequestParam("fileName")String fileName,@RequestParam("filePath")String filePath
			,@RequestParam("bankCode")String bankCode,@RequestParam("bankAccountNo")String bankAccountNo,@RequestParam("fileFormatId")String fileFormatId
			,@RequestParam("paymentDates")String paymentDate,@RequestParam("randomnumber")String randomnumber, HttpServletRequest request) {
		DataStatementService dataStatementService = new DataStatementService();
		String result = "";
    	BigDecimal dataGroupId = null;
    	Integer countRecordSuccess = 0;
    	JSONStringer jsonStringer = new JSONStringer();
		try{
			jsonStringer.array();
            // The file must exist below the folder named by configuration LOAD_ST_PATH_2;
            // fileFormatId may arrive as the literal text "null" from the client, which is
            // rejected like an empty value.
            if (VSMUtil.isEmpty(fileName)||VSMUtil.isEmpty(bankCode)||VSMUtil.isEmpty(bankAccountNo)||null==fileFormatId ||"null".equals(fileFormatId)||"".equals(fileFormatId)
            		||!isInLoadFolder(filePath,"LOAD_ST_PATH_2")) {
            	return "0";
            }
            
            // A fresh sequence value is the data group id; every later lookup, count and delete
            // for this import is keyed on it, so two imports never share rows.
            dataGroupId = HibernateUtil.getSequence();
            ImportDataForm importDataForm = new ImportDataForm();
            importDataForm.setFileName(fileName);
            importDataForm.setBankCode(bankCode);
            importDataForm.setBankAccountNo(bankAccountNo);
            importDataForm.setFileFormatId( (new BigDecimal(fileFormatId)).intValue()  );
            importDataForm.setPaymentDate(DateUtil.toDate(paymentDate,"dd/MM/yyyy"));
            importDataForm.setDataGroupId(dataGroupId);
            importDataForm.setPathFile(filePath);
            // File type 2 marks this as a statement import; the DL handler sets 4 for the same
            // form field.
            importDataForm.setFileType(2);
            
            // Counts statement rows already stored from this file before anything is parsed; a
            // positive count returns DUP with zero successes and leaves the file in place.
            Integer countDataFile = dataStatementService.countDataStatementFromFile(importDataForm);
            if(countDataFile>0){
            	  jsonStringer.object().key("code").value("DUP").key("countRecordSuccess").value(countRecordSuccess).endObject();
                  jsonStringer.endArray();
                  return jsonStringer.toString();
            }
            // importDataProcessST returns "1", "111", "0", "DUP" or the joined transform error
            // messages; it throws only as a RuntimeException wrapping the cause, which the catch
            // below turns into the error text.
            result = importDataProcessST(importDataForm,super.getUserId(request));
            // The success count comes from the load log written during the import for this data
            // group id; with no log row it stays 0.
            DataLoadFileLogBean dataLoadFileLogBean = dataLoadFileLogService.getDataLoadFileLogByDataGroupId(dataGroupId);
            if(null!=dataLoadFileLogBean){
            	countRecordSuccess = dataLoadFileLogBean.getSuccessAmount().intValue() ;
            }
            
            // "111" means the rows failed the bank code, account or date check in search(); here
            // they are checked again to choose the error code, using DateUtil.compareDate rather
            // than Date.equals for the date.
            if("111".equals(result)){
	            DataStatementForm crit = new DataStatementForm();
	            crit.setDataGroupId(dataGroupId);
	            List<DataStatementBean> dataList = dataStatementService.listDataStatement(crit);
	            boolean validData = true;
	            boolean validDate = false;
	            String codeError = "20";
	            for (DataStatementBean dataStatementBean : dataList) {
	                if(!importDataForm.getBankAccountNo().equals(dataStatementBean.getAccountNo())){
	                	codeError = "A20";
	                	validData = false;
	                	break;
	                }
	                
	                // One matching row is enough: with rows dated on the payment date and the day
	                // after, validDate becomes true as long as every row's account matched.
	                if(DateUtil.compareDate(importDataForm.getPaymentDate(),dataStatementBean.getEffectiveDate())==0){
	                	validDate = true;
	                }
				}
	            
	            // Reached with validDate false either because no row matched the date or because
	            // the list is empty; the log line is written only when rows exist.
	            if(validData&&!validDate){
	            	if(dataList.size()!=0){
	            		log.info("Invalid Payment Date : "+fileName+" : "+dataList.size());
	            	}
	            	codeError = "ND20";
	            }
	            // With no rows at all nothing is deleted and the handler continues, so "111" then
	            // turns into "1" below; with rows, a failed check deletes the whole group and
	            // returns its code.
	            if(dataList.size()!=0&&(!validData||!validDate)){
	            	dataStatementService.deleteDataStatementByDataGroupId(dataGroupId);
	            	jsonStringer.object().key("code").value(codeError).key("countRecordSuccess").value(countRecordSuccess).endObject();
	                jsonStringer.endArray();
	                return jsonStringer.toString();
	            }
            }
            
		} catch(Exception ex){
			// Rows already written under this group id are removed so a failed load leaves nothing
			// behind; the exception text then becomes the response code.
			if(dataGroupId != null){
	            dataStatementService.deleteDataStatementByDataGroupId(dataGroupId);
	        }
			log.error(ex.toString(),ex);
			result = ex.toString();
		}
		// Success is reported to the client as "1" for both internal results, and only then is the
		// file archived under the LOAD_ST_PATH configuration in a folder named "ST_" plus the
		// client's random number.
		if(("1").equals(result) || "111".equals(result)){
			result = "1";
			moveAndDelOriginFile(filePath,"LOAD_ST_PATH","ST_"+randomnumber,dataGroupId);
		}
		try{
			jsonStringer.object().key("code").value(result).key("countRecordSuccess").value(countRecordSuccess).endObject();
            jsonStringer.endArray();
		} catch(Exception ex){
			ex.printStackTrace();
		}
		return jsonStringer.toString();
	}
	
	/**
	 * Writes addText as the error property of a message file under the given path and reads it
	 * straight back; returns "" when either parameter is blank, when the path is outside the web
	 * root, or on failure.
	 */
	@RequestMapping(value="/ajax/messageWriteAndLoad", method = RequestMethod.GET)
	@ResponseBody
	public String methodMessageWriteAndLoad(@RequestParam("addText")String addText,@RequestParam("path")String path, HttpServletRequest request) {
		Properties prop = null;
		try {
			String message = null;
			// Both paths are canonicalised before comparing, so "..", "." and symbolic links are
			// resolved before the prefix test, and only a path at or below the application's real
			// root passes.
			if (!VSMUtil.isNotEmpty(addText)||!VSMUtil.isNotEmpty(path)
					||!new File(path).getCanonicalFile().toPath().startsWith(new File(request.getServletContext().getRealPath("/")).getCanonicalFile().toPath())) {
	            return "";
	        }
			writeMessage(addText,path);
			message = loadMessage(path);
			return message;
		} catch(Exception ex){
			ex.printStackTrace();
		}
		return "";
	}
	/**
	 * Looks up one payment download view row by transaction id; a non-numeric id or failed lookup
	 * returns an empty bean.
	 */
	@RequestMapping(value="/ajax/searchVwDataPaymentDlByTransactionId", method = RequestMethod.GET)
	@ResponseBody
	public VwDataPaymentDlBean searchVwDataPaymentDlByTransactionId(@RequestParam("transactionId")String transactionId) {
		DataTypeoCreditService service = new DataTypeoCreditService();
		VwDataPaymentDlBean vwDataPaymentDlBean = new VwDataPaymentDlBean();
		try{
			vwDataPaymentDlBean = service.findVwDataPaymentDlById(new BigDecimal(transactionId));
		} catch(Exception ex){
			log.error(ex.toString(),ex);
		}
		return vwDataPaymentDlBean;
	}
	
	/**
	 * Lists the latest available balance per bank account as of the date and reshapes each row
	 * into a form with the account number, the balance and its effective date as dd/MM/yyyy text.
	 */
	@RequestMapping(value="/ajax/searchLatestAvailableBalance", method = RequestMethod.GET)
	@ResponseBody
	public List<VwAllocateMstForm> searchLatestAvailableBalance(@RequestParam("effectiveDate")Date effectiveDate) {
		List<DataBankBalanceBean> resultList = new ArrayList<DataBankBalanceBean>();
		DataBankBalanceService service = new DataBankBalanceService();
		List<VwAllocateMstForm> newList = new ArrayList<VwAllocateMstForm>();
		try{
			resultList = service.listLatestAvailableBalance(effectiveDate);
			// SimpleDateFormat is not thread-safe, so a new one is made on every call instead of
			// being shared between requests.
			SimpleDateFormat reverseDateFormat = new SimpleDateFormat("dd/MM/yyyy");

			for (DataBankBalanceBean lData : resultList) {
				VwAllocateMstForm data = new VwAllocateMstForm();
				String reverseDate = reverseDateFormat.format(lData.getEffectiveDate());
				data.setBankAccountNo(lData.getBankAccountNo());
				data.setDateFormat(reverseDate);
				data.setAvailableBalance(lData.getAvailableBalance());
				newList.add(data);
			}
		} catch(Exception ex){
			log.error(ex.toString(),ex);
		}
		return newList;
	}
	/**
	 * Returns the daily transaction header that the service's
	 * findDataIeDailyTransHeaderBeanForUpdateCheckFlag returns for the id, or an empty bean when
	 * it throws.
	 */
	@RequestMapping(value="/ajax/updateCheckFlagFromIESummary", method = RequestMethod.GET)
	@ResponseBody
	public DataIeDailyTransHeaderBean updateCheckFlagFromIESummary(@RequestParam("dataIeDailyTransHeaderId")BigDecimal id) {
		
		IEDailyTransService service = new IEDailyTransService();
		DataIeDailyTransHeaderBean dataIeDailyTransHeaderBean = new DataIeDailyTransHeaderBean();
		try{			
			dataIeDailyTransHeaderBean = service.findDataIeDailyTransHeaderBeanForUpdateCheckFlag(id);
		} catch(Exception ex){
			log.error(ex.toString(),ex);
		}
		return dataIeDailyTransHeaderBean;
	}
	
	/**
	 * Sets the check flag on a group of daily transaction headers selected by source, account,
	 * date and data id, recording the current user; the date must be dd/MM/yyyy text.
	 */
	@RequestMapping(value="/ajax/updateCheckFlagFromIESummaryByGroup", method = RequestMethod.GET)
	@ResponseBody
	public RestMessageResult updateCheckFlagFromIESummaryByGroup(@RequestParam("dataSource")String dataSource, @RequestParam("bankAccountNo")String bankAccountNo
	, @RequestParam("effectiveDate")String effectiveDate,@RequestParam("dataId")String dataId, @RequestParam("checkFlag")Integer checkFlag, HttpServletRequest request) throws ParseException {
		
		IEDailyTransService service = new IEDailyTransService();
		RestMessageResult restMessageResult = new RestMessageResult();
		try{	
			// A parse failure here is caught below, so the declared ParseException does not
			// escape; the client then gets a result with no status set.
			Date effDate = DateUtil.toDate(effectiveDate, "dd/MM/yyyy");
			boolean flag = service.updateDataIEDailyTransHeaderCheckFlagByGroup(super.getUserId(request), dataSource, bankAccountNo, effDate, dataId, checkFlag);
			if (flag) {
				restMessageResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			} else {
				restMessageResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				// The service reported no update, so an error status with a fixed Thai-language
				// message is returned to the screen.
				restMessageResult.setMessageDescription("ไม่สามารถบันทึกข้อมูลได้");
			}
		} catch(Exception ex){
			log.error(ex.toString(),ex);
		}
		return restMessageResult;
	}
	
	/**
	 * Same flow as the group update but selects headers by account, date, media type, expense
	 * system code and batch number.
	 */
	@RequestMapping(value="/ajax/updateCheckFlagFromIESummaryMDC", method = RequestMethod.GET)
	@ResponseBody
	public RestMessageResult updateCheckFlagFromIESummaryMDC(@RequestParam("bankAccountNo")String bankAccountNo, @RequestParam("effectiveDate")String effectiveDate
	, @RequestParam("mediaTypeCode")String mediaTypeCode, @RequestParam("expenseSysCode")String expenseSysCode, @RequestParam("batchNo")String batchNo
	, @RequestParam("checkFlag")Integer checkFlag,HttpServletRequest request) throws ParseException {
		
		IEDailyTransService service = new IEDailyTransService();
		RestMessageResult restMessageResult = new RestMessageResult();
		try{	
			Date effDate = DateUtil.toDate(effectiveDate, "dd/MM/yyyy");
			boolean flag = service.updateDataIEDailyTransHeaderCheckFlagMDC(super.getUserId(request),bankAccountNo,effDate,mediaTypeCode,expenseSysCode,batchNo,checkFlag);
			if (flag) {
				restMessageResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			} else {
				restMessageResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restMessageResult.setMessageDescription("ไม่สามารถบันทึกข้อมูลได้");
			}
		} catch(Exception ex){
			log.error(ex.toString(),ex);
		}
		return restMessageResult;
	}
	
	/**
	 * Static, so every request and instance shares it; each import method overwrites it with
	 * value1 of its own path configuration.
	 */
	private static String filePathLoading = "";
	
	/**
	 * Parses, transforms and validates one statement file for the data group id already set on the
	 * form. The result is "0" when the format id is unknown, "DUP" when statements already exist
	 * for the same account, bank and date, the space-prefixed transform errors when transforming
	 * fails, "111" when search() rejects the rows, and "1" after the optional post-import process.
	 * Any exception is rethrown as a RuntimeException.
	 */
	public String importDataProcessST(ImportDataForm importDataForm ,String userId){
		FileFormatService fileFormatService = new FileFormatService();
		ConfigurationService conf = new ConfigurationService();
		try {
			// The configuration row is fetched before the format, so a missing LOAD_ST_PATH entry
			// throws here and ends the import before any file is read.
			ConfigurationBean configurationBean = conf.get("LOAD_ST_PATH");
			filePathLoading = configurationBean.getConfigValue1();
				FileFormatHeaderBean fileFormatHeaderBean = fileFormatService.loadFormatByFormatId(importDataForm.getFileFormatId());
				if(fileFormatHeaderBean==null){
					return "0";
				}
				// The reader class follows the header's format type; only types 0 to 4 are
				// handled, and each reader receives the header id, file path, form, file type and
				// user id.
				ImportDataService importData = null;
	
				// format type: 0 excel, 1 fix length, 2 pipe delimited, 3 symbol delimited, 4 csv
				if(0==fileFormatHeaderBean.getFormatType().intValue()){
					importData = new ImportDataExcelService(fileFormatHeaderBean.getFileFormatHeaderId(),importDataForm.getPathFile(), importDataForm, fileFormatHeaderBean.getFileType().intValue(), userId);
				} else if(1==fileFormatHeaderBean.getFormatType().intValue()){
					importData = new ImportDataFixLengthService(fileFormatHeaderBean.getFileFormatHeaderId(), importDataForm.getPathFile(), importDataForm,fileFormatHeaderBean.getFileType().intValue(), userId);
				} else if(2==fileFormatHeaderBean.getFormatType().intValue()){
					importData = new ImportDataPipeDelimitedService(fileFormatHeaderBean.getFileFormatHeaderId(), importDataForm.getPathFile(), importDataForm, fileFormatHeaderBean.getFileType().intValue(), userId);
				} else if(3==fileFormatHeaderBean.getFormatType().intValue()){
					importData = new ImportDataSymbolDelimitedService(fileFormatHeaderBean.getFileFormatHeaderId(), importDataForm.getPathFile(), importDataForm, fileFormatHeaderBean.getFileType().intValue(), userId);	
				} else if(4==fileFormatHeaderBean.getFormatType().intValue()){
					importData = new ImportDataCSVService(fileFormatHeaderBean.getFileFormatHeaderId(), importDataForm.getPathFile(), importDataForm, fileFormatHeaderBean.getFileType().intValue(), userId);	
				}
				// The parsed rows are written under the form's data group id, which the caller
				// already reserved.
				importData.process(importDataForm.getDataGroupId(),importDataForm);
				
				//check existing
				DataStatementForm formCheck = new DataStatementForm();
				formCheck.setAccountNo(importDataForm.getBankAccountNo());
				formCheck.setBankCode(importDataForm.getBankCode());
				formCheck.setEffectiveDate(importDataForm.getPaymentDate());
				DataStatementService dataStatementService = new DataStatementService();
				// Counts existing statements for the account, bank code and payment date; a
				// non-zero count stops before the transform, and the caller reports it as code
				// DUP.
				Integer countExistData = dataStatementService.countDataStatement(formCheck);
				if(countExistData!=0){
					return "DUP";
				}
				
				TransformDataDownloadService transformDataDownloadService = new TransformDataDownloadService(importDataForm.getDataGroupId(), fileFormatHeaderBean, importDataForm, fileFormatHeaderBean.getFileType().intValue(), userId);
				// doTransform resets the error list, transforms, updates the download temp rows
				// and runs the balance check, returning false only when the transform logged
				// errors.
				boolean transformFlag = doTransform(transformDataDownloadService, importDataForm.getDataGroupId(),importDataForm);
				// The reader's own transform error list also blocks success; if only that list has
				// entries the message built below stays empty and "" is returned.
				if (!transformFlag || importData.getErrorTransformList().size()!=0){
					String message = "";
					if(null != transformDataDownloadService.getErrorList() && transformDataDownloadService.getErrorList().size() > 0) {
						for (String error : transformDataDownloadService.getErrorList()) {
							message += " " + error;
						}
					}
					return message;
				} else {
					// A rejected row set returns "111" before the post-import process, so that
					// process runs only on rows that passed.
					boolean validateFlag = search(importDataForm,true);
					if(!validateFlag){
						return "111";
					}	
					// The post-import process is optional per format; a null value skips it and
					// the result is still "1".
					if(fileFormatHeaderBean.getPostImportedProcess2() != null){
						transformDataDownloadService.doPostImportedProcess(fileFormatHeaderBean.getPostImportedProcess2(), importDataForm.getDataGroupId());
					}
					return "1";
				}


			} catch (Exception ex) {
			// Wrapping keeps the original exception as the cause so the caller's log shows where
			// the import failed.
			throw new RuntimeException(ex.toString(), ex);
		}
	}
	
	/**
	 * Runs the transform for one data group and reports whether it logged errors; any exception,
	 * including one from the balance check, is rethrown as a RuntimeException rather than turned
	 * into false.
	 */
	private boolean doTransform(TransformDataDownloadService transformDataDownloadService, BigDecimal dataGroupId
    		,ImportDataForm form) {
		try {
			// Clearing the list first makes the later size check count only this run's errors.
			transformDataDownloadService.setErrorList(new ArrayList<String>());
			transformDataDownloadService.doTransformDataDownload();
			//update data payment dl form DL
			transformDataDownloadService.updateDataPaymentDlTmpByDataGroupId(dataGroupId, form.getAs400FileId());
			
			// The balance check is reached only when the transform logged no errors.
			if(transformDataDownloadService.getErrorList().size() != 0) {
				return false;
			} else {
				try {
					transformDataDownloadService.chkBalanceStatementProcess(dataGroupId, form.getBankAccountNo());
				} catch(Exception ex) {
					throw new RuntimeException(ex.toString(),ex);
				}
				return true;
			}
		} catch(Exception ex) {
			throw new RuntimeException(ex.toString(),ex);
		}
	}
	
	/**
	 * Reloads the rows of the form's data group and, when validateFlag is set, accepts them only
	 * if every row has the form's bank code and account number and at least one row's effective
	 * date equals the payment date; with validateFlag false it returns true without checking.
	 */
	public boolean search(ImportDataForm form ,boolean validateFlag) throws ParseException {
		DataStatementForm crit = new DataStatementForm();
		crit.setDataGroupId(form.getDataGroupId());
		crit.setDataGroupId(form.getDataGroupId());
		DataStatementService dataStatementService = new DataStatementService();
		List<DataStatementBean> dataList = dataStatementService.listDataStatement(crit);
		if(validateFlag){
			boolean validData = true;
			boolean validDate = false;
			for (DataStatementBean statementBean : dataList) {
				 if(!form.getBankCode().equals(statementBean.getBankCode())){
					 validData = false;
					 break;
				 }
				 if(!form.getBankAccountNo().equals(statementBean.getAccountNo())){
					 validData = false;
					 break;
				 }
				 // Date.equals compares exact milliseconds, so a row date carrying a time of day
				 // does not match a midnight payment date.
				 if(form.getPaymentDate().equals(statementBean.getEffectiveDate())){
					 validDate = true;
				 }
			}
			// An empty row list leaves validDate false, so no rows counts as a failed check.
			if(!validData||!validDate){
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Returns the first income receive header found for the date, or null when the date is blank,
	 * nothing is found or the lookup fails.
	 */
	@RequestMapping(value="/ajax/searchOpenBalanceAmountByEffectiveDate", method = RequestMethod.GET)
	@ResponseBody
	public DataIeReceiveIncHeaderBean searchOpenBalanceAmountByEffectiveDate(@RequestParam("effectiveDate")String effectiveDate) {
		DataStatementService service = new DataStatementService();
		List<DataIeReceiveIncHeaderBean> headerList = null;
		DataIeReceiveForm newForm = new DataIeReceiveForm();
		try{
			// The flag names the search mode handed to the service; it is set before the empty
			// check, so only the date can make that check fail.
			newForm.setFlag("effectiveDate");
			newForm.setEffectiveDate(DateUtil.toDate(effectiveDate));
			if(!VSMUtil.isNotEmpty(newForm.getEffectiveDate())
					|| !VSMUtil.isNotEmpty(newForm.getFlag())){
				return null;
			}
			
			// The two zero arguments are passed to the service as they stand, and only the first
			// header of the list is returned.
			headerList = service.listDataIeReceiveIncHeaderBean(newForm,0,0);
			if(headerList.size() <= 0){
				return null;
			}
			
		}catch(Exception ex){
			log.error(ex.toString(),ex);
			return null;
		}
		return headerList.get(0);
		
	}
	/**
	 * Returns the service's ordered map of title names for headers between the two date strings
	 * and the given ieFlag; null when either date is blank or on error, while ieFlag is passed
	 * unchecked.
	 */
	@RequestMapping(value="/ajax/searchTitleNameByDate", method = RequestMethod.GET)
	@ResponseBody
	public Map<String,String> searchTitleNameByDate(@RequestParam("paymentDateFrom")String paymentDateFrom, @RequestParam("paymentDateTo")String paymentDateTo, @RequestParam("ieFlag")String ieFlag) {
		DataStatementService service = new DataStatementService();
		Map<String,String> map = new LinkedHashMap<String,String>();
		try{
			
			if(!VSMUtil.isNotEmpty(paymentDateFrom) || !VSMUtil.isNotEmpty(paymentDateTo)){
				return null;
			}
			
			map = service.mapTitleNameForDataIeDailyTransHeaderBean(paymentDateFrom, paymentDateTo, ieFlag);
			return map;
		 }catch(Exception ex){
	         log.error(ex.toString(),ex);
	     }
		 return null;		
	}

	/**
	 * Stores one property, error, in message.properties under the WEB-INF folder of the path,
	 * replacing the file's contents; the stream is closed in the finally block even when storing
	 * fails, and IO errors are only printed.
	 */
	public static void writeMessage(String error,String path){
        Properties prop = new Properties();
        try {
        	prop.setProperty("error", error);
            FileOutputStream out = new FileOutputStream(path+"\\WEB-INF\\message.properties");
            try { prop.store(out, null); } finally { out.close(); }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }
	/**
	 * Reads the error property back from the same file; returns null when the file cannot be read
	 * or the key is absent.
	 */
	public static String loadMessage(String path){
		Properties prop = new Properties();
        try {  
            //load a properties file
        	FileInputStream in = new FileInputStream(path+"\\WEB-INF\\message.properties");
        	try { prop.load(in); } finally { in.close(); }
        	return prop.getProperty("error");
        } catch(Exception ex){
        	ex.printStackTrace();
        }
        return null;
	}
	
	/**
	 * Looks up a credit letter by numeric id; a blank id or failed lookup returns an empty bean.
	 */
	@RequestMapping(value="/ajax/searchMstCreditLetterById", method = RequestMethod.GET)
	@ResponseBody
	public MstCreditLetterBean searchMstCreditLetterById(@RequestParam("creditLetterId")String creditLetterId) {
		MstCreditLetterService service = new MstCreditLetterService();
		MstCreditLetterBean mstCreditLetterBean = new MstCreditLetterBean();
		try{
			if(VSMUtil.isNotEmpty(creditLetterId)){
				mstCreditLetterBean = service.findMstCreditLetterById(new BigDecimal(creditLetterId));
			}
		} catch(Exception ex){
			log.error(ex.toString(),ex);
		}
		return mstCreditLetterBean;
	}
	
	/**
	 * Runs one download file import and answers with the same one-object JSON array as the
	 * statement import, or the bare string "0" on invalid input. Being synchronized on the
	 * controller instance, two DL imports through it run one after the other, while the ST import
	 * is not synchronized. Unlike the ST flow, the row check below runs whatever the import
	 * returned, and only a result of exactly "1" archives the file.
	 */
	@RequestMapping(value="/ajax/importDataPaymentDlTmpBatchProcess", method = RequestMethod.GET)
	@ResponseBody
	public synchronized String importDataPaymentDlTmpBatchProcess(@RequestParam("fileName")String fileName,@RequestParam("filePath")String filePath
			,@RequestParam("bankCode")String bankCode,@RequestParam("bankAccountNo")String bankAccountNo,@RequestParam("fileFormatId")String fileFormatId
			,@RequestParam("paymentDates")String paymentDate,@RequestParam("fileNameDl")String fileNameDl
			,@RequestParam("as400FileId")String as400FileId,@RequestParam("randomnumber")String randomnumber, HttpServletRequest request) {
		DataPaymentDlService dataPaymentDlService = new DataPaymentDlService();
		BigDecimal dataGroupId = null;
		String result = "";
		Integer countRecordSuccess = 0;
		JSONStringer jsonStringer = new JSONStringer();
		try{
			jsonStringer.array();
            // The file must lie below the folder named by configuration LOAD_DL_PATH_2; the
            // literal text "null" for the format id is rejected like an empty one.
            if (VSMUtil.isEmpty(fileName)||VSMUtil.isEmpty(bankCode)||VSMUtil.isEmpty(bankAccountNo)||null==fileFormatId ||"null".equals(fileFormatId)||"".equals(fileFormatId)
            		||!isInLoadFolder(filePath,"LOAD_DL_PATH_2")) {
            	return "0";
            }
            dataGroupId = HibernateUtil.getSequence();
            ImportDataForm importDataForm = new ImportDataForm();
            importDataForm.setFileName(fileName);
            importDataForm.setPathFile(filePath);
            importDataForm.setBankCode(bankCode);
            importDataForm.setBankAccountNo(bankAccountNo);
            importDataForm.setFileFormatId( (new BigDecimal(fileFormatId)).intValue()  );
            importDataForm.setPaymentDate(DateUtil.toDate(paymentDate,"dd/MM/yyyy"));
            importDataForm.setDataGroupId(dataGroupId);
            importDataForm.setFileNameDl(fileNameDl);
            importDataForm.setAs400FileId(as400FileId);
            // The AS400 file id is stored both as its own field and as the payment method code;
            // doTransform later passes it to the temp-row update.
            importDataForm.setPaymentMethodCode(as400FileId);
            importDataForm.setFileType(4);
            
            // Counts temp payment rows already loaded from this file; a positive count answers DUP
            // with zero successes before anything is parsed.
            Integer countDataFile = dataLoadFileLogService.countDataPaymentDlTmpFromFile(importDataForm);
            if(countDataFile>0){
            	  jsonStringer.object().key("code").value("DUP").key("countRecordSuccess").value(countRecordSuccess).endObject();
                  jsonStringer.endArray();
                  return jsonStringer.toString();
            }
            
            // Returns "1", "05" for an unknown format, or the transform errors; exceptions come
            // back wrapped in a RuntimeException.
            result = importDataProcessDL(importDataForm,super.getUserId(request));
            DataLoadFileLogBean dataLoadFileLogBean = dataLoadFileLogService.getDataLoadFileLogByDataGroupId(dataGroupId);
            if(null!=dataLoadFileLogBean){
            	countRecordSuccess = dataLoadFileLogBean.getSuccessAmount().intValue() ;
            }
            
            // The temp payment rows of this group are checked after every non-throwing import: one
            // row with another account gives A20, and no row dated on the payment date, per
            // DateUtil.compareDate, gives ND20.
            DataPaymentDlTmpBean crit = new DataPaymentDlTmpBean();
            crit.setDataGroupId(dataGroupId);
            List<DataPaymentDlTmpBean> dataList = dataPaymentDlService.getDataPaymentDlTmpBeans(crit);
            boolean validData = true;
            boolean validDate = false;
            String codeError = "20";
            for (DataPaymentDlTmpBean dataPaymentDlTmpBean : dataList) {
                if(!importDataForm.getBankAccountNo().equals(dataPaymentDlTmpBean.getBankAccountNo())){
                	codeError = "A20";
                	validData = false;
                	break;
                }
                if(DateUtil.compareDate(importDataForm.getPaymentDate(),dataPaymentDlTmpBean.getPaymentDate())==0){
                	validDate = true;
                }
			}
            // For a date failure each row is logged with both dates and the compareDate result to
            // show why none matched.
            if(dataList.size()!=0&&validData&&!validDate){
            	log.info("Invalid Payment Date : "+fileName+" : "+dataList.size());
            	for (DataPaymentDlTmpBean dataPaymentDlTmpBean : dataList) {
            		log.info(dataPaymentDlTmpBean.getDataGroupId()+" : "+importDataForm.getPaymentDate()+" : "+dataPaymentDlTmpBean.getPaymentDate()+" : "+DateUtil.compareDate(importDataForm.getPaymentDate(),dataPaymentDlTmpBean.getPaymentDate()));
            	}
            	codeError = "ND20";
            }
            // Failed rows are deleted for the whole group; an empty row list skips this block and
            // falls through to the result from the import.
            if(dataList.size()!=0&&(!validData||!validDate)){
            	dataPaymentDlService.deleteDataPaymentDlTmpByDataGroupId(dataGroupId);
            	jsonStringer.object().key("code").value(codeError).key("countRecordSuccess").value(countRecordSuccess).endObject();
                jsonStringer.endArray();
                return jsonStringer.toString();
            }
            
			} catch(Exception ex){
				// Temp rows already written under this group id are removed before the exception
				// text becomes the response code.
				if(dataGroupId != null){
					dataPaymentDlService.deleteDataPaymentDlTmpByDataGroupId(dataGroupId);
		        }
				log.error(ex.toString(),ex);
				result = ex.toString();
			}
		// Archives under the LOAD_DL_PATH configuration in a folder named "DL_" plus the client's
		// random number.
		if(("1").equals(result)){
			moveAndDelOriginFile(filePath,"LOAD_DL_PATH","DL_"+randomnumber,dataGroupId);
		}
		try{
			jsonStringer.object().key("code").value(result).key("countRecordSuccess").value(countRecordSuccess).endObject();
            jsonStringer.endArray();
		} catch(Exception ex){
			ex.printStackTrace();
		}
		return jsonStringer.toString();
	}
	
	/**
	 * Download counterpart of importDataProcessST. It answers "05" for an unknown format and has
	 * no existing-statement check. The result of search() only decides whether the post-import
	 * process runs, and "1" is returned whenever the transform succeeded, leaving the account and
	 * date check to the caller.
	 */
	public String importDataProcessDL(ImportDataForm importDataForm ,String userId){
		FileFormatService fileFormatService = new FileFormatService();
		ConfigurationService conf = new ConfigurationService();
		try {
			ConfigurationBean configurationBean = conf.get("LOAD_DL_PATH");
			filePathLoading = configurationBean.getConfigValue1();
			FileFormatHeaderBean fileFormatHeaderBean = fileFormatService.loadFormatByFormatId(importDataForm.getFileFormatId());
			if(fileFormatHeaderBean==null){
				// This code differs from the "0" the ST path returns for the same case.
				return "05";
			}
			
			
			ImportDataService importData = null;
			if(0==fileFormatHeaderBean.getFormatType().intValue()){
				importData = new ImportDataExcelService(fileFormatHeaderBean.getFileFormatHeaderId(),importDataForm.getPathFile(), importDataForm, fileFormatHeaderBean.getFileType().intValue(), userId);
			} else if(1==fileFormatHeaderBean.getFormatType().intValue()){
				importData = new ImportDataFixLengthService(fileFormatHeaderBean.getFileFormatHeaderId(), importDataForm.getPathFile(), importDataForm, fileFormatHeaderBean.getFileType().intValue(), userId);
			} else if(2==fileFormatHeaderBean.getFormatType().intValue()){
				importData = new ImportDataPipeDelimitedService(fileFormatHeaderBean.getFileFormatHeaderId(), importDataForm.getPathFile(), importDataForm, fileFormatHeaderBean.getFileType().intValue(), userId);
			} else if(3==fileFormatHeaderBean.getFormatType().intValue()){
				importData = new ImportDataSymbolDelimitedService(fileFormatHeaderBean.getFileFormatHeaderId(), importDataForm.getPathFile(), importDataForm, fileFormatHeaderBean.getFileType().intValue(), userId);	
			} else if(4==fileFormatHeaderBean.getFormatType().intValue()){
				importData = new ImportDataCSVService(fileFormatHeaderBean.getFileFormatHeaderId(), importDataForm.getPathFile(), importDataForm, fileFormatHeaderBean.getFileType().intValue(), userId);	
			}
			importData.process(importDataForm.getDataGroupId(),importDataForm);
			
			// The transform service reads the rows that the reader wrote under the same data group
			// id, so it must be built after process() has run.
			TransformDataDownloadService transformDataDownloadService = new TransformDataDownloadService(importDataForm.getDataGroupId(), fileFormatHeaderBean, importDataForm, fileFormatHeaderBean.getFileType().intValue(), userId);
			boolean transformFlag = doTransform(transformDataDownloadService, importDataForm.getDataGroupId(),importDataForm);
			// Only the transform service's error list is consulted here, unlike the ST path, which
			// also checks the reader's list.
			if (!transformFlag || transformDataDownloadService.getErrorList().size()!=0){
				String message = "";
				if(null != transformDataDownloadService.getErrorList() && transformDataDownloadService.getErrorList().size() > 0) {
					for (String error : transformDataDownloadService.getErrorList()) {
						message += " " + error;
					}
				}
				return message;
			} else {
				// A failed check skips the post-import process but still returns "1"; the caller's
				// own row check then decides whether rows are deleted.
				boolean validateFlag = search(importDataForm,true);
				if(validateFlag){
					if(fileFormatHeaderBean.getPostImportedProcess2() != null){
						transformDataDownloadService.doPostImportedProcess(fileFormatHeaderBean.getPostImportedProcess2(), importDataForm.getDataGroupId());
					}
				}
				return "1";
			}


		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		}
	}
	
	// the batch screens list the files of the folder that pathTB names (value1); an import takes only a file inside it
	private static boolean isInLoadFolder(String filePath, String pathTB) throws IOException {
		// Both the configured folder and the file are canonicalised, so ".." segments and links in
		// filePath cannot step outside the folder unnoticed.
		File dir = new File(ConfigurationService.get(pathTB).getConfigValue1()).getCanonicalFile();
		// Walks up the file's parents until one equals the folder, so any depth below it passes:
		// with folder /data/in, /data/in/a/b.txt checks /data/in/a, then /data/in, and returns
		// true; the folder itself and anything outside walk to the root and return false.
		for (File parent = new File(filePath).getCanonicalFile().getParentFile(); parent != null; parent = parent.getParentFile()) {
			if (parent.equals(dir)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Archives an imported file: copies it into value2 of the pathTB configuration plus a folder
	 * per day and per request, deletes the original and records the new path in the load log for
	 * the data group. Errors are printed and not rethrown, so the caller's result stays as it was.
	 */
	public static void moveAndDelOriginFile(String originalPath, String pathTB,String randomnumber,BigDecimal dataGroupId){
		ConfigurationService conf = new ConfigurationService();
		ConfigurationBean configurationBean = conf.get(pathTB);
		Date currentDate = new Date();
		try {
			File originalFile = new File(originalPath);
			// Example: value2 /arch and randomnumber ST_77 give /arch/<today as ddMMyyyy>/ST_77;
			// getName keeps only the last segment of randomnumber, so separators in it cannot add
			// folders.
			File newDir = new File(configurationBean.getConfigValue2() 				 	 
													 + File.separator 
													 + DateUtil.toFormatString(currentDate, "ddMMyyyy")
													 + File.separator 
													 + new File(randomnumber).getName());
			if(!newDir.exists()){
				newDir.mkdirs();
			}
			// The folder and the copy are made readable, writable and executable for all users,
			// since ownerOnly is false.
			newDir.setExecutable(true, false);
			newDir.setReadable(true, false);
			newDir.setWritable(true, false);
			File newFile = new File(newDir.getPath() + File.separator + originalFile.getName());
			// The file is copied and then deleted instead of being renamed, so the archive copy
			// exists before the original goes.
			copyFile(originalFile, newFile);
			newFile.setExecutable(true, false);
			newFile.setReadable(true, false);
			newFile.setWritable(true, false);
			String newPath = newDir.getPath();
			originalFile.setWritable(true);
	    	// The delete result is only logged; a failed delete leaves the original in the load
	    	// folder while the log still points at the copy.
	    	boolean deleteFile = originalFile.delete();
	    	log.info("delete file " + originalFile.getAbsolutePath() +" : " + deleteFile);
			DataLoadFileLogService dataLoadFileLogService = new DataLoadFileLogService();
			// Stores the archive path as folder plus original file name so the load log row of
			// this group points at the copy.
			dataLoadFileLogService.updateDataLoadFileLog(dataGroupId,newPath+ File.separator + originalFile.getName());
		} catch (Exception e) {
			e.printStackTrace();
		}		
	}
	
	/**
	 * Copies sourceFile over destFile through file channels; an existing destination is truncated
	 * by FileOutputStream, and both channels are closed in the finally block even when the
	 * transfer throws.
	 */
	public static void copyFile(File sourceFile, File destFile) throws IOException {
		// Creating the file first lets its permissions be set to all users before any bytes are
		// written.
		if(!destFile.exists()){
			destFile.createNewFile();
		}
		
		destFile.setExecutable(true, false);
		destFile.setReadable(true, false);
		destFile.setWritable(true, false);
		
		FileChannel source = null;
		FileChannel destination = null;
		
		try {
			source = new FileInputStream(sourceFile).getChannel();
			destination = new FileOutputStream(destFile).getChannel();
			// One transferFrom call starting at position 0 with the source's size as the count.
			destination.transferFrom(source, 0, source.size());
		}
		finally {
			if(source != null) {
				source.close();
			}
			if(destination != null) {
				destination.close();
			}
		}
	}
	/**
	 * Saves the current user's chosen bank accounts from a list like "002:1234,004:5678", where
	 * each comma-separated entry is bank code then account number; returns "1" after saving, "0"
	 * for a blank list or any failure.
	 */
	@RequestMapping(value="/ajax/updateBankAccountSelect", method = RequestMethod.GET)
	@ResponseBody
	public String updateBankAccountSelect(@RequestParam("bankAccountArr")String bankAccountArr,HttpServletRequest request) {
		UserAccountCritService userAccountCritService = new UserAccountCritService();
		try{
            if (VSMUtil.isEmpty(bankAccountArr)) {
            	return "0";
            }
            
            List<UserAccountCritBean> userAccountCritBeans = new ArrayList<UserAccountCritBean>();
            
            // An entry without a colon has no second part, so splCode[1] throws, the catch returns
            // "0", and the save below is not reached.
            String[] splBankAccountNo = bankAccountArr.split(",");
            for (String account : splBankAccountNo) {
            	UserAccountCritBean userAccountCritBean = new UserAccountCritBean();
            	String[] splCode = account.split(":");
            	userAccountCritBean.setBankCode(splCode[0]);
            	userAccountCritBean.setBankAccountNo(splCode[1]);
            	userAccountCritBean.setUserId(super.getUserId(request));
            	userAccountCritBeans.add(userAccountCritBean);
			}
                        
             // All entries are handed to the service in one call after parsing finishes.
             userAccountCritService.saveTransaction(userAccountCritBeans);
            

       } catch(Exception ex){
    	   ex.printStackTrace();
    	   return "0";
       }
		
		return "1";
	}
	/**
	 * Removes the listed accounts for the current user, parsing the same bankCode:accountNo list
	 * as updateBankAccountSelect, with the same "1" or "0" result.
	 */
	@RequestMapping(value="/ajax/updateBankAccountDelete", method = RequestMethod.GET)
	@ResponseBody
	public String updateBankAccountDelete(@RequestParam("bankAccountArr")String bankAccountArr,HttpServletRequest request) {
		UserAccountCritService userAccountCritService = new UserAccountCritService();
		try{
			
            if (VSMUtil.isEmpty(bankAccountArr)) {
            	return "0";
             }
            
            List<UserAccountCritBean> userAccountCritBeans = new ArrayList<UserAccountCritBean>();
            
            String[] splBankAccountNo = bankAccountArr.split(",");
            for (String account : splBankAccountNo) {
            	UserAccountCritBean userAccountCritBean = new UserAccountCritBean();
            	String[] splCode = account.split(":");
            	userAccountCritBean.setBankCode(splCode[0]);
            	userAccountCritBean.setBankAccountNo(splCode[1]);
            	userAccountCritBean.setUserId(super.getUserId(request));
            	userAccountCritBeans.add(userAccountCritBean);
			}
                        
            userAccountCritService.deleteTransaction(userAccountCritBeans);
            

       } catch(Exception ex){
    	   ex.printStackTrace();
    	   return "0";
       }
		
		return "1";
	}
	
	
	/**
	 * Returns the current user's saved account selections, or an empty list when loading fails.
	 */
	@RequestMapping(value="/ajax/loadBankAccountSelect", method = RequestMethod.GET)
	@ResponseBody
	public List<UserAccountCritBean> loadBankAccountSelect(HttpServletRequest request) {
		UserAccountCritService userAccountCritService = new UserAccountCritService();
		List<UserAccountCritBean> userAccountCritBeans = new ArrayList<UserAccountCritBean>();
		try{
            userAccountCritBeans = userAccountCritService.loadUserAccountCritByUserId(super.getUserId(request));

       } catch(Exception ex){
    	   ex.printStackTrace();
       }
		
		return userAccountCritBeans;
	}
	
	
	/**
	 * Loads the user's saved selections, then passes them with an empty criteria bean to
	 * searchNotInAccount and returns its result; an empty list on failure.
	 */
	@RequestMapping(value="/ajax/loadBankAccountAll", method = RequestMethod.GET)
	@ResponseBody
	public List<VwBankAccountBean> loadBankAccountAll(HttpServletRequest request) {
		BankAccountService bankAccountService = new BankAccountService();
		List<VwBankAccountBean> bankAccountBeans = new ArrayList<VwBankAccountBean>();
		UserAccountCritService userAccountCritService = new UserAccountCritService();
		try{
			List<UserAccountCritBean> userAccountCritBeans = userAccountCritService.loadUserAccountCritByUserId(super.getUserId(request));
            bankAccountBeans = bankAccountService.searchNotInAccount(new MstBankAccountBean(),userAccountCritBeans);

       } catch(Exception ex){
    	   log.error(ex.toString(),ex);
       }
		
		return bankAccountBeans;
	}
	
	/**
	 * Loads one payment transform row by numeric id and copies it into a form with the payment
	 * date added as dd/MM/yyyy text; a bad id or failure returns a blank form.
	 */
	@RequestMapping(value="/ajax/PayBackPolicyDetail", method = RequestMethod.GET)
	@ResponseBody
	public DataTransformForm searchDataPayBackPolicy(@RequestParam("tranId")String tranId) {
		DataPaymentBean dataPaymentBean = new DataPaymentBean();
		DataTransformForm  form = new DataTransformForm();
		DataTransformService service = new DataTransformService();
			
		try{
			dataPaymentBean = service.findDataTransformById(new BigDecimal(tranId));
			// The two lists are cleared before copying, so the form sent to the client carries
			// neither the costing prices nor the receive documents.
			dataPaymentBean.setListCostingPrice(null);
			dataPaymentBean.setListPaymentReceiveDoc(null);
			
			BeanUtils.copyProperties(dataPaymentBean, form);	
			
			// The date is formatted from the form after the copy, so it uses the paymentDate that
			// BeanUtils copied across.
			form.setDateThai(DateUtil.toFormatString(form.getPaymentDate(), "dd/MM/yyyy"));

		} catch(Exception ex){
        	log.error(ex.toString(),ex);
		}
		return form;
	}
	/**
	 * Applies the posted amounts, codes and remark to the session entry whose id equals
	 * tranIdCurrent, stores the list back in the session, and returns a copy of the entry whose id
	 * equals tranId; the two ids may name different entries.
	 */
	@RequestMapping(value="/ajax/PayBackPolicyDetailFromSession", method = RequestMethod.GET)
	@ResponseBody
	public DataTypeoAppForm PayBackPolicyDetailFromSession(@RequestParam("tranId")String tranId, @RequestParam("tranIdCurrent")BigDecimal tranIdCurrent, @RequestParam("medicalFeeAmount")BigDecimal medicalFeeAmount
			, @RequestParam("freeLookFeeAmount")BigDecimal freeLookFeeAmount,  @RequestParam("otherFeeAmount")BigDecimal otherFeeAmount 
			, @RequestParam("typeoNetAmount")BigDecimal typeoNetAmount, @RequestParam("otherFeeName")String otherFeeName, @RequestParam("typeoMoneyCode")Integer typeoMoneyCode
			, @RequestParam("typeoMatchFlag")Integer typeoMatchFlag, @RequestParam("typeoReason1Code")String typeoReason1Code, @RequestParam("receiveName")String receiveName
			, @RequestParam("typeoReason2Code")String typeoReason2Code, @RequestParam("typeoRemark")String typeoRemark, HttpServletRequest request) {
		DataTypeoAppForm  form = new DataTypeoAppForm();
		try{
			DataTypeoAppService service = new DataTypeoAppService();
			String otherFeeNamePo  =request.getParameter("otherFeeName");
				// The list comes from the session attribute sessionResultList; if it is absent the
				// loop throws and a blank form is returned without touching the session.
				List<DataTypeoAppForm> listGetSession = (List<DataTypeoAppForm>) request.getSession().getAttribute("sessionResultList");
				List<DataTypeoAppForm> listSetSession = new ArrayList<DataTypeoAppForm>();
				for(DataTypeoAppForm data: listGetSession){
					// compareTo ignores scale, so a current id of 5 matches a stored 5.0; the null
					// check guards only this comparison.
					if(data.getTransactionId() != null && tranIdCurrent.compareTo(new BigDecimal(data.getTransactionId().toString())) == 0){
						data.setMedicalFeeAmount(medicalFeeAmount);
						data.setFreeLookFeeAmount(freeLookFeeAmount);
						data.setOtherFeeAmount(otherFeeAmount);
						data.setTypeoNetAmount(typeoNetAmount);
						data.setOtherFeeName(otherFeeName);
						data.setTypeoMoneyCode(typeoMoneyCode);
						data.setTypeoMatchFlag(typeoMatchFlag);
						data.setTypeoReason1Code(typeoReason1Code);
						data.setReceiveName(receiveName);
						data.setTypeoReason2Code(typeoReason2Code);
						data.setTypeoRemark(typeoRemark);
					}
					
					// The returned entry is matched by string equality, so "5" and "5.0" do not
					// match here; the copy is taken after the update above, so it reflects the new
					// values when both ids name the same entry.
					if(tranId.equals(data.getTransactionId().toString())){
						BeanUtils.copyProperties(data, form);	
					}
					listSetSession.add(data);
				}
				// The same bean objects go into the new list, so the session keeps the updated
				// beans under the same attribute name.
				request.getSession().setAttribute("sessionResultList", listSetSession);

		} catch(Exception ex){
        	log.error(ex.toString(),ex);
		}
		return form;
	}
	/**
	 * Override required by the base controller; the AJAX endpoints are reached through their
	 * request mappings, and this hook returns no view.
	 */
	@Override
	protected ModelAndView handleRequestInternal(
			HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}
	public static void main(String[] args) {
		System.out.println(new BigDecimal("1").intValue());
	}
}

/*
 * Lists the statement files waiting in the directory configured under LOAD_ST_PATH_2, lets a user
 * delete one, and imports the checked ones. Each checked entry becomes an ImportDataForm passed to
 * importDataProcess. That method picks a reader service by the format's type, loads the rows under
 * a fresh group id and transforms them through TransformDataService. It then calls search to check
 * bank, account and payment date, deleting the group's rows on a mismatch. The two static fields
 * are shared by all requests: filePathLoading is set from configuration and joined with file
 * names, and transformDataService is assigned in importDataProcess and read by doTransform.
 */
package th.co.norvodor.controller.impph3;

import java.io.File;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.DataStatementBean;
import th.co.norvodor.model.bean.FileFormatHeaderBean;
import th.co.norvodor.model.bean.form.DataStatementForm;
import th.co.norvodor.model.bean.form.FileForm;
import th.co.norvodor.model.bean.master.ConfigurationBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.ConfigurationService;
import th.co.norvodor.model.service.DataStatementService;
import th.co.norvodor.model.service.FileFormatService;
import th.co.norvodor.model.service.importdata.ImportDataExcelService;
import th.co.norvodor.model.service.importdata.ImportDataFixLengthService;
import th.co.norvodor.model.service.importdata.ImportDataForm;
import th.co.norvodor.model.service.importdata.ImportDataPipeDelimitedService;
import th.co.norvodor.model.service.importdata.ImportDataService;
import th.co.norvodor.model.service.importdata.ImportDataSymbolDelimitedService;
import th.co.norvodor.model.service.transformdata.TransformDataService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

/**
* Batch's Controller Class <br>
* import kspStatement
*/
@Controller
@RequestMapping("/impph3/ImportStatementBatch")
public class ImportStatementBatchController extends AbstractMTLRAMController {

	/** pointer ไปยังหน้านี้ */
	private static final String MY_PAGE = "/impph3/ImportStatementBatch";
	/** ชื่อ form object*/
	private static final String FORM_NAME = "ImportDataForm";
	/**
	 * Directory path read from LOAD_ST_PATH_2; file names are appended to it with no separator
	 * added, so the configured value must end with one.
	 */
	private static String filePathLoading = "";
	/**
	 * Service ที่ใช้กับ dataStatement
	 */
	private static DataStatementService dataStatementService = new DataStatementService();
	/**
	 * Service ที่ใช้ tranform data
	 */
	private static TransformDataService transformDataService;
	
	/**
	 * Deletes a file when both fileName and filePath are given, then lists the directory; if
	 * listing fails the page is returned before paymentDate and userId are set.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String requestGet(@ModelAttribute(FORM_NAME) ImportDataForm form, Map<String,Object> model, HttpServletRequest request) {
		
		// delete File Name
		String fileName = request.getParameter("fileName");
		String filePath = request.getParameter("filePath");
		try {
			if (VSMUtil.isNotEmpty(fileName) && VSMUtil.isNotEmpty(filePath)) {
				// A false result (path outside the directory, or not deleted) adds no message;
				// only an exception reaches the error branch below.
				boolean del = deleteFileName(fileName, filePath);
				if(del){
					super.addMessagesSuccess("ลบไฟล์ข้อมูลนำเข้าเรียบร้อยแล้ว", model);
				}
			}			
		}catch (Exception ex){
			super.addMessagesError("พบข้อผิดพลาดไม่สามารถลบไฟล์ได้", model);
		}		
		// end delete file
		
		// Get File Name
		try {
			boolean loadingFileName = fileNameLoading(model);
			if(!loadingFileName){
				super.genMessageError("ไม่สามารถสร้าง directory บน server ได้", model);
				return MY_PAGE;
			}
		}
		catch (Exception ex){
			super.addMessagesError("พบข้อผิดพลาด " + ex.getMessage(), model);
		}
		//end get file name
		form.setPaymentDate(new Date());
		model.put("userId", super.getUserId(request));
		return MY_PAGE;
	}	
	
	/**
	 * delete File Name
	 * @param fileName
	 * @param filePath
	 * @return
	 */
	public boolean deleteFileName(String fileName, String filePath){
		try {			
			ConfigurationBean configurationBean = new ConfigurationService().get("LOAD_ST_PATH_2");
			// The configured directory is made canonical but filePath only absolute, and
			// isDirectChild compares the canonical parent; with directory /data/st, /data/st/a.txt
			// is deleted, while /data/st/sub/a.txt or /data/st/../x.txt returns false.
			File dir = new File(configurationBean.getConfigValue1()).getCanonicalFile();
			File file = new File(filePath).getAbsoluteFile();
			if (!isDirectChild(dir, file)) {
				return false;
			}
			return file.delete();			
		}
		catch (Exception ex){
			// Any failure, such as an I/O error while resolving paths, is rethrown unchecked so
			// requestGet shows its delete error.
			throw new RuntimeException(ex); 
		}		
	}	
	
	/**
	 * True only when file has a real entry name and its parent, resolved canonically, is exactly
	 * dir.
	 */
	private static boolean isDirectChild(File dir, File file) throws java.io.IOException {
		String name = file.getName();
		// An empty, "." or ".." name would point at a directory rather than an entry inside dir.
		if (name.length() == 0 || ".".equals(name) || "..".equals(name)) {
			return false;
		}
		File parent = file.getParentFile();
		return parent != null && dir.equals(parent.getCanonicalFile());
	}
	
	/**
	 * loading loadFileName from Server
	 * @param model
	 * @return
	 */
	public boolean fileNameLoading(Map<String,Object> model){
		ConfigurationService configurationService = new ConfigurationService();
		List<FileForm> listFileForm = new ArrayList<FileForm>(); 
		try {
			ConfigurationBean configurationBean = configurationService.get("LOAD_ST_PATH_2");
			filePathLoading = configurationBean.getConfigValue1();
			File dir = new File(filePathLoading);
			// Creates the directory when missing; false here makes requestGet show the directory
			// error and stop.
			if ( (!dir.isDirectory()) && (!dir.mkdirs()) ) {
			   return false;
			 }
			// listFiles returns subdirectories as entries too; each entry becomes a FileForm with
			// its name, modification time and absolute path.
			File[] downloadFile = dir.listFiles();
			for (File aFile : downloadFile) {
				FileForm fileForm = new FileForm();
				fileForm.setFileName(aFile.getName());
				fileForm.setLastUpdated(new Date(aFile.lastModified()));
				fileForm.setFilePath(aFile.getAbsoluteFile().getPath());
				listFileForm.add(fileForm);
			}
			model.put("listFileForm", listFileForm);
			return true;				
		}
		catch (Exception ex){
			// Any exception is reduced to false, which requestGet reports as a directory error.
			return false; 
		}	
	}
	
	/**
	 * Process ทำการ Combine checkbox 
	 * @param form
	 * @param request
	 * @param model
	 */
	@RequestMapping(method = RequestMethod.POST, params = "import")
	public void methodPOSTImport(@ModelAttribute(FORM_NAME) ImportDataForm form, HttpServletRequest request,
            Map<String, Object> model) {
		/* import each selected file */
        String[] selectParameters = request.getParameterValues("checkbox");
        // Refreshes the shared directory path; when no configuration is returned, the value from
        // an earlier request stays in place.
        ConfigurationBean configurationBean = ConfigurationService.get("LOAD_ST_PATH_2");
        if (null != configurationBean) {
        	filePathLoading = configurationBean.getConfigValue1();
        }
        if (null != selectParameters && selectParameters.length > 0){        	
            for (String parameter : selectParameters) {
            	// Each checkbox value packs fields separated by ':', e.g.
            	// "stmt.txt:002:1234567890:5" gives file stmt.txt, bank 002, account 1234567890
            	// and format 5; parts after the fourth are ignored.
            	String[] splParameter = parameter.split(":");	
            	// 0 = File Name; 1=bank Code; 2=account No; 3=format Id;
            	if (splParameter.length < 4 || VSMUtil.isEmpty(splParameter[0]) || VSMUtil.isEmpty(splParameter[1]) 
            			|| VSMUtil.isEmpty(splParameter[2]) || VSMUtil.isEmpty(splParameter[3])
            			|| !splParameter[0].equals(new File(splParameter[0]).getName()) || "..".equals(splParameter[0])){
            		// Entries with missing parts, a file name containing a path separator, or a
            		// name equal to ".." are skipped without a message, so only plain names inside
            		// the directory are imported.
            		continue;
            	}
            	ImportDataForm importDataForm = new ImportDataForm();
            	importDataForm.setFileName(splParameter[0]);
            	importDataForm.setBankCode(splParameter[1]);
            	importDataForm.setBankAccountNo(splParameter[2]);
            	// A non-numeric format id throws NumberFormatException, which is not caught here,
            	// so the remaining checkboxes are not processed.
            	importDataForm.setFileFormatId(Integer.parseInt(splParameter[3]));
            	importDataForm.setPathFile(filePathLoading + importDataForm.getFileName());
            	importDataForm.setPaymentDate(form.getPaymentDate());
            	// Files are imported one after another, all reporting into the same model.
            	importDataProcess(importDataForm,model,request);
            }
        }
	}
	
	/**
	 * method/process ที่ใช้ทำการ import ข้อมูลจากไฟล์บน server
	 * @param importDataForm
	 * @param model
	 * @param request
	 * @return
	 */
	public synchronized String importDataProcess(ImportDataForm importDataForm, Map<String,Object> model, HttpServletRequest request) {
		
		// Synchronized on the controller, so only one import at a time runs through this instance
		// while it uses the shared static fields.
		FileFormatService fileFormatService = new FileFormatService();
		
		try {
			// get file's format information
			FileFormatHeaderBean fileFormatHeaderBean = fileFormatService.loadFormatByFormatId(importDataForm.getFileFormatId());
			// Without a format the file is not read at all.
			if(fileFormatHeaderBean==null){
				super.genMessageError("พบข้อผิดพลาด : ไม่สามาถค้นหารปูแปบบไฟล์ได้", model);
				return MY_PAGE;
			}
			
			// Step 0.1 : Generate Group Data Id
			BigDecimal dataGroupId = HibernateUtil.getSequence();
			importDataForm.setDataGroupId(dataGroupId);
			// Step 0.2 : create DataFile service
			ImportDataService importData = null;
			// The format type picks the reader: 0 Excel, 1 fixed length, 2 pipe delimited, 3
			// symbol delimited; each reads the same joined path.
			if(0 == fileFormatHeaderBean.getFormatType().intValue()){
				importData = new ImportDataExcelService(fileFormatHeaderBean.getFileFormatHeaderId(), filePathLoading + importDataForm.getFileName(),
						importDataForm,	fileFormatHeaderBean.getFileType().intValue(), super.getUserId(request));
			} else if (1 == fileFormatHeaderBean.getFormatType().intValue()){
				importData = new ImportDataFixLengthService(fileFormatHeaderBean.getFileFormatHeaderId(), filePathLoading + importDataForm.getFileName(),
						importDataForm,fileFormatHeaderBean.getFileType().intValue(), super.getUserId(request));
			} else if (2 == fileFormatHeaderBean.getFormatType().intValue()){
				importData = new ImportDataPipeDelimitedService(fileFormatHeaderBean.getFileFormatHeaderId(), filePathLoading + importDataForm.getFileName(),
						importDataForm,	fileFormatHeaderBean.getFileType().intValue(), super.getUserId(request));
			} else if (3 == fileFormatHeaderBean.getFormatType().intValue()){
				importData = new ImportDataSymbolDelimitedService(fileFormatHeaderBean.getFileFormatHeaderId(), filePathLoading + importDataForm.getFileName(),
						importDataForm,	fileFormatHeaderBean.getFileType().intValue(), super.getUserId(request));
			}

			// Step 1.0 : import Data Process
			importData.process(dataGroupId,importDataForm);
			
			// Step 1.1 : build check criteria
			DataStatementForm formCheck = new DataStatementForm();
			formCheck.setAccountNo(importDataForm.getBankAccountNo());
			formCheck.setBankCode(importDataForm.getBankCode());
			formCheck.setEffectiveDate(importDataForm.getPaymentDate());
				
			// Step 2.0 : Transform
			importDataForm.setPathFile(filePathLoading + importDataForm.getFileName());
			// Must be assigned before doTransform, which reads this static field.
			transformDataService = new TransformDataService(dataGroupId,fileFormatHeaderBean,importDataForm, fileFormatHeaderBean.getFileType().intValue(), super.getUserId(request));
			boolean transformFlag = doTransform(model, dataGroupId, fileFormatHeaderBean, importDataForm);
			
			// Validation and post-processing run only when transformation succeeded and the reader
			// recorded no errors.
			if(transformFlag && importData.getErrorTransformList().size()==0){
				// search ดูข้อมูลว่า ตรงตามที่เลือกมารึป่าว										
				boolean validateFlag = search(importDataForm,model,request,true) ;
					// Step 3 : กรณีข้อมูลถูกต้อง start DB Process
					if(validateFlag && fileFormatHeaderBean.getPostImportedProcess2()!=null){
						 transformDataService.doPostImportedProcess(fileFormatHeaderBean.getPostImportedProcess2(),dataGroupId);
					}
			}else{
				super.addMessagesError("พบข้อมูลผิดพลาด ", model);
				
				// When doTransform failed it has already added its own errors; this loop adds the
				// reader's list, which may be empty.
				for(String error : importData.getErrorTransformList()){
					super.addMessagesError(error,model);	
				}
			}

		} catch (Exception ex) {
			// Any exception is shown on the page; rows already loaded under this group id are not
			// removed here.
			ex.printStackTrace();
			super.addMessagesError("พบข้อผิดพลาด : " + ex, model);
		}
		return MY_PAGE;
	}
	
	/**
	 *  doTransform Data ทั้ง 2 รูปแบบ  
	 * @param model
	 * @param dataGroupId
	 * @param fileFormatHeaderBean
	 * @param form
	 * @return
	 */
	private boolean doTransform(Map model, BigDecimal dataGroupId,FileFormatHeaderBean fileFormatHeaderBean,ImportDataForm form){
		
		// Step 2.1 : normal Transform
		
		transformDataService.doTransformData1();
		// Transformation errors end the transform before the balance check.
		if(transformDataService.getErrorList().size()!=0){
			super.addMessagesError("พบข้อมูลผิดพลาด ", model);	
			for(String error : transformDataService.getErrorList()){						
				super.addMessagesError(error,model);						
			}
			return false;
		}
		
		// Step 2.2 : check Balance
		try{
			// A non-empty result is shown as an error but, like an exception here, does not make
			// the transform fail.
			String returnValue = transformDataService.chkBalanceStatementProcess(dataGroupId,form.getBankAccountNo());
			if(VSMUtil.isNotEmpty(returnValue)){
				super.addMessagesError(returnValue, model);
			}
		}catch(Exception ex){
			super.addMessagesError("พบข้อผิดพลาด : " + ex, model);
		}
		return true;	
	}
	
	/**
	 * ค้นหาข้อมูลที่นำเข้าตาม dataGroupId แล้ว validate ธนาคาร, บัญชี และวันที่โอน<br>
	 * หากไม่ถูกต้องจะลบข้อมูลที่นำเข้าทิ้ง<br>
	 * @param form
	 * @param model
	 * @param request
	 * @param validateFlag
	 * @return
	 * @throws ParseException
	 * 
	 * validateFlag=false : return true<br>
	 */
	public boolean search(ImportDataForm form, Map<String,Object> model, HttpServletRequest request, boolean validateFlag) throws ParseException {
				
		// Loads every row imported under the form's group id.
		DataStatementForm crit = new DataStatementForm();
		crit.setDataGroupId(form.getDataGroupId());
		crit.setDataGroupId(form.getDataGroupId());
 		
		// search condition
		List<DataStatementBean> dataList = dataStatementService.listDataStatement(crit);
		
		// every record must match the selected bank and account; at least one must have the payment date
		if(validateFlag == true){	
			// validData turns false at the first row with another bank or account, which also ends
			// the loop. validDate needs only one row whose effective date equals the payment date,
			// compared by Date.equals to the millisecond. Example: rows dated 1 and 2 March for
			// bank 002 and account 111, with payment date 2 March, pass.
			boolean validData = true;
			String itemError = "";
			boolean validDate = false;
			for(DataStatementBean statementBean : dataList ){
				if( !(form.getBankCode().equals(statementBean.getBankCode()))){
					validData = false;
					itemError = "ธนาคารที่เลือก : "+form.getBankCode()+" : ธนาคารในไฟล์ : "+statementBean.getBankCode();
					break;
				}
				if( !(form.getBankAccountNo().equals(statementBean.getAccountNo()))){
					validData = false;
					itemError = "บัญชีที่เลือก : "+form.getBankAccountNo()+" : บัญชีในไฟล์: "+statementBean.getAccountNo();
					break;
				}
				if(form.getPaymentDate().equals(statementBean.getEffectiveDate())){
					// ใน file ถูกต้อง
					validDate =true;
				}
			}
			// Also reached when no rows were imported: get(0) then throws, date stays null, and
			// the import is rejected.
			if(validData && !validDate){
				// ใน file ไม่ถูกต้อง
				Date date = null;
				try{
					date = dataList.get(0).getEffectiveDate();
				}catch (Exception ex){
											
				}
				itemError = "ในไฟล์ไม่มีข้อมูลวันที่โอน : "+ DateUtil.toFormatString(form.getPaymentDate()) 
											+" [ข้อมูลในไฟล์(บางส่วน) : "+DateUtil.toFormatString(date)+"]";
			}					
									
				
			if(validData && validDate){
				return true;
			}else{
				// Any failed check deletes all rows of this group, so the rejected file leaves no
				// rows behind.
				dataStatementService.deleteDataStatementByDataGroupId(form.getDataGroupId());
				super.addMessagesError("ข้อมูลนำเข้าไม่สอดคล้องตามข้อมูลที่ผู้ใช้ระบุในเงื่อนไขการนำเข้า", model);
				super.addMessagesError(itemError, model);
				model.put("statusd", "ไม่สามารถนำข้อมูลเข้าได้");
				return false;
			}
		}
		
		// With validateFlag false no check is made and the rows are kept.
		return true;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// Requests are handled by the mapped methods above; this override returns null.
		return null;
	}
}

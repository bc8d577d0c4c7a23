/*
 * Lists, deletes and imports bank download files kept in a server directory whose path comes from
 * the LOAD_DL_PATH_2 configuration entry. A GET refreshes the file list and defaults the payment
 * date, and each deletion is first checked to lie under that directory. An import POST turns each
 * checked box into its own import run. Each run loads the file into temporary payment rows under a
 * new data group id, then transforms them, checks them against the chosen bank, account and date,
 * and runs a post-import step. The directory path and the transform service are fields shared by
 * these methods, so their order of assignment matters.
 */
package th.co.norvodor.controller.impph3;

import java.io.File;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.FileFormatHeaderBean;
import th.co.norvodor.model.bean.form.DataStatementForm;
import th.co.norvodor.model.bean.form.FileForm;
import th.co.norvodor.model.bean.master.ConfigurationBean;
import th.co.norvodor.model.beanph3.DataPaymentDlTmpBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.ConfigurationService;
import th.co.norvodor.model.service.FileFormatService;
import th.co.norvodor.model.service.importdata.ImportDataExcelService;
import th.co.norvodor.model.service.importdata.ImportDataFixLengthService;
import th.co.norvodor.model.service.importdata.ImportDataForm;
import th.co.norvodor.model.service.importdata.ImportDataPipeDelimitedService;
import th.co.norvodor.model.service.importdata.ImportDataService;
import th.co.norvodor.model.service.importdata.ImportDataSymbolDelimitedService;
import th.co.norvodor.model.service.ph3.DataPaymentDlService;
import th.co.norvodor.model.service.transformdata.TransformDataService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/impph3/ImportDownloadFileBatch")
public class ImportDownloadFileBatchController extends AbstractMTLRAMController {
	
	
	private static final String MY_PAGE = "/impph3/ImportDownloadFileBatch";
	private static final String FORM_NAME = "ImportDataForm";
	/**
	 * Directory of download files, reloaded from configuration by fileNameLoading and
	 * methodPOSTImport and read by loadDirectory and importDataProcess. Because it is an instance
	 * field, its value persists between requests.
	 */
	private String filePathLoading = "";
	private static DataPaymentDlService dataPaymentDlService = new DataPaymentDlService();
	/**
	 * Static and reassigned at the start of every import run, so doTransform always works on the
	 * service built by the importDataProcess call that invoked it.
	 */
	private static TransformDataService transformDataService;
	private Logger log = Logger.getLogger(ImportDownloadFileBatchController.class);

	@RequestMapping(method = RequestMethod.GET)
	public String requestGet(@ModelAttribute(value = FORM_NAME) ImportDataForm form, Map<String, Object> model, HttpServletRequest request) {
		String fileName = request.getParameter("fileName");
		String filePath = request.getParameter("filePath");
		try {
			// Deletion happens only when both parameters are present. fileName only gates the
			// delete, because deleteFileName goes by filePath alone.
			if (VSMUtil.isNotEmpty(fileName) && VSMUtil.isNotEmpty(filePath)) {
				boolean del = deleteFileName(fileName, filePath);
				if (del) {
					super.addMessagesSuccess("ลบไฟล์ข้อมูลนำเข้าเรียบร้อยแล้ว", model);
				}
			}
		} catch (Exception ex) {
			super.addMessagesError("พบข้อผิดพลาดไม่สามารถลบไฟล์ได้", model);
		}
		try {
			boolean loadingFileName = fileNameLoading(model);
			// On failure the page returns at once, so the default payment date and userId are not
			// set.
			if (loadingFileName == false) {
				super.genMessageError("ไม่สามารถสร้าง directory บน server ได้", model);
				return MY_PAGE;
			}
		} catch (Exception ex) {
			super.addMessagesError("พบข้อผิดพลาด " + ex.getMessage(), model);
		}
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date());
		// Defaults the payment date to yesterday at the current time of day, e.g. a request on 15
		// March at 10:30 gives 14 March 10:30.
		calendar.add(Calendar.DATE, -1);
		form.setPaymentDate(calendar.getTime());
		model.put("userId", super.getUserId(request));
		return MY_PAGE;
	}

	/**
	 * The fileName argument is not used. The result is false when the canonical path lies outside
	 * the load directory or the delete fails. Any I/O error, such as from getCanonicalFile, is
	 * rethrown unchecked.
	 */
	public boolean deleteFileName(String fileName, String filePath) {
		try {
			// Both sides are made canonical so that ".." segments and symbolic links are resolved
			// before the containment check compares them.
			File baseDir = loadDirectory().getCanonicalFile();
			File file = new File(filePath).getCanonicalFile();
			if (!isInsideDirectory(baseDir, file)) {
				return false;
			}
			boolean delete = false;
			delete = file.delete();
			return delete;
		} catch (Exception ex) {

			throw new RuntimeException(ex);
		}
	}

	/**
	 * Uses the configured path if the entry exists, otherwise the last value of filePathLoading.
	 * An empty value resolves to the process working directory.
	 */
	private File loadDirectory() {
		String path = filePathLoading;
		ConfigurationBean configurationBean = new ConfigurationService().get("LOAD_DL_PATH_2");
		if (null != configurationBean) {
			path = configurationBean.getConfigValue1();
		}
		return new File(path).getAbsoluteFile();
	}

	/**
	 * Walks up the parents of file and compares each with baseDir. For base /data/dl and file
	 * /data/dl/sub/a.txt, the parents are /data/dl/sub and then /data/dl, which matches and gives
	 * true. The base directory itself has no matching parent, so it is never reported as inside.
	 */
	private boolean isInsideDirectory(File baseDir, File file) {
		for (File parent = file.getParentFile(); parent != null; parent = parent.getParentFile()) {
			if (parent.equals(baseDir)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Builds the page's file list in the model and returns false if any exception occurs. Callers
	 * report a false result as a failure to create the directory.
	 */
	public boolean fileNameLoading(Map<String, Object> model) {
		List<FileForm> listFileForm = new ArrayList<FileForm>();
		ConfigurationService cfs = new ConfigurationService();
		try {

			ConfigurationBean configurationBean = cfs.get("LOAD_DL_PATH_2");
			if (null != configurationBean) {
				filePathLoading = configurationBean.getConfigValue1();
			}
			File dir = new File(filePathLoading);
			// A missing directory is created with all its parents. If creation fails, the method
			// returns false before anything is put in the model.
			if (dir.isDirectory() == false) {
				if (!dir.mkdirs())
					return false;
			}
			File[] downloadFile = dir.listFiles();
			for (File aFile : downloadFile) {
				if (aFile.isDirectory() == false) {
					// Files ending in .db or .DB are left out of the list. Subdirectories are
					// flattened into the same list by loopFile.
					if (!(aFile.getName().endsWith(".db") || aFile.getName().endsWith(".DB"))) {
						FileForm fileForm = new FileForm();
						fileForm.setFileName(aFile.getName());
						fileForm.setLastUpdated(new Date(aFile.lastModified()));
						fileForm.setFilePath(aFile.getAbsoluteFile().getPath());
						listFileForm.add(fileForm);
					}
				} else if (aFile.isDirectory()) {
					loopFile(aFile.getPath(), listFileForm);
				}
			}
			model.put("listFileForm", listFileForm);
			return true;
		}

		catch (Exception ex) {
			return false;
		}

	}

	/**
	 * Each checked box carries "fileName:bankCode:accountNo:formatId", and each valid entry is
	 * imported in turn by importDataProcess.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "import")
	public void methodPOSTImport(@ModelAttribute(value = FORM_NAME) ImportDataForm form, HttpServletRequest request, Map<String, Object> model) {
		String[] selectParameters = request.getParameterValues("checkbox");
		ConfigurationBean configurationBean = new ConfigurationService().get("LOAD_DL_PATH_2");
		if (null != configurationBean) {
			this.filePathLoading = configurationBean.getConfigValue1();
		}
		if (null != selectParameters && selectParameters.length > 0) {
			for (String parameter : selectParameters) {
				// The limit of -1 keeps empty trailing fields, so "a.txt:B:1:" yields four parts
				// and is then rejected by the emptiness check. Fields beyond the fourth are
				// ignored.
				String[] splParameter = parameter.split(":", -1);
				if (splParameter.length > 3 && !VSMUtil.isEmpty(splParameter[0]) && !VSMUtil.isEmpty(splParameter[1]) && !VSMUtil.isEmpty(splParameter[2]) && !VSMUtil.isEmpty(splParameter[3])
						&& new File(splParameter[0]).getName().equals(splParameter[0])) {
					ImportDataForm importDataForm = new ImportDataForm();
					importDataForm.setFileName(splParameter[0]);
					importDataForm.setBankCode(splParameter[1]);
					importDataForm.setBankAccountNo(splParameter[2]);
					// A non-numeric format id throws NumberFormatException, which is not caught
					// here and ends the whole loop.
					importDataForm.setFileFormatId(Integer.parseInt(splParameter[3]));
					// The path is joined by plain concatenation, so the configured directory is
					// expected to end with a separator: "/data/dl/" plus "a.txt" gives
					// "/data/dl/a.txt".
					importDataForm.setPathFile((this.filePathLoading + importDataForm.getFileName()));
					importDataForm.setPaymentDate(form.getPaymentDate());
					importDataProcess(importDataForm, model, request);
				}
			}
		}
	}

	@RequestMapping(method = RequestMethod.POST, params = "deleteSelection")
	public void methodDeletePost(@ModelAttribute(value = FORM_NAME) ImportDataForm form, HttpServletRequest request, Map<String, Object> model) {
		try {
			methodDeleteSelection(form, request, model);
		} catch (Exception ex) {
			log.error(ex.toString());
			super.addMessagesError("พบข้อผิดพลาด " + ex.toString(), model);
		}
	}

	/**
	 * Deletes each posted path separately and adds one message per file, then reloads the list. An
	 * exception from deleteFileName stops the loop and is rethrown wrapped, and methodDeletePost
	 * reports it.
	 */
	public String methodDeleteSelection(ImportDataForm form, HttpServletRequest request, Map<String, Object> model) {
		String[] filePaths = request.getParameterValues("deleteCheck");
		try {
			if (VSMUtil.isEmpty(filePaths) || filePaths.length < 1) {
				super.addMessagesError("เลือกรายการอย่างน้อยหนึ่งรายการ ", model);
				return MY_PAGE;
			}
			for (int i = 0; i < filePaths.length; i++) {
				boolean delfilePath = deleteFileName("", filePaths[i]);
				if (delfilePath) {
					super.addMessagesSuccess("ลบ " + filePaths[i] + " เรียบร้อยแล้ว", model);
				} else {
					super.addMessagesError("ไม่สามารถลบ " + filePaths[i] + " ได้", model);
				}
			}
			try {
				boolean loadingFileName = fileNameLoading(model);
				if (loadingFileName) {
					return MY_PAGE;
				}
				super.genMessageError("ไม่สามารถสร้าง directory บน server ได้", model);
				return MY_PAGE;
			} catch (Exception ex) {
				super.addMessagesError("พบข้อผิดพลาด " + ex.getMessage(), model);
				return MY_PAGE;
			}

		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);

		}
	}

	/**
	 * Synchronized on this controller instance, so import runs made through it do not interleave
	 * their use of the shared directory field and the static transform service.
	 */
	public synchronized String importDataProcess(ImportDataForm importDataForm, Map<String, Object> model, HttpServletRequest request) {
		FileFormatService fileFormatService = new FileFormatService();
		try {
			FileFormatHeaderBean fileFormatHeaderBean = fileFormatService.loadFormatByFormatId(importDataForm.getFileFormatId());
			if (fileFormatHeaderBean == null) {
				super.genMessageError("พบข้อผิดพลาด : ไม่สามาถค้นหารปูแปบบไฟล์ได้", model);
				return MY_PAGE;
			}
			// Step 1 --- Import File to Table DATA_PAYMENT_DL_TMP
			BigDecimal dataGroupId = HibernateUtil.getSequence();
			importDataForm.setDataGroupId(dataGroupId);
			ImportDataService importData = null;

			// Format type picks the parser: 0 Excel, 1 fixed length, 2 pipe-delimited, 3
			// symbol-delimited. Any other value leaves importData null, so the process call throws
			// and the outer catch reports the exception.
			if (0 == fileFormatHeaderBean.getFormatType().intValue()) {
				importData = new ImportDataExcelService(fileFormatHeaderBean.getFileFormatHeaderId(), (filePathLoading + importDataForm.getFileName()), importDataForm, fileFormatHeaderBean.getFileType().intValue(),
						super.getUserId(request));
			} else if (1 == fileFormatHeaderBean.getFormatType().intValue()) {
				importData = new ImportDataFixLengthService(fileFormatHeaderBean.getFileFormatHeaderId(), (filePathLoading + importDataForm.getFileName()), importDataForm, fileFormatHeaderBean.getFileType().intValue(),
						super.getUserId(request));
			} else if (2 == fileFormatHeaderBean.getFormatType().intValue()) {
				importData = new ImportDataPipeDelimitedService(fileFormatHeaderBean.getFileFormatHeaderId(), (filePathLoading + importDataForm.getFileName()), importDataForm, fileFormatHeaderBean.getFileType().intValue(),
						super.getUserId(request));
			} else if (3 == fileFormatHeaderBean.getFormatType().intValue()) {
				importData = new ImportDataSymbolDelimitedService(fileFormatHeaderBean.getFileFormatHeaderId(), (filePathLoading + importDataForm.getFileName()), importDataForm, fileFormatHeaderBean.getFileType().intValue(),
						super.getUserId(request));
			}
			importData.process(dataGroupId, importDataForm);
			DataStatementForm formCheck = new DataStatementForm();
			formCheck.setAccountNo(importDataForm.getBankAccountNo());
			formCheck.setBankCode(importDataForm.getBankCode());
			formCheck.setEffectiveDate(importDataForm.getPaymentDate());

			importDataForm.setPathFile((filePathLoading + importDataForm.getFileName()));
			// Step 2 --- Transform data of this data group
			transformDataService = new TransformDataService(dataGroupId, fileFormatHeaderBean, importDataForm, fileFormatHeaderBean.getFileType().intValue(), super.getUserId(request));
			boolean transformFlag = false;
			transformFlag = doTransform(model, dataGroupId, fileFormatHeaderBean, importDataForm);

			// Step 3 runs only if the transform succeeded and the parser recorded no errors.
			// Otherwise the parser's errors are listed instead.
			if (transformFlag && (importData.getErrorTransformList().size() == 0)) {
				// Step 3 --- Validate File Import Immediately
				boolean validateFlag = false;
				validateFlag = search(importDataForm, model, request, true);
				// Step 4 --- Post-imported process
				if (validateFlag) {
					// The post-import step runs only after validation passes and only when the
					// format defines a second post-imported process.
					if (fileFormatHeaderBean.getPostImportedProcess2() != null) {
						transformDataService.doPostImportedProcess(fileFormatHeaderBean.getPostImportedProcess2(), dataGroupId);
					}
				}
			} else {
				super.addMessagesError("พบข้อมูลผิดพลาด ", model);
				for (String error : importData.getErrorTransformList()) {
					super.addMessagesError(error, model);
				}
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.addMessagesError("พบข้อผิดพลาด " + ex.toString(), model);
		}
		return MY_PAGE;
	}

	/**
	 * Returns false only when the first transform reports errors. A message from the balance
	 * check, or an exception thrown by it, is shown but still returns true, so the import
	 * continues.
	 */
	private boolean doTransform(Map model, BigDecimal dataGroupId, FileFormatHeaderBean fileFormatHeaderBean, ImportDataForm form) {
		// Transform Data
		transformDataService.doTransformData1();
		if (transformDataService.getErrorList().size() != 0) {
			super.addMessagesError("พบข้อมูลผิดพลาด ", model);
			for (String error : transformDataService.getErrorList()) {
				super.addMessagesError(error, model);
			}
			return false;
		}

		try {
			String returnValue = transformDataService.chkBalanceStatementProcess(dataGroupId, form.getBankAccountNo());
			if (VSMUtil.isNotEmpty(returnValue)) {
				super.addMessagesError(returnValue, model);
			}
		} catch (Exception ex) {
			super.addMessagesError("พบข้อผิดพลาด : " + ex, model);
		}

		return true;
	}

	/**
	 * Returns true at once when validateFlag is false. Otherwise every row must match the chosen
	 * bank code and account, and at least one row must carry the chosen payment date.
	 */
	public boolean search(ImportDataForm form, Map<String, Object> model, HttpServletRequest request, boolean validateFlag) throws ParseException {
		// find the imported rows of this data group
		DataPaymentDlTmpBean crit = new DataPaymentDlTmpBean();
		crit.setDataGroupId(form.getDataGroupId());
		List<DataPaymentDlTmpBean> dataList;
		dataList = dataPaymentDlService.getDataPaymentDlTmpBeans(crit);

		if (validateFlag) {
			boolean validData = true;
			String itemError = "";
			boolean validDate = false;
			for (DataPaymentDlTmpBean dataPaymentDlTmpBean : dataList) {
				// The checks form an else-if chain, so a row's date is compared only after its
				// bank and account both match. The first mismatching row stops the loop.
				if (!form.getBankCode().equals(dataPaymentDlTmpBean.getBankCode())) {
					validData = false;
					itemError = "ธนาคารที่เลือก : " + form.getBankCode() + " : ธนาคารในไฟล์ : " + dataPaymentDlTmpBean.getBankCode();
					break;
				} else if (!form.getBankAccountNo().equals(dataPaymentDlTmpBean.getBankAccountNo())) {
					validData = false;
					itemError = "บัญชีที่เลือก : " + form.getBankAccountNo() + " : บัญชีในไฟล์: " + dataPaymentDlTmpBean.getBankAccountNo();
					break;
				}
				// at least one row must carry the selected payment date
				else if (form.getPaymentDate().equals(dataPaymentDlTmpBean.getPaymentDate())) {
					validDate = true;
				}
			}
			// With no rows at all, validData stays true and validDate false. get(0) then throws,
			// the exception is swallowed, and the message is built with a null date.
			if (validData && !validDate) {
				Date date = null;
				try {
					date = dataList.get(0).getPaymentDate();
				} catch (Exception ex) {
				}
				itemError = "ในไฟล์ไม่มีข้อมูลวันที่โอน : " + DateUtil.toFormatString(form.getPaymentDate()) + " [ข้อมูลในไฟล์(บางส่วน) : " + DateUtil.toFormatString(date) + "]";
			}
			if (!validData || !validDate) {
				// On any failed check, every temporary row of this data group is deleted, so a
				// rejected file leaves no rows behind.
				dataPaymentDlService.deleteDataPaymentDlTmpByDataGroupId(form.getDataGroupId());
				super.addMessagesError("ข้อมูลนำเข้าไม่สอดคล้องตามข้อมูลที่ผู้ใช้ระบุในเงื่อนไขการนำเข้า", model);
				super.addMessagesError(itemError, model);
				model.put("statusd", "ไม่สามารถนำข้อมูลเข้าได้");
				return false;
			}
		}
		return true;
	}

	/**
	 * Adds every non-.db file under pathFile to listFileForm, recursing depth-first into
	 * subdirectories. Any exception, such as listFiles returning null for an unreadable directory,
	 * is swallowed, and that branch is skipped.
	 */
	public void loopFile(String pathFile, List<FileForm> listFileForm) {
		File loopDir = new File(pathFile);
		File[] loopFiles = loopDir.listFiles();
		try {
			if (loopFiles.length == 0) {

			} else {
				for (File childFile : loopFiles) {
					if (childFile.isDirectory() == false) {
						if (!(childFile.getName().endsWith(".db") || childFile.getName().endsWith(".DB"))) {
							FileForm childFileForm = new FileForm();
							childFileForm.setFileName(childFile.getName());
							childFileForm.setLastUpdated(new Date(childFile.lastModified()));
							childFileForm.setFilePath(childFile.getAbsolutePath());
							listFileForm.add(childFileForm);
						}
					} else if (childFile.isDirectory()) {
						loopFile(childFile.getPath(), listFileForm);
					}
				}
			}
		} catch (Exception ex) {

		}

	}

	public static void main(String[] args) {
		// Prints whether a fixed local file exists, then its name.
		File file = new File("E:\\LOGGING\\MTRAM\\BP\\0000000000_17122014.txt");
		System.out.println(file.exists());
		System.out.println(file.getName());

	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		return null;
	}

}

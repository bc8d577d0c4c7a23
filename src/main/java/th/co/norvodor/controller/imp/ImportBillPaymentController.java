/*
 * Spring MVC controller, kept per HTTP session, that stores an uploaded bill payment file on disk,
 * parses it into staging rows under a new data group id, checks it and transforms it into payment
 * records. A POST with "save" runs importFile: it looks up the sale-channel payment setup and file
 * format, parses the file, checks the merchant id mapping and any existing data, then calls
 * doTransform. doTransform calls search, which loads the group's rows into the session-held
 * dataList and validates them, and on success it starts ImportBillPaymentThreadService. When
 * matching data already exists, the group stays pending until the user posts saveAppend, which
 * reruns doTransform, or cancelSave, which deletes the group's staged data. Because of session
 * scope, fields such as dataList, currentPage, fileName and the upload times carry over between
 * one user's requests and feed the page model built in search.
 */
package th.co.norvodor.controller.imp;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.FileFormatHeaderBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.form.MstSaleChannelBankAccountForm;
import th.co.norvodor.model.bean.master.ConfigurationBean;
import th.co.norvodor.model.bean.master.MstMerchantMappingBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBankAccountBean;
import th.co.norvodor.model.bean.view.VwBillpaymentDailySummary;
import th.co.norvodor.model.bean.view.VwSalechannelPayment;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.ConfigurationService;
import th.co.norvodor.model.service.DataExtractService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.DataYESF400Service;
import th.co.norvodor.model.service.FileFormatService;
import th.co.norvodor.model.service.LoadBillPaymentFilesLogService;
import th.co.norvodor.model.service.MerchantMappingService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.importdata.ImportDataCSVService;
import th.co.norvodor.model.service.importdata.ImportDataExcelService;
import th.co.norvodor.model.service.importdata.ImportDataFixLengthService;
import th.co.norvodor.model.service.importdata.ImportDataForm;
import th.co.norvodor.model.service.importdata.ImportDataPipeDelimitedService;
import th.co.norvodor.model.service.importdata.ImportDataService;
import th.co.norvodor.model.service.importdata.ImportDataSymbolDelimitedService;
import th.co.norvodor.model.service.job.ImportBillPaymentThreadService;
import th.co.norvodor.model.service.osb.AS400OSBService;
import th.co.norvodor.model.service.transformdata.TransformDataService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Handles the import of bill payment files.
 */
@Controller
@Scope("session")
@RequestMapping("/imp/ImportBillPayment")
public class ImportBillPaymentController extends AbstractMTLRAMController {
	/**
	 * Used both as the view name that every handler returns and as the session attribute key for
	 * the last imported form, written by importFile and read back by requestGet.
	 */
	public static final String MY_PAGE = "/imp/ImportBillPayment";
	private static final String FORM_NAME = "ImportDataForm";
	/**
	 * Passed as the file type argument to every import service and to TransformDataService.
	 */
	private static final Integer FILE_TYPE = 1;

	private String urlPage = "ImportBillPayment.html";
	/**
	 * Set by search to the size of dataList and passed to LinkPage for paging.
	 */
	private Integer totalRecordsCount = 0;
	/**
	 * Read only through its getter and setter in this class.
	 */
	private int pageSize = 25;
	/**
	 * Replaced by the "p" request parameter in requestGet and shown by search.
	 */
	private int currentPage = 1;

	/**
	 * fileName, the two upload times and bankAccountNo are set by importFile and shown on the page
	 * by search. endUpload is set only when importFile reaches the end of its non-duplicate path.
	 */
	private String fileName = "";
	private Date beginUpload = new Date();
	private Date endUpload = new Date();
	private String bankAccountNo = "";

	/**
	 * Replaced on every search call with the rows of the form's data group. doTransform and
	 * saveAppend read it right after search.
	 */
	List<DataPaymentBean> dataList = new ArrayList<DataPaymentBean>();
	DataTransformService dataTransformService = new DataTransformService();;

	/**
	 * Set to "show" by any GET that carries a "p" parameter; no handler here sets it back to
	 * "no-show".
	 */
	private String flagShow = "no-show";

	// For Import
	public String fileUploadPath = null;

	private Logger log = Logger.getLogger(ImportBillPaymentController.class);

	/**
	 * Builds an empty import page. With a "p" parameter it redisplays the form saved in the
	 * session at that page number, without validating it again.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String requestGet(@ModelAttribute("ImportDataForm") ImportDataForm form, Map<String, Object> model,
			HttpServletRequest request) {

		List list = new ArrayList();
		list.add(form);

		// Both parameters must be present to preselect an account. For example, accountNo=123 and
		// bankCode=KB become "123:KB".
		String bankCode = request.getParameter("bankCode");
		String accountNo = request.getParameter("accountNo");

		if (null != bankCode && null != accountNo) {
			form.setBankAccountNo(accountNo + ":" + bankCode);
		}

		form.setPaymentDate(new Date());
		model.put("DataTransformForm", form);

		model.put("fileName", "");
		model.put("billPaymentList", new ArrayList<DataPaymentBean>());
		model.put("beginDate", "");
		model.put("endDate", "");
		model.put("statusd", "นำข้อมูลเข้า...");
		model.put("dataSize", "0");

		if (request.getParameter("p") != null) {

			ImportDataForm criteria = (ImportDataForm) request.getSession().getAttribute(MY_PAGE);
			if (criteria != null) {
				try {
					DataTransformForm crit = new DataTransformForm();
					crit.setDataGroupId(form.getDataGroupId());

					// Any parse failure is ignored, so a non-numeric "p" keeps the previous
					// currentPage.
					currentPage = Integer.parseInt(request.getParameter("p"));

				} catch (Exception e) {
				}
				try {
					// A validateFlag of false only reloads and displays the rows; nothing is
					// checked or deleted.
					search(criteria, model, request, false);
				} catch (ParseException e) {
					log.error(null, e);
					super.genMessage(e, model);
				}

			}

			// Set even when the session holds no saved form for this page.
			flagShow = "show";
		}

		model.put("flagShow", this.flagShow);

		return MY_PAGE;
	}

	/**
	 * Added to the model of every request this controller handles. The list depends on the
	 * logged-in user's broker id and broker type.
	 */
	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
	}

	/**
	 * Imports an uploaded bill payment file.
	 */
	@RequestMapping(method = RequestMethod.POST, params = { "save" })
	public String importFile(@ModelAttribute("ImportDataForm") ImportDataForm form, Map<String, Object> model,
			HttpServletRequest request) {

		// The import runs in a fixed order: save the file, resolve the format, parse, check the
		// merchant, check for duplicates, transform. Any exception that escapes is turned into a
		// page error by the outer catch.
		ConfigurationService configurationService = new ConfigurationService();

		try {
			// Configuration value 1 is the upload directory. Value 2 is the backup path, which is
			// passed on to the import service through the form.
			ConfigurationBean configurationBean = configurationService.get("LOAD_BP_PATH");

			this.fileUploadPath = configurationBean.getConfigValue1();
			String fileUploadBackupPath = configurationBean.getConfigValue2();

			File dir = new File(this.fileUploadPath);

			// Create the upload directory when it does not exist
			if (!dir.isDirectory())
			{
				// mkdirs also creates any missing parent directories.
				dir.mkdirs();
			}

			beginUpload = new Date();

			MultipartFile multipartFile = form.getFileUpload();

			String fullPathFileName = "";
			if (multipartFile != null) {
				// Keeps only the last path segment of the name the client sent, so the copy is
				// written directly inside the upload directory.
				fileName = baseFileName(multipartFile.getOriginalFilename());
				form.setFileName(fileName);
				fullPathFileName = fileUploadPath + fileName;
				FileOutputStream fileOutputStream = null;
				DataInputStream dataInputStream = null;
				try {
					// Copies the upload one byte at a time. An existing file with the same name is
					// truncated and overwritten.
					fileOutputStream = new FileOutputStream(new File(fullPathFileName));
					dataInputStream = new DataInputStream(multipartFile.getInputStream());
					int readByte = dataInputStream.read();
					while (readByte != -1) {
						fileOutputStream.write(readByte);
						readByte = dataInputStream.read();
					}
					fileOutputStream.flush();
					// The stream is closed here and again in finally; closeQuietly ignores a
					// second close.
					fileOutputStream.close();
				} catch (IOException ex) {
					log.error(ex.toString(), ex);
					super.genMessageError("พบข้อผิดพลาด : " + ex, model);
					// A copy failure ends the request before anything is parsed or stored.
					return MY_PAGE;
				} finally {
					closeQuietly(fileOutputStream);
					closeQuietly(dataInputStream);
				}
			}

			SaleChannelService saleChannelService = new SaleChannelService();

			VwSalechannelPayment crit = new VwSalechannelPayment();
			crit.setSaleChannelPaymentId(form.getSalechannelPaymentId());
			crit.setBrokerId(super.getUserBrokerId(request));

			// The payment setup is looked up by the posted salechannelPaymentId, limited to the
			// user's broker. Only the first row found is used.
			List<VwSalechannelPayment> list = saleChannelService.listVwSalechannelPayment(crit);

			if (list.size() == 0) {
				super.genMessageError("พบข้อผิดพลาด : ไม่สามารถค้นหารูปแบบไฟล์ได้", model);
				return MY_PAGE;
			}

			VwSalechannelPayment vwSalechannelPayment = list.get(0);

			FileFormatService fileFormatService = new FileFormatService();

			FileFormatHeaderBean fileFormatHeaderBean = fileFormatService
					.loadFormatByFormatId(vwSalechannelPayment.getFileFormatId());

			if (fileFormatHeaderBean == null) {
				super.genMessageError("พบข้อผิดพลาด : ไม่สามาถค้นหารปูแปบบไฟล์ได้", model);
				return MY_PAGE;
			}

			// These form fields are overwritten from the looked-up setup, so posted values for
			// them are replaced. Later checks and search compare file rows against these values.
			form.setBankCode(vwSalechannelPayment.getBankCode());
			form.setBankAccountNo(vwSalechannelPayment.getBankAccountNo());
			form.setBrokerId(super.getUserBrokerId(request));
			form.setSaleChannelId(vwSalechannelPayment.getSaleChannelId());
			form.setPaymentMethodCode(vwSalechannelPayment.getPaymentMethodCode());
			form.setFileFormatId(vwSalechannelPayment.getFileFormatId());
			form.setSalechannelPaymentId(vwSalechannelPayment.getSaleChannelPaymentId());

			bankAccountNo = vwSalechannelPayment.getBankAccountNo();

			// A fresh sequence value tags every row of this import. search, saveAppend and
			// cancelSave all work on the group through this id.
			BigDecimal dataGroupId = HibernateUtil.getSequence();

			form.setDataGroupId(dataGroupId);

			ImportDataService importData = null;

			form.setFileName(fileName);
			form.setPathFile(fullPathFileName);
			form.setPathBackupFile(fileUploadBackupPath);

			// The format type picks the parser: 0 Excel, 1 fixed length, 2 pipe-delimited, 3
			// symbol-delimited, 4 CSV. All five get the same header id, file path, form, file type
			// and user id.
			if (0 == fileFormatHeaderBean.getFormatType().intValue()) {
				importData = new ImportDataExcelService(fileFormatHeaderBean.getFileFormatHeaderId(),
						this.fileUploadPath + fileName, form, FILE_TYPE, super.getUserId(request));

			} else if (1 == fileFormatHeaderBean.getFormatType().intValue()) {
				importData = new ImportDataFixLengthService(fileFormatHeaderBean.getFileFormatHeaderId(),
						this.fileUploadPath + fileName, form, FILE_TYPE, super.getUserId(request));

			} else if (2 == fileFormatHeaderBean.getFormatType().intValue()) {
				importData = new ImportDataPipeDelimitedService(fileFormatHeaderBean.getFileFormatHeaderId(),
						this.fileUploadPath + fileName, form, FILE_TYPE, super.getUserId(request));

			} else if (3 == fileFormatHeaderBean.getFormatType().intValue()) {
				importData = new ImportDataSymbolDelimitedService(fileFormatHeaderBean.getFileFormatHeaderId(),
						this.fileUploadPath + fileName, form, FILE_TYPE, super.getUserId(request));

			} else if (4 == fileFormatHeaderBean.getFormatType().intValue()) {
				importData = new ImportDataCSVService(fileFormatHeaderBean.getFileFormatHeaderId(),
						this.fileUploadPath + fileName, form, FILE_TYPE, super.getUserId(request));

			}

			// Parses the stored file into extracted rows under dataGroupId. The rows stay in place
			// even if a later check returns early.
			importData.process(dataGroupId, form);

			// Check Duplicate

			DataTransformForm formCheck = new DataTransformForm();
			// These fields, plus the merchant id when the format has one, form the key used to
			// count existing data.
			formCheck.setBankCode(form.getBankCode());
			formCheck.setBankAccountNo(form.getBankAccountNo());
			formCheck.setPaymentMethodCode(form.getPaymentMethodCode());
			formCheck.setPaymentDate(form.getPaymentDate());
			formCheck.setBrokerId(form.getBrokerId());

			// The merchant check runs only when the format maps a column to the "MerchantId" table
			// field.
			BigDecimal merchantIdIndex = importData.getColumnIndexByTableFieldName("MerchantId");
			if (merchantIdIndex != null) {
				DataExtractService extractService = new DataExtractService();
				// Takes one merchant id value from the group's extracted data for that column and
				// uses it for both the mapping check and the duplicate count.
				String merchantIdValue = extractService.getTopDataExtractValue(dataGroupId, merchantIdIndex);
				formCheck.setMerchantId(merchantIdValue);

				if (VSMUtil.isNotEmpty(merchantIdValue)) {
					MerchantMappingService merchantMappingService = new MerchantMappingService();

					MstMerchantMappingBean bean = new MstMerchantMappingBean();
					bean.setMerchantId(merchantIdValue);
					List<MstMerchantMappingBean> listMerchant = merchantMappingService
							.listMstMerchantMapping(bean);

					// A merchant id with no mapping stops the import. MPOS imports get the message
					// back as a string prefixed with "error<" instead of the page view name.
					if (listMerchant.size() == 0) {
						super.genMessageError(
								"ไม่พบหมายเลขบัญชีธนาคารจากข้อมูล merchant id : " + merchantIdValue
										+ " กรุณาติดต่อผู้ดูแลระบบเพื่อกำหนดข้อมูล",
								model);

						if ("MPOS".equals(form.getTypeImport())) {
							return "error<ไม่พบหมายเลขบัญชีธนาคารจากข้อมูล merchant id : "
									+ merchantIdValue + " กรุณาติดต่อผู้ดูแลระบบเพื่อกำหนดข้อมูล";
						}

						return MY_PAGE;
					}

					boolean found = false;
					// A mapping matches only when both its bank account number and its payment
					// method code equal the selected ones.
					for (int i = 0; i < listMerchant.size(); i++) {
						if (listMerchant.get(i).getBankAccountNo().equals(formCheck.getBankAccountNo())
								&& listMerchant.get(i).getPaymentMethodCode()
										.equals(formCheck.getPaymentMethodCode())) {
							found = true;
							break;
						}
					}

					// For MPOS imports, any existing mapping is enough; the account and method do
					// not need to match.
					if ("MPOS".equals(form.getTypeImport())) {
						found = true;
					}

					if (!found) {
						super.genMessageError("ข้อมูล merchant id ไม่สอดคล้องกับธนาคารที่เลือก "
								+ " [merchant id : " + merchantIdValue
								+ ", หมายเลขบัญชีธนาคารที่เลือก :  " + formCheck.getBankAccountNo() + "]", model);
						return MY_PAGE;
					}

				}
			}

			// A non-zero count of existing transformed data with the same key stops here and asks
			// the user to confirm.
			Integer countExistData = dataTransformService.countDataTransform(formCheck);

			if (countExistData != 0) {
				super.genMessageError("พบข้อมูลในระบบจำนวน " + countExistData
						+ " ข้อมูล ท่านต้องการบันทึกเพิ่มเติมใช่หรือไม่ ? ", model);
				model.put("saveAppend", true);
				// The staged rows under dataGroupId are kept. saveAppend and cancelSave both
				// refuse any group id that isPendingGroup does not accept for MY_PAGE, and this
				// call registers the id with that same page key.
				keepPendingGroup(request, MY_PAGE, dataGroupId);
				return MY_PAGE;
			} else {
				// The boolean result is not checked. Success and error messages reach the user
				// through the model.
				this.doTransform(model, dataGroupId, fileFormatHeaderBean, form, FILE_TYPE, super.getUserId(request),
						request);
			}

			endUpload = new Date();

			// Saving the form lets a later GET with a "p" parameter redisplay this group through
			// search.
			request.getSession().setAttribute(MY_PAGE, form);
			
			if ("MPOS".equals(form.getTypeImport())) {
				// MPOS callers get "success<" followed by the group id, for example
				// "success<1024", instead of the view name.
				return "success<"+ form.getDataGroupId().toString();
			}else {
				return MY_PAGE;
			}

		} catch (Exception ex) {

			log.error(ex.toString(), ex);

			// A runtime exception caused by StringIndexOutOfBoundsException gets only the
			// bad-format message. Any other runtime exception also shows its cause.
			if (ex instanceof RuntimeException) {
				Throwable ex2 = ex.getCause();
				if (ex2 instanceof StringIndexOutOfBoundsException) {
					super.genMessageError(
							"พบข้อผิดพลาด : ข้อมูลไม่อยู่ในรูปแบบไฟล์ที่นำเข้าได้",
							model);
					return MY_PAGE;
				} else {
					super.addMessagesError("พบข้อผิดพลาด : ข้อมูลไม่อยู่ในรูปแบบไฟล์ที่นำเข้าได้", model);
					super.addMessagesError("More Info : " + ex2, model);
					return MY_PAGE;
				}
			} else {
				// A checked exception is shown with its own text.
				super.genMessageError("พบข้อผิดพลาด : " + ex, model);
				return MY_PAGE;

			}

		}

	}

	/**
	 * Returns the part after the last '/' or '\\'. For example, "C:\\in\\bp.txt" and "a/b/bp.txt"
	 * both give "bp.txt". "." or ".." gives an empty name, and null stays null.
	 */
	private static String baseFileName(String name) {
		if (name == null) {
			return null;
		}
		int idx = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
		String base = name.substring(idx + 1);
		if (".".equals(base) || "..".equals(base)) {
			return "";
		}
		return base;
	}

	/**
	 * Closes the stream and ignores any IOException, so cleanup in finally cannot replace the
	 * original outcome.
	 */
	private static void closeQuietly(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException ex) {
			}
		}
	}

	// Do Staging To Do Transform
	private boolean doTransform(Map model, BigDecimal dataGroupId, FileFormatHeaderBean fileFormatHeaderBean,
			ImportDataForm form, Integer fileType, String userId, HttpServletRequest request) throws ParseException {
		// Formats whose file type is 3 first get updateDataYESF400Application on the group. If
		// that fails, the method returns false before any transformation.
		if (new BigDecimal(3).equals(fileFormatHeaderBean.getFileType())) {
			DataYESF400Service dataYESF400Service = new DataYESF400Service();
			try {
				dataYESF400Service.updateDataYESF400Application(dataGroupId);
			} catch (Exception ex) {
				super.addMessagesError("พบข้อผิดพลาด" + ex, model);
				return false;
			}
		}

		TransformDataService transformDataService = new TransformDataService(dataGroupId, fileFormatHeaderBean, form,
				FILE_TYPE, userId);
		// Every error the transformation collects is added to the model, and the method returns
		// false without running search.
		transformDataService.doTransformData1();
		if (transformDataService.getErrorList().size() != 0) {
			super.addMessagesError("พบข้อมูลผิดพลาด ", model);
			for (String error : transformDataService.getErrorList()) {
				super.addMessagesError(error, model);
			}
			return false;
		}

		// SELECT DATA
		boolean flag = search(form, model, request, true);

		// The validating search fills dataList and, on a mismatch, deletes the group's payment
		// data and returns false. Success requires both a true result and at least one row.
		if (flag && dataList.size() != 0) {

			model.put("dataSize", dataList.size());
			model.put("username", super.getUserName(request));

			super.genMessageSuccess("นำเข้าข้อมูลเรียบร้อยแล้ว", model);

			try {
				// Run backgroud
				ImportBillPaymentThreadService importBillPaymentThreadService = new ImportBillPaymentThreadService(
						dataGroupId, userId);
				// A failure to create or start the background service is logged and shown, but
				// doTransform still returns true because the data was already imported.
				importBillPaymentThreadService.start();

			} catch (Exception ex) {

				log.error(ex.toString(), ex);
				super.genMessageError("ERROR : " + ex, model);

			}

			return true;
		} else {
			super.addMessagesError("พบข้อผิดพลาดไม่สามารถนำเข้าข้อมูลได้ ", model);
			return false;
		}
	}

	@RequestMapping(method = RequestMethod.POST, params = { "saveAppend" })
	public String saveAppend(@ModelAttribute("ImportDataForm") ImportDataForm form, Map<String, Object> model,
			HttpServletRequest request) {

		try {
			// Only a group id that importFile left pending in this session can be appended.
			if (!isPendingGroup(request, MY_PAGE, form.getDataGroupId())) {
				super.genMessageError("ข้อมูลนำเข้าไม่สอดคล้องตามข้อมูลที่ผู้ใช้ระบุในเงื่อนไขการนำเข้า", model);
				return MY_PAGE;
			}

			SaleChannelService saleChannelService = new SaleChannelService();

			VwSalechannelPayment crit = new VwSalechannelPayment();
			crit.setSaleChannelPaymentId(form.getSalechannelPaymentId());
			crit.setBrokerId(super.getUserBrokerId(request));

			List<VwSalechannelPayment> list = saleChannelService.listVwSalechannelPayment(crit);

			if (list.size() == 0) {
				super.genMessageError("พบข้อผิดพลาด : ไม่สามาถค้นหารปูแปบบไฟล์ได้", model);
				return MY_PAGE;
			}

			VwSalechannelPayment vwSalechannelPayment = list.get(0);

			// The setup is looked up again and copied onto the form, as in importFile, so the
			// validation inside doTransform compares against current values.
			form.setBankCode(vwSalechannelPayment.getBankCode());
			form.setBankAccountNo(vwSalechannelPayment.getBankAccountNo());
			form.setBrokerId(super.getUserBrokerId(request));
			form.setSaleChannelId(vwSalechannelPayment.getSaleChannelId());
			form.setPaymentMethodCode(vwSalechannelPayment.getPaymentMethodCode());
			form.setFileFormatId(vwSalechannelPayment.getFileFormatId());

			FileFormatService fileFormatService = new FileFormatService();

			FileFormatHeaderBean fileFormatHeaderBean = fileFormatService
					.loadFormatByFormatId(vwSalechannelPayment.getFileFormatId());

			if (fileFormatHeaderBean == null) {
				super.genMessageError("พบข้อผิดพลาด : ไม่สามาถค้นหารปูแปบบไฟล์ได้", model);
				return MY_PAGE;
			}

			// Re Transform Data //
			if (this.doTransform(model, form.getDataGroupId(), fileFormatHeaderBean, form, FILE_TYPE,
					super.getUserId(request), request)) {

				// SELECT DATA
				this.search(form, model, request, false);

				// doTransform has already run the validating search. This second search, without
				// validation, reloads dataList, so dataSize counts the rows that remain
				// afterwards.
				model.put("dataSize", dataList.size());
				model.put("username", super.getUserName(request));
			}
		} catch (ParseException e) {
			log.error(null, e);
			super.genMessage(e, model);
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = { "cancelSave" })
	public String cancelSave(@ModelAttribute("ImportDataForm") ImportDataForm form, Map<String, Object> model,
			HttpServletRequest request) {

		try {
			// The same pending-group check as saveAppend keeps a posted id from deleting another
			// group's data.
			if (!isPendingGroup(request, MY_PAGE, form.getDataGroupId())) {
				super.genMessageError("ข้อมูลนำเข้าไม่สอดคล้องตามข้อมูลที่ผู้ใช้ระบุในเงื่อนไขการนำเข้า", model);
				return MY_PAGE;
			}

			// Removes the group's staged data, and setting saveAppend to false takes the append
			// choice off the page.
			dataTransformService.deleteDataExactByDataGroupId(form.getDataGroupId());
			model.put("saveAppend", false);
		} catch (Exception e) {
			log.error(null, e);
			super.genMessage(e, model);

			return MY_PAGE;
		}

		return MY_PAGE;
	}

	// For Display
	public boolean search(ImportDataForm form, Map<String, Object> model, HttpServletRequest request,
			boolean validateFlag) throws ParseException {

		DataTransformForm crit = new DataTransformForm();
		crit.setDataGroupId(form.getDataGroupId());

		DataTransformForm critPayment = new DataTransformForm();
		critPayment.setDataGroupId(form.getDataGroupId());
		// Loads all transformed rows of the form's group; an empty result leads to the failure
		// status at the end.
		this.dataList = dataTransformService.listDataTransform(critPayment);
		this.totalRecordsCount = this.dataList.size();

		LoadBillPaymentFilesLogService loadService = new LoadBillPaymentFilesLogService();

		// The daily summary for the group is put in the model whether or not validation passes.
		List<VwBillpaymentDailySummary> listVwBillpaymentDailySummary = loadService.listDataPaymentSummaryByDataGroupId(critPayment);
		model.put("listVwBillpaymentDailySummary", listVwBillpaymentDailySummary);

		boolean outboundFlag = false;
		boolean preUWFlag = false;

		// Validation runs only when requested and only when the group has rows. The first row's
		// initial bank account and sale channel decide which checks apply.
		if (validateFlag && !this.dataList.isEmpty()) {
			DataPaymentBean bean = this.dataList.get(0);

			String bankAccountNo = bean.getBankAccountNoInit();
			Integer saleChannelId = bean.getSaleChannelIdInit();

			MstSaleChannelBankAccountForm critSale = new MstSaleChannelBankAccountForm();
			critSale.setBankAccountNo(bankAccountNo);
			critSale.setSaleChannelId(saleChannelId);

			SaleChannelService service = new SaleChannelService();
			List<MstSaleChannelBankAccountBean> scbaList = service.listMstSaleChannelBankAccount(critSale);

			// Each flag is set only when exactly one bank account setting matches and its value is
			// 1. Zero or several matches leave both flags off.
			if (scbaList.size() == 1) {
				MstSaleChannelBankAccountBean mstSaleChannelBankAccountBean = scbaList.get(0);

				if (mstSaleChannelBankAccountBean.getInitOutboundBilling() != null
						&& mstSaleChannelBankAccountBean.getInitOutboundBilling().intValue() == 1) {
					outboundFlag = true;
				}

				if (mstSaleChannelBankAccountBean.getPreUnderWriteFlag() != null
						&& mstSaleChannelBankAccountBean.getPreUnderWriteFlag().intValue() == 1) {
					preUWFlag = true;
				}
			}

			boolean validData = true;
			boolean validOutboundPaymentDate = false;
			String itemError = "";
			List<String> appList = new ArrayList<String>();

			// Outside MPOS, every row must match the selected bank code and account, and the loop
			// stops at the first mismatch. For dates, outbound mode needs at least one row on the
			// selected date, while normal mode needs every row on it. Example: rows dated the 1st
			// and the 2nd with the 2nd selected pass in outbound mode but fail on the first row
			// otherwise.
			if (!"MPOS".equals(form.getTypeImport())) {
				for (DataPaymentBean paymentBean : this.dataList) {

					if (!form.getBankCode().equals(paymentBean.getBankCode())) {
						validData = false;
						itemError = "ธนาคารที่เลือก : " + form.getBankCode() + " : ธนาคารในไฟล์ : "
								+ paymentBean.getBankCode();
						break;
					}
					if (!form.getBankAccountNo().equals(paymentBean.getBankAccountNo())) {
						validData = false;
						itemError = "บัญชีที่เลือก : " + form.getBankAccountNo() + " : "
								+ "บัญชีในไฟล์: " + paymentBean.getBankAccountNo();
						break;
					}
					if (outboundFlag == true) {
						if (form.getPaymentDate().equals(paymentBean.getPaymentDate())) {
							validOutboundPaymentDate = true;
						}
					} else if (!form.getPaymentDate().equals(paymentBean.getPaymentDate())) {

						validData = false;
						itemError = "วันที่โอนที่เลือก : " + DateUtil.toFormatString(form.getPaymentDate())
								+ " : วันที่โอนในไฟล์ : " + DateUtil.toFormatString(paymentBean.getPaymentDate());
						break;
					}
					// Collects the application number of each row checked so far, for the
					// pre-underwrite lookup.
					if (preUWFlag == true) {
						appList.add(paymentBean.getApplicationNo());
					}
				}

				if (preUWFlag == true) {
					AS400OSBService as400OSBService = new AS400OSBService();

					// Gets pre-underwrite results for the collected application numbers from
					// AS400OSBService and writes them back with updateStatusPreUW.
					List<DataPaymentBean> listUW = as400OSBService.getPreUnderwriteByListData(this.dataList, appList);

					dataTransformService.updateStatusPreUW(listUW);
				}

			} else {
				validData = true;
			}

			// This check also applies to MPOS imports. The loop does not run for them, so
			// validOutboundPaymentDate stays false and an outbound account makes them fail here.
			if (outboundFlag == true) {
				if (validOutboundPaymentDate == false) {
					itemError = "ในไฟล์ไม่มีข้อมูลวันที่โอน : " + DateUtil.toFormatString(form.getPaymentDate());
				}

				validData = validData && validOutboundPaymentDate;
			}

			if (validData == false) {
				// A failed check deletes the group's payment data and returns false. The caller
				// then reports an error instead of starting background processing.
				dataTransformService.deleteDataPaymentByDataGroupId(form.getDataGroupId());

				super.addMessagesError("ข้อมูลนำเข้าไม่สอดคล้องตามข้อมูลที่ผู้ใช้ระบุในเงื่อนไขการนำเข้า", model);

				super.addMessagesError(itemError, model);

				model.put("statusd", "ไม่สามารถนำข้อมูลเข้าได้");
				return false;
			}

		}

		if (this.dataList != null && this.dataList.size() > 0) {

			model.put("statusd", "นำข้อมูลเข้าเรียบร้อย");

			// Only the first element of the LinkPage result, the paging links, is put in the
			// model.
			String[] linkPage = LinkPage(request, this.urlPage, null, 10, this.currentPage, 25, 1,
					this.totalRecordsCount);

			model.put("bankAccountNo", this.bankAccountNo);
			model.put("currentPage", this.currentPage);
			model.put("linkPage", linkPage[0]);
			model.put("beginDate", this.beginUpload);
			model.put("endDate", this.endUpload);
			model.put("fileName", this.fileName);
			model.put("billPaymentList", this.dataList);
			model.put("dataSize", this.totalRecordsCount);

			model.put("flagShow", "show");
			return true;
		} else {
			// An empty group leaves the previous model values in place and only marks the status
			// as failed.
			model.put("statusd", "ไม่สามารถนำข้อมูลเข้าได้");
			return false;
		}

	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}

	/**
	 * These accessors read and write the session-held state that search and the handlers share.
	 */
	public Integer getTotalRecordsCount() {
		return totalRecordsCount;
	}

	public void setTotalRecordsCount(Integer totalRecordsCount) {
		this.totalRecordsCount = totalRecordsCount;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public List<DataPaymentBean> getDataList() {
		return dataList;
	}

	public void setDataList(List<DataPaymentBean> dataList) {
		this.dataList = dataList;
	}

	public String getFlagShow() {
		return flagShow;
	}

	public void setFlagShow(String flagShow) {
		this.flagShow = flagShow;
	}

}

/*
 * Runs a session-scoped page where a user picks a bank and account, uploads that account's payment
 * file, imports it under a new data group, checks the rows and shows them with paging. importFile
 * saves the upload in the LOAD_DL_PATH directory and chooses the parser from the account's DL file
 * format. When matching data already exists, it keeps the group pending and asks the user to
 * append; otherwise it calls doTransform. doTransform transforms the group, then calls search,
 * which loads the rows into dataList and checks them against the chosen bank, account and payment
 * date. When all rows pass, doTransform starts a background import thread. saveAppend and
 * cancelSave act only on a group that isPendingGroup accepts, and GET with p pages through the
 * rows that search kept in the session fields.
 */
package th.co.norvodor.controller.impph3;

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
import th.co.norvodor.model.bean.FileFormatHeaderBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.ConfigurationBean;
import th.co.norvodor.model.bean.master.MstBankBean;
import th.co.norvodor.model.bean.view.VwBillpaymentDailySummary;
import th.co.norvodor.model.beanph3.DataPaymentDlTmpBean;
import th.co.norvodor.model.beanph3.master.MstAccountConfigurationBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.ConfigurationService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.DataYESF400Service;
import th.co.norvodor.model.service.FileFormatService;
import th.co.norvodor.model.service.LoadBillPaymentFilesLogService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.importdata.ImportDataExcelService;
import th.co.norvodor.model.service.importdata.ImportDataFixLengthService;
import th.co.norvodor.model.service.importdata.ImportDataForm;
import th.co.norvodor.model.service.importdata.ImportDataPipeDelimitedService;
import th.co.norvodor.model.service.importdata.ImportDataService;
import th.co.norvodor.model.service.importdata.ImportDataSymbolDelimitedService;
import th.co.norvodor.model.service.job.ImportBillPaymentThreadService;
import th.co.norvodor.model.service.ph3.MstAccountConfigurationService;
import th.co.norvodor.model.service.transformdata.TransformDataService;
import th.co.norvodor.util.DateUtil;

/**
 * โหลดไฟล์บัญชี DL ให้สามารถเลือกธนาคาร กับ บัญชี
 */
@Controller
@Scope("session")
@RequestMapping("/impph3/ImportDownloadFileManual")
public class ImportDownloadFileManualController extends AbstractMTLRAMController {

	/**
	 * Every handler returns this as its view name, and importFile, saveAppend and cancelSave pass
	 * it to keepPendingGroup and isPendingGroup as the page key.
	 */
	public static final String MY_PAGE = "/impph3/ImportDownloadFileManual"; // page jsp

	/** The Constant FORM_NAME. */
	private static final String FORM_NAME = "ImportDataForm";

	/** The url page. */
	private String urlPage = "ImportDownloadFileManual.html";

	/**
	 * These fields belong to the session's controller instance, so values set by one request (page, file
	 * name, upload times, rows) are what the same user's later requests read for paging and for the sendAS400
	 * page.
	 */
	private Integer totalRecordsCount = 0;

	/** The page size. */
	private int pageSize = 25;

	/** The current page. */
	private int currentPage = 1;

	/** The file name. */
	private String fileName = "";

	/** The begin upload. */
	private Date beginUpload = new Date();

	/** The end upload. */
	private Date endUpload = new Date();

	/** The bank account no. */
	private String bankAccountNo = "";

	/** The data list. */
	List<DataPaymentDlTmpBean> dataList = new ArrayList<>();

	/**
	 * There is one instance per session controller, and every handler uses it to count, list, find
	 * and delete payment rows.
	 */
	DataTransformService dataTransformService = new DataTransformService();

	/** The flag show. */
	private String flagShow = "no-show";

	/** The file upload path. */
	public String fileUploadPath = null;

	/** The log. */
	private Logger log = Logger.getLogger(ImportDownloadFileManualController.class);

	// page get request
	@RequestMapping(method = RequestMethod.GET)
	public String requestGet(@ModelAttribute(FORM_NAME) ImportDataForm form, Map<String, Object> model,
			final HttpServletRequest request) {

		List list = new ArrayList();
		list.add(form);

		String bankCode = request.getParameter("bankCode");
		String accountNo = request.getParameter("accountNo");

		// The account is preset only when both query parameters are present; bankCode is checked
		// for presence but is not copied to the form.
		if (null != bankCode && null != accountNo) {
			form.setBankAccountNo(accountNo);
		}

		// Each GET resets the payment date to today, paging requests included.
		form.setPaymentDate(new Date());

		//initialize
		model.put("DataTransformForm", form);
		// These defaults let the page render when no search runs; search overwrites the same keys
		// when it finds rows.
		model.put("fileName", "");
		model.put("billPaymentList", new ArrayList());
		model.put("beginDate", "");
		model.put("endDate", "");
		model.put("statusd", "นำข้อมูลเข้า...");
		model.put("dataSize", "0");

		// A p parameter marks a paging request, and the criteria come from the form that
		// importFile or saveAppend stored in the session under FORM_NAME, not from this request.
		if (request.getParameter("p") != null) {
			ImportDataForm criteria = (ImportDataForm) request.getSession().getAttribute(FORM_NAME);

			// get paramiter semd request
			if (criteria != null) {
				try {
					DataTransformForm crit = new DataTransformForm();
					crit.setDataGroupId(form.getDataGroupId());
					// A non-numeric p leaves currentPage at its previous session value, because
					// the parse error is swallowed.
					currentPage = Integer.parseInt(request.getParameter("p"));
				} catch (Exception e) {
				}
				try {
					// With validateFlag false, search only reloads rows and paging values, without
					// the bank, account or date checks and without deleting anything.
					this.search(criteria, model, request, false);
				} catch (ParseException e) {
					log.error(null, e);
					super.genMessage(e, model);
				}

			}
			// flagShow is a session field, so once it is show, later GETs without p also put show
			// into the model.
			flagShow = "show";
		}
		model.put("flagShow", flagShow);
		return MY_PAGE;
	}

	// get bank
	@ModelAttribute("bankList")
	public Map<String, String> getBankList(final HttpServletRequest request) {
		// Spring calls @ModelAttribute methods before each handler of this controller, so every
		// request queries the bank list again.
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listBank(new MstBankBean());
	}

	// import data upload
	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String importFile(@ModelAttribute(FORM_NAME) ImportDataForm form, Map<String, Object> model,
			final HttpServletRequest request) {

		// set configerrole
		ConfigurationService configurationService = new ConfigurationService();
		try {
			// The catch below deletes the form's group, so the form holds none until this upload makes one.
			form.setDataGroupId(null);
			// configValue1 is joined directly to the file name below, so the configured directory
			// must end with a path separator for the file to land inside it.
			ConfigurationBean configurationBean = ConfigurationService.get("LOAD_DL_PATH");

			fileUploadPath = configurationBean.getConfigValue1();

			File dir = new File(fileUploadPath);
			// mkdirs is not checked; if the directory cannot be made, opening the output stream
			// throws an IOException that the catch below reports.
			if (!dir.isDirectory()) {
				dir.mkdirs();
			}
			// The upload start time is taken before the copy and is later shown as beginDate.
			beginUpload = new Date();
			MultipartFile multipartFile = form.getFileUpload();

			String fullPathFileName = "";
			// With no uploaded part, fileName keeps the value from this session's previous upload
			// and fullPathFileName stays empty.
			if (multipartFile != null) {
				fileName = multipartFile.getOriginalFilename();
				if (fileName != null) {
					// keep only the file name part so the upload stays inside the upload directory
					fileName = new File(fileName).getName();
				}
				form.setFileName(fileName);
				fullPathFileName = fileUploadPath + fileName;

				FileOutputStream fileOutputStream = null;
				DataInputStream dataInputStream = null;
				try {
					fileOutputStream = new FileOutputStream(new File(fullPathFileName));
					dataInputStream = new DataInputStream(multipartFile.getInputStream());

					// The upload is copied one byte per read call until read returns -1 at end of
					// stream.
					int readByte = dataInputStream.read();
					while (readByte != -1) {
						fileOutputStream.write(readByte);
						readByte = dataInputStream.read();
					}
					fileOutputStream.flush();
					// The second close in the finally block is harmless, since closing a
					// FileOutputStream that is already closed does nothing.
					fileOutputStream.close();
				} catch (IOException ex) {
					log.error(ex.toString(), ex);
					super.genMessageError("พบข้อผิดพลาด : " + ex, model);
					// This returns before any data group exists, so nothing in the database needs
					// removing.
					return MY_PAGE;
				} finally {
					// The nested finally closes the input stream even when closing the output
					// stream throws; such a close error reaches the outer catch.
					try {
						if (fileOutputStream != null) {
							fileOutputStream.close();
						}
					} finally {
						if (dataInputStream != null) {
							dataInputStream.close();
						}
					}
				}
			}
			//End Upload

			//Additional getBankAccount
			MstAccountConfigurationService mstAccountConfigurationService = new MstAccountConfigurationService();
			MstAccountConfigurationBean mstAccountConfigurationBean = new MstAccountConfigurationBean();
			mstAccountConfigurationBean.setBankCode(form.getBankCode());
			mstAccountConfigurationBean.setBankAccountNo(form.getBankAccountNo());
			List<MstAccountConfigurationBean> mstAccountConfigurationBeanList = mstAccountConfigurationService
					.listMstAccountConfiguration(mstAccountConfigurationBean);
			// The first configuration found for the chosen bank and account is used. An empty list
			// throws IndexOutOfBoundsException, which the outer catch handles in its
			// RuntimeException branch.
			mstAccountConfigurationBean = mstAccountConfigurationBeanList.get(0);
			// End

			FileFormatService fileFormatService = new FileFormatService();
			FileFormatHeaderBean fileFormatHeaderBean = fileFormatService
					.loadFormatByFormatId(mstAccountConfigurationBean.getDlFileFormatId().intValue());
			// A missing format stops the import before a data group id is created.
			if (fileFormatHeaderBean == null) {
				super.genMessageError("พบข้อผิดพลาด : ไม่สามาถค้นหารปูแปบบไฟล์ได้", model);
				return MY_PAGE;
			}
			// This session field is only shown on the page by search and methodPOSTSendAS400.
			bankAccountNo = form.getBankAccountNo();
			// The new sequence value tags every row this import writes. From here on, a failure in
			// this method makes the catch delete the rows under that id.
			BigDecimal dataGroupId = HibernateUtil.getSequence();
			form.setDataGroupId(dataGroupId);
			ImportDataService importData = null;
			form.setFileName(fileName);
			form.setPathFile(fullPathFileName);

			//Set form
			form.setFileFormatId(fileFormatHeaderBean.getFileFormatHeaderId());
			// Format type 0, 1, 2 or 3 selects the Excel, fixed-length, pipe-delimited or
			// symbol-delimited import service. Any other value leaves importData null, so process
			// throws NullPointerException and the catch deletes the group.
			if (0 == (fileFormatHeaderBean.getFormatType().intValue())) {
				importData = new ImportDataExcelService(fileFormatHeaderBean.getFileFormatHeaderId(),
						fileUploadPath + fileName, form, fileFormatHeaderBean.getFileType().intValue(),
						super.getUserId(request));
			} else if (1 == (fileFormatHeaderBean.getFormatType().intValue())) {
				importData = new ImportDataFixLengthService(fileFormatHeaderBean.getFileFormatHeaderId(),
						fileUploadPath + fileName, form, fileFormatHeaderBean.getFileType().intValue(),
						super.getUserId(request));
			} else if (2 == (fileFormatHeaderBean.getFormatType().intValue())) {
				importData = new ImportDataPipeDelimitedService(fileFormatHeaderBean.getFileFormatHeaderId(),
						fileUploadPath + fileName, form, fileFormatHeaderBean.getFileType().intValue(),
						super.getUserId(request));
			} else if (3 == (fileFormatHeaderBean.getFormatType().intValue())) {
				importData = new ImportDataSymbolDelimitedService(fileFormatHeaderBean.getFileFormatHeaderId(),
						fileUploadPath + fileName, form, fileFormatHeaderBean.getFileType().intValue(),
						super.getUserId(request));
			}
			// process reads the saved file at fileUploadPath + fileName and writes its rows under
			// dataGroupId.
			importData.process(dataGroupId, form);

			// Existing data is counted by bank, account, payment method, payment date and broker;
			// the new data group id is not part of the criteria.
			DataTransformForm formCheck = new DataTransformForm();
			formCheck.setBankCode(form.getBankCode());
			formCheck.setBankAccountNo(form.getBankAccountNo());
			formCheck.setPaymentMethodCode(form.getPaymentMethodCode());
			formCheck.setPaymentDate(form.getPaymentDate());
			formCheck.setBrokerId(form.getBrokerId());

			Integer countExistData = this.dataTransformService.countDataTransform(formCheck);

			// Existing data pauses the import. The new group stays in the database and is
			// registered with keepPendingGroup, and the form carries its dataGroupId back to the
			// page so saveAppend or cancelSave can name it. For example, a count of 12 produces a
			// prompt quoting 12.
			if (countExistData != 0) {
				super.genMessageError("พบข้อมูลในระบบจำนวน " + countExistData
						+ " ข้อมูล ท่านต้องการบันทึกเพิ่มเติมใช่หรือไม่ ? ", model);
				model.put("saveAppend", true);
				keepPendingGroup(request, MY_PAGE, dataGroupId);
				model.put(FORM_NAME, form);
				return MY_PAGE;
			}

			// The boolean result is ignored here; when the transform or validation fails, the
			// messages doTransform added are what the user sees.
			this.doTransform(model, dataGroupId, fileFormatHeaderBean, form,
					fileFormatHeaderBean.getFileType().intValue(), super.getUserId(request), request);
			// endUpload is stamped even when doTransform returned false.
			endUpload = new Date();
			// The form is stored in the session under "DataTransformForm" and under FORM_NAME for paging.
			request.getSession().setAttribute("DataTransformForm", form);
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			// Rows the failed import wrote under the form's group are deleted here.
			this.dataTransformService.deleteDataPaymentByDataGroupId(form.getDataGroupId());
			// A RuntimeException whose cause is StringIndexOutOfBoundsException gets one format
			// message. Other runtime failures add that message plus the cause, which prints as
			// null when there is none.
			if (ex instanceof RuntimeException) {
				Throwable ex2 = ex.getCause();
				if (ex2 instanceof StringIndexOutOfBoundsException) {
					super.genMessageError("พบข้อผิดพลาด : ข้อมูลไม่อยู่ในรูปแบบไฟล์ที่นำเข้าได้", model);
				} else {
					// set msg
					super.addMessagesError("พบข้อผิดพลาด : ข้อมูลไม่อยู่ในรูปแบบไฟล์ที่นำเข้าได้", model);
					super.addMessagesError("More Info : " + ex2, model);
				}
			} else {
				// set msg
				super.genMessageError("พบข้อผิดพลาด : " + ex, model);
			}
		}
		return MY_PAGE;
	}

	/**
	 * Returns false when the file-type-3 update fails, when the transform reports errors, or when
	 * search finds no valid rows. It returns true after starting the import thread, even if
	 * starting it threw.
	 */
	private boolean doTransform(Map model, BigDecimal dataGroupId, FileFormatHeaderBean fileFormatHeaderBean,
			ImportDataForm form, Integer fileType, String userId, HttpServletRequest request) throws ParseException {
		// AS400
		if (new BigDecimal(3).equals(fileFormatHeaderBean.getFileType())) {
			DataYESF400Service dataYESF400Service = new DataYESF400Service();
			try {
				// For file type 3, this update runs before the transform, and a failure here skips
				// the transform entirely.
				dataYESF400Service.updateDataYESF400Application(dataGroupId);
			} catch (Exception ex) {
				// set msg
				super.addMessagesError("พบข้อผิดพลาด" + ex, model);
				return false;
			}
		}

		TransformDataService transformDataService  = new TransformDataService(
				dataGroupId, fileFormatHeaderBean, form, fileFormatHeaderBean.getFileType().intValue(), userId);
		transformDataService.doTransformData1();
		// Every error from doTransformData1 is added as its own message after a general one.
		if (transformDataService.getErrorList().size() != 0) {
			// set msg
			super.addMessagesError("พบข้อมูลผิดพลาด ", model);

			for (String error : transformDataService.getErrorList()) {
				super.addMessagesError(error, model);
			}
			return false;
		} else {

			// chk
			boolean flag = this.search(form, model, request, true);
			if (flag && dataList.size() != 0) {
				model.put("dataSize", dataList.size());
				model.put("username", super.getUserName(request));
				super.genMessageSuccess("นำเข้าข้อมูลเรียบร้อยแล้ว", model);
				try {
					// The background import starts only after validation passes, and this request
					// returns without waiting for it.
					ImportBillPaymentThreadService importBillPaymentThreadService = new ImportBillPaymentThreadService(
							dataGroupId, userId);
					importBillPaymentThreadService.start();
				} catch (Exception ex) {
					log.error(ex.toString(), ex);
					super.genMessageError("ERROR : " + ex, model);
				}
			} else {
				super.addMessagesError("พบข้อผิดพลาดไม่สามารถนำเข้าข้อมูลได้ ", model);
				return false;
			}
		}
		return true;
	}

	// check save import data
	@RequestMapping(method = RequestMethod.POST, params = "saveAppend")
	public String saveAppend(@ModelAttribute(FORM_NAME) ImportDataForm form, Map<String, Object> model,
			final HttpServletRequest request) {
		try {
			// The group id comes from the posted form, so it is accepted only when isPendingGroup
			// matches it to the group importFile kept for this page.
			if (!isPendingGroup(request, MY_PAGE, form.getDataGroupId())) {
				super.genMessageError("ข้อมูลนำเข้าไม่สอดคล้องตามข้อมูลที่ผู้ใช้ระบุในเงื่อนไขการนำเข้า", model);
				return MY_PAGE;
			}
			//Additional getBankAccount
			MstAccountConfigurationService mstAccountConfigurationService = new MstAccountConfigurationService();
			MstAccountConfigurationBean mstAccountConfigurationBean = new MstAccountConfigurationBean();
			mstAccountConfigurationBean.setBankCode(form.getBankCode());
			mstAccountConfigurationBean.setBankAccountNo(form.getBankAccountNo());
			List<MstAccountConfigurationBean> mstAccountConfigurationBeanList = mstAccountConfigurationService
					.listMstAccountConfiguration(mstAccountConfigurationBean);
			// This is the same configuration and format lookup as in importFile, repeated because
			// the format is not stored between requests.
			mstAccountConfigurationBean = mstAccountConfigurationBeanList.get(0);
			// End

			FileFormatService fileFormatService = new FileFormatService();
			FileFormatHeaderBean fileFormatHeaderBean = fileFormatService
					.loadFormatByFormatId(mstAccountConfigurationBean.getDlFileFormatId().intValue());
			if (fileFormatHeaderBean == null) {
				super.genMessageError("พบข้อผิดพลาด : ไม่สามาถค้นหารปูแปบบไฟล์ได้", model);
				return MY_PAGE;
			}
			bankAccountNo = form.getBankAccountNo();
			// The result is ignored here, as in importFile.
			this.doTransform(model, form.getDataGroupId(), fileFormatHeaderBean, form,
					fileFormatHeaderBean.getFileType().intValue(), super.getUserId(request), request);
			// This second search reloads dataList after doTransform's own search; if validation
			// there deleted the group's rows, this run finds none and only sets the failure
			// status.
			this.search(form, model, request, true);
			// Unlike importFile, only FORM_NAME is refreshed in the session here.
			request.getSession().setAttribute(FORM_NAME, form);
			model.put("dataSize", dataList.size());
			model.put("username", super.getUserName(request));
		} catch (ParseException e) {
			log.error(null, e);
			super.genMessage(e, model);
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "cancelSave")
	public String cancelSave(@ModelAttribute(FORM_NAME) ImportDataForm form, Map<String, Object> model,
			final HttpServletRequest request) {
		try {
			if (!isPendingGroup(request, MY_PAGE, form.getDataGroupId())) {
				super.genMessageError("ข้อมูลนำเข้าไม่สอดคล้องตามข้อมูลที่ผู้ใช้ระบุในเงื่อนไขการนำเข้า", model);
				return MY_PAGE;
			}
			// The pending group's data is removed through deleteDataExactByDataGroupId, and the
			// append prompt is hidden.
			dataTransformService.deleteDataExactByDataGroupId(form.getDataGroupId());
			model.put("saveAppend", false);
			return MY_PAGE;
		} catch (Exception e) {
			log.error(null, e);
			super.genMessage(e, model);
		}
		return MY_PAGE;
	}

	/**
	 * Search.
	 * 
	 * @param form
	 *            the form
	 * @param model
	 *            the model
	 * @return true, if successful
	 * @throws ParseException
	 *             the parse exception
	 */
	public boolean search(ImportDataForm form, Map<String, Object> model, HttpServletRequest request,
			boolean validateFlag) throws ParseException {
		DataTransformForm crit = new DataTransformForm();
		crit.setDataGroupId(form.getDataGroupId());

		DataTransformForm critPayment = new DataTransformForm();
		critPayment.setDataGroupId(form.getDataGroupId());

		// Replaces the session's row list with the rows of this data group.
		dataList = dataTransformService.listDataTransformDl(critPayment);

		// The count comes from the loaded list, so paging and dataSize reflect only this group.
		totalRecordsCount = dataList.size();

		LoadBillPaymentFilesLogService loadService = new LoadBillPaymentFilesLogService();
		List<VwBillpaymentDailySummary> listVwBillpaymentDailySummary = loadService
				.listDataPaymentSummaryByDataGroupIdDl(critPayment);
		// The daily summary is put into the model before validation, so it appears even when
		// validation fails.
		model.put("listVwBillpaymentDailySummary", listVwBillpaymentDailySummary);

		boolean outboundFlag = false;
		if (validateFlag) {
			// ตรวจสอบระเบยน
			if (dataList.isEmpty()) {
				// An empty group fails validation without deleting anything.
				model.put("statusd", "ไม่สามารถนำข้อมูลเข้าได้");
				return false;
			}
			DataPaymentDlTmpBean bean = dataList.get(0);
			boolean validData = true;

			boolean validOutboundPaymentDate = false;

			String itemError = "";
			// The loop stops at the first row whose bank code, account number or payment date
			// (compared by DateUtil.compareDate) differs from the form, and itemError names only
			// that mismatch. For example, form bank 002 against a row with bank 004 ends the loop
			// with the bank message, and later rows are not checked. The form's bank code and
			// account must be non-null, or equals throws.
			for (DataPaymentDlTmpBean paymentBean : dataList) {
				if (!form.getBankCode().equals(paymentBean.getBankCode())) {
					validData = false;
					itemError = "ธนาคารที่เลือก : " + form.getBankCode() + " : ธนาคารในไฟล์ : "
							+ paymentBean.getBankCode();
					break;
				}

				if (!form.getBankAccountNo().equals(paymentBean.getBankAccountNo())) {
					validData = false;
					itemError = "บัญชีที่เลือก : " + form.getBankAccountNo() + " : บัญชีในไฟล์: "
							+ paymentBean.getBankAccountNo();
					break;
				}
				if (DateUtil.compareDate(form.getPaymentDate(), paymentBean.getPaymentDate()) != 0) {
					validData = false;
					itemError = "วันที่โอนที่เลือก : " + DateUtil.toFormatString(form.getPaymentDate())
							+ " : วันที่โอนในไฟล์ : " + DateUtil.toFormatString(paymentBean.getPaymentDate());
					break;
				}
			}

			if (outboundFlag) {
				if (!validOutboundPaymentDate) {
					itemError = "ในไฟล์ไม่มีข้อมูลวันที่โอน : " + DateUtil.toFormatString(form.getPaymentDate());
				}
				validData = validData && validOutboundPaymentDate;
			}

			// On a mismatch, the group's payment rows are deleted from the database, but dataList
			// still holds the rows that were loaded.
			if (!validData) {
				// delete data payment by data group id
				this.dataTransformService.deleteDataPaymentByDataGroupId(form.getDataGroupId());
				// set msg
				super.addMessagesError("ข้อมูลนำเข้าไม่สอดคล้องตามข้อมูลที่ผู้ใช้ระบุในเงื่อนไขการนำเข้า", model);
				// set msg
				super.addMessagesError(itemError, model);
				model.put("statusd", "ไม่สามารถนำข้อมูลเข้าได้");
				return false;
			}
		}

		if (dataList != null && dataList.size() > 0) {
			model.put("statusd", "นำข้อมูลเข้าเรียบร้อย");

			// LinkPage receives the current page and the total row count, and only the first
			// element of its result goes into the model.
			String[] linkPage = this.LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);

			model.put("bankAccountNo", bankAccountNo);
			model.put("currentPage", currentPage);
			model.put("linkPage", linkPage[0]);
			model.put("beginDate", beginUpload);
			model.put("endDate", endUpload);
			model.put("fileName", fileName);
			model.put("billPaymentList", dataList);
			model.put("dataSize", totalRecordsCount);
			model.put("flagShow", "show");
			return true;
		} else {
			model.put("statusd", "ไม่สามารถนำข้อมูลเข้าได้");
			return false;
		}
	}

	/**
	 * The rows, file name, dates and paging shown here come from session fields set by the last
	 * search; only the daily summary is queried again for the posted group.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "sendAS400")
	public String methodPOSTSendAS400(@ModelAttribute(FORM_NAME) ImportDataForm form, Map<String, Object> model,
			final HttpServletRequest request) {
		try {
			String[] transaction = request.getParameterValues("transaction");
			if (null != transaction && transaction.length > 0) {
				this.sendAS400(transaction, form, model, request);
			}
			// --
			DataTransformForm critPayment = new DataTransformForm();
			critPayment.setDataGroupId(form.getDataGroupId());

			// The count is taken from the session's dataList, not from a fresh query.
			totalRecordsCount = dataList.size();

			LoadBillPaymentFilesLogService loadService = new LoadBillPaymentFilesLogService();
			List<VwBillpaymentDailySummary> listVwBillpaymentDailySummary = loadService
					.listDataPaymentSummaryByDataGroupIdDl(critPayment);
			model.put("listVwBillpaymentDailySummary", listVwBillpaymentDailySummary);
			// --
			super.addMessagesSuccess("ส่งข้อมูลต้นแบบจากไฟล์ไปที่ AS400 เรียบร้อยแล้ว", model);
		} catch (Exception ex) {
			// Any failure becomes an error message, and the page still renders from the session
			// values below.
			super.addMessagesError("ERROR : " + ex.getMessage(), model);
		}
		String[] linkPage = this.LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);

		model.put("bankAccountNo", bankAccountNo);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("beginDate", beginUpload);
		model.put("endDate", endUpload);
		model.put("fileName", fileName);
		model.put("billPaymentList", dataList);
		model.put("dataSize", totalRecordsCount);
		model.put("flagShow", "show");
		model.put("statusd", "นำข้อมูลเข้าเรียบร้อย");
		model.put("username", super.getUserName(request));
		return MY_PAGE;
	}

	/**
	 * For each posted transaction id, the stored row is looked up as a BigDecimal id and its file
	 * data is logged. Any exception, such as a non-numeric id, stops the remaining ids without a
	 * message.
	 */
	public void sendAS400(String[] transaction, ImportDataForm form, Map<String, Object> model,
			final HttpServletRequest request) {
		try {
			for (String trans : transaction) {
				DataPaymentDlTmpBean dataPaymentBean = dataTransformService.findDataPaymentDlById(new BigDecimal(trans));
				log.info("Original record : " + dataPaymentBean.getDataFile());

			}
		} catch (Exception ex) {

		}
	}

	@SuppressWarnings("deprecation")
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}

	/**
	 * Gets the total records count.
	 * 
	 * @return the total records count
	 */
	public Integer getTotalRecordsCount() {
		return totalRecordsCount;
	}

	/**
	 * Sets the total records count.
	 * 
	 * @param totalRecordsCount
	 *            the new total records count
	 */
	public void setTotalRecordsCount(Integer totalRecordsCount) {
		// search and methodPOSTSendAS400 overwrite this value with dataList's size.
		this.totalRecordsCount = totalRecordsCount;
	}

	/**
	 * Gets the current page.
	 * 
	 * @return the current page
	 */
	public int getCurrentPage() {
		return currentPage;
	}

	/**
	 * Sets the current page.
	 * 
	 * @param currentPage
	 *            the new current page
	 */
	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	/**
	 * Gets the page size.
	 * 
	 * @return the page size
	 */
	public int getPageSize() {
		return pageSize;
	}

	/**
	 * Sets the page size.
	 * 
	 * @param pageSize
	 *            the new page size
	 */
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * Gets the data list.
	 * 
	 * @return the data list
	 */
	public List<DataPaymentDlTmpBean> getDataList() {
		return dataList;
	}

	/**
	 * Sets the data list.
	 * 
	 * @param dataList
	 *            the new data list
	 */
	public void setDataList(List<DataPaymentDlTmpBean> dataList) {
		// The rows set here are what methodPOSTSendAS400 renders and what the next search
		// replaces.
		this.dataList = dataList;
	}

	/**
	 * Gets the flag show.
	 * 
	 * @return the flag show
	 */
	public String getFlagShow() {
		return flagShow;
	}

	/**
	 * Sets the flag show.
	 * 
	 * @param flagShow
	 *            the new flag show
	 */
	public void setFlagShow(String flagShow) {
		// requestGet puts this value into the model on every GET, so a value set here decides
		// whether later GETs show the table.
		this.flagShow = flagShow;
	}

}

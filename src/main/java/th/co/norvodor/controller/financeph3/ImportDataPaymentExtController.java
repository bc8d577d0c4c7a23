/*
 * Handles the import of an external bank payment file. importFile copies the upload into a
 * configured directory, chooses a reader from the account's file format type and stages the rows
 * under a new data group id, then transforms and checks them. If rows already exist for the same
 * bank, account, payment method, date and broker, the import stops and the group is held pending
 * until the user posts saveAppend to transform it or cancelSave to delete it. search reloads a
 * group's staged rows and summary for display and, when validating, deletes the group if any row
 * disagrees with the bank, account or payment date chosen on the form. requestGet shows the empty
 * page and re-runs search when the user pages.
 */
package th.co.norvodor.controller.financeph3;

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
import th.co.norvodor.model.bean.view.VwBillPaymentExtSummary;
import th.co.norvodor.model.beanph3.DataPaymentExtBean;
import th.co.norvodor.model.beanph3.form.DataPaymentExtForm;
import th.co.norvodor.model.beanph3.master.MstAccountConfigurationBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.ConfigurationService;
import th.co.norvodor.model.service.DataPaymentExtService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.FileFormatService;
import th.co.norvodor.model.service.LoadBillPaymentFilesLogService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.importdata.ImportDataCSVService;
import th.co.norvodor.model.service.importdata.ImportDataExcelService;
import th.co.norvodor.model.service.importdata.ImportDataFixLengthService;
import th.co.norvodor.model.service.importdata.ImportDataForm;
import th.co.norvodor.model.service.importdata.ImportDataPipeDelimitedService;
import th.co.norvodor.model.service.importdata.ImportDataService;
import th.co.norvodor.model.service.importdata.ImportDataSymbolDelimitedService;
import th.co.norvodor.model.service.ph3.MstAccountConfigurationService;
import th.co.norvodor.model.service.transformdata.TransformDataService;
import th.co.norvodor.util.DateUtil;

/**
 * Spring keeps one instance of this controller per session, so its fields carry values from one
 * request to the next. search puts the rows it loads into the model, and doTransform and
 * saveAppend read them from there; the upload times and currentPage are shown on later pages.
 */
@Controller
@Scope("session")
@RequestMapping("/financeph3/ImportDataPaymentExt")
public class ImportDataPaymentExtController extends AbstractMTLRAMController {

	/**
	 * Used as the view name that every handler returns, as the session key under which importFile
	 * stores the last successful form, and as the key given to keepPendingGroup and
	 * isPendingGroup.
	 */
	public static final String MY_PAGE = "/financeph3/ImportDataPaymentExt"; // URL to self
	private static final String FORM_NAME = "ImportDataForm"; 
	/**
	 * Base URL that search passes to LinkPage when it builds the paging links.
	 */
	private String urlPage = "ImportDataPaymentExt.html";
	private Integer totalRecordsCount = 0;  // initialize to 0
	private int pageSize = 25;
	private int currentPage = 1;
	private String fileName = "";
	/**
	 * importFile sets beginUpload and endUpload around the copy and transform, and search puts
	 * them in the model. Because the controller is session scoped, they keep the times of the last
	 * upload in this session.
	 */
	private Date beginUpload = new Date();
	private Date endUpload = new Date();
	/**
	 * Copied from the form by importFile and saveAppend, and shown by search beside the loaded
	 * rows.
	 */
	private String bankAccountNo = "";
	
	List<DataPaymentExtBean> dataList = new ArrayList<DataPaymentExtBean>();
	/**
	 * These services are created once per controller instance, so all requests in one session
	 * share them.
	 */
	DataTransformService dataTransformService = new DataTransformService();
	DataPaymentExtService dataPaymentExtService = new DataPaymentExtService();

	/**
	 * requestGet reads this field but never writes it, so it stays at no-show unless setFlagShow
	 * changes it.
	 */
	private String flagShow =  "no-show"; 
	
	/**
	 * Loaded from configuration on each import. The file name is appended to it directly, so the
	 * configured value must end with a path separator for the file to be written inside the
	 * directory.
	 */
	public String fileUploadPath = null;
	private Logger log = Logger.getLogger(ImportDataPaymentExtController.class);
	
	@RequestMapping(method = RequestMethod.GET)
	public String requestGet(
			@ModelAttribute(FORM_NAME) ImportDataForm form,
			Map<String, Object> model, HttpServletRequest request) {
		List<ImportDataForm> list = new ArrayList<ImportDataForm>();
		list.add(form);
		
		// Presets for the empty page: a fixed bank code and today's date as the payment date.
		form.setBankCode("004");
		form.setPaymentDate(new Date());
		
		model.put("DataTransformForm", form);
		model.put("fileName", "");
		model.put("billPaymentList", new ArrayList<>());
		model.put("beginDate", "");
		model.put("endDate", "");
		model.put("statusd", "นำข้อมูลเข้า...");
		model.put("dataSize", "0");
		
		String flagShow = this.flagShow;
		// The p parameter is the page number from the paging links. The search is re-run only when
		// the session holds the form stored by importFile, and it runs without validation so that
		// paging never deletes rows.
		if (request.getParameter("p") != null) {
			ImportDataForm criteria=(ImportDataForm) request.getSession()
					.getAttribute(MY_PAGE);
			if (criteria != null) {
				try {
					DataTransformForm crit = new DataTransformForm();
					crit.setDataGroupId(form.getDataGroupId());
					
					// If parsing fails, the exception is swallowed and currentPage keeps its value
					// from an earlier request in this session.
					currentPage = Integer.parseInt(request.getParameter("p"));
				} catch (Exception e) { }
				try {
					search(criteria, model, request, false);
				} catch (ParseException e) {
					log.error(null, e);
					super.genMessage( e, model);
				}
			}
			// flagShow is a local copy of the field, so show applies to this request only.
			flagShow = "show";
		}
		model.put("flagShow", flagShow);
		
		return MY_PAGE;
	}

	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		// Because this is a @ModelAttribute method, Spring calls it before every handler in this
		// controller. Each page therefore gets bankList from listBank, queried with an empty bank
		// bean as criteria.
		SaleChannelService saleChannelService=new SaleChannelService();
		return saleChannelService.listBank(new MstBankBean());
	}
	
	@RequestMapping(method=RequestMethod.POST, params = "save")
	public String importFile(@ModelAttribute(FORM_NAME) ImportDataForm form, Map<String, Object> model, HttpServletRequest request) 
	{		
		ConfigurationService configurationService = new ConfigurationService();
		try {
			// The catch below deletes the form's group, so the form holds none until this upload makes one.
			form.setDataGroupId(null);
		
			// The upload directory comes from configuration key LOAD_EXT_PATH_2 and is created if
			// it is missing.
			ConfigurationBean configurationBean = configurationService.get("LOAD_EXT_PATH_2");
			fileUploadPath = configurationBean.getConfigValue1();
			File dir = new File(fileUploadPath);
			if(!dir.isDirectory()){
				dir.mkdirs();
			}		
			
			// The start time is taken before the copy, so the time shown covers the copy as well
			// as the import.
			beginUpload = new Date();
			
	    	MultipartFile multipartFile = form.getFileUpload();  
	    	String fullPathFileName = "";
	    	String fileName = "";
	    	if(multipartFile!=null){
				// keep only the base name so the upload cannot escape the upload directory
				String originalFilename = multipartFile.getOriginalFilename();
				fileName = originalFilename != null ? new File(originalFilename).getName() : null;
				form.setFileName(fileName);
				fullPathFileName = fileUploadPath + fileName;
				try (FileOutputStream fileOutputStream = new FileOutputStream(new File(fullPathFileName));
						DataInputStream dataInputStream = new DataInputStream(multipartFile.getInputStream())) {
					// Copies the upload one byte at a time until read returns -1. The
					// try-with-resources block closes both streams even if a write fails.
					for(int readByte = dataInputStream.read();readByte!=-1 ;readByte = dataInputStream.read()){
						fileOutputStream.write(readByte);
					}
					fileOutputStream.flush();
					fileOutputStream.close();
				} catch (IOException ex) {
					// A failed copy is logged and rethrown, so the import below does not run.
					log.error(ex.toString(), ex);
					throw ex;
				}
			}
			/**
			 * Step2 : call services for import file to Stagging
			 */
			MstAccountConfigurationService mstAccountConfigurationService = new MstAccountConfigurationService();		
			MstAccountConfigurationBean mstAccountConfigurationBean = new MstAccountConfigurationBean();
			mstAccountConfigurationBean.setBankCode(form.getBankCode());
			mstAccountConfigurationBean.setBankAccountNo(form.getBankAccountNo());
			// Finds the account configuration by bank code and account number. The first match
			// supplies the file format through its ExtFileFormatId.
			List<MstAccountConfigurationBean> mstAccountConfigurationBeanList = mstAccountConfigurationService.listMstAccountConfiguration(mstAccountConfigurationBean);
			
			mstAccountConfigurationBean =  mstAccountConfigurationBeanList.get(0);
			
			FileFormatService fileFormatService = new FileFormatService();
			// The first upload and saveAppend both look up the format by the account's
			// ExtFileFormatId.
			FileFormatHeaderBean fileFormatHeaderBean = fileFormatService.loadFormatByFormatId(mstAccountConfigurationBean.getExtFileFormatId().intValue());
			
			
			if(fileFormatHeaderBean == null) {
				super.genMessageError("พบข้อผิดพลาด : ไม่สามาถค้นหารูแปบบไฟล์ได้", model);
				return MY_PAGE;
			}
			
			bankAccountNo = form.getBankAccountNo();
			
			// Every staged row is tagged with this group id from the database sequence. search,
			// the transform and each delete find the upload's rows by it.
			BigDecimal dataGroupId = HibernateUtil.getSequence();
			form.setDataGroupId(dataGroupId);
			
			ImportDataService importData = null;
			form.setFileName(fileName);
			form.setPathFile(fullPathFileName);
			form.setFileFormatId(fileFormatHeaderBean.getFileFormatHeaderId());

			// Chooses the reader from the format type: 0 Excel, 1 fixed length, 2 pipe delimited,
			// 3 symbol delimited, 4 CSV. Each reader gets the header id, the full file path, the
			// form, the file type and the user id.
			if(0==fileFormatHeaderBean.getFormatType().intValue()){
				importData = new ImportDataExcelService(fileFormatHeaderBean.getFileFormatHeaderId(), fileUploadPath+fileName, form, fileFormatHeaderBean.getFileType().intValue(), super.getUserId(request)); 
			}else if(1==fileFormatHeaderBean.getFormatType().intValue()){
	        	importData = new ImportDataFixLengthService(fileFormatHeaderBean.getFileFormatHeaderId(), fileUploadPath+fileName, form, fileFormatHeaderBean.getFileType().intValue(), super.getUserId(request));
	        } else if(2==fileFormatHeaderBean.getFormatType().intValue()){
				importData = new ImportDataPipeDelimitedService(fileFormatHeaderBean.getFileFormatHeaderId(), fileUploadPath+fileName, form, fileFormatHeaderBean.getFileType().intValue(), super.getUserId(request)); 
			} else if(3==fileFormatHeaderBean.getFormatType().intValue()){
				importData = new ImportDataSymbolDelimitedService(fileFormatHeaderBean.getFileFormatHeaderId(), fileUploadPath+fileName, form, fileFormatHeaderBean.getFileType().intValue(), super.getUserId(request)); 
	        } else if(4==fileFormatHeaderBean.getFormatType().intValue()){
				importData = new ImportDataCSVService(fileFormatHeaderBean.getFileFormatHeaderId(), fileUploadPath+fileName, form, fileFormatHeaderBean.getFileType().intValue(), super.getUserId(request)); 
	        }
			// The chosen reader parses the saved file and stages its rows under dataGroupId.
			importData.process(dataGroupId, form);

 			// Check add data
 			DataTransformForm formCheck = new DataTransformForm();
 			formCheck.setBankCode(form.getBankCode());
 			formCheck.setBankAccountNo(form.getBankAccountNo());
 			formCheck.setPaymentMethodCode(form.getPaymentMethodCode());
 			formCheck.setPaymentDate(form.getPaymentDate());
 			formCheck.setBrokerId(form.getBrokerId());

			// Counts existing transformed data that matches the criteria entered on the form. The
			// count does not depend on the rows just staged.
			Integer countExistData = dataTransformService.countDataTransform(formCheck);
			if(countExistData!=0) {
				// Check existing data
				super.genMessageError("พบข้อมูลในระบบจำนวน "+countExistData+" ข้อมูล ท่านต้องการบันทึกเพิ่มเติมใช่หรือไม่ ? ", model);
				model.put("saveAppend", true);
				// Marks this group as pending in the session, so a later saveAppend or cancelSave
				// is accepted only for this id. The form goes back to the page so that its
				// dataGroupId is posted again.
				keepPendingGroup(request, MY_PAGE, dataGroupId);
				model.put(FORM_NAME, form);
				return MY_PAGE;
			}
			 
			// Transform data
			doTransform(model, dataGroupId, fileFormatHeaderBean, form, fileFormatHeaderBean.getFileType().intValue(), super.getUserId(request), request);
			
			endUpload = new Date();
			// Stored in the session only after a run that neither waits for confirmation nor
			// fails, so that requestGet paging re-runs search for this group.
			request.getSession().setAttribute(MY_PAGE, form);
			
		}  catch (Exception ex) {
			log.error(ex.toString(), ex);
			// Removes whatever was staged under this upload's group. If the failure happened
			// before the group was made, the form holds no id and nothing is removed.
			dataTransformService.deleteDataPaymentByDataGroupId(form.getDataGroupId());
			// For a RuntimeException the cause is examined. A StringIndexOutOfBoundsException
			// cause gets only the file-format message; any other cause adds its own text as a
			// second message. Checked exceptions show their own text.
			if(ex instanceof RuntimeException){
				Throwable ex2 = ex.getCause();
				if(ex2 instanceof StringIndexOutOfBoundsException){
					super.genMessageError("พบข้อผิดพลาด : ข้อมูลไม่อยู่ในรูปแบบไฟล์ที่นำเข้าได้", model);
				} else{
					super.addMessagesError("พบข้อผิดพลาด : ข้อมูลไม่อยู่ในรูปแบบไฟล์ที่นำเข้าได้", model);
					super.addMessagesError("More Info : "+ex2, model);
				}
			} else{
				super.genMessageError("พบข้อผิดพลาด : "+ex, model);
			}
		} 
		return MY_PAGE;
	}
	
	/**
	 * Transforms the staged group, then reloads it with validation. It returns true only when the
	 * transform reports no errors and the validated search finds rows that all match the form. On
	 * false, the reason is already in the model's messages.
	 */
	private boolean doTransform(Map model, BigDecimal dataGroupId, FileFormatHeaderBean fileFormatHeaderBean, ImportDataForm form, 
			Integer fileType, String userId, HttpServletRequest request) 
					throws ParseException{
		TransformDataService transformDataService;
		transformDataService = new TransformDataService(dataGroupId, fileFormatHeaderBean, form, fileFormatHeaderBean.getFileType().intValue(), userId);
		// Runs the transform for the group. Problems are collected in getErrorList rather than
		// thrown.
		transformDataService.doTransformData1();

		if(transformDataService.getErrorList().size()!=0){
			//error in validate data
			super.addMessagesError("พบข้อมูลผิดพลาด ", model);
			for(String error:transformDataService.getErrorList()){
				super.addMessagesError(error, model);
			}
			return false;
		}

		// Set Data for view summary result
		boolean flag = search(form, model, request, true);
		// Success requires both search's result and a non-empty billPaymentList. dataSize then
		// equals the number of rows loaded for the group.
		if(flag && (((List<?>) model.get("billPaymentList")).size()!=0)){
			model.put("dataSize", ((List<?>) model.get("billPaymentList")).size());
			model.put("username", super.getUserName(request));

			super.genMessageSuccess("นำเข้าข้อมูลเรียบร้อยแล้ว", model);
			return true;
		} 
		super.addMessagesError("พบข้อผิดพลาดไม่สามารถนำเข้าข้อมูลได้ ", model);
		return false;
	}

	@RequestMapping(method=RequestMethod.POST, params = "saveAppend")
	public String saveAppend(@ModelAttribute(FORM_NAME) ImportDataForm form, Map<String, Object> model, HttpServletRequest request) 
	{		
		try{
			// Rejects any group id that keepPendingGroup did not record in this session, so a
			// changed or stale dataGroupId cannot be appended.
			if (!isPendingGroup(request, MY_PAGE, form.getDataGroupId())) {
				super.genMessageError("ข้อมูลนำเข้าไม่สอดคล้องตามข้อมูลที่ผู้ใช้ระบุในเงื่อนไขการนำเข้า", model);
				return MY_PAGE;
			}

			MstAccountConfigurationService mstAccountConfigurationService = new MstAccountConfigurationService();		
			MstAccountConfigurationBean mstAccountConfigurationBean = new MstAccountConfigurationBean();
			mstAccountConfigurationBean.setBankCode(form.getBankCode());
			mstAccountConfigurationBean.setBankAccountNo(form.getBankAccountNo());
			List<MstAccountConfigurationBean> mstAccountConfigurationBeanList = mstAccountConfigurationService.listMstAccountConfiguration(mstAccountConfigurationBean);
			
			// Same account and format lookup as importFile, so the append is transformed with the
			// format the group was staged with.
			mstAccountConfigurationBean =  mstAccountConfigurationBeanList.get(0);
		

			FileFormatService fileFormatService = new FileFormatService();
			FileFormatHeaderBean fileFormatHeaderBean = fileFormatService.loadFormatByFormatId(mstAccountConfigurationBean.getExtFileFormatId().intValue());
			
			if(fileFormatHeaderBean == null) {
				super.genMessageError("พบข้อผิดพลาด : ไม่สามาถค้นหารูแปบบไฟล์ได้", model);
				return MY_PAGE;
			}
			
			bankAccountNo = form.getBankAccountNo();

			// Transform data
			if (doTransform(model, form.getDataGroupId(), fileFormatHeaderBean, form, fileFormatHeaderBean.getFileType().intValue(), super.getUserId(request), request)) {
			
				// Set Data for view summary result
				search(form, model, request, true);
			
				model.put("dataSize", ((List<?>) model.get("billPaymentList")).size());
				model.put("username", super.getUserName(request));
			}
						
		} catch (ParseException e) {
			log.error(null, e);
			super.genMessage( e, model);
		}
		
		return MY_PAGE;
	}

	@RequestMapping(method=RequestMethod.POST, params = "cancelSave")
	public String cancelSave(@ModelAttribute(FORM_NAME) ImportDataForm form, Map<String, Object> model, HttpServletRequest request) 
	{		
		try{
			// Uses the same pending-group guard as saveAppend, so only the group that importFile
			// held back can be deleted.
			if (!isPendingGroup(request, MY_PAGE, form.getDataGroupId())) {
				super.genMessageError("ข้อมูลนำเข้าไม่สอดคล้องตามข้อมูลที่ผู้ใช้ระบุในเงื่อนไขการนำเข้า", model);
				return MY_PAGE;
			}

			// Deletes the staged rows of the pending group. Setting saveAppend to false hides the
			// append prompt on the page.
			dataTransformService.deleteDataExactByDataGroupId(form.getDataGroupId());

			model.put("saveAppend", false);
			return MY_PAGE;
						
		} catch (Exception e) {
			log.error(null, e);
			super.genMessage( e, model);
		}
		
		return MY_PAGE;
	}

	
	/**
	 * Loads the staged rows and the summary for the form's dataGroupId into the model. It
	 * returns true only when rows exist and, if validated, all of them match.
	 */
	public boolean search(ImportDataForm form, Map<String, Object> model, HttpServletRequest request, boolean validateFlag) throws ParseException {
						
		// The only criterion is the group id, so the rows and the summary both cover exactly one
		// upload.
		DataPaymentExtForm critPayment = new DataPaymentExtForm();
		critPayment.setDataGroupId(form.getDataGroupId());
		List<DataPaymentExtBean> dataList = dataPaymentExtService.listDataPaymentExt(critPayment);
		Integer totalRecordsCount = dataList.size();
		
		LoadBillPaymentFilesLogService loadService = new LoadBillPaymentFilesLogService();
		List<VwBillPaymentExtSummary> listVwBillpaymentDailySummary = loadService.listDataPaymentExtSummaryByDataGroupId(critPayment);
		model.put("listVwBillpaymentDailySummary", listVwBillpaymentDailySummary);
			
		boolean outboundFlag = false;
		
		// Checks every row in order and stops at the first mismatch, which itemError describes.
		// For example, with form bank 004 and a row whose bank is 002, the message names both
		// codes and the whole group is rejected.
		if(validateFlag){
			DataPaymentExtBean bean = dataList.get(0);
			boolean validData = true;
			boolean validOutboundPaymentDate = false;
			String itemError = "";
			for (DataPaymentExtBean paymentBean : dataList) {
				if(!form.getBankCode().equals(paymentBean.getBankCode())){
					validData = false;
					itemError = "ธนาคารที่เลือก : "+form.getBankCode()+" : ธนาคารในไฟล์ : "+paymentBean.getBankCode();
					break;
				}
				if(!form.getBankAccountNo().equals(paymentBean.getBankAccountNo())){
					validData = false;
					itemError = "บัญชีที่เลือก : "+form.getBankAccountNo()+" : บัญชีในไฟล์: "+paymentBean.getBankAccountNo();
					break;
				}									
				if(DateUtil.compareDate(form.getPaymentDate(),paymentBean.getPaymentDate())!=0){
					validData = false;
					itemError = "วันที่โอนที่เลือก : "+DateUtil.toFormatString(form.getPaymentDate())+" : วันที่โอนในไฟล์ : "+DateUtil.toFormatString(paymentBean.getPaymentDate());
					break;
				}									
			}
			
			if(outboundFlag){
				if(!validOutboundPaymentDate){
					itemError = "ในไฟล์ไม่มีข้อมูลวันที่โอน : "+DateUtil.toFormatString(form.getPaymentDate());
				}
				validData = validData && validOutboundPaymentDate;
			}
			
			// On a mismatch the group's staged rows are deleted, so the rejected file leaves
			// nothing behind and a retry starts with a new group.
			if(!validData){
				dataPaymentExtService.deleteDataPaymentExtByDataGroupId(form.getDataGroupId());
				super.addMessagesError("ข้อมูลนำเข้าไม่สอดคล้องตามข้อมูลที่ผู้ใช้ระบุในเงื่อนไขการนำเข้า", model);
				super.addMessagesError(itemError, model);
				model.put("statusd", "ไม่สามารถนำข้อมูลเข้าได้");
				return false;
			}
		}
			
		// This point is reached only without validation or when all rows matched. An empty result
		// sets the failure status and returns false.
		if (dataList != null && dataList.size() > 0) {
			model.put("statusd", "นำข้อมูลเข้าเรียบร้อย");

			// LinkPage comes from the base class. It receives the current page and the total row
			// count, and only element 0 of its result goes into the model.
			String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1,
					totalRecordsCount);		
			
			model.put("bankAccountNo", bankAccountNo);
			model.put("currentPage", currentPage);
			model.put("linkPage", linkPage[0]);			
			model.put("beginDate", beginUpload);
			model.put("endDate", endUpload);
			model.put("fileName", form.getFileName());
			// The full list for the group goes into the model, not a single page of it.
			model.put("billPaymentList", dataList);
			model.put("dataSize", totalRecordsCount);
			model.put("flagShow",  "show");
			return true;
		} 	else {
			model.put("statusd", "ไม่สามารถนำข้อมูลเข้าได้");
		}
		return false;
	}
	
	/* Getter / Setter */
	
	@Override
	protected ModelAndView handleRequestInternal(
			HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}
	
	/**
	 * These accessors expose the session-held fields. Values set through them persist for the rest
	 * of the session.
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

	public List<DataPaymentExtBean> getDataList() {
		return dataList;
	}

	public void setDataList(List<DataPaymentExtBean> dataList) {
		this.dataList = dataList;
	}

	public String getFlagShow() {
		return flagShow;
	}

	public void setFlagShow(String flagShow) {
		this.flagShow = flagShow;
	}
	
	
}

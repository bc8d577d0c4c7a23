/*
 * Handles a bill-payment file import page: it lists files already in a download folder, accepts an
 * uploaded payment file, extracts it with a parser chosen by the configured file format, and
 * transforms the extracted rows into payment data. A POST with "save" saves the file, allocates a
 * new data group id, extracts the rows, and checks the merchant id and any payment data already
 * stored. It then either transforms at once or keeps the group pending until a later "saveAppend"
 * or "cancelSave" request. The controller is session scoped, so fields such as the file name, the
 * upload times and the row list carry over between one user's requests.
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
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.FileFormatHeaderBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.form.FileForm;
import th.co.norvodor.model.bean.form.MstSaleChannelBankAccountForm;
import th.co.norvodor.model.bean.master.MstMerchantMappingBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBankAccountBean;
import th.co.norvodor.model.bean.view.VwBillpaymentDailySummary;
import th.co.norvodor.model.bean.view.VwSalechannelPayment;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.DataExtractService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.DataYESF400Service;
import th.co.norvodor.model.service.FileFormatService;
import th.co.norvodor.model.service.LoadBillPaymentFilesLogService;
import th.co.norvodor.model.service.MerchantMappingService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.importdata.ImportDataExcelService;
import th.co.norvodor.model.service.importdata.ImportDataFixLengthService;
import th.co.norvodor.model.service.importdata.ImportDataForm;
import th.co.norvodor.model.service.importdata.ImportDataPipeDelimitedService;
import th.co.norvodor.model.service.importdata.ImportDataService;
import th.co.norvodor.model.service.importdata.ImportDataSymbolDelimitedService;
import th.co.norvodor.model.service.job.ImportBillPaymentThreadService;
import th.co.norvodor.model.service.transformdata.TransformDataService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Session scope means one instance per HTTP session, so the mutable fields below belong to a
 * single user and keep their values from the upload request to later confirm or cancel requests.
 */
@Controller
@Scope("session")
@RequestMapping(value = "/impph3/ImportDownloadFile")
public class ImportDownloadFileController extends AbstractMTLRAMController {
	
	public static final String MY_PAGE = "/impph3/ImportDownloadFile";
    private static final String FORM_NAME = "ImportDataForm";
    /**
     * Passed to every extract and transform service as the file type.
     */
    private static final Integer FILE_TYPE = 1;
      
    /**
     * Page URL handed to LinkPage when the pagination links are built in search.
     */
    private String urlPage = "ImportDownloadFile.html";
    private Integer totalRecordsCount = 0;
    private int pageSize = 25;
    private int currentPage = 1;
    
    /**
     * Base name of the last uploaded file, set in importFile and later shown by search.
     */
    private String fileName = "";
    /**
     * Upload start and end times are set by importFile and read back by search for display, so
     * search shows the times of the last upload in this session.
     */
    private Date beginUpload = new Date();
    private Date endUpload = new Date();
    /**
     * Bank account of the selected sale channel payment. It is set in importFile and is the value
     * search puts into the model.
     */
    private String bankAccountNo = "";
     
    /**
     * Rows loaded by the most recent search call. doTransform and saveAppend read its size after
     * search has filled it.
     */
    List<DataPaymentBean> dataList = new ArrayList<DataPaymentBean>();	
    DataTransformService dataTransformService = new DataTransformService();
    private String flagShow = "no-show";
    
    /**
     * Refreshed from the parent class on each import so that file paths are built from the current
     * configuration.
     */
    public String fileUploadPath = null;
    private Logger log = Logger.getLogger(ImportDownloadFileController.class);    
    
    /**
     * Shows the page with an empty bill payment list and the files found in the fixed download
     * directory, each with its name and last-modified time.
     */
    @RequestMapping(method = RequestMethod.GET)
    public String requestGet(@ModelAttribute(FORM_NAME) ImportDataForm form,
            Map<String, Object> model, HttpServletRequest request) {
    	
    	// The directory is created on first use. If mkdirs fails, an error is shown and the file
    	// list is left out of the model.
    	File dir = new File("/LOGGING/MTRAM/DL");
    	if(!dir.isDirectory()) {
    		if(!dir.mkdirs()) {
    			super.genMessageError("ไม่สามารถสร้าง directory บน server ได้", model);
    			return MY_PAGE;
    		}
    	}	
		
		File[] downloadFile= dir.listFiles();
		// An empty list keeps the results table empty until an import runs.
		model.put("billPaymentList", new ArrayList());
		List<FileForm> listFileForm = new ArrayList<FileForm>();
		for(File aFile:downloadFile) {
			FileForm bean = new FileForm();
			bean.setFileName(aFile.getName());
			bean.setLastUpdated(new Date(aFile.lastModified()));
			listFileForm.add(bean);
		}
		model.put("listFileForm", listFileForm);
		
        return MY_PAGE;
    }

    /**
     * Spring calls this before every handler in the controller, so each view gets the bank
     * dropdown for the current user's broker id and broker type.
     */
    @ModelAttribute("bankList")
    public Map<String, String> getBankList(HttpServletRequest request) {
        SaleChannelService saleChannelService = new SaleChannelService();
        return saleChannelService.listUserBankDDLOfBroker(
                super.getUserBrokerId(request),
                super.getUserBrokerType(request));
    }

    /**
     * Handles the first import step; from the first save to the transform, the steps run in the
     * order they appear below.
     */
    @RequestMapping(method = RequestMethod.POST, params = "save")
    public String importFile(@ModelAttribute(FORM_NAME) ImportDataForm form,
            Map<String, Object> model, HttpServletRequest request) { 
    	
    	try {   		
    		fileUploadPath = super.getFileUploadPath();
    		File dir = new File(fileUploadPath);
        	if(!dir.isDirectory()) {
        		// The result of mkdirs is not checked here; if the directory still cannot be used,
        		// the file write below fails and is reported as an IOException.
        		dir.mkdirs();
        	}    
    		     	          
            // Upload start time, later shown on the results page.
            beginUpload = new Date();
			MultipartFile multipartFile = form.getFileUpload();
			
			// Save the uploaded file on the server
			if (multipartFile != null){
                fileName = multipartFile.getOriginalFilename();
                if (fileName != null) {
                	// keep only the base name so the file stays inside the upload directory
                	fileName = new File(fileName).getName();
                }
                form.setFileName(fileName);
                try {                
					// The file is joined to the upload path by plain string concatenation, so the
					// configured path must already end with a separator. A file with the same name
					// is overwritten.
					try (FileOutputStream fileOutputStream = new FileOutputStream(new File(fileUploadPath + fileName));
							DataInputStream dataInputStream = new DataInputStream(multipartFile.getInputStream())) {
					
					// Copies the upload one byte at a time until read returns -1 at end of stream.
					// Both streams are closed by try-with-resources.
					int readByte = dataInputStream.read();
                    while (readByte != -1) {
                    	fileOutputStream.write(readByte);
                    	readByte = dataInputStream.read();
                    }
                    fileOutputStream.flush();
					}
                    
                } catch (IOException ex) {
                	// A failed save stops the import before any database work, so no data group id
                	// is used up.
                	log.error(ex.toString(), ex);
                	super.genMessageError("พบข้อผิดพลาด : " + ex, model);
                	return MY_PAGE;
				} 
			}          
             
            // Look up the sale channel payment to get the file format id
            SaleChannelService saleChannelService = new SaleChannelService();
            VwSalechannelPayment crit = new VwSalechannelPayment();
            // The lookup is limited to the user's own broker, so a payment id from another broker
            // returns nothing and stops the import.
            crit.setSaleChannelPaymentId(form.getSalechannelPaymentId());
            crit.setBrokerId(super.getUserBrokerId(request));
            List<VwSalechannelPayment> list = saleChannelService.listVwSalechannelPayment(crit);
            if(list.size() == 0) {
            	super.genMessageError("พบข้อผิดพลาด : ไม่สามารถค้นหารูปแบบไฟล์ได้", model);
            	return MY_PAGE;
            }	
            // Only the first matching sale channel payment is used. It supplies the bank, account,
            // sale channel, payment method and file format.
            VwSalechannelPayment vwSalechannelPayment = list.get(0);
            
            FileFormatService fileFormatService = new FileFormatService();
            // The format header decides which parser is used and, through its file type, whether
            // the YESF400 step runs in doTransform.
            FileFormatHeaderBean fileFormatHeaderBean = fileFormatService.loadFormatByFormatId(vwSalechannelPayment.getFileFormatId()); 
            if(fileFormatHeaderBean == null) {
            	super.genMessageError("พบข้อผิดพลาด : ไม่สามาถค้นหารปูแปบไฟล์ได้", model); 
            	return MY_PAGE;
            }	 
            
            form.setBankCode(vwSalechannelPayment.getBankCode());
            form.setBankAccountNo(vwSalechannelPayment.getBankAccountNo());
            
            form.setBrokerId(super.getUserBrokerId(request));
            form.setSaleChannelId(vwSalechannelPayment.getSaleChannelId());
            form.setPaymentMethodCode(vwSalechannelPayment.getPaymentMethodCode());
            form.setFileFormatId(vwSalechannelPayment.getFileFormatId());
            form.setSalechannelPaymentId(vwSalechannelPayment.getSaleChannelPaymentId());
            // Stored in the session field so that search can show the account after the form has
            // gone.
            bankAccountNo = vwSalechannelPayment.getBankAccountNo();
            
            // Get sequence 
            BigDecimal dataGroupId = HibernateUtil.getSequence();
            form.setDataGroupId(dataGroupId);

            ImportDataService importData = null;
            form.setFileName(fileName);
                                    
            // Extract Data     
            if (0 == fileFormatHeaderBean.getFormatType().intValue()) { // Excel
            	importData = new ImportDataExcelService(fileFormatHeaderBean.getFileFormatHeaderId(), fileUploadPath + fileName, form, FILE_TYPE, super.getUserId(request));
            } else if (1 == fileFormatHeaderBean.getFormatType().intValue()) { // Fixed Length
            	importData = new ImportDataFixLengthService(fileFormatHeaderBean.getFileFormatHeaderId(),fileUploadPath + fileName, form, FILE_TYPE, super.getUserId(request));
            } else if(2 == fileFormatHeaderBean.getFormatType().intValue()) { // Pipe Line
            	importData = new ImportDataPipeDelimitedService(fileFormatHeaderBean.getFileFormatHeaderId(),fileUploadPath + fileName, form, FILE_TYPE, super.getUserId(request)); 
            } else if(3 == fileFormatHeaderBean.getFormatType().intValue()) { // Symbol Delimited File
            	importData = new ImportDataSymbolDelimitedService(fileFormatHeaderBean.getFileFormatHeaderId(),fileUploadPath + fileName, form, FILE_TYPE, super.getUserId(request)); 
            }	
            
            // Writes the parsed rows under dataGroupId and may fill form fields such as the
            // payment date, which formCheck copies next.
            importData.process(dataGroupId, form);
            
            // Check exist data
            DataTransformForm formCheck = new DataTransformForm();
            formCheck.setBankCode(form.getBankCode());
            formCheck.setBankAccountNo(form.getBankAccountNo());
            formCheck.setPaymentMethodCode(form.getPaymentMethodCode());
            formCheck.setPaymentDate(form.getPaymentDate());
            formCheck.setBrokerId(form.getBrokerId());
            
            // extract merchant id
            BigDecimal merchantIdIndex = importData.getColumnIndexByTableFieldName("MerchantId");
            if (merchantIdIndex != null) {
	            DataExtractService extractService = new DataExtractService();
	            // Reads one merchant id value from the rows extracted for this group.
	            String merchantIdValue = extractService.getTopDataExtractValue(dataGroupId, merchantIdIndex);
	            formCheck.setMerchantId(merchantIdValue);
	            
	            // validate if merchant id not match bank account and payment method code, alert
	            if (VSMUtil.isNotEmpty(merchantIdValue)) {
		            MerchantMappingService merchantMappingService = new MerchantMappingService();
		            MstMerchantMappingBean bean = new MstMerchantMappingBean();
		            bean.setMerchantId(merchantIdValue);
		            List<MstMerchantMappingBean> listMerchant = merchantMappingService.listMstMerchantMapping(bean);
		            
		            // No mapping for the merchant id at all stops the import with a message that
		            // gives the id.
		            if (listMerchant.size() == 0) { // not match
	            		super.genMessageError("ไม่พบหมายเลขบัญชีธนาคารจากข้อมูล merchant id : " + merchantIdValue + 
	            				              " กรุณาติดต่อผู้ดูแลระบบเพื่อกำหนดข้อมูล", model);
	            		return MY_PAGE;
		            } else {
		            	// check match between bank account no and payment method code or not
		            	boolean found = false;
		            	// The check passes if any mapping row has both the selected bank account
		            	// and the selected payment method. For example, mappings (acc A, method X)
		            	// and (acc B, method Y) with a selected (B, Y) match on the second row.
		            	for (int i = 0; i < listMerchant.size(); i++) {
		            		if (!listMerchant.get(i).getBankAccountNo().equals(formCheck.getBankAccountNo())
		            			|| !listMerchant.get(i).getPaymentMethodCode().equals(formCheck.getPaymentMethodCode())) {
		            			continue;
		            		} else {
		            			found = true;
		            			break;
		            		}
		            	}
		            	// The extracted rows stay under the group id, but the import ends here
		            	// without a transform.
		            	if (!found) {
		            		super.genMessageError("ข้อมูล merchant id ไม่สอดคล้องกับธนาคารที่เลือก  " + 
														"[merchant id : " + merchantIdValue + 
														", หมายเลขบัญชีธนาคารที่เลือก :  " + formCheck.getBankAccountNo() +
							                          "]", model);
							return MY_PAGE;
		            	}
		            }
	            }
            }
            
            // Counts data already stored for the same criteria. A count above zero asks the user
            // to confirm before anything more is saved.
            Integer countExistData = dataTransformService.countDataTransform(formCheck);
            if(countExistData != 0) {
            	super.genMessageError("พบข้อมูลในระบบจำนวน "+ countExistData +" ข้อมูล ท่านต้องการบันทึกเพิ่มเติมใช่หรือไม่ ? ", model);
            	// saveAppend tells the view to offer the confirm and cancel actions.
            	model.put("saveAppend", true);
            	// Records this group id as pending for the page so that saveAppend and cancelSave
            	// accept only this group.
            	keepPendingGroup(request, MY_PAGE, dataGroupId);
            	return MY_PAGE;
            } else {
            	// Set before doTransform because search, called inside it, puts endUpload into the
            	// model.
            	endUpload = new Date();
            	doTransform(model, dataGroupId, fileFormatHeaderBean, form, FILE_TYPE, super.getUserId(request), request);
            }
            
            endUpload = new Date();
            // The completed form is kept in the session under DataTransformForm.
            request.getSession().setAttribute("DataTransformForm", form);

        } catch (Exception ex) {
        	log.error(ex.toString(), ex);
        	// A runtime error whose cause is StringIndexOutOfBoundsException, such as a
        	// fixed-length line shorter than its field positions, gets only the format-mismatch
        	// message. Other runtime errors also show their cause, and checked exceptions show the
        	// exception itself.
        	if (ex instanceof RuntimeException) {
        		Throwable ex2 = ex.getCause();
        		if (ex2 instanceof StringIndexOutOfBoundsException) {
        			super.genMessageError("พบข้อผิดพลาด : ข้อมูลไม่อยู่ในรูปแบบไฟล์ที่นำเข้าได้", model);
        		} else {
        			super.addMessagesError("พบข้อผิดพลาด : ข้อมูลไม่อยู่ในรูปแบบไฟล์ที่นำเข้าได้", model);
        			super.addMessagesError("More Info : " + ex2, model);
        		}
        	} else {
        		super.genMessageError("พบข้อผิดพลาด : " + ex, model);
        	}
        }
        return MY_PAGE;
    }
    
    @SuppressWarnings({ "unused" })
	private boolean doTransform(Map model, BigDecimal dataGroupId,
                                FileFormatHeaderBean fileFormatHeaderBean, 
                                ImportDataForm form, Integer fileType, String userId, HttpServletRequest request) throws ParseException{

        // File type 3 (YESF400): update the application data before transforming
        if(new BigDecimal(3).equals(fileFormatHeaderBean.getFileType())) {               
            DataYESF400Service dataYESF400Service = new DataYESF400Service();      
            try {
                // File type 3 needs its YESF400 application data updated for the group before the
                // transform; a failure stops here with false.
                dataYESF400Service.updateDataYESF400Application(dataGroupId);
			} catch (Exception ex) {
				super.addMessagesError("พบข้อผิดพลาด" + ex, model);
				return false;
			}
        }  
        
        // Do Transform data
        TransformDataService transformDataService = new TransformDataService(dataGroupId, fileFormatHeaderBean, form, FILE_TYPE, userId);
        // Turns the extracted rows of the group into payment data and collects any row errors in
        // getErrorList.
        transformDataService.doTransformData1();
        // get error data from transform
        if(transformDataService.getErrorList().size() != 0) {
        	super.addMessagesError("พบข้อมูลผิดพลาด ", model);
        	// Every transform error is shown, and no validation or background import runs.
        	for(String error : transformDataService.getErrorList()) {
        		super.addMessagesError(error, model);
        	}	
        	return false;
        }
        
        // Validate and show the imported data
        boolean flag = search(form, model, request, true);
        if(flag && dataList.size() != 0) {
        	model.put("dataSize", dataList.size());
        	model.put("username", super.getUserName(request));
        	super.genMessageSuccess("นำเข้าข้อมูลเรียบร้อยแล้ว", model);
        	
        	
        	// Start the bill payment import in the background
        	 try {
                 
                 // The bill payment import runs on its own thread for this group and user, so the
                 // request returns without waiting for it.
                 ImportBillPaymentThreadService importBillPaymentThreadService = new ImportBillPaymentThreadService(dataGroupId, userId);
                 importBillPaymentThreadService.start();
    
                 
             } catch (Exception ex) {
            	 // A failure to start the thread is logged and shown, but the method still returns
            	 // true because the data has already been transformed and validated.
            	 log.error(ex.toString(), ex);
                 super.genMessageError("ERROR : " + ex, model);
             }
        	
        	
        	return true;
        } else {
        	super.addMessagesError("พบข้อผิดพลาดไม่สามารถนำเข้าข้อมูลได้ ", model);
        	return false;
        }
    }
    
    
    /**
     * Second step after a duplicate warning: transforms the group that was kept pending, using the
     * data group id sent back with the form.
     */
    @RequestMapping(method = RequestMethod.POST, params = "saveAppend")
    public String saveAppend(@ModelAttribute(FORM_NAME) ImportDataForm form,
            Map<String, Object> model, HttpServletRequest request) { 
        try {
        	// Rejects any group id other than the pending one, so a form cannot name another group
        	// to transform.
        	if (!isPendingGroup(request, MY_PAGE, form.getDataGroupId())) {
        		super.genMessageError("ข้อมูลนำเข้าไม่สอดคล้องตามข้อมูลที่ผู้ใช้ระบุในเงื่อนไขการนำเข้า", model);
        		return MY_PAGE;
        	}
        	// Look up the sale channel payment to get the file format id
            SaleChannelService saleChannelService = new SaleChannelService();
            VwSalechannelPayment crit = new VwSalechannelPayment();
            crit.setSaleChannelPaymentId(form.getSalechannelPaymentId());
            crit.setBrokerId(super.getUserBrokerId(request));
            List<VwSalechannelPayment> list = saleChannelService.listVwSalechannelPayment(crit);
            if(list.size() == 0) {
            	super.genMessageError("พบข้อผิดพลาด : ไม่สามาถค้นหารปูแปบไฟล์ได้", model);
            	return MY_PAGE;
            }	
            VwSalechannelPayment vwSalechannelPayment = list.get(0);
            // Fills the form again from the sale channel payment, because search compares the
            // stored rows against these values.
            form.setBankCode(vwSalechannelPayment.getBankCode());
            form.setBankAccountNo(vwSalechannelPayment.getBankAccountNo());
            form.setBrokerId(super.getUserBrokerId(request));
            form.setSaleChannelId(vwSalechannelPayment.getSaleChannelId());
            form.setPaymentMethodCode(vwSalechannelPayment.getPaymentMethodCode());
            form.setFileFormatId(vwSalechannelPayment.getFileFormatId());
            
            FileFormatService fileFormatService = new FileFormatService();
            FileFormatHeaderBean fileFormatHeaderBean = fileFormatService.loadFormatByFormatId(vwSalechannelPayment.getFileFormatId()); 
            if(fileFormatHeaderBean == null) {
            	super.genMessageError("พบข้อผิดพลาด : ไม่สามาถค้นหารปูแปบไฟล์ได้", model);
            	return MY_PAGE;
            }	
          
            // On failure doTransform has already added its messages, so the page is returned as it
            // is.
            if (!doTransform(model, form.getDataGroupId(), fileFormatHeaderBean, form, FILE_TYPE, super.getUserId(request), request)) {
            	return MY_PAGE;
            }
            
            // dataList now holds the rows that search loaded during doTransform.
            model.put("dataSize", dataList.size());
            model.put("username", super.getUserName(request));
            
        } catch (ParseException e) {
        	log.error(null, e);
            super.genMessage(e, model);
        } 
        return MY_PAGE;
    }
    
    /**
     * Drops a pending import: after the same pending-group check, it deletes the extracted rows of
     * the group and hides the confirm actions.
     */
    @RequestMapping(method = RequestMethod.POST, params = "cancelSave")
    public String cancelSave(@ModelAttribute(FORM_NAME) ImportDataForm form,
            Map<String, Object> model, HttpServletRequest request) { 
        try {
        	if (!isPendingGroup(request, MY_PAGE, form.getDataGroupId())) {
        		super.genMessageError("ข้อมูลนำเข้าไม่สอดคล้องตามข้อมูลที่ผู้ใช้ระบุในเงื่อนไขการนำเข้า", model);
        		return MY_PAGE;
        	}
        	dataTransformService.deleteDataExactByDataGroupId(form.getDataGroupId());
        	model.put("saveAppend", false);
        	
        } catch (Exception e) {
        	log.error(null, e);
            super.genMessage(e, model);
        } 
        
        return MY_PAGE;
    }


    /**
     * Loads the transformed rows and the daily summary for the form's data group into the model.
     * With validateFlag it checks them against the form and deletes the group's payment data on
     * any mismatch. It returns true only if rows exist and pass validation.
     */
    public boolean search(ImportDataForm form,  Map<String, Object> model, HttpServletRequest request, boolean validateFlag) throws ParseException {   
   	 
    	DataTransformForm crit = new DataTransformForm();
    	crit.setDataGroupId(form.getDataGroupId());
    	DataTransformForm critPayment = new DataTransformForm();
    	critPayment.setDataGroupId(form.getDataGroupId());
    	// Replaces the session row list, so getDataList and later size checks see this group's
    	// rows.
    	dataList = dataTransformService.listDataTransform(critPayment);
    	totalRecordsCount = dataList.size();
    	
    	LoadBillPaymentFilesLogService loadService = new LoadBillPaymentFilesLogService();
    	List<VwBillpaymentDailySummary> listVwBillpaymentDailySummary = loadService.listDataPaymentSummaryByDataGroupId(critPayment);
    	
    	model.put("listVwBillpaymentDailySummary", listVwBillpaymentDailySummary);
    	
    	boolean outboundFlag = false;
    	
    	// Validate data
    	if (validateFlag && dataList.size() > 0) {
	    	DataPaymentBean bean = dataList.get(0);
	    	// This local variable shadows the field of the same name. Only the validation lookup
	    	// uses it; the model later gets the field.
	    	String bankAccountNo = bean.getBankAccountNoInit();
	    	Integer saleChannelId = bean.getSaleChannelIdInit();

			MstSaleChannelBankAccountForm critSale = new MstSaleChannelBankAccountForm();
			critSale.setBankAccountNo(bankAccountNo);
			critSale.setSaleChannelId(saleChannelId);
			SaleChannelService service = new SaleChannelService();
			List<MstSaleChannelBankAccountBean> scbaList = service.listMstSaleChannelBankAccount(critSale);
			// Outbound billing is turned on only when exactly one sale-channel bank account
			// matches and its InitOutboundBilling is 1. Zero or several matches leave it off.
			if (scbaList.size() == 1) {
				MstSaleChannelBankAccountBean mstSaleChannelBankAccountBean = scbaList.get(0);
				if (mstSaleChannelBankAccountBean.getInitOutboundBilling() != null
						&& mstSaleChannelBankAccountBean.getInitOutboundBilling().intValue() == 1) {
					outboundFlag = true;
				}
			}
	    	
	    	boolean validData = true;
	    	boolean validOutboundPaymentDate = false;
	    	String itemError = "";
	    	// Each row must have the selected bank code and account; the first mismatch stops the
	    	// loop. Without outbound billing, every row must also have the selected payment date.
	    	// With outbound billing, the date only needs to match on at least one row: for a
	    	// chosen date of the 5th, rows dated the 4th and 5th pass, but rows dated only the 4th
	    	// fail.
	    	for (DataPaymentBean paymentBean : dataList) {
	        	if (!form.getBankCode().equals(paymentBean.getBankCode())) {
	        		validData = false;
	        		itemError = "ธนาคารที่เลือก : "+form.getBankCode()+" : ธนาคารในไฟล์ : "+paymentBean.getBankCode();
	        		break;
	        	} else if (!form.getBankAccountNo().equals(paymentBean.getBankAccountNo())) {
	        		validData = false;
	        		itemError = "บัญชีที่เลือก : "+form.getBankAccountNo()+" : บัญชีในไฟล์: "+paymentBean.getBankAccountNo();
	        		break;
				} else if (outboundFlag) {
					if (form.getPaymentDate().equals(paymentBean.getPaymentDate())) {
						validOutboundPaymentDate = true;
					}
				} else if (!form.getPaymentDate().equals(paymentBean.getPaymentDate())) {
					validData = false;
					itemError = "วันที่โอนที่เลือก : " + DateUtil.toFormatString(form.getPaymentDate()) + " : วันที่โอนในไฟล์ : "
							+ DateUtil.toFormatString(paymentBean.getPaymentDate());
					break;
				}
	        }
	    	// Under outbound billing, no row with the chosen date fails validation. Its message
	    	// replaces any empty item error; if a bank or account mismatch was found first, that
	    	// message is replaced too.
	    	if (outboundFlag) {
				if (!validOutboundPaymentDate) {
					itemError = "ในไฟล์ไม่มีข้อมูลวันที่โอน : " + DateUtil.toFormatString(form.getPaymentDate());
				}
				validData = validData && validOutboundPaymentDate;
			}
	    	
	    	// if not success
	    	if (!validData) {
	    		// A failed check removes the group's payment data so that no mismatched rows are
	    		// left in storage.
	    		dataTransformService.deleteDataPaymentByDataGroupId(form.getDataGroupId());
	    		super.addMessagesError("ข้อมูลนำเข้าไม่สอดคล้องตามข้อมูลที่ผู้ใช้ระบุในเงื่อนไขการนำเข้า", model);
	    		super.addMessagesError(itemError, model);
	    		model.put("statusd", "ไม่สามารถนำข้อมูลเข้าได้");
	            return false;
	    	}
    	}
    	
        if (dataList != null && dataList.size() > 0) {
        	model.put("statusd", "นำข้อมูลเข้าเรียบร้อย");
		    // Pagination uses currentPage and the total row count, with the other arguments fixed
		    // at 10, 25 and 1.
		    String linkPage[] = LinkPage(request, urlPage, null, 10, currentPage, 
		    									25, 1, totalRecordsCount);
		    
		    model.put("bankAccountNo", bankAccountNo);
		    model.put("currentPage", currentPage);
		    model.put("linkPage", linkPage[0]);
		    model.put("beginDate", beginUpload);
		    model.put("endDate", endUpload);
		    model.put("fileName", fileName);
		    model.put("billPaymentList", dataList);
		    model.put("dataSize", totalRecordsCount);
		    
		    
		    // Makes the view show the results section.
		    model.put("flagShow", "show");
		    return true;
        } else {
        	model.put("statusd", "ไม่สามารถนำข้อมูลเข้าได้");
	        return false;
        }
    }
     
    
    @Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}
    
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

	/**
	 * Returns the rows loaded by the latest search in this session.
	 */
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

/*
 * Runs a two-step import of an uploaded Excel payment file for one sale channel broker. The upload
 * POST copies the file into the upload directory and parses it under a new data group id. The
 * preview then builds payment rows, totals and a tail record from the extracted rows, and a later
 * confirm or cancel POST acts on that same group. The file name, the preview rows and the running
 * sums are kept in fields of this session-scoped controller, so confirmSave relies on a preview
 * having run earlier in the same session. Confirm and cancel are refused unless the group id sent
 * back passes the pending-group check recorded after the preview.
 */
package th.co.norvodor.controller.imp;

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
import th.co.norvodor.model.bean.DataExtractBean;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentTailBean;
import th.co.norvodor.model.bean.DataSpecialProjectAggregateBean;
import th.co.norvodor.model.bean.FileFormatHeaderBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.form.MstSaleChannelBrokerForm;
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerBean;
import th.co.norvodor.model.bean.view.VwBillpaymentDailySummary;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.DataExtractService;
import th.co.norvodor.model.service.DataSpecialAggregateService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.FileFormatService;
import th.co.norvodor.model.service.LoadBillPaymentFilesLogService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.importdata.ImportDataExcelService;
import th.co.norvodor.model.service.importdata.ImportDataForm;
import th.co.norvodor.model.service.importdata.ImportDataService;
import th.co.norvodor.model.service.job.ImportBillPaymentThreadService;
import th.co.norvodor.model.service.transformdata.TransformDataService;
import th.co.norvodor.util.VSMUtil;

/**
 * Session scope gives each HTTP session its own instance, which is what lets the upload, preview
 * and confirm requests share the fields below.
 */
@Controller
@Scope("session")
@RequestMapping("/imp/ImportKKCarShield")
public class ImportKKCarShieldController extends AbstractMTLRAMController {

	public static final String MY_PAGE = "/imp/ImportKKCarShield";
	private static final String FORM_NAME = "ImportDataForm";
	/**
	 * Passed both to the Excel importer and to the transform service, so both steps read the group
	 * as the same file type.
	 */
	private static final Integer FILE_TYPE = 1;
	private String urlPage = "ImportKKCarShield.html";
	/**
	 * Set by each preview to the number of extracted detail rows, then reused for the paging links
	 * and the dataSize value, including at confirm time.
	 */
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 1;
	/**
	 * Holds only the base name of the last upload; it is appended to fileUploadPath to locate the
	 * saved file.
	 */
	private String fileName = "";
	private Date beginUpload = new Date();
	private Date endUpload = new Date();
	private String bankAccountNo = "";
	/**
	 * Filled with preview rows by searchPreviewExcel; doTransform reads its first element, and
	 * confirmSave then replaces it with the transformed rows.
	 */
	List<DataPaymentBean> dataList = new ArrayList<DataPaymentBean>();
	DataTransformService dataTransformService = new DataTransformService();
	private String flagShow = "no-show";
	public String fileUploadPath = null;	
	public DataExtractService dataExtractService = new DataExtractService();
	private List<DataExtractBean> dataExtractList = new ArrayList<DataExtractBean>();
	private List<DataPaymentTailBean> importDataList = new ArrayList<DataPaymentTailBean>();
	private DataSpecialAggregateService  dataSpecialAggregateService = new DataSpecialAggregateService();
	/**
	 * Format header id used both when parsing the upload in reviewExcel and when loading the
	 * format in confirmSave.
	 */
	private Integer fileFormatId = new Integer(3750);//โปรแกรม KK
	/**
	 * These sums are reset and recomputed on every preview and read again by doTransform when the
	 * aggregate is saved, so the saved totals are those of the last preview in this session.
	 */
	private BigDecimal sumAmount = BigDecimal.ZERO;
	private BigDecimal sumAmountInit = BigDecimal.ZERO;
	private BigDecimal sumFeeAmount = BigDecimal.ZERO;
	private BigDecimal sumVatAmount = BigDecimal.ZERO;
	private BigDecimal sumTaxAmount = BigDecimal.ZERO;
	private BigDecimal sumC14022 = BigDecimal.ZERO;
	
	private Logger log = Logger.getLogger(ImportKKCarShieldController.class);

	@RequestMapping(method = RequestMethod.GET)
	public String requestGet(@ModelAttribute(FORM_NAME) ImportDataForm form, Map<String, Object> model,
			HttpServletRequest request) {
		form.setBankCode("069");
		return MY_PAGE;
	}

	/*
	 * ## For load drop down
	 */
	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
		
	}

	/*
	 * ## After upload file >>> เปิดไฟล์ Excel 
	 *
	 */
	@RequestMapping(method = RequestMethod.POST)
	public void importFile(@ModelAttribute(FORM_NAME) ImportDataForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			// The directory is created on first use; mkdirs also creates any missing parent
			// directories.
			fileUploadPath = super.getFileUploadPath();
			File dir = new File(fileUploadPath);
			if (!dir.isDirectory()) {
				dir.mkdirs();
			}
			// Start time of this upload, shown later as beginDate.
			this.beginUpload = new Date();
			MultipartFile multipartFile = form.getFileUpload();
			if (multipartFile != null) {
				// keep only the base name so the upload cannot leave the upload directory
				String originalName = multipartFile.getOriginalFilename();
				// Cuts the name at its last slash or backslash, so "C:\docs\pay.xlsx" gives
				// "pay.xlsx"; with neither, lastIndexOf returns -1 and the whole name is kept.
				this.fileName = originalName == null ? null
						: originalName.substring(Math.max(originalName.lastIndexOf('/'), originalName.lastIndexOf('\\')) + 1);
				form.setFileName(this.fileName);
				try {
					FileOutputStream fileOutputStream = new FileOutputStream(new File(fileUploadPath + this.fileName));
					DataInputStream dataInputStream = null;
					try {
						dataInputStream = new DataInputStream(multipartFile.getInputStream());
						// Copies one byte at a time until read returns -1 at end of stream.
						int readByte = dataInputStream.read();
						while (readByte != -1) {
							fileOutputStream.write(readByte);
							readByte = dataInputStream.read();
						}
						fileOutputStream.flush();
					} finally {
						// Closing in nested finally blocks closes the input stream even when
						// closing the output stream throws.
						try {
							fileOutputStream.close();
						} finally {
							if (dataInputStream != null) {
								dataInputStream.close();
							}
						}
					}
				} catch (IOException ex) {
					// A failed copy returns before reviewExcel, so no data group is created for
					// this upload.
					log.error(ex.toString(), ex);
					super.genMessageError("พบข้อผิดพลาด : " + ex, model);
					return;
				}
				// The view name returned by reviewExcel is ignored here; only the messages and
				// preview data it puts in the model are used.
				reviewExcel(form, model, request);
			}
		} catch (Exception ex) {
			// Other failures are only logged and add no message for the user.
			log.error(ex.toString(), ex);
		}
	}
	
	/*
	 * ## Import Excel Data
	 *
	 */
	public String reviewExcel(ImportDataForm form,  Map<String, Object> model, HttpServletRequest request) {
			try {
				// the sale channel broker must be one of the user's broker's, as the page's list of it is
				if (VSMUtil.isEmpty(form.getSaleChannelBrokerId()) || !isUserSaleChannelBroker(request, form.getSaleChannelBrokerId())) {
					super.genMessageError("ไม่สามารถนำข้อมูลเข้าได้", model);
					return MY_PAGE;
				}
				// A fresh sequence value becomes the data group id that links the extracted rows,
				// the tail record and the aggregate for this upload.
				BigDecimal dataGroupId = HibernateUtil.getSequence();
				form.setDataGroupId(dataGroupId);
				form.setFileName(fileName);
				FileFormatHeaderBean fileFormatHeaderBean = new FileFormatHeaderBean();
				fileFormatHeaderBean.setFileFormatHeaderId(fileFormatId);
				// Reads the file just saved at fileUploadPath + fileName, using the fixed format
				// id and this user's id.
				ImportDataService importData = new ImportDataExcelService(fileFormatHeaderBean.getFileFormatHeaderId(),fileUploadPath+fileName, form, FILE_TYPE, super.getUserId(request));
				importData.process(dataGroupId,form);
				this.endUpload = new Date();
				// The group is kept as pending only after the preview has succeeded; if the
				// preview throws, confirm and cancel will refuse this group id.
				this.searchPreviewExcel(form, model, request);
				// The form is also stored in the session under the "DataTransformForm" attribute.
				request.getSession().setAttribute("DataTransformForm",form);		
				keepPendingGroup(request, MY_PAGE, dataGroupId);
			} catch (Exception ex) {
				log.error(ex.toString(),ex);
				// A RuntimeException whose cause is a StringIndexOutOfBoundsException gets one
				// format message; any other RuntimeException gets that message plus its cause,
				// which prints as "null" when there is none.
				if(ex instanceof RuntimeException){
				    Throwable ex2 = ex.getCause();
				    if(ex2 instanceof StringIndexOutOfBoundsException){
				    	super.genMessageError("พบข้อผิดพลาด : ข้อมูลไม่อยู่ในรูปแบบไฟล์ที่นำเข้าได้", model);
				    }else{
				    	super.addMessagesError("พบข้อผิดพลาด : ข้อมูลไม่อยู่ในรูปแบบไฟล์ที่นำเข้าได้", model);
				    	super.addMessagesError("More Info : "+ex2, model);
				    }
				}else{
					// Checked exceptions show the exception text itself.
					super.genMessageError("พบข้อผิดพลาด : "+ex, model);
				}
			}
		return MY_PAGE;
	}

	/*
	 * ## Display Import Preview
	 *
	 */

	public void searchPreviewExcel(ImportDataForm form, Map<String, Object> model, HttpServletRequest request) throws ParseException {
		// Load ข้อมูลหลังจากเปิด Excel ที่อัพ 
		// Data-grid
		String flagShow = "show";
		String flagButton = "show";
		// Recreated on each call, so a second preview in the session does not append to the rows
		// of the first.
		dataList = new ArrayList<DataPaymentBean>();
		DataPaymentBean bean = new DataPaymentBean();

		
		//## โหลดข้อมูล เพื่อทำการ Mapping และ Display พรีวิวข้อมูล
        DataExtractBean crit = new DataExtractBean();
        crit.setDataGroupId(form.getDataGroupId());       
        crit.setDataType("D");        
        // Only rows of data type "D" are loaded, and their count sets totalRecordsCount.
        dataExtractList = dataExtractService.listDataExtract(crit);		
        totalRecordsCount = dataExtractList.size();		        
        //reset
		sumAmount = BigDecimal.ZERO;
		sumAmountInit = BigDecimal.ZERO;
		sumFeeAmount = BigDecimal.ZERO;
		sumVatAmount = BigDecimal.ZERO;
		sumTaxAmount = BigDecimal.ZERO;
		sumC14022 = BigDecimal.ZERO;

		
		if (dataExtractList != null && dataExtractList.size() > 0) {
			
			//--HEADER
            MstSaleChannelBrokerForm mstSaleChannelBrokerForm = new MstSaleChannelBrokerForm();
            mstSaleChannelBrokerForm.setSaleChannelBrokerId(form.getSaleChannelBrokerId());
            SaleChannelService saleChannelService = new SaleChannelService();
            List<MstSaleChannelBrokerBean> listMstSaleChannelBroker = saleChannelService.listMstSaleChannelBroker(mstSaleChannelBrokerForm);
            //Initial ข้อมูล 
            if (listMstSaleChannelBroker.size() > 0) {
                MstSaleChannelBrokerBean mstSaleChannelBrokerBean = listMstSaleChannelBroker.get(0);
                bean.setBrokerId(mstSaleChannelBrokerBean.getBrokerId());
                bean.setBrokerIdInit(mstSaleChannelBrokerBean.getBrokerId());
                bean.setBankAccountNo(mstSaleChannelBrokerBean.getBankAccountNo());
                bean.setBankAccountNoInit(mstSaleChannelBrokerBean.getBankAccountNo());
                bean.setSaleChannelId(mstSaleChannelBrokerBean.getSaleChannelId());
                bean.setSaleChannelIdInit(mstSaleChannelBrokerBean.getSaleChannelId());
                bean.setBankCode(mstSaleChannelBrokerBean.getBankCode());
                bean.setBankCodeInit(mstSaleChannelBrokerBean.getBankCode());         
            }
            // Saved in the field because confirmSave puts it into the model again.
            this.bankAccountNo = bean.getBankAccountNo();
            

			//--BODY	
			for (DataExtractBean dataExtractBean : dataExtractList) {
				DataPaymentBean dataPaymentBean = new DataPaymentBean();
				dataPaymentBean.setInsuredName(dataExtractBean.getCol8());//col8 : ชื่อบริษัท
				if (VSMUtil.isNotEmpty(dataExtractBean.getCol5())) {
					// The policy number is the second dash-separated part, so "AB-12-34" gives
					// "12".
					String[] policyNoSplit = dataExtractBean.getCol5().split("-");//col5 : เลขกรมธรรม์ (kk-n-2635)
					dataPaymentBean.setPolicyNo(policyNoSplit[1]);
				}				
                dataPaymentBean.setSpecialType(form.getSpecialType());
				
                //Initial ข้อมูล 
                dataPaymentBean.setBrokerId(bean.getBrokerId());
                dataPaymentBean.setBrokerIdInit(bean.getBrokerId());
                dataPaymentBean.setBankAccountNo(bean.getBankAccountNo());
                dataPaymentBean.setBankAccountNoInit(bean.getBankAccountNo());
                dataPaymentBean.setSaleChannelId(bean.getSaleChannelId());
                dataPaymentBean.setSaleChannelIdInit(bean.getSaleChannelId());
                dataPaymentBean.setBankCode(bean.getBankCode());           
                dataPaymentBean.setBankCodeInit(bean.getBankCode()); 
                
				//--booking mapping	
				//col10 = เบี้ยประกัน
				//col11 = ค่าคอมมิชชั่น
				//col12 = vat
				//col13 = ภาษี				

				BigDecimal policyAmount = new BigDecimal(dataExtractBean.getCol10()); 						//เบี้ยประกัน						
				BigDecimal c14022 = new BigDecimal(dataExtractBean.getCol11()); 									//ค่านายหน้า						
				BigDecimal vat = new BigDecimal(dataExtractBean.getCol12());						//vat					
				BigDecimal tax = new BigDecimal(dataExtractBean.getCol13());						//ภาษี								
				// Example: premium 1000, col11 100, vat 7 and tax 3 give 1000 - 100 - 7 + 3 = 896.
				BigDecimal amount = policyAmount.subtract(c14022).subtract(vat).add(tax);											//amount = ยอดให้ broker (amount = c1-c2-c3+c4)
				dataPaymentBean.setAmount(amount);
				
				// With the same numbers the fee is 100 - 3 = 97.
				BigDecimal feeAmount = c14022.subtract(tax);	
				dataPaymentBean.setFeeAmount(feeAmount);															// ยอดค่าคอม หักภาษี
				dataPaymentBean.setVatAmount(vat);
				dataPaymentBean.setPaymentDate(form.getPaymentDate());
				
				//-- ยอดรวม
                sumAmount = sumAmount.add(dataPaymentBean.getAmount());
                // Sums the raw premiums, here 1000, separately from the net amounts summed above.
                sumAmountInit = sumAmountInit.add((VSMUtil.isNotEmpty(policyAmount) ? policyAmount : BigDecimal.ZERO));
                sumFeeAmount = sumFeeAmount.add(dataPaymentBean.getFeeAmount());
                sumVatAmount = sumVatAmount.add(dataPaymentBean.getVatAmount());
                sumTaxAmount = sumTaxAmount.add(tax);
                sumC14022 = sumC14022.add(c14022);
				dataList.add(dataPaymentBean);
			}

			//--TAIL
            DataPaymentTailBean dataPaymentTailBean = new DataPaymentTailBean();
            dataPaymentTailBean.setBankAccountNo(form.getBankAccountNo());
            dataPaymentTailBean.setBankCode(form.getBankCode());
            dataPaymentTailBean.setCreatedBy(super.getUserId(request));
            dataPaymentTailBean.setCreatedDate(new Date());
            // The line count is the number of preview rows built in this call.
            dataPaymentTailBean.setTotalLine(new BigDecimal(dataList.size()));
            dataPaymentTailBean.setDataGroupId(form.getDataGroupId());
            dataPaymentTailBean.setTotalFeeAmount(sumFeeAmount);
            dataPaymentTailBean.setTotalVatAmount(sumVatAmount);
            dataPaymentTailBean.setWhtTaxAmount(form.getWithHoldingTax());
            dataPaymentTailBean.setTotalAmount(sumAmount);
            // The credit total is the same sum of net amounts as the total amount.
            dataPaymentTailBean.setTotalCreditAmount(sumAmount);
            dataPaymentTailBean.setMerchantId(form.getMerchantId());
            dataPaymentTailBean.setUpdatedBy(super.getUserId(request));
            dataPaymentTailBean.setUpdatedDate(new Date());
            importDataList.add(dataPaymentTailBean);

			// The status value is raw HTML that the page renders as a blinking confirmation
			// prompt.
			model.put("statusd", "<img src=\"../styles/images/warning_blink1.gif\" width=\"80\" alt=\"\"> <div class='blinking' style='color:red;display: table-cell; vertical-align: middle'>กรุณายืนยันการนำเข้าข้อมูล</div>");
		} else {
			// With no detail rows the sums stay zero and dataList stays empty, so the summary
			// below shows zero counts.
			model.put("statusd", "ไม่สามารถนำข้อมูลเข้าได้");
		}

		// Every preview row is counted as a credit; the debit count and sum are fixed at zero.
		BigDecimal countAll = new BigDecimal(dataList.size());
        VwBillpaymentDailySummary vwBillpaymentDailySummary = new VwBillpaymentDailySummary();
        vwBillpaymentDailySummary.setPaymentDate(form.getPaymentDate());
        vwBillpaymentDailySummary.setBankAccountNo(this.bankAccountNo);
        vwBillpaymentDailySummary.setCountAll(countAll);
        vwBillpaymentDailySummary.setCountCredit(countAll);
        vwBillpaymentDailySummary.setCountDebit(BigDecimal.ZERO);
        vwBillpaymentDailySummary.setSumDebit(BigDecimal.ZERO);
        vwBillpaymentDailySummary.setSumCredit(sumAmount);
        List<VwBillpaymentDailySummary> listVwBillpaymentDailySummary = new ArrayList<VwBillpaymentDailySummary>();
        listVwBillpaymentDailySummary.add(vwBillpaymentDailySummary);
        model.put("listVwBillpaymentDailySummary", listVwBillpaymentDailySummary);	        
        
        //ข้อมูลพิเศษ เพื่อทำการยอดสุทธิ 
        DataSpecialProjectAggregateBean dataSpecialProjectAggregateBean = new DataSpecialProjectAggregateBean();        
        // For one row of 100 commission, 7 vat and 3 tax this gives 100 + 7 - 3 = 104.
        BigDecimal commOvAmount = sumC14022.add(sumVatAmount).subtract(sumTaxAmount);       						
        dataSpecialProjectAggregateBean.setAmount(sumAmount);
        dataSpecialProjectAggregateBean.setBankAccountNo(bean.getBankAccountNo());
        dataSpecialProjectAggregateBean.setCommOvAmount(commOvAmount);
        dataSpecialProjectAggregateBean.setTotalAmount(sumAmountInit);      
        dataSpecialProjectAggregateBean.setSpecialType(form.getSpecialType());        
        List<DataSpecialProjectAggregateBean> dataSpecialProjectList = new ArrayList<DataSpecialProjectAggregateBean>();
        dataSpecialProjectList.add(dataSpecialProjectAggregateBean);
        model.put("dataSpecialProjectList", dataSpecialProjectList);

		// Only the first string of the returned array is used, as the paging links.
		String[] linkPage = this.LinkPage(request, this.urlPage, null, 10, this.currentPage, 25, 1,this.totalRecordsCount);
		model.put("currentPage", this.currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("beginDate", beginUpload);
		model.put("endDate", endUpload);
		model.put("fileName", this.fileName);
		model.put("billPaymentList", dataList);
		model.put("bankAccountNo", this.bankAccountNo);
		model.put("dataSize", (totalRecordsCount));
		model.put("username", (super.getUserId(request)));
		model.put("flagShow", flagShow);
		model.put("flagButton", flagButton);
		
	}
	
    private void doTransform(Map model, BigDecimal dataGroupId, FileFormatHeaderBean fileFormatHeaderBean, ImportDataForm form, Integer fileType,
            String userId) {
        //Mapping Information
        DataPaymentBean dataPaymentBean = this.dataList.isEmpty() ? null : this.dataList.get(0);
        if (null != dataPaymentBean) {
            form.setBankAccountNo(dataPaymentBean.getBankAccountNo());
            form.setBankCode(dataPaymentBean.getBankCode());
            form.setBrokerId(dataPaymentBean.getBrokerId());
            if (null != dataPaymentBean.getSaleChannelId()) {
                // The sale channel id is rebuilt as a BigDecimal from its intValue.
                form.setSaleChannelId(new BigDecimal(dataPaymentBean.getSaleChannelId().intValue()));
            }
        }
        //## DO PROCRSS
        TransformDataService transformDataService = new TransformDataService(dataGroupId, fileFormatHeaderBean, form, FILE_TYPE, userId);
        transformDataService.doTransformData1();
        // Any transform errors are listed one per message, and the aggregate is then not saved.
        if (transformDataService.getErrorList().size() != 0) {
            super.addMessagesError("พบข้อมูลผิดพลาด ", model);
            for (String error : transformDataService.getErrorList()) {
                super.addMessagesError(error, model);
            }
        }else{
        	//## Insert Data ##
    		BigDecimal commOvAmount = sumC14022.add(sumVatAmount).subtract(sumTaxAmount);       		
    		DataSpecialProjectAggregateBean dataSpecialProjectAggregateBean = new DataSpecialProjectAggregateBean();
    		dataSpecialProjectAggregateBean.setAmount(sumAmount);
    		dataSpecialProjectAggregateBean.setBankAccountNo(form.getBankAccountNo());
    		dataSpecialProjectAggregateBean.setCommOvAmount(commOvAmount);
    		dataSpecialProjectAggregateBean.setTotalAmount(sumAmountInit);      
    		dataSpecialProjectAggregateBean.setSpecialType(form.getSpecialType());
    		dataSpecialProjectAggregateBean.setDataGroupId(dataGroupId);
    		dataSpecialProjectAggregateBean.setPaymentDate(form.getPaymentDate());
    		dataSpecialProjectAggregateBean.setCreatedBy(userId);
    		dataSpecialProjectAggregateBean.setUpdatedBy(userId);
    		Date currentDate = new Date();
    		dataSpecialProjectAggregateBean.setCreatedDate(currentDate);
    		dataSpecialProjectAggregateBean.setUpdatedDate(currentDate);
    		// Saves the aggregate with the data group id, payment date and user stamps that the
    		// preview version lacks.
    		dataSpecialAggregateService.saveDataSpecialAggregate(dataSpecialProjectAggregateBean);      		            	        		
        	
        	super.genMessageSuccess("นำเข้าข้อมูลเรียบร้อยแล้ว", model);        	
        }
        try {
            // The bill payment thread is started for the group whether or not the transform
            // reported errors.
            ImportBillPaymentThreadService importBillPaymentThreadService = new ImportBillPaymentThreadService(dataGroupId, userId);
            importBillPaymentThreadService.start();
        } catch (Exception ex) {
            // A failure to start the thread only adds a message; the page still renders.
            super.genMessageError("ERROR : " + ex, model);
        }
    }

	@RequestMapping(method = RequestMethod.POST, params = { "cancelSave" })
	public String cancelSave(@ModelAttribute(FORM_NAME) ImportDataForm form, Map<String, Object> model,
			HttpServletRequest request) {
		try {
			// Refuses any group id that does not pass the pending-group check for this page.
			if (!isPendingGroup(request, MY_PAGE, form.getDataGroupId())) {
				super.genMessageError("ข้อมูลนำเข้าไม่สอดคล้องตามข้อมูลที่ผู้ใช้ระบุในเงื่อนไขการนำเข้า", model);
				return MY_PAGE;
			}

            // Deletes the extracted rows stored for the group.
            dataTransformService.deleteDataExactByDataGroupId(form.getDataGroupId());
            // A new form dated today replaces the bound one, and putting it into the model below
            // shows the page cleared.
            form = new ImportDataForm();
            form.setPaymentDate(new Date());
			
		} catch (Exception e) {
			log.error(null, e);
			super.genMessage(e, model);
		}
		model.put(FORM_NAME, form);
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = { "confirmSave" })
	public String confirmSave(@ModelAttribute(FORM_NAME) ImportDataForm form, Map<String, Object> model,
			HttpServletRequest request) {
		try {
			if (!isPendingGroup(request, MY_PAGE, form.getDataGroupId())) {
				super.genMessageError("ข้อมูลนำเข้าไม่สอดคล้องตามข้อมูลที่ผู้ใช้ระบุในเงื่อนไขการนำเข้า", model);
				return MY_PAGE;
			}

			// The broker id comes from the logged-in user, but doTransform overwrites it with the
			// first preview row's broker when one exists.
			form.setBrokerId(super.getUserBrokerId(request));
			form.setFileFormatId(this.fileFormatId);

			//## Load file format
			FileFormatService fileFormatService = new FileFormatService();
			FileFormatHeaderBean fileFormatHeaderBean = fileFormatService.loadFormatByFormatId(fileFormatId);
			if (fileFormatHeaderBean == null) {
				// Without a format header nothing is transformed.
				super.genMessageError("พบข้อผิดพลาด : ไม่สามาถค้นหารปูแปบบไฟล์ได้", model);
				return MY_PAGE;
			}

			//## DO TRANFORM
			doTransform(model,form.getDataGroupId(),fileFormatHeaderBean,form,FILE_TYPE,super.getUserId(request));
			
			//## REFRESH-VIEW AFTER SAVE
			DataTransformForm dataTransformForm = new DataTransformForm();
			dataTransformForm.setDataGroupId(form.getDataGroupId());
			// Replaces the preview rows with the transformed rows of the group, so the page now
			// lists saved data.
			this.dataList = this.dataTransformService.listDataTransform(dataTransformForm);
        	DataTransformForm critPayment = new DataTransformForm();
            critPayment.setDataGroupId(form.getDataGroupId());
            LoadBillPaymentFilesLogService loadService = new LoadBillPaymentFilesLogService();
            // Unlike the preview, the summary is now read back from the stored data of the group.
            List<VwBillpaymentDailySummary> listVwBillpaymentDailySummary = loadService.listDataPaymentSummaryByDataGroupId(critPayment);
            model.put("listVwBillpaymentDailySummary", listVwBillpaymentDailySummary);	
            
            List<DataSpecialProjectAggregateBean> dataSpecialProjectList = new ArrayList<DataSpecialProjectAggregateBean>();
            // A failure reading the saved aggregate adds an error message but still lets the rest
            // of the page be filled.
            try{
                DataSpecialProjectAggregateBean dataSpecialProjectAggregateBean = dataSpecialAggregateService.getDataSpecialByDataGroupId(form.getDataGroupId());
                if(null != dataSpecialProjectAggregateBean){
                    dataSpecialProjectList.add(dataSpecialProjectAggregateBean);
                }
            }catch(Exception ex){
                super.addMessagesError("[ERROR SPECIAL] " + ex, model);
            }
            model.put("dataSpecialProjectList", dataSpecialProjectList);		            
            
			String[] linkPage = this.LinkPage(request, this.urlPage, null, 10, this.currentPage, 25, 1,
					this.totalRecordsCount);
			model.put("currentPage", this.currentPage);
			model.put("bankAccountNo", this.bankAccountNo);
			model.put("linkPage", linkPage[0]);
			model.put("beginDate", this.beginUpload);
			model.put("endDate", this.endUpload);
			model.put("fileName", this.fileName);
			model.put("billPaymentList", this.dataList);
			model.put("dataSize", totalRecordsCount);
			model.put("flagShow", "show");
			// flagButton is set to "no-show" after saving, where the preview set it to "show".
			model.put("flagButton", "no-show");
			model.put("statusd", "นำข้อมูลเข้าเรียบร้อย");
			model.put("username", (super.getUserId(request)));
		} catch (Exception e) {
			log.error(null, e);
			super.genMessage(e, model);
		}
		return MY_PAGE;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		// Returns no view; requests are handled by the @RequestMapping methods above.
		return null;
	}

	/* GETTER AND SETTER */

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
	 * Returns the live list held in the session, either the preview rows or the rows loaded after
	 * confirm.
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

/*
 * Backs a page for splitting one bill-payment transaction into child payments taken from an
 * uploaded Excel sheet. A GET with an id loads the parent payment, sums its existing split
 * children and puts the unsplit remainder in the model. An upload stores the file under the upload
 * path, reads its first sheet into pending DataPaymentBean rows kept in the session-held
 * resultList, and sorts them by payment date. A save checks those rows against the parent's amount
 * and bank account and passes them to the service, while reset empties them, so an upload must
 * come before a save in the same session.
 */
package th.co.norvodor.controller.adjustment;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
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
import org.springframework.beans.BeanUtils;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.ConsolidateSplitMappingBean;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.service.ConsolidateSplitMappingService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.as400.Admin;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Session scope gives each HTTP session its own controller instance, which is what lets resultList
 * survive from the upload request to a later save or reset request.
 */
@Controller
@Scope("session")
@RequestMapping(value = "/adjustment/ExSplitBillPaymentApproveDetail")
public class ExSplitBillPaymentApproveDetailController extends AbstractMTLRAMController{
	
	public static final String MY_PAGE = "/adjustment/ExSplitBillPaymentApproveDetail";
	/**
	 * The services are created with new rather than injected, so each session's controller holds
	 * its own instances.
	 */
	private DataTransformService dataTransformService = new DataTransformService();
	/**
	 * Pending split rows from the last uploaded sheet; readExcelFile replaces the list, resetPage
	 * empties it and validateSave reads it.
	 */
	private List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();
	private ConsolidateSplitMappingService consolidateSplitMappingService = new ConsolidateSplitMappingService();
	
	private Logger log = Logger.getLogger(ExSplitBillPaymentApproveDetailController.class);
	
	/**
	 * The base-class hook returns null here; requests reach this controller through the annotated
	 * handler methods below.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}
	
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(value = "DataTransformForm") DataTransformForm form, HttpServletRequest request, Map<String, Object> model) {
		// Without a non-empty id the page renders with no transaction data, and a lookup failure
		// is only logged, so the page still renders.
		String transactionID = request.getParameter("id");
		try {
			if(VSMUtil.isNotEmpty(transactionID)){
				this.getDataBillPayment(transactionID, model);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return MY_PAGE;
	}
	
	/**
	 * Loads the parent payment and its split children and computes what is still unsplit. The
	 * finally block always fills the model, so the page renders even when a lookup throws. Returns
	 * the form copied from the parent bean, or an empty form on failure.
	 */
	public DataTransformForm getDataBillPayment(String transactionID, Map<String, Object> model) {
		List<DataPaymentBean> dataPaymentList = new ArrayList<DataPaymentBean>();
		List<ConsolidateSplitMappingBean> dataChildList = new ArrayList<ConsolidateSplitMappingBean>();
		DataPaymentBean dataPaymentBean = new DataPaymentBean();
		DataTransformForm dataTransformForm = new DataTransformForm();

		List<DataPaymentBean> dataPaymentChildList = new ArrayList<DataPaymentBean>();
		double amount = 0;
		try {
			
			// A non-numeric id makes new BigDecimal throw NumberFormatException; the catch logs it
			// and the model receives empty values.
			dataPaymentList = dataTransformService.findDataTransformByIdReturnListOne(new BigDecimal(transactionID));
			dataChildList = consolidateSplitMappingService.findDataTransform(transactionID, "1");
			
			// If the lookup returns several beans, the last one supplies both the amount and the
			// bean copied into the form.
			for (DataPaymentBean bean : dataPaymentList) {
				amount    = VSMUtil.isNotEmpty(bean.getAmount())    ? bean.getAmount().doubleValue()    : 0;
				dataPaymentBean = bean;
			}
			
			
			BigDecimal camount = BigDecimal.ZERO;
			
			
			if (dataChildList != null && dataChildList.size() > 0) {
				for (ConsolidateSplitMappingBean bean : dataChildList) {
					// A child with no amount adds zero. Each child's full payment record is
					// fetched separately so it can be listed.
					camount  = camount.add(VSMUtil.isNotEmpty(bean.getDataPaymentDSC().getAmount())  ? bean.getDataPaymentDSC().getAmount() : BigDecimal.ZERO);
					
					DataPaymentBean paymentBean = dataTransformService.findDataTransformById(bean.getDataPaymentDSC().getTransactionId());
					dataPaymentChildList.add(paymentBean);
				}
				// Worked example: a parent of 1000 with children of 600 and 300 leaves 100;
				// children totalling 1000 leave 0.
				amount = BigDecimal.valueOf(amount).subtract(camount).doubleValue();
			}
			
			BeanUtils.copyProperties(dataPaymentBean, dataTransformForm);
			
		} catch (Exception ex) {
			{
				log.error(ex.toString(), ex);
			}
		} finally {
			model.put("DataTransformForm", dataTransformForm);
			model.put("dataPaymentList"  , dataPaymentList  );
			// Children are listed only once the parent is fully split, with a remainder of zero or
			// below. When set, this entry overwrites any resultList already in the model.
			if(amount <= 0){
				model.put("resultList"       , dataPaymentChildList );
			}
			
			model.put("amount", amount);
		}
		return dataTransformForm;
	}
	
	
	/**
	 * Handles the upload button. It stores the file and parses it, and its finally block reloads
	 * the parent so the page keeps its header data whether or not parsing succeeded.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "upload")
	public String importFile(@ModelAttribute(value = "DataTransformForm") DataTransformForm form, Map<String, Object> model, HttpServletRequest request, HttpServletResponse response) {
		String pathFile = "";
		String transactionID = request.getParameter("id");
		try {
			
			FileOutputStream fileOutputStream = null;
			DataInputStream dataInputStream = null;
			MultipartFile multipartFile = form.getFileUpload();
			
			if (multipartFile != null) {
				String filePath = super.getFileUploadPath();
				File dir = new File(filePath);
				if(!dir.isDirectory()){
					dir.mkdirs();
				}
				// Only the base name of the client's file name is kept, so a client path such as
				// C:\docs\pay.xls is stored as pay.xls in the upload directory.
				String fileName = baseFileName(multipartFile.getOriginalFilename());
				pathFile = filePath + fileName;
				// readExcelFile opens the file through this form field, so the field must be set
				// before that call.
				form.setFileName(pathFile);
				
				int readByte = 0;
				try {
					fileOutputStream = new FileOutputStream(new File(filePath + fileName));
					dataInputStream = new DataInputStream(multipartFile.getInputStream());
					// Copies the upload one byte at a time until read returns -1 at the end of the
					// stream.
					readByte = dataInputStream.read();
					while (readByte != -1) {
						fileOutputStream.write(readByte);
						readByte = dataInputStream.read();
					}
				} catch (IOException ex) {
					log.error(ex.toString(), ex);
					// Rethrown so the outer catch shows an error and readExcelFile is never
					// reached with a partly written file.
					throw ex;
				} finally {
					if (dataInputStream != null) {
						dataInputStream.close();
					}
					if (fileOutputStream != null) {
						fileOutputStream.flush();
						fileOutputStream.close();
					}
				}
				// Runs only after the finally above has flushed and closed the output stream, so
				// the workbook reader sees the complete file.
				readExcelFile(form, model, request);
			}
			
		} catch(Exception exp) {
			log.error(exp.toString(), exp);
			super.genMessageError("เกิดข้อผิดพลาดของโปรแกรม "+exp, model);
			return MY_PAGE;
		} finally {
			// Also runs after the early return in the catch. If the parent is already fully split,
			// this replaces the resultList entry set by readExcelFile with the existing children.
			this.getDataBillPayment(transactionID, model);
		}
		return MY_PAGE;
	}
	
	/**
	 * Strips everything up to the last forward slash or backslash; null, "." and ".." all give an
	 * empty string.
	 */
	private static String baseFileName(String originalName) {
		if (originalName == null) {
			return "";
		}
		String name = originalName.substring(Math.max(originalName.lastIndexOf('/'), originalName.lastIndexOf('\\')) + 1);
		return (".".equals(name) || "..".equals(name)) ? "" : name;
	}
	
	@SuppressWarnings("deprecation")
	public void readExcelFile(DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		new Admin();
		this.resultList = new ArrayList<DataPaymentBean>();
		
		
		Date currentDate = new Date();
		String userLogin = super.getUserId(request);
		int beginRow = 1;	
		try{
			File excelFile = new File(form.getFileName());
			InputStream is = new FileInputStream(excelFile);
			HSSFWorkbook workbook = new HSSFWorkbook(is);
			HSSFSheet sheet = workbook.getSheetAt(0);
			
			HSSFRow row = null;
			HSSFCell cell = null;
			String[] arrValue = new String[9];
			// rec only bounds the count, while beginRow picks the row: with getLastRowNum at 5,
			// rows 1 to 5 are read.
			for(int rec=0; rec < sheet.getLastRowNum(); rec++){
				row = sheet.getRow(beginRow);
				if(row != null){
					
				}else{
					break;
				}
				
				for(int col=0; col<9; col++){
					// Missing cells are created empty so that all nine columns are inspected.
					cell = null == row.getCell(col) ? row.createCell(col) : row.getCell(col);
					if (cell != null) {
						cell = (null != cell) ? cell : row.createCell(col);
						if (cell.getCellType()==HSSFCell.CELL_TYPE_STRING) {
                            arrValue[col] = (null != cell ? cell.getRichStringCellValue().toString() : "");
                        } else if (cell.getCellType() ==HSSFCell.CELL_TYPE_NUMERIC) {
                            
                            if (HSSFDateUtil.isCellDateFormatted(cell)) {
                            	Date dateValue = cell.getDateCellValue();
                            	try{
                            		arrValue[col] = DateUtil.toFormatString(dateValue);
                            	}catch(Exception ex){
                            		log.error(ex.toString(), ex);
                            	}
                            } else {
                            	double doubleValue = cell.getNumericCellValue();
                            	DecimalFormat df;
                            	// Whole numbers lose their .0, so 1500.0 becomes "1500"; fractions
                            	// keep at most two decimals without grouping, so 1234.5 becomes
                            	// "1234.5".
                            	if (doubleValue % 1 == 0) {
                            		df = new DecimalFormat("####"); 
                            	}else{
                            		df = new DecimalFormat("###.##"); 
                            	}
                            	arrValue[col] = df.format(doubleValue);
                            }
                            
                        } else {
                            // Blank, formula and other cell types store nothing, so their column
                            // stays null and counts as empty below.
                            if (HSSFDateUtil.isCellDateFormatted(cell)) {
                            } else {
                            }
                        }
					}
				}
				
				DataPaymentBean dataPaymentBean = new DataPaymentBean();
				dataPaymentBean.setAgencyCode(VSMUtil.isNotEmpty(arrValue[1]) ? arrValue[1].trim() : "");
				// Removes only the first letter M, wherever it occurs, so M12345 becomes 12345.
				dataPaymentBean.setApplicationNo(VSMUtil.isNotEmpty(arrValue[2]) ? arrValue[2].replaceFirst("M", "").trim() : "");
				if(VSMUtil.isNotEmpty(arrValue[3])) {
					// Truncates any fraction before padding, so 12.7 becomes 12 and then 0012
					// below.
					arrValue[3]= String.valueOf(new BigDecimal(arrValue[3]).intValue());
				}
				// left-pad the bank branch number with zeros to 4 digits
				if(VSMUtil.isNotEmpty(arrValue[3]) && arrValue[3].trim().length() < 4) {
					// Adds one zero per missing digit; values with four or more digits are left
					// unchanged.
					int number = 4 - arrValue[3].trim().length();
					for(int i = 0; i < number; i++){
						arrValue[3] = "0" + arrValue[3];
					}
				}
				dataPaymentBean.setBankBranchNo(arrValue[3]);
				// Empty amounts become zero. Non-numeric text makes new BigDecimal throw, which
				// aborts the whole import.
				dataPaymentBean.setPolicyAmount(VSMUtil.isEmpty(arrValue[5]) ? BigDecimal.ZERO : new BigDecimal(arrValue[5]));
				
				dataPaymentBean.setAmount(VSMUtil.isEmpty(arrValue[6]) ? BigDecimal.ZERO : new BigDecimal(arrValue[6])); 
				Date paymentDate = new Date();
				try{
					// Column 7 is first read as day/month/year text.
					paymentDate = DateUtil.toDate(arrValue[7], "dd/MM/yyyy");
				}catch(Exception ex){
					
					// The fallback expects text in the "E MMM dd HH:mm:ss Z yyyy" form. If this
					// parse fails too, the exception leaves the row loop and ends the import.
					DateFormat formatter = new SimpleDateFormat("E MMM dd HH:mm:ss Z yyyy"); 
					Date date = formatter.parse(arrValue[7]); 
					Calendar cal = Calendar.getInstance();
					cal.setTime(date);
					// convert a Buddhist Era year to the Gregorian year
					if(cal.get(Calendar.YEAR) > 2500){
						// Only years above 2500 are shifted, so a year already below that passes
						// through unchanged.
						cal.add(Calendar.YEAR, -543);
					}
					paymentDate = cal.getTime();
				}
				dataPaymentBean.setPaymentDate(paymentDate);
				dataPaymentBean.setInsuredName(arrValue[8]);
				dataPaymentBean.setBankCode(form.getBankCode());
				dataPaymentBean.setBankCodeInit(form.getBankCode());
				dataPaymentBean.setBankAccountNo(form.getBankAccountNo());
				String statusCode = "WAIT_EXCEL_APPROVE";
				Integer stateId = StatusUtil.STATE_250_WAIT_FOR_APPROVE_AUTO_MATCH;
				
				dataPaymentBean.setCreatedBy(userLogin);
				// All rows of one upload share the same user and timestamp.
				dataPaymentBean.setCreatedDate(currentDate);
				dataPaymentBean.setUpdatedBy(userLogin);
				dataPaymentBean.setUpdatedDate(currentDate);
				dataPaymentBean.setStateId(stateId);
				dataPaymentBean.setStatusCode(statusCode);
				// Links each row to the parent transaction being split.
				dataPaymentBean.setParentTransactionId(form.getTransactionId());
			
				dataPaymentBean.setBrokerId(super.getUserBrokerId(request));
				dataPaymentBean.setBrokerIdInit(dataPaymentBean.getBrokerId());
				dataPaymentBean.setSaleChannelId(form.getSaleChannelId());
				dataPaymentBean.setSaleChannelIdInit(form.getSaleChannelId());
				dataPaymentBean.setBankAccountNoInit(form.getBankAccountNo());
				
				dataPaymentBean.setStatusImpCode("ADD_BP_SPLIT_EXCEL");
				dataPaymentBean.setPaymentMethodCode(form.getPaymentMethodCode());
				
				
						
				resultList.add(dataPaymentBean);
				
				// A fresh array for each row keeps a column that is blank here from inheriting the
				// previous row's value.
				arrValue = new String[9];
				
				beginRow++;
			}
			// Orders the pending rows by payment date before they are shown.
			Collections.sort(this.resultList, COMPARATOR);
			super.addMessagesSuccess("กรุณาตรวจสอบข้อมูล ก่อนทำการบันทึกข้อมูล !!", model);
		} catch(Exception ex){
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถเรียกดูข้อมูลเงินแยกได้ "+ex, model);
		} finally {
			model.put("resultList", resultList);
		}
	}
	/**
	 * Orders beans by payment date through DateUtil.compareDate.
	 */
	private Comparator<DataPaymentBean> COMPARATOR = new Comparator<DataPaymentBean>() {
    	@Override
        public int compare(DataPaymentBean dataPaymentBean, DataPaymentBean dataPaymentBean2) {
            return DateUtil.compareDate(dataPaymentBean.getPaymentDate(), dataPaymentBean2.getPaymentDate());
        }
	};
	
	
	/**
	 * Reloads the parent when the form carries a transaction id, then drops the pending rows, so a
	 * later save finds none until another upload.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "reset")
	public String resetPage(@ModelAttribute(value = "DataTransformForm") DataTransformForm form, HttpServletRequest request, Map<String, Object> model) {
		try {
			if(VSMUtil.isNotEmpty(form.getTransactionId())){
				this.getDataBillPayment(form.getTransactionId()+"",model);
			}
			resultList = new ArrayList<DataPaymentBean>();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String validateSave(@ModelAttribute(value = "DataTransformForm") DataTransformForm form, HttpServletRequest request, Map<String, Object> model) {
		BigDecimal sumAmountList = BigDecimal.ZERO;
		try {
			if(VSMUtil.isNotEmpty(form.getTransactionId())){
				// Replaces the posted form with one copied from the stored parent, so the checks
				// below use the stored amount and bank account.
				form = this.getDataBillPayment(form.getTransactionId()+"",model);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		
		boolean checkReturnSave = true;
		int countCheckBankAccount = 0;
		int countAmountHaveZero = 0;
		// Returns before the try, so the finally that puts resultList in the model does not run on
		// this path.
		if(null == resultList || resultList.size() == 0){
			super.addMessagesError("พบข้อมูลสำหรับการบันทึก จำนวน 0 รายการ", model);
			return MY_PAGE;
		}
		try{
			
			for (DataPaymentBean bean : resultList) {
				// Every row is checked and the failures are counted, so all broken rules are
				// reported together before returning.
				sumAmountList = sumAmountList.add(bean.getAmount());
				if(!bean.getBankAccountNo().equals(form.getBankAccountNo())){
					countCheckBankAccount++;
				}
				if(bean.getAmount().compareTo(BigDecimal.ZERO) == 0){
					countAmountHaveZero++;
				}
			}
			// Totals must match exactly, and compareTo ignores scale, so 100.0 equals 100. A
			// remaining amount, when present, is used instead of the parent's full amount.
			if (VSMUtil.isNotEmpty(form.getAmountRemain()) && sumAmountList.compareTo(form.getAmountRemain()) != 0) {
				super.addMessagesError("ข้อมูลเงินแยกเกินจำนวนที่สามารถจะแยกได้ ต้องไม่เกินหรือต่ำกว่า "+form.getAmountRemain()+" บาท", model);
				checkReturnSave = false;
			}
			if (VSMUtil.isEmpty(form.getAmountRemain()) && sumAmountList.compareTo(form.getAmount()) != 0) {
				super.addMessagesError("ข้อมูลเงินแยกเกินจำนวนที่สามารถจะแยกได้ ต้องไม่เกินหรือต่ำกว่า "+form.getAmount()+" บาท", model);
				checkReturnSave = false;
			}
			
			if(countCheckBankAccount >0){
				super.addMessagesError("เลขที่บัญชีธนาคารไม่ถูกต้อง กรุณาตรวจสอบข้อมูล !! ", model);
				checkReturnSave = false;
			}
			
			if(countAmountHaveZero > 0){
				super.addMessagesError("พบข้อมูลรายการที่ไม่มีจำนวนเงิน กรุณาตรวจสอบข้อมูลก่อนบันทึกอีกครั้ง  ", model);
				checkReturnSave = false;
			}
			
			if(!checkReturnSave){
				return MY_PAGE;
			}
			
			try {
				// If the save fails, the error is shown and the pending rows stay in place for
				// another attempt.
				dataTransformService.savePaymentSplitExcelNeedApprove(form, resultList, new DataPaymentLogBean());
				
				super.addMessagesSuccess("นำเข้าข้อมูลเพื่อแยกเงินโอนเรียบร้อยแล้ว ", model);
				// Reloads so that the page shows the newly saved children.
				this.getDataBillPayment(form.getTransactionId()+"", model);
				
			} catch (Exception ex){
				super.addMessagesError("ไม่สามารถบันทึกข้อมูลได้ "+ex, model);
			}
			
		} catch(Exception ex){
			super.genMessageError("เกิดข้อผิดพลาดของโปรแกรม "+ex, model);
			return MY_PAGE;
		} finally {
			// Puts the pending rows back, replacing any child list that getDataBillPayment set.
			model.put("resultList", resultList);
		}
		return MY_PAGE;
	}
	
	
}

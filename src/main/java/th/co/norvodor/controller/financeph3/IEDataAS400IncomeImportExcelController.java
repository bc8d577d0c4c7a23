/*
 * Imports an uploaded Excel (.xls) workbook of income rows into the database and shows the
 * imported data in pages. A POST with upload first copies the file to the upload folder through
 * loadingData, which records the saved path on the form. readExcelFile then parses the first sheet
 * into beans kept in the session under the result-list key. If the service reports records already
 * present for those payment dates, nothing is saved and the page asks the user to decide:
 * confirmSave saves the session list and cancelSave drops it. The form is also kept in the
 * session, so GET requests carrying a page number p rerun search with the same criteria.
 */
package th.co.norvodor.controller.financeph3;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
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
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.beanph3.DataAs400IncomeBean;
import th.co.norvodor.model.beanph3.form.DataAs400IncomeForm;
import th.co.norvodor.model.beanph3.view.VwDataAs400IncomeBean;
import th.co.norvodor.model.service.ph3.IEDataAS400IncomeService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/financeph3/IEDataAS400IncomeImportExcel")
public class IEDataAS400IncomeImportExcelController extends AbstractMTLRAMController {
	private Logger log =  Logger.getLogger(IEDataAS400IncomeImportExcelController.class);
	
	private static final String MY_PAGE = "/financeph3/IEDataAS400IncomeImportExcel";
	private static final String FORM_NAME = "DataAs400IncomeForm";
	private static final String RESULT_LIST_NAME = "DataAs400IncomeResultList";
	private String urlPage = "IEDataAS400IncomeImportExcel.html";
	
	private IEDataAS400IncomeService service = new IEDataAS400IncomeService();
	/**
	 * Rows per search page; only the setter changes it, never the request.
	 */
	private int pageSize = 200;
	/**
	 * Page shown after a save; it stays 1 unless setCurrentPage is called.
	 */
	private int currentPage = 1;
	private Integer totalRecordsCount = 0;
	
	private String fileName = "";
	private Date beginUpload = new Date(); 
	private Date endUpload = new Date(); 
	
	/**
	 * Set from the base class on each upload and passed to loadingData as the target folder.
	 */
	public String fileUploadPath = null;
	
	@ModelAttribute("brokerId")
	public BigDecimal gteBroker(HttpServletRequest request){
		return super.getUserBrokerId(request);
	}
	
	@RequestMapping(method = RequestMethod.GET)
	public String loadPageGet(@ModelAttribute(FORM_NAME) DataAs400IncomeForm form, Map<String, Object> model, HttpServletRequest request) throws Exception {
		// Only a paging link (parameter p) runs a search; a plain GET just renders the empty page.
		if (request.getParameter("p") != null) {
			DataAs400IncomeForm criteria = (DataAs400IncomeForm) request.getSession().getAttribute(FORM_NAME);
			// No form in the session means no import or search has run in this session yet, so
			// there is nothing to page.
			if (criteria == null) {
				return MY_PAGE;
			}
			int currentPage = 1;
			try {
				// A non-numeric p such as "abc" falls back to page 1.
				currentPage = Integer.parseInt(request.getParameter("p"));
			} catch (Exception ignore) {
				// do nothing but use default currentPage
			}
			search(criteria, model, request, currentPage);
		}
		return MY_PAGE;
	}
	
	/**
	 * Puts one page of view rows in the model, plus the total count for the pager and per-head
	 * sums over all matching rows, not just the current page. Only the first element of LinkPage's
	 * result reaches the model.
	 */
	public void search(DataAs400IncomeForm form, Map<String, Object> model, HttpServletRequest request, int currentPage) {
		int totalRecordsCount = service.countVwDataAs400Income(form);
		List<VwDataAs400IncomeBean> resultList = service.listVwDataAs400IncomePaging(form, currentPage, pageSize);
		List<VwDataAs400IncomeBean> resultListGroupByHead = service.listVwDataAs400IncomeSumGroupByHead(form);
		
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, pageSize, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
		model.put("resultListGroupByHead", resultListGroupByHead);
		model.put(FORM_NAME, form);
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "upload")
	public void importFile(@ModelAttribute(FORM_NAME) DataAs400IncomeForm form, Map<String, Object> model, HttpServletRequest request) {
		try{
			beginUpload = new Date();
			fileUploadPath = super.getFileUploadPath();
			MultipartFile multipartFile = form.getFileUpload();
			// With no file on the form nothing happens and no message is set.
			if(multipartFile!=null){
				loadingData(form, fileUploadPath, multipartFile);
				// Read excel file and write to Database begin.
				Integer countDataIsExist = readExcelFile(form, model, request);
				endUpload = new Date();
				
				// A count of 0 means readExcelFile has already saved the rows; a positive count
				// means it stopped before saving and left the parsed rows in the session for
				// confirmSave.
				if(countDataIsExist==0){		
					super.addMessagesSuccess("นำเข้าข้อมูลเรียบร้อยแล้ว ", model);
				}else{
					// The warning names the effective date of the first parsed row and the number
					// of existing records; flagSave 1 lets the page offer confirm or cancel.
					model.put("messageWarning", "พบข้อมูลวันที่ "+ DateUtil.toFormatString(getSessionResultList(request).get(0).getEffectiveDate(), "dd/MM/yyyy")+" จำนวน "+countDataIsExist+" ต้องการทำขั้นตอนการนำเข้าข้อมูลต่อหรือไม่ ? ");
					model.put("flagSave","1");					
				}
				// end	
			}
		}catch(Exception ex){
			log.error(ex.toString(), ex);
		}	
	}
	
	/**
	 * Returns the number of existing records for the parsed rows, or 0 after saving them. The
	 * empty list goes into the session before it is filled, so that same list holds every parsed
	 * row when confirmSave later reads it.
	 */
	public Integer readExcelFile(DataAs400IncomeForm form, Map<String, Object> model, HttpServletRequest request){
		List<DataAs400IncomeBean> resultList = new ArrayList<DataAs400IncomeBean>();
		request.getSession().setAttribute(RESULT_LIST_NAME, resultList);
		int beginRow = 1;    //เริ่มอ่าน row 2
		int totalCol = 7;
		try {
			File excelFile = new File(form.getFileName());						
			InputStream is = new FileInputStream(excelFile);
			HSSFWorkbook workbook = new HSSFWorkbook(is);
			HSSFSheet sheet = workbook.getSheetAt(0);
			HSSFRow row = null;
			HSSFCell cell = null;
			String[] arrValue = new String[totalCol]; 
			//อ่านค่าใน cell ให้เป็น String ทั้งหมด แล้วแปลงค่าทีหลัง	
			for(int rec = 0; rec < sheet.getLastRowNum(); rec++){ 
				row = sheet.getRow(beginRow);
				if(row != null){	
					// A fresh array per row stops values carrying over from the previous row;
					// cells that are blank, formulas or booleans leave their slot null.
					arrValue = new String[totalCol];
					for(int col = 0; col < totalCol; col++){
						// Missing cells are created blank, so their value stays null.
						cell = null==row.getCell(col) ? row.createCell(col) : row.getCell(col);
						if(cell!=null){
							cell = null!=cell ? cell : row.createCell(col);				
							
							if(cell.getCellType() == HSSFCell.CELL_TYPE_STRING){
								arrValue[col] = null!=cell ? cell.getRichStringCellValue().toString() : "";
								
							}else if(cell.getCellType() == HSSFCell.CELL_TYPE_NUMERIC){
								if(HSSFDateUtil.isCellDateFormatted(cell)){
									//Date specify Date
									Date dateValue = cell.getDateCellValue();
									try{
										// Date cells use DateUtil's default pattern; if formatting
										// throws, the value stays null.
										arrValue[col] = DateUtil.toFormatString(dateValue);
									}catch(Exception ex){}
								}else{
									//Number
									double doubleValue = cell.getNumericCellValue();
									DecimalFormat df;
									// Whole numbers lose the decimal part, so 1500.0 becomes
									// "1500"; others keep up to two decimals, so 1234.5 becomes
									// "1234.5". Neither pattern adds grouping commas.
									if (doubleValue % 1 == 0) { // Integer number
										df = new DecimalFormat("####");
									} else {
										df = new DecimalFormat("###.##");
									}
									arrValue[col] = df.format(doubleValue);
								}
							}else{
	
							}					
						}
					}				

					DataAs400IncomeBean beanSet = new DataAs400IncomeBean();
					beanSet.setBankAccountNo(arrValue[0]);
					beanSet.setBankBranchNo(arrValue[1]);
					//PmtDtCC 0 = null //ถ้าไม่เป็น 0 ให้อ่านที่อักขระ 1 ถึง 6 และเพิ่ม 20 ลงไปข้างหน้า
					if(!VSMUtil.isEmpty(arrValue[2]) && !arrValue[2].equals("0")){
						String dateTxt = "20"+arrValue[2].substring(1,7);
						beanSet.setEffectiveDate(DateUtil.toDate(dateTxt, "yyyyMMdd"));	
					}else{
						beanSet.setEffectiveDate(null);
					}							
					beanSet.setIncomeSysCode(arrValue[3]);
					// Commas are stripped, so "1,234.50" parses; empty gives zero, and non-numeric
					// text throws and aborts the import.
					beanSet.setTotalAmount(VSMUtil.isEmpty(arrValue[4]) ? BigDecimal.ZERO : new BigDecimal(arrValue[4].replace(",","")));
					// BankCha 0 คือ null
					if(!"0".equals(arrValue[5])){ 
						beanSet.setTotalBkChargeAmount(VSMUtil.isEmpty(arrValue[5]) ? BigDecimal.ZERO : new BigDecimal(arrValue[5].replace(",","")));
					}else{
						beanSet.setTotalBkChargeAmount(null);
					}				
					beanSet.setBkType(arrValue[6]);
					resultList.add(beanSet);
				}
				beginRow++;
			}		 
			
			// Stored so paging GETs can search with this form.
			request.getSession().setAttribute(FORM_NAME, form);	
			
			//<-- Check data is exist -->
			Integer countData = service.countDataAs400IncomeByPaymentDate(resultList);
			if(countData > 0){
				return countData;
			}
			//<-- End check data is exist -->
			
			// Call service para. = listData, form, userId, Program name
			service.saveImportIEDataAS400IncomeImportExcel(resultList, form, super.getUserId(request), MY_PAGE);
			model.put("flagSave","0");
			
			// Uses the currentPage field rather than a requested page.
			search(form, model, request, currentPage);
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			// The error message is added to the model and the exception rethrown, so importFile
			// logs it a second time.
			super.genMessageError("ไม่สามารถเรียกดูข้อมูลได้ "+ex, model);
			throw new RuntimeException(ex.toString(), ex);
		}
		return 0;
		
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "confirmSave")
	public String confirmUpload(@ModelAttribute(FORM_NAME) DataAs400IncomeForm form, Map<String, Object> model, HttpServletRequest request) {
		try{
			// If the session expired or was cleared, the service receives an empty list.
			service.saveImportIEDataAS400IncomeImportExcel(getSessionResultList(request), form, super.getUserId(request), MY_PAGE);
			// The confirmed form, with its data group, is what a page link searches; the saved rows are dropped.
			request.getSession().setAttribute(FORM_NAME, form);
			request.getSession().removeAttribute(RESULT_LIST_NAME);
			search(form, model, request, currentPage);
			super.addMessagesSuccess("บันทึกข้อมูลเรียบร้อยแล้ว ", model);
		}catch(Exception ex){
			// No model message is set on failure; the exception propagates to Spring.
			throw new RuntimeException(ex.toString(), ex);
		}
		// flagSave 0 hides the confirm and cancel choice again.
		model.put("flagSave","0");
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "cancelSave")
	public String cancelSave(@ModelAttribute(FORM_NAME) DataAs400IncomeForm form, Map<String, Object> model, HttpServletRequest request) {
		try{
			// Only the parsed rows are dropped; the form stored by readExcelFile stays, so paging
			// still works.
			request.getSession().removeAttribute(RESULT_LIST_NAME);
		}catch(Exception ex){
			throw new RuntimeException(ex.toString(), ex);
		}
		model.put("flagSave","0");
		return MY_PAGE;
	}
	
	@SuppressWarnings("unchecked")
	private List<DataAs400IncomeBean> getSessionResultList(HttpServletRequest request) {
		List<DataAs400IncomeBean> list = (List<DataAs400IncomeBean>) request.getSession().getAttribute(RESULT_LIST_NAME);
		// The fallback list is not put in the session.
		return list != null ? list : new ArrayList<DataAs400IncomeBean>();
	}
	
	/**
	 * Writes the upload under its base name in path, replacing any file with that name, and
	 * records the full path on the form for readExcelFile to open.
	 */
	public void loadingData(DataAs400IncomeForm form, String path, MultipartFile multipartFile) {		
		File dir = new File(path);
		if (!dir.isDirectory()) {
			dir.mkdirs();
		}
		beginUpload = new Date();
		
		fileName = multipartFile.getOriginalFilename();
		// keep only the base name so the client cannot write outside the upload folder
		if (fileName != null) {
			fileName = new File(fileName).getName();
		}
		// Path and name are joined without a separator, so path needs a trailing separator for the
		// file to land inside the folder.
		form.setFileName(path+fileName);
		FileOutputStream fos = null;
		DataInputStream dis = null;
		try {
			fos = new FileOutputStream(new File(path + fileName));
			dis = new DataInputStream(multipartFile.getInputStream());
			// Copies one byte at a time until read returns -1 at end of stream.
			int i = dis.read();
			while (i != -1) {
				fos.write(i);
				i = dis.read();
			}
			fos.flush();
			fos.close();
		} catch (IOException e) {
			log.error(e.toString(), e);
			// Rethrown unchecked; importFile catches and logs it.
			throw new RuntimeException(e.toString(), e);
		} finally {
			if(fos != null){
				try{
					fos.close();
				}catch(IOException e){
					log.error(e.toString(), e);
				}
			}
			if(dis != null){
				try{
					dis.close();
				}catch(IOException e){
					log.error(e.toString(), e);
				}
			}
		}
	}
	
	/* Getter/setter fields */	
	@ModelAttribute("pageSize")
	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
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
	
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}
	
}

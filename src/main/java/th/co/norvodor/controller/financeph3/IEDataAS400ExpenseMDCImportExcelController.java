/*
 * Imports an Excel expense sheet uploaded from a web page and shows the saved rows page by page.
 * importFile first copies the upload to disk with loadingData and then parses it with
 * readExcelFile. readExcelFile turns each data row of the first sheet into a bean and keeps the
 * list in the session. If no records exist yet for the payment dates, it saves at once. Otherwise
 * it stops, and the list waits in the session until confirmUpload saves it or cancelSave empties
 * it. The submitted form is also kept in the session, so GET requests with a page number can
 * repeat the search.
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
import th.co.norvodor.model.beanph3.DataAs400ExpenseMdcBean;
import th.co.norvodor.model.beanph3.form.DataAs400ExpenseMdcForm;
import th.co.norvodor.model.service.ph3.IEDataAS400ExpenseMdcService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Every request goes to the page path: GET handles paging, and POST picks its handler by whether
 * an upload, confirmSave or cancelSave parameter is present.
 */
@Controller
@RequestMapping("/financeph3/IEDataAS400ExpenseMDCImportExcel")
public class IEDataAS400ExpenseMDCImportExcelController extends AbstractMTLRAMController  {

	private Logger log = Logger.getLogger(IEDataAS400ExpenseMDCImportExcelController.class);
	private static final String MY_PAGE = "/financeph3/IEDataAS400ExpenseMDCImportExcel";
	private static final String FORM_NAME = "DataAs400ExpenseMdcForm";
	private static final String RESULT_LIST_NAME = "DataAs400ExpenseMdcResultList";
	/**
	 * Base URL passed to LinkPage when building the page links in search.
	 */
	private String urlPage = "IEDataAS400ExpenseMDCImportExcel.html";
	private IEDataAS400ExpenseMdcService service = new IEDataAS400ExpenseMdcService();
	/**
	 * Rows per page in search; it is also put in every model through getPageSize.
	 */
	private int pageSize = 100;
	/**
	 * Page shown after a save; it stays 1 unless setCurrentPage changes it.
	 */
	private int currentPage = 1;
	private Integer totalRecordsCount = 0; 
	private String fileName = "";
	private Date beginUpload = new Date();
	private Date endUpload = new Date();
	public String fileUploadPath = null;
	
	private List<DataAs400ExpenseMdcBean> resultList = new ArrayList<DataAs400ExpenseMdcBean>();

	
	/**
	 * Adds the user's broker id to every model of this controller.
	 */
	@ModelAttribute("brokerId")
	public BigDecimal gteBroker(HttpServletRequest request) {
		return super.getUserBrokerId(request);
	}
	

	/**
	 * Searches only when a p parameter is present and an earlier POST left a form in the session.
	 * A non-numeric p such as "abc" falls back to page 1.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String loadPageGet(@ModelAttribute("DataAs400ExpenseMdcForm") DataAs400ExpenseMdcForm form, Map<String, Object> model, HttpServletRequest request) throws Exception {
		if (request.getParameter("p") != null) {
			DataAs400ExpenseMdcForm criteria = (DataAs400ExpenseMdcForm) request.getSession().getAttribute("DataAs400ExpenseMdcForm");
			if (criteria != null) {
				int currentPage = 1;
				try {
					currentPage = Integer.parseInt(request.getParameter("p"));
				} catch (Exception e) {
				}
				search(criteria, model, request, currentPage);
			}
		}
		
		return MY_PAGE;
	}
	
	/**
	 * Puts the total count, one page of rows, the summary rows and the page-link markup into the
	 * model. Only the first element of the LinkPage result is used.
	 */
	public void search(DataAs400ExpenseMdcForm form, Map<String, Object> model, HttpServletRequest request, int currentPage) {
		int pageSize = this.pageSize;
		int totalRecordsCount = service.countDataAs400ExpenseMdc(form);
		List<DataAs400ExpenseMdcBean> resultList = service.listDataAs400ExpenseMdcPaging(form, currentPage, pageSize);
		List<DataAs400ExpenseMdcBean> resultListSummary = service.listDataAs400ExpenseMDCSummary(form);
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, pageSize, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
		model.put("resultListSummary", resultListSummary);
		model.put(FORM_NAME, form);
	}
	
	/**
	 * Has no return value, so Spring picks the view from the request path.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "upload")
	public void importFile(@ModelAttribute("DataAs400ExpenseMdcForm") DataAs400ExpenseMdcForm form,
			Map<String, Object> model, HttpServletRequest request) {
		try {

			beginUpload = new Date();

			fileUploadPath = super.getFileUploadPath();
			MultipartFile multipartFile = form.getFileUpload();

			if (multipartFile != null) {

				//เริ่มทำการอ่านไฟล์ และ Upload ไฟล์
				loadingData(form, fileUploadPath, multipartFile);

				//เอาข้อมูลที่ get ได้ อ่านหาไฟล์ เพื่อเอาข้อมูลมาใส่ รายการ
				Integer countDataIsExist = readExcelFile(form, model, request);
				endUpload = new Date();
				List<DataAs400ExpenseMdcBean> resultList = getSessionResultList(request);

				//เป็น 0 แสดงว่า ยังไม่เคย upload
				if(countDataIsExist == 0){
					//แล้วแสดงหน้าจอ
					super.addMessagesSuccess("นำเข้าข้อมูลเรียบร้อยแล้ว ", model);
				}else {
					//มีประวัติการ save ข้อมูลไว้แล้ว
					model.put("messageWarning", "พบข้อมูลวันที่ "+DateUtil.toFormatString(
							resultList.get(0).getChequeDate(), "dd/MM/yyyy")
					+" จำนวน "+countDataIsExist+" ต้องการทำขั้นตอนการนำเข้าข้อมูลต่อหรือไม่ ? ");
					// A flagSave of "1" marks a pending confirmation. confirmUpload and cancelSave
					// set it back to "0".
					model.put("flagSave", "1");
				}
			}
			
		} catch (Exception ex) {
			// Errors from loadingData and readExcelFile end here and are only logged, so the page
			// is shown without a success message.
			log.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Reads the file at form.getFileName(). The new list goes into the session before parsing, so
	 * the session always holds the list being filled. Returns the existing-record count when it is
	 * positive. It returns 0 after saving and throws when it fails.
	 */
	@SuppressWarnings("deprecation")
	public Integer readExcelFile(DataAs400ExpenseMdcForm form, Map<String, Object> model, HttpServletRequest request) {
		
		List<DataAs400ExpenseMdcBean> resultList = new ArrayList<DataAs400ExpenseMdcBean>();
		request.getSession().setAttribute(RESULT_LIST_NAME, resultList);
		Integer countData;
		int beginRow = 1;
		int totalCol = 17;
		
		try {
			File excelFile = new File(form.getFileName());
			InputStream is = new FileInputStream(excelFile);
			HSSFWorkbook workbook = new HSSFWorkbook(is);
			is.close();
			HSSFSheet sheet = workbook.getSheetAt(0);
			HSSFRow row = null;
			HSSFCell cell = null;

			String[] arrValue = new String[totalCol];

			//โปรแกรมข้ามบรรทัดที่ 1 ไป
			// +1 เป็นการข้ามบรรทัดส่งชื่อ Column มา

			for (int rec = 0; rec < sheet.getLastRowNum(); rec++) {

				// beginRow still moves forward when a row is missing, so a blank row is skipped
				// without shifting the rows after it.
				row = sheet.getRow(beginRow);

				if (row != null) {
					arrValue = new String[totalCol];
					for (int col = 0; col < totalCol; col++) {

						// A missing cell is created as a blank cell. Blank, boolean and formula
						// cells match no branch below and leave arrValue[col] null.
						cell = (null == row.getCell(col) ? row.createCell(col) : row.getCell(col));

						if (cell != null) {
							cell = (null != cell ? cell : row.createCell(col));

							//ถ้าเป็น String
							if (cell.getCellType() == HSSFCell.CELL_TYPE_STRING) {
								arrValue[col] = (null != cell ? cell.getRichStringCellValue().toString(): "");
							} 
							//ถ้าเป็น Number
							else if (cell.getCellType() == HSSFCell.CELL_TYPE_NUMERIC) {

								//ถ้าเป็น Format DateTime BE
								if (HSSFDateUtil.isCellDateFormatted(cell)) {
									Date dateValue = cell.getDateCellValue();
									// If formatting the date fails, the column stays null.
									try {
										arrValue[col] = DateUtil.toFormatString(dateValue);
									} catch (Exception ex) {
									}
								}
								//ถ้าเป็น Number
								else {
									double doubleValue = cell.getNumericCellValue();
									DecimalFormat df;

									//ถ้าเป็นจำนวนเต็ม
									if (doubleValue % 1 == 0) {
										df = new DecimalFormat("####");

									//ถ้ามีทศนิยม
									} else {
										// Fractions keep at most two decimals, so 3.14159 becomes
										// "3.14".
										df = new DecimalFormat("###.##");
									}
									arrValue[col] = df.format(doubleValue);
								}

							}
							//ประเภทอื่น
							else {

							}
						}

					}

					DataAs400ExpenseMdcBean beanSet = new DataAs400ExpenseMdcBean();
					DataAs400ExpenseMdcForm formSet = new DataAs400ExpenseMdcForm();
				
					//บัญชีเลขที่
					beanSet.setBankAccountNo(arrValue[0]);
				
					//รหัสสาขา
					beanSet.setBankBranchNo(arrValue[1]);
				
					//รหัสมีเดีย
					beanSet.setMediaTypeCode(arrValue[2]);
				
					//เช็ค Zero ก่อน
					if(!VSMUtil.isEmpty(arrValue[3]) && !arrValue[3].equals("0")){
						//จ่ายวันที่
						formSet.setDateToChequeDate(arrValue[3]);
						beanSet.setChequeDate(DateUtil.toDate(formSet.getDateToChequeDate(), "yyyyMMdd"));
					} else {
						beanSet.setChequeDate(null);
					}
				
					//ยอดจ่าย					
					beanSet.setTotalAmount(VSMUtil.isEmpty(arrValue[4]) ? BigDecimal.ZERO
							: new BigDecimal(arrValue[4].replace(",", "")));
				
					//ค่าธรรมเนียม
					beanSet.setTotalFeeAmount(VSMUtil.isEmpty(arrValue[5]) ? BigDecimal.ZERO
							: new BigDecimal(arrValue[5].replace(",", "")));
				
					//ภาษี
					if(!"0".equals(arrValue[6])){
						beanSet.setTotalTaxAmount(VSMUtil.isEmpty(arrValue[6]) ? BigDecimal.ZERO
								: new BigDecimal(arrValue[6].replace(",", "")));
					} else {
						beanSet.setTotalTaxAmount(null);
					}
					
					//เลขที่ BatchNo
					beanSet.setBatchNo(arrValue[7]);
				
					//รหัสสำนักงาน
					beanSet.setTransOfficeCode(arrValue[8]);
				
					//จำนวนรายการ
					beanSet.setItemCount(VSMUtil.isEmpty(arrValue[9]) ? BigDecimal.ZERO
							: new BigDecimal(arrValue[9].replace(",", "")));
				
					//รหัสเชื่อมคุม
					beanSet.setExpenseSysCode(arrValue[10]);
				
					//รหัสผลตอบกลับ									
					if(arrValue[11] != null){
						beanSet.setMdcErrorCode(arrValue[11]);
					}
				
					//เลขที่กรมธรรม์
					beanSet.setPolicyNo(arrValue[12]);
				
					//วันที่คุ้มครอง
					//เช็ค Zero ก่อน
					if(!VSMUtil.isEmpty(arrValue[13]) && !arrValue[13].equals("0")){
						formSet.setDateToEffectiveDate(arrValue[13]);
						beanSet.setEffectiveDate(DateUtil.toDate(formSet.getDateToEffectiveDate(), "yyyyMMdd"));
					} else {
					beanSet.setEffectiveDate(null);
					}
				
					//MDCNAME
					beanSet.setMdcName(arrValue[14]);
				
					//ACCNO
					beanSet.setMdcAcc(arrValue[15]);
				
					//MDCTYPE
					beanSet.setMdcTypeCode(arrValue[16]);

					//เพิ่มข้อมูลเข้า list
					resultList.add(beanSet);
				}

				//เลื่อน Row ถัดไป
				beginRow++;
			}
			
			// Stored so that later GET page links can search with this form.
			request.getSession().setAttribute("DataAs400ExpenseMdcForm", form);
			countData = service.countDataAs400ExpenseMdcByPaymentDate(resultList);
			
			//ตรวจสอบข้อมูมความถูกต้อง
			//ถ้า countData > 0 จะเป็นการค้นหาความถูกต้องของข้อมูล
			//หยุดการทำงานเพื่อ return ข้อมูลออกไป
			if(countData > 0){			
				return countData;
			}
			
			// No matching records exist, so the rows are saved right away and the first page is
			// shown.
			service.saveImportIEDataAS400ExpenseMDCImportExcel(resultList, form, super.getUserId(request), MY_PAGE);
			model.put("flagSave", "0");
			//แสดงหน้าจอ
			search(form, model, request, currentPage);
			
		} catch (Exception ex) {
			// The message is put in the model before the exception is rethrown. importFile catches
			// it and only logs it.
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถเรียกดูข้อมูลได้ " + ex, model);
			throw new RuntimeException(ex.toString(), ex);
		}
		
		// Reached only after a successful save.
		return 0;
	}

	/**
	 * Saves whatever list the session holds, using an empty list if there is none. Removing it
	 * afterwards means a second confirm saves an empty list.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "confirmSave")
	public String confirmUpload(@ModelAttribute("DataAs400ExpenseMdcForm") DataAs400ExpenseMdcForm form,
			Map<String, Object> model, HttpServletRequest request) {
		try {
			service.saveImportIEDataAS400ExpenseMDCImportExcel(getSessionResultList(request), form, super.getUserId(request), MY_PAGE);
			// The confirmed form, with its data group, is what a page link searches; the saved rows are dropped.
			request.getSession().setAttribute("DataAs400ExpenseMdcForm", form);
			request.getSession().removeAttribute(RESULT_LIST_NAME);
			super.addMessagesSuccess("บันทึกข้อมูลเรียบร้อยแล้ว ", model);
			//แสดงหน้าจอ
			search(form, model, request, currentPage);
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		}
		model.put("flagSave", "0");

		return MY_PAGE;
	}

	/**
	 * Nothing is saved. The session list is replaced with an empty one, and no search runs, so the
	 * page shows no result rows.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "cancelSave")
	public String cancelSave(@ModelAttribute("DataAs400ExpenseMdcForm") DataAs400ExpenseMdcForm form,
			Map<String, Object> model, HttpServletRequest request) {

		try {
			//นำ resultList ว่าง
			request.getSession().setAttribute(RESULT_LIST_NAME, new ArrayList<DataAs400ExpenseMdcBean>());

		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		}
		model.put("flagSave", "0");
		
		return MY_PAGE;
	}

	/**
	 * Returns the stored list, or a new empty list when the attribute is missing or is not a List.
	 */
	@SuppressWarnings("unchecked")
	private List<DataAs400ExpenseMdcBean> getSessionResultList(HttpServletRequest request) {
		Object value = request.getSession().getAttribute(RESULT_LIST_NAME);
		if (value instanceof List) {
			return (List<DataAs400ExpenseMdcBean>) value;
		}
		return new ArrayList<DataAs400ExpenseMdcBean>();
	}

	/**
	 * Creates the directory if needed and writes the upload to path + file name. The two are
	 * joined directly, so path must already end with a separator. The full path is stored in the
	 * form for readExcelFile.
	 */
	public void loadingData(DataAs400ExpenseMdcForm form, String path, MultipartFile multipartFile) {

		File dir = new File(path);
		if (!dir.isDirectory()) {
			dir.mkdirs();
		}

		beginUpload = new Date();
		fileName = multipartFile.getOriginalFilename();
		//ตัด path ที่ส่งมาจากผู้ใช้ออก เหลือแต่ชื่อไฟล์
		if (fileName != null) {
			// Keeps only the part after the last path separator, so "dir/a.xls" becomes "a.xls".
			fileName = new File(fileName).getName();
		}
    	form.setFileName(path + fileName);
		FileOutputStream fileOutputStream = null;
		DataInputStream dataInputStream = null;

		try {
			fileOutputStream = new FileOutputStream(new File(path + fileName));
			dataInputStream = new DataInputStream(multipartFile.getInputStream());
			// Copies one byte at a time until read returns -1 at the end of the stream.
			int readByte = dataInputStream.read();

			while (readByte != -1) {
				fileOutputStream.write(readByte);
				readByte = dataInputStream.read();
			}
			dataInputStream.close();
			fileOutputStream.flush();
			fileOutputStream.close();
		} catch (IOException ex) {
			log.error(ex.toString(), ex);
			// A failed copy is rethrown wrapped, so readExcelFile is never reached.
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			// Closes the streams again after a failure. Errors from closing twice are ignored.
			if (dataInputStream != null) {
				try { dataInputStream.close(); } catch (IOException ignore) {}
			}
			if (fileOutputStream != null) {
				try { fileOutputStream.close(); } catch (IOException ignore) {}
			}
		}
	}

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

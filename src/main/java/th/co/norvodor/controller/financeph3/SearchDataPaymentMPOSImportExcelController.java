/*
 * Imports MPOS payment rows from an uploaded .xls workbook and pages through the stored rows. On
 * upload, importFile has loadingData copy the file into the upload directory and set its path on
 * the form. readExcelFile then parses the first sheet into beans kept in the session under
 * RESULT_LIST_NAME. If rows already match by payment date, the count is returned and the page asks
 * the user to confirm; otherwise the rows are saved and searched at once. confirmUpload saves the
 * session list, cancelSave empties it, and a GET with "p" re-runs search with the form that an
 * upload or confirm put into the session.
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
import th.co.norvodor.model.beanph3.DataPaymentMPOSBean;
import th.co.norvodor.model.beanph3.form.DataPaymentMPOSForm;
import th.co.norvodor.model.service.ph3.DataPaymentMPOSService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/financeph3/SearchDataPaymentMPOSImportExcel")
public class SearchDataPaymentMPOSImportExcelController extends AbstractMTLRAMController

{
		private Logger log = Logger.getLogger(SearchDataPaymentMPOSImportExcelController.class);

		private static final String MY_PAGE = "/financeph3/SearchDataPaymentMPOSImportExcel";
		private static final String FORM_NAME = "DataPaymentMPOSForm";
		private static final String RESULT_LIST_NAME = "DataPaymentMPOSImportList";
		private String urlPage = "SearchDataPaymentMPOSImportExcel.html";
		/**
		 * One service instance belongs to the controller and serves every request.
		 */
		private DataPaymentMPOSService service = new DataPaymentMPOSService();

		/**
		 * Rows per page for search, also published to views through getPageSize.
		 */
		private int pageSize = 100;
		/**
		 * Stays 1 unless setCurrentPage is called, so readExcelFile and confirmUpload, which pass
		 * this field, show the first page after a save.
		 */
		private int currentPage = 1;
		private Integer totalRecordsCount = 0;
		private String fileName = "";
		private Date beginUpload = new Date();
		private Date endUpload = new Date();
		public String fileUploadPath = null;

		/**
		 * Adds the logged-in user's broker id to every model of this controller under "brokerId".
		 */
		@ModelAttribute("brokerId")
		public BigDecimal gteBroker(HttpServletRequest request) {

			return super.getUserBrokerId(request);
		}

		@RequestMapping(method = RequestMethod.GET)
		public String loadPageGet(@ModelAttribute(FORM_NAME) DataPaymentMPOSForm form,
				Map<String, Object> model, HttpServletRequest request) throws Exception {

			// Search runs only when "p" is present and a form is already in the session. A
			// non-numeric "p" falls back to page 1. The session form is used as the criteria.
			if (request.getParameter("p") != null) {
				DataPaymentMPOSForm criteria = (DataPaymentMPOSForm) request.getSession().getAttribute(FORM_NAME);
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
		 * Counts all rows matching the form, loads one page of pageSize rows and a summary list,
		 * and puts them in the model with the inherited LinkPage output, of which only the first
		 * element is used. It does not write the form to the session; callers that need paging to
		 * work do that themselves.
		 */
		public void search(DataPaymentMPOSForm form, Map<String, Object> model, HttpServletRequest request,
				int currentPage) {
			int pageSize = this.pageSize;
			int totalRecordsCount = this.service.countDataPaymentMPOS(form);
			List<DataPaymentMPOSBean> resultList = this.service.listDataPaymentMPOSPaging(form, currentPage, pageSize);
			
			List<DataPaymentMPOSForm> summaryList = this.service.listDataPaymentMPOSSummary(form);
			
			String[] linkPage = LinkPage(request, this.urlPage, null, 10, currentPage, pageSize, 1, totalRecordsCount);
			model.put("totalRow", totalRecordsCount);
			model.put("currentPage", currentPage);
			model.put("linkPage", linkPage[0]);
			model.put("resultList", resultList);
			model.put("summaryList", summaryList);
			
			model.put(FORM_NAME, form);
		}

		@RequestMapping(method = RequestMethod.POST, params = { "upload" })
		public void importFile(@ModelAttribute(FORM_NAME) DataPaymentMPOSForm form,
									 Map<String, Object> model, 
									 HttpServletRequest request) {
			try {

				this.beginUpload = new Date();
				this.fileUploadPath = super.getFileUploadPath();
				
				MultipartFile multipartFile = form.getFileUpload();
				// Without an uploaded part nothing is read, saved or reported.
				if(multipartFile != null){
					// Must run first: it sets the form's file name that readExcelFile opens.
					loadingData(form, fileUploadPath, multipartFile);
					Integer countDataIsExist = readExcelFile(form, model, request);
					this.endUpload = new Date();
					// readExcelFile returns 0 after saving and -1 after a caught exception. A
					// positive count leaves the rows unsaved, and flagSave "1" asks the user to
					// confirm.
					if(countDataIsExist == 0){
						super.addMessagesSuccess("นำเข้าข้อมูลเรียบร้อยแล้ว ", model);
					}else if(countDataIsExist > 0){
						List<DataPaymentMPOSBean> resultList = (List<DataPaymentMPOSBean>) request.getSession().getAttribute(RESULT_LIST_NAME);
						// The warning quotes the payment date of the first parsed row only,
						// together with the count of existing rows.
						model.put("messageWarning", "พบข้อมูลวันที่ "+DateUtil.toFormatString(resultList.get(0).getPaymentDate(),"dd/MM/yyyy")+
								" จำนวน "+countDataIsExist+" ต้องการทำขั้นตอนการนำเข้าข้อมูลต่อหรือไม่ ? ");
						model.put("flagSave", "1");
					}
				}
			}catch(Exception ex){
				log.error(ex.toString(), ex);
			}
		}
		
		
		/**
		 * Reads columns 0 to 22 of each row of the first sheet of the saved file. It maps columns
		 * 1, 2, 3, 4, 5, 9, 15 and 19 onto a bean, then either returns the count of already stored
		 * rows or saves everything and returns 0.
		 */
		public Integer readExcelFile(DataPaymentMPOSForm form, Map<String, Object> model, HttpServletRequest request) {
			// Kept in the user's session until the confirmSave or cancelSave request.
			List<DataPaymentMPOSBean> resultList = new ArrayList<DataPaymentMPOSBean>();
			// The list is put into the session before parsing, so a failure part-way leaves the
			// rows parsed so far there.
			request.getSession().setAttribute(RESULT_LIST_NAME, resultList);
			
			// Row 0 is the header.
			int beginRow = 1;
			int totalCol = 23;
			try {
				File excelFile = new File(form.getFileName());
				InputStream is = new FileInputStream(excelFile);
				// HSSFWorkbook reads only the binary .xls format, so another format throws and
				// ends in the -1 path.
				HSSFWorkbook workbook = new HSSFWorkbook(is);
				is.close();
				HSSFSheet sheet = workbook.getSheetAt(0);
				HSSFRow row = null;
				HSSFCell cell = null;
				DataPaymentMPOSBean beanSet = null;
				
				// Allocated afresh for every row. A cell that matches neither the string branch
				// nor the numeric branch, such as a blank cell, leaves its slot null.
				String[] arrValue = new String[totalCol];

				// getLastRowNum() is the zero-based index of the last row, so it gives the number
				// of data rows after the header. For example, a last index of 5 reads rows 1 to 5.
				// beginRow advances on every pass, so a missing row is skipped.
				for (int rec = 0; rec < sheet.getLastRowNum(); rec++) {
					row = sheet.getRow(beginRow);
					
					if (row != null) {
						arrValue = new String[totalCol];
						for (int col = 0; col < totalCol; col++) {
							// A missing cell is replaced by a new blank cell, so cell is never
							// null here. A blank cell is neither string nor numeric, so its slot
							// stays null.
							cell = null == row.getCell(col) ? row.createCell(col) : row.getCell(col);
							if (cell != null) {

								cell = (null != cell) ? cell : row.createCell(col);
								if (cell.getCellType() == HSSFCell.CELL_TYPE_STRING) {
									arrValue[col] = null != cell ? cell.getRichStringCellValue().toString() : "";
								} else if (cell.getCellType() == HSSFCell.CELL_TYPE_NUMERIC) {

									// Date-formatted numeric cells are rendered with DateUtil's
									// default pattern. If that fails, the slot stays null.
									if (HSSFDateUtil.isCellDateFormatted(cell)) {
										Date dateValue = cell.getDateCellValue();
										try {
											arrValue[col] = DateUtil.toFormatString(dateValue);
										} catch (Exception ex) {
										}
									} else {
										double doubleValue = cell.getNumericCellValue();
										DecimalFormat df;
										// Whole numbers use "####", so 1500.0 becomes "1500" with
										// no ".0" and no grouping, which keeps numeric yyyyMMdd
										// cells parseable. Fractions keep at most two decimals, so
										// 1234.567 becomes "1234.57".
										if ((doubleValue % 1) == 0) {
											df = new DecimalFormat("####");
										} else {
											df = new DecimalFormat("###.##");
										}
										arrValue[col] = df.format(doubleValue);
									}
									
								} else if (HSSFDateUtil.isCellDateFormatted(cell)) {
										
								}
							}
						}

						beanSet = new DataPaymentMPOSBean();
						beanSet.setBankAccountNo(arrValue[1]);
						beanSet.setBankBranchNo(arrValue[2]);
						// dates come as yyyyMMdd, "0" or a blank cell means no date
						if(!VSMUtil.isEmpty(arrValue[3]) && !"0".equals(arrValue[3])){
							beanSet.setPaymentDate(DateUtil.toDate(arrValue[3], "yyyyMMdd"));
						}else{
							beanSet.setPaymentDate(null);
						}
						
						beanSet.setPaymentMethodCode(arrValue[4]);
						beanSet.setMatchingTaskCode(arrValue[5]);
						// Column 9 is the amount: commas are stripped and a blank cell gives zero.
						// Text that is not a number throws NumberFormatException, which ends in
						// the -1 path.
						beanSet.setAmount(VSMUtil.isEmpty(arrValue[9]) ? BigDecimal.ZERO : new BigDecimal(arrValue[9].replace(",", "")));
						beanSet.setPolicyNo(arrValue[15]);

						// Column 19 follows the same yyyyMMdd rule as the payment date.
						if(!VSMUtil.isEmpty(arrValue[19]) && !"0".equals(arrValue[19])){
							beanSet.setMatchedDate(DateUtil.toDate(arrValue[19], "yyyyMMdd"));
						}else{
							beanSet.setMatchedDate(null);
						}
						
						resultList.add(beanSet);
					}
					beginRow++;
				}
				// Stored so that page links and a later confirm see the same criteria.
				request.getSession().setAttribute(FORM_NAME, form);
	
				//find count Data is Exist
				Integer countData = service.countDataPaymentMPOSByPaymentDate(resultList);
				if(countData > 0){
					return countData;
				}else{
					this.service.saveDataPaymentMPOSImportExcel(
							resultList, form,
							super.getUserId(request), MY_PAGE);

					// flagSave "0" hides the confirm prompt, and the search shows the saved data
					// from page currentPage.
					model.put("flagSave", "0");
					search(form, model, request, currentPage);
				}
				
				
			}catch(Exception ex){
				log.error(ex.toString(), ex);
				// Reports the exception text to the user. The -1 result makes importFile add
				// neither success nor warning.
				super.genMessageError("ไม่สามารถเรียกดูข้อมูลได้ "+ex, model);
				return -1;
			}
			// Reached only after the save branch.
			return 0;
		}

			
		/**
		 * Saves whatever rows the last upload left in the session, with no further existence check.
		 * Failures are rethrown here, whereas the upload path only logs them.
		 */
		@RequestMapping(method = RequestMethod.POST, params = { "confirmSave" })
		public String confirmUpload(@ModelAttribute(FORM_NAME) DataPaymentMPOSForm form, 
													 Map<String, Object> model, 
													 HttpServletRequest request) {
			try {

				// An absent list, such as after a session timeout, is saved as an empty list.
				List<DataPaymentMPOSBean> resultList = (List<DataPaymentMPOSBean>) request.getSession().getAttribute(RESULT_LIST_NAME);
				this.service.saveDataPaymentMPOSImportExcel(
						resultList == null ? new ArrayList<DataPaymentMPOSBean>() : resultList, form,
						super.getUserId(request), MY_PAGE);
				// The confirmed form, with its data group, is what a page link searches; the saved rows are dropped.
				request.getSession().setAttribute(FORM_NAME, form);
				// Removing the list prevents a second confirm from saving the same rows again.
				request.getSession().removeAttribute(RESULT_LIST_NAME);
				
				super.addMessagesSuccess("บันทึกข้อมูลเรียบร้อยแล้ว ", model);
				search(form, model, request, currentPage);
			} catch (Exception ex) {
				throw new RuntimeException(ex.toString(), ex);
			}
			// Reached only when nothing was thrown.
			model.put("flagSave", "0");
			return MY_PAGE;
		}
		@RequestMapping(method = RequestMethod.POST, params = { "cancelSave" })
		public String cancelSave(@ModelAttribute(FORM_NAME) DataPaymentMPOSForm form, 
				 Map<String, Object> model, 
				 HttpServletRequest request) {
			try {
				 // The list is replaced with an empty one rather than removed, so a confirm after
				 // cancel saves nothing.
				 request.getSession().setAttribute(RESULT_LIST_NAME, new ArrayList<DataPaymentMPOSBean>());
			}catch (Exception ex) {
				throw new RuntimeException(ex.toString(), ex);
			}
			model.put("flagSave", "0");
			return MY_PAGE;
		}
		
		/**
		 * Writes the upload to path plus its base file name. The two are joined directly, so path
		 * must end with a separator. Copy errors are only logged, leaving readExcelFile to open
		 * whatever was written.
		 */
		public void loadingData(DataPaymentMPOSForm form, String path, MultipartFile multipartFile){
			File dir = new File(path);
			if (!dir.isDirectory()) {
				// Creates any missing parent directories as well.
				dir.mkdirs();
			}
			this.beginUpload = new Date();
			// Drops any directory part the client sent with the name.
			String fileName = baseFileName(multipartFile.getOriginalFilename());
			form.setFileName(path+fileName);
			
			FileOutputStream fileOutputStream = null;
			DataInputStream dataInputStream = null;
			try{
				int readByte;
				fileOutputStream = new FileOutputStream(new File(path + fileName));
				dataInputStream = new DataInputStream(multipartFile.getInputStream());
				
			      // Copies one byte at a time until read returns -1 at end of stream.
			      for (readByte = dataInputStream.read(); readByte != -1; readByte = dataInputStream.read()) {
			        fileOutputStream.write(readByte);
			      }
			      fileOutputStream.flush();
			      // The finally block closes again; a second close of a FileOutputStream has no
			      // effect.
			      fileOutputStream.close();
				
			}catch (IOException ex){
				log.error(ex.toString(), ex);
			}finally{
				if (fileOutputStream != null) {
					try {
						fileOutputStream.close();
					} catch (IOException e) {
						log.error(e.toString(), e);
					}
				}
				if (dataInputStream != null) {
					try {
						dataInputStream.close();
					} catch (IOException e) {
						log.error(e.toString(), e);
					}
				}
			}
		}

		/**
		 * Keeps the text after the last '/' or '\', so "C:\docs\pay.xls" gives "pay.xls". A null
		 * name, "." or ".." gives "".
		 */
		private static String baseFileName(String originalName) {
			if (originalName == null) {
				return "";
			}
			String name = originalName.substring(Math.max(originalName.lastIndexOf('/'), originalName.lastIndexOf('\\')) + 1);
			if (".".equals(name) || "..".equals(name)) {
				return "";
			}
			return name;
		}
		/**
		 * Published to every view of this controller as "pageSize".
		 */
		@ModelAttribute("pageSize")
		public int getPageSize() {
			return this.pageSize;
		}

		public void setPageSize(int pageSize) {
			this.pageSize = pageSize;
		}
		public Integer getTotalRecordsCount() {
			return this.totalRecordsCount;
		}

		public void setTotalRecordsCount(Integer totalRecordsCount) {
			this.totalRecordsCount = totalRecordsCount;
		}
		
		public int getCurrentPage() {
			return this.currentPage;
		}

		public void setCurrentPage(int currentPage) {
			this.currentPage = currentPage;
		}

		/**
		 * Returns null; requests are served by the mapped methods above.
		 */
		protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
				throws Exception {
			return null;
		}
	
}

/*
 * Imports the rows of an Excel workbook in the older .xls format into expense-control records. The
 * controller is session-scoped, so Spring keeps one instance per user session, and its fields
 * carry the upload times, the file name and the last result between that user's requests. A POST
 * with "upload" stores the file on disk (loadingData), reads the first sheet into beans
 * (readExcelFile) and saves them as one batch (processSave), which fills the model for the result
 * table. If the batch fails, the rows stay in the session attribute "resultList", and a POST with
 * "confirmSave" inserts them one at a time; a GET clears that attribute.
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
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.beanph3.DataIeExpControlBean;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.importdata.ImportDataForm;
import th.co.norvodor.model.service.ph3.DataIeExpControlService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@Scope("session")
@RequestMapping(DataIeExpControlImportController.MY_PAGE)
public class DataIeExpControlImportController extends AbstractMTLRAMController {

	/**
	 * Serves both as the request mapping and as the view name that the handlers return.
	 */
	public static final String MY_PAGE = "/financeph3/DataIeExpControlImport";
	private static final String FORM_NAME = "ImportDataForm";
	// ////////////////////////////////////////////////////////////////////////////////
	// MASTER DATA/FIELD
	private static final Integer FILE_TYPE = 3;
	private String urlPage = "DataIeExpControlImport.html";
	/**
	 * Holds the size of the last list that was saved; it is shown as "dataSize" and passed to
	 * LinkPage.
	 */
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 1;
	private String fileName = "";
	/**
	 * Set when an upload starts; endUpload is set in importFile only after readExcelFile returns.
	 */
	private Date beginUpload = new Date();
	private Date endUpload = new Date();
	private List<DataIeExpControlBean> resultList = new ArrayList<DataIeExpControlBean>();
	/**
	 * Created once per controller instance, so each user session shares one service object.
	 */
	DataIeExpControlService service = new DataIeExpControlService();
	public String fileUploadPath = null;
	private Integer fileFormatId = new Integer(4101); // fileFormatId
	// ////////////////////////////////////////////////////////////////////////////////
	private static final String paymentMethodCode = "BP";
	// //////////////////////////////////
	private Logger log = Logger.getLogger(DataIeExpControlImportController.class);
	
	/** Shows the empty import page. */
	@RequestMapping(method = RequestMethod.GET)
	public String requestGet(@ModelAttribute(FORM_NAME) ImportDataForm form,Map<String, Object> model, HttpServletRequest request) {
		// Drops any rows left from an earlier failed batch, so a confirmSave after this page loads
		// finds nothing to insert.
		request.getSession().setAttribute("resultList",null);
		List<ImportDataForm> list = new ArrayList();
		list.add(form);
		form.setPaymentDate(new Date());
		// The bound form is also exposed under a second model name, with today's date as its
		// payment date.
		model.put("DataTransformForm", form);
		model.put("fileName", "");
		model.put("billPaymentList", new ArrayList<>());
		model.put("beginDate", "");
		model.put("endDate", "");
		model.put("statusd", "\u0e19\u0e33\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e40\u0e02\u0e49\u0e32...");
		model.put("dataSize", "0");
		// Both flags hide the confirm button and the result table until an import has run.
		model.put("flagButton", "no-show");
		model.put("flagShow", "no-show");
		return MY_PAGE;
	}

	/** Bank drop-down list of the user's broker. */
	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		// As a @ModelAttribute method, this runs before every handler in the controller, so each
		// request queries the broker's banks afresh.
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
		
	}
	
	/**
	 * Stores the uploaded Excel file and imports its rows.
	 * 
	 * @param form
	 * @param model
	 * @param request
	 */
	@RequestMapping(method = RequestMethod.POST, params = "upload")
	public void   importFile(@ModelAttribute(FORM_NAME) ImportDataForm form, Map<String, Object> model,
			HttpServletRequest request) {
		// Exceptions are only logged. With a void return, Spring renders the view it derives from
		// the request path, using whatever the model holds at that point.
		try {

			beginUpload = new Date();
			fileUploadPath = super.getFileUploadPath();
			MultipartFile multipartFile = form.getFileUpload();
			// When there is no file part, nothing is stored or read, and endUpload keeps its
			// earlier value.
			if (multipartFile != null) {
				loadingData(form, fileUploadPath, multipartFile); // sets form.fileName to the stored file
				readExcelFile(form, model, request);
				endUpload = new Date();
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		
	}

	/** Reads the rows of the stored Excel file (from the third row on) and saves them. */
	public void readExcelFile(ImportDataForm form, Map<String, Object> model, HttpServletRequest request) {
		// This local list shadows the field of the same name; the field is only replaced when
		// processSave succeeds.
		List<DataIeExpControlBean> resultList = new ArrayList<DataIeExpControlBean>();

		Date dateUpload = new Date();
		
		String userName = super.getUserId(request);

		// Index 2 is the third sheet row, so the first two rows are never read.
		int beginRow = 2;
		
		try {

			File excelFile = new File(form.getFileName());
			
			InputStream is = new FileInputStream(excelFile);
			HSSFWorkbook workbook = new HSSFWorkbook(is);
			HSSFSheet sheet = workbook.getSheetAt(0);
			HSSFRow row = null;
			HSSFCell cell = null;
	
			// Allocated afresh for every row. A cell that is neither text nor number
			// (blank, boolean, formula), or a date that fails to format, leaves that column
			// null.
			String[] arrValue = new String[12];
			// rec only counts passes; the row read is beginRow. beginRow advances on every pass,
			// so a missing row is skipped.
			for (int rec = 0; rec < sheet.getLastRowNum(); rec++) {
				// With getLastRowNum() returning 10, the passes read indexes 2 through 11. Index
				// 11 lies past the last row, so getRow returns null and that index is skipped.
				row = sheet.getRow(beginRow);
				if (row != null) {
					arrValue = new String[12];
					for (int col = 0; col < 12; col++) {
						// Missing cells are created on the row, so cell is never null here and the
						// checks below always pass. A created cell is blank, which leaves its
						// column null.
						cell = null == row.getCell(col) ? row.createCell(col) : row.getCell(col);
						if (cell != null) {
							cell = null != cell ? cell : row.createCell(col);
							if (cell.getCellType() == HSSFCell.CELL_TYPE_STRING) {
								arrValue[col] = null != cell ? cell.getRichStringCellValue().toString() : "";
							} else if (cell.getCellType() == HSSFCell.CELL_TYPE_NUMERIC) {
								if (HSSFDateUtil.isCellDateFormatted(cell)) {
									Date dateValue = cell.getDateCellValue();
									try {
										arrValue[col] = DateUtil.toFormatString(dateValue);
									} catch (Exception ex) {
									}
								} else {
									double doubleValue = cell.getNumericCellValue();
									DecimalFormat df;
									// Whole values use "####", which has no grouping and no
									// decimals, so 1234567.0 gives "1234567". Other values use
									// "###.##", which allows at most two decimals, so 12.5 gives
									// "12.5".
									if ( doubleValue%1 == 0) {
										df = new DecimalFormat("####");
									} else {
										df = new DecimalFormat("###.##");
									}
									arrValue[col] = df.format(doubleValue);
								}
							}else {
								
							}
							
						}
					}

						DataIeExpControlBean beanSet = new DataIeExpControlBean();
						// Columns 0 to 11 map to the bean fields in sheet order; a null column
						// leaves its field null.
						beanSet.setChequeNo(arrValue[0]);
						beanSet.setPaymentDate(DateUtil.formatDateForPOI(arrValue[1]));
						beanSet.setReceiveName(arrValue[2]);
						// A null or empty amount becomes zero. Commas are stripped first, so the
						// text "1,250.50" gives 1250.50. Any other non-numeric text throws
						// NumberFormatException; the outer catch then shows an error, and no row
						// of the file is saved or kept in the session.
						beanSet.setAmount(VSMUtil.isEmpty(arrValue[3])?BigDecimal.ZERO:new BigDecimal(arrValue[3].replace(",","")));
						beanSet.setCostingName(arrValue[4]);
						beanSet.setDepartmentName(arrValue[5]);
						beanSet.setVoucherNo(arrValue[6]);
						beanSet.setPayItem(arrValue[7]);
						beanSet.setAcct(arrValue[8]);
						beanSet.setGl(arrValue[9]);
						beanSet.setBankAccountNo(arrValue[10]);
						beanSet.setDescription(arrValue[11]);
						
						
						resultList.add(beanSet);

					
					}
					beginRow++;
				}
				// Kept in the session before saving so that a later confirmSave request can insert
				// the same rows if the batch save fails.
				request.getSession().setAttribute("resultList", resultList);
				// Runs only after every row has been read, so a single bad row stops the whole
				// file.
				processSave(form, model, request, resultList);

			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			// The model gets the fixed error text followed by the exception's text.
			super.genMessageError("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e23\u0e35\u0e22\u0e01\u0e14\u0e39\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e44\u0e14\u0e49 "+ex, model);
		} finally {
		}
	}
	
	/** Stores the uploaded file under the given path. */
	public void loadingData(ImportDataForm form, String path, MultipartFile multipartFile) {
		FileOutputStream fileOutputStream = null;
		DataInputStream dataInputStream = null;
		// Creates the upload directory, with any parents, when it is missing; the mkdirs result is
		// not checked.
		File dir = new File(path);
		if (!dir.isDirectory())
			dir.mkdirs();
		
		this.beginUpload = new Date();
		this.fileName = multipartFile.getOriginalFilename();
		// keep only the bare file name so the upload stays inside the upload directory
		if (this.fileName != null)
			this.fileName = new File(this.fileName).getName();
		// The path is joined by plain concatenation, so it must end with a separator.
		// readExcelFile later opens exactly this name, and a file already at that name is
		// overwritten.
		form.setFileName(path + this.fileName);
		try {
			//-- Save uploaded file
			fileOutputStream = new FileOutputStream(new File(path + this.fileName));
			dataInputStream = new DataInputStream(multipartFile.getInputStream());
			// Copies one byte per read until read() returns -1 at the end of the stream.
			int readByte = dataInputStream.read();
			while (readByte != -1) {
				fileOutputStream.write(readByte);
				readByte = dataInputStream.read();
			}
			fileOutputStream.flush();
			fileOutputStream.close();
			// Nulling the stream after closing it keeps the finally block from closing it a second
			// time.
			fileOutputStream = null;
		} catch (IOException ex) {
			// The error is only logged. readExcelFile still runs and reports its own error if the
			// stored file cannot be read.
			log.error(ex.toString(), ex);
		} finally {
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
	
	/** Cancels the import. */
	@RequestMapping(method = RequestMethod.POST, params = {"cancelSave" }) // Cancel
	public String cancelSave(@ModelAttribute(FORM_NAME) ImportDataForm form, Map<String, Object> model,HttpServletRequest request) {
		// The session rows are left untouched, so rows from a failed batch stay there until the
		// next GET or a successful save.
		return MY_PAGE;
	}

	/** Inserts the rows kept in the session one by one. */
	@RequestMapping(method = RequestMethod.POST, params = {"confirmSave" }) // Confirm
	public String confirmSave(@ModelAttribute(FORM_NAME) ImportDataForm form, Map<String, Object> model,HttpServletRequest request) {
		try{
		@SuppressWarnings("unchecked")
		List<DataIeExpControlBean> newList = (List<DataIeExpControlBean>) request.getSession().getAttribute("resultList");

		// With no pending rows, only flagShow is set, and the page shows none of the upload
		// details.
		if(newList == null || newList.size() <= 0){
			model.put("flagShow", "");
			return MY_PAGE;
		} else {
			for(DataIeExpControlBean newBean: newList){
				// Here the creator is the user name, while the batch path passes the user id to
				// the service.
				newBean.setCreatedBy(super.getUserName(request));
				newBean.setCreatedDate(new Date());

				// Each row is a separate insert. If one throws, the rows before it stay inserted,
				// the session list is kept and the catch shows the error.
				service.insertMethodDataIeExpControl(newBean);

			}
			// The session copy is cleared only after every insert has succeeded.
			request.getSession().setAttribute("resultList", null);
			
			// show table
			super.addMessagesSuccess("\u0e1a\u0e31\u0e19\u0e17\u0e36\u0e01\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e40\u0e23\u0e35\u0e22\u0e1a\u0e23\u0e49\u0e2d\u0e22",model);
			this.resultList = newList;
			this.totalRecordsCount = newList.size();
			// LinkPage gets a literal page size of 25 rather than the pageSize field, and only the
			// first element of its result is used.
			String[] linkPage = LinkPage(request, this.urlPage, null, 10,this.currentPage,25, 1,
					this.totalRecordsCount);
			
			model.put("currentPage", this.currentPage);
			model.put("linkPage", linkPage[0]);
			// The times and file name come from the session-scoped fields of the last upload.
			model.put("beginDate", this.beginUpload);
			model.put("endDate", this.endUpload);
			model.put("fileName", this.fileName);
			model.put("resultList", this.resultList);
			model.put("dataSize", this.totalRecordsCount);
			model.put("flagShow", "show");
			model.put("flagButton", "no-show");
			model.put("statusd", "\u0e19\u0e33\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e40\u0e02\u0e49\u0e32\u0e40\u0e23\u0e35\u0e22\u0e1a\u0e23\u0e49\u0e2d\u0e22");
			model.put("username", super.getUserId(request));

		}
		}catch(Exception e){
			log.error(null, e);
			super.genMessage(e, model);
		}
		return MY_PAGE;
	}

	/**
	 * Saves all rows in one service call tagged with the user id. On success it clears the session
	 * copy and fills the same model keys as confirmSave; on failure it adds an error message and
	 * leaves the rows in the session for confirmSave.
	 */
	public void processSave(@ModelAttribute(FORM_NAME) ImportDataForm form, Map<String, Object> model,
			HttpServletRequest request,List<DataIeExpControlBean> dataIeExpControlBeans) {

		try {
			service.saveDataIeExpBatch(dataIeExpControlBeans, super.getUserId(request));
			// Cleared only after the batch call returns without throwing.
			request.getSession().setAttribute("resultList", null);

			// show table ***********************************************
			super.addMessagesSuccess("\u0e1a\u0e31\u0e19\u0e17\u0e36\u0e01\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e40\u0e23\u0e35\u0e22\u0e1a\u0e23\u0e49\u0e2d\u0e22",model);
			this.resultList = dataIeExpControlBeans;
			this.totalRecordsCount = dataIeExpControlBeans.size();
			String[] linkPage = LinkPage(request, this.urlPage, null, 10,this.currentPage,25, 1,
					this.totalRecordsCount);
			model.put("currentPage", this.currentPage);
			model.put("linkPage", linkPage[0]);
			model.put("beginDate", this.beginUpload);
			model.put("endDate", this.endUpload);
			model.put("fileName", this.fileName);
			model.put("resultList", this.resultList);
			model.put("dataSize", this.totalRecordsCount);
			model.put("flagShow", "show");
			model.put("flagButton", "no-show");
			model.put("statusd", "\u0e19\u0e33\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e40\u0e02\u0e49\u0e32\u0e40\u0e23\u0e35\u0e22\u0e1a\u0e23\u0e49\u0e2d\u0e22");
			model.put("username", super.getUserId(request));

		} catch (Exception ex) {
			super.addMessagesError("\u0e1e\u0e1a\u0e02\u0e49\u0e2d\u0e1c\u0e34\u0e14\u0e1e\u0e25\u0e32\u0e14 : " + ex.getMessage(), model);
			// Only the exception's text is logged, without its stack trace.
			log.error("[ERROR] : " + ex);
		}
	}

	//************************************************************************************//

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		// Returns null; the views come from the mapped handler methods above.
		return null;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public Integer getTotalRecordsCount() {
		return totalRecordsCount;
	}

	public void setTotalRecordsCount(Integer totalRecordsCount) {
		this.totalRecordsCount = totalRecordsCount;
	}
}

/*
 * Takes an uploaded .xls file, saves it under the upload path, and reads the first sheet from the
 * third row down. For each row with a value in column 21, it looks up a payment by the application
 * number in column 12. Payments in state 200 with status PREPARE are given that booking date,
 * collected, and written in one batch at the end. Each such row is reported with status "1"
 * (updated), "2" (found in another state) or "0" (not found). importFile must run loadingData
 * before readExcelFile, because loadingData sets the file name on the form that readExcelFile
 * opens, and the rows kept in the session are what a later GET with "p" shows.
 */
package th.co.norvodor.controller.prematching;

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
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Handles upload of an .xls sheet that sets the booking date on payments found by application
 * number. The rows it read are kept in the session for the page to show.
 */
@Controller
@RequestMapping("/prematching/BookingDateByExcel")
@SuppressWarnings("all")
public class BookingDateByExcelController extends AbstractMTLRAMController {
    private Logger log = Logger.getLogger(BookingDateByExcelController.class);
    private static final String MY_PAGE = "/prematching/BookingDateByExcel";
    private static final String FORM_NAME = "DataTransformForm";
    private static final String RESULT_LIST_NAME = "BookingDateByExcel.resultList";
    private String urlPage = "BookingDateByExcel.html";
    private DataTransformService service = new DataTransformService();
    private int pageSize = 100;
    private int currentPage = 1;
    private Integer totalRecordsCount = 0;
    private Date beginUpload = new Date();
    private Date endUpload = new Date();
    /**
     * Set from the parent's upload path on each upload; loadingData joins it directly to the file
     * name, so it must end with a path separator.
     */
    public String fileUploadPath = null;

    /**
     * Adds the current user's broker id to every model this controller builds, under "brokerId".
     */
    @ModelAttribute("brokerId")
    public BigDecimal gteBroker(HttpServletRequest request) {
        return super.getUserBrokerId(request);
    }

    /**
     * A plain GET only renders the page; with "p" and a form already in the session, it re-shows
     * the stored rows, and a non-numeric "p" falls back to page 1.
     */
    @RequestMapping(method = RequestMethod.GET)
    public String loadPageGet(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
	    HttpServletRequest request) throws Exception {
	if (request.getParameter("p") != null) {
	    DataTransformForm criteria = (DataTransformForm) request.getSession().getAttribute(FORM_NAME);
	    if (criteria != null) {
		int currentPage = 1;
		try {
		    currentPage = Integer.parseInt(request.getParameter("p"));
		} catch (Exception e) {
		}
		search(form, model, request, currentPage);
	    }
	}

	return MY_PAGE;
    }

    /**
     * Puts the row list stored in the session, not a fresh query, into the model together with the
     * form.
     */
    public void search(DataTransformForm form, Map<String, Object> model, HttpServletRequest request, int currentPage) {
	model.put("resultList", request.getSession().getAttribute(RESULT_LIST_NAME));
	model.put(FORM_NAME, form);

    }

    /**
     * Returns void, so Spring picks the view from the request path; any failure in loading or
     * reading is caught here and shown as an error message instead of being thrown.
     */
    @RequestMapping(method = RequestMethod.POST, params = "upload")
    public void importFile(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
	    HttpServletRequest request) {
	try {
	    beginUpload = new Date();
	    fileUploadPath = super.getFileUploadPath();

	    MultipartFile multipartFile = form.getFileUpload();
	    // With no file part, nothing is read and no message is added.
	    if (multipartFile != null) {
		loadingData(form, fileUploadPath, multipartFile);
		readExcelFile(form, model, request);
		endUpload = new Date();
		super.addMessagesSuccess("นำเข้าข้อมูลเรียบร้อยแล้ว ", model);
	    }
	} catch (Exception ex) {
	    log.error(ex.toString(), ex);
	    super.genMessageError("ไม่สามารถเรียกดูข้อมูลได้ " + ex, model);
	}
    }

    public void readExcelFile(DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
	List<DataTransformForm> resultList = new ArrayList<DataTransformForm>();
	List<DataPaymentBean> listForm = new ArrayList<DataPaymentBean>();
	// beginRow is zero-based, so the first two sheet rows are never read; 23 columns means indexes
	// 0 to 22.
	int beginRow = 2;
	int totalCol = 23;

	try {
	    File excelFile = new File(form.getFileName());
	    InputStream is = new FileInputStream(excelFile);
	    HSSFWorkbook workbook;
	    // The stream is closed right after the workbook is built, since HSSFWorkbook reads the
	    // whole file in its constructor.
	    try {
		workbook = new HSSFWorkbook(is);
	    } finally {
		is.close();
	    }
	    HSSFSheet sheet = workbook.getSheetAt(0);
	    HSSFRow row = null;
	    HSSFCell cell = null;
	    // rec only counts passes; beginRow is the row actually read and moves down by one on every
	    // pass, including passes where the row is missing.
	    for (int rec = 0; rec < sheet.getLastRowNum(); rec++) {
		String[] arrValue = new String[totalCol];
		row = sheet.getRow(beginRow);
		if (row != null) {
		    for (int col = 0; col < totalCol; col++) {
			// Missing cells are created empty so each column index yields a cell; a blank cell
			// leaves its arrValue entry null.
			cell = (null == row.getCell(col) ? row.createCell(col) : row.getCell(col));

			if (cell != null) {
			    cell = (null != cell ? cell : row.createCell(col));

			    // Only string and numeric cells produce a value; other cell types leave the entry
			    // null.
			    if (cell.getCellType() == HSSFCell.CELL_TYPE_STRING) {
				arrValue[col] = (null != cell ? cell.getRichStringCellValue().toString() : (""));
			    } else if (cell.getCellType() == HSSFCell.CELL_TYPE_NUMERIC) {
				if (HSSFDateUtil.isCellDateFormatted(cell)) {
				    Date dateValue = cell.getDateCellValue();

				    try {
					// If formatting the date fails, the entry stays null and the row is treated as
					// if the cell were empty.
					arrValue[col] = DateUtil.toFormatString(dateValue);
				    } catch (Exception ex) {
				    }
				} else {
				    double doubleValue = cell.getNumericCellValue();
				    DecimalFormat df;

				    // whole numbers without decimals, others with up to two
				    if (doubleValue % 1 == 0) {
					df = new DecimalFormat("####");
				    } else {
					df = new DecimalFormat("###.##");
				    }

				    // For example, 1500.0 becomes "1500" and 1234.567 becomes "1234.57"; neither
				    // pattern adds grouping commas.
				    arrValue[col] = df.format(doubleValue);
				}
			    } else if (HSSFDateUtil.isCellDateFormatted(cell)) {
			    }
			}
		    }

		    DataTransformForm beanSet = new DataTransformForm();
		    // Rows without a booking date in column 21 are skipped entirely and do not appear in
		    // the result list.
		    if (VSMUtil.isNotEmpty(arrValue[21])) {

			DataPaymentBean dataPaymentBean = service.getDataPaymentByApplicationNo(arrValue[12]);

			beanSet.setApplicationNo(arrValue[12]);
			beanSet.setInsuredName(arrValue[4]);// ชื่อ*นามสกุลผู้เอาประกัน
			// Commas are stripped, so "1,234.50" parses; other non-numeric text throws, which
			// aborts the whole import before any booking date is saved.
			beanSet.setSumAmount(VSMUtil.isEmpty(arrValue[6]) ? BigDecimal.ZERO
				: new BigDecimal(arrValue[6].replaceAll(",", "")));
			beanSet.setPiAmount(VSMUtil.isEmpty(arrValue[7]) ? BigDecimal.ZERO
				: new BigDecimal(arrValue[7].replaceAll(",", "")));
			// The trimmed text goes through DateUtil.getDateEn and is then parsed with the pattern
			// dd/MM/yyyy.
			beanSet.setBookingDate(VSMUtil.isEmpty(arrValue[21]) ? null : DateUtil.toDate(
				DateUtil.getDateEn(arrValue[21].trim()), "dd/MM/yyyy"));

			if (VSMUtil.isNotEmpty(dataPaymentBean)) {
			    // Only a payment that is ready for match check and still PREPARE is changed; any
			    // other combination gets status "2".
			    if (StatusUtil.STATE_200_READY_FOR_MATCH_CHECK.equals(dataPaymentBean.getStateId())
				    && "PREPARE".equals(dataPaymentBean.getStatusCode())) {

				dataPaymentBean.setBookingDate(beanSet.getBookingDate());

				// The linked status, bank and init beans are set to null on the bean handed to
				// updateBookingDate.
				dataPaymentBean.setDataStatusBean(null);
				dataPaymentBean.setMstBankBean(null);
				dataPaymentBean.setDataPaymentInitBean(null);
				beanSet.setStatusName("1");

				listForm.add(dataPaymentBean);
			    } else {
				beanSet.setStatusName("2");
			    }

			} else {
			    beanSet.setStatusName("0");
			}

			resultList.add(beanSet);

		    }
		}
		beginRow++;

	    }

	    // The form and the rows go into the session so a later GET with "p" can show the results again.
	    request.getSession().setAttribute(FORM_NAME, form);
	    request.getSession().setAttribute(RESULT_LIST_NAME, resultList);

	    // A single update covers all qualifying rows, and it is skipped when none qualified.
	    if (listForm.size() > 0) {
		service.updateBookingDate(listForm, super.getUserId(request), MY_PAGE);
	    }

	    // Passes the currentPage field, which keeps its initial value of 1 here.
	    this.search(form, model, request, currentPage);

	} catch (Exception ex) {
	    log.error(ex.toString(), ex);
	    // Wrapped as unchecked so importFile's catch reports it.
	    throw new RuntimeException(ex);
	}
    }

    /**
     * Creates the upload directory when it is missing and copies the uploaded bytes to path plus
     * file name.
     */
    public void loadingData(DataTransformForm form, String path, MultipartFile multipartFile) {
	File dir = new File(path);
	if (!dir.isDirectory()) {
	    dir.mkdirs();
	}
	beginUpload = new Date();
	FileOutputStream fileOutputStream = null;
	DataInputStream dataInputStream = null;
	// keep only the file name part so the upload cannot leave the upload directory
	String originalName = multipartFile.getOriginalFilename();
	String fileName = originalName == null ? null : new File(originalName).getName();

	form.setFileName(path + fileName);
	try {
	    fileOutputStream = new FileOutputStream(new File(path + fileName));
	    dataInputStream = new DataInputStream(multipartFile.getInputStream());
	    // Copies one byte at a time until read returns -1 at end of stream.
	    int readByte = dataInputStream.read();
	    while (readByte != -1) {
		fileOutputStream.write(readByte);
		readByte = dataInputStream.read();
	    }
	    fileOutputStream.flush();
	    fileOutputStream.close();
	} catch (IOException ex) {
	    // A write error stops the import; importFile reports it on the page.
	    log.error(ex.toString(), ex);
	    throw new RuntimeException(ex);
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

    /**
     * Exposes the page size (100) to the view under "pageSize".
     */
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

    /**
     * Returns null; requests are served by the annotated handler methods instead.
     */
    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
	    throws Exception {
	return null;
    }

}

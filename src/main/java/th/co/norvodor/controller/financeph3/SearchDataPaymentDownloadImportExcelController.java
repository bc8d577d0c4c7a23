/*
 * Imports a payment download spreadsheet in two steps. importFile first copies the upload into the
 * upload folder through loadingData, then readExcelFile reads the first sheet into beans held in
 * the session under RESULT_LIST_NAME. If the service reports rows that already exist for those
 * payment dates, nothing is saved and flagSave "1" asks the page for confirmation; confirmUpload
 * then saves the session rows and cancelSave empties them. Otherwise the rows are saved at once
 * and the page searches with the uploaded form. GET paging reruns the form kept in the session.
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
import th.co.norvodor.model.beanph3.DataPaymentDlBean;
import th.co.norvodor.model.beanph3.form.DataPaymentDlForm;
import th.co.norvodor.model.beanph3.view.SummaryDataPaymentDlBean;
import th.co.norvodor.model.service.ph3.DataPaymentDlService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/financeph3/SearchDataPaymentDownloadImportExcel")
public class SearchDataPaymentDownloadImportExcelController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(SearchDataPaymentDownloadImportExcelController.class);

	private static final String MY_PAGE = "/financeph3/SearchDataPaymentDownloadImportExcel";
	private static final String FORM_NAME = "DataPaymentDlForm";
	private static final String RESULT_LIST_NAME = "DataPaymentDlImportList";

	private String urlPage = "SearchDataPaymentDownloadImportExcel.html";

	private DataPaymentDlService service = new DataPaymentDlService();

	/**
	 * Rows per page for the result table after an import. search copies it into a local, so the
	 * same value reaches both the query and the page links.
	 */
	private int pageSize = 100;
	/**
	 * Page used by the search that runs after a save. Only setCurrentPage changes it, so otherwise
	 * it is 1.
	 */
	private int currentPage = 1;

	private Integer totalRecordsCount = 0;
	private String fileName = "";
	private Date beginUpload = new Date();
	private Date endUpload = new Date();

	public String fileUploadPath = null;

	private List<DataPaymentDlBean> resultList = new ArrayList<DataPaymentDlBean>();

	
	/**
	 * Puts the logged-in user's broker id into every model of this controller.
	 */
	@ModelAttribute("brokerId")
	public BigDecimal gteBroker(final HttpServletRequest request) {
		return super.getUserBrokerId(request);
	}
	
	@RequestMapping(method = RequestMethod.GET)
	public String loadPageGet(@ModelAttribute(FORM_NAME) final DataPaymentDlForm form, final Map<String, Object> model, HttpServletRequest request)
			throws Exception {

		// Paging works only after an import or a confirmation has left a form in the session. An
		// unparsable "p" falls back to page 1.
		if (request.getParameter("p") != null) {
			final DataPaymentDlForm criteria = (DataPaymentDlForm) request.getSession().getAttribute(FORM_NAME);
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
	 * Works like the search page's search but uses this controller's page size for both the query
	 * and the links. It does not put pageSize into the model; the pageSize model attribute
	 * supplies that value.
	 */
	public void search(DataPaymentDlForm form, final Map<String, Object> model, HttpServletRequest request, int currentPage) {

		int pageSize = this.pageSize;
		int totalRecordsCount = this.service.countDataPaymentDl(form);
		List<DataPaymentDlBean> resultList = this.service.listDataPaymentDlPaging(form, currentPage, pageSize);

		List<SummaryDataPaymentDlBean> summaryList = this.service.listDataPaymentDlSummary(form);

		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, pageSize, 1, totalRecordsCount);

		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);

		model.put("resultList", resultList);
		model.put("summaryList", summaryList);

		model.put(FORM_NAME, form);

	}

	/**
	 * With no file attached, nothing happens. A result of 0 with flagSave "0" means the rows were already saved. Any
	 * other count leaves them in the session and sets flagSave to "1" to ask for confirmation.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "upload")
	public void importFile(@ModelAttribute(FORM_NAME) final DataPaymentDlForm form, final Map<String, Object> model, HttpServletRequest request) {

		try {

			beginUpload = new Date();

			// Read fresh on each upload; loadingData creates the folder if it is missing.
			fileUploadPath = super.getFileUploadPath();

			MultipartFile multipartFile = form.getFileUpload();

			if (multipartFile != null) {
				loadingData(form, fileUploadPath, multipartFile);

				// Returns the number of rows that already exist for the file's payment dates. It
				// returns 0 both after a save and after a read error.
				Integer countDataIsExist = readExcelFile(form, model, request);

				endUpload = new Date();

				// readExcelFile sets flagSave "0" only after saving, so a read error, which also
				// returns 0, shows its own error without the success message.
				if (countDataIsExist == 0) {
					// นำเข้าข้อมูลเรียบร้อยแล้ว
					if ("0".equals(model.get("flagSave"))) {
						super.addMessagesSuccess("นำเข้าข้อมูลเรียบร้อยแล้ว ", model);
					}

				} else {

					// The warning quotes the first imported row's payment date and the count, and
					// flagSave "1" makes the page offer confirm or cancel.
					List<DataPaymentDlBean> resultList = getSessionResultList(request);
					model.put("messageWarning", "พบข้อมูลวันที่ " + DateUtil.toFormatString(resultList.get(0).getPaymentDate(), "dd/MM/yyyy") + " จำนวน "
							+ countDataIsExist + " ต้องการทำขั้นตอนการนำเข้าข้อมูลต่อหรือไม่ ? ");
					model.put("flagSave", "1");

				}

			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

	}

	public Integer readExcelFile(DataPaymentDlForm form, final Map<String, Object> model, HttpServletRequest request) {

		List<DataPaymentDlBean> resultList = new ArrayList<DataPaymentDlBean>();
		// The session entry is replaced with this fresh list before reading, so rows from an
		// earlier upload cannot be confirmed together with a later one.
		request.getSession().setAttribute(RESULT_LIST_NAME, resultList);

		// Row 0 is a header, so data starts at row 1, and columns 0 to 21 are read.
		int beginRow = 1;
		int totalCol = 22;

		try {
			File excelFile = new File(form.getFileName());
			InputStream is = new FileInputStream(excelFile);

			HSSFWorkbook workbook = new HSSFWorkbook(is);
			is.close();
			HSSFSheet sheet = workbook.getSheetAt(0);

			HSSFRow row = null;
			HSSFCell cell = null;

			// Cleared for every row. A blank, formula or boolean cell sets nothing, so its value
			// stays null.
			String[] arrValue = new String[totalCol];

			int rec = 0;

			// rec counts iterations while beginRow is the actual row index, one ahead of it. With
			// a getLastRowNum() of 5, the loop reads rows 1 to 5. A missing row is skipped but
			// still advances both counters.
			while (rec < sheet.getLastRowNum()) {

				row = sheet.getRow(beginRow);

				if (row != null) {

					arrValue = new String[totalCol];

					for (int col = 0; col < totalCol; col++) {

						// Missing cells are created empty, so a blank column stays null in
						// arrValue instead of failing.
						cell = (null == row.getCell(col)) ? row.createCell(col) : row.getCell(col);

						if (cell != null) {

							cell = (null != cell) ? cell : row.createCell(col);

							if (cell.getCellType() == HSSFCell.CELL_TYPE_STRING) {

								arrValue[col] = (null != cell) ? cell.getRichStringCellValue().toString() : "";

							} else if (cell.getCellType() == HSSFCell.CELL_TYPE_NUMERIC) {

								if (HSSFDateUtil.isCellDateFormatted(cell)) {

									Date dateValue = cell.getDateCellValue();
									try {
										// Date-formatted cells use DateUtil's default pattern; a
										// formatting failure leaves the column null.
										arrValue[col] = DateUtil.toFormatString(dateValue);
									} catch (Exception ex) {
									}

								} else {
									// Numeric cells become text without grouping separators, e.g.
									// 1500 becomes "1500" and 1500.5 becomes "1500.5". An
									// eight-digit yyyyMMdd number therefore reaches the date
									// parsing below unchanged.
									double doubleValue = cell.getNumericCellValue();

									DecimalFormat df;
									// whole numbers are written without decimals
									if (doubleValue % 1 == 0) {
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

					// Only columns 1 to 5, 9, 15 and 18 fill the bean: account, branch, payment
					// date, payment method, matching task, amount, policy number and matched date.
					DataPaymentDlBean beanSet = new DataPaymentDlBean();
					beanSet.setBankAccountNo(arrValue[1]);
					beanSet.setBankBranchNo(arrValue[2]);

					// An empty or "0" date becomes null; any other value must be in yyyyMMdd form.
					if (!VSMUtil.isEmpty(arrValue[3]) && !"0".equals(arrValue[3])) {
						beanSet.setPaymentDate(DateUtil.toDate(arrValue[3], "yyyyMMdd"));
					} else {
						beanSet.setPaymentDate(null);
					}

					beanSet.setPaymentMethodCode(arrValue[4]);
					beanSet.setMatchingTaskCode(arrValue[5]);
					// Commas are stripped, so a text cell such as "1,500.00" parses as 1500.00. An
					// empty amount becomes zero.
					beanSet.setAmount(VSMUtil.isEmpty(arrValue[9]) ? BigDecimal.ZERO : new BigDecimal(arrValue[9].replace(",", "")));
					beanSet.setPolicyNo(arrValue[15]);

					if (!VSMUtil.isEmpty(arrValue[18]) && !"0".equals(arrValue[18])) {
						beanSet.setMatchedDate(DateUtil.toDate(arrValue[18], "yyyyMMdd"));
					} else {
						beanSet.setMatchedDate(null);
					}

					resultList.add(beanSet);

				}

				beginRow += 1;
				rec++;

			}

			// The form is kept in the session so GET paging can search with it.
			request.getSession().setAttribute(FORM_NAME, form);

			// If any rows already exist for these payment dates, the import stops here and leaves
			// the rows in the session for confirmUpload.
			Integer countData = service.countDataPaymentDownloadByPaymentDate(resultList);

			if (countData > 0) {
				return countData;
			}

			this.service.saveDataPaymentDownloadImportExcel(resultList, form, super.getUserId(request), MY_PAGE);
			model.put("flagSave", "0");

			// currentPage is the field, which is normally 1.
			search(form, model, request, currentPage);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			// Any failure, including an unparsable date or amount, is logged and shown as an
			// error. The method then returns 0 and leaves flagSave unset.
			super.genMessageError("ไม่สามารถเรียกดูข้อมูลได้ " + ex, model);
		}

		return 0;

	}

	/**
	 * Second step after a warning: saves the rows readExcelFile left in the session, or an empty
	 * list if there are none. Errors are rethrown as RuntimeException, so flagSave is not set.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "confirmSave")
	public String confirmUpload(@ModelAttribute(FORM_NAME) final DataPaymentDlForm form, final Map<String, Object> model, HttpServletRequest request) {

		try {

			List<DataPaymentDlBean> resultList = getSessionResultList(request);
			this.service.saveDataPaymentDownloadImportExcel(resultList, form, super.getUserId(request), MY_PAGE);
			// The confirmed form, with its data group, is what a page link searches; the saved rows are dropped.
			request.getSession().setAttribute(FORM_NAME, form);
			request.getSession().removeAttribute(RESULT_LIST_NAME);

			super.addMessagesSuccess("บันทึกข้อมูลเรียบร้อยแล้ว ", model);

			search(form, model, request, currentPage);

		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		}

		model.put("flagSave", "0");

		return MY_PAGE;

	}

	/**
	 * Discards the pending rows by replacing the session list with an empty one. Nothing is saved,
	 * and the form in the session stays as readExcelFile left it.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "cancelSave")
	public String cancelSave(@ModelAttribute(FORM_NAME) final DataPaymentDlForm form, final Map<String, Object> model, HttpServletRequest request) {

		try {

			request.getSession().setAttribute(RESULT_LIST_NAME, new ArrayList<DataPaymentDlBean>());

		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		}

		model.put("flagSave", "0");

		return MY_PAGE;

	}

	@SuppressWarnings("unchecked")
	private List<DataPaymentDlBean> getSessionResultList(HttpServletRequest request) {
		Object list = request.getSession().getAttribute(RESULT_LIST_NAME);
		return (list instanceof List) ? (List<DataPaymentDlBean>) list : new ArrayList<DataPaymentDlBean>();
	}

	/**
	 * Copies the upload into path and records the full name in the form for readExcelFile to open.
	 * The name is joined to path by plain concatenation, so path needs its trailing separator.
	 */
	public void loadingData(DataPaymentDlForm form, String path, MultipartFile multipartFile) {

		File dir = new File(path);
		if (!dir.isDirectory()) {
			dir.mkdirs();
		}

		beginUpload = new Date();
		String fileName = multipartFile.getOriginalFilename();
		// keep only the file name part so the upload stays inside the upload folder
		if (fileName != null) {
			fileName = new File(fileName).getName();
		}
		form.setFileName(path + fileName);

		FileOutputStream fileOutputStream = null;
		DataInputStream dataInputStream = null;

		try {
			fileOutputStream = new FileOutputStream(new File(path + fileName));
			dataInputStream = new DataInputStream(multipartFile.getInputStream());
			// Copies one byte at a time until read returns -1. IO errors are only logged, so
			// readExcelFile may then open a missing or partial file and report its own error.
			int readByte = dataInputStream.read();

			while (readByte != -1) {
				fileOutputStream.write(readByte);
				readByte = dataInputStream.read();
			}

			fileOutputStream.flush();
			fileOutputStream.close();

		} catch (IOException ex) {
			log.error(ex.toString(), ex);
		} finally {
			// The finally block closes both streams whether or not the copy succeeded.
			try {
				if (dataInputStream != null) {
					dataInputStream.close();
				}
			} catch (IOException ex) {
				log.error(ex.toString(), ex);
			}
			try {
				if (fileOutputStream != null) {
					fileOutputStream.close();
				}
			} catch (IOException ex) {
				log.error(ex.toString(), ex);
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
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}

}

/*
 * Writes small workbooks with Apache POI, saves each one to a temp file and runs
 * SearchDataPaymentDownloadImportExcelController.readExcelFile on it directly. The parsed rows are
 * read back from the session attribute DataPaymentDlImportList. row fills the same columns on
 * every data row, so each test varies only the date, the amount and the policy number. A third
 * test feeds importFile an upload that is text rather than a workbook and checks the message in
 * the model.
 */
package th.co.norvodor.controller.financeph3;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.mock.web.MockServletContext;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.beanph3.DataPaymentDlBean;
import th.co.norvodor.model.beanph3.form.DataPaymentDlForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.UserService;

/** The payment download Excel import: one saved row per sheet row, and an honest message. */
public class SearchDataPaymentDownloadImportExcelTest {

	@BeforeClass
	public static void setUp() {
		// Binds the test database, then opens and closes a Hibernate session before any test runs.
		TestDatabase.bind();
		HibernateUtil.closeSession(HibernateUtil.getCurrentSession());
	}

	/**
	 * Fills cells 1 (account 0021000001), 3 (payment date), 9 (amount, left out when null), 15
	 * (policy number) and 18 (the string "0"); every value is written as a string.
	 */
	private static void row(HSSFSheet sheet, int index, String paymentDate, String amount, String policyNo) {
		HSSFRow row = sheet.createRow(index);
		row.createCell(1).setCellValue("0021000001");
		row.createCell(3).setCellValue(paymentDate);
		if (amount != null) {
			row.createCell(9).setCellValue(amount);
		}
		row.createCell(15).setCellValue(policyNo);
		row.createCell(18).setCellValue("0");
	}

	@SuppressWarnings("unchecked")
	private static List<DataPaymentDlBean> read(HSSFWorkbook workbook) throws Exception {
		// The workbook has to be on disk because the form gives the controller only a file name;
		// deleteOnExit removes it when the JVM ends.
		File file = File.createTempFile("paydl", ".xls");
		file.deleteOnExit();
		try (FileOutputStream out = new FileOutputStream(file)) {
			workbook.write(out);
		}
		DataPaymentDlForm form = new DataPaymentDlForm();
		form.setFileName(file.getPath());
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.getSession().setAttribute("USER_SESSION", new UserService().get("admin"));

		new SearchDataPaymentDownloadImportExcelController().readExcelFile(form, new HashMap<String, Object>(), request);

		// The controller's result is not returned; the rows are taken from the session of the same
		// request.
		return (List<DataPaymentDlBean>) request.getSession().getAttribute("DataPaymentDlImportList");
	}

	@Test
	public void anEmptyRowBetweenDataRowsKeepsTheRowsAfterIt() throws Exception {
		HSSFWorkbook workbook = new HSSFWorkbook();
		HSSFSheet sheet = workbook.createSheet();
		// Row 0 is a heading; row 2 is never created, which leaves a gap between rows 1 and 3.
		sheet.createRow(0).createCell(0).setCellValue("heading");
		row(sheet, 1, "20310601", "100", "DL-EMPTY-1");
		row(sheet, 3, "20310601", "300", "DL-EMPTY-3");

		List<DataPaymentDlBean> rows = read(workbook);

		// Both data rows are read, and the second of them is the row after the gap.
		assertEquals(2, rows.size());
		assertEquals("DL-EMPTY-3", rows.get(1).getPolicyNo());
	}

	@Test
	public void aBlankAmountCellImportsZeroNotThePreviousRowsAmount() throws Exception {
		HSSFWorkbook workbook = new HSSFWorkbook();
		HSSFSheet sheet = workbook.createSheet();
		sheet.createRow(0).createCell(0).setCellValue("heading");
		row(sheet, 1, "20310602", "100", "DL-BLANK-1");
		// The second row has no cell 9.
		row(sheet, 2, "20310602", null, "DL-BLANK-2");

		List<DataPaymentDlBean> rows = read(workbook);

		assertEquals(2, rows.size());
		// Compared with compareTo so that zero at any scale passes; the first row's 100 must not
		// appear on the second row.
		assertEquals(0, BigDecimal.ZERO.compareTo(rows.get(1).getAmount()));
	}

	@Test
	public void aFileThatIsNotAWorkbookShowsOnlyTheError() throws Exception {
		// A fresh temp directory serves as the base path of the mock servlet context given to the
		// controller.
		File base = Files.createTempDirectory("paydl").toFile();
		base.deleteOnExit();
		SearchDataPaymentDownloadImportExcelController controller = new SearchDataPaymentDownloadImportExcelController();
		controller.setServletContext(new MockServletContext("file:" + base.getPath()));
		DataPaymentDlForm form = new DataPaymentDlForm();
		// The name and content type say Excel, but the bytes are plain comma-separated text.
		form.setFileUpload(new MockMultipartFile("fileUpload", "payments.xls", "application/vnd.ms-excel",
				"account,amount\n0021000001,100\n".getBytes("UTF-8")));
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.getSession().setAttribute("USER_SESSION", new UserService().get("admin"));
		Map<String, Object> model = new HashMap<String, Object>();

		controller.importFile(form, model, request);

		assertEquals("messagewarning", model.get("cssMessageType"));
		// indexOf -1 means the phrase is absent from the message; String.valueOf turns a missing
		// message into "null", which also passes.
		assertEquals(-1, String.valueOf(model.get("messageShow")).indexOf("นำเข้าข้อมูลเรียบร้อยแล้ว"));
	}
}

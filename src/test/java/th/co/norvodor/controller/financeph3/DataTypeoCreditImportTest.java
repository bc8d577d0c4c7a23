/*
 * Tests the type-O credit Excel import, both by calling the controller's read directly and through
 * the dispatcher. The helper row writes a data row, and read saves a workbook to a temporary file
 * and hands its path to readExcelFile. The two direct tests then check the beans it leaves under
 * resultList. The dispatcher test uploads from two sessions and checks that a confirm in the first
 * session still names that session's own file.
 */
package th.co.norvodor.controller.financeph3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.beanph3.DataTypeoCreditDetailBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.UserService;
import th.co.norvodor.model.service.importdata.ImportDataForm;

/** The type-O credit Excel import reads one row per sheet row, from the second row on. */
public class DataTypeoCreditImportTest {

	/**
	 * Writes one data row at the given index with cells 1 to 5 filled and cell 0 left empty. The
	 * period goes into cell 3, and a null period creates no cell 3 at all, which is how the tests
	 * build an empty period cell. Returns the row so a caller can add further cells to it.
	 */
	private static HSSFRow row(HSSFSheet sheet, int index, String card, String period) {
		HSSFRow row = sheet.createRow(index);
		row.createCell(1).setCellValue(card);
		row.createCell(2).setCellValue("17/12/2026");
		if (period != null) {
			row.createCell(3).setCellValue(period);
		}
		row.createCell(4).setCellValue("CCP");
		row.createCell(5).setCellValue(150);
		return row;
	}

	/**
	 * Runs the controller's readExcelFile on a workbook and returns the list it puts in the model
	 * under resultList. The form takes a file path rather than bytes, so the workbook is first
	 * written to a temporary file. The request session holds the admin user under USER_SESSION.
	 */
	@SuppressWarnings("unchecked")
	private static List<DataTypeoCreditDetailBean> read(HSSFWorkbook workbook) throws Exception {
		TestDatabase.bind();
		// Closes the current Hibernate session before the controller runs.
		HibernateUtil.closeSession(HibernateUtil.getCurrentSession());
		File file = File.createTempFile("typeo", ".xls");
		file.deleteOnExit();
		try (FileOutputStream out = new FileOutputStream(file)) {
			workbook.write(out);
		}
		ImportDataForm form = new ImportDataForm();
		form.setFileName(file.getPath());
		form.setPaymentMethodCode("CCP");
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.getSession().setAttribute("USER_SESSION", new UserService().get("admin"));
		Map<String, Object> model = new HashMap<String, Object>();

		new DataTypeoCreditImportController().readExcelFile(form, model, request);

		List<DataTypeoCreditDetailBean> rows = (List<DataTypeoCreditDetailBean>) model.get("resultList");
		// When the read fails, there is no resultList, and the assertion message shows whatever
		// the controller left under messageShow.
		assertNotNull("the read failed: " + model.get("messageShow"), rows);
		return rows;
	}

	@Test
	public void anEmptyPeriodCellInTheFirstRowIsRead() throws Exception {
		HSSFWorkbook workbook = new HSSFWorkbook();
		HSSFSheet sheet = workbook.createSheet();
		// Row 0 holds only a heading, and the assertions below count just the two rows after it,
		// so the first sheet row is not read as data.
		sheet.createRow(0).createCell(0).setCellValue("heading");
		row(sheet, 1, "4111", null);
		row(sheet, 2, "4222", "N");

		List<DataTypeoCreditDetailBean> rows = read(workbook);

		// Both rows come back. The row without a period cell gets matching task code R and an
		// empty period name, while the row with period N gets code N.
		assertEquals(2, rows.size());
		assertEquals("R", rows.get(0).getMatchingTaskCode());
		assertEquals("", rows.get(0).getPeriodName());
		assertEquals("N", rows.get(1).getMatchingTaskCode());
	}

	@Test
	public void aBooleanCellIsSkippedNotFatal() throws Exception {
		HSSFWorkbook workbook = new HSSFWorkbook();
		HSSFSheet sheet = workbook.createSheet();
		sheet.createRow(0).createCell(0).setCellValue("heading");
		// A boolean cell in column 13 of the first data row must not stop the read. The second
		// row's card number, 4222, must still be read.
		row(sheet, 1, "4111", "N").createCell(13).setCellValue(true);
		row(sheet, 2, "4222", "N");

		List<DataTypeoCreditDetailBean> rows = read(workbook);

		assertEquals(2, rows.size());
		assertEquals("4222", rows.get(1).getCreditCardNo());
	}

	/**
	 * Builds an in-memory workbook with a heading row and one data row with period N, and wraps it
	 * as the multipart part named fileUpload that the upload request sends.
	 */
	private static MockMultipartFile upload(String name, String card) throws Exception {
		HSSFWorkbook workbook = new HSSFWorkbook();
		HSSFSheet sheet = workbook.createSheet();
		sheet.createRow(0).createCell(0).setCellValue("heading");
		row(sheet, 1, card, "N");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		workbook.write(out);
		return new MockMultipartFile("fileUpload", name, "application/vnd.ms-excel", out.toByteArray());
	}

	@Test
	public void confirmShowsTheFileOfItsUserWhenAnotherUserUploads() throws Exception {
		MockMvc mvc = DispatcherMvc.mvc();
		// The owner session is kept so that its confirm can be sent after a second login has
		// uploaded another file.
		MockHttpSession owner = DispatcherMvc.login("admin");
		mvc.perform(multipart("/financeph3/DataTypeoCreditImport.html").file(upload("typeo-own.xls", "4111")).session(owner)
				.param("upload", "Upload").param("paymentMethodCode", "CCP").param("bankIdNAccountNo", "002:0021000001"));
		mvc.perform(multipart("/financeph3/DataTypeoCreditImport.html").file(upload("typeo-other.xls", "4999")).session(DispatcherMvc.login("admin"))
				.param("upload", "Upload").param("paymentMethodCode", "CCP").param("bankIdNAccountNo", "002:0021000001"));

		// The confirm goes out on the owner session, and the fileName in its model must be the
		// owner's upload, typeo-own.xls, not typeo-other.xls from the later session.
		Object fileName = mvc.perform(post("/financeph3/DataTypeoCreditImport.html").session(owner).param("confirmSave", "Confirm")
				.param("paymentMethodCode", "CCP").param("bankIdNAccountNo", "002:0021000001"))
				.andReturn().getModelAndView().getModel().get("fileName");
		assertEquals("typeo-own.xls", fileName);
	}
}

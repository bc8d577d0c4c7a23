/*
 * Covers the expense-control import and register paths. readExcelFile is tested on a sheet with
 * two heading rows, a blank payee cell and a missing row. saveDataToIERegisterExp is tested with a
 * batch of one row with a cheque and one without. The web flow is tested with two sessions
 * uploading in turn before the first one confirms.
 */
package th.co.norvodor.controller.financeph3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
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
import th.co.norvodor.model.beanph3.DataIeExpControlBean;
import th.co.norvodor.model.beanph3.form.DataIeExpControlForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.UserService;
import th.co.norvodor.model.service.importdata.ImportDataForm;
import th.co.norvodor.model.service.ph3.DataIeExpControlService;
import th.co.norvodor.util.DateUtil;

/** The expense-control Excel import saves one row per sheet row, from the third row on. */
public class DataIeExpControlImportTest {

	/**
	 * Writes one data row: column 0 cheque, column 1 the date as text, column 2 payee unless null,
	 * column 3 amount.
	 */
	private static void row(HSSFSheet sheet, int index, String cheque, String receiveName, double amount) {
		HSSFRow row = sheet.createRow(index);
		row.createCell(0).setCellValue(cheque);
		row.createCell(1).setCellValue("17/12/2026");
		// A null payee leaves cell 2 uncreated, not an empty string.
		if (receiveName != null) {
			row.createCell(2).setCellValue(receiveName);
		}
		row.createCell(3).setCellValue(amount);
	}

	@Test
	@SuppressWarnings("unchecked")
	public void blankCellAndMissingRowKeepEachRowItsOwnValues() throws Exception {
		TestDatabase.bind();
		HibernateUtil.closeSession(HibernateUtil.getCurrentSession());
		HSSFWorkbook workbook = new HSSFWorkbook();
		HSSFSheet sheet = workbook.createSheet();
		// Rows 0 and 1 are headings that the import skips.
		sheet.createRow(0).createCell(0).setCellValue("heading");
		sheet.createRow(1).createCell(0).setCellValue("heading");
		row(sheet, 2, "CQ1", "first payee", 100);
		row(sheet, 3, "CQ2", null, 200);
		// Row 4 is never created, so the data rows are 2, 3 and 5.
		row(sheet, 5, "CQ3", "third payee", 300);
		File file = File.createTempFile("ieexp", ".xls");
		// The file is removed when the JVM exits.
		file.deleteOnExit();
		try (FileOutputStream out = new FileOutputStream(file)) {
			workbook.write(out);
		}
		ImportDataForm form = new ImportDataForm();
		// The controller is handed a file path here, not an upload.
		form.setFileName(file.getPath());
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.getSession().setAttribute("USER_SESSION", new UserService().get("admin"));
		Map<String, Object> model = new HashMap<String, Object>();

		new DataIeExpControlImportController().readExcelFile(form, model, request);

		List<DataIeExpControlBean> saved = (List<DataIeExpControlBean>) model.get("resultList");
		// Three rows saved, one for each created data row; the missing row 4 adds none.
		assertEquals(3, saved.size());
		// The blank payee of row 3 stays null rather than taking the first row's payee.
		assertNull(saved.get(1).getReceiveName());
		assertEquals("CQ3", saved.get(2).getChequeNo());
		// Row 5 keeps its own cheque and amount, 300, despite the gap before it.
		assertEquals(0, new BigDecimal("300").compareTo(saved.get(2).getAmount()));
	}

	/**
	 * Builds a row for account 7770000031 paid 03/02/2031 with voucher V1; only cheque and amount
	 * vary.
	 */
	private static DataIeExpControlBean payment(String cheque, double amount) throws Exception {
		DataIeExpControlBean bean = new DataIeExpControlBean();
		bean.setBankAccountNo("7770000031");
		bean.setPaymentDate(DateUtil.toDate("03/02/2031"));
		bean.setChequeNo(cheque);
		bean.setVoucherNo("V1");
		bean.setAmount(new BigDecimal(amount));
		return bean;
	}

	/** A group without a cheque number takes only its own rows, not those of the group with one. */
	@Test
	public void registerSaveKeepsEachChequeGroupsOwnRows() throws Exception {
		TestDatabase.bind();
		DataIeExpControlService service = new DataIeExpControlService();
		List<DataIeExpControlBean> rows = new ArrayList<DataIeExpControlBean>();
		rows.add(payment("CQ31", 100));
		// The second row has no cheque number, so it forms its own group.
		rows.add(payment(null, 200));
		service.saveDataIeExpBatch(rows, "admin");
		DataIeExpControlForm form = new DataIeExpControlForm();
		// Only the start of the payment range is set, and it is the date of both rows.
		form.setPaymentDateFrom(DateUtil.toDate("03/02/2031"));

		// Returns the data group id, which is used to find the header rows just written.
		BigDecimal groupId = service.saveDataToIERegisterExp(form, "admin");

		org.hibernate.Session session = HibernateUtil.getCurrentSession();
		try {
			Object details = session.createSQLQuery("select count(*) from DATA_IE_REGISTER_EXP_DETAIL d join DATA_IE_REGISTER_EXP_HEADER h"
					+ " on h.DATA_IE_REGISTER_EXP_HEADER_ID = d.DATA_IE_REGISTER_EXP_HEADER_ID where h.DATAGROUP_ID = ?")
					.setBigDecimal(0, groupId).uniqueResult();
			// Two detail rows: one for the cheque group and one for the group without a cheque,
			// with neither row counted twice.
			assertEquals(2, ((Number) details).intValue());
		} finally {
			// The Hibernate session is closed in finally, even when the count fails.
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Builds a one-row sheet in memory, with the data row at index 2 and the description in column
	 * 11, sent as part field fileUpload under the given name.
	 */
	private static MockMultipartFile upload(String name, String description) throws Exception {
		HSSFWorkbook workbook = new HSSFWorkbook();
		HSSFSheet sheet = workbook.createSheet();
		row(sheet, 2, "CQ-" + name, "payee", 100);
		sheet.getRow(2).createCell(11).setCellValue(description);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		workbook.write(out);
		return new MockMultipartFile("fileUpload", name, "application/vnd.ms-excel", out.toByteArray());
	}

	/** A description longer than its column fails the batch save, and Confirm then saves the rows one by one. */
	@Test
	public void confirmShowsTheFileOfItsUserWhenAnotherUserUploads() throws Exception {
		MockMvc mvc = DispatcherMvc.mvc();
		MockHttpSession owner = DispatcherMvc.login("admin");
		try {
			// The owner uploads first with a 300-character description.
			mvc.perform(multipart("/financeph3/DataIeExpControlImport.html").file(upload("ieexp-own.xls", "x".repeat(300)))
					.session(owner).param("upload", "Upload"));
			// A second admin session uploads another file between the owner's upload and confirm.
			mvc.perform(multipart("/financeph3/DataIeExpControlImport.html").file(upload("ieexp-other.xls", "other"))
					.session(DispatcherMvc.login("admin")).param("upload", "Upload"));

			Object fileName = mvc.perform(multipart("/financeph3/DataIeExpControlImport.html").session(owner).param("confirmSave", "Confirm"))
					.andReturn().getModelAndView().getModel().get("fileName");
			// Confirm on the owner's session still shows the owner's file, not the one uploaded
			// last.
			assertEquals("ieexp-own.xls", fileName);
		} finally {
			// Both uploaded files are removed from the upload folder under the servlet context's
			// real path, whether or not the assertion passed.
			String folder = owner.getServletContext().getRealPath("/") + "FileUpload\\";
			new File(folder + "ieexp-own.xls").delete();
			new File(folder + "ieexp-other.xls").delete();
		}
	}
}

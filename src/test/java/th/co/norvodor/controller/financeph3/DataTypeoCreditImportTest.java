package th.co.norvodor.controller.financeph3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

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

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.beanph3.DataTypeoCreditDetailBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.UserService;
import th.co.norvodor.model.service.importdata.ImportDataForm;

/** The type-O credit Excel import reads one row per sheet row, from the second row on. */
public class DataTypeoCreditImportTest {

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

	@SuppressWarnings("unchecked")
	private static List<DataTypeoCreditDetailBean> read(HSSFWorkbook workbook) throws Exception {
		TestDatabase.bind();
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
		assertNotNull("the read failed: " + model.get("messageShow"), rows);
		return rows;
	}

	@Test
	public void anEmptyPeriodCellInTheFirstRowIsRead() throws Exception {
		HSSFWorkbook workbook = new HSSFWorkbook();
		HSSFSheet sheet = workbook.createSheet();
		sheet.createRow(0).createCell(0).setCellValue("heading");
		row(sheet, 1, "4111", null);
		row(sheet, 2, "4222", "N");

		List<DataTypeoCreditDetailBean> rows = read(workbook);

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
		row(sheet, 1, "4111", "N").createCell(13).setCellValue(true);
		row(sheet, 2, "4222", "N");

		List<DataTypeoCreditDetailBean> rows = read(workbook);

		assertEquals(2, rows.size());
		assertEquals("4222", rows.get(1).getCreditCardNo());
	}
}

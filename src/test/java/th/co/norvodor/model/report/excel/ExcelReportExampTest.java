/*
 * Builds a web root in a temporary folder holding WEB-INF/excel/ExampleXC.xls, an empty one-sheet
 * workbook. A MockServletContext is pointed at it with a file: base path so ExcelReportExamp finds
 * the template through the request's servlet context. generateExcel must then leave a header style
 * set.
 */
package th.co.norvodor.model.report.excel;

import static org.junit.Assert.assertNotNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockServletContext;

public class ExcelReportExampTest {

	@Rule
	public TemporaryFolder webRoot = new TemporaryFolder();

	@Test
	public void templateIsLoadedFromTheRequestsWebRoot() throws Exception {
		File excel = webRoot.newFolder("WEB-INF", "excel");
		HSSFWorkbook template = new HSSFWorkbook();
		template.createSheet();
		OutputStream out = new FileOutputStream(new File(excel, "ExampleXC.xls"));
		template.write(out);
		// The stream is closed before generateExcel so the template file is fully written when the
		// report opens it.
		out.close();

		ExcelReportExamp report = new ExcelReportExamp(new MockHttpServletRequest(
				new MockServletContext("file:" + webRoot.getRoot().getAbsolutePath(), null)), null);
		report.generateExcel();
		// the header style is made in the loaded workbook
		assertNotNull(report.getStyleHeader());
	}
}

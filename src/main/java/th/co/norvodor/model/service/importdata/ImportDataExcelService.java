/*
 * Imports the first sheet of an .xls workbook. Each row from the start row onward becomes a
 * DataExtractBean, with its setColN properties filled from the cells at the format's column
 * numbers. Each cell is turned into text according to its cell type. A row whose col22 is Monthly
 * has its col47 amount multiplied by the form's monthly multiplier. All rows are saved in one
 * Hibernate transaction, which commits only after the last row.
 */
package th.co.norvodor.model.service.importdata;

import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFDateUtil;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.hibernate.Session;
import org.hibernate.Transaction;

import th.co.norvodor.model.bean.DataExtractBean;
import th.co.norvodor.model.bean.FileFormatDetailBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.FileFormatService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

public class ImportDataExcelService extends ImportDataAbstract {
	private Logger log = Logger.getLogger(ImportDataExcelService.class);
	private FileFormatService service = new FileFormatService();
	private HashMap<String, FileFormatDetailBean> column = new HashMap<String, FileFormatDetailBean>();
		
	private ImportDataForm importDataForm = new ImportDataForm();
	private Integer fileType;
	private String userId; 
	
	public ImportDataExcelService(Integer formatId, String fileName, ImportDataForm form, Integer fileType, String userId) {
		super(formatId, fileName);
		this.importDataForm = form;
		this.fileType = fileType;
		this.userId = userId;
	}
	
	
	/**
	 * Hook called at the start of process; it does nothing here.
	 */
	public void prepared() {
	}
	
	@Override
	public void process(BigDecimal dataGroupId, ImportDataForm form) {
		Session session = HibernateUtil.getCurrentSession();
		FileFormatService service = new FileFormatService();
		FileInputStream fileInputStream = null;
		Transaction tx = null;
		try {
			prepared();
			fileInputStream = new FileInputStream(fileName);
			
			HSSFWorkbook workbook = new HSSFWorkbook(fileInputStream);
			HSSFSheet sheet = workbook.getSheetAt(0);
			HSSFRow row;
			HSSFCell cell;
			DataExtractBean dataExtract = new DataExtractBean();
			tx = session.beginTransaction();
		
			// The start row is a zero-based index. A DUMMY header table skips the first sheet row,
			// and a record-begin value overrides that, so a recordNoBegin of 3 gives index 2, the
			// third row.
			int startRow = "DUMMY".equals(fileFormatHeaderBean.getTableNameH()) ? 1 : 0;
			startRow = VSMUtil.isNotEmpty(fileFormatHeaderBean.getRecordNoBegin()) ? fileFormatHeaderBean.getRecordNoBegin().intValue() - 1 : startRow;
			
			// rows may be missing; with a dummy tail the last row is skipped
			for(int i = startRow; i <= sheet.getLastRowNum(); i++) {
					row = sheet.getRow(i);
					if(row != null && row.getCell(0) != null){
						if(i != sheet.getLastRowNum() || !"DUMMY".equals(fileFormatHeaderBean.getTableNameT())){
								dataExtract = new DataExtractBean();
								dataExtract.setBpLoadDate(new java.util.Date());
								dataExtract.setChannelAccountId(BigDecimal.ZERO);
								dataExtract.setDataGroupId(dataGroupId);
								for (int col = 0; col < fileFormateDatailList.size(); col++) {
									
									// Column numbers are one-based, so colNo 1 reads cell index 0.
									// The value goes to setCol with the same one-based number.
									int columnInx = fileFormateDatailList.get(col).getColNo().intValue();//because index column from excel start 0
									cell = row.getCell(columnInx - 1);
									if (cell == null) {
										continue;
									}
									String value = null;
									if(cell.getCellType() == HSSFCell.CELL_TYPE_STRING){
										value = cell.getRichStringCellValue().toString();
									} else if(cell.getCellType() == HSSFCell.CELL_TYPE_NUMERIC) {
									    // Date-formatted numeric cells are rendered by
									    // DateUtil.toFormatString. If that throws, value stays
									    // null and the column is left unset.
									    if (HSSFDateUtil.isCellDateFormatted(cell)) {
									    	Date dateValue = cell.getDateCellValue();
									    	try {
									    		value = DateUtil.toFormatString(dateValue);
											} catch (Exception e) {}
									    } else {
									       double doubleValue = cell.getNumericCellValue();
									       // BigDecimal.valueOf uses the shortest decimal form:
									       // 12345.0 gives "12345" and 0.1 gives "0.1".
									       value = BigDecimal.valueOf(doubleValue).stripTrailingZeros().toPlainString().replaceAll(",", "");
									    }
									} else if(cell.getCellType() == HSSFCell.CELL_TYPE_FORMULA){
									    // A formula is read as its numeric result. If that fails,
									    // for example on a text result, the row and column indexes
									    // are logged and the cell is read as rich text instead.
									    try {
									    	double doubleValue = cell.getNumericCellValue();
									    	value = BigDecimal.valueOf(doubleValue).stripTrailingZeros().toPlainString().replaceAll(",", "");
										} catch (Exception e) {
											log.error( i + ":" + col);
											value = cell.getRichStringCellValue().toString();
										}
									} else if(cell.getCellType() == HSSFCell.CELL_TYPE_BOOLEAN){
										value = String.valueOf(cell.getBooleanCellValue());
									} else if(cell.getCellType() != HSSFCell.CELL_TYPE_ERROR){
										value = cell.getRichStringCellValue().toString();
									}
									if(value != null){
										super.setValue(dataExtract, value.trim(), columnInx);
									}
								}
								dataExtract.setDataType("D");
								// The stored row number is the zero-based sheet index i.
								dataExtract.setFileRowNum(new BigDecimal(i));
								// Example: a col47 of "100.50" with a multiplier of 3 becomes
								// "301.50". Non-numeric text in col47 makes BigDecimal throw, and
								// the finally block then rolls back the run.
								if(VSMUtil.isNotEmpty(dataExtract.getCol22()) && "Monthly".equals(dataExtract.getCol22())
									&&  VSMUtil.isNotEmpty(dataExtract.getCol47())){
										BigDecimal amount = new BigDecimal(dataExtract.getCol47());
										amount = amount.multiply(importDataForm.getMultiMonthly());
										dataExtract.setCol47(amount.toString());
								}
								session.save(dataExtract);
							}
						}
			}
			tx.commit();
		} catch (IOException e) {
			throw new RuntimeException(e);
		} 
		finally {
			// A committed transaction is no longer active, so rollback happens only when an
			// exception left it open. It undoes every row saved in this run.
			if (tx != null && tx.isActive()) {
				tx.rollback();
			}
			if (fileInputStream != null) {
				try {
					fileInputStream.close();
				} catch (IOException e) {
					log.error(e);
				}
			}
			HibernateUtil.closeSession(session);
		}
	}
}

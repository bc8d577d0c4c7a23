/*
 * Imports bank statement rows from an uploaded .xls workbook in two steps, joined by the HTTP
 * session. The upload handler copies the file into the upload directory, and readExcelFile parses
 * the first sheet into DataStatementBean objects. It stores that list under RESULT_LIST_KEY in the
 * session and also in the model for review. The save handler later reads the same session list and
 * passes it to DataStatementService together with an audit log bean. Opening the page or pressing
 * reset replaces the session list with an empty one, so a save only has rows to store after an
 * upload in the same session.
 */
package th.co.norvodor.controller.imp;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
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
import th.co.norvodor.model.bean.DataStatementBean;
import th.co.norvodor.model.bean.DataStatementLogBean;
import th.co.norvodor.model.bean.form.DataStatementForm;
import th.co.norvodor.model.service.DataStatementService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/imp/ImpDataStatementXls")
public class ImpDataStatementXlsController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(ImpDataStatementXlsController.class);

	public static final String MY_PAGE = "/imp/ImpDataStatementXls";
	private DataStatementService dataStatementService = new DataStatementService();
	private List<DataStatementBean> resultList = new ArrayList();
	/**
	 * Session key shared by the GET, upload, reset and save handlers; all of them must use this
	 * same key for the upload-then-save flow to work.
	 */
	private static final String RESULT_LIST_KEY = "ImpDataStatementXls.resultList";

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute("DataStatementForm") DataStatementForm form, HttpServletRequest request, Map<String, Object> model) {
		String transactionID = request.getParameter("id");
		try {
			if (VSMUtil.isNotEmpty(transactionID)) {
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			// Runs in finally, so every page open clears the session list; a later save without a
			// fresh upload finds no rows and stops with the zero-rows message.
			request.getSession().setAttribute(RESULT_LIST_KEY, new ArrayList<DataStatementBean>());
		}
		return MY_PAGE;
	}

	/*******************************
	 * Importfile
	 *******************************/
	@RequestMapping(method = RequestMethod.POST, params = {"upload"})
	public String importFile(@ModelAttribute("DataStatementForm") DataStatementForm form, Map<String, Object> model, HttpServletRequest request,
			HttpServletResponse response) {
		
		try {

			String pathFile = "";
			MultipartFile multipartFile = form.getFileUpload();
			if (multipartFile != null) {
				String filePath = super.getFileUploadPath();
				File dir = new File(filePath);
				if (!dir.isDirectory()) {
					dir.mkdirs();
				}
				String originalFilename = multipartFile.getOriginalFilename();
				// Keeps only the last name segment as the platform's File parses it, so directory
				// parts sent with the client name do not change where the file is written.
				String fileName = (null == originalFilename ? null : new File(originalFilename).getName());
				// The directory and name are joined by plain concatenation, so the configured
				// upload path must already end with a separator.
				pathFile = filePath + fileName;
				form.setFileName(pathFile);
				FileOutputStream fileOutputStream = null;
				DataInputStream dataInputStream = null;

				try {
					fileOutputStream = new FileOutputStream(new File(filePath + fileName));
					dataInputStream = new DataInputStream(multipartFile.getInputStream());
					// Copies one byte per read until read() returns -1 at end of stream.
					int readByte = dataInputStream.read();
					while (readByte != -1) {
						fileOutputStream.write(readByte);
						readByte = dataInputStream.read();
					}
				} catch (IOException ex) {
					log.error(ex.toString(), ex);
					// Rethrowing sends control to the outer catch, which shows the import error
					// and skips readExcelFile.
					throw ex;
				} finally {
					// The nested finally closes the upload stream even when flushing or closing
					// the output file throws.
					try {
						if (null != fileOutputStream) {
							fileOutputStream.flush();
							fileOutputStream.close();
						}
					} finally {
						if (null != dataInputStream) {
							dataInputStream.close();
						}
					}
				}
				readExcelFile(form, model, request);
			}
		} catch (Exception exp) {
			exp.printStackTrace();
			super.genMessageError("ไม่สามารถนำเข้าไฟล์ได้ " + exp, model);
		}
		return MY_PAGE;
	}

	public void readExcelFile(DataStatementForm form, Map<String, Object> model, HttpServletRequest request) {
		List<DataStatementBean> resultList = new ArrayList<DataStatementBean>();
		Date currentDate = new Date();
		String userLogin = super.getUserId(request);
		// Sheet row 0 is never read; beginRow tracks the sheet row separately from the loop
		// counter rec.
		int beginRow = 1;
		try {
			File excelFile = new File(form.getFileName());
			InputStream is = new FileInputStream(excelFile);
			HSSFWorkbook workbook = new HSSFWorkbook(is);
			HSSFSheet sheet = workbook.getSheetAt(0);
			HSSFRow row = null;
			HSSFCell cell = null;
			// Slots 1 to 11 hold sheet columns 1 to 11: bank code, account, effective date,
			// transaction code, cheque, debit, credit, balance, teller, service branch, entry
			// date; slot 0 stays unused.
			String[] arrValue = new String[12];

			// getLastRowNum is a zero-based index, so with lastRowNum 5 the loop runs five times
			// and reads sheet rows 1 to 5.
			for (int rec = 0; rec < sheet.getLastRowNum(); rec++) {
				row = sheet.getRow(beginRow);
				// A missing row still uses up one iteration and advances beginRow, and it produces
				// no bean.
				if (null == row) {
					beginRow++;
					continue;
				}
				for (int col = 1; col < 12; col++) {
					// Missing cells are created so getCellType can be called; a blank or
					// non-string, non-numeric cell leaves its slot null.
					cell = (null == row.getCell(col) ? row.createCell(col) : row.getCell(col));
					cell = (null != cell ? cell : row.createCell(col));

					if (cell.getCellType() == HSSFCell.CELL_TYPE_STRING) {
						arrValue[col] = (null != cell ? cell.getRichStringCellValue().toString() : "");
					} else if (cell.getCellType() == HSSFCell.CELL_TYPE_NUMERIC) {
						if (HSSFDateUtil.isCellDateFormatted(cell)) {
							arrValue[col] = (null != cell ? cell.getDateCellValue() + "" : "");
						} else {
							// Numeric cells become Java double text, e.g. 1234 gives "1234.0";
							// date-formatted cells become Date.toString() text.
							arrValue[col] = (null != cell ? cell.getNumericCellValue() + "" : "");
						}
					} else if (HSSFDateUtil.isCellDateFormatted(cell)) {
					}
				}
				DataStatementBean dataStatementBean = new DataStatementBean();
				dataStatementBean.setBankCode(arrValue[1]);
				dataStatementBean.setAccountNo(arrValue[2]);
				/* Effective Date */
				Date effectiveDate = null;
				if (VSMUtil.isNotEmpty(arrValue[3])) {
					try {
						// Text in dd/MM/yyyy form is tried first. On failure the Date.toString()
						// form is parsed, and a year above 2500 is reduced by 543 (2566 becomes
						// 2023). If both parses fail, the exception ends the whole read.
						effectiveDate = DateUtil.toDate(arrValue[3], "dd/MM/yyyy");
					} catch (Exception ex) {
						DateFormat formatter = new SimpleDateFormat("E MMM dd HH:mm:ss Z yyyy");
						Date date = formatter.parse(arrValue[3]);
						Calendar cal = Calendar.getInstance();
						cal.setTime(date);
						if (cal.get(Calendar.YEAR) > 2500) {
							cal.add(Calendar.YEAR, -543);
						}
						effectiveDate = cal.getTime();
					}
					dataStatementBean.setEffectiveDate(effectiveDate);
				} else {
					dataStatementBean.setEffectiveDate(null);
				}
				/* Tellerno */
				int tellerNoLength = 0;
				if (VSMUtil.isNotEmpty(arrValue[9])) {
					try {
						// Strips the decimal part, e.g. "12.0" becomes "12" with length 2. If the
						// value is not numeric, the error is logged and the length stays 0.
						arrValue[9] = String.valueOf(new BigDecimal(arrValue[9]).intValue());
						tellerNoLength = arrValue[9].length();
					} catch (Exception ex) {
						log.error(ex.toString(), ex);
					}
				}
				// Left-pads with zeros to four characters, so "12" becomes "0012"; a null teller
				// value stays null.
				if (tellerNoLength < 4 && null != arrValue[9]) {
					int divTellerNoLength = 4 - tellerNoLength;
					for (int i = 0; i < divTellerNoLength; i++) {
						arrValue[9] = "0" + arrValue[9];
					}
				}
				dataStatementBean.setEffectiveDate(effectiveDate);
				/* Transaction Code */
				dataStatementBean.setTransactionCode(arrValue[4]);
				/* Check No */
				if (VSMUtil.isNotEmpty(arrValue[5])) {
					try {
						// A positive cheque number is stored as an integer string ("1001.0"
						// becomes "1001"). Zero or negative values are stored as read, and
						// non-numeric text is logged and leaves the cheque number unset.
						if (new BigDecimal(arrValue[5]).intValue() > 0) {
							try {
								arrValue[5] = String.valueOf(new BigDecimal(arrValue[5]).intValue());
								dataStatementBean.setChequeNo(String.valueOf(arrValue[5]));
							} catch (Exception ex) {
								log.error(ex.toString(), ex);
							}
						} else {
							dataStatementBean.setChequeNo(String.valueOf(arrValue[5]));
						}
					} catch (Exception ex) {
						log.error(ex.toString(), ex);
					}
				}
				/* Debit */
				if (VSMUtil.isNotEmpty(arrValue[6])) {
					try {
						// Non-numeric debit text is logged and leaves the amount unset; empty text
						// sets it to null.
						dataStatementBean.setDebitAmount(VSMUtil.isEmpty(arrValue[6]) ? BigDecimal.ZERO : new BigDecimal(arrValue[6]));
					} catch (Exception ex) {
						log.error(ex.toString(), ex);
					}
				} else {
					dataStatementBean.setDebitAmount(null);
				}
				/* Credit */
				if (VSMUtil.isNotEmpty(arrValue[7])) {
					try {
						// Handles credit with the same rules as debit.
						dataStatementBean.setCreditAmount(VSMUtil.isEmpty(arrValue[7]) ? BigDecimal.ZERO : new BigDecimal(arrValue[7]));
					} catch (Exception ex) {
						log.error(ex.toString(), ex);
					}
				} else {
					dataStatementBean.setCreditAmount(null);
				}
				/* Balance */
				dataStatementBean.setBalance(VSMUtil.isEmpty(arrValue[8]) ? BigDecimal.ZERO : new BigDecimal(arrValue[8]));
				/* Teller No */
				dataStatementBean.setTellerNo(arrValue[9]);
				/* Service Branch No */
				dataStatementBean.setServiceBranchNo(arrValue[10]);
				/* Entry Date */
				Date entryDate = new Date();
				// Uses the same two-format parsing as the effective date; empty text sets the
				// entry date to null.
				if (VSMUtil.isNotEmpty(arrValue[11])) {
					try {
						entryDate = DateUtil.toDate(arrValue[11], "dd/MM/yyyy");
					} catch (Exception ex) {
						DateFormat formatter = new SimpleDateFormat("E MMM dd HH:mm:ss Z yyyy");
						Date date = formatter.parse(arrValue[11]);
						Calendar cal = Calendar.getInstance();
						cal.setTime(date);
						if (cal.get(Calendar.YEAR) > 2500) {
							cal.add(Calendar.YEAR, -543);
						}
						entryDate = cal.getTime();
					}
					dataStatementBean.setEntryDate(entryDate);
				} else {
					dataStatementBean.setEntryDate(null);
				}

				dataStatementBean.setCreatedBy(userLogin);
				// Every row gets the one timestamp taken before the loop.
				dataStatementBean.setCreatedDate(currentDate);
				dataStatementBean.setUpdatedBy(userLogin);
				dataStatementBean.setUpdatedDate(currentDate);

				resultList.add(dataStatementBean);
				// A fresh array keeps one row's values from carrying into the next row when a cell
				// is blank.
				arrValue = new String[12];
				beginRow++;
			}
			super.addMessagesSuccess("กรุณาตรวจสอบข้อมูล ก่อนทำการบันทึกข้อมูล !!", model);
		} catch (Exception ex) {
			// Any exception not handled per field, such as a non-numeric balance or a date both
			// formats reject, ends the loop here; rows parsed before it stay in resultList.
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถเรียกดูข้อมูลเ" + ex, model);
		} finally {
			// Runs in finally, so the session holds whatever rows were parsed even after a
			// failure, and save will store those rows.
			request.getSession().setAttribute(RESULT_LIST_KEY, resultList);
			model.put("resultList", resultList);
		}
	}

	/*******************************
	 * Reset
	 *******************************/
	@RequestMapping(method = RequestMethod.POST, params = {"reset"})
	public String resetPage(@ModelAttribute("DataStatementForm") DataStatementForm form, HttpServletRequest request, Map<String, Object> model) {
		try {
			request.getSession().setAttribute(RESULT_LIST_KEY, new ArrayList<DataStatementBean>());
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return MY_PAGE;
	}

	/*******************************
	 * Save data from excel
	 *******************************/
	@RequestMapping(method = RequestMethod.POST, params = {"save"})
	public String validateSave(@ModelAttribute("DataStatementForm") DataStatementForm form, HttpServletRequest request, Map<String, Object> model) {
		BigDecimal sumAmountList = BigDecimal.ZERO;
		String userLogin = super.getUserId(request);
		boolean checkReturnSave = true;
		// The list written by readExcelFile; a null or empty list stops the save before the
		// service is called.
		List<DataStatementBean> resultList = (List<DataStatementBean>) request.getSession().getAttribute(RESULT_LIST_KEY);
		if(null == resultList || resultList.size() == 0) {
			super.addMessagesError("พบข้อมูลสำหรับการบันทึก จำนวน 0 รายการ", model);
			return MY_PAGE;
		}
		try {
			if (checkReturnSave) {
				try {
					// The service receives the form, the parsed rows and a new audit log bean
					// built for this save.
					dataStatementService.saveDataStatementExcel(form, resultList, getDataStatementLogBeanExcel(request, form));
					super.addMessagesSuccess("นำเข้าข้อมูลเธนาคาร เรียบร้อยแล้ว ", model);
				} catch (Exception ex) {
					super.addMessagesError("ไม่สามารถบันทึกข้อมูลได้ " + ex, model);
				}
			}
		} catch (Exception ex) {
			super.genMessageError("เกิดข้อผิดพลาดของโปรแกรม " + ex, model);
		} finally {
			// Puts the rows back in the model so the page shows them again whether the save
			// succeeded or not.
			model.put("resultList", resultList);
		}
		return MY_PAGE;
	}

	/**
	 * Builds the audit record for an Excel import: current time, this page's code, the logged-in
	 * user and a fixed description.
	 */
	public DataStatementLogBean getDataStatementLogBeanExcel(HttpServletRequest request, DataStatementForm form) {
		DataStatementLogBean dataStatementLogBean = new DataStatementLogBean();
		dataStatementLogBean.setActionTime(new Date());
		dataStatementLogBean.setPageCode("ImpDataStatementXls.html");
		dataStatementLogBean.setUserId(super.getUserId(request));
		dataStatementLogBean.setAdditionalInfo("นำเข้าข้อมูลธนาคารโดย Excel ");
		return dataStatementLogBean;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}
}

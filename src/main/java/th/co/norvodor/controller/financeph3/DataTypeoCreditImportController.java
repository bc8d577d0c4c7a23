/*
 * Imports credit card payment rows from the first sheet of an uploaded .xls workbook, previews
 * them, and saves them on confirmation. A GET clears any previewed rows and shows an empty page.
 * The "upload" POST writes the file to the upload directory through loadingData, and readExcelFile
 * then parses it into beans. The parsed list is stored in the HTTP session for confirmSave and in
 * the model for the preview. The "confirmSave" POST hands that session list to
 * DataTypeoCreditService and then removes it from the session. The @ModelAttribute methods fill
 * the page's dropdowns on every request.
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
import java.util.LinkedHashMap;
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
import th.co.norvodor.controller.imp.ImportBillPaymentController;
import th.co.norvodor.model.bean.master.MstGroupBankAccountHBean;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.beanph3.DataTypeoCreditDetailBean;
import th.co.norvodor.model.service.MstPaymentMethodService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.importdata.ImportDataForm;
import th.co.norvodor.model.service.ph3.DataTypeoCreditService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@Scope("session")
@RequestMapping(value=DataTypeoCreditImportController.MY_PAGE)
public class DataTypeoCreditImportController extends AbstractMTLRAMController{
	
	/**
	 * There is one controller per session, so these fields are shared by one user's requests;
	 * upload fills them and confirmSave reads them back.
	 */
	public static final String MY_PAGE = "/financeph3/DataTypeoCreditImport";
	private static final String FORM_NAME = "ImportDataForm";

	private static final Integer FILE_TYPE = 3;
	private String urlPage = "DataTypeoCreditImport.html";
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 1;
	private String fileName = "";
	private Date beginUpload = new Date();
	private Date endUpload = new Date();
	private List<DataTypeoCreditDetailBean> resultList = new ArrayList<DataTypeoCreditDetailBean>();
	private DataTypeoCreditService service = new DataTypeoCreditService(); 


	public String fileUploadPath = null;
	private Integer fileFormatId = new Integer(4101);
	
	private static final String paymentMethodCode = "BP";
	private Logger log = Logger.getLogger(ImportBillPaymentController.class);	
	

	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request){
		SaleChannelService saleChannelService = new SaleChannelService();		
		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));		
	}
	
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL2(super.getUserSession(request));
	}
	/**
	 * Keys are payment method codes and values show the name followed by the code, so code "CC"
	 * named "Card" gives "Card (CC)". A service failure is logged and leaves an empty map, so the
	 * page still renders.
	 */
	@ModelAttribute("paymentMethodList")
	public Map<String, String> getPaymentMethodList()
	{		
		Map<String, String> model = new LinkedHashMap<String, String>();
	    try {
	    	PaymentMethodService paymentMethodService = new PaymentMethodService();
	    	List<MstPaymentMethodBean> list = paymentMethodService.getPaymentMethodBeanVEDC(2);
	    	
	    	for (MstPaymentMethodBean bean : list) {
				model.put(bean.getPaymentMethodCode(), bean.getPaymentMethodName() + " ("+bean.getPaymentMethodCode()+")");
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	/**
	 * Each merchant id is both key and label, and LinkedHashMap keeps the order the service
	 * returns.
	 */
	@ModelAttribute("merchantIdList")
	public Map<String, String> getMerchantIdList(){
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			SaleChannelService saleChannelService = new SaleChannelService();
			List<String> list = saleChannelService.listMerchantIdFromBCAndPM(null, null);
			for (int i = 0 ; i < list.size() ; i++ ) {
				model.put(list.get(i),  list.get(i));
			}
		} catch(Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}
	
	/**
	 * Keys are group ids as strings and values are group names. Failures are logged and yield an
	 * empty map.
	 */
	@ModelAttribute("BankAccountHLits")
	public Map<String,String> getBankAccountH(){
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			PaymentMethodService paymentMethodService = new PaymentMethodService();
			List<MstGroupBankAccountHBean> list = paymentMethodService.getGroupBankAccountH(new BigDecimal(2));
			for (MstGroupBankAccountHBean bean : list) {
				model.put(bean.getGroupBankAccountH().toString(), bean.getGroupName());
			}
		} catch(Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}
	
	
	/**
	 * Removing "resultList" from the session means a confirmSave sent without a new upload finds
	 * nothing to save. The model gets empty defaults, and the two flags hide the result table and
	 * buttons.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String requestGet(@ModelAttribute(FORM_NAME) ImportDataForm form,
							 Map<String, Object> model, 
							 HttpServletRequest request) {
		request.getSession().setAttribute("resultList", null);
		List list = new ArrayList();
		 list.add(form);		
		 form.setPaymentDate(new Date());
		
		model.put("page", request.getParameter("page"));
		model.put("DataTransformForm", form);
		model.put("fileName", "");
		model.put("billPaymentList", new ArrayList());
		model.put("beginDate", "");
		model.put("endDate", "");
		model.put("statusd", "นำข้อมูลเข้า...");
		model.put("dataSize", "0");
		model.put("flagButton", "no-show");
		model.put("flagShow","no-show");
		
		return MY_PAGE;
	}

	/**
	 * The method returns void, so Spring takes the view name from the request path. The file goes
	 * to disk first because readExcelFile reopens it by the path that loadingData stores in the
	 * form, so the two calls must stay in this order. Any exception is only logged.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "upload")
	public void importFile(@ModelAttribute(FORM_NAME) ImportDataForm form,
			
			Map<String, Object> model, HttpServletRequest request) {

		try {
			 beginUpload = new Date();	
			
			fileUploadPath = super.getFileUploadPath();
			
		
			MultipartFile multipartFile = form.getFileUpload();
			if (multipartFile != null) {
				
				loadingData(form, fileUploadPath, multipartFile);
				readExcelFile(form, model, request);
				
				endUpload = new Date();
				model.put("page", request.getParameter("page"));
				model.put("fileName", multipartFile.getOriginalFilename());
				model.put("username", super.getUserName(request));
				model.put("beginDate", beginUpload);
				model.put("endDate", endUpload);
				// readExcelFile puts "resultList" into the model only when the whole sheet parses,
				// so after a failure the count shows 0.
				model.put("dataSize", model.get("resultList") == null ? 0 : ((List<?>) model.get("resultList")).size());
				model.put("statusd", "กรุณายืนยันการนำเข้าข้อมูล");
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
	}

	/**
	 * Each row after the header becomes one bean built from columns 1 to 12; columns 0 and 13 are
	 * read but not used. Any failing row, including an unknown or mismatching payment method,
	 * stops the whole read. The catch then shows an error, and no list reaches the session or the
	 * model.
	 */
	public void readExcelFile(ImportDataForm form, Map<String, Object> model, HttpServletRequest request) {
		
		List<DataTypeoCreditDetailBean> resultList = new ArrayList<DataTypeoCreditDetailBean>();
		MstPaymentMethodService mstPaymentMethodService = new MstPaymentMethodService();

		super.getUserId(request);
		// row 0 is the header row
		int beginRow = 1;

		try {
			File excelFile = new File(form.getFileName());
			InputStream is = new FileInputStream(excelFile);		
			
			HSSFWorkbook workbook = new HSSFWorkbook(is);
			HSSFSheet sheet = workbook.getSheetAt(0);
			HSSFRow row = null;
			HSSFCell cell = null;

			// Allocated afresh for every row; only string and numeric cells fill their slot.
			String[] arrValue = new String[14];
			// getLastRowNum is the zero-based index of the last row. Running that many passes with
			// beginRow starting at 1 therefore ends exactly on the last row: a header plus 3 rows
			// gives 3 and reads rows 1 to 3.
			for (int rec = 0; rec < sheet.getLastRowNum(); rec++) {
				// beginRow moves on every pass, so a missing row is skipped.
				row = sheet.getRow(beginRow);
				if (row != null) {
					arrValue = new String[14];
					for (int col = 0; col < 14; col++) {
						// Missing cells are created blank, so every column yields a cell. Blank
						// and formula cells leave their slot null.
						cell = null == row.getCell(col) ? row.createCell(col) : row.getCell(col);
						if (null != cell) {
							cell = null != cell ? cell : row.createCell(col);
							if (cell.getCellType() == HSSFCell.CELL_TYPE_STRING) {
								arrValue[col] = null != cell ? cell.getRichStringCellValue().toString() : "";
							} else if (cell.getCellType() == HSSFCell.CELL_TYPE_NUMERIC) {
								if (HSSFDateUtil.isCellDateFormatted(cell)) {
									Date dateValue = cell.getDateCellValue();
									try {
										// Date-formatted numbers are turned into text by DateUtil;
										// if formatting fails, the slot stays null.
										arrValue[col] = DateUtil.toFormatString(dateValue);
									} catch (Exception ex) {}
								} else {
									double doubleValue = cell.getNumericCellValue();
									DecimalFormat df;
									// Whole numbers lose the fraction and other values keep up to
									// two decimals, without grouping: 1500.0 gives "1500" and
									// 1500.25 gives "1500.25".
									if (doubleValue % 1 == 0) {
										df = new DecimalFormat("####");
									} else {
										df = new DecimalFormat("###.##");
									}
									arrValue[col] = df.format(doubleValue);
								}
							} else {
								// other cell types are not read
							}
						}
					}
					// i starts at column 1 and each ++i moves to the next column. The order of the
					// setters below therefore fixes the column layout, and inserting or moving one
					// shifts every later column.
					int i = 1;
					DataTypeoCreditDetailBean beanSet = new DataTypeoCreditDetailBean();
					beanSet.setCreditCardNo((VSMUtil.isEmpty(arrValue[i]) == true ? "" : arrValue[i].trim()));

					 // Column 2 is trimmed without an empty check, so it must hold a value. A
					 // blank date cell throws and fails the whole file.
					 beanSet.setPaymentDate(DateUtil.toDate(DateUtil.getDateEn(arrValue[++i].trim()),
					 "dd/MM/yyyy"));
					// Because ?: binds more loosely than ||, an empty column 3 gives "R".
					// Otherwise "N" is set only for the Thai word or the letter N, and that same
					// column then fills the period name.
					if (VSMUtil.isEmpty(arrValue[++i]) ? false : arrValue[i].trim().toString().equals("แรก")
							|| arrValue[i].trim().toString().equals("N")) {					
						beanSet.setMatchingTaskCode("N");
					} else {	
						beanSet.setMatchingTaskCode("R");	
					}							
					beanSet.setPeriodName((VSMUtil.isEmpty(arrValue[i]) ==  true ? "" : arrValue[i].trim()));
					beanSet.setPaymentMethodCode((VSMUtil.isEmpty(arrValue[++i]) == true ? "" : arrValue[i].trim().toUpperCase()));
					
					// Column 4 is upper-cased before the lookup, so "cc" and "CC" count as the
					// same code. The code must exist in the payment method master and must equal
					// the method chosen on the form; otherwise the thrown message aborts the file.
					Integer data = mstPaymentMethodService.countById(beanSet.getPaymentMethodCode());
					if (data == 0) {
						throw new RuntimeException("พบข้อมูลประเภทการชำระเงิน \"" + beanSet.getPaymentMethodCode()+ "\" ไม่มีอยู่ในระบบกรุณาตรวจสอบใหม่อีกครั้ง");
					}
					if (!beanSet.getPaymentMethodCode().equals(form.getPaymentMethodCode())) {
						throw new RuntimeException("กรุณาเลือกช่องทางการชำระเงินให้ตรงกับในไฟล์");
					}
			
					// Commas are stripped, so "1,500.25" parses. An empty cell gives zero, and any
					// other non-numeric text throws.
					beanSet.setAmount((VSMUtil.isEmpty(arrValue[++i]) == true ? BigDecimal.ZERO : new BigDecimal(arrValue[i].trim().replace(",", ""))));
					
					beanSet.setMerchantId((VSMUtil.isEmpty(arrValue[++i]) == true ? "" : arrValue[i].trim()));
					beanSet.setCreditCardHolder((VSMUtil.isEmpty(arrValue[++i]) == true ? "" : arrValue[i].trim()));
					beanSet.setInsuredName((VSMUtil.isEmpty(arrValue[++i]) == true ? "" : arrValue[i].trim()));
					beanSet.setRef2((VSMUtil.isEmpty(arrValue[++i]) == true ? "" : arrValue[i].trim()));
					beanSet.setApproveCode((VSMUtil.isEmpty(arrValue[++i]) == true ? "" : arrValue[i].trim()));
					beanSet.setTypeoCreditCode((VSMUtil.isEmpty(arrValue[++i]) == true ? "": arrValue[i].trim()));
				
					beanSet.setTypeoCreditRemark((VSMUtil.isEmpty(arrValue[++i]) == true ? "" : arrValue[i].trim()));

					resultList.add(beanSet);
				}
				beginRow++;
			}

			// The session copy outlives this request and is the list confirmSave reads; the model
			// copy only drives the preview.
			request.getSession().setAttribute("resultList", resultList);
			String[] linkPage = super.LinkPage(request, urlPage, null, 10, currentPage, 25, 1, resultList.size());
			model.put("currentPage", currentPage);
			model.put("linkPage", linkPage[0]);
			model.put("resultList", resultList);
			model.put("flagShow", "show");
			model.put("flagButton", "show");
			

		} catch (Exception ex) {
	
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถเรียกดูข้อมูลได้ "+ex, model);
		}
	
	}

/**
 * The upload is saved as path plus the bare file name, so path must end with a separator; a file
 * with the same name is overwritten. The same full path is stored in the form for readExcelFile.
 * IO errors are only logged, so readExcelFile may then fail to open the file.
 */
public void loadingData(ImportDataForm form, String path, MultipartFile multipartFile) {

		// create directory
		File dir = new File(path);
		if (!dir.isDirectory()) {
			dir.mkdirs();
		}
		beginUpload = new Date();
		// keep only the file name part so the upload stays inside the upload directory
		String originalName = multipartFile.getOriginalFilename();
		fileName = originalName == null ? null : new File(originalName).getName();
		form.setFileName(path + fileName);
		FileOutputStream fileOutputStream = null;
		DataInputStream dataInputStream = null;
		try {
			fileOutputStream = new FileOutputStream(new File(path + fileName));
			dataInputStream = new DataInputStream(multipartFile.getInputStream());
			
			// Bytes are copied one at a time until read returns -1 at the end of the stream.
			int readByte = dataInputStream.read();
			while (readByte != -1) {
				fileOutputStream.write(readByte);
				readByte = dataInputStream.read();
			}
			fileOutputStream.flush();
			// The stream is closed again in finally, and a second close of a FileOutputStream has
			// no effect.
			fileOutputStream.close();
		} catch (IOException ex) {
			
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

	/**
	 * This only redisplays the page; the previewed list stays in the session until the next GET or
	 * confirmSave.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "cancelSave")
	public String cancelSave(@ModelAttribute(FORM_NAME) ImportDataForm form, Map<String, Object> model, HttpServletRequest request) {

	try {
		
			model.put("page", request.getParameter("page"));
			return MY_PAGE;
		} catch (Exception e) {
			log.error(null, e);
			super.genMessage(e, model);
			return MY_PAGE;
		}
	
}

	
	/**
	 * Saves the rows parsed by this session's last upload. The list is removed from the session
	 * right after the save, so a repeated confirm takes the empty branch instead of saving twice.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "confirmSave")
	public String confirmSave(@ModelAttribute(FORM_NAME)  ImportDataForm form,Map<String, Object> model, HttpServletRequest request) {

		try {

			List<DataTypeoCreditDetailBean> newList = (List<DataTypeoCreditDetailBean>) request.getSession().getAttribute("resultList");

			if (newList == null || newList.size() <= 0) {
				model.put("flagShow", "");
				return MY_PAGE;
			}
			

			service.updateImportDataTypeoCredit(newList, form, super.getUserId(request), MY_PAGE);
			request.getSession().setAttribute("resultList", null);
			super.addMessagesSuccess("บันทึกข้อมูลเรียบร้อย", model);
			// refresh list
			resultList = newList;
			totalRecordsCount = newList.size();
			String[] linkPage = super.LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);

			model.put("page", request.getParameter("page"));
			model.put("currentPage", currentPage);
			model.put("linkPage", linkPage[0]);
			model.put("beginDate", beginUpload);
			model.put("endDate", endUpload);
			model.put("fileName", fileName);
			model.put("resultList", resultList);
			model.put("dataSize", totalRecordsCount);
			model.put("flagShow", "show");
			model.put("flagButton", "no-show");
			model.put("statusd", "นำข้อมูลเข้าเรียบร้อย");
			model.put("username", super.getUserId(request));
		} catch (Exception e) {
			log.error(null, e);
			super.genMessage(e, model);

		}
		return MY_PAGE;
	}

	/**
	 * Requests reach only the mapped methods above; this override returns no view.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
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

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	
}

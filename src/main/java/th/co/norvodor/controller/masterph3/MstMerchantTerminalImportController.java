/*
 * Imports merchant terminal rows from an .xls upload in two steps: preview, then confirm. A POST
 * upload copies the file into the upload directory, parses the first sheet into beans, and keeps
 * that list plus the upload times and file name in the session. A POST confirmSave reads the list
 * back, inserts each row through the service, clears the list and redisplays it as a summary.
 * confirmSave depends on an earlier upload in the same session; a GET clears the pending list. The
 * controller's own fields feed the pager and the upload path.
 */
package th.co.norvodor.controller.masterph3;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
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
import th.co.norvodor.controller.imp.ImportBillPaymentController;
import th.co.norvodor.model.beanph3.master.MstMerchantTerminalBean;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.importdata.ImportDataForm;
import th.co.norvodor.model.service.ph3.MstMerchantTerminalService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/masterph3/MstMerchantTerminalImport")
public class MstMerchantTerminalImportController extends AbstractMTLRAMController {

  /**
   * View name returned by the handlers and used as a prefix for this page's session keys.
   */
  public static final String MY_PAGE = "/masterph3/MstMerchantTerminalImport";
  private static final String FORM_NAME = "ImportDataForm";
  private static final Integer FILE_TYPE = 3;
  private String urlPage = "MstMerchantTerminalImport.html";
  private Integer totalRecordsCount = 0;
  private int pageSize = 25;
  private int currentPage = 1;
  MstMerchantTerminalService service = new MstMerchantTerminalService();
  /**
   * Overwritten on each upload with the configured path, which loadingData joins directly to the
   * file name.
   */
  public String fileUploadPath = null;
  private Integer fileFormatId = new Integer(4101);
  private static final String paymentMethodCode = "BP";
  /**
   * Log output from this class appears under the ImportBillPaymentController category.
   */
  private Logger log = Logger.getLogger(ImportBillPaymentController.class);

  /**
   * Clears any pending preview list, so a confirmSave without a fresh upload finds nothing to
   * insert.
   */
  @RequestMapping(method = RequestMethod.GET)
  public String requestGet(@ModelAttribute("ImportDataForm") ImportDataForm form
      , Map<String, Object> model, HttpServletRequest request) {
    request.getSession().setAttribute("resultList", null);
    List list = new ArrayList<ImportDataForm>();
    list.add(form);
    form.setPaymentDate(new java.util.Date());

    model.put("DataTransformForm", form);
    model.put("fileName", "");
    model.put("billPaymentList", new ArrayList<Object>());
    model.put("beginDate", "");
    model.put("endDate", "");
    //PRE loading
    model.put("statusd", "นำข้อมูลเข้า...");
    model.put("dataSize", "0");
    model.put("flagButton", "no-show");
    model.put("flagShow", "no-show");
    return MY_PAGE;
  }

  /**
   * Bank drop-down filtered by the current user's broker id and broker type from the base class.
   */
  @ModelAttribute("bankList")
  public Map<String, String> getBankList(HttpServletRequest request) {
    SaleChannelService saleChannelService = new SaleChannelService();
    return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
  }

  /**
   * Returns void, so Spring picks the view from its default translation of the request URL.
   */
  @RequestMapping(method = RequestMethod.POST, params = "upload")
  public void importFile(@ModelAttribute("ImportDataForm") ImportDataForm form
      , Map<String, Object> model, HttpServletRequest request) {
    try {
      Date beginUpload = new java.util.Date();
      // The path is joined to the file name with no separator added, e.g. "/data/up/" + "a.xls",
      // so it must end with one.
      this.fileUploadPath = super.getFileUploadPath();
      MultipartFile multipartFile = form.getFileUpload();
      // With no file part, nothing is saved and the model gets no preview fields.
      if (multipartFile != null) {
        //save file
        loadingData(form, fileUploadPath, multipartFile);
        // Must come after loadingData, which stores in the form the saved path that readExcelFile
        // opens.
        readExcelFile(form, model, request);
        Date endUpload = new java.util.Date();
        request.getSession().setAttribute(MY_PAGE + ".beginUpload", beginUpload);
        request.getSession().setAttribute(MY_PAGE + ".endUpload", endUpload);
        // Only the base name is kept; confirmSave shows it on the summary.
        request.getSession().setAttribute(MY_PAGE + ".fileName", multipartFile.getOriginalFilename() == null ? null : new File(multipartFile.getOriginalFilename()).getName());
        model.put("fileName", multipartFile.getOriginalFilename());
        model.put("username", super.getUserName(request));
        model.put("beginDate", beginUpload);
        model.put("endDate", endUpload);
        // readExcelFile's finally block puts a list under resultList even after a parse error, so
        // the count is then the rows parsed before the failure.
        model.put("dataSize", ((List) model.get("resultList")).size());
        model.put("statusd", "กรุณายืนยันการนำเข้าข้อมูล");
      }
    } catch (Exception ex) {
      // Failures are only logged; the page renders with whatever the model holds.
      log.error(ex.toString(), ex);
    }
  }

  /**
   * Reads the first sheet of an HSSF (.xls) workbook from the saved path, skips row 0 as a header,
   * turns columns 0 to 11 of each row into strings, and maps the first ten onto a bean per row.
   */
  public void readExcelFile(ImportDataForm form, Map<String, Object> model, HttpServletRequest request) {
    List<MstMerchantTerminalBean> resultList = new ArrayList<MstMerchantTerminalBean>();
    Date paymentDate = new java.util.Date();
    String userId = super.getUserId(request);
    // Row 0 is the header, so data starts at row 1.
    int beginRow = 1;
    try {
      File excelFile = new File(form.getFileName());
      // The workbook is built from the whole stream, which is why the stream can be closed before
      // the sheet is read.
      InputStream is = new FileInputStream(excelFile);

      org.apache.poi.hssf.usermodel.HSSFWorkbook workbook;
      try {
        workbook = new HSSFWorkbook(is);
      } finally {
        is.close();
      }
      org.apache.poi.hssf.usermodel.HSSFSheet sheet = workbook.getSheetAt(0);

      org.apache.poi.hssf.usermodel.HSSFRow row = null;
      org.apache.poi.hssf.usermodel.HSSFCell cell = null;
      // Allocated afresh for every row, so a blank cell leaves its slot null.
      String[] arrValue = new String[12];
      // getLastRowNum is the zero-based index of the last row, so this loop visits rows 1 through
      // last, e.g. last=5 gives rec 0..4 and rows 1..5; missing rows are skipped but still advance
      // beginRow.
      for (int rec = 0; rec < sheet.getLastRowNum(); rec++) {
        row = sheet.getRow(beginRow);
        if (row != null) {
          arrValue = new String[12];
          for (int col = 0; col < 12; col++) {
            // Missing cells are created blank; blank cells fall into the final else branch and
            // leave their slot null.
            cell = null == row.getCell(col) ? row.createCell(col) : row
                .getCell(col);
            if (cell != null) {
              cell = null != cell ? cell : row.createCell(col);
              if (cell.getCellType() == org.apache.poi.hssf.usermodel.HSSFCell.CELL_TYPE_STRING) {
                //ตัวหนังสือ
                //ตรวจสอบค่า
                arrValue[col] = null != cell ? cell.getRichStringCellValue().toString() : "";
              } else if (cell.getCellType() == org.apache.poi.hssf.usermodel.HSSFCell.CELL_TYPE_NUMERIC) {
                //ตัวเลข
                //ตรวจสอบค่า
                if (HSSFDateUtil.isCellDateFormatted(cell)) {
                  Date dateValue = cell.getDateCellValue();
                  try {
                    // If formatting the date fails, the slot stays null.
                    arrValue[col] = DateUtil.toFormatString(dateValue);
                  } catch (Exception ex) {
                  }
                } else {
                  double doubleValue = cell.getNumericCellValue();
                  DecimalFormat df;
                  // Whole numbers print with no decimals or grouping, e.g. 1234567890.0 becomes
                  // "1234567890"; others keep up to two decimals, e.g. 12.5 becomes "12.5".
                  if (doubleValue % 1 == 0) {
                    df = new DecimalFormat("####");
                  } else {
                    df = new DecimalFormat("###.##");
                  }
                  arrValue[col] = df.format(doubleValue);
                }
              } else {
                //date,boolean,formula ...
                if (HSSFDateUtil.isCellDateFormatted(cell)) {

                }
              }
            }
          }
          MstMerchantTerminalBean beanSet = new MstMerchantTerminalBean();
          beanSet.setMtlBranchNo(arrValue[0]);
          beanSet.setMtlBranchName(arrValue[1]);
          beanSet.setMerchantId(arrValue[2]);
          beanSet.setTerminalId(arrValue[3]);
          // Dashes are stripped, e.g. "123-4-56789-0" becomes "1234567890"; a null cell stays
          // null.
          beanSet.setBankAccountNo(arrValue[4] == null ? null : arrValue[4].replace("-", ""));
          beanSet.setPaymentMethod(arrValue[5]);
          beanSet.setBranchType(arrValue[6]);
          beanSet.setPaymentChannel(arrValue[7]);
          beanSet.setJobType(arrValue[8]);
          // Empty as judged by VSMUtil.isEmpty becomes "", anything else is trimmed.
          beanSet.setGroupAccount((VSMUtil.isEmpty(arrValue[9]) ? "" : (arrValue[9]).trim()));
          resultList.add(beanSet);
        }
        //next row
        beginRow++;
      }

      // The list confirmSave inserts; if parsing throws, this line is skipped and the session
      // keeps whatever list it held before.
      request.getSession().setAttribute("resultList", resultList);

    } catch (Exception ex) {
      log.error(ex.toString(), ex);
      super.genMessageError("ไม่สามารถเรียกดูข้อมูลได้ " + ex, model);
    } finally {
      // Runs on success or error, so the view always gets the rows parsed so far; the pager uses
      // the currentPage and totalRecordsCount fields.
      String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
      model.put("currentPage", currentPage);
      model.put("linkPage", linkPage[0]);
      model.put("resultList", resultList);
      model.put("flagShow", "show");
      model.put("flagButton", "show");
    }
  }

  /**
   * Creates the target directory if needed, records the full saved path in the form for
   * readExcelFile, and copies the upload byte by byte.
   */
  public void loadingData(ImportDataForm form, String path, MultipartFile multipartFile) {
    File dir = new File(path);
    if (!dir.isDirectory()) {
      // If creation fails, opening the output stream below throws, which is rethrown as
      // RuntimeException.
      dir.mkdirs();
    }
    // keep only the base name so the client cannot choose the target directory
    String originalName = multipartFile.getOriginalFilename();
    String fileName = originalName == null ? null : new File(originalName).getName();
    form.setFileName(path + fileName);

    FileOutputStream fileOutputStream = null;
    DataInputStream dataInputStream = null;
    try {
      fileOutputStream = new FileOutputStream(new File(path + fileName));
      dataInputStream = new DataInputStream(multipartFile.getInputStream());

      // One byte per read; -1 marks end of stream.
      int readByte = dataInputStream.read();

      while (readByte != -1) {
        fileOutputStream.write(readByte);
        readByte = dataInputStream.read();
      }

      fileOutputStream.flush();
      // Closing again in the finally block has no effect on an already closed FileOutputStream.
      fileOutputStream.close();

    } catch (IOException ex) {
      log.error(ex.toString(), ex);
      // Rethrown unchecked so importFile's catch logs it and parsing is skipped.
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
   * Returns the page without touching the session, so the parsed list stays and a later
   * confirmSave would still insert it.
   */
  @RequestMapping(method = RequestMethod.POST, params = "cancelSave")
  public String cancelSave(@ModelAttribute("ImportDataForm") ImportDataForm form
      , Map<String, Object> model, HttpServletRequest request) {
    return MY_PAGE;
  }

  @RequestMapping(method = RequestMethod.POST, params = "confirmSave")
  public String confirmSave(@ModelAttribute("ImportDataForm") ImportDataForm form, Map<String, Object> model, HttpServletRequest request) {

    try {
      // Unchecked cast of the list that readExcelFile stored.
      List<MstMerchantTerminalBean> newList = (List) request.getSession().getAttribute("resultList");
      //check
      if (newList == null || newList.size() <= 0) {
        model.put("flagShow", "");
        return MY_PAGE;
      }
      for (MstMerchantTerminalBean newBean : newList) {
        // Each row gets the current user name and its own creation timestamp.
        newBean.setCreateBy(super.getUserName(request));
        newBean.setCreateDate(new java.util.Date());
        // A false result is logged at info level with the row's key fields, and the loop goes on
        // to the next row; the success message is still shown.
        boolean error = service.insertMstMerchantTerminalControl(newBean);
        if (!error) {
          log.info("ERROR " + newBean.getBankAccountNo()
              + " : " + newBean.getMerchantId() + " : " + newBean.getTerminalId() + " : "
              + newBean.getPaymentMethod() + " : " + newBean.getMtlBranchName());
        }
      }
      // Clearing the list makes a repeated confirmSave return early instead of inserting again.
      request.getSession().setAttribute("resultList", null);
      super.addMessagesSuccess("บันทึกข้อมูลเรียบร้อย", model);
      List<MstMerchantTerminalBean> resultList = newList;
      Integer totalRecordsCount = newList.size();
      // The pager covers every row of the uploaded list at 25 per page.
      String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
      model.put("currentPage", currentPage);
      model.put("linkPage", linkPage[0]);
      model.put("beginDate", request.getSession().getAttribute(MY_PAGE + ".beginUpload"));
      model.put("endDate", request.getSession().getAttribute(MY_PAGE + ".endUpload"));
      model.put("fileName", request.getSession().getAttribute(MY_PAGE + ".fileName"));
      model.put("resultList", resultList);
      model.put("dataSize", totalRecordsCount);
      model.put("flagShow", "show");
      model.put("flagButton", "no-show");
      model.put("statusd", "นำข้อมูลเข้าเรียบร้อย");
      // Shows the user id here, while importFile shows the user name.
      model.put("username", super.getUserId(request));
    } catch (Exception e) {
      // On this path the session list is not cleared, so a retry processes the whole list again.
      log.error(null, e);
      super.genMessage(e, model);
    }
    return MY_PAGE;
  }

  /**
   * Requests are served by the annotated methods, so this returns null.
   */
  @Override
  protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
    return null;
  }

  public Integer getTotalRecordsCount() {
    return totalRecordsCount;
  }

  public void setTotalRecordsCount(Integer totalRecordsCount) {
    this.totalRecordsCount = totalRecordsCount;
  }

  /**
   * Page number handed to LinkPage in both the preview and the confirm summary; the setter changes
   * it for every later request on this instance.
   */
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

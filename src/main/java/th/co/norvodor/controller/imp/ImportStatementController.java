/*
 * Session-scoped Spring MVC controller for the page that imports a bank statement file and shows
 * the rows it loaded. A GET renders an empty form or, with a page number, re-runs the search
 * stored in the session. A "save" POST copies the upload into a configured directory, picks an
 * importer from the file format's type and loads the rows under a new group id. It then either
 * asks the user to confirm an append, when statements already exist for that account and payment
 * date, or transforms, validates and post-processes the group at once. "saveAppend" and
 * "cancelSave" finish or discard a group kept pending in the session, and the fields carry file
 * name, times, page and results between one user's requests.
 */
package th.co.norvodor.controller.imp;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.DataLoadFileLogBean;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataStatementBean;
import th.co.norvodor.model.bean.FileFormatHeaderBean;
import th.co.norvodor.model.bean.form.DataStatementForm;
import th.co.norvodor.model.bean.form.MstSaleChannelBrokerForm;
import th.co.norvodor.model.bean.master.ConfigurationBean;
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.bean.master.MstBankBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.ConfigurationService;
import th.co.norvodor.model.service.DataLoadFileLogService;
import th.co.norvodor.model.service.DataStatementService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.FileFormatService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.importdata.ImportDataCSVService;
import th.co.norvodor.model.service.importdata.ImportDataExcelService;
import th.co.norvodor.model.service.importdata.ImportDataFixLengthService;
import th.co.norvodor.model.service.importdata.ImportDataForm;
import th.co.norvodor.model.service.importdata.ImportDataPipeDelimitedService;
import th.co.norvodor.model.service.importdata.ImportDataService;
import th.co.norvodor.model.service.importdata.ImportDataSymbolDelimitedService;
import th.co.norvodor.model.service.transformdata.TransformDataService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Session scope gives each HTTP session its own instance, so the fields below are per user. The
 * synchronized handlers lock that instance, so importFile and saveAppend of one session never run
 * at the same time; cancelSave takes no lock.
 */
@Controller
@Scope("session")
@RequestMapping("/imp/ImportStatement")
public class ImportStatementController extends
        AbstractMTLRAMController {

    /**
     * The fields below live on the session's controller instance and keep their values from one
     * request of the user to the next. search reads fileName, beginUpload, endUpload and currentPage
     * as left there by the user's earlier requests.
     */
    private Logger log = Logger.getLogger(ImportStatementController.class);

    /**
     * Serves as the view name every handler returns and as the session key for both the last
     * import form and the pending group checked by saveAppend and cancelSave.
     */
    public static final String MY_PAGE = "/imp/ImportStatement";
    
    private String urlPage = "ImportStatement.html";

    private static final String FORM_NAME = "ImportDataForm";
    
    /**
     * Passed unchanged to every importer and to TransformDataService.
     */
    private static final Integer FILE_TYPE = 2;

    private Integer totalRecordsCount = 0;
    private int pageSize = 25;
    private int currentPage = 1;
    private String fileName = "";
    /**
     * beginUpload is reset when an import starts and endUpload after post-processing; search shows
     * them as beginDate and endDate, while a plain GET shows both as empty strings.
     */
    private Date beginUpload = new Date();
    private Date endUpload = new Date();
    private String bankAccountNo = "";

    /**
     * Holds the rows of the last search; importFile and saveAppend read its size for "dataSize"
     * after calling search.
     */
    List<DataStatementBean> dataList = new ArrayList<DataStatementBean>();

    private DataStatementService dataStatementService = new DataStatementService();
    private BankAccountService bankAccountService = new BankAccountService();
    private String flagShow = "no-show";
    
    /**
     * Filled from configuration on each import; file names are joined to it by plain
     * concatenation.
     */
    public String fileUploadPath = null;
    
    /**
     * Rebuilt for each import or append so that doTransform and the post-import process act on the
     * same group.
     */
    private TransformDataService transformDataService;

    /**
     * This method used to render the ImportStatement page
     *
     * @param form - object
     * @param model - Map<String, Object>
     *
     */
    @RequestMapping(method = RequestMethod.GET)
    public String requestGet(@ModelAttribute(FORM_NAME) ImportDataForm form, Map<String, Object> model,HttpServletRequest request) {
        List list = new ArrayList();
        list.add(form);

        // Optional query parameters that pre-select the bank and account on the form.
        String bankCode= request.getParameter("bankCode");
        String bankAccountNo= request.getParameter("bankAccountNo");

        if( VSMUtil.isNotEmpty(bankCode)){
            form.setBankCode(bankCode);
        }
        if( VSMUtil.isNotEmpty(bankAccountNo)){
            form.setBankAccountNo(bankAccountNo);
        }
        // The payment date starts as the current date and time; search later compares it with each
        // row's effective date using Date.equals.
        form.setPaymentDate( new Date());
        model.put( FORM_NAME, form);
        model.put("fileName", "");
        model.put("dataList", new ArrayList<DataStatementBean>());
        model.put("beginDate", "");
        model.put("endDate", "");
        model.put("statusd", "นำข้อมูลเข้า...");
        model.put("dataSize", "0");
        // The parameter "p" is a page number. It re-runs search on the criteria stored in the
        // session under MY_PAGE. A value that does not parse as a number falls back to page 1.
        if (request.getParameter("p")!=null) {
            // Without stored criteria nothing is searched, but the page is still switched to
            // "show" below.
            ImportDataForm criteria = (ImportDataForm)request.getSession().getAttribute(MY_PAGE);
            if (criteria != null) {
                try {
                    currentPage = Integer.parseInt(request.getParameter("p"));
                } catch (Exception e) {
                    currentPage = 1;
                }

                try {
                    // Runs without validation, so no rows are deleted while paging.
                    this.search(criteria, model,request,false);
                } catch (ParseException e) {
                    log.error(e);
                    super.genMessage(e, model);
                }
            }
            // The field is never set back to "no-show", so later GETs on this session keep showing
            // the result area.
            flagShow = "show";
        }
        model.put("flagShow", flagShow);

        return MY_PAGE;
    }

    /**
     * This method used to load Bank Code
     *
     * @param request - HttpServletRequest
     */
    @ModelAttribute("bankList")
    public Map<String, String> getBankList(HttpServletRequest request) {
        SaleChannelService saleChannelService = new SaleChannelService();
        MstBankBean mstBankBean = new MstBankBean();
        return saleChannelService.listBank(mstBankBean);
    }

    /*
     * Save File to Server
     * 
     */
    @RequestMapping(method = RequestMethod.POST, params = "save")
    public synchronized String importFile(@ModelAttribute(FORM_NAME) ImportDataForm form,
            Map<String, Object> model, HttpServletRequest request) {
        ConfigurationService configurationService = new ConfigurationService();

        try {
            // The account's file format id decides how the upload is parsed; without one the
            // import stops with an error message.
            MstBankAccountBean mstBankAccountBean = bankAccountService
                .findMstBankAccountBeanById(
                        form.getBankCode(),
                        form.getBankAccountNo());
            
            if (mstBankAccountBean.getFileFormatId() == null) {
                super.genMessageError("ไม่พบรูปแบบไฟล์ Statement โปรดติดต่อ Admin", model);
                return MY_PAGE;
            }
            
            form.setFileFormatId(mstBankAccountBean.getFileFormatId());
            
            // configValue1 is the upload directory and configValue2 the backup directory handed to
            // the importer through the form.
            ConfigurationBean configurationBean = configurationService.get("LOAD_ST_PATH");
            fileUploadPath = configurationBean.getConfigValue1();
            
            String fileUploadBackupPath = configurationBean.getConfigValue2();
    
            // Creates the upload directory and any missing parents on the first import.
            File dir = new File(fileUploadPath);
            if (!dir.isDirectory()) {
                dir.mkdirs();
            }
            
            beginUpload = new Date();
    
            MultipartFile multipartFile = form.getFileUpload();
            String fullPathFileName = "";
            if (multipartFile != null) {
                String originalFilename = multipartFile.getOriginalFilename();
                // keep only the base name so the upload stays inside the upload directory
                fileName = originalFilename == null ? null : new File(originalFilename).getName();
                form.setFileName(fileName);
                // Because of plain concatenation the configured directory must end with a
                // separator: "dir/" + "stmt.txt" gives "dir/stmt.txt", but "dir" gives
                // "dirstmt.txt". When the form carries no upload part, fileName keeps the value
                // from this session's earlier request.
                fullPathFileName = fileUploadPath+ fileName;
                FileOutputStream fileOutputStream = null;
                DataInputStream dataInputStream = null;
                try {
                    // FileOutputStream truncates an existing file of the same name, so a re-upload
                    // replaces the earlier copy.
                    fileOutputStream = new FileOutputStream(
                            new File(fileUploadPath+ fileName));
                    dataInputStream = new DataInputStream(
                            multipartFile.getInputStream());
                    // Copies the upload one byte at a time until read returns -1 at end of stream.
                    // A failed copy is logged and reported on the page, and the import does not run.
                    for (int readByte = dataInputStream.read(); readByte != -1; readByte = dataInputStream
                            .read()) {
                        fileOutputStream.write(readByte);
                    }
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (IOException ex) {
                    log.error(ex.toString(),ex);
                    super.genMessageError("พบข้อผิดพลาด : "+ex, model);
                    return MY_PAGE;
                } finally {
                    closeQuietly(dataInputStream);
                    closeQuietly(fileOutputStream);
                }
            }
       
            FileFormatService fileFormatService = new FileFormatService();
            // The format header gives the format type used for dispatch and the optional second
            // post-import process.
            FileFormatHeaderBean fileFormatHeaderBean = fileFormatService.loadFormatByFormatId(form.getFileFormatId());
            if (fileFormatHeaderBean == null) {
                super.genMessageError("พบข้อผิดพลาด : ไม่สามาถค้นหารปูแปบบไฟล์ได้", model);
                return MY_PAGE;
            }

            // A fresh sequence value tags every row loaded from this file; search, cancel and the
            // post-import process all select by it.
            BigDecimal dataGroupId = HibernateUtil.getSequence();
            form.setDataGroupId(dataGroupId);
            ImportDataService importData = null;
            form.setFileName(fileName);
            form.setPathFile(fullPathFileName);
            form.setPathBackupFile(fileUploadBackupPath);
            // Format type 0 selects the Excel importer, 1 fixed length, 2 pipe delimited, 3 symbol
            // delimited and 4 CSV; all get the same header id, full path, form, file type and
            // user.
            if (0 == fileFormatHeaderBean.getFormatType().intValue()) {
                importData = new ImportDataExcelService(
                        fileFormatHeaderBean.getFileFormatHeaderId(),
                        fileUploadPath + fileName, form, FILE_TYPE, this.getUserId(request));
            } else if (1 == fileFormatHeaderBean.getFormatType().intValue()) {
                importData = new ImportDataFixLengthService(
                        fileFormatHeaderBean.getFileFormatHeaderId(),
                        fileUploadPath + fileName, form, FILE_TYPE, this.getUserId(request));
            } else if (2 == fileFormatHeaderBean.getFormatType().intValue()) {
                importData = new ImportDataPipeDelimitedService(
                        fileFormatHeaderBean.getFileFormatHeaderId(),
                        fileUploadPath + fileName, form, FILE_TYPE, this.getUserId(request));
            } else if (3 == fileFormatHeaderBean.getFormatType().intValue()) {
                importData = new ImportDataSymbolDelimitedService(
                        fileFormatHeaderBean.getFileFormatHeaderId(),
                        fileUploadPath + fileName, form, FILE_TYPE, this.getUserId(request));
            } else if (4 == fileFormatHeaderBean.getFormatType().intValue()) {
                importData = new ImportDataCSVService(
                        fileFormatHeaderBean.getFileFormatHeaderId(),
                        fileUploadPath + fileName, form, FILE_TYPE, this.getUserId(request));
            }

            // Loads the file's rows under dataGroupId before any duplicate check, so a group
            // already exists in storage when the confirmation is asked.
            importData.process(dataGroupId, form);

            //Check Exist Account No at Payment date
            DataStatementForm formCheck = new DataStatementForm();
            formCheck.setAccountNo(form.getBankAccountNo());
            formCheck.setBankCode(form.getBankCode());
            formCheck.setEffectiveDate(form.getPaymentDate());
            // Counts statements already stored for the same account, bank and payment date; any
            // count other than zero needs the user's confirmation.
            Integer countExistData = dataStatementService.countDataStatement(formCheck);
            
            if(countExistData != 0){
                // The message carries the count, and "saveAppend" set to true makes the page offer
                // to append or cancel.
                super.genMessageError("พบข้อมูลในระบบจำนวน " + countExistData + " ข้อมูล ท่านต้องการบันทึกเพิ่มเติมใช่หรือไม่ ? ", model);
                
                model.put("saveAppend", true);
                // Records the group so that saveAppend and cancelSave, which check the form's
                // group id with isPendingGroup under the same key, accept only this group.
                keepPendingGroup(request, MY_PAGE, dataGroupId);
                return MY_PAGE;
            }else {
                this.transformDataService = new TransformDataService(
                        dataGroupId, fileFormatHeaderBean,form,FILE_TYPE, this.getUserId(request));
                
                boolean transformFlag = this.doTransform(model, dataGroupId, fileFormatHeaderBean, form);
                // Validation runs only when the transform succeeded and the importer reported no
                // errors.
                if(transformFlag && importData.getErrorTransformList().size() == 0){
                    // With validation on, a mismatch in bank, account or payment date deletes the
                    // group's rows and returns false, and the success message is then skipped.
                    boolean validateFlag = this.search(form, model,request,true);
                    if(validateFlag){
                        if (fileFormatHeaderBean.getPostImportedProcess2() != null) {
                            this.transformDataService.doPostImportedProcess(
                                    fileFormatHeaderBean.getPostImportedProcess2(),
                                    dataGroupId);
                        }
                        endUpload = new Date();
                        // Searches again without validation so that the page shows the rows and
                        // the endDate set just above.
                        this.search(form, model,request,false);
                        model.put("dataSize", dataList.size());

                        super.addMessagesSuccess(
                                "นำเข้าข้อมูลเรียบร้อยแล้ว", model);
                    }
                }else {
                    // When transformFlag is false, doTransform has already added the generic error
                    // line, so it is added here only for importer errors.
                    if (transformFlag) {
                        super.addMessagesError("พบข้อมูลผิดพลาด ", model);
                    }
                    for (String error : importData.getErrorTransformList()) {
                        super.addMessagesError(error, model);
                    }
                }
            }
            // The form, including its dataGroupId, is kept in the session under
            // MY_PAGE after any path through the try block that does not return early.
            request.getSession().setAttribute(MY_PAGE, form);
        } catch (Exception ex) {
            log.error(ex.toString(),ex);
            super.genMessageError("พบข้อผิดพลาด : "+ex, model);
        }
        return MY_PAGE;
    }

    /**
     * Runs the first transform step on the current transformDataService. Transform errors are
     * added to the page and give false. Otherwise the balance check runs; its message, or an
     * exception from it, is added as an error, but the result is still true, so callers go on to
     * validation.
     */
    private boolean doTransform(Map model,BigDecimal dataGroupId,FileFormatHeaderBean fileFormatHeaderBean,ImportDataForm form){
        this.transformDataService.doTransformData1();
        if(this.transformDataService.getErrorList().size() != 0){
            super.addMessagesError("พบข้อมูลผิดพลาด ", model);
            for (String error : this.transformDataService.getErrorList()) {
                super.addMessagesError(error,
                        model);
            }
            return false;
        } else {
            
            try {
                // A non-empty return value is a message to show; empty means the balance check
                // found nothing to report.
                String returnValue = this.transformDataService.chkBalanceStatementProcess(dataGroupId, form.getBankAccountNo());
                if(VSMUtil.isNotEmpty(returnValue)){
                    super.addMessagesError(returnValue, model);
                }
            } catch(Exception ex){
                super.addMessagesError("พบข้อผิดพลาด : "+ex, model);
            }
            
        }
        return true;
    }
    
    /**
     * Builds one DataPaymentBean for each statement row in the group. Every bean takes its values
     * from the form and the broker lookup; the row itself only sets how many beans are made. Nothing
     * is built when the form's sale channel broker is not one of the user's broker's.
     */
    public void saveDataPaymentWhenRequire(ImportDataForm form,BigDecimal dataGroupId,HttpServletRequest request){
        try {
            List<DataPaymentBean> dataPaymentBeanList = new ArrayList<DataPaymentBean>();
            DataTransformService service = new DataTransformService();
    
            DataStatementForm crit = new DataStatementForm();
            crit.setDataGroupId(dataGroupId);
            SaleChannelService saleChannelService = new SaleChannelService();
            // the sale channel broker must be one of the user's broker's, as the page's list of it is
            if (VSMUtil.isEmpty(form.getSaleChannelBrokerId()) || !isUserSaleChannelBroker(request, form.getSaleChannelBrokerId())) {
                return;
            }
            List<DataStatementBean> dataStatementBeanList = this.dataStatementService.listDataStatement(crit);
            // The same broker lookup is repeated for each row with the same criteria.
            for (int i = 0; i < dataStatementBeanList.size(); i++) {
                Date currentdate = new Date();
                DataPaymentBean bean = new DataPaymentBean();
                // Copies the form's properties with matching names onto the bean; the lines after
                // it then override the type, payment method, audit fields and status.
                BeanUtils.copyProperties(form, bean);
                bean.setAddnewTypeId(null);
                bean.setPaymentMethodCode(form.getPaymentMethodCode());
                bean.setCreatedBy(this.getUserId(request));
                bean.setCreatedDate(currentdate);
                bean.setUpdatedBy(this.getUserId(request));
                bean.setUpdatedDate(currentdate);
    
                // Every bean enters with the same fixed import status, status code, state and
                // transaction type.
                bean.setStatusImpCode("ADD_BP_MANUAL");
                bean.setStatusCode("PREPARE");
                bean.setStateId(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK);
                bean.setTransactionType("C");
                MstSaleChannelBrokerForm mstSaleChannelBrokerForm = new MstSaleChannelBrokerForm();
                mstSaleChannelBrokerForm.setSaleChannelBrokerId(form.getSaleChannelBrokerId());
                List<MstSaleChannelBrokerBean> listMstSaleChannelBroker = saleChannelService.listMstSaleChannelBroker(mstSaleChannelBrokerForm);
                // Only the first broker found is used; with none, the bean keeps the bank, account
                // and channel values copied from the form.
                if (listMstSaleChannelBroker.size() > 0) {
                    MstSaleChannelBrokerBean mstSaleChannelBrokerBean = listMstSaleChannelBroker.get(0);
                    bean.setBrokerId(mstSaleChannelBrokerBean.getBrokerId());
                    bean.setBrokerIdInit(mstSaleChannelBrokerBean.getBrokerId());
                    bean.setBankAccountNo(mstSaleChannelBrokerBean.getBankAccountNo());
                    bean.setBankAccountNoInit(mstSaleChannelBrokerBean.getBankAccountNo());
                    bean.setSaleChannelId(mstSaleChannelBrokerBean.getSaleChannelId());
                    bean.setSaleChannelIdInit(mstSaleChannelBrokerBean.getSaleChannelId());
                    bean.setBankCode(mstSaleChannelBrokerBean.getBankCode());
                    bean.setBankCodeInit(mstSaleChannelBrokerBean.getBankCode());
                }
                dataPaymentBeanList.add(bean);
            }
            try {
                // If saving the list fails, the failure is logged and not rethrown. A failure in
                // callUpdateAddManual is logged for that transaction only, and the loop goes on.
                // Any other failure is rethrown unchecked.
                service.saveDataPaymentReconcileList(dataPaymentBeanList);
                for (DataPaymentBean dpb : dataPaymentBeanList) {
                    try {
                        service.callUpdateAddManual(dpb.getTransactionId());
                    } catch (Exception xex) {
                        log.error(xex.toString(), xex);
                    }
                }
            } catch (Exception ex) {
                log.error(ex.toString(),ex);
            }
        } catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * Completes a pending import after the user confirms an append: it rebuilds the transform for
     * the form's group, transforms, validates and post-processes, as importFile does when no
     * statements existed. It acts only when the form's group id matches the group importFile kept
     * pending in the session.
     */
    @RequestMapping(method = RequestMethod.POST, params = "saveAppend")
    public synchronized String saveAppend(@ModelAttribute(FORM_NAME) ImportDataForm form,
            Map<String, Object> model, HttpServletRequest request) {
        try {
            if (!isPendingGroup(request, MY_PAGE, form.getDataGroupId())) {
                super.genMessageError("ข้อมูลนำเข้าไม่สอดคล้องตามข้อมูลที่ผู้ใช้ระบุในเงื่อนไขการนำเข้า", model);
                return MY_PAGE;
            }
            MstBankAccountBean mstBankAccountBean = bankAccountService
                .findMstBankAccountBeanById(
                        form.getBankCode(),
                        form.getBankAccountNo());
            
            // The format is looked up again because this request carries only the form, not the
            // format loaded during importFile.
            if (mstBankAccountBean.getFileFormatId() == null) {
                super.genMessageError("ไม่พบรูปแบบไฟล์ Statement โปรดติดต่อ Admin", model);
                return MY_PAGE;
            }

            form.setFileFormatId(mstBankAccountBean.getFileFormatId());
            
            FileFormatService fileFormatService = new FileFormatService();
            FileFormatHeaderBean fileFormatHeaderBean = fileFormatService.loadFormatByFormatId(form.getFileFormatId());
            if (fileFormatHeaderBean == null) {
                super.genMessageError("พบข้อผิดพลาด : ไม่สามาถค้นหารปูแปบบไฟล์ได้", model);
                return MY_PAGE;
            }
            
            this.transformDataService = new TransformDataService(
                    form.getDataGroupId(), fileFormatHeaderBean,form,FILE_TYPE, this.getUserId(request));
                            
            // Its result is not checked here, so validation runs even after transform errors have
            // been reported.
            this.doTransform(model, form.getDataGroupId(), fileFormatHeaderBean, form);
            boolean validateFlag = this.search(form, model,request,true);
            if(validateFlag){
                if (fileFormatHeaderBean.getPostImportedProcess2() != null) {
                    this.transformDataService.doPostImportedProcess(
                            fileFormatHeaderBean.getPostImportedProcess2(),
                            form.getDataGroupId());
                }
                this.endUpload = new Date();
                this.search(form, model,request,false);
                super.addMessagesSuccess(
                        "นำเข้าข้อมูลเรียบร้อยแล้ว", model);
            }
            // dataList holds whatever the last search loaded, including a validation run that
            // returned false.
            model.put("dataSize", dataList.size());
            model.put("username", super.getUserName(request));
        } catch (Exception e) {
            log.error(null, e);
            super.genMessage(e, model);
        }
        return MY_PAGE;        
        
    }

    /**
     * Discards a pending import the user declined: removes the group's rows through
     * deleteDataExactByDataGroupId and sets "saveAppend" to false so the page stops offering the
     * choice. A group id that does not match the pending one is refused with an error message.
     */
    @RequestMapping(method = RequestMethod.POST, params = "cancelSave")
    public String cancelSave(@ModelAttribute(FORM_NAME) ImportDataForm form,
            Map<String, Object> model, HttpServletRequest request){
        try {
            if (!isPendingGroup(request, MY_PAGE, form.getDataGroupId())) {
                super.genMessageError("ข้อมูลนำเข้าไม่สอดคล้องตามข้อมูลที่ผู้ใช้ระบุในเงื่อนไขการนำเข้า", model);
                return MY_PAGE;
            }
            DataTransformService dataTransformService = new DataTransformService();
            dataTransformService.deleteDataExactByDataGroupId(form.getDataGroupId());
            model.put("saveAppend", false);
            return MY_PAGE;
        } catch (Exception e) {
            log.error(null, e);
            super.genMessage(e, model);
        }
        return MY_PAGE;

    } 
        
    /**
     * This method used to find statement list.
     *
     * @param form - ImportDataForm
     * @param model - Map<String, Object>
     *
     */
    public boolean search(ImportDataForm form, Map<String, Object> model,HttpServletRequest request,boolean validateFlag)
            throws ParseException {

        // The criteria hold only the group id, so the row list and the summary both cover exactly
        // the rows of one import.
        DataStatementForm crit = new DataStatementForm();
        crit.setDataGroupId(form.getDataGroupId());

        crit.setDataGroupId(form.getDataGroupId());

        // Replaces the field, which the handlers read afterwards for "dataSize".
        this.dataList = this.dataStatementService.listDataStatement(crit);

        if(validateFlag){
            boolean validData = true;
            String itemError = "";
            boolean validDate = false;
            // Stops at the first row whose bank code or account differs from the form, and keeps
            // that row's values for the error text.
            for(DataStatementBean statementBean:dataList){
                if(!form.getBankCode().equals(statementBean.getBankCode())){
                    validData = false;
                    itemError = "ธนาคารที่เลือก : "+form.getBankCode()+" : ธนาคารในไฟล์ : "+statementBean.getBankCode();
                    break;
                }
                if(!form.getBankAccountNo().equals(statementBean.getAccountNo())){
                    validData = false;
                    itemError = "บัญชีที่เลือก : "+form.getBankAccountNo()+" : บัญชีในไฟล์: "+statementBean.getAccountNo();
                    break;
                }
                // validDate becomes true once any row's effective date equals the payment date
                // exactly, milliseconds included.
                if( form.getPaymentDate().equals( statementBean.getEffectiveDate())){
                    validDate = true;
                }
            }
            // For an empty list the loop never runs, so validData stays true and validDate false;
            // get(0) then throws, the exception is ignored, and the message is built with a null
            // date.
            if(validData && !validDate){
                Date date = null;
                try {
                    date = dataList.get(0).getEffectiveDate();
                } catch(Exception ex){}
                itemError = "ในไฟล์ไม่มีข้อมูลวันที่โอน : "+DateUtil.toFormatString(form.getPaymentDate())+" [ข้อมูลในไฟล์(บางส่วน) : "+DateUtil.toFormatString(date)+"]";
            }
            // Any failed check deletes every row of the group, so a rejected import leaves nothing
            // stored under its group id.
            if(!validData || !validDate){
                this.dataStatementService.deleteDataStatementByDataGroupId(form.getDataGroupId());
                super.addMessagesError(
                        "ข้อมูลนำเข้าไม่สอดคล้องตามข้อมูลที่ผู้ใช้ระบุในเงื่อนไขการนำเข้า", model);
                super.addMessagesError(itemError, model);
                model.put("statusd", "ไม่สามารถนำข้อมูลเข้าได้");
                return false;
            }    
        }


        // Without validation an empty group still renders, but with the failure status.
        if (dataList != null && dataList.size() > 0) {
            model.put("statusd", "นำข้อมูลเข้าเรียบร้อย");
        } else {
            model.put("statusd", "ไม่สามารถนำข้อมูลเข้าได้");
        }
        
        DataLoadFileLogService logService = new DataLoadFileLogService();
        // The load log for the group may be missing; reconcileRemark then stays null in the model.
        DataLoadFileLogBean dataLoadFileLogBean = logService.getDataLoadLogBeanByGroupId(form.getDataGroupId());
        String reconcileRemark = null;
        if(dataLoadFileLogBean != null){
            reconcileRemark = dataLoadFileLogBean.getReconcileRemark();
        }

        model.put("summaryList", this.dataStatementService.listSummaryStatement(crit));
        model.put("bankAccountNo", form.getBankAccountNo());
        // currentPage, beginUpload, endUpload and fileName come from the session's fields, not
        // from the form.
        model.put("currentPage", currentPage); 
        model.put("beginDate", beginUpload);
        model.put("endDate", endUpload);
        model.put("fileName", fileName);
        model.put("dataList", dataList);
        model.put("dataSize", dataList.size());
        model.put("flagShow", "show");
        model.put("username", super.getUserName(request));
        model.put("reconcileRemark", reconcileRemark);
        
        return true;
    }

    /**
     * This method reads the file into a buffer.
     *
     * @param path - String
     * @param fileFormat - BigDecimal
     *
     */
    public void saveFiletoDB(String path, BigDecimal fileFormat) {
        // Reads the file at path line by line into a local buffer; fileFormat is not read by the
        // body.
        File file = new File(path);

        StringBuffer contents = new StringBuffer();
        BufferedReader reader = null;

        try {
            // FileReader decodes with the platform's default charset.
            reader = new BufferedReader(new FileReader(file));
            String text = null;

            while ((text = reader.readLine()) != null) {
                // Each line is followed by the platform line separator, so the buffer's line
                // endings can differ from the file's.
                contents.append(text).append(
                        System.getProperty("line.separator"));
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The reader is closed even when reading fails; a failure on close is only printed.
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Closes a stream and logs instead of throwing, so a failure closing the input cannot keep the
     * output from being closed; closing a FileOutputStream that is already closed does nothing.
     */
    private void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                log.error(e.toString(), e);
            }
        }
    }

    /**
     * Returns no view; the request work is done by the annotated handlers above.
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

    /**
     * Set by the "p" parameter of a GET and put into the model by search.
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

    public List<DataStatementBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataStatementBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Either "show" or "no-show"; requestGet sets it to "show" when a page number is requested.
     */
    public String getFlagShow() {
        return flagShow;
    }

    public void setFlagShow(String flagShow) {
        this.flagShow = flagShow;
    }
}

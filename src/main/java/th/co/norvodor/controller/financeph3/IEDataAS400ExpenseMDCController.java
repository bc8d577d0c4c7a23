/*
 * Serves the AS400 expense MDC page. It supplies the bank-account, bank, expense-system-code and
 * media-type lists to the view as model attributes. It searches with paging, deletes checked rows,
 * saves a single-cheque-date selection into the IE register, and sends chosen summary rows to
 * build automatic receipts. Criteria from a search POST are kept in the session under FORM_NAME,
 * so a later GET carrying a page number p repeats that search on the requested page. Every path
 * that stays on the page rebuilds the result through search(), except the send and delete
 * exception paths.
 */
package th.co.norvodor.controller.financeph3;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.beanph3.DataAs400ExpenseMdcBean;
import th.co.norvodor.model.beanph3.form.DataAs400ExpenseMdcForm;
import th.co.norvodor.model.beanph3.form.MstIeMediaTypeForm;
import th.co.norvodor.model.beanph3.master.MstIeMediaTypeBean;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.ph3.IEDataAS400ExpenseMdcService;
import th.co.norvodor.model.service.ph3.MstIeSysCodeService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/financeph3/IEDataAS400ExpenseMDC")
public class IEDataAS400ExpenseMDCController extends AbstractMTLRAMController {
    private Logger log = Logger.getLogger(IEDataAS400ExpenseMDCController.class);
    private static final String MY_PAGE = "/financeph3/IEDataAS400ExpenseMDC";
    private static final String FORM_NAME = "DataAs400ExpenseMdcForm";
    /**
     * Base URL handed to LinkPage, so the generated page links point back at this page's GET
     * handler, where the p parameter is read.
     */
    private String urlPage = "IEDataAS400ExpenseMDC.html";
    /**
     * One service instance is created with the controller and used by every request this
     * controller handles.
     */
    private IEDataAS400ExpenseMdcService service = new IEDataAS400ExpenseMdcService();
    
    public IEDataAS400ExpenseMDCController() {
    }
    /**
     * รายการบัญชีธนาคารที่มีในระบบ
     */
    @ModelAttribute("bankAccountList")
    public Map<String, String> getBankAccountList() {
        // The LinkedHashMap keeps the order the search returns, so the dropdown lists accounts in
        // that order; if one account number appears twice, the later label replaces the earlier
        // one.
        Map<String, String> model = new LinkedHashMap<String, String>();
        BankAccountService bankAccountService = new BankAccountService();

        try {
            List<MstBankAccountBean> bankAccountBeans = bankAccountService.search(new MstBankAccountBean());
            for (MstBankAccountBean beanData : bankAccountBeans) {
                // Keyed by the raw account number, which the form submits; the label is the
                // formatted number, a dash, then the bank name.
                model.put(beanData.getBankAccountNo(), VSMUtil.formatBankAccount(beanData.getBankAccountNo()) + " - " + beanData.getMstBankBean().getBankName());
            }
        } catch (Exception ex) {
            // On failure the error is only logged and the map built so far, possibly empty, is
            // returned, so the page still renders.
            log.error(ex.toString(), ex);
        }

        return model;
    }

    /**
     * รายการธนาคารที่มีในระบบ
     */
    @ModelAttribute("bankList")
    public Map<String, String> getBankList(HttpServletRequest request) {
        SaleChannelService saleChannelService = new SaleChannelService();
        // Banks are narrowed to the logged-in user's broker id and broker type, both taken from
        // the request by base-class helpers.
        return saleChannelService.listUserBankDDLOfBroker(getUserBrokerId(request),getUserBrokerType(request));
        
    }
    
    /**
     * รายการรหัสระบบค่าใช้จ่าย
     */
    @ModelAttribute("sysCodeList")
    public Map<String, String> getSysCodeList(HttpServletRequest request) {
        return service.listMstExpenseSysCode();
    }
    
    /**
     * Maps media type code to media type name for the dropdown; like the bank-account list, a
     * failure is logged and an empty or partial map is returned.
     */
    @ModelAttribute("mediaTypeCodeList")
    public Map<String, String> listMediaTypeCode() {
        Map<String, String> model = new LinkedHashMap<String, String>();

        MstIeSysCodeService mstIeSysCodeService = new MstIeSysCodeService();

        try {
            List<MstIeMediaTypeBean> dataList = new ArrayList<MstIeMediaTypeBean>();
            MstIeMediaTypeForm form = new MstIeMediaTypeForm();
            dataList = mstIeSysCodeService.listMstIeMediaType(form);
            for (MstIeMediaTypeBean beanData : dataList) {
                model.put(beanData.getMediaTypeCode(), beanData.getMediaTypeName());
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }

        return model;
    }
    
    /**
     * เข้าข้า Web ครั้งแรก
     * @param	form DataAs400ExpenseMdcForm
     * @param	model Model Map
     * @return	ชื่อ page ที่ redirect ไป
     */
    @RequestMapping(method = RequestMethod.GET)
    public String loadPageGet(@ModelAttribute(FORM_NAME) DataAs400ExpenseMdcForm form, Map<String, Object> model, HttpServletRequest request) throws Exception {
        log.info(MY_PAGE + ": User : " + getUserId(request) + " Page Loaded.");
        // Only paging links carry p; a bare GET renders the page with no results, and a GET with p
        // but no stored criteria does the same.
        if (request.getParameter("p") != null) {
            DataAs400ExpenseMdcForm criteria = (DataAs400ExpenseMdcForm) request.getSession().getAttribute(FORM_NAME);
            if (criteria != null) {
                int currentPage = 1;
                try {
                    // A missing or non-numeric p keeps page 1, so p=abc shows the first page of
                    // the stored search.
                    currentPage = Integer.parseInt(request.getParameter("p"));
                } catch (Exception e) {
                }
                search(criteria, model, request, currentPage);
            }
        }
        return MY_PAGE;
    }
    
    /**
     * ค้นหา
     * @param	form DataAs400ExpenseMdcForm
     * @param	model Model Map.
     * @return	ชื่อ page ที่ redirect ไป
     */
    @RequestMapping(method = RequestMethod.POST, params = "search")
    public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataAs400ExpenseMdcForm form, Map<String, Object> model, HttpServletRequest request) {
        try {
            log.info(MY_PAGE + " : User : " + getUserId(request) + " Search.");

            int currentPage = 1;
            // The submitted criteria are stored in the session before searching, because paging
            // links arrive as GETs that read them back from there.
            request.getSession().setAttribute(FORM_NAME, form);
            search(form, model, request, currentPage);

        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }

        return MY_PAGE;
    }
    
    @RequestMapping(method = RequestMethod.POST, params = "send")
    public String methodSendPOST(@ModelAttribute(FORM_NAME) DataAs400ExpenseMdcForm form, Map<String, Object> model, HttpServletRequest request) {
        try { 
            // บันทึกได้เมื่อระบุวันที่เช็คเริ่มต้นเพียงวันเดียว
            if (VSMUtil.isNotEmpty(form.getChequeDateFrom()) && VSMUtil.isEmpty(form.getChequeDateTo())) {
                BigDecimal datagroupId = service.saveDataToIERegister(form, getUserId(request));
                // A null group id means the service saved nothing, and the page reloads with the
                // error message instead of redirecting.
                if (datagroupId != null) {
                    super.genMessageSuccess("บันทึกข้อมูลเรียบร้อย", model);
                    // On success the new data group id is passed to the IE register page, so that
                    // page can open the batch just created.
                    return "redirect:/financeph3/IERegister.html?datagroupId=" + datagroupId;
                }
            }
            // Reached when the date rule fails or no group id came back; the results are rebuilt
            // from page 1 so the user sees the rows again along with the error.
            search(form, model, request, 1);
            super.addMessagesError("ไม่สามารถบันทึกข้อมูลได้", model);
        } catch (Exception ex) {
            super.genMessageError("ไม่สามารถบันทึกข้อมูลได้", model);
            log.error(ex.toString(), ex);
        }
        return MY_PAGE;
    }
    
    public void search(DataAs400ExpenseMdcForm form, Map<String, Object> model, HttpServletRequest request, int currentPage) {
        // Page size comes from the form, and the count, the page of rows and the summary all run
        // on the same criteria, so totals and links agree with the rows shown.
        int pageSize = form.getPageSize();      
        int totalRecordsCount = service.countDataAs400ExpenseMdc(form);
        List<DataAs400ExpenseMdcBean> resultList = service.listDataAs400ExpenseMdcPaging(form, currentPage, pageSize);
        List<DataAs400ExpenseMdcBean> resultListSummary = service.listDataAs400ExpenseMDCSummary(form);

        // Only the first element of the returned array, the link markup, is put in the model.
        String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, pageSize, 1, totalRecordsCount);

        model.put("totalRow", totalRecordsCount);
        model.put("currentPage", currentPage);
        model.put("linkPage", linkPage[0]);
        model.put("resultList", resultList);
        model.put("resultListSummary", resultListSummary);
        model.put(FORM_NAME, form);
    }
    
    /**
     * ค้นหาสำหรับ Process ลบ
     */
    @RequestMapping(method = RequestMethod.POST, params = "del")
    public String methodSearchPOSTDEL(@ModelAttribute(FORM_NAME) DataAs400ExpenseMdcForm form, Map<String, Object> model, HttpServletRequest request) {
        try {
            log.info(MY_PAGE + " : User : " + getUserId(request) + " Delete.");

            // Each checked checkbox submits one key; the keys go to delManual unchanged.
            String[] key = request.getParameterValues("checkDel");
            if (VSMUtil.isNotEmpty(key)) {
                service.delManual(key);
                
                super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว ", model);
            } else {
                super.addMessagesError("กรุณาเลือกข้อมูลที่ต้องการลบ ", model);
            }
            
            // After deleting, the user stays on the page named by p, or page 1 if p is absent or
            // not a number.
            int currentPage = 1;
            try {
                currentPage = Integer.parseInt(request.getParameter("p"));
            } catch (Exception e) {
            }
            search(form, model, request, currentPage);
        } catch (Exception ex) {
            super.genMessageError("ไม่สามารถลบข้อมูลได้ ", model);
            log.error(ex.toString(), ex);
            return MY_PAGE;
        } finally {
            // The form is put back even when the delete fails, so the search fields keep their
            // values on the error page.
            model.put(FORM_NAME, form);
        }
        return MY_PAGE;
    }
    
    @RequestMapping(method = RequestMethod.POST, params = "sendReport")
    public String methodSendReport(@ModelAttribute(FORM_NAME) DataAs400ExpenseMdcForm form, Map<String, Object> model, HttpServletRequest request) {
        try {
            log.info(MY_PAGE + " : User : " + getUserId(request) + " sendReport");

            // Each value has seven colon-separated fields in this order: account number, cheque
            // date as dd/MM/yyyy, media type, expense system code, batch number, total amount and
            // item count; blank values are skipped.
            String[] key = request.getParameterValues("sendReport");
            List<DataAs400ExpenseMdcForm> list = new ArrayList<DataAs400ExpenseMdcForm>();
            for (String data : key) {
                if (VSMUtil.isNotEmpty(data)) {
                    DataAs400ExpenseMdcForm dataAdd = new DataAs400ExpenseMdcForm();
                    String[] dataS = data.split(":");
                    dataAdd.setBankAccountNo(dataS[0]);
                    dataAdd.setChequeDate(DateUtil.toDate(dataS[1], "dd/MM/yyyy"));
                    dataAdd.setMediaTypeCode(dataS[2]);
                    dataAdd.setExpenseSysCode(dataS[3]);
                    dataAdd.setBatchNo(dataS[4]);
                    dataAdd.setTotalAmount(new BigDecimal(dataS[5]));
                    dataAdd.setItemCount(new BigDecimal(dataS[6]));
                    list.add(dataAdd);
                }
            }
            // Nothing usable was selected. The finally block still runs the page-1 search, so the
            // table is shown under the error.
            if (list.size() == 0) {
                super.genMessageError("กรุณาเลือกข้อมูล ", model);
                return MY_PAGE;
            }
            Integer rowCount = service.callSendDateToIeInc(list, getUserId(request));
            // A count of zero means no receipt was created, which the message reports as data that
            // already exists.
            if (rowCount > 0) {
                super.genMessageSuccess("สร้างใบเสร็จรับเงิน AUTO จำนวน " + rowCount + " รายการให้เรียบร้อยแล้ว" ,  model);
            } else {
                super.genMessageError("ไม่สามารถสร้างใบเสร็จรับเงินได้เนื่องจากมีข้อมูลนี้อยู่ในระบบแล้ว" ,  model);
            }
        } catch (Exception ex) {
            String txt = "พบข้อผิดพลาด  : " + ex.toString();
            // When the exception text contains 20101 past its first character, the raw text is
            // replaced with the fixed message that the receipt already exists; any other error
            // shows its own text.
            if (ex.toString().indexOf("20101")>0) {
                txt = "ไม่สามารถสร้างใบเสร็จรับเงินได้เนื่องจากพบข้อมูลใบเสร็จรับเงินมีอยู่แล้วในระบบ";
            }
            super.genMessageError(txt,  model);
            log.error(ex.toString(), ex);
            return MY_PAGE;
        } finally {
            // The finally block runs on every exit, including the early returns above, so the
            // result table is always refreshed at page 1 after a send.
            search(form, model, request, 1);
            model.put(FORM_NAME, form);
        }
        return MY_PAGE;
    }
    
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {		
		// Returns null; requests reach this controller through the mapped handler methods above.
		return null;
	}
}

/*
 * Runs a page where the user enters bank balances for one effective date as a table held in JSON.
 * A GET shows an empty table and an autocomplete list of account numbers. A POST save reads the
 * effective date from the bound form and the rows from the jsonTableEntry parameter, then checks
 * them. Only if every check passes does it hand the form, the parsed rows and the user id to
 * saveBankBalance. Validation and save failures become messages on the same page, and the posted
 * JSON is echoed back so the entered rows are not lost.
 */
package th.co.norvodor.controller.financeph3;

import com.google.gson.Gson;

import java.sql.SQLException;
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
import th.co.norvodor.model.beanph3.DataBankBalanceBean;
import th.co.norvodor.model.beanph3.form.DataBankBalanceForm;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.ph3.DataBankBalanceService;
import th.co.norvodor.util.JsonUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/financeph3/BankBalanceImport")
public class BankBalanceImportController extends AbstractMTLRAMController {

    private Logger log = Logger.getLogger(BankBalanceImportController.class);
    private static final String MY_PAGE = "/financeph3/BankBalanceImport";
    private static final String FORM_NAME = "DataBankBalanceForm";

    /**
     * Static, so every instance of this controller shares one service.
     */
    private static final DataBankBalanceService service = new DataBankBalanceService();

    /**
     * Builds a comma-separated list of quoted account numbers without brackets, e.g. accounts 111
     * and 222 give "111","222"; the first flag prevents a leading comma. If the search throws, the
     * partial list is dropped and an empty string is returned.
     */
    @ModelAttribute(value = "bankAccountNoAutoComplete")
    public String getBankAccountList(HttpServletRequest request) {
        BankAccountService bankAccountService = new BankAccountService();
        Map<String, String> model = new LinkedHashMap<String, String>();
        try {
            List<MstBankAccountBean> dataList = new ArrayList<MstBankAccountBean>();
            dataList = bankAccountService.search(new MstBankAccountBean());
            String list = "";
            boolean first = true;
            for (MstBankAccountBean bean : dataList) {
                if (!first) {
                    list += ",";
                }
                first = false;
                list += "\"" + bean.getBankAccountNo() + "\"";
            }
            return list;
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            return "";
        }
    }

    @RequestMapping(method = RequestMethod.GET)
    public String loadPageGet(@ModelAttribute(value = FORM_NAME) DataBankBalanceForm form,
            Map<String, Object> model,
            HttpServletRequest request) throws Exception {
        log.info(MY_PAGE + ": User : " + super.getUserId(request) + " Page Loaded.");
        Gson gson = null;
        List<DataBankBalanceBean> resultList = new ArrayList<DataBankBalanceBean>();
        gson = JsonUtil.getGsonInstance();
        // An empty list serializes to [], so the table starts with no rows.
        String newJsonTableEntry = gson.toJson(resultList);
        model.put("resultJson", newJsonTableEntry);
        return MY_PAGE;
    }

    @RequestMapping(method = RequestMethod.POST, params = "save")
    public String submitPostSave(@ModelAttribute(value = "DataBankBalanceForm") DataBankBalanceForm form,
            Map<String, Object> model, HttpServletRequest request) throws Exception {
        try {
            log.info(MY_PAGE + " : User : " + super.getUserId(request) + " Action Save.");
            String jsonTableEntry = request.getParameter("jsonTableEntry");
            // Echoed before any check so that every early return redisplays the rows the user
            // entered.
            model.put("resultJson", jsonTableEntry);
            // No effective date means no rows are parsed and nothing is saved.
            if (VSMUtil.isEmpty(form.getEffectiveDate())) {
                super.genMessageError("\u0e01\u0e23\u0e39\u0e13\u0e32\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e27\u0e31\u0e19\u0e17\u0e35\u0e48 (Effective Date)", model);
                return MY_PAGE;
            }

            Gson gson = JsonUtil.getGsonInstance();
            // Gson returns null for a null string, so a missing parameter makes table.length
            // throw; the catch below then reports it.
            DataBankBalanceForm[] table = gson.fromJson(jsonTableEntry, DataBankBalanceForm[].class);
            for (int i = 0; i < table.length; i++) {
                DataBankBalanceForm bean = table[i];
                // Rows with a blank account number skip this check. A row with an account number
                // but a blank available or outstanding balance stops the whole save, so none of
                // the rows are stored.
                if (VSMUtil.isNotEmpty(bean.getBankAccountNo()) && (VSMUtil.isEmpty(bean.getAvailableBalance()) || VSMUtil.isEmpty(bean.getOutstandingBalance()))) {
                    super.genMessageError("\u0e01\u0e23\u0e38\u0e13\u0e32\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25 \u0e40\u0e25\u0e02\u0e1a\u0e31\u0e0d\u0e0a\u0e35 \u0e41\u0e25\u0e30 Balance", model);
                    return MY_PAGE;
                }
            }
            // Runs only after every row has passed the check above.
            service.saveBankBalance(form, table, super.getUserId(request));
        } catch (Exception e) {
            try {
                // The exception is wrapped only to read its text: the wrapper's toString includes
                // the cause's toString, so a database code in the cause's message can be found.
                throw new SQLException(e);
            } catch (SQLException ex) {
                // ORA-00001 is Oracle's unique-constraint error; on a match, a fixed message about
                // an existing account and effective date pair is shown instead of the raw error.
                int uniqueViolationIndex = ex.toString().indexOf("ORA-00001");
                if (uniqueViolationIndex > -1) {
                    super.genMessageError("\u0e20\u0e32\u0e22\u0e43\u0e19\u0e23\u0e30\u0e1a\u0e1a\u0e21\u0e35 <u>\u0e40\u0e25\u0e02\u0e17\u0e35\u0e48\u0e1a\u0e31\u0e0d\u0e0a\u0e35 \u0e19\u0e35\u0e49</u> \u0e41\u0e25\u0e30 <u>\u0e27\u0e31\u0e19 Effectice Date \u0e19\u0e35\u0e49</u> \u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e23\u0e30\u0e1a\u0e1a\u0e41\u0e25\u0e49\u0e27 \u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e1a\u0e31\u0e19\u0e17\u0e36\u0e01\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e44\u0e14\u0e49", model);
                    return MY_PAGE;
                }
                // Any other failure is logged and its text is shown to the user.
                log.error(e.toString(), e);
                super.genMessageError(e.toString(), model);
                return MY_PAGE;
            }
        }
        // Reached only when the save returned without an exception and no check returned early.
        super.genMessageSuccess("\u0e1a\u0e31\u0e19\u0e17\u0e36\u0e01\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e40\u0e23\u0e35\u0e22\u0e1a\u0e23\u0e49\u0e2d\u0e22", model);

        return MY_PAGE;
    }

    /**
     * Returns null; routing uses the annotated methods.
     */
    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
        return null;
    }

}

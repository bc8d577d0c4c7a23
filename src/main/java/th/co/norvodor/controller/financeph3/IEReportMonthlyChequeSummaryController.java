/*
 * Builds a monthly report page that compares cheque and MDC payments, by amount and by count, for
 * this month, last month and last year. Spring first fills the model with a month list and an
 * expense list. A GET shows the empty form, and a POST carrying a search parameter runs search.
 * search asks IEMonthlyService for the two summary rows, works out each side's share of the
 * combined total and loads the detail rows tagged with this run's processId. It then puts
 * everything into the model under fixed keys for the view.
 */
package th.co.norvodor.controller.financeph3;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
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
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.beanph3.DataAs400ExpenseBean;
import th.co.norvodor.model.beanph3.TmpRptChequeChangeBean;
import th.co.norvodor.model.beanph3.form.SummaryChequeChangeForm;
import th.co.norvodor.model.service.ph3.IEMonthlyService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/financeph3/IEReportMonthlyChequeSummary")
public class IEReportMonthlyChequeSummaryController extends AbstractMTLRAMController{
	
	private Logger log = Logger.getLogger(IEReportMonthlyChequeSummaryController.class);
	
	private static final String FORM_NAME = "DataTransformForm";
	private static final String MY_PAGE = "/financeph3/IEReportMonthlyChequeSummary";
	

    /**
     * Created with new rather than injected, once per controller instance, so every request
     * handled by this controller shares it.
     */
    private IEMonthlyService ieMonthlyService = new IEMonthlyService();

    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
        return null;
    }
    
    /**
     * Spring runs this before each handler in the controller and adds the result to the model as
     * dataMonthList.
     */
    @ModelAttribute("dataMonthList")
    public Map<String, String> monthList()
    {
        // LinkedHashMap keeps insertion order, so the keys "1" to "12" reach the view in calendar
        // order.
        Map<String, String> model = new LinkedHashMap<String, String>();
        String []  monthNameArr = new String[]{"มกราคม", "กุมภาพันธ์", "มีนาคม", "เมษายน", "พฤษภาคม", "มิถุนายน", "กรกฏาคม", "สิงหาคม", "กันยายน", "ตุลาคม", "พฤศจิกายน", "ธันวาคม"};
        try {
            
            int index = 1;
            for (int i = 0; i < monthNameArr.length; i++) {
                // The post-increment builds keys starting at "1", so the first name in the array
                // gets key "1" and the last gets "12".
                model.put(index++ + "", monthNameArr[i]);
            }
            
        } catch (Exception e) {
        }
        return model;
    }
    /**
     * Also runs before every handler. If the service throws, the empty list built above is
     * returned instead.
     */
    @ModelAttribute("dataAS400ExpenseList")
    public List<DataAs400ExpenseBean> dataAS400ExpenseList()
    {
        List<DataAs400ExpenseBean> dataAs400ExpenseBeanList = new ArrayList<DataAs400ExpenseBean>();
        try {
            
            dataAs400ExpenseBeanList = ieMonthlyService.getDataAs400ExpenseNotAPList();
        } catch (Exception e) {
        }
        return dataAs400ExpenseBeanList;
    }
    
    /**
     * Renders the page with only the form, which is bound from any request parameters. No search
     * runs.
     */
    @RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String,Object> model, HttpServletRequest request) {
    	model.put(FORM_NAME, form);
		return MY_PAGE;
	}

    /**
     * Mapped only when the POST contains a parameter named search. Other POSTs do not reach this
     * method.
     */
    @RequestMapping(method = RequestMethod.POST, params = "search")
    public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String,Object> model, HttpServletRequest request) {
        
        // A multi-valued parameter, one entry per selected type. It is null when none is sent.
        String[] chequeTypeCodeValue = request.getParameterValues("chequeTypeCodeValue");
        try {
            // Any exception that escapes search is swallowed here, so the page still renders with
            // whatever the model already holds.
            search(form, model, request, chequeTypeCodeValue);
        } catch (Exception e) {
        }
        model.put(FORM_NAME, form);
        return MY_PAGE;
    }    

    
    public void search(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String,Object> model, HttpServletRequest request, final String[] chequeTypeCodeValue){
        // Stays empty when no types are selected, and that empty string is what gets passed to the
        // service.
        String chequeTypeCode = "";
        // timestamp identifies this run's rows in the temporary report table
        String processId = new Date().getTime() + "";
        
        
        if (VSMUtil.isNotEmpty(chequeTypeCodeValue)) {
            
            for (String dataCheque : chequeTypeCodeValue) {
                
                // The comma is added only once something has been appended, so ["A","B"] becomes
                // "A,B" with no leading comma.
                if (VSMUtil.isNotEmpty(chequeTypeCode)) {
                    
                    chequeTypeCode += ",";
                }
                chequeTypeCode += dataCheque;
            }
        }
        
        List<TmpRptChequeChangeBean> tmpRptChequeChangeBeans = new ArrayList<TmpRptChequeChangeBean>();
        List<TmpRptChequeChangeBean> tmpRptMDCChangeBeans = new ArrayList<TmpRptChequeChangeBean>();
        List<SummaryChequeChangeForm> summaryChequeChangeForms = new ArrayList<SummaryChequeChangeForm>();
        try {
            
            // The same processId links this call to the two list reads at the end of the try
            // block, so those reads must come after it.
            summaryChequeChangeForms = ieMonthlyService.searchSummaryChequeChange(form, chequeTypeCode, processId);
            
            // Index 0 is treated as the cheque summary and index 1 as the MDC summary. With fewer
            // than two rows, get throws and the catch below records an error.
            SummaryChequeChangeForm sumCheque = summaryChequeChangeForms.get(0);
            SummaryChequeChangeForm sumMDC = summaryChequeChangeForms.get(1);

            
            // Both variables start as the same combined total. Each is then replaced below by its
            // own share of that total.
            BigDecimal thisPercentCheque = sumCheque.getThisMonthAmount().add(sumMDC.getThisMonthAmount());
            BigDecimal thisPercentMdc = sumMDC.getThisMonthAmount().add(sumCheque.getThisMonthAmount());
            
            BigDecimal lastPercentCheque = sumCheque.getLastMonthAmount().add(sumMDC.getLastMonthAmount());
            BigDecimal lastPercentMdc = sumMDC.getLastMonthAmount().add(sumCheque.getLastMonthAmount());
            
            BigDecimal lastYearPercentCheque = sumCheque.getLastYearAmount().add(sumMDC.getLastYearAmount());
            BigDecimal lastYearPercentMdc = sumMDC.getLastYearAmount().add(sumCheque.getLastYearAmount());

            
            // Share example: cheque 300 and MDC 100 give a total of 400, so cheque becomes 75 and
            // MDC becomes 25. When the total is not above zero, the variable keeps the total
            // instead of a percentage.
            if (thisPercentCheque.compareTo(BigDecimal.ZERO) > 0) {
                thisPercentCheque = new BigDecimal((sumCheque.getThisMonthAmount().floatValue() / thisPercentCheque.floatValue()) * 100.00f);
            }
            if (thisPercentMdc.compareTo(BigDecimal.ZERO) > 0) {
                thisPercentMdc = new BigDecimal((sumMDC.getThisMonthAmount().floatValue() / thisPercentMdc.floatValue()) * 100.00f);
            }

            if (lastPercentCheque.compareTo(BigDecimal.ZERO) > 0) {
                lastPercentCheque = new BigDecimal((sumCheque.getLastMonthAmount().floatValue() / lastPercentCheque.floatValue()) * 100.00f);
            }
            if (lastPercentMdc.compareTo(BigDecimal.ZERO) > 0) {
                lastPercentMdc = new BigDecimal((sumMDC.getLastMonthAmount().floatValue() / lastPercentMdc.floatValue()) * 100.00f);
            }

            if (lastYearPercentCheque.compareTo(BigDecimal.ZERO) > 0) {
                lastYearPercentCheque = new BigDecimal((sumCheque.getLastYearAmount().floatValue() / lastYearPercentCheque.floatValue()) * 100.00f);
            }
            if (lastYearPercentMdc.compareTo(BigDecimal.ZERO) > 0) {
                lastYearPercentMdc = new BigDecimal((sumMDC.getLastYearAmount().floatValue() / lastYearPercentMdc.floatValue()) * 100.00f);
            }

            model.put("thisMonthAmountCheque", sumCheque.getThisMonthAmount());
            model.put("lastMonthAmountCheque", sumCheque.getLastMonthAmount());
            model.put("thisMonthAmountMDC", sumMDC.getThisMonthAmount());
            model.put("lastMonthAmountMDC", sumMDC.getLastMonthAmount());
            model.put("lastYearAmountCheque", sumCheque.getLastYearAmount());
            model.put("lastYearAmountMDC", sumMDC.getLastYearAmount());
            model.put("thisPercentCheque", thisPercentCheque);
            model.put("thisPercentMdc", thisPercentMdc);
            model.put("lastPercentCheque", lastPercentCheque);
            model.put("lastPercentMdc", lastPercentMdc);
            model.put("lastYearPercentCheque", lastYearPercentCheque);
            model.put("lastYearPercentMdc", lastYearPercentMdc);

            
            // Counts follow the same share rule in float. For example, 3 cheques and 1 MDC give 75
            // and 25.
            Float thisPercentCountCheque = sumCheque.getThisMonthCount().floatValue() + sumMDC.getThisMonthCount().floatValue();
            Float thisPercentCountMdc = sumMDC.getThisMonthCount().floatValue() + sumCheque.getThisMonthCount().floatValue();
            
            Float lastPercentCountCheque = sumCheque.getLastMonthCount().floatValue() + sumMDC.getLastMonthCount().floatValue();
            Float lastPercentCountMdc = sumMDC.getLastMonthCount().floatValue() + sumCheque.getLastMonthCount().floatValue();
            
            Float lastYearPercentCountCheque = sumCheque.getLastYearCount().intValue() + sumMDC.getLastYearCount().floatValue();
            Float lastYearPercentCountMdc = sumMDC.getLastYearCount().floatValue() + sumCheque.getLastYearCount().floatValue();

            
            if (thisPercentCountCheque > 0) {
                thisPercentCountCheque = (sumCheque.getThisMonthCount().floatValue() / thisPercentCountCheque) * 100.00f;
            }
            if (thisPercentCountMdc > 0) {
                thisPercentCountMdc = (sumMDC.getThisMonthCount().floatValue() / thisPercentCountMdc) * 100.00f;
            }

            if (lastPercentCountCheque > 0) {
                lastPercentCountCheque = (sumCheque.getLastMonthCount().floatValue() / lastPercentCountCheque) * 100.00f;
            }
            if (lastPercentCountMdc > 0) {
                lastPercentCountMdc = (sumMDC.getLastMonthCount().floatValue() / lastPercentCountMdc) * 100.00f;
            }

            if (lastYearPercentCountCheque > 0) {
                lastYearPercentCountCheque = (sumCheque.getLastYearCount().floatValue() / lastYearPercentCountCheque) * 100.00f;
            }
            if (lastYearPercentCountMdc > 0) {
                lastYearPercentCountMdc = (sumMDC.getLastYearCount().floatValue() / lastYearPercentCountMdc) * 100.00f;
            }
            
            model.put("thisMonthCountCheque", sumCheque.getThisMonthCount());
            model.put("lastMonthCountCheque", sumCheque.getLastMonthCount());
            model.put("thisMonthCountMDC", sumMDC.getThisMonthCount());
            model.put("lastMonthCountMDC", sumMDC.getLastMonthCount());
            model.put("lastYearCountCheque", sumCheque.getLastYearCount());
            model.put("lastYearCountMDC", sumMDC.getLastYearCount());
            model.put("thisPercentCountCheque", thisPercentCountCheque);
            model.put("thisPercentCountMdc", thisPercentCountMdc);
            model.put("lastPercentCountCheque", lastPercentCountCheque);
            model.put("lastPercentCountMdc", lastPercentCountMdc);
            model.put("lastYearPercentCountCheque", lastYearPercentCountCheque);
            model.put("lastYearPercentCountMdc", lastYearPercentCountMdc);
            
            
            // ZERO selects the rows for the cheque list and ONE the rows for the MDC list. Both
            // are limited to this run's processId.
            tmpRptChequeChangeBeans = ieMonthlyService.getTmpRptChequeChangeList(BigDecimal.ZERO, processId);
            tmpRptMDCChangeBeans = ieMonthlyService.getTmpRptChequeChangeList(BigDecimal.ONE, processId);

            
        } catch (Exception ex) {
            ex.printStackTrace();
            // The error text goes into the model for the page. Every model entry not yet set, and
            // the two detail lists, stay as they were before the failure.
            super.addMessagesError("[ERROR] : " + ex, model);
        }

        
        // When a payment start date is given, it overrides the month and year on the form.
        if (VSMUtil.isNotEmpty(form.getPaymentDateFrom())) {
            
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(form.getPaymentDateFrom());
            int month = calendar.get(Calendar.MONTH);
            int year = calendar.get(Calendar.YEAR);
            
            // Calendar.MONTH counts from zero, so a date in March gives 2 and is stored as "3".
            form.setMonth((month + 1) + "");
            form.setYear(year + "");
        }
        
        
        model.put("tmpRptChequeChangeBeans", tmpRptChequeChangeBeans);
        model.put("tmpRptMDCChangeBeans", tmpRptMDCChangeBeans);
        model.put("summaryChequeChangeForms", summaryChequeChangeForms);
        
        String []  monthNameArr = new String[]{"มกราคม", "กุมภาพันธ์", "มีนาคม", "เมษายน", "พฤษภาคม", "มิถุนายน", "กรกฏาคม", "สิงหาคม", "กันยายน", "ตุลาคม", "พฤศจิกายน", "ธันวาคม"};
        // form.getMonth() must hold "1" to "12" here. Anything else throws out of search, and
        // methodSearchPOST catches it.
        model.put("this_monthName", monthNameArr[Integer.parseInt(form.getMonth()) - 1]);
        // previous month, wrapping January back to December
        model.put("last_monthName", monthNameArr[(Integer.parseInt(form.getMonth()) + 10) % 12]);
        model.put("last_year", monthNameArr[Integer.parseInt(form.getMonth()) - 1]);
        // The form goes back into the model so the page shows the month and year as updated above.
        model.put(FORM_NAME, form);
        
        
    }
}

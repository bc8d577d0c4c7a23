/*
 * Serves the /topupLoanByExcel page. The GET handler builds a list of four PrototypeBean rows from
 * literal values, stores it as topupLoanList together with an empty prototypeBean for the form,
 * and returns the page view. No service or request data feeds the rows, so every GET shows the
 * same list.
 */
package th.co.norvodor.controller.unknow;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.PrototypeBean;

@Controller
@RequestMapping("/topupLoanByExcel")
public class TopupLoanByExcelController extends AbstractMTLRAMController {

    private static Logger log = Logger.getLogger(TopupLoanByExcelController.class);

    private final String MY_PAGE = "/topupLoanByExcel";

    @RequestMapping(method = RequestMethod.GET) // load_page
    public String methodGET(Map<String, Object> model) {

        // Raw List of PrototypeBean, which the view reads in insertion order.
        List listData = new ArrayList();
        try {
            // All rows share ref1, branch, date, account number and guarantee group, and differ
            // only in ref2, name and amount. Amounts are strings with a thousands comma, so the
            // view shows them as written.
            PrototypeBean data = new PrototypeBean();
            data.setRef1("700186");
            data.setRef2("00891899778");
            data.setName("นภา ทดสอบหนึ่ง");
            data.setBranch("8612");
            data.setTransDate("22/02/2012");
            data.setAmount("3,514");
            data.setAccountNo("0891099770");
            data.setGuaranteeGroup("MRTA");
            listData.add(data);

            // Each row needs a fresh bean, because setting fields on the previous object would
            // change the row already in the list and leave four references to one bean.
            data = new PrototypeBean();
            data.setRef1("700186");
            data.setRef2("88574657474");
            data.setName("มานี ทดสอบสอง");
            data.setBranch("8612");
            data.setTransDate("22/02/2012");
            data.setAmount("2,950");
            data.setAccountNo("0891099770");
            data.setGuaranteeGroup("MRTA");
            listData.add(data);

            data = new PrototypeBean();
            data.setRef1("700186");
            data.setRef2("8473837485");
            data.setName("ปิติ ทดสอบสาม");
            data.setBranch("8612");
            data.setTransDate("22/02/2012");
            data.setAmount("3,290");
            data.setAccountNo("0891099770");
            data.setGuaranteeGroup("MRTA");
            listData.add(data);

            data = new PrototypeBean();
            data.setRef1("700186");
            data.setRef2("00383849594");
            data.setName("ชูใจ ทดสอบสี่");
            data.setBranch("8612");
            data.setTransDate("22/02/2012");
            data.setAmount("5,550");
            data.setAccountNo("0891099770");
            data.setGuaranteeGroup("MRTA");
            listData.add(data);

            // Both entries are put only after every row is built, so an exception leaves neither
            // in the model and the page renders without rows.
            model.put("topupLoanList", listData);
            model.put("prototypeBean", new PrototypeBean());
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        return MY_PAGE;
    }


    /**
     * Returns null, so no ModelAndView comes from here.
     */
    protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
                                                 HttpServletResponse response) throws Exception {
        return null;
    }


}

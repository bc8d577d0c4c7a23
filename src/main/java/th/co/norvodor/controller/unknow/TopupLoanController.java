/*
 * Serves /topupLoan. A GET shows an empty prototypeBean form, and a POST with a search parameter
 * fills topupLoanList with four rows built from literal values and returns the same view. Through
 * its @ModelAttribute annotation, the POST's bound bean stays in the model under prototypeBean, so
 * the submitted form is shown beside the list. These rows carry the same values as the rows on the
 * Excel page and the edit page, and the edit page picks one of them by ref2.
 */
package th.co.norvodor.controller.unknow;

import java.util.ArrayList;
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
import th.co.norvodor.model.bean.PrototypeBean;

@Controller
@RequestMapping("/topupLoan")
public class TopupLoanController extends AbstractMTLRAMController {

    private static Logger log = Logger.getLogger(TopupLoanController.class);

    private final String MY_PAGE = "/topupLoan";

    @RequestMapping(method = RequestMethod.GET) // load_page
    public String methodGET(Map<String, Object> model,
                            HttpServletRequest request) {

        try {
            // Only the empty form bean is added here; the list appears after a search.
            model.put("prototypeBean", new PrototypeBean());
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }

        return MY_PAGE;
    }


    /**
     * Chosen over the GET handler when the POST includes a search parameter.
     */
    @RequestMapping(method = RequestMethod.POST, params = "search")
    public String methodPOST(Map<String, Object> model,
                             HttpServletRequest request,
                             HttpServletResponse response,
                             @ModelAttribute("prototypeBean") PrototypeBean bean) {

        // Raw List filled in insertion order. Each row needs its own bean, since reusing the
        // previous object would overwrite the row already added.
        List listData = new ArrayList();
        try {

            // The four rows share ref1, branch, date, account number and group, while ref2, name
            // and amount differ. Amounts stay strings with comma grouping.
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

            // The list is put only after every row is built, so on an exception nothing is added
            // and the page shows no rows.
            model.put("topupLoanList", listData);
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

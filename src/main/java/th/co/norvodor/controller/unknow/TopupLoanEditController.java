/*
 * Serves /topupLoanEdit. A GET reads the id request parameter, compares it with the ref2 values of
 * three known rows, fills a PrototypeBean with the matching row's fields and stores it as
 * prototypeBean for the edit form. Any other id gets the fourth row. A POST with a search
 * parameter puts an empty topupLoanList in the model and returns the same view.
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
@RequestMapping("/topupLoanEdit")
public class TopupLoanEditController extends AbstractMTLRAMController {

    private static Logger log = Logger.getLogger(TopupLoanEditController.class);

    private final String MY_PAGE = "/topupLoanEdit";

    @RequestMapping(method = RequestMethod.GET) // load_page
    public String methodGET(Map<String, Object> model,
                            HttpServletRequest request,
                            @ModelAttribute("prototypeBean")PrototypeBean data) {

        // The bound parameter is replaced by a new bean, so values Spring bound from the request
        // do not reach the form; only id is read.
        data = new PrototypeBean();
        // A missing id leaves ref2 null, which matches no id below and falls through to the
        // last branch.
        data.setRef2(request.getParameter("id"));

        try {
            // Putting the literal on the left keeps a null ref2 from throwing. Each branch sets
            // every field, including ref2 to the value it matched, so the form never mixes fields
            // from two rows.
            if("00891899778".equals(data.getRef2())){
                data.setRef1("700186");
                data.setRef2("00891899778");
                data.setName("นภา ทดสอบหนึ่ง");
                data.setBranch("8612");
                data.setTransDate("22/02/2012");
                data.setAmount("3,514");
                data.setAccountNo("0891099770");
                data.setGuaranteeGroup("MRTA");
            }else if("88574657474".equals(data.getRef2())){
                data.setRef1("700186");
                data.setRef2("88574657474");
                data.setName("มานี ทดสอบสอง");
                data.setBranch("8612");
                data.setTransDate("22/02/2012");
                data.setAmount("2,950");
                data.setAccountNo("0891099770");
                data.setGuaranteeGroup("MRTA");
            }else if("8473837485".equals(data.getRef2())){
                data.setRef1("700186");
                data.setRef2("8473837485");
                data.setName("ปิติ ทดสอบสาม");
                data.setBranch("8612");
                data.setTransDate("22/02/2012");
                data.setAmount("3,290");
                data.setAccountNo("0891099770");
                data.setGuaranteeGroup("MRTA");
            }else{
                // Catch-all branch: an id matching none of the three, for example abc, is
                // overwritten with the fourth row's ref2 and values, so the form shows that row
                // rather than the requested id.
                data.setRef1("700186");
                data.setRef2("00383849594");
                data.setName("ชูใจ ทดสอบสี่");
                data.setBranch("8612");
                data.setTransDate("22/02/2012");
                data.setAmount("5,550");
                data.setAccountNo("0891099770");
                data.setGuaranteeGroup("MRTA");
            }

            // Stored under the same key as the bound parameter, so the view gets this filled bean
            // instead of the bound one.
            model.put("prototypeBean", data);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }

        return MY_PAGE;
    }


    @RequestMapping(method = RequestMethod.POST, params = "search")
    public String methodPOST(Map<String, Object> model,
                             HttpServletRequest request,
                             HttpServletResponse response,
                             @ModelAttribute("prototypeBean") PrototypeBean bean) {

        // The list stays empty, so the view receives topupLoanList with no rows, next to the bound
        // prototypeBean holding the submitted fields.
        List listData = new ArrayList();
        try {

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

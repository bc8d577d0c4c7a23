/*
 * Answers a GET on /financeph3/DataTypeoDupDetail with the view of the same name. It reads no
 * parameters and puts nothing into the model, leaving all behaviour to the page itself.
 */
package th.co.norvodor.controller.financeph3;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;

@Controller
@RequestMapping("/financeph3/DataTypeoDupDetail")
public class DataTypeoDupDetailController extends AbstractMTLRAMController {

    public static final String MY_PAGE = "/financeph3/DataTypeoDupDetail";

    @RequestMapping(method = RequestMethod.GET)
    public String methodGET() {
        return MY_PAGE;
    }

    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
            HttpServletResponse httpServletResponse) throws Exception {
        // Returns null; requests come in through the annotated GET mapping instead.
        return null;
    }
}

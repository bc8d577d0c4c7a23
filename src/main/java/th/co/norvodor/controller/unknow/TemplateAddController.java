/*
 * Binds /template-add to a controller that holds the view name /template-add and a ServiceExample
 * used through ServiceExampleInterface. It declares no request-mapped method, and its one method
 * returns null.
 */
package th.co.norvodor.controller.unknow;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.ServiceExampleInterface;
import th.co.norvodor.model.service.ServiceExample;

@Controller
@RequestMapping("/template-add")
public class TemplateAddController extends AbstractMTLRAMController {

    private static final String MY_PAGE = "/template-add";

    // Services
    public ServiceExampleInterface serviceExampleInterface = new ServiceExample();

    /**
     * Returns null, so no ModelAndView comes from this method.
     */
    protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
                                                 HttpServletResponse httpServletResponse) throws Exception {
        return null;
    }


}

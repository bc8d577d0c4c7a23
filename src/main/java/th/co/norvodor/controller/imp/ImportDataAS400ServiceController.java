/*
 * Lets a user trigger AS400 data imports on demand and start or stop the scheduled import job.
 * Manual imports go through the MagicWSAbstract instance; each of five import kinds runs only when
 * its form field is non-empty, in a fixed order, and its outcome becomes a page message. The
 * schedule's time expression lives in the static ImportAS400SchedulerService.timeExpression field.
 * The GET handler copies it into the form, and the start handler overwrites it from the form
 * before calling runJob, so one value is shared by all requests.
 */
package th.co.norvodor.controller.imp;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.form.DataAS400Form;
import th.co.norvodor.model.service.as400.MagicWSAbstract;
import th.co.norvodor.model.service.job.schedulerJob.ImportAS400SchedulerService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/imp/ImportDataAS400Service")
public class ImportDataAS400ServiceController extends AbstractMTLRAMController {

	private static final String MY_PAGE = "/imp/ImportDataAS400Service";
	/**
	 * One static instance, obtained from getInstance when the class loads; the start handler calls
	 * runJob on it.
	 */
	public static ImportAS400SchedulerService importAS400SchedulerService = ImportAS400SchedulerService.getInstance();

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute("DataAS400Form") DataAS400Form form, HttpServletRequest request, Map<String, Object> model) {
		// Shows the currently stored schedule expression so the user can edit it before starting
		// the scheduler.
		form.setTimeExpresstion(ImportAS400SchedulerService.timeExpression);
		model.put("DataAS400Form", form);
		try {
			// The model always gets null for nextFireTime.
			model.put("nextFireTime", null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = {"importAS400"})
	public String methodPOST(@ModelAttribute("DataAS400Form") DataAS400Form form, HttpServletRequest request, Map<String, Object> model) {
		MagicWSAbstract magicWSAbstract = MagicWSAbstract.getMagicWS();
		// Reused by each import step and overwritten each time; only the string "completed" counts
		// as success.
		String resultValue = "";

		/**** imMHACCSYS ****/
		if (VSMUtil.isNotEmpty(form.getImMHACCSYSToSQL())) {
			// Each import has its own try, so a failure in one step is reported and the later
			// steps still run.
			try {
				resultValue = magicWSAbstract.imMHACCSYSToSQL_VSM();
				super.addMessagesSuccess("✔ การนำเข้าข้อมูล imMHACCSYSToSQL : "
						+ ("completed".equals(resultValue) ? "สำเร็จ ! " : "ไม่สำเร็จ !"), model);
			} catch (Exception ex) {
				super.addMessagesError("✖ ไม่สามารถนำเข้า imMHACCSYSToSQL : " + ex, model);
			}
		}
		/**** imMHGRPRPT ****/
		if (VSMUtil.isNotEmpty(form.getImMHGRPRPTToSQL())) {
			try {
				resultValue = magicWSAbstract.imMHGRPRPTToSQL_VSM();
				super.addMessagesSuccess("✔ การนำเข้าข้อมูล imMHGRPRPTToSQL : "
						+ ("completed".equals(resultValue) ? "สำเร็จ ! " : "ไม่สำเร็จ !"), model);
			} catch (Exception ex) {
				super.addMessagesError("✖ ไม่สามารถนำเข้า imMHGRPRPTToSQL : " + ex, model);
			}
		}
		/**** imMHRPTTYP ****/
		if (VSMUtil.isNotEmpty(form.getImMHRPTTYPToSQL())) {
			try {
				resultValue = magicWSAbstract.imMHRPTTYPToSQL_VSM();
				super.addMessagesSuccess("✔ การนำเข้าข้อมูล imMHRPTTYPToSQL : "
						+ ("completed".equals(resultValue) ? "สำเร็จ ! " : "ไม่สำเร็จ !"), model);
			} catch (Exception ex) {
				super.addMessagesError("✖ ไม่สามารถนำเข้า imMHRPTTYPToSQL : " + ex, model);
			}
		}
		/**** imPartnerBranch ****/
		if (VSMUtil.isNotEmpty(form.getImPartnerBranchToSQL())) {
			try {
				resultValue = magicWSAbstract.imPartnerBranchToSQL_VSM();
				super.addMessagesSuccess("✔ การนำเข้าข้อมูล imPartnerBranchToSQL : "
						+ ("completed".equals(resultValue) ? "สำเร็จ ! " : "ไม่สำเร็จ !"), model);
			} catch (Exception ex) {
				super.addMessagesError("✖ ไม่สามารถนำเข้า imPartnerBranchToSQL : " + ex, model);
			}
		}
		/**** imPartnerOfficer ****/
		if (VSMUtil.isNotEmpty(form.getImPartnerOfficerToSQL())) {
			try {
				resultValue = magicWSAbstract.imPartnerOfficerToSQL_VSM();
				super.addMessagesSuccess("✔ การนำเข้าข้อมูล imPartnerOfficerToSQL : "
						+ ("completed".equals(resultValue) ? "สำเร็จ ! " : "ไม่สำเร็จ !"), model);
			} catch (Exception ex) {
				super.addMessagesError("✖ ไม่สามารถนำเข้า imPartnerOfficerToSQL : " + ex, model);
			}
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = {"START_SCHEDULER"})
	public String methodPOSTSTART_SCHEDULER(@ModelAttribute("DataAS400Form") DataAS400Form form, HttpServletRequest request, Map<String, Object> model) {
		try {
			// The static expression is replaced before runJob. It stays replaced for later GET
			// requests even if runJob then throws.
			ImportAS400SchedulerService.timeExpression = form.getTimeExpresstion();
			importAS400SchedulerService.runJob();
			super.addMessagesSuccess("[START_SCHEDULER] กำลังทำการนำเข้าข้อมูลจาก AS400 ", model);
		} catch (Exception ex) {
			super.addMessagesError("[ERROR] " + ex, model);
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = {"SHUTDOWN_SCHEDULER"})
	public String methodPOSTSHUTDOWN_SCHEDULER(@ModelAttribute("DataAS400Form") DataAS400Form form, HttpServletRequest request, Map<String, Object> model) {
		// Shutdown is requested by constructing a new ImportAS400SchedulerService with
		// "SHUTDOWN_SCHEDULER" and null, and the instance is not kept. The call is outside the
		// try, so an exception from it leaves the handler without a page message.
		new ImportAS400SchedulerService("SHUTDOWN_SCHEDULER", null);
		try {
			super.addMessagesSuccess("[SHUTDOWN_SCHEDULER] ระงับการนำเข้าข้อมูลจาก AS400 ", model);
		} catch (Exception ex) {
			super.addMessagesError("[ERROR] " + ex, model);
		}
		return MY_PAGE;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}
}

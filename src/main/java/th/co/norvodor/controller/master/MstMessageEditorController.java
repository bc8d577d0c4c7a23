/*
 * Lets a user view and edit one message text and its type, kept in a properties file at a fixed
 * path on the server's disk. GET reads the "error" property into option1 of the form. POST save
 * writes option1 and option2 as "error" and "type", replacing the whole file. The static helpers
 * read either property, returning null when the file is absent, and build a CKEditor configuration
 * and event handlers. Bank name, branch and account-type dropdown maps are added to the model
 * before every handler.
 */
package th.co.norvodor.controller.master;

import com.ckeditor.CKEditorConfig;
import com.ckeditor.EventHandler;
import com.ckeditor.GlobalEventHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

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
import th.co.norvodor.model.bean.master.MstAccountTypeBean;
import th.co.norvodor.model.bean.master.MstBankBean;
import th.co.norvodor.model.bean.master.MstBankBranchBean;
import th.co.norvodor.model.service.AccountTypeService;
import th.co.norvodor.model.service.BankBranchService;
import th.co.norvodor.model.service.BankNameService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/master/MstMessageEditor")
public class MstMessageEditorController extends AbstractMTLRAMController {

    private static Logger log = Logger.getLogger(MstMessageEditorController.class);
    private static final String MY_PAGE = "/master/MstMessageEditor";   
    private String urlPage ="MstMessageEditor.html"; 
    
    @ModelAttribute("bankNameList")
	public Map<String, String> getListOfBankName() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			BankNameService bankNameService = new BankNameService();
			MstBankBean bean = new MstBankBean();
			// Only banks with status flag 1 are listed, keyed by bank code and labelled with the
			// bank name; on an exception the map built so far is returned.
			bean.setStatusFlag(BigDecimal.ONE);			
			List<MstBankBean> list = bankNameService.search(bean);
			for (MstBankBean data : list) {
				model.put(data.getBankCode(), data.getBankName());
			}
		} catch (Exception e) {
			log.error(e.toString(), e);
		}
		return model;
	}
    
    @ModelAttribute("bankBranchList")
	public Map<BigDecimal,String> getStringStringMap() {
		Map<BigDecimal,String> model = new LinkedHashMap<BigDecimal,String>();
		try {
			BankBranchService bankNameService = new BankBranchService();
			MstBankBranchBean bean = new MstBankBranchBean();
			// Only branches with status flag 1 are listed, keyed by branch id as BigDecimal rather
			// than as text.
			bean.setStatusFlag(BigDecimal.ONE);
			List<MstBankBranchBean> list = bankNameService.search(bean);
			for (MstBankBranchBean data : list) {
				model.put(data.getBranchId(), data.getBranchName());
			}
		} catch (Exception e) {
			log.error(e.toString(), e);
		}
		return model;
	}
    
    @ModelAttribute("bankAccountType")
	public Map<String, String> getBigDecimalStringMap() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			AccountTypeService AccountService = new AccountTypeService();
			MstAccountTypeBean bean = new MstAccountTypeBean();			
			// An empty search bean sets no status filter here; keys are the account type id as
			// text.
			List<MstAccountTypeBean> list = AccountService.search(bean);
			for (MstAccountTypeBean data : list) {
				model.put(data.getAccountTypeId().toString(), data.getAccountTypeName());
			}
		} catch (Exception e) {
			log.error(e.toString(), e);
		}
		return model;
	}
    
    @RequestMapping(method = RequestMethod.GET)
    public String methodGET(@ModelAttribute("DataTransformForm") DataTransformForm form,Map<String, Object> model, HttpServletRequest request){
    	String message = loadMessage();
    	// When the file is absent or holds no message, the form keeps whatever was bound from the
    	// request.
    	if(VSMUtil.isNotEmpty(message)){
    	
    	form.setOption1(message);
    	}
    	model.put("DataTransformForm", form);
    	return MY_PAGE;
    }
    
    @RequestMapping(method = RequestMethod.POST, params = "save")
    public String submitPostSave(@ModelAttribute("DataTransformForm") DataTransformForm form,Map<String, Object> model, HttpServletRequest request) throws Exception {
    	try {
    		// Write failures arrive as RuntimeException and are shown as an error message; the
    		// page is returned in both cases, with no redirect.
    		writeMessage(form.getOption1(), form.getOption2());
    	} catch (Exception ex) {
    		super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
    	}
    	return MY_PAGE;
    }
    
    // Stores the message text and its type in the shared message.properties file
    public static void writeMessage(String error,String type){
    	Properties prop = new Properties();
        FileOutputStream outputStream = null;
        String path ="";
	  try {
		// Properties rejects null values with NullPointerException, which is not caught here but
		// reaches the caller's catch in submitPostSave.
		prop.setProperty("error", error);
		prop.setProperty("type", type);
		
		path = "/LOGGING/MTRAM/message.properties";
		File yourFile = new File(path);
		// FileOutputStream truncates the file, so each save replaces both keys. A missing parent
		// directory raises FileNotFoundException, which is rethrown as RuntimeException.
		outputStream = new FileOutputStream(yourFile);
		prop.store(outputStream, null);
	} catch (IOException ex) {
		log.error(ex.toString(), ex);
		throw new RuntimeException(ex);
	}finally {
        // Runs after success or failure; errors while closing are ignored.
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException e) {
            }
        }
    }
    }
    
    public static String loadMessageType(){
		Properties prop = new Properties();
		String path ="";
    	 FileInputStream inputStream = null;
         try {   
        	path = "/LOGGING/MTRAM/message.properties";
    		File yourFile = new File(path);
    		// Returns null when the file is absent, when it has no "type" key, or when reading
    		// fails, which is also logged.
    		if(!yourFile.exists()){
    			return null;
    		}
    		inputStream = new FileInputStream(yourFile);
    		prop.load(inputStream);
            return prop.getProperty("type");           
         } catch (Exception e) {
        	 log.error(e.toString(), e);
        	 return null;
         } finally {
             if (inputStream != null) {
                 try {
                     inputStream.close();
                 } catch (IOException e) {
                 }
             }
         }
	}
    
    public static String loadMessage(){
		Properties prop = new Properties();
		String path ="";
    	 FileInputStream inputStream = null;
         try {   
        	path = "/LOGGING/MTRAM/message.properties";
    		File yourFile = new File(path);
    		if(!yourFile.exists()){
    			return null;
    		}
    		inputStream = new FileInputStream(yourFile);
    		prop.load(inputStream);
            // Reads the whole file on each call, like loadMessageType, and returns the "error"
            // property or null.
            return prop.getProperty("error");           
         } catch (Exception e) {
        	 log.error(e.toString(), e);
        	 return null;
         } finally {
             if (inputStream != null) {
                 try {
                     inputStream.close();
                 } catch (IOException e) {
                 }
             }
         }
	}
    public static CKEditorConfig createConfig() {
 		CKEditorConfig config = new CKEditorConfig();
 		List<List<String>> list = new ArrayList<List<String>>();
 		List<String> subList = new ArrayList<String>();
 		// One toolbar group: Source, a "-" separator, then Bold and Italic; the editor width is
 		// set to "500".
 		subList.add("Source");
 		subList.add("-");
 		subList.add("Bold");
 		subList.add("Italic");
		list.add(subList);
		config.addConfigValue("toolbar", list);
		config.addConfigValue("width", "500");
		return config;
	}
    
    
    public static EventHandler createEventHandlers() {
		EventHandler handler = new EventHandler();
		// The instanceReady handler shows a browser alert with the editor's name once it has
		// loaded.
		handler.addEventHandler("instanceReady", "function (ev) { alert(\"Loaded: \" + ev.editor.name); }");
		return handler;
	}
    
    
    public static GlobalEventHandler createGlobalEventHandlers() {
		// Returns a global handler with no events registered.
		return new GlobalEventHandler();
	}
    /**
     * Override required by the base class; it returns null, and the page is served by the mapped
     * methods above.
     */
    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
        
        return null;
    }
}

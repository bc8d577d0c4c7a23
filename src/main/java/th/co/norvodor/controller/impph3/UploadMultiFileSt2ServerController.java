/*
 * Serves the stage-two upload page and, on a POST carrying the submitUpload parameter, writes the
 * uploaded files into the directory held in configuration entry LOAD_ST_PATH_2. The GET handler
 * only returns the view. The POST handler walks each multipart field name, then each file under
 * that name. For each file it records the bytes, name, size and content type in a FileMetaDataForm
 * and copies the bytes to disk. The collected list goes into the model as fileNameList for the
 * same view, with a success or error message added through the base controller.
 */
package th.co.norvodor.controller.impph3;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.util.FileCopyUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.MultipartHttpServletRequest;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.master.ConfigurationBean;
import th.co.norvodor.model.beanph3.form.FileMetaDataForm;
import th.co.norvodor.model.service.ConfigurationService;
import th.co.norvodor.model.service.importdata.ImportDataForm;

@Controller
@RequestMapping("/impph3/UploadMultiFileSt2Server")
public class UploadMultiFileSt2ServerController extends AbstractMTLRAMController{
	//FIELD
	private static final String MY_PAGE = "/impph3/UploadMultiFileSt2Server";
	/**
	 * Model attribute name that binds ImportDataForm in both handlers, so the GET and POST
	 * requests render against the same form object.
	 */
	private static final String FORM_NAME = "ImportDataForm";
	private Logger log = Logger.getLogger(UploadMultiFileSt2ServerController.class);
	
	//GET
	@RequestMapping(method = RequestMethod.GET)
	public String requestGet(@ModelAttribute(FORM_NAME)ImportDataForm form,Map<String, Object> model,
			HttpServletRequest request){

		return MY_PAGE;
	}
	
	//POST
	@RequestMapping(method = RequestMethod.POST, params = "submitUpload")
	public String requestPost(@ModelAttribute(FORM_NAME)ImportDataForm form,Map<String, Object> model,
			HttpServletRequest request,MultipartHttpServletRequest multipartHttpServletRequest) {

		ConfigurationService configurationService = new ConfigurationService();
		List<FileMetaDataForm> fileNameList = new ArrayList<FileMetaDataForm>();
		try{
			Iterator itr =  multipartHttpServletRequest.getFileNames();
			// The configured value is joined to the file name by plain string concatenation, so it
			// needs its own trailing separator; for example /data/st2/ plus a.csv gives
			// /data/st2/a.csv.
			ConfigurationBean configurationBean = configurationService.getConfigurationById("LOAD_ST_PATH_2");
			
			FileMetaDataForm fileMetaDataForm = new FileMetaDataForm();
			while(itr.hasNext()){
				// getFiles returns every file sent under one field name, so a multi-file input
				// yields several entries here.
				List<MultipartFile> multipartFileList = multipartHttpServletRequest.getFiles(itr.next().toString());
				for(MultipartFile multipartFile : multipartFileList){
					fileMetaDataForm = new FileMetaDataForm();
					fileMetaDataForm.setFileBytes(multipartFile.getBytes());
					fileMetaDataForm.setFileName(multipartFile.getOriginalFilename());
					// Size in kilobytes by integer division by 1000; 2499 bytes is shown as "2",
					// and any file under 1000 bytes as "0".
					fileMetaDataForm.setFileSize(multipartFile.getSize()/1000 + "");
					fileMetaDataForm.setFileType(multipartFile.getContentType());
					try {
						// cleanPath normalises separators and getFilename keeps only the part
						// after the last slash, so a client name such as dir/sub/a.csv is saved as
						// a.csv; a file with the same name in the target directory is overwritten.
						FileCopyUtils.copy(fileMetaDataForm.getFileBytes(), new FileOutputStream(configurationBean.getConfigValue1()+ StringUtils.getFilename(StringUtils.cleanPath(multipartFile.getOriginalFilename()))));
					} catch (IOException e) {
						e.printStackTrace();
						// Rethrowing sends control to the outer catch, which stops the loop; files
						// written before the failure stay on disk and remain in the list.
						throw e;
					}
					
					// Added only after its write succeeded, so the list shows exactly the files
					// stored.
					fileNameList.add(fileMetaDataForm);
				}
			}
			
			super.addMessagesSuccess("อัพโหลดไฟล์ข้อมูลเรียบร้อยแล้ว", model);	
			
		}catch(Exception ex){
			// Any failure, from the configuration lookup, reading the bytes or writing the file,
			// replaces the success message with an error carrying the exception text.
			super.addMessagesError("พบข้อผิดพลาด " + ex.getMessage(), model);
		}
		
		// Put into the model in both outcomes, so the page lists the files saved before an error.
		model.put("fileNameList", fileNameList);
		
		return MY_PAGE;
	}
	
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// Returns null because requests to this controller are served by the annotated handlers
		// above.
		return null;
	}
	
}

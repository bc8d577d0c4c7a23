/*
 * Serves the screen for editing one file format's header record and its list of detail rows. A GET
 * with a header id loads the stored header and rows into the form. The POST handlers are chosen by
 * the save, addData, deleteData or refreshData parameter and work on the row list posted back in
 * the form; only save writes through the service. The form carries all state between requests: a
 * header or tail table name of DUMMY becomes a save flag of "0" on load, and a "0" flag becomes
 * DUMMY again on save.
 */
package th.co.norvodor.controller.master;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.FileFormatDetailBean;
import th.co.norvodor.model.bean.FileFormatHeaderBean;
import th.co.norvodor.model.bean.form.FileFormatForm;
import th.co.norvodor.model.service.FileFormatService;

@Controller
@RequestMapping("/master/FileFormatDetailFieldName")
public class FileFormatDetailFieldNameController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(FileFormatDetailFieldNameController.class);
	private static final String MY_PAGE = "/master/FileFormatDetailFieldName";
	private static final String FORM_NAME = "FileFormatForm";
	private List<FileFormatDetailBean> resultList = new ArrayList<FileFormatDetailBean>();
	private FileFormatService service = new FileFormatService();
	
	/**
	 * Stored as the header or tail table name when that part is not saved; search turns it into a
	 * save flag of "0", and save turns a "0" flag back into it.
	 */
	private static final String DUMMY = "DUMMY";
	
	/**
	 * Without a header id the page opens with the form as bound; with one, search fills the form
	 * before the view renders.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) FileFormatForm form, Map<String, Object> model, HttpServletRequest request) {
		
		if(form.getFileFormatHeaderId() != null){
			this.search(form, model, request); 
		}
		
		return MY_PAGE;
	}
	
	@ModelAttribute("listFieldNameDataPayment")
    public Map<String, String> listFieldNameDataPayment(Map<String, Object> model, HttpServletRequest request) {
        return service.listFieldNameDataPayment();
    }
	
	@ModelAttribute("listFieldNameDataPaymentHeader")
	public Map<String, String> listFieldNameDataPaymentHeader() {
	    
	    return service.listFieldNameDataPaymentHeader();
	}
	
	@ModelAttribute("listFieldNameDataPaymentTail")
    @ResponseBody
	public Map<String, String> listFieldNameDataPaymentTail() {
		return service.listFieldNameDataPaymentTail();
	}
	
	@ModelAttribute("listFieldNameDataStatement")
    @ResponseBody
	public Map<String, String> listFieldNameDataStatement() {
		return service.listFieldNameDataStatement();
	}

	
	@ModelAttribute("listFieldNameDataStatementHeader")
    @ResponseBody
	public Map<String, String> listFieldNameDataStatementHeader() {
		return service.listFieldNameDataStatementHeader();
	}
	
	public void search(FileFormatForm form, Map<String, Object> model, HttpServletRequest request) {
		FileFormatDetailBean crit = new FileFormatDetailBean();
		crit.setFileFormatHeaderId(form.getFileFormatHeaderId());
		
		FileFormatHeaderBean header = service.loadFormatByFormatId(form.getFileFormatHeaderId());
		// Copies every matching property of the loaded header onto the form, overwriting what the
		// request bound.
		BeanUtils.copyProperties(header, form);
		
		// A table name equal to DUMMY gives "0"; any other name, null included, gives "1".
		form.setSaveHeaderFlag(DUMMY.equals(form.getTableNameH()) ? "0" : "1");
        form.setSaveTailFlag(DUMMY.equals(form.getTableNameT()) ? "0" : "1");
		
		List<FileFormatDetailBean> resultList = service.loadFileFormatDetail(crit);
		form.setListFileFormatDetailBean(resultList);
		model.put(FORM_NAME, form);
	}

	/**
	 * Checks run in order (both save flags, format name, file type, then colNo and fieldName on
	 * each row), and the first failure shows its message without saving. Any exception, including
	 * one from a null row list, is logged and passed to genMessage.
	 */
	@RequestMapping(method = RequestMethod.POST, params = { "save" })
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) FileFormatForm form, Map<String, Object> model, HttpServletRequest request) {

		try {
		    if (form.getSaveHeaderFlag() == null || form.getSaveTailFlag() == null) {
		        this.genMessageError("กรุณาเลือกการบันทึกข้อมูลหัวหรือท้ายตาราง", model);
		        return MY_PAGE;
		    }
		    
			if(form.getFormatName() == null){
				genMessageError("กรุณากรอกชื่อไฟล์", model);
			}else if(form.getFileType() == null){
				genMessageError("กรุณาเลือกประเภทตัวคั่นข้อมูล", model);
			}else {
				String userId = super.getUserId(request);
				Date now = new Date();
				// A "0" flag marks the part with DUMMY, but the table-name step below can still
				// replace it when a row of that level exists.
				if ("0".equals(form.getSaveHeaderFlag())) {
				    form.setTableNameH(DUMMY);
				}
				
				if ("0".equals(form.getSaveTailFlag())) {
				    form.setTableNameT(DUMMY);
				}
				
				form.setCreatedBy(userId);
				form.setCreatedDate(now);
				List<FileFormatDetailBean> detailBeanList = form.getListFileFormatDetailBean();
				boolean foundHeader = false;
				boolean foundTail = false;
				// One pass validates each row, notes whether any row has field level H or T, and
				// stamps every row with the header's user and timestamp.
				for (FileFormatDetailBean bean : detailBeanList) {
					if (bean.getColNo() == null) {
						genMessageError("กรุณากรอกข้อมูลลำดับที่ของข้อมูล", model);
						return MY_PAGE;
					}
					if (bean.getFieldName() == null) {
						genMessageError("กรุณากรอกข้อมูลชื่อช่องข้อมูล", model);
						return MY_PAGE;
					}
					
					if ("H".equals(bean.getFieldLevel())) {
					    foundHeader = true;
					}
					if ("T".equals(bean.getFieldLevel())) {
					    foundTail = true;
					}
					
					bean.setCreatedBy(userId);
					bean.setCreatedDate(now);
				}
				
				// File type 1 maps to the payment tables and 2 to the statement tables; header and
				// tail names are set only when a row of that level was found. Example: type 1,
				// header flag "0" and one H row give TableNameH DUMMY, then DataPaymentHeader.
				// BigDecimal.equals also compares scale, so 1.0 matches neither branch, and any
				// unmatched type keeps the table names as posted.
				if (BigDecimal.ONE.equals(form.getFileType())) {
				    form.setTableNameD("DataPayment");
				    if (foundHeader) {
				        form.setTableNameH("DataPaymentHeader");
				    }
				    if (foundTail) {
				        form.setTableNameT("DataPaymentTail");
				    }
				}
				if (new BigDecimal(2).equals(form.getFileType())) {
				    form.setTableNameD("DataStatement");
                    if (foundHeader) {
                        form.setTableNameH("DataStatementHeader");
                    }
                    if (foundTail) {
                        form.setTableNameT("DataStatementTail");
                    }
				}
				
				service.saveFileFormat(form);
				genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);
			}
		}catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessage(ex, model);
		}
		return MY_PAGE;
	}
			
	
	/**
	 * Inserts addAmount blank rows at the front of the list, so new rows show above existing ones,
	 * then resets the amount to 1. A zero or negative amount adds nothing; a missing one shows an
	 * error.
	 */
	@RequestMapping(method = RequestMethod.POST, params = { "addData" })
	public String addData(@ModelAttribute(FORM_NAME) FileFormatForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			if (form.getAddAmount()!= null) {
				List<FileFormatDetailBean> detailBeanList = form.getListFileFormatDetailBean();
				if (detailBeanList == null) {
				    detailBeanList = new ArrayList<FileFormatDetailBean>();
				    form.setListFileFormatDetailBean(detailBeanList);
				}
				for(int i=0; i<form.getAddAmount(); i++){
					detailBeanList.add(0, new FileFormatDetailBean());
				}
				form.setAddAmount(1);
				return MY_PAGE;
			} else{ 
				genMessageError("กรุณากรอกจำนวนข้อมูลที่ต้องการเพิ่มข้อมูล ", model);
			}
		} catch(Exception ex){
			log.error(ex.toString(), ex);
			super.genMessage(ex, model);
		}
		return MY_PAGE;
	}
			
	  @RequestMapping(method = RequestMethod.POST, params = { "deleteData" })
		public String deleteData(@ModelAttribute(FORM_NAME) FileFormatForm form, Map<String, Object> model, HttpServletRequest request) {
	       try {
	        // The ids values are list indexes of the rows to remove, not database ids; a value
	        // that is not an integer throws and ends in the catch block's message.
	        String[] delArray = request.getParameterValues("ids");  
	        List<Integer> idsList = new ArrayList<Integer>();
	        
	        if (delArray != null) {
	            for (String n : delArray){
	            	idsList.add(new Integer(n));
	            }
	        }
	        
	        if (delArray != null && delArray.length != 0) {
	        	// keep only the rows whose index was not selected
				List<FileFormatDetailBean> detailBeanList = form.getListFileFormatDetailBean();
				List<FileFormatDetailBean> newDetailBeanList = new ArrayList<FileFormatDetailBean>();
				
				// Rebuilds the list without the selected indexes. Example: rows 0 to 3 with ids 1
				// and 3 keep rows 0 and 2; repeated or out-of-range ids change nothing further.
				// With no ids the list stays as posted.
				for (int i = 0; i < detailBeanList.size(); i++) {
					if(idsList.contains(i) == false){
						newDetailBeanList.add(detailBeanList.get(i));  
					}
				}
				form.setListFileFormatDetailBean(newDetailBeanList);
				return MY_PAGE;
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
            super.genMessage(ex, model);
		} 
	    	return MY_PAGE;
	    }
	  
	    
        @RequestMapping(method = RequestMethod.POST, params = { "refreshData" })
        public String refreshData(@ModelAttribute(FORM_NAME) FileFormatForm form, Map<String, Object> model, HttpServletRequest request) {
            List<FileFormatDetailBean> detailBeanList = form.getListFileFormatDetailBean();
            if (detailBeanList == null) {
                detailBeanList = new ArrayList<FileFormatDetailBean>();
                form.setListFileFormatDetailBean(detailBeanList);
            }
            // Orders rows by field level, then by colNo within a level; levels compare as strings,
            // so H sorts before T.
            Collections.sort(detailBeanList, new Comparator<FileFormatDetailBean>() {
                @Override
                public int compare(FileFormatDetailBean o1, FileFormatDetailBean o2) {
                    // Returning 1 when only o1's value is null puts null levels, and below null
                    // colNos, after all non-null ones; two nulls compare equal.
                    if (o1.getFieldLevel() == null) return o2.getFieldLevel() == null ? 0 : 1;
                    if (o2.getFieldLevel() == null) return -1;
                    
                    int compare = o1.getFieldLevel().compareTo(o2.getFieldLevel());
                    if (compare == 0) {
                        if (o1.getColNo() == null) return o2.getColNo() == null ? 0 : 1;
                        if (o2.getColNo() == null) return -1;
                        
                        return o1.getColNo().compareTo(o2.getColNo());
                    } else {
                        return compare;
                    }
                }
            });
            return MY_PAGE;
        }
	    
			
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}
}

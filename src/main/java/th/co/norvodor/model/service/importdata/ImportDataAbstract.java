/*
 * Base for the import services. The constructor loads a file format's header and its field detail
 * list by format id. Subclasses implement process to read the named file and save its rows as
 * DataExtractBean records. setValue writes text into the bean's numbered setColN properties by
 * reflection, and getColumnIndexByTableFieldName maps a detail-level table field name back to its
 * column number. A list of transform error messages is held for callers.
 */
package th.co.norvodor.model.service.importdata;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import th.co.norvodor.model.bean.DataExtractBean;
import th.co.norvodor.model.bean.FileFormatDetailBean;
import th.co.norvodor.model.bean.FileFormatHeaderBean;
import th.co.norvodor.model.service.DataExtractService;
import th.co.norvodor.model.service.FileFormatService;
import th.co.norvodor.util.DateUtil;

public abstract class ImportDataAbstract implements ImportDataService {
	protected Integer fileFormatId;
	protected String fileName;
	protected FileFormatHeaderBean fileFormatHeaderBean;
	/**
	 * Field definitions of the format. Each carries a level (H, T, D or null) and a column number,
	 * and fixed-length formats also give start and end digit positions.
	 */
	protected List<FileFormatDetailBean> fileFormateDatailList;
	protected List<String> errorTransformList = new ArrayList<String>();
	public static final String PACKAGE_BEAN_PATH = "th.co.norvodor.model.bean.";
	public static final String PACKAGE_BEAN_PATH_PH3 = "th.co.norvodor.model.beanph3.";
	
	public ImportDataAbstract(Integer fileFormatId, String fileName) {
		super();
		this.fileFormatId = fileFormatId;
		this.fileName = fileName;
		
		// fileFormatId is assigned before this call because initial() reads it. The call runs
		// inside the constructor, before any subclass field initializers.
		initial();
	}
	
	private void initial() {
		FileFormatService service = new FileFormatService();
		fileFormatHeaderBean = service.loadFormatByFormatId(fileFormatId);
		fileFormateDatailList = service.loadDetailByFormatId(fileFormatId);
	}
	
	/**
	 * Null or blank input gives null. For S the trimmed text is returned. For N every character
	 * other than a digit, minus sign or dot is removed before parsing, so "1,234.50 THB" becomes
	 * 1234.50, and text with no digits leaves an empty string that BigDecimal rejects. For D a
	 * format is required, text that does not parse gives null, and otherwise the trimmed text is
	 * returned. Any other type returns the trimmed text.
	 */
	protected Object getObjectValue(String value, String type, String dateFormat) {
		if (value == null || value.trim().length() == 0) {
			return null;
		}
		
		value = value.trim();
		if ("S".equals(type)) {
			return value;
		} else if ("N".equals(type)) {
			value = value.replaceAll("[^-.\\d]", "");
			return new BigDecimal(value);
		} else if ("D".equals(type)) {
			if (dateFormat == null) {
				throw new RuntimeException("Unknow format date.");
			}
			try {
				DateUtil.toDate(value, dateFormat);
			} catch (ParseException ex) {
				return null;
			}
		}
		
		return value;
	}
	
	/**
	 * Calls setCol<index>(String) on the bean, so index 5 targets setCol5. A non-null value is
	 * trimmed first and null is passed through. Any reflection failure, such as no method for that
	 * index, leaves the bean unchanged and raises nothing.
	 */
	protected void setValue(DataExtractBean bean, String objValue, int index) {
		try {
			Class clazz = bean.getClass();
			Method method = clazz.getMethod("setCol" + index, String.class);
			
			
			if (objValue != null) {
				objValue = objValue.trim();
			}
			
			method.invoke(bean, objValue);
		} catch (Exception ex) {
		}
	}
	
	@Override
	public abstract void process(BigDecimal dataGroupId, ImportDataForm importDataForm);
	
	@Override
	public List<DataExtractBean> listDataExtract(BigDecimal dataGroupId) {
		DataExtractService service = new DataExtractService();
		DataExtractBean bean = new DataExtractBean();
		bean.setDataGroupId(dataGroupId);
		return service.listDataExtract(bean);
	}

	/* (non-Javadoc)
	 * @see th.co.norvodor.model.service.importdata.ImportDataService#getColumnIndexByTableFieldName(java.lang.String)
 	 */
	@Override
	public BigDecimal getColumnIndexByTableFieldName(String name) {
		// Only detail-level (D) fields are searched. The first match wins, and null is returned
		// when nothing matches.
		for (int i = 0; i < fileFormateDatailList.size(); i++) {
			if ("D".equals(fileFormateDatailList.get(i).getFieldLevel()) && name.equals(fileFormateDatailList.get(i).getTableFieldName())) {
				return fileFormateDatailList.get(i).getColNo();
			}
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see th.co.norvodor.model.service.importdata.ImportDataService#getErrorTransformList()
	 */
	@Override
	public List<String> getErrorTransformList() {
		return errorTransformList;
	}

	/**
	 * @param errorTransformList the errorTransformList to set
	 */
	protected void setErrorTransformList(List<String> errorTransformList) {
		this.errorTransformList = errorTransformList;
	}
	
}

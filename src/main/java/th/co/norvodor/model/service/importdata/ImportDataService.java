/*
 * Declares what an importer offers: process for a data group and form, plus lookups for error
 * strings, extracted rows by window id and a column index by field name.
 */
package th.co.norvodor.model.service.importdata;

import java.math.BigDecimal;
import java.util.List;

import th.co.norvodor.model.bean.DataExtractBean;

public interface ImportDataService {
	public abstract void process(BigDecimal dataGroup, ImportDataForm form);
	public List<String> getErrorTransformList();
	public List<DataExtractBean> listDataExtract(BigDecimal windowId);
	public BigDecimal getColumnIndexByTableFieldName(String columnName);
}

/*
 * Extends the JDBC ResultSet with page-based navigation: a page size, the current page, page and
 * row counts, page jumps and a list of results that can be read and replaced.
 */
package th.co.norvodor.util;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

public interface Pageable extends ResultSet {

	public int getPageCount();

	public int getPageRowsCount();

	public int getPageSize();

	public void gotoPage(int curPage);

	public void setPageSize(int pageSize);

	public int getRowsCount();

	public void pageFirst() throws SQLException;

	public void pageLast() throws SQLException;

	public int getCurPage();

	public List getResultList();

	public void setResultList(List result);

	public int getRowsInPage();

}

/*
 * Finds the single download-file mapping row whose file_name_dl appears inside a given file name.
 * The two methods read different views, and the second compares without regard to case. Each
 * returns the row only when exactly one mapping matches. No match, several matches or an empty
 * name all give null.
 */
package th.co.norvodor.model.service.ph3;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.SQLQuery;
import org.hibernate.Session;

import th.co.norvodor.model.beanph3.VwAccountDlFileMappingUseBean;
import th.co.norvodor.model.beanph3.view.VwAccountDlFileMappingBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class ImportDownloadBatchService {

    Logger log = Logger.getLogger(ImportDownloadBatchService.class);
    /**
     * Matching is by containment, with the stored name as the pattern: a stored file_name_dl of
     * "ABC" matches "X_ABC_2.txt" because the parameter is tested with LIKE '%ABC%'. Any % or _ in
     * a stored name acts as a LIKE wildcard.
     */
    public VwAccountDlFileMappingBean getBankAccountFromFileNameEach(String fileName) {
        Session session = HibernateUtil.getCurrentSession();
        List<VwAccountDlFileMappingBean> vwAccountFileMappingBeanList = new ArrayList<VwAccountDlFileMappingBean>();
        try {
            String sqlCommand = "select * from vw_account_dl_file_mapping a where a.file_name_dl is not null ";
            if (VSMUtil.isNotEmpty(fileName)) {
                sqlCommand += " and :fileName like '%' || a.file_name_dl || '%' ";

                SQLQuery sqlQuery = session.createSQLQuery(sqlCommand);
                sqlQuery.addEntity(VwAccountDlFileMappingBean.class);
                sqlQuery.setString("fileName", fileName);
                vwAccountFileMappingBeanList = sqlQuery.list();
                // Several matching mappings are treated like none, so an ambiguous file name
                // resolves to no account.
                if (null == vwAccountFileMappingBeanList || vwAccountFileMappingBeanList.size() == 0 || vwAccountFileMappingBeanList.size() > 1) {
                    return null;
                }
            }
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
        return vwAccountFileMappingBeanList.isEmpty() ? null : vwAccountFileMappingBeanList.get(0);
    }

    /**
     * Both sides are upper-cased, so a stored "abc" matches "X_ABC.txt", which the method above
     * would reject.
     */
    public VwAccountDlFileMappingUseBean getBankAccountFromFileNameEachDL(String fileName) {
        Session session = HibernateUtil.getCurrentSession();
        List<VwAccountDlFileMappingUseBean> vwAccountDlFileMappingUseBeans = new ArrayList<VwAccountDlFileMappingUseBean>();
        try {
            String sqlCommand = "select * from vw_account_dl_file_mapping_use a where a.file_name_dl is not null ";
            if (VSMUtil.isNotEmpty(fileName)) {
                sqlCommand += " and upper(:fileName) like '%' || upper(a.file_name_dl) || '%' ";

                SQLQuery sqlQuery = session.createSQLQuery(sqlCommand);
                sqlQuery.addEntity(VwAccountDlFileMappingUseBean.class);
                sqlQuery.setString("fileName", fileName);
                vwAccountDlFileMappingUseBeans = sqlQuery.list();
                if (null == vwAccountDlFileMappingUseBeans || vwAccountDlFileMappingUseBeans.size() == 0 || vwAccountDlFileMappingUseBeans.size() > 1) {
                    return null;
                }

            }
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
        return vwAccountDlFileMappingUseBeans.isEmpty() ? null : vwAccountDlFileMappingUseBeans.get(0);
    }

}

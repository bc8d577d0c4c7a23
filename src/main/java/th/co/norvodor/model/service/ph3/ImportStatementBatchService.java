/*
 * Resolves statement file names to bank accounts by checking which mapping's file_name_st occurs
 * inside each name. The batch method fills the account number and file format into the input beans
 * in place and returns the same list. The single-name methods return the one matching row, or
 * null. Each method uses one session and closes it in finally.
 */
package th.co.norvodor.model.service.ph3;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.SQLQuery;
import org.hibernate.Session;

import th.co.norvodor.model.beanph3.master.MstAccountFileStMappingBean;
import th.co.norvodor.model.beanph3.view.VwAccountFileMappingBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class ImportStatementBatchService {

    /**
     * Runs one query per bean on the same session. Beans whose name matches zero rows or several
     * rows keep their current account and format values. A null or empty list is returned
     * unchanged.
     */
    public List<VwAccountFileMappingBean> getBankAccountFromFileName(List<VwAccountFileMappingBean> list) {
        Session session = HibernateUtil.getCurrentSession();

        try {
            String sqlCommand = "select * from vw_account_file_mapping a where a.file_name_st is not null ";
            if (null != list && list.size() > 0) {
                for (VwAccountFileMappingBean bean : list) {
                    // each file name is matched on its own
                    String beanSqlCommand = sqlCommand + " and :fileName like '%' || a.file_name_st || '%' ";

                    SQLQuery sqlQuery = session.createSQLQuery(beanSqlCommand);
                    sqlQuery.addEntity(VwAccountFileMappingBean.class);
                    sqlQuery.setString("fileName", bean.getFileNameSt());
                    List<VwAccountFileMappingBean> vwAccountFileMappingBeanList
                            = sqlQuery.list();
                    // Only a unique match is copied, so an ambiguous name never picks one of
                    // several accounts at random.
                    if (null != vwAccountFileMappingBeanList && vwAccountFileMappingBeanList.size() == 1) {
                        bean.setBankAccountNo(vwAccountFileMappingBeanList.get(0).getBankAccountNo());
                        bean.setFileFormatId(vwAccountFileMappingBeanList.get(0).getFileFormatId());
                    }

                }
            }
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
        return list;
    }

    /**
     * Same containment and uniqueness rules as the batch method, for a single name. An empty name
     * skips the query and returns null.
     */
    public VwAccountFileMappingBean getBankAccountFromFileNameEach(String fileName) {
        Session session = HibernateUtil.getCurrentSession();
        List<VwAccountFileMappingBean> vwAccountFileMappingBeanList = new ArrayList<VwAccountFileMappingBean>();
        try {
            String sqlCommand = "select * from vw_account_file_mapping a where a.file_name_st is not null ";
            if (VSMUtil.isNotEmpty(fileName)) {
                sqlCommand += " and :fileName like '%' || a.file_name_st || '%' ";

                SQLQuery sqlQuery = session.createSQLQuery(sqlCommand);
                sqlQuery.addEntity(VwAccountFileMappingBean.class);
                sqlQuery.setString("fileName", fileName);
                vwAccountFileMappingBeanList = sqlQuery.list();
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
     * Queries the master mapping table directly instead of the view, with the same containment
     * match on file_name_st and the same exactly-one-row rule.
     */
    public MstAccountFileStMappingBean getBankAccountFromFileNameEachAcc(String fileName) {
        Session session = HibernateUtil.getCurrentSession();
        List<MstAccountFileStMappingBean> mstAccountFileStMappingBeanArrayList = new ArrayList<MstAccountFileStMappingBean>();
        try {
            String sqlCommand = "select * from mst_account_file_st_mapping a where a.file_name_st is not null ";
            if (VSMUtil.isNotEmpty(fileName)) {
                sqlCommand += " and :fileName like '%' || a.file_name_st || '%' ";

                SQLQuery sqlQuery = session.createSQLQuery(sqlCommand);
                sqlQuery.addEntity(MstAccountFileStMappingBean.class);
                sqlQuery.setString("fileName", fileName);
                mstAccountFileStMappingBeanArrayList = sqlQuery.list();

                if (null == mstAccountFileStMappingBeanArrayList || mstAccountFileStMappingBeanArrayList.size() == 0 || mstAccountFileStMappingBeanArrayList.size() > 1) {
                    return null;
                }
            }
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
        return mstAccountFileStMappingBeanArrayList.isEmpty() ? null : mstAccountFileStMappingBeanArrayList.get(0);
    }

}

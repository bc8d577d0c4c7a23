/*
 * Resends staged rows into the AS400 table MHMAST02. It opens one AS400 connection and prepares a
 * single 19-parameter insert. It then loads the staged rows for a fixed matching header id, binds
 * every column of each row, inserts it and commits after each row. Any exception ends the loop and
 * is only logged; the connection and statement are closed in every case.
 */
package th.co.norvodor.model.service.job;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.util.List;

import org.apache.log4j.Logger;

import th.co.norvodor.model.as400.ConnectAS400Prod;
import th.co.norvodor.model.bean.temp.TmpMhmast02Bean;
import th.co.norvodor.model.service.MatchingDetailService;
import th.co.norvodor.model.service.as400.TmpSendNewMatchToFinanceService;
import th.co.norvodor.util.VSMUtil;

public class ResendMHMAS02 {

	private static Logger log = Logger.getLogger(ResendMHMAS02.class);

	public static void main(String[] args) {

		// Hardcoded header id that decides which staged rows getTmpMhmast02List returns.
		BigDecimal matchingHeaderId = new BigDecimal("-1");
		String userId = "user00001";

		TmpSendNewMatchToFinanceService tmpSendNewMatchToFinanceService = new TmpSendNewMatchToFinanceService();
		MatchingDetailService matchingDetailService = new MatchingDetailService();

		// Setting this to false skips everything, so no connection is opened and no row is loaded.
		boolean flagExecuteQuery = true;

		if (flagExecuteQuery) {
			Connection connection = null;
			CallableStatement statement = null;
			ConnectAS400Prod connectAS400 = new ConnectAS400Prod();
			try {
				connection = connectAS400.connectionAS400();
				String stmt = "insert into grp36f.MHMAST02\n" + "  (m2ref1, m2ref2, m2ref3, m2pseq, m2cacc, m2payt, m2trnc, m2mcid, m2pcsnm, m2pccnm, m2pbank, m2pcrdt, m2pcrdn, m2ddate, m2pamnt, m2famnt, m2frate, m2vamnt, m2vrate)\n" + "values\n" + "  (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) ";
				// Prepared once and reused; each row rebinds all 19 parameters before it executes.
				statement = connection.prepareCall(stmt);
				log.info("Statement Prepared..");

				log.info("Loading...");
				List<TmpMhmast02Bean> getTmpMhmast02BeanList = tmpSendNewMatchToFinanceService.getTmpMhmast02List(matchingHeaderId);
				int count = 1;
				int size = getTmpMhmast02BeanList.size();
				log.info("Total Count : " + size);
				if (null != getTmpMhmast02BeanList && getTmpMhmast02BeanList.size() > 0) {
					for (TmpMhmast02Bean bean : getTmpMhmast02BeanList) {
						// count++ yields the old value, so the messages run from 1/size up to
						// size/size.
						String currentStatusMessage = "SENDING AS400 (MHMAS02) " + count++ + "/" + size + ".";
						log.info(currentStatusMessage);

						// Nulls become empty text for the text columns and "0" for the sequence,
						// date, amount and rate columns, so no parameter is ever bound as null.
						statement.setString(1, VSMUtil.nvl(bean.getM2ref1(), "")); //m2ref1, 
						statement.setString(2, VSMUtil.nvl(bean.getM2ref2(), "")); //m2ref2, 
						statement.setString(3, VSMUtil.nvl(bean.getM2ref3(), "")); //m2ref3, 
						statement.setString(4, VSMUtil.nvl(bean.getM2pseq(), "0")); //m2pseq, 
						statement.setString(5, VSMUtil.nvl(bean.getM2cacc(), "")); //m2cacc, 
						statement.setString(6, VSMUtil.nvl(bean.getM2payt(), "")); //m2payt, 
						statement.setString(7, VSMUtil.nvl(bean.getM2trnc(), "")); //m2trnc, 
						statement.setString(8, VSMUtil.nvl(bean.getM2mcid(), "")); //m2mcid, 
						statement.setString(9, VSMUtil.nvl(bean.getM2pcsnm(), "")); //m2pcsnm, 
						statement.setString(10, VSMUtil.nvl(bean.getM2pccnm(), "")); //m2pccnm, 
						statement.setString(11, VSMUtil.nvl(bean.getM2pbank(), "")); //m2pbank, 
						statement.setString(12, VSMUtil.nvl(bean.getM2pcrdt(), "")); //m2pcrdt, 
						statement.setString(13, VSMUtil.nvl(bean.getM2pcrdn(), "")); //m2pcrdn, 
						statement.setString(14, VSMUtil.nvl(bean.getM2ddate(), "0")); //m2ddate, 
						statement.setString(15, VSMUtil.nvl(bean.getM2pamn(), "0")); //m2pamnt, 
						statement.setString(16, VSMUtil.nvl(bean.getM2famnt(), "0")); //m2famnt, 
						statement.setString(17, VSMUtil.nvl(bean.getM2frate(), "0")); //m2frate, 
						statement.setString(18, VSMUtil.nvl(bean.getM2vamnt(), "0")); //m2vamnt, 
						statement.setString(19, VSMUtil.nvl(bean.getM2vrate(), "0")); //m2vrate

						log.info(bean.getTransactionId());
						log.info("Executing...");
						statement.executeUpdate();
						// Commit per row: if a later row fails, the rows already inserted stay,
						// and running again inserts them a second time.
						statement.getConnection().commit();

						log.info("Executed");

					}
				}

			} catch (Exception e) {
				log.error(e.toString(), e);
			} finally {
				connectAS400.closeConnection(connection, statement);
			}
		}
	}
}

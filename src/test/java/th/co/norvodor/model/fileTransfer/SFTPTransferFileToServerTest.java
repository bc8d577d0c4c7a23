/*
 * Checks that connect2Server asks JSch for a session with the user name stored in SFTP_AUTH's
 * config_value1. The setting is changed to files, a JSch subclass records the user name it is
 * given and throws, and the test expects a RuntimeException from connect2Server with exactly one
 * recorded name. The finally block writes a fixed value back and closes the connection.
 */
package th.co.norvodor.model.fileTransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.stubs.plsql.support.Db;

public class SFTPTransferFileToServerTest {

	@Test
	public void sessionLogsInWithTheSftpAuthSetting() throws Exception {
		TestDatabase.bind();
		HibernateUtil.closeSession(HibernateUtil.getCurrentSession());
		Connection c = HibernateUtil.getConnection();
		List<String> users = new ArrayList<String>();
		try {
			Db.update(c, "update configuration set config_value1 = 'files' where config_key = 'SFTP_AUTH'");
			// the session is asked for and refused before any connection is made
			JSch jSch = new JSch() {
				public Session getSession(String username, String host, int port) throws JSchException {
					users.add(username);
					throw new JSchException("no SFTP server here");
				}
			};
			try {
				new SFTPTransferFileToServer("Download").connect2Server(jSch);
				// fail throws AssertionError, which is not a RuntimeException, so the catch below
				// does not swallow it.
				fail();
			} catch (RuntimeException expected) {
			}
		} finally {
			Db.update(c, "update configuration set config_value1 = 'example\\sftp_user' where config_key = 'SFTP_AUTH'");
			HibernateUtil.closeConnection(c);
		}
		assertEquals(Arrays.asList("files"), users);
	}
}

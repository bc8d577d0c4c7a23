/*
 * Downloads the plain files of one SFTP server directory into a local folder, skipping names that
 * end in ".db" or ".DB". processDownloadFile connects through connect2Server and moves an sftp
 * channel into the directory fixed by the constructor. It lists that directory with
 * filePathPrepareRemote and copies each name with downloadFilesFromServer. Any failure ends the
 * run as a RuntimeException, and the channel and session are disconnected either way.
 */
package th.co.norvodor.model.fileTransfer;

import com.jcraft.jsch.Channel;
import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.Session;
import com.jcraft.jsch.SftpException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.apache.log4j.Logger;

import th.co.norvodor.model.bean.master.ConfigurationBean;
import th.co.norvodor.model.service.ConfigurationService;

public class SFTPTransferFileToServer {
	
	private static final String SFTP_HOST = "203.0.113.10";
	private static final int SFTP_PORT = 22;
	// user (value1) and password (value2) of the SFTP server login
	private ConfigurationBean sftpAuth = ConfigurationService.get("SFTP_AUTH");
	/**
	 * Field initializers run before the constructor body, so the SFTP_AUTH entry is read once per
	 * instance.
	 */
	private String SFTP_USERNAME = sftpAuth.getConfigValue1();
	private String SFTP_PASSWORD = sftpAuth.getConfigValue2();
	String SFTP_WORKINGDIR; // Working directory on the SFTP server
	int intTimeOut = 50000; // timeout in milliseconds

	private Logger log;

	public SFTPTransferFileToServer(String subDirectoryPath) {
		log = Logger.getLogger(SFTPTransferFileToServer.class);
		// For example, the sub-directory "Download" gives
		// "/fileserver.example/MTRAM_Phase3/Download".
		SFTP_WORKINGDIR = "/fileserver.example/MTRAM_Phase3/" + subDirectoryPath;
	}


	public void processDownloadFile() {
		JSch jSch = new JSch();
		Session session = null;
		Channel channel = null;
		try {
			// Connect on SFTP server
			session = connect2Server(jSch);
			// Set SFTP connection
			channel = session.openChannel("sftp");
			channel.connect();
			ChannelSftp channelSftp = (ChannelSftp) channel;
			// Entering the working directory lets downloadFilesFromServer fetch each file by its
			// bare name.
			channelSftp.cd(SFTP_WORKINGDIR);

				List<File> filePathPrepareList = new ArrayList<File>();
				// The list is built from the remote working directory; a listing failure is rethrown below.
				filePathPrepareRemote(channelSftp, filePathPrepareList);
				downloadFilesFromServer(channelSftp, filePathPrepareList);

		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			// Either one may still be null when connecting failed; the channel is closed before
			// its session.
			if (channel != null) {
				channel.disconnect();
			}
			if (session != null) {
				session.disconnect();
			}
		}
	}

	/**
	 * Appends to the caller's list rather than returning one. The suffix test is case-sensitive:
	 * "data.db" and "DATA.DB" are skipped, but "data.Db" is kept. Each File holds only the entry's
	 * name.
	 */
	private void filePathPrepareRemote(ChannelSftp channelSftp, List<File> filePathPrepareList) throws SftpException {
		for (Object entry : channelSftp.ls(SFTP_WORKINGDIR)) {
			ChannelSftp.LsEntry lsEntry = (ChannelSftp.LsEntry) entry;
			String name = lsEntry.getFilename();
			if (!lsEntry.getAttrs().isDir() && !name.endsWith(".db") && !name.endsWith(".DB")) {
				filePathPrepareList.add(new File(name));
			}
		}
	}


	/**
	 * The channel must already be in the working directory. The one 1024-byte buffer is reused for
	 * every file.
	 */
	public void downloadFilesFromServer(ChannelSftp channelSftp, List<File> filePathPrepareList) {
		ConfigurationService configurationService = new ConfigurationService();
		byte[] buffer = new byte[1024];
		try {
			for (File file : filePathPrepareList) {
				File sftpFile = new File(file.getAbsolutePath());
				// Only the bare file name is used; the file is fetched from the remote working
				// directory.
				BufferedInputStream bufferedInputStream = new BufferedInputStream(channelSftp.get(sftpFile.getName()));
				ConfigurationBean configurationBean  = configurationService.get("LOAD_DL_PATH");
				// Joins the folder and the name with a backslash, so folder "C:\in" and name
				// "a.csv" give "C:\in\a.csv".
				File newFile = new File(configurationBean.getConfigValue1() + "\\"  +sftpFile.getName());
				OutputStream outputStream = null;
				try {

					outputStream = new FileOutputStream(newFile);
					BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(outputStream);

					int readCount;
					// read returns -1 at the end of the stream, which ends the loop; each chunk of
					// up to 1024 bytes is written as it is read.
					while ((readCount = bufferedInputStream.read(buffer)) > 0) {
						log.info("Writing: ");
						bufferedOutputStream.write(buffer, 0, readCount);
					}
					bufferedInputStream.close();
					// Closing the buffered stream flushes its last bytes to the file.
					bufferedOutputStream.close();
	
				} catch (FileNotFoundException e) {
					throw new RuntimeException(e);
				} catch (IOException e) {
					throw new RuntimeException(e);
				} finally {
					// Runs on success and on failure, so both handles are released before the next
					// file or the rethrow.
					try {
						bufferedInputStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
					if (outputStream != null) {
						try {
							outputStream.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				
			}
		} catch (SftpException e1) {
			throw new RuntimeException(e1);

		}
	}

	/**
	 *	Opens an SFTP session using the configured host, port and credentials.
	 */
	public Session connect2Server(JSch jSch) {
		Session session = null;
		try {
			session = jSch.getSession(SFTP_USERNAME, SFTP_HOST, SFTP_PORT);
			session.setPassword(SFTP_PASSWORD);
			Properties config = new Properties();
			config.getProperty("StrictHostKeyChecking", "no");
			session.setConfig(config);
			// Gives up after 50 seconds, the value of intTimeOut.
			session.connect(intTimeOut); // making a connection with timeout.

			return session;

		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		}
	}

	/**
	 * Downloads the "Download" sub-directory when the class is run directly.
	 */
	public static void main(String[] args) {
		String subDirectoryPath = "Download";
		SFTPTransferFileToServer sftpTransferFileToServer = new SFTPTransferFileToServer(subDirectoryPath);
		sftpTransferFileToServer.processDownloadFile();
	}
}

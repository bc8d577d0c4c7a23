/*
 * Opens and closes JDBC connections to a second IBM i host with the JTOpen driver, and carries a
 * standalone test of a host program call. connectionAS400 targets another host, default library
 * and library list, and sets no naming property, so the driver's default naming applies. It
 * returns null on any failure after logging it, so callers must check. closeConnection releases
 * the statement and then the connection. test runs a program with one EBCDIC input and one 5-byte
 * output parameter, prints the result or the host messages, and exits the JVM.
 */
package th.co.norvodor.model.as400;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.ProgramCall;
import com.ibm.as400.access.ProgramParameter;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.log4j.Logger;

public class ConnectAS400Prod {

    private static Logger log = Logger.getLogger(ConnectAS400Prod.class);

    public ConnectAS400Prod() {
    }

    public Connection connectionAS400() {
        Connection con = null;
        // The library list ends with ";" and the remaining properties follow it, each separated by
        // a semicolon.
        String url = "jdbc:as400://10.1.0.1/INTMTRAM;"
                + "libraries=CP3FSUP,CP3FPRD,CP3FPRD2,CP3OFIX,CP3OCONV,CP3OMDL,CP3OPRD,"
                + "MTDTALIB,MTPGMLIB,JDFSRC,JMTACOM,JSECURE,"
                + "JDFOBJ,CP3FPRDORI,JMTADTA,ISLIB,ADMLIB,QGPL,QTEMP,"
                + "ZCONVPROF3,MTINFLIB,JETLIB,MTNMMLIB,CDMLIB,PGPED,;"
                + "trace=false;"
                + "translate binary=false;"
                + "errors=full;"
                + "prompt=false;"
                + "date format=iso";
        System.out.println(url);
        String user = "YOUR_AS400_PROD_USER";
        String pass = "YOUR_AS400_PROD_PASSWORD";
        try {
            // Class.forName registers the JTOpen driver so DriverManager can resolve the
            // jdbc:as400 URL.
            Class.forName("com.ibm.as400.access.AS400JDBCDriver");
            log.info("connectionURL : " + url);
            con = DriverManager.getConnection(url, user, pass);
            log.info("ConnectAS400 start...");
        } catch (Exception e) {
            e.printStackTrace();
            // The exception is swallowed after logging, leaving con null.
            log.info("ConnectAS400 problem..." + e.getMessage());
        }

        return con;
    }

    /**
     * Either argument may be null. An exception closing the statement skips the connection close,
     * because both share one try.
     */
    public void closeConnection(Connection con, Statement stmt) {
        try {
            if (null != stmt) {
                stmt.close();
            }
            if (null != con) {
                con.close();
            }
            log.info("[SQL-Status] Connection Close");
        } catch (SQLException sqle) {
            log.error(sqle.toString(), sqle);
        }
    }

    public static void test() {

        // test uses the same server address as ConnectAS400.test, not the host in this class's
        // JDBC URL.
        String server = "10.200.51.32";
        String user = "YOUR_AS400_USER";
        String pass = "YOUR_AS400_PASSWORD";
        String input = "RAZA";

        // Program name as specified by /QSYS.lib file system name.
        String fullProgramName = "/QSYS.LIB/RAZA.LIB/RAZPGM.PGM";

        AS400 sys = null;
        try {
            sys = new AS400(server, user, pass);
            sys.connectService(AS400.COMMAND);
            ProgramParameter[] parmList = new ProgramParameter[2];

            // First parameter
            byte[] inData = input.getBytes("IBM285");
            parmList[0] = new ProgramParameter(inData);
            // Output parameter with a 5-byte buffer, read after run returns true.
            parmList[1] = new ProgramParameter(5);

            //  Connect to the program object.
            ProgramCall pgm = new ProgramCall(sys);
            pgm.setProgram(fullProgramName, parmList);

            // Run the program.
            if (pgm.run() != true) {
                // Get list of messages
                AS400Message[] messageList = pgm.getMessageList();
                // On failure, each host message is printed with its ID and text.
                for (AS400Message message : messageList) {
                    // Show each message
                    System.out.println(message.getID() + " - " + message.getText());
                }

            } else {
                // Get the output and print it.
                byte[] data = parmList[1].getOutputData();
                // The same IBM285 code page decodes the output, and trim strips the trailing
                // padding.
                String output = (new String(data, "IBM285")).trim();

                System.out.println("Output is " + output);

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // Throws NullPointerException when the AS400 constructor failed; the empty catch
                // hides it.
                sys.disconnectAllServices();
            } catch (Exception e) {
            }
        }
        // System.exit stops the JVM whoever calls test.
        System.exit(0);
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        ConnectAS400Prod test = new ConnectAS400Prod();
        test.test();
    }
}

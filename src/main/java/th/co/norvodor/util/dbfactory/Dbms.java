package th.co.norvodor.util.dbfactory;

/**
 * Connection settings shared by the generators: Oracle thin driver, URL and login.
 */
public class Dbms {

	public static String driverClass = "oracle.jdbc.driver.OracleDriver";
	public static String url;
	public static String username;
	public static String password;
}

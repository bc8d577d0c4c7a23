/*
 * Reads column metadata and primary keys from an Oracle database over JDBC, turns each column into
 * a MetaBean holding its name, a Java type name, a key flag and sometimes a length, and renders
 * text from that list. genBean and genOracleFromSql write a Java bean source file under
 * PATH_OUTPUT, while genResultSetText prints a snippet chosen by a template code: ResultSet
 * getters, statement setters, PL/SQL assignments, ADF column tags or copy calls. Connection
 * settings live in static Dbms fields that the four-argument constructor fills, so they must be
 * set before any gen method runs. All instances share the static conn field, which each gen method
 * reopens and closes per call.
 */
package th.co.norvodor.util.dbfactory;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class DBGenerateFactory extends Dbms {

	/**
	 * Directory handed as path to every generator; from the gen methods only wrietBeanFile writes
	 * into it, because the printers genResultSetText chooses send their text to standard output.
	 */
	String PATH_OUTPUT = "c:\\logging";

	/**
	 * Static, so it is shared by every instance; each gen method replaces it with a fresh
	 * connection and closes it on both the success and the failure path.
	 */
	private static Connection conn = null;

	private boolean annotationFlag = false;

	/**
	 * Template codes tested by genResultSetText; TYPE_SET_PREPARE_STATEMENT has the same value 1
	 * as TYPE_RESULTSET, so both pick the same branch, and TYPE_HIBERNATE (3) matches no branch,
	 * so nothing is printed for it.
	 */
	public static final int TYPE_RESULTSET = 1;
	public static final int TYPE_HIBERNATE_XML = 2;
	public static final int TYPE_HIBERNATE = 3;
	public static final int TYPE_PL = 4;
	public static final int TYPE_PL2 = 6;
	public static final int TYPE_SET_METHOED = 5;
	public static final int TYPE_SET_PREPARE_STATEMENT = 1;

	/**
	 * Only printHibernateMapping reads printType: PRINT_FILE writes a .hbm.xml file and any other
	 * value prints the XML.
	 */
	public static final int PRINT_FILE = 1;
	public static final int PRINT_OUT = 2;
	private int printType = PRINT_OUT;

	public void setPrintType(int printType) {
		this.printType = printType;
	}

	public boolean isAnnotationFlag() {
		return annotationFlag;
	}

	public void setAnnotationFlag(boolean annotationFlag) {
		this.annotationFlag = annotationFlag;
	}

	/**
	 * Leaves the static Dbms settings as they are, so the gen methods use whatever url and
	 * credentials Dbms already holds.
	 */
	public DBGenerateFactory() {

	}

	/**
	 * Builds a thin-driver URL on port 1521 with sid after the slash, then opens and at once
	 * closes a test connection; a missing driver class or a failed login surfaces as a
	 * RuntimeException. Because the Dbms fields are static, a new instance changes the settings
	 * for every instance.
	 */
	public DBGenerateFactory(String host, String sid, String username, String password) {
		Dbms.username = username;
		Dbms.password = password;
		Dbms.url = "jdbc:oracle:thin:@" + host + ":1521/" + sid;
		try {
			System.out.println("Testing connection...");
			System.out.println("Host \t: " + host);
			System.out.println("SID \t: " + sid);
			System.out.println("User Name \t: " + username);
			System.out.println("Password \t: ******");

			Class.forName(Dbms.driverClass);
			conn = DriverManager.getConnection(Dbms.url, Dbms.username, Dbms.password);
			conn.close();
			System.out.println("OK.");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Runs a select over the whole table only to get its ResultSetMetaData (no row is read),
	 * collects the table's primary-key column names, maps every column to a MetaBean and writes
	 * the bean file. tableName is concatenated straight into the SQL text and is also the name
	 * passed to getPrimaryKeys.
	 */
	public void genBean(String tableName) throws Exception {
		List<String> listOfPK = new ArrayList<String>();
		List<MetaBean> listOfMetaBean = new ArrayList<MetaBean>();
		String sql = " select * from " + tableName;
		try {
			Class.forName(Dbms.driverClass);
			conn = DriverManager.getConnection(Dbms.url, Dbms.username, Dbms.password);
			Statement stmt = conn.createStatement();
			ResultSet rs = stmt.executeQuery(sql);
			ResultSetMetaData rsmd = rs.getMetaData();

			DatabaseMetaData databaseMetaData = conn.getMetaData();
			// Null catalog and schema do not narrow the search, so key columns of a same-named
			// table in any schema visible to the user are collected.
			ResultSet primaryKeys = databaseMetaData.getPrimaryKeys(null, null, tableName);
			while (primaryKeys.next()) {
				String primaryKeyColumn = primaryKeys.getString("COLUMN_NAME");
				listOfPK.add(primaryKeyColumn);
			}
			primaryKeys.close();

			// JDBC columns are numbered from 1, so the loop runs from 1 to getColumnCount()
			// inclusive.
			for (int i = 1; i < rsmd.getColumnCount() + 1; i++) {
				String meta = null;
				String col = rsmd.getColumnName(i);
				String type = rsmd.getColumnTypeName(i);
				int scale = rsmd.getScale(i);
				boolean pk = false;
				System.out.println("col " + col);

				// Exact, case-sensitive String.equals: a column flags as key only when its
				// reported name matches a key column name character for character.
				for (int k = 0; k < listOfPK.size(); k++) {
					System.out.println("PK : " + listOfPK.get(k));
					if (col.equals(listOfPK.get(k))) {
						pk = true;
					}
				}
				System.out.println("Have PK : " + pk);
				MetaBean metaBean = new MetaBean();
				if (pk) {
					// meta is only printed; getName with flag 0 appends a semicolon, so a VARCHAR2
					// column ACCOUNT_NO gives "String accountNo;".
					meta = getType(type, scale, true) + " " + getName(col, 0);
					metaBean.setKey(true);
					metaBean.setName(col);
					metaBean.setType(getType(type, scale, true));
				} else {
					meta = getType(type, scale, false) + " " + getName(col, 0);
					metaBean.setKey(false);
					metaBean.setName(col);
					metaBean.setType(getType(type, scale, false));
				}
				System.out.println("meta : " + meta + "\n\n");
				listOfMetaBean.add(metaBean);
			}
			// Result set, statement and connection are closed before the file is written, so the
			// file step holds no database resources.
			rs.close();
			stmt.close();
			conn.close();

			String p = PATH_OUTPUT;
			// getName with flag 1 turns MST_BANK into mstBank, and wrietBeanFile capitalises it
			// into the file MstBankBean.java.
			wrietBeanFile(p, getName(tableName, 1), listOfMetaBean, tableName);
		} catch (Exception e) {
			// Any failure closes the connection without letting a close error replace the original
			// exception, which is then rethrown unchanged to the caller.
			closeQuietly(conn);
			throw e;
		}
	}

	/**
	 * Swallows the close exception on purpose so it cannot hide the exception the caller is about
	 * to rethrow.
	 */
	private static void closeQuietly(Connection c) {
		if (c != null) {
			try {
				c.close();
			} catch (Exception ignored) {
			}
		}
	}

	/**
	 * Same flow as genBean, but the columns come from the caller's sql while the keys and the
	 * output file name still come from tableName; a query column is flagged as key only if its
	 * label equals a key column name of that table.
	 */
	public void genOracleFromSql(String tableName, String sql) throws Exception {
		List<String> listOfPK = new ArrayList<String>();
		List<MetaBean> listOfMetaBean = new ArrayList<MetaBean>();
		try {
			Class.forName(Dbms.driverClass);
			conn = DriverManager.getConnection(Dbms.url, Dbms.username, Dbms.password);
			Statement stmt = conn.createStatement();
			ResultSet rs = stmt.executeQuery(sql);
			ResultSetMetaData rsmd = rs.getMetaData();

			DatabaseMetaData databaseMetaData = conn.getMetaData();
			ResultSet primaryKeys = databaseMetaData.getPrimaryKeys(null, null, tableName);
			while (primaryKeys.next()) {
				String primaryKeyColumn = primaryKeys.getString("COLUMN_NAME");
				listOfPK.add(primaryKeyColumn);
			}

			for (int i = 1; i < rsmd.getColumnCount() + 1; i++) {
				String meta = null;
				String col = rsmd.getColumnName(i);
				String type = rsmd.getColumnTypeName(i);
				int scale = rsmd.getScale(i);
				boolean pk = false;
				System.out.println("col " + col);

				for (int k = 0; k < listOfPK.size(); k++) {
					System.out.println("PK : " + listOfPK.get(k));
					if (col.equals(listOfPK.get(k))) {
						pk = true;
					}
				}
				System.out.println("Have PK : " + pk);
				MetaBean metaBean = new MetaBean();
				if (pk) {
					meta = getType(type, scale, true) + " " + getName(col, 0);
					metaBean.setKey(true);
					metaBean.setName(col);
					metaBean.setType(getType(type, scale, true));
				} else {
					meta = getType(type, scale, false) + " " + getName(col, 0);
					metaBean.setKey(false);
					metaBean.setName(col);
					metaBean.setType(getType(type, scale, false));
				}
				System.out.println("meta : " + meta + "\n\n");
				listOfMetaBean.add(metaBean);
			}
			rs.close();
			stmt.close();
			conn.close();

			String p = PATH_OUTPUT;
			wrietBeanFile(p, getName(tableName, 1), listOfMetaBean, tableName);
		} catch (Exception e) {
			closeQuietly(conn);
			throw e;
		}
	}

	/**
	 * Convenience overload that queries every column of the table.
	 */
	public void genResultSetText(String tableName, int templateType) throws Exception {
		genResultSetText(tableName, "select * from " + tableName, templateType);
	}

	/**
	 * Echoes the SQL, builds the MetaBean list as the other gen methods do but also records a
	 * length, then prints the snippet chosen by templateType.
	 */
	public void genResultSetText(String tableName, String sql, int templateType) throws Exception {
		List<String> listOfPK = new ArrayList<String>();
		List<MetaBean> listOfMetaBean = new ArrayList<MetaBean>();

		System.out.println("Show Sql : ");
		System.out.println("-----------------------------------------------------");
		System.out.println(sql);
		System.out.println("-----------------------------------------------------");

		try {
			Class.forName(Dbms.driverClass);
			conn = DriverManager.getConnection(Dbms.url, Dbms.username, Dbms.password);
			Statement stmt = conn.createStatement();
			ResultSet rs = stmt.executeQuery(sql);
			ResultSetMetaData rsmd = rs.getMetaData();

			DatabaseMetaData databaseMetaData = conn.getMetaData();
			// Keys are looked up only in the "HR_OWNER1" schema, so for a table elsewhere no
			// column is flagged as a key.
			ResultSet primaryKeys = databaseMetaData.getPrimaryKeys(null, "HR_OWNER1", tableName);
			System.out.println("Key Count : " + primaryKeys.toString());
			while (primaryKeys.next()) {
				String primaryKeyColumn = primaryKeys.getString("COLUMN_NAME");
				listOfPK.add(primaryKeyColumn);
			}

			for (int i = 1; i < rsmd.getColumnCount() + 1; i++) {
				String meta = null;
				String col = rsmd.getColumnName(i);
				String type = rsmd.getColumnTypeName(i);
				int scale = rsmd.getScale(i);
				boolean pk = false;
				MetaBean metaBean = new MetaBean();
				System.out.println("col " + col);

				for (int k = 0; k < listOfPK.size(); k++) {
					System.out.println("PK : " + listOfPK.get(k));
					if (col.equals(listOfPK.get(k))) {
						pk = true;
						metaBean.setKey(true);
					}
				}
				System.out.println("Have PK : " + pk);
				// Length first takes the precision and is then overwritten by any nonzero scale:
				// NUMBER(10,2) reports precision 10 and scale 2, so the stored length ends as 2,
				// and a column with both zero keeps the MetaBean default.
				if (rsmd.getPrecision(i) != 0) {
					metaBean.setLength(rsmd.getPrecision(i));
				}
				if (rsmd.getScale(i) != 0) {
					metaBean.setLength(rsmd.getScale(i));
				}
				if (pk) {
					meta = getType(type, scale, true) + " " + getName(col, 0);
					metaBean.setKey(true);
					metaBean.setName(col);
					metaBean.setType(getType(type, scale, true));
				} else {
					meta = getType(type, scale, false) + " " + getName(col, 0);
					metaBean.setKey(false);
					metaBean.setName(col);
					metaBean.setType(getType(type, scale, false));
				}
				System.out.println("meta : " + meta + "\n\n");
				listOfMetaBean.add(metaBean);
			}
			rs.close();
			stmt.close();
			conn.close();

			String p = PATH_OUTPUT;
			// The first if and the else-if chain test templateType separately, so TYPE_RESULTSET
			// prints both the ResultSet getters and the statement setters; every other code runs
			// at most one printer.
			if (templateType == TYPE_RESULTSET)
				this.printResultsetText(p, getName(tableName, 1), listOfMetaBean, tableName);
			/**
			 * genPrepareStatement
			 */
			if (templateType == TYPE_RESULTSET) // TYPE_SET_PREPARE_STATEMENT
				this.printSetPrepareStatement(p, getName(tableName, 1), listOfMetaBean, tableName);
			else if (templateType == TYPE_HIBERNATE_XML)
				this.printTableText(p, getName(tableName, 1), listOfMetaBean, tableName);
			else if (templateType == TYPE_PL)
				this.printPLText(p, getName(tableName, 1), listOfMetaBean, tableName);
			else if (templateType == TYPE_PL2)
				this.printPLText2(p, getName(tableName, 1), listOfMetaBean, tableName);
			else if (templateType == TYPE_SET_METHOED)
				this.printSetMethod(p, getName(tableName, 1), listOfMetaBean, tableName);
		} catch (Exception e) {
			// Same failure handling as genBean: close quietly, then rethrow the original
			// exception.
			closeQuietly(conn);
			throw e;
		}
	}

	/**
	 * Emits one line per column typed String, Date or BigDecimal, such as
	 * bean.set…(rs.getString("BANK_NAME")); columns typed Character, Long or null produce no line.
	 * The text goes only to standard output.
	 */
	public void printResultsetText(String path, String nameFile, List<MetaBean> metaList, String tableName) {
		try {
			String NEW_LINE = System.getProperty("line.separator");
			String text = "";
			for (MetaBean metaBean : metaList) {
				if ("String".equals(metaBean.getType())) {
					text += "bean.set" + metaBean.getNameHUpper() + "(rs.getString(\"" + metaBean.getName() + "\"));" + NEW_LINE;
				} else if ("Date".equals(metaBean.getType())) {
					text += "bean.set" + metaBean.getNameHUpper() + "(rs.getDate(\"" + metaBean.getName() + "\"));" + NEW_LINE;
				} else if ("BigDecimal".equals(metaBean.getType())) {
					text += "bean.set" + metaBean.getNameHUpper() + "(rs.getBigDecimal(\"" + metaBean.getName() + "\"));" + NEW_LINE;
				}
			}
			System.out.println(text);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Emits one statement.setX("COLUMN", bean.get…()) line per String, Date or BigDecimal column,
	 * with the column name as the first argument; other types are skipped.
	 */
	public void printSetPrepareStatement(String path, String nameFile, List<MetaBean> metaList, String tableName) {
		try {
			String NEW_LINE = System.getProperty("line.separator");
			String text = "";
			for (MetaBean metaBean : metaList) {
				if ("String".equals(metaBean.getType())) {
					text += "statement.setString(\"" + metaBean.getName() + "\", " + "bean.get" + metaBean.getNameHUpper() + "());" + NEW_LINE;
				} else if ("Date".equals(metaBean.getType())) {
					text += "statement.setDate(\"" + metaBean.getName() + "\", " + "bean.get" + metaBean.getNameHUpper() + "());" + NEW_LINE;
				} else if ("BigDecimal".equals(metaBean.getType())) {
					text += "statement.setBigDecimal(\"" + metaBean.getName() + "\", "
							+ "bean.get" + metaBean.getNameHUpper() + "());" + NEW_LINE;
				}
			}
			System.out.println(text);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Emits the same copy line, bean.set…(xxx.get…()), for each String, Date or BigDecimal column;
	 * the three branches differ only in which types they accept.
	 */
	public void printSetMethod(String path, String nameFile, List<MetaBean> metaList, String tableName) {
		try {
			String NEW_LINE = System.getProperty("line.separator");
			String text = "";
			for (MetaBean metaBean : metaList) {
				if ("String".equals(metaBean.getType())) {
					text += "bean.set" + metaBean.getNameHUpper() + "(xxx." + "get" + metaBean.getNameHUpper() + "());" + NEW_LINE;
				} else if ("Date".equals(metaBean.getType())) {
					text += "bean.set" + metaBean.getNameHUpper() + "(xxx." + "get" + metaBean.getNameHUpper() + "());" + NEW_LINE;
				} else if ("BigDecimal".equals(metaBean.getType())) {
					text += "bean.set" + metaBean.getNameHUpper() + "(xxx." + "get" + metaBean.getNameHUpper() + "());" + NEW_LINE;
				}
			}
			System.out.println(text);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Emits a null assignment for every column regardless of type; the column name is lowercased
	 * but tableName is used as given, so MST_BANK and BANK_CODE give "v_MST_BANK.bank_code :=
	 * null;".
	 */
	public void printPLText(String path, String nameFile, List<MetaBean> metaList, String tableName) {
		try {
			String NEW_LINE = System.getProperty("line.separator");
			String text = "";
			for (MetaBean metaBean : metaList) {
				String field = "v_" + tableName + "." + metaBean.getName().toLowerCase() + " := null;";
				text += field;
				text += NEW_LINE;
			}
			System.out.println(text);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Like printPLText, but each record field is assigned from the matching lowercased field of
	 * v_row.
	 */
	public void printPLText2(String path, String nameFile, List<MetaBean> metaList, String tableName) {
		try {
			String NEW_LINE = System.getProperty("line.separator");
			String text = "";
			for (MetaBean metaBean : metaList) {
				String field = "v_" + tableName + "." + metaBean.getName().toLowerCase() + " := " + "v_row."
					+ metaBean.getName().toLowerCase() + ";";
				text += field;
				text += NEW_LINE;
			}
			System.out.println(text);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Fills the af:column template once per column by replacing every {###} with getNameHLower();
	 * headerText keeps its literal placeholder. genResultSetText calls this for
	 * TYPE_HIBERNATE_XML.
	 */
	public void printTableText(String path, String nameFile, List<MetaBean> metaList, String tableName) {
		try {
			String NEW_LINE = System.getProperty("line.separator");
			String temp = "  <af:column sortable=\"true\" headerText=\"xxxxxxx\"  sortProperty=\"{###}\">" + NEW_LINE
				+ "                <af:outputText value=\"#{row.{###}}\"/>" + NEW_LINE
				+ "     </af:column>";
			String text = "";
			for (MetaBean metaBean : metaList) {
				String field = temp.replace("{###}", metaBean.getNameHLower());
				text += field;
				text += NEW_LINE;
			}
			System.out.println(text);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds a Hibernate mapping document: key columns go inside composite-id even when there is
	 * only one, and non-key columns become property elements. The class name is a fixed package
	 * plus getName2(tableName), so MST_BANK maps to class …MstBank and file MstBank.hbm.xml. Lines
	 * mix "\n" with the system separator.
	 */
	public void printHibernateMapping(String path, String nameFile, List<MetaBean> metaList, String tableName) {
		try {
			String NEW_LINE = System.getProperty("line.separator");
			String text = "";
			text += "";
			text += "<?xml version=\"1.0\"?>\n" + "<!DOCTYPE hibernate-mapping PUBLIC \"-//Hibernate/Hibernate Mapping DTD 3.0//EN\"\n"
				+ "\"http://hibernate.sourceforge.net/hibernate-mapping-3.0.dtd\">\n" + "<hibernate-mapping>\n" + "    <class name=\"vsm.hrpost.bean."
				+ getName2(tableName) + "\" table=\"" + tableName + "\">";
			text += NEW_LINE;
			text += "\t<composite-id>";
			for (MetaBean metaBean : metaList) {
				if (metaBean.isKey()) {
					text += NEW_LINE;
					text += "\t\t<key-property name=\"" + metaBean.getNameHLower() + "\" column=\"" + metaBean.getName() + "\"  type=\""
						+ metaBean.getHibernateType().toLowerCase() + "\" length=\"" + metaBean.getLength() + "\" />";
					text += NEW_LINE;
				}
			}
			text += "\t</composite-id>";
			for (MetaBean metaBean : metaList) {
				if (!metaBean.isKey()) {
					text += NEW_LINE;

					// Date columns always get length 7; other columns use the stored length, and a
					// stored length of -127 drops the attribute entirely.
					String length = metaBean.getType().equals("Date") ? "length=\"7\"" : "length=\"" + metaBean.getLength() + "\"";
					if (metaBean.getLength() == -127) {
						length = "";
					}
					text = text + "\t\t<property name=\"" + metaBean.getNameHLower() + "\" type=\"" + metaBean.getHibernateType().toLowerCase() + "\">\n"
						+ "            \t\t\t<column name=\"" + metaBean.getName() + "\" " + length + "/>\n" + "        \t\t</property>";
					text += NEW_LINE;
				}
			}
			text += "</class>" + "\n" + "</hibernate-mapping>";

			// Any I/O error, including a missing output directory, is caught below and printed, so
			// callers never see it.
			if (this.printType == DBGenerateFactory.PRINT_FILE) {
				File file = new File(path, getName2(tableName) + ".hbm.xml");
				BufferedWriter writer;
				writer = new BufferedWriter(new FileWriter(file, false));
				writer.write(text);
				writer.close();
				System.out.println("file --> " + file.getPath());
			} else {
				System.out.println(text);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Emits a table cell with an input element per column, replacing both {###} markers with
	 * getNameHLower(); ${idx} and the other ${...} expressions are left for the page to evaluate.
	 */
	public void printSpecial1(String path, String nameFile, List<MetaBean> metaList, String tableName) {
		try {
			String NEW_LINE = System.getProperty("line.separator");
			String temp = " <td align=\"center\">\n" +
				"\t\t<input name=\"listMcDomRtDBean[${idx}].{###}\" class=\"txtOrgCode\" value=\"${mcDomRtDBean.{###}}\"/>\n"
				+ "\t    </td>\n";
			String text = "";
			for (MetaBean metaBean : metaList) {
				String field = temp.replace("{###}", metaBean.getNameHLower());
				text += field;
				text += NEW_LINE;
			}
			System.out.println(text);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Writes a Serializable bean class: fixed imports, optional JPA annotations, one private field
	 * per MetaBean, then a setter and a getter for each, in list order. The class and file names
	 * capitalise only the first character of nameFile, so an empty nameFile throws
	 * StringIndexOutOfBoundsException before the try. I/O errors are printed, not thrown, so
	 * genBean returns normally even when no file is written.
	 */
	public void wrietBeanFile(String path, String nameFile, List<MetaBean> metaList, String tableName) {
		Writer writer = null;
		String nameCalss = "public class " + nameFile.substring(0, 1).toUpperCase() + nameFile.substring(1, nameFile.length()) + "Bean implements Serializable { ";
		String nameBean = nameFile.substring(0, 1).toUpperCase() + nameFile.substring(1, nameFile.length()) + "Bean.java";
		try {
			File file = new File(path, nameBean);
			String NEW_LINE = System.getProperty("line.separator");

			writer = new BufferedWriter(new FileWriter(file, false));
			writer.append("import javax.persistence.Column;");
			writer.append(NEW_LINE);

			writer.append("import javax.persistence.Entity;");
			writer.append(NEW_LINE);

			writer.append("import javax.persistence.Table;");
			writer.append(NEW_LINE);

			writer.append("import java.math.BigDecimal;");
			writer.append(NEW_LINE);

			writer.append("import java.util.Date;");
			writer.append(NEW_LINE);

			writer.append("import java.io.Serializable;");
			writer.append(NEW_LINE);
			writer.append(NEW_LINE);
			// The import lines are written whether or not annotations are on; only the annotation
			// lines themselves depend on the flag.
			if (this.annotationFlag) {
				writer.append("@Entity" + NEW_LINE);
				writer.append("@Table(name = \"" + tableName + "\")");
			}
			writer.append(NEW_LINE);

			writer.write(nameCalss + NEW_LINE);
			writer.append(NEW_LINE);

			for (MetaBean metaBean : metaList) {
				if (this.annotationFlag) {
					writer.append("\t@Column(name = \"" + metaBean.getName() + "\")" + NEW_LINE);
				}
				writer.append("\tprivate " + metaBean.getType() + " " + metaBean.getNameHLower() + ";" + NEW_LINE);
			}
			writer.append(NEW_LINE);

			for (MetaBean metaBean : metaList) {
				writer.append("\tpublic void set" + metaBean.getNameHUpper() + "(" + metaBean.getType() + " " + metaBean.getNameHLower() + ") {" + NEW_LINE);
				writer.append("\t\tthis." + metaBean.getNameHLower() + " = " + metaBean.getNameHLower() + ";" + NEW_LINE);
				writer.append("\t}" + NEW_LINE);
				writer.append(NEW_LINE);

				// A type whose lowercase form is "boolean" gets an is… accessor and every other
				// type gets get…; the null check keeps toLowerCase from failing on an unmapped
				// column.
				if (metaBean.getType() != null && "boolean".equals(metaBean.getType().toLowerCase())) {
					writer.append("\tpublic " + metaBean.getType() + " is" + metaBean.getNameHUpper() + "() {" + NEW_LINE);
				} else {
					writer.append("\tpublic " + metaBean.getType() + " get" + metaBean.getNameHUpper() + "() {" + NEW_LINE);
				}
				writer.append("\t\treturn this." + metaBean.getNameHLower() + ";" + NEW_LINE);
				writer.append("\t}" + NEW_LINE);
				writer.append(NEW_LINE);
			}
			writer.write(NEW_LINE + "}");
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (writer != null) {
					writer.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Camel case with a capital first letter: MST_BANK becomes mstBank in getName and then MstBank
	 * here.
	 */
	public String getName2(String field) {
		String name = getName(field, 1);
		return name.substring(0, 1).toUpperCase() + name.substring(1);
	}

	/**
	 * Splits on underscores, lowercases the first letter of the first token, uppercases the first
	 * letter of each later token and lowercases every other letter: BANK_ACCOUNT_NO gives
	 * bankAccountNo, or bankAccountNo; when flag is 0. An empty input, a leading underscore or a
	 * doubled underscore yields an empty token whose substring(0, 1) throws
	 * StringIndexOutOfBoundsException.
	 */
	public String getName(String n, int flag) {
		String[] s = n.split("_");
		String nameTable = "";
		String f = "", last = "", token = "";
		for (int i = 0; i < s.length; i++) {
			if (i == 0) {
				f = String.valueOf(s[i].substring(0, 1)).toLowerCase();
			} else if (i > 0) {
				f = String.valueOf(s[i].substring(0, 1)).toUpperCase();
			}
			last = s[i].substring(1, s[i].length());
			token = f + last.toLowerCase();
			nameTable = nameTable + token;
		}
		if (flag == 0)
			return nameTable + ";";
		else
			return nameTable;
	}

	/**
	 * The first matching branch wins: VARCHAR2 gives String, DATE gives Date, CHAR gives
	 * Character, INTEGER and NUMBER give BigDecimal whatever the scale, except a key INTEGER
	 * column, which gives Long. Any other type name, such as TIMESTAMP or CLOB, gives null, and
	 * the snippet printers skip Character, Long and null columns.
	 */
	public String getType(String typeName, int scale, boolean pk) {
		String t = null;
		if (typeName.equals("VARCHAR2"))
			t = "String";
		else if (typeName.equals("INTEGER") && !pk)
			t = "BigDecimal";
		else if (typeName.equals("NUMBER") && scale <= 0 && !pk)
			t = "BigDecimal";
		else if (typeName.equals("NUMBER") && scale > 0 && !pk)
			t = "BigDecimal";
		else if (typeName.equals("DATE"))
			t = "Date";
		else if (typeName.equals("CHAR"))
			t = "Character";
		else if (typeName.equals("INTEGER") && pk)
			t = "Long";
		else if (typeName.equals("NUMBER") && pk)
			t = "BigDecimal";
		return t;
	}

	/**
	 * Alternative mapping with narrower numeric types: non-key INTEGER and NUMBER with scale 0 or
	 * less give Integer, NUMBER with a positive scale gives Double, and key INTEGER or NUMBER
	 * columns give Long.
	 */
	public String getType1(String typeName, int scale, boolean pk) {
		String t = null;
		if (typeName.equals("VARCHAR2"))
			t = "String";
		else if (typeName.equals("INTEGER") && !pk)
			t = "Integer";
		else if (typeName.equals("NUMBER") && scale <= 0 && !pk)
			t = "Integer";
		else if (typeName.equals("NUMBER") && scale > 0 && !pk)
			t = "Double";
		else if (typeName.equals("DATE"))
			t = "Date";
		else if (typeName.equals("CHAR"))
			t = "Character";
		else if (typeName.equals("INTEGER") && pk)
			t = "Long";
		else if (typeName.equals("NUMBER") && pk)
			t = "Long";
		return t;
	}

	/**
	 * Tests the connection through the constructor, turns annotations on, writes the bean file for
	 * one table and prints its PL null assignments. Any exception is printed and logged with
	 * log4j, and "End..." is printed in every case.
	 */
	public static void main(String[] args) {
		try {
			String host = "10.200.53.35";
			String sid = "mtram";
			String userName = "db_user";
			String password = "<password>";

			System.out.println("Start...");
			DBGenerateFactory work = new DBGenerateFactory(host, sid, userName, password);

			String sql = "select ba.bank_code,\n" +
				"       b.bank_name,\n" +
				"       ba.bank_account_no,\n" +
				"       (select 1\n" +
				"          from data_statement s\n" +
				"         where s.account_no = ba.bank_account_no\n" +
				"           and s.effective_date = to_date('04042013', 'ddmmyyyy')\n" +
				"           and rownum = 1) as exists_row_flag\n" +
				"  from mst_bank_account ba\n" +
				"  join mst_bank b\n" +
				"    on ba.bank_code = b.bank_code\n" +
				" order by exists_row_flag nulls last, ba.bank_code, ba.bank_account_no";

			String tableName = "MST_ACCOUNT_CONFIGURATION";
			// The second call replaces the first, so printType ends as PRINT_OUT; neither genBean
			// nor genResultSetText reads it.
			work.setPrintType(3);
			work.setPrintType(DBGenerateFactory.PRINT_OUT);
			work.setAnnotationFlag(true);
			work.genBean(tableName);
			work.genResultSetText(tableName, DBGenerateFactory.TYPE_PL);

		} catch (Exception ex) {
			ex.printStackTrace();
			Logger.getLogger(DBGenerateFactory.class.getName()).error(ex);
		}
		System.out.println("End...");
	}

}

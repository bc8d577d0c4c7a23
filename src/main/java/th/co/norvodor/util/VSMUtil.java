/*
 * Holds application-wide constants and static helpers: deployment and feature switches,
 * session-attribute keys, null-safe conversion and formatting of numbers and strings, and report
 * totalling done through reflection. isProductionMode decides the environment from the Hibernate
 * connection settings, and getAs400Address picks its host from that answer. The three rollup and
 * summary methods walk a list of beans through get<Name>/set<Name> methods. They copy each bean
 * into a new list and insert extra beans of the same class that carry subtotals or grand totals.
 * All state is static; the non-final public fields can be reassigned by any caller and the change
 * is seen process-wide.
 */
package th.co.norvodor.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.log4j.Logger;

import th.co.norvodor.model.hibernate.HibernateUtil;

public class VSMUtil {

	public static String PRODUCTION_HOST = "http://app-prod.example:9005/";
	public static String UAT_HOST = "http://app-uat.example:7113/";
	
	public static final int DEPLOYMENT_LIVE = 1;
	public static final int DEPLOYMENT_UAT = 2;
	public static final int DEPLOYMENT_DEV = 3;
	
	public static String DEPLOY_NAME = "MTRAM";

	/**
	 * Fixed at compile time to the UAT value. This is independent of isProductionMode, which
	 * decides from the database settings instead.
	 */
	public static final int DEPLOYMENT_MODE = DEPLOYMENT_UAT;
	
	
	public static final boolean WORKFLOW_FLAG = false;
	public static final boolean MISC_ONLINE = true;
	public static final boolean SENT_FINANCE_ACCOUNT = false;
	
	private static Logger log = Logger.getLogger(VSMUtil.class);
	
	public static final String USER_SESSION = "USER_SESSION";
	public static final String USER_TEAM_SESSION = "USER_TEAM_SESSION";
	public static final String TYPEO_MATCHED2_FLAG = "TYPEO_MATCHED2_FLAG";
	
	public static final int UPDATE_FLAG = 1;
	public static final int INSERT_FLAG = 0;
	
    /**
     * Taken from the running JVM, so it differs between platforms.
     */
    public static final String NEW_LINE = System.getProperty("line.separator");
	
	public static String FORMAT_DATE = "dd/MM/yyyy";
	public static String FORMAT_DATE_TIME = "dd/MM/yyyy HH:mm:ss";
	public static Locale LOCALE = new Locale("th", "TH");
	public static Locale LOCALE_EN = new Locale("en", "EN");
	public static Integer PAGING_SIZE_DEFAULT = 30;
	
	public static String DEPLOYMENT_VERSION = null;
	
	public static final boolean CHECK_POLICY_ONLOAD_FLAG = true;
	public static final boolean SEND_AS400_FLAG = true;
	public static final boolean SEND_WORKFLOW31_FLAG = true;
	public static final boolean RUN_JOB_SCHEDULED = true;
	
	public static final boolean AUTHENTICATION_AD = false;
	public static final boolean CONNECTION_MONITOR = false;

	
	public static final int DEPLOYMENT_PHASE = 3;
	
	/**
	 * Calls isProductionMode on every call, so each lookup reads the Hibernate properties again.
	 */
	public static String getAs400Address(){
		if (isProductionMode()) {
            return "10.1.0.1";
        } else {
            return "10.200.51.32";
        }
	}
	
	/**
	 * true ถ้าเป็น null/blank
	 */
	public static boolean isEmpty(Object object) {
		// Compares the trimmed toString, so whitespace-only strings count as empty: "  " gives
		// true. For a non-null number, toString is never blank, so only null counts as empty.
		if( object == null || "".equals(object.toString().trim()) ) return true;
		else return false;
	}
	
	public static BigDecimal getDecimal(BigDecimal param){
		// Returns a new zero instance for null; any non-null value is returned unchanged.
		if(isEmpty(param)) return new BigDecimal("0");
		else return param;
	}
	
	/**
	 * true ถ้าไม่ใช่  null/blank
	 */
	public static boolean isNotEmpty(Object object) {
		return !isEmpty(object);
	}
	
	public static String nvl(Object obj, String text) {
		// Only null is replaced; an empty or blank string is returned as it is, unlike getStr.
		return obj == null ? text : obj.toString();
	}
	
	public static BigDecimal long2BigDecimal(Long longValue) {
		// Converting through the decimal string keeps the exact long value.
		return longValue == null ? null : new BigDecimal(longValue.toString());
	}
	
	public static BigDecimal getBigDecimalByString(String val) {
		try {			
			// Any failure falls back to zero, including null or text with grouping commas: "1,000"
			// gives ZERO, so strip commas first (see splitComma).
			return new BigDecimal( val );				
		} catch (Exception e) {
			return BigDecimal.ZERO;
		}
	}
	
	public static Long string2Long(String longValue) {
		// The text is parsed without a catch, so non-numeric input throws NumberFormatException to
		// the caller.
		return longValue == null ? null : new Long(longValue.toString());
	}
	
	public static String toNumberFormat4Digit(BigDecimal value){
		if(value==null) return "";
		// The value is formatted through double, with grouping and exactly four decimals: 1234.5
		// gives "1,234.5000".
		DecimalFormat dc=new DecimalFormat("#,##0.0000");
		return dc.format(value.doubleValue());
	}
	
	public static String toNumberFormat2Digit(Double value){
		if(value==null) return "";
		DecimalFormat dc=new DecimalFormat("#,##0.00");
		return dc.format(value.doubleValue());
	}
	
	public static String toNumberFormat4Digit(Integer value){
		if(value==null) return "";
		// Despite the method name, this pattern has no decimals and only adds grouping: 1234567
		// gives "1,234,567".
		DecimalFormat dc=new DecimalFormat("#,##0");
		return dc.format(value.doubleValue());
	}
	public static String toNumberFormat10K(Integer value){
		if(value==null) return "";
		// Three zeros force at least three digits and the pattern has no grouping: 7 gives "007"
		// and 12345 gives "12345".
		DecimalFormat dc=new DecimalFormat("###000");
		return dc.format(value.doubleValue());
	}
	
	/**
	 * Builds the pattern from digit. For example, digit 2 gives "#,##0.00" and 1234.567 becomes
	 * "1,234.57". A digit of zero or less gives "#,##0", with no decimal part.
	 */
	public static String toNumberFormatDigit(BigDecimal value, int digit){
		if(value==null) return "";
		String digitS="";
		for(int i=0; i<digit; i++){
			digitS += "0";
		}
		if(digit>0) digitS = "."+digitS;
		DecimalFormat dc=new DecimalFormat("#,##0"+digitS);
		return dc.format(value.doubleValue());
	}

	
	public static String formatStringEmpty(String s){
		if(s==null){
			return "";
		}
		return s;
	}
	
	/**
	 * Java picks between this overload and the String one at compile time from the argument's
	 * static type; both map null to "".
	 */
	public static String formatStringEmpty(Object s){
		if(s==null){
			return "";
		}
		
		return s.toString();
	}
	
	
	public static String toNumberFormat(BigDecimal value){
		if(value==null) return "";
		// The pattern has grouping and no decimals, so fractions are rounded away: 1234567.6 gives
		// "1,234,568".
		DecimalFormat dc=new DecimalFormat("###,###,###");
		return dc.format(value.doubleValue());
	}
	
	/**
	 * Writes to standard output on every call, without checking any debug flag and without going
	 * through log.
	 */
	public static void SystemPrintDebugMode(String str) {
		System.out.println("MTLRAM : " + str);
	}
	
	
	/**
	 * Removes every comma: "26,150.00" gives "26150.00". A null amount throws inside the try; the
	 * stack trace is printed and "" is returned.
	 */
	public static String splitComma(String amount){
		String result = "";
		try {
			String[] amountParts = amount.split(",");
			
			for (int i = 0; i < amountParts.length; i++){
				result += amountParts[i];
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return result;
	}
	
	/**
	 * Production means one of two things: the JDBC URL contains one of two known host markers, or,
	 * when there is no URL, the datasource name contains the production marker. If anything
	 * throws, including a properties map that is still null, the error is logged and the answer is
	 * false.
	 */
	public static boolean isProductionMode() {
        try {
            // When the properties are not yet available, the current session is fetched and closed
            // first, ignoring any failure. Only then are the properties read again below.
            if (HibernateUtil.getHibernateProperties() == null) {
                try {
                    HibernateUtil.closeSession(HibernateUtil.getCurrentSession());
                } catch (Exception e) {
                }
            }

            String url = (String) HibernateUtil.getHibernateProperties().get("connection.url");
            if (isNotEmpty(url)) {
                return url.indexOf("10.200.53.35") > -1 || url.indexOf("app-db.example") > -1;
            } else {

                String dsName = (String) HibernateUtil.getHibernateProperties().get("connection.datasource");
                if (isNotEmpty(dsName)) {
                    return dsName.indexOf("MTRAMProductionDS") > -1;
                } else {
                    return false;
                }
            }
        } catch (Exception e) {
        	log.error(e.toString(), e);
        }
        return false;
    }
	
	/**
	 * Only exactly 10-character values are reformatted, into groups of 3-1-5-1: "0123456789" gives
	 * "012-3-45678-9". Null, blank or other lengths come back unchanged.
	 */
	public static String formatBankAccount( String accountNo ) {
		//000-0-00000-0
		
		if ( VSMUtil.isEmpty( accountNo ) ) {
			return accountNo;
		}
		if ( accountNo.length() != 10 ) {
			return accountNo;
		}
		
		return accountNo.substring( 0, 3 ) + "-" + accountNo.substring( 3, 4 ) + "-" + accountNo.substring( 4, 9 ) + "-" + accountNo.substring( 9, 10 );
	}
	
	/**
	 * Returns 0 for null, so callers need no null check before counting.
	 */
	public static int length( Collection cols ) {
		if ( cols == null ) {
			return 0;
		}
		
		return cols.size();
	}
	
	/**
	 * Returns a new list with all input items in order. After each run of adjacent items that
	 * share the same get<rollupName> value, it inserts a new bean holding that value and the run's
	 * sums of each get<summaryName>. Groups only break when neighbours differ, so the list must
	 * already be ordered by that key. Example: keys A,A,B with amounts 1,2,5 give [A1, A2, A:3,
	 * B5, B:5]. An empty list gives an empty result.
	 */
	public static List rollupSubTotal( List list, String rollupName, String... summaryName ) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException, InstantiationException{
		List newList = new ArrayList();
		Map<String, BigDecimal> subTotalMap = new HashMap<String, BigDecimal>();
		for( String summaryName1 : summaryName ){
			subTotalMap.put( summaryName1, BigDecimal.ZERO );
		}
		
		for( int i = 0; i < list.size(); i++ ) {
	        Object o1 = list.get(i);
	        Class clazzRoll = o1.getClass();
	        Method methodRoll = clazzRoll.getMethod( "get"+rollupName );
	        Object objectRoll = methodRoll.invoke(o1);
	        
	        newList.add(o1);
	        
	        for( String summaryName1 : summaryName ){	            
	            Method methodCal = clazzRoll.getMethod( "get"+summaryName1 );
	            
	            BigDecimal cal1Value = null;
	            try { 
	            	// Each getter may return BigDecimal or Integer. If the cast fails, the getter
	            	// is called again and cast to Integer. Null becomes zero, and any other return
	            	// type throws ClassCastException.
	            	cal1Value = ( BigDecimal ) methodCal.invoke(o1);
	        	}
	            catch (ClassCastException e) { 
	             	Integer cal1ValueInt = ( Integer ) methodCal.invoke(o1);
	             	

	             	if( cal1ValueInt != null ){
	             		cal1Value = new BigDecimal( cal1ValueInt.intValue() );
	             	}
	            }
	            if( cal1Value == null ){
	            	cal1Value = BigDecimal.ZERO;
	            }
	            
	            BigDecimal subTotal = subTotalMap.get(summaryName1);
	            subTotal = subTotal.add( cal1Value );
	            subTotalMap.put( summaryName1, subTotal);
	        }
	        
	        Object value2 = null;
	        // The last item has no successor, so value2 stays null and the explicit last-index
	        // check below closes the final group. A null key on any item throws
	        // NullPointerException at equals.
	        if( i != list.size()-1 ){
		        Object o2 = list.get(i+1);
		        value2 = methodRoll.invoke(o2);
	        }
	        
	        //roll 
	        if( !objectRoll.equals(value2) || i == list.size()-1 ){
	        	// The total bean is created with the no-argument constructor of the current item's
	        	// class. Only the key and the summary fields are set on it.
	        	Object newObject = clazzRoll.newInstance();
	        	// getMethod needs an exact parameter match with the key's runtime class. A setter
	        	// declared with a supertype or a primitive is not found, and the method throws
	        	// NoSuchMethodException.
	        	methodRoll = clazzRoll.getMethod( "set"+rollupName, objectRoll.getClass() );
		        methodRoll.invoke(newObject, objectRoll);
	        	
		        for( String summaryName1 : summaryName  ){
					BigDecimal subTotal = subTotalMap.get(summaryName1);
					try{
						// The BigDecimal setter is preferred. Otherwise the Integer setter
						// receives intValue, which drops any fraction: a subtotal of 2.75 is
						// stored as 2.
						methodRoll = clazzRoll.getMethod( "set"+summaryName1, BigDecimal.class );
						methodRoll.invoke( newObject, subTotal );
					}catch( NoSuchMethodException e ){
						methodRoll = clazzRoll.getMethod( "set"+summaryName1, Integer.class );
						methodRoll.invoke( newObject, subTotal.intValue() );
					}
		        }
		        
		        newList.add(newObject);
		        
	        	//reset subTotal
		        for( String summaryName1 : summaryName  ){
					BigDecimal subTotal = subTotalMap.get(summaryName1);
					
		        	// Resetting after the row is written makes the next group start from zero.
		        	subTotalMap.put( summaryName1, BigDecimal.ZERO);
		        }
	        }
		}
		
		return newList;
	}
	
	
	/**
	 * Copies the list and appends one bean of the last item's class whose summary fields hold the
	 * totals over all items. An empty list gets no total row. The getter and setter rules are the
	 * same as in rollupSubTotal.
	 */
	public static List summaryGrandTotal( List list, String... summaryName ) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException, InstantiationException {
		List newList = new ArrayList();
		Map<String, BigDecimal> grandTotalMap = new HashMap<String, BigDecimal>();
		for( String summaryName1 : summaryName ){
			grandTotalMap.put( summaryName1, BigDecimal.ZERO );
		}
		
		for( int i = 0; i < list.size(); i++ ) {
			Object o1 = list.get(i);
	        Class clazzRoll = o1.getClass();
	        
	        newList.add(o1);
	        
	        for( String summaryName1 : summaryName ){	            
	            Method methodCal = clazzRoll.getMethod( "get"+summaryName1 );
	            
	            BigDecimal cal1Value = null;
	            try { 
	            	cal1Value = ( BigDecimal ) methodCal.invoke(o1);
	        	}
	            catch (ClassCastException e) { 
	             	Integer cal1ValueInt = ( Integer ) methodCal.invoke(o1);
	             	

	             	if( cal1ValueInt != null ){
	             		cal1Value = new BigDecimal( cal1ValueInt.intValue() );
	             	}
	            }
	            if( cal1Value == null ){
	            	cal1Value = BigDecimal.ZERO;
	            }
	            
	            BigDecimal subTotal = grandTotalMap.get(summaryName1);
	            subTotal = subTotal.add( cal1Value );
	            grandTotalMap.put( summaryName1, subTotal);
	        }
	        
	        //summary grand total
	        if( i == list.size()-1 ){
	        	Object newObject = clazzRoll.newInstance();
	        	
		        for( String summaryName1 : summaryName  ){
					BigDecimal grandTotal = grandTotalMap.get( summaryName1 );
					Method methodRoll;
					try{
						methodRoll = clazzRoll.getMethod( "set"+summaryName1, BigDecimal.class );
						methodRoll.invoke( newObject, grandTotal );
					}catch( NoSuchMethodException e ){
						methodRoll = clazzRoll.getMethod( "set"+summaryName1, Integer.class );
						methodRoll.invoke( newObject, grandTotal.intValue() );
					}
		        }
		        
		        newList.add(newObject);
	        }
		}
		
		return newList;
	}
	
	
	/**
	 * Combines rollupSubTotal and summaryGrandTotal. It inserts a subtotal bean after each run of
	 * equal keys and then a final grand-total bean with no key set. Example: keys A,A,B with
	 * amounts 1,2,5 give [A1, A2, A:3, B5, B:5, :8]. The grand total is built from the group
	 * subtotals, but is kept as a BigDecimal until it is written.
	 */
	public static List rollupGrandTotal( List list, String rollupName, String... summaryName ) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException, InstantiationException{
		List newList = new ArrayList();
		Map<String, BigDecimal> subTotalMap = new HashMap<String, BigDecimal>();
		for( String summaryName1 : summaryName ){
			subTotalMap.put( summaryName1, BigDecimal.ZERO );
		}
		
		Map<String, BigDecimal> grandTotalMap = new HashMap<String, BigDecimal>();
		for( String summaryName1 : summaryName ){
			grandTotalMap.put( summaryName1, BigDecimal.ZERO );
		}
		
		for( int i = 0; i < list.size(); i++ ) {
	        Object o1 = list.get(i);
	        Class clazzRoll = o1.getClass();
	        Method methodRoll = clazzRoll.getMethod( "get"+rollupName );
	        Object objectRoll = methodRoll.invoke(o1);
	        
	        newList.add(o1);
	        
	        for( String summaryName1 : summaryName ){	            
	            Method methodCal = clazzRoll.getMethod( "get"+summaryName1 );
	            
	            BigDecimal cal1Value = null;
	            try { 
	            	cal1Value = ( BigDecimal ) methodCal.invoke(o1);
	        	}
	            catch (ClassCastException e) { 
	             	Integer cal1ValueInt = ( Integer ) methodCal.invoke(o1);
	             	

	             	if( cal1ValueInt != null ){
	             		cal1Value = new BigDecimal( cal1ValueInt.intValue() );
	             	}
	            }
	            if( cal1Value == null ){
	            	cal1Value = BigDecimal.ZERO;
	            }
	            
	            BigDecimal subTotal = subTotalMap.get(summaryName1);
	            subTotal = subTotal.add( cal1Value );
	            subTotalMap.put( summaryName1, subTotal);
	        }
	        
	        Object value2 = null;
	        if( i != list.size()-1 ){
		        Object o2 = list.get(i+1);
		        value2 = methodRoll.invoke(o2);
	        }
	        
	        //roll 
	        if( !objectRoll.equals(value2) || i == list.size()-1 ){
	        	Object newObject = clazzRoll.newInstance();
	        	methodRoll = clazzRoll.getMethod( "set"+rollupName, objectRoll.getClass() );
		        methodRoll.invoke(newObject, objectRoll);
	        	
		        for( String summaryName1 : summaryName  ){
					BigDecimal subTotal = subTotalMap.get(summaryName1);
					try{
						methodRoll = clazzRoll.getMethod( "set"+summaryName1, BigDecimal.class );
						methodRoll.invoke( newObject, subTotal );
					}catch( NoSuchMethodException e ){
						methodRoll = clazzRoll.getMethod( "set"+summaryName1, Integer.class );
						methodRoll.invoke( newObject, subTotal.intValue() );
					}
		        }
		        
		        newList.add(newObject);
		        
	        	//add subTotal to grand total and reset subTotal
		        for( String summaryName1 : summaryName  ){
					BigDecimal subTotal = subTotalMap.get(summaryName1);
					BigDecimal grandTotal = grandTotalMap.get(summaryName1);
					// The subtotal is folded into the grand total before it is reset, so every
					// group counts exactly once.
					grandTotal = grandTotal.add( subTotal );
					grandTotalMap.put( summaryName1, grandTotal);
					
		        	subTotalMap.put( summaryName1, BigDecimal.ZERO);
		        }
	        }
	        
	        //summary grand total
	        if( i == list.size()-1 ){
	        	Object newObject = clazzRoll.newInstance();
	        	
		        for( String summaryName1 : summaryName  ){
					BigDecimal grandTotal = grandTotalMap.get( summaryName1 );
					try{
						methodRoll = clazzRoll.getMethod( "set"+summaryName1, BigDecimal.class );
						methodRoll.invoke( newObject, grandTotal );
					}catch( NoSuchMethodException e ){
						methodRoll = clazzRoll.getMethod( "set"+summaryName1, Integer.class );
						methodRoll.invoke( newObject, grandTotal.intValue() );
					}
		        }
		        
		        newList.add(newObject);
	        }
		}
		
		return newList;
	}
	
	public static String getStr(String param) {
		// Blank input, including whitespace only, becomes "". Any other value is returned
		// untrimmed.
		if ( VSMUtil.isEmpty( param ) ) {
			return "";
		}
		
		return param;
	}
	
	public static BigDecimal getDec(BigDecimal param) {
		// Like getDecimal, but returns the shared ZERO constant instead of a new instance.
		if ( VSMUtil.isEmpty( param ) ) {
			return BigDecimal.ZERO;
		}
		
		return param;
	}
	
	public static boolean workflow31Flag() {
		// Returns true unconditionally; it does not consult SEND_WORKFLOW31_FLAG or WORKFLOW_FLAG.
		return true;
	}
	
	public static void main(String[] args) {
		// Prints "012-3-45678-9".
		System.out.println(formatBankAccount("0123456789") );
	}
	
}

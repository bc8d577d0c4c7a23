/*
 * Static helpers that convert between Date values, strings and SQL dates, format dates, numbers
 * and account numbers for display, and shift years by 543 between Gregorian and Thai Buddhist
 * numbering. Patterns and locales come from VSMUtil or from the two locales declared here; with a
 * th_TH locale SimpleDateFormat uses the Buddhist calendar, so the year it prints is 543 higher.
 * Many formatters give null or an empty string for null or empty input, while toDate throws on
 * empty text. Formatters are created inside each call rather than kept in fields.
 */
package th.co.norvodor.util;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateUtil {
	
	/**
	 * Passed to SimpleDateFormat, th_TH selects the Buddhist calendar, so getDateToStringTH prints
	 * 2558 for Gregorian 2015.
	 */
	public static Locale LOCALE_TH = new Locale("th", "TH");
	public static Locale LOCALE_EN = new Locale("en", "EN");
	
	/**
	 * Compares calendar days only: both dates are cut to midnight in the default time zone, so
	 * 10:00 and 23:00 on one day give 0. Null on either side throws.
	 */
	public static int compareDate(Date date1, Date date2) {
		if (date1 != null && date2 != null) {
			Calendar cal = Calendar.getInstance();
			cal.setTime(date1);
			cal.set(Calendar.HOUR_OF_DAY, 0);
			cal.set(Calendar.MINUTE, 0);
			cal.set(Calendar.SECOND, 0);
			cal.set(Calendar.MILLISECOND, 0);
			date1 = cal.getTime();

			cal.setTime(date2);
			cal.set(Calendar.HOUR_OF_DAY, 0);
			cal.set(Calendar.MINUTE, 0);
			cal.set(Calendar.SECOND, 0);
			cal.set(Calendar.MILLISECOND, 0);
			date2 = cal.getTime();
			return date1.getTime() < date2.getTime() ? -1 : date1.getTime() > date2.getTime() ? 1 : 0;

		} else {
			throw new RuntimeException("invalid parameter date !!");
		}

	}

	public static Date toDate(String stringDate) throws ParseException {
		return toDate(stringDate, VSMUtil.FORMAT_DATE);
	}
	
	public static String toFormatString(Date date, String pattern) throws ParseException {
		String convertedDate = null;
		if (VSMUtil.isNotEmpty(date)) {
			SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
			convertedDate = dateFormat.format(date);
		}

		return convertedDate;
	}

	public static String toFormatString(Date date) throws ParseException {
		return toFormatString(date, VSMUtil.FORMAT_DATE);
	}

	public static String toFormatStringWeb(Date date) throws ParseException {

		if (date != null) {
			SimpleDateFormat dateFormat = new SimpleDateFormat(VSMUtil.FORMAT_DATE, VSMUtil.LOCALE);

			return dateFormat.format(date);
		}

		return "";
	}

	public static String toFormatStringWebEN(Date date) throws ParseException {

		if (date != null) {
			SimpleDateFormat dateFormat = new SimpleDateFormat(VSMUtil.FORMAT_DATE, VSMUtil.LOCALE_EN);

			return dateFormat.format(date);
		}

		return "";
	}

	public static String toFormatStringWebTh(Date date) throws ParseException {

		if (date != null) {
			// The year digits follow the calendar of VSMUtil.LOCALE, so a Thai locale here gives a
			// Buddhist year.
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", VSMUtil.LOCALE);

			return dateFormat.format(date);
		}

		return "";
	}
	
	public static String toFormatStringWebTh2(Date date) throws ParseException {

		if (date != null) {
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyMMdd", VSMUtil.LOCALE_EN);

			return dateFormat.format(date);
		}

		return "";
	}

	public static Integer toFormatDateDDtoInt(Date date) throws ParseException {
		if (date != null) {
			SimpleDateFormat dateFormat = new SimpleDateFormat("dd", VSMUtil.LOCALE_EN);

			String dateStr = dateFormat.format(date);
			return Integer.parseInt(dateStr);
		}

		return null;
	}

	/**
	 * Null or empty text, as VSMUtil.isNotEmpty decides, throws a RuntimeException rather than
	 * returning null; unparseable text throws ParseException. Parsing is lenient, so day 32 of a
	 * month rolls over to day 1 of the next.
	 */
	public static Date toDate(String stringDate, String pattern) throws ParseException {
		Date convertedDate = null;

		if (VSMUtil.isNotEmpty(stringDate)) {
			SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.US);
			convertedDate = dateFormat.parse(stringDate);
		} else {
			throw new RuntimeException("Argument Date string can't be empty.");
		}

		return convertedDate;
	}

	public static java.sql.Date toSqlDate(Date date) {
		if (date == null) {
			return null;
		}

		return new java.sql.Date(date.getTime());
	}

	/**
	 * Goes through the default-format toDate, so an empty string throws instead of returning null.
	 */
	public static java.sql.Date toSqlDate(String date) throws ParseException {
		if (date == null) {
			return null;
		}

		return new java.sql.Date(toDate(date).getTime());
	}
	
	/**
	 * Subtracts 543 years, 2558 to 2015, only when the display language reads Thai; that name is
	 * rendered in the JVM's default display locale. convertACToBC adds the 543 back under the same
	 * check.
	 */
	public static Date convertToBC(Date date){
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		if("Thai".equals(VSMUtil.LOCALE.getDisplayLanguage())){
			c.add(Calendar.YEAR, -543);
			date = c.getTime();
		}
		return date;
	}
	
	/**
	 * Adds one calendar day, rolling month and year over and keeping the time of day.
	 */
	public static Date plusOneDay(Date date){
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		c.add(Calendar.DATE, 1);
		date = c.getTime();
		return date;
	}
	
	public static Date convertACToBC(Date date){
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		if("Thai".equals(VSMUtil.LOCALE.getDisplayLanguage())){
			c.add(Calendar.YEAR, 543);
			date = c.getTime();
		}
		return date;
	}
	
	public static String getDayInWeekThai(Date date){
		
		 Calendar c = Calendar.getInstance();
		 c.setTime(date);
		 switch( c.get(Calendar.DAY_OF_WEEK) ) {
		     case Calendar.MONDAY: return "จันทร์";
		     case Calendar.TUESDAY: return "อังคาร";
		     case Calendar.WEDNESDAY: return "พุธ";
		     case Calendar.THURSDAY: return "พฤหัสบดี";
		     case Calendar.FRIDAY: return "ศุกร์";
		     case Calendar.SATURDAY: return "เสาร์";
		     case Calendar.SUNDAY: return "อาทิตย์";
		 }
		 return null;
	}
	
	public static String getDateThai(Date date){
		if(VSMUtil.isNotEmpty(date)){
			String pattern = "dd MMMM yyyy";
			
			SimpleDateFormat sdf = new SimpleDateFormat(pattern, new Locale("th", "th"));
	
			return sdf.format(date);
		}
		return null;
	}

	/**
	 * Same output as getDateThai but with no empty check, so a null date makes format throw.
	 */
	public static String getDateThaiNew(Date date) {
		String pattern = "dd MMMM yyyy";

		SimpleDateFormat sdf = new SimpleDateFormat(pattern, new Locale("th", "th"));

		return sdf.format(date);
	} 
	
	public static String getDateThai(Date date,String pattern){
		if(VSMUtil.isNotEmpty(date)){
			
			SimpleDateFormat sdf = new SimpleDateFormat(pattern, new Locale("th", "th"));
	
			return sdf.format(date);
		}
		return null;
	}
	
	/**
	 * Expects day/month/year text; a year above 2500 is taken as Buddhist and reduced by 543, so
	 * 2558 becomes 2015 while 2500 itself is kept. Fewer than three parts or a non-numeric year
	 * throws.
	 */
	public static String getDateEn(String date) throws ParseException{
		if(VSMUtil.isNotEmpty(date)){
			String[] dateParts = date.split("/");
			String yearStr = dateParts[2].trim(); 
			if(Integer.parseInt(yearStr) > 2500){
				Integer y = Integer.parseInt(yearStr) - 543;
				dateParts[2] = y.toString();
			}
			return dateParts[0]+"/"+dateParts[1]+"/"+dateParts[2];
		}
		return null;
	}
	
	public static String getMonthYearThai(Date date){
		if(VSMUtil.isNotEmpty(date)){
			String pattern = "MMMM yyyy";
			
			SimpleDateFormat sdf = new SimpleDateFormat(pattern, new Locale("th", "th"));
	
			return sdf.format(date);
		}
		return null;
	}
	public static String getMonthThaiYearEn(Date date) throws ParseException{
		
		if(VSMUtil.isNotEmpty(date)){
			String patternM = "MMMM";
			String patternY = "yyyy";
			
			SimpleDateFormat sdfM = new SimpleDateFormat(patternM, new Locale("th", "th"));
			// An English locale keeps the Gregorian year, so the month name is Thai but the year
			// reads 2015 rather than 2558.
			SimpleDateFormat sdfY = new SimpleDateFormat(patternY, new Locale("en", "en"));
			String Month=  sdfM.format(date);
			String Year=  sdfY.format(date);
			
			return Month+" "+Year;
		}
		return null;
	}

	public static String getYearThai(Date date) throws ParseException{
		if(VSMUtil.isNotEmpty(date)){
			String patternDM = "dd/MM/";
			String patternY = "yyyy";
			
			SimpleDateFormat sdfDM = new SimpleDateFormat(patternDM, new Locale("en", "en"));
			// Only the year uses the Thai locale, giving day/month digits followed by a Buddhist
			// year such as 2558.
			SimpleDateFormat sdfY = new SimpleDateFormat(patternY, new Locale("th", "th"));
			String dayMonth=  sdfDM.format(date);
			String Year=  sdfY.format(date);
			return dayMonth+""+Year;
		}
		return null;
	}

	public static String getYearThaiOnly(Date date) throws ParseException{
		if(VSMUtil.isNotEmpty(date)){
			String patternY = "yyyy";
			SimpleDateFormat sdfY = new SimpleDateFormat(patternY, new Locale("th", "th"));
			return sdfY.format(date);
		}
		return null;
	}
	
	
	public static String getMonthThai(Date date){
		if(VSMUtil.isNotEmpty(date)){
			// The spaces in the pattern are literal, so the month name comes back with one space
			// on each side.
			String pattern = " MMMM ";
			
			SimpleDateFormat sdf = new SimpleDateFormat(pattern, new Locale("th", "th"));
	
			return sdf.format(date);
		}
		return null;
	}
	
	public String showDateTHDash(String date, int style){
		
		// java.util.Date
		 Calendar c = new GregorianCalendar();
		 String[] sDate = date.split("-");
		 // Input is year-month-day; the month is decremented because Calendar months start at 0,
		 // and the time of day stays at the moment the calendar was created.
		 c.set(Integer.parseInt(sDate[0]), Integer.parseInt(sDate[1])-1, Integer.parseInt(sDate[2]));
		 Date d = c.getTime();

		// DateFormat
		 int[] styles = {
				   DateFormat.DEFAULT,
				   DateFormat.SHORT,
				   DateFormat.MEDIUM,
				   DateFormat.LONG,
				   DateFormat.FULL
				 };
		 // style indexes the array, so only 0 to 4 are valid and anything else throws
		 // ArrayIndexOutOfBoundsException.
		 DateFormat df = DateFormat.getDateInstance(styles[style], new Locale("th", "TH"));

		 return df.format(d);
	}
	
	/*
	 * date format dd-mm-yyyy or dd/mm/yyyy
	 * */
	public String showDateTHSlash(String date, int style){

		// java.util.Date
		 Calendar c = new GregorianCalendar();
		 // Splits on dash first and falls back to slash when that gives fewer than three parts.
		 String[] sDate = date.split("-");
		 if(sDate.length < 3 )
		 sDate = date.split("/");
		 // Years of 2500 or more are treated as Buddhist and lowered by 543, so 2558 and 2015 give
		 // the same day.
		 c.set((Integer.parseInt(sDate[2])>=2500?Integer.parseInt(sDate[2])-543:Integer.parseInt(sDate[2])), Integer.parseInt(sDate[1])-1, Integer.parseInt(sDate[0]));
		 Date d = c.getTime();

		 int[] styles = {
				   DateFormat.DEFAULT,
				   DateFormat.SHORT,
				   DateFormat.MEDIUM,
				   DateFormat.LONG,
				   DateFormat.FULL
				 };
		 DateFormat df = DateFormat.getDateInstance(styles[style], new Locale("th", "TH"));

		 return df.format(d);
	}
	
	/**
	 * Creates or overwrites fileName with the whole array; the stream is closed even when the
	 * write fails.
	 */
	public void writeFile(byte param[], String fileName) throws IOException{
		OutputStream outputStream = new FileOutputStream(fileName);
		try {
			outputStream.write( param );
		} finally {
			outputStream.close();
		}
	}
	
	/**
	 * Needs at least 10 characters, split 3-1-5-1: 1234567890 becomes 123-4-56789-0; shorter input
	 * throws StringIndexOutOfBoundsException and characters past the tenth are dropped.
	 */
	public static String getBankAccountFormat(String number){
		if(VSMUtil.isNotEmpty(number)){
			return String.format("%s-%s-%s-%s",number.substring(0, 3)
													,number.substring(3, 4)
													,number.substring(4, 9)
													,number.substring(9, 10));
		}
		return null;
	}

	public static String getBankAccountFormat12Digit(String number){
		if(VSMUtil.isNotEmpty(number)){
			return String.format("%s-%s-%s-%s-%s",number.substring(0, 2)
													,number.substring(2, 5)
													,number.substring(5, 6)
													,number.substring(6, 11)
													,number.substring(11, 12));
		}
		return null;
	}
	
	public static String getBankAccountFormat14Digit(String number){
		if(VSMUtil.isNotEmpty(number)){
			return String.format("%s-%s",number.substring(0, 3)
													,number.substring(3, 14));
		}
		return null;
	}
	
	/**
	 * Two fixed decimals with grouping and half-even rounding: 1234.5 gives 1,234.50 and 1.005
	 * gives 1.00. Separators follow the default locale.
	 */
	public static String getDecimalFormat(BigDecimal number){
		if(VSMUtil.isNotEmpty(number)){
			DecimalFormat dc = new DecimalFormat("#,##0.00");
			return dc.format(number);
		}
		return null;
	}
	

	public static String getDecimalFormatNoDot(int number){
		if(VSMUtil.isNotEmpty(number)){
			DecimalFormat dc = new DecimalFormat("#,##0");
			return dc.format(number);
		}
		return null;
	}
	
    /**
     * Moves to the month's last day, leaving the time unchanged; in a leap year February lands on
     * the 29th.
     */
    public static Date getMaxDateOfMonth(Date date) {
	     Calendar calendar = Calendar.getInstance();
	     calendar.setTime(date);
	     calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
         return calendar.getTime();
    }
    
    public static Date getFirstDateOfMonth(Date date) {
	     Calendar calendar = Calendar.getInstance();
	     calendar.setTime(date);
	     calendar.set(Calendar.DATE, calendar.getActualMinimum(Calendar.DATE));
         return calendar.getTime();
   }
    
    /**
     * Same body as getMaxDateOfMonth, so it returns the month's last day with the time of day
     * unchanged.
     */
    public static Date getMaxDateOfDay(Date date) {
	     Calendar calendar = Calendar.getInstance();
	     calendar.setTime(date);
	     calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
        return calendar.getTime();
  }
    
    /**
     * Returns SQL text calling to_date with the date written as dd/MM/yyyy in the default locale
     * and a matching format mask; null gives null.
     */
    public static String getSQLToDate(Date date){
    	if(date == null){
    		return null;
    	}
    	try {
			return "to_date('"+toFormatString(date,"dd/MM/yyyy")+"', 'dd/mm/yyyy')";
		} catch (ParseException e) {
			return null;
		}
    }
    
    /**
     * Two-digit years are placed by SimpleDateFormat within 80 years before and 20 after the
     * present. A parse failure gives null, but empty text still throws the RuntimeException from
     * toDate.
     */
    public static Date formatDateForPOI(String stringDate) throws ParseException{
		Date paymentDate = new Date();
		try{
			paymentDate = toDate(stringDate,"dd/MM/yy");
		} catch(ParseException ex){
			return null;
		}
    	return paymentDate;
    }
    
    public static String convertedToYMD(Date date) throws ParseException {
		if (date != null) {
			
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", VSMUtil.LOCALE_EN);
	
			return dateFormat.format(date);
		}
	
		return "";
	}
    
    public static String convertedToYMDSubToNumber(Date date, Integer sub) throws ParseException {
		if (date != null) {
			
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", VSMUtil.LOCALE_EN);
	
			String dateStr = dateFormat.format(date);
			// Plain integer subtraction on the yyyyMMdd digits, not calendar arithmetic:
			// subtracting 1 from a month's first day yields a value ending in 00. A null sub
			// throws on unboxing.
			Integer ans = Integer.parseInt(dateStr)-sub;
			
			return ans.toString();
		}
	
		return "";
	}
	
	/**
	 * location TH adds 543 years and EN subtracts 543, in either case; other or empty values leave
	 * the year alone before formatting in the default locale.
	 */
	public static String toFormatStringYearEnToTh(Date date, String pattern, String location) throws ParseException {
		Calendar c = Calendar.getInstance();
		String convertedDate = null;
		if (VSMUtil.isNotEmpty(date)) {
			if(VSMUtil.isNotEmpty(location)){
				c.setTime(date);
				if("TH".equals(location.toUpperCase())){
					c.add(Calendar.YEAR, 543);
				}else if("EN".equals(location.toUpperCase())){
					c.add(Calendar.YEAR, -543);
				}
				date = c.getTime();
				
			}
			
			SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
			convertedDate = dateFormat.format(date);
		}
		return convertedDate;
	}
    
	public static String getDateToStringTH(Date date, String pattern) {
		if (VSMUtil.isNotEmpty(date)) {
			SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, LOCALE_TH);

			return dateFormat.format(date);
		}

		return null;
	}
	
	public static String getDateToStringEN(Date date, String pattern) {
		if (VSMUtil.isNotEmpty(date)) {
			SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, LOCALE_EN);

			return dateFormat.format(date);
		}

		return null;
	}	
    /**
     * Prints today as ddMMyy in the Thai locale, so the two year digits come from the Buddhist
     * year.
     */
    public static void main(String[] args) {
    	System.out.println(DateUtil.getDateThai(new Date(),"ddMMyy"));
    }
}

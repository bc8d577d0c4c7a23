/*
 * Reconfigures the log4j root logger at runtime. When the root logger has an appender named MTRAM,
 * the method prints that appender's settings, detaches it, points it at fileName when one is
 * given, reactivates it and attaches it again. rLogger is the root logger, fetched once by the
 * static block and shared by every call. Any exception thrown inside is printed and not rethrown.
 */
package th.co.norvodor.util;

import org.apache.log4j.Appender;
import org.apache.log4j.DailyRollingFileAppender;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;

public class LoadLogger {

	public static Logger rLogger;
	static {
		rLogger = Logger.getRootLogger();
	}	
	
	public static void initialLogger(String fileName) {
		
		try {

			System.out.println("setlogger1(fileName,level,pattern) in LoadLogger.java ---> Called");
			
			// The emptiness test comes before nextElement(), so a root logger with no appenders
			// prints "no initial" and does not throw NoSuchElementException.
			if(!rLogger.getAllAppenders().hasMoreElements()){
				System.out.println("no initial");
			} else {

	        // The root logger's first appender may be of any type; only its name is printed.
	        Appender firstAppender = (Appender) rLogger.getAllAppenders().nextElement();
			System.out.println("default file name : "+firstAppender.getName());
			}

			/* ------------------------------------------------------------- */
			if (Logger.getRootLogger().getAppender("MTRAM") !=null) { // หากพบให้
																// run
																// คำสั่งต่อไป
				

				DailyRollingFileAppender r = new DailyRollingFileAppender();
				// The cast requires MTRAM to be a DailyRollingFileAppender; any other type throws
				// ClassCastException, which the catch prints while MTRAM stays attached.
				r = (DailyRollingFileAppender) Logger.getRootLogger().getAppender("MTRAM");

				
				
				System.out.println(" Appender Name  = " + r.getName());
				
				if (r.getFile() != null) {
					
					System.out.println(" File           = " + r.getFile());					
					
				} else {
					
					System.out.println(" File           =  NULL");
					
				}
				
				System.out.println(" Layout         = " + r.getLayout().getClass().getName());
				
				PatternLayout p = new PatternLayout();

				// In the same way, the layout must be a PatternLayout, or the method stops here
				// with the appender still attached.
				p = (org.apache.log4j.PatternLayout) r.getLayout();

				System.out.println("  ConversionPattern =  " + p.getConversionPattern());

				System.out.println("  Threshold         =  " + r.getThreshold());

				// ----------if change some parameter it must remove appender and
				// reset again------
				Logger.getRootLogger().removeAppender(Logger.getRootLogger().getAppender("MTRAM"));

				// ///////// start reset loggging
				PatternLayout mainPattern = new PatternLayout();

				if (fileName != null) { // if fileName != null ,
										// set new file name
					r.setFile(fileName);
					System.out.println(" setting fileName     = " + r.getFile());
					// This info line is written while MTRAM is detached, so it reaches only the
					// root logger's other appenders, if there are any.
					rLogger.info(" setting fileName     = " + r.getFile());
				}

				// activateOptions() opens the file set above, and it runs before addAppender so
				// the re-attached appender writes to the new file; with a null fileName it reopens
				// the current one.
				r.activateOptions(); // activate
				///////////////// reset complete

				Logger.getRootLogger().addAppender(r);
				// ---------------------------------------------------------
			}

			rLogger.info("Load log4j successfully................");
			
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println(" exception in setlogger1() in LoadLogger.java  " + e);
		}

	}
	
}

/*
 * Splits a fixed Thai paragraph into lines that break once the text, rendered in a 15-point font,
 * grows wider than 500 units, and prints each such line with its measured width. A Thai-locale
 * word BreakIterator supplies the boundaries, because Thai runs words together without spaces. The
 * loop grows the current line one word at a time and re-measures it from the line start. Whatever
 * remains after the last break is printed at the end.
 */
package th.co.norvodor.util;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.text.BreakIterator;
import java.util.Locale;

import org.apache.log4j.Logger;

public class Test1 {

	private static Logger log = Logger.getLogger(Test1.class);
	
	public static void main(String[] args) {
		BreakIterator aWordIterator = null;
		String targetString = null;
		int nextIndex = -1;
		int anIndex = -1;

		// With the Thai locale, getWordInstance finds word boundaries inside unspaced Thai runs
		// rather than only at spaces and punctuation.
		Locale locale = new Locale("th");

		  aWordIterator = BreakIterator.getWordInstance(locale);

		  targetString = "บริษัท ขอเรียนมายังท่านเพื่อทราบว่า ตามที่ท่านได้แสดงความประสงค์ขอยกเลิกกรมธรรม์ บริษัทได้ดำเนินการตามความประสงค์แล้ว โดยเบี้ยประกันภัยที่ท่านได้ชำระให้กับบริษัทจำนวน 26,150.00 บาท บริษัทได้อนุมัติรับประกันท่านในจำนวนเบี้ยประกันภัย 16,150.00 บาท เหลือเงินคืนจำนวน 10,000.00 บาท ซึ่งบริษัทได้คืนให้ท่านเรียบร้อยแล้ว ในวันที่ 20 ตุลาคม 2558 สำหรับเบี้ยประกันภัยจำนวน 16,150.00 บาท บริษัทได้หักค่าใช้จ่ายไว้จำนวน 500.00 บาท ตามความประสงค์ของท่าน คงเหลือคืนท่านเป็นเงินทั้งสิ้น 9,500.00 บาท รายละเอียดการรับชำระเงิน และการคืนเงินเป็นไป";
		  
		  // Tell the iterator which text we're going to iterate through.

		  aWordIterator.setText(targetString);
		  
		  int startLineIndex = 0;
		  // An identity transform with antialiasing and fractional metrics on gives the widths
		  // used for every measurement below.
		  AffineTransform affinetransform = new AffineTransform();     
		  FontRenderContext frc = new FontRenderContext(affinetransform,true,true);     
		  Font font = new Font("TH SarabunPSK", Font.PLAIN, 15);
		  int textwidth = (int)(font.getStringBounds(targetString, frc).getWidth());
		  int textheight = (int)(font.getStringBounds(targetString, frc).getHeight());

		  
		  // first() returns 0, and anIndex trails nextIndex by one boundary, so each pass examines
		  // the segment [anIndex, nextIndex).
		  nextIndex = aWordIterator.first();

		  while (BreakIterator.DONE != nextIndex) {
		    anIndex = nextIndex; // remember last break
		    nextIndex = aWordIterator.next();
		    if (BreakIterator.DONE != nextIndex) {
		      // Only segments that start with a letter or digit are measured, so spaces and
		      // punctuation never end a line on their own.
		      if (Character.isLetterOrDigit(targetString.charAt(anIndex))) {
		        // Pull out the text up to this word.
		        String wrapText = targetString.substring(startLineIndex, nextIndex);
		        // The width is measured from startLineIndex, not per word, so it covers the whole
		        // candidate line including earlier words.
		        textwidth = (int)(font.getStringBounds(wrapText, frc).getWidth());
		        // The printed line already contains the word that pushed it past 500, so each
		        // printed line is a little over the limit. The next line then starts after that
		        // word.
		        if(textwidth>500){
		        	System.out.print(wrapText);
		        	System.out.println("  --> " + textwidth);
		        	
		        	startLineIndex = nextIndex;
		        }
		      }
		    }
		  }
		  
		  // After the loop, anIndex holds the last boundary, which is the text length, so this
		  // prints the unbroken tail. It is skipped when the final word itself closed a line.
		  if (startLineIndex < anIndex) {
			  System.out.println(targetString.substring(startLineIndex, anIndex));
		  }
	}

}

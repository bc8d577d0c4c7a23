/*
 * Static helpers for report output: null-safe defaults, Thai and English date formatting,
 * dash-for-zero number formatting, a page row-count rule, bank account grouping, and a word
 * wrapper that measures Thai text in a real font. isEmpty underlies the date and default helpers,
 * and getDecimal feeds the zero checks of the number formatters. getWrapText relies only on
 * VSMUtil's new-line and non-empty helpers, and main runs it on sample text.
 */
import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.math.BigDecimal;
import java.text.BreakIterator;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import th.co.norvodor.util.VSMUtil;

public class ReportUtil {
    public static Locale LOCALE_TH = new Locale("th", "TH");
    public static Locale LOCALE_EN = new Locale("en","EN");

    /**
     * Returns null for a null date; a new SimpleDateFormat per call means no formatter instance is
     * shared between callers.
     */
    public static String getDateToStringTH(Date date, String pattern)
    {
        if (!isEmpty(date))
        {
            SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, LOCALE_TH);
            return dateFormat.format(date);
        }
        return null;
    }

    public static String getDateToStringEN(Date date, String pattern)
    {
        if (!isEmpty(date))
        {
            SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, LOCALE_EN);
            return dateFormat.format(date);
        }
        return null;
    }

    /**
     * Null becomes a zero of scale 0, which equals BigDecimal.ZERO; non-null values pass through,
     * since a BigDecimal's string is never blank.
     */
    public static BigDecimal getDecimal(BigDecimal param) {
        if (isEmpty(param)) {
            return new BigDecimal("0");
        }
        return param;
    }

    public static BigDecimal getDec(BigDecimal param) {
        if (isEmpty(param)) {
            return BigDecimal.ZERO;
        }
        return param;
    }

    public static String getStr(String param) {
        if (isEmpty(param)) {
            return "";
        }
        return param;
    }

    public static boolean isEmpty(Object object)
    {
      // Works on any type through toString, so whitespace-only strings also count as empty.
      return (object == null) || ("".equals(object.toString().trim()));
    }

    /**
     * With 20 rows per full page, countRows 35 gives numPage 1.75: page 1 gets 20, page 2 gets
     * rest 15 minus 1 = 14. For 45 rows, page 3 has rest 5, not above 10, so 10; an exact multiple
     * like 40 leaves rest 0 and also gives 10.
     */
    public static int perRowsR3019(int currentPage, int countRows)
    {
      int minRows = 10;
      int maxRows = 20;

      Double numPage = countRows / (double) maxRows;

      if (currentPage < numPage)
      {
        return maxRows;
      }else if(currentPage >= numPage)
      {
        int rest = countRows % maxRows;
        if (rest > minRows)
          return (rest - 1);
      }
      return minRows;
    }

    public static String formatBankAccount(String accountNo)
    {
      if ((accountNo != null) && (!"".equals(accountNo.toString().trim())))
      {
        if (accountNo.length() != 10)
          return accountNo;
        // 1234567890 becomes 123-4-56789-0; null, blank or other lengths come back unchanged.
        return accountNo.substring(0,3) + "-" + accountNo.substring(3,4) + "-" + accountNo.substring(4,9) + "-" + accountNo.substring(9,10);
      }
      return accountNo;
    }


    public static String getPatternDec(BigDecimal pValue)
    {
      // BigDecimal.equals compares scale, so only null or an unscaled zero gets the dash; 0.00
      // falls through to the digit pattern.
      if (getDecimal(pValue).equals(BigDecimal.ZERO)) {
        return new DecimalFormat("-").toPattern();
      }
      return new DecimalFormat("#,###,##0").toPattern();
    }

    public static String getPatternDec2Digit(BigDecimal pValue)
    {
      if (getDecimal(pValue).equals(BigDecimal.ZERO)) {
        return new DecimalFormat("-").toPattern();
      }
      return new DecimalFormat("#,###,##0.00").toPattern();
    }

    public static String getDecPDF(BigDecimal pValue) {
      if (getDecimal(pValue).equals(BigDecimal.ZERO)) {
        return "-";
      }
      return new DecimalFormat("#,###,##0").format(pValue).toString();
    }

    public static String getDecPDF2Digit(BigDecimal pValue) {
        if (getDecimal(pValue).equals(BigDecimal.ZERO)) {
          return "-";
        }
        return new DecimalFormat("#,###,##0.00").format(pValue).toString();
    }

    /**
     * Wraps each CR/LF- or LF-separated paragraph at Thai word boundaries, measuring each
     * candidate line in the given font against width; text must not be null.
     */
    public static String getWrapText(String text, int width, String fontName, int fontSize){
        String result = "";
        Locale locale = new Locale("th");
        BreakIterator aWordIterator = null;
        aWordIterator = BreakIterator.getWordInstance(locale);

        int wrapCount = 0;
        String[] textArray = text.split("\\r?\\n");
        for(String aText: textArray){
            int nextIndex = -1;
            int splitIndex = -1;
            int anIndex = -1;
            int startLineIndex = 0;
            aWordIterator.setText(aText);

            if(VSMUtil.isNotEmpty(result))
                result += VSMUtil.NEW_LINE;

            AffineTransform affinetransform = new AffineTransform();
            FontRenderContext frc = new FontRenderContext(affinetransform,true,true);
            Font font = new Font(fontName, Font.PLAIN, fontSize);
            nextIndex = aWordIterator.first();
            while(-1!=nextIndex){
                anIndex = nextIndex;
                nextIndex = aWordIterator.next();

                // Only segments starting with a letter or digit trigger a width check, so spaces
                // and punctuation ride along with the word before them.
                if (-1 != nextIndex && Character.isLetterOrDigit(aText.charAt(anIndex))) {
                    wrapCount ++;
                    String wrapText = aText.substring(startLineIndex, nextIndex);

                    int textwidth = (int) font.getStringBounds(wrapText, frc).getWidth();
                    // Cutting at splitIndex, the start of this word, moves the overflowing word to
                    // the next line; if one word alone overflows, it stays and is emitted on the
                    // next cut.
                    if(textwidth > width && splitIndex > startLineIndex){
                        wrapText = aText.substring(startLineIndex, splitIndex);

                        if(VSMUtil.isNotEmpty(result) && startLineIndex != 0)
                            result += VSMUtil.NEW_LINE;

                        // Only a paragraph's first line can keep a three-space indent, since later
                        // lines begin with the letter or digit that triggered the cut.
                        if(!wrapText.startsWith("   ")){
                            result += wrapText.trim();
                        }else{
                            result += wrapText;
                        }

                        startLineIndex = splitIndex;

                    }

                }

                splitIndex = nextIndex;

            }

            // After the loop anIndex holds the paragraph's length, so this emits the rest, always
            // trimmed: a paragraph fitting on one line loses its indentation, and an empty one
            // adds nothing.
            if (anIndex > startLineIndex) {
                String wrapText = aText.substring(startLineIndex, anIndex);
                if(VSMUtil.isNotEmpty(result) && startLineIndex != 0)
                    result += VSMUtil.NEW_LINE;
                result += wrapText.trim();
            }

        }

        return result;
    }

    public static void main(String[] args) {
        String text = "            บริษัท ตัวอย่าง จำกัด (มหาชน) ขอแสดงความขอบคุณเป็นอย่างยิ่งที่ท่านได้ให้เกียรติและมอบความไว้วางใจในการสมัคร ทำประกันชีวิตกับบริษัทฯ ในแบบประกัน [[PLAN_CODE]] จำนวนเงินเอาประกันภัย [[FACE_AMOUNT]] บาท จำนวนเบี้ยประกันภัย [[MODE_PREMIUM]] บาท\n" +
                "            บริษัท ขอเรียนมายังท่านเพื่อทราบว่า ตามที่ท่านได้แสดงความประสงค์ขอยกเลิกการสมัครทำประกันชีวิต/ไม่ส่งเอกสารเพิ่มเติม ภายในเวลาที่บริษัทกำหนดนั้น บริษัทจึงได้ดำเนินการยกเลิกการสมัครทำประกันชีวิตของท่าน โดยเบี้ยประกันภัยที่ท่านได้ชำระให้กับบริษัท จำนวน [[SUM_AMOUNT]] บาท บริษัทได้[[DEDUCT_REMARK]] ตามความประสงค์ของท่าน คงเหลือคืนท่านเป็นเงินทั้งสิ้น [[AMOUNT]] บาท รายละเอียดการรับชำระเงิน และการคืนเงินเป็นไปตามตารางข้างล่างนี้";
        String result = getWrapText(text, 520, "TH SarabunPSK", 15);
        System.out.println(result);
    }
}

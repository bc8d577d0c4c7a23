/*
 * Fetches log files over HTTP for a range of days and saves each to a local directory. main walks
 * day by day from a start date until it equals the end date, which is excluded, and for every host
 * and application pair builds a file name from host, app and a yyyy-MM-dd date, appends it to a
 * base URL and calls download. A missing file raises IOException, which main reports before moving
 * on.
 */
package th.co.norvodor.util;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.ParseException;
import java.util.Date;

public class DownloadFile {

    // download from website
    public static void download(String urlSourceFile, String filename) throws IOException {

        URL              link = new URL(urlSourceFile);
        filename = "C:\\Users\\someuser\\Downloads\\log\\" + filename;
        InputStream      in   = new BufferedInputStream(link.openStream());
        ByteArrayOutputStream out  = new ByteArrayOutputStream();
        byte[]           buf  = new byte[1024];
        int              n    = 0;
        try {
            while (-1 != (n = in.read(buf))) {
                out.write(buf, 0, n);
            }
            out.close();
        } finally {
            in.close();
        }
        byte[]           response = out.toByteArray();

        FileOutputStream fos      = new FileOutputStream(filename);
        try {
            fos.write(response);
        } finally {
            fos.close();
        }
        System.out.println("Downloaded : " + filename);
    }

    public static void main(String[] args) throws IOException, ParseException {
    	String[] appName = {"MTRAM","MTRAM-WF","MTRAM_PROD"};
    	String[] hostName = {"uatappzone09","uatappzone10"};
    	Date currentDate = DateUtil.toDate("28/04/2015");
    	
    	while(!currentDate.equals(DateUtil.toDate("24/08/2015"))){
    		for(String host:hostName){
    			for(String app:appName){
    			
		            String url    = "http://10.1.2.38:7113/MTRAM/mtramlog.jsp?file=/LOGGING/MTRAM/Web/";
		            String fileName = host+"_"+app+".log."+DateUtil.toFormatString(currentDate, "yyyy-MM-dd");
		            url += fileName;
		            try{
			            download(url, fileName);
		            }catch(IOException e){
		            	System.out.println("file not found : "+fileName);
		            }
    			}
    		}
    		
    		currentDate = DateUtil.plusOneDay(currentDate);
    	}
    }
}

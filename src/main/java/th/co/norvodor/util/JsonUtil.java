package th.co.norvodor.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Gson set up for the page tables: dates are written and read as dd/MM/yyyy.
 */
public class JsonUtil {

	public static Gson getGsonInstance() {
		return new GsonBuilder().setDateFormat(VSMUtil.FORMAT_DATE).create();
	}
}

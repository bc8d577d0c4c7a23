/*
 * Jackson deserializer that parses comma-grouped decimal text such as "573,387.00" into a
 * BigDecimal, giving null for text that does not parse.
 */
package th.co.norvodor.util.jackson;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;

import org.springframework.stereotype.Component;

@Component
public class DecimalDeserializer extends JsonDeserializer<BigDecimal> {

	private static final DecimalFormat df = new DecimalFormat("#,##0.00");

	@Override
	public BigDecimal deserialize(JsonParser json, DeserializationContext context) throws IOException, JsonProcessingException {
		try {
			String text = json.getText();
			synchronized (df) {
				// Without this flag, parse returns a Long or Double and the cast below would fail.
				df.setParseBigDecimal(true);
				return (BigDecimal) df.parse(text);
			}
		} catch (ParseException e) {
			// A ParseException yields null instead of failing the whole read.
			return null;
		}
	}
	
	/**
	 * Parses the grouped sample string with the shared format and prints the result.
	 */
	public static void main(String[] args) {
		
		try {
			df.setParseBigDecimal(true);
			BigDecimal val = (BigDecimal) df.parse("573,387.00");
			System.out.println(val);
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}
}

/*
 * Jackson deserializer that reads text in dd/MM/yyyy HH:mm:ss form into a Calendar, giving null
 * when the text does not parse.
 */
package th.co.norvodor.util.jackson;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.springframework.stereotype.Component;

@Component
public class CalendarDeserializer extends JsonDeserializer<Calendar> {

	/**
	 * SimpleDateFormat is not thread-safe, so this single shared instance is only used inside the
	 * synchronized block below.
	 */
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

	@Override
	public Calendar deserialize(JsonParser json, DeserializationContext context) throws IOException, JsonProcessingException {
		try {
			Calendar calendar = Calendar.getInstance();
			synchronized (dateFormat) {
				calendar.setTime(dateFormat.parse(json.getText()));
			}
			return calendar;
		} catch (ParseException e) {
			// Unparseable text becomes a null value instead of a failed read.
			return null;
		}
	}
}

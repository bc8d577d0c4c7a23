package th.co.norvodor.util.jackson;

import java.math.BigDecimal;
import java.util.Calendar;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;

/**
 * ObjectMapper for the JSON that pages post: amounts may carry grouping commas and calendars use
 * dd/MM/yyyy HH:mm:ss.
 */
public class VSMObjectMapper extends ObjectMapper {

	private static final long serialVersionUID = 1L;

	public VSMObjectMapper() {
		super();
		SimpleModule module = new SimpleModule("VSMModule");
		module.addDeserializer(BigDecimal.class, new DecimalDeserializer());
		module.addDeserializer(Calendar.class, new CalendarDeserializer());
		registerModule(module);
	}

	public void setFailOnUnknownProperties(boolean flag) {
		configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, flag);
	}
}

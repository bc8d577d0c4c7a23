/*
 * Jackson serializer that writes a BigDecimal as a JSON string with exactly two decimal places and
 * no grouping.
 */
package th.co.norvodor.util.jackson;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;

import org.springframework.stereotype.Component;

@Component
public class DecimalSerializer extends JsonSerializer<BigDecimal> {

	/**
	 * Pads or rounds to two decimals, so 573387.5 becomes "573387.50".
	 */
	private static final DecimalFormat df = new DecimalFormat("###0.00");

	@Override
	public void serialize(BigDecimal data, JsonGenerator gen, SerializerProvider provider) throws IOException, JsonProcessingException {
		String text;
		// DecimalFormat is not thread-safe, so the shared instance is locked while formatting.
		synchronized (df) {
			text = df.format(data);
		}
		gen.writeString(text);
	}
}

/*
 * Stand-in helper for the SOAP hosts (service bus, AS400 web services, BPM workflow): builds an
 * operation's answer from its request, the way the hosts answer. The request's keys are echoed in
 * the answer's fields of the same name, the status fields the callers test get the success value,
 * and query operations answer with the rows of stubs/resources/soap-data.tsv whose key matches the
 * request (its policy, application or account number, a pattern with % matched as SQL LIKE, or a
 * date inside the request's from/to range; every row when the request carries none); none matching
 * gives an empty answer. Operations answering in Holder parameters (the AS400 web services) are
 * answered the same way by answer().
 */
package th.co.norvodor.stubs.soap;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.jws.WebParam;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.Holder;

public final class Replies {

	/** Status fields of a ReturnMessage answer: the callers test returnCode "0". */
	private static final String RETURN_MESSAGE = "ReturnMessage";

	/** Names of the status and description fields the callers read; they get the success value. */
	private static final String[] STATUS = { "returncode", "presult", "resultcode", "statuscode", "poutresult",
			"poutput", "paramoutput", "returndescription", "returnmessage", "poutdescription", "poutdescription2" };

	/** Where a stand-in passes the return code its caller tests. */
	private static final String RETURN_CODE = " returncode";

	private static Map<String, List<String[]>> data;

	private Replies() {
	}

	/**
	 * The answer of type {@code type} to {@code request}, for the stand-in {@code service} (its rows in
	 * the data file are those named by its class's simple name).
	 */
	public static <T> T reply(Object service, Object request, Class<T> type) {
		return reply(service, request, type, null);
	}

	/** As {@link #reply(Object, Object, Class)}, with the return code the caller tests for success. */
	public static <T> T reply(Object service, Object request, Class<T> type, String returnCode) {
		if (isSimple(type)) {
			// An operation answering a bare status.
			return type.cast(convert("completed", type));
		}
		Map<String, Object> keys = new LinkedHashMap<String, Object>();
		collect(request, "value", keys);
		if (returnCode != null) {
			keys.put(RETURN_CODE, returnCode);
		}
		List<String[]> rows = rows(service.getClass().getSimpleName(), keys);
		return type.cast(build(type, keys, rows.isEmpty() ? null : rows.get(0), rows, true));
	}

	/**
	 * Answers an operation whose results come back in Holder parameters (the AS400 web services):
	 * the parameters are named by the port interface's @WebParam names. The OUT holders get the
	 * columns of the data file's first row under {@code <stand-in>.<operation>} whose key matches an
	 * input, else the input of the same name; the result holder gets {@code found} or "notfound"
	 * for a look-up (get..., query...), "completed" for the others; an "isFound" holder Y or N.
	 * Returns the value of the result for operations that return it.
	 */
	public static String answer(Object service, String operation, String found, Object... args) {
		Method method = null;
		for (Class<?> port : service.getClass().getInterfaces()) {
			for (Method each : port.getMethods()) {
				if (each.getName().equals(operation) && each.getParameterCount() == args.length) {
					method = each;
				}
			}
		}
		if (method == null) {
			throw new IllegalArgumentException(operation);
		}
		String[] names = new String[args.length];
		Map<String, Object> keys = new LinkedHashMap<String, Object>();
		Annotation[][] annotations = method.getParameterAnnotations();
		for (int i = 0; i < args.length; i++) {
			names[i] = "arg" + i;
			for (Annotation annotation : annotations[i]) {
				if (annotation instanceof WebParam) {
					names[i] = ((WebParam) annotation).name().toLowerCase(Locale.ROOT);
				}
			}
			Object value = args[i] instanceof Holder ? ((Holder<?>) args[i]).value : args[i];
			if (value != null) {
				keys.put(names[i], value);
			}
		}
		List<String[]> rows = rows(service.getClass().getSimpleName() + "." + operation, keys);
		String[] row = rows.isEmpty() ? null : rows.get(0);
		boolean lookUp = operation.startsWith("get") || operation.startsWith("query");
		String result = !lookUp ? "completed" : row != null ? found : "notfound";
		for (int i = 0; i < args.length; i++) {
			if (!(args[i] instanceof Holder)) {
				continue;
			}
			@SuppressWarnings("unchecked")
			Holder<Object> holder = (Holder<Object>) args[i];
			Class<?> held = argument(method.getGenericParameterTypes()[i]);
			if (held == null && method.getGenericParameterTypes()[i] instanceof ParameterizedType) {
				// A repeating group (Holder<List<...>>): the core system sends it empty.
				holder.value = new ArrayList<Object>();
				continue;
			}
			String value = column(row, names[i]);
			if (value == null && keys.containsKey(names[i])) {
				value = text(keys.get(names[i]));
			}
			if (value == null && names[i].contains("isfound")) {
				value = row != null ? "Y" : "N";
			} else if (value == null && names[i].contains("result")) {
				value = result;
			} else if (value == null) {
				// The core system's fields are blank, never absent (an RPC answer has every part).
				value = "";
			}
			holder.value = value;
		}
		return result;
	}

	/** The value of column {@code name} (any case) in a data file row, null when it has none. */
	public static String column(String[] row, String name) {
		if (row != null) {
			for (int i = 2; i < row.length; i++) {
				int eq = row[i].indexOf('=');
				if (row[i].substring(0, eq).trim().equalsIgnoreCase(name)) {
					return row[i].substring(eq + 1);
				}
			}
		}
		return null;
	}

	/** The request's simple values by lower-case field name (nested beans and lists flattened). */
	public static void collect(Object value, String name, Map<String, Object> keys) {
		if (value == null) {
			return;
		}
		if (value instanceof JAXBElement) {
			collect(((JAXBElement<?>) value).getValue(), name, keys);
		} else if (value instanceof Collection) {
			for (Object item : (Collection<?>) value) {
				collect(item, name, keys);
			}
		} else if (isSimple(value.getClass())) {
			if (!keys.containsKey(name)) {
				keys.put(name, value);
			}
		} else if (value.getClass().getName().startsWith("th.co.norvodor.")) {
			for (Field field : fields(value.getClass())) {
				collect(get(field, value), field.getName().toLowerCase(Locale.ROOT), keys);
			}
		}
	}

	/**
	 * The data file's rows for {@code service} whose key matches one of the request's values; all of
	 * them when the request carries no key or date (a query called with no criteria).
	 */
	public static List<String[]> rows(String service, Map<String, Object> keys) {
		List<String[]> found = new ArrayList<String[]>();
		List<String[]> all = data().get(service);
		if (all == null) {
			return found;
		}
		boolean none = keys.isEmpty() || keys.size() == 1 && keys.containsKey(RETURN_CODE);
		for (String[] row : all) {
			if (none || matches(row[1], keys)) {
				found.add(row);
			}
		}
		return found;
	}

	private static boolean matches(String key, Map<String, Object> keys) {
		if ("*".equals(key)) {
			return true;
		}
		String from = null;
		String to = null;
		for (Map.Entry<String, Object> entry : keys.entrySet()) {
			String value = text(entry.getValue()).trim();
			if (value.equals(key) || value.contains("%") && like(key, value)) {
				return true;
			}
			String name = entry.getKey();
			if (name.contains("from") || name.contains("begin") || name.endsWith("form")) {
				from = value;
			} else if (name.endsWith("to") || name.startsWith("to") || name.endsWith("end")) {
				to = value;
			}
		}
		return from != null && to != null && compare(from, key) <= 0 && compare(key, to) <= 0;
	}

	/** SQL LIKE: the request's pattern (% any text, _ one character) against the row's key. */
	private static boolean like(String key, String pattern) {
		StringBuilder regex = new StringBuilder();
		for (char c : pattern.toCharArray()) {
			regex.append(c == '%' ? ".*" : c == '_' ? "." : java.util.regex.Pattern.quote(String.valueOf(c)));
		}
		return key.matches(regex.toString());
	}

	private static int compare(String a, String b) {
		if (a.matches("\\d+") && b.matches("\\d+")) {
			return new BigInteger(a).compareTo(new BigInteger(b));
		}
		return a.compareTo(b);
	}

	private static Object build(Class<?> type, Map<String, Object> keys, String[] row, List<String[]> rows, boolean top) {
		Object bean;
		try {
			bean = type.getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			throw new IllegalStateException(type.getName(), e);
		}
		for (Field field : fields(type)) {
			Class<?> fieldType = field.getType();
			if (List.class.isAssignableFrom(fieldType)) {
				Class<?> item = argument(field.getGenericType());
				if (item != null && !isSimple(item) && top) {
					@SuppressWarnings("unchecked")
					List<Object> list = (List<Object>) get(field, bean);
					if (list == null) {
						list = new ArrayList<Object>();
						set(field, bean, list);
					}
					for (String[] each : rows) {
						list.add(build(item, keys, each, rows, false));
					}
				}
				continue;
			}
			boolean element = JAXBElement.class.equals(fieldType);
			Class<?> valueType = element ? argument(field.getGenericType()) : fieldType;
			if (valueType == null) {
				continue;
			}
			if (!isSimple(valueType)) {
				if (!element) {
					set(field, bean, build(valueType, keys, row, rows, top));
				}
				continue;
			}
			String text = value(field, type, keys, row);
			if (text == null) {
				continue;
			}
			Object value = convert(text, valueType);
			set(field, bean, element ? element(type, field, valueType, value) : value);
		}
		return bean;
	}

	/**
	 * A field's value: from the matching row, else the request's field of that name, else a status,
	 * else blank in a row.
	 */
	private static String value(Field field, Class<?> owner, Map<String, Object> keys, String[] row) {
		String name = field.getName().toLowerCase(Locale.ROOT);
		String xml = xmlName(field).toLowerCase(Locale.ROOT);
		String column = column(row, name);
		if (column == null) {
			column = column(row, xml);
		}
		if (column != null) {
			return column;
		}
		if (keys.containsKey(name)) {
			return text(keys.get(name));
		}
		if (name.equals("returncode") && keys.containsKey(RETURN_CODE)) {
			return text(keys.get(RETURN_CODE));
		}
		for (String status : STATUS) {
			if (status.equals(name)) {
				return name.equals("returncode") && owner.getSimpleName().equals(RETURN_MESSAGE) ? "0" : "completed";
			}
		}
		// A row's other columns are blank (text) or zero (numbers), as the core system's files hold them.
		return row != null ? "" : null;
	}

	private static String xmlName(Field field) {
		XmlElement element = field.getAnnotation(XmlElement.class);
		if (element != null && !"##default".equals(element.name())) {
			return element.name();
		}
		XmlElementRef ref = field.getAnnotation(XmlElementRef.class);
		if (ref != null) {
			return ref.name();
		}
		XmlAttribute attribute = field.getAnnotation(XmlAttribute.class);
		if (attribute != null && !"##default".equals(attribute.name())) {
			return attribute.name();
		}
		return field.getName();
	}

	/** The JAXBElement the package's ObjectFactory makes for this field. */
	private static Object element(Class<?> owner, Field field, Class<?> valueType, Object value) {
		XmlElementRef ref = field.getAnnotation(XmlElementRef.class);
		try {
			Class<?> factory = Class.forName(owner.getPackage().getName() + ".ObjectFactory");
			Method fallback = null;
			for (Method method : factory.getMethods()) {
				XmlElementDecl decl = method.getAnnotation(XmlElementDecl.class);
				if (decl == null || ref == null || !decl.name().equals(ref.name())
						|| !decl.namespace().equals(ref.namespace())) {
					continue;
				}
				if (decl.scope().equals(owner)) {
					return method.invoke(factory.getDeclaredConstructor().newInstance(), value);
				}
				fallback = method;
			}
			if (fallback != null) {
				return fallback.invoke(factory.getDeclaredConstructor().newInstance(), value);
			}
		} catch (Exception e) {
			throw new IllegalStateException(owner.getName() + "." + field.getName(), e);
		}
		return null;
	}

	private static Object convert(String text, Class<?> type) {
		String t = text.trim();
		if (type == String.class) {
			return text;
		}
		if (t.isEmpty()) {
			t = "0";
		}
		if (type == int.class || type == Integer.class) {
			return new BigDecimal(t).intValue();
		}
		if (type == long.class || type == Long.class) {
			return new BigDecimal(t).longValue();
		}
		if (type == short.class || type == Short.class) {
			return new BigDecimal(t).shortValue();
		}
		if (type == double.class || type == Double.class) {
			return Double.valueOf(t);
		}
		if (type == BigDecimal.class) {
			return new BigDecimal(t);
		}
		if (type == BigInteger.class) {
			return new BigDecimal(t).toBigInteger();
		}
		if (type == boolean.class || type == Boolean.class) {
			return Boolean.valueOf(t);
		}
		if (type == XMLGregorianCalendar.class) {
			try {
				return DatatypeFactory.newInstance().newXMLGregorianCalendar(t);
			} catch (Exception e) {
				return null;
			}
		}
		return null;
	}

	private static String text(Object value) {
		return value instanceof BigDecimal ? ((BigDecimal) value).toPlainString() : String.valueOf(value);
	}

	private static boolean isSimple(Class<?> type) {
		return type.isPrimitive() || type == String.class || Number.class.isAssignableFrom(type) || type == Boolean.class
				|| XMLGregorianCalendar.class.isAssignableFrom(type) || type.isEnum();
	}

	private static Class<?> argument(Type type) {
		if (type instanceof ParameterizedType) {
			Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
			if (argument instanceof Class) {
				return (Class<?>) argument;
			}
		}
		return null;
	}

	private static List<Field> fields(Class<?> type) {
		List<Field> fields = new ArrayList<Field>();
		for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				if (!Modifier.isStatic(field.getModifiers()) && !field.isAnnotationPresent(XmlTransient.class)) {
					field.setAccessible(true);
					fields.add(field);
				}
			}
		}
		return fields;
	}

	private static Object get(Field field, Object bean) {
		try {
			return field.get(bean);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void set(Field field, Object bean, Object value) {
		if (value == null && field.getType().isPrimitive()) {
			return;
		}
		try {
			field.set(bean, value);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	/** stubs/resources/soap-data.tsv: stand-in, key, then FIELD=value columns, tab-separated. */
	private static synchronized Map<String, List<String[]>> data() {
		if (data == null) {
			data = new LinkedHashMap<String, List<String[]>>();
			try (InputStream in = Replies.class.getClassLoader().getResourceAsStream("soap-data.tsv")) {
				BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
				for (String line; (line = reader.readLine()) != null;) {
					if (line.trim().isEmpty() || line.startsWith("#")) {
						continue;
					}
					String[] row = line.split("\t");
					List<String[]> list = data.get(row[0]);
					if (list == null) {
						list = new ArrayList<String[]>();
						data.put(row[0], list);
					}
					list.add(row);
				}
			} catch (Exception e) {
				throw new IllegalStateException("soap-data.tsv", e);
			}
		}
		return data;
	}
}

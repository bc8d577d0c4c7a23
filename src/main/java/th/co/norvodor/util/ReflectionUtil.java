package th.co.norvodor.util;

import java.beans.PropertyDescriptor;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.ClassUtils;

/**
 * Copies bean properties between beans of different classes.
 */
public class ReflectionUtil {

	/**
	 * Copies every property of <code>orig</code> that <code>dest</code> can take (same name, assignable
	 * type) onto <code>dest</code>. Properties missing on either side are skipped.
	 */
	public static void copy(Object dest, Object orig) throws Exception {
		PropertyDescriptor[] descriptors = PropertyUtils.getPropertyDescriptors(orig);
		for (PropertyDescriptor descriptor : descriptors) {
			String name = descriptor.getName();
			if ("class".equals(name) || descriptor.getReadMethod() == null) {
				continue;
			}
			if (!PropertyUtils.isWriteable(dest, name)) {
				continue;
			}
			Class<?> destType = PropertyUtils.getPropertyType(dest, name);
			Object value = PropertyUtils.getSimpleProperty(orig, name);
			if (value == null) {
				if (!destType.isPrimitive()) {
					PropertyUtils.setSimpleProperty(dest, name, null);
				}
			} else if (ClassUtils.isAssignable(value.getClass(), destType, true)) {
				PropertyUtils.setSimpleProperty(dest, name, value);
			}
		}
	}
}

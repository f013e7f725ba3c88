// AndEngine stand-in (no registry serves it): reading XML attributes.
package org.andengine.util;

import org.xml.sax.Attributes;

public class SAXUtils {
	public static String getAttributeOrThrow(Attributes pAttributes, String pAttributeName) {
		String value = pAttributes.getValue(pAttributeName);
		if (value == null) {
			throw new IllegalArgumentException("No value found for attribute: '" + pAttributeName + "'");
		}
		return value;
	}

	public static float getFloatAttributeOrThrow(Attributes pAttributes, String pAttributeName) {
		return Float.parseFloat(getAttributeOrThrow(pAttributes, pAttributeName));
	}
}

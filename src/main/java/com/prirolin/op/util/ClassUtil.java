/*
 * True when Class.forName finds the named class; false on ClassNotFoundException.
 */
package com.prirolin.op.util;

public final class ClassUtil {
	public static boolean isClassExists(String className) {
		try {
			Class.forName(className);
			return true;
		} catch (ClassNotFoundException e) {
			return false;
		}
	}
}

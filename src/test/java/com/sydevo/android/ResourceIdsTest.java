/*
 * Reflection reads every static int field of each hand-kept id table and asserts it equals the
 * same-named field of the matching generated R inner class. A field that R lacks is skipped, so
 * only names present in both are compared.
 */
package com.sydevo.android;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import org.junit.Test;

/**
 * Each resource that aapt generated keeps the value its table gives it, since the code
 * reads both. R has an inner class only for the types that have resources.
 */
public class ResourceIdsTest {

	@Test
	public void generatedIdsEqualTheTables() throws Exception {
		Class[] tables = { LayoutIds.class, ViewIds.class, StringIds.class, DrawableIds.class,
				ColorIds.class, StyleIds.class, DimenIds.class, RawIds.class };
		// Parallel to tables: index i pairs a table with its R type name, so both arrays must
		// change together and keep the same order.
		String[] types = { "layout", "id", "string", "drawable", "color", "style", "dimen", "raw" };
		for (int i = 0; i < tables.length; i++) {
			Class generated;
			try {
				generated = Class.forName("com.sydevo.android.R$" + types[i]);
			} catch (ClassNotFoundException e) {
				continue;
			}
			for (Field field : tables[i].getFields()) {
				Field value;
				try {
					value = generated.getField(field.getName());
				} catch (NoSuchFieldException e) {
					continue;
				}
				assertEquals("R." + types[i] + "." + field.getName(), field.getInt(null), value.getInt(null));
			}
		}
	}
}

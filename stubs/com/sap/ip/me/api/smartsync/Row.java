/*
 * Stand-in for the mobile client runtime's API (the runtime itself can't be had): part of its Smart
 * Sync store of SyncBOs, kept in memory while the program runs.
 */
package com.sap.ip.me.api.smartsync;

import java.util.HashMap;

public class Row
{
	private final HashMap values = new HashMap();

	/** The field's value, "" while it has none. */
	public String getFieldValue(FieldDescriptor field)
	{
		String value = (String) values.get(field.getFieldName());
		return value == null ? "" : value;
	}

	public void setFieldValue(FieldDescriptor field, String value)
	{
		values.put(field.getFieldName(), value);
	}
}

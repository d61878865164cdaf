/*
 * Stand-in for the mobile client runtime's API (the runtime itself can't be had): part of its Smart
 * Sync store of SyncBOs, kept in memory while the program runs.
 */
package com.sap.ip.me.api.smartsync;

public class FieldDescriptor
{
	private final String fieldName;

	FieldDescriptor(String fieldName)
	{
		this.fieldName = fieldName;
	}

	public String getFieldName()
	{
		return fieldName;
	}
}

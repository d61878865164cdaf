/*
 * Stand-in for the mobile client runtime's API (the runtime itself can't be had): part of its Smart
 * Sync store of SyncBOs, kept in memory while the program runs.
 */
package com.sap.ip.me.api.smartsync;

public class RowDescriptor
{
	private final FieldDescriptor[] fieldDescriptors;

	RowDescriptor(FieldDescriptor[] fieldDescriptors)
	{
		this.fieldDescriptors = fieldDescriptors;
	}

	/** The row's fields, in the order of the SyncBO definition. */
	public FieldDescriptor[] getFieldDescriptors()
	{
		return fieldDescriptors;
	}
}

/*
 * Stand-in for the mobile client runtime's API (the runtime itself can't be had): part of its Smart
 * Sync store of SyncBOs, kept in memory while the program runs.
 */
package com.sap.ip.me.api.smartsync;

public class SyncBoDescriptor
{
	private final String name;
	private final RowDescriptor topRowDescriptor;

	SyncBoDescriptor(String name, RowDescriptor topRowDescriptor)
	{
		this.name = name;
		this.topRowDescriptor = topRowDescriptor;
	}

	String getName()
	{
		return name;
	}

	public RowDescriptor getTopRowDescriptor()
	{
		return topRowDescriptor;
	}
}

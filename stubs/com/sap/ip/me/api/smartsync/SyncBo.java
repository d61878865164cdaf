/*
 * Stand-in for the mobile client runtime's API (the runtime itself can't be had): part of its Smart
 * Sync store of SyncBOs, kept in memory while the program runs.
 */
package com.sap.ip.me.api.smartsync;

public class SyncBo
{
	private final String syncKey;
	private final SyncBoDescriptor descriptor;
	private final Row topRow = new Row();

	SyncBo(String syncKey, SyncBoDescriptor descriptor)
	{
		this.syncKey = syncKey;
		this.descriptor = descriptor;
	}

	public String getSyncKey()
	{
		return syncKey;
	}

	SyncBoDescriptor getSyncBoDescriptor()
	{
		return descriptor;
	}

	public Row getTopRow()
	{
		return topRow;
	}
}

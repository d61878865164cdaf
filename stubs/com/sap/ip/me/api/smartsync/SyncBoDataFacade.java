/*
 * Stand-in for the mobile client runtime's API (the runtime itself can't be had): part of its Smart
 * Sync store of SyncBOs, kept in memory while the program runs.
 */
package com.sap.ip.me.api.smartsync;

import java.util.Hashtable;
import java.util.Vector;

/** The SyncBOs of each definition, in memory, starting empty. */
public class SyncBoDataFacade
{
	private final Hashtable syncBos = new Hashtable();
	private int lastSyncKey;

	public synchronized Vector getSyncBos(SyncBoDescriptor descriptor)
	{
		Vector list = (Vector) syncBos.get(descriptor.getName());
		if (list == null)
		{
			list = new Vector();
			syncBos.put(descriptor.getName(), list);
		}
		return list;
	}

	/** A new SyncBO with a new sync key and empty fields; insertSyncBo stores it. */
	public synchronized SyncBo createEmptySyncBo(SyncBoDescriptor descriptor)
	{
		lastSyncKey++;
		return new SyncBo(String.valueOf(lastSyncKey), descriptor);
	}

	public synchronized void insertSyncBo(SyncBo syncBo)
	{
		getSyncBos(syncBo.getSyncBoDescriptor()).addElement(syncBo);
	}

	public synchronized SyncBo getSyncBo(SyncBoDescriptor descriptor, String syncKey)
	{
		Vector list = getSyncBos(descriptor);
		for (int i = 0; i < list.size(); i++)
		{
			SyncBo syncBo = (SyncBo) list.elementAt(i);
			if (syncBo.getSyncKey().equals(syncKey))
			{
				return syncBo;
			}
		}
		return null;
	}
}

package alvoRia.bean;

import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

import com.sap.ip.me.api.smartsync.FieldDescriptor;
import com.sap.ip.me.api.smartsync.SmartSyncRuntime;
import com.sap.ip.me.api.smartsync.SyncBo;
import com.sap.ip.me.api.smartsync.SyncBoDataFacade;
import com.sap.ip.me.api.smartsync.SyncBoDescriptor;

import alvoRia.Constants;

/**
 * Reads the inventory SyncBOs through the Smart Sync API into rows of column strings: column 0 is
 * the sync key, then the top row's fields in the order of the SyncBO descriptor. A handler shows
 * tableRows rows from its start index on.
 */
public class BasicDataHandler implements Constants {
	/** row offset of the shown page, read by TableViewDefinition */
	public static int current_index;
	/** rows after the filter, read by TableViewDefinition */
	public static int rows_in_dataset;
	/** rows a page shows, read by TableViewDefinition */
	public static int tablerows;

	private SyncBoDescriptor syncBoDescriptor;
	private FieldDescriptor[] fieldDescriptors;
	/** the rows after the filter, sorted */
	private String[][] dataArray;
	private int startIndex;
	private int tableRows;
	private int tableColumns;
	private String[] tableHeader;

	/**
	 * Builds a handler from the SyncBOs whose product id starts with filter (all when it is empty),
	 * ordered by the text of column sortIndex. The SyncBOs are counted anew on every call, so a
	 * refresh of the count is always made.
	 */
	public static BasicDataHandler instance(boolean refreshSyncBoCount, int startIndex, int tableRows,
			final int sortIndex, final boolean sortAscending, String filter) {
		BasicDataHandler handler = new BasicDataHandler();
		handler.startIndex = startIndex;
		handler.tableRows = tableRows;
		handler.syncBoDescriptor = SmartSyncRuntime.getInstance().getSyncBoDescriptorFacade()
				.getSyncBoDescriptor(SYNCBO_NAME_INVENTORY);
		handler.fieldDescriptors = handler.syncBoDescriptor.getTopRowDescriptor().getFieldDescriptors();

		Vector syncBos = handler.getDataFacade().getSyncBos(handler.syncBoDescriptor);
		Vector rows = new Vector();
		for (int i = 0; i < syncBos.size(); i++) {
			SyncBo syncBo = (SyncBo) syncBos.elementAt(i);
			String[] row = new String[handler.getColumns()];
			row[0] = syncBo.getSyncKey();
			for (int j = 1; j < row.length; j++) {
				row[j] = syncBo.getTopRow().getFieldValue(handler.fieldDescriptors[j - 1]);
			}
			if (row[I_PRODUCTID].startsWith(filter)) {
				rows.addElement(row);
			}
		}
		Collections.sort(rows, new Comparator() {
			public int compare(Object a, Object b) {
				int order = ((String[]) a)[sortIndex].compareTo(((String[]) b)[sortIndex]);
				return sortAscending ? order : -order;
			}
		});
		handler.dataArray = (String[][]) rows.toArray(new String[rows.size()][]);
		return handler;
	}

	private SyncBoDataFacade getDataFacade() {
		return SmartSyncRuntime.getInstance().getSyncBoDataFacade();
	}

	/** Inserts a new SyncBO holding values[1] on in the fields of columns 1 on. */
	public void addEntry(String[] values) {
		SyncBo syncBo = getDataFacade().createEmptySyncBo(syncBoDescriptor);
		for (int j = 1; j < values.length; j++) {
			syncBo.getTopRow().setFieldValue(fieldDescriptors[j - 1], values[j]);
		}
		getDataFacade().insertSyncBo(syncBo);
	}

	/** Writes value into the column's field of the SyncBO, and into this handler's row. */
	public void modifyEntry(String syncKey, String value, int column) {
		SyncBo syncBo = getDataFacade().getSyncBo(syncBoDescriptor, syncKey);
		syncBo.getTopRow().setFieldValue(fieldDescriptors[column - 1], value);
		for (int i = 0; i < dataArray.length; i++) {
			if (dataArray[i][0].equals(syncKey)) {
				dataArray[i][column] = value;
			}
		}
	}

	/**
	 * Returns column j of the i-th shown row, "" past the last row.
	 */
	public String getCurrentSubTableContent(int i, int j) {
		if (startIndex + i >= dataArray.length) {
			return "";
		}
		return dataArray[startIndex + i][j];
	}

	public String[][] getDataArray() {
		return dataArray;
	}

	public int getColumns() {
		return fieldDescriptors.length + 1;
	}

	/** Returns the field name of column i; column 0, the sync key, has none. */
	public String getTableHeaderName(int i) {
		if (i == 0) {
			return null;
		}
		return fieldDescriptors[i - 1].getFieldName();
	}

	public int getRowsInDataset() {
		return dataArray.length;
	}

	public int getTableRows() {
		return tableRows;
	}

	public void setTableRows(int rows) {
		tablerows = rows;
	}

	public void setRowsInDataset(int rows) {
		rows_in_dataset = rows;
	}

	public void setCurrentIndex(int index) {
		current_index = index;
	}

	public int getTableColumns() {
		return tableColumns;
	}

	public void setTableColumns(int columns) {
		this.tableColumns = columns;
	}

	public void initTableHeader(int columns) {
		tableHeader = new String[columns];
	}

	public String getTableHeaderEntry(int i) {
		return tableHeader[i];
	}

	public void setTableHeaderEntry(String entry, int i) {
		tableHeader[i] = entry;
	}
}

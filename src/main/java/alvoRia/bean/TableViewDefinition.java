package alvoRia.bean;

import java.util.Vector;

import alvoRia.Constants;

public class TableViewDefinition implements Constants {
	private Vector headerPanel;
	private Vector footerPanel;
	private Vector commandLine;
	private int selected_index;
	private String centerPageTitle;
	private String formName;
	private int maxPage;
	private int currentPage;

	/**
	 * Returns the footerPanel.
	 * 
	 * @return Vector
	 */
	public Vector getFooterPanel() {
		return footerPanel;
	}
/**
	 * Returns the footerPanelEntryLeft.
	 * 
	 * @return String
	 */
	public String getFooterPanelEntryLeft() {
		// The footer must already hold two entries, through initFooterPanel, a setter or
		// setFooterPanel.
		return footerPanel.elementAt(0).toString();
	}
	/**
		 * Returns the footerPanelEntryRight.
		 * 
		 * @return String
		 */
		public String getFooterPanelEntryRight() {
			return footerPanel.elementAt(1).toString();
		}
		public void setFooterPanelEntryLeft(String entry) {
			if (footerPanel == null){
				initFooterPanel();
		    }
			footerPanel.setElementAt(entry,0);
	    }
		public void setFooterPanelEntryRight(String entry) {
			if (footerPanel == null){
				initFooterPanel();
		    }
			footerPanel.setElementAt(entry,1);
		    
	    }
		
		public void initFooterPanel() {
			if (footerPanel == null )
				{
					// Two placeholder slots are needed because setElementAt only replaces existing
					// indices 0 and 1.
					footerPanel = new Vector();
					footerPanel.addElement(" ");
					footerPanel.addElement(" ");
				}
		}
		public void initHeaderPanel() {
			if (headerPanel == null )
				{
					headerPanel = new Vector();
					headerPanel.addElement(" ");
					headerPanel.addElement(" ");
				}
		}
		
	/**
	 * Returns the headerPanel.
	 * 
	 * @return Vector
	 */
	public Vector getHeaderPanel() {
		return headerPanel;
	}	
		/**
		 * Returns the headerPanelEntryLeft.
		 * 
		 * @return String
		 */
		public String getHeaderPanelEntryLeft() {
			// The header must already hold two entries, through initHeaderPanel, a setter or
			// setHeaderPanel.
			return headerPanel.elementAt(0).toString();
		}
		/**
			 * Returns the headerPanelEntryRight.
			 * 
			 * @return String
			 */
			public String getHeaderPanelEntryRight() {
				return headerPanel.elementAt(1).toString();
			}

			public void setHeaderPanelEntryLeft(String entry) {
				if (headerPanel == null){
					initHeaderPanel();
			    }
				headerPanel.setElementAt(entry,0);
		    }
			public void setHeaderPanelEntryRight(String entry) {
				if (headerPanel == null){
					initHeaderPanel();
			    }
				headerPanel.setElementAt(entry,1);
			    
		    }

	/**
	 * Sets the footerPanel.
	 * 
	 * @param panel
	 *            The footerPanel to set
	 */
	public void setFooterPanel(Vector panel) {
		this.footerPanel = panel;
	}
	/**
		 * Sets the headerPanel.
		 * 
		 * @param panel
		 *            The headerPanel to set
		 */
		public void setHeaderPanel(Vector panel) {
			this.headerPanel = panel;
		}

	/**
	 * Returns the centerPageTitle.
	 * 
	 * @return String
	 */
	public String getCenterPageTitle() {
		return centerPageTitle;
	}

	/**
	 * Sets the centerPageTitle.
	 * 
	 * @param title
	 *            The centerPageTitle to set
	 */
	public void setCenterPageTitle(String title) {
		this.centerPageTitle = title;
	}

	/**
	 * Returns the commands joined by the given separator.
	 * 
	 * @return String
	 */
	public String getCommandLine(String separator) {
		String dataEntry = "";
		String commandLine = "";

		for (int j = 0; j < this.commandLine.size(); j++) {
			dataEntry = (String) this.commandLine.elementAt(j);
			// A separator goes only between entries, so an empty vector yields "". An empty
			// leading entry also leaves the result empty, and the next entry then gets no
			// separator.
			if (commandLine.length() > 0) {
				commandLine = commandLine.concat(separator);
			}
			commandLine = commandLine.concat(dataEntry);

		}
		return commandLine;
	}

	/**
	 * Sets the commandLine.
	 * 
	 * @param commandLine
	 *            The commandLine to set
	 */
	public void setCommandLine(Vector commandLine) {
		this.commandLine = commandLine;
	}

	public void addCommand(String command) {
		// The command vector must first be supplied through setCommandLine.
		this.commandLine.addElement(command);

	}

	/**
	 * Tells whether the current position lies beyond the first page.
	 * 
	 * @return boolean
	 */
	public boolean isTopPrevPagesAvailable() {
		boolean ret = false;
		// An offset of five or more means at least one page of five lies before the current one.
		if (BasicDataHandler.current_index >= MAX_TABLE_ROWS) {

			ret = true;
		}
		return ret;
	}

	/**
	 * Tells whether more rows follow the currently shown ones.
	 */
	public boolean isNextLastPageAvailable() {
		boolean ret = false;
		// More rows exist when the dataset extends past the shown window; 20 rows, 5 table rows
		// and offset 10 give 20 > 15, so this is true.
		if ((BasicDataHandler.rows_in_dataset > (BasicDataHandler.tablerows + BasicDataHandler.current_index))) {

			ret = true;
		}
		return ret;
	}

	public String getTopIcon() {
		String event = "";
		String icon = "mimes/top_off.gif";
		// Without an href the anchor only shows the "off" image and does nothing; page up shares
		// this check.
		if (isTopPrevPagesAvailable()) {
			icon = "mimes/top.gif";
			event = " href=\"?event=navGoTop\"";
		}
		
		String ret = "<a"+event+"><img src=\""+icon+"\" alt=\"First page\" ></a>";
	    return ret;
	}
	
	public  String getBottomIcon() {
			String event = "";
			String icon = "mimes/bottom_off.gif";
			// Page down uses the same check, so both links switch on together.
			if (isNextLastPageAvailable()) {
				icon = "mimes/bottom.gif";
				event = " href=\"?event=navGoBottom\"";				
			}
			
			String ret = "<a"+event+"><img src=\""+icon+"\" alt=\"Last page\" ></a>";
		    return ret;
		}
	public  String getPageupIcon() {
		String event = "";
		String icon = "mimes/pageup_off.gif";
		if (isTopPrevPagesAvailable()) {
			icon = "mimes/pageup.gif";
			event = " href=\"?event=navGoPageup\"";
		}
		
		String ret = "<a"+event+"><img src=\""+icon+"\" alt=\"Page up\" ></a>";
	    return ret;
	}
	public  String getPagedownIcon() {
		String event = "";
		String icon = "mimes/pagedown_off.gif";
		if (isNextLastPageAvailable()) {
			icon = "mimes/pagedown.gif";
			event = " href=\"?event=navGoPagedown\"";
		}
		
		String ret = "<a"+event+"><img src=\""+icon+"\" alt=\"Page down\" ></a>";
	    return ret;
	}
public  String getGotoIcon() {
		String ret = "<input type=\"image\" value=\"\" class=\"image\" name=\"_event_navGoToPage\" title=\"Go to selected page\" src=\"mimes/run.gif\" alt=\"go to page\" >";
		return ret;
	}
public int getMaxPage() {
	this.maxPage = 1;
	// No rows still counts as one page. Otherwise it is a ceiling division by five, so 12 rows
	// give (12 - 1 + 5) / 5 = 3 pages. Like currentPage, this value replaces whatever setMaxPage
	// stored.
	if (BasicDataHandler.rows_in_dataset != 0) {
		// pages of five rows, rounded up
		this.maxPage = ((BasicDataHandler.rows_in_dataset -1 + MAX_TABLE_ROWS )/MAX_TABLE_ROWS );
	} 
	
	return maxPage;
}

public void setMaxPage(int maxPage) {
	this.maxPage = maxPage;
}
/**
 * Returns the formName.
 * @return String
 */
public String getFormName() {
	return "MIForm";
}

public String getEventID() {
	return "mievt_id";
}
public String getEventType() {
	return "mievt_ty";
	
}
public String getEventObject() {
	return "mievt_obj";
}
/**
 * Returns the selected_index.
 * @return int
 */
public int getSelected_index() {
	return selected_index;
}

/**
 * Sets the selected_index.
 * @param selected_index The selected_index to set
 */
public void setSelected_index(int selected_index) {
	this.selected_index = selected_index;
}

/**
 * Returns the currentPage.
 * @return int
 */
public int getCurrentPage() {
	// The page is derived from the shared row offset in pages of five and overwrites any value
	// given to setCurrentPage; an offset of 10 gives page 3.
	currentPage = (BasicDataHandler.current_index / MAX_TABLE_ROWS)+1;
	return currentPage;
}

/**
 * Sets the currentPage.
 * @param currentPage The currentPage to set
 */
public void setCurrentPage(int currentPage) {
	this.currentPage = currentPage;
}

}

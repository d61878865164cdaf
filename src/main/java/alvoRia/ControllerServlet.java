package alvoRia;

import com.sap.ip.me.api.logging.AbstractLogging;
import com.sap.ip.me.api.logging.AppLog;
import com.sap.ip.me.api.runtime.jsp.AbstractMEHttpServlet;
import com.sap.ip.me.api.services.MEResourceBundle;

import java.io.IOException;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import alvoRia.bean.BasicDataHandler;
import alvoRia.bean.TableViewDefinition;

/**
 * Paging, sort and filter state live in instance fields, so they persist between requests handled
 * by this servlet instance.
 */
public class ControllerServlet extends AbstractMEHttpServlet implements Constants 
{
  public String getApplicationName()
  {
    return MI_APPLICATION_NAME;
  }

  /**
   * Assigned in doInitialize; GetProperties reads it, so lookups only work after initialization.
   */
  public static MEResourceBundle RESOURCE_BUNDLE;

	/** Table view */
	private TableViewDefinition tableViewDefinition;
	/** Handle Application data */
	private BasicDataHandler dataHandler;

	/** current head line */
	private String headLine;
	/** index of array element of data buffer */
	private int start_index;
	/** index of array element of column */
	private int sort_index;
	/** sort */
	private boolean sort_ascending;
	/** button text */
	private String buttontext;
	/** title of the current page */
	private String pageTitle;
	/** current page */
	private String currentPageFooter;
	/** button text */
	private String buttontextQuery;
	/** user input of query */
	private String filter_string;
	/** current filter string */
	private String current_filter_string; 
	/*
	 * commands vector
	 */
	private Vector commandLine = new Vector();

	// Initializes the servlet
	public void doInitialize() throws ServletException
	{
	  // Load the resource bundle
	  super.setResourceBundle("alvoRia.properties.inventory");
	  RESOURCE_BUNDLE = getResourceBundle();

    // Initialize the sort order
    setFilterOff();
    // The last page and add events read the handler before the request builds its own.
    dataHandler = BasicDataHandler.instance(true, start_index, MAX_TABLE_ROWS, sort_index, sort_ascending, filter_string);

	  // Create an AppLog
	  ClassLoader cl = this.getClass().getClassLoader();

		AbstractLogging aLogger = AppLog.getInstance(MI_APPLICATION_NAME);
		aLogger.log(90,"MIClientInfo: Create MIClientInfoServlet.doInitialize with Classloader {0}", (cl == null ? "(null)" : cl.toString()) );

		setCommands();
	}
	
	/**
	 * Handles the given event and determines the next JSP to display.
	 * 
	 * @param eventName
	 *            the event name passed to the event handling method
	 * @param request
	 *            the http request object to handle this request
	 * @param response
	 *            the http response object to handle this requests response
	 * @return String the path of the next JSP
	 * @throws ServletException
	 *             If a servlet exception occurs during the processing of this
	 *             request
	 * @throws IOException
	 *             If an I/O error occurs during the processing of this request
	 */
	public String doHandleEvent(String eventName, HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException
	{
		// Default JSP
		String nextJSP = INITIAL_JSP;
    pageTitle = "Inventory Management";
    currentPageFooter = "menu.jsp";
    headLine = WELCOME_MESSAGE;

		nextJSP = INITIAL_JSP;
		
		if (eventName.equals(EVENT_SORTBYPRODUCTID))
		{
			sort_index = I_PRODUCTID;
			// Each click flips the direction; the first click after setFilterOff gives descending.
			if (sort_ascending)
			{
				sort_ascending = false;
			}
			else
			{
				sort_ascending = true; 
			}
		}
    if (eventName.equals(EVENT_FIRSTPAGE))
    {
      start_index = 0;
    }
    if (eventName.equals(EVENT_LASTPAGE))
    {
      // Start of the last page, e.g. 12 rows: (11 / 5) * 5 = 10. With 0 rows, -1 / 5 truncates to
      // 0. dataHandler still holds the instance from the previous request, or from start-up, here.
      start_index = ((dataHandler.getRowsInDataset() -1) / MAX_TABLE_ROWS) * MAX_TABLE_ROWS;
    }
    if (eventName.equals(EVENT_PAGEUP))
    {
      if (start_index >= MAX_TABLE_ROWS)
      {
        start_index = start_index - MAX_TABLE_ROWS;
      }
    }
    if (eventName.equals(EVENT_PAGEDOWN))
    {
      start_index = start_index + MAX_TABLE_ROWS;
    }
    if (eventName.startsWith(EVENT_GOTOPAGE))
    {
      
      String inputField = request.getParameter("GOTO_PAGE");
      // An empty or non-numeric page number keeps the current page.
      try {
      int number = Integer.parseInt(inputField);
      
      setCurrentPage(number);
      }
      catch (NumberFormatException e) {}
      
    }
		
		if (eventName.equals(EVENT_ADDENTRYSUBMIT))
		{
			addEntry(request);
		}
		
		if (eventName.equals(EVENT_QUERYSUBMIT))
		{
      nextJSP = setFilter(request);
		}
    
    boolean refreshSyncBoCount = false;
    // A blank or whitespace-only event name asks the data handler to refresh its count.
    if (eventName.trim().length() < 1)
    {
      refreshSyncBoCount = true;
    }
		
		// Must follow the paging, sort and filter updates, because the handler is built from those
		// fields.
		getBeansFromContext(request, refreshSyncBoCount);
		
		if (eventName.equals(EVENT_ADDENTRY))
		{
			pageTitle = "Add inventory item";
			currentPageFooter = "add.jsp";
			nextJSP = ADD_JSP;
		}

		if (eventName.equals(EVENT_QUERY))
		{
			nextJSP = QUERY_JSP;
		}

		if (eventName.equals(EVENT_SAVE))
		{
			nextJSP = saveEntries(request);			
		}

		if (eventName.equals(EVENT_ADDENTRYCANCEL))
		{
      nextJSP = INITIAL_JSP;
		}

    if (eventName.equals(EVENT_DELETEENTRYSUBMIT))
    {
      nextJSP = INITIAL_JSP;
    }

		if (eventName.equals(EVENT_QUERYCANCEL))
		{
			nextJSP = INITIAL_JSP;
		}
		
		
		// Runs after setFilter so the query button label reflects the new filter state.
		loadBean();
		
		putBeansIntoContext(request);
    
    return nextJSP;
			
	}

  private void setCurrentPage(int number)
  {
    
    // Page 1 starts at 0 and page 3 at 10. With 12 rows, page 9 gives 40, clamped to 10; page 0 or
    // below clamps to 0.
    start_index = ((number - 1) * MAX_TABLE_ROWS);

    int max_index = ((dataHandler.getRowsInDataset() - 1) / MAX_TABLE_ROWS) * MAX_TABLE_ROWS;
    if (start_index > max_index)
    {
      start_index = max_index;
    }
    
    if (start_index < 0)
    {
      start_index = 0;
    }
  }
  
	private boolean getDetailPage(String eventName) 
	{
		boolean detail = false;
		for (int i=0; i < dataHandler.getTableRows(); i++)
		{
			if (eventName.equals(dataHandler.getCurrentSubTableContent(i, 0)))
			{
				detail = true;
			}
		}
		return detail;
	}

	/**
	 * Each row's sync key (column 0) is the request parameter holding its new quantity. Only rows
	 * whose value differs are written. After one value fails to parse, no later rows are written,
	 * but earlier writes stay, and the fail page is returned.
	 */
	private String saveEntries(HttpServletRequest request) 
	{
		String nextJSP = null;
		int newAmount;
		int oldAmount;
    boolean valuesOK = true;
		
	    for (int i=0; i < dataHandler.getTableRows(); i++)
	    {
	    
		String inputFieldString = request.getParameter(dataHandler.getCurrentSubTableContent(i, 0));
		if (inputFieldString != null)
	    {
	      String synckey = dataHandler.getCurrentSubTableContent(i, 0);
	      if (synckey.length() > 0)
		  
		 {
			String currentAmount = dataHandler.getCurrentSubTableContent(i, I_QUANTITY);
			newAmount = 0;
			oldAmount = 0;
        
			try {newAmount = Integer.parseInt(inputFieldString);} 
			catch (NumberFormatException e) {valuesOK = false;}
			// An unparseable stored quantity counts as 0, so any nonzero input is saved.
			try {oldAmount = Integer.parseInt(currentAmount);} 
			catch (NumberFormatException e) {oldAmount = 0;}
			
			if ((oldAmount != newAmount) && valuesOK)
			{
				System.out.println("Save new value");
				dataHandler.modifyEntry(synckey, inputFieldString, I_QUANTITY);
			}
			
	     }
	     
	    }
	    
	  }
      nextJSP = INITIAL_JSP;
      if (!valuesOK)
      {
        nextJSP = SAVEFAIL_JSP;
      }
	  return nextJSP;
		
	}

	/**
	 * Fills one value per column from parameters named after the header names. Columns with a null
	 * header stay null, and the quantity column is always "0".
	 */
	private void addEntry(HttpServletRequest request)
	{
		String [] newValues;
		newValues = new String[dataHandler.getColumns()];
		
		for (int i=0; i<dataHandler.getColumns(); i++)
		{
			if (dataHandler.getTableHeaderName(i) != null)
			{
				newValues[i] = request.getParameter(dataHandler.getTableHeaderName(i));
			}
			if (i==I_QUANTITY)
			{
				newValues[i] = "0";
			}
		}
		
		dataHandler.addEntry(newValues);
		
	}

	private String setFilter(HttpServletRequest request)
	{
		
		filter_string = request.getParameter("PRODUCTID");
		// An empty PRODUCTID clears the filter and resets sorting to product id ascending.
		if (filter_string.length() == 0) 
		{
			setFilterOff();
		}
    else
    {
      setFilterOn(I_PRODUCTID, filter_string);
      // Page 1 always yields start index 0.
      setCurrentPage(1);
    }

    return INITIAL_JSP;
	}

	
	private void getBeansFromContext(HttpServletRequest request, boolean refreshSyncBoCount)
	{
		// Retrieve the JavaBean instances from the session context
		tableViewDefinition = (TableViewDefinition) request.getSession().getAttribute("tableViewDefinition");
		if (tableViewDefinition == null)
  	{
			tableViewDefinition = new TableViewDefinition();
		}
		
		// A new handler is obtained on every request from the current fields. The dataHandler
		// stored in the session is not read here.
		dataHandler = BasicDataHandler.instance(refreshSyncBoCount, start_index, MAX_TABLE_ROWS, sort_index, sort_ascending, filter_string);
	}

	public void loadBean()
	{
		tableViewDefinition.setHeaderPanelEntryLeft("<a href=\"http://127.0.0.1:4444/me\" > <img src=\"mimes/milogo.gif\" alt=\"MI Home\" ></a>");
		tableViewDefinition.setHeaderPanelEntryRight("MDK");
		setCommands();
		tableViewDefinition.setFooterPanelEntryLeft(current_filter_string);
		tableViewDefinition.setFooterPanelEntryRight(currentPageFooter);
		tableViewDefinition.setCommandLine(commandLine);
		tableViewDefinition.setCenterPageTitle(pageTitle);
    setTableHeader();

		dataHandler.getDataArray();
		
		dataHandler.setTableRows(MAX_TABLE_ROWS);
		dataHandler.setTableColumns(dataHandler.getColumns());
		
		dataHandler.setRowsInDataset(dataHandler.getRowsInDataset());
		
		dataHandler.setCurrentIndex(start_index);
		
	}
	/**
	 * Store the bean instances into the session
	 * 
	 * @param request
	 *            The http request object
	 */
	private void putBeansIntoContext(HttpServletRequest request)
	{
		// Store the JavaBean instances into the context
		if (tableViewDefinition == null)
		{
			request.getSession().removeAttribute("tableViewDefintion");
		}
		else
		{
			request.getSession().setAttribute("tableViewDefinition", tableViewDefinition);
		}
		if (dataHandler == null)
		{
			request.getSession().removeAttribute("dataHandler");
		}
		else
		{
			request.getSession().setAttribute("dataHandler", dataHandler);
		}
	}
	
	/*
	 * reset filter
	 */
	private void setFilterOff()
	{
    // Clearing the filter also resets the sort to product id ascending.
    sort_index = I_PRODUCTID;
    sort_ascending = true;
		buttontextQuery = BUTTON_QUERY_TEXT;
		current_filter_string = "No Filter";
		filter_string = "";
	}
	/*
	 * initializing buttons for query  
	 */
	private void setFilterOn(int index, String filter_string)
	{
		buttontextQuery = BUTTON_QUERY_RESET_TEXT;
		current_filter_string = "Filter: " + filter_string;
		sort_index = index;
	}
	
	/*
	 * standard commands and commands for query
	 */
	private void setCommands()
	{
		// Rebuilt on every request so the query label follows the filter state; without clearing,
		// buttons would pile up.
		commandLine.removeAllElements();
		// Button names are "_event_" plus the event constant, so doHandleEvent must compare
		// against these same constants.
		commandLine.addElement("<input type=\"submit\" value=\"Add\" class=\"image\" name=\"_event_" + EVENT_ADDENTRY + "\">");
		commandLine.addElement("<input type=\"submit\" value=\"" + buttontextQuery +"\" class=\"image\" name=\"_event_" + EVENT_QUERY + "\">");
		commandLine.addElement("<input type=\"submit\" value=\"Save\" class=\"image\" name=\"_event_" + EVENT_SAVE + "\">");
	}

	private void setTableHeader()
	{
	    int headercol = dataHandler.getColumns();
	    dataHandler.initTableHeader(headercol);
		for (int i=0; i<headercol; i++)
		{
			dataHandler.setTableHeaderEntry(dataHandler.getTableHeaderName(i), i);	
		}
	}

}

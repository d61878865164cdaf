/*
 * Shared constants that ControllerServlet gets by implementing this interface. doHandleEvent
 * compares each incoming event name against the event strings here and returns one of the JSP
 * paths as the next page. The remaining values supply button labels, the table page size and the
 * column indices used for sorting, filtering and saving.
 */
package alvoRia;

public interface Constants
{
    /**
     * Returned by getApplicationName and also used to fetch the AppLog logger in doInitialize.
     */
    static final String MI_APPLICATION_NAME = "MDK_SMARTSYNC_INVENTORYJSP";
    static final String MI_FORM_NAME        = "MIForm";
    static final String MI_EVENT_TYPE       = "mievt_ty";
    static final String MI_EVENT_ID         = "mievt_id";
    static final String MI_EVENT_OBJECT     = "mievt_obj";

    // Menu Buttons
    static final String EVENT_QUERY = "queryEntries";
    /**
     * setCommands builds the button name as "_event_" plus this value, so the submitted button
     * maps back to this event.
     */
    static final String EVENT_ADDENTRY = "addEntry";
    static final String EVENT_SAVE = "saveEntries";

    // Sort Buttons
    static final String EVENT_SORTBYPRODUCTID = "productIdSort";
    static final String EVENT_SORTBYPRODUCTGROUP = "productGroupSort";

    // Navigate
    static final String EVENT_FIRSTPAGE = "navGoTop";
    /**
     * Jumps to the start of the last page, computed from the row count of the current data
     * handler.
     */
    static final String EVENT_LASTPAGE = "navGoBottom";
    static final String EVENT_PAGEUP = "navGoPageup";
    static final String EVENT_PAGEDOWN = "navGoPagedown";
    /**
     * Matched with startsWith, not equals, so any event name beginning with this prefix jumps to
     * the page given in the GOTO_PAGE parameter.
     */
    static final String EVENT_GOTOPAGE = "navGoToPage";
    static final String ICON_FIRSTPAGE_ENABLED = "mimes/top.gif";
    static final String ICON_LASTPAGE_ENABLED = "mimes/bottom.gif";
    static final String ICON_PAGEUP_ENABLED = "mimes/pageup.gif";
    static final String ICON_PAGEDOWN_ENABLED = "mimes/pagedown.gif";
    static final String ICON_FIRSTPAGE_DISABLED = "mimes/top_off.gif";
    static final String ICON_LASTPAGE_DISABLED = "mimes/bottom_off.gif";
    static final String ICON_PAGEUP_DISABLED = "mimes/pageup_off.gif";
    static final String ICON_PAGEDOWN_DISABLED = "mimes/pagedown_off.gif";
    static final String ICON_GOTO_PAGE = "mimes/run.gif";

    // Add
    static final String EVENT_ADDENTRYSUBMIT = "addEntrySubmit";
    static final String EVENT_ADDENTRYCANCEL = "addEntryCancel";

    //Delete
    static final String EVENT_DELETEENTRYSUBMIT = "deleteEntrySubmit";

    // Query
    static final String EVENT_QUERYSUBMIT = "querySubmit";
    static final String EVENT_QUERYCANCEL = "queryCancel";

    // Constants
    static final String WELCOME_MESSAGE = "I am a Mobile Infrastructure Client application using the Smart Sync API";
    static final String NOT_REGISTERED = "not registered";
    static final String NOT_SPECIFIED = "not specified";

    // JSP Pages
    static final String INITIAL_JSP = "/jsp/menu.jsp";
    static final String ADD_JSP = "/jsp/add.jsp";
    /**
     * Returned by saveEntries when any entered quantity fails to parse as an integer.
     */
    static final String SAVEFAIL_JSP = "/jsp/savefailed.jsp";
    static final String QUERY_JSP = "/jsp/query.jsp";

    //Query
    static final String BUTTON_QUERY_TEXT = "Set Filter";
    /**
     * Shown on the query button while a product id filter is active.
     */
    static final String BUTTON_QUERY_RESET_TEXT = "Reset Filter";

    //  Number of maximum table rows
    static final int MAX_TABLE_ROWS = 5;

    // Name of the inventory SyncBO
    static final String SYNCBO_NAME_INVENTORY = "YMDK_INVEN";

    static final int I_ALL = -1;
    /**
     * Column index of the product id, used as both the sort column and the filter column.
     */
    static final int I_PRODUCTID = 1;
    /**
     * Column index of the quantity: saveEntries compares it with the input, and addEntry always
     * sets it to "0".
     */
    static final int I_QUANTITY = 5;

}

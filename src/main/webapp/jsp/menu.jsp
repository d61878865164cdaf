<%@ include file="header.jspf" %>
<jsp:useBean id="dataHandler" type="alvoRia.bean.BasicDataHandler" scope="session"/>
<p><%= tableViewDefinition.getCommandLine(" ") %></p>
<table border="1">
<tr>
<th><input type="submit" name="_event_<%= Constants.EVENT_SORTBYPRODUCTID %>" value="<%= GetProperties.getString(dataHandler.getTableHeaderEntry(Constants.I_PRODUCTID)) %>"></th>
<% for (int j = Constants.I_PRODUCTID + 1; j < dataHandler.getTableColumns(); j++) { %>
<th><%= GetProperties.getString(dataHandler.getTableHeaderEntry(j)) %></th>
<% } %>
</tr>
<% for (int i = 0; i < dataHandler.getTableRows() && dataHandler.getCurrentSubTableContent(i, 0).length() > 0; i++) { %>
<tr>
<% for (int j = Constants.I_PRODUCTID; j < Constants.I_QUANTITY; j++) { %>
<td><%= dataHandler.getCurrentSubTableContent(i, j) %></td>
<% } %>
<td><input type="text" name="<%= dataHandler.getCurrentSubTableContent(i, 0) %>" value="<%= dataHandler.getCurrentSubTableContent(i, Constants.I_QUANTITY) %>" size="6"></td>
</tr>
<% } %>
</table>
<p>
<%= tableViewDefinition.getTopIcon() %> <%= tableViewDefinition.getPageupIcon() %>
Page <%= tableViewDefinition.getCurrentPage() %> of <%= tableViewDefinition.getMaxPage() %>
<%= tableViewDefinition.getPagedownIcon() %> <%= tableViewDefinition.getBottomIcon() %>
<input type="text" name="GOTO_PAGE" value="<%= tableViewDefinition.getCurrentPage() %>" size="3"> <%= tableViewDefinition.getGotoIcon() %>
</p>
<%@ include file="footer.jspf" %>

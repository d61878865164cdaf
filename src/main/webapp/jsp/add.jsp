<%@ include file="header.jspf" %>
<jsp:useBean id="dataHandler" type="alvoRia.bean.BasicDataHandler" scope="session"/>
<table>
<% for (int j = Constants.I_PRODUCTID; j < Constants.I_QUANTITY; j++) { %>
<tr>
<td><%= GetProperties.getString(dataHandler.getTableHeaderName(j)) %></td>
<td><input type="text" name="<%= dataHandler.getTableHeaderName(j) %>"></td>
</tr>
<% } %>
</table>
<p>
<input type="submit" value="Add" name="_event_<%= Constants.EVENT_ADDENTRYSUBMIT %>">
<input type="submit" value="Cancel" name="_event_<%= Constants.EVENT_ADDENTRYCANCEL %>">
</p>
<%@ include file="footer.jspf" %>

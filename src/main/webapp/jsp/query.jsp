<%@ include file="header.jspf" %>
<p>
<%= GetProperties.getString("PRODUCTID") %>
<input type="text" name="PRODUCTID">
</p>
<p>
<input type="submit" value="Set Filter" name="_event_<%= Constants.EVENT_QUERYSUBMIT %>">
<input type="submit" value="Cancel" name="_event_<%= Constants.EVENT_QUERYCANCEL %>">
</p>
<%@ include file="footer.jspf" %>

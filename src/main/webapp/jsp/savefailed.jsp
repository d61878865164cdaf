<%@ include file="header.jspf" %>
<p>The quantities must be whole numbers. Not all of them were saved.</p>
<p><input type="submit" value="Back to the list"></p>
<%@ include file="footer.jspf" %>

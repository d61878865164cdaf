/*
 * Drives the inventory web application end to end over HTTP by posting form fields and matching
 * the returned HTML with regular expressions. Before each test, startServer builds a Jetty server
 * and sets the shared url field, which send posts every request to; stopServer ends the server
 * after the test. Each test adds its own items first, since the store begins empty, then checks
 * listing, sorting, paging, filtering or saving against a page size of five rows.
 */
package alvoRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The jobs, through the servlet, its pages and the runtime's stand-ins in an embedded Jetty. Each
 * test starts its own server, whose web application loads the program anew: an empty store.
 */
public class InventoryTest {
	private Server server;
	private String url;

	@Before
	public void startServer() throws Exception {
		server = new Server(0);
		// Putting annotation scanning before the jetty-web.xml step lets the web application's
		// annotated classes be found.
		Configuration.ClassList.setServerDefault(server).addBefore(
				"org.eclipse.jetty.webapp.JettyWebXmlConfiguration", "org.eclipse.jetty.annotations.AnnotationConfiguration");
		WebAppContext webapp = new WebAppContext("src/main/webapp", "/");
		// The web application loads the program's compiled classes from here, so they must be
		// built before the tests run.
		webapp.setExtraClasspath("target/classes");
		server.setHandler(webapp);
		server.start();
		url = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/start";
	}

	@After
	public void stopServer() throws Exception {
		server.stop();
	}

	/** Posts the form fields to the servlet, as a button or link of the pages does, and returns the page shown. */
	private String send(String form) throws IOException {
		// setDoOutput turns the request into a POST, so even an empty form reaches the servlet's
		// event handling with the event "".
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setDoOutput(true);
		connection.getOutputStream().write(form.getBytes("UTF-8"));
		// The delimiter "\A" matches only at the input's start, so next() returns the whole body
		// as one token.
		Scanner in = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A");
		return in.next();
	}

	private void addItems(String[] productIds) throws IOException {
		for (int i = 0; i < productIds.length; i++) {
			send("_event_addEntrySubmit=Add&PRODUCTID=" + productIds[i] + "&PRODUCTGROUP=G&DESCRIPTION=D&UNIT=PC");
		}
	}

	private void addTwelveItems() throws IOException {
		// Out of order, so sorted output proves the ordering; twelve items fill three pages of
		// five (5, 5, 2).
		addItems(new String[] {"P07", "P03", "P12", "P01", "P05", "P09", "P11", "P02", "P04", "P06", "P08", "P10"});
	}

	/** The groups of the pattern in each match in the page, joined by blanks. */
	private static String find(String regex, int group, String page) {
		StringBuffer found = new StringBuffer();
		for (Matcher m = Pattern.compile(regex).matcher(page); m.find();) {
			// A separator goes only between matches, so no match yields "".
			found.append(found.length() > 0 ? " " : "").append(m.group(group));
		}
		return found.toString();
	}

	private static String productIds(String page) {
		// Only cells holding a capital letter and two digits count, so cells such as "PC" or
		// "Tools" are skipped.
		return find("<td>([A-Z]\\d\\d)</td>", 1, page);
	}

	private static String quantities(String page) {
		// Quantity inputs are named by the row's sync key, all digits; group 2 is the value shown.
		return find("name=\"(\\d+)\" value=\"([^\"]*)\"", 2, page);
	}

	@Test
	public void openList() throws IOException {
		String page = send("");
		assertTrue(page.contains("<h2>Inventory Management</h2>"));
		assertTrue(page.contains("value=\"Add\" class=\"image\" name=\"_event_addEntry\""));
		assertTrue(page.contains("value=\"Set Filter\" class=\"image\" name=\"_event_queryEntries\""));
		assertTrue(page.contains("value=\"Save\" class=\"image\" name=\"_event_saveEntries\""));
		assertTrue(page.contains("<td>No Filter</td>"));
		assertTrue(page.contains("Page 1 of 1"));

		addItems(new String[] {"P03", "P01", "P07", "P02", "P06", "P05", "P04"});
		page = send("");
		// Seven items, ascending by product id: the first five are shown, on two pages.
		assertEquals("P01 P02 P03 P04 P05", productIds(page));
		assertTrue(page.contains("value=\"Product ID\""));
		assertTrue(page.contains("Page 1 of 2"));
		// On the first page the top link has no href, so it is disabled.
		assertTrue(page.contains("<a><img src=\"mimes/top_off.gif\""));
		assertTrue(page.contains("<a href=\"?event=navGoBottom\"><img src=\"mimes/bottom.gif\""));
	}

	@Test
	public void sortByProductId() throws IOException {
		addTwelveItems();
		// The first sort click gives descending order, the second ascending again.
		assertEquals("P12 P11 P10 P09 P08", productIds(send("_event_productIdSort=Product+ID")));
		assertEquals("P01 P02 P03 P04 P05", productIds(send("_event_productIdSort=Product+ID")));
	}

	@Test
	public void pageThroughList() throws IOException {
		// the last page of an empty list is the first
		assertTrue(send("event=navGoBottom").contains("Page 1 of 1"));
		addTwelveItems();
		String page = send("event=navGoPagedown");
		assertEquals("P06 P07 P08 P09 P10", productIds(page));
		assertTrue(page.contains("Page 2 of 3"));
		page = send("event=navGoBottom");
		assertEquals("P11 P12", productIds(page));
		assertTrue(page.contains("Page 3 of 3"));
		assertTrue(page.contains("<a><img src=\"mimes/pagedown_off.gif\""));
		assertEquals("P06 P07 P08 P09 P10", productIds(send("event=navGoPageup")));
		assertEquals("P01 P02 P03 P04 P05", productIds(send("event=navGoTop")));
		// An image button posts its click point as name.x and name.y; page 9 lies past the last
		// page, so page 3 is shown, and "abc" also leaves page 3.
		assertTrue(send("_event_navGoToPage.x=4&_event_navGoToPage.y=4&GOTO_PAGE=9").contains("Page 3 of 3"));
		assertTrue(send("_event_navGoToPage.x=4&_event_navGoToPage.y=4&GOTO_PAGE=abc").contains("Page 3 of 3"));
		assertTrue(send("_event_navGoToPage.x=4&_event_navGoToPage.y=4&GOTO_PAGE=0").contains("Page 1 of 3"));
	}

	@Test
	public void addItem() throws IOException {
		String page = send("_event_addEntry=Add");
		assertTrue(page.contains("<h2>Add inventory item</h2>"));
		assertTrue(page.contains("<td>Description</td>\n<td><input type=\"text\" name=\"DESCRIPTION\"></td>"));

		page = send("_event_addEntrySubmit=Add&PRODUCTID=P02&PRODUCTGROUP=Tools&DESCRIPTION=Hammer&UNIT=PC");
		assertTrue(page.contains("<td>P02</td>\n\n<td>Tools</td>\n\n<td>Hammer</td>\n\n<td>PC</td>"));
		// A new item starts with quantity 0.
		assertEquals("0", quantities(page));
		assertEquals("P01 P02", productIds(send("_event_addEntrySubmit=Add&PRODUCTID=P01&PRODUCTGROUP=G&DESCRIPTION=D&UNIT=PC")));

		send("_event_addEntry=Add");
		// Cancel ignores the PRODUCTID posted with it, so P03 is never added.
		assertEquals("P01 P02", productIds(send("_event_addEntryCancel=Cancel&PRODUCTID=P03")));
	}

	@Test
	public void filterByProductId() throws IOException {
		addItems(new String[] {"B01", "A01", "B02", "A02", "B03", "A03", "B04"});
		// Moving to page 2 first shows that setting a filter returns to page 1.
		send("event=navGoPagedown");
		String page = send("_event_queryEntries=Set+Filter");
		assertTrue(page.contains("<input type=\"text\" name=\"PRODUCTID\">"));

		page = send("_event_querySubmit=Set+Filter&PRODUCTID=B");
		assertEquals("B01 B02 B03 B04", productIds(page));
		assertTrue(page.contains("<td>Filter: B</td>"));
		assertTrue(page.contains("value=\"Reset Filter\""));
		assertTrue(page.contains("Page 1 of 1"));
		// Cancel keeps the filter B rather than taking A.
		assertEquals("B01 B02 B03 B04", productIds(send("_event_queryCancel=Cancel&PRODUCTID=A")));

		// An empty filter clears it: all seven items, the first five shown.
		page = send("_event_querySubmit=Set+Filter&PRODUCTID=");
		assertEquals("A01 A02 A03 B01 B02", productIds(page));
		assertTrue(page.contains("<td>No Filter</td>"));
		assertTrue(page.contains("Page 1 of 2"));
	}

	@Test
	public void saveQuantities() throws IOException {
		addItems(new String[] {"P01", "P02", "P03"});
		// The keys come in the list's order, P01, P02, P03.
		String[] keys = find("name=\"(\\d+)\" value=", 1, send("")).split(" ");

		assertEquals("4 0 9", quantities(send("_event_saveEntries=Save&" + keys[0] + "=4&" + keys[1] + "=0&" + keys[2] + "=9")));
		assertEquals("4 0 9", quantities(send("")));

		// With "abc" among them, only the first quantity is saved: the second keeps 0 and the
		// third keeps 9, not 1.
		String page = send("_event_saveEntries=Save&" + keys[0] + "=5&" + keys[1] + "=abc&" + keys[2] + "=1");
		assertTrue(page.contains("must be whole numbers"));
		assertEquals("5 0 9", quantities(send("")));
	}
}

/*
 * Looks up strings in the resource bundle loaded by ControllerServlet.doInitialize, returning null
 * when the key is missing or comes back as the key in parentheses.
 */
package alvoRia;

import java.util.MissingResourceException;

public class GetProperties {

	
	private GetProperties() {}

	/** Returns the String associated with the key */
		    public static String getString(String key)
       {
			try 
            {
				String res = ControllerServlet.RESOURCE_BUNDLE.getString(key);
				if (res.compareTo("(" + key + ")") == 0)
                { 
					return null;
				}
				return res;

			} 
            catch (MissingResourceException e) 
            {
				return null;
			}
		}
}

/*
 * Declares one conversion of any value into a JSONObject.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonSerializer {
    JSONObject toJson(Object value) throws JSONException;
}

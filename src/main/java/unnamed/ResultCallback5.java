/*
 * Callback pair for an operation that ends with either a JSON object or a failure message.
 */
package unnamed;

import org.json.JSONObject;

public interface ResultCallback5 {
    void onSuccess(JSONObject json);

    void onFailure(String message);
}

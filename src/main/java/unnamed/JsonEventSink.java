/*
 * Receives events as a bare name, a key-value pair, or typed JSON.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonEventSink {
  void onSignal(String event);
  void onKeyValue(String key, String value);
  void onJsonEvent(String type, JSONObject data);
}

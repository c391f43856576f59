/*
 * A string key and value pair, both fixed by the constructor.
 */
package unnamed;

public final class EventParam {
    public final String key;
    public final String value;

    public EventParam(String key, String value) {
        this.key = key;
        this.value = value;
    }
}

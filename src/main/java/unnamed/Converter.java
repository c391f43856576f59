/*
 * Maps a Request to a Response through a single convert method.
 */
package unnamed;

public interface Converter {
    Response convert(Request request);
}

/*
 * Concrete WebBase subtype that only passes its host to the superclass constructor.
 */
package unnamed;

public final class WebWrapper extends WebBase {
    public WebWrapper(WebHost host) {
        super(host);
    }
}

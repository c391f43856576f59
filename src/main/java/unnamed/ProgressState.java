/*
 * Names a progress state by its byte: zero prints IN_PROGRESS and any other value prints SUCCESS.
 */
package unnamed;

public final class ProgressState extends StringResolver {
    public final byte state;

    public ProgressState(byte b) {
        super();
        this.state = b;
    }

    @Override
    public final String toString() {
        if (this.state != 0) {
            return "SUCCESS";
        }
        return "IN_PROGRESS";
    }
}

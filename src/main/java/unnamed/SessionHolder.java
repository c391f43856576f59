/*
 * Extends SessionKeyboardModel with the SessionRequest it was created for, kept next to the model
 * configuration.
 */
package unnamed;

public final class SessionHolder extends SessionKeyboardModel {
    public final SessionRequest request;

    public SessionHolder(ModelConfig modelConfig, SessionRequest sessionRequest) {
        super(modelConfig);
        this.request = sessionRequest;
    }
}

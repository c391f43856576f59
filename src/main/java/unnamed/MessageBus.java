package unnamed;

import java.util.ArrayList;

/** Hands messages to their receivers (PurchaseUi.dispatchMessage, consumeEvent). */
public interface MessageBus {
    void dispatch(Message message, ArrayList receivers);

    boolean consume(Message message);
}

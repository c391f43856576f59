package unnamed;

public interface Subscriber {
    /**
     * Takes another Subscriber as its argument, not an item.
     */
    public void accept(Subscriber subscriber);

    /** ContinuationTask body 5: a closed subscriber takes no callback. */
    public boolean isClosed();

    public void subscribe(Object callback);
}

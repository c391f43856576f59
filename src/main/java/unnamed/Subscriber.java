package unnamed;

public interface Subscriber {
    /**
     * Takes another Subscriber as its argument, not an item.
     */
    public void accept(Subscriber subscriber);
}

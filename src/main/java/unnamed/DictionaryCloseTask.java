package unnamed;

/**
 * Closes a dictionary after its observers are gone: its words are dropped.
 */
public final class DictionaryCloseTask implements Runnable {
    public final BaseDictionary dictionary;
    public final byte kind;

    public DictionaryCloseTask(BaseDictionary dictionary, byte kind) {
        this.dictionary = dictionary;
        this.kind = kind;
    }

    @Override
    public final void run() {
        synchronized (dictionary) {
            dictionary.words.clear();
        }
    }
}

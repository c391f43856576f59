package unnamed;

import androidx.lifecycle.MutableLiveData;

/** A LiveData the panels observe (the trigger of their data and the flows they collect). */
public class CollectionHandle extends MutableLiveData<Object> {
    /** Sets the value (on the main thread), as a flow's tryEmit; always taken. */
    public boolean tryEmit(Object value) {
        setValue(value);
        return true;
    }
}

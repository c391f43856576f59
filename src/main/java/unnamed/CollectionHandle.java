package unnamed;

import androidx.lifecycle.MutableLiveData;

/** A LiveData the panels observe (the trigger of their data and the flows they collect). */
public class CollectionHandle extends MutableLiveData<Object> {
}

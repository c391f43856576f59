/*
 * Parcelable base for saved view state that keeps the parent's state in mSuperState and uses
 * EMPTY_STATE as the marker for "no parent state" across parcelling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseSavedState implements Parcelable {
    public static final EmptySavedState EMPTY_STATE = new EmptySavedState();
    public static final Parcelable.Creator<BaseSavedState> CREATOR = new SavedStateCreator((byte) 1);
    public final Parcelable mSuperState;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.mSuperState, i);
    }

    public BaseSavedState() {
        this.mSuperState = null;
    }

    public BaseSavedState(Parcel parcel, ClassLoader classLoader) {
        Parcelable readParcelable = parcel.readParcelable(classLoader);
        // A null read from the parcel becomes EMPTY_STATE, so the field is never null after
        // unparcelling.
        this.mSuperState = readParcelable == null ? EMPTY_STATE : readParcelable;
    }

    public BaseSavedState(Parcelable parcelable) {
        if (parcelable == null) {
            Checks.illegalArgument("superState must not be null");
            throw null;
        }
        // EMPTY_STATE passed in is stored as null, the reverse of the parcel constructor, so
        // writeToParcel then writes null for it.
        this.mSuperState = parcelable == EMPTY_STATE ? null : parcelable;
    }
}

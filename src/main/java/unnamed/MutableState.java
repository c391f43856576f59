/*
 * Holds a single value for the snapshot system as a chain of ValueRecords, with a SnapshotPolicy
 * deciding when two values count as equal. Reads go through Snapshots.readableRecord. Writes take
 * a writable record under the global lock and then send a notification. Merges succeed only when
 * the policy finds the values equivalent. The state can also be written to a Parcel as its value
 * plus a code for the policy.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A mutable state object that can be plugged into the Snapshot system
 */
public final class MutableState extends StateObject implements Parcelable, ObservableState {

    public final SnapshotPolicy policy;

    /**
     * Head of the record chain, replaced by prependStateRecord.
     */
    public ValueRecord stateRecord;

    public MutableState(Object value, SnapshotPolicy policy) {
        this.policy = policy;

        Snapshot snapshot = Snapshots.currentSnapshot();
        ValueRecord valueRecord = new ValueRecord(snapshot.getId(), value);
        if (!(snapshot instanceof GlobalSnapshot)) {
            // outside the global snapshot, also keep a record for snapshot id 1
            valueRecord.next = new ValueRecord(1L, value);
        }
        this.stateRecord = valueRecord;
    }

    @Override
    public final StateRecordBase getFirstStateRecord() {

        return this.stateRecord;
    }

    @Override
    public final StateRecordBase mergeRecords(StateRecordBase previous, StateRecordBase current, StateRecordBase applied) {
        // Returning current keeps the value already present when both sides agree. Returning null
        // reports that the records cannot be merged.
        if (policy.equivalent(((ValueRecord) current).value, ((ValueRecord) applied).value)) {
            return current;
        }
        return null;
    }

    @Override
    public final SnapshotPolicy getPolicy() {
        return policy;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void prependStateRecord(StateRecordBase value) {
        stateRecord = (ValueRecord) value;
    }

    @Override
    public final Object getValue() {
        return ((ValueRecord) Snapshots.readableRecord(this.stateRecord, this)).value;
    }

    @Override
    public final void setValue(final Object value) {
        ValueRecord current = (ValueRecord) Snapshots.readableRecord(this.stateRecord, this);
        // Equivalent values skip both the write and the notification. For example, setting the
        // same value again under the structural policy changes nothing.
        if (!policy.equivalent(current.value, value)) {
            ValueRecord st = this.stateRecord;
            Snapshot snapshot;

            // The current snapshot is read, and the writable record obtained and filled, while
            // globalLock is held. notifyWrites runs after the lock is released.
            synchronized (Snapshots.globalLock) {
                snapshot = Snapshots.currentSnapshot();
                ValueRecord write = (ValueRecord) Snapshots.writableRecord(st, this, snapshot, current);
                write.value = value;
            }
            Snapshots.notifyWrites(snapshot, this);
        }
    }

    @Override
    public final String toString() {
        ValueRecord current = (ValueRecord) Snapshots.firstRecord(stateRecord);
        // Shows the value of the first record, not the value readable in the current snapshot.
        return ("MutableState(value=" + current.value + ")@" + hashCode());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(getValue());
        // Policy codes 0, 1 and 2 are written after the value, and a reader must use the same
        // mapping.
        int policyParcelCode;
        if (policy.equals(NeverEqual.INSTANCE)) {
            policyParcelCode = 0;
        } else if (policy.equals(ReferentialEqualityPolicy.INSTANCE)) {
            policyParcelCode = 1;
        } else if (policy.equals(StructuralEqualityPolicy.INSTANCE)) {
            policyParcelCode = 2;
        } else {
            Preconditions.error("Only known types of MutableState's SnapshotMutationPolicy are supported");
            return;
        }
        parcel.writeInt(policyParcelCode);
    }

    public static final Creator<MutableState> CREATOR = new StateCreator((byte) 0);
}

/*
 * Receives either a list of Uris (j) or a failure (p) and forwards it to a remote callback. The
 * payload goes into a Parcel from proxy.P0, then proxy.T1 is called with that parcel and code 1
 * for a list or 2 for an error. After a list is sent, each Uri goes to owner.N's b when owner.O
 * (kind 0), owner.P (other kinds) or forceReport is true. Uris that pass ls8.i4 are first
 * rewritten by ls8.l4 with owner.X and "1". Other Uris are passed on only when flag x29.l8 reads
 * true.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class UriListResultCallback implements aza {
    /**
     * Kind 0 takes the first branch of j and p; any other value takes the default branch.
     */
    public final byte g;
    public final bd9 r;
    /**
     * When true, the per-Uri step after a send runs even if the owner's flag is false.
     */
    public final boolean y;
    public final ls8 E;

    public UriListResultCallback(ls8 owner, bd9 callback, boolean forceReport, byte kind) {
        g = kind;
        r = callback;
        y = forceReport;
        E = owner;
    }

    @Override
    public final void j(Object o) {
        byte kind = this.g;
        boolean forceReport = this.y;
        bd9 callback = this.r;
        ls8 owner = E;
        switch (kind) {
            case 0:
                {
                    ArrayList list = (ArrayList) o;
                    try {
                        // The callback must be a zc9, or this cast throws ClassCastException.
                        t28 proxy = (zc9) callback;
                        Parcel parcel = proxy.P0();
                        parcel.writeTypedList(list);
                        proxy.T1(parcel, 1);
                        // Read only after the list has been sent, so the send happens whatever
                        // these flags hold.
                        boolean report = owner.O;
                        gia pinger = owner.N;
                        if (!report && !forceReport) {
                            return;
                        }
                        for (Uri uri : (ArrayList<Uri>) list) {
                            // Kind 0 tests each Uri against owner.a0 and owner.b0.
                            if (ls8.i4(uri, owner.a0, owner.b0)) {
                                pinger.b(ls8.l4(uri, owner.X, "1").toString(), null, null, null);
                                continue;
                            }
                            p29 flag = x29.l8;
                            if ((Boolean) py8.e.c.a(flag)) {
                                pinger.b(uri.toString(), null, null, null);
                            }
                        }
                    } catch (RemoteException e) {
                        // A RemoteException anywhere in the try skips all remaining Uris and is
                        // passed to q2a.g.
                        q2a.g("", e);
                    }
                    return;
                }
            default:
                {
                    List list = (List) o;
                    try {
                        ArrayList secondList = owner.Z;
                        ArrayList firstList = owner.Y;
                        gia pinger = owner.N;
                        // Runs before the send and stops at the first Uri that passes ls8.i4, so
                        // owner.U grows by at most one per list.
                        for (Uri uri : (List<Uri>) list) {
                            if (ls8.i4(uri, firstList, secondList)) {
                                owner.U.getAndIncrement();
                                break;
                            }
                        }
                        t28 proxy = (zc9) callback;
                        Parcel parcel = proxy.P0();
                        parcel.writeTypedList(list);
                        proxy.T1(parcel, 1);
                        // Unlike kind 0, this branch reads owner.P and tests Uris against owner.Y
                        // and owner.Z.
                        if (!owner.P && !forceReport) {
                            return;
                        }
                        for (Uri uri : (List<Uri>) list) {
                            if (ls8.i4(uri, firstList, secondList)) {
                                pinger.b(ls8.l4(uri, owner.X, "1").toString(), null, null, null);
                                continue;
                            }
                            p29 flag = x29.l8;
                            if ((Boolean) py8.e.c.a(flag)) {
                                pinger.b(uri.toString(), null, null, null);
                            }
                        }
                    } catch (RemoteException e) {
                        q2a.g("", e);
                    }
                    return;
                }
        }
    }

    @Override
    public final void p(Throwable e) {
        byte kind = this.g;
        bd9 callback = this.r;
        switch (kind) {
            case 0:
                try {
                    String message = e.getMessage();
                    // "Internal error: " is 16 characters, so the capacity equals the final
                    // length. For message "timeout" it is 7 + 16 = 23. A null message is written
                    // as "Internal error: null".
                    int capacity = String.valueOf(message).length() + 16;
                    String s = new StringBuilder(capacity).append("Internal error: ").append(message).toString();
                    t28 proxy = (zc9) callback;
                    Parcel parcel = proxy.P0();
                    parcel.writeString(s);
                    proxy.T1(parcel, 2);
                } catch (RemoteException e1) {
                    q2a.g("", e1);
                }
                return;
            default:
                // Sends the same message text and code as kind 0.
                try {
                    String message = e.getMessage();
                    int capacity = String.valueOf(message).length() + 16;
                    String s = new StringBuilder(capacity).append("Internal error: ").append(message).toString();
                    t28 proxy = (zc9) callback;
                    Parcel parcel = proxy.P0();
                    parcel.writeString(s);
                    proxy.T1(parcel, 2);
                } catch (RemoteException e1) {
                    q2a.g("", e1);
                }
                return;
        }
    }
}

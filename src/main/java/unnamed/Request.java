/*
 * A parcelable request carrying extras, a config, application and package info, several strings,
 * an item list, options, two flags, two more bundles and an int code. writeToParcel writes them as
 * numbered fields, between an opening object header and the call that finishes it.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class Request extends SafeParcelableBase {
    public static final Parcelable.Creator<Request> CREATOR = new ParcelableCreator((byte) 10);
    public final Bundle extras;
    public final ParcelableConfig config;
    public final String text;
    public final ApplicationInfo applicationInfo;
    public final List items;
    public final PackageInfo packageInfo;
    public final String subText;
    public final String description;
    /**
     * options and label are the only non-final fields, so they can change after construction.
     */
    public ParcelableOptions options;
    public String label;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final Bundle parameters;
    public final Bundle metadata;
    public final int code;

    /**
     * Arguments follow the parcel's id order. The ArrayList is stored directly as items.
     */
    public Request(Bundle bundle, ParcelableConfig config2, ApplicationInfo applicationInfo2, String str, ArrayList arrayList, PackageInfo packageInfo2, String str2, String str3, ParcelableOptions options2, String str4, boolean z, boolean z2, Bundle bundle2, Bundle bundle3, int i2) {
        this.extras = bundle;
        this.config = config2;
        this.text = str;
        this.applicationInfo = applicationInfo2;
        this.items = arrayList;
        this.packageInfo = packageInfo2;
        this.subText = str2;
        this.description = str3;
        this.options = options2;
        this.label = str4;
        this.primaryFlag = z;
        this.secondaryFlag = z2;
        this.parameters = bundle2;
        this.metadata = bundle3;
        this.code = i2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i2) {
        // The value returned here must be passed to finishObjectHeader after every field has been
        // written.
        int i0 = NullChecks.beginObjectHeader(parcel, 20293);
        NullChecks.writeBundle(parcel, 1, this.extras);
        NullChecks.writeParcelable(parcel, 2, this.config, i2);
        NullChecks.writeParcelable(parcel, 3, this.applicationInfo, i2);
        NullChecks.writeString(parcel, 4, this.text);
        NullChecks.writeStringList(parcel, 5, this.items);
        NullChecks.writeParcelable(parcel, 6, this.packageInfo, i2);
        NullChecks.writeString(parcel, 7, this.subText);
        // Id 8 is not written, so the ids jump from 7 to 9.
        NullChecks.writeString(parcel, 9, this.description);
        NullChecks.writeParcelable(parcel, 10, this.options, i2);
        NullChecks.writeString(parcel, 11, this.label);
        // Each boolean, and the final int, is written as a header declaring 4 bytes followed by
        // one writeInt; true is written as 1 and false as 0.
        NullChecks.writeHeader(parcel, 12, 4);
        parcel.writeInt(this.primaryFlag ? 1 : 0);
        NullChecks.writeHeader(parcel, 13, 4);
        parcel.writeInt(this.secondaryFlag ? 1 : 0);
        NullChecks.writeBundle(parcel, 14, this.parameters);
        NullChecks.writeBundle(parcel, 15, this.metadata);
        NullChecks.writeHeader(parcel, 16, 4);
        parcel.writeInt(this.code);
        NullChecks.finishObjectHeader(parcel, i0);
    }
}

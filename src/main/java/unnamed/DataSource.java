/*
 * Declares a source that is opened with a DataSpec, reports its Uri, accepts SessionListener
 * observers and is closed, with open and close each declaring their own checked exceptions.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.internal.ads.zzat;
import com.google.android.gms.internal.ads.zzgr;
import com.google.android.gms.internal.ads.zzgx;
import com.google.android.gms.internal.ads.zzhc;
import com.google.android.gms.internal.ads.zzhn;
import com.google.android.gms.internal.ads.zzhq;
import com.google.android.gms.internal.ads.zzhw;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public interface DataSource extends TransferSource {
    void addTransferListener(SessionListener transferListener);

    void close() throws zzgr, zzgx, zzhn, zzhq, zzhw;

    /**
     * Defaults to Collections.EMPTY_MAP, an immutable empty map, so implementors with no headers
     * need not override it and callers must not put into the result.
     */
    default Map getRequestHeaders() {
        return Collections.EMPTY_MAP;
    }

    Uri getUri();

    long open(DataSpec dataSpec) throws zzat, zzhc, UnsupportedEncodingException;
}

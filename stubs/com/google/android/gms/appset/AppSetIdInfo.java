// Stand-in for Play services' app set ID info (com.google.android.gms.appset.AppSetIdInfo): the
// ID and its scope (nothing in the tree reads them yet).
package com.google.android.gms.appset;

public final class AppSetIdInfo {
    public static final int SCOPE_APP = 1;

    final String id;
    final int scope;

    public AppSetIdInfo(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }
}

/*
 * Puts the stored gct string into the params bundle of a BundleHolder and adds de as "1" only when
 * the flag is set. The fallback path writes gct alone into the holder's fallbackParams. A
 * non-BundleHolder argument throws ClassCastException.
 */
package unnamed;

import android.os.BaseBundle;

public final class AnalyticsBundleWriter implements AnalyticsWriter {
    public final String gctValue;
    public final boolean deFlag;

    public AnalyticsBundleWriter(String gctValue, boolean deFlag) {
        this.gctValue = gctValue;
        this.deFlag = deFlag;
    }

    @Override
    public final void write(Object obj) {
        BaseBundle bundle = ((BundleHolder) obj).params;
        bundle.putString("gct", this.gctValue);
        if (this.deFlag) {
            bundle.putString("de", "1");
        }
    }

    @Override
    public final void writeFallback(Object obj) {
        ((BundleHolder) obj).fallbackParams.putString("gct", this.gctValue);
    }
}

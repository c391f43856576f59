/*
 * Builds a signals payload holding the app version, a fixed signals version string, the package
 * name, the current time and the elapsed time in seconds, and the version code. It then wraps the
 * payload in an envelope from the config, sets kind 5 and mode 2, and base64-encodes the envelope
 * bytes. The run is tracked as event 55: begin at the start, failure on any throwable, finish
 * always. Only an UnsupportedEncodingException is swallowed, which yields "7"; anything else is
 * rethrown after being recorded.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.UnsupportedEncodingException;

public final class SignalsEncoder {

  public final Context context;

  public final EventTracker store;

  public final SignalConfig config;

  public final String appVersion;

  public SignalsEncoder(
      final Context context,
      final EventTracker store,
      final SignalConfig config,
      final AppInfo appInfo) {
    this.context = context;
    this.store = store;
    this.config = config;
    this.appVersion = appInfo.getVersion();
  }

  public final String encodeSignals(final long startTime) {
    final TrackedEvent eventBuilder = this.store.start(55);
    String encodedSignalsBlob;
    try {
      try {
        eventBuilder.begin();
        final ConfigBuilderHolder data = SignalsPayload.newBuilder();

        final String appVersion = this.appVersion;
        // Every setter is preceded by copyOnWrite, so the builder's instance is writable before it
        // changes.
        data.copyOnWrite();
        ((SignalsPayload) data.instance)
            .setAppVersion(appVersion);

        data.copyOnWrite();
        ((SignalsPayload) data.instance)
            .setSignalsVersion("0.825731049");

        final String pkgName = this.context.getPackageName();
        data.copyOnWrite();
        ((SignalsPayload) data.instance)
            .setPackageName(pkgName);

        final long nowSeconds = System.currentTimeMillis() / 1000L;
        data.copyOnWrite();
        ((SignalsPayload) data.instance)
            .setTimestampSeconds(nowSeconds);

        // Elapsed seconds are truncated; for example, a startTime 2,500 ms ago gives 2.
        final long elapsedSeconds = (System.currentTimeMillis() - startTime) / 1000L;
        data.copyOnWrite();
        ((SignalsPayload) data.instance)
            .setElapsedSeconds(elapsedSeconds);

        // A missing package info is stored as version code -1 instead of failing the whole encode.
        try {
          final long versionCode = this.context.getPackageManager().getPackageInfo(
              this.context.getPackageName(), 0).versionCode;
          data.copyOnWrite();
          ((SignalsPayload) data.instance).setVersionCode(versionCode);
        } catch (final PackageManager.NameNotFoundException ex3) {
          data.copyOnWrite();
          ((SignalsPayload) data.instance).setVersionCode(-1L);
        }

        final SignalConfig config = this.config;
        boolean loaded;
        // The loaded flag is read under the config's lock, and load runs only when the flag was
        // false.
        synchronized (config) {
          loaded = config.loaded;
        }
        if (!loaded) {
          config.load();
        }
        final ConfigBuilderHolder envelope = config.wrap(null, ((SignalsPayload) data.build()).toByteArray());
        envelope.copyOnWrite();
        ((SignalsEnvelope) envelope.instance).setKind(5);
        envelope.copyOnWrite();
        ((SignalsEnvelope) envelope.instance).setMode(2);
        final byte[] byteArray = ((SignalsEnvelope) envelope.build()).toByteArray();

        // If the default encoder has a padding char, a Base64Encoder with the same alphabet and a
        // null padding char is used in its place.
        BaseEncoder encoder = BaseEncoder.DEFAULT;
        if (encoder.paddingChar != null) {
          final EncodingAlphabet alphabet = encoder.alphabet;
          encoder = new Base64Encoder(alphabet, null);
        }

        encodedSignalsBlob = encoder.encode(byteArray.length, byteArray);
      } catch (final Throwable ex) {
        eventBuilder.recordFailure(ex);
        if (!(ex instanceof UnsupportedEncodingException)) {
          throw ex;
        }
        // This fallback matches the "7" that SignalsCollector.collect returns when config is not
        // loaded.
        encodedSignalsBlob = Integer.toString(7);
      }
    } finally {
      eventBuilder.finish();
    }
    return encodedSignalsBlob;
  }
}

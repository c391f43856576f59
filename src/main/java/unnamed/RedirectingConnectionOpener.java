/*
 * Opens an HTTP connection for a UrlRequest and follows redirects itself. Each attempt opens the
 * current URL with a timeout from FlagRegistry and turns off automatic redirects. A 3xx response
 * has its Location header resolved against the current URL before the next attempt. The first
 * non-redirect response is kept for close to disconnect. Too many attempts, a missing Location
 * header, a scheme other than http or https, and non-HTTP connections are reported through
 * ThrowHelper.throwIoException.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Set;

public final class RedirectingConnectionOpener implements Closeable {

	public HttpURLConnection connection;
	public Supplier2 supplier;
	public UrlRequest request;

	public final HttpURLConnection openConnection(UrlRequest request) throws IOException {
		this.supplier = new AdConstantSupplier((byte)8);
		this.request = request;
		((Integer) this.supplier.get()).getClass();
		UrlRequest current = this.request;
		current.getClass();
		Set features = FeatureSets.ENABLED;
		FlagRegistry flags = FlagRegistry.INSTANCE;
		FlagKey timeoutFlag = FlagRegistry.REDIRECT_TIMEOUT;
		// The single flag value serves as both connect and read timeout, in milliseconds.
		int timeout = ((Integer) flags.flags.get(timeoutFlag)).intValue();
		URL url = new URL(current.url);
		int attempts = 0;
		while(true) {
			++attempts;
			// Attempts 1 to 20 each open a connection, so a chain that needs a 21st request fails
			// here.
			if(attempts > 20) {
				ThrowHelper.throwIoException("Too many redirects (" + 20 + ")");
				return null;
			}

			URLConnection urlConnection = url.openConnection();
			urlConnection.setConnectTimeout(timeout);
			urlConnection.setReadTimeout(timeout);
			if(urlConnection instanceof HttpURLConnection) {
				HttpURLConnection httpConnection = (HttpURLConnection) urlConnection;
				ConnectionTracer tracer = new ConnectionTracer();
				tracer.onRequest(httpConnection, null);
				// Automatic redirects are off so that each hop's Location and scheme can be
				// checked here.
				httpConnection.setInstanceFollowRedirects(false);
				int responseCode = httpConnection.getResponseCode();
				tracer.onResponse(httpConnection, responseCode);

				if(responseCode / 100 == 3) {
					String location = httpConnection.getHeaderField("Location");
					httpConnection.disconnect();
					if(location == null) {
						ThrowHelper.throwIoException("Missing Location header in redirect");
						return null;
					}

					url = new URL(url, location);
					String protocol = url.getProtocol();
					if(protocol == null) {
						ThrowHelper.throwIoException("Protocol is null");
						return null;
					}

					if(!protocol.equals("http") && (!protocol.equals("https"))) {
						ThrowHelper.throwIoException("Unsupported scheme: " + protocol);
						return null;
					}

					StringBuilder message = new StringBuilder();
					message.append("Redirecting to ");
					message.append(location);
					DebugLog.debug(message.toString());
					continue;
				}

				this.connection = httpConnection;
				return httpConnection;
			}

			ThrowHelper.throwIoException("Invalid protocol.");
			return null;
		}
	}

	@Override
	public final void close() {
		// Does nothing if openConnection never stored a connection.
		if(this.connection != null) {
			this.connection.disconnect();
		}
	}
}

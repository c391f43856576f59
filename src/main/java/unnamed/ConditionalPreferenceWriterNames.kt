package unnamed

import android.os.Bundle

// The types ConditionalPreferenceWriter (an ad request's flag written into its bundle) names.

/** Writes its value into the target it is given. */
interface BundleWriter { fun writeTo(target: Any?) }
/** The request parameters' bundle (its main params) and its fallback params. */
class BundleHolder(@JvmField val bundle: Bundle, @JvmField val fallbackParams: Bundle = Bundle()) {
    @JvmField val params: Bundle = bundle
}

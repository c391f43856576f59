package unnamed

import android.os.Bundle

// The types ConditionalPreferenceWriter (an ad request's flag written into its bundle) names.

/** Writes its value into the target it is given. */
interface BundleWriter { fun writeTo(target: Any?) }
/** The request parameters' bundle. */
class BundleHolder(@JvmField val bundle: Bundle)

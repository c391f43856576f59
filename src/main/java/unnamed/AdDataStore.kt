/*
 * Keeps a set of ad-enhance settings in a Jetpack DataStore file as one JSON text. The data class
 * holds every setting, with zero or false as its default. Its Builder derives changed copies,
 * which suits DataStore's updateData. DataStore calls the serializer's readFrom to turn the file's
 * bytes into a record and writeTo to turn a record back into bytes, so both must use the same key
 * names.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.dataStore
import org.json.JSONException
import org.json.JSONObject
import java.io.InputStream
import java.io.OutputStream

/**
 * The ad-enhance settings store (file ad_enhance.pb) read and written by AdEnhanceRepository.
 */
typealias AdDataStore = DataStore<AdEnhanceSettings>

/**
 * The dataStore delegate makes a single store for this file name. DataStore fails at runtime if
 * two stores are open on the same file, so this property should be the only declaration for
 * ad_enhance.pb.
 */
val Context.adDataStore: AdDataStore by dataStore("ad_enhance.pb", AdEnhanceSettings.SERIALIZER)

/**
 * Every property has a default, so AdEnhanceSettings() is the all-zero record the serializer falls
 * back to.
 */
data class AdEnhanceSettings(
    val enhanceTarget: Int = 0,
    val totalCached: Int = 0,
    val totalAdsRemoved: Int = 0,
    val delayDetection: Boolean = false,
    val cachingCount: Int = 0,
    val enhanceCap: Int = 0,
    val adDetectionLevel: Int = 0,
    val dailyAdLimit: Int = 0,
    val showElapsedTime: Boolean = false,
    val detectionDelay: Long = 0L,
    val dailyAdThreshold: Int = 0,
    val isEnabled: Boolean = false,
    val highlightAds: Boolean = false,
    val refreshInterval: Long = 0L,
    val featureEnabled: Boolean = false,
    val enableUmp: Boolean = false,
    val maxCount: Int = 0,
    val secondaryCount: Int = 0,
    val extraEnabled: Boolean = false,
) {
    // The builder starts from this record. Because each setter copies, the record itself never
    // changes.
    fun toBuilder() = Builder(this)

    // Each setter replaces value with a changed copy and returns the builder, so calls chain. For
    // example, toBuilder().setMaxCount(3).setIsEnabled(true).build() gives the source record with
    // maxCount 3 and isEnabled true.
    class Builder(private var value: AdEnhanceSettings) {
        fun setAdDetectionLevel(v: Int) = apply { value = value.copy(adDetectionLevel = v) }
        fun setDailyAdLimit(v: Int) = apply { value = value.copy(dailyAdLimit = v) }
        fun setShowElapsedTime(v: Boolean) = apply { value = value.copy(showElapsedTime = v) }
        fun setDetectionDelay(v: Long) = apply { value = value.copy(detectionDelay = v) }
        fun setDailyAdThreshold(v: Int) = apply { value = value.copy(dailyAdThreshold = v) }
        fun setIsEnabled(v: Boolean) = apply { value = value.copy(isEnabled = v) }
        fun setHighlightAds(v: Boolean) = apply { value = value.copy(highlightAds = v) }
        fun setEnhanceCap(v: Int) = apply { value = value.copy(enhanceCap = v) }
        fun setRefreshInterval(v: Long) = apply { value = value.copy(refreshInterval = v) }
        fun setFeatureEnabled(v: Boolean) = apply { value = value.copy(featureEnabled = v) }
        fun setEnableUmp(v: Boolean) = apply { value = value.copy(enableUmp = v) }
        fun setMaxCount(v: Int) = apply { value = value.copy(maxCount = v) }
        fun setSecondaryCount(v: Int) = apply { value = value.copy(secondaryCount = v) }
        fun setExtraEnabled(v: Boolean) = apply { value = value.copy(extraEnabled = v) }
        fun build() = value
    }

    companion object {
        /** Stored as one JSON object, a field per property; a missing field keeps its default. */
        val SERIALIZER = object : Serializer<AdEnhanceSettings> {
            // DataStore uses this when the file does not exist yet.
            override val defaultValue = AdEnhanceSettings()

            override suspend fun readFrom(input: InputStream): AdEnhanceSettings {
                // Reads the whole stream and decodes it as UTF-8, the encoding writeTo uses.
                val text = input.readBytes().decodeToString()
                // An empty file yields the defaults before parsing, since JSONObject of empty text
                // throws.
                if (text.isEmpty()) return defaultValue
                val json = try {
                    JSONObject(text)
                } catch (e: JSONException) {
                    // Malformed text becomes DataStore's CorruptionException. No corruption
                    // handler is given to the delegate, so the read fails with it.
                    throw CorruptionException("Cannot read ad settings", e)
                }
                // Each optX call takes the default when its key is absent. optInt also converts a
                // number of another type, so 2.9 reads as 2.
                val d = defaultValue
                // The arguments are positional and follow the constructor's order. Reordering the
                // properties without reordering these lines would put values into the wrong
                // fields.
                return AdEnhanceSettings(
                    json.optInt("enhanceTarget", d.enhanceTarget),
                    json.optInt("totalCached", d.totalCached),
                    json.optInt("totalAdsRemoved", d.totalAdsRemoved),
                    json.optBoolean("delayDetection", d.delayDetection),
                    json.optInt("cachingCount", d.cachingCount),
                    json.optInt("enhanceCap", d.enhanceCap),
                    json.optInt("adDetectionLevel", d.adDetectionLevel),
                    json.optInt("dailyAdLimit", d.dailyAdLimit),
                    json.optBoolean("showElapsedTime", d.showElapsedTime),
                    json.optLong("detectionDelay", d.detectionDelay),
                    json.optInt("dailyAdThreshold", d.dailyAdThreshold),
                    json.optBoolean("isEnabled", d.isEnabled),
                    json.optBoolean("highlightAds", d.highlightAds),
                    json.optLong("refreshInterval", d.refreshInterval),
                    json.optBoolean("featureEnabled", d.featureEnabled),
                    json.optBoolean("enableUmp", d.enableUmp),
                    json.optInt("maxCount", d.maxCount),
                    json.optInt("secondaryCount", d.secondaryCount),
                    json.optBoolean("extraEnabled", d.extraEnabled),
                )
            }

            override suspend fun writeTo(t: AdEnhanceSettings, output: OutputStream) {
                // These keys must match readFrom's exactly. A key renamed on only one side reads
                // back as its default.
                val json = JSONObject()
                    .put("enhanceTarget", t.enhanceTarget)
                    .put("totalCached", t.totalCached)
                    .put("totalAdsRemoved", t.totalAdsRemoved)
                    .put("delayDetection", t.delayDetection)
                    .put("cachingCount", t.cachingCount)
                    .put("enhanceCap", t.enhanceCap)
                    .put("adDetectionLevel", t.adDetectionLevel)
                    .put("dailyAdLimit", t.dailyAdLimit)
                    .put("showElapsedTime", t.showElapsedTime)
                    .put("detectionDelay", t.detectionDelay)
                    .put("dailyAdThreshold", t.dailyAdThreshold)
                    .put("isEnabled", t.isEnabled)
                    .put("highlightAds", t.highlightAds)
                    .put("refreshInterval", t.refreshInterval)
                    .put("featureEnabled", t.featureEnabled)
                    .put("enableUmp", t.enableUmp)
                    .put("maxCount", t.maxCount)
                    .put("secondaryCount", t.secondaryCount)
                    .put("extraEnabled", t.extraEnabled)
                // Writes the JSON text as UTF-8 bytes, which readFrom decodes the same way.
                output.write(json.toString().encodeToByteArray())
            }
        }
    }
}

// Stand-in for the ads SDK's internal copy of the Tink crypto library (its keys, parameters, proto
// builders and key-format helpers) and for the measurement SDK's flags and module-version lookup
// that KeySerializationDispatcher uses: plain bodies so the project's code compiles and runs.
// Proto encoding, validation, FIPS state and the serialization registry hand on to the served Tink
// library (tink-android); a flag is its default, and no Play services module is installed.
package unnamed

import android.content.Context
import com.google.crypto.tink.config.internal.TinkFipsUtil
import com.google.crypto.tink.internal.MutableSerializationRegistry
import com.google.crypto.tink.proto.AesCtrHmacAeadKeyFormat
import com.google.crypto.tink.proto.AesCtrKeyFormat
import com.google.crypto.tink.proto.AesCtrParams
import com.google.crypto.tink.proto.AesGcmSivKey
import com.google.crypto.tink.proto.HashType
import com.google.crypto.tink.proto.HmacKeyFormat
import com.google.crypto.tink.proto.HmacParams
import com.google.crypto.tink.proto.KeyTemplate
import com.google.crypto.tink.proto.KmsEnvelopeAeadKeyFormat
import com.google.crypto.tink.proto.OutputPrefixType
import com.google.crypto.tink.proto.XAesGcmKeyFormat
import com.google.crypto.tink.proto.XAesGcmParams
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.MessageLite
import com.google.crypto.tink.subtle.EngineFactory
import com.google.crypto.tink.subtle.Enums
import com.google.crypto.tink.subtle.Validators
import com.google.crypto.tink.util.Bytes
import java.math.BigInteger
import java.security.GeneralSecurityException
import java.security.NoSuchProviderException
import java.security.Provider

// The roles KeySerializationDispatcher plays.

interface MeasurementFlagSupplier { fun readFlagValue(): Any? }

interface PairConsumer { fun accept(first: Any?, second: Any?) }

interface ModuleVersionSource {
    fun getRemoteVersion(context: Context, module: String, retry: Boolean): Int
    fun getLocalVersion(context: Context, module: String): Int
}

interface ModuleSelectionStrategy {
    fun chooseModule(context: Context, str: String, source: ModuleVersionSource): ModuleSelection
}

interface VoidCallback { fun doNothing() }

interface SimpleCallback { fun doNothing() }

interface ParametersWriter {
    @Throws(GeneralSecurityException::class)
    fun serializeParameters(parameters: KeyParameters): SerializedParameters
}

interface ParametersReader {
    @Throws(GeneralSecurityException::class)
    fun parseParameters(serialized: SerializedParameters): KeyParameters?
}

interface KeyReader {
    @Throws(GeneralSecurityException::class)
    fun parseKey(serialized: SerializedKey): CryptoKey?
}

interface KeyWriter {
    @Throws(GeneralSecurityException::class)
    fun serializeKey(key: CryptoKey): SerializedKey
}

interface PrimitiveBuilder {
    @Throws(GeneralSecurityException::class)
    fun buildKey(key: CryptoKey): Any?
}

interface RegistryInitializer { fun initialize() }

interface JceEngineSource { fun getMacInstance(algorithm: String, provider: Provider?): Any }

interface ObjectConsumer { fun checkKeyFormat(keyFormat: Any?) }

// Measurement flags: a flag is its index, key and default; no flag service is read.

class IndexedMeasurementFlag(@JvmField val index: Int, @JvmField val key: String, private val defaultValue: Any) {
    fun get(): Any = defaultValue
}

class MeasurementFlagFactory {
    fun createLong(index: Int, defaultValue: Long, key: String) = IndexedMeasurementFlag(index, key, defaultValue)
    fun createBoolean(index: Int, key: String, defaultValue: Boolean) = IndexedMeasurementFlag(index, key, defaultValue)
    fun longFlag(index: Int, defaultValue: Long, key: String) = createLong(index, defaultValue, key)
}

object MeasurementFlags {
    // Placeholder: its value is in no file.
    @JvmField val ALL: List<Any> = emptyList()
    @JvmField val registry = MeasurementFlagFactory()
}

// Placeholder: the flag groups' suppliers' values are in no file.
object TestFlags { @JvmField val SUPPLIER = ValueSupplier { null } }
object SdkFlags { @JvmField val SUPPLIER = ValueSupplier { null } }
object AttributionFlags { @JvmField val SUPPLIER = ValueSupplier { null } }

object TestFlagValues { @JvmField val FACTORY = MeasurementFlagFactory() }
object SdkFlagValues { @JvmField val FACTORY = MeasurementFlagFactory() }
object AttributionFlagValues { @JvmField val FACTORY = MeasurementFlagFactory() }

/** A flag read's empty result. */
class EmptyResult

/** A Play services remote client. */
interface RemoteClient { fun connect() }

object RemoteClientBase {
    // Placeholder: its value is in no file.
    @JvmField val INIT_MARKER = 0
}

/** The module chosen: remote (1), local (-1) or none (0), with both versions. */
class ModuleSelection {
    @JvmField var localVersion = 0
    @JvmField var remoteVersion = 0
    @JvmField var selectedModule = 0
}

/** Play services module versions: no module is installed here, so each version is 0. */
object ModuleVersions {
    @JvmStatic fun getRemoteVersion(context: Context, module: String, retry: Boolean): Int = 0
    @JvmStatic fun getLocalVersion(context: Context, module: String): Int = 0
}

// Keys, parameters and their parts.

abstract class CryptoKey

abstract class KeyParameters

/** A key format handed to a key manager. */
interface FormatDescriptor

/** A secret part of a key. */
class SecretValue(@JvmField val value: Any?)

class SecretByteArray private constructor(private val bytes: ByteArray) {
    companion object {
        @JvmStatic fun copyOf(bytes: ByteArray) = SecretByteArray(bytes.copyOf())
    }
}

/** The output-prefix variants of keys whose variant type the dispatcher does not name. */
enum class KeyOutputVariant { TINK, CRUNCHY, NO_PREFIX }

private fun outputPrefixOf(variant: KeyOutputVariant?): OutputPrefixType = when (variant) {
    KeyOutputVariant.TINK -> OutputPrefixType.TINK
    KeyOutputVariant.CRUNCHY -> OutputPrefixType.CRUNCHY
    KeyOutputVariant.NO_PREFIX -> OutputPrefixType.RAW
    null -> throw GeneralSecurityException("Unable to serialize variant: null")
}

private fun typeUrl(url: String): Bytes = Bytes.copyFrom(url.toByteArray(Charsets.US_ASCII))

/** The key and its serialized forms for the registry. */
class SerializedParameters private constructor(@JvmField val keyTemplate: KeyTemplate) {
    companion object {
        @JvmStatic fun create(keyTemplate: KeyTemplate) = SerializedParameters(keyTemplate)
    }
}

class SerializedKey private constructor(
    @JvmField val typeUrl: String, @JvmField val value: ByteString, @JvmField val keyMaterialType: Int,
    @JvmField val outputPrefixType: OutputPrefixType, @JvmField val idRequirement: Int?
) {
    companion object {
        /**
         * Builds with no check, unlike Tink's ProtoKeySerialization.create, which throws
         * GeneralSecurityException when an id requirement is given with the RAW output prefix or
         * is missing with any other prefix.
         */
        @JvmStatic fun create(typeUrl: String, value: ByteString, keyMaterialType: Int, outputPrefixType: OutputPrefixType,
                              idRequirement: Int?) = SerializedKey(typeUrl, value, keyMaterialType, outputPrefixType, idRequirement)
    }
}

// Signatures, HMAC PRF and RSA-SSA-PSS.

open class SignatureKey : CryptoKey()

object SignatureFactory {
    // Placeholder: its body is in no file.
    @JvmStatic @Throws(GeneralSecurityException::class)
    fun create(key: SignatureKey): Any? = null
}

class HmacPrfSecretKey : CryptoKey()

class HmacPrfPrimitive

object FipsCompatibility {
    /** Kind 2 is an algorithm that needs the BoringCrypto module in FIPS mode. */
    @JvmStatic fun isCompatible(kind: Int): Boolean =
        if (kind == 2) TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO.isCompatible()
        else TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS.isCompatible()
}

object FipsMode { @JvmStatic fun isEnabled(): Boolean = TinkFipsUtil.useOnlyFips() }

object SignatureValidators {
    @JvmStatic @Throws(GeneralSecurityException::class)
    fun validateHash(hash: Enums.HashType) = Validators.validateSignatureHash(hash)
    @JvmStatic @Throws(GeneralSecurityException::class)
    fun validateModulusSize(bits: Int) = Validators.validateRsaModulusSize(bits)
    @JvmStatic @Throws(GeneralSecurityException::class)
    fun validatePublicExponent(exponent: BigInteger) = Validators.validateRsaPublicExponent(exponent)
}

/** The JCE engine lookups. */
class JceEngine(@JvmField val policy: EngineFactory<*, *>)

object JceEngines { @JvmField val KEY_FACTORY = JceEngine(EngineFactory.KEY_FACTORY) }

enum class RsaPssHashKind { SHA256, SHA384, SHA512 }

enum class RsaPssPrefixVariant { TINK, CRUNCHY, LEGACY, NO_PREFIX }

class RsaPssSettings(
    @JvmField val modulusSizeBits: Int, @JvmField val publicExponent: BigInteger, @JvmField val sigHash: RsaPssHashKind?,
    @JvmField val mgf1Hash: RsaPssHashKind?, @JvmField val saltLengthBytes: Int, @JvmField val variant: RsaPssPrefixVariant?
) : KeyParameters() {
    companion object {
        @JvmField val DEFAULT_PUBLIC_EXPONENT: BigInteger = BigInteger.valueOf(65537)
    }
}

class RsaPssSettingsBuilder {
    @JvmField var sigHash: RsaPssHashKind? = null
    @JvmField var mgf1Hash: RsaPssHashKind? = null
    @JvmField var publicExponent: BigInteger = RsaPssSettings.DEFAULT_PUBLIC_EXPONENT
    @JvmField var variant: RsaPssPrefixVariant? = null
    private var modulusSizeBits = 0
    private var saltLengthBytes = 0

    fun setModulusSizeBits(bits: Int) = apply { modulusSizeBits = bits }
    fun setSaltLengthBytes(length: Int) = apply { saltLengthBytes = length }
    /**
     * Builds from whatever is set, nulls and zeros included, unlike Tink's RSA-SSA-PSS parameters
     * builder. That builder throws GeneralSecurityException when a hash type, the salt length or
     * the variant is unset, when the modulus is under 2048 bits or when the signature and MGF1
     * hashes differ.
     */
    fun build() = RsaPssSettings(modulusSizeBits, publicExponent, sigHash, mgf1Hash, saltLengthBytes, variant)
}

class RsaPssVerifyingKey(@JvmField val settings: RsaPssSettings, @JvmField val modulus: BigInteger, @JvmField val outputPrefix: Bytes)

class RsaPssSigningKey(
    @JvmField val publicKey: RsaPssVerifyingKey, @JvmField val privateExponent: SecretValue, @JvmField val primeP: SecretValue,
    @JvmField val primeQ: SecretValue, @JvmField val primeExponentP: SecretValue, @JvmField val primeExponentQ: SecretValue,
    @JvmField val crtCoefficient: SecretValue
) : CryptoKey()

class RsaPssSigner {
    companion object {
        // Placeholder: its body is in no file.
        @JvmStatic @Throws(GeneralSecurityException::class, NoSuchProviderException::class)
        fun create(key: RsaPssSigningKey): Any? = null
    }
}

object RsaPssHashConversions {
    @JvmField val DIGEST_KIND = EnumConverter(
        mapOf(Enums.HashType.SHA256 to RsaPssHashKind.SHA256, Enums.HashType.SHA384 to RsaPssHashKind.SHA384,
            Enums.HashType.SHA512 to RsaPssHashKind.SHA512),
        mapOf(RsaPssHashKind.SHA256 to Enums.HashType.SHA256, RsaPssHashKind.SHA384 to Enums.HashType.SHA384,
            RsaPssHashKind.SHA512 to Enums.HashType.SHA512))
}

object RsaSsaPssFormats {
    @JvmField val TYPE_URL = typeUrl("type.googleapis.com/google.crypto.tink.RsaSsaPssPrivateKey")
    @JvmField val HASH_CONVERTER = EnumConverter(
        mapOf(HashType.SHA256 to RsaPssHashKind.SHA256, HashType.SHA384 to RsaPssHashKind.SHA384,
            HashType.SHA512 to RsaPssHashKind.SHA512),
        mapOf(RsaPssHashKind.SHA256 to HashType.SHA256, RsaPssHashKind.SHA384 to HashType.SHA384,
            RsaPssHashKind.SHA512 to HashType.SHA512))
    @JvmField val VARIANT_CONVERTER = EnumConverter(
        mapOf(OutputPrefixType.TINK to RsaPssPrefixVariant.TINK, OutputPrefixType.CRUNCHY to RsaPssPrefixVariant.CRUNCHY,
            OutputPrefixType.LEGACY to RsaPssPrefixVariant.LEGACY, OutputPrefixType.RAW to RsaPssPrefixVariant.NO_PREFIX),
        mapOf(RsaPssPrefixVariant.TINK to OutputPrefixType.TINK, RsaPssPrefixVariant.CRUNCHY to OutputPrefixType.CRUNCHY,
            RsaPssPrefixVariant.LEGACY to OutputPrefixType.LEGACY, RsaPssPrefixVariant.NO_PREFIX to OutputPrefixType.RAW))
}

object KmsEnvelopeFormats {
    @JvmField val TYPE_URL = typeUrl("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")

    // Placeholder: its body is in no file.
    @JvmStatic fun toParameters(format: KmsEnvelopeAeadKeyFormat, outputPrefixType: OutputPrefixType): KeyParameters? = null
}

// HMAC keys.

enum class HmacHashKind { SHA1, SHA224, SHA256, SHA384, SHA512 }

enum class HmacPrefixVariant { TINK, CRUNCHY, LEGACY, NO_PREFIX }

class HmacSettings(
    @JvmField val keySizeBytes: Int, @JvmField val tagSizeBytes: Int, @JvmField val hashType: HmacHashKind?,
    @JvmField val variant: HmacPrefixVariant?
) : KeyParameters()

/** The SDK's parameters builder; kind 15 builds HMAC settings. */
class ConfigurableBuilder(@JvmField val kind: Byte) {
    @JvmField var hashType: HmacHashKind? = null
    @JvmField var variant: HmacPrefixVariant? = null
    private var keySizeBytes = 0
    private var tagSizeBytes = 0

    fun setKeySizeBytes(size: Int) = apply { keySizeBytes = size }
    fun setTagSizeBytes(size: Int) = apply { tagSizeBytes = size }
    /**
     * Builds from any values, a null hash type or variant included, unlike Tink's HMAC parameters
     * builder. That builder throws GeneralSecurityException on an unset field, a key under 16
     * bytes or a tag size the hash does not allow.
     */
    fun build() = HmacSettings(keySizeBytes, tagSizeBytes, hashType, variant)
}

class HmacSecretKey(@JvmField val parameters: KeyParameters?, @JvmField val keyBytes: SecretByteArray?, @JvmField val idRequirement: Int?) :
    CryptoKey()

/** The SDK's key builder; kind 14 builds HMAC keys. */
class KeyAssemblyBuilder(@JvmField val kind: Byte) {
    @JvmField var parameters: KeyParameters? = null
    @JvmField var keyBytes: SecretByteArray? = null
    @JvmField var idRequirement: Int? = null

    /**
     * Builds with no check, unlike Tink's HMAC key builder. That builder throws
     * GeneralSecurityException when the parameters or key bytes are missing, when the key length
     * differs from the parameters' key size, or when the id requirement does not fit the variant.
     */
    fun build(): CryptoKey = HmacSecretKey(parameters, keyBytes, idRequirement)
}

object HmacFormats {
    @JvmField val HASH_CONVERTER = EnumConverter(
        mapOf(HashType.SHA1 to HmacHashKind.SHA1, HashType.SHA224 to HmacHashKind.SHA224, HashType.SHA256 to HmacHashKind.SHA256,
            HashType.SHA384 to HmacHashKind.SHA384, HashType.SHA512 to HmacHashKind.SHA512),
        mapOf(HmacHashKind.SHA1 to HashType.SHA1, HmacHashKind.SHA224 to HashType.SHA224, HmacHashKind.SHA256 to HashType.SHA256,
            HmacHashKind.SHA384 to HashType.SHA384, HmacHashKind.SHA512 to HashType.SHA512))
    @JvmField val VARIANT_CONVERTER = EnumConverter(
        mapOf(OutputPrefixType.TINK to HmacPrefixVariant.TINK, OutputPrefixType.CRUNCHY to HmacPrefixVariant.CRUNCHY,
            OutputPrefixType.LEGACY to HmacPrefixVariant.LEGACY, OutputPrefixType.RAW to HmacPrefixVariant.NO_PREFIX),
        mapOf(HmacPrefixVariant.TINK to OutputPrefixType.TINK, HmacPrefixVariant.CRUNCHY to OutputPrefixType.CRUNCHY,
            HmacPrefixVariant.LEGACY to OutputPrefixType.LEGACY, HmacPrefixVariant.NO_PREFIX to OutputPrefixType.RAW))
}

// Ed25519 public keys.

enum class Ed25519PrefixVariant { TINK, CRUNCHY, LEGACY, NO_PREFIX }

class Ed25519VerifyingKey private constructor(
    @JvmField val variant: Ed25519PrefixVariant, @JvmField val publicKeyBytes: Bytes, @JvmField val idRequirement: Int?
) : CryptoKey() {
    companion object {
        /**
         * Keeps the bytes and id requirement as given, unlike Tink's Ed25519PublicKey.create. That
         * method throws GeneralSecurityException unless the key is 32 bytes and the id requirement
         * fits the variant.
         */
        @JvmStatic fun create(variant: Ed25519PrefixVariant, publicKeyBytes: Bytes, idRequirement: Int?) =
            Ed25519VerifyingKey(variant, publicKeyBytes, idRequirement)
    }
}

object Ed25519Formats {
    @JvmField val TYPE_URL = typeUrl("type.googleapis.com/google.crypto.tink.Ed25519PublicKey")
    @JvmField val VARIANT_CONVERTER = EnumConverter(
        mapOf(OutputPrefixType.TINK to Ed25519PrefixVariant.TINK, OutputPrefixType.CRUNCHY to Ed25519PrefixVariant.CRUNCHY,
            OutputPrefixType.LEGACY to Ed25519PrefixVariant.LEGACY, OutputPrefixType.RAW to Ed25519PrefixVariant.NO_PREFIX),
        mapOf(Ed25519PrefixVariant.TINK to OutputPrefixType.TINK, Ed25519PrefixVariant.CRUNCHY to OutputPrefixType.CRUNCHY,
            Ed25519PrefixVariant.LEGACY to OutputPrefixType.LEGACY, Ed25519PrefixVariant.NO_PREFIX to OutputPrefixType.RAW))
}

// AEAD parameters and keys.

class AesCtrHmacAeadSettings(
    @JvmField val aesKeySizeBytes: Int, @JvmField val hmacKeySizeBytes: Int, @JvmField val ivSizeBytes: Int,
    @JvmField val tagSizeBytes: Int, @JvmField val hashType: HmacHashKind?, @JvmField val variant: KeyOutputVariant?
) : KeyParameters()

object AesCtrHmacAeadFormats {
    @JvmField val TYPE_URL = typeUrl("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")

    /** The HMAC params of the settings: their hash type and tag size. */
    @JvmStatic @Throws(GeneralSecurityException::class)
    fun toHmacParams(settings: AesCtrHmacAeadSettings): HmacParams = HmacParams.newBuilder()
        .setHash(HmacFormats.HASH_CONVERTER.toEnum(settings.hashType) as HashType).setTagSize(settings.tagSizeBytes).build()

    @JvmStatic @Throws(GeneralSecurityException::class)
    fun toOutputPrefixType(variant: KeyOutputVariant?) = outputPrefixOf(variant)
}

class XAesGcmPrefixVariant private constructor(@JvmField val name: String) {
    override fun toString() = name

    companion object {
        @JvmField val TINK = XAesGcmPrefixVariant("TINK")
        @JvmField val NO_PREFIX = XAesGcmPrefixVariant("NO_PREFIX")
    }
}

class XAesGcmSettings(@JvmField val saltSizeBytes: Int, @JvmField val variant: XAesGcmPrefixVariant) : KeyParameters()

object XAesGcmFormats { @JvmField val TYPE_URL = typeUrl("type.googleapis.com/google.crypto.tink.XAesGcmKey") }

class AesGcmSivSettings(@JvmField val variant: KeyOutputVariant?) : KeyParameters()

class AesGcmSivSecretKey(@JvmField val keyBytes: SecretValue, @JvmField val parameters: AesGcmSivSettings, @JvmField val idRequirement: Int?) :
    CryptoKey()

object AesGcmSivFormats {
    @JvmField val TYPE_URL = typeUrl("type.googleapis.com/google.crypto.tink.AesGcmSivKey")

    @JvmStatic @Throws(GeneralSecurityException::class)
    fun toOutputPrefixType(variant: KeyOutputVariant?) = outputPrefixOf(variant)
}

/** The registry that key parsers and serializers are set up in: Tink's global one. */
class SerializationRegistryHolder private constructor() {
    fun current(): MutableSerializationRegistry = MutableSerializationRegistry.globalInstance()

    companion object {
        @JvmField val GLOBAL = SerializationRegistryHolder()
    }
}

// The SDK's proto messages, set through their builders and encoded by Tink's own messages.

abstract class ShadedProtoMessage : Cloneable {
    abstract fun toMessage(): MessageLite
    fun toByteString(): ByteString = toMessage().toByteString()
    public override fun clone(): ShadedProtoMessage = super.clone() as ShadedProtoMessage
}

/** A message builder: a message built once is copied before the next change. */
class ProtoMessageBuilder(@JvmField var instance: ShadedProtoMessage) {
    private var built = false

    fun copyOnWrite() {
        if (built) {
            instance = instance.clone()
            built = false
        }
    }

    fun build(): ShadedProtoMessage {
        built = true
        return instance
    }
}

class AesCtrParamsProto : ShadedProtoMessage() {
    private var ivSize = 0
    fun setIvSize(size: Int) { ivSize = size }
    override fun toMessage(): AesCtrParams = AesCtrParams.newBuilder().setIvSize(ivSize).build()

    companion object { @JvmStatic fun newBuilder() = ProtoMessageBuilder(AesCtrParamsProto()) }
}

class AesCtrFormatProto : ShadedProtoMessage() {
    private var params = AesCtrParamsProto()
    private var keySize = 0
    fun setParams(value: AesCtrParamsProto) { params = value }
    fun setKeySize(size: Int) { keySize = size }
    override fun toMessage(): AesCtrKeyFormat = AesCtrKeyFormat.newBuilder().setParams(params.toMessage()).setKeySize(keySize).build()

    companion object { @JvmStatic fun newBuilder() = ProtoMessageBuilder(AesCtrFormatProto()) }
}

class HmacFormatProto : ShadedProtoMessage() {
    private var params: HmacParams = HmacParams.getDefaultInstance()
    private var keySize = 0
    fun setParams(value: HmacParams) { params = value }
    fun setKeySize(size: Int) { keySize = size }
    override fun toMessage(): HmacKeyFormat = HmacKeyFormat.newBuilder().setParams(params).setKeySize(keySize).build()

    companion object { @JvmStatic fun newBuilder() = ProtoMessageBuilder(HmacFormatProto()) }
}

class AesCtrHmacAeadFormatProto : ShadedProtoMessage() {
    private var aesCtrKeyFormat = AesCtrFormatProto()
    private var hmacKeyFormat = HmacFormatProto()
    fun setAesCtrKeyFormat(value: AesCtrFormatProto) { aesCtrKeyFormat = value }
    fun setHmacKeyFormat(value: HmacFormatProto) { hmacKeyFormat = value }
    override fun toMessage(): AesCtrHmacAeadKeyFormat = AesCtrHmacAeadKeyFormat.newBuilder()
        .setAesCtrKeyFormat(aesCtrKeyFormat.toMessage()).setHmacKeyFormat(hmacKeyFormat.toMessage()).build()

    companion object { @JvmStatic fun newBuilder() = ProtoMessageBuilder(AesCtrHmacAeadFormatProto()) }
}

class XAesGcmParamsProto : ShadedProtoMessage() {
    private var saltSize = 0
    fun setSaltSize(size: Int) { saltSize = size }
    override fun toMessage(): XAesGcmParams = XAesGcmParams.newBuilder().setSaltSize(saltSize).build()

    companion object { @JvmStatic fun newBuilder() = ProtoMessageBuilder(XAesGcmParamsProto()) }
}

class XAesGcmFormatProto : ShadedProtoMessage() {
    private var params = XAesGcmParamsProto()
    fun setParams(value: XAesGcmParamsProto) { params = value }
    override fun toMessage(): XAesGcmKeyFormat = XAesGcmKeyFormat.newBuilder().setParams(params.toMessage()).build()

    companion object { @JvmStatic fun newBuilder() = ProtoMessageBuilder(XAesGcmFormatProto()) }
}

class AesGcmSivKeyProto : ShadedProtoMessage() {
    private var keyValue: ByteString = ByteString.EMPTY
    fun setKeyValue(value: ByteString) { keyValue = value }
    override fun toMessage(): AesGcmSivKey = AesGcmSivKey.newBuilder().setKeyValue(keyValue).build()

    companion object { @JvmStatic fun newBuilder() = ProtoMessageBuilder(AesGcmSivKeyProto()) }
}

/** The proto runtime's state read before each parse. */
object ProtoRuntime {
    // Placeholder: its value is in no file.
    @JvmField val STATE = 0
}

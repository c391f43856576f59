/*
 * Serves many unrelated roles from one class: each shared constant carries a kind byte, and every
 * interface method switches on it, so the constant a caller holds decides what a call does. Roles
 * include reading measurement flag values, building HMAC PRF and RSA-PSS signing primitives,
 * converting key templates and keys to and from their protobuf forms by type URL, looking up Mac
 * engines and picking a remote or local module version. A switch sends every kind it does not list
 * to its default branch, so calling a method through a constant meant for another role runs that
 * default instead of failing.
 */
package unnamed;

import android.content.Context;

import com.google.crypto.tink.proto.Ed25519PublicKey;
import com.google.crypto.tink.proto.HmacKey;
import com.google.crypto.tink.proto.HmacParams;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.KmsEnvelopeAeadKeyFormat;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.proto.RsaSsaPssKeyFormat;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.subtle.Enums;
import com.google.crypto.tink.util.Bytes;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPrivateCrtKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.util.List;

import javax.crypto.Mac;

public final class KeySerializationDispatcher implements MeasurementFlagSupplier, PairConsumer, ModuleVersionSource,
        ModuleSelectionStrategy, VoidCallback, ParametersWriter, ParametersReader, KeyReader, PrimitiveBuilder,
        RegistryInitializer, JceEngineSource, ObjectConsumer, SimpleCallback, KeyWriter {
    /**
     * Kinds 0 to 7 are served by readFlagValue; kind 2 has no case there and so yields an empty
     * result.
     */
    public static final KeySerializationDispatcher CACHED_LONG_FLAG = new KeySerializationDispatcher((byte) 0);
    public static final KeySerializationDispatcher ATTRIBUTION_CACHE_TTL = new KeySerializationDispatcher((byte) 1);
    public static final KeySerializationDispatcher EMPTY_RESULT_SUPPLIER = new KeySerializationDispatcher((byte) 2);
    public static final KeySerializationDispatcher RB_ATTRIBUTION_MAX_QUEUE_TIME = new KeySerializationDispatcher((byte) 3);
    public static final KeySerializationDispatcher DEFAULT_FLAG_VALUES = new KeySerializationDispatcher((byte) 4);
    public static final KeySerializationDispatcher RB_ATTRIBUTION_CLIENT2 = new KeySerializationDispatcher((byte) 6);
    public static final KeySerializationDispatcher AD_ID_CACHE_TIME = new KeySerializationDispatcher((byte) 7);
    /**
     * Kinds 10, 15 and 18 are served by buildKey, 11 and 14 by parseParameters, 12 and 13 by
     * serializeParameters, and 16 and 17 by parseKey. Kind 19 is served by serializeKey, which
     * ignores the kind. Kinds 21 and 22 name the Mac lookup and registry setup roles, whose
     * methods also ignore it.
     */
    public static final KeySerializationDispatcher SIGNATURE_PRIMITIVE = new KeySerializationDispatcher((byte) 10);
    public static final KeySerializationDispatcher KMS_ENVELOPE_PARAMETERS_READER = new KeySerializationDispatcher((byte) 11);
    public static final KeySerializationDispatcher AES_CTR_HMAC_AEAD_PARAMETERS_WRITER = new KeySerializationDispatcher((byte) 12);
    public static final KeySerializationDispatcher X_AES_GCM_PARAMETERS_WRITER = new KeySerializationDispatcher((byte) 13);
    public static final KeySerializationDispatcher RSA_SSA_PSS_PARAMETERS_READER = new KeySerializationDispatcher((byte) 14);
    public static final KeySerializationDispatcher HMAC_PRF_BUILDER = new KeySerializationDispatcher((byte) 15);
    public static final KeySerializationDispatcher HMAC_KEY_READER = new KeySerializationDispatcher((byte) 16);
    public static final KeySerializationDispatcher ED25519_PUBLIC_KEY_READER = new KeySerializationDispatcher((byte) 17);
    public static final KeySerializationDispatcher RSA_SSA_PSS_SIGN_BUILDER = new KeySerializationDispatcher((byte) 18);
    public static final KeySerializationDispatcher AES_GCM_SIV_KEY_WRITER = new KeySerializationDispatcher((byte) 19);
    public static final KeySerializationDispatcher MAC_ENGINE_SOURCE = new KeySerializationDispatcher((byte) 21);
    public static final KeySerializationDispatcher REGISTRY_SETUP = new KeySerializationDispatcher((byte) 22);
    // Selects which of the shared roles this instance plays.
    public final byte kind;

    /**
     * The constructor is public, so any byte can be used; a kind that no switch lists still works
     * and takes each method's default branch.
     */
    public KeySerializationDispatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object readFlagValue() {
        // Each flag case first reads MeasurementFlags.ALL and calls its group's SUPPLIER.get(),
        // discarding both results. It then creates the flag from an index, a default value and a
        // name, and returns the flag's current value. The cast fixes the boxed type the caller
        // gets: Long for most kinds, Boolean for kinds 4 and 6.
        switch (kind) {
            case 0:
                {
                    List flags = MeasurementFlags.ALL;
                    TestFlags.SUPPLIER.get();
                    return (Long) TestFlagValues.FACTORY.createLong(1, -1L, "measurement.test.cached_long_flag").get();
                }
            case 1:
                {
                    List flags = MeasurementFlags.ALL;
                    SdkFlags.SUPPLIER.get();
                    return (Long) SdkFlagValues.FACTORY.createLong(61, 604800000L, "measurement.sdk.attribution.cache.ttl").get();
                }
            case 3:
                {
                    List flags = MeasurementFlags.ALL;
                    SdkFlags.SUPPLIER.get();
                    return (Long) SdkFlagValues.FACTORY.createLong(57, 864000000L, "measurement.rb.attribution.max_queue_time").get();
                }
            case 4:
                {
                    List flags = MeasurementFlags.ALL;
                    SdkFlags.SUPPLIER.get();
                    return (Boolean) SdkFlagValues.FACTORY.createBoolean(10, "measurement.config.default_flag_values", true).get();
                }
            case 6:
                {
                    List flags = MeasurementFlags.ALL;
                    AttributionFlags.SUPPLIER.get();
                    return (Boolean) AttributionFlagValues.FACTORY.createBoolean(1, "measurement.rb.attribution.client2", true).get();
                }
            case 7:
                {
                    List flags = MeasurementFlags.ALL;
                    SdkFlags.SUPPLIER.get();
                    return (Long) SdkFlagValues.FACTORY.createLong(0, 10000L, "measurement.ad_id_cache_time").get();
                }
            // Kind 2 and every unlisted kind land here and get a fresh EmptyResult on each call,
            // not a shared instance.
            default:
                return new EmptyResult();
        }
    }

    @Override
    public void accept(Object first, Object second) {
        // The pair arrives as untyped objects, the client first and the sink second; the casts are
        // the only checks made, and a pair of other types fails with ClassCastException.
        ResultSink sink = (ResultSink) second;
        RemoteClient client = (RemoteClient) first;
        int marker = RemoteClientBase.INIT_MARKER;
    }

    @Override
    public Object buildKey(CryptoKey key) throws GeneralSecurityException {
        // Kind 10 hands the key to SignatureFactory, kind 15 builds an HMAC PRF, and every other
        // kind treats the key as an RSA-PSS private key.
        byte kind = this.kind;
        Object primitive = null;
        switch (kind) {
            case 10:
                return SignatureFactory.create((SignatureKey) key);
            case 15:
                {
                    HmacPrfSecretKey hmacKey = (HmacPrfSecretKey) key;
                    HmacPrfPrimitive prf = new HmacPrfPrimitive();
                    // The PRF is returned only when FipsCompatibility.isCompatible(2) holds.
                    // Otherwise the failure is reported through SecurityErrors.fail, and if that
                    // call returns, the method returns null.
                    if (FipsCompatibility.isCompatible(2)) {
                        primitive = prf;
                    } else {
                        SecurityErrors.fail("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
                    }
                    return primitive;
                }
            default:
                {
                    // A key of another type reaching this default branch, for example through a
                    // constant of a different kind, fails this cast with ClassCastException.
                    RsaPssSigningKey privateKey = (RsaPssSigningKey) key;
                    try {
                        // On the usual path RsaPssSigner.create builds the signer. Only a
                        // NoSuchProviderException sends control to the fallback below; any other
                        // exception propagates.
                        primitive = RsaPssSigner.create(privateKey);
                    } catch (NoSuchProviderException e) {
                        // Fall back to building the key through the default RSA key factory.
                        KeyFactory factory = (KeyFactory) JceEngines.KEY_FACTORY.policy.getInstance("RSA");
                        RsaPssVerifyingKey publicKey = privateKey.publicKey;
                        RsaPssVerifyingKey keyForSettings = privateKey.publicKey;
                        // The modulus comes from the public key, while the public exponent comes
                        // from that key's settings; the private CRT parts are unwrapped from the
                        // private key's value holders.
                        BigInteger modulus = publicKey.modulus;
                        RsaPssSettings settings = keyForSettings.settings;
                        RsaPssSettings hashSettings = keyForSettings.settings;
                        BigInteger publicExponent = settings.publicExponent;
                        BigInteger privateExponent = (BigInteger) privateKey.privateExponent.value;
                        BigInteger primeP = (BigInteger) privateKey.primeP.value;
                        BigInteger primeQ = (BigInteger) privateKey.primeQ.value;
                        BigInteger primeExponentP = (BigInteger) privateKey.primeExponentP.value;
                        BigInteger primeExponentQ = (BigInteger) privateKey.primeExponentQ.value;
                        BigInteger crtCoefficient = (BigInteger) privateKey.crtCoefficient.value;
                        // generatePrivate turns the eight CRT components into a JCE
                        // RSAPrivateCrtKey, whose modulus and public exponent are used by the
                        // checks below.
                        RSAPrivateCrtKey crtKey = (RSAPrivateCrtKey) factory.generatePrivate(new RSAPrivateCrtKeySpec(modulus,
                                publicExponent, privateExponent, primeP, primeQ, primeExponentP, primeExponentQ,
                                crtCoefficient));
                        EnumConverter hashConverter = RsaPssHashConversions.DIGEST_KIND;
                        // Both hash fields go through the same converter to a hash type, so they
                        // can be compared with equals below.
                        Enums.HashType sigHash = (Enums.HashType) hashConverter.toEnum(hashSettings.sigHash);
                        Enums.HashType mgf1Hash = (Enums.HashType) hashConverter.toEnum(hashSettings.mgf1Hash);
                        keyForSettings.outputPrefix.toByteArray();
                        RsaPssSigner signer = new RsaPssSigner();
                        // In FIPS mode this path always fails. Outside it, the signature hash is
                        // validated first, then the MGF1 hash must equal it, then the modulus bit
                        // length and the public exponent are checked, in that order.
                        if (!FipsMode.isEnabled()) {
                            SignatureValidators.validateHash(sigHash);
                            if (sigHash.equals(mgf1Hash)) {
                                SignatureValidators.validateModulusSize(crtKey.getModulus().bitLength());
                                SignatureValidators.validatePublicExponent(crtKey.getPublicExponent());
                                KeyFactory publicKeyFactory = (KeyFactory) JceEngines.KEY_FACTORY.policy.getInstance("RSA");
                                BigInteger crtModulus = crtKey.getModulus();
                                BigInteger crtPublicExponent = crtKey.getPublicExponent();
                                // A public key is regenerated from the CRT key's modulus and
                                // exponent; an InvalidKeySpecException from generatePublic is a
                                // GeneralSecurityException and propagates out of buildKey.
                                RSAPublicKey rsaPublicKey = (RSAPublicKey) publicKeyFactory.generatePublic(new RSAPublicKeySpec(crtModulus,
                                        crtPublicExponent));
                                // Only this branch sets the result; each failure path leaves
                                // primitive null.
                                primitive = signer;
                            } else {
                                SecurityErrors.fail("sigHash and mgf1Hash must be the same");
                            }
                        } else {
                            SecurityErrors.fail("Can not use RSA PSS in FIPS-mode, as BoringCrypto module is not available.");
                        }
                    }
                    return primitive;
                }
        }
    }

    @Override
    public void checkKeyFormat(Object keyFormat) {
        // All four branches behave the same. The cast makes any format that is not a
        // FormatDescriptor fail with ClassCastException, a null format passes because casting null
        // always succeeds, and nothing else is checked.
        switch (kind) {
            case 23:
                {
                    FormatDescriptor descriptor = (FormatDescriptor) keyFormat;
                    return;
                }
            case 24:
                {
                    FormatDescriptor descriptor = (FormatDescriptor) keyFormat;
                    return;
                }
            case 25:
                {
                    FormatDescriptor descriptor = (FormatDescriptor) keyFormat;
                    return;
                }
            default:
                {
                    FormatDescriptor descriptor = (FormatDescriptor) keyFormat;
                    return;
                }
        }
    }

    @Override
    public Object getMacInstance(String algorithm, Provider provider) {
        // A null provider means the platform's default provider lookup; otherwise the lookup is
        // tied to the given provider.
        try {
            if (provider == null) {
                return Mac.getInstance(algorithm);
            }
            return Mac.getInstance(algorithm, provider);
        } catch (Throwable thrown) {
            // Checked lookup failures such as NoSuchAlgorithmException leave unwrapped through
            // rethrow, so callers see the original exception type although this method declares
            // none.
            throw rethrow(thrown);
        }
    }

    @Override
    public int getRemoteVersion(Context context, String module, boolean retry) {
        // chooseModule asks for this with retry set to true.
        return ModuleVersions.getRemoteVersion(context, module, retry);
    }

    @Override
    public void doNothing() {}

    @Override
    public int getLocalVersion(Context context, String module) {
        return ModuleVersions.getLocalVersion(context, module);
    }

    @Override
    public SerializedParameters serializeParameters(KeyParameters parameters) throws GeneralSecurityException {
        // Kind 12 serializes AES-CTR-HMAC AEAD settings and every other kind serializes X-AES-GCM
        // settings. Both return a key template whose value is the encoded key-format message and
        // whose prefix type comes from the settings' variant.
        switch (kind) {
            case 12:
                {
                    // The nested format is built innermost first. The IV size goes into the CTR
                    // params, those and the AES key size into the CTR format, the HMAC params and
                    // key size into the HMAC format, and both formats into the outer message.
                    AesCtrHmacAeadSettings aeadSettings = (AesCtrHmacAeadSettings) parameters;
                    Bytes typeUrl = AesCtrHmacAeadFormats.TYPE_URL;
                    KeyTemplate.Builder templateBuilder = KeyTemplate.newBuilder();
                    templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey");
                    ProtoMessageBuilder keyFormatBuilder = AesCtrHmacAeadFormatProto.newBuilder();
                    ProtoMessageBuilder aesCtrFormatBuilder = AesCtrFormatProto.newBuilder();
                    ProtoMessageBuilder aesCtrParamsBuilder = AesCtrParamsProto.newBuilder();
                    int ivSize = aeadSettings.ivSizeBytes;
                    // copyOnWrite precedes every direct change to a builder's instance, so a
                    // message already returned by build() is not altered by later setters.
                    aesCtrParamsBuilder.copyOnWrite();
                    ((AesCtrParamsProto) aesCtrParamsBuilder.instance).setIvSize(ivSize);
                    AesCtrParamsProto aesCtrParams = (AesCtrParamsProto) aesCtrParamsBuilder.build();
                    aesCtrFormatBuilder.copyOnWrite();
                    ((AesCtrFormatProto) aesCtrFormatBuilder.instance).setParams(aesCtrParams);
                    int aesKeySize = aeadSettings.aesKeySizeBytes;
                    aesCtrFormatBuilder.copyOnWrite();
                    ((AesCtrFormatProto) aesCtrFormatBuilder.instance).setKeySize(aesKeySize);
                    AesCtrFormatProto aesCtrFormat = (AesCtrFormatProto) aesCtrFormatBuilder.build();
                    keyFormatBuilder.copyOnWrite();
                    ((AesCtrHmacAeadFormatProto) keyFormatBuilder.instance).setAesCtrKeyFormat(aesCtrFormat);
                    ProtoMessageBuilder hmacFormatBuilder = HmacFormatProto.newBuilder();
                    // The HMAC params are derived by a helper from the same settings object rather
                    // than set field by field here.
                    HmacParams hmacParams = AesCtrHmacAeadFormats.toHmacParams(aeadSettings);
                    hmacFormatBuilder.copyOnWrite();
                    ((HmacFormatProto) hmacFormatBuilder.instance).setParams(hmacParams);
                    int hmacKeySize = aeadSettings.hmacKeySizeBytes;
                    hmacFormatBuilder.copyOnWrite();
                    ((HmacFormatProto) hmacFormatBuilder.instance).setKeySize(hmacKeySize);
                    HmacFormatProto hmacFormat = (HmacFormatProto) hmacFormatBuilder.build();
                    keyFormatBuilder.copyOnWrite();
                    ((AesCtrHmacAeadFormatProto) keyFormatBuilder.instance).setHmacKeyFormat(hmacFormat);
                    templateBuilder.setValue(((AesCtrHmacAeadFormatProto) keyFormatBuilder.build()).toByteString());
                    // Here the output prefix type is mapped from the variant by
                    // AesCtrHmacAeadFormats, not by an inline switch as in the X-AES-GCM branch.
                    templateBuilder.setOutputPrefixType(AesCtrHmacAeadFormats.toOutputPrefixType(aeadSettings.variant));
                    return SerializedParameters.create((KeyTemplate) templateBuilder.build());
                }
            default:
                {
                    XAesGcmSettings xAesGcmSettings = (XAesGcmSettings) parameters;
                    Bytes typeUrl = XAesGcmFormats.TYPE_URL;
                    KeyTemplate.Builder templateBuilder = KeyTemplate.newBuilder();
                    templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.XAesGcmKey");
                    ProtoMessageBuilder keyFormatBuilder = XAesGcmFormatProto.newBuilder();
                    ProtoMessageBuilder paramsBuilder = XAesGcmParamsProto.newBuilder();
                    // Only the salt size goes into the params message.
                    int saltSize = xAesGcmSettings.saltSizeBytes;
                    paramsBuilder.copyOnWrite();
                    ((XAesGcmParamsProto) paramsBuilder.instance).setSaltSize(saltSize);
                    XAesGcmParamsProto params = (XAesGcmParamsProto) paramsBuilder.build();
                    keyFormatBuilder.copyOnWrite();
                    ((XAesGcmFormatProto) keyFormatBuilder.instance).setParams(params);
                    templateBuilder.setValue(((XAesGcmFormatProto) keyFormatBuilder.build()).toByteString());
                    XAesGcmPrefixVariant variant = xAesGcmSettings.variant;
                    OutputPrefixType prefixType;
                    // Only two variants serialize: TINK keeps the TINK prefix and NO_PREFIX maps
                    // to RAW. Any other variant throws GeneralSecurityException naming it, before
                    // the template is built.
                    if (variant != XAesGcmPrefixVariant.TINK) {
                        if (variant != XAesGcmPrefixVariant.NO_PREFIX) {
                            throw new GeneralSecurityException("Unable to serialize variant: ".concat(variant.name));
                        }
                        prefixType = OutputPrefixType.RAW;
                    } else {
                        prefixType = OutputPrefixType.TINK;
                    }
                    templateBuilder.setOutputPrefixType(prefixType);
                    return SerializedParameters.create((KeyTemplate) templateBuilder.build());
                }
        }
    }

    @Override
    public ModuleSelection chooseModule(Context context, String str, ModuleVersionSource source) {
        ModuleSelection selection = new ModuleSelection();
        // The remote version wins: a nonzero remote version selects module 1 and returns at once
        // without asking for the local version, so localVersion keeps its initial value. Otherwise
        // a nonzero local version selects -1; when both are 0, selectedModule stays as the new
        // ModuleSelection set it. Example: remote 0 and local 7 give localVersion 7 and
        // selectedModule -1.
        if ((selection.remoteVersion = source.getRemoteVersion(context, str, true)) != 0) {
            selection.selectedModule = 1;
            return selection;
        }
        if ((selection.localVersion = source.getLocalVersion(context, str)) != 0) {
            selection.selectedModule = -1;
        }
        return selection;
    }

    @Override
    public KeyParameters parseParameters(SerializedParameters serialized) throws GeneralSecurityException {
        // Kind 11 parses KMS envelope AEAD templates and every other kind parses RSA-SSA-PSS
        // private key templates. Each first checks the type URL, then parses the template value
        // with the empty extension registry.
        byte kind = this.kind;
        KeyParameters result = null;
        switch (kind) {
            case 11:
                {
                    Bytes typeUrl = KmsEnvelopeFormats.TYPE_URL;
                    KeyTemplate template = (KeyTemplate) serialized.keyTemplate;
                    // A template with another type URL is refused through ArgumentErrors.raise,
                    // with the URL in the message; result stays null if that call returns.
                    if (template.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
                        KmsEnvelopeAeadKeyFormat keyFormat;
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            ByteString value = template.getValue();
                            ExtensionRegistryLite emptyExtensions = ExtensionRegistryLite.getEmptyRegistry();
                            int runtimeState = ProtoRuntime.STATE;
                            keyFormat = KmsEnvelopeAeadKeyFormat.parseFrom(value, ExtensionRegistryLite.getEmptyRegistry());
                        } catch (InvalidProtocolBufferException e) {
                            // A parse failure becomes a GeneralSecurityException that keeps the
                            // parse exception as its cause.
                            throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKeyFormat failed: ", e);
                        }
                        // The template's output prefix type travels with the parsed format into
                        // the parameters.
                        result = KmsEnvelopeFormats.toParameters(keyFormat, template.getOutputPrefixType());
                    } else {
                        ArgumentErrors.raise("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseParameters: "
                                .concat(String.valueOf(template.getTypeUrl())));
                    }
                    return result;
                }
            default:
                {
                    Bytes typeUrl = RsaSsaPssFormats.TYPE_URL;
                    KeyTemplate template = (KeyTemplate) serialized.keyTemplate;
                    if (template.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.RsaSsaPssPrivateKey")) {
                        RsaSsaPssKeyFormat keyFormat;
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            ByteString value = template.getValue();
                            ExtensionRegistryLite emptyExtensions = ExtensionRegistryLite.getEmptyRegistry();
                            int runtimeState = ProtoRuntime.STATE;
                            keyFormat = RsaSsaPssKeyFormat.parseFrom(value, ExtensionRegistryLite.getEmptyRegistry());
                        } catch (InvalidProtocolBufferException e) {
                            throw new GeneralSecurityException("Parsing RsaSsaPssParameters failed: ", e);
                        }
                        BigInteger defaultExponent = RsaPssSettings.DEFAULT_PUBLIC_EXPONENT;
                        RsaPssSettingsBuilder builder = new RsaPssSettingsBuilder();
                        EnumConverter hashConverter = RsaSsaPssFormats.HASH_CONVERTER;
                        // Both hashes map through one converter; the signature and MGF1 hashes are
                        // not compared with each other here.
                        builder.sigHash = (RsaPssHashKind) hashConverter.toProto(keyFormat.getParams().getSigHash());
                        builder.mgf1Hash = (RsaPssHashKind) hashConverter.toProto(keyFormat.getParams().getMgf1Hash());
                        byte[] exponentBytes = keyFormat.getPublicExponent().toByteArray();
                        // Signum 1 reads the bytes as an unsigned big-endian number, so a single
                        // byte 0x80 gives 128 rather than -128.
                        builder.publicExponent = new BigInteger(1, exponentBytes);
                        // Modulus size and salt length go through setters, while the hashes,
                        // exponent and variant are assigned to builder fields directly.
                        builder.setModulusSizeBits(keyFormat.getModulusSizeInBits());
                        builder.setSaltLengthBytes(keyFormat.getParams().getSaltLength());
                        // The variant comes from the template's output prefix type, not from the
                        // key format message.
                        builder.variant = (RsaPssPrefixVariant) RsaSsaPssFormats.VARIANT_CONVERTER.toProto(template.getOutputPrefixType());
                        result = builder.build();
                    } else {
                        ArgumentErrors.raise("Wrong type URL in call to RsaSsaPssProtoSerialization.parseParameters: "
                                .concat(String.valueOf(template.getTypeUrl())));
                    }
                    return result;
                }
        }
    }

    @Override
    public CryptoKey parseKey(SerializedKey serialized) throws GeneralSecurityException {
        // Kind 16 parses HMAC keys and every other kind parses Ed25519 public keys. Each uses the
        // serialized key's type URL, value bytes, output prefix type and id requirement.
        byte kind = this.kind;
        CryptoKey key = null;
        switch (kind) {
            case 16:
                {
                    EnumConverter variantConverter = HmacFormats.VARIANT_CONVERTER;
                    if (((String) serialized.typeUrl).equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            ByteString value = (ByteString) serialized.value;
                            ExtensionRegistryLite emptyExtensions = ExtensionRegistryLite.getEmptyRegistry();
                            int runtimeState = ProtoRuntime.STATE;
                            HmacKey keyProto = HmacKey.parseFrom(value, ExtensionRegistryLite.getEmptyRegistry());
                            // Only version 0 is accepted; any other version throws
                            // GeneralSecurityException before any settings are built.
                            if (keyProto.getVersion() != 0) {
                                throw new GeneralSecurityException("Only version 0 keys are accepted");
                            }
                            ConfigurableBuilder settingsBuilder = new ConfigurableBuilder((byte) 15);
                            // The key size is taken from the length of the stored key bytes, so 32
                            // stored bytes give a key size of 32 and the size always matches the
                            // material.
                            settingsBuilder.setKeySizeBytes(keyProto.getKeyValue().size());
                            settingsBuilder.setTagSizeBytes(keyProto.getParams().getTagSize());
                            settingsBuilder.hashType = (HmacHashKind) HmacFormats.HASH_CONVERTER.toProto(keyProto.getParams().getHash());
                            settingsBuilder.variant = (HmacPrefixVariant) HmacFormats.VARIANT_CONVERTER.toProto((OutputPrefixType) serialized.outputPrefixType);
                            HmacSettings hmacSettings = settingsBuilder.build();
                            KeyAssemblyBuilder keyBuilder = new KeyAssemblyBuilder((byte) 14);
                            keyBuilder.parameters = hmacSettings;
                            // The key bytes are copied into a SecretByteArray, and the id
                            // requirement is passed through from the serialized key as an Integer.
                            keyBuilder.keyBytes = SecretByteArray.copyOf(keyProto.getKeyValue().toByteArray());
                            keyBuilder.idRequirement = (Integer) serialized.idRequirement;
                            key = keyBuilder.build();
                        } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
                            SecurityErrors.fail("Parsing HmacKey failed");
                        }
                    } else {
                        ArgumentErrors.raise("Wrong type URL in call to HmacProtoSerialization.parseKey");
                    }
                    return key;
                }
            default:
                {
                    Bytes typeUrl = Ed25519Formats.TYPE_URL;
                    String serializedTypeUrl = (String) serialized.typeUrl;
                    // The Ed25519 branch checks the type URL and requires version 0. It then
                    // builds the verifying key from the prefix variant, a copy of the key bytes
                    // and the id requirement; parse failures are reported as 'Parsing
                    // Ed25519PublicKey failed'.
                    if (serializedTypeUrl.equals("type.googleapis.com/google.crypto.tink.Ed25519PublicKey")) {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            ByteString value = (ByteString) serialized.value;
                            ExtensionRegistryLite emptyExtensions = ExtensionRegistryLite.getEmptyRegistry();
                            int runtimeState = ProtoRuntime.STATE;
                            Ed25519PublicKey keyProto = Ed25519PublicKey.parseFrom(value, ExtensionRegistryLite.getEmptyRegistry());
                            if (keyProto.getVersion() != 0) {
                                throw new GeneralSecurityException("Only version 0 keys are accepted");
                            }
                            key = Ed25519VerifyingKey.create((Ed25519PrefixVariant) Ed25519Formats.VARIANT_CONVERTER.toProto((OutputPrefixType) serialized.outputPrefixType),
                                    Bytes.copyFrom(keyProto.getKeyValue().toByteArray()), (Integer) serialized.idRequirement);
                        } catch (InvalidProtocolBufferException e) {
                            SecurityErrors.fail("Parsing Ed25519PublicKey failed");
                        }
                    } else {
                        ArgumentErrors.raise("Wrong type URL in call to Ed25519ProtoSerialization.parsePublicKey: "
                                .concat(String.valueOf(serializedTypeUrl)));
                    }
                    return key;
                }
        }
    }

    @Override
    public void initialize() {
        // The call to current() runs for its effects. getClass() discards the result but throws
        // NullPointerException if it is null.
        SerializationRegistryHolder.GLOBAL.current().getClass();
    }

    @Override
    public SerializedKey serializeKey(CryptoKey key) throws GeneralSecurityException {
        // The kind is ignored: every instance serializes the key as an AES-GCM-SIV key, so a key
        // of another type fails this cast with ClassCastException.
        AesGcmSivSecretKey sivKey = (AesGcmSivSecretKey) key;
        Bytes typeUrl = AesGcmSivFormats.TYPE_URL;
        ProtoMessageBuilder keyBuilder = AesGcmSivKeyProto.newBuilder();
        // The key bytes are read out of their holder and copied into a protobuf byte string over
        // their full length.
        byte[] keyBytes = ((Bytes) sivKey.keyBytes.value).toByteArray();
        ByteString keyValue = ByteString.copyFrom(keyBytes, 0, keyBytes.length);
        keyBuilder.copyOnWrite();
        ((AesGcmSivKeyProto) keyBuilder.instance).setKeyValue(keyValue);
        // The result pairs the type URL with the encoded key proto, the fixed value 2, the prefix
        // type mapped from the parameters' variant, and the key's id requirement.
        return SerializedKey.create("type.googleapis.com/google.crypto.tink.AesGcmSivKey", ((AesGcmSivKeyProto) keyBuilder.build()).toByteString(), 2,
                AesGcmSivFormats.toOutputPrefixType(sivKey.parameters.variant), sivKey.idRequirement);
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast is unchecked and never fails, and the original throwable is
        // thrown as is. The RuntimeException return type only lets callers write throw rethrow(e),
        // so the compiler sees that path end.
        throw (T) thrown;
    }
}

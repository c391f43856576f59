/*
 * Serves several unrelated roles in one class: a two-way lookup between enum and proto values
 * through two maps, an ad show handler, a value supplier that hashes a string, and a future
 * callback that hands results to a Handler. The two Object fields are filled by whichever
 * constructor is used, and each interface method casts them to the types it needs. Only the
 * methods that match the chosen constructor can be called; the others fail with
 * ClassCastException. For example, the (RequestContext, ServiceResultSink) constructor supports
 * onSuccess and onFailure, and the (String-holding) two-argument form supports get.
 */
package unnamed;

import android.content.Context;
import android.media.MediaCodec;
import android.os.Handler;

import com.google.android.gms.internal.ads.zzdmb;
import com.google.android.gms.internal.ads.zzfjr;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.util.Map;

import com.google.common.util.concurrent.FutureCallback;

public final class EnumConverter implements AdShowHandler, ValueSupplier, FutureCallback {
   /**
    * Its meaning depends on the constructor: the enum-to-proto map read by toProto, the
    * AdapterHolder read by configure, the KeyDeriver read by get, the ServiceResultSink read by
    * the future callbacks, or an application Context.
    */
   public final Object enumToProtoMap;
   /**
    * The second slot is read by toEnum as a map, by getConfig as the configuration, by get as the
    * string to hash, and by the callbacks as a RequestContext. The Context constructor leaves it
    * null.
    */
   public Object protoToEnumMap;

   /**
    * Stores the CryptoInfo and a new Pattern built with zero encrypted and zero skipped blocks.
    */
   public EnumConverter(MediaCodec.CryptoInfo cryptoInfo) {
      this.enumToProtoMap = cryptoInfo;
      this.protoToEnumMap = new MediaCodec.CryptoInfo.Pattern(0, 0);
   }

   /**
    * Looks the value up in protoToEnumMap. A missing key and a key mapped to null both raise
    * GeneralSecurityException; for example, value 7 gives a message ending in 7.
    */
   public Enum toEnum(Object value) throws GeneralSecurityException {
      Enum result = (Enum)((Map)this.protoToEnumMap).get(value);
      if(result == null) {
         throw new GeneralSecurityException("Unable to convert object enum: ".concat(String.valueOf(value)));
      } else {
         return result;
      }
   }

   public Object toProto(Enum value) throws GeneralSecurityException {
      // The same rule as toEnum, in the opposite direction, through enumToProtoMap.
      Object result = ((Map)this.enumToProtoMap).get(value);
      if(result == null) {
         throw new GeneralSecurityException("Unable to convert proto enum: ".concat(String.valueOf(value)));
      } else {
         return result;
      }
   }

   @Override
   public AdConfiguration getConfig() {
      return (AdConfiguration)this.protoToEnumMap;
   }

   @Override
   public void configure(boolean enabled, Context context, ShowListener listener) throws zzdmb {
      // Sets the immersive flag first, then shows the ad through the adapter. Anything showAd
      // throws is wrapped in zzfjr and then rethrown as zzdmb, carrying the original throwable as
      // its cause, so callers see only zzdmb.
      try {
         AdapterBridge bridge = (AdapterBridge)((AdapterHolder)this.enumToProtoMap).bridge;
         bridge.setImmersive(enabled);

         try {
            bridge.adapter.showAd(new ObjectHandle(context));
         } catch (Throwable error) {
            throw new zzfjr(error);
         }
      } catch (zzfjr wrapped) {
         throw new zzdmb(wrapped.getCause());
      }
   }

   @Override
   public Object get() {
      KeyDeriver deriver = (KeyDeriver)this.enumToProtoMap;
      String input = (String)this.protoToEnumMap;
      int token = HashSupport.token;
      int seed = HashFunctions.SEED;
      // 128-bit Murmur3 hash over the string bytes followed by a zero byte
      Murmur3Hasher hasher = (new Murmur3Hasher()).putBytes(input.getBytes());
      // The zero byte is written straight into the hasher's pending buffer after the string bytes.
      ByteBuffer buffer = (ByteBuffer)hasher.buffer;
      buffer.put((byte)0);
      // Flushes the pending block once fewer than 8 bytes of room are left after the zero byte.
      if(buffer.remaining() < 8) {
         hasher.flushBlock();
      }
      Murmur3Hasher finalHasher = hasher.putBytes("".getBytes());
      finalHasher.flushBlock();
      ByteBuffer tail = (ByteBuffer)finalHasher.buffer;
      // flip switches the buffer to reading, so remaining() counts only the unprocessed tail
      // bytes, which the switch below handles for lengths 1 to 15.
      tail.flip();
      if(tail.remaining() > 0) {
         // Tail bytes are added to the total length before finalisation mixes the length in.
         finalHasher.length = tail.remaining() + finalHasher.length;
         long k1 = 0L;
         long k2 = 0L;
         // Cases fall through, XOR-ing each byte into place. With 3 tail bytes b0, b1, b2, k1 =
         // b2<<16 ^ b1<<8 ^ b0 and k2 stays 0. With 10 bytes, bytes 8 and 9 go into k2 and the
         // first 8 are read as one long into k1.
         switch(tail.remaining()) {
         case 15:
            k2 ^= (long)(tail.get(14) & 0xff) << 48;
         case 14:
            k2 ^= (long)(tail.get(13) & 0xff) << 40;
         case 13:
            k2 ^= (long)(tail.get(12) & 0xff) << 32;
         case 12:
            k2 ^= (long)(tail.get(11) & 0xff) << 24;
         case 11:
            k2 ^= (long)(tail.get(10) & 0xff) << 16;
         case 10:
            k2 ^= (long)(tail.get(9) & 0xff) << 8;
         case 9:
            k2 ^= (long)(tail.get(8) & 0xff);
         case 8:
            k1 = tail.getLong();
            break;
         case 7:
            k1 ^= (long)(tail.get(6) & 0xff) << 48;
         case 6:
            k1 ^= (long)(tail.get(5) & 0xff) << 40;
         case 5:
            k1 ^= (long)(tail.get(4) & 0xff) << 32;
         case 4:
            k1 ^= (long)(tail.get(3) & 0xff) << 24;
         case 3:
            k1 ^= (long)(tail.get(2) & 0xff) << 16;
         case 2:
            k1 ^= (long)(tail.get(1) & 0xff) << 8;
         case 1:
            k1 ^= (long)(tail.get(0) & 0xff);
            break;
         default:
            Asserts.unreachable("Should never get here.");
            return null;
         }
         finalHasher.h1 ^= Long.rotateLeft(k1 * -8663945395140668459L, 31) * 5545529020109919103L;
         finalHasher.h2 ^= Long.rotateLeft(k2 * 5545529020109919103L, 33) * -8663945395140668459L;
         // Moves the position to the limit so the tail counts as consumed.
         tail.position(tail.limit());
      }
      // In finalisation, the length is XOR-ed into both halves and the halves are summed into each
      // other. Each half is then run through the 64-bit mix (shift 33, multiply, shift 33,
      // multiply, shift 33), and the halves are summed again.
      long h1 = finalHasher.h1;
      long length = finalHasher.length;
      long h2 = length ^ finalHasher.h2;
      long sum1 = (h1 ^ length) + h2;
      long sum2 = h2 + sum1;
      long mix1 = (sum1 ^ sum1 >>> 33) * -49064778989728563L;
      long mix1b = (mix1 ^ mix1 >>> 33) * -4265267296055464877L;
      long mix2 = (sum2 ^ sum2 >>> 33) * -49064778989728563L;
      long mix2b = (mix2 ^ mix2 >>> 33) * -4265267296055464877L;
      long finalMix2 = mix2b ^ mix2b >>> 33;
      finalHasher.h1 = (mix1b ^ mix1b >>> 33) + finalMix2;
      finalHasher.h2 = finalMix2 + finalHasher.h1;
      // The 16-byte digest is h1 followed by h2, each written little-endian.
      byte[] digest = ByteBuffer.wrap(new byte[16]).order(ByteOrder.LITTLE_ENDIAN).putLong(finalHasher.h1).putLong(finalHasher.h2).array();
      // The converter receives a cloned array, not the one backing the new buffer.
      byte[] copy = (byte[])digest.clone();
      return ((BytesConverter)deriver.converter).convert(copy);
   }

   @Override
   public void onSuccess(Object result) {
      // The result value itself is not forwarded. A ResultTask for the sink is posted to the
      // binding's Handler, so the sink runs on that Handler's thread, not on the thread that
      // completed the future.
      Handler holder = ((ServiceBinding)((RequestContext)this.protoToEnumMap).binding).configHolder;
      ServiceResultSink sink = (ServiceResultSink)this.enumToProtoMap;
      holder.post(new ResultTask(sink, (byte)14));
   }

   @Override
   public void onFailure(Throwable error) {
      // Takes the same path as onSuccess but posts an ErrorTask that carries the throwable.
      Handler holder = ((ServiceBinding)((RequestContext)this.protoToEnumMap).binding).configHolder;
      ServiceResultSink sink = (ServiceResultSink)this.enumToProtoMap;
      holder.post(new ErrorTask(sink, error, (byte)28));
   }

   public EnumConverter(Object first, Object second) {
      this.enumToProtoMap = first;
      this.protoToEnumMap = second;
   }

   public EnumConverter(RequestContext context, ServiceResultSink sink) {
      // The sink goes in the first slot and the context in the second, matching the casts in
      // onSuccess and onFailure.
      this.enumToProtoMap = sink;
      this.protoToEnumMap = context;
   }

   public EnumConverter(AdLoader loader, AdapterHolder holder, AdConfiguration config) {
      // Supplies configure with the holder and getConfig with the configuration.
      this.enumToProtoMap = holder;
      this.protoToEnumMap = config;
   }

   public EnumConverter(SourceCollection source, int[] values) {
      // Stores the result of Sequences.copyOf(source) and the int array as given.
      this.enumToProtoMap = Sequences.copyOf(source);
      this.protoToEnumMap = values;
   }

   public EnumConverter(Context context) {
      // Keeps the application context rather than the passed one. A null context stays null, and
      // protoToEnumMap remains null.
      this.enumToProtoMap = context == null ? null : context.getApplicationContext();
   }
}

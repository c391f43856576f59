package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;

public final class SoundSettings extends GeneratedMessageLite<SoundSettings, SoundSettings.Builder> {
   public static final int CURRENT_VERSION_FIELD_NUMBER = 2;
   private static volatile Parser<SoundSettings> PARSER;
   public static final int SELECTED_SOUND_ID_FIELD_NUMBER = 1;
   private static final SoundSettings DEFAULT_INSTANCE = new SoundSettings();
   private int currentVersion_;
   private String selectedSoundId_ = "";

   static {
      registerDefaultInstance(SoundSettings.class, DEFAULT_INSTANCE);
   }

   public static SoundSettings getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
   }

   public static SoundSettings parseFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      int ordinal = method.ordinal();
      if (ordinal != 0) {
         if (ordinal != 2) {
            if (ordinal != 3) {
               if (ordinal != 4) {
                  if (ordinal != 5) {
                     if (ordinal != 6) {
                        throw null;
                     }
                     Parser<SoundSettings> parser = PARSER;
                     if (parser == null) {
                        Parser<SoundSettings> created;
                        synchronized (SoundSettings.class) {
                           created = PARSER;
                           if (created == null) {
                              created = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                              PARSER = created;
                           }
                        }
                        return created;
                     }
                     return parser;
                  }
                  return DEFAULT_INSTANCE;
               }
               return new Builder(getDefaultInstance());
            }
            return new SoundSettings();
         }
         Object[] fields = {"selectedSoundId_", "currentVersion_"};
         SoundSettings defaultInstance = DEFAULT_INSTANCE;
         // Proto3: selected_sound_id = 1 (string), current_version = 2 (int32).
         return newMessageInfo(defaultInstance, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0004", fields);
      }
      return (byte) 1;
   }

   public final int getCurrentVersion() {
      return this.currentVersion_;
   }

   public final String getSelectedSoundId() {
      return this.selectedSoundId_;
   }

   public final void setCurrentVersion(int currentVersion) {
      this.currentVersion_ = currentVersion;
   }

   public final void setSelectedSoundId(String selectedSoundId) {
      selectedSoundId.getClass();
      this.selectedSoundId_ = selectedSoundId;
   }

   /** The message's builder (protobuf-lite's copy-on-write builder). */
   public static final class Builder extends GeneratedMessageLite.Builder<SoundSettings, Builder> {
      Builder(SoundSettings defaultInstance) {
         super(defaultInstance);
      }
   }
}

package unnamed;

import java.io.InputStream;

public final class SoundSettings extends com.google.protobuf.e {
   public static final int CURRENT_VERSION_FIELD_NUMBER = 2;
   private static volatile Parser PARSER;
   public static final int SELECTED_SOUND_ID_FIELD_NUMBER = 1;
   private static final SoundSettings DEFAULT_INSTANCE = new SoundSettings();
   private int currentVersion_;
   private String selectedSoundId_ = "";

   static {
      com.google.protobuf.e.m(SoundSettings.class, DEFAULT_INSTANCE);
   }

   public static SoundSettings getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.d();
   }

   public static SoundSettings parseFrom(InputStream stream) {
      return (SoundSettings) com.google.protobuf.e.l(DEFAULT_INSTANCE, stream);
   }

   @Override
   public final Object e(int method) {
      int ordinal = InvocationKind.ordinalOf(method);
      if (ordinal != 0) {
         if (ordinal != 2) {
            if (ordinal != 3) {
               if (ordinal != 4) {
                  if (ordinal != 5) {
                     if (ordinal != 6) {
                        throw null;
                     }
                     Parser parser = PARSER;
                     if (parser == null) {
                        Parser created;
                        synchronized (SoundSettings.class) {
                           created = PARSER;
                           if (created == null) {
                              created = new ParserImpl();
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
         return new MessageSchemaInfo(defaultInstance, "", fields);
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
}

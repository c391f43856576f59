/*
 * Encodes a file value into a key-value output context. It reads the s21 argument as dy, writes
 * its a field under the "filename" key and its byte array b under "contents".
 */
package unnamed;

import java.io.IOException;

public final class FileEncoder implements nw4 {
   public static final FileEncoder INSTANCE;
   public static final b72 FILENAME_KEY;
   public static final b72 CONTENTS_KEY;

   static {
      INSTANCE = new FileEncoder();
      FILENAME_KEY = b72.a("filename");
      CONTENTS_KEY = b72.a("contents");
   }

   @Override
   public final void a(Object obj, Object obj2) throws IOException {
      s21 file = (s21)obj;
      ow4 context = (ow4) obj2;
      context.a(FILENAME_KEY, ((dy) file).a);
      byte[] contents = ((dy) file).b;
      context.a(CONTENTS_KEY, contents);
   }
}

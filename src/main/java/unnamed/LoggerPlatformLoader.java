/*
 * Chooses the logging platform once, during class initialisation. It uses DefaultInstances.DEFAULT
 * when that is loadable and non-null. Otherwise it takes the first candidate class name whose
 * public no-argument constructor succeeds.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public abstract class LoggerPlatformLoader {
   public static final LoggingPlatform platform;

   static {
      LoggingPlatform loaded = null;
      try {
         loaded = DefaultInstances.DEFAULT;
      } catch (NoClassDefFoundError e) {
         // the default platform is unavailable; try the candidates below
      }

      if (loaded == null) {
         StringBuilder msgBuilder = new StringBuilder();
         int index = 0;
         while (true) {
            if (index >= 3) {
               // After three failed candidates, the collected reasons, one per line, become the
               // message, which surfaces to callers as an ExceptionInInitializerError.
               throw new IllegalStateException(msgBuilder.insert(0, "No logging platforms found:").toString());
            }

            String className = LoggingPlatform.CANDIDATE_CLASS_NAMES[index];
            try {
               loaded = (LoggingPlatform)Class.forName(className).getConstructor(null).newInstance(null);
               break;
            } catch (Throwable e) {
               Throwable t = e;
               msgBuilder.append('\n');
               msgBuilder.append(className);
               msgBuilder.append(": ");
               // Unwraps constructor failures so the message shows the constructor's own
               // exception.
               if (t instanceof InvocationTargetException) {
                  t = t.getCause();
               }

               msgBuilder.append(t);
               index++;
            }
         }
      }

      platform = loaded;
   }
}

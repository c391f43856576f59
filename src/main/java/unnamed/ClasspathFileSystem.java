/*
 * Read-only file system over class-loader resources. Paths that pass ResourcePaths.isResourcePath
 * are resolved against the root "/" and turned into a relative UTF-8 string. metadataOrNull and
 * openReadOnly try each (file system, base path) pair from the lazily built roots list, in order.
 * source skips that list and asks the class loader for the resource URL, then wraps the URL's
 * input stream. atomicMove, createDirectory and sink always throw IOException, and checked
 * exceptions are rethrown unchecked through sneakyThrow.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ClasspathFileSystem extends SourceFactory {
   public final ClassLoader classLoader;
   public static final SourceKey root;
   /**
    * The list is built on first getValue by a DefaultScopeProvider of kind 25, not in the
    * constructor. Each element is cast to x35, whose g field is used as a SourceFactory and whose
    * r field is used as a base SourceKey.
    */
   public final Lazy roots;
   public final SourceFactory system;

   static {
      String separator = SourceKey.separator;
      // Parsed once and shared by all instances. Every lookup resolves its path against this root
      // and then makes it relative to it.
      root = TouchEffectParser.parse("/", false);
   }

   public ClasspathFileSystem(ClassLoader classLoader) {
      super();
      PlatformSourceFactory platform = SourceFactory.DEFAULT;
      platform.getClass();
      this.classLoader = classLoader;
      this.system = platform;
      // Lazy, so a filesystem that is only constructed, or only used through source, never builds
      // the roots list.
      this.roots = LazyKt.lazy(new DefaultScopeProvider(this, (byte)25));
   }

   @Override
   public final void atomicMove(SourceKey source, SourceKey target) {
      try {
         target.getClass();
         // The target is null-checked first, so a null target fails with a NullPointerException
         // instead of the read-only IOException.
         throw new IOException(this + " is read-only");
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   @Override
   public final void createDirectory(SourceKey dir) {
      try {
         throw new IOException(this + " is read-only");
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   @Override
   public final EntryMetadata metadataOrNull(SourceKey path) {
      path.getClass();
      if (ResourcePaths.isResourcePath(path)) {
         SourceKey rootKey = root;
         rootKey.getClass();
         // The resolved path is made relative to root, and its bytes are decoded as UTF-8 so that
         // each root's base path can resolve it.
         String relative = PathResolver.resolve(rootKey, path, true).relativeTo(rootKey).bytes.utf8();
         Iterator iterator = ((List<x35>)this.roots.getValue()).iterator();

         // Roots are tried in list order and the first non-null metadata wins, so an earlier root
         // hides a same-named entry in a later one. A miss everywhere, or a non-resource path,
         // returns null rather than throwing.
         while(iterator.hasNext()) {
            x35 entry = (x35)iterator.next();
            EntryMetadata metadata = ((SourceFactory)entry.g).metadataOrNull(((SourceKey)entry.r).resolve(relative));
            if (metadata != null) {
               return metadata;
            }
         }
      }

      return null;
   }

   @Override
   public final OpenFile openReadOnly(SourceKey path) {
      if (ResourcePaths.isResourcePath(path)) {
         SourceKey rootKey = root;
         rootKey.getClass();
         String relative = PathResolver.resolve(rootKey, path, true).relativeTo(rootKey).bytes.utf8();
         Iterator iterator = ((List<x35>)this.roots.getValue()).iterator();

         while(iterator.hasNext()) {
            x35 entry = (x35)iterator.next();
            SourceFactory system = (SourceFactory)entry.g;
            SourceKey base = (SourceKey)entry.r;

            try {
               // never runs; lets the FileNotFoundException handler below compile
               if (false) {
                  throw (FileNotFoundException) null;
               }
               // Only FileNotFoundException moves on to the next root; any other exception from a
               // root's openReadOnly propagates at once.
               return system.openReadOnly(base.resolve(relative));
            } catch (FileNotFoundException e) {
               // not under this root, try the next one
            }
         }

         // The null after failMissing is returned only if failMissing returns normally.
         ContinuationChecks.failMissing(path, "file not found: ");
         return null;
      } else {
         ContinuationChecks.failMissing(path, "file not found: ");
         return null;
      }
   }

   @Override
   public final OpenFile sink(SourceKey path) {
      try {
         path.getClass();
         throw new IOException("resources are not writable");
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   @Override
   public final ek6 source(SourceKey path) {
      try {
         path.getClass();
         if (ResourcePaths.isResourcePath(path)) {
            SourceKey rootKey = root;
            rootKey.getClass();
            String relative = PathResolver.resolve(rootKey, path, false).relativeTo(rootKey).bytes.utf8();
            // The lookup goes straight to the class loader with the relative name and ignores the
            // roots list.
            URL resource = this.classLoader.getResource(relative);
            if (resource != null) {
               URLConnection connection = resource.openConnection();
               // With caching turned off, this connection does not share the JVM's cached JarFile,
               // so closing the stream does not affect other readers of the same jar.
               if (connection instanceof JarURLConnection) {
                  ((JarURLConnection)connection).setUseCaches(false);
               }

               InputStream inputStream = connection.getInputStream();
               inputStream.getClass();
               return StreamAdapters.fromStream(inputStream);
            }

            ContinuationChecks.failMissing(path, "file not found: ");
            return null;
         } else {
            ContinuationChecks.failMissing(path, "file not found: ");
            return null;
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * The cast to T is erased, so checked exceptions are rethrown without being declared. The
    * method never returns, and its return type lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

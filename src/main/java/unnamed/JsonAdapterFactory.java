package unnamed;

import androidx.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * A JSON adapter factory put in front of the mapper's own (provider 35); the kind picks which. The
 * tree holds no adapters for kind 3, so it hands every type on to the next factory.
 */
public final class JsonAdapterFactory implements JsonAdapter.Factory {
    public final byte kind;

    public JsonAdapterFactory(byte kind) {
        this.kind = kind;
    }

    @Nullable
    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        return null;
    }
}

/*
 * Supplies one of two values built from a Context that the delegate provider returns, chosen by
 * the kind byte fixed at construction. Kind 0 yields the app package name. Every other kind builds
 * a new EventDatabaseHelper from the schema version and a fixed name string on each call.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider implements InstanceProvider
{
    public final byte kind;
    public final InstanceProvider delegate;

    public ContextProvider(InstanceProvider source, byte i)
    {
        this.kind = i;
        this.delegate = source;
    }

    @Override
    public final Object get()
    {
        byte which = this.kind;
        InstanceProvider provider = this.delegate;
        switch (which)
        {
            case 0:
                Context context = (Context) provider.get();
                String str = context.getPackageName();
                // A null package name goes to Preconditions.fail; if that returns, null is
                // returned.
                if (str == null)
                {
                    String message = "Cannot return null from a non-@Nullable @Provides method";
                    Preconditions.fail(message);
                    str = null;
                }

                return str;
            default:
                Context context2 = (Context) provider.get();
                int version = EventDatabaseHelper.SCHEMA_VERSION;
                String PROJECT_ID = "com.google.android.datatransport.events";
                return new EventDatabaseHelper(version, context2, PROJECT_ID);
        }
    }
}

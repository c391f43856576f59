/*
 * Packs many unrelated one-argument functions into one class, with the mode byte given at
 * construction picking which one invoke runs. Several modes only cast the argument and return
 * Unit. Others read the custom_sound or ime_notification table into lists of row objects. One
 * prunes date-keyed string sets in a MutablePreferences. Some format map entries or ranges as
 * text, some test single characters, and one registers JSON element descriptors. A mode not listed
 * falls to the default, which expects an Entity. Checked exceptions, such as those from
 * getCanonicalFile, leave invoke unchecked through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.SingleProcessCoordinator;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import com.android.inputmethod.keyboard.MainKeyboardView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.internal.StringOpsKt;

public final class MultiCaseFunction implements BooleanCallback {
    public final byte mode;

    public MultiCaseFunction(byte mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke(Object value) {
        try {
            byte mode = this.mode;
            CoroutineDispatcher selected;

            switch (mode) {

                // Modes 0 to 6 and 11 only cast the argument, so a value of the wrong type throws
                // ClassCastException; the result is always Unit.
                case 0: {

                    value = (String) value;
                    return Unit.INSTANCE;
                }

                case 1: {

                    value = (String) value;
                    return Unit.INSTANCE;
                }

                case 2: {

                    value = (String) value;
                    return Unit.INSTANCE;
                }

                case 3: {

                    value = (FeatureItem)value;
                    return Unit.INSTANCE;
                }

                case 4: {

                    value = (Integer)value;
                    return Unit.INSTANCE;
                }

                case 5: {

                    value = (EffectType)value;
                    return Unit.INSTANCE;
                }

                case 6: {

                    value = (BackgroundEffect)value;
                    return Unit.INSTANCE;
                }

                case 9: {

                    value = (Context)value;
                    // The Context is only type-checked; the result is always the empty list.
                    return kotlin.collections.CollectionsKt.emptyList();
                }

                case 7: {

                    CoroutineContext.Element node = (CoroutineContext.Element)value;
                    // Returns the node when it is a CoroutineDispatcher and null for any other node.
                    selected = (CoroutineDispatcher)(node instanceof CoroutineDispatcher ? node : null);
                    return (CoroutineDispatcher)selected;
                }

                case 11: {

                    value = (Resource)value;
                    return Unit.INSTANCE;
                }

                case 8: {

                    Database db = (Database)value;

                    // Reads every row of custom_sound and maps each one to a CustomSound.
                    SqlCursor cursor = db.query("SELECT * FROM custom_sound");
                    try {

                        // Column positions are looked up once by name, so the order of columns in
                        // the table does not matter.
                        int idIndex = Flows.getColumnIndex(cursor, "id");
                        int titleIndex = Flows.getColumnIndex(cursor, "title");
                        int normalFileNameIndex = Flows.getColumnIndex(cursor, "normal_sound_file_name");
                        int functionFileNameIndex = Flows.getColumnIndex(cursor, "function_sound_file_name");
                        int deleteFileNameIndex = Flows.getColumnIndex(cursor, "delete_sound_file_name");
                        int isDownloadedIndex = Flows.getColumnIndex(cursor, "is_downloaded");
                        int normalFilePathIndex = Flows.getColumnIndex(cursor, "normal_sound_file_path");
                        int functionFilePathIndex = Flows.getColumnIndex(cursor, "function_sound_file_path");
                        int deleteFilePathIndex = Flows.getColumnIndex(cursor, "delete_sound_file_path");
                        int zipFileNameIndex = Flows.getColumnIndex(cursor, "zip_file_name");


                        ArrayList<CustomSound> resultList = new ArrayList<>();

                        while (cursor.moveToNext()) {
                            String id = cursor.getString(idIndex);
                            String title = cursor.getString(titleIndex);
                            String normalFileName = cursor.getString(normalFileNameIndex);

                            // Nullable columns are read as null when the cell is SQL NULL instead
                            // of calling getString on it.
                            String functionFileNameStr =
                                    cursor.isNull(functionFileNameIndex) ? null : cursor.getString(functionFileNameIndex);

                            String deleteFileNameStr =
                                    cursor.isNull(deleteFileNameIndex) ? null : cursor.getString(deleteFileNameIndex);

                            // Any nonzero stored value counts as downloaded.
                            boolean isDownloaded = (int) cursor.getLong(isDownloadedIndex) != 0;

                            String normalFilePathStr =
                                    cursor.isNull(normalFilePathIndex) ? null : cursor.getString(normalFilePathIndex);

                            String functionFilePathStr =
                                    cursor.isNull(functionFilePathIndex) ? null : cursor.getString(functionFilePathIndex);

                            String deleteFilePathStr =
                                    cursor.isNull(deleteFilePathIndex) ? null : cursor.getString(deleteFilePathIndex);

                            String zipFileName = cursor.getString(zipFileNameIndex);

                            resultList.add(new CustomSound(id, title, normalFileName, functionFileNameStr, deleteFileNameStr, isDownloaded, normalFilePathStr, functionFilePathStr, deleteFilePathStr, zipFileName));
                        }
                        return resultList;

                    } finally {
                        // The cursor is closed in finally, so a failure while mapping a row does
                        // not leak it.
                        cursor.close();
                    }
                }

                case 10: {

                    TelemetryEvent event = (TelemetryEvent)value;
                    // The event is handed to EventSink.handle, and the result is Unit regardless
                    // of what that does.
                    EventSink.handle(event);
                    return Unit.INSTANCE;
                }

                case 12: {

                    File file = (File)value;
                    // Resolving the canonical file first means two different paths to the same
                    // file give coordinators built with the same path string.
                    file = file.getCanonicalFile();
                    return new SingleProcessCoordinator(file.getAbsolutePath());
                }

                case 14: {

                    // Listeners are called while holding Listeners.lock, so other code
                    // synchronizing on that lock waits until every listener has run.
                    synchronized (Listeners.lock) {
                        List<BooleanCallback> listeners = Listeners.listeners;

                        // The size is read once before the loop, so entries added during the loop
                        // are not visited.
                        for (int i = 0, sizeRef = listeners.size(); i < sizeRef; i++) {

                            BooleanCallback listener = (BooleanCallback)listeners.get(i);
                            listener.invoke(value);
                        }
                    }
                    return Unit.INSTANCE;
                }

                case 17: {

                    char character = (Character) value;
                    // Modes 17 and 18 both test for a hyphen.
                    return character == '-';
                }

                case 15: {

                    // Mode 15 keeps, in each string-set preference, only today's date key. A set
                    // that lacks today's key is removed; a set that has it is replaced by a
                    // one-element set. The number of sets kept is stored under Keys.DEFAULT, or
                    // that key is removed when none were kept. For example, sets {a, today}, {b}
                    // and {today} become {today}, removed and {today}, and the counter is set to
                    // 2.
                    Preferences.Key counterKey = Keys.DEFAULT;
                    MutablePreferences store = (MutablePreferences)value;

                    Map<Preferences.Key, Object> map = (Map)store.asMap();
                    @SuppressWarnings("unchecked")
                    Map<Preferences.Key, Object> map2 = (Map)store.getPreferencesMap$datastore_preferences_core();

                    long sizeRef = 0;

                    for (Map.Entry<Preferences.Key, Object> entry : map.entrySet()) {
                        // Only set-valued preferences take part; values of other types are left as
                        // they are and are not counted.
                        if (!(entry.getValue() instanceof Set)) {
                            continue;
                        }

                        Preferences.Key found = (Preferences.Key)entry.getKey();
                        @SuppressWarnings("unchecked")
                        Set<String> values = (Set<String>)entry.getValue();
                        // The date key is recomputed for each entry from the current time.
                        String todayKey = Keys.format(System.currentTimeMillis());

                        if (!values.contains(todayKey)) {
                            found.getClass();
                            // The backing map is edited directly, so the frozen check is made by
                            // hand first, as the public remove path would do.
                            store.checkNotFrozen$datastore_preferences_core();
                            map2.remove(found);
                        } else {

                            String providerEntry = todayKey;
                            Object[] elements = new Object[]{providerEntry};
                            // A one-element set is built, so the duplicate check below cannot
                            // trigger.
                            HashSet<Object> target = new HashSet<>(1);

                            Object element = elements[0];
                            Objects.requireNonNull(element);
                            if (!target.add(element)) {
                                throw new IllegalArgumentException("duplicate element: " + element);
                            }
                            // The set is stored as unmodifiable, replacing the old set under the
                            // same key.
                            store.set(found, Collections.unmodifiableSet(target));
                            sizeRef += 1L;
                        }
                    }

                    if (sizeRef == 0L) {
                        counterKey.getClass();
                        store.checkNotFrozen$datastore_preferences_core();
                        map2.remove(counterKey);
                    } else {
                        store.set(counterKey, sizeRef);
                    }
                    // Mode 15 works only by changing the given preferences and returns null.
                    return null;
                }

                case 13: {

                    CorruptionException exception = (CorruptionException)value;
                    // A corrupt session-config store is logged as a warning, and the sentinel
                    // returned stands in for the stored data.
                    Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception);
                    return ComposerSentinel.EMPTY;
                }

                case 16: {

                    Database db = (Database)value;

                    // Reads every row of ime_notification into NotificationItem objects.
                    SqlCursor cursor = db.query("SELECT * FROM ime_notification");
                    try {

                        int idIndex = Flows.getColumnIndex(cursor, "id");
                        int titleIndex = Flows.getColumnIndex(cursor, "title");
                        int descriptionIndex = Flows.getColumnIndex(cursor, "description");
                        int imageUrlIndex = Flows.getColumnIndex(cursor, "image_url");
                        int statusIndex = Flows.getColumnIndex(cursor, "status");
                        int interactionUpdateTimeIndex = Flows.getColumnIndex(cursor, "interaction_update_time");
                        int createAtIndex = Flows.getColumnIndex(cursor, "create_at");
                        int updateAtIndex = Flows.getColumnIndex(cursor, "update_at");
                        int enableIndex = Flows.getColumnIndex(cursor, "enable");
                        int applyVersionIndex = Flows.getColumnIndex(cursor, "apply_version");
                        int applyVersionCodeIndex = Flows.getColumnIndex(cursor, "apply_version_code");
                        int ctaButtonIndex = Flows.getColumnIndex(cursor, "cta_button");
                        int ctaLinkIndex = Flows.getColumnIndex(cursor, "cta_link");

                        ArrayList<NotificationItem> resultList = new ArrayList<>();

                        while (cursor.moveToNext()) {
                            int id = (int)cursor.getLong(idIndex);

                            String titleStr = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                            String descriptionStr = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                            String imageUrlContent = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);

                            int statusValue = (int)cursor.getLong(statusIndex);
                            // The stored integer is mapped to a status; a value with no matching
                            // status stops the read with IllegalStateException.
                            NotificationStatus status = AdSizeNames.fromValue(statusValue);

                            if (status == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.prirovo.keyboard.database.enums.IMENotificationStatus', but it was NULL.");
                            }

                            // Interaction time is optional and stays null when the column is NULL;
                            // the create and update times are parsed without a NULL check.
                            String rawContentVersion = cursor.isNull(interactionUpdateTimeIndex) ? null : cursor.getString(interactionUpdateTimeIndex);
                            Date contentTime = null;

                            if (rawContentVersion != null) {
                                contentTime = DateConverter.parseDate(rawContentVersion);
                            }

                            Date createdTime = DateConverter.parseDate(cursor.getString(createAtIndex));
                            Date updatedTime = DateConverter.parseDate(cursor.getString(updateAtIndex));
                            // Any nonzero stored value counts as enabled.
                            boolean isEnabled = (int) cursor.getLong(enableIndex) != 0;
                            String applyVersionStr = cursor.getString(applyVersionIndex);
                            int applyVersionCodeInt = (int)cursor.getLong(applyVersionCodeIndex);
                            String ctaButtonStr = cursor.isNull(ctaButtonIndex) ? null : cursor.getString(ctaButtonIndex);
                            String ctaLinkStr = cursor.isNull(ctaLinkIndex) ? null : cursor.getString(ctaLinkIndex);

                            resultList.add(new NotificationItem(id, titleStr, descriptionStr, imageUrlContent, status, contentTime, createdTime, updatedTime, isEnabled, applyVersionStr, applyVersionCodeInt, ctaButtonStr, ctaLinkStr));
                        }
                        return resultList;
                    } finally {
                        cursor.close();
                    }
                }

                case 18: {

                    char character = (Character) value;
                    return character == '-';
                }

                case 24: {

                    Map.Entry keyValue = (Map.Entry)value;
                    JsonElement element = null;
                    // A null entry throws NullPointerException here.
                    keyValue.getClass();
                    String keys = (String)keyValue.getKey();
                    element = (JsonElement)keyValue.getValue();
                    StringBuilder elem = new StringBuilder();
                    // The key is written through printQuoted, then ':' and the element's
                    // toString.
                    StringOpsKt.printQuoted(elem, keys);
                    elem.append(':');
                    elem.append(element);
                    return elem.toString();
                }

                case 28: {

                    Map.Entry m = (Map.Entry)value;
                    m.getClass();
                    Object v = m.getValue();
                    String stringValue;

                    // Byte-array values are listed element by element, since String.valueOf on an
                    // array would not show its contents; for example bytes 1 and -2 give "[1,
                    // -2]", and an empty array gives "[]".
                    if (v instanceof byte[]) {
                        byte[] arr = (byte[])v;
                        StringBuilder builder = new StringBuilder();
                        Appendable appendable = (Appendable)builder;
                        appendable.append((CharSequence)"[");
                        int count = 0;
                        byte[] bytes = arr;
                        int length = bytes.length;

                        for (int index = 0; index < length; index++) {
                            byte current = bytes[index];
                            // The counter puts ", " before every element except the first.
                            if (++count > 1) {
                                appendable.append((CharSequence)", ");
                            }

                            appendable.append((CharSequence) String.valueOf(current));
                        }
                        appendable.append((CharSequence)"]");
                        stringValue = builder.toString();
                    } else {
                        stringValue = String.valueOf(m.getValue());
                    }
                    // The line is built from two spaces, the preference name, " = " and the value
                    // text.
                    return PanelTypeMapper.formatPair((new StringBuilder()).append("  "), ((Preferences.Key)m.getKey()).getName(), " = ", stringValue);
                }

                case 25: {

                    value = (KeyboardPanel)value;
                    // True for any panel that is not a MainKeyboardView.
                    return !(value instanceof MainKeyboardView);
                }

                case 19: {

                    char character = (Character) value;
                    // Matches the date-time separator in either case.
                    return character == 'T' || character == 't';
                }

                case 20: {

                    char character = (Character) value;
                    return character == ':';
                }

                case 21: {

                    char character = (Character) value;
                    return character == ':';
                }

                case 22: {

                    char character = (Character) value;
                    // Since ':' follows '9' in ASCII, this is true exactly for the digits '0' to
                    // '9'.
                    return '0' <= character && character < ':';
                }

                case 26: {

                    value = (Integer)value;
                    return String.valueOf((int)value);
                }

                case 27: {

                    Range r = (Range)value;
                    // The text starts with "[" and the start value, and the end value and ')' are
                    // passed on to PanelTypeMapper.format.
                    return PanelTypeMapper.format(new StringBuilder("[").append(r.start).append(", "), r.end, ')');
                }

                case 23: {

                    ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder)value;
                    builder.getClass();
                    // Registers five element descriptors under fixed names, each built lazily by a
                    // JsonFactory with its own mode from 9 to 13.
                    JsonFactory jsonFactory = new JsonFactory((byte)9);

                    JsonBuilder.register(builder, "JsonPrimitive", new Lazy(jsonFactory));
                    JsonFactory jsonFactory2 = new JsonFactory((byte)10);

                    JsonBuilder.register(builder, "JsonNull", new Lazy(jsonFactory2));
                    JsonFactory jsonFactory3 = new JsonFactory((byte)11);

                    JsonBuilder.register(builder, "JsonLiteral", new Lazy(jsonFactory3));
                    JsonFactory jsonFactory4 = new JsonFactory((byte)12);

                    JsonBuilder.register(builder, "JsonObject", new Lazy(jsonFactory4));
                    JsonFactory jsonFactory5 = new JsonFactory((byte)13);

                    JsonBuilder.register(builder, "JsonArray", new Lazy(jsonFactory5));
                    return Unit.INSTANCE;
                }

                default: {

                    // Any mode not matched above, such as a value over 28, takes this branch and
                    // so must be given an Entity.
                    Entity entity = (Entity)value;
                    return new MappedEntity(EntityMapper.map(entity));
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The first argument is ignored; only the mode is kept.
     */
    public MultiCaseFunction(Object ignored, byte mode) {
        this.mode = mode;
    }

    // Rethrows checked exceptions (IOException) from a method that cannot declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

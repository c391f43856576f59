/*
 * Packs many small actions into one callback type. The constructor stores a case number and two
 * untyped arguments. invoke() switches on that number, casts the arguments to the types its branch
 * expects and runs the branch. Most branches do one side effect, such as finishing an activity,
 * restyling a keyboard view, registering a listener or launching a coroutine, and then return
 * Unit. A few return a value: a file, an okio Path, a name map or a list of keys. Callers must
 * pair each case number with arguments of the matching types, or the casts in invoke() throw
 * ClassCastException.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.navigation.NavBackStackEntry;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.android.inputmethod.keyboard.BackgroundKeyboardView;
import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity;
import com.dalriro.keyboard.theme.leds.keyscafe.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;

import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterMap;
import android.view.ViewTreeObserver;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.internal.JsonExceptionsKt;
import androidx.compose.runtime.MutableState;

import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import okio.Path;

public final class ActionRunner implements ActionCallback {
    /**
     * Selects the branch of invoke(). Values 0 to 25 each have their own case, and any other value
     * runs the default branch, which treats the arguments as a callback and a theme id.
     */
    public final byte caseId;
    /**
     * Both arguments are stored untyped and only cast inside invoke(), so their meaning depends on
     * caseId; for example, case 10 expects a View and a global layout listener.
     */
    public final Object firstArg;
    public final Object secondArg;

    public ActionRunner(Object arg1, Object arg2, byte caseId) {
        this.caseId = caseId;
        this.firstArg = arg1;
        this.secondArg = arg2;
    }

    /**
     * Fixes the case at 12, the branch that trims the holder's item list at the given back stack
     * entry.
     */
    public ActionRunner(
            KeyboardItemHolder arg1,
            NavBackStackEntry arg2,
            boolean updateAll
    ) {
        this.caseId = 0xc;
        this.firstArg = arg1;
        this.secondArg = arg2;
    }

    @Override
    public Object invoke() {
        Object result;
        switch (this.caseId) {
            case 0: {
                result = Unit.INSTANCE;
                DismissGate gate = (DismissGate) this.firstArg;
                Activity activity = (Activity) this.secondArg;
                // When the gate asks to stay open, the activity keeps running and Unit is still
                // returned.
                if (gate.shouldKeepOpen()) {
                    return result;
                }
                activity.finish();
                return result;
            }
            case 1: {
                Unit unit = Unit.INSTANCE;
                Converter2 converter = (Converter2) this.firstArg;
                BackgroundKeyboardView keyboardView = (BackgroundKeyboardView) this.secondArg;

                // Only solid and image styles change the background fields. Any other style leaves
                // them as they were, and only the touch-effect timer below is updated.
                BackgroundStyle style = converter.colorScheme.style;
                if (style instanceof SolidBackgroundStyle) {
                    keyboardView.backgroundStyle = FillType.Color;
                    keyboardView.backgroundColor =
                            ((SolidBackgroundStyle) style).color;
                    keyboardView.invalidate();
                } else if (style instanceof ImageBackgroundStyle) {
                    keyboardView.backgroundStyle = FillType.Image;
                    ImageBackgroundStyle imageStyle =
                            (ImageBackgroundStyle) style;
                    Uri fileUri = imageStyle.uri;
                    keyboardView.dimBackground = imageStyle.dimBackground;
                    keyboardView.themeProvider.log(
                            "BGKB.updateDIY", "fileUri=" + fileUri);
                    // requireNonNull throws if the image style has no URI, before anything is
                    // emitted. dimBackground has already been applied by then. tryEmit hands the
                    // request to the view's channel without suspending.
                    keyboardView.eventChannel.tryEmit(
                            new ImageLoadRequest(
                                    imageStyle.cacheKey,
                                    Objects.requireNonNull(fileUri)));
                    keyboardView.updateDrawableMatrix();
                    keyboardView.invalidate();
                }
                // An existing timer is cancelled in both branches, so at most one animation timer
                // stays attached to the view. With AnimationType.None, no new one is started.
                if (converter.touchEffect == AnimationType.None) {
                    Timer timer = keyboardView.timer;
                    if (timer != null) {
                        timer.cancel();
                    }
                } else {
                    // Java evaluates the assignment that receives schedule() before its arguments.
                    // So keyboardView.timer already holds the new Timer when the task is built,
                    // and requireNonNull passes. The task gets a weak reference to the view, the
                    // timer and the period, and starts after a 0 ms delay.
                    Timer timer = keyboardView.timer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    (keyboardView.timer = new Timer())
                            .schedule(new AnimationTimerTask(
                                    new WeakReference<>(keyboardView),
                                    Objects.requireNonNull(keyboardView.timer),
                                    keyboardView.animationPeriod), 0L);
                }
                return unit;
            }
            case 2: {
                // Searches the composer's slot table for target. On a match it returns the keys of
                // the matching group and slot, plus the composition-local scope. When the composer
                // is not inserting, or nothing matches, it returns EmptyLists.EMPTY.
                SlotLookup lookup = (SlotLookup) this.firstArg;
                Object target = this.secondArg;
                CompositionHost composer = lookup.composer;
                SlotTable slotTable = composer.slotTable;
                Collection result2 = EmptyLists.EMPTY;
                TaskResult found = null;
                if (composer.inserting) {
                    SlotReader reader = slotTable.reader();
                    try {
                        int group = 0;
                        outer: while (true) {
                            if (group >= slotTable.groupCount) break;
                            boolean matched = false;
                            // A group matches first by its own slot, when that slot is target
                            // itself or a ScopeRef whose owner is target. The comparison uses
                            // identity (==), not equals.
                            if (reader.isGroup(group)) {
                                Object slot = reader.slotAt(group);
                                if (slot == target) {
                                    matched = true;
                                } else {
                                    ScopeRef scopeRef = slot instanceof ScopeRef ? (ScopeRef) slot : null;
                                    if ((scopeRef != null ? scopeRef.owner : null) == target) {
                                        matched = true;
                                    }
                                }
                            }
                            if (matched) {
                                found = new TaskResult(group, null);
                                break;
                            }
                            // Group data sits in an int array of five entries per group, and entry
                            // 4 holds where a group's slots begin. So a group's slots end at the
                            // next group's entry 4, or at slotsEnd for the last group. For group
                            // 2, the end is groups[19].
                            int[] groups = reader.groups;
                            int dataAnchor = GroupUtils.getGroupStart(groups, group);
                            int next = group + 1;
                            int slotEnd = next < reader.groupCount ? groups[next * 5 + 4] : reader.slotsEnd;
                            int slotCount = slotEnd - dataAnchor;
                            int i = 0;
                            // Slots are checked in order. The first slot that is target, or a
                            // ScopeRef owned by target, ends both loops and records its group and
                            // slot index.
                            while (i < slotCount) {
                                Object slot = reader.slotValueAt(group, i);
                                if (slot == target) {
                                    found = new TaskResult(group, i);
                                    break outer;
                                }
                                ScopeRef scopeRef = slot instanceof ScopeRef ? (ScopeRef) slot : null;
                                if ((scopeRef != null ? scopeRef.owner : null) == target) {
                                    found = new TaskResult(group, i);
                                    break outer;
                                }
                                i++;
                            }
                            group = next;
                        }
                    } finally {
                        reader.close();
                    }
                    if (found != null) {
                        int foundGroup = found.group;
                        Integer activeSlot = found.slot;
                        // The keys are read through a second reader, again only while inserting. A
                        // group-level match passes a null slot to keysAt.
                        if (composer.inserting) {
                            SlotReader activeReader = slotTable.reader();
                            try {
                                result2 = activeReader.keysAt(foundGroup, activeSlot);
                            } finally {
                                activeReader.close();
                            }
                        }
                        result2 = CollectionUtils.plus(result2, composer.getCompositionLocalScope());
                    }
                }
                return result2;
            }
            case 3: {
                FileRequest request = (FileRequest) this.firstArg;
                Context context = (Context) this.secondArg;
                String tag = Path.DIRECTORY_SEPARATOR;
                // Resolves the request's DataStore file against the context and makes its okio path.
                String path = ViewUtils.file(context, request.file).getAbsolutePath();
                // false asks okio not to normalize the absolute path before building the Path.
                return Path.get(path, false);
            }
            case 4: {
                Unit unit = Unit.INSTANCE;
                ((DialogNavigator) this.firstArg).popBackStack(
                        (NavBackStackEntry) this.secondArg,
                        false
                );
                return unit;
            }
            case 5: {
                Context context = (Context) this.firstArg;
                Activity activity = (Activity) this.secondArg;
                Unit unit = Unit.INSTANCE;
                // The URL is read from string resources and opened with ACTION_VIEW, so whichever
                // app handles that URI shows it.
                activity.startActivity(new Intent(
                        "android.intent.action.VIEW",
                        Uri.parse(context.getString(R.string.privacy_url))
                ));
                return unit;
            }
            case 6: {
                // The state is set to false before the callback runs, so the callback already sees
                // false when it reads that state.
                ActionCallback callback = (ActionCallback) this.firstArg;
                ((MutableState) this.secondArg)
                        .setValue(Boolean.FALSE);
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 7: {
                Unit unit = Unit.INSTANCE;
                ViewModel request = (ViewModel) this.firstArg;
                BuiltInThemePresetRepository presetRepository =
                        (BuiltInThemePresetRepository) this.secondArg;
                // Starts PresetSuspendAction for the repository in the scope obtained from the
                // view model, and returns without waiting for it.
                ComposableLabel.launch(
                        ViewModelScopeUtil.scope(request),
                        null,
                        null,
                        new PresetSuspendAction(
                                presetRepository,
                                null,
                                (byte) 0
                        ),
                        3
                );
                return unit;
            }
            case 8: {
                Unit unit = Unit.INSTANCE;
                Function2Adapter function2 = (Function2Adapter) this.firstArg;
                KeyboardViewModel viewModel = (KeyboardViewModel) this.secondArg;
                // The value of getZ() is read each time invoke() runs, not when the runner is
                // built, and is passed under the key "sticker".
                function2.invoke(
                        "sticker",
                        viewModel.getZ().getValue()
                );
                return unit;
            }
            case 9: {
                SerialDescriptor classInfo = (SerialDescriptor) this.firstArg;
                Json jsonFormat = (Json) this.secondArg;
                // Runs DescriptorChecks.check on the format and descriptor. It then maps every
                // alternative name from an element's @JsonNames annotation to that element's
                // index, in the order found.
                Map<String, Integer> map = new LinkedHashMap<>();
                DescriptorChecks.check(jsonFormat, classInfo);
                int total = classInfo.getElementsCount();
                for (int index = 0; index < total; index++) {
                    Iterable iterable = classInfo.getElementAnnotations(index);
                    ArrayList<Object> destination = new ArrayList<>();
                    for (Object next : iterable) {
                        if (next instanceof JsonNames) {
                            destination.add(next);
                        }
                    }
                    // Elements with no @JsonNames annotation yield null here and are skipped.
                    JsonNames annotation =
                            (JsonNames) CollectionUtils.singleOrNull(destination);
                    if (annotation != null) {
                        String[] names = annotation.names();
                        if (names != null) {
                            for (String name : names) {
                                String label = Preconditions.areEqual(classInfo.getKind(), DescriptorKinds.ENUM_KIND)
                                        ? "enum value" : "property";
                                // A name already in the map throws JsonDecodingException, whether
                                // it came from another element or from earlier in the same array.
                                // Example: element 0 and element 3 both list "id". The message
                                // names element 3, then element 0 through the map lookup. Elements
                                // are called "enum value" for enum descriptors and "property"
                                // otherwise.
                                if (map.containsKey(name)) {
                                    String message = "The suggested name '" + name + "' for "
                                            + label + " " + classInfo.getElementName(index)
                                            + " is already one of the names for " + label + " "
                                            + classInfo.getElementName(((Number) PairMapBuilder.lookup(
                                            name, map)).intValue())
                                            + " in " + classInfo;
                                    throw JsonExceptionsKt.JsonDecodingException(-1, message);
                                }
                                map.put(name, index);
                            }
                        }
                    }
                }
                // With no names at all, the shared EmptyMaps.EMPTY is returned instead of the new
                // LinkedHashMap.
                return map.isEmpty() ? EmptyMaps.EMPTY : map;
            }
            case 10: {
                View view = (View) this.firstArg;
                ViewTreeObserver.OnGlobalLayoutListener listener = (ViewTreeObserver.OnGlobalLayoutListener) this.secondArg;
                view.getViewTreeObserver()
                        .removeOnGlobalLayoutListener(listener);
                return Unit.INSTANCE;
            }
            case 11: {
                Unit unit = Unit.INSTANCE;
                MutableState selectedTheme = (MutableState) this.firstArg;
                MutableState selectedColor = (MutableState) this.secondArg;
                // Resets the selection: the theme state becomes the empty string, and the colour
                // state becomes a Pair of two false flags.
                selectedTheme.setValue("");
                selectedColor.setValue(new Pair(
                        Boolean.FALSE,
                        Boolean.FALSE
                ));
                return unit;
            }
            case 12: {
                KeyboardItemHolder holder = (KeyboardItemHolder) this.firstArg;
                NavBackStackEntry item = (NavBackStackEntry) this.secondArg;
                // The read, filter and write of items all happen under holder.lock, so two trims
                // of the same holder cannot interleave and lose an update.
                synchronized (holder.lock) {
                    MutableStateFlow pending = holder.items;
                    Iterable value = (Iterable) pending.getValue();
                    ArrayList<Object> list = new ArrayList<>();
                    // keep the items before the given one, drop it and everything after
                    for (Object obj : value) {
                        if (Preconditions.areEqual((NavBackStackEntry) obj, item)) {
                            break;
                        }
                        list.add(obj);
                    }
                    // If item is absent, the loop never breaks and a full copy of the list is
                    // written back. If item is first, the list becomes empty.
                    pending.setValue(list);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Context context = (Context) this.firstArg;
                PreferencesName preferencesName =
                        (PreferencesName) this.secondArg;
                // Returns the file for the name with ".preferences_pb" appended; the name
                // "settings" gives "settings.preferences_pb".
                return ViewUtils.file(
                        context,
                        preferencesName.name.concat(".preferences_pb")
                );
            }
            case 14: {
                Unit unit = Unit.INSTANCE;
                ThemeAssetsInstaller installer = (ThemeAssetsInstaller) this.firstArg;
                ThemeDownloadListener listener = (ThemeDownloadListener) this.secondArg;
                // Registers the download listener on the installer's pack store. Case 15 does the
                // same for stickers on the data source's asset pack holder.
                installer.getPackStore().addListener(listener);
                return unit;
            }
            case 15: {
                Unit unit = Unit.INSTANCE;
                RemoteStickerDataSource holder = (RemoteStickerDataSource) this.firstArg;
                StickerDownloadHandler stickerListener = (StickerDownloadHandler) this.secondArg;
                holder.getAssetPackHolder().addListener(stickerListener);
                return unit;
            }
            case 16: {
                Unit unit = Unit.INSTANCE;
                ThemeSearchViewModel viewModel = (ThemeSearchViewModel) this.firstArg;
                Activity activity = (Activity) this.secondArg;
                ComposableLabel.launch(
                        ViewModelScopeUtil.scope(viewModel),
                        null,
                        null,
                        new ResumableCoroutine2(viewModel, activity, null, (byte) 0x11),
                        3
                );
                return unit;
            }
            case 17: {
                Unit unit = Unit.INSTANCE;
                BooleanCallback callback = (BooleanCallback) this.firstArg;
                FeatureItem item = (FeatureItem) this.secondArg;
                callback.invoke(item);
                return unit;
            }
            case 18: {
                // Adds the key of every occupied ScatterMap slot to the output set. Metadata packs
                // eight one-byte slot states into each long, and a byte below 128 marks a full
                // slot.
                ScatterMap slots = (ScatterMap) this.firstArg;
                MutableScatterSet output = (MutableScatterSet) this.secondArg;
                Object[] keys = slots.keys;
                long[] bytes = slots.metadata;
                // lastIndex is the last metadata word scanned, two below the array length. An
                // array of length 0 or 1 skips the loop entirely.
                int lastIndex = bytes.length - 2;
                if (lastIndex >= 0) {
                    int index = 0;
                    while (true) {
                        long metadata = bytes[index];
                        // The expression equals the all-high-bits mask only when no byte in the
                        // word marks a full slot, so such words are skipped whole.
                        if ((~metadata << 7 & metadata & 0x8080808080808080L) != 0x8080808080808080L) {
                            // shift is 8 for words before lastIndex and 7 for the last one. With
                            // index 1 and lastIndex 3, ~(-2) >>> 31 is 0. With index 3, ~0 >>> 31
                            // is 1.
                            int shift = 8 - (~(index - lastIndex) >>> 31);
                            for (int bit = 0; bit < shift; bit++) {
                                if ((metadata & 0xFFL) < 128L) {
                                    // The key index is the word index times 8 plus the byte
                                    // position, so byte 5 of word 2 is keys[21]. Shifting metadata
                                    // right by 8 brings the next byte into the low bits.
                                    output.add(keys[(index << 3) + bit]);
                                }
                                metadata >>= 8;
                            }
                            // Only the last word gets a 7-byte pass, so a pass shorter than 8 ends
                            // the scan.
                            if (shift != 8) break;
                        }
                        if (index == lastIndex) break;
                        index++;
                    }
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Unit unit = Unit.INSTANCE;
                LanguageSettings settings = (LanguageSettings) this.firstArg;
                ChangeHandler event = (ChangeHandler) this.secondArg;
                // Wraps the change handler in DispatchingCallback2 before registering it with the
                // language settings. Case 20 wraps a callback in ActionDispatcher instead.
                settings.addListener(new DispatchingCallback2(event, (byte) 0));
                return unit;
            }
            case 20: {
                Unit unit = Unit.INSTANCE;
                LanguageSettings settings = (LanguageSettings) this.firstArg;
                ActionCallback callback = (ActionCallback) this.secondArg;
                settings.addListener(new ActionDispatcher(callback, (byte) 5));
                return unit;
            }
            case 21: {
                Unit unit = Unit.INSTANCE;
                ((SettingsViewModel2) this.firstArg).sendPendingIntent(
                        (ResultLauncher) this.secondArg
                );
                return unit;
            }
            case 22: {
                Unit unit = Unit.INSTANCE;
                ColorPaletteState paletteState = (ColorPaletteState) this.firstArg;
                MutableState pendingSaveRequest = (MutableState) this.secondArg;
                // The pending request is read and cleared before the save is launched, so a later
                // invoke sees null rather than the same request. A null request is passed on as
                // is.
                RemoteStickerEntity request = (RemoteStickerEntity) pendingSaveRequest.getValue();
                pendingSaveRequest.setValue(null);
                ComposableLabel.launch(
                        ViewModelScopeUtil.scope(paletteState),
                        null,
                        null,
                        new StickerRemoteSaver(paletteState, request, null, (byte) 3),
                        3
                );
                return unit;
            }
            case 23: {
                Unit unit = Unit.INSTANCE;
                CoroutineScope scope = (CoroutineScope) this.firstArg;
                DownloadTarget target = (DownloadTarget) this.secondArg;
                ComposableLabel.launch(
                        scope,
                        null,
                        null,
                        new SuspendLambdaDispatcher((byte) 0x13, null, target),
                        3
                );
                return unit;
            }
            case 24: {
                Unit unit = Unit.INSTANCE;
                LoadState loadState = (LoadState) this.firstArg;
                ActionCallback callback = (ActionCallback) this.secondArg;
                // The callback runs only when loading is neither pending nor failed. Otherwise the
                // call just returns Unit.
                if (!loadState.pending && !loadState.failed) {
                    callback.invoke();
                }
                return unit;
            }
            case 25: {
                Unit unit = Unit.INSTANCE;
                ViewModel request = (ViewModel) this.firstArg;
                SettingsViewModel2 viewModel = (SettingsViewModel2) this.secondArg;
                ComposableLabel.launch(
                        ViewModelScopeUtil.scope(request),
                        null,
                        null,
                        new BannerTaskRunner((byte) 4, null, viewModel),
                        3
                );
                return unit;
            }
            // Reached for 26 and for any value outside 0 to 25; it passes the theme id to the
            // boolean callback.
            default: {
                Unit unit = Unit.INSTANCE;
                BooleanCallback callback = (BooleanCallback) this.firstArg;
                ThemeId themeId = (ThemeId) this.secondArg;
                callback.invoke(themeId);
                return unit;
            }
        }
    }
}

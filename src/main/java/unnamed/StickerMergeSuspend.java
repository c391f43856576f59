/*
 * Three-argument suspend lambdas that combine two values into one, with kind selecting one of four
 * combiners. invoke(a, b, c) creates a fresh instance with the same kind, the continuation c and
 * this owner, stores a and b in temp and temp2, and runs invokeSuspend on it at once; no branch
 * suspends. Kind 0 filters language entries by a query. Kind 1 reacts to a purchase state change.
 * Kind 2 merges local and remote sticker loads. Any other kind inserts native ad slots into a
 * theme list.
 */
package unnamed;

import com.android.inputmethod.latin.utils.SubtypeLocaleUtils;
import com.brivitra.ime.data.model.jsonEntity.LocalStickerEntity;
import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class StickerMergeSuspend extends SuspendLambdaBase implements Function3 {
    /**
     * Selects the branch in both invoke and invokeSuspend. Values above 2 take the ad-insertion
     * branch.
     */
    public final byte kind;
    public final Object owner;
    /**
     * temp and temp2 hold the first two invoke arguments on the copy that invokeSuspend reads.
     * They stay unset on the instance invoke is called on.
     */
    public Object temp;
    public Object temp2;

    public StickerMergeSuspend(byte kind, Continuation continuation, Object owner) {
        super(3, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        byte kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                // A new instance per call gives each call its own temp and temp2. The cast checks
                // that owner is a SpoofMatcher before any work starts.
                StickerMergeSuspend suspend2 = new StickerMergeSuspend((byte) 0, (Continuation) c, (SpoofMatcher) owner);
                suspend2.temp = a;
                suspend2.temp2 = b;
                return suspend2.invokeSuspend(Unit.INSTANCE);

            case 1:
                StickerMergeSuspend suspend3 = new StickerMergeSuspend((byte) 1, (Continuation) c, (SettingsViewModel2) owner);
                suspend3.temp = a;
                suspend3.temp2 = b;
                return suspend3.invokeSuspend(Unit.INSTANCE);

            case 2:
                StickerMergeSuspend suspend4 = new StickerMergeSuspend((byte) 2, (Continuation) c, (RemoteStickerDataSource) owner);
                suspend4.temp = a;
                suspend4.temp2 = b;
                return suspend4.invokeSuspend(Unit.INSTANCE);

            default:
                StickerMergeSuspend suspend5 = new StickerMergeSuspend((byte) 3, (Continuation) c, (ListFactory2) owner);
                suspend5.temp = a;
                suspend5.temp2 = b;
                return suspend5.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        Object owner = this.owner;

        switch (kind) {
            case 0:
                // Rethrows if result carries a failure; every branch does this first.
                ResultKt.throwOnFailure(result);

                FilterState filterState = (FilterState) temp;
                List list = (List) temp2;

                // An AllFilter, or a query of length 0, returns the whole list unchanged inside a
                // DiyOption.
                if (filterState instanceof AllFilter) {
                    DiyOption option = new DiyOption(list);
                    return new FilterResult(option);

                } else if (filterState instanceof QueryFilter) {
                    String query = ((QueryFilter) filterState).query;
                    int len = query.length();

                    if (len == 0) {
                        DiyOption option = new DiyOption(list);
                        return new FilterResult(option);
                    }

                    SpoofMatcher matcher = (SpoofMatcher) owner;
                    List filtered = new ArrayList<>();

                    for (Object obj : (Iterable<Object>) list) {
                        NameData entry = (NameData) obj;
                        // Each entry is tested on two strings: the display name of its locale
                        // code, shown in the resources' configured locale, and its own display
                        // name. If either is similar to the query the entry is kept, and kept
                        // entries stay in their original order.
                        String locale = SubtypeLocaleUtils.getLocaleDisplayName(entry.getCode(), SubtypeLocaleUtils.resources.getConfiguration().locale);
                        String name = entry.getDisplayName();

                        if (matcher.isSimilar(query, locale) || matcher.isSimilar(query, name)) {
                            filtered.add(obj);
                        }
                    }

                    DiyOption option = new DiyOption(filtered);
                    return new FilterResult(option);

                } else {
                    // Any other FilterState subtype goes to the no-branch helper.
                    ThrowHelper.throwNoWhenBranch();
                    return null;
                }

            case 1:
                ResultKt.throwOnFailure(result);

                PurchaseUiState oldState = (PurchaseUiState) temp;
                PurchaseUiState newState = (PurchaseUiState) temp2;

                // Only the move from unpurchased to pending writes the new state into the
                // request's state holder. Every transition still returns newState.
                if (oldState == PurchaseUiState.STATE_UNPURCHASED &&
                    newState == PurchaseUiState.STATE_PENDING) {

                    SettingsViewModel2 vm = (SettingsViewModel2) owner;
                    // Nothing starts kind 1; the tree's SettingsViewModel2 types deviceInfo as the sticker source.
                    SearchRequest req = (SearchRequest) (Object) vm.getDeviceInfo();

                    req.getClass();
                    newState.getClass();

                    req.state.setValue(newState);
                }

                return newState;

            case 2:
                ResultKt.throwOnFailure(result);

                RemoteStickerDataSource dataSource = (RemoteStickerDataSource) owner;
                ResultBase localResult = (ResultBase) temp;
                ResultBase remoteResult = (ResultBase) temp2;

                // EmptyInitial on either side makes the merged result EmptyInitial, ahead of any
                // failure or data.
                if (localResult instanceof EmptyInitial || remoteResult instanceof EmptyInitial) {
                    ResultBase resultInitial = EmptyInitial.INSTANCE;
                    return resultInitial;
                }

                // A failure is returned only when both sides failed, with a message that joins
                // both exceptions. If one side failed and the other loaded, only the loaded items
                // are returned.
                if ((localResult instanceof FailureResult) && (remoteResult instanceof FailureResult)) {
                    Exception localException = ((FailureResult) localResult).exception;
                    Exception remoteException = ((FailureResult) remoteResult).exception;
                    String msg = "local: " + localException + ", remote: " + remoteException;
                    Exception combinedException = new Exception(msg);
                    return new FailureResult(combinedException);
                }

                // Local items come first in the merged list, then remote items.
                List resultList = new ArrayList();

                // local 처리
                if (localResult instanceof LoadedUiState) {
                    Iterable localData = (Iterable) ((LoadedUiState) localResult).items;

                    // map: List<LocalStickerEntity> → List<TabItem>
                    List transformed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(localData, 10));
                    for (Object o : (Iterable<Object>) localData) {
                        LocalStickerEntity entity = (LocalStickerEntity) o;
                        // Each local sticker set lives under local_stickers/<folderName> in the
                        // app's files directory, and its icon file sits directly in that folder.
                        File folder = new File(
                                dataSource.context.getFilesDir(),
                                "local_stickers/" + entity.folderName
                        );
                        File iconFile = new File(folder, entity.iconFile);

                        List stickerPaths = new ArrayList(CollectionsKt.collectionSizeOrDefault(entity.getStickers(), 10));
                        for (String sticker : (Iterable<String>) entity.getStickers()) {
                            // Sticker paths add folderName a second time, so sticker s in folder f
                            // resolves to local_stickers/f/f/s under the files directory.
                            File stickerFile = new File(
                                    folder,
                                    entity.folderName + "/" + sticker
                            );
                            stickerPaths.add(stickerFile.getPath());
                        }

                        String displayName = entity.getName();
                        String iconPath = (String)Objects.requireNonNull(iconFile.getPath());
                        transformed.add(new TabItem(displayName, stickerPaths, iconPath));
                    }
                    resultList.addAll(transformed);
                }

                // remote 처리
                if (remoteResult instanceof LoadedUiState) {
                    Iterable remoteData = (Iterable) ((LoadedUiState) remoteResult).items;

                    List converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(remoteData, 10));
                    for (Object r : (Iterable<Object>) remoteData) {
                        RemoteStickerEntity remoteSticker = (RemoteStickerEntity) r;
                        // Remote entries are converted by TabItem.fromRemote, which receives the
                        // data source's context.
                        TabItem item = TabItem.fromRemote(
                                remoteSticker,
                                dataSource.context
                        );
                        converted.add(item);
                    }
                    resultList.addAll(converted);
                }

                LoadedUiState merged = new LoadedUiState(resultList);
                return merged;

            default:
                ResultKt.throwOnFailure(result);

                ThemeListState itemsState = (ThemeListState) temp;
                AdsState adsState = (AdsState) temp2;

                boolean adsEnabled = adsState.adsEnabled;
                ResultBase adsResult = adsState.result;

                List finalList;
                // Ads are inserted only when adsEnabled and showAds are both set. Otherwise the
                // items pass through unchanged.
                if (adsEnabled && adsState.showAds) {
                    List original = itemsState.items;
                    List adEntries = new ArrayList();
                    for (Object obj : (Iterable<Object>) original) {
                        if (obj instanceof AdEntry) {
                            adEntries.add(obj);
                        }
                    }

                    // Of the AdEntry elements in items, only the 5th to 7th get slots (drop 4,
                    // then take 3). With 9 entries, indices 4, 5 and 6 each get a slot; with 4 or
                    // fewer entries, none do.
                    Iterable filtered5 = CollectionsKt.take(CollectionsKt.drop(adEntries, 4), 3);
                    List out6 = CollectionsKt.toMutableList(itemsState.items);

                    int idx = 0;
                    for (Object o : (Iterable<Object>) filtered5) {
                        // idx counts the chosen entries visited. The negative check catches int
                        // overflow of that counter.
                        if (idx < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        AdEntry ad = (AdEntry)o;

                        // While ads are still loading, each chosen entry gets a placeholder slot
                        // keyed native_ad_loading_<idx>.
                        if (adsResult instanceof EmptyInitial) {
                            List baseList = out6;
                            // indexOf searches the list that is being grown, so each slot lands
                            // directly after its entry even after earlier insertions.
                            int offsetIndex = baseList.indexOf(ad) + 1;
                            Integer prio = ad.config.priority;
                            prio.getClass();
                            // The entry's priority must be non-null, and it is copied into the
                            // slot.
                            int priority = prio;

                            String key = "native_ad_loading_" + idx;
                            NativeAdItem slot = new NativeAdItem(EmptyInitial.INSTANCE, priority, key);
                            baseList.add(offsetIndex, slot);
                        } else if (adsResult instanceof LoadedUiState) {
                            List adsData = (List)((LoadedUiState) adsResult).items;
                            // With loaded ads, the idx-th ad fills the slot after the idx-th
                            // chosen entry. When the ads run out the loop stops, so 2 ads for 3
                            // entries give slots after the first two entries only.
                            if (adsData.size() <= idx) {
                                break;
                            }

                            List baseList = out6;
                            int offsetIndex = baseList.indexOf(ad) + 1;
                            Object adContent = adsData.get(idx);
                            LoadedUiState state = new LoadedUiState(adContent);

                            Integer prio = ad.config.priority;
                            prio.getClass();
                            int priority = prio;

                            String key = "native_ad_" + idx;
                            NativeAdItem slot = new NativeAdItem(state, priority, key);
                            baseList.add(offsetIndex, slot);
                        }
                        // idx also advances when the ads state is neither EmptyInitial nor loaded,
                        // in which case no slot is added.
                        idx++;
                    }

                    // Insertion happened on a mutable copy, so itemsState.items itself is never
                    // modified.
                    finalList = CollectionsKt.toList(out6);
                } else {
                    finalList = (List)itemsState.items;
                }

                List header = itemsState.categories;
                ColorSetting color = itemsState.settings;
                header.getClass();
                finalList.getClass();
                color.getClass();

                // The new ThemeListState keeps the original categories and settings and replaces
                // only the item list.
                return new ThemeListState(header, finalList, color);
        }
    }

}

/*
 * Runs one of two unrelated actions, chosen by taskId, and uses the six captured objects as typed
 * inputs. With taskId 0 the argument is a RouteGraphBuilder, and the code registers the screen
 * destinations on it, including a nested settings graph that is built and appended as one
 * destination. With any other taskId the argument is an SqlConnection, and the code updates one
 * custom_sound row. Both paths return Unit, and any throwable, checked or not, leaves through
 * sneakyThrow without being wrapped.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.dalriro.keyboard.theme.leds.keyscafe.R;

import java.util.List;
import kotlin.Unit;

public final class MultiRouteLambda implements BooleanCallback {
    /**
     * 0 builds the navigation graph; every other value runs the SQL update.
     */
    public final byte taskId;
    /**
     * Each branch casts the six captures to different types, so callers must pass them in the
     * order and types that branch expects, or invoke throws ClassCastException.
     */
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;
    public final Object capture5;
    public final Object capture6;

    public MultiRouteLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, byte b) {
        this.taskId = b;
        this.capture1 = obj;
        this.capture2 = obj2;
        this.capture3 = obj3;
        this.capture4 = obj4;
        this.capture5 = obj5;
        this.capture6 = obj6;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            byte kind = this.taskId;
            Unit unit = Unit.INSTANCE;
            Object obj2 = this.capture1;
            Object navOptionsBuilder = this.capture2;
            Object active = this.capture3;
            Object stringRef = this.capture4;
            Object activeTab = this.capture5;
            Object preset = this.capture6;
            switch (kind) {
                case 0:
                    {
                        // Branch 0 reads the captures in order as navigator, activity, preference
                        // store, two view models and a screen logger.
                        Navigator navController = (Navigator) obj2;
                        androidx.activity.ComponentActivity action = (androidx.activity.ComponentActivity) navOptionsBuilder;
                        PreferenceStore saveActiveTab = (PreferenceStore) active;
                        SettingsViewModel saveCurrentPreset = (SettingsViewModel) stringRef;
                        SettingsViewModel2 deletePreset = (SettingsViewModel2) activeTab;
                        ScreenLogger scope = (ScreenLogger) preset;
                        RouteGraphBuilder it = (RouteGraphBuilder) obj;
                        // getClass() throws NullPointerException on a null builder, so no
                        // destination is added from a null argument.
                        it.getClass();
                        SimpleRouteContent splashUi = new SimpleRouteContent(saveActiveTab, navController, (byte) 4);
                        // The trailing integer of addDestination follows which lists are passed:
                        // 254 with neither an argument list nor a deep-link list, 250 with links
                        // only, 252 with arguments only, 248 with both.
                        EntryPoints.addDestination(it, "splash", null, null, ComposableLambdaKt.composableLambdaInstance(-563319683, true, splashUi), 254);
                        ThemeRouteContent homeUi = new ThemeRouteContent(saveActiveTab, navController, action, saveCurrentPreset);
                        EntryPoints.addDestination(it, "home", null, null, ComposableLambdaKt.composableLambdaInstance(-816518042, true, homeUi), 254);
                        // Each deep-link list here holds a single pattern.
                        List makeKeyboardLinks = ListFactory.singletonList(new DeepLink("exampleapp://make_keyboard?typeId={typeId}&themeId={themeId}"));
                        MakeKeyboardContent makeKeyboardUi = new MakeKeyboardContent(deletePreset, action, saveCurrentPreset, navController, scope);
                        EntryPoints.addDestination(it, "make_keyboard", null, makeKeyboardLinks, ComposableLambdaKt.composableLambdaInstance(-1243787771, true, makeKeyboardUi), 250);
                        List styleKeyboardLinks = ListFactory.singletonList(new DeepLink("exampleapp://style_keyboard/tab/{tab_id}"));
                        ThemeRouteContent styleKeyboardUi = new ThemeRouteContent(saveActiveTab, saveCurrentPreset, action, navController, (byte) 2);
                        EntryPoints.addDestination(it, "style_keyboard", null, styleKeyboardLinks, ComposableLambdaKt.composableLambdaInstance(-1671057500, true, styleKeyboardUi), 250);
                        // Each argument name matches a brace placeholder in its route string, such
                        // as id in category/{id}.
                        List categoryArguments = ListFactory.singletonList(NavArguments.argument("id", new CachedLambdaA((byte) 12)));
                        SectionRouteContent categoryUi = new SectionRouteContent(saveCurrentPreset, action, navController, (byte) 4);
                        EntryPoints.addDestination(it, "category/{id}", categoryArguments, null, ComposableLambdaKt.composableLambdaInstance(-2098327229, true, categoryUi), 252);
                        // The theme route declares three arguments, one for each query placeholder
                        // in both its route and its deep link.
                        List themeArguments = ListFactory.listOf(new NamedValue[]{NavArguments.argument("typeId", new CachedLambdaA((byte) 13)),
                                NavArguments.argument("themeId", new CachedLambdaA((byte) 14)), NavArguments.argument("showDIYEdit", new CachedLambdaA((byte) 8))});
                        List themeLinks = ListFactory.singletonList(new DeepLink("exampleapp://theme?typeId={typeId}&themeId={themeId}&showDIYEdit={showDIYEdit}"));
                        ThemeRouteContent wqVar = new ThemeRouteContent(saveActiveTab, saveCurrentPreset, action, navController, (byte) 0);
                        EntryPoints.addDestination(it, "theme?typeId={typeId}&themeId={themeId}&showDIYEdit={showDIYEdit}", themeArguments, themeLinks,
                                ComposableLambdaKt.composableLambdaInstance(1769370338, true, wqVar), 248);
                        // testTheme declares two route arguments and registers no deep link.
                        List testThemeArguments = ListFactory.listOf(new NamedValue[]{NavArguments.argument("typeId", new CachedLambdaA((byte) 9)),
                                NavArguments.argument("themeId", new CachedLambdaA((byte) 10))});
                        SectionRouteContent xqVar = new SectionRouteContent(navController, saveCurrentPreset, action, (byte) 0);
                        EntryPoints.addDestination(it, "testTheme?typeId={typeId}&themeId={themeId}", testThemeArguments, null,
                                ComposableLambdaKt.composableLambdaInstance(1342100609, true, xqVar), 252);
                        List stickerLinks = ListFactory.singletonList(new DeepLink("exampleapp://stickers"));
                        StickerRouteContent stickerUi = new StickerRouteContent(deletePreset, saveCurrentPreset, action, navController, (byte) 0);
                        EntryPoints.addDestination(it, "sticker", null, stickerLinks, ComposableLambdaKt.composableLambdaInstance(914830880, true, stickerUi), 250);
                        List emojiLinks = ListFactory.singletonList(new DeepLink("exampleapp://emoji"));
                        SectionRouteContent emojiUi = new SectionRouteContent(saveCurrentPreset, action, navController, (byte) 1);
                        EntryPoints.addDestination(it, "emoji", null, emojiLinks, ComposableLambdaKt.composableLambdaInstance(487561151, true, emojiUi), 250);
                        List stickerNameArguments = ListFactory.singletonList(NavArguments.argument("name", new CachedLambdaA((byte) 11)));
                        SectionRouteContent xqVar2 = new SectionRouteContent(saveCurrentPreset, action, navController, (byte) 2);
                        EntryPoints.addDestination(it, "sticker/{name}", stickerNameArguments, null, ComposableLambdaKt.composableLambdaInstance(60291422, true, xqVar2), 252);
                        // One SettingsActions instance is shared by the settings home and all four
                        // settings sub-screens.
                        SettingsActions settingsViewModel = new SettingsActions(saveCurrentPreset, action);
                        BackAction arVar = new BackAction(navController, (byte) 0);
                        // The three strings are read from the activity's resources up front and
                        // null-checked before they go to the settings home content.
                        String string = action.getString(R.string.ime_app_name);
                        string.getClass();
                        String string2 = action.getString(R.string.feedback_email);
                        string2.getClass();
                        String string3 = action.getString(R.string.privacy_url);
                        string3.getClass();
                        navController.getClass();
                        // The nested graph reuses the outer builder's provider, and all its
                        // destinations must be registered before build() is called below.
                        RouteGraphBuilder settingsGraph = new RouteGraphBuilder(it.provider, "setting_home", "setting");
                        List settingsLinks = ListFactory.singletonList(new DeepLink("exampleapp://settings"));
                        SettingsHomeContent settingsHomeUi = new SettingsHomeContent(arVar, navController, string2, string, string3, settingsViewModel);
                        // Only settings home gets a deep link here, so its trailing integer is
                        // 122, while the sub-screens without one use 126.
                        EntryPoints.addNestedDestination(settingsGraph, "setting_home", settingsLinks, ComposableLambdaKt.composableLambdaInstance(931294238, true, settingsHomeUi), 122);
                        SimpleRouteContent languageUi = new SimpleRouteContent(settingsViewModel, navController, (byte) 1);
                        EntryPoints.addNestedDestination(settingsGraph, "language", null, ComposableLambdaKt.composableLambdaInstance(1104553109, true, languageUi), 126);
                        SimpleRouteContent addLanguageUi = new SimpleRouteContent(settingsViewModel, navController, (byte) 2);
                        EntryPoints.addNestedDestination(settingsGraph, "add_language", null, ComposableLambdaKt.composableLambdaInstance(-1051574314, true, addLanguageUi), 126);
                        SimpleRouteContent adjustHeightUi = new SimpleRouteContent(settingsViewModel, navController, (byte) 3);
                        EntryPoints.addNestedDestination(settingsGraph, "adjust_height", null, ComposableLambdaKt.composableLambdaInstance(1087265559, true, adjustHeightUi), 126);
                        SimpleRouteContent customInputUi = new SimpleRouteContent(settingsViewModel, navController, (byte) 0);
                        EntryPoints.addNestedDestination(settingsGraph, "custom_input", null, ComposableLambdaKt.composableLambdaInstance(-1068861864, true, customInputUi), 126);
                        // build() turns the nested graph into a single destination, which is
                        // appended straight to the outer builder's list between the sticker
                        // screens and purchase.
                        it.destinations.add(((GraphBuilder) settingsGraph).build());
                        SectionRouteContent purchaseUi = new SectionRouteContent(saveCurrentPreset, action, navController, (byte) 3);
                        EntryPoints.addDestination(it, "purchase", null, null, ComposableLambdaKt.composableLambdaInstance(1771944178, true, purchaseUi), 254);
                        return unit;
                    }
                default:
                    {
                        // Any other taskId reads the captures as the six SQL values: title, three
                        // sound file names, zip file name and the row id.
                        String title = (String) obj2;
                        String normalSoundFileName = (String) navOptionsBuilder;
                        String functionSoundFileName = (String) active;
                        String deleteSoundFileName = (String) stringRef;
                        String zipFileName = (String) activeTab;
                        String id = (String) preset;
                        SqlConnection connection = (SqlConnection) obj;
                        connection.getClass();
                        // Placeholders are numbered from 1 in textual order, so bind indices 1 to
                        // 6 map to title, normal, function and delete sound names, zip file name,
                        // then the id in WHERE.
                        SqlStatement statement = connection.prepare("\n        UPDATE custom_sound \n        SET \n            title=?, normal_sound_file_name=?, \n            function_sound_file_name=?, \n            delete_sound_file_name=?,\n            zip_file_name=?\n        WHERE id=?\n    ");
                        try {
                            statement.bindText(1, title);
                            statement.bindText(2, normalSoundFileName);
                            // Only the function and delete sound names may be absent, and they are
                            // written as SQL NULL instead of going to bindText.
                            if (functionSoundFileName == null) {
                                statement.bindNull(3);
                            } else {
                                statement.bindText(3, functionSoundFileName);
                            }
                            if (deleteSoundFileName == null) {
                                statement.bindNull(4);
                            } else {
                                statement.bindText(4, deleteSoundFileName);
                            }
                            statement.bindText(5, zipFileName);
                            statement.bindText(6, id);
                            // step() executes the update once; an id that matches no row changes
                            // nothing.
                            statement.step();
                        } finally {
                            // Closing in finally releases the statement even when binding or
                            // execution throws; the throwable then reaches the outer catch.
                            statement.close();
                        }
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. The throw keyword only satisfies the compiler,
            // and the caught throwable propagates as itself, not wrapped in a RuntimeException.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Loads a keyboard theme packaged in another installed APK and serves its colors, color state
 * lists, dimensions, drawables, fonts, raw ids and sounds by looking up resource names in that
 * package. init must run first. It obtains the package's Resources and decides whether a sub theme
 * applies, using a content provider, a fallback to the first declared sub theme, and optionally
 * the system night mode. It then fills the inherited color, color-state and dimension caches and
 * parses the raw "config" text and a chosen XML config into the theme config. The loader methods
 * afterwards only read the stored resources and package id.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;

import com.dalriro.keyboard.theme.leds.keyscafe.R;
import com.prirovo.keyboard.database.entity.ApkThemeEntity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Objects;
import kotlin.jvm.functions.Function2;

public final class ApkThemeCore extends ThemeResolver implements ThemeProvider {
    public final ApkThemeEntity apkTheme;
    /**
     * Projection for the sub theme query; loadSubThemeFromProvider reads each of these columns by
     * name from the first returned row.
     */
    public final String[] queryColumns = {"id", "sub_theme_id", "unique_id", "sub_theme_name", "sub_theme_preview_res_id", "sub_theme_config", "sub_theme_xml_id", "is_auto_dark_light", "is_external"};
    public boolean hasSubTheme;
    /**
     * Position of the active sub theme in the package's sub_theme_id array; stays -1 until init
     * selects one, and init later uses it to index the parallel sub_theme_config array.
     */
    public int subThemeIndex = -1;
    /**
     * Despite the name, init stores the sub theme's XML id here (the value from sub_theme_xml_id),
     * and getThemeName reports it when a sub theme is active.
     */
    public String subThemeId = "";
    public LocaleInfo currentSubTheme;
    /**
     * Resources of the theme package, set at the start of init; every lookup method dereferences
     * it, so none of them can be called before init.
     */
    public Resources resources;
    public final Context context;
    public final Context appContext;

    public ApkThemeCore(Context context, ApkThemeEntity apkTheme) {
        super(apkTheme);
        this.context = context;
        this.apkTheme = apkTheme;
        Context appContext = context;
        this.appContext = appContext;
    }

    @Override
    public final String getThemeName() {
        // With a sub theme this returns the XML id picked in init, otherwise the theme id parsed
        // from the raw config text.
        return hasSubTheme ? subThemeId : getThemeConfig().themeId;
    }

    public final int indexOfSubTheme(String subThemeId) {
        String[] subThemeIds = resources.getStringArray(resources.getIdentifier("sub_theme_id", "array", apkTheme.packageId));
        return ArrayHelper.indexOf(subThemeId, subThemeIds);
    }

    /**
     * A bool that is not declared in the package reads as false, so packages without has_sub_theme
     * are treated as single-theme packages.
     */
    private boolean loadSubThemeBool(String name) {
        int resId = resources.getIdentifier(name, "bool", apkTheme.packageId);
        try {
            return resources.getBoolean(resId);
        } catch (Resources.NotFoundException nfe) {
            return false;
        }
    }

    public final String getDarkThemeId() {
        int darkThemeId = resources.getIdentifier("dark_theme_id", "string", apkTheme.packageId);
        String themeId = resources.getString(darkThemeId);
        return themeId;
    }

    public final String getLightThemeId() {
        int lightThemeId = resources.getIdentifier("light_theme_id", "string", apkTheme.packageId);
        String themeId = resources.getString(lightThemeId);
        return themeId;
    }

    public final String getXmlId(String name) {
        String[] xmlIds = resources.getStringArray(resources.getIdentifier("sub_theme_xml_id", "array", apkTheme.packageId));
        // sub_theme_id and sub_theme_xml_id are parallel arrays: with ids [a, b] and xml ids [x1,
        // x2], getXmlId("b") resolves index 1 and returns x2.
        String xmlId = xmlIds[indexOfSubTheme(name)];
        return xmlId;
    }

    @Override
    public final Drawable loadDrawable(String name) {
        Resources resource = resources;
        String packageId = apkTheme.packageId;
        int id = resource.getIdentifier(name, "drawable", packageId);
        Drawable drawable = resource.getDrawable(id, null);
        return drawable;
    }

    @Override
    public final Typeface loadTypeface(String name) {
        Resources resource = resources;
        String packageId = apkTheme.packageId;
        int id = resource.getIdentifier(name, "font", packageId);
        Typeface typeface = resource.getFont(id);
        return typeface;
    }

    @Override
    public final Object loadRaw(String name) {
        Resources resource = resources;
        String packageId = apkTheme.packageId;
        // Returns the raw resource id boxed as an Integer, not the resource content; a caller
        // opens it itself, for example through loadSound.
        return resource.getIdentifier(name, "raw", packageId);
    }

    @Override
    public final int loadSound(SoundPool soundPool, int soundName) {
        // soundName is a raw resource id such as one from loadRaw; its file descriptor is loaded
        // into the pool with priority 1.
        return soundPool.load(resources.openRawResourceFd(soundName), 1);
    }

    public final void init(Function2 logger) {
        try {
            String packageId = apkTheme.packageId;
            PackageManager manager = context.getPackageManager();
            // Must come first, since every later step and each loader method reads this field.
            resources = manager.getResourcesForApplication(packageId);

            Context context = this.context;
            PackageInfo info = context.getPackageManager().getPackageInfo(packageId, 0);
            logger.invoke("AbsApkThemeCore", "apk_theme_pkg=" + packageId);

            // getLongVersionCode exists from API 28; older devices log the int versionCode field
            // instead.
            int sdkInt = Build.VERSION.SDK_INT;
            String versionInfo;
            if (sdkInt >= 28) {
                versionInfo = "versionName=" + info.versionName + ", " + "versionCode=" + info.getLongVersionCode();
            } else {
                versionInfo = "versionName=" + info.versionName + ", " + "versionCode=" + info.versionCode;
            }

            logger.invoke("AbsApkThemeCore", versionInfo);

            boolean hasSubTheme = loadSubThemeBool("has_sub_theme");
            this.hasSubTheme = hasSubTheme;
            if (hasSubTheme) {
                this.currentSubTheme = this.loadSubThemeFromProvider();
                LocaleInfo subTheme = this.currentSubTheme;
                if (subTheme.autoDarkLight) {
                    Configuration configuration = this.context.getResources().getConfiguration();
                    // Night mode picks the dark sub theme, otherwise the light one
                    if ((configuration.uiMode & 48) == 32) {
                        String darkThemeId = this.getDarkThemeId();
                        // The index is taken from the sub theme id before the variable is replaced
                        // by its XML id, because sub_theme_config is indexed by sub_theme_id
                        // position.
                        this.subThemeIndex = indexOfSubTheme(darkThemeId);
                        darkThemeId = this.getXmlId(darkThemeId);
                        this.subThemeId = darkThemeId;
                    } else {
                        String lightThemeId = this.getLightThemeId();
                        this.subThemeIndex = this.indexOfSubTheme(lightThemeId);
                        lightThemeId = this.getXmlId(lightThemeId);
                        this.subThemeId = lightThemeId;
                    }
                } else {
                    this.subThemeIndex = this.indexOfSubTheme(subTheme.subThemeId);
                    LocaleInfo current = this.currentSubTheme;
                    String currentId;

                    currentId = current.subThemeId;
                    String themeId = this.getXmlId(currentId);
                    this.subThemeId = themeId;
                }
            }

            // Each name listed in theme_color_names must also exist as a color resource in the
            // package; values are cached by that name for the base resolver.
            for (String colorId : resources.getStringArray(resources.getIdentifier("theme_color_names", "array", packageId))) {
                colorCache.put(colorId, resources.getColor(resources.getIdentifier(colorId, "color", packageId), null));
            }

            for (String conditionId : resources.getStringArray(resources.getIdentifier("theme_color_state", "array", packageId))) {
                ColorStateList colorRes = FontLoader.loadColorStateList(resources.getIdentifier(conditionId, "color", packageId), null, resources);
                super.colorStateListCache.put(conditionId, colorRes);
            }

            // Unlike the two color arrays, theme_dimens is optional: getIdentifier yields 0 when
            // it is absent and the loop is skipped.
            int dimensArrayId = this.resources.getIdentifier("theme_dimens", "array", packageId);
            if (dimensArrayId != 0) {
                String[] dimenNames = this.resources.getStringArray(dimensArrayId);
                int count = dimenNames.length;
                for (int index = 0; index < count; ++index) {
                    String dimenName = dimenNames[index];
                    int dimenId = this.resources.getIdentifier(dimenName, "dimen", packageId);
                    int pixel = this.resources.getDimensionPixelSize(dimenId);
                    // Stored as text with a px suffix, so a dimension resolving to 24 pixels is
                    // cached as "24px".
                    super.dimensionCache.put(dimenName, String.valueOf(pixel) + "px");
                }
            }

            // A fresh config is built on each init, so values parsed by an earlier run are
            // replaced.
            RemoteThemeConfig themeConfig = new RemoteThemeConfig(apkTheme.getCustomId(), apkTheme.getName());
            this.themeConfig = themeConfig;
            Resources res = resources;
            String rawId = "config";
            int configRawId = res.getIdentifier(rawId, "raw", packageId);

            InputStream themeRawIs = resources.openRawResource(configRawId);
            InputStreamReader isr = new InputStreamReader(themeRawIs, TextCharsets.UTF8);
            BufferedReader themeRaw = new BufferedReader(isr, 8192);

            String map;
            // On a read error the reader is closed with that error passed along and the error is
            // rethrown; on success the reader is closed right after reading.
            try {
                map = StreamUtils.readText(themeRaw);
            } catch (Throwable readError) {
                try {
                    throw readError;
                } finally {
                    StreamUtils.closeFinally(themeRaw, readError);
                }
            }
            themeRaw.close();

            // The raw text supplies the theme id that getThemeName returns when no sub theme is
            // active.
            getThemeConfig().parseThemeId(map);

            int configId;
            if (this.hasSubTheme) {
                int subThemeConfigsId = this.resources.getIdentifier("sub_theme_config", "array", packageId);
                // A sub theme picks its XML config name by the index found earlier; a plain theme
                // uses the xml resource named config.
                String subThemeConfig = this.resources.getStringArray(subThemeConfigsId)[this.subThemeIndex];
                configId = this.resources.getIdentifier(subThemeConfig, "xml", packageId);
            } else {
                configId = this.resources.getIdentifier("config", "xml", packageId);
            }

            XmlResourceParser configXml = resources.getXml(configId);
            getThemeConfig().parseResources(configXml);

            // The shadow color comes from this app's own resources, not from the theme package.
            shadowColor = appContext.getColor(R.color.black_a30);
        } catch (Throwable e) {
            // Any failure, checked or not, leaves init as the original throwable, unwrapped.
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final LocaleInfo loadSubThemeFromProvider() {
        String pkg = apkTheme.packageId;
        int identifier = resources.getIdentifier("CONTENT_AUTHORITY", "string", pkg);
        String authority = resources.getString(identifier);
        ContentResolver contentResolver = context.getContentResolver();
        Uri contentUri = Uri.parse("content://".concat(authority)).buildUpon().appendPath("sub_theme").build();
        Cursor cursor = contentResolver.query(contentUri, queryColumns, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        if (cursor != null) {
            try {
            long id = cursor.getLong(cursor.getColumnIndex("id"));
            String subThemeId = cursor.getString(cursor.getColumnIndex("sub_theme_id"));
            // Each string column must be non-null, otherwise requireNonNull throws and init fails.
            Objects.requireNonNull(subThemeId);
            int uniqueId = cursor.getInt(cursor.getColumnIndex("unique_id"));
            String subThemeName = cursor.getString(cursor.getColumnIndex("sub_theme_name"));
            Objects.requireNonNull(subThemeName);
            int previewResId = cursor.getInt(cursor.getColumnIndex("sub_theme_preview_res_id"));
            String config = cursor.getString(cursor.getColumnIndex("sub_theme_config"));
            Objects.requireNonNull(config);
            String xmlId = cursor.getString(cursor.getColumnIndex("sub_theme_xml_id"));
            Objects.requireNonNull(xmlId);
            // Integer flag columns become booleans, with any nonzero value counting as true.
            LocaleInfo subTheme = new LocaleInfo(id, subThemeId, uniqueId, subThemeName, previewResId, config, xmlId, cursor.getInt(cursor.getColumnIndex("is_auto_dark_light")) != 0, cursor.getInt(cursor.getColumnIndex("is_external")) != 0);
            return subTheme;
            } finally {
                cursor.close();
            }
        }
        // No provider available: fall back to the first sub theme declared in the theme's resources
        String[] subThemeIds = resources.getStringArray(resources.getIdentifier("sub_theme_id", "array", pkg));
        int[] uniqueIds = resources.getIntArray(resources.getIdentifier("sub_theme_unique_id", "array", pkg));
        String[] subThemeNames = resources.getStringArray(resources.getIdentifier("sub_theme_names", "array", pkg));
        String[] xmlIds = resources.getStringArray(resources.getIdentifier("sub_theme_xml_id", "array", pkg));
        String[] configs = resources.getStringArray(resources.getIdentifier("sub_theme_config", "array", pkg));
        String[] externalIds = resources.getStringArray(resources.getIdentifier("sub_theme_external_id", "array", pkg));
        String autoDarkLightId = resources.getString(resources.getIdentifier("auto_dark_light_theme_id", "string", pkg));

        // Id and preview resource are 0 here; auto dark/light is set when the first id equals
        // auto_dark_light_theme_id, and external when that id appears in sub_theme_external_id.
        return new LocaleInfo(0L, Objects.requireNonNull(subThemeIds[0]), uniqueIds[0],
                Objects.requireNonNull(subThemeNames[0]), 0, Objects.requireNonNull(configs[0]),
                Objects.requireNonNull(xmlIds[0]), Preconditions.areEqual(subThemeIds[0], autoDarkLightId),
                ArrayHelper.contains(subThemeIds[0], externalIds));
    }
}

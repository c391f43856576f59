/*
 * Runs one of several stored-settings migrations, picked by the version byte given at
 * construction, which also fixes the start and end numbers passed to Task2. migrate dispatches on
 * that byte: 0 seeds a theme choice, 1 rebuilds the enabled keyboard subtypes from the system
 * locales and the bundled input-method XML, 2 rewrites toolbar icon codes, 3 seeds a color palette
 * from resource presets, and any other value replaces the toolbar icon list with a fixed one. Each
 * branch reads and writes SharedPreferences reached through host. Any throwable raised by a branch
 * is rethrown as is through sneakyThrow, checked exceptions included.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.os.LocaleList;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.inputmethod.InputMethodSubtype;

import com.android.inputmethod.latin.settings.Settings;
import com.android.inputmethod.latin.utils.AdditionalSubtypeUtils;
import com.android.inputmethod.latin.utils.SubtypeLocaleUtils;
import com.dalriro.keyboard.theme.leds.keyscafe.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParserException;

/**
 * 마이그레이션 작업
 */
public final class SettingsMigrationTask extends Task2 {
  /**
   * Chooses both the Task2 number pair and the migrate branch; values outside 0 to 3, such as 4,
   * take the default branch.
   */
  public final byte version;
  public final MigrationEnv host;

  /**
   * For version 2 the pair is (14, 15), matching the 14_15 tag that branch logs; an unlisted value
   * such as 7 gets (0, 1).
   */
  public SettingsMigrationTask(MigrationEnv host, byte version) {
    // 선택자마다 (시작 버전, 끝 버전) 쌍이 정해져 있다
    super(
        (version == 1) ? 12 :
        (version == 2) ? 14 :
        (version == 3) ? 2 :
        (version == 4) ? 8 :
        (byte) 0x00,
        (version == 1) ? 13 :
        (version == 2) ? 15 :
        (version == 3) ? 3 :
        (version == 4) ? 9 : (byte) 0x01
    );

    this.version = version;
    this.host = host;
  }

  /**
   * 업데이트
   */
  @Override
  public final void migrate() {
    try {
      switch (this.version) {
        case 1:
          {
            KeyData data = this.host.keyData;

            SettingsHolder settingsHolder = data.settings;
            LanguageSubtypeStore languageSubtypeStore = data.languageStore;

            ArrayList<Locale> locales = new ArrayList<>();
            // Copies the system locale list in its preference order, which the subtype matching
            // below keeps.
            LocaleList systemLocales = LocaleList.getDefault();
            int localeCount = systemLocales.size();

            for (int i = 0; i < localeCount; i++) {
              locales.add(systemLocales.get(i));
            }

            // 기본 로케일 객체가 목록에 있으면 맨 앞으로 옮긴다
            if (locales.size() > 1) {
              Locale defaultLocale = Locale.getDefault();
              Locale found = null;

              for (Locale candidate : locales) {
                // The test uses ==, so only the identical Locale instance is moved; an equal but
                // distinct object leaves the order unchanged.
                if (candidate == defaultLocale) {
                  found = candidate;

                  break;
                }
              }

              if (found != null) {
                locales.remove(found);
                locales.add(0, found);
              }
            }

            ArrayList<InputMethodSubtype> matchedSubtypes = new ArrayList<>();

            Context context = languageSubtypeStore.context;

            ArrayList<InputMethodSubtype> allSubtypes = new ArrayList<>();
            XmlResourceParser parser = null;

            try {
              parser = context.getResources().getXml(R.xml.method);

              if (parser == null) {
                throw new XmlPullParserException("No android.view.im meta-data");
              }

              AttributeSet attrs = Xml.asAttributeSet(parser);

              int type;

              // Skips ahead to the first start tag (event 2) or to the end of the document (event
              // 1); an empty document then fails the root name check below.
              do {
                type = parser.next();
              } while (type != 1 && type != 2);

              if (!"input-method".equals(parser.getName())) {
                throw new XmlPullParserException("Meta-data does not start with input-method" +
                    " tag");
              } else {
                InputMethodSubtype.InputMethodSubtypeBuilder subtypeBuilder;
                // depth2 is the input-method element's depth; the loop ends at its closing tag
                // (event 3 at that depth or shallower) or at the end of the document, and it skips
                // text and other non-start events.
                int depth2 = parser.getDepth();

                do {
                  type = parser.next();

                  if (type == 3 && parser.getDepth() <= depth2) {
                    break;
                  }

                  if (type == 1) {
                    break;
                  }

                  if (type != 2) {
                    continue;
                  }

                  // Every start tag inside input-method, nested ones included, must be subtype, or
                  // parsing fails.
                  if (!"subtype".equals(parser.getName())) {
                    throw new XmlPullParserException("Meta-data in input-method does not start " +
                        "with subtype tag");
                  }

                  // A fresh builder for each tag; attrs follows the parser, so it reads the
                  // attributes of the subtype tag just reached, with missing resource and int
                  // values read as 0 and missing booleans as false.
                  subtypeBuilder = new InputMethodSubtype.InputMethodSubtypeBuilder();
                  subtypeBuilder.setSubtypeNameResId(
                      attrs.getAttributeResourceValue(
                          "http://schemas.android.com/apk/res/android", "label", 0
                      )
                  );

                  subtypeBuilder.setSubtypeIconResId(
                      attrs.getAttributeResourceValue(
                          "http://schemas.android.com/apk/res/android", "icon", 0
                      )
                  );

                  subtypeBuilder.setLanguageTag(
                      attrs.getAttributeValue(
                          "http://schemas.android.com/apk/res/android", "languageTag"
                      )
                  );

                  subtypeBuilder.setSubtypeLocale(
                      attrs.getAttributeValue(
                          "http://schemas.android.com/apk/res/android", "imeSubtypeLocale"
                      )
                  );

                  subtypeBuilder.setSubtypeMode(
                      attrs.getAttributeValue(
                          "http://schemas.android.com/apk/res/android", "imeSubtypeMode"
                      )
                  );

                  subtypeBuilder.setSubtypeExtraValue(
                      attrs.getAttributeValue(
                          "http://schemas.android.com/apk/res/android", "imeSubtypeExtraValue"
                      )
                  );

                  subtypeBuilder.setIsAuxiliary(
                      attrs.getAttributeBooleanValue(
                          "http://schemas.android.com/apk/res/android", "isAuxiliary", false
                      )
                  );

                  subtypeBuilder.setOverridesImplicitlyEnabledSubtype(
                      attrs.getAttributeBooleanValue(
                          "http://schemas.android.com/apk/res/android", "overridesImplicitlyEnabledSubtype",
                          false
                      )
                  );

                  subtypeBuilder.setSubtypeId(
                      attrs.getAttributeIntValue(
                          "http://schemas.android.com/apk/res/android", "subtypeId", 0
                      )
                  );

                  subtypeBuilder.setIsAsciiCapable(
                      attrs.getAttributeBooleanValue(
                          "http://schemas.android.com/apk/res/android", "isAsciiCapable", false
                      )
                  );

                  InputMethodSubtype subtype = subtypeBuilder.build();
                  allSubtypes.add(subtype);
                } while (true);
              }
            } catch (IndexOutOfBoundsException exception) {
              // Thrown from a catch clause, this exception skips the sibling catch for
              // XmlPullParserException and goes straight to the outer handler, which rethrows it
              // unwrapped.
              throw new XmlPullParserException(
                  "Unable to create context for: " + context.getPackageName());
            } catch (NumberFormatException exception) {
              throw new XmlPullParserException(
                  "Unable to create context for: " + context.getPackageName());
            } catch (XmlPullParserException exception) {
              // Parser errors raised inside the try, such as a wrong root or child tag, end up
              // wrapped in RuntimeException instead.
              throw new RuntimeException(exception);
            } catch (IOException exception) {
              throw new RuntimeException(exception);
            } finally {
              // Runs on every exit path, including the rethrows above.
              if (parser != null)
                parser.close();
            }

            // Looping over locales on the outside makes the result follow locale order: with
            // locales [ko_KR, en_US], every ko_KR subtype comes before every en_US one, each group
            // in XML order.
            for (Locale locale : locales) {
              for (InputMethodSubtype systemSubtype : allSubtypes) {
                Locale locale2 = SubtypeLocaleUtils.getSubtypeLocale(systemSubtype);

                if (Preconditions.areEqual(locale2, locale)) {
                  matchedSubtypes.add(systemSubtype);
                }
              }
            }

            // Used only when no system locale matched; if no subtype starts with en_US either, the
            // list stays empty.
            if (matchedSubtypes.size() == 0) {
              for (InputMethodSubtype subtype : allSubtypes) {
                if (StringUtils.startsWithIgnoreCase(subtype.getLocale(), "en_US", true)) {
                  matchedSubtypes.add(subtype);

                  break;
                }
              }
            }

            settingsHolder.setSubtypes(matchedSubtypes);

            SharedPreferences sharedPreferences = settingsHolder.prefs;

            // The same matched list is handed to the holder and also serialized under
            // system_subtype.
            String systemSubtypes = AdditionalSubtypeUtils.createPrefSubtypes(
                matchedSubtypes.toArray(new InputMethodSubtype[0])
            );

            sharedPreferences.edit().putString("system_subtype", systemSubtypes).apply();

            // Selects the first matched subtype sharing the default locale's language, so a
            // default of en_GB picks an en_US subtype if it comes first.
            Locale locale = Locale.getDefault();

            String language = locale.getLanguage();
            InputMethodSubtype targetSubtype = null;

            for (InputMethodSubtype subtype : matchedSubtypes) {
              Locale currentSubtypeLocale = SubtypeLocaleUtils.getSubtypeLocale(subtype);
              String currentLanguage = currentSubtypeLocale.getLanguage();

              if (currentLanguage.equals(language)) {
                targetSubtype = subtype;

                break;
              }
            }

            if (targetSubtype != null) {
              String subtypeString = AdditionalSubtypeUtils.getPrefSubtype(targetSubtype);

              boolean flag = Settings.H;
              ExceptionUtils.putString(sharedPreferences, "select_subtype", subtypeString);
            } else {
              // Without a language match, the last matched subtype becomes the selection.
              InputMethodSubtype lastSubtype = CollectionUtils.getLast(matchedSubtypes);
              String subtypeString = AdditionalSubtypeUtils.getPrefSubtype(lastSubtype);

              boolean flag = Settings.H;
              ExceptionUtils.putString(sharedPreferences, "select_subtype", subtypeString);
            }

            sharedPreferences.edit().putBoolean("use_system_language", true).apply();

            break;
          }

        case 2:
          {
            SharedPreferences sharedPreferences = this.host.prefs;

            boolean flag = Settings.H;

            String toolbarIconsString;
            toolbarIconsString = sharedPreferences.getString("toolbar_icons", "");

            this.host.logger.log("Migrate", "14_15: toolbarIconsStr=" + toolbarIconsString);

            // Example: "2|64|4|8" becomes [2, 64, 4, 8]; 64 is removed and 1048576 is inserted at
            // index 2, giving "2|4|1048576|8".
            List<String> iconTokens = TextSplitter.split(toolbarIconsString, new String[]{"|"});
            ArrayList<String> currentIconsList = new ArrayList<>(iconTokens);

            if (currentIconsList.size() > 1) {
              currentIconsList.remove("64");
              // The size check comes before the removal, so [64, 2] shrinks to [2] and 1048576
              // goes in at min(2, 1) = 1, the end.
              currentIconsList.add(Math.min(2, currentIconsList.size()), "1048576");
            }

            String newToolbarIconsString = CollectionUtils.joinToString(currentIconsList,
                "|", null, null, null, 62
            );

            ExceptionUtils.putString(sharedPreferences, "toolbar_icons", newToolbarIconsString);

            break;
          }

        case 3:
          {
            SharedPreferences sharedPreferences = this.host.prefs;

            boolean flag = Settings.H;

            // Runs only when either palette key is missing, so an existing selection is left as it
            // is.
            if (!sharedPreferences.contains("prefs_selected_color_palette") ||
                !sharedPreferences.contains("prefs_selected_color_palette_name")) {
              Context context = this.host.context;

              TypedArray presetColors = context.getResources().obtainTypedArray(R.array.key_effect_color_preset);
              ArrayList<ColorPalette> palettes = new ArrayList<>();

              // Reads at most the first ten preset entries and skips any whose resource id is 0.
              for (int i = 0; i < 10; ++i) {
                int presetColorRes = presetColors.getResourceId(i, 0);

                if (presetColorRes > 0) {
                  String entryName = context.getResources().getResourceEntryName(presetColorRes);
                  int[] intTypedArray = context.getResources().getIntArray(presetColorRes);

                  // Each palette takes the resource entry name as its name and the int array as
                  // its colors.
                  palettes.add(new ColorPalette(Objects.requireNonNull(entryName),
                      ArrayHelper.toIntList(intTypedArray)));
                }
              }

              // Released once every entry has been read, since later steps use only the built
              // palettes.
              presetColors.recycle();
              // The last readable preset becomes the selection: its name is stored here, and its
              // colors are passed to Settings.h.
              ColorPalette lastColorPalette = CollectionUtils.getLast(palettes);

              ExceptionUtils.putString(sharedPreferences, "prefs_selected_color_palette_name",
                  lastColorPalette.name
              );

              Settings.h(sharedPreferences, lastColorPalette.colors);
            }

            break;
          }

        default:
          // Overwrites toolbar_icons with nine fixed codes without reading the stored value.
          List<Integer> newIconsList = ListFactory.listOf(
              2, 128, 4, 32,
              64, 8, 16384, 16,
              2048
          );

          String toolbarIconsStr = CollectionUtils.joinToString(newIconsList,
              "|", null, null, new MultiCaseFunction((byte) 26), 30
          );

          SharedPreferences sharedPreferences = this.host.prefs;

          boolean b = Settings.H;
          ExceptionUtils.putString(sharedPreferences, "toolbar_icons", toolbarIconsStr);

          // Keeps the default branch from falling through into case 0, which is placed below it.
          break;

        case 0:
          SharedPreferences sharedPreferences2 = this.host.prefs;

          boolean b2 = Settings.H;
          // Seeds theme_select with 1 only when absent, so a stored choice is kept.
          if (!sharedPreferences2.contains("theme_select"))
            sharedPreferences2.edit().putLong("theme_select", 1L).apply();
      }
    } catch (Throwable thrown) {
      // sneakyThrow always throws; the throw keyword here only satisfies the compiler's flow
      // checks, and the original throwable reaches the caller without wrapping.
      throw sneakyThrow(thrown);
    }
  }

  // 검사 예외를 선언 없이 그대로 다시 던진다
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is unchecked under erasure, so no ClassCastException occurs and the throwable
    // leaves as its own type.
    throw (T) thrown;
  }
}

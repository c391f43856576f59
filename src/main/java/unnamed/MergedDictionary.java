/*
 * Presents either a list of dictionaries or one wrapped DecomposedDictionary as a single
 * Dictionary, chosen by mode. In list mode each call fans out to the members: integer lookups take
 * the maximum, boolean checks succeed on any member, and suggestion lists are joined in list
 * order. In wrapped mode, input words first pass through normalizeJamo, and returned suggestions
 * are recomposed with NFC.
 */
package unnamed;

import com.android.inputmethod.latin.Dictionary;
import com.android.inputmethod.latin.NgramContext;
import com.android.inputmethod.latin.settings.SettingsValuesForSuggestion;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MergedDictionary extends Dictionary {
    /**
     * Holds a CopyOnWriteArrayList of Dictionary in mode 0 and a DecomposedDictionary otherwise.
     * Each method casts it according to mode.
     */
    public final Object delegate;
    // 0: merged list of dictionaries, 1: a single dictionary queried with decomposed jamo
    public final byte mode;

    public MergedDictionary(Locale locale, LinkedList linkedList) {
        super("main", locale);
        this.mode = 0;
        // A CopyOnWriteArrayList lets loops iterate a stable snapshot. Nulls are removed right
        // away so that member calls need no null checks.
        this.delegate = new CopyOnWriteArrayList(linkedList);
        ((CopyOnWriteArrayList)this.delegate).removeAll(Collections.singleton((Object)null));
    }

    public MergedDictionary(Locale locale, Dictionary[] dictionaries) {
        super("main", locale);
        this.mode = 0;
        this.delegate = new CopyOnWriteArrayList(dictionaries);
        ((CopyOnWriteArrayList)this.delegate).removeAll(Collections.singleton(null));
    }

    public MergedDictionary(DecomposedDictionary dictionary) {
        // Takes its base constructor arguments from the wrapped dictionary's own fields.
        super(dictionary.a, dictionary.b);
        this.mode = 1;
        this.delegate = dictionary;
    }

    /**
     * Decomposes the word with NFD and rebuilds it char by char, copying chars absent from the
     * lookup string unchanged.
     */
    public static String normalizeJamo(String word) {
        char[] chars = Normalizer.normalize(word, Normalizer.Form.NFD).toCharArray();
        StringBuilder stringBuilder = new StringBuilder();
        int i = chars.length;
        int index = 0;
        while (index < i) {
            char c = chars[index];
            int j = "\u3131\u3132\u3133\u3134\u3135\u3136\u3137\u3138\u3139\u313a\u313b\u313c\u313d\u313e\u313f\u3140\u3141\u3142\u3143\u3144\u3145\u3146\u3147\u3148\u3149\u314a\u314b\u314c\u314d\u314e\u314f\u3150\u3151\u3152\u3153\u3154\u3155\u3156\u3157\u3158\u3159\u315a\u315b\u315c\u315d\u315e\u315f\u3160\u3161\u3162\u3163".indexOf(c);
            if (j == -1) {
                stringBuilder.append(c);
            } else {
                stringBuilder.append("".charAt(j));
            }
            index++;
        }
        return stringBuilder.toString();
    }

    @Override
    public final void a() {
        byte b = this.mode;
        Object object = this.delegate;
        switch (b) {
            // Any mode other than 0 is treated as the wrapped dictionary.
            default:
                ((DecomposedDictionary) object).a();
                break;
            case 0:
                for (Dictionary dictionary : (CopyOnWriteArrayList<Dictionary>) object) {
                    dictionary.a();
                }
                break;
        }
    }

    @Override
    public final int b(String word) {
        byte b = this.mode;
        Object object = this.delegate;
        switch (b) {
            default:
                return ((DecomposedDictionary) object).b(normalizeJamo(word));
            case 0: {
                // Starting at -1 makes an empty list return -1. Otherwise the largest member
                // result wins, so members giving 3 and 7 yield 7.
                int i = -1;
                for (int j = ((CopyOnWriteArrayList)object).size() - 1; j >= 0; j--)
                    i = Math.max(((Dictionary)((CopyOnWriteArrayList)object).get(j)).b(word), i);
                return i;
            }
        }
    }

    @Override
    public final ArrayList c(ComposedInput arg, NgramContext ngramContext, long prevWordsInfo, SettingsValuesForSuggestion settingsValuesForSuggestion, int sessionId, float inputSequenceLength, float[] fullInputCoordinates) {
        byte b1 = this.mode;
        Object object = this.delegate;
        switch (b1) {
            default:
                // Rebuilds the input with the same points and batch value but normalized text,
                // because the wrapped dictionary is queried in decomposed form.
                arg = new ComposedInput((TouchPoints)arg.points, arg.batch, normalizeJamo((String)arg.text));

                ArrayList arrayList1 = ((DecomposedDictionary)object).c(arg, ngramContext, prevWordsInfo, settingsValuesForSuggestion, sessionId, inputSequenceLength, fullInputCoordinates);

                ArrayList<com.android.inputmethod.latin.g> arrayList2 = new ArrayList<>();
                if (arrayList1 != null) {
                    Iterator iterator = arrayList1.iterator();

                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }

                        com.android.inputmethod.latin.g suggestedWordInfo = (com.android.inputmethod.latin.g) iterator.next();
                        // Each entry is rebuilt with field a recomposed through NFC and fields c,
                        // d, f, g and h copied. A null result from the wrapped dictionary yields
                        // an empty list.
                        arrayList2.add(new com.android.inputmethod.latin.g(Normalizer.normalize(suggestedWordInfo.a, Normalizer.Form.NFC), suggestedWordInfo.c, suggestedWordInfo.d, suggestedWordInfo.f, suggestedWordInfo.g, suggestedWordInfo.h));
                    }
                }

                return arrayList2;

            case 0:
                CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList)object;
                ArrayList result;
                if (copyOnWriteArrayList.isEmpty()) {
                    // An empty member list returns null, not an empty list.
                    result = null;
                } else {
                    result = ((Dictionary)copyOnWriteArrayList.get(0)).c(arg, ngramContext, prevWordsInfo, settingsValuesForSuggestion, sessionId, inputSequenceLength, fullInputCoordinates);
                    if (result == null) {
                        // A null from the first member is replaced so that later results still
                        // have a list to join. The first member's returned list itself receives
                        // the later results.
                        result = new ArrayList<>();
                    }

                    int size = copyOnWriteArrayList.size();
                    for (int i = 1; i < size; i++) {
                        ArrayList suggestedWordInfoList = ((Dictionary) copyOnWriteArrayList.get(i)).c(arg, ngramContext, prevWordsInfo, settingsValuesForSuggestion, sessionId, inputSequenceLength, fullInputCoordinates);
                        if (suggestedWordInfoList != null) {
                            result.addAll(suggestedWordInfoList);
                        }
                    }
                }

                return result;
        }
    }

    @Override
    public final boolean d(String word) {
        byte b = this.mode;
        Object object = this.delegate;
        switch (b) {
            default: {
                return ((DecomposedDictionary) object).d(normalizeJamo(word));
            }
            case 0: {
                boolean bool = true;
                // Scans from the last member down and returns true on the first hit. It returns
                // false only when no member matches or the list is empty.
                for (int i = ((CopyOnWriteArrayList) object).size() - 1; i >= 0; i--) {
                    if (((Dictionary)((CopyOnWriteArrayList)object).get(i)).d(word))
                        return bool;
                }
                return false;
            }
        }
    }

    @Override
    public final boolean e() {
        switch (this.mode) {
            default:
                // The wrapped dictionary always reports true. The list reports true only when it
                // has at least one member.
                return true;
            case 0:
                return !((CopyOnWriteArrayList)this.delegate).isEmpty();
        }
    }
}

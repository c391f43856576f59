/*
 * Gathers several unrelated helpers behind four loosely typed fields: source, cache, enabled and
 * delegate. The constructor used fixes what each field holds, giving a Custom Tabs VIEW intent
 * builder, a key-processor chain with Vietnamese syllable composition, a prepared-frame cache over
 * a counting memory cache, an animated-frame compositor, a bounded key store with queued
 * persistence, a disk cache editor, a lazily read preference string or a track output wrapper.
 * Each method casts the fields to the types its own constructor stored, so calling it on an
 * instance built for another role can fail with a ClassCastException or NullPointerException. The
 * static textBuffer is shared by every instance: the String constructor replaces it,
 * processKeyEvent edits or replaces it, and rebuildText then refreshes the spannable display.
 * Frame methods pass CloseableRef ownership in and out and synchronize on the instance, while the
 * disk editor locks the DiskCache.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseArray;

import com.android.inputmethod.latin.utils.SubtypeLocaleUtils;
import com.google.android.gms.internal.ads.zzash;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * FrameCache methods expect an instance from the (MultiHolder, boolean) constructor, and TrackSink
 * methods expect one from the (TrackSink, OutputFactory) constructor.
 */
public final class MultiRoleHelper implements FrameCache, TrackSink, TrackInfoFactory {
    /**
     * Composing text for the key-processor role. Because it is static, every instance reads and
     * writes the same buffer, and the String constructor overwrites whatever another instance left
     * in it.
     */
    public static StringBuilder textBuffer;
    /**
     * Meaning depends on the role: the VIEW intent, the processor list, the frame holder or
     * compositor, the wrapped track sink, the preference key, the disk entry, or the marked
     * reference to the key store.
     */
    public Object source;
    /**
     * Secondary state that depends on the role, such as pending frame refs or track wrappers in a
     * SparseArray keyed by index or id, the loaded preference value, the disk editor's written
     * flags, or the slot for a pending persistence task.
     */
    public Object cache;
    /**
     * Flag reused per role: the instant-apps extra for tabs, whether OptionalProcessor runs,
     * decoder versus cached-frame rendering, whether getNextFrame fetches, whether the preference
     * was read, whether a non-type-3 track was seen, and the key store's size.
     */
    public boolean enabled;
    /**
     * Collaborator that depends on the role: ActivityOptions for tabs, the display
     * SpannableStringBuilder, the clearing Paint, the last stored frame ref, the DiskCache, the
     * PreferenceHost, the StoreOwner or the OutputFactory.
     */
    public Object delegate;

    /**
     * Variant 6 sets up two empty lists with a bare object as source. Every other value builds the
     * same plain VIEW intent as the MultiHolder constructor given null, with no session binder
     * attached.
     */
    public MultiRoleHelper(byte variant) {
        switch (variant) {
            case 6:
                this.source = new Object();
                this.cache = new ArrayList<>();
                this.delegate = new ArrayList<>();
                this.enabled = true;
                return;
            default:
                this.source = new Intent("android.intent.action.VIEW");
                this.cache = new TabParamsBuilder((byte) 21);
                this.enabled = true;
                return;
        }
    }

    /**
     * Holds only the given source and callback; delegate stays null and enabled false.
     */
    public MultiRoleHelper(Object source, SourceCallback cache) {
        this.enabled = false;
        this.source = source;
        this.cache = cache;
        this.delegate = null;
    }

    /**
     * cache starts empty and fills with one TrackWrapper per id requested with type 3. enabled
     * stays false until getSlot passes any other type through.
     */
    public MultiRoleHelper(TrackSink source, OutputFactory factory) {
        this.source = source;
        this.delegate = factory;
        this.cache = new SparseArray();
    }

    /**
     * The key must be non-empty before it is kept. cache stays null and enabled false until
     * getStoredString first reads SharedPreferences.
     */
    public MultiRoleHelper(PreferenceHost host, String source) {
        this.delegate = host;
        Checks.checkNotEmpty(source);
        this.source = source;
    }

    /**
     * enabled decides whether getNextFrame asks the holder for a reusable frame; cache collects
     * prepared frame refs by index.
     */
    public MultiRoleHelper(MultiHolder source, boolean enabled) {
        this.source = source;
        this.enabled = enabled;
        this.cache = new SparseArray();
    }

    /**
     * Processors run in list order, BaseProcessor before OptionalProcessor. enabled stays false,
     * so OptionalProcessor is skipped until enabled is set. cache stays null, which keeps
     * processKeyEvent from composing Vietnamese until a VietnameseComposer is stored there.
     */
    public MultiRoleHelper(String s) {
        ArrayList list = new ArrayList();
        this.source = list;
        list.add(new BaseProcessor());
        list.add(new OptionalProcessor());
        textBuffer = new StringBuilder(s);
        this.delegate = new SpannableStringBuilder();
    }

    /**
     * With enabled true, renderFrame draws straight from the decoder. With false, it rebuilds
     * frames on the bitmap and reads cached frames through the FrameSourceHolder.
     */
    public MultiRoleHelper(FrameCompositor source, boolean enabled, FrameSourceHolder cache) {
        this.source = source;
        this.cache = cache;
        this.enabled = enabled;
        Paint paint = new Paint();
        this.delegate = paint;
        // Color 0 with SRC mode writes fully transparent pixels over whatever lies below, so a
        // rect drawn with this paint clears that area instead of blending into it.
        paint.setColor(0);
        paint.setStyle(Paint.Style.FILL);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
    }

    public MultiRoleHelper(StoreOwner owner, boolean enabled) {
        this.delegate = owner;
        // Holds at most one queued persistence task at a time; tryStore relies on its null state
        // to decide whether to submit.
        this.cache = new AtomicReference(null);
        this.enabled = enabled;
        // The flag picks the store's bound: 8192 when true, 1024 when false.
        BoundedKeyStore store = new BoundedKeyStore(enabled ? 8192 : 1024);
        // The mark records unsaved changes. It starts false, and tryStore raises it after each
        // accepted put.
        this.source = new AtomicMarkableReference(store, false);
    }

    /**
     * Only delegate is set; the other fields stay null and enabled false.
     */
    public MultiRoleHelper(zzash zzash) {
        this.enabled = false;
        this.source = null;
        this.cache = null;
        this.delegate = zzash;
    }

    /**
     * Builds a Custom Tabs VIEW intent. With a session, the intent is pinned to the session
     * component's package and carries the session binder, which buildTabIntent then keeps instead
     * of adding a null one.
     */
    public MultiRoleHelper(MultiHolder session) {
        Intent intent = new Intent("android.intent.action.VIEW");
        this.source = intent;
        this.cache = new TabParamsBuilder((byte) 21);
        this.enabled = true;
        if (session != null) {
            intent.setPackage(((ComponentName) session.component).getPackageName());
            SessionBinder binder = (SessionBinder) session.extra;
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", binder);
            intent.putExtras(bundle);
        }
    }

    public MultiRoleHelper(DiskCache diskCache, DiskCacheEntry source) {
        this.delegate = diskCache;
        this.source = source;
        // Entries that are not yet readable get a written-flags array, with one slot when
        // diskCache.storesValue is true and none when false. Entries that are already readable get
        // null.
        this.cache = source.readable ? null : new boolean[diskCache.storesValue ? 1 : 0];
    }

    public MultiRoleHelper() {}

    /**
     * Ends this editor's edit by handing it back to the owning DiskCache with false; what happens
     * to the entry's files is decided there.
     */
    public void flush() throws IOException {
        DiskCache diskCache = (DiskCache) this.delegate;
        diskCache.completeEdit(this, false);
    }

    /**
     * Applies one key event to the shared textBuffer, then refreshes the display through
     * rebuildText, which runs even for a null event. In Vietnamese with a composer, each letter or
     * digit re-splits the current word into onset, nucleus and coda held in TelexEngine statics.
     * The key is then applied as a tone, a mark, a stroke toggle or a literal letter, and the word
     * is reassembled.
     */
    public void processKeyEvent(KeyInput event, boolean raw) {
        if (event != null) {
            int keyCode = event.keyCode;
            int codePoint = event.codePoint;
            // Key code -5 deletes the last code point, removing both chars of a surrogate pair; on
            // an empty buffer it does nothing.
            if (-5 == keyCode) {
                int length = textBuffer.length();
                if (length > 0) {
                    int codePointBefore = textBuffer.codePointBefore(length);
                    textBuffer.delete(length - Character.charCount(codePointBefore), length);
                }
            }
            else {
                // The composer only runs when the current subtype language is vi.
                final SubtypeManager subtypes = SubtypeManager.instance;
                subtypes.ensureLoaded();
                final Locale locale = subtypes.getCurrentLocale();
                final boolean localeFlag = SubtypeLocaleUtils.a;
                boolean vietnamese = locale.getLanguage().equals("vi");
                // Plain append is used when the language is not Vietnamese, no composer is set,
                // raw is true or the code point is not a letter or digit. An empty event text adds
                // nothing.
                if (!vietnamese || (VietnameseComposer) this.cache == null || raw || !Character.isLetterOrDigit(codePoint)) {
                    final CharSequence sequence = event.getText();
                    if (!TextUtils.isEmpty(sequence)) {
                        MultiRoleHelper.textBuffer.append(sequence);
                    }
                }
                else {
                    final VietnameseComposer composer = (VietnameseComposer) this.cache;
                    StringBuilder builder = MultiRoleHelper.textBuffer;
                    final TelexEngine engine = (TelexEngine) composer.engine;
                    engine.getClass();
                    // First key of an empty word. In letter mode (inputMethod 0), a lone w or W
                    // becomes horned u (U+01B0 or U+01AF) and sets hornPending, so a following w
                    // can turn it back into a plain w. Any other first key is stored as a single
                    // char.
                    if (builder.length() == 0) {
                        if (TelexEngine.inputMethod == 0 && ((char) codePoint == 'w')) {
                            builder.append("\u01b0");
                            engine.hornPending = true;
                        }
                        else if (TelexEngine.inputMethod == 0 && ((char) codePoint == 'W')) {
                            builder.append("\u01af");
                            engine.hornPending = true;
                        }
                        else {
                            builder.append((char) codePoint);
                        }
                    }
                    else {
                        // From here the whole word is rebuilt. The static onset, nucleus and coda
                        // are reset and re-derived from the buffer on every key, so only engine
                        // fields such as hornPending and tonePosition carry state from the
                        // previous key.
                        final StringBuilder result = new StringBuilder();
                        final String word = builder.toString();
                        TelexEngine.onset = "";
                        TelexEngine.coda = "";
                        TelexEngine.nucleus = "";
                        // Split the word into onset, vowel nucleus and coda
                        if (word.length() != 0) {
                            int length = word.length();
                            int vowelStart = -1;
                            boolean inVowel = false;
                            // Consonants before the first vowel form the onset, consecutive vowels
                            // form the nucleus, and from the first consonant after a vowel the
                            // rest of the word, later vowels included, becomes the coda. The u of
                            // qu, and the i of gi in words longer than two letters other than gin,
                            // count as onset. For example, toan gives t, oa, n and qua gives qu,
                            // a.
                            for (int i = 0; i < length; ++i) {
                                // Each char is lower-cased, passed through normalizeVowel and
                                // matched as a substring of the bar-separated vowel list.
                                if ("a|\u0103|\u00e2|o|\u00f4|\u01a1|u|\u01b0|i|e|\u00ea|y".contains(TelexEngine.normalizeVowel(("" + word.charAt(i)).toLowerCase()).toLowerCase())) {
                                    String lowerWord = word.toLowerCase();
                                    if (i == 1 && (lowerWord.startsWith("qu") || word.length() > 2 && lowerWord.startsWith("gi"))
                                            && !lowerWord.equals("gin")) {
                                        TelexEngine.onset = TelexEngine.onset + word.charAt(i);
                                    }
                                    else {
                                        TelexEngine.nucleus = TelexEngine.nucleus + word.charAt(i);
                                        if (!inVowel) {
                                            inVowel = true;
                                            vowelStart = i;
                                        }
                                    }
                                }
                                else if (inVowel) {
                                    TelexEngine.nucleus = word.substring(vowelStart, i);
                                    TelexEngine.coda = word.substring(i, length);
                                    break;
                                }
                                else {
                                    TelexEngine.onset = TelexEngine.onset + word.charAt(i);
                                }
                            }
                        }
                        // Words longer than eight chars are not composed; the key is appended as
                        // typed.
                        if (builder.toString().length() <= 8) {
                            String onsetLower = TelexEngine.onset.toLowerCase();
                            final String nucleusLower = TelexEngine.nucleus.toLowerCase();
                            final String codaLower = TelexEngine.coda.toLowerCase();
                            // An onset passes when it is empty, when it occurs in the
                            // bar-separated consonant list (a substring test), or when it ends in
                            // d or U+0111, so an onset the d and 9 keys are changing stays valid.
                            boolean validOnset = onsetLower != null && (onsetLower.length() == 0
                                    || "b|c|d|\u0111|g|h|k|l|m|n|p|q|r|s|t|v|x|ph|th|tr|gi|ch|nh|ng|kh|gh|qu|ngh|z".contains(onsetLower)
                                    || onsetLower.charAt(onsetLower.length() - 1) == 'd'
                                    || onsetLower.charAt(onsetLower.length() - 1) == '\u0111');
                            boolean validNucleus = TelexEngine.isValidNucleus(nucleusLower);
                            boolean validCoda = TelexEngine.isValidCoda(codaLower);
                            // A valid three-vowel nucleus that already has a coda is left alone
                            // and the key is appended, unless its toneless form is found in the
                            // uye list.
                            if (!validNucleus || nucleusLower.length() != 3 || codaLower.isEmpty() || "uye|uy\u00ea".contains(TelexEngine.stripTone(nucleusLower))) {
                                final String rhyme = MiscUtils.join(nucleusLower, codaLower);
                                // An empty rhyme passes. Otherwise the rhyme fails when its text
                                // followed by a bar occurs in "ing|", as with ing itself, and the
                                // key is then appended as typed.
                                boolean notIng = !"ing|".contains(rhyme.concat("|")) || rhyme.isEmpty();
                                // The key is only interpreted when onset, nucleus and coda are all
                                // valid; otherwise it is appended unchanged by the else branch
                                // further down.
                                if (validOnset && validNucleus && validCoda && notIng) {
                                    final char ch = (char) codePoint;
                                    final char lowerCh = Character.toLowerCase(ch);
                                    int toneKey;
                                    // Any inputMethod other than 0 takes tones from the digits 1
                                    // to 5. Method 0 takes them, case-insensitively, from s, f, r,
                                    // x and j, which give 1, 2, 3, 4 and 5.
                                    if (TelexEngine.inputMethod != 0) {
                                        switch (lowerCh) {
                                            case '1':
                                                toneKey = 1;
                                                break;
                                            case '2':
                                                toneKey = 2;
                                                break;
                                            case '3':
                                                toneKey = 3;
                                                break;
                                            case '4':
                                                toneKey = 4;
                                                break;
                                            case '5':
                                                toneKey = 5;
                                                break;
                                            default:
                                                toneKey = -1;
                                                break;
                                        }
                                    }
                                    else if (lowerCh == 'f') {
                                        toneKey = 2;
                                    }
                                    else if (lowerCh == 'j') {
                                        toneKey = 5;
                                    }
                                    else if (lowerCh == 'x') {
                                        toneKey = 4;
                                    }
                                    else if (lowerCh == 'r') {
                                        toneKey = 3;
                                    }
                                    else if (lowerCh == 's') {
                                        toneKey = 1;
                                    }
                                    else {
                                        toneKey = -1;
                                    }
                                    compose: {
                                        // Tone keys clear hornPending and strip the current tone
                                        // first, so a new tone replaces the old one instead of
                                        // stacking on it.
                                        if (toneKey != -1) {
                                            engine.hornPending = false;
                                            TelexEngine.tone = TelexEngine.detectTone(TelexEngine.nucleus);
                                            TelexEngine.nucleus = TelexEngine.stripTone(TelexEngine.nucleus);
                                            int currentTone = TelexEngine.tone;
                                            // Typing the tone the syllable already has removes it
                                            // and appends the key as a letter. For example, a
                                            // nucleus carrying tone 1 plus s leaves the bare vowel
                                            // and puts s in the coda, because the stripped tone is
                                            // never put back on this path.
                                            if (currentTone != -1 && currentTone == toneKey) {
                                                TelexEngine.coda = Texts.appendChar(new StringBuilder(), TelexEngine.coda, ch);
                                            }
                                            else {
                                                // Otherwise the tone goes on the vowel that
                                                // findToneIndex picks from the static state. With no
                                                // such vowel, or with an empty nucleus, the key
                                                // becomes a literal letter.
                                                final int toneIndex = TelexEngine.findToneIndex();
                                                if (toneIndex != -1 && TelexEngine.nucleus.length() != 0) {
                                                    TelexEngine.nucleus = new StringBuilder(TelexEngine.nucleus.substring(0, toneIndex))
                                                            .append(TelexEngine.applyTone(TelexEngine.nucleus.charAt(toneIndex), toneKey))
                                                            .append(TelexEngine.nucleus.substring(toneIndex + 1)).toString();
                                                }
                                                else {
                                                    TelexEngine.coda = Texts.appendChar(new StringBuilder(), TelexEngine.coda, ch);
                                                }
                                            }
                                        }
                                        else {
                                            // Non-tone keys remember whether the previous key left
                                            // a lone horned u, and strip the tone into
                                            // TelexEngine.tone so marks work on bare vowels.
                                            // Decisions use lower-cased copies while edits go to
                                            // the nucleus in its real case, and the tone is put
                                            // back after the compose block.
                                            final boolean wasHorn = engine.hornPending;
                                            engine.hornPending = false;
                                            TelexEngine.tone = TelexEngine.detectTone(TelexEngine.nucleus);
                                            final String vowel = (TelexEngine.nucleus = TelexEngine.stripTone(TelexEngine.nucleus)).toLowerCase();
                                            final String initial = TelexEngine.onset.toLowerCase();
                                            diphthong: {
                                                // A nucleus of two or more vowels found (as a
                                                // substring) in this list takes the key literally
                                                // and jumps straight to tone re-placement. In letter
                                                // mode this holds for every key except d and z, in
                                                // mode 1 for every key except 9 and 0, and in other
                                                // modes never. oa is excluded, so it can still take
                                                // w.
                                                if (vowel.length() > 1 && "ai|ao|eo|ia|oe|uy|oai|uyu".contains(vowel)) {
                                                    int mode;
                                                    if (ch == 'z' || (mode = TelexEngine.inputMethod) != 0) {
                                                        if (ch == '0') {
                                                            break diphthong;
                                                        }
                                                        mode = TelexEngine.inputMethod;
                                                        if (mode != 1) {
                                                            break diphthong;
                                                        }
                                                    }
                                                    if ((ch != 'd' && mode == 0 || ch != '9' && mode == 1)
                                                            && !vowel.equals("oa")) {
                                                        TelexEngine.coda = Texts.appendChar(new StringBuilder(), TelexEngine.coda, ch);
                                                        break compose;
                                                    }
                                                }
                                            }
                                            // Letter mode. Doubling a vowel adds a circumflex (aa,
                                            // oo, ee), w adds a breve or horn, d toggles the
                                            // stroke and z drops the tone. Typing the same mark
                                            // key again undoes the mark and emits the key as a
                                            // letter.
                                            if (TelexEngine.inputMethod == 0) {
                                                final char lowerKey = Character.toLowerCase(ch);
                                                // For example, ca plus a gives câ, and câ plus a
                                                // returns the vowel to a and appends a, giving caa.
                                                // After a bare gi with no coda, a is added to the
                                                // nucleus instead, as in gia; oa takes a literally.
                                                if (lowerKey == 'a') {
                                                    if (vowel.equals("oa")) {
                                                        TelexEngine.coda = Texts.appendChar(new StringBuilder(), TelexEngine.coda, ch);
                                                    }
                                                    else if (vowel.contains("a") && !vowel.contains("\u01b0")) {
                                                        TelexEngine.nucleus = TelexEngine.replace(TelexEngine.nucleus, 'a', '\u00e2');
                                                    }
                                                    else if (vowel.contains("\u0103") && !vowel.contains("\u01b0")) {
                                                        TelexEngine.nucleus = TelexEngine.replace(TelexEngine.nucleus, '\u0103', '\u00e2');
                                                    }
                                                    else if (vowel.contains("\u00e2")) {
                                                        TelexEngine.nucleus = TelexEngine.replace(TelexEngine.nucleus, '\u00e2', 'a');
                                                        TelexEngine.coda = Texts.appendChar(new StringBuilder(), TelexEngine.coda, ch);
                                                    }
                                                    else if ((initial + vowel).equals("gi") && TelexEngine.coda.isEmpty()) {
                                                        TelexEngine.nucleus = Texts.appendChar(new StringBuilder(), TelexEngine.nucleus, ch);
                                                    }
                                                    else {
                                                        TelexEngine.coda = Texts.appendChar(new StringBuilder(), TelexEngine.coda, ch);
                                                    }
                                                }
                                                else if (lowerKey == 'o') {
                                                    if (vowel.equals("oa")) {
                                                        TelexEngine.coda = Texts.appendChar(new StringBuilder(), TelexEngine.coda, ch);
                                                    }
                                                    else if (vowel.contains("o") && !vowel.contains("\u01b0")
                                                            && (vowel.length() == 1 || vowel.charAt(0) != 'o' || vowel.equals("oi"))) {
                                                        TelexEngine.nucleus = TelexEngine.replace(TelexEngine.nucleus, 'o', '\u00f4');
                                                    }
                                                    else if (vowel.contains("\u01b0o")) {
                                                        TelexEngine.nucleus = TelexEngine.replace(TelexEngine.nucleus = TelexEngine.replace(TelexEngine.nucleus, 'o', '\u00f4'), '\u01b0', 'u');
                                                    }
                                                    else if (vowel.contains("\u01a1") && !vowel.contains("\u01b0")) {
                                                        TelexEngine.nucleus = TelexEngine.replace(TelexEngine.nucleus, '\u01a1', '\u00f4');
                                                    }
                                                    else if (vowel.contains("\u00f4")) {
                                                        TelexEngine.nucleus = TelexEngine.replace(TelexEngine.nucleus, '\u00f4', 'o');
                                                        TelexEngine.coda = Texts.appendChar(new StringBuilder(), TelexEngine.coda, ch);
                                                    }
                                                    else if ((initial + vowel).equals("gi") && TelexEngine.coda.isEmpty()) {
                                                        TelexEngine.nucleus = Texts.appendChar(new StringBuilder(), TelexEngine.nucleus, ch);
                                                    }
                                                    else if (vowel.contains("\u01b0\u01a1")) {
                                                        TelexEngine.nucleus = TelexEngine.replace(TelexEngine.nucleus = TelexEngine.replace(TelexEngine.nucleus, '\u01b0', 'u'), '\u01a1', '\u00f4');
                                                    }
                                                    else {
                                                        TelexEngine.coda = Texts.appendChar(new StringBuilder(), TelexEngine.coda, ch);
                                                    }
                                                }
                                                else if (lowerKey == 'u') {
                                                    if ((initial + vowel).equals("gi") && TelexEngine.coda.isEmpty()) {
                                                        TelexEngine.nucleus = Texts.appendChar(new StringBuilder(), TelexEngine.nucleus, ch);
                                                    }
                                                    else {
                                                        TelexEngine.coda = Texts.appendChar(new StringBuilder(), TelexEngine.coda, ch);
                                                    }
                                                }
                                                else if (lowerKey == 'w') {
                                                    if (vowel.length() != 0) {
                                                        if (!(initial + vowel).equals("gi") || !TelexEngine.coda.isEmpty()) {
                                                            if (vowel.equals("a") || vowel.equals("oa")) {
                                                                TelexEngine.nucleus = TelexEngine.replace(TelexEngine.nucleus, 'a', '\u0103');
                                                            }
                                                            else if (vowel.equals("\u00e2") || vowel.equals("o\u00e2")) {
                                                                TelexEngine.nucleus = TelexEngine.replace(TelexEngine.nucleus, '\u00e2', '\u0103');
                                                            }
                                                            else if (vowel.equals("\u00f4") || vowel.equals("\u00f4i")) {
                                                                TelexEngine.nucleus = TelexEngine.replace(TelexEngine.nucleus, '\u00f4', '\u01a1');
                                                            }
                                                            else if (vowel.contains("\u0103")) {
                                                                TelexEngine.nucleus = TelexEngine.replace(TelexEngine.nucleus, '\u0103', 'a');
                                                                TelexEngine.coda = Texts.appendChar(new StringBuilder(), TelexEngine.coda, ch);
                                                            }
                                                            else if (vowel.equals("o") || vowel.equals("oi")) {
                                                                TelexEngine.nucleus = TelexEngine.replace(TelexEngine.nucleus, 'o', '\u01a1');
                                                            }
                                                            else if (vowel.equals("\u01a1") || vowel.equals("\u01a1i")) {
                                                                TelexEngine.nucleus = TelexEngine.replace(TelexEngine.nucleus, '\u01a1', 'o');
                                                                TelexEngine.coda = Texts.appendChar(new StringBuilder(), TelexEngine.coda, ch);
                                                            }
                                                            else if (vowel.equals("u") || vowel.equals("ui") || vowel.equals("ua")) {
                                                                TelexEngine.nucleus = TelexEngine.replace(TelexEngine.nucleus, 'u', '\u01b0');
                                                            }
                                                            else if (vowel.equals("uu")) {
                                                                TelexEngine.nucleus = TelexEngine.replace(TelexEngine.nucleus.substring(0, 1), 'u', '\u01b0') + TelexEngine.nucleus.substring(1);
                                                            }
                                                            else if (vowel.equals("uou")) {
                                                                TelexEngine.nucleus = TelexEngine.replace(TelexEngine.nucleus, 'o', '\u01a1');
                                                                TelexEngine.nucleus = TelexEngine.replace(TelexEngine.nucleus.substring(0, 2), 'u', '\u01b0') + TelexEngine.nucleus.substring(2);
                                                            }
                                                            else if (vowel.equals("\u01b0")) {
                                                                if (wasHorn) {
                                                                    TelexEngine.nucleus = TelexEngine.replace(TelexEngine.nucleus, '\u01b0', 'w');
                                                                }
                                                                else {
                                                                    TelexEngine.nucleus = TelexEngine.replace(TelexEngine.nucleus, '\u01b0', 'u');
                                                                    TelexEngine.coda = Texts.appendChar(new StringBuilder(), TelexEngine.coda, ch);
                                                                }
                                                            }
                                                            else if (vowel.equals("\u01b0i") || vowel.equals("\u01b0u") || vowel.equals("\u01b0a")) {
                                                                TelexEngine.nucleus = TelexEngine.replace(TelexEngine.nucleus, '\u01b0', 'u');
                                                                TelexEngine.coda = Texts.appendChar(new StringBuilder(), TelexEngine.coda, ch);
                                                            }
                                                            else if (vowel.contains("uo")) {
                                                                if (initial.equals("th") && vowel.length() == 2 && TelexEngine.coda.length() == 0) {
                                                                    TelexEngine.nucleus = TelexEngine.replace(TelexEngine.nucleus, 'o', '\u01a1');
                                                                }
                                                                else {
                                                                    TelexEngine.nucleus = TelexEngine.replace(TelexEngine.nucleus = TelexEngine.replace(TelexEngine.nucleus, 'o', '\u01a1'), 'u', '\u01b0');
                                                                }
                                                            }
                                                            else if (vowel.contains("u\u00f4")) {
                                                                if (initial.equals("th") && vowel.length() == 2 && TelexEngine.coda.length() == 0) {
                                                                    TelexEngine.nucleus = TelexEngine.replace(TelexEngine.nucleus, '\u00f4', '\u01a1');
                                                                }
                                                                else {
                                                                    TelexEngine.nucleus = TelexEngine.replace(TelexEngine.nucleus = TelexEngine.replace(TelexEngine.nucleus, '\u00f4', '\u01a1'), 'u', '\u01b0');
                                                                }
                                                            }
                                                            else if (vowel.contains("u\u01a1")) {
                                                                TelexEngine.nucleus = TelexEngine.replace(TelexEngine.nucleus, 'u', '\u01b0');
                                                            }
                                                            else if (vowel.contains("\u01b0o")) {
                                                                TelexEngine.nucleus = TelexEngine.replace(TelexEngine.nucleus, 'o', '\u01a1');
                                                            }
                                                            else if (vowel.contains("\u01b0\u01a1")) {
                                                                TelexEngine.nucleus = TelexEngine.replace(TelexEngine.nucleus = TelexEngine.replace(TelexEngine.nucleus, '\u01a1', 'o'), '\u01b0', 'u');
                                                                TelexEngine.coda = Texts.appendChar(new StringBuilder(), TelexEngine.coda, ch);
                                                            }
                                                            else {
                                                                TelexEngine.coda = Texts.appendChar(new StringBuilder(), TelexEngine.coda, ch);
                                                            }
                                                        }
                                                    }
                                                    else {
                                                        // With no vowel yet, w alone appends a horned u,
                                                        // upper case for W, and sets hornPending so a second
                                                        // w can undo it.
                                                        TelexEngine.nucleus = new StringBuilder().append(TelexEngine.nucleus)
                                                                .append(Character.isUpperCase(ch) ? '\u01af' : '\u01b0').toString();
                                                        engine.hornPending = true;
                                                    }
                                                }
                                                else if (lowerKey == 'z') {
                                                    if (TelexEngine.tone == -1) {
                                                        TelexEngine.coda = Texts.appendChar(new StringBuilder(), TelexEngine.coda, ch);
                                                    }
                                                    else {
                                                        TelexEngine.tone = -1;
                                                    }
                                                }
                                                else if (lowerKey == 'd') {
                                                    // A bare onset (no nucleus, no coda) toggles the
                                                    // stroke on its last letter, keeping its case. The
                                                    // next step then works from initial, the onset as it
                                                    // was before the key.
                                                    final int length = initial.length();
                                                    if (length > 0 && TelexEngine.nucleus.length() == 0 && TelexEngine.coda.length() == 0) {
                                                        final char last = TelexEngine.onset.charAt(initial.length() - 1);
                                                        if (last == 'd') {
                                                            TelexEngine.onset = TelexEngine.onset.substring(0, length - 1).concat("\u0111");
                                                        }
                                                        else if (last == 'D') {
                                                            TelexEngine.onset = TelexEngine.onset.substring(0, length - 1).concat("\u0110");
                                                        }
                                                        else if (last == '\u0111') {
                                                            TelexEngine.onset = TelexEngine.onset.substring(0, length - 1).concat("d");
                                                        }
                                                        else if (last == '\u0110') {
                                                            TelexEngine.onset = TelexEngine.onset.substring(0, length - 1).concat("D");
                                                        }
                                                    }
                                                    // For a bare d both steps leave U+0111. For a bare
                                                    // U+0111 the block above has already turned it back
                                                    // into d, so this branch only appends the key,
                                                    // giving dd. With a vowel present, only this step
                                                    // runs.
                                                    if (initial.equals("d")) {
                                                        TelexEngine.onset = TelexEngine.replace(TelexEngine.onset, 'd', '\u0111');
                                                    }
                                                    else if (initial.equals("\u0111")) {
                                                        TelexEngine.onset = TelexEngine.replace(TelexEngine.onset, '\u0111', 'd');
                                                        TelexEngine.coda = Texts.appendChar(new StringBuilder(), TelexEngine.coda, ch);
                                                    }
                                                    else {
                                                        TelexEngine.coda = Texts.appendChar(new StringBuilder(), TelexEngine.coda, ch);
                                                    }
                                                }
                                                else if (lowerKey != 'e') {
                                                    if (vowel.equals("u\u01a1") && TelexEngine.isValidCoda("" + Character.toLowerCase(ch))) {
                                                        TelexEngine.nucleus = TelexEngine.replace(TelexEngine.nucleus, 'u', '\u01b0');
                                                    }
                                                    if (vowel.equals("\u01b0o")) {
                                                        TelexEngine.nucleus = TelexEngine.replace(TelexEngine.nucleus, 'o', '\u01a1');
                                                    }
                                                    TelexEngine.coda = Texts.appendChar(new StringBuilder(), TelexEngine.coda, ch);
                                                }
                                                else if (vowel.contains("e") && !vowel.equals("oe") && !vowel.equals("eo") && !vowel.equals("oeo")) {
                                                    TelexEngine.nucleus = TelexEngine.replace(TelexEngine.nucleus, 'e', '\u00ea');
                                                }
                                                else if (vowel.contains("\u00ea")) {
                                                    TelexEngine.nucleus = TelexEngine.replace(TelexEngine.nucleus, '\u00ea', 'e');
                                                    TelexEngine.coda = Texts.appendChar(new StringBuilder(), TelexEngine.coda, ch);
                                                }
                                                else if ((initial + vowel).equals("gi") && TelexEngine.coda.isEmpty()) {
                                                    TelexEngine.nucleus = Texts.appendChar(new StringBuilder(), TelexEngine.nucleus, ch);
                                                }
                                                else {
                                                    TelexEngine.coda = Texts.appendChar(new StringBuilder(), TelexEngine.coda, ch);
                                                }
                                            }
                                            else if (ch == '0') {
                                                if (TelexEngine.tone == -1) {
                                                    TelexEngine.coda = Texts.appendChar(new StringBuilder(), TelexEngine.coda, ch);
                                                }
                                                else {
                                                    TelexEngine.tone = -1;
                                                }
                                            }
                                            else {
                                                switch (ch) {
                                                    case '6': {
                                                        // 6 tries a circumflex on a or ă first, then on o or
                                                        // ơ, then on e. A change is taken only when
                                                        // isValidNucleus accepts the result and it differs
                                                        // from the current nucleus; a nucleus already
                                                        // holding â, ô or ê at its turn loses the mark and
                                                        // gets a literal 6. For example, to plus 6 gives tô.
                                                        if (vowel.contains("\u00e2")) {
                                                            TelexEngine.nucleus = TelexEngine.replace(TelexEngine.nucleus, '\u00e2', 'a');
                                                            TelexEngine.coda = Texts.appendChar(new StringBuilder(), TelexEngine.coda, ch);
                                                            break;
                                                        }
                                                        final String withCircumflexA = TelexEngine.replace(TelexEngine.replace(TelexEngine.nucleus, 'a', '\u00e2'), '\u0103', '\u00e2');
                                                        if (TelexEngine.isValidNucleus(withCircumflexA.toLowerCase()) && !TelexEngine.nucleus.equals(withCircumflexA)) {
                                                            TelexEngine.nucleus = withCircumflexA;
                                                        }
                                                        else if (vowel.contains("\u00f4")) {
                                                            TelexEngine.nucleus = TelexEngine.replace(TelexEngine.nucleus, '\u00f4', 'o');
                                                            TelexEngine.coda = Texts.appendChar(new StringBuilder(), TelexEngine.coda, ch);
                                                        }
                                                        else {
                                                            final String withCircumflexO = TelexEngine.replace(TelexEngine.replace(TelexEngine.nucleus, 'o', '\u00f4'), '\u01a1', '\u00f4');
                                                            if (TelexEngine.isValidNucleus(withCircumflexO.toLowerCase()) && !TelexEngine.nucleus.equals(withCircumflexO)) {
                                                                TelexEngine.nucleus = withCircumflexO;
                                                            }
                                                            else if (vowel.contains("\u00ea")) {
                                                                TelexEngine.nucleus = TelexEngine.replace(TelexEngine.nucleus, '\u00ea', 'e');
                                                                TelexEngine.coda = Texts.appendChar(new StringBuilder(), TelexEngine.coda, ch);
                                                            }
                                                            else {
                                                                final String withCircumflexE = TelexEngine.replace(TelexEngine.nucleus, 'e', '\u00ea');
                                                                if (TelexEngine.isValidNucleus(withCircumflexE.toLowerCase()) && !TelexEngine.nucleus.equals(withCircumflexE)) {
                                                                    TelexEngine.nucleus = withCircumflexE;
                                                                }
                                                                else {
                                                                    TelexEngine.coda = Texts.appendChar(new StringBuilder(), TelexEngine.coda, ch);
                                                                }
                                                            }
                                                        }
                                                        break;
                                                    }
                                                    case '7': {
                                                        // 7 horns uo as ươ, or only the o after th. ươ typed
                                                        // again goes back to uo with a literal 7, and uu
                                                        // becomes ưu. Otherwise it horns o, ô or u when the
                                                        // result is a valid nucleus, undoes an existing ơ or
                                                        // ư, and else appends 7.
                                                        if (vowel.equals("uo") && TelexEngine.onset.equals("th")) {
                                                            TelexEngine.nucleus = TelexEngine.replace(TelexEngine.nucleus, 'o', '\u01a1');
                                                            break;
                                                        }
                                                        if (vowel.contains("uo")) {
                                                            TelexEngine.nucleus = TelexEngine.replace(TelexEngine.nucleus = TelexEngine.replace(TelexEngine.nucleus, 'o', '\u01a1'), 'u', '\u01b0');
                                                            break;
                                                        }
                                                        if (vowel.contains("\u01b0\u01a1")) {
                                                            TelexEngine.nucleus = TelexEngine.replace(TelexEngine.nucleus = TelexEngine.replace(TelexEngine.nucleus, '\u01b0', 'u'), '\u01a1', 'o');
                                                            TelexEngine.coda = Texts.appendChar(new StringBuilder(), TelexEngine.coda, ch);
                                                            break;
                                                        }
                                                        if (vowel.equals("uu")) {
                                                            TelexEngine.nucleus = "\u01b0u";
                                                            break;
                                                        }
                                                        if (vowel.contains("o")) {
                                                            final String withHornO = TelexEngine.replace(TelexEngine.nucleus, 'o', '\u01a1');
                                                            if (TelexEngine.isValidNucleus(withHornO)) {
                                                                TelexEngine.nucleus = withHornO;
                                                            }
                                                            else {
                                                                TelexEngine.coda = Texts.appendChar(new StringBuilder(), TelexEngine.coda, ch);
                                                            }
                                                        }
                                                        else if (vowel.contains("\u00f4")) {
                                                            final String withHornO = TelexEngine.replace(TelexEngine.nucleus, '\u00f4', '\u01a1');
                                                            if (TelexEngine.isValidNucleus(withHornO)) {
                                                                TelexEngine.nucleus = withHornO;
                                                            }
                                                            else {
                                                                TelexEngine.coda = Texts.appendChar(new StringBuilder(), TelexEngine.coda, ch);
                                                            }
                                                        }
                                                        else if (vowel.contains("\u01a1")) {
                                                            TelexEngine.nucleus = TelexEngine.replace(TelexEngine.nucleus, '\u01a1', 'o');
                                                            TelexEngine.coda = Texts.appendChar(new StringBuilder(), TelexEngine.coda, ch);
                                                        }
                                                        else if (vowel.contains("u")) {
                                                            final String withHornU = TelexEngine.replace(TelexEngine.nucleus, 'u', '\u01b0');
                                                            if (TelexEngine.isValidNucleus(withHornU)) {
                                                                TelexEngine.nucleus = withHornU;
                                                            }
                                                            else {
                                                                TelexEngine.coda = Texts.appendChar(new StringBuilder(), TelexEngine.coda, ch);
                                                            }
                                                        }
                                                        else if (vowel.contains("\u01b0")) {
                                                            TelexEngine.nucleus = TelexEngine.replace(TelexEngine.nucleus, '\u01b0', 'u');
                                                            TelexEngine.coda = Texts.appendChar(new StringBuilder(), TelexEngine.coda, ch);
                                                        }
                                                        else {
                                                            TelexEngine.coda = Texts.appendChar(new StringBuilder(), TelexEngine.coda, ch);
                                                        }
                                                        break;
                                                    }
                                                    case '8': {
                                                        // 8 puts a breve on a or â when the result is a
                                                        // valid nucleus, undoes an existing ă with a literal
                                                        // 8, and otherwise appends 8.
                                                        if (vowel.contains("a")) {
                                                            final String withBreve = TelexEngine.replace(TelexEngine.nucleus, 'a', '\u0103');
                                                            if (TelexEngine.isValidNucleus(withBreve)) {
                                                                TelexEngine.nucleus = withBreve;
                                                            }
                                                            else {
                                                                TelexEngine.coda = Texts.appendChar(new StringBuilder(), TelexEngine.coda, ch);
                                                            }
                                                        }
                                                        else if (vowel.contains("\u0103")) {
                                                            TelexEngine.nucleus = TelexEngine.replace(TelexEngine.nucleus, '\u0103', 'a');
                                                            TelexEngine.coda = Texts.appendChar(new StringBuilder(), TelexEngine.coda, ch);
                                                        }
                                                        else if (vowel.contains("\u00e2")) {
                                                            final String withBreve = TelexEngine.replace(TelexEngine.nucleus, '\u00e2', '\u0103');
                                                            if (TelexEngine.isValidNucleus(withBreve)) {
                                                                TelexEngine.nucleus = withBreve;
                                                            }
                                                            else {
                                                                TelexEngine.coda = Texts.appendChar(new StringBuilder(), TelexEngine.coda, ch);
                                                            }
                                                        }
                                                        else {
                                                            TelexEngine.coda = Texts.appendChar(new StringBuilder(), TelexEngine.coda, ch);
                                                        }
                                                        break;
                                                    }
                                                    case '9': {
                                                        // 9 toggles the stroke like d in letter mode, but on
                                                        // a bare onset it stops after the first change. d
                                                        // becomes U+0111 and U+0111 becomes dd (upper case
                                                        // likewise), and the second step is skipped.
                                                        final int length = initial.length();
                                                        if (length > 0 && TelexEngine.nucleus.length() == 0 && TelexEngine.coda.length() == 0) {
                                                            final char last = TelexEngine.onset.charAt(initial.length() - 1);
                                                            if (last == 'd') {
                                                                TelexEngine.onset = TelexEngine.onset.substring(0, length - 1).concat("\u0111");
                                                                break;
                                                            }
                                                            if (last == 'D') {
                                                                TelexEngine.onset = TelexEngine.onset.substring(0, length - 1).concat("\u0110");
                                                                break;
                                                            }
                                                            if (last == '\u0111') {
                                                                TelexEngine.onset = TelexEngine.onset.substring(0, length - 1).concat("dd");
                                                                break;
                                                            }
                                                            if (last == '\u0110') {
                                                                TelexEngine.onset = TelexEngine.onset.substring(0, length - 1).concat("DD");
                                                                break;
                                                            }
                                                        }
                                                        // With a vowel present, an onset of exactly d or
                                                        // U+0111 (compared lower-cased, before the key) is
                                                        // toggled, and the reverse direction also appends 9.
                                                        if (initial.equals("d")) {
                                                            TelexEngine.onset = TelexEngine.replace(TelexEngine.onset, 'd', '\u0111');
                                                        }
                                                        else if (initial.equals("\u0111")) {
                                                            TelexEngine.onset = TelexEngine.replace(TelexEngine.onset, '\u0111', 'd');
                                                            TelexEngine.coda = Texts.appendChar(new StringBuilder(), TelexEngine.coda, ch);
                                                        }
                                                        else {
                                                            TelexEngine.coda = Texts.appendChar(new StringBuilder(), TelexEngine.coda, ch);
                                                        }
                                                        break;
                                                    }
                                                    default:
                                                        // Keys with no meaning here are appended as letters.
                                                        // Like every coda letter, they are re-split with the
                                                        // word on the next key, so a vowel put in the coda
                                                        // joins the nucleus then.
                                                        TelexEngine.coda = Texts.appendChar(new StringBuilder(), TelexEngine.coda, ch);
                                                        break;
                                                }
                                            }
                                        }
                                    }
                                    // A tone typed before a mark or a letter moves to where the changed syllable takes it (this
                                    // block stood, with its empty-nucleus test inverted, where it never ran: in the z branch)
                                    if (toneKey == -1 && !TelexEngine.nucleus.isEmpty() && TelexEngine.tone != -1) {
                                        int previousIndex = TelexEngine.tonePosition;
                                        int toneIndex = TelexEngine.findToneIndex();
                                        TelexEngine.tonePosition = toneIndex;
                                        if (toneIndex == -1) {
                                            TelexEngine.tonePosition = previousIndex;
                                        }
                                        else {
                                            previousIndex = toneIndex;
                                        }
                                        // previousIndex now equals tonePosition in both branches,
                                        // so the char read and the char replaced are at the same
                                        // position.
                                        char toneChar = TelexEngine.nucleus.charAt(previousIndex);
                                        TelexEngine.nucleus = new StringBuilder(TelexEngine.nucleus.substring(0, TelexEngine.tonePosition))
                                                .append(TelexEngine.applyTone(toneChar, TelexEngine.tone))
                                                .append(TelexEngine.nucleus.substring(TelexEngine.tonePosition + 1)).toString();
                                    }
                                    // The rebuilt word goes into a new StringBuilder that becomes
                                    // textBuffer at the end, so a reference held to the old buffer
                                    // object stops following the text.
                                    result.append(TelexEngine.onset);
                                    result.append(TelexEngine.nucleus);
                                    result.append(TelexEngine.coda);
                                    builder = result;
                                }
                                else {
                                    builder.append((char) codePoint);
                                }
                            }
                            else {
                                builder.append((char) codePoint);
                            }
                        }
                        else {
                            builder.append((char) codePoint);
                        }
                    }
                    MultiRoleHelper.textBuffer = builder;
                }
            }
        }
        this.rebuildText();
    }

    /**
     * Completes the stored VIEW intent and wraps it, with the ActivityOptions bundle if any, in an
     * ActivityLaunch. Each call modifies the same intent object, so repeated calls put the same
     * extras again instead of starting from a fresh intent.
     */
    public ActivityLaunch buildTabIntent() {
        final Intent intent = (Intent) this.source;

        // Custom Tabs recognises the intent by the presence of the session extra, so a null binder
        // is added when no session supplied one; an existing session binder is left alone.
        boolean has = intent.hasExtra("android.support.customtabs.extra.SESSION");
        if (!has) {
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle);
        }

        // enabled is true from both intent constructors.
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", this.enabled);

        ((TabParamsBuilder) this.cache).getClass();
        intent.putExtras(new Bundle());

        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        // The Accept-Language header is only added when the locale helper returns a value and the
        // headers bundle lacks one, so a header set earlier takes precedence. An existing headers
        // bundle is extended in place and put back.
        String language = LocaleHelper.getAcceptLanguage();
        if (!TextUtils.isEmpty(language)) {
            Bundle headers;
            if (intent.hasExtra("com.android.browser.headers")) {
                headers = intent.getBundleExtra("com.android.browser.headers");
            } else {
                headers = new Bundle();
            }
            if (!headers.containsKey("Accept-Language")) {
                headers.putString("Accept-Language", language);
                intent.putExtra("com.android.browser.headers", headers);
            }
        }

        // From API level 34, options are created on demand and identity sharing is turned off
        // through ShareIdentityHelper. Below it, with no options stored, the launch carries a null
        // options bundle.
        if (Build.VERSION.SDK_INT >= 34) {
            ActivityOptions options = (ActivityOptions) this.delegate;
            if (options == null) {
                options = ActivityOptionsFactory.makeBasic();
                this.delegate = options;
            }
            ShareIdentityHelper.setEnabled(options, false);
        }

        ActivityOptions options = (ActivityOptions) this.delegate;
        final Bundle optionsBundle = options != null ? options.toBundle() : null;
        return new ActivityLaunch((byte) 5, intent, optionsBundle, false);
    }

    /**
     * Releases every frame reference held: the last frame from putFrame and all pending prepared
     * frames. It holds the instance lock so cacheFrame and putFrame cannot add refs midway, and it
     * closes the refs before emptying the SparseArray, after which they could no longer be
     * reached.
     */
    @Override
    public void clear() {
        synchronized (this) {
            CloseableRef.closeQuietly((CloseableRef) this.delegate);
            this.delegate = null;
            int size = ((SparseArray) this.cache).size();

            for (int i = 0; i < size; ++i) {
                CloseableRef.closeQuietly((CloseableRef) ((SparseArray) this.cache).valueAt(i));
            }
            ((SparseArray) this.cache).clear();
        }
    }

    /**
     * Fills the frame's rectangle, from its offset across its width and height, with the
     * transparent SRC paint, clearing that region of the canvas. It needs the compositor
     * constructor, the only one that stores a Paint in delegate.
     */
    public void drawBlendRect(Canvas canvas, FrameInfo info) {
        final int x = info.xOffset;
        final int y = info.yOffset;
        canvas.drawRect((float) x, (float) y, (float) (x + info.width), (float) (y + info.height), (Paint) this.delegate);
    }

    /**
     * Hands the editor the file to write for slot 0, under the DiskCache lock. Only the entry's
     * current editor may ask; any other instance gets IllegalStateException. For an entry not yet
     * readable, slot 0 is flagged as written, and the cache directory is created before the file
     * is returned.
     */
    public File getCacheFile() {
        final DiskCache diskCache = (DiskCache) this.delegate;
        synchronized (diskCache) {
            final DiskCacheEntry entry = (DiskCacheEntry) this.source;
            if (entry.editor != this) {
                throw new IllegalStateException();
            }
            if (!entry.readable) {
                ((boolean[]) this.cache)[0] = true;
            }
            final File file = entry.files[0];
            ((DiskCache) this.delegate).directory.mkdirs();
            return file;
        }
    }

    /**
     * Stores a prepared frame. The bitmap ref is wrapped in a full-quality BitmapImage and put
     * into the counting memory cache under the animation key and index i. When put returns a valid
     * ref, it replaces the pending ref for i, which is closed first. The local image ref is closed
     * at the end, or closed and rethrown on failure.
     */
    @Override
    public synchronized void cacheFrame(final int i, final CloseableRef ref) {
        ref.getClass();
        CloseableRef image = null;
        try {
            ImageQuality quality = ImageQuality.FULL;
            int defaultFlags = BitmapImage.DEFAULT_FLAGS;
            image = CloseableRef.of(new BitmapImage(ref, quality, 0, 0));
            if (image == null) {
                CloseableRef.closeQuietly(image);
                return;
            }
            final MultiHolder holder = (MultiHolder) this.source;
            final MemoryCache memoryCache = (MemoryCache) holder.store;
            final CloseableRef cached = ((CountingCache) memoryCache).put(new FrameKey((AnimationKey) holder.key, i), image, (EntryObserver) holder.extra);
            if (CloseableRef.isValid(cached)) {
                CloseableRef.closeQuietly((CloseableRef) ((SparseArray) this.cache).get(i));
                ((SparseArray) this.cache).put(i, cached);
                DebugLog.verbose(MultiRoleHelper.class, "cachePreparedFrame(%d) cached. Pending frames: %s", i, (SparseArray) this.cache);
            }
        }
        catch (Throwable e) {
            CloseableRef.closeQuietly(image);
            throw e;
        }
        image.close();
    }

    /**
     * True only when the frame starts at the origin and matches the compositor bounds exactly. For
     * example, a 100 by 50 frame at (0,0) on 100 by 50 bounds is full, but the same frame at (1,0)
     * is not.
     */
    public boolean isFullFrame(final FrameInfo info) {
        final FrameCompositor compositor = (FrameCompositor) this.source;
        return info.xOffset == 0 && info.yOffset == 0 && info.width == ((Rect) compositor.bounds).width() && info.height == ((Rect) compositor.bounds).height();
    }

    /**
     * Tells whether composition can start at index without drawing earlier frames. Frame 0 always
     * can. Otherwise the frame must have blend operation 2 over the full canvas, or the previous
     * frame must have disposal 2 over the full canvas. renderFrame clears the frame's rect before
     * drawing for blend 2 and after drawing for disposal 2, so in both cases nothing earlier shows
     * through.
     */
    public boolean canDisposeTo(final int index) {
        if (index == 0) {
            return true;
        }
        FrameInfo current = ((FrameInfo[]) ((FrameCompositor) this.source).frameInfos)[index];
        final FrameInfo previous = ((FrameInfo[]) ((FrameCompositor) this.source).frameInfos)[index - 1];
        current = ((current.blendOperation != 2 || !isFullFrame(current)) ? null : current);
        final FrameInfo clearedPrevious = ((previous.disposalMethod != 2 || !isFullFrame(previous)) ? null : previous);

        return current != null || clearedPrevious != null;
    }

    /**
     * Passes the event through each processor in list order, each one receiving the previous
     * result; OptionalProcessor is skipped while enabled is false. A result with flag bit 0x4 set
     * stops the chain. The display is rebuilt in every case before the last event is returned.
     */
    public KeyInput applyProcessors(final ArrayList list, KeyInput event) {
        new ArrayList(list);
        final Iterator iterator = ((ArrayList) this.source).iterator();
        while (iterator.hasNext()) {
            final InputProcessor processor = (InputProcessor) iterator.next();
            if (this.enabled || !(processor instanceof OptionalProcessor)) {
                event = processor.process(event);
                if ((event.flags & 0x4) != 0x0) {
                    break;
                }
            }
        }
        this.rebuildText();
        return event;
    }

    /**
     * Drops and closes the pending prepared frame for i; an index with nothing stored is ignored.
     * The lock is reentrant, so the call from the synchronized putFrame does not block.
     */
    public synchronized void removeFrame(final int i) {
        final CloseableRef ref = (CloseableRef) ((SparseArray) this.cache).get(i);
        if (ref != null) {
            ((SparseArray) this.cache).delete(i);
            ref.close();
            DebugLog.verbose(MultiRoleHelper.class, "removePreparedReference(%d) removed. Pending frames: %s", i, (SparseArray) this.cache);
        }
    }

    /**
     * Stores the frame just rendered both as a cache entry and as the last frame. Any pending
     * prepared ref for i is removed first, then the previous last-frame ref is closed and replaced
     * by the ref the memory cache returns. The local image ref is closed in finally, so only the
     * returned ref is kept.
     */
    @Override
    public synchronized void putFrame(int i, CloseableRef ref) {
        ref.getClass();
        removeFrame(i);

        CloseableRef image = null;

        try {
            ImageQuality quality = ImageQuality.FULL;
            int defaultFlags = BitmapImage.DEFAULT_FLAGS;
            image = CloseableRef.of(new BitmapImage(ref, quality, 0, 0));

            if (image != null) {
                CloseableRef.closeQuietly((CloseableRef) this.delegate);

                final MultiHolder holder = (MultiHolder) this.source;
                final MemoryCache memoryCache = (MemoryCache) holder.store;
                this.delegate = ((CountingCache) memoryCache).put(new FrameKey((AnimationKey) holder.key, i), image, (EntryObserver) holder.extra);
            }
        } finally {
            CloseableRef.closeQuietly(image);
        }
    }

    /**
     * Renders frame i into bitmap. With enabled true it draws the decoded frame directly, passing
     * the previous frame's info, and skips frames with no area; the decoded frame is disposed in
     * finally, even on that early return. With enabled false it clears the bitmap, finds the
     * earliest frame the result depends on, redraws from there up to i-1 and then draws i.
     */
    public void renderFrame(final int i, final Bitmap bitmap) {
        final FrameSourceHolder holder = (FrameSourceHolder) this.cache;
        final FrameCompositor compositor = (FrameCompositor) this.source;
        final boolean enabled = this.enabled;
        FrameInfo previous = null;
        if (enabled) {
            final Canvas canvas = new Canvas(bitmap);
            final FrameDecoder decoder = (FrameDecoder) compositor.decoder;
            final DecodedFrame frame = decoder.getFrame(i);
            final FrameInfo current = decoder.getFrameInfo(i);
            if (i != 0) {
                previous = decoder.getFrameInfo(i - 1);
            }
            try {
                if (frame.getWidth() <= 0 || frame.getHeight() <= 0) {
                    return;
                }
                if (decoder.needsScaling()) {
                    compositor.drawScaled(canvas, frame, current, previous);
                }
                else {
                    compositor.drawUnscaled(canvas, frame, current, previous);
                }
            }
            finally {
                frame.dispose();
            }
            return;
        }
        final Canvas canvas = new Canvas(bitmap);
        // Starts from a fully transparent bitmap, since SRC with color 0 replaces every pixel.
        canvas.drawColor(0, PorterDuff.Mode.SRC);
        int start = 0;
        // When frame i cannot stand alone, the loop walks backwards. If it runs out of frames
        // without a break, start stays 0 and everything from the first frame is redrawn.
        if (!this.canDisposeTo(i)) {
            // Walk back to the nearest frame the composition can start from
            for (int index = i - 1; index >= 0; index--) {
                final FrameInfo info = ((FrameInfo[]) compositor.frameInfos)[index];
                final int disposal = info.disposalMethod;
                int kind;
                // Disposal 1 and partial-canvas disposal 2 map to kind 1, full-canvas disposal 2
                // to kind 2, disposal 3 to kind 3, and any other value to kind 4.
                if (disposal != 1) {
                    if (disposal != 2) {
                        kind = disposal == 3 ? 3 : 4;
                    }
                    else if (this.isFullFrame(info)) {
                        kind = 2;
                    }
                    else {
                        kind = 1;
                    }
                }
                else {
                    kind = 1;
                }
                // MiscUtils.ordinal turns the kind into an action. Action 1 starts right after
                // this frame, 3 starts at this frame, 0 first tries the cached copy of this frame,
                // and any other action keeps walking back.
                final int action = MiscUtils.ordinal(kind);
                if (action != 0) {
                    if (action == 1) {
                        start = index + 1;
                        break;
                    }
                    if (action != 3) {
                        continue;
                    }
                }
                else {
                    final FrameInfo cachedInfo = ((FrameInfo[]) compositor.frameInfos)[index];
                    // A cached copy of the frame is drawn as the base, its rect is cleared when
                    // its disposal is 2, and composition resumes at the next frame. enabled is
                    // always false on this path, so the ref is always closed, even when drawing
                    // throws.
                    final CloseableRef ref = ((FrameCache) ((FrameProvider) holder.provider).cache).getFrame(index);
                    if (ref != null) {
                        try {
                            canvas.drawBitmap((Bitmap) ref.get(), 0.0F, 0.0F, null);
                            if (cachedInfo.disposalMethod == 2) {
                                this.drawBlendRect(canvas, cachedInfo);
                            }
                        }
                        catch (Throwable e) {
                            if (!enabled) {
                                ref.close();
                            }
                            throw e;
                        }
                        start = index + 1;
                        if (!enabled) {
                            ref.close();
                        }
                        break;
                    }
                    // Without a cached copy, the frame still serves as the start when it can stand
                    // alone; otherwise the walk goes on.
                    if (!this.canDisposeTo(index)) {
                        continue;
                    }
                }
                start = index;
                break;
            }
        }
        else {
            start = i;
        }
        // Frames with disposal 3 are skipped entirely. For the others, blend 2 clears the frame's
        // rect before drawing and disposal 2 clears it after.
        for (; start < i; start++) {
            final FrameInfo info = ((FrameInfo[]) compositor.frameInfos)[start];
            final int disposal = info.disposalMethod;
            if (disposal != 3) {
                if (info.blendOperation == 2) {
                    drawBlendRect(canvas, info);
                }
                compositor.drawFrame(start, canvas);
                if (disposal == 2) {
                    drawBlendRect(canvas, info);
                }
            }
        }
        // Frame i itself is drawn last. Its rect is cleared first for blend 2, but no disposal is
        // applied, so its output stays on the bitmap.
        final FrameInfo last = ((FrameInfo[]) compositor.frameInfos)[i];
        if (last.blendOperation == 2) {
            drawBlendRect(canvas, last);
        }
        compositor.drawFrame(i, canvas);
    }

    /**
     * Checks for the frame's key without fetching it. It takes the counting cache's lock and then
     * its entry map's lock, in that order, and uses containsKey, which takes no reference and,
     * unlike get, does not count as an access in a LinkedHashMap.
     */
    @Override
    public synchronized boolean hasFrame(int i) {
        final MultiHolder holder = (MultiHolder) this.source;
        final MemoryCache memoryCache = (MemoryCache) holder.store;
        final FrameKey key = new FrameKey((AnimationKey) holder.key, i);
        final CountingCache countingCache = (CountingCache) memoryCache;
        boolean containsKey;
        synchronized (countingCache) {
            final EntryMap entries = (EntryMap) countingCache.entries;
            synchronized (entries) {
                containsKey = ((LinkedHashMap) entries.map).containsKey(key);
            }
        }
        return containsKey;
    }

    /**
     * Returns a ref derived from the last stored frame through cloneOrNull and takeIfOpen. The ref
     * in delegate stays owned here and is closed by putFrame or clear.
     */
    @Override
    public synchronized CloseableRef getLastFrame() {
        return CommonUtils.takeIfOpen(CloseableRef.cloneOrNull((CloseableRef) this.delegate));
    }

    /**
     * Only asks the holder for a reusable frame when enabled is true; otherwise returns null
     * without touching the holder.
     */
    @Override
    public CloseableRef getNextFrame() {
        synchronized (this) {
            if (this.enabled) {
                return CommonUtils.takeIfOpen(((MultiHolder) this.source).fetchReusableFrame());
            }
        }
        return null;
    }

    /**
     * Empties the shared textBuffer and the display, and resets every processor, including an
     * OptionalProcessor that is currently skipped.
     */
    public void clearBuffers() {
        textBuffer.setLength(0);
        ((SpannableStringBuilder) this.delegate).clear();

        Iterator it = ((ArrayList) this.source).iterator();

        while (it.hasNext()) {
            ((InputProcessor) it.next()).reset();
        }
    }

    /**
     * Looks the frame up in the counting memory cache by animation key and index, and passes the
     * result through takeIfOpen.
     */
    @Override
    public synchronized CloseableRef getFrame(final int i) {
        final MultiHolder holder = (MultiHolder) this.source;
        final MemoryCache memoryCache = (MemoryCache) holder.store;
        return CommonUtils.takeIfOpen(((CountingCache) memoryCache).get(new FrameKey((AnimationKey) holder.key, i)));
    }

    /**
     * Builds one TrackEntry per track in the group, all sharing one TrackSelectionContext and the
     * current enabled flag, with support[index] as each track's value, so support needs at least
     * group.length entries. Entries go into an array that starts with four slots and grows through
     * CapacityUtil.expandedCapacity when the next item would not fit. fromArray then wraps the
     * first size items.
     */
    @Override
    public TrackList createSpans(final int rendererIndex, final TrackGroupSpec group, final int[] support) {
        final CapabilityInfo capabilities = (CapabilityInfo) this.cache;
        final TrackSelectionContext context = new TrackSelectionContext((TrackGroup) this.source, capabilities);
        final int selected = ((int[]) this.delegate)[rendererIndex];
        final EmptyMarker empty = AudioProcessorList.EMPTY;
        ArgChecks.checkNonNegative(4, "initialCapacity");
        Object[] items = new Object[4];
        int size = 0;
        for (int index = 0; index < group.length; index++) {
            final boolean enabled = this.enabled;
            final TrackEntry entry = new TrackEntry(rendererIndex, group, index, capabilities, support[index], enabled, context);
            final int length = items.length;
            final int needed = size + 1;
            final int capacity = CapacityUtil.expandedCapacity(length, needed);
            // The array is only copied when expandedCapacity returns more than the current length,
            // so a six-track group grows it once past four.
            if (capacity > length) {
                items = Arrays.copyOf(items, capacity);
            }
            items[size] = entry;
            size = needed;
        }
        return AudioProcessorList.fromArray(items, size);
    }

    /**
     * Writes a pair into the bounded store and schedules persistence. The put and the dirty mark
     * happen together under the instance lock; a rejected put returns false and schedules nothing.
     */
    public boolean tryStore(final String key, final String value) {
        synchronized (this) {
            final BoundedKeyStore store = (BoundedKeyStore) ((AtomicMarkableReference) this.source).getReference();

            if (!store.put(key, value)) {
                return false;
            }
            final AtomicMarkableReference reference = (AtomicMarkableReference) this.source;

            // Setting the same store keeps the reference unchanged and only raises the mark.
            reference.set((BoundedKeyStore) reference.getReference(), true);
        }

        final PendingTask task = new PendingTask(this, (byte) 27);
        final AtomicReference pending = (AtomicReference) this.cache;
        // compareAndSet from null succeeds only when no task is pending; the winner submits the
        // task to the owner's executor. If a task is already pending, the loop ends without
        // submitting. If the reference reads null again after a failed swap, the swap is retried.
        // An accepted write returns true either way.
        do {
            if (pending.compareAndSet(null, task)) {
                ((ExecutorService) ((StoreDispatcher) ((StoreOwner) this.delegate).dispatcher).bus).submit(task);
                return true;
            }
        } while (pending.get() == null);
        return true;
    }

    /**
     * Forwards to the wrapped sink. Then, if getSlot has passed through any track type other than
     * 3, it marks every type-3 wrapper finished.
     */
    @Override
    public void onSourceReady() {
        ((TrackSink) this.source).onSourceReady();
        if (this.enabled) {
            for (int i = 0; i < ((SparseArray) this.cache).size(); ++i) {
                ((TrackWrapper) ((SparseArray) this.cache).valueAt(i)).finished = true;
            }
        }
    }

    /**
     * Rebuilds the display from scratch by appending each processor's text in reverse list order,
     * so the last processor's text comes first. OptionalProcessor is left out while enabled is
     * false, matching applyProcessors.
     */
    public void rebuildText() {
        final SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) this.delegate;
        spannableStringBuilder.clear();

        final ArrayList list = (ArrayList) this.source;

        for (int i = list.size() - 1; i >= 0; i--) {
            if (!this.enabled && list.get(i) instanceof OptionalProcessor) {
                continue;
            }
            spannableStringBuilder.append(((InputProcessor) list.get(i)).getText());
        }
    }

    /**
     * Passed straight to the wrapped sink; the type-3 wrappers in cache are not involved.
     */
    @Override
    public void setListener(final SeekInfo seekInfo) {
        ((TrackSink) this.source).setListener(seekInfo);
    }

    /**
     * Reads the preference once. enabled marks the value as loaded, so later calls return the
     * cached copy without touching SharedPreferences, even when the first read found no value and
     * cached null.
     */
    public String getStoredString() {
        if (!this.enabled) {
            this.enabled = true;
            this.cache = ((PreferenceHost) this.delegate).getPreferences().getString((String) this.source, null);
        }
        return (String) this.cache;
    }

    /**
     * Saves through apply, which updates the in-memory preferences at once and writes to disk in
     * the background, then updates the cached copy. enabled is left unchanged, so a first
     * getStoredString afterwards rereads preferences that already hold the value.
     */
    public void storeString(final String value) {
        final SharedPreferences.Editor edit = ((PreferenceHost) this.delegate).getPreferences().edit();
        edit.putString((String) this.source, value);
        edit.apply();
        this.cache = value;
    }

    /**
     * Type-3 outputs are wrapped once per id, and later calls return the same TrackWrapper. Any
     * other type goes straight to the sink and sets enabled, which makes onSourceReady finish the
     * wrappers. For example, getSlot(2, 3) twice returns one wrapper, and getSlot(1, 1) sets
     * enabled.
     */
    @Override
    public TrackOutput getSlot(final int id, final int type) {
        final TrackSink sink = (TrackSink) this.source;
        if (type != 3) {
            this.enabled = true;
            return sink.getSlot(id, type);
        }
        final TrackWrapper existing = (TrackWrapper) ((SparseArray) this.cache).get(id);
        if (existing != null) {
            return existing;
        }
        // Each wrapper is built around the sink's own type-3 output for that id and the
        // OutputFactory given to the constructor.
        final TrackWrapper wrapper = new TrackWrapper(sink.getSlot(id, 3), (OutputFactory) this.delegate);
        ((SparseArray) this.cache).put(id, wrapper);
        return wrapper;
    }
}

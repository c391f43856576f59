/*
 * Builds the text-art keyboard panel from styled attributes and wires it to a repository, a
 * LiveData observer and a lifecycle-bound coroutine. The constructor resolves resource ids and
 * colors, letting a custom theme override colors. It then starts the lifecycle, which observes
 * lazy2. onFinishInflate must run next: it fills the lateinit binding, styles the buttons,
 * attaches the pager and category adapters, and launches the coroutine. The three visibility
 * methods switch between a failure message, a loading spinner and the content, while hide pauses
 * and stop destroys the lifecycle and detaches both adapters.
 */
package com.android.inputmethod.keyboard.textArt

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.android.inputmethod.latin.LatinIME
import com.android.inputmethod.latin.utils.ResourceUtils
import com.dalriro.keyboard.theme.leds.keyscafe.R
import unnamed.AlphabetClickListener
import unnamed.LifecycleScopes as AndroidxUtils
import unnamed.AppComponent
import unnamed.CoroutineRunner
import unnamed.CustomKeyboardTheme
import unnamed.EntryPoints as EntryPointLookup
import unnamed.ItemFactory
import unnamed.KeyboardActionListener
import unnamed.KeyboardBinding
import unnamed.KeyboardStyleableAttrs
import unnamed.KeyboardTheme
import unnamed.KeyboardTouchListener
import unnamed.Lazies
import androidx.lifecycle.LiveData as Lazy2
import unnamed.LifecycleLinearLayout
import unnamed.NoOpClickListener
import unnamed.CollectionHandle as Observable
import unnamed.ObserverAdapter
import unnamed.DispatchingCallback as PageChangeHandler
import unnamed.PagerListener
import unnamed.StickerLayoutParams
import unnamed.SuspendLambdaDispatcher
import unnamed.TabSelectListener
import unnamed.TextArtLambda
import unnamed.TextArtPagerAdapter
import unnamed.TextArtRepository
import unnamed.TextArtTabAdapter
import unnamed.ThemeEntryPoint

/**
 * Both constructors end in the two-argument one, so every instance reads the same attributes and
 * starts its lifecycle during construction.
 */
class TextArtKeyboardView : LifecycleLinearLayout {

    companion object {
        /**
         * Default for TypedArray lookups: 0 is returned for an undefined resource id, and as a
         * color it is fully transparent.
         */
        const val ZERO_VALUE = 0
    }

    lateinit var pagerAdapter: TextArtPagerAdapter
    lateinit var tabAdapter: TextArtTabAdapter
    lateinit var binding: KeyboardBinding
    lateinit var repository: TextArtRepository
    /**
     * Must be assigned before any customKeyboardTheme call, because that method reads it; the
     * constructor does this first.
     */
    private lateinit var mKeyboardTheme: KeyboardTheme

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, R.attr.textArtKeyboardViewStyle) {

        val style = R.style.TextArtKeyboardView_LXX_Light
        // The theme comes from the entry point of the given context, unlike the repository, which
        // uses the application context.
        mKeyboardTheme = (EntryPointLookup.get(context, ThemeEntryPoint::class.java) as AppComponent)
            .themeHolder().currentTheme
        // The attribute indices read below (0 to 17) are positions in
        // KeyboardStyleableAttrs.textArtKeyboardView, with TextArtKeyboardView_LXX_Light as the
        // default style.
        val a = context.obtainStyledAttributes(
            attrs,
            KeyboardStyleableAttrs.textArtKeyboardView,
            R.attr.textArtKeyboardViewStyle,
            style
        )
        val res = context.resources
        a.getFraction(12, ResourceUtils.getDefaultKeyboardWidth(res),
            ResourceUtils.getDefaultKeyboardWidth(res), 0f)

        buttonIconRes = a.getResourceId(7, ZERO_VALUE)

        // Each color below goes through customKeyboardTheme with a single section, so a custom
        // theme is searched under "TextArtKeyboardView.<themeName>" before the attribute is used.
        val resources = customKeyboardTheme(listOf("TextArtKeyboardView"), "funcButtonColor", a, 4)
        funcButtonColor = resources

        buttonBackgroundRes = a.getResourceId(3, ZERO_VALUE)

        val bgSourceTabSelected = customKeyboardTheme(
            listOf("TextArtKeyboardView"),
            "tabIndicatorColor", a,
            17
        )

        tabIndicatorColor = bgSourceTabSelected

        tabItemRes = a.getResourceId(14, ZERO_VALUE)


        bottomIconRes = a.getResourceId(
            6,
            ZERO_VALUE
        )
        a.getColor(1, ZERO_VALUE)

        val colorTab = customKeyboardTheme(listOf("TextArtKeyboardView"), "tabBarBackgroundColor", a,
            15
        )

        tabBarBackgroundColor = colorTab

        val colorBackground = customKeyboardTheme(listOf("TextArtKeyboardView"), "android:background", a,
            0
        )
        backgroundColor = colorBackground

        val emojiPanelBgColor = customKeyboardTheme(listOf("TextArtKeyboardView"), "emojiPanelBackgroundColor", a,
            2
        )
        emojiPanelBackgroundColor = emojiPanelBgColor

        // The TypedArray is recycled only after the last index read, so every lookup above must
        // come before this line.
        a.recycle()
        // Supplies pagerHeight, statusHeight and bottomBarHeight, which onFinishInflate applies to
        // the child layout params.
        mTextArtLayoutParam = StickerLayoutParams(this.resources, 5)

        val keyboardEntryPoint = EntryPointLookup
            .get(context.applicationContext, KeyboardEntryPoint::class.java) as AppComponent
        repository = keyboardEntryPoint.textArtRepositoryProvider.get() as TextArtRepository

        // This listener receives its KeyboardActionListener later, in setKeyboardActionListener,
        // and handles touches on btnDelete.
        buttonClickListener = KeyboardTouchListener(context)
        // The property initializers for refreshSignal and lazy2 run before this constructor body,
        // so lazy2 can already be observed here.
        startLifecycle()
    }

    /**
     * Pausing rather than destroying keeps the lifecycle reusable, unlike stop.
     */
    override fun hide() {
        setVisibility(GONE)
        pauseLifecycle()
    }

    override fun startLifecycle() {
        super.startLifecycle()
        // Uses this view as the LifecycleOwner, so updates from lazy2 are delivered only while the
        // lifecycle is active.
        lazy2.observe(this, ObserverAdapter(
            TextArtLambda(this, 1), 4))
    }

    override fun getToolbarMode(): Int = 2

    /**
     * Needs binding, so it may only be called after onFinishInflate; before then the lateinit
     * access throws.
     */
    override fun onHideKeyboard() {
        binding.run {
            flStatus.visibility = VISIBLE
            lnBottomBar.visibility = GONE
            viewPager.visibility = GONE
            tvMessage.visibility = VISIBLE
            tvMessage.setText(R.string.sticker_keyboard_failed_message)
            pbLoading.visibility = GONE
        }
    }

    /**
     * Same layout as onHideKeyboard, except the message is hidden and the progress bar is shown.
     */
    override fun onShowKeyboard() {
        binding.run {
            flStatus.visibility = VISIBLE
            lnBottomBar.visibility = GONE
            viewPager.visibility = GONE
            tvMessage.visibility = GONE
            pbLoading.visibility = VISIBLE
        }
    }

    /**
     * Leaves tvMessage and pbLoading as they were; hiding flStatus hides them anyway.
     */
    override fun onShowToolbar() {
        binding.run {
            flStatus.visibility = GONE
            lnBottomBar.visibility = VISIBLE
            viewPager.visibility = VISIBLE
        }
    }

    // Looks the color up in each section of a custom theme first, then falls back to the styled attribute.
    fun customKeyboardTheme(
        searchers: List<String>, s: String,
        a: TypedArray, keyboardViewFuncbuttoncolor: Int
    ): Int {

        // Stays null for a non-custom theme, so the attribute fallback is used.
        var funcButtonColor: Int? = null
        val keyboardTheme = mKeyboardTheme
        if (keyboardTheme is CustomKeyboardTheme) {
            val themeName = keyboardTheme.themeResolver.themeName
            // Sections are tried in list order and the first non-null color wins. For example,
            // with a custom theme named Dark and no color under "TextArtKeyboardView.Dark", the
            // result is the TypedArray color.
            for (section in searchers) {
                funcButtonColor = keyboardTheme.themeResolver.getColor("$section.$themeName", s)
                if (funcButtonColor != null) {
                    break
                }
            }
            if (funcButtonColor != null) {
                return funcButtonColor
            }
        }
        // An attribute that is not set gives 0, which is transparent.
        return a.getColor(keyboardViewFuncbuttoncolor, ZERO_VALUE)
    }

    private var latinIME: LatinIME? = null

    // Reports a missing child view and returns null so that the caller can stop.
    private fun findRequiredView(id: Int): View? {
        val view: View? = AndroidxUtils.findChildViewById(this, id)
        // A missing child throws with its resource name instead of returning, so the first absent
        // id stops inflation.
        if (view == null) {
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
        }
        return view
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Each view is looked up in this order and cast; a view of the wrong type throws
        // ClassCastException.
        val btnAlphabetKeyboard = findRequiredView(R.id.btnAlphabetKeyboard) as ImageButton? ?: return
        val btnDelete = findRequiredView(R.id.btnDelete) as ImageView? ?: return
        val dividerTabEnd = findRequiredView(R.id.divider_tab_end) ?: return
        val dividerTabStart = findRequiredView(R.id.divider_tab_start) ?: return
        val flStatus = findRequiredView(R.id.flStatus) as FrameLayout? ?: return
        val lnBottomBar = findRequiredView(R.id.lnBottomBar) as LinearLayout? ?: return
        val pbLoading = findRequiredView(R.id.pbLoading) as ProgressBar? ?: return
        val rvCategories = findRequiredView(R.id.rvCategories) as RecyclerView? ?: return
        val tvMessage = findRequiredView(R.id.tvMessage) as TextView? ?: return
        val viewPager = findRequiredView(R.id.viewPager) as ViewPager2? ?: return
        binding = KeyboardBinding(
            this,
            btnAlphabetKeyboard,
            btnDelete,
            dividerTabEnd,
            dividerTabStart,
            flStatus,
            lnBottomBar,
            pbLoading,
            rvCategories,
            tvMessage,
            viewPager
        )

        // Uses the ids and color resolved in the constructor; setColorFilter tints the icon with
        // funcButtonColor.
        binding.btnAlphabetKeyboard.run {
            setImageResource(buttonIconRes)
            setBackgroundResource(buttonBackgroundRes)
            setColorFilter(funcButtonColor)
            setOnClickListener(AlphabetClickListener(this@TextArtKeyboardView, 5))
        }

        binding.btnDelete.run {
            setImageResource(bottomIconRes)
            setBackgroundResource(buttonBackgroundRes)
            setColorFilter(funcButtonColor)
            // The click listener does nothing; delete input goes through the touch listener set
            // further down.
            setOnClickListener(NoOpClickListener())
        }

        pagerAdapter = TextArtPagerAdapter(ItemFactory(3))
        pagerAdapter.listener = PagerListener(this)
        binding.viewPager.run {
            adapter = pagerAdapter
            // The callback receives this view so that page changes can reach it.
            registerOnPageChangeCallback(PageChangeHandler(this@TextArtKeyboardView, 2))
        }

        // The heights come from mTextArtLayoutParam; the existing params are cast to
        // LinearLayout.LayoutParams, so these children must sit in a LinearLayout.
        mTextArtLayoutParam.run {
            binding.run {
                viewPager.layoutParams = (viewPager.layoutParams as LinearLayout.LayoutParams)
                    .apply { height = pagerHeight }
                flStatus.layoutParams = (flStatus.layoutParams as LinearLayout.LayoutParams)
                    .apply { height = statusHeight }
            }
        }

        // The categories scroll horizontally and are not reversed.
        binding.rvCategories.apply {
            layoutManager = LinearLayoutManager(
                this@TextArtKeyboardView.context, LinearLayoutManager.HORIZONTAL, false
            )
        }

        // The tab adapter gets its item layout and indicator color before it is attached to
        // rvCategories.
        tabAdapter = TextArtTabAdapter(ItemFactory(4)).apply {
            this.tabItemRes = this@TextArtKeyboardView.tabItemRes
            this.tabIndicatorColor = this@TextArtKeyboardView.tabIndicatorColor
        }
        binding.rvCategories.adapter = tabAdapter
        tabAdapter.listener = TabSelectListener(this)
        binding.btnDelete.setOnTouchListener(buttonClickListener)
        binding.lnBottomBar.setBackgroundColor(tabBarBackgroundColor)
        setBackgroundColor(backgroundColor)
        binding.viewPager.setBackgroundColor(emojiPanelBackgroundColor)
        binding.lnBottomBar.apply {
            layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                height = mTextArtLayoutParam.bottomBarHeight
            }
        }
        binding.dividerTabEnd.setBackgroundColor(funcButtonColor)
        binding.dividerTabStart.setBackgroundColor(funcButtonColor)

        // The coroutine is launched in the lifecycle's scope, so it is tied to this view's
        // lifecycle.
        CoroutineRunner.launch(
            AndroidxUtils.coroutineScope(lifecycle), null,
            null, SuspendLambdaDispatcher(20, null, this@TextArtKeyboardView), 3
        )
    }

    /**
     * This field and the ones below are assigned once in the constructor and read in
     * onFinishInflate.
     */
    private val buttonIconRes: Int

    private val buttonBackgroundRes: Int

    @ColorInt
    private val funcButtonColor: Int

    private val tabIndicatorColor: Int

    private val tabItemRes: Int

    private val bottomIconRes: Int

    private lateinit var mTextArtLayoutParam: StickerLayoutParams
    private val buttonClickListener: KeyboardTouchListener

    @ColorInt
    private val tabBarBackgroundColor: Int

    @ColorInt
    private val backgroundColor: Int

    @ColorInt
    private val emojiPanelBackgroundColor: Int

    /**
     * Source from which lazy2 is derived; exposed as a JVM field.
     */
    @JvmField val refreshSignal = Observable()

    /**
     * lazy2 is derived from refreshSignal and is observed once startLifecycle has run.
     */
    private val lazy2: Lazy2<Any?> = Lazies.lazy(refreshSignal, TextArtLambda(this, 0))

    /**
     * The listener must be a LatinIME, or the cast throws ClassCastException. It is also passed on
     * to the delete button's touch listener.
     */
    override fun setKeyboardActionListener(r: KeyboardActionListener) {
        latinIME = r as LatinIME
        buttonClickListener.keyboardActionListener = r
    }

    /**
     * The lifecycle is destroyed before the adapters are cleared; binding must already exist, or
     * this throws.
     */
    override fun stop() {
        destroyLifecycle()
        binding.viewPager.adapter = null
        binding.rvCategories.adapter = null
    }

    /**
     * Marker type passed to EntryPointLookup.get when the repository is fetched in the
     * constructor.
     */
    interface KeyboardEntryPoint
}

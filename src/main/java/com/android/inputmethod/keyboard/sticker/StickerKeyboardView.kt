/*
 * Builds the keyboard's sticker panel: a status area, a paged sticker view, an empty-state area
 * and a bottom bar with a horizontal category tab strip. The constructor reads styled attributes
 * into fields, and for a custom theme it reads per-theme colors through resolveThemeColor.
 * onFinishInflate then finds the child views, applies those colors, icons and heights, and wires
 * up the adapters and click handlers. The listener callbacks switch the panel between a failure
 * message, a loading spinner and the pager with its bar by toggling visibility. The lifecycle
 * starts at construction and is paused in hide.
 */
package com.android.inputmethod.keyboard.sticker

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.android.inputmethod.latin.LatinIME
import com.android.inputmethod.latin.utils.ResourceUtils
import com.dalriro.keyboard.theme.leds.keyscafe.R

import unnamed.AlphabetClickListener
import unnamed.ClipboardComponent
import unnamed.CollectionHandle
import unnamed.CustomKeyboardTheme
import unnamed.DispatchingCallback
import unnamed.EntryPoints as EntryPointLookup
import unnamed.FirebaseEventLogger
import unnamed.KeyboardActionListener
import unnamed.KeyboardTheme
import unnamed.Lazies
import unnamed.LifecycleLinearLayout
import unnamed.RemoteStickerDataSource
import unnamed.StickerComponentAccessor
import unnamed.StickerKeyboardListener
import unnamed.StickerLayoutParams
import unnamed.StickerPagerAdapter
import unnamed.StickerTabAdapter
import unnamed.StickerViewCallback
import unnamed.TabSelectListener
import unnamed.ThemeEntryPoint
import unnamed.ViewUtils

class StickerKeyboardView : LifecycleLinearLayout, StickerKeyboardListener {

    /**
     * Set only by setKeyboardActionListener.
     */
    private var latinIme: LatinIME? = null
    @JvmField val refreshSignal = CollectionHandle()
    @JvmField val stickerData = Lazies.lazy(refreshSignal, StickerViewCallback(this, 1))
    /**
     * Property initializers run after the super constructor and before the secondary constructor
     * body, so context is already usable for these component lookups.
     */
    @JvmField internal val preferences: SharedPreferences =
        (EntryPointLookup.get(context, ClipboardComponent::class.java) as ClipboardComponent).sharedPreferences()
    internal lateinit var flStatus: FrameLayout
    internal lateinit var viewPager: ViewPager2
    internal lateinit var flEmpty: FrameLayout
    internal lateinit var rvTab: RecyclerView
    lateinit var tabAdapter: StickerTabAdapter
    lateinit var pagerAdapter: StickerPagerAdapter
    private lateinit var lnBottomBar: LinearLayout
    private val stickerDataSource: FirebaseEventLogger =
        (EntryPointLookup.get(context, StickerComponentAccessor::class.java) as StickerComponentAccessor).firebaseEventLogger()
    private lateinit var mKeyboardTheme: KeyboardTheme
    @JvmField var lastSelectedPosition = -1
    @ColorInt private val backgroundColor: Int
    @ColorInt private val emojiPanelBackgroundColor: Int

    @DrawableRes private val alphabetIconRes: Int

    @ColorInt private val funcButtonColor: Int

    @DrawableRes private val addIconRes: Int

    @ColorInt private val tabIndicatorColor: Int

    @ColorInt private val tabSelectedColor: Int

    @DrawableRes private val funcButtonBackgroundRes: Int

    @LayoutRes private val tabItemRes: Int

    @ColorInt private val tabBarBackgroundColor: Int
    private lateinit var mStickerLayoutParams: StickerLayoutParams
    @JvmField val mStickerRepository: RemoteStickerDataSource

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs, R.attr.stickerKeyboardViewStyle
    ) {
        // Must be assigned before any resolveThemeColor call below. That method reads this
        // lateinit field and would throw if it were still unset.
        mKeyboardTheme =
            (EntryPointLookup.get(context, ThemeEntryPoint::class.java) as ThemeEntryPoint).themeHolder().currentTheme
        val resources = context.resources
        // The StickerKeyboardView_LXX_Light style supplies the values when the current theme does
        // not set stickerKeyboardViewStyle.
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.StickerKeyboardView,
            R.attr.stickerKeyboardViewStyle,
            R.style.StickerKeyboardView_LXX_Light
        )
        // Attribute indices into R.styleable.StickerKeyboardView.
        a.getFraction(
            8,
            ResourceUtils.getDefaultKeyboardWidth(resources),
            ResourceUtils.getDefaultKeyboardWidth(resources),
            0.0f
        )
        alphabetIconRes = a.getResourceId(6, 0)
        funcButtonBackgroundRes =
            a.getResourceId(3, 0)
        a.getColor(1, 0)
        // Each themed color goes through resolveThemeColor, so a custom theme's color wins and the
        // attribute at the given index is only the fallback.
        funcButtonColor = resolveThemeColor(
            listOf("StickerKeyboardView"),
            "funcButtonColor",
            a,
            4
        )
        tabSelectedColor = a.getResourceId(7, 0)
        a.getColor(1, 0)
        addIconRes = a.getResourceId(5, 0)
        tabIndicatorColor = resolveThemeColor(
            listOf("StickerKeyboardView"),
            "tabIndicatorColor",
            a,
            13
        )
        tabItemRes = a.getResourceId(10, 0)
        tabBarBackgroundColor = resolveThemeColor(
            listOf("StickerKeyboardView"),
            "tabBarBackgroundColor",
            a,
            11
        )
        backgroundColor =
            resolveThemeColor(listOf("StickerKeyboardView"), "android:background", a, 0)
        emojiPanelBackgroundColor = resolveThemeColor(
            listOf("StickerKeyboardView"),
            "emojiPanelBackgroundColor",
            a,
            2
        )
        // Recycled only after the last read, because a recycled TypedArray must not be read again.
        a.recycle()
        // Supplies the pager, status and bottom-bar heights that onFinishInflate applies to the
        // child views.
        mStickerLayoutParams = StickerLayoutParams(this.resources, 4)
        mStickerRepository =
            (EntryPointLookup.get(this.context, StickerEntryPoint::class.java) as StickerEntryPoint).remoteStickerSource()
        // Runs last so the lifecycle starts only after every field above is set; hide pauses it.
        startLifecycle()
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
        // Each lookup uses !!, so a layout missing any of these ids throws during inflation.
        flStatus = findViewById<FrameLayout>(R.id.flStatus)!!
        viewPager = findViewById<ViewPager2>(R.id.viewPager)!!
        lnBottomBar = findViewById<LinearLayout>(R.id.lnBottomBar)!!
        flEmpty = findViewById<FrameLayout>(R.id.fl_empty)!!

        val ivAlphabet = findViewById<ImageButton>(R.id.btnAlphabetKeyboard)!!
        ivAlphabet.setImageResource(alphabetIconRes)
        ivAlphabet.setBackgroundResource(funcButtonBackgroundRes)
        // SRC_IN tints the icon's opaque pixels with funcButtonColor and keeps its transparent
        // areas transparent.
        ivAlphabet.setColorFilter(PorterDuffColorFilter(funcButtonColor, PorterDuff.Mode.SRC_IN))
        ivAlphabet.setOnClickListener(AlphabetClickListener(this, 4))

        val btnAdd = findViewById<ImageButton>(R.id.btnAdd)!!
        btnAdd.setImageResource(addIconRes)
        btnAdd.setBackgroundResource(funcButtonBackgroundRes)
        btnAdd.setColorFilter(PorterDuffColorFilter(funcButtonColor, PorterDuff.Mode.SRC_IN))
        ViewUtils.setClickAction(btnAdd, StickerViewCallback(this, 2))
        // The view itself becomes the pager adapter's callback.
        pagerAdapter = StickerPagerAdapter().also {
            it.callback = this
        }
        viewPager.adapter = pagerAdapter
        viewPager.registerOnPageChangeCallback(DispatchingCallback(this, 1))
        (viewPager.layoutParams as LinearLayout.LayoutParams).run {
            // The layoutParams are assigned back after the height change so the view picks up the
            // new size. The pager and the empty view both get pagerHeight, so they take the same
            // space.
            height = mStickerLayoutParams.pagerHeight
            viewPager.layoutParams = this
        }
        (flEmpty.layoutParams as LinearLayout.LayoutParams).run {
            height = mStickerLayoutParams.pagerHeight
            flEmpty.layoutParams = this
        }
        (flStatus.layoutParams as LinearLayout.LayoutParams).run {
            height = mStickerLayoutParams.statusHeight
            flStatus.layoutParams = this
        }
        rvTab = findViewById<RecyclerView>(R.id.rvCategories)!!

        rvTab.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Item changes do not alter the strip's own size, so RecyclerView can skip relayout of the
        // strip itself.
        rvTab.setHasFixedSize(true)
        tabAdapter = StickerTabAdapter().apply {
            this.tabItemRes = this@StickerKeyboardView.tabItemRes
            this.tabIndicatorColor = this@StickerKeyboardView.tabIndicatorColor
            this.tabSelectedColor = this@StickerKeyboardView.tabSelectedColor
        }
        // The old selection is saved before it changes so that both the previously selected row
        // and the new one are redrawn. indexOfFirst gives -1 when no tab has the id "recent". For
        // example, items [recent, pack] with an old selection of 1 select 0 and refresh rows 1 and
        // 0.
        val selectedPosition = tabAdapter.selectedPosition

        val position = tabAdapter.items.indexOfFirst {
            it.id == "recent"
        }
        tabAdapter.selectedPosition = position
        tabAdapter.refreshItem(selectedPosition)
        tabAdapter.refreshItem(tabAdapter.selectedPosition)

        // The adapter is attached only after its selection is set, so the first binding already
        // shows the "recent" tab as selected.
        rvTab.adapter = tabAdapter
        tabAdapter.listener = TabSelectListener(this)
        findViewById<View>(R.id.divider_tab_start)!!.setBackgroundColor(funcButtonColor)
        findViewById<View>(R.id.divider_tab_end)!!.setBackgroundColor(funcButtonColor)
        ViewUtils.setClickAction(
            findViewById<View>(R.id.btn_add_sticker)!!, StickerViewCallback(this, 3)
        )
        findViewById<View>(R.id.lnBottomBar)!!.setBackgroundColor(tabBarBackgroundColor)
        // The whole view, the pager and the empty area each get their own themed background. The
        // pager and the empty area share emojiPanelBackgroundColor.
        setBackgroundColor(backgroundColor)
        viewPager.setBackgroundColor(emojiPanelBackgroundColor)
        flEmpty.setBackgroundColor(emojiPanelBackgroundColor)
        findViewById<TextView>(R.id.tv_empty)!!.setTextColor(funcButtonColor)
        (findViewById<LinearLayout>(R.id.lnBottomBar)!!).run bar@{
            (layoutParams as LinearLayout.LayoutParams).run {
                height = mStickerLayoutParams.bottomBarHeight
                this@bar.layoutParams = this
            }
        }
    }


    override fun getToolbarMode(): Int {
        return 2
    }

    override fun setKeyboardActionListener(listener: KeyboardActionListener) {
        // The cast throws ClassCastException for any listener that is not a LatinIME.
        latinIme = listener as LatinIME
    }

    /**
     * Shows the failure message in the status area and hides the bar and pager. The spinner is
     * hidden so only the message is visible.
     */
    override fun onHideKeyboard() {
        flStatus.visibility = View.VISIBLE
        lnBottomBar.visibility = View.GONE
        viewPager.visibility = View.GONE
        flStatus.findViewById<TextView>(R.id.tvMessage)!!.run {
            visibility = View.VISIBLE
            setText(R.string.sticker_keyboard_failed_message)
        }
        flStatus.findViewById<ProgressBar>(R.id.pbLoading)!!.run {
            visibility = View.GONE
        }
    }

    /**
     * Uses the same layout as onHideKeyboard but swaps the two status children, so the spinner
     * shows and the message is hidden.
     */
    override fun onShowKeyboard() {
        flStatus.visibility = View.VISIBLE
        lnBottomBar.visibility = View.GONE
        viewPager.visibility = View.GONE
        flStatus.findViewById<TextView>(R.id.tvMessage)!!.run {
            visibility = View.GONE
        }
        flStatus.findViewById<ProgressBar>(R.id.pbLoading)!!.run {
            visibility = View.VISIBLE
        }
    }

    /**
     * Hides the status area and shows the tab bar and pager. The message and spinner inside
     * flStatus keep whatever visibility they last had.
     */
    override fun onShowToolbar() {
        flStatus.visibility = View.GONE
        lnBottomBar.visibility = View.VISIBLE
        viewPager.visibility = View.VISIBLE

    }

    override fun hide() {
        // Hides the whole panel first, then pauses the lifecycle started in the constructor.
        this.visibility = GONE
        pauseLifecycle()
    }

    fun openStickerStore() {
        // Opens the deeplink from the string resource with ACTION_VIEW, letting the system pick
        // the handling activity.
        context.startActivity(Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(resources.getString(R.string.deeplink_sticker))
            // NEW_TASK is required to start an activity from a context that is not an Activity.
            // CLEAR_TOP and RESET_TASK_IF_NEEDED bring an existing task to a fresh state rather
            // than stacking another copy.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        })
    }

    /**
     * The constructor looks this up through EntryPointLookup to obtain mStickerRepository.
     */
    interface StickerEntryPoint {
        fun remoteStickerSource(): RemoteStickerDataSource
    }

    /**
     * For a CustomKeyboardTheme, tries each folder joined with the theme name and returns the
     * first color the resolver finds. For example, folders ["StickerKeyboardView"] with theme name
     * "X" queries "StickerKeyboardView.X". For any other theme, an empty folder list or no match,
     * it falls back to the TypedArray color at index.
     */
    fun resolveThemeColor(
        folders: List<String>, name: String, a: TypedArray, index: Int
    ): Int {
        var color: Int? = null
        val keyboardTheme = mKeyboardTheme
        if (keyboardTheme is CustomKeyboardTheme) {
            val resolver = keyboardTheme.themeResolver
            val themeName: String = resolver.themeName
            for (item in folders) {
                val folder = item + "." + themeName
                color = resolver.getColor(folder, name)
                // Stops at the first folder that yields a color, so earlier folders take priority.
                if (color != null) break
            }
            if (color != null) return color
        }
        // The default of 0 gives a fully transparent color when the attribute is absent.
        return a.getColor(index, 0)
    }


}

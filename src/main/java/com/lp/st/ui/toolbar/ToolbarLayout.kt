/*
 * Shows an optional title centered in the toolbar and up to two always-visible action items, an
 * icon and a text, at its end. Both the XML attributes read in init and the public setters build
 * the same child views on demand. The action items live in one lazily created ActionMenuView, and
 * a single menu click callback routes taps to the listener stored for each item id. Set colors and
 * sizes after the view they style exists, because those setters do nothing before then.
 */
package com.lp.st.ui.toolbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.TintTypedArray
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.TypefaceCompat
import androidx.core.view.GravityCompat
import com.lp.st.ui.R

/**
 * 带居中标题和右侧操作文字/图标的 Toolbar
 **/
@SuppressLint("RestrictedApi")
class ToolbarLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = R.attr.toolbarLayout
) : Toolbar(context, attrs, defStyleAttr) {

    /**
     * Holds the last assigned center title, including an empty one; it stays null until the setter
     * first runs.
     */
    private var mCenterTitleText: CharSequence? = null
    private var mActionTextColor = Color.WHITE

    private var mCenterTitleTextView: TextView? = null
    private var mActionMenuView: ActionMenuView? = null

    /**
     * These are read when an item is clicked, not when the item is created, so a listener set
     * after the item exists still takes effect.
     */
    private var mActionIconListener: View.OnClickListener? = null
    private var mActionTextListener: View.OnClickListener? = null

    /**
     * A value of 0 means the attribute was not given in XML.
     */
    private var mCenterTitleAppearance = 0
    private var mActionTextAppearance = 0

    /**
     * Only a center title given in XML gets the bold sans-serif typeface; a title set later from
     * code keeps whatever the text appearance gives it.
     */
    init {
        val typedArray = TintTypedArray.obtainStyledAttributes(context, attrs, R.styleable.ToolbarLayout, defStyleAttr, 0)
        mCenterTitleAppearance = typedArray.getResourceId(R.styleable.ToolbarLayout_centerTitleAppearance, 0)
        typedArray.getText(R.styleable.ToolbarLayout_centerTitle)?.let {
            centerTitle = it
            getCenterTitleView()?.typeface = TypefaceCompat.create(context, Typeface.SANS_SERIF, Typeface.BOLD)
        }

        // The color and appearance must be read before setActionText runs, because it applies them
        // as it creates the text item.
        mActionTextColor = typedArray.getColor(R.styleable.ToolbarLayout_actionTextColor, Color.WHITE)
        mActionTextAppearance = typedArray.getResourceId(R.styleable.ToolbarLayout_actionTextAppearance, 0)
        typedArray.getText(R.styleable.ToolbarLayout_actionText)?.let { setActionText(it) }
        typedArray.getDrawable(R.styleable.ToolbarLayout_actionIcon)?.let { setActionIcon(it) }

        typedArray.recycle()
    }

    /**
     * The getter returns an empty string when no title has been set.
     */
    var centerTitle: CharSequence
        get() = if (mCenterTitleText == null) "" else mCenterTitleText!!
        set(title) {
            // An empty title never creates the view, but if the view already exists it still gets
            // the empty text and stays attached.
            if (!TextUtils.isEmpty(title)) {
                if (mCenterTitleTextView == null) {
                    mCenterTitleTextView = AppCompatTextView(context).apply {
                        setSingleLine()
                        ellipsize = TextUtils.TruncateAt.END
                    }
                }
                // The parent check keeps repeated assignments from adding the same view twice.
                if (!isChildOrHidden(mCenterTitleTextView!!)) {
                    addSystemView(mCenterTitleTextView!!, Gravity.CENTER)
                }
            }

            mCenterTitleTextView?.apply {
                text = title
                // The appearance is applied again on every assignment, so a color or size in that
                // style replaces one set earlier through the setters below.
                setTextAppearance(this@ToolbarLayout.context, mCenterTitleAppearance)
            }
            mCenterTitleText = title
        }

    fun getCenterTitleView(): TextView? {
        return mCenterTitleTextView
    }

    fun setCenterTitle(@StringRes resId: Int) {
        centerTitle = context.getString(resId)
    }

    /**
     * This has no effect until a non-empty center title has created the view.
     */
    fun setCenterTitleTextColor(@ColorRes colorRes: Int) {
        mCenterTitleTextView?.apply {
            setTextColor(ContextCompat.getColor(this@ToolbarLayout.context, colorRes))
        }
    }

    fun setCenterTitleTextSize(size: Float) {
        mCenterTitleTextView?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        }
    }

    /**
     * A null icon is ignored; calling again replaces the icon on the same menu item.
     */
    fun setActionIcon(icon: Drawable?) {
        if (icon != null) {
            addActionView(R.id.action_iconView, icon = icon)
        }
    }

    fun setActionIcon(@DrawableRes resId: Int) {
        // Throws a NullPointerException if the drawable resource cannot be resolved.
        val drawable = ContextCompat.getDrawable(context, resId)!!
        setActionIcon(drawable)
    }

    fun setActionIconOnClickListener(listener: OnClickListener?) {
        mActionIconListener = listener
        findViewById<View>(R.id.action_iconView)?.apply {
            setOnClickListener(listener)
        }
    }

    fun setActionText(text: CharSequence) {
        // Empty text is ignored and leaves any earlier action text in place.
        if (TextUtils.isEmpty(text)) return
        addActionView(R.id.action_textView, text)

        findActionView<TextView>(R.id.action_textView)?.apply {
            // The appearance is applied before the color, so a nonzero mActionTextColor wins over
            // a color from the style; the default is white.
            if (mActionTextAppearance > 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setTextAppearance(mActionTextAppearance)
                } else {
                    @Suppress("DEPRECATION")
                    setTextAppearance(context, mActionTextAppearance)
                }
            }

            if (mActionTextColor != 0) {
                setTextColor(mActionTextColor)
            }

            setText(text)
        }
    }

    fun setActionText(@StringRes resId: Int) {
        setActionText(context.getString(resId))
    }

    fun setActionTextColor(@ColorRes colorRes: Int) {
        (findActionView<View>(R.id.action_textView) as? TextView)?.apply {
            setTextColor(ContextCompat.getColor(context, colorRes))
        }
    }

    fun setActionTextOnClickListener(listener: OnClickListener?) {
        mActionTextListener = listener
        findViewById<TextView>(R.id.action_textView)?.apply {
            setOnClickListener(listener)
        }
    }

    fun setActionTextSize(size: Float) {
        (findActionView<View>(R.id.action_textView) as? TextView)?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        }
    }

    private fun addSystemView(v: View, gravity: Int) {
        // Existing layout params must already be Toolbar.LayoutParams, or the cast throws
        // ClassCastException.
        val vlp: Toolbar.LayoutParams = if (v.layoutParams == null) {
            generateDefaultLayoutParams()
        } else {
            v.layoutParams as Toolbar.LayoutParams
        }

        vlp.apply {
            // The view is always centered vertically in addition to the requested horizontal
            // gravity.
            this.gravity = gravity or Gravity.CENTER_VERTICAL
        }

        addView(v, vlp)
    }

    private fun addActionView(viewId: Int, title: CharSequence = "", icon: Drawable? = null) {
        ensureActionMenuView()
        // Each id gets one menu item, created with its title and shown as an action. Later calls
        // leave the title as it is but overwrite the icon with the argument, which may be null.
        var item = mActionMenuView!!.menu.findItem(viewId)
        if (item == null) {
            item = mActionMenuView!!.menu.add(0, viewId, 0, "")
            item.title = title
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        item.icon = icon
    }

    private fun ensureActionMenuView() {
        if (mActionMenuView == null) {
            mActionMenuView = ActionMenuView(context)
            // The listener receives this toolbar as its view. The callback returns true only when
            // a listener is registered for the clicked item id.
            mActionMenuView!!.setOnMenuItemClickListener { item ->
                val listener = when (item.itemId) {
                    R.id.action_iconView -> mActionIconListener
                    R.id.action_textView -> mActionTextListener
                    else -> null
                }
                listener?.onClick(this@ToolbarLayout)
                listener != null
            }
            if (!isChildOrHidden(mActionMenuView as View)) {
                addSystemView(mActionMenuView as View, GravityCompat.END)
            }
        }
    }

    private fun <T : View> findActionView(@IdRes viewId: Int): T? {
        // Returns null when no action item has been added yet.
        return if (mActionMenuView != null) {
            mActionMenuView!!.findViewById<View>(viewId) as T
        } else {
            null
        }
    }

    private fun isChildOrHidden(child: View): Boolean {
        // Returns true only when this toolbar is already the view's parent.
        return child.parent == this
    }

}

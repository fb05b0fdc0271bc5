/*
 * A FrameLayout that inflates a menu row with an icon and a title into itself and offers setters
 * for both. A data-binding adapter lets layout XML set them through the userItemTitle and
 * userItemIcon attributes.
 */
package com.galvivio.zzuser.user

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.galvivio.zzuser.R
import com.galvivio.zzuser.databinding.LayoutItemUserMenu2Binding

class UserItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is created on first access, and the init block triggers that access, so the row
     * is inflated and attached during construction.
     */
    private val binding by lazy {
        LayoutItemUserMenu2Binding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_1F2022_FAFAFA));
    }

    fun setIcon(icon: Int) {
        binding.imageView.setImageResource(icon)
    }

    fun setTitle(str: String) {
        binding.tvTitle.text = str
    }

    companion object {
        /**
         * Because requireAll is false, either attribute may be left out. A missing title arrives
         * as null and is shown as an empty string, and a missing icon arrives as the int default
         * 0.
         */
        @BindingAdapter(value = ["userItemTitle", "userItemIcon"], requireAll = false)
        @JvmStatic
        fun userItemView(itemView: UserItemView, userItemTitle: String?, userItemIcon: Int) {
            itemView.setTitle(userItemTitle ?: "")
            itemView.setIcon(userItemIcon)
        }
    }
}

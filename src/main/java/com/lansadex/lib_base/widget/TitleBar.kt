/*
 * Attributes are read once, in init. Only the right text and right icon are kept as fields, for
 * the two click setters.
 */
package com.lansadex.lib_base.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.lansadex.baseproject.R

/**
 * A page's top bar: a back icon that finishes the Activity it sits in, a centred title
 * (tb_title), an optional right text (tb_rightText) and an optional right icon (tb_rightIcon).
 * android:textColor colours the texts and the back icon.
 */
class TitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs) {

    private val rightText: TextView
    private val rightIcon: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.lib_title_bar, this)
        val back = findViewById<ImageView>(R.id.lib_tb_back)
        val title = findViewById<TextView>(R.id.lib_tb_title)
        rightText = findViewById(R.id.lib_tb_right_text)
        rightIcon = findViewById(R.id.lib_tb_right_icon)

        val a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar)
        title.text = a.getString(R.styleable.TitleBar_tb_title)
        // The right text and icon are made visible only when their attribute is given; otherwise
        // they stay as lib_title_bar sets them.
        a.getString(R.styleable.TitleBar_tb_rightText)?.let {
            rightText.text = it
            rightText.visibility = View.VISIBLE
        }
        a.getDrawable(R.styleable.TitleBar_tb_rightIcon)?.let {
            rightIcon.setImageDrawable(it)
            rightIcon.visibility = View.VISIBLE
        }
        // One colour state list serves the title, the right text and, as a tint, the back icon;
        // the right icon is left untinted.
        a.getColorStateList(R.styleable.TitleBar_android_textColor)?.let {
            title.setTextColor(it)
            rightText.setTextColor(it)
            back.imageTintList = it
        }
        // Recycled right after the values are read, since TypedArrays are pooled.
        a.recycle()

        back.setOnClickListener { context.findActivity()?.finish() }
    }

    fun setRightIconClick(action: () -> Unit) = rightIcon.setOnClickListener { action() }

    fun setRightTextClick(action: () -> Unit) = rightText.setOnClickListener { action() }

    /**
     * Walks down ContextWrapper base contexts until one is an Activity. It returns null when the
     * chain ends without one, and the back icon then does nothing.
     */
    private fun Context.findActivity(): Activity? =
        this as? Activity ?: (this as? ContextWrapper)?.baseContext?.findActivity()
}

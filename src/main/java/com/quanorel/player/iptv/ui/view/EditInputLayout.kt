/*
 * A text field with a floating label: an EditText and a hint TextView sit inside a
 * ConstraintLayout, and the hint is shown small, centered on the field's top border, while the
 * field has text or focus, and full size over the field's middle otherwise. The init block builds
 * and styles both views, then posts a placement step, because view positions are only known after
 * the first layout. Focus changes go through updateFocusState, which animates the hint only when
 * the field is empty. Touches on this layout also start the float animation. The hintFloating flag
 * keeps repeated calls from restarting an animation, and setHintParams swaps in the final
 * constraints once an animation ends.
 */
package com.quanorel.player.iptv.ui.view

import api26.ConnectionInfo

import api29.Registration

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.quanorel.player.iptv.R

import app.dialog.EditorDoneListener
import app.dialog.HintScaleListener
import app.dialog.LayoutAnimationUpdater

class EditInputLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    
    /**
     * Both are assigned in init, so callers can use them directly right after construction, for
     * example to add listeners.
     */
    lateinit var mEdit: EditText
    lateinit var mHint: TextView
    
    // 浮动提示的缩放比例（原始尺寸 * 0.85）
    private var hintScale: Float = 0.85f
    
    // 动画时长
    private val animDuration = 150L
    
    // 浮动状态
    private var hintFloating = false
    /**
     * The field's top in container pixels, captured after layout; the float animation moves the
     * hint's top to this value.
     */
    private var editTop = 0
    
    // 样式配置
    private var hintColorFocused: Int = 0
    private var hintColorUnfocused: Int = 0
    /**
     * Drawable resource ids that setEditBg passes to setBackgroundResource on each focus change;
     * while they are 0, a focus change removes the field's background.
     */
    var editBgFocused: Int = 0
    var editBgUnfocused: Int = 0
    /**
     * Pixel size shared by the field and the hint; setTextSize takes dp and converts, so the size
     * does not follow the system font scale.
     */
    private var textSize: Float = 0f
    
    init {
        removeAllViews()
        
        // 创建容器
        val container = ConstraintLayout(context)
        // The container fills this layout, so both views are positioned by container constraints.
        container.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        
        // 创建EditText
        mEdit = EditText(context).apply {
            // A generated id is required because the hint's constraints refer to mEdit.id.
            id = View.generateViewId()
            // The extra EditText settings are applied only on Android 8.0 (API 26) and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ConnectionInfo.applyEditTextSettings(this)
            }
        }
        
        // 创建hint
        mHint = TextView(context)
        
        container.addView(mEdit)
        container.addView(mHint)
        
        // 预计算样式值
        val paddingDp = dpToPx(10f)
        val marginDp = dpToPx(5f)
        // For example, at density 2 this gives 14 * 2 + 0.5 = 28.5, truncated to 28 px.
        textSize = dpToPx(14f).toFloat()
        
        // 配置 editText
        val editParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT).apply {
            // The 10dp gap above the field leaves room for the floating hint, which straddles the
            // field's top edge.
            topMargin = paddingDp
        }
        mEdit.layoutParams = editParams
        mEdit.setPadding(paddingDp, paddingDp, paddingDp, paddingDp)
        mEdit.setBackgroundResource(R.drawable.shape_bg_stroke_line_vertical_bluish_gray_8dp)
        mEdit.gravity = Gravity.CENTER_VERTICAL
        mEdit.setLines(1)
        mEdit.setSingleLine()
        mEdit.setTextColor(Color.WHITE)
        mEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        
        // 配置 hintView
        val hintParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            marginStart = marginDp
            // Tying the hint's top and its bottom to the field's top centers the hint vertically
            // on the field's top border, which is the floating position.
            bottomToTop = mEdit.id
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = mEdit.id
        }
        mHint.layoutParams = hintParams
        mHint.setPadding(marginDp, 0, marginDp, 0)
        mHint.setBackgroundColor(mHint.context.resources.getColor(R.color.color_editor_hint_bg))
        mHint.setTextColor(mHint.context.resources.getColor(R.color.color_label_primary_gray))
        // The hint starts scaled, in its floating look, until the posted placement step decides
        // its real mode.
        mHint.scaleX = hintScale
        mHint.scaleY = hintScale
        mHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        
        // 添加到根布局
        addView(container)
        
        // 初始化时正确计算缩放后的位置
        mHint.pivotX = mHint.width * 0.1f
        // pivotX above was computed from a width of 0, since no layout has run yet, so scaling is
        // anchored at the hint's left edge.
        mHint.scaleX = hintScale
        mHint.scaleY = hintScale
        // Posting defers the step until after the first layout pass, when mEdit.top is no longer
        // 0.
        mHint.post {
            // 首次放大居中/顶部对齐的情况，等 EditText 布局完成后再定位
            editTop = mEdit.top
            // The hint floats if the field already has text or focus; otherwise it is centered at
            // full size.
            setHintParams(mEdit.text.isNotEmpty() || mEdit.hasFocus())
        }
        
        mEdit.setOnFocusChangeListener { _, hasFocus ->
            updateFocusState(hasFocus)
        }
        // On API 29 and later the cursor drawable is set through Registration; older versions
        // write TextView's private cursor resource field by reflection, and if that fails the
        // error is printed and the default cursor stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Registration.applyCursorDrawable(mEdit)
        } else {
            try {
                val field = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                field.isAccessible = true
                field[mEdit] = R.drawable.common_text_cursor_drawable
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    
    // dp 转 px，context 为空时返回 0
    private fun dpToPx(value: Float): Int {
        val ctx: Context? = context
        // For example, 10dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return if (ctx == null) 0 else (ctx.resources.displayMetrics.density * value + 0.5f).toInt()
    }
    
    /**
     * Watchers are added, not replaced, so every added watcher receives each edit.
     */
    fun addTextWatcher(watcher: TextWatcher) {
        mEdit.addTextChangedListener(watcher)
    }
    
    /**
     * An empty field moves the hint between its two positions; a field with text keeps the hint
     * floating and only changes the hint color and the background.
     */
    private fun updateFocusState(hasFocus: Boolean) {
        if (mEdit.text.isEmpty()) {
            setEditBg(hasFocus)
            animateHint(hasFocus)
        } else {
            setHintColor(hasFocus)
            setEditBg(hasFocus)
        }
    }
    
    private fun setHintColor(focused: Boolean) {
        mHint.setTextColor(if (focused) hintColorFocused else hintColorUnfocused)
    }
    
    private fun setEditBg(focused: Boolean) {
        mEdit.setBackgroundResource(if (focused) editBgFocused else editBgUnfocused)
    }
    
    fun clearText() {
        // Replacing the text notifies the TextWatchers but does not move the hint, because
        // position changes come only from focus and touch.
        mEdit.text = Editable.Factory.getInstance().newEditable("")
    }

    fun setFocusedStyle() {
        setHintColor(true)
        setEditBg(true)
    }

    /**
     * The result is trimmed, so it can differ from the string passed to setText.
     */
    fun getText(): String = mEdit.text.toString().trim()
    
    fun setText(text: String) {
        mEdit.text = Editable.Factory.getInstance().newEditable(text)
    }

    fun restoreNormalStyle() {
        // This reapplies the stored colors for whatever focus the field has now.
        setHintColor(mEdit.hasFocus())
        setEditBg(mEdit.hasFocus())
    }

    fun setUnfocusedStyle() {
        // This uses fixed resources instead of the stored focused and unfocused values.
        mEdit.setBackgroundResource(R.drawable.icon_bg_main_icon_press)
        mHint.setTextColor(resources.getColor(R.color.common_text_third, null))
    }

    fun setHintColors(focused: Int, unfocused: Int) {
        hintColorFocused = focused
        hintColorUnfocused = unfocused
        // The new colors take effect at once for the current focus state.
        mHint.setTextColor(if (mEdit.hasFocus()) focused else unfocused)
    }

    fun setImeActionListener(listener: (Int) -> Unit) {
        // This overrides any imeOptions set earlier, and the listener is always called with
        // IME_ACTION_DONE.
        mEdit.imeOptions = EditorInfo.IME_ACTION_DONE
        mEdit.setOnEditorActionListener(EditorDoneListener { listener(EditorInfo.IME_ACTION_DONE) })
    }

    /**
     * Floating places the hint, scaled, centered on the field's top edge. Non-floating constrains
     * the hint to the parent's top and bottom with a 10dp top margin. That margin matches the
     * field's own margin, so the full-size hint is centered over the field.
     */
    private fun setHintParams(floating: Boolean) {
        val params = mHint.layoutParams as ConstraintLayout.LayoutParams
        if (floating) {
            params.apply {
                // Each branch unsets the constraint the other branch uses, so the hint is never
                // tied to both bottomToTop and bottomToBottom at once.
                bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                bottomToTop = mEdit.id
                topToTop = mEdit.id
                topMargin = 0
            }
            mHint.scaleX = hintScale
            mHint.scaleY = hintScale
        } else {
            params.apply {
                bottomToTop = ConstraintLayout.LayoutParams.UNSET
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                topMargin = dpToPx(10f)
            }
            mHint.scaleX = 1f
            mHint.scaleY = 1f
        }
        // Reassigning the params requests a new layout, so the changed constraints take effect.
        mHint.layoutParams = params
    }
    
    private fun animateHint(toFloat: Boolean) {
        val editText = this.mEdit
        val hintView = this.mHint
        
        // Focus changes and touches can both ask for the same mode, and this check lets only the
        // first of them animate.
        if (hintFloating == toFloat) return
        hintFloating = toFloat
        
        val startY: Int
        val endY: Int
        val startScale: Float
        val endScale: Float
        
        if (toFloat) {
            // 非浮动 -> 浮动：保持当前位置，放大缩小
            startY = hintView.top
            endY = editTop
            startScale = 1.0f
            endScale = hintScale
        } else {
            // 浮动 -> 非浮动：保持当前位置，放大缩小
            startY = hintView.top
            // This is the field's vertical center. For example, top 28 and height 100 give 78, and
            // a 40 px hint then ends at 78 - 20 = 58.
            val editTextHeight = editText.top + editText.height / 2
            endY = editTextHeight - hintView.height / 2
            startScale = hintScale
            endScale = 1.0f
        }
        
        
        // Y轴移动动画
        val animatorY = ValueAnimator.ofInt(startY, endY).apply {
            addUpdateListener(LayoutAnimationUpdater(this@EditInputLayout, 1))

        }
        
        // 缩放动画
        val animatorScale = ValueAnimator.ofFloat(startScale, endScale).apply {
            addUpdateListener(HintScaleListener(this@EditInputLayout))
        }
        
        // 同时执行
        val animatorSet = AnimatorSet().apply {
            // A duration set on the AnimatorSet applies to both child animators.
            duration = animDuration
            playTogether(animatorY, animatorScale)
            start()
        }
        
        // 动画结束后切换到最终模式
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // The final constraints replace the animated values, so later layout passes keep
                // the hint in place.
                setHintParams(toFloat)
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }
    
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Only touches that no child consumes reach this method, such as touches on the hint or on
        // the margin above the field.
        if (event?.action == MotionEvent.ACTION_DOWN) {
            mEdit.requestFocus()
            mEdit.requestFocusFromTouch()
            // Animate the hint when touch down
            animateHint(true)
        }
        return super.onTouchEvent(event)
    }
    
    // 样式配置方法
    
    fun setEditColor(color: Int) {
        mEdit.setTextColor(color)
    }
    
    fun setHint(text: String) {
        // Text that equals the current hint is not set again.
        if (mHint.text == text) return
        mHint.text = text
    }
    
    fun setHintScale(scale: Float) {
        // The stored scale is also used by later animations and by setHintParams when it makes the
        // hint float.
        this.hintScale = scale
        mHint.scaleX = hintScale
        mHint.scaleY = hintScale
    }
    
    fun setTextSize(size: Float) {
        textSize = dpToPx(size).toFloat()
        mHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        mEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    companion object {
        /** The hint placement its first post after layout makes, run from a kind runnable. */
        fun refresh(layout: EditInputLayout) {
            // This repeats the placement that init posts, for callers that need it run again.
            layout.editTop = layout.mEdit.top
            layout.setHintParams(layout.mEdit.text.isNotEmpty() || layout.mEdit.hasFocus())
        }
    }
}

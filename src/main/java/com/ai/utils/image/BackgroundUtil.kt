package com.ai.utils.image

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.ai.utils.R
import com.ai.utils.ext.dp
import com.ai.utils.rtl.RtlUtil

/**
 * @desc 创建背景
 */
object BackgroundUtil {

    /**
     * @des 以颜色类创建圆角形
     * @param colorSolid String 背景颜色
     * @param topLeftRadius Float 左上角圆角度
     * @param topRightRadius Float 右上角圆角度
     * @param bottomRightRadius Float 右下角圆角度
     * @param bottomLeftRadius Float 左下角圆角度
     * @return Drawable 背景
     */
    fun createRadiusBackground(
        colorSolid: String,
        topLeftRadius: Float = 0F,
        topRightRadius: Float = 0F,
        bottomRightRadius: Float = 0F,
        bottomLeftRadius: Float = 0F,
    ): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        // The colour is hex without the leading "#", for example "FF0000" or "80FF0000".
        // Color.parseColor throws IllegalArgumentException on anything else, including an empty
        // string.
        drawable.setColor(Color.parseColor("#$colorSolid"))
        // GradientDrawable takes corner radii as four x/y pairs, in the order top-left, top-right,
        // bottom-right, bottom-left. In RTL the left and right values are swapped, so "left" means
        // the start side. For example, topLeftRadius = 8 in RTL rounds the top-right corner by
        // 8dp.
        val cornerRadii = floatArrayOf(
            if (RtlUtil.isLayoutDirectionRtL()) topRightRadius.dp else topLeftRadius.dp,
            if (RtlUtil.isLayoutDirectionRtL()) topRightRadius.dp else topLeftRadius.dp,
            if (RtlUtil.isLayoutDirectionRtL()) topLeftRadius.dp else topRightRadius.dp,
            if (RtlUtil.isLayoutDirectionRtL()) topLeftRadius.dp else topRightRadius.dp,
            if (RtlUtil.isLayoutDirectionRtL()) bottomLeftRadius.dp else bottomRightRadius.dp,
            if (RtlUtil.isLayoutDirectionRtL()) bottomLeftRadius.dp else bottomRightRadius.dp,
            if (RtlUtil.isLayoutDirectionRtL()) bottomRightRadius.dp else bottomLeftRadius.dp,
            if (RtlUtil.isLayoutDirectionRtL()) bottomRightRadius.dp else bottomLeftRadius.dp
        )
        drawable.cornerRadii = cornerRadii
        return drawable
    }

    /**
     * @des 以渐变色类创建圆角形
     * @param colorSolid_1 String 起点背景颜色
     * @param colorSolid_2 String 终点背景颜色
     * @param radiusLeftTop Float 左上角圆角度
     * @param radiusRightTop Float 右上角圆角度
     * @param radiusRightBottom Float 右下角圆角度
     * @param radiusLeftBottom Float 左下角圆角度
     * @return Drawable 背景
     */
    fun createRadiusGradientBackground(
        colorSolid_1: String,
        colorSolid_2: String,
        radiusLeftTop: Float = 0F,
        radiusRightTop: Float = 0F,
        radiusRightBottom: Float = 0F,
        radiusLeftBottom: Float = 0F,
        orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT
    ): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        drawable.orientation = orientation
        // Both colours are hex without "#". An invalid or empty string throws.
        drawable.colors = intArrayOf(
            Color.parseColor("#$colorSolid_1"),
            Color.parseColor("#$colorSolid_2")
        )
        // The radii follow the same four x/y pairs, with left and right swapped in RTL, as in
        // createRadiusBackground.
        val cornerRadii = floatArrayOf(
            if (RtlUtil.isLayoutDirectionRtL()) radiusRightTop.dp else radiusLeftTop.dp,
            if (RtlUtil.isLayoutDirectionRtL()) radiusRightTop.dp else radiusLeftTop.dp,
            if (RtlUtil.isLayoutDirectionRtL()) radiusLeftTop.dp else radiusRightTop.dp,
            if (RtlUtil.isLayoutDirectionRtL()) radiusLeftTop.dp else radiusRightTop.dp,
            if (RtlUtil.isLayoutDirectionRtL()) radiusLeftBottom.dp else radiusRightBottom.dp,
            if (RtlUtil.isLayoutDirectionRtL()) radiusLeftBottom.dp else radiusRightBottom.dp,
            if (RtlUtil.isLayoutDirectionRtL()) radiusRightBottom.dp else radiusLeftBottom.dp,
            if (RtlUtil.isLayoutDirectionRtL()) radiusRightBottom.dp else radiusLeftBottom.dp
        )
        drawable.cornerRadii = cornerRadii
        return drawable
    }

    /**
     * @des 以渐变色类创建相同方向圆角形
     * @param colorSolid_1 String 起点背景颜色
     * @param colorSolid_2 String 终点背景颜色
     * @param colorStroke String 描边颜色
     * @param widthStroke Float 描边大小
     * @param radius Float 圆角度
     * @return Drawable 背景
     */
    fun createGradientRoundCornerBackground(
        colorSolid_1: String,
        colorSolid_2: String,
        colorStroke: String? = null,
        widthStroke: Float = 0F,
        radius: Float = 0F,
        orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT
    ): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        drawable.orientation = orientation
        drawable.colors = intArrayOf(
            Color.parseColor("#$colorSolid_1"),
            Color.parseColor("#$colorSolid_2")
        )
        // A null or empty colorStroke skips the stroke entirely, and then widthStroke is ignored.
        // The width is converted to pixels and truncated; for example, 0.5dp at a density of 1.5
        // gives 0.75, which becomes 0 pixels.
        if (!TextUtils.isEmpty(colorStroke)) {
            drawable.setStroke(widthStroke.dp.toInt(), Color.parseColor("#$colorStroke"))
        }
        drawable.cornerRadius = radius.dp
        return drawable
    }

    /**
     * @des 以渐变色类创建相同方向圆角形
     * @param colors IntArray 渐变颜色
     * @param colorStroke String 描边颜色
     * @param widthStroke Float 描边大小
     * @param radius Float 圆角度
     * @return Drawable 背景
     */
    fun createMoreGradientRoundCornerBackground(
        colors: IntArray,
        colorStroke: String? = null,
        widthStroke: Float = 0F,
        radius: Float = 0F,
        orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT
    ): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        drawable.orientation = orientation
        // The array is used as given and must hold at least two colours for a gradient.
        drawable.colors = colors
        if (!TextUtils.isEmpty(colorStroke)) {
            drawable.setStroke(widthStroke.dp.toInt(), Color.parseColor("#$colorStroke"))
        }
        drawable.cornerRadius = radius.dp
        return drawable
    }

    /**
     * @des 以颜色类创建相同方向圆角形
     * @param colorSolid String 背景颜色
     * @param colorStroke String 描边颜色
     * @param widthStroke Float 描边大小
     * @param radius Float 圆角度
     * @return Drawable 背景
     */
    fun createBackground(
        colorSolid: String? = null,
        colorStroke: String? = null,
        widthStroke: Float = 0F,
        radius: Float = 0F
    ): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        // A null or empty colorSolid leaves no fill, so only the stroke, if any, is drawn.
        if (!TextUtils.isEmpty(colorSolid)) {
            drawable.setColor(Color.parseColor("#$colorSolid"))
        }
        if (!TextUtils.isEmpty(colorStroke)) {
            drawable.setStroke(widthStroke.dp.toInt(), Color.parseColor("#$colorStroke"))
        }
        drawable.cornerRadius = radius.dp
        return drawable
    }

    /**
     * @des 以渐变色类创建相同方向圆角形
     * @param colorSolid_1 String 起点背景颜色
     * @param colorSolid_2 String 终点背景颜色
     * @param radius Float 圆角度
     * @return Drawable 背景
     */
    fun createGradientLeftToRight(
        colorSolid_1: String,
        colorSolid_2: String,
        radius: Float = 100F,
        orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT
    ): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        drawable.orientation = orientation
        drawable.colors = intArrayOf(
            Color.parseColor("#$colorSolid_1"),
            Color.parseColor("#$colorSolid_2")
        )
        // The default of 100dp is larger than most view heights. It gives a pill shape, because
        // the radius is clamped to half the shorter side when the rectangle is drawn.
        drawable.cornerRadius = radius.dp
        return drawable
    }

    /**
     * @des 以渐变色类创建相同方向圆角形
     * @param colorSolid_1 String 起点背景颜色
     * @param colorSolid_2 String 终点背景颜色
     * @param radius Float 圆角度
     * @return Drawable 背景
     */
    fun createGradientTopToBottom(
        colorSolid_1: String,
        colorSolid_2: String,
        radius: Float = 100F,
        orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM
    ) = createGradientLeftToRight(colorSolid_1, colorSolid_2, radius, orientation)

    /**
     * @des 以颜色类创建上方圆角形
     * @param colorSolid String 背景颜色
     * @param colorStroke String 描边颜色
     * @param widthStroke Float 描边大小
     * @param radius Float 圆角度
     * @return Drawable 背景
     */
    fun createTopCornerBackground(
        colorSolid: String? = null,
        colorStroke: String? = null,
        widthStroke: Float = 0F,
        radius: Float = 0F,
    ): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        if (!TextUtils.isEmpty(colorSolid)) {
            drawable.setColor(Color.parseColor("#$colorSolid"))
        }
        if (!TextUtils.isEmpty(colorStroke)) {
            drawable.setStroke(widthStroke.dp.toInt(), Color.parseColor("#$colorStroke"))
        }
        // Only the two top corners are rounded, with no RTL swap needed because both are the same.
        // The bottom four values are 0, which keeps the bottom corners square.
        drawable.cornerRadii = floatArrayOf(radius.dp, radius.dp, radius.dp, radius.dp, 0F, 0F, 0F, 0F)
        return drawable
    }

    /**
     * @des 创建水波纹效果
     * @param backgroundDrawable Drawable 背景
     * @param rippleColorRes Int 水波纹颜色
     * @param maskColorRes Int 水波纹范围区颜色
     * @param radius Float 水波纹范围圆角
     */
    fun View.createRippleDrawable(
        backgroundDrawable: Drawable? = null,
        rippleColorRes: Int = R.color.color4C4D4F,
        maskColorRes: Int = R.color.white,
        radius: Float = 0f,
    ) {
        // The same radius is passed to all four corners.
        createRippleRadiusDrawable(
            backgroundDrawable, rippleColorRes, maskColorRes,
            radius, radius,
            radius, radius
        )
    }

    /**
     * @des 创建水波纹效果
     * @param backgroundDrawable Drawable 背景
     * @param rippleColorRes Int 水波纹颜色
     * @param maskColorRes Int 水波纹范围区颜色
     * @param rippleRadiusLeftTop Float 水波纹范围左上角圆角
     * @param rippleRadiusRightTop Float 水波纹范围右上角圆角
     * @param rippleRadiusRightBottom Float 水波纹范围右下角圆角
     * @param rippleRadiusLeftBottom Float 水波纹范围左下角圆角
     */
    fun View.createRippleRadiusDrawable(
        backgroundDrawable: Drawable? = null,
        rippleColorRes: Int = R.color.color4C4D4F,
        maskColorRes: Int = R.color.white,
        rippleRadiusLeftTop: Float = 0f,
        rippleRadiusRightTop: Float = 0f,
        rippleRadiusRightBottom: Float = 0f,
        rippleRadiusLeftBottom: Float = 0f
    ) {
        val colorStateList = ContextCompat.getColorStateList(context, rippleColorRes)
        // A maskColorRes of 0 (as several callers pass) names no colour: no mask layer, so the
        // ripple is bounded by the background drawable.
        val rect: Drawable? = if (maskColorRes == 0) null else GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(ContextCompat.getColor(context, maskColorRes))
            // The radii use the same pair order and RTL swap as createRadiusBackground. This
            // rectangle is the ripple mask, so only its shape and alpha bound the ripple, not its
            // colour.
            val cornerRadii = floatArrayOf(
                if (RtlUtil.isLayoutDirectionRtL()) rippleRadiusRightTop.dp else rippleRadiusLeftTop.dp,
                if (RtlUtil.isLayoutDirectionRtL()) rippleRadiusRightTop.dp else rippleRadiusLeftTop.dp,
                if (RtlUtil.isLayoutDirectionRtL()) rippleRadiusLeftTop.dp else rippleRadiusRightTop.dp,
                if (RtlUtil.isLayoutDirectionRtL()) rippleRadiusLeftTop.dp else rippleRadiusRightTop.dp,
                if (RtlUtil.isLayoutDirectionRtL()) rippleRadiusLeftBottom.dp else rippleRadiusRightBottom.dp,
                if (RtlUtil.isLayoutDirectionRtL()) rippleRadiusLeftBottom.dp else rippleRadiusRightBottom.dp,
                if (RtlUtil.isLayoutDirectionRtL()) rippleRadiusRightBottom.dp else rippleRadiusLeftBottom.dp,
                if (RtlUtil.isLayoutDirectionRtL()) rippleRadiusRightBottom.dp else rippleRadiusLeftBottom.dp
            )
            this.cornerRadii = cornerRadii
        }
        // If the resource gives no colour state list, the background is left as it is.
        if (colorStateList != null) {
            // When backgroundDrawable is null, the ripple is drawn only inside the mask and with
            // no content layer under it.
            val downUp: Drawable = RippleDrawable(colorStateList, backgroundDrawable, rect)
            background = downUp
        }
    }

    @JvmName("createClickDrawableOf")
    fun createClickDrawable(
        view: View,
        customBackground: Drawable? = null,
        pressedColor: Int = R.color.color4C4D4F_30,
        radius: Float = 0f
    ) = view.createClickDrawable(customBackground, pressedColor, radius)

    /**
     * @des 创建点击效果，点击变色
     * @param customBackground Drawable? 自定义背景
     * @param pressedColor Int 点击颜色
     * @param radius Float 点击的涟漪圆角
     */
    fun View.createClickDrawable(
        customBackground: Drawable? = null,
        pressedColor: Int = R.color.color4C4D4F_30,
        radius: Float = 0f
    ) {
        // The same radius is passed to all four corners. It is used only when a pressed rectangle
        // has to be built.
        createClickRadiusDrawable(
            customBackground, pressedColor,
            radius, radius,
            radius, radius
        )
    }

    /**
     * @des 创建点击效果，点击变色
     * @param customBackground Drawable? 自定义背景
     * @param pressedColor Int 点击颜色
     * @param topLeftRadius Float 点击的涟漪圆角左上角
     * @param topRightRadius Float 点击的涟漪圆角右上角
     * @param bottomRightRadius Float 点击的涟漪圆角右下角
     * @param bottomLeftRadius Float 点击的涟漪圆角左下角
     */
    fun View.createClickRadiusDrawable(
        customBackground: Drawable? = null,
        pressedColor: Int = R.color.color4C4D4F_30,
        topLeftRadius: Float = 0f,
        topRightRadius: Float = 0f,
        bottomRightRadius: Float = 0f,
        bottomLeftRadius: Float = 0f
    ) {
        val colorInt: Int = ContextCompat.getColor(context, pressedColor)
        // If no custom background is given, the view's current background is used. It must be read
        // here, before the background is replaced further down.
        val normal = customBackground ?: background
        // The copy comes from the constant state and is then mutated. This keeps the tint off the
        // normal drawable and off any other drawable that shares its state. A drawable with no
        // constant state falls back to the plain rectangle below.
        val clickDrawable = normal?.constantState?.newDrawable()?.mutate()?.apply {
            // From API 29 the blend-mode filter is used; older releases use the PorterDuff
            // overload. Both apply SRC_ATOP, which paints the pressed colour only where the
            // drawable is opaque, so its shape is kept.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                colorFilter = BlendModeColorFilter(colorInt, BlendMode.SRC_ATOP)
            } else {
                @Suppress("DEPRECATION")
                setColorFilter(colorInt, PorterDuff.Mode.SRC_ATOP)
            }
        } ?: GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(colorInt)
            // The radii use the same pair order and RTL swap as createRadiusBackground.
            val cornerRadii = floatArrayOf(
                if (RtlUtil.isLayoutDirectionRtL()) topRightRadius.dp else topLeftRadius.dp,
                if (RtlUtil.isLayoutDirectionRtL()) topRightRadius.dp else topLeftRadius.dp,
                if (RtlUtil.isLayoutDirectionRtL()) topLeftRadius.dp else topRightRadius.dp,
                if (RtlUtil.isLayoutDirectionRtL()) topLeftRadius.dp else topRightRadius.dp,
                if (RtlUtil.isLayoutDirectionRtL()) bottomLeftRadius.dp else bottomRightRadius.dp,
                if (RtlUtil.isLayoutDirectionRtL()) bottomLeftRadius.dp else bottomRightRadius.dp,
                if (RtlUtil.isLayoutDirectionRtL()) bottomRightRadius.dp else bottomLeftRadius.dp,
                if (RtlUtil.isLayoutDirectionRtL()) bottomRightRadius.dp else bottomLeftRadius.dp
            )
            this.cornerRadii = cornerRadii
        }
        // Which drawable wins is decided by the order the states were added, so the unpressed
        // entry comes before the pressed one. If normal is null, the view shows no background when
        // it is not pressed.
        background = StateListDrawable().apply {
            addState(intArrayOf(-android.R.attr.state_pressed), normal)
            addState(intArrayOf(android.R.attr.state_pressed), clickDrawable)
        }
    }

}

/*
 * Collects Data Binding adapters that layouts reach through custom attribute names; each takes the
 * bound view plus the attribute values and sets visibility, text, image, colors, padding or
 * background. Images go through CoilUtil, shaped backgrounds through BackgroundUtil, localized
 * strings through StringHelper, date text through OtherUtil and animations through PagUtil, so the
 * adapters keep no state and each result depends only on the arguments and the view. Generated
 * binding code calls an adapter again whenever a bound value changes, which is why most adapters
 * set visibility in both branches instead of trusting the view's earlier state. The JvmName fixes
 * the Java class these top-level functions compile into as ViewBindingKt.
 */
@file:JvmName("ViewBindingKt")

package com.ai.utils.view

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.ai.utils.R
import com.ai.utils.ext.dp
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.image.CoilUtil
import com.ai.utils.image.PagUtil
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.evravia.language.utils.StringHelper
import org.libpag.PAGView
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Shows the lock icon only for items not yet visited. The drawable is set only in the visible
 * branch, so a visited item keeps whatever image the view already held while it is hidden.
 */
@BindingAdapter("bindingHotLockVisited")
fun bindingHotLockVisited(view: ImageView, visited: Boolean) {
    if (visited) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
        view.setImageResource(R.drawable.hot_suo)
    }
}

/**
 * Uses the same visited rule as bindingHotLockVisited on any View. A new rounded background with
 * radius 14 is built on every bind that shows the view.
 */
@BindingAdapter("bindingHotLockBgVisited")
fun bindingHotLockBgVisited(view: View, visited: Boolean) {
    if (visited) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
        view.background = BackgroundUtil.createBackground("e6432B28", radius = 14f)
    }
}

/**
 * Null is treated like false, so only an explicit true shows the view.
 */
@BindingAdapter("bindingBooleanVisible")
fun bindingBooleanVisible(view: View, visited: Boolean?) {
    view.visibility = if (visited == true) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

/**
 * isCircle makes CoilUtil load a round image. Visibility is left alone.
 */
@BindingAdapter("bindingAvatar")
fun bindingAvatar(view: ImageView, url: String?) {
    with(CoilUtil) {
        view.coilLoadImage(url, isCircle = true)
    }
}

@BindingAdapter("bindingImage")
fun bindingImage(view: ImageView, url: String?) {
    with(CoilUtil) {
        view.coilLoadImage(url)
    }
}

/**
 * Passes false as the second positional argument of coilLoadImage. Check CoilUtil's signature
 * before reordering or renaming arguments here.
 */
@BindingAdapter("bindingPlaceholderImage")
fun bindingPlaceholderImage(view: ImageView, url: String?) {
    with(CoilUtil) {
        view.coilLoadImage(url, false)
    }
}

/**
 * Loads only when the URL is non-empty. For a null or empty URL the view is hidden without a new
 * load, so its previous image stays underneath.
 */
@BindingAdapter("bindingImageVisible")
fun bindingImageVisible(view: ImageView, url: String?) {
    if (!url.isNullOrEmpty()) {
        view.visibility = View.VISIBLE
        with(CoilUtil) {
            view.coilLoadImage(url)
        }
    } else {
        view.visibility = View.GONE
    }
}

/**
 * Visibility follows ifText while the shown text comes from the second attribute. With a non-empty
 * ifText and a null text, the view is VISIBLE and empty. requireAll means this runs only when both
 * attributes are set.
 */
@BindingAdapter("bindingViewVisible", "bindingViewVisibleText", requireAll = true)
fun bindingViewVisible(view: TextView, ifText: String?, text: String?) {
    if (!ifText.isNullOrEmpty()) {
        view.visibility = View.VISIBLE
        view.text = text
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter(
    "bindingImageVisibleRoundCornerUrl",
    "bindingImageVisibleRoundCornerValue",
    requireAll = true
)
/**
 * Loads first, then changes visibility only if the view is currently visible. A visible view with
 * an empty URL is hidden, but a view already GONE stays GONE even when a URL arrives later;
 * bindingImageRoundCornerUrl instead always sets visibility.
 */
fun bindingImageVisibleRoundCornerUrl(view: ImageView, url: String?, corner: Float) {
    with(CoilUtil) {
        view.coilLoadImage(url, radius = corner)
    }
    if (view.isVisible) {
        view.visibility =
            if (url.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }
}

@BindingAdapter(
    "bindingImageRoundCornerUrl",
    "bindingImageRoundCornerValue",
    requireAll = true
)
/**
 * Always loads, even for a null or empty URL, then sets visibility from the URL. A later non-empty
 * URL therefore brings a hidden view back.
 */
fun bindingImageRoundCornerUrl(view: ImageView, url: String?, corner: Float) {
    with(CoilUtil) {
        view.coilLoadImage(url, radius = corner)
    }
    view.visibility = if (url.isNullOrEmpty()) {
        View.GONE
    } else {
        View.VISIBLE
    }
}

@BindingAdapter(
    "bindingImageRoundTopCornerUrl",
    "bindingImageRoundTopCornerValue",
    requireAll = true
)
/**
 * Follows the same load-then-visibility rule as bindingImageRoundCornerUrl, but loads through
 * coilLoadImageRoundCorner.
 */
fun bindingImageRoundTopCornerUrl(
    view: ImageView,
    url: String?,
    corner: Float
) {
    with(CoilUtil) {
        // The same value goes to both top corners, so only the top edge is rounded, as the
        // attribute name says.
        view.coilLoadImageRoundCorner(
            url,
            topLeftRadius = corner,
            topRightRadius = corner
        )
    }
    view.visibility = if (url.isNullOrEmpty()) {
        View.GONE
    } else {
        View.VISIBLE
    }
}

@BindingAdapter("bindingText")
fun bindingText(view: TextView, content: String?) {
    view.text = content
}

@BindingAdapter(
    "bindingMuseumLabel", "bindingMuseumLabelStyle",
    requireAll = true
)
/**
 * Picks a label style by number, both with the same 6 by 1 dp padding rounded to Int for
 * setPadding. Style 1 gives a filled radius 4 background with black text; style 2 gives a 1-wide
 * stroke outline with color937C1D text. Any other value, null included, hides the view, though its
 * text has already been set.
 */
fun bindingMuseumLabel(view: TextView, content: String?, labelStyle: Int?) {
    view.text = content
    when (labelStyle) {
        1 -> {
            view.visibility = View.VISIBLE
            view.setTextColor(
                ContextCompat.getColor(view.context, R.color.black)
            )
            view.setPadding(
                6f.dp.roundToInt(), 1f.dp.roundToInt(),
                6f.dp.roundToInt(), 1f.dp.roundToInt()
            )
            view.background =
                BackgroundUtil.createBackground(
                    colorSolid = "937C1D",
                    radius = 4f
                )
        }
        2 -> {
            view.visibility = View.VISIBLE
            view.setTextColor(
                ContextCompat.getColor(view.context, R.color.color937C1D)
            )
            view.setPadding(
                6f.dp.roundToInt(), 1f.dp.roundToInt(),
                6f.dp.roundToInt(), 1f.dp.roundToInt()
            )
            view.background =
                BackgroundUtil.createBackground(
                    widthStroke = 1f,
                    colorStroke = "937C1D",
                    radius = 4f
                )
        }
        else -> {
            view.visibility = View.GONE
        }
    }
}

@BindingAdapter("bindingTextList")
fun bindingTextList(view: TextView, list: List<String>?) {
    if (list.isNullOrEmpty()) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
        val builder = StringBuilder()
        list.forEachIndexed { index, text ->
            if (index == 0) {
                builder.append(text)
            } else {
                builder.append("　").append(text)
            }
        }
        view.text = builder
    }
}

@BindingAdapter("bindingHotelTagList")
fun bindingHotelTagList(view: TextView, list: List<String>?) {
    if (list.isNullOrEmpty()) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
        val builder = StringBuilder()
        list.forEachIndexed { index, text ->
            if (0 == index) {
                builder.append(text)
            } else {
                val span = if (2 == index) {
                    "\n"
                } else {
                    "　"
                }
                builder.append(span).append(text)
            }
        }
        view.text = builder
    }
}

/**
 * Text is set before the check, so a hidden view still holds the latest value, even when it is
 * empty or null.
 */
@BindingAdapter("bindingTextVisible")
fun bindingTextVisible(view: TextView, content: String?) {
    view.text = content
    view.visibility = if (content.isNullOrEmpty()) {
        View.GONE
    } else {
        View.VISIBLE
    }
}

@BindingAdapter("bindingEditTextHint")
fun bindingEditTextHint(view: EditText, content: String?) {
    view.hint = content
}


@BindingAdapter(
    "bindingTextFormatText", "bindingTextFormatTextValue",
    requireAll = true
)
/**
 * As an extension function, Data Binding passes the view as the receiver in place of a first
 * parameter. The view is hidden when either value is null or empty; otherwise content is the only
 * format argument, e.g. "%s km" with "3" gives "3 km". A format that needs more than one argument
 * makes String.format throw.
 */
fun TextView.bindingTextFormatText(format: String?, content: String?) {
    val view = this
    if (format.isNullOrEmpty() || content.isNullOrEmpty()) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
        view.text = String.format(format, content)
    }
}


@BindingAdapter(
    "bindingTextFormatText1", "bindingTextFormatValue1",
    "bindingTextFormatText2", "bindingTextFormatValue2",
    requireAll = true
)
fun bindingTextFormatText1(
    view: TextView,
    format1: String,
    content1: String?,
    format2: String,
    content2: String?
) {
    if (content1.isNullOrEmpty() && content2.isNullOrEmpty()) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
        val builder = StringBuilder()
        if (!content1.isNullOrEmpty() && !content2.isNullOrEmpty()) {
            builder.append(String.format(format1, content1))
            builder.append("　")
            builder.append(String.format(format2, content2))
        } else {
            if (!content1.isNullOrEmpty()) {
                builder.append(String.format(format1, content1))
            } else {
                // This branch runs only when content1 is empty; by the outer check, content2 is
                // then non-empty.
                builder.append(String.format(format2, content2))
            }
        }
        view.text = builder

    }
}

@BindingAdapter(
    "bindingTextDoubleFormatText", "bindingTextDoubleFormatTextValue1", "bindingTextDoubleFormatTextValue2",
    requireAll = true
)
/**
 * Visibility depends only on the format. Either content may still be null, and a %s placeholder
 * writes it as the text null.
 */
fun bindingTextDoubleFormatText(
    view: TextView,
    format: String?,
    content1: String?,
    content2: String?
) {
    if (format.isNullOrEmpty()) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
        view.text = String.format(format, content1, content2)
    }
}

/**
 * Always formats and never changes visibility. A null time is handed to the time_min format as is.
 */
@BindingAdapter("bindingTimeMin")
fun bindingTimeMin(view: TextView, time: String?) {
    view.text = String.format(
        StringHelper.getString(
            view.context.resources, R.string.time_min
        ), time
    )
}

/**
 * Splits a second count into hours, minutes and seconds, and drops the hour field when it is zero.
 * For example, 3725 gives 1, 2 and 5, so "01:02:05", while 125 gives "02:05". Locale.US keeps the
 * digits ASCII on any device locale. %02d sets only a minimum width, so hours above 99 print in
 * full. A null value leaves the previous text.
 */
@BindingAdapter("bindingTimeSecond")
fun bindingTimeSecond(view: TextView, seconds: Long?) {
    seconds?.let {
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val remainingSeconds = seconds % 60
        view.text = if (hours > 0) {
            String.format(
                Locale.US,
                "%02d:%02d:%02d",
                hours,
                minutes,
                remainingSeconds
            )
        } else {
            String.format(Locale.US, "%02d:%02d", minutes, remainingSeconds)
        }
    }
}

/**
 * This tag adapter and the next two share the 6 by 1 dp padding and hide on a null or empty tag.
 * They differ in text color and background: this one uses a filled radius 4 background.
 */
@BindingAdapter("bindingSingleBlueTag")
fun bindingSingleBlueTag(view: TextView, tag: String?) {
    if (tag.isNullOrEmpty()) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
        view.text = tag
        view.setTextColor(
            ContextCompat.getColor(view.context, R.color.color5E88E1)
        )
        view.setPadding(
            6f.dp.roundToInt(), 1f.dp.roundToInt(),
            6f.dp.roundToInt(), 1f.dp.roundToInt()
        )
        view.background =
            BackgroundUtil.createBackground(
                colorSolid = "27396F",
                radius = 4f
            )
    }
}

/**
 * Uses the same fill and black text as style 1 of bindingMuseumLabel, for a single tag string.
 */
@BindingAdapter("bindingSingleYellowTag")
fun bindingSingleYellowTag(view: TextView, tag: String?) {
    if (tag.isNullOrEmpty()) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
        view.text = tag
        view.setTextColor(
            ContextCompat.getColor(view.context, R.color.black)
        )
        view.setPadding(
            6f.dp.roundToInt(), 1f.dp.roundToInt(),
            6f.dp.roundToInt(), 1f.dp.roundToInt()
        )
        view.background =
            BackgroundUtil.createBackground(
                colorSolid = "937C1D",
                radius = 4f
            )
    }
}

/**
 * Rounds only the top corners, with unequal radii of 7 and 12, through createRadiusBackground.
 */
@BindingAdapter("bindingLeftTopBlueTag")
fun bindingLeftTopBlueTag(view: TextView, tag: String?) {
    if (tag.isNullOrEmpty()) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
        view.text = tag
        view.setTextColor(
            ContextCompat.getColor(view.context, R.color.white)
        )
        view.setPadding(
            6f.dp.roundToInt(), 1f.dp.roundToInt(),
            6f.dp.roundToInt(), 1f.dp.roundToInt()
        )
        view.background =
            BackgroundUtil.createRadiusBackground(
                colorSolid = "013EE0",
                topLeftRadius = 7f,
                topRightRadius = 12f
            )
    }
}

@BindingAdapter(
    "bindingConversationUnread", "bindingConversationHistoryCount",
    requireAll = true
)
/**
 * The badge is hidden when there are no unread messages or when historyCount is positive; in that
 * second case bindingConversationContent shows the history count instead. The background switches
 * at 10: e.g. 9 uses unread_point_min and 12 uses unread_point_max.
 */
fun bindingConversationUnread(view: TextView, unreadCount: Int, historyCount: Int) {
    if (unreadCount == 0 || historyCount > 0) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
        view.text = "$unreadCount"
        view.setBackgroundResource(

            if (unreadCount >= 10) R.drawable.unread_point_max else R.drawable.unread_point_min
        )
    }
}

@BindingAdapter(
    "bindingConversationTime", "bindingConversationHistoryCount",
    requireAll = true
)
/**
 * Shares the history-count attribute with the unread and content adapters. A positive count hides
 * the time; otherwise the raw string, null included, goes to OtherUtil.checkDateString.
 */
fun bindingConversationTime(view: TextView, time: String?, historyCount: Int) {
    if (historyCount > 0) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
        view.text = OtherUtil.checkDateString(view.context, time)
    }
}

@BindingAdapter(
    "bindingConversationContent", "bindingConversationHistoryCount",
    requireAll = true
)
/**
 * When historyCount is positive, the message preview is replaced by a history-count line. For
 * example, 3 is passed into conversation_history_count, whose format must accept an integer.
 */
fun bindingConversationContent(view: TextView, content: String?, historyCount: Int) {
    if (historyCount > 0) {
        val str = StringHelper.getString(view.context.resources, R.string.conversation_history_count)
        view.text = String.format(str, historyCount)
    } else {
        view.text = content
    }
}

@BindingAdapter("bindingConversationToppingImage")
fun bindingConversationToppingImage(view: ImageView, isTopping: Boolean) {
    if (isTopping) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

/**
 * The label names the action: a pinned conversation offers cancel_topping, and an unpinned one
 * offers topping.
 */
@BindingAdapter("bindingConversationTopping")
fun bindingConversationTopping(view: TextView, isTopping: Boolean) {
    view.text = StringHelper.getString(
        view.context.resources,
        if (isTopping) R.string.cancel_topping else R.string.topping
    )
}

//折扣标签
@BindingAdapter("bindingDiscountLabel")
fun bindingDiscountLabel(view: TextView, label: String?) {
    // A null or empty label hides the view. Otherwise the background is rounded only at the bottom
    // corners, with radius 7 on the left and 12 on the right.
    if (label.isNullOrEmpty()) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
        view.text = label
        view.background =
            BackgroundUtil.createRadiusBackground(
                colorSolid = "013EE0",
                bottomLeftRadius = 7f,
                bottomRightRadius = 12f
            )
    }
}

//vip标签
@BindingAdapter("bindingVipTextLabel")
fun bindingVipTextLabel(view: TextView, label: String?) {
    if (label.isNullOrEmpty()) {
        view.visibility = View.GONE
    } else {
        // A label equal to VIP hides this text, while bindingVipImageLabel shows its icon for the
        // same value. Any other non-empty label is shown as text. Text and background are set even
        // when the view is hidden.
        view.isVisible = "VIP" != label
        view.text = label
        view.background =
            BackgroundUtil.createRadiusBackground(
                colorSolid = "013EE0",
                bottomLeftRadius = 7f,
                bottomRightRadius = 12f
            )
    }
}

@BindingAdapter("bindingVipImageLabel")
fun bindingVipImageLabel(view: ImageView, label: String?) {
    // Only the exact string VIP shows the icon; null, empty and every other value hide it.
    if ("VIP" != label) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
        view.setImageResource(R.drawable.ic_vip)
    }
}

@BindingAdapter("bindingTextNumber")
fun bindingTextNumber(view: TextView, number: Int) {
    // Formats with no visibility check, so zero is shown too.
    view.text = String.format(
        StringHelper.getString(
            view.context.resources, R.string.count_format
        ), number
    )
}

@BindingAdapter("bindingUnread")
fun bindingUnread(view: TextView, unreadCount: Int) {
    // Uses the same badge rule as bindingConversationUnread, without the history-count condition.
    if (unreadCount == 0) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
        view.text = "$unreadCount"
        view.setBackgroundResource(
            if (unreadCount >= 10) R.drawable.unread_point_max else R.drawable.unread_point_min
        )
    }
}

/**
 * This adapter, bindingTodayTime and bindingFullTime each hide the view on null or empty input.
 * Otherwise they pass the string unchanged to one OtherUtil formatter and differ only in which
 * formatter they call.
 */
@BindingAdapter("bindingTime")
fun bindingTime(view: TextView, time: String?) {
    if (time.isNullOrEmpty()) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
        view.text = OtherUtil.checkDateString(view.context, time)
    }
}

@BindingAdapter("bindingLongTime")
fun bindingLongTime(view: TextView, time: Long?) {
    // Treats 0 like null, hiding the view instead of formatting a zero timestamp.
    if (time == null || time == 0L) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
        view.text = OtherUtil.checkLongDateString(view.context, time)
    }
}


@BindingAdapter("bindingTodayTime")
fun bindingTodayTime(view: TextView, time: String?) {
    if (time.isNullOrEmpty()) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
        view.text = OtherUtil.checkTodayDateString(view.context, time)
    }
}

@BindingAdapter("bindingFullTime")
fun bindingFullTime(view: TextView, time: String?) {
    if (time.isNullOrEmpty()) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
        view.text = OtherUtil.checkDateYearMonthTime(view.context, time)
    }
}

@BindingAdapter("bindingActivationTime")
fun bindingActivationTime(view: TextView, time: String?) {
    if (time.isNullOrEmpty()) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
        // The date is formatted first, then inserted into activation_time_format, so that resource
        // receives already formatted text.
        val date = OtherUtil.checkDateYearMonthTime(view.context, time)
        view.text = String.format(
            StringHelper.getString(
                view.context.resources, R.string.activation_time_format
            ), date
        )
    }
}

/**
 * An empty time clears the text but leaves visibility as it was. bindingValidToTime,
 * bindingUsedTime and bindingOpenedTime keep the same rule.
 */
@BindingAdapter("bindingValidTime")
fun bindingValidTime(view: TextView, time: String?) {
    if (time.isNullOrEmpty()) {
        view.text = ""
    } else {
        val date = OtherUtil.checkDateYearMonth(view.context, time)
        view.text = String.format(
            StringHelper.getString(
                view.resources, R.string.valid_format
            ), date
        )
    }
}

@BindingAdapter("bindingValidToTime")
fun bindingValidToTime(view: TextView, time: String?) {
    if (time.isNullOrEmpty()) {
        view.text = ""
    } else {
        // Uses the same valid_format as bindingValidTime, but the date comes from
        // checkDateYearMonthTime.
        val date = OtherUtil.checkDateYearMonthTime(view.context, time)
        view.text = String.format(
            StringHelper.getString(
                view.resources, R.string.valid_format
            ), date
        )
    }
}

@BindingAdapter("bindingUsedTime")
fun bindingUsedTime(view: TextView, time: String?) {
    if (time.isNullOrEmpty()) {
        view.text = ""
    } else {
        val date = OtherUtil.checkDateYearMonth(view.context, time)
        view.text = String.format(
            StringHelper.getString(
                view.resources, R.string.used_date_format
            ), date
        )
    }
}

@BindingAdapter("bindingOpenedTime")
fun bindingOpenedTime(view: TextView, time: String?) {
    if (time.isNullOrEmpty()) {
        view.text = ""
    } else {
        val date = OtherUtil.checkDateYearMonth(view.context, time)
        view.text = String.format(
            StringHelper.getString(
                view.resources, R.string.open_time_format
            ), date
        )
    }
}

@BindingAdapter("bindingUsedPlace")
fun bindingUsedPlace(view: TextView, location: String?) {
    // Like the time adapters, this hides on an empty value instead of clearing the text.
    if (location.isNullOrEmpty()) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
        view.text = String.format(
            StringHelper.getString(
                view.resources, R.string.used_place_format
            ), location
        )
    }
}

@BindingAdapter("bindingPrice")
fun bindingPrice(view: TextView, amount: Int) {
    // amount is divided by 100 and shown with one decimal, e.g. 1990 gives 19.9. No Locale is
    // passed, so the decimal separator follows the device's default locale, unlike in
    // bindingTimeSecond.
    val value = String.format("%.1f", amount / 100.0f)
    view.text = String.format(
        StringHelper.getString(
            view.resources, R.string.price_format
        ), value
    )
}

@BindingAdapter("bindingCodeText")
fun bindingCodeText(view: TextView, code: String?) {
    if (code.isNullOrEmpty()) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
        view.text = String.format(
            StringHelper.getString(
                view.resources, R.string.card_code_format
            ), code
        )
    }
}

@BindingAdapter("bindingOrderIdText")
fun bindingOrderIdText(view: TextView, order: String?) {
    if (order.isNullOrEmpty()) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
        view.text = String.format(
            StringHelper.getString(
                view.resources, R.string.order_id_format
            ), order
        )
    }
}


@BindingAdapter(
    "bindingOrderStatus", "bindingOrderStatusText", "bindingOrderStatusHotel",
    "bindingOrderStatusRefund", "bindingOrderStatusProductRefund", "bindingOrderType",
    requireAll = true
)
/**
 * The text color comes from status. Inside PAID or SUCCESS, type decides which state is read: type
 * 1 reads refundState and then hotelState, while any other type, null included, reads
 * refundStateProduct. For example, PAID with type 2 and product state 4 gives color0266EE. All six
 * attributes must be set, and an empty statusText hides the view before status is read.
 */
fun bindingOrderStatus(
    view: TextView,
    status: String?,
    statusText: String?,
    hotelState: String?,
    refundState: String?,
    refundStateProduct: String?,
    type: Int?
) {
    if (statusText.isNullOrEmpty()) {
        view.visibility = View.GONE
    } else {
        view.text = statusText
        view.visibility = View.VISIBLE
        when (status) {
            "PENDING_PAYMENT" -> {
                view.setTextColor(
                    ContextCompat.getColor(view.context, R.color.colorFF4034)
                )
            }
            "PAY_ERROR" -> {
                view.setTextColor(
                    ContextCompat.getColor(view.context, R.color.color6C6E72)
                )
            }
            "PAID", "SUCCESS" -> {
                if (type != 1) {//商品退款状态
                    // Unrecognised product refund states fall to the else branch and get the same
                    // color as state 4.
                    when (refundStateProduct) {
                        "0", "1", "3" -> {
                            view.setTextColor(
                                ContextCompat.getColor(view.context, R.color.colorFFA100)
                            )
                        }
                        "4" -> {
                            view.setTextColor(
                                ContextCompat.getColor(view.context, R.color.color0266EE)
                            )
                        }
                        "2", "5" -> {
                            view.setTextColor(
                                ContextCompat.getColor(view.context, R.color.colorFF4034)
                            )
                        }
                        else -> {
                            view.setTextColor(
                                ContextCompat.getColor(view.context, R.color.color0266EE)
                            )
                        }
                    }
                } else {//酒店退款的状态
                    // refundState decides first. Only when it is not 1, 2 or 3 does hotelState 0,
                    // 1 or 4 give colorFFA100, and every other hotel state gives color0266EE. For
                    // example, null refundState with hotelState 1 gives colorFFA100.
                    when (refundState) {
                        "2" ->
                            view.setTextColor(
                                ContextCompat.getColor(view.context, R.color.color0266EE)
                            )
                        "3" ->
                            view.setTextColor(
                                ContextCompat.getColor(view.context, R.color.colorFF4034)
                            )
                        "1" ->
                            view.setTextColor(
                                ContextCompat.getColor(view.context, R.color.colorFFA100)
                            )
                        else -> {
                            if ("0" == hotelState || "1" == hotelState || "4" == hotelState) {
                                view.setTextColor(
                                    ContextCompat.getColor(view.context, R.color.colorFFA100)
                                )
                            } else {
                                view.setTextColor(
                                    ContextCompat.getColor(view.context, R.color.color0266EE)
                                )
                            }
                        }
                    }
                }
            }
            "CLOSED" -> {
                view.setTextColor(
                    ContextCompat.getColor(view.context, R.color.color6C6E72)
                )
            }
            "CANCELED" -> {
                view.setTextColor(
                    ContextCompat.getColor(view.context, R.color.color6C6E72)
                )
            }
            else -> {
                // An unrecognised status hides the view even though its text was set above.
                view.visibility = View.GONE
            }
        }
    }
}

@BindingAdapter("bindingHomeTag")
fun bindingHomeTag(view: TextView, value: Int?) {
    // Only an explicit 0 gives free_chat; null and any other value give click_enter. The ripple
    // over the gradient drawable is rebuilt on every bind, whatever the value.
    if (value == 0) {
        view.text = StringHelper.getString(
            view.context.resources, R.string.free_chat
        )
    } else {
        view.text = StringHelper.getString(
            view.context.resources, R.string.click_enter
        )
    }
    with(BackgroundUtil) {
        view.createRippleDrawable(
            ContextCompat.getDrawable(view.context, R.drawable.bg_gradient_0272f2_013ee0),
            R.color.color007DFF,
            radius = 20f
        )
    }
}

@BindingAdapter("bindingHomeLocateValue", "bindingHomeLocateCity")
fun bindingHomeLocate(
    view: TextView,
    value: Int?,
    city: String?
) {
    // Uses the same 0 test as bindingHomeTag: 0 shows the setting label with its icon at the start
    // edge, and null or any other value shows city, which may be null. requireAll is not given, so
    // Data Binding's default of true applies.
    if (value == 0) {
        view.text = StringHelper.getString(
            view.context.resources, R.string.setting
        )
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(
            ContextCompat.getDrawable(view.context, R.drawable.item_home_setting),
            null,
            null,
            null
        )
    } else {
        view.text = city
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(
            ContextCompat.getDrawable(view.context, R.drawable.item_home_locate),
            null,
            null,
            null
        )
    }
}

@BindingAdapter("bindingHomeIntroDesc")
fun bindingHomeIntroDesc(view: TextView, desc: String?) {
    view.text = desc
}

@BindingAdapter("bindingHomeName")
fun bindingHomeName(view: TextView, name: String?) {
    view.text = "@".plus(name)
}

@BindingAdapter("bindingNotificationUnread")
fun bindingNotificationUnread(view: View, read: Boolean?) {
    // Only an explicit false shows the dot; true and null both hide it.
    if (read == false) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("bindingTags")
fun bindingTags(view: ChipGroup, tags: List<String>?) {
    // Chips are rebuilt only when the list is non-empty. A null or empty list hides the group but
    // leaves its old chips inside.
    if (tags.isNullOrEmpty()) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
        view.removeAllViews()
        for (tag in tags) {
            // A tag whose inflation or cast to Chip throws is skipped, and the loop goes on to the
            // next tag.
            try {
                // Each chip is inflated with the group as parent but not attached, so it gets
                // ChipGroup layout params, and is then added explicitly.
                var chip = LayoutInflater.from(view.context)
                    .inflate(R.layout.item_chat_tour_tags, view, false) as Chip
                chip.text = tag
                view.addView(chip)
            } catch (e: Throwable) {
            }
        }
    }
}

@BindingAdapter("bindingBlueTags")
fun LinearLayout.bindingBlueTags(tags: List<String>?) {
    val view = this
    // Unlike in bindingTags, children are removed before the empty check, so an empty list leaves
    // the layout both hidden and empty.
    view.removeAllViews()
    if (tags.isNullOrEmpty()) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
        for (str in tags) {
            try {
                var tv = LayoutInflater.from(view.context)
                    .inflate(R.layout.item_blue_tags, view, false) as TextView
                tv.text = str
                // Each tag gets a 4 dp right margin, so there is a gap after every tag, the last
                // included. The type check skips the margin when the params are not LinearLayout
                // params.
                if (tv.layoutParams is LinearLayout.LayoutParams) {
                    val params = tv.layoutParams as LinearLayout.LayoutParams
                    params.setMargins(0, 0, 4f.dp.roundToInt(), 0)
                }
                view.addView(tv)
            } catch (e: Throwable) {
            }
        }
    }
}

/**
 * Follows the same steps as bindingBlueTags, with the yellow item layout and the view taken as a
 * parameter.
 */
@BindingAdapter("bindingYellowTags")
fun bindingYellowTags(view: LinearLayout, tags: List<String>?) {
    view.removeAllViews()
    if (tags.isNullOrEmpty()) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
        for (str in tags) {
            try {
                var tv = LayoutInflater.from(view.context)
                    .inflate(R.layout.item_yellow_tags, view, false) as TextView
                tv.text = str
                if (tv.layoutParams is LinearLayout.LayoutParams) {
                    val params = tv.layoutParams as LinearLayout.LayoutParams
                    params.setMargins(0, 0, 4f.dp.roundToInt(), 0)
                }
                view.addView(tv)
            } catch (e: Throwable) {
            }
        }
    }
}

/**
 * Has no BindingAdapter annotation, so it runs only as an ordinary extension call. labelStyle 2
 * gives each tag a 1-wide stroke and color937C1D text; any other value, null included, gives a
 * filled background and black text, matching the two styles of bindingMuseumLabel.
 */
fun LinearLayout.bindingHasStrokeYellowTags(tags: List<String>?,
    labelStyle: Int?
) {
    val view = this
    view.removeAllViews()
    if (tags.isNullOrEmpty()) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
        for (str in tags) {
            try {
                var tv = LayoutInflater.from(view.context)
                    .inflate(R.layout.item_yellow_tags_no_bg, view, false) as TextView
                if (labelStyle == 2) {
                    tv.setTextColor(
                        ContextCompat.getColor(view.context, R.color.color937C1D)
                    )
                    tv.background =
                        BackgroundUtil.createBackground(
                            widthStroke = 1f,
                            colorStroke = "937C1D",
                            radius = 4f
                        )
                } else {
                    tv.setTextColor(
                        ContextCompat.getColor(view.context, R.color.black)
                    )
                    tv.background =
                        BackgroundUtil.createBackground(
                            colorSolid = "937C1D",
                            radius = 4f
                        )
                }
                tv.text = str
                if (tv.layoutParams is LinearLayout.LayoutParams) {
                    val params = tv.layoutParams as LinearLayout.LayoutParams
                    params.setMargins(0, 0, 4f.dp.roundToInt(), 0)
                }
                view.addView(tv)
            } catch (e: Throwable) {
            }
        }
    }
}

@BindingAdapter(
    "bindingImageHdRoundCornerUrl",
    "bindingImageHdRoundCornerHdUrl",
    "bindingImageHdRoundCornerValue",
    "bindingImageHdRoundCornerHd",
    requireAll = true
)
/**
 * hd selects one URL, which is loaded with the corner radius; the other URL is ignored. Visibility
 * never changes, so hd true with a null urlHd passes null to coilLoadImage.
 */
fun bindingImageHdRoundCornerUrl(
    view: ImageView,
    url: String?,
    urlHd: String?,
    corner: Float,
    hd: Boolean
) {
    if (hd) {
        with(CoilUtil) {
            view.coilLoadImage(urlHd, radius = corner)
        }
    } else {
        with(CoilUtil) {
            view.coilLoadImage(url, radius = corner)
        }
    }
}

@BindingAdapter("bindingTextHd")
fun bindingTextHd(view: TextView, hd: Boolean) {
    // Uses a background with both bottom corners at radius 12, the same as in bindingTextMaking
    // and the blue case of bindingTextRightTopTag.
    if (hd) {
        view.visibility = View.VISIBLE
        view.background =
            BackgroundUtil.createRadiusBackground(
                colorSolid = "013EE0",
                bottomLeftRadius = 12f,
                bottomRightRadius = 12f
            )
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("bindingTextLeftTopTag")
fun bindingTextLeftTopTag(view: TextView, label: String?) {
    // Both top corners are rounded at 12, the top-edge counterpart of bindingTextHd's shape.
    if (label.isNullOrEmpty()) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
        view.text = label
        view.background =
            BackgroundUtil.createRadiusBackground(
                colorSolid = "013EE0",
                topLeftRadius = 12f,
                topRightRadius = 12f
            )
    }
}


@BindingAdapter("bindingPagHdMakingStatus")
fun bindingPagHdMakingStatus(view: PAGView, status: String?) {
    // This adapter shows the view and plays the animation for submitted and in progress, and
    // hides the view for every other status.
    if (status == "SUBMITTED" || status == "IN_PROGRESS") {
        view.visibility = View.VISIBLE
        // Starts the repeating animation from the assets path on each bind with one of those two
        // statuses.
        with(PagUtil) {
            view.pagViewRepeatAniByAssets(
                view.context,
                "pag/ai_camera_waiting.pag"
            )
        }
    } else {
        view.visibility = View.GONE
    }
}

/**
 * Works like bindingTextVisible, but for any View and without setting text.
 */
@BindingAdapter("bindingContentVisible")
fun bindingContentVisible(view: View, text: String?) {
    view.visibility = if(text.isNullOrEmpty()){
        View.GONE
    }else{
        View.VISIBLE
    }

}

/**
 * This adapter and the next two split one status string: this one shows for SUBMITTED or
 * IN_PROGRESS, the fail one for FAILED, and the background one for all three. The background is
 * therefore visible exactly when one of the other two is. Any other status, null included, hides
 * all three.
 */
@BindingAdapter("bindingTextHdMakingStatus")
fun bindingTextHdMakingStatus(view: TextView, status: String?) {
    view.isVisible = status == "SUBMITTED" || status == "IN_PROGRESS"
}

@BindingAdapter("bindingTextHdFailStatus")
fun bindingTextHdFailStatus(view: TextView, status: String?) {
    view.isVisible = status == "FAILED"
}

@BindingAdapter("bindingTextBgHdStatus")
fun bindingTextBgHdStatus(view: TextView, status: String?) {
    view.isVisible =
        status == "FAILED" || status == "SUBMITTED" || status == "IN_PROGRESS"
}

@BindingAdapter("bindingTextMaking")
fun bindingTextMaking(view: TextView, hasPendingTask: Boolean) {
    if (hasPendingTask) {
        view.visibility = View.VISIBLE
        view.background =
            BackgroundUtil.createRadiusBackground(
                colorSolid = "013EE0",
                bottomLeftRadius = 12f,
                bottomRightRadius = 12f
            )
    } else {
        view.visibility = View.GONE
    }
}


@BindingAdapter(
    "bindingTextRightTopTag",
    "bindingTextRightTopTagBlue",
    "bindingTextRightTopTagGray",
    requireAll = true
)
/**
 * Only an explicit true picks blueText and the first fill color; false and null pick grayText and
 * the second color. Both shapes are rounded at the bottom at 12, and visibility is never changed.
 */
fun TextView.bindingTextRightTopTag(isBlue: Boolean?,
    blueText: String?,
    grayText: String?
) {
    val view = this
    if (isBlue == true) {
        view.text = blueText
        view.background =
            BackgroundUtil.createRadiusBackground(
                colorSolid = "013EE0",
                bottomLeftRadius = 12f,
                bottomRightRadius = 12f
            )
    } else {
        view.text = grayText
        view.background =
            BackgroundUtil.createRadiusBackground(
                colorSolid = "56607A",
                bottomLeftRadius = 12f,
                bottomRightRadius = 12f
            )
    }
}


@BindingAdapter("bindingTimeEffectiveTime", "bindingTimeEffectiveTimeTo", requireAll = true)
fun bindingTimeEffectiveTime(view: TextView, time: String?, timeTo: String) {
    // Both ends go through checkDateYearMonth with no empty check and fill effective_time_format
    // in order. time may be null, while timeTo is declared non-null.
    val start = OtherUtil.checkDateYearMonth(view.context, time)
    val end = OtherUtil.checkDateYearMonth(view.context, timeTo)
    view.text = String.format(
        StringHelper.getString(
            view.resources, R.string.effective_time_format
        ), start, end
    )
}

@BindingAdapter("bindingDistanceFormat")
fun bindingDistanceFormat(view: TextView, content: String?) {
    // A null or empty distance shows the no-location-permission message in place of a number.
    if (content.isNullOrEmpty()) {
        view.text = StringHelper.getString(
            view.context.resources, R.string.have_no_location_perm
        )
    } else {
        view.text = String.format(
            StringHelper.getString(view.context.resources, R.string.distance_form_u_format), content
        )
    }
}

@BindingAdapter("bindingSubscription", "bindingSubscriptionTime", requireAll = true)
fun bindingSubscription(view: TextView, status: String?, validTo: String?) {
    // Maps statuses 0, 1 and 2 to three texts, and uses validTo only for 1. Any other status, null
    // included, leaves the previous text, and visibility is never touched.
    when (status) {
        "0" -> {//未订阅
            view.text = StringHelper.getString(
                view.context.resources, R.string.not_subscribed
            )
        }
        "1" -> {//订阅中
            view.text = String.format(
                StringHelper.getString(
                    view.resources, R.string.expiration_date_format
                ), validTo
            )
        }
        "2" -> {//已过期
            view.text = StringHelper.getString(
                view.context.resources, R.string.expired_date
            )
        }
    }
}

@BindingAdapter("bindingSubscribe", "bindingSubscribeForever", requireAll = true)
fun bindingSubscribe(view: TextView, status: String?, forever: Boolean?) {
    // Statuses 0 and 2 always show the view. Status 1 shows renewal_now only when forever is not
    // true, so true hides it while false or null shows it. Other statuses leave text and
    // visibility as they were.
    when (status) {
        "0" -> {//未订阅
            view.visibility = View.VISIBLE
            view.text = StringHelper.getString(
                view.context.resources, R.string.activate_vip_now
            )
        }
        "1" -> {//订阅中
            view.text = StringHelper.getString(
                view.context.resources, R.string.renewal_now
            )
            view.isVisible = forever != true
        }
        "2" -> {//已过期
            view.visibility = View.VISIBLE
            view.text = StringHelper.getString(
                view.context.resources, R.string.renewal_now
            )
        }
    }
}

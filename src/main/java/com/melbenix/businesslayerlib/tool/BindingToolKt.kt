/*
 * Data binding adapters that turn layout attribute values into view state: images loaded through
 * ImageLoadConfig, formatted times, prices and counts, pixel or dp sizes, colored text spans,
 * gradient backgrounds, visibility rules and a sliding show/hide animation. Each adapter is a
 * top-level function that data binding calls when its attributes are bound. They keep no shared
 * state and need no call order among themselves. Many null attribute values are replaced by a
 * default, while several adapters return early and leave the view as it was. Text comes from
 * string resources and extension formatters such as toTime, toPriceStr, toEnNumStr and dp2px.
 */
@file:JvmName("BindingToolKt")

package com.melbenix.businesslayerlib.tool

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.melbenix.businesslayerlib.R
import com.melbenix.commonlib.tool.StatusBarTool
import com.melbenix.commonlib.tool.dp2px
import com.melbenix.commonlib.tool.toEnNumStr
import com.melbenix.commonlib.tool.toPercent
import com.melbenix.commonlib.tool.toTime
import com.melbenix.commonlib.tool.toTimeScope
import com.melbenix.model.usercenter.PicUploadBean
import com.melbenix.network.image.ImageLoadConfig
import com.melbenix.network.image.load
import java.io.File
import java.text.DecimalFormat

/**
 * 【绑定使用】加载图片
 * */
@BindingAdapter(
    value = ["path", "filePath", "uri", "picUpload", "loadType", "cropType", "priority", "placeholder", "corner"],
    requireAll = false
)
fun setImgBinding(
    v: ImageView,
    path: String?,
    filePath: String?,
    uri: Uri?,
    picUpload: PicUploadBean?,
    loadType: ImageLoadConfig.LoadType?,
    cropType: ImageLoadConfig.CropType?,
    priority: ImageLoadConfig.Priority?,
    placeholder: Drawable?,
    corner: Int?
) {
    // Picks one image source in a fixed order: a non-empty path string, then a local file path,
    // then a Uri, then the upload bean. Inside the bean, compressPath beats cropPath, then
    // filePath, then netPath. With nothing usable, the empty string is passed. The config infers
    // the CORNER load type when corner is above 0, and uses a radius of 3 when CORNER is given
    // without a corner. For example, corner 8 with no loadType gives CORNER with 8, and neither
    // gives NORMAL with 0. The placeholder also serves as the error image.
    load(
        v,
        when {
            !path.isNullOrEmpty() -> {
                path
            }
            !filePath.isNullOrEmpty() -> {
                File(filePath)
            }
            uri != null -> {
                uri
            }
            picUpload != null -> {
                when {
                    picUpload.compressPath.isNotEmpty() -> {
                        File(picUpload.compressPath)
                    }
                    picUpload.cropPath.isNotEmpty() -> {
                        File(picUpload.cropPath)
                    }
                    picUpload.filePath.isNotEmpty() -> {
                        File(picUpload.filePath)
                    }
                    picUpload.netPath.isNotEmpty() -> {
                        picUpload.netPath
                    }
                    else -> {
                        ""
                    }
                }

            }
            else -> {
                ""
            }
        }, ImageLoadConfig.Builder()
            .setLoadType(loadType ?: if ((corner ?: 0) > 0) ImageLoadConfig.LoadType.CORNER else ImageLoadConfig.LoadType.NORMAL)
            .setCropType(cropType ?: ImageLoadConfig.CropType.CENTER_CROP)
            .setPriority(priority ?: ImageLoadConfig.Priority.NORMAL)
            .placeholder(placeholder)
            .errorImage(placeholder)
            .setCorner(corner ?: if (loadType == ImageLoadConfig.LoadType.CORNER) 3 else 0)
            .build()
    )
}

/**
 * 【绑定使用】加载本地图片
 * */
@BindingAdapter("imgRes")
fun setImgResValue(v: ImageView, imgRes: Int?) {
    // A null resource id leaves the current drawable in place.
    imgRes?.let { v.setImageResource(it) }
}

/**
 * 【绑定使用】加载本地图片
 * */
@BindingAdapter("imgBitmap")
fun setImgResValue(v: ImageView, bitmap: Bitmap?) {
    // A null bitmap leaves the current drawable in place.
    bitmap?.let { v.setImageBitmap(it) }
}

/**
 * 【绑定使用】设置文字时间
 * */
@BindingAdapter(value = ["time", "timeRegex"], requireAll = false)
fun setTime(view: TextView, time: Long?, timeRegex: String?) {
    // A null time shows the current moment, and a null pattern falls back to the full
    // date-and-time pattern.
    view.text = (time ?: System.currentTimeMillis()).toTime(timeRegex ?: "yyyy-MM-dd HH:mm:ss")
}

/**
 * 【绑定使用】设置文字时间
 * */
@BindingAdapter(value = ["timeScope", "showTimeType"], requireAll = false)
fun setTimeScope(view: TextView, timeScope: Long?, showTimeType: Int?) {
    // A null timeScope is treated as 0, and a null showTimeType uses the fixed default type value.
    view.text = (timeScope ?: 0).toTimeScope(showTimeType ?: 125)
}

/**
 * 绑定设置文字大小
 * */
@BindingAdapter("textDpSize")
fun setTextSize(view: TextView, textDpSize: Int) {
    // DIP units follow screen density but not the user's font-scale setting, unlike SP.
    view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textDpSize.toFloat())
}

/**
 * 绑定设置字体是否加粗
 * */
@BindingAdapter("bold")
fun setBold(view: TextView, bold: Boolean) {
    // defaultFromStyle returns the platform default family, so any custom font already set on the
    // view is replaced.
    view.typeface = Typeface.defaultFromStyle(if (bold) Typeface.BOLD else Typeface.NORMAL)
}

/**
 * 绑定设置字体是否加下划线
 * */
@BindingAdapter("underline")
fun setUnderline(view: TextView, underline: Boolean) {
    // Assigning flags replaces the whole flag set, so this adapter and deleteLine overwrite each
    // other on one view, and whichever runs last decides. False leaves only anti-aliasing.
    view.paint.flags = if (underline) Paint.UNDERLINE_TEXT_FLAG else Paint.ANTI_ALIAS_FLAG
}

/**
 * 绑定设置字体是否加删除线
 * */
@BindingAdapter("deleteLine")
fun setDeleteLine(view: TextView, deleteLine: Boolean) {
    // Like underline, this replaces every paint flag, so a strike-through cannot be combined with
    // an underline through these adapters.
    view.paint.flags = if (deleteLine) Paint.STRIKE_THRU_TEXT_FLAG else Paint.ANTI_ALIAS_FLAG
}

/**
 * 绑定设置view长高
 * */
@BindingAdapter(value = ["width", "height"], requireAll = false)
fun setLayout(view: View, width: Int?, height: Int?) {
    // Values are raw pixels. A null keeps that dimension as it was.
    view.layoutParams.apply {
        height?.let {
            this.height = it
        }
        width?.let {
            this.width = it
        }
    }.apply {
        // Going through the setter makes the view request a new layout with the edited params.
        view.layoutParams = this
    }
}

/**
 * 绑定设置view长高dp
 * */
@BindingAdapter(value = ["widthDp", "heightDp"], requireAll = false)
fun setDpLayout(view: View, widthDp: Int?, heightDp: Int?) {
    // Same as the pixel variant, but each given value is converted from dp with dp2px first.
    view.layoutParams.apply {
        heightDp?.let {
            this.height = it.dp2px()
        }
        widthDp?.let {
            this.width = it.dp2px()
        }
    }.apply {
        view.layoutParams = this
    }
}

/**
 * 绑定设置任务标题及进度
 * */
@BindingAdapter(value = ["taskMoreTitle", "taskConditions", "taskProgress"], requireAll = false)
fun setTaskMoreTitle(view: TextView, taskMoreTitle: String?, taskConditions: Int?, taskProgress: Int?) {
    // Nothing is written unless both numbers are given. Progress above conditions is clamped for
    // display: title "Read" with conditions 5 and progress 7 gives "Read (5/5)", while progress 3
    // gives "Read (3/5)". A null title becomes empty before the suffix.
    if (null != taskConditions && null != taskProgress) {
        if (taskProgress > taskConditions) {
            view.text = (taskMoreTitle ?: "") + " ($taskConditions/$taskConditions)"
        } else {
            view.text = (taskMoreTitle ?: "") + " ($taskProgress/$taskConditions)"
        }
    }
}

/**
 * 绑定设置任务进度
 * */
@BindingAdapter(value = ["taskProgressConditions", "taskProgressNum", "taskProgressState"], requireAll = false)
fun setTaskProgress(view: TextView, taskProgressConditions: Int?, taskProgressNum: Int?, taskProgressState: Int?) {
    // State 1 or 2 shows the target as the numerator, so the task reads as complete whatever
    // taskProgressNum holds. Other states show the current count: conditions 5, num 3 and state 0
    // give "3/5".
    val numStr = if (taskProgressState == 1 || taskProgressState == 2) {
        taskProgressConditions.toString()
    } else {
        taskProgressNum.toString()
    } +"/$taskProgressConditions"
    val styleResult = SpannableStringBuilder(numStr)
    val styleTheme = ForegroundColorSpan(view.resources.getColor(R.color.theme))
    // The span covers everything before the first "/", so only the numerator is drawn in the theme
    // color; in "3/5" only "3" is colored.
    styleResult.setSpan(styleTheme, 0, numStr.indexOf("/"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    view.text = styleResult
}

/**
 * 将view高度设置为状态栏高度
 * */
@BindingAdapter("addStatusBarHeight")
fun addStatusBarHeight(v: View, add: Boolean?) {
    // Only true writes anything; false or null leaves the layout untouched. The status bar height
    // is written into the view's existing layout params object.
    if (add == true) {
        v.layoutParams.apply {
            height = StatusBarTool.getStatusBarHeight(v.context)
        }
    }
}

@BindingAdapter(
    value = ["buttonStartColor", "buttonEndColor", "buttonCorner", "gradientOrientation"],
    requireAll = false
)
fun setGradualButton(
    view: View,
    buttonStartColor: Int?,
    buttonEndColor: Int?,
    buttonCorner: Int?,
    gradientOrientation: GradientDrawable.Orientation?
) {
    // Colors are listed end first with a RIGHT_LEFT default orientation. GradientDrawable places
    // the first color where the orientation starts, so by default the start color appears on the
    // left and the end color on the right. Null colors become 0, which is fully transparent, and
    // the corner radius is given in dp.
    val shape = GradientDrawable(
        gradientOrientation ?: GradientDrawable.Orientation.RIGHT_LEFT,
        intArrayOf(buttonEndColor ?: 0, buttonStartColor ?: 0)
    ).apply {
        cornerRadius = (buttonCorner ?: 0).dp2px().toFloat()
    }
    // This replaces the whole background, so any previous drawable is dropped.
    view.background = shape
}

@BindingAdapter("bgTintColor")
fun setBackGroundTint(v: View, bgTintColor: Int?) {
    // A null color becomes 0, a fully transparent tint.
    v.backgroundTintList = ColorStateList.valueOf(bgTintColor ?: 0)
}

@BindingAdapter("requisiteForVisible")
fun setVisibleByRequisiteValue(v: View, requisiteVisible: Any?) {
    // Null hides the view, passing keep as false.
    if (requisiteVisible == null) {
        v.visible(visible = false, keep = false)
        return
    }
    // Truthiness rule: a non-empty String or List shows the view, a Boolean is used as is, and any
    // other non-null value, even Int 0, shows it.
    v.visible(
        when (requisiteVisible) {
            is String -> {
                requisiteVisible.isNotEmpty()
            }
            is List<*> -> {
                requisiteVisible.isNotEmpty()
            }
            is Boolean -> {
                requisiteVisible
            }
            else -> {
                true
            }
        }
    )
}
@BindingAdapter("requisiteForVisible2")
fun setVisibleByRequisiteValue2(v: View, requisiteVisible: Any?) {
    if (requisiteVisible == null) {
        // Same rules as requisiteForVisible, but true is passed as the second argument both for
        // null and for computed values.
        v.visible(visible = false, keep = true)
        return
    }
    v.visible(
        when (requisiteVisible) {
            is String -> {
                requisiteVisible.isNotEmpty()
            }
            is List<*> -> {
                requisiteVisible.isNotEmpty()
            }
            is Boolean -> {
                requisiteVisible
            }
            else -> {
                true
            }
        }, true
    )
}

@BindingAdapter("requisiteForVisibleNo")
fun setVisibleByRequisiteValueNo(v: View, requisiteVisibleNo: Any?) {
    // Inverted rule: null shows the view, and an empty String or List or false shows it. Every
    // other non-null value hides it.
    if (requisiteVisibleNo == null) {
        v.visible(visible = true, keep = false)
        return
    }
    v.visible(
        when (requisiteVisibleNo) {
            is String -> {
                requisiteVisibleNo.isEmpty()
            }
            is List<*> -> {
                requisiteVisibleNo.isEmpty()
            }
            is Boolean -> {
                !requisiteVisibleNo
            }
            else -> {
                false
            }
        }
    )
}

@BindingAdapter("requisiteForVisibleNo2")
fun setVisibleByRequisiteValueNo2(v: View, requisiteVisibleNo: Any?) {
    // Matches requisiteForVisibleNo on null, passing keep as false. Only the computed branch
    // passes true as the second argument.
    if (requisiteVisibleNo == null) {
        v.visible(visible = true, keep = false)
        return
    }
    v.visible(
        when (requisiteVisibleNo) {
            is String -> {
                requisiteVisibleNo.isEmpty()
            }
            is List<*> -> {
                requisiteVisibleNo.isEmpty()
            }
            is Boolean -> {
                !requisiteVisibleNo
            }
            else -> {
                false
            }
        }, true
    )
}

@BindingAdapter(
        value = ["partTxtContent", "partTxtColorRes", "partTxtColor", "partTxtContent2", "partTxtColorRes2", "partTxtColor2"],
        requireAll = false
)
fun setPatTextColor(
        view: TextView,
        partContent1: String?,
        partColorRes1: Int?,
        partColor1: Int?,
        partContent2: String?,
        partColorRes2: Int?,
        partColor2: Int?,
) {
    // Spans are applied to the text the view holds at call time, so the content must already be
    // set. Only the first occurrence of each part is colored.
    val content = view.text
    // 对SpannableString设置部分文字颜色
    val styleResult = SpannableStringBuilder(content)
    if (partContent1 != null && (partColorRes1 != null || partColor1 != null)) {
        // 要变色的文字使用前景色样式和span
        val span = ForegroundColorSpan(partColorRes1?.let { view.resources.getColor(it) } ?: partColor1!!)
        val start = content.indexOf(partContent1)
        styleResult.setSpan(span, start, start + partContent1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    if (partContent2 != null && (partColorRes2 != null || partColor2 != null)) {
        // 要变色的文字使用前景色样式和span
        val span = ForegroundColorSpan(partColorRes2?.let { view.resources.getColor(it) } ?: partColor2!!)
        val start = content.indexOf(partContent2)
        styleResult.setSpan(span, start, start + partContent2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    view.text = styleResult
}

@BindingAdapter(value = ["dynTxtMain", "dynTxtInsert", "dynTxtInsert2", "dynTxtInsert3", "dynTxtInsert4", "dynTxtInsert5"], requireAll = false)
fun setDynTxt(
        view: TextView,
        dynTxtMain: String?,
        dynTxtInsert: String?,
        dynTxtInsert2: String?,
        dynTxtInsert3: String?,
        dynTxtInsert4: String?,
        dynTxtInsert5: String?
) {
    // Null inserts are dropped and the rest close up, so a null second insert with a non-null
    // third makes the third fill the second placeholder. With no inserts the text is left
    // unchanged. Each branch appends a trailing space.
    val list = arrayListOf(dynTxtInsert, dynTxtInsert2, dynTxtInsert3, dynTxtInsert4, dynTxtInsert5).filterNotNull()
    when (list.size) {
        1 -> {
            view.text = String.format(dynTxtMain ?: "", list[0]) + " "
        }
        2 -> {
            view.text = String.format(dynTxtMain ?: "", list[0], list[1]) + " "
        }
        3 -> {
            view.text = String.format(dynTxtMain ?: "", list[0], list[1], list[2]) + " "
        }
        4 -> {
            view.text = String.format(dynTxtMain ?: "", list[0], list[1], list[2], list[3]) + " "
        }
        5 -> {
            view.text = String.format(dynTxtMain ?: "", list[0], list[1], list[2], list[3], list[4]) + " "
        }
    }
}

@BindingAdapter("percentValue")
fun setPercentValueTxt(view: TextView, percentValue: Double?) {
    // A null value is shown as 0.0 through toPercent.
    view.text = (percentValue ?: 0.0).toPercent()
}


/**
 * 绑定显示数字简写
 * */
@BindingAdapter("numberAbbr")
fun setNumberAbbr(view: TextView, numberAbbr: Long) {
    view.text = numberAbbr.toNumberAbbr()
}

@BindingAdapter("vipExpireTime")
fun setVipExpireTime(textView: TextView, vipExpireTime: Long?) {
    // The expiry time is formatted as a date only, with null treated as 0. It is followed by two
    // spaces and the premium string resource.
    val str = String.format(((vipExpireTime ?: 0).toTime("yyyy-MM-dd")))
    textView.text = "$str  ${textView.resources.getString(R.string.user_premium_doc2)}"
}

/**
 * 绑定设置价格
 * 规则：现在转换为美金价格，默认为美金价格
 * USA：$19.99美金
 * @param priceType 0 是美金价格  1 是港币价格 需要转如果是美金需要自己传递字符串 USA $19.99
 * */
@BindingAdapter("price", "priceType", "priceStr")
fun setPrice(view: TextView, price: Long, priceType: Int, priceStr: String?) {
    // A non-empty priceStr is shown verbatim. Otherwise priceType 0 uses the US formatter, and any
    // other value uses toPriceStr. With the default requireAll, a layout must set all three
    // attributes for this adapter to be chosen.
    view.text = priceStr.let {
        if (it.isNullOrEmpty()) {
            if (priceType == 0) {
                price.toPriceUsStr()
            } else {
                price.toPriceStr()
            }
        } else {
            it
        }
    }
}

/**
 * 绑定设置首次折扣后文字
 * 规则：现在转换为美金价格，默认为美金价格
 * USA：$19.99美金
 * */
@BindingAdapter("price", "subType", "linePriceStr")
fun setDiscountExplain(view: TextView, price: Long, subType: Int, linePriceStr: String) {
    // An empty linePriceStr falls back to formatting price. subType 5 selects the weekly sentence,
    // and every other value selects the monthly one.
    val str = if (linePriceStr.isEmpty()) price.toPriceUsStr() else linePriceStr
    view.text = view.context.run {
        if (subType==5){//week
            getString(R.string.after_first_week, str)
        }else{
            getString(R.string.after_first_month, str)
        }
    }

}

/**
 * 绑定设置之前原价格
 * 规则：需要传入美金字符串
 * */
@BindingAdapter("oldPrice", "type", "linePriceStr")
fun setOldPrice(view: TextView, oldPrice: Long, type: Int, linePriceStr: String) {
    // An empty linePriceStr falls back to formatting oldPrice. type 5 picks the per-week unit
    // string, and any other value picks per-month.
    val str = if (linePriceStr.isEmpty()) oldPrice.toPriceUsStr() else linePriceStr
    view.text = view.context.run {
        if (type == 5){
            getString(R.string.unit_per_week, str)
        } else{
            getString(R.string.unit_per_month, str)
        }
    }
}

/**
 * 绑定设置支付金额文案
 * @param priceStr 服务端发送过来的价格 例如USA $19.99 为空时使用payMoney转换的价格
 * */
@BindingAdapter("payMoney", "priceStr")
fun setPayMoney(view: TextView, payMoney: Long, priceStr: String?) {
    // A non-empty priceStr wins; otherwise payMoney is passed through toPriceStr. The result is
    // then inserted into the user_dyn_pay format.
    view.text = String.format(view.resources.getString(R.string.user_dyn_pay), if (priceStr.isNullOrEmpty()) payMoney.toPriceStr() else priceStr)
}

/**
 * 详情：共 具体集
 * */
@BindingAdapter("dramaTotalNum")
fun setDramaTotalNum(view: TextView, num: Int) {
    // The episode count is inserted as the format argument of the resource text.
    view.text = String.format(view.resources.getString(R.string.text_drama_total_num), num)
}

@BindingAdapter("dramaTotalNum2")
fun setDramaTotalNum2(view: TextView, num: Int) {
    // Same as dramaTotalNum but with the second total-count resource.
    view.text = String.format(view.resources.getString(R.string.text_drama_total_num2), num)
}

@BindingAdapter("dramaTotalNum3")
fun setDramaTotalNum3(view: TextView, num: Int) {
    // Same as dramaTotalNum but with the third total-count resource.
    view.text = String.format(view.resources.getString(R.string.text_drama_total_num3), num)
}

@BindingAdapter("setNumberStr")
fun setNumberStr(view: TextView, num: Int) {
    // Exact thousands print as an integer, so 3000 gives "3K". Other values format num/1000 as a
    // float through the covert_num_ pattern, so 2500 passes 2.5, and values under 1000 also get a
    // K suffix. A num of 0 gives "0K".
    val numStr = num.toFloat().div(1000).let {
        if (num%1000 == 0){
            (num/1000).toString() +"K"
        }else{
            String.format(view.context.getString(R.string.covert_num_), it)+"K"
        }

    }
    view.text = numStr
}

/**
 * 详情：收藏数
 * */
@BindingAdapter("dramaCollectNum")
fun setDramaCollectNum(view: TextView, num: Int) {
    // The count goes through toEnNumStr first, so the format receives a string instead of the raw
    // number.
    view.text = String.format(view.resources.getString(R.string.text_drama_collect_num), num.toEnNumStr())
}

/**
 * 详情：上次读到 具体集
 * */
@BindingAdapter("dramaCurrentNum")
fun setDramaCurrentNum(view: TextView, num: Int) {
    view.text = String.format(view.resources.getString(R.string.reading_history_last_read_to_chapter), num)
}

/**
 * 根据会员时长类型设置会员名称
 * */
@BindingAdapter("vipLengthName", "vipLengthType")
fun setVipLengthTypeName(view: TextView, vipLengthName: String?, vipLengthType: Int) {
    // 0 hides the view, and 1 to 9 and 11 set a label and show the view; 11 reuses the weekly
    // label of 1. Any other value, such as 10, leaves both text and visibility as they were.
    // vipLengthName is not read.
    when (vipLengthType) {
        0 -> {
            view.gone()
        }
        1 -> {
            view.apply {
                text = resources.getString(R.string.week_vip)
                show()
            }
        }
        2 -> {
            view.apply {
                text = resources.getString(R.string.month_vip)
                show()
            }
        }
        3 -> {
            view.apply {
                text = resources.getString(R.string.season_vip)
                show()
            }
        }
        4 -> {
            view.apply {
                text = resources.getString(R.string.year_vip)
                show()
            }
        }
        5 -> {
            view.apply {
                text = resources.getString(R.string.week_vip_sub)
                show()
            }
        }
        6 -> {
            view.apply {
                text = resources.getString(R.string.month_vip_sub)
                show()
            }
        }
        7 -> {
            view.apply {
                text = resources.getString(R.string.season_vip_sub)
                show()
            }
        }
        8 -> {
            view.apply {
                text = resources.getString(R.string.year_vip_sub)
                show()
            }
        }
        9 -> {
            view.apply {
                text = resources.getString(R.string.day_vip_sub)
                show()
            }
        }
        11 -> {
            view.apply {
                text = resources.getString(R.string.week_vip)
                show()
            }
        }
        else -> {
        }
    }
}

/**
 * 根据会员时长类型设置会员权益文案
 * */
@BindingAdapter( "vipDocType")
fun setVipTypeDoc(view: TextView,  vipDocType: Int) {
    // Mapping: 0, 3, 7 and unknown values give content_sub; 1, 5 and 11 give content2; 2 and 6
    // give content1; 4 and 8 give content3; 9 gives content4. Visibility is never changed here.
    when (vipDocType) {
        0 -> {
            view.apply {
                text = resources.getString(R.string.drama_vip_commodity_content_sub)

            }
        }
        1 -> {
            view.apply {
                text = resources.getString(R.string.drama_vip_commodity_content2)
            }
        }
        2 -> {
            view.apply {
                text = resources.getString(R.string.drama_vip_commodity_content1)
            }
        }
        3 -> {
            view.apply {
                text = resources.getString(R.string.drama_vip_commodity_content_sub)
            }
        }
        4 -> {
            view.apply {
                text = resources.getString(R.string.drama_vip_commodity_content3)
            }
        }
        5 -> {
            view.apply {
                text = resources.getString(R.string.drama_vip_commodity_content2)
            }
        }
        6 -> {
            view.apply {
                text = resources.getString(R.string.drama_vip_commodity_content1)
            }
        }
        7 -> {
            view.apply {
                text = resources.getString(R.string.drama_vip_commodity_content_sub)
            }
        }
        8 -> {
            view.apply {
                text = resources.getString(R.string.drama_vip_commodity_content3)
            }
        }
        9 -> {
            view.apply {
                text = resources.getString(R.string.drama_vip_commodity_content4)
            }
        }
        11 -> {
            view.apply {
                text = resources.getString(R.string.drama_vip_commodity_content2)
            }
        }
        else -> {
            view.apply {
                text = resources.getString(R.string.drama_vip_commodity_content_sub)
            }
        }
    }
}


/**
 * 【书城主页】显示排行图标
 * */
@BindingAdapter("bookRank")
fun setPayMoney(view: ImageView, bookRank: Int) {
    // This overload is told apart from the text setPayMoney by its ImageView parameter. Ranks 1 to
    // 9 pick their icon and show the view, and any other rank hides it with gone.
    when (bookRank) {
        1 -> {
            view.setImageResource(R.drawable.ic_book_rank1)
            view.show()
        }
        2 -> {
            view.setImageResource(R.drawable.ic_book_rank2)
            view.show()
        }
        3 -> {
            view.setImageResource(R.drawable.ic_book_rank3)
            view.show()
        }
        4 -> {
            view.setImageResource(R.drawable.ic_book_rank4)
            view.show()
        }
        5 -> {
            view.setImageResource(R.drawable.ic_book_rank5)
            view.show()
        }
        6 -> {
            view.setImageResource(R.drawable.ic_book_rank6)
            view.show()
        }
        7 -> {
            view.setImageResource(R.drawable.ic_book_rank7)
            view.show()
        }
        8 -> {
            view.setImageResource(R.drawable.ic_book_rank8)
            view.show()
        }
        9 -> {
            view.setImageResource(R.drawable.ic_book_rank9)
            view.show()
        }
        else -> {
            view.gone()
        }
    }
}


/**
 * 【发现页面】显示排行图标
 * */
@BindingAdapter("dramaRank")
fun setDramaRank(view: ImageView, dramaRank: Int) {
    // Same pattern as bookRank but with the discover icon set; ranks outside 1 to 9 hide the view.
    when (dramaRank) {
        1 -> {
            view.setImageResource(R.drawable.ic_discover_top9_1)
            view.show()
        }
        2 -> {
            view.setImageResource(R.drawable.ic_discover_top9_2)
            view.show()
        }
        3 -> {
            view.setImageResource(R.drawable.ic_discover_top9_3)
            view.show()
        }
        4 -> {
            view.setImageResource(R.drawable.ic_discover_top9_4)
            view.show()
        }
        5 -> {
            view.setImageResource(R.drawable.ic_discover_top9_5)
            view.show()
        }
        6 -> {
            view.setImageResource(R.drawable.ic_discover_top9_6)
            view.show()
        }
        7 -> {
            view.setImageResource(R.drawable.ic_discover_top9_7)
            view.show()
        }
        8 -> {
            view.setImageResource(R.drawable.ic_discover_top9_8)
            view.show()
        }
        9 -> {
            view.setImageResource(R.drawable.ic_discover_top9_9)
            view.show()
        }
        else -> {
            view.gone()
        }
    }
}

/**
 * 【阅读】书页阅读记录动画
 * */
@BindingAdapter("readerFcAnimationVisible")
fun bookShelfRecordFcAnimation(view: ViewGroup, visible: Boolean) {
    // The view only reacts to a change: showing from GONE, or hiding from VISIBLE. An INVISIBLE
    // view is ignored either way.
    if (visible) {
        if (view.visibility == View.GONE) {
            // The X offset runs from 1.0 to 0.0 of the view's own width, so it slides in from the
            // right over 300 ms while Y stays at 0.
            val animType = TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                1.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f
            )
            animType.repeatMode = Animation.REVERSE
            animType.duration = 300
            view.visibility = View.VISIBLE
            view.startAnimation(animType)
        }
    } else {
        if (view.visibility == View.VISIBLE) {
            // The reverse path moves the view from its place to one width to the right.
            val animType = TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                1.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f
            )
            animType.repeatMode = Animation.REVERSE
            animType.duration = 300
            view.visibility = View.GONE
            view.startAnimation(animType)
        }
    }
}


/**
 * 数字转换K/M/B
 * */
@BindingAdapter("likeNum")

fun setLikeNum(textView: TextView, accountStar: Int?) {
    // Below 10,000 the digits are grouped, so 9999 gives "9,999". Below a million the value is
    // shown in thousands with one decimal, so 12345 gives "12.3K". Below a billion it is millions
    // with two decimals, so 1500000 gives "1.5M"; larger values are shown in billions.
    // DecimalFormat drops trailing zeros, so 20000 gives "20K", and separators follow the default
    // locale.
    textView.text= when {
        accountStar == null -> {
            "0"
        }
        accountStar < 10000 -> {
            DecimalFormat("##,###").format(accountStar.toDouble())
        }
        accountStar < 1000000 -> {
            DecimalFormat("####.#").format(accountStar.toDouble() / 1000) + "K"
        }
        accountStar < 1000000000 -> {
            DecimalFormat("###.##").format(accountStar.toDouble() / 1000000) + "M"
        }
        else -> {
            DecimalFormat("###.##").format(accountStar.toDouble() / 1000000000) + "B"
        }
    }
}

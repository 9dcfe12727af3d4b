/*
 * Holds purchase records and turns a list of them into a JSON string and back with Gson.
 */
package com.melbenix.businesslayerlib.tool

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** A purchase kept by PreferencesManager1 until its order is checked. */
data class TimeObject1(
    val callTime: Long,
    val orderId: String,
    val thirdPartyOrderId: String,
    val orderType: String,
    val payId: String,
    val receipt: String
)

object Serializer1 {
    @JvmStatic
    fun serialize(objects: List<TimeObject1>): String = Gson().toJson(objects)

    /**
     * The TypeToken keeps the element type, so Gson builds TimeObject1 items rather than plain
     * maps.
     */
    @JvmStatic
    fun deserialize(json: String): MutableList<TimeObject1> =
        Gson().fromJson(json, object : TypeToken<MutableList<TimeObject1>>() {}.type)
}

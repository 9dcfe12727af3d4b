/*
 * Holds one drama's summary for list and card display, built either empty or from a
 * VideoBriefResponseBean whose nullable fields are replaced with defaults. The @Bindable
 * properties call notifyPropertyChanged with their BR id from their setters, so bound views can
 * refresh when one of them changes. The secondary constructor assigns through those setters, so
 * notifications also run during construction. Equality and hashing use id alone, so collections
 * treat two beans for the same drama as one.
 */
package com.melbenix.model.drama

import androidx.databinding.Bindable
import com.melbenix.model.BR
import com.melbenix.model.UpdateAttribute
import com.melbenix.model.UpdateItemBean

class DramaBriefBean : UpdateItemBean {
    var recommendId: Long = 0
    var sort: Int = 0
    /**
     * -1 marks a bean not built from a response, or one whose vidId was null; since equals
     * compares only id, all such beans equal each other.
     */
    var id: Int = -1

    var thirdPartyVideoId: Int = -1
    var videoSource: Int? = null
    var isBenDi: Int = 0
    var isPlay: Boolean = true
    var adSelf: Any? = null
    var isDaRen: Boolean = false
    var isReserve: Boolean = false

    /**
     * Holds the episode number taken from nEpisode; like the other bindable properties, every
     * assignment notifies observers even when the value is unchanged.
     */
    @UpdateAttribute
    @get:Bindable
    @set:Bindable
    var lastReadRecord: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.lastReadRecord)
        }

    var sort2: Int = 0
    var sort3: Int = 0
    var sort4: Int = 0

    @UpdateAttribute
    @get:Bindable
    @set:Bindable
    var title: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.title)
        }

    var editAdminId: String = ""
    var editAdminName: String = ""

    var cpId: String = ""

    @UpdateAttribute
    @get:Bindable
    @set:Bindable
    var introduce: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.introduce)
        }

    @UpdateAttribute
    @get:Bindable
    @set:Bindable
    var vidDescribe: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.vidDescribe)
        }

    @UpdateAttribute
    @get:Bindable
    @set:Bindable
    var cover: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.cover)
        }

    @UpdateAttribute
    @get:Bindable
    @set:Bindable
    var totalNum: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.totalNum)
        }

    @UpdateAttribute
    @get:Bindable
    @set:Bindable
    var collect: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.collect)
        }

    var collectNum: Int = 0
    var consumeCoin: Int = 0
    var isShowAd: Boolean = false

    @UpdateAttribute
    @get:Bindable
    @set:Bindable
    var updateState: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.updateState)
        }


    @UpdateAttribute
    @get:Bindable
    @set:Bindable
    var completionStatus: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.completionStatus)
        }

    var recommendName = ""

    var payNVideo: Int = 0

    var isFree: Int? = null

    var horizontalOrVertical: Int? = null
    var videoFrameUrl: String = ""
    var backgroundUrl: String = ""

    constructor() {

    }

    /**
     * Maps the response field by field, turning each null into a default, so isFree,
     * horizontalOrVertical and videoSource end up non-null even though their types allow null.
     */
    constructor(netInfo: VideoBriefResponseBean) : this() {
        this.id = netInfo.vidId ?: -1
        this.thirdPartyVideoId = netInfo.thirdPartyVideoId ?: -1
        this.isFree = netInfo.isFree ?: 0
        this.horizontalOrVertical = netInfo.horizontalOrVertical ?: 1
        this.title = netInfo.vidName ?: ""
        this.editAdminName = netInfo.editAdminName ?: ""
        this.cpId = netInfo.cpId ?: ""
        // introduce takes vidDescribe from the response, while the vidDescribe property itself is
        // not assigned here and keeps its empty default.
        this.introduce = netInfo.vidDescribe ?: ""
        this.editAdminId = netInfo.editAdminId ?: ""
        this.cover = netInfo.coverUrl ?: ""
        this.totalNum = netInfo.totalNum ?: 0
        this.lastReadRecord = netInfo.nEpisode ?: 0
        this.payNVideo = netInfo.payNVideo ?: 0
        this.consumeCoin = netInfo.consumeCoin ?: 0
        this.collectNum = netInfo.collectNum ?: 0
        // Only an exact 1 counts as collected: null, 0 or 2 all give false.
        this.collect = netInfo.isCollect == 1
        this.videoSource = netInfo.videoSource ?: 0
        // Unlike collect, a missing completionStatus defaults to 1 and so to true; 0 gives false.
        this.completionStatus = (netInfo.completionStatus ?: 1) == 1

        this.updateState = (netInfo.isUpdateState ?: 0) == 1
    }

    /**
     * Compares only id, matching hashCode, so equal beans may differ in title, cover and every
     * other field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DramaBriefBean

        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

}

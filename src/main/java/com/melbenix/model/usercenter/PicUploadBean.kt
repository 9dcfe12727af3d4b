/*
 * Tracks one picture through upload: its original path or content URI, any cropped and compressed
 * copies, and a network path. localPath picks the most processed local copy that exists. The
 * bindable choose flag tells bound views when the selection changes. The object is passed between
 * components as a Parcelable, and equality looks only at the original file path.
 */
package com.melbenix.model.usercenter

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.melbenix.model.BR

class PicUploadBean() : BaseObservable(), Parcelable {

    var filePath = ""
    var contentUri: Uri? = null
    var cropPath = ""
    var compressPath = ""
    var netPath = ""

    /**
     * A null path leaves filePath as the empty string.
     */
    constructor(localPath: String?) : this() {
        if (localPath != null) {
            filePath = localPath
        }
    }

    constructor(contentUri: Uri) : this() {
        this.contentUri = contentUri
    }

    /**
     * Fields are read in the exact order writeToParcel writes them. Reordering one side without
     * the other shifts every value.
     */
    constructor(parcel: Parcel) : this() {
        filePath = parcel.readString() ?: ""
        cropPath = parcel.readString() ?: ""
        compressPath = parcel.readString() ?: ""
        netPath = parcel.readString() ?: ""
        // The flag travels as an int, where any non-zero value means selected.
        choose = parcel.readInt()!=0
    }

    @Bindable
    var choose: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.choose)
        }

    val localPath: String
        get() {
            // Preference runs compressed, then cropped, then original. For example, a set cropPath
            // with an empty compressPath returns cropPath.
            return if (compressPath.isNotEmpty()) {
                compressPath
            } else if (cropPath.isNotEmpty()) {
                cropPath
            } else {
                filePath
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because of the class check, a subclass instance never equals a PicUploadBean.
        if (javaClass != other?.javaClass) return false

        other as PicUploadBean

        // Two beans with the same original path are equal even when their crop, compress or net
        // paths differ.
        if (filePath != other.filePath) return false

        return true
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filePath)
        parcel.writeString(cropPath)
        parcel.writeString(compressPath)
        parcel.writeString(netPath)
        parcel.writeInt(if (choose) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this CREATOR to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<PicUploadBean> {
        override fun createFromParcel(parcel: Parcel): PicUploadBean {
            return PicUploadBean(parcel)
        }

        override fun newArray(size: Int): Array<PicUploadBean?> {
            return arrayOfNulls(size)
        }
    }

}

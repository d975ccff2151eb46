/*
 * Holds a media entry's id, url and local path, and implements Parcelable by hand so the entry can
 * be put into bundles and intents.
 */
package com.dorrenor.ordermodule.accident.view

import android.os.Parcel
import android.os.Parcelable

data class DefaultMediaItem(
    override val id: Long? = 0L,
    override val url: String? = null,
    override val path: String? = null
):MediaItem{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Long has no direct parcel form, so an int flag is written first: 0 for null,
        // or 1 followed by the long. createFromParcel reads the fields in this same order, so the
        // two methods must change together.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }
        parcel.writeString(url)
        parcel.writeString(path)
    }

    companion object CREATOR : Parcelable.Creator<DefaultMediaItem> {
        override fun createFromParcel(parcel: Parcel): DefaultMediaItem {
            return DefaultMediaItem(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<DefaultMediaItem?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Holds what a page shares and parcels it as title, text, url; CREATOR reads the three nullable
 * strings back in that order.
 */
package mozilla.components.concept.engine.prompt

import android.os.Parcel
import android.os.Parcelable

/**
 * What a page shares: at least one of title, text and url.
 */
data class ShareData(
    val title: String? = null,
    val text: String? = null,
    val url: String? = null,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(text)
        dest.writeString(url)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShareData> {
            // The arguments are positional: the first read fills title, the second text and the
            // third url, matching writeToParcel, and each may come back null.
            override fun createFromParcel(source: Parcel) =
                ShareData(source.readString(), source.readString(), source.readString())

            override fun newArray(size: Int) = arrayOfNulls<ShareData>(size)
        }
    }
}

/*
 * Holds a site's saved permission record and parcels it as origin then savedAt; CREATOR reads the
 * two fields back in the same order that writeToParcel puts them.
 */
package mozilla.components.concept.engine.permission

import android.os.Parcel
import android.os.Parcelable

/**
 * The permissions saved for one site.
 */
data class SitePermissions(
    val origin: String,
    val savedAt: Long,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(origin)
        dest.writeLong(savedAt)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SitePermissions> {
            // The !! throws if the parcel held a null origin.
            override fun createFromParcel(source: Parcel) =
                SitePermissions(source.readString()!!, source.readLong())

            override fun newArray(size: Int) = arrayOfNulls<SitePermissions>(size)
        }
    }
}

package app.listitems

import android.content.Context
import android.graphics.Bitmap
import app.analytics.BitmapLoader
import java.io.Serializable

/**
 * A traffic sign from assets/data/signs.csv (columns category|code|name|nameVi|description); in the
 * old pinned-section list, type 1 marks a category header row whose title is the category name.
 */
class TrafficSign @JvmOverloads constructor(
    val category: Int,
    val number: String,
    val detail: String,
    val title: String,
    val description: String,
    val type: Int = 0,
) : Serializable {

    /** The sign's picture, assets/images/signs/<number>.png, or null if there is none. */
    fun getBitmap(context: Context): Bitmap? =
        BitmapLoader.INSTANCE.loadAssetBitmap(context, "signs/$number.png")
}

package tasks

import android.content.Context
import app.analytics.RealmHolder

/** Data refresh run when RealmHolder reports an older data version: reloads the question bank and exams. */
object RefreshTask {
    fun run(context: Context) {
        RealmHolder.getInstance().initialize(context)
    }
}

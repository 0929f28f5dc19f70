package prefs

import android.content.Context
import android.content.SharedPreferences
import model.LicenseType

/** App settings kept in SharedPreferences; [initialize] must run before any other member. */
object AppPreferences {
    private lateinit var prefs: SharedPreferences

    fun initialize(context: Context) {
        prefs = context.applicationContext.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
    }

    val licenseType: LicenseType
        get() = LicenseType.fromId(prefs.getInt("license_type", LicenseType.Unknown.id))

    fun saveLicenseType(context: Context, licenseType: LicenseType) {
        initialize(context)
        prefs.edit().putInt("license_type", licenseType.id).apply()
    }

    /** Exam rules of the current licence. */
    val examConfig: LicenseType get() = licenseType

    var showPartnerOnStart: Boolean
        get() = prefs.getBoolean("show_partner_on_start", false)
        set(value) = prefs.edit().putBoolean("show_partner_on_start", value).apply()

    var openStoreOnStart: Boolean
        get() = prefs.getBoolean("open_store_on_start", false)
        set(value) = prefs.edit().putBoolean("open_store_on_start", value).apply()

    fun campaignUrl(): String = prefs.getString("campaign_url", "") ?: ""

    fun buildPushData(context: Context, message: String): String = message

    fun setPushData(data: String) = prefs.edit().putString("push_data", data).apply()

    fun setPushUrl(url: String) = prefs.edit().putString("push_url", url).apply()

    fun setAppUpdateRequired(required: Boolean) = prefs.edit().putBoolean("app_update_required", required).apply()

    fun setPracticeMode(context: Context, practice: Boolean) {
        initialize(context)
        prefs.edit().putBoolean("practice_mode", practice).apply()
    }

    fun isTrackingPending(): Boolean = prefs.getBoolean("tracking_pending", true)

    fun setTrackingPending(context: Context, pending: Boolean) {
        initialize(context)
        prefs.edit().putBoolean("tracking_pending", pending).apply()
    }

    /** 1 = show the result after each answer, 0 = after finishing. */
    val resultViewMode: Int get() = prefs.getInt("result_view_mode", 0)

    fun isViewResultAfterAnswer(): Boolean = resultViewMode == 1

    fun save(context: Context, licenseTypeId: Int, resultViewMode: Int) {
        initialize(context)
        prefs.edit().putInt("license_type", licenseTypeId).putInt("result_view_mode", resultViewMode).apply()
    }
}

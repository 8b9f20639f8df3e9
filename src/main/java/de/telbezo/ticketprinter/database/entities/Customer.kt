/*
 * Holds one customer's settings as a data class, so equality, hashCode and copy use every
 * constructor property, while toString shows only the name.
 */
package de.telbezo.ticketprinter.database.entities

/**
 * Defaults exist only for enable_sumup, use_offline_gps and inactive, so callers must pass every
 * other property, nullable ones included, even when null. All properties are var, and changing one
 * alters the hash code.
 */
data class Customer(var customer_id: Int,
                    var name: String,
                    var enable_gps: Boolean?,
                    var start_day_per_month: Int?,
                    var bluetooth_pin: String?,
                    var outpost: String?,
                    var enable_tts: Boolean?,
                    var enable_cancel: Boolean?,
                    var max_cancel_time: Int?,
                    var enable_azure_upload: Boolean?,
                    var enable_aws_upload: Boolean?,
                    var enable_ftp_upload: Boolean?,
                    var ftp_host: String?,
                    var ftp_user: String?,
                    var ftp_password: String?,
                    var ftp_sales_path: String?,
                    var ftp_sales_filename: String?,
                    var offline_login: Boolean,
                    var enable_sumup: Boolean = false,
                    var sumup_affiliate_key: String?,
                    var printer_width: Int?,
                    var printer_types: String?,
                    var cust_printname: String?,
                    var use_calendar: Boolean?,
                    var use_offline_gps: Boolean = false,
                    var on_demand_rest_url: String?,
                    var shop_enabled: Boolean?,
                    var on_demand_enabled: Boolean?,
                    var inactive: Boolean = false) {

    /**
     * Only the name is returned, so two customers with equal names print alike yet still compare
     * unequal.
     */
    override fun toString(): String {
        return name
    }
}

/*
 * Data holder for a device report in which every field is nullable, so a request missing any value
 * still builds an object, and each field must be null-checked before use.
 */
package de.telbezo.ticketprinter.restapi.entities

/**
 * active_tariff_versions_ids holds any number of ids as one String, so its format is set by
 * whoever fills and reads it; storage and RAM sizes are Long while display metrics are Int.
 */
data class DeviceInfoRequest(var device_id: String?,
                                  var customer_id: Int?,
                                  var version_code: Int?,
                                  var version_name: String?,
                                  var active_version_id: Int?,
                                  var active_tariff_versions_ids: String?,
                                  var android_sdk: Int?,
                                  var android_release: String?,
                                  var manufacturer: String?,
                                  var brand: String?,
                                  var model: String?,
                                  var total_internal_storage: Long?,
                                  var total_external_storage: Long?,
                                  var free_internal_storage: Long?,
                                  var free_external_storage: Long?,
                                  var total_ram: Long?,
                                  var display_height: Int?,
                                  var display_width: Int?,
                                  var display_density_dpi: Int?)

/*
 * Persists ticket sales through the DAOs of one BconnDatabase and pushes them to whichever remote
 * targets the customer row enables: AzureRestService, a customer FTP server fed with a
 * semicolon-separated CSV file, and AwsWebRestService. The insert and update overloads write rows
 * inside GlobalScope coroutines, and some of them then call upload. upload reads the user, device
 * and customer rows and does no remote work at all for a test user or a test device. It runs the
 * Azure and FTP steps on the calling thread, starts the AWS step in its own coroutine (signing in
 * with the offline credentials first if nobody is logged in), and then checks whether the monthly
 * full FTP export is due. Azure rows that carry an upload id are afterwards sent as updates
 * instead of new records.
 */
package de.telbezo.ticketprinter.database.repositories

import android.content.Context

import androidx.lifecycle.LiveData

import de.telbezo.ticketprinter.auth.AwsCognitoHandler
import de.telbezo.ticketprinter.database.BconnDatabase
import de.telbezo.ticketprinter.database.dao.AwsTicketSaleDao
import de.telbezo.ticketprinter.database.dao.CustomerDao
import de.telbezo.ticketprinter.database.dao.DeviceDao
import de.telbezo.ticketprinter.database.dao.SettingDao
import de.telbezo.ticketprinter.database.dao.TicketSaleDao
import de.telbezo.ticketprinter.database.dao.UserDao
import de.telbezo.ticketprinter.database.entities.AwsTicketSale
import de.telbezo.ticketprinter.database.entities.Customer
import de.telbezo.ticketprinter.database.entities.Device
import de.telbezo.ticketprinter.database.entities.TicketSale
import de.telbezo.ticketprinter.database.relations.TicketSaleAggregation
import de.telbezo.ticketprinter.restapi.AwsWebRestService
import de.telbezo.ticketprinter.restapi.AzureRestService
import de.telbezo.ticketprinter.restapi.entities.AccountingAggregation
import de.telbezo.ticketprinter.utils.DateTimeUtils
import de.telbezo.ticketprinter.utils.SentryHelper

import java.io.BufferedInputStream
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.math.BigDecimal
import java.net.InetAddress
import java.nio.charset.Charset

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.apache.commons.csv.CSVFormat
import org.apache.commons.csv.CSVPrinter
import org.apache.commons.net.ftp.FTP
import org.apache.commons.net.ftp.FTPClient
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

/**
 * Each instance builds its own BconnDatabase from the given context and keeps its DAOs. All read
 * methods call the DAOs directly on the caller's thread.
 */
class TicketSaleRepository(context: Context) {
    // Verbindung zur Datenbank
    private lateinit var ticketSaleDao: TicketSaleDao
    private lateinit var awsTicketSaleDao: AwsTicketSaleDao
    private lateinit var customerDao: CustomerDao
    private lateinit var userDao: UserDao
    private lateinit var deviceDao: DeviceDao
    private lateinit var settingDao: SettingDao

    /**
     * Both CSV exports write to filesDir plus customer.ftp_sales_filename, so the monthly export
     * and the full export overwrite the same local file.
     */
    private lateinit var filesDir: String

    init {
        val database = BconnDatabase(context)
        ticketSaleDao = database.TicketSaleDao()
        awsTicketSaleDao = database.AwsTicketSaleDao()
        customerDao = database.CustomerDao()
        userDao = database.UserDao()
        deviceDao = database.DeviceDao()
        settingDao = database.SettingDao()

        filesDir = context.filesDir.absolutePath
    }

    /**
     * uploadAws holds back a sale whose print_end_time is still null for three minutes after its
     * print start, so setting the end time here lets the sale go out on the next upload pass.
     */
    fun updatePrintEnd(local_id: Int, cancel: Boolean, print_end_time: DateTime, print_message: String?){
        awsTicketSaleDao.updatePrintEnd(local_id, cancel, print_end_time, print_message)
    }

    fun getSaleHistory(userId: Int?): List<AwsTicketSale>{
        return awsTicketSaleDao.getSaleHistory(userId)
    }

    fun getAll(): List<TicketSale> {
        return ticketSaleDao.getAll()
    }

    fun get(saleId: String): TicketSale? {
        return ticketSaleDao.get(saleId)
    }

    /**
     * Both rows are inserted in order inside one coroutine, and upload then runs there after a 500
     * ms pause, so it sees both rows and does not block the caller. The method returns before any
     * of this has happened.
     */
    fun insert(
        sale: TicketSale,
        awsSale: AwsTicketSale,
        offlineUsername: String?,
        offlinePassword: String?
    ) {
        GlobalScope.launch {
            ticketSaleDao.insert(sale)
            awsTicketSaleDao.insert(awsSale)
            delay(500)
            upload(offlineUsername, offlinePassword)
        }
    }

    /**
     * Only the AWS row is written and no upload is started; the row is sent when a later call
     * reaches uploadAws.
     */
    fun insert(awsSale: AwsTicketSale) {
        GlobalScope.launch {
            awsTicketSaleDao.insert(awsSale)
        }
    }

    /**
     * The Azure and FTP steps below do network and file I/O on the calling thread, which is why
     * insert and update(sales) call this from inside their coroutines.
     */
    fun upload(offlineUsername: String?, offlinePassword: String?) {
        // A missing user or device row skips everything below. A missing customer row skips every
        // upload target, yet the gated block still reaches triggerLastMonthFtpUpload, which reads
        // the customer again.
        val user = userDao.get()
        val device = deviceDao.get()
        val customer = customerDao.get()

        // Online Upload nur ausführen wenn nutzer Kein Testnutzer ist
        if (user != null && !user.is_test_user && device != null && !device.is_test_device) {
            // upload to azure
            if(customer != null && customer.enable_azure_upload == true) uploadAzure()

            // uplload to ftp
            if(customer != null && customer.enable_ftp_upload == true) uploadFtp(customer, device)

            // uploadAws is launched in a separate coroutine, so upload returns before the AWS
            // requests finish, and the monthly FTP check below can run alongside it.
            if(customer != null && customer.enable_aws_upload == true && AwsCognitoHandler().isUserLoggedIn()) {
                // upload to aws
                GlobalScope.launch {
                    uploadAws(offlineUsername, offlinePassword)
                }
            } else if(customer != null && customer.enable_aws_upload == true && !AwsCognitoHandler().isUserLoggedIn()) {
                // When AWS upload is enabled but nobody is logged in, a sign-in is tried with the
                // offline credentials, with null values replaced by empty strings. Only the
                // success callback starts uploadAws; the two failure callbacks just leave
                // breadcrumbs.
                try{
                    SentryHelper().recordDefaultBreadcrumb("Offlinelogin - Try auto login.")
                    AwsCognitoHandler().signIn(offlineUsername?: "", offlinePassword?: "", {
                        SentryHelper().recordDefaultBreadcrumb("Offlinelogin - Auto login successfull.")
                        GlobalScope.launch {
                            uploadAws(offlineUsername, offlinePassword)
                        }
                    }, {
                        SentryHelper().recordDefaultBreadcrumb("Offlinelogin - Auto login error.")
                    },{
                        SentryHelper().recordDefaultBreadcrumb("Offlinelogin - Auto login error new password.")
                    })
                }
                catch(e: Exception) {
                    // Only exceptions thrown synchronously by signIn are captured here; failures
                    // reported through the callbacks leave only a breadcrumb.
                    SentryHelper().capture(e)
                }
            }

            // check if need to upload last full month (only for customers with upload)
            triggerLastMonthFtpUpload()
        }
    }

    /**
     * Exports every local sale, not just the current month. The remote name has no month part,
     * unlike uploadFtp, and the summup column stays empty. Exceptions from writing or transferring
     * are not caught here: triggerLastMonthFtpUpload reports them to Sentry, and uploadAll catches
     * them.
     */
    private fun uploadFtpAll(customer: Customer, device: Device?) {
        val userFtpUpSale = ticketSaleDao.getAll()

        val localFileName = filesDir + "/" + customer.ftp_sales_filename

        val outputStream = FileOutputStream(localFileName)
        // The file is written in CP1250 with ';' as delimiter and a 35-column header. Every
        // printRecord call below must list its values in exactly that column order, or the columns
        // shift.
        val outputStreamWriter = OutputStreamWriter(outputStream, Charset.forName("CP1250"))
        val writer = CSVPrinter(
            outputStreamWriter, CSVFormat.DEFAULT.withDelimiter(';').withHeader(
                "id",
                "LINIE",
                "FAHRT",
                "EINSTIEG",
                "AUSSTIEG",
                "AUSSENSTELLE",
                "DATUM\t",
                "STUNDE",
                "MINUTE",
                "ABRECHMONAT",
                "ABRECHJAHR",
                "ANZAHLKARTEN",
                "GATTUNG",
                "TARIFGEBIET",
                "BETRAG",
                "FAHRER",
                "VERKAUFSID",
                "STORNOBELEGNUMMER",
                "stornokz",
                "druckernummer",
                "Fahrername",
                "tarif",
                "kartenname",
                "startort",
                "zielort",
                "gueltig",
                "datumzeit",
                "kart",
                "kundennummer",
                "extra",
                "vWabe",
                "nWabe",
                "uploadid",
                "summup",
                "uploaddate"
            )
        )

        // All time fields come from the sale time converted to the Europe/Madrid zone, including
        // booking month and year. So a sale at 23:30 UTC on a month's last day is booked in the
        // next month when Madrid is one or two hours ahead.
        userFtpUpSale.forEach { sale ->
            val saleDate = sale.sale_time.withZone(DateTimeZone.forID("Europe/Madrid"))

            val dateTime = DateTimeFormat.forPattern("dd.MM.yyyy HH:mm:ss").print(saleDate)
            val date = DateTimeFormat.forPattern("dd.MM.yyyy").print(saleDate)
            val bookingMonth = saleDate.monthOfYear
            // substring(2) keeps the last two digits of the year: a year ending in 07 gives "07",
            // which toInt writes as 7.
            val bookingYear = saleDate.year.toString().substring(2)

            // AUSSENSTELLE is always 0 and ANZAHLKARTEN always 1, while the real ticket_count goes
            // to the kart column. gueltig falls back to the sale date when valid_to is null.
            // ROUND_UP rounds the price away from zero to two decimals: 2.301 becomes 2.31 and 2.3
            // becomes 2.30.
            writer.printRecord(
                sale.local_id,
                sale.line_id,
                sale.trip_nr,
                sale.location_from_id,
                sale.location_to_id,
                0,
                date,
                saleDate.hourOfDay,
                saleDate.minuteOfHour,
                bookingMonth,
                bookingYear.toInt(),
                1,
                sale.ticket_type_id,
                sale.tariff_zone_id,
                sale.price.setScale(2, BigDecimal.ROUND_UP).toString(),
                sale.user_id,
                sale.sale_id,
                sale.cancellation_document,
                sale.cancellation_time?.withZone(DateTimeZone.forID("Europe/Madrid")),
                sale.printer_id,
                sale.username,
                sale.tariff_name,
                sale.ticket_name,
                sale.location_from_name,
                sale.location_to_name,
                if (sale.valid_to != null) sale.valid_to else date,
                dateTime,
                sale.ticket_count,
                "",
                if (sale.comb_alternative != null) "Über " + sale.comb_alternative else "",
                sale.comb_from,
                sale.comb_to,
                sale.azure_upload_id,
                "",
                sale.azure_upload_time?.let {
                    // uploaddate is the Azure upload time in Madrid time, or an empty field if the
                    // sale was never sent to Azure.
                    DateTimeFormat.forPattern("dd.MM.yyyy HH:mm:ss").print(
                        it.withZone(DateTimeZone.forID("Europe/Madrid"))
                    )
                } ?: ""
            )
        }

        // Closing the printer also closes the writer and file stream underneath, so the file is
        // complete on disk before ftpUp reads it back.
        writer.flush()
        writer.close()

        // upload to customer specific ftp
        if (device?.printer_id != null) {
            // Null FTP settings become empty strings rather than stopping the export. Without a
            // device printer_id the file is written but never sent.
            val ftpHost = customer.ftp_host ?: ""
            val ftpUser = customer.ftp_user ?: ""
            val ftpPassword = customer.ftp_password ?: ""
            // With printer_id 12 and file name sales.csv the remote name is X12sales.csv.
            val remoteFileName ="X" + device.printer_id + customer.ftp_sales_filename
            val remoteFilePath = customer.ftp_sales_path ?: ""

            ftpUp(ftpHost, ftpUser, ftpPassword, localFileName, remoteFileName, remoteFilePath)
        }
    }

    /**
     * Runs the full export at most once for each value of getMonthYearString. The stored setting
     * is replaced only after uploadFtpAll returns without throwing, so a thrown error leaves the
     * old value and the next upload call tries again. Errors, including those from the DAO reads,
     * go to Sentry.
     */
    private fun triggerLastMonthFtpUpload() {
        try {
            val customer = customerDao.get()

            if(customer?.enable_ftp_upload == true) {
                val lastUpload = settingDao.getLastFullFtpUpload()
                val currentMonth = DateTimeUtils().getMonthYearString()

                // upload all sales to ftp once per month
                if(lastUpload == null || currentMonth != lastUpload.value) {
                    uploadFtpAll(customer, deviceDao.get())
                    settingDao.setLastFullFtpUpload(currentMonth)
                }
            }
        } catch(e: Exception) {
            SentryHelper().capture(e)
        }

    }

    /**
     * Uses the same test user and test device gate as upload but performs only the full FTP
     * export. It neither reads nor updates the monthly setting, and an exception ends the export
     * without being reported.
     */
    fun uploadAll() {
        val device = deviceDao.get()
        val customer = customerDao.get()
        val user = userDao.get()

        // Online Upload nur ausführen wenn nutzer Kein Testnutzer ist
        if (user != null && !user.is_test_user && device != null && !device.is_test_device) {
            if(customer != null && customer.enable_ftp_upload == true) {
                // upload to ftp all
                try {
                    uploadFtpAll(customer, device)
                } catch(e: Exception) {
                }
            }
        }
    }

    fun getAllAzureUploadLive(): LiveData<List<AwsTicketSale>> {
        return ticketSaleDao.getAllAzureUploadLive()
    }

    /**
     * The write runs asynchronously, and unlike update(sales) it starts no upload.
     */
    fun update(sale: TicketSale) {
        GlobalScope.launch {
            ticketSaleDao.update(sale)
        }
    }

    fun update(sales: List<AwsTicketSale>, offlineUsername: String?, offlinePassword: String?) {
        // One coroutine: the upload must read the rows after they are updated.
        GlobalScope.launch { awsTicketSaleDao.update(sales); upload(offlineUsername, offlinePassword) }
    }

    /**
     * Each read of this property queries the DAO again, on the caller's thread.
     */
    val lastLocalId: Int get() {
        return ticketSaleDao.getLastLocalId()
    }

    fun getLast(): TicketSale? {
        return ticketSaleDao.getLast()
    }

    fun getLastAwsSale(): AwsTicketSale? {
        return awsTicketSaleDao.getLastSale()
    }

    /**
     * The range is whatever start and end the caller passes. A null userId selects the DAO
     * overload without a user filter.
     */
    fun getTodaysSalesAggregation(start: DateTime, end: DateTime, userId: Int?): List<TicketSaleAggregation> {
        return if (userId != null) ticketSaleDao.getBetweenSalesAggregation(start, end, userId)
        else ticketSaleDao.getBetweenSalesAggregation(start, end)
    }

    /**
     * This mirrors getTodaysSalesAggregation for cancellations: a null userId means no user
     * filter.
     */
    fun getTodaysCancellationsAggregation(start: DateTime, end: DateTime, userId: Int?): List<TicketSaleAggregation> {
        return if (userId != null) ticketSaleDao.getBetweenCancellationsAggregation(start, end, userId)
        else ticketSaleDao.getBetweenCancellationsAggregation(start, end)
    }

    /**
     * upload runs first and blocks for its Azure and FTP steps, but its AWS step is a separate
     * coroutine and may still be sending sales when the accounting request below goes out. The
     * method returns null whenever the response is not successful.
     */
    fun getSalesAccountingAggregationService(saleMoth: Int, saleYear: Int, offlineUsername: String?, offlinePassword: String?) : List<AccountingAggregation>? {
        this.upload(offlineUsername, offlinePassword)

        val response = AwsWebRestService.getTicketSaleAccountingService(saleMoth, saleYear)
        return if(response.isSuccessfull) return response.data else null
    }

    /**
     * Rows without azure_upload_id are created with saveTicketSales, and rows that have one are
     * sent again with updateTicketSales. On success the returned lfdnr and the current UTC time
     * are stored. A failed response leaves the row unchanged, and the loop moves on to the next
     * sale.
     */
    private fun uploadAzure() {
        val userSalesUpload = ticketSaleDao.getAllAzureUpload()
        userSalesUpload.forEach { sale ->
            if(sale.azure_upload_id == null) {
                val response = AzureRestService.saveTicketSales(sale)

                if (response.isSuccessfull) {
                    sale.azure_upload_id = response.data?.lfdnr
                    sale.azure_upload_time = DateTime(DateTimeZone.UTC)
                    // The database write is launched separately, so uploadAzure can return before
                    // the new ids are saved.
                    GlobalScope.launch { ticketSaleDao.update(sale) }
                }
            }
            else {
                val response = AzureRestService.updateTicketSales(sale)

                if (response.isSuccessfull) {
                    sale.azure_upload_id = response.data?.lfdnr
                    sale.azure_upload_time = DateTime(DateTimeZone.UTC)
                    GlobalScope.launch { ticketSaleDao.update(sale) }
                }
            }
        }
    }

    /**
     * Returns at once when no user is logged in or the customer row or its customer_id is missing.
     * Otherwise it posts each pending row together with that customer_id.
     */
    internal fun uploadAws(offlineUsername: String?, offlinePassword: String?) {
        if(AwsCognitoHandler().isUserLoggedIn() == false) return

        val customer = customerDao.get()
        val customerId = customer?.customer_id ?: return
        val userSalesUpload = awsTicketSaleDao.getAllToUpload()
        // While print_end_time is null, a sale is skipped if less than 1000*60*3 = 180000 ms have
        // passed since print_start_time. A null start time counts as 0, so the difference is huge
        // and the sale is sent.
        userSalesUpload.forEach { sale ->
            if(sale.print_end_time == null && DateTimeUtils().currentGermanTime().millis - (sale.print_start_time?.millis
                    ?: 0) < 1000 * 60 * 3) {
                // force wait 3 minutes until print routine is finished
                return@forEach
            }
            val response = AwsWebRestService.postTicketSale(sale, customerId)

            // A successful response that carries no upload_id leaves the row's upload fields
            // untouched, and the loop continues.
            if (response.isSuccessfull) {
                val uploadId = response.data?.upload_id
                if(uploadId != null) {
                    sale.upload_id = uploadId.toInt()
                    sale.upload_time = DateTime(DateTimeZone.UTC)
                    // The update runs in its own coroutine, after the field changes on the same
                    // object it writes.
                    GlobalScope.launch { awsTicketSaleDao.update(sale) }
                }
            }
            else {
                // stop uploading on the first failed request
                return
            }
        }
    }

    /**
     * Exports only the sales between DateTimeUtils' first and last day of the current month and
     * fills summup with sumup_transaction_code. Errors during the transfer are caught and dropped,
     * but errors while writing the CSV propagate through upload to its caller.
     */
    private fun uploadFtp(customer: Customer, device: Device?) {
        val firstDayCurrentMonthUtc = DateTimeUtils().firstDayOfCurrentMonth()
        val lastDayCurrentMonthUtc = DateTimeUtils().lastDayOfCurrentMonth()

        val userFtpUpSaleCurrentMonth = ticketSaleDao.getBetween(firstDayCurrentMonthUtc, lastDayCurrentMonthUtc)
        val localFileName = filesDir + "/" + customer.ftp_sales_filename

        val outputStream = FileOutputStream(localFileName)
        val outputStreamWriter = OutputStreamWriter(outputStream, Charset.forName("CP1250"))
        val writer = CSVPrinter(
            outputStreamWriter, CSVFormat.DEFAULT.withDelimiter(';').withHeader(
                "id",
                "LINIE",
                "FAHRT",
                "EINSTIEG",
                "AUSSTIEG",
                "AUSSENSTELLE",
                "DATUM\t",
                "STUNDE",
                "MINUTE",
                "ABRECHMONAT",
                "ABRECHJAHR",
                "ANZAHLKARTEN",
                "GATTUNG",
                "TARIFGEBIET",
                "BETRAG",
                "FAHRER",
                "VERKAUFSID",
                "STORNOBELEGNUMMER",
                "stornokz",
                "druckernummer",
                "Fahrername",
                "tarif",
                "kartenname",
                "startort",
                "zielort",
                "gueltig",
                "datumzeit",
                "kart",
                "kundennummer",
                "extra",
                "vWabe",
                "nWabe",
                "uploadid",
                "summup",
                "uploaddate"
            )
        )

        userFtpUpSaleCurrentMonth.forEach { sale ->
            val saleDate = sale.sale_time.withZone(DateTimeZone.forID("Europe/Madrid"))

            val dateTime = DateTimeFormat.forPattern("dd.MM.yyyy HH:mm:ss").print(saleDate)
            val date = DateTimeFormat.forPattern("dd.MM.yyyy").print(saleDate)
            val bookingMonth = saleDate.monthOfYear
            val bookingYear = saleDate.year.toString().substring(2)

            writer.printRecord(
                sale.local_id,
                sale.line_id,
                sale.trip_nr,
                sale.location_from_id,
                sale.location_to_id,
                0,
                date,
                saleDate.hourOfDay,
                saleDate.minuteOfHour,
                bookingMonth,
                bookingYear.toInt(),
                1,
                sale.ticket_type_id,
                sale.tariff_zone_id,
                sale.price.setScale(2, BigDecimal.ROUND_UP).toString(),
                sale.user_id,
                sale.sale_id,
                sale.cancellation_document,
                sale.cancellation_time?.withZone(DateTimeZone.forID("Europe/Madrid")),
                sale.printer_id,
                sale.username,
                sale.tariff_name,
                sale.ticket_name,
                sale.location_from_name,
                sale.location_to_name,
                if (sale.valid_to != null) sale.valid_to else date,
                dateTime,
                sale.ticket_count,
                "",
                if (sale.comb_alternative != null) "Über " + sale.comb_alternative else "",
                sale.comb_from,
                sale.comb_to,
                sale.azure_upload_id,
                sale.sumup_transaction_code,
                sale.azure_upload_time?.let {
                    DateTimeFormat.forPattern("dd.MM.yyyy HH:mm:ss").print(
                        it.withZone(DateTimeZone.forID("Europe/Madrid"))
                    )
                } ?: ""
            )
        }

        writer.flush()
        writer.close()

        // upload to customer specific ftp
        if (device?.printer_id != null) {
            try {
                val ftpHost = customer.ftp_host ?: ""
                val ftpUser = customer.ftp_user ?: ""
                val ftpPassword = customer.ftp_password ?: ""
                // The MMyy of the month's first day sits between the printer id and the file name:
                // printer_id 12 gives X12, then two month digits and two year digits, then
                // ftp_sales_filename.
                val remoteFileName =
                    "X" + device.printer_id + DateTimeFormat.forPattern("MMyy")
                        .print(firstDayCurrentMonthUtc) + customer.ftp_sales_filename
                val remoteFilePath = customer.ftp_sales_path ?: ""

                ftpUp(ftpHost, ftpUser, ftpPassword, localFileName, remoteFileName, remoteFilePath)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Connects, logs in and changes into uploadPath, then stores the local file under filename in
     * binary, passive mode. The finally block disconnects on every path, and any exception still
     * propagates to the caller.
     */
    private fun ftpUp(host: String, userName: String, password: String, filepath: String, filename: String, uploadPath: String) {
        val ftpClient = FTPClient()
        try {
            ftpClient.connect(InetAddress.getByName(host))
            ftpClient.login(userName, password)
            ftpClient.changeWorkingDirectory(uploadPath)

            // replyString holds the reply to changeWorkingDirectory, the last command sent. If
            // that reply does not contain 250, nothing is stored and the connection is just
            // closed.
            val replyString = ftpClient.replyString
            if (replyString.contains("250")) {
                ftpClient.setFileType(FTP.BINARY_FILE_TYPE)
                val buffIn = BufferedInputStream(FileInputStream(filepath))
                ftpClient.enterLocalPassiveMode()
                ftpClient.storeFile(filename, buffIn)
                buffIn.close()
                ftpClient.logout()
            }
        } finally {
            if (ftpClient.isConnected) ftpClient.disconnect()
        }
    }
}

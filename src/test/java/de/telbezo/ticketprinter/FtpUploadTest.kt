package de.telbezo.ticketprinter

import de.telbezo.ticketprinter.database.repositories.TicketSaleRepository
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockftpserver.fake.FakeFtpServer
import org.mockftpserver.fake.UserAccount
import org.mockftpserver.fake.filesystem.DirectoryEntry
import org.mockftpserver.fake.filesystem.FileEntry
import org.mockftpserver.fake.filesystem.UnixFakeFileSystem
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.nio.charset.Charset
import java.nio.file.Files

/**
 * Job: the FTP upload of sales, for a customer who enables it. The example's customer, with FTP on, is served
 * by a replacement server of this test; the customer's FTP server is played on this machine (port 21, the
 * FTP client's port) by MockFtpServer.
 */
@RunWith(RobolectricTestRunner::class)
class FtpUploadTest {
    @Test
    fun aCashSaleIsUploadedToTheCustomersFtpServerAsTheMonthsCsvAndTheFullExport() {
        val data = Files.createTempDirectory("ftpdata").toFile()
        File("stubs/server/data").copyRecursively(data)
        val customer = File(data, "customer.json")
        customer.writeText(customer.readText().replace(""""enable_ftp_upload": false, "ftp_host": null, "ftp_user": null, "ftp_password": null, "ftp_sales_path": null, "ftp_sales_filename": null""",
            """"enable_ftp_upload": true, "ftp_host": "127.0.0.1", "ftp_user": "verkauf", "ftp_password": "geheim", "ftp_sales_path": "/sales", "ftp_sales_filename": "sales.csv""""))
        // Without the Azure upload, no sale has an upload time.
        customer.writeText(customer.readText().replace(""""enable_azure_upload": true""", """"enable_azure_upload": false"""))
        val server = StoppableServer("ftp", data.path).apply { start() }
        val ftp = FakeFtpServer().apply {
            serverControlPort = 21
            addUserAccount(UserAccount("verkauf", "geheim", "/"))
            fileSystem = UnixFakeFileSystem().apply { add(DirectoryEntry("/sales")) }
        }
        try {
            ftp.start()
            val paper = SaleDriver.bluetoothPrinter()
            val activity = AppDriver.loginToMain()
            AppDriver.selectTrip(activity)
            SaleDriver.chooseTo(activity, "Klinikum")
            SaleDriver.tap(activity, R.id.ticket_sale_button_1)
            AppDriver.clickText(activity, "Bar")
            // Printer 7: X7<MMyy>sales.csv holds the month's sales (sent at each upload), X7sales.csv all sales (once a month).
            val month = "/sales/X7" + DateTimeFormat.forPattern("MMyy").print(DateTime.now(DateTimeZone.UTC)) + "sales.csv"
            fun csv(file: String) = (ftp.fileSystem.getEntry(file) as FileEntry?)?.createInputStream()?.readBytes()
                ?.toString(Charset.forName("CP1250"))?.lines()?.filter { it.isNotEmpty() } ?: emptyList()
            assertTrue(AppDriver.idleUntil(20.0) { SaleDriver.printed(paper).size == 1 && csv(month).size == 2 })
            val sale = TicketSaleRepository(activity).getLast()!!
            assertTrue(csv(month)[0], csv(month)[0].startsWith("id;LINIE;FAHRT;EINSTIEG;AUSSTIEG"))
            assertEquals(listOf("1", "10", "101", "101", "104"), csv(month)[1].split(";").take(5))
            assertTrue(csv(month)[1], ";3.10;1;${sale.sale_id};" in csv(month)[1] && ";Einzelfahrt Erwachsene;Hauptbahnhof;Klinikum;" in csv(month)[1])
            assertTrue(csv(month)[1], csv(month)[1].endsWith(";"))
            assertEquals(csv(month)[0], csv("/sales/X7sales.csv")[0])
        } finally {
            ftp.stop()
            server.stop()
        }
    }
}

/*
 * Publishes printer state to observers as LiveData: connection status starting as DISCONNECTED,
 * printer name starting as null, and a print-running flag that has no value until first set. Each
 * setter uses postValue, so updates may come from background threads and reach observers on the
 * main thread.
 */
package de.telbezo.ticketprinter.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import de.telbezo.ticketprinter.enums.PrinterConnectionStatus

class PrinterViewModel (application: Application): AndroidViewModel(application) {

    val printerConnectionStatus = MutableLiveData(PrinterConnectionStatus.DISCONNECTED)
    val printerName = MutableLiveData<String>(null)
    val printRunning = MutableLiveData<Boolean>()

    fun setPrinterConnectionStatus(status: PrinterConnectionStatus){
        printerConnectionStatus.postValue(status)
    }

    fun setPrinterName(name: String?){
        printerName.postValue(name)
    }

    fun setPrintRunning(isRunning: Boolean){
        printRunning.postValue(isRunning)
    }
}

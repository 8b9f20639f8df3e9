/*
 * Keeps a LiveData flag, false at start, that tells observers whether login inputs are locked;
 * setLockInputs posts it, so any thread may change it.
 */
package de.telbezo.ticketprinter.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class LoginViewModel(application: Application) : AndroidViewModel(application) {
    val lockInputs = MutableLiveData(false)

    fun setLockInputs(value: Boolean){
        lockInputs.postValue(value)
    }

}

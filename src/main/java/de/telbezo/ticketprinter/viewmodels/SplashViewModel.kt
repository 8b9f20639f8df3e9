/*
 * Holds the splash screen's message, error message and current SplashStatus as LiveData that start
 * without a value. The properties are var, so reassigning one leaves existing observers attached
 * to the old object.
 */
package de.telbezo.ticketprinter.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import de.telbezo.ticketprinter.enums.SplashStatus

class SplashViewModel (application: Application): AndroidViewModel(application) {

    var message = MutableLiveData<String>()
    var errorMessage = MutableLiveData<String>()
    var currentStatus = MutableLiveData<SplashStatus>()

}

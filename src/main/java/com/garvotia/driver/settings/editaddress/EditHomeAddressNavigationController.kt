/*
 * Broadcasts the edit-address flow's stage changes through one PublishSubject in the companion,
 * which every instance shares. Each instance method pushes one of EditHomeAddressData's preset
 * instances. Observers get the stream through observeEditHomeNumberNavigation, and a
 * PublishSubject delivers only events emitted after they subscribe.
 */
package com.garvotia.driver.settings.editaddress

import com.garvotia.driver.helpers.RxHelper
import rx.Observable
import rx.subjects.PublishSubject

class EditHomeAddressNavigationController {

    fun editHomeAddressStart() {
        editHomeAddressNavigationSubject.onNext(EditHomeAddressData.starting)
    }

    fun editHomeAddressSuccess() {
        editHomeAddressNavigationSubject.onNext(EditHomeAddressData.success)
    }

    fun editHomeAddressSuccessfulVerification() {
        editHomeAddressNavigationSubject.onNext(EditHomeAddressData.successful_verification)
    }

    companion object {
        @JvmField
        val editHomeAddressNavigationSubject: PublishSubject<EditHomeAddressData> = PublishSubject.create<EditHomeAddressData>()

        @JvmStatic
        fun observeEditHomeNumberNavigation(): Observable<EditHomeAddressData> {
            RxHelper.renewIfTerminated(editHomeAddressNavigationSubject)
            // asObservable hides the subject, so subscribers cannot push events themselves.
            return editHomeAddressNavigationSubject.asObservable()
        }
    }
}

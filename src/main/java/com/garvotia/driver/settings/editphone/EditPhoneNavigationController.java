/*
 * Publishes edit-phone navigation steps as EditPhoneData on one static subject, shared by every
 * instance, which observeEditPhoneNavigation exposes to subscribers. Each editPhoneNext variant
 * first passes the pending number through phoneNumberHelper.toTenDigits. editPhoneStart and
 * editPhoneCompleted send fixed values.
 */
package com.garvotia.driver.settings.editphone;

import com.garvotia.driver.helpers.PhoneNumberHelper;
import com.garvotia.driver.helpers.RxHelper;

import rx.Observable;
import rx.subjects.PublishSubject;

public class EditPhoneNavigationController {
    /**
     * A PublishSubject delivers only to current subscribers, so any step sent before something
     * subscribes is lost.
     */
    public static PublishSubject<EditPhoneData> editPhoneNavigationSubject = PublishSubject.create();
    public final PhoneNumberHelper phoneNumberHelper;

    public EditPhoneNavigationController(PhoneNumberHelper phoneNumberHelper) {
        this.phoneNumberHelper = phoneNumberHelper;
    }

    public static Observable<EditPhoneData> observeEditPhoneNavigation() {
        RxHelper.renewIfTerminated(editPhoneNavigationSubject);
        // asObservable hides the subject, so subscribers cannot push events into it.
        return editPhoneNavigationSubject.asObservable();
    }

    public void editPhoneCompleted() {
        editPhoneNavigationSubject.onNext(EditPhoneData.completed);
    }

    public void editPhoneNext(String pendingPhoneNumber, String formatString) {
        editPhoneNavigationSubject.onNext(new EditPhoneData(phoneNumberHelper.toTenDigits(pendingPhoneNumber), formatString));
    }

    public void editPhoneNext(String pendingPhoneNumber, EditPhoneData.Error error) {
        editPhoneNavigationSubject.onNext(new EditPhoneData(phoneNumberHelper.toTenDigits(pendingPhoneNumber), error));
    }

    public void editPhoneNext(String pendingPhoneNumber) {
        editPhoneNavigationSubject.onNext(new EditPhoneData(phoneNumberHelper.toTenDigits(pendingPhoneNumber)));
    }

    public void editPhoneStart() {
        editPhoneNavigationSubject.onNext(EditPhoneData.starting);
    }

}

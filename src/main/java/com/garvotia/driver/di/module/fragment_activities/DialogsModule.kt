/*
 * Declares Dagger Android injectors for six dialog and bottom-sheet types, each with its own
 * generated subcomponent, so every one of them can have its members injected. The module holds no
 * state. Each abstract method only tells the annotation processor which type to build an injector
 * for, and Dagger keys that injector by the return type rather than the method name. Adding a new
 * sheet means adding another annotated method that returns its type.
 */
package com.garvotia.driver.di.module.fragment_activities

import com.garvotia.driver.availability.v2.ClockInRestrictionBottomSheet
import com.garvotia.driver.neon.account.personalinfov2.editAddress.statePicker.StatePickerActionSheet
import com.garvotia.driver.neon.announcement.fullscreen.view.FullscreenMessageDialog
import com.garvotia.driver.tasks.shopAndPay.incorrectItem.SNPIncorrectItemBottomSheet
import com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderPreviewActionSheet.SNPOrderPreviewActionSheet
import com.garvotia.driver.translation.translationIntro.TranslationIntroActionSheet
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DialogsModule {

    @ContributesAndroidInjector
    abstract fun bindInterstialDialog(): FullscreenMessageDialog

    @ContributesAndroidInjector
    abstract fun bindTranslationIntroActionSheet(): TranslationIntroActionSheet

    @ContributesAndroidInjector
    abstract fun bindStatePickerActionSheet(): StatePickerActionSheet

    @ContributesAndroidInjector
    abstract fun bindClockInRestrictionBottomSheet(): ClockInRestrictionBottomSheet

    @ContributesAndroidInjector
    abstract fun bindSNPIncorrectItemBottomSheet(): SNPIncorrectItemBottomSheet

    @ContributesAndroidInjector
    abstract fun bindSNPPickupOrderPreviewSheet(): SNPOrderPreviewActionSheet
}

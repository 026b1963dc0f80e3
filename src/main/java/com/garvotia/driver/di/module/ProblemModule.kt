/*
 * Registers a set of fragment classes in Dagger's Android injector map; each method yields a
 * generated subcomponent that injects the class it returns.
 */
package com.garvotia.driver.di.module

import com.garvotia.driver.help.cancellation.view.CancelationReasonSubmitDescriptionFragment
import com.garvotia.driver.help.cancellation.view.CancellationReasonConfirmationFragment
import com.garvotia.driver.help.cancellation.view.CancellationReasonOrderIsMissingFragment
import com.garvotia.driver.help.chooseDiner.view.ProblemChooseDinerFragment
import com.garvotia.driver.help.confirmation.view.ProblemConfirmationFragment
import com.garvotia.driver.help.reason.view.ProblemReasonsFragment
import com.garvotia.driver.help.unsafeAssignment.view.UnsafeAssignmentFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ProblemModule {

    @ContributesAndroidInjector
    abstract fun bindProblemReasonsFragment(): ProblemReasonsFragment

    @ContributesAndroidInjector
    abstract fun bindProblemConfirmationFragment(): ProblemConfirmationFragment

    /**
     * Marked internal, unlike its siblings, which narrows only the Kotlin visibility of the
     * declaration. The method is never called, and injection goes through the map, so this does
     * not change how UnsafeAssignmentFragment gets injected.
     */
    @ContributesAndroidInjector
    internal abstract fun bindUnsafeAssignmentFragment(): UnsafeAssignmentFragment

    /**
     * Registers CancellationReasonOrderIsMissingFragment even though the method name orders the
     * words differently.
     */
    @ContributesAndroidInjector
    abstract fun bindCancellationReasonMissingOrderFragment(): CancellationReasonOrderIsMissingFragment

    @ContributesAndroidInjector
    abstract fun bindProblemChooseDinerFragment(): ProblemChooseDinerFragment

    /**
     * The class name CancelationReasonSubmitDescriptionFragment is spelled with one l; the method
     * must return that exact class for the key to match.
     */
    @ContributesAndroidInjector
    abstract fun bindCancelationReasonSubmitDescriptionFragment(): CancelationReasonSubmitDescriptionFragment

    @ContributesAndroidInjector
    abstract fun bindCancellationReasonConfirmationFragment(): CancellationReasonConfirmationFragment
}

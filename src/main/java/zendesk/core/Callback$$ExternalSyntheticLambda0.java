/*
 * Runs one of nine deferred actions chosen by an integer id. Each action reads its two arguments
 * from f$0 and f$1 and casts them to the types it needs. The actions deliver a Callback result,
 * rerun a camera permission handler and register a camera listener, hide a selfie overlay, resume
 * a coroutine continuation, complete a select timeout, pass an entry to a message log, announce a
 * banner message for accessibility, or animate a message receipt. Instances are built either with
 * an id and two objects, or with the overlay constructor that fixes the id at 2.
 */
package zendesk.core;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.compose.ui.Actual_androidKt$$ExternalSyntheticLambda0;
import com.jalrador.sdk2.camera.CameraController;
import com.jalrador.sdk2.inquiry.selfie.CameraScreenRunner;
import com.jalrador.sdk2.inquiry.selfie.CameraScreenRunner$$ExternalSyntheticLambda19;
import com.jalrador.sdk2.inquiry.selfie.databinding.Pi2OldSelfieOverlayBinding;
import com.jalrador.sdk2.inquiry.selfie.view.OldSelfieOverlayView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.android.HandlerContext;
import kotlinx.coroutines.rx2.SchedulerCoroutineDispatcher;
import kotlinx.coroutines.selects.OnTimeout;
import kotlinx.coroutines.selects.SelectImplementation;
import kotlinx.coroutines.selects.SelectInstance;
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView;
import zendesk.messaging.android.internal.model.MessageLogEntry;
import zendesk.ui.android.common.connectionbanner.ConnectionBannerView;
import zendesk.ui.android.conversation.receipt.MessageReceiptPosition;
import zendesk.ui.android.conversation.receipt.MessageReceiptView;

// Shared runnable; $r8$classId selects which deferred action runs.
public final /* synthetic */ class Callback$$ExternalSyntheticLambda0 implements Runnable {
    /**
     * Chooses the branch in run: ids 0 to 7 have their own case, and any other value runs the
     * receipt animation.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * First argument; its type depends on the id, for example a Callback for 0 or a
     * CancellableContinuationImpl for 3 and 4.
     */
    public final /* synthetic */ Object f$0;
    /**
     * Second argument, which is the value or the partner object that the chosen action works with.
     */
    public final /* synthetic */ Object f$1;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                ((Callback) this.f$0).success(this.f$1);
                break;
            case 1:
                CameraScreenRunner runner = (CameraScreenRunner) this.f$0;
                CameraController controller = (CameraController) this.f$1;
                // The permission handler is optional; when it is null, only the camera state
                // listener is registered.
                Function0<Unit> function0 = runner.permissionChangedHandler;
                if (function0 != null) {
                    function0.invoke();
                }
                runner.registerCameraStateListener(controller);
                break;
            case 2:
                Pi2OldSelfieOverlayBinding binding = (Pi2OldSelfieOverlayBinding) this.f$0;
                Function0 onComplete = (Function0) this.f$1;
                // onComplete runs only once the blinds hide animation ends, because it is attached
                // as the end action.
                OldSelfieOverlayView.animateHide(binding.blindsView, 80L).withEndAction(new Actual_androidKt$$ExternalSyntheticLambda0(8, onComplete));
                break;
            case 3:
                CancellableContinuationImpl cancellableContinuation = (CancellableContinuationImpl) this.f$0;
                HandlerContext handlerContext = (HandlerContext) this.f$1;
                Unit unit = Unit.INSTANCE;
                // Resumes the continuation with Unit, passing the HandlerContext so that
                // resumeUndispatched can skip a second dispatch onto that same dispatcher.
                cancellableContinuation.resumeUndispatched(handlerContext, unit);
                break;
            case 4:
                CancellableContinuationImpl cancellableContinuation2 = (CancellableContinuationImpl) this.f$0;
                Unit unit2 = Unit.INSTANCE;
                SchedulerCoroutineDispatcher schedulerCoroutineDispatcher = (SchedulerCoroutineDispatcher) this.f$1;
                // Does the same as case 3, for a continuation on an Rx scheduler dispatcher.
                cancellableContinuation2.resumeUndispatched(schedulerCoroutineDispatcher, unit2);
                break;
            case 5:
                SelectInstance selectInstance = (SelectInstance) this.f$0;
                ((SelectImplementation) selectInstance).trySelectInternal((OnTimeout) this.f$1, Unit.INSTANCE);
                break;
            case 6:
                MessageLogView.$r8$lambda$eXbOFBJ1Z29ibeoKoFpoa2hrDA4((MessageLogView) this.f$0, (MessageLogEntry.MessageContainer) this.f$1);
                break;
            case 7:
                ConnectionBannerView view = (ConnectionBannerView) this.f$0;
                String announcement = (String) this.f$1;
                // checkNotNullParameter throws before anything is announced if either argument is
                // null.
                Intrinsics.checkNotNullParameter(view, "this$0");
                Intrinsics.checkNotNullParameter(announcement, "$accessibilityAnnouncement");
                view.label.announceForAccessibility(announcement);
                break;
            default:
                // Every id outside 0 to 7 lands here, including 8.
                final ImageView imageView = (ImageView) this.f$0;
                MessageReceiptView messageReceiptView = (MessageReceiptView) this.f$1;
                Intrinsics.checkNotNullParameter(imageView, "$this_apply");
                Intrinsics.checkNotNullParameter(messageReceiptView, "this$0");
                // 0 is View.VISIBLE, so the receipt icon is shown first.
                imageView.setVisibility(0);
                final TextView textView = messageReceiptView.labelText;
                // Cancels any fade still running on the label so that the new fade starts from
                // alpha 0.
                textView.animate().cancel();
                textView.setAlpha(0.0f);
                // 4 is View.INVISIBLE, so the label is hidden but keeps its layout space.
                textView.setVisibility(4);
                // Fades the label from 0 to 1 over 300 ms, then runs an end action built from the
                // label with tag 2.
                textView.animate().alpha(1.0f).setDuration(300L).withEndAction(new CameraScreenRunner$$ExternalSyntheticLambda19(textView, 2)).start();
                // Only the OUTBOUND_SENDING position scales the icon up; every other position
                // makes the label visible at once so that its fade can be seen.
                if (messageReceiptView.rendering.state.messageReceiptPosition == MessageReceiptPosition.OUTBOUND_SENDING) {
                    messageReceiptView.animateIconScaleUp();
                    break;
                } else {
                    textView.setVisibility(0);
                    break;
                }
        }
    }

    /**
     * Fixes the id at 2 and keeps the binding and the completion callback as the two arguments.
     */
    public /* synthetic */ Callback$$ExternalSyntheticLambda0(OldSelfieOverlayView oldSelfieOverlayView, Pi2OldSelfieOverlayBinding pi2OldSelfieOverlayBinding, Function0 function0) {
        this.$r8$classId = 2;
        this.f$0 = pi2OldSelfieOverlayBinding;
        this.f$1 = function0;
    }

    /**
     * The caller's objects must match the casts of the case that the id selects, or run throws a
     * ClassCastException.
     */
    public /* synthetic */ Callback$$ExternalSyntheticLambda0(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }
}

/*
 * Holds a modal dialog's settings in one serializable object that ModalDialogFragment reads.
 * Several getters and setters are aliases over the same few fields: title/titleRes,
 * description/messageRes, and confirm/positive/first all read or write one field each, so the last
 * write wins. Actions are stored as Runnable, and the Kotlin Function0 accessors convert on every
 * call. The actions are transient, so a config that has been serialized and read back has none,
 * and its buttons then only dismiss.
 */
package dialog;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * What the modal dialog shows: a title, a message, up to three buttons and what each does. The
 * first button confirms, the second cancels; a button without text is not shown. The actions
 * travel with the dialog's arguments but are not saved with them.
 */
public final class ModalDialogConfig implements Serializable {
    /**
     * String resource id of the title; 0 means no title, and the fragment hides it.
     */
    private int titleRes;
    private int messageRes;
    /**
     * Literal text; when non-null it is shown instead of messageRes.
     */
    private String message;
    /**
     * Button texts are string resource ids, and 0 hides that button.
     */
    private int confirmRes;
    private int cancelRes;
    private int thirdButton;
    /**
     * Starts as true, so the dialog can be cancelled unless this is turned off.
     */
    private boolean cancelable = true;
    private transient Runnable confirmAction;
    private transient Runnable cancelAction;
    private transient Runnable thirdAction;

    public ModalDialogConfig() {
    }

    /**
     * The constructor Kotlin's default arguments lead to. Its only callers leave every parameter at
     * its default (mask 0x00FFFFFF).
     */
    public ModalDialogConfig(Object p0, int p1, Object p2, int p3, Object p4, int p5, Object p6, int p7, Object p8,
            int p9, Object p10, int p11, Object p12, int p13, boolean p14, boolean p15, int p16, int p17, Object p18,
            Object p19, Object p20, Object p21, Object p22, Object p23, int mask, DefaultConstructorMarker marker) {
        // Every argument, the mask included, is ignored, so the result is the same as a config
        // made with no arguments.
        this();
    }

    private static Runnable runnable(Function0<Unit> action) {
        // A null Kotlin function becomes a null Runnable, so the fragment sees no action instead
        // of an empty one.
        return action == null ? null : action::invoke;
    }

    private static Function0<Unit> function(Runnable action) {
        // Builds a new wrapper on every call, so two reads of the same action return different
        // Function0 objects.
        return action == null ? null : () -> {
            action.run();
            return Unit.INSTANCE;
        };
    }

    public int getTitleRes() {
        return titleRes;
    }

    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    public int getTitle() {
        return titleRes;
    }

    public void setTitle(int titleRes) {
        this.titleRes = titleRes;
    }

    public int getMessageRes() {
        return messageRes;
    }

    public void setMessageRes(int messageRes) {
        this.messageRes = messageRes;
    }

    public int getDescription() {
        return messageRes;
    }

    public void setDescription(int messageRes) {
        this.messageRes = messageRes;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getConfirmRes() {
        return confirmRes;
    }

    public void setConfirmRes(int confirmRes) {
        this.confirmRes = confirmRes;
    }

    public void setPositiveText(int confirmRes) {
        this.confirmRes = confirmRes;
    }

    public int getPositiveButtonRes() {
        return confirmRes;
    }

    public void setPositiveButtonRes(int confirmRes) {
        this.confirmRes = confirmRes;
    }

    public int getFirstButton() {
        return confirmRes;
    }

    public void setFirstButton(int confirmRes) {
        this.confirmRes = confirmRes;
    }

    public int getCancelRes() {
        return cancelRes;
    }

    public void setCancelRes(int cancelRes) {
        this.cancelRes = cancelRes;
    }

    public void setNegativeText(int cancelRes) {
        this.cancelRes = cancelRes;
    }

    public int getSecondButton() {
        return cancelRes;
    }

    public void setSecondButton(int cancelRes) {
        this.cancelRes = cancelRes;
    }

    public int getThirdButton() {
        return thirdButton;
    }

    public void setThirdButton(int thirdButton) {
        this.thirdButton = thirdButton;
    }

    public boolean getCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public Runnable getConfirmAction() {
        return confirmAction;
    }

    /**
     * setOnConfirm, setPositiveAction, setOnPositiveClick and setFirstAction all replace
     * confirmAction, so whichever runs last decides what the first button does.
     */
    public void setOnConfirm(Runnable action) {
        confirmAction = action;
    }

    public void setPositiveAction(Runnable action) {
        confirmAction = action;
    }

    /**
     * Returns null when no confirm action is set; otherwise it returns a fresh wrapper that
     * returns Unit after running it.
     */
    public Function0<Unit> getOnPositiveClick() {
        return function(confirmAction);
    }

    public void setOnPositiveClick(Function0<Unit> action) {
        confirmAction = runnable(action);
    }

    public Function0<Unit> getFirstAction() {
        return function(confirmAction);
    }

    public void setFirstAction(Function0<Unit> action) {
        confirmAction = runnable(action);
    }

    public Runnable getCancelAction() {
        return cancelAction;
    }

    public Function0<Unit> getSecondAction() {
        return function(cancelAction);
    }

    /**
     * Also the only setter for the cancel action; pass null to clear it.
     */
    public void setSecondAction(Function0<Unit> action) {
        cancelAction = runnable(action);
    }

    public Runnable getThirdButtonAction() {
        return thirdAction;
    }

    public Function0<Unit> getThirdAction() {
        return function(thirdAction);
    }

    /**
     * The third button's action is set only through this Function0 form and read back as a
     * Runnable by getThirdButtonAction.
     */
    public void setThirdAction(Function0<Unit> action) {
        thirdAction = runnable(action);
    }
}

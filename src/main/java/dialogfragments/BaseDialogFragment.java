/*
 * Builds each dialog as a plain Dialog that fills the window and styles it once the fragment
 * starts. onCreateDialog wires the Back key to the overridable onBackPressed. onStart then clears
 * the window background and the system dim, stretches the window and applies the fields a subclass
 * set beforehand. Those setters must therefore run before onStart, typically in onCreateView, or
 * they take effect only on the next start.
 */
package dialogfragments;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.obvivio.simulator.R;

import custom.CustomDialogHeader;
import utils.AppUtils;

/**
 * Base of the game's dialogs. A subclass inflates its layout in onCreateView and hands over its
 * backgroundView (the full-screen root) and dialogView (the card inside it); the window is made
 * full-screen and transparent, so the background view dims what lies behind when dimBackground is
 * set. The header shows categoryName, and Back is routed to onBackPressed.
 * Written in Java so Kotlin subclasses can use both the property and the setter spelling.
 */
public class BaseDialogFragment extends DialogFragment {

    /** Black at about 60 %, laid over the screen behind the dialog. */
    private static final int DIM_COLOR = 0x99000000;

    private View dialogView;
    private View backgroundView;
    /**
     * When set, onStart shows categoryName in it with the accent colour; when null, the header
     * step is skipped.
     */
    private CustomDialogHeader customDialogHeader;
    private String categoryName;
    private String eventType;
    private boolean dimBackground;

    public View getDialogView() {
        return dialogView;
    }

    public void setDialogView(View dialogView) {
        this.dialogView = dialogView;
    }

    public View getBackgroundView() {
        return backgroundView;
    }

    public void setBackgroundView(View backgroundView) {
        this.backgroundView = backgroundView;
    }

    public CustomDialogHeader getCustomDialogHeader() {
        return customDialogHeader;
    }

    public void setCustomDialogHeader(CustomDialogHeader customDialogHeader) {
        this.customDialogHeader = customDialogHeader;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public boolean getDimBackground() {
        return dimBackground;
    }

    public void setDimBackground(boolean dimBackground) {
        this.dimBackground = dimBackground;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The anonymous Dialog subclass sends the system Back key to this fragment's
        // onBackPressed, which subclasses can override. getTheme returns whatever a subclass chose
        // with setStyle, such as the full-screen theme.
        Dialog dialog = new Dialog(requireContext(), getTheme()) {
            @Override
            public void onBackPressed() {
                BaseDialogFragment.this.onBackPressed();
            }
        };
        // Requested before the dialog gets its content, as Android requires for window features.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // onStart runs on every start, so these window settings are applied again when the
        // fragment comes back to the foreground.
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The system dim is turned off, so any dimming comes from DIM_COLOR on backgroundView.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // Both are needed: with dimBackground true but no backgroundView, the screen behind is not
        // dimmed.
        if (backgroundView != null && dimBackground) {
            backgroundView.setBackgroundColor(DIM_COLOR);
        }
        Context context = getContext();
        if (customDialogHeader != null && context != null) {
            customDialogHeader.setCategory(categoryName, null, ContextCompat.getColor(context, R.color.colorAccent));
        }
    }

    /**
     * Back closes the dialog unless it was made not cancelable.
     */
    public void onBackPressed() {
        // Example: AppDialogBonusPower is cancelable, so Back dismisses it. A dialog made not
        // cancelable ignores Back unless a subclass overrides this.
        if (isCancelable()) {
            dismiss();
        }
    }

    /**
     * Plays the raw sound named after the event type; an unknown name plays nothing.
     */
    public void playSound(String eventType) {
        Context context = getContext();
        if (context != null) {
            AppUtils.INSTANCE.playRawSound(context, eventType);
        }
    }

    /**
     * The title is the string resource named after the event type, or the type itself when there
     * is none.
     */
    public String getDialogTitleFromEventType(String eventType) {
        Context context = getContext();
        if (context == null || eventType == null) {
            return "";
        }
        // getIdentifier returns 0 when no string has that name. A type with a matching string
        // resource yields that text, and a null type or a detached fragment yields an empty string
        // rather than null.
        int id = context.getResources().getIdentifier(eventType, "string", context.getPackageName());
        return id != 0 ? context.getString(id) : eventType;
    }
}

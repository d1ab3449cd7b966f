/*
 * Builds a consent dialog whose text links two names to web pages and then reports which button
 * was tapped. onCreateView composes the text from string resources, finds each name inside it and
 * lays a clickable span over it that opens WebAty with the page address. A caller sets the
 * callback through the chainable setter and then shows the dialog. onClick dismisses first and
 * then calls onConfirm or onCancel.
 */
package com.milatec.store.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milatec.store.R;
import com.milatec.store.config.Urls;
import com.milatec.store.ui.web.WebAty;

/**
 * Asks for consent to the user agreement and the privacy policy, both linked to WebAty. Back and
 * outside taps do not close it; only its two buttons do, each reporting to the callback.
 */
public class ProtocolsDialog extends DialogFragment implements View.OnClickListener {
    private Callback callback;

    /**
     * Returns this so the call can chain into show. A dialog built without it, or one the
     * framework recreates through its no-argument constructor, has a null callback, and its
     * buttons then only dismiss.
     */
    public ProtocolsDialog setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setCancelable(false);
        View view = inflater.inflate(R.layout.dialog_protocols, container, false);
        String userAgreement = getString(R.string.str_protocols_name, getString(R.string.app_name));
        String privacyPolicy = getString(R.string.str_privacy_policy_name);
        // The agreement and policy names are formatted into content, and link searches for them
        // there; each must appear verbatim in every translation of protocols_dialog_content.
        String content = getString(R.string.protocols_dialog_content, getString(R.string.app_name), userAgreement, privacyPolicy);
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        link(builder, content, userAgreement, Urls.getInstance().getUserAgreementUrl());
        link(builder, content, privacyPolicy, Urls.getInstance().getPrivacyPolicyUrl());
        TextView contentText = view.findViewById(R.id.protocols_tv_content);
        // Without LinkMovementMethod the spans are drawn but taps never reach
        // ClickableSpan.onClick.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        contentText.setText(builder);
        view.findViewById(R.id.protocols_tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.protocols_tv_confirm).setOnClickListener(this);
        return view;
    }

    /**
     * Spans only the first occurrence of name; builder holds the same characters as content, so
     * offsets found in the string apply to it. For example, content "Read A and B" with name "A"
     * gives start 5 and end 6. If name is absent, start is -1 and setSpan throws.
     */
    private void link(SpannableStringBuilder builder, String content, String name, final String url) {
        int start = content.indexOf(name);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(getContext(), WebAty.class).putExtra("url", url));
            }
        }, start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void onClick(View v) {
        // Both buttons close the dialog before anything else, so with a null callback they only
        // close it.
        dismiss();
        if (callback == null) {
            return;
        }
        // Only the two buttons are registered here, so any id other than confirm is the cancel
        // button.
        if (v.getId() == R.id.protocols_tv_confirm) {
            callback.onConfirm();
        } else {
            callback.onCancel();
        }
    }

    public interface Callback {
        void onCancel();

        void onConfirm();
    }
}

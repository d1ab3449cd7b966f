/*
 * Binds the two text fields of OpinionAty by id and routes clicks on the commit button to its
 * onViewClicked through a debouncing listener. The button view is kept in a field so unbind can
 * detach that listener. Unbind also clears the field references and the screen reference, and
 * throws if it is called again.
 */
package com.milatec.store.ui.mine.setting.opinion;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class OpinionAty_ViewBinding implements Unbinder {
    private OpinionAty target;

    /**
     * Kept only so unbind can remove the click listener later; the button is not assigned to any
     * field of the target.
     */
    private View opinionFbtnCommit;

    @UiThread
    public OpinionAty_ViewBinding(OpinionAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OpinionAty_ViewBinding(final OpinionAty target, View source) {
        this.target = target;

        target.opinionEdtContent = Utils.findRequiredViewAsType(source, R.id.opinion_edt_content, "field 'opinionEdtContent'", EditText.class);
        target.opinionEdtRelation = Utils.findRequiredViewAsType(source, R.id.opinion_edt_relation, "field 'opinionEdtRelation'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.opinion_fbtn_commit, "method 'onViewClicked'");
        opinionFbtnCommit = view;
        // DebouncingOnClickListener drops a tap that arrives before the previous one has been
        // handled, so a rapid double tap on commit does not post the feedback twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OpinionAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.opinionEdtContent = null;
        target.opinionEdtRelation = null;

        // Detaching the listener stops later taps from calling onViewClicked on a screen whose
        // fields have just been set to null.
        opinionFbtnCommit.setOnClickListener(null);
        opinionFbtnCommit = null;
    }
}

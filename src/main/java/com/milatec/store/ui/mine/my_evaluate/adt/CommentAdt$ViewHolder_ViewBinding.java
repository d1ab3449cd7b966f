/*
 * Wires a CommentAdt.ViewHolder to its layout: the constructor finds the picture view by resource
 * id and stores it in the holder's field. unbind nulls that field and forgets the holder, so a
 * second unbind call throws.
 */
package com.milatec.store.ui.mine.my_evaluate.adt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.store.R;

public class CommentAdt$ViewHolder_ViewBinding implements Unbinder {
    private CommentAdt.ViewHolder target;

    @UiThread
    public CommentAdt$ViewHolder_ViewBinding(CommentAdt.ViewHolder target, View source) {
        this.target = target;

        // The lookup throws if the id is absent from source; the quoted field name goes into that
        // error message.
        target.commentIvImgContent = Utils.findRequiredViewAsType(source, R.id.comment_iv_img_content, "field 'commentIvImgContent'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentAdt.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commentIvImgContent = null;
    }
}

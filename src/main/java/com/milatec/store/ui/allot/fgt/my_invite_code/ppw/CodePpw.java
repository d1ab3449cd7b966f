/*
 * A popup that shows a string as a QR code. bindData encodes the data with QRCodeTool into the
 * layout's image. show places the popup at the centre of the window that holds the given view.
 */
package com.milatec.store.ui.allot.fgt.my_invite_code.ppw;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.milatec.store.R;
import com.milatec.store.ppw.BasePpw;
import com.milatec.store.utils.QRCodeTool;

public class CodePpw extends BasePpw<String> {
    public CodePpw(Context context) throws Resources.NotFoundException {
        super(context, R.layout.ppw_code);
    }

    @Override
    protected void initContentView(ViewHolder holder) {}

    @Override
    protected void bindData(ViewHolder holder, String data) {
        ImageView codeIvImage = (ImageView) holder.getView(R.id.code_iv_image);
        // Encodes the data string directly into the popup's image view.
        codeIvImage.setImageBitmap(QRCodeTool.getCodeImg(data));
    }

    @Override
    protected void changePpwConfig(PopupWindow ppw) {}

    public void show(View view){
        // Gravity.CENTER with zero offsets centres the popup wherever the anchor view sits.
        super.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    @Override
    public boolean isChangeAlpha() {
        return true;
    }
}

/*
 * Wraps an input connection so that content committed by an input method is turned into a clip and
 * offered to an edit text first. The wrapped connection's commitContent runs only when the edit
 * text does not take the clip or read permission cannot be obtained.
 */
package app.input;

import C3.l_2;

import Y.Q_2;
import Y.d_2;
import Y.e_2;

import Y3.c_2;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.AppCompatEditText;

import app.webview.compat.j;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final l_2 mListener;

    /**
     * Passing false makes the wrapper immutable, so its target cannot later be swapped with
     * setTarget.
     */
    public ContentCommitConnection(InputConnection inputConnection, l_2 onCommitContentListener) {
        super(inputConnection, false);
        this.mListener = onCommitContentListener;
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        ComponentHolder holder;
        if (inputContentInfo == null) {
            holder = null;
        } else {
            holder = new ComponentHolder(new c_2(2, inputContentInfo));
        }
        AppCompatEditText editText = (AppCompatEditText) this.mListener.D;
        Bundle extras;
        // Flag 1: the IME asks for read permission on the content URI
        if ((i & 1) != 0) {
            // If requestPermission throws, nothing is inserted and the call goes straight to the
            // wrapped connection.
            try {
                ((InputContentInfo) ((c_2) holder.target).D).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return super.commitContent(inputContentInfo, i, bundle);
            }
            InputContentInfo grantedInfo = (InputContentInfo) ((c_2) holder.target).D;
            // The caller's bundle is copied rather than changed, and the content info is added to
            // the copy under a fixed key.
            if (bundle == null) {
                extras = new Bundle();
            } else {
                extras = new Bundle(bundle);
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", grantedInfo);
        } else {
            extras = bundle;
        }
        InputContentInfo contentInfo = (InputContentInfo) ((c_2) holder.target).D;
        ClipData clipData = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
        d_2 builder;
        // Both builders get the same clip and the value 2; only the builder class depends on
        // whether the device runs API level 31 or later.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new j(clipData, 2);
        } else {
            e_2 compatBuilder = new e_2();
            builder = compatBuilder;
            compatBuilder.D = clipData;
            compatBuilder.E = 2;
        }
        builder.b(contentInfo.getLinkUri());
        builder.setExtras(extras);
        // A null result from Q_2.i returns true without calling the wrapped connection; any other
        // result falls back to it.
        return Q_2.i(editText, builder.build()) == null || super.commitContent(inputContentInfo, i, bundle);
    }
}

/*
 * Fills RichEditorView's editor and menu fields from source, throwing if either id is missing or
 * has the wrong type, and nulls both on unbind. Unlike the activity bindings it has no click
 * listeners to detach, and a second unbind throws.
 */
package app.archives2;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallavik.editor.RichEditor;
import com.vallavik.editor.widget.EditorOpMenuView;

import vip.apptech.hangjia.R;

public class RichEditorView_ViewBinding implements Unbinder {
  public RichEditorView target;

  @UiThread
  public RichEditorView_ViewBinding(RichEditorView target, View source) {
    this.target = target;

    target.mEditor = Utils.findRequiredViewAsType(source, R.id.richEditor, "field 'mEditor'", RichEditor.class);
    target.mEditorOpMenuView = Utils.findRequiredViewAsType(source, R.id.editorOpMenuView, "field 'mEditorOpMenuView'", EditorOpMenuView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RichEditorView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditor = null;
    target.mEditorOpMenuView = null;
  }
}

/*
 * Asks for and saves a remark on the open document, with one object playing four roles. A view
 * click opens an input dialog, and the dialog's save button starts an asynchronous save of a
 * BeiZhuBean. The save callback stores a result message, and run shows that message as a toast on
 * the UI thread. The remarkEdit and message fields carry state between these steps.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import cn.quasalin.primarylexueassistant.base.bean.BeiZhuBean;
import cn.quasalin.primarylexueassistant.office.OfficeActivity;

/**
 * Asks for a remark on the open document and saves it. The save callback comes on another thread,
 * so its message is shown through runOnUiThread (run()).
 */
public class OfficeRemarkListener implements View.OnClickListener, DialogInterface.OnClickListener,
        OperationCallback, Runnable {
    public final OfficeActivity activity;
    /**
     * Replaced on each click, so the save button reads the EditText made most recently.
     */
    public EditText remarkEdit;
    /**
     * Volatile because it is written on the callback thread and read by run on the UI thread.
     */
    public volatile String message;

    public OfficeRemarkListener(OfficeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        remarkEdit = new EditText(activity);
        remarkEdit.setHint("写下备注");
        new AlertDialog.Builder(activity)
                .setTitle("添加备注")
                .setView(remarkEdit)
                .setPositiveButton("保存", this)
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String text = remarkEdit.getText().toString();
        // The bean holds the activity's current file name, the typed text (which may be empty) and
        // the current time in milliseconds.
        AppDataHelper.getInstance().addBeiZhuAsync(new BeiZhuBean(activity.fileName, text, System.currentTimeMillis()), this);
    }

    @Override
    public void onSuccess() {
        message = "备注已保存";
        // The message is set before run is posted, so the toast shows this result's text.
        activity.runOnUiThread(this);
    }

    @Override
    public void onFailure(String msg) {
        message = "备注保存失败：" + msg;
        activity.runOnUiThread(this);
    }

    @Override
    public void run() {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}

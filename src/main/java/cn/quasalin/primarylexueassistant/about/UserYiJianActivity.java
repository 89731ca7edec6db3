/*
 * Takes the text from one edit field and, on submit, fills a mail intent with it: ACTION_SENDTO
 * with a bare mailto: URI, a subject of the app name plus a fixed suffix, and the text as the
 * body. Input that is empty after trimming stops at a snackbar prompt. A device with no matching
 * app also gets a snackbar instead of an exception.
 */
package cn.quasalin.primarylexueassistant.about;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.quasalin.primarylexueassistant.R;
import cn.quasalin.primarylexueassistant.base.BaseActivity;

import unnamed.AppUtil;
import unnamed.FinishClickListener;

/**
 * Feedback: the text is handed to a mail app.
 */
public class UserYiJianActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in onCreate and read on every submit, so onClick depends on onCreate having run.
     */
    public EditText contentEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_yijian);
        applyBlueNavigationBar();
        findViewById(R.id.btn_back).setOnClickListener(new FinishClickListener(this));
        ((TextView) findViewById(R.id.tv_title)).setText("意见反馈");
        contentEdit = findViewById(R.id.et_content);
        findViewById(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // trim() makes input of only spaces or newlines fail the emptiness check below.
        String text = contentEdit.getText().toString().trim();
        if (text.isEmpty()) {
            AppUtil.showSnackbar("请输入您的意见", v);
            return;
        }
        // ACTION_SENDTO with a mailto: URI that has no address matches only mail handlers and
        // leaves the recipient for the user to fill in.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + "意见反馈");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // startActivity throws ActivityNotFoundException when nothing handles the intent, and the
        // catch turns that into a message.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppUtil.showSnackbar("没有可用的邮件应用", v);
        }
    }
}

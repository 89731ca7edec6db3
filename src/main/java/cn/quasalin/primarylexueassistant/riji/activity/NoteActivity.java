/*
 * Loads any stored note whose fileName matches the intent extra into the edit field. Save builds a
 * new RiJiBean from the current text and time, passes it to AppDataHelper.addRiji and closes. The
 * analytics session is paused and resumed along with the activity.
 */
package cn.quasalin.primarylexueassistant.riji.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import cn.quasalin.primarylexueassistant.R;
import cn.quasalin.primarylexueassistant.base.BaseActivity;
import cn.quasalin.primarylexueassistant.riji.RiJiBean;

import com.umeng.analytics.MobclickAgent;

import java.util.List;

import unnamed.AppDataHelper;
import unnamed.AppDataUtil;
import unnamed.FinishClickListener;

/**
 * Edits the note of one document, kept as a RiJiBean under its fileName.
 */
public class NoteActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "NoteActivity";

    public String fileName;
    public EditText noteEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note);
        applyBlueNavigationBar();
        fileName = getIntent().getStringExtra("fileName");
        findViewById(R.id.btn_back).setOnClickListener(new FinishClickListener(this));
        findViewById(R.id.btn_save).setOnClickListener(this);
        noteEdit = findViewById(R.id.et_note);
        // When several stored notes share this fileName, each match overwrites the field, so the
        // last one in the list is shown.
        List<RiJiBean> list = AppDataHelper.getInstance().getRijiList();
        if (list != null) {
            for (RiJiBean bean : list) {
                // The stored bean's name is the receiver of equals. A null fileName extra
                // therefore matches nothing, and the field stays empty.
                if (bean.getFileName().equals(fileName)) {
                    noteEdit.setText(bean.getContent());
                }
            }
        }
        AppDataUtil.logPageView(this, TAG);
    }

    @Override
    public void onClick(View v) {
        // Adds a new entry on every save, including an empty one. What happens to an older note
        // for the same file is decided by addRiji.
        AppDataHelper.getInstance().addRiji(new RiJiBean(fileName, noteEdit.getText().toString(), System.currentTimeMillis()));
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}

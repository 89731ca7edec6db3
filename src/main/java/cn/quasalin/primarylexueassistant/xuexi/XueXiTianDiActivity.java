/*
 * Builds a section key from two int extras, shows the fileName extra as the title, and fills the
 * body with that section of articles.txt. Entries are joined with a blank line between them.
 */
package cn.quasalin.primarylexueassistant.xuexi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.quasalin.primarylexueassistant.R;
import cn.quasalin.primarylexueassistant.base.BaseActivity;

import unnamed.AppDataUtil;

/**
 * One growth article: entry contentIndex of list xuexi_<xuexiType>, titled fileName.
 */
public class XueXiTianDiActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "XueXiTianDiActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xuexi_tiandi);
        applyBlueNavigationBar();
        Intent intent = getIntent();
        // Missing extras default to 0. xuexiType 2 with contentIndex 7 gives "xuexi_2_7", and no
        // extras gives "xuexi_0_0".
        String key = "xuexi_" + intent.getIntExtra("xuexiType", 0) + "_" + intent.getIntExtra("contentIndex", 0);
        findViewById(R.id.btn_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText(intent.getStringExtra("fileName"));
        ((TextView) findViewById(R.id.tv_content)).setText(TextUtils.join("\n\n", AppDataUtil.readSection("articles.txt", key)));
        AppDataUtil.logPageView(this, TAG);
    }

    @Override
    public void onClick(View v) {
        // Only btn_back has this listener, so any click closes the article.
        finish();
    }
}

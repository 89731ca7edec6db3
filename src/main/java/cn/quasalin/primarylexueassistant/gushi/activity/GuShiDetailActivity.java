/*
 * open() copies a story's title and content into intent extras. onCreate reads them back into the
 * shared activity_xuexi_tiandi layout.
 */
package cn.quasalin.primarylexueassistant.gushi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.quasalin.primarylexueassistant.R;
import cn.quasalin.primarylexueassistant.base.BaseActivity;
import cn.quasalin.primarylexueassistant.gushi.GuShiDetailBean;

/**
 * One story: its title in the bar and its content below.
 */
public class GuShiDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Only the two strings travel in the intent, not the bean. The screen shows the values as they
     * were at open time.
     */
    public static void open(Context context, GuShiDetailBean bean) {
        Intent intent = new Intent(context, GuShiDetailActivity.class);
        intent.putExtra("title", bean.getTitle());
        intent.putExtra("content", bean.getContent());
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xuexi_tiandi);
        applyBlueNavigationBar();
        findViewById(R.id.btn_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.tv_content)).setText(getIntent().getStringExtra("content"));
    }

    @Override
    public void onClick(View v) {
        // btn_back is the only view with this listener, so every click here closes the screen.
        finish();
    }
}

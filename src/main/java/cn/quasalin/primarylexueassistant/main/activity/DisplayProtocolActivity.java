/*
 * Chooses a protocol key from the intent extra and falls back to the privacy key when the extra is
 * absent. The title is chosen by that key, and the body is the matching section of articles.txt
 * with its entries joined one per line.
 */
package cn.quasalin.primarylexueassistant.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import cn.quasalin.primarylexueassistant.R;
import cn.quasalin.primarylexueassistant.base.BaseActivity;

import unnamed.AppDataUtil;
import unnamed.FinishClickListener;

/**
 * Shows one protocol text: the one named by EXTRA_PROTOCOL, the privacy policy without it.
 */
public class DisplayProtocolActivity extends BaseActivity {
    public static final String EXTRA_PROTOCOL = "protocol";
    /**
     * The values double as section names in articles.txt and as values of EXTRA_PROTOCOL.
     */
    public static final String PROTOCOL_YONGHU = "protocol_yonghu";
    public static final String PROTOCOL_YINSI = "protocol_yinsi";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_protocol);
        applyBlueNavigationBar();
        String key = getIntent().getStringExtra(EXTRA_PROTOCOL);
        // Only the user-agreement key gets the user-agreement title; any other key is titled as
        // the privacy policy. An unknown key such as "x" still reads section "x" from
        // articles.txt.
        if (key == null) {
            key = PROTOCOL_YINSI;
        }
        findViewById(R.id.btn_back).setOnClickListener(new FinishClickListener(this));
        ((TextView) findViewById(R.id.tv_title)).setText(PROTOCOL_YONGHU.equals(key) ? "用户协议" : "隐私政策");
        ((TextView) findViewById(R.id.tv_content)).setText(TextUtils.join("\n", AppDataUtil.readSection("articles.txt", key)));
    }
}

/*
 * Shows the learning tab with five entries, all routed through onClick. Four of them open
 * XuexiListActivity with a numeric type of 10, 20, 30 or 40 and a matching title from string
 * resources. The fifth opens GuShiFirstActivity with its own title resource.
 */
package cn.quasalin.primarylexueassistant.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.quasalin.primarylexueassistant.R;
import cn.quasalin.primarylexueassistant.gushi.activity.GuShiFirstActivity;
import cn.quasalin.primarylexueassistant.xuexi.XuexiListActivity;

public class XueXiFragment extends Fragment implements View.OnClickListener {
    public static final String TAG = "ChengZhangFragment";

    /**
     * Registers the fragment as the listener for all five entries.
     */
    private void initViews(View view) {

        view.findViewById(R.id.ll_fangfa).setOnClickListener(this);
        view.findViewById(R.id.ll_xinde).setOnClickListener(this);
        view.findViewById(R.id.ll_suzhi).setOnClickListener(this);
        view.findViewById(R.id.ll_shenghuozonghe).setOnClickListener(this);





        view.findViewById(R.id.ll_gushi).setOnClickListener(this);

    }

    /**
     * Title and type are added only for the four known codes. Any other value still starts the
     * list screen, but with neither extra. For example, type 20 sends the xindetihui string as the
     * title and 20 as the type.
     */
    private void openChengZhangList(int type) {
        if (getContext() == null) {
            return;
        }
        Intent intent = new Intent(getContext(), XuexiListActivity.class);

        switch (type) {

            case 10:
                intent.putExtra("title", getResources().getString(R.string.xuexifangfa));
                intent.putExtra("type", type);
                break;

            case 20:
                intent.putExtra("title", getResources().getString(R.string.xindetihui));
                intent.putExtra("type", type);
                break;

            case 30:
                intent.putExtra("title", getResources().getString(R.string.suzhitigao));
                intent.putExtra("type", type);
                break;

            case 40:
                intent.putExtra("title", getResources().getString(R.string.shenghuozonghe));
                intent.putExtra("type", type);
                break;

            default:
                break;
        }

        startActivity(intent);
    }

    /**
     * Starts the screen through the context instead of the fragment's own startActivity; the null
     * check above keeps that call from failing once the fragment is detached.
     */
    private void openGuShi() {
        if (getContext() == null) {
            return;
        }
        Intent intent = new Intent(getContext(), GuShiFirstActivity.class);
        intent.putExtra("title", getResources().getString(R.string.gs_bt));
        getContext().startActivity(intent);
    }

    /**
     * Ids map to the same codes 10 to 40 that openChengZhangList switches on, so a new entry needs
     * a case in both places.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ll_gushi:
                openGuShi();
                break;

            case R.id.ll_fangfa:
                openChengZhangList(10);
                break;

            case R.id.ll_xinde:
                openChengZhangList(20);
                break;

            case R.id.ll_suzhi:
                openChengZhangList(30);
                break;

            case R.id.ll_shenghuozonghe:
                openChengZhangList(40);
                break;
            default:
                break;

        }
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_xuexi, container, false);

        initViews(view);

        return view;
    }

}

/*
 * Fills the topics tab with a two-column grid of titles from AppDataUtil.getZhuanTiTitles, shown
 * through ZsdGridAdapter. Clicks reach this fragment through a ZhuanTiItemClickListener, and the
 * static handleItemClick passes the grid position to openCategory. Positions 0 to 11 each lead to
 * a screen: most open ZhuantiListActivity with a title and a numeric type, and the rest open a
 * catalogue, a problem list, lecture titles or a selected-question list. A title is tied to its
 * destination only by its index, so the titles list must keep the order that openCategory expects.
 */
package cn.quasalin.primarylexueassistant.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.quasalin.primarylexueassistant.R;
import cn.quasalin.primarylexueassistant.lists.activity.AoShuJiangYiTitlesActivity;
import cn.quasalin.primarylexueassistant.lists.activity.AoShuXueListActivity;
import cn.quasalin.primarylexueassistant.lists.activity.ZSDMuluActivity;
import cn.quasalin.primarylexueassistant.main.adapter.ZsdGridAdapter;
import cn.quasalin.primarylexueassistant.parse.activity.ShitiListActivity;
import cn.quasalin.primarylexueassistant.xuexi.ZhuantiListActivity;

import java.util.List;

import unnamed.AppDataUtil;
import unnamed.ZhuanTiItemClickListener;

public class ZhuanTiFragment extends Fragment {
    public static final String TAG = "ZhuantiFragment";

    public ZsdGridAdapter adapter;
    public List<String> items;

    /**
     * Static bridge that lets the listener object, which is built with this fragment, reach the
     * private openCategory.
     */
    public static void handleItemClick(ZhuanTiFragment fragment, int position) {
        fragment.openCategory(position);
    }

    private void initRecyclerView(View view) {

        // Kept in a field, and the adapter receives the same list reference.
        items = AppDataUtil.getZhuanTiTitles();

        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);

        adapter = new ZsdGridAdapter(getContext(), items);
        adapter.setOnItemClickListener(new ZhuanTiItemClickListener(this));

        // Two columns in a vertical grid, so titles fill left then right, row by row.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

    }

    /**
     * The argument is a grid index, not the type that gets sent. Position 3 sends type 6, position
     * 6 sends type 11, and position 8 sends type 7. Any position outside 0 to 11 does nothing.
     */
    private void openCategory(int i) {
        switch (i) {

            case 0:
                openZsdCatalog();
                break;

            case 1:
                openZhuanTiList(getResources().getString(R.string.yuwen_zhongdian), 1);
                break;

            case 2:
                openZhuanTiList(getResources().getString(R.string.shuxue_zhuanti), 2);
                break;

            case 3:
                openZhuanTiList(getResources().getString(R.string.aoshu), 6);
                break;

            case 4:
                // Sends only a title extra; the problem list gets no type value.
                Intent intent = new Intent(getContext(), AoShuXueListActivity.class);
                intent.putExtra("title", getResources().getString(R.string.aoshu_shuati));
                startActivity(intent);
                break;

            case 5:
                if (getContext() == null) {
                    return;
                }

                Intent intent1 = new Intent(getContext(), AoShuJiangYiTitlesActivity.class);
                intent1.putExtra("title", "奥数经典讲义");
                startActivity(intent1);
                break;

            case 6:
                openZhuanTiList(getResources().getString(R.string.aosaizhenti), 11);
                break;

            case 7:
                openZhuanTiList(getResources().getString(R.string.yingyu_tixing), 5);
                break;

            case 8:
                openZhuanTiList(getResources().getString(R.string.yingyu_danci), 7);
                break;

            case 9:
                openZhuanTiList(getResources().getString(R.string.yuwen_xiezuo), 9);
                break;

            case 10:
                openZhuanTiList(getResources().getString(R.string.yingyu_xiezuo), 10);
                break;

            case 11:
                if (getContext() == null) {
                    return;
                }

                Intent intent2 = new Intent(getContext(), ShitiListActivity.class);
                intent2.putExtra("title", "小升初精选题");
                startActivity(intent2);
                break;

            default:
                break;
        }
    }

    /**
     * Sends type 2 and a fixed title to the catalogue screen; returns silently when the fragment
     * is detached.
     */
    private void openZsdCatalog() {

        if (getContext() == null) {
            return;
        }

        Intent intent = new Intent(getContext(), ZSDMuluActivity.class);
        intent.putExtra("title", "全科知识体系");
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    /**
     * Shared launcher for every position that opens ZhuantiListActivity. The title and type go
     * under the keys title and type, and nothing starts if there is no context.
     */
    private void openZhuanTiList(String title, int type) {
        if (getContext() == null) {
            return;
        }
        Intent intent = new Intent(getContext(), ZhuantiListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zuan_ti, container, false);
        initRecyclerView(view);
        return view;
    }

}

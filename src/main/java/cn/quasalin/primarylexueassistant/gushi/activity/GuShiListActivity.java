/*
 * Lists one kind of story in a divided vertical list and opens GuShiDetailActivity for the tapped
 * row. The kind and title arrive as extras that open() sets. The static getStories maps a kind to
 * one of AppDataHelper's four saved lists and seeds that list from AppDataUtil's sample content
 * when it is null or empty. GuShiFirstActivity also calls getStories.
 */
package cn.quasalin.primarylexueassistant.gushi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.quasalin.primarylexueassistant.R;
import cn.quasalin.primarylexueassistant.base.BaseActivity;
import cn.quasalin.primarylexueassistant.gushi.GuShiDetailBean;
import cn.quasalin.primarylexueassistant.gushi.adapter.GuShiListAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppDataHelper;
import unnamed.AppDataUtil;
import unnamed.OnItemClickListener;

/**
 * The stories of one kind (xiaohua, daoli, guoxue or lizhi); a row opens the story.
 */
public class GuShiListActivity extends BaseActivity implements View.OnClickListener, OnItemClickListener {
    /**
     * The same list instance given to the adapter, so a row position from onItemClick indexes it
     * directly.
     */
    public List<GuShiDetailBean> items;

    public static void open(Context context, String kind, String title) {
        Intent intent = new Intent(context, GuShiListActivity.class);
        intent.putExtra("kind", kind);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * The saved stories of a kind; filled from the sample content and saved when none are stored.
     */
    public static List<GuShiDetailBean> getStories(String kind) {
        // kind must not be null, because a switch on a null String throws NullPointerException.
        // Any value other than xiaohua, daoli or guoxue reads and writes the lizhi list.
        AppDataHelper helper = AppDataHelper.getInstance();
        List<GuShiDetailBean> list;
        switch (kind) {
            case "xiaohua": list = helper.getGushiXiaoHuaList(); break;
            case "daoli": list = helper.getGushiDaoLiList(); break;
            case "guoxue": list = helper.getGushiGuoXueList(); break;
            default: list = helper.getGushiLiZhiList(); break;
        }
        // A stored non-empty list is returned unchanged; null or empty leads to seeding.
        if (list != null && !list.isEmpty()) return list;
        // The sample content is copied into a new ArrayList, which is both saved and returned.
        list = new ArrayList<>(AppDataUtil.loadGuShiList(kind));
        // Saves under the same kind mapping as the read above, so the next call finds the list
        // non-empty and returns it.
        switch (kind) {
            case "xiaohua": helper.setGushiXiaoHuaList(list); break;
            case "daoli": helper.setGushiDaoLiList(list); break;
            case "guoxue": helper.setGushiGuoXueList(list); break;
            default: helper.setGushiLiZhiList(list); break;
        }
        return list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_list);
        applyBlueNavigationBar();
        findViewById(R.id.btn_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        items = getStories(getIntent().getStringExtra("kind"));
        GuShiListAdapter adapter = new GuShiListAdapter(this, items);
        adapter.setOnItemClickListener(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(int position) {
        // Opens the story at the tapped position of items.
        GuShiDetailActivity.open(this, items.get(position));
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}

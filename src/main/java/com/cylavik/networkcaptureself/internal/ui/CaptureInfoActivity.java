/*
 * Screen for stored captures: a drawer list of capture groups and a content list with the fields
 * of one capture. On creation it wires the views, starts the group load with itself as the
 * callback, and creates the WeChat API handle. When the groups arrive, it builds the tree adapter
 * over the shared content adapter and loads the first capture of the first group. The floating
 * button clears all stored data, and the share menu item sends the loaded capture's title as a
 * file path through the WeChat SDK.
 */
package com.cylavik.networkcaptureself.internal.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cylavik.networkcaptureself.R;
import com.cylavik.networkcaptureself.internal.storage.CaptureLoader;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class CaptureInfoActivity extends AppCompatActivity implements CaptureLoader.GroupsCallback {
    private RecyclerView recyclerView;
    private DrawerLayout drawerLayout;
    /**
     * Package-visible so the clear listener and the items callback in this package can fill and
     * clear it.
     */
    CaptureAdapter adapter;
    private IWXAPI wxApi;
    private String shareFilePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture_slide);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("APP内抓包工具");
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new ClearClickListener(this));
        initViews();
        // The load runs in the background; its callback sets adapters only, so wxApi being
        // assigned afterwards does not matter to it.
        CaptureLoader.loadGroups(this);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
    }

    private void initViews() {
        recyclerView = findViewById(R.id.rvList);
        RecyclerView rvContent = findViewById(R.id.rvContent);
        drawerLayout = findViewById(R.id.drawer_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CaptureAdapter(this);
        rvContent.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        if (id == R.id.action_share) {
            // The path is whatever the last setItems stored as the title; before any capture is
            // loaded it is null.
            shareFilePath = adapter.getTitle();
            shareToWeChat();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private boolean shareToWeChat() {
        WXFileObject fileObj = new WXFileObject(shareFilePath);
        WXMediaMessage msg = new WXMediaMessage(fileObj);
        msg.title = adapter.getDetail();
        msg.description = "description";
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The millisecond timestamp gives each request a distinct transaction string, unless two
        // shares happen within the same millisecond.
        req.transaction = "appdata" + System.currentTimeMillis();
        req.message = msg;
        req.scene = 0;

        // Returns whether the SDK accepted the request; the menu handler ignores the result.
        return wxApi.sendReq(req);
    }

    @Override
    public void onListLoaded(List<CaptureGroup> result) {
        // This local adapter shadows the field; the field passed in is the content adapter, shared
        // with the tree adapter.
        CaptureTreeAdapter adapter = new CaptureTreeAdapter(result, this.adapter);
        // The first capture loads only when the first group has at least one child. LoadGroupsTask
        // never returns a group without children, and the checks also cover an empty result.
        recyclerView.setAdapter(adapter);
        //加载二级列表
        if (result.size() > 0 && result.get(0).children != null && result.get(0).children.size() > 0) {
            //没有点击时默认加载第一组的第一项
            CaptureLoader.loadItems(this, result.get(0).title, result.get(0).children.get(0).name, new ListContentCallback(this, result));
        }
    }
}

/*
 * Hosts three sign-in pages as fragments in one container and switches between them by index: 0
 * phone, 1 code, 2 area. It binds a LoginViewModel scoped to this activity and reads an optional
 * tab index and force-login flag from the launching intent. The title-bar back button and the
 * hardware back key either step to an earlier page or leave; a forced login needs a second back
 * press within 3.5 s to exit. On success it routes to /car/main with the tab index or returns
 * RESULT_OK, and error code -104 shows a violation dialog.
 */
package com.cylavik.android.main.login;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.SpStore;
import app.ui.ToastUtil;
import com.cylavik.android.main.R;
import com.cylavik.android.main.databinding.LoginContentBaseBinding;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.android.view.DialogManager;
import com.cylavik.biz_common.base.BaseActivity;
import com.cylavik.cspsdk.common.UserSession;

/**
 * Registers this activity with ARouter under /user/login.
 */
@Route(name = "登录页面", path = "/user/login")
public class SigninActivity extends BaseActivity implements View.OnClickListener {

    public LoginContentBaseBinding binding;
    private Intent intent;
    private String tabIndex;
    private boolean forceLogin = false;
    public LoginViewModel viewModel;


    private SigninPhoneFragment phoneFragment;
    private SigninCodeFragment codeFragment;
    private SigninAreaFragment thirdPartyFragment;
    private int position;

    /**
     * Time of the last back press that showed the exit toast; 0 means none is pending.
     */
    private long lastBackPressTime;

    private Dialog violationDialog;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_signin);
        binding.setLoginModel(viewModel);
        intent = getIntent();
        // The force flag is read only together with a non-empty tab_index, so a forced launch
        // without a tab index behaves like a normal one.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("tab_index"))) {
            tabIndex = getIntent().getStringExtra("tab_index");
            forceLogin = getIntent().getBooleanExtra("extra_force_login",false);
        }
        initViews();
    }

    private void trackHtmlPage(int type){
        // Session status is set only for launches whose extra_type is extra_type_html: 1 after
        // success, 2 on leaving or on an error.
        if (intent!=null&&!TextUtils.isEmpty(intent.getStringExtra("extra_type"))&&"extra_type_html".equals(intent.getStringExtra("extra_type"))){
            UserSession.getInstance().setStatus(type);
        }
    }

    //根据页面位置更新返回按钮
    private void updateBackButton(int position) {
        // Page 2 gets no back button, page 0 a close icon unless the login is forced, and page 1 a
        // back arrow.
        if (position == 2) {
            binding.titleBar.getBackBtn().setVisibility(View.GONE);
        } else if (position == 0) {
            if (forceLogin){
                binding.titleBar.getBackBtn().setVisibility(View.GONE);
            }else {
                //显示关闭按钮
                binding.titleBar.getBackBtn().setVisibility(View.VISIBLE);
                binding.titleBar.getBackBtn().setImageResource(R.drawable.ic_close);
            }
        } else if (position == 1) {
            //显示后退按钮
            binding.titleBar.getBackBtn().setVisibility(View.VISIBLE);
            binding.titleBar.getBackBtn().setImageResource(R.drawable.ic_back_new);
        }
    }

    //判断是否需要跳转到车主首页
    private void finishToCarMain() {
        trackHtmlPage(2);
        // Only a launch that passed a tab index routes to /car/main; otherwise the page just
        // closes.
        if (!TextUtils.isEmpty(tabIndex)) {
            ARouter.getInstance().build("/car/main").withString("tab_index", tabIndex).navigation(this);
        }
        finish();
        overridePendingTransition(0, R.anim.activity_slide_out);
    }

    private void exitLogin(){
        finish();
    }

    private void handleBackPress() {
        // 连按3.5s退出登录页面
        if (System.currentTimeMillis() - lastBackPressTime < 3500L) {
            exitLogin();
        } else {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtil.makeSimpleToast(this, getResources().getString(R.string.click_again_to_exit)).show();
        }
    }
    private void initViews() {
        binding.titleBar.getBackBtn().setOnClickListener(this);
        binding.titleBar.setEnableShadow(false);
        binding.contentLayout.setOnClickListener(this);
        showFragment(0);
    }

    private void showViolationDialog() {
        // No dialog is shown once the activity is finishing, because its window is going away.
        if (isFinishing()) {
            return;
        }
        DialogManager.Builder builder = new DialogManager.Builder(this);
        builder.setType(1);
        builder.setMessageLeftAligned(true);
        builder.setTitle(getString(R.string.account_violation));
        builder.setMessage(getString(R.string.account_violation_detail));
        builder.setRightButton(getString(R.string.account_violation_sure), new SigninActivityClickListener(this));
        violationDialog = builder.show();
        violationDialog.show();
    }

    /**
     * 显示页面
     *
     * @param position 页面位置
     */
    public void showFragment(int position) {
        // Every existing page is hidden first, so at most one is visible. Each fragment is created
        // and added once and is only shown after that. An index outside 0–2 hides all pages and
        // shows none.
        this.position = position;
        FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
        hideFragments(fm);
        switch (position) {
            case 0:
                if (phoneFragment == null) {
                    phoneFragment = new SigninPhoneFragment();
                    fm.add(R.id.id_content, phoneFragment);
                } else {
                    fm.show(phoneFragment);
                }
                break;
            case 1:
                if (codeFragment == null) {
                    codeFragment = new SigninCodeFragment();
                    fm.add(R.id.id_content, codeFragment);
                } else {
                    fm.show(codeFragment);
                }
                break;
            case 2:
                if (thirdPartyFragment == null) {
                    thirdPartyFragment = new SigninAreaFragment();
                    fm.add(R.id.id_content, thirdPartyFragment);
                } else {
                    fm.show(thirdPartyFragment);
                }
                break;
        }

        fm.commit();
        updateBackButton(position);
    }

    /**
     * 判断监听事件
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            // The title-bar back button steps one page back from page 1 or 2; on page 0 it leaves
            // through finishToCarMain.
            if (position > 0) {
                showFragment(position - 1);

                new PageStatisticTrack(PageType.LOGIN,"93416279").send();
            } else {
                new PageStatisticTrack(PageType.LOGIN,"901545644695").send();
                finishToCarMain();
            }
        }
        // A tap on root_view hides the soft keyboard, using the content layout's window token.
        if (v.getId() == R.id.root_view){
            //点击外部区域收起软键盘
            InputMethodManager inputMethodManager= (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(binding.contentLayout.getWindowToken(),0);
        }
    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Reads the index stored by onSaveInstanceState and shows that page before the superclass
        // restores its own state.
        position = savedInstanceState.getInt("position");
        showFragment(position);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(@androidx.annotation.NonNull Bundle outState) {
        // Only the page index goes into the bundle; super is not called, so nothing else is
        // written.
        outState.putInt("position", position);
    }

    /**
     * 登录成功后跳转并关闭页面
     */
    public void finishLoginSuccess() {
        trackHtmlPage(1);
        SpStore.getInstance().putInt("exclusive_recommendation", 1);
        if (!TextUtils.isEmpty(tabIndex)) {
            // With a tab index this routes to /car/main and passes the index on; otherwise it
            // reports RESULT_OK to the caller.
            ARouter.getInstance().build("/car/main").withString("tab_index", getIntent().getStringExtra("tab_index")).navigation(this);
        } else {
            setResult(RESULT_OK);
        }
        finish();
        overridePendingTransition(0, R.anim.activity_slide_out);
    }

    public void onLoginError(int result) {
        trackHtmlPage(2);
        // Only -104 shows the violation dialog; any other code just records the status.
        if (result == -104) {
            showViolationDialog();
        }
    }



    private void hideFragments(FragmentTransaction fm) {
        if (phoneFragment != null) {
            fm.hide(phoneFragment);
        }
        if (codeFragment != null) {
            fm.hide(codeFragment);
        }
        if (thirdPartyFragment != null) {
            fm.hide(thirdPartyFragment);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving its window; the view model's countdown
        // is stopped as well.
        if (violationDialog != null) {
            violationDialog.dismiss();
        }
        viewModel.stopCountdown();
    }

    public void setSubmitEnabled(boolean enabled){
        // Set by showLoading and cleared after each response: it drives the page's loading view.
        viewModel.loading.set(enabled);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears the pending back press, so a press made before leaving does not count toward the
        // double-press exit.
        lastBackPressTime = 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The hardware back key steps back only from page 1. From page 0 or 2 it needs a
            // double press when the login is forced and leaves otherwise. The back key is always
            // consumed, and other keys go to the superclass.
            if (position == 1) {
                showFragment(position - 1);
            } else {
                if (forceLogin){
                    handleBackPress();
                }else {
                    finishToCarMain();
                }

            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

}

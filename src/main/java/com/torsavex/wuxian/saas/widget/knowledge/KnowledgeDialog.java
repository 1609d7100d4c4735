/*
 * Loads the knowledge detail for a detect item and shows each explanation as a page in a
 * ViewPager2, with matching tabs. The constructor stores its inputs in the arguments Bundle, and
 * onCreate reads them back, so an instance rebuilt through the no-arg constructor gets them again.
 * onCreateView inflates the binding and then calls initView and bindData. When the request
 * succeeds, the explanations are handed to the pager adapter. onViewCreated sizes the window: a
 * 375dp side panel for FROM_CAMERA, otherwise a bottom sheet at 70% of screen height. The window
 * animation is cleared in onStop and restored 500 ms after onResume. onDismiss detaches the tab
 * mediator and the page callback that initView attached.
 */
package com.torsavex.wuxian.saas.widget.knowledge;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.torsavex.awesome.utils.android.DensityUtil;
import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.base.BaseRxDialogFragment;
import com.torsavex.wuxian.saas.base.BaseTabFragmentAdapter;
import com.torsavex.wuxian.saas.databinding.DialogKnowledgeBinding;
import com.torsavex.wuxian.saas.databinding.TabLayoutKnowledgeBinding;
import com.torsavex.wuxian.saas.network.RXLifeCycleUtil;
import com.torsavex.wuxian.saas.network.ReportRequest;
import com.torsavex.wuxian.saas.network.ServerException;
import com.torsavex.wuxian.saas.util.SaasUtil;
import com.torsavex.wuxian.saas.widget.knowledge.model.KnowledgeContent;
import com.torsavex.wuxian.saas.widget.knowledge.model.KnowledgeModel;
import com.torsavex.wuxian.saas.widget.knowledge.view.KnowledgeContentFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class KnowledgeDialog extends BaseRxDialogFragment implements View.OnClickListener {

    public static final int FROM_CAR_EXAMINE = 0;
    public static final int FROM_CAMERA = 1;
    /**
     * Holds the delayed animation restore posted in onResume; onDestroy removes everything pending
     * on it.
     */
    private final Handler handler = new Handler();
    private static final String ARG_FROM = "arg_from";
    private static final String ARG_DETECT_ITEM_ID = "arg_detect_item_id";
    private static final String ARG_DETECT_ITEM_RESULT_ID = "arg_detect_item_result_id";
    private int from;
    private int detectItemId;
    private int detectItemResultId;
    private boolean darkMode;
    private DialogKnowledgeBinding binding;
    private KnowledgeModel model;
    private BaseTabFragmentAdapter pagerAdapter;
    /**
     * Set by setDialogStyle and read by the delayed post in onResume. It stays 0 if the window was
     * never styled.
     */
    private int animation;
    private TabLayoutMediator mediator;
    private ViewPager2.OnPageChangeCallback onPageChangeCallback;

    public KnowledgeDialog() {
    }

    public KnowledgeDialog(int detectItemId) {
        this(FROM_CAR_EXAMINE, detectItemId, 0);
    }

    public KnowledgeDialog(int from, int detectItemId) {
        this(from, detectItemId, 0);
    }

    public KnowledgeDialog(int from, int detectItemId, int detectItemResultId) {
        this.from = from;
        this.detectItemId = detectItemId;
        this.detectItemResultId = detectItemResultId;
        // darkMode is true only for FROM_CAMERA, and it drives the window layout, the tab widths
        // and the text colours.
        darkMode = from == FROM_CAMERA;
        Bundle args = new Bundle();
        args.putInt(ARG_FROM, from);
        args.putInt(ARG_DETECT_ITEM_ID, detectItemId);
        args.putInt(ARG_DETECT_ITEM_RESULT_ID, detectItemResultId);
        setArguments(args);
    }

    @Nullable
    private KnowledgeContent getKnowledgeContent(int position) {
        // Returns null until bindData's success has set model, and for any out-of-range position.
        // Both newFragment and the tab configurer rely on this check.
        if (model != null && position >= 0 && position < model.explanations.size()) {
            return model.explanations.get(position);
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // If the arguments lack these keys, the source falls back to FROM_CAR_EXAMINE and the
            // ids to 0.
            from = args.getInt(ARG_FROM, FROM_CAR_EXAMINE);
            detectItemId = args.getInt(ARG_DETECT_ITEM_ID);
            detectItemResultId = args.getInt(ARG_DETECT_ITEM_RESULT_ID);
            darkMode = from == FROM_CAMERA;
        }
        // The style has to be set here, in onCreate, before the dialog is built, so that it takes
        // effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // binding must exist before initView and bindData, because both write to it.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_knowledge, container, false);
        initView();
        bindData();
        return binding.getRoot();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        binding.setTitle("检测指导");
        binding.setButtonText("我知道了");
        binding.setDarkMode(darkMode);
        binding.setOnClickListener(this);
        // The retry button re-runs the same request.
        binding.errorView.setOnClick(v -> bindData());

        // The pager builds each page lazily through newFragment, so page content depends on model
        // having been loaded.
        pagerAdapter = new BaseTabFragmentAdapter(mActivity) {
            @Override
            @NonNull
            public Fragment createFragment(int position) {
                return newFragment(position);
            }
        };
        binding.vpContainer.setAdapter(pagerAdapter);

        // Subclasses override showTab to hide the strip; the mediator still attaches either way.
        binding.tabLayout.setVisibility(showTab() ? View.VISIBLE : View.GONE);

        onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Recolours the tab titles so that the selected page's tab uses the theme colour.
                refreshTabLayout(position);
            }
        };
        binding.vpContainer.registerOnPageChangeCallback(onPageChangeCallback);

        mediator = new TabLayoutMediator(binding.tabLayout, binding.vpContainer, ((tab, position) -> {
            KnowledgeContent content = getKnowledgeContent(position);
            if (content != null) {
                // The tab count is passed so that getTabView can split the width evenly when there
                // are few tabs. Tabs with no content keep their default view.
                tab.setCustomView(getTabView(content.explanationName, model.explanations.size()));
            }
        }));
        mediator.attach();
    }

    private void setDialogStyle(Window window) {
        if (darkMode) {
            // camera
            window.getAttributes().gravity = Gravity.END;
            // Example: the camera source gets a full-height panel 375dp wide at the end side. The
            // car source gets full width at the bottom, and a 2000 px screen gives a height of
            // 1400 px.
            window.getAttributes().width = DensityUtil.dp2px(375.0f);
            window.getAttributes().height = ViewGroup.LayoutParams.MATCH_PARENT;
            animation = R.style.knowledgeCameraAnim;
        } else {
            // car
            window.getAttributes().gravity = Gravity.BOTTOM;
            window.getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.getAttributes().height = (int) (DensityUtil.getScreenHeight() * 0.7f);
            animation = R.style.myWindowAnimation;
        }
        window.setWindowAnimations(animation);
    }


    /**
     * 创建Fragment
     *
     * @param position 项目位置
     * @return Fragment
     */
    private Fragment newFragment(int position) {
        // When no content exists for the position, the fragment is returned with no arguments.
        Fragment fragment = new KnowledgeContentFragment();
        KnowledgeContent content = getKnowledgeContent(position);
        if (content != null) {
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("bundle_key_images", content.images);
            bundle.putString("bundle_key_title", content.title);
            bundle.putString("bundle_key_content", content.content);
            bundle.putBoolean("bundle_key_dark_mode", darkMode);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    /**
     * 刷新Tab
     */
    public void refreshTabLayout(int position) {
        // Reads each tab's binding from the tag set in getTabView. Tabs without a custom view or
        // tag are skipped.
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = binding.tabLayout.getTabAt(i);
            if (tabAt != null && tabAt.getCustomView() != null) {
                TabLayoutKnowledgeBinding presentBinding = (TabLayoutKnowledgeBinding) tabAt.getCustomView().getTag();
                if (presentBinding != null) {
                    if (i == position) {
                        presentBinding.tvTitle.setTextColor(getResources().getColor(R.color.theme_color));
                    } else {
                        presentBinding.tvTitle.setTextColor(darkMode ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_666F83));
                    }
                }
            }
        }
    }

    /**
     * 请求数据
     */
    public void bindData() {
        // A result id of 0 or less is sent as null, so the request is made for the detect item
        // alone.
        ReportRequest.getInstance().getKnowledgeDetail(detectItemId, detectItemResultId > 0 ? Integer.valueOf(detectItemResultId) : null)
                .compose(RXLifeCycleUtil.httpRequestCompose(this))
                .subscribe(new RXLifeCycleUtil.CommonObserver<KnowledgeModel>() {
                    @Override
                    public void error(ServerException e) {
                        // On failure, the error view is shown with its retry button, which calls
                        // bindData again.
                        binding.errorView.setStatus(new ObservableInt(1));
                        binding.errorView.setHideRetry(false);
                    }

                    @Override
                    public void success(@NonNull KnowledgeModel data) {
                        model = data;
                        // An empty explanation list shows a warning with retry hidden, instead of
                        // empty pages.
                        if (SaasUtil.isEmpty(model.explanations)) {
                            // 空视图
                            binding.errorView.setHideRetry(true);
                            binding.errorView.setWarning("暂无内容，还在编辑中...");
                            binding.errorView.setStatus(new ObservableInt(3));
                        } else {
                            binding.errorView.setStatus(new ObservableInt(2));
                            pagerAdapter.setDatas(model.explanations);
                        }
                    }
                });
    }

    public View getTabView(String title, int count) {
        TabLayoutKnowledgeBinding bind = DataBindingUtil.inflate(getLayoutInflater(), R.layout.tab_layout_knowledge, null, false);
        // Fewer than 4 tabs share the available width evenly. For example, 3 tabs in the 375dp
        // camera panel get 125dp each, and 2 tabs on a 1080 px screen get 540 px each. With 4 or
        // more, each tab wraps its own content. count is at least 1 here because it is only called
        // when content exists.
        if (count < 4) {
            if (darkMode) {
                bind.setWidth(DensityUtil.dp2px(375.0f) / count);
            } else {
                bind.setWidth(DensityUtil.getScreenWidth() / count);
            }
        } else {
            bind.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        bind.setTitle(title);
        View root = bind.getRoot();
        // The binding is kept on the view so refreshTabLayout can recolour the title later.
        root.setTag(bind);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        // touch outside
        dialog.setCanceledOnTouchOutside(true);
        // The window is styled only when it and its attributes exist, which leaves animation at 0
        // otherwise.
        Window window = dialog.getWindow();
        if (window != null && window.getAttributes() != null) {
            setDialogStyle(window);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // After 500 ms this reapplies the animation that onStop set to 0, if the dialog window
        // still exists.
        handler.postDelayed(() -> {
            if (getDialog() != null && getDialog().getWindow() != null) {
                getDialog().getWindow().setWindowAnimations(animation);
            }
        }, 500L);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Clearing the window animation here means none plays while the dialog is stopped,
            // until onResume's delayed post restores it.
            getDialog().getWindow().setWindowAnimations(0);
        }
    }

    /**
     * 展示Tab
     */
    public boolean showTab() {
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            // Both the close icon and the confirm button dismiss allowing state loss, so the
            // dismissal also works after state has been saved.
            dismissAllowingStateLoss();
        } else if (id == R.id.tv_i_know) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Detaches the mediator and page callback that initView attached, releasing the ties
        // between the tabs and the pager.
        mediator.detach();
        binding.vpContainer.unregisterOnPageChangeCallback(onPageChangeCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending animation restore so it cannot touch the dialog after it has been
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}

/*
 * Shows a chat card with a scrollable row of up to ten tabs. Each tab holds questions, shown a
 * page of up to eight at a time, and the card reports clicks and what is visible as tracking
 * actions. onFindViewById collects the views, onSetUpView parses the message, and for template 23
 * init fills the title and tabs and selects the first tab, whose first page switchTabProblem
 * fills. Tab, question and next-button clicks restyle or repage the card and send tracking. Every
 * click or tracking path builds a route through CylaVikRouterUtils and ends in submitAction, which
 * hands it to handleClickAction together with cardBean.
 */
package com.cylavik.im.dealersdk.chatrow.card.template;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.utils.CylaVikRouterUtils;
import com.cylavik.im.imsdk.bean.kf.ActionBean;
import com.cylavik.im.imsdk.bean.kf.MsgContentBean;
import com.cylavik.im.imsdk.bean.kf.Template23MsgBean;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.mars.xlog.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import strings.StringUtils;
import density.DensityUtil;
/**
 * 轮播问答互动模版
 * 模板类型： 23
 */
public class ProblemNavigationRow extends BaseCardRow {

    private static final String TAG = "ProblemNavigationRow";

    /**
     * Loaded in onFindViewById and set as the bottom compound drawable of the selected tab only.
     */
    Drawable underlineDrawable;

    /**
     * 滚动条对象
     */
    private HorizontalScrollView scrollView;

    /**
     * 标题对象
     */
    private TextView txtTitle;

    /**
     * 下一页按钮对象
     */
    private TextView btnNext;

    /**
     * 标签对象
     */
    private List<TextView> uiTabList;

    /**
     * 问题内容对象
     */
    private List<TextView> uiProblemList;

    /**
     * 最大问题标题数量
     */
    private int maxContentSize;

    /**
     * cardBean comes from the message content; msgBean is parsed from its card data only when the
     * template id is 23, otherwise it stays null and init never runs.
     */
    MsgContentBean cardBean;
    Template23MsgBean msgBean;

    /**
     * 当下选择的 Tab 下标
     */
    private Integer tabSelectIndex;

    /**
     * 当前标签标题列表
     */
    private List<Template23MsgBean.ProblemTab> problemTabList;

    /**
     * True when some tab has more questions than there are question views; single-page tabs then
     * keep the next button INVISIBLE, so its space stays reserved, instead of GONE.
     */
    private boolean isBtnNextSpaceUsage = false;
    /**
     * Replaced in init by 10dp in pixels; a tab counts as seen only if its left edge plus this
     * margin fits inside the viewport.
     */
    int slideBeSeenRightSkew = 20;

    /**
     * 初始化函数
     *
     * @param context  上下文
     * @param message  消息内容
     * @param position 位置
     * @param adapter  适配器
     */
    public ProblemNavigationRow(Context context, ChatMsgEntity message, int position, BaseAdapter adapter,
                                int templateId, long pePositionId) {
        super(context, message, position, adapter, templateId, pePositionId);
    }


    /**
     * 添加 tk_mti 参数
     *
     * @param sourceParams  源参数
     * @param templateParam 模板参数
     */
    private void addTkMtiToSourceParam(Map<String, String> sourceParams, Map<String, String> templateParam) {
        // Merges templateParam into the template's tk_mti value and stores the result under
        // "tk_mti" in sourceParams.
        urlEncodeJSONAddParamToSourceParam(sourceParams, "tk_mti", msgBean.getTkMti(), templateParam);
    }

    /**
     * 添加 tk_params 参数
     *
     * @param sourceParams  源参数
     * @param templateParam 模板参数
     */
    private void addTkParamToSourceParam(Map<String, String> sourceParams, Map<String, String> templateParam) {
        // Same as the tk_mti helper, but for the template's tk_params value under the "tk_params"
        // key.
        urlEncodeJSONAddParamToSourceParam(sourceParams, "tk_params", msgBean.getTkParams(), templateParam);
    }

    /**
     * 问题点击事件
     *
     * @param textView    传入对象
     * @param problemTab  问题标签
     * @param problemName 问题名称
     * @param actionIndex 动作下标
     */
    private void problemClick(View textView, Template23MsgBean.ProblemTab problemTab, String problemName, int actionIndex) {
        // 防止意外发生
        if (msgBean.getActions().size() <= actionIndex) {
            // actionIndex points into the template's shared actions list; an index past its end
            // makes the click do nothing.
            return;
        }
        String action = msgBean.getActions().get(actionIndex);

        // Only send-message routes get the question text and the conversation id, so the target
        // page can send that question in this chat.
        Map<String, String> sourceParams = new HashMap<>();
        // 判断是否在跳转发送消息页面
        if (CylaVikRouterUtils.isSendMessageRouter(action)) {
            sourceParams.put("text", problemName);
            sourceParams.put("chatId", String.valueOf(getChatMsgEntity().getConvId()));
        }

        // 点击问题之后归类事件
        Map<String, String> templateParam = new HashMap<>();
        // Classifies this click as a "question" event inside tk_mti.
        templateParam.put("action", "question");

        // 添加模板事件
        addTkMtiToSourceParam(sourceParams, templateParam);

        // 添加 tk_params 参数
        Map<String, String> tkParamMap = new HashMap<>();
        tkParamMap.put("click_name", problemName);
        tkParamMap.put("tab_name", problemTab.getTabName());

        // 添加参数
        addTkParamToSourceParam(sourceParams, tkParamMap);

        // The route string and its parameters are combined into one action and dispatched like
        // every other card action.
        submitAction(CylaVikRouterUtils.generateAction(action, sourceParams));
    }

    /**
     * Wraps the route in an ActionBean with open type 0 and passes it, with cardBean, to the base
     * class click handler.
     */
    private void submitAction(String action) {
        ActionBean actionBean = new ActionBean();
        actionBean.setOpenType(0);
        actionBean.setBusinessAction(action);
        handleClickAction(actionBean, cardBean);
    }

    /**
     * 标签问题切换
     *
     * @param tabIndex 标签下标
     * @param pageNo   页码
     */
    private void switchTabProblem(int tabIndex, int pageNo) {
        // Pages are 1-based and the page size is the number of question views (8). With 11
        // questions on page 2: skipSize is 8 and problemListIndex is 3, so views 0–2 show items
        // 8–10 and views 3–7 are hidden.
        Template23MsgBean.ProblemTab problemTab = problemTabList.get(tabIndex);

        // 获取问题列表
        List<String> problemList = problemTab.getProblemList();
        List<Integer> problemActionList = problemTab.getActionList();

        // 分页加载逻辑，页码从 1 开始
        int maxProblemSize = uiProblemList.size();
        int skipSize = (pageNo - 1) * maxProblemSize;
        // This is the count of questions from this page onward; it can exceed the view count, and
        // the loop bound caps it.
        int problemListIndex = problemList.size() - skipSize;

        List<String> trackingActionList = new ArrayList<>();
        // @ 注入内容
        for (int i = 0; i < uiProblemList.size(); i++) {
            TextView textView = uiProblemList.get(i);
            if (i < problemListIndex) {
                // 获取问题
                String problemName = problemList.get(i + skipSize);
                // The tab's action list runs parallel to its question list: the same index gives
                // the position in msgBean's actions for that question.
                Integer actionIndex = problemActionList.get(i + skipSize);
                trackingActionList.add(problemName);

                textView.setText(problemName);
                textView.setVisibility(View.VISIBLE);
                // Each shown view gets a new listener for this page's question, replacing the one
                // bound on an earlier page or tab.
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        problemClick(v, problemTab, problemName, actionIndex);
                    }
                });

            } else {
                // Hidden rows below maxContentSize stay INVISIBLE so every tab keeps the height of
                // the tallest; rows past it collapse. With a tallest tab of 5, a 2-question tab
                // keeps rows 2–4 INVISIBLE and rows 5–7 GONE.
                if (i < maxContentSize) {
                    textView.setVisibility(View.INVISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }
            }
        }

        // 算分页
        int totalPages = calculateTotalPages(problemList.size(), uiProblemList.size());
        // 计算一页显示逻辑
        if (totalPages <= 1) {
            // Covers both one page and zero questions, since calculateTotalPages returns 0 for an
            // empty list.
            if (isBtnNextSpaceUsage) {
                btnNext.setVisibility(View.INVISIBLE);
            } else {
                btnNext.setVisibility(View.GONE);
            }
        } else {
            // On the last page the button wraps to page 1; with 11 questions (2 pages), page 2
            // leads back to page 1.
            if (pageNo == totalPages) {
                btnNext.setVisibility(View.VISIBLE);
                btnNext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 触发打点事件
                        btnNextTracking((TextView) v, tabIndex);
                        switchTabProblem(tabIndex, 1);
                    }
                });

            } else if (pageNo < totalPages) {
                // Earlier pages advance by one. Tracking runs before the switch, so it reports the
                // button's label.
                btnNext.setVisibility(View.VISIBLE);
                btnNext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 触发打点事件
                        btnNextTracking((TextView) v, tabIndex);
                        switchTabProblem(tabIndex, pageNo + 1);
                    }
                });
            }
        }

        // 问题展示打点事件
        problemTrackingBeSeen(trackingActionList, problemTab);
    }

    /**
     * Reports a "change" event on the card-click tracking route, with the tab name and the next
     * button's current text as click_name.
     */
    private void btnNextTracking(TextView textView, int tabIndex) {
        Template23MsgBean.ProblemTab problemTab = problemTabList.get(tabIndex);

        Map<String, String> sourceParams = new HashMap<>();

        // 点击问题之后归类事件
        Map<String, String> templateParam = new HashMap<>();
        templateParam.put("action", "change");

        // 添加模板事件
        addTkMtiToSourceParam(sourceParams, templateParam);

        // 添加 tk_params 参数
        Map<String, String> tkParamMap = new HashMap<>();
        tkParamMap.put("tab_name", problemTab.getTabName());
        tkParamMap.put("click_name", String.valueOf(textView.getText()));

        // 添加参数
        addTkParamToSourceParam(sourceParams, tkParamMap);

        submitAction(CylaVikRouterUtils.generateAction(CylaVikRouterUtils.getRouteTrackingCardClickProtocol(), sourceParams));
    }

    /**
     * Needs tabSelectIndex to have been set by selectTab; unboxing a null index would throw.
     */
    private Template23MsgBean.ProblemTab getCurrentProblemTab() {
        return problemTabList.get(tabSelectIndex);
    }

    /**
     * 初始化页面数据
     */
    private void init() {
        // Order matters: problemTabList, maxContentSize and isBtnNextSpaceUsage must be set before
        // initTab, because selectTab calls switchTabProblem, which reads all three. Any exception
        // here is caught and logged by onSetUpView.
        slideBeSeenRightSkew = DensityUtil.dip2px(10.0F);
        problemTabList = msgBean.getProblemTabList();

        // 计算标题数量
        calculateMaximumNumberContents();
        // An empty title hides the title view rather than showing blank space.
        if (StringUtils.isEmpty(msgBean.getTitle())) {
            txtTitle.setVisibility(View.GONE);
        } else {
            txtTitle.setVisibility(View.VISIBLE);
            txtTitle.setText(msgBean.getTitle());
        }

        // 初始化标签
        initTab();

        // 绑定事件
        tabOnTouchActionBind();
        // 监听展示打点事件
        tabDisplayBeSeenTracking();


    }


    /**
     * 绑定滚动事件
     */
    private void tabOnTouchActionBind() {
        // Returning false leaves scrolling to the HorizontalScrollView; lifting the finger only
        // schedules another visibility report.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // 这里处理手指抬起事件
                    tabDisplayBeSeenTracking();
                }
                return false; // 如果要消费事件，返回 true；否则返回 false
            }
        });
    }

    /**
     * 延迟上报可见标签的展示打点事件
     */
    private void tabDisplayBeSeenTracking() {
        // 开始计算可见度
        scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {

                // 获取可见标签数据
                List<String> displayData = getDisplayTabData();
                // Runs 100 ms after being posted on the scroll view; when no tab is visible,
                // nothing is sent.
                if (null == displayData || displayData.isEmpty()) {
                    return;
                }

                // Any failure while building or submitting the report is printed and dropped, so
                // it cannot break the card.
                try {
                    // 添加可见标签的tkParam
                    Map<String, String> sourceMap = new HashMap<>();
                    // Visible tab names are joined with "@", e.g. "A@B@C", and sent with the
                    // selected tab's name.
                    String tabSourceStr = TextUtils.join("@", displayData);
                    Map<String, String> tabSourceMap = new HashMap<>();
                    tabSourceMap.put("tab", tabSourceStr);
                    // 当前选中的 tab
                    tabSourceMap.put("selected", getCurrentProblemTab().getTabName());

                    addTkParamToSourceParam(sourceMap, tabSourceMap);

                    // 传送打点事件
                    Map<String, String> templateParam = new HashMap<>();
                    templateParam.put("action", "tab");
                    addTkMtiToSourceParam(sourceMap, templateParam);

                    // 构建 action
                    String action = CylaVikRouterUtils.generateAction(CylaVikRouterUtils.getRouteTrackingCardBeSeenProtocol(), sourceMap);

                    // 发送 Action
                    submitAction(action);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }


            }
        }, 100);
    }

    /**
     * 获取当前显示
     *
     * @return 当前显示数据
     */
    private List<String> getDisplayTabData() {
        // 获取滚动视图的可见区域
        int scrollX = scrollView.getScrollX();
        int scrollWidth = scrollView.getWidth();

        // 查找所有子视图，并检查它们是否在可见区域内
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.lin_tab_container);
        List<String> displayedTags = new ArrayList<>();

        // A tab counts when it is VISIBLE, its left edge is at or right of scrollX, and left +
        // skew fits before the viewport's right edge. With scrollX 0, width 1000 and skew 30, a
        // tab at left 960 counts and one at 980 does not. The tab's right edge is not checked.
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            View child = linearLayout.getChildAt(i);
            if (child instanceof TextView) {
                // 检查 TextView 标签的左边界是否在 ScrollView 的可视区域内
                TextView tagView = (TextView) child;
                if (child.getVisibility() == View.VISIBLE && child.getLeft() >= scrollX
                        && child.getLeft() + slideBeSeenRightSkew <= scrollX + scrollWidth) {
                    displayedTags.add(tagView.getText().toString());
                }
            }
        }

        return displayedTags;
    }

    /**
     * 初始化标签数据
     */
    private void initTab() {

        // @ 注入内容
        for (int i = 0; i < uiTabList.size(); i++) {
            TextView textView = uiTabList.get(i);
            // Tab views beyond the data are GONE; data tabs beyond the ten views are never shown.
            if (null != problemTabList && i < problemTabList.size()) {
                Template23MsgBean.ProblemTab problemTab = problemTabList.get(i);
                textView.setText(problemTabList.get(i).getTabName());
                textView.setVisibility(View.VISIBLE);

                // Copy of the loop index that the click listener can capture.
                int t = i;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tabClick(v, problemTab, t);
                    }
                });

            } else {
                textView.setVisibility(View.GONE);
            }
        }

        // 默认选中第一个标签
        selectTab(0);
    }

    /**
     * 标签点击事件
     *
     * @param view        点击对象
     * @param problemTab  问题标签
     * @param selectIndex 选择索引
     */
    private void tabClick(View view, Template23MsgBean.ProblemTab problemTab, int selectIndex) {

        // 选中 tab 样式
        selectTab(selectIndex);

        // 标签点击模拟居中
        tabDisplayedCenter(view);

        // 标签点击事件
        tabClickTracking(problemTab);
    }

    // 标签样式
    public static final String TAB_COLOR = "#5F6670";
    /**
     * Parsed with Color.parseColor; the selected color includes an alpha byte.
     */
    public static final String TAB_SELECTED_COLOR = "#FF252525";

    /**
     * Sizes are in sp, applied through TypedValue.COMPLEX_UNIT_SP.
     */
    public static final int TAB_FONT_SIZE = 15;
    public static final int TAB_SELECTED_FONT_SIZE = 20;

    /**
     * 选中 Tab
     *
     * @param tabIndex Tab 下标
     */
    private void selectTab(int tabIndex) {
        // Reselecting the current tab returns early: no restyle, no page reset and no question
        // tracking. tabClick still centers the tab and sends its click event.
        if (null != tabSelectIndex && tabSelectIndex.equals(tabIndex)) {
            return;
        }

        // On the first call there is no previous tab to restore. The new index is then stored
        // before page 1 of that tab is drawn.
        if (null != tabSelectIndex) {
            // 复原当前 tab
            setTabSelectStyle(uiTabList.get(tabSelectIndex), false);
        }

        // 设置当前标签字体大小
        setTabSelectStyle(uiTabList.get(tabIndex), true);

        // 设置问题
        switchTabProblem(tabSelectIndex = tabIndex, 1);
    }

    /**
     * Selected tabs get the dark color, the 20sp size and the underline; unselected ones get the
     * grey color, 15sp and no drawable.
     */
    private void setTabSelectStyle(TextView textView, boolean selected) {
        if (selected) {
            // 设置当前标签字体大小
            textView.setTextColor(Color.parseColor(TAB_SELECTED_COLOR));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TAB_SELECTED_FONT_SIZE);
            // 添加下划线
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, underlineDrawable);
        } else {
            // 设置当前标签字体大小
            textView.setTextColor(Color.parseColor(TAB_COLOR));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TAB_FONT_SIZE);
            // 移除下划线
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }


    /**
     * 标签点击居中
     *
     * @param textView 被点击的标签
     */
    private void tabDisplayedCenter(View textView) {
        // Posted so the tab's width and left edge are read after layout. Example: left 600, width
        // 100, viewport 400 gives 600 − 200 + 50 = 450.
        textView.post(new Runnable() {
            @Override
            public void run() {
                int textWidth = textView.getWidth();
                int scrollToX = textView.getLeft() - (scrollView.getWidth() / 2) + (textWidth / 2);

                scrollView.smoothScrollTo(scrollToX, 0);
            }
        });
    }

    /**
     * 标签点击事件
     *
     * @param problemTab 问题标签
     */
    private void tabClickTracking(Template23MsgBean.ProblemTab problemTab) {
        // Reports a "tab" event on the card-click tracking route with the tab's name as
        // click_name.
        Map<String, String> sourceParams = new HashMap<>();

        // 点击问题之后归类事件
        Map<String, String> templateParam = new HashMap<>();
        templateParam.put("action", "tab");

        // 添加模板事件
        addTkMtiToSourceParam(sourceParams, templateParam);

        // 添加 tk_params 参数
        Map<String, String> tkParamMap = new HashMap<>();
        tkParamMap.put("click_name", problemTab.getTabName());

        // 添加参数
        addTkParamToSourceParam(sourceParams, tkParamMap);

        submitAction(CylaVikRouterUtils.generateAction(CylaVikRouterUtils.getRouteTrackingCardClickProtocol(), sourceParams));
    }

    /**
     * Writes to standard output, not to the xlog Log used in onSetUpView.
     */
    private void showMsg(String msg) {
        System.out.println(msg);
    }

    /**
     * 问题展示跟踪
     *
     * @param problemNames 问题名称
     * @param problemTab   问题标签
     */
    private void problemTrackingBeSeen(List<String> problemNames, Template23MsgBean.ProblemTab problemTab) {

        // A tab or page with no questions sends no visibility event.
        if (null == problemNames || problemNames.isEmpty()) {
            return;
        }

        Map<String, String> sourceParams = new HashMap<>();

        // 模板打点事件
        Map<String, String> templateParam = new HashMap<>();
        templateParam.put("action", "question");
        addTkMtiToSourceParam(sourceParams, templateParam);

        // 添加 tk_params 参数
        Map<String, String> tkParamMap = new HashMap<>();
        // Question names on the current page are joined with "@" and reported on the be-seen
        // tracking route under the "question" action.
        tkParamMap.put("question", TextUtils.join("@", problemNames));

        // 添加参数
        addTkParamToSourceParam(sourceParams, tkParamMap);

        // 构造可见问题打点事件
        submitAction(CylaVikRouterUtils.generateAction(CylaVikRouterUtils.getRouteTrackingCardBeSeenProtocol(), sourceParams));
    }

    /**
     * 计算最大标题数量
     */
    private void calculateMaximumNumberContents() {
        // Example with 8 question views: tabs of 3, 12 and 5 questions give a maximum of 12 > 8,
        // so maxContentSize becomes 8 and isBtnNextSpaceUsage becomes true. Tabs of 3 and 5 give 5
        // and false.
        int contentSizeMax = 0;

        // 找到最大标题数量
        for (Template23MsgBean.ProblemTab problemTab : problemTabList) {
            if (problemTab.getProblemList().size() > contentSizeMax) {
                contentSizeMax = problemTab.getProblemList().size();
            }
        }

        //  控件显示的最大标题数量
        int showMaxContentSize = uiProblemList.size();

        // 文字总数有影响一页显示
        if (contentSizeMax > showMaxContentSize) {
            maxContentSize = showMaxContentSize;
            isBtnNextSpaceUsage = true;
        } else {
            maxContentSize = contentSizeMax;
            isBtnNextSpaceUsage = false;
        }
    }

    /**
     * 初始化控件对象
     */
    @Override
    public void onFindViewById() {
        // List order is index order: the tab views map to problemTabList positions, and the eight
        // question views set the page size.
        underlineDrawable = ContextCompat.getDrawable(getContext(), R.drawable.underline_drawable);
        scrollView = (HorizontalScrollView) findViewById(R.id.scrollView);
        txtTitle = (TextView) findViewById(R.id.txt_title);
        btnNext = (TextView) findViewById(R.id.btn_next);

        // UI 标签
        uiTabList = new ArrayList<>();
        uiTabList.add((TextView) findViewById(R.id.txt_tab_1));
        uiTabList.add((TextView) findViewById(R.id.txt_tab_2));
        uiTabList.add((TextView) findViewById(R.id.txt_tab_3));
        uiTabList.add((TextView) findViewById(R.id.txt_tab_4));
        uiTabList.add((TextView) findViewById(R.id.txt_tab_5));
        uiTabList.add((TextView) findViewById(R.id.txt_tab_6));
        uiTabList.add((TextView) findViewById(R.id.txt_tab_7));
        uiTabList.add((TextView) findViewById(R.id.txt_tab_8));
        uiTabList.add((TextView) findViewById(R.id.txt_tab_9));
        uiTabList.add((TextView) findViewById(R.id.txt_tab_10));

        // UI 问题
        uiProblemList = new ArrayList<>();
        uiProblemList.add((TextView) findViewById(R.id.txt_content_1));
        uiProblemList.add((TextView) findViewById(R.id.txt_content_2));
        uiProblemList.add((TextView) findViewById(R.id.txt_content_3));
        uiProblemList.add((TextView) findViewById(R.id.txt_content_4));
        uiProblemList.add((TextView) findViewById(R.id.txt_content_5));
        uiProblemList.add((TextView) findViewById(R.id.txt_content_6));
        uiProblemList.add((TextView) findViewById(R.id.txt_content_7));
        uiProblemList.add((TextView) findViewById(R.id.txt_content_8));

    }

    /**
     * 加载展示控件
     */
    @Override
    public void onInflatView() {
        // The layout is picked by whether the message was sent by the current user.
        mInflater.inflate((isMyself(mMessage.getFrom())
                ? R.layout.item_problem_navigation_card_send
                : R.layout.item_problem_navigation_recv), this);

    }

    /**
     * 更新控件
     */
    @Override
    public void onUpdateView() {
        // Refreshes the whole list through the adapter rather than this row alone.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化数据
     */
    @Override
    public void onSetUpView() {
        // Parse errors, and errors thrown by init, are logged under TAG; updateSendState runs
        // either way.
        try {
            // 对 cardContent内容进行进一步解析
            cardBean = JSON.parseObject(mMessage.getContent(), MsgContentBean.class);
            // Other template ids leave the card's views unfilled.
            if (cardBean.getTemplateId() == 23) {
                msgBean = JSON.parseObject(cardBean.getCardData(), Template23MsgBean.class);

                // 初始化
                init();
            }

        } catch (Exception e) {
            Log.printErrStackTrace(TAG, e, "");
        }

        updateSendState();
    }

    /**
     * 加入源参数 （进行 URL 解析后进行）
     *
     * @param sourceParams  最终参数
     * @param key           源参数key
     * @param templateValue 源参数值
     * @param templateParam 变更参数
     */
    private void urlEncodeJSONAddParamToSourceParam(Map<String, String> sourceParams, String key, String templateValue, Map<String, String> templateParam) {
        // Delegates to CylaVikRouterUtils.urlEncodeJSONAddParams with the template's value and the
        // extra params, and puts the result under key, replacing any earlier entry.
        String tk_param = CylaVikRouterUtils.urlEncodeJSONAddParams(templateValue, templateParam);
        sourceParams.put(key, tk_param);
    }


    /**
     * 计算页数
     */
    private static int calculateTotalPages(int totalContent, int pageSize) {
        // A zero or negative page size is rejected before it can reach the division.
        if (pageSize <= 0) {
            throw new IllegalArgumentException("PageSize must be greater than zero");
        }

        // Rounds up: 11 items over 8 gives 2 pages, 16 gives 2, and 0 gives 0.
        return (int) Math.ceil((double) totalContent / pageSize);
    }

    /**
     * 是否为最后一页
     */
    public static boolean isLastPage(int currentPage, int totalContent, int pageSize) {
        // With no content the total is 0 pages, so page 1 is never reported as the last.
        return currentPage == calculateTotalPages(totalContent, pageSize);
    }


}

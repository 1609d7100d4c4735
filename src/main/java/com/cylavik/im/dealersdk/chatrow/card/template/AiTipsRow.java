/*
 * Renders a template 21 tips card: three header texts and up to four option rows, each a text with
 * an action button. onSetUpView parses the card, wraps its options in a CircularPagingList with
 * pages of four, and shows the first page. changeList fetches the page at pageIndex, advances the
 * index, and fills the four fixed slots, hiding the unused ones. When there are more than four
 * options, a toggle button appears; it runs the card's change action and then shows the next page.
 * msgBean is kept as a field because option buttons and the toggle need it when clicked.
 */
package com.cylavik.im.dealersdk.chatrow.card.template;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.utils.CircularPagingList;
import com.cylavik.im.imsdk.bean.kf.ActionBean;
import com.cylavik.im.imsdk.bean.kf.MsgContentBean;
import com.cylavik.im.imsdk.bean.kf.Template21MsgBean;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.mars.xlog.Log;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class AiTipsRow extends BaseCardRow {
    private static final String TAG = "AiTipsRow";
    /**
     * Matches the four option slots in the layout; changing it needs matching views and showOption
     * calls.
     */
    private static final int pageSize = 4;
    /**
     * Index of the next page to show; changeList reads it and then increments it, so it points one
     * past the visible page.
     */
    private int pageIndex = 0;

    TextView txtFirstTitle;
    TextView txtSecondTitle;
    TextView txtThreeTitle;
    TextView btnToggle;

    View vContainer1;
    TextView txtOption1;
    TextView btnOption1;

    View vContainer2;
    TextView txtOption2;
    TextView btnOption2;

    View vContainer3;
    TextView txtOption3;
    TextView btnOption3;

    View vContainer4;
    TextView txtOption4;
    TextView btnOption4;

    MsgContentBean msgBean;
    /**
     * Built in onSetUpView, so changeList cannot run before that point.
     */
    CircularPagingList<Template21MsgBean.Template20Option> page;
    ActionBean toggleActionBean;


    public AiTipsRow(Context context, ChatMsgEntity message, int position, BaseAdapter adapter, int viewType, long time) {
        super(context, message, position, adapter, viewType, time);
    }

    /**
     * Slot i is shown only when the page has more than i entries. For example, a page of 2 options
     * fills slots 1 and 2 and hides slots 3 and 4.
     */
    private void changeList() {
        AppMethodBeat.i(181542);
        List<Template21MsgBean.Template20Option> pageList = getPageNextList();
        int size = pageList.size();
        showOption(getOptionBean(pageList, 0),
                size > 0,
                vContainer1, txtOption1, btnOption1);
        showOption(getOptionBean(pageList, 1),
                size > 1,
                vContainer2, txtOption2, btnOption2);
        showOption(getOptionBean(pageList, 2),
                size > 2,
                vContainer3, txtOption3, btnOption3);
        showOption(getOptionBean(pageList, 3),
                size > 3,
                vContainer4, txtOption4, btnOption4);
        AppMethodBeat.o(181542);
    }

    private Template21MsgBean.Template20Option getOptionBean(List<Template21MsgBean.Template20Option> options, int index) {
        AppMethodBeat.i(181544);
        // Returns null past the end of the page; showOption never reads that null because its show
        // flag is false for the same index.
        if (options.size() > index) {
            Template21MsgBean.Template20Option result = options.get(index);
            AppMethodBeat.o(181544);
            return result;
        }
        AppMethodBeat.o(181544);
        return null;
    }

    private List<Template21MsgBean.Template20Option> getPageNextList() {
        AppMethodBeat.i(181556);
        // Which options page N holds is decided by CircularPagingList.
        List<Template21MsgBean.Template20Option> result = page.getPage(pageIndex);
        pageIndex++;
        AppMethodBeat.o(181556);
        return result;
    }

    private void showOption(Template21MsgBean.Template20Option option,
                            boolean show,
                            View vContainer,
                            TextView txtTitle,
                            TextView btnAction) {
        AppMethodBeat.i(181551);
        // Hidden slots keep their old text and click setup; they are only made invisible.
        if (!show) {
            vContainer.setVisibility(View.GONE);
            AppMethodBeat.o(181551);
            return;
        }
        vContainer.setVisibility(View.VISIBLE);
        txtTitle.setText(option.getContent().getText());
        btnAction.setText(option.getBtn().getText());
        // Each button is given the action of its own option, bound together with the shared
        // msgBean.
        setOnClickAction(option.getBtn().getAction(), msgBean, btnAction);
        AppMethodBeat.o(181551);
    }

    private void showView(View v, boolean show) {
        AppMethodBeat.i(181560);
        v.setVisibility(show ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(181560);
    }

    @Override
    public void onFindViewById() {
        AppMethodBeat.i(181507);
        txtFirstTitle = findViewById(R.id.txt_first_title);
        txtSecondTitle = findViewById(R.id.txt_second_title);
        txtThreeTitle = findViewById(R.id.txt_three_title);
        btnToggle = findViewById(R.id.btn_toggle);

        vContainer1 = findViewById(R.id.v_option_container_1);
        txtOption1 = findViewById(R.id.txt_option_1);
        btnOption1 = findViewById(R.id.btn_option_left_button_1);

        vContainer2 = findViewById(R.id.v_option_container_2);
        txtOption2 = findViewById(R.id.txt_option_2);
        btnOption2 = findViewById(R.id.btn_option_left_button_2);

        vContainer3 = findViewById(R.id.v_option_container_3);
        txtOption3 = findViewById(R.id.txt_option_3);
        btnOption3 = findViewById(R.id.btn_option_left_button_3);

        vContainer4 = findViewById(R.id.v_option_container_4);
        txtOption4 = findViewById(R.id.txt_option_4);
        btnOption4 = findViewById(R.id.btn_option_left_button_4);
        AppMethodBeat.o(181507);
    }

    @Override
    public void onInflatView() {
        AppMethodBeat.i(181492);
        // isMyself on the sender picks between the send and receive layouts.
        mInflater.inflate(isMyself(mMessage.getFrom()) ? R.layout.item_ai_tips_send : R.layout.item_ai_tips_recv, this);
        AppMethodBeat.o(181492);
    }

    @Override
    public void onSetUpView() {
        AppMethodBeat.i(181523);
        try {
            msgBean = JSON.parseObject(mMessage.getContent(), MsgContentBean.class);
            // Only template 21 is bound, and any failure while parsing or reading fields ends in
            // the catch below.
            if (msgBean.getTemplateId() == 21) {
                Template21MsgBean msgDataBean = JSON.parseObject(msgBean.getCardData(), Template21MsgBean.class);

                //头部
                txtFirstTitle.setText(msgDataBean.getTitle().getText());
                txtSecondTitle.setText(msgDataBean.getDesc().getText());
                txtThreeTitle.setText(msgDataBean.getBottomDesc().getText());

                //处理列表
                List<Template21MsgBean.Template20Option> itemList = msgDataBean.getList();
                //小于等于4条,不展示"换一换"
                boolean hasMore = itemList.size() > pageSize;

                // For example, with 6 options hasMore is true and the toggle shows; with exactly 4
                // it is false and all four options appear on the single page.
                page = new CircularPagingList<>(itemList, pageSize);
                showView(btnToggle, hasMore);
                //切换数据
                pageIndex = 0;
                changeList();

                //更新事件
                toggleActionBean = msgDataBean.getChangeAction();
                // The listener is attached only when the toggle is visible.
                if (hasMore) {
                    btnToggle.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppMethodBeat.i(181476);
                            // The change action is reported first, and then the next page is drawn
                            // locally.
                            handleClickAction(toggleActionBean, msgBean);
                            changeList();
                            AppMethodBeat.o(181476);
                        }
                    });
                }
            }
        } catch (Exception e) {
            Log.printErrStackTrace(TAG, e, "");
        }
        // This runs outside the try, so the send state is updated even when the card failed to
        // bind.
        updateSendState();
        AppMethodBeat.o(181523);
    }

    @Override
    public void onUpdateView() {
        AppMethodBeat.i(181509);
        // Refreshes the whole list through the shared adapter.
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(181509);
    }
}

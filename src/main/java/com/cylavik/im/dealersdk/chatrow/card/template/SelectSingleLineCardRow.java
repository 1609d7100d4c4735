/*
 * Shows a template-17 card with up to three groups of up to four single-choice option buttons,
 * plus a submit button that sends the choices by appending them to the bottom button's action.
 * onFindViewById puts the twelve buttons into three lists and wires each one so that a tap picks
 * one button in its group or clears it. onSetUpView parses the message, fills each group from the
 * card data and keeps that group's data in option1Data to option3Data. A choice is stored only in
 * each button's selected flag: selectTextIndex reads it back, and getSelectBean maps it to the
 * component at the same index. Submit turns on once any group has a choice, and pressing it builds
 * one "&key=value" pair for each chosen group.
 */
package com.cylavik.im.dealersdk.chatrow.card.template;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.utils.SingleClickUtil;
import com.cylavik.im.imsdk.bean.kf.ActionBean;
import com.cylavik.im.imsdk.bean.kf.ComponentBean;
import com.cylavik.im.imsdk.bean.kf.MsgContentBean;
import com.cylavik.im.imsdk.bean.kf.Template17MsgBean;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.mars.xlog.Log;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import strings.StringUtils;
/**
 * 单行选择卡片
 */
public class SelectSingleLineCardRow extends BaseCardRow {
    private static final String TAG = "SelectSingleLineCardRow";

    LinearLayout container;
    TextView cardTitle;
    TextView submitButton;

    /**
     * Each list holds the four buttons of one group in layout order, so button i stands for entry
     * i of that group's component list.
     */
    List<TextView> option1List;
    List<TextView> option2List;
    List<TextView> option3List;

    TextView option1Title;
    TextView option2Title;
    TextView option3Title;

    /**
     * Text colours for an unselected and a selected option button.
     */
    int optionColor = Color.parseColor("#FF303741");
    int optionSelectedColor = Color.parseColor("#FF19AC81");

    /**
     * Text colours for the submit button when it is off and when it is on; its selected flag is
     * what submit() checks.
     */
    int optionButtonColor = Color.parseColor("#FFBEC5CF");
    int optionButtonSelectedColor = Color.parseColor("#FF19AC81");

    /**
     * Data for each group. It is reset to null on every setup and stays null when the card has
     * fewer groups, which makes getSelectBean return null for that group.
     */
    Template17MsgBean.SelectItem option1Data;
    Template17MsgBean.SelectItem option2Data;
    Template17MsgBean.SelectItem option3Data;

    public SelectSingleLineCardRow(Context context, ChatMsgEntity message, int position,
                                   BaseAdapter adapter, int styleId, long convId) {
        super(context, message, position, adapter, styleId, convId);
        AppMethodBeat.i(185879);
        AppMethodBeat.o(185879);
    }

    @Override
    public void onInflatView() {
        AppMethodBeat.i(185880);
        mInflater.inflate(R.layout.item_select_single_line_recv_card, this);
        AppMethodBeat.o(185880);
    }

    @Override
    public void onFindViewById() {
        AppMethodBeat.i(185884);
        // A capacity of four matches the buttons per group; setOptionValue reads indexes 0 to 3,
        // so each list must hold exactly four views.
        option1List = new ArrayList<>(4);
        option2List = new ArrayList<>(4);
        option3List = new ArrayList<>(4);

        option1List.add((TextView) findViewById(R.id.option1_btn_1));
        option1List.add((TextView) findViewById(R.id.option1_btn_2));
        option1List.add((TextView) findViewById(R.id.option1_btn_3));
        option1List.add((TextView) findViewById(R.id.option1_btn_4));

        option2List.add((TextView) findViewById(R.id.option2_btn_1));
        option2List.add((TextView) findViewById(R.id.option2_btn_2));
        option2List.add((TextView) findViewById(R.id.option2_btn_3));
        option2List.add((TextView) findViewById(R.id.option2_btn_4));

        option3List.add((TextView) findViewById(R.id.option3_btn_1));
        option3List.add((TextView) findViewById(R.id.option3_btn_2));
        option3List.add((TextView) findViewById(R.id.option3_btn_3));
        option3List.add((TextView) findViewById(R.id.option3_btn_4));

        submitButton = (TextView) findViewById(R.id.option_submit);
        cardTitle = (TextView) findViewById(R.id.txt_card_title);

        option1Title = (TextView) findViewById(R.id.option1_title);
        option2Title = (TextView) findViewById(R.id.option2_title);
        option3Title = (TextView) findViewById(R.id.option3_title);

        container = (LinearLayout) findViewById(R.id.container);

        // Each listener keeps its own list, so a tap clears other buttons only within the same
        // group.
        bindOptionClick(option1List);
        bindOptionClick(option2List);
        bindOptionClick(option3List);

        // Submit starts off. submit() returns early until a selection turns it on.
        buttonSelect(submitButton, false);
        AppMethodBeat.o(185884);
    }

    /**
     * Resets every button in the group to unselected, then installs a tap handler that hands the
     * group and the tapped view to textViewSelect.
     */
    private void bindOptionClick(final List<TextView> optionList) {
        AppMethodBeat.i(185907);
        for (TextView option : optionList) {
            optionSelect(option, false);
            option.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppMethodBeat.i(185875);
                    textViewSelect(optionList, (TextView) v);
                    AppMethodBeat.o(185875);
                }
            });
        }
        AppMethodBeat.o(185907);
    }

    private void buttonSelect(TextView button, boolean isSelect) {
        AppMethodBeat.i(185912);
        if (isSelect) {
            button.setSelected(true);
            button.setTextColor(optionButtonSelectedColor);
        } else {
            button.setSelected(false);
            button.setTextColor(optionButtonColor);
        }
        AppMethodBeat.o(185912);
    }

    /**
     * Turns submit on if any group has a visible selected button and off otherwise; the first
     * group found with a choice decides it.
     */
    private void buttonSelectedState() {
        AppMethodBeat.i(185905);
        if (selectTextIndex(option1List) != null) {
            buttonSelect(submitButton, true);
        } else if (selectTextIndex(option2List) != null) {
            buttonSelect(submitButton, true);
        } else if (selectTextIndex(option3List) != null) {
            buttonSelect(submitButton, true);
        } else {
            buttonSelect(submitButton, false);
        }
        AppMethodBeat.o(185905);
    }

    /**
     * Returns an empty string when the group data or its choice is missing, so groups without a
     * choice add nothing. Example: a group title type "color" and a chosen component type "dark
     * red" give "&color=dark+red", because URLEncoder writes a space as '+'.
     */
    private String createCallBackParams(Template17MsgBean.SelectItem bean, ComponentBean componentBean) {
        AppMethodBeat.i(185898);
        if (componentBean == null || bean == null) {
            AppMethodBeat.o(185898);
            return "";
        }
        String key = bean.getTitle().getType();
        String value = componentBean.getType();
        try {
            value = URLEncoder.encode(value, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String result = String.format("&%s=%s", key, value);
        AppMethodBeat.o(185898);
        return result;
    }

    /**
     * Returns the component behind the chosen button, or null if nothing in the group is chosen
     * or the group has no data.
     * The index works against data.getList() because setOptionValue fills button j from list entry
     * j.
     */
    private ComponentBean getSelectBean(List<TextView> optionList, Template17MsgBean.SelectItem data) {
        AppMethodBeat.i(185901);
        Integer index = selectTextIndex(optionList);
        if (index == null || data == null) {
            AppMethodBeat.o(185901);
            return null;
        }
        ComponentBean componentBean = data.getList().get(index);
        AppMethodBeat.o(185901);
        return componentBean;
    }

    /**
     * 分类颜色切换
     */
    private void optionSelect(TextView textView, boolean isSelect) {
        AppMethodBeat.i(185910);
        if (isSelect) {
            textView.setSelected(true);
            textView.setTextColor(optionSelectedColor);
        } else {
            textView.setSelected(false);
            textView.setTextColor(optionColor);
        }
        AppMethodBeat.o(185910);
    }

    /**
     * Returns the index of the first visible selected button, or null if there is none. Using null
     * rather than -1 keeps index 0 a valid answer. Hidden slots are skipped because setOptionValue
     * does not clear their selected flag.
     */
    private Integer selectTextIndex(List<TextView> textViewList) {
        AppMethodBeat.i(185906);
        for (int i = 0; i < textViewList.size(); i++) {
            TextView textView = textViewList.get(i);
            if (textView.getVisibility() == View.VISIBLE) {
                if (textView.isSelected()) {
                    AppMethodBeat.o(185906);
                    return i;
                }
            }
        }
        AppMethodBeat.o(185906);
        return null;
    }

    /**
     * Sets the group title and fills the buttons from the first four components; any extra
     * components get no button. A component with empty text is shown as "未知". Unused slots become
     * INVISIBLE, so they still take up their space in the row.
     */
    private void setOptionValue(TextView title, List<TextView> textViewList, Template17MsgBean.SelectItem bean) {
        AppMethodBeat.i(185904);
        title.setText(bean.getTitle().getText());
        List<ComponentBean> componentBeanList = bean.getList();

        for (int j = 0; j < 4; j++) {
            TextView textView = textViewList.get(j);
            if (componentBeanList.size() > j) {
                ComponentBean componentBean = componentBeanList.get(j);
                textView.setVisibility(View.VISIBLE);
                if (StringUtils.isEmpty(componentBean.getText())) {
                    textView.setText("未知");
                } else {
                    textView.setText(componentBean.getText());
                }
                // Clears any selection left from an earlier binding of this view.
                optionSelect(textView, false);
            } else {
                textView.setText("");
                textView.setVisibility(View.INVISIBLE);
            }
        }
        AppMethodBeat.o(185904);
    }

    /**
     * Does nothing unless submit is on. Example: if the business action is "x?id=1", group 1 (key
     * "a") has the component with type "1" chosen and the other groups have no choice, the action
     * sent is "x?id=1&a=1".
     */
    private void submit(MsgContentBean msgBean, ComponentBean bottomBean) {
        AppMethodBeat.i(185896);
        if (!submitButton.isSelected()) {
            AppMethodBeat.o(185896);
            return;
        }
        ComponentBean option1Bean = getSelectBean(option1List, option1Data);
        ComponentBean option2Bean = getSelectBean(option2List, option2Data);
        ComponentBean option3Bean = getSelectBean(option3List, option3Data);

        // Pairs are added in group order 1, 2, 3.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(createCallBackParams(option1Data, option1Bean));
        stringBuffer.append(createCallBackParams(option2Data, option2Bean));
        stringBuffer.append(createCallBackParams(option3Data, option3Bean));

        ActionBean actionBean = bottomBean.getAction();
        // A new ActionBean carries only the open type and the extended business action, so the
        // bottom button's own action is not changed.
        ActionBean newActionBean = new ActionBean();
        newActionBean.setOpenType(actionBean.getOpenType());
        newActionBean.setBusinessAction(actionBean.getBusinessAction() + stringBuffer.toString());

        handleClickAction(newActionBean, msgBean);
        AppMethodBeat.o(185896);
    }

    /**
     * Tapping a selected button clears it, which leaves the group with no choice. Tapping any
     * other button selects it and clears the rest of its group. Either way the submit state is
     * worked out again afterwards.
     */
    private void textViewSelect(List<TextView> optionList, TextView textView) {
        AppMethodBeat.i(185908);
        if (textView.isSelected()) {
            optionSelect(textView, false);
        } else {
            for (TextView tv : optionList) {
                if (tv == textView) {
                    optionSelect(textView, true);
                } else {
                    optionSelect(tv, false);
                }
            }
        }
        buttonSelectedState();
        AppMethodBeat.o(185908);
    }

    @Override
    public void onSetUpView() {
        AppMethodBeat.i(185891);
        try {
            // Other template ids leave the views as they are. Any exception from parsing or a
            // missing field is caught below and logged, and the card may then be only partly
            // filled.
            final MsgContentBean msgBean = JSON.parseObject(mMessage.getContent(), MsgContentBean.class);
            if (msgBean.getTemplateId() == 17) {
                Template17MsgBean data = JSON.parseObject(msgBean.getCardData(), Template17MsgBean.class);
                cardTitle.setText(data.getTitle().getText());
                // Reset so that a recycled row does not keep the groups of a previous message.
                option1Data = null;
                option2Data = null;
                option3Data = null;
                if (data.getList().size() > 0) {
                    option1Data = data.getList().get(0);
                    setOptionValue(option1Title, option1List, option1Data);
                }
                if (data.getList().size() > 1) {
                    option2Data = data.getList().get(1);
                    setOptionValue(option2Title, option2List, option2Data);
                }
                if (data.getList().size() > 2) {
                    option3Data = data.getList().get(2);
                    setOptionValue(option3Title, option3List, data.getList().get(2));
                }

                final ComponentBean bottomBean = data.getBottomBtn();
                submitButton.setText(bottomBean.getText());
                // Submit starts off for each binding; a tap on an option turns it back on.
                buttonSelect(submitButton, false);
                submitButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppMethodBeat.i(185870);
                        // Repeated taps that come too quickly are ignored, so one press sends only
                        // once.
                        if (SingleClickUtil.isFastClick()) {
                            AppMethodBeat.o(185870);
                            return;
                        }
                        submit(msgBean, bottomBean);
                        AppMethodBeat.o(185870);
                    }
                });
            }
        } catch (Exception e) {
            Log.printErrStackTrace(TAG, e, "");
        }
        AppMethodBeat.o(185891);
    }

    @Override
    public void onUpdateView() {
        AppMethodBeat.i(185886);
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(185886);
    }

}

/*
 * Shows a form for creating or editing one bundle's settings and saves the result into
 * GRNBundleRepository. When a "package_info" argument is present it works on a copy of that entry;
 * otherwise it works on a fresh GRNBundleInfo. curPackageInfo is the working object shared by
 * every part of the screen. Each RecyclerView row is an EditItemWrapper holding either a text
 * field or a spinner, and each row's binder reports edits by key to a listener that calls the
 * matching setter on curPackageInfo. The submit button validates curPackageInfo, saves it under
 * its bundle name and closes the activity.
 */
package com.torsavex.awesome.grn.tools;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.awesome.common.adapter.ItemViewBinder;
import com.torsavex.awesome.common.adapter.MultiTypeAdapter;
import com.torsavex.awesome.common.adapter.ViewHolder;
import com.torsavex.awesome.grn.R;
import com.torsavex.awesome.grn.databinding.GrnDeveloperToolItemRnBundleEtBinding;
import com.torsavex.awesome.grn.databinding.GrnDeveloperToolItemRnBundleSpinnerBinding;
import com.torsavex.awesome.grn.model.BundleLoaderType;
import com.torsavex.awesome.grn.model.GRNBundleInfo;
import com.torsavex.awesome.grn.widget.base.GRNBaseUiFragment;

import java.util.ArrayList;
import java.util.List;

import logger.GRNLogger;
import repository.GRNBundleRepository;

public class GRnBundleEditFragment extends GRNBaseUiFragment {
    /**
     * True when an existing entry was passed in; it decides whether the starting row values come
     * from that entry or from defaults.
     */
    private boolean isEditStatus = false;
    /**
     * Working object that every row listener and the submit handler read and write; it is set in
     * onViewCreatedImpl before any listener is attached.
     */
    private GRNBundleInfo curPackageInfo;

    @Nullable
    @Override
    public View onCreateViewImpl(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.grn_developer_tool_frag_rn_bundle_edit, container, false);
    }

    @Override
    public void onViewCreatedImpl(@Nullable View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        Bundle bundle = getArguments();
        GRNBundleInfo bundleInfo = null;
        // The argument is optional; when it is absent the screen creates a new entry.
        if (bundle != null && bundle.containsKey("package_info")) {
            bundleInfo = (GRNBundleInfo) bundle.getSerializable("package_info");
        }

        if (bundleInfo == null) {
            this.curPackageInfo = new GRNBundleInfo();
            isEditStatus = false;
        } else {
            // Edits go to a copy, so the passed-in object itself is not changed by typing in the
            // rows.
            this.curPackageInfo = bundleInfo.copy();
            isEditStatus = true;
        }

        TextView sumbitBtn = (TextView) findViewById(R.id.sumbit);
        if (sumbitBtn != null) {
            sumbitBtn.setOnClickListener(v -> {
                // Rejects a null or blank bundle name first, because the entry is saved under that
                // name. For the IP loader type it also requires a non-blank devIP and a port above
                // zero; other loader types skip that check.
                if (curPackageInfo.getBundleName() == null || curPackageInfo.getBundleName().trim().isEmpty()) {
                    Toast.makeText(getActivity(), "[提交失败] bundleName不能为空", Toast.LENGTH_LONG).show();
                } else if (curPackageInfo.getLoaderType() == BundleLoaderType.IP &&
                        (curPackageInfo.getDevIP() == null || curPackageInfo.getDevIP().trim().isEmpty() || curPackageInfo.getDevPort() <= 0)) {
                    Toast.makeText(getActivity(), "[提交失败] IP模式下，devIP不能为空且devPort不能小于等于0", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getActivity(), "[提交成功] curPackageInfo => " + curPackageInfo, Toast.LENGTH_LONG).show();
                    // Saves under the current bundle name, so an entry whose name was edited is
                    // stored under the new key.
                    GRNBundleRepository.getInstance().saveBundleInfo(curPackageInfo.getBundleName(), curPackageInfo);
                    // getActivity() returns null once the fragment is detached, so finish() is
                    // only called when an activity is present.
                    if (getActivity() != null) getActivity().finish();
                }
            });
        }

        RecyclerView rnInfoRv = (RecyclerView) findViewById(R.id.developerToolRNBundleEditRV);

        MultiTypeAdapter<EditItemWrapper> mAdapter = new MultiTypeAdapter<>(getActivity());

        // 注册布局
        mAdapter.addItemViewType(new EditTextItemBinder((key, value) -> {
            // Sends each text change to its field by row key; keys without a case here are
            // ignored.
            switch (key) {
                case GRNBundleInfo.KEY_BUNDLE_NAME:
                    curPackageInfo.setBundleName(value);
                    break;
                case GRNBundleInfo.KEY_LUNA_PACKAGE_NAME:
                    curPackageInfo.setLunaPackageName(value);
                    break;
                case GRNBundleInfo.KEY_DEV_IP:
                    // The IP is stored trimmed, so spaces typed around it are dropped.
                    curPackageInfo.setDevIP(value.trim());
                    break;
                case GRNBundleInfo.KEY_DEV_PORT:
                    // Text that is not an int throws here, for example "80a", or an empty field
                    // while the user clears it. The error is logged and the previous port is kept.
                    try {
                        curPackageInfo.setDevPort(Integer.parseInt(value));
                    } catch (Exception e) {
                        GRNLogger.log("RNBundleEditFragment onEditTextChanged key:" + key + ", value:" + value + "" + Log.getStackTraceString(e));
                    }
                    break;
                default:
            }
        }));
        mAdapter.addItemViewType(new SpinnerItemBinder((key, index, spinnerItem) -> {
            switch (key) {
                case GRNBundleInfo.KEY_LOADER_TYPE:
                    // Turns the chosen entry's code back into a loader type. The entries are the
                    // same BundleLoaderType.codeList() that the spinner row is built from.
                    curPackageInfo.setLoaderType(BundleLoaderType.fromCode(spinnerItem.get(index)));
                    break;
            }
        }));

        // If the layout has no list view, no rows are shown, but the submit button is still wired.
        if (rnInfoRv != null) {
            rnInfoRv.setAdapter(mAdapter);
            rnInfoRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        }


        // Starting values for both the rows and curPackageInfo: taken from the passed-in entry
        // when editing, otherwise empty strings or DEV_PORT_DEFAULT.
        String lunaPackageName = isEditStatus ? bundleInfo.getLunaPackageName() : "";
        String bundleName = isEditStatus ? bundleInfo.getBundleName() : "";
        String loaderType = isEditStatus ? bundleInfo.getLoaderType().getCode() : "";
        String devIP = isEditStatus ? bundleInfo.getDevIP() : GRNBundleInfo.DEV_PORT_DEFAULT + "";
        String devPort = (isEditStatus ? bundleInfo.getDevPort() : GRNBundleInfo.DEV_PORT_DEFAULT) + "";

        // Writes the starting values into curPackageInfo so that it matches what the rows show.
        // The assignments run in order, and an exception stops the rest. For example, if valueOf
        // rejects the loader type string, the earlier fields are already set and loaderType keeps
        // its previous value.
        try {
            this.curPackageInfo.bundleName = bundleName;
            this.curPackageInfo.devIP = devIP;
            this.curPackageInfo.devPort = Integer.parseInt(devPort);
            this.curPackageInfo.lunaPackageName = lunaPackageName;
            this.curPackageInfo.loaderType = BundleLoaderType.valueOf(loaderType);
        } catch (Exception e) {
            // do nothing
        }

        // 数据源
        List<EditItemWrapper> items = new ArrayList<>();
        // This list fixes the order of the rows on screen. Each wrapper holds one item, and that
        // item decides which binder draws the row.
        items.add(new EditItemWrapper(new TextItem(GRNBundleInfo.KEY_LUNA_PACKAGE_NAME, lunaPackageName, InputType.TYPE_CLASS_TEXT)));
        items.add(new EditItemWrapper(new TextItem(GRNBundleInfo.KEY_BUNDLE_NAME, bundleName, InputType.TYPE_CLASS_TEXT)));
        items.add(new EditItemWrapper(new SpinnerItem(GRNBundleInfo.KEY_LOADER_TYPE, loaderType, BundleLoaderType.codeList())));
        items.add(new EditItemWrapper(new TextItem(GRNBundleInfo.KEY_DEV_IP, devIP, InputType.TYPE_CLASS_TEXT)));
        items.add(new EditItemWrapper(new TextItem(GRNBundleInfo.KEY_DEV_PORT, devPort, InputType.TYPE_CLASS_NUMBER)));

        // setData
        mAdapter.setItems(items);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 包信息内容
     */
    public static class EditTextItemBinder implements ItemViewBinder<EditItemWrapper> {
        public final OnTextEditedListener listener;
        // Only the focused field writes back, under the key of its current row.
        private TextWatcher watcher;

        public EditTextItemBinder(OnTextEditedListener listener) {
            this.listener = listener;
        }

        /**
         * Claims rows that carry a text item; SpinnerItemBinder claims rows that carry a spinner
         * item, and each wrapper sets only one of the two.
         */
        @Override
        public boolean isMe(EditItemWrapper t, int position) {
            return t.getTextItem() != null;
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.grn_developer_tool_item_rn_bundle_et;
        }

        @Override
        public void bind(ViewHolder viewHolder, EditItemWrapper t, int index) {
            GrnDeveloperToolItemRnBundleEtBinding binding = (GrnDeveloperToolItemRnBundleEtBinding) viewHolder.getBinding();
            TextItem editTextItem = t.getTextItem();
            final String key = editTextItem.getKey();

            // The focus listener is set again on every bind and replaces the one left by the row's
            // previous binding, because RecyclerView reuses row views.
            binding.developerToolRNBundleEditItemET.setOnFocusChangeListener((v, hasFocus) -> onFocusChanged(binding, key, v, hasFocus));

            binding.setKey(key);
            binding.setValue(editTextItem.getValue());
            binding.setInputType(editTextItem.getInputType());
            binding.executePendingBindings();
        }

        /**
         * On focus gain, creates a watcher that reports the whole text after each change and
         * attaches it to the field. On focus loss, removes the watcher held in the shared field.
         */
        private void onFocusChanged(GrnDeveloperToolItemRnBundleEtBinding binding, String key, View view, boolean hasFocus) {
            if (hasFocus) {
                // A single field holds the watcher for every row, so it always refers to the
                // watcher of the field that gained focus most recently.
                watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Passes the full current text rather than the changed span, so the
                        // listener overwrites the stored value after every keystroke.
                        listener.onEdited(key, s.toString());
                    }
                };
                binding.developerToolRNBundleEditItemET.addTextChangedListener(watcher);
            } else {
                binding.developerToolRNBundleEditItemET.removeTextChangedListener(watcher);
            }
        }
    }

    /**
     * Draws the loader-type spinner row and reports the chosen position together with the entry
     * list, so the listener can look up the code.
     */
    public static class SpinnerItemBinder implements ItemViewBinder<EditItemWrapper> {
        public final OnSpinnerSelectedListener listener;

        public SpinnerItemBinder(OnSpinnerSelectedListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean isMe(EditItemWrapper t, int position) {
            return t.getSpinnerItem() != null;
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.grn_developer_tool_item_rn_bundle_spinner;
        }

        @Override
        public void bind(ViewHolder viewHolder, EditItemWrapper t, int index) {
            GrnDeveloperToolItemRnBundleSpinnerBinding binding = (GrnDeveloperToolItemRnBundleSpinnerBinding) viewHolder.getBinding();
            SpinnerItem spinnerItem = t.getSpinnerItem();

            final String key = spinnerItem.getKey();
            String value = spinnerItem.getValue();
            List<String> entries = spinnerItem.getEntries();
            // Finds the position of the current code among the entries. It stays 0 when nothing
            // matches, for example the empty code used for a new entry, so the first entry is
            // shown as selected.
            int selectedIndex = 0;
            for (int i = 0; i < entries.size(); i++) {
                if (entries.get(i).equals(value)) {
                    selectedIndex = i;
                    break;
                }
            }

            binding.setKey(key);
            binding.setIndex(selectedIndex);
            binding.setEntries(entries.toArray(new String[]{}));
            // Each bind installs a new listener that reports the position along with this row's
            // key and entry list.
            binding.developerToolRNBundleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    listener.onSelected(key, position, entries);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            binding.executePendingBindings();
        }
    }

    /**
     * Called with a row key and the field's full text after each change.
     */
    public interface OnTextEditedListener {
        void onEdited(String key, String val);
    }

    /**
     * Called with a row key, the selected position and the entries; index is a position in
     * spinnerItem.
     */
    public interface OnSpinnerSelectedListener {
        void onSelected(String key, int index, List<String> spinnerItem);
    }

    /**
     * Row model for the adapter. Each constructor sets one of the two items and leaves the other
     * null, which is how the binders tell the row types apart.
     */
    public static class EditItemWrapper {
        public TextItem textItem;
        public SpinnerItem spinnerItem;

        public EditItemWrapper(TextItem textItem) {
            this.textItem = textItem;
        }

        public EditItemWrapper(SpinnerItem spinnerItem) {
            this.spinnerItem = spinnerItem;
        }

        public TextItem getTextItem() {
            return textItem;
        }

        public SpinnerItem getSpinnerItem() {
            return spinnerItem;
        }
    }

    /**
     * Spinner row data: value is the code to preselect, and entries are the codes to choose from.
     */
    public static class SpinnerItem {
        public String key;
        public String value;
        public List<String> entries;

        public SpinnerItem(String key, String valueCode, List<String> entries) {
            this.key = key;
            this.value = valueCode;
            this.entries = entries;
        }

        public String getKey() {
            return key;
        }

        public List<String> getEntries() {
            return entries;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Text row data; inputType is an android.text.InputType value, for example TYPE_CLASS_NUMBER
     * for the port row.
     */
    public static class TextItem {
        public String key;
        public String value;
        public int inputType;

        public TextItem(String key, String value, int inputType) {
            this.key = key;
            this.value = value;
            this.inputType = inputType;
        }

        public int getInputType() {
            return inputType;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}

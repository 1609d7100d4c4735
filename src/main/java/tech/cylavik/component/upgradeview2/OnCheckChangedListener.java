package tech.cylavik.component.upgradeview2;

/**
 * 升级对话框状态回调
 */
public interface OnCheckChangedListener {

    /**
     * checkbox被钩选
     *
     * @param checked 是否被钩选
     */
    void onCheckedChanged(boolean checked);
}

/*
 * Supplies the icon URL of each label, looked up by position, to an ImageStrip row drawn for an
 * ObraVikViewHolder owner.
 */
package app.list.promo;

import android.view.ViewGroup;

import com.cylavik.biz_common.other.ImageStrip;
import com.cylavik.cspsdk.model.gson.LabelModel;

import java.util.List;

class CountdownLabelAdapter extends ImageStrip<LabelModel> {
    final ObraVikViewHolder owner;

    CountdownLabelAdapter(ObraVikViewHolder owner, ViewGroup viewGroup, float heightDp, int labelEndMargin) {
        // heightDp and labelEndMargin go to ImageStrip unchanged; owner is only stored.
        super(viewGroup, heightDp, labelEndMargin);
        this.owner = owner;
    }

    @Override
    public String getImageUrl(List<LabelModel> mTags, int position) {
        return mTags.get(position).icon;
    }
}

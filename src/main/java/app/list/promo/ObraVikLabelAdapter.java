/*
 * Supplies the icon URL of each label, looked up by position, to the ImageStrip that ObraVikHolder
 * uses for its label row.
 */
package app.list.promo;

import android.view.ViewGroup;

import com.cylavik.biz_common.other.ImageStrip;
import com.cylavik.cspsdk.model.gson.LabelModel;

import java.util.List;

class ObraVikLabelAdapter extends ImageStrip<LabelModel> {
    final ObraVikHolder owner;

    ObraVikLabelAdapter(ObraVikHolder owner, ViewGroup viewGroup, float heightDp, int labelEndMargin) {
        // heightDp and labelEndMargin go to ImageStrip unchanged; owner is only stored.
        super(viewGroup, heightDp, labelEndMargin);
        this.owner = owner;
    }

    @Override
    public String getImageUrl(List<LabelModel> mTags, int position) {
        return mTags.get(position).icon;
    }
}

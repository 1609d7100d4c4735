package callback;

import com.torsavex.awesome.socialize.model.SocializeModel;

/** A tap on an action of the sheet. */
public interface OnItemClickListener {
    void onItemClick(SocializeModel.ActionModel model, int position);
}

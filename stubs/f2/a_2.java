// Stand-in for the media chooser library's item filter (not served).
package f2;

import android.content.Context;

import com.torsavex.awesome.choosefile.config.MimeType;
import com.torsavex.awesome.choosefile.internal.entity.Item;

import java.util.Set;

public abstract class a_2 {
    public abstract Set<MimeType> constraintTypes();

    public abstract g2.b filter(Context context, Item item);
}

package image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Loads a picture into the view with rounded corners of radius pixels (a circle when circle is
 * true), cropped to fill it; placeholder shows while it loads, error when it fails. retry is how
 * often a failed load is tried again.
 */
fun ImageView?.loadImageRoundCorners(url: String?, retry: Int, placeholder: Drawable?, error: Drawable?, radius: Int, circle: Boolean) {
    val view = this ?: return
    var request = Glide.with(view).load(url)
        .transform(CenterCrop(), if (circle) CircleCrop() else RoundedCorners(maxOf(radius, 1)))
    if (placeholder != null) {
        request = request.placeholder(placeholder)
    }
    request = request.error(if (error != null) Glide.with(view).load(error) else if (retry > 0) Glide.with(view).load(url) else null)
    request.into(view)
}

fun ImageView?.loadImageRoundCornersWithPlaceholder(url: String?, retry: Int, placeholder: Drawable?, error: Drawable?, radius: Int, circle: Boolean) =
    loadImageRoundCorners(url, retry, placeholder, error, radius, circle)

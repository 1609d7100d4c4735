/*
 * Shows a full-screen, swipeable preview of a list of IImageFile items, starting at a given index.
 * The static start overloads pack the position, the list, the long-click flag, the conversation
 * type and id, and the icon flag into intent extras. onCreate reads these back and builds a
 * ViewPageAdapter wired to a ViewPagerFixed. The adapter's QR callback returns the decoded code as
 * the activity result, and its forward callback broadcasts a message id. Lifecycle and page
 * changes pause or stop the adapter. mCurrentPosition is updated while scrolling and decides
 * whether the find-image icon is shown.
 */
package com.cylavik.im.dealersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import imageinfo.ImageInfoListener;

import com.cylavik.im.image.adapter.ViewPageAdapter;
import com.cylavik.im.image.bean.IImageFile;
import com.cylavik.im.image.bean.ImageBean;
import com.cylavik.im.image.widget.ViewPagerFixed;
import com.tencent.mars.xlog.Log;
import com.tencent.matrix.trace.core.AppMethodBeat;

import com.cylavik.im.imsdk.utils.ToastUtils;
import java.util.ArrayList;
import java.util.List;

import imageloader.ImageLoader2;

public class PreviewImageActivity extends AppCompatActivity{
    private static final String TAG = PreviewImageActivity.class.getSimpleName();
    /**
     * These extra keys are shared by the start overloads and onCreate, so both sides must change
     * together.
     */
    private static final String EXTRA_INT = "extra_int";
    private static final String EXTRA_OBJ = "extra_obj";
    private static final String EXTRA_CONVTYPE = "extra_convtype";
    private static final String EXTRA_CONVID = "extra_convid";
    private static final String EXTRA_ISICONSHOW = "extra_isiconshow";

    /**
     * Used only when launched from an Activity context; the caller matches it in onActivityResult
     * to read "qrCode".
     */
    public static final int PREVIEW_RQUEST_CODE = 101;

    public final static String EXTRA_NEED_LONG_CLICK = "extra_need_long_click";
    public static final String EXTRA_MESSAGE_ID = "extra_message_id";
    /**
     * Forward requests go out as a broadcast with this action, carrying the message id as a long
     * under EXTRA_MESSAGE_ID.
     */
    public final static String ACTION_PREVIEW_FORWARD = "preview_forward_action";

    private ViewPagerFixed mViewPage;
    /**
     * onCreate replaces this with the intent's list, or with a new empty list if the extra is
     * missing.
     */
    private List<IImageFile> mDatas = new ArrayList<>();
    private ViewPageAdapter mAdater;
    /**
     * mPos is the page shown first; mCurrentPosition is the page most recently reported by
     * onPageScrolled.
     */
    private int mPos;
    private boolean mNeedLongClick = false;

    private int mConvType;
    private long mConvId;
    private boolean mIsIconShow;
    private ImageView mViewFindImage;
    private int mCurrentPosition;

    private void initView() {
        AppMethodBeat.i(168137);
        mViewFindImage = (ImageView) findViewById(R.id.viewFindImage);
        // mIsIconShow must already be read from the intent, which is why onCreate calls initView
        // only after reading the extras.
        mViewFindImage.setVisibility(mIsIconShow ? View.VISIBLE : View.GONE);
        mViewFindImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppMethodBeat.i(168070);
                // Bounds check, because mCurrentPosition comes from scroll callbacks and the list
                // may be empty.
                if (mDatas == null || mDatas.isEmpty() ||
                        mCurrentPosition >= mDatas.size() || mCurrentPosition < 0) {
                    AppMethodBeat.o(168070);
                    return;
                }
                mDatas.get(mCurrentPosition).getMessageId();
                AppMethodBeat.o(168070);
            }
        });
        AppMethodBeat.o(168137);
    }

    /**
     * Single-image entry point: builds one ImageBean with its pixel size, then opens the list
     * overload at index 0. A null context or an empty path opens nothing.
     */
    public static void start(final Context context, String path) {
        AppMethodBeat.i(168090);
        if (context == null) {
            AppMethodBeat.o(168090);
            return;
        }
        if (TextUtils.isEmpty(path)) {
            AppMethodBeat.o(168090);
            return;
        }
        final List<ImageBean> data = new ArrayList<>();
        final ImageBean imageBean = new ImageBean();
        imageBean.path = path;
        // The "http" prefix also matches https. The size is fetched through ImageLoader2, and the
        // launch waits until imageInfo delivers the width and height.
        if (path.startsWith("http")) {
            ImageLoader2.getImageInfo(context, path, new ImageInfoListener() {
                @Override
                public void imageInfo(int width, int height) {
                    AppMethodBeat.i(168006);
                    imageBean.width = width;
                    imageBean.height = height;
                    data.add(imageBean);
                    // The raw ArrayList cast lets a List<ImageBean> be passed where
                    // ArrayList<IImageFile> is expected; at runtime the list is an ArrayList.
                    PreviewImageActivity.start(context, 0, (ArrayList) data);
                    AppMethodBeat.o(168006);
                }
            });
        } else {
            // inJustDecodeBounds reads only the file header, so outWidth and outHeight are filled
            // without loading pixels. If decoding fails, both are -1.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            imageBean.width = options.outWidth;
            imageBean.height = options.outHeight;
            data.add(imageBean);
            PreviewImageActivity.start(context, 0, (ArrayList) data);
        }
        AppMethodBeat.o(168090);
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(168139);
        finish();
        // Called right after finish, so the preview closes with no exit animation.
        overridePendingTransition(0, 0);
        AppMethodBeat.o(168139);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(168131);

        // requestWindowFeature must run before any content is set, so both window calls come
        // before super.onCreate and setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);//设置页面无标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置页面全屏显示
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_image);
        if (null == getIntent()) {
            finish();
        }
        mPos = getIntent().getIntExtra(EXTRA_INT, 0);
        mDatas = getIntent().getParcelableArrayListExtra(EXTRA_OBJ);
        // Long-click defaults to true, the same default the shortest start overload passes.
        mNeedLongClick = getIntent().getBooleanExtra(EXTRA_NEED_LONG_CLICK, true);

        mConvType = getIntent().getIntExtra(EXTRA_CONVTYPE, 0);
        mConvId = getIntent().getLongExtra(EXTRA_CONVID, 0L);
        mIsIconShow = getIntent().getBooleanExtra(EXTRA_ISICONSHOW, false);

        initView();
        // An empty list stands in for a missing extra, so the adapter and the bounds checks never
        // see null.
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }

        mAdater = new ViewPageAdapter(this,mNeedLongClick);
        // A QR code decoded by the adapter is returned under "qrCode" with RESULT_OK, and the
        // preview closes.
        mAdater.setQrResultRunnable(new ViewPageAdapter.QrResultCallback() {
            @Override
            public void onResult(String qrCode) {
                AppMethodBeat.i(168014);
                Intent intent = new Intent();
                intent.putExtra("qrCode", qrCode);
                setResult(RESULT_OK, intent);
                finish();
                AppMethodBeat.o(168014);
            }
        });
        mAdater.setOnForwardListener(new ViewPageAdapter.ForwardListener() {
            @Override
            public void onForward(long msgId) {
                AppMethodBeat.i(168023);
                Intent intent = new Intent(ACTION_PREVIEW_FORWARD);
                intent.putExtra(EXTRA_MESSAGE_ID, msgId);
                sendBroadcast(intent);
                AppMethodBeat.o(168023);
            }
        });
        mAdater.setData(mDatas);
        // Tapping a page closes the preview through the same path as the back button.
        mAdater.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppMethodBeat.i(168033);
                onBackPressed();
                AppMethodBeat.o(168033);
            }
        });
        mViewPage = (ViewPagerFixed) findViewById(R.id.viewpager);
        mViewPage.setAdapter(mAdater);
        // With smoothScroll false the pager jumps straight to mPos; setDefaultPlayer then marks
        // that same index in the adapter.
        mViewPage.setCurrentItem(mPos, false);
        mAdater.setDefaultPlayer(mPos, true);
        mViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                AppMethodBeat.i(168052);
                try {
                    // Stored before the guards, so even an out-of-range position is kept; the
                    // icon's click handler checks the bounds again. Example: with 3 items and
                    // position 2, the icon hides if item 2 has getVideoLenght() > 0.
                    mCurrentPosition = position;
                    if (mDatas == null || mDatas.isEmpty() || position >= mDatas.size() || position < 0) {
                        AppMethodBeat.o(168052);
                        return;
                    }
                    if (mDatas.get(position) == null) {
                        mViewFindImage.setVisibility(mIsIconShow ? View.VISIBLE : View.GONE);
                        AppMethodBeat.o(168052);
                        return;
                    }
                    // A positive video length marks a video item; videos hide the icon whatever
                    // mIsIconShow says.
                    if (mDatas.get(position).getVideoLenght() > 0) {
                        mViewFindImage.setVisibility(View.GONE);
                    } else {
                        mViewFindImage.setVisibility(mIsIconShow ? View.VISIBLE : View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.printErrStackTrace(TAG, e, "");
                }
                AppMethodBeat.o(168052);
            }

            @Override
            public void onPageSelected(int position) {
                AppMethodBeat.i(168058);
                // Stops the adapter each time a new page becomes selected.
                mAdater.onStop();
                AppMethodBeat.o(168058);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        AppMethodBeat.o(168131);
    }

    @Override
    public void onPause() {
        AppMethodBeat.i(168095);
        super.onPause();
        // The adapter is paused and stopped together with the activity.
        mAdater.onPause();
        AppMethodBeat.o(168095);
    }

    @Override
    public void onStop() {
        AppMethodBeat.i(168097);
        super.onStop();
        mAdater.onStop();
        AppMethodBeat.o(168097);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    public static void start(Context context, int pos, ArrayList<IImageFile> datas) {
        AppMethodBeat.i(168100);
        // needLongClick defaults to true.
        start(context, pos, datas, true);
        AppMethodBeat.o(168100);
    }

    public static void start(Context context, int pos, ArrayList<IImageFile> datas, boolean needLongClick) {
        AppMethodBeat.i(168104);
        // Defaults are conversation type 0, conversation id 0L and a hidden icon.
        start(context, pos, datas, needLongClick, 0, 0L, false);
        AppMethodBeat.o(168104);
    }

    public static void start(Context context, int pos, ArrayList<IImageFile> datas, boolean needLongClick, int convType,
                             long convId, boolean isIconShow) {
        AppMethodBeat.i(168115);
        if (null == context) {
            AppMethodBeat.o(168115);
            return;
        }
        Intent intent = new Intent(context, PreviewImageActivity.class);
        intent.putExtra(EXTRA_INT, pos);
        intent.putParcelableArrayListExtra(EXTRA_OBJ, datas);
        intent.putExtra(EXTRA_NEED_LONG_CLICK, needLongClick);
        intent.putExtra(EXTRA_CONVTYPE, convType);
        intent.putExtra(EXTRA_CONVID, convId);
        intent.putExtra(EXTRA_ISICONSHOW, isIconShow);
        try {
            // Only an Activity context launches for a result, so the QR result reaches the caller;
            // other contexts start the preview with no result.
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, PREVIEW_RQUEST_CODE);
            } else {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            // Any failure to launch shows a toast instead of propagating the exception.
            ToastUtils.displayToast(context, "预览出错，请检测图片数据是否过大后重试");
            e.printStackTrace();
        }
        AppMethodBeat.o(168115);
    }
}

/*
 * Builds and shows a full-screen share dialog for an activity poster. Glide downloads the poster
 * image on a two-thread pool. The image is enlarged when it is small, stamped at the bottom-right
 * with a locally generated QR code of the invite link inside a white rounded frame, and then
 * clipped to rounded corners. Two finished posters are cached, keyed false for the normal image
 * and true for the safe-share image, and the dialog's checkbox switches between them with a flip
 * animation. Channel targets send "name, link" text to one package, while the save entry writes
 * the poster currently on screen into Pictures/BSports. Calling prepare before show lets both
 * posters be ready when the dialog opens, and destroy stops background work so late results are
 * dropped.
 */
package com.galvivio.zzcommon.webview;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.webkit.MimeTypeMap;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.lp.st.base.utils.blankj.ToastUtils;
import com.galvivio.zzcommon.R;
import com.galvivio.zzcommon.constants.UrlManage;
import com.galvivio.zzcommon.source.userinfo.model.ShareConfig;
import com.galvivio.zzcommon.utils.ZZToastAlertUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 活动海报分享弹窗。
 * 二维码由本地生成并绘制在海报右下角的白色圆角框里。
 */
public class ActivityShareDialogHelper {

    // 二维码没有额外白色边距。
    private static final int QR_CODE_MARGIN = 0;
    private static final int MIN_QR_BITMAP_SIZE = 180;
    /**
     * Side of the white QR frame as a fraction of the poster's shorter side; buildPosterWithQr
     * still caps it at maxSize.
     */
    private static final float QR_BG_SIZE_RATIO = 0.23880596f;
    /**
     * Inner white margin on each side of the frame, as a fraction of the frame side; the QR image
     * fills what is left.
     */
    private static final float QR_PADDING_RATIO = 0.055f;
    /**
     * Corner radius of the QR frame as a fraction of the frame side.
     */
    private static final float QR_CORNER_RADIUS_RATIO = 0.05f;
    /**
     * Corner radius of the whole poster as a fraction of its shorter side, applied by
     * createRoundedPosterBitmap.
     */
    private static final float POSTER_CORNER_RADIUS_RATIO = 0.035820894f;
    /**
     * Keys of the two built-in targets, matched against ShareTarget.keyStr; they differ from every
     * lowercase channel key in the map of createShareTargets.
     */
    private static final String COPY_LINK = "COPY_LINK";
    private static final String SAVE_PIC = "SAVE_PIC";

    private final Activity activity;
    private final ShareConfig shareConfig;
    /**
     * Guards both preparedPosters and preparingPosters, which worker threads and the main thread
     * both read and write.
     */
    private final Object posterCacheLock = new Object();
    /**
     * Finished posters keyed by the safe-share flag, false for normal and true for safe. An entry
     * is added only after a successful build, and only while not destroyed.
     */
    private final Map<Boolean, Bitmap> preparedPosters = new HashMap<>();
    /**
     * Flags whose poster job is in flight. Because add returns false for a flag already present, a
     * second job for the same flag is never started.
     */
    private final Set<Boolean> preparingPosters = new HashSet<>();
    /**
     * Two threads, so the normal and safe posters can be built at the same time. preparePoster
     * checks destroyed before submitting, so no job is queued once destroy has run.
     */
    private final ExecutorService posterPrepareExecutor = Executors.newFixedThreadPool(2);

    /**
     * Replaced by a new Dialog on each show call made while the previous one is not showing.
     */
    private Dialog activityShareDialog;

    /**
     * Set only by destroy; workers and UI callbacks read it to drop results that arrive
     * afterwards.
     */
    private boolean destroyed;
    /**
     * Selected mode. It starts false, so the normal poster shows first, and it survives between
     * dialogs because bindShareSheetView seeds the checkbox from it.
     */
    private boolean safeShareEnabled = false;
    /**
     * Bitmap last bound to posterView and the one the save entry writes; while it is null,
     * writeSharePoster returns false and saving reports failure.
     */
    private Bitmap currentPosterBitmap;
    /**
     * Views of the current dialog, reassigned by createActivityShareView on every show.
     */
    private ImageView posterView;
    private View shareRootView;
    /**
     * Whether the next poster delivered by a background job should flip in. displayPoster sets it
     * on a cache miss, and the UI callback consumes and resets it.
     */
    private boolean pendingPosterAnimation;
    private View shareSheetView;

    public ActivityShareDialogHelper(Activity activity, ShareConfig shareConfig) {
        this.activity = activity;
        this.shareConfig = shareConfig;
    }

    /**
     * 展示分享弹窗。
     * 每次打开都新建弹窗实例，并按当前安全分享状态展示勾选和海报。
     */
    public void show() {
        // Avoids attaching a dialog window to an activity that is finishing or gone.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // A call made while the dialog is open is ignored, so at most one dialog from this helper
        // is visible.
        if (activityShareDialog != null && activityShareDialog.isShowing()) {
            return;
        }
        activityShareDialog = new Dialog(activity);
        activityShareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Building the content also starts poster display: it shows the cached bitmap or begins
        // preparing the selected one.
        activityShareDialog.setContentView(createActivityShareView());

        Window window = activityShareDialog.getWindow();
        if (window != null) {
            // With a transparent background, MATCH_PARENT size and the dim flag, the root covers
            // the screen, and a tap outside the poster and sheet reaches the root's dismiss
            // listener.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setDimAmount(0.65f);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(window.getAttributes());
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
        activityShareDialog.show();
        // Runs after show so the views captured during createActivityShareView are attached before
        // they animate.
        animateDialogIn();
    }

    public void destroy() {
        // Set first, so a worker finishing after this point neither caches its bitmap nor posts it
        // to the UI.
        destroyed = true;
        dismiss();
        activityShareDialog = null;
        // Interrupts running jobs; a download blocked in get then throws, and that job ends
        // without a bitmap.
        posterPrepareExecutor.shutdownNow();
        synchronized (posterCacheLock) {
            preparedPosters.clear();
            preparingPosters.clear();
        }
    }

    // 提前准备普通分享和安全分享两张海报。
    public void prepare() {
        // Each call does nothing if its URL is empty, its poster is cached or its job is running,
        // so calling prepare again is harmless.
        preparePoster(false);
        preparePoster(true);
    }

    /**
     * 构造弹窗根 View，包含全屏背景、海报和底部分享列表。
     */
    private View createActivityShareView() {
        // Inflated with no parent because the dialog takes it as its whole content view.
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_activity_share_container, null, false);
        shareRootView = root;
        // A tap anywhere on the backdrop closes the dialog; the empty listeners below consume taps
        // on the poster and the sheet so those do not fall through to it.
        root.setOnClickListener(v -> dismiss());

        posterView = root.findViewById(R.id.activity_share_poster);
        // A large camera distance keeps the rotationY flip from stretching the poster; at density
        // 3 this is 4800 pixels.
        posterView.setCameraDistance(dp(1600));
        // The first display never flips; on a cache miss the poster appears once its job finishes.
        displayPoster(false);

        View sheetView = root.findViewById(R.id.activity_share_sheet_container);
        shareSheetView = sheetView;
        bindShareSheetView(sheetView);

        posterView.setOnClickListener(v -> {
        });
        sheetView.setOnClickListener(v -> {
        });

        return root;
    }

    private void bindShareSheetView(@NonNull View sheetView) {
        TextView closeView = sheetView.findViewById(R.id.activity_share_close);
        closeView.setOnClickListener(v -> dismiss());

        // The checked state is set before the listener is attached, so restoring it does not
        // trigger a poster switch.
        CheckBox safeCheckBox = sheetView.findViewById(R.id.activity_share_safe_check);
        safeCheckBox.setChecked(safeShareEnabled);
        // A toggle stores the mode, bounces the box and shows the matching poster with a flip,
        // either at once from the cache or when its job completes.
        safeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            safeShareEnabled = isChecked;
            animateToggle(buttonView);
            displayPoster(true);
        });
        TextView safeTextView = sheetView.findViewById(R.id.activity_share_safe_text);
        // The label toggles through setChecked, so it runs the same listener as a direct tap.
        safeTextView.setOnClickListener(v -> safeCheckBox.setChecked(!safeCheckBox.isChecked()));

        RecyclerView recyclerView = sheetView.findViewById(R.id.activity_share_recycler);
        recyclerView.setHasFixedSize(true);
        // Five targets per row.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 5));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // Positions 0 to 4 form the first row; each later row gets a 10dp top gap, which
                // is 20 pixels at density 2.
                if (position >= 5) {
                    outRect.top = ActivityShareDialogHelper.this.dp(10);
                }
            }
        });
        // The adapter reports taps to onShareTargetClick.
        ActivityShareTargetAdapter adapter = new ActivityShareTargetAdapter(activity, createShareTargets(), this::onShareTargetClick);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 根据配置中的 channel 和本地名称/包名映射生成分享渠道列表，末尾追加复制链接和保存图片。
     */
    private List<ActivityShareTargetAdapter.ShareTarget> createShareTargets() {
        // Keyed by lowercase channel name. Both "whatapp" and "whatsapp" map to the same package,
        // so either spelling in the config works.
        Map<String, ActivityShareTargetAdapter.ShareTarget> supportedShareTargetMap = new HashMap<>();
        supportedShareTargetMap.put("wechat", new ActivityShareTargetAdapter.ShareTarget("wechat", activity.getString(R.string.wechat_name), "com.tencent.mm", R.drawable.ic_share_wechat));
        supportedShareTargetMap.put("qq", new ActivityShareTargetAdapter.ShareTarget("qq", "QQ", "com.tencent.mobileqq", R.drawable.ic_share_qq));
        supportedShareTargetMap.put("douyin", new ActivityShareTargetAdapter.ShareTarget("douyin", activity.getString(R.string.douyin_name), "com.ss.android.ugc.aweme", R.drawable.ic_share_douyin));
        supportedShareTargetMap.put("facebook", new ActivityShareTargetAdapter.ShareTarget("facebook", "Facebook", "com.facebook.katana", R.drawable.ic_share_facebook));
        supportedShareTargetMap.put("telegram", new ActivityShareTargetAdapter.ShareTarget("telegram", "Telegram", "org.telegram.messenger", R.drawable.ic_share_telgram));
        supportedShareTargetMap.put("whatapp", new ActivityShareTargetAdapter.ShareTarget("whatapp", "Whatsapp", "com.whatsapp", R.drawable.ic_share_whatsapp));
        supportedShareTargetMap.put("whatsapp", new ActivityShareTargetAdapter.ShareTarget("whatsapp", "Whatsapp", "com.whatsapp", R.drawable.ic_share_whatsapp));
        supportedShareTargetMap.put("zola", new ActivityShareTargetAdapter.ShareTarget("zola", "Zalo", "com.zing.zalo", R.drawable.ic_share_zalo));
        supportedShareTargetMap.put("tiktok", new ActivityShareTargetAdapter.ShareTarget("tiktok", "Tiktok", "com.zhiliaoapp.musically", R.drawable.ic_share_tiktok));
        supportedShareTargetMap.put("weibo", new ActivityShareTargetAdapter.ShareTarget("weibo", activity.getString(R.string.weibo_name), "com.sina.weibo", R.drawable.ic_share_weibo));

        List<ActivityShareTargetAdapter.ShareTarget> shareList = new ArrayList<>();
        Set<String> addedPackages = new HashSet<>();
        // Keeps the config order and skips empty or unknown channels. Locale.US lowercasing keeps
        // locale-specific case rules from changing the key. Duplicate packages are dropped, so
        // ["WhatsApp", "whatapp", "qq"] yields Whatsapp then QQ.
        for (String channel : shareConfig.getShareChannelList()) {
            if (TextUtils.isEmpty(channel)) {
                continue;
            }
            ActivityShareTargetAdapter.ShareTarget shareTarget = supportedShareTargetMap.get(channel.toLowerCase(Locale.US));
            if (shareTarget != null && addedPackages.add(shareTarget.packageName)) {
                shareList.add(shareTarget);
            }
        }
        // The two built-in entries always come last and carry a null package, which marks them as
        // local actions.
        shareList.add(new ActivityShareTargetAdapter.ShareTarget(COPY_LINK, activity.getString(R.string.copy_link_hint), null, R.drawable.ic_share_copy_link));
        shareList.add(new ActivityShareTargetAdapter.ShareTarget(SAVE_PIC, activity.getString(R.string.save_picture), null, R.drawable.ic_share_copy_pic));
        return shareList;
    }

    /**
     * 分享入口分发。
     * 复制链接、保存海报，其余渠道分享活动名称和邀请链接文本。
     */
    private void onShareTargetClick(@NonNull ActivityShareTargetAdapter.ShareTarget shareTarget) {
        String inviteLink = shareConfig.getInviteLink();
        String activityName = shareConfig.getActivityName();
        // The copied text is "name, link", for example "Cup, " followed by the link. The dialog
        // closes even when the clipboard service is unavailable.
        if (COPY_LINK.equals(shareTarget.keyStr)) {
            if (TextUtils.isEmpty(inviteLink)) {
                ToastUtils.showShort(activity.getString(R.string.copy_link_failure));
                return;
            }
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                clipboard.setPrimaryClip(ClipData.newPlainText("share_url", activityName + ", " + inviteLink));
                ZZToastAlertUtil.showCustomIconToast(activity, activity.getString(R.string.copy_link_success), R.mipmap.app_logo);
            }
            dismiss();
            return;
        }
        // Saves the poster currently displayed, so the selected mode decides which image lands in
        // the album; the dialog closes whether the save succeeds or fails.
        if (SAVE_PIC.equals(shareTarget.keyStr)) {
            saveSharePosterToAlbum();
            dismiss();
            return;
        }
        // Channel targets need the link; on failure the dialog stays open.
        if (TextUtils.isEmpty(inviteLink)) {
            ZZToastAlertUtil.showCustomIconToast(activity, activity.getString(R.string.share_link_failure), R.mipmap.app_logo);
            return;
        }
        shareShareInfoTxtToPackage(shareTarget.packageName, shareTarget.label, activityName + ", " + inviteLink);
    }

    private void shareShareInfoTxtToPackage(String packageName, String label, final String content) {
        // Built-in targets have no package, so they stop here quietly.
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ZZToastAlertUtil.showCustomIconToast(activity, activity.getString(R.string.share_info_empty), R.mipmap.app_logo);
            return;
        }
        // The icon lookup doubles as the "is installed" check; label fills the not-installed
        // message.
        Drawable icon = getInstalledAppIcon(packageName);
        if (icon == null) {
            ZZToastAlertUtil.showCustomIconToast(activity, activity.getString(R.string.uninstall_app_hint, label), R.mipmap.app_logo);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, content);
        // An explicit package sends the text straight to that app without a chooser.
        intent.setPackage(packageName);

        try {
            // The dialog closes only when the launch succeeds. A failed start, for example when
            // the app has no activity for text/plain sends, shows a copy-instead hint and keeps
            // the dialog open.
            activity.startActivity(intent);
            dismiss();
        } catch (Exception e) {
            ZZToastAlertUtil.showCustomIconToast(activity, activity.getString(R.string.share_link_by_copy), R.mipmap.app_logo);
        }
    }

    /**
     * 安全分享和普通分享各自缓存最终海报。
     * 已缓存时直接展示，否则在后台准备，准备好后再展示。
     */
    private void displayPoster(boolean animateSwitch) {
        Bitmap cachedBitmap;
        // Read under the lock because workers write the map.
        synchronized (posterCacheLock) {
            cachedBitmap = preparedPosters.get(safeShareEnabled);
        }
        // A hit is shown at once, and any flip still pending from an earlier miss is cancelled.
        if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
            pendingPosterAnimation = false;
            showPreparedPoster(cachedBitmap, animateSwitch);
            return;
        }
        // If a job for this flag is already running, preparePoster returns early, and that job's
        // callback picks up this animation request.
        pendingPosterAnimation = animateSwitch;
        preparePoster(safeShareEnabled);
    }

    /**
     * 后台异步下载海报并预合成二维码。
     */
    private void preparePoster(final boolean safeShare) {
        if (destroyed) {
            return;
        }
        // The flag picks the image URL; an empty URL means that mode never gets a poster.
        String posterUrl = safeShare ? shareConfig.getSafeShareImage() : shareConfig.getActivityShareImage();
        if (TextUtils.isEmpty(posterUrl)) {
            return;
        }
        synchronized (posterCacheLock) {
            // Checking and claiming inside one lock keeps two callers from both starting a job for
            // the same flag.
            if (preparedPosters.containsKey(safeShare) || !preparingPosters.add(safeShare)) {
                return;
            }
        }

        final String absoluteUrl = UrlManage.getAbsoluteUrl(posterUrl);
        posterPrepareExecutor.execute(() -> {
            Bitmap finalBitmap = null;
            FutureTarget<Bitmap> futureTarget = null;
            try {
                // The application context keeps the request off the activity's lifecycle;
                // submit().get() blocks this worker until the image is decoded.
                futureTarget = Glide.with(activity.getApplicationContext())
                        .asBitmap()
                        .load(absoluteUrl)
                        .submit();
                Bitmap sourceBitmap = futureTarget.get();
                // The QR is drawn first and the corners are rounded afterwards, so the displayed,
                // saved and shared image is the same one.
                finalBitmap = createRoundedPosterBitmap(buildPosterWithQr(sourceBitmap));
            } catch (Exception ignored) {
            } finally {
                if (futureTarget != null) {
                    // finalBitmap comes from createRoundedPosterBitmap, which draws into a new
                    // bitmap, so releasing Glide's source here leaves it intact.
                    Glide.with(activity.getApplicationContext()).clear(futureTarget);
                }
            }
            synchronized (posterCacheLock) {
                // Removed whether or not the build succeeded.
                preparingPosters.remove(safeShare);
                if (finalBitmap != null && !destroyed) {
                    preparedPosters.put(safeShare, finalBitmap);
                }
            }
            if (finalBitmap != null && !destroyed) {
                final Bitmap readyBitmap = finalBitmap;
                activity.runOnUiThread(() -> {
                    // A result for the mode that is no longer selected stays cached for a later
                    // toggle but is not shown; posterView is null until the first show.
                    if (destroyed || safeShareEnabled != safeShare || posterView == null) {
                        return;
                    }
                    // Consumes the pending flag, so only one delivery flips.
                    boolean shouldAnimate = pendingPosterAnimation;
                    pendingPosterAnimation = false;
                    showPreparedPoster(readyBitmap, shouldAnimate);
                });
            }
        });
    }

    /**
     * 把二维码合成到海报图上。
     * 绘制顺序：创建可写副本 -> 生成二维码位图 -> 画白色圆角框 -> 裁剪到圆角框内居中绘制二维码。
     */
    private Bitmap buildPosterWithQr(Bitmap original) {
        String inviteLink = shareConfig.getInviteLink();
        // Without a link the poster is returned untouched and only gets its corners rounded
        // afterwards.
        if (original == null || original.isRecycled() || TextUtils.isEmpty(inviteLink)) {
            return original;
        }
        // Drawing needs a mutable bitmap of at least the target size; if no copy can be made, the
        // original is used without a QR.
        Bitmap output = preparePosterForClearQr(original);
        if (output == null) {
            return original;
        }
        int width = output.getWidth();
        int height = output.getHeight();
        // 二维码框与海报右边缘、下边缘的间距。
        int padding = Math.max(2, Math.round(width * 0.03f));
        int bottomPadding = Math.max(2, Math.round(height * 0.03f));
        // Largest frame that fits inside the edge padding on both axes; a poster too small for any
        // frame is returned without a QR.
        int maxSize = Math.min(width - padding * 2, height - bottomPadding * 2);
        if (maxSize <= 0) {
            return output;
        }

        // For a 1000x1500 poster: padding is 30, bottomPadding 45 and maxSize 940, so qrSize =
        // min(round(238.806), 940) = 239, innerPadding = round(13.145) = 13 and qrCodeSize = 213.
        int qrSize = Math.min(Math.round(Math.min(width, height) * QR_BG_SIZE_RATIO), maxSize);
        int innerPadding = Math.max(1, Math.round(qrSize * QR_PADDING_RATIO));
        int qrCodeSize = Math.max(1, qrSize - innerPadding * 2);

        // If QR generation fails, the enlarged copy is returned without a QR.
        Bitmap qrBitmap = createQrBitmap(inviteLink, qrCodeSize);
        if (qrBitmap == null) {
            return output;
        }

        // Anchors the frame at the bottom-right corner; in the 1000x1500 example left = 731 and
        // top = 1216.
        int left = Math.max(0, width - qrSize - padding);
        int top = Math.max(0, height - qrSize - bottomPadding);
        Canvas canvas = new Canvas(output);
        Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(Color.WHITE);
        // 239 x 0.05 gives a corner radius of about 11.95 pixels.
        float radius = qrSize * QR_CORNER_RADIUS_RATIO;
        RectF bgRect = new RectF(left, top, left + qrSize, top + qrSize);
        canvas.drawRoundRect(bgRect, radius, radius, bgPaint);

        Paint qrPaint = new Paint();
        // Filtering is off so the module edges stay sharp.
        qrPaint.setFilterBitmap(false);
        Path clipPath = new Path();
        clipPath.addRoundRect(bgRect, radius, radius, Path.Direction.CW);
        // save and restore limit the clip to the QR drawing, so later drawing on this canvas is
        // not clipped.
        canvas.save();
        canvas.clipPath(clipPath);
        // Centers the QR in the frame, leaving an innerPadding border of white; in the example the
        // offset is 13 pixels on each side.
        canvas.drawBitmap(qrBitmap, bgRect.centerX() - qrBitmap.getWidth() / 2f, bgRect.centerY() - qrBitmap.getHeight() / 2f, qrPaint);
        canvas.restore();
        return output;
    }

    /**
     * 为清晰输出海报准备画布。
     * 若原图尺寸本身足够大直接复制，若偏小则先整体放大再交给二维码合成逻辑处理。
     */
    private Bitmap preparePosterForClearQr(@NonNull Bitmap original) {
        // Rounds to 847 pixels for the shorter side.
        final int targetMinSize = Math.round(846.91016f);
        int minSide = Math.min(original.getWidth(), original.getHeight());
        if (minSide >= targetMinSize) {
            // A large enough poster is only copied, giving the mutable ARGB_8888 bitmap the canvas
            // needs.
            return original.copy(Bitmap.Config.ARGB_8888, true);
        }
        // A 500x800 poster scales by 847/500 = 1.694 to 847x1355 with filtering, then is copied to
        // a mutable ARGB_8888 bitmap.
        float scale = targetMinSize * 1.0f / minSide;
        int scaledWidth = Math.max(1, Math.round(original.getWidth() * scale));
        int scaledHeight = Math.max(1, Math.round(original.getHeight() * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(original, scaledWidth, scaledHeight, true);
        return scaled.copy(Bitmap.Config.ARGB_8888, true);
    }

    /**
     * 将已经合成好的海报绑定到 ImageView。
     * 切换安全分享/普通分享时，通过翻转+整体收起再放下的动画，反馈当前状态已经变化。
     */
    private void showPreparedPoster(@NonNull Bitmap bitmap, boolean animate) {
        if (posterView == null) {
            return;
        }
        // The first poster, or a switch without animation, is bound directly, and any rotation or
        // transparency left by an interrupted flip is reset.
        if (!animate || posterView.getDrawable() == null) {
            currentPosterBitmap = bitmap;
            posterView.setImageBitmap(bitmap);
            posterView.setAlpha(1f);
            posterView.setRotationY(0f);
            return;
        }

        // Cancelling first makes rapid toggles restart the flip instead of queueing.
        posterView.animate().cancel();
        // The first half turns the poster edge-on at 90 degrees, where swapping the image cannot
        // be seen.
        posterView.animate()
                .rotationY(90f)
                .scaleX(0.96f)
                .scaleY(0.96f)
                .alpha(0.72f)
                .setDuration(140)
                .setInterpolator(new DecelerateInterpolator())
                .withEndAction(() -> {
                    currentPosterBitmap = bitmap;
                    posterView.setImageBitmap(bitmap);
                    // Jumping to -90 makes the second half continue in the same direction back to
                    // face-on.
                    posterView.setRotationY(-90f);
                    posterView.animate()
                            .rotationY(0f)
                            .scaleX(1f)
                            .scaleY(1f)
                            .alpha(1f)
                            .setDuration(220)
                            .setInterpolator(new OvershootInterpolator(0.75f))
                            .start();
                })
                .start();
    }

    /**
     * 根布局淡入，海报缩放淡入，底部分享面板从下方滑入。
     */
    private void animateDialogIn() {
        // Needs all three views from createActivityShareView; otherwise the dialog shows without
        // entrance animation.
        if (shareRootView == null || shareSheetView == null || posterView == null) {
            return;
        }
        shareRootView.setAlpha(0f);
        shareRootView.animate()
                .alpha(1f)
                .setDuration(160)
                .start();
        posterView.setAlpha(0f);
        posterView.setScaleX(0.92f);
        posterView.setScaleY(0.92f);
        posterView.animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setStartDelay(40)
                .setDuration(260)
                .setInterpolator(new DecelerateInterpolator())
                .start();
        // Posted so layout has run and getHeight is no longer 0; offsetting the sheet by its own
        // height starts it just below its resting place.
        shareSheetView.post(() -> {
            shareSheetView.setTranslationY(shareSheetView.getHeight());
            shareSheetView.animate()
                    .translationY(0f)
                    .setDuration(300)
                    .setInterpolator(new DecelerateInterpolator())
                    .start();
        });
    }

    private void animateToggle(@NonNull View toggleView) {
        // Shrinks to 82% over 80 ms, then overshoots back to full size; cancelling first keeps
        // repeated taps from stacking.
        toggleView.animate().cancel();
        toggleView.animate()
                .scaleX(0.82f)
                .scaleY(0.82f)
                .setDuration(80)
                .withEndAction(() -> toggleView.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(150)
                        .setInterpolator(new OvershootInterpolator(1.4f))
                        .start())
                .start();
    }

    /**
     * 将海报圆角裁剪到位图本身。
     * 这样页面展示、保存和分享拿到的都是同一张圆角图片。
     */
    private Bitmap createRoundedPosterBitmap(Bitmap source) {
        if (source == null || source.isRecycled()) {
            return source;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        // The new bitmap starts transparent, so the corners outside the rounded rect stay
        // transparent, and PNG output keeps them that way.
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // With a CLAMP shader, drawRoundRect paints the source pixels only inside the rounded
        // shape.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // For an 847x1355 poster the radius is about 847 x 0.0358, roughly 30 pixels.
        float radius = Math.min(width, height) * POSTER_CORNER_RADIUS_RATIO;
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        return output;
    }

    // 使用 ZXing 生成黑白二维码，裁去空白边并补成正方形后缩放到目标尺寸。
    private Bitmap createQrBitmap(String content, int size) {
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            // UTF-8 lets links containing non-ASCII characters encode.
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.MARGIN, QR_CODE_MARGIN);
            BitMatrix bitMatrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            // Bounds of the black modules as [left, top, width, height]; this is null when nothing
            // is set, in which case the QR is dropped.
            int[] rect = bitMatrix.getEnclosingRectangle();
            if (rect == null) {
                return null;
            }
            int contentLeft = rect[0];
            int contentTop = rect[1];
            int contentWidth = rect[2];
            int contentHeight = rect[3];
            // Pads the content into a centered white square, so a non-square bounding box is not
            // stretched.
            int outputSize = Math.max(contentWidth, contentHeight);
            int offsetX = (outputSize - contentWidth) / 2;
            int offsetY = (outputSize - contentHeight) / 2;
            int[] pixels = new int[outputSize * outputSize];
            Arrays.fill(pixels, Color.WHITE);
            for (int y = 0; y < contentHeight; y++) {
                for (int x = 0; x < contentWidth; x++) {
                    // Row-major index into the padded square, shifted by the centering offsets.
                    pixels[(offsetY + y) * outputSize + offsetX + x] = bitMatrix.get(contentLeft + x, contentTop + y)
                            ? Color.BLACK
                            : Color.WHITE;
                }
            }
            Bitmap originalBitmap = Bitmap.createBitmap(outputSize, outputSize, Bitmap.Config.ARGB_8888);
            originalBitmap.setPixels(pixels, 0, outputSize, 0, 0, outputSize, outputSize);
            // Scales back to the requested size without filtering; for example 201 to 213 pixels,
            // so some modules end up one pixel wider than others.
            return Bitmap.createScaledBitmap(originalBitmap, size, size, false);
        } catch (Exception e) {
            // Any encoding failure, such as content too long for a QR code, returns null, and the
            // caller keeps the poster without a QR.
            return null;
        }
    }

    @Nullable
    private Uri createShareImageUri() {
        try {
            // An app-specific external directory, which needs no storage permission.
            File targetDir = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share");
            if (!targetDir.exists() && !targetDir.mkdirs()) {
                return null;
            }
            // A fixed name, so each call overwrites the previous poster file.
            File shareFile = new File(targetDir, "activity_share_poster.png");
            // The stream is closed before the URI is handed out, so the receiver reads a complete
            // file.
            try (OutputStream outputStream = new FileOutputStream(shareFile)) {
                if (!writeSharePoster(outputStream)) {
                    return null;
                }
            }
            // getUriForFile throws when no provider with this authority covers the file; the catch
            // turns that into null.
            return FileProvider.getUriForFile(activity, activity.getPackageName() + ".FileProvider", shareFile);
        } catch (Exception e) {
            return null;
        }
    }

    private void sharePosterToPackage(String packageName, String appName) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        // The icon lookup serves as the "is installed" check.
        Drawable icon = getInstalledAppIcon(packageName);
        if (icon == null) {
            ToastUtils.showShort("未安装" + appName);
            return;
        }
        Uri uri = createShareImageUri();
        if (uri == null) {
            ToastUtils.showShort("分享图片生成失败");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setPackage(packageName);
        // The grant flag together with the ClipData gives the receiving app read access to the
        // content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setClipData(ClipData.newUri(activity.getContentResolver(), "activity_share_poster", uri));
        try {
            activity.startActivity(intent);
            dismiss();
        } catch (Exception e) {
            ToastUtils.showShort("分享失败");
        }
    }

    private boolean writeSharePoster(@Nullable OutputStream outputStream) {
        // False while no poster has been displayed yet or the stream could not be opened.
        if (outputStream == null || currentPosterBitmap == null || currentPosterBitmap.isRecycled()) {
            return false;
        }
        // PNG is lossless, so the quality value has no effect.
        return currentPosterBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
    }

    private void saveSharePosterToAlbum() {
        OutputStream outputStream = null;
        Uri pendingUri = null;
        try {
            // On Android Q and later, the image is added through MediaStore under
            // Pictures/BSports; this runs on the calling thread, here the click handler.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                String displayName = "activity_share_poster_" + System.currentTimeMillis() + ".png";
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "BSports");
                // A pending row stays hidden from other apps until it is published below.
                values.put(MediaStore.MediaColumns.IS_PENDING, 1);
                ContentResolver resolver = activity.getContentResolver();
                Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (imageUri == null) {
                    ZZToastAlertUtil.showCustomIconToast(activity, activity.getString(R.string.save_failure), R.mipmap.app_logo);
                    return;
                }
                // Tracked so the catch block removes a half-written row.
                pendingUri = imageUri;
                outputStream = resolver.openOutputStream(imageUri);
                if (!writeSharePoster(outputStream)) {
                    // Removes the empty row when there is no poster to write.
                    resolver.delete(imageUri, null, null);
                    ZZToastAlertUtil.showCustomIconToast(activity, activity.getString(R.string.save_failure), R.mipmap.app_logo);
                    return;
                }
                values.clear();
                values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                resolver.update(imageUri, values, null, null);
                // Cleared after publishing, so a later exception does not delete the finished
                // image.
                pendingUri = null;
            } else {
                // Before Q, the file is written directly into the public Pictures/BSports
                // directory.
                File targetDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "BSports");
                if (!targetDir.exists() && !targetDir.mkdirs()) {
                    ZZToastAlertUtil.showCustomIconToast(activity, activity.getString(R.string.save_failure), R.mipmap.app_logo);
                    return;
                }
                File file = new File(targetDir, "activity_share_poster_" + System.currentTimeMillis() + ".png");
                outputStream = new FileOutputStream(file);
                if (!writeSharePoster(outputStream)) {
                    file.delete();
                    ZZToastAlertUtil.showCustomIconToast(activity, activity.getString(R.string.save_failure), R.mipmap.app_logo);
                    return;
                }
                // Asks the media scanner to index the new file so gallery apps list it.
                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            }
            ZZToastAlertUtil.showCustomIconToast(activity, activity.getString(R.string.save_success), R.mipmap.app_logo);
        } catch (Exception e) {
            if (pendingUri != null) {
                try {
                    activity.getContentResolver().delete(pendingUri, null, null);
                } catch (Exception ignored) {
                }
            }
            ZZToastAlertUtil.showCustomIconToast(activity, activity.getString(R.string.save_failure), R.mipmap.app_logo);
        } finally {
            // Closed in every path, including the early returns inside try.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Nullable
    private Drawable getInstalledAppIcon(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }
        try {
            // Throws NameNotFoundException when the package is not installed, which becomes null.
            return activity.getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private String getImageExtension(String imageUrl, @Nullable File file) {
        // Tries the URL first and then the cached file name, because Glide's cache file may carry
        // no extension; a path ending in poster.JPG gives "jpg", and with neither available the
        // result is "png".
        String extension = MimeTypeMap.getFileExtensionFromUrl(imageUrl);
        if (TextUtils.isEmpty(extension) && file != null) {
            extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        }
        if (TextUtils.isEmpty(extension)) {
            extension = "png";
        }
        return extension.toLowerCase(Locale.US);
    }

    private String getMimeType(String extension) {
        // When MimeTypeMap knows no type for the extension, the result falls back to "image/" plus
        // the extension.
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (TextUtils.isEmpty(mimeType)) {
            return "image/" + extension;
        }
        return mimeType;
    }

    private boolean copyStream(@Nullable InputStream inputStream, @Nullable OutputStream outputStream) throws IOException {
        // False only for a missing stream; read and write errors propagate to the caller.
        if (inputStream == null || outputStream == null) {
            return false;
        }
        byte[] buffer = new byte[8192];
        int length;
        while ((length = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, length);
        }
        outputStream.flush();
        return true;
    }

    /**
     * Saves the downloaded image byte-for-byte for the selected mode, without the QR or rounded
     * corners, on a new thread so nothing blocks the UI.
     */
    private void saveShareImageToAlbum() {
        String imageUrl = safeShareEnabled ? shareConfig.getSafeShareImage() : shareConfig.getActivityShareImage();
        if (TextUtils.isEmpty(imageUrl)) {
            ToastUtils.showShort("保存失败");
            return;
        }
        final String absoluteUrl = UrlManage.getAbsoluteUrl(imageUrl);
        new Thread(() -> {
            FutureTarget<File> futureTarget = null;
            File sourceFile = null;
            File targetFile = null;
            Uri uri = null;
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                // asFile returns Glide's downloaded copy on disk, which keeps the original format.
                futureTarget = Glide.with(activity)
                        .asFile()
                        .load(absoluteUrl)
                        .submit();
                sourceFile = futureTarget.get();
                if (sourceFile == null || !sourceFile.exists()) {
                    throw new IllegalStateException("download image failed");
                }

                // The extension and MIME type follow the source image rather than assuming PNG.
                String extension = getImageExtension(absoluteUrl, sourceFile);
                String mimeType = getMimeType(extension);
                String fileName = "activity_share_" + System.currentTimeMillis() + "." + extension;

                inputStream = new FileInputStream(sourceFile);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                    values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
                    values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "BSports");
                    values.put(MediaStore.MediaColumns.IS_PENDING, 1);

                    ContentResolver resolver = activity.getContentResolver();
                    uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    if (uri == null) {
                        throw new IllegalStateException("insert media store failed");
                    }

                    outputStream = resolver.openOutputStream(uri);
                    if (!copyStream(inputStream, outputStream)) {
                        throw new IllegalStateException("copy image failed");
                    }

                    values.clear();
                    values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                    // Publishes the row by clearing IS_PENDING once all bytes are written.
                    resolver.update(uri, values, null, null);
                } else {
                    File targetDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "BSports");
                    if (!targetDir.exists() && !targetDir.mkdirs()) {
                        throw new IllegalStateException("create dir failed");
                    }
                    targetFile = new File(targetDir, fileName);
                    outputStream = new FileOutputStream(targetFile);
                    if (!copyStream(inputStream, outputStream)) {
                        throw new IllegalStateException("copy image failed");
                    }
                    // Asks the media scanner to index the new file.
                    activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(targetFile)));
                }

                // The toast and dismiss must run on the main thread.
                activity.runOnUiThread(() -> {
                    ToastUtils.showShort("保存成功");
                    dismiss();
                });
            } catch (Exception e) {
                // 失败时清理已写入一半的相册记录或目标文件
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && uri != null) {
                    activity.getContentResolver().delete(uri, null, null);
                } else if (targetFile != null && targetFile.exists()) {
                    targetFile.delete();
                }
                activity.runOnUiThread(() -> ToastUtils.showShort("保存失败"));
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Exception ignored) {
                    }
                }
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Exception ignored) {
                    }
                }
                if (futureTarget != null) {
                    // Releases Glide's hold on the downloaded file after the copy finishes.
                    Glide.with(activity).clear(futureTarget);
                }
            }
        }).start();
    }

    private void dismiss() {
        // Does nothing when no dialog exists or it is already hidden, so callers can invoke it
        // repeatedly.
        if (activityShareDialog != null && activityShareDialog.isShowing()) {
            activityShareDialog.dismiss();
        }
    }

    private int dp(int value) {
        // Rounds to the nearest pixel; at density 2.75, dp(10) = (int) (27.5 + 0.5) = 28.
        return (int) (value * activity.getResources().getDisplayMetrics().density + 0.5f);
    }
}

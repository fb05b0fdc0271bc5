package com.lp.st.lpupgrade.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * Callback of a DownLoadManager download. saveFile writes the body to destFileDir/destFileName on
 * the download thread and reports progress(read, total) on the main thread whenever the whole
 * percentage changes. The other callbacks come from DownLoadSubscriber on the main thread.
 */
public abstract class ProgressCallBack<T> {

    private final String destFileDir;
    private final String destFileName;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ProgressCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public abstract void onSuccess(T t);

    public abstract void onError(Throwable e);

    public void progress(long progress, long total) {
    }

    public void onStart() {
    }

    public void onCompleted() {
    }

    public String getDestFileDir() {
        return destFileDir;
    }

    public String getDestFileName() {
        return destFileName;
    }

    /**
     * Writes the body out; a partly written file is deleted when writing fails.
     */
    public void saveFile(ResponseBody body) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs()) {
            body.close();
            throw new IOException("Cannot create " + dir);
        }
        File file = new File(dir, destFileName);
        long total = body.contentLength();
        long read = 0;
        int lastPercent = -1;
        byte[] buf = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
                read += len;
                int percent = total > 0 ? (int) (read * 100 / total) : -1;
                if (percent != lastPercent) {
                    lastPercent = percent;
                    postProgress(read, total);
                }
            }
            out.flush();
        } catch (IOException e) {
            //noinspection ResultOfMethodCallIgnored
            file.delete();
            throw e;
        } finally {
            body.close();
        }
        postProgress(read, total > 0 ? total : read);
    }

    private void postProgress(final long read, final long total) {
        mainHandler.post(() -> progress(read, total));
    }
}

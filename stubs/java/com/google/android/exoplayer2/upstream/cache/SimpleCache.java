// Stand-in for ExoPlayer 2.16 (com.google.android.exoplayer2; the registry serves only 2.14.2 and
// 2.19.1, which miss APIs in use): only the members this app calls.
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * A cache in one directory. Only one instance may own a directory at a time: a second one on the
 * same directory throws IllegalStateException until the first is released.
 */
public final class SimpleCache implements Cache {

    private static final Set<String> LOCKED_DIRS = new HashSet<>();

    private final File cacheDir;
    private final CacheEvictor evictor;
    private boolean released;

    public SimpleCache(File cacheDir, CacheEvictor evictor) {
        String key = cacheDir.getAbsoluteFile().getPath();
        synchronized (LOCKED_DIRS) {
            if (!LOCKED_DIRS.add(key)) {
                throw new IllegalStateException("Another SimpleCache instance uses the folder: " + cacheDir);
            }
        }
        this.cacheDir = cacheDir;
        this.evictor = evictor;
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }

    @Override
    public File getCacheDir() {
        return cacheDir;
    }

    @Override
    public synchronized void release() {
        if (released) {
            return;
        }
        released = true;
        synchronized (LOCKED_DIRS) {
            LOCKED_DIRS.remove(cacheDir.getAbsoluteFile().getPath());
        }
    }
}

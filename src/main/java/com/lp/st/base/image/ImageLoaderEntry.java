/*
 * Static Java entry point that forwards to ImageLoader.getRequest and returns the shared loader.
 */
package com.lp.st.base.image;

/**
 * 图片加载器的静态访问入口（返回 {@link ImageLoader} 的默认实现）。
 */
public final class ImageLoaderEntry {

    private ImageLoaderEntry() {
    }

    public static ImageLoader getRequest() {
        return ImageLoader.getRequest();
    }
}

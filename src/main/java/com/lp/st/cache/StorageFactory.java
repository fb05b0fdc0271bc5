/*
 * Factory contract that hands out a Builder; callers set a storage id, then build() turns the
 * captured context and id into a Storage.
 */
package com.lp.st.cache;

import android.content.Context;

public interface StorageFactory {
    Builder newBuilder(Context context);

    abstract class Builder {
        String storageId;
        Context context;

        /**
         * The package-private constructor limits Builder subclasses to this package.
         */
        Builder(Context ctx) {
            context = ctx;
        }

        public Builder storageId(String storageId) {
            this.storageId = storageId;
            return this;
        }

        public abstract Storage build();
    }
}

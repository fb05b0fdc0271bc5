/*
 * Storage factory whose builders produce MMKVStorageImpl instances from the builder's context and
 * storage id; the id stays null unless storageId was called.
 */
package com.lp.st.cache;

import android.content.Context;

public class MMKVStorageFactoryImpl implements StorageFactory {
    static class MMKVStorageBuilder extends Builder {

        MMKVStorageBuilder(Context context) {
            super(context);
        }

        @Override
        public Storage build() {
            return new MMKVStorageImpl(context, storageId);
        }
    }

    @Override
    public Builder newBuilder(Context ctx) {
        return new MMKVStorageBuilder(ctx);
    }
}

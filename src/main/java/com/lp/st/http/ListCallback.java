/*
 * Reduces each Retrofit list call to one abstract callback: both onResponse and onFailure(call, t)
 * end in either onSuccess or onFailure(msg).
 */
package com.lp.st.http;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The list form of {@link Callback}: a 2xx response with a body gives onSuccess(models), anything
 * else gives onFailure(message).
 */
public abstract class ListCallback<M> implements retrofit2.Callback<List<M>> {

    public abstract void onSuccess(List<M> models);

    public abstract void onFailure(String msg);

    @Override
    public void onResponse(Call<List<M>> call, Response<List<M>> response) {
        if (response.isSuccessful()) {
            List<M> body = response.body();
            // An empty list still counts as success; only a null body fails.
            if (body != null) {
                onSuccess(body);
            } else {
                onFailure("Empty Body");
            }
        } else {
            onFailure(response.code() + ":" + response.message());
        }
    }

    @Override
    public void onFailure(Call<List<M>> call, Throwable t) {
        // A throwable with no message is reported by its class's simple name instead.
        onFailure(t.getMessage() == null ? t.getClass().getSimpleName() : t.getMessage());
    }
}

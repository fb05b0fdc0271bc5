package com.lp.st.http;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A Retrofit callback that reduces a call to a model or a failure message. A non-2xx response
 * fails with "code:message", a 2xx response with no body fails with "Empty Body", and a transport
 * error fails with its message.
 */
public abstract class Callback<M> implements retrofit2.Callback<M> {

    public abstract void onSuccess(M model);

    public abstract void onFailure(String msg);

    @Override
    public void onResponse(Call<M> call, Response<M> response) {
        if (response.isSuccessful()) {
            M body = response.body();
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
    public void onFailure(Call<M> call, Throwable t) {
        onFailure(t.getMessage() == null ? t.getClass().getSimpleName() : t.getMessage());
    }
}

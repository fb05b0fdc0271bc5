/*
 * Builds an SSLSocketFactory together with its X509TrustManager, the pair that OkHttp's
 * sslSocketFactory setter takes. getSslSocketFactory initialises a TrustManagerFactory with a null
 * KeyStore, which selects the platform's default trusted certificates, and passes its first trust
 * manager to a TLS SSLContext.
 */
package com.lp.st.base.net;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * desc: 为 OkHttp 提供 SSLSocketFactory 与配套的 TrustManager。
 */
public class SslSocketFactory {

    /**
     * Holder for the two results; getSslSocketFactory returns it only after both fields are set.
     */
    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    /**
     * 使用系统默认证书校验的 SSL 参数（长连接推送使用）。
     */
    public static SSLParams getSslSocketFactory() {
        SSLParams sslParams = new SSLParams();
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            // Takes the first trust manager and casts it to X509TrustManager; if that cast fails,
            // the error ends in the AssertionError below.
            X509TrustManager trustManager = (X509TrustManager) tmf.getTrustManagers()[0];
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            sslParams.sSLSocketFactory = sslContext.getSocketFactory();
            sslParams.trustManager = trustManager;
            return sslParams;
        } catch (Exception e) {
            // Any setup failure is rethrown as an unchecked error, so a caller gets either a
            // complete SSLParams or an error.
            throw new AssertionError(e);
        }
    }

    private static class UnSafeTrustManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[]{};
        }
    }
}

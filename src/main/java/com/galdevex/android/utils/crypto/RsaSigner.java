/*
 * Signs a string with an RSA private key supplied as Base64-encoded PKCS#8 text. It returns the
 * SHA1withRSA signature encoded in Base64, or null if any step throws.
 */
package com.galdevex.android.utils.crypto;

import com.quariro.ErrorLogger;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

public class RsaSigner {
    /**
     * 生成RSA签名
     */
    public static String rsaSign(String pendingSigning, String prikey) {
        String sign = null;
        try {
            // If the key text is not valid Base64, decode returns null. The key spec constructor
            // then throws, and the catch below makes the method return null.
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64Codec.decode(prikey));
            KeyFactory keyf = KeyFactory.getInstance("RSA");
            PrivateKey myprikey = keyf.generatePrivate(keySpec);
            Signature signature = Signature.getInstance("SHA1WithRSA");
            signature.initSign(myprikey);
            // getBytes uses the platform default charset, so the bytes signed for non-ASCII text
            // depend on that charset.
            signature.update(pendingSigning.getBytes());
            sign = Base64Codec.encode(signature.sign());
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        return sign;
    }
}

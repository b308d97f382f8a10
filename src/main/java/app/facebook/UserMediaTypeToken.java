package app.facebook;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import teldeto.statusdownloader.videoimagesaver.model.ResponseModel;

/**
 * a() supplies the ResponseModel Type for reading bare-host profile responses.
 */
public final class UserMediaTypeToken extends TypeToken<ResponseModel> {
    public Type a() {
        return getType();
    }
}

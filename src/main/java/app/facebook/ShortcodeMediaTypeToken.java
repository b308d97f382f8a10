package app.facebook;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import teldeto.statusdownloader.videoimagesaver.model.ResponseModel;

/**
 * a() supplies the ResponseModel Type for reading shortcode_media post responses.
 */
public final class ShortcodeMediaTypeToken extends TypeToken<ResponseModel> {
    public Type a() {
        return getType();
    }
}

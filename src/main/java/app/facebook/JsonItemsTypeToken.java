package app.facebook;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import teldeto.statusdownloader.videoimagesaver.model.JsonModel;

/**
 * a() supplies the JsonModel Type for the items-format fallback parse.
 */
public final class JsonItemsTypeToken extends TypeToken<JsonModel> {
    public Type a() {
        return getType();
    }
}

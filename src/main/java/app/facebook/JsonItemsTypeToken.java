package app.facebook;

import com.google.gson.reflect.TypeToken;

import teldeto.statusdownloader.videoimagesaver.model.JsonModel;

/**
 * getType() supplies the JsonModel Type for the items-format fallback parse.
 */
public final class JsonItemsTypeToken extends TypeToken<JsonModel> {
}

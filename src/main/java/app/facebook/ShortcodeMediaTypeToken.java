package app.facebook;

import com.google.gson.reflect.TypeToken;

import teldeto.statusdownloader.videoimagesaver.model.ResponseModel;

/**
 * getType() supplies the ResponseModel Type for reading shortcode_media post responses.
 */
public final class ShortcodeMediaTypeToken extends TypeToken<ResponseModel> {
}

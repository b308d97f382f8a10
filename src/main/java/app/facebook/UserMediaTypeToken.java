package app.facebook;

import com.google.gson.reflect.TypeToken;

import teldeto.statusdownloader.videoimagesaver.model.ResponseModel;

/**
 * getType() supplies the ResponseModel Type for reading bare-host profile responses.
 */
public final class UserMediaTypeToken extends TypeToken<ResponseModel> {
}

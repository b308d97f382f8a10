package app.facebook;

import teldeto.statusdownloader.videoimagesaver.model.ResponseModel;

/**
 * a() supplies the ResponseModel Type for reading bare-host profile responses.
 */
public final class UserMediaTypeToken extends lb.a_2<ResponseModel> {
}
